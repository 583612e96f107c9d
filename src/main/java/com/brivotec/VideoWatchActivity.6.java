package com.brivotec;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePopupInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Live-view screen for one or more device channels. It turns view-model events into changes on the
 * video group, the full-screen bar and the function layout, and it also serves as click,
 * permission and video-function callback.
 */
public class VideoWatchActivity extends BaseApi35AppCompatActivity
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks,
        VideoFuncLayout.VideoFuncCallback {
    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public long lastResumeTime;
    public int pendingBarHeight;
    public int retryCount = 0;
    public int cloudTextResId;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public Disposable countdownDisposable;
    public int lastMeasuredHeight;
    /**
     * Width then height of the last channel size accepted by storeVideoSize; holds 720 by 480
     * until a positive size arrives.
     */
    public Float[] aspectRatio = {720f, 480f};
    public int hdColorRes;
    public int hdLabelRes;
    public int mediumQualityId;
    /**
     * Indexed by viewModel.currentIndex, which must stay below 7; handlePtzResult reads it outside
     * its try block, so a larger index throws there.
     */
    public boolean[] channelEnabledFlags = {true, true, true, true, true, true, true};
    public int rootHeight;
    public boolean autoPlayEnabled = true;
    public long gmtTimestamp;
    public boolean videoGroupAboveBar;
    public boolean offlineNotified = false;
    public int altCoverHeight;
    public final long[] channelStartTimes = new long[5];
    public int screenWidth;
    public TxtModePopup linkagePopup;
    public VideoSelectCtrl selectCtrl;
    public VideoSelectGridView selectGridView;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public TxtModePopup txtModePopup;
    public TextView titleTextView;
    public TextView alarmTextView;
    public TextView statusTextView;

    /**
     * Keeps the previous ratio for a null device, for dual video, and while the channel reports a
     * zero or negative dimension.
     */
    public final void storeVideoSize(DeviceInfo dev, int idx) {
        if (dev == null || binding.videoGroup.isDualVideo()) return;

        int[] size = binding.videoGroup.getChannelSize(idx);
        if (size[0] <= 0 || size[1] <= 0) return;

        float w = size[0];
        float h = size[1];

        if (Constant.isPos1E(dev) || Constant.isSpecialIpcModel(dev)) {
            // The result is not used; width and height are stored unchanged.
            dev.isSub();
        }

        aspectRatio[0] = w;
        aspectRatio[1] = h;
    }

    public final void updateFullScreenIcon() {
        if (!Constant.isPos24Three27Bit4(viewModel.currentDevice)) {
            binding.fullScreenBinding.fullScreenIcon.setVisibility(View.GONE);
            return;
        }

        int icon = viewModel.manualRecordMode == 1
                ? R.mipmap.bar_sport_record_sel : R.mipmap.bar_sport_record;
        binding.fullScreenBinding.fullScreenIcon.setImageResource(icon);

        if (viewModel.manualRecordMode != 1) {
            // mutate() keeps the white tint off other users of the same drawable resource.
            Drawable drawable = binding.fullScreenBinding.fullScreenIcon.getDrawable().mutate();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(
                    VideoWatchActivity.this, com.hw.ad.R.color.white));
        }

        binding.fullScreenBinding.fullScreenIcon.setVisibility(View.VISIBLE);
        // Item 43 gets the same record icon as the full-screen bar.
        binding.videoFuncLayout.setItemIcon(
                43,
                viewModel.manualRecordMode == 1
                        ? R.mipmap.bar_sport_record_sel
                        : R.mipmap.bar_sport_record);
    }

    public final void applyP2PShow(Object value, int channelIndex) {
        DeviceInfo device = viewModel.getDevice(channelIndex);
        if (device.isSub()) return;
        if (!viewModel.p2pEnabled) return;

        binding.videoGroup.getVideoView(channelIndex).setDataP2PShow((Integer) value);
    }

    /**
     * Label, OSD and the stored per-device quality change only when the changed channel is the
     * selected one.
     */
    public final void onQualityChanged(int channel) {
        if (channel == viewModel.currentIndex) {
            int quality = viewModel.getCurrentInfo().getQuality();
            int labelRes;
            if (quality == 0) {
                labelRes = pendingBarHeight;
            } else if (quality == 1) {
                labelRes = mediumQualityId;
            } else {
                labelRes = hdLabelRes;
            }
            binding.fullScreenBinding.fullScreenLabel.setText(labelRes);
            bindVideoOsd(channel);
            updateQualityLabels2();
            AppPreferences.setQualityForDevice(viewModel.currentDevice, quality);
        }

        // Uses the selected channel's quality whatever channel changed: 6 for quality 0, 14
        // otherwise.
        if (Constant.isPos1E(viewModel.currentDevice)) {
            int quality = viewModel.getCurrentInfo().getQuality();
            SmaintVideoView voipView = binding.videoGroup.getVideoView(2);
            voipView.setFakeGmsSecondSize(quality == 0 ? 6 : 14);
        }

        if (viewModel.mainStreamIndex == 1) startLoadingSequence();
    }

    public final void showCalibrationDialog() {
        if (!DeviceAuthManager.getInstance().requireLevel16Notify(
                VideoWatchActivity.this, viewModel.currentDevice, true)) {
            return;
        }

        EventTracker.getInstance().trackCallEnd();
        ActionSheetDialog sheet = new ActionSheetDialog(VideoWatchActivity.this)
                .build()
                .setCancelable(true)
                .setTitle(getString(R.string.select_the_calibration_method))
                .setCanceledOnTouchOutside(true);
        String auto = getString(R.string.automatic_calibration);
        ActionSheetDialog.SheetItemColor blue = ActionSheetDialog.SheetItemColor.Blue;
        ActionSheetDialog sheetWithItems = sheet.addItem(auto, blue, this::resetStreamTarget);
        if (!Constant.isPos1HIRorE(viewModel.currentDevice)
                && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            String manual = getString(R.string.manual_calibration);
            sheetWithItems.addItem(manual, blue, this::reconnectChannel);
        }
        sheetWithItems.show();
    }

    /**
     * The recovering state survives only if the device carries the flag; any other switch clears
     * it.
     */
    public final void onVideoSwitched(int channel, int result, DeviceInfo dev) {
        if (viewModel.recovering && Constant.hasBit1Flag(dev)) {
            viewModel.updateRecovery(true, channel);
        } else {
            viewModel.recovering = false;
        }
        viewModel.getChannelManager().getPlayer(channel).resumeDraw();

        if (viewModel.p2pEnabled) {
            // In grid dual video a non-selected channel goes through full channel selection
            // instead of selectWindow.
            if (binding.videoGroup.gridMode && binding.videoGroup.isDualVideo() && channel != viewModel.currentIndex) {
                onChannelSelected(channel);
            } else {
                selectWindow(channel, false, false);
            }
        }

        if (viewModel.ballMode && result == 0) {
            // Runs on the main looper 500 ms later; onSolarStart removes it if still pending.
            uiHandler.postDelayed(this::onDelayedStart, 500);
        }
    }

    /**
     * Always cancels first, so only one countdown exists; none starts while playing. If several
     * popup entries match the device, the last one wins.
     */
    public final void scheduleCountdownTimer() {
        cancelCountdown();
        if (viewModel.playing) return;

        int popupAfterSeconds = 0;
        for (DevicePopupInfo info : (ArrayList<DevicePopupInfo>) viewModel.devicesPopup) {
            if (info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                popupAfterSeconds = info.getPopupAfterSeconds();
            }
        }

        if (FeatureFlags2.isCountdownEnabled()
                && Constant.isPos7One(viewModel.currentDevice)
                && viewModel.p2pEnabled) {
            // Seconds become whole minutes by integer division: 150 gives 2 minutes, and any value
            // from 1 to 59 gives 0, so the timer fires at once. 0 means no entry matched and falls
            // back to 10 minutes.
            long delay = popupAfterSeconds == 0 ? 10L : popupAfterSeconds / 60L;
            countdownDisposable = Single.timer(delay, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onRefreshEvent)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }

        // Excludes isPos7One, so at most one of the two timers is created and countdownDisposable
        // is never overwritten while still live.
        if (FeatureFlags2.isCountdownEnabled()
                && !Constant.isPos7One(viewModel.currentDevice)
                && viewModel.currentDevice.getOnlineType() == 1) {
            // Same conversion as above, falling back to 30 minutes.
            long delay = popupAfterSeconds == 0 ? 30L : popupAfterSeconds / 60L;
            countdownDisposable = Single.timer(delay, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onOfflineTimeout)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }
    }

    // Anchors the control bar to the bottom of the video group when the room below it is too small.
    public final void adjustVideoLayout(int containerHeight) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();

        // The mini bar counts only in dual video with the bar shown; an unspecified measure gives
        // its natural height even before layout.
        int miniBarHeight = 0;
        if (isBrightnessAdjustable()
                && binding.videoGroup.showMiniBar
                && binding.videoGroup.isDualVideo()) {
            int ws = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.bottomLayout.measure(hs, ws);
            miniBarHeight = binding.bottomLayout.getMeasuredHeight();
        }

        // Height left below the video group. Example: root 2000, panorama bar 100, replay 0,
        // container 1200, mini bar 0 gives 700.
        int available = rootHeight
                - binding.panoramaBar.getHeight()
                - binding.replayLayout.getHeight()
                - containerHeight
                - miniBarHeight;

        int toolbarOffset = getToolbarOffset();
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);

        // Example: call item 200, bar 300, 10dp as 30 and offset 0 need 530, so 700 is not tight.
        boolean tight = available < binding.videoFuncLayout.getVideoCallItemHeight()
                + params.height + spacing
                + toolbarOffset;

        // Special IPC models are also tight when two call-item rows fit but the bar does not fit
        // on top of them.
        if (!tight && Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            tight = available >= binding.videoFuncLayout.getVideoCallItemHeight() * 2
                    + spacing
                    + toolbarOffset
                    && available < binding.videoFuncLayout.getVideoCallItemHeight() * 2
                    + spacing
                    + toolbarOffset + params.height;
        }

        // Tight pins the bar over the bottom of the video group and gives the grid the whole room;
        // otherwise the bar sits below and the grid loses its height (700 - 300 - 0 = 400 above).
        if (tight) {
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = R.id.video_group;
            videoGroupAboveBar = true;
            updateGridLayout(available - toolbarOffset);
        } else {
            params.topToBottom = R.id.video_group;
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            videoGroupAboveBar = false;
            updateGridLayout(available - params.height - toolbarOffset);
        }

    }

    /**
     * Returns true so the long click is consumed.
     */
    public final boolean onViewLongClick(View view) {
        viewModel.pendingSetting = 1;
        retryLoading();
        return true;
    }

    public final void onPtzClick(View view) {
        // While locked only the tip is shown; pendingSetting keeps its value.
        if (viewModel.ptzLocked) {
            showPtzLockedTip();
            return;
        }
        viewModel.pendingSetting = 4;
        retryLoading();
    }

    public final void showSmartAlarmSetting() {
        if (Constant.isPos11Five(viewModel.currentDevice)) {
            binding.videoFuncLayout.addItem(44,
                    R.string.smart_alarm, R.mipmap.icon_live_alarm_setting, false);
        }
    }

    public final void onMoreClick(View view) {
        refreshStream();
    }

    /**
     * Resets to 12sp each call so the smaller size is not sticky. Before layout the width is 0, so
     * any non-empty title drops to 10sp.
     */
    public final void adjustTitleText() {
        String text = titleTextView.getText().toString();
        titleTextView.setTextSize(12.0f);
        titleTextView.setCompoundDrawablePadding(0);
        float textWidth = titleTextView.getPaint().measureText(text);
        if (textWidth > titleTextView.getWidth()) {
            titleTextView.setTextSize(10.0f);
            titleTextView.setCompoundDrawablePadding(12);
        }
    }

    /**
     * result must be an Integer; anything thrown inside the try is swallowed, so the move is
     * dropped without notice.
     */
    public final void handlePtzResult(Object result, int index) {
        if (!channelEnabledFlags[viewModel.currentIndex]) return;

        try {
            DeviceInfo dev = viewModel.getDevice(index);
            if (dev.isSub()) return;
            if (!Constant.isBasicSeriesOnline(dev)) return;
            if (!DeviceAuthManager.getInstance().requireLevel3Strict(VideoWatchActivity.this, dev)) {
                return;
            }
            // Only the selected channel moves, and only after the device and auth checks pass.
            if (index != viewModel.currentIndex) return;

            int directionCode = (int) result;
            // Pos4Two devices ignore codes 3 and 4; Pos4ThreeWithVersion devices ignore 1 and 2.
            if (Constant.isPos4Two(dev)) {
                if (directionCode == 3 || directionCode == 4) return;
                startPtzMove(directionCode);
            } else if (Constant.isPos4ThreeWithVersion(dev)) {
                if (directionCode == 1 || directionCode == 2) return;
                startPtzMove(directionCode);
            } else {
                startPtzMove(directionCode);
            }
        } catch (Exception ignored) {
        }
    }

    public final void showPlayerInfo(MediaController player, DeviceInfo device, String info) {
        String path = player.captureScreenshot(false, info);
        if (!path.isEmpty() && !path.equals(info)) {
            AppUtils.showToast(this, path, 1000);
        }
        AppUtils.showToast(this, info, 1000);
    }

    /**
     * A missing index, code or obj goes to handleStitchResult(null). Codes other than -103 and
     * -104 are ignored, and wrong value types are swallowed.
     */
    public final void handleResultMap(Map map) {
        try {
            Integer idx = (Integer) map.get("index");
            Integer code = (Integer) map.get("code");
            Object obj = map.get("obj");
            if (idx == null || code == null || obj == null) {
                handleStitchResult(null);
                return;
            }
            if (code == -103) {
                handleCode103(idx);
            } else if (code == -104) {
                handleCode104(idx);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only clears the view-model flag for this index; currentIndex is not assigned here.
     */
    public final void setCurrentIndex(int index) {
        viewModel.setChannelFlag(index, false);
    }

    /**
     * first is the message String, second a Boolean; null hides the dialog.
     */
    public final void onLoadingChanged(Pair state) {
        if (state != null) {
            showLoadingDialog((String) state.first, (Boolean) state.second);
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onSolarStart() {
        // Removes every pending callback and message on uiHandler, including a delayed
        // onDelayedStart.
        uiHandler.removeCallbacksAndMessages(null);
    }

    public final void bindVideoOsd(int videoIndex) {
        SmaintVideoView view = binding.videoGroup.getVideoView(videoIndex);
        ReqVideoInfo info = viewModel.getChannelManager().getVideoInfo(videoIndex);
        view.setLeftTopText(info.getAppLtOsd());
        view.setLeftBtmText(info.getAppLbOsd());
        view.setRightTopText(info.getAppRtOsd());
        view.setRightBtmText(info.getAppRbOsd());

        int quality = info.getQuality();
        // 0 and 8 are View.VISIBLE and View.GONE; each corner shows only when the quality allows
        // it.
        view.setLeftTopVisible(AppUtils.isQualityAllowed(quality, info.getAppLt()) ? 0 : 8);
        view.setLeftBtmVisible(AppUtils.isQualityAllowed(quality, info.getAppLb()) ? 0 : 8);
        view.setRightTopVisible(AppUtils.isQualityAllowed(quality, info.getAppRt()) ? 0 : 8);
        view.setRightBtmVisible(AppUtils.isQualityAllowed(quality, info.getAppRb()) ? 0 : 8);
    }

    public final void updatePlayButton(int index) {
        binding.videoGroup.setPlayIconVisible(viewModel.currentIndex, index);
        // 0 shows the play icon; any other value shows pause.
        if (index == 0) {
            binding.fullScreenBinding.playIcon.setImageResource(R.mipmap.ic_play_f);
        } else {
            binding.fullScreenBinding.playIcon.setImageResource(R.mipmap.ic_pause_f);
        }
    }

    public final void onSheetItemSelected(List list, DialogInterface dialog, int which) {
        // Matches the item text against localized strings; other items only dismiss.
        if (list.get(which).equals(getString(R.string.format_tf_card_2))) {
            openFormatSdCard();
        } else if (list.get(which).equals(getString(R.string.no_longer_remind))) {
            onRemindDismissed();
        }
        dialog.dismiss();
    }

    public final void onConfirmDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        onRemindDismissed();
    }

    public final void applyUiState() {
        // Captured once it is non-zero; before layout it reads 0 and is retried on the next call.
        if (rootHeight == 0) rootHeight = binding.getRoot().getHeight();

        binding.videoFuncLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.bg_video_feature_group));

        boolean showIndicator = Constant.isPhoneOrPlatform(viewModel.currentDevice)
                || Constant.hasBit14Bit3(viewModel.currentDevice) && viewModel.hasPanorama;
        if (showIndicator && (binding.videoGroup.isDualVideo()
                || Constant.hasBit14Bit3(viewModel.currentDevice) && viewModel.hasPanorama)) {
            binding.videoFuncLayout.showIndicator();
            // maxZoomLevel is assigned up to three times; the last assignment wins and is applied
            // to the zoom view and current player below.
            viewModel.maxZoomLevel = 10;
        }

        if (!Constant.isPanoramaCapable(viewModel.currentDevice) && binding.videoGroup.isDualVideo()) {
            viewModel.maxZoomLevel = 8;
        }

        View zoomResetBtn = binding.videoGroup.getZoomResetBtn(viewModel.currentIndex);
        zoomResetBtn.setOnClickListener(this);

        if (FeatureFlags2.isFullScreenEnabled()) viewModel.maxZoomLevel = 10;

        updateVideoLayoutHeight();
        refreshLayoutForMode();
        updateBackgroundColor();

        refreshZoomControls();

        setupVideoControls();

        // Cloud frame shows when payment is needed, unless the device has both the fixed local IP
        // and model "ap".
        if (Constant.needsPayment(viewModel.currentDevice, getApplication())
                && (!viewModel.currentDevice.getIpcIp().equals("192.168.188.1")
                || !viewModel.currentDevice.getModel().equals("ap"))) {
            binding.cloudFrame.setVisibility(View.VISIBLE);
        } else {
            binding.cloudFrame.setVisibility(View.GONE);
        }

        if (Constant.hasBit16Bit1Clear(viewModel.currentDevice)) {
            binding.tfReplayText.setVisibility(View.VISIBLE);
        } else {
            binding.tfReplayText.setVisibility(View.GONE);
        }

        if (binding.zoomView.zoomEnabled) {
            showZoomControls();
        }

        if (binding.starDanceLampControlView.lampShown) {
            toggleStarDanceLamp();
        }

        if (Constant.hasBit14Bit3(viewModel.currentDevice)
                || Constant.isFuncPos4OneAlt(viewModel.currentDevice)) {
            binding.zoomView.setZoomBtnVisible(false);
        }

        binding.zoomView.setMaxZoom(viewModel.maxZoomLevel);
        if (viewModel.getCurrentPlayer() != null) {
            viewModel.getCurrentPlayer().setMaxScale(viewModel.maxZoomLevel);
        }

        updatePageControls();
        setChannelEnabledState(channelEnabledFlags[viewModel.currentIndex],
                viewModel.currentIndex, true);
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The tag must hold an Integer channel index; a null tag throws on unboxing.
        int index = (int) areaAlarmBarBinding.currentCameraText.getTag();
        DeviceInfo device = viewModel.getDevice(index);
        viewModel.setSmartBounds(device, selectCtrl.getSelectedChannels());
    }

    public final void onSaveClick() {
        if (Constant.isPos1Q(viewModel.currentDevice)) {
            showCloseModeDialog();
        } else {
            viewModel.saveSetting();
        }
    }

    public final void updateSirenState() {
        int mainIndex = viewModel.currentDevice.getMainIndex();
        int iconRes;
        // recordingActive is indexed by the device's main index, not currentIndex.
        if (viewModel.recordingActive[mainIndex]) {
            iconRes = R.drawable.icon_play_siren_on;
        } else {
            iconRes = R.drawable.icon_play_siren_off;
        }

        AppUtils.setDrawableResource(alarmTextView, iconRes);

        // Item 37 updates only once the adapter exists; the text view and full-screen icon update
        // regardless.
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(37, iconRes);
            binding.funcSortView.setSortItemValue(37, iconRes);
        }

        if (viewModel.recordingActive[mainIndex]) {
            binding.fullScreenBinding.sirenIcon.setImageResource(R.drawable.icon_play_siren_on);
        } else {
            // The off icon is tinted white on a mutated copy; the on icon keeps its own colors.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_play_siren_off);
            if (drawable != null) {
                drawable.mutate();
                DrawableCompat.setTint(drawable, ContextCompat.getColor(
                        this, com.hw.ad.R.color.white));
                binding.fullScreenBinding.sirenIcon.setImageDrawable(drawable);
            }
        }
    }
}
