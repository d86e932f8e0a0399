/*
 * Connects the video activity to its model. Model results are forwarded to the activity while the
 * activity's lifecycle is active.
 */
package ir.prirarel.ipf.views.video.mvp;

import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.views.video.VideoActivity;

public class VideoPresenter {
    private VideoActivity view;
    private VideoModel model;

    /**
     * The activity also serves as the model's web-service interface and lifecycle owner.
     */
    public VideoPresenter(VideoActivity view) {
        this.view = view;
        model = new VideoModel(view);
    }

    public void getVideos(int page, boolean showProgress) {
        model.getVideos(page, showProgress).observe(view, videos -> view.requestDecision(videos));
    }

    public void update(Video data) {
        model.update(data).observe(view, aBoolean -> {

        });
    }
}
