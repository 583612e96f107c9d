package com.brivotec;

import android.content.Context;

import com.hw.bean.DeviceInfo;

/**
 * The password parts that the video screen and the device messages put in their requests.
 */
public class DeviceHelper {

    /**
     * The path part of the camera's RTSP address, as DevicePwdUtil makes it.
     */
    public static String getDevicePwd(Context context, DeviceInfo deviceInfo) {
        return DevicePwdUtil.getRtspToken(context, deviceInfo);
    }

    public static String getDeviceValue(Context context, DeviceInfo deviceInfo) {
        return DevicePwdUtil.getDevicePwd(context, deviceInfo);
    }
}
