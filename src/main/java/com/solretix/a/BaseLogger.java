package com.solretix.a;

import android.util.Log;

import com.brivotec.LoggerSettings;

/**
 * The SDK's loggers: while enabled, each message is written to the Android log under the
 * logger's tag, with the settings that the logger last loaded.
 */
public abstract class BaseLogger {
    public boolean enabled;
    public LoggerSettings settings;
    public String tag = "CardinalLogger";

    public void emit(String code, String message, String extra) {
        if (enabled) {
            Log.i(tag, format(code, message, extra));
        }
    }

    public void emitDebug(String code, String message, String extra) {
        if (enabled) {
            Log.d(tag, format(code, message, extra));
        }
    }

    public static String format(String code, String message, String extra) {
        return extra == null ? code + ": " + message : code + ": " + message + " (" + extra + ")";
    }

    public LoggerSettings getSettings() {
        return settings;
    }

    public void reset() {
        settings = null;
    }
}
