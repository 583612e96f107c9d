/*
 * Resolves a device identifier for the app. initAndroidId reads ANDROID_ID and treats one fixed
 * value as missing. Only when no usable id remains does it create or reuse a random UUID kept in
 * the private "GUID" preferences under "uuid". loadImeiOrOaid tries IMEI and then MEID below
 * Android Q when READ_PHONE_STATE is granted, and stores a hit in DeviceIdentifier.deviceId.
 * Otherwise it asks an OaidProvider to report through an OaidCallback.
 */
package com.brivotec;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIds {


    /**
     * 获取androidId
     */
    public static void initAndroidId(Application application) {
        /*获取androidId*/
        String androidId = "";
        if (application != null) {
            androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            // this fixed value counts as no android id
            if ("9774d56d682e549c".equals(androidId)) {
                androidId = "";
            }

        }
        if (!TextUtils.isEmpty(androidId)) {
            // A usable ANDROID_ID ends the method without reading or writing the stored GUID.
            return;
        }
        getOrCreateGuid(application);
    }

    /**
     * With a null context every call returns a new UUID and nothing is stored; with a context the
     * first call stores one and later calls return it.
     */
    public static String getOrCreateGuid(Context context) {
        String guid = "";
        if (null != context) {
            /*从缓存中获取*/

            SharedPreferences pref = context.getSharedPreferences("GUID", Context.MODE_PRIVATE);
            guid = pref.getString("uuid", "");
        }
        if (TextUtils.isEmpty(guid)) {
            /*创建*/
            guid = UUID.randomUUID().toString();
            if (null != context) {
                /*缓存*/
                context.getSharedPreferences("GUID", Context.MODE_PRIVATE).edit().putString("uuid", guid).apply();
            }
        }
        return guid;
    }
    public abstract static class InstanceHolder {
        public final static DeviceIds instance = new DeviceIds();
    }

    public static void loadImeiOrOaid(Application application) {
        if (application == null) {
            return;
        }
        String imei = "";
        // IMEI and MEID are read only on releases below Q; on Q and above imei stays empty, so
        // control always reaches the OAID request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (application.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                    imei = tm.getImei();
                    if (TextUtils.isEmpty(imei)) {
                        imei = tm.getMeid();
                    }
                } catch (Exception | Error e) {
                    // ignore
                }
            }

        }
        if (!TextUtils.isEmpty(imei)) {
            DeviceIdentifier.deviceId = imei;
            return;
        }
        OaidCallback callback = new OaidCallback(application);
        OaidProvider oaid = com.zenvero.advista.oaid.impl.OaidProviderFactory.create(
                application
        );
        oaid.request(
                callback
        );
    }

}
