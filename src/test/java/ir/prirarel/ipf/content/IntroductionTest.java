/*
 * Checks the static introduction and location screens. Each screen is started with an empty
 * intent, its decor view is read, and its toolbar, title and texts are compared with string
 * resources passed through shown().
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.ipf.views.exhibition_location.ExhibitionLocationActivity;
import ir.prirarel.ipf.views.organizer_introduction.OrganizerIntroductionActivity;

import java.util.ArrayList;

import org.junit.Test;

/** The introduction and location screens, started by their intents. */
public class IntroductionTest extends ScreenTest {

    /**
     * Started with an empty intent, the screen fills its views after setup, so the title is
     * awaited before all three texts are compared.
     */
    private void assertIntroduction(Class<? extends Activity> type, int toolbar, int title, int content) {
        View root = start(type, new Intent()).getWindow().getDecorView();
        waitFor(() -> text(root, R.id.txt_title).length() > 0);
        assertEquals(shown(app.getString(toolbar)), text(root, R.id.txt_toolbar));
        assertEquals(shown(app.getString(title)), text(root, R.id.txt_title));
        assertEquals(shown(app.getString(content)), text(root, R.id.txt_content));
    }

    @Test
    public void introductionsShowTheirTitleAndContent() {
        assertIntroduction(ExhibitionIntroductionActivity.class, R.string.exhibition_introduction,
                R.string.exhibition_intro_title, R.string.exhibition_intro_content);
        assertIntroduction(OrganizerIntroductionActivity.class, R.string.organizer_introduction,
                R.string.organizer_intro_title, R.string.organizer_intro_content);
    }

    @Test
    public void locationScreenShowsDateAndPlace() {
        View root = start(ExhibitionLocationActivity.class, new Intent()).getWindow().getDecorView();
        assertEquals(shown(app.getString(R.string.date_location_exhibition)), text(root, R.id.txt_toolbar));
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, so each of the
        // three strings must be found in exactly one view: zero or two both fail.
        for (int string : new int[]{R.string.time_exhibition, R.string.exhibition_location, R.string.contact_us_address}) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, app.getString(string), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }
}
