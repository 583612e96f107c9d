package com.brivotec;

import android.content.Context;

/**
 * The application context that the downloader keeps from its setup.
 */
public final class AppContext {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context get() {
        return context;
    }
}
