/*
 * Receives MediaController callbacks for the video windows of a SmaintVideoWatchFragment and turns
 * them into changes to that fragment's per-window state and views. Most callbacks pass a window
 * index and post their work through the fragment's runOnUi, so handleResult, stopChannel,
 * finishPlayerAction and takePicture run there rather than on the calling thread. handleResult
 * branches on a numeric result code and casts the untyped data argument to the type each code
 * expects. It writes into the window's ReqVideoInfo and into per-index arrays the fragment
 * exposes: timestamps, channel modes, retry counts, window flags and presets. The nested Runnable
 * and callback classes carry the listener and a window index into deferred work on the same
 * fragment.
 */
package com.hw.fragment;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.brivotec.EventMessage;
import com.brivotec.MediaController;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import com.brivotec.ActionCallback;
import com.hw.bean.ResponseInfo;
import com.hw.constant.IMSIMap;

/**
 * Fragment state is reached only through static accessors of SmaintVideoWatchFragment, each given
 * videoFragment, so one listener instance serves exactly one fragment.
 */
public class WatchPlayerListener implements MediaController.ControllerCallback {

    /**
     * Fragment whose windows this listener drives; set once in the constructor and also read by
     * the nested task and callback classes.
     */
    public final SmaintVideoWatchFragment videoFragment;

    public WatchPlayerListener(SmaintVideoWatchFragment fragment) {
        videoFragment = fragment;
    }

    @Override
    public void onDbClick2(MotionEvent e, int index) {
        // The device is looked up before the codec test; a window whose player reports audio codec
        // 0 ignores the double click entirely.
        DeviceInfo deviceInfo = SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index);


