package com.brivotec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The window a ToastOverlay is shown in: its activity's window, or with only the application the
 * application's window manager. While registered, the toast is hidden when its activity pauses or
 * goes away.
 */
public class ToastWindowHolder implements Application.ActivityLifecycleCallbacks {

    public Activity activity;
    public Application application;
    public ToastOverlay toast;

    public ToastWindowHolder(Activity activity) {
        this.activity = activity;
    }

    public ToastWindowHolder(Application application) {
        this.application = application;
    }

    public WindowManager getWindowManager() {
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
            return activity.getWindowManager();
        }
        return application == null ? null : (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    }

    public void register(ToastOverlay toast) {
        this.toast = toast;
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    public void unregister() {
        toast = null;
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    public final void hideFor(Activity which) {
        if (which == activity && toast != null) {
            toast.hide();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
        hideFor(a);
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        hideFor(a);
    }
}
