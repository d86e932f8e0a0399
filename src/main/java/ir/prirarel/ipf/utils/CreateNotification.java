/*
 * Builds notifications by setting icon, title, text and progress on a builder the caller supplies,
 * then calling build. Because the builder is mutated rather than copied, values from one call
 * carry into later builds. getNotification creates that builder.
 */
package ir.prirarel.ipf.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class CreateNotification
{
    /**
     * Sets the icon, title, text and progress (a percentage) on the caller's builder. These values
     * carry over into every later build from the same builder.
     */
    public static Notification notificationManagerProgress(NotificationCompat.Builder notificationBuilder, int icon, String title, String message, int progress)
    {
        notificationBuilder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setProgress(100, progress, false);

        return notificationBuilder.build();
    }

    public static Notification notificationManager(NotificationCompat.Builder notificationBuilder, int icon, String title, String message)
    {
        notificationBuilder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message);

        // A maximum of 0 clears any progress bar left on the shared builder by an earlier progress
        // notification.
        notificationBuilder.setProgress(0, 0, false);

        return notificationBuilder.build();
    }

    /**
     * Same as the overload above, plus a content intent. Once set, the intent stays on the builder
     * for later builds.
     */
    public static Notification notificationManager(NotificationCompat.Builder notificationBuilder, int icon, String title, String message, PendingIntent pendingIntent)
    {
        notificationBuilder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent);

        notificationBuilder.setProgress(0, 0, false);

        return notificationBuilder.build();
    }

    /**
     * The builder starts on the "Offers" channel with auto-cancel, so the notification is
     * dismissed when tapped.
     */
    public static NotificationCompat.Builder getNotification(Context context)
    {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Offers");
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder;
    }
}
