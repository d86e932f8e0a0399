/*
 * Drives the runtime-permission flow that must succeed before the app captures or picks an image.
 * A public entry point (checkCameraPermission or checkStoragePermission) inspects the current
 * grants. Missing ones are listed in a ParentPermissionBtmSheet whose allow button starts a Dexter
 * request, and a denial opens a non-cancelable PermissionDialog that links to the app's system
 * settings. Once access is in place, control ends in one of three places: the caller's
 * OnCheckStoragePermission callback, UtilsGetImg.openCamera or UtilsGetImg.openImagesDocument. The
 * activity passed in must be an AppCompatActivity, because both dialogs are shown through its
 * support fragment manager.
 */
package ir.prirarel.ipf.utils.UploadImgUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.PermossionErrObject;
import ir.prirarel.ipf.views.home.profile.dialog.ParentPermissionBtmSheet;
import ir.prirarel.ipf.views.home.profile.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class UiHelper {

    /**
     * Last PermissionDialog shown after a denied request; each denial replaces it.
     */
    private PermissionDialog dialog;

    public UiHelper() {
    }

    public void toast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * Splits on API 30. Below it, the legacy read/write runtime permissions are checked; from API
     * 30 on, all-files access is checked instead. A non-null onCheck receives the success result
     * in place of the camera or gallery being opened.
     */
    public void checkStoragePermission(Activity activity, boolean isCamera, OnCheckStoragePermission onCheck) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getPermissionLessApi30(activity, isCamera, onCheck);
        } else {
            getManageExternalStoragePermission(activity, isCamera, onCheck);
        }
    }

    /**
     * Collects every missing permission first so the user is asked for them in one sheet. Because
     * isCamera is passed as true and no callback is given, success leads to the camera.
     */
    public void checkCameraPermission(Activity activity) {
        final List<PermossionErrObject> pList = new ArrayList<>();
        if (isNotPermission(activity, Manifest.permission.CAMERA)) {
            pList.add(new PermossionErrObject(Manifest.permission.CAMERA, activity.getString(R.string.str_camera)));

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The non-short-circuit | evaluates both checks. If either storage permission is
            // denied, both are requested together, so a partial grant is asked for again as a
            // pair.
            if (isNotPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) | isNotPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                pList.add(new PermossionErrObject(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.str_storage)));
                pList.add(new PermossionErrObject(Manifest.permission.READ_EXTERNAL_STORAGE, activity.getString(R.string.str_storage)));

            }
        }

        if (pList.size() > 0) {
            showPermissionBtmSheet(activity, pList, true, null);
        } else {
            // Camera is already granted, so this re-enters the storage check, which on API 30+ may
            // still route through the all-files settings screen before the camera opens.
            checkStoragePermission(activity, true, null);
        }

    }

    private void getPermissionLessApi30(Activity activity, boolean isCamera, OnCheckStoragePermission onCheck) {

        if (isNotPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) | isNotPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            final List<PermossionErrObject> pList = new ArrayList<>();
            pList.add(new PermossionErrObject(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.str_storage)));
            pList.add(new PermossionErrObject(Manifest.permission.READ_EXTERNAL_STORAGE, activity.getString(R.string.str_storage)));

            showPermissionBtmSheet(activity, pList, isCamera, onCheck);
        } else {


            // Same three-way dispatch as the Dexter grant path: the callback comes first,
            // otherwise camera or gallery is chosen by isCamera.
            if (onCheck != null) {
                onCheck.onCheck(true);
            } else {
                if (isCamera) {
                    UtilsGetImg.openCamera(activity);
                } else {
                    UtilsGetImg.openImagesDocument(activity);
                }
            }


        }
    }

    private boolean isNotPermission(Context context, String perName) {
        return ContextCompat.checkSelfPermission(context, perName) == PackageManager.PERMISSION_DENIED;
    }

    private void showPermissionBtmSheet(Activity activity, List<PermossionErrObject> pList, boolean isCamera, OnCheckStoragePermission onCheck) {
        // A callback takes precedence when choosing the explanation text; for example, isCamera
        // true with a non-null onCheck still shows the storage-download description.
        final int descId = onCheck != null ? R.string.txt_desc_permission_storage_down : isCamera ? R.string.txt_desc_permission_camera : R.string.txt_desc_permission_storage;
        new ParentPermissionBtmSheet(descId, pList, new ParentPermissionBtmSheet.OnAllowListener() {
            @Override
            public void onClick(List<PermossionErrObject> permissionList, View v) {
                // The description is passed as a resolved string so that a later denial dialog
                // reuses the same explanation.
                UiHelper.this.showPermissionDialog(activity, permissionList, activity.getString(descId), isCamera, onCheck);
            }
        }).show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
    }

    private void showPermissionDialog(Activity activity, List<PermossionErrObject> permissionList, String err, boolean isCamera, OnCheckStoragePermission onCheck) {

        // The PermossionErrObject list is reduced to bare permission names for Dexter, and
        // onSameThread delivers the listener on the calling thread.
        Dexter.withContext(activity).withPermissions(getPermissionList(permissionList)).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                Log.d("TAG", "onPermissionsChecked: " + multiplePermissionsReport.getDeniedPermissionResponses().size());
                // Any single denial fails the whole request and leads to the settings dialog.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (onCheck != null) {
                        onCheck.onCheck(true);
                    } else {
                        if (isCamera) {
                            // After a camera grant, the flow goes back through the storage check
                            // rather than opening the camera directly, so the API 30+ all-files
                            // check still applies.
                            checkStoragePermission(activity, true, null);
                        } else {
                            UtilsGetImg.openImagesDocument(activity);
                        }
                    }

                } else {
                    showPermissionDialog(activity, err);
                }


            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                Log.d("TAG", "onPermissionRationaleShouldBeShown: " + list.get(list.size() - 1).getName());
                // Continues straight to the system prompt without showing a custom rationale
                // screen.
                permissionToken.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError dexterError) {

                Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        }).onSameThread().check();
    }

    private List<String> getPermissionList(List<PermossionErrObject> permossionErrs) {
        List<String> permList = new ArrayList<>();
        for (int i = 0; i < permossionErrs.size(); i++)
            permList.add(permossionErrs.get(i).getName());

        return permList;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void getManageExternalStoragePermission(Activity activity, boolean isCamera, OnCheckStoragePermission onCheck) {
        // Without all-files access, the app's own settings page is opened with request code 200.
        // The result returns to the activity's onActivityResult, and this method neither calls
        // onCheck nor opens a picker on that path.
        if (!Environment.isExternalStorageManager()) {
            Log.d("TAG", "getManageExternalStoragePermission:1 ");
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", activity.getPackageName())));
                activity.startActivityForResult(intent, 200);
            } catch (Exception e) {
                Log.d("TAG", "getManageExternalStoragePermission:3 ");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivityForResult(intent, 200);
            }

        } else {
            Log.d("TAG", "getManageExternalStoragePermission:2 ");
            if (onCheck != null) {
                onCheck.onCheck(true);
            } else {
                if (isCamera) {
                    UtilsGetImg.openCamera(activity);
                } else {
                    UtilsGetImg.openImagesDocument(activity);
                }
            }
        }
    }

    private void showPermissionDialog(Activity activity, String permissionName) {

        // The dialog's action opens the system app-details screen. Its URI is the packageName
        // string resource followed by the app's package name.
        dialog = new PermissionDialog(permissionName, () -> {

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(activity.getResources().getString(R.string.packageName) + activity.getPackageName()));
            activity.startActivity(intent);

        });

        // Non-cancelable, so the dialog cannot be dismissed with back or by tapping outside; the
        // user must act on it.
        dialog.setCancelable(false);

        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");

    }

    /**
     * Receives the outcome when a caller wants to act itself instead of opening the camera or
     * gallery. Every call in this class passes true.
     */
    public interface OnCheckStoragePermission {
        void onCheck(boolean isAllow);
    }
}
