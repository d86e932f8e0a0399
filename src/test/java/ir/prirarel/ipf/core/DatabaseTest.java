/*
 * Drives the bookmark, like, splash and notification models against the app's Room database in one
 * test, and reads each answer through LiveData. The first insert goes straight through
 * NewsDBOperations on the app executor, and later writes go through the models' update calls. Each
 * step waits for its LiveData before the next starts, so later reads see earlier writes. The flags
 * and the read state are checked through the same models the tabs use, and the database file is
 * then checked on disk.
 */
package ir.prirarel.ipf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.views.home.bookmark.mvp.BookmarkModel;
import ir.prirarel.ipf.views.home.notifications.mvp.NotificationModel;
import ir.prirarel.ipf.views.home.profile.like.mvp.LikeModel;
import ir.prirarel.ipf.views.splash.mvp.SplashModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Bookmarks, likes and notifications kept in the Room database the way their screens keep them. */
public class DatabaseTest extends AppTest {

    /** Runs a database call on the app's executor, as the screens' models do, and waits for it. */
    private static <T> T onExecutor(Callable<T> call) {
        // The callable's result lands here from the executor thread. A null result is stored as a
        // marker string instead, so the wait below can tell a finished call from one not yet run;
        // the marker is turned back into null on return.
        AtomicReference<Object> result = new AtomicReference<>();
        new ExecutorServiceGenerator().executeService(() -> {
            T value = call.call();
            result.set(value == null ? "" : value);
            return null;
        });
        waitFor(() -> result.get() != null);
        return "".equals(result.get()) ? null : (T) result.get();
    }

    /**
     * Attaches an observer that stays registered and returns once the LiveData has delivered a
     * non-null value. A null emission is never taken as an answer.
     */
    private static <T> T value(LiveData<T> data) {
        AtomicReference<T> result = new AtomicReference<>();
        data.observeForever(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    private static List<String> ids(List<News> items) {
        return items.stream().map(News::getId).collect(Collectors.toList());
    }

    @Test
    public void storesBookmarksLikesAndNotifications() {
        Context app = RuntimeEnvironment.getApplication();

        // a list screen stores what the server sent, then the user bookmarks that item at once
        News news = new Gson().fromJson("{\"id\":\"db-news\"}", News.class);
        onExecutor(() -> {
            NewsDBOperations.getInstance().insert(news);
            return null;
        });
        // Setting the flag on the same object and passing it to updateNews stands for the user's
        // tap. value(...) waits for the write's LiveData before the lists are read.
        news.setBookmark(true);
        value(new BookmarkModel(null).updateNews(news));
        assertTrue(ids(value(new BookmarkModel(null).getNews())).contains("db-news"));
        assertFalse(ids(value(new LikeModel(null).getNews())).contains("db-news"));

        // like it, then un-bookmark it from the bookmark tab: it stays on the like tab
        news.setLike(true);
        value(new LikeModel(null).updateNews(news));
        news.setBookmark(false);
        value(new BookmarkModel(null).updateNews(news));
        assertTrue(ids(value(new LikeModel(null).getNews())).contains("db-news"));
        assertFalse(ids(value(new BookmarkModel(null).getNews())).contains("db-news"));

        // a push arrives twice (same sent time): the notifications tab lists it once, unread, until it is read
        Notification notification = new Notification();
        notification.setTitle("عنوان");
        notification.setContent("متن");
        notification.setDate("1700000000321");
        notification.setRead(false);
        // Both inserts carry an equal date. Filtering by that date then finds exactly one row, so
        // a repeated push is kept once.
        value(new SplashModel(null).addToDB(notification));
        value(new SplashModel(null).addToDB(notification));
        List<Notification> unread = value(new NotificationModel().getNotifications(false)).stream()
                .filter(n -> "1700000000321".equals(n.getDate())).collect(Collectors.toList());
        assertEquals(1, unread.size());
        assertEquals("متن", unread.get(0).getContent());
        // Updating the row as read moves it from the unread query (false) to the read query
        // (true).
        unread.get(0).setRead(true);
        value(new NotificationModel().update(unread.get(0)));
        assertTrue(value(new NotificationModel().getNotifications(false)).stream().noneMatch(n -> "1700000000321".equals(n.getDate())));
        assertTrue(value(new NotificationModel().getNotifications(true)).stream().anyMatch(n -> "1700000000321".equals(n.getDate())));

        // The path is read on the executor like the other database calls. It must end in
        // iranplast_db and name an existing file, so the database lives on disk.
        String path = onExecutor(() -> IranPlastDatabase.getInstance().getOpenHelper().getWritableDatabase().getPath());
        assertTrue(path, path.endsWith("iranplast_db") && new File(path).exists());
    }
}
