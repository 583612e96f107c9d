/*
 * Dispatches one device event, chosen by an integer code, to the watch activity held by the
 * listener. It stores values into the per-window video info and refreshes the matching views. run
 * has two chains: the first handles codes that return at once, except 200013, which moves the PTZ
 * position and then falls into the second chain. In the second chain a few codes update state and
 * stop, 20111 handles playback time, and every other code ends in onWindowResult with an empty
 * URL. The payload type differs per code and is cast without checks.
 */
package com.brivotec;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;

import java.util.HashMap;

/** Handles an event reported for a device window. */
public class DeviceEventRunnable implements Runnable {

    public final VideoControllerListener callback;
    public final int eventCode;
    public final int windowIndex;
    /**
     * Payload cast in run to Integer, Long, int[], long[] or a HashMap, depending on eventCode; a
     * mismatched type throws ClassCastException in every branch except the 200011 one.
     */
    public final Object eventData;

    public DeviceEventRunnable(VideoControllerListener callback,
                               int eventCode, int windowIndex, Object eventData) {
        this.callback = callback;
        this.eventCode = eventCode;
        this.windowIndex = windowIndex;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // Resets the three talk button images and the talkback view icon to their normal state and
        // shows an error toast, then returns, so no window result is reported.
        if (eventCode == 200005) {
            ToastUtil.showToast(callback.activity.getActivityContext(),
                    callback.activity.getString(R.string.talk_net_work_error));
            FourVideoWatchActivity.getTalkButtonImage(callback.activity)
                    .setImageResource(R.mipmap.ic_speak_nor);
            FourVideoWatchActivity.getTalkButtonPanImage(callback.activity)
                    .setImageResource(R.drawable.ic_pan_spnor);
            FourVideoWatchActivity.getTalkButtonTalkbackImage(callback.activity)
                    .setImageResource(R.drawable.icon_player_talkback_normal);
            AppUtils.setIconWithPadding(FourVideoWatchActivity.getTalkbackView(callback.activity),
                    R.mipmap.icon_player_talkback_normal_off,
                    callback.activity.getResources()
                            .getDimensionPixelSize(R.dimen.dp_6));
            return;
        } else if (eventCode == 200002) {
            // The Integer payload is stored in this window's video info before onPanNoChanged
            // runs, so the callback reads the new value.
            FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getVideoInfo(windowIndex)
                    .setPanNoType((Integer) eventData);
            FourVideoWatchActivity.onPanNoChanged(callback.activity, windowIndex);
            return;
        } else if (eventCode == 200003) {
            int mode = (Integer) eventData;
            // A negative mode is not stored, yet it still drives the drawable choice below,
            // falling to the last branch, and refreshLightMode still runs.
            if (mode > -1) {
                FourVideoWatchActivity.getDeviceManager(callback.activity)
                        .getVideoInfo(windowIndex)
                        .setLightMode(mode);
            }
            // The check-box drawable changes only for a dual-mode device whose window is the one
            // currently selected; mode 0, mode 1 and any other value each pick a different
            // drawable.
            if (Constant.isDualModeDevice(FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getDeviceInfo(windowIndex)) && FourVideoWatchActivity.getCurrentWindowIndex(callback.activity) == windowIndex) {
                if (mode == 0) {
                    FourVideoWatchActivity.getCheckBoxLabel(callback.activity).setCompoundDrawables(
                            null, FourVideoWatchActivity.hasBit16Bit4(callback.activity), null, null);
                } else if (mode == 1) {
                    FourVideoWatchActivity.getCheckBoxLabel(callback.activity).setCompoundDrawables(
                            null, FourVideoWatchActivity.isFuncPos1Three(callback.activity), null, null);
                } else {
                    FourVideoWatchActivity.getCheckBoxLabel(callback.activity).setCompoundDrawables(
                            null, FourVideoWatchActivity.isCallAllowed(callback.activity), null, null);
                }
            }
            FourVideoWatchActivity.refreshLightMode(callback.activity);
            return;
        } else if (eventCode == 200004) {
            FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getVideoInfo(windowIndex)
                    .setQuality((Integer) eventData);
            FourVideoWatchActivity.onQualityChanged(callback.activity, (Integer) eventData);
            return;
        } else if (eventCode == 200011) {
            try {
                // Each corner key (app_lt, app_rt, app_lb, app_rb) is applied only if present; its
                // matching _osd text is read with get, so an absent _osd key stores null.
                HashMap<String, Object> dataMap = (HashMap<String, Object>) eventData;
                if (dataMap.containsKey("app_lt")) {
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppLtOsd((String) dataMap.get("app_lt_osd"));
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppLt((Integer) dataMap.get("app_lt"));
                }
                if (dataMap.containsKey("app_rt")) {
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppRtOsd((String) dataMap.get("app_rt_osd"));
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppRt((Integer) dataMap.get("app_rt"));
                }
                if (dataMap.containsKey("app_lb")) {
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppLbOsd((String) dataMap.get("app_lb_osd"));
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppLb((Integer) dataMap.get("app_lb"));
                }
                if (dataMap.containsKey("app_rb")) {
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppRbOsd((String) dataMap.get("app_rb_osd"));
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).setAppRb((Integer) dataMap.get("app_rb"));
                }
                // An exception in the casts or setters above jumps to the empty catch, so later
                // corners and this refresh are skipped while earlier setters stay applied.
                FourVideoWatchActivity.refreshAppOsd(callback.activity);
            } catch (Throwable th) {
            }
            return;
        } else if (eventCode == 200012) {
            FourVideoWatchActivity.onPositionChanged(callback.activity, (int[]) eventData, windowIndex);
            return;
        } else if (eventCode == 201122) {
            if ((new int[6])[5] == 0) {
                FourVideoWatchActivity.onPresetChanged(callback.activity, windowIndex, (int[]) eventData);
            }
            return;
        } else if (eventCode == 200014) {
            FourVideoWatchActivity.onVolumeChanged(callback.activity, (Integer) eventData, windowIndex);
            return;
        } else if (eventCode == 200013) {
            // In full screen the event returns here; otherwise angles[0] and angles[1] set the
            // position without returning, so the code goes on into the generic branch below and
            // ends in onWindowResult.
            if (FourVideoWatchActivity.isFullScreen(callback.activity)) {
                return;
            }
            int[] angles = (int[]) eventData;
            FourVideoWatchActivity.getPlayerGroup(callback.activity).setPtzPosition(
                    angles[0], angles[1], windowIndex, false);
        }
        // Second chain; code 200013 arrives here too when not in full screen.
        if (eventCode == 200007) {
            // Pan mode is forwarded only when the device supports either pan mode variant, the
            // authorization check passes and the event is for the current window; these checks
            // read the activity's current device info, not the one for windowIndex.
            if ((Constant.hasPanModeSupport(FourVideoWatchActivity.getDeviceInfo(callback.activity))
                    || Constant.hasExtendedPanModeSupport(FourVideoWatchActivity.getDeviceInfo(callback.activity)))
                    && DeviceAuthManager.getInstance().requireLevel3Strict(callback.activity.getActivityContext(),
                    FourVideoWatchActivity.getDeviceInfo(callback.activity))
                    && windowIndex == FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)) {
                int mode = (Integer) eventData;
                // The first matching exclusion wins: mode 3 is dropped for a device that excludes
                // 3 and 4, but passed through when only 1 and 2 are excluded.
                if (Constant.excludesPanModesThreeAndFour(FourVideoWatchActivity.getDeviceInfo(callback.activity))) {
                    if (mode != 3 && mode != 4) {
                        FourVideoWatchActivity.onPanModeChanged(callback.activity, mode);
                    }
                } else if (Constant.excludesPanModesOneAndTwo(FourVideoWatchActivity.getDeviceInfo(callback.activity))) {
                    if (mode != 1 && mode != 2) {
                        FourVideoWatchActivity.onPanModeChanged(callback.activity, mode);
                    }
                } else {
                    FourVideoWatchActivity.onPanModeChanged(callback.activity, mode);
                }
            }
        } else if (eventCode == 20106) {
            // Talk is enabled only when the payload equals 2, and the change is applied to the
            // current window rather than windowIndex.
            FourVideoWatchActivity.setTalkEnabled(callback.activity, (Integer) eventData == 2,
                    FourVideoWatchActivity.getCurrentWindowIndex(callback.activity));
        } else if (eventCode == 20107) {
            FourVideoWatchActivity.onCruiseChanged(callback.activity, (Integer) eventData, windowIndex);
        } else if (eventCode == 20108) {
            FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getVideoInfo(windowIndex).setRecordLanguage((Integer) eventData);
            FourVideoWatchActivity.onRecordLanguageChanged(callback.activity, windowIndex);
        } else if (eventCode == 20110) {
            // Stores the GMT base second to which code 20111 later adds its offset.
            FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getVideoInfo(windowIndex)
                    .setGmtSecond((Long) eventData);
        } else if (eventCode != 20111) {
            // Every code reaching this branch runs the checks below and then onWindowResult. Code
            // 20109 acts only while talk is active: it clears the flag first, then shows a toast
            // and calls onCanNotTalk.
            if (eventCode == 20109 && FourVideoWatchActivity.isTalkActive(callback.activity)) {
                FourVideoWatchActivity.setTalkActive(callback.activity, false);
                ToastUtil.showToastLong(callback.activity.getActivityContext(),
                        callback.activity.getString(R.string.can_not_talk));
                FourVideoWatchActivity.onCanNotTalk(callback.activity);
            }
            if (eventCode == 200017) {
                int[] cruiseInfo = (int[]) eventData;
                // Cruise info updates only while the popup is showing; cruiseInfo[0] is the cruise
                // type and cruiseInfo[1] is divided by 60 and shown in minutes.
                if (FourVideoWatchActivity.getCruisePopup(callback.activity).getPopupWindow().isShowing()) {
                    TextView tvTips = (TextView) FourVideoWatchActivity.getCruisePopup(callback.activity)
                            .getView(R.id.id_tv_cruise_remain_time);
                    // Whole minutes are rounded up by adding one: 150 gives 2, shown as 3 minutes;
                    // any value below 60 shows the less-than-one-minute text instead.
                    if (cruiseInfo[1] / 60 > 0) {
                        tvTips.setText("(" + callback.activity.getString(
                                R.string.curr_remain_time) + ":" + (cruiseInfo[1] / 60 + 1) + callback.activity.getString(
                                R.string.minute) + ")");
                    } else {
                        tvTips.setText("(" + callback.activity.getString(
                                R.string.curr_remain_time) + callback.activity.getString(
                                R.string.less_then_1min) + ")");
                    }
                    ViewGroup checkboxLayout = (ViewGroup) FourVideoWatchActivity.getCruisePopup(callback.activity)
                            .getView(R.id.id_checkbox_group_layout);
                    int cruiseType = cruiseInfo[0];
                    // Maps type 5 to child 1, type 6 to child 0 and any other type to child 2 of
                    // the check-box group.
                    int selectIndex = cruiseType == 5 ? 1 : (cruiseType == 6 ? 0 : 2);
                    // Only the first report selects a box; once a cruise is recorded as checked,
                    // that is, not -1, later events leave the selection alone.
                    if (FourVideoWatchActivity.getCheckedCruise(callback.activity) == -1) {
                        ((CheckBox) checkboxLayout.getChildAt(selectIndex)).setChecked(true);
                        FourVideoWatchActivity.setCheckedCruise(callback.activity, selectIndex);
                    }
                }
            }
            if (eventCode == 200018) {
                // Without a title bar or its zoom button the event returns early, skipping
                // onWindowResult.
                if (FourVideoWatchActivity.getTitleBar(callback.activity) == null
                        || FourVideoWatchActivity.getTitleBar(callback.activity).getTvZoomBtn() == null) {
                    return;
                }
                int[] zoomInfo = (int[]) eventData;
                // zoomInfo[2] is the integer part, zoomInfo[1] the maximum and zoomInfo[3] the
                // fractional digits, each stored in its per-window slot.
                FourVideoWatchActivity.getZoomIntParts(callback.activity)[windowIndex] = zoomInfo[2];
                FourVideoWatchActivity.getZoomMaxValues(callback.activity)[windowIndex] = zoomInfo[1];
                FourVideoWatchActivity.getZoomFracParts(callback.activity)[windowIndex] = zoomInfo[3];
                if (!FourVideoWatchActivity.isZoomDisabled(callback.activity)
                        && FourVideoWatchActivity.getTitleBar(callback.activity).getZoomBar() != null) {
                    // Progress uses the current window's range and integer part, not windowIndex:
                    // with range 1 to 5 and integer part 3, 100/4 × (3 − 1) = 50.
                    FourVideoWatchActivity.getTitleBar(callback.activity).getZoomBar().setProgress(
                            (100.0f / ((float) (FourVideoWatchActivity.getZoomRanges(callback.activity)[FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)][1]
                                    - FourVideoWatchActivity.getZoomRanges(callback.activity)[FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)][0])))
                                    * (FourVideoWatchActivity.getZoomIntParts(callback.activity)[FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)] - FourVideoWatchActivity.getZoomRanges(callback.activity)[FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)][0])
                    );
                }
                int intPart = FourVideoWatchActivity.getZoomIntParts(callback.activity)[windowIndex];
                int maxZoom = FourVideoWatchActivity.getZoomMaxValues(callback.activity)[windowIndex];
                int fracPart = FourVideoWatchActivity.getZoomFracParts(callback.activity)[windowIndex];
                // The zoom value is built by joining the digits as text, so integer part 2 and
                // fraction 5 give 2.5.
                FourVideoWatchActivity.setZoomValue(callback.activity, Float.parseFloat(intPart + "." + fracPart));
                // The button and label text are rewritten only while the zoom offset is not
                // positive.
                if (FourVideoWatchActivity.getZoomOffset(callback.activity) <= 0.0f) {
                    FourVideoWatchActivity.getTitleBar(callback.activity).getTvZoomBtn().setText(
                            FourVideoWatchActivity.getZoomValue(callback.activity) + " X"
                    );
                    FourVideoWatchActivity.getZoomLabel(callback.activity).setText(
                            FourVideoWatchActivity.getZoomValue(callback.activity) + " X"
                    );
                }
                if (FourVideoWatchActivity.isZoomSupported(callback.activity)) {
                    // Auto adjustment starts near the maximum: with maxZoom 4 any zoom value from
                    // 3.5 up qualifies, but only in mode 2 with auto zoom off.
                    if (FourVideoWatchActivity.getZoomValue(callback.activity) >= ((float) maxZoom) - 0.5d
                            && FourVideoWatchActivity.getZoomMode(callback.activity) == 2
                            && !FourVideoWatchActivity.isZoomAuto(callback.activity)) {
                        FourVideoWatchActivity.startZoomAdjust(callback.activity);
                    }
                }
            }
            if (eventCode == 200020) {
                int[] zoomData = (int[]) eventData;
                FourVideoWatchActivity.getZoomIntParts(callback.activity)[windowIndex] = zoomData[0];
                FourVideoWatchActivity.getZoomFracParts(callback.activity)[windowIndex] = zoomData[1];
                // Parts 2 and 5 give 2.5, stored as scale 1.5 because one is subtracted.
                FourVideoWatchActivity.getPlayerGroup(callback.activity).getVideoView(windowIndex).setLastScale(
                        Float.parseFloat(zoomData[0] + "." + zoomData[1]) - 1.0f
                );
                FourVideoWatchActivity.updateZoomLabel(callback.activity, windowIndex);
            }
            FourVideoWatchActivity.onWindowResult(callback.activity, "", eventCode, windowIndex);
        } else {
            // Code 20111: timeInfo[1] is the playback offset; it is added to the GMT base stored
            // by code 20110 for this window. The array must hold at least seven entries whenever
            // index 6 is read below.
            callback.activity.isSeeking = false;
            long[] timeInfo = (long[]) eventData;
            FourVideoWatchActivity.onTimeUpdated(callback.activity, timeInfo[1], windowIndex);
            FourVideoWatchActivity.setGmtSecondSync(
                    callback.activity,
                    FourVideoWatchActivity.getDeviceManager(callback.activity).getVideoInfo(windowIndex).getGmtSecond() + timeInfo[1],
                    windowIndex
            );
            // For a device below the given IPC version that is neither talk-supported nor Pos1C,
            // the per-window last frame time is taken from timeInfo[3] when timeInfo[0] is 0, else
            // from timeInfo[5]; the timeline refreshes only for the current window.
            if (!AppUtils.isVersionAtLeast(
                    FourVideoWatchActivity.getDeviceInfo(callback.activity).getIpcVersion(),
                    "0.1.398-20180812"
            ) && !Constant.isSupportedTalk(FourVideoWatchActivity.getDeviceInfo(callback.activity))
                    && !Constant.isPos1C(FourVideoWatchActivity.getDeviceInfo(callback.activity))) {
                if (timeInfo[0] == 0) {
                    if (FourVideoWatchActivity.getLastFrameTimes(callback.activity)[windowIndex] != timeInfo[3]) {
                        FourVideoWatchActivity.getLastFrameTimes(callback.activity)[windowIndex] = timeInfo[3];
                    }
                } else if (FourVideoWatchActivity.getLastFrameTimes(callback.activity)[windowIndex] != timeInfo[5]) {
                    FourVideoWatchActivity.getLastFrameTimes(callback.activity)[windowIndex] = timeInfo[5];
                }
                if (FourVideoWatchActivity.getCurrentWindowIndex(callback.activity) == windowIndex) {
                    FourVideoWatchActivity.refreshTimeline(callback.activity);
                }
            }
            if (Constant.isSupportedTalk(FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getDeviceInfo(windowIndex))
                    || Constant.isPos1Special(FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getDeviceInfo(windowIndex))) {
                long start, end;
                // timeInfo[0] equal to 0 selects entries 2 and 3 as the range, otherwise entries 5
                // and 6; a dual-mode device overrides both with timeInfo[6] and 0.
                if (timeInfo[0] == 0) {
                    start = timeInfo[2];
                    end = timeInfo[3];
                } else {
                    start = timeInfo[5];
                    end = timeInfo[6];
                }
                if (Constant.isDualModeDevice(FourVideoWatchActivity.getDeviceManager(callback.activity)
                        .getDeviceInfo(windowIndex))) {
                    start = timeInfo[6];
                    end = 0;
                }
                FourVideoWatchActivity.onTimeRangeChanged(callback.activity, start, end, windowIndex);
            }
            if (Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceManager(callback.activity)
                    .getDeviceInfo(windowIndex))) {
                // Download time comes from timeInfo[5], and only for talk type zero devices whose
                // online type is 0.
                if (FourVideoWatchActivity.getDeviceManager(callback.activity)
                        .getDeviceInfo(windowIndex).getOnlineType() == 0) {
                    FourVideoWatchActivity.onDownloadTimeChanged(callback.activity, timeInfo[5]);
                }
            }
        }
    }
}
