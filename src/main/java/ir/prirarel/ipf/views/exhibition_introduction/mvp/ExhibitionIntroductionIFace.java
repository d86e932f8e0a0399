/*
 * Callback through which the presenter hands the loaded introduction to the view.
 */
package ir.prirarel.ipf.views.exhibition_introduction.mvp;

import ir.prirarel.ipf.model.ExhibitionIntroduction;

public interface ExhibitionIntroductionIFace {
    void requestDecision(ExhibitionIntroduction info);
}
