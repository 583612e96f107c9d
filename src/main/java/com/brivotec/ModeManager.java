package com.brivotec;

import android.app.Activity;

/**
 * Holds the strategy for the current mode, made by createStrategy the first time it is asked
 * for, and the host context that work is posted to.
 */
public abstract class ModeManager {
    public int mode;
    public final HostContext hostContext;
    public Object strategy;
    public Activity activity;

    public ModeManager(int mode, HostContext hostContext) {
        this.mode = mode;
        this.hostContext = hostContext;
    }

    public abstract Object createStrategy(int mode);

    public Object getStrategy() {
        if (strategy == null) {
            strategy = createStrategy(mode);
        }
        return strategy;
    }

    public int getMode() {
        return mode;
    }

    public HostContext getHostContext() {
        return hostContext;
    }

    public void onAttachedActivity(Activity activity) {
        this.activity = activity;
    }

    public void onResume(Activity activity) {
        this.activity = activity;
        getStrategy();
    }
}
