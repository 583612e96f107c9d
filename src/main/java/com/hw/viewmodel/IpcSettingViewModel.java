/*
 * Holds the state and data for a camera's settings screen. Repository observables load device
 * data, copy each result into the shared deviceInfo field, and report back through SingleLiveEvent
 * or LiveData fields. The shouldShow and is predicates read deviceInfo, voiceMode and propertyMap,
 * and buildSettingItems and buildDeviceInfoItems use them to rebuild the row lists.
 * loadDeviceSettings chains three requests so the server config is stored before the device info
 * event fires. Failures become a Pair of error code and message, with -1 as the code for anything
 * other than a ServiceException.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.SubModuleVerInfo;
import com.hw.constant.Constant;
import com.brivotec.NetworkUtils;
import com.brivotec.CloudApi;
import com.brivotec.CloudResult;
import com.brivotec.ListItem;
import com.hw.http.internet.ServiceException;
import com.brivotec.AppUtils;
import com.brivotec.SwitchItem;
import com.brivotec.FeatureFlags2;
import com.brivotec.DeviceConfigRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * No method here assigns deviceInfo, so the caller must set it before any fetch result arrives or
 * any predicate runs. copyDeviceInfo and every predicate dereference it.
 */
public class IpcSettingViewModel extends BaseViewModel {

    public final SingleLiveEvent<DeviceInfo> deviceInfoEvent;
    /**
     * This is the merge target for copyDeviceInfo. It is written field by field and never
     * replaced, so other holders of the same object see each update.
     */
    public DeviceInfo deviceInfo;
    /**
     * loadDeviceSettings sets this to true for some devices. For the one device and version case
     * that fetchFeatureFlagIfNeeded queries, updateFeatureFlag overwrites it with bit 512 of the
     * response.
     */
    public boolean configFlagSet;
    public SingleLiveEvent configEvent;
    /**
     * Filled only by fetchServerConfig. shouldShowBatterySetting looks in it for the key
     * "time_infrared_switch", and it may still be null when that runs.
     */
    public Map propertyMap;

    /**
     * Rebuilt as a new list on each buildSettingItems call. The numeric ids 1000 to 1012 passed to
     * ListItem tell the rows apart.
     */
    public List settingItems;

    public List guideItems;

    public List advancedItems;

    /**
     * Rebuilt by buildDeviceInfoItems with ids 3000 to 3003.
     */
    public List deviceInfoItems;

    /**
     * Starts at -100 and is set from DeviceInfo.getData() in copyDeviceInfo.
     * shouldShowVoiceSetting needs a value of 0 or more, so the voice row stays hidden until
     * device info has been applied.
     */
    public int voiceMode;
    /**
     * Written only by handleUpgradeInfo, and only when an upgrade is offered.
     */
    public boolean isReady;
    public final SingleLiveEvent<Pair> errorEvent;
    /**
     * A plain MutableLiveData keeps the last upgrade map, so an observer that attaches later still
     * receives it.
     */
    public final MutableLiveData<HashMap> upgradeInfoLiveData;
    /**
     * Carries the map from fetchRequestByType, tagged with "request_type" when it is non-empty.
     */
    public final SingleLiveEvent<HashMap> mapResultEvent;
    /**
     * Several requests post here: submitSettings, setDeviceSchedule, unbindDevice,
     * fetchDeviceState, fetchRecordList and fetchStatusByMode. An observer can only tell which
     * request a value answers by tracking what it sent.
     */
    public final SingleLiveEvent<Boolean> resultEvent;
    public final SingleLiveEvent<Boolean> switchStateEvent;
    public final SingleLiveEvent itemsEvent;
    /**
     * fetchDeviceStatus, fetchAlarmState, fetchPowerStatus and fetchMotionStatus all pass their
     * raw result here without conversion.
     */
    public final SingleLiveEvent responseEvent;
    public final SingleLiveEvent<Pair> statusErrorEvent;
    public final SingleLiveEvent<Boolean> versionEvent;
    // The settings screen observes the same events under these names.
    public final SingleLiveEvent<Pair> devicePwdError;
    public final SingleLiveEvent<DeviceInfo> deviceInfoResult;
    public final SingleLiveEvent<Pair> pirPwdError;
    public final MutableLiveData<HashMap> firmwareCheckResult;
    public final SingleLiveEvent<HashMap> subUpgradeResult;
    public final SingleLiveEvent<Boolean> settingResult;
    public final SingleLiveEvent<Boolean> restartResult;
    public final SingleLiveEvent<Boolean> gestureSwitchState;
    public final SingleLiveEvent cloudPackageResult;
    public final SingleLiveEvent<Integer> remainDayResult = new SingleLiveEvent<>();

