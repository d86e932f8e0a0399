/*
 * Base activity that applies the saved language, turns WebServiceIFace callbacks into on-screen
 * UI, and listens on the default EventBus while started. Web-service errors become a toast, a
 * bottom sheet that cannot be cancelled shows progress, and a retry dialog reports the user's tap
 * through a MutableLiveData. The dialog methods wrap their work in runOnUiThread, so callers on
 * background threads can use them. Each dialog method reuses a dialog that is already showing
 * instead of opening a second one.
 */
package ir.prirarel.ipf;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.yariksoffice.lingver.Lingver;

import ir.prirarel.ipf.events.DownloadedEvent;
import ir.prirarel.ipf.events.UpdateProgressEvent;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentActivity extends AppCompatActivity implements WebServiceIFace {
    private final ExecutorService service = Executors.newSingleThreadExecutor();
    /**
     * Progress sheet shared by showProgress and hideProgress; a new instance is created only when
     * no sheet is showing.
     */
    BottomSheetDialog dialog;
    /**
     * Kept so that a second retry request is ignored while this dialog is still showing.
     */
    AlertDialog tryAgainDialog;
    public boolean syncing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the stored language only if one was saved; otherwise the locale is left unchanged
        // here.
        if (PrefManager.getInstance(this).getLanguage() != null) {
            Lingver.getInstance().setLocale(this, PrefManager.getInstance(this).getLanguage());
        }


    }


    @Override
    public void handelWebserviceException(Exception e) {
        // Only the exception message is shown, and showToast drops a null message, so an exception
        // without a message shows nothing.
        showToast(e.getMessage());
    }

    public void showSnackBar(String msg) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), UiUtils.NumberToFa(msg), Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        view.setBackgroundColor(Color.WHITE);
        // The text view is found by the snackbar_text id so its color, size, line count and height
        // can be overridden on a white background.
        TextView txt = view.findViewById(com.karumi.dexter.R.id.snackbar_text);
        txt.setTextColor(getResources().getColor(R.color.black));
        txt.setTextSize(13);
        txt.setMaxLines(1);
        txt.setHeight(UiUtils.dpToPx(this, 64));
        txt.setGravity(Gravity.CENTER_VERTICAL);
        snackbar.show();
    }

    public void showToast(String msg) {
        if (msg != null)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showTryAgainDialog(MutableLiveData<Boolean> result) {
        this.runOnUiThread(() -> {
            // While a retry dialog is up, a new request is ignored, and its LiveData never
            // receives a value from this call.
            if (tryAgainDialog != null && tryAgainDialog.isShowing())
                return;
            tryAgainDialog = new AlertDialog.Builder(ParentActivity.this).create();
            View view = LayoutInflater.from(this).inflate(R.layout.view_try_again, null);
            tryAgainDialog.setView(view);
            // Because the dialog is cancelable, closing it by back or an outside tap posts nothing
            // to result.
            tryAgainDialog.setCancelable(true);
            tryAgainDialog.show();

            // The button is looked up only after show(), since an AlertDialog builds its content
            // view when it is first shown.
            tryAgainDialog.findViewById(R.id.btn_try_again).setOnClickListener(v -> {
                // postValue publishes the value from any thread, and observers receive true on the
                // main thread.
                result.postValue(true);
                tryAgainDialog.dismiss();
            });
        });
    }

    @Override
    public void showProgress() {
        this.runOnUiThread(() -> {
            // Because a showing sheet is reused, one hideProgress call dismisses it no matter how
            // many showProgress calls came before.
            if (dialog != null && dialog.isShowing())
                return;
            dialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.view_progress, null);
            dialog.setContentView(view);
            // The sheet cannot be cancelled, so only hideProgress closes it.
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    @Override
    public void hideProgress() {
        this.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
    }


    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity is its own lifecycle owner, so LiveData observed through it stops
        // delivering once the activity is destroyed.
        return ParentActivity.this;
    }

    @Override
    public Context getContext() {
        return ParentActivity.this;
    }


    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop keeps the activity subscribed only
        // while it is started, and keeps it from being registered twice.
        EventBus.getDefault().register(this);
        super.onStart();
    }


    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Both handlers run on the main thread and are empty here, so these events do nothing unless a
     * subclass overrides them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateProgressEvent event) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadedEvent event) {

    }

}
