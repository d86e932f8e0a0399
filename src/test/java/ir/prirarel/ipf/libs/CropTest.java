package ir.prirarel.ipf.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.utils.UploadImgUtils.UtilsCropImg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The crop step the profile photo goes through: UtilsCropImg, the crop activity, the result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest extends AppTest {

    /** Records the result the crop activity sends back. */
    public static class Caller extends Activity {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Test
    public void photoIsCroppedSquareAndReturnedWithCode69() throws Exception {
        // 300x200: red bands of 50 px left and right, blue 200x200 in the middle.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File source = new File(dir, "photo.png");
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(photo).drawRect(50, 0, 250, 200, blue);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File destination = new File(dir, "cropped.jpg");

        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        UtilsCropImg.openCropActivity(caller, Uri.fromFile(source), Uri.fromFile(destination), true);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(69, started.requestCode);
        assertEquals(UCropActivity.class.getName(), started.intent.getComponent().getClassName());

        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        assertTrue(crop.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(69, caller.requestCode);
        assertEquals(Activity.RESULT_OK, caller.resultCode);
        assertEquals(Uri.fromFile(destination), UCrop.getOutput(caller.data));

        // 1:1 at most 100x100, JPEG, keeping only the blue middle.
        BitmapFactory.Options format = new BitmapFactory.Options();
        Bitmap result;
        try (FileInputStream in = new FileInputStream(destination)) {
            result = BitmapFactory.decodeStream(in, null, format);
        }
        assertEquals("image/jpeg", format.outMimeType);
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        for (int[] p : new int[][]{{1, 1}, {98, 1}, {1, 98}, {98, 98}, {50, 50}}) {
            int pixel = result.getPixel(p[0], p[1]);
            assertTrue("pixel " + p[0] + "," + p[1] + " is " + Integer.toHexString(pixel),
                    Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        }
    }
}