        if (SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index).getAudioCodec() != 0) {

            // The double click is dropped only when all three hold: the device counts as a sub
            // device per isSubDeviceOf, the view is multi-window, and the ISP is playing. If any
            // one of them is false, handleDoubleClickAt runs for the window.
            boolean shouldContinue = !SmaintVideoWatchFragment.isSubDeviceOf(videoFragment, deviceInfo) ||
                    !SmaintVideoWatchFragment.isMultiWindow(videoFragment) ||
                    !SmaintVideoWatchFragment.getMediaController(videoFragment).isIspPlaying();

            if (shouldContinue) {
                SmaintVideoWatchFragment.handleDoubleClickAt(videoFragment, index);
            }
        }
    }

    @Override
    public void onPushConnectFinished2() {
        // startPlayback is posted through runOnUi instead of running on the thread that reports
        // the finished push connection.
        SmaintVideoWatchFragment.runOnUi(videoFragment, this::startPlayback);
    }

    /**
     * The two paths are exclusive: devices for which isTalkTypeZero holds start talk playback and
     * return, while every other device only finishes RTSP setup.
     */
    public final void startPlayback() {
        if (Constant.isTalkTypeZero(SmaintVideoWatchFragment.getCurrentDevice(videoFragment))) {
            SmaintVideoWatchFragment.startTalkPlayback(videoFragment);
            return;
        }
        SmaintVideoWatchFragment.finishRtspSetup(videoFragment);
    }

    /**
     * data has no fixed type; each branch casts it to what its code carries (Integer, int[],
     * long[] or HashMap), so a wrong type for a code raises ClassCastException, which only the
     * 200011 branch catches. index selects the window whose ReqVideoInfo and array slots are
     * written. Codes in the final else branch that do not return early end with relayStatus.
     */
    public final void handleResult(int resultCode, int index, Object data) {
        // Code 200005 shows the talk network error toast and clears the loading flag; no window
        // state changes and no status is relayed.
        if (resultCode == 200005) {
            ToastUtil.showErrorToast(videoFragment.getActivityContext(), videoFragment.getString(R.string.talk_net_work_error));
            SmaintVideoWatchFragment.setLoadingFlag(videoFragment, false);
            return;
        } else {
            if (resultCode == 200002) {
                SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setPanNoType((Integer) data);
                return;
            } else if (resultCode == 200003) {
                // Negative modes are ignored, so -1 leaves the previous light mode in place; 0 and
                // above are stored on the window.
                int mode = (int) data;
                if (mode > -1) {
                    SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setLightMode(mode);
                    return;
                } else {
                    return;
                }
            } else if (resultCode == 200004) {
                // The new quality is stored on the window and applied as the fragment's stream
                // type, keeping both in step.
                ReqVideoInfo requestVideoInfo = SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index);
                requestVideoInfo.setQuality((int) data);

                SmaintVideoWatchFragment.applyStreamType(videoFragment, (int) data);

                return;
            } else if (resultCode == 200011) {
                try {
                    // Each corner key is checked on its own, so a map holding only app_lt updates
                    // only that corner. Its OSD text comes from the matching _osd key. Data that
                    // is not a HashMap, or a corner value that is missing or not an int, throws
                    // and is caught below, which skips updateAllViews.
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) data;
                    if (hashMap.containsKey("app_lt")) {
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppLtOsd((String) hashMap.get("app_lt_osd"));
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppLt((int) hashMap.get("app_lt"));
                    }
                    if (hashMap.containsKey("app_rt")) {
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppRtOsd((String) hashMap.get("app_rt_osd"));
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppRt((int) hashMap.get("app_rt"));
                    }
                    if (hashMap.containsKey("app_lb")) {
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppLbOsd((String) hashMap.get("app_lb_osd"));
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppLb((int) hashMap.get("app_lb"));
                    }
                    if (hashMap.containsKey("app_rb")) {
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppRbOsd((String) hashMap.get("app_rb_osd"));
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setAppRb((int) hashMap.get("app_rb"));
                    }
                    // Views are refreshed once, after every corner present in the map has been
                    // stored.
                    SmaintVideoWatchFragment.updateAllViews(videoFragment);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 200012) {
                // data is an int[] of flags handed with the window index to updateLayoutFlags.
                SmaintVideoWatchFragment.updateLayoutFlags(videoFragment, (int[]) data, index);
                return;

            } else if (resultCode == 201122) {
                if ((new int[6])[5] == 0) {
                    SmaintVideoWatchFragment.setLayoutModeAt(videoFragment, index, (int[]) data);
                }
                return;
            } else {
                if (resultCode == 200013) {
                    // data[0] and data[1] go to onVideoSizeChanged for this window. No return
                    // follows, so 200013 also passes the 200007 test, takes the else chain and
                    // ends in relayStatus.
                    SmaintVideoWatchFragment.getVideoGroup(videoFragment).onVideoSizeChanged(((int[]) data)[0], ((int[]) data)[1], index, 0);
                }

                if (resultCode == 200007) {
                    // A quality change applies only to a main device that passes
                    // isBasicSeriesOnline and the strict level-3 authorization, and only in the
                    // current window. Any failed check returns without a change and, unlike the
                    // else branch, without relayStatus.
                    if (SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index).isSub()
                            || !Constant.isBasicSeriesOnline(SmaintVideoWatchFragment.getCurrentDevice(videoFragment))
                            || !DeviceAuthManager.getInstance()
                            .requireLevel3Strict(videoFragment.getActivityContext(), SmaintVideoWatchFragment.getCurrentDevice(videoFragment))
                            || index != SmaintVideoWatchFragment.getCurrentIndex(videoFragment)) {

                        return;
                    }
                    // Which values are skipped depends on the model. isPos4Two devices skip 3 and
                    // 4, isPos4ThreeWithVersion devices skip 1 and 2, and other devices accept
                    // every value. For example, data 3 on an isPos4Two device leaves the slot
                    // quality unchanged.
                    if (Constant.isPos4Two(SmaintVideoWatchFragment.getCurrentDevice(videoFragment))) {
                        if ((int) data != 3
                                && (int) data != 4) {
                            SmaintVideoWatchFragment.setSlotQualityOf(videoFragment, (int) data);
                        }
                        return;
                    }
                    if (!Constant.isPos4ThreeWithVersion(SmaintVideoWatchFragment.getCurrentDevice(videoFragment))) {
                        SmaintVideoWatchFragment.setSlotQualityOf(videoFragment, (int) data);
                        return;
                    }
                    if ((int) data != 1
                            && (int) data != 2) {
                        SmaintVideoWatchFragment.setSlotQualityOf(videoFragment, (int) data);
                    }
                } else {
                    if (resultCode == 20106) {
                        // The play view is updated for the current window, not for index, and
                        // shows the playing state when data is 2.
                        SmaintVideoWatchFragment.updatePlayViewFor(videoFragment, (int) data == 2, SmaintVideoWatchFragment.getCurrentIndex(videoFragment));
                        return;
                    } else if (resultCode == 20107) {
                        SmaintVideoWatchFragment.updateZoomBarFrom(videoFragment, (int) data, index);
                        return;
                    } else if (resultCode == 20110) {
                        // The GMT seconds stored here are the base that code 20111 adds its offset
                        // to.
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setGmtSecond((long) data);
                        return;
                    } else if (resultCode == 20108) {
                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setRecordLanguage((int) data);
                        SmaintVideoWatchFragment.refreshRecordLanguage(videoFragment, index);
                        return;
                    } else if (resultCode == 20111) {
                        // As read below, [1] is an offset and [0] selects a group: when [0] is 0,
                        // [3] is the timestamp and [2]..[3] the range; otherwise [5] is the
                        // timestamp and [5]..[6] the range.
                        long[] pPSInfo = (long[]) data;

                        SmaintVideoWatchFragment.setTimeOffset(videoFragment, pPSInfo[1], index);

                        // The shown time is the last GMT seconds stored by code 20110 plus the
                        // offset; for example, 1000 plus an offset of 28800 gives 29800.
                        SmaintVideoWatchFragment.setTimeAt(videoFragment, SmaintVideoWatchFragment
                                .getVideoInfoHolder(videoFragment).getVideoInfo(index).getGmtSecond() + pPSInfo[1], index);
                        // Timestamp tracking is skipped for devices whose IPC version matches the
                        // fixed version string, and for isSpecialMode or isPos1C devices.
                        if (!AppUtils.isSameVersion(
                                SmaintVideoWatchFragment.getCurrentDevice(videoFragment).getIpcVersion(),
                                "0.1.398-20180812") &&
                                !Constant.isSpecialMode(SmaintVideoWatchFragment.getCurrentDevice(videoFragment)) &&
                                !Constant.isPos1C(
                                        SmaintVideoWatchFragment.getCurrentDevice(videoFragment))) {
                            if (pPSInfo[0] == 0) {
                                if (SmaintVideoWatchFragment.getTimeStamps(videoFragment)[index] != pPSInfo[3]) {
                                    SmaintVideoWatchFragment.getTimeStamps(videoFragment)[index] = pPSInfo[3];
                                }
                            } else {
                                if (SmaintVideoWatchFragment.getTimeStamps(videoFragment)[index] != pPSInfo[5]) {
                                    SmaintVideoWatchFragment.getTimeStamps(videoFragment)[index] = pPSInfo[5];
                                }
                            }
                            // Every eligible window updates its timestamp slot, but only the
                            // current window relays a stream release.
                            if (SmaintVideoWatchFragment.getCurrentIndex(videoFragment) == index) {
                                SmaintVideoWatchFragment.relayReleaseStream(videoFragment);

                            }
                        }
                        if (Constant.isSpecialMode(
                                SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment)
                                        .getDeviceInfo(index))
                                ||
                                Constant.isPos1Special(
                                        SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment)
                                                .getDeviceInfo(index))) {
                            long start;
                            long end;

                            // Example: when pPSInfo[0] is 0, the range is pPSInfo[2] to
                            // pPSInfo[3]. isPos1D devices then override it to pPSInfo[6] and 0,
                            // whatever pPSInfo[0] was.
                            if (pPSInfo[0] == 0) {
                                start = pPSInfo[2];
                                end = pPSInfo[3];
                            } else {
                                start = pPSInfo[5];
                                end = pPSInfo[6];
                            }

                            if (Constant.isPos1D(SmaintVideoWatchFragment.getVideoInfoHolder(
                                    videoFragment).getDeviceInfo(index))) {
                                start = pPSInfo[6];
                                end = 0;
                            }

                            SmaintVideoWatchFragment.showTimeFrom(videoFragment, start, end, index);
                        }
                        if (Constant.isTalkTypeZero(
                                SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index))) {
                            // Talk-type-zero devices relay pPSInfo[5] as the stream second only
                            // when their online type is 0; every 20111 returns without
                            // relayStatus.
                            if (SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index).getOnlineType() != 0) {
                                return;
                            }

                            SmaintVideoWatchFragment.relayStreamSecond(videoFragment, pPSInfo[5]);
                            return;
                        } else {
                            return;
                        }
                    } else if (resultCode == 20109) {
                        // While playing, 20109 clears recording, shows the can't-talk toast and
                        // exits watch. It then still falls through to relayStatus below.
                        if (SmaintVideoWatchFragment.isPlaying(videoFragment)) {
                            SmaintVideoWatchFragment.setRecording(videoFragment, false);
                            SmaintVideoWatchFragment.callShowToast(videoFragment, R.string.can_not_talk);
                            SmaintVideoWatchFragment.exitWatch(videoFragment);
                        }
                    }
                    if (resultCode == 200018) {
                        // A zoom report needs a current cover and a digital zoom label for the
                        // current window, and is ignored for sub devices. The label is looked up
                        // by the current index, while the arrays below are written at index.
                        if (SmaintVideoWatchFragment.getCurrentCover(videoFragment) == null
                                || SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                .getDigitalZoomTv(SmaintVideoWatchFragment.getCurrentIndex(videoFragment)) == null
                                || SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).
                                getDeviceInfo(index).isSub()) {

                            return;
                        }
                        int[] retInfo = (int[]) data;
                        // retInfo[1] is stored even when the check below finds the zoom unchanged;
                        // it is read further down as maxScale.
                        SmaintVideoWatchFragment.getWindowFlags(videoFragment)[index] = retInfo[1];
                        // 如果值没变，就忽略
                        if (retInfo[2] == SmaintVideoWatchFragment.getChannelModes(videoFragment)[index] &&
                                retInfo[3] == SmaintVideoWatchFragment.getRetryCounts(videoFragment)[index]) {

                            return;
                        }
                        // retInfo[2] and retInfo[3] are the major and minor parts of the zoom,
                        // kept per window in the channel mode and retry count arrays.
                        SmaintVideoWatchFragment.getChannelModes(videoFragment)[index] = retInfo[2];
                        SmaintVideoWatchFragment.getRetryCounts(videoFragment)[index] = retInfo[3];

                        if (!SmaintVideoWatchFragment.isPlaybackPaused(videoFragment) &&
                                SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                        .getZoomBar2(SmaintVideoWatchFragment.getCurrentIndex(videoFragment)) != null) {
                            // The channel mode is mapped linearly onto 0..100 inside the current
                            // window's range row [min, max]. For example, range [1, 10] and mode 4
                            // give 100/9*3, about 33.3.
                            SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                    .getZoomBar2(SmaintVideoWatchFragment.getCurrentIndex(videoFragment))
                                    .setProgress(100f / (SmaintVideoWatchFragment.getRangeTable(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)][1]
                                            - SmaintVideoWatchFragment.getRangeTable(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)][0])
                                            * (SmaintVideoWatchFragment.getChannelModes(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)] -
                                            SmaintVideoWatchFragment.getRangeTable(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)][0]));
                        }
                        // The two parts are joined into a decimal string and parsed; major 2 and
                        // minor 5 give a zoom value of 2.5.
                        int zoomMajor = SmaintVideoWatchFragment.getChannelModes(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)];
                        int maxScale = SmaintVideoWatchFragment.getWindowFlags(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)];
                        int zoomMinor = SmaintVideoWatchFragment.getRetryCounts(videoFragment)[SmaintVideoWatchFragment.getCurrentIndex(videoFragment)];
                        SmaintVideoWatchFragment.setZoomValue(videoFragment, Float.parseFloat(zoomMajor + "." + zoomMinor));
                        // Both zoom labels are rewritten only while getCurrentZoom is 0 or below.
                        if (SmaintVideoWatchFragment.getCurrentZoom(videoFragment) <= 0f) {
                            SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                    .getPhysicalZoomTv2(SmaintVideoWatchFragment.getCurrentIndex(videoFragment))
                                    .setText(SmaintVideoWatchFragment.getZoomValue(videoFragment) + " X");
                            SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                    .getDigitalZoomTv(SmaintVideoWatchFragment.getCurrentIndex(videoFragment))
                                    .setText(SmaintVideoWatchFragment.getZoomValue(videoFragment) + " X");
                        }
                        // refreshTitleOf runs when zoom is supported, the zoom value has reached
                        // maxScale minus 0.5, the connect type is 2 and nothing is paused;
                        // maxScale 10, for example, triggers from 9.5.
                        if (SmaintVideoWatchFragment.isZoomSupported(videoFragment) && SmaintVideoWatchFragment
                                .getZoomValue(videoFragment) >= (maxScale - 0.5d) &&
                                SmaintVideoWatchFragment.getConnectType(videoFragment) == 2 && !SmaintVideoWatchFragment
                                .isPaused(videoFragment)) {
                            SmaintVideoWatchFragment.refreshTitleOf(videoFragment);
                        }

                    } else if (resultCode == 200020) {
                        // The encoding is the same major.minor as for 200018, minus 1 for the last
                        // scale: zoomData {3, 0} gives 2.0.
                        int[] zoomData = (int[]) data;
                        SmaintVideoWatchFragment.getChannelModes(videoFragment)[index] = zoomData[0];
                        SmaintVideoWatchFragment.getRetryCounts(videoFragment)[index] = zoomData[1];
                        SmaintVideoWatchFragment.getVideoGroup(videoFragment)
                                .getVideoView(index).setLastScale(Float.parseFloat(zoomData[0] + "." + zoomData[1]) - 1.0f);
                        SmaintVideoWatchFragment.relayDeviceSwitch(videoFragment, index);
                    } else if (resultCode == 201121) {
                        // data must be an Integer; the window's preset number is stored before the
                        // preset view is refreshed.
                        SmaintVideoWatchFragment.getPresetNumbers(videoFragment)[index] = (Integer)data;
                        SmaintVideoWatchFragment.refreshPresetAt(videoFragment, index);
                    }
                    // Every code that reaches this else branch without returning earlier ends
                    // here, relayed with an empty message.
                    SmaintVideoWatchFragment.relayStatus(videoFragment, "", resultCode, index);
                    return;
                }

                return;
            }
        }

    }


    @Override
    public void onBussinessHandler2(Object data, int resultCode, int index) {
        // Code 200001 stores the reverse type on the calling thread before the UI task is posted.
        // handleResult has no branch for 200001, so the posted task only relays its status.
        if (resultCode == 200001) {
            SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getVideoInfo(index).setReverseType((int) data);
        }

        SmaintVideoWatchFragment.runOnUi(videoFragment, () -> {
            handleResult(resultCode, index, data);
        });

    }

    /**
     * For the current window, loading is cleared and watch exits. The status is relayed for any
     * window, but only while the controller still reports playing.
     */
    public final void finishPlayerAction(int index, MediaController controller, String showStr, int resultCode) {
        if (index == SmaintVideoWatchFragment.getCurrentIndex(videoFragment)) {
            SmaintVideoWatchFragment.setLoadingFlag(videoFragment, false);
            SmaintVideoWatchFragment.exitWatch(videoFragment);
        }
        if (controller.isPlaying()) {
            SmaintVideoWatchFragment.relayStatus(videoFragment, showStr, resultCode, index);
        }
    }

    @Override
    public void onPushConnectFailed2(String showStr, int resultCode, int index) {
        // Without a player at index there is nothing to clean up, and no UI task is posted.
        MediaController controller = SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index);
        if (controller == null) {
            return;
        }

        // A controller that is recording audio is released here on the calling thread, before the
        // posted task asks it whether it is playing.
        if (controller.isAudioRecording()) {
            controller.release();
        }

        SmaintVideoWatchFragment.runOnUi(videoFragment, () -> {
            finishPlayerAction(index, controller, showStr, resultCode);
        });

    }

    @Override
    public void onConnectError2(String msg, int what, int index) {
        // PlayerErrorTask copies the index, message and code, so the posted work uses the values
        // of this call.
        SmaintVideoWatchFragment.runOnUi(videoFragment, new PlayerErrorTask(this, index, msg, what));
    }

    /**
     * Runs on the UI thread through onPrepare2. The whole body is wrapped, so an exception is
     * printed and the remaining steps are skipped.
     */
    public final void stopChannel(int index) {
        try {
            // The window's play icon, cover and loading views are hidden and its player shown in
            // three cases: the ISP is playing; the ISP is idle and this is the current window; or
            // the fragment is not full screen.
            if (SmaintVideoWatchFragment.getMediaController(videoFragment).isIspPlaying() || !SmaintVideoWatchFragment.getMediaController(videoFragment).isIspPlaying() && index == SmaintVideoWatchFragment.getCurrentIndex(videoFragment) || !videoFragment.isFullScreenMode()) {
                SmaintVideoWatchFragment.getVideoGroup(videoFragment).setPlayIconVisible(index, View.GONE);
                SmaintVideoWatchFragment.getVideoGroup(videoFragment).getVideoView(index).getCoverIv().setVisibility(View.GONE);
                SmaintVideoWatchFragment.getVideoGroup(videoFragment).showLoading(index, View.GONE);
                SmaintVideoWatchFragment.getVideoGroup(videoFragment).getVideoView(index).hideLoadingView();
                SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index).showView();
            }
            if (index == SmaintVideoWatchFragment.getCurrentIndex(videoFragment)) {

                SmaintVideoWatchFragment.setGridEnabled(videoFragment, true);
                // Active recording is stopped. Talk-type-zero devices go through
                // relayStartRecord(false, false); others clear the flag and then auto-hide the
                // brightness slider.
                if (SmaintVideoWatchFragment.isRecordingActive(videoFragment)) {
                    SmaintVideoWatchFragment.setRecordingFlag(videoFragment, false);
                    if (!Constant.isTalkTypeZero(SmaintVideoWatchFragment.getCurrentDevice(videoFragment))) {
                        SmaintVideoWatchFragment.autoHideBrightnessSlider(videoFragment);
                    } else {
                        SmaintVideoWatchFragment.relayStartRecord(videoFragment, false, false);
                    }
                }
                // Sound that is enabled is paused and then started again, in that order.
                if (SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index).isSoundEnabled()) {
                    SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index).pauseSound();
                    SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getPlayerAt(index).startSound();
                }

            }
            // Only main devices continue. isPos7One devices load SIM info and have their window
            // removed later in SimInfoCallback; others are removed at once. Slot quality is set in
            // both cases without waiting for the SIM result.
            if (!SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index).isSub()) {
                if (Constant.isPos7One(SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index))) {
                    IpcSettingAction.loadSimInfo(videoFragment.getActivityContext(), SmaintVideoWatchFragment.getVideoInfoHolder(videoFragment).getDeviceInfo(index), new SimInfoCallback(this, index));
                } else {
                    SmaintVideoWatchFragment.removeWindowAt(videoFragment, index);
                }


                SmaintVideoWatchFragment.setSlotQuality(videoFragment, index);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPrepare2(boolean state, int index) {
        // Each prepare callback runs stopChannel for its window on the UI thread, whatever state
        // it reports.
        SmaintVideoWatchFragment.runOnUi(videoFragment, () -> stopChannel(index));

    }


    @Override
    public void onDrawBg(int index) {


    }

    @Override
    public void onClick2(MotionEvent e, int index) {
        // A single tap toggles the overlay views and reopens the tapped window through
        // ToggleViewsTask on the UI thread.
        SmaintVideoWatchFragment.runOnUi(videoFragment, new ToggleViewsTask(this, index));
    }

    /**
     * Hides the current window's play icon, plays the shutter sound, shows the success toast and
     * posts EventMessage 102 with the current device on the default EventBus. A throwable is
     * printed and skips the later steps.
     */
    public final void takePicture() {
        try {
            SmaintVideoWatchFragment.getVideoGroup(videoFragment).setPlayIconVisible(SmaintVideoWatchFragment.getCurrentIndex(videoFragment), View.GONE);
            // The shutter sound player is created once and reused. MediaPlayer.create returns null
            // on failure; then no sound plays, and the toast and the event 102 still go out.
            if (SmaintVideoWatchFragment.getMediaPlayer(videoFragment) == null) {
                SmaintVideoWatchFragment.setPlayer(videoFragment, MediaPlayer.create(videoFragment.getActivityContext(), R.raw.takepic_voice));
            }
            if (SmaintVideoWatchFragment.getMediaPlayer(videoFragment) != null) {
                SmaintVideoWatchFragment.getMediaPlayer(videoFragment).start();
            }
            ToastUtil.showSuccessToast(videoFragment.getActivityContext(), videoFragment.getString(R.string.take_pic_success));
            EventBus.getDefault().post(new EventMessage(102, SmaintVideoWatchFragment.getCurrentDevice(videoFragment)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTakePic2(Object data, int index) {
        // takePicture always works on the current window, whatever index the callback names.
        SmaintVideoWatchFragment.runOnUi(videoFragment, this::takePicture);
    }

    /**
     * Posted by onConnectError2. It hides the window's loading view; if that window is current, it
     * also disables the grid, resets the current index to 0 and marks the window focused.
     */
    public static class PlayerErrorTask implements Runnable {
        public final WatchPlayerListener listener;
        public final int windowIndex;
        public final String message;
        public final int code;

            public PlayerErrorTask(WatchPlayerListener outer, int windowIndex, String message, int code) {
                this.listener = outer;
                this.windowIndex = windowIndex;
                this.message = message;
                this.code = code;
            }

            @Override
            public void run() {
                SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).showLoading(this.windowIndex, View.GONE);
                if(this.windowIndex == SmaintVideoWatchFragment.getCurrentIndex(this.listener.videoFragment)) {
                    SmaintVideoWatchFragment.setGridEnabled(this.listener.videoFragment, false);
                    SmaintVideoWatchFragment.setCurrentIndex(this.listener.videoFragment, 0);
                    SmaintVideoWatchFragment.setWindowFocused(this.listener.videoFragment, true);
                }

                // The view steps above run even when the fragment is no longer added; only
                // relayStatus requires it to be attached.
                if(!this.listener.videoFragment.isAdded()) {
                    return;
                }

                SmaintVideoWatchFragment.relayStatus(this.listener.videoFragment, this.message, this.code, this.windowIndex);
            }
        }

    /**
     * Callback for the loadSimInfo call made by stopChannel. removeWindowAt runs on failure and
     * after a result, except when the fragment is no longer added or the IMSI is null or empty.
     */
    public static class SimInfoCallback extends ActionCallback {
        public final WatchPlayerListener listener;
        public final int windowIndex;

        public SimInfoCallback(WatchPlayerListener outer, int windowIndex) {
            this.listener = outer;
            this.windowIndex = windowIndex;
        }

        @Override
        public void onResult(Object... results) {
            if(!this.listener.videoFragment.isAdded()) {
                return;
            }

            // results[0] must be a ResponseInfo whose object is a HashMap; any other shape throws
            // here, and removeWindowAt is not reached.
            HashMap simInfoMap = (HashMap) ((ResponseInfo) results[0]).getObject();
            if(simInfoMap.containsKey("sim_imsi")) {
                String imsi = ((String) simInfoMap.get("sim_imsi"));
                if (imsi == null || imsi.equals("")) {
                    return;
                }
                // The first five characters are the MCC plus a two-digit MNC; for example, 46000 gives
                // MCC 460 and MNC 00. A value shorter than five characters shows no operator.
                String mccmnc = imsi.length() >= 5 ? imsi.substring(0, 5) : "";
                // Only codes found in carrierNames label the 4G signal view: domestic builds show
                // the carrierNames entry, others the operatorCodes entry for the same key. An
                // unknown code leaves the label unchanged.
                if (IMSIMap.carrierNames.containsKey(mccmnc)) {
                    if (AppUtils.isDomesticBuild()) {
                        SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).getVideoView(this.windowIndex).getTv4GSignal().setText(((CharSequence) IMSIMap.carrierNames.get(mccmnc)));
                    } else {
                        SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).getVideoView(this.windowIndex).getTv4GSignal().setText(((CharSequence) IMSIMap.operatorCodes.get(mccmnc)));
                    }
                }
            }
            SmaintVideoWatchFragment.removeWindowAt(this.listener.videoFragment, this.windowIndex);
        }

        @Override
        public void onFail(String responseInfo, int errCode) {
            SmaintVideoWatchFragment.removeWindowAt(this.listener.videoFragment, this.windowIndex);
        }
    }

    /**
     * Posted by onClick2; the toggle, panel close and reopen of the window happen in one UI task.
     */
    public static class ToggleViewsTask implements Runnable {
        public final WatchPlayerListener listener;
        public final int windowIndex;

        public ToggleViewsTask(WatchPlayerListener outer, int windowIndex) {
            this.listener = outer;
            this.windowIndex = windowIndex;
        }

        @Override
        public void run() {
            try {
                // In multi-window mode a tap flips the info group: VISIBLE becomes GONE and any
                // other state becomes VISIBLE. Each overlay below follows the old state and is
                // shown only when the group was GONE.
                if (SmaintVideoWatchFragment.isMultiWindow(this.listener.videoFragment)) {
                    int oldInfoGroupVisible = SmaintVideoWatchFragment.getInfoGroup(this.listener.videoFragment).getVisibility();
                    int newInfoGroupVisible = oldInfoGroupVisible == View.VISIBLE ? View.GONE : View.VISIBLE;
                    SmaintVideoWatchFragment.getInfoGroup(this.listener.videoFragment).setVisibility(newInfoGroupVisible);
                    if (this.listener.videoFragment.isFullScreenMode()) {
                        // In full screen the one-view name is cleared when hiding and set to the
                        // device's display name when showing.
                        SmaintVideoWatchFragment.getOneViewIpcView(this.listener.videoFragment).setOneViewIpcName(oldInfoGroupVisible == View.VISIBLE ? "" : SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment).getDisplayName());
                    }

                    // The menu needs a main device that passes isBasicSeriesOnline; the talk
                    // button below needs a main device for which isNewVersionIpc is false.
                    if (!SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment).isSub() && oldInfoGroupVisible == View.GONE && Constant.isBasicSeriesOnline(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment))) {
                        SmaintVideoWatchFragment.getMenuView(this.listener.videoFragment).setVisibility(View.VISIBLE);
                    } else {
                        SmaintVideoWatchFragment.getMenuView(this.listener.videoFragment).setVisibility(View.GONE);
                    }

                    if (!SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment).isSub() && oldInfoGroupVisible == View.GONE && !Constant.isNewVersionIpc(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment))) {
                        SmaintVideoWatchFragment.getTalkButton(this.listener.videoFragment).setVisibility(View.VISIBLE);
                    } else {
                        SmaintVideoWatchFragment.getTalkButton(this.listener.videoFragment).setVisibility(View.GONE);
                    }
                    if (oldInfoGroupVisible == View.GONE && this.listener.videoFragment.isFullScreenMode()) {
                        // The quality image is shown only on a show toggle in full screen mode.
                        SmaintVideoWatchFragment.getQualityImage(this.listener.videoFragment).setVisibility(View.VISIBLE);
                    } else {
                        SmaintVideoWatchFragment.getQualityImage(this.listener.videoFragment).setVisibility(View.GONE);
                    }
                    // Only full screen touches the 4G label. Hiding also hides the data flow rate
                    // label; showing leaves that label as it was.
                    if (this.listener.videoFragment.isFullScreenMode()) {
                        if (oldInfoGroupVisible == View.GONE) {
                            SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).getVideoView(this.windowIndex).getTv4GSignal().setVisibility(View.VISIBLE);
                        } else {
                            SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).getVideoView(this.windowIndex).getTv4GSignal().setVisibility(View.GONE);
                            SmaintVideoWatchFragment.getWindowAdapter(this.listener.videoFragment).getVideoView(this.windowIndex).getDataFlowRateTv().setVisibility(View.GONE);
                        }
                    }
                    // On a show toggle, the mute icon appears for isPos1D, isPos2OneOrThree or
                    // isPos1Three devices; every other case hides it.
                    if (oldInfoGroupVisible == View.GONE && (Constant.isPos1D(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment)) ||
                            Constant.isPos2OneOrThree(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment)) || (Constant.isPos1Three(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment))) ||
                            (Constant.isLegacyDevice(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment)) && this.listener.videoFragment.isFullScreenMode() &&
                                    Constant.isPos2OneOrThree(SmaintVideoWatchFragment.getDeviceInfo(this.listener.videoFragment))))) {
                        SmaintVideoWatchFragment.getMuteIcon(this.listener.videoFragment).setVisibility(View.VISIBLE);
                    } else {
                        SmaintVideoWatchFragment.getMuteIcon(this.listener.videoFragment).setVisibility(View.GONE);
                    }

                }
                // Outside multi-window mode too, an open panel is closed and the tapped window is
                // opened with false.
                if (SmaintVideoWatchFragment.getPanelView(this.listener.videoFragment).getVisibility() == View.VISIBLE) {
                    this.listener.videoFragment.closePanel(null);
                }
                SmaintVideoWatchFragment.openChannel(this.listener.videoFragment, this.windowIndex, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
