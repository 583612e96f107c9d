package com.brivotec;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.operation.floatview.FloatViewManager;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.SimCardStatusTipsDialog;
import com.hw.view.dialog.VideoFuncSnapshotBottomSheet;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频观看页面
 */
public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {
    public ActivityVideoWatchBinding binding;
    public ProgressDialog loadingDialog;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public TextView channelLabel;
    public CalibrationProgressDialog calibrationDialog;
    public VideoFuncSnapshotBottomSheet snapshotSheet;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public PromotDialogManager promotDialogManager;
    public RingtonePlayer ringtonePlayer;
    public int screenWidth;
    public int screenHeight;
    public int lastSelectedIndex;
    public boolean autoPlayEnabled = true;
    public AnchorPopupHelper guidePopupHolder;
    public TextView alarmVoiceTextView;
    public boolean[] channelEnabled = {true, true, true, true, true, true, true};
    public TextView firstStatusText;
    public VideoWatchViewModel viewModel;

    /**
     * 停止所有视频播放
     *
     * @param keepChannelState 是否保持通道状态
     */
    public void stopAllVideos(boolean keepChannelState) {
        binding.toolbarLayout.resetState();
        // The flag is raised before the players are touched, while they are paused or stopped.
        viewModel.getChannelManager().stopping = true;
        for (Map.Entry<Integer, MediaController> entry : viewModel.getChannelManager().getPlayers().entrySet()) {
            // Only channels 0..4 are deactivated and may be fully stopped. Higher keys are only
            // paused and may hold null players.
            if (entry.getKey() < 5) {
                // A failure on one channel is printed and skipped so the remaining players still
                // get paused or stopped.
                try {
                    setChannelActive(entry.getKey(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (keepChannelState) {
                    entry.getValue().pause();
                } else {
                    entry.getValue().stopPlayback();
                }
            } else if (entry.getValue() != null) {
                entry.getValue().pause();
            }
        }

        MediaAction.stopStreams(false);

        // A full stop also releases the views, stops the ringtone and closes the page. Keeping
        // state leaves the page open with paused players.
        if (!keepChannelState) {
            binding.videoGroupLayout.releaseViews();
            if (ringtonePlayer != null) {
                ringtonePlayer.stop();
                ringtonePlayer = null;
            }
            closeActivity();
        }

    }

    /**
     * 显示校准进度对话框
     */
    public final void showCalibrationDialog(int channelIndex) {
        calibrationDialog = new CalibrationProgressDialog(this);
        calibrationDialog.setOnRetryListener(new CalibrationProgressDialog.RetryListener() {
            @Override
            public void retry() {
                // Retry sends the device switch again for the same channel. A timeout stops all
                // playback.
                viewModel.updateDeviceSwitch(channelIndex);
            }

            @Override
            public void onTimeout() {
                viewModel.stopAll();
            }
        });
        calibrationDialog.setOnDismissListener(this::onConfirmDialogDismiss);
        calibrationDialog.show(channelIndex);
    }

    /**
     * 检查底部栏是否有足够空间显示
     */
    public final boolean hasRoomForBar(int availableHeight, int threshold) {
        if (!viewModel.dualVideoActive) {
            return false;
        }
        if (threshold <= 0) {
            return false;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
        int bottomHeight = 0;
        if (isBrightnessAdjustable()) {
            SmaintVideoGroupLayout groupLayout = binding.videoGroupLayout;
            if (groupLayout.dualEnabled && groupLayout.isDualVideo()) {
                // UNSPECIFIED specs give the bottom bar's natural height even before it has been
                // laid out.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.bottomBarLayout.measure(widthSpec, heightSpec);
                bottomHeight = binding.bottomBarLayout.getMeasuredHeight();
            }
        }
        int remaining = this.screenHeight - binding.topBarLayout.getHeight() - binding.replayLayout.getHeight() - availableHeight - bottomHeight;
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int videoCallItemHeight = binding.videoFuncLayout.getVideoCallItemHeight();
        // The bar is tight when the leftover height cannot fit one video call row, the control
        // bar, padding and threshold. Example: screen 2000, top bar 150, replay 100, available
        // 1000, bottom 0 gives remaining 750; with row 120, bar 90, padding 30, threshold 50 the
        // limit is 290, so it is not tight.
        boolean tight = remaining < videoCallItemHeight + params.height + padding + threshold;

        // Special IPC models are re-checked against two rows of function items
        if (!tight && Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            int alt = videoCallItemHeight * 2 + padding + threshold;
            // For these models the bar counts as tight only when remaining falls in [alt, alt +
            // bar height), that is, two rows fit but the control bar on top of them does not.
            tight = remaining >= alt && remaining < alt + params.height;
        }

        int lightHeight = binding.videoFuncLayout.getLightControllerHeight();
        // A tight layout keeps the full remaining height, because the control bar is not placed
        // below the video.
        int adjusted = tight ? remaining : remaining - params.height;
        // This model in layout mode 1 always reports room, whatever the measured heights.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.layoutMode == 1) {
            return true;
        }
        if (!isIndexAtLeast(adjusted - threshold - lightHeight, 2, videoCallItemHeight)) {
            return isIndexAtLeast(adjusted - threshold - lightHeight, 1, videoCallItemHeight);
        }
        return true;
    }

    /**
     * 更新悬浮窗图标
     */
    public final void updateHideWindowIcon() {
        if (viewModel.getCurrentPlayer().isWindowHidden()) {
            // Both the pan-tilt bar and the dual camera bar show the same icon.
            AppUtils.setIconRes(yaotouBarBinding.floatWindow, R.drawable.icon_player_hide_window);
            binding.dualCameraBarBinding.floatWindowIcon.setImageResource(R.drawable.icon_player_hide_window);
        } else {
            AppUtils.setIconRes(yaotouBarBinding.floatWindow, R.drawable.icon_player_show_window);
            binding.dualCameraBarBinding.floatWindowIcon.setImageResource(R.drawable.icon_player_show_window);
        }
    }

    /**
     * 更新报警声音图标状态
     */
    public final void updateAlarmVoiceIcon() {
        boolean isNewVersion = CommissionTool.isFeatureAllowed() && !Constant.isNewVersionIpc(viewModel.currentDevice);
        // && binds tighter than ||, so this reads ((supported or Pos1C) and alarm-voice-excluded)
        // or Pos3NotSpecial; either case hides the alarm voice entry.
        if ((Constant.isSupportedDevice(viewModel.currentDevice) || Constant.isPos1C(viewModel.currentDevice))
                && Constant.isAlarmVoiceExcluded(viewModel.currentDevice) || Constant.isPos3NotSpecial(viewModel.currentDevice)) {
            isNewVersion = false;
        }
        alarmVoiceTextView.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);
        boolean isChildDevice = viewModel.currentDevice.isSub();
        int index = viewModel.currentIndex;
        if (isChildDevice) {
            // Sub devices read the alarm voice state from their main channel's slot. 0 means off.
            index = viewModel.currentDevice.getMainIndex();
        }
        int resId = viewModel.alarmVoiceOn[index] == 0L ? R.mipmap.playalarm : R.mipmap.player_alarm_sound_on;
        AppUtils.setIconRes(alarmVoiceTextView, resId);
        if (ctrlBarAdapter != null) {
            // Item 11 of the control bar mirrors the alarm voice icon.
            ctrlBarAdapter.setItemValue(11, resId);
        }
        alarmVoiceTextView.setOnClickListener(this);
        binding.dualCameraBarBinding.splitText.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);
        if (AppConfig.containsAudit()) {
            DrawableCompat.setTint(binding.dualCameraBarBinding.splitText.getDrawable().mutate(),
                    ContextCompat.getColor(this, com.hw.ad.R.color.white));
        }
    }

    /**
     * 设置子视图可见性
     */
    public final void setSubViewVisibility(int index, int visibility) {
        SmaintVideoView videoView = binding.videoGroupLayout.getVideoView(index);
        // The surface, the scroll view and the container are all set so that no layer stays
        // visible alone.
        videoView.getSurfaceView().setVisibility(visibility);
        videoView.getScrollView().setVisibility(visibility);
        videoView.setVisibility(visibility);
    }

    /**
     * 更新遮挡检测图标
     */
    public final void updateOcclusionIcon(Object status) {
        // status must be an Integer. 0 shows occlusion off, any other value shows it on.
        int iconRes = ((Integer) status) == 0 ? R.drawable.icon_play_occlusion_off : R.drawable.icon_play_occlusion_on;
        binding.videoFuncLayout.setItemIcon(31, iconRes);
    }

    /**
     * 加载视频缩略图
     */
    public final void loadThumbnail(ImageView imageView, int index) {
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        if (deviceInfo != null) {
            String filePath = getSnapshotPath(deviceInfo);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions so the real decode can be subsampled.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;
            int originalWidth = options.outWidth;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            int targetWidth = getResources().getDimensionPixelSize(R.dimen.dp_80);
            int targetHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
            // The sample size follows the width ratio only. Example: a 1920 px wide snapshot with
            // a 240 px target gives 8. A failed bounds read leaves outWidth negative, so the
            // factor rounds to 0, which BitmapFactory treats as 1.
            int scaleFactor = Math.round(originalWidth / (float) targetWidth);
            options.inSampleSize = scaleFactor;
            Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
            if (decodedBitmap == null) {
                // The placeholder is decoded with the same sample size and 565 config as the
                // snapshot.
                decodedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_temp_video, options);
            }
            int bitmapWidth = decodedBitmap.getWidth();
            int bitmapHeight = decodedBitmap.getHeight();
            Matrix matrix = new Matrix();
            // Width and height are scaled separately, so the thumbnail is stretched to exactly
            // dp_80 x dp_50 and the aspect ratio is not kept.
            matrix.postScale(targetWidth / (float) bitmapWidth, targetHeight / (float) bitmapHeight);
            Bitmap scaledBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            imageView.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * 对相邻通道的播放器执行拼接校准
     */
    public final void switchToAdjacentChannel() {
        int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
        MediaController player = viewModel.getChannelManager().getPlayerAt(nextChannel);
        player.calibrateStitching();
    }

    /**
     * 重新连接通道
     */
    public final void reconnectChannel(int index) {
        viewModel.updateDeviceSwitch(1);
    }

    /**
     * 显示快照设置底部弹窗
     */
    public final void showSnapshotSheet() {
        boolean shouldShow = AppPreferences.shouldShowVideoFuncSnapshotGuide();
        // The guide opens at most once: the preference is set before showing, and an existing
        // sheet blocks a second one. It is skipped in layout mode 1 or when the indicator is
        // hidden.
        if (snapshotSheet == null && shouldShow) {
            if (binding.videoGroupLayout.layoutMode != 1 && binding.videoFuncLayout.isIndicatorVisible()) {
                AppPreferences.setVideoFuncSnapshotGuide();
                snapshotSheet = new VideoFuncSnapshotBottomSheet(this, binding.videoFuncLayout.getRecyclerView());
                snapshotSheet.show();
            }
        }
    }

    /**
     * 刷新布局
     */
    public final void refreshLayoutForMode() {
        binding.videoFuncLayout.clearItems();
        // The branches are checked in order and the first match wins. This one must come before
        // the dual branch below because that branch also matches Pos1HIRorE.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.isDualVideo() && binding.videoGroupLayout.layoutMode == 1) {
            refreshFuncBar();
        } else if (Constant.isPos6Four(viewModel.currentDevice)) {
            showDoorControl();
            binding.videoFuncLayout.setVisibility(View.GONE);
        } else if (Constant.isPanDevice(viewModel.currentDevice) && viewModel.dualVideoActive) {
            binding.videoFuncLayout.setVisibility(View.VISIBLE);
            showFeatureBars();
        } else if ((Constant.isDualPos(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && viewModel.dualVideoActive && binding.videoGroupLayout.isDualVideo()) {
            refreshBarVisibility();
        } else {
            showDefaultLayout();
        }
        updatePtzControls();
        // This runs after the branch above so it overrides any visibility those layout calls set
        // for these two views.
        if (Constant.isPos6Five(viewModel.currentDevice)) {
            alarmVoiceTextView.setVisibility(View.GONE);
            binding.dualCameraBarBinding.splitText.setVisibility(View.GONE);
        }
        updateCloudStatus();
        refreshLayoutLater();
    }

    /**
     * 应用通道状态
     */
    public final void applyChannelState() {
        viewModel.playing = false;
        binding.deviceNameText.setText(viewModel.currentDevice.getIpcName());
        setTitleText(viewModel.currentDevice.getIpcName());
        updateQualityLabels();
        for (int i = 0; i < binding.videoGroupLayout.getMaxCount(); i++) {
            binding.videoGroupLayout.getVideoView(i).setIpcName("");
        }
        boolean isMedicalDevice = Constant.isPos1F(viewModel.currentDevice);
        boolean isDualPosDevice = Constant.isFuncPos4OneAlt(viewModel.currentDevice);
        // This is true unless the current channel is the sub channel of a Pos1F or FuncPos4OneAlt
        // device; in that case the main view at index - 1 is hidden instead.
        if (!isMedicalDevice && !isDualPosDevice || !viewModel.currentDevice.isSub()) {
            if (Constant.isPos1G(viewModel.currentDevice) || Constant.usesLinkedSmallWindow(viewModel.currentDevice)) {
                viewModel.getCurrentPlayer().setSmallWindow(true);
                // The paired channel is the one before a sub channel or the one after a main
                // channel.
                int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
                viewModel.getChannelManager().getPlayerAt(nextChannel).setSmallWindow(true);
            }
        } else {
            setChannelVisibility(viewModel.currentIndex - 1, false);
        }
        refreshStitchingView();
        binding.videoGroupLayout.setImageStitching(isMedicalDevice);
        MediaController player = viewModel.getCurrentPlayer();
        if (Constant.shouldUseVideoIsp(viewModel.currentDevice)) {
            player.resetState();
            if (Constant.isDualPos(viewModel.currentDevice) || Constant.isPos23FourAlt(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice)) {
                int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
                viewModel.getChannelManager().getPlayerAt(nextChannel).resetState();
                viewModel.getChannelManager().getPlayerAt(nextChannel).resume();
            }
        } else if (Constant.isPanDevice(viewModel.currentDevice)) {
            player.changeToFishEye();
            player.applyFisheyeMode(viewModel.getCurrentInfo().getPanNoType());
            updatePanModeIcon(viewModel.currentIndex);
        } else if (isMedicalDevice && !viewModel.dualPending) {
            player.setSplitScreen(false);
        }
        if (player.isPlaying()) {
            player.resume();
        }
        if (Constant.isDualPos(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice) || Constant.hasBit1Flag(viewModel.currentDevice) || isDualPosDevice || isMedicalDevice && viewModel.dualPending) {
            binding.videoGroupLayout.setDualVideo(true);
            binding.videoGroupLayout.setActiveLayout(viewModel.currentDevice.isSub(), viewModel.currentDevice.getMainIndex());
            if (this.dualCameraBarBinding != null) {
                this.dualCameraBarBinding.linkText.setVisibility(View.VISIBLE);
            }
            // This always selects the sub channel of the pair: its own index when on the sub,
            // index + 1 when on the main.
            selectChannel(viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1);
        }
        updateChannelUi();
        // channelEnabled has seven entries, so currentIndex must stay within 0..6 here.
        setChannelEnabledState(channelEnabled[viewModel.currentIndex], viewModel.currentIndex, true);
    }

    /**
     * 切换显示加载中状态
     */
    public final void toggleLoading(boolean isLoading) {
        if (isLoading) {
            showDealingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    public final void showStreamStatus() {
        MediaController player;
        String label;
        if (viewModel.qualityStep[viewModel.currentIndex] == 1) {
            label = CoverCache.getQualityLabel(this, false);
        } else {
            label = CoverCache.getQualityLabel(this, true);
        }
        int captureIndex = viewModel.currentIndex;
        // On these models a main channel captures from its sub channel at index + 1.
        if (Constant.isSnapshotOnSubChannel(viewModel.currentDevice) && !viewModel.currentDevice.isSub()) {
            captureIndex = captureIndex + 1;
        }
        player = viewModel.getChannelManager().getPlayerAt(captureIndex);
        player.takeSnapshotFlagged(false, label);
        // Sets bit 0 only and leaves the other update flags unchanged.
        viewModel.updateFlags |= 1;
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开浮动窗口设置
     */
    public final void openFloatSetup() {
        // The SIM tips dialog appears when the stored show time is not the same day. The float
        // view is attached either way.
        if (!DateUtils2.isSameDay(AppPreferences.getSimCardLimitShow())) {
            new SimCardStatusTipsDialog(this, viewModel.currentDevice, this::openTrafficShop).show();
        }
        FloatViewManager.getInstance().attachTo(this, 1);
        FloatViewManager.getInstance().setDeviceInfo(viewModel.currentDevice);

    }

    /**
     * 切换小窗口显示
     */
    public final void toggleSmallWindows() {
        if (!Constant.isPos1HIRorE(viewModel.currentDevice) && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            return;
        }
        // The flag is flipped first so the loop applies the new state.
        autoPlayEnabled = !autoPlayEnabled;
        int windowCount = Constant.isPos1HIRorE(viewModel.currentDevice) ? 3 : 5;
        int baseIndex = viewModel.currentDevice.getMainIndex();
        int limit = baseIndex + windowCount;
        // On a main channel the base window stays visible and only the following windows toggle.
        // Example: base 2 with 3 windows toggles indices 3 and 4. On a sub channel only the
        // main-index view toggles.
        for (int index = baseIndex; index < limit; ++index) {
            if (viewModel.currentDevice.isSub()) {
                setSubViewVisibility(viewModel.currentDevice.getMainIndex(), autoPlayEnabled ? View.VISIBLE : View.GONE);
                break;
            }
            if (index > baseIndex) {
                int visibility = autoPlayEnabled ? View.VISIBLE : View.GONE;
                setSubViewVisibility(index, visibility);
            }
        }
        int iconRes = autoPlayEnabled ? R.drawable.icon_player_show_small : R.drawable.icon_player_hide_small;
        binding.dualCameraBarBinding.fullScreenIcon.setImageResource(iconRes);
    }
}
