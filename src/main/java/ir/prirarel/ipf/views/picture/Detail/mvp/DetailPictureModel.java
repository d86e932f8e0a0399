package ir.prirarel.ipf.views.picture.Detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.PictureDetail;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailPictureModel {

    private WebServiceIFace webServiceIFace;

    public DetailPictureModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Requests a picture's detail by id. The response must be a JSON array whose first element
     * Gson maps to PictureDetail. If the array is empty or malformed, an exception is thrown, the
     * catch reports it, and nothing is posted to observers.
     */
    public LiveData<PictureDetail> getPicture(String pictureId) {
        MutableLiveData data = new MutableLiveData<>();
        MutableLiveData<PictureDetail> mutableLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).getPictureDetail(
                        pictureId
                )
                , data, true);
        // Parsing runs for each raw value delivered while the lifecycle owner is active.
        data.observe(webServiceIFace.getLifecycleOwner(), result -> {
            try {
                JSONObject jsonObject = new JSONArray(result.toString()).getJSONObject(0);
                // postValue hands the result to the main thread asynchronously.
                mutableLiveData.postValue(new Gson().fromJson(jsonObject.toString(), PictureDetail.class));
            } catch (Exception ex) {
                webServiceIFace.handelWebserviceException(ex);
            }
        });
        return mutableLiveData;
    }
}
