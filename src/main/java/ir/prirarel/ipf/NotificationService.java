/*
 * Receives Firebase messages and, for those with a notification payload, turns title, body and
 * send time into a Notification model. The model is stored in the database on a background thread
 * while a system notification is posted at once, so posting never waits for the insert. Tapping it
 * opens HomeActivity in a fresh task with the model as an extra. Data-only messages are just
 * logged.
 */
package ir.prirarel.ipf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.splash.SplashActivity;

import java.util.concurrent.Callable;

public class NotificationService extends FirebaseMessagingService {

    private static final String TAG = "NotificationService";

    private int notifId = 200;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // The send time is passed as milliseconds since the epoch; title and body are taken
            // as-is from the payload.
            showNotification(remoteMessage.getSentTime(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The refreshed token is logged here and not stored or sent by this code.
        Log.d(TAG, "onNewToken");
        super.onNewToken(token);
    }

    private void showNotification(Long sentTime, String title, String body) {

        Intent intent = new Intent(this, SplashActivity.class);

        Notification notification = new Notification();
        notification.setTitle(title);
        // The date is the send time in milliseconds, turned into text by concatenation.
        notification.setDate(sentTime + "");
        notification.setContent(body);
        notification.setRead(false);

        // The insert runs on a separate thread and its LiveData is dropped, so nothing here waits
        // for or checks the result.
        addToDB(notification);

        intent = new Intent(this, HomeActivity.class);
        // putExtra here relies on the model being Parcelable or Serializable.
        intent.putExtra("NOTIFICATION", notification);
        // NEW_TASK is needed to start an activity from a service; CLEAR_TASK removes the existing
        // activities, so HomeActivity opens alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extra is
        // replaced by the latest notification; Android 12 and later require the mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "channel_id";
            // setSmallIcon is called twice; the later call wins, so logo_ipf is the icon shown.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this,channelId)
                            .setSmallIcon(R.drawable.ic_launcher_foreground)
                            .setAutoCancel(true)
                            .setOnlyAlertOnce(true)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.logo_ipf)
                            .setContentTitle(title)
                            .setContentText(body);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one that already exists again leaves its
        // importance unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(channelId, "Events", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 100 makes each new notification replace the one already shown.
        notificationManager.notify(100, builder.build());
        }

    private LiveData<Boolean> addToDB(Notification notification) {
        MutableLiveData<Boolean> isInsertLiveData = new MutableLiveData<>();
        ExecutorServiceGenerator executor = new ExecutorServiceGenerator();
        executor.executeService(insertNotification(notification, isInsertLiveData));
        return isInsertLiveData;
    }

    /**
     * postValue is used because the callable runs off the main thread; if the insert throws, true
     * is never posted and the executor prints the trace.
     */
    private Callable insertNotification(Notification notification, MutableLiveData<Boolean> isInsertLiveData) {

        return (Callable<Void>) () -> {
            NotificationDBOperations.getInstance().insert(notification);
            isInsertLiveData.postValue(true);
            return null;
        };
    }
}
