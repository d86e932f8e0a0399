/*
 * Reads and updates stored notifications on ExecutorServiceGenerator's executor and reports back
 * through a new MutableLiveData per call. Each public method creates its LiveData, submits a
 * Callable that fills it, and returns the LiveData at once, before any value exists. The Callable
 * uses postValue because it runs off the main thread, so observers receive the value later on the
 * main thread.
 */
package ir.prirarel.ipf.views.home.notifications.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.model.Notification;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and updates the stored notifications on a background executor and hands results back
 * through LiveData.
 */
public class NotificationModel {

    public MutableLiveData<List<Notification>> getNotifications(boolean isRead) {
        MutableLiveData<List<Notification>> mutableLiveData = new MutableLiveData<>();
        // Each call has its own LiveData, so two reads for read and unread notifications never
        // overwrite each other's result.
        new ExecutorServiceGenerator().executeService(getNotificationList(isRead, mutableLiveData));
        return mutableLiveData;
    }

    private Callable getNotificationList(boolean isRead, MutableLiveData<List<Notification>> mutableLiveData) {
        return () -> {
            mutableLiveData.postValue(NotificationDBOperations.getInstance().getNotifications(isRead));
            return null;
        };
    }

    public LiveData<Boolean> update(Notification notification) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(update(notification, mutableLiveData));
        return mutableLiveData;
    }

    private Callable update(Notification notification, MutableLiveData<Boolean> mutableLiveData) {
        return () -> {
            NotificationDBOperations.getInstance().update(notification);
            // true is posted only after the update returns. If the update throws, nothing is
            // posted and observers never fire.
            mutableLiveData.postValue(true);
            return null;
        };
    }
}
