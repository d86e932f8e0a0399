/*
 * Turns a comment registration into a LiveData result that the presenter observes, and holds the
 * web-service interface it was built with.
 */
package ir.prirarel.ipf.views.comment.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.web_service.WebServiceIFace;

public class CommentModel {
    private WebServiceIFace webServiceIFace;

    public CommentModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> register(String motivation, String specialty, String rule, String suggestion) {
        MutableLiveData<Boolean> finalResult = new MutableLiveData<>();
        // postValue delivers the value later on the main thread, so an observer attached after
        // this method returns still receives it.
        finalResult.postValue(true);
        return finalResult;
    }

}
