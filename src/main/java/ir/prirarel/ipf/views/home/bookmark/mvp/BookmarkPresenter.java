/*
 * Connects the bookmark fragment to BookmarkModel. Each get method asks the model for one content
 * type's bookmarks and forwards the posted list to the fragment's matching requestDecision method.
 * Each update method asks the model to save one item. The fragment plays three roles here: the
 * model's WebServiceIFace, the LifecycleOwner for every observer, and the target of the callbacks.
 */
package ir.prirarel.ipf.views.home.bookmark.mvp;

import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.views.home.bookmark.BookmarkFragment;

import java.util.List;

public class BookmarkPresenter {
    private BookmarkModel model;
    private BookmarkFragment view;

    public BookmarkPresenter(BookmarkFragment view) {
        this.view = view;
        // The fragment itself is passed in as the model's WebServiceIFace, so BookmarkFragment has
        // to implement that interface for this to compile.
        model = new BookmarkModel(view);
    }

    public void getNews(){
        // With the fragment as LifecycleOwner, the list is delivered only while the fragment is at
        // least started, and the observer is dropped when the fragment is destroyed. Every call
        // makes a new LiveData, so calling twice gives two separate reads and two callbacks.
        model.getNews().observe(view, newsList -> view.requestDecisionNews(newsList));
    }

    public void getVideos(){
        model.getVideos().observe(view, videos -> view.requestDecisionVideo(videos));
    }

    public void getPictures(){
        model.getPictures().observe(view, pictures -> view.requestDecisionPicture(pictures));
    }

    public void getInstructions(){
        model.getInstructions().observe(view, instructions -> view.requestDecisionInstruction(instructions));
    }

    public void getSessions(){
        model.getSessions().observe(view, sessions -> view.requestDecisionSession(sessions));
    }

    public void getContributors(){
        model.getContributors().observe(view, contributors -> view.requestDecisionContributor(contributors));
    }

    public void updateNews(News news){
        // The observer ignores the posted true. The model has already queued the write before
        // observe is reached, so the write runs whether or not anyone observes.
        model.updateNews(news).observe(view, aBoolean -> {

        });
    }

    public void updateVideo(Video video){
        model.updateVideo(video).observe(view, aBoolean -> {

        });
    }

    public void updateSession(Session session){
        model.updateSession(session).observe(view, aBoolean -> {

        });
    }

    public void updatePicture(Picture picture){
        model.updatePicture(picture).observe(view, aBoolean -> {

        });
    }

    public void updateInstruction(Instruction instruction){
        model.updateInstruction(instruction).observe(view, aBoolean -> {

        });
    }

    public void updateContributor(Contributor contributor){
        model.updateContributor(contributor).observe(view, aBoolean -> {

        });
    }
}
