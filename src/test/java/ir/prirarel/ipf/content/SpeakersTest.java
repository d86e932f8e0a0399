/*
 * Tests the speakers screen: its three lists must match the data file's speakers of types "0", "1"
 * and "2" in data order. The show-more tap must open a grid holding that group, and a tap made
 * before the speakers arrive must open an empty grid.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.speaker_more.SpeakerMoreActivity;
import ir.prirarel.ipf.views.speakers.SpeakersActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Speakers split into opening, key and session speakers, and one group's full grid. */
public class SpeakersTest extends ContentScreens {

    /** Persian names of the data file's speakers of a type. */
    private static List<String> names(String type) {
        // Speakers are kept in data order, and the type is compared as a string, e.g. "1".
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count("speakers"); i++) {
            if (item("speakers", i).get("type").getAsString().equals(type)) {
                names.add(fa("speakers", i, "fullName"));
            }
        }
        return names;
    }

    /**
     * Reads each row through row(), which scrolls the list, so rows beyond the screen are read
     * too.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < size(list); i++) {
            names.add(text(row(list, i), R.id.txt_title));
        }
        return names;
    }

    @Test
    public void groupsShowPersianSpeakersAndShowMoreOpensTheGroup() {
        SpeakersActivity activity = Robolectric.buildActivity(SpeakersActivity.class).setup().get();
        RecyclerView start = list(activity, R.id.start_list);
        // Only the start list's adapter is awaited before all three lists are read.
        waitFor(() -> start.getAdapter() != null);
        assertEquals(names("0"), shown(start));
        assertEquals(names("1"), shown(list(activity, R.id.key_list)));
        assertEquals(names("2"), shown(list(activity, R.id.session_list)));

        // The intent from the key group's show-more starts the grid, which must list the same
        // names as the key list.
        activity.findViewById(R.id.show_more_key).performClick();
        Intent intent = started(activity);
        SpeakerMoreActivity more = Robolectric.buildActivity(SpeakerMoreActivity.class, intent).setup().get();
        settle();
        assertEquals(names("1"), shown(list(more, R.id.speaker_list)));
    }

    @Test
    public void showMoreBeforeTheSpeakersArriveOpensAnEmptyGrid() {
        // Not yet started, the screen gets no answer: the tap comes before the speakers arrive.
        SpeakersActivity activity = Robolectric.buildActivity(SpeakersActivity.class).create().get();
        activity.findViewById(R.id.show_more_key).performClick();
        SpeakerMoreActivity more = Robolectric.buildActivity(SpeakerMoreActivity.class, started(activity)).setup().get();
        settle();
        assertEquals(0, size(list(more, R.id.speaker_list)));
    }
}
