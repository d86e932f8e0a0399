/*
 * Navigation callbacks the login screen gets after a login attempt.
 */
package ir.prirarel.ipf.views.login.login.mvp;

public interface LoginIFace {
    void requestDecision();
    void requestGetVerification();
}
