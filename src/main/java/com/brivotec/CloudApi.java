package com.brivotec;

import android.content.Context;

import com.hw.ResponseParser;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.Config;

import io.reactivex.Observable;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpPostEncryptFormParam;

/**
 * The app's calls to its server. The Observable calls are NickNameRequest's; the calls that take a
 * Context run on the caller's thread, post to Config.apiHost (read at call time) and hand the
 * answer, or null when there is none, to ResponseParser.
 */
public class CloudApi extends NickNameRequest {

    /**
     * Posts the fields (key, value, key, value ...) on the calling thread. Returns the answer's text, or null when the request
     * failed, which the parsers turn into code 511.
     */
    public static String postSync(String path, Object... keysAndValues) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt(Config.apiHost + path);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            request.add((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        try {
            return request.executeString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static UserInfo loginByPhone(Context context, String tel, String psw, String deviceId) {
        return ResponseParser.parseUserInfo(postSync("/user/login", "account", tel, "psw", psw,
                "device_id", deviceId, "app_id", 1));
    }

    /** object is the third-party account's answer (open id and access token). */
    public static UserInfo loginByThirdParty(Context context, Object object, String type, String deviceId) {
        return ResponseParser.parseUserInfo(postSync("/user/tpLogin", "type", type,
                "tp_info", String.valueOf(object), "device_id", deviceId, "app_id", 1));
    }

    /** The object slot holds the bound devices (ResponseParser.parseDeviceList). */
    public static ResponseInfo queryDeviceList(Context context, int includeShared) {
        return ResponseParser.parseDeviceList(postSync("/userDevice/getUserDevice", "include_shared", includeShared));
    }

    public static ResponseInfo queryDeviceInfo(Context context, DeviceInfo deviceInfo, UserInfo userInfo) {
        return ResponseParser.parseResultWithObject(postSync("/userDevice/getDeviceInfo",
                "ipc_id", deviceInfo.getIpcId(), "user_key", userInfo.getUserKey()));
    }

    public static BaseResult removeSharedUsers(Context context, DeviceInfo deviceInfo, String[] userKeys) {
        return ResponseParser.parseBaseResult(postSync("/userDevice/revokeDevice", "ipc_id", deviceInfo.getIpcId(),
                "access_token", deviceInfo.getAccessToken(), "from_user_key", userKeys));
    }

    public static Observable getDeviceList(int type, boolean flag) {
        return getUserDevices(type, flag);
    }

    public static Observable updateProfile(String nickName, int gender, String countryCode) {
        return saveUserInfo(nickName, gender, countryCode);
    }

    public static Observable bindCloudPackage(DeviceInfo device, String tradeNo) {
        return bindCloudStoragePkg(device, tradeNo);
    }

    public static Observable confirmBind(DeviceInfo device, String tradeNo) {
        return bindCloudStoragePkg(device, tradeNo);
    }

    public static Observable getAuthorizationList(DeviceInfo device) {
        return getGrantedList(device);
    }

    public static Observable listAuthRecords(DeviceInfo device) {
        return getGrantedRecord(device, true);
    }

}
