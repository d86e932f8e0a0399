/*
 * Connects DetailContributorActivity to DetailContributorModel, passing the activity as the
 * model's web-service interface and lifecycle owner and relaying each model result to the
 * activity's callbacks.
 */
package ir.prirarel.ipf.views.contributor.detail.mvp;

import ir.prirarel.ipf.views.contributor.detail.DetailContributorActivity;

public class DetailContributorPresenter {

    private DetailContributorActivity view;
    private DetailContributorModel model;

    public DetailContributorPresenter(DetailContributorActivity view) {
        this.view = view;
        model = new DetailContributorModel(view);
    }

    public void getContributorDetail(String boothId) {
        // Every call observes a new LiveData with the activity as owner, so results arrive only
        // while the activity is active.
        model.getContributorDetail(boothId).observe(view, contributorDetail -> {
            view.requestDecision(contributorDetail);
        });
    }

    public void register(String name, String mobile, String company, String mail) {
        model.register(name, mobile, company, mail).observe(view, decision -> {
            view.registerDecision(decision);
        });
    }
}
