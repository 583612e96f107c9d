package com.hw.fragment;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.brivotec.cam.newhope.R;
import com.brivotec.VideoReplayActivity;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.brivotec.UriPathResolver;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.brivotec.GroupListPopup;
import com.brivotec.EventIconMapper;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.brivotec.CloudVideoResponse;
import com.brivotec.EventMessage;
import com.brivotec.EventTracker;
import com.hw.view.dialog.preRecord.HWPreRecordCloseConfirmDialog;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.brivotec.ToastUtil;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideoReplayFragment extends BaseFragment implements View.OnClickListener, PlayerCallbackHandler, EasyPermissions.PermissionCallbacks {
    public int fisheyeMode;
    public boolean cachedPortrait;
    public RoundProgressBarWidthNumber downloadProgressBar;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideControlsRunnable;
    public int playerState;
    public int cachedRatioWidth;
    public boolean hide;
    public boolean deviceSwitchEnabled;
    public int cachedStreamCount;
    public int cachedMode;
    public Dialog progressDialog2;
    public int cachedRatioHeight;
    public int captureCount;
    public boolean fullScreen;
    public NewCloudPlayerWrapper player;
    public CloudDetectingEventAdapter eventAdapter;
    public GroupListPopup cloudSettingDialog;
    public FragmentCloudVideoReplayBinding binding;
    public CloudVideoReplayViewModel viewModel2;

    public void releasePlayer() {
        // Only the split view is destroyed. Without a player this does nothing.
        if (player != null) {
            player.destroySplit();
        }
    }

    public final void setCircleClip(boolean isCircle) {
        if (!isCircle) {
            // 恢复默认裁剪
            binding.glThumbnail.setClipToOutline(false);
            binding.glThumbnail.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            return;
        }

        // 设置圆形裁剪
        binding.glThumbnail.setClipToOutline(true);
        binding.glThumbnail.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 计算最小边，确保是圆形
                int size = Math.min(view.getWidth(), view.getHeight());
                // The circle uses the shorter side and starts at the top-left corner. A 200x100
                // view gets a 100 px circle on its left edge, not a centred one.
                outline.setOval(0, 0, size, size);
            }
        });
    }

    /**
     * Sets the out-of-cloud boundary in seconds since midnight on both rulers. It stays 0 unless
     * freeAccess is set and useArray has entries. For today it is the current time, e.g. 14:30:15
     * gives 14*3600 + 30*60 + 15 = 52215. For any other selected day it is the whole day, 86400.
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
                int currentSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600
                        + calendar.get(Calendar.MINUTE) * 60
                        + calendar.get(Calendar.SECOND);
                startOffset = currentSeconds; // 当天：取当前时间对应的秒数
            } else {
                startOffset = 86400; // 非当天：取一整天的秒数
            }
        }

        binding.timeRuler.setOutsideCloudSecond(startOffset);
        binding.fullTimeRuler.setOutsideCloudSecond(startOffset);
         binding.timeRuler.setTimeRang(useArray);
        binding.fullTimeRuler.setTimeRang(useArray);
    }

    /**
     * Returns the position for valueAt, not the key. It matches the first entry with an equal play
     * URL and returns -1 when there is no match or info is null.
     */
    public int findIndexByUrl(SparseArray videoInfoSparseArray, CloudVideoInfo info) {
        int indexToRemove = -1;
        for (int i1 = 0; i1 < videoInfoSparseArray.size(); i1++) {
            CloudVideoInfo videoInfo = (CloudVideoInfo) videoInfoSparseArray.valueAt(i1);
            if (videoInfo != null && info != null && TextUtils.equals(videoInfo.getPlayUrl(), info.getPlayUrl())) {
                indexToRemove = i1;
                break;
            }
        }
        return indexToRemove;
    }

    // 统一 UI 刷新入口
    public final void refreshUiForDevice(DeviceInfo device) {
        CloudReplayUiMode uiMode = resolveUiMode(device);
        updateEmptyState(uiMode, device);
        if (needsExpiryRefresh(uiMode, device)) refreshExpiryStatus();
        updateRecyclerConstraints();
        // updateConstraints reads the date layouts' visibility as it stands after the steps above.
        updateConstraints();
        updateAiCloudUi(uiMode, device);
    }

    /**
     * Handle deferred callback
     */
    public final void invokeLoadCallback(CloudVideoResponse response,
                                    List<CloudVideoInfo> videos,
                                    List<CloudVideoInfo> merged,
                                    boolean deviceMismatch,
                                    int day) {
        onRecordsLoaded(response, videos, merged, deviceMismatch, day);
    }

    /**
     * Returns true when the player layout cached in the fields matches the current stream count,
     * full-screen tag and aspect ratio. It returns false for a null or short array and when there
     * is no player. With two streams the passed ratio is ignored and 16:9 is compared instead.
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

    public final void startDownload() {
        if (viewModel2.videoInfo == null) return;
        // Does nothing without a selected video or while busy.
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
            // The dialog is created once and reused. downloadProgressBar is reset to 0 before each
            // show.
            if (progressDialog2 == null) {
                showDownloadProgressDialog();
            }
            resetPlayerView();
            downloadProgressBar.setProgress(0);
            progressDialog2.show();
            EventTracker.getInstance().trackVoiceTagEvent();
            if (cssPlat == 0) {
                binding.videoPlayer.onVideoPause();
                viewModel2.stopCloudPlayback();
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
        FragmentCloudVideoReplayBinding b = binding;
        FrameLayout videoGroup = b.videoGroup;
        FrameLayout dateLayout = b.bottomPanel;
        ConstraintLayout controlBar = b.controlBar;
        // Posted so the views are laid out with their real sizes from the next layout pass.
        videoGroup.post(() -> layoutPlayerViews(videoGroup, controlBar, dateLayout));
    }

    public final void onCaptureResult(Bitmap bitmap, long duration) {
        saveCapture(bitmap, duration);
    }

    public final void playByUrl(CloudVideoInfo info) {
        String playUrl = info.getPlayUrl();
        // 分享设备需要带上主人的 userKey
        String url = viewModel2.sharedDevice ? info.getPlayUrl() + "&owner=" + viewModel2.device.getUserKey() : playUrl;
        binding.videoPlayer.setUp(url, true, "");
        binding.videoPlayer.startPlayLogic();
    }

    public final void saveCapture(Bitmap bitmap, long duration) {
        binding.captureLayout.setVisibility(View.GONE);
        String fileName = viewModel2.device.getIpcName() + "_" + System.currentTimeMillis() + "_" + duration + ".jpg";
        Uri uri = AppUtils.createMediaUri(activity, fileName, "image/jpg", "com.example.camera", "capture");
        // Decremented before saving, whether or not the save succeeds.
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
     * Returns -1 for a null or empty array. Because max starts at -1, an array of only negatives
     * such as {-5, -3} also gives -1.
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
     * The first URL is the main cover. When playerState is -1 the "_sd" variant is used, with the
     * channel for sub devices. For example, cover "a.jpg" on channel 3 gives "a_3_sd.jpg".
     * Multi-lens models then add "_1_sd", "_2_sd" and sometimes "_3_sd" images. String.replace
     * swaps every ".jpg" in the path, not only the suffix.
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

    public final void updateOuterHeight() {
        // The search list gets the AI search height only while the AI date layout is visible.
        if (binding.aiDateLayout.getVisibility() == View.VISIBLE) {
            int v2Height = binding.aiSearchLayout.getHeight();
            binding.horizontalSearchList.setOuterHeight(v2Height);
        }
    }

    public final void requestPlaybackData() {
        // Loads in order: the device list first if switching is enabled and it is not loaded yet,
        // then the month records if absent, otherwise the selected day.
        if (deviceSwitchEnabled && viewModel2.deviceListLive.getValue() == null) {
            viewModel2.loadDeviceList();
        } else if (viewModel2.dataLive.getValue() == null) {
            viewModel2.loadMonthRecords(viewModel2.year, viewModel2.month, true);
        } else {
            viewModel2.refreshDayVideos(viewModel2.year, viewModel2.month, viewModel2.day, true);
        }
    }

    public final void showCloseConfirmDialog() {
        new HWPreRecordCloseConfirmDialog(getActivityContext()).setConfirmListener(() -> {
            refreshCloudInfo();
        }).show();
    }

    public final EventIconMapper labelProvider;

    public final void markDownloaded(List<String> downloadUrls){
        List<CloudVideoInfo> datas = eventAdapter.getDataList();
        for (CloudVideoInfo videoInfo:datas){
            if (downloadUrls.contains(videoInfo.getHashUrl())){
                // Status 2 is set on every row whose hash URL is in downloadUrls.
                videoInfo.setStatus(2);
            }
        }
        // Rebinds every row with payload 101 so only the download status is refreshed.
        eventAdapter.notifyItemRangeChanged(0, eventAdapter.getDataList().size(), Integer.valueOf(101));

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for permanently denied permissions. For any request
        // code other than 100 the rationale stays empty.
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

    public final void exitEditMode() {
        binding.editLayout.setVisibility(View.GONE);
        eventAdapter.setSelectMode(false);
        eventAdapter.setSelectAll(false);
        allSelected = false;
        binding.selectAllCheckBox.setChecked(false);
        binding.selectAllCheckBox.setText(R.string.choose_all);
        // Inside VideoReplayActivity the activity resets the alarm icon. Elsewhere the fragment
        // sets it directly.
        if (activity instanceof VideoReplayActivity) {
            ((VideoReplayActivity) activity).resetAlarmState();
        } else {
            binding.editIcon.setImageResource(R.drawable.icon_alarm_msg_edit);
        }
    }

    public boolean allSelected;

    public final int measureHeight(FrameLayout.LayoutParams layoutParams) {
        return resolveDimension(layoutParams.height, binding.glSurfaceView.getHeight(), binding.glSurfaceView.getMeasuredHeight(), false);
    }

    /**
     * The merge runs on the caller's thread. Only the callback is posted to the main looper.
     */
    public final void postPlayListUpdate(List<CloudVideoInfo> originalVideos, List<CloudVideoInfo> newVideos,
                                    boolean originalLastClip, boolean newLastClip,
                                    CloudVideoResponse resp, boolean ipcChanged, int day) {
        List<CloudVideoInfo> merged = mergeLists(originalVideos, newVideos, originalLastClip, newLastClip);
        mainHandler.post(() -> invokeLoadCallback(resp, newVideos, merged, ipcChanged, day));
    }

    /**
     * Picks the first positive size in this order: layoutValue, then widthValue, then heightValue.
     * After that it tries the parent's laid-out size, but only if both of its sides are positive,
     * then the parent's measured size, and finally 0. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
     * not positive, so they fall through.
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

    public final void toggleControls() {
        // 状态 2 表示正在播放
        boolean isPlaying = viewModel2.videoInfo.getCssPlat() == 0 && binding.videoPlayer.getCurrentState() == 2;

        // Clears every pending runnable and message on mainHandler, not only the auto-hide, so an
        // earlier hide cannot fire after this toggle.
        mainHandler.removeCallbacksAndMessages(null);
        if (binding.fullTimeRuler.getVisibility() == View.GONE) {
            binding.playIcon.setVisibility(View.VISIBLE);
            binding.fullTimeRuler.setVisibility(View.VISIBLE);
            binding.fullScreenLayout.setVisibility(View.VISIBLE);
            // The panel hides itself 5000 ms after being shown.
            mainHandler.postDelayed(() -> setPlayPanelVisible(isPlaying), 5000L);
        } else {
            if (isPlaying) binding.playIcon.setVisibility(View.GONE);
            binding.fullTimeRuler.setVisibility(View.GONE);
            binding.fullScreenLayout.setVisibility(View.GONE);
        }
    }

    public final void showPopup(View view, int verticalGravity, int yOffset) {
        int mode = fisheyeMode;
        // Mode 1 offers no selectable modes, so only a toast is shown.
        if (mode == 1) {
            ToastUtil.show(getAppInfo(), getString(R.string.have_no_mode));
            return;
        }

        EasyPopup popup = cloudSettingDialog;
        // The popup is built once. Later calls only move its anchor.
        if (popup == null) {
            cloudSettingDialog = (GroupListPopup) new GroupListPopup(activity, mode, view, (first, second) -> {
                onPopupItemSelected(first, second);
            }).createPopup();
        } else {
            popup.setAnchorView(view);
        }
        cloudSettingDialog.showAtAnchorView(view, verticalGravity, 0, -25, yOffset);
    }

    public final void selectPackage(DeviceInfo device, MyCloudPackageInfo packageInfo) {
        // A null package shows a toast and binds nothing.
        if (packageInfo == null) {
            ToastUtil.show(getActivityContext(), getString(R.string.show_not_choose));
            return;
        }
        viewModel2.bindPackageToDevice(packageInfo, device);

    }

    /**
     * Calls requestLayout only when a value actually changed, and returns whether it did. This
     * avoids repeated layout passes when the same geometry is applied again.
     */
    public final boolean updateLayoutParams(View child, int width, int height, int gravity, int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = getFrameLayoutParams(child);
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

    public final void onDownloadError2(Throwable t) {
        ToastUtil.show(activity.getApplication(), getString(R.string.download_fail));
        // Dismissed only when it exists and is showing.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    /**
     * The top of cl_cloud follows the first visible of the AI date layout and the date layout,
     * otherwise the parent top. The clear runs first so no old top link remains.
     */
    public void updateConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);

        // 清除 cl_cloud 的顶部约束
        set.clear(R.id.cl_cloud, ConstraintSet.TOP);

        // 优先连接到 AI 布局
        if (binding.aiDateLayout.getVisibility() == View.VISIBLE) {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, R.id.fl_ai_date, ConstraintSet.BOTTOM, 0);
        }
        // 其次连接到普通日期布局
        else if (binding.dateLayout.getVisibility() == View.VISIBLE) {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, R.id.fl_date, ConstraintSet.BOTTOM, 0);
        }
        // 都不可见时：约束到父布局顶部
        else {
            set.connect(R.id.cl_cloud, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        }

        set.applyTo(binding.rootLayout);
    }

    /**
     * Sentinels that make the next isSameLayout call report a change. For example,
     * cachedRatioWidth 0 can never equal the 16 used for two streams.
     */
    public final void resetCache() {
        cachedStreamCount = -1;
        cachedMode = -1;
        cachedRatioWidth = 0;
        cachedRatioHeight = 0;
    }

    /**
     * Removes every listed item from the adapter, the day response, cloudVideoMap and the
     * timeline, and releases the player if the current video is among them. Items with a null or
     * empty hash are skipped. This must run on the main thread, since dayInfoLive.setValue is
     * called.
     */
    public final void removeVideos(List<String> hashFiles) {

        // Read before any removal, because removing items changes what the adapter reports as
        // selected.
        boolean allSelect = isAllChannelsSelected();
        int newStartOffset = viewModel2.startOffset;

        // Iterates over a copy, so eventAdapter.removeItem does not disturb the loop.
        List<CloudVideoInfo> presentVideos = new ArrayList<>(eventAdapter.getDataList());

        for (CloudVideoInfo item : presentVideos) {
            if (item == null || TextUtils.isEmpty(item.getHashUrl())) continue;

            if (hashFiles.contains(item.getHashUrl())) {
                // 若当前播放的视频就是要删除的，停止并释放
                if (viewModel2.videoInfo != null) {
                    if (item.getHashUrl().equals(viewModel2.videoInfo.getHashUrl())) {
                        binding.videoPlayer.onVideoPause();
                        binding.videoPlayer.release();
                        viewModel2.videoInfo = null;
                    }
                }

                // 从UI列表移除
                eventAdapter.removeItem(item);
                // Each removed item shifts the start offset back by one, never below 0.
                if (newStartOffset > 0) newStartOffset--;

                // 从数据列表移除
                CloudVideoResponse resp = viewModel2.dayInfoLive.getValue();
                if (resp != null) {
                    resp.getVideos().remove(item);
                }

                // 同步清理缓存映射
                int keyToRemove = -1;
                // SparseArray.indexOfValue compares by reference, so only the same instance that
                // is in the adapter is found. The key is kept so the matching timeline entry can
                // be deleted too.
                int index = viewModel2.cloudVideoMap.indexOfValue(item);
                if (index != -1) {
                    keyToRemove = viewModel2.cloudVideoMap.keyAt(index);
                    viewModel2.cloudVideoMap.removeAt(index);
                }
                if (keyToRemove != -1) {
                    SparseIntArray map = viewModel2.timelineLive.getValue();
                    if (map != null) {
                        map.delete(keyToRemove);
                    }
                }
            }
        }

        List<CloudVideoInfo> afterVideos = new ArrayList<>(eventAdapter.getDataList());
        int afferSize = afterVideos.size();
        eventAdapter.setSelectAll(false);
        // 刷新时间轴
        SparseIntArray sparseIntArray = viewModel2.timelineLive.getValue();
        binding.timeRuler.setTimeRang(sparseIntArray);
        binding.fullTimeRuler.setTimeRang(sparseIntArray);

        // 获取当前数据并刷新UI
        CloudVideoResponse resp = viewModel2.dayInfoLive.getValue();
        if (resp != null) {
            // Sets the same response object again so observers are notified of the shortened list.
            viewModel2.dayInfoLive.setValue(resp);
            updateStartOffset(newStartOffset);
        }

        // 若先前为全选，退出编辑模式
        if (allSelect) exitEditMode();
    }

    public final void adjustPlayerLayout() {
        setCruise(false);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoGroup.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.subFloatIcon.setVisibility(View.GONE);

        // When cssPlat is 0, only the group is set to match its parent and the surface view is
        // left as is.
        if (viewModel2.videoInfo.getCssPlat() == 0) return;
        if (player==null)return;
        int streamCount = player.getStreamCount();

        // Two streams use the split layout unless in full screen with a playerState other than 1.
        // In that case only the size is updated. A single stream fills the group, centred.
        if (streamCount == 2 && (!fullScreen || playerState == 1)) {
            layoutVideoViews();
            updatePlayerConstraints();
        } else if (streamCount == 2) {
            updatePlayerSize();
        } else {
            FrameLayout.LayoutParams params = getFrameLayoutParams(binding.glSurfaceView);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            binding.glSurfaceView.setLayoutParams(params);
            if (!Constant.isSingleLayout(viewModel2.device)) resetVideoFrameLayout();
        }
    }

    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,
        AI_CLOUD,
        NORMAL_CLOUD
    }
}
