/*
 * Sends the reset request through WebServiceCaller and turns any reply into true on the returned
 * LiveData, which ChangePassPresenter observes.
 */
package ir.prirarel.ipf.views.login.change_pass.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

public class ChangePassModel {

    private WebServiceIFace webServiceIFace;

    public ChangePassModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> resetPass(String userName, String password, String confirmPassword, String code) {
        MutableLiveData<Object> object = new MutableLiveData<>();
        // A fresh pair of LiveData per call, so repeated taps each observe their own result.
        MutableLiveData<Boolean> state = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).resetPass(userName, password, confirmPassword, code), object, true, true);

        object.observe(webServiceIFace.getLifecycleOwner(), response -> {

            Log.d("TAG", "confirmCode: " + response.toString());

            // Every response reaching object counts as success; its body is only logged, so state
            // never carries false.
            state.postValue(true);

        });

        return state;
    }


}
