package com.brivotec;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.hw.bean.DeviceInfo;

import java.nio.charset.StandardCharsets;

/**
 * The password of a camera: kept per device by AppInfo.saveLocalPwd, and sent to the camera and
 * the server encoded (Base64 of its UTF-8 bytes).
 */
public class DevicePwdUtil {

    /**
     * The password that the user last set or typed for the device; "" when there is none.
     */
    private static String localPwd(Context context, DeviceInfo deviceInfo) {
        if (context == null || deviceInfo == null) {
            return "";
        }
        return PreferenceStore.getSecureOrPlainString(context, deviceInfo.getIpcId() + "localPwd", "");
    }

    public static String encryptPwd(DeviceInfo deviceInfo, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return "";
        }
        return Base64.encodeToString(pwd.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String encodePassword(DeviceInfo deviceInfo, String pwd) {
        return encryptPwd(deviceInfo, pwd);
    }

    /**
     * The password sent with the authorization code of a shared device in place of the stored one.
     */
    public static String getDevicePwdWith(DeviceInfo deviceInfo, String authCode) {
        return encryptPwd(deviceInfo, authCode);
    }

    public static String getDevicePwd(Context context, DeviceInfo deviceInfo) {
        return encryptPwd(deviceInfo, localPwd(context, deviceInfo));
    }

    public static String getPassword(Context context, DeviceInfo deviceInfo) {
        return getDevicePwd(context, deviceInfo);
    }

    public static String getEncodedDevicePwd(Context context, DeviceInfo deviceInfo) {
        return getDevicePwd(context, deviceInfo);
    }

    public static String getIpcPassword(Context context, DeviceInfo deviceInfo) {
        return getDevicePwd(context, deviceInfo);
    }

    /**
     * The path part of the camera's RTSP address on the local network: the encoded password,
     * made safe for a URL.
     */
    public static String getRtspToken(Context context, DeviceInfo deviceInfo) {
        String pwd = localPwd(context, deviceInfo);
        return Base64.encodeToString(pwd.getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    public static String getDevicePassword(Context context, DeviceInfo deviceInfo) {
        return getRtspToken(context, deviceInfo);
    }

    public static String getStreamId(Context context, DeviceInfo deviceInfo) {
        return getRtspToken(context, deviceInfo);
    }

    public static String getStreamPath(Context context, DeviceInfo deviceInfo) {
        return getRtspToken(context, deviceInfo);
    }

    public static String getDeviceName(Context context, DeviceInfo deviceInfo) {
        return getRtspToken(context, deviceInfo);
    }
}
