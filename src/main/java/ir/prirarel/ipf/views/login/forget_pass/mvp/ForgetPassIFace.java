/*
 * Callback the presenter invokes when the reset request's result arrives.
 */
package ir.prirarel.ipf.views.login.forget_pass.mvp;

public interface ForgetPassIFace {

    void requestDecision();
}
