package ir.prirarel.ipf.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.views.home.HomeActivity;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Common start of the home tests: config and database opened as SplashActivity does, the demo
 * user of the local server logged in, and access to the running tabs.
 */
abstract class HomeScreens extends AppTest {

    static final JsonObject DATA;

    static {
        try (FileReader reader = new FileReader("stubs/server/data.json")) {
            DATA = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Before
    public void openConfigAndDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getAssets().open("config")) {
            Config.init(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\n", ""));
        }
        // The singletons of an earlier test hold a closed database: drop them, then init as splash.
        for (Class<?> c : new Class<?>[]{IranPlastDatabase.class, VideoDBOperations.class, ContributorDBOperations.class,
                SessionDBOperations.class, NewsDBOperations.class, InstructionDBOperations.class,
                PictureDBOperations.class, FilesDBOperations.class, NotificationDBOperations.class, PrefManager.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == c && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        IranPlastDatabase.init(context);
        VideoDBOperations.init();
        ContributorDBOperations.init();
        SessionDBOperations.init();
        NewsDBOperations.init();
        InstructionDBOperations.init();
        PictureDBOperations.init();
        FilesDBOperations.init();
        NotificationDBOperations.init();
        PrefManager.getInstance(context).setToken("demo-token");
        PrefManager.getInstance(context).setUserId("1");
    }

    static HomeActivity home(Intent intent) {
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
        notification.setDate("" + System.currentTimeMillis());
        notification.setRead(read);
        db(() -> {
            NotificationDBOperations.getInstance().insert(notification);
            return null;
        });
        return notification;
    }

    /** Lets posted frames run, so lists are laid out. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int size(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs a database read off the main thread, as Room requires. */
    static <T> T db(Callable<T> read) {
        try {
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The demo user's profile as the server holds it, asked directly; body non-null makes it an update. */
    static JsonObject serverProfile(JsonObject body) {
        try {
            String path = body == null ? "identity/account/GetProfile" : "identity/account/UpdateProfile";
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ipf.server.url") + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer demo-token");
            if (body != null) {
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = JsonParser.parseReader(in).getAsJsonObject().get("data");
                return data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
