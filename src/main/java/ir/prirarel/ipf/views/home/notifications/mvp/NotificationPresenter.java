package ir.prirarel.ipf.views.home.notifications.mvp;

import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.views.home.notifications.NotificationFragment;

/**
 * The fragment serves as the view callbacks and as the lifecycle owner of every observer.
 */
public class NotificationPresenter {
    private NotificationModel model;
    private NotificationFragment view;

    public NotificationPresenter(NotificationFragment view) {
        this.view = view;
        model = new NotificationModel();
    }

    public void getNotifications(boolean isRead) {
        model.getNotifications(isRead).observe(view, notifications -> view.requestDecision(notifications, isRead));
    }

    public void update(Notification notification) {
        model.update(notification).observe(view, aBoolean -> {
        });
    }
}
