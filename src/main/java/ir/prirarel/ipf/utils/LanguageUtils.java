/*
 * Gives a lazily created shared instance that reports whether the saved language equals the
 * English language type.
 */
package ir.prirarel.ipf.utils;

import android.content.Context;

import ir.prirarel.ipf.model.LanguageType;

public class LanguageUtils
{
    private static LanguageUtils languageUtils;

    public static LanguageUtils getInstance()
    {
        if (languageUtils == null)
            languageUtils = new LanguageUtils();
        return languageUtils;
    }

    public boolean isLTR(Context mContext)
    {
        // With no saved language, PrefManager returns "fa", so the result is false.
        return PrefManager.getInstance(mContext).getLanguage().equals(LanguageType.ENGLISH.getType());
    }
}
