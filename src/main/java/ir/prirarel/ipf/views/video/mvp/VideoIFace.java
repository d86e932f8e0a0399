/*
 * Callbacks through which the video presenter hands fetched pages and like or bookmark results to
 * its view.
 */
package ir.prirarel.ipf.views.video.mvp;

import ir.prirarel.ipf.model.Video;

import java.util.List;

public interface VideoIFace {
    void requestDecision(List<Video> videoList);
    void requestDecisionLike(Video video,int position);
    void requestDecisionBookmark(Video video,int position);

}
