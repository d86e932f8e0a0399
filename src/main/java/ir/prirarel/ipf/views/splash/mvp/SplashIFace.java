/*
 * Callback giving the splash screen a notification after it is stored.
 */
package ir.prirarel.ipf.views.splash.mvp;

import ir.prirarel.ipf.model.Notification;

public interface SplashIFace {
    void requestDecision(Notification notification);
}
