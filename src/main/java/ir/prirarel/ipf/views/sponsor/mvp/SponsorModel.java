/*
 * Fetches the sponsor list from the web service and turns the JSON reply into Sponsor objects. The
 * raw reply arrives in one LiveData that WebServiceCaller fills. An observer tied to the host's
 * lifecycle parses that reply and posts the result into a second LiveData, which is returned at
 * once and stays empty until parsing succeeds.
 */
package ir.prirarel.ipf.views.sponsor.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Sponsor;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SponsorModel {

    private WebServiceIFace webServiceIFace;

    public SponsorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Sponsor>> getSponsors() {
        MutableLiveData webServiceResponse = new MutableLiveData<>();
        MutableLiveData<List<Sponsor>> sponsorList = new MutableLiveData<>();
        // Starts the request; the reply is written into webServiceResponse rather than returned
        // here.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getSponsors(), webServiceResponse, true);
        webServiceResponse.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("response sponsor", response.toString());
            try {
                // Expects a JSON array whose first element holds the list under "items". getString
                // turns that value into text, which Gson then reads as a List of Sponsor.
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject data = jsonArray.getJSONObject(0);
                Type dataType = new TypeToken<List<Sponsor>>() {
                }.getType();
                List<Sponsor> dataList = new Gson().fromJson(data.getString("items"), dataType);
                // postValue hands the list to observers on the main thread; the progress indicator
                // is hidden afterwards.
                sponsorList.postValue(dataList);
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                // A non-array reply, an empty array or a missing items key throws JSONException,
                // so the progress indicator is hidden on this path as well.
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }

        });

        return sponsorList;
    }
}
