/*
 * Callback through which the organizer introduction screen receives its loaded text.
 */
package ir.prirarel.ipf.views.organizer_introduction.mvp;

import ir.prirarel.ipf.model.OrganizerIntroduction;

public interface OrganizerIntroductionIFace {
    void requestDecision(OrganizerIntroduction introduction);
}
