package com.brivotec;

import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.util.action.CommonAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.viewmodel.VideoWatchViewModel;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import syroMex.Interface.PlayerWrapper;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {
    public VideoWatchViewModel viewModel;
    public ActivityVideoWatchBinding binding;
    public Disposable countdownDisposable;
    /**
     * One low-battery flag per channel, indexed by viewModel.currentIndex in every gate below, so
     * a current index of 7 or more throws ArrayIndexOutOfBoundsException.
     */
    public boolean[] batteryOk = {true, true, true, true, true, true, true};
    public int screenWidth, screenHeight;
    public long lastUpdateTime;
    public VideoSelectCtrl selectCtrl;

    public final long[] pressTimes = new long[5];
    /**
     * 当前频道的录制状态
     */
    public volatile int recordState = 1;

    /**
     * The talk, H.265 and marker resets run before the null check, so they apply even to a channel
     * without a player.
     */
    public void stopChannel(int index, boolean keepBottomBar) {
        viewModel.talkSpeakerOn = false;
        viewModel.flagH265 = true;
        MediaController player = viewModel.getChannelManager().getPlayer(index);
        binding.videoGroupLayout.setMarkerPointsVisible(false);
        if (null == player) {
            return;
        }
        cancelCountdown();
        player.takeSnapshot(false, "");
        viewModel.destroyReplay(index, false);
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        List<String> disconnected = new ArrayList<>();
        // Stream stop and SIM-card upload happen only for a channel that was playing.
        if (player.isPlaying()) {
            if (Constant.isPos7One(deviceInfo)) {
                disconnected.add(deviceInfo.getIpcId());
            }
            // Only main devices are told to stop, and only while PlayerWrapper.sClient is null.
            // For call-allowed devices a missing P2P task means nothing is sent.
            if (!deviceInfo.isSub() && PlayerWrapper.sClient == null) {
                if (Constant.isCallAllowed(deviceInfo)) {
                    HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(deviceInfo.getIpcId());
                    if (task != null) {
                        task.sendStopStream();
                    }
                } else {
                    MediaAction.setStreamUrl(this,
                            viewModel.getDevice(index),
                            viewModel.getChannelManager().getStreamInfo(index).getQuality(),
                            viewModel.getChannelManager().getStreamInfo(index).getStreamUrl());
                }
            }
            if (index == viewModel.currentIndex) {
                player.pauseSound();
                updateSoundState(false);
            }
        }
        // The list holds at most one id, so the upload runs only for a playing Pos7One device.
        if (!disconnected.isEmpty()) {
            CommonAction.uploadSimCards(this, disconnected);
        }
        // A null connecting value counts as not connecting, so the play icon is shown.
        if (!(null != viewModel.connectingLiveData.getValue() && viewModel.connectingLiveData.getValue())) {
            if (index < viewModel.getChannelManager().getPlayers().size()) {
                binding.videoGroupLayout.setPlayIconVisible(index, View.VISIBLE);
            }
        }
        binding.videoGroupLayout.showLoading(index, View.GONE);
        // Only the current channel updates play state and the full-screen button.
        if (index == viewModel.currentIndex) {
            viewModel.updatePlayState(true, index);
            binding.fullScreenBinding.playButton.setImageResource(R.mipmap.ic_play_f);
            binding.fullScreenBinding.playButton.setEnabled(true);
        }
        binding.videoGroupLayout.getVideoView(index).setFakeGmsSecondTvVisible(false);
        binding.videoGroupLayout.getVideoView(index).setFakeGmsSecondText("");
    }

    public IncludeDualCameraBarBinding dualCameraBarBinding;

    public final void onPtzModeClick(View i) {
        viewModel.retryType = 3;
        retryLoading();
    }

    /**
     * 低电量时提示，否则切换当前通道的声音开关。
     */
    public final void onToggleMuteClick(View v) {
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        EventTracker.getInstance().trackTfVideoEnd();
        MediaController player = viewModel.getCurrentPlayer();
        if (null != player && player.isPlaying()) {
            if (DeviceAuthManager.getInstance().hasControlRight(this, viewModel.currentDevice)) {
                // Alarm voice value 1 means on, so this flips it. Nothing happens unless the
                // player is playing and the user has control rights.
                viewModel.setAlarmVoice(!(viewModel.alarmVoiceOn[viewModel.currentIndex] == 1));
            }
        }
    }

    public long gmtTimestamp;

    public final void hideBrightnessSlider() {
        // A call within 3000 ms of the panel opening is ignored.
        if (System.currentTimeMillis() - gmtTimestamp > 3000) {
            findViewById(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
        }
    }


    public final void updateLightMode(int lightIcon, int playIcon, boolean needCheckTime) {
        // With needCheckTime set, the update is skipped unless at least 3000 ms have passed since
        // lastUpdateTime, which this method never writes.
        if (System.currentTimeMillis() - lastUpdateTime >= 3000 || !needCheckTime) {
            if (Constant.isPos1D(viewModel.currentDevice) || Constant.isPos2OneOrThree(viewModel.currentDevice)) {
                if (viewModel.currentIndex == playIcon) {
                    int light = R.mipmap.icon_light_mode_light_off;
                    int playControl = R.drawable.icon_play_ver_light4;
                    // 0 maps to auto, 1 to on, 3 to close; any other value, such as 2, keeps the
                    // light-off icons.
                    if (lightIcon == 0) {
                        light = R.mipmap.icon_light_mode_auto;
                        playControl = R.drawable.icon_play_ver_light3;
                    } else if (lightIcon == 1) {
                        light = R.mipmap.icon_light_mode_light_on;
                        playControl = R.drawable.icon_play_ver_light2;
                    } else if (lightIcon == 3) {
                        light = R.mipmap.icon_light_mode_close;
                        playControl = R.drawable.icon_play_ver_light1;
                    }
                    binding.funcLayout.setItemIcon(4, light);
                    if (ctrlBarAdapter != null) {
                        // Simple and classic styles show the light-mode icon; other styles show
                        // the play-control drawable. The same rule applies to the landscape bar
                        // and the yaotou bar.
                        ctrlBarAdapter.setItemValue(
                                4,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl
                        );
                        binding.landscapeCtrlBar.updateItemIcon(4,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl);

                    }
                    if (yaotouBarBinding != null) {
                        yaotouBarBinding.light.setCompoundDrawablesWithIntrinsicBounds(0,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl,
                                0, 0);
                    }
                }
            }
            viewModel.getCurrentInfo().setLightMode(lightIcon);
            if (panoramaBarBinding != null) {
                // The text shows only for panorama Pos2OneOrThree devices with a light mode of 0
                // or more; -1 hides it.
                if (Constant.isPanoramaCamera(viewModel.currentDevice) && viewModel.getCurrentInfo().getLightMode() > -1 && Constant.isPos2OneOrThree(viewModel.currentDevice)) {
                    panoramaBarBinding.lightModeText.setVisibility(View.VISIBLE);
                } else {
                    panoramaBarBinding.lightModeText.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void reloadVideoState() {
        viewModel.toggleMotion();
    }

    /**
     * 按设备类型刷新方向键和变焦控件。
     */
    public final void updatePtzControls() {
        int layoutRes;
        if (Constant.isPos4ThreeWithVersion(viewModel.currentDevice)) {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_landscape_ptz_3 : R.drawable.bg_ctr_direction_ud;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.GONE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.GONE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.VISIBLE);
        } else if (Constant.isPos4Two(viewModel.currentDevice)) {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_landscape_ptz_2 : R.drawable.bg_ctr_direction_lr;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.GONE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.GONE);
        } else {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_ptz_landscape : R.drawable.bg_ctr_direction;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.VISIBLE);
        }

        // This overrides the drawable chosen above but keeps that branch's visibility settings.
        if (Constant.isPos5Six(viewModel.currentDevice)) {
            layoutRes = R.drawable.img_play_ptz_landscape_speed;
        }

        binding.fullScreenBinding.directionPad.setBackgroundResource(layoutRes);
        // Zoom and select-all controls are shown only for Pos4FourFive devices.
        boolean part1 = Constant.isPos4FourFive(viewModel.currentDevice);
        binding.fullScreenBinding.normalZoomTv.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.scaleBar.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.sensorZoomText.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.selectAllText.setVisibility(part1 ? View.VISIBLE : View.GONE);
    }


    /**
     * 按 16:9 计算高度，再乘以 2
     */
    public final int getPreviewHeight() {
        // Integer 16:9 height, doubled after truncation, so the result is always even. Example:
        // screenWidth 1080 gives 1080/16 = 67.5, times 9 = 607.5, cast to 607, times 2 = 1214.
        return (int) ((screenWidth / 16.0f) * 9.0f) * 2;
    }


    public IncludeRecyclerViewBinding recyclerViewBinding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public int hdLabelRes;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;

    /**
     * 抓拍命令
     */
    public final void captureSnapshot() {
        String filePath = FileUtil.getSnapshotPath(this, true);
        viewModel.getCurrentPlayer().takeSnapshotFlagged(false, filePath);
    }

    public int lastSelectedIndex;
    public int pendingVideoIndex;


    public final void openPlayback() {
        EventTracker.getInstance().trackPageView();
        viewModel.startPlayback();
    }


    public TxtModePopup linkagePopup;

    /**
     * 配置联动
     */
    public final void onLinkageClick(View view) {
        if (!DeviceAuthManager.getInstance().checkAccess(this, viewModel.currentDevice, true)) {
            return;
        }
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        EventTracker.getInstance().trackCloudBuyFree();
        // Access is checked before battery. The popup is built once and reused; each value pairs
        // by position with its string.
        if (null == linkagePopup) {
            int[] linkage = new int[]{R.string.turn_on_linkage, R.string.close_linkage};
            int[] linkageValue = new int[]{
                    1, // 开启联动
                    0, // 关闭联动
            };
            linkagePopup = (TxtModePopup) new TxtModePopup(this, linkage, linkageValue).createPopup();
            linkagePopup.setListener(i -> selectChannel(linkageValue, i));
        }
        // Selection is refreshed from the current linkage value on every show.
        linkagePopup.selectValue(viewModel.getLinkageValue());
        // Shown above the anchor, offset by dp_15 pixels.
        linkagePopup.showAtAnchorView(view, 1, 0, 0, -getResources().getDimensionPixelSize(R.dimen.dp_15));
    }


    public IncludePanoramaBarBinding panoramaBarBinding;
    /**
     * enable true always hides the panel; otherwise the panel toggles. The seek listener is
     * reattached on every call, including hides.
     */
    public final void toggleRecyclerPanel(boolean enable ) {
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        binding.brightnessSeekBar.setOnRangeChangedListener(brightnessSeekListener);
        EventTracker.getInstance().trackFeatureClick();
        if(enable){
            binding.brightnessPanel.setVisibility(View.GONE);
            return;
        }
        if (binding.brightnessPanel.getVisibility() == View.VISIBLE) {
            binding.brightnessPanel.setVisibility(View.GONE);
        } else {
            updateControlPanel(true);
            binding.brightnessPanel.setVisibility(View.VISIBLE);
            // Starts the 3000 ms window that hideBrightnessSlider waits out.
            gmtTimestamp = System.currentTimeMillis();
            scheduleDelayedReset();
        }
    }

    public final void showToastIfResumed(String text) {
        // Outside RESUMED the toast is dropped, not queued.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            ToastUtil.show(getApplication(), text);
        }
    }

    public final void highlightTab(int videoTab) {
        final int colorPrimary = ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary);
        final int colorWhite = ContextCompat.getColor(this, com.hw.ad.R.color.white);
        // Tabs 1 to 3 match mainIndex, mainIndex+1 and mainIndex+2; the matching tab gets the
        // primary border, and a videoTab outside that range leaves all three white.
        binding.fullScreenBinding.cameraTab1.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() ? colorWhite : colorPrimary);
        binding.fullScreenBinding.cameraTab2.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() + 1 ? colorWhite : colorPrimary);
        binding.fullScreenBinding.cameraTab3.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() + 2 ? colorWhite : colorPrimary);
    }

    public final void setTouchListener() {
        recyclerViewBinding.ctrlBarList.setOnTouchListener((v, event) -> {
            return onCtrlBarTouch(v, event);
        });
    }

    @Override
    public void onSolarStop() {
        scheduleHideControls();
    }

    public final void refreshPlayControls() {
        EventTracker.getInstance().trackCloudPause();
        // GONE and INVISIBLE both count as hidden; showing the bar schedules its hide after 10000
        // ms.
        if (!viewModel.currentDevice.isSub() && Constant.hasBit14Bit3(viewModel.currentDevice)) {
            if (binding.rolldoorBar.getVisibility() != View.GONE && binding.rolldoorBar.getVisibility() != View.INVISIBLE) {
                binding.rolldoorBar.setVisibility(View.INVISIBLE);
            } else {
                binding.rolldoorBar.setVisibility(View.VISIBLE);
                binding.rolldoorBar.getHandler().postDelayed(() -> hideRolldoorBar(), 10000);
            }
        }

        // Roll-door main devices never get the camera switch bar or the PTZ bar here.
        boolean rolldoorDevice = Constant.hasBit14Bit3(viewModel.currentDevice) && !viewModel.currentDevice.isSub();
        if (binding.videoGroupLayout.singleMode && !rolldoorDevice) {
            binding.fullScreenBinding.cameraSwitchBar.setVisibility(View.VISIBLE);
        } else if (!binding.videoGroupLayout.isDualVideo() && hasAnyFeature() && !Constant.isPos1Q(viewModel.currentDevice)) {
            if (!Constant.hasBit14Bit3(viewModel.currentDevice)) {
                togglePtzBar();
            }
        } else if (viewModel.loadingFlags[viewModel.currentIndex] == 1) {
            updateControlPanel(false);
        } else {
            if (viewModel.zoomType[viewModel.currentIndex] < 0) {
                viewModel.loadDeviceSettings();
            } else {
                updateControlPanel(false);
            }
        }
    }

    /**
     * 设置频道4G信号
     */
    public final void setTv4GSignalText(Object data, int index) {
        // data must be a String or null; anything else throws ClassCastException.
        binding.videoGroupLayout.getVideoView(index).getTv4GSignal().setText((String) data);
    }

    public final void updateRecordButtons(int manualRecord, int index, DeviceInfo selectDevice) {
        // Mode 0 hides all three record views. A panorama device only shows the pan record view
        // and leaves the others as they were.
        viewModel.manualRecordMode = manualRecord;
        if (manualRecord == 0) {
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
            binding.videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.GONE);
        } else if (Constant.isPanoramaCamera(selectDevice)) {
            binding.videoGroupLayout.getVideoView(index).setPanRecordVisible(View.VISIBLE);
        } else if (Constant.isPos1Q(selectDevice) && recordState == 1) {
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.VISIBLE);
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        } else {
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.VISIBLE);
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.GONE);
        }
        refreshRecordUi();
    }


    public CalibrationProgressDialog calibrationDialog;

    public final void onConfirmDialogDismiss(DialogInterface dialog) {
        // The channel is refreshed before all channels are stopped.
        viewModel.refreshChannel(viewModel.currentIndex, true);
        viewModel.stopAll();
    }

    /**
     * Returns the first extra device that isMultiChannel rejects; null when the list is empty or
     * every entry is multi-channel.
     */
    public final DeviceInfo findFirstOnlineDevice() {
        for (DeviceInfo info : viewModel.extraDevices) {
            if (viewModel.isMultiChannel(info)) {
                continue;
            }
            return info;
        }
        return null;
    }

    public IncludeYaotouBarBinding yaotouBarBinding;

    public final void updateLockIcon(int ctlStatus) {
        if (viewModel.currentIndex == ctlStatus) {
            // The tag caches the last applied homeCtlStatus, so images are set only when the
            // status changes; a null tag forces the first update. yaotouBarBinding must be
            // non-null here.
            Object tag = yaotouBarBinding.lockIcon.getTag();
            int homeCtlStatus = viewModel.getCurrentInfo().getHomeCtlStatus();
            if (tag == null || homeCtlStatus != (int) tag) {
                // Status 1 shows the unlocked icon; every other value shows locked.
                int icon = homeCtlStatus == 1 ? R.mipmap.switch_unlocked : R.mipmap.switch_locked;
                AppUtils.setImage(yaotouBarBinding.lockIcon, icon);
                binding.fullScreenBinding.trackLocationView.setImageResource(homeCtlStatus == 1 ? R.mipmap.switch_unlocked : R.mipmap.switch_locked);
                yaotouBarBinding.lockIcon.setTag(homeCtlStatus);
                binding.fullScreenBinding.trackLocationView.setTag(homeCtlStatus);
            }
        }
    }

    /**
     * 通道的渲染器为空时，用新的 GLSurfaceView 替换原来的
     */
    public final void reattachSurface(SmaintVideoView info, int index) {
        // Any exception, including a missing surface view or player, is swallowed, leaving the old
        // view in place.
        try {
            GLSurfaceView videoInstance = info.getSurfaceView();
            videoInstance.getRenderMode();
            MediaController session = viewModel.getChannelManager().getPlayer(index);
            if (null == session.getRenderer()) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) videoInstance.getLayoutParams();
                // Plain LayoutParams keep only width and height; margins or gravity on the old
                // params are not carried over.
                ViewGroup.LayoutParams newLp = new ViewGroup.LayoutParams(params.width, params.height);
                GLSurfaceView video = new GLSurfaceView(videoInstance.getContext());
                video.setVisibility(videoInstance.getVisibility());
                ViewGroup parent = (ViewGroup) videoInstance.getParent();
                int index1 = parent.indexOfChild(videoInstance);
                parent.removeView(videoInstance);
                // Re-adding at the same child index keeps the z-order among siblings.
                parent.addView(video, index1, newLp);
                info.setSurfaceView(video);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onTouchDown() {
        // Interaction is reported before any gate. The gates then run in order: talk enabled,
        // audio permission, battery.
        ActivityHelper.notifyInteraction(this);
        if (!viewModel.talkEnabled) {
            return;
        }
        if (!EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO")) {
            requestAudioPermission();
            return;
        }
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        viewModel.startHalfSpeak();
    }

    public final void onPlaybackTick(long timestamp) {

    }
}
