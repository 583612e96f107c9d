package com.brivotec;

import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;

import java.util.Map;

/**
 * The player, device and stream info of each window of a video screen, by window index. The
 * screens name the same things in several ways.
 */
public class ChannelManager extends DeviceChannelManager {

    // Raised while the screen stops its players, cleared when it resumes them.
    public boolean stopping;

    public boolean paused;

    public MediaController getPlayer(int i) {
        return getChannel(i);
    }

    public MediaController getPlayerAt(int i) {
        return getChannel(i);
    }

    public MediaController getController(int i) {
        return getChannel(i);
    }

    public MediaController getStream(int i) {
        return getChannel(i);
    }

    /**
     * True while the window has a player that is playing; no player is created for asking.
     */
    public boolean isStreaming(int i) {
        MediaController controller = (MediaController) channels.get(i);
        return controller != null && controller.isPlaying();
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, MediaController> getPlayers() {
        return channels;
    }

    public Map<Integer, MediaController> getPlayerMap() {
        return getPlayers();
    }

    public Map<Integer, MediaController> getChannelMap() {
        return getPlayers();
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, DeviceInfo> getDeviceMap() {
        return deviceInfos;
    }

    public DeviceInfo get(int i) {
        return getDeviceInfo(i);
    }

    public DeviceInfo getDevice(int i) {
        return getDeviceInfo(i);
    }

    public DeviceInfo getChannelDevice(int i) {
        return getDeviceInfo(i);
    }

    public DeviceInfo getBoundDevice(int i) {
        return getDeviceInfo(i);
    }

    /**
     * Shows the device in the window; null empties the window.
     */
    public void put(int i, DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            deviceInfos.remove(i);
        } else {
            setDeviceInfo(i, deviceInfo);
        }
    }

    public void putDevice(int i, DeviceInfo deviceInfo) {
        put(i, deviceInfo);
    }

    public ReqVideoInfo getReqVideoInfo(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getChannelInfo(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getSettingInfo(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getStreamInfo(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getVideoInfoAt(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getLightConfig(int i) {
        return getVideoInfo(i);
    }

    public ReqVideoInfo getChannelState(int i) {
        return getVideoInfo(i);
    }

    public float getOffset(int i) {
        return offsets[i];
    }
}
