/*
 * Tests the news list and detail screens against the stub server: newest-first order, Persian
 * titles and dates, paging to the end, the like written to the database, and the sort tabs. One
 * test taps a new sort while the next page of the old sort is still in flight and checks that the
 * late page is dropped. The detail tests open the screen with and without a tapped item.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.views.news.NewsActivity;
import ir.prirarel.ipf.views.news.detail.DetailNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** News list (newest first, most viewed, paging, like) and news detail. */
public class NewsTest extends ContentScreens {

    @Test
    public void listShowsNewestPersianNewsPagesOnAndKeepsLike() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.news_list);
        waitFor(() -> size(list) == pageSize());
        // data.json holds the news oldest first; the server answers newest first.
        assertEquals(fa("news", count("news") - 1, "title"), text(row(list, 0), R.id.txt_title));
        // its date 2024-05-12 in the Persian calendar, with Persian digits
        assertEquals("\u06f2\u06f3 اردیبهشت \u06f1\u06f4\u06f0\u06f3", text(row(list, 0), R.id.txt_date));

        scrollDown(list);
        // One scroll must complete the list, so the data holds at most two pages of news.
        waitFor(() -> size(list) == count("news"));
        // With newest first, the last row is item 0, the oldest in the file.
        assertEquals(fa("news", 0, "title"), text(row(list, count("news") - 1), R.id.txt_title));

        row(list, 0).findViewById(R.id.img_like).performClick();
        // Row 0 is the newest item, the last in the data, so its id is the one looked up.
        waitFor(() -> db(() -> NewsDBOperations.getInstance().getNews(id("news", count("news") - 1))).isLike());
    }

    @Test
    public void sortButtonsReorderTheList() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.news_list);
        RecyclerView tabs = activity.findViewById(R.id.filter_list).findViewById(R.id.list);
        waitFor(() -> size(list) == pageSize());

        // Tabs: all, newer, most viewed.
        int mostViewed = 0;
        // A strict greater-than keeps the earliest index on ties, e.g. views 5, 9, 9 give index 1.
        for (int i = 0; i < count("news"); i++) {
            if (item("news", i).get("viewsCount").getAsInt() > item("news", mostViewed).get("viewsCount").getAsInt()) {
                mostViewed = i;
            }
        }
        // Tab position 2 is the most-viewed sort, and a new sort reloads a single page.
        row(tabs, 2).findViewById(R.id.btn_filter).performClick();
        waitFor(() -> size(list) == pageSize());
        assertEquals(fa("news", mostViewed, "title"), text(row(list, 0), R.id.txt_title));

        row(tabs, 1).findViewById(R.id.btn_filter).performClick();
        waitFor(() -> size(list) == pageSize());
        // The newer tab puts the last data item first again.
        assertEquals(fa("news", count("news") - 1, "title"), text(row(list, 0), R.id.txt_title));
    }

    @Test
    public void lateNextPageOfTheOldSortIsNotAddedToTheNewSort() throws InterruptedException {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.news_list);
        RecyclerView tabs = activity.findViewById(R.id.filter_list).findViewById(R.id.list);
        waitFor(() -> size(list) == pageSize());
        // The tab button is fetched before scrolling because row() idles the main looper, which
        // could let the page 2 answer arrive before the tap.
        View newer = row(tabs, 1).findViewById(R.id.btn_filter);
        settle();

        // Page 2 of "all" is asked for, and "newer" tapped before it arrives.
        list.scrollBy(0, 100_000);
        newer.performClick();
        waitFor(() -> size(list) == pageSize());
        // About fifty rounds of settling with 20 ms sleeps give the stale page time to arrive; if
        // it were appended, the size would exceed one page.
        for (int i = 0; i < 50; i++) {
            settle();
            Thread.sleep(20);
        }
        assertEquals(pageSize(), size(list));
        assertEquals(fa("news", count("news") - 1, "title"), text(row(list, 0), R.id.txt_title));
    }

    @Test
    public void detailWithoutNewsOpensEmpty() {
        // With no extras there is no news to show.
        DetailNewsActivity detail = Robolectric.buildActivity(DetailNewsActivity.class).setup().get();
        settle();
        // Any state but VISIBLE passes, so both GONE and INVISIBLE count as empty.
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.txt_title).getVisibility());
    }

    @Test
    public void detailShowsTheTappedNews() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.news_list);
        waitFor(() -> size(list) == pageSize());
        row(list, 0).performClick();
        Intent intent = started(activity);
        assertEquals(DetailNewsActivity.class.getName(), intent.getComponent().getClassName());

        DetailNewsActivity detail = Robolectric.buildActivity(DetailNewsActivity.class, intent).setup().get();
        // The title turns visible only once the news is bound.
        waitFor(() -> detail.findViewById(R.id.txt_title).getVisibility() == View.VISIBLE);
        int last = count("news") - 1;
        assertEquals(item("news", last).getAsJsonObject("fa").get("title").getAsString(),
                text(detail.getWindow().getDecorView(), R.id.txt_title));
        // The content must contain the body, since the view may hold more than the body text.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txt_content).contains(
                item("news", last).getAsJsonObject("fa").get("body").getAsString()));
        ViewPager2 slider = detail.findViewById(R.id.picture_sliders);
        assertEquals(item("news", last).getAsJsonArray("photos").size(),
                slider.getAdapter().getItemCount());
    }
}
