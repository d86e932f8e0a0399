/*
 * Posts the user id and code to the confirm endpoint and reports true on the returned LiveData
 * once any reply arrives.
 */
package ir.prirarel.ipf.views.login.confirm.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

public class ConfirmModel {
    private WebServiceIFace webServiceIFace;

    public ConfirmModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> confirmCode(String userId, String code) {
        MutableLiveData<Object> object=new MutableLiveData<>();
        MutableLiveData<Boolean> state=new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).confirm(userId, code),object, true, true);

        object.observe(webServiceIFace.getLifecycleOwner(), response -> {

            Log.d("TAG", "confirmCode: "+response.toString());

            // The reply content is not inspected, only logged, and false is never posted.
            state.postValue(true);

        });

        return state;

    }
}
