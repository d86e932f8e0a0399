/*
 * Links SplashActivity with SplashModel, passing the activity as the model's web-service
 * interface. Stored notifications are observed with the activity as lifecycle owner and forwarded
 * to requestDecision.
 */
package ir.prirarel.ipf.views.splash.mvp;

import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.views.splash.SplashActivity;

public class SplashPresenter {
    private SplashActivity view;
    private SplashModel model;

    public SplashPresenter(SplashActivity view) {
        this.view = view;
        model = new SplashModel(view);
    }

    public void addNotification(Notification notification) {
        model.addToDB(notification).observe(view, stored -> {
            view.requestDecision(stored);
        });
    }
}
