/*
 * Builds a DetailPictureModel with the activity as its web-service interface and forwards each
 * loaded PictureDetail back to the activity.
 */
package ir.prirarel.ipf.views.picture.Detail.mvp;

import ir.prirarel.ipf.model.PictureDetail;
import ir.prirarel.ipf.views.picture.Detail.DetailPictureActivity;

public class DetailPicturePresenter {

    private DetailPictureActivity view;
    private DetailPictureModel model;

    public DetailPicturePresenter(DetailPictureActivity view) {
        this.view = view;
        this.model = new DetailPictureModel(view);
    }

    public void getPicture(String pictureId) {
        // The activity is the lifecycle owner, so values are delivered only while it is started.
        model.getPicture(pictureId).observe(view, pictureDetail -> view.requestDecision(pictureDetail));
    }

}
