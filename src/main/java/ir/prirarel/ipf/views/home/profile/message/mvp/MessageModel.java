/*
 * Supplies the message screen's data and can pack files into a zip archive. getMessages parses a
 * built-in JSON array of six messages with Gson, shows the progress indicator through the
 * WebServiceIFace it was given when asked to, and delivers the list through a new LiveData two
 * seconds later, hiding the indicator at that point. zip copies each given file into one archive
 * in chunks and reports failures only by printing the stack trace.
 */
package ir.prirarel.ipf.views.home.profile.message.mvp;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.model.Message;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MessageModel {
    /**
     * Size in bytes of both the read buffer and the BufferedInputStream buffer used by zip.
     */
    private static final int BUFFER = 8192;
    private WebServiceIFace webServiceIFace;
    String voicePath;

    public MessageModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    // Returns fixed sample messages after a simulated two-second delay
    public MutableLiveData<List<Message>> getMessages(boolean requiredProgress) {
        MutableLiveData<List<Message>> resultMutableData = new MutableLiveData<>();
        String msg = "[\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لعت چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طر Lorem ipsum) به متنی .\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی نده.\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem نده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  }\n" +
                "]";
        // The TypeToken subclass keeps the generic List<Message> type, so Gson builds Message
        // objects rather than untyped maps.
        Type type = new TypeToken<List<Message>>() {
        }.getType();
        List<Message> datalist = new Gson().fromJson(msg, type);
        // Progress is shown only on request, but hideProgress below runs on every call, whether it
        // was shown or not.
        if (requiredProgress) webServiceIFace.showProgress();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the returned LiveData holds no value until the delayed
        // post runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // postValue hands the list to observers on the main thread; the list was parsed
                // before the delay, so the delay only affects delivery.
                resultMutableData.postValue(datalist);
                webServiceIFace.hideProgress();
            }
        }, 2000);
        // Each call returns a fresh LiveData, so observers of an earlier result never see later
        // calls.
        return resultMutableData;
    }

    public void zip(String[] _files, String zipFileName) {
        try {
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            byte data[] = new byte[BUFFER];

            // An empty array yields an archive with no entries.
            for (int i = 0; i < _files.length; i++) {
                Log.v("Compress", "Adding: " + _files[i]);
                FileInputStream fi = new FileInputStream(_files[i]);
                origin = new BufferedInputStream(fi, BUFFER);

                // The entry name is the text after the last '/', or the whole path when there is
                // none; two paths ending in the same name make putNextEntry throw a ZipException,
                // which the catch below prints, and the remaining files are not added.
                ZipEntry entry = new ZipEntry(_files[i].substring(_files[i].lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;

                // read returns up to BUFFER bytes and -1 at end of file, so only count bytes are
                // written; a 20000-byte file goes out as 8192, 8192 and 3616.
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            // Closing the ZipOutputStream finishes the archive and closes the wrapped buffered and
            // file streams.
            out.close();
        } catch (Exception e) {
            // Any exception, such as a missing input file, ends up here; it is printed and the
            // caller gets no result to check.
            e.printStackTrace();
        }

    }
}
