/*
 * Callback that receives a fetched page of sessions.
 */
package ir.prirarel.ipf.views.session.mvp;

import ir.prirarel.ipf.model.Session;

import java.util.List;

public interface SessionIFace {
    void requestDecision(List<Session> data);
}
