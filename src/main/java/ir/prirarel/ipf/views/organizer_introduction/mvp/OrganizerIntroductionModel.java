/*
 * Supplies the organizer introduction without a network call. It wraps two string resources in a
 * one-element JSON array and parses that array with Gson, the same shape the web-service models
 * read.
 */
package ir.prirarel.ipf.views.organizer_introduction.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.OrganizerIntroduction;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrganizerIntroductionModel {

    private WebServiceIFace webServiceIFace;

    public OrganizerIntroductionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    public LiveData<OrganizerIntroduction> getIntroduction() {

        MutableLiveData<OrganizerIntroduction> mutableLiveData = new MutableLiveData<>();

        try {

            // The resource texts are inserted into the JSON unescaped, so parsing succeeds only if
            // they contain no characters JSON requires escaped. Otherwise the exception is
            // ignored, nothing is posted, and requestDecision is never called.
            String response = "[\n" +
                    "  {\n" +
                    "      \"title\": \"" + webServiceIFace.getContext().getString(R.string.organizer_intro_title) + "\",\n" +
                    "      \"content\": \"" + webServiceIFace.getContext().getString(R.string.organizer_intro_content) + "\"\n" +
                    "  }\n" +
                    "]";

            JSONObject object = new JSONArray(response).getJSONObject(0);
            mutableLiveData.postValue(new Gson().fromJson(object.toString(), OrganizerIntroduction.class));
        } catch (Exception ignored) {
        }

        return mutableLiveData;
    }
}
