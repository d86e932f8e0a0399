/*
 * Loads the details of one news item in two stages. The web service call is handed a private
 * LiveData for its raw response. An observer, bound to the lifecycle owner from webServiceIFace,
 * turns that response into a NewsDetail and posts it on the LiveData returned to the caller.
 */
package ir.prirarel.ipf.views.news.detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.NewsDetail;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailNewsModel {

    private WebServiceIFace webServiceIFace;

    public DetailNewsModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    public LiveData<NewsDetail> getNewsDetail(String id) {

        MutableLiveData<Object> liveData = new MutableLiveData<>();
        MutableLiveData<NewsDetail> mutableLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).getNewsDetail(id), liveData, true
        );
        liveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                // The response must be a JSON array and only its first element is read, so an
                // empty array throws and goes to handelWebserviceException instead of posting
                // anything.
                JSONObject object = new JSONArray(response.toString()).getJSONObject(0);
                mutableLiveData.postValue(new Gson().fromJson(object.toString(), NewsDetail.class));
            } catch (Exception e){
                webServiceIFace.handelWebserviceException(e);
            }
        });


        return mutableLiveData;
    }
}
