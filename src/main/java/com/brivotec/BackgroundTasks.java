package com.brivotec;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Keeps the app's chosen language on its resources after a configuration change, which resets
 * them to the system's.
 */
public final class BackgroundTasks {

    public static void start(final Application app) {
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                LocaleHelper.updateResources(app, app.getResources());
            }

            @Override
            public void onLowMemory() {
            }
        });
    }
}
