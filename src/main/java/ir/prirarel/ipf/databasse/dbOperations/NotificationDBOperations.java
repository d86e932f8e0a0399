/*
 * Provides one shared access object for notification rows; init creates it and getInstance returns
 * null before that. Notifications are found and deduplicated by their date string, not by an id.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.NotificationDao;
import ir.prirarel.ipf.model.Notification;

import java.util.List;

public class NotificationDBOperations {
    private static final String TAG = "NotificationDBOperations";
    private static NotificationDBOperations instance;
    private NotificationDao notificationDao;

    public static void init() {
        if (instance == null) {
            instance = new NotificationDBOperations();
        }
    }

    public static NotificationDBOperations getInstance() {
        return instance;
    }

    private NotificationDBOperations() {
        notificationDao = IranPlastDatabase.getInstance().notificationDao();
    }

    /**
     * isRead is passed straight through as the DAO's filter value.
     */
    public List<Notification> getNotifications(boolean isRead) {
        return notificationDao.getNotifications(isRead);
    }

    /**
     * A notification whose date string matches a stored one is dropped without notice, so of two
     * notifications that share a date only the first is kept. No row id is written back.
     */
    public void insert(Notification notification) {
        if (getNotification(notification.getDate()) == null) {
            notificationDao.insert(notification);
        }
    }

    public Notification getNotification(String date) {
        return notificationDao.getNotification(date);
    }

    public void update(Notification notification) {
        notificationDao.update(notification);
    }

    public void deleteAll() {
        notificationDao.deleteAll();
    }
}
