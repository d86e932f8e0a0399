/*
 * Fetches a page of videos from the web service and merges it with the local database. The merged
 * list is delivered through LiveData. The raw response arrives on a LiveData observed with the
 * view's lifecycle owner. Parsing happens there, and database work then runs on an executor.
 * Stored like and bookmark flags override the server copy, and videos not yet stored are inserted.
 * update only writes one Video to the database and signals completion.
 */
package ir.prirarel.ipf.views.video.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoModel {
    private WebServiceIFace webServiceIFace;

    public VideoModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns at once with an empty LiveData, which receives the merged list after the request,
     * parsing and database steps finish.
     */
    public MutableLiveData<List<Video>> getVideos(int page, boolean showProgress) {
        MutableLiveData responseLiveData = new MutableLiveData<>();
        MutableLiveData<List<Video>> resultData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getVideos(page, false), responseLiveData, showProgress);
        // The observer stays tied to the view's lifecycle owner. Each call adds a new observer on
        // a fresh LiveData.
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("response videoes", response.toString());
            try {
                // The response must be a JSON array whose first object has an "items" field
                // holding the video list. Any other shape throws JSONException and goes to the
                // error path.
                JSONObject jsonObject = new JSONArray(response.toString()).getJSONObject(0);
                final Type listType = new TypeToken<List<Video>>() {
                }.getType();
                List<Video> videos = new Gson().fromJson(jsonObject.getString("items"), listType);
                new ExecutorServiceGenerator().executeService(getVideoList(videos, resultData));
                // The progress indicator is hidden as soon as parsing succeeds, even though the
                // database merge may still be running.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }

        });
        return resultData;
    }


    /**
     * Runs off the main thread. For each fetched video it looks up the stored row by id. If a row
     * is found, the local like and bookmark flags and the local _id are copied onto the fetched
     * copy, which is then written back.
     */
    private Callable getVideoList(List<Video> videos, MutableLiveData<List<Video>> resultData) {
        return () -> {
            for (int i = 0; i < videos.size(); i++) {
                Video stored = VideoDBOperations.getInstance().getVideo(videos.get(i).getId());
                Video fetched = videos.get(i);
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    // Copying the local _id makes the later update write to the existing database
                    // row.
                    fetched._id = stored._id;
                    VideoDBOperations.getInstance().update(fetched);
                    videos.set(i, fetched);
                } else
                    VideoDBOperations.getInstance().insert(fetched);
            }
            // postValue is used because this runs on a background thread. Observers receive the
            // list on the main thread.
            resultData.postValue(videos);
            return null;
        };
    }

    /**
     * Saves the video on the executor and posts true when done. The returned LiveData carries only
     * that completion signal.
     */
    public LiveData<Boolean> update(Video data) {
        MutableLiveData<Boolean> resultData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateVideo(data, resultData));
        return resultData;
    }

    private Callable updateVideo(Video data, MutableLiveData<Boolean> resultData) {
        return () -> {
            VideoDBOperations.getInstance().update(data);
            resultData.postValue(true);
            return null;
        };
    }
}
