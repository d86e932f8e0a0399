/*
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which no registry here
 * serves. It has no UI: it crops the source image to the requested aspect ratio around its centre,
 * scales it down to the maximum size if one is given, writes it to the destination Uri (which may
 * be the source) and finishes with RESULT_OK and the output Uri. If the image can't be read or
 * written it finishes with RESULT_CANCELED.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String format = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            Log.e("UCropActivity", "crop failed: " + source, e);
        }
        finish();
    }

    /** file: Uris (the camera's photo, the crop's destination) are read as plain files. */
    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
    }

    /** A ratio of 0 keeps the whole image; a maximum size of 0 keeps the crop's own size. */
    private Bitmap crop(Uri source, float ratioX, float ratioY, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
            throw new IOException("not an image");

        // Decode at a reduced sample size while the crop stays at least the maximum size.
        float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : bounds.outWidth / (float) bounds.outHeight;
        int cropWidth = Math.min(bounds.outWidth, Math.round(bounds.outHeight * ratio));
        int cropHeight = Math.min(bounds.outHeight, Math.round(bounds.outWidth / ratio));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && cropWidth / (options.inSampleSize * 2) >= maxWidth
                && cropHeight / (options.inSampleSize * 2) >= maxHeight)
            options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null)
            throw new IOException("not an image");

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        cropWidth = Math.max(1, Math.min(width, Math.round(height * ratio)));
        cropHeight = Math.max(1, Math.min(height, Math.round(width / ratio)));
        Matrix scale = new Matrix();
        if (maxWidth > 0 && maxHeight > 0 && (cropWidth > maxWidth || cropHeight > maxHeight)) {
            float factor = Math.min(maxWidth / (float) cropWidth, maxHeight / (float) cropHeight);
            scale.setScale(factor, factor);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight, scale, true);
    }
}
