/*
 * Connects SpeakersActivity to SpeakersModel. The activity serves both as the model's web-service
 * interface and as the lifecycle owner, and getAllSpeakers forwards each loaded list to
 * requestDecision.
 */
package ir.prirarel.ipf.views.speakers.mvp;

import ir.prirarel.ipf.views.speakers.SpeakersActivity;

public class SpeakersPresenter {
    private SpeakersModel model;
    private SpeakersActivity view;

    public SpeakersPresenter(SpeakersActivity view) {
        this.view = view;
        model = new SpeakersModel(view);
    }

    public void getAllSpeakers(){
        model.getAllSpeakers().observe(view, list -> {
            view.requestDecision(list);
        });
    }
}
