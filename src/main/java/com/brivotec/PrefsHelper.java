package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store behind CacheHelper's secure entries: a preferences file of its own, private to the
 * app, apart from the default preferences.
 */
public class PrefsHelper {
    public static volatile PrefsHelper instance;
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        synchronized (PrefsHelper.class) {
            if (instance == null) {
                instance = new PrefsHelper(context);
            }
            return instance;
        }
    }

    /**
     * Null when the key has no entry.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
