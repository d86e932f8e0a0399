/*
 * Connects the activity to the model and passes the activity itself as the WebServiceIFace whose
 * context supplies the model's strings.
 */
package ir.prirarel.ipf.views.exhibition_introduction.mvp;

import ir.prirarel.ipf.views.exhibition_introduction.ExhibitionIntroductionActivity;

public class ExhibitionIntroductionPresenter {
    private ExhibitionIntroductionActivity view;
    private ExhibitionIntroductionModel model;

    public ExhibitionIntroductionPresenter(ExhibitionIntroductionActivity view) {
        this.view = view;
        model = new ExhibitionIntroductionModel(view);
    }

    public void getIntroduction() {
        // Using the activity as lifecycle owner ties delivery to its lifecycle.
        model.getIntroduction().observe(view, view::requestDecision);

    }
}
