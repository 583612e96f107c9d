package com.brivotec;

import com.hw.bean.DeviceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app keeps in memory about each device while it runs, by IPC id; a deleted device's
 * entry goes with it.
 */
public class DeviceStateManager {

    private static final DeviceStateManager INSTANCE = new DeviceStateManager();

    private final Map<String, DeviceInfo> devices = new ConcurrentHashMap<>();

    public static DeviceStateManager getInstance() {
        return INSTANCE;
    }

    public void removeDevice(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getIpcId() != null) {
            devices.remove(deviceInfo.getIpcId());
        }
    }
}
