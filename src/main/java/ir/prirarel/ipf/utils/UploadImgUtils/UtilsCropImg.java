/*
 * Launches the uCrop screen on an image with a forced square crop saved as JPEG, an optional
 * circular dim overlay, and output capped at 100 by 100 pixels. The result returns to the given
 * activity.
 */
package ir.prirarel.ipf.utils.UploadImgUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

public class UtilsCropImg {

    public static void openCropActivity(Activity activity, Uri sourceUri, Uri destinationUri, boolean isCircle) {
        UCrop uCrop = UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCircleDimmedLayer(isCircle);

        uCrop = uCrop.withOptions(options);

        uCrop.withMaxResultSize(100, 100)
                .start(activity);
    }
}
