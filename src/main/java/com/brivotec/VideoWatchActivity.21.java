package com.brivotec;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.VideoFuncSnapshotBottomSheet;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity
        implements
        View.OnClickListener,
        EasyPermissions.PermissionCallbacks,
        VideoFuncLayout.OnItemActionListener  {

    public LayoutDoorCtlBinding doorCtlBinding;
    public RingtonePlayer ringtonePlayer; // 拍照声音播放
    public VideoWatchViewModel viewModel;
    public int hdColorRes;
    public VideoSelectGridView selectGridView;
    public int defaultColorRes;
    public int defaultQualityId;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public int normalLabelRes;
    public boolean isFullscreenMode;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public int screenWidth;
    public AnchorPopupHelper overlayView;
    public VideoSelectCtrl selectCtrl;
    public int hdLabelRes;
    public int onIcon;
    public TextView aiToggleView;
    public TextView firstStatusText;
    public int normalColorRes;
    public TextView secondStatusText;
    public VideoFuncSnapshotBottomSheet snapshotSheet;
    public GroupListPopup orientationHelper;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public CalibrationProgressDialog calibrationDialog;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean autoSwitchEnabled = true;


    public final void updatePageControls() {
        // The indicator appears only when items overflow one page. For example, a 2×4 grid with 9
        // items shows it, and 8 items hide it.
        if (binding.funcGridView.getData().size() > binding.funcGridView.getRows() * binding.funcGridView.getColumns()) {
            binding.funcGridView.showPageIndicator();
        } else {
            binding.funcGridView.hidePageIndicator();
        }
    }

    /**
     * Each tap advances at most one pending sequence, checked in this order: reverse restart,
     * calibration, error recovery, step counter. A normal snapshot confirmation runs only when all
     * of them are clear. Any exception is printed and swallowed.
     */
    public final void takeSnapshot(int clickedVideoChannelID) {
        try {
            if (viewModel.reverseSupported) {
                viewModel.reverseSupported = false;
                viewModel.restartCurrent();
            } else if (viewModel.calibrationStep != 0) {
                // Calibration step 1 sets bit 0b10, giving 3. Only the exact value 0b111 finishes
                // calibration, so any bits 0b100 are set outside this method.
                if (viewModel.calibrationStep == 1) {
                    viewModel.calibrationStep |= 0b10;
                    if (Constant.isFuncPos3One(viewModel.getDevice(clickedVideoChannelID))) {
                        viewModel.restartCurrent();
                    } else {
                        int channel;
                        // The paired channel is assumed adjacent: a sub stream's partner is at
                        // index − 1 and a main stream's partner at index + 1.
                        if (viewModel.getDevice(clickedVideoChannelID).isSub()) {
                            channel = clickedVideoChannelID - 1;
                        } else {
                            channel = clickedVideoChannelID + 1;
                        }
                        selectWindow(channel, false, true);
                    }
                } else if (viewModel.calibrationStep == 0b111) {
                    viewModel.calibrationStep = 0;
                    calibrationDialog.dismiss();
                    openLinkageCalibration(0);
                }
            } else if (viewModel.errorCount != 0) {
                // The first pass resets playback speed to 1.0 and marks bit 0b100. Calibration
                // opens only after bit 0b1000 has also been set; any other combination does
                // nothing.
                if ((viewModel.errorCount & 0b100) == 0) {
                    viewModel.applySpeed(1.0F);
                    viewModel.errorCount |= 0b100;
                } else if ((viewModel.errorCount & 0b1000) != 0) {
                    viewModel.errorCount = 0;
                    hideLoadingDialog();
                    openLinkageCalibration(1);
                }
            } else if (viewModel.stepIndex != 0) {
                // The step counter grows as 1 → 3 → 7, and for HIR/E devices on to 15. The reset
                // happens in the same call that reaches the final value. Starting from 1, other
                // devices reset on the second tap and HIR/E devices on the third.
                boolean isHIRorE = Constant.isPos1HIRorE(viewModel.getDevice(clickedVideoChannelID));
                if (viewModel.stepIndex == 1) {
                    viewModel.stepIndex |= 0b10;
                } else if (viewModel.stepIndex == 0b00000011) {
                    viewModel.stepIndex |= 0b00000100;
                } else if (isHIRorE && viewModel.stepIndex == 0b111) {
                    viewModel.stepIndex |= 0b1000;
                }
                if (viewModel.stepIndex == 0b111 && !isHIRorE
                        || (isHIRorE && viewModel.stepIndex == 0b1111)) {
                    resetCalibration();
                }
            } else {
                DeviceInfo info = viewModel.getDevice(clickedVideoChannelID);
                boolean isSub = viewModel.getDevice(clickedVideoChannelID).isSub();
                boolean isPos1G = Constant.isPos1G(info);
                // Sub streams stay silent here unless the device is Pos1G. Only main streams, or
                // Pos1G devices, get the shutter sound, the toast and event 102.
                if (!isSub || isPos1G) {
                    binding.videoGroupLayout.setLoadingVisibility(viewModel.currentIndex, View.GONE);
                    if (ringtonePlayer == null) {
                        // The player is created lazily with the application context and reused on
                        // later snapshots.
                        ringtonePlayer = new RingtonePlayer(getApplicationContext());
                    }
                    ringtonePlayer.playResource(R.raw.takepic_voice);
                    ToastUtil.show(this, getString(R.string.take_pic_success));
                    EventBus.getDefault().post(new EventMessage(102, viewModel.currentDevice));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public final void selectWindow(int newIndex, boolean badge, boolean rebindPlayer) { //窗口切换行为
        DeviceInfo info = viewModel.getDevice(newIndex);
        ActivityVideoWatchBinding activityVideoWatchBinding = binding;
        // Tapping the window that is already current and playing, outside grid mode, only toggles
        // the control bar in fullscreen or overflow layouts. Otherwise the tap has no effect.
        if (newIndex == viewModel.currentIndex
                && !activityVideoWatchBinding.videoGroupLayout.gridMode
                && viewModel.getChannelManager().getChannel(newIndex).isPlaying()) {
            if (isFullscreenMode) {
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() == View.GONE) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                }
                return;
            }
            if (activityVideoWatchBinding.videoGroupLayout.ctrlBarOverflow) {
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() == View.GONE) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                }
                return;
            }
        } else if (info != null) {
            if (activityVideoWatchBinding.videoGroupLayout.gridMode) {
                int visibility = activityVideoWatchBinding.fullScreenBinding.getRoot().getVisibility();
                if (newIndex == viewModel.currentIndex && visibility == View.VISIBLE
                        || Constant.isSpecialIpcModel(viewModel.currentDevice) && visibility == View.VISIBLE) {
                    binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setVisibility(View.GONE);
                    binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
                    binding.scaleBar.setVisibility(View.GONE);
                    binding.fullScreenBinding.getRoot().setVisibility(View.GONE);
                } else if (!viewModel.zoomLocked) {
                    refreshZoomControls();
                    binding.fullScreenBinding.getRoot().setVisibility(View.VISIBLE);
                }
            } else if (activityVideoWatchBinding.videoGroupLayout.layoutMode == 1
                    && activityVideoWatchBinding.videoGroupLayout.ctrlBarOverflow) {
                //单画面
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() != View.GONE
                        && newIndex == viewModel.currentIndex) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                    // This clears every pending message on the shared handler, including a
                    // scheduled control-bar hide. Posts on other Handler instances are not
                    // affected.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                }
            }
            // A plain re-tap of the current window returns without switching. A badge tap, or
            // linkage mode on a non-dual layout, goes on to the full switch.
            if (newIndex == viewModel.currentIndex && !badge
                    && (!viewModel.linkageMode || activityVideoWatchBinding.videoGroupLayout.isDualVideo())) {
                if (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()) {
                    activityVideoWatchBinding.videoGroupLayout.getVideoItem(newIndex).handleClick();
                }
                return;
            }

            boolean canSwitch = true;
            // Switching is refused while either the target or the current window shows its loading
            // indicator. With rebindPlayer set, a loading target group also blocks it.
            if (activityVideoWatchBinding.videoGroupLayout.getVideoItem(newIndex).getLoadingVis() != View.GONE
                    || activityVideoWatchBinding.videoGroupLayout.getVideoItem(viewModel.currentIndex).getLoadingVis() != View.GONE) {
                canSwitch = false;
            } else if (activityVideoWatchBinding.videoGroupLayout.getLoadingVisibility(newIndex) != View.GONE && rebindPlayer) {
                canSwitch = false;
            }
            if (canSwitch) {
                // The stream is reset only when moving to a different IPC. Main and sub views of
                // the same camera keep their stream.
                if (!info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    viewModel.resetStreamFor(viewModel.currentIndex);
                }
                if (badge || !info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    viewModel.setAudioMuted(true, viewModel.currentIndex);
                    if (viewModel.getCurrentPlayer() != null) {
                        setPlayerPaused(false);
                        viewModel.getCurrentPlayer().stopPlayback();
                    }
                }
                MediaAction.stopStreams(true);
                viewModel.currentDevice = info;
                boolean isPos1G = Constant.isPos1G(info);
                if (isPos1G && rebindPlayer) {
                    // For a sub stream this toggles only when qualityStep is not 0; for a main
                    // stream, only when it is not 1. Otherwise the quality already matches.
                    if ((!info.isSub() || viewModel.qualityStep[newIndex] != 0)
                            && (info.isSub() || viewModel.qualityStep[newIndex] != 1)) {
                        // currentIndex still holds the old window at this point, so focus moves
                        // from old to new. This must stay before currentIndex is reassigned
                        // further down.
                        viewModel.getChannelManager().getChannel(viewModel.currentIndex).releaseFocus();
                        viewModel.getChannelManager().getChannel(newIndex).requestFocus();
                        viewModel.toggleQuality(newIndex);
                    }
                }
                if ((viewModel.linkageMode && Constant.isLinkageModel(viewModel.currentDevice)
                        || Constant.hasBit1Flag(viewModel.currentDevice))
                        || Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    setDeviceTitle(viewModel.currentDevice.getDisplayName());
                } else {
                    setDeviceTitle(viewModel.currentDevice.getIpcName());
                }
                if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    if (activityVideoWatchBinding.videoGroupLayout.layoutMode == 1) {
                        binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, Constant.hasBit14Bit3(viewModel.currentDevice)).setVisibility(View.GONE);
                        binding.videoGroupLayout.getPtzLay(viewModel.currentIndex).setVisibility(View.GONE);
                        binding.videoGroupLayout.getZoomBar2(viewModel.currentIndex).setVisibility(View.GONE);
                    }
                }
                activityVideoWatchBinding.videoGroupLayout.setActiveLayout(info.isSub(), info.getMainIndex());
                if (viewModel.linkageMode
                        && (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()
                        || activityVideoWatchBinding.videoGroupLayout.gridMode)
                        && (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()
                        || !Constant.hasBit1Flag(viewModel.currentDevice))
                        && !Constant.isPos1HIRorE(viewModel.currentDevice)
                        && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                    // In linkage mode on these models, the old window is only deselected and the
                    // new one is not marked selected.
                    activityVideoWatchBinding.videoGroupLayout.setViewSelected(viewModel.currentIndex, false);
                } else {
                    activityVideoWatchBinding.videoGroupLayout.setViewSelected(newIndex, true);
                    if (newIndex != viewModel.currentIndex) {
                        activityVideoWatchBinding.videoGroupLayout.setViewSelected(viewModel.currentIndex, false);
                    }

                }
                // The layout learns the new index before currentIndex changes, because the
                // deselect calls above rely on currentIndex still being the old one.
                activityVideoWatchBinding.videoGroupLayout.setActiveIndex(newIndex);
                viewModel.currentIndex = newIndex;
                if (!activityVideoWatchBinding.videoGroupLayout.gridMode && Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    highlightTab(newIndex);
                }
                if (viewModel.getCurrentPlayer() != null && viewModel.getCurrentPlayer().isPlaying()) {
                    viewModel.isSwitching = true;
                }
                if (badge) {
                    viewModel.refreshDisplay();
                }
                if (!viewModel.linkageMode || Constant.isPhoneOrPlatform(info) || isPos1G
                        || Constant.hasBit1Flag(viewModel.currentDevice)
                        || Constant.isPos1HIRorE(viewModel.currentDevice)
                        || Constant.isSpecialIpcModel(viewModel.currentDevice)
                        || Constant.isFuncPos4One(info)) {
                    applyUiState();
                }
                applyZoomForChannel(newIndex);
                updateMainStreamMark(newIndex);
            }
        }
    }

    public final void updateMarkerPoints(int index) {
        boolean isPos1G = Constant.isPos1G(viewModel.currentDevice);
        boolean visible = false;
        // Pos1G devices with function position 3 set never show marker points.
        if (isPos1G && Constant.isFuncPos3One(viewModel.currentDevice)) {
            binding.videoGroupLayout.setMarkerPointsVisible(false);
            return;
        }
        boolean canShow = viewModel.isMarkerEnabled() && binding.videoGroupLayout.isDualVideo()
                && viewModel.linkageMode && !binding.videoGroupLayout.gridMode;
        DeviceInfo info = viewModel.getDevice(index);
        // A main stream uses canShow directly. A sub stream, or an unknown device, also needs its
        // channel state to be 1 with no error.
        if (info == null || info.isSub()) {
            if (info != null && Constant.isPos1HIRorE(info)) {
                // 需两路辅画面都满足条件
                int firstIndex = info.getMainIndex() + 1;
                int secondIndex = info.getMainIndex() + 2;
                if (canShow
                        && viewModel.channelStates[firstIndex] == 1 && viewModel.channelErrors[firstIndex] == 0
                        && viewModel.channelStates[secondIndex] == 1 && viewModel.channelErrors[secondIndex] == 0) {
                    visible = true;
                }
            } else if (canShow) {
                if (viewModel.channelStates[index] == 1 && viewModel.channelErrors[index] == 0) {
                    visible = true;
                }
            }
            canShow = visible;
        }
        binding.videoGroupLayout.setMarkerPointsVisible(canShow);
    }

    public final void onCloseClick(View view) {
        closeOverlay();
    }

    public final void sendPtzCommand(final int command, final int action) {
        // A single PTZ command is wrapped in a one-element array for the channel-switch handler.
        handleChannelSwitch(new int[]{command}, action);
    }

    public final void updateRolldoorMargins() {
        if (!viewModel.currentDevice.isSub() && Constant.hasBit14Bit3(viewModel.currentDevice)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.scaleBar.getLayoutParams();
            if (!binding.videoGroupLayout.gridMode && binding.videoGroupLayout.isDualVideo()) {
                View view = binding.videoGroupLayout.getVideoItem(viewModel.currentIndex);
                // In dual single-window mode, the bar sits 20dp above the bottom edge of the
                // current video item. For example, a 900px-tall layout with the item bottom at 600
                // gives 300px plus 20dp.
                int distanceToBottom = binding.videoGroupLayout.getHeight() - view.getBottom();
                params.bottomMargin = distanceToBottom + (int) getResources().getDimension(R.dimen.dp_20);
            } else if (binding.videoGroupLayout.gridMode) {
                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_76);
            } else {
                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_22);
            }
            // The bar takes 74% of the screen width, for example 1080px wide gives 799px.
            params.width = (int) (screenWidth * .74);
            binding.scaleBar.requestLayout();
        }
    }

    public final void showDoorControl() {
        if (yaotouBarBinding != null) {
            yaotouBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (panoramaBarBinding != null) {
            panoramaBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }
        binding.moveScreenFrame.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so later calls just show the existing bindings.
        // Listeners are re-attached on every call.
        if (rolldoorBarBinding == null) {
            rolldoorBarBinding = IncludeRolldoorBarBinding.bind(binding.rolldoorBarStub.inflate());
            doorCtlBinding = LayoutDoorCtlBinding.bind(binding.rolldoorCtlStub.inflate());
        } else {
            rolldoorBarBinding.getRoot().setVisibility(View.VISIBLE);
            doorCtlBinding.getRoot().setVisibility(View.VISIBLE);
        }
        rolldoorBarBinding.alarmSoundText.setOnClickListener(this::onToggleMuteClick);
        rolldoorBarBinding.voiceText.setOnClickListener(this::onMoreClick);
        rolldoorBarBinding.closeText.setOnClickListener(this::onCloseClick);
        doorCtlBinding.upText.setOnLongClickListener(this::onViewLongClick);
        doorCtlBinding.downText.setOnLongClickListener(this::onLongClickView);
        doorCtlBinding.modeText.setOnClickListener(this::onPtzModeClick);
        doorCtlBinding.onOffText.setOnClickListener(this::onPtzClick);
        // Alpha 0x1A makes the light grey panel background about 10% opaque.
        doorCtlBinding.getRoot().setBackgroundColor(Color.parseColor("#1ACCCCCC"));
        // 控制条位于门控面板上方
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
        // This needs the door panel inflated above, since the control bar is constrained to
        // R.id.ll_door_ctl.
        params.bottomToTop = R.id.ll_door_ctl;
        binding.controlBarLayout.requestLayout();
        updateDoorCtlTitle();
    }

    public final void onDialogConfirm(DialogInterface dialog, int which) {
        // pendingSetting is set before retryLoading runs, and the dialog closes afterwards.
        viewModel.pendingSetting = 5;
        retryLoading();
        dialog.dismiss();
    }


    /**
     * 2秒后显示引导气泡
     */
    public final void scheduleOverlayShow() {
        // This uses a separate Handler bound to the calling thread's Looper.
        // handler.removeCallbacksAndMessages(null) does not cancel it, and the calling thread must
        // have a Looper.
        new Handler().postDelayed(this::showGuidePopup, 2000L);
    }


    public final void updateQualityLabels2() {
        try {
            // With no current stream info, quality defaults to 1, which uses the default label and
            // colour. Any value other than 0 or 2 also falls back to these defaults.
            int quality = viewModel.getCurrentInfo() == null ? 1 : viewModel.getCurrentInfo().getQuality();
            int labelRes, colorRes;
            if (quality == 0) {
                labelRes = normalLabelRes;
            } else if (quality == 2) {
                labelRes = hdLabelRes;
            } else {
                labelRes = defaultQualityId;
            }
            if (quality == 0) {
                colorRes = normalColorRes;
            } else if (quality == 2) {
                colorRes = hdColorRes;
            } else {
                colorRes = defaultColorRes;
            }
            //update ctrl bar labels
            if (firstStatusText != null) {
                firstStatusText.setText(labelRes);
                if (FeatureFlags2.isEnabled()) {
                    AppUtils.setDrawableTint(firstStatusText, 1, colorRes, firstStatusText.getCompoundDrawablePadding(), R.color.color_666666);
                } else {
                    AppUtils.setDrawableTop(firstStatusText, colorRes);
                }
            }
            // Item 25 is the quality entry. It is updated in both the adapter and the sort view,
            // but only once the adapter exists.
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.updateItem(25, colorRes, labelRes);
                binding.funcSortView.updateFuncItem(25, colorRes, labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
