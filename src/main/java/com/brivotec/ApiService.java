package com.brivotec;

import android.content.Context;

import com.hw.ResponseParser;
import com.hw.bean.BaseResult;
import com.hw.bean.ResponseInfo;

/**
 * The account calls that run on the caller's thread (see CloudApi.postSync). Each posts to the
 * path of its Config url on Config.apiHost, read at call time, and returns the parsed answer, or
 * null when the answer could not be read.
 */
public class ApiService {

    private static BaseResult base(String path, Object... keysAndValues) {
        return ResponseParser.parseBaseResult(CloudApi.postSync(path, keysAndValues));
    }

    private static ResponseInfo info(String path, Object... keysAndValues) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync(path, keysAndValues));
    }

    /** Registers a new account; verifyCode is the code that sendVerifyCode delivered. */
    public static BaseResult register(Context context, String account, int verifyCode, String psw) {
        return base("/user/register", "account", account, "verify_code", verifyCode, "psw", psw, "app_id", 1);
    }

    public static BaseResult getServiceInfo(Context context, String userKey) {
        return base("/user/getUserInfo", "user_key", userKey);
    }

    public static BaseResult requestAppInfo(Context context) {
        return base("/user/newAppTip", "app_id", 1);
    }

    /** The data slot holds the answer's "result": "done" once an account is cancelled. */
    public static ResponseInfo checkVerifyCode(Context context, String verifyCode, String func) {
        String answer = CloudApi.postSync("/user/sendVerifyCode", "verify_code", verifyCode, "func", func);
        ResponseInfo resp = ResponseParser.parseResultWithObject(answer);
        if (resp != null) {
            resp.setData(CloudApi.parse(s -> JsonUtils.getString(JsonUtils.getJsonObject(JsonUtils.parseJsonObject(s), "data"), "result"), answer));
        }
        return resp;
    }

    public static BaseResult verifyEmailCode(Context context, String func, String verifyCode, String email, String precheckCode) {
        return base("/user/updateEmail", "func", func, "verify_code", verifyCode, "email", email,
                "precheck_code", precheckCode);
    }

    public static ResponseInfo getUserProfile(Context context) {
        return info("/user/getUserInfo");
    }

    public static BaseResult bindThirdPartyAccount(Context context, String accessToken, String openId, String type) {
        return base("/user/link3rdAccount", "access_token", accessToken, "open_id", openId, "type", type);
    }

    /**
     * Changes the bound phone: func "CHECK_PWD" checks the password, "SEND_VERIFY_CODE" sends a code
     * to the new phone, and no func binds it with that code and the password.
     */
    public static BaseResult resetPassword(Context context, String phone, String code, String pwd, String func) {
        if ("SEND_VERIFY_CODE".equals(func)) return base("/user/sendVerifyCode", "account", phone, "func", func);
        return base("/user/updatePhoneNo", "func", func, "phone_no", phone, "verify_code", code, "psw", pwd);
    }

    public static ResponseInfo sendFuncSettings(Context context, String func, int flag, String deviceId) {
        return info("/userDevice/motionPushSwitch", "func", func, "flag", flag, "device_id", deviceId);
    }

    public static BaseResult syncDeviceOut(String ipcId) {
        return base("/userDevice/removeUserDevice", "ipc_id", ipcId);
    }

    public static BaseResult checkServiceType(Context context, String type) {
        return base("/userPackage/getPackage", "type", type);
    }

    public static ResponseInfo getCloudPromotion(Context context) {
        return info("/user/userPromotion");
    }

    /**
     * Binds a phone number to the signed-in account; with a func (such as "SEND_VERIFY_CODE") it
     * asks for the verification code first.
     */
    public static BaseResult submitAccountForm(Context context, String account, String smscode, String psw, String func) {
        if (func != null) return base("/user/sendVerifyCode", "account", account, "func", func);
        return base("/user/bindPhoneNo", "phone_no", account, "verify_code", smscode, "psw", psw);
    }

    /**
     * Binds an email to the signed-in account; with a func it asks for the verification code first.
     */
    public static BaseResult loginWithAccount(Context context, String account, String smscode, String psw, String func) {
        if (func != null) return base("/user/sendVerifyCode", "account", account, "func", func);
        return base("/user/bindEmail", "email", account, "verify_code", smscode, "psw", psw);
    }

    public static ResponseInfo queryProductList(Context context) {
        return info("/userPackage/getBuyPackage");
    }

    public static BaseResult requestUsername(Context context, String name) {
        return base("/user/addUserName", "user_name", name);
    }

    public static BaseResult changePassword(Context context, String oldPsw, String newPsw) {
        return base("/user/updatePassword", "old_psw", oldPsw, "new_psw", newPsw);
    }

    /** Binds the backup email; with a func (such as "SEND_VERIFY_CODE") it asks for the code first. */
    public static BaseResult sendFeedback(Context context, String func, String email, String code) {
        return base("/user/updateSubEmail", "func", func, "sub_email", email, "verify_code", code);
    }

    public static BaseResult submitFeedback(Context context, String content, String subject, String email) {
        return base("/user/feedback", "content", content, "subject", subject, "email", email);
    }

    public static BaseResult checkEmailCode(Context context, String func, String email, String code) {
        return base("/emailReg/sendUserEmailVerifyLink", "func", func, "email", email, "verify_code", code);
    }

    public static BaseResult bindCard(Context context, String oldPsw, String newPsw) {
        return base("/user/updatePassword", "old_psw", oldPsw, "new_psw", newPsw);
    }

    public static BaseResult updateUserInfo(Context context, String nickname, String countryCode, int gender) {
        return base("/user/saveUserInfo", "nickname", nickname, "country_code", countryCode, "gender", gender);
    }

    /** The object slot holds the account's bind fields (ResponseParser.parseUserFields): main_email, third_party, phone. */
    public static ResponseInfo getAccountBindInfo(Context context) {
        String answer = CloudApi.postSync("/user/getAccountEmailInfo");
        ResponseInfo resp = ResponseParser.parseResultWithObject(answer);
        if (resp != null && resp.getResultCode() == 200) {
            resp.setObject(CloudApi.parse(s -> ResponseParser.parseUserFields(JsonUtils.getJsonObject(JsonUtils.parseJsonObject(s), "data")), answer));
        }
        return resp;
    }

    public static BaseResult checkAppUpdate(Context context) {
        return base("/user/newAppTip", "app_id", 1, "platform", 3);
    }
}
