/*
 * Connects the sponsor activity to its model. The activity serves as both web-service host and
 * lifecycle owner, and each parsed list goes to its requestDecision.
 */
package ir.prirarel.ipf.views.media_sponsor.mvp;

import ir.prirarel.ipf.views.media_sponsor.MediaSponsorActivity;

import java.util.List;

public class MediaSponsorPresenter {
    private MediaSponsorActivity view;
    private MediaSponsorModel model;

    public MediaSponsorPresenter(MediaSponsorActivity view) {
        this.view = view;
        model = new MediaSponsorModel(view);
    }

    public void getMediaSponsors() {
        // Each call observes a new LiveData, so repeated calls add independent observers.
        model.getMediaSponsors().observe(view, list -> view.requestDecision(list));
    }
}
