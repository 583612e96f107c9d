/*
 * Holds the app's configuration as static members: server hosts, endpoint URLs built from them,
 * local storage folders, a built-in table of alarm ringtones, and helpers that fill the {app_id}
 * placeholder of H5 page URLs. The endpoint and folder constants are final and computed once, when
 * the class is initialized, from whatever the host fields and the external storage path hold at
 * that moment. resolveUrl forwards to resolveAppUrl with an empty tag, so its output depends only
 * on Constant.isNeverEnabledAlt(). buildApiUrl, by contrast, reads apiHost on each call.
 */
package com.hw.config;

import android.os.Environment;

import com.hw.bean.AlarmRingtoneInfo;
import com.hw.constant.Constant;

import java.util.TreeMap;

/**
 * Every member is static; the class holds no instance state.
 */
public class Config {
    /**
     * The host fields are not final, but the static final URLs below copy them during class
     * initialization, so reassigning a host later changes buildApiUrl's results and not loginUrl
     * and the rest.
     */
    public static String capiHost = "https://capi.camvendor.example";
    public static String cloudHost = "https://cloudv.camvendor.example";
    public static String apiHost = "https://api.camvendor.example";
    public static String payHost = "https://pay.camvendor.example";
    // A camera's address on its own hotspot, where AP setup sends it the home network.
    public static String ipcApHost = "192.168.188.1";
    // The group that the LAN search goes to (AppUtils.getMulticastIp).
    public static String lanGroupHost = "231.161.97.89";
    public static String extraPath = "";
    public static int sessionIndex;

    // Replaces the {app_id} placeholder of an H5 page URL with the suffix for the current app build.
    public static String resolveAppUrl(String url, String appTag) {
        // The outer test is false only for the sim-package URL when neither
        // Constant.isNeverEnabledAlt() nor the "HW-nabao" tag applies; matching is
        // case-insensitive on the whole URL, and a null url throws here, while a null appTag
        // simply fails the equals test.
        if (!url.equalsIgnoreCase("https://ossapi.camvendor.example/h5/sim-package{app_id}.html") || Constant.isNeverEnabledAlt() || "HW-nabao".equals(appTag)) {
            // When the flag or tag is set, the cases are tried in order: either cloud-package page
            // gets "-app16", any URL containing privacy, problem or terms gets "app22/", the
            // sim-package page gets "-app22", and anything else loses the placeholder. For
            // example, with appTag "HW-nabao", ".../h5/cloud-package{app_id}-en.html" becomes
            // ".../h5/cloud-package-app16-en.html", and ".../h5/{app_id}terms.html" becomes
            // ".../h5/app22/terms.html". The final ": url.replaceAll(..., "")" covers the
            // remaining case of the outer test, where neither flag nor tag holds.
            return (Constant.isNeverEnabledAlt() || "HW-nabao".equals(appTag)) ? (url.equalsIgnoreCase("https://ossapi.camvendor.example/h5/cloud-package{app_id}.html") || url.equalsIgnoreCase("https://ossapi.camvendor.example/h5/cloud-package{app_id}-en.html")) ? url.replaceAll("\\{app_id\\}", "-app16") : (url.contains("privacy") || url.contains("problem") || url.contains("terms")) ? url.replaceAll("\\{app_id\\}", "app" + 22 + "/") : url.equalsIgnoreCase("https://ossapi.camvendor.example/h5/sim-package{app_id}.html") ? url.replaceAll("\\{app_id\\}", "-app" + 22) : url.replaceAll("\\{app_id\\}", "") : url.replaceAll("\\{app_id\\}", "");
        }
        // replaceAll takes a regex, so the braces are escaped; the replacement strings hold no $
        // or backslash, so they are inserted literally.
        return url.replaceAll("\\{app_id\\}", "");
    }

