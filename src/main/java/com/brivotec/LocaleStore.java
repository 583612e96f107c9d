package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user chose in the app, or that it follows the system (the default).
 */
public final class LocaleStore {

    private static final String PREFS = "app_language";
    private static final String KEY_FOLLOW = "follow_system";
    private static final String KEY_TAG = "language_tag";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isFollowingSystem(Context context) {
        return prefs(context).getBoolean(KEY_FOLLOW, true);
    }

    public static void setFollowSystem(Context context) {
        prefs(context).edit().putBoolean(KEY_FOLLOW, true).remove(KEY_TAG).apply();
    }

    public static void saveLocale(Context context, Locale locale) {
        prefs(context).edit().putBoolean(KEY_FOLLOW, false).putString(KEY_TAG, locale.toLanguageTag()).apply();
    }

    /**
     * The chosen language; the system's when none was chosen.
     */
    public static Locale getStoredLocale(Context context) {
        String tag = prefs(context).getString(KEY_TAG, "");
        return TextUtils.isEmpty(tag) ? LocaleUtils.getSystemLocale(context) : Locale.forLanguageTag(tag);
    }
}
