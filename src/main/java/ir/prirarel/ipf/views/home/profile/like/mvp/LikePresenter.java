/*
 * Connects LikeFragment to a LikeModel. Each get method starts a load and forwards the resulting
 * list to the matching requestDecision callback, and each update method starts a write. The
 * fragment serves as the LifecycleOwner for every observation, so callbacks arrive only while it
 * is at least started, and observers are dropped when it is destroyed.
 */
package ir.prirarel.ipf.views.home.profile.like.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.views.home.profile.like.LikeFragment;

import java.util.List;

public class LikePresenter {

    private LikeModel model;
    private LikeFragment view;

    public LikePresenter(LikeFragment view) {
        this.view = view;
        // The fragment is also passed as the WebServiceIFace the model is constructed with.
        model = new LikeModel(view);
    }

    public void getNews() {
        // A new LiveData is observed on every call, so calling getNews twice registers two
        // observers and delivers two lists.
        model.getNews().observe(view, newsList -> {
            view.requestDecisionNews(newsList);
        });
    }

    public void getVideos() {
        model.getVideos().observe(view, videoList -> {
            view.requestDecisionVideo(videoList);
        });
    }
    public void getPictures() {
        model.getPictures().observe(view, pictureList -> {
            view.requestDecisionPicture(pictureList);
        });
    }

    public void getInstructions() {
        model.getInstructions().observe(view, instructionList -> {
            view.requestDecisionInstruction(instructionList);
        });
    }

    public void getSessions() {
        model.getSessions().observe(view, sessionList -> {
            view.requestDecisionSession(sessionList);
        });
    }

    public void getContributors() {
        model.getContributors().observe(view, contributorList -> {
            view.requestDecisionContributor(contributorList);
        });
    }

    public void updateNews(News news) {
        // The write is already submitted by model.updateNews; the empty observer only subscribes
        // to the true result, which is then discarded.
        model.updateNews(news).observe(view, aBoolean -> {});
    }

    public void updateVideo(Video video) {
        model.updateVideo(video).observe(view, aBoolean -> {});
    }

    public void updateSession(Session session) {
        model.updateSession(session).observe(view, aBoolean -> {});
    }

    public void updatePicture(Picture picture) {
        model.updatePicture(picture).observe(view, aBoolean -> {});
    }

    public void updateInstruction(Instruction instruction) {
        model.updateInstruction(instruction).observe(view, aBoolean -> {});
    }

    public void updateContributor(Contributor contributor) {
        model.updateContributor(contributor).observe(view, aBoolean -> {});
    }
}