    public static final String sendVerifyCodeUrl = apiHost + "/user/sendVerifyCode";
    public static final String registerUrl = apiHost + "/user/register";
    public static final String emailRegisterUrl = apiHost + "/emailReg/directReg";
    public static final String missPasswordUrl = apiHost + "/user/missPassword";
    public static final String loginUrl = apiHost + "/user/login";
    public static final String updatePasswordUrl = apiHost + "/user/updatePassword";
    public static final String logoutUrl = apiHost + "/user/logout";
    public static final String sendEmailVerifyLinkUrl = apiHost + "/emailReg/sendUserEmailVerifyLink";
    public static final String feedbackUrl = apiHost + "/user/feedback";
    public static final String tpLoginUrl = apiHost + "/user/tpLogin";
    public static final String searchHwidUrl = apiHost + "/user/searchHWID";
    public static final String getUserInfoUrl = apiHost + "/user/getUserInfo";
    public static final String saveUserInfoUrl = apiHost + "/user/saveUserInfo";
    public static final String addUserNameUrl = apiHost + "/user/addUserName";
    public static final String updateEmailUrl = apiHost + "/user/updateEmail";
    public static final String bindEmailUrl = apiHost + "/user/bindEmail";
    public static final String bindPhoneNoUrl = apiHost + "/user/bindPhoneNo";
    public static final String updatePhoneNoUrl = apiHost + "/user/updatePhoneNo";
    public static final String updateSubEmailUrl = apiHost + "/user/updateSubEmail";
    public static final String updatePasswordAltUrl = apiHost + "/user/updatePassword";
    public static final String userPromotionUrl = apiHost + "/user/userPromotion";
    public static final String getAccountEmailInfoUrl = apiHost + "/user/getAccountEmailInfo";
    public static final String link3rdAccountUrl = apiHost + "/user/link3rdAccount";
    public static final String unlink3rdAccountUrl = apiHost + "/user/unlink3rdAccount";
    public static final String list3rdAccountUrl = apiHost + "/user/list3rdAccount";
    public static final String addUserDeviceUrl = apiHost + "/userDevice/addUserDevice";
    public static final String getUserDeviceUrl = apiHost + "/userDevice/getUserDevice";
    public static final String removeUserDeviceUrl = apiHost + "/userDevice/removeUserDevice";
    public static final String ipcUpgradeUrl = apiHost + "/userDevice/ipcUpgrade";
    public static final String getGrantedRecordUrl = apiHost + "/userDevice/getGrantedRecord";
    public static final String grantToUrl = apiHost + "/userDevice/grantTo";
    public static final String changeOpLevelUrl = apiHost + "/userDevice/changeOpLevel";
    public static final String revokeDeviceUrl = apiHost + "/userDevice/revokeDevice";
    public static final String motionPushSwitchUrl = apiHost + "/userDevice/motionPushSwitch";
    public static final String getIpcPwdStatusUrl = apiHost + "/userDevice/getIpcPwdStatus";
    public static final String userCallLogUrl = apiHost + "/userDevice/userCallLog";
    /**
     * Unlike its neighbours, this package call goes to payHost.
     */
    public static final String getBuyPackageUrl = payHost + "/userPackage/getBuyPackage";
    public static final String getMyCloudStoragePkgUrl = apiHost + "/userDevice/getMyCloudStoragePkg";
    public static final String queryIpcCsPkgInfoUrl = apiHost + "/userDevice/queryIpcCSPkgInfo";
    public static final String getPackageUrl = payHost + "/userPackage/getPackage";
    public static final String createOrderUrl = payHost + "/order/createOrder";
    public static final String createRenewOrderUrl = payHost + "/order/createRenewOrder";
    public static final String payUrl = payHost + "/order/pay";
    public static final String queryOrderUrl = payHost + "/order/queryOrder";
    public static final String queryStatusUrl = payHost + "/order2/queryStatus";
    public static final String confirmPayPalOrderUrl = payHost + "/order/confirmPayPalOrder";
    public static final String bindPackageUrl = payHost + "/userPackage/bindPackage";
    public static final String bindCloudStoragePkgUrl = apiHost + "/userDevice/bindCloudStoragePkg";
    public static final String unBindCloudStoragePkgUrl = apiHost + "/userDevice/unBindCloudStoragePkg";
    public static final String changeStatusUrl = payHost + "/userPackage/changeStatus";
    public static final String switchCloudStorageUrl = apiHost + "/userDevice/switchCloudStorage";
    public static final String wakeupDeviceUrl = apiHost + "/app/wakeupDevice";
    public static final String getProfitOrderUrl = payHost + "/order/getProfitOrder";
    public static final String getPackageInfoUrl = payHost + "/userPackage/getPackageInfo";
    public static final String cancelOrderUrl = payHost + "/order/cancelOrder";
    public static final String packageRemainTimeUrl = payHost + "/userPackage/packageRemainTime";
    public static final String checkInsteadPayUrl = payHost + "/userPackage/checkInsteadPay";
    public static final String getInsteadCountryUrl = payHost + "/userPackage/getInsteadCountry";
    public static final String getUserByHwIdUrl = payHost + "/userPackage/getUserByHwId";
    public static final String adClickUrl = apiHost + "/appStats/adClick";
    public static final String cancellationUrl = apiHost + "/user/cancellation";
    public static final String uploadCustomAlarmSoundUrl = apiHost + "/userDevice/uploadCustomAlarmSound";
    public static final String setCustomAlarmSoundUrl = apiHost + "/app/setCustomAlarmSound";
    public static final String listIpcSimInfoUrl = apiHost + "/app/listIpcSimInfo";
    public static final String getIpcConfUrl = apiHost + "/app/getIpcConf";
    public static final String querySimAttrUrl = apiHost + "/app/querySimAttr";
    /**
     * Recording days, cloud video and video deletion are the only endpoints built on cloudHost.
     */
    public static final String recordDaysUrl = cloudHost + "/app/recordDays";
    public static final String cloudVideo2Url = cloudHost + "/app/cloudVideo2";
    public static final String getMotionPicHostsUrl = apiHost + "/app/getMotionPicHosts";
    public static final String newAppTipUrl = apiHost + "/user/newAppTip";
    public static final String deleteVideoUrl = cloudHost + "/app/deleteVideo";
    public static final String createTrafficOrderUrl = payHost + "/order/createTrafficOrder";
    public static final String pay4TrafficOrderUrl = payHost + "/order/pay4TrafficOrder";
    public static final String queryTrafficOrderUrl = payHost + "/order/queryTrafficOrder";
    public static final String getTrafficPackageUrl = payHost + "/userPackage/getTrafficPackage";
    public static final String addSubscriptionUrl = payHost + "/customer/addSubscription";
    public static final String cancelSubscriptionUrl = payHost + "/customer/cancelSubscription";
    public static final String savePaypalCustomerUrl = payHost + "/customer/savePaypalCustomer";
    public static final String mySubscriptionUrl = payHost + "/customer/mySubscription";


