/*
 * Callback through which a sponsor view receives the parsed sponsor list.
 */
package ir.prirarel.ipf.views.media_sponsor.mvp;

import ir.prirarel.ipf.model.Sponsor;

import java.util.List;

public interface MediaSponsorIFace {
    void requestDecision(List<Sponsor> data);
}
