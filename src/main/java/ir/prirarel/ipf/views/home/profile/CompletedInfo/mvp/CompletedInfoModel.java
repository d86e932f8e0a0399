/*
 * Sends the user to the profile completion endpoint and reduces any result to a Boolean.
 * WebServiceCaller delivers the response into apiResponse. An observer bound to the interface's
 * lifecycle owner then posts true to the returned LiveData, so the caller learns only that a value
 * arrived, not what it held. Like any LiveData observer, it runs only while that owner is at least
 * started.
 */
package ir.prirarel.ipf.views.home.profile.CompletedInfo.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.model.User;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

public class CompletedInfoModel {
    private WebServiceIFace webServiceIFace;

    public CompletedInfoModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> completedInfo(User user) {
        MutableLiveData<Object> apiResponse = new MutableLiveData<>();
        MutableLiveData<Boolean> validation = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext())
                .completedProfile(user), apiResponse, true, true);

        apiResponse.observe(webServiceIFace.getLifecycleOwner(), response -> {
            // Posts true whatever the response value is; postValue also makes this safe to call
            // off the main thread.
            validation.postValue(true);
        });

        return validation;
    }
}
