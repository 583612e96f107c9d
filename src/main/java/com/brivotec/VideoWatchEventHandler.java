/*
 * Receives playback-controller callbacks for a multi-channel camera view, moves each onto the main
 * thread through one Handler, and turns it into view-model state changes and UI updates. Most
 * callbacks map to a single playCallUpdateUI code. onBussinessHandler2 routes typed device events
 * through handleEvent, which writes per-channel video info and the view model's channel-indexed
 * arrays. The released flag is shared by every path: callbacks stop posting, queued messages are
 * dropped in dispatchMessage, and release() clears the queue. Channel numbers index the view
 * model's arrays and the channel manager directly.
 */
package com.brivotec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.viewmodel.VideoWatchViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class VideoWatchEventHandler implements MediaController.ControllerCallback {
    public final VideoWatchViewModel viewModel;
    public final Handler mainHandler;
    /**
     * Written by release() and read by the callbacks and the handler, possibly on different
     * threads; volatile makes the write visible to them without locking.
     */
    public volatile boolean released;

    public VideoWatchEventHandler(VideoWatchViewModel viewModel) {
        this.viewModel = viewModel;
        // Bound to the main looper, so every posted runnable, and with it every view-model update
        // below, runs on the UI thread whichever thread the controller calls from.
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                // Drops messages that were already queued when release() ran, covering the gap
                // between the flag write and removeCallbacksAndMessages.
                if (!released) super.dispatchMessage(msg);
            }
        };
    }

    public void release() {
        released = true;
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    // MediaController.ControllerCallback implementation
    @Override
    public void onDrawBg(int channel) {
    }

    @Override
    public void onClick2(android.view.MotionEvent e, int channel) {
        // Each callback returns early once released, so nothing new is queued; the actual work
        // runs later on the main thread.
        if (released) return;
        mainHandler.post(() -> notifyTalkStart(channel));
    }

    @Override
    public void onCalibration2(HashMap map, int channel) {
        if (released) return;
        mainHandler.post(() -> updateInfoMap(map, channel));
    }

    @Override
    public void onDbClick2(android.view.MotionEvent e, int channel) {
        if (released) return;
        mainHandler.post(() -> notifyRecordStop(channel));
    }

    @Override
    public void onPushConnectFinished2() {
        if (released) return;
        mainHandler.post(this::dispatchTalk);
    }

    @Override
    public void onTakePic2(Object obj, int channel) {
        if (released) return;
        mainHandler.post(() -> notifyMute(channel));
    }

    @Override
    public void onPrepare2(boolean b, int channel) {
        if (released) return;
        mainHandler.post(() -> onConnectionChanged(b, channel));
    }

    @Override
    public void onBussinessHandler2(Object obj, int event, int channel) {
        if (released) return;
        mainHandler.post(() -> dispatchEvent(obj, event, channel));
    }

    @Override
    public void onConnectError2(String msg, int level, int channel) {
        if (released) return;
        mainHandler.post(() -> showMessage(msg, level, channel));
    }

    @Override
    public void onPushConnectFailed2(String msg, int level, int channel) {
        if (released) return;
        // Unlike the other callbacks, this one touches the controller on the calling thread. Audio
        // recording is stopped before the failure is posted, and a channel with no controller is
        // ignored entirely.
        MediaController mc = viewModel.getChannelManager().getController(channel);
        if (mc == null) return;
        if (mc.isAudioRecording()) mc.stopAudioRecording();
        mainHandler.post(() -> onTalkFailed(channel, mc, msg, level));
    }

    // Helper methods
    public final void dispatchEvent(Object param, int type, int channel) {
        handleEvent(param, type, channel);
    }

    public final void onConnectionChanged(boolean connected, int channel) {
        // Code 30001 reports the connection result for every channel, not only the one on screen.
        viewModel.playCallUpdateUI(connected, 30001, channel);
        // Only the on-screen channel changes the switching and liveness flags and cycles its sound
        // when sound is enabled.
        if (channel == viewModel.currentIndex) {
            viewModel.isSwitching = true;
            viewModel.isPlayerAlive = connected;
            MediaController mc = viewModel.getChannelManager().getController(channel);
            if (mc.isSoundEnabled()) {
                mc.pauseSound();
                mc.startSound();
            }
        }
        DeviceInfo info = viewModel.getDevice(channel);
        // Sub channels and Pos1G devices skip the full device-info reload. Every other device
        // reloads after each connection change, whether it connected or not.
        if (info.isSub() || Constant.isPos1G(info)) return;
        viewModel.loadAllDeviceInfo(channel);
    }

    /**
     * Applies one typed device event to the view model. Any exception is swallowed and the event
     * is dropped together with its UI update, including a ClassCastException from a param of the
     * wrong shape or an out-of-range channel index.
     */
    public final void handleEvent(Object param, int type, int channel) {
        try {
            if (released) return;
            // Each case reads param in the shape its type carries: Integer, int[], long[], Long or
            // a HashMap.
            switch (type) {
                case 200011:
                    updateOsdLabels(param, channel);
                    break;
                case 200004:
                    int quality = (Integer) param;
                    // For a video-type current device, a positive quality is ignored once a
                    // positive quality is already known, and returning here also skips the
                    // trailing UI update. Example: current 2, incoming 3 → dropped; incoming 0 →
                    // stored and the delay timer cancelled.
                    if (Constant.isVideoType(viewModel.currentDevice) && quality > 0 &&
                            viewModel.getCurrentInfo().getQuality() > 0) return;
                    viewModel.getChannelManager().getVideoInfo(channel).setQuality(quality);
                    if ((Integer) param == 0) {
                        viewModel.cancelDelayTimer();
                    }
                    break;
                case 200002:
                    viewModel.getChannelManager().getVideoInfo(channel).setPanNoType((Integer) param);
                    break;
                case 200005:
                    viewModel.playCallUpdateUI(Boolean.FALSE, 30013, viewModel.currentIndex);
                    ToastUtil.showToast(viewModel.getApplication(), viewModel.getApplication().getString(R.string.talk_net_work_error));
                    break;
                case 200014:
                    updateHomeCtlStatus((Integer) param, channel);
                    break;
                case 200013:
                    break;
                case 200001:
                    DeviceInfo reverseInfo = viewModel.getDevice(channel);
                    viewModel.getChannelManager().getVideoInfo(channel).setReverseType((int) param);
                    // A main channel of these models shares its reverse setting with the next
                    // channel, so channel + 1 is updated too; a sub channel only updates itself.
                    if (!reverseInfo.isSub() && (Constant.isPos1F(reverseInfo) ||
                            Constant.isPos1G(reverseInfo) || Constant.isPos23FourAlt(reverseInfo))) {
                        viewModel.getChannelManager().getVideoInfo(channel + 1).setReverseType((int) param);
                    }
                    break;
                case 200012:
                    // 200012 reaches the UI only through notifyFrameTimeout's time check, which is
                    // why the trailing update excludes it.
                    notifyFrameTimeout(param, channel);
                    break;
                case 201114:
                    viewModel.getChannelManager().getVideoInfo(channel).setSensorMaxZoom((int) param);
                    break;
                case 201115:
                    viewModel.getChannelManager().getVideoInfo(channel).setSensorCurZoom((int) param);
                    break;
                case 201116:
                    viewModel.getChannelManager().getVideoInfo(channel).setSensorZoomUnit((int) param);
                    break;
                case 200018:
                    updateVideoParams(param, channel);
                    break;
                case 200030:
                    requestQuality(channel);
                    break;
                case 200035:
                    viewModel.playCallUpdateUI(param, 200035, channel);
                    break;
                case 200036:
                    viewModel.playCallUpdateUI(param, 200036, channel);
                    break;
                case 200007:
                    break;
                case 200020:
                    // Must run before the two assignments below, because applyNetworkParams
                    // compares the incoming stream type and quality with the stored ones to decide
                    // whether to save.
                    applyNetworkParams((int[]) param, channel);
                    viewModel.streamType[channel] = ((int[]) param)[0];
                    viewModel.streamQualityMax[channel] = ((int[]) param)[1];
                    break;
                case 201122:
                    break;
                case 20106:
                case 20107:
                case 20108:
                    // The three types share one case; 20106 gets only the trailing UI update.
                    if (type == 20107) setWindowState(channel, (Integer) param);
                    if (type == 20108) viewModel.getChannelManager().getVideoInfo(channel).setRecordLanguage((int) param);
                    break;
                case 20109:
                    // A pending half-speak request is cancelled with a toast. Without one pending,
                    // this event only reaches the UI update.
                    if (viewModel.halfSpeakPending) {
                        viewModel.halfSpeakPending = false;
                        ToastUtil.showToast(viewModel.getApplication(), viewModel.getApplication().getString(R.string.can_not_talk));
                        viewModel.InnerStopHalfSpeak();
                    }
                    break;
                case 20110:
                    viewModel.gmtResetFlag[channel] = 0;
                    viewModel.getChannelManager().getVideoInfo(channel).setGmtSecond((Long) param);
                    break;
                case 20111:
                    viewModel.wakingUp = false;
                    // The helpers read this array by position: index 1 as the timestamp, and index
                    // 0 as a selector between indices 2/3 and 5/6.
                    long[] legacyInfo = (long[]) param;
                    // initTimestamp must run first, because it seeds frameStartTime only while
                    // that value is still 0, and notifyFrameTimeout later measures from it.
                    initTimestamp(legacyInfo[1], channel);
                    syncPlaybackTime(legacyInfo[1], channel);
                    updateOperationTime(legacyInfo, channel);
                    updateIndicateValues(legacyInfo, channel);
                    DeviceInfo legacyDev = viewModel.getDevice(channel);
                    if (Constant.isTalkTypeZero(legacyDev) && legacyDev.getOnlineType() == 0) {
                        viewModel.talkLockTime = legacyInfo[5];
                    }
                    break;
                case 201131:
                    DeviceInfo info2 = viewModel.getDevice(channel);
                    viewModel.getChannelManager().getVideoInfo(channel).setSubReverseType((int) param);
                    if (!info2.isSub() && (Constant.isPos1F(info2) || Constant.isPos1G(info2) || Constant.isPos23FourAlt(info2))) {
                        viewModel.getChannelManager().getVideoInfo(channel + 1).setSubReverseType((int) param);
                    }
                    break;
                case 201121:
                    // Stored before saveDeviceSetting runs, because that method reads the value
                    // back from this array.
                    viewModel.recordChannel[channel] = (Integer) param;
                    saveDeviceSetting(channel);
                    break;
                default:
                    // An unknown type is shown as a message with empty text, using the type as its
                    // code, and still reaches the UI update below.
                    viewModel.showMsg("", type, channel);
                    break;
            }
            // Every handled type except 200012, including the no-op cases, is also forwarded to
            // the UI with its raw param.
            if (type != 200012) {
                viewModel.playCallUpdateUI(param, type, channel);
            }
        } catch (Exception ignored) {}
    }

    public final void updateOsdLabels(Object param, int channel) {
        try {
            // Each corner is applied only when its key is present, and its label text comes from
            // the matching _osd key. A non-map param or a non-int corner value throws and is
            // swallowed, leaving any corners already set in place.
            HashMap infoMap = (HashMap) param;
            if (infoMap.containsKey("app_lt")) {
                viewModel.getChannelManager().getVideoInfo(channel).setAppLtOsd((String) infoMap.get("app_lt_osd"));
                viewModel.getChannelManager().getVideoInfo(channel).setAppLt((int) infoMap.get("app_lt"));
            }
            if (infoMap.containsKey("app_rt")) {
                viewModel.getChannelManager().getVideoInfo(channel).setAppRtOsd((String) infoMap.get("app_rt_osd"));
                viewModel.getChannelManager().getVideoInfo(channel).setAppRt((int) infoMap.get("app_rt"));
            }
            if (infoMap.containsKey("app_lb")) {
                viewModel.getChannelManager().getVideoInfo(channel).setAppLbOsd((String) infoMap.get("app_lb_osd"));
                viewModel.getChannelManager().getVideoInfo(channel).setAppLb((int) infoMap.get("app_lb"));
            }
            if (infoMap.containsKey("app_rb")) {
                viewModel.getChannelManager().getVideoInfo(channel).setAppRbOsd((String) infoMap.get("app_rb_osd"));
                viewModel.getChannelManager().getVideoInfo(channel).setAppRb((int) infoMap.get("app_rb"));
            }
        } catch (Exception ignored) {}
    }

    public final void notifyFrameTimeout(Object param, int channel) {
        // Example: frameStartTime 10000 and now 12500 give 2500 ms, so no update; at 13000 the
        // 200012 update is sent. A start time of 0 makes elapsed the full clock value, so that
        // case always passes.
        long elapsed = System.currentTimeMillis() - viewModel.frameStartTime[channel];
        if (elapsed >= 3000) {
            viewModel.playCallUpdateUI(param, 200012, channel);
        }
    }

    public final void onTalkFailed(int channel, MediaController mc, String msg, int level) {
        // The talk UI is reset only for the channel on screen. The error message appears only
        // while the controller is still playing, so a failed talk on a stopped stream stays
        // silent.
        if (channel == viewModel.currentIndex) {
            viewModel.playCallUpdateUI(false, 30013, viewModel.currentIndex);
            viewModel.InnerStopHalfSpeak();
        }
        if (mc.isPlaying()) {
            viewModel.showMsg(msg, level, channel);
        }
    }

    public final void showMessage(String msg, int code, int channel) {
        viewModel.showMsg(msg, code, channel);
    }

    public final void notifyRecordStop(int channel) {
        viewModel.playCallUpdateUI(0, 30009, channel);
    }

    public final void updateInfoMap(HashMap map, int channel) {
        viewModel.playCallUpdateUI(map, 30023, channel);
    }

    public final void notifyTalkStart(int channel) {
        viewModel.playCallUpdateUI(0, 30017, channel);
    }

    public final void notifyMute(int channel) {
        viewModel.playCallUpdateUI(0, 30008, channel);
    }

    private void dispatchTalk() {
        // The current channel is selected again first, then one talk path is chosen: half-speak
        // for talk-type-zero devices, talkBack where calls are not allowed, and WebRTC talk
        // otherwise.
        viewModel.selectChannel(viewModel.currentIndex);
        if (Constant.isTalkTypeZero(viewModel.currentDevice)) {
            viewModel.showHalfSpeakSt();
            return;
        }
        if (!Constant.isCallAllowed(viewModel.currentDevice)) {
            viewModel.talkBack();
            return;
        }
        viewModel.webrtcTalkBack();
    }

    public final void initTimestamp(long timestamp, int channel) {
        if (viewModel.frameStartTime[channel] == 0) {
            viewModel.frameStartTime[channel] = timestamp;
        }
    }

    public final void syncPlaybackTime(long timestamp, int channel) {
        int currentChannel = viewModel.currentIndex;
        DeviceInfo info = viewModel.getDevice(currentChannel);
        int targetChannel = channel;
        // a sub stream of a four-lens device is followed through its main channel
        if (channel == (info != null && info.isSub() && Constant.isPos23FourAlt(info)
                ? info.getMainIndex() : currentChannel)) {

            DeviceInfo device = viewModel.getDevice(channel);
            // While the channel itself is not recording, Pos1G or bit-1-flag devices redirect to
            // their paired channel: a sub steps back one and a main steps forward one.
            if (!viewModel.getChannelManager().getController(channel).isRecording()) {
                if (Constant.isPos1G(device) || Constant.hasBit1Flag(device)) {
                    if (device.isSub()) {
                        targetChannel--;
                    } else {
                        targetChannel++;
                    }
                }
            }

            boolean isPhone = Constant.isPhoneOrPlatform(device)
                    || Constant.isPos1HIRorE(device)
                    || Constant.isSpecialIpcModel(device);

            // A non-recording target only stores the timestamp as the baseline, so the next offset
            // is measured from it.
            if (!viewModel.getChannelManager().getController(targetChannel).isRecording()) {
                viewModel.currentMsTime = timestamp;
                return;
            }

            // Example: a baseline of 1000 and a timestamp of 4500 give an offset of 3500 for the
            // target channel, reported with code 30006.
            long offset = timestamp - viewModel.currentMsTime;
            viewModel.msTimeOffset[targetChannel] = offset;
            viewModel.playCallUpdateUI(offset, 30006, targetChannel);

            // For these device types, every channel in the device map whose device has the same
            // ipc id as this channel's device gets the same offset.
            if (isPhone) {
                for (Map.Entry entry :
                        viewModel.getChannelManager().getDeviceMap().entrySet()) {
                    if (((DeviceInfo) entry.getValue()).getIpcId().equals(device.getIpcId())) {
                        int ch = (Integer) entry.getKey();
                        long val = timestamp - viewModel.currentMsTime;
                        viewModel.msTimeOffset[ch] = val;
                        viewModel.playCallUpdateUI(val, 30006, ch);
                    }
                }
            }
        }
    }

    public final void requestQuality(int channel) {
        viewModel.getChannelManager().getVideoInfo(channel).getQuality();
    }

    public final void updateHomeCtlStatus(int status, int channel) {
        viewModel.getChannelManager().getVideoInfo(channel).setHomeCtlStatus(status);
    }

    public final void updateIndicateValues(long[] info, int channel) {
        DeviceInfo device = viewModel.getDevice(channel);
        // Only legacy, Pos1Special and Pos1Q devices carry these values; any other device, or a
        // null one, leaves the video info untouched.
        if (device == null || (!Constant.isLegacyDevice(device)
                && !Constant.isPos1Special(device) && !Constant.isPos1Q(device))) {
            return;
        }

        long indicate;
        long hongwai;
        // Index 0 selects the layout: 0 reads indices 2 and 3, any other value reads 5 and 6.
        // Example: {1,t,a,b,c,d,e} gives indicate d and hongwai e.
        if (info[0] == 0) {
            indicate = info[2];
            hongwai = info[3];
        } else {
            indicate = info[5];
            hongwai = info[6];
        }

        // Dual-mode devices other than Pos1C take the indicator from index 6 in either layout and
        // report hongwai as 0.
        if (Constant.isDualModeDevice(device) && !Constant.isPos1C(device)) {
            indicate = info[6];
            hongwai = 0;
        }

        ReqVideoInfo videoInfo = viewModel.getChannelManager().getVideoInfo(channel);
        if (videoInfo != null) {
            videoInfo.setIndiate(indicate);
            videoInfo.setHongWai(hongwai);
        }
    }

    public final void updateOperationTime(long[] info, int channel) {
        DeviceInfo device = viewModel.getDevice(channel);
        if (device == null) return;
        // Only devices whose version is below the given one and that are neither legacy nor Pos1C
        // take the alarm voice state from this array, reading index 3 or 5 as chosen by index 0.
        if (!AppUtils.isVersionAtLeast(device.getIpcVersion(), "0.1.398-20180812")
                && !Constant.isLegacyDevice(device)
                && !Constant.isPos1C(device)) {

            if (info[0] == 0) {
                if (viewModel.alarmVoiceOn[channel] != info[3]) {
                    viewModel.alarmVoiceOn[channel] = info[3];
                }
            } else {
                if (viewModel.alarmVoiceOn[channel] != info[5]) {
                    viewModel.alarmVoiceOn[channel] = info[5];
                }
            }
        }
    }

    public final void applyNetworkParams(int[] network, int channel) {
        DeviceInfo device = viewModel.getDevice(channel);
        // Only main Pos1F channels are handled here; positions 0 to 6 are read as stream type,
        // quality, command, mode, speed, p and t.
        if (Constant.isPos1F(device) && !device.isSub() && network.length > 2) {
            int streamType = network[0];
            int streamQuality = network[1];
            int cmd = network[2];
            int mode = network[3];
            int speed = network[4];
            int p = network[5];
            int t = network[6];

            // && binds tighter than ||. A change in stream type, quality, command or mode saves
            // only when speed is 0, while any change in speed, p or t saves on its own. The
            // comparison uses stored values that the caller overwrites only afterwards.
            if ((streamType != viewModel.streamType[channel] ||
                    streamQuality != viewModel.streamQualityMax[channel] ||
                    cmd != viewModel.ptzCmdTable[channel][0] ||
                    mode != viewModel.ptzCmdTable[channel][1]) && speed == 0 ||
                    speed != viewModel.ptzCmdTable[channel][2] ||
                    p != viewModel.ptzCmdTable[channel][3] ||
                    t != viewModel.ptzCmdTable[channel][4]) {
                AdConfigHelper.saveLastZoomInfo(viewModel.getApplication(), device.getIpcId(),
                        streamType, streamQuality, cmd, mode, speed, p, t);
            }

            // The table is updated whether or not a save happened, so the next call compares
            // against these values.
            viewModel.ptzCmdTable[channel][0] = cmd;
            viewModel.ptzCmdTable[channel][1] = mode;
            viewModel.ptzCmdTable[channel][2] = speed;
            viewModel.ptzCmdTable[channel][3] = p;
            viewModel.ptzCmdTable[channel][4] = t;
        }
    }

    public final void updateVideoParams(Object param, int channel) {
        try {
            DeviceInfo device = viewModel.getDevice(channel);
            // Sub channels are ignored, and a bad param shape throws and is swallowed before any
            // array is written.
            if (device.isSub()) return;

            int[] params = (int[]) param;
            int speed = params[1];
            int streamType = params[2];
            int streamQuality = params[3];

            // A stream type of 0 is treated as 1 before comparing, so 0 and 1 are stored the same
            // way.
            if (streamType == 0) {
                streamType = 1;
            }
            viewModel.ptzSpeed[channel] = speed;
            if (streamType != viewModel.streamType[channel] ||
                    streamQuality != viewModel.streamQualityMax[channel]) {
                viewModel.streamType[channel] = streamType;
                viewModel.streamQualityMax[channel] = streamQuality;
            }
        } catch (Exception ignored) {}
    }

    private void setWindowState(int channel, int windows2) {
        viewModel.cameraStatus[channel] = windows2;
    }

    private void saveDeviceSetting(int channel) {
        try {
            DeviceInfo device = viewModel.getDevice(channel);
            // Existing extra info for the device is reused, so fields other than the id and record
            // channel keep their loaded values; a new record is created when none exists. Any
            // failure, such as a missing device, is swallowed and nothing is saved.
            IpcExtraInfo extraInfo = CommonAction.getIpcExtraInfoByIpcId2(AppInfo.instance, device.getIpcId());
            if (extraInfo == null) {
                extraInfo = new IpcExtraInfo();
            }
            extraInfo.setIpcId(viewModel.getDevice(channel).getIpcId());
            extraInfo.setRecordChannel(viewModel.recordChannel[channel]);
            CommonAction.saveIpcExtraInfo(AppInfo.instance, extraInfo);
        } catch (Exception ignored) {}
    }
}
