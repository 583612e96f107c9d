package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.AMapTrackReplayActivity;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.view.BootMaskView;
import com.hw.view.dialog.CountdownBottomSheetManager;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity
        implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks,
        VideoFuncLayout.OnItemActionListener {

    public static String lastStoppedIpcId = "";
    public VideoWatchViewModel viewModel;
    public long resumeTime;
    public long lastUpdateTime;
    public ActivityVideoWatchBinding binding;
    public PromotDialogManager promptDialogManager;
    public TextView alarmTextView;
    public TextView infoTextView;
    public long lastActionTime;
    public BootMaskView bootMaskView;
    public ResumeHelper resumeHelper;
    public int screenHeight;
    public Float[] videoSize = {720.0F, 480.0F};
    public boolean backFromOtherPage = false;
    public volatile int displayMode = 1;
    public int modeIndex = 0;
    public boolean restorePortrait = false;

    @Override
    public void onResume() {
        super.onResume();
        // Portrait (orientation value 1) is restored only when returning from another page with
        // the flag set. The flag is cleared so it happens once.
        if (backFromOtherPage && restorePortrait) {
            setRequestedOrientation(1);
            restorePortrait = false;
        }
        if (viewModel.getChannelManager() != null) {
            viewModel.getChannelManager().paused = false;
        }
        if (resumeHelper != null) {
            resumeHelper.onResume();
        }
        resumeTime = System.currentTimeMillis();
        // This static field holds a device id only between onStop and the next onResume. It
        // outlives the activity instance.
        lastStoppedIpcId = "";
        // Devices that are neither linked-lens nor battery always restart playback here. For those
        // that are, the playback manager is reset, and play restarts only when not returning from
        // another page.
        if (!Constant.isLinkedLensDevice(viewModel.currentDevice) && !Constant.isBatteryDevice(viewModel.currentDevice)) {
            startPlay();
        } else {
            PlaybackManager.getInstance().reset();
            if (!backFromOtherPage) {
                startPlay();
            }
        }
        if (viewModel.needFullReload) {
            viewModel.reloadAll();
        } else if (viewModel.getChannelManager() != null) {
            // 逐个通道重新请求视频流
            for (Map.Entry entry : (Set<Map.Entry>) viewModel.getChannelManager().getChannelMap().entrySet()) {
                // The request time and sent flag are shared by all channels, so they are reset
                // before each channel's request.
                viewModel.requestTime = 0L;
                viewModel.requestSent = false;
                viewModel.requestStream(1, (Integer) entry.getKey());
            }
        }
        // This is cleared last because the orientation and playback checks above read it.
        backFromOtherPage = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null && viewModel.currentDevice != null) {
            lastStoppedIpcId = viewModel.currentDevice.getIpcId();
        }
    }

    /**
     * Flips dual-video first, then shows or hides the partner view to match the new state. For
     * multi-stream or same-id dual devices, every other channel with the same ipc id follows.
     * Otherwise a main at index 2 pairs with 3, and a non-linked sub at 3 pairs with 2.
     */
    public final void syncLinkedChannels(DeviceInfo fromInfo, int index) {
        binding.vSmaintMediaAMFL.setDualVideo(!binding.vSmaintMediaAMFL.isDualVideo());
        if ((Constant.isMultiChannelDevice(fromInfo) && !Constant.isSingleStreamDevice(fromInfo)) || Constant.isSameIdDualChannel(fromInfo)) {
            Map channelMap = viewModel.getChannelManager().getChannelMap();
            for (Object item : channelMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if ((Integer) entry.getKey() != index && ((DeviceInfo) entry.getValue()).getIpcId().equals(fromInfo.getIpcId())) {
                    ChannelPlayer para = viewModel.getChannelManager().getPlayer((Integer) entry.getKey());
                    View focusedChild = binding.vSmaintMediaAMFL.getVideoView((Integer) entry.getKey());
                    if (binding.vSmaintMediaAMFL.isDualVideo()) {
                        para.resumeRender();
                        focusedChild.setVisibility(View.VISIBLE);
                    } else {
                        para.pauseRender();
                        focusedChild.setVisibility(View.GONE);
                    }
                }
            }
            return;
        }
        // For a linked-lens sub, "other" stays at its own index, and the channel below it is
        // updated to false.
        boolean equals = Constant.isLinkedLensDevice(fromInfo);
        int other = index;
        if (fromInfo.isSub() && !equals) {
            other = index - 1;
        } else {
            if (!fromInfo.isSub()) {
                other = index + 1;
            } else {
                updateChannelState(index - 1, false);
            }
        }
        if (binding.vSmaintMediaAMFL.isDualVideo()) {
            // This assumes a player exists at the partner index. A missing one throws here.
            viewModel.getChannelManager().getPlayer(other).resumeRender();
            binding.vSmaintMediaAMFL.getVideoView(other).setVisibility(View.VISIBLE);
        } else {
            viewModel.getChannelManager().getPlayer(other).pauseRender();
            binding.vSmaintMediaAMFL.getVideoView(other).setVisibility(View.GONE);
        }
    }

    public final void openLinkageCalibration(int type) {
        if (Constant.supportsLinkageCalibration(viewModel.currentDevice) && !Constant.isCalibrationFixed(viewModel.currentDevice)) {
            // Clears quality state for the current channel and its partner before calibration. A
            // main at 0 resets entries 0 and 1 with downgraded = true. A sub at 1 resets 1 and 0
            // with downgraded = false.
            int index = viewModel.currentIndex;
            viewModel.qualityLevel[index] = -1;
            viewModel.qualityStep[index] = -1;
            viewModel.qualityDowngraded[index] = !viewModel.currentDevice.isSub();
            int target = viewModel.currentDevice.isSub() ? (viewModel.currentIndex - 1) : (viewModel.currentIndex + 1);
            viewModel.qualityLevel[target] = -1;
            viewModel.qualityStep[target] = -1;
            viewModel.qualityDowngraded[target] = !viewModel.currentDevice.isSub();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putInt("type", type);
        Intent intent = new Intent(this, LinkageCalibrationActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void onPlayStateChanged(boolean isPlaying) {
    }

    /**
     * 显示倒计时底部弹窗
     */
    public final void showLongWatchCountdown() {
       // The sheet cannot be closed from outside. Timeout, stop and dismiss all stop playback,
       // while continue only resumes it. The mute-reminder callback only logs.
       CountdownBottomSheetManager.getInstance().show(VideoWatchActivity.this, new CountdownBottomSheetManager.DialogOptions()
                .setTimeoutSeconds(20)
                .setTitle(getString(R.string.warm_tip))
                .setCancelText(getString(R.string.stop_play_video))
                .setCancelable(false)  // 禁用外部关闭
               .setCanceledOnTouchOutside(false)
               .setDimAmount(0.45f)

               .setMessageFormatter(new CountdownBottomSheetManager.TextFormatter() {
                   @Override
                   public String format(int remainingSeconds) {
                       return getString(R.string.long_time_watch_tip);
                   }
               })
               .setContinueFormatter(new CountdownBottomSheetManager.TextFormatter() {
                   @Override
                   public String format(int remainingSeconds) {
                       return String.format(getString(R.string.continue_play_video), String.valueOf(remainingSeconds));
                   }
               })
               .setOnTimeout(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "倒计时结束，自动停止播放");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setOnContinue(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "用户点击继续播放");
                       VideoWatchActivity.continuePlay(VideoWatchActivity.this);
                   }
               })
               .setOnStop(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "用户点击停止播放");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setOnMuteReminder(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "15分钟内不再提醒");
                   }
               })
               .setOnDismiss(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "弹窗被外部关闭");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setOnResult(new CountdownBottomSheetManager.ActionListener() {
                   @Override
                   public void onAction(CountdownBottomSheetManager.Action action) {
                       Log.d("Countdown", "最终结果: " + action.name());
                   }
               }));
    }

    @Override
    public void onnpnphwee(int requestCode, List perms) {
    }

    // AI控制提示展示
    public final void showAiControlTip() {
        // The AI control item (45) is shown only when all three capabilities are present.
        if (Constant.getAiAbility(viewModel.currentDevice) > 0
                && Constant.supportsAiTrace(viewModel.currentDevice) && Constant.supportsTraceSetting(viewModel.currentDevice)) {
            binding.funcMenuView.updateItem(45, R.string.ai_ctrl_1, R.mipmap.icon_live_trace_setting, false);
        }
    }

    // 对讲按钮状态更新
    public final void updateTalkButton() {
        // Any exception here, such as no player at the main index, leaves the buttons as they
        // were.
        try {
            if (!Constant.isTalkDisabled(viewModel.currentDevice)) {
                boolean isPressType = Constant.isPressToTalk(viewModel.currentDevice);
                ChannelPlayer player = viewModel.getChannelManager().getPlayer(viewModel.currentDevice.getMainIndex());
                // Label priority: video call, then press-to-talk, then talking, then the plain
                // talk text.
                int textRes = R.string.talk;
                if (Constant.isVideoCallDevice(viewModel.currentDevice)) {
                    textRes = player.isTalking() ? R.string.during_call : R.string.click_call;
                } else if (isPressType) {
                    textRes = R.string.press_talk;
                } else if (player.isTalking()) {
                    textRes = R.string.ipc_are_taking;
                }

                if (isPressType) {
                    binding.funcMenuView.updateItem(16, textRes, R.drawable.icon_player_talkback_normal, false);
                } else if (player.isTalking()) {
                    binding.funcMenuView.updateItem(2, textRes, R.drawable.animation_voice_pre, true);
                } else {
                    if (Constant.isVideoCallDevice(viewModel.currentDevice)) {
                        binding.funcMenuView.updateItem(2, textRes, R.drawable.icon_play_audio_call, false);
                    } else {
                        binding.funcMenuView.updateItem(2, textRes, R.mipmap.ic_speak_nor, false);
                    }
                }
                binding.fullScreenBinding.talkButton.setVisibility(View.VISIBLE);
                binding.fullScreenBinding.talkText.setVisibility(View.VISIBLE);
                binding.fullScreenBinding.talkText.setText(textRes);
            } else {
                // The full-screen talk controls are hidden only when the menu has more than one
                // row.
                if (binding.funcMenuView.getRows() > 1){
                    binding.fullScreenBinding.talkButton.setVisibility(View.GONE);
                    binding.fullScreenBinding.talkText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    // 获取半屏幕高度
    public final int getHalfScreenHeight() {
        // This truncates toward zero, so 1920 gives 960 and 1081 gives 540.
        return (int) (screenHeight * 0.5f);
    }

    // 打开流量商城
    public final void openTrafficShop(Object param) {
        // The prompt time is recorded on every call, even when param is not "buy" or no SIM info
        // exists. A null param fails the equals check.
        AppPreferences.setLastPromptTime(System.currentTimeMillis());
        if ("buy".equals(param)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("ipcName", viewModel.currentDevice.getIpcName());

           Map iccidAll = CloudManager.getInstance().getSimInfoMap();
            // The shop opens only when SIM info is cached for this device.
            if (iccidAll.containsKey(viewModel.currentDevice.getIpcId())) {
                // 传递当前设备的SIM卡信息
                bundle.putSerializable("deviceSimInfo", (DeviceSimInfo) iccidAll.get(viewModel.currentDevice.getIpcId()));
                Intent intent = new Intent(this, TrafficShopActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    // 显示星舞灯控制
    public final void showStarDanceLamp() {
        // Returns before init, so the lamp view and menu item stay untouched without permission or
        // support.
        if (!PermissionHelper.getInstance().checkFeaturePermission(this, viewModel.currentDevice, false)
                || !Constant.supportsStarDanceLamp(viewModel.currentDevice)) {
            return;
        }

        binding.lampControlView.init(binding, viewModel);
        binding.funcMenuView.updateItem(39, R.string.star_dance_lamp_control, R.mipmap.ic_stat_dance_lamp_control, false);
    }

    // 切换星舞灯控制显示
    public final void toggleStarDanceLamp() {
        if (binding.starDanceLampControlView.shown){
            binding.starDanceLampControlView.hide();
        }else {
            // Other panels are hidden first, so only the lamp panel is open after this.
            binding.funcSortView.hide();
            binding.controlPanel.hide();
            binding.starDanceLampControlView.show();
        }

    }

    // 显示设备不支持弹窗
    public final void showDeviceNotSupportedDialog(String downloadUrl) {

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.device_not_supported_2));
        builder.setCancelable(false);
        // "Next time" closes the activity rather than just the dialog.
        builder.setNegativeButton(getString(R.string.again_next_time), this::onExitConfirm);
        builder.setPositiveButton(getString(R.string.download_app), (dialog, which) -> {
            saveAndClose(downloadUrl, dialog, which);
        });

        builder.create().show();

    }

    // 切换模式
    public final void toggleMode() {
        ChannelPlayer player = viewModel.getCurrentPlayer();
        // The mode flips between 0 and 1 only while the current player is playing.
        if (player != null && player.isPlaying()) {
            int newMode = (modeIndex == 0) ? 1 : 0;
            viewModel.setSensorMode(newMode);
            updateModeIcon(newMode, viewModel.currentIndex, false);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    // 确认对话框的点击处理
    public final void onResetConfirm(DialogInterface dialog, int which) {
        viewModel.updateAlarmVoice();
        dialog.dismiss();
    }

    // 应用通道的缩放级别
    public final void applyZoomForChannel(int channel) {
        DeviceInfo info = viewModel.getDevice(channel);
        if (!info.isSub() && Constant.supportsSensorZoom(info)) {
            ReqVideoInfo vinfo = viewModel.getChannelManager().getVideoInfo(channel);
            if (vinfo != null) {
                // Zoom values arrive in tenths: a unit of 5 becomes 0.5. Max is divided by the
                // integer 10, so an integer value of 45 gives 4, while unit and current keep
                // fractions.
                binding.scaleBar.setScaleUnit(vinfo.getSensorZoomUnit() / 10.0F);
                binding.scaleBar.setMaxScale(vinfo.getSensorMaxZoom() / 10);
                binding.scaleBar.setCurScale(vinfo.getSensorCurZoom() / 10.0F);
            }
        }
    }

    // 设备信息更新回调
    public final void onDeviceInfoUpdated(Object param) {
        // A param that is not a DeviceInfo, or a different device, leaves everything unchanged.
        try {
            DeviceInfo info = (DeviceInfo) param;
            if (info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                boolean isAlarmVoiceOn = info.getIsAlarmVoiceOn();
                viewModel.currentDevice.setAlarmVoiceOn(isAlarmVoiceOn);
                int mainIndex = viewModel.currentDevice.getMainIndex();
                // This is stored at the main index as 1 for on and 0 for off.
                viewModel.alarmVoiceOn[mainIndex] = isAlarmVoiceOn ? 1L : 0L;
                updateAlarmVoiceIcon(mainIndex);
                viewModel.currentDevice.setIpcName(info.getIpcName());
                binding.titleText.setText(viewModel.currentDevice.getIpcName());
            }
        } catch (Exception e) {
        }
    }

    // 通道状态变化回调
    public final void onChannelStateChanged(int channel, Object param) {
        try {
            int state = (int) param;
            // Only the first state is taken while the slot holds -1. Later changes are ignored
            // until it is reset to -1. A non-Integer param changes nothing.
            if (viewModel.occlusionState[channel] == -1) {
                updateOcclusionIcon(param);
                viewModel.occlusionState[channel] = state;
            }
        } catch (Exception e) {
        }
    }

    // 更新警报按钮可见性
    public final void updateAlarmVisibility() {
        // With no alarm text view, the full-screen siren image is left as it is too.
        if (alarmTextView != null) {
            boolean hasSiren = Constant.supportsSiren(viewModel.currentDevice);
            alarmTextView.setVisibility(hasSiren ? View.VISIBLE : View.GONE);
            binding.fullScreenBinding.titleRightImage2.setVisibility(hasSiren ? View.VISIBLE : View.GONE);
            if (hasSiren)updateSirenState();
        }
    }


    // 灯光信息变化回调
    @Override
    public boolean onLightInfoChanged(IpcLightInfo info) {
        viewModel.setLightSettings(info);
        // This always reports the change as handled.
        return true;
    }


    // 确认对话框的点击处理
    public final void onStopConfirm(DialogInterface dialog, int which) {
        viewModel.loadMotionState();
        dialog.dismiss();
    }



    // 密码确认的事件处理
    public final void onPwdConfirm(EditText editText, DeviceInfo deviceInfo, BaseActivity.SuccessCallback listener, DialogInterface dialog, int which) {
        // Empty input leaves the dialog open and the listener uncalled.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            return;
        }
        AppInfo appInfo = (AppInfo) getApplication();
        // The password is saved before the listener runs, so the callback sees it stored.
        appInfo.savePassword(appInfo, deviceInfo, editText.getText().toString());
        listener.success();
        dialog.dismiss();
    }


    // 打开轨迹回放页面的事件处理
    public final void openTrackReplay() {
        DeviceInfo info = viewModel.currentDevice;
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", info);
        Intent intent = new Intent(this, AMapTrackReplayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    // 退出确认的事件处理
    public final void onExitConfirm(DialogInterface dialog, int which) {
        closeActivity();
        dialog.dismiss();
    }
    // 处理门锁按钮点击事件
    public final void onDoorLockClick() {
        ChannelPlayer player = viewModel.getCurrentPlayer();
        // This requires a playing player and control permission. A home-control status of 1 only
        // shows the already-opened toast and sends no unlock.
        if (player != null && player.isPlaying()&& PermissionHelper.getInstance().checkControlPermission(this, viewModel.currentDevice)){
            if (viewModel.getCurrentInfo().getHomeCtlStatus() == 1) {
                ToastUtil.show(this,getString(R.string.door_lock_opened));
            } else {
                viewModel.unlockDevice();
            }
        }

    }


}
