package com.hw.fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.DateUtils2;
import com.brivotec.EventMessage;
import com.brivotec.IpcExtraInfo;
import com.brivotec.IpcRequests;
import com.brivotec.MediaController;
import com.brivotec.TrafficShopActivity;
import com.brivotec.UriPathResolver;
import com.brivotec.WxApiHelper;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.DeviceSimInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.SmaintAdDialog;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.zyyoona7.lib.EasyPopup;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.VideoFuncCallback, RoundMenuView.MenuClickListener, View.OnClickListener {

    public TextView btnFluent;
    public WindowManager.LayoutParams windowParams;
    public VideoFuncLayout funcLayout;
    public ImageView fullScreenBrightnessIcon;
    public HashMap channelRecordStates;
    public TextView zoomTipText;
    public EasyPopup popup;
    public TextView primaryTipText;
    public Group fullScreenGroup;
    public HashMap cloudStatusMap;
    public ImageView fullScreenSoundIcon;
    public long lastChannelTime;
    public TextView secondaryTipText;
    public ChannelManager deviceManager;
    public boolean fullscreen;
    public boolean audioEnabled;
    public Handler uiHandler;
    public boolean layoutChanging;
    public boolean isSoundOn;
    public int screenWidth;
    public TextView infoText;
    public MediaPlayer mediaPlayer;
    public boolean closing;
    public int currentIndex;
    public TextView screenshotText;
    public TextView qualityText2;
    public boolean channelChanging;
    public LinearLayout coverLayout;
    public DeviceInfo deviceInfo;
    public TextView btnNormal;
    public HashMap phoneCallServiceMap;
    public SmaintVideoGroupLayout videoGroupLayout;
    public final List deviceList = new ArrayList();
    public final List deviceIds = new ArrayList();
    public final List deviceNames = new ArrayList();
    public boolean autoScan = true;
    public int viewMode = 1;
    public int[] lastChannels = {-1, -1, -1, -1};
    public final int channelCount;
    public boolean hasCover;
    public float zoomScale2;
    public int alarmType;
    public int alarmLevel;
    public int areaBaseOffset;
    public boolean gestureActive;
    public int pendingPosition;

    /**
     * 处理设备SIM卡充值
     */
    public final void showRechargeInfo(DeviceInfo deviceInfo) {
        if (!Constant.isSimDevice(deviceInfo)) {
            return;
        }
        showLoading(getResources().getString(R.string.dealing), true);
        DeviceListAction.getSimRechargeInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                dismissLoading();
                // The callback can arrive after the fragment is detached. Loading is dismissed
                // first, and no UI is touched when it is no longer added.
                if (!isAdded()) return;
                DeviceSimInfo deviceSimInfo = (DeviceSimInfo) values[0];
                // The recharge URL is percent-decoded. A '+' becomes a space.
                String url = URLDecoder.decode((String) values[1]);
                String mAppid = deviceSimInfo.getMiniAppId();
                //判断是否需要用跳转小程序
                if (deviceSimInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(mAppid) && !TextUtils.isEmpty(url)) {
                    WxApiHelper.launchMiniProgram(mAppid, url);
                    return;
                }
                // For HWS- region groups, the ICCID is copied and the shop page opens instead of
                // the dialog.
                if (deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", deviceSimInfo.getIccid());
                    // 将ClipData内容放到系统剪贴板里
                    cm.setPrimaryClip(mClipData);
                    Bundle bundle = new Bundle();
                    bundle.putString("ipcName", deviceInfo.getIpcName());
                    bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                    openActivity(TrafficShopActivity.class, bundle);
                    return;
                }
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                LinearLayout mLayout = new LinearLayout(getActivityContext());
                mLayout.setOrientation(LinearLayout.VERTICAL);
                int left = AppUtils.dpToPx(getActivityContext(), 5);
                int top = AppUtils.dpToPx(getActivityContext(), 10);
                int right = AppUtils.dpToPx(getActivityContext(), 5);
                int bottom = AppUtils.dpToPx(getActivityContext(), 10);
                mLayout.setPadding(left, top, right, bottom);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // This margin is in raw pixels, unlike the padding above, which is converted from
                // dp.
                layoutParams.setMargins(0, 0, 0, 15);
                TextView tv1 = new TextView(getActivityContext());
                tv1.setText(getString(R.string.current_sim_no_tip) + ":");
                TextView tv2 = new TextView(getActivityContext());
                tv2.setText(deviceSimInfo.getIccid());
                tv2.setTextSize(16);
                tv2.setTextColor(getResources().getColor(com.hw.ad.R.color.black));
                tv2.setTextIsSelectable(true);
                TextView tv3 = new TextView(getActivityContext());
                tv3.setText(getString(R.string.copy_sim_no_rechagre_tip));

                tv1.setGravity(Gravity.CENTER_HORIZONTAL);
                tv1.setLayoutParams(layoutParams);
                tv2.setGravity(Gravity.CENTER_HORIZONTAL);
                tv2.setLayoutParams(layoutParams);
                tv3.setGravity(Gravity.CENTER_HORIZONTAL);
                tv3.setLayoutParams(layoutParams);
                mLayout.addView(tv1);
                mLayout.addView(tv2);
                mLayout.addView(tv3);
                builder.setContentView(mLayout);
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", deviceSimInfo.getIccid());
                        // 将ClipData内容放到系统剪贴板里
                        cm.setPrimaryClip(mClipData);
                        // With an empty URL, the ICCID is still copied and a toast is shown, but
                        // the dialog stays open.
                        if (url.equals("")) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.get_recharge_url_err);
                            return;
                        }
                        AppUtils.openUrl(getActivityContext(), url);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setCancelable(true);
                builder.create().show();
            }

            @Override
            public void onFailure(String error, int it) {
                dismissLoading();
                if (!isAdded()) return;
                showErrorMessage(SmaintVideoWatchFragment.this, error);
            }
        });
    }

    /**
     * 设置缩放倍数
     */
    public final void applyZoomScale(Object it) {
        float value = (float) (Float) it;
        if (isDigitalZoomDevice(deviceInfo)) {
            // The slider value is an offset from 1x, so 0 means no zoom. Digital-zoom devices get
            // it as a factor, and other devices scale the surface view instead.
            deviceManager.getChannel(currentIndex).digitalZoom(value + 1.0f);
        } else {
            getCurrentVideoView().getSurfaceView().setScaleX(1.0f + value);
            getCurrentVideoView().getSurfaceView().setScaleY(1.0f + value);
        }
        // The zoom value is rounded to one decimal, half up. Example: 0.25 becomes 0.3 and 0.04
        // becomes 0.0. A value that rounds to zero or below in full screen sends the alarm setting
        // and skips the zoom text update.
        zoomScale2 = BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (zoomScale2 <= 0 && fullscreen) {
            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo, alarmType, alarmLevel, new ActionCallback());
            return;
        }
        updateZoomText();
    }

    public final void initCloudState() {
        // Both maps are recreated before the background fetch starts, so earlier entries are
        // dropped.
        cloudStatusMap = new HashMap();
        channelRecordStates = new HashMap();
        new Thread("CloudPackThread") {
            @Override
            public void run() {
                fetchDeviceStates();
            }
        }.start();
    }

    public final void showAdDialog() {
        (new SmaintAdDialog(this.requireContext(), deviceInfo)).show();
    }

    /**
     * 根据设备类型将菜单位置映射为显示模式
     */
    @Override
    public void onItemPressed(final int position) {
        // Once this flag is set, further presses are ignored until gestureActive is cleared
        // elsewhere.
        if (!gestureActive) {
            // Drops every pending callback and message on the UI handler, so earlier delayed work
            // does not run after the switch.
            uiHandler.removeCallbacksAndMessages((Object) null);
            channelChanging = true;
            gestureActive = true;
            pendingPosition = -1;
            if (Constant.isDualLensDevice(deviceInfo)) {
                // Dual-lens devices map position 0 to mode 1 and every other position to mode 2.
                pendingPosition = position != 0 ? 2 : 1;
            } else if (Constant.isSplitScreenDevice(deviceInfo)) {
                // Split-screen devices map position 0 to mode 3 and every other position to mode
                // 4.
                pendingPosition = position == 0 ? 3 : 4;
            } else {
                // Other devices use a four-entry mapping. Positions above 3 leave -1, and then
                // nothing is applied or played.
                if (position == 0) {
                    pendingPosition = 3;
                } else if (position == 1) {
                    pendingPosition = 2;
                } else if (position == 2) {
                    pendingPosition = 4;
                } else if (position == 3) {
                    pendingPosition = 1;
                }
            }
            if (pendingPosition != -1) {
                applyViewMode(pendingPosition);
                tryStartPlayback();
            }
        }
    }

    /**
     * 保存设备最后选择的通道
     */
    public final void saveLastChannel(int index) {
        try {
            // Reuses the stored extra info when there is one, so its other fields are kept. index
            // must be 0 to 3 for lastChannels.
            IpcExtraInfo info = CommonAction.getIpcExtraInfoByIpcId2(getAppInfo(), deviceInfo.getIpcId());
            if (info == null) {
                info = new IpcExtraInfo();
            }
            info.setIpcId(deviceInfo.getIpcId());
            info.setLastChannel(lastChannels[index]);
            CommonAction.saveIpcExtraInfo(getActivityContext(), info);
        } catch (Exception e) {
        }
    }

    /**
     * 更新视频播放区域的显示布局
     */
    public final void updateVideoLayout() {
        ViewGroup.LayoutParams params = funcLayout.getLayoutParams();
        int funcHeight;
        int padding;
        // Padding here is computed from the height the layout had before this call, since
        // params.height is only replaced further down. In the other branches it comes from the new
        // funcHeight. Example: screenWidth 1080 with no full screen gives funcHeight 302 and
        // padding (302 / 2) * 0.18 = 27, split as 13 top and 13 bottom.
        if (Constant.isWideLayoutDevice(deviceInfo) && isFullScreenMode()) {
            funcHeight = (int) (screenWidth * 0.25);
            padding = (int) (params.height / 2 * 0.15);
        } else {
            if (isFullScreenMode() && videoGroupLayout.isDualVideo()) {
                funcHeight = (int) (screenWidth * 0.25);
                padding = (int) (params.height / 2 * 0.1);
            } else {
                // Screens wider than 1920 px get a taller bar. Example: 2160 gives funcHeight 820
                // and padding 410 * 0.38 = 155, so 77 on each side.
                if (screenWidth > 1920) {
                    funcHeight = (int) (screenWidth * 0.38);
                    padding = (int) ((funcHeight / 2) * 0.38);
                } else {
                    funcHeight = (int) (screenWidth * 0.28);
                    padding = (int) (funcHeight / 2 * 0.18);
                }
            }
        }
        params.height = funcHeight;
        funcLayout.setPadding(0, padding / 2, 0, padding / 2);
        funcLayout.requestLayout();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) videoGroupLayout.getLayoutParams();
        // Only one bottom constraint is kept. Setting the other to -1 clears it, so full-screen
        // dual video reaches the parent bottom and every other mode stops above the control bar.
        if (isFullScreenMode() && videoGroupLayout.isDualVideo()) {
            layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams2.bottomToTop = -1;
        } else {
            layoutParams2.bottomToTop = R.id.ll_ctl_bar;
            layoutParams2.bottomToBottom = -1;
        }
        videoGroupLayout.requestLayout();
    }

    public void onCloseClick(View view) {
        switchViewMode();
    }

    /**
     * 显示覆盖布局，测量宽度后应用区域数据
     */
    public final void showAfterLayout(final Object width, final Object height, final int[] flags, final boolean changed) {
        coverLayout.setVisibility(View.VISIBLE);
        // An offset of 0 means the cover width has not been measured yet. Posting defers the read
        // until after layout, and the cached width lets later calls take the direct path.
        if (areaBaseOffset == 0) {
            coverLayout.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    areaBaseOffset = getCoverLayout(SmaintVideoWatchFragment.this).getMeasuredWidth();
                    applyCoverState(SmaintVideoWatchFragment.this, width, height, flags, changed);
                }
            });
        } else {
            dismissLoading();
            applyFullScreenLayout(width, height, flags, changed);
        }
    }

    /**
     * 根据设备能力显示或隐藏提示布局
     */
    public final void updateFeatureViews() {
        boolean isCloud = Constant.isPos10Bit2Set(deviceInfo);
        boolean isPreset = Constant.isPresetSupported(deviceInfo);
        if (isCloud) {
            initCloudTip();
        }
        if (isPreset) {
            initPresetView();
        }
        // qualityText2 follows preset support, not cloud support.
        primaryTipText.setVisibility(isCloud ? View.VISIBLE : View.GONE);
        secondaryTipText.setVisibility(isPreset ? View.VISIBLE : View.GONE);
        qualityText2.setVisibility(isPreset ? View.VISIBLE : View.GONE);
    }


    public final void doNothing() {
    }

    public final void loadZoomSettings() {
        showLoading(getString(R.string.dealing), true);
        IpcSettingAction.getBatteryInfo(getActivityContext(), deviceInfo, new ActionCallback() {

            @Override
            public void onSuccess(Object... values) {
                dismissLoading();
                if (!isAdded()) return;
                HashMap it = (HashMap) values[0];
                if (it.containsKey("zoom_type")) {
                    getPresetIndexes(SmaintVideoWatchFragment.this)[getCurrentIndex(SmaintVideoWatchFragment.this)] = (Integer) it.get("zoom_type");
                    getChannelModes(SmaintVideoWatchFragment.this)[getCurrentIndex(SmaintVideoWatchFragment.this)] = (Integer) it.get("zoom_curr");
                    int range = (Integer) it.get("zoom_range");
                    getRangeTable(SmaintVideoWatchFragment.this)[getCurrentIndex(SmaintVideoWatchFragment.this)][0] = range & 0xFFFF;
                    // zoom_range packs two 16-bit values. The low half goes to slot 0 and the high
                    // half to slot 1. Example: 0x00030001 (196609) gives 1 and 3.
                    getRangeTable(SmaintVideoWatchFragment.this)[getCurrentIndex(SmaintVideoWatchFragment.this)][1] = range >> 16 & 0xFFFF;
                    relayChannelStates(SmaintVideoWatchFragment.this, false);
                }
            }

            @Override
            public void onFailure(String error, int it) {
                dismissLoading();

            }
        });
    }

    /**
     * 关闭所有视频通道播放
     */
    public void stopAllPlayers(boolean release) {
        // With release true, players are only paused and the views are kept. With false, players
        // are stopped, views and the media player are released, and the activity is closed.
        channelChanging = false;
        audioEnabled = false;
        for (Map.Entry entry : (Set<Map.Entry>) deviceManager.getChannels().entrySet()) {
            stopChannel((Integer) entry.getKey(), true);
            if (release) {
                ((MediaController) entry.getValue()).pause();
            } else {
                ((MediaController) entry.getValue()).stopPlayer();
            }
        }
        MediaAction.stopStreams(true);

        if (!release) {
            videoGroupLayout.releaseViews();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // Cleared after release so a later call does not release the same player again.
                mediaPlayer = null;
            }
            exitActivity();
        }
    }

    public final void showAdIfNeeded(boolean forceShow) {
        // Without forceShow, the ad shows at once and the timestamp is left alone. With it, the ad
        // shows only after enough time has passed, and the show time is recorded.
        if (!forceShow) {
            showAdDialog();
            return;
        }

        long lastShownTime = AppPreferences.getLastTimeThe4GAdWasShownTime(this.requireContext());
        boolean elapsed = AppUtils.isTimeElapsed(lastShownTime);
        if (elapsed) {
            showAdDialog();
            if (getActivity() != null) {
                AppPreferences.setLastAdShowTime(getActivity(), System.currentTimeMillis());
            }
        }
    }

    /**
     * 截取当前视频画面
     */
    public final void captureSnapshot(MediaController controller, DeviceInfo info) {
        String name = info.getIpcId();
        if (info.isSub()) {
            name = name + "_sub";
        }

        StringBuilder filename = new StringBuilder();
        filename.append(name);
        filename.append("_");
        filename.append(DateUtils2.formatNowUnderscoreTime());
        filename.append("_");
        // The millisecond suffix keeps file names distinct when two snapshots fall in the same
        // formatted time.
        filename.append(System.currentTimeMillis());
        filename.append(".jpg");
        Uri contentUri = AppUtils.buildUploadUri(getActivityContext(), filename.toString(), "image/jpg", "com.brivotec.cam.newhope", "capture");
        String absolutePath = UriPathResolver.resolvePath(getActivityContext(), contentUri);
        controller.takeSnapshotFlagged(false, absolutePath);

    }

    /**
     * 改变当前视频的亮度
     */
    public final void changeLightModeByIndex(int[] modes, int index) {
        // The mode is chosen by index but always applied to the current channel.
        changeLightMode(modes[index], currentIndex);
    }

    /**
     * 唤醒低功耗设备
     */
    public final void wakeLowPowerDevice(DeviceInfo deviceInfo) {
        try {
            EventBus.getDefault().post(new EventMessage(0x89, deviceInfo));
            closing = true;
            if (!deviceInfo.getIpcIp().equals("")) {
                // Sends up to 10 wake broadcasts 2 s apart, about 20 s in all. The loop stops
                // early when closing turns false. Nothing is sent when the device IP is empty.
                for (int i = 10; i > 0 && closing; i--) {
                    Log.d("Player", "---wakeup lowpower device:" + deviceInfo.getIpcId());
                    IpcRequests.broadcastWakeup(deviceInfo.getIpcId(), deviceInfo.getIpcIp());
                    // This sleep blocks the calling thread, so the method must run off the UI
                    // thread, as switchPlayback does.
                    Thread.sleep(2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择第一页布局
     */
    public final void selectFirstPage() {
        selectPage(1);
    }

    /**
     * 更新云服务按钮状态
     */
    public final void updateCloudButton() {
        // The cloud item is enabled when a cloud status exists that is not -99999, or when a phone
        // call service has days left.
        boolean hasCloud = cloudStatusMap != null &&
                cloudStatusMap.containsKey(deviceInfo.getIpcId()) &&
                ((Integer) cloudStatusMap.get(deviceInfo.getIpcId())).intValue() != -99999;
        boolean hasPhoneCall = phoneCallServiceMap != null && phoneCallServiceMap.containsKey(deviceInfo.getIpcId()) && ((DevicePhoneCallService) phoneCallServiceMap.get(deviceInfo.getIpcId())).getRemainDay() > 0;
        funcLayout.addItem(0, R.string.cloud_service, R.mipmap.smaint_icon_play_cloud, hasCloud || hasPhoneCall);
    }

    /**
     * 播放指定的通道，离线的低功耗设备先唤醒
     */
    public final void switchPlayback(int currentIndex, DeviceInfo deviceInfo) {

        autoScan = true;
        // Only low-power devices with online type 0 are woken. The wake runs on its own thread,
        // and playback starts right away without waiting for it.
        if (Constant.isLowPowerDevice(deviceInfo) && deviceInfo.getOnlineType() == 0) {
            new Thread(() -> wakeLowPowerDevice(deviceInfo)).start();
        }

        if (buildVideoInfo() != null) {
            // Quality comes from the video info only in full screen. Otherwise it is 1.
            int quality = isFullScreenMode() ? buildVideoInfo().getQuality() : 1;
            int index = currentIndex;
            // Sub devices play in the slot before currentIndex. The loading indicator goes on that
            // slot, while the play icon is hidden on currentIndex.
            if (deviceInfo.isSub()) {
                index = currentIndex - 1;
                videoGroupLayout.showLoading(index, 0);
                videoGroupLayout.setPlayIconVisible(currentIndex, View.GONE);
            }

            startChannelPlayback(quality, index, lastChannelTime, isSoundOn);
        } else {
            // With no video info, the view mode falls back to 1 and the channel plays at quality
            // 1.
            viewMode = 1;
            startChannelPlayback(1, currentIndex, lastChannelTime, isSoundOn);
        }
    }

    public void onNormalModeClick(View view) {
        btnNormal.setEnabled(false);
        btnFluent.setEnabled(true);
        funcLayout.clearPagerScroll();
    }

    public boolean isFullScreenMode() {
        return videoGroupLayout.fullScreenFlag;
    }

    public final DeviceInfo findOtherDevice(String ipcId) {

        DeviceInfo otherDevice = null;
        // Returns the first id in deviceIds order, other than ipcId, whose device in deviceList is
        // not a digital-zoom device. A digital-zoom match moves on to the next id. The result is
        // null when none qualifies.
        for (Object id : deviceIds) {
            if (id.toString().equals(ipcId)) {
                continue;
            }
            for (DeviceInfo deviceInfo : (List<DeviceInfo>) deviceList) {
                if (id.toString().equals(deviceInfo.getIpcId())) {
                    if (!isDigitalZoomDevice(deviceInfo)) {
                        otherDevice = deviceInfo;
                    }
                    break;
                }
            }
            if (otherDevice != null) {
                break;
            }
        }

        return otherDevice;
    }

    /**
     * 获取设备的区域标志并应用
     */
    public final void loadAreaFlags(DeviceInfo info, final boolean changed) {
        showLoading(getString(R.string.dealing), false);
        MediaAction.getAreaFlags(getActivityContext(), info,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... it) {
                        if (!isAdded()) return;
                        // area_flag1 to area_flag8 fill slots 0 to 7. Loading is dismissed here
                        // only on failure.
                        int[] areaValues = new int[8];
                        HashMap areaFlags = (HashMap) it[0];
                        areaValues[0] = (Integer) areaFlags.get("area_flag1");
                        areaValues[1] = (Integer) areaFlags.get("area_flag2");
                        areaValues[2] = (Integer) areaFlags.get("area_flag3");
                        areaValues[3] = (Integer) areaFlags.get("area_flag4");
                        areaValues[4] = (Integer) areaFlags.get("area_flag5");
                        areaValues[5] = (Integer) areaFlags.get("area_flag6");
                        areaValues[6] = (Integer) areaFlags.get("area_flag7");
                        areaValues[7] = (Integer) areaFlags.get("area_flag8");
                        applyAreaFlags(SmaintVideoWatchFragment.this, areaFlags.get("area_width"), areaFlags.get("area_height"), areaValues, changed);

                    }

                    @Override
                    public void onFailure(String error, int it) {
                        dismissLoading();
                        if (!isAdded()) return;
                        showErrorMessage(SmaintVideoWatchFragment.this, error);
                    }
                });
    }
}
