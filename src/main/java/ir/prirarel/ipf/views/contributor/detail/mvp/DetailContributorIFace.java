package ir.prirarel.ipf.views.contributor.detail.mvp;

import ir.prirarel.ipf.model.ContributorDetail;

/**
 * Callbacks the presenter uses to deliver the loaded contributor detail and registration result.
 */
public interface DetailContributorIFace {


    void requestDecision(ContributorDetail decision);

    void registerDecision(boolean decision);
}
