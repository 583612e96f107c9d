package com.brivotec;

import android.content.Context;

import com.hw.config.AppInfo;

/**
 * The live view's sound switch, kept per device id.
 */
public class SoundPreferences {
    public static void saveSoundEnabled(String ipcId, boolean enabled) {
        AppInfo.instance.getSharedPreferences("video_sound", Context.MODE_PRIVATE).edit().putBoolean(ipcId, enabled).apply();
    }

    public static boolean isSoundEnabled(String ipcId) {
        return AppInfo.instance.getSharedPreferences("video_sound", Context.MODE_PRIVATE).getBoolean(ipcId, false);
    }
}
