package com.brivotec;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.operation.floatview.FloatViewManager;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频监控界面
 */

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public VideoWatchViewModel viewModel;
    public boolean muted;
    public float brightness;
    public int infraredOnResId;
    public int authState;
    public boolean showCacheCount;
    public final long[] channelStartTimes = new long[5];
    public ActivityVideoWatchBinding binding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludeMoveScreenBinding moveScreenBinding;
    public boolean[] channelEnabled = new boolean[]{true,true,true,true,true,true,true};
    public TextView infoText;
    public int pendingIndex;
    public Bundle extras;
    public long gmtTimestamp;

    /**
     * Moves the device at position slotA of extraDevices into window slotB. An out-of-range slotA
     * or a negative slotB returns with nothing changed. If either device is multi-channel, the
     * target snaps to the pair 0/1 or 2/3 and pairedSlot is the pair's second window. Otherwise
     * pairedSlot stays -1 and only one window changes.
     */
    public final void switchDeviceWindow(int slotA, int slotB) {
        if (slotA >= viewModel.extraDevices.size() || slotB < 0) {
            return;
        }

        DeviceInfo deviceA = (DeviceInfo) viewModel.extraDevices.get(slotA);
        DeviceInfo deviceB = viewModel.getDevice(slotB);

        int pairedSlot;

        if (!viewModel.isMultiChannel(deviceA) && !viewModel.isMultiChannel(deviceB)) {
            bindChannel(slotB, deviceB, slotA);
            pairedSlot = -1;
        } else {
            // 多通道设备占用相邻的两个窗口：0/1 或 2/3
            if ((deviceB != null && !viewModel.isMultiChannel(deviceB) || slotB != 3) && slotB != 2) {
                slotB = 0;
            } else {
                slotB = 2;
            }
            pairedSlot = slotB + 1;

            // Both windows of the pair go to bindChannel before being overwritten; only the first
            // gets slotA, the second gets -1.
            if (viewModel.getDevice(slotB) != null) {
                bindChannel(slotB, viewModel.getDevice(slotB), slotA);
            }
            if (viewModel.getDevice(pairedSlot) != null) {
                bindChannel(pairedSlot, viewModel.getDevice(pairedSlot), -1);
            }
        }

        // This overwrites the mapping for slotB, so every getDevice(slotB) read that needs the old
        // occupant must stay above this line.
        viewModel.getChannelManager().putDevice(slotB, deviceA);

        DeviceInfo subDevice;

        if (pairedSlot != -1) {
            if (viewModel.isMultiChannel(deviceA)) {
                // A multi-channel device fills the second window with its own sub-device on
                // channel 1. A single-channel device takes findFirstOnlineDevice() instead.
                subDevice = deviceA.getSubDeviceInfo(this, slotB);
                subDevice.setChannel(1);
            } else {
                subDevice = findFirstOnlineDevice();
            }

            // With nothing to show, the second window is unmapped and drawn as a placeholder:
            // blank name, no loading or play icon, default cover.
            if (subDevice == null) {
                viewModel.getChannelManager().getDeviceMap().remove(Integer.valueOf(pairedSlot));
                binding.multiView.getVideoView(pairedSlot).setIpcName(" ");
                binding.multiView.setLoadingVisibility(pairedSlot, View.GONE);
                binding.multiView.setPlayIconVisibility(pairedSlot, View.GONE);
                binding.multiView.getVideoView(pairedSlot).getCoverIv().setVisibility(View.VISIBLE);
                binding.multiView.getVideoView(pairedSlot).getCoverIv().setImageResource(R.drawable.bg_temp_video);
            } else {
                // 已放入窗口的设备从待选列表中移除
                int idx = viewModel.extraDevices.indexOf(subDevice);
                if (idx >= 0 && idx < viewModel.extraDevices.size()) {
                    viewModel.extraDevices.remove(idx);
                    viewModel.extraDeviceNames.remove(idx);
                }
                viewModel.getChannelManager().putDevice(pairedSlot, subDevice);
                saveSnapshot(pairedSlot);
                binding.multiView.getVideoView(pairedSlot).setIpcName(subDevice.getDisplayName());
            }

            resetChannelView(pairedSlot);
        } else {
            subDevice = null;
        }

        resetChannelView(slotB);
        viewModel.currentDevice = deviceA;
        // The old window is deselected while currentIndex still holds the old value. It is
        // reassigned only below, so swapping these steps would deselect the new window.
        binding.multiView.setWindowSelected(viewModel.currentIndex, false);
        binding.multiView.setWindowSelected(slotB, true);
        binding.multiView.setCurrentWindow(slotB);
        binding.multiView.setImageStitching(Constant.isPos1F(viewModel.currentDevice));
        viewModel.currentIndex = slotB;
        binding.multiView.getVideoView(slotB).setIpcName(viewModel.currentDevice.getDisplayName());

        refreshChannelView(slotB);
        if (pairedSlot != -1) {
            refreshChannelView(pairedSlot);
        }

        applyUiState();
        saveSnapshot(viewModel.currentIndex);
        viewModel.refreshDisplay();

        // Only a non-sub device has its stream reloaded; a sub-device just shows the play icon
        // with loading hidden.
        if (subDevice != null && !subDevice.isSub()) {
            viewModel.reloadStream(pairedSlot, subDevice);
        } else if (subDevice != null) {
            binding.multiView.setPlayIconVisibility(pairedSlot, View.VISIBLE);
            binding.multiView.setLoadingVisibility(pairedSlot, View.GONE);
        }
    }

    public final void updateInfraredLight() {
        boolean supportTalking = isTalkAvailable();
        yaotouBarBinding.infraredLight.setVisibility(supportTalking ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.infraredIv.setVisibility(supportTalking ? View.VISIBLE : View.GONE);

        // The hon_wi label is used only when useHonWiLabel is on and the current device is not
        // isPos8One.
        boolean hideHongWaiText = Constant.useHonWiLabel() && !Constant.isPos8One(viewModel.currentDevice);
        yaotouBarBinding.infraredLight.setText(hideHongWaiText ? R.string.hon_wi : R.string.infrared_light);

        //根据当前状态获取Icon
        int iconRes = viewModel.getCurrentInfo() != null && viewModel.getCurrentInfo().getHongWai() != 0L ? infraredOnResId : authState;
        AppUtils.setTopIcon(yaotouBarBinding.infraredLight, iconRes);

    }

    public void stopChannel(int channel) {
        MediaController controller = viewModel.getChannelManager().getPlayer(channel);
        if (controller != null) {
            controller.pause();
        }

        setChannelPlaying(channel, false);
        MediaAction.stopStreams(true);
    }

    public void updateCacheCount(int channel, Object cacheValue) {
        SmaintVideoView view = binding.multiView.getVideoView(channel);
        boolean visible = showCacheCount && viewModel.getChannelManager().isStreaming(channel);
        view.setVideoCacheCountVisible(visible ? View.VISIBLE : View.GONE);
        // cacheValue must be a Float holding tenths of a second, e.g. 25.0 shows "2.5s".
        view.setVideoCacheCount((Float) cacheValue / 10.0F + "s");
    }

    public final void handleDeviceOnline(int channel) {
        hideLoadingDialog();

        cancelCountdown();

        // While ispPlaying, only this channel stops; otherwise every video stops.
        if (viewModel.ispPlaying) {
            stopChannel(channel);
        } else {
            stopAllVideos(true);
        }

        DeviceInfo device = viewModel.getDevice(channel);
        // Only AP-mode devices continue. Off the camera's Wi-Fi, and without the fixed ip/"ap"
        // model match, the device's online type becomes 1.
        if (!Constant.isApModeDevice(device)) {
            return;
        }

        boolean connectedToIpcWifi = NetworkHelper.isIpcWifi(this);
        if (!connectedToIpcWifi) {
            connectedToIpcWifi = device.getIpcIp().equals("192.168.188.1") && device.getModel().equals("ap");
        }

        if (!connectedToIpcWifi) {
            device.setOnlineType(1);
        }
    }


    public final void clearBallMode() {
        stopCurrentStream();
        viewModel.ballMode = false;

    }

    public final void togglePtzPanel() {
        if (!DeviceAuthManager.getInstance().requireLevel3Strict(this, viewModel.currentDevice)) return;
        // channelEnabled has 7 entries, so currentIndex must be below 7; a disabled channel shows
        // the low battery dialog instead.
        if (!channelEnabled[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }

        EventTracker.getInstance().trackPlaybackError();

        if (binding.yunTaiView.isShowing) {
            binding.yunTaiView.hideYuntai();
            if (yaotouBarBinding != null) {
                AppUtils.setTopIcon(yaotouBarBinding.yuntai, R.mipmap.icon_player_ptz_normal);
            }
        } else {
            binding.starDanceLampControlView.hide();
            binding.funcSortView.hide();
            binding.yunTaiView.show2();
            if (yaotouBarBinding != null) {
                AppUtils.setTopIcon(yaotouBarBinding.yuntai, R.mipmap.icon_player_ptz_selected);
            }
        }
    }

    public final void saveSnapshot(int channel) {
        MediaController controller = viewModel.getChannelManager().getPlayer(channel);
        if (controller != null) {
            DeviceInfo deviceInfo = viewModel.getChannelManager().getBoundDevice(channel);
            // The cover file is named after the ipc id, giving one snapshot file name per device.
            controller.setTakePictureUrl(CoverCache.getCoverDir(this), deviceInfo.getIpcId() + ".jpg");
        }
    }

    public final void updateLightIcon() {
        long currentLight = viewModel.getCurrentInfo().getHongWai();

        // The tag caches the last applied value, so icons are reset only on change; the first
        // call, with a null tag, always applies. The tag must hold a Long.
        Long previousValue = (Long) yaotouBarBinding.infraredLight.getTag();
        if (previousValue == null || currentLight != previousValue) {

            int targetRes = currentLight == 0L ? authState : infraredOnResId;

            AppUtils.setTopIcon(yaotouBarBinding.infraredLight, targetRes);
            yaotouBarBinding.infraredLight.setTag(currentLight);

            binding.fullScreenBinding.infraredIv.setImageResource(targetRes);
            binding.fullScreenBinding.infraredIv.setTag(currentLight);

            // In dark or night style the off icon is tinted white. mutate() keeps the tint from
            // reaching other users of the same drawable.
            if (FeatureFlags2.isDarkStyle() || FeatureFlags2.isNightStyle()) {
                if (currentLight == 0L) {
                    int whiteColor = ContextCompat.getColor(VideoWatchActivity.this, com.hw.ad.R.color.white);
                    DrawableCompat.setTint(binding.fullScreenBinding.infraredIv.getDrawable().mutate(), whiteColor);
                }
            }
        }
    }

    /**
     * This acts only in full screen for multi-lens devices; otherwise the mark keeps its previous
     * visibility.
     */
    public final void updateMainStreamMark(int activeChannel) {
        if (binding.multiView.fullScreen && Constant.isMultiLensDevice(viewModel.currentDevice)) {
            DeviceInfo parentDevice = viewModel.getDevice(viewModel.currentDevice.getMainIndex());

            boolean isMainActive = Constant.isBasicSeriesOnline(parentDevice) && activeChannel == viewModel.currentDevice.getMainIndex();

            binding.fullScreenBinding.mainStreamMark.setVisibility(isMainActive ? View.VISIBLE : View.GONE);
        }
    }


    public final void openSmartDetectSettings() {
        if (checkStreamAllowed()) {
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putBoolean("hasMobileTrackingFun", true);
        Intent i = new Intent(VideoWatchActivity.this, SmartDetectPropSetting.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    public final void resetCacheTime() {
        onPlaybackTick(0L);
    }

    /**
     * The running action is cancelled before the new motor command; the panel hides 3000 ms later.
     */
    public final void startPtzMove(int direction) {
        binding.yunTaiView.stopCurrentAction();
        viewModel.controlMotor(direction);
        binding.yunTaiView.delayHide(3000);
    }

    /**
     * Every window bound to the same ipc id as channel gets the same flag, since one device can
     * fill two windows. Device map keys must lie within 0..6 to index channelEnabled. Controls are
     * retinted only for the current window, and only when the flag changed or force is set.
     */
    public final void setChannelEnabledState(boolean enabled, int channel, boolean force) {
        try {
            boolean previous = channelEnabled[channel];
            DeviceInfo targetDevice = viewModel.getDevice(channel);

            for (Map.Entry entry : (Set<Map.Entry>) viewModel.getChannelManager().getDeviceMap().entrySet()) {
                DeviceInfo current = (DeviceInfo) entry.getValue();
                if (!current.getIpcId().equals(targetDevice.getIpcId())) continue;

                int identifier = (Integer) entry.getKey();
                channelEnabled[identifier] = enabled;
            }

            if (channel == viewModel.currentIndex) {
                if (previous != enabled || force) {
                    binding.yunTaiView.setBtnEnable(channelEnabled[channel]);
                    binding.funcView.setFunEnable(channelEnabled[channel]);

                    if (yaotouBarBinding != null) {
                        tintTextState(enabled, yaotouBarBinding.siren);
                        tintTextState(enabled, yaotouBarBinding.alarmSound);
                        tintTextState(enabled, yaotouBarBinding.indicatorLight);
                        tintTextState(enabled, yaotouBarBinding.infraredLight);
                        tintTextState(enabled, yaotouBarBinding.yuntai);
                    }

                    if (dualCameraBarBinding != null) {
                        tintTextState(enabled, dualCameraBarBinding.sirenText);
                        tintTextState(enabled, dualCameraBarBinding.alarmSoundText);
                        tintTextState(enabled, dualCameraBarBinding.linkText);
                    }

                    if (ctrlBarAdapter != null) {
                        ctrlBarAdapter.setItemsEnabled(enabled);
                    }

                    tintIconState(enabled, binding.fullScreenBinding.sirenIv);
                    tintIconState(enabled, binding.fullScreenBinding.alarmSoundIv);
                    tintIconState(enabled, binding.fullScreenBinding.indicatorLightIv);
                    tintIconState(enabled, binding.fullScreenBinding.trackIv);
                    tintIconState(enabled, binding.fullScreenBinding.ptzIv);
                    tintIconState(enabled, binding.fullScreenBinding.brightnessIv);
                    tintIconState(enabled, binding.fullScreenBinding.infraredIv);
                    tintIconState(enabled, binding.fullScreenBinding.rollDoorIv);
                }
            }

        } catch (Exception exception) {
            // No operation on exceptions
        }
    }

    /**
     * The data type depends on the code: 118, 232 and 159 carry a String, 200004 an Integer, 234 a
     * ReqVideoInfo. A wrong type throws and the message is dropped by the catch.
     */
    @Subscribe
    public void eventBusSubScribe(EventMessage msg) {
        try {
            if (msg.getCode() == 100) {
                handleVideoInfo(msg.getData());
            } else if (msg.getCode() == 105) {
                for (DeviceInfo deviceInfo : (Collection<DeviceInfo>) viewModel.getChannelManager().getDeviceMap().values()) {
                    deviceInfo.setOnlineType(1);
                }
                for (DeviceInfo deviceInfo : (List<DeviceInfo>) viewModel.extraDevices) {
                    deviceInfo.setOnlineType(1);
                }
            } else if (msg.getCode() == 118) {
                String requestId = (String) msg.getData();
                if (viewModel.cloudRemainDays != null) {
                    // A non-null cloudRemainDays map records 30 for this id before the status
                    // refresh.
                    viewModel.cloudRemainDays.put(requestId, 30);
                }
                updateCloudStatus();
            } else if (msg.getCode() == 232) {
                String ipcId = (String) msg.getData();
                if (viewModel.currentDevice.getIpcId().equals(ipcId) && viewModel.currentDevice.getTFCardStatus() != -1) {
                    viewModel.currentDevice.setTFCardStatus(3);
                }
            } else if (msg.getCode() == 233) {
                updateCloudStatus();
            } else if (msg.getCode() == 200004) {
                int quality = (Integer) msg.getData();
                // The quality is skipped only when the device is quality-locked and both the new
                // and current values are positive.
                if (!Constant.isQualityLocked(viewModel.currentDevice) || quality <= 0 || viewModel.getCurrentInfo().getQuality() <= 0) {
                    viewModel.getCurrentInfo().setQuality(quality);
                    viewModel.getCurrentInfo().setStreamType(quality);
                    onQualityChanged(viewModel.currentIndex);
                }
            } else if (msg.getCode() == 159) {
                String closedId = (String) msg.getData();
                if (viewModel.currentDevice.getIpcId().equals(closedId)) {
                    viewModel.isDualCamera = false;
                }
            } else if (msg.getCode() == 234) {
                ReqVideoInfo reqVideoInfo = (ReqVideoInfo) msg.getData();
                // The parameters are written to the entry at mainIndex + 1, not at currentIndex.
                ReqVideoInfo current = viewModel.getChannelManager().getReqVideoInfo(viewModel.currentDevice.getMainIndex() + 1);
                current.setSps(reqVideoInfo.getSps());
                current.setPps(reqVideoInfo.getPps());
                current.setSubSsps(reqVideoInfo.getSubSsps());
                current.setSubPps(reqVideoInfo.getSubPps());
                current.setSecondMainSps(reqVideoInfo.getSecondMainSps());
                current.setSecondMainPps(reqVideoInfo.getSecondMainPps());
                current.setSecondSubSps(reqVideoInfo.getSecondSubSps());
                current.setSecondSubPps(reqVideoInfo.getSecondSubPps());
            } else if (msg.getCode() == 155) {
                // This acts only while this screen is on top, the current player is playing and
                // talkPending is set. Sub-devices check the main window's player. setCurrentIndex
                // is posted so it runs after this handler returns.
                if (ActivityStack.getInstance().getTopActivity() instanceof VideoWatchActivity && viewModel.getCurrentPlayer().isPlaying() && viewModel.talkPending) {
                    int playingChannel = viewModel.currentDevice.isSub() ? viewModel.currentDevice.getMainIndex() : viewModel.currentIndex;
                    if (viewModel.getChannelManager().getPlayer(playingChannel).isAudioRecording()) {
                        ToastUtil.showToastRes(R.string.has_hung_up);
                        binding.multiView.post(() -> setCurrentIndex(playingChannel));
                    }
                }
            } else if (msg.getCode() == 130) {
                finish();
            } else if (msg.getCode() == 145) {
                FloatViewManager.getInstance().refresh(this);
            } else if (msg.getCode() == 117) {
                viewModel.reloadDeviceInfo();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Each step is 0.1, capped at 1.0; anything below 0.1 becomes 0.05, so stepping down from 0.1
     * gives 0.05, not 0.
     */
    public final void adjustBrightness(int direction) {
        if (direction == 1) {
            brightness += 0.1;
        } else {
            brightness -= 0.1;
        }

        if (brightness > 1) {
            brightness = 1.0f;
        } else if (brightness < 0.1f) {
            brightness = 0.05f;
        }

        // brightness is already changed when this returns, so the next step starts from the new
        // value even though nothing was applied.
        if (!channelEnabled[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }

        AppPreferences.setScreenBrightness(brightness);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        getWindow().setAttributes(layoutParams);
        binding.brightnessSliderBar.setProgress(brightness * binding.brightnessSliderBar.getMaxProgress());

        gmtTimestamp = System.currentTimeMillis();
        scheduleDelayedReset();
    }

    public final void refreshChannelView(int slot) {
        DeviceInfo info = viewModel.getDevice(slot);
        SmaintVideoView view = binding.multiView.getVideoView(slot);
        // An empty window always passes false for the tip flag.
        view.showTip(null, 8, true, info != null && Constant.needsStatusTip(info));
    }

    public final void initTrackLocation() {
        // The track item and restored state from extras are added only for devices that support
        // track location.
        if (!Constant.supportsTrackLocation(viewModel.currentDevice)) return;

        yaotouBarBinding.track.setVisibility(View.VISIBLE);
        binding.trackLocationView.bind(binding, viewModel, this);
        binding.trackLocationView.restore(extras);
        binding.funcView.addItem(42, R.string.track_location_controller_text, R.mipmap.track_location_controller, false);
    }

}
