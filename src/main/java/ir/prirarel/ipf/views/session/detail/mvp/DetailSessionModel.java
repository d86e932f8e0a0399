/*
 * Turns web-service replies into typed LiveData for the session detail screen: one fetch for a
 * session's details and one call to register for a session. Each method creates its own
 * raw-response LiveData and passes it to WebServiceCaller. It then observes that LiveData with the
 * lifecycle owner from webServiceIFace and maps each reply into a second LiveData, which it
 * returns. Results arrive later and asynchronously, so callers must observe the returned object.
 */
package ir.prirarel.ipf.views.session.detail.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailSessionModel {

    private WebServiceIFace webServiceIFace;

    public DetailSessionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Expects a JSON array and maps only its first element to a Session. Any parse failure is
     * reported, and the returned LiveData does not emit.
     */
    public LiveData<Session> getSession(String id) {
        MutableLiveData<Object> liveJSON = new MutableLiveData<>();
        MutableLiveData<Session> session = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getSessionDetail(id), liveJSON, true);
        // Tying the observer to the interface's lifecycle owner removes it once that owner is
        // destroyed.
        liveJSON.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                JSONArray array = new JSONArray(response.toString());
                JSONObject object = array.getJSONObject(0);
                Session detail = new Gson().fromJson(object.toString(), Session.class);
                // postValue lets the result be delivered whatever thread the observer runs on.
                session.postValue(detail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return session;
    }

    public MutableLiveData<Boolean> register(String eventId, String fullName, String mobile) {
        MutableLiveData<Object> liveJSON = new MutableLiveData<>();
        MutableLiveData<Boolean> registered = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).registerSession(eventId, mobile, fullName),
                        liveJSON, true, true);
        liveJSON.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("registerrr", "register: " + response.toString());
            // Any reply that reaches this observer posts true, whatever the response contains.
            registered.postValue(true);
        });
        return registered;
    }
}
