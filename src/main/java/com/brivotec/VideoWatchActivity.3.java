package com.brivotec;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.brivotec.cam.newhope.R;
import com.hw.bean.IpcLightInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {
    //界面数据管理
    public VideoWatchViewModel viewModel;
    //全景相机
    public IncludePanoramaBarBinding panoramaBarBinding;
    //泡泡面板
    public TxtModePopup txtModePopup;
    public long pendingTime;
    //界面
    public ActivityVideoWatchBinding activityBinding;
    //门禁
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public int screenWidth;
    public int selectedIndex;
    //泡泡面板
    public AnchorPopupHelper overlayView;
    public Disposable refreshDisposable;
    public ChooseOpDialog chooseOpDialog;
    public int displayMode;
    public float limitScale;
    //语音下拉
    public TextView alarmVoiceTextView;
    public int pendingIndex;
    //提示详情
    public TextView hintText;
    //摇头机
    public IncludeYaotouBarBinding yaotouBarBinding;
    //双摄像头
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    //区域报警
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public boolean isFullScreen = false;
    /**
     * Defaults to 720x480 until a full-screen size event stores the real width and height.
     */
    public Float[] aspectRatio = {720f, 480f};
    /**
     * One slot per video index, 0 to 4.
     */
    public final long[] currentPlayTimes = new long[5];
    public final long[] startTimes = new long[5];
    public final long[] firstFrameDelays = new long[5];
    /**
     * -1 marks that no play time has been seen on index 0 yet.
     */
    public long firstPlayTime = -1L;
    /**
     * Starts at 1 until the device reports its run state.
     */
    public volatile int deviceRunState = 1;
    public int selectedOption = 0;

    // 播放器回调事件分发，map 含 index、code、obj
    private void handleEvent(Map map) {
        // Any bad cast or out-of-range index is swallowed here, so a malformed event is dropped
        // without trace.
        try {
            Integer index = (Integer) map.get("index");
            Integer code = (Integer) map.get("code");
            Object obj = map.get("obj");
            // All three keys must be present. If any is null, the dual camera bar is refreshed
            // with null instead of dispatching.
            if (index != null && code != null && obj != null) {
                int codeValue = code;
                boolean defaultFlag = false;
                switch (codeValue) {
                    case 20106:
                        // Streaming counts as on only for the value 2. It is applied to the view
                        // model's current index, not to the event's index.
                        this.viewModel.onStreamStateChanged(((Integer) obj).intValue() == 2 ? true : defaultFlag, this.viewModel.currentIndex);
                        return;
                    case 20107:
                        onPlayStarted(index);
                        return;
                    case 20108:
                        onPlayStopped(index);
                        return;
                    case 20111: {
                        long[] times = (long[]) obj;
                        // Slots are per video index and the arrays hold 5, so an index of 5 or
                        // more throws, and the catch below drops the event. times[1] is the play
                        // time in seconds.
                        currentPlayTimes[index.intValue()] = times[1];
                        // firstPlayTime is taken once, only from index 0. The -1 sentinel keeps
                        // later ticks from overwriting it.
                        if (index.intValue() == 0 && firstPlayTime == -1L) {
                            firstPlayTime = times[1];
                        }
                        updatePlayTime(index);
                        if (this.viewModel.currentIndex == index.intValue()) {
                            // Adds the device's GMT offset to the play time. For example,
                            // gmtSecond 28800 plus play time 1000 gives 29800 for the clock text
                            // and the timeline.
                            long gmtTime = this.viewModel.getTimeZoneInfo().getGmtSecond() + times[1];
                            updateTimeText(gmtTime, index);
                            updateTimeline(gmtTime, index);
                            if (this.yaotouBarBinding != null) {
                                refreshPtzBar();
                                refreshPtzState();
                                return;
                            }
                        }
                        break;
                    }
                    case 30000:
                        // 101 shows a retry icon, and any other value shows the play icon. Loading
                        // is hidden in both cases before the failure handler runs.
                        if (((Integer) obj).intValue() == 101) {
                            this.activityBinding.videoGroup.showRetryIcon(index, 0, 0L);
                        } else {
                            this.activityBinding.videoGroup.setPlayIconVisible(index, View.VISIBLE);
                        }
                        this.activityBinding.videoGroup.setLoadingVisible(index, View.GONE);
                        onPlayFailed();
                        return;
                    case 30001:
                        onConnecting(index);
                        return;
                    case 30002:
                        this.activityBinding.videoGroup.setPlayIconVisible(index, View.GONE);
                        this.activityBinding.videoGroup.setLoadingVisible(index, View.VISIBLE);
                        return;
                    case 30003:
                        onConnectStateChanged(obj, index);
                        return;
                    case 30004:
                        setTalkState(true, index);
                        return;
                    case 30005:
                        setTalkState(false, index);
                        return;
                    case 30006:
                        onDeviceInfoUpdated(index, obj);
                        return;
                    case 30007: {
                        boolean soundEnabled = (Boolean) obj;
                        updateSoundIcon(soundEnabled);
                        Log.e("VideoWatchSoundState", "VideoWatchSoundState:" + soundEnabled);
                        SoundPreferences.saveSoundEnabled(this.viewModel.currentDevice.getIpcId(), soundEnabled);
                        return;
                    }
                    case 30008:
                        onSnapshotDone(index);
                        return;
                    case 30009:
                        setRecordState(index, false);
                        return;
                    case 30010:
                        setTalking(false);
                        return;
                    case 30011:
                        onAlarmInfo((HashMap) obj);
                        return;
                    case 30012:
                        onBatteryInfo(obj);
                        return;
                    case 30013:
                        onNightModeChanged((Boolean) obj);
                        return;
                    case 30014:
                        onSignalInfo(obj, index);
                        return;
                    case 30015:
                        onStreamSwitched(index);
                        return;
                    case 30016:
                        this.activityBinding.zoomBar.setZoomLevel((Integer) obj);
                        return;
                    case 30017:
                        onResolutionChanged(index);
                        return;
                    case 30018:
                        onAlertZoneInfo(obj, index);
                        return;
                    case 30019:
                        onPtzReset();
                        return;
                    case 30020:
                        onPresetUpdated(index);
                        return;
                    case 30021:
                        updateHintText();
                        return;
                    case 30022: {
                        IncludeYaotouBarBinding yaotouBarBinding = this.yaotouBarBinding;
                        if (yaotouBarBinding != null) {
                            ImageViewHelper.setImage(yaotouBarBinding.ptzIcon, R.mipmap.icon_player_ptz_normal);
                            return;
                        }
                        break;
                    }
                    case 30023:
                        updateDualCameraBar(obj);
                        return;
                    case 30024:
                        onCruiseStopped(index);
                        return;
                    case 30025:
                        onCruiseInfo(obj);
                        return;
                    case 30026:
                        refreshSoundState();
                        return;
                    case 30027:
                        // Applies only to dual cameras, where the link text is always hidden. A
                        // linkage device in layout mode 1 rebuilds the function bar, and otherwise
                        // item 22 is dropped from it.
                        if (this.viewModel.isDualCamera) {
                            dualCameraBarBinding.linkText.setVisibility(View.GONE);
                            if (Constant.isLinkageDevice(this.viewModel.currentDevice)) {
                                ActivityVideoWatchBinding activityBinding = this.activityBinding;
                                if (activityBinding.videoGroup.layoutMode == 1) {
                                    refreshFuncBar();
                                    return;
                                }
                                activityBinding.funcLayout.removeItem(22);
                                this.activityBinding.funcLayout.notifyAdapterChanged();
                                return;
                            }
                        }
                        break;
                    case 200002:
                        onDeviceOffline(index);
                        return;
                    case 200003:
                    // Both codes share one handler. They are skipped entirely for devices whose
                    // status updates are disabled.
                    case 200036:
                        if (!Constant.isStatusUpdateDisabled(this.viewModel.currentDevice)) {
                            onStatusUpdated((Integer) obj, index, true);
                            return;
                        }
                        break;
                    case 200004:
                        onPlaySuccess(index);
                        return;
                    case 200007:
                        onPanoramaData(obj, index);
                        return;
                    case 200011:
                        onStreamReady(index);
                        return;
                    case 200012:
                        onPlayError(index, obj);
                        return;
                    case 200013: {
                        int[] size = (int[]) obj;
                        this.activityBinding.videoGroup.onVideoSizeChanged(size[0], size[1], index, size[2]);
                        // A slot of 0 means the delay has not been recorded yet. The delay is
                        // whole seconds by integer division: start 10000 ms and now 12500 ms gives
                        // 2. A delay under one second stores 0, so it is measured again on the
                        // next size event.
                        if (firstFrameDelays[index.intValue()] == 0L) {
                            firstFrameDelays[index.intValue()] = (System.currentTimeMillis()
                                    - startTimes[index.intValue()]) / 1000L;
                        }
                        // Resizing happens only in full screen, when size[2] is 0, and outside
                        // grid mode. Every other case keeps the current height.
                        if (isFullScreen && size[2] == 0) {
                            SmaintVideoGroupLayout videoGroup = this.activityBinding.videoGroup;
                            if (!videoGroup.gridMode) {
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoGroup.getLayoutParams();
                                float width = size[0];
                                float height = size[1];
                                // 按视频宽高比调整播放区域高度
                                layoutParams.height = (int) (screenWidth / width * height);
                                aspectRatio[0] = width;
                                aspectRatio[1] = height;
                                this.activityBinding.videoGroup.requestLayout();
                                return;
                            }
                        }
                        break;
                    }
                    case 200014:
                        onFirstFrame(index);
                        return;
                    case 200017:
                        this.activityBinding.zoomBar.updateZoomInfo(obj);
                        return;
                    case 200018:
                        this.activityBinding.zoomBar.resetZoom(index);
                        return;
                    case 200020:
                        onBufferStart(index);
                        return;
                    case 200021:
                        onBufferProgress(index, obj);
                        return;
                    case 200027:
                        onRecordTime(index, obj);
                        return;
                    case 200028:
                        if (((Integer) obj).intValue() == 1 && !this.viewModel.inBackground) {
                            System.currentTimeMillis();
                            return;
                        }
                        break;
                    case 200029:
                        if (index.intValue() == this.viewModel.currentIndex) {
                            int soundLevel = (Integer) obj;
                            int mainIndex = this.viewModel.getDevice(index).getMainIndex();
                            boolean soundOn = this.viewModel.soundStates[mainIndex];
                            long currentTimeMillis = System.currentTimeMillis();
                            VideoWatchViewModel viewModel = this.viewModel;
                            // 距上次切换超过 3 秒且状态有变化时才刷新
                            if (currentTimeMillis - viewModel.lastSoundSwitchTime > 3000L
                                    && (soundOn && soundLevel == 0 || !soundOn && soundLevel > 0)) {
                                // State is kept per main index, not per event index, so both views
                                // of one device share the flag.
                                viewModel.soundStates[mainIndex] = soundLevel > 0 ? true : defaultFlag;
                                refreshSoundState();
                                return;
                            }
                        }
                        break;
                    case 200032: {
                        int[] values = (int[]) obj;
                        onLightBrightness(values[0], index, true);
                        // A 3-element array is brightness, switch, and a third value. Floodlight
                        // and spotlight bars take elements 0 and 2, and the rest build an
                        // IpcLightInfo from 0 and 1. Other lengths update brightness only.
                        if (values.length == 3) {
                            if (Constant.hasFloodlight(this.viewModel.currentDevice)) {
                                this.activityBinding.floodlightBar.updateLight(values[0], values[2], System.currentTimeMillis());
                                return;
                            }
                            if (Constant.hasSpotlight(this.viewModel.currentDevice)) {
                                this.activityBinding.spotlightBar.updateLight(values[0], values[2], System.currentTimeMillis());
                                return;
                            }
                            IpcLightInfo info = new IpcLightInfo();
                            info.setLight_switch(values[1]);
                            info.setBrightness(values[0]);
                            info.setUpdateTime(System.currentTimeMillis());
                            onLightInfoChanged(info);
                            return;
                        }
                        break;
                    }
                    case 200035:
                        onDetectionInfo(obj);
                        return;
                    case 200037:
                        onAlarmLight(obj, 0);
                        return;
                    case 200039:
                        if (((Integer) obj).intValue() == 1) {
                            onDeviceSleep();
                            return;
                        }
                        break;
                    case 200040:
                        onCalibrationData((float[]) obj);
                        return;
                    case 200041:
                        // Written from the event stream and declared volatile, so a read on
                        // another thread sees the latest state.
                        deviceRunState = (Integer) obj;
                        return;
                    case 200042:
                        onAlarmLight(obj, 1);
                        return;
                    case 201113:
                        onTrackInfo(index, obj);
                        return;
                    case 201118:
                        this.activityBinding.videoGroup.getChildView(index).setZoomPoints((float[]) obj);
                        return;
                    case 201122:
                        onFaceInfo(obj, index);
                        return;
                    case 201123:
                        onHumanInfo(obj, index);
                        return;
                    case 201125:
                        onPetInfo(obj, index);
                        return;
                    case 201126:
                        onVehicleInfo(obj, index);
                        return;
                    default:
                        break;
                }
            } else {
                updateDualCameraBar(null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Static accessor that forwards to the instance method.
     */
    public static void invokeUpdateChannelValue(VideoWatchActivity activity, int first, int second) {
        activity.updateChannelValue(first, second);
    }

    public static ChooseOpDialog getChooseOpDialog(VideoWatchActivity activity) {
        return activity.chooseOpDialog;
    }

    private void showTfCardDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(viewModel.currentDevice.noTFCard() ? R.string.no_tf_card_2
                : R.string.tf_card_abnormality));
        builder.setMessage(getString(viewModel.currentDevice.noTFCard() ? R.string.tf_card_not_recognized
                : R.string.tf_card_abnormality_tips2));
        builder.setCancelable(false);
        // The title, message and buttons all follow the same no-card check. The dialog cannot be
        // cancelled, so the user must pick an option.
        if (viewModel.currentDevice.noTFCard()) {
            builder.setPositiveButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
            builder.setNegativeButton(getString(R.string.no_longer_remind), (dialog, which) -> onNoLongerRemindClick(dialog, which));
        } else {
            // The option handler receives this list and the clicked position, so it depends on
            // this order.
            List list = new ArrayList<>();
            list.add(getString(R.string.format_tf_card_2));
            list.add(getString(R.string.no_longer_remind));
            list.add(getString(R.string.i_known));
            builder.setItems(list, (dialog, which) -> onTfCardOptionClick(list, dialog, which));
        }
        builder.create().show();
    }

    public static void invokeRefreshState(VideoWatchActivity activity) {
        activity.refreshState();
    }

    // 根据当前布局选择引导气泡的锚点
    private void showGuidePopup() {
        // Nothing is shown until the bubble helper exists.
        if (overlayView == null) {
            return;
        }
        View anchor;
        // Rolldoor devices take priority, then grid mode, then layout mode 1, then the function
        // bar.
        if (Constant.isRolldoorDevice(this.viewModel.currentDevice)) {
            anchor = rolldoorBarBinding.controlView;
        } else {
            ActivityVideoWatchBinding activityBinding = this.activityBinding;
            SmaintVideoGroupLayout videoGroup = activityBinding.videoGroup;
            if (videoGroup.gridMode) {
                anchor = activityBinding.gridBar.anchorView;
            } else if (videoGroup.layoutMode == 1) {
                anchor = activityBinding.layoutSwitchBtn;
            } else {
                // PTZ guide devices point at function item 16, and others at item 2. If that item
                // has no view, the bubble anchors to the whole bar.
                int item = Constant.isPtzGuideDevice(this.viewModel.currentDevice) ? 16 : 2;
                anchor = this.activityBinding.funcLayout.getItemView(item);
                if (anchor == null) {
                    anchor = this.activityBinding.funcLayout;
                }
            }
        }
        overlayView.setAnchorView(anchor);
        overlayView.show();
    }

    private void resetSpeed() {
        // Sets bit 0 of the error flags before the dealing dialog shows and speed resets to 0.
        viewModel.errorCount |= 1;
        showDealingDialog();
        viewModel.applySpeed(0.0F);
    }

    private void observeViewModel() {
        // 清除之前的观察
        resetObservers();
        viewModel.loadingLiveData.observe(this, (Observer<Boolean>) show -> toggleLoading(show));
        viewModel.indexLiveData.observe(this, (Observer<Integer>) index -> onVideoViewReady(index));
        viewModel.statusLiveData.observe(this, (Observer<Boolean>) ready -> onPlayStateChanged(ready));
        // Both play callbacks and updates go through the same dispatcher, so codes must not clash
        // between them.
        viewModel.playCallLiveData.observe(this, (Observer<Map>) data -> handleEvent(data));
        viewModel.updateLiveData.observe(this, (Observer<Map>) data -> handleEvent(data));
        viewModel.alertLiveData.observe(this, (Observer<Map>) result -> handleResultMap(result));
        viewModel.switchResultLiveData.observe(this, (Observer<Pair>) state -> onCalibrationStateChanged(state));
        viewModel.failureLiveData.observe(this, (Observer<Boolean>) shouldClose -> closeOnFailure(shouldClose));
        viewModel.messageLiveData.observe(this, (Observer<String>) msg -> showToastIfResumed(msg));
        viewModel.titleLiveData.observe(this, (Observer<String>) title -> showTextStatus(title));
        viewModel.packageLiveData.observe(this, (Observer<List>) packages -> showCloudStatusEmpty(packages));
        viewModel.timeoutLiveData.observe(this, empty -> onDealingStatusChanged(empty));
        viewModel.callingLiveData.observe(this, (Observer<Boolean>) state -> setCallingState(state));
        viewModel.lightLiveData.observe(this, (Observer<IpcLightInfo>) state -> onLightInfoChanged(state));
    }

    private void refreshCameraTag() {
        // === 主设备数字变焦文字标签 ===
        SmaintVideoGroupLayout videoGroup = activityBinding.videoGroup;
        int currentIndex = viewModel.currentIndex;
        View tagView = videoGroup.getDigitalZoomTvFor(currentIndex, viewModel.getStreamType(currentIndex));

        String enabledInt = Constant.getPos13Code(viewModel.currentDevice);
        // Tags apply only when the code is non-empty and not "100". Otherwise the tag is hidden
        // and no zoom state is touched.
        if (!enabledInt.isEmpty() && enabledInt.compareTo("100") != 0) {
            tagView.setVisibility(View.VISIBLE);
            // Posted so the margins are computed after the current layout pass.
            activityBinding.videoGroup.post(this::updateRolldoorMargins);
            // Dual video without linkage, or fixed-layout devices, keep the tag's existing margin.
            if (activityBinding.videoGroup.isDualVideo() && !Constant.isLinkageDevice(viewModel.currentDevice) || Constant.isFixedLayoutDevice(viewModel.currentDevice)) {
            } else {
                ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    int dimens;
                    if (Constant.isLargeMarginDevice(viewModel.currentDevice)) {
                        // Larger margins for large-margin devices. Grid mode raises the tag above
                        // the grid bar.
                        dimens = activityBinding.videoGroup.gridMode ? getResources().getDimensionPixelSize(R.dimen.dp_76) : getResources().getDimensionPixelSize(R.dimen.dp_35);
                    } else {
                        dimens = activityBinding.videoGroup.gridMode ? getResources().getDimensionPixelSize(R.dimen.dp_50) : getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = dimens;
                    tagView.requestLayout();
                }
            }
            // 1 only for the main device of a dual-lens camera. The physical zoom check below
            // relies on it.
            int _zoomIndex = Constant.isDualLensDevice(viewModel.currentDevice) && !viewModel.currentDevice.isSub() ? 1 : 0;
            // Raises the retry count to at least 1 and never lowers it.
            if (viewModel.retryCounts[viewModel.currentIndex] < 1)
                viewModel.retryCounts[viewModel.currentIndex] = 1;

            if (Constant.isNeverEnabledAlt()) {
                viewModel.zoomRange[viewModel.currentIndex][1] = 60;
            } else {
                // The upper zoom bound is twice the device maximum, e.g. 4 gives 8, or a fixed 60
                // in the alternate mode. The lower bound is always 1.
                viewModel.zoomRange[viewModel.currentIndex][1] = viewModel.maxZoomLevel * 2;
            }
            viewModel.zoomRange[viewModel.currentIndex][0] = 1;
            // Flips the zoom index, so a dual-lens main device gets 0 and every other device gets
            // 1.
            viewModel.osdHidden[viewModel.currentIndex] = _zoomIndex ^ 1;
            // -1 marks a dual-lens main device, and 1 marks all others.
            viewModel.zoomType[viewModel.currentIndex] = _zoomIndex != 0 ? -1 : 1;
            // 数字变焦控制
            if (!viewModel.hasSubStream && viewModel.zoomSupported
                    && ((Constant.isNeverEnabledAlt() && Constant.isSplitScreenDevice(viewModel.currentDevice) && Constant.supportsZoom(viewModel.currentDevice)) ||
                    (Constant.isSpecialModel() && !Constant.isExcludedModel(viewModel.currentDevice)) ||
                    (hasAnyFeature() && !Constant.isExcludedModel(viewModel.currentDevice) && !Constant.isNeverEnabledAlt() && !Constant.isSpecialModel()))) {
                tagView.setVisibility(View.VISIBLE);
                activityBinding.zoomBar.setZoomBtnVisible(true);
            } else {
                tagView.setVisibility(View.GONE);
                activityBinding.zoomBar.setZoomBtnVisible(false);
            }

            // 物理变焦控制
            if (!viewModel.hasSubStream && viewModel.zoomSupported && (Constant.hasPhysicalZoom(viewModel.currentDevice) && _zoomIndex == 1)) {
                tagView.setVisibility(View.GONE);
                activityBinding.videoGroup.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.VISIBLE);
            } else {
                activityBinding.videoGroup.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.GONE);
            }

            // === 从设备数字变焦文字标签 ===
            if (activityBinding.videoGroup.isDualVideo()) {
                int surStreamIdx;
                // In layout modes 0 and 2, tags on both the current view and its paired view are
                // hidden. The pair sits one index below a sub device and one above a main device:
                // current 2 on a main device pairs with 3.
                if (activityBinding.videoGroup.layoutMode == 0 || activityBinding.videoGroup.layoutMode == 2) {
                    activityBinding.videoGroup.getChildView(viewModel.currentIndex)
                            .setTagEnabled(false).setVisibility(View.GONE);
                    if (viewModel.currentDevice.isSub()) {
                        surStreamIdx = viewModel.currentIndex - 1;
                    } else {
                        surStreamIdx = viewModel.currentIndex + 1;
                    }
                    activityBinding.videoGroup.getChildView(surStreamIdx)
                            .setTagEnabled(false).setVisibility(View.GONE);
                }
            }
        } else {
            tagView.setVisibility(View.GONE);
        }

    }
}
