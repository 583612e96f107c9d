package com.hw.fragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.MainActivity;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.brivotec.ViewDelegate;
import com.brivotec.VideoCallbackAdapter;
import com.brivotec.GroupListPopup;
import com.brivotec.CloudStoragePackageManager;
import com.brivotec.CloudManager;
import com.brivotec.EventMessage;
import com.brivotec.EventTracker;
import com.brivotec.ScreenUtils2;
import com.brivotec.StatusBarUtils;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.brivotec.ToastUtil;
import com.brivotec.PlayerManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;
    public NewCloudPlayerWrapper player;
    
    // UI
    public CloudDetectingEventAdapter eventAdapter;
    public GroupListPopup cloudSettingDialog;
    public Dialog progressDialog2;
    public RoundProgressBarWidthNumber downloadProgressBar;

    public boolean hideTitleBar;
    public boolean isOutCloud;

    // Screen
    public boolean isFullScreen;
    public int defaultHeight;
    public int videoWidth, videoHeight;
    public int screenWidth, screenHeight;
    public float playbackSpeed;
    public int fisheyeMode;
    public CloundBindDialog bindDialog;
    public String pendingText;
    public boolean pendingStoreFlag;

    public final void openPackageStore(CloudStoragePackageManager pkgMgr) {
        List<DeviceInfo> bindList = new ArrayList<>();
        MyCloudPackageInfo currentBound = null;

        if (pkgMgr != null) {
            List<MyCloudPackageInfo> packageInfos = pkgMgr.getPackageInfos();
            if (packageInfos != null) {
                for (MyCloudPackageInfo item : packageInfos) {
                    // The first package whose ipcId matches the current device is taken as its
                    // bound package.
                    if (item.getIpcId().equals(viewModel2.device.getIpcId())) {
                        currentBound = item;
                        break;
                    }
                }
            }
        }

        // The bind dialog is used only when there are devices to offer and none already holds a
        // package for this device.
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
        // activityType is 4 only when pendingStoreFlag is set, and -1 otherwise. The flag is
        // cleared after launch, so only one store opening carries 4.
        args.putInt("activityType", pendingStoreFlag ? 4 : -1);

        openActivity(CSPackageStoreActivity.class, args);
        pendingStoreFlag = false;
    }

    public final void showStatus(int emptyType) {
        hideLoadingView();

        // These views are reset for every type. A type outside 0 to 3 leaves only this reset
        // applied.
        binding.emptyTip.setVisibility(View.VISIBLE);
        binding.playIcon.setVisibility(View.GONE);
        binding.videoLoadingView.setVisibility(View.GONE);
        binding.packageStatusView.setVisibility(View.GONE);

        switch (emptyType) {
            case 0: // No video
                // The no-record text is set only when the adapter exists and holds no items.
                // Otherwise emptyTip stays visible with its previous text.
                if (eventAdapter == null || !eventAdapter.getData().isEmpty()) return;
                binding.emptyTip.setText(R.string.no_record_msg);
                return;

            case 1: // Retry
                showRetryDialog();
                return;

            case 2: // No device
                binding.emptyTip.setText(R.string.no_package_deivce);
                binding.ipcNameText.setText(R.string.ipc_name_);
                return;

            case 3: // Device Status
                updateDeviceState(viewModel2.device);
                return;
        }
    }

    public final void updateFlipIcon(Object value) {
        // value must be an Integer. Mode 1 selects pan_ms_1 and every other mode selects
        // pan_ms_11, and both mode icons are kept in step.
        int mode = (Integer) value;
        fisheyeMode = mode;
        int iconRes = mode != 1 ? R.drawable.pan_ms_11 : R.drawable.pan_ms_1;
        binding.fisheyeModeIcon.setImageResource(iconRes);
        binding.fullPanModeIcon.setImageResource(iconRes);
    }

    public final void setPlaybackSpeed(int panelType, Object speedObj) {
        // speedObj must hold a boxed Float, because casting an Object to float unboxes a Float and
        // a Double or Integer would throw ClassCastException. Panel type 0 drives
        // binding.videoPlayer; any other type drives player, and only when player is set.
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

    public final void showDownloadProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        // The dialog cannot be dismissed by back or an outside tap. It closes through the cancel
        // button, which also stops the download.
        builder.setCancelable(false);

        downloadProgressBar = dialogView.findViewById(R.id.id_round_progress);
        dialogView.findViewById(R.id.id_content).setVisibility(View.GONE);
        View cancelButton = dialogView.findViewById(R.id.id_canceldownload);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(this::onCancelDownload);

        progressDialog2 = builder.create();
        progressDialog2.show();
    }

    public final void onCloudUnbound() {
        if (bindDialog != null && bindDialog.isShowing()) {
            bindDialog.dismiss();
        }

        // eventAdapter must be non-null here, because its data is read without a check.
        if (eventAdapter.getData().isEmpty()) {
            showStatus(0);
        }

        EventBus.getDefault().post(new EventMessage(118, viewModel2.device.getIpcId()));
        refreshVideoList();
        refreshExpiryStatus();
    }

    public final void hideSiblingViews() {
        // Every child of the surface's parent is hidden, including glSurfaceView itself.
        ViewGroup parent = (ViewGroup) binding.glSurfaceView.getParent();
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                child.setVisibility(View.GONE);
            }
        }
    }

    public final void onDeviceRemoved(EventMessage event) {
        try {
            DeviceInfo removed = (DeviceInfo) event.getData();
            // This edits the list held by the LiveData in place. Removing an item from it does not
            // notify observers.
            List<DeviceInfo> devices = viewModel2.deviceListLive.getValue();
            if (devices == null) return;
            Iterator<DeviceInfo> iterator = devices.iterator();
            while (iterator.hasNext()) {
                // Only the first device with a matching ipcId is removed. An empty result switches
                // to the no-device state, and any failure such as a wrong data type is swallowed.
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

    public final void setPlayPanelVisible(boolean visible) {
        if(visible){
            binding.fullTimeRuler.setVisibility(View.GONE);
            binding.playIcon.setVisibility(View.GONE);
        }
        binding.controlBar.setVisibility(View.GONE);
    }

    public final void layoutVideoViews() {
        int maxHeight = screenHeight / 2;
        int maxWidth =  isFullScreen ? getScreenWidth() / 2 : maxHeight;
        // The division is done in float so a small width over a large videoWidth does not truncate
        // to 0. For example, with screenHeight 2400 and not full screen, maxWidth is 1200, and a
        // 1920x1080 video gives 1200 / 1920 * 1080 = 675. videoWidth must be non-zero before this
        // runs.
        int actualHeight = (int) ((float) maxWidth / videoWidth * videoHeight);


        updateLayoutParams(binding.glSurfaceView, maxWidth, actualHeight, Gravity.START | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);
        updateLayoutParams(binding.rightButtonLayout, maxWidth, actualHeight, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);

        if (binding.glThumbnail.getVisibility() == View.VISIBLE) {
            hideThumbnailLayer();
        }
        if (binding.subGlThumbnail.getVisibility() == View.VISIBLE) {
            hideSubThumbnail();
        }
    }

    public final void setupVideoCallbacks() {
        binding.videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onError(String url, Object... args) {
                clearTimeRulerSelection(CloudVideoReplayFragment.this);
                getViewModel4(CloudVideoReplayFragment.this).cancelCountDown();
                ToastUtil.showToast(activity.getApplication(), getString(R.string.req_video_fail));
            }

            @Override
            public void onStartPrepared(String url, Object... args) {
                handleStateRefresh(CloudVideoReplayFragment.this);
            }

            @Override
            public void onPrepared(String url, Object... args) {
                PlayerManager.getInstance().setRefreshing(isRefreshingOf(CloudVideoReplayFragment.this));
                // shareIndex is taken as seconds and multiplied by 1000L to give milliseconds in
                // long arithmetic, so large indexes cannot overflow int. For example, shareIndex
                // 90 seeks to 90000 ms. The loading view is hidden here only when shareIndex is 0.
                getBinding(CloudVideoReplayFragment.this).videoPlayer.seekTo(getViewModel4(CloudVideoReplayFragment.this).shareIndex * 1000L);

                refreshSelectionState(CloudVideoReplayFragment.this);

                if (getViewModel4(CloudVideoReplayFragment.this).shareIndex == 0) {
                    getBinding(CloudVideoReplayFragment.this).videoLoadingView.setVisibility(View.GONE);
                }
                getViewModel4(CloudVideoReplayFragment.this).startCountDown();
            }

            @Override
            public void onCompletion(String url, Object... args) {
                onPlaybackStopped(CloudVideoReplayFragment.this);
            }
        });
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration));
    }

    public final void dismissBottomPanel() {
        if (isViewVisible(binding.glThumbnail)) {
            hideThumbnailLayer();
        }
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CloudVideoInfo item = (CloudVideoInfo) eventAdapter.getItem(position);
        // In select mode a tap toggles the item's check state; otherwise it plays the item.
        if (eventAdapter.isSelectMode()) {
            toggleItemSelection(view, item, eventAdapter.isChecked());
        } else {
            playSelectedVideo(item);
        }
    }

    public final void refreshExpiryStatus() {

        if (isOutCloud) {
            binding.cloudStatusLayout.setVisibility(View.GONE);
            binding.editIcon.setVisibility(View.GONE);
            return;
        }

        DeviceInfo device = viewModel2.device;
        if (device != null) {
            binding.packageStatusView.setDeviceStatus(device, true, CloudPackageStatusView.PageStatus.CLOUD);
            int state = viewModel2.isDevicePlanActive(viewModel2.device) ? View.GONE : View.VISIBLE;
            // The visibility is written only when it differs from the current one, which avoids
            // redundant layout passes.
            if (binding.packageStatusView.getVisibility() != state) {
                binding.packageStatusView.setVisibility(state);
            }
        }

        if (viewModel2.packageInfo == null || viewModel2.device == null || !viewModel2.isDevicePlanActive(viewModel2.device)) {
            return;
        }

        // When logged in with permission granted, this returns before the expiry banner is
        // computed, so the banner keeps whatever visibility it had.
        if ((CloudManager.getInstance().isLoggedIn()) && CloudManager.getInstance().isPermissionGranted()) {
            binding.topSpringImage.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.topSpringImage.setVisibility(View.GONE);
            if (isPlayable(viewModel2.device)) {
                binding.editIcon.setVisibility(View.GONE);
            } else {
                binding.editIcon.setVisibility(View.VISIBLE);
            }
        }

        int daysLeft = viewModel2.getRemainDays(viewModel2.device);
        String alertMsg = null;

        ViewDelegate delegate = binding.cloudStatusLayout.getDelegate();
        // -1 means expired and gets a red banner. 1 to 14 days left gets a yellow banner. 0 and 15
        // or more leave alertMsg null, so the banner is hidden.
        if (daysLeft == -1) {
            alertMsg = String.format("%s 》", getString(R.string.cloud_expire));
            delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_e74c3c));
        }else if (daysLeft < 15 && daysLeft > 0) {
            String dayStr = getString(R.string.expiry_in_day, String.valueOf(daysLeft));
            alertMsg = String.format("%s%s 》", getString(R.string.cloud_expire_2), dayStr);
            delegate.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_F1C40F));
        }

        if (alertMsg != null && !viewModel2.hasLockedPackage(viewModel2.device)) {
            binding.cloudStatusText.setText(alertMsg);
            binding.cloudStatusLayout.setVisibility(View.VISIBLE);
        } else {
            binding.cloudStatusLayout.setVisibility(View.GONE);
        }
    }

    public final void showRetryDialog() {
        String tip = getString(R.string.retry_calibration);
        // The whole tip text is made clickable and reissues the playback data request.
        setClickableText(tip, 0, tip.length(), () -> requestPlaybackData());
    }

    public final void shareVideo(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
    }

    public final void adjustForKeyboard() {
        Rect rect = new Rect();
        binding.rootLayout.getWindowVisibleDisplayFrame(rect);
        // The keyboard height is the root view height minus the bottom of the visible frame. Above
        // 200 px the keyboard counts as open, and the date layout moves up by two thirds of it.
        // For example, a 900 px keyboard gives a translation of -600.
        int keyboardHeight = binding.rootLayout.getRootView().getHeight() - rect.bottom;
        if (keyboardHeight > 200) {
            binding.aiDateLayout.setTranslationY(-(keyboardHeight / 3f * 2));
            binding.horizontalSearchList.setRlSearchViewVisiable(View.VISIBLE);
        } else {
            // The search view is hidden only if the layout had been shifted, so it is not hidden
            // again on every layout pass while the keyboard stays closed.
            if (binding.aiDateLayout.getTranslationY() != 0) {
                binding.horizontalSearchList.setRlSearchViewVisiable(View.GONE);
            }
            binding.aiDateLayout.setTranslationY(0);
        }
    }

    public final void onDeviceListLoaded(List<DeviceInfo> devices) {
        if (devices == null) {
            return;
        }

        if (!devices.isEmpty()) {
            // Only the first device is considered. It is selected only if it has an active plan or
            // a locked package and this is not the out-of-cloud view. Otherwise it is stored as
            // the current device and its state is shown.
            DeviceInfo target = devices.get(0);

            if ((viewModel2.isDevicePlanActive(target) || viewModel2.hasLockedPackage(target)) && !isOutCloud) {
                viewModel2.selectDevice(target, isPlayable(target), false, isOutCloud);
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
        // A missing tag or a non-Boolean tag counts as not full screen.
        return Boolean.TRUE.equals(binding.videoGroup.getTag());
    }

    public final void setFisheyeModeAndIcon(int mode, int imgRes) {
        // player and cloudSettingDialog must both be set before this is called.
        player.setFisheeyeMode(mode);
        binding.fisheyeModeIcon.setImageResource(imgRes);
        binding.fullPanModeIcon.setImageResource(imgRes);
        cloudSettingDialog.dismiss();
    }

    /**
     * Full screen is refused while no video is loaded, while loading is shown, or during an
     * animation.
     */
    public final void enterFullScreen() {
        // Validation checks
        if (viewModel2.videoInfo == null ||
                binding.videoLoadingView.getVisibility() == View.VISIBLE ||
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
        binding.cloudStatusLayout.setVisibility(View.GONE);

        DeviceInfo dev = viewModel2.device;
        if (dev != null && Constant.isFixedLayoutDevice(dev)) {
            ViewGroup.LayoutParams params = binding.videoGroup.getLayoutParams();
            if (params != null) {
                // A positive LayoutParams height is used as is. MATCH_PARENT and WRAP_CONTENT are
                // negative, so they fall back to the measured height. A measured height of 0
                // leaves the previous defaultHeight unchanged.
                int currentHeight = (params.height > 0) ?   params.height:   binding.videoGroup.getHeight();
                if (currentHeight > 0) {
                    defaultHeight = currentHeight;
                }
            }
        }

        isFullScreen = true;
        binding.titleBar.setVisibility(View.GONE);
        binding.controlBar.setVisibility(View.GONE);
        binding.fullScreenLayout.setVisibility(View.VISIBLE);
        binding.fullTimeRuler.setVisibility(View.VISIBLE);
        // The full-screen ruler copies the current zoom of the normal ruler, so the visible time
        // span stays the same.
        binding.fullTimeRuler.setScale(binding.timeRuler.getScale());
        binding.videoGroup.setBackgroundColor(ContextCompat.getColor(activity, com.hw.ad.R.color.black));
        binding.editLayout.setVisibility(View.GONE);

        adjustPlayerLayout();
        ScreenUtils2.setFullScreen(activity);
        // Orientation is requested last, after the views are switched to the full-screen layout.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final void setLoadingIndicatorVisible(boolean visible) {
        binding.subFloatIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showVideoView() {
        binding.glSurfaceView.setVisibility(View.VISIBLE);
        binding.rightButtonLayout.setVisibility(View.GONE);
    }

    public void onDeviceChanged(DeviceInfo device) {
        updateDeviceState(device);
    }

    public final void setBottomBarVisible(boolean visible) {
        if (visible) {
            binding.playIcon.setVisibility(View.GONE);
        }
        binding.controlBar.setVisibility(View.GONE);
    }

    public final void onCancelDownload(View view) {
        viewModel2.cancelDownload();
        if (player != null) player.cancelDownload();
        EventBus.getDefault().post(new EventMessage(115, 3));
        // progressDialog2 must already have been created by showDownloadProgressDialog.
        progressDialog2.dismiss();
    }

    public final void onDeviceNameChanged(EventMessage event) {
        try {
            DeviceInfo updatedDevice = (DeviceInfo) event.getData();
            // The name is patched into the cached list in place. The title is refreshed only when
            // the renamed device is the current one.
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
        binding.controlBar.bringToFront();
        binding.playIcon.bringToFront();
    }

    public final void hideOverlayViews() {
        binding.topSpringImage.setVisibility(View.GONE);
        binding.packageStatusView.setVisibility(View.GONE);
    }

    public final void toggleAspectRatio() {
        if (isFullScreen) {
            adjustPlayerLayout();
        } else {
            // A dimension of 0 falls back to a 16:9 ratio.
            int vw = videoWidth == 0 ? 16 : videoWidth;
            int vh = videoHeight == 0 ? 9 : videoHeight;
            setAspectRatio(new int[]{vw, vh});
        }
    }

    @Override
    public void setupViews(View view) {
        if(activity instanceof MainActivity) {
            // This uses view.findViewById because binding is not assigned until the next line.
            StatusBarUtils.addStatusBarPaddingTop(view.findViewById(R.id.cl_title_bar));
        }
        binding = FragmentCloudVideoReplayBinding.bind(view);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        updateDateText(viewModel2.selectedYear, viewModel2.selectedMonth, viewModel2.selectedDay);
        setupCloudStatus();
        setupAdapter();
        setupTimeline();
        setupPlayerViews();
        setupVideoCallbacks();
        // isOutCloud and hideTitleBar are read only after the setup calls above, so those calls
        // still see isOutCloud as false.
        if(getArguments()!=null){
            hideTitleBar = getArguments().getBoolean("hide_title_bar",false);
            if(hideTitleBar){
                binding.titleBar.setVisibility(View.GONE);
            }
            if(getArguments().containsKey("isOutCloud")){
                isOutCloud = getArguments().getBoolean("isOutCloud",false);
                if(isOutCloud){
                    binding.outCloudText.setText(R.string.out_cloud);
                    binding.editIcon.setVisibility(View.GONE);
                }
            }
        }
        selectTab(0);
        onDeviceChanged(null);
    }
}
