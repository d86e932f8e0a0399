/*
 * Runs the exhibitor screens against the local server and data.json. The list test waits for the
 * first page, scrolls to load the rest, and checks that a like on the last row reaches the
 * database. The detail tests build DetailContributorActivity from the intent the list started
 * after a row tap. They check its texts and sliders, and that destroying the detail leaves no
 * delayed task on the main looper.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.contributor.ContributorActivity;
import ir.prirarel.ipf.views.contributor.detail.DetailContributorActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Exhibitors: the paged list with like, and a booth's detail with its poster slider. */
public class ContributorTest extends ContentScreens {

    @Test
    public void listShowsPersianExhibitorsPagesOnAndKeepsLike() {
        // setup runs create, start and resume, so the list starts its first load here.
        ContributorActivity activity = Robolectric.buildActivity(ContributorActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.contributor_list);
        // The first load fills exactly one page of Config's page size, and waitFor keeps idling
        // the main looper until the answer is shown.
        waitFor(() -> size(list) == pageSize());
        assertEquals(fa("companies", 0, "companyName"), text(row(list, 0), R.id.txt_title));

        scrollDown(list);
        // After the scroll the list holds every company in data.json. If the file held one page or
        // less, this wait would pass without any second load.
        waitFor(() -> size(list) == count("companies"));
        int last = count("companies") - 1;
        assertEquals(fa("companies", last, "companyName"), text(row(list, last), R.id.txt_title));

        row(list, last).findViewById(R.id.img_like).performClick();
        // The like is saved off the main thread, so the row is read through db inside the wait
        // until its isLike turns true.
        waitFor(() -> db(() -> ContributorDBOperations.getInstance().getContributor(id("companies", last))).isLike());
    }

    @Test
    public void leavingTheDetailStopsItsSliders() {
        ContributorActivity activity = Robolectric.buildActivity(ContributorActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.contributor_list);
        waitFor(() -> size(list) == pageSize());
        row(list, 0).performClick();
        // The detail is built from the intent the list started, so it gets whatever extras the row
        // tap put in.
        ActivityController<DetailContributorActivity> detail =
                Robolectric.buildActivity(DetailContributorActivity.class, started(activity)).setup();
        waitFor(() -> detail.get().findViewById(R.id.ln_data).getVisibility() == View.VISIBLE);
        settle();
        // Running pause, stop and destroy lets the screen's own lifecycle callbacks stop the
        // sliders before the looper is checked.
        detail.pause().stop().destroy();
        // idle runs every task already due, so only tasks scheduled for later remain for the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // The sliders' auto-advance is the only delayed task; nothing is left once the screen is gone.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void detailShowsTheTappedBooth() {
        ContributorActivity activity = Robolectric.buildActivity(ContributorActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.contributor_list);
        waitFor(() -> size(list) == pageSize());
        row(list, 0).performClick();
        Intent intent = started(activity);
        assertEquals(DetailContributorActivity.class.getName(), intent.getComponent().getClassName());

        DetailContributorActivity detail = Robolectric.buildActivity(DetailContributorActivity.class, intent).setup().get();
        waitFor(() -> detail.findViewById(R.id.ln_data).getVisibility() == View.VISIBLE);
        View root = detail.getWindow().getDecorView();
        // Address and phone sit under the item's company object, while description and companyName
        // sit on the item itself.
        JsonObject company = item("companies", 0).getAsJsonObject("company");
        assertEquals(fa("companies", 0, "description"), text(root, R.id.txt_about));
        assertEquals(UiUtils.convertNum(detail, company.getAsJsonObject("fa").get("address").getAsString()),
                text(root, R.id.txt_address));
        assertEquals(UiUtils.convertNum(detail, company.get("phoneNumber").getAsString()), text(root, R.id.txt_phone));
        // The first booth has one poster (media type 1) and no video (type 3).
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.picture_sliders)).getAdapter().getItemCount());
        // A booth without video hides the video slider entirely instead of showing it empty.
        assertEquals(View.GONE, detail.findViewById(R.id.video_sliders).getVisibility());
    }
}
