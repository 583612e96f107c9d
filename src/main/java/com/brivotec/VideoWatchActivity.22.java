package com.brivotec;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.util.action.MediaAction;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {
    public VideoWatchViewModel mViewModel;
    public int screenHeight;
    public boolean controlsShown;
    public ActivityVideoWatchBinding binding;
    public TextView pendingView;
    public int screenWidth;
    public TextView aiToggleView;
    public TextView infoTextView;
    public int statusBarHeight;
    public IncludeMoveScreenBinding moveScreenBinding;
    public int navigationBarHeight;
    public WatchController watchController;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public boolean gapReserved = false;
    public Float[] aspectRatio = new Float[]{720f, 480f};
    public final long[] lastClickTimes = new long[5];
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean deviceCheckDone = false;
    public boolean autoPlayEnabled = true;

    /**
     * Hides every signal indicator of one video view, including the 4G signal.
     */
    public final void hideSignalViews(int index) {
        SmaintVideoView view = binding.videoGroup.getVideoView(index);
        view.setSignalViews(0, 0, 0, 0, 0, View.GONE);
        view.getTv4GSignal().setVisibility(View.GONE);
        view.setGmSecondVisible(View.GONE);
    }

    public final boolean hasDeviceAuth() {
        return DeviceAuthManager.getInstance().hasAuth(mViewModel.currentDevice, getApplication());
    }

    /**
     * Offline channels show a failure toast and go to online handling. Sub channels do nothing.
     * Otherwise any running player is paused before the new stream URL is set.
     */
    public void startChannelStream(int index) {
        ChannelManager channelManager = mViewModel.getChannelManager();
        if (channelManager.getChannelDevice(index).getOnlineType() == 0) {
            ToastUtil.showToast(R.string.dealing_failed);
            handleDeviceOnline(index);
            return;
        }
        if (channelManager.getChannelDevice(index).isSub()) {
            return;
        }
        StreamPlayer player = channelManager.getPlayer(index);
        if (player != null) {
            player.pause();
        }
        MediaAction.setStreamUrl(this, mViewModel.getDevice(index), mViewModel.getChannelManager().getVideoInfo(index).getQuality(), mViewModel.getChannelManager().getVideoInfo(index).getStreamUrl());
        // Without a retry RTSP port, this fails and falls back to online handling for the current
        // channel.
        if (DssPortRetryManager.getInstance().hasRetryRtspPort(DssPortRetryManager.typeMain, channelManager.getChannelDevice(index))) {
            DssPortRetryManager.getInstance().markRtspRetry(DssPortRetryManager.typeMain, channelManager.getChannelDevice(index));
            // Reload the stream once the retry port has been marked
            infoTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.reloadStream(index, channelManager.getChannelDevice(index));
                }
            }, 5000);
        } else {
            ToastUtil.showToast(R.string.dealing_failed);
            handleDeviceOnline(mViewModel.currentIndex);
        }
    }

    public final void onStreamReady(int index) {
        AdConfigHelper.setWatchLiveForFirst();
        SmaintVideoGroupLayout videoGroup = binding.videoGroup;
        DeviceInfo dev = mViewModel.getDevice(index);
        // For 1G devices in dual view, the loading state, cover and play icon are left unchanged.
        if (!Constant.isPos1G(dev) || !mViewModel.dualView) {
            videoGroup.showLoading(index, View.GONE);
            binding.getRoot().postDelayed(() -> videoGroup.getVideoView(index).getCoverIv().setVisibility(View.GONE), 150);
            videoGroup.setPlayIconVisible(index, View.GONE);
            if (controlsShown && binding.controlBarLayout.getVisibility() == View.VISIBLE) {
                scheduleHideControls();
            }
        }
        binding.videoGroup.getVideoView(index).setVideoCacheCountVisible(View.GONE);
        // This reduces to: dual video, or the current channel, or single view. Only then is the
        // picture shown, and only while auto play is on.
        if (videoGroup.isDualVideo() || (!videoGroup.isDualVideo() && index == mViewModel.currentIndex) || !mViewModel.dualView) {
            if (autoPlayEnabled) {
                mViewModel.getChannelManager().getPlayer(index).showView();
            }
        }
        mViewModel.getChannelManager().getPlayer(index).setMaxScale(mViewModel.maxZoomLevel);
        // answeredCall is used once: the first stream ready on the current channel after a call
        // either starts recording or, for half-duplex talk, resets talk state.
        if (mViewModel.currentIndex == index) {
            mViewModel.isSwitching = true;
            updatePlayButton(View.GONE);
            if (mViewModel.answeredCall) {
                mViewModel.answeredCall = false;
                if (!Constant.isHalfDuplexTalk(mViewModel.currentDevice)) {
                    toggleRecording(true);
                } else {
                    mViewModel.updateTalkState(false, false);
                }
            }
        }
        updateControlBar();
        updateChannelBar(index);
        // Runs only once, for the first main channel that starts playing
        if (!deviceCheckDone && !dev.isSub()) {
            deviceCheckDone = true;
            binding.videoGroup.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The player is looked up again when this runs, 300 ms later, not when it was
                    // posted.
                    if (AdConfigHelper.isAdEnabledFor(mViewModel.currentDevice.getIpcId())) {
                        if (!mViewModel.getChannelManager().getPlayer(index).isSoundEnabled()) {
                            triggerLayoutRefresh(VideoWatchActivity.this);
                        }
                    }
                    if (getMediaHost(VideoWatchActivity.this) != null) {
                        getMediaHost(VideoWatchActivity.this).onBluetoothStateChanged();
                    }
                }
            }, 300);
        }
    }

    public final void enterFullscreen() {
        areaAlarmBarBinding.getRoot().setVisibility(View.VISIBLE);
        binding.areaAlarmBackImage.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FullScreenHelper.enableFullScreen(this);
    }

    public final void refreshLayoutLater() {
        // Does nothing until pendingView is set.
        if (pendingView != null) {
            pendingView.post(() -> refreshLayoutNow());
        }
    }

    /**
     * Runs on every layout change. The first matching branch wins, so the order of the device
     * checks decides the height. gapReserved is cleared here and set again only by the final
     * branch.
     */
    public final void updateVideoLayoutHeight() {
        gapReserved = false;
        // Grid mode and dual-lens layout mode 1 keep their current height, and controlsShown also
        // stays unchanged.
        if (binding.videoGroup.gridMode || (mViewModel.dualView && Constant.isDualLensDevice(mViewModel.currentDevice) && binding.videoGroup.layoutMode == 1)) {
            return;
        }
        controlsShown = false;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoGroup.getLayoutParams();
        int videoHeight;
        if (!mViewModel.dualView) {
            // A 16:9 height from the screen width. For example, 1080 px wide gives 1080 / 16 * 9 =
            // 607.5, truncated to 607.
            videoHeight = (int) ((float) screenWidth / 16f * 9f);
        } else if (Constant.isStackedLensDevice(mViewModel.currentDevice) && binding.videoGroup.isDualVideo()) {
            videoHeight = getVideoHeightPx();
        } else if (Constant.isSideBySideLensDevice(mViewModel.currentDevice) && binding.videoGroup.isDualVideo()) {
            if (binding.videoGroup.layoutMode == 2) {
                videoHeight = getPreviewHeight();
            } else {
                videoHeight = computeVideoHeight();
            }
        } else if (Constant.isTriLensDevice(mViewModel.currentDevice) && mViewModel.dualView) {
            videoHeight = computeSplitHeight();
        } else if (Constant.isDualLensDevice(mViewModel.currentDevice) && mViewModel.dualView && binding.videoGroup.isDualVideo()) {
            videoHeight = computeVideoHeight2();
        } else if (Constant.isReversibleLensDevice(mViewModel.currentDevice) && !mViewModel.reverseActive && mViewModel.dualView) {
            videoHeight = getSplitPreviewHeight();
        } else if (Constant.isMoveScreenDevice(mViewModel.currentDevice) && mViewModel.dualView && binding.videoGroup.isDualVideo()) {
            videoHeight = getPreviewHeight2();
            updateMoveScreenSize(videoHeight);
        } else if (binding.videoGroup.isDualVideo() && mViewModel.dualView) {
            videoHeight = getPreviewHeight();
        } else if (mViewModel.dualView && isFeatureSupported(mViewModel.currentDevice)) {
            videoHeight = getResources().getDimensionPixelOffset(R.dimen.dp_10) + (int) ((float) screenWidth / 16f * 9f);
        } else {
            int padding = getResources().getDimensionPixelOffset(R.dimen.dp_4);
            int offset = 0;
            if (FeatureFlags2.isFeatureC()) {
                offset = getResources().getDimensionPixelOffset(R.dimen.dp_30);
            } else {
                gapReserved = true;
            }
            // aspectRatio holds width then height. The default 720 x 480 on a 1080 px screen gives
            // 1080 / 720 * 480 = 720, plus the dp_30 offset when feature C is on.
            videoHeight = (int) (((float) screenWidth / aspectRatio[0]) * aspectRatio[1]) + offset;
        }
        setVideoHeight(videoHeight);
        params.height = videoHeight;
        // Dropping both bottom constraints lets the fixed height apply instead of a bottom anchor.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        binding.videoGroup.requestLayout();
    }

    public final void showDealingDialog() {
        showLoadingDialog(getString(R.string.dealing), true);
    }

    /**
     * Builds a new drawable from the shared constant state before mutating, so tinting this one
     * leaves other users of the same resource unchanged. Without constant state, the drawable
     * itself is mutated.
     */
    public final Drawable mutateDrawable(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        if (state != null) {
            return state.newDrawable(getResources()).mutate();
        }
        return drawable.mutate();
    }

    /**
     * Does nothing for an ImageView without a drawable. Disabled icons get a muted SRC_ATOP
     * filter. Enabled ones lose both the filter and the tint list, except the fullscreen icon
     * under feature A, which is set back to white.
     */
    public final void tintIconState(boolean enabled, ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }
        if (!enabled) {
            view.setColorFilter(ContextCompat.getColor(this, R.color.cloud_text_muted), PorterDuff.Mode.SRC_ATOP);
        } else {
            view.clearColorFilter();
            view.setImageTintList(null);
            if (view == binding.fullScreenBinding.fullScreenIcon && FeatureFlags2.isFeatureA()) {
                int color = ContextCompat.getColor(this, com.hw.ad.R.color.white);
                view.setColorFilter(color);
            }
        }
    }

    public final void updateBarVisibility(int index) {
        // Reads the group height before it is recomputed below, so visibility follows the previous
        // layout.
        boolean hasRoom = hasRoomForBar(binding.videoGroup.getHeight(), index);
        binding.cloudStatusView.setVisibility(hasRoom ? View.VISIBLE : View.GONE);
        updateVideoLayoutHeight();
    }

    public final void setBlankTitle(String title) {
        binding.fullScreenBinding.titleText.setText("    ");
    }

    public final void resetPlaceholder() {
    }

    public final void onSignalChanged(int index, Object value) {
        DeviceInfo dev = mViewModel.getDevice(index);
        boolean is1g = Constant.isPos1G(dev) && !Constant.hasBit1Flag(dev);
        // value must be a Long, or the cast fails.
        binding.videoGroup.setRecordTime(index, (Long) value, is1g);
    }

    /**
     * Keeps swapStates and qualityStep identical for index and offset, so both channels move
     * through the same sequence: 0 to 1, then 1 to 11, then 11 to 2. Each step after the first
     * needs a value different from the stored qualityStep; a repeated value changes nothing.
     */
    public final void handleChannelSwap(int index, int offset, DeviceInfo dev, int value) {
        if (!mViewModel.qualityDowngraded[index]) {
            int state = mViewModel.swapStates[index];
            if (state == 0) {
                mViewModel.swapStates[offset] = 1;
                mViewModel.swapStates[index] = 1;
                mViewModel.qualityStep[offset] = value;
                mViewModel.qualityStep[index] = value;
                selectWindow(index, false, false);
                mViewModel.getChannelManager().getPlayer(index).switchSensor();
                mViewModel.toggleQuality(index);
            } else if (state == 1 && value != mViewModel.qualityStep[index]) {
                mViewModel.swapStates[offset] = 11;
                mViewModel.swapStates[index] = 11;
                mViewModel.qualityStep[offset] = value;
                mViewModel.qualityStep[index] = value;
                mViewModel.getChannelManager().getPlayer(index).switchSensor();
                mViewModel.toggleQuality(index);
            } else if (state == 11 && value != mViewModel.qualityStep[index]) {
                mViewModel.swapStates[offset] = 2;
                mViewModel.swapStates[index] = 2;
                // Device info is loaded for the main channel: index when this device is not a sub
                // device, otherwise offset.
                int idx = !dev.isSub() ? index : offset;
                mViewModel.loadAllDeviceInfo(idx);
                handleChannelSwitch(new int[]{value}, index);
            }
        } else if (value == 1) {
            mViewModel.swapStates[offset] = 2;
            mViewModel.swapStates[index] = 2;
            mViewModel.qualityDowngraded[offset] = false;
            mViewModel.qualityDowngraded[index] = false;
            int idx = !dev.isSub() ? index : offset;
            mViewModel.loadAllDeviceInfo(idx);
            handleChannelSwitch(new int[]{value}, index);
        } else if (mViewModel.swapStates[index] == 0) {
            mViewModel.qualityStep[offset] = 0;
            mViewModel.qualityStep[index] = 0;
            mViewModel.swapStates[offset] = 1;
            mViewModel.swapStates[index] = 1;
            mViewModel.toggleQuality(index);
        }
    }

    public final void refreshAiButtons() {
        if (FeatureFlags2.isFeatureA() && Constant.isDualLensDevice(mViewModel.currentDevice)) {
            boolean hasAi = Constant.getHumanTrackLevel(mViewModel.currentDevice) > 0;
            if (hasAi && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                // The icon shows as on only when both human tracking and a motion detect type
                // above zero are set for the main channel.
                int state = mViewModel.humanTrack[mViewModel.currentDevice.getMainIndex()] && mViewModel.motionDetectType[mViewModel.currentDevice.getMainIndex()] > 0 ? R.drawable.icon_play_human_on : R.drawable.icon_play_human_off;
                binding.controlBar.setItem(35, R.string.human_track, state, false);
            }
            if (Constant.supportsAiZoom(mViewModel.currentDevice) && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                int index = mViewModel.currentIndex;
                boolean enabled = mViewModel.pushEnabled[index];
                int state = enabled ? R.drawable.icon_play_aizoom_on : R.drawable.icon_play_aizoom_off;
                binding.controlBar.setItem(30, R.string.human_track_zoom, state, false);
            }
            if (hasAi && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                int state = mViewModel.smartRectFlag[mViewModel.currentIndex] ? R.drawable.icon_play_frame_on : R.drawable.icon_play_frame_off;
                binding.controlBar.setItem(36, R.string.human_rect, state, false);
            }
        } else if (Constant.supportsAiZoom(mViewModel.currentDevice)) {
            aiToggleView.setVisibility(View.VISIBLE);
            int index = mViewModel.currentIndex;
            // The AI toggle of a sub device is bound to its main channel.
            if (mViewModel.currentDevice.isSub()) {
                index = mViewModel.currentDevice.getMainIndex();
            }
            setAiChannel(index);
            aiToggleView.setOnClickListener(this);
        } else {
            aiToggleView.setVisibility(View.GONE);
        }
    }

    public final boolean hasAnyFeature() {
        return FeatureFlags2.isFeatureA() || FeatureFlags2.isFeatureB() || Constant.isCustomBuild() ||
                FeatureFlags2.isFeatureC() || FeatureFlags2.isFeatureD() || Constant.isLegacyMode() || FeatureFlags2.isFeatureE();
    }

    /**
     * Returns false and changes nothing when there is no current info or player, the level check
     * fails, or any video is still loading. talkEnabled is flipped together with dualView, so the
     * two stay in step.
     */
    public final boolean toggleLivePlayback() {
        if (mViewModel.getCurrentInfo() == null || mViewModel.getCurrentPlayer() == null) {
            return false;
        } else if (!DeviceAuthManager.getInstance().checkLevelToast(this, mViewModel.currentDevice, 2)) {
            return false;
        } else {
            if (binding.videoGroup.isAnyLoading()) {
                return false;
            } else {
                binding.videoGroup.talkEnabled ^= true;
                boolean wasDualView = mViewModel.dualView;
                mViewModel.dualView = !wasDualView;
                // Switching into dual view shows the control bar stub. Leaving it hides the stub
                // and the cloud status, then switches to four-view.
                if (!wasDualView) {
                    binding.fullScreenBinding.ctrlBarStub.setVisibility(View.VISIBLE);
                    applyChannelState();
                    updateSplitControls(false);
                } else {
                    binding.fullScreenBinding.ctrlBarStub.setVisibility(View.GONE);
                    binding.cloudStatusView.setVisibility(View.GONE);
                    switchToFourView();
                }

                applyUiState();
                binding.videoGroup.relayoutAll();
                return true;
            }
        }
    }

    /**
     * Item 34 is kept the same across the control bar, the adapter and the sort view. The sort
     * view is updated only when the adapter exists. The idle fullscreen icon uses its own _f
     * asset.
     */
    public final void updateRecordingIcons(boolean recording, int index) {
        if (recording) {
            binding.titleRightImage2.setImageResource(R.mipmap.bar_recording);
            binding.fullScreenBinding.recordIcon.setImageResource(R.mipmap.bar_recording);
            binding.videoGroup.setRecordingTimeVisible(index, View.VISIBLE, Constant.isPos1G(mViewModel.getDevice(index)));
            binding.controlBar.setItemIcon(34, R.mipmap.bar_recording);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(34, R.mipmap.bar_recording);
                binding.funcSortView.setItemIcon(34, R.mipmap.bar_recording);
            }
        } else {
            binding.titleRightImage2.setImageResource(R.mipmap.bar_record_nor);
            binding.fullScreenBinding.recordIcon.setImageResource(R.mipmap.bar_record_nor_f);
            binding.controlBar.setItemIcon(34, R.mipmap.bar_record_nor);
            binding.videoGroup.setRecordingTimeVisible(index, View.GONE, Constant.isPos1G(mViewModel.getDevice(index)));
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(34, R.mipmap.bar_record_nor);
                binding.funcSortView.setItemIcon(34, R.mipmap.bar_record_nor);
            }
        }
    }


    public final void showCloudStatusEmpty(List items) {
        // INVISIBLE keeps the view's space while its status is set. The refresh is posted so it
        // runs after this pass.
        binding.cloudStatusView.setVisibility(View.INVISIBLE);
        binding.cloudStatusView.setDeviceStatus(mViewModel.currentDevice, false, CloudPackageStatusView.PageStatus.VideoWatch);
        binding.cloudStatusView.post(() -> refreshCloudStatus());
    }

}
