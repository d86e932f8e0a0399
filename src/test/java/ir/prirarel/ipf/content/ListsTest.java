/*
 * Tests list screens that are fed by the stub server or by fixed entries. It covers the empty
 * answer, the instruction list and its detail, the FAQ rows that expand one at a time, the sponsor
 * tiers and the media sponsor grid, and the subject and history lists. StubServer.DATA_OF is
 * changed before a screen starts, so that screen reads the replaced answer.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.download.DownloadActivity;
import ir.prirarel.ipf.views.history.HistoryActivity;
import ir.prirarel.ipf.views.instruction.InstructionActivity;
import ir.prirarel.ipf.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.ipf.views.media_sponsor.MediaSponsorActivity;
import ir.prirarel.ipf.views.question.QuestionActivity;
import ir.prirarel.ipf.views.sponsor.SponsorActivity;
import ir.prirarel.ipf.views.subject.SubjectActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The lists of instructions, FAQ, sponsors, subjects and history. */
public class ListsTest extends ScreenTest {

    @Test
    public void listWithoutItemsIsReportedAndHidesTheProgress() {
        // Empty answers are put in place for the three endpoints these screens read, before any of
        // them starts.
        StubServer.DATA_OF.put("/api/v1/app/roles", new JsonArray());
        StubServer.DATA_OF.put("/api/v1/cms/sponsor/getall", new JsonObject());
        StubServer.DATA_OF.put("/api/v1/cms/file/halls", new JsonArray());
        for (Class<? extends Activity> screen : List.of(InstructionActivity.class, SponsorActivity.class, DownloadActivity.class)) {
            // The toast count is taken before each start, so a toast from the previous screen
            // cannot satisfy the wait.
            int toasts = ShadowToast.shownToastCount();
            start(screen, new Intent());
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            // After the empty report the latest dialog, the progress, must no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void instructionsShowServerItemsAndOpenTheirDetail() {
        InstructionActivity list = start(InstructionActivity.class, new Intent());
        View first = row(list.findViewById(R.id.list), 0);
        // The list row passes through shown(), while the detail title below is compared raw.
        assertEquals(shown("ضوابط حضور مشارکت\u200cکنندگان"), text(first, R.id.txt_title));

        first.performClick();
        // getNextStartedActivity takes the intent the row click queued, and it is then used to
        // start the detail screen.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailInstructionActivity.class.getName(), detail.getComponent().getClassName());
        DetailInstructionActivity screen = start(DetailInstructionActivity.class, detail);
        // The content arrives after setup, so the test waits for its opening words instead of
        // comparing the whole text.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.txt_content).startsWith("متن ضوابط حضور"));
        assertEquals("ضوابط حضور مشارکت\u200cکنندگان", text(screen.getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void questionsOpenOneAtATime() {
        QuestionActivity screen = start(QuestionActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.list);
        View first = row(list, 0);
        assertEquals(shown("نمایشگاه کجا برگزار می\u200cشود؟"), text(first, R.id.txt_question));
        // A collapsed row has no answer view at all, so findViewById returns null rather than a
        // hidden view.
        assertNull(first.findViewById(R.id.txt_answer));

        first.findViewById(R.id.btn_show_less).performClick();
        assertEquals(shown("محل دائمی نمایشگاه‌های بین‌المللی تهران."), text(row(list, 0), R.id.txt_answer));

        // opening the second closes the first
        row(list, 1).findViewById(R.id.btn_show_less).performClick();
        assertNotNull(row(list, 1).findViewById(R.id.txt_answer));
        assertNull(row(list, 0).findViewById(R.id.txt_answer));

        row(list, 1).findViewById(R.id.btn_show_less).performClick();
        // A second click on the open question closes it, so at most one answer is shown at a time.
        assertNull(row(list, 1).findViewById(R.id.txt_answer));
    }

    @Test
    public void sponsorsAreSplitByTierAndMediaSponsorsHaveTheirOwnGrid() {
        SponsorActivity sponsors = start(SponsorActivity.class, new Intent());
        // lists and counts are parallel arrays: counts[i] is the expected item count of lists[i],
        // e.g. 2 for gold_list.
        int[] lists = {R.id.ex_list, R.id.pl_list, R.id.gold_list, R.id.silver_list};
        int[] counts = {1, 2, 2, 2};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = sponsors.findViewById(lists[i]);
            // Each tier list gets its adapter only once the sponsors have arrived, so each one is
            // awaited separately.
            waitFor(() -> list.getAdapter() != null);
            assertEquals(counts[i], list.getAdapter().getItemCount());
        }
        MediaSponsorActivity media = start(MediaSponsorActivity.class, new Intent());
        RecyclerView grid = media.findViewById(R.id.media_sponsor_list);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void subjectsAndHistoryShowTheirFixedEntries() {
        SubjectActivity subjects = start(SubjectActivity.class, new Intent());
        RecyclerView subjectList = subjects.findViewById(R.id.subject_list);
        // The adapter is read with no wait, so the fixed subject entries must already be bound
        // when setup() returns.
        assertEquals(13, subjectList.getAdapter().getItemCount());
        View first = row(subjectList, 0);
        assertEquals(shown(app.getString(R.string.sub_perspectives)), text(first, R.id.txt_title));
        // Row 0's v1 view is expected to be invisible, not gone.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.v1).getVisibility());

        HistoryActivity history = start(HistoryActivity.class, new Intent());
        RecyclerView historyList = history.findViewById(R.id.history_list);
        assertEquals(6, historyList.getAdapter().getItemCount());
        // History content is compared without shown(), unlike the subject title above.
        assertEquals(app.getString(R.string.history_content1), text(row(historyList, 0), R.id.txt_content));
    }
}
