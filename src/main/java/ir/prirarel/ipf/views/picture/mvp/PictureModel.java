/*
 * Loads a page of pictures from the web service, merges it with locally stored pictures, and
 * writes single pictures back to the local database. getPictures passes the request to
 * WebServiceCaller, which fills a response LiveData observed with the interface's lifecycle owner.
 * The parsed list is then merged with the database on a background task and posted to the LiveData
 * returned to the caller. update runs its database write the same way and reports through its own
 * LiveData.
 */
package ir.prirarel.ipf.views.picture.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureModel {

    private WebServiceIFace webServiceIFace;

    public PictureModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns at once; the returned LiveData gets a value only after the response is parsed and
     * every picture is saved.
     */
    public MutableLiveData<List<Picture>> getPictures(int page, boolean canShowProgress) {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<List<Picture>> liveData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext())
                        .getPictures(page, false), responseLiveData, canShowProgress);
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("response picture", response.toString());
                    try {
                        // The response must be a JSON array whose first object holds the picture
                        // list as a JSON string under "items"; any JSONException is rethrown
                        // unchecked on the observer's thread.
                        JSONObject mainObject = new JSONArray(response.toString()).getJSONObject(0);
                        Type pictureType = new TypeToken<List<Picture>>() {
                        }.getType();
                        List<Picture> pictureList = new Gson().fromJson(mainObject.getString("items"), pictureType);
                        new ExecutorServiceGenerator().executeService(getPictureList(pictureList, liveData));
                        // The progress indicator is hidden once the database task is scheduled,
                        // not when it finishes.
                        webServiceIFace.hideProgress();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

        );
        return liveData;
    }

    private Callable getPictureList(List<Picture> pictureList, MutableLiveData<List<Picture>> liveData) {
        return () -> {
            for (int i = 0; i < pictureList.size(); i++) {
                Picture stored = PictureDBOperations.getInstance().getPicture(pictureList.get(i).getId());
                Log.d("TAG", "getPictureList: " + stored);
                Picture fetched = pictureList.get(i);
                // A stored row with the same id supplies the bookmark and like flags and the local
                // _id, so the update replaces that row; a picture with no stored row is inserted
                // instead.
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    fetched._id = stored._id;
                    PictureDBOperations.getInstance().update(fetched);
                    pictureList.set(i, fetched);
                } else {
                    PictureDBOperations.getInstance().insert(fetched);
                }
            }
            // postValue is used because this runs on a background thread, and the list is posted
            // only after the whole loop ends.
            liveData.postValue(pictureList);
            return null;
        };
    }

    public LiveData<Boolean> update(Picture picture) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updatePicture(picture, liveData));
        return liveData;
    }

    private Callable updatePicture(Picture picture, MutableLiveData<Boolean> liveData) {
        return () -> {
            PictureDBOperations.getInstance().update(picture);
            // True is posted only after the update call returns.
            liveData.postValue(true);
            return null;
        };
    }
}
