/*
 * Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry here serves.
 * Only the members the app calls (G, ParentActivity): it applies a language's Locale to the
 * resources configuration of the application and of the given context, so strings and layout
 * direction follow it. It stores nothing: the app keeps the chosen language in its PrefManager.
 */
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {

    private static Lingver instance;

    private final Application application;

    private Lingver(Application application) {
        this.application = application;
    }

    public static Lingver init(Application application, String language) {
        instance = new Lingver(application);
        instance.setLocale(application, language);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null)
            throw new IllegalStateException("Lingver should be initialized first");
        return instance;
    }

    public void setLocale(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        update(context, locale);
        update(application, locale);
    }

    private static void update(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
