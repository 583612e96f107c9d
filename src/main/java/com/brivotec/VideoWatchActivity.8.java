package com.brivotec;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.CountdownBottomSheetManager;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import com.jaygoo.widget.RangeSeekBar;
import io.reactivex.disposables.Disposable;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {
    public VideoWatchViewModel viewModel;
    public int videoGroupIndex;
    public long lastUpdateTime;
    public int fallbackCoverHeight;
    public TextView titleText;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public int pendingBarHeight;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public TextView alarmIconView;
    public int screenWidth;
    public int altCoverHeight;
    public Disposable countdownDisposable;
    public float brightnessValue;
    public int channelGridOffset;
    public IncludeMoveScreenBinding moveScreenBinding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public int screenHeight;
    public final long[] channelTimes = new long[5];
    public final long[] pendingOffsets = new long[5];
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public boolean replayLaunched = false;

    public final void reloadChannel(int index) {
        DeviceInfo device = viewModel.getDevice(index);
        // Loading visibility 0 is View.VISIBLE, so a channel whose loader is already showing is
        // not restarted.
        if (binding.videoGroup.getLoadingVisibility(index) != 0) {
            // Multi-channel devices have the channel disabled before it is restarted.
            if (Constant.isMultiChannelDevice(device)) {
                setChannelEnabled(index, false);
            }
            // outside grid mode only the current channel is restarted while live
            if (!binding.videoGroup.gridMode) {
                if (index != viewModel.currentIndex && viewModel.liveMode) {
                    return;
                }
            }
            startChannel(index);
        }
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            // Nulled so repeated calls do not dispose twice. The sheet is dismissed even when no
            // countdown ran.
            countdownDisposable = null;
        }
        CountdownBottomSheetManager.getInstance().dismiss2();
    }

    public final boolean isNarrowScreen() {
        // Inclusive: a 1920 px tall screen counts as narrow.
        return screenHeight <= 1920;
    }

    public final void onTalkTypeSelected(Object value) {
        // The value must be an Integer; an unchanged type skips the button refresh.
        int talkType = (Integer) value;
        if (talkType != viewModel.currentDevice.getTalkType()) {
            viewModel.currentDevice.setTalkType(talkType);
            handleTalkButtonState();
        }
    }

    public final void onChannelSelected(Object value, int index) {
        // Only main channels are resumed, and only in live mode.
        if (!viewModel.getDevice(index).isSub() && viewModel.liveMode) {
            binding.videoGroup.getVideoItem(index).resumePlay();
        }
    }

    public final void updateCameraTags() {
        boolean dualCamera = Constant.isDualCamera(viewModel.currentDevice);
        boolean pos1G = Constant.isPos1G(viewModel.currentDevice);
        boolean pos1F = Constant.isPos1F(viewModel.currentDevice);
        boolean bit1Flag = Constant.hasBit1Flag(viewModel.currentDevice);
        boolean pos1HIRorE = Constant.isPos1HIRorE(viewModel.currentDevice);
        // bit1Flag forces this branch even for dual or Pos1G devices, which then get left/right
        // tags.
        if (!dualCamera && !pos1G && !pos1HIRorE || bit1Flag) {
            if (!pos1F && !dualCamera && !pos1G) {
                binding.videoGroup.setMainTag(getString(R.string.telefoucus));
                binding.videoGroup.setSubTag(getString(R.string.near_focus));
                return;
            }
            binding.videoGroup.setMainTag(getString(R.string.left_camera));
            binding.videoGroup.setSubTag(getString(R.string.right_camera));
            // Reverse type 3 swaps the left and right labels.
            if (viewModel.currentDevice.getReverseType() == 3) {
                binding.videoGroup.setMainTag(getString(R.string.right_camera));
                binding.videoGroup.setSubTag(getString(R.string.left_camera));
            }
            return;
        }
        binding.videoGroup.setMainTag(getString(R.string.lower_camera));
        binding.videoGroup.setSubTag(getString(R.string.top_camera));
    }

    public final void onDealingChanged(Object value) {
        checkDealingResult();
    }

    public final void setupTouchListeners() {
        binding.funcButton.touchArea.setOnTouchListener(touchListener);
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.rollLayout.setOnTouchListener(touchListener);
        }
        binding.tabSelector.setOnSelectedListener(viewModel::onTabSelected);
    }

    public final void updateAlarmSoundIcon(int index) {
        // A zero alarmVoiceOn entry means sound off. Slot 11 of the control bar is updated only
        // when its adapter exists.
        if (viewModel.alarmVoiceOn[index] == 0L) {
            AppUtils.setImageResSafe(alarmIconView, R.mipmap.playalarm);
            binding.funcButton.funcSortView.setImageResource(R.mipmap.playalarm_f);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(11, R.mipmap.playalarm);
                binding.ctrlIconBar.setItemIcon(11, R.mipmap.playalarm);
            }
        } else {
            AppUtils.setImageResSafe(alarmIconView, R.mipmap.player_alarm_sound_on);
            binding.funcButton.funcSortView.setImageResource(R.mipmap.player_alarm_sound_on);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(11, R.mipmap.player_alarm_sound_on);
                binding.ctrlIconBar.setItemIcon(11, R.mipmap.player_alarm_sound_on);
            }
        }

        if (rolldoorBarBinding != null) {
            int icon = viewModel.alarmVoiceOn[index] == 0L ? R.mipmap.icon_player_alarm_sound_off : R.mipmap.icon_player_alarm_sound_on;
            AppUtils.setIconWithPadding(rolldoorBarBinding.alarmSoundText, icon, getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
    }

    public final void checkDealingResult() {
        try {
            int loadingVisibility = binding.videoGroup.getLoadingVisibility(this.viewModel.currentIndex);
            Boolean dealingValue = this.viewModel.dealingLiveData.getValue();
            if (loadingVisibility == 0) {
                // Reports failure only when the loader is visible, stuck at 99, and dealing is not
                // true (null counts as not true). Any exception here is ignored.
                if ((dealingValue == null || !dealingValue) && binding.videoGroup.getLoadingProgress(this.viewModel.currentIndex) == 99) {
                    ToastUtil.showToast(R.string.dealing_failed);
                    handleDeviceOnline(this.viewModel.currentIndex);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void updateRecordingView() {
        boolean phoneRecording = Constant.shouldShowPhone(this.viewModel.currentDevice);
        this.yaotouBarBinding.indicatorLight.setVisibility(phoneRecording ? View.VISIBLE : View.GONE);
        this.binding.funcButton.brightnessUpButton.setVisibility(phoneRecording ? View.VISIBLE : View.GONE);

        // These two fields are used here as image resource ids. A non-zero indicator picks
        // altCoverHeight. yaotouBarBinding must already be bound.
        int resId = this.viewModel.getCurrentInfo() != null && this.viewModel.getCurrentInfo().getIndiate() != 0L ? this.altCoverHeight : this.fallbackCoverHeight;
        AppUtils.setImageResSafe(this.yaotouBarBinding.indicatorLight, resId);
    }

    public final void updateGridLayout(int barHeight) {
        boolean standaloneCamera = Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice);
        int columns = 5;
        int rows = 1;

        // two rows of three only when there is room for them
        if ((!standaloneCamera || !viewModel.liveMode) && !Constant.isPSeries(viewModel.currentDevice)
                && (barHeight - getResources().getDimensionPixelSize(R.dimen.dp_10)) / 2
                >= binding.funcLayout.getVideoCallItemHeight()) {
            columns = 3;
            rows = 2;
        }

        binding.funcLayout.setRows(rows);
        binding.funcLayout.setColumns(columns);
    }

    public final void loadCoverImage(int index) {
        try {
            DeviceInfo device = viewModel.getDevice(index);
            if (device == null) device = viewModel.currentDevice;

            String path = getSnapshotPath(device);
            // No usable snapshot: show the placeholder; the same fallback applies on any exception
            // below.
            if (path.isEmpty() || !AppUtils.isValidPath(path)) {
                binding.videoGroup.getVideoItem(index).getCoverIv().setVisibility(View.VISIBLE);
                binding.videoGroup.getVideoItem(index).getCoverIv().setImageResource(R.drawable.bg_temp_video);
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // An undecodable file leaves the cover untouched rather than showing the placeholder.
            if (bitmap == null) return;

            float srcWidth = bitmap.getWidth();
            float srcHeight = (float) bitmap.getHeight();
            boolean isStandaloneCamera = Constant.isStandaloneCamera_wo_IPC(device);

            int coverHeight;
            if (binding.videoGroup.gridMode) {
                coverHeight = screenWidth;
            } else {
                // Outside grid mode the height follows the source. Standalone cameras keep the
                // bitmap's aspect, e.g. 1920x1080 on a 1080 px screen gives 607. Other devices use
                // 2:3 (1080 → 720), or 348/1080 of the width (1080 → 348) unless useCompactCover
                // forces 2:3.
                coverHeight = (int) (isStandaloneCamera ? screenWidth * srcHeight / srcWidth
                        : !Constant.isPos1F(viewModel.currentDevice) && !Constant.isPosRStd(viewModel.currentDevice)
                        || viewModel.useCompactCover ? screenWidth * 480.0F / 720.0F : screenWidth * 348 / 1080.0F);
            }

            // Exact float comparison: only a bitmap of exactly 3:2, such as 720x480, is left
            // unscaled. Standalone cameras are never scaled here.
            if (!isStandaloneCamera && srcWidth / srcHeight != 1.5F) {
                bitmap = BitmapKit.scaleBitmap(bitmap, screenWidth, coverHeight);
            }

            ImageView coverIv = binding.videoGroup.getVideoItem(index).getCoverIv();
            coverIv.setVisibility(View.VISIBLE);

            if (isStandaloneCamera) {
                coverIv.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.black));
                coverIv.setScaleType(ImageView.ScaleType.FIT_XY);
                coverIv.setImageDrawable(AppUtils.toDrawable(this, bitmap));
            } else {
                coverIv.setImageBitmap(bitmap);
                // Stretch to fill only when the height is the 2:3 cover height.
                if (coverHeight == (int) (screenWidth * 480.0F / 720.0F)) {
                    coverIv.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }

            // Pos1G devices keep their existing cover layout params.
            if (!Constant.isPos1G(viewModel.currentDevice)) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, coverHeight);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                coverIv.setLayoutParams(params);
            }

        } catch (Exception e) {
            binding.videoGroup.getVideoItem(index).getCoverIv().setVisibility(View.VISIBLE);
            binding.videoGroup.getVideoItem(index).getCoverIv().setImageResource(R.drawable.bg_temp_video);
        }
    }

    public final void openReplayPage() {
        // Nothing is tracked or opened without the level-16 bind permission.
        if (!PermissionHelper.getInstance().requireLevel16Bind(getApplication(), viewModel.currentDevice)) return;
        EventTracker.getInstance().trackTfVideoPlay();

        Bundle extras = new Bundle();
        extras.putSerializable("DeviceInfo", viewModel.currentDevice);
        extras.putSerializable("cloudPackageInfo", viewModel.cloudRemainDays);
        extras.putSerializable("cloudPkgIdMap", viewModel.cloudPkgIdMap);
        extras.putInt("only_type", 1);

        Intent intent;
        // With both replay flags off the theater page is used, regardless of device.
        if (!FeatureFlags2.isCloudReplayEnabled() && !FeatureFlags2.isTfReplayEnabled()) {
            intent = new Intent(this, ReplayThreaterActivity.class);
        } else if (Constant.isFuncPos1Three(viewModel.currentDevice)) {
            openCloudList(true);
            return;
        } else {
            intent = new Intent(this, TFVideoReplayActivity.class);
        }

        // Set only when an activity is started; the cloud-list branch returns before this.
        replayLaunched = true;
        intent.putExtras(extras);
        startActivity(intent);
    }

    public final void updateFeatureBarVisibility() {
        // The feature bar is always hidden in grid mode.
        if (isBrightnessAdjustable() && !this.binding.videoGroup.gridMode) {
            this.binding.featureBar.setVisibility(View.VISIBLE);
        } else {
            this.binding.featureBar.setVisibility(View.GONE);
        }
    }

    public void stopRecording(int index) {
        ChannelPlayer player = viewModel.getPlayerManager().getChannelPlayer(index);
        // Without a player the record state is not reset.
        if (player == null) {
            return;
        }
        player.stopRecord(false, "");
        // The file is saved only if recording produced one; the record state is cleared either
        // way.
        if (player.hasRecordFile()) {
            MediaAction.saveRecordFile(this, viewModel.getPlayerManager().getRecordPath(index),
                    viewModel.getPlayerManager().getPlayInfo(index).getQuality(),
                    viewModel.getPlayerManager().getPlayInfo(index).getStreamUrl());
        }
        binding.videoGroup.setRecordState(index, 0);
    }

    public final void initBrightness() {
        try {
            // The maximum comes from the platform resource and bounds the slider. Window
            // brightness is 0..1, so the two scales are converted with max. E.g. system 128 of 255
            // gives 0.502.
            int identifier = getResources().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            int maxBrightness = getResources().getInteger(identifier);
            RangeSeekBar seekBar = binding.brightnessSliderBar;
            float max = maxBrightness;
            seekBar.setRange(0.0F, max);
            boolean keepMaxBrightness = Constant.isMaxBrightnessMode();
            boolean applyToWindow = true;
            if (keepMaxBrightness) {
                binding.brightnessSliderBar.setProgress(max);
                brightnessValue = 1.0F;
            } else {
                int systemBrightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
                float savedBrightness = BrightnessPrefs.getSavedBrightness();
                // -1 means nothing was saved: follow the system brightness
                if (savedBrightness == -1.0F) {
                    brightnessValue = systemBrightness / max;
                    // Following the system leaves the window override unset, so later system
                    // changes still apply.
                    applyToWindow = false;
                } else {
                    brightnessValue = savedBrightness;
                }
                binding.brightnessSliderBar.setProgress(max * brightnessValue);
            }
            if (applyToWindow) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.screenBrightness = brightnessValue;
                getWindow().setAttributes(attributes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isBrightnessAdjustable() {
        // All three must hold: Pos1G, live mode and multi-video.
        return Constant.isPos1G(viewModel.currentDevice) && viewModel.liveMode && binding.videoGroup.isMultiVideo();
    }

    public final void tryEnableFeature() {
        // Record mode changes only if the level-3 permission check passes.
        if (PermissionHelper.getInstance().requireLevel3(this, viewModel.currentDevice)) {
            viewModel.setRecordMode(1);
        }
    }

    public final void updateBackgroundColor() {
        // Pos6Four takes precedence over every live-mode color.
        if (Constant.isPos6Four(viewModel.currentDevice)) {
            binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            return;
        }

        if (viewModel.liveMode && (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice) || viewModel.currentDevice.isSub())) {
            if (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice)
                    || Constant.isSubLiveDevice(viewModel.currentDevice)
                    || Constant.isPos1G(viewModel.currentDevice)
                    || Constant.hasBit1Flag(viewModel.currentDevice)
                    || Constant.isPos1HIRorE(viewModel.currentDevice)) {
                // Black only for standalone cameras with cloud replay, TF replay and TF tips all
                // disabled.
                if (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice) && !FeatureFlags2.isCloudReplayEnabled()
                        && !FeatureFlags2.isTfReplayEnabled()
                        && !FeatureFlags2.isTfCardTipsEnabled()) {
                    binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black1));
                    return;
                }
                binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_video_feature_sub_bar));
                return;
            }
        }
        binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_video_feature_bar));
    }

    public final boolean onBarTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Clears every pending message on uiHandler, not only the hide task, while the finger
            // moves. Lifting or cancelling reschedules the hide.
            uiHandler.removeCallbacksAndMessages(null);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            scheduleHideControls();
        }
        // Returning false lets the touched view still handle the event.
        return false;
    }

    public final void setDrawableTint(boolean active, TextView textView) {
        // Hidden views are left untouched, including their text color.
        if (textView.getVisibility() == View.GONE) return;

        Drawable[] drawables = textView.getCompoundDrawables();
        // Only the top compound drawable is tinted; the other sides are dropped when it is set
        // back.
        if (drawables[1] != null) {
            Drawable tinted = tintDrawable(drawables[1]);
            if (!active) {
                DrawableCompat.setTint(DrawableCompat.wrap(tinted), ContextCompat.getColor(this, R.color.color_bababa));
            } else {
                tinted.clearColorFilter();
                DrawableCompat.setTintList(tinted, null);
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null, tinted, null, null);
        }

        int textColor = active ? R.color.video_feature_tv : R.color.color_bababa;
        textView.setTextColor(ContextCompat.getColor(this, textColor));
    }

    public final void postBarHeightUpdate() {
        binding.videoGroup.post(this::updateBottomBarHeight);
    }

    public final void updateBottomBarHeight() {
        if (!binding.videoGroup.ctrlBarOverflow) {
            // The control bar takes all space below video item 2. E.g. group height 1800, item
            // bottom 1200 gives 600. Item 2 must already be laid out, which is why
            // postBarHeightUpdate posts this call.
            int group_b = binding.videoGroup.getVideoItem(2).getBottom();
            int bottomBarHeight = binding.videoGroup.getHeight() - group_b;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
            layoutParams.height = bottomBarHeight;
            binding.controlBarLayout.requestLayout();
            return;
        }
        // When the bar overflows, its height is left as is and only the hide is rescheduled.
        scheduleHideControls();
    }

    public final void postGridOffset() {
        // Bar height is computed now but applied after funcLayout's next layout pass.
        int cc = computeBarHeight();
        binding.funcLayout.post(() -> applyGridOffset(cc));
    }
}
