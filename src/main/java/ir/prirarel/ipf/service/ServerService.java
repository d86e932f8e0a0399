/*
 * Runs file downloads as a foreground service. Each start intent that carries a "url" extra
 * becomes a task on an executor. The task records the file in the database, queues it with the
 * system DownloadManager and polls until it finishes. While it runs, the service updates its own
 * notification and posts EventBus events. onCreate must build the notification and enter the
 * foreground before any task uses the shared builder, manager and notification id.
 */
package ir.prirarel.ipf.service;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.events.DownloadedEvent;
import ir.prirarel.ipf.events.ErrorDownEvent;
import ir.prirarel.ipf.events.UpdateProgressEvent;
import ir.prirarel.ipf.model.Files;
import ir.prirarel.ipf.utils.CreateNotification;

import java.io.File;
import java.net.URLDecoder;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class ServerService extends Service
{
    /**
     * One builder serves every notification of this service. CreateNotification mutates it, so
     * each notify call inherits the icon and text set by the one before.
     */
    NotificationCompat.Builder notificationBuilder;
    NotificationManager mNotificationManager;
    /**
     * The foreground notification and every progress update share this id, so each update replaces
     * the foreground notification rather than adding a new one.
     */
    private int notifId = 100;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding returns null; work arrives only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationBuilder = CreateNotification.getNotification(this);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O on. The builder's channel id, set to "Offers"
        // in getNotification, is replaced here to match the channel that is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        { //Notification channel base on sdk

            NotificationChannel notificationChannel = new NotificationChannel("NOTIFICATION_CHANNEL_ID",
                    "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Started in the foreground with id 100; later notify calls on the same id change this
        // notification.
        startForeground(notifId, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without extras, or without a "url" extra, queues no task, and this start never
        // reaches stopSelf.
        if (intent.getExtras() != null) {
            if (null != intent.getExtras().get("url")) {
                // downloadFile blocks in its polling loop until the download ends, so the whole
                // job is packaged as a task for the executor rather than run in onStartCommand.
                Callable<Integer> theTask = () -> {
                    // Only the file name is URL-decoded, e.g. "a%20b.pdf" becomes "a b.pdf"; the
                    // url is used as received.
                    String fileName = URLDecoder.decode(intent.getExtras().getString("fileName"), "UTF-8");
                    String url = intent.getExtras().getString("url");
                    File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                    // The row is added before the download is queued, and downloadFile deletes it
                    // on success or failure.
                    FilesDBOperations.getInstance().insert(new Files(fileName, false));

                    downloadFile(ServerService.this,
                            fileName, Config.getInstance().getParentFileName(),
                            url, targetFile.toString());
                    // stopSelf(startId) stops the service only if no later start has arrived, so a
                    // download still running from a newer intent keeps it alive.
                    stopSelf(startId);
                    return null;
                };
                new ExecutorServiceGenerator().executeService(theTask);
            }

        }
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public void downloadFile(final Context context, final String fileName,  final String desPath,
                             final String url, final String filePath) {
        // The file is saved under the public Downloads directory with fileName; filePath is only
        // passed on in the events.
        DownloadManager downloadmanager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        final long downloadId = downloadmanager.enqueue(request);
        // Resets this service's notification to 0% with the "downloading" text. During the
        // download only EventBus events report progress.
        mNotificationManager.notify(notifId, CreateNotification.notificationManagerProgress(notificationBuilder, R.drawable.logo_ipf, fileName, getString(R.string.downloading), 0));
        boolean downloading = true;
        int progress = 0;
        // poll the download manager until the download succeeds or fails
        while (downloading) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            // Each pass queries the single row for this id. Pending and paused statuses match no
            // case, so the loop simply runs again without any pause between queries.
            Cursor c = downloadmanager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

                switch (status) {
                    case DownloadManager.STATUS_RUNNING: {
                        long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // DownloadManager reports -1 while the total size is unknown, so no
                        // percentage is computed. For 512000 of 2048000 bytes, 512000*100/2048000
                        // gives 25; the multiply is done in long.
                        if (total > 0) {
                            long downloaded = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            progress = (int) ((downloaded * 100L) / total);
                            EventBus.getDefault().post(new UpdateProgressEvent(url, progress + "", fileName));
                        }
                        break;
                    }
                    case DownloadManager.STATUS_SUCCESSFUL: {
                        progress = 100;
                        // On success the notification shows 100% and the "downloaded" text. The
                        // row is then deleted and a DownloadedEvent is posted.
                        mNotificationManager.notify(notifId, CreateNotification.notificationManagerProgress(notificationBuilder, R.drawable.logo_ipf, fileName, getString(R.string.downloaded), progress));
                        FilesDBOperations.getInstance().deleteFile (fileName);
                        EventBus.getDefault().post(new DownloadedEvent(url, filePath, fileName));
                        downloading = false;
                        break;
                    }
                    case DownloadManager.STATUS_FAILED: {
                        // A failure leaves the bar at the last percentage reached.
                        mNotificationManager.notify(notifId, CreateNotification.notificationManagerProgress(notificationBuilder, R.drawable.logo_ipf, fileName, getString(R.string.downloaded_feild), progress));
                        FilesDBOperations.getInstance().deleteFile (fileName);
                        EventBus.getDefault().post(new ErrorDownEvent(getString(R.string.downloaded_feild), filePath));
                        downloading = false;
                        break;
                    }
                }
            }
            c.close();
        }
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }
}
