package ir.prirarel.ipf.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import ir.prirarel.ipf.utils.UiUtils;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Common start of the content screens' tests: config and database opened as SplashActivity does,
 * the server's data file for the expected texts, and list/row access on a running screen.
 */
abstract class ContentScreens extends AppTest {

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
        // The singletons of an earlier test hold that test's database: close and drop them, then init
        // as splash does.
        if (IranPlastDatabase.getInstance() != null) {
            IranPlastDatabase.getInstance().close();
        }
        for (Class<?> c : new Class<?>[]{IranPlastDatabase.class, VideoDBOperations.class, ContributorDBOperations.class,
                SessionDBOperations.class, NewsDBOperations.class, InstructionDBOperations.class,
                PictureDBOperations.class, FilesDBOperations.class, NotificationDBOperations.class}) {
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
    }

    static JsonObject item(String list, int index) {
        return DATA.getAsJsonArray(list).get(index).getAsJsonObject();
    }

    static String id(String list, int index) {
        return item(list, index).get("id").getAsString();
    }

    /** The Persian text of key in item index of a list in data.json, as the app shows it. */
    static String fa(String list, int index, String key) {
        return UiUtils.convertNum(RuntimeEnvironment.getApplication(),
                item(list, index).getAsJsonObject("fa").get(key).getAsString());
    }

    static int count(String list) {
        return DATA.getAsJsonArray(list).size();
    }

    static int pageSize() {
        return Integer.parseInt(Config.getInstance().getPageSize());
    }

    /** Lets posted frames run, so lists are laid out. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The RecyclerView of a view_recycler_progress include (or a plain list) by its id. */
    static RecyclerView list(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof RecyclerView ? (RecyclerView) v : v.findViewById(R.id.list);
    }

    static int size(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the list, which asks for the next page. */
    static void scrollDown(RecyclerView list) {
        settle();
        list.scrollBy(0, 100_000);
        settle();
    }

    /** Opens the screen the activity started last, as the system would. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs a database read off the main thread, as Room requires. */
    static <T> T db(Callable<T> read) {
        try {
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
