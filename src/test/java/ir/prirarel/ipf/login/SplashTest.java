/*
 * Checks where SplashActivity sends the user after its delay, what its site link opens, and how it
 * reacts to a denied notification permission. Each test clears preferences and grants
 * POST_NOTIFICATIONS first, so routing depends only on the saved token unless a test denies the
 * permission. Advancing the main looper's clock with idleFor lets the delay pass, and the next
 * screen is read from the activity's shadow. One test also requests every file URL that the
 * splash's Config offers over HTTP, to check that the local server serves it.
 */
package ir.prirarel.ipf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.profile.dialog.PermissionDialog;
import ir.prirarel.ipf.views.login.LoginActivity;
import ir.prirarel.ipf.views.splash.SplashActivity;

public class SplashTest extends AppTest {

    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        PrefManager.getInstance(app).clear();
        // Granting the permission keeps the splash from starting Dexter's permission request in
        // place of the next screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Starts the launcher activity as the launcher would, lets the splash delay pass, returns the next screen. */
    private String screenAfterSplash() {
        // The launcher intent is resolved from the manifest, so this also checks that
        // SplashActivity is the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Nothing may start before the delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserIsRoutedToLogin() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void theConfigTheSplashOpensNamesFilesTheLocalServerServes() throws Exception {
        // Clearing Config's static instance through reflection makes the splash build a fresh
        // Config in this test.
        Field opened = Config.class.getDeclaredField("instance");
        opened.setAccessible(true);
        opened.set(null, null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The file base is the server URL with "api/" removed.
        String server = System.getProperty("ipf.server.url").replace("api/", "");
        List<String> files = new ArrayList<>();
        for (Method get : Config.class.getMethods()) {
            // Only getters whose names match this pattern are collected, and exactly 20 must
            // match.
            if (get.getName().matches("get(Poster|Brochure|First|Second).*|get.*Banner")) {
                files.add((String) get.invoke(Config.getInstance()));
            }
        }
        assertEquals(20, files.size());
        // The first video's relative file URL from the test data is added, prefixed with the file
        // base.
        files.add(server + DATA.getAsJsonArray("videos").get(0).getAsJsonObject().get("videoFileUrl").getAsString());
        for (String url : files) {
            assertTrue(url, url.startsWith(server));
            // Each URL must answer with HTTP status 200.
            assertEquals(url, 200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    @Test
    public void siteLinkOpensTheFairsSite() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_site_name).performClick();
        Intent site = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.ipf.nipc.ir/", site.getDataString());
    }

    @Test
    public void loggedInUserIsRoutedToHome() {
        // Any non-empty token counts as logged in for routing.
        PrefManager.getInstance(app).setToken("demo-token");
        assertEquals(HomeActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void deniedNotificationsShowPermissionDialogThatOpensSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Dexter asks through its own activity; the user denies
        Intent ask = shadowOf(splash).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        PermissionDialog dialog = (PermissionDialog) splash.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog text passes through UiUtils.convertNum, so the expected resource text does
        // too.
        assertEquals(UiUtils.convertNum(splash, splash.getString(R.string.txt_desc_permission_notif_splash)),
                ((TextView) dialog.requireView().findViewById(R.id.txt_desc)).getText().toString());
        dialog.requireView().findViewById(R.id.btn_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting the dialog opens this package's app details settings and dismisses the dialog.
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertFalse(dialog.isAdded());
    }
}
