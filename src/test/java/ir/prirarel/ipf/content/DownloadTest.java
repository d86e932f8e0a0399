/*
 * Tests downloads along the path the app takes. A screen starts ServerService with the file's url,
 * and the service hands a request to DownloadManager and records the file in the database. When
 * the manager reports the end, the row is dropped and an EventBus event announces the result. The
 * test object subscribes to DownloadedEvent and ErrorDownEvent, registering only around the steps
 * that wait for them, and runs database queries on its own single-thread executor.
 */
package ir.prirarel.ipf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.events.DownloadedEvent;
import ir.prirarel.ipf.events.ErrorDownEvent;
import ir.prirarel.ipf.model.Files;
import ir.prirarel.ipf.service.ServerService;
import ir.prirarel.ipf.utils.DownloadFileFromURL;
import ir.prirarel.ipf.views.download.DownloadActivity;
import ir.prirarel.ipf.views.exhibition_poster.ExhibitionPosterActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

/** Downloads from the downloads list and the poster go through ServerService. */
public class DownloadTest extends ScreenTest {

    /**
     * Single background thread for database queries, because Room refuses them on the main thread.
     */
    private final ExecutorService db = Executors.newSingleThreadExecutor();
    /**
     * Copy-on-write lists, because events are delivered on the posting thread, which can differ
     * from the test thread that polls their sizes.
     */
    private final List<DownloadedEvent> downloaded = new CopyOnWriteArrayList<>();
    private final List<ErrorDownEvent> failed = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onDownloaded(DownloadedEvent event) {
        downloaded.add(event);
    }

    @Subscribe
    public void onFailed(ErrorDownEvent event) {
        failed.add(event);
    }

    /**
     * Blocks until the query ends. An exception inside the query comes back wrapped in an
     * ExecutionException.
     */
    private <T> T off(Callable<T> query) throws Exception {
        return db.submit(query).get();
    }

    @Test
    public void fileFromTheListIsHandedToTheDownloadManagerAndRecorded() throws Exception {
        DownloadActivity screen = start(DownloadActivity.class, new Intent());
        View first = row(screen.findViewById(R.id.list), 0);
        assertEquals(shown("نقشه سالن همایش\u200cهای اصلی"), text(first, R.id.txt_title));
        // The list holds three files, and the first one is the halls map.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());

        first.findViewById(R.id.img_download).performClick();
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(ServerService.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        // The url is also the assertion message, so a failure prints the actual value.
        assertTrue(url, url.endsWith("/uploads/halls.pdf"));

        // The service is created and started by hand, because Robolectric only records
        // startService without running the service. The start id is 1.
        Robolectric.buildService(ServerService.class, started).create().startCommand(0, 1);
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request reaches the manager asynchronously, so the test waits for the shadow manager
        // to record exactly one.
        waitFor(() -> manager.getRequestCount() == 1);
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        // The destination file name matches the url's last path segment.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("halls.pdf"));
        // While the download runs, the file has a row in the database, looked up by its name.
        Files row = off(() -> FilesDBOperations.getInstance().getFile("halls.pdf"));
        assertNotNull(row);

        // the service polls until the download manager reports the end, then drops the row,
        // tells the subscribers and shows it in its notification
        EventBus.getDefault().register(this);
        // Marking the request successful is the end that the service's polling detects.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> downloaded.size() == 1);
        EventBus.getDefault().unregister(this);
        assertNull(off(() -> FilesDBOperations.getInstance().getFile("halls.pdf")));
        // The service's notification is looked up under id 100, and its text must be the
        // downloaded string.
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        assertEquals(app.getString(R.string.downloaded), String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void posterIsShownAndItsDownloadStartsTheService() {
        ExhibitionPosterActivity screen = start(ExhibitionPosterActivity.class, new Intent());
        // the spinner goes once the poster's load has ended
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        screen.findViewById(R.id.btn_download).performClick();
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(ServerService.class.getName(), started.getComponent().getClassName());
        // The poster's download passes the Persian poster path from Config as the url.
        assertEquals(Config.getInstance().getPosterPathFa(), started.getStringExtra("url"));
    }

    @Test
    public void downloadOfAMissingFileIsReportedAsFailed() throws Exception {
        off(() -> {
            // A row for gone.pdf is inserted first, so the failure path has a row to remove.
            FilesDBOperations.getInstance().insert(new Files("gone.pdf", false));
            return null;
        });
        EventBus.getDefault().register(this);
        String link = System.getProperty("ipf.server.url").replace("api/", "uploads/gone.pdf");
        // The arguments are the link, the target path in the cache directory, and the name the
        // database row was inserted under.
        new DownloadFileFromURL().execute(link, new File(app.getCacheDir(), "gone.pdf").getPath(), "gone.pdf");
        // The wait ends on either event, so a success reported by mistake also ends it and then
        // fails the checks below.
        waitFor(() -> failed.size() + downloaded.size() > 0);
        EventBus.getDefault().unregister(this);
        assertEquals(1, failed.size());
        assertTrue(downloaded.isEmpty());
        // The row's removal may land after the event, so the database is polled instead of checked
        // once.
        waitFor(() -> {
            try {
                return off(() -> FilesDBOperations.getInstance().getFile("gone.pdf")) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
