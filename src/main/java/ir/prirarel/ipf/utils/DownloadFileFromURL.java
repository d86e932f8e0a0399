package ir.prirarel.ipf.utils;

import android.os.AsyncTask;
import android.util.Log;

import ir.prirarel.ipf.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.ipf.events.DownloadedEvent;
import ir.prirarel.ipf.events.ErrorDownEvent;
import ir.prirarel.ipf.events.UpdateProgressEvent;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * AsyncTask parameters: index 0 is the URL, index 1 the output path the bytes are written to, and
 * index 2 the name used in events. Progress is posted through EventBus as a percentage string.
 */
public class DownloadFileFromURL extends AsyncTask<String, String, String> {

    String link, filePath, fileName;

    public DownloadFileFromURL() {
        super();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Downloading file in background thread
     */
    @Override
    protected String doInBackground(String... f_url) {
        int count;
        // The failure's text, handed to onPostExecute; null when the download succeeded.
        String error = null;
        try {
            link = f_url[0];
            filePath = f_url[1];
            fileName = f_url[2];
            URL url = new URL(f_url[0]);
            URLConnection conection = url.openConnection();
            conection.connect();
            // getting file length
            int lenghtOfFile = conection.getContentLength();

            // input stream to read file - with 8k buffer
            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            // Output stream to write file
            OutputStream output = new FileOutputStream(f_url[1]);

            byte data[] = new byte[1024];

            long total = 0;

            // read returns -1 at end of stream and may fill less than the buffer, so only count
            // bytes are written each pass.
            while ((count = input.read(data)) != -1) {
                // total is a long so total*100 cannot overflow. For example, 30,000,000*100
                // exceeds the int range.
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called. Without a length (-1 or 0) there is
                // no percentage to post.
                if (lenghtOfFile > 0)
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        } catch (Exception e) {
            // Failures are logged and returned, so onPostExecute reports them.
            Log.e("Error: ", e.getMessage());
            error = String.valueOf(e);
        }

        // The file's row is removed here, off the main thread, where Room allows it.
        FilesDBOperations.getInstance().deleteFile (fileName);
        return error;
    }

    /**
     * Updating progress bar
     */
    @Override
    protected void onProgressUpdate(String... progress) {
        // Runs on the main thread; progress[0] is the percentage as text.
        EventBus.getDefault().post(new UpdateProgressEvent(link, progress[0], fileName));
    }

    /**
     * After completing background task
     * **/
    @Override
    protected void onPostExecute(String error) {
        // Runs on the main thread once the background work returns. It announces completion, or
        // the failure that doInBackground returned.
        if (error != null)
            EventBus.getDefault().post(new ErrorDownEvent(error, filePath));
        else
            EventBus.getDefault().post(new DownloadedEvent(link, filePath, fileName));
    }

}
