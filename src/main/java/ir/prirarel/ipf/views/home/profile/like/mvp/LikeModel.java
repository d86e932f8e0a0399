/*
 * Loads the liked items of six content types from their database-operation singletons and writes
 * single edited items back, all off the calling thread. Every public method follows one pattern:
 * it creates a fresh MutableLiveData, submits a Callable through a new ExecutorServiceGenerator,
 * and returns the LiveData at once, still empty. The Callable runs the database call and posts its
 * outcome with postValue, which LiveData delivers to observers on the main thread. Callers must
 * therefore observe the returned LiveData rather than read its value right away. Each call yields
 * an independent LiveData, so repeated calls never share results.
 */
package ir.prirarel.ipf.views.home.profile.like.mvp;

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

public class LikeModel {

    private WebServiceIFace webServiceIFace;

    public LikeModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns before the query runs, and the list shows up on the LiveData later, once the worker
     * posts it. Calling twice starts two queries that feed two separate LiveData objects.
     */
    public MutableLiveData<List<News>> getNews() {
        MutableLiveData<List<News>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getNewsList(resultLiveData));
        return resultLiveData;
    }

    /**
     * Built as a Callable so it can be handed to the executor; the lambda captures resultLiveData,
     * which is the only channel back to the caller.
     */
    private Callable getNewsList(final MutableLiveData<List<News>> resultLiveData) {
        return () -> {
            // Uses postValue, not setValue, because this runs on a worker thread and setValue may
            // only be called from the main thread.
            resultLiveData.postValue(NewsDBOperations.getInstance().getAllLikes());
            // Callable must return something, and the real result travels through the LiveData, so
            // null is returned.
            return null;
        };
    }

    /**
     * The result LiveData carries true once the write has finished; nothing else is ever posted to
     * it.
     */
    public LiveData<Boolean> updateNews(final News news) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateNews(news, resultLiveData));
        return resultLiveData;
    }

    private Callable updateNews(final News news, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            NewsDBOperations.getInstance().update(news);
            // Reached only after update returns, so true means the write completed; if update
            // throws, this line is skipped and observers receive nothing at all.
            resultLiveData.postValue(true);
            return null;
        };
    }

    //video
    public MutableLiveData<List<Video>> getVideos() {
        // Same pattern as news: an empty LiveData is returned now, and the liked videos are posted
        // from the worker later.
        MutableLiveData<List<Video>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getVideoList(resultLiveData));
        return resultLiveData;
    }

    private Callable getVideoList(final MutableLiveData<List<Video>> resultLiveData) {
        return () -> {
            resultLiveData.postValue(VideoDBOperations.getInstance().getAllLikes());
            return null;
        };
    }

    /**
     * Writes the video back on a worker thread; the returned LiveData turns true afterwards.
     */
    public LiveData<Boolean> updateVideo(final Video video) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateVideo(video, resultLiveData));
        return resultLiveData;
    }

    private Callable updateVideo(final Video video, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            VideoDBOperations.getInstance().update(video);
            resultLiveData.postValue(true);
            return null;
        };
    }

    //session
    public MutableLiveData<List<Session>> getSessions() {
        MutableLiveData<List<Session>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getSessionList(resultLiveData));
        return resultLiveData;
    }

    private Callable getSessionList(final MutableLiveData<List<Session>> resultLiveData) {
        return () -> {
            // The query result is posted unchecked, so an empty list reaches observers as it is.
            resultLiveData.postValue(SessionDBOperations.getInstance().getAllLikes());
            return null;
        };
    }

    public LiveData<Boolean> updateSession(final Session session) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        // Each call makes its own ExecutorServiceGenerator and LiveData, so no result object is
        // shared between updates.
        new ExecutorServiceGenerator().executeService(updateSession(session, resultLiveData));
        return resultLiveData;
    }

    private Callable updateSession(final Session session, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            SessionDBOperations.getInstance().update(session);
            resultLiveData.postValue(true);
            return null;
        };
    }

    //picture
    public MutableLiveData<List<Picture>> getPictures() {
        MutableLiveData<List<Picture>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getPictureList(resultLiveData));
        return resultLiveData;
    }

    private Callable getPictureList(final MutableLiveData<List<Picture>> resultLiveData) {
        return () -> {
            // Liked pictures are posted from the worker thread like the other types.
            resultLiveData.postValue(PictureDBOperations.getInstance().getAllLikes());
            return null;
        };
    }

    public LiveData<Boolean> updatePicture(final Picture picture) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updatePicture(picture, resultLiveData));
        return resultLiveData;
    }

    private Callable updatePicture(final Picture picture, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            // The picture object passed in is written as given; this class adds no validation or
            // copying before the write.
            PictureDBOperations.getInstance().update(picture);
            resultLiveData.postValue(true);
            return null;
        };
    }

    //instruction
    public MutableLiveData<List<Instruction>> getInstructions() {
        MutableLiveData<List<Instruction>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getInstructionList(resultLiveData));
        return resultLiveData;
    }

    private Callable getInstructionList(final MutableLiveData<List<Instruction>> resultLiveData) {
        return () -> {
            resultLiveData.postValue(InstructionDBOperations.getInstance().getAllLikes());
            return null;
        };
    }

    public LiveData<Boolean> updateInstruction(final Instruction instruction) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateInstruction(instruction, resultLiveData));
        return resultLiveData;
    }

    private Callable updateInstruction(final Instruction instruction, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            InstructionDBOperations.getInstance().update(instruction);
            resultLiveData.postValue(true);
            return null;
        };
    }

    //contributor
    public MutableLiveData<List<Contributor>> getContributors() {
        MutableLiveData<List<Contributor>> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(getContributorList(resultLiveData));
        return resultLiveData;
    }

    private Callable getContributorList(final MutableLiveData<List<Contributor>> resultLiveData) {
        return () -> {
            // Contributors follow the same read path; the LiveData stays empty until this line
            // runs.
            resultLiveData.postValue(ContributorDBOperations.getInstance().getAllLikes());
            return null;
        };
    }

    public LiveData<Boolean> updateContributor(final Contributor contributor) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateContributor(contributor, resultLiveData));
        return resultLiveData;
    }

    private Callable updateContributor(final Contributor contributor, final MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            ContributorDBOperations.getInstance().update(contributor);
            // Posting true after the write ensures an observer never sees success before the
            // update call has returned.
            resultLiveData.postValue(true);
            return null;
        };
    }
}
