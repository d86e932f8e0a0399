/*
 * Callback through which the presenter hands a loaded PictureDetail to its view.
 */
package ir.prirarel.ipf.views.picture.Detail.mvp;

import ir.prirarel.ipf.model.PictureDetail;

public interface DetailPictureIFace {
    void requestDecision(PictureDetail data);
}
