/*
 * Loads the bookmarked items of six content types from their database-operation singletons, and
 * saves changes to single items, without making the caller wait. Every public method follows one
 * pattern. It makes a fresh MutableLiveData, wraps the database work in a Callable built by its
 * private twin, hands that Callable to a new ExecutorServiceGenerator, and returns the LiveData at
 * once while it is still empty. The Callable later posts either the fetched list or true. Callers
 * must therefore observe the returned LiveData rather than read its value right away. No state is
 * shared between calls, and each result has its own LiveData.
 */
package ir.prirarel.ipf.views.home.bookmark.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.util.List;
import java.util.concurrent.Callable;

public class BookmarkModel {
    private WebServiceIFace webServiceIFace;

    public BookmarkModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns before the read has run. The LiveData holds no value until the Callable posts the
     * list, so an observer attached now fires once that happens.
     */
    public MutableLiveData<List<News>> getNews(){
        MutableLiveData<List<News>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getNewsList(mutableLiveData));
        return mutableLiveData;
    }

    /**
     * Builds the task for getNews but does not run it. The return type is a raw Callable, so
     * whatever runs it gets an untyped null result, which nothing here reads.
     */
    private Callable getNewsList(MutableLiveData<List<News>> mutableLiveData){
        return () -> {
            List<News> news = NewsDBOperations.getInstance().getAllBookmarks();
            // Unlike setValue, postValue may be called from a worker thread, and LiveData then
            // dispatches the list on the main thread. If getAllBookmarks throws, this line is
            // skipped and observers receive nothing.
            mutableLiveData.postValue(news);
            // A Callable must return a value. Null is returned because the real result travels
            // through the LiveData.
            return null;
        };
    }

    /**
     * The LiveData only ever receives true, and only after update returns. It never carries false,
     * so a write that throws shows up as no value at all.
     */
    public LiveData<Boolean> updateNews(News news){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateNews(news, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updateNews(News news, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            NewsDBOperations.getInstance().update(news);
            mutableLiveData.postValue(true);
            return null;
        };
    }

    /**
     * Follows the same flow as getNews, reading from VideoDBOperations instead.
     */
    public MutableLiveData<List<Video>> getVideos() {
        MutableLiveData<List<Video>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getVideoList(mutableLiveData));
        return mutableLiveData;
    }

    private Callable getVideoList(MutableLiveData<List<Video>> mutableLiveData){
        return () -> {
            List<Video> videos = VideoDBOperations.getInstance().getAllBookmarks();
            mutableLiveData.postValue(videos);
            return null;
        };
    }

    /**
     * Follows the same flow as updateNews for a Video. True is posted only after
     * VideoDBOperations.update returns.
     */
    public LiveData<Boolean> updateVideo(Video video){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateVideo(video, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updateVideo(Video video, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            VideoDBOperations.getInstance().update(video);
            mutableLiveData.postValue(true);
            return null;
        };
    }

    /**
     * Follows the same flow as getNews, with the list read from SessionDBOperations.
     */
    public MutableLiveData<List<Session>> getSessions() {
        MutableLiveData<List<Session>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getSessionList(mutableLiveData));
        return mutableLiveData;
    }

    private Callable getSessionList(MutableLiveData<List<Session>> mutableLiveData){
        return () -> {
            List<Session> sessions = SessionDBOperations.getInstance().getAllBookmarks();
            mutableLiveData.postValue(sessions);
            return null;
        };
    }

    /**
     * Follows the same flow as updateNews, writing through SessionDBOperations.
     */
    public LiveData<Boolean> updateSession(Session session){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateSession(session, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updateSession(Session session, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            SessionDBOperations.getInstance().update(session);
            mutableLiveData.postValue(true);
            return null;
        };
    }

    /**
     * Follows the same flow as getNews, with the list read from PictureDBOperations.
     */
    public MutableLiveData<List<Picture>> getPictures() {
        MutableLiveData<List<Picture>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getPictureList(mutableLiveData));
        return mutableLiveData;
    }

    private Callable getPictureList(MutableLiveData<List<Picture>> mutableLiveData){
        return () -> {
            List<Picture> pictures = PictureDBOperations.getInstance().getAllBookmarks();
            mutableLiveData.postValue(pictures);
            return null;
        };
    }

    /**
     * Follows the same flow as updateNews, writing through PictureDBOperations.
     */
    public LiveData<Boolean> updatePicture(Picture picture){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updatePicture(picture, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updatePicture(Picture picture, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            PictureDBOperations.getInstance().update(picture);
            mutableLiveData.postValue(true);
            return null;
        };
    }

    /**
     * Follows the same flow as getNews, with the list read from InstructionDBOperations.
     */
    public MutableLiveData<List<Instruction>> getInstructions() {
        MutableLiveData<List<Instruction>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getInstructionList(mutableLiveData));
        return mutableLiveData;
    }

    private Callable getInstructionList(MutableLiveData<List<Instruction>> mutableLiveData){
        return () -> {
            List<Instruction> instructions = InstructionDBOperations.getInstance().getAllBookmarks();
            mutableLiveData.postValue(instructions);
            return null;
        };
    }

    /**
     * Follows the same flow as updateNews, writing through InstructionDBOperations.
     */
    public LiveData<Boolean> updateInstruction(Instruction instruction){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateInstruction(instruction, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updateInstruction(Instruction instruction, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            InstructionDBOperations.getInstance().update(instruction);
            mutableLiveData.postValue(true);
            return null;
        };
    }

    /**
     * Follows the same flow as getNews, with the list read from ContributorDBOperations.
     */
    public MutableLiveData<List<Contributor>> getContributors() {
        MutableLiveData<List<Contributor>> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getContributorList(mutableLiveData));
        return mutableLiveData;
    }

    private Callable getContributorList(MutableLiveData<List<Contributor>> mutableLiveData){
        return () -> {
            List<Contributor> contributors = ContributorDBOperations.getInstance().getAllBookmarks();
            mutableLiveData.postValue(contributors);
            return null;
        };
    }

    /**
     * Follows the same flow as updateNews, writing through ContributorDBOperations.
     */
    public LiveData<Boolean> updateContributor(Contributor contributor){
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateContributor(contributor, mutableLiveData));
        return mutableLiveData;
    }

    /**
     * The lambda holds the caller's Contributor reference, not a copy. Any change the caller makes
     * to that object before the task runs therefore reaches the database write. The same holds for
     * every other update task in this class.
     */
    private Callable updateContributor(Contributor contributor, MutableLiveData<Boolean> mutableLiveData){
        return () -> {
            ContributorDBOperations.getInstance().update(contributor);
            mutableLiveData.postValue(true);
            return null;
        };
    }
}
