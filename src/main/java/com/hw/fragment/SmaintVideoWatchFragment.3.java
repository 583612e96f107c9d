package com.hw.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.NetworkUtils;
import com.brivotec.ReplayThreaterActivity;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

public class SmaintVideoWatchFragment extends BaseFragment implements
        VideoFuncLayout.OnItemActionListener,
        RoundMenuView.MenuClickListener, View.OnClickListener {
    public WindowManager.LayoutParams windowParams;
    public VideoFuncLayout funcLayout;
    public ImageView qualityImage;
    public HashMap cloudPkgIdMap;
    public TextView infoText;
    public ImageView fullScreenRecordIcon;
    public TextView qualityText;
    public HashMap cloudPackageInfo;
    public long lastTimeMs;
    public volatile boolean isLoading;
    public LinearLayout controlBar2;
    public ImageView fullScreenFourVideoIcon;
    public ChannelManager deviceManager;
    public boolean fullscreen;
    public boolean isPortraitMode; // 是否为竖屏
    public boolean hasCover;
    public LinearLayout controlBar1;
    public boolean isSoundOn;
    public int currentIndex; // 今按的item的标志
    public boolean areaMode;
    public LinearLayout bottomBar;
    public DeviceInfo deviceInfo;
    public TextView dirZoomText;
    public SmaintVideoGroupLayout videoGroupLayout;
    /**
     * Each per-channel array has four slots, one per video window. currentIndex indexes them, so
     * it must stay within 0 to 3.
     */
    public int[] enabledFlags = {0, 0, 0, 0};
    public int[] lightModes = {-1, -1, -1, -1};
    public int[] channelModes2 = {1, 1, 1, 1};
    public int[] channelModes = {0, 0, 0, 0};
    public int[][] rangeTable;
    public float brightnessRatio;
    public long[] channelElapsed;
    public float zoomScale2;
    public int windowMode; // window分割方式
    public int connectType;
    public ChooseOpDialog chooseDialog;
    public int dragCount;
    public volatile int pendingCode;
    public volatile boolean isAutoAdjusting;

    // Shows the zoom controls of the current channel, or hides them when they are visible or hide is set
    private void toggleZoomControl(boolean hide) {
        // Nothing happens, not even hiding, unless the channel's zoom value and the lower bound of
        // its range are both positive.
        if (channelModes2[currentIndex] > 0 && rangeTable[currentIndex][0] > 0) {
            View view = videoGroupLayout.getZoomControlView(currentIndex);
            View zoomLay = videoGroupLayout.getZoomLay();
            if (view != null && zoomLay != null) {
                VerticalRangeSeekBar bar = videoGroupLayout.getZoomSeekBar(currentIndex);
                if (view.getVisibility() == View.GONE && !hide) {
                    setZoomVisible(true);
                    int barHeight = AppUtils.dp2px(getActivityContext(), 120.0F);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            AppUtils.dp2px(getActivityContext(), 45.0F), barHeight);
                    params.rightMargin = AppUtils.dp2px(getActivityContext(),
                            videoGroupLayout.isLandscape() ? 15.0F : 10.0F);
                    params.bottomMargin = AppUtils.dp2px(getActivityContext(), 5.0F);
                    params.topMargin = AppUtils.dp2px(getActivityContext(), 5.0F);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    RelativeLayout.LayoutParams zoomLayParams = new RelativeLayout.LayoutParams(
                            AppUtils.dp2px(getActivityContext(), 45.0F), barHeight);
                    zoomLayParams.leftMargin = AppUtils.dp2px(getActivityContext(),
                            videoGroupLayout.isLandscape() ? 15.0F : 10.0F);
                    zoomLayParams.bottomMargin = AppUtils.dp2px(getActivityContext(), 5.0F);
                    zoomLayParams.topMargin = AppUtils.dp2px(getActivityContext(), 5.0F);
                    if (videoGroupLayout.isLandscape()) {
                        // Both margins centre the 120 dp control on the video's scroll view. With
                        // a bottom of 900 px, a scroll height of 600 px and a bar of 360 px, the
                        // top margin is 900 - 300 - 180 = 420.
                        zoomLayParams.topMargin = params.topMargin = videoGroupLayout.getVideoItem(currentIndex).getBottom()
                                - videoGroupLayout.getVideoItem(currentIndex).getScrollView().getHeight() / 2
                                - barHeight / 2;
                        boolean show4To5 = Constant.isPos4FourFive(deviceInfo) && !deviceInfo.isSub();
                        if (!isPortraitMode && show4To5) {
                            zoomLay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // In portrait the control sits above the collection bar, and the 4:5
                        // layout is never shown.
                        params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                        zoomLay.setVisibility(View.GONE);
                    }
                    view.setLayoutParams(params);
                    zoomLay.setLayoutParams(zoomLayParams);
                    bar.setVisibility(View.GONE);
                    videoGroupLayout.getZoomInView(currentIndex).setVisibility(View.GONE);
                    videoGroupLayout.getZoomOutView(currentIndex).setVisibility(View.GONE);
                    // Tick labels and progress are set up only for light modes 0 and 2. Mode 1
                    // uses the zoom in and zoom out buttons only.
                    int mode = lightModes[currentIndex];
                    if (mode == 0 || mode == 2) {
                        int[] range = rangeTable[currentIndex];
                        int value = range[0];
                        int steps = range[1] - value;
                        int count = steps + 1;
                        String[] labels = new String[count];
                        int filled = 0;
                        // only the first and the last tick get a label
                        while (value <= rangeTable[currentIndex][1]) {
                            labels[filled] = "";
                            filled++;
                            value++;
                        }
                        labels[0] = String.valueOf(rangeTable[currentIndex][0]);
                        labels[filled - 1] = String.valueOf(rangeTable[currentIndex][1]);
                        // Above 20 ticks the labels are drawn at size 7 so the end labels still
                        // fit.
                        if (count > 20) {
                            bar.setTickMarkTextSize(7);
                        }
                        bar.setSteps(steps);
                        bar.setTickMarkTextArray(labels);
                        bar.setStepsAutoBonding(true);
                        // The progress maps the current value onto 0 to 100. With a range of 1 to
                        // 16 and a value of 4, that is 100 / 15 * 3 = 20.
                        bar.setProgress(100.0F / steps * (channelModes2[currentIndex] - rangeTable[currentIndex][0]));
                    }
                    int shownMode = lightModes[currentIndex];
                    if (shownMode == 0) {
                        bar.setVisibility(View.VISIBLE);
                    } else if (shownMode == 1) {
                        videoGroupLayout.getZoomInView(currentIndex).setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomOutView(currentIndex).setVisibility(View.VISIBLE);
                    } else {
                        bar.setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomInView(currentIndex).setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomOutView(currentIndex).setVisibility(View.VISIBLE);
                    }
                    bar.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                // This is reached when the control is already visible or hide is set. The 4:5
                // layout is hidden together with it.
                view.setVisibility(View.GONE);
                zoomLay.setVisibility(View.GONE);
            }
        }
    }

    private void layoutVideoItem() {
        View tv = videoGroupLayout.getDigitalZoomTv(currentIndex);
        if (tv == null) {
            tv = new TextView(getActivityContext());
        }
        if (!videoGroupLayout.isLandscape()) {
            ViewGroup.LayoutParams params = tv.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = isPortraitMode ?
                        getResources().getDimensionPixelSize(R.dimen.dp_65)
                        : getResources().getDimensionPixelSize(R.dimen.dp_10);
                tv.requestLayout();
            }
        }
        boolean show4To5 = Constant.isPos4FourFive(deviceInfo) && !deviceInfo.isSub();
        // In full screen without area mode, a device that is not 4:5 falls back to button zoom.
        // The range is forced to 1 to 16 and the value to at least 1.
        if (!show4To5 && isFullScreenMode() && !areaMode) {
            tv.setVisibility(View.VISIBLE);

            enabledFlags[currentIndex] = 1;

            if (channelModes2[currentIndex] < 1) {
                channelModes2[currentIndex] = 1;
            }

            // These bounds overwrite whatever range the channel held before, so toggleZoomControl
            // builds 16 ticks afterwards.
            rangeTable[currentIndex][0] = 1;
            rangeTable[currentIndex][1] = 16;

            lightModes[currentIndex] = 1;
        } else {
            if (show4To5 && isPortraitMode && isFullScreenMode()) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
                videoGroupLayout.getZoomControlView(currentIndex).setVisibility(View.GONE);
            }
        }
        controlBar1.setVisibility(View.GONE);
        dirZoomText.setVisibility(View.GONE);
        controlBar2.setVisibility(View.GONE);
        infoText.setVisibility(View.GONE);
        videoGroupLayout.getPhysicalZoomTv2(currentIndex).setVisibility(View.GONE);
    }

    /**
     * Static accessors like this one let other classes reach the fragment's private members.
     */
    public static void accessStopPlay(SmaintVideoWatchFragment fragment, boolean z, int index) {
        fragment.stopPlay(z, index);
    }

    private void openReplay() {
        if (!DeviceAuthManager.getInstance().checkPlayback(getActivityContext(), deviceInfo)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        int cloudStatus;
        // cloudStatus is 0 when the device has no entry, 1 when the entry equals -99999 and 2
        // otherwise. Values in this map are cast to Integer, so they must be Integer.
        if (cloudPackageInfo != null && cloudPackageInfo.containsKey(deviceInfo.getIpcId())) {
            cloudStatus = ((Integer) cloudPackageInfo.get(deviceInfo.getIpcId())).intValue() == -99999 ? 1 : 2;
        } else {
            cloudStatus = 0;
        }
        bundle.putInt("cloudStatus", cloudStatus);
        bundle.putSerializable("cloudPackageInfo", cloudPackageInfo);
        bundle.putSerializable("cloudPkgIdMap", cloudPkgIdMap);
        // A sub device replays channel 1, and any other device replays channel 0.
        bundle.putSerializable("channel", deviceInfo.isSub() ? 1 : 0);
        openActivity(ReplayThreaterActivity.class, bundle);
    }

    public static void accessUpdatePlayState(SmaintVideoWatchFragment fragment, boolean z) {
        fragment.updatePlayState(z);
    }

    public static float getBrightnessRatio(SmaintVideoWatchFragment fragment) {
        return fragment.brightnessRatio;
    }

    public static int getConnectType(SmaintVideoWatchFragment fragment) {
        return fragment.connectType;
    }

    public static void accessOnChannelEvent(SmaintVideoWatchFragment fragment, int first, int second, long time,
                                            boolean flag) {
        fragment.onChannelEvent(first, second, time, flag);
    }

    public static void accessSyncChannelState(SmaintVideoWatchFragment fragment) {
        fragment.syncChannelState();
    }

    public static void accessPostRunnable(SmaintVideoWatchFragment fragment, Runnable runnable) {
        fragment.postRunnable(runnable);
    }

    public static void setAutoAdjusting(SmaintVideoWatchFragment fragment, boolean isAutoAdjusting) {
        fragment.isAutoAdjusting = isAutoAdjusting;
    }

    public static void accessSelectChannel(SmaintVideoWatchFragment fragment, int index) {
        fragment.selectChannel(index);
    }

    public static boolean isCoverShown(SmaintVideoWatchFragment fragment) {
        return fragment.hasCover;
    }

    public static void accessShowToast(SmaintVideoWatchFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    private void requestSound() {
        // When audio is already on, only the loading indicator is cleared and no request is sent.
        if (getPlayer().isAudioOn()) {
            dismissLoading();
            return;
        }
        // The request flag stops a second audio request while one is pending. It is cleared on
        // failure so the next tap can try again.
        if (!getVideoInfo().isRequsetSound()) {
            getVideoInfo().setRequsetSound(true);
            MediaAction.requestAudio(getActivityContext(), deviceInfo, true, new ActionCallback() {
                @Override
                public void onResult(Object... params) {
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    SmaintVideoWatchFragment.this.dismissLoading();
                    accessPlayer(SmaintVideoWatchFragment.this).startAudio();
                    accessSetSoundOn(SmaintVideoWatchFragment.this, true);
                }

                @Override
                public void onFail(String msg, int errorCode) {
                    // On failure, loading is dismissed before the isAdded check, so it closes even
                    // when the fragment has been detached.
                    SmaintVideoWatchFragment.this.dismissLoading();
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    accessVideoInfo(SmaintVideoWatchFragment.this).setRequsetSound(false);
                    accessShowError(SmaintVideoWatchFragment.this, msg);
                }
            });
            return;
        }
        // The audio stream was already requested earlier, so only local playback is started.
        dismissLoading();
        getPlayer().startAudio();
        setSoundOn(true);
    }

    private void switchQuality(int quality) {
        // Choosing the current quality only shows a toast and does not restart the stream.
        if (quality == getVideoInfo().getQuality()) {
            showToast(R.string.the_same_quality);
            return;
        }
        // Playback is stopped and disabled before the quality changes, so the old stream is not
        // shown under the new setting.
        stopPlay(true, currentIndex);
        setPlaybackEnabled(false);
        changeQuality(quality);
    }

    private ReqVideoInfo getVideoInfo() {
        return deviceManager.getVideoInfoAt(currentIndex);
    }

    public static long[] getChannelElapsed(SmaintVideoWatchFragment fragment) {
        return fragment.channelElapsed;
    }

    private void retryIfSlow() {
        // && binds tighter than ||. The method proceeds only for window mode 1 in full screen, and
        // not when connectType is 2 while zoomScale2 is 60.
        if (windowMode != 1 || !fullscreen || connectType == 2 && zoomScale2 == 60.0f) {
            return;
        }
        hasCover = true;

        // Connect type 2 animates to 6, and every other type animates to 0.
        final int alpha = connectType == 2 ? 6 : 0;
        animateBrightness(alpha);
    }

    public static LinearLayout getBottomBar(SmaintVideoWatchFragment fragment) {
        return fragment.bottomBar;
    }

    private void syncDeviceAsync(DeviceInfo info) {
        if (info != null && deviceInfo != null) {
            SmaintVideoWatchFragment fragment = this;
            // syncDeviceInfo runs on a new thread, so any view changes it makes have to be posted
            // to the main thread.
            new Thread(() -> fragment.syncDeviceInfo(info)).start();
        }
    }

    public static void accessSetSoundOn(SmaintVideoWatchFragment fragment, boolean on) {
        fragment.setSoundOn(on);
    }

    public static void setPendingCode(SmaintVideoWatchFragment fragment, int pendingCode) {
        fragment.pendingCode = pendingCode;
    }

    private void setAlarmVoice(boolean on) {
        showLoading(getString(R.string.dealing), true);
        // The new value is applied to deviceInfo before saving. The previous value is handed to
        // the callback together with the requested one.
        boolean isAlarmVoiceOn = deviceInfo.getIsAlarmVoiceOn();
        deviceInfo.setIsAlarmVoiceOn(on);
        IpcSettingAction.saveIpcSetting(getActivityContext(), deviceInfo, false,
                new AlarmVoiceCallback(this, on, isAlarmVoiceOn));
    }

    private void enableMotionDetection(DeviceInfo device) {
        // Detection is set on before the save. It is turned back off only when the save fails
        // while the fragment is still added.
        device.setMotionDetectionOn(true);
        IpcSettingAction.saveIpcSetting(getActivityContext(), device, true, new ActionCallback() {
            @Override
            public void onResult(Object... params) {
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.this.dismissLoading();
                accessShowToast(SmaintVideoWatchFragment.this, R.string.setting_success);
            }

            @Override
            public void onFail(String msg, int errorCode) {
                SmaintVideoWatchFragment.this.dismissLoading();
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }
                device.setMotionDetectionOn(false);
                accessShowError(SmaintVideoWatchFragment.this, msg);
            }
        });
    }

    public static int getDragCount(SmaintVideoWatchFragment fragment) {
        return fragment.dragCount;
    }

    public static int[][] getRangeTable(SmaintVideoWatchFragment fragment) {
        return fragment.rangeTable;
    }

    private void toggleTalk() {
        if (DeviceAuthManager.getInstance().checkTalk(getActivityContext(), deviceInfo, true)) {
            // Request code 102 identifies this permission result. The talk action has to be tapped
            // again once permission is granted.
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.RECORD_AUDIO")) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(),
                        getString(R.string.need_record_audio_permission_tip), 102, "android.permission.RECORD_AUDIO");
                return;
            }
            // Talk toggles only while the player is playing. In any other state the tap does
            // nothing.
            if (getPlayer().isPlaying()) {
                if (getPlayer().isTalking()) {
                    stopTalk(currentIndex);
                    return;
                }
                showLoading(getString(R.string.dealing), false);
                // Operations stay disabled until the talk request either fails or the talk fails
                // to start.
                setOperable(false);
                MediaAction.requestTalk(getActivityContext(), deviceInfo, getPlayer(), new ActionCallback() {
                    @Override
                    public void onResult(Object... params) {
                        if (SmaintVideoWatchFragment.this.isAdded()) {
                            accessSetAudioInfo(SmaintVideoWatchFragment.this, (ReqAudioInfo) params[0]);
                            // Online types 1 and 2 use the stream URL from the response, decoded
                            // as UTF-8. Other types start a local talk server, and the URL is
                            // built from the local IP and talk port.
                            if (accessDeviceInfo(SmaintVideoWatchFragment.this).getOnlineType() != 1
                                    && accessDeviceInfo(SmaintVideoWatchFragment.this).getOnlineType() != 2) {
                                if (accessPlayer(SmaintVideoWatchFragment.this)
                                        .startLocalTalk(Constant.getTalkStreamId(accessDeviceInfo(SmaintVideoWatchFragment.this)))) {
                                    accessAudioInfo(SmaintVideoWatchFragment.this).setStreamUrl("rtsp://"
                                            + NetworkUtils.getLocalIp(SmaintVideoWatchFragment.this.getActivityContext())
                                            + ":" + accessPlayer(SmaintVideoWatchFragment.this).getTalkPort()
                                            + "/hw_" + accessDeviceInfo(SmaintVideoWatchFragment.this).getIpcId()
                                            + "audio");
                                    // A successful start returns here, so the failure toast below
                                    // is skipped.
                                    accessStartTalk(SmaintVideoWatchFragment.this);
                                    return;
                                }
                            } else {
                                try {
                                    // A successful start returns here. A failed start falls
                                    // through to the failure toast.
                                    if (accessPlayer(SmaintVideoWatchFragment.this).startTalk(URLDecoder.decode(
                                            accessAudioInfo(SmaintVideoWatchFragment.this).getStreamUrl(), "UTF-8"))) {
                                        return;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    // UTF-8 is always supported by Java, so this catch is not
                                    // expected to run.
                                    e.printStackTrace();
                                }
                            }
                            // Reached when the fragment is added but talk could not be started.
                            // Operations are re-enabled here.
                            accessSetOperable(SmaintVideoWatchFragment.this, true);
                            SmaintVideoWatchFragment.this.dismissLoading();
                            accessShowToast(SmaintVideoWatchFragment.this, R.string.req_talk_fail);
                        }
                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        accessSetOperable(SmaintVideoWatchFragment.this, true);
                        SmaintVideoWatchFragment.this.dismissLoading();
                        if (!SmaintVideoWatchFragment.this.isAdded()) {
                            return;
                        }
                        accessShowError(SmaintVideoWatchFragment.this, msg);
                    }
                });
            }
        }
    }

    public static int[] getEnabledFlags(SmaintVideoWatchFragment fragment) {
        return fragment.enabledFlags;
    }

    public static ImageView getQualityImage(SmaintVideoWatchFragment fragment) {
        return fragment.qualityImage;
    }

    public static ChooseOpDialog getChooseDialog(SmaintVideoWatchFragment fragment) {
        return fragment.chooseDialog;
    }

    public static ChannelManager getDeviceManager(SmaintVideoWatchFragment fragment) {
        return fragment.deviceManager;
    }

    // quality 0 is the high quality stream, anything else the standard one
    private void updateQualityViews(int quality) {
        boolean fhdSupported = isFhdSupported();
        int hdHorIcon = R.mipmap.smaint_icon_play_hd_hor;
        int hdIcon = R.mipmap.smaint_icon_play_hd;
        int defaultColor = R.color.color_666666;
        int hdText = R.string.hd;
        // With quality 0 the label reads FHD when supported, else HD. Any other quality reads HD
        // when FHD is supported, else SD.
        if (quality == 0) {
            qualityText.setText(fhdSupported ? R.string.fhd : hdText);
            // White text and icon are used only in full screen for devices that use the white
            // style.
            int color = useWhiteStyle(deviceInfo) && isFullScreenMode() ? com.hw.ad.R.color.white : defaultColor;
            AppUtils.setTextDrawable(qualityText, 1, fhdSupported ? R.mipmap.smaint_icon_play_fhd : hdIcon,
                    getResources().getDimensionPixelSize(R.dimen.dp_2), color);
            qualityImage.setImageResource(fhdSupported ? R.mipmap.smaint_icon_play_fhd_hor : hdHorIcon);
        } else {
            qualityText.setText(!fhdSupported ? R.string.sd : hdText);
            int color = useWhiteStyle(deviceInfo) && isFullScreenMode() ? com.hw.ad.R.color.white : defaultColor;
            AppUtils.setTextDrawable(qualityText, 1, !fhdSupported ? R.mipmap.smaint_icon_play_sd : hdIcon,
                    getResources().getDimensionPixelSize(R.dimen.dp_2), color);
            qualityImage.setImageResource(!fhdSupported ? R.mipmap.smaint_icon_play_sd_hor : hdHorIcon);
        }
        refreshFuncItems();
    }

    private void showZoomIndicator() {
        // The zhishideng item is added only for main devices that pass these device checks and are
        // not of the 1D kind.
        boolean show = Constant.shouldShowPhone(deviceInfo) && !deviceInfo.isSub() && !Constant.isPos1D(deviceInfo) &&
                (Constant.isSpecialFlag(deviceInfo) || Constant.isPos1Special(deviceInfo));
        if (!show) {
            return;
        }

        ReqVideoInfo videoInfo = deviceManager.getVideoInfoAt(currentIndex);
        // The item starts checked when the channel's indicator value is above 0. A missing video
        // info leaves it unchecked.
        funcLayout.addItem(3, R.string.zhishideng, R.mipmap.smaint_icon_play_indicator_light,
                videoInfo != null && videoInfo.getIndiate() > 0L);
    }
}
