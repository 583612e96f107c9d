package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.AOVLightSettingActivity;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.util.RingtonePlayer;
import com.hw.view.BootMaskView;
import com.hw.view.popup.IconModePopup;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public VideoWatchViewModel viewModel;

    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public ActivityVideoWatchBinding binding;
    public BootMaskView bootMaskView;

    /**
     * One entry per channel; currentIndex has to stay within 0..6.
     */
    public boolean[] channelEnabled = new boolean[]{true, true, true, true, true, true, true};

    public int flashState = 0;
    public boolean autoPlayEnabled = true;
    public int authState;

    public RingtonePlayer ringtonePlayer;

    public int layoutMode;

    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public VideoSelectGridView selectGridView;
    public IncludeDualCameraBarBinding dualCameraBarBinding;

    public long baseSecond = -1L;
    public long lastUpdateTime;
    public TxtModePopup txtModePopup2;
    public int lastSwitchIndex;
    public int pendingIndex;
    public int pendingLayout;
    public int areaAlarmBarWidth;
    public boolean isAutoScrolling = false;



    public final void startAreaAlarm() {
        if(!isNoAuth()){
            PlayerManager.getInstance().resetState();
            boolean isHandle = Constant.isVersionHandleArea(viewModel.currentDevice);

            MediaController mediaController = viewModel.getMediaController();

            // For a sub channel on these main devices without area handling, the controller of the
            // channel one index lower is used, so the playing check and the frame capture below
            // target that channel.
            if (viewModel.currentDevice.isSub() && !isHandle && Constant.isMainCan3254J1(viewModel.currentDevice)) {
                mediaController = viewModel.getChannelGroup().getController(viewModel.currentIndex - 1);
            }
            // Area setup goes on only when the user may set areas, the chosen controller is
            // playing and the current video view has hidden its loading indicator.
            if (DeviceAuthManager.getInstance().canSetArea(this, viewModel.currentDevice) && mediaController.isPlaying() && binding.videoLayout.getVideoView(viewModel.currentIndex).getLoadingVis() == View.GONE) {
                // ready is true only when live playback was not already running, that is, before
                // toggleLivePlayback starts it.
                viewModel.ready = !viewModel.isLivePlaying;
                // toggleLivePlayback is called only when live playback is off, and its result
                // decides whether setup goes on.
                if (viewModel.isLivePlaying || toggleLivePlayback()) {
                    // Devices that handle areas themselves, with channel state 1, only get a
                    // handle request and ballMode; the bar, grid and frame capture are skipped.
                    if (isHandle && viewModel.channelStates[viewModel.currentIndex] == 1) {
                        showDealingDialog();
                        viewModel.requestAreaHandle();
                        viewModel.ballMode = true;
                        return;
                    }
                    // Tri-lens index 2 and five-channel indexes 2 and 4 switch to the channel one
                    // below first; the capture loop skips the same keys.
                    if (Constant.isTriLensDevice(viewModel.currentDevice) && viewModel.currentIndex == 2) {
                        selectChannelMode(1, false);
                    } else if (Constant.isFiveChannelDevice(viewModel.currentDevice)) {
                        if (viewModel.currentIndex == 2) {
                            selectChannelMode(1, false);
                        } else if (viewModel.currentIndex == 4) {
                            selectChannelMode(3, false);
                        }
                    }

                    //还原选区mask
                    binding.funcSortView.resetSelection();

                    // A ViewStub can be inflated only once, so the bar binding is kept and its
                    // listeners are attached once. The video layout is then constrained to end at
                    // the bar.
                    if (areaAlarmBarBinding == null) {
                        areaAlarmBarBinding = IncludeAreaAlarmBarBinding.bind(binding.areaAlarmBarStub.inflate());
                        areaAlarmBarBinding.btnSelectAll.setOnClickListener(this);
                        areaAlarmBarBinding.btnClear.setOnClickListener(this);
                        areaAlarmBarBinding.btnCancel.setOnClickListener(this);
                        areaAlarmBarBinding.btnSave.setOnClickListener(this);
                        areaAlarmBarBinding.btnBack.setOnClickListener(this);
                        binding.areaMaskView.setOnClickListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoLayout.getLayoutParams();
                        layoutParams.endToStart = R.id.ll_area_bar;
                        binding.videoLayout.setLayoutParams(layoutParams);
                    }
                    // The grid is built once, sized to video_group and added just above
                    // videoContainer (index + 1) so it draws over the video.
                    if(selectGridView == null){
                        selectGridView = new VideoSelectGridView(this);
                        selectGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                        selectGridView.setVerticalSpacing(0);
                        selectGridView.setHorizontalSpacing(0);
                        ConstraintLayout.LayoutParams gridparams = new ConstraintLayout.LayoutParams(0, 0);
                        gridparams.topToTop = R.id.video_group;
                        gridparams.bottomToBottom = R.id.video_group;
                        gridparams.startToStart = R.id.video_group;
                        gridparams.endToEnd = R.id.video_group;

                        selectGridView.setLayoutParams(gridparams);

                        int index = binding.getRoot().indexOfChild(binding.videoContainer);
                        binding.getRoot().addView(selectGridView, index+1);

                    }
                    // Returning here leaves the bar and grid already created; later calls reuse
                    // them.
                    if (AppUtils.isVersionLower(viewModel.currentDevice.getIpcVersion(), "0.1.340-20180531")  //0.1.340-20180531之前版本不支持边布防
                            || Constant.isAreaDefenceUnsupported(viewModel.currentDevice)) {
                        ToastUtil.showToast(this, getString(R.string.not_support_area_defece));
                        return;
                    }

                    //如果是3254且画面为九宫格模式，自动切换到四分屏
                    if (Constant.is3254Series(viewModel.currentDevice) && !viewModel.isFourSplit) {
                        onChannelSelected(viewModel.currentIndex);
                        viewModel.autoSwitchedSplit = true;
                        onPlaybackTick(0);
                        // The tag records whether the split was switched automatically (1) or left
                        // as it was (0).
                        areaAlarmBarBinding.getRoot().setTag(1);
                    } else {
                        areaAlarmBarBinding.getRoot().setTag(0);
                    }

                    //查询添加的布防区域
                    mediaController.captureFrame(false, getExternalCacheDir().getAbsolutePath() + "/area/" + viewModel.currentDevice.getDisplayName() + ".jpg");
                    if (Constant.isMainSubDevice(viewModel.currentDevice)) {
                        // The partner channel is one below for a sub device and one above for a
                        // main one, e.g. sub at 1 pairs with main at 0.
                        int currentIndex = (viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1);
                        DeviceInfo deviceInfoWrapper = viewModel.getChannelGroup().getDevice(currentIndex);
                        viewModel.getChannelGroup().getController(currentIndex).captureFrame(false, getExternalCacheDir().getAbsolutePath() + "/area/" + deviceInfoWrapper.getDisplayName() + ".jpg");
                    }
                    // Captures a frame of every channel with the same ipcId, skipping key 2 on
                    // tri-lens devices and keys 2 and 4 on five-channel devices.
                    if (Constant.isMainSubDevice(viewModel.currentDevice) || Constant.isThreeCameraDevice(viewModel.currentDevice) || Constant.isFiveChannelDevice(viewModel.currentDevice)) {
                        Set<Map.Entry<Integer, DeviceInfo>> entrySet = viewModel.getChannelGroup().getDeviceMap().entrySet();
                        for (Map.Entry<Integer, DeviceInfo> entry : entrySet) {
                            if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())
                                    && (Constant.isTriLensDevice(viewModel.currentDevice)
                                    ? entry.getKey() != 2
                                    : !Constant.isFiveChannelDevice(viewModel.currentDevice) || (entry.getKey() != 2 && entry.getKey() != 4))) {
                                String savePath = getExternalCacheDir().getAbsolutePath() + "/area/" + entry.getValue().getDisplayName() + ".jpg";
                                viewModel.getChannelGroup().getController(entry.getKey()).captureFrame(false, savePath);
                            }
                        }
                    }
                    // The area query runs after all frames are requested.
                    viewModel.queryAreaAlarm(viewModel.currentDevice, false);
                }
            }
        }else{
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
        }
    }

    public final void showIconModePopup(View view) {
        int[] playVerIcon = new int[]{R.drawable.icon_play_ver_model1,
                R.drawable.icon_play_ver_model2};
        int[] playMediaIcon = new int[]{R.drawable.icon_play_hor_model1,
                R.drawable.icon_play_hor_model2};

        if (Constant.isTriLensDevice(viewModel.currentDevice)) {
            playVerIcon = new int[]{R.drawable.icon_play_ver_model1,
                    R.drawable.icon_play_ver_model2,
                    R.drawable.icon_play_ver_model3};
            playMediaIcon = new int[]{R.drawable.icon_play_hor_model1,
                    R.drawable.icon_play_hor_model2,R.drawable.icon_play_ver_model3};
        }

        int[] tempArray = playVerIcon;
        if(view == binding.dualCameraBarBinding.ivLayoutMode){
            tempArray = playMediaIcon;
        }

        // onIconSelected always gets both icon sets, while the popup shows the horizontal set only
        // when anchored on ivLayoutMode.
        final int[] finalIconArray = playVerIcon;
        final int[] finalMediaIcon = playMediaIcon;
        // The selected index is the current layout mode, so it has to be below the icon count (2,
        // or 3 on tri-lens devices).
        int selectItem = binding.videoLayout.layoutMode;
        IconModePopup iconModePopup2 = new IconModePopup(VideoWatchActivity.this);
        int[] tempArray_now = tempArray;
        ((IconModePopup) iconModePopup2
                .setSelectedColor(ContextCompat.getColor(VideoWatchActivity.this, com.hw.ad.R.color.colorPrimary))
                .setNormalColor(ContextCompat.getColor(VideoWatchActivity.this, R.color.color_333333))
                .setIcons(tempArray_now)
                .setSelectedIndex(selectItem)
                .setOnItemClickListener(position -> {
                    VideoWatchActivity.this.onIconSelected(finalIconArray, finalMediaIcon, position);
                })
                .createPopup())
                .showAtAnchorView(view, 1, 0, 0, -30);
    }

    public final void onFlashLightClick(View view) {
        // AOV devices with light settings open a separate screen, with the device passed under
        // "device".
        if(Constant.isAOVDevice(viewModel.currentDevice) && Constant.supportLightSetting(viewModel.currentDevice)) {
            if(!isNoAuth()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", viewModel.currentDevice);
                Intent mIntent = new Intent(this, AOVLightSettingActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }else{
                ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            }
        } else {
            MediaController mediaController = viewModel.getMediaController();
            if (mediaController != null && mediaController.isPlaying()) {
                // On flash-exclusive devices, light mode is refused while flashState is 1.
                if (Constant.isFlashExclusiveDevice(viewModel.currentDevice) && flashState == 1) {
                    ToastUtil.showToast(VideoWatchActivity.this, getString(R.string.close_flash_light));
                    return;
                }
                if (DeviceAuthManager.getInstance().canSetLight(this, viewModel.currentDevice)) {
                    showLightMode(view);
                }
            }
        }
    }

    public final void takeSnapshot() {
        String savePath = FileUtil.getSnapshotPath(this, false);
        MediaController mediaController = viewModel.getMediaController();
        mediaController.snapshot(false, savePath);
    }

    public final void onRefreshEvent(Long event) {
        showLongWatchCountdown();
    }

    public final void updateChannelLayout(boolean isRefresh) {
        resetChannelViews();
        resetRingtone();
        // On a first open (not a refresh), a three-camera device with a stored mode of -1 falls
        // back to mode 1. A refresh keeps -1 and skips the switch.
        int savedMode = AppPreferences.getLayoutMode(viewModel.currentDevice.getIpcId());
        if (Constant.isThreeCameraDevice(viewModel.currentDevice)) {
            for (int i = 0; i < 3; i++) {
                final DeviceInfo wrapper = viewModel.getChannelDevice(i);
                binding.videoLayout.getVideoView(i).getIpcName2Tv().setVisibility(View.VISIBLE);
                binding.videoLayout.getVideoView(i).getIpcName2Tv().setText(wrapper.getCameraName());
            }
            if (savedMode == -1 && !isRefresh) {
                savedMode = 1;
            }
            // Mode 1 sets the horizontal icon and switches layout, then returns.
            if (savedMode == 1) {
                binding.dualCameraBarBinding.ivLayoutMode.setImageResource(R.drawable.icon_play_hor_model2);
                switchViewMode(savedMode);
                return;
            }
        } else if (Constant.isTwoCameraDevice(viewModel.currentDevice)) {
            for (int i = 0; i < 2; i++) {
                final DeviceInfo wrapper = viewModel.getChannelDevice(i);
                binding.videoLayout.getVideoView(i).getIpcName2Tv().setVisibility(View.VISIBLE);
                binding.videoLayout.getVideoView(i).getIpcName2Tv().setText(wrapper.getCameraName());
            }
        }
    }

    public final boolean onLongClickView(View view) {
        viewModel.loadType = 2;
        retryLoading();
        return true;
    }

    public final String formatTimestamp(DeviceInfo device, long elapsed) {
        String timeStr;
        // Devices timed in seconds are checked first; multi- and tri-lens devices choose UTC or
        // local time; all others use local time.
        if (Constant.isTimeInSeconds(device)) {
            timeStr = DateUtils2.formatSeconds(elapsed);
        } else if (Constant.isMultiLensDevice(device) || Constant.isTriLensDevice(device)) {
            if (Constant.isUtcTime(device)) {
                timeStr = DateUtils2.formatUtcTime(elapsed);
            } else {
                timeStr = DateUtils2.formatLocalTime(elapsed);
            }
        } else {
            timeStr = DateUtils2.formatLocalTime(elapsed);
        }
        return timeStr;
    }

    public final boolean isIndexAtLeast(int index, int layoutMode, int selectionIndex) {
        // True when index is at or past the offset from calcItemOffset.
        return (index >= calcItemOffset(layoutMode, selectionIndex));
    }

    public final int getFlashIconRes() {
        int flashIcon = R.mipmap.live_flash_nor;
        // Any non-zero flashState shows the selected icon.
        if (flashState != 0) {
            flashIcon = R.mipmap.live_flash_sel;
        }
        return flashIcon;
    }

    public final void applyIconSelection(int[] icons, int idx) {
        viewModel.setIconMode(icons[idx]);
        switchStreamAndLoad(icons[idx], viewModel.currentIndex, false);
        lastUpdateTime = System.currentTimeMillis();
    }

    public final void updateLinkIcon(Object args, int channel) {
        // Any exception, including args not being a Boolean, ends the update silently.
        try {
            if (channelEnabled[viewModel.currentIndex]) {
                int icon = viewModel.isLinked() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                AppUtils.setIcon(dualCameraBarBinding.binding, icon);
                if (ctrlBarAdapter != null) {
                    // Item 26 is updated in both the adapter and the sort view so the two stay in
                    // step.
                    ctrlBarAdapter.setItemIcon(26, icon);
                    binding.funcSortView.updateItemIcon(26, icon);
                }
                binding.dualCameraBarBinding.ivLink.setImageResource(icon);
                if (AppConfig.isNeutralTheme() || AppConfig.isDarkTheme()) {
                    if (!viewModel.isLinked()) {
                        // mutate() keeps the white tint off other users of the same drawable. The
                        // tint is applied only while unlinked in neutral or dark themes.
                        DrawableCompat.setTint(binding.dualCameraBarBinding.ivLink.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));
                    }

                }
                refreshChannelState(channel);
                boolean manual = (Boolean) args;
                if (manual) {
                    refreshZoomControls();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void onDeviceModeChanged(Object args, int channel) {
        int mode = (int) args;
        // A newly entered mode 1 shows a toast (which one depends on the channel), stores the
        // mode, posts event 100 and closes. If the device was already in mode 1, it closes with no
        // toast or event.
        if ((mode == 1) && (viewModel.currentDevice.getDeviceMode() != mode)) {
            if (channel == 1) {
                ToastUtil.showToastRes(R.string.device_turned_off);
            } else {
                ToastUtil.showToastRes(R.string.master_sleep);
            }
            viewModel.currentDevice.setDeviceMode(1);
            EventBus.getDefault().post(new EventMessage(100, viewModel.currentDevice));
            closeActivity();
            return;
        }
        if (mode == 1) {
            closeActivity();
        }
    }

    @Override
    public void onApi35BackPressed() {
        // Back closes, in order: the boot mask, the sub stream, the bar panel, then the screen
        // itself when in single-device mode with finishToMain; otherwise default handling.
        if(bootMaskView != null && bootMaskView.isShowing()){
            bootMaskView.dismiss();
        }else{
            if(viewModel.hasSubStream){
                onOutsideViewClick(null);
            } else if(binding.videoLayout.barShowing){
                hideBarPanel();
            } else {
                if(AppConfig.isSingleDeviceMode() && viewModel.finishToMain){
                    closeActivity();
                } else {
                    super.onApi35BackPressed();
                }
            }
        }
    }
}
