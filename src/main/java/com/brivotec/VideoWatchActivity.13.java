package com.brivotec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;

    public TextView aiToggleView;

    public long gmtTimestamp;
    public int screenWidth;
    public int layoutMode;

    public AnchorPopupHelper overlayView;


    public int pendingSwitchIndex;

    public Bundle extras;

    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    //门控
    public LayoutDoorCtlBinding doorCtlBinding;

    public TextView channelLabel;
    //窗口是否显示功能区
    public boolean controlsVisible;

    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public final long[] startTimes = new long[5];
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long baseSecond = -1;

    public boolean[] lowBatteryFlags = {true, true, true, true, true, true, true};
    public boolean firstLoad = true;


    public final void updateFeatureIcons(int index) {
        int aiTrackIconResId = viewModel.humanEnabled[index] ? R.drawable.icon_player_ai_track_on : R.drawable.icon_player_ai_track_off;
        if (aiToggleView != null) AppUtils.setDrawableRes(aiToggleView, aiTrackIconResId);
        binding.funcLayout.setItemIcon(30, aiTrackIconResId);
        // The control bar and the sort view are updated only once the adapter exists. The function
        // layout is always updated.
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(30, aiTrackIconResId);
            binding.funcSortView.setItemIcon(30, aiTrackIconResId);
        }
        // Smart trace follows the main window of the current device, not index.
        int smartTraceIconResId = viewModel.humanDetectSwitch[viewModel.currentDevice.getMainIndex()] && viewModel.motionDetectType[viewModel.currentDevice.getMainIndex()] > 0 ? R.drawable.icon_play_human_on : R.drawable.icon_play_human_off;
        binding.funcLayout.setItemIcon(35, smartTraceIconResId);
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(35, smartTraceIconResId);
            binding.funcSortView.setItemIcon(35, smartTraceIconResId);
        }
        int smartFrameIconResId = viewModel.smartRectFlag[index] ? R.drawable.icon_play_frame_on : R.drawable.icon_play_frame_off;
        binding.funcLayout.setItemIcon(36, smartFrameIconResId);
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(36, smartFrameIconResId);
            binding.funcSortView.setItemIcon(36, smartFrameIconResId);
        }
    }


    @Override
    public void onTouchUp() {
        ActivityHelper.bindActivity(this);
        // The activity is always bound, and playback is stopped only while the player is alive.
        if (!viewModel.isPlayerAlive) {
            return;
        }
        viewModel.stopAll();
    }


    public final void handlePopupVisibility(Object data) {
        // data must be a Boolean. A null value throws on unboxing, and any other type throws
        // ClassCastException.
        boolean slaveMode = (boolean) data;
        if (overlayView == null) {
            // The popup is created once and reused on later calls.
            overlayView = (AnchorPopupHelper) new AnchorPopupHelper(this, null).createPopup();
        }
        if (!slaveMode) {
            refreshPopupAnchor();
        } else hideDoorControl();
    }

    public final void updateFakeGmsSecondTime(int realIndex) {
        if ((Constant.isPos1E(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && viewModel.getDevice(realIndex).isSub()) {
            // The shown time is the device GMT second shifted by startTimes[0] - baseSecond, then
            // multiplied by 1000 because formatTimestamp takes milliseconds. For example, 1000 +
            // 50 - 40 gives 1010 s, which becomes 1010000 ms.
            long timeSecond = viewModel.getCurrentInfo().getGmtSecond() + startTimes[0] - baseSecond;
            if (binding.videoGroup.layoutMode == 2) {
                binding.videoGroup.getVideoItem(realIndex).setFakeGmsSecondTvVisible(false);
            } else {
                binding.videoGroup.getVideoItem(realIndex).setFakeGmsSecondTvVisible(false);
            }
            String formatTime = formatTimestamp(viewModel.getDevice(realIndex), timeSecond * 1000);
            binding.videoGroup.getVideoItem(realIndex).setFakeGmsSecondText(formatTime);
        }
    }


    public final void applyLightInfo(IpcLightInfo ipcLightInfo) {
        binding.funcLayout.setSolarStreetLightSeekBarProgress(ipcLightInfo);
        // The update event is posted only when the light switch actually changes.
        if (viewModel.currentDevice.getLightSwitch() != ipcLightInfo.getLight_switch()) {
            viewModel.currentDevice.setLightSwitch(ipcLightInfo.getLight_switch());
            EventBus.getDefault().post(new EventMessage(100, viewModel.currentDevice));
        }
    }

    public final void handleChannelSwitch(int currentIndex, int channel, DeviceInfo deviceInfo, int targetIndex) {
        // On Pos1G, a channel of the same device that has not been downgraded is reloaded
        // directly. Both windows are marked 2, meaning ready.
        if (Constant.isPos1G(viewModel.currentDevice) && !viewModel.qualityDowngraded[currentIndex] && deviceInfo.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
            viewModel.channelStates[channel] = 2;
            viewModel.channelStates[currentIndex] = 2;
            selectWindow(currentIndex, false, false);
            int loadIndex = deviceInfo.isSub() ? channel : currentIndex;
            viewModel.loadAllDeviceInfo(loadIndex);
        } else {
            if (viewModel.qualityDowngraded[currentIndex]) {
                if (targetIndex == 1) {
                    viewModel.qualityDowngraded[currentIndex] = false;
                    viewModel.qualityDowngraded[channel] = false;
                    viewModel.channelStates[channel] = 2;
                    viewModel.channelStates[currentIndex] = 2;
                    viewModel.loadAllDeviceInfo(currentIndex);
                    // The PTZ command is sent 500 ms after the reload starts. It is lost if
                    // scheduleHideControls clears the handler first.
                    handler.postDelayed(() -> sendPtzCommand(targetIndex, currentIndex), 500);
                } else if (viewModel.channelStates[currentIndex] == 0) {
                    viewModel.qualityStep[channel] = 0;
                    viewModel.qualityStep[currentIndex] = 0;
                    viewModel.channelStates[channel] = 1;
                    viewModel.channelStates[currentIndex] = 1;
                    viewModel.toggleQuality(currentIndex);
                }
            }
        }
    }


    public final void stopAllChannelsOfDevice() {
        // This runs only when the current window is not showing its loading view. Track location
        // is disabled for the whole reset and re-enabled even when only the display is refreshed.
        if (binding.videoGroup.getVideoItem(viewModel.currentIndex).getLoadingVis() != View.GONE)
            return;
        binding.fullScreenBinding.trackLocationView.setEnabled(false);
        if (viewModel.getCurrentPlayer().isPlaying()) {
            for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getChannelMap().entrySet())
                if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    int windowIndex = entry.getKey();
                    setChannelSelected(windowIndex, false);
                    viewModel.getChannelManager().getChannel(windowIndex).reset();
                    viewModel.channelStates[windowIndex] = -1;
                    viewModel.qualityStep[windowIndex] = -1;
                    // After a reset, main-device windows are marked as downgraded and sub-device
                    // windows are not. The states -1 mark each window as unloaded.
                    viewModel.qualityDowngraded[windowIndex] = !viewModel.currentDevice.isSub();
                }
        } else viewModel.refreshDisplay();
        binding.fullScreenBinding.trackLocationView.setEnabled(true);
    }

    public final void setChannelsLoadingState(boolean ifSleep) {
        if (viewModel.getCurrentPlayer() == null || viewModel.getCurrentInfo() == null)
            return;
        for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getChannelMap().entrySet())
            if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                int i = entry.getKey();
                viewModel.getChannelManager().getChannel(i).setLoadingStatus(true, "");
            }
        if (ifSleep) {
            try {
                // This blocks the calling thread for 200 ms. An interrupt is only printed, and the
                // method then returns normally.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateGmsSecondText(long timeSecond, int currentIndex) {
        if (viewModel.getChannelManager().getChannel(viewModel.currentIndex).isPlaying()) {
            // Pos1G updates the time only when the window is in state 2.
            if (Constant.isPos1G(viewModel.currentDevice) && viewModel.channelStates[currentIndex] != 2)
                return;
            DeviceInfo deviceInfo = viewModel.getDevice(currentIndex);
            if (Constant.isSpecialModelA(deviceInfo) || Constant.isPos1G(deviceInfo) || (Constant.isPos1F(deviceInfo) && !viewModel.isSplitMode) || Constant.isSpecialModelB(deviceInfo)) {
                // The label shows the next second, converted to milliseconds: timeSecond 1700
                // becomes 1701000.
                String dateStr = formatTimestamp(deviceInfo, (timeSecond + 1) * 1000);
                binding.fakeGmsSecondTv.setText(dateStr);
                binding.videoGroup.getVideoItem(viewModel.currentIndex).getGmsSecondTv().setText(dateStr);
            }
        }
    }

    public final void checkHongWaiChange(int[] states, int currentIndex) {
        // The infrared value is reduced to 0 or 1 before it is compared with the state stored for
        // this window.
        long newHongWai = viewModel.getCurrentInfo().getHongWai() > 0 ? 1 : 0;
        if (newHongWai != states[currentIndex]) {
            viewModel.setIndicatorMode(2);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = "";
            if (requestCode == 100)
                rationale = getString(R.string.need_storage_permission_tip);
            else if (requestCode == 102)
                rationale = getString(R.string.need_record_audio_permission_tip);
            else if (requestCode == 101)
                rationale = getString(R.string.recording_permissions_tips2);
            new AppSettingsDialog.Builder(this).setRationale(rationale).setPositiveButton(R.string.go_to_set).setNegativeButton(com.hw.ad.R.string.cancel).setTitle(R.string.tip).build().show();
        }
    }

    public final int computeVideoHeight2() {
        // Heights use a 640x360 (16:9) frame: a full-width view plus a half-width view. For
        // screenWidth 1080: h1 = 607, w2 = 540, h2 = 303, total 910, with each part truncated
        // separately.
        int w1 = screenWidth, h1 = (int) (w1 / 640f * 360);
        int w2 = screenWidth / 2, h2 = (int) (w2 / 640f * 360);
        return h1 + h2;
    }

    public final void onChannelSelected(int newIndex) {
        if (!viewModel.getCurrentPlayer().isPlaying()) return;
        if (Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            if (!binding.videoGroup.gridMode) return;
            if (newIndex == viewModel.currentIndex) return;
            if (viewModel.currentDevice.isSub() && newIndex != viewModel.currentDevice.getMainIndex())
                return;
        }

        if (binding.videoGroup.gridMode && Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (newIndex == viewModel.currentIndex || viewModel.currentDevice.isSub()
                    && viewModel.getDevice(newIndex).isSub())
                return;
        }
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroup.layoutMode == 1) {
            return;
        } else if (Constant.isPos1J(viewModel.currentDevice)) return;
        boolean clearback = false;
        if (newIndex != viewModel.currentIndex) {
            setWindowFocus(newIndex, false);
            clearback = true;
        }
        DeviceInfo info = viewModel.getDevice(newIndex);
        if (Constant.isPos1F(info)) {
            if (!clearback) {
                if (viewModel.dualEnabled) {
                    // Tapping the window that is already selected toggles split mode instead of
                    // moving the focus.
                    viewModel.isSplitMode = !viewModel.isSplitMode;
                    if (channelLabel != null)
                        channelLabel.setText(viewModel.isSplitMode ? R.string.original_image : R.string.split_screen);
                    // Pos1F windows come in pairs: a sub window pairs with the window before it,
                    // and a main window with the one after it.
                    int i = info.isSub() ? newIndex - 1 : newIndex + 1;
                    if (viewModel.isSplitMode) {
                        updateRecordButtons(viewModel.cameraStatus[newIndex], newIndex, info);
                        updateRecordButtons(viewModel.cameraStatus[i], i, viewModel.getDevice(i));
                    } else {
                        int tempIndex = info.isSub() ? i : newIndex;
                        // In merged mode, the record button on the main window shows recording
                        // when either channel of the pair is recording.
                        if (viewModel.cameraStatus[newIndex] == 1 || viewModel.cameraStatus[i] == 1) {
                            updateRecordButtons(1, tempIndex, viewModel.getDevice(tempIndex));
                        }
                    }
                    int tempIndex = info.isSub() ? newIndex - 1 : newIndex;
                    // Audio on the main window of the pair is turned on only in split mode, and
                    // the window is highlighted only when merged.
                    viewModel.getChannelManager().getChannel(tempIndex).setAudioEnabled(viewModel.isSplitMode);
                    binding.videoGroup.getVideoItem(tempIndex).setSelectedState(!viewModel.isSplitMode);
                }
            }
        }
        // Single-channel devices, or any device when dual mode is off, simply toggle live
        // playback. Pos1K devices always take the multi-channel path.
        if ((!viewModel.isMultiChannel(info) && !Constant.isPos1HIRorE(info) && !Constant.isSpecialIpcModel(info)
                || !viewModel.dualEnabled) && !Constant.isPos1K(info)) {
            toggleLivePlayback();
            return;
        }
        boolean visiable = viewModel.isStreamSupported(viewModel.currentIndex);
        if (binding.videoGroup.gridMode) {
            if (!clearback || (binding.videoGroup.deviceType == 1 && viewModel.isMultiChannel(info))) {
                binding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.GONE);
                if (!viewModel.getDevice(viewModel.currentIndex).isSub()) {
                    binding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex + 1, visiable).setVisibility(View.GONE);
                }
                syncLinkedChannels(info, newIndex);
                storeVideoSize(info, newIndex);
                binding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.VISIBLE);
            }
            binding.videoGroup.relayoutAll();
        } else {
            binding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.GONE);
            if (!viewModel.getDevice(viewModel.currentIndex).isSub()) {
                binding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex + 1, visiable).setVisibility(View.GONE);
            }
            binding.videoGroup.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
            binding.videoGroup.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.GONE);
            syncLinkedChannels(info, newIndex);
            storeVideoSize(info, newIndex);
            viewModel.audioReady = binding.videoGroup.isDualVideo();
            binding.videoGroup.post(() -> resetCacheTime());
        }
        applyUiState();
        // A main device passes the window after newIndex, and a sub device passes newIndex itself.
        updateSelectedWindow(viewModel.currentDevice.isSub() ? newIndex : newIndex + 1);
        updateMainStreamMark(viewModel.currentIndex);
    }


    public final void scheduleHideControls() {
        if (!controlsVisible && !binding.videoGroup.ctrlBarOverflow) return;
        // This clears every pending callback on the shared handler, not just the hide timer, so it
        // also drops a PTZ command still waiting from handleChannelSwitch; the 5 s countdown
        // restarts on each call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is checked again because the panel state may have changed during the 5 s
                // wait.
                if (!controlsVisible && !binding.videoGroup.ctrlBarOverflow) return;
                binding.controlBarLayout.setVisibility(View.GONE);
            }
        }, 5000);
    }

    public final void updateBatteryInfo(Integer currentIndex, Object o) {
        DeviceInfo deviceInfo = viewModel.getDevice(currentIndex);
        if (o != null && !deviceInfo.isSub() && (Constant.isPos1Special(deviceInfo) || Constant.hasBit10Bit3(deviceInfo))) {
            int[] batteryInfo = (int[]) o;
            deviceInfo.setCurrBattery(batteryInfo[0]);
            // The sub-device battery is read from index 2 only when the array has at least three
            // entries.
            if (batteryInfo.length >= 3) {
                deviceInfo.setSubCurrBattery(batteryInfo[2]);
            }
            EventBus.getDefault().post(new EventMessage(100, deviceInfo));
            AppVersion appVersion = AppInfo.appVersion;
            // The low-battery tip appears at or below 20% only while not playing and only when the
            // app version allows it. Other Pos1Q cases fall through to the Pos1Five check.
            if (Constant.isPos1Q(deviceInfo) && !viewModel.playing && deviceInfo.getCurrBattery() <= 20 && appVersion != null && appVersion.canShowPortLowPowerTip()) {
                binding.funcLayout.addCloseTip();
            } else if (Constant.isPos11Five(deviceInfo)) {
                // Talk and record stay enabled only above 15% battery. The last argument is true
                // only when that state differs from the stored lowBatteryFlags entry, so
                // currentIndex must be below 7.
                setChannelEnabledState(deviceInfo.getCurrBattery() > 15, currentIndex, deviceInfo.getCurrBattery() > 15 != lowBatteryFlags[currentIndex]);
            } else binding.funcLayout.removeCloseTipView();
        }
        if (!deviceInfo.isSub()) {
            binding.videoGroup.getVideoItem(currentIndex).setBatteryInfo((int[]) o, 0, Constant.isDualModeDevice(deviceInfo) && !AppConfig.updateFlag(), Constant.hasBit27Bit1(viewModel.currentDevice));
        }
    }

    public final void hideControlPanels() {
        if (binding.lampControlView.isShowing) {
            binding.lampControlView.hide();
        } else {
            binding.funcSortView.updateFlag();
            binding.lightPanel.reset();
            binding.lampControlView.show();
        }
    }

    public final void updateDataFlowRate(Object data, int currentIndex) {
        // Sub windows do not show the data rate, and it is set only in dual mode.
        if (viewModel.getDevice(currentIndex).isSub()) return;
        if (viewModel.dualEnabled) binding.videoGroup.getVideoItem(currentIndex).setDataFlowRate((Integer) data);
    }

    public final void toggleRecording(boolean fullScreen) {
        // A window flagged for low battery shows the dialog and never starts a talk.
        if (!lowBatteryFlags[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }
        if (DeviceAuthManager.getInstance().checkLevel2Notify(this, viewModel.currentDevice, true)) {
            if (!EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO")) {
                requestAudioPermission();
            } else if (viewModel.getCurrentPlayer().isPlaying() && viewModel.isPlayerAlive) {
                int actualIndex = viewModel.currentIndex;
                // A sub channel talks through its main window. A second call stops a talk that is
                // already streaming.
                if (viewModel.currentDevice.isSub()) actualIndex = viewModel.currentDevice.getMainIndex();
                if (viewModel.getChannelManager().getChannel(actualIndex).isStreaming())
                    viewModel.resetStreamFor(actualIndex);
                else viewModel.startTalk(actualIndex, fullScreen);
            }
        }
    }


}
