/*
 * Builds the JSON request bodies for account and camera calls as stateless static helpers. Each
 * method fills an org.json JSONObject inside a try block, appends its text to a StringBuilder as
 * the last step and returns that. Any exception is printed and swallowed, so a failure reaches the
 * caller as an empty string. Device methods share DeviceInfo fields (ipc_id, ipc_area,
 * access_token, ipc_prod_list) and an ipc_pwd from DevicePwdUtil, then add keys for one operation.
 * Some methods read static values from Constant, Config and PushUntil, so their output follows
 * what those hold at call time.
 */
package com.brivotec;

import android.content.Context;

import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.push.PushUntil;

import org.json.JSONObject;

public class RequestJsonBuilder {

    public static String buildBasicInfoJson(Context mcontext, DeviceInfo deviceInfo){
        // The builder stays empty unless every put succeeds, because the append is the last
        // statement in the try. A null deviceInfo, for example, throws on the first getter and the
        // method returns "".
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id",deviceInfo.getIpcId());
                // With org.json, putting a null value removes the key instead of writing null, so
                // any getter here that returns null leaves its key out of the output.
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                // Putting ipc_area again replaces the value written above with the same getter's
                // result, so the output still holds the key once.
                jsonObject.put("ipc_area",deviceInfo.getIpcArea());
                jsonObject.put("ipc_prod_list",deviceInfo.getIpcProdList());
                // Among these builders, only this method and buildMessageJson include ipc_version.
                jsonObject.put("ipc_version", deviceInfo.getIpcVersion());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /**
     * Session body: the shared device fields plus a from key, with no ipc_version.
     */
    public static String buildSessionJson(Context mcontext, DeviceInfo deviceInfo) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                // The from key is always the constant 0, as it is in buildStreamTypeJson and
                // buildPtzControlJson.
                jsonObject.put("from", 0);
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list",deviceInfo.getIpcProdList());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    public static String buildMessageJson(
            Context mcontext, DeviceInfo deviceInfo,int msgType) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_pwd",DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                jsonObject.put("ipc_area",deviceInfo.getIpcArea());
                // msgType is written unchanged with no range check. Apart from this key, the body
                // has the same keys as buildBasicInfoJson, including the second ipc_area put
                // above.
                jsonObject.put("msg_type",msgType);
                jsonObject.put("ipc_prod_list",deviceInfo.getIpcProdList());
                jsonObject.put("ipc_version", deviceInfo.getIpcVersion());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /**
     * Sends only the shared core: id, area, password, token and product list. Its password comes
     * from getDevicePwd, whereas buildTokenOnlyJson and buildDeviceTokenJson, which have the same
     * keys, use getEncodedDevicePwd.
     */
    public static String buildDeviceRequestJson(Context mcontext, DeviceInfo deviceInfo) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /**
     * Login body built from plain arguments plus the country code held in Constant.pendingAlias;
     * it takes no DeviceInfo.
     */
    public static String buildLoginJson(String account, String password,String deviceId,int deviceType) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("account", account);
                jsonObject.put("password", password);
                // country_code is written whether or not the alias is empty, unlike
                // buildRegisterWithCodeJson, which skips an empty one. A null alias drops the key.
                jsonObject.put("country_code", Constant.pendingAlias);
                jsonObject.put("device_id", deviceId);
                jsonObject.put("device_type",deviceType);
                // The slave push fields are considered only when Constant.currentUser equals the
                // fixed name. A null currentUser throws here, and the catch makes the whole method
                // return "".
                if(Constant.currentUser.equals("houwei")){
                    // A registerState of 0 skips both slave keys. Any other value, say 2, is sent
                    // as device_type_slave together with PushUntil.pushToken as device_id_slave.
                    if(PushUntil.registerState != 0){
                        jsonObject.put("device_type_slave",PushUntil.registerState);
                        jsonObject.put("device_id_slave",PushUntil.pushToken);
                    }
                }

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /**
     * Registration body: verifyCode and type are sent as ints and uuid as client_uuid, plus the
     * app language and a fixed app_id.
     */
    public static String buildRegisterWithCodeJson(String account, String password, int type,int verifyCode, String uuid){
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("account", account);
                jsonObject.put("password", password);
                jsonObject.put("verify_code", verifyCode);
                jsonObject.put("type",type);
                jsonObject.put("client_uuid",uuid);
                // isEmpty is called on the alias directly, so a null alias throws and the method
                // returns "". An empty alias simply omits country_code.
                if(!Constant.pendingAlias.isEmpty()){
                    jsonObject.put("country_code", Constant.pendingAlias);
                }
                jsonObject.put("lang", AppUtils.getLanguage());
                // app_id is always the constant 1.
                jsonObject.put("app_id",1);

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /** 按灯的状态只写入对应的灯光字段：3 只写亮度和开关，2 只写模式、时长和计划，其余全部写入 */
    public static String buildLightJson(Context context, DeviceInfo deviceInfo, IpcLightInfo ipcLightInfo){
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context,deviceInfo));

