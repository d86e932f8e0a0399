/*
 * Fetches a contributor's detail from the web service and turns the JSON reply into a
 * ContributorDetail exposed as LiveData, and exposes a registration result the same way. The
 * WebServiceIFace supplies the context, the lifecycle owner and the error handler that the fetch
 * depends on.
 */
package ir.prirarel.ipf.views.contributor.detail.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.ContributorDetail;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailContributorModel {

    private WebServiceIFace webServiceIFace;

    public DetailContributorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    /**
     * The returned LiveData gets a value only when the response is a JSON array whose first
     * element parses as ContributorDetail. An empty array or a parse error posts nothing and is
     * reported.
     */
    public LiveData<ContributorDetail> getContributorDetail(String boothId) {

        // Raw reply holder filled by WebServiceCaller; data is the parsed result returned to the
        // caller.
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<ContributorDetail> data = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext())
                .getContributorDetail(boothId), response, true);
        // A new observer is added on every call, bound to the lifecycle owner, so it stops
        // receiving once that owner is destroyed.
        response.observe(webServiceIFace.getLifecycleOwner(), reply -> {

            Log.d("response detail", reply.toString());
            try {
                JSONArray jsonArray = new JSONArray(reply.toString());
                // Only the first element is used; any further elements in the array are ignored.
                JSONObject jsonObject = jsonArray.getJSONObject(0);

                ContributorDetail contributorDetail = new Gson().fromJson(jsonObject.toString(), ContributorDetail.class);
                data.postValue(contributorDetail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });

        return data;
    }

    public MutableLiveData<Boolean> register(String name, String mobile, String company, String mail) {

        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // postValue sets the value on the main thread and LiveData keeps it, so an observer
        // attached after this returns still gets true.
        data.postValue(true);

        return data;
    }

}
