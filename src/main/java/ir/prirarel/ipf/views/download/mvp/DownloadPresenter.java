package ir.prirarel.ipf.views.download.mvp;

import ir.prirarel.ipf.views.download.DownloadActivity;

/**
 * Connects DownloadActivity to DownloadModel, with the activity as the model's WebServiceIFace.
 */
public class DownloadPresenter {
    private DownloadActivity view;
    private DownloadModel model;

    public DownloadPresenter(DownloadActivity mapActivity) {
        this.view = mapActivity;
        this.model = new DownloadModel(view);
    }

    public void getMaps(boolean showProgress) {
        // Observed with the activity as lifecycle owner.
        model
                .getMaps(showProgress)
                .observe(view, map -> view.requestDecision(map));
    }
}
