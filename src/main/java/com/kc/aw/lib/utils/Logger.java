package com.kc.aw.lib.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "KcAd";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
