package ir.prirarel.ipf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.utils.PrefManager;

import java.io.FileReader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Base of the app's tests: makes sure the local server from stubs/server answers at the address
 * that the ipf.server.url setting gives (surefire sets it), opens the config and the database as
 * SplashActivity does, and waits for the app's background calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The local server's data file, for the texts the screens are expected to show. */
    protected static final JsonObject DATA;

    static {
        try (FileReader reader = new FileReader("stubs/server/data.json")) {
            DATA = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("ipf.server.started") != null) {
            return; // started by an earlier test class of this run
        }
        int port = URI.create(System.getProperty("ipf.server.url")).getPort();
        try {
            StubServer.start(port);
        } catch (BindException taken) {
            // another run holds the set port: take a free one and point the app's settings at it
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            StubServer.start(port);
            System.setProperty("ipf.server.url", "http://127.0.0.1:" + port + "/api/");
            System.setProperty("ipf.upload.url", "http://127.0.0.1:" + port + "/FileSave/app");
        }
        System.setProperty("ipf.server.started", "true");
    }

    /**
     * Drops the singletons of an earlier test, which hold its closed database and its application,
     * then opens the config and the database as SplashActivity does. PrefManager is swapped for
     * one over this test's application, never left null: an earlier test's calls may still ask for
     * it, and would build it over that test's preferences. The local server answers every path
     * with its own data again, whatever an earlier test set in StubServer.DATA_OF.
     */
    @Before
    public void openAsSplashDoes() throws Exception {
        StubServer.DATA_OF.clear();
        if (IranPlastDatabase.getInstance() != null) {
            IranPlastDatabase.getInstance().close();
        }
        Context app = RuntimeEnvironment.getApplication();
        Constructor<PrefManager> prefs = PrefManager.class.getDeclaredConstructor(Context.class);
        prefs.setAccessible(true);
        PrefManager appPrefs = prefs.newInstance(app);
        for (Class<?> c : new Class<?>[]{Config.class, PrefManager.class, IranPlastDatabase.class,
                VideoDBOperations.class, ContributorDBOperations.class, SessionDBOperations.class,
                NewsDBOperations.class, InstructionDBOperations.class, PictureDBOperations.class,
                FilesDBOperations.class, NotificationDBOperations.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c && Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, c == PrefManager.class ? appPrefs : null);
                }
            }
        }
        try (InputStream in = app.getAssets().open("config")) {
            Config.init(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\n", ""));
        }
        IranPlastDatabase.init(app);
        VideoDBOperations.init();
        ContributorDBOperations.init();
        SessionDBOperations.init();
        NewsDBOperations.init();
        InstructionDBOperations.init();
        PictureDBOperations.init();
        FilesDBOperations.init();
        NotificationDBOperations.init();
    }

    /** Lets posted frames run, so lists are laid out. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static int size(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs a database call off the main thread, as Room requires. */
    protected static <T> T db(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
