/*
 * Declares three callbacks that take no arguments and return nothing: one for the end of the
 * profile fetch, one for logout and one for setting the picture.
 */
package ir.prirarel.ipf.views.home.profile.detail.mvp;

public interface ProfileIFace {

    void requestDecision();

    void requestLogout();

    void requestSetProfile();

}
