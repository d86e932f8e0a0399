/*
 * Callback telling the confirm screen its code was accepted.
 */
package ir.prirarel.ipf.views.login.confirm.mvp;

public interface ConfirmIFace {
    void requestDecision();
}
