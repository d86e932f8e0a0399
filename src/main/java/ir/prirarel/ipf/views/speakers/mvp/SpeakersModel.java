/*
 * Fetches speakers from the web service and turns the raw reply into a LiveData list.
 * getAllSpeakers starts the call into one LiveData and observes it with the interface's lifecycle
 * owner. On each reply, it parses the first array element's "items" string with Gson into the
 * second LiveData, which it returns. The progress indicator is hidden both on success and on a
 * JSONException.
 */
package ir.prirarel.ipf.views.speakers.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakersModel {
    private WebServiceIFace webServiceIFace;

    public SpeakersModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Speaker>> getAllSpeakers() {
        // Each call makes a new pair of LiveData and a new observer, so callers must observe the
        // returned instance.
        MutableLiveData<Object> json = new MutableLiveData<>();
        MutableLiveData<List<Speaker>> response = new MutableLiveData<>();

        WebServiceCaller
                .getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getSpeaker(), json, true);

        json.observe(webServiceIFace.getLifecycleOwner(), serverJsonObject -> {
            Log.d("response speaker", serverJsonObject.toString());
            try {
                // The reply must be a JSON array whose first object holds "items". An empty array
                // or a missing key throws JSONException, and then response never gets a value.
                JSONObject jsonObject = new JSONArray(serverJsonObject.toString()).getJSONObject(0);
                // An anonymous TypeToken subclass keeps the List<Speaker> element type, which
                // erasure would otherwise hide from Gson.
                Type modelType = new TypeToken<List<Speaker>>() {
                }.getType();
                List<Speaker> list = new Gson().fromJson(jsonObject.getString("items"), modelType);
                // postValue hands the list to observers on the main thread, whichever thread this
                // runs on.
                response.postValue(list);
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return response;
    }
}
