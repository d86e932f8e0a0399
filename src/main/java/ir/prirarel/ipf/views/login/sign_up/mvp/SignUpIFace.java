/*
 * Callback through which a sign-up view receives the boolean outcome of a sign-up request.
 */
package ir.prirarel.ipf.views.login.sign_up.mvp;

public interface SignUpIFace {
    void requestDecision(boolean decision);
}
