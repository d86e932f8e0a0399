/*
 * Drives CommentActivity through its form against the local server. Sending the empty form only
 * raises a toast asking for the missing data. Each picker opens a fragment tagged comment whose
 * list rows pick an answer and close it. A filled form is sent and answered with a success toast,
 * after which the fields return to their prompt.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.comment.CommentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The comment form and its answer sheet. */
public class CommentTest extends ScreenTest {

    /**
     * Clicks picker, taps row answer in the sheet's education_list and checks that the sheet is
     * gone afterwards. The main looper is idled after each click so the pending fragment
     * transactions have run before the lookup.
     */
    private void pick(CommentActivity screen, int picker, int answer) {
        screen.findViewById(picker).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("comment");
        RecyclerView answers = sheet.requireView().findViewById(R.id.education_list);
        // row scrolls to the answer first, so indexes beyond the visible rows, such as 6, can be
        // tapped.
        row(answers, answer).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("comment"));
    }

    @Test
    public void answersPickedInTheSheetAreSentAndTheFormIsCleared() {
        CommentActivity screen = start(CommentActivity.class, new Intent());
        TextView motivation = screen.findViewById(R.id.txt_motivation);
        String none = app.getString(R.string.select_option);
        assertEquals(none, motivation.getText().toString());

        screen.findViewById(R.id.btn_register).performClick();
        // No answer is picked yet, so the form is not sent and the toast asks for the missing
        // data.
        assertEquals(app.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());

        pick(screen, R.id.btn_select_motivation, 0);
        assertEquals(shown("انگیزه شرکت در نمایشگاه 1"), motivation.getText().toString());
        pick(screen, R.id.btn_select_specialty, 6);
        // The rule picker's second answer shows its text unchanged, so it is compared without
        // shown.
        pick(screen, R.id.btn_select_rule, 1);
        assertEquals("غرفه دار", ((TextView) screen.findViewById(R.id.txt_rule)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_week_points)).setText("پیشنهاد");

        screen.findViewById(R.id.btn_register).performClick();
        ShadowLooper.idleMainLooper();
        // This toast text is the reply the local server sends for a saved comment.
        assertEquals("ثبت نظر با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        // After a successful send the motivation field is back at the select-option prompt.
        assertEquals(shown(none), motivation.getText().toString());
    }
}
