/*
 * Fetches the download list from the web service and turns the reply into Download objects for the
 * presenter. The call goes through WebServiceCaller into a response LiveData, which is observed on
 * the host's lifecycle owner.
 */
package ir.prirarel.ipf.views.download.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Download;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is download model class to the get data from api and return it to the presenter
 */
public class DownloadModel {
    private WebServiceIFace webServiceIFace;

    public DownloadModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /*
     * This method goes to url of download List and return the list of downloads
     * */
    public MutableLiveData<List<Download>> getDownloads(boolean progressVisible) {
        MutableLiveData<Object> response = new MutableLiveData<>();

        MutableLiveData<List<Download>> downloadList = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getDownloads(), response, progressVisible);

        response.observe(webServiceIFace.getLifecycleOwner(), reply -> {

            try {
                // The reply must be a JSON array whose first object holds the list under "items",
                // which Gson decodes from text.
                JSONArray jsonArray = new JSONArray(reply.toString());
                JSONObject object = jsonArray.getJSONObject(0);
                Type listType = new TypeToken<List<Download>>() {
                }.getType();
                List<Download> downloads = new Gson().fromJson(object.getString("items"), listType);
                downloadList.postValue(downloads);
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return downloadList;
    }
}
