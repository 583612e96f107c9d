package com.brivotec;

import android.content.Context;

/**
 * Holds the application context given to the ad SDK at its start.
 */
public class ContextHolder {

    public static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Context getContext(ContextHolder holder) {
        return holder.context;
    }
}
