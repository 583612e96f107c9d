package com.brivotec;

import android.app.Activity;

/**
 * A plugin told about the activities it is attached to; plugins with a higher priority go first.
 */
public abstract class BasePlugin {

    public abstract void onActivityCreated(Activity activity);

    /**
     * Returns whether the plugin takes the activity.
     */
    public abstract boolean onActivityAttached(Activity activity);

    public abstract void onActivityDestroyed(Activity activity);

    public abstract int getPriority();
}
