package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.views.session.SessionActivity;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sessions (workshops): the paged list with its bookmark, and a session's detail. */
public class SessionTest extends ContentScreens {

    @Test
    public void listShowsPersianSessionsPagesOnAndKeepsBookmark() {
        SessionActivity activity = Robolectric.buildActivity(SessionActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.session_list);
        waitFor(() -> size(list) == pageSize());
        assertEquals(fa("events", 0, "title"), text(row(list, 0), R.id.txt_title));

        scrollDown(list);
        waitFor(() -> size(list) == count("events"));
        assertEquals(fa("events", count("events") - 1, "title"), text(row(list, count("events") - 1), R.id.txt_title));

        row(list, 1).findViewById(R.id.img_bookmark).performClick();
        String id = DATA.getAsJsonArray("events").get(1).getAsJsonObject().get("id").getAsString();
        waitFor(() -> db(() -> SessionDBOperations.getInstance().getSession(id)).isBookmark());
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
        settle();
        View root = detail.getWindow().getDecorView();
        assertEquals(fa("events", 0, "title"), text(root, R.id.txt_title));
        assertEquals(fa("events", 0, "lecturer"), text(root, R.id.txt_name));
        assertEquals(fa("events", 0, "post"), text(root, R.id.txt_post));
        assertEquals(fa("events", 0, "location"), text(root, R.id.txt_location));
        assertEquals(fa("events", 0, "description"), text(root, R.id.txt_description));
    }
}
