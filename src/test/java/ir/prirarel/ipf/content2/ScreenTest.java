package ir.prirarel.ipf.content2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.Config;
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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the config and the database as SplashActivity does, and reads what the screens show. */
public abstract class ScreenTest extends AppTest {

    protected Context app;

    @Before
    public void openConfigAndDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        try (InputStream in = app.getAssets().open("config")) {
            // SplashActivity joins the lines without separators; the files the config names are
            // taken from the local server, as the app's calls are
            String local = System.getProperty("ipf.server.url").replace("/api/", "/");
            Config.init(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()
                    .replace("\n", "").replace("https://panel.expo.example/", local));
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

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /** Lets the view tree lay out and returns the row at the position, once the list has it. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected String shown(String text) {
        return UiUtils.convertNum(app, text);
    }
}
