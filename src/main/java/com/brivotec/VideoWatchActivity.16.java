package com.brivotec;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.operation.floatview.FloatViewManager;
import com.hw.util.RingtonePlayer;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.VideoFuncSnapshotBottomSheet;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;

import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频监控主页面（Activity）
 * <p>
 * 负责设备视频播放、窗口切换以及各类控制栏的显示与点击交互。
 * </p>
 */

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    /**
     * Static, so its value outlives this instance and is shared by all instances.
     */
    public static String currentTag = "";

    // 当前Activity绑定的ViewModel，负责管理数据逻辑与状态
    public VideoWatchViewModel viewModel;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. onDestroy clears
     * it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public int screenWidth;
    public int screenHeight;
    // 最近一次点击时间戳，用于防抖点击事件
    public long lastClickTime;

    public ProgressDialog loadingDialog;

    /**
     * Cleared in onPause.
     */
    public boolean postShowDone = false;

    /**
     * 视图绑定对象，用于快速访问布局内组件
     */
    public ActivityVideoWatchBinding activityBinding;

    /**
     * RecyclerView 布局绑定
     */
    public IncludeRecyclerViewBinding recyclerViewBinding;

    /**
     * 双摄像头控制栏绑定
     */
    public IncludeDualCameraBarBinding dualCameraBarBinding;

    /**
     * 区域报警控制栏绑定
     */
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;

    /**
     * 门锁控制布局绑定
     */
    public LayoutDoorCtlBinding doorCtlBinding;

    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public ChooseOpDialog chooseOpDialog;

    // 工作模式录像状态，为 1 时页面销毁会提示录像已停止
    public volatile int workModeState = 1;

    public RingtonePlayer ringtonePlayer;

    public VideoFuncSnapshotBottomSheet snapshotSheet;

    public int qualityLevel;
    public int cloudState;
    public int layoutState;
    public int panelState;

    public int indicatorOnResId;                // 指示灯-开
    public int indicatorOffResId;               // 指示灯-关

    public TextView qualityView;                   // 清晰度
    public TextView titleRightImage1;
    public int infraredOnResId;                // 红外灯-开
    public int infraredOffResId;               // 红外灯-关
    public TextView aiToggleView;
    public TextView alarmSoundView;
    public TextView lightView;                    // 灯开关
    public TextView sirenView;
    public TextView channelLabel;
    public TextView moreView;
    public float videoScale;
    public AudioRouteManager mediaHost;
    /**
     * Set to true in onPause.
     */
    public boolean isAwaitingResult = false;
    /**
     * Holds the bundle passed to onCreate, which is null on a fresh start.
     */
    public Bundle savedState;

    /**
     * 页面控件的点击处理
     *
     * @param view 响应点击的视图
     */
    @Override
    public void onClick(View view) {

        // 点击防抖：800毫秒内的重复点击直接忽略
        long currentTime = System.currentTimeMillis();
        // The 800 ms window covers every click, including back and settings, because it runs
        // before any id check. A second tap within 800 ms of the last accepted one is dropped, and
        // lastClickTime is not updated.
        if (currentTime - lastClickTime < 800L) {
            return;
        }
        lastClickTime = currentTime;

        // The back, name and settings branches above are not chained to the block below. Their ids
        // fall through it and match no branch there.
        int id = view.getId();

        // 返回按钮，关闭当前页面
        if (id == com.hw.ad.R.id.iv_back) {
            closeActivity();
        } else if (id == R.id.tv_f_ipc_name) {
            onIpcNameClick();
            // 设备设置按钮
        } else if (id == R.id.iv_title_r3 || id == R.id.iv_f_setting) {
            openIpcSettings();
        }
        // 其余按钮仅在允许操作时处理，回放与云视频入口始终放行
        if (!(viewModel.loadingFlag.getValue() != null && viewModel.loadingFlag.getValue()) ||
                id == R.id.tv_tf_replay || id == R.id.fl_cloud) {

            // Reached only when loading is not in progress, and then only while isSwitching is
            // set. Replay and cloud entries skip both checks, so they stay clickable during
            // loading.
            if (viewModel.isSwitching || id == R.id.tv_tf_replay || id == R.id.fl_cloud) {
                if (id == R.id.iv_title_r1 || id == R.id.iv_f_brightness) {
                    toggleRecyclerPanel(false);
                } else if (id == R.id.iv_title_r2 || id == R.id.iv_f_record) {
                    onRecordClick();
                } else if (view == alarmSoundView || id == R.id.iv_f_alarm_sound) {
                    onToggleMuteClick(view);
                    // 视频质量切换
                } else if (view == qualityView || id == R.id.tv_f_quality) {
                    clickQuality(view);
                    // 指示灯切换
                } else if (id == R.id.tv_indicator_light || id == R.id.iv_f_indicator_light) {
                    onIndicatorLightClick();
                    // 红外灯切换
                } else if (id == R.id.tv_infrared_light || id == R.id.iv_f_infrared_light) {
                    clickInfraredLight(view);
                    // 门锁控制
                } else if (id == R.id.tv_door_lock || id == R.id.iv_f_door_switch) {
                    onDoorLockClick();
                    // 灯控制
                } else if (view == lightView || id == R.id.iv_f_light || (dualCameraBarBinding != null && id == dualCameraBarBinding.lightText.getId())) {
                    onLightClick(view);
                } else if (view == titleRightImage1) {
                    enterLandscapePlayback();
                } else if (id == R.id.iv_f_sound || id == R.id.tv_sound) {
                    onSoundClick();
                    // 截图功能
                } else if (id == R.id.iv_f_take_pic || id == R.id.rll_take_pic) {
                    takeSnapshot();
                } else if (id == R.id.iv_f_stop) {
                    stopAllChannelsOfDevice();
                    // 多画面切换
                } else if (id == R.id.iv_f_multi_view || id == R.id.rll_multi_view) {
                    toggleMultiView();
                    // 闪光灯
                } else if (id == R.id.iv_f_flash_light) {
                    onFlashLightClick();
                } else if (view == activityBinding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)) || view == activityBinding.videoGroup.getPhysicalZoomTv(viewModel.currentIndex)) {
                    // The zoom views are looked up for currentIndex on each click, so only the
                    // zoom buttons of the selected channel match.
                    refreshPlayControls();
                    // 云台控制
                } else if (id == R.id.tv_yuntai) {
                    onPtzClick();
                } else if (id == R.id.id_back) {
                    onPanelBackClick(view);
                } else if (id == R.id.id_confirm) {
                    onConfirmClick();

                } else if (id == R.id.id_reset_all) {
                    onResetAllClick();

                } else if (id == R.id.id_select_all) {
                    onSelectAllClick();
                } else if (id == R.id.iv_area_armed_helper) {
                    showArmedHelpDialog();
                    // 设备语音对讲
                } else if (id == R.id.iv_f_speak) {
                    toggleTalk(true);
                    // 全景
                } else if (id == R.id.tv_panorama_mode || id == R.id.iv_f_panorama_mode) {
                    clickPanoramaMode(view);
                } else if (id == R.id.iv_f_close) {
                    activityBinding.fullScreenBinding.containerLayout.setVisibility(View.GONE);
                    // 亮度加
                } else if (id == R.id.id_brightness_slider_up_btn) {
                    adjustBrightness(1);
                    // 亮度减
                } else if (id == R.id.id_brightness_slider_down_btn) {
                    adjustBrightness(2);
                    // 联动模式切换
                } else if (id == R.id.tv_dual_link || id == R.id.iv_f_linkage) {
                    onLinkageClick(view);
                } else if (id == R.id.tv_dual_expand || id == R.id.tv_yt_expand) {
                    expandPanel(150L);
                } else if (id == R.id.iv_area_alarm_back) {
                    onPanelBackClick(view);
                    // 分屏
                } else if (id == R.id.tv_dual_split || id == R.id.iv_f_split) {
                    toggleSplit(viewModel.currentIndex);
                    // 悬浮窗口
                } else if (id == R.id.tv_float_window || id == R.id.iv_f_float_window) {
                    showFloatWindow();
                } else if (view == aiToggleView) {
                    toggleChannelPlay();
                    // 预约
                } else if (id == R.id.rll_reserve) {
                    openReserve();
                    // 巡航
                } else if (id == R.id.rll_cruise) {
                    viewModel.toggleCruise();
                } else if (view == activityBinding.fullScreenBinding.moreTextView) {
                    toggleSmallWindows();
                    // 云视频入口
                } else if (id == R.id.fl_cloud) {
                    openCloudVideo();
                    // 回放
                } else if (id == R.id.tv_tf_replay) {
                    openReplayPage();
                } else if (id == R.id.tv_trip_mode) {
                    showIconModePopup(view);
                } else if (id == R.id.tv_func_sort) {
                    openFuncSort();
                    // 画面切换
                } else if (id == R.id.riv_sensor_1) {
                    // Sensor buttons map to consecutive channels starting at the device's main
                    // index. For example, a main index of 0 gives channels 0, 1 and 2.
                    selectSensor(viewModel.currentDevice.getMainIndex());
                } else if (id == R.id.riv_sensor_2) {
                    selectSensor(viewModel.currentDevice.getMainIndex() + 1);
                } else if (id == R.id.riv_sensor_3) {
                    selectSensor(viewModel.currentDevice.getMainIndex() + 2);
                } else if (id == R.id.iv_f_three_sensor_mode) {
                    showIconModePopup(view);
                    // 数字放大复位
                } else if (id == R.id.id_zoom_reset || id == R.id.id_iv_zoom_reset || id == R.id.iv_f_zoom_reset) {
                    resetZoom();
                    // 警笛
                } else if (view == sirenView || id == R.id.iv_f_siren) {
                    showSirenTip();
                } else if (id == R.id.tv_track) {
                    openTrackReplay();
                } else if (id == R.id.iv_f_sport_record) {
                    openSportRecord();
                }
            }
        }

    }

    /**
     * 处理横竖屏切换等配置变更，刷新视频窗口状态
     *
     * @param newConfig 新的配置信息
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The per-channel refresh only runs for Pos1HIRorE devices in layoutMode 1. The stream
        // mark below is updated for every device.
        if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (activityBinding.videoGroup.layoutMode == 1) {
                if (activityBinding.videoGroup.gridMode) {
                    highlightTab(viewModel.currentIndex);
                    refreshGridLayout();
                } else {
                    // A fixed count of three channels is refreshed, and only the current index is
                    // marked selected.
                    for (int i = 0; i < 3; i++) {
                        updateChannelView(i, 0);
                        activityBinding.videoGroup.setViewSelected(i, i == viewModel.currentIndex);
                    }
                }
            }
        }
        updateMainStreamMark(viewModel.currentIndex);
        // 延时 300ms 后在宫格模式下隐藏数字放大按钮
        activityBinding.fullScreenBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // gridMode and currentIndex are read again when the 300 ms delay ends, so a change
                // made during the delay is respected.
                if (activityBinding.videoGroup.gridMode) {
                    activityBinding.videoGroup.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setVisibility(View.GONE);
                }
            }
        }, 300L);
    }

    /**
     * Activity初始化入口
     * <p>
     * 进行界面绑定、ViewModel初始化、播放视图参数配置与各类监听注册。
     * </p>
     *
     * @param savedInstanceState 保存的Activity状态（用于恢复）
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        // 初始化 ViewBinding
        activityBinding = ActivityVideoWatchBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // Captured once in onCreate. onConfigurationChanged does not refresh these values.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (AppConfig.hasReplayTitleBar() || AppConfig.hasCompactTitleBar() || AppConfig.hasReplayLayout()) {
            activityBinding.replayLayout.setVisibility(View.VISIBLE);
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (AppConfig.hasExtraBar()) {
            prepareExtraBar();
        }

        applySystemInsets();

        // 加入Activity栈管理
        ActivityStack.getInstance().addActivity(this);
        // 获取VideoWatchViewModel并传递intent参数
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(VideoWatchViewModel.class);
        viewModel.loadIntentArgs(getIntent());
        // This must follow loadIntentArgs, because currentIndex and currentDevice come from the
        // intent.
        activityBinding.videoGroup.setActiveIndex(viewModel.currentIndex);

        indicatorOnResId = Constant.useAltIcons()
                ? R.mipmap.ic_indicator_ono
                : R.mipmap.hw_led_on;

        indicatorOffResId = Constant.useAltIcons()
                ? R.mipmap.ic_indicator_off
                : R.mipmap.hw_led_off;

        infraredOnResId = Constant.useAltIcons()
                ? R.mipmap.ic_hongwai_on
                : R.mipmap.hw_infred_on;

        infraredOffResId = Constant.useAltIcons()
                ? R.mipmap.ic_hongwai_off
                : R.mipmap.hw_infred_off;


        observeViewModel();
        resetPlaceholder();
        showMobileConnectTip();

        // currentDevice is dereferenced from here on without a null check, so loadIntentArgs must
        // have set it.
        activityBinding.titleText.setText(viewModel.currentDevice.getIpcName());
        activityBinding.titleRightImage1.setImageResource(R.drawable.icon_player_brightness);
        activityBinding.titleRightImage2.setImageResource(R.mipmap.bar_record_nor);
        if (AppConfig.hasReplayTitleBar() || AppConfig.hasCompactTitleBar()) {
            activityBinding.titleRightImage2.setVisibility(View.GONE);
            activityBinding.titleRightImage3.setVisibility(View.VISIBLE);
            activityBinding.titleRightImage3.setOnClickListener(this);
        } else if (AppConfig.hasDarkTitleIcons()) {
            // mutate() makes the white tint apply only to this view's drawable instead of its
            // shared constant state.
            DrawableCompat.setTint(activityBinding.fullScreenBinding.indicatorView.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));
            DrawableCompat.setTint(activityBinding.fullScreenBinding.lightToggleView.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));

        }
        if (AppConfig.hasReplayTitleBar() ||
                AppConfig.hasCompactTitleBar() ||
                AppConfig.hasDarkTitleIcons()) {
            StatusBarUtils.setLightStatusBar(this, true);
        }
        activityBinding.realTimeText.setOnClickListener(this);
        activityBinding.cloudFrame.setOnClickListener(this);
        activityBinding.tfReplayText.setOnClickListener(this);
        activityBinding.titleRightImage1.setOnClickListener(this);
        activityBinding.titleRightImage2.setOnClickListener(this);

        activityBinding.brightnessUpButton.setOnClickListener(this);
        activityBinding.brightnessDownButton.setOnClickListener(this);
        boolean isSDU = Constant.isDualLensIpc(viewModel.currentDevice) || Constant.isDualChannelIpc(viewModel.currentDevice);
        boolean isStitching = Constant.isStitchingIpc(viewModel.currentDevice);
        boolean isTripleLamp = Constant.isTripleLampIpc(viewModel.currentDevice);
        boolean isLaserPlus = Constant.isLaserPlusIpc(viewModel.currentDevice);
        boolean isPos1HIRorE = Constant.isPos1HIRorE(viewModel.currentDevice);
        boolean isPos1E = Constant.isPos1E(viewModel.currentDevice);
        boolean isFiveSensor = Constant.isFiveSensorIpc(viewModel.currentDevice);
        // 配置播放视图初始化参数
        activityBinding.videoGroup.configureSensors(isPos1HIRorE, isPos1E);
        activityBinding.videoGroup.setFiveSensorIpc(isFiveSensor);
        activityBinding.videoGroup.setImageStitching(isStitching || Constant.supportsImageStitching(viewModel.currentDevice));
        // Stitching takes precedence: a stitching device is never set to dual video, even if it
        // also matches a dual or multi-sensor type.
        activityBinding.videoGroup.setDualVideo(
                (isSDU || isTripleLamp || isLaserPlus || isPos1HIRorE || isFiveSensor) && !isStitching);
        activityBinding.videoGroup.setPlayListener(playListener);

        setTitleName(viewModel.currentDevice.getIpcName());
        initControlBar();
        initFuncBar();
        // 双路视频时，待功能栏布局完成后再处理
        if (activityBinding.videoGroup.isDualVideo()) {
            // onPostShow is posted to funcLayout so it runs after layout has happened, and only
            // for dual video.
            activityBinding.funcLayout.post(() -> onPostShow());
        }
        activityBinding.funcLayout.setOnItemActionListener(this);
        activityBinding.funcBinder.bind(activityBinding, viewModel);
        // Posting to the root defers the channel layout until the view tree has its size.
        activityBinding.getRoot().post(() -> updateChannelLayout(isPos1E));
        mediaHost = new AudioRouteManager(this, Constant.getRouteMode(viewModel.currentDevice));
        initDialogs();
        initListeners();
        // Registered here and unregistered in onDestroy, so events reach this page only between
        // those two points.
        EventBus.getDefault().register(this);
        loadInitialState();
        checkStorageStatus(true);

        if (Constant.supportsCallNotice(viewModel.currentDevice)) {
            // Both extras default to 0. The call notice is handled only when isNotice is 1 and
            // statusCode is 10.
            int isNotice = getIntent().getIntExtra("isNotice", 0);
            int statusCode = getIntent().getIntExtra("statusCode", 0);
            if (isNotice == 1 && statusCode == 10) {
                handleNoticeCall();
            }
        }
        if (Constant.usesOutCloud(viewModel.currentDevice)) {
            activityBinding.tfReplayText.setText(R.string.out_cloud);
        }
        EventBus.getDefault().post(new EventMessage(247, "insert_screen_pos"));
    }


    /**
     * 释放相关资源、注销监听
     */
    @Override
    public void onDestroy() {
        // The bottom sheet is dismissed before super.onDestroy, and the field is cleared so no
        // reference to it is kept.
        if (snapshotSheet != null) {
            snapshotSheet.dismiss();
            snapshotSheet = null;
        }
        super.onDestroy();
        // 若支持工作模式且录像仍在进行，提示用户录像已停止
        if (Constant.supportsWorkMode(viewModel.currentDevice) &&
                (viewModel.currentDevice.getIpcRecordHasWorkMode() == 1) &&
                (workModeState == 1)) {
            ToastUtil.show(R.string.work_mode_stop_record);
        }

        FloatViewManager.getInstance().dismissFloatWindow(this);
        // ipcEnabledMap is static and shared, so leaving this page empties it for every user of
        // that map.
        Constant.ipcEnabledMap.clear();
        if (mediaHost != null) {
            mediaHost.release();
        }
        // 电量低于 20 时发送通知事件
        if (viewModel.currentDevice.getCurrBattery() < 20 && Constant.isBatteryDevice(viewModel.currentDevice)) {
            EventBus.getDefault().post(new EventMessage(237, viewModel.currentDevice));
        }
        ((AppInfo) getApplication()).releasePlayResources();
        cancelCountdown();
        // Passing null removes every pending callback and message posted through uiHandler.
        uiHandler.removeCallbacksAndMessages(null);
        ActivityStack.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        // Both cache strategies are quit at the end of teardown, after playback resources are
        // released.
        VideoCacheStrategy.getInstance().quit();
        NewVideoCacheStrategy.getInstance().quit();
    }

    /**
     * 页面进入后台时停止播放并重置状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // Channels are put back into the loading state, so the loading gate in onClick blocks most
        // controls until it is cleared.
        setChannelsLoadingState(true);
        // Call state is reset on every pause, so an answered call does not carry over to the next
        // resume.
        viewModel.answeredCall = false;
        viewModel.callTime = 0L;
        // The flag is cleared so post-show work can run again after the page returns.
        postShowDone = false;
        stopAllVideos(true);
        // The current channel is paused in addition to stopAllVideos.
        activityBinding.videoGroup.getChannelView(viewModel.currentIndex).pausePlayback();
        if (mediaHost != null) {
            mediaHost.pause();
        }
        // Set on every pause; reading and clearing it is left to other code.
        isAwaitingResult = true;
    }

    /**
     * 处理权限申请结果回调
     * <p>
     * 交由 EasyPermissions 分发权限申请结果
     * </p>
     *
     * @param requestCode  权限请求的标识码
     * @param permissions  权限数组
     * @param grantResults 对应权限申请是否成功的数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions, which reports them back through this
        // activity's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
