/*
 * Builds a fixed list of five education levels locally, with no network call, and returns it
 * wrapped in LiveData. Names come from string resources, so the list follows the app's locale,
 * while ids run from 1 to 5 in order.
 */
package ir.prirarel.ipf.views.home.profile.dialog.educcation.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.Education;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

public class EducationBtmSheetModel {
    private final WebServiceIFace webServiceIFace;

    public EducationBtmSheetModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<List<Education>> getEducations() {
        MutableLiveData<List<Education>> data = new MutableLiveData<>();

        // The localized names are spliced straight into the JSON text before Gson parses it,
        // giving one Education per array element in the order written.
        String educationJson =
                "[\n" +
                        "  {\n" +
                        "    \"id\": \"1\",\n" +
                        "      \"name\": \"" + webServiceIFace.getContext().getString(R.string.diploma) + "\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": \"2\",\n" +
                        "      \"name\": \"" + webServiceIFace.getContext().getString(R.string.associate) + "\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": \"3\",\n" +
                        "      \"name\": \"" + webServiceIFace.getContext().getString(R.string.bachelor) + "\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": \"4\",\n" +
                        "      \"name\": \"" + webServiceIFace.getContext().getString(R.string.master) + "\"\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"id\": \"5\",\n" +
                        "      \"name\": \"" + webServiceIFace.getContext().getString(R.string.phd) + "\"\n" +
                        "  }\n" +
                        "]";

        Type type = new TypeToken<List<Education>>() {
        }.getType();
        List<Education> educationList = new Gson().fromJson(educationJson, type);
        webServiceIFace.showProgress();
        // postValue delivers on the main thread later, and LiveData keeps the value, so the
        // presenter still receives it when it subscribes after this method returns.
        data.postValue(educationList);
        webServiceIFace.hideProgress();
        return data;
    }
}
