package com.hw.fragment;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import com.brivotec.cam.newhope.R;
import com.brivotec.MainActivity;
import com.brivotec.VideoReplayActivity;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.brivotec.EventIconMapper;
import com.brivotec.CloudVideoResponse;
import com.brivotec.RecordMediaController;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.brivotec.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.PlayerInfo;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements
        View.OnClickListener, PlayerCallbackHandler,
        EasyPermissions.PermissionCallbacks {

    public boolean isFullScreen;
    public long lastClickTime;
    public int videoHeight;
    public boolean splitModeEnabled;
    public CloudVideoInfo pendingVideoInfo;
    public NewCloudPlayerWrapper player;
    public CloudDetectingEventAdapter eventAdapter;
    public int hwIspSurfaceId;
    public boolean deviceSwitchEnabled;
    public boolean cachedPortrait;
    public PlayerInfo playerInfo;
    public CloundBindDialog bindDialog;
    public int videoWidth;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public int screenHeight;
    public boolean pendingPause;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public int cachedStreamCount;
    public int cachedMode;
    public boolean isMuted;
    public boolean isPlaybackRunning;
    public final Runnable delayedTask;
    public int playerState;
    public boolean splitScreenActive;
    public boolean isCruising;
    public String lastTag;
    public int pendingState;
    public final EventIconMapper labelProvider;
    public boolean isLayoutListening;

    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,
        AI_CLOUD,
        NORMAL_CLOUD
    }

    public final void requestRecords(CloudVideoResponse response, List<CloudVideoInfo> records) {
        // Both lists are copied here so the background task never sees later adapter or caller
        // changes. A null records list becomes an empty one.
        final List<CloudVideoInfo> previous = new ArrayList<>(eventAdapter.getData());
        final List<CloudVideoInfo> next = records == null
                ? new ArrayList<>()
                : new ArrayList<>(records);
        final boolean load = response == null;
        final boolean paged = response != null && response.getCount() > 1;
        // Appending is skipped only when the response has a count above 1 and the adapter already
        // holds data.
        final boolean append = !paged || previous.isEmpty();
        // The token lets stale results be dropped once a newer request was started
        final int token = requestCounter.incrementAndGet();
        backgroundExecutor.execute(() -> postPlayListUpdate(previous, next, load, append, response, paged, token));
    }

    public void exitSplitScreen() {
        // playerState -1 is read by resetPlayerView and by event 201127.
        playerState = -1;
        player.splitScreen(true);
        binding.splitScreenLayout.setVisibility(View.GONE);

        binding.cruiseIcon.setVisibility(View.GONE);
        binding.modeIcon.setVisibility(View.GONE);

        if (isCruising) {
            isCruising = false;
            binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            player.stopCruise();
        }
        splitScreenActive = false;
        binding.cropRectView.setVisibility(View.GONE);
        adjustPlayerLayout2();
    }

    public final void onRecordsLoaded(CloudVideoResponse response, List<CloudVideoInfo> records, List<CloudVideoInfo> snapshot, boolean append, int token) {
        // Results are dropped unless their token is still the newest. onDestroyView also bumps the
        // counter, so anything still in flight when the view goes away is ignored.
        if(token != requestCounter.get() || binding == null || !isAdded()) {
            return;
        }
        eventAdapter.setData(snapshot);
        // An append only refreshes the list. Playback and the selected record are left as they
        // are.
        if(append) {
            return;
        }
        // No records means no selection to play. cachedStreamCount -1 records that state.
        if(records.isEmpty()) {
            hideSiblingViews();
            cachedStreamCount = -1;
            resetPlayerView();
            binding.playIcon.setVisibility(View.GONE);
            binding.lastTag.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);
            return;
        }
        binding.loadingView.setVisibility(View.GONE);
        final SparseArray recordMap = viewModel2.recordMap;
        if(pendingVideoInfo != null && recordMap.size() > 0) {
            // Resume the pending video, or fall back to the latest record
            int index = -1;
            for (int i = 0; i < recordMap.size(); ++i) {
                final CloudVideoInfo info = (CloudVideoInfo) recordMap.valueAt(i);
                if(info != null && TextUtils.equals(info.getHashUrl(), pendingVideoInfo.getHashUrl())) {
                    index = i;
                    break;
                }
            }
            // With no hash match, index stays -1 and the last key is used. SparseArray keys are
            // sorted ascending, so that is the largest start second.
            final int startOffset = recordMap.keyAt(index == -1 ? recordMap.size() - 1 : index);
            viewModel2.shareIndex = 0;
            pendingVideoInfo = null;
            playRecordAt(startOffset, 0, false, true);
            return;
        }
        if(recordMap.size() > 0 && !viewModel2.loading){
            final int start = recordMap.keyAt(recordMap.size() - 1);
            viewModel2.shareIndex = 0;
            playRecordAt(start, 0, false, true);
            return;
        }
        // Reached when the map is empty or still loading. The loading flag is cleared and the
        // stored offset replayed.
        final CloudVideoReplayViewModel vm = viewModel2;
        vm.loading = false;
        playRecordAt(vm.offset, 0, false, true);
    }

    /**
     * second must be a key of recordMap. offset is added only for the rulers, so second 3600 with
     * offset 15 puts them at 3615. With no record at second, playback is paused and the view
     * reset.
     */
    public final void playRecordAt(int second, int offset, boolean release, boolean post) {
        if(!isVisible())return;

        final CloudVideoInfo videoInfo = (CloudVideoInfo) viewModel2.recordMap.get(second);
        if(videoInfo != null) {
            // A status 1 record moves to status 2 once. Only its row is rebound, with payload 101.
            if (videoInfo.getStatus() == 1) {
                videoInfo.setStatus(2);
                eventAdapter.notifyItemChanged(eventAdapter.indexOf(videoInfo), 101);
                viewModel2.tagSingleVideo(videoInfo);
            }
            viewModel2.offset = second;
            binding.playIcon.setVisibility(View.GONE);
            binding.lastTag.setVisibility(View.VISIBLE);
            scrollToCloudVideo(videoInfo);
            if(post) {
                binding.timeRuler.setCurrentTime(second + offset);
                binding.fullTimeRuler.setCurrentTime(second + offset);
            }

            // The previous player is released only when release is set and a video was already
            // selected.
            if(viewModel2.videoInfo != null && release) {
                binding.videoPlayer.onVideoPause();
                if (player != null) {
                    player.release();
                }
            }

            viewModel2.videoInfo = videoInfo;
            eventAdapter.setSelectedHashUrl(videoInfo.getHashUrl());

            // When hasCloudAccess() is true and no playback is running, the overlay is shown
            // instead of starting playback. Event type 100 picks the first tip text.
            if(hasCloudAccess() && !isPlaybackRunning) {
                resetPlayerView();

                viewModel2.expired = false;
                binding.cloudVideoOverlay.setVisibility(View.VISIBLE);
                binding.cloudVideoOverlay.bringToFront();
                binding.alarmTipText.setText(videoInfo.getEventType() == 100 ? R.string.alarm_msg_tips1 :
                        R.string.alarm_msg_tips2 );
                return;
            }

            // cssPlat 0 plays through the built-in videoPlayer, started after 1000 ms. Any other
            // value goes through NewCloudPlayerWrapper.
            if(videoInfo.getCssPlat() == 0) {
                prepareViewsForPlayback();
                binding.lastTag.bringToFront();
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.glSurfaceView.setVisibility(View.GONE);
                binding.subFloatIcon.setVisibility(View.GONE);

                // An expired flag cancels this start once and is then cleared.
                if(viewModel2.expired) {
                    resetPlayerView();
                    viewModel2.expired = false;
                    return;
                }
                binding.videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CloudVideoReplayFragment.startCloudVideo(CloudVideoReplayFragment.this, videoInfo);
                    }
                }, 1000L);
                return;
            }
            binding.videoPlayer.setVisibility(View.GONE);
            // The player and its PlayerInfo are built once and reused. The per-record fields below
            // are set again on every call.
            if(player == null) {
                player = new NewCloudPlayerWrapper();
                playerInfo = new PlayerInfo();
                playerInfo.setActivity(activity);
                playerInfo.setPinchEnabled(true);
                playerInfo.setScrollView(binding.scrollView);
                playerInfo.setPanScrollView(binding.scrollView);
                playerInfo.setGlSurfaceView(binding.glSurfaceView);
                playerInfo.setSubGlSurfaceView(binding.subGlSurfaceView);
                playerInfo.setStitchingGLSurfaceView(binding.stitchingGlSurface);
                playerInfo.setHwIspGLSurfaceView(binding.hwIspGlSurfaceView);
                playerInfo.setPanoramic_x(0.5f);
                playerInfo.setPanoramic_y(0.5f);
                playerInfo.setPanoramic_r(0.5f);
                playerInfo.setMax(true);
            }
            playerInfo.setNeedIsp(false);
            playerInfo.setProductList(viewModel2.device.getIpcProdList());
            playerInfo.setPan(Constant.isPanDevice(viewModel2.device));
            playerInfo.setPullUrl(videoInfo.getUrl());
            playerInfo.setStitchType(Constant.isFuncPos4One(viewModel2.device) ? 1 : 0);
            playerInfo.setLowImgStitching(Constant.isFuncPos4One(viewModel2.device));

            // The drag position is handed over before playCloudVideo so playback starts at offset.
            player.waitDragSec(offset);
            if(viewModel2.expired) {
                resetPlayerView();
                viewModel2.expired = false;
                return;
            }
            playCloudVideo(videoInfo);
        } else {
            if(player != null && player.isPlaying()) {
                player.onPause();
            } else {
                binding.videoPlayer.onVideoPause();
            }
            resetPlayerView();
        }
    }

    public final void retryLoadVideos() {
        binding.cloudTimeBar.finishRefresh();
        binding.cloudTimeBar.finishLoadMore();
        // With data already listed, a failure only shows a toast and keeps the list. Otherwise
        // status 1 is shown.
        if(!eventAdapter.getData().isEmpty()) {
            ToastUtil.show(activity.getApplication(), getString(R.string.req_video_fail));
            return;
        }
        binding.playIcon.setVisibility(View.GONE);
        binding.lastTag.setVisibility(View.GONE);
        hideSiblingViews();
        showStatus(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_video_replay;
    }

    public final void loadCurrentPageDay() {
        final CloudVideoReplayViewModel vm = viewModel2;
        vm.loadPageDay(vm.year, vm.month, vm.day);
    }

    public final void updateDateText(int yr, int mth, int day) {
        String monthStr;
        // Month and day are zero-padded, so 3 and 7 become "03" and "07". Values above 9 are used
        // as they are.
        if(mth > 9) {
            monthStr = String.valueOf(mth);
        } else {
            monthStr = "0" + mth;
        }
        String dayStr;
        if(day > 9) {
            dayStr = String.valueOf(day);
        } else {
            dayStr = "0" + day;
        }

        String date = String.format("%s-%s-%s", yr, monthStr, dayStr);
        binding.dateSelector.setDate(date);
        binding.aiDateSelector.setDate(date);
    }

    public final void toggleControls2() {
        // State 2 of the built-in video player means it is playing
        boolean isPlaying = (viewModel2.videoInfo.getCssPlat() == 0 && binding.videoPlayer.getCurrentState() == 2)
                || (player != null && player.isPlaying());

        // Clears every pending callback, including an earlier auto-hide, before a new one is
        // scheduled.
        mainHandler.removeCallbacksAndMessages(null);
        if (binding.controlBar.getVisibility() == View.GONE) {
            binding.controlBar.setVisibility(View.VISIBLE);
            binding.playIcon.setVisibility(View.VISIBLE);
            binding.playIcon.setImageResource(isPlaying ? R.drawable.ic_pause_24dp : R.drawable.icon_replay_play);

            // isPlaying is captured when the bar is shown, not when it hides 5000 ms later.
            mainHandler.postDelayed(()-> setBottomBarVisible(isPlaying), 5000L);
        } else {
            // Hiding while paused keeps the play icon visible.
            if (isPlaying) {
                binding.playIcon.setVisibility(View.GONE);
            }
            binding.controlBar.setVisibility(View.GONE);
        }
    }

    public final void finishOrReturn(boolean close) {
        if(close) {
            // Inside MainActivity the fragment reloads package info and shows status 3 instead of
            // finishing. close false does nothing.
            if (activity instanceof MainActivity) {
                viewModel2.loadPackageInfo(true, true);
                showStatus(3);
            } else {
                activity.finish();
            }
        }
    }

    public final void applyVideoAspect() {
        binding.controlBar.setBackgroundResource(R.color.color_80333333);
        binding.controlBar.setVisibility(View.VISIBLE);
        binding.downloadIcon.setBackgroundResource(com.hw.ad.R.color.black);
        int width, height;
        if(viewModel2.videoInfo.getCssPlat() == 0) {
            width = binding.videoPlayer.getCurrentVideoWidth();
            height = binding.videoPlayer.getCurrentVideoHeight();
        } else {
            width = videoWidth;
            height = videoHeight;
        }
        // Fall back to 16:9 while the size is not known yet
        applyAspectRatio(new int[]{width == 0 ? 16 : width, height == 0 ? 9 : height});
    }

    public final void resetPlayerView() {
        // Does nothing when no video is selected or while loadingView is showing.
        if(viewModel2.videoInfo == null || binding.loadingView.getVisibility() != View.GONE) return;

        binding.lastTag.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.VISIBLE);
        binding.playIcon.setImageResource(R.drawable.icon_replay_play);
        prepareViewsForPlayback();
        binding.timeRuler.setAutoScroll(false);
        binding.fullTimeRuler.setAutoScroll(false);

        // Cruise is stopped here only when playerState is not -1. exitSplitScreen stops it itself
        // before setting that state.
        if(playerState != -1 && isCruising) {
            isCruising = false;
            RecordMediaController.getInstance().stopCruise();
            binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
        }

        if(hasCloudAccess() && !isPlaybackRunning) {
            binding.cloudVideoOverlay.post(this::showLoadingOverlay);
        }
    }

    /**
     * Runs on the UI thread through dispatchUiEvent. The data type depends on the event: int[] for
     * 200013, Integer for 201112 and 20105, float[] for 201118. Unknown events are ignored.
     */
    public final void handleUiMessage(int event, Object data) {
        switch (event) {
            case 200013: {
                int[] aspect = (int[]) data;
                // The aspect ratio is reapplied only when it differs from the current layout.
                if(!isSameLayout(aspect))
                    applyAspectRatio(aspect);
                break;
            } case 200002:
                updateFlipIcon(data);
                break;
            case 200103:
                playNextVideo();
                break;
            case 201112:
                onSplitScreenChanged((Integer) data);
                break;
            case 201127:
                splitScreenActive = true;
                // State -1 turns split screen back on in the player and shows the layout. State 0
                // only shows it, and any other state hides it.
                if (playerState == -1) {
                    player.setSplitScreen(false);
                    binding.splitScreenLayout.setVisibility(View.VISIBLE);
                } else if (playerState == 0) {
                    binding.splitScreenLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.splitScreenLayout.setVisibility(View.GONE);
                }
                break;
            case 201118:
                binding.cropRectView.setRect((float[]) data);
                break;
            case 20105:
                onSeekProgress((Integer) data);
                break;
            default:
                break;
        }
    }

    public final void setCruise(boolean b) {
        // No-op when b already equals splitModeEnabled. This method does not update that field.
        if(splitModeEnabled == b) return;

        if(b) {
            scheduleLayoutUpdate();
        } else {
            adjustPlayerLayout2();
        }
    }

    public final boolean isModeAllowed(CloudReplayUiMode mode, DeviceInfo info) {
        // AI_CLOUD is refused with no device info or a locked package. Every other mode is
        // allowed.
        if(mode == CloudReplayUiMode.AI_CLOUD &&
                (info == null || viewModel2.hasLockedPackage(info))) {
            return false;
        }
        return true;
    }

    public final void dispatchUiEvent(Object data, int event) {
        activity.runOnUiThread(()-> handleUiMessage(event, data));
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Ignore clicks that follow each other within 800 ms
        if (now - lastClickTime < 800L) {
            return;
        }
        lastClickTime = now;
        // The click time is recorded before this check, so a blocked click still starts the 800 ms
        // window. While playback runs, only the full-screen buttons respond.
        if (isPlaybackRunning && view != binding.fullScreenButton && view != binding.exitFullScreenButton) {
            return;
        }
        if (view == binding.backButton) {
            activity.finish();
        } else if (view == binding.calendarButton) {
            showCalendar();
        } else if (view == binding.playIcon) {
            togglePlayPause();
        } else if (view == binding.fullScreenButton || view == binding.exitFullScreenButton) {
            toggleFullScreen();
        } else if (view == binding.screenshotButton || view == binding.fullScreenshotButton) {
            takeScreenshot();
        } else if (view == binding.speedButton || view == binding.fullSpeedButton) {
            clickSpeed(view);
        } else if (view == binding.muteButton) {
            toggleMute();
        } else if (view == binding.recordButton) {
            toggleRecord();
        } else if (view == binding.subFloatIcon) {
            onSubFloatClick();
        } else if (view == binding.shareButton) {
            shareVideo();
        } else if (view == binding.deleteButton) {
            deleteVideo();
        } else if (view == binding.eventFilterButton) {
            showEventFilter();
        } else if (view == binding.settingsButton) {
            openSettings();
        } else if (view == binding.retryButton || view == binding.retryText || view == binding.retryLayout) {
            retryPlay();
        } else if (view == binding.helpButton) {
            showHelp();
        } else if (view == binding.buyCloudButton) {
            openCloudService(1, false);
        } else if (view == binding.renewCloudButton) {
            openCloudService(0, true);
        } else if (view == binding.zoomButton) {
            showOptionPopup(binding.zoomButton, 1, -10);
        } else if (view == binding.layoutButton) {
            showOptionPopup(binding.layoutButton, 2, 0);
        } else if (view == binding.modeIcon) {
            showModeMenu(binding.modeIcon);
        } else if (view == binding.cruiseIcon) {
            toggleCruise();
        } else if (view == binding.cloudVideoOverlay) {
            openCloudService(0, false);
        }
    }

    @Override
    public void onConnectError(String errmsg, int origin) {
        activity.runOnUiThread(this::showWifiError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending background tasks are interrupted. hidePlayWay is called only when hosted by
        // VideoReplayActivity.
        backgroundExecutor.shutdownNow();
        binding.videoPlayer.release();
        if(player != null) {
            if (activity instanceof VideoReplayActivity) {
                player.hidePlayWay();
            }
            player.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
        // Invalidates tokens of results already queued on the executor.
        requestCounter.incrementAndGet();
        if (layoutListener != null && binding != null) {
            binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding follows the same path as pause and stop, so the player is released. Showing again
        // does nothing here.
        if(hidden) {
            onPause();
            onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer(false);
    }

    @Override
    public void onPrepare() {
        activity.runOnUiThread(this::onPlayStart);
    }
}
