/*
 * Callback through which the sponsor screen receives the loaded sponsor list.
 */
package ir.prirarel.ipf.views.sponsor.mvp;

import ir.prirarel.ipf.model.Sponsor;

import java.util.List;

public interface SponsorIFace {
    void requestDecision(List<Sponsor> decisionList);
}
