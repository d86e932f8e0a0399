/*
 * Fetches one page of questions from the web service and turns the raw response into a list of
 * Question objects. getQuestions starts the call, which writes into a private LiveData. An
 * observer tied to the service's lifecycle owner then parses that response, posts the list to the
 * LiveData that getQuestions returned, and hides the progress indicator.
 */
package ir.prirarel.ipf.views.question.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Question;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionModel {

    private WebServiceIFace webServiceIFace;

    public QuestionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Question>> getQuestions(int page, boolean showProgress) {
        MutableLiveData<Object> responseData = new MutableLiveData<>();
        MutableLiveData<List<Question>> questionsData = new MutableLiveData<>();

        WebServiceCaller
                .getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getQuestions(page), responseData, showProgress);

        responseData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("response ques", response.toString());
            try {
                // The response must be a JSON array whose first object holds an "items" array. For
                // [{"items":[{...},{...}]}], Gson yields a two-element list. Any other shape
                // raises a JSONException, which is rethrown as a RuntimeException.
                JSONObject jsonObject = new JSONArray(response.toString()).getJSONObject(0);
                Type type = new TypeToken<List<Question>>() {
                }.getType();

                questionsData.postValue(new Gson().fromJson(jsonObject.getString("items"), type));
                webServiceIFace.hideProgress();

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        });
        return questionsData;
    }
}
