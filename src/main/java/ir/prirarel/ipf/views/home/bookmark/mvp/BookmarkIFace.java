/*
 * Declares six callbacks, one for each bookmarked content type (news, video, session, picture,
 * instruction and contributor), and each one receives the list of that type's items. The presenter
 * in this package calls methods with these same names on its fragment once the model posts each
 * list.
 */
package ir.prirarel.ipf.views.home.bookmark.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;

import java.util.List;

public interface BookmarkIFace {

    void requestDecisionNews(List<News> newsList);


    void requestDecisionVideo(List<Video> videoList);

    void requestDecisionSession(List<Session> sessions);

    void requestDecisionPicture(List<Picture> pictures);

    void requestDecisionInstruction(List<Instruction> instructions);

    void requestDecisionContributor(List<Contributor> contributors);
}