    /**
     * Read once at class initialization; the folder paths below are fixed from this value even if
     * storage becomes available or changes later.
     */
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Every folder path here ends with a slash, so callers can append a file name directly; all of
     * them sit under the hw_app_1 folder.
     */
    public static final String screenshotDir = externalStorageDir + "/hw_app_1/screenshot/";
    public static final String recordDir = externalStorageDir + "/hw_app_1/record/";
    public static final String tfRecordDir = externalStorageDir + "/hw_app_1/tf_record/";
    public static final String cloudRecordDir = externalStorageDir + "/hw_app_1/cloud_record/";
    public static final String ipcDir = externalStorageDir + "/hw_app_1/ipc/";
    public static final String hwAppDir = externalStorageDir + "/hw_app_1/";
    public static final String presetPosDir = externalStorageDir + "/hw_app_1/presetpos/";

    /**
     * The %s is meant for String.format, so formatting with "abc" yields
     * ".../hw_app/abc/screenshot/"; unlike the paths above it sits under hw_app, not hw_app_1.
     */
    public static final String screenshotDirFormat = externalStorageDir + "/hw_app/%s/screenshot/";
    /**
     * These three record folders mirror recordDir, tfRecordDir and cloudRecordDir but under hw_app
     * instead of hw_app_1.
     */
    public static final String legacyRecordDir = externalStorageDir + "/hw_app/record/";
    public static final String legacyTfRecordDir = externalStorageDir + "/hw_app/tf_record/";
    public static final String legacyCloudRecordDir = externalStorageDir + "/hw_app/cloud_record/";

