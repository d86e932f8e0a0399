package ir.prirarel.ipf.views.home.notifications.mvp;

import ir.prirarel.ipf.model.Notification;

import java.util.List;

/**
 * Receives the stored notifications of one kind (read or unread) on the main thread.
 */
public interface NotificationIFace {

    void requestDecision(List<Notification> notifications, boolean isRead);
}
