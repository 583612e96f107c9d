package com.brivotec;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads and sets the locale of contexts and resources.
 */
public final class LocaleUtils {

    public static Locale getConfigurationLocale(Configuration configuration) {
        return configuration.getLocales().isEmpty() ? Locale.getDefault() : configuration.getLocales().get(0);
    }

    public static Locale getSystemLocale(Context context) {
        return getConfigurationLocale(Resources.getSystem().getConfiguration());
    }

    public static Locale getContextLocale(Context context) {
        return getConfigurationLocale(context.getResources().getConfiguration());
    }

    public static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Makes the context's locale the default one of the process, so that formatted text follows it.
     */
    public static void syncConfiguration(Context context) {
        Locale.setDefault(getContextLocale(context));
    }

    public static Context createLocaleContext(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * The context in the language the app is set to.
     */
    public static Context wrapContext(Context context) {
        return LocaleHelper.wrapContext(context);
    }
}
