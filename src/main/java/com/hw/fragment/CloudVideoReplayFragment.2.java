package com.hw.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DateUtils2;
import com.brivotec.EventMessage;
import com.brivotec.GroupListPopup;
import com.brivotec.ToastUtil;
import com.brivotec.UriUtil;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.hw.view.CustomLoadMoreView;
import com.hw.view.dialog.CalendarDialog;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.dialog.DeviceSelectDialog2;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Utils.HwImageMergeUtil;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    /**
     * SDK Player
     */
    public NewCloudPlayerWrapper player;
    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,
        AI_CLOUD,
        NORMAL_CLOUD
    }

    public CalendarDialog calendarDialog;
    public CloundBindDialog cloudBindDialog;
    public CloudDetectingEventAdapter eventAdapter;
    /**
     * current cloud video info
     */
    public CloudVideoInfo currentVideoInfo;

    public int cloudMode;
    public int playerState;
    public int videoWidth;
    public int videoHeight;
    public Uri captureUri; //合成流抓图路径
    public String captureFileName; //合成流抓图名称

    public int defaultHeight;
    public int screenHeight;
    public int screenWidth; //屏幕视频宽度
    public boolean isFullScreen;
    public int captureCount; //合成图片流个数
    public boolean deviceSwitchEnabled;

    public boolean isRefreshing;
    public GroupListPopup cloudSettingDialog;
    public long lastClickTime;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean isLayoutListening;
    public boolean isCloudReady;
    public boolean isPtzMode;
    public DeviceSelectDialog2 deviceSelectDialog;
    public int fisheyeMode;
    public boolean isDeviceLocked;
    public RoundProgressBarWidthNumber downloadProgressBar;
    public Dialog progressDialog2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideControlsRunnable;
    public boolean isMuted;
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Map emptyViewStates;

    /**
     * Back is consumed only to leave full screen; otherwise the caller handles it.
     */
    public boolean handleBackPressed() {
        if (isFullScreen) {
            restoreNormalMode();
            return true;
        }
        return false;
    }

    /**
     * Keeps only the first item for each createTime, in input order. For example, times A, B, A
     * give A, B. Null or empty input gives a new empty list, never the argument itself.
     */
    public final List<CloudVideoInfo> distinctByCreateTime(List<CloudVideoInfo> videoInfoList) {
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return new ArrayList<>();
        }

        List<CloudVideoInfo> result = new ArrayList<>();
        Set<String> seenCreateTimes = new HashSet<>();

        for (CloudVideoInfo info : videoInfoList) {
            if (seenCreateTimes.add(info.getCreateTime())) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Both selectors are kept on the same date before the selection is handled.
     */
    public final void applyDateToViews(String ymd) {
        binding.dateSelector.setDate(ymd);
        binding.aiDateSelector.setDate(ymd);
        onDateSelected(ymd);
    }

    /**
     * Only mode 2 (full screen, see getPlayMode) listens for layout changes. The isLayoutListening
     * guard stops the same listener being added twice. Leaving mode 2 removes it and resets the AI
     * date bar's translationY, so the bar is not left shifted.
     */
    public final void setLayoutListenerEnabled(int playMode) {
        if (playMode == 2) {
            if (!this.isLayoutListening) {
                isLayoutListening = true;
                layoutListener = this::adjustForKeyboard;
                binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        } else {
            if (layoutListener != null) {
                binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
                binding.aiDateLayout.setTranslationY(0);
            }
            isLayoutListening = false;
        }
    }

    /**
     * The old TOP link is cleared so the only anchor is the one chosen below. Priority is the AI
     * date bar, then the date bar, then the parent top.
     */
    public void updateRecyclerConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);
        // 清除原有约束
        set.clear(R.id.swipe_refresh, ConstraintSet.TOP);

        // 根据AI布局可见性动态选择锚点
        if (binding.aiDateLayout.getVisibility() == View.VISIBLE) {
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    R.id.fl_ai_date, ConstraintSet.BOTTOM, 0);
        } else if (binding.dateLayout.getVisibility() == View.VISIBLE) {
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    R.id.fl_date, ConstraintSet.BOTTOM, 0);
        } else {
            // 默认约束到父容器顶部
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        }

        set.applyTo(binding.rootLayout);
    }


    /**
     * Mode 0 leaves split screen, 2 enters full screen, and every other value leaves full screen.
     * The icon follows the same mapping through getPlayerIconRes. The cache reset and aspect
     * toggle run after the mode change.
     */
    public final void setCloudMode(int cloudMode) {
        this.cloudMode = cloudMode;
        binding.cloudBindView.setImageResource(getPlayerIconRes(cloudMode));
        switch (cloudMode) {
            case 0:
                resetSplitScreen();
                break;
            case 2:
                setFullScreenState(true);
                break;
            default:
                setFullScreenState(false);
                break;
        }
        resetCache();
        toggleAspectRatio();
    }

    public final void bindClickListeners() {
        binding.backArrow.setOnClickListener(this);
        binding.editIcon.setOnClickListener(this);
        binding.recordIcon.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.playIcon.setOnClickListener(this);
        binding.soundIcon.setOnClickListener(this);
        binding.fullSoundIcon.setOnClickListener(this);
        binding.lightIcon.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.speedIcon.setOnClickListener(this);
        binding.fullSpeedIcon.setOnClickListener(this);
        binding.downloadIcon.setOnClickListener(this);
        binding.fullscreenIcon.setOnClickListener(this);
        binding.subFloatIcon.setOnClickListener(this);
        binding.fullIpcNameText.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.panoramaIcon.setOnClickListener(this);
        binding.fishEyeIcon.setOnClickListener(this);
        binding.switchIcon.setOnClickListener(this);
        binding.closeCloudStatusIcon.setOnClickListener(this);
        binding.cloudStatusText.setOnClickListener(this);
        binding.ptzIcon.setOnClickListener(this);
        binding.fullPanModeIcon.setOnClickListener(this);
        binding.cloudBindView.setOnClickListener(this);
        binding.cruiseIcon.setOnClickListener(this);
        binding.topSpringImage.setOnClickListener(this);
        this.setupDateSelector(binding.dateSelector);
        this.setupDateSelector(binding.aiDateSelector);
        binding.cloudAdBg.setOnClickListener(this);
        binding.cloudVideoOverlay.setOnClickListener(this);
        binding.selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSelectAllChanged(buttonView, isChecked);
        });
        //顶部刷新
        binding.refreshLayout.setOnPullRefreshListener(this::pauseVideo);
        //底部加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Disabling change animations stops the cross-fade on item updates. The cast assumes the
        // animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = binding.refreshLayout.getFamiliarRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //色系，主题主色
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        binding.refreshLayout.setLoadMoreView(new CustomLoadMoreView(getActivityContext()));
        // Pull-to-refresh is disabled here even though a listener is set above.
        binding.refreshLayout.setPullRefreshEnabled(false);

        binding.refreshLayout.getFamiliarRecyclerView().setHasFixedSize(true); // 如果布局固定
        binding.refreshLayout.getFamiliarRecyclerView().setItemViewCacheSize(12); // 增加ViewHolder缓存
        // Image loading is skipped while the list scrolls and resumes when it goes idle.
        binding.refreshLayout.getFamiliarRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (getEventAdapter(CloudVideoReplayFragment.this) != null) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // 判断是否停止滚动
                    boolean isScrollingStopped = (newState == RecyclerView.SCROLL_STATE_IDLE);
                    getEventAdapter(CloudVideoReplayFragment.this).setSkipImageLoad(!isScrollingStopped);

                    // 当滚动停止时处理图片加载
                    if (isScrollingStopped) {
                        bindEventRecycler(CloudVideoReplayFragment.this, recyclerView);
                    }
                }
            }
        });
        if (eventAdapter != null) {
            eventAdapter.setSkipImageLoad(false);
        }

        binding.cloudOverlayAction.setOnClickListener(this::onCloudOverlayClick);
    }

    public float playbackSpeed;

    public final void onDateChanged(String ymd) {
        onCloudUnbound();
    }

    /**
     * Exact float comparison works only for speeds assigned from these literals, all of which are
     * exact in binary. Any other speed leaves both icons unchanged.
     */
    public final void updateSpeedIcon() {
        int iconResId = -1;  //-1表示不更新

        if (playbackSpeed == 0.5f) {
            iconResId = R.drawable.icon_replay_speed_0_5;
        } else if (playbackSpeed == 1.0f) {
            iconResId = R.drawable.icon_replay_speed_1_0;
        } else if (playbackSpeed == 1.5f) {
            iconResId = R.drawable.icon_replay_speed_1_5;
        } else if (playbackSpeed == 2.0f) {
            iconResId = R.drawable.icon_replay_speed_2_0;
        }

        if (iconResId != -1) {
            binding.speedIcon.setImageResource(iconResId);
            binding.fullSpeedIcon.setImageResource(iconResId);
        }
    }
    public boolean isPlaybackRunning;

    /**
     * Pending hide callbacks are removed before posting, so only one timer runs. The controls hide
     * after 15 s (15 * 1000 ms).
     */
    public final void startTimedPlay(int beginTime) {
        isPlaybackRunning = true;
        viewModel2.expired = false;
        mainHandler.removeCallbacks(hideControlsRunnable);
        binding.cloudVideoOverlay.setVisibility(View.GONE);
        binding.controlBar.setVisibility(View.VISIBLE);
        playRecordAt(beginTime, 0, true, true);
        mainHandler.postDelayed(hideControlsRunnable, 15 * 1000);//自动隐藏控制面板
    }

    /**
     * Common views are reset first so no earlier mode's visibility survives. The per-mode text is
     * then overridden when the device plan is active, and the hint is hidden when events are
     * already listed. eventAdapter must be set before this runs.
     */
    public final void updateEmptyState(CloudReplayUiMode mode, DeviceInfo device) {
        // 重置通用状态
        mainHandler.removeCallbacks(hideControlsRunnable);
        isPlaybackRunning = false;
        binding.cloudStatusLayout.setVisibility(View.GONE);
        binding.cloudEmptyLayout.setVisibility(View.GONE);
        binding.cloudAdBg.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.timeRuler.setVisibility(View.VISIBLE);
        binding.cloudVideoOverlay.setVisibility(View.GONE);
        switch (mode) {
            case CLOUD_LOCK:
                resetPlayerView();
                viewModel2.expired = false;
                binding.cloudVideoOverlay.setVisibility(View.VISIBLE);
                binding.cloudVideoOverlay.bringToFront();
                binding.controlBar.setVisibility(View.VISIBLE);
                if (!isFullScreenTagged()) {
                    setSplitFlag(true);
                }
                binding.emptyText.setText(R.string.no_record_msg);
                binding.dateLayout.setVisibility(View.VISIBLE);
                binding.aiDateLayout.setVisibility(View.GONE);
                break;

            case ACTIVITY_AD:
                binding.emptyText.setText(R.string.no_package);
                binding.dateLayout.setVisibility(View.VISIBLE);
                binding.aiDateLayout.setVisibility(View.GONE);
                break;

            case AI_CLOUD:
                binding.emptyText.setText(R.string.no_ai_package);
                binding.dateLayout.setVisibility(View.GONE);
                binding.aiDateLayout.setVisibility(View.VISIBLE);
                break;
            case NORMAL_CLOUD:
                binding.emptyText.setText(R.string.no_package);
                binding.dateLayout.setVisibility(View.VISIBLE);
                binding.aiDateLayout.setVisibility(View.GONE);
                break;
            default:
                binding.emptyText.setText(R.string.no_record_msg);
                binding.dateLayout.setVisibility(View.VISIBLE);
                binding.aiDateLayout.setVisibility(View.GONE);
                break;
        }

        if (viewModel2.isDevicePlanActive(device)) {
            binding.emptyText.setText(R.string.no_record_msg);
            if (!eventAdapter.getEventList().isEmpty()) {//有列表则不再提醒
                binding.emptyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without an active plan the package store opens and nothing plays. A request equal to the
     * current beginTime and filter pair returns early, so re-selecting it does not restart
     * playback. Filter must not be null.
     */
    public final void playVideoAt(int beginTime, String filter) {
        if (!viewModel2.isDevicePlanActive(viewModel2.device)) {
            openPackageStore(0, Constant.isPackageStoreDevice(viewModel2.device));
            return;
        }
        if (filter.equals(this.viewModel2.filterKeyword) && beginTime == this.viewModel2.filterType) {
            return;
        }
        if (this.player != null && this.player.isPlaying()) {
            this.player.onPause();
        } else {
            binding.videoPlayer.onVideoPause();
        }
        resetPlayerView();
        this.viewModel2.cancelCountDown();
        this.viewModel2.setFilter(beginTime, filter);
    }

    /**
     * 0 maps to original, 2 to hzh, and any other state to split.
     */
    public final int getPlayerIconRes(int playerState) {
        switch (playerState) {
            case 0:
                return R.drawable.icon_player_original;
            case 2:
                return R.drawable.icon_player_hzh;
            default:
                return R.drawable.icon_player_split;
        }
    }

    /**
     * A key of -1 counts as a failed lookup. With cloud access playback goes through
     * startTimedPlay, which also shows the control bar and arms the auto-hide; otherwise it plays
     * directly. shareIndex restarts at 0 for each new video.
     */
    public final void playSelectedVideo(CloudVideoInfo videoInfo) {
        int idx = findVideoIndex(this.viewModel2.videoArray, videoInfo);
        int beginTime = this.viewModel2.videoArray.keyAt(idx);
        if (beginTime != -1) {
            viewModel2.shareIndex = 0;
            if (hasCloudAccess()) {
                startTimedPlay(beginTime);
            } else {
                playRecordAt(beginTime, 0, true, true);
            }
        } else {
            resetPlayerView();
            ToastUtil.showToast(activity.getApplication(), getString(R.string.req_video_fail));
        }
    }

    /**
     * Only the first package with a matching ipcId is removed. Messages for other devices, or
     * arriving with no package info, are ignored. Any exception here, such as non-String data, is
     * logged and dropped.
     */
    public final void handleDeleteCloud(EventMessage eventMessage) {
        try {
            if (viewModel2.packageInfo == null) return;

            String ipcId = (String) eventMessage.getData();
            DeviceInfo currentDevice = viewModel2.device;

            if (currentDevice == null || !currentDevice.getIpcId().equals(ipcId)) return;

            Iterator iterator = viewModel2.packageInfo.getPackageList().iterator();

            while (iterator.hasNext()) {
                MyCloudPackageInfo pkg = (MyCloudPackageInfo) iterator.next();
                if (pkg.getIpcId().equals(ipcId)) {
                    iterator.remove();
                    break;
                }
            }

            refreshExpiryStatus();
        } catch (Exception e) {
            Log.i("tag", "handleDeleteCloud error");
        }
    }

    /**
     * player must be non-null here. playerState 0 marks the single-screen state.
     */
    public final void resetSplitScreen() {
        setSplitFlag(false);
        playerState = 0;
        binding.dateText.setVisibility(View.VISIBLE);
        binding.cruiseIcon.setVisibility(View.VISIBLE);
        binding.singleScreenView.setVisibility(View.VISIBLE);
        this.player.splitScreen(false);
        scheduleLayoutUpdate();
    }

    /**
     * Existing FrameLayout params are returned as they are, so their margins and gravity are kept.
     * Other param types keep only width and height. With no params at all, both default to
     * MATCH_PARENT.
     */
    public final FrameLayout.LayoutParams ensureFrameLayoutParams(View view) {
        ViewGroup.LayoutParams existing = view.getLayoutParams();
        if (existing instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) existing;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                existing != null ? existing.width : FrameLayout.LayoutParams.MATCH_PARENT,
                existing != null ? existing.height : FrameLayout.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(params);
        return params;
    }


    public final void showLoadingOverlay() {
        binding.cloudVideoOverlay.setVisibility(View.VISIBLE);
        binding.cloudVideoOverlay.bringToFront();
    }
    /**
     * Both surfaces get screenWidth x height. The sub surface is passed height as an offset where
     * the main surface gets 0, and it is brought to the front so it draws over the main one.
     * Thumbnails are resized only while they are visible.
     */
    public final void layoutForHeight(int height) {

        // 主视图定位
        updateLayoutParams(binding.glSurfaceView, screenWidth, height,
                android.view.Gravity.TOP, 0, 0, 0, 0);
        // 子视图定位
        updateLayoutParams(binding.subGlSurfaceView, screenWidth, height,
                android.view.Gravity.TOP, 0, height, 0, 0);
        binding.subGlSurfaceView.bringToFront();
        // 统一更新相关组件
        updateTitleBar();
        refreshDateBar();
        if (binding.glThumbnail.getVisibility() == View.VISIBLE) {
            updateGlThumbnail();
        }
        if (binding.subGlThumbnail.getVisibility() == View.VISIBLE) {
            updateSubGlThumbnail();
        }
    }

    /**
     * 播放模式：全屏为2，否则按播放状态返回0或1
     */
    public final int getPlayMode() {
        if (this.isFullScreenTagged()) {
            return 2;
        } else if (this.isCloudReady && this.playerState != 1) {
            return 0;
        }
        return 1;
    }


    /**
     * wifi error
     */
    public final void showWifiError() {
        // getString throws when the fragment is not attached, so the whole path is skipped after
        // detach.
        if (isAdded() && !isDetached()) {
            viewModel2.cancelCountDown();
            resetPlayerView();
            ToastUtil.showToast(activity.getApplication(), getString(R.string.check_wifi));
        }
    }

    /**
     * Second counts seconds from midnight of the selected day, and the month is converted from
     * 1-based to Calendar's 0-based field. For example, second = 3723 on a selected date gives
     * 01:02:03 that day. A value of zero or less leaves the text unchanged.
     */
    public final void updateTimeText(long second) {
        if (binding.dateText.getVisibility() != View.GONE && second > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, viewModel2.selectedYear);
            calendar.set(Calendar.MONTH, viewModel2.selectedMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, viewModel2.selectedDay);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long time = calendar.getTimeInMillis() + (1000L * second);
            binding.dateText.setText(DateUtils2.formatDateTime(time));
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel2;
    }


    public final boolean hasCloudAccess() {
        return viewModel2.hasLockedPackage(viewModel2.device) && !isDeviceLocked;
    }

    /**
     * The storage permission is requested only on Q or lower. Request code 100 comes back through
     * the PermissionCallbacks methods. cssPlat 0 captures through videoPlayer; other values need
     * the SDK player.
     */
    public final void takeSnapshot() {
        if (viewModel2.videoInfo == null || isTakingSnapshot()) return;

        // 检查存储权限
        if (!EasyPermissions.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.need_storage_permission_tip),
                    100,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }

        int mediaPlugin = viewModel2.videoInfo.getCssPlat();
        if (isLocalPlaybackActive() || isCloudPlatformIdle()) {
            ToastUtil.showToastRes(R.string.please_play_video_tip);
            return;
        }

        if (mediaPlugin == 0) {
            binding.playbackHint.setVisibility(View.GONE);
            binding.videoPlayer.taskShotPic(
                    bitmap -> onSnapshotTaken(bitmap),
                    true
            );
        } else if (this.player != null) {
            binding.playbackHint.setVisibility(View.GONE);
            this.captureCount = this.player.getStreamCount();
            this.captureFileName = "";
            // A merged image is prepared only when not recording, with more than one stream, and
            // on devices not marked single-capture. Merge mode and output path are set before
            // takePic so the merged frame is written to captureUri.
            if (!this.isRecordingPlaybackActive()
                    && captureCount > 1
                    && !Constant.isSingleCaptureDevice(viewModel2.device)) {
                this.captureFileName = viewModel2.device.getIpcName() + "_" + System.currentTimeMillis() + "_combine.jpg";
                this.captureUri = AppUtils.createImageUri(getAppInfo(), this.captureFileName, "image/jpg", "com.brivotec.cam.newhope", "capture");
                HwImageMergeUtil.setMergeMode(2);
                if (HwImageMergeUtil.isMergeAvailable()) {
                    HwImageMergeUtil.startSimpleMerge(HwImageMergeUtil.Layout.TOP_BOTTOM, this.player.getStreamCount());
                    HwImageMergeUtil.setOutputPath(UriUtil.getFilePath(getAppInfo(), this.captureUri));//设置预期输出文件
                }
            }
            this.player.takePic(this.binding.dateText.getText().toString());
        }
    }

}
