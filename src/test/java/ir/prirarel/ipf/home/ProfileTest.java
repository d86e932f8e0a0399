/*
 * Tests the profile tab against the local server's demo user. It covers what the tab shows for
 * that user and for a guest, saving an edited name, choosing, cropping, uploading and deleting a
 * photo, an upload answer that names no file, and logout. Server state is read directly through
 * serverProfile, so each test can compare the screen and PrefManager's stored user with what the
 * server holds. The edit test writes the previous profile back afterwards. The photo test feeds
 * the gallery and crop results through Robolectric's activity shadows and runs the UCrop screen
 * itself.
 */
package ir.prirarel.ipf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.utils.PrefManager;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.profile.CompletedInfo.CompletedInfoFragment;
import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;
import ir.prirarel.ipf.views.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The profile tab: the server's user, editing it, the photo and its removal, and logout. */
public class ProfileTest extends HomeScreens {

    /**
     * Each test opens the tab through here, so ProfileFragment is known to be in the container
     * before it is used.
     */
    private static HomeActivity profile() {
        HomeActivity activity = home(new Intent());
        select(activity, R.id.navigation_profile);
        assertTrue(shown(activity) instanceof ProfileFragment);
        return activity;
    }

    @Test
    public void profileShowsTheServersUser() {
        JsonObject user = serverProfile(null);
        HomeActivity activity = profile();
        // The name arrives after the screen is built, so the text is polled until it matches the
        // server's fullName passed through UiUtils.convertNum.
        waitFor(() -> text(activity, R.id.txt_name)
                .equals(UiUtils.convertNum(activity, user.get("fullName").getAsString())));
        assertEquals(UiUtils.convertNum(activity, user.get("companyName").getAsString()),
                text(activity, R.id.txt_company));
    }

    @Test
    public void guestProfileHidesThePersonalPartAndAsksNothing() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The guest string is stored as the token. The profile then hides the personal views, and
        // no user name is stored.
        PrefManager.getInstance(app).setToken(app.getString(R.string.guest));
        HomeActivity activity = profile();
        for (int id : new int[]{R.id.btn_completed_info, R.id.line_info, R.id.ln_img, R.id.txt_name, R.id.txt_company}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertNull(PrefManager.getInstance(app).getUser().getFullName());
    }

    @Test
    public void editedNameReachesTheServer() {
        JsonObject before = serverProfile(null);
        try {
            HomeActivity activity = profile();
            // The edit starts only after the profile has been loaded into PrefManager.
            waitFor(() -> PrefManager.getInstance(activity).getUser().getFullName() != null);
            activity.findViewById(R.id.btn_completed_info).performClick();
            settle();
            assertTrue(shown(activity) instanceof CompletedInfoFragment);
            ((EditText) activity.findViewById(R.id.edt_full_name)).setText("Sara Ahmadi");
            activity.findViewById(R.id.btn_accept).performClick();
            waitFor(() -> shown(activity) instanceof ProfileFragment);
            assertEquals("Sara Ahmadi", serverProfile(null).get("fullName").getAsString());
            // The email must be unchanged, so saving one edited field sends the other fields back
            // as they were.
            assertEquals(before.get("email"), serverProfile(null).get("email"));
        } finally {
            // Writing the earlier profile back keeps the changed name from reaching other tests
            // that use the same server user.
            serverProfile(before);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsCroppedUploadedSetAndDeleted() throws Exception {
        // All-files access granted, as the system settings screen would.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir(app.getExternalFilesDir(null).getPath());
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        HomeActivity activity = profile();
        waitFor(() -> PrefManager.getInstance(activity).getUser().getFullName() != null);
        activity.findViewById(R.id.img_get_pic).performClick();
        settle();
        activity.getSupportFragmentManager().findFragmentByTag("select photo").getView()
                .findViewById(R.id.btn_get_from_galley).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Each expected request code is compared with the intent the app started, and each result
        // is returned against that same intent.
        assertEquals(609, picker.requestCode);

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The picture is 300 × 200 so that the check below means something: the crop must turn
            // it into a 100 × 100 square.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // setup() runs the crop screen, which ends with RESULT_OK and an output file.
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        // cropped to the square the profile asks for, at most 100 px
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which fills outWidth and outHeight without loading the
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(cropper.get()).getResultIntent()).getPath(), size);
        assertEquals(100, size.outWidth);
        assertEquals(100, size.outHeight);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        // The upload counts as done once the server's pictureUrl is set and equals the one stored
        // for the user in PrefManager.
        waitFor(() -> !serverProfile(null).get("pictureUrl").isJsonNull()
                && serverProfile(null).get("pictureUrl").getAsString()
                .equals(PrefManager.getInstance(activity).getUser().getPictureUrl()));

        // deleting sends an empty picture: the server drops it and the profile shows none
        activity.findViewById(R.id.img_get_pic).performClick();
        settle();
        activity.getSupportFragmentManager().findFragmentByTag("select photo").getView()
                .findViewById(R.id.btn_delete).performClick();
        waitFor(() -> serverProfile(null).get("pictureUrl").isJsonNull()
                && PrefManager.getInstance(activity).getUser().getPictureUrl() == null);
    }

    @Test
    public void uploadReplyWithoutStoredFileIsReported() throws Exception {
        // The stub's upload answer is an empty array, so the reply names no stored file.
        StubServer.DATA_OF.put("/FileSave/app", new JsonArray());
        HomeActivity activity = profile();
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1});
        int toasts = ShadowToast.shownToastCount();
        ((ProfileFragment) shown(activity)).setImgProfile(Uri.fromFile(picked));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A new toast reports the failure, and the last dialog shown must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logoutClearsStoredDataAndOpensLogin() {
        News news = new News();
        news.setId("stored");
        news.setBookmark(true);
        db(() -> {
            NewsDBOperations.getInstance().insert(news);
            return null;
        });
        HomeActivity activity = profile();
        activity.findViewById(R.id.btn_exit).performClick();
        // Logout must finish the home activity, start LoginActivity, empty the stored token and
        // remove the bookmark stored above.
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PrefManager.getInstance(activity).getToken());
        assertTrue(db(() -> NewsDBOperations.getInstance().getAllBookmarks()).isEmpty());
    }
}
