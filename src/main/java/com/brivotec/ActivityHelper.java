package com.brivotec;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the screen the user last pressed on, and tells it of the press as a user
 * interaction.
 */
public final class ActivityHelper {

    private static WeakReference<Activity> bound = new WeakReference<>(null);

    public static void notifyInteraction(Activity activity) {
        activity.onUserInteraction();
    }

    public static void bindActivity(Activity activity) {
        bound = new WeakReference<>(activity);
    }

    public static Activity getBoundActivity() {
        return bound.get();
    }
}
