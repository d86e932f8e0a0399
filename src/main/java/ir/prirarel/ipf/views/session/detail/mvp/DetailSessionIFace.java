/*
 * Callbacks the detail screen receives: fetched session data and registration outcomes.
 */
package ir.prirarel.ipf.views.session.detail.mvp;

import ir.prirarel.ipf.model.Session;

public interface DetailSessionIFace {
    void requestDecision(Session data);

    void registerDecision(boolean status);
}
