/*
 * Connects the message fragment to MessageModel: the fragment serves as the model's
 * WebServiceIFace, and getMessages observes the model's LiveData under the fragment's lifecycle,
 * passing each delivered list to requestDecision.
 */
package ir.prirarel.ipf.views.home.profile.message.mvp;

import ir.prirarel.ipf.views.home.profile.message.MessageFragment;

public class MessagePresenter {
    private MessageFragment view;
    private MessageModel model;

    public MessagePresenter(MessageFragment view) {
        this.view = view;
        this.model = new MessageModel(view);
    }

    public void getMessages(boolean requiredProgress) {
        model.getMessages(requiredProgress).observe(view, customDataList -> {
            view.requestDecision(customDataList);
        });
    }
}
