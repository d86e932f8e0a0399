/*
 * Requests downloads from DownloadModel and passes each decoded list to
 * DownloadActivity.requestDecision, observing with the activity as lifecycle owner.
 */
package ir.prirarel.ipf.views.download.mvp;

import ir.prirarel.ipf.views.download.DownloadActivity;

public class DownloadPresenter {
    private DownloadActivity view;
    private DownloadModel model;

    public DownloadPresenter(DownloadActivity view) {
        this.view = view;
        this.model = new DownloadModel(view);
    }

    public void getDownloads(boolean showProgress) {
        model
                .getDownloads(showProgress)
                .observe(view, downloads -> view.requestDecision(downloads));
    }
}
