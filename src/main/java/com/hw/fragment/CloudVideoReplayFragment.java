/*
 * Runs a replay screen for cloud recordings of one camera device at a time: an event list, two
 * time rulers (portrait and full screen) and a player area. Day data arrives through the view
 * model's LiveData in showVideoPage, is merged off the main thread in requestRecords, and comes
 * back in onRecordsLoaded, which picks a clip for playRecordAt. Clips with cssPlat 0 play by URL
 * in the built-in video player; other clips go through NewCloudPlayerWrapper, whose callbacks are
 * moved to the UI thread. Playback state is shared through viewModel2: cachedVideos keyed by start
 * second, offset, shareIndex and videoInfo.
 */
package com.hw.fragment;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.animation.Animation;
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
import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.brivotec.AppUtils;
import com.brivotec.DateUtils2;
import com.brivotec.EventMessage;
import com.brivotec.GroupListPopup;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.view.CustomLoadMoreView;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.BaseViewModel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import syroMex.Utils.HwImageMergeUtil;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import androidx.lifecycle.Observer;
import com.haibin.calendarview.CalendarView;
import com.brivotec.DeviceAuthManager;
import com.hw.EventTracker;
import com.brivotec.PlayerManager;
import com.brivotec.StreamStats;
import com.brivotec.ViewStateHelper;
import com.hw.bean.BaseResult;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brivotec.VideoReplayActivity;
import com.brivotec.UriPathResolver;
import com.brivotec.CoverCache;
import com.brivotec.CloudVideoResponse;
import com.hw.view.dialog.preRecord.HWPreRecordCloseConfirmDialog;
import com.zyyoona7.lib.EasyPopup;
import pub.devrel.easypermissions.AppSettingsDialog;
import com.brivotec.MainActivity;
import java.util.concurrent.atomic.AtomicInteger;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.CompoundButton;
import androidx.lifecycle.ViewModelProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.AppPreferences;
import com.brivotec.ClickCallback;
import com.brivotec.CloudPackageSummary;
import com.brivotec.DensityUtil;
import com.hw.view.popup.IconModePopup;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import com.brivotec.CSPackageStoreActivity;
import com.hw.bean.DeviceCloudInfo;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.VideoCallbackAdapter;
import com.hw.manager.CloudStoragePackageManager;
import com.brivotec.CloudManager;
import com.brivotec.StatusBarUtils;
import com.hw.view.CloudPackageStatusView;
import android.content.DialogInterface;
import android.view.MotionEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.brivotec.FullScreenHelper;
import com.hw.view.dialog.PromotDialogManager;
import java.util.Locale;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {
    public boolean keepPlaying;
    /**
     * Created lazily by showDeviceSelectDialog and reused with updateData; showBindDialog replaces
     * it with a fresh dialog, and onStop hides it while it is showing.
     */
    public DeviceSelectDialog2 deviceSelectDialog;
    public CloudVideoInfo cloudVideoInfo;
    /**
     * Native player for clips whose cssPlat is not 0. playRecordAt creates it on first use, and
     * the same instance is then reused for later clips, even after release is called on a device
     * switch.
     */
    public NewCloudPlayerWrapper player;
    /**
     * Adapter over the CloudVideoInfo rows of the current day; its data is also the source for
     * select-all, delete, mark and auto-scroll.
     */
    public CloudDetectingEventAdapter eventAdapter;
    /**
     * Set by enterFullScreen and cleared by restorePortrait; isLandscapeLayout returns it, so
     * every layout choice between portrait and landscape follows this flag.
     */
    public boolean isFullScreen;
    /**
     * Configuration handed to player.play; its surfaces are set once with the player, while stream
     * URL, product list and stitching fields are refreshed for each clip in playRecordAt.
     */
    public PlayerInfo playerInfo;
    public CalendarDialog calendarDialog;
    /**
     * Holds the video width used by the last full pass of updateVideoLayout and is one of the
     * values its skip check compares.
     */
    public int aiSearchVisibility;
    /**
     * Display height in pixels from the system metrics read in setupViews; the half-screen split
     * layouts derive their widths from it.
     */
    public int screenHeight;
    public boolean userPaused;
    public boolean isAllSelected;
    /**
     * Display width in pixels from setupViews; the portrait video height is always computed from
     * it and the video aspect ratio.
     */
    public int screenWidth;
    public boolean hideTitleBar;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    /**
     * Bound to the main looper so hide-control tasks and posted results run on the UI thread;
     * several methods clear it with removeCallbacksAndMessages(null), which drops every pending
     * task at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One-shot flag: only the first onPlayStart of the fragment's life runs onFirstPlay.
     */
    public boolean playStarted;
    /**
     * True while a short preview of a clip on a locked package is running, started by
     * startTimedPlay; onProgress ends that preview once progress reaches 5, and most clicks are
     * ignored meanwhile.
     */
    public boolean isPlaybackRunning;
    /**
     * Hides the bottom control bar and, because it passes true, the play button as well;
     * scheduleHideControls and startTimedPlay post it with a delay.
     */
    public final Runnable hideControlsRunnable;
    /**
     * Split state of the native player: -1 after exitSplitScreen or resetViewState, 0 after
     * resetSplitScreen or the first start with splitting enabled, 1 after switchToSplit; several
     * icons and layouts branch on it.
     */
    public int playerState;
    /**
     * True when the native player reports exactly two streams, set through onStreamCountChanged.
     */
    public boolean splitEnabled;
    /**
     * Whether the cruise action is running on the native player; every place that stops cruising
     * also resets the icon tint to white.
     */
    public boolean isCruising;
    public boolean hasPlayed;
    /**
     * Supplies the label chips shown in the AI search bar; setupAiLabels asks it for items
     * depending on whether an AI package is bought.
     */
    public final EventIconMapper labelProvider = new EventIconMapper();

    /**
     * Chosen per device by getUiMode; updateEmptyState and setupAiLabels branch on it, and
     * NO_RECORD and OUT_CLOUD fall to the default branch of updateEmptyState.
     */
    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,

        AI_CLOUD,

        NORMAL_CLOUD
    }

    /**
     * Sizes the first preview image to the primary surface's current size and places the second
     * one below it; when the surface has no size yet, it retries after the next layout pass.
     */
    public final void layoutFirstPreview() {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.flVideoGroup);
        int width = measureVideoWidth(params);
        int height = measureHeight(params);
        if (width > 0 && height > 0) {
            // In full screen the preview height no longer follows the surface: it is screenWidth *
            // 348 / 1080, e.g. a width of 2400 gives 773 pixels.
            if (isLandscapeLayout()) {
                height = (int) (screenWidth * 348 / 1080.0F);
            }
            boolean multiLens = Constant.isMultiLensDevice(viewModel2.device);
            // Full screen centers the preview and drops all four margins; portrait copies gravity
            // and margins from the video group's own layout params.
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
                // A square of the shorter side is used for multi-lens devices, falling back to the
                // shorter screen side if that came out as zero.
                width = min <= 0 ? Math.min(screenWidth, screenHeight) : min;
                height = width;
                gravity = Gravity.CENTER;
            }
            updateLayoutParams(binding.ivGlThumbnail, width, height, gravity, leftMargin, topMargin, rightMargin, bottomMargin);
            // Multi-lens previews are clipped to a circle, the others get the default outline
            // back, so a reused view does not keep a stale clip.
            setCircleClip(multiLens);
            binding.ivGlThumbnail.bringToFront();
            layoutSecondPreviewIfReady();
            return;
        }
        // No size yet, so layout is retried after the group's next pass; the retry only proceeds
        // when ivGlThumbnail itself has a size.
        binding.flVideoGroup.post(this::layoutFirstPreviewIfReady);
    }

    /**
     * Error observer for errorEvent: shows the clickable retry hint, stops both list spinners and
     * hands the error code to setPwd, whose success callback reloads the record days of the
     * current month.
     */
    public final void onLoadError(Throwable e) {
        showStatus(1);
        String message = e.getMessage();
        // Only a ServiceException carries a code; any other error passes 0 to setPwd.
        int code = e instanceof ServiceException ? ((ServiceException) e).getCode() : 0;
        // Both list indicators are completed so a failed pull-to-refresh or load-more does not
        // keep spinning.
        binding.rvEvents.pullRefreshComplete();
        binding.rvEvents.loadMoreComplete();
        setPwd(viewModel2.device, code, new BaseFragment.PasswordCallback() {
            @Override
            public void success() {
                CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                        .loadDaysIfAvailable(CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).year,
                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).month, true);
            }

            @Override
            public void onFailure() {
                // The failure toast shows the raw message of the original throwable, captured
                // before the callback.
                ToastUtil.show(CloudVideoReplayFragment.this.activity.getApplication(), message);
            }
        });
    }

    /**
     * On API 30 and later this uses the maximum window bounds, which include system bars; older
     * versions fall back to the height cached in setupViews.
     */
    public int getScreenHeight() {
        int screenHeight = this.screenHeight;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? activity.getWindowManager().getMaximumWindowMetrics().getBounds().height()
                : screenHeight;
    }

    /**
     * Syncs the select-all checkbox and its label with the adapter; checking it programmatically
     * does not re-enter toggleSelectAll because onSelectAllChanged only reacts to pressed buttons.
     */
    public final void refreshSelectAllState() {
        boolean allSelected = isAllChannelsSelected();
        isAllSelected = allSelected;
        binding.cbSelectAll.setChecked(allSelected);
        binding.cbSelectAll.setText(allSelected ? R.string.unselect_all : R.string.choose_all);
    }

    /**
     * Releases both players and hides the control bar; called from onPause. When the view binding
     * is already gone, only the view model countdown is cancelled.
     */
    public final void stopPlayback(boolean z) {
        if (binding == null) {
            this.viewModel2.cancelCountDown();
            return;
        }
        boolean isPlaybackRunning = this.isPlaybackRunning;
        // The preview of a locked package owns the auto-hide task, so ending it here also cancels
        // the pending hide.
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
        binding.llCtlBar.setVisibility(View.GONE);
        this.viewModel2.cancelCountDown();
        // After a preview ends the play button is always offered again.
        if (isPlaybackRunning) {
            showPlayButton();
            return;
        }
        CloudVideoReplayViewModel viewModel2 = this.viewModel2;
        // For a device with a locked package the play button stays hidden unless userPaused is
        // set, so the locked state is not covered by a play control.
        if (viewModel2.hasLockedPackage(viewModel2.device) && !userPaused) {
            return;
        }
        showPlayButton();
    }

    /**
     * Puts the native player into split mode: sets the group tag, marks playerState 1, shows the
     * sub surface and split icons, hides time, cruise and control bar, and stops cruising since
     * cruise and split are exclusive here.
     */
    public final void switchToSplit(boolean isSplit) {
        setSplitFlag(isSplit);
        playerState = 1;
        player.splitScreen(true);
        prepareSplitLayout();
        binding.tvGmsSecond.setVisibility(View.GONE);
        binding.ivCruise.setVisibility(View.GONE);
        binding.llCtlBar.setVisibility(View.GONE);
        adjustPlayerLayout2();

        if (isCruising) {
            isCruising = false;
            binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            player.stopCruise();
        }
    }

    /**
     * Play/pause for the play button. cssPlat 0 clips use the built-in player, where state 2 means
     * playing; other clips use the native player. Nothing happens with no current clip or while
     * the list is in select mode.
     */
    public final void togglePlay() {
        if (this.viewModel2.videoInfo != null && !isEditMode()) {
            if (this.viewModel2.videoInfo.getCssPlat() == 0) {
                binding.ivSplitImg.setVisibility(View.GONE);
                binding.ivSubFloat.setVisibility(View.GONE);
                int currentState = binding.videoPlayer.getCurrentState();
                // A playing clip is paused and the countdown stopped, leaving the play button
                // visible.
                if (currentState == 2) {
                    showPlayButton();
                    binding.videoPlayer.onVideoPause();
                    this.viewModel2.cancelCountDown();
                    return;
                }
                binding.ivPlay.setImageResource(R.drawable.icon_replay_pause);
                binding.ivPlay.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.VISIBLE);
                CloudVideoReplayViewModel viewModel2 = this.viewModel2;
                // The clip stored under the current offset key is compared with the current clip
                // by hashUrl to decide between restarting and resuming.
                CloudVideoInfo info = (CloudVideoInfo) viewModel2.cachedVideos.get(viewModel2.offset);
                // Restart through playRecordAt when the state is not 5 and the clip at offset is
                // still the current one; otherwise the built-in player just resumes.
                if (currentState != 5 && info.getHashUrl().equals(this.viewModel2.videoInfo.getHashUrl())) {
                    playRecordAt(this.viewModel2.offset, 0, false, true);
                    return;
                }
                binding.videoPlayer.onVideoResume();
                return;
            }
            NewCloudPlayerWrapper player = this.player;
            if (player != null) {
                if (player.isPlaying()) {
                    showPlayButton();
                    this.player.onPause();
                    this.viewModel2.cancelCountDown();
                    return;
                }
                binding.ivPlay.setImageResource(R.drawable.icon_replay_pause);
                binding.ivPlay.setVisibility(View.GONE);
                CloudVideoReplayViewModel viewModel2 = this.viewModel2;
                CloudVideoInfo info = (CloudVideoInfo) viewModel2.cachedVideos.get(viewModel2.offset);
                // The native player resumes at shareIndex only if it has not finished and the clip
                // is unchanged; otherwise the clip is started again at the same position with the
                // loading indicator shown.
                if (!this.player.isPlayFinish() && info.getHashUrl().equals(this.viewModel2.videoInfo.getHashUrl())) {
                    scheduleHideControls();
                    this.player.onResume(this.viewModel2.shareIndex);
                    return;
                }
                binding.pbLoading.setVisibility(View.VISIBLE);
                CloudVideoReplayViewModel model = this.viewModel2;
                playRecordAt(model.offset, model.shareIndex, false, true);
            }
        }
    }

    /**
     * Month navigation in the calendar dialog. Cache keys are the year digits followed by the
     * unpadded month; days are fetched when the key is not cached and the month is not beyond the
     * dialog's current month or the year not beyond its current year.
     */
    public final void onMonthChanged(int year, int month) {
        if (viewModel2.cacheMap.get("" + year + month) == null && (month <= calendarDialog.getCurMonth() || year <= calendarDialog.getCurYear())) {
            viewModel2.loadDaysIfAvailable(year, month, false);
        }
    }

    /**
     * Only lays out the second preview once it has a nonzero size; until then layoutSecondPreview
     * would copy zero dimensions.
     */
    public final void layoutSecondPreviewIfReady() {
        if (hasSize(binding.ivSubGlThumbnail)) {
            layoutSecondPreview();
        }
    }

    /**
     * Shows cover images while a native-player clip loads in portrait on a single-lens device. For
     * cssPlat 0 clips on devices without CSS preview support the previews are hidden; other cases
     * leave them as they are.
     */
    public final void showPreviewImages() {
        if (isAdded() && getActivity() != null) {
            if (viewModel2.videoInfo.getCssPlat() == 0) {
                if (!Constant.supportsCssPreview(viewModel2.device)) {
                    hidePreviewImages();
                    return;
                }
            } else if (!isLandscapeLayout() && !Constant.isMultiLensDevice(viewModel2.device)) {
                // The URL list depends on playerState and device model, see buildPictureUrls; it
                // can hold one to four entries.
                List list = buildPictureUrls(viewModel2.device);
                layoutFirstPreview();
                binding.ivGlThumbnail.setVisibility(View.VISIBLE);
                // The first cover or, when the list is empty, the bundled placeholder; load errors
                // also fall back to the placeholder.
                Glide.with(binding.ivGlThumbnail)
                        .load(!list.isEmpty() ? list.get(0) : Integer.valueOf(R.drawable.bg_temp_video))
                        .error(R.drawable.bg_temp_video).into(binding.ivGlThumbnail);
                // The second preview is only used when a native player exists; with a single URL
                // it shows the placeholder.
                if (player != null) {
                    binding.ivSubGlThumbnail.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivSubGlThumbnail)
                            .load(list.size() > 1 ? list.get(1) : Integer.valueOf(R.drawable.bg_temp_video))
                            .error(R.drawable.bg_temp_video).into(binding.ivSubGlThumbnail);
                    // Re-layout of both previews is posted so it runs after the images have been
                    // attached and measured.
                    binding.ivGlThumbnail.post(this::layoutPreviewPair);
                } else {
                    binding.ivSubGlThumbnail.setVisibility(View.GONE);
                }
                binding.ivSubGlThumbnail.post(this::layoutSecondPreviewIfReady);
            }
        }
    }

    /**
     * Runs on the UI thread through onPrepare when the native player has started a clip. It hides
     * the loading indicator, starts the countdown and arms the five-second auto-hide.
     */
    public final void onPlayStart() {
        if (!playStarted) {
            playStarted = true;
            // The first start applies the video aspect ratio once; later clips rely on size
            // updates from the player.
            onFirstPlay();
        }
        viewModel2.startCountDown();
        binding.pbLoading.setVisibility(View.GONE);
        player.showPlayView();
        if (Constant.isMultiLensDevice(viewModel2.device)) {
            binding.tvGmsSecond.setVisibility(View.VISIBLE);
            binding.ivSplitImg.setVisibility(View.VISIBLE);
            binding.ivSubFloat.setVisibility(View.VISIBLE);
        }
        if (splitEnabled) {
            // With two streams and playerState -1, the first start settles into state 0 and turns
            // splitting off in the player.
            if (playerState == -1) {
                playerState = 0;
                adjustPlayerLayout();
                player.splitScreen(false);
            }
            if (playerState == 0) {
                binding.llCtlBar.setVisibility(View.VISIBLE);
            }
        }
        scheduleHideControls();
        hasPlayed = true;
    }

    /**
     * Help icon handler: when the privacy sheet is confirmed, a close confirmation follows, and
     * confirming that reloads the cloud list.
     */
    public final void showPrivacySheet(View view) {
        HWPreRecordPrivacySheetDialog dialog = new HWPreRecordPrivacySheetDialog(getActivityContext());
        dialog.setOnConfirmListener(this::onPrivacyConfirmed);
        dialog.showSheet();
    }

    /**
     * Progress handler for both players. playProgress is seconds into the current clip and is kept
     * as shareIndex, so later resumes and restarts start from it.
     */
    public final void onProgress(int playProgress) {
        CloudVideoReplayViewModel viewModel2 = this.viewModel2;
        viewModel2.shareIndex = playProgress;
        // A locked-package preview stops once it reaches 5, which is seconds when the call comes
        // from onPlayProgress.
        if (isPlaybackRunning && playProgress >= 5L) {
            onTrialEnded();
            return;
        }
        CloudVideoInfo currentVideo = viewModel2.videoInfo;
        // The rulers move for built-in clips always, for native clips only while playing; the time
        // is the clip's start second plus progress, e.g. offset 36000 and progress 12 give 36012,
        // which is 10:00:12.
        if (currentVideo != null && (currentVideo.getCssPlat() == 0 || player.isPlaying())) {
            int time = this.viewModel2.offset + playProgress;
            binding.timeRuler.setCurrentTime(time);
            binding.timeFRuler.setCurrentTime(time);
            updateTimeText(time);
        }
    }

    /**
     * Leaves full screen: restores the title bar unless the host hid it, copies the ruler zoom
     * back to the portrait ruler, re-lays out the player and labels, and forces portrait
     * orientation.
     */
    public final void restorePortrait() {
        isFullScreen = false;
        if (!hideTitleBar) {
            this.binding.clTitleBar.setVisibility(View.VISIBLE);
        }
        this.binding.llFullScreen.setVisibility(View.GONE);
        this.binding.timeFRuler.setVisibility(View.GONE);
        FragmentCloudVideoReplayBinding binding = this.binding;
        // The full-screen ruler may have been zoomed, so its scale is carried back to keep both
        // rulers aligned.
        binding.timeRuler.setScale(binding.timeFRuler.getScale());
        this.binding.flVideoGroup.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_66999999));
        refreshPortraitLayout();
        restoreLabelList();
        // The event list is only shown again when it has rows; an empty day keeps it hidden.
        if (!eventAdapter.getData().isEmpty()) {
            this.binding.swipeRefresh.setVisibility(View.VISIBLE);
        }
        ScreenUtils2.showSystemBars(activity);
        // All pending handler tasks are dropped, including auto-hide tasks written for the
        // full-screen controls.
        mainHandler.removeCallbacksAndMessages(null);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Snapshot callback carrying a recording duration; saveCapture skips the success toast and
     * event for any nonzero duration.
     */
    public final void onSnapshot(Bitmap bitmap, long duration) {
        saveCapture(bitmap, duration);
    }

    public final void layoutFirstPreviewIfReady() {
        if (hasSize(binding.ivGlThumbnail)) {
            layoutFirstPreview();
        }
    }

    /**
     * Sets up the AI label bar, only for AI_CLOUD with a device and a visible label list. It shows
     * either the expired banner or a purchase banner when no AI package is bought, refreshes the
     * chips, and installs click and search listeners once.
     */
    public final void setupAiLabels(CloudReplayUiMode mode, DeviceInfo device) {
        if (mode == CloudReplayUiMode.AI_CLOUD && device != null) {
            FragmentCloudVideoReplayBinding binding = this.binding;
            if (binding != null && binding.horizontalSearchListView.getVisibility() == View.VISIBLE) {
                boolean hasBoughtAi = viewModel2.hasAiPackage(device);
                boolean notBought = !hasBoughtAi;
                // An expired AI package always shows the banner with the expired image and text,
                // whatever hasAiPackage says.
                if (viewModel2.isAiExpired(device)) {
                    this.binding.cloudAdBg.setVisibility(View.VISIBLE);
                    this.binding.aiBgE.setImageResource(R.mipmap.ai_bg_cloud_er);
                    this.binding.textAd.setText(getString(R.string.cloud_ai_ad_desc_ex));
                } else {
                    this.binding.cloudAdBg.setVisibility(!hasBoughtAi ? View.VISIBLE : View.GONE);
                }
                // Chip items depend on whether the package is bought, so they are rebuilt on each
                // call even though listeners are not.
                this.binding.horizontalSearchListView.setItems(labelProvider.getLabelItems(notBought, 0));
                // Listeners are attached only the first time, so refreshes from refreshUiForDevice
                // do not stack duplicates.
                if (!this.binding.horizontalSearchListView.hasListeners()) {
                    this.binding.horizontalSearchListView.setOnItemClickListener(new HorizontalSearchListView.OnLabelClickListener() {
                        @Override
                        public void onItemClick(int position, NormalDataInfo info) {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device == null) {
                                return;
                            }
                            // A chip of type -1 opens the store instead of searching; with an AI
                            // trial available the store opens on the trial page.
                            if (info.getType() == -1) {
                                CloudVideoReplayFragment fragment = CloudVideoReplayFragment.this;
                                CloudVideoReplayFragment.showAiPurchase(fragment, 0,
                                        Constant.isAiTrialAvailable(CloudVideoReplayFragment.getViewModel(fragment).device));
                                return;
                            }
                            CloudVideoReplayFragment.getBinding(CloudVideoReplayFragment.this).horizontalSearchListView
                                    .setSelectInfo(info);
                            // Filtering by a chip passes its id as the type and an empty keyword
                            // to playVideoAt.
                            CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, info.getId(), "");
                        }

                        @Override
                        public void onAllClick() {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device == null) {
                                return;
                            }
                            // The All chip is represented by a fresh NormalDataInfo with id 0,
                            // which also becomes the search type.
                            NormalDataInfo info = new NormalDataInfo();
                            info.setId(0);
                            CloudVideoReplayFragment.getBinding(CloudVideoReplayFragment.this).horizontalSearchListView
                                    .setSelectInfo(info);
                            CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, 0, "");
                        }
                    });
                    this.binding.horizontalSearchListView.setOnSearchListener(new HorizontalSearchListView.OnSearchListener() {
                        @Override
                        public void onSearch(String keyword) {
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device != null) {
                                // Without an AI package, any search sends the user to the store;
                                // with one, an empty keyword does nothing.
                                if (!CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                                        .hasAiPackage(CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device)) {
                                    CloudVideoReplayFragment fragment = CloudVideoReplayFragment.this;
                                    CloudVideoReplayFragment.showAiPurchase(fragment, 0,
                                            Constant.isAiTrialAvailable(CloudVideoReplayFragment.getViewModel(fragment).device));
                                    return;
                                }
                                if (!keyword.isEmpty()) {
                                    CloudVideoReplayFragment.searchEvents(CloudVideoReplayFragment.this, 0, keyword);
                                }
                            }
                        }

                        @Override
                        public void onConfig() {
                            // Opens label configuration with the current device and whether it has
                            // an AI package.
                            if (CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("deviceInfo",
                                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this).device);
                                bundle.putBoolean("hasBuyAi",
                                        CloudVideoReplayFragment.getViewModel(CloudVideoReplayFragment.this)
                                        .hasAiPackage(device));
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

    /**
     * Wires the calendar and arrow buttons of a date selector; it is applied to both the normal
     * and the AI selector so they behave alike.
     */
    public final void bindDateSelector(AiDateSelectorView view) {
        view.setOnDateActionListener(new AiDateSelectorView.OnDateActionListener() {
            @Override
            public void onDateClick(String date) {
                CloudVideoReplayFragment.showCalendar(CloudVideoReplayFragment.this);
            }

            @Override
            public void onPreviousDate(String date) {
                // Previous and next arrows hand over the date string the selector computed, which
                // applyDateToViews mirrors to both selectors and loads.
                CloudVideoReplayFragment.selectDate(CloudVideoReplayFragment.this, date);
            }

            @Override
            public void onNextDate(String date) {
                CloudVideoReplayFragment.selectDate(CloudVideoReplayFragment.this, date);
            }
        });
    }

    /**
     * Plays the cached clip whose hashUrl matches, starting from its beginning; a null, empty or
     * unknown hash, or an empty cache, leaves playback unchanged.
     */
    public void seekToHashUrl(String hashUrl) {
        SparseArray videoList = viewModel2.cachedVideos;
        if (hashUrl != null && videoList.size() > 0 && !hashUrl.isEmpty()) {
            int index = 0;
            while (true) {
                if (index >= videoList.size()) {
                    // Reaching the end without a match marks the search as failed.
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
            // Keys of cachedVideos are clip start seconds, so the key found here is what
            // playRecordAt expects.
            int startTime = videoList.keyAt(index);
            viewModel2.shareIndex = 0;
            playRecordAt(startTime, 0, false, true);
        }
    }

    /**
     * Device picked from the selection dialog; switchDevice returns early for the device already
     * shown, so the dialog is dismissed in either case.
     */
    public final void onDeviceSelected(DeviceSelectDialog2 dialog, DeviceInfo selectedDevice) {
        switchDevice(selectedDevice);
        deviceSelectDialog.dismiss();
    }

    /**
     * Built-in player snapshot: duration 0 makes saveCapture treat it as a plain snapshot with
     * toast and event.
     */
    public final void onCaptured(Bitmap bitmap) {
        binding.pbLoading.setVisibility(View.GONE);
        saveCapture(bitmap, 0L);
    }

    /**
     * The adapter receives the fragment and its item clicks go to onItemClick, which either
     * toggles selection or plays the clip.
     */
    public final void initEventList() {
        CloudDetectingEventAdapter adapter = eventAdapter = new CloudDetectingEventAdapter(this);
        binding.rvEvents.setAdapter(adapter);
        eventAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Ignored during a locked-package preview and when no clip is loaded; otherwise flips between
     * full screen and portrait.
     */
    public final void toggleFullScreen() {
        if (isPlaybackRunning || viewModel2.videoInfo == null) {
            return;
        }
        if (isFullScreen) {
            restorePortrait();
            return;
        }
        enterFullScreen();
    }
    public CloundBindDialog cloudBindDialog;
    /**
     * current cloud video info
     */
    public CloudVideoInfo currentVideoInfo;

    /**
     * Split mode chosen in the mode popup: 0 original, 2 the alternative layout, others split;
     * getPlayMode suggests its initial value.
     */
    public int cloudMode;
    /**
     * Video width in ratio units, set from player size events; 0 means unknown and is replaced
     * with 16 by toggleAspectRatio.
     */
    public int videoWidth;
    /**
     * Video height in ratio units, paired with videoWidth; 0 means unknown and is replaced with 9.
     */
    public int videoHeight;
    /**
     * Target of a combined multi-stream snapshot, set in takeSnapshot before the native player is
     * asked for frames.
     */
    public Uri captureUri; //合成流抓图路径
    public String captureFileName; //合成流抓图名称

    /**
     * Height kept for fixed-height devices while not in full screen; enterFullScreen records the
     * current height here on fixed-layout devices.
     */
    public int defaultHeight;
    /**
     * Counts frames still expected from a snapshot; saveCapture and onMergeSnapshot decrement it,
     * and isTakingSnapshot blocks new snapshots while it is positive.
     */
    public int captureCount; //合成图片流个数
    /**
     * True only when hosted in the main activity; only then can the device selection dialog be
     * opened.
     */
    public boolean deviceSwitchEnabled;

    /**
     * Passed to the global player manager when a built-in clip is prepared; finishRefreshing
     * clears it.
     */
    public boolean isRefreshing;
    public GroupListPopup cloudSettingDialog;
    /**
     * Time of the last accepted click in milliseconds, used by onClick to ignore taps less than
     * 800 ms apart.
     */
    public long lastClickTime;
    /**
     * Global layout listener that moves the AI date bar above the keyboard; stored so it can be
     * removed in setLayoutListenerEnabled and onDestroyView.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean isLayoutListening;
    public boolean isCloudReady;
    public boolean isPtzMode;
    /**
     * Current fisheye display mode reported by the player; mode 1 disables the pan mode popup.
     */
    public int fisheyeMode;
    public boolean isDeviceLocked;
    /**
     * Progress ring inside the download dialog; created with the dialog in
     * showDownloadProgressDialog and updated by onDownloadProgress.
     */
    public RoundProgressBarWidthNumber downloadProgressBar;
    public Dialog progressDialog2;
    /**
     * Mute state shared by both players; the two sound icons follow it.
     */
    public boolean isMuted;
    /**
     * Single thread, so list merges from requestRecords run one at a time in the order submitted;
     * onDestroy shuts it down.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Map emptyViewStates;

    /**
     * Back key in full screen returns to portrait and reports the key as consumed; otherwise the
     * host handles it.
     */
    public boolean handleBackPressed() {
        if (isFullScreen) {
            restorePortrait();
            return true;
        }
        return false;
    }

    /**
     * Keeps the first clip for each createTime and drops later ones, preserving order; e.g. create
     * times 5, 7, 5 keep the first two. Null or empty input gives a new empty list.
     */
    public final List<CloudVideoInfo> distinctByCreateTime(List<CloudVideoInfo> videoInfoList) {
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return new ArrayList<>();
        }

        List<CloudVideoInfo> result = new ArrayList<>();
        Set<Long> seenCreateTimes = new HashSet<>();

        for (CloudVideoInfo info : videoInfoList) {
            if (seenCreateTimes.add(info.getCreateTime())) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Mirrors a date to both selectors, then parses it and reloads that day's clips.
     */
    public final void applyDateToViews(String ymd) {
        binding.dateSelector.setDate(ymd);
        binding.aiDateSelector.setDate(ymd);
        onDateSelected(ymd);
    }

    /**
     * Mode 2 installs the keyboard-tracking listener once; any other mode removes it and puts the
     * AI date bar back at its original position.
     */
    public final void setLayoutListenerEnabled(int playMode) {
        if (playMode == 2) {
            if (!this.isLayoutListening) {
                isLayoutListening = true;
                layoutListener = this::adjustForKeyboard;
                binding.main.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        } else {
            if (layoutListener != null) {
                binding.main.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
                binding.flAiDate.setTranslationY(0);
            }
            isLayoutListening = false;
        }
    }

    /**
     * Anchors the top of the event list below the visible date bar, preferring the AI bar; cloning
     * copies every child's constraints so only this one link changes.
     */
    public void updateRecyclerConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.main);
        // 清除原有约束
        set.clear(R.id.swipe_refresh, ConstraintSet.TOP);

        // 根据AI布局可见性动态选择锚点
        if (binding.flAiDate.getVisibility() == View.VISIBLE) {
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    R.id.fl_ai_date, ConstraintSet.BOTTOM, 0);
        } else if (binding.flDate.getVisibility() == View.VISIBLE) {
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    R.id.fl_date, ConstraintSet.BOTTOM, 0);
        } else {
            // 默认约束到父容器顶部
            set.connect(R.id.swipe_refresh, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        }

        // Applying the set replaces the constraints of all children of main with the
        // cloned-and-edited ones.
        set.applyTo(binding.main);
    }


    /**
     * Applies a mode from the split popup, updates the icon, then clears the layout cache and
     * re-lays out so updateVideoLayout cannot skip the change.
     */
    public final void setCloudMode(int cloudMode) {
        this.cloudMode = cloudMode;
        binding.ivSplitImg.setImageResource(getPlayerIconRes(cloudMode));
        switch (cloudMode) {
            case 0:
                resetSplitScreen();
                break;
            case 2:
                setSplitFlag(true);
                break;
            default:
                setSplitFlag(false);
                break;
        }
        // Resetting the cache must precede toggleAspectRatio, otherwise its skip check could match
        // the old layout.
        resetCache();
        toggleAspectRatio();
    }

    /**
     * Routes the player, title and edit buttons to onClick, binds both date selectors and
     * configures the event list's refresh, load-more and image loading.
     */
    public final void bindClickListeners() {
        binding.ivBackArrow.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
        binding.ivTakePic.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.ivSound.setOnClickListener(this);
        binding.ivFSound.setOnClickListener(this);
        binding.ivFTakePic.setOnClickListener(this);
        binding.tvCloudVideoOverlayBtn.setOnClickListener(this);
        binding.ivSpeed.setOnClickListener(this);
        binding.ivFSpeed.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivFullscreen.setOnClickListener(this);
        binding.ivSubFloat.setOnClickListener(this);
        binding.tvFIpcName.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivPanMode.setOnClickListener(this);
        // ivPanMode is registered more than once; each call replaces the same listener, so clicks
        // still reach onClick once.
        binding.ivPanMode.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        binding.ivCloseCloudStaus.setOnClickListener(this);
        binding.tvCloudStatus.setOnClickListener(this);
        binding.ivPanMode.setOnClickListener(this);
        binding.ivFPanMode.setOnClickListener(this);
        binding.ivSplitImg.setOnClickListener(this);
        binding.ivCruise.setOnClickListener(this);
        binding.topSpringImage.setOnClickListener(this);
        this.bindDateSelector(binding.dateSelector);
        this.bindDateSelector(binding.aiDateSelector);
        binding.cloudAdBg.setOnClickListener(this);
        binding.clCloudVideoOverlay.setOnClickListener(this);
        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSelectAllChanged(buttonView, isChecked);
        });
        //顶部刷新
        binding.rvEvents.setOnPullRefreshListener(this::pauseVideo);
        //底部加载更多
        binding.rvEvents.setOnLoadMoreListener(this::onLoadMore);

        // Change animations are turned off so partial refreshes with a payload rebind rows in
        // place instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = binding.rvEvents.getFamiliarRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //色系，主题主色
        binding.rvEvents.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        // Pull-to-refresh starts disabled and showVideoPage enables it once a day has loaded.
        binding.rvEvents.setLoadMoreView(new CustomLoadMoreView(getActivityContext()));
        binding.rvEvents.setPullRefreshEnabled(false);

        binding.rvEvents.getFamiliarRecyclerView().setHasFixedSize(true); // 如果布局固定
        // Keeps up to 12 off-screen rows bound so scrolling back does not rebind them.
        binding.rvEvents.getFamiliarRecyclerView().setItemViewCacheSize(12); // 增加ViewHolder缓存
        // While scrolling, the adapter skips image loading; when scrolling stops, the visible rows
        // are refreshed so their images load.
        binding.rvEvents.getFamiliarRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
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
        // Image loading is enabled from the start because no scroll has happened yet.
        if (eventAdapter != null) {
            eventAdapter.setSkipImageLoad(false);
        }

        binding.tvCloudVideoOverlayAction.setOnClickListener(this::onCloudOverlayClick);
    }

    /**
     * Current playback speed; steps of 0.5 from 0.5 to 2.0, reset to 1.0 by resetControlViews.
     */
    public float playbackSpeed;

    /**
     * Observer for orderEvent; the date string is not used, the current day is reloaded instead.
     */
    public final void onDateChanged(String ymd) {
        onCloudUnbound();
    }

    /**
     * Exact float comparison works here because 0.5, 1.0, 1.5 and 2.0 are exact in binary; any
     * other speed leaves both icons as they are.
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
            binding.ivSpeed.setImageResource(iconResId);
            binding.ivFSpeed.setImageResource(iconResId);
        }
    }

    /**
     * Starts the short preview of a clip on a locked package: it hides the purchase overlay, plays
     * from the start of the clip and hides the controls after 15 seconds; onProgress ends the
     * preview.
     */
    public final void startTimedPlay(int beginTime) {
        isPlaybackRunning = true;
        viewModel2.expired = false;
        mainHandler.removeCallbacks(hideControlsRunnable);
        binding.clCloudVideoOverlay.setVisibility(View.GONE);
        binding.llCtlBar.setVisibility(View.VISIBLE);
        playRecordAt(beginTime, 0, true, true);
        mainHandler.postDelayed(hideControlsRunnable, 15 * 1000);//自动隐藏控制面板
    }

    /**
     * Resets the status views and sets the hint and date bars for a UI mode; refreshUiForDevice
     * calls this before the constraints are recomputed, which read these visibilities.
     */
    public final void updateEmptyState(CloudReplayUiMode mode, DeviceInfo device) {
        // 重置通用状态
        mainHandler.removeCallbacks(hideControlsRunnable);
        isPlaybackRunning = false;
        binding.rllCloudStatus.setVisibility(View.GONE);
        binding.clCloud.setVisibility(View.GONE);
        binding.cloudAdBg.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.VISIBLE);
        binding.timeRuler.setVisibility(View.VISIBLE);
        binding.clCloudVideoOverlay.setVisibility(View.GONE);
        switch (mode) {
            // A locked package shows the purchase overlay above the player and turns the split tag
            // on unless it is already set.
            case CLOUD_LOCK:
                resetPlayerView();
                viewModel2.expired = false;
                binding.clCloudVideoOverlay.setVisibility(View.VISIBLE);
                binding.clCloudVideoOverlay.bringToFront();
                binding.llCtlBar.setVisibility(View.VISIBLE);
                if (!isFullScreenTagged()) {
                    setSplitFlag(true);
                }
                binding.tvHint.setText(R.string.no_record_msg);
                binding.flDate.setVisibility(View.VISIBLE);
                binding.flAiDate.setVisibility(View.GONE);
                break;

            case ACTIVITY_AD:
                binding.tvHint.setText(R.string.no_package);
                binding.flDate.setVisibility(View.VISIBLE);
                binding.flAiDate.setVisibility(View.GONE);
                break;

            // AI_CLOUD is the only mode that shows the AI date bar instead of the normal one.
            case AI_CLOUD:
                binding.tvHint.setText(R.string.no_ai_package);
                binding.flDate.setVisibility(View.GONE);
                binding.flAiDate.setVisibility(View.VISIBLE);
                break;
            case NORMAL_CLOUD:
                binding.tvHint.setText(R.string.no_package);
                binding.flDate.setVisibility(View.VISIBLE);
                binding.flAiDate.setVisibility(View.GONE);
                break;
            default:
                binding.tvHint.setText(R.string.no_record_msg);
                binding.flDate.setVisibility(View.VISIBLE);
                binding.flAiDate.setVisibility(View.GONE);
                break;
        }

        // An active plan always overrides the mode's hint with the no-record text, and hides it
        // when the list already has rows.
        if (viewModel2.isDevicePlanActive(device)) {
            binding.tvHint.setText(R.string.no_record_msg);
            if (!eventAdapter.getData().isEmpty()) {//有列表则不再提醒
                binding.tvHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies an event filter: type plus keyword. Without an active plan the store opens; the same
     * filter as before is ignored; otherwise playback pauses and the view model reloads with the
     * filter.
     */
    public final void playVideoAt(int beginTime, String filter) {
        if (!viewModel2.isDevicePlanActive(viewModel2.device)) {
            openPackageStore(0, Constant.isPackageStoreDevice(viewModel2.device));
            return;
        }
        if (filter.equals(this.viewModel2.filterKeyword) && beginTime == this.viewModel2.filterType) {
            return;
        }
        // Whichever player is active is paused; the built-in player is paused whenever the native
        // one is absent or not playing.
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
     * Icon for a split mode: 0 original, 2 the alternative layout, anything else split; the popup
     * uses the same three icons in this order.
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
     * Plays a tapped clip from its start. The clip is found in cachedVideos by playUrl and its key
     * is the start second; locked devices get the timed preview, others play directly.
     */
    public final void playSelectedVideo(CloudVideoInfo videoInfo) {
        int idx = findIndexByUrl(this.viewModel2.cachedVideos, videoInfo);
        // A missing clip gives -1 and falls through to a reset with a failure toast.
        int beginTime = idx < 0 ? -1 : this.viewModel2.cachedVideos.keyAt(idx);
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
     * Handles event 119 whose data is a device id string: for the current device it removes the
     * first matching package entry and refreshes the expiry banner. Any exception, such as a wrong
     * data type, is only logged.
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
     * Ends split mode: clears the tag, sets playerState 0, restores time, cruise and control bar,
     * tells the native player to stop splitting and schedules the bottom-panel layout.
     */
    public final void resetSplitScreen() {
        setSplitFlag(false);
        playerState = 0;
        binding.tvGmsSecond.setVisibility(View.VISIBLE);
        binding.ivCruise.setVisibility(View.VISIBLE);
        binding.llCtlBar.setVisibility(View.VISIBLE);
        this.player.splitScreen(false);
        scheduleLayoutUpdate();
    }

    /**
     * Returns the view's params as FrameLayout params, converting other types in place; only width
     * and height are kept, gravity and margins start at defaults, and a view with no params gets
     * MATCH_PARENT both ways.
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


    /**
     * Shows the purchase overlay above all siblings in its parent.
     */
    public final void showLoadingOverlay() {
        binding.clCloudVideoOverlay.setVisibility(View.VISIBLE);
        binding.clCloudVideoOverlay.bringToFront();
    }
    /**
     * Stacks the two native surfaces vertically at full screen width: the main one at the top and
     * the sub one directly below it; e.g. height 540 places the sub surface from 540 to 1080.
     */
    public final void layoutForHeight(int height) {

        // 主视图定位
        updateLayoutParams(binding.glSurfaceView, screenWidth, height,
                android.view.Gravity.TOP, 0, 0, 0, 0);
        // 子视图定位
        updateLayoutParams(binding.idSubGl, screenWidth, height,
                android.view.Gravity.TOP, 0, height, 0, 0);
        binding.idSubGl.bringToFront();
        // 统一更新相关组件
        updateTitleBar();
        refreshDateBar();
        // Cover images follow the surfaces only while they are visible.
        if (binding.ivGlThumbnail.getVisibility() == View.VISIBLE) {
            updateGlThumbnail();
        }
        if (binding.ivSubGlThumbnail.getVisibility() == View.VISIBLE) {
            updateSubGlThumbnail();
        }
    }

    /**
     * 播放模式：全屏为2，否则按播放状态返回0或1
     */
    public final int getPlayMode() {
        // The returned value is the preselected entry in showModePopup; the split tag takes
        // priority and yields 2.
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
        // Skipped once the fragment is detached, because it reads resources and the activity's
        // application.
        if (isAdded() && !isDetached()) {
            viewModel2.cancelCountDown();
            resetPlayerView();
            ToastUtil.showToast(activity.getApplication(), getString(R.string.check_wifi));
        }
    }

    /**
     * Shows the absolute time of a ruler position: midnight of the selected day in the local time
     * zone plus the given seconds, e.g. 3661 shows 01:01:01 of that day. Zero and a hidden label
     * are ignored.
     */
    public final void updateTimeText(long second) {
        if (binding.tvGmsSecond.getVisibility() != View.GONE && second > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, viewModel2.selectedYear);
            // Calendar months start at 0, while the view model stores 1 to 12.
            calendar.set(Calendar.MONTH, viewModel2.selectedMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, viewModel2.selectedDay);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long time = calendar.getTimeInMillis() + (1000L * second);
            binding.tvGmsSecond.setText(DateUtils2.formatDateTime(time));
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel2;
    }

    /**
     * Static accessor used by anonymous listeners to reach the view model.
     */
    public static CloudVideoReplayViewModel getViewModel(CloudVideoReplayFragment fragment) {
        return fragment.viewModel2;
    }


    /**
     * True for devices with a locked package unless isDeviceLocked is set; this decides between
     * the timed preview and normal playback.
     */
    public final boolean hasCloudAccess() {
        return viewModel2.hasLockedPackage(viewModel2.device) && !isDeviceLocked;
    }

    /**
     * Takes a snapshot of the current clip. Only one snapshot runs at a time, and storage
     * permission is requested on API 29 and below.
     */
    public final void takeSnapshot() {
        if (viewModel2.videoInfo == null || isTakingSnapshot()) return;

        // 检查存储权限
        if (!EasyPermissions.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Request code 100 is the one onRequestPermissionsResult forwards and
            // onPermissionsDenied explains.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.need_storage_permission_tip),
                    100,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }

        int mediaPlugin = viewModel2.videoInfo.getCssPlat();
        // Refuses while a built-in clip is paused or a native clip is idle, because no frame is on
        // screen.
        if (isLocalPlaybackActive() || isCloudPlatformIdle()) {
            ToastUtil.showToastRes(R.string.please_play_video_tip);
            return;
        }

        if (mediaPlugin == 0) {
            binding.tvHint.setVisibility(View.GONE);
            // Built-in clips capture directly; the bitmap comes back through onCaptured.
            binding.videoPlayer.taskShotPic(
                    bitmap -> onCaptured(bitmap),
                    true
            );
        } else if (this.player != null) {
            binding.tvHint.setVisibility(View.GONE);
            // One frame per stream is expected back through onTakePic.
            this.captureCount = this.player.getStreamCount();
            this.captureFileName = "";
            // Multiple unstitched streams on devices that allow it are merged top to bottom into
            // one image file named after the device and time.
            if (!this.isRecordingPlaybackActive()
                    && captureCount > 1
                    && !Constant.isSingleCaptureDevice(viewModel2.device)) {
                this.captureFileName = viewModel2.device.getIpcName() + "_" + System.currentTimeMillis() + "_combine.jpg";
                this.captureUri = AppUtils.createImageUri(getAppInfo(), this.captureFileName, "image/jpg", "com.brivotec.cam.newhope", "capture");
                HwImageMergeUtil.setMergeMode(2);
                if (HwImageMergeUtil.isMergeAvailable()) {
                    HwImageMergeUtil.startSimpleMerge(HwImageMergeUtil.Layout.TOP_BOTTOM, this.player.getStreamCount());
                    HwImageMergeUtil.setOutputPath(UriPathResolver.getPath(getAppInfo(), this.captureUri));//设置预期输出文件
                }
            }
            // The on-screen time text is passed along with the capture request.
            this.player.takePic(this.binding.tvGmsSecond.getText().toString());
        }
    }
    /**
     * Passed to the view model on device switches; when true, isPlayable treats every device as
     * accessible.
     */
    public boolean outOfCloud;
    /**
     * Stream count of the last layout pass; -1 forces the next updateVideoLayout and isSameLayout
     * to treat the layout as changed.
     */
    public int cachedStreamCount;
    /**
     * Calendar days with recordings, keyed by the calendar entry's string form;
     * onStreamStatsLoaded fills it, switchDevice clears it, and the calendar intercept checks it.
     */
    public final Map calendarSchemes;
    public final Runnable playbackRunnable;
    /**
     * Set to false on device switches; when true, resetViewState moves the native player back to
     * splitting.
     */
    public boolean splitFlag;
    public final ViewStateHelper viewStateHelper;
    public boolean resumePending;

    /**
     * Opens the recording calendar. It requires an active plan or out-of-cloud mode and no locked
     * package; otherwise the package store opens. The dialog and its listeners are created once.
     */
    public final void showCalendarDialog() {
        if (viewModel2.device == null) {
            return;
        }
        // Out-of-cloud devices may browse dates even without an active plan.
        if (viewModel2.isDevicePlanActive(viewModel2.device)
                || outOfCloud) {
            // 有套餐或者云外录像，且未锁定时弹出日期选择
            if (!viewModel2.hasLockedPackage(viewModel2.device)) {
                if (calendarDialog == null) {
                    calendarDialog = new CalendarDialog(activity);
                    calendarDialog.setOnMonthChangeListener((year, month) -> {
                        onMonthChanged(year, month);
                    });
                    //监听日期选择
                    calendarDialog.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                        // Taps outside the allowed range are ignored.
                        @Override
                        public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

                        }

                        @Override
                        public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                            // Only user taps load a day; programmatic selection from
                            // setScrollToCalendar does not trigger a reload.
                            if (isClick) {
                                EventTracker.getInstance().trackDownloadStart();
                                calendarDialog.dismiss();
                                // Clearing the day data and rulers first avoids showing the
                                // previous day while the new one loads; the stream count cache is
                                // reset so the next layout is applied in full.
                                viewModel2.dayInfoLive.setValue(null);
                                binding.timeRuler.setTimeRang(null);
                                binding.timeFRuler.setTimeRang(null);
                                cachedStreamCount = -1;
                                viewModel2.refreshDayVideos(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
                            }
                        }
                    });
                    //监听日期选择拦截器
                    calendarDialog.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
                        // Blocked days show message 10155.
                        @Override
                        public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isIntercept) {
                            if (isIntercept) {
                                ToastUtil.showMessage(activity.getApplication(), BaseResult.getShowMsg(10155));
                            }
                        }

                        @Override
                        public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                            // A day is blocked when it has no scheme and is missing from
                            // calendarSchemes.
                            boolean result = !calendar.hasScheme() &&
                                    calendarSchemes.get(calendar.toString()) == null;
                            return result;
                        }
                    });
                }

                // The scheme data is refreshed on every show, since new months may have been
                // loaded meanwhile.
                calendarDialog.setSchemeData(calendarSchemes);
                calendarDialog.setScrollToCalendar(viewModel2.year, viewModel2.month, viewModel2.day);
                calendarDialog.show();
                binding.horizontalSearchListView.hideSearchPanel();
            } else {
                // 有锁定套餐，引导去购买
                openPackageStore(0, Constant.isAiCloud(viewModel2.device));
            }
        } else {
            // 无套餐，引导去购买
            openPackageStore(0, Constant.isAiCloud(viewModel2.device));
        }
    }

    /**
     * Both the portrait and full-screen title show the device name; the device must be set.
     */
    public final void refreshDeviceName() {
        binding.tvIpcId.setText(getString(R.string.ipc_name_) + viewModel2.device.getIpcName());
        binding.tvFIpcName.setText(viewModel2.device.getIpcName());
    }

    /**
     * Shows the first cover image over the player area, or the placeholder when there is none, and
     * hides the status overlays.
     */
    public final void showCoverImage() {
        List<String> pictureList = buildPictureUrls(viewModel2.device);
        binding.ivMp4Thumbnail.setVisibility(View.VISIBLE);
        // 图片加载
        Glide.with(binding.ivMp4Thumbnail)
                .load(pictureList.isEmpty() ? R.drawable.bg_temp_video :
                        pictureList.get(0))
                .error(R.drawable.bg_temp_video)
                .into(binding.ivMp4Thumbnail);
        binding.ivMp4Thumbnail.bringToFront();
        hideOverlayViews();
    }


    /**
     * Exceptions from tearing down the players are swallowed so onHidden can still restore
     * portrait.
     */
    public void stopPlaybackSafely() {
        try {
            stopPlayback(true);
        } catch (Exception ignore) {
        }
    }

    /**
     * Switches the screen to another device: clears filters, caches and the calendar, releases the
     * players, resets the view model, then either shows the device status or loads its recordings.
     */
    public final void switchDevice(DeviceInfo device) {
        // 同一设备不重复切换
        if (viewModel2.device != null && viewModel2.device.getIpcId().equals(device.getIpcId())) {
            // Switching to the device already shown does nothing.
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
        // Resets the video group to 16:9 height, e.g. 1080 pixels wide gives 607 high.
        applyDefaultSize(new int[]{640, 360});
        //释放旧设备播放器
        if (player != null) {
            // Split mode is left before release so the player's split state is not carried to the
            // next device.
            exitSplitScreen();
            player.hidePlayWay();
            player.release();
        }
        if (!Constant.isPanDevice(device)) {
            binding.ivPanMode.setVisibility(View.GONE);
            binding.ivFPanMode.setVisibility(View.GONE);
        }
        viewModel2.resetState();
        // 切换新设备
        viewModel2.device = null;
        // Playability is computed before the view model device is cleared and reset.
        viewModel2.ownerMode = isPlayable(device);
        if (binding.aiCloudDate.getVisibility() == View.VISIBLE) {
            binding.horizontalSearchListView.hideSearchPanel();
        }
        if (Constant.supportsSplitScreen(device) && isFullScreenTagged()) {
            setSplitFlag(false);
        }

        // 隐藏控制层
        hideLoadingView();
        // Control views and speed are reset before the UI mode is applied for the new device.
        resetControlViews();
        // viewModel2.device is null at this point, so the package status part of
        // refreshExpiryStatus is skipped during this refresh.
        refreshUiForDevice(device);
        // 无套餐且未锁定时直接显示状态，否则加载录像数据
        if (!viewModel2.isDevicePlanActive(device) && !viewModel2.hasLockedPackage(device)) {
            // Without a plan or lock the device is stored directly and only its status is shown;
            // otherwise the view model loads its recordings.
            viewModel2.device = device;
            showStatus(3);
        } else {
            binding.clCloud.setVisibility(View.GONE);
            viewModel2.switchDevice(device, isPlayable(device), false, outOfCloud);
        }

        refreshDeviceName();
    }

    /**
     * Connects every view-model stream to its handler; all are bound to the view lifecycle, so
     * they stop when the view is destroyed.
     */
    public final void observeViewModelLiveData() {
        viewModel2.dataLive.observe(getViewLifecycleOwner(), (Observer<StreamStats>) stats -> onStreamStatsLoaded(stats));
        viewModel2.downloadErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> handleLoadError(e));
        viewModel2.errorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onLoadError(e));
        viewModel2.timelineLive.observe(getViewLifecycleOwner(),
                (Observer<SparseIntArray>) array -> updateTimeRange(array));
        // New day data drives showVideoPage, which starts the merge and autoplay chain;
        // removeVideos re-posts this value to re-run it.
        viewModel2.dayInfoLive.observe(getViewLifecycleOwner(), (Observer<CloudVideoResponse>) dayInfo -> showVideoPage(dayInfo));
        viewModel2.playErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onPlayError(e));
        viewModel2.progressEvent.observe(getViewLifecycleOwner(), (Observer<Integer>) progress -> onDownloadProgress((int) progress));
        viewModel2.listLoadedEvent.observe(getViewLifecycleOwner(), (Observer<List>) list -> markDownloaded(list));
        viewModel2.recordListEvent.observe(getViewLifecycleOwner(), (Observer<List>) list -> removeVideos(list));
        viewModel2.deviceListLive.observe(getViewLifecycleOwner(), (Observer<List>) list -> onDeviceListLoaded(list));
        viewModel2.loadErrorEvent.observe(getViewLifecycleOwner(), (Observer<Throwable>) e -> onDownloadError2(e));
        // 分享视频事件
        viewModel2.shareUriEvent.observe(getViewLifecycleOwner(), (Observer<Uri>) uri -> shareVideo(uri));
        viewModel2.orderEvent.observe(getViewLifecycleOwner(), (Observer<String>) ymd -> onDateChanged(ymd));
        viewModel2.subscriptionLive.observe(getViewLifecycleOwner(), (Observer<HashMap>) map -> checkCloudSubscription(map));
        // Device changes and updates both go through refreshUiForDevice.
        viewModel2.deviceChangedEvent.observe(getViewLifecycleOwner(), (Observer<DeviceInfo>) info -> refreshUiForDevice(info));
        viewModel2.updateEvent.observe(getViewLifecycleOwner(), (Observer<DeviceInfo>) info -> refreshUiForDevice(info));
        viewModel2.replayListLive.observe(getViewLifecycleOwner(), (Observer<List>) list -> showAiRecommend(list));
        viewModel2.recordStateLive.observe(getViewLifecycleOwner(), (Observer<Boolean>) state -> onRecordStateChanged((boolean) state));
    }

    /**
     * 恢复视图
     */
    public final void resetViewState() {
        // Handler for event 109: re-enables loading for the next onResume, clears selections and
        // rulers, resets the view model and, if the split flag was set, puts the native player
        // back to splitting.
        viewModel2.enabled = true;
        eventAdapter.selectAll(false);
        binding.timeRuler.setTimeRang(null);
        binding.timeRuler.setScale(1.0f);
        binding.timeFRuler.setTimeRang(null);
        binding.timeFRuler.setScale(1.0f);
        binding.tvIpcId.setText(R.string.ipc_name_);
        viewModel2.resetState();
        binding.swipeRefresh.setVisibility(View.GONE);
        clearEventSelection();
        hideLoadingView();
        // playerState -1 makes the next onPlayStart settle the split state again.
        if (splitFlag && player != null) {
            playerState = -1;
            player.setSplitScreen(true);
            binding.ivCruise.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            if (isCruising) {
                isCruising = false;
                binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(),
                        com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
                player.stopCruise();
            }
            splitFlag = false;
            binding.ivSplitImg.setVisibility(View.GONE);
        }
        resetControlViews();
        showTimeRulerView();
    }

    /**
     * 分屏重新布局
     */
    public final void relayoutPlayer(int sourceType) {
        // Picture-in-picture layout: the main surface fills the group and the sub surface is half
        // the screen width at 16:9 in the top-right corner, 8 dp from the edges; e.g. a width of
        // 1080 gives 540 by 303.
        int pipMargin = AppUtils.dp2px(getActivityContext(), 8.0F);
        int pipWidth = screenWidth / 2;
        int pipHeight = pipWidth * 9 / 16;
        updateLayoutParams(binding.glSurfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP, 0, 0, 0, 0);
        updateLayoutParams(binding.idSubGl, pipWidth, pipHeight, Gravity.TOP | Gravity.END, 0, pipMargin, pipMargin, 0);
        binding.idSubGl.bringToFront();
        hideOverlayViews();
        resetPlayerView();
        // 全屏布局相关处理
        if (binding.llFullScreen.getVisibility() == View.VISIBLE) {
            layoutPlayer();
        }
        if (binding.ivSubGlThumbnail.getVisibility() == View.VISIBLE) {
            hideTitleBar();
        }
    }

    /**
     * 合并去重
     */
    public final List mergeLists(List listA, List listB, boolean skip, boolean replaceAll) {
        // With skip set it returns null without merging. replaceAll keeps only listB; otherwise
        // listA comes first, so on duplicate createTime the earlier entry wins.
        if (skip) {
            return null;
        }
        List result;
        if (replaceAll) {
            result = new ArrayList<>(listB);
        } else {
            result = new ArrayList<>(listA.size() + listB.size());
            result.addAll(listA);
            result.addAll(listB);
        }
        if (result.isEmpty()) {
            return result;
        }
        return distinctByCreateTime(result);
    }

    /**
     * Toggles sound for the current clip: built-in clips use the global mute of PlayerManager,
     * native clips set volume 0 or 100.
     */
    public final void toggleAudio() {
        if (viewModel2.videoInfo == null || isUiBusy()) return;
        // Muting is refused while no frame is playing.
        if (isLocalPlaybackActive() || isCloudPlatformIdle()) {
            ToastUtil.showToast(R.string.please_play_video_tip);
            return;
        }
        isMuted = !isMuted;
        if (viewModel2.videoInfo.getCssPlat() == 0) {
            PlayerManager.getInstance().setMute(isMuted);
        } else {
            int volume = isMuted ? 0 : 100;
            player.setVolume(volume);
        }
        // 更新声音图标
        if (isMuted) {
            binding.ivSound.setImageResource(R.drawable.icon_replay_audio_off);
            binding.ivFSound.setImageResource(R.drawable.icon_replay_audio_off);
        } else {
            binding.ivSound.setImageResource(R.drawable.icon_replay_audio_on);
            binding.ivFSound.setImageResource(R.drawable.icon_replay_audio_on);
        }
    }

    /**
     * An empty list never counts as all selected, so select-all on an empty day stays unchecked.
     */
    public final boolean isAllChannelsSelected() {
        return !eventAdapter.getData().isEmpty()
                && eventAdapter.getSelectedUrls().size() == eventAdapter.getData().size();
    }

    /**
     * Share action: pauses a playing clip first through togglePlay, then asks the view model to
     * share it using the native player.
     */
    public final void startPlayback() {
        if (viewModel2.videoInfo == null || isUiBusy()) return;
        // 判断是否正在播放
        int cssPlat = viewModel2.videoInfo.getCssPlat();
        if (cssPlat == 0
                && binding.videoPlayer.getCurrentState() == 2) {
            togglePlay();
        } else if (cssPlat != 0 && player != null && player.isPlaying()) {
            togglePlay();
        }
        EventTracker.getInstance().trackVideoCall();
        viewModel2.shareVideo(player);
    }

    /**
     * Width of the primary surface from params, current size, measured size or parent, in that
     * order.
     */
    public final int measureVideoWidth(FrameLayout.LayoutParams lp) {
        return resolveDimension(lp.width, binding.glSurfaceView.getWidth(), binding.glSurfaceView.getMeasuredWidth(), true);
    }

    /**
     * EventBus handler dispatching by message code; codes 130, 129 and 236 re-enable loading and
     * stop the refresh indicator first.
     */
    @Override
    public void handleEvent(EventMessage event) {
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
            if (viewModel2.device != null) {
                // Before unlocking, code 118 is posted with the device id so other screens can
                // react.
                EventBus.getDefault().post(new EventMessage(118, viewModel2.device.getIpcId()));

                viewModel2.playIndex = -1;
                viewModel2.cachedRemainDay = -1;
                binding.tvHint.setText(R.string.no_record_msg);
                binding.clCloud.setVisibility(View.GONE);
                // Clears the device's lock in the view model and reloads; pauseVideo then reloads
                // the current day as well.
                viewModel2.unlockDevice(viewModel2.device.getIpcId());
                viewModel2.refresh(false);
                pauseVideo();
            }
        } else if (event.getCode() == 236) {
            viewModel2.enabled = true;
            finishRefreshing();
        } else if (event.getCode() == 239) {
            // Only data 1 ends the pull-to-refresh indicator.
            if (((Integer) event.getData()).intValue() == 1) {
                finishRefreshing();
            }
        } else if (event.getCode() == 245) {
            onPlayerMessage((String) event.getData());
        }
    }

    /**
     * Pauses the active player and reloads the current day from the server; also the
     * pull-to-refresh handler.
     */
    public final void pauseVideo() {
        if (player != null && player.isPlaying()) {
            player.onPause();
        } else {
            binding.videoPlayer.onVideoPause();
        }
        viewModel2.refreshDayVideos(viewModel2.year, viewModel2.month, viewModel2.day, false);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackPressed();
        }
        return false;
    }

    /**
     * Out-of-cloud mode grants every device; otherwise the auth manager decides; null is never
     * playable.
     */
    public final boolean isPlayable(DeviceInfo info) {
        if (info == null) {
            return false;
        }
        return outOfCloud || DeviceAuthManager.getInstance().hasAccess(getActivityContext(), info);
    }

    public final void refreshCloudInfo() {
        viewModel2.loadNewVideos();
    }

    /**
     * Ends a locked-package preview: pauses the player of the clip's type, rewinds shareIndex,
     * resets preview state and shows the cover; it does nothing when no preview is running.
     */
    public final void stopPlayback() {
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
        binding.ivMp4Thumbnail.setVisibility(View.VISIBLE);
        binding.ivMp4Thumbnail.bringToFront();
    }

    /**
     * Chooses the UI mode in this order: no device, out of cloud, neither plan nor lock, locked,
     * then active plan with or without AI. It also updates the lock shown by both date selectors
     * as a side effect.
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
        binding.dateSelector.setLock(locked);
        binding.aiDateSelector.setLock(locked);
        // With neither plan nor lock, AI devices still get AI_CLOUD so the AI bar and its purchase
        // prompts show.
        if (!planActive && !locked) {
            if (Constant.isAiCloud(info)) {
                return CloudReplayUiMode.AI_CLOUD;
            }
            return CloudReplayUiMode.NORMAL_CLOUD;
        }
        if (locked) {
            return CloudReplayUiMode.CLOUD_LOCK;
        }
        // An active plan is AI_CLOUD when either the device is an AI device or it has an AI
        // package.
        if (!Constant.isAiCloud(info) && !viewModel2.hasAiPackage(info)) {
            return CloudReplayUiMode.NORMAL_CLOUD;
        }
        return CloudReplayUiMode.AI_CLOUD;
    }
    /**
     * Split tag value at the last layout pass, compared by isSameLayout and updateVideoLayout.
     */
    public boolean cachedPortrait;
    public int cachedRatioWidth;
    public boolean hide;
    /**
     * Target height of the video group at the last full layout pass; part of the skip check in
     * updateVideoLayout.
     */
    public int cachedMode;
    public int cachedRatioHeight;
    public boolean fullScreen;

    /**
     * Called in onResume to tear down any split rendering left from before the pause.
     */
    public void releasePlayer() {
        if (player != null) {
            player.destroySplit();
        }
    }

    /**
     * Circle clipping uses the shorter side, so a non-square view shows a circle of that size at
     * its top-left.
     */
    public final void setCircleClip(boolean isCircle) {
        if (!isCircle) {
            // 恢复默认裁剪
            binding.ivGlThumbnail.setClipToOutline(false);
            binding.ivGlThumbnail.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            return;
        }

        // 设置圆形裁剪
        binding.ivGlThumbnail.setClipToOutline(true);
        binding.ivGlThumbnail.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 计算最小边，确保是圆形
                int size = Math.min(view.getWidth(), view.getHeight());
                outline.setOval(0, 0, size, size);
            }
        });
    }

    /**
     * Marks how much of the day is reachable for free access and sets the recorded ranges on both
     * rulers. Without free access or without ranges the value is 0.
     */
    public final void updateTimeRange(SparseIntArray useArray) {
        int startOffset = 0; 
        if (viewModel2.freeAccess && useArray != null && useArray.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            int nowY = calendar.get(Calendar.YEAR);
            int nowM = calendar.get(Calendar.MONTH) + 1;
            int nowD = calendar.get(Calendar.DATE);

            // 判断是否为当天
            boolean isToday = (nowY == viewModel2.selectedYear
                    && nowM == viewModel2.selectedMonth
                    && nowD == viewModel2.selectedDay);
            if (isToday) {
                // Today uses the seconds elapsed since midnight, e.g. 14:30:15 gives 52215; any
                // other day uses 86400, the whole day.
                int currentSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600
                        + calendar.get(Calendar.MINUTE) * 60
                        + calendar.get(Calendar.SECOND);
                startOffset = currentSeconds; // 当天：取当前时间对应的秒数
            } else {
                startOffset = 86400; // 非当天：取一整天的秒数
            }
        }

        binding.timeRuler.setOutsideCloudSecond(startOffset);
        binding.timeFRuler.setOutsideCloudSecond(startOffset);
         binding.timeRuler.setTimeRang(useArray);
        binding.timeFRuler.setTimeRang(useArray);
    }

    /**
     * Returns the position in the array, not the key; matching is by playUrl, and TextUtils.equals
     * also treats two null URLs as equal. Returns -1 when nothing matches.
     */
    public int findIndexByUrl(SparseArray videoInfoSparseArray, CloudVideoInfo info) {
        int indexToRemove = -1;
        for (int i = 0; i < videoInfoSparseArray.size(); i++) {
            CloudVideoInfo videoInfo = (CloudVideoInfo) videoInfoSparseArray.valueAt(i);
            if (videoInfo != null && info != null && TextUtils.equals(videoInfo.getPlayUrl(), info.getPlayUrl())) {
                indexToRemove = i;
                break;
            }
        }
        return indexToRemove;
    }

    // 统一 UI 刷新入口
    public final void refreshUiForDevice(DeviceInfo device) {
        // Order matters: the mode sets the date bar visibilities, which the two constraint updates
        // then read.
        CloudReplayUiMode uiMode = getUiMode(device);
        updateEmptyState(uiMode, device);
        if (isModeAllowed(uiMode, device)) refreshExpiryStatus();
        updateRecyclerConstraints();
        updateConstraints();
        setupAiLabels(uiMode, device);
    }

    /**
     * Handle deferred callback
     */
    public final void invokeLoadCallback(CloudVideoResponse response,
                                    List<CloudVideoInfo> videos,
                                    List<CloudVideoInfo> merged,
                                    boolean deviceMismatch,
                                    int day) {
        // Runs on the main thread; the boolean and int passed on are the paged flag and the
        // request token that onRecordsLoaded checks.
        onRecordsLoaded(response, videos, merged, deviceMismatch, day);
    }

    /**
     * Whether a reported size matches the cached layout. Two streams are compared as 16:9
     * regardless of the reported size; any mismatch or no player means the layout must be redone.
     */
    public final boolean isSameLayout(int[] wh) {
        if (wh == null || wh.length < 2) return false;
        NewCloudPlayerWrapper player = this.player;
        if (player==null)return false;

        int w = wh[0];
        int h = wh[1];
        // 双画面统一为 16:9
        int count = player.getStreamCount();
        if (count == 2) {
            w = 16;
            h = 9;
        }
        boolean isCloudVideo = isFullScreenTagged();
        boolean equal = (cachedStreamCount == count
                && cachedPortrait == isCloudVideo
                && cachedRatioWidth == w
                && cachedRatioHeight == h);
        return equal;
    }

    /**
     * Downloads the current clip unless a download dialog is already showing; on API 29 and below
     * storage permission is asked first.
     */
    public final void startDownload() {
        if (viewModel2.videoInfo == null) return;
        if (!isBusy()) {
            if (!EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //没有存储权限
                if (android.os.Build.VERSION.SDK_INT<=android.os.Build.VERSION_CODES.Q){
                    String  reString =getString(R.string.need_storage_permission_tip);
                    EasyPermissions.requestPermissions(this, reString, 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }
            // 先停止播放，再开始下载
            int cssPlat = viewModel2.videoInfo.getCssPlat();
            // The dialog is built once and shown on each download with progress reset to 0.
            if (progressDialog2 == null) {
                showDownloadProgressDialog();
            }
            resetPlayerView();
            downloadProgressBar.setProgress(0);
            progressDialog2.show();
            EventTracker.getInstance().trackVoiceTagEvent();
            // Built-in clips download through the view model; native clips are paused and saved to
            // the gallery through the player.
            if (cssPlat == 0) {
                binding.videoPlayer.onVideoPause();
                viewModel2.downloadShareVideo();
            } else if (player != null) {
                player.onPause();
                viewModel2.downloadToGallery(player);
            }
        }
    }

    /**
     * Lays out the player and its auxiliary views once the video group has been laid out.
     */
    public void scheduleLayoutUpdate() {
        // Posts the bottom-panel layout so it runs after the video group's layout pass has given
        // the date panel its height.
        FragmentCloudVideoReplayBinding b = binding;
        FrameLayout videoGroup = b.flVideoGroup;
        FrameLayout dateLayout = b.llSurfaceGroup;
        ConstraintLayout controlBar = b.llCtlBar;
        videoGroup.post(() -> layoutPlayerViews(videoGroup, controlBar, dateLayout));
    }

    public final void onCaptureResult(Bitmap bitmap, long duration) {
        saveCapture(bitmap, duration);
    }

    /**
     * Plays a built-in clip by URL. For shared devices the owner's user key is appended with "&",
     * so the play URL is expected to carry a query string already.
     */
    public final void playByUrl(CloudVideoInfo info) {
        String playUrl = info.getPlayUrl();
        // 分享设备需要带上主人的 userKey
        String url = viewModel2.sharedDevice ? info.getPlayUrl() + "&owner=" + viewModel2.device.getUserKey() : playUrl;
        binding.videoPlayer.setUp(url, true, "");
        binding.videoPlayer.startPlayLogic();
    }

    /**
     * Saves a captured frame as "name_millis_duration.jpg" and asks the media scanner to index it.
     * Only a duration of 0 toasts success and posts event 102.
     */
    public final void saveCapture(Bitmap bitmap, long duration) {
        binding.tvRead.setVisibility(View.GONE);
        String fileName = viewModel2.device.getIpcName() + "_" + System.currentTimeMillis() + "_" + duration + ".jpg";
        Uri uri = AppUtils.createMediaUri(activity, fileName, "image/jpg", "com.example.camera", "capture");
        // Each saved frame counts down the frames expected from the snapshot.
        captureCount--;
        if (CoverCache.saveBitmap(bitmap, UriPathResolver.getPath(activity, uri))) {
            AppUtils.scanFile(getActivityContext(), UriPathResolver.getPath(getActivityContext(), uri), 500);
            // 截图（非录制帧）才提示并通知
            if (duration == 0L) {
                ToastUtil.show(activity.getApplication(), getString(R.string.take_pic_success));
                EventBus.getDefault().post(new EventMessage(102, viewModel2.device));
            }
            return;
        }
        ToastUtil.show(activity.getApplication(), getString(R.string.operate_fial));
    }

    /**
     * Largest value, floored at -1; null, empty or all-negative input gives -1.
     */
    public final int maxValue(int[] values) {
        if (values == null || values.length == 0) return -1;
        int max = -1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;

    }

    /**
     * Cover URLs in display order, derived from the device's cached cover path by replacing
     * ".jpg". With playerState -1 the first one is the "_sd" variant, with the channel added for
     * sub-devices, e.g. ID.jpg becomes ID_2_sd.jpg for channel 2.
     */
    public final List<String> buildPictureUrls(DeviceInfo device) {
        List<String> urls = new ArrayList<>();
        String coverPath = CoverCache.getCoverPath(getActivityContext(), device.getIpcId());
        if (playerState == -1) {
            String placeholder = device.isSub() ? "_" + device.getChannel() + "_sd.jpg" : "_sd.jpg";
            String coverUrl = coverPath.replace(".jpg", placeholder);
            urls.add(coverUrl);
        } else {
            urls.add(coverPath);
        }

        // Extra lenses add "_1_sd", "_2_sd" and "_3_sd" variants depending on the device model,
        // giving two to four URLs.
        if (Constant.isSingleChannel(viewModel2.device)) {
            String bottomUrl = coverPath.replace(".jpg", "_1_sd.jpg");
            urls.add(bottomUrl);
        } else if (Constant.isPos1HIRorE(viewModel2.device) || Constant.isPos1E(viewModel2.device) || Constant.isSpecialIpcModel(viewModel2.device)) {
            String urlLeft = coverPath.replace(".jpg", "_1_sd.jpg");
            String urlRight = coverPath.replace(".jpg", "_2_sd.jpg");
            urls.add(urlLeft);
            urls.add(urlRight);
            if (Constant.isSpecialIpcModel(viewModel2.device)) {
                String url3 = coverPath.replace(".jpg", "_3_sd.jpg");
                urls.add(url3);
            }
        }
        return urls;
    }

    /**
     * The search panel needs the AI date bar's height to position itself; only done when that bar
     * is visible.
     */
    public final void updateOuterHeight() {
        if (binding.flAiDate.getVisibility() == View.VISIBLE) {
            int v2Height = binding.aiCloudDate.getHeight();
            binding.horizontalSearchListView.setOuterHeight(v2Height);
        }
    }

    /**
     * Retry: loads the device list when it is missing in device-switch mode, else the month's
     * record days when no stats exist, else the current day's clips.
     */
    public final void requestPlaybackData() {
        if (deviceSwitchEnabled && viewModel2.deviceListLive.getValue() == null) {
            viewModel2.loadDeviceList();
        } else if (viewModel2.dataLive.getValue() == null) {
            viewModel2.loadDaysIfAvailable(viewModel2.year, viewModel2.month, true);
        } else {
            viewModel2.refreshDayVideos(viewModel2.year, viewModel2.month, viewModel2.day, true);
        }
    }

    public final void showCloseConfirmDialog() {
        new HWPreRecordCloseConfirmDialog(getActivityContext()).setConfirmListener(() -> {
            refreshCloudInfo();
        }).show();
    }

    /**
     * Marks listed clips with status 2 and refreshes all rows with payload 101, the same partial
     * update playRecordAt uses for a single row.
     */
    public final void markDownloaded(List<String> downloadUrls){
        List<CloudVideoInfo> datas = eventAdapter.getData();
        for (CloudVideoInfo videoInfo:datas){
            if (downloadUrls.contains(videoInfo.getHashUrl())){
                videoInfo.setStatus(2);
            }
        }
        eventAdapter.notifyItemRangeChanged(0, eventAdapter.getData().size(), Integer.valueOf(101));

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog; the rationale is empty
        // for request codes other than 100.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = "";
            // 根据 requestCode 自定义提示语
            if (requestCode == 100) {
                rationale = getString(R.string.need_storage_permission_tip);
            }

            new AppSettingsDialog.Builder(this)
                    .setRationale(rationale)
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build()
                    .show();
        }
    }

    /**
     * Leaves select mode: hides the edit bar, clears selections and resets the select-all control;
     * the host activity resets its own edit icon when it is the replay activity.
     */
    public final void exitEditMode() {
        binding.clEdit.setVisibility(View.GONE);
        eventAdapter.setSelectMode(false);
        eventAdapter.selectAll(false);
        allSelected = false;
        binding.cbSelectAll.setChecked(false);
        binding.cbSelectAll.setText(R.string.choose_all);
        if (activity instanceof VideoReplayActivity) {
            ((VideoReplayActivity) activity).resetAlarmState();
        } else {
            binding.ivEdit.setImageResource(R.drawable.icon_alarm_msg_edit);
        }
    }

    public boolean allSelected;

    public final int measureHeight(FrameLayout.LayoutParams layoutParams) {
        return resolveDimension(layoutParams.height, binding.glSurfaceView.getHeight(), binding.glSurfaceView.getMeasuredHeight(), false);
    }

    /**
     * Runs on the background executor: merges the lists there, then posts the result with its
     * token back to the main thread.
     */
    public final void postPlayListUpdate(List<CloudVideoInfo> originalVideos, List<CloudVideoInfo> newVideos,
                                    boolean originalLastClip, boolean newLastClip,
                                    CloudVideoResponse resp, boolean ipcChanged, int day) {
        List<CloudVideoInfo> merged = mergeLists(originalVideos, newVideos, originalLastClip, newLastClip);
        mainHandler.post(() -> invokeLoadCallback(resp, newVideos, merged, ipcChanged, day));
    }

    /**
     * Resolves a size: a positive layout value first, which excludes MATCH_PARENT and
     * WRAP_CONTENT, then the current size, then the measured size, then the surface's parent, else
     * 0. E.g. MATCH_PARENT with an unlaid surface and a 1080 by 607 parent gives 1080 for width.
     */
    public final int resolveDimension(int layoutValue, int widthValue, int heightValue, boolean widthAxis) {
        if (layoutValue > 0) return layoutValue;
        if (widthValue > 0) return widthValue;
        if (heightValue > 0) return heightValue;

        View parent = binding.glSurfaceView.getParent() instanceof View ? (View) binding.glSurfaceView.getParent() : null;
        if (parent != null) {
            if (parent.getWidth() > 0 && parent.getHeight() > 0) {
                return widthAxis ? parent.getWidth() : parent.getHeight();
            }
            if (parent.getMeasuredWidth() > 0 && parent.getMeasuredHeight() > 0) {
                return widthAxis ? parent.getMeasuredWidth() : parent.getMeasuredHeight();
            }
        }
        return 0;
    }

    /**
     * Full-screen tap handler. Showing the controls schedules a hide after five seconds, using the
     * playing state captured at the tap; hiding happens at once.
     */
    public final void toggleControls() {
        // 状态 2 表示正在播放
        boolean isPlaying = viewModel2.videoInfo.getCssPlat() == 0 ? binding.videoPlayer.getCurrentState() == 2
                : (player != null && player.isPlaying());

        // Every pending handler task is cleared, so only one hide is ever pending after a tap.
        mainHandler.removeCallbacksAndMessages(null);
        if (binding.timeFRuler.getVisibility() == View.GONE) {
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.timeFRuler.setVisibility(View.VISIBLE);
            binding.llFullScreen.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(() -> setPlayPanelVisible(isPlaying), 5000L);
        } else {
            if (isPlaying) binding.ivPlay.setVisibility(View.GONE);
            binding.timeFRuler.setVisibility(View.GONE);
            binding.llFullScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Pan mode popup, refused in fisheye mode 1. The popup is built once and re-anchored later;
     * its callback passes mode and icon in swapped order to setFisheyeModeAndIcon.
     */
    public final void showPopup(View view, int verticalGravity, int yOffset) {
        int mode = fisheyeMode;
        if (mode == 1) {
            ToastUtil.show(getAppInfo(), getString(R.string.have_no_mode));
            return;
        }

        GroupListPopup popup = cloudSettingDialog;
        if (popup == null) {
            cloudSettingDialog = (GroupListPopup) new GroupListPopup(activity, mode, view, (first, second) -> {
                setFisheyeModeAndIcon(second, first);
            }).createPopup();
        } else {
            popup.setAnchorView(view);
        }
        cloudSettingDialog.showAtAnchorView(view, verticalGravity, 0, -25, yOffset);
    }

    /**
     * A null package shows a hint; otherwise the view model binds the package to the device.
     */
    public final void selectPackage(DeviceInfo device, MyCloudPackageInfo packageInfo) {
        if (packageInfo == null) {
            ToastUtil.show(getActivityContext(), getString(R.string.show_not_choose));
            return;
        }
        viewModel2.bindPackageToDevice(packageInfo, device);

    }

    /**
     * Writes size, gravity and margins only when one of them differs and returns whether it did;
     * callers use the result to avoid needless layout passes.
     */
    public final boolean updateLayoutParams(View child, int width, int height, int gravity, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(child);
        if (params.width != width || params.height != height || params.gravity != gravity || params.leftMargin != left || params.topMargin != top || params.rightMargin != right || params.bottomMargin != bottom) {
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            params.leftMargin = left;
            params.topMargin = top;
            params.rightMargin = right;
            params.bottomMargin = bottom;
            child.requestLayout();
            return true;
        }
        return false;
    }

    /**
     * Download failure: toast, then close the progress dialog if it is open.
     */
    public final void onDownloadError2(Throwable t) {
        ToastUtil.show(activity.getApplication(), getString(R.string.download_fail));
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    /**
     * Anchors the cloud status view below the visible date bar, the AI one first, or to the top of
     * the parent when neither bar shows.
     */
    public void updateConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.main);

        // 清除 cl_cloud 的顶部约束
        set.clear(R.id.cl_cloud, ConstraintSet.TOP);

        // 优先连接到 AI 布局
        if (binding.flAiDate.getVisibility() == View.VISIBLE) {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, R.id.fl_ai_date, ConstraintSet.BOTTOM, 0);
        }
        // 其次连接到普通日期布局
        else if (binding.flDate.getVisibility() == View.VISIBLE) {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, R.id.fl_date, ConstraintSet.BOTTOM, 0);
        }
        // 都不可见时：约束到父布局顶部
        else {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        }

        set.applyTo(binding.main);
    }

    /**
     * Values that cannot match a real layout, so the next updateVideoLayout and isSameLayout pass
     * does the full layout.
     */
    public final void resetCache() {
        cachedStreamCount = -1;
        cachedMode = -1;
        cachedRatioWidth = 0;
        cachedRatioHeight = 0;
    }

    /**
     * Removes clips whose hash is listed from the adapter, the day response, the clip cache and
     * the timeline. It iterates over a copy because the adapter list changes during the loop, then
     * refreshes the rulers and the count.
     */
    public final void removeVideos(List<String> hashFiles) {

        boolean allSelect = isAllChannelsSelected();
        int newStartOffset = viewModel2.startOffset;

        List<CloudVideoInfo> presentVideos = new ArrayList<>(eventAdapter.getData());

        for (CloudVideoInfo item : presentVideos) {
            if (item == null || TextUtils.isEmpty(item.getHashUrl())) continue;

            if (hashFiles.contains(item.getHashUrl())) {
                // 若当前播放的视频就是要删除的，停止并释放
                if (viewModel2.videoInfo != null) {
                    // The built-in player is stopped when the current clip is among the removed
                    // ones, and the current clip is cleared.
                    if (item.getHashUrl().equals(viewModel2.videoInfo.getHashUrl())) {
                        binding.videoPlayer.onVideoPause();
                        binding.videoPlayer.release();
                        viewModel2.videoInfo = null;
                    }
                }

                // 从UI列表移除
                eventAdapter.remove(item);
                // The count shown follows the removals but does not go below 0.
                if (newStartOffset > 0) newStartOffset--;

                // 从数据列表移除
                CloudVideoResponse resp = viewModel2.dayInfoLive.getValue();
                // Removal from the response keeps later re-posts of the day data consistent with
                // the list.
                if (resp != null) {
                    resp.getVideos().remove(item);
                }

                // 同步清理缓存映射
                int keyToRemove = -1;
                // indexOfValue finds the clip by identity; its key is the start second, which is
                // also the timeline key removed below.
                int index = viewModel2.cachedVideos.indexOfValue(item);
                if (index != -1) {
                    keyToRemove = viewModel2.cachedVideos.keyAt(index);
                    viewModel2.cachedVideos.removeAt(index);
                }
                if (keyToRemove != -1) {
                    SparseIntArray map = viewModel2.timelineLive.getValue();
                    if (map != null) {
                        map.delete(keyToRemove);
                    }
                }
            }
        }

        List<CloudVideoInfo> afterVideos = new ArrayList<>(eventAdapter.getData());
        int afferSize = afterVideos.size();
        eventAdapter.selectAll(false);
        // 刷新时间轴
        SparseIntArray sparseIntArray = viewModel2.timelineLive.getValue();
        binding.timeRuler.setTimeRang(sparseIntArray);
        binding.timeFRuler.setTimeRang(sparseIntArray);

        // 获取当前数据并刷新UI
        CloudVideoResponse resp = viewModel2.dayInfoLive.getValue();
        // setValue runs showVideoPage at once, which sets its own count; the call after it then
        // overwrites that count with the decremented one.
        if (resp != null) {
            viewModel2.dayInfoLive.setValue(resp);
            updateVideoCountText(newStartOffset);
        }

        // 若先前为全选，退出编辑模式
        if (allSelect) exitEditMode();
    }

    /**
     * Lays out the native surfaces for the stream count. Built-in clips and a missing player stop
     * after the video group is set to fill; two streams go side by side, one stream fills the
     * group.
     */
    public final void adjustPlayerLayout() {
        setCruise(false);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.flVideoGroup.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.ivSubFloat.setVisibility(View.GONE);

        if (viewModel2.videoInfo.getCssPlat() == 0) return;
        if (player==null)return;
        int streamCount = player.getStreamCount();

        // Two streams side by side when fullScreen is false or playerState is 1; otherwise
        // updatePlayerSize sizes them as halves of the content width.
        if (streamCount == 2 && (!fullScreen || playerState == 1)) {
            layoutVideoViews();
            updatePlayerConstraints();
        } else if (streamCount == 2) {
            updatePlayerSize();
        } else {
            FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.glSurfaceView);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            binding.glSurfaceView.setLayoutParams(params);
            // Devices without a single fixed layout get the primary surface shown and the sub
            // surface hidden.
            if (!Constant.isSingleLayout(viewModel2.device)) showVideoView();
        }
    }
    public boolean splitModeEnabled;
    /**
     * Clip to resume after the next list load; onRecordsLoaded plays it if still cached and clears
     * it.
     */
    public CloudVideoInfo pendingVideoInfo;
    public int hwIspSurfaceId;
    /**
     * Dialog closed by onCloudUnbound when showing.
     */
    public CloundBindDialog bindDialog;
    public boolean pendingPause;
    /**
     * Request token: each requestRecords call increments it, and onRecordsLoaded drops results
     * whose token is not the latest; onDestroyView increments it to drop results in flight.
     */
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final Runnable delayedTask;
    /**
     * Set when the native player reports that split is available, cleared by exitSplitScreen.
     */
    public boolean splitScreenActive;
    public String lastTag;
    public int pendingState;

    /**
     * Starts a list merge for new day data. A null response merges to null; with one page or an
     * empty list the new records replace the list, later pages are appended. Both lists are copied
     * on the main thread before the executor reads them.
     */
    public final void requestRecords(CloudVideoResponse response, List<CloudVideoInfo> records) {
        final List<CloudVideoInfo> previous = new ArrayList<>(eventAdapter.getData());
        final List<CloudVideoInfo> next = records == null
                ? new ArrayList<>()
                : new ArrayList<>(records);
        final boolean load = response == null;
        final boolean paged = response != null && response.getCount() > 1;
        final boolean append = !paged || previous.isEmpty();
        // The token lets stale results be dropped once a newer request was started
        final int token = requestCounter.incrementAndGet();
        // The paged flag travels on as onRecordsLoaded's append flag: e.g. count 1 replaces the
        // list and autoplays, count 2 only updates the list.
        backgroundExecutor.execute(() -> postPlayListUpdate(previous, next, load, append, response, paged, token));
    }

    /**
     * Leaves split for a device switch: playerState -1, sub surfaces and pan, cruise and split
     * icons hidden, cruise stopped, and the portrait layout restored.
     */
    public void exitSplitScreen() {
        playerState = -1;
        player.splitScreen(true);
        binding.ivSplitImg.setVisibility(View.GONE);

        binding.ivCruise.setVisibility(View.GONE);
        binding.ivPanMode.setVisibility(View.GONE);

        if (isCruising) {
            isCruising = false;
            binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            player.stopCruise();
        }
        splitScreenActive = false;
        binding.rectOverlay.setVisibility(View.GONE);
        adjustPlayerLayout2();
    }

    /**
     * Applies a merged list on the main thread if the token is still current and the view exists.
     * Later pages only update the list; the first page also picks what to play.
     */
    public final void onRecordsLoaded(CloudVideoResponse response, List<CloudVideoInfo> records, List<CloudVideoInfo> snapshot, boolean append, int token) {
        if(token != requestCounter.get() || binding == null || !isAdded()) {
            return;
        }
        eventAdapter.setList(snapshot);
        if(append) {
            return;
        }
        // An empty day hides every view next to the player surface and resets the layout cache.
        if(records.isEmpty()) {
            hideSiblingViews();
            cachedStreamCount = -1;
            resetPlayerView();
            binding.ivPlay.setVisibility(View.GONE);
            binding.tvChangedTime.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);
            return;
        }
        binding.pbLoading.setVisibility(View.GONE);
        final SparseArray recordMap = viewModel2.cachedVideos;
        // A pending clip is played when still cached, otherwise the last key, which is the latest
        // clip since SparseArray keys are sorted ascending.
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
            final int startOffset = recordMap.keyAt(index == -1 ? recordMap.size() - 1 : index);
            viewModel2.shareIndex = 0;
            pendingVideoInfo = null;
            playRecordAt(startOffset, 0, false, true);
            return;
        }
        // Without a pending clip the latest clip plays, unless the view model is still loading.
        if(recordMap.size() > 0 && !viewModel2.loading){
            final int start = recordMap.keyAt(recordMap.size() - 1);
            viewModel2.shareIndex = 0;
            playRecordAt(start, 0, false, true);
            return;
        }
        // While loading, the flag is cleared and the clip at the current offset is tried;
        // playRecordAt resets the player if no clip starts there.
        final CloudVideoReplayViewModel vm = viewModel2;
        vm.loading = false;
        playRecordAt(vm.offset, 0, false, true);
    }

    /**
     * Plays the cached clip starting at second, seeking offset seconds into it. release stops the
     * previous clip first, post moves both rulers. A second without a clip pauses and resets the
     * player; calls while the fragment is not visible are ignored.
     */
    public final void playRecordAt(int second, int offset, boolean release, boolean post) {
        if(!isVisible())return;

        final CloudVideoInfo videoInfo = (CloudVideoInfo) viewModel2.cachedVideos.get(second);
        if(videoInfo != null) {
            // Status 1 becomes 2 on first play; the row is refreshed with payload 101 and the view
            // model is told the clip was viewed.
            if (videoInfo.getStatus() == 1) {
                videoInfo.setStatus(2);
                eventAdapter.notifyItemChanged(eventAdapter.getItemPosition(videoInfo), 101);
                viewModel2.tagSingleVideo(videoInfo);
            }
            // The offset is stored before anything else, since resume, next-segment and progress
            // all read it.
            viewModel2.offset = second;
            binding.ivPlay.setVisibility(View.GONE);
            binding.tvChangedTime.setVisibility(View.VISIBLE);
            scrollToCloudVideo(videoInfo);
            if(post) {
                binding.timeRuler.setCurrentTime(second + offset);
                binding.timeFRuler.setCurrentTime(second + offset);
            }

            if(viewModel2.videoInfo != null && release) {
                binding.videoPlayer.onVideoPause();
                if (player != null) {
                    player.release();
                }
            }

            viewModel2.videoInfo = videoInfo;
            eventAdapter.setSelectedHashUrl(videoInfo.getHashUrl());

            // Locked devices outside a preview only get the purchase overlay, with text chosen by
            // whether the event type is 100.
            if(hasCloudAccess() && !isPlaybackRunning) {
                resetPlayerView();

                viewModel2.expired = false;
                binding.clCloudVideoOverlay.setVisibility(View.VISIBLE);
                binding.clCloudVideoOverlay.bringToFront();
                binding.tvCloudVideoOverlayDesc.setText(videoInfo.getEventType() == 100 ? R.string.alarm_msg_tips1 :
                        R.string.alarm_msg_tips2 );
                return;
            }

            if(videoInfo.getCssPlat() == 0) {
                prepareViewsForPlayback();
                binding.tvChangedTime.bringToFront();
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.glSurfaceView.setVisibility(View.GONE);
                binding.ivSubFloat.setVisibility(View.GONE);

                // An expired preview stops here and clears the flag, so the next call plays
                // normally.
                if(viewModel2.expired) {
                    resetPlayerView();
                    viewModel2.expired = false;
                    return;
                }
                // Built-in clips start after a one-second delay through playByUrl.
                binding.videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CloudVideoReplayFragment.startCloudVideo(CloudVideoReplayFragment.this, videoInfo);
                    }
                }, 1000L);
                return;
            }
            binding.videoPlayer.setVisibility(View.GONE);
            // The native player and its surfaces are created once and reused for later clips.
            if(player == null) {
                player = new NewCloudPlayerWrapper();
                playerInfo = new PlayerInfo();
                playerInfo.setActivity(activity);
                playerInfo.setPinchEnabled(true);
                playerInfo.setScrollView(binding.scrollview);
                playerInfo.setPanScrollView(binding.scrollview);
                playerInfo.setGlSurfaceView(binding.glSurfaceView);
                playerInfo.setSubGlSurfaceView(binding.idSubGl);
                playerInfo.setStitchingGLSurfaceView(binding.hwStitchingGlSurface);
                playerInfo.setHwIspGLSurfaceView(binding.hwIspGlSurface);
                playerInfo.setPanoramic_x(0.5f);
                playerInfo.setPanoramic_y(0.5f);
                playerInfo.setPanoramic_r(0.5f);
                playerInfo.setMax(true);
            }
            // These fields change per device or clip, so they are set on every call.
            playerInfo.setNeedIsp(false);
            playerInfo.setProductList(viewModel2.device.getIpcProdList());
            playerInfo.setPan(Constant.isPanDevice(viewModel2.device));
            playerInfo.setPullUrl(videoInfo.getUrl());
            playerInfo.setStitchType(Constant.isFuncPos4One(viewModel2.device) ? 1 : 0);
            playerInfo.setLowImgStitching(Constant.isFuncPos4One(viewModel2.device));

            // The seek target is set before play so the stream starts offset seconds into the
            // clip.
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

    /**
     * List load failure: keeps an already filled list and just toasts; an empty list hides the
     * player views and shows the retry hint.
     */
    public final void retryLoadVideos() {
        binding.rvEvents.pullRefreshComplete();
        binding.rvEvents.loadMoreComplete();
        if(!eventAdapter.getData().isEmpty()) {
            ToastUtil.show(activity.getApplication(), getString(R.string.req_video_fail));
            return;
        }
        binding.ivPlay.setVisibility(View.GONE);
        binding.tvChangedTime.setVisibility(View.GONE);
        hideSiblingViews();
        showStatus(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_video_replay;
    }

    /**
     * Reloads the current day page by page through the view model.
     */
    public final void loadCurrentPageDay() {
        final CloudVideoReplayViewModel vm = viewModel2;
        vm.loadPageDay(vm.year, vm.month, vm.day);
    }

    /**
     * Formats a date as year-MM-dd with two-digit month and day, e.g. month 3 and day 7 give
     * "-03-07" after the year, and sets it on both selectors.
     */
    public final void updateDateText(int yr, int mth, int day) {
        String monthStr;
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

    /**
     * Portrait tap handler: shows the control bar and play button for five seconds, or hides them
     * at once; either player counts as playing.
     */
    public final void toggleControls2() {
        // State 2 of the built-in video player means it is playing
        boolean isPlaying = (viewModel2.videoInfo.getCssPlat() == 0 && binding.videoPlayer.getCurrentState() == 2)
                || (player != null && player.isPlaying());

        mainHandler.removeCallbacksAndMessages(null);
        if (binding.llCtlBar.getVisibility() == View.GONE) {
            binding.llCtlBar.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            binding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_pause_24dp : R.drawable.icon_replay_play);

            mainHandler.postDelayed(()-> setBottomBarVisible(isPlaying), 5000L);
        } else {
            if (isPlaying) {
                binding.ivPlay.setVisibility(View.GONE);
            }
            binding.llCtlBar.setVisibility(View.GONE);
        }
    }

    /**
     * Closing inside the main activity reloads package info and shows the device status; in any
     * other host the activity finishes.
     */
    public final void finishOrReturn(boolean close) {
        if(close) {
            if (activity instanceof MainActivity) {
                viewModel2.loadPackageInfo(true, true);
                showStatus(3);
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Applies the current clip's aspect to the layout, taking size from the built-in player or
     * from the native size events; a 0 width becomes 16 and a 0 height becomes 9.
     */
    public final void applyVideoAspect() {
        binding.llCtlBar.setBackgroundResource(R.color.color_80333333);
        binding.llCtlBar.setVisibility(View.VISIBLE);
        binding.ivDownload.setBackgroundResource(com.hw.ad.R.color.black);
        int width, height;
        if(viewModel2.videoInfo.getCssPlat() == 0) {
            width = binding.videoPlayer.getCurrentVideoWidth();
            height = binding.videoPlayer.getCurrentVideoHeight();
        } else {
            width = videoWidth;
            height = videoHeight;
        }
        // Fall back to 16:9 while the size is not known yet
        updateVideoLayout(new int[]{width == 0 ? 16 : width, height == 0 ? 9 : height});
    }

    /**
     * Returns the player area to the paused look with the play button. Nothing happens without a
     * current clip or while the loading indicator shows.
     */
    public final void resetPlayerView() {
        if(viewModel2.videoInfo == null || binding.pbLoading.getVisibility() != View.GONE) return;

        binding.tvChangedTime.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivPlay.setImageResource(R.drawable.icon_replay_play);
        prepareViewsForPlayback();
        binding.timeRuler.setAutoScroll(false);
        binding.timeFRuler.setAutoScroll(false);

        // Cruising stops whenever the player is reset while playerState is not -1.
        if(playerState != -1 && isCruising) {
            isCruising = false;
            player.stopCruise();
            binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
        }

        // Locked devices outside a preview get the purchase overlay, posted so it goes above views
        // laid out in this pass.
        if(hasCloudAccess() && !isPlaybackRunning) {
            binding.clCloudVideoOverlay.post(this::showLoadingOverlay);
        }
    }

    /**
     * Handles native player events on the UI thread. 200013 carries a size pair, 201112 a stream
     * count, 20105 progress, 201118 a rectangle for the overlay.
     */
    public final void handleUiMessage(int event, Object data) {
        switch (event) {
            case 200013: {
                int[] aspect = (int[]) data;
                // A layout is only recomputed when the size differs from the cached one.
                if(!isSameLayout(aspect))
                    updateVideoLayout(aspect);
                break;
            } case 200002:
                updateFlipIcon(data);
                break;
            case 200103:
                playNextSegment();
                break;
            case 201112:
                onSplitScreenChanged((Integer) data);
                break;
            // The split icon shows in playerState -1 and 0; in state -1 the player is also told to
            // stop splitting.
            case 201127:
                splitScreenActive = true;
                if (playerState == -1) {
                    player.setSplitScreen(false);
                    binding.ivSplitImg.setVisibility(View.VISIBLE);
                } else if (playerState == 0) {
                    binding.ivSplitImg.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSplitImg.setVisibility(View.GONE);
                }
                break;
            case 201118:
                binding.rectOverlay.setRect((float[]) data);
                break;
            case 20105:
                onProgress((Integer) data);
                break;
            default:
                break;
        }
    }

    public final void setCruise(boolean splitMode) {
        // No-op when splitMode already equals splitModeEnabled. This method does not update that field.
        if(splitModeEnabled == splitMode) return;

        // True schedules the bottom-panel layout and false the portrait layout; each sets
        // splitModeEnabled when its posted runnable runs, not here.
        if(splitMode) {
            scheduleLayoutUpdate();
        } else {
            adjustPlayerLayout2();
        }
    }

    /**
     * AI_CLOUD is refused for a missing device or a locked package; every other mode is allowed.
     */
    public final boolean isModeAllowed(CloudReplayUiMode mode, DeviceInfo info) {
        if(mode == CloudReplayUiMode.AI_CLOUD &&
                (info == null || viewModel2.hasLockedPackage(info))) {
            return false;
        }
        return true;
    }

    /**
     * Called by the native player, possibly off the main thread, so the event is handled on the UI
     * thread.
     */
    @Override
    public void bussinessHandler(Object data, int event) {
        activity.runOnUiThread(()-> handleUiMessage(event, data));
    }

    /**
     * Dispatches button clicks. Taps less than 800 ms after the previous accepted one are ignored.
     */
    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Ignore clicks that follow each other within 800 ms
        if (now - lastClickTime < 800L) {
            return;
        }
        lastClickTime = now;
        // During a locked-package preview only the full-screen button is passed on.
        if (isPlaybackRunning && view != binding.ivFullscreen && view != binding.ivFullscreen) {
            return;
        }
        if (view == binding.ivBackArrow) {
            activity.finish();
        } else if (view == binding.ivPlay) {
            togglePlay();
        } else if (view == binding.ivFullscreen || view == binding.ivFullscreen) {
            toggleFullScreen();
        } else if (view == binding.ivTakePic || view == binding.ivFTakePic) {
            takeSnapshot();
        } else if (view == binding.ivSpeed || view == binding.ivFSpeed) {
            clickSpeed(view);
        } else if (view == binding.ivSound || view == binding.ivFSound) {
            toggleAudio();
        } else if (view == binding.ivDownload) {
            toggleRecord();
        } else if (view == binding.ivSubFloat) {
            toggleSplitMode();
        } else if (view == binding.ivShare) {
            startPlayback();
        } else if (view == binding.tvDelete) {
            onDeleteSelected();
        } else if (view == binding.tvHint) {
            requestPlaybackData();
        } else if (view == binding.topSpringImage) {
            showHelp();
        } else if (view == binding.tvCloudVideoOverlayBtn) {
            // The purchase button opens the store with status 1; the status banner marks a pay
            // failure instead.
            openPackageStore(1, false);
        } else if (view == binding.tvCloudStatus) {
            openPackageStore(0, true);
        } else if (view == binding.ivPanMode) {
            showPopup(binding.ivPanMode, 1, -10);
        } else if (view == binding.ivFPanMode) {
            showPopup(binding.ivFPanMode, 2, 0);
        } else if (view == binding.ivSplitImg) {
            showModePopup(binding.ivSplitImg);
        } else if (view == binding.ivSwitch) {
            showDeviceSelectDialog();
        } else if (view == binding.ivCruise) {
            toggleCruise();
        } else if (view == binding.clCloudVideoOverlay) {
            openPackageStore(0, false);
        }
    }

    /**
     * Connection errors from the native player show the wifi error on the UI thread.
     */
    @Override
    public void onConnectError(String errmsg, int origin) {
        activity.runOnUiThread(this::showWifiError);
    }

    /**
     * Stops pending merges, then releases both players; the replay activity also hides the
     * player's play-way view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        backgroundExecutor.shutdownNow();
        binding.videoPlayer.release();
        if(player != null) {
            if (activity instanceof VideoReplayActivity) {
                player.hidePlayWay();
            }
            player.release();
        }
    }

    /**
     * Pending tasks are cleared and the token bumped so no queued result touches the destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
        requestCounter.incrementAndGet();
        if (layoutListener != null && binding != null) {
            binding.main.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Hiding the fragment runs the pause and stop paths directly, so playback stops as if the
     * fragment had left the screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden) {
            onPause();
            onStop();
        }
    }

    /**
     * Pausing always tears down playback; nothing remembers the position here beyond shareIndex
     * and offset.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPlayback(false);
    }

    /**
     * Native player ready callback, moved to the UI thread.
     */
    @Override
    public void onPrepare() {
        activity.runOnUiThread(this::onPlayStart);
    }
    /**
     * Clip passed by the host under "AiCloudInfo"; its presence lets a non-playable device still
     * be switched to.
     */
    public CloudVideoInfo aiCloudInfo;
    /**
     * Video height from the last full layout pass, part of the skip check in updateVideoLayout.
     */
    public int cachedVideoHeight;
    /**
     * Passed to the view model on device switches and hides the lock badge on rows in
     * resetPlayControls.
     */
    public boolean restricted;
    /**
     * Hides only the control bar, because it passes false; updateVideoLayout reposts it 500 ms
     * after each pass.
     */
    public final Runnable hideControlsTask;
    /**
     * Blocks the automatic split when two streams appear and hides the sub-float toggle.
     */
    public boolean splitLocked;
    /**
     * Path and URI of a merged snapshot; onTakePic only merges frames while both are set, and
     * clears them once the last frame arrived.
     */
    public String mergeImagePath;
    public Uri mergeImageUri;

    /**
     * Only request code 100 is forwarded to EasyPermissions, which then calls onPermissionsGranted
     * or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Loads the screen once per enabled cycle: in the main activity through the device list,
     * otherwise from the arguments. Offline, only the wifi error is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Split rendering from before the pause is torn down first.
        releasePlayer();
        if (AppUtils.isNetworkAvailable(getAppInfo()) && viewModel2.enabled) {
            // Clearing enabled makes later resumes skip the load until an event sets it again.
            viewModel2.enabled = false;
            if (activity instanceof MainActivity) {
                showGuidePopup(activity.findViewById(android.R.id.content));
                deviceSwitchEnabled = true;
                binding.ivBackArrow.setVisibility(View.GONE);
                viewModel2.loadDeviceList();
            } else {
                if (getArguments() != null) {
                    deviceSwitchEnabled = false;
                    DeviceInfo deviceInfo = (DeviceInfo) getArguments().getSerializable("DeviceInfo");
                    // A missing DeviceInfo returns before the replay list is loaded.
                    if (deviceInfo == null) return;
                    if (getArguments().containsKey("AiCloudInfo"))
                        aiCloudInfo = (CloudVideoInfo) getArguments().getSerializable("AiCloudInfo");
                    if (isPlayable(deviceInfo)) {
                        viewModel2.switchDevice(deviceInfo, true, true, restricted);
                        binding.ivEdit.setVisibility(View.GONE);
                        binding.ivEdit.setClickable(false);
                    } else {
                        // A remaining day count in the arguments becomes a single package entry
                        // for the device, so the view model treats it as having that many days
                        // left.
                        if (getArguments().containsKey("remain_day")) {
                            int restDay = getArguments().getInt("remain_day", 0);
                            CloudPackageSummary tempHasBuyAndUseCloudVideoPriceInfo = new CloudPackageSummary();
                            List<MyCloudPackageInfo> packageInfo = new ArrayList<>();
                            MyCloudPackageInfo info = new MyCloudPackageInfo();
                            info.setIpcId(deviceInfo.getIpcId());
                            info.setRemainDay(restDay);
                            packageInfo.add(info);
                            tempHasBuyAndUseCloudVideoPriceInfo.setPackageList(packageInfo);
                            tempHasBuyAndUseCloudVideoPriceInfo.getIpcIds().add(deviceInfo.getIpcId());
                            viewModel2.packageInfo = tempHasBuyAndUseCloudVideoPriceInfo;
                            viewModel2.switchDevice(deviceInfo, false, true, restricted);
                            binding.ivEdit.setVisibility(View.VISIBLE);
                            binding.ivEdit.setClickable(true);
                        } else if (aiCloudInfo != null) {
                            viewModel2.switchDevice(deviceInfo, false, true, restricted);
                        } else {
                            viewModel2.device = deviceInfo;
                            viewModel2.loadPackageInfo(true, true);
                            showStatus(3);
                        }
                    }
                    refreshDeviceName();
                    binding.ivSwitch.setClickable(false);
                    binding.tvIpcId.setClickable(false);
                    binding.ivSwitch.setVisibility(View.GONE);
                } else {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            // The recommended replay list is loaded once the device path has been set up.
            viewModel2.loadReplayList();
        } else {
            if (!AppUtils.isNetworkAvailable(getAppInfo())) {
                showWifiError();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (deviceSelectDialog != null && deviceSelectDialog.isShowing()) {
            deviceSelectDialog.hide();
        }
    }

    /**
     * Snapshot frames from the native player, possibly off the main thread. With a merge target
     * each frame is added to the merged image and the result opens after the last one; otherwise
     * each frame is saved on its own.
     */
    @Override
    public void onTakePic(Bitmap bitmap, long time) {
        try {
            if (!TextUtils.isEmpty(mergeImagePath) && mergeImageUri != null) {
                activity.runOnUiThread(() -> onMergeSnapshot(bitmap, time));
                // A mutable copy is handed to the merge, so the player may reuse its bitmap.
                HwImageMergeUtil.addFrame(activity, bitmap.copy(Bitmap.Config.ARGB_8888, true), (int) time);
                // captureCount is read here before the posted onMergeSnapshot runs, so the check
                // reflects the count before this frame is subtracted.
                if (captureCount <= 0) {
                    AppUtils.openImage(activity, UriPathResolver.getPath(activity, mergeImageUri), 500);
                    mergeImagePath = "";
                    mergeImageUri = null;
                    HwImageMergeUtil.setFrameCount(0);
                    return;
                }
            } else {
                activity.runOnUiThread(() -> saveCapture(bitmap, time));
            }
        } catch (Exception e) {
        }
    }

    /**
     * viewModel2 and the inherited viewModel are set before delegating, so anything the base class
     * runs during view setup can already read them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel2 = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(CloudVideoReplayViewModel.class);
        viewModel = viewModel2;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
    }

    /**
     * Advances to the next clip after the current offset. A preview restarts its clip instead;
     * after the last clip, playback stops and the view model is told all clips were played.
     */
    public final void playNextSegment() {
        if (isPlaybackRunning) {
            restartPlayback();
            return;
        }
        SparseArray segments = viewModel2.cachedVideos;
        int index = segments.indexOfKey(viewModel2.offset);
        int nextKey;
        // A current offset that is not a key, or is the last key, leaves no next clip.
        if (index >= 0 && index < segments.size() - 1) {
            nextKey = segments.keyAt(index + 1);
        } else {
            nextKey = -1;
        }
        viewModel2.shareIndex = 0;
        // Only positive keys are played, so a clip starting at second 0 ends the sequence.
        if (nextKey > 0) {
            playRecordAt(nextKey, 0, true, true);
            return;
        }
        stopPlayback();
        viewModel2.onAllSegmentsPlayed();
    }

    public final void hidePlaybackOverlays() {
        binding.ivFPanMode.setVisibility(View.GONE);
        binding.ivGlThumbnail.setVisibility(View.GONE);
        binding.ivSubGlThumbnail.setVisibility(View.GONE);
    }

    /**
     * Places the second preview image over the surface group with the same size and position, once
     * the group has a size.
     */
    public final void alignSubPlayer() {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.llSurfaceGroup);
        int w = params.width <= 0 ? binding.llSurfaceGroup.getWidth() : params.width;
        int h = params.height <= 0 ? binding.llSurfaceGroup.getHeight() : params.height;
        if (w > 0 && h > 0) {
            updateLayoutParams(binding.ivSubGlThumbnail, w, h,
                    params.gravity, params.leftMargin,
                    params.topMargin, params.rightMargin, params.bottomMargin);
            binding.ivSubGlThumbnail.bringToFront();
            bringControlsToFront();
        }
    }

    /**
     * Scrolls the list to the playing clip when it is in the adapter.
     */
    public final void scrollToCloudVideo(CloudVideoInfo cloudVideoInfo) {
        int pos = eventAdapter.getItemPosition(cloudVideoInfo);
        if (pos >= 0 && pos < eventAdapter.getData().size()) {
            binding.rvEvents.getFamiliarRecyclerView().scrollToPosition(pos);
        }
    }

    public final void hideLoadingView() {
        binding.tvRead.setVisibility(View.GONE);
    }

    /**
     * Sizes the video group for a reported size. Fixed-height devices only keep their default
     * height; others use height = screenWidth / width * height, doubled for two stacked streams,
     * and cache the result so repeated reports skip the layout.
     */
    public final void updateVideoLayout(int[] size) {
        View videoResult = binding.flVideoGroup;
        if (Constant.isFixedHeightDevice(viewModel2.device)) {
            if (!isFullScreen) {
                // A default of -1 is replaced by 400 dp.
                if (defaultHeight == -1) {
                    defaultHeight = DensityUtil.dp2px(400f);
                }
                ViewGroup.LayoutParams layoutParams = binding.flVideoGroup.getLayoutParams();
                if (null != layoutParams && defaultHeight > 0 && layoutParams.height != defaultHeight) {
                    layoutParams.height = defaultHeight;
                    binding.flVideoGroup.requestLayout();
                }
            }
            return;
        }
        this.videoWidth = size[0];
        this.videoHeight = size[1];
        int playType;
        if (player != null && viewModel2.videoInfo.getCssPlat() != 0) {
            playType = player.getStreamCount();
            // Two streams are laid out as 16:9 regardless of the reported size.
            if (playType == 2) {
                videoWidth = 16;
                videoHeight = 9;
            }
            onStreamCountChanged(playType);
        } else {
            playType = 1;
        }
        // E.g. a width of 1080 and 16:9 give 607 pixels.
        int layoutHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
        ViewGroup.LayoutParams lp = videoResult.getLayoutParams();
        // The first two-stream layout sets the split tag, unless splitLocked asks for stacking; a
        // tag already set is kept.
        if (playType == 2 && videoResult.getTag() == null) {
            if (!splitLocked) {
                setSplitFlag(true);
                binding.ivSubFloat.setImageResource(R.drawable.icon_player_split);
            } else {
                setSplitFlag(false);
            }
        }
        // This local isFullScreen is the split tag, not the full-screen field; the field is read
        // as this.isFullScreen below.
        boolean isFullScreen = isFullScreenTagged();

        setLoadingIndicatorVisible(playType == 2 && !splitLocked);
        // Cruise layout applies for stitched streams outside full screen.
        setCruise(isRecordingPlaybackActive() && !this.isFullScreen);

        int targetHeight;
        // Two streams without the split tag are stacked, so the group gets twice the single
        // height, e.g. 1214 for 607.
        if (playType == 2 && !isFullScreen) {
            targetHeight = 2 * layoutHeight;
        } else {
            targetHeight = layoutHeight;
        }

        // Same stream count, mode, ratio and height as the last pass
        boolean skipLayout = cachedStreamCount == playType
                && cachedPortrait == isFullScreen
                && aiSearchVisibility == videoWidth
                && cachedVideoHeight == videoHeight
                && cachedMode == targetHeight;

        boolean needRequestLayout = false;

        if (lp.height != targetHeight) {
            lp.height = targetHeight;
            needRequestLayout = true;
        }

        // Same stream count, tag, ratio and height as last time: only the split controls and the
        // hide task are refreshed.
        if (skipLayout) {
            if (playType == 2) {
                if (!isRecordingPlaybackActive()) {
                    showSplitControls();
                }
            } else {
                hideSplitControls();
            }
            bringControlsToFront();
            mainHandler.removeCallbacks(hideControlsTask);
            mainHandler.postDelayed(hideControlsTask, 500);
            return;
        }

        if (playType == 2) {
            binding.ivShare.setVisibility(View.GONE);
            // Stitched streams use cruise instead of split, so cruise controls show and the split
            // layouts are skipped.
            if (isRecordingPlaybackActive()) {
                binding.ivCruise.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
            } else {
                // With the split tag the picture-in-picture layout is used, otherwise the stacked
                // layout.
                if (isFullScreen) {
                    relayoutPlayer(layoutHeight);
                } else {
                    layoutForHeight(layoutHeight);
                }
                showSplitControls();
            }
        } else {
            setSplitFlag(false);
            hideSplitControls();
            // One stream makes the primary surface fill the group, centered.
            needRequestLayout |= updateLayoutParams(binding.glSurfaceView, -1, -1, Gravity.CENTER, 0, 0, 0, 0);
            binding.ivSubFloat.setVisibility(View.GONE);
            binding.ivCruise.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
        bringControlsToFront();
        if (needRequestLayout) {
            videoResult.requestLayout();
        }

        // The cache is written last so a skipped pass always compares against the last complete
        // layout.
        this.cachedStreamCount = playType;
        this.cachedPortrait = isFullScreen;
        this.aiSearchVisibility = videoWidth;
        this.cachedVideoHeight = videoHeight;
        this.cachedMode = targetHeight;
        mainHandler.removeCallbacks(hideControlsTask);
        mainHandler.postDelayed(hideControlsTask, 500);
    }

    /**
     * Toggles between the split and stacked layouts for two streams and re-lays out with the
     * current ratio; an empty list does nothing.
     */
    public final void toggleSplitMode() {
        if (isEventListEmpty()) return;
        if (isFullScreenTagged()) {
            setSplitFlag(false);
            updateVideoLayout(new int[]{videoWidth, videoHeight});
            binding.ivSubFloat.setImageResource(R.drawable.icon_player_hzh);
        } else {
            setSplitFlag(true);
            updateVideoLayout(new int[]{videoWidth, videoHeight});
            binding.ivSubFloat.setImageResource(R.drawable.icon_player_split);
        }
    }

    /**
     * Portrait built-in clips only: matches the group height to the decoded video size, e.g. 1280
     * by 720 at a width of 1080 gives 607.
     */
    public final void adjustVideoHeight() {
        if (isFullScreen || viewModel2.videoInfo == null || viewModel2.videoInfo.getCssPlat() != 0)
            return;
        int videoWidth = binding.videoPlayer.getCurrentVideoWidth();
        int videoHeight = binding.videoPlayer.getCurrentVideoHeight();
        if (videoWidth > 0 && videoHeight > 0) {
            int layoutHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
            ViewGroup.LayoutParams params = binding.flVideoGroup.getLayoutParams();
            if (params.height != layoutHeight) {
                params.height = layoutHeight;
                binding.flVideoGroup.requestLayout();
            }
        }
    }

    /**
     * Progress listener of the built-in player. Milliseconds become whole seconds; the loading
     * indicator hides once the position reaches the seek target, e.g. target 30 and 29500 ms still
     * show it.
     */
    public final void onPlayProgress(long startTime, long endTime, long currentTime, long totalTime) {
        int seconds = (int) (currentTime / 1000L);
        if (seconds >= viewModel2.shareIndex) {
            binding.pbLoading.setVisibility(View.GONE);
            hidePlaybackOverlays();
        }
        onProgress(seconds);
    }


    /**
     * Clears preview state: cancels the auto-hide, hides the purchase overlay and redraws every
     * row with the lock badge shown for locked devices unless restricted.
     */
    public final void resetPlayControls() {
        mainHandler.removeCallbacks(hideControlsRunnable);
        isPlaybackRunning = false;
        binding.clCloudVideoOverlay.setVisibility(View.GONE);
        eventAdapter.setBadgeVisible(viewModel2.hasLockedPackage(viewModel2.device) && !restricted);
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a range of the hint text a white underlined link; the movement method is required for
     * taps on the span to reach it.
     */
    public final void setClickableText(String text, int start, int end, ClickCallback clickCallback) {
        SpannableString spannableString = new SpannableString(text);
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvHint.setHighlightColor(ContextCompat.getColor(activity, com.uuzuche.lib_zxing.R.color.transparent));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != clickCallback) {
                    clickCallback.call();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity.getApplication(), com.hw.ad.R.color.white));
                /*设置下划线*/
                ds.setUnderlineText(true);
            }
        };
        // start and end must lie within text, or setSpan throws.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(spannableString);
    }

    /**
     * Package change for a device id: reloads package info and, for the shown device, shows the
     * empty status or hides the control bar and resets the player. Exceptions are printed.
     */
    public final void onPackageChanged(EventMessage message) {
        try {
            String ipcId = (String) message.getData();
            viewModel2.loadPackageInfo(true, true);
            if (viewModel2.device != null && viewModel2.device.getIpcId().equals(ipcId)) {
                if (eventAdapter.getData().isEmpty()) {
                    showStatus(0);
                } else {
                    binding.llCtlBar.setVisibility(View.GONE);
                }
                hideLoadingView();
                resetPlayerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Split mode popup, only with a native player that is playing and not loading; otherwise a
     * hint asks to play a video first.
     */
    public final void showModePopup(View view) {
        if (player != null && binding.pbLoading.getVisibility() != View.VISIBLE && !isCloudPlatformIdle()) {
            int[] iconResIds = new int[]{
                    R.drawable.icon_player_original,
                    R.drawable.icon_player_split,
                    R.drawable.icon_player_hzh
            };
            cloudMode = getPlayMode();
            ((IconModePopup) new IconModePopup(getActivityContext())
                    .setSelectedColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary))
                    .setNormalColor(ContextCompat.getColor(getActivityContext(), R.color.color_333333))
                    .setIcons(iconResIds)
                    .setSelectedMode(cloudMode)
                    .setOnModeSelectedListener(this::setCloudMode)
                    .createPopup()).showAtAnchorView(view, 1, 0, 0, 0);
            return;
        }
        ToastUtil.show(R.string.please_play_video_tip);
    }

    /**
     * The split state lives in the video group's tag as a Boolean; isFullScreenTagged reads it,
     * and updateVideoLayout treats a null tag as never set.
     */
    public final void setSplitFlag(boolean split) {
        binding.flVideoGroup.setTag(split);
    }

    /**
     * The device switch guide is shown once; the flag is saved before showing, so it does not
     * appear again even if dismissed early.
     */
    public final void showGuidePopup(View view) {
        if (AppPreferences.isDeviceSwitchGuideNeeded()) {
            AppPreferences.setDeviceSwitchGuideShown();
            EasyPopup popup = new EasyPopup(activity).setOutsideTouchable(false)
                    .setContentView(R.layout.guide_cloud_video_switch_device).setFocusAndOutsideEnable(false)
                    .setWidth(screenWidth).setHeight(screenHeight).setBackgroundDimEnable(true).setAnchorView(view)
                    .createPopup();
            popup.getView(R.id.rtv_i_know).setOnClickListener(v -> popup.dismiss());
            popup.showAtAnchorView();
        }
    }


    public final void handleLoadError(Throwable t) {
        retryLoadVideos();
    }

    /**
     * Device picker, only in device-switch mode; select mode ends first, and an empty device list
     * shows a hint instead.
     */
    public final void showDeviceSelectDialog() {
        if (!deviceSwitchEnabled) {
            return;
        }
        if (binding.clEdit.getVisibility() == View.VISIBLE) {
            exitEditMode();
        }
        List devices = (List) viewModel2.deviceListLive.getValue();
        if (devices != null && !devices.isEmpty()) {
            if (deviceSelectDialog == null) {
                deviceSelectDialog = new DeviceSelectDialog2(getActivityContext(), devices);
                deviceSelectDialog.setOnSelectedListener((dialog, info) -> onDeviceSelected(dialog, info));
            } else {
                deviceSelectDialog.updateData(devices);
            }
            EventTracker.getInstance().onDeviceDialogShown();
            deviceSelectDialog.show();
            return;
        }
        ToastUtil.showText(getAppInfo(), getAppInfo().getString(R.string.no_package_deivce));
    }

    public final void hideStatusViews() {
        binding.tvHint.setVisibility(View.GONE);
    }

    /**
     * Seeks the native player to a second; loading shows and the seek target is stored only when
     * drag returns 1.
     */
    public final void seekTo(int seconds) {
        NewCloudPlayerWrapper player = this.player;
        if (player != null && seconds >= 0 && player.drag(seconds) == 1) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            this.player.waitDragSec(seconds);
        }
    }

    public final boolean isEventListEmpty() {
        BaseQuickAdapter adapter = this.eventAdapter;
        return (adapter == null || adapter.getData().isEmpty());
    }

    /**
     * Only pressed checkboxes count, so programmatic setChecked calls from refreshSelectAllState
     * do not toggle again.
     */
    public final void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            toggleSelectAll();
            binding.cbSelectAll.setText(isChecked ? R.string.unselect_all : R.string.choose_all);
        }
    }
    public boolean isOutCloud;
    public String pendingText;
    /**
     * Chooses activity type 4 for the store in openPackageStore(CloudStoragePackageManager) and is
     * cleared after opening.
     */
    public boolean pendingStoreFlag;

    /**
     * Opens the store for the current device with its bound package, if the manager lists one.
     */
    public final void openPackageStore(CloudStoragePackageManager pkgMgr) {
        List<DeviceInfo> bindList = new ArrayList<>();
        MyCloudPackageInfo currentBound = null;

        if (pkgMgr != null) {
            List<MyCloudPackageInfo> packageInfos = pkgMgr.getPackageInfos();
            if (packageInfos != null) {
                for (MyCloudPackageInfo item : packageInfos) {
                    if (item.getIpcId().equals(viewModel2.device.getIpcId())) {
                        currentBound = item;
                        break;
                    }
                }
            }
        }

        if (!bindList.isEmpty() && currentBound == null) {
            showBindDialog(bindList, viewModel2.device);
            return;
        }

        DeviceCloudInfo target = new DeviceCloudInfo();
        target.setDeviceInfo(viewModel2.device);
        target.setIpcId(viewModel2.device.getIpcId());
        if (currentBound != null) {
            target.setBindRecordInfo(currentBound);
        }

        Bundle args = new Bundle();
        args.putSerializable("DeviceCloudInfo", target);
        args.putInt("activityType", pendingStoreFlag ? 4 : -1);

        openActivity(CSPackageStoreActivity.class, args);
        pendingStoreFlag = false;
    }

    /**
     * Resets the hint, play, loading and cloud views, then shows one status: 0 no recordings, 1
     * retry link, 2 no device, 3 device status. Other values only reset.
     */
    public final void showStatus(int emptyType) {
        hideLoadingView();

        binding.tvHint.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.GONE);
        binding.clCloud.setVisibility(View.GONE);

        switch (emptyType) {
            case 0: // No video
                // With rows in the list the no-record text is not set.
                if (eventAdapter == null || !eventAdapter.getData().isEmpty()) return;
                binding.tvHint.setText(R.string.no_record_msg);
                return;

            case 1: // Retry
                showRetryDialog();
                return;

            case 2: // No device
                binding.tvHint.setText(R.string.no_package_deivce);
                binding.tvIpcId.setText(R.string.ipc_name_);
                return;

            case 3: // Device Status
                updateDeviceState(viewModel2.device);
                return;
        }
    }

    /**
     * Mode 1 uses a different icon from all other modes; the mode is stored for showPopup.
     */
    public final void updateFlipIcon(Object value) {
        int mode = (Integer) value;
        fisheyeMode = mode;
        int iconRes = mode != 1 ? R.drawable.pan_ms_11 : R.drawable.pan_ms_1;
        binding.ivPanMode.setImageResource(iconRes);
        binding.ivFPanMode.setImageResource(iconRes);
    }

    /**
     * Panel 0 means the built-in player, any other value the native one; speedObj must be a Float.
     */
    public final void setPlaybackSpeed(int panelType, Object speedObj) {
        playbackSpeed = (float) speedObj;
        updateSpeedIcon();

        if (panelType == 0) {
            binding.videoPlayer.setSpeed(playbackSpeed);
        } else {
            if (player != null) {
                player.setSpeed(playbackSpeed);
            }
        }
        EventTracker.getInstance().trackPlaySpeedChange();
    }

    /**
     * Builds and shows a non-cancelable progress dialog whose only action cancels the download.
     */
    public final void showDownloadProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        downloadProgressBar = dialogView.findViewById(R.id.id_round_progress);
        dialogView.findViewById(R.id.id_content).setVisibility(View.GONE);
        View cancelButton = dialogView.findViewById(R.id.id_canceldownload);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(this::onCancelDownload);

        progressDialog2 = builder.create();
        progressDialog2.show();
    }

    /**
     * Handler for orderEvent: closes the bind dialog, shows the empty status if needed, posts
     * event 118 with the device id, reloads the day and refreshes the banner.
     */
    public final void onCloudUnbound() {
        if (bindDialog != null && bindDialog.isShowing()) {
            bindDialog.dismiss();
        }

        if (eventAdapter.getData().isEmpty()) {
            showStatus(0);
        }

        EventBus.getDefault().post(new EventMessage(118, viewModel2.device.getIpcId()));
        loadCurrentPageDay();
        refreshExpiryStatus();
    }

    /**
     * Hides every child of the surface's parent, the surface itself included.
     */
    public final void hideSiblingViews() {
        ViewGroup parent = (ViewGroup) binding.glSurfaceView.getParent();
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Event 118 with a DeviceInfo: removes it from the device list and shows the no-device status
     * when none remain. Other data types end in the swallowed exception.
     */
    public final void onDeviceRemoved(EventMessage event) {
        try {
            DeviceInfo removed = (DeviceInfo) event.getData();
            List<DeviceInfo> devices = viewModel2.deviceListLive.getValue();
            if (devices == null) return;
            Iterator<DeviceInfo> iterator = devices.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getIpcId().equals(removed.getIpcId())) {
                    iterator.remove();
                    break;
                }
            }
            if (devices.isEmpty()) {
                showStatus(2);
            }
        } catch (Exception ignored) {}
    }

    /**
     * true hides ruler and play button as well as the bar; false hides only the bar.
     */
    public final void setPlayPanelVisible(boolean visible) {
        if(visible){
            binding.timeFRuler.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
        }
        binding.llCtlBar.setVisibility(View.GONE);
    }

    /**
     * Side-by-side surfaces: each is half the screen height wide in portrait or half the screen
     * width in full screen, with the height from the ratio, e.g. 1200 wide at 16:9 gives 675.
     */
    public final void layoutVideoViews() {
        int maxHeight = screenHeight / 2;
        int maxWidth =  isFullScreen ? getScreenWidth() / 2 : maxHeight;
        int actualHeight = (int) ((float) maxWidth / videoWidth * videoHeight);


        updateLayoutParams(binding.glSurfaceView, maxWidth, actualHeight, Gravity.START | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);
        updateLayoutParams(binding.idSubGl, maxWidth, actualHeight, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);

        if (binding.ivGlThumbnail.getVisibility() == View.VISIBLE) {
            hideThumbnailLayer();
        }
        if (binding.ivSubGlThumbnail.getVisibility() == View.VISIBLE) {
            hideSubThumbnail();
        }
    }

    /**
     * Wires the built-in player: errors reset and toast, start shows loading, prepare seeks to
     * shareIndex and starts the countdown, completion moves to the next clip.
     */
    public final void setupVideoCallbacks() {
        binding.videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onVideoError(String url, Object... args) {
                clearTimeRulerSelection(CloudVideoReplayFragment.this);
                getViewModel4(CloudVideoReplayFragment.this).cancelCountDown();
                ToastUtil.showToast(activity.getApplication(), getString(R.string.req_video_fail));
            }

            @Override
            public void onPlayStarted(String url, Object... args) {
                handleStateRefresh(CloudVideoReplayFragment.this);
            }

            @Override
            public void onVideoPrepared(String url, Object... args) {
                PlayerManager.getInstance().setRefreshing(isRefreshingOf(CloudVideoReplayFragment.this));
                // shareIndex is in seconds and the player seeks in milliseconds.
                getBinding(CloudVideoReplayFragment.this).videoPlayer.seekTo(getViewModel4(CloudVideoReplayFragment.this).shareIndex * 1000L);

                refreshSelectionState(CloudVideoReplayFragment.this);

                // Loading only hides at once when starting at 0; otherwise onPlayProgress hides it
                // once the seek target is reached.
                if (getViewModel4(CloudVideoReplayFragment.this).shareIndex == 0) {
                    getBinding(CloudVideoReplayFragment.this).pbLoading.setVisibility(View.GONE);
                }
                getViewModel4(CloudVideoReplayFragment.this).startCountDown();
            }

            @Override
            public void onVideoComplete(String url, Object... args) {
                onPlaybackStopped(CloudVideoReplayFragment.this);
            }
        });
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onPlayProgress(progress, secProgress, currentPosition, duration));
    }

    public final void dismissBottomPanel() {
        if (isViewVisible(binding.ivGlThumbnail)) {
            hideThumbnailLayer();
        }
    }

    /**
     * In select mode a tap toggles the row's selection; otherwise it plays the clip.
     */
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CloudVideoInfo item = (CloudVideoInfo) eventAdapter.getItem(position);
        if (eventAdapter.isSelectMode()) {
            toggleItemSelection(view, item, eventAdapter.isChecked());
        } else {
            playSelectedVideo(item);
        }
    }

    /**
     * Updates the package banner: hidden out of cloud; the cloud status view shows without an
     * active plan. With an active plan and package info, a signed-in account with permission shows
     * the top image and skips the banner.
     */
    public final void refreshExpiryStatus() {

        if (isOutCloud) {
            binding.rllCloudStatus.setVisibility(View.GONE);
            binding.ivEdit.setVisibility(View.GONE);
            return;
        }

        DeviceInfo device = viewModel2.device;
        if (device != null) {
            binding.clCloud.setDeviceStatus(device, true, CloudPackageStatusView.PageStatus.CLOUD);
            int state = viewModel2.isDevicePlanActive(viewModel2.device) ? View.GONE : View.VISIBLE;
            if (binding.clCloud.getVisibility() != state) {
                binding.clCloud.setVisibility(state);
            }
        }

        if (viewModel2.packageInfo == null || viewModel2.device == null || !viewModel2.isDevicePlanActive(viewModel2.device)) {
            return;
        }

        if ((CloudManager.getInstance().isLoggedIn()) && CloudManager.getInstance().isPermissionGranted()) {
            binding.topSpringImage.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.topSpringImage.setVisibility(View.GONE);
            if (isPlayable(viewModel2.device)) {
                binding.ivEdit.setVisibility(View.GONE);
            } else {
                binding.ivEdit.setVisibility(View.VISIBLE);
            }
        }

        int daysLeft = viewModel2.getRemainDays(viewModel2.device);
        String alertMsg = null;

        RoundViewDelegate delegate = binding.rllCloudStatus.getDelegate();
        // -1 days left shows the red expired banner; 1 to 14 days show a yellow warning, e.g. 3
        // days; 0 and 15 or more show none.
        if (daysLeft == -1) {
            alertMsg = String.format("%s 》", getString(R.string.cloud_expire));
            delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_e74c3c));
        }else if (daysLeft < 15 && daysLeft > 0) {
            String dayStr = getString(R.string.expiry_in_day, String.valueOf(daysLeft));
            alertMsg = String.format("%s%s 》", getString(R.string.cloud_expire_2), dayStr);
            delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_F1C40F));
        }

        // Locked devices never show the banner.
        if (alertMsg != null && !viewModel2.hasLockedPackage(viewModel2.device)) {
            binding.tvCloudStatus.setText(alertMsg);
            binding.rllCloudStatus.setVisibility(View.VISIBLE);
        } else {
            binding.rllCloudStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The whole retry text is one link that reloads data.
     */
    public final void showRetryDialog() {
        String tip = getString(R.string.retry_calibration);
        setClickableText(tip, 0, tip.length(), () -> requestPlaybackData());
    }

    /**
     * Shares a video through the system chooser with MIME type video/mp4.
     */
    public final void shareVideo(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
    }

    /**
     * The hidden height is the root height minus the visible frame's bottom; above 200 pixels it
     * counts as a keyboard and the AI date bar moves up by two thirds of it, e.g. 900 moves it 600
     * up.
     */
    public final void adjustForKeyboard() {
        Rect rect = new Rect();
        binding.main.getWindowVisibleDisplayFrame(rect);
        int keyboardHeight = binding.main.getRootView().getHeight() - rect.bottom;
        if (keyboardHeight > 200) {
            binding.flAiDate.setTranslationY(-(keyboardHeight / 3f * 2));
            binding.horizontalSearchListView.setRlSearchViewVisiable(View.VISIBLE);
        } else {
            if (binding.flAiDate.getTranslationY() != 0) {
                binding.horizontalSearchListView.setRlSearchViewVisiable(View.GONE);
            }
            binding.flAiDate.setTranslationY(0);
        }
    }

    /**
     * Opens the first device of the list: devices with a plan or lock load recordings unless out
     * of cloud, the others only show their status; an empty list shows the no-device status.
     */
    public final void onDeviceListLoaded(List<DeviceInfo> devices) {
        if (devices == null) {
            return;
        }

        if (!devices.isEmpty()) {
            DeviceInfo target = devices.get(0);

            if ((viewModel2.isDevicePlanActive(target) || viewModel2.hasLockedPackage(target)) && !isOutCloud) {
                viewModel2.switchDevice(target, isPlayable(target), false, isOutCloud);
                viewModel2.updateEvent.postValue(target);
            } else {
                viewModel2.device = target;
                showStatus(3);
            }

            refreshDeviceName();
        } else {
            showStatus(2);
        }
    }

    public final boolean isFullScreenTagged() {
        return Boolean.TRUE.equals(binding.flVideoGroup.getTag());
    }

    /**
     * Applies a fisheye mode, mirrors the icon to both buttons and closes the popup.
     */
    public final void setFisheyeModeAndIcon(int mode, int imgRes) {
        player.setFisheeyeMode(mode);
        binding.ivPanMode.setImageResource(imgRes);
        binding.ivFPanMode.setImageResource(imgRes);
        cloudSettingDialog.dismiss();
    }

    /**
     * Enters full screen in landscape. It requires a clip, no loading indicator and no running
     * animation, and refuses while nothing plays.
     */
    public final void enterFullScreen() {
        // Validation checks
        if (viewModel2.videoInfo == null ||
                binding.pbLoading.getVisibility() == View.VISIBLE ||
                isAnimating()) {
            return;
        }

        if (isLocalPlaybackActive() || isCloudPlatformIdle()) {
            ToastUtil.showToast(R.string.please_play_video_tip);
            return;
        }

        if (isCloudPlatformIdle()) {
            player.resumeDraw();
        }

        binding.topSpringImage.setVisibility(View.GONE);
        binding.rllCloudStatus.setVisibility(View.GONE);

        DeviceInfo dev = viewModel2.device;
        // Fixed-layout devices keep their current height to restore when leaving full screen.
        if (dev != null && Constant.isFixedLayoutDevice(dev)) {
            ViewGroup.LayoutParams params = binding.flVideoGroup.getLayoutParams();
            if (params != null) {
                int currentHeight = (params.height > 0) ?   params.height:   binding.flVideoGroup.getHeight();
                if (currentHeight > 0) {
                    defaultHeight = currentHeight;
                }
            }
        }

        isFullScreen = true;
        binding.clTitleBar.setVisibility(View.GONE);
        binding.llCtlBar.setVisibility(View.GONE);
        binding.llFullScreen.setVisibility(View.VISIBLE);
        binding.timeFRuler.setVisibility(View.VISIBLE);
        // The full-screen ruler takes over the portrait ruler's zoom.
        binding.timeFRuler.setScale(binding.timeRuler.getScale());
        binding.flVideoGroup.setBackgroundColor(ContextCompat.getColor(activity, com.hw.ad.R.color.black));
        binding.clEdit.setVisibility(View.GONE);

        adjustPlayerLayout();
        ScreenUtils2.setFullScreen(activity);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Shows or hides the sub-float toggle.
     */
    public final void setLoadingIndicatorVisible(boolean visible) {
        binding.ivSubFloat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showVideoView() {
        binding.glSurfaceView.setVisibility(View.VISIBLE);
        binding.idSubGl.setVisibility(View.GONE);
    }

    public void onDeviceChanged(DeviceInfo device) {
        updateDeviceState(device);
    }

    /**
     * Same as setPlayPanelVisible except the ruler is left as is.
     */
    public final void setBottomBarVisible(boolean visible) {
        if (visible) {
            binding.ivPlay.setVisibility(View.GONE);
        }
        binding.llCtlBar.setVisibility(View.GONE);
    }

    /**
     * Cancels the download in the view model and the player, posts event 115 with data 3 and
     * closes the dialog.
     */
    public final void onCancelDownload(View view) {
        viewModel2.cancelDownload();
        if (player != null) player.cancelDownload();
        EventBus.getDefault().post(new EventMessage(115, 3));
        progressDialog2.dismiss();
    }

    /**
     * Copies a new device name into the list and refreshes the title when it is the shown device.
     */
    public final void onDeviceNameChanged(EventMessage event) {
        try {
            DeviceInfo updatedDevice = (DeviceInfo) event.getData();
            List<DeviceInfo> devices = viewModel2.deviceListLive.getValue();
            if (devices != null) {
                for (DeviceInfo device : devices) {
                    if (updatedDevice.getIpcId().equals(device.getIpcId())) {
                        device.setIpcName(updatedDevice.getIpcName());
                        break;
                    }
                }
            }
            if (viewModel2.device != null && viewModel2.device.getIpcId().equals(updatedDevice.getIpcId())) {
                refreshDeviceName();
            }
        } catch (Exception ignored) {}
    }

    public final void bringControlsToFront() {
        binding.llCtlBar.bringToFront();
        binding.ivPlay.bringToFront();
    }

    public final void hideOverlayViews() {
        binding.topSpringImage.setVisibility(View.GONE);
        binding.clCloud.setVisibility(View.GONE);
    }

    /**
     * Full screen redoes the native surface layout; portrait recomputes the group height with 16:9
     * for unknown sizes.
     */
    public final void toggleAspectRatio() {
        if (isFullScreen) {
            adjustPlayerLayout();
        } else {
            int vw = videoWidth == 0 ? 16 : videoWidth;
            int vh = videoHeight == 0 ? 9 : videoHeight;
            updateVideoLayout(new int[]{vw, vh});
        }
    }

    /**
     * Binds views and wires everything in a fixed order: screen size, dates, observers, list,
     * rulers, clicks, player callbacks, then host arguments. The null device at the end makes
     * updateDeviceState return at once.
     */
    @Override
    public void setupViews(View view) {
        if(activity instanceof MainActivity) {
            StatusBarUtils.addStatusBarPaddingTop(view.findViewById(R.id.cl_title_bar));
        }
        binding = FragmentCloudVideoReplayBinding.bind(view);
        // System metrics describe the whole display, not the window.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        updateDateText(viewModel2.selectedYear, viewModel2.selectedMonth, viewModel2.selectedDay);
        observeViewModelLiveData();
        initEventList();
        setupTimeline();
        bindClickListeners();
        setupVideoCallbacks();
        if(getArguments()!=null){
            hideTitleBar = getArguments().getBoolean("hide_title_bar",false);
            if(hideTitleBar){
                binding.clTitleBar.setVisibility(View.GONE);
            }
            if(getArguments().containsKey("isOutCloud")){
                isOutCloud = getArguments().getBoolean("isOutCloud",false);
                if(isOutCloud){
                    binding.tvTfReplay.setText(R.string.out_cloud);
                    binding.ivEdit.setVisibility(View.GONE);
                }
            }
        }
        selectTab(0);
        onDeviceChanged(null);
    }

    /**
     * Assigned the same instance as viewModel2 in onViewCreated; some methods read it instead of
     * viewModel2.
     */
    public CloudVideoReplayViewModel viewModel;

    public boolean isAiPanelShown;
    /**
     * Passed to the view model when tagging selected clips.
     */
    public boolean isCloudOnly;

    public boolean isPayFailed;

    /**
     * When true, lock-related behavior is ignored for AI mode, badges, operation locks and store
     * parameters.
     */
    public boolean skipPackageCheck;

    /**
     * 更新视频数量文字（同时更新顶部和底部两处）
     */
    public final void updateVideoCountText(int count) {
        // The count is also stored as the view model's startOffset, which removeVideos uses as its
        // base.
        viewModel.startOffset = count;
        String text = String.format(Locale.getDefault(), "%s %d %s",
                getString(R.string.video_num_tips1), count, getString(R.string.video_num_tips2));
        binding.tvVideoCount.setText(text);
        binding.tvAiVideoCount.setText(text);
    }

    /**
     * Restores the portrait player layout after the next pass: splitModeEnabled cleared, surface
     * group filling vertically and a 42 dp control bar at the bottom.
     */
    public void adjustPlayerLayout2() {
        final FrameLayout videoGroup    = binding.flVideoGroup;
        final FrameLayout aiPanel       = binding.llSurfaceGroup;

        final ConstraintLayout controlBar = binding.llCtlBar;

        videoGroup.post(new Runnable() {
            public void run() {
                // 重置面板状态
                setBottomPanelShown(CloudVideoReplayFragment.this, false);

                // 控制栏高度 42dp
                final int headerH = FullScreenHelper.dpToPx(getActivityContext(), 42.0F);

                // AI Panel：纵向铺满
                ViewGroup.LayoutParams aiLp = aiPanel.getLayoutParams();
                FrameLayout.LayoutParams aiFlp = (FrameLayout.LayoutParams) aiLp;
                aiLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aiFlp.gravity = Gravity.FILL_VERTICAL;
                aiFlp.topMargin    = 0;
                aiFlp.bottomMargin = 0;
                aiPanel.setLayoutParams(aiLp);

                // Control Bar：贴底部
                ViewGroup.LayoutParams cbLp = controlBar.getLayoutParams();
                FrameLayout.LayoutParams cbFlp = (FrameLayout.LayoutParams) cbLp;
                cbLp.height    = headerH;
                cbFlp.gravity = Gravity.BOTTOM;
                cbFlp.bottomMargin = 0;
                cbFlp.topMargin    = 0;
                cbFlp.leftMargin   = 0;
                cbFlp.rightMargin  = 0;
                controlBar.setLayoutParams(cbLp);

                videoGroup.requestLayout();
            }
        });
    }

    /**
     * Rebinds the visible rows with the refresh payload so skipped images load. For a staggered
     * grid the extreme positions across spans are used; the range is clamped to the data, e.g. 3
     * to 9 with 7 rows rebinds 3 to 6.
     */
    public final void refreshVisibleItems(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || this.eventAdapter.getData().isEmpty()) {
            return;
        }

        int firstPosition;
        int lastPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager2 = (LinearLayoutManager) layoutManager;
            firstPosition = layoutManager2.findFirstVisibleItemPosition();
            lastPosition = layoutManager2.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager3 = (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions = layoutManager3.findFirstVisibleItemPositions((int[]) null);
            int[] lastPositions = layoutManager3.findLastVisibleItemPositions((int[]) null);
            firstPosition = minValidValue(firstPositions);
            lastPosition = maxValue(lastPositions);
        } else {
            firstPosition = -1;
            lastPosition = -1;
        }

        if (firstPosition == -1 || lastPosition == -1) {
            return;
        }

        firstPosition = Math.max(0, firstPosition);
        lastPosition = Math.min(this.eventAdapter.getData().size() - 1, lastPosition);
        if (lastPosition < firstPosition) {
            return;
        }
        CloudDetectingEventAdapter adapter = this.eventAdapter;
        adapter.notifyItemRangeChanged(firstPosition, (lastPosition - firstPosition) + 1, adapter.getRefreshPayload());
    }

    /**
     * Passes the selected hashes to the view model's tagging with isCloudOnly, then closes the
     * dialog.
     */
    public final void confirmDeleteRecords(List selectedUrls, DialogInterface dialog, int which) {
        EventTracker.getInstance().trackDownloadEnd();
        this.viewModel.tagVideosOfList(selectedUrls, this.isCloudOnly);
        dialog.dismiss();
    }

    /**
     * True only while the fragment is added, the view is attached and the given view is visible.
     */
    public final boolean isViewVisible(View view) {
        return isAdded() && this.binding != null && this.binding.getRoot().isAttachedToWindow() && view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Applies a month's record days. The stats' query hour is used as the calendar month and
     * compared with the view model month; total streams is used as the year.
     */
    public final void onStreamStatsLoaded(StreamStats streamStats) {
        if (streamStats == null) {
            return;
        }
        int[] days = streamStats.getDays();

        // 1. 判断数据状态
        boolean isDataInvalid = streamStats.getQueryHour() == this.viewModel.month && (days == null || days.length == 0);

        // A month with no days shows the empty status, the package view when the device can replay
        // or has no days left, and message 10154 unless locked.
        if (isDataInvalid) {
            // --- 情况 A：当前月份没有录像天数 (空状态) ---
            showStatus(0);

            // 判定是否展示无录像/包到期页面
            if (this.viewModel.canReplayDevice(this.viewModel.device) || this.viewModel.getRemainDays(this.viewModel.device) <= 0) {
                binding.clCloud.updatePackageStatus(this.viewModel.device, true, CloudPackageStatusView.PageStatus.CLOUD);
                binding.clCloud.setVisibility(View.VISIBLE);
            }

            if (!this.viewModel.hasLockedPackage(this.viewModel.device)) {
                ToastUtil.showToast(activity.getApplication(), BaseResult.getShowMsg(10154));
            }

        } else if (days != null) {
            // --- 情况 B：组装有录像的天数数据给日历 ---
            Map map = new HashMap();
            // Each day becomes a calendar entry keyed by its string form, the format the intercept
            // listener looks up.
            for (int day : days) {
                com.haibin.calendarview.Calendar calendar1 = new com.haibin.calendarview.Calendar();
                calendar1.setYear(streamStats.getTotalStreams());
                calendar1.setMonth(streamStats.getQueryHour());
                calendar1.setDay(day);
                map.put(calendar1.toString(), calendar1);
            }
            this.calendarSchemes.putAll(map);
            if (this.calendarDialog != null) {
                this.calendarDialog.setSchemeData(this.calendarSchemes);
            }
        }
    }

    /**
     * Tags selected clips unless an operation is locked; with nothing selected a hint is shown.
     */
    public final void onMarkSelectedClick() {
        if (isOperationLocked()) return;

        List selected = eventAdapter.getSelectedUrls();
        if (!selected.isEmpty()) {
            EventTracker.getInstance().trackHwIdReport();
            viewModel.tagVideos(selected, isCloudOnly);
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.video_mark_tips));
        }
    }

    /**
     * Applies a page of day data: rulers, paging, count and adapter flags, then starts the merge.
     * An index of 0 with videos counts the videos instead.
     */
    public final void showVideoPage(CloudVideoResponse response) {
        int index;
        List videos = new ArrayList();
        if (response != null) {
            videos = response.getVideos() != null ? response.getVideos() : videos;
            index  = response.getIndex();
            if (!videos.isEmpty() && index == 0) {
                index = videos.size();
            }
        } else {
            index = 0;
        }
        // An empty day clears both rulers and the free-access offset.
        if (videos.isEmpty()) {
            SparseIntArray innerMatchedClips = new SparseIntArray();
            binding.timeRuler.setOutsideCloudSecond(0);
            binding.timeFRuler.setOutsideCloudSecond(0);
            binding.timeRuler.setTimeRang(innerMatchedClips);
            binding.timeFRuler.setTimeRang(innerMatchedClips);
        }
        binding.rvEvents.loadMoreComplete();
        binding.rvEvents.pullRefreshComplete();
        binding.rvEvents.setPullRefreshEnabled(true);
        // Load more stays enabled while fewer videos were loaded than the total.
        binding.rvEvents.setLoadMoreEnabled(response != null && response.getCount() < response.getTotal());
        binding.tvHint.setVisibility(View.GONE);
        this.viewModel.loading = false;
        updateDateText(this.viewModel.year, this.viewModel.month, this.viewModel.day);
        updateVideoCountText(index);
        HorizontalSearchListView horizontalSearchListView = binding.horizontalSearchListView;
        horizontalSearchListView.setHasBuyAiCloud(this.viewModel.hasAiPackage(this.viewModel.device));
        CloudDetectingEventAdapter adapter = this.eventAdapter;
        boolean ownerMode = this.viewModel.ownerMode;
        DeviceInfo deviceInfo = this.viewModel.device;
        adapter.setSharedAccess(ownerMode, deviceInfo == null ? "" : deviceInfo.getUserKey());
        this.eventAdapter.setAiMode(this.viewModel.hasAiPackage(this.viewModel.device) && !this.skipPackageCheck);
        this.eventAdapter.setBadgeVisible(this.viewModel.hasLockedPackage(this.viewModel.device) && !this.skipPackageCheck);
        if (this.viewModel.device != null) {
            this.eventAdapter.setDeviceInfo(this.viewModel.device);
        }

        // An empty list on a device that can replay or has no days left shows the package view and
        // the no-record hint.
        if (this.eventAdapter.getData().isEmpty() && (this.viewModel.canReplayDevice(this.viewModel.device) || this.viewModel.getRemainDays(this.viewModel.device) <= 0)) {
            binding.clCloud.updatePackageStatus(this.viewModel.device, true, CloudPackageStatusView.PageStatus.CLOUD);
            binding.clCloud.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(R.string.no_record_msg);
        }

        if (!videos.isEmpty()) {
            binding.clCloud.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.GONE);
        }
        requestRecords(response, videos);
    }

    /**
     * True when a native clip is loaded but the player is not playing.
     */
    public boolean isCloudPlatformIdle() {
        NewCloudPlayerWrapper player = this.player;
        if (player != null && !player.isPlaying()) {
            CloudVideoReplayViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                CloudVideoInfo videoInfo = viewModel.videoInfo;
                if (videoInfo != null && videoInfo.getCssPlat() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Event 100 with a DeviceInfo: appends it if its id is not yet listed, then refreshes.
     * Exceptions are swallowed.
     */
    public final void onDeviceAdded(EventMessage eventMessage) {
        try {
            final DeviceInfo deviceInfo = (DeviceInfo) eventMessage.getData();
            List list = (List) this.viewModel.deviceListLive.getValue();
            if (list == null) {
                return;
            }
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (((DeviceInfo) iterator.next()).getIpcId().equals(deviceInfo.getIpcId())) {
                        break;
                    }
                } else {
                    list.add(deviceInfo);
                    break;
                }
            }
            this.viewModel.refresh(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Half-width split sizing: half the screen height, or half the content width in full screen,
     * with height from the ratio.
     */
    public final void updatePlayerSize() {
        // 1. 计算宽度 (一半)
        int targetWidth = this.screenHeight / 2;
        if (this.isFullScreen) {
            targetWidth = getContentWidth() / 2;
        }

        // 2. 根据视频比例计算真实高度 (避免画面被拉伸)
        int targetHeight = (int) (((float) targetWidth / this.videoWidth) * this.videoHeight);

        // 3. 设置主视频视图
        ViewGroup.LayoutParams primaryParams = binding.glSurfaceView.getLayoutParams();
        // 仅在尺寸变化时才请求重新布局
        if (primaryParams.width != targetWidth || primaryParams.height != targetHeight) {
            primaryParams.width = targetWidth;
            primaryParams.height = targetHeight;
            binding.glSurfaceView.requestLayout();
        }

        // 4. 设置子视频视图
        ViewGroup.LayoutParams secondaryParams = binding.idSubGl.getLayoutParams();
        if (secondaryParams.width != targetWidth || secondaryParams.height != targetHeight) {
            secondaryParams.width = targetWidth;
            secondaryParams.height = targetHeight;
            binding.idSubGl.requestLayout();
        }

        // 5. 处理缩略图重绘
        if (binding.ivGlThumbnail.getVisibility() == View.VISIBLE) {
            updateGlThumbnail();
        }
        if (binding.ivSubGlThumbnail.getVisibility() == View.VISIBLE) {
            updateSubGlThumbnail();
        }
    }

    /**
     * Deletes selected clips after confirmation: nothing selected shows a hint; playback is paused
     * first. With no current clip it stops before the dialog.
     */
    public final void onDeleteSelected() {
        List arraysList = this.eventAdapter.getSelectedUrls();
        if (arraysList.isEmpty()) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.video_delete_tips));
            return;
        }
        resetPlayerView();

        CloudVideoInfo cloudVideoInfo = this.viewModel.videoInfo;
        if (cloudVideoInfo == null) {
            return;
        }

        // 按播放平台暂停播放
        if (cloudVideoInfo.getCssPlat() == 0) {
            binding.videoPlayer.onVideoPause();
        } else {
            if (this.player != null) {
                this.player.onPause();
            }
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.activity);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.delete_cloud_record_tips));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            onCancelDelete(dialog, which);
        });
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> {
            confirmDeleteRecords(arraysList, dialog, which);
        });

        builder.create().show();
    }

    /**
     * Opens the store for the current device. statu 1 sets source 1507, payFailed overrides it
     * with 1505 and type 101; a bound package hides the ad. A locked package with a lock id sets
     * source 1519, type 100 and the ad.
     */
    public final void openPackageStore(int statu, boolean payFailed) {
        this.isPayFailed = payFailed;
        if (this.viewModel.device != null) {
            MyCloudPackageInfo myCloudPackageInfo = null;
            CloudPackageSummary packageInfo = this.viewModel.packageInfo;
            if (packageInfo != null) {
                List list = packageInfo.getPackageList();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MyCloudPackageInfo candidate = (MyCloudPackageInfo) iterator.next();
                        if (candidate.getIpcId().equals(this.viewModel.device.getIpcId())) {
                            myCloudPackageInfo = candidate;
                            break;
                        }
                    }
                }
            }
            DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
            deviceCloudInfo.setDeviceInfo(this.viewModel.device);
            deviceCloudInfo.setIpcId(this.viewModel.device.getIpcId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
            if (statu == 1) {
                bundle.putInt("source", 1507);
            }
            int activityType = 100;
            int needAdShow = 1;

            if (payFailed) {
                bundle.putInt("source", 1505);
                activityType = 101;
            }
            if (myCloudPackageInfo != null) {
                deviceCloudInfo.setBindRecordInfo(myCloudPackageInfo);
                needAdShow = 0;
            }
            if (this.viewModel.hasLockedPackage(this.viewModel.device) && !this.skipPackageCheck) {
                int lockId = this.viewModel.getLockIdOfDevice(this.viewModel.device);
                if (lockId > 0) {
                    bundle.putInt("lockId", lockId);
                    bundle.putInt("source", 1519);
                    // 锁定套餐时固定使用默认类型并展示广告
                    activityType = 100;
                    needAdShow = 1;
                }
            }
            bundle.putInt("activityType", activityType);
            bundle.putInt("needAdShow", needAdShow);
            openActivity(CSPackageStoreActivity.class, bundle);
            this.isPayFailed = false;
        }
    }

    public final void toggleCruise() {
        // Cruise cannot be toggled while loading is shown or while an idle nonzero-platform
        // video is loaded.
        if (binding.pbLoading.getVisibility() == View.VISIBLE || isCloudPlatformIdle()) {
            ToastUtil.showToast(R.string.please_play_video_tip);
            return;
        }
        // The tint shows the state: primary color while cruising, white when stopped.
        boolean cb = !this.isCruising;
        this.isCruising = cb;
        if (cb) {
            binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            this.player.cruise();
        } else {
            binding.ivCruise.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            this.player.stopCruise();
        }
    }

    public final void showAiRecommend(List list) {
        binding.horizontalSearchListView.setAiRecommendList(list);
    }

    /**
     * A tap on the native player surface toggles the controls for the current mode.
     */
    @Override
    public void onClick(MotionEvent motionEvent) {
        this.activity.runOnUiThread(() -> {
            resumeOrPause();
        });
    }

    @Override
    public void onDbClick(MotionEvent motionEvent) {

    }

    @Override
    public void ontakePic(Bitmap bitmap) {

    }

    @Override
    public void onPushConnectFailed(String szPushKey, int errorNum) {

    }

    @Override
    public void onPushConnectFinished() {

    }

    @Override
    public void onDrawBg(int flag) {

    }

    /**
     * Static accessor used by listeners to reach the binding.
     */
    public static FragmentCloudVideoReplayBinding getBinding(CloudVideoReplayFragment fragment) {
        return fragment.binding;
    }

    /**
     * The runnables refer to this instance, so they are created here; viewStateHelper is set to
     * null.
     */
    public CloudVideoReplayFragment() {
        hideControlsRunnable = () -> setBottomBarVisible(true);
        hideControlsTask = () -> setPlayPanelVisible(false);
        playbackRunnable = this::playNextSegment;
        delayedTask = this::hideStatusViews;
        calendarSchemes = new HashMap();
        emptyViewStates = new HashMap();
        viewStateHelper = null;
    }

    public static void searchEvents(CloudVideoReplayFragment fragment, int type, String keyword) {
        fragment.playVideoAt(type, keyword);
    }

    public static void selectDate(CloudVideoReplayFragment fragment, String date) {
        fragment.applyDateToViews(date);
    }

    public static void showCalendar(CloudVideoReplayFragment fragment) {
        fragment.showCalendarDialog();
    }

    public static void startCloudVideo(CloudVideoReplayFragment fragment, CloudVideoInfo videoInfo) {
        fragment.playByUrl(videoInfo);
    }

    public static CloudDetectingEventAdapter getEventAdapter(CloudVideoReplayFragment fragment) {
        return fragment.eventAdapter;
    }

    public static void bindEventRecycler(CloudVideoReplayFragment fragment, RecyclerView recyclerView) {
        fragment.refreshVisibleItems(recyclerView);
    }

    public static CloudVideoReplayViewModel getViewModel4(CloudVideoReplayFragment fragment) {
        return fragment.viewModel2;
    }

    public static boolean isRefreshingOf(CloudVideoReplayFragment fragment) {
        return fragment.isRefreshing;
    }

    /**
     * Used on built-in player errors: stops ruler auto-scroll and resets the player area.
     */
    public static void clearTimeRulerSelection(CloudVideoReplayFragment fragment) {
        fragment.binding.timeRuler.setAutoScroll(false);
        fragment.binding.timeFRuler.setAutoScroll(false);
        fragment.resetPlayerView();
    }

    public static void handleStateRefresh(CloudVideoReplayFragment fragment) {
        fragment.binding.pbLoading.setVisibility(View.VISIBLE);
        fragment.binding.ivPlay.setVisibility(View.GONE);
    }

    public static void refreshSelectionState(CloudVideoReplayFragment fragment) {
        fragment.binding.timeRuler.setAutoScroll(true);
        fragment.binding.timeFRuler.setAutoScroll(true);
        fragment.applyVideoAspect();
    }

    /**
     * Built-in clip finished: stop the countdown and go to the next clip.
     */
    public static void onPlaybackStopped(CloudVideoReplayFragment fragment) {
        fragment.viewModel2.cancelCountDown();
        fragment.playNextSegment();
    }

    public static void setBottomPanelShown(CloudVideoReplayFragment fragment, boolean shown) {
        fragment.splitModeEnabled = shown;
    }

    /**
     * Called by the hosting activity for the back key; true when the fragment consumed it.
     */
    public boolean onBackKey(int keyCode, KeyEvent event) {
        // Forwards the host's back key to onKeyDown.
        return onKeyDown(keyCode, event);
    }

    /**
     * Called by the hosting activity when another page replaces this one.
     */
    public void onHidden() {
        // Stops playback and leaves full screen when another page covers this one.
        stopPlaybackSafely();
        if (isFullScreen) {
            restorePortrait();
        }
    }

    /**
     * Switches the event list between browsing and selecting; returns true while selecting.
     */
    public boolean toggleSelectMode() {
        // Entering select mode shows the edit bar and syncs select-all; leaving it goes through
        // exitEditMode.
        if (eventAdapter.isSelectMode()) {
            exitEditMode();
            return false;
        }
        eventAdapter.setSelectMode(true);
        binding.clEdit.setVisibility(View.VISIBLE);
        refreshSelectAllState();
        return true;
    }

    public void playByHashUrl(String hashUrl) {
        seekToHashUrl(hashUrl);
    }

    private void onPrivacyConfirmed() {
        showCloseConfirmDialog();
    }

    private boolean isLandscapeLayout() {
        return isFullScreen;
    }

    private boolean isEditMode() {
        return eventAdapter != null && eventAdapter.isSelectMode();
    }

    private boolean isTakingSnapshot() {
        return captureCount > 0;
    }

    /**
     * cssPlat 0 clips play in the built-in player; state 2 is playing.
     */
    private boolean isLocalPlaybackActive() {
        // True while a built-in clip is loaded but not playing.
        CloudVideoInfo videoInfo = viewModel2.videoInfo;
        return videoInfo != null && videoInfo.getCssPlat() == 0 && binding.videoPlayer.getCurrentState() != 2;
    }

    /**
     * A stitched stream shows both lenses in one picture, so it is cruised instead of split.
     */
    private boolean isRecordingPlaybackActive() {
        return player != null && player.getStitchType() == 1;
    }

    private boolean isUiBusy() {
        return binding.pbLoading.getVisibility() == View.VISIBLE;
    }

    private boolean isBusy() {
        return progressDialog2 != null && progressDialog2.isShowing();
    }

    private boolean isAnimating() {
        Animation animation = binding.flVideoGroup.getAnimation();
        return animation != null && !animation.hasEnded();
    }

    private boolean isOperationLocked() {
        // Busy while the download dialog shows, or for locked devices unless skipPackageCheck.
        return isBusy() || (viewModel2.hasLockedPackage(viewModel2.device) && !skipPackageCheck);
    }

    private boolean hasSize(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    private int getScreenWidth() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? activity.getWindowManager().getMaximumWindowMetrics().getBounds().width()
                : screenWidth;
    }

    private int getContentWidth() {
        View content = activity.findViewById(android.R.id.content);
        return content != null && content.getWidth() > 0 ? content.getWidth() : getScreenWidth();
    }

    /**
     * The smallest non-negative position, or -1 when there is none.
     */
    private int minValidValue(int[] values) {
        // E.g. [-1, 4, 2] gives 2.
        if (values == null || values.length == 0) return -1;
        int min = -1;
        for (int value : values) {
            if (value >= 0 && (min == -1 || value < min)) {
                min = value;
            }
        }
        return min;
    }

    private void showPlayButton() {
        binding.pbLoading.setVisibility(View.GONE);
        binding.ivPlay.setImageResource(R.drawable.icon_replay_play);
        binding.ivPlay.setVisibility(View.VISIBLE);
    }

    private void finishRefreshing() {
        isRefreshing = false;
        binding.rvEvents.pullRefreshComplete();
    }

    /**
     * Restarts the five-second auto-hide, replacing any pending one.
     */
    private void scheduleHideControls() {
        mainHandler.removeCallbacks(hideControlsRunnable);
        mainHandler.postDelayed(hideControlsRunnable, 5000L);
    }

    private void resetControlViews() {
        binding.pbLoading.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.GONE);
        binding.tvChangedTime.setVisibility(View.GONE);
        binding.llCtlBar.setVisibility(View.GONE);
        // Speed returns to 1.0 with every control reset.
        playbackSpeed = 1.0f;
        updateSpeedIcon();
    }

    private void prepareViewsForPlayback() {
        hidePlaybackOverlays();
        hidePreviewImages();
        binding.ivMp4Thumbnail.setVisibility(View.GONE);
    }

    private void hidePreviewImages() {
        binding.ivGlThumbnail.setVisibility(View.GONE);
        binding.ivSubGlThumbnail.setVisibility(View.GONE);
    }

    private void hideThumbnailLayer() {
        binding.ivGlThumbnail.setVisibility(View.GONE);
    }

    private void hideSubThumbnail() {
        binding.ivSubGlThumbnail.setVisibility(View.GONE);
    }

    private void showSplitControls() {
        binding.ivSubFloat.setVisibility(View.VISIBLE);
        binding.ivSplitImg.setVisibility(View.VISIBLE);
    }

    private void hideSplitControls() {
        binding.ivSubFloat.setVisibility(View.GONE);
        binding.ivSplitImg.setVisibility(View.GONE);
    }

    private void prepareSplitLayout() {
        binding.idSubGl.setVisibility(View.VISIBLE);
        showSplitControls();
    }

    /**
     * The second preview sits below the first one, with the same size.
     */
    private void layoutSecondPreview() {
        // The top margin adds the first preview's height, so the second starts where the first
        // ends.
        FrameLayout.LayoutParams first = ensureFrameLayoutParams(binding.ivGlThumbnail);
        updateLayoutParams(binding.ivSubGlThumbnail, binding.ivGlThumbnail.getWidth(), binding.ivGlThumbnail.getHeight(),
                first.gravity, first.leftMargin, first.topMargin + binding.ivGlThumbnail.getHeight(),
                first.rightMargin, first.bottomMargin);
    }

    private void layoutPreviewPair() {
        layoutFirstPreviewIfReady();
        layoutSecondPreviewIfReady();
    }

    private void updateGlThumbnail() {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.glSurfaceView);
        updateLayoutParams(binding.ivGlThumbnail, params.width, params.height, params.gravity,
                params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    private void updateSubGlThumbnail() {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.idSubGl);
        updateLayoutParams(binding.ivSubGlThumbnail, params.width, params.height, params.gravity,
                params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    private void updateTitleBar() {
        binding.clTitleBar.bringToFront();
    }

    private void refreshDateBar() {
        binding.tvGmsSecond.bringToFront();
    }

    private void hideTitleBar() {
        binding.clTitleBar.setVisibility(View.GONE);
    }

    private void layoutPlayer() {
        binding.llFullScreen.bringToFront();
    }

    private void updatePlayerConstraints() {
        FrameLayout.LayoutParams params = ensureFrameLayoutParams(binding.glSurfaceView);
        updateLayoutParams(binding.idSubGl, params.width, params.height, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);
        binding.idSubGl.setVisibility(View.VISIBLE);
    }

    /**
     * The control bar sits at the bottom of the video group, above the date panel.
     */
    private void layoutPlayerViews(FrameLayout videoGroup, ConstraintLayout controlBar, FrameLayout dateLayout) {
        // The date panel sits at the bottom and the control bar above it by the panel's height;
        // splitModeEnabled becomes true.
        FrameLayout.LayoutParams dateParams = ensureFrameLayoutParams(dateLayout);
        dateParams.gravity = Gravity.BOTTOM;
        dateLayout.setLayoutParams(dateParams);
        FrameLayout.LayoutParams barParams = ensureFrameLayoutParams(controlBar);
        barParams.gravity = Gravity.BOTTOM;
        barParams.bottomMargin = dateLayout.getHeight();
        controlBar.setLayoutParams(barParams);
        setBottomPanelShown(this, true);
        videoGroup.requestLayout();
    }

    private void refreshPortraitLayout() {
        ScreenUtils2.showSystemBars(activity);
        toggleAspectRatio();
    }

    private void restoreLabelList() {
        setupAiLabels(getUiMode(viewModel2.device), viewModel2.device);
    }

    private void showTimeRulerView() {
        binding.timeRuler.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a default ratio, clears the layout cache and resizes the group, e.g. 640 by 360 at 1080
     * wide gives 607.
     */
    private void applyDefaultSize(int[] size) {
        videoWidth = size[0];
        videoHeight = size[1];
        resetCache();
        ViewGroup.LayoutParams params = binding.flVideoGroup.getLayoutParams();
        params.height = (int) (screenWidth / (float) videoWidth * videoHeight);
        binding.flVideoGroup.requestLayout();
    }

    private void onFirstPlay() {
        applyVideoAspect();
    }

    /**
     * The preview of a locked package has ended: playback stops and the purchase overlay shows.
     */
    private void onTrialEnded() {
        // Called from onProgress when the preview limit is reached; the expired flag makes the
        // next playRecordAt reset instead of playing.
        stopPlayback();
        viewModel2.expired = true;
        showLoadingOverlay();
    }

    /**
     * ymd is yyyy-MM-dd, as the date selectors give it.
     */
    private void onDateSelected(String ymd) {
        // Fewer than three parts are ignored; non-numeric parts throw NumberFormatException.
        String[] parts = ymd.split("-");
        if (parts.length < 3) {
            return;
        }
        viewModel2.refreshDayVideos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), true);
    }

    /**
     * Refreshes the UI only when the map has an entry for the shown device.
     */
    private void checkCloudSubscription(HashMap subscriptions) {
        DeviceInfo device = viewModel2.device;
        if (subscriptions != null && device != null && subscriptions.containsKey(device.getIpcId())) {
            refreshUiForDevice(device);
        }
    }

    private void updateDeviceState(DeviceInfo device) {
        if (device == null) {
            return;
        }
        binding.clCloud.setDeviceStatus(device, true, CloudPackageStatusView.PageStatus.CLOUD);
        binding.clCloud.setVisibility(View.VISIBLE);
        refreshUiForDevice(device);
    }

    private void onRecordStateChanged(boolean recording) {
        binding.ivDownload.setSelected(recording);
    }

    private void clearEventSelection() {
        eventAdapter.selectAll(false);
        eventAdapter.setSelectedHashUrl("");
    }

    private void toggleSelectAll() {
        eventAdapter.selectAll(!isAllChannelsSelected());
        refreshSelectAllState();
    }

    private void onPlayError(Throwable e) {
        resetPlayerView();
        ToastUtil.showToast(activity.getApplication(), getString(R.string.req_video_fail));
    }

    /**
     * Reaching 100 closes the download dialog.
     */
    private void onDownloadProgress(int progress) {
        if (downloadProgressBar != null) {
            downloadProgressBar.setProgress(progress);
        }
        if (progress >= 100 && progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    private void onRecordDeleted(EventMessage event) {
        pauseVideo();
    }

    private void onRecordAdded(EventMessage event) {
        refreshCloudInfo();
    }

    private void onPlayerMessage(String message) {
        if (message != null && !message.isEmpty()) {
            ToastUtil.show(activity.getApplication(), message);
        }
    }

    /**
     * Shows loading and the primary surface, then starts native playback with the clip's duration
     * and this fragment as callback.
     */
    private void playCloudVideo(CloudVideoInfo videoInfo) {
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.glSurfaceView.setVisibility(View.VISIBLE);
        binding.ivSubFloat.setVisibility(View.GONE);
        player.play(playerInfo, videoInfo.getDuration(), this);
    }

    private void restartPlayback() {
        viewModel2.shareIndex = 0;
        playRecordAt(viewModel2.offset, 0, true, true);
    }

    /**
     * Records the new stream count before the layout, which reads splitEnabled through
     * onStreamCountChanged.
     */
    private void onSplitScreenChanged(Integer streamCount) {
        onStreamCountChanged(streamCount);
        updateVideoLayout(new int[]{videoWidth == 0 ? 16 : videoWidth, videoHeight == 0 ? 9 : videoHeight});
    }

    private void onStreamCountChanged(int streamCount) {
        splitEnabled = streamCount == 2;
    }

    /**
     * Each tap moves to the next speed: 0.5, 1.0, 1.5, 2.0 and back to 0.5.
     */
    private void clickSpeed(View view) {
        // The player is chosen by the clip's cssPlat, 0 meaning built-in.
        float next = playbackSpeed >= 2.0f ? 0.5f : playbackSpeed + 0.5f;
        CloudVideoInfo videoInfo = viewModel2.videoInfo;
        setPlaybackSpeed(videoInfo != null && videoInfo.getCssPlat() == 0 ? 0 : 1, next);
    }

    private void toggleRecord() {
        startDownload();
    }

    private void showHelp() {
        showPrivacySheet(binding.tvHint);
    }

    /**
     * Each merged frame lowers the count and shows the frames still expected, never below 0.
     */
    private void onMergeSnapshot(Bitmap bitmap, long time) {
        captureCount--;
        binding.tvRead.setVisibility(View.VISIBLE);
        binding.tvRead.setText(String.valueOf(Math.max(captureCount, 0)));
    }

    private void onCancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        exitEditMode();
    }

    private void resumeOrPause() {
        if (isFullScreen) {
            toggleControls();
        } else {
            toggleControls2();
        }
    }

    private void onLoadMore() {
        viewModel2.loadNewVideos();
    }

    private void onCloudOverlayClick(View view) {
        openPackageStore(0, false);
    }

    private void selectTab(int tab) {
        cloudMode = tab;
        binding.ivSplitImg.setImageResource(getPlayerIconRes(tab));
    }

    private void setupTimeline() {
        binding.timeRuler.setScale(1.0f);
        binding.timeFRuler.setScale(1.0f);
    }

    private void showBindDialog(List<DeviceInfo> devices, DeviceInfo device) {
        DeviceSelectDialog2 dialog = new DeviceSelectDialog2(getActivityContext(), devices);
        dialog.setOnSelectedListener((selectDialog, info) -> onDeviceSelected(selectDialog, info));
        deviceSelectDialog = dialog;
        dialog.show();
    }

    /**
     * A device that may still try AI opens the store on the trial page through status 1.
     */
    public static void showAiPurchase(CloudVideoReplayFragment fragment, int statu, boolean trialAvailable) {
        // A device that may still try AI opens the store on the trial page.
        fragment.openPackageStore(trialAvailable ? 1 : statu, false);
    }

    /**
     * Edits the adapter's selected list directly, then redraws the row and the select-all state.
     */
    private void toggleItemSelection(View view, CloudVideoInfo item, boolean checked) {
        List selected = eventAdapter.getSelectedUrls();
        if (selected.contains(item.getHashUrl())) {
            selected.remove(item.getHashUrl());
        } else {
            selected.add(item.getHashUrl());
        }
        view.setSelected(selected.contains(item.getHashUrl()));
        eventAdapter.notifyItemChanged(eventAdapter.getItemPosition(item), eventAdapter.getRefreshPayload());
        refreshSelectAllState();
    }
}
