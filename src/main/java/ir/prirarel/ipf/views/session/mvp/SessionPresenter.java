/*
 * Relays SessionModel results to SessionActivity, which also serves as the model's WebServiceIFace
 * and lifecycle owner. Fetched pages go to requestDecision. The completion signal from update is
 * observed but ignored.
 */
package ir.prirarel.ipf.views.session.mvp;

import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.views.session.SessionActivity;

import java.util.List;

public class SessionPresenter {
    private SessionActivity view;
    private SessionModel model;

    public SessionPresenter(SessionActivity view) {
        this.view = view;
        this.model = new SessionModel(view);
    }

    public void getSessions(int page, boolean showProgress) {
        model.getSessions(page, showProgress).observe(view, data -> {
            view.requestDecision(data);
        });
    }

    public void update(Session session) {
        model.update(session).observe(view, success -> {

        });
    }
}
