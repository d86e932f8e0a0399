/*
 * Sends a sign-up request through the shared web-service caller and turns its JSON array reply
 * into a boolean LiveData. The raw reply arrives in a private LiveData that is observed under the
 * host's lifecycle owner. That observer stores the returned user id in preferences and then posts
 * a boolean, which the caller observes on the returned LiveData.
 */
package ir.prirarel.ipf.views.login.sign_up.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;


import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpModel {

    /**
     * Supplies the context and lifecycle owner that the request and the reply observer need.
     */
    private WebServiceIFace webServiceIFace;

    public SignUpModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns at once. The LiveData gets a value only later, and only when the reply's first
     * element has non-null userId and duplicateUser fields. The arguments are passed on in a
     * different order: name, email, user, then both passwords.
     */
    public MutableLiveData<Boolean> signUp(String et_user, String et_name, String et_email, String et_pass, String et_pass_rep) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<Boolean> isRepeatedUser = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).signUp(et_name, et_email, et_user, et_pass, et_pass_rep), response, true, true);

        response.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> {
            Log.d("TAG", "singUp: res" + jsonElement.toString());
            try {
                if (new JSONArray(jsonElement.toString()).length() > 0) {
                    JSONObject jsonObject = new JSONArray(jsonElement.toString()).getJSONObject(0);
                    if (jsonObject.has("userId") && !jsonObject.isNull("userId") && jsonObject.has("duplicateUser") && !jsonObject.isNull("duplicateUser")) {
                        PrefManager.getInstance(webServiceIFace.getContext()).setUserId(jsonObject.getString("userId"));
                        // Posts the negation of duplicateUser: a reply with duplicateUser true
                        // yields false, and one with false yields true.
                        if (jsonObject.getBoolean("duplicateUser"))
                            isRepeatedUser.postValue(false);
                        else isRepeatedUser.postValue(true);
                    }
                }
            } catch (JSONException e) {
                // A reply that is not a JSON array, or whose first element cannot be read,
                // surfaces as an unchecked exception thrown from the observer.
                throw new RuntimeException(e);
            }
        });

        return isRepeatedUser;
    }
}
