/*
 * Drives push handling in two ways: a RemoteMessage handed straight to
 * NotificationService.onMessageReceived, and a hand-built intent shaped like the one a tapped
 * background push produces, given to SplashActivity. Each test then checks the stored Notification
 * record and the screen or system notification that follows. The record is keyed by the push's
 * sent time written as a string. The tests poll with waitFor instead of asserting at once, because
 * storing and routing may finish after the triggering call returns.
 */
package ir.prirarel.ipf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import ir.prirarel.ipf.NotificationService;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.login.LoginActivity;
import ir.prirarel.ipf.views.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages: received while the app runs, and tapped while it is in the background. */
public class PushTest extends HomeScreens {

    @Test
    public void receivedMessageIsStoredUnreadAndPostedOpeningHome() {
        // The Bundle carries keys that RemoteMessage reads: the notification title and body, and
        // google.sent_time. That sent time, 1717400000000, becomes the key of the stored record.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "Hall 5 opens");
        message.putString("gcm.notification.body", "Hall 5 opens at ten.");
        message.putLong("google.sent_time", 1717400000000L);
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(message));

        // The record is looked up by the sent time as a decimal string, so 1717400000000L above is
        // fetched as "1717400000000".
        waitFor(() -> db(() -> NotificationDBOperations.getInstance().getNotification("1717400000000")) != null);
        Notification stored = db(() -> NotificationDBOperations.getInstance().getNotification("1717400000000"));
        assertEquals("Hall 5 opens", stored.getTitle());
        assertFalse(stored.isRead());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Index 0 is the only notification posted in this test. Its tap intent must target
        // HomeActivity and carry the stored Notification under NOTIFICATION, which is matched here
        // by its date.
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hall 5 opens", shadowOf(posted).getContentTitle().toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1717400000000", ((Notification) tap.getSerializableExtra("NOTIFICATION")).getDate());
    }

    @Test
    public void tappedPushStartsSplashWhichOpensHomeOnTheNotificationsTab() {
        // Imitates the launch of a push tapped in the background. google.sent_time, title and
        // content arrive as plain extras on SplashActivity's intent, with no RemoteMessage
        // involved.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("google.sent_time", 1717500000000L).putExtra("title", "Gate B closed").putExtra("content", "Use gate A.");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        // The started activity is polled because it appears only once the splash has routed.
        // getNextStartedActivity then consumes it, so it is read only once.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash started opens HomeActivity. Home must select the notifications tab
        // and list exactly one row, the pushed message.
        HomeActivity activity = home(next);
        assertEquals(R.id.navigation_notifications, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
        RecyclerView list = activity.findViewById(R.id.notification_list);
        waitFor(() -> size(list) == 1);
        // Titles are shown through UiUtils.convertNum, so the expected text passes through it too.
        assertEquals(UiUtils.convertNum(activity, "Gate B closed"), text(row(list, 0), R.id.txt_title));
        // After Home opens on the notifications tab, the stored record must turn read.
        waitFor(() -> db(() -> NotificationDBOperations.getInstance().getNotification("1717500000000")).isRead());
    }

    @Test
    public void tappedPushWithoutATokenIsStoredAndOpensLogin() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // An empty token makes this a logged-out start. The notification permission is granted so
        // the splash does not ask for it, since asking would start Dexter's activity instead of
        // Login, as SplashTest shows.
        PrefManager.getInstance(app).setToken("");
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent tapped = new Intent(app, SplashActivity.class)
                .putExtra("google.sent_time", 1717600000000L).putExtra("title", "Parking full").putExtra("content", "Use lot 2.");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        // The push is stored even with no token, and without the splash delay having to pass
        // first.
        waitFor(() -> db(() -> NotificationDBOperations.getInstance().getNotification("1717600000000")) != null);
        // the splash delay passes, then the routing of a logged-out start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
