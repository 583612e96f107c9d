/*
 * Groups the app's device operations as static methods over the remote device API, direct IPC
 * requests and the local database. Mode changes run synchronously on the caller's thread.
 * queryDeviceByMode picks a route, and for qualifying devices applyPirControl first rewrites the
 * ctrl entry of the stored low-power settings, pushes it to the device and saves it locally before
 * changeDeviceMode is sent. The asynchronous methods each wrap one request in a BackgroundTask,
 * then map the reply in returnForeground: 200 goes to onSuccess, any other code to onError with
 * the reply's message and code, and a null reply mostly to onError with the dealing_failed string
 * and -1. Several operations choose IpcRequests or DeviceApi by Constant.isIpcDevice, and local
 * rows are scoped by the current user's key taken from AppInfo.
 */
package com.hw.util.action;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.BackgroundTask;
import com.brivotec.BindingDeviceActivity;
import com.brivotec.DeviceApi;
import com.brivotec.DeviceConfigRepository;
import com.brivotec.DeviceStateManager;
import com.brivotec.IpcRequests;
import com.brivotec.IpcResponseParser;
import com.brivotec.JsonUtils;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.NetworkUtils;
import com.brivotec.TimeUtil;
import com.brivotec.UpgradeProgress;
import com.hw.bean.BaseResult;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.http.internet.ServiceException;
import com.hw.util.thread.IThreadAction;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备业务入口：集中处理查询设备、配置IPC参数（联动、畸变、PIR 等）、卡状态/流量和本地持久化等操作。
 * <p>
 * 耗时操作统一用 {@link com.brivotec.BackgroundTask} 放到子线程执行，结果通过 {@link com.brivotec.ActionCallback} 回调。
 * </p>
 */
public class DeviceListAction {
    
    
    /**
     * 直接切换设备模式。
     *
     * @param deviceInfo 设备
     * @param deviceModeFlag    模式标记
     * @return {@link BaseResult}（含 resultCode + data）
     */
    public static BaseResult queryDeviceDirect(DeviceInfo deviceInfo, int deviceModeFlag) {
        // No PIR ctrl step happens here; queryDevice takes this path when the device does not
        // qualify, and queryDeviceOnline takes it when applyPirControl returns -1.
        BaseResult baseResult = DeviceApi.changeDeviceMode(deviceInfo, deviceModeFlag);
        return baseResult;
    }
    
    /**
     * 满足 {@link Constant#isNotLongTermDeviceAlt} 且 pos11 ≥ 2 时走 {@link #queryDeviceWithCtrlOn}，其余走 {@link #queryDeviceFallback}。
     *
     * @param deviceInfo 设备
     * @param deviceModeFlag    模式标记
     * @return {@link BaseResult}（含 resultCode + data）
     */
    public static BaseResult queryDeviceRouted(DeviceInfo deviceInfo, int deviceModeFlag) {
        // The flag holds the negated check, so the branch below runs only when
        // isNotLongTermDeviceAlt is true and the pos11 digit is at least 2. That is the same test
        // queryDevice makes; only the qualifying branch differs, switching ctrl on here and off
        // there. For example, digit 1 falls to queryDeviceFallback.
        boolean deviceConfigFlagFalse = !Constant.isNotLongTermDeviceAlt(deviceInfo);
        if (!deviceConfigFlagFalse && Constant.getPos11Digit(deviceInfo) >= 2) {
            return queryDeviceWithCtrlOn(deviceInfo, deviceModeFlag);
        } else {
            return queryDeviceFallback(deviceInfo, deviceModeFlag);
        }
    }
    
    /**
     * 满足 {@link Constant#isNotLongTermDeviceAlt} 且 pos11 ≥ 2 时走 {@link #queryDeviceOnline}，其余直接切换模式。
     *
     * @param deviceInfo 设备
     * @param deviceModeFlag    模式标记
     * @return {@link BaseResult}（含 resultCode + data）
     */
    public static BaseResult queryDevice(DeviceInfo deviceInfo, int deviceModeFlag) {
        // Reached from queryDeviceByMode when the mode flag is 1, through queryDeviceByInfoMode.
        // For example, a qualifying device with pos11 digit 3 gets ctrl=0 written by
        // queryDeviceOnline before the mode change is sent.
        boolean deviceConfigFill = Constant.isNotLongTermDeviceAlt(deviceInfo);
        if (deviceConfigFill && Constant.getPos11Digit(deviceInfo) >= 2) {
            return queryDeviceOnline(deviceInfo, deviceModeFlag);
        } else {
            return queryDeviceDirect(deviceInfo, deviceModeFlag);
        }
    }

    /**
     * Makes the same single changeDeviceMode call as queryDeviceDirect; queryDeviceRouted uses it
     * for non-qualifying devices, and queryDeviceWithCtrlOn uses it on a -1 result.
     */
    public static BaseResult queryDeviceFallback(DeviceInfo deviceInfo, int deviceModeFlag) {
        return DeviceApi.changeDeviceMode(deviceInfo, deviceModeFlag);
    }

    /**
     * Called from queryDeviceByMode's flag-1 branch; forwards both arguments to queryDevice
     * unchanged.
     */
    public static BaseResult queryDeviceByInfoMode(DeviceInfo deviceInfo, int deviceModeFlag) {
        return queryDevice(deviceInfo, deviceModeFlag);
    }

