/*
 * Connects ContributorActivity to ContributorModel. The activity serves both as the model's
 * web-service host and as the lifecycle owner for observing results. Each loaded page is forwarded
 * to the activity's requestDecision.
 */
package ir.prirarel.ipf.views.contributor.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.views.contributor.ContributorActivity;

public class ContributorPresenter {
    private ContributorActivity view;
    private ContributorModel model;


    public ContributorPresenter(ContributorActivity contributorActivity) {
        this.view = contributorActivity;
        this.model = new ContributorModel(view);
    }

    /*
     * This method calls the contributors data from json api
     * */
    public void getContributors(int page , boolean showProgress) {
        // Observing with the activity as owner stops delivery once the activity is destroyed.
        model
                .getContributors(page , showProgress)
                .observe(view, contributors -> view.requestDecision(contributors));
    }

    public void update(Contributor contributor) {
        model.update(contributor).observe(view , o -> {

        });
    }
}
