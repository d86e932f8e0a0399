/*
 * Connects the sponsor activity, which serves as web-service host and lifecycle owner, to
 * SponsorModel and forwards loaded sponsors back.
 */
package ir.prirarel.ipf.views.sponsor.mvp;

import ir.prirarel.ipf.views.sponsor.SponsorActivity;

public class SponsorPresenter {

    private SponsorModel model;
    private SponsorActivity view;

    public SponsorPresenter(SponsorActivity view) {
        this.view = view;
        model = new SponsorModel(view);

    }

    public void getSponsors() {
        model.getSponsors().observe(view, list -> view.requestDecision(list));
    }
}
