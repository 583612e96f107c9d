/*
 * Chooses the app's locale, the system one when LocaleStore says to follow the system and the
 * stored one otherwise, and writes it into the Resources of a given context and of the remembered
 * Application. initApplication records the Application once, syncs its configuration, may run
 * startup work, on Android 13 and later passes the choice to LocaleManager, and defers more work
 * to the first idle moment of the calling thread's message queue. updateLocale and setLocale also
 * change the application's resources, so initApplication must run first.
 */
package com.brivotec;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleHelper {
    /**
     * Set only by the first initApplication call; later calls keep that value.
     */
    public static Application application;
    public static OnLanguageListener getLanguageListener() {
        {
            return null;
        }
    }
    public static Locale resolveLocale(Context context) {
        if (isFollowingSystem(context)) return getSavedLocale(context);
        return LocaleStore.getStoredLocale(context);
    }
    public static Locale getSavedLocale(Context context) {
        return LocaleUtils.getSystemLocale(context);
    }
    public static boolean isFollowingSystem(Context context) {
        return LocaleStore.isFollowingSystem(context);
    }
    /**
     * Follow-system is saved before the comparison, so the setting changes even when false is
     * returned because the context already shows the system locale.
     */
    public static boolean updateLocale(Context context) {
        LocaleStore.setFollowSystem(context);
        Locale current = LocaleUtils.getContextLocale(context);
        Locale saved = getSavedLocale(application);
        if (current.equals(saved)) return false;

        LocaleUtils.applyLocale(context.getResources(), getSavedLocale(application));
        LocaleUtils.syncConfiguration(context);
        // Avoids writing twice when the context is the Application itself.
        if (context != application) {
            LocaleUtils.applyLocale(application.getResources(), getSavedLocale(application));
        }
        return true;
    }
    public static void updateResources(Context context, Resources resources) {
        if (resources == null) return;
        Locale locale = LocaleUtils.getConfigurationLocale(resources.getConfiguration());
        // Leaves the resources alone when their configuration already has the resolved locale.
        if (locale.equals(resolveLocale(context))) return;
        LocaleUtils.applyLocale(resources, resolveLocale(context));
    }
    public static void initApplication(final Application app, boolean runStartups) {
        if (application != null) {
            return;
        }
        application = app;
        LocaleUtils.syncConfiguration(app);
        if (runStartups) {
            StartupInitializer.initialize(app);
        }
        // An empty LocaleList tells LocaleManager to use the system default; otherwise the
        // resolved locale is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager localeManager = app.getSystemService(LocaleManager.class);
            if (localeManager != null) {
                if (isFollowingSystem(app)) {
                    localeManager.setApplicationLocales(LocaleList.getEmptyLocaleList());
                } else {
                    localeManager.setApplicationLocales(new LocaleList(resolveLocale(app)));
                }
            }
        }
        // Returning false removes the handler, so the idle work runs once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                IdleInitializer.initialize(app);
                BackgroundTasks.start(app);
                return false;
            }
        });
    }
    /**
     * Compares language codes only: en-US and en-GB match here but not in isSameLocale.
     */
    public static boolean isSameLanguage(Locale first, Locale second) {
        return TextUtils.equals(first.getLanguage(), second.getLanguage());
    }
    public static boolean isSameLocale(Locale first, Locale second) {
        return isSameLanguage(first, second) && TextUtils.equals(first.getCountry(), second.getCountry());
    }
    public static void setOnLanguageListener(OnLanguageListener listener) {

    }
    public static void init(Application app) {
        initApplication(app, true);
    }
    public static void refreshResources(Context context) {
        updateResources(context, context.getResources());
    }
    /**
     * Returns the same context when it already has the resolved locale, else a new context
     * carrying it.
     */
    public static Context wrapContext(Context context) {
        Locale locale = resolveLocale(context);
        if (LocaleUtils.getContextLocale(context).equals(locale)) return context;
        return LocaleUtils.createLocaleContext(context, locale);
    }
    /**
     * The locale is stored before the check, so it persists even when false is returned because
     * the context already uses it.
     */
    public static boolean setLocale(Context context, Locale locale) {
        LocaleStore.saveLocale(context, locale);

        if (LocaleUtils.getContextLocale(context).equals(locale)) return false;
        LocaleUtils.getContextLocale(context);
        LocaleUtils.applyLocale(context.getResources(), locale);
        if (context != application) {
            LocaleUtils.applyLocale(application.getResources(), locale);
        }
        LocaleUtils.syncConfiguration(context);

        return true;
    }
}
