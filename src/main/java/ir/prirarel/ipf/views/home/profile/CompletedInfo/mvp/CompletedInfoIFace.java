/*
 * Callback for when the profile update call has reported back.
 */
package ir.prirarel.ipf.views.home.profile.CompletedInfo.mvp;

public interface CompletedInfoIFace {
    void requestDecision();
}
