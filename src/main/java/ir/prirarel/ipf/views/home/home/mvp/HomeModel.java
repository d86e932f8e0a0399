/*
 * Loads the home screen's content from five web calls, parses each response into a list on one
 * shared Home, and emits that Home through resultDetailsLiveData after every parse. A caller then
 * hands the Home to getHomeData. It returns an empty LiveData until the news, video, session,
 * picture and speaker lists are all set. Otherwise it merges items with their stored database rows
 * on a background executor before posting the Home. The update methods and isUnReadNotification
 * each run one database operation off the main thread and report through a fresh LiveData; the
 * parsers call setValue, so they must run on the main thread.
 */
package ir.prirarel.ipf.views.home.home.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Home;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.NewsTypeEnum;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.model.SpeakerType;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.web_service.ResultModel;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeModel {
    /**
     * Emits detailsModel after each parser call; the same Home instance is emitted every time, so
     * observers also see lists filled by earlier parsers.
     */
    private final MutableLiveData<Home> resultDetailsLiveData = new MutableLiveData<>();
    /**
     * One Home shared by all parsers and kept across getHome calls; each parser replaces only its
     * own list, so a list set earlier stays until overwritten.
     */
    private final Home detailsModel = new Home();
    /**
     * Supplies the Android context for WebService, LanguageUtils and WebServiceCaller, and the
     * lifecycle owner that scopes the getHome observer.
     */
    private WebServiceIFace webServiceIFace;

    public HomeModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    /**
     * Starts the five requests and wires their combined result to the parsers; it returns
     * immediately, so callers read the output from getResultDetailsLiveData.
     */
    public void getHome() {
        Log.d("TAG", "getHome: ");
        MutableLiveData<HashMap<String, Object>> mutableLiveDataList = new MutableLiveData<>();
        // Keys are ResponseTags names; the observer below reads results back by these same names,
        // so a key changed here must change there too.
        HashMap<String, Callable> callHashMap = new HashMap<>();
        callHashMap.put(ResponseTags.NEWS.name(), WebService.getInstance(webServiceIFace.getContext()).getNews(NewsTypeEnum.NewsDate.getType(), 1, true));
        callHashMap.put(ResponseTags.VIDEO.name(), WebService.getInstance(webServiceIFace.getContext()).getVideos(1, true));
        callHashMap.put(ResponseTags.PICTURE.name(), WebService.getInstance(webServiceIFace.getContext()).getPictures(1, true));
        callHashMap.put(ResponseTags.SESSION.name(), WebService.getInstance(webServiceIFace.getContext()).getSessions(1, true));
        callHashMap.put(ResponseTags.SPEAKER.name(), WebService.getInstance(webServiceIFace.getContext()).getSpeaker());


        // Results arrive in mutableLiveDataList as one map from tag name to response object, which
        // the observer below consumes.
        WebServiceCaller.getInstance(webServiceIFace).callSeriesAll(callHashMap, mutableLiveDataList, true, true, false);
        // The observer is bound to the lifecycle owner, so it only runs while that owner is active
        // and is removed when the owner is destroyed.
        mutableLiveDataList.observe(webServiceIFace.getLifecycleOwner(), results -> {

            // An empty map skips every parser, so resultDetailsLiveData does not emit and the
            // screen gets no Home from this round.
            if (results.size() != 0) {
                // requireNonNull throws if a tag is missing from a non-empty map. Each parser
                // calls setValue, so this block emits five times. getHomeData passes its null
                // check only after getSpeaker, the last call.
                getNews(Objects.requireNonNull(results.get(ResponseTags.NEWS.name()), ""));
                getVideos(Objects.requireNonNull(results.get(ResponseTags.VIDEO.name()), ""));
                getSessions(Objects.requireNonNull(results.get(ResponseTags.SESSION.name()), ""));
                getPictures(Objects.requireNonNull(results.get(ResponseTags.PICTURE.name()), ""));
                getSpeaker(Objects.requireNonNull(results.get(ResponseTags.SPEAKER.name()), ""));
            }
        });

    }

    /**
     * Observed by HomePresenter; since LiveData keeps its latest value, a newly added observer
     * immediately receives the last emitted Home.
     */
    public MutableLiveData<Home> getResultDetailsLiveData() {
        return resultDetailsLiveData;
    }


    /**
     * Returns a LiveData that never emits while any of news, video, session, picture or speaker
     * lists is still null. Instruction and contributor lists are not required.
     */
    public MutableLiveData<Home> getHomeData(Home homeModel) {
        // A new LiveData per call, so each caller's observer sees only the result of its own
        // request.
        MutableLiveData<Home> resultLiveData = new MutableLiveData<>();

        // wait until every required list has been loaded
        if (homeModel.getNewsList() == null ||
                homeModel.getVideoList() == null ||
                homeModel.getSessionList() == null ||
                homeModel.getPictureList() == null ||
                homeModel.getSpeakerList() == null) {
            // Returning before any work is scheduled means this LiveData never gets a value;
            // HomePresenter calls again on the next emission of resultDetailsLiveData.
            return resultLiveData;
        }

        // The task mutates the passed Home in place and posts that same object, so the caller's
        // reference shows the merged lists once it completes.
        new ExecutorServiceGenerator().executeService(getHome(homeModel, resultLiveData));

        return resultLiveData;
    }

    /**
     * Runs on the executor thread, hence postValue below rather than setValue. Instruction and
     * contributor lists may be null and are then skipped. The speaker list is posted as parsed,
     * with no database merge.
     */
    private Callable getHome(Home homeModel, MutableLiveData<Home> resultLiveData) {
        return () -> {

            List<News> newsList = homeModel.getNewsList();
            if (newsList != null) {
                homeModel.setNewsList(getNewsList(newsList));
            }

            List<Video> videoList = homeModel.getVideoList();
            if (videoList != null) {
                homeModel.setVideoList(getVideoList(videoList));
            }

            List<Session> sessionList = homeModel.getSessionList();
            if (sessionList != null) {
                homeModel.setSessionList(getSessionList(sessionList));
            }

            List<Picture> pictureList = homeModel.getPictureList();
            if (pictureList != null) {
                homeModel.setPictureList(getPictureList(pictureList));

            }

            List<Instruction> instructionList = homeModel.getInstructionList();
            if (instructionList != null) {
                homeModel.setInstructionList(getInstructionList(instructionList));
            }

            List<Contributor> contributorList = homeModel.getContributorList();
            if (contributorList != null) {
                homeModel.setContributorList(getContributorList(contributorList));
            }

            // postValue hands delivery to the main thread; if several posts land before delivery,
            // observers receive only the last.
            resultLiveData.postValue(homeModel);


            return null;
        };

    }

    // keeps the locally stored bookmark/like state and saves each item to the database
    private List<News> getNewsList(List<News> newsList) {

        // Example: a server item with id 7 whose stored row has bookmark true, like false and _id
        // 3 leaves with bookmark true, like false and _id 3. That row is then rewritten with the
        // server's other fields. Each item costs one lookup plus one write.
        for (int i = 0; i < newsList.size(); i++) {

            News news = NewsDBOperations.getInstance().getNews(newsList.get(i).getId());

            News newNews = newsList.get(i);

            if (news != null) {
                newNews.setBookmark(news.isBookmark());
                newNews.setLike(news.isLike());
                newNews._id = news._id;
                NewsDBOperations.getInstance().update(newNews);
                // newNews is already the element at i, so this set leaves the list unchanged; the
                // list is mutated in place and returned as the same object.
                newsList.set(i, newNews);
            } else {
                NewsDBOperations.getInstance().insert(newNews);
            }

        }

        return newsList;
    }

    /**
     * Same merge as getNewsList, for videos: stored bookmark, like and _id are copied onto the
     * server item before the update, and items with no stored row are inserted.
     */
    private List<Video> getVideoList(List<Video> videoList) {

        for (int i = 0; i < videoList.size(); i++) {

            Video video = VideoDBOperations.getInstance().getVideo(videoList.get(i).getId());

            Video newVideo = videoList.get(i);

            if (video != null) {
                newVideo.setBookmark(video.isBookmark());
                newVideo.setLike(video.isLike());
                newVideo._id = video._id;
                VideoDBOperations.getInstance().update(newVideo);
                videoList.set(i, newVideo);

            } else {
                VideoDBOperations.getInstance().insert(newVideo);
            }

        }

        return videoList;
    }

    /**
     * Same merge for sessions, keyed by getId; the input list is modified in place and returned.
     */
    private List<Session> getSessionList(List<Session> sessionList) {


        for (int i = 0; i < sessionList.size(); i++) {

            Session session = SessionDBOperations.getInstance().getSession(sessionList.get(i).getId());

            Session newSession = sessionList.get(i);

            if (session != null) {
                newSession.setBookmark(session.isBookmark());
                newSession.setLike(session.isLike());
                newSession._id = session._id;
                SessionDBOperations.getInstance().update(newSession);
                sessionList.set(i, newSession);
            } else {
                SessionDBOperations.getInstance().insert(newSession);
            }

        }

        return sessionList;
    }

    /**
     * Same merge for pictures, keyed by getId; items without a stored row are inserted as they
     * came from the server.
     */
    private List<Picture> getPictureList(List<Picture> pictureList) {


        for (int i = 0; i < pictureList.size(); i++) {


            Picture picture = PictureDBOperations.getInstance().getPicture(pictureList.get(i).getId());

            Picture newPicture = pictureList.get(i);

            if (picture != null) {
                newPicture.setBookmark(picture.isBookmark());
                newPicture.setLike(picture.isLike());
                newPicture._id = picture._id;
                PictureDBOperations.getInstance().update(newPicture);
                pictureList.set(i, newPicture);
            } else {
                PictureDBOperations.getInstance().insert(newPicture);
            }

        }

        return pictureList;
    }

    /**
     * Same merge for instructions; only reached when the Home already carries a non-null
     * instruction list.
     */
    private List<Instruction> getInstructionList(List<Instruction> instructionList) {


        for (int i = 0; i < instructionList.size(); i++) {
            Instruction instruction = InstructionDBOperations.getInstance().getInstruction(instructionList.get(i).getId());

            Instruction newInstruction = instructionList.get(i);

            if (instruction != null) {
                newInstruction.setBookmark(instruction.isBookmark());
                newInstruction.setLike(instruction.isLike());
                newInstruction._id = instruction._id;
                InstructionDBOperations.getInstance().update(newInstruction);
                instructionList.set(i, newInstruction);

            } else {
                InstructionDBOperations.getInstance().insert(newInstruction);
            }

        }

        return instructionList;
    }

    /**
     * Returns the list unchanged, so contributors get no database merge.
     */
    private List<Contributor> getContributorList(List<Contributor> contributorList) {

        return contributorList;
    }


    private void getBanner(Object data) {
    }

    /**
     * Parser for the NEWS response. It reads data.getData() as a JSON array, takes the first
     * object and deserializes that object's "items" string with Gson. Any input that is not a
     * ResultModel, including null, yields an empty list instead.
     */
    public void getNews(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                // An empty array makes getJSONObject(0) throw JSONException, as does a missing
                // "items" key; both become the RuntimeException below.
                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<News>>() {
                }.getType();

                List<News> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);

                detailsModel.setNewsList(resultData);
            } catch (JSONException e) {
                // After this throw the news list keeps its previous value and setValue is not
                // reached, so no emission happens for this response.
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setNewsList(new ArrayList<>());
        }

        // Emits even when the list is empty, so each parser call produces exactly one emission.
        resultDetailsLiveData.setValue(detailsModel);
    }

    /**
     * Same parsing as getNews, for instructions; getHome does not request instructions, and
     * getHomeData treats this list as optional.
     */
    public void getInstructions(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Instruction>>() {
                }.getType();

                List<Instruction> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);

                detailsModel.setInstructionList(resultData);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setInstructionList(new ArrayList<>());
        }

        resultDetailsLiveData.setValue(detailsModel);
    }

    /**
     * Parses speakers like getNews, then filters them before storing.
     */
    public void getSpeaker(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Speaker>>() {
                }.getType();

                List<Speaker> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);

                // keep only starting speakers in the current layout direction's language
                List<Speaker> finalList = new ArrayList<>();
                for (Speaker speaker : resultData) {
                    if (LanguageUtils.getInstance().isLTR(webServiceIFace.getContext())) {
                        // Example: of two START speakers with lan 2 and lan 0, an LTR context
                        // keeps only the lan 2 one, otherwise only the lan 0 one; a non-START
                        // speaker is dropped either way. A speaker with a null type throws
                        // NullPointerException, since equals is called on getType's result.
                        if (speaker.getType().equals(SpeakerType.START.getValue()) && speaker.getLan() == 2) {
                            finalList.add(speaker);
                        }
                    } else {
                        if (speaker.getType().equals(SpeakerType.START.getValue()) && speaker.getLan() == 0) {
                            finalList.add(speaker);
                        }
                    }
                }

                detailsModel.setSpeakerList(finalList);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setSpeakerList(new ArrayList<>());
        }

        resultDetailsLiveData.setValue(detailsModel);
    }

    /**
     * Video parser with the same shape and failure cases as getNews.
     */
    public void getVideos(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Video>>() {
                }.getType();

                List<Video> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);

                detailsModel.setVideoList(resultData);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setVideoList(new ArrayList<>());
        }

        resultDetailsLiveData.setValue(detailsModel);

    }

    /**
     * Session parser with the same shape and failure cases as getNews.
     */
    public void getSessions(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Session>>() {
                }.getType();

                List<Session> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);

                detailsModel.setSessionList(resultData);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setSessionList(new ArrayList<>());
        }

        resultDetailsLiveData.setValue(detailsModel);
    }

    /**
     * Picture parser with the same shape and failure cases as getNews.
     */
    public void getPictures(Object data) {

        if (data instanceof ResultModel) {


            try {

                JSONArray bodyJsonArray = new JSONArray((((ResultModel) data).getData()).toString());

                JSONObject firstBodyJsonObject = bodyJsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Picture>>() {
                }.getType();

                List<Picture> resultData = new Gson().fromJson(firstBodyJsonObject.getString("items"), listType);


                detailsModel.setPictureList(resultData);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        } else {
            detailsModel.setPictureList(new ArrayList<>());
        }

        resultDetailsLiveData.setValue(detailsModel);
    }


    /**
     * Ignores its argument and always stores an empty contributor list before emitting.
     */
    public void getContributors(Object data) {


        detailsModel.setContributorList(new ArrayList<>());

        resultDetailsLiveData.setValue(detailsModel);
    }

    /**
     * Returns at once; the update runs on the executor and true is posted when it finishes. If the
     * update throws, nothing is posted.
     */
    public LiveData<Boolean> updateNews(News newNews) {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updateNews(newNews, resultLiveData));

        return resultLiveData;
    }

    private Callable updateNews(News newNews, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            NewsDBOperations.getInstance().update(newNews);
            resultLiveData.postValue(true);

            return null;
        };
    }

    /**
     * Same pattern as updateNews, for a video row.
     */
    public LiveData<Boolean> updateVideo(Video newVideo) {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updateVideo(newVideo, resultLiveData));

        return resultLiveData;
    }

    private Callable updateVideo(Video newVideo, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            VideoDBOperations.getInstance().update(newVideo);
            resultLiveData.postValue(true);

            return null;
        };
    }

    /**
     * Same pattern as updateNews, for a session row.
     */
    public LiveData<Boolean> updateSession(Session newSession) {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updateSession(newSession, resultLiveData));

        return resultLiveData;
    }

    private Callable updateSession(Session newSession, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            SessionDBOperations.getInstance().update(newSession);
            resultLiveData.postValue(true);

            return null;
        };
    }

    /**
     * Same pattern as updateNews, for a picture row.
     */
    public LiveData<Boolean> updatePicture(Picture newPicture) {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updatePicture(newPicture, resultLiveData));

        return resultLiveData;
    }

    private Callable updatePicture(Picture newPicture, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            PictureDBOperations.getInstance().update(newPicture);
            resultLiveData.postValue(true);

            return null;
        };
    }

    /**
     * Same pattern as updateNews, for an instruction row.
     */
    public LiveData<Boolean> updateInstruction(Instruction newInstruction) {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updateInstruction(newInstruction, resultLiveData));

        return resultLiveData;
    }

    private Callable updateInstruction(Instruction newInstruction, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            InstructionDBOperations.getInstance().update(newInstruction);
            resultLiveData.postValue(true);

            return null;
        };
    }


    /**
     * Posts true when getNotifications(false) returns at least one entry and false otherwise, with
     * the query run off the main thread.
     */
    public LiveData<Boolean> isUnReadNotification() {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(isUnRead(resultLiveData));

        return resultLiveData;
    }

    private Callable isUnRead(MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            if (NotificationDBOperations.getInstance().getNotifications(false).size() > 0) {
                resultLiveData.postValue(true);
            } else {
                resultLiveData.postValue(false);
            }

            return null;
        };
    }

    /**
     * Names serve as keys in getHome's request and result maps; getHome uses five of these tags,
     * while BANNER, INSTRUCTION and CONTRIBUTOR are not requested there.
     */
    public enum ResponseTags {
        BANNER,
        NEWS,
        VIDEO,
        PICTURE,
        INSTRUCTION,
        CONTRIBUTOR,
        SESSION,
        SPEAKER
    }

}
