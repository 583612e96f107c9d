package com.brivotec;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Follows a change of the system language while the app follows the system.
 */
public final class IdleInitializer {

    public static void initialize(final Application app) {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LocaleHelper.isFollowingSystem(app)) {
                    LocaleUtils.applyLocale(app.getResources(), LocaleUtils.getSystemLocale(app));
                    LocaleUtils.syncConfiguration(app);
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }
}
