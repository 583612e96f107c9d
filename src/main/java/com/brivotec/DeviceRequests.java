package com.brivotec;

import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device calls as the screens name them: DeviceConfigRepository's requests, plus the names
 * below for requests that DeviceConfigRepository holds under another name or leaves to
 * IpcRequestService, and the typed forms of the ones whose items the screens read.
 */
public class DeviceRequests extends DeviceConfigRepository {

    /** The call objects of the device (op -1: all). */
    public static Observable<List> getAuthEntries(DeviceInfo device, int op, boolean showLoading) {
        return getDeviceSettings(device, op, showLoading);
    }

    public static Observable getShareList(DeviceInfo device, int op, boolean showLoading) {
        return getDeviceSettings(device, op, showLoading);
    }

    /** The smart-detection settings (getIntelligentConf). */
    public static Observable<HashMap> getPrimaryConfig(DeviceInfo device) {
        return getUptime(device);
    }

    /** Moves the camera head: action is the motor command, cruiseTime is sent only when positive. */
    public static Observable<Boolean> motorControl(DeviceInfo device, int action, int cruiseTime) {
        return toObservable(getApi(device).setVolume(device, action, cruiseTime));
    }

    /** The cruise commands of the pan-tilt view go through the same motor request. */
    public static Observable<Boolean> getRecordTime(DeviceInfo device, int action, int cruiseTime) {
        return motorControl(device, action, cruiseTime);
    }

    /** Switches the device's sound on or off (/app/audioSwitch). */
    public static Observable<Boolean> requestSound(DeviceInfo device, boolean open) {
        return setEnabled(device, open);
    }

    /** Starts the live stream of a call (see IpcRequestService.getBatteryInfo). */
    public static Observable<ReqVideoInfo> requestVideo(DeviceInfo device, int streamType, long callTime, boolean answerCall, boolean callCreate) {
        return toObservable(IpcRequestService.getInstance().getBatteryInfo(device, streamType, callTime, answerCall, callCreate));
    }

    /** Starts the firmware upgrade with the given upgrade id. */
    public static Observable<Boolean> startUpgrade(DeviceInfo device, long upgradeId) {
        return upgradeDevice(device, upgradeId);
    }

    public static Observable<Boolean> setVideoConfig(DeviceInfo device, Map json) {
        return DeviceConfigRepository.setVideoConfig(device, json);
    }

    public static Observable<Boolean> getRecordList(DeviceInfo device, int channel, int startTime, int endTime, int index, int count) {
        return DeviceConfigRepository.getRecordList(device, channel, startTime, endTime, index, count);
    }

    /** Formats the device's TF card. */
    public static Observable<Boolean> getAuthList(DeviceInfo device) {
        return DeviceConfigRepository.getAuthList(device);
    }

    public static Observable<Map> getWakeState(DeviceInfo device) {
        return DeviceConfigRepository.getWakeState(device);
    }

    public static Observable<ReqAudioInfo> getUpdateInfo(DeviceInfo device, String uid, int channel) {
        return DeviceConfigRepository.getUpdateInfo(device, uid, channel);
    }

    public static Observable<Boolean> getDeviceKey(DeviceInfo device, String uid, int channel, boolean lock) {
        return DeviceConfigRepository.getDeviceKey(device, uid, channel, lock);
    }

    public static Observable<ReqVideoInfo> getDeviceRecovery(DeviceInfo device, int channel) {
        return DeviceConfigRepository.getDeviceRecovery(device, channel);
    }
}
