package ir.prirarel.ipf.views.download.mvp;

import ir.prirarel.ipf.model.Download;

import java.util.List;

/**
 * This is download interface to the communicate between presenter and view
 */
public interface DownloadIFace {
    /**
     * The presenter calls this with the full list of downloads.
     */
    void requestDecision(List<Download> downloads);
}