    public IpcSettingViewModel(@NonNull Application application) {
        super(application);
        // -100 is below the threshold of 0 in shouldShowVoiceSetting, so the voice row is hidden
        // until a device result supplies a real value.
        voiceMode = -100;
        errorEvent = new SingleLiveEvent();
        configFlagSet = false;
        deviceInfoEvent = new SingleLiveEvent();
        statusErrorEvent = new SingleLiveEvent();
        upgradeInfoLiveData = new MutableLiveData();
        resultEvent = new SingleLiveEvent();
        mapResultEvent = new SingleLiveEvent();
        responseEvent = new SingleLiveEvent();
        versionEvent = new SingleLiveEvent();
        switchStateEvent = new SingleLiveEvent();
        configEvent = new SingleLiveEvent();
        itemsEvent = new SingleLiveEvent();
        // Each alias refers to the same object as its source, so it must be assigned after that
        // source is created. A value set through either name reaches observers of both.
        devicePwdError = errorEvent;
        deviceInfoResult = deviceInfoEvent;
        pirPwdError = statusErrorEvent;
        firmwareCheckResult = upgradeInfoLiveData;
        subUpgradeResult = mapResultEvent;
        settingResult = resultEvent;
        restartResult = versionEvent;
        gestureSwitchState = switchStateEvent;
        cloudPackageResult = configEvent;
    }

    /**
     * For isPos5One devices, configFlagSet becomes true at once unless the device is the isPos1D
     * model on the exact hard-coded version. In that case fetchFeatureFlagIfNeeded reads the flag
     * from the device instead.
     */
    public void loadDeviceSettings(DeviceInfo deviceInfo2) {
        if (Constant.isPos5One(deviceInfo2) && (!Constant.isPos1D(deviceInfo2) || !deviceInfo2.getIpcVersion().equals("0.1.3053-20220429"))) {
            this.configFlagSet = true;
        }
        // concat subscribes to each observable only after the one before it completes, so the
        // feature flag, server config and device support requests run in that order. An error in
        // any of them skips the rest and goes to postConnectionError. Because applyDeviceInfo
        // fires deviceInfoEvent last, propertyMap is already set when observers build the rows.
        Observable.concat((List) Arrays.asList(new Observable[]{fetchFeatureFlagIfNeeded(deviceInfo2), fetchServerConfig(deviceInfo2), fetchDeviceInfo(deviceInfo2)})).doOnError(new Consumer() {

            @Override
            public void accept(Object error) throws Exception {
                IpcSettingViewModel.this.postConnectionError((Throwable) error);
            }
        }).subscribe(new LoadingObserver(true, false, true));
    }

    /**
     * Shown only when all three hold: the device is not isPos7One, it is not wired, and isIpcWifi
     * returns false.
     */
    public boolean shouldShowInstallGuide() {
        return !Constant.isPos7One(this.deviceInfo) && !this.deviceInfo.getWired() && !NetworkUtils.isIpcWifi(getApplication());
    }

