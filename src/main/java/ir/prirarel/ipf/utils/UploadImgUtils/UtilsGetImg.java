/*
 * Starts the two image sources the upload flow uses: a camera capture written to a new file under
 * DCIM, and a picker limited to JPEG and PNG. Both are launched with startActivityForResult using
 * distinct request codes from Constants, so the activity's result handler can tell them apart. The
 * camera path records its target file in Constants.currentPhotoPath, which getCurrentPhotoPath
 * reads back after capture.
 */
package ir.prirarel.ipf.utils.UploadImgUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UtilsGetImg {

    private static UiHelper uiHelper = new UiHelper();

    public static void openCamera(Activity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // If the file cannot be created, the user sees a toast and no camera is launched.
            photoFile = getImageFile();
        } catch (Exception e) {
            e.printStackTrace();
            uiHelper.toast(activity, activity.getString(R.string.tst_err_catch_select_photo));
            return;
        }

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "ir.prirarel.ipf" + ".provider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        // EXTRA_OUTPUT makes the camera write the full image to that file instead of returning
        // only a thumbnail.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(takePictureIntent, Constants.CAMERA_ACTION_PICK_REQUEST_CODE);
    }

    public static File getImageFile() throws IOException {

        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IranPlast");
        System.out.println(path.getAbsolutePath());
        if (path.exists()) {
            System.out.println("File exists");
        } else {
            path.mkdir();
        }

        // createTempFile inserts random characters between prefix and suffix, giving names like
        // JPEG_<millis>_<random>.jpg, so two captures in the same millisecond still get different
        // files.
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                path
        );

        // Stored with a file: prefix so it can later be parsed as a URI; each new capture
        // overwrites it.
        Constants.currentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    public static String getCurrentPhotoPath() {
        return Constants.currentPhotoPath;
    }

    public static void openImagesDocument(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), Constants.PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    public static File convertImageToFile(Activity activity, Uri imageUri) {

        if (imageUri == null) {
            return null;
        }

        File file = FileUtils.getFile(activity, imageUri);
        if (file != null) {
            // Opening and closing a stream probes whether the file can be read. An IOException is
            // only printed, and the file is returned regardless. Null comes back for a null URI or
            // when FileUtils.getFile yields null.
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }
}
