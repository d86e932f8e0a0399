/*
 * Sends login and verification code requests and turns the raw replies into booleans. Each method
 * passes its request to WebServiceCaller with a fresh result LiveData, observes it on the
 * interface's lifecycle owner, and returns a second LiveData that gets its value once the reply is
 * read. A successful login stores the token and user id in PrefManager, while an unconfirmed
 * account stores only the user id.
 */
package ir.prirarel.ipf.views.login.login.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.Token;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {

    private WebServiceIFace webServiceIFace;

    public LoginModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Posts true when the reply carries a token and false for an unconfirmed account; any other
     * object, such as one with confirmed true and no token, posts nothing, so observers never
     * fire.
     */
    public MutableLiveData<Boolean> login(String mobile, String password) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        MutableLiveData<Boolean> response = new MutableLiveData<>();


        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).login(mobile, password), result, true, true);

        //LiveData Connection
        result.observe(webServiceIFace.getLifecycleOwner(), reply -> {
            Log.d("LOGINNN", "Login: reply received");
            try {
                // The answer must be a JSON array, and only its first element is read. An empty
                // array or non-JSON text is reported as a web service error.
                JSONArray jsonArray = new JSONArray(reply.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);

                if (jsonObject.has("token") && !jsonObject.isNull("token")) {
                    Token token = new Gson().fromJson(jsonObject.toString(), Token.class);
                    // Token and user id both come from the Token object that Gson fills from this
                    // same JSON object.
                    PrefManager.getInstance(webServiceIFace.getContext()).setToken(token.getToken());
                    PrefManager.getInstance(webServiceIFace.getContext()).setUserId(token.getUserId());
                    response.postValue(true);
                } else if (jsonObject.has("confirmed") && !jsonObject.isNull("confirmed") &&
                        jsonObject.has("userId") && !jsonObject.isNull("userId") &&
                        !jsonObject.getBoolean("confirmed")) {

                    // For example, the reply [{"confirmed":false,"userId":"42"}] stores user id 42
                    // and posts false.
                    PrefManager.getInstance(webServiceIFace.getContext()).setUserId(jsonObject.getString("userId"));
                    response.postValue(false);
                }
            } catch (JSONException e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });

        return response;
    }

    public MutableLiveData<Boolean> getVerificationCode(String mobile) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        MutableLiveData<Boolean> response = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getVerificationCode(mobile), result, true, true);
        //LiveData Connection
        result.observe(webServiceIFace.getLifecycleOwner(), reply -> {
            Log.d("Verification", "Login: " + reply.toString());
            // Any reply posts true; its content is only logged, not checked.
            response.postValue(true);
        });
        return response;
    }
}
