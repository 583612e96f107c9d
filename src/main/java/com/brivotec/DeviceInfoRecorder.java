package com.brivotec;

import android.content.Context;

import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;

/**
 * Stores a device as it now stands (for example with no weather to show) in the user's device
 * list.
 */
public final class DeviceInfoRecorder {

    public static void record(Context context, DeviceInfo info) {
        if (context == null || info == null || AppInfo.instance == null) {
            return;
        }
        DBManager.getInstance(context).inserstDeviceDao(info, AppInfo.instance.getUserInfo());
    }
}
