/*
 * Callback the comment presenter uses to report the registration outcome.
 */
package ir.prirarel.ipf.views.comment.mvp;

public interface CommentIFace {
    void registerDecision(boolean decision);
}
