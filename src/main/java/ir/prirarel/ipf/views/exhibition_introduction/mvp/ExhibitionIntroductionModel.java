/*
 * Builds the introduction from two localized string resources, wraps them in a JSON array, and
 * maps its first object to ExhibitionIntroduction with Gson, returning the result as LiveData.
 */
package ir.prirarel.ipf.views.exhibition_introduction.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.ExhibitionIntroduction;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExhibitionIntroductionModel {
    private WebServiceIFace webServiceIFace;

    public ExhibitionIntroductionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<ExhibitionIntroduction> getIntroduction() {
        MutableLiveData<ExhibitionIntroduction> data = new MutableLiveData<>();

        try {
            // The resource strings are spliced in as they are, so they must not contain anything
            // that ends a JSON string literal, such as an unescaped double quote.
            String response = "[\n" +
                    "  {\n" +
                    "      \"title\": \"" + webServiceIFace.getContext().getString(R.string.exhibition_intro_title) + "\",\n" +
                    "      \"content\": \"" + webServiceIFace.getContext().getString(R.string.exhibition_intro_content) + "\"\n" +
                    "  }\n" +
                    "]";
            JSONArray array = new JSONArray(response);
            JSONObject jsonObject = array.getJSONObject(0);
            // postValue delivers the value later on the main thread. LiveData keeps it, so the
            // observer the presenter attaches after this method returns still receives it.
            data.postValue(new Gson().fromJson(jsonObject.toString(), ExhibitionIntroduction.class));

        } catch (Exception e) {
        }
        // If building or parsing threw, the exception is swallowed and this LiveData never gets a
        // value, so the view is never updated.
        return data;
    }

}
