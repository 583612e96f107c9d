package com.hw.fragment;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.activity.cloud.CloudLabelConfigActivity;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.NormalDataInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.hw.http.internet.ServiceException;
import com.brivotec.EventIconMapper;
import com.brivotec.ScreenUtils2;
import com.hw.view.aicloud.AiDateSelectorView;
import com.hw.view.aicloud.HorizontalSearchListView;
import com.hw.view.dialog.CalendarDialog;
import com.hw.view.dialog.DeviceSelectDialog2;
import com.hw.view.dialog.preRecord.HWPreRecordPrivacySheetDialog;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.brivotec.ToastUtil;
import java.util.List;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.PlayerInfo;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {
    public boolean keepPlaying;
    public DeviceSelectDialog2 deviceSelectDialog;
    public CloudVideoInfo cloudVideoInfo;
    public NewCloudPlayerWrapper player;
    public CloudDetectingEventAdapter eventAdapter;
    public boolean isFullScreen;
    public PlayerInfo playerInfo;
    public CalendarDialog calendarDialog;
    public int aiSearchVisibility;
    public int screenHeight;
    public boolean userPaused;
    public boolean isAllSelected;
    public int screenWidth;
    public boolean hideTitleBar;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean playStarted;
    public boolean isPlaybackRunning;
    public final Runnable hideControlsRunnable;
    public int playerState;
    public boolean splitEnabled;
    public boolean isCruising;
    public boolean hasPlayed;
    public final EventIconMapper labelProvider;

    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,

        AI_CLOUD,

        NORMAL_CLOUD
    }

    public final void layoutFirstPreview() {
        FrameLayout.LayoutParams params = getFrameParams(binding.videoContainer);
        int width = getParamsWidth(params);
        int height = getParamsHeight(params);
        if (width > 0 && height > 0) {
            if (isLandscapeLayout()) {
                // In landscape the height is taken from the screen width at a fixed 348/1080
                // ratio: a 1080-pixel-wide screen gives 348, and a 2160-pixel-wide one gives 696.
                height = (int) (screenWidth * 348 / 1080.0F);
            }
            boolean multiLens = Constant.isMultiLensDevice(viewModel2.device);
            int gravity = isLandscapeLayout() ? Gravity.CENTER : params.gravity;
            boolean landscape = isLandscapeLayout();
            int bottomMargin = 0;
            int leftMargin = landscape ? 0 : params.leftMargin;
            int topMargin = isLandscapeLayout() ? 0 : params.topMargin;
            int rightMargin = isLandscapeLayout() ? 0 : params.rightMargin;
            if (!isLandscapeLayout()) {
                bottomMargin = params.bottomMargin;
            }
            if (multiLens) {
                // multi-lens devices use a square preview
                int min = Math.min(width, height);
                // The landscape height above can round down to zero on a very narrow width, so a
                // side that is not positive falls back to the smaller screen dimension.
                width = min <= 0 ? Math.min(screenWidth, screenHeight) : min;
                height = width;
                gravity = Gravity.CENTER;
            }
            applyLayout(binding.firstPreview, width, height, gravity, leftMargin, topMargin, rightMargin, bottomMargin);
            updateSquareMode(multiLens);
            binding.firstPreview.bringToFront();
            updatePreviewPosition();
            return;
        }
        // The container is not measured yet, so one retry is queued for after its next layout
        // pass. If firstPreview still has no size at that point, layoutFirstPreviewIfReady does
        // nothing and no further retry follows.
        binding.videoContainer.post(this::layoutFirstPreviewIfReady);
    }

    public final void onLoadError(Throwable e) {
        showStatus(1);
        String message = e.getMessage();
        // Errors that are not ServiceException map to code 0. setPwd uses the code to decide
        // between the password callbacks.
        int code = e instanceof ServiceException ? ((ServiceException) e).getCode() : 0;
        binding.eventList.finishRefresh();
        binding.eventList.finishLoadMore();
        setPwd(viewModel2.device, code, new BaseFragment.PasswordCallback() {
            @Override
            public void success() {
                // After a successful password step, record days for the month in view are
                // reloaded.
                CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                        .loadRecordDays(CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).currentYear,
                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).currentMonth, true);
            }

            @Override
            public void onFailed() {
                // The original error message is captured before the callback and shown on failure.
                ToastUtil.show(CloudVideoReplayFragment.this.activity.getApplication(), message);
            }
        });
    }

    public int getScreenHeight() {
        int screenHeight = this.screenHeight;
        // On API 30 and up, the height comes from the window's maximum bounds; older versions use
        // the cached screenHeight.
        return Build.VERSION.SDK_INT >= 30 ? activity.getWindowManager().getMaximumWindowMetrics().getBounds().height()
                : screenHeight;
    }

    public final void refreshSelectAllState() {
        // The field and the checkbox are kept in step, and the label flips to "unselect all" once
        // everything is selected.
        boolean allSelected = isAllEventsSelected();
        isAllSelected = allSelected;
        binding.selectAllCheck.setChecked(allSelected);
        binding.selectAllCheck.setText(allSelected ? R.string.unselect_all : R.string.choose_all);
    }

    public final void stopPlayback(boolean z) {
        // Without a binding only the progress ticker is stopped; every step below touches views.
        if (binding == null) {
            this.viewModel2.stopProgress();
            return;
        }
        // The flag is read before it is cleared below, so the later branch still knows whether
        // isPlaybackRunning was set when this call started.
        boolean isPlaybackRunning = this.isPlaybackRunning;
        if (isPlaybackRunning) {
            mainHandler.removeCallbacks(hideControlsRunnable);
            this.isPlaybackRunning = false;
        }
        binding.videoPlayer.onVideoPause();
        binding.videoPlayer.release();
        NewCloudPlayerWrapper player = this.player;
        if (player != null) {
            player.onPause();
            this.player.release();
        }
        binding.bottomBar.setVisibility(View.GONE);
        this.viewModel2.stopProgress();
        if (isPlaybackRunning) {
            showPlayButton();
            return;
        }
        CloudVideoReplayViewModel viewModel2 = this.viewModel2;
        // On a cloud-locked device the play button stays hidden after a stop, unless the user
        // paused it themselves.
        if (viewModel2.isCloudLocked(viewModel2.device) && !userPaused) {
            return;
        }
        showPlayButton();
    }

    public final void switchToSplit(boolean isSplit) {
        setSplitFlag(isSplit);
        // State 1 marks split mode. onPlayStart then keeps the bottom bar hidden and does not undo
        // the split.
        playerState = 1;
        player.splitScreen(true);
        prepareSplitLayout();
        binding.topControls.setVisibility(View.GONE);
        binding.cruiseIcon.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        adjustPlayerLayout2();

        // Any cruise in progress is stopped, and the icon tint is reset to white.
        if (isCruising) {
            isCruising = false;
            binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            player.stopCruise();
        }
    }

    public final void togglePlay() {
        if (this.viewModel2.currentVideo != null && !isEditMode()) {
            // cssPlat 0 clips play through binding.videoPlayer, and all others through the player
            // wrapper. The two branches never touch each other's player.
            if (this.viewModel2.currentVideo.getCssPlat() == 0) {
                binding.multiLensButton.setVisibility(View.GONE);
                binding.ptzButton.setVisibility(View.GONE);
                int currentState = binding.videoPlayer.getCurrentState();
                // For the videoPlayer, state 2 is taken as playing, so this toggle pauses it.
                if (currentState == 2) {
                    showPlayButton();
                    binding.videoPlayer.onVideoPause();
                    this.viewModel2.stopProgress();
                    return;
                }
                binding.playButton.setImageResource(R.drawable.icon_replay_pause);
                binding.playButton.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.VISIBLE);
                CloudVideoReplayViewModel viewModel2 = this.viewModel2;
                CloudVideoInfo info = (CloudVideoInfo) viewModel2.videoList.get(viewModel2.currentStartTime);
                if (currentState != 5 && info.getHashUrl().equals(this.viewModel2.currentVideo.getHashUrl())) {
                    playVideo(this.viewModel2.currentStartTime, 0, false, true);
                    return;
                }
                binding.videoPlayer.onVideoResume();
                return;
            }
            NewCloudPlayerWrapper player = this.player;
            // With no wrapper yet, a toggle on a non-cssPlat-0 clip does nothing.
            if (player != null) {
                if (player.isPlaying()) {
                    showPlayButton();
                    this.player.onPause();
                    this.viewModel2.stopProgress();
                    return;
                }
                binding.playButton.setImageResource(R.drawable.icon_replay_pause);
                binding.playButton.setVisibility(View.GONE);
                CloudVideoReplayViewModel viewModel2 = this.viewModel2;
                CloudVideoInfo info = (CloudVideoInfo) viewModel2.videoList.get(viewModel2.currentStartTime);
                // The wrapper resumes at the saved progress only while it has not finished and
                // still holds the clip at currentStartTime. Otherwise that clip is reloaded from
                // the saved progress.
                if (!this.player.isPlayFinish() && info.getHashUrl().equals(this.viewModel2.currentVideo.getHashUrl())) {
                    scheduleHideControls();
                    this.player.onResume(this.viewModel2.playProgress);
                    return;
                }
                binding.loadingView.setVisibility(View.VISIBLE);
                CloudVideoReplayViewModel model = this.viewModel2;
                playVideo(model.currentStartTime, model.playProgress, false, true);
            }
        }
    }

    public final void onMonthChanged(int year, int month) {
        // The cache key joins year and month with no separator or zero padding, so month 5 becomes
        // the year digits followed by "5". A month is fetched only when it is not cached, unless
        // both its month and its year are past the calendar's current ones.
        if (viewModel2.loadedMonths.get("" + year + month) == null && (month <= calendarDialog.getCurMonth() || year <= calendarDialog.getCurYear())) {
            viewModel2.loadRecordDays(year, month, false);
        }
    }

    public final void layoutSecondPreviewIfReady() {
        if (hasSize(binding.secondPreview)) {
            layoutSecondPreview();
        }
    }

    public final void showPreviewImages() {
        if (isAdded() && getActivity() != null) {
            // cssPlat 0 clips with preview support get no previews from this method; previews are
            // set only for other clips, in portrait, on single-lens devices.
            if (viewModel2.currentVideo.getCssPlat() == 0) {
                if (!Constant.supportsCssPreview(viewModel2.device)) {
                    hidePreviewImages();
                    return;
                }
            } else if (!isLandscapeLayout() && !Constant.isMultiLensDevice(viewModel2.device)) {
                List list = buildPictureUrls(viewModel2.device);
                layoutFirstPreview();
                binding.firstPreview.setVisibility(View.VISIBLE);
                Glide.with(binding.firstPreview)
                        .load(!list.isEmpty() ? list.get(0) : Integer.valueOf(R.drawable.bg_temp_video))
                        .error(R.drawable.bg_temp_video).into(binding.firstPreview);
                // The second preview appears only when a wrapper player exists.
                if (player != null) {
                    binding.secondPreview.setVisibility(View.VISIBLE);
                    Glide.with(binding.secondPreview)
                            .load(list.size() > 1 ? list.get(1) : Integer.valueOf(R.drawable.bg_temp_video))
                            .error(R.drawable.bg_temp_video).into(binding.secondPreview);
                    binding.firstPreview.post(this::layoutPreviewPair);
                } else {
                    binding.secondPreview.setVisibility(View.GONE);
                }
                binding.secondPreview.post(this::layoutSecondPreviewIfReady);
            }
        }
    }

    public final void onPlayStart() {
        // onFirstPlay runs once per fragment instance, because playStarted is never reset here.
        if (!playStarted) {
            playStarted = true;
            onFirstPlay();
        }
        viewModel2.startProgress();
        binding.loadingView.setVisibility(View.GONE);
        player.showPlayView();
        if (Constant.isMultiLensDevice(viewModel2.device)) {
            binding.topControls.setVisibility(View.VISIBLE);
            binding.multiLensButton.setVisibility(View.VISIBLE);
            binding.ptzButton.setVisibility(View.VISIBLE);
        }
        // playerState -1 is switched to 0 only on the first start with splitting enabled. The
        // bottom bar is shown only in state 0, never in split state 1, which switchToSplit sets.
        if (splitEnabled) {
            if (playerState == -1) {
                playerState = 0;
                adjustPlayerLayout();
                player.splitScreen(false);
            }
            if (playerState == 0) {
                binding.bottomBar.setVisibility(View.VISIBLE);
            }
        }
        scheduleHideControls();
        hasPlayed = true;
    }

    public final void showPrivacySheet(View view) {
        HWPreRecordPrivacySheetDialog dialog = new HWPreRecordPrivacySheetDialog(getActivityContext());
        dialog.setOnConfirmListener(this::onPrivacyConfirmed);
        dialog.showSheet();
    }

    public final void onProgress(int playProgress) {
        CloudVideoReplayViewModel viewModel2 = this.viewModel2;
        viewModel2.playProgress = playProgress;
        // Once progress reaches 5 while isPlaybackRunning is set, the session is ended instead of
        // moving the timeline.
        if (isPlaybackRunning && playProgress >= 5L) {
            onTrialEnded();
            return;
        }
        CloudVideoInfo currentVideo = viewModel2.currentVideo;
        if (currentVideo != null && (currentVideo.getCssPlat() == 0 || player.isPlaying())) {
            // Timeline positions are clip start plus progress: a clip keyed at 3600 with progress
            // 12 scrolls both timelines to 3612.
            int time = this.viewModel2.currentStartTime + playProgress;
            binding.timeline.scrollToTime(time);
            binding.landscapeTimeline.scrollToTime(time);
            onPlayTimeChanged(time);
        }
    }

    public final void restorePortrait() {
        isFullScreen = false;
        if (!hideTitleBar) {
            this.binding.titleBar.setVisibility(View.VISIBLE);
        }
        this.binding.landscapeTitleBar.setVisibility(View.GONE);
        this.binding.landscapeTimeline.setVisibility(View.GONE);
        FragmentCloudVideoReplayBinding binding = this.binding;
        // The portrait timeline takes over the landscape zoom, so the scale survives leaving full
        // screen.
        binding.timeline.setScale(binding.landscapeTimeline.getScale());
        this.binding.videoArea.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_66999999));
        refreshPortraitLayout();
        restoreLabelList();
        // The event panel comes back only when there are events to show.
        if (eventAdapter.hasEvents()) {
            this.binding.eventPanel.setVisibility(View.VISIBLE);
        }
        ScreenUtils2.showSystemBars(activity);
        // This clears every pending post on the main handler, hideControlsRunnable included, so no
        // queued hide fires after leaving full screen.
        mainHandler.removeCallbacksAndMessages(null);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final void onSnapshot(Bitmap bitmap, long l) {
        saveSnapshot(bitmap, l);
    }

    public final void layoutFirstPreviewIfReady() {
        if (hasSize(binding.firstPreview)) {
            layoutFirstPreview();
        }
    }

    public final void setupAiLabels(CloudReplayUiMode mode, DeviceInfo device) {
        if (mode == CloudReplayUiMode.AI_CLOUD && device != null) {
            FragmentCloudVideoReplayBinding binding = this.binding;
            if (binding != null && binding.labelSearchList.getVisibility() == View.VISIBLE) {
                boolean hasBoughtAi = viewModel2.hasBoughtAi(device);
                boolean notBought = !hasBoughtAi;
                // An expired AI plan shows the renewal ad even when AI was bought.
                if (viewModel2.isAiExpired(device)) {
                    this.binding.aiAdLayout.setVisibility(View.VISIBLE);
                    this.binding.aiAdImage.setImageResource(R.mipmap.ai_bg_cloud_er);
                    this.binding.aiAdDesc.setText(getString(R.string.cloud_ai_ad_desc_ex));
                } else {
                    this.binding.aiAdLayout.setVisibility(!hasBoughtAi ? View.VISIBLE : View.GONE);
                }
                this.binding.labelSearchList.setItems(labelProvider.getLabelItems(notBought, 0));
                // Listeners are attached only on the first call; later calls refresh only the ad
                // state and the items. The handlers read the view model's device at click time.
                if (!this.binding.labelSearchList.hasListeners()) {
                    this.binding.labelSearchList.setOnItemClickListener(new HorizontalSearchListView.OnLabelClickListener() {
                        @Override
                        public void onItemClick(int position, NormalDataInfo info) {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device == null) {
                                return;
                            }
                            // Type -1 marks the entry that opens the AI purchase flow instead of a
                            // search.
                            if (info.getType() == -1) {
                                CloudVideoReplayFragment fragment = CloudVideoReplayFragment.this;
                                CloudVideoReplayFragment.showAiPurchase(fragment, 0,
                                        Constant.isAiTrialAvailable(CloudVideoReplayFragment.getViewModel(fragment).device));
                                return;
                            }
                            CloudVideoReplayFragment.getBinding(CloudVideoReplayFragment.this).labelSearchList
                                    .setSelectInfo(info);
                            CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, info.getId(), "");
                        }

                        @Override
                        public void onAllClick() {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device == null) {
                                return;
                            }
                            NormalDataInfo info = new NormalDataInfo();
                            // Id 0 selects "all", matching the id passed to searchEvents below.
                            info.setId(0);
                            CloudVideoReplayFragment.getBinding(CloudVideoReplayFragment.this).labelSearchList
                                    .setSelectInfo(info);
                            CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, 0, "");
                        }
                    });
                    this.binding.labelSearchList.setOnSearchListener(new HorizontalSearchListView.OnSearchListener() {
                        @Override
                        public void onSearch(String keyword) {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device != null) {
                                if (!CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                                        .hasBoughtAi(CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device)) {
                                    CloudVideoReplayFragment fragment = CloudVideoReplayFragment.this;
                                    CloudVideoReplayFragment.showAiPurchase(fragment, 0,
                                            Constant.isAiTrialAvailable(CloudVideoReplayFragment.getViewModel(fragment).device));
                                    return;
                                }
                                // An empty keyword is ignored, but a device without AI still gets
                                // the purchase prompt first.
                                if (!keyword.isEmpty()) {
                                    CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, 0, keyword);
                                }
                            }
                        }

                        @Override
                        public void onConfig() {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("deviceInfo",
                                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device);
                                bundle.putBoolean("hasBuyAi",
                                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                                        .hasBoughtAi(device));
                                CloudVideoReplayFragment.this.openActivity(CloudLabelConfigActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onClear() {}
                    });
                }
            }
        }
    }

    public final void bindDateSelector(AiDateSelectorView view) {
        view.setOnDateActionListener(new AiDateSelectorView.OnDateActionListener() {
            @Override
            public void onCalendarClick(String date) {
                CloudVideoReplayFragment.showCalendar(CloudVideoReplayFragment.this);
            }

            @Override
            public void onPreviousDay(String date) {
                CloudVideoReplayFragment.selectDate(CloudVideoReplayFragment.this, date);
            }

            @Override
            public void onNextDay(String date) {
                CloudVideoReplayFragment.selectDate(CloudVideoReplayFragment.this, date);
            }
        });
    }

    public void seekToHashUrl(String hashUrl) {
        SparseArray videoList = viewModel2.videoList;
        // Null or empty hashes and an empty list leave playback unchanged.
        if (hashUrl != null && videoList.size() > 0 && !hashUrl.isEmpty()) {
            int index = 0;
            // This is a linear scan over the values; index -1 means no clip has this hash.
            while (true) {
                if (index >= videoList.size()) {
                    index = -1;
                    break;
                }
                CloudVideoInfo info = (CloudVideoInfo) videoList.valueAt(index);
                if (info != null && TextUtils.equals(info.getHashUrl(), hashUrl)) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                return;
            }
            // Keys of videoList are clip start times, and playback restarts that clip from
            // progress 0.
            int startTime = videoList.keyAt(index);
            viewModel2.playProgress = 0;
            playVideo(startTime, 0, false, true);
        }
    }

    public final void onDeviceSelected(DeviceSelectDialog2 dialog, DeviceInfo selectedDevice) {
        switchDevice(selectedDevice);
        // The device is switched before the dialog is dismissed.
        deviceSelectDialog.dismiss();
    }

    public final void onCaptured(Bitmap bitmap) {
        // The loading indicator is cleared before saving, and the snapshot gets timestamp 0.
        binding.loadingView.setVisibility(View.GONE);
        saveSnapshot(bitmap, 0L);
    }

    public final void initEventList() {
        CloudDetectingEventAdapter adapter = eventAdapter = new CloudDetectingEventAdapter(this);
        binding.eventList.setAdapter(adapter);
        eventAdapter.setOnItemClickListener(this::onEventItemClick);
    }

    public final void toggleFullScreen() {
        // Full-screen toggling is ignored while isPlaybackRunning is set or when no clip is
        // selected.
        if (isPlaybackRunning || viewModel2.currentVideo == null) {
            return;
        }
        if (isFullScreen) {
            exitFullScreen();
            return;
        }
        enterFullScreen();
    }
}
