/*
 * Stores a notification on a background thread and reports completion through LiveData. addToDB
 * returns the LiveData at once and runs the insert Callable on an executor from
 * ExecutorServiceGenerator. The Callable posts the same notification object after
 * NotificationDBOperations has inserted it.
 */
package ir.prirarel.ipf.views.splash.mvp;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.util.concurrent.Callable;

public class SplashModel {
    private WebServiceIFace webServiceIFace;

    public SplashModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<Notification> addToDB(Notification notification) {
        MutableLiveData<Notification> returnResponse = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(insertNotification(notification, returnResponse));
        return returnResponse;
    }

    @SuppressLint("NullSafeMutableLiveData")
    private Callable insertNotification(final Notification notification, MutableLiveData<Notification> responseNotification) {
        Callable<Void> insertNotification = () -> {
            NotificationDBOperations.getInstance().insert(notification);
            // postValue is used because this runs off the main thread; observers receive the value
            // later on the main thread.
            responseNotification.postValue(notification);
            return null;
        };
        return insertNotification;
    }
}
