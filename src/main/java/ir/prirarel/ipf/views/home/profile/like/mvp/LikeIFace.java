/*
 * Callback contract for receiving liked items, split into six content types with one method per
 * type. Each call hands over the whole list of that type at once, with no paging or per-item
 * calls.
 */
package ir.prirarel.ipf.views.home.profile.like.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;

import java.util.List;

public interface LikeIFace {

    void requestDecisionNews(List<News> newsList);
    void requestDecisionVideo(List<Video> videoList);
    void requestDecisionSession(List<Session> sessionList);
    void requestDecisionContributor(List<Contributor> contributorList);
    void requestDecisionInstruction(List<Instruction> instructionList);
    void requestDecisionPicture(List<Picture> pictureList);
}
