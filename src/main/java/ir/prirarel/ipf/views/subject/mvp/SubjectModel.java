/*
 * Fetches categories from the web service and parses the JSON reply into Subject objects.
 * WebServiceCaller writes the raw reply into one LiveData. An observer bound to the host's
 * lifecycle parses it and posts the list into a second LiveData, which is returned immediately and
 * holds nothing until parsing succeeds.
 */
package ir.prirarel.ipf.views.subject.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Subject;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectModel {

    private WebServiceIFace webServiceIFace;

    public SubjectModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Subject>> getSubjects() {
        MutableLiveData webServiceResponse = new MutableLiveData<>();
        MutableLiveData<List<Subject>> subjectList = new MutableLiveData<>();
        // Starts the categories request; the reply lands in webServiceResponse, which the observer
        // below handles.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getCategories(), webServiceResponse, true);
        webServiceResponse.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("response sub", response.toString());
            try {
                // Expects a JSON array whose first element carries the list under "items".
                // getString turns that value into text, which Gson reads as a List of Subject.
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject data = jsonArray.getJSONObject(0);
                Type dataType = new TypeToken<List<Subject>>() {
                }.getType();
                List<Subject> dataList = new Gson().fromJson(data.getString("items"), dataType);
                // postValue delivers the list to observers on the main thread, after which the
                // progress indicator is hidden.
                subjectList.postValue(dataList);
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                // A reply that is not an array, an empty array or a missing items key raises
                // JSONException, so progress is hidden on this path too.
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }

        });

        return subjectList;
    }
}
