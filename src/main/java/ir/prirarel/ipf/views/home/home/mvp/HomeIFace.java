/*
 * Callbacks the home screen receives: a merged Home and unread-notification state.
 */
package ir.prirarel.ipf.views.home.home.mvp;

import ir.prirarel.ipf.model.Home;

public interface HomeIFace {
    void requestDecision(Home home);

    void requestIsUnReadNotification(boolean isUnRead);
}
