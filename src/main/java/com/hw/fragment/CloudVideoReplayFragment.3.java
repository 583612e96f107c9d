package com.hw.fragment;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DayVideoInfo;
import com.brivotec.DeviceAccessManager;
import com.brivotec.EventMessage;
import com.brivotec.EventTracker;
import com.brivotec.PlayerManager;
import com.brivotec.ReplayResult;
import com.brivotec.StreamStats;
import com.brivotec.ToastUtil;
import com.brivotec.ViewStateHelper;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.BaseResult;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.hw.view.dialog.CalendarDialog;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements
        View.OnClickListener,
        PlayerCallbackHandler,
        EasyPermissions.PermissionCallbacks {

    public NewCloudPlayerWrapper player;
    public CloudDetectingEventAdapter eventAdapter;
    public CalendarDialog calendarDialog;
    public int screenHeight;
    public boolean outOfCloud;
    public int screenWidth;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    /**
     * Posts run on the main thread, where view updates are allowed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int cachedStreamCount;
    /**
     * Keyed by Calendar.toString(), which the calendar interceptor relies on.
     */
    public final Map calendarSchemes;
    public boolean isMuted;
    public boolean isPlaybackRunning;
    public final Runnable playbackRunnable;
    public int playerState;
    public boolean splitFlag;
    public boolean isCruising;
    public final ViewStateHelper viewStateHelper;
    public boolean resumePending;

    public enum CloudReplayUiMode {
        NO_RECORD, OUT_CLOUD, CLOUD_LOCK, ACTIVITY_AD, AI_CLOUD, NORMAL_CLOUD
    }

    public final void showCalendarDialog() {
        if (viewModel2.device == null) {
            return;
        }
        if (viewModel2.isDevicePlanActive(viewModel2.device)
                || outOfCloud) {
            // 有套餐或者云外录像，且未锁定时弹出日期选择
            if (!viewModel2.hasLockedPackage(viewModel2.device)) {
                // The dialog is built once and reused. Later calls only refresh its scheme data
                // and scroll position.
                if (calendarDialog == null) {
                    calendarDialog = new CalendarDialog(activity);
                    calendarDialog.setOnMonthChangeListener((year, month) -> {
                        loadMonthRecords(year, month);
                    });
                    //监听日期选择
                    calendarDialog.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                        @Override
                        public void onCalendarOutOfRange(Calendar calendar) {

                        }

                        @Override
                        public void onCalendarSelect(Calendar calendar, boolean isClick) {
                            if (isClick) {
                                EventTracker.getInstance().trackDownloadStart();
                                calendarDialog.dismiss();
                                // Clear the old day's info and both rulers before requesting the
                                // new day, so stale ranges are not shown while it loads.
                                viewModel2.dayInfoLive.setValue(null);
                                binding.timeRuler.setTimeRang(null);
                                binding.fullTimeRuler.setTimeRang(null);
                                cachedStreamCount = -1;
                                viewModel2.refreshDayVideos(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
                            }
                        }
                    });
                    //监听日期选择拦截器
                    calendarDialog.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
                        @Override
                        public void onCalendarInterceptClick(Calendar calendar, boolean isIntercept) {
                            if (isIntercept) {
                                ToastUtil.showMessage(activity.getApplication(), BaseResult.getShowMsg(10155));
                            }
                        }

                        @Override
                        public boolean onCalendarIntercept(Calendar calendar) {
                            // A day is blocked only when it has no scheme of its own and no entry
                            // in calendarSchemes under its toString() key, so a day found in
                            // either source stays clickable. Blocked clicks reach
                            // onCalendarInterceptClick and show a toast.
                            boolean result = !calendar.hasScheme() &&
                                    calendarSchemes.get(calendar.toString()) == null;
                            return result;
                        }
                    });
                }

                calendarDialog.setSchemeData(calendarSchemes);
                calendarDialog.setScrollToCalendar(viewModel2.year, viewModel2.month, viewModel2.day);
                calendarDialog.show();
                binding.aiSearchVisibility.hide();
            } else {
                // 有锁定套餐，引导去购买
                openPackageStore(0, Constant.isAiCloud(viewModel2.device));
            }
        } else {
            // 无套餐，引导去购买
            openPackageStore(0, Constant.isAiCloud(viewModel2.device));
        }
    }

    public final void refreshDeviceName() {
        binding.ipcNameText.setText(getString(R.string.ipc_name_) + viewModel2.device.getIpcName());
        binding.fullIpcNameText.setText(viewModel2.device.getIpcName());
    }

    public final void showCoverImage() {
        List<String> pictureList = buildPictureUrls(viewModel2.device);
        binding.mp4Thumbnail.setVisibility(View.VISIBLE);
        // 图片加载
        Glide.with(binding.mp4Thumbnail)
                .load(pictureList.isEmpty() ? R.drawable.bg_temp_video :
                        pictureList.get(0))
                .error(R.drawable.bg_temp_video)
                .into(binding.mp4Thumbnail);
        // The thumbnail is raised above the player surfaces so it stays visible.
        binding.mp4Thumbnail.bringToFront();
        hideOverlayViews();
    }


    public void stopPlaybackSafely() {
        // Any exception from releasePlayer is swallowed, so callers continue even if release
        // fails.
        try {
            releasePlayer(true);
        } catch (Exception ignore) {
        }
    }

    public final void switchDevice(DeviceInfo device) {
        // 同一设备不重复切换
        if (viewModel2.device != null && viewModel2.device.getIpcId().equals(device.getIpcId())) {
            return;
        }
        splitFlag = false;
        // 清空旧设备状态
        calendarSchemes.clear();
        binding.videoPlayer.onVideoPause();
        binding.videoPlayer.release();
        viewModel2.filterKeyword = "";
        viewModel2.filterType = 0;
        viewModel2.playIndex = -1;
        viewModel2.cachedRemainDay = -1;
        cachedStreamCount = -1;
        // Reset the view to the default 16:9 size before the new device reports its own size.
        applyDefaultSize(new int[]{640, 360});
        //释放旧设备播放器
        if (player != null) {
            exitSplitScreen();
            player.hidePlayWay();
            player.release();
        }
        if (!Constant.isPanDevice(device)) {
            binding.panModeIcon.setVisibility(View.GONE);
            binding.fullPanModeIcon.setVisibility(View.GONE);
        }
        binding.ptzControlView.setVisibility(View.GONE);
        viewModel2.clearData();
        // 切换新设备
        viewModel2.device = null;
        viewModel2.ownerMode = isPlayable(device);
        if (binding.aiSearchLayout.getVisibility() == View.VISIBLE) {
            binding.aiSearchVisibility.hide();
        }
        if (Constant.supportsSplitScreen(device) && isSplitScreen()) {
            setSplitFlag(false);
        }

        // 隐藏控制层
        hideLoadingView();
        resetControlViews();
        applyDevice(device);
        // 无套餐且未锁定时直接显示状态，否则加载录像数据
        if (!viewModel2.isDevicePlanActive(device) && !viewModel2.hasLockedPackage(device)) {
            viewModel2.device = device;
            showStatus(3);
        } else {
            binding.buyTipLayout.setVisibility(View.GONE);
            viewModel2.loadDeviceVideos(device, isPlayable(device), false, outOfCloud);
        }

        refreshDeviceName();
    }

    public final void observeViewModelLiveData() {
        // Observers are bound to the view lifecycle, so this must run after the view exists. They
        // are dropped when the view is destroyed.
        viewModel2.dataLive.observe(getViewLifecycleOwner(), (Observer<StreamStats>) stats -> onStreamStats(stats));
        viewModel2.downloadErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> handleLoadError(e));
        viewModel2.errorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onQueryError(e));
        viewModel2.timelineLive.observe(getViewLifecycleOwner(),
                (Observer<SparseIntArray>) array -> updateTimeRange(array));
        viewModel2.dayInfoLive.observe(getViewLifecycleOwner(), (Observer<DayVideoInfo>) dayInfo -> showVideoPage(dayInfo));
        viewModel2.playErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onPlayError(e));
        viewModel2.progressLive.observe(getViewLifecycleOwner(), (Observer<Integer>) progress -> onDownloadProgress((int) progress));
        viewModel2.listLoadedEvent.observe(getViewLifecycleOwner(), (Observer<List>) list -> markDownloaded(list));
        viewModel2.recordListEvent.observe(getViewLifecycleOwner(), (Observer<List>) list -> removeVideos(list));
        viewModel2.deviceListLive.observe(getViewLifecycleOwner(), (Observer<List>) list -> onDeviceListLoaded(list));
        viewModel2.loadErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onDownloadError(e));
        // 分享视频事件
        viewModel2.shareUriLive.observe(getViewLifecycleOwner(), (Observer<Uri>) uri -> shareVideo(uri));
        viewModel2.orderEvent.observe(getViewLifecycleOwner(), (Observer<String>) s -> onDateChanged(s));
        viewModel2.replayResultLive.observe(getViewLifecycleOwner(),
                (Observer<ReplayResult>) result -> onReplayResult(result));
        viewModel2.subscriptionLive.observe(getViewLifecycleOwner(), (Observer<HashMap>) map -> checkCloudSubscription(map));
        // Both deviceChangedEvent and updateEvent apply the device the same way.
        viewModel2.deviceChangedEvent.observe(getViewLifecycleOwner(), (Observer<DeviceInfo>) info -> applyDevice(info));
        viewModel2.updateEvent.observe(getViewLifecycleOwner(), (Observer<DeviceInfo>) info -> applyDevice(info));
        viewModel2.replayListLive.observe(getViewLifecycleOwner(), (Observer<List>) list -> showAiRecommend(list));
        viewModel2.recordStateLive.observe(getViewLifecycleOwner(), (Observer<Boolean>) state -> onRecordStateChanged((boolean) state));
    }

    /**
     * 恢复视图
     */
    public final void resetViewState() {
        viewModel2.enabled = true;
        eventAdapter.setSelectedUrls(null);
        binding.timeRuler.setTimeRang(null);
        // Zoom returns to scale 1.0 on both rulers.
        binding.timeRuler.setScale(1.0f);
        binding.fullTimeRuler.setTimeRang(null);
        binding.fullTimeRuler.setScale(1.0f);
        binding.ipcNameText.setText(R.string.ipc_name_);
        viewModel2.clearData();
        binding.eventPanel.setVisibility(View.GONE);
        clearEventSelection();
        hideLoadingView();
        // Split-screen teardown runs only with a live player. Cruising is stopped and its icon
        // reset to white before the split layout is hidden.
        if (splitFlag && player != null) {
            playerState = -1;
            player.setSplitScreen(true);
            binding.ptzControlView.setVisibility(View.GONE);
            binding.cruiseIcon.setVisibility(View.GONE);
            binding.cruiseTip.setVisibility(View.GONE);
            if (isCruising) {
                isCruising = false;
                binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(),
                        com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
                player.stopCruise();
            }
            splitFlag = false;
            binding.splitScreenLayout.setVisibility(View.GONE);
        }
        resetControlViews();
        showTimeRulerView();
    }

    /**
     * 分屏重新布局
     */
    public final void relayoutPlayer(int sourceType) {
        int pipMargin = AppUtils.dp2px(getActivityContext(), 8.0F);
        int pipWidth = screenWidth / 2;
        // The picture-in-picture surface is half the screen width at 16:9 and uses integer
        // division. For a 1080 px width it is 540 x 303.
        int pipHeight = pipWidth * 9 / 16;
        updateLayoutParams(binding.glSurfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP, 0, 0, 0, 0);
        updateLayoutParams(binding.subGlSurfaceView, pipWidth, pipHeight, Gravity.TOP | Gravity.END, 0, pipMargin, pipMargin, 0);
        // The small surface is raised so it draws over the full-size one.
        binding.subGlSurfaceView.bringToFront();
        hideOverlayViews();
        resetPlayerView();
        // 全屏布局相关处理
        if (binding.fullScreenLayout.getVisibility() == View.VISIBLE) {
            layoutPlayer();
        }
        if (binding.subGlThumbnail.getVisibility() == View.VISIBLE) {
            hideTitleBar();
        }
    }

    /**
     * 合并去重
     */
    public final List mergeLists(List listA, List listB, boolean skip, boolean replaceAll) {
        // When skip is set, this returns null, not an empty list, so callers must check for it.
        if (skip) {
            return null;
        }
        List result;
        // With replaceAll, listA is never read and only listB's items are kept.
        if (replaceAll) {
            result = new ArrayList<>(listB);
        } else {
            // Items from listA come before those from listB, and then duplicates are removed by
            // create time. An empty result is returned without deduplication.
            result = new ArrayList<>(listA.size() + listB.size());
            result.addAll(listA);
            result.addAll(listB);
        }
        if (result.isEmpty()) {
            return result;
        }
        return distinctByCreateTime(result);
    }

    public final void toggleAudio() {
        if (viewModel2.videoInfo == null || isUiBusy()) return;
        if (isLocalPlaybackActive() || isCloudPlatformIdle()) {
            ToastUtil.showToast(R.string.please_play_video_tip);
            return;
        }
        isMuted = !isMuted;
        // A cssPlat of 0 routes mute to the shared PlayerManager. Any other value sets volume 0 or
        // 100 on player, which must then be non-null.
        if (viewModel2.videoInfo.getCssPlat() == 0) {
            PlayerManager.getInstance().setMute(isMuted);
        } else {
            int volume = isMuted ? 0 : 100;
            player.setVolume(volume);
        }
        // 更新声音图标
        if (isMuted) {
            binding.soundIcon.setImageResource(R.drawable.icon_replay_audio_off);
            binding.fullSoundIcon.setImageResource(R.drawable.icon_replay_audio_off);
        } else {
            binding.soundIcon.setImageResource(R.drawable.icon_replay_audio_on);
            binding.fullSoundIcon.setImageResource(R.drawable.icon_replay_audio_on);
        }
    }

    public final boolean isAllChannelsSelected() {
        // An empty list never counts as fully selected.
        return !eventAdapter.getItems().isEmpty()
                && eventAdapter.getSelectedItems().size() == eventAdapter.getItems().size();
    }

    public final void startPlayback() {
        if (viewModel2.videoInfo == null || isUiBusy()) return;
        // 判断是否正在播放
        int cssPlat = viewModel2.videoInfo.getCssPlat();
        // If the current source is playing, it is toggled before the share request is handed the
        // player.
        if (cssPlat == 0
                && binding.videoPlayer.getCurrentState() == 2) {
            togglePlayback();
        } else if (cssPlat != 0 && player != null && player.isPlaying()) {
            togglePlayback();
        }
        EventTracker.getInstance().trackVideoCall();
        viewModel2.shareVideo(player);
    }

    public final int measureVideoWidth(FrameLayout.LayoutParams lp) {
        return resolveDimension(lp.width, binding.glSurfaceView.getWidth(), binding.glSurfaceView.getMeasuredWidth(), true);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 109) {
            resetViewState();
        } else if (event.getCode() == 118) {
            onDeviceRemoved(event);
        } else if (event.getCode() == 100) {
            onDeviceAdded(event);
        } else if (event.getCode() == 119) {
            handleDeleteCloud(event);
        } else if (event.getCode() == 130) {
            viewModel2.enabled = true;
            finishRefreshing();
            onRecordDeleted(event);
        } else if (event.getCode() == 129) {
            viewModel2.enabled = true;
            finishRefreshing();
            onRecordAdded(event);
        } else if (event.getCode() == 241) {
            // Code 241 does nothing without a current device. Otherwise it posts code 118 for that
            // device's ipcId, resets the play position and cached remaining days, unlocks the
            // device and refreshes.
            if (viewModel2.device != null) {
                EventBus.getDefault().post(new EventMessage(118, viewModel2.device.getIpcId()));

                viewModel2.playIndex = -1;
                viewModel2.cachedRemainDay = -1;
                binding.noRecordText.setText(R.string.no_record_msg);
                binding.buyTipLayout.setVisibility(View.GONE);
                viewModel2.unlockDevice(viewModel2.device.getIpcId());
                viewModel2.refresh(false);
                binding.refreshLayout.onRefresh();
            }
        } else if (event.getCode() == 236) {
            viewModel2.enabled = true;
            finishRefreshing();
        } else if (event.getCode() == 239) {
            // For code 239, the event data must be an Integer, or the cast throws.
            if (((Integer) event.getData()).intValue() == 1) {
                finishRefreshing();
            }
        } else if (event.getCode() == 245) {
            // For code 245, the event data must be a String.
            onPlayerMessage((String) event.getData());
        }
    }

    public final void pauseVideo() {
        // If the cloud player is not playing, this falls back to pausing videoPlayer, then
        // re-requests the selected day's videos.
        if (player != null && player.isPlaying()) {
            player.onPause();
        } else {
            binding.videoPlayer.onVideoPause();
        }
        viewModel2.refreshDayVideos(viewModel2.year, viewModel2.month, viewModel2.day, false);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled, and isCruisingBack decides whether it is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return isCruisingBack();
        }
        return false;
    }

    public final boolean isPlayable(DeviceInfo info) {
        if (info == null) {
            return false;
        }
        // Out-of-cloud mode grants playback regardless of DeviceAccessManager. A null device is
        // never playable.
        return outOfCloud || DeviceAccessManager.getInstance().hasAccess(info, getActivityContext());
    }

    public final void refreshCloudInfo() {
        viewModel2.loadNewVideos();
    }

    public final void stopPlayback() {
        // Repeated calls do nothing. The flag is cleared and the pending runnable removed before
        // pausing, so a queued tick cannot restart playback.
        if (!isPlaybackRunning) {
            return;
        }
        isPlaybackRunning = false;
        mainHandler.removeCallbacks(playbackRunnable);
        CloudVideoInfo videoInfo = viewModel2.videoInfo;
        if (videoInfo != null) {
            // 停止播放
            if (videoInfo.getCssPlat() == 0) {
                binding.videoPlayer.onVideoPause();
            } else if (player != null) {
                player.onPause();
            }
        }
        // 清理资源
        viewModel2.cancelCountDown();
        viewModel2.shareIndex = 0;
        resetPlayControls();

        // 显示封面
        binding.playCover.setVisibility(View.VISIBLE);
        binding.playCover.bringToFront();
    }

    /**
     * Order matters. A null device comes first, then out-of-cloud, which skips the lock views. No
     * plan and no lock picks the mode by device type. A lock takes precedence over an active plan.
     * An active plan is AI if either the device or its package is AI.
     */
    public final CloudReplayUiMode getUiMode(DeviceInfo info) {
        if (info == null) {
            return CloudReplayUiMode.NO_RECORD;
        }
        if (outOfCloud) {
            return CloudReplayUiMode.OUT_CLOUD;
        }
        boolean planActive = viewModel2.isDevicePlanActive(info);
        boolean locked = viewModel2.hasLockedPackage(info);
        binding.lockView.setLock(locked);
        binding.fullLockView.setLock(locked);
        if (!planActive && !locked) {
            if (Constant.isAiCloud(info)) {
                return CloudReplayUiMode.AI_CLOUD;
            }
            return CloudReplayUiMode.NORMAL_CLOUD;
        }
        if (locked) {
            return CloudReplayUiMode.CLOUD_LOCK;
        }
        if (!Constant.isAiCloud(info) && !viewModel2.isAiCloudPackage(info)) {
            return CloudReplayUiMode.NORMAL_CLOUD;
        }
        return CloudReplayUiMode.AI_CLOUD;
    }
}
