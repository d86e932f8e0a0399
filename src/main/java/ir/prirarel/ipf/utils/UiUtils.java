/*
 * Static helpers shared by the screens. Digits are mapped by position between Latin, Persian and
 * Arabic tables, and convertNum picks the form from the app's layout direction. Other helpers turn
 * dp into pixels, size grid cells from the screen width, check connectivity, fill a toolbar, and
 * build intents that view, play, share or download a link. No helper keeps state between calls.
 */
package ir.prirarel.ipf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.service.ServerService;

public class UiUtils {
    /**
     * The three tables line up by position: index n holds the digit n in each script, so an index
     * found in one table picks the same digit in another.
     */
    private static final String EN_DIGITS = "0123456789";
    private static final String FA_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String AR_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Persian and Arabic digits become 0-9; null stays null.
     */
    public static String NumberToEn(String text) {
        if (text == null)
            return null;
        StringBuilder result = new StringBuilder(text);
        for (int i = 0; i < result.length(); i++) {
            // A character is in at most one table, so one indexOf gives -1 and max keeps the hit.
            // The Persian digit three gives max(3, -1) = 3, so it becomes '3'; a letter gives -1
            // on both sides and is left alone.
            int digit = Math.max(FA_DIGITS.indexOf(result.charAt(i)), AR_DIGITS.indexOf(result.charAt(i)));
            if (digit >= 0)
                result.setCharAt(i, EN_DIGITS.charAt(digit));
        }
        // The text keeps its length, since each digit is replaced by one character.
        return result.toString();
    }

    /**
     * 0-9 become Persian digits; null stays null.
     */
    public static String NumberToFa(String text) {
        if (text == null)
            return null;
        StringBuilder result = new StringBuilder(text);
        for (int i = 0; i < result.length(); i++) {
            // Arabic digits are never produced here; only Latin 0-9 map into the Persian table.
            int digit = EN_DIGITS.indexOf(result.charAt(i));
            if (digit >= 0)
                result.setCharAt(i, FA_DIGITS.charAt(digit));
        }
        return result.toString();
    }

    /**
     * Text to show: Persian digits while the app language is Persian, as given otherwise.
     */
    public static String convertNum(Context context, String text) {
        // A null text passes through either branch unchanged.
        if (LanguageUtils.getInstance().isLTR(context))
            return text;
        return NumberToFa(text);
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by the screen density and rounds to the nearest pixel: 16 dp at density 2.75
        // gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Typeface getTypefaceEbtekar(Context context) {
        return ResourcesCompat.getFont(context, R.font.anjoman_regular);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network at all, and also when one exists but is not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * Shows the title and the user's picture, which opens the profile.
     */
    public static void initToolbar(Activity activity, int titleId, TextView txtTitle, CircleImageView imgProfile) {
        // Passing the title through convertNum makes any digits in it follow the app language.
        txtTitle.setText(convertNum(activity, activity.getString(titleId)));
        // Glide shows logo_profile while loading and when loading fails, and crops the picture to
        // fill the circle.
        Glide.with(activity).load(PrefManager.getInstance(activity).getUser().getPictureUrl())
                .error(R.drawable.logo_profile).placeholder(R.drawable.logo_profile).centerCrop().into(imgProfile);
    }

    /**
     * A mobile number is typed without its leading zero (9xxxxxxxxx), so a typed zero is dropped.
     */
    public static void checkFirstNumber(EditText editText) {
        // The check runs on the converted text, so a Persian or Arabic zero is dropped too.
        String text = NumberToEn(editText.getText().toString());
        if (text.startsWith("0")) {
            // The end index comes from the converted text, which is safe because conversion keeps
            // the length; "0912" becomes "912".
            editText.setText(editText.getText().subSequence(1, text.length()));
            // setText puts the cursor back at the start, so it is moved to the end for typing to
            // continue.
            editText.setSelection(editText.getText().length());
        }
    }

    public static DisplayMetrics getDisplayMatrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The size of one cell when the screen width is shared by numCol columns.
     */
    public static int getHeightGridItem(Context context, int numCol) {
        // Integer division drops the remainder: a 1080 px wide screen with 3 columns gives 360.
        return getDisplayMatrics(context).widthPixels / numCol;
    }

    public static void openLink(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void openVideo(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "video/*"));
    }

    /**
     * Downloads the file through ServerService; the file keeps the last part of the link as name.
     */
    public static void openLinkDownload(Activity activity, String link) {
        Intent intent = new Intent(activity, ServerService.class);
        intent.putExtra("url", link);
        // Takes everything after the last slash: a link ending in "/files/a.pdf" gives "a.pdf".
        // With no slash, lastIndexOf gives -1, so the whole link is used; with a trailing slash
        // the name is "".
        intent.putExtra("fileName", link.substring(link.lastIndexOf('/') + 1));
        // On newer Android versions a service started this way must call startForeground soon
        // after it starts.
        ContextCompat.startForegroundService(activity, intent);
    }

    public static void shareLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        // A null chooser title uses the system default; FLAG_ACTIVITY_NEW_TASK lets the chooser
        // start from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
