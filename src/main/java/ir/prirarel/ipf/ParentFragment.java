/*
 * Base fragment that implements WebServiceIFace by forwarding each call to its host activity when
 * that host is a ParentActivity. Fragments therefore share the activity's toast, progress sheet
 * and retry dialog. When the fragment is detached, or its host is some other activity, the calls
 * do nothing.
 */
package ir.prirarel.ipf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.web_service.WebServiceIFace;

public class ParentFragment  extends Fragment  implements WebServiceIFace {

    @Override
    public void handelWebserviceException(Exception e) {
        // getActivity() is null once the fragment is detached; a call arriving then is dropped.
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                // getActivity() is read again inside the runnable because the fragment may detach
                // between posting and running; instanceof is false for null.
                if (getActivity() instanceof ParentActivity)
                    ((ParentActivity) getActivity()).handelWebserviceException(e);
            });

    }


    @Override
    public void showTryAgainDialog(MutableLiveData<Boolean> result) {
        // No thread hop is needed here, since ParentActivity.showTryAgainDialog already posts its
        // work to the UI thread.
        if (getActivity() instanceof ParentActivity)
            ((ParentActivity) getActivity()).showTryAgainDialog(result);

    }


    @Override
    public void showProgress() {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                if (getActivity() instanceof ParentActivity)
                    ((ParentActivity) getActivity()).showProgress();
            });

    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                if (getActivity() instanceof ParentActivity)
                    ((ParentActivity) getActivity()).hideProgress();
            });


    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Returns the fragment rather than the activity, so observers registered through it follow
        // the fragment's lifecycle.
        return ParentFragment.this;
    }


}
