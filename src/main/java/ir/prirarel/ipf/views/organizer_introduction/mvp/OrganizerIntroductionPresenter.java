/*
 * Passes the activity to OrganizerIntroductionModel as its context and forwards the introduction,
 * once the model posts it, to the activity's requestDecision.
 */
package ir.prirarel.ipf.views.organizer_introduction.mvp;

import ir.prirarel.ipf.model.OrganizerIntroduction;
import ir.prirarel.ipf.views.organizer_introduction.OrganizerIntroductionActivity;

public class OrganizerIntroductionPresenter {

    private OrganizerIntroductionActivity view;
    private OrganizerIntroductionModel model;

    public OrganizerIntroductionPresenter(OrganizerIntroductionActivity view) {
        this.view = view;
        model = new OrganizerIntroductionModel(view);
    }

    public void getIntroduction() {
        model.getIntroduction().observe(view, response -> {
            view.requestDecision(response);
        });
    }

}
