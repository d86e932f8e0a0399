/*
 * Declares a callback that receives a list of messages.
 */
package ir.prirarel.ipf.views.home.profile.message.mvp;

import ir.prirarel.ipf.model.Message;

import java.util.List;

public interface MessageIFace {
    void requestDecision(List<Message> messageList);
}
