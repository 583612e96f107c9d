package com.brivotec;

import android.content.Context;

import com.hw.ResponseParser;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * The camera calls that run on the caller's thread when the camera is reached through the server
 * (see CloudApi.postDevice); IpcRequests holds the same calls over the local network.
 */
public class DeviceApi {

    public static BaseResult adjustSensorDistortion(Context context, DeviceInfo device, float x, float y) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setDistortCorrection", device, "px", x, "py", y));
    }

    public static BaseResult changeDeviceMode(DeviceInfo device, int deviceMode) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/changeDeviceMode", device, "device_mode", deviceMode));
    }

    public static ResponseInfo checkCard(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static BaseResult checkIpcPassword(Context context, DeviceInfo device, String password) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/userDevice/getIpcPwdStatus", device, "ipc_pwd", password));
    }

    public static BaseResult connectIpc(Context context, DeviceInfo device, String password) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/connectIpc", device, "ipc_pwd", password));
    }

    public static ResponseInfo getBoheCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo getCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo getCardRechargeRecords(String iccid) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/order/queryTrafficOrder", "iccid", iccid));
    }

    public static ResponseInfo getCardUsage(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo getCardsInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static BaseResult getDeviceNetworkInfo(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/getIpcConf", device));
    }

    public static BaseResult getHosts(Context context) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/app/getMotionPicHosts"));
    }

    public static ResponseInfo getHwsCardInfo(String iccid, String userKey) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid, "user_key", userKey));
    }

    public static ResponseInfo getInteractiveInfo(Context context, DeviceInfo device) {
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/app/getIpcsInteractiveInfo", device));
    }

    public static DeviceInfo getIpcInfo(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseDeviceInfoResult, CloudApi.postDevice("/app/getIpcInfo", device));
    }

    /** The demonstration point's cameras, as DemonstrationPointActivity reads them: the object slot holds the device list. */
    public static ResponseInfo getLoungeInfo(Context context) {
        return CloudApi.parse(ResponseParser::parseDeviceList, CloudApi.postSync("/app/getLoungeInfo"));
    }

    /** The data slot holds the SIM card's recharge routing: region_group, recharge_url, mini_app_id and h5_open_flag, as text. */
    public static ResponseInfo getRechargeInfo(Context context, String iccid) {
        ResponseInfo resp = CloudApi.parseDataMembers(CloudApi.postSync("/userPackage/getTrafficPackage", "iccid", iccid),
                "region_group", String.class, "recharge_url", String.class, "mini_app_id", String.class, "h5_open_flag", String.class);
        if (resp != null) resp.setData(resp.getObject());
        return resp;
    }

    public static ResponseInfo getRechargeRecords(Context context, String iccid, int cardType) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/order/queryTrafficOrder", "iccid", iccid, "card_type", cardType));
    }

    public static ResponseInfo getSimCardStatus(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    /** The object slot holds the SIM card's fields by name, as DeviceListAction.fetchSimInfo reads them. */
    public static ResponseInfo getSimInfoByDevice(Context context, DeviceInfo device) {
        return CloudApi.parseDataMembers(CloudApi.postDevice("/app/listIpcSimInfo", device), "iccid", String.class, "imei", String.class,
                "4g_plat", String.class, "region_group", String.class, "bind_phone_hint", Integer.class, "mini_app_id", String.class,
                "h5_open_flag", Integer.class, "recharge_url", String.class);
    }

    public static ResponseInfo getSimTrafficInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static List getUpgradeProgress(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseUpgradeProgress, CloudApi.postDevice("/deviceFirmware/upgradeInfo", device));
    }

    public static ResponseInfo queryCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static DeviceInfo queryConfig(Context context, DeviceInfo device, String payload) {
        return ResponseParser.parseDeviceInfoResult(CloudApi.postDevice("/app/getIpcConf", device, "payload", payload));
    }

    public static ResponseInfo queryDcCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo queryDeviceAreas(Context context, List ipcIds, String url) {
        return CloudApi.parse(ResponseParser::parseServerList, CloudApi.postSync("/userDevice/queryDeviceAreas", "ipc_ids", ipcIds, "url", url));
    }

    public static ResponseInfo queryDevicePage(Context context, int page) {
        return CloudApi.parse(ResponseParser::parseDeviceList, CloudApi.postSync("/userDevice/getUserDevice", "page", page));
    }

    public static ResponseInfo queryLainaCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo queryLuowiceCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo queryShowIotCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static ResponseInfo querySimInfo(Context context, String iccid, String regionGroup) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid, "region_group", regionGroup));
    }

    public static ResponseInfo querySimInfoByIpcIds(Context context, String ipcIds) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/listIpcSimInfo", "ipc_ids", ipcIds));
    }

    public static ResponseInfo querySukuiotCardInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static BaseResult saveLowPowerSettings(Context context, DeviceInfo device, LowPowerIpcSettings settings) {
        return CloudApi.setLowPowerSettings(context, device, settings);
    }

    public static BaseResult setIpcsInteractiveInfo(Context context, DeviceInfo device, int linkSwitch, int trackLink, int linkFocus) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcsInteractiveInfo", device, "link_switch", linkSwitch, "track_link", trackLink, "link_focus", linkFocus));
    }

    public static BaseResult setLinkSettings(Context context, DeviceInfo device, float linkX, float linkY, int linkFocus, int linkMotorCollect) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcsInteractive", device, "link_x", linkX, "link_y", linkY, "link_focus", linkFocus, "link_motor_collect", linkMotorCollect));
    }

    public static BaseResult setSensorConfig(Context context, DeviceInfo device, int sensorSwitch) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/sensorZoom", device, "sensor_switch", sensorSwitch));
    }

    public static BaseResult setSensorZoom(Context context, DeviceInfo device, int zoom, int x, int y) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/sensorZoom", device, "sensor_c_zoom", zoom, "sensor_s_x", x, "sensor_s_y", y));
    }

    public static BaseResult upgradeSubModule(Context context, DeviceInfo device, String subModule, String subModuleVer, int channel) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/deviceFirmware/upgrade", device, "sub_module", subModule, "sub_module_ver", subModuleVer, "channel", channel));
    }

    public static ResponseInfo uploadDeviceFile(Context context, DeviceInfo device, File file) {
        String data = base64Of(file);
        if (data == null) return null;
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/userDevice/uploadCustomAlarmSound", device, "file_base64", data));
    }

    public static ResponseInfo uploadFile(Context context, File file) {
        String data = base64Of(file);
        if (data == null) return null;
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userDevice/uploadCustomIpcBg", "file_base64", data));
    }

    public static BaseResult verifyDevicePassword(Context context, DeviceInfo device, String password, boolean verify) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/userDevice/getIpcPwdStatus", device, "ipc_pwd", password, "verify", verify));
    }

    private static String base64Of(File file) {
        try {
            return new String(Base64Util.encode(Files.readAllBytes(file.toPath())), "US-ASCII");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
