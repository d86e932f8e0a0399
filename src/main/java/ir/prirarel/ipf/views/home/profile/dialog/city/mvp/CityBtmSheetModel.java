/*
 * Loads provinces, or the cities of one province, from the web service and turns each response
 * into a List of City. Each method starts a call that writes its raw reply into a private
 * LiveData. It watches that LiveData with the host's lifecycle owner, parses the reply, and posts
 * the list into a second LiveData. That second LiveData is returned at once, before any data has
 * arrived.
 */
package ir.prirarel.ipf.views.home.profile.dialog.city.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.City;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityBtmSheetModel {
    private final WebServiceIFace webServiceIFace;

    public CityBtmSheetModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<List<City>> getProvinces() {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<List<City>> data = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getProvinces(), responseLiveData, true);
        // Observation is tied to the host's lifecycle, so a reply that lands while the host is
        // stopped is parsed only once it starts again.
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), json -> {
            try {
                // Expects a reply shaped like [{"items": [...]}]. Only the first array element is
                // read, and its items value is taken as text and handed to Gson.
                JSONObject response = new JSONArray(json.toString()).getJSONObject(0);
                Type type = new TypeToken<List<City>>() {
                }.getType();
                data.postValue(new Gson().fromJson(response.getString("items"), type));
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        return data;
    }

    public LiveData<List<City>> getCities(String provinceId) {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<List<City>> data = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getCities(provinceId), responseLiveData, true);
        // Same parsing as getProvinces. hideProgress runs only after a successful parse.
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), json -> {
            try {
                JSONObject response = new JSONArray(json.toString()).getJSONObject(0);
                Type type = new TypeToken<List<City>>() {
                }.getType();
                data.postValue(new Gson().fromJson(response.getString("items"), type));
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        return data;
    }
}
