package com.brivotec;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.UserInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnFuncItemClickListener
{
    public VideoWatchViewModel viewModel;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rollDoorBarBinding;
    public int screenWidth;
    public int areaAlarmBarWidth;
    public int modeIndex;
    public TextView hintTextView;
    public IncludeMoveScreenBinding moveScreenBinding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public int screenHeight;

    public final void onFuncItemClicked(View view, VideoFuncLayout.FuncItem funcItem)
    {
        // A disabled item shows the low-battery dialog, but there is no return here, so the click
        // still goes through the busy check and the switch below.
        if (!funcItem.isEnabled())
        {
            LowBatteryDialog.builder(VideoWatchActivity.this).show();
        }

        //忙碌时不响应点击
        if (viewModel.busyLiveData.getValue() != null)
        {
            if (Boolean.TRUE.equals(viewModel.busyLiveData.getValue()))
            {
                return;
            }
        }

        int type = funcItem.getType();
        // && binds tighter than ||, so this reads (playing && switching) || type == 0. The cloud
        // list (type 0) opens in any player state; every other item needs a playing player that is
        // switching, and otherwise only shows the loading toast.
        if (viewModel.getCurrentPlayer().isPlaying() && viewModel.isSwitching || type == 0)
        {
            switch (type)
            {
                case 0:
                    openCloudList();
                    break;
                case 2:
                    toggleRecording(true);
                    break;
                case 4:
                    onFlashLightClick(view);
                    break;
                case 7:
                    showSettingsPanel();
                    break;
                case 15:
                    openPtzPreset();
                    break;
                case 18:
                    openTrackSettings();
                    break;
                case 11:
                    onToggleMuteClick(view);
                    break;
                case 12:
                    toggleLivePlayback();
                    break;
                case 20:
                    openCloudPlayback();
                    break;
                case 21:
                    captureSnapshot2();
                    break;
                case 22:
                    refreshStream();
                    break;
                case 23:
                    openVoiceSettings();
                    break;
                case 24:
                    openPlaybackSettings();
                    break;
                case 25:
                    clickQuality(view);
                    break;
                case 26:
                    onRollPreviewClick(view);
                    break;
                case 27:
                    enterLandscapePlayback();
                    break;
                case 28:
                    showIconModePopup(view);
                    break;
                case 30:
                    toggleChannelPlay();
                    break;
                case 31:
                    viewModel.toggleOcclusion();
                    break;
                case 32:
                    setAudioEnabled(false);
                    break;
                case 33:
                    setAudioEnabled(true);
                    break;
                case 34:
                    switchPtzMode();
                    break;
                case 35:
                    refreshViewModel();
                    break;
                case 36:
                    reloadVideoState();
                    break;
                case 37:
                    showSirenTip();
                    break;
                case 38:
                    toggleStarDanceLamp();
                    break;
                case 39:
                    hideControlPanels();
                    break;
                case 40:
                    toggleLinkageMode();
                    break;
                case 41:
                    onSaveClick();
                    break;
                case 42:
                    stopAllViews();
                    break;
                case 43:
                    reloadData();
                    break;
                case 44:
                    toggleRollDoor();
                    break;
                case 45:
                    openSmartDetectSettings();
                    break;
                default:
                    break;
            }
        } else
        {
            ToastUtil.show(VideoWatchActivity.this, getString(R.string.video_loading));
        }
    }

    /**
     * 关闭其他通道 视频播放
     */
    public final void stopOtherChannels()
    {
        ChannelManager cm = viewModel.getChannelManager();

        for (Map.Entry<Integer, MediaController> entry : cm.getChannels().entrySet())
        {
            if (entry.getKey() != viewModel.currentIndex)
            {
                binding.videoGroupLayout.setLoadingState(entry.getKey(), View.GONE, 0L);

                DeviceInfo deviceInfo = cm.getDeviceInfo(entry.getKey());
                DeviceInfo currentDevice = cm.getDeviceInfo(viewModel.currentIndex);

                // If either device's info is missing, the channel's loading indicator is hidden
                // but its playback is left running.
                if (deviceInfo != null && currentDevice != null)
                {
                    //同一个设备的两个通道同时监控时，就不要关闭通道。
                    if ((Constant.isPhoneOrPlatform(currentDevice) || Constant.isPos1G(currentDevice) || Constant.hasBit1Flag(currentDevice) || Constant.isFuncPos4OneAlt(currentDevice)) && deviceInfo.getIpcId().equals(currentDevice.getIpcId()))
                    {
                        continue;
                    }

                    // The playback request is made before pausing and hiding the play controls.
                    onPlaybackRequested(entry.getKey());
                    entry.getValue().pause();
                    entry.getValue().hidePlayWay();
                }
            }
        }
    }

    /**
     * first and second must be Integer (channel id, state), or the casts throw. State -1 fails and
     * 0 finishes an open dialog; with no dialog, both are ignored. State 1 opens or restarts the
     * dialog, and any other state is ignored.
     */
    public final void onCalibrationStateChanged(Pair pair)
    {
        int channelId = (Integer) pair.first;
        int state = (Integer) pair.second;

        if (state == -1 && calibrationDialog != null)
        {
            calibrationDialog.calibrationFail();
            return;
        }

        if (state == 0 && calibrationDialog != null)
        {
            // On channel 1, a finished calibration resumes only for Pos1G devices; for other
            // devices it is reported as failed.
            if (channelId == 1)
            {
                if (Constant.isPos1G(viewModel.currentDevice))
                {
                    resumeCalibration();
                } else
                {
                    showCalibrationFailed();
                }
            } else
            {
                calibrationDialog.calibrationSuccess();
            }
            return;
        }

        if (state != 1)
        {
            return;
        }

        if (calibrationDialog == null)
        {
            showCalibrationDialog(channelId);
            return;
        }

        if (calibrationDialog.isShowing())
        {
            calibrationDialog.reset();
        } else
        {
            calibrationDialog.show(channelId);
        }
    }

    public final void updateCloudStatus()
    {
        if (viewModel.cloudRemainDays != null && Constant.needsPayment(viewModel.currentDevice, getApplication()))
        {
            binding.cloudStatusText.setVisibility(View.VISIBLE);
            binding.cloudHintView.setVisibility(View.GONE);
            Integer remain = (Integer) viewModel.cloudRemainDays.get(viewModel.currentDevice.getIpcId());
            ViewDelegate delegate = binding.cloudStatusText.getDelegate();

            // With no entry for this camera, the hint view replaces the status only when there is
            // no cloud subscription and extended access is on. Without extended access,
            // "nonactivated" is shown; otherwise the status is hidden.
            if (remain == null)
            {
                if (UserInfo.sHaveCloudSubscribe == 0 && CommissionTool.hasExtendedAccess())
                {
                    binding.cloudHintView.setVisibility(View.VISIBLE);
                    binding.cloudStatusText.setVisibility(View.GONE);
                } else if (!CommissionTool.hasExtendedAccess())
                {
                    binding.cloudStatusText.setText(R.string.nonactivated);
                } else
                {
                    binding.cloudStatusText.setVisibility(View.GONE);
                }
            } else if (remain > 7)
            {
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_28b463));
                binding.cloudStatusText.setText(R.string.cloud_opened);
            } else if (remain > 0)
            {
                String text = getString(R.string.expiry_in_day, String.valueOf(remain));
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_F39C12));
                binding.cloudStatusText.setText(text);
            } else
            {
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_e74c3c));
                binding.cloudStatusText.setText(R.string.cloud_open_3);
            }
        } else
        {
            binding.cloudStatusText.setVisibility(View.GONE);
        }
    }

    public CalibrationProgressDialog calibrationDialog;

    public final void resetCalibration()
    {
        if (calibrationDialog != null)
        {
            calibrationDialog.calibrationSuccess();
            calibrationDialog.dismiss();
        }

        // The stop flag and step counter are cleared before calibration restarts from step 0.
        viewModel.stopped = false;
        viewModel.stepIndex = 0;
        openLinkageCalibration(0);
    }

    public final void updateDualCameraPreview(int[] layoutRes, int[] modeIcons, int arrayIndex)
    {
        switchViewMode(arrayIndex);
        int textRes = layoutRes[arrayIndex];

        if (dualCameraBarBinding != null)
        {
            AppUtils.setTextRes(dualCameraBarBinding.tripModeText, textRes);
        }

        if (ctrlBarAdapter != null)
        {
            // Item 28 is the one whose click opens the icon mode popup, so its label follows the
            // chosen mode. arrayIndex must be valid in both arrays.
            ctrlBarAdapter.setItemValue(28, textRes);
        }

        binding.fullScreenBinding.showIcon.setImageResource(R.drawable.icon_player_show_small);
        binding.fullScreenBinding.showModeIcon.setImageResource(modeIcons[arrayIndex]);
    }

    public final void updateSoundIcon()
    {
        int index = viewModel.currentIndex;
        // A sub device has no sound state of its own, so the icon follows the main channel's
        // controller.
        if (viewModel.currentDevice.isSub())
        {
            index = viewModel.currentDevice.getMainIndex();
        }

        MediaController controller = viewModel.getChannelManager().getChannel(index);
        if (controller != null)
        {
            boolean soundOn = controller.isSoundEnabled();
            int iconRes = soundOn ? R.mipmap.ic_sound_active : R.mipmap.icon_player_monitor_off_normal;
            binding.funcLayout.addItem(21, R.string.lisiten, iconRes, false);
        }
    }

    public final void replaceDevice(int index, DeviceInfo newDevice, int oldIndex)
    {
        // oldIndex is -1 for "nothing to replace", otherwise a position in both parallel lists.
        // The entry is removed even when newDevice is null, in which case nothing is put back.
        if (oldIndex >= 0)
        {
            viewModel.extraDevices.remove(oldIndex);
            viewModel.extraDeviceNames.remove(oldIndex);
        }

        if (newDevice != null)
        {
            viewModel.resetStreamFor(index);
            viewModel.setStreamActive(true, index);

            MediaController controller = viewModel.getChannelManager().getChannel(index);
            // The controller for index is used without a null check, so a channel must already
            // exist at index.
            controller.pauseSound();

            updateChannelState(index);
            setViewsEnabled(false);
            refreshChannelView(index);

            // The device is reinserted at the slot it was removed from, so extraDevices and
            // extraDeviceNames stay in the same order. With oldIndex -1, it goes to the front, and
            // only when it is not multi-channel.
            if (oldIndex >= 0 || !viewModel.isMultiChannel(newDevice))
            {
                int insertIndex = oldIndex == -1 ? 0 : oldIndex;
                viewModel.extraDevices.add(insertIndex, newDevice);
                viewModel.extraDeviceNames.add(insertIndex, newDevice.getIpcName());
            }
        }
    }

    public final void updateLightModeIcon()
    {
        // No current info counts as mode 0 (auto). 1 means light on, and any other value means
        // light off. Item 4 is the one whose click calls onFlashLightClick.
        int lightMode = viewModel.getCurrentInfo() == null ? 0 : viewModel.getCurrentInfo().getLightMode();
        int iconRes = lightMode == 0 ? R.mipmap.icon_light_mode_auto : (lightMode == 1 ? R.mipmap.icon_light_mode_light_on : R.mipmap.icon_light_mode_light_off);
        binding.funcLayout.addItem(4, R.string.light, iconRes, false);
    }

    public final void updateMoveScreenSize(int controlBarHeight)
    {
        if (moveScreenBinding != null)
        {
            int topBarHeight = getResources().getDimensionPixelSize(R.dimen.video_watch_title_bar);
            int videoCtrlBarHeight = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            int availableHeight = screenHeight - controlBarHeight - topBarHeight - videoCtrlBarHeight;

            ViewGroup.LayoutParams params = moveScreenBinding.ptzLayout.getLayoutParams();
            // The PTZ pad is square and takes 30% of the screen width, reduced to 88% of the
            // height left under the bars when that is too tall. For example, with a width of 1080
            // the size is 324; with 300 px available it becomes 264.
            int size = (int) (screenWidth * 0.3f);
            if (size >= availableHeight)
            {
                size = (int) (availableHeight * 0.88f);
            }
            params.width = size;
            params.height = size;
        }
    }

    public final void setupVideoControls()
    {
        SmaintVideoGroupLayout group = binding.videoGroupLayout;
        TextView zoomTv = group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex));
        zoomTv.setOnClickListener(this);

        group.getPhysicalZoomTv2(viewModel.currentIndex).setOnClickListener(this);
        binding.funcLayout.notifyAdapterChanged();

        String zoomText;
        if (Constant.hasBit14Bit3(viewModel.currentDevice) && !viewModel.currentDevice.isSub())
        {
            ReqVideoInfo info = viewModel.getCurrentInfo();
            int value = info != null ? info.getSensorCurZoom() : 0;
            // The sensor zoom is kept in tenths, so 25 shows as "2.5X". With no current info, it
            // shows "0.0X".
            zoomText = (value / 10.0f) + "X";
        } else
        {
            // The label is built as "<whole>.<digit>X" from the two per-channel arrays. For
            // example, 1 and 0 give "1.0X". Both arrays must cover currentIndex.
            zoomText = viewModel.zoomWholeParts[viewModel.currentIndex] + "." + viewModel.streamQualityMax[viewModel.currentIndex] + "X";
        }

        TextView physicalZoomTv2 = group.getPhysicalZoomTv2(viewModel.currentIndex);
        physicalZoomTv2.setText(zoomText);

        //1.0倍时显示缩放文字
        if ((FeatureFlags2.isZoomEnabled() || FeatureFlags2.isDigitalZoomEnabled()) && viewModel.zoomWholeParts[viewModel.currentIndex] == 1 && viewModel.streamQualityMax[viewModel.currentIndex] == 0)
        {
            group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(R.string.scale);
        } else
        {
            group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(zoomText);
        }

        binding.zoomController.setZoomBtnText(viewModel.currentIndex);
        group.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
        group.getZoomLay().setVisibility(View.GONE);
        // Every zoom button, for both layouts, sends click, long-click and touch to the zoom
        // controller, and both zoom layouts start hidden.
        group.getZoomInBtn2(viewModel.currentIndex).setOnClickListener(binding.zoomController);
        group.getZoomInBtn2(viewModel.currentIndex).setOnLongClickListener(binding.zoomController);
        group.getZoomInBtn2(viewModel.currentIndex).setOnTouchListener(binding.zoomController);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnClickListener(binding.zoomController);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnLongClickListener(binding.zoomController);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnTouchListener(binding.zoomController);
        group.getZoomInBtn().setOnClickListener(binding.zoomController);
        group.getZoomInBtn().setOnLongClickListener(binding.zoomController);
        group.getZoomInBtn().setOnTouchListener(binding.zoomController);
        group.getZoomOutBtn().setOnClickListener(binding.zoomController);
        group.getZoomOutBtn().setOnLongClickListener(binding.zoomController);
        group.getZoomOutBtn().setOnTouchListener(binding.zoomController);
    }

    /**
     * The remaining millis are not used; the countdown is redrawn from the view model.
     */
    public final void onCountdownChanged(Long millis)
    {
        showLongWatchCountdown();
    }

    public long lastTickMillis = 0L;

    public final void onChannelLayoutChanged(int channelCount, int viewIndex, int[] deviceIndices, boolean left)
    {
        // The width is read before the mode change. It is 0 if the bar has not been measured yet.
        areaAlarmBarWidth = areaAlarmBarBinding.getRoot().getMeasuredWidth();
        enterChangeIpcMode(channelCount, viewIndex, deviceIndices, left);
    }

    public boolean isCalling = false;

    public final void setCallingState(boolean calling)
    {
        try
        {
            int count = Constant.isDualChannel(viewModel.currentDevice) ? 2 : 1;

            // This covers channels mainIndex up to mainIndex + count - 1: two channels for a
            // dual-channel device, else one. Any exception ends the loop silently, so later
            // channels keep their previous hint.
            for (int i = viewModel.currentDevice.getMainIndex(); i < viewModel.currentDevice.getMainIndex() + count; i++)
            {
                SmaintVideoView videoView = binding.videoGroupLayout.getVideoView(i);
                if (calling)
                {
                    MediaController controller = viewModel.getChannelManager().getChannel(i);
                    if (controller != null && controller.isPlaying())
                    {
                        // This stops every video, not only channel i, and it can run once per
                        // playing channel.
                        stopAllVideos(true);
                    }
                    binding.videoGroupLayout.showLoading(i, View.GONE);
                    videoView.setHint(getString(R.string.other_users_call));
                } else
                {
                    videoView.setHint("");
                }
            }
        } catch (Exception ignored)
        {
        }
    }
}
