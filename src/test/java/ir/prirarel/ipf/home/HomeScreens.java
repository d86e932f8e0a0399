/*
 * Shared setup and helpers for the home screen tests. Each test starts with a token and user id in
 * PrefManager, then builds HomeActivity through Robolectric, switches bottom-navigation tabs and
 * reads the fragment in the container. Notifications are written straight to the database. The
 * demo user's profile is fetched or replaced over HTTP on the local server, bypassing the app, so
 * tests can compare the screen with what the server holds.
 */
package ir.prirarel.ipf.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.views.home.HomeActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Common start of the home tests: config and database opened as SplashActivity does, the demo
 * user of the local server logged in, and access to the running tabs.
 */
abstract class HomeScreens extends AppTest {

    @Before
    public void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        // This token matches the Bearer token serverProfile sends, so the app and the direct calls
        // act as the same user. A test can overwrite it afterwards, as the guest profile test
        // does.
        PrefManager.getInstance(context).setToken("demo-token");
        PrefManager.getInstance(context).setUserId("1");
    }

    static HomeActivity home(Intent intent) {
        // setup() takes the activity through create, start and resume before settle() is called.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static void select(HomeActivity activity, int tabId) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tabId);
        settle();
    }

    static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static Notification storeNotification(String title, boolean read) {
        Notification notification = new Notification();
        notification.setTitle(title);
        notification.setContent(title + " content");
        // The current time in milliseconds becomes the date, which tests also use as the key to
        // read the notification back with getNotification(date).
        notification.setDate("" + System.currentTimeMillis());
        notification.setRead(read);
        db(() -> {
            NotificationDBOperations.getInstance().insert(notification);
            return null;
        });
        return notification;
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The demo user's profile as the server holds it, asked directly; body non-null makes it an update. */
    static JsonObject serverProfile(JsonObject body) {
        try {
            String path = body == null ? "identity/account/GetProfile" : "identity/account/UpdateProfile";
            // The property is joined to the path with no separator added, so it has to end with a
            // slash.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ipf.server.url") + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer demo-token");
            if (body != null) {
                // With a body the call becomes a JSON PUT to UpdateProfile; without one the
                // connection stays a GET to GetProfile.
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // The answer's data is either an array, whose first element is taken as the
                // profile, or the profile object itself.
                JsonElement data = JsonParser.parseReader(in).getAsJsonObject().get("data");
                return data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
            }
        } catch (IOException e) {
            // An HTTP error status makes getInputStream throw, so a refused call fails the test
            // here.
            throw new AssertionError(e);
        }
    }
}
