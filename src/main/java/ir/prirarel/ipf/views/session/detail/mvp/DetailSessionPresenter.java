/*
 * Connects DetailSessionActivity to DetailSessionModel. The activity serves both as the model's
 * WebServiceIFace and as the lifecycle owner for the observers. Each model result is forwarded to
 * the matching view callback.
 */
package ir.prirarel.ipf.views.session.detail.mvp;

import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.views.session.detail.DetailSessionActivity;

public class DetailSessionPresenter {
    private DetailSessionActivity view;
    private DetailSessionModel model;

    public DetailSessionPresenter(DetailSessionActivity view) {
        this.view = view;
        this.model = new DetailSessionModel(view);
    }

    public void getSession(String id) {
        // Each call observes a fresh LiveData from the model, so repeated calls share no state.
        model.getSession(id).observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void register(String eventId, String fullName, String mobile) {
        model.register(eventId, fullName, mobile).observe(view, registered -> {
            view.registerDecision(registered);
        });
    }
}
