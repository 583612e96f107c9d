/*
 * Keeps per-index device state for up to five slots: device and video info in maps keyed by the
 * int index, MediaController channels created on first request, and per-slot offset, level and
 * flag arrays. setDeviceInfo fills the arrays for a slot, and getLevel and isFlagged read them
 * back, so those reads only mean something after setDeviceInfo ran for the same index. Indexes
 * outside 0 to 4 throw ArrayIndexOutOfBoundsException wherever the arrays are touched.
 */
package com.brivotec;

import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;

import java.util.HashMap;

public class DeviceChannelManager {
    public final HashMap videoInfos = new HashMap();
    public final HashMap deviceInfos = new HashMap();
    public final HashMap channels = new HashMap();
    public final float [] offsets= new float[5];
    public final float [] levels= new float[5];
    public final float [] fallbackLevels= new float[5];
    public final boolean []flags= new boolean[5];
    public boolean frozen;

    public HashMap getChannels() {
        return channels;
    }

    public HashMap getDeviceInfos() {
        return deviceInfos;
    }

    /**
     * A missing index gets a new MediaController through setChannel, but while frozen is true
     * setChannel stores nothing, so an absent index then yields null.
     */
    public synchronized MediaController getChannel(int i) {
        if (this.channels.get(i) == null) {
            synchronized (this) {
                if (this.channels.get(i) == null) {
                    this.setChannel(i, new MediaController(i));
                }
            }
        }

        return (MediaController)this.channels.get(i);
    }

    public boolean isFlagged(int capIndex) {
        return this.flags[capIndex];
    }

    public synchronized void setChannel(int i, MediaController ch) {
        if (ch != null && !this.frozen) {
            this.channels.put(i, ch);
        }

    }

    public ReqVideoInfo getVideoInfo(int i) {
        return (ReqVideoInfo)this.videoInfos.get(i);
    }

    public DeviceInfo getDeviceInfo(int i) {
        return (DeviceInfo)this.deviceInfos.get(i);
    }

    public void setVideoInfo(int i, ReqVideoInfo videoInfo) {
        if (videoInfo != null) {
            this.videoInfos.put(i, videoInfo);
        }

    }

    public float getLevel(int capIndex) {
        // Both arrays start at 0.2 after setDeviceInfo, so the choice only matters once one of
        // them is changed.
        return Constant.isLevelDevice(this.getDeviceInfo(capIndex)) ? this.levels[capIndex] : this.fallbackLevels[capIndex];
    }

    public void setDeviceInfo(int i, DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            if (!deviceInfo.isSub()) {
                // Only a non-sub device records its own slot index as its main index.
                deviceInfo.setMainIndex(i);
            }

            this.deviceInfos.put(i, deviceInfo);
            this.offsets[i] = 0.0F;
            this.levels[i] = 0.2F;
            this.fallbackLevels[i] = 0.2F;
            if (Constant.isNewSeries(deviceInfo) || Constant.isSpecialSeries(deviceInfo)) {
                this.fallbackLevels[i] = 0.2F;
            }

            if (!deviceInfo.getIpcIp().equals("192.168.188.1") || !deviceInfo.getModel().equals("ap")) {
                deviceInfo.getOnlineType();
            }

            boolean isNewDevice = Constant.isNewSeries(deviceInfo);
            this.flags[i] = Constant.isFuncBitZero(deviceInfo) && !isNewDevice;

        }
    }
}
