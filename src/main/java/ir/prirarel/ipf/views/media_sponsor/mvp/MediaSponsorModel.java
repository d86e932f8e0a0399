/*
 * Fetches sponsors through the shared web-service caller and parses the reply into Sponsor
 * objects. The raw reply arrives in a private LiveData that is observed under the host's lifecycle
 * owner. That observer parses the reply, posts the list to the returned LiveData and hides the
 * progress indicator.
 */
package ir.prirarel.ipf.views.media_sponsor.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Sponsor;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaSponsorModel {
    private WebServiceIFace webServiceIFace;

    public MediaSponsorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Sponsor>> getMediaSponsors() {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<Sponsor>> itemsData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getMediaSponsors(), response, true);

        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("response sponsor", data.toString());
            try {
                // Expects a JSON array whose first object has an items field holding a JSON array
                // of sponsors, which Gson maps to a list.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                List<Sponsor> list = new Gson().fromJson(jsonObject.getString("items"), new TypeToken<List<Sponsor>>() {
                }.getType());
                itemsData.postValue(list);
                // Progress is hidden only after a successful parse; on a JSONException the error
                // is rethrown unchecked instead.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });

        return itemsData;
    }
}
