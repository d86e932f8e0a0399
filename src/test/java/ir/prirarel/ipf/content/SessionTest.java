/*
 * Tests the session screens, which ContentScreens feeds from the "events" data. It checks the
 * paged list in data order and the bookmark written to the database. It checks that the detail
 * opened from a row shows the Persian fields, and that a detail given a stale session shows the
 * server's title instead.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.views.session.SessionActivity;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sessions (workshops): the paged list with its bookmark, and a session's detail as the server has it. */
public class SessionTest extends ContentScreens {

    @Test
    public void listShowsPersianSessionsPagesOnAndKeepsBookmark() {
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.session_list);
        waitFor(() -> size(list) == pageSize());
        assertEquals(fa("events", 0, "title"), text(row(list, 0), R.id.txt_title));

        scrollDown(list);
        waitFor(() -> size(list) == count("events"));
        // The last row must be the last event, so paging keeps the data order.
        assertEquals(fa("events", count("events") - 1, "title"), text(row(list, count("events") - 1), R.id.txt_title));

        // The bookmark is set on row 1, so the database check looks up the id of event 1.
        row(list, 1).findViewById(R.id.img_bookmark).performClick();
        waitFor(() -> db(() -> SessionDBOperations.getInstance().getSession(id("events", 1))).isBookmark());
    }

    @Test
    public void detailShowsTheTappedSession() {
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.session_list);
        waitFor(() -> size(list) == pageSize());
        row(list, 0).performClick();
        Intent intent = started(activity);
        assertEquals(DetailSessionActivity.class.getName(), intent.getComponent().getClassName());

        DetailSessionActivity detail = Robolectric.buildActivity(DetailSessionActivity.class, intent).setup().get();
        // The detail fields are read after a single settle() rather than a wait.
        settle();
        View root = detail.getWindow().getDecorView();
        assertEquals(fa("events", 0, "title"), text(root, R.id.txt_title));
        assertEquals(fa("events", 0, "lecturer"), text(root, R.id.txt_name));
        assertEquals(fa("events", 0, "post"), text(root, R.id.txt_post));
        assertEquals(fa("events", 0, "location"), text(root, R.id.txt_location));
        assertEquals(fa("events", 0, "description"), text(root, R.id.txt_description));
    }

    @Test
    public void detailReloadsTheSessionFromTheServer() {
        // The first session as the list had it, but with an outdated title.
        JsonObject item = item("events", 0);
        // deepCopy leaves the shared data item untouched while its Persian fields are reused to
        // build the stale session.
        JsonObject stale = item.getAsJsonObject("fa").deepCopy();
        // id and eventTime live at the top level of the data item, so they are copied in beside
        // the Persian fields.
        stale.add("id", item.get("id"));
        stale.add("eventTime", item.get("eventTime"));
        stale.add("title", new JsonPrimitive("old title"));
        Intent intent = new Intent().putExtra("SESSION", new Gson().fromJson(stale, Session.class));
        DetailSessionActivity detail = Robolectric.buildActivity(DetailSessionActivity.class, intent).setup().get();
        // The title can only turn back to the data's value if the screen reloads the session by
        // its id.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.txt_title).equals(fa("events", 0, "title")));
    }
}
