/*
 * Loads the country code list for the picker. It first sends the countries request through
 * WebServiceCaller, and only once that reply arrives does it read the bundled countries asset and
 * parse it with Gson. The reply itself is only logged. The returned LiveData is empty when handed
 * back and gets its value later, from an observer tied to the interface's lifecycle owner.
 */
package ir.prirarel.ipf.views.login.login.dialog.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.CountryCode;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryCodeModel {
    private final WebServiceIFace webServiceIFace;

    public CountryCodeModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Each call issues a new request and returns a new LiveData, so callers must observe the
     * instance they get back.
     */
    public LiveData<List<CountryCode>> getCountries() {
        MutableLiveData<Object> result = new MutableLiveData<>();
        MutableLiveData<List<CountryCode>> countries = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getCountries(), result, true);

        // Once the server answers, the country list itself is read from the bundled asset
        result.observe(webServiceIFace.getLifecycleOwner(), reply -> {
            BufferedReader reader = null;
            try {
                Log.d("TAG", "getCountries: "+reply.toString());
                reader = new BufferedReader(new InputStreamReader(webServiceIFace.getContext().getAssets().open("countries")));
                String mLine;
                String jsonString = "";
                // Lines are joined without separators, so line breaks in the asset are dropped
                // before parsing.
                while ((mLine = reader.readLine()) != null) {
                    jsonString += mLine;
                }
                JSONArray jsonArray = new JSONArray(jsonString);
                // Reading the first element makes an empty array fail as well, through the catch
                // below.
                JSONObject jsonObject = jsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<CountryCode>>() {
                }.getType();
                List<CountryCode> countryCodeList = new Gson().fromJson(jsonString, listType);
                // postValue hands the list to observers later on the main thread, so hideProgress
                // below runs before they see it.
                countries.postValue(countryCodeList);
                webServiceIFace.hideProgress();
            } catch (Exception e) {
                // A missing asset or malformed JSON ends in an unchecked exception. In that case
                // countries gets no value and the progress stays visible.
                throw new RuntimeException(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        });
        return countries;
    }
}