                // Example: state 2 with no lighting plan sends only lighting_mode and
                // lighting_duration besides the shared keys. State 3 sends only brightness and
                // light_switch. Any other state, such as 0, sends all five light fields.
                if(ipcLightInfo.getIsDengState() == 3){
                    jsonObject.put("brightness", ipcLightInfo.getBrightness());
                    jsonObject.put("light_switch", ipcLightInfo.getLight_switch());
                }else if(ipcLightInfo.getIsDengState() == 2){
                    jsonObject.put("lighting_mode", ipcLightInfo.getLighting_mode());
                    jsonObject.put("lighting_duration", ipcLightInfo.getLighting_duration());
                    // Only this branch checks isHasLightingPlan; the final branch writes
                    // toPlanJSON() unconditionally.
                    if(ipcLightInfo.isHasLightingPlan()){
                        jsonObject.put("lighting_plan", ipcLightInfo.toPlanJSON());
                    }
                }else{
                    jsonObject.put("lighting_mode", ipcLightInfo.getLighting_mode());
                    jsonObject.put("lighting_duration", ipcLightInfo.getLighting_duration());
                    jsonObject.put("lighting_plan", ipcLightInfo.toPlanJSON());
                    jsonObject.put("brightness", ipcLightInfo.getBrightness());
                    jsonObject.put("light_switch", ipcLightInfo.getLight_switch());
                }
                // The shared device keys follow whichever branch ran, so every state sends
                // ipc_area, access_token and ipc_prod_list.
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    /**
     * 只包含 ipc_id / ipc_pwd / access_token / ipc_area / ipc_prod_list 的通用 JSON
     */
    public static String buildTokenOnlyJson(Context mcontext, DeviceInfo deviceInfo) {
        StringBuilder json = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id",            deviceInfo.getIpcId());
            // Uses getEncodedDevicePwd rather than getDevicePwd. Its keys come from the same
            // calls, in the same order, as buildDeviceTokenJson.
            jsonObject.put("ipc_pwd",           DevicePwdUtil.getEncodedDevicePwd(mcontext, deviceInfo));
            jsonObject.put("access_token",      deviceInfo.getAccessToken());
            jsonObject.put("ipc_area",          deviceInfo.getIpcArea());
            jsonObject.put("ipc_prod_list",     deviceInfo.getIpcProdList());
            json.append(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String buildStreamTypeJson(Context mcontext, DeviceInfo deviceInfo,int streamType) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                // streamType is written as given, with no check. Apart from stream_type, the keys
                // match buildSessionJson one for one.
                jsonObject.put("stream_type", streamType);
                jsonObject.put("from", 0);
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list",deviceInfo.getIpcProdList());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    public static String buildRtspUrlJson(Context mcontext, DeviceInfo deviceInfo,String rtspUrl) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                // rtspUrl is put as passed; a null URL drops rtsp_url rather than sending a JSON
                // null.
                jsonObject.put("rtsp_url", rtspUrl);
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /** action、cruise_time 和电机速度只在大于 0 时写入 */
    public static String buildPtzControlJson(Context mcontext, DeviceInfo deviceInfo,int action, int cruise_time) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("from", 0);
                jsonObject.put("ipc_area",deviceInfo.getIpcArea());
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                // Example: action 0, cruise_time 30 and a motor speed of 0 add only cruise_time
                // among these three. Negative values are skipped the same way as 0.
                if(action > 0){
                    jsonObject.put("action", action);
                }
                if(cruise_time > 0){
                    jsonObject.put("cruise_time", cruise_time);
                }
                // The speed comes from DeviceInfo, not from an argument, and getMotorSpeed is
                // called once for the test and again for the value.
                if(deviceInfo.getMotorSpeed()>0){
                    jsonObject.put("speed", deviceInfo.getMotorSpeed());
                }
                jsonObject.put("ipc_prod_list",deviceInfo.getIpcProdList());

                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    /**
     * Wi-Fi setup body: essid and password describe the network, bssid is sent as mac and security
     * as type. The device is also given the session index and the API host as a domain.
     */
    public static String buildWifiConfigJson(Context mcontext, DeviceInfo deviceInfo,String essid,String password,int security,String bssid) {
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id",deviceInfo.getIpcId());
                jsonObject.put("essid",essid);
                // pwd carries the network password argument; the device's own password goes
                // separately under ipc_pwd.
                jsonObject.put("pwd",password);
                jsonObject.put("ipc_pwd",DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("type",security);
                jsonObject.put("access_token",deviceInfo.getAccessToken());
                // domain_num is read from the static Config.sessionIndex at call time.
                jsonObject.put("domain_num", Config.sessionIndex);
                jsonObject.put("mac",bssid);
                jsonObject.put("ipc_area",deviceInfo.getIpcArea());

                // 服务器地址去掉协议前缀后作为 domain 下发给设备
                String domain = Config.apiHost.replace("http://", "").replace("https://", "");

                jsonObject.put("domain", domain);
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    /**
     * Account password change: only old_password and new_password, with no device fields or token.
     * A null argument drops its key.
     */
    public static String buildChangePasswordJson(String oldPassword,String newPassword){
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("old_password",oldPassword);
                jsonObject.put("new_password",newPassword);
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    /**
     * Same account and password fields as the login body, plus verify_code and the verification
     * type under type, and no country code.
     */
    public static String buildVerifyCodeJson(String account, String password, int verifyType, int verifyCode) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("account", account);
                jsonObject.put("password", password);
                jsonObject.put("verify_code", verifyCode);
                jsonObject.put("type", verifyType);
                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    public static String buildSendVerifyCodeJson(String account, int type) {
        StringBuilder json = new StringBuilder();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("account", account);
                // func is the fixed string SEND_VERIFY_CODE, so this body names its own operation,
                // which no other builder here does.
                jsonObject.put("func", "SEND_VERIFY_CODE");
                jsonObject.put("type", type);
                json.append(jsonObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        return json.toString();
    }

    public static String buildTimeSyncJson(Context mcontext, DeviceInfo deviceInfo,String currentTime,int currentTimeZone) {
        StringBuilder json = new StringBuilder();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());
            jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
            // currentTime goes in as the caller's string without parsing, and currentTimeZone as
            // an int under timezone.
            jsonObject.put("ipc_datetime", currentTime);
            jsonObject.put("timezone",currentTimeZone);
            jsonObject.put("ipc_area", deviceInfo.getIpcArea());
            jsonObject.put("access_token", deviceInfo.getAccessToken());
            jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());

            json.append(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /** 非 DHCP 时才写入静态 IP、网关、掩码和 DNS */
    public static String buildNetworkJson(Context mcontext, DeviceInfo deviceInfo,String ipcip) {
        StringBuilder json = new StringBuilder();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());
            jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
            // dhcp is always sent. When it is true, the body carries only dhcp and the shared keys
            // ipc_id, ipc_pwd, ipc_area, access_token and ipc_prod_list.
            jsonObject.put("dhcp", deviceInfo.getDhcp());
            jsonObject.put("ipc_area", deviceInfo.getIpcArea());
            jsonObject.put("access_token", deviceInfo.getAccessToken());
            if(!deviceInfo.getDhcp()){
                // The IP comes from the ipcip argument, while gateway, mask and the first DNS
                // server come from deviceInfo, so those fields must already hold the values to
                // send.
                jsonObject.put("ipc_ip", ipcip);
                jsonObject.put("ipc_gw", deviceInfo.getIpcGw());
                jsonObject.put("ipc_mask", deviceInfo.getIpcMask());
                jsonObject.put("ipc_dns0", deviceInfo.getIpcDns0());
            }
            jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());

            json.append(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Account body with type and client_uuid only; it carries no password or token.
     */
    public static String buildClientUuidJson(String account, int userType, String clientUuid) {
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("account", account);
                jsonObject.put("type",userType);
                jsonObject.put("client_uuid",clientUuid);
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    /**
     * Same keys, order and password source as buildTokenOnlyJson.
     */
    public static String buildDeviceTokenJson(Context mcontext, DeviceInfo deviceInfo) {
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getEncodedDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    public static String buildDetectionSettingsJson(Context mcontext, DeviceInfo deviceInfo,boolean cameraHideState) {
        StringBuilder json = new StringBuilder();
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());
            jsonObject.put("motion_detect", deviceInfo.getIsMotionDetectionOn());
            // motion_detect is always sent. When cameraHideState is true, external_alarm and
            // alarm_voice are left out entirely rather than sent as false.
            if(!cameraHideState){
                jsonObject.put("external_alarm", deviceInfo.getIsOutsideSoundOn());
                jsonObject.put("alarm_voice", deviceInfo.getIsAlarmVoiceOn());
            }
            jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
            jsonObject.put("access_token", deviceInfo.getAccessToken());
            jsonObject.put("ipc_area", deviceInfo.getIpcArea());
            jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());

            json.append(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String buildDeviceNameJson(Context mcontext, DeviceInfo deviceInfo) {
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("ipc_name", deviceInfo.getIpcName());
                // The name is sent twice: as given under ipc_name, and after AppUtils.toGbk under
                // ipc_name_gbk.
                jsonObject.put("ipc_name_gbk", AppUtils.toGbk(deviceInfo.getIpcName()));
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }

    public static String buildLanguageJson(Context mcontext, DeviceInfo deviceInfo,int language) {
        StringBuilder json = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());
            jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
            // language is written as the given int, unchecked.
            jsonObject.put("language", language);
            jsonObject.put("ipc_area", deviceInfo.getIpcArea());
            jsonObject.put("access_token", deviceInfo.getAccessToken());
            jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
            json.append(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** 旧密码为 null 时不写入 ipc_pwd */
    public static String buildPasswordResetJson(Context mcontext, DeviceInfo deviceInfo,String old_pwd,String new_pwd) {
        StringBuilder json = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());
            if (old_pwd != null){
                // Both passwords pass through encryptPwd using the strings supplied by the caller,
                // not through getDevicePwd as in the other device builders.
                jsonObject.put("ipc_pwd", DevicePwdUtil.encryptPwd(deviceInfo,old_pwd));
            }
            jsonObject.put("new_pwd", DevicePwdUtil.encryptPwd(deviceInfo,new_pwd));
            jsonObject.put("access_token", deviceInfo.getAccessToken());
            jsonObject.put("ipc_area", deviceInfo.getIpcArea());
            jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
            json.append(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String buildAudioJson(Context mcontext, DeviceInfo deviceInfo,Object audio) {
        StringBuilder json = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                // audio is stored as given under audio_type, whatever its type; a null leaves the
                // key out.
                jsonObject.put("audio_type", audio);
                jsonObject.put("ipc_area", deviceInfo.getIpcArea());
                jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(mcontext,deviceInfo));
                jsonObject.put("access_token", deviceInfo.getAccessToken());
                jsonObject.put("ipc_prod_list", deviceInfo.getIpcProdList());
                json.append(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        return json.toString();
    }
}
