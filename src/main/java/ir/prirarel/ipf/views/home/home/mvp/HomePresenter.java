/*
 * Connects HomeFragment to HomeModel. getHome starts the network load and feeds every emitted Home
 * into getHomeData, whose merged result goes to the fragment's requestDecision. Other methods
 * forward unread-notification checks and item updates to the model, with every observer scoped to
 * the fragment's lifecycle.
 */
package ir.prirarel.ipf.views.home.home.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Home;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.views.home.home.HomeFragment;

public class HomePresenter {
    private HomeFragment view;

    private HomeModel model;

    public HomePresenter(HomeFragment view) {
        this.view = view;
        // The fragment also serves as the model's WebServiceIFace, supplying its context and
        // lifecycle owner.
        this.model = new HomeModel(this.view);
    }

    public void getHome() {
        model.getHome();
        // Each emission, one per parser, triggers getHomeData; only an emission that arrives once
        // all five lists are set yields a Home for the view.
        model.getResultDetailsLiveData().observe(view, home -> {
            getHomeData(home);
        });
    }


    public void isUnReadNotification() {

        model.isUnReadNotification().observe(view, isUnRead -> view.requestIsUnReadNotification(isUnRead));

    }


    public void getHomeData(Home home) {

        model.getHomeData(home).observe(view, homeModel -> view.requestDecision(homeModel));
    }

    public void updateNews(News news) {
        // The write is already queued inside model.updateNews before observe is called; this empty
        // observer ignores the posted true.
        model.updateNews(news).observe(view, result -> {
        });
    }

    public void updateVideo(Video video) {
        model.updateVideo(video).observe(view, result -> {
        });
    }

    public void updateSession(Session session) {
        model.updateSession(session).observe(view, result -> {
        });
    }

    public void updatePicture(Picture picture) {
        model.updatePicture(picture).observe(view, result -> {
        });
    }

    public void updateInstruction(Instruction instruction) {
        model.updateInstruction(instruction).observe(view, result -> {
        });
    }

    public void updateContributor(Contributor contributor) {
    }
}
