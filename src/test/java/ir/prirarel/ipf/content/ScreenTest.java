package ir.prirarel.ipf.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.utils.UiUtils;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the config and the database as SplashActivity does, and reads what the screens show. */
public abstract class ScreenTest extends AppTest {

    protected Context app;

    @Before
    public void app() {
        app = RuntimeEnvironment.getApplication();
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

    protected String shown(String text) {
        return UiUtils.convertNum(app, text);
    }
}
