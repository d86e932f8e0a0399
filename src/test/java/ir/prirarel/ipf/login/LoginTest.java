/*
 * Exercises the login activity's navigation graph against the stub server. Each test starts a
 * fresh LoginActivity after clearing PrefManager, fills its fields and presses its buttons. It
 * then checks the destination shown, the activity started next, toasts and the values saved in
 * preferences. click drains the main looper so navigation and fragment changes settle before
 * assertions, while server replies are awaited with waitFor. Tests that recreate the activity read
 * it again from the controller, because every helper finds views through the activity field.
 */
package ir.prirarel.ipf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.login.LoginActivity;
import ir.prirarel.ipf.views.login.login.dialog.CountryCodeBtmSheet;

import server.StubServer;

/** The login screens against the stub server (demo user 9120000000 / 123456; SMS code = last 4 digits). */
public class LoginTest extends AppTest {

    private static final String DEMO_MOBILE = "9120000000";
    private static final String DEMO_PASSWORD = "123456";

    /**
     * The controller is kept so tests can recreate the activity. After a recreation the old
     * activity instance no longer shows the screen.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    /**
     * Preferences are cleared before the activity is built, so no token or saved user from an
     * earlier test affects what the login screen does.
     */
    @Before
    public void open() {
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Gives the current navigation destination's id, compared against ids such as
     * R.id.loginFragment.
     */
    private int screen() {
        return host().getNavController().getCurrentDestination().getId();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs work the click posted, such as navigation, fragment transactions
     * and toasts, before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits because the next activity starts only after the server's reply arrives.
     * getNextStartedActivity removes it from the shadow's queue.
     */
    private String startedScreen() {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Resolves the string in an English configuration copied from the activity's own. Comparing
     * against this tells whether the UI is currently English, whatever locale it runs in.
     */
    private String english(int stringId) {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        return activity.createConfigurationContext(config).getString(stringId);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void login(String mobile, String password) {
        type(R.id.edt_mobile, mobile);
        type(R.id.edt_password, password);
        click(R.id.btn_login);
    }

    @Test
    public void loginStoresTokenAndOpensHome() {
        ((CheckBox) activity.findViewById(R.id.save_info)).setChecked(true);
        login(DEMO_MOBILE, DEMO_PASSWORD);
        assertEquals(HomeActivity.class.getName(), startedScreen());
        assertFalse(PrefManager.getInstance(activity).getToken().isEmpty());
        assertEquals("1", PrefManager.getInstance(activity).getUserId());
        assertEquals(DEMO_MOBILE, PrefManager.getInstance(activity).getUserName());
        assertTrue(activity.isFinishing());
        String token = PrefManager.getInstance(activity).getToken();
        // No log line may contain the saved token.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains(token));
        }
    }

    @Test
    public void emptyLoginReplyIsReported() {
        // An empty array replaces the data the stub server returns for the token request. The app
        // must then show a toast and neither save a token nor leave the screen.
        StubServer.DATA_OF.put("/api/identity/token", new JsonArray());
        login(DEMO_MOBILE, DEMO_PASSWORD);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Preferences were cleared in open(), so an untouched token reads back as the empty
        // string.
        assertEquals("", PrefManager.getInstance(activity).getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        login(DEMO_MOBILE, "wrong-password");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("شماره موبایل یا رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefManager.getInstance(activity).getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * An empty password is caught before any request is sent, so the toast is already there with
     * no waiting.
     */
    @Test
    public void emptyFieldShowsCompleteData() {
        login(DEMO_MOBILE, "");
        assertEquals(activity.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestEntryOpensHome() {
        click(R.id.btn_guest);
        assertEquals(HomeActivity.class.getName(), startedScreen());
        // A guest is marked by storing the guest string resource as the token.
        assertEquals(activity.getString(R.string.guest), PrefManager.getInstance(activity).getToken());
    }

    @Test
    public void countrySheetFiltersAndReturnsCode() {
        click(R.id.txt_country_code);
        // The country sheet is shown in the nav host's child fragment manager under the tag
        // "countries".
        CountryCodeBtmSheet sheet = (CountryCodeBtmSheet) host().getChildFragmentManager().findFragmentByTag("countries");
        RecyclerView list = sheet.requireView().findViewById(R.id.list);
        // The adapter is set only once the country list has loaded, so the test waits for it.
        waitFor(() -> list.getAdapter() != null);

        ((EditText) sheet.requireView().findViewById(R.id.edt_search)).setText("آلمان");
        assertEquals(1, list.getAdapter().getItemCount());
        // Without a window no layout pass happens, so the list is measured and laid out by hand.
        // Otherwise findViewHolderForAdapterPosition(0) has no view holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+\u06f4\u06f9", text(R.id.txt_country_code)); // +49 in Persian digits
        assertFalse(sheet.isAdded());
    }

    @Test
    public void countrySheetOpenWhileRotatingClosesWithoutCrash() {
        click(R.id.txt_country_code);
        // Recreating the activity with the sheet open must neither crash nor bring the sheet back,
        // and the login screen stays current.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host().getChildFragmentManager().findFragmentByTag("countries"));
        assertEquals(R.id.loginFragment, screen());
    }

    @Test
    public void signUpThenConfirmCodeLetsTheNewUserLogIn() {
        host().getNavController().navigate(R.id.signUpFragment);
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.edt_full_name, "Sara Ahmadi");
        // By the class's rule the SMS code is the last four digits of the mobile, so 9123330001
        // gives "0001" and "9999" is wrong.
        type(R.id.edt_username, "9123330001");
        type(R.id.edt_email, "sara@example.com");
        type(R.id.edt_password, "sara1234");
        type(R.id.edt_repeat_password, "sara1234");
        click(R.id.btn_sign_up);
        waitFor(() -> screen() == R.id.confirmFragment);
        // Sign-up saves the new user's id before the code is confirmed.
        assertFalse(PrefManager.getInstance(activity).getUserId().isEmpty());

        // a wrong code is refused, and the field takes the right one
        type(R.id.edt_code, "9999");
        click(R.id.btn_accept);
        waitFor(() -> "کد تایید اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // The code field is enabled again once the refused reply has been handled, so the second
        // code is typed into a usable field.
        waitFor(() -> activity.findViewById(R.id.edt_code).isEnabled());
        assertEquals(R.id.confirmFragment, screen());
        type(R.id.edt_code, "0001");
        click(R.id.btn_accept);
        waitFor(() -> screen() == R.id.loginFragment);

        login("9123330001", "sara1234");
        assertEquals(HomeActivity.class.getName(), startedScreen());
    }

    @Test
    public void forgotThenChangePasswordReturnsToLogin() {
        click(R.id.btn_forget_pass);
        assertEquals(R.id.forgetPassFragment, screen());
        type(R.id.edt_mobile, DEMO_MOBILE);
        click(R.id.btn_accept);
        waitFor(() -> screen() == R.id.changePassFragment);

        // the server accepts the reset only with the code it sent; the password stays the demo one
        type(R.id.edt_code, "0000");
        type(R.id.edt_pass, DEMO_PASSWORD);
        type(R.id.edt_confirm_pass, DEMO_PASSWORD);
        click(R.id.btn_accept);
        waitFor(() -> screen() == R.id.loginFragment);
    }

    @Test
    public void switchingToEnglishShowsEnglishText() {
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());
        // The app starts right-to-left and not in English.
        assertNotEquals(english(R.string.login), text(R.id.btn_login));

        click(R.id.btn_english);
        // Switching language recreates the activity, so the controller now holds a new instance.
        assertNotSame(activity, controller.get());
        activity = controller.get();

        assertEquals(english(R.string.login), text(R.id.btn_login));
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getResources().getConfiguration().getLayoutDirection());
    }

    @Test
    public void signUpLinkOpensThePageOfTheCurrentLanguage() {
        // On the login screen this button does not navigate. It opens an external page for the
        // current language through an ACTION_VIEW intent.
        click(R.id.btn_sign_up);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://portal.example/content/?id=9", page.getDataString());
    }

    @Test
    public void changePassLanguageSwitchAndLoginLinkWork() {
        click(R.id.btn_forget_pass);
        // Jumps straight to the change-password screen without requesting a code first.
        host().getNavController().navigate(R.id.action_forgetPassFragment_to_changePassFragment);
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.btn_english);
        activity = controller.get();
        // The language switch recreates the activity but keeps the change-password destination.
        assertEquals(R.id.changePassFragment, screen());
        assertEquals(english(R.string.accept), text(R.id.btn_accept));

        click(R.id.btn_login);
        assertEquals(R.id.loginFragment, screen());
    }
}