    // Always builds on apiHost; baseUrl is not used.
    public static String buildApiUrl(String baseUrl, String path) {
        // Because apiHost is read at call time, buildApiUrl(anything, "/user/login") equals
        // loginUrl only while apiHost still holds its initial value.
        return apiHost + path;
    }

    /**
     * An anonymous TreeMap subclass whose instance initializer fills it during class
     * initialization; final fixes only the reference, so the map and its AlarmRingtoneInfo objects
     * stay mutable and are shared by every caller.
     */
    public static final TreeMap<Integer, AlarmRingtoneInfo> alarmRingtones = new TreeMap<Integer, AlarmRingtoneInfo>() {
        {
            // Each entry is keyed by its own id and starts unchecked; since TreeMap sorts its
            // keys, iteration runs 900001 to 900009, which is alarm1 through alarm9 in order.
            AlarmRingtoneInfo a1 = new AlarmRingtoneInfo();
            a1.setId(900001);
            a1.setChecked(false);
            a1.setName("alarm1");
            // An android.resource URI made of the package name and a numeric resource id of the
            // app.
            a1.setUriString("android.resource://camapp.example/2131755010");
            put(900001, a1);
            AlarmRingtoneInfo a2 = new AlarmRingtoneInfo();
            a2.setId(900002);
            a2.setChecked(false);
            a2.setName("alarm2");
            a2.setUriString("android.resource://camapp.example/2131755011");
            put(900002, a2);
            AlarmRingtoneInfo a3 = new AlarmRingtoneInfo();
            a3.setId(900003);
            a3.setChecked(false);
            a3.setName("alarm3");
            a3.setUriString("android.resource://camapp.example/2131755012");
            put(900003, a3);
            AlarmRingtoneInfo a4 = new AlarmRingtoneInfo();
            a4.setId(900004);
            a4.setChecked(false);
            a4.setName("alarm4");
            a4.setUriString("android.resource://camapp.example/2131755013");
            put(900004, a4);
            AlarmRingtoneInfo a5 = new AlarmRingtoneInfo();
            a5.setId(900005);
            a5.setChecked(false);
            a5.setName("alarm5");
            a5.setUriString("android.resource://camapp.example/2131755014");
            put(900005, a5);
            AlarmRingtoneInfo a6 = new AlarmRingtoneInfo();
            a6.setId(900006);
            a6.setChecked(false);
            a6.setName("alarm6");
            a6.setUriString("android.resource://camapp.example/2131755015");
            put(900006, a6);
            AlarmRingtoneInfo a7 = new AlarmRingtoneInfo();
            a7.setId(900007);
            a7.setChecked(false);
            a7.setName("alarm7");
            a7.setUriString("android.resource://camapp.example/2131755016");
            put(900007, a7);
            AlarmRingtoneInfo a8 = new AlarmRingtoneInfo();
            a8.setId(900008);
            a8.setChecked(false);
            a8.setName("alarm8");
            a8.setUriString("android.resource://camapp.example/2131755017");
            put(900008, a8);
            AlarmRingtoneInfo a9 = new AlarmRingtoneInfo();
            a9.setId(900009);
            a9.setChecked(false);
            a9.setName("alarm9");
            a9.setUriString("android.resource://camapp.example/2131755018");
            // A caller that calls setChecked on an entry changes the shared object, so the mark is
            // seen by every later reader of the map.
            put(900009, a9);
        }

    };

    /**
     * Passing an empty tag means the "HW-nabao" case can never apply; when the flag is set,
     * ".../h5/sim-package{app_id}.html" becomes ".../h5/sim-package-app22.html".
     */
    public static String resolveUrl(String url) {
        // 当 isNeverEnabledAlt 为 false 时，直接删除所有 "{app_id}" 占位符
        return resolveAppUrl(url, "");
    }

}
