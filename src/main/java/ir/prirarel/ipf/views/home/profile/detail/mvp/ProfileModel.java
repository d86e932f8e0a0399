/*
 * Each web method builds two LiveData objects. One receives the raw response from
 * WebServiceCaller.call, and the other is returned to the caller. An observer bound to the
 * interface's lifecycle owner parses the response and posts the outcome to the returned one, so
 * results always arrive later through postValue and never as a return value. Logout works
 * differently: it clears stored preferences and six local tables on an executor thread, then posts
 * true.
 */
package ir.prirarel.ipf.views.home.profile.detail.mvp;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.io.File;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModel {

    /**
     * Supplies the context, the lifecycle owner that the response observers bind to, and the
     * handler for JSON errors; every method here depends on it.
     */
    private WebServiceIFace webServiceIFace;

    public ProfileModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Despite its name, this yields whether a user record was fetched and stored. True is posted
     * only when the first element of the response array parses into a User and is saved through
     * PrefManager. Any exception posts false; for example, a response of "[]" makes
     * getJSONObject(0) throw.
     */
    public MutableLiveData<Boolean> getProfilePicture() {

        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        WebServiceCaller.
                getInstance(webServiceIFace).
                call(WebService.
                        getInstance(webServiceIFace.getContext()).
                        getProfilePicture(), responseLiveData, true, true);

        // Because the observer is tied to the lifecycle owner, the response is handled only while
        // that owner is active.
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {

            Log.d("TAG", "getProfilePicture: " + response.toString());

            try {

                JSONArray array = new JSONArray(response.toString());
                JSONObject object = array.getJSONObject(0);
                User user = new Gson().fromJson(object.toString(), User.class);
                PrefManager.getInstance(webServiceIFace.getContext()).setUser(user);
                resultLiveData.postValue(true);

            } catch (Exception e) {
                resultLiveData.postValue(false);
            }
        });

        return resultLiveData;
    }

    /**
     * Uploads the file at the given path and posts the stored name taken from the first entry of
     * the "value" array in the first object. For example, [{"value":[{"storedFileName":"a.jpg"}]}]
     * posts "a.jpg". An empty-array reply posts an empty string.
     */
    public MutableLiveData<String> uploadFile(Activity activity, String uploadImagePath) {

        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<String> resultLiveData = new MutableLiveData<>();

        WebServiceCaller.
                getInstance(webServiceIFace).
                call(WebService.
                        getInstance(webServiceIFace.getContext()).
                        uploadFile(new File(uploadImagePath)), responseLiveData, true, true);

        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {

            Log.d("TAG", "uploaddddd: " + response);

            try {

                // Matches only when the response is exactly the text "[]"; any other reply goes to
                // the parser.
                if (!response.equals("[]")) {

                    JSONArray jsonArray = new JSONArray(response.toString());
                    JSONObject object = jsonArray.getJSONObject(0);
                    JSONArray value = object.getJSONArray("value");
                    String storedFileName = value.getJSONObject(0).getString("storedFileName");
                    resultLiveData.postValue(storedFileName);

                } else {
                    resultLiveData.postValue("");
                }

            } catch (JSONException e) {
                // Unlike getProfilePicture, a malformed response is reported as a web service
                // error, not posted as a result.
                webServiceIFace.handelWebserviceException(e);
            }
        });

        return resultLiveData;
    }

    /**
     * Posts true whenever a response arrives, without inspecting its body.
     */
    public MutableLiveData<Boolean> setProfilePicture(String imageName) {

        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext())
                        .setProfilePicture(imageName), responseLiveData, true, true);

        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("TAG", "setProfilePicture: " + response);
            resultLiveData.postValue(true);
        });

        return resultLiveData;

    }

    /**
     * Each call creates a new ExecutorServiceGenerator and runs the clearing work off the calling
     * thread, which is why the result is posted rather than set.
     */
    public MutableLiveData<Boolean> logOut() {

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        ExecutorServiceGenerator executorServiceGenerator = new ExecutorServiceGenerator();
        executorServiceGenerator.executeService(logOut(resultLiveData));

        return resultLiveData;
    }

    /**
     * The token is blanked and the user cleared before the six tables are emptied. True is posted
     * only after every deleteAll has returned, so an exception in any of them skips the post.
     */
    private Callable logOut(MutableLiveData<Boolean> resultLiveData) {

        return () -> {

            PrefManager.getInstance(webServiceIFace.getContext()).setToken("");
            PrefManager.getInstance(webServiceIFace.getContext()).setUser(null);

            InstructionDBOperations.getInstance().deleteAll();
            NewsDBOperations.getInstance().deleteAll();
            PictureDBOperations.getInstance().deleteAll();
            SessionDBOperations.getInstance().deleteAll();
            VideoDBOperations.getInstance().deleteAll();
            FilesDBOperations.getInstance().deleteAll();

            resultLiveData.postValue(true);
            // Callable needs a return value; the real result travels through the LiveData instead.
            return null;
        };
    }
}
