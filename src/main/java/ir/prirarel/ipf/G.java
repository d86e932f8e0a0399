/*
 * On app start, applies the saved language through Lingver, if one is stored; otherwise the device
 * locale stays.
 */
package ir.prirarel.ipf;

import android.app.Application;

import com.yariksoffice.lingver.Lingver;

import ir.prirarel.ipf.utils.PrefManager;

public class G extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        if (PrefManager.getInstance(this).getLanguage()!=null){
            Lingver.init(this, PrefManager.getInstance(this).getLanguage());
        }

    }
}
