/*
 * Callback the reset flow uses to tell its view the request succeeded.
 */
package ir.prirarel.ipf.views.login.change_pass.mvp;

public interface ChangePassIFace {
    void requestDecision();
}
