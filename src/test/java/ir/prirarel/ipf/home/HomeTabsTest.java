/*
 * Exercises the home activity's tabs against the local server's feed and the Room database. It
 * covers the home feed and its nested lists, the dashboard tiles and the screens they start,
 * bookmarks and likes moving from the feed into their tabs, and the notification filters. Tests
 * reach the screens through the HomeScreens helpers, and they seed the database directly when a
 * state must exist before the activity starts. They wait on list sizes or stored flags before
 * asserting. Two tests recreate timing cases, either by changing the adapter's section list
 * through reflection or by holding back LiveData deliveries through ArchTaskExecutor.
 */
package ir.prirarel.ipf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.Home;
import ir.prirarel.ipf.model.HomeType;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.service.ServerService;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.base_page_format.BasePageFormatActivity;
import ir.prirarel.ipf.views.contact_us.ContactUsActivity;
import ir.prirarel.ipf.views.contributor.ContributorActivity;
import ir.prirarel.ipf.views.download.DownloadActivity;
import ir.prirarel.ipf.views.exhibition_poster.ExhibitionPosterActivity;
import ir.prirarel.ipf.views.history.HistoryActivity;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.bookmark.BookmarkFragment;
import ir.prirarel.ipf.views.home.home.adapters.HomeAdapter;
import ir.prirarel.ipf.views.home.home.adapters.HomeNewsAdapter;
import ir.prirarel.ipf.views.home.notifications.NotificationFragment;
import ir.prirarel.ipf.views.home.profile.like.LikeFragment;
import ir.prirarel.ipf.views.media_sponsor.MediaSponsorActivity;
import ir.prirarel.ipf.views.news.NewsActivity;
import ir.prirarel.ipf.views.picture.PictureActivity;
import ir.prirarel.ipf.views.question.QuestionActivity;
import ir.prirarel.ipf.views.session.SessionActivity;
import ir.prirarel.ipf.views.speakers.SpeakersActivity;
import ir.prirarel.ipf.views.sponsor.SponsorActivity;
import ir.prirarel.ipf.views.subject.SubjectActivity;
import ir.prirarel.ipf.views.video.VideoActivity;
import ir.prirarel.ipf.views.video.adapter.VideoAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home feed, the dashboard, bookmarks and likes, and the notifications tab. */
public class HomeTabsTest extends HomeScreens {

    /** The newest news of data.json (the server answers newest first), as the feed shows it. */
    private static String newestNewsTitle() {
        // The last entry of the news array is taken as the newest because the feed lists newest
        // first. Its fa title goes through UiUtils.convertNum so it compares equal to the text the
        // row shows.
        int last = DATA.getAsJsonArray("news").size() - 1;
        return UiUtils.convertNum(RuntimeEnvironment.getApplication(), DATA.getAsJsonArray("news").get(last)
                .getAsJsonObject().getAsJsonObject("fa").get("title").getAsString());
    }

    private static RecyclerView feedList(HomeActivity activity, int id) {
        // The picture list filling up is taken as the sign that the feed answer has been bound.
        // The requested list is returned after that without a wait of its own.
        waitFor(() -> size(activity.findViewById(R.id.picture_list)) > 0);
        return activity.findViewById(id);
    }

    @Test
    public void homeTabShowsTheServersFeedAndTheUnreadBell() {
        // The notification is stored unread before the activity is built, so the bell can show
        // from the first read of the database.
        storeNotification("bell", false);
        HomeActivity activity = home(new Intent());

        RecyclerView news = feedList(activity, R.id.news_list);
        assertEquals(newestNewsTitle(), text(row(news, 0), R.id.txt_title));
        assertTrue(size(activity.findViewById(R.id.video_list)) > 0);
        assertTrue(size(activity.findViewById(R.id.session_list)) > 0);
        assertTrue(size(activity.findViewById(R.id.speaker_list)) > 0);
        // The events and info sections have fixed counts, 4 and 6, unlike the server-fed lists
        // above, which only have to be non-empty.
        assertEquals(4, size(activity.findViewById(R.id.events_list)));
        assertEquals(6, size(activity.findViewById(R.id.info_list)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_is_notification).getVisibility());
    }

    @Test
    public void bookmarkAndLikeSetOnTheFeedAppearInTheirLists() {
        HomeActivity activity = home(new Intent());
        View first = row(feedList(activity, R.id.news_list), 0);
        first.findViewById(R.id.img_bookmark).performClick();
        first.findViewById(R.id.img_like).performClick();
        // Both clicks must be written to the database before switching tabs, since the bookmark
        // and like tabs then read their lists from it.
        waitFor(() -> db(() -> NewsDBOperations.getInstance().getAllBookmarks()).size() == 1
                && db(() -> NewsDBOperations.getInstance().getAllLikes()).size() == 1);

        select(activity, R.id.navigation_bookmark);
        assertTrue(shown(activity) instanceof BookmarkFragment);
        // The tab's list sits inside the bookmark_list container under the shared id list, so it
        // is found in two steps.
        RecyclerView bookmarks = activity.findViewById(R.id.bookmark_list).findViewById(R.id.list);
        waitFor(() -> size(bookmarks) == 1);
        assertEquals(newestNewsTitle(), text(row(bookmarks, 0), R.id.txt_title));

        select(activity, R.id.navigation_profile);
        // Likes are reached from the profile tab's button rather than the bottom bar.
        activity.findViewById(R.id.btn_likes).performClick();
        settle();
        assertTrue(shown(activity) instanceof LikeFragment);
        RecyclerView likes = activity.findViewById(R.id.like_list).findViewById(R.id.list);
        waitFor(() -> size(likes) == 1);
        assertEquals(newestNewsTitle(), text(row(likes, 0), R.id.txt_title));
    }

