/*
 * Tests the generic page screen and the program day screen, both started with a TITLE_ID extra.
 * For each of six titles the page must show the mapped Persian title, a derived content line, the
 * toolbar text and two slides. The program test checks that tapping the workshop place swaps the
 * text colours and that the image load finishes.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.base_page_format.BasePageFormatActivity;
import ir.prirarel.ipf.views.program.ProgramActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The six generic pages and the two program days. */
public class PagesTest extends ScreenTest {

    @Test
    public void eachPageShowsTheTextOfItsPageId() {
        // title sent by the callers -> description of the Persian page it maps to
        Object[][] pages = {
                {R.string.programs, "برنامه نمایشگاه"},
                {R.string.ipf_info, "درباره نمایشگاه"},
                {R.string.all_info, "اطلاعات عمومی"},
                {R.string.exhibition, "نمایشگاه"},
                {R.string.business_promotion_sessions, "همایش\u200cها"},
                {R.string.main_place_conference, "سالن\u200cها"},
        };
        // Each row pairs a title resource sent as TITLE_ID with the Persian title expected on
        // screen; ICON_ID is the same for every page.
        for (Object[] page : pages) {
            BasePageFormatActivity screen = start(BasePageFormatActivity.class, new Intent()
                    .putExtra("TITLE_ID", (int) page[0]).putExtra("ICON_ID", R.drawable.program));
            TextView title = screen.findViewById(R.id.txt_title);
            // The title is filled after setup, so it is awaited before any comparison.
            waitFor(() -> title.getText().length() > 0);
            assertEquals(page[1], title.getText().toString());
            // The content is the title followed by a fixed sentence, and it is trimmed because the
            // view may carry surrounding whitespace.
            assertEquals(page[1] + ": در این صفحه جزئیات نمایشگاه آمده است.",
                    text(screen.getWindow().getDecorView(), R.id.txt_content).trim());
            // The toolbar shows the sent resource passed through shown(), not the mapped title.
            assertEquals(shown(app.getString((int) page[0])), text(screen.findViewById(R.id.toolbar), R.id.txt_toolbar));
            assertEquals(2, ((ViewPager2) screen.findViewById(R.id.picture_sliders)).getAdapter().getItemCount());
        }
    }

    @Test
    public void programDayShowsItsTitleAndSwitchesPlaces() {
        ProgramActivity screen = start(ProgramActivity.class, new Intent()
                .putExtra("TITLE_ID", R.string.second_day_program));
        assertEquals(app.getString(R.string.second_day_program), text(screen.getWindow().getDecorView(), R.id.txt_title));
        TextView mainPlace = screen.findViewById(R.id.txt_main_place);
        TextView workShop = screen.findViewById(R.id.txt_work_shop);
        // The selected place is drawn white; after the tap the workshop turns white and the main
        // place black.
        int white = app.getColor(R.color.white);
        assertEquals(white, mainPlace.getCurrentTextColor());

        workShop.performClick();
        assertEquals(white, workShop.getCurrentTextColor());
        assertEquals(app.getColor(R.color.black), mainPlace.getCurrentTextColor());
        // the switched-to image loads from the local server before the test ends: success hides the
        // progress and keeps no padding (a failure pads the place holder)
        ImageView image = screen.findViewById(R.id.img_program);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, image.getPaddingTop());
    }
}
