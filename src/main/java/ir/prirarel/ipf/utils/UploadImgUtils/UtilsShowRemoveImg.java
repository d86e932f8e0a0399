/*
 * Shows or clears the user's profile picture in a CircleImageView and mirrors the change in the
 * User stored by PrefManager. showImage decodes the picked image, hands the bitmap to Glide and
 * saves the URI string as the picture. removeImg loads the default logo_profile drawable and
 * stores a null picture.
 */
package ir.prirarel.ipf.utils.UploadImgUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.utils.PrefManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class UtilsShowRemoveImg {
    private static UiHelper uiHelper = new UiHelper();
    private static String currentPhotoPath = "";

    public static void showImage(Activity activity, Uri uri, CircleImageView imageView) {
        imageView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            File file = FileUtils.getFile(activity, uri);

            Bitmap bitmap;
            // The bitmap is read by treating the URI's path as a filesystem path. Any failure here
            // or later lands in the catch, so the stored user is left unchanged and only a toast
            // is shown.
            try (InputStream inputStream = new FileInputStream(uri.getPath())) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }

            // logo_profile serves as both placeholder and error image, so the view shows the
            // default logo while loading or after a failed load.
            Glide.with(activity)
                    .load(bitmap)
                    .apply(RequestOptions.fitCenterTransform())
                    .error(R.drawable.logo_profile)
                    .placeholder(R.drawable.logo_profile).centerCrop()
                    .into(imageView);
            User user = PrefManager.getInstance(activity).getUser();
            user.setPicture(uri.toString());
            PrefManager.getInstance(activity).setUser(user);
        } catch (Exception ex) {
            uiHelper.toast(activity, activity.getString(R.string.tst_err_catch_select_photo));
        }
    }

    public static void removeImg(Activity activity, CircleImageView imageView) {
        Glide.with(activity)
                .load(R.drawable.logo_profile)
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_profile)
                .placeholder(R.drawable.logo_profile).centerCrop()
                .into(imageView);
        User user = PrefManager.getInstance(activity).getUser();
        user.setPicture(null);
        PrefManager.getInstance(activity).setUser(user);
    }
}