    @Test
    public void everyDashboardTileStartsItsScreen() {
        HomeActivity activity = home(new Intent());
        select(activity, R.id.navigation_dashboard);
        RecyclerView tiles = activity.findViewById(R.id.dashboard_list);
        // In tile order; null is the brochure, which opens its sheet instead.
        Class<?>[] screens = {BasePageFormatActivity.class, BasePageFormatActivity.class, null, SubjectActivity.class,
                SponsorActivity.class, BasePageFormatActivity.class, NewsActivity.class, SpeakersActivity.class,
                BasePageFormatActivity.class, BasePageFormatActivity.class, BasePageFormatActivity.class,
                SessionActivity.class, PictureActivity.class, VideoActivity.class, ContactUsActivity.class,
                QuestionActivity.class, ExhibitionPosterActivity.class, HistoryActivity.class,
                MediaSponsorActivity.class, ContributorActivity.class, DownloadActivity.class};
        // The array must hold one entry per tile, in tile order, so a tile added or moved shifts
        // every later check.
        assertEquals(screens.length, size(tiles));
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity and getNextStartedService each take the oldest intent off
            // Robolectric's queue, so each tile's check sees only the intent its own click
            // started.
            row(tiles, i).performClick();
            settle();
            if (screens[i] == null) {
                View sheet = activity.getSupportFragmentManager().findFragmentByTag("brochure").getView();
                sheet.findViewById(R.id.btn_download).performClick();
                // The download goes through ServerService, with Config's getBrochurePathFa value
                // as its url extra.
                Intent download = shadowOf(activity).getNextStartedService();
                assertEquals(ServerService.class.getName(), download.getComponent().getClassName());
                assertEquals(Config.getInstance().getBrochurePathFa(), download.getStringExtra("url"));
            } else {
                assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void storedNotificationShowsUnderUnreadAndMovesToRead() {
        Notification stored = storeNotification("visitors welcome", false);
        HomeActivity activity = home(new Intent());
        select(activity, R.id.navigation_notifications);
        assertTrue(shown(activity) instanceof NotificationFragment);
        RecyclerView list = activity.findViewById(R.id.notification_list);
        waitFor(() -> size(list) == 1);
        View item = row(list, 0);
        assertEquals(UiUtils.convertNum(activity, "visitors welcome"), text(item, R.id.txt_title));

        item.findViewById(R.id.show_more).performClick();
        // Opening the item with show_more is what marks it read. The wait reads the stored row
        // back by its date key.
        waitFor(() -> db(() -> NotificationDBOperations.getInstance().getNotification(stored.getDate())).isRead());
        // The read filter shows the item again and the unread filter then shows none, while the
        // database still holds it as read.
        activity.findViewById(R.id.btn_read).performClick();
        waitFor(() -> size(list) == 1);
        assertEquals(UiUtils.convertNum(activity, "visitors welcome"), text(row(list, 0), R.id.txt_title));
        activity.findViewById(R.id.btn_un_read).performClick();
        waitFor(() -> size(list) == 0);
        assertFalse(db(() -> NotificationDBOperations.getInstance().getNotifications(true)).isEmpty());
    }

    @Test
    public void rebindingAHomeSectionDrawsIntoItsOwnRowAndShowsNewItems() throws Exception {
        HomeActivity activity = home(new Intent());
        feedList(activity, R.id.news_list);
        RecyclerView feed = activity.findViewById(R.id.home_list);
        // the first banner (the virtual fair) bound again in its row leaves the last one (questions) as it was
        feed.getAdapter().notifyItemChanged(1, "again");
        settle();
        // Row 9 is picked by position, so any change in the order of the home sections moves this
        // check to another banner.
        row(feed, 9).findViewById(R.id.img_banner).performClick();
        assertEquals(QuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a refreshed news section replaces the nested list
        Field field = HomeAdapter.class.getDeclaredField("itemList");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Home> sections = (List<Home>) field.get(feed.getAdapter());
        Home refreshed = new Home();
        refreshed.setHomeType(HomeType.NEWS);
        refreshed.setNewsList(Collections.singletonList(news("fresh")));
        sections.set(2, refreshed);
        // notifyDataSetChanged rebinds every section. The nested news list must then show only the
        // one fresh item, not the old feed.
        feed.getAdapter().notifyDataSetChanged();
        settle();
        RecyclerView news = activity.findViewById(R.id.news_list);
        assertEquals(1, size(news));
        assertEquals("fresh", text(row(news, 0), R.id.txt_title));
    }

    @Test
    public void homeNewsCardKeepsItsWidthWithTheFlagOff() {
        HomeActivity activity = home(new Intent());
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // The final false is the flag the test turns off. Every argument after the list is null.
        HomeNewsAdapter adapter = new HomeNewsAdapter(Collections.singletonList(news("card")), null, null, null, null, false);
        // The holder is created and bound directly, without being added to the parent, so only the
        // inflated card's own layout params are checked.
        HomeNewsAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, holder.itemView.findViewById(R.id.main_layer).getLayoutParams().width);
    }

    @Test
    public void bookmarkAndLikeTabsSwitchedBeforeTheFirstAnswerShowTheNewTab() {
        // The video is both bookmarked and liked, which gives the video filter of each tab one row
        // to show.
        storeVideo();
        HomeActivity activity = home(new Intent());
        switchBeforeFirstAnswer(activity, () -> select(activity, R.id.navigation_bookmark), R.id.bookmark_list);

        select(activity, R.id.navigation_profile);
        switchBeforeFirstAnswer(activity, () -> {
            activity.findViewById(R.id.btn_likes).performClick();
            settle();
        }, R.id.like_list);
    }

    @Test
    public void bookmarksAndLikesShowEachItemOnceWhenTheirViewIsRecreated() {
        // The item is bookmarked and liked at once, so the same row feeds both tabs.
        News stored = news("kept");
        stored.setBookmark(true);
        stored.setLike(true);
        db(() -> {
            NewsDBOperations.getInstance().insert(stored);
            return null;
        });
        HomeActivity activity = home(new Intent());
        select(activity, R.id.navigation_bookmark);
        assertShownOnceAfterReturn(activity, R.id.bookmark_list, () -> select(activity, R.id.navigation_profile));

        select(activity, R.id.navigation_profile);
        activity.findViewById(R.id.btn_likes).performClick();
        settle();
        assertShownOnceAfterReturn(activity, R.id.like_list, () -> select(activity, R.id.navigation_home));
    }

    private static void assertShownOnceAfterReturn(HomeActivity activity, int listId, Runnable leave) {
        // Waiting for the first load makes the later count come from the rebuilt view, not from a
        // list that never filled.
        waitFor(() -> size(activity.findViewById(listId).findViewById(R.id.list)) > 0);
        leave.run();
        settle();
        // back to the screen from the back stack: its view is made again
        activity.getSupportFragmentManager().popBackStack();
        settle();
        RecyclerView list = activity.findViewById(listId).findViewById(R.id.list);
        waitFor(() -> size(list) > 0);
        // There must be exactly one row: the item stored once may not appear twice after the view
        // is made again.
        assertEquals(1, size(list));
    }

    /** Opens the screen with answers held back, picks the videos tab, then lets the answers in. */
    private static void switchBeforeFirstAnswer(HomeActivity activity, Runnable open, int listId) {
        // Posts to the main thread, which LiveData.postValue uses to deliver answers, are kept
        // here instead of run. Disk IO still runs through a default executor. The list is
        // synchronized because those posts arrive from background threads.
        List<Runnable> held = new ArrayList<>();
        TaskExecutor main = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                main.executeOnDiskIO(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                synchronized (held) {
                    held.add(runnable);
                }
            }

            @Override
            public boolean isMainThread() {
                return main.isMainThread();
            }
        });
        try {
            open.run();
            // Row 1 of the filter list is picked while the answer for the first filter is still
            // held.
            row(activity.findViewById(R.id.filter_list).findViewById(R.id.list), 1)
                    .findViewById(R.id.btn_filter).performClick();
            // The wait is for two held posts, taken as the first filter's answer and the videos
            // filter's answer.
            waitFor(() -> {
                synchronized (held) {
                    return held.size() >= 2;
                }
            });
        } finally {
            // A null delegate puts ArchTaskExecutor back on its default executor. This is done in
            // finally, so a failed wait does not leave the holding executor in place.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The held posts run in the order they arrived, on the test thread. The list must end up
        // with the video adapter and its single item, not the first filter's answer.
        held.forEach(Runnable::run);
        settle();
        RecyclerView list = activity.findViewById(listId).findViewById(R.id.list);
        assertTrue(list.getAdapter() instanceof VideoAdapter);
        assertEquals(1, size(list));
    }

    private static News news(String title) {
        News news = new News();
        // The title doubles as the id, so distinct titles give distinct ids.
        news.setId(title);
        news.setTitle(title);
        news.setNewsDate("2024-05-01T09:30:00");
        return news;
    }

    private static void storeVideo() {
        Video video = new Video();
        video.setId("v1");
        video.setTitle("clip");
        video.setCreationDate("2024-05-01T09:30:00");
        video.setBookmark(true);
        video.setLike(true);
        db(() -> {
            VideoDBOperations.getInstance().insert(video);
            return null;
        });
    }
}
