/*
 * Sends the reset request through WebServiceCaller and turns its response into a Boolean LiveData.
 * WebServiceCaller fills postData. An observer bound to the interface's lifecycle owner then posts
 * true to decision for any value, whatever it contains, so callers learn only that a response
 * arrived.
 */
package ir.prirarel.ipf.views.login.forget_pass.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

public class ForgetPassModel {
    private WebServiceIFace webServiceIFace;

    public ForgetPassModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    public MutableLiveData<Boolean> forgetPass(String mobile) {
        MutableLiveData postData = new MutableLiveData<>();

        MutableLiveData<Boolean> decision = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).forgetPass(mobile), postData, true, true);

        postData.observe(webServiceIFace.getLifecycleOwner(), forgetPassPost -> decision.postValue(true));
        return decision;
    }
}
