/*
 * Defines the asynchronous command set for a connected device. Each method takes the target
 * DeviceInfo and returns an RxJava Observable that carries the outcome, so callers subscribe
 * rather than block. The operations cover identity and status queries, connection control, network
 * and display settings, storage and power, recording, and alarm or schedule uploads. Only
 * resetDevice declares its emitted type, a map keyed by strings. Every other method returns a raw
 * Observable, so the element type depends on the implementing class and callers must cast.
 */
package com.brivotec;

import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.TfInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DeviceOperations {

    Observable getDeviceVersion(DeviceInfo deviceInfo);

    Observable getDeviceState(DeviceInfo deviceInfo, int type);

    Observable setDeviceName(DeviceInfo deviceInfo, String name, int type);

    Observable getDeviceTime(DeviceInfo deviceInfo);

    Observable<Map<String, Object>> resetDevice(DeviceInfo deviceInfo);

    Observable reboot(DeviceInfo deviceInfo);

    Observable getDeviceId(DeviceInfo deviceInfo);

    Observable getModel(DeviceInfo deviceInfo);

    Observable getConfig(DeviceInfo deviceInfo);

    Observable getLog(DeviceInfo deviceInfo);

    Observable getSerialNumber(DeviceInfo deviceInfo);

    Observable getBootInfo(DeviceInfo deviceInfo);

    Observable getFirmwareInfo(DeviceInfo deviceInfo);

    Observable getHardwareInfo(DeviceInfo deviceInfo);

    Observable getUptime(DeviceInfo deviceInfo);

    Observable setProperties(DeviceInfo deviceInfo, Map<String, Object> properties);

    Observable connect(DeviceInfo deviceInfo);

    Observable isOnline(DeviceInfo deviceInfo);

    Observable disconnect(DeviceInfo deviceInfo);

    Observable getNetworkInfo(DeviceInfo deviceInfo);

    Observable setHostAddress(DeviceInfo deviceInfo, String word1, int type);

    Observable setWifiConfig(DeviceInfo deviceInfo, String word1, int type, boolean resetModule);

    Observable setSensor(DeviceInfo deviceInfo, int type);

    Observable setPosition(DeviceInfo deviceInfo, float x, float y);

    Observable setColor(DeviceInfo deviceInfo, int type, int color);

    /**
     * Six int parameters are passed by position only, so call sites must follow this exact order.
     */
    Observable setWindow(DeviceInfo deviceInfo, int stop, int x, int y, int width, int status);

    Observable setBrightness(DeviceInfo deviceInfo, int level, int type);

    Observable setVolume(DeviceInfo deviceInfo, int level, int type);

    Observable setMode(DeviceInfo deviceInfo, int mode);

    Observable setTimeout(DeviceInfo deviceInfo, int time);

    Observable setAutoLock(DeviceInfo deviceInfo, boolean status);

    /**
     * The arguments mix an int timeout, a long named type and two boolean flags, so a call with
     * swapped arguments can still compile.
     */
    Observable startTimer(DeviceInfo deviceInfo, int timeout, long type, boolean timerType, boolean status);

    Observable getStorageInfo(DeviceInfo deviceInfo);

    Observable getFileList(DeviceInfo deviceInfo);

    /**
     * The file selection is a list of Integer values, and the two String arguments are passed
     * alongside it unchanged.
     */
    Observable uploadFiles(DeviceInfo deviceInfo, List<Integer> files, String min, String max);

    Observable formatTfCard(DeviceInfo deviceInfo, TfInfo tfInfo, int type);

    Observable clearCache(DeviceInfo deviceInfo);

    Observable getBatteryInfo(DeviceInfo deviceInfo);

    Observable getPowerState(DeviceInfo deviceInfo);

    Observable isCharging(DeviceInfo deviceInfo);

    Observable setPowerMode(DeviceInfo deviceInfo, int type);

    Observable setLedPattern(DeviceInfo deviceInfo, int[] values);

    Observable setLight(DeviceInfo deviceInfo, int status);

    Observable setSpeed(DeviceInfo deviceInfo, int speed);

    Observable setEnabled(DeviceInfo deviceInfo, boolean enabled);

    /**
     * Unlike every other method here, sendBatch takes its payload list before the DeviceInfo
     * argument, so argument order must be checked at call sites.
     */
    Observable sendBatch(List<ClockAlarmInfo> words, DeviceInfo deviceInfo);

    Observable setDisplayRegion(DeviceInfo deviceInfo, int x0, int y0, int x1, int y1);

    Observable setContrast(DeviceInfo deviceInfo, int contrast, int param, int type);

    Observable startRecording(DeviceInfo deviceInfo, String path, int duration, boolean highQuality, int flags, boolean enableDenoise);

    Observable stopRecording(DeviceInfo deviceInfo);

    /**
     * The only argument besides the device is a LowPowerIpcSettings value; no listener object is
     * passed.
     */
    Observable setCallback(DeviceInfo deviceInfo, LowPowerIpcSettings options);

    Observable updateSettings(DeviceInfo deviceInfo, Map<String, Object> updates);

    /**
     * Takes a concrete HashMap, whereas updateSettings and setProperties accept any Map.
     */
    Observable updateConfig(DeviceInfo deviceInfo, HashMap<String, Object> normalized);

    Observable setTemperature(DeviceInfo deviceInfo, int spec, int scheme, int state);

    Observable setSchedule(DeviceInfo deviceInfo, boolean enabled, List<Integer> schedule);

    /**
     * Five ints are passed by position; absoluteMinutes is the only one whose name states a unit.
     */
    Observable setAlarm(DeviceInfo deviceInfo, int word1, int absoluteMinutes, int word2, int position, int type);
}
