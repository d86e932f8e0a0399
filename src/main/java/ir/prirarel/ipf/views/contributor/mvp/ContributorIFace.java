/*
 * Declares the callback that receives a loaded contributor list.
 */
package ir.prirarel.ipf.views.contributor.mvp;

import ir.prirarel.ipf.model.Contributor;

import java.util.List;

public interface ContributorIFace {
    void requestDecision(List<Contributor> contributorList);
}
