/*
 * Stores a language code in the app preferences through PrefManager.
 */
package ir.prirarel.ipf.utils;

import android.content.Context;

public class ChangeLang
{
    public static void setLocale(Context context, String lang)
    {
        PrefManager prefManager = PrefManager.getInstance(context);
        prefManager.setLanguage(lang);
    }
}
