/*
 * Static helpers that store and read typed values in the app's default SharedPreferences, where
 * getters return the caller's default when the key is null or absent. The int, float, boolean,
 * long, string and object put methods return without writing when the key is null. Objects are
 * Java-serialized, hex-encoded through HexUtils and written with putSecureString, which goes
 * through PrefsHelper and falls back to plain default preferences if that throws.
 * getSecureOrPlainString reads back along the same two paths, and getObjectPref decodes what it
 * returns.
 */
package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CacheHelper {

    public static void putIntPref(Context context, String key, int value) {
        if(key == null){
            return;
        }
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putInt(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get right after sees the new value.
        sp.apply();

    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putFloatPref(Context context, String key, float value) {
        if(key == null){
            return;
        }
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putFloat(key, value);
        sp.apply();

    }

    public static float getFloatPref(Context context, String key, float defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        if(key == null){
            return;
        }
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putBoolean(key, value);
        sp.apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putLongPref(Context context, String key, long value) {
        if(key == null){
            return;
        }
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putLong(key, value);
        sp.apply();

    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);

    }

    /**
     * The value and everything it references must be Serializable; otherwise writeObject throws,
     * the exception is swallowed, and any value already stored under the key stays as it was.
     */
    public static void putObjectPref(Context context, String key, Object value) {
        if(key == null){
            return;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] data = baos.toByteArray();
            // The bytes are stored as a string because preferences have no byte-array type; a null
            // value still serializes to a non-empty stream and reads back as null.
            putSecureString(context,key, HexUtils.toHex(data));
        } catch (Exception ignore) {

        }

    }

    /**
     * Returns null when the key is null (the lookup below then yields the empty default), when the
     * stored string is empty, or when hex decoding or deserialization fails, for example when the
     * stored class cannot be loaded; failures are printed, not thrown.
     */
    public static Object getObjectPref(Context context, String key) {

        try {
            String str=getSecureOrPlainString(context,key, "");
            if (!TextUtils.isEmpty(str)) {
                byte[] data=HexUtils.fromHex(str);
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * saveObjectPref and saveObject are aliases that write exactly as putObjectPref does.
     */
    public static void saveObjectPref(Context context, String key, Object value) {
        putObjectPref(context, key, value);
    }

    public static void saveObject(Context context, String key, Object value) {
        putObjectPref(context, key, value);
    }

    /**
     * Alias of getObjectPref.
     */
    public static Object readObject(Context context, String key) {
        return getObjectPref(context, key);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String value = preferences.getString(key, defaultValue);
        return value;
    }

    public static void putStringPref(Context context, String key, String value) {
        if(key == null){
            return;
        }
        // A null value leaves any stored string in place rather than removing it.
        if (value == null) {
            return;
        }
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString(key, value);
        sp.apply();
    }

    /**
     * PrefsHelper is asked first, and a null from it means absent and maps to the default; plain
     * preferences are consulted only when getInstance or getString throws, not when the key is
     * simply missing.
     */
    public static String getSecureOrPlainString(Context context, String key, String defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        String value;
        try {
            PrefsHelper EncryptedPrefs = PrefsHelper.getInstance(context);
            value = EncryptedPrefs.getString(key);
            if (value != null) {
                return value;
            } else {
                return defaultValue;
            }

        } catch (Throwable throwable) {
            // Catching Throwable also covers errors, so any failure of the encrypted store falls
            // back to the plain file under the same key.
            return getStringPref(context, key, defaultValue);
        }
    }

    public static void putSecureString(Context context, String key, String value) {
        // Null is stored as the empty string, which getObjectPref treats as nothing stored.
        if (value == null) {
            value = "";
        }
        try {
            PrefsHelper EncryptedPrefs = PrefsHelper.getInstance(context);
            EncryptedPrefs.putString(key, value);
        } catch (Throwable throwable) {
            putStringPref(context, key, value);
        }
    }


}
