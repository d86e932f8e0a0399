/*
 * Connects PictureActivity with PictureModel, passing the activity to the model as its
 * WebServiceIFace and observing results with the activity as lifecycle owner. getPicture forwards
 * each posted list to view.requestDecision; update observes the write's result without acting on
 * it.
 */
package ir.prirarel.ipf.views.picture.mvp;

import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.views.picture.PictureActivity;

import java.util.List;

public class PicturePresenter {

    private PictureActivity view;
    private PictureModel model;

    public PicturePresenter(PictureActivity view) {
        this.view = view;
        this.model = new PictureModel(view);
    }

    public void getPicture(int page, boolean canShowProgress) {
        model.getPictures(page, canShowProgress).observe(view, pictures -> {
            view.requestDecision(pictures);
        });
    }

    public void update(Picture picture){
        model.update(picture).observe(view,aBoolean ->{

        });
    }
}
