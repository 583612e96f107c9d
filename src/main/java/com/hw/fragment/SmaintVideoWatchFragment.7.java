package com.hw.fragment;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DeviceChannelManager;
import com.brivotec.MediaController;
import com.brivotec.ToastUtil;
import com.brivotec.VideoPlayListener;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.Constant;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.OnItemActionListener, RoundMenuView.MenuClickListener, View.OnClickListener {

    public float scaleFactor;
    public TextView statusText;
    public RoundMenuView directionCtrl;
    public ImageView speakAnimationIcon;
    public VideoFuncLayout funcLayout;
    public ImageView fullScreenBrightnessIcon;
    public ImageView fullScreenQualityIcon;
    public HashMap cloudPackageIds;
    public TextView scaleText;
    public ImageView fullScreenRecordIcon;
    // 按下缩放按钮的时间
    public long zoomPressTime;
    public TextView qualityText;
    public TextView autoCruiseText;
    public Group fullScreenGroup;
    public HashMap cloudPackageInfo;
    public ImageView fullScreenSoundIcon;
    public long callTime;
    public TextView titleText;
    public TextView checkPresetPosText;
    public LinearLayout controlBar;
    public ImageView areaAlarmBackIcon;
    public ReqAudioInfo reqAudioInfo;
    public boolean keepPaused;
    public VideoSelectGridView videoSelectGrid;
    public TextView soundText;
    public LinearLayout scaleLayout;
    public ImageView fullScreenLightIcon;
    public ImageView fullScreenFourVideoIcon;
    // 设备到通道的映射
    public DeviceChannelManager deviceManager;
    public boolean isLongPressing;
    public Handler handler;
    public boolean isZoomSent;
    public LinearLayout zoomLayout;
    public TextView recordText;
    public boolean callAnswered;
    public Group areaAlarmGroup;
    public PromotDialogManager areaConfirmDialog;
    public ImageView fullScreenSpeakAnimationIcon;
    public RoundMenuView fullScreenDirectionCtrl;
    public TextView areaAlarmCameraText;
    public TextView takePicText;
    public int currentMode;
    public VideoSelectCtrl videoSelectCtrl;
    public int currentIndex;
    public ImageView featureLayoutCtrlIcon;
    public boolean inAreaMode;
    public TextView backText;
    public TextView setPresetPosText;
    public ConstraintLayout directionCtrlLayout;
    public boolean playStarted;
    public ImageView fullScreenTalkIcon;
    public LinearLayout areaBar;
    public DeviceInfo deviceInfo;
    public TextView tipText;
    public TextView fullScreenText;
    public TextView dirZoomText;
    public HashMap phoneCallPkgMap;
    public Group normalViewGroup;
    public ConstraintLayout bottomBar;
    public ImageView linkageSwitchIcon;
    public SmaintVideoGroupLayout videoGroupLayout;
    public ImageView areaAlarmIcon;
    public final List deviceList = new ArrayList<>();
    public ArrayList allDevices = new ArrayList<>();
    /**
     * Devices that do not fit in the four windows; ids and names stay at matching positions.
     */
    public final List deviceIds = new ArrayList<>();
    public final List deviceNames = new ArrayList<>();
    // 每个窗口缩放倍数的整数部分和小数部分
    public int[] zoomIntegers = {1, 1, 1, 1};
    public int[] zoomDecimals = {0, 0, 0, 0};
    public int[] windowFlags = {0, 0, 0, 0};
    public int[][] zoomRanges;
    public float[] windowScales;
    public final float defaultScale;
    public float digitalZoomScale;
    // 连续缩放时的参数
    public int zoomType;
    public int zoomCommand;
    public final View.OnTouchListener zoomTouchListener;
    public Integer pendingSlot;
    public final VideoPlayListener playListener;
    public long reqAudioTime;
    public final int[] windowModes;
    public final Map pendingTasks;

    private void initData() {
        if(getArguments()==null){
            return;
        }
        deviceInfo = (DeviceInfo) getArguments().getSerializable("DeviceInfo");
        cloudPackageInfo = (HashMap) getArguments().getSerializable("CloudPackageInfo");
        if (cloudPackageInfo == null) {
            cloudPackageInfo = new HashMap();
        }
        cloudPackageIds = (HashMap) getArguments().getSerializable("CloudPkgId");
        if (cloudPackageIds == null) {
            cloudPackageIds = new HashMap();
        }
        phoneCallPkgMap = (HashMap) getArguments().getSerializable("PhoneCallPkgMap");

        // Requires a "DeviceInfo" argument; everything below dereferences deviceInfo.
        titleText.setText(deviceInfo.getIpcName());
        callTime = getArguments().getLong("callTime", 0);
        callAnswered = getArguments().getBoolean("key_call_answer", false);
        deviceManager = new DeviceChannelManager();
        if (cloudPackageInfo == null) {
            initCloudState();
        }

        allDevices = (ArrayList) getArguments().getSerializable("DeviceInfos");
        if (allDevices != null) {
            //如果开启权限判断就只显示可用的IPC列表
            if (Constant.checkAuthority) {
                for (DeviceInfo info : (ArrayList<DeviceInfo>) allDevices) {
                    // Parsed as (!own && !authorized) || offline: a device is kept only when it is
                    // online and either the user's own or granted authority.
                    if (!info.getIsMyAuthDevice() && !hasAuthority(info) || !info.isOnline()) {
                        continue;
                    }
                    deviceList.add(info);
                }
            } else {
                for (DeviceInfo info : (ArrayList<DeviceInfo>) allDevices) {
                    if (info.isOnline()) deviceList.add(info);
                }
            }
        } else {
            deviceList.add(deviceInfo);
        }
        // The list is never left empty, because deviceList.get(0) is read after sorting.
        if (deviceList.size() == 0) {
            deviceList.add(deviceInfo);
        }
        // Sorted before choosing the first device, which decides the window layout.
        Collections.sort(deviceList, (f1, s2) -> compareDevices((DeviceInfo) f1, (DeviceInfo) s2));
        // 决定是否启用主子码流分屏
        boolean firstDeviceHd = isHighQualityDevice((DeviceInfo) deviceList.get(0));
        boolean initialIsHd = isHighQualityDevice(deviceInfo);
        int slot;
        // Window layout depends on the first device after sorting. If it is high quality, windows
        // 0 and 1 hold one device's main and sub stream. If the current device is not HD, the
        // first listed device fills those windows, and the current device goes to window 2, which
        // also becomes the selected window.
        if (firstDeviceHd) {
            // 如果当前设备也是高清，使用当前设备；否则使用列表中的第一个设备
            DeviceInfo primary = initialIsHd ? deviceInfo : (DeviceInfo) deviceList.get(0);
            // 设置主子码流映射
            DeviceInfo primarySub = primary.getSubDeviceInfo(getAppInfo(), 0);
            deviceManager.put(0, primary);    // 主码流
            deviceManager.put(1, primarySub);   // 子码流

            // 处理当前设备
            if (initialIsHd) {
                // 当前设备已在主子码流位置，从第2位开始
                slot = 2;
            } else {
                // 当前设备放到第2位
                deviceManager.put(2, deviceInfo);
                slot = 3;
                currentIndex = 2;
                videoGroupLayout.setCurrentIndex(2);
            }

        } else {
            // 第一个设备不是高清，当前设备放第一个位置
            deviceManager.put(0, deviceInfo);
            slot = 1;
        }
        // Walks the sorted list and skips the current device by IPC id, since it is already
        // placed. Slots 0 to 3 are the four video windows, and a device that arrives after slot 3
        // only goes into deviceIds and deviceNames. For example, if the current device A is high
        // quality and the list is A, B (not HD), C (HD), D, then windows 0 and 1 get A and its sub
        // stream, window 2 gets B, window 3 stays null and D is only listed.
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo info = (DeviceInfo) deviceList.get(i);
            if (!info.getIpcId().equals(deviceInfo.getIpcId())) {
                if (slot > 3) {
                    deviceIds.add(info.getIpcId());
                    deviceNames.add(info.getIpcName());
                } else {
                    // A high-quality device at slot 2 takes windows 2 and 3 (main and sub stream).
                    // Slot becomes 3 here and 4 after the increment, so every later device only
                    // goes into the lists.
                    if (slot == 2 && isHighQualityDevice(info)) {
                        // slot=2且是高清：需要同时添加子码流
                        DeviceInfo infoSub = info.getSubDeviceInfo(getAppInfo(), 0);
                        deviceManager.put(2, info);
                        deviceManager.put(3, infoSub);
                        slot = 3;
                    } else if (slot == 3 && isHighQualityDevice(info)) {
                        // A high-quality device reaching the last window leaves it null, because
                        // its sub stream would need a fifth window. Slot still advances to 4, so
                        // this device is neither shown nor added to deviceIds.
                        deviceManager.put(3, null);
                    } else {
                        deviceManager.put(slot, info);
                    }
                    slot++;
                }
            }
        }
        // For FHD devices the quality label starts at HD.
        if (isFhd()) {
            //视频清晰度默认为HD
            qualityText.setText(R.string.hd);
            AppUtils.setTopDrawable(qualityText, R.mipmap.smaint_icon_play_hd);
            fullScreenQualityIcon.setImageResource(R.mipmap.smaint_icon_play_hd_hor);
        }
        // Playback starts only after the window-to-device mapping is complete.
        initPlayback();
    }

    public static void callUpdateFuncLayoutState(SmaintVideoWatchFragment fragment) {
        fragment.updateFuncLayoutState();
    }

    /**
     * Must run before initData, which writes to titleText, qualityText and videoGroupLayout.
     */
    private void bindViews() {

        bottomBar = (ConstraintLayout) findViewSafe(R.id.cl_bottom_bar);
        takePicText = (TextView) findViewSafe(R.id.tv_take_pic_img);
        takePicText.setOnClickListener(this);
        videoGroupLayout = (SmaintVideoGroupLayout) findViewSafe(R.id.video_group);
        videoGroupLayout.setPlayListener(playListener);
        titleText = (TextView) findViewSafe(R.id.id_title_tv);
        soundText = (TextView) findViewSafe(R.id.tv_sound);
        soundText.setOnClickListener(this);
        qualityText = (TextView) findViewSafe(R.id.tv_quality);
        qualityText.setOnClickListener(this);
        fullScreenText = (TextView) findViewSafe(R.id.tv_full_screen);
        fullScreenText.setOnClickListener(this);
        controlBar = (LinearLayout) findViewSafe(R.id.ll_ctl_bar);
        areaAlarmGroup = (Group) findViewSafe(R.id.group_area_alarm);
        videoSelectGrid = (VideoSelectGridView) findViewSafe(R.id.video_select_grid);
        areaAlarmIcon = (ImageView) findViewSafe(R.id.iv_area_alarm);
        areaAlarmBackIcon = (ImageView) findViewSafe(R.id.iv_area_alarm_back);
        areaAlarmBackIcon.setOnClickListener(this);
        areaAlarmCameraText = (TextView) findViewSafe(R.id.tv_area_alarm_cur_camera);
        linkageSwitchIcon = (ImageView) findViewSafe(R.id.iv_linkage_switch);
        linkageSwitchIcon.setOnClickListener(this);
        normalViewGroup = (Group) findViewSafe(R.id.group_normal_view);
        fullScreenGroup = (Group) findViewSafe(R.id.group_fs_view);
        directionCtrl = (RoundMenuView) findViewSafe(R.id.direction_ctrl);
        directionCtrl.setMenuClickListener(this);
        checkPresetPosText = (TextView) findViewSafe(R.id.tv_check_preset_pos);
        setPresetPosText = (TextView) findViewSafe(R.id.tv_set_preset_pos);
        autoCruiseText = (TextView) findViewSafe(R.id.tv_auto_cruise);
        directionCtrlLayout = (ConstraintLayout) findViewSafe(R.id.cl_direction_ctrl);
        // Returning true consumes every touch on the direction panel, so it does not fall through
        // to the video beneath.
        directionCtrlLayout.setOnTouchListener((v, event) -> true);
        areaBar = (LinearLayout) findViewSafe(R.id.ll_area_bar);
        recordText = (TextView) findViewSafe(R.id.tv_record);
        recordText.setOnClickListener(this);
        speakAnimationIcon = (ImageView) findViewSafe(R.id.iv_speak_animation);
        findViewSafe(R.id.id_select_all).setOnClickListener(this);
        findViewSafe(R.id.id_reset_all).setOnClickListener(this);
        findViewSafe(R.id.id_confirm).setOnClickListener(this);
        backText = (TextView) findViewSafe(R.id.id_back);
        backText.setOnClickListener(this);
        findViewSafe(R.id.iv_area_armed_helper).setOnClickListener(this);
        findViewSafe(R.id.iv_close_direction_ctrl).setOnClickListener(this);
        findViewSafe(R.id.tv_check_preset_pos).setOnClickListener(this);
        findViewSafe(R.id.tv_set_preset_pos).setOnClickListener(this);
        findViewSafe(R.id.tv_auto_cruise).setOnClickListener(this);
        findViewSafe(com.hw.ad.R.id.iv_back).setOnClickListener(this);
        findViewSafe(R.id.iv_setting).setOnClickListener(this);
        funcLayout = (VideoFuncLayout) findViewSafe(R.id.cl_video_feature);
        funcLayout.setOnItemActionListener(this);
        zoomLayout = (LinearLayout) findViewSafe(R.id.ll_zoom);
        scaleLayout = (LinearLayout) findViewSafe(R.id.ll_scale);
        dirZoomText = (TextView) findViewSafe(R.id.tv_dir_zoom);
        scaleText = (TextView) findViewSafe(R.id.tv_scale);
        // The zoom buttons get no click listener; the shared touch listener is their only input.
        findViewSafe(R.id.iv_zoom_m1).setOnTouchListener(zoomTouchListener);
        findViewSafe(R.id.iv_zoom_m2).setOnTouchListener(zoomTouchListener);
        findViewSafe(R.id.iv_zoom_p1).setOnTouchListener(zoomTouchListener);
        findViewSafe(R.id.iv_zoom_p2).setOnTouchListener(zoomTouchListener);
        fullScreenDirectionCtrl = (RoundMenuView) findViewSafe(R.id.fs_direction_ctrl);
        fullScreenDirectionCtrl.setMenuClickListener(this);
        fullScreenRecordIcon = (ImageView) findViewSafe(R.id.iv_fs_record);
        fullScreenRecordIcon.setOnClickListener(this);
        fullScreenSoundIcon = (ImageView) findViewSafe(R.id.iv_fs_sound);
        fullScreenSoundIcon.setOnClickListener(this);
        fullScreenQualityIcon = (ImageView) findViewSafe(R.id.iv_fs_quality);
        fullScreenQualityIcon.setOnClickListener(this);
        fullScreenFourVideoIcon = (ImageView) findViewSafe(R.id.iv_fs_four_video);
        fullScreenFourVideoIcon.setOnClickListener(this);
        fullScreenBrightnessIcon = (ImageView) findViewSafe(R.id.iv_fs_brightness);
        fullScreenBrightnessIcon.setOnClickListener(this);
        fullScreenLightIcon = (ImageView) findViewSafe(R.id.iv_fs_light);
        fullScreenLightIcon.setOnClickListener(this);
        findViewSafe(R.id.iv_fs_take_pic).setOnClickListener(this);
        findViewSafe(R.id.iv_fs_back).setOnClickListener(this);
        fullScreenTalkIcon = (ImageView) findViewSafe(R.id.iv_fs_talk);
        fullScreenTalkIcon.setOnClickListener(this);
        // This icon also has a click listener, and the click fires only when onTalkTouch returns
        // false.
        fullScreenTalkIcon.setOnTouchListener((v, event) -> {
            return onTalkTouch(v, event);
        });
        fullScreenSpeakAnimationIcon = (ImageView) findViewSafe(R.id.iv_fs_speak_animation);
        featureLayoutCtrlIcon = (ImageView) findViewSafe(R.id.iv_feature_layout_ctrl);
        featureLayoutCtrlIcon.setOnClickListener(this);
    }

    public static void callOnChannelStateChanged(SmaintVideoWatchFragment fragment, int first, int second) {
        fragment.onChannelStateChanged(first, second);
    }

    public static void callOnTimeUpdate(SmaintVideoWatchFragment fragment, long first, long second, int index) {
        fragment.onTimeUpdate(first, second, index);
    }

    public static void setPendingSlot(SmaintVideoWatchFragment fragment, Integer pendingSlot) {
        fragment.pendingSlot = pendingSlot;
    }

    public static void setReqAudioTime(SmaintVideoWatchFragment fragment, long reqAudioTime) {
        fragment.reqAudioTime = reqAudioTime;
    }

    public static void setCurrentMode(SmaintVideoWatchFragment fragment, int currentMode) {
        fragment.currentMode = currentMode;
    }

    public static void setReqAudioInfo(SmaintVideoWatchFragment fragment, ReqAudioInfo reqAudioInfo) {
        fragment.reqAudioInfo = reqAudioInfo;
    }

    public static MediaController getAudioController(SmaintVideoWatchFragment fragment) {
        return fragment.getAudioController();
    }

    public void clickAllArea(View view) {
        if (getAudioController().isReady()) {
            VideoSelectCtrl selectCtrl = this.videoSelectCtrl;
            if (selectCtrl != null) {
                selectCtrl.selectAll();
            }
        }
    }

    public void clickAreaBack(View view) {
        // A non-null view other than the alarm back icon, on a high-quality device, steps back one
        // area level and stays in area mode. A null view or the alarm back icon leaves area mode
        // entirely.
        if (view != null && isHighQualityDevice(deviceInfo) && view != areaAlarmBackIcon) {
            backToPreviousArea();
            return;
        }
        inAreaMode = false;
        areaBar.setVisibility(View.GONE);
        areaAlarmGroup.setVisibility(View.GONE);
        videoGroupLayout.setInitialMode(false);
        if (isHighQualityDevice(deviceInfo)) {
            playDeviceAt(deviceInfo, currentIndex);
        }
        updateAreaViews();
        // Audio is resumed before video. Video resumes only when the user had not paused it.
        if (Constant.needResumePlay(deviceInfo)) {
            getAudioController().resume();
        }
        if (!keepPaused) {
            resumePlay();
        }
        updateViewState();
    }

    public void clickAreaDefenceHelp(View view) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.orange_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    public void clickConfirmAreaSelect(View view) {
        // Nothing happens, not even the toast, until the controller is ready.
        if (getAudioController().isReady()) {
            int[] areas = videoSelectCtrl.getSelectedAreas();
            // Any non-zero area is enough to ask for confirmation. If every area is zero, the
            // toast below is shown instead.
            for (int area : areas) {
                if (area != 0) {
                    // The dialog is built once and reused. It is not cancelable, so only its
                    // buttons close it.
                    if (areaConfirmDialog == null) {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setMessage(getString(R.string.is_confirm_area));
                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SmaintVideoWatchFragment.callConfirmArea(SmaintVideoWatchFragment.this);
                            }
                        });
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
                        builder.setCancelable(false);
                        areaConfirmDialog = builder.create();
                    }
                    // A second tap while the dialog is open does nothing.
                    if (areaConfirmDialog.isShowing()) {
                        return;
                    }
                    areaConfirmDialog.show();
                    return;
                }
            }
            // 没有选中任何区域
            showToastRes(R.string.no_arm_area);
        }
    }

    public void clickPanoramaMode(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            switchPanoramaMode(view);
        }
    }

    public void clickQuality(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            switchQuality(view);
        }
    }

    public void clickRecord(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            toggleRecord();
        }
    }

    public void clickResetArea(View view) {
        if (getAudioController().isReady()) {
            VideoSelectCtrl selectCtrl = this.videoSelectCtrl;
            if (selectCtrl != null) {
                selectCtrl.resetAll();
            }
        }
    }

    public void clickSound(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            toggleSound(true, false);
        }
    }

    public void clickTakePic(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            takePicture();
        }
    }

    public final void showToast(String message) {
        // Skips the toast once the fragment is detached and has no context.
        if (isAdded()) {
            ToastUtil.show(getActivityContext(), message);
        }
    }

    /**
     * 缩放按钮的触摸处理：按下超过500ms开始连续缩放，否则当作点击
     */
    public final boolean onZoomTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int id = view.getId();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            zoomPressTime = System.currentTimeMillis();
            // Zoom type 1 covers p1/m1 and the physical zoom buttons, and type 2 covers p2/m2 and
            // zoom in/out. Command 2 zooms in and 3 zooms out. An id matching none keeps the
            // previous type and command.
            if (id != R.id.iv_zoom_p1 && id != R.id.id_iv_physical_zoom_in_btn && id != R.id.iv_physical_zoom_in) {
                if (id != R.id.iv_zoom_m1 && id != R.id.id_iv_physical_zoom_out_btn && id != R.id.iv_physical_zoom_out) {
                    if (id != R.id.iv_zoom_p2 && id != R.id.iv_zoom_in) {
                        if (id == R.id.iv_zoom_m2 || id == R.id.iv_zoom_out) {
                            zoomType = 2;
                            zoomCommand = 3;
                        }
                    } else {
                        zoomType = 2;
                        zoomCommand = 2;
                    }
                } else {
                    zoomType = 1;
                    zoomCommand = 3;
                }
            } else {
                zoomType = 1;
                zoomCommand = 2;
            }
            handler.postDelayed(() -> startContinuousZoom(), 500L);
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // Release after a long press sends command 4 when no digital zoom is active. Otherwise
            // it stops and finishes the digital scale on the current view.
            if (System.currentTimeMillis() - zoomPressTime > 500L) {
                if (digitalZoomScale <= 0.0F) {
                    zoomCommand = 4;
                    sendZoomCommand();
                } else {
                    getCurrentVideoView().stopScale();
                    finishDigitalZoom();
                }
            } else {
                // A press of 500 ms or less is handled as a plain click.
                onClick(view);
            }
            // Clears long-press state so the next press starts fresh.
            isLongPressing = false;
            zoomPressTime = 0L;
            isZoomSent = false;
        }
        // Always consumes the event, so these buttons get clicks only through the short-press path
        // above.
        return true;
    }

    public final void updateZoomText(int index) {
        int zoomRange = zoomRanges[index][1] / 2;
        // Joins the parts as text, so the decimal part is read as digits and not tenths: 2 and 5
        // give 2.5, while 2 and 25 give 2.25.
        float scale = Float.parseFloat(zoomIntegers[index] + "." + zoomDecimals[index]);
        if (scale > 1.0F) {
            // Above 1x the stored value is stretched by half the range's second entry divided by
            // 8. For example, with a range value of 32 the factor is 16 / 8.0 = 2, so 2.5 shows as
            // 5.0.
            scale *= zoomRange / 8.0F;
        }
        // Keeps one decimal for the usual cases: 5.0 becomes "5.0x" and 12.5 becomes "12.5x".
        int length = scale > 10.0F ? 4 : 3;
        String text = String.valueOf(scale).substring(0, length) + "x";
        // In marker mode on a sub device, marker points are hidden while zoomed in and shown again
        // only at exactly 1x. Other scales leave them unchanged.
        if (deviceInfo.isSub() && isMarkerMode() && scale > 1.0F) {
            videoGroupLayout.setMarkerPointsVisible(false);
        } else if (deviceInfo.isSub() && isMarkerMode() && scale == 1.0F) {
            videoGroupLayout.setMarkerPointsVisible(true);
        }
        videoGroupLayout.getScaleText(currentIndex).setText(text);
    }

    public final void onTalkResult(int result) {
        updateTalkState(result == 0);
    }

    public final void cancelPendingTask(int index) {
        DeviceInfo info = deviceManager.get(index);
        if (info != null) {
            // Tasks are keyed by the IPC id of the device in that window. An empty window is a
            // no-op, and removal means a task is cancelled at most once.
            Runnable runnable = (Runnable) pendingTasks.remove(info.getIpcId());
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    public final void updateFuncLayoutState() {
        // Mode 1 on the selected window marks the feature as selected.
        funcLayout.setFeatureSelected(windowModes[currentIndex] == 1);
    }
}
