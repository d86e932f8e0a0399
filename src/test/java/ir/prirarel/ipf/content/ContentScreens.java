package ir.prirarel.ipf.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.utils.UiUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * Common start of the content screens' tests: config and database opened as SplashActivity does,
 * the server's data file for the expected texts, and list/row access on a running screen.
 */
abstract class ContentScreens extends AppTest {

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

    /** The RecyclerView of a view_recycler_progress include (or a plain list) by its id. */
    static RecyclerView list(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof RecyclerView ? (RecyclerView) v : v.findViewById(R.id.list);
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

}