    /**
     * 先把 PIR 控制型设备的低功耗设置切到 ctrl=1，再切换模式。
     *
     * @param deviceInfo    设备
     * @param deviceModeFlag    模式标记
     * @return {@link BaseResult}（含 resultCode + data）
     */
    public static BaseResult queryDeviceWithCtrlOn(DeviceInfo deviceInfo, int deviceModeFlag) {

        // applyPirControl throws ServiceException when reading device info or pushing the settings
        // fails, and then no mode change is sent. A -1 result means the device reported it is not
        // PIR-controlled.
        int ctrlResult = applyPirControl(deviceInfo, true);
        if (ctrlResult == -1) {
            return queryDeviceFallback(deviceInfo, deviceModeFlag);
        }
        // Reached with result 1: the ctrl entry is now ctrl=1 both on the device and in the local
        // row, or already was.
        return DeviceApi.changeDeviceMode(deviceInfo, deviceModeFlag);

    }


    /*
     * 按 ctrlOn 把设备低功耗设置中的 ctrl 切到 1 或 0，并同步到设备和本地；非 PIR 控制型设备返回 -1，失败时抛出 ServiceException
     * */
    public static int applyPirControl(DeviceInfo deviceInfo, boolean ctrlOn) {
        // Returned as -1 unless the device ends up with pirCtrlFunc 1. It also serves as the code
        // in the ServiceException when a request returns null.
        int result = -1;
        // Set only when the settings string is actually rewritten; otherwise nothing is sent to
        // the device or saved.
        boolean deviceConfigCheck = false;

        // pirCtrlFunc is cached on the passed deviceInfo. While it is not 1, device info is
        // fetched and the reported value copied over, so once it is 1 later calls with the same
        // object skip this request. A null or non-200 reply aborts with ServiceException.
        if (deviceInfo.getPirCtrlFunc() != 1) {
            DeviceInfo baseResult = null;
            boolean doesDeviceBelong = Constant.isIpcDevice(deviceInfo);
            if (doesDeviceBelong) {
                baseResult = IpcRequests.getDeviceInfo(deviceInfo, AppInfo.instance);
            } else {
                baseResult = DeviceApi.getIpcInfo(AppInfo.instance, deviceInfo);
            }
            if (baseResult != null && baseResult.getResultCode() == 200) {
                deviceInfo.setPirCtrlFunc(baseResult.getPirCtrlFunc());
            } else {
                // A null reply keeps code -1 and uses the dealing_failed string; otherwise the
                // reply's own code and message go into the exception.
                result = baseResult != null ? baseResult.getResultCode() : result;
                String msg = baseResult == null ? AppInfo.instance.getString(R.string.dealing_failed) : baseResult.getMsg();
                throw new ServiceException(result, msg);
            }
        }
        if (deviceInfo.getPirCtrlFunc() == 1) {//走到这里意味着已经是控制性IPC了
            // Settings are read from the local database for this device and the current user; a
            // missing row is replaced by a fresh LowPowerIpcSettings object.
            LowPowerIpcSettings ips = getLowPowerSettings(AppInfo.instance, deviceInfo);
            ips = (ips == null) ? new LowPowerIpcSettings() : ips;
            String value = ips.getSettings();
            // TextUtils.isEmpty treats null and empty alike, so a settings object with no string
            // gets the whole default value with all three t entries, not just a ctrl entry.
            if (TextUtils.isEmpty(value)) {
                if (ctrlOn) {
                    value = "ctrl=1;t1=0,0,0;t2=0,0,0;t3=0,0,0";
                } else {
                    value = "ctrl=0;t1=0,0,0;t2=0,0,0;t3=0,0,0";
                }
                deviceConfigCheck = true;
            } else if (ctrlOn && value.contains("ctrl=0")) {
                value = value.replace("ctrl=0", "ctrl=1");
                deviceConfigCheck = true;
            } else if (!ctrlOn && value.contains("ctrl=1")) {
                value = value.replace("ctrl=1", "ctrl=0");
                deviceConfigCheck = true;
            } else if (ctrlOn && value.contains("ctrl=2")) {
                value = value.replace("ctrl=2", "ctrl=1");
                deviceConfigCheck = true;
            }
            if (deviceConfigCheck) {
                ips.setSettings(value);
                // Devices matching Constant.isPos1D also get mode 2 on the object being sent;
                // other devices keep the mode as loaded.
                if (Constant.isPos1D(deviceInfo)) {
                    ips.setMode(2);
                }
                BaseResult result1;
                // The settings go to the device first. They are stored locally, stamped with the
                // user key, only after a 200 reply, so a failed push leaves the local row as it
                // was and throws instead.
                if (Constant.isIpcDevice(deviceInfo)) {
                    result1 = IpcRequests.setPowerConfig(AppInfo.instance, deviceInfo, ips);
                } else {
                    result1 = DeviceApi.saveLowPowerSettings(AppInfo.instance, deviceInfo, ips);
                }

                if (result1 != null && result1.getResultCode() == 200) {
                    saveLowPowerSettings(AppInfo.instance, ips);
                } else {
                    result = result1 != null ? result1.getResultCode() : result;
                    String msg = result1 == null ? AppInfo.instance.getString(R.string.dealing_failed) : result1.getMsg();
                    throw new ServiceException(result, msg);
                }
            }
            // 1 is returned whenever the device is PIR-controlled, including when no change was
            // needed.
            result = 1;
        }
        return result;
    }
    public static void queryDeviceDetail(Context context, DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult;
                // IPC devices read their ini config directly; other devices ask DeviceApi for
                // network info. Both replies are handled the same way.
                boolean doesDeviceBelong = Constant.isIpcDevice(deviceInfo);
                if (doesDeviceBelong) {
                    baseResult = IpcRequests.getIpcIniConfig(context, deviceInfo);
                } else {
                    baseResult = DeviceApi.getDeviceNetworkInfo(context, deviceInfo);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                // Only getData() reaches onSuccess; the reply's object is not passed on.
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess(baseResult.getData());
                    } else {
                        callBack.onError(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callBack.onError(context.getString(R.string.dealing_failed), -1);
                }

            }

            @Override
            public void cancel() {

            }
        }).start();

    }

    /**
     * Runs the DBManager delete on the calling thread, as do the other plain DBManager helpers in
     * this class, such as saveCardStatusInfo, markSimFailure and saveDeviceSimInfo.
     */
    public static void deleteCardStatusByIpcId(Context context, String ipcId) {
        DBManager.getInstance(context).deleteCardStatusInfoByIpcId(ipcId);
    }

    public static void fetchNetworkInfo(final Context context, final ActionCallback callback) {
       new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                final ResponseInfo responseInfo = DeviceApi.getLoungeInfo(context);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        // This reply's payload is read from getObject(), not getData().
                        callback.onSuccess(responseInfo.getObject());
                    } else {
                        callback.onError(responseInfo.getMsg(),responseInfo.getResultCode());
                    }
                } else {
                    // A null reply is reported through onFailure with only a message, unlike the
                    // onError(..., -1) most methods here use, so callers need both handlers.
                    callback.onFailure(context.getString(R.string.dealing_failed));
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void saveCardStatusInfo(Context context,CardStatusInfo cardStatusInfo) {
        DBManager.getInstance(context).insertCardStatusInfo(cardStatusInfo);
    }

    public static void markSimFailure(Context context,String iccid) {
        DBManager.getInstance(context).markerFailureByIccId(iccid);
    }

    /**
     * Returns the task unstarted; fetchSimStatus starts it. Its cancel() is the only one in this
     * class that forwards, to callback.onCancel.
     */
    public static BackgroundTask createSimStatusTask(final Context context, final DeviceSimInfo deviceSimInfo, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // Exact region-group names are checked first, then the "HWS-" prefix, and anything
                // else falls to the detect flag below. A null region group also falls to the
                // detect flag.
                String regionGroup = deviceSimInfo.getRegionGroup();
                ResponseInfo responseInfo = null;
                if ("HW-pub-dc".equals(regionGroup)) {
                    responseInfo = DeviceApi.queryDcCardInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-pub-zz".equals(regionGroup)) {
                    responseInfo = DeviceApi.getCardUsage(context,deviceSimInfo.getIccid());
                }else if ("HW-laina".equals(regionGroup)) {
                    responseInfo = DeviceApi.queryLainaCardInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-pub-showiot".equals(regionGroup)) {
                    responseInfo = DeviceApi.queryShowIotCardInfo(context,deviceSimInfo.getIccid());
                }else if (regionGroup != null && regionGroup.startsWith("HWS-")) {
                    responseInfo = DeviceApi.getSimTrafficInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-pub-miaoyue".equals(regionGroup)) {
                    responseInfo = DeviceApi.checkCard(context,deviceSimInfo.getIccid());
                }else if ("HW-liguan".equals(regionGroup)) {
                    responseInfo = DeviceApi.getCardInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-sukuiot".equals(regionGroup)) {
                    responseInfo = DeviceApi.querySukuiotCardInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-eiotclub".equals(regionGroup)) {
                    responseInfo = DeviceApi.getCardsInfo(context,deviceSimInfo.getIccid());
                }else if ("HW-xbx".equals(regionGroup)) {
                    responseInfo = DeviceApi.getSimCardStatus(context,deviceSimInfo.getIccid());
                }
                else if ("HW-bohe".equals(regionGroup)) {
                    responseInfo = DeviceApi.getBoheCardInfo(context,deviceSimInfo.getIccid());
                }
                else if ("HW-luowice".equals(regionGroup)) {
                    responseInfo = DeviceApi.queryLuowiceCardInfo(context,deviceSimInfo.getIccid());
                }
                else {
                    // A simStatusDetect value of 2 sends the region group along, possibly null, to
                    // querySimInfo; any other value queries by ICCID alone.
                    if (deviceSimInfo.getSimStatusDetect() == 2) {
                        responseInfo = DeviceApi.querySimInfo(context,deviceSimInfo.getIccid(), regionGroup);
                    } else {
                        responseInfo = DeviceApi.queryCardInfo(context,deviceSimInfo.getIccid());
                    }
                }
                return responseInfo;
            }

            @Override
            public void cancel() {
                callback.onCancel();
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    // Success also needs non-null data: a 200 reply without data goes to onError
                    // with its message and code. On success both data and object are passed on.
                    if (responseInfo.getResultCode() == 200 && responseInfo.getData() != null) {
                        callback.onSuccess(responseInfo.getData(), responseInfo.getObject());
                    } else {
                        callback.onError(responseInfo.getMsg(), responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }
        });
        return task;
    }

    public static void fetchDeviceItems(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<List<UpgradeProgress>>() {
            @Override
            public List<UpgradeProgress> doInBackground() {
                List<UpgradeProgress> progressList = DeviceApi.getUpgradeProgress(context, deviceInfo);
                return progressList;
            }

            @Override
            public void returnForeground( List<UpgradeProgress> progressList) {
                // Only a null list counts as failure, and it goes to onFailure rather than
                // onError; an empty list is still delivered to onSuccess.
                if(progressList == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed));
                } else {
                    callback.onSuccess(progressList);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void queryDeviceInfo(final DeviceInfo info, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // Sends mode 1 straight to changeDeviceMode, skipping the PIR ctrl routing that
                // queryDeviceByMode applies for the same flag.
                BaseResult baseResult = DeviceApi.changeDeviceMode(info, 1);
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null && (baseResult.getResultCode()) != 200) {
                    callback.onError(baseResult.getMsg(), baseResult.getResultCode());
                } else if (baseResult != null && baseResult.getResultCode() == 200) {
                    callback.onSuccess(baseResult.getData());
                } else {
                    callback.onError(AppInfo.instance.getString(R.string.dealing_failed), -1);
                }

            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void fetchDevicePage(final Context context, final AppInfo appInfo, final int page, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // The page number goes unchanged to DeviceApi.queryDevicePage; on 200 the reply's
                // object, not its data, reaches onSuccess.
                ResponseInfo responseInfo = DeviceApi.queryDevicePage(context, page);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callBack.onSuccess(responseInfo.getObject());
                    } else {
                        callBack.onError(responseInfo.getMsg(),responseInfo.getResultCode());
                    }
                } else {
                    callBack.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }



    /**
     * Forwards to queryDeviceRouted; queryDeviceByMode uses it for every flag other than 1.
     */
    public static BaseResult queryDeviceRoute(DeviceInfo info, int deviceMode) {
        return queryDeviceRouted(info,deviceMode);
    }

    public static void queryDeviceByMode(final DeviceInfo deviceInfo, final int deviceModeFlag, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult = null;
                // Flag 1 takes the ctrl-off route (queryDevice, then queryDeviceOnline), and any
                // other flag takes the ctrl-on route (queryDeviceRouted, then
                // queryDeviceWithCtrlOn). For example, flag 2 on a qualifying device writes ctrl=1
                // before the mode change. Both routes run applyPirControl and its requests on this
                // background thread.
                if(deviceModeFlag == 1) {
                    baseResult = queryDeviceByInfoMode(deviceInfo, deviceModeFlag);
                } else {
                    baseResult = queryDeviceRoute(deviceInfo, deviceModeFlag);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null && baseResult.getResultCode() != 200) {
                    callback.onError(baseResult.getMsg(),baseResult.getResultCode());
                } else if (baseResult != null && baseResult.getResultCode() == 200) {
                    callback.onSuccess(baseResult.getData());
                } else {
                    callback.onError(AppInfo.instance.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void fetchDeviceInfo(final Context context, final DeviceInfo deviceInfo, final boolean canOnline,final int type ,final ActionCallback callback) {
        // Passes from -1 and a null bssid, so deviceWithWifi calls queryConfig with no payload.
        deviceWithWifi(context,deviceInfo,canOnline,type,-1,null,callback);
    }

    public static void deviceWithWifi(final Context context, final DeviceInfo deviceInfo, final boolean canOnline,final int type
            ,final int from, final String bssid, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<DeviceInfo>() {
            @Override
            public DeviceInfo doInBackground() {
                // For IPC devices, when type is not 1 and canOnline is false, only the
                // default-password check runs and queryConfig is not called.
                if(type != 1 && Constant.isIpcDevice(deviceInfo) && !canOnline) {
                    return IpcRequests.verifyDefaultPassword(context, deviceInfo);
                }
                String payload =null;
                // Any from other than -1 builds a JSON payload carrying that value; from -1 leaves
                // the payload null.
                if(from != -1) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("from",from);
                        String ssid="";
                        // Wi-Fi details are added only when bssid is non-empty and Wi-Fi is
                        // connected. The scan list is searched for that BSSID, and the first match
                        // supplies its SSID as wifi and its signal level as db.
                        if(!TextUtils.isEmpty(bssid) && NetworkUtils.isWifiConnected(context)) {
                            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            List<ScanResult> mWifiList = wm.getScanResults();
                            for (ScanResult wifiInfo : mWifiList) {
                                if(wifiInfo.BSSID.equals(bssid)) {
                                    ssid = wifiInfo.SSID;
                                    jsonObject.put("wifi",ssid);
                                    jsonObject.put("db",wifiInfo.level);
                                    break;
                                }
                            }
                            // wifi_type is written even when no scan result matched. In that case
                            // ssid is still empty and only is5GBand can make it 1. For example,
                            // from 2 with a matched network for which is5GBand returns true gives
                            // from, wifi, db and wifi_type 1.
                            jsonObject.put("wifi_type",(NetworkUtils.is5GBand(context,bssid)||NetworkUtils.isSsid5G(ssid))?1:0);
                        }
                        payload = jsonObject.toString();
                    } catch (Exception e) {
                        // Any failure while building the JSON drops the whole payload, and
                        // queryConfig is still sent without it.
                        payload = null;
                    }
                }

                return DeviceApi.queryConfig(context, deviceInfo,payload);
            }

            // This deviceInfo parameter is the query result and shadows the outer argument; on 200
            // the result object itself is passed to onSuccess.
            @Override
            public void returnForeground(DeviceInfo deviceInfo) {
                if (deviceInfo != null) {
                    if (deviceInfo.getResultCode() == 200) {
                        callback.onSuccess(deviceInfo);
                    } else {
                        callback.onError(deviceInfo.getMsg(), deviceInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    /**
     * Has the same shape as queryDeviceWithCtrlOn but switches ctrl off. A -1 result takes
     * queryDeviceDirect, and a ServiceException from applyPirControl means no mode change is sent.
     */
    public static BaseResult queryDeviceOnline(DeviceInfo info, int mode) {
        //先把 PIR 控制型设备的低功耗设置切到 ctrl=0
        if (applyPirControl(info, false)==-1) {
            return queryDeviceDirect(info, mode);
        } else {
            return DeviceApi.changeDeviceMode(info, mode);
        }
    }

    public static void uploadDeviceFile(final Context context, final DeviceInfo deviceInfo, final File file, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // The file and device go to DeviceApi.uploadDeviceFile as given; on 200 only the
                // reply's data reaches the callback.
                ResponseInfo responseInfo = DeviceApi.uploadDeviceFile(context, deviceInfo, file);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callback.onSuccess(responseInfo.getData());
                    } else {
                        callback.onError(responseInfo.getMsg(), responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void upgradeSubModule(final Context context, final DeviceInfo deviceInfo, final String subModule, final String subModuleVer, final int channel, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult = DeviceApi.upgradeSubModule(context, deviceInfo, subModule, subModuleVer, channel);
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult == null) {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                } else if (baseResult.getResultCode() == 200) {
                    // On 200 the whole BaseResult, not just its data, goes to onSuccess;
                    // verifyDevicePassword delivers its result the same way.
                    callback.onSuccess(baseResult);
                } else {
                    callback.onError(baseResult.getMsg(), baseResult.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void verifyDevicePassword(final Context context, final DeviceInfo deviceInfo, final String pwd, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // The password is sent through DeviceApi.connectIpc, and the callback receives
                // only the outcome of that call.
                BaseResult baseResult = DeviceApi.connectIpc(context, deviceInfo, pwd);
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult == null) {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                } else if (baseResult.getResultCode() == 200) {
                    callback.onSuccess(baseResult);
                } else {
                    callback.onError(baseResult.getMsg(), baseResult.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static DeviceInfo parseDeviceInfo(String str) {
        DeviceInfo deviceInfo = null;
        try {
            // Any exception from JSON parsing or field mapping yields null, so callers check for
            // null rather than catch.
            deviceInfo = IpcResponseParser.parseDeviceInfo(JsonUtils.parseJsonObject(str));
        } catch (Exception e) {
            deviceInfo = null;
        }
        return deviceInfo;
    }



    public static  void saveLowPowerSettings(Context context, LowPowerIpcSettings settings) {
        // context must be the AppInfo application itself or an Activity whose application is
        // AppInfo; any other Context type fails this cast with ClassCastException.
        // getLowPowerSettings, removeLowPowerSettings and saveDeviceDao follow the same rule.
        AppInfo appInfo = context instanceof AppInfo ? (AppInfo) context :(AppInfo) ((Activity) context).getApplication();
        String uk = appInfo.getUserInfo().getUserKey();
        // The user key is set on the caller's own settings object, so the passed object is changed
        // as a side effect of saving.
        settings.setUserKey(uk);
        DBManager.getInstance(context).insertLowPowerIpcSettings(settings);
    }

    public static  LowPowerIpcSettings getLowPowerSettings(Context context, DeviceInfo deviceInfo) {
        AppInfo appInfo =context instanceof AppInfo ? (AppInfo) context :(AppInfo) ((Activity) context).getApplication();
        String uk = appInfo.getUserInfo().getUserKey();
        // Looked up by device and user key; applyPirControl replaces a null result with a new
        // LowPowerIpcSettings object.
        LowPowerIpcSettings settings = DBManager.getInstance(context).getLowPowerIpcSettings(deviceInfo,uk);
        return settings;
    }

    public static void removeLowPowerSettings(Context context, String ipcid) {
        AppInfo appInfo =context instanceof AppInfo ? (AppInfo) context :(AppInfo) ((Activity) context).getApplication();
        String uk = appInfo.getUserInfo().getUserKey();
        // Deletion is scoped to the current user's key as well as the ipc id.
        DBManager.getInstance(context).deleteLowPowerIpcSettings(ipcid, uk);
    }

    public static void queryDeviceInfoAndObject(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo responseInfo = null;
                // IPC devices read extended info directly; other devices use
                // DeviceApi.getInteractiveInfo. On success both data and object are delivered,
                // which fetchChannel passes on to its caller.
                boolean deviceConfigFlagFalse = Constant.isIpcDevice(deviceInfo);
                if (deviceConfigFlagFalse) {
                    responseInfo = IpcRequests.getIpcInfoExt(context, deviceInfo);
                } else {
                    responseInfo = DeviceApi.getInteractiveInfo(context, deviceInfo);
                }
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callback.onSuccess(responseInfo.getData(), responseInfo.getObject());
                    } else {
                        callback.onError(responseInfo.getMsg(), responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void loadDeviceByInterId(final Context context, final DeviceInfo mDeviceInfo, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // Always answers 200 with the list from queryByInterId for the user held by
                // AppInfo.instance. No error ever reaches the callback, and returnForeground does
                // nothing on null.
                ResponseInfo info = new ResponseInfo();
                info.setResultCode(200);
                AppInfo appInfo = AppInfo.instance;
                UserInfo uk = appInfo.getUserInfo();
                List<DeviceInfo> deviceInfo = DBManager.getInstance(context).queryByInterId(mDeviceInfo, uk);
                info.setData(deviceInfo);
                return info;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    callback.onSuccess(responseInfo.getData());

                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }


    public static void fetchSimStatus(final Context context,final DeviceSimInfo deviceSimInfo,final ActionCallback callback) {
        // Builds the task through createSimStatusTask and starts it at once, so the caller gets no
        // handle to cancel it.
        createSimStatusTask(context,deviceSimInfo,callback).start();
    }

    public static void fetchSimInfoList(final Context context, final String ipcIds, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo responseInfo = DeviceApi.querySimInfoByIpcIds(context, ipcIds);
                // On 200, every returned DeviceSimInfo is saved locally on the background thread
                // before the callback runs. The data is cast to List<DeviceSimInfo> and iterated,
                // so it must be a non-null list of that type.
                if (responseInfo != null && responseInfo.getResultCode() == 200) {
                    for (DeviceSimInfo simInfo : (List<DeviceSimInfo>) responseInfo.getData()) {
                        saveDeviceSimInfo(context, simInfo);
                    }
                }
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callback.onSuccess(responseInfo.getData());
                    } else {
                        callback.onError(responseInfo.getMsg(),responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void fetchSimByIccid(final Context context, final String iccid, final ActionCallback callback) {
       new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                final ResponseInfo responseInfo = DeviceApi.getRechargeInfo(context,iccid);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callback.onSuccess(responseInfo.getData());
                    } else {
                        callback.onError(responseInfo.getMsg(),responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void saveDeviceDao(Context context,DeviceInfo deviceInfo) {
        AppInfo appInfo = context instanceof AppInfo ? (AppInfo) context :(AppInfo) ((Activity) context).getApplication();
        // Runs on the calling thread. saveDeviceInBackground does the same insert on a new thread
        // but accepts only an Activity context.
        DBManager.getInstance(context).inserstDeviceDao(deviceInfo,appInfo.getUserInfo());
    }

    public static void fetchSimInfo(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo responseInfo = DeviceApi.getSimInfoByDevice(context, deviceInfo);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        // The reply's object must be a HashMap. onSuccess runs on every 200 reply,
                        // even when the map is null or lacks iccid; in that case the DeviceSimInfo
                        // carries only the ipc id and is not saved.
                        HashMap<String, Object>  data = (HashMap<String, Object>) responseInfo.getObject();

                        DeviceSimInfo simInfo = new DeviceSimInfo();
                        simInfo.setIpcId(deviceInfo.getIpcId());
                        if (data != null && data.containsKey("iccid")) {
                            // These casts need imei, 4g_plat, region_group and mini_app_id to hold
                            // Strings, and bind_phone_hint and h5_open_flag to hold Integers, or
                            // to be absent.
                            simInfo.setIccid((String) data.get("iccid"));
                            simInfo.setImei((String) data.get("imei"));
                            simInfo.setSimPlatCode((String) data.get("4g_plat"));
                            simInfo.setRegionGroup((String) data.get("region_group"));
                            simInfo.setBindPhoneHint((Integer) data.get("bind_phone_hint"));
                            simInfo.setMiniAppId((String)data.get("mini_app_id"));
                            simInfo.setH5OpenFlag((Integer)(data.get("h5_open_flag")));
                            saveDeviceSimInfo(context, simInfo);
                        }
                        // The second argument is the recharge_url value, or null when the map is
                        // null or lacks that key.
                        callback.onSuccess(simInfo, data != null ? data.get("recharge_url") : null);
                    } else {
                        callback.onError(responseInfo.getMsg(), responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void sendIpcAddress(Context context,String ipcId, String ip, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction() {
            @Override
            public Object doInBackground() {
                // Fire-and-forget: the wakeup result is discarded and callback is never invoked.
                return IpcRequests.broadcastWakeup(ipcId,ip);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(Object o) {

            }
        }).start();
    }

    public static void fetchDeviceList(final Context context, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // The reply's data reaches onSuccess on 200; this call takes no device argument.
                BaseResult baseResult = DeviceApi.getHosts(context);
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callback.onSuccess(baseResult.getData());
                    } else {
                        callback.onError(baseResult.getMsg(),baseResult.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }

            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    /**
     * An exact match for the first region group reads records by ICCID only. The "HWS-" prefix
     * also sends userKey, and every other group, or a null one, uses cardType.
     */
    public static void fetchSimCardStatus(final Context context, final DeviceSimInfo deviceSimInfo, final int cardType, final String userKey, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo responseInfo = null;
                String regionGroup = deviceSimInfo.getRegionGroup();
                if ("HW-pub-dc".equals(regionGroup)) {
                    responseInfo = DeviceApi.getCardRechargeRecords(deviceSimInfo.getIccid());
                } else if(regionGroup != null && regionGroup.startsWith("HWS-")) {
                    responseInfo = DeviceApi.getHwsCardInfo(deviceSimInfo.getIccid(),userKey);
                } else {
                    responseInfo = DeviceApi.getRechargeRecords(context, deviceSimInfo.getIccid(), cardType);
                }
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo baseResult) {
                if (baseResult != null) {
                    if(baseResult.getResultCode() == 200) {
                        callback.onSuccess(baseResult.getData());
                    } else {
                        callback.onError(baseResult.getMsg(), baseResult.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }

            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void applyLinkSettings(final Context context, final DeviceInfo deviceInfo, final float linkX, final float linkY,final int linkFocus, final int linkMotorCollect,final ActionCallback action) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult;
                // IPC devices get setLinkControl and other devices DeviceApi.setLinkSettings, each
                // with the same four values. setLinkXY, setLinkDefaults and setDefaultLink call
                // this method with fixed values for some arguments.
                if(Constant.isIpcDevice(deviceInfo)) {
                    baseResult = IpcRequests.setLinkControl(context,deviceInfo, linkX,linkY,linkFocus,linkMotorCollect);
                } else {
                    baseResult = DeviceApi.setLinkSettings(context,deviceInfo,linkX,linkY,linkFocus,linkMotorCollect);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result != null) {
                    if(result.getResultCode() == 200) {
                        action.onSuccess(result.getData());
                    } else {
                        action.onError(result.getMsg(),result.getResultCode());
                    }
                } else {
                    action.onError(context.getString(R.string.dealing_failed),-1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void setDistortion(final Context context, final DeviceInfo deviceInfo, final float distortX, final float distortY,final ActionCallback action) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult;
                if(Constant.isIpcDevice(deviceInfo)) {
                    baseResult = IpcRequests.setDistortCorrection(context,deviceInfo,distortX,distortY);
                } else {
                    baseResult = DeviceApi.adjustSensorDistortion(context,deviceInfo,distortX,distortY);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult result) {
                // onSuccess is called with no arguments, so any data in the reply is dropped;
                // setZoomPosition behaves the same way.
                if (result != null && result.getResultCode() != 200) {
                    action.onError(result.getMsg(),result.getResultCode());
                } else if (result != null && result.getResultCode() == 200) {
                    action.onSuccess();
                } else {
                    action.onError(context.getString(R.string.dealing_failed),-1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void setZoomPosition(final Context context, final DeviceInfo deviceInfo, final int zoom, final int x, final int y, final ActionCallback action) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult;
                if(Constant.isIpcDevice(deviceInfo)) {
                    baseResult = IpcRequests.setSensorZoom(context,deviceInfo,zoom,x,y);
                } else {
                    baseResult = DeviceApi.setSensorZoom(context,deviceInfo,zoom,x,y);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result != null && result.getResultCode() != 200) {
                    action.onError(result.getMsg(),result.getResultCode());
                } else if (result != null && result.getResultCode() == 200) {
                    action.onSuccess();
                } else {
                    action.onError(context.getString(R.string.dealing_failed),-1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }
    
    
    public static void setLinkConfig(final Context context, final DeviceInfo deviceInfo, final int linkSwitch, final int trackLink, final int linkFocus,final ActionCallback action) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                BaseResult baseResult;
                // IPC devices use setLinkParams and other devices setIpcsInteractiveInfo.
                // setLinkSwitch and setLinkFocusOn reach this with -1 in the arguments they do not
                // take.
                if(Constant.isIpcDevice(deviceInfo)) {
                    baseResult = IpcRequests.setLinkParams(context,deviceInfo,linkSwitch,trackLink,linkFocus);
                } else {
                    baseResult = DeviceApi.setIpcsInteractiveInfo(context,deviceInfo,linkSwitch,trackLink,linkFocus);
                }
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result != null) {
                    if(result.getResultCode() == 200) {
                        action.onSuccess(result.getData());
                    } else {
                        action.onError(result.getMsg(),result.getResultCode());
                    }
                } else {
                    action.onError(context.getString(R.string.dealing_failed),-1);
                }
            }

            @Override
            public void cancel() {

            }
        }).start();
    }

    public static void setLinkSwitch(final Context context, final DeviceInfo deviceInfo,  final int linkSwitch,final ActionCallback action) {
        // trackLink and linkFocus are sent as -1; only linkSwitch comes from the caller.
        setLinkConfig(context,deviceInfo,linkSwitch,-1,-1,action);
    }

    public static void setLinkFocusOn(final Context context, final DeviceInfo deviceInfo,final ActionCallback action) {
        // Sends linkFocus 1, with linkSwitch and trackLink both -1.
        setLinkConfig(context,deviceInfo,-1,-1,1,action);
    }

    public static void setLinkXY(final Context context, final DeviceInfo deviceInfo, final float xPercent, final float yPercent,final int linkFocus,final ActionCallback action) {
        // linkMotorCollect is sent as -1; the coordinates and focus come from the caller.
        applyLinkSettings(context,deviceInfo,xPercent,yPercent,linkFocus,-1,action);
    }

    public static void setLinkDefaults(final Context context, final DeviceInfo deviceInfo, final float xPercent, final float yPercent,final ActionCallback action) {
        // Sends linkFocus -1 and linkMotorCollect 2 with the given coordinates.
        applyLinkSettings(context,deviceInfo,xPercent,yPercent,-1,2,action);
    }

    public static void setDefaultLink(final Context context, final DeviceInfo deviceInfo, final ActionCallback action) {
        // Sends 0.5f for both coordinates, with linkFocus -1 and linkMotorCollect 3.
        applyLinkSettings(context,deviceInfo,0.5f,0.5f,-1,3,action);
    }

    public static void deleteLocalDevice(Context context, DeviceInfo deviceInfo) {
        DBManager.getInstance(context).deleteInterNatioalById(deviceInfo);
    }

    public static void deleteDevice(Context context, DeviceInfo deviceInfo) {
        // Unlike the helpers that also accept the AppInfo application, this casts straight to
        // Activity and so needs an Activity context. The database row is removed first, then the
        // device is dropped from DeviceStateManager.
        AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
        DBManager.getInstance(context).deleteDeviceDao(deviceInfo,appInfo.getUserInfo());
        DeviceStateManager.getInstance().removeDevice(deviceInfo);
    }

    public static void fetchRemoteList(final Context context, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction() {
            @Override
            public Object doInBackground() {
                return IpcRequests.searchIpc();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void returnForeground(Object o) {
                // Any non-null search result counts as success; null goes to onFailure.
                if(o != null) {
                    callback.onSuccess(o);
                } else {
                    callback.onFailure(context.getString(R.string.dealing_failed));
                }
            }
        }).start();
    }

    public static void saveDeviceInBackground(final Context context, final DeviceInfo device) {
        // Uses a plain Thread with no callback. The Activity cast happens inside it, so a
        // non-Activity context fails on that thread rather than in the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
                DBManager.getInstance(context).inserstDeviceDao(device,appInfo.getUserInfo());
            }
        }).start();
    }

    public static void loadLocalDeviceList(Context context, AppInfo appInfo,ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo info = new ResponseInfo();
                info.setResultCode(200);
                UserInfo uk = null;
                // Without a logged-in user, queryDeviceList receives a null user, which is what
                // QueryDeviceListTask always passes.
                if(AppUtils.isUserLoggedIn(context)) {
                    uk = appInfo.getUserInfo();
                }
                List<DeviceInfo> deviceList = DBManager.getInstance(context).queryDeviceList(uk);
                info.setObject(deviceList);
                return info;
            }

            @Override
            public void returnForeground(ResponseInfo info) {
                if (info != null) {
                    if(info.getResultCode() == 200) {
                        callback.onSuccess(info.getObject());
                    } else {
                        callback.onError(info.getMsg(), info.getResultCode());
                    }
                }  else{
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void changePasswordWithVerify(final Context context, final DeviceInfo deviceInfo, final String newPsw, final boolean verifyPwd, final ActionCallback action) {
        BackgroundTask task =new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // verifyPwd is forwarded to DeviceApi.verifyDevicePassword together with the new
                // password.
                BaseResult result = DeviceApi.verifyDevicePassword(context,deviceInfo,newPsw,verifyPwd);
                return result;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    action.onError(context.getString(R.string.dealing_failed), -1);
                } else if (result.getResultCode() == 200) {
                    // On 200 the order is unbindAllCameras, onSuccess, then updateAccessToken, so
                    // code inside onSuccess still sees the previous access token on deviceInfo.
                    // changeDevicePassword keeps the same order.
                    UserAction.unbindAllCameras();
                    action.onSuccess(result.getData());
                    updateAccessToken(deviceInfo, result.getData());
                } else {
                    action.onError(result.getMsg(),result.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void uploadDeviceList(final Context context, final List myList, final String url, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                // The raw list and URL go to DeviceApi.queryDeviceAreas; on 200 the reply's
                // object, not its data, goes to onSuccess.
                ResponseInfo baseResult = DeviceApi.queryDeviceAreas(context, myList, url);
                return baseResult;
            }

            @Override
            public void returnForeground(ResponseInfo baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callback.onSuccess(baseResult.getObject());
                    } else {
                        callback.onError(baseResult.getMsg(),baseResult.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed),-1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void updateAccessToken(final DeviceInfo deviceInfo, Object obj) {
              try {
                  // The token is set on the calling thread. A non-String obj throws
                  // ClassCastException here, which the catch below handles, and the rename thread
                  // then never starts.
                  deviceInfo.setAccessToken((String) obj);
                  new Thread(new Runnable() {
                      @Override
                      public void run() {
                          // The new name is the current date and time, formatted by the two
                          // patterns and joined by a space, and it is sent together with the
                          // current UTC offset.
                          String name = TimeUtil.formatNow("yyyy-MM-dd");
                          String time = TimeUtil.formatNow("HH:mm:ss");
                          int utcOffset = TimeUtil.getUtcOffset();
                          name = name + " " + time;
                          // The doOnNext, doOnError and subscribe handlers are all empty, so the
                          // rename's result and any error are ignored.
                          DeviceConfigRepository.setDeviceName(deviceInfo, name, utcOffset)
                                  .doOnNext(baseResult -> {
                                  })
                                  .doOnError(throwable -> {
                                  })
                                  .subscribe(result -> {}, throwable -> {});
                      }
                  }).start();
              } catch (Exception e) {
                  e.printStackTrace();
              }
    }

    public static void loadLocalDevice(Context context, DeviceInfo mDeviceInfo, AppInfo appInfo, ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo info = new ResponseInfo();
                info.setResultCode(200);
                // Always returns a 200 ResponseInfo holding the list from queryDevicecById.
                // returnForeground reads it without a null check, because doInBackground never
                // returns null.
                List<DeviceInfo> deviceInfo = DBManager.getInstance(context).queryDevicecById(mDeviceInfo,appInfo);
                info.setData(deviceInfo);
                return info;
            }

            @Override
            public void returnForeground(ResponseInfo info) {
                callback.onSuccess(info.getData());
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void changeDevicePassword(Context context, DeviceInfo deviceInfo,  String newPsw,  ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // The new password goes to DeviceApi.checkIpcPassword; on success the same unbind,
                // callback and token steps follow as in changePasswordWithVerify.
                BaseResult result = DeviceApi.checkIpcPassword(context,deviceInfo,newPsw);
                return result;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onError(context.getString(R.string.dealing_failed), -1);
                } else if (result.getResultCode() == 200) {
                    UserAction.unbindAllCameras();
                    callBack.onSuccess(result.getData());
                    DeviceListAction.updateAccessToken(deviceInfo, result.getData());
                } else if(result.getResultCode() == 3009&&result.getData() instanceof String) {
                    String errorMsg = (String) result.getData();
                    if(context instanceof BindingDeviceActivity&&errorMsg.contains("bind_user_key")) {
                        callBack.onError(errorMsg,result.getResultCode());
                    } else {
                        callBack.onError(result.getMsg(),result.getResultCode());
                    }
                } else {
                    callBack.onError(result.getMsg(), result.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void uploadFile(final Context context, final File file, final ActionCallback callback) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                ResponseInfo responseInfo = DeviceApi.uploadFile(context, file);
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo responseInfo) {
                if (responseInfo != null) {
                    if (responseInfo.getResultCode() == 200) {
                        callback.onSuccess(responseInfo.getData());
                    } else {
                        callback.onError(responseInfo.getMsg(), responseInfo.getResultCode());
                    }
                } else {
                    callback.onError(context.getString(R.string.dealing_failed), -1);
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start();
    }

    public static void saveDeviceSimInfo(Context context, DeviceSimInfo deviceSimInfo) {
        DBManager.getInstance(context).insertDeviceSimInfo(deviceSimInfo);
    }

    public static void updateDevice(Context context, DeviceInfo deviceInfo) {
        // Same as saveDeviceDao, including its context rule.
        saveDeviceDao(context, deviceInfo);
    }

    public static void getSimRechargeInfo(Context context, DeviceInfo deviceInfo, ActionCallback callback) {
        // Delegates to fetchSimInfo, so the callback receives the DeviceSimInfo and the
        // recharge_url value.
        fetchSimInfo(context, deviceInfo, callback);
    }

    public static void fetchDeviceWithWifi(Context context, DeviceInfo deviceInfo, boolean canOnline, int type, int from, String bssid, ActionCallback callback) {
        // Public entry to deviceWithWifi with explicit from and bssid; fetchDeviceInfo is the
        // variant without them.
        deviceWithWifi(context, deviceInfo, canOnline, type, from, bssid, callback);
    }

    /** The device's link switch (onSuccess(data, object): link_switch, track_link). */
    public static void fetchChannel(Context context, DeviceInfo deviceInfo, ActionCallback callback) {
        queryDeviceInfoAndObject(context, deviceInfo, callback);
    }
}
