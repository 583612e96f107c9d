package com.hw.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.ClickCallback;
import com.brivotec.CloudPackageSummary;
import com.brivotec.DensityUtil;
import com.brivotec.EventMessage;
import com.brivotec.EventTracker;
import com.brivotec.MainActivity;
import com.brivotec.ToastUtil;
import com.brivotec.UriPathResolver;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.hw.view.dialog.DeviceSelectDialog2;
import com.hw.view.popup.IconModePopup;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.List;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Utils.HwImageMergeUtil;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {

    public boolean cachedPortrait;
    public DeviceSelectDialog2 deviceSelectDialog;
    public int videoHeight;
    public CloudVideoInfo aiCloudInfo;
    public NewCloudPlayerWrapper player;
    public CloudDetectingEventAdapter eventAdapter;
    public int cachedVideoHeight;
    public boolean isFullScreen;
    public boolean deviceSwitchEnabled;
    public int videoWidth;
    public int aiSearchVisibility;
    public int screenHeight;
    public boolean restricted;
    public int screenWidth;
    public int captureCount;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideControlsTask;
    public int cachedStreamCount;
    public int cachedMode;
    public int defaultHeight;
    public boolean isPlaybackRunning;
    public final Runnable hideControlsRunnable;
    public boolean splitLocked;
    public String mergeImagePath;
    public Uri mergeImageUri;
    public int cloudMode;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is passed to EasyPermissions.
        if (requestCode == 100) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any previous player is released on every resume, before a new device or segment is
        // chosen.
        releasePlayer();
        if (AppUtils.isNetworkAvailable(getAppInfo()) && viewModel2.enabled) {
            // The flag is cleared at once, so the setup below runs one time per ViewModel. Later
            // resumes only re-check the network.
            viewModel2.enabled = false;
            // Inside MainActivity the user may switch devices. Elsewhere the device comes fixed
            // from the arguments and switching is disabled.
            if (activity instanceof MainActivity) {
                showGuidePopup(activity.findViewById(android.R.id.content));
                deviceSwitchEnabled = true;
                binding.backArrow.setVisibility(View.GONE);
                viewModel2.loadDeviceList();
            } else {
                if (getArguments() != null) {
                    deviceSwitchEnabled = false;
                    DeviceInfo deviceInfo = (DeviceInfo) getArguments().getSerializable("DeviceInfo");
                    // Without a device nothing is loaded, and loadReplayList is not reached.
                    if (deviceInfo == null) return;
                    if (getArguments().containsKey("AiCloudInfo"))
                        aiCloudInfo = (CloudVideoInfo) getArguments().getSerializable("AiCloudInfo");
                    if (isPlayable(deviceInfo)) {
                        viewModel2.selectDevice(deviceInfo, true, true, restricted);
                        binding.editIcon.setVisibility(View.GONE);
                        binding.editIcon.setClickable(false);
                    } else {
                        // A passed-in remaining day count is wrapped into a one-package summary
                        // for this device, so selectDevice sees a package without waiting for the
                        // server.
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
                            viewModel2.selectDevice(deviceInfo, false, true, restricted);
                            binding.editIcon.setVisibility(View.VISIBLE);
                            binding.editIcon.setClickable(true);
                        } else if (aiCloudInfo != null) {
                            viewModel2.selectDevice(deviceInfo, false, true, restricted);
                        } else {
                            viewModel2.device = deviceInfo;
                            viewModel2.loadPackageInfo(true, true);
                            showStatus(3);
                        }
                    }
                    refreshDeviceName();
                    binding.switchIcon.setClickable(false);
                    binding.switchArrow.setClickable(false);
                    binding.switchLayout.setClickable(false);
                    binding.switchIcon.setVisibility(View.GONE);
                } else {
                    // Opened outside MainActivity without arguments there is no device to show, so
                    // the screen closes.
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            viewModel2.loadReplayList();
        } else {
            if (!AppUtils.isNetworkAvailable(getAppInfo())) {
                showNoNetwork();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (deviceSelectDialog != null && deviceSelectDialog.isShowing()) {
            // The dialog is hidden rather than dismissed, so the same instance is shown again
            // later.
            deviceSelectDialog.hide();
        }
    }

    @Override
    public void onTakePic(Bitmap bitmap, long time) {
        try {
            // Merge mode needs both a path and a Uri. Otherwise each capture is shown as a single
            // snapshot.
            if (!mergeImagePath.isEmpty() && mergeImageUri != null) {
                activity.runOnUiThread(() -> onMergeSnapshot(bitmap, time));
                // A mutable ARGB_8888 copy is handed to the merger, leaving the callback's bitmap
                // to the snapshot shown on the UI thread.
                HwImageMergeUtil.addFrame(activity, bitmap.copy(Bitmap.Config.ARGB_8888, true), (int) time);
                // When no captures remain, the merged image is opened and merge state is reset, so
                // the next capture starts a new merge.
                if (captureCount <= 0) {
                    AppUtils.openImage(activity, UriPathResolver.getPath(activity, mergeImageUri), 500);
                    mergeImagePath = "";
                    mergeImageUri = null;
                    HwImageMergeUtil.setFrameCount(0);
                    return;
                }
            } else {
                activity.runOnUiThread(() -> showSnapshot(bitmap, time));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ViewModel is assigned before super.onViewCreated, so the field is already set when
        // the base class runs.
        viewModel2 = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(CloudVideoReplayViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onnpnphwee(int requestCode, List perms) {
    }

    /**
     * While playback is running, the current segment restarts instead of advancing.
     */
    public final void playNextSegment() {
        if (isPlaybackRunning) {
            restartPlayback();
            return;
        }
        SparseArray segments = viewModel2.segments;
        // SparseArray keeps keys in ascending order, so index + 1 is the next later segment. The
        // last or an unknown key yields -1.
        int index = segments.indexOfKey(viewModel2.currentSegmentKey);
        int nextKey;
        if (index >= 0 && index < segments.size() - 1) {
            nextKey = segments.keyAt(index + 1);
        } else {
            nextKey = -1;
        }
        // The next segment starts at 0, so its first progress tick clears the loading view.
        viewModel2.targetSeekSecond = 0;
        // Only positive keys are played. A key of 0 or -1 ends playback as "all played".
        if (nextKey > 0) {
            playRecordAt(nextKey, 0, true, true);
            return;
        }
        stopPlayback();
        viewModel2.onAllSegmentsPlayed();
    }

    public final void hidePlaybackOverlays() {
        binding.fullPanModeIcon.setVisibility(View.GONE);
        binding.glThumbnail.setVisibility(View.GONE);
        binding.subGlThumbnail.setVisibility(View.GONE);
    }

    public final void alignSubPlayer() {
        FrameLayout.LayoutParams params = getFrameLayoutParams(binding.playerContainer);
        // A width or height of 0 or below (MATCH_PARENT, WRAP_CONTENT) falls back to the measured
        // size. Nothing happens before the container is laid out.
        int w = params.width <= 0 ? binding.playerContainer.getWidth() : params.width;
        int h = params.height <= 0 ? binding.playerContainer.getHeight() : params.height;
        if (w > 0 && h > 0) {
            updateLayoutParams(binding.subGlThumbnail, w, h,
                    params.gravity, params.leftMargin,
                    params.topMargin, params.rightMargin, params.bottomMargin);
            binding.subGlThumbnail.bringToFront();
            refreshControls();
        }
    }

    public final void scrollToCloudVideo(CloudVideoInfo cloudVideoInfo) {
        int pos = eventAdapter.getPositionOf(cloudVideoInfo);
        // getPositionOf can return a negative value for an unknown item, and such values are not
        // scrolled to.
        if (pos >= 0 && pos < eventAdapter.getData().size()) {
            binding.eventList.getFamiliarRecyclerView().scrollToPosition(pos);
        }
    }

    public final void hideLoadingView() {
        binding.captureCount.setVisibility(View.GONE);
    }

    /**
     * Two layout paths. Fixed-height devices keep a constant height outside full screen. The rest
     * size the player from the video ratio, stacking two streams unless split view is off.
     */
    public final void updateVideoLayout(int[] size) {
        View videoResult = binding.videoGroup;
        if (Constant.isFixedHeightDevice(viewModel2.device)) {
            if (!isFullScreen) {
                // -1 marks "not yet measured". The 400dp default is computed once and reused on
                // later calls.
                if (defaultHeight == -1) {
                    defaultHeight = DensityUtil.dp2px(400f);
                }
                ViewGroup.LayoutParams layoutParams = binding.videoGroup.getLayoutParams();
                if (null != layoutParams && defaultHeight > 0 && layoutParams.height != defaultHeight) {
                    layoutParams.height = defaultHeight;
                    binding.videoGroup.requestLayout();
                }
            }
            return;
        }
        this.videoWidth = size[0];
        this.videoHeight = size[1];
        int playType;
        // The stream count is only asked of the player when cssPlat is non-zero; otherwise one
        // stream is assumed.
        if (player != null && viewModel2.videoInfo.getCssPlat() != 0) {
            playType = player.getStreamCount();
            // Two streams are always laid out as 16:9, whatever size was passed in.
            if (playType == 2) {
                videoWidth = 16;
                videoHeight = 9;
            }
            onStreamCountChanged(playType);
        } else {
            playType = 1;
        }
        // Example: screenWidth 1080 with a 16:9 ratio gives 1080 / 16 * 9 = 607.
        int layoutHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
        ViewGroup.LayoutParams lp = videoResult.getLayoutParams();
        // A null tag means the split flag was never set. Only then is it initialised from
        // splitLocked, so a user's earlier toggle survives later passes.
        if (playType == 2 && videoResult.getTag() == null) {
            if (!splitLocked) {
                setSplitFlag(true);
                binding.subFloatIcon.setImageResource(R.drawable.icon_player_split);
            } else {
                setSplitFlag(false);
            }
        }
        // This local is the split tag from the view, not the full-screen field. The field is read
        // explicitly as this.isFullScreen just below.
        boolean isFullScreen = isFullScreenTagged();

        setLoadingIndicatorVisible(playType == 2 && !splitLocked);
        setCruise(isRecordingPlaybackActive() && !this.isFullScreen);

        int targetHeight;
        if (playType == 2 && !isFullScreen) {
            // Split view stacks both streams vertically, so 607 becomes 1214.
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

        // The height is applied even when the rest of the pass is skipped.
        if (lp.height != targetHeight) {
            lp.height = targetHeight;
            needRequestLayout = true;
        }

        if (skipLayout) {
            if (playType == 2) {
                if (!isRecordingPlaybackActive()) {
                    showSplitControls();
                }
            } else {
                hideSplitControls();
            }
            refreshControls();
            // Removing before posting keeps at most one pending hide task, so controls hide 500 ms
            // after the last call.
            mainHandler.removeCallbacks(hideControlsTask);
            mainHandler.postDelayed(hideControlsTask, 500);
            return;
        }

        if (playType == 2) {
            binding.shareIcon.setVisibility(View.GONE);
            if (isRecordingPlaybackActive()) {
                binding.cruiseIcon.setVisibility(View.VISIBLE);
                binding.splitDivider.setVisibility(View.VISIBLE);
            } else {
                if (isFullScreen) {
                    relayoutPlayer(layoutHeight);
                } else {
                    layoutSplitVertical(layoutHeight);
                }
                showSplitControls();
            }
        } else {
            setSplitFlag(false);
            hideSplitControls();
            needRequestLayout |= updateLayoutParams(binding.glSurfaceView, -1, -1, Gravity.CENTER, 0, 0, 0, 0);
            binding.subFloatIcon.setVisibility(View.GONE);
            binding.cruiseIcon.setVisibility(View.GONE);
            binding.splitDivider.setVisibility(View.GONE);
        }
        refreshControls();
        if (needRequestLayout) {
            videoResult.requestLayout();
        }

        // The cache is written only after a full pass, so a skipped pass never changes it.
        this.cachedStreamCount = playType;
        this.cachedPortrait = isFullScreen;
        this.aiSearchVisibility = videoWidth;
        this.cachedVideoHeight = videoHeight;
        this.cachedMode = targetHeight;
        mainHandler.removeCallbacks(hideControlsTask);
        mainHandler.postDelayed(hideControlsTask, 500);
    }

    public final void toggleSplitMode() {
        if (isEventListEmpty()) return;
        if (isFullScreenTagged()) {
            setSplitFlag(false);
            updateVideoLayout(new int[]{videoWidth, videoHeight});
            binding.subFloatIcon.setImageResource(R.drawable.icon_player_hzh);
        } else {
            setSplitFlag(true);
            updateVideoLayout(new int[]{videoWidth, videoHeight});
            binding.subFloatIcon.setImageResource(R.drawable.icon_player_split);
        }
    }

    public final void adjustVideoHeight() {
        // Only cssPlat 0 video outside full screen is resized here, using the same ratio formula
        // as updateVideoLayout.
        if (isFullScreen || viewModel2.videoInfo == null || viewModel2.videoInfo.getCssPlat() != 0)
            return;
        int videoWidth = binding.videoPlayer.getCurrentVideoWidth();
        int videoHeight = binding.videoPlayer.getCurrentVideoHeight();
        if (videoWidth > 0 && videoHeight > 0) {
            int layoutHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
            ViewGroup.LayoutParams params = binding.videoGroup.getLayoutParams();
            if (params.height != layoutHeight) {
                params.height = layoutHeight;
                binding.videoGroup.requestLayout();
            }
        }
    }

    public final void onPlayProgress(long startTime, long endTime, long currentTime, long totalTime) {
        // Milliseconds to whole seconds: 12500 becomes 12.
        int seconds = (int) (currentTime / 1000L);
        // After a seek, the loading view stays until playback reaches the requested second.
        if (seconds >= viewModel2.targetSeekSecond) {
            binding.loadingView.setVisibility(View.GONE);
            hidePlaybackOverlays();
        }
        updateProgress(seconds);
    }

    public final void resetPlayerView() {
        mainHandler.removeCallbacks(hideControlsRunnable);
        isPlaybackRunning = false;
        binding.cloudVideoOverlay.setVisibility(View.GONE);
        // The badge shows only for a device with a locked package, and never when restricted.
        eventAdapter.setBadgeVisible(viewModel2.hasLockedPackage(viewModel2.device) && !restricted);
        eventAdapter.notifyDataSetChanged();
    }

    public final void setClickableText(String str, int start, int end, ClickCallback clickCallback) {
        SpannableString spannableString = new SpannableString(str);
        // Without LinkMovementMethod the span receives no clicks. The transparent highlight hides
        // the press colour.
        binding.controlBar.setMovementMethod(LinkMovementMethod.getInstance());
        binding.controlBar.setHighlightColor(ContextCompat.getColor(activity, com.uuzuche.lib_zxing.R.color.transparent));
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
        // start and end must lie within str, or setSpan throws.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.controlBar.setText(spannableString);
    }

    public final void onPackageChanged(EventMessage message) {
        try {
            // Message data must be the ipcId string. Any other type throws and is only logged.
            String ipcId = (String) message.getData();
            // Packages always reload. The view resets only when the change is for the current
            // device.
            viewModel2.loadPackageInfo(true, true);
            if (viewModel2.device != null && viewModel2.device.getIpcId().equals(ipcId)) {
                if (eventAdapter.getData().isEmpty()) {
                    showStatus(0);
                } else {
                    binding.controlBar.setVisibility(View.GONE);
                }
                hideLoadingView();
                resetPlayerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showModePopup(View view) {
        // The mode popup needs a player that is not loading and a platform that is not idle.
        // Otherwise a hint is shown.
        if (player != null && binding.loadingView.getVisibility() != View.VISIBLE && !isCloudPlatformIdle()) {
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

    public final void setSplitFlag(boolean split) {
        // Stored as a Boolean tag. null means "unset", which updateVideoLayout checks.
        binding.videoGroup.setTag(split);
    }

    public final void showGuidePopup(View view) {
        if (AppPreferences.isDeviceSwitchGuideNeeded()) {
            // The guide is marked shown before display, so it appears at most once.
            AppPreferences.setDeviceSwitchGuideShown();
            EasyPopup popup = new EasyPopup(activity).setOutsideTouchable(false)
                    .setContentView(R.layout.guide_cloud_video_switch_device).setFocusAndOutsideEnable(false)
                    .setWidth(screenWidth).setHeight(screenHeight).setBackgroundDimEnable(true).setAnchorView(view)
                    .createPopup();
            popup.getView(R.id.rtv_i_know).setOnClickListener(v -> popup.dismiss());
            popup.showAtAnchorView();
        }
    }

    public final void onLoadError(Throwable t) {
        onLoadFailed();
    }

    public final void showDeviceSelectDialog() {
        if (!deviceSwitchEnabled) {
            return;
        }
        // Edit mode is left before switching devices.
        if (binding.editPanel.getVisibility() == View.VISIBLE) {
            exitEditMode();
        }
        List devices = (List) viewModel2.deviceList.getValue();
        if (devices != null && !devices.isEmpty()) {
            // One dialog is created and then reused with fresh data.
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
        binding.statusImage.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);
    }

    public final void seekTo(int seconds) {
        NewCloudPlayerWrapper player = this.player;
        // The seek only proceeds when drag returns 1. Negative seconds are ignored.
        if (player != null && seconds >= 0 && player.drag(seconds) == 1) {
            binding.loadingView.setVisibility(View.VISIBLE);
            this.player.waitDragSec(seconds);
        }
    }

    public final boolean isEventListEmpty() {
        BaseQuickAdapter adapter = this.eventAdapter;
        // A missing adapter counts as empty.
        return (adapter == null || adapter.getData().isEmpty());
    }

    public final void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out setChecked calls made from code, so only user taps toggle the
        // selection.
        if (buttonView.isPressed()) {
            toggleSelectAll();
            binding.selectAllCheckBox.setText(isChecked ? R.string.unselect_all : R.string.choose_all);
        }
    }
}