    /**
     * Nothing subscribes here; loadDeviceSettings does so through concat. Each emitted DeviceInfo
     * is merged into the field and then announced.
     */
    public final Observable fetchDeviceInfo(DeviceInfo deviceInfo2) {
        return DeviceConfigRepository.getDeviceSupport(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object info) throws Exception {
                IpcSettingViewModel.this.applyDeviceInfo((DeviceInfo) info);
            }
        });
    }

    /**
     * Runs the same request as fetchDeviceInfo but subscribes on its own. Errors go to
     * statusErrorEvent, not errorEvent, so the screen can tell a refresh failure from a failure of
     * the first load.
     */
    public void refreshDeviceInfo(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getDeviceSupport(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object info) throws Exception {
                IpcSettingViewModel.this.applyDeviceInfoAndPost((DeviceInfo) info);
            }
        }).doOnError(new Consumer() {

            @Override
            public void accept(Object error) throws Exception {
                IpcSettingViewModel.this.postStatusError((Throwable) error);
            }
        }).subscribe(new LoadingObserver(true, false, true));
    }

    /**
     * True for dual-mode devices when isIpcWifi returns false, except isPos1C and isPos6Five
     * devices.
     */
    public boolean isSolarLowPowerMode() {
        return Constant.isDualModeDevice(this.deviceInfo) && !NetworkUtils.isIpcWifi(getApplication()) && !Constant.isPos1C(this.deviceInfo) && !Constant.isPos6Five(this.deviceInfo);
    }

    /**
     * The event carries the received object, not the merged field. setValue, unlike postValue,
     * must be called on the main thread.
     */
    public final void applyDeviceInfoAndPost(DeviceInfo deviceInfo2) {
        copyDeviceInfo(deviceInfo2);
        this.deviceInfoEvent.setValue(deviceInfo2);
    }

    public boolean resetIfNeeded() {
        if (Constant.isChannelZeroOrSeven(this.deviceInfo)) {
            Constant.isPos1Four(this.deviceInfo);
        }
        return true;
    }

    /**
     * Only an isPos1D device reporting exactly the hard-coded version is queried. Every other
     * device gets a constant 0, and because updateFeatureFlag is not called, the value set in
     * loadDeviceSettings stands.
     */
    public final Observable fetchFeatureFlagIfNeeded(DeviceInfo deviceInfo2) {
        if (!Constant.isPos1D(deviceInfo2) || !deviceInfo2.getIpcVersion().equals("0.1.3053-20220429")) {
            return Observable.just(Integer.valueOf(0));
        }
        return DeviceConfigRepository.getDeviceInfo(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.updateFeatureFlag((Integer) result);
            }
        });
    }

    /**
     * Two rows are always added, for name and firmware version. Each sub-module then adds one row:
     * type 0 gets id 3002, and any other type gets 3003 with a prefixed subtitle. With a null list
     * only the first two rows exist. For example, modules of types 0 and 1 give four rows: 3000,
     * 3001, 3002 and 3003.
     */
    public void buildDeviceInfoItems() {
        this.deviceInfoItems = new ArrayList();
        ListItem listItem = new ListItem(3000, R.string.device_name, -1);
        listItem.setText(this.deviceInfo.getIpcName());
        this.deviceInfoItems.add(listItem);
        ListItem listItem2 = new ListItem(3001, R.string.device_version, -1);
        listItem2.setText(this.deviceInfo.getIpcVersion());
        this.deviceInfoItems.add(listItem2);
        if (this.deviceInfo.getSubModuleInfoList() != null) {
            for (SubModuleVerInfo subModuleVerInfo : this.deviceInfo.getSubModuleInfoList()) {
                if (subModuleVerInfo.type == 0) {
                    ListItem listItem3 = new ListItem(3002, R.string.sub_firmware_ver, -1);
                    listItem3.setText(subModuleVerInfo.version);
                    this.deviceInfoItems.add(listItem3);
                } else {
                    ListItem listItem4 = new ListItem();
                    listItem4.setType(3003);
                    // String.format prepends "4G" on isPos7One devices and "WiFi" on all others to
                    // the localized firmware version label.
                    listItem4.setSubtitle(Constant.isPos7One(this.deviceInfo) ? String.format("4G%s", new Object[]{getApplication().getString(R.string.gujian_version)}) : String.format("WiFi%s", new Object[]{getApplication().getString(R.string.gujian_version)}));
                    listItem4.setText(subModuleVerInfo.version);
                    this.deviceInfoItems.add(listItem4);
                }
            }
        }
    }

    /**
     * The map is passed through unchanged. postValue can be called from any thread, unlike
     * setValue. Without a doOnError, a failure reaches only the LoadingObserver and posts nothing
     * to resultEvent.
     */
    public void submitSettings(DeviceInfo deviceInfo2, HashMap hashMap) {
        DeviceConfigRepository.setDeviceConfig(deviceInfo2, hashMap).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.postValue((Boolean) result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * getMessage() may be null, and the Pair then carries a null message. For example, a plain
     * IOException gives the Pair (-1, its message).
     */
    public final void postConnectionError(Throwable th) {
        int code;
        if (th instanceof ServiceException) {
            code = ((ServiceException) th).getCode();
        } else {
            code = -1;
        }
        this.errorEvent.setValue(new Pair(Integer.valueOf(code), th.getMessage()));
    }

    public void fetchDeviceStatus(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getDeviceTime(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.responseEvent.postValue(result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * The four ints are forwarded to setVideoParams in the same order, with no range checks here.
     */
    public void setDeviceSchedule(DeviceInfo deviceInfo2, int workMode, int delayFps, int recDuration, int recInterval) {
        DeviceConfigRepository.setVideoParams(deviceInfo2, workMode, delayFps, recDuration, recInterval).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.postValue((Boolean) result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * The request and its tagging are done by fetchRequestByType.
     */
    public void getIpcUpdateInfo(int type, String ipcId, String prefix, String version) {
        fetchRequestByType(type, ipcId, prefix, version);
    }

    /**
     * Sends the reboot request. The screen reports success itself without waiting.
     */
    public void reboot(DeviceInfo deviceInfo2) {
        // With no doOnNext, the emitted value is discarded and no event is posted.
        DeviceConfigRepository.getStorageSpace(deviceInfo2).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Removes the device from the account; reset 1 also resets the camera. resultEvent gets true
     * on success and false on failure.
     */
    public void unbindDevice(DeviceInfo deviceInfo2, int reset) {
        // doOnNext posts true whatever value is emitted. On error, postResultFailure posts false,
        // so resultEvent gets exactly one answer per call.
        DeviceConfigRepository.resetDevice(deviceInfo2, null, reset).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.postValue(true);
            }
        }).doOnError(new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) throws Exception {
                IpcSettingViewModel.this.postResultFailure(th);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * type is not sent with the request. It is attached to the response in postTypedResult so
     * observers of mapResultEvent can route it.
     */
    public void fetchRequestByType(int type, String ipcId, String prefix, String version) {
        DeviceConfigRepository.loginAccount(ipcId, prefix, version).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.postTypedResult(type, (HashMap) result);
            }
        }).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * The map passed in is changed in place. Only a non-null, non-empty map gets the tag; for
     * example, type 2 adds "request_type" with the value "2". A null or empty map is posted
     * untagged.
     */
    public final void postTypedResult(int type, HashMap hashMap) {
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.put("request_type", String.valueOf(type));
        }
        this.mapResultEvent.setValue(hashMap);
    }

    public void fetchAlarmState(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getWifiList(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.responseEvent.postValue(result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * The result must be a List of SwitchItem, which updateSwitchFromList scans.
     */
    public void fetchSwitchState(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getCameraStatus(deviceInfo2, -1).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.updateSwitchFromList((List) result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * It uses its own Observer instead of LoadingObserver, and none of its four callbacks acts on
     * what it receives, including errors.
     */
    public void fetchFeatureBit(DeviceInfo deviceInfo2) {
        // The result is received but not used.
        DeviceConfigRepository.getStorageSpace(deviceInfo2).subscribe(new Observer() {

            @Override
            public void onNext(Object result) {
                handleResult((Boolean) result);
            }

            public void handleResult(Boolean result) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * A null argument leaves the field unchanged. The version and upgrade version are copied only
     * when non-null, so earlier values survive a partial response. The other fields are
     * overwritten, even with null.
     */
    public final void copyDeviceInfo(DeviceInfo deviceInfo2) {
        if (deviceInfo2 != null) {
            if (deviceInfo2.getIpcVersion() != null) {
                this.deviceInfo.setIpcVersion(deviceInfo2.getIpcVersion());
            }
            if (deviceInfo2.getUpgradeVersion() != null) {
                this.deviceInfo.setUpgradeVersion(deviceInfo2.getUpgradeVersion());
            }
            this.deviceInfo.setIsAlarmVoiceOn(deviceInfo2.getIsAlarmVoiceOn());
            this.deviceInfo.setIsOutsideSoundOn(deviceInfo2.getIsOutsideSoundOn());
            this.deviceInfo.setIsMotionDetectionOn(deviceInfo2.getIsMotionDetectionOn());
            this.deviceInfo.setLanguage(deviceInfo2.getLanguage());
            this.deviceInfo.setStaticIpDisabled(deviceInfo2.getStaticIpDisabled());
            this.deviceInfo.setBitFuncDef(deviceInfo2.getBitFuncDef());
            if (this.deviceInfo.getIpcIp() == null || this.deviceInfo.getIpcIp().equals("")) {
                this.deviceInfo.setIpcIp(deviceInfo2.getIpcIp());
            }
            this.deviceInfo.setSubModuleInfoList(deviceInfo2.getSubModuleInfoList());
            this.deviceInfo.setStaEssid(deviceInfo2.getStaEssid());
            this.deviceInfo.setIpcName(deviceInfo2.getIpcName());
            this.deviceInfo.setModel(deviceInfo2.getModel());
            // Spaces are stripped from the network fields; for example, "AA BB CC" becomes
            // "AABBCC". Each of these getters must return non-null, or replace throws a
            // NullPointerException.
            this.deviceInfo.setIpcMac(deviceInfo2.getIpcMac().replace(" ", ""));
            this.deviceInfo.setIpcMask(deviceInfo2.getIpcMask().replace(" ", ""));
            this.deviceInfo.setIpcGw(deviceInfo2.getIpcGw().replace(" ", ""));
            this.deviceInfo.setIpcDns1(deviceInfo2.getIpcDns1().replace(" ", ""));
            this.deviceInfo.setIpcDns0(deviceInfo2.getIpcDns0().replace(" ", ""));
            this.deviceInfo.setIpcIp(deviceInfo2.getIpcIp().replace(" ", ""));
            this.deviceInfo.setDhcp(deviceInfo2.getDhcp());
            this.deviceInfo.setWired(deviceInfo2.getWired());
            this.deviceInfo.setOnvif(deviceInfo2.getOnvif());
            this.deviceInfo.setAudioType(deviceInfo2.getAudioType());
            this.deviceInfo.setPowerMode(deviceInfo2.getPowerMode());
            this.deviceInfo.setCurrBattery(deviceInfo2.getCurrBattery());
            this.deviceInfo.setTalkType(deviceInfo2.getTalkType());
            this.deviceInfo.setPirCtrlFunc(deviceInfo2.getPirCtrlFunc());
            this.deviceInfo.setSwitch_operator_enable(deviceInfo2.getSwitch_operator_enable());
            this.deviceInfo.setIpcRecordHasWorkMode(deviceInfo2.getIpcRecordHasWorkMode());
            // getData() must hold an Integer. A null value throws when unboxed, and any other type
            // throws a ClassCastException.
            this.voiceMode = ((Integer) deviceInfo2.getData()).intValue();
        }
    }

    public void fetchPowerStatus(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getCloudStatus(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.responseEvent.postValue(result);
            }
        }).subscribe(new LoadingObserver());
    }

    /**
     * isPos1Q devices always get the restart row. Other devices need one of the four build flags,
     * a firmware date part at least the hard-coded threshold, and no isPos1Special flag.
     */
    public boolean shouldShowRestart() {
        if (Constant.isPos1Q(this.deviceInfo)) {
            return true;
        }
        if (FeatureFlags2.isPrimaryBuild() || FeatureFlags2.isSecondaryBuild() || FeatureFlags2.isThirdBuild() || FeatureFlags2.isFourthBuild()) {
            String ipcVersion = this.deviceInfo.getIpcVersion();
            // Compares the date part of the version (after "-") with 20220601.
            if (!TextUtils.isEmpty(ipcVersion) && "20220601".compareTo(ipcVersion.substring(ipcVersion.indexOf("-2")).replace("-", "")) <= 0 && !Constant.isPos1Special(this.deviceInfo)) {
                return true;
            }
        }
        return false;
    }

    public final void setServerConfig(HashMap hashMap) {
        this.propertyMap = hashMap;
    }

    /**
     * Only bit 9 counts. For example, 513 & 512 is 512, so the result is true, while 256 & 512 is
     * 0, so it is false. A null Integer throws when unboxed.
     */
    public final void updateFeatureFlag(Integer flags) {
        this.configFlagSet = (flags.intValue() & 512) != 0;
    }

    /**
     * Requires a pirCtrlFunc of 1 and a position-11 digit of at least 2. A dual-mode device
     * qualifies only if it is also isPos1C, and isPos6Five devices never qualify.
     */
    public boolean shouldShowRemoteSwitch() {
        return this.deviceInfo.getPirCtrlFunc() == 1 && Constant.getPos11Digit(this.deviceInfo) >= 2 && (!Constant.isDualModeDevice(this.deviceInfo) || Constant.isPos1C(this.deviceInfo)) && !Constant.isPos6Five(this.deviceInfo);
    }

    public void fetchMotionStatus(DeviceInfo deviceInfo2) {
        DeviceConfigRepository.getAccountInfo(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.responseEvent.postValue(result);
            }
        }).subscribe(new LoadingObserver());
    }

    public final void postConfigValue(CloudResult cloudResult) {
        this.configEvent.setValue(cloudResult);
    }

    /**
     * The request is made only for devices with supportsBatteryConfig whose version isVersionLower
     * reports as above the hard-coded string. Like fetchDeviceInfo, it is not subscribed here.
     */
    public final Observable fetchServerConfig(DeviceInfo deviceInfo2) {
        // When the gate fails, an empty map is emitted but setServerConfig is not called, so
        // propertyMap keeps its earlier value, possibly null. shouldShowBatterySetting repeats
        // this gate and must stay in step with it.
        if (!Constant.supportsBatteryConfig(deviceInfo2) || !AppUtils.isVersionLower("0.1.587-20190316", deviceInfo2.getIpcVersion())) {
            return Observable.just(new HashMap());
        }
        return DeviceConfigRepository.getDeviceLog(deviceInfo2).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.setServerConfig((HashMap) result);
            }
        });
    }

    /**
     * The CloudResult reaches observers through configEvent, which is also named
     * cloudPackageResult.
     */
    public void loadModules() {
        CloudApi.getCloudStoragePkg(1).doOnNext(new Consumer<CloudResult>() {

            public void accept(CloudResult cloudResult) throws Exception {
                IpcSettingViewModel.this.postConfigValue(cloudResult);
            }
        }).subscribe(new LoadingObserver(true, true, true));
    }

    public boolean shouldShowVoiceSetting() {
        return this.voiceMode >= 0 && !Constant.isNewVersionIpc(this.deviceInfo) && !Constant.isPos6Five(this.deviceInfo);
    }

    /**
     * Does the same as applyDeviceInfoAndPost. It is the callback that fetchDeviceInfo uses during
     * loadDeviceSettings.
     */
    public final void applyDeviceInfo(DeviceInfo deviceInfo2) {
        copyDeviceInfo(deviceInfo2);
        this.deviceInfoEvent.setValue(deviceInfo2);
    }

    public void fetchConfigForDevice(DeviceInfo deviceInfo2) {
        // The request sends a one-element id array. handleUpgradeInfo looks up the response under
        // the same formatted id.
        fetchConfigByIds(deviceInfo2, new String[]{AppUtils.formatDeviceId(deviceInfo2.getIpcId())});
    }

    /**
     * Hidden for firmware that isVersionLower reports as below the hard-coded minimum, and for
     * isPos6Five devices.
     */
    public boolean isFirmwareSupported() {
        return !AppUtils.isVersionLower(this.deviceInfo.getIpcVersion(), "0.1.340-20180531") && !Constant.isPos6Five(this.deviceInfo);
    }

    /**
     * On success the emitted Boolean is posted. On failure postResultFailure posts false, so
     * observers always receive an answer.
     */
    public void fetchDeviceState(DeviceInfo deviceInfo2, int simOperator) {
        DeviceConfigRepository.getPowerInfo(deviceInfo2, simOperator).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.postValue((Boolean) result);
            }
        }).doOnError(new Consumer() {

            @Override
            public void accept(Object error) throws Exception {
                IpcSettingViewModel.this.postResultFailure((Throwable) error);
            }
        }).subscribe(new LoadingObserver(true, true, false));
    }

    public void fetchRecordList(DeviceInfo deviceInfo2, int i, int i2, int i3, int i4) {
        // -1 is inserted as the repository's second argument, and the four ints follow in their
        // original order.
        DeviceConfigRepository.getRecordList(deviceInfo2, i, -1, i2, i3, i4).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.postValue((Boolean) result);
            }
        }).subscribe(new LoadingObserver());
    }

    public void fetchStatusByMode(DeviceInfo deviceInfo2, int i) {
        // It sends an empty string and uses setValue rather than postValue, so the repository must
        // emit on the main thread for this callback.
        DeviceConfigRepository.setDeviceMode(deviceInfo2, "", i).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.resultEvent.setValue((Boolean) result);
            }
        }).subscribe(new LoadingObserver(false, true, true));
    }

    /**
     * A non-empty product list always gives false. Only a null or "" list falls through to the
     * device's onvif flag.
     */
    public boolean isOnvifOnly() {
        if (this.deviceInfo.getIpcProdList() != null && !this.deviceInfo.getIpcProdList().equals("") && this.deviceInfo.getIpcProdList().length() >= 1) {
            return false;
        }
        return this.deviceInfo.getOnvif();
    }

    /**
     * An empty list posts false. Otherwise the first item with type 0 decides: a state of 1 posts
     * true, and any other state posts false. For example, [type 2, type 0 with state 1] posts
     * true. If no item has type 0, nothing is posted. A null list throws.
     */
    public final void updateSwitchFromList(List list) {
        if (list.size() == 0) {
            this.switchStateEvent.setValue(false);
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                SwitchItem switchItem = (SwitchItem) it.next();
                if (switchItem.getType() == 0) {
                    this.switchStateEvent.setValue(Boolean.valueOf(switchItem.getState() == 1));
                    break;
                }
            } else {
                break;
            }
        }
    }

    /**
     * deviceInfo2 is final so the anonymous Consumer can capture it for handleUpgradeInfo.
     */
    public void fetchConfigByIds(final DeviceInfo deviceInfo2, String[] ids) {
        DeviceConfigRepository.checkUpgrade(deviceInfo2, ids).doOnNext(new Consumer() {

            @Override
            public void accept(Object result) throws Exception {
                IpcSettingViewModel.this.handleUpgradeInfo(deviceInfo2, (HashMap) result);
            }
        }).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Builds the same (code, message) Pair as postConnectionError but sends it to
     * statusErrorEvent, the error channel of refreshDeviceInfo.
     */
    public final void postStatusError(Throwable th) {
        int code;
        if (th instanceof ServiceException) {
            code = ((ServiceException) th).getCode();
        } else {
            code = -1;
        }
        this.statusErrorEvent.setValue(new Pair(Integer.valueOf(code), th.getMessage()));
    }

    /**
     * Past the gate it shares with fetchServerConfig, the row needs either the
     * "time_infrared_switch" key in propertyMap or isFuncDefBit0Clear. For example, a null
     * propertyMap with isFuncDefBit0Clear false gives false.
     */
    public boolean shouldShowBatterySetting() {
        if (!Constant.supportsBatteryConfig(this.deviceInfo) || !AppUtils.isVersionLower("0.1.587-20190316", this.deviceInfo.getIpcVersion())) {
            return false;
        }
        Map map = this.propertyMap;
        if ((map == null || !map.containsKey("time_infrared_switch")) && !Constant.isFuncDefBit0Clear(this.deviceInfo)) {
            return false;
        }
        return true;
    }

    public boolean shouldShowSceneMode() {
        // Requires an isPos1Special device that is not isPos7One, with a power mode below 2, and
        // isIpcWifi returning true.
        return !Constant.isPos7One(this.deviceInfo) && Constant.isPos1Special(this.deviceInfo) && this.deviceInfo.getPowerMode() < 2 && NetworkUtils.isIpcWifi(getApplication());
    }

    public boolean shouldShowLanguage() {
        return !Constant.isNewVersionIpc(this.deviceInfo) && !Constant.isLanguageFixed(this.deviceInfo) && !Constant.isPos6Five(this.deviceInfo);
    }

    /**
     * Each predicate it calls dereferences deviceInfo, and shouldShowBatterySetting also reads
     * propertyMap, so both should be loaded before this runs.
     */
    public void buildSettingItems() {
        this.settingItems = new ArrayList();
        if (shouldShowLanguage()) {
            this.settingItems.add(new ListItem(1002, R.string.language_setting, R.drawable.ic_language));
        }
        if (isSolarLowPowerMode()) {
            this.settingItems.add(new ListItem(1003, R.string.solar_low_power_device_mode_setting, R.drawable.icon_setting_mode));
        }
        if (Constant.hasBit9Bit1(this.deviceInfo)) {
            this.settingItems.add(new ListItem(1004, R.string.tv_color_system, R.drawable.icon_anti_flicker));
        }
        if (!Constant.isPos6Five(this.deviceInfo)) {
            this.settingItems.add(new ListItem(1005, R.string.psw_setting, R.drawable.ic_pwdset));
        }
        if (Constant.isPos7One(this.deviceInfo)) {
            // The network row is inserted at index 0 after the earlier rows were appended, so it
            // always comes first in settingItems.
            this.settingItems.add(0, new ListItem(1001, R.string.net4g_setting, R.drawable.icon_4g));
        } else {
            ListItem listItem = new ListItem(1000, R.string.network_setting, R.drawable.ic_wifiset);
            listItem.setText(this.deviceInfo.getStaEssid());
            this.settingItems.add(0, listItem);
            boolean pos1Special = Constant.isPos1Special(this.deviceInfo);
            // The IP row is skipped only when isIpcWifi is true and the device is isPos1Special.
            // pos1Special devices get the ip_info title, and all others get static_ip_setting.
            if (!NetworkUtils.isIpcWifi(getApplication()) || !pos1Special) {
                int titleRes = R.string.ip_info;
                if (!pos1Special) {
                    titleRes = R.string.static_ip_setting;
                }
                this.settingItems.add(new ListItem(1007, titleRes, R.drawable.ic_ipsetting));
            }
        }
        if (shouldShowVoiceSetting()) {
            this.settingItems.add(new ListItem(1006, R.string.voice_setting, R.drawable.ic_voice));
        }
        this.settingItems.add(new ListItem(1008, R.string.device_time, R.drawable.ic_timeset));
        if (shouldShowRemoteSwitch()) {
            this.settingItems.add(new ListItem(1012, R.string.remote_switch, R.drawable.power_switch));
        }
        if (isOnvifOnly()) {
            this.settingItems.add(new ListItem(1009, R.string.onwif, R.drawable.icon_sound));
        }
        if (shouldShowBatterySetting()) {
            // The plain battery title is used for isPos8One devices or when supportsIrLight is
            // false. Otherwise the title also names the IR light.
            this.settingItems.add(new ListItem(1010, (Constant.isPos8One(this.deviceInfo) || !Constant.supportsIrLight()) ? R.string.battery_setting : R.string.battery_and_irlight, R.drawable.ic_battery));
        }
        if (shouldShowSceneMode()) {
            this.settingItems.add(new ListItem(1011, R.string.scene_mode, R.drawable.icon_setting_scene_mode));
        }
        // guideItems and advancedItems are also replaced on each call, so they are empty whenever
        // no condition adds a row.
        this.guideItems = new ArrayList();
        if (shouldShowInstallGuide()) {
            this.guideItems.add(new ListItem(2000, R.string.installation_guide, R.drawable.icon_ipc_setting_guide));
        }
        if (shouldShowRestart()) {
            this.guideItems.add(new ListItem(2001, R.string.restart_dev, R.drawable.icon_ipc_setting_restart));
        }
        this.advancedItems = new ArrayList();
        // All advanced rows are for call devices. Any other device gets an empty advancedItems
        // list.
        if (Constant.isCallDevice(this.deviceInfo)) {
            this.advancedItems.add(new ListItem(4000, R.string.call_settings, R.drawable.icon_setting_call));
            this.advancedItems.add(new ListItem(4001, R.string.automatic_screen, R.drawable.icon_setting_rest_screen));
            // The standby background row is hidden only when the IP equals the fixed address
            // string and the model is "ap". Both getters must return non-null.
            if (!this.deviceInfo.getIpcIp().equals("192.168.188.1") || !this.deviceInfo.getModel().equals("ap")) {
                this.advancedItems.add(new ListItem(4002, R.string.standby_background, R.drawable.icon_setting_background));
            }
            if (Constant.hasBit19Bit2(this.deviceInfo)) {
                this.advancedItems.add(new ListItem(4003, R.string.voice_wakeup, R.drawable.icon_setting_wake_up));
            }
            if (Constant.hasBit19Bit0(this.deviceInfo)) {
                this.advancedItems.add(new ListItem(4004, R.string.gesture_recognition, R.drawable.icon_ipc_set_hand));
            }
            this.advancedItems.add(new ListItem(4005, R.string.viewed_prompt, R.drawable.icon_setting_view_info));
        }
    }

    /**
     * The value stored under the formatted device id must itself be a HashMap with "version" and
     * "msg". The branch runs only when the device version isVersionLower than the offered
     * "version". The upgrade text is written into deviceInfo2, not into the field, unless they are
     * the same object.
     */
    public final void handleUpgradeInfo(DeviceInfo deviceInfo2, HashMap hashMap) {
        if (!hashMap.isEmpty() && hashMap.containsKey(AppUtils.formatDeviceId(deviceInfo2.getIpcId())) && AppUtils.isVersionLower(deviceInfo2.getIpcVersion(), (String) ((HashMap) hashMap.get(AppUtils.formatDeviceId(deviceInfo2.getIpcId()))).get("version"))) {
            boolean ready = true;
            // A device below 0.1.99-20180105 that is offered that version or later gets
            // isReady false, although the version text is still stored below.
            if (AppUtils.isVersionLower(deviceInfo2.getIpcVersion(), "0.1.99-20180105") && !AppUtils.isVersionLower((String) ((HashMap) hashMap.get(AppUtils.formatDeviceId(deviceInfo2.getIpcId()))).get("version"), "0.1.99-20180105")) {
                ready = false;
            }
            // When the guard above fails, isReady is not touched and keeps its previous
            // value.
            this.isReady = ready;
            // The "msg" value is stored even when isReady is false. Only the available
            // case reaches upgradeInfoLiveData.
            deviceInfo2.setUpgradeVersion((String) ((HashMap) hashMap.get(AppUtils.formatDeviceId(deviceInfo2.getIpcId()))).get("msg"));
            if (this.isReady) {
                this.upgradeInfoLiveData.setValue(hashMap);
            }
        }
    }

    /**
     * th is ignored, so an observer of resultEvent sees a bare false with no code or message.
     */
    public final void postResultFailure(Throwable th) {
        this.resultEvent.postValue(false);
    }
}
