/*
 * Callback contract for handing a loaded list of pictures to a view.
 */
package ir.prirarel.ipf.views.picture.mvp;

import ir.prirarel.ipf.model.Picture;

import java.util.List;

public interface PictureIFace {

    void requestDecision(List<Picture> pictures);
}
