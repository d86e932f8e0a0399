/*
 * Callbacks a screen supplies so WebServiceCaller can show and hide progress, ask to try again,
 * report errors and observe on a lifecycle.
 */
package ir.prirarel.ipf.web_service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public interface WebServiceIFace {
    void showProgress();

    void showTryAgainDialog(MutableLiveData<Boolean> tryAgain);

    LifecycleOwner getLifecycleOwner();

    void hideProgress();

    void handelWebserviceException(Exception e);

    Context getContext();
}
