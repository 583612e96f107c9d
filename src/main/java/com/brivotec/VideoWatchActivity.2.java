package com.brivotec;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.cam.newhope.R;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public LayoutDoorCtlBinding doorCtlBinding;
    public VideoWatchViewModel viewModel;
    public VideoSelectGridView selectGridView;
    public int selectedChannel;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public long lastClickTime;
    public long streamStartTime;
    public ActivityVideoWatchBinding binding;
    public VideoSelectCtrl videoSelectCtrl;
    public PromotDialogManager armAreaDialog;
    public ChooseOpDialog chooseOpDialog;
    public int channelCount;
    public TextView currentCameraText;
    public float scaleFactor;
    public int lastVideoIndex;
    public int lastSelectedIndex;
    public VideoWatchHelper watchHelper;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isFirstLayout = true;

    /**
     * Asks for confirmation of the selected arm areas while the video is playing;
     * shows a hint when no area is selected.
     */
    private void confirmArmArea() {
        // Does nothing unless the current player is playing.
        if (viewModel.getCurrentPlayer().isPlaying()) {
            VideoSelectCtrl videoSelectCtrl = this.videoSelectCtrl;
            if (videoSelectCtrl != null) {
                int[] selectedIndices = videoSelectCtrl.getSelectedIndices();
                // Any non-zero entry counts as a selected area. An empty array or all zeros falls
                // through to the hint.
                for (int item : selectedIndices) {
                    if (item != 0) {
                        // The dialog is built once and reused on later calls.
                        if (armAreaDialog == null) {
                            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
                            builder.setMessage(getString(R.string.is_confirm_area));
                            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                                    (dialog, which) -> onArmAreaConfirmed(dialog, which));
                            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
                            builder.setCancelable(false);
                            armAreaDialog = builder.create();
                        }
                        // Prevents stacking a second show while the dialog is already up.
                        if (armAreaDialog.isShowing()) {
                            return;
                        }
                        armAreaDialog.show();
                        return;
                    }
                }
                ToastUtil.show(this, getString(R.string.no_arm_area));
                return;
            }
        }
    }

    public static float getScaleFactor(VideoWatchActivity activity) {
        return activity.scaleFactor;
    }

    public static void callRefreshPlayState(VideoWatchActivity activity) {
        activity.refreshPlayState();
    }

    public static void callSelectWindow(VideoWatchActivity activity, int index, boolean z, boolean z1) {
        activity.selectWindow(index, z, z1);
    }

    private void clearVideoSelection() {
        VideoSelectCtrl videoSelectCtrl = this.videoSelectCtrl;
        if (videoSelectCtrl != null) {
            videoSelectCtrl.clearSelection();
        }
    }

    /**
     * Leaves the landscape (full screen) layout and restores the portrait controls.
     */
    private void exitLandscapeMode() {
        // Set before the guard below, so the lock is applied even when the player is null or still
        // loading and nothing else here runs.
        setInteractionLocked(true);
        this.binding.videoGroup.setRightTopViewsVisible(false);
        if (this.viewModel.getCurrentPlayer() != null
                && this.binding.videoGroup.getGroupItem(this.viewModel.currentIndex).getLoadingVis() == 8) {
            if (Constant.isPos1E(this.viewModel.currentDevice)) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroup;
                smaintVideoGroupLayout.applyLayoutMode(smaintVideoGroupLayout.layoutMode);
                if (this.binding.videoGroup.layoutMode == 2) {
                    // Channel getMainIndex() + 2 is shown only in layout mode 2.
                    // enterLandscapeMode hides the same channel.
                    setChannelVisibility(this.viewModel.currentDevice.getMainIndex() + 2, View.VISIBLE);
                }
            }
            this.binding.panoramaBarBinding.setVisibility(0);
            this.binding.controlBarLayout.setVisibility(0);
            showPortraitControls();
            if (FeatureConfig.isReplayEnabled() || FeatureConfig.isCloudReplayEnabled() || FeatureConfig.isCardReplayEnabled()) {
                this.binding.replayLayout.setVisibility(0);
            }
            // Pos1HIRorE and special IPC devices get restoreBottomLayout, except on the first
            // layout. Other devices, and every device on the first layout, keep the current
            // constraints, with the single ll_replay adjustment below.
            if (!Constant.isPos1HIRorE(this.viewModel.currentDevice) && !Constant.isSpecialIpcModel(this.viewModel.currentDevice)
                    || isFirstLayout) {
                if (Constant.isPos1HIRorE(this.viewModel.currentDevice)) {
                    SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroup;
                    if (smaintVideoGroupLayout.layoutMode == 1) {
                        // Video area ends above the replay bar
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) smaintVideoGroupLayout.getLayoutParams();
                        // -1 is ConstraintLayout.LayoutParams.UNSET and height 0 is
                        // MATCH_CONSTRAINT, so the bottom constraint alone sets the height.
                        layoutParams.bottomToBottom = -1;
                        layoutParams.height = 0;
                        layoutParams.bottomToTop = R.id.ll_replay;
                    }
                }
            } else {
                restoreBottomLayout();
            }
            LayoutDoorCtlBinding rollerDoorControlView = this.doorCtlBinding;
            if (rollerDoorControlView != null) {
                rollerDoorControlView.getRoot().setVisibility(0);
            } else {
                ActivityVideoWatchBinding activityBinding = this.binding;
                int layoutMode = activityBinding.videoGroup.layoutMode;
                // Without a door-control binding, the controls frame is restored only for layout
                // modes 0 and 2.
                if (layoutMode == 0 || layoutMode == 2) {
                    activityBinding.controlsFrame.setVisibility(0);
                }
            }
            this.binding.fullScreenBinding.getRoot().setVisibility(8);
            this.binding.videoGroup.gridMode = false;
            VideoWatchViewModel videoWatchViewModel = this.viewModel;
            videoWatchViewModel.recordWithAudio = false;
            if (Constant.isPos1G(videoWatchViewModel.currentDevice)) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                if (videoWatchViewModel2.syncEnabled) {
                    // The partner channel sits next to the current one. A sub device pairs with
                    // currentIndex - 1 and a main device with currentIndex + 1, so main index 3
                    // links with 4. This re-links the pair that enterLandscapeMode unlinks.
                    int i = videoWatchViewModel2.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
                    this.viewModel.getCurrentPlayer().setLinked(true);
                    this.viewModel.getChannelManager().getChannel(i).setLinked(true);
                }
            }
            if (canShowSideView()) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroup;
                if (smaintVideoGroupLayout.sideViewEnabled && smaintVideoGroupLayout.isDualVideo()) {
                    this.binding.sideView.setVisibility(0);
                }
            }
            if (Constant.isPos1F(this.viewModel.currentDevice)) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                if (!videoWatchViewModel2.gmsSecondHidden) {
                    this.binding.videoGroup.getGroupItem(videoWatchViewModel2.currentIndex).getGmsSecondTv().setVisibility(0);
                }
            }
            // Controls refresh immediately unless controls are pinned or a synced dual view is
            // showing.
            if ((!this.viewModel.syncEnabled || !this.binding.videoGroup.isDualVideo()) && !this.viewModel.controlsPinned) {
                postControlsUpdate(0L);
            }
            if (this.binding.videoGroup.isDualVideo()) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                int currentIndex = videoWatchViewModel2.currentIndex;
                // In dual video the second view is selected. A main device at index 2 selects 3,
                // and a sub device keeps its own index.
                selectChannel(!videoWatchViewModel2.currentDevice.isSub() ? currentIndex + 1 : currentIndex);
            }
            if (Constant.isPos1HIRorE(this.viewModel.currentDevice) && this.binding.videoGroup.layoutMode == 1) {
                applyRollDoorLayout();
            }
            // Orientation changes only after all portrait views are restored.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            FullScreenHelper.restoreSystemUi(this);
            refreshZoomControls();
            stopPendingStreams();
            onPortraitRestored();
        }
    }

    private void enterChangeIpcMode(int i, int i2, int[] iArr, boolean z) {
        // With z set, only the channel layout is applied. Playback, bars and layout params are
        // left untouched.
        if (z) {
            // Arguments go in as (i2, i), the reverse of this method's parameter order.
            applyChannelLayout(i2, i, iArr);
            return;
        }
        this.viewModel.hasSubStream = true;
        selectGridView.setVisibility(View.VISIBLE);
        // The tag stores the current index as an Integer, so it can be read back from the view.
        areaAlarmBarBinding.currentCameraText.setTag(Integer.valueOf(this.viewModel.currentIndex));
        if (!Constant.isPhoneOrPlatform(this.viewModel.currentDevice) && !Constant.isPos1HIRorE(this.viewModel.currentDevice)
                && !Constant.isSpecialIpcModel(this.viewModel.currentDevice)) {
            areaAlarmBarBinding.currentCameraText.setVisibility(8);
            areaAlarmBarBinding.backText.setText(R.string.back);
        } else {
            areaAlarmBarBinding.currentCameraText.setVisibility(0);
            areaAlarmBarBinding.currentCameraText.setText(this.viewModel.currentDevice.getCameraName());
            areaAlarmBarBinding.backText.setText(R.string.change_ipc);
        }
        // Playback stops before the view switches into grid mode.
        this.viewModel.getCurrentPlayer().stopPlayback();
        ActivityVideoWatchBinding activityBinding = this.binding;
        activityBinding.videoGroup.gridMode = true;
        this.viewModel.recordWithAudio = true;
        activityBinding.panoramaBarBinding.setVisibility(8);
        this.binding.controlBarLayout.setVisibility(8);
        this.binding.controlsFrame.setVisibility(8);
        LayoutDoorCtlBinding rollerDoorControlView = this.doorCtlBinding;
        if (rollerDoorControlView != null) {
            rollerDoorControlView.getRoot().setVisibility(8);
        }
        if (this.binding.videoGroup.isDualVideo()) {
            VideoWatchViewModel videoWatchViewModel = this.viewModel;
            videoWatchViewModel.recording = true;
            onSyncWith(videoWatchViewModel.currentDevice, videoWatchViewModel.currentIndex);
        }
        if (Constant.isLinkedDevice(this.viewModel.currentDevice)) {
            this.viewModel.getCurrentPlayer().releaseSurface();
        }
        this.binding.sideView.setVisibility(8);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.videoGroup.getLayoutParams();
        // -1 is MATCH_PARENT and bottomToBottom 0 is PARENT_ID, so the video group fills the
        // parent. This undoes the ll_replay constraint used in portrait.
        layoutParams.height = -1;
        layoutParams.bottomToBottom = 0;
        this.binding.replayLayout.setVisibility(8);
        refreshZoomControls();
        applyChannelLayout(i2, i, iArr);
        // Posted to the view's queue, so full screen starts after the current message and the
        // visibility and layout changes above.
        this.selectGridView.post(() -> enterFullscreen());
    }

    private void checkPermissionAndAction() {
        // Either a binding to the same user or an allowed stream is enough. Otherwise only a toast
        // is shown.
        if (DeviceAuthManager.getInstance().isSameUserBound(this.viewModel.currentDevice, getApplication(), AppInfo.instance) || checkStreamAllowed()) {
            performAuthorizedAction();
        } else {
            ToastUtil.show(getApplication(), getString(R.string.no_auth));
        }
    }

    public static IncludeYaotouBarBinding getYaotouBarBinding(VideoWatchActivity activity) {
        return activity.yaotouBarBinding;
    }

    /**
     * Switches to the landscape (full screen) layout.
     */
    private void enterLandscapeMode() {
        setInteractionLocked(true);
        // Same guard as exitLandscapeMode. Only a non-null player whose loading indicator is GONE
        // (8) lets the layout switch.
        if (this.viewModel.getCurrentPlayer() != null && this.binding.videoGroup.getGroupItem(this.viewModel.currentIndex).getLoadingVis() == 8) {
            if (Constant.isPos1E(this.viewModel.currentDevice)) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroup;
                // Layout modes 1 and above hide the digital zoom text and reapply the current
                // mode. Mode 2 shows the full-screen switch, and other modes show the play icon
                // instead.
                if (smaintVideoGroupLayout.layoutMode >= 1) {
                    smaintVideoGroupLayout.getDigitalZoomTvFor(this.viewModel.currentIndex, this.viewModel.supports(this.viewModel.currentIndex)).setVisibility(8);
                    SmaintVideoGroupLayout smaintVideoGroupLayout2 = this.binding.videoGroup;
                    int i = smaintVideoGroupLayout2.layoutMode;
                    smaintVideoGroupLayout2.applyLayoutMode(i);
                    // Drops every pending callback and message on mainHandler, not only ones
                    // posted by this method.
                    this.mainHandler.removeCallbacksAndMessages(null);
                    if (this.binding.videoGroup.layoutMode == 2) {
                        // Hidden here; exitLandscapeMode makes this channel visible again in
                        // layout mode 2.
                        setChannelVisibility(this.viewModel.currentDevice.getMainIndex() + 2, View.GONE);
                        this.binding.fullScreenBinding.fullScreenSwitch.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.fullScreenBinding.playIconView.setImageResource(R.drawable.icon_play_hor_model2);
                        this.binding.fullScreenBinding.playIconView.setVisibility(View.VISIBLE);
                        this.binding.fullScreenBinding.fullScreenSwitch.setVisibility(View.GONE);
                    }
                }
            }
            this.binding.funcSortView.refreshFuncSort();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.videoGroup.getLayoutParams();
            // Same fill-parent constraint as in enterChangeIpcMode: MATCH_PARENT height, bottom
            // tied to the parent.
            layoutParams.height = -1;
            layoutParams.bottomToBottom = 0;
            this.binding.fullScreenBinding.getRoot().setVisibility(0);
            ActivityVideoWatchBinding activityBinding = this.binding;
            activityBinding.videoGroup.gridMode = true;
            this.viewModel.recordWithAudio = true;
            activityBinding.panoramaBarBinding.setVisibility(8);
            this.binding.controlBarLayout.setVisibility(8);
            this.binding.controlsFrame.setVisibility(8);
            this.binding.replayLayout.setVisibility(8);
            if (Constant.isFuncPos4OneAlt(this.viewModel.currentDevice)) {
                this.binding.sortFuncLayout.setVisibility(8);
            }
            // Pos1F and FuncPos4OneAlt devices keep the side view and seconds text in landscape.
            if (!Constant.isPos1F(this.viewModel.currentDevice) && !Constant.isFuncPos4OneAlt(this.viewModel.currentDevice)) {
                this.binding.sideView.setVisibility(8);
                this.binding.videoGroup.getGroupItem(this.viewModel.currentIndex).getGmsSecondTv().setVisibility(8);
            }
            if (Constant.isPos1G(this.viewModel.currentDevice) && this.viewModel.syncEnabled) {
                // Same partner index as in exitLandscapeMode (sub: currentIndex - 1, main:
                // currentIndex + 1). Here the link is cleared, and leaving landscape sets it
                // again.
                int i2 = this.viewModel.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
                this.viewModel.getCurrentPlayer().setLinked(false);
                this.viewModel.getChannelManager().getChannel(i2).setLinked(false);
            }
            this.binding.videoGroup.setRightTopViewsVisible(true);
            if (Constant.isPhoneOrPlatform(this.viewModel.currentDevice) && !this.viewModel.currentDevice.isSub()) {
                this.binding.videoGroup.setMarkerPointsVisible(false);
            }
            // An open yaotou panel is toggled closed before going landscape. toggleYaotou flips
            // state, so it is only called while active.
            if (this.binding.yaotouLayout.active) {
                toggleYaotou();
            }
            // Same for the star dance lamp control: toggled only while enabled.
            if (this.binding.starDanceLampControlView.enabled) {
                toggleStarDanceLamp();
            }
            // Only Pos1HIRorE in layout mode 1 shows the roll-door bar, with channel loading
            // cleared. Every other case hides it.
            if (Constant.isPos1HIRorE(this.viewModel.currentDevice) && this.binding.videoGroup.layoutMode == 1) {
                this.binding.fullScreenBinding.rolldoorBar.setVisibility(View.VISIBLE);
                setChannelsLoadingState(false);
            } else {
                this.binding.fullScreenBinding.rolldoorBar.setVisibility(8);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            FullScreenHelper.exitImmersive(this);
            refreshZoomControls();
            stopPendingStreams();
        }
    }

    public static void setStreamStartTime(VideoWatchActivity activity, long streamStartTime) {
        activity.streamStartTime = streamStartTime;
    }

    public static void callRefreshChannelState(VideoWatchActivity activity) {
        activity.refreshChannelState();
    }

}
