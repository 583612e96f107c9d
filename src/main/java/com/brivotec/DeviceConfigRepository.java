/*
 * Exposes device requests as RxJava Observables. Most methods take a request from getApi(device)
 * or from IpcRequestService and hand it to toObservable or toObservableWithFlag from BaseApi.
 * getApi picks the implementation for each call from the device, while some methods go to
 * IpcRequestService directly and skip that choice. Several methods only forward to another method
 * here with fixed arguments. The last part orders device lists: arrangeDevices splits the devices
 * into three groups, sorts two of them with sortOnlineFirst and sortByIpcOrder, and joins the
 * groups.
 */
package com.brivotec;

import com.hw.bean.DeviceInfo;
import com.hw.bean.TfInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DeviceConfigRepository extends BaseApi{

    /**
     * Asks the device's API for getDeviceState on one channel; which API answers depends on
     * getApi's check for this device.
     */
    public static Observable<Boolean> setReverseMode(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getDeviceState(device, channel)
        );

    }
    /**
     * Runs the API's getLog; the returned Observable is raw, so its items are untyped here.
     */
    public static Observable stopAudioTalk(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getLog(device)
        );

    }
    /**
     * The same request as getOnlineStatus, with showLoading fixed to true.
     */
    public static Observable getWakeState(DeviceInfo device) {
        return DeviceConfigRepository.getOnlineStatus(device, true);
    }

    /**
     * Sends resetDevice through toObservableWithFlag and passes showLoading on unchanged.
     */
    public static Observable<Map<String, Object>> getOnlineStatus(DeviceInfo device, boolean showLoading) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).resetDevice(device), showLoading
        );
    }


    /**
     * Reads getDeviceTime from the device's API.
     */
    public static Observable getDeviceInfo(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getDeviceTime(device)
        );

    }


    /**
     * Goes to IpcRequestService directly, so getApi's check does not change where this request
     * goes.
     */
    public static Observable getCameraStatus(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getValueAddedStatus(device, channel)
        );
    }

    /**
     * Calls the API's getStatus for the channel.
     */
    public static Observable<Boolean> setLinkSwitch(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getStatus(device, channel)
        );
    }

    /**
     * Reads getSensorData; the HashMap item type comes only from this signature.
     */
    public static Observable<HashMap> getDeviceStatus(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getSensorData(device)
        );
    }

    public static Observable getDeviceLicense(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getSerialNumber(device)
        );
    }

    /**
     * Passes pirEnabled and roiPoints unchanged to the API's setSchedule.
     */
    public static Observable setAlarmSubscribe(DeviceInfo device, boolean pirEnabled, List roiPoints) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setSchedule(device, pirEnabled, roiPoints)
        );
    }

    /**
     * Uses IpcRequestService setDeviceName directly, whatever getApi would choose for the device.
     */
    public static Observable getUpdateInfo(DeviceInfo device, String uid, int channel) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().setDeviceName(device, uid, channel)
        );
    }

    /**
     * Sends clearCache through the device's API.
     */
    public static Observable getDeviceConfig(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).clearCache(device)
        );
    }


    /**
     * Passes every paging and time-range argument, in the same order, to IpcRequestService
     * getCloudVideoPage, skipping getApi.
     */
    public static Observable getEventList(
            DeviceInfo device,
            int idx, int eventCat, int status,  int pageNum, long startTime, long endTime,
            String tag, int first, int last, int dir, int subCat
    ) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getCloudVideoPage(
                        device, idx, eventCat, status,  pageNum, startTime, endTime, tag, first, last, dir, subCat)
        );
    }

    /**
     * Makes the same API call as getDeviceState below; only the declared result type differs.
     */
    public static Observable getStorageInfo(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getStorageInfo(device)
        );
    }

    /**
     * Calls setAlarm with the five numbers in order. setImageConfig reuses this method, so its
     * lightMode, lightSwitch, start, end and brightness arrive as channel, startTime, endTime,
     * index and count.
     */
    public static Observable getRecordList(DeviceInfo device, int channel, int startTime, int endTime, int index, int count) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setAlarm(device, channel, startTime, endTime, index, count)
        );

    }


    /**
     * Calls setHostAddress with the flag fixed to false; setDeviceMode forwards here.
     */
    public static Observable setDeviceName(DeviceInfo device, String uid, int channel) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).setHostAddress(device, uid, channel), false
        );

    }

    /**
     * Month and day go directly to IpcRequestService getRecordDays.
     */
    public static Observable getTodayEvents(DeviceInfo device, int channel, int month, String day) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getRecordDays(device, channel, month, day)
        );

    }


    /**
     * Reads getFileList through the device's API.
     */
    public static Observable<HashMap> getTimeZone(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getFileList(device)
        );
    }


    /**
     * Passes the list and the two strings to the API's uploadFiles in the same order.
     */
    public static Observable getCertificate(DeviceInfo device, List name, String msg, String img) {
        return DeviceConfigRepository.toObservable(
                getApi(device).uploadFiles(device, name, msg, img)
        );


    }

    /**
     * Calls setMode as getDeviceStatusAndCache does, but does not store the result.
     */
    public static Observable getDevicePowerMode(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setMode(device, channel)
        );
    }


    /**
     * Each item from setMode is cast to LowPowerIpcSettings and saved by DeviceListAction before
     * it reaches toObservable. An item of any other type fails the cast inside doOnNext, and the
     * stream ends with an error.
     */
    public static Observable getDeviceStatusAndCache(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setMode(device, channel)
                        .doOnNext(pirSettings -> DeviceListAction.saveLowPowerSettings(AppInfo.instance, (LowPowerIpcSettings) pirSettings))
        );

    }


    /**
     * stream, rate and codec go to setDisplayRegion in that order.
     */
    public static Observable setVideoParams(DeviceInfo device, int channel, int stream, int rate, int codec) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setDisplayRegion(device, channel, stream, rate, codec)
        );

    }

    /**
     * The two floats go to setPosition as given.
     */
    public static Observable setDevicePosition(DeviceInfo device, float roi, float sensitivity) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setPosition(device, roi, sensitivity)
        );

    }

    /**
     * Reads getModel through the device's API.
     */
    public static Observable<HashMap> getNetworkInfo(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getModel(device)
        );

    }

    /**
     * Uses IpcRequestService getBatteryStats directly, skipping getApi.
     */
    public static Observable<Map<String, Object>> getFaceCapture(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getBatteryStats(device, channel)
        );

    }

    /**
     * Passes uid, channel and lock to setWifiConfig.
     */
    public static Observable getDeviceKey(DeviceInfo device, String uid, int channel, boolean lock) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setWifiConfig(device, uid, channel, lock)
        );

    }

    /**
     * Reads getDeviceVersion through the device's API.
     */
    public static Observable getDeviceSupport(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getDeviceVersion(device)
        );

    }

    /**
     * Makes the same getSdRecord call as getCloudRecord, but through toObservableWithFlag with
     * false.
     */
    public static Observable<TfInfo> getCalibration(DeviceInfo device) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).getSdRecord(device), false
        );

    }

    /**
     * Reads getDeviceId through the device's API.
     */
    public static Observable<HashMap> getSdSimulateStatus(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getDeviceId(device)
        );

    }


    /**
     * Calls the API's getNetworkInfo with the flag false; the getNetworkInfo method in this class
     * calls getModel instead.
     */
    public static Observable getNetworkInfoAsync(DeviceInfo device) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).getNetworkInfo(device), false
        );
    }

    /**
     * Calls setTemperature with -1 for both trailing arguments.
     */
    public static Observable<Boolean> setBrightness(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setTemperature(device, channel, -1, -1)
        );

    }

    /**
     * Sends no request: it emits false once and completes without contacting the device.
     */
    public static Observable checkFeature(DeviceInfo device) {
        return Observable.just(false);
    }



    /**
     * Calls IpcRequestService getSimInfo directly.
     */
    public static Observable getPowerInfo(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getSimInfo(device, channel)
        );



    }

    /**
     * Calls switchStream for the channel.
     */
    public static Observable getDeviceRecovery(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).switchStream(device, channel)
        );

    }

    /**
     * Reads getBootInfo. getRecordTime2 and getWifiList both forward here, so all three make the
     * same request.
     */
    public static Observable<HashMap> getCloudStatus(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getBootInfo(device)
        );

    }



    /**
     * Sends op and the map directly to IpcRequestService setCallObjects, with showLoading as the
     * flag; setDeviceSettingsAsync passes true.
     */
    public static Observable setDeviceSettings(DeviceInfo device, int op, Map json, boolean showLoading) {
        return DeviceConfigRepository.toObservableWithFlag(
                IpcRequestService.getInstance().setCallObjects(device, op, json),showLoading
        );

    }

    public static Observable setDeviceSettingsAsync(DeviceInfo device, int op, Map json) {
        return DeviceConfigRepository.setDeviceSettings(device, op, json, true);
    }

    /**
     * Reads getCallObjects for op directly from IpcRequestService; getAuthRecords forwards here.
     */
    public static Observable getDeviceSettings(DeviceInfo device, int op, boolean showLoading) {
        return DeviceConfigRepository.toObservableWithFlag(
                IpcRequestService.getInstance().getCallObjects(device, op), showLoading
        );
    }

    /**
     * Calls isOnline through the device's API.
     */
    public static Observable<HashMap> getDeviceLog(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).isOnline(device)
        );

    }



    /**
     * Calls connect through the device's API.
     */
    public static Observable getAccountInfo(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).connect(device)
        );
    }

    /**
     * Takes no device, so it always goes to IpcRequestService, here to getWiFiUpgradeVersion with
     * the three strings.
     */
    public static Observable loginAccount(String account, String password, String securityToken) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getWiFiUpgradeVersion(account, password, securityToken)
        );
    }


    /**
     * Also takes no device: the seven arguments go in order to IpcRequestService reportP2P.
     */
    public static Observable registerDevice(String username, int nation, String security, String channelCode, String countryCode, String phone, int resetFlag) {
        return DeviceConfigRepository.toObservable(IpcRequestService.getInstance().reportP2P(username, nation, security, channelCode, countryCode, phone, resetFlag));
    }

    /**
     * The five arguments go in order to IpcRequestService markVideo.
     */
    public static Observable registerDeviceBatch(String nation, int userid, List list, String token, int through) {
        return DeviceConfigRepository.toObservable(IpcRequestService.getInstance().markVideo(nation, userid, list, token, through));
    }

    public static Observable getUptime(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getUptime(device)
        );
    }

    /**
     * Sends the map unchanged to the API's setProperties.
     */
    public static Observable setVideoConfig(DeviceInfo device, Map json) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setProperties(device, json)
        );
    }


    /**
     * The API call here is isCharging; the API's getDeviceTime is reached through getDeviceInfo.
     */
    public static Observable getDeviceTime(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).isCharging(device)
        );
    }

    /**
     * Sends the whole device list in one IpcRequestService getUpgradeInfo call, with no routing
     * per device.
     */
    public static Observable getDeviceListBatch(List deviceInfos) {

        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getUpgradeInfo(deviceInfos)
        );

    }

    /**
     * Uses the three-argument setColor, the same call that getAlarmHistory makes.
     */
    public static Observable<Boolean> setCallMode(DeviceInfo device, int field, int validate) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setColor(device, field, validate)
        );
    }

    /**
     * startTime and endTime go to the API's setBrightness.
     */
    public static Observable getPlaybackUrl(DeviceInfo device, int startTime, int endTime) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setBrightness(device, startTime, endTime)
        );
    }

    /**
     * Sends the whole list through sendBatch on the API chosen for the one device given, with the
     * flag false.
     */
    public static Observable<Boolean> sortDevices(List arg, DeviceInfo device) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).sendBatch(arg, device), false
        );
    }

    /**
     * Calls IpcRequestService upgradeDevice directly with the timestamp as given.
     */
    public static Observable upgradeDevice(DeviceInfo device, long timeStamp) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().upgradeDevice(device, timeStamp)
        );

    }

    /**
     * Calls setPowerMode for the channel.
     */
    public static Observable requestDrag(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setPowerMode(device, channel)
        );

    }

    /**
     * The boolean goes to setAutoLock.
     */
    public static Observable<Boolean> setMirror(DeviceInfo device, boolean currentSpeed) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setAutoLock(device, currentSpeed)
        );

    }

    /**
     * Calls setLight for the channel.
     */
    public static Observable<Boolean> getSdStatus(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setLight(device, channel)
        );

    }


    /**
     * Sends the LowPowerIpcSettings through setCallback with the flag false.
     */
    public static Observable setPresetPositions(DeviceInfo device, LowPowerIpcSettings op) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).setCallback(device, op), false
        );
    }


    /**
     * Sends the map through updateConfig with showLoading as the flag; setConfig2, and through it
     * setDeviceConfig, reach here with true.
     */
    public static Observable setConfig(DeviceInfo device, HashMap config, boolean showLoading) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).updateConfig(device, config), showLoading
        );
    }

    public static Observable<Boolean> setConfig2(DeviceInfo device, HashMap config) {
        return DeviceConfigRepository.setConfig(device, config, true);
    }

    /**
     * getWebrtcState forwards here with its open argument.
     */
    public static Observable setEnabled(DeviceInfo device, boolean enable) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setEnabled(device, enable)
        );

    }

    /**
     * Passes the string array directly to IpcRequestService getUpgradeVersion.
     */
    public static Observable checkUpgrade(DeviceInfo device, String[] flag) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().getUpgradeVersion(device, flag)
        );

    }

    /**
     * Builds the request map from only the values that are set. For example, indicatorLed 1,
     * infraredLed -1 and extra holding lowpower_shutdown 0 send {indicator_led=1,
     * lowpower_shutdown=0}. A null extra adds nothing beyond the LED values.
     */
    public static Observable<Boolean> setLedAndPowerConfig(DeviceInfo device, int indicatorLed, int infraredLed, Map extra) {
        Map json = new HashMap<>();
        // -1 leaves that LED value out of the request
        if (indicatorLed != -1) {
            json.put("indicator_led", indicatorLed);
        }
        if (infraredLed != -1) {
            json.put("infrared_led", infraredLed);
        }
        if (extra != null && extra.containsKey("lowpower_shutdown")) {
            json.put("lowpower_shutdown", extra.get("lowpower_shutdown"));
        }
        if (extra != null && extra.containsKey("time_infrared_switch")) {
            // time_infrared_switch brings time_open and time_close with it; if extra lacks either
            // one, the HashMap stores null under that key.
            json.put("time_infrared_switch", extra.get("time_infrared_switch"));
            json.put("time_open", extra.get("time_open"));
            json.put("time_close", extra.get("time_close"));
        }
        return DeviceConfigRepository.toObservable(
                getApi(device).updateSettings(device, json)
        );
    }

    /**
     * The int array goes to setLedPattern as is.
     */
    public static Observable<Boolean> getCloudUsage(DeviceInfo device, int[] values) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setLedPattern(device, values)
        );
    }

    /**
     * channel and limit fill setColor's last two arguments, as in setCallMode.
     */
    public static Observable<Boolean> getAlarmHistory(DeviceInfo device, int channel, int limit) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setColor(device, channel, limit)
        );
    }

    /**
     * Password and setFlag go directly to IpcRequestService resetDevice.
     */
    public static Observable resetDevice(DeviceInfo device, String password, int setFlag) {
        return DeviceConfigRepository.toObservable(
                IpcRequestService.getInstance().resetDevice(device, password, setFlag)
        );

    }

    /**
     * Sends formatTfCard with the TfInfo through toObservableWithFlag and false.
     */
    public static Observable<Boolean> setTfStorage(DeviceInfo device, TfInfo tf, int channel) {
        return DeviceConfigRepository.toObservableWithFlag
                (
                        getApi(device).formatTfCard(device, tf, channel), false
                );
    }

    /**
     * currentSpeed goes to setSpeed with the flag false.
     */
    public static Observable setRecordModeRequest(DeviceInfo device, int currentSpeed) {
        return DeviceConfigRepository.toObservableWithFlag(
                getApi(device).setSpeed(device, currentSpeed), false
        );
    }

    /**
     * Calls setTimeout for the channel.
     */
    public static Observable<Integer> getMotionDetect(DeviceInfo device, int channel) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setTimeout(device, channel)
        );
    }

    /**
     * Passes all five arguments in order to startTimer.
     */
    public static Observable startRecordingTimed(DeviceInfo device, int type, long params, boolean callStatus, boolean vibrator) {
        return DeviceConfigRepository.toObservable(
                getApi(device).startTimer(device, type, params, callStatus, vibrator)
        );

    }

    /**
     * The six arguments go to startRecording in order.
     */
    public static Observable setMotionAlarm(DeviceInfo device, String time, int volume, boolean endOnProcessor, int setFlag, boolean event) {
        return DeviceConfigRepository.toObservable(
                getApi(device).startRecording(device, time, volume, endOnProcessor, setFlag, event)
        );

    }

    /**
     * The five numbers go to setWindow in order.
     */
    public static Observable setMotionRegion(DeviceInfo device, int type, int volume, int left, int top, int capacity) {
        return DeviceConfigRepository.toObservable(
                getApi(device).setWindow(device, type, volume, left, top, capacity)
        );

    }


    /**
     * Reads getHardwareInfo through the device's API.
     */
    public static Observable getStorageSpace(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getHardwareInfo(device)
        );
    }

    /**
     * Reads getBatteryInfo through the device's API.
     */
    public static Observable<HashMap> getDeviceSecret(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getBatteryInfo(device)
        );
    }

    /**
     * Plain toObservable over getSdRecord; getCalibration makes the same call with the flag.
     */
    public static Observable<TfInfo> getCloudRecord(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getSdRecord(device)
        );
    }

    /**
     * Calls reboot through the device's API.
     */
    public static Observable<HashMap> getZoomInfo(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).reboot(device)
        );
    }

    /**
     * The same getStorageInfo call as getStorageInfo, declared here with Boolean items.
     */
    public static Observable<Boolean> getDeviceState(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getStorageInfo(device)
        );
    }

    /** Formats the device's TF card (formatSdCard). */
    public static Observable getAuthList(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).getConfig(device)
        );
    }

    /** Whether the device is busy in a talk (queryTalkback "doing"). */
    public static Observable<Boolean> getCloudStatus2(DeviceInfo device) {
        return DeviceConfigRepository.toObservable(
                getApi(device).stopRecording(device)
        );
    }

    /** The hours of one day that have TF card recordings. */
    public static Observable<List<Integer>> getPtzInfo(DeviceInfo device, int year, int month, int day) {
        // year, month and day go to the four-argument setColor.
        return DeviceConfigRepository.toObservable(
                getApi(device).setColor(device, year, month, day)
        );
    }

    /** The alarm detection info, read as getCloudStatus reads it. */
    public static Observable<HashMap> getRecordTime2(DeviceInfo device) {
        return getCloudStatus(device);
    }

    public static Observable<Boolean> getWebrtcState(DeviceInfo device, boolean open) {
        return setEnabled(device, open);
    }

    public static Observable<List> getAuthRecords(DeviceInfo device, int op, boolean showLoading) {
        return getDeviceSettings(device, op, showLoading);
    }

    public static Observable<Boolean> setDeviceConfig(DeviceInfo device, HashMap config) {
        return setConfig2(device, config);
    }

    public static Observable<HashMap> getWifiList(DeviceInfo device) {
        return getCloudStatus(device);
    }

    public static Observable<Boolean> setDeviceMode(DeviceInfo device, String uid, int channel) {
        return setDeviceName(device, uid, channel);
    }

    /** The light mode request (lightModeControl); -1 leaves a field out. */
    public static Observable setImageConfig(DeviceInfo device, int lightMode, int lightSwitch, int start, int end, int brightness) {
        return getRecordList(device, lightMode, lightSwitch, start, end, brightness);
    }

    /** Moves the camera head: action is the motor command, cruiseTime is sent only when positive. */
    public static Observable<Boolean> getRecordTime(DeviceInfo device, int action, int cruiseTime) {
        // action and cruiseTime go to setVolume as given.
        return DeviceConfigRepository.toObservable(
                getApi(device).setVolume(device, action, cruiseTime)
        );
    }

    // Devices passing the storage check go through IpcApiImpl, all others through IpcRequestService
    public static IpcApi getApi(DeviceInfo device) {
        if (Constant.isStorageInfoSupported(device)) {
            return IpcApiImpl.getInstance();
        }
        return IpcRequestService.getInstance();
    }


    /**
     * Returns a new list in three groups: first the sorted remaining devices, then the devices
     * whose ipcId is in orderList in that list's order, then the unbound devices not in orderList.
     * With a null orderList, every non-null device falls into the first group. For example,
     * orderList [b, a] with a and b bound, c bound and d unbound gives [c, b, a, d]. Null entries
     * are dropped, and the input lists are not changed.
     */
    public static List arrangeDevices(List deviceList, List orderList) {
        List result = new ArrayList<>(deviceList);
        List localDeviceList = new ArrayList<>();
        List onlineDeviceList = new ArrayList<>();
        List noBoundDeviceList = new ArrayList<>();
        for (DeviceInfo device : (List<DeviceInfo>) result) {
            if (device == null) {
                continue;
            }
            // Membership in orderList is checked first, so a listed device stays in that group
            // even when it is unbound.
            if (orderList != null && orderList.contains(device.getIpcId())) {
                localDeviceList.add(device);
                continue;

            }
            if (!device.isBindFlag() && orderList != null) {
                noBoundDeviceList.add(device);
                continue;
            }

            // onlineDeviceList takes every remaining device; online state is weighed only later,
            // in sortOnlineFirst.
            onlineDeviceList.add(device);
        }
        // Passing through a HashSet drops duplicates by DeviceInfo's equals and hashCode but loses
        // input order. The first two groups are sorted afterwards; the unbound group keeps HashSet
        // iteration order.
        ArrayList uniqueById = new ArrayList<>(new HashSet(localDeviceList));
        ArrayList uniqueById1 = new ArrayList<>(new HashSet(onlineDeviceList));
        ArrayList uniqueById2 = new ArrayList<>(new HashSet(noBoundDeviceList));
        sortByIpcOrder(uniqueById, orderList);
        sortOnlineFirst(uniqueById1);
        // result was copied from deviceList only so it could be refilled here in group order.
        result.clear();
        result.addAll(uniqueById1);
        result.addAll(uniqueById);
        result.addAll(uniqueById2);
        return result;
    }

    /**
     * Sorts in place. Online devices come before offline ones. Within the same online state, an
     * owned device ranks before one that is not, and then a bound device before an unbound one.
     * Remaining ties go to the newer auth time.
     */
    public static void sortOnlineFirst(List list) {
        // isOwned is called again on every comparison. Both branches of the else return, so the
        // auth-time tie-break at the end is reached only by devices in the same online state with
        // equal ownership and binding.
        Collections.sort((List<DeviceInfo>) list, (leftDevice, rightDevice) -> {
            if (leftDevice.isOnline() && rightDevice.isOnline()
                    || !leftDevice.isOnline() && !rightDevice.isOnline()) {

                boolean leftAuthDevice = DeviceAuthManager.getInstance().isOwned(leftDevice, AppInfo.instance, AppInfo.instance);
                boolean rightAuthDevice = DeviceAuthManager.getInstance().isOwned(rightDevice, AppInfo.instance, AppInfo.instance);

                if (leftAuthDevice != rightAuthDevice) {
                    return leftAuthDevice ? -1 : 1;
                }

                if (leftDevice.isBindFlag() != rightDevice.isBindFlag()) {
                    return leftDevice.isBindFlag() ? -1 : 1;
                }

            } else {
                if (leftDevice.isOnline() && !rightDevice.isOnline()) {
                    return -1;
                }

                if (!leftDevice.isOnline() && rightDevice.isOnline()) {
                    return 1;
                }
            }

            // The reversed compareTo puts the larger auth time first; getAuthTime must not return
            // null for any device that reaches this line.
            return rightDevice.getAuthTime().compareTo(leftDevice.getAuthTime());
        });
    }


    public static void sortByIpcOrder(List list, List orderList) {
        // A null orderList leaves the list in its current order.
        if (orderList == null) {
            return;
        }
        Collections.sort((List<DeviceInfo>) list, (leftDeviceInfo, rightDeviceInfo) -> {
            // An id missing from orderList gives indexOf -1 and sorts ahead of every listed one.
            // For example, orderList [b, a] gives b index 0 and a index 1, so b comes first.
            // Collections.sort is stable, so equal indexes keep their order.
            int leftDeviceInfoValue = orderList.indexOf(leftDeviceInfo.getIpcId());
            int rightDeviceInfoValue = orderList.indexOf(rightDeviceInfo.getIpcId());
            if (leftDeviceInfoValue > rightDeviceInfoValue) {
                return 1;
            } else if (leftDeviceInfoValue < rightDeviceInfoValue) {
                return -1;
            }
            return 0;
        });
    }

}
