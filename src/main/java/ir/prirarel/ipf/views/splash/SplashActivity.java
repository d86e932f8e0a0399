/*
 * Shows the splash screen and decides where the app goes next. onCreate loads the asset config and
 * initializes the database and its operation singletons. It then branches on the launch extras. A
 * normal launch waits five seconds, checks the notification permission, and routes to login or
 * home depending on whether a token is stored. A launch carrying a push notification's sent time
 * builds a Notification, which SplashPresenter stores through SplashModel and hands back to
 * requestDecision.
 */
package ir.prirarel.ipf.views.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.NotificationDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.ipf.databinding.ActivitySplashBinding;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.profile.dialog.PermissionDialog;
import ir.prirarel.ipf.views.login.LoginActivity;
import ir.prirarel.ipf.views.splash.mvp.SplashIFace;
import ir.prirarel.ipf.views.splash.mvp.SplashPresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SplashActivity extends ParentActivity implements SplashIFace {

    private static final String TAG = "SplashActivity";

    private ActivitySplashBinding binding;
    private SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Presenter, config and database are set up before the branch below because both routes
        // depend on them, and the notification route writes to the database straight away.
        initPresenter();
        initConfigs();
        initDb();
        listener();
        Bundle extras = getIntent().getExtras();
        // A null bundle or one without the sent-time key counts as an ordinary launch. Only a
        // present key takes the notification route, where its value is turned into a string for
        // the date.
        if (extras == null || extras.get("google.sent_time") == null) {
            goToActivity();
        } else if (extras.get("google.sent_time") != null) {
            goToNotifications("" + extras.get("google.sent_time"), extras.getString("title"), extras.getString("content"));
        }
    }

    private void initPresenter() {
        presenter = new SplashPresenter(this);
    }

    /**
     * Builds an unread Notification from the extras and hands it to the presenter. Routing waits
     * until the stored copy comes back through requestDecision.
     */
    private void goToNotifications(String date, String title, String content) {
        Notification notification = new Notification();
        notification.setTitle(title);
        notification.setDate(date);
        notification.setContent(content);
        notification.setRead(false);
        presenter.addNotification(notification);
    }

    /**
     * Asks Firebase Messaging for the registration token asynchronously and only logs it. On
     * failure it logs a warning with the exception and returns.
     */
    private void getToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d("TAG", "onComplete: " + token);
                    }
                });
    }

    /**
     * If the asset cannot be opened, the exception is printed and Config.init is never called. If
     * reading fails later, getConfig returns null and that null is passed on.
     */
    private void initConfigs() {
        try {
            Config.init(getConfig(getAssets().open("config")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initDb() {
        IranPlastDatabase.init(getApplicationContext());
        VideoDBOperations.init();
        ContributorDBOperations.init();
        SessionDBOperations.init();
        NewsDBOperations.init();
        InstructionDBOperations.init();
        PictureDBOperations.init();
        FilesDBOperations.init();
        NotificationDBOperations.init();
    }

    /**
     * Joins all lines with no separator, so lines "a" and "b" give "ab". An empty stream gives an
     * empty string and a read error gives null. Closing the reader in finally also closes the
     * given stream.
     */
    private String getConfig(InputStream is) {
        BufferedReader reader = null;
        String ret = "";
        try {
            reader = new BufferedReader(new InputStreamReader(is));

            String mLine;
            while ((mLine = reader.readLine()) != null) {
                ret = ret + mLine;
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return ret;
    }

    private void listener() {
        binding.btnSiteName.setOnClickListener(v -> UiUtils.openLink(this, "https://www.ipf.nipc.ir/"));
    }

    private void goToActivity() {
        // The no-argument Handler posts to this thread's looper, here the main thread, so the
        // permission check runs on the UI thread after a 5000 ms pause.
        new Handler().postDelayed(() -> {
            getNotificationPermission(this);
        }, 5000);
    }

    /**
     * An empty stored token sends the user to login, otherwise to home. finish removes the splash
     * from the back stack so Back does not return to it.
     */
    private void showingPage() {
        if (PrefManager.getInstance(this).getToken().equals(""))
            startActivity(new Intent(this, LoginActivity.class));
        else
            startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void getNotificationPermission(final Activity activity) {

        // Only a denied permission is requested. If granted, routing happens at once. If denied,
        // the user stays here with a dialog and is not routed.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)
            Dexter.withContext(activity).withPermission(
                    Manifest.permission.POST_NOTIFICATIONS).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    showingPage();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    showPermissionDialog(activity, activity.getString(R.string.txt_desc_permission_notif_splash));
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Continuing at once shows the system prompt without any in-app rationale.
                    token.continuePermissionRequest();
                }
            }).check();
        else
            showingPage();
    }

    /**
     * Non-cancelable dialog whose action opens this app's system settings page. The URI is a
     * string resource followed by the package name. The cast requires an AppCompatActivity to
     * reach its fragment manager.
     */
    private static void showPermissionDialog(final Activity activity, final String permission) {
        PermissionDialog dialog = new PermissionDialog(permission, () -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(
                    activity.getResources().getString(R.string.packageName) + activity.getPackageName()));
            activity.startActivity(intent);
        });

        dialog.setCancelable(false);
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
    }

    @Override
    public void requestDecision(Notification notification) {
        // Without a token, the stored notification is not shown and the normal delayed permission
        // and login path runs. With a token, home opens with the notification as an extra and the
        // splash finishes.
        if (PrefManager.getInstance(this).getToken().equals("")) {
            goToActivity();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("NOTIFICATION", notification);
            startActivity(intent);
            finish();
        }
    }
}
