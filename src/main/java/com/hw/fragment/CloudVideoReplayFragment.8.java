package com.hw.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.haibin.calendarview.Calendar;
import com.brivotec.cam.newhope.R;
import com.brivotec.CSPackageStoreActivity;
import com.hw.adapter.CloudDetectingEventAdapter;
import com.hw.bean.BaseResult;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.databinding.FragmentCloudVideoReplayBinding;
import com.brivotec.CloudPackageListInfo;
import com.brivotec.CloudVideoResponse;
import com.brivotec.EventMessage;
import com.brivotec.EventTracker;
import com.brivotec.FullScreenHelper;
import com.brivotec.StreamStats;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.aicloud.HorizontalSearchListView;
import com.hw.view.dialog.CalendarDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.CloudVideoReplayViewModel;
import com.brivotec.ToastUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 云视频回放
 */
public class CloudVideoReplayFragment
        extends BaseFragment
        implements View.OnClickListener, PlayerCallbackHandler,
        EasyPermissions.PermissionCallbacks {

    public NewCloudPlayerWrapper player;

    // ========== 当前 UI 状态枚举 ==========
    public enum CloudReplayUiMode {
        NO_RECORD,
        OUT_CLOUD,
        CLOUD_LOCK,
        ACTIVITY_AD,
        AI_CLOUD,
        NORMAL_CLOUD
    }

    public FragmentCloudVideoReplayBinding binding;

    public boolean isCruising;

    public int screenHeight;

    public CloudVideoReplayViewModel viewModel;

    public CalendarDialog calendarDialog;

    public boolean isFullScreen;

    public boolean isAiPanelShown;
    public boolean isCloudOnly; // 当前查询是否为 cloudOnly

    public int videoWidth, videoHeight;


    public final Map calendarSchemes;

    public boolean isPayFailed;

    public boolean skipPackageCheck;

    public CloudDetectingEventAdapter eventAdapter;

    public int cachedStreamCount;

    public final Runnable hideControlsRunnable;

    /**
     * 更新视频数量文字（同时更新顶部和底部两处）
     */
    public final void updateVideoCountText(int count) {
        // The shown count also becomes the paging offset for the next load, so the label and the
        // offset always hold the same number.
        viewModel.startOffset = count;
        // For example, a count of 12 gives "<tips1> 12 <tips2>", with the digits formatted for the
        // default locale.
        String text = String.format(Locale.getDefault(), "%s %d %s",
                getString(R.string.video_num_tips1), count, getString(R.string.video_num_tips2));
        binding.videoCountText.setText(text);
        binding.videoCountTextBottom.setText(text);
    }

    public void adjustPlayerLayout2() {
        final FrameLayout videoGroup    = binding.videoGroup;
        final FrameLayout aiPanel       = binding.aiPanelContainer;

        final ConstraintLayout controlBar = binding.controlBar;

        // Posted so the change runs after the current layout pass, once the views have layout
        // params set by their parent.
        videoGroup.post(new Runnable() {
            public void run() {
                // 重置面板状态
                setBottomPanelShown(CloudVideoReplayFragment.this, false);

                // 控制栏高度 42dp
                final int headerH = FullScreenHelper.dpToPx(getActivityContext(), 42.0F);

                // AI Panel：纵向铺满
                ViewGroup.LayoutParams aiLp = aiPanel.getLayoutParams();
                // Both casts require aiPanel and controlBar to sit directly in FrameLayouts, or
                // they throw ClassCastException.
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

                // One requestLayout on the parent re-measures both children after their params
                // change.
                videoGroup.requestLayout();
            }
        });
    }

    public final void refreshVisibleItems(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Nothing is laid out yet, or nothing can be refreshed, so there is no range to notify.
        if (layoutManager == null || this.eventAdapter.getItems().isEmpty()) {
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
            // A staggered grid reports one position per span, so the smallest valid first and the
            // largest last cover every visible span.
            int[] firstPositions = layoutManager3.findFirstVisibleItemPositions((int[]) null);
            int[] lastPositions = layoutManager3.findLastVisibleItemPositions((int[]) null);
            firstPosition = minValidValue(firstPositions);
            lastPosition = maxValue(lastPositions);
        } else {
            firstPosition = -1;
            lastPosition = -1;
        }

        // -1 means nothing is laid out, or the layout manager type is not handled.
        if (firstPosition == -1 || lastPosition == -1) {
            return;
        }

        // Clamp to the adapter range, e.g. visible 3..12 with 10 items gives 3..9, a count of 7.
        firstPosition = Math.max(0, firstPosition);
        lastPosition = Math.min(this.eventAdapter.getItems().size() - 1, lastPosition);
        if (lastPosition < firstPosition) {
            return;
        }
        CloudDetectingEventAdapter adapter = this.eventAdapter;
        // The payload lets the adapter do a partial rebind of the visible rows instead of a full
        // one.
        adapter.notifyItemRangeChanged(firstPosition, (lastPosition - firstPosition) + 1, adapter.getRefreshPayload());
    }

    public final void confirmDeleteRecords(List selectedUrls, DialogInterface dialog, int which) {
        EventTracker.getInstance().trackDownloadEnd();
        this.viewModel.tagVideosOfList(selectedUrls, this.isCloudOnly);
        dialog.dismiss();
    }

    public final boolean isViewVisible(View view) {
        // The checks run in order: isAdded, then binding is not null, then getRoot, then the view
        // itself.
        return isAdded() && this.binding != null && this.binding.getRoot().isAttachedToWindow() && view != null && view.getVisibility() == View.VISIBLE;
    }

    public final void onStreamStatsLoaded(StreamStats streamStats) {
        if (streamStats == null) {
            return;
        }
        int[] days = streamStats.getDays();

        // 1. 判断数据状态
        boolean isDataInvalid = streamStats.getQueryHour() == this.viewModel.defaultQueryHour && (days == null || days.length == 0);

        if (isDataInvalid) {
            // --- 情况 A：当前月份没有录像天数 (空状态) ---
            showStatus(0);

            // 判定是否展示无录像/包到期页面
            if (this.viewModel.canReplayDevice(this.viewModel.device) || this.viewModel.getRemainDays(this.viewModel.device) <= 0) {
                binding.packageStatusView.updatePackageStatus(this.viewModel.device, true, CloudPackageStatusView.PageStatus.CLOUD);
                binding.packageStatusView.setVisibility(View.VISIBLE);
            }

            if (!this.viewModel.hasLockedPackage(this.viewModel.device)) {
                ToastUtil.showToast(activity.getApplication(), BaseResult.getShowMsg(10154));
            }

        } else {
            // --- 情况 B：组装有录像的天数数据给日历 ---
            Map map = new HashMap();
            for (int day : days) {
                Calendar calendar1 = new Calendar();
                calendar1.setYear(streamStats.getTotalStreams());
                calendar1.setMonth(streamStats.getQueryHour());
                calendar1.setDay(day);
                // Entries are keyed by the Calendar's toString, so equal days overwrite each
                // other, and putAll adds to the earlier entries without clearing them.
                map.put(calendar1.toString(), calendar1);
            }
            this.calendarSchemes.putAll(map);
            if (this.calendarDialog != null) {
                this.calendarDialog.setSchemeData(this.calendarSchemes);
            }
        }
    }

    public final void onMarkSelectedClick() {
        if (isOperationLocked()) return;

        List selected = eventAdapter.getSelectedUrls();
        if (!selected.isEmpty()) {
            EventTracker.getInstance().trackHwIdReport();
            viewModel.tagVideos(selected, isCloudOnly);
        } else {
            ToastUtil.showToast(getHostContext(), getString(R.string.video_mark_tips));
        }
    }

    public final void showVideoPage(CloudVideoResponse response) {
        int index;
        List videos = new ArrayList();
        if (response != null) {
            // A null video list is treated as an empty one.
            videos = response.getVideos() != null ? response.getVideos() : videos;
            index  = response.getIndex();
            // An index of 0 with videos present is replaced by the list size, e.g. 8 videos give a
            // count and offset of 8.
            if (!videos.isEmpty() && index == 0) {
                index = videos.size();
            }
        } else {
            index = 0;
        }
        if (videos.isEmpty()) {
            // An empty SparseIntArray clears the clip ranges on both rulers.
            SparseIntArray innerMatchedClips = new SparseIntArray();
            binding.timeRuler.setOutsideCloudSecond(0);
            binding.fullTimeRuler.setOutsideCloudSecond(0);
            binding.timeRuler.setTimeRang(innerMatchedClips);
            binding.fullTimeRuler.setTimeRang(innerMatchedClips);
        }
        binding.refreshLayout.reset();
        binding.refreshLayout.refreshComplete();
        binding.refreshLayout.setPullRefreshEnabled(true);
        // More can be loaded only while count < total, and never for a null response.
        binding.refreshLayout.setLoadMoreEnabled(response != null && response.getCount() < response.getTotal());
        // The empty text is hidden first and shown again below only for the empty case.
        binding.emptyText.setVisibility(View.GONE);
        this.viewModel.loading = false;
        updateDateText(this.viewModel.year, this.viewModel.defaultQueryHour, this.viewModel.day);
        updateVideoCountText(index);
        HorizontalSearchListView horizontalSearchListView = binding.horizontalSearchList;
        horizontalSearchListView.setHasBuyAiCloud(this.viewModel.hasAiPackage(this.viewModel.device));
        CloudDetectingEventAdapter adapter = this.eventAdapter;
        boolean ownerMode = this.viewModel.ownerMode;
        DeviceInfo deviceInfo = this.viewModel.device;
        // With no device, an empty user key is passed.
        adapter.setSharedAccess(ownerMode, deviceInfo == null ? "" : deviceInfo.getUserKey());
        this.eventAdapter.setAiMode(this.viewModel.hasAiPackage(this.viewModel.device) && !this.skipPackageCheck);
        this.eventAdapter.setBadgeVisible(this.viewModel.hasLockedPackage(this.viewModel.device) && !this.skipPackageCheck);
        if (this.viewModel.device != null) {
            this.eventAdapter.bindDevice(this.viewModel.device);
        }

        // This checks the items the adapter already holds, before requestRecords runs at the end.
        if (this.eventAdapter.getItems().isEmpty() && (this.viewModel.canReplayDevice(this.viewModel.device) || this.viewModel.getRemainDays(this.viewModel.device) <= 0)) {
            binding.packageStatusView.updatePackageStatus(this.viewModel.device, true, CloudPackageStatusView.PageStatus.CLOUD);
            binding.packageStatusView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(R.string.no_record_msg);
        }

        // Any returned videos override the empty state set just above.
        if (!videos.isEmpty()) {
            binding.packageStatusView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
        }
        // Runs last, after the adapter's access, AI, badge and device settings are applied.
        requestRecords(response, videos);
    }

    public boolean isCloudPlatformIdle() {
        NewCloudPlayerWrapper player = this.player;
        // Idle means a player exists, is not playing, and the video uses a nonzero cssPlat.
        // cssPlat 0 videos use videoPlayer and never count as idle.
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

    public final void onDeviceAdded(EventMessage eventMessage) {
        try {
            // Any exception, including a failed cast or a null ipcId, is swallowed and the refresh
            // is skipped.
            final DeviceInfo deviceInfo = (DeviceInfo) eventMessage.getData();
            List list = (List) this.viewModel.deviceListLive.getValue();
            if (list == null) {
                return;
            }
            // The device is added only when no listed device has the same ipcId. The refresh runs
            // either way.
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (((DeviceInfo) iterator.next()).getIpcId().equals(deviceInfo.getIpcId())) {
                        break;
                    }
                } else {
                    // The LiveData's list is changed in place, which does not notify its
                    // observers.
                    list.add(deviceInfo);
                    break;
                }
            }
            this.viewModel.refresh(true);
        } catch (Exception ignored) {
        }
    }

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
        ViewGroup.LayoutParams secondaryParams = binding.subGlSurfaceView.getLayoutParams();
        if (secondaryParams.width != targetWidth || secondaryParams.height != targetHeight) {
            secondaryParams.width = targetWidth;
            secondaryParams.height = targetHeight;
            binding.subGlSurfaceView.requestLayout();
        }

        // 5. 处理缩略图重绘
        if (binding.glThumbnail.getVisibility() == View.VISIBLE) {
            resetSurface();
        }
        if (binding.subGlThumbnail.getVisibility() == View.VISIBLE) {
            updateSubThumbnail();
        }
    }

    public final void onDeleteSelected() {
        List arraysList = this.eventAdapter.getSelectedUrls();
        if (arraysList.isEmpty()) {
            ToastUtil.showToast(getHostContext(), getString(R.string.video_delete_tips));
            return;
        }
        // The player view is reset before the playback is paused.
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
        // Both buttons use the selection list captured when the dialog was built.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            onCancelDelete(dialog, which);
        });
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> {
            // Tags the selected records through the view model and then closes the dialog.
            confirmDeleteRecords(arraysList, dialog, which);
        });

        builder.create().show();
    }

    public final void openPackageStore(int statu, boolean payFailed) {
        // The flag is cleared again after the store opens. With no device it stays set.
        this.isPayFailed = payFailed;
        if (this.viewModel.device != null) {
            MyCloudPackageInfo myCloudPackageInfo = null;
            CloudPackageListInfo packageInfo = this.viewModel.packageInfo;
            if (packageInfo != null) {
                List list = packageInfo.getList();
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
            // The last write to "source" wins: 1507 for statu 1, then 1505 if payment failed, then
            // 1519 for a locked package with a lockId > 0.
            if (statu == 1) {
                bundle.putInt("source", 1507);
            }
            int activityType = 100;
            int needAdShow = 1;

            if (payFailed) {
                bundle.putInt("source", 1505);
                activityType = 101;
            }
            // A package already bound to this device turns the ad off, unless the lock branch
            // below turns it back on.
            if (myCloudPackageInfo != null) {
                deviceCloudInfo.setBindRecordInfo(myCloudPackageInfo);
                needAdShow = 0;
            }
            if (this.viewModel.hasLockedPackage(this.viewModel.device) && !this.skipPackageCheck) {
                int lockId = this.viewModel.getLockIdOfDevice(this.viewModel.device);
                // Only a positive lockId switches to the lock flow.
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
        // Cruise cannot be toggled while the cruise bar is shown or while an idle nonzero-platform
        // video is loaded.
        if (binding.cruiseBar.getVisibility() == View.VISIBLE || isCloudPlatformIdle()) {
            ToastUtil.showToast(R.string.please_play_video_tip);
            return;
        }
        boolean cb = !this.isCruising;
        this.isCruising = cb;
        if (cb) {
            // The icon tint follows the new state: primary while cruising, white when stopped.
            binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            this.player.cruise();
        } else {
            binding.cruiseIcon.setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white), PorterDuff.Mode.SRC_IN);
            this.player.stopCruise();
        }
    }

    public final void showAiRecommend(List list) {
        binding.horizontalSearchList.setAiRecommendList(list);
    }

    @Override
    public void onClick(MotionEvent motionEvent) {
        // The player callback is passed to the UI thread before it touches any views.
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
    public void onPushConnectFailed(String str, int i) {

    }

    @Override
    public void onPushConnectFinished() {

    }

    @Override
    public void onDrawBg(int i) {

    }

}
