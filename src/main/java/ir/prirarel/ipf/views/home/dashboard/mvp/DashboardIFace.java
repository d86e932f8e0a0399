/*
 * Declares a single no-argument callback, requestDecision, for the dashboard view.
 */
package ir.prirarel.ipf.views.home.dashboard.mvp;

public interface DashboardIFace{

    void requestDecision();

}
