/*
 * Turns a picked image URI into a File and copies streams into files. A content URI is read
 * through the ContentResolver and written to a new cache file; any other scheme is used as a plain
 * path. copyFile and getFile share one private buffered copy loop.
 */
package ir.prirarel.ipf.utils.UploadImgUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * A file URI gives its file; a content URI is copied into the cache directory first. Null
     * when the content cannot be read.
     */
    public static File getFile(Context context, Uri uri) {
        // Any scheme other than content, not only file, is treated as a plain path.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
            return new File(uri.getPath());
        // The time in milliseconds makes each pick a new file name, so an earlier copy is not
        // overwritten; each call leaves one more file in the cache directory.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null when the provider cannot supply a stream.
            if (in == null)
                return null;
            copy(in, file);
            return file;
        } catch (IOException e) {
            // A failed copy may leave a partly written file behind, but the caller only gets null.
            return null;
        }
    }

    public static void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            copy(in, dst);
        }
    }

    private static void copy(InputStream in, File dst) throws IOException {
        try (OutputStream out = new FileOutputStream(dst)) {
            // Copies in 8 KB chunks; read may fill less than the buffer, so only count bytes are
            // written, and -1 ends the loop at end of stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1)
                out.write(buffer, 0, count);
        }
    }
}
