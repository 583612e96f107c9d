package com.hw.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AlarmSettingActivity;
import com.brivotec.AppUtils;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.ChannelManager;
import com.brivotec.CloudListActivity;
import com.brivotec.CloudServiceActivity;
import com.brivotec.DeviceAuthManager;
import com.brivotec.EventMessage;
import com.brivotec.FeatureFlags;
import com.brivotec.MediaController;
import com.brivotec.NetUtils;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.RoundMenuView;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectGridView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class SmaintVideoWatchFragment extends BaseFragment implements
        VideoFuncLayout.VideoFuncCallback, RoundMenuView.MenuClickListener, View.OnClickListener {
    public float zoomRatio;
    public ImageView loadingImage;
    public VideoFuncLayout funcLayout;
    public HashMap deviceStateMap;
    public ImageView fullScreenRecord;
    public TextView statusText;
    public HashMap cloudRemainDays;
    public long lastDragTime;
    public TxtModePopup txtModePopup;
    public int presetIndex;
    public PresetPosAdapter presetAdapter;
    public volatile boolean talkActive;
    public LinearLayout controlBar;
    public ImageView ivIrLight;
    public ReqAudioInfo audioInfo;
    public View contentView;
    public VerticalRangeSeekBar seekBar_brightness;
    public VideoSelectGridView gridView;
    public ImageView screenShot;
    public ChannelManager deviceManager;
    public boolean isLoading;
    public boolean secondaryLoading;
    public Handler handler;
    public TextView recordText;
    public ImageView subLoadingImage;
    public long pauseTimestamp;
    public Window window;
    public MediaPlayer mediaPlayer;
    public int currentIndex;
    public TextView titleText;
    public LinearLayout bottomBar;
    public ConstraintLayout rootLayout;
    public boolean pendingRefresh;
    public boolean talkRequested;
    public DeviceInfo deviceInfo;
    public boolean keepAlive;
    public boolean gridMode;
    public ImageView playPause;
    public SmaintVideoGroupLayout videoGroupLayout;
    public ArrayList deviceList = new ArrayList<>();
    public boolean autoScan = true;
    /**
     * These per-window arrays hold four entries, so every window index used with them must stay
     * between 0 and 3.
     */
    public boolean[] channelFlags = {true, true, true, true};
    public int[] lightModes = {-1, -1, -1, -1};
    public int[] streamModes = {1, 1, 1, 1};
    public int[] channelModes = {0, 0, 0, 0};
    public int[] lastChannels = {-1, -1, -1, -1};
    public int[] maxZoomLevels = {0, 0, 0, 0};
    public float brightnessLevel;
    public long[] channelTimestamps;
    public boolean panelLocked;
    public float zoomScale;
    public int zoomType;
    public int zoomDirection;
    public int pendingPreset;
    public final Uri[] recordUris;
    public final String[] nameList;
    public final long[] recordElapsed;
    public long recordStartTime;
    public final int[] markerStates;
    public final long[] markerTimestamps;

    public static void relayStatus(SmaintVideoWatchFragment fragment, String macId, int errCode, int index) {
        fragment.handleErrorCode(macId, errCode, index);
    }

    private void setPanelLocked(boolean panelLocked) {
        this.panelLocked = panelLocked;
    }

    public static void relaySoundToggle(SmaintVideoWatchFragment fragment, boolean z, boolean z1) {
        fragment.handleSoundToggle(z, z1);
    }

    public static void relayChannelSelected(SmaintVideoWatchFragment fragment, int i) {
        fragment.onChannelSelected(i);
    }

    public static boolean relayCanShowMarkers(SmaintVideoWatchFragment fragment) {
        return fragment.canShowMarkers();
    }

    public static void relayRefreshControls(SmaintVideoWatchFragment fragment) {
        fragment.refreshControls();
    }

    public static int[] getStreamModes(SmaintVideoWatchFragment fragment) {
        return fragment.streamModes;
    }

    private void handleZoomControl() {
        int maxZoom = maxZoomLevels[currentIndex];
        // 镜头已接近最大倍数时，改由 APP 端缩放画面
        if (zoomType == 1 && zoomRatio > maxZoom - 0.5) {
            int direction = this.zoomDirection;
            if (direction != 4) {
                float scale = this.zoomScale;
                // At a scale of 0, zoom-out is sent back to the camera's own PTZ control. Only a
                // positive scale is stepped down by the app.
                if (scale == 0.0F && direction == 1) {
                    IpcSettingAction.sendPtzControl(getActivityContext(), deviceInfo, zoomType, this.zoomDirection,
                            new ActionCallback());
                    return;
                }
                // Zoom-in grows the app-side scale in 0.1 steps and stops once it reaches 6.0.
                // Rounding to one decimal clears float drift, for example 1.2F + 0.1F = 1.3000001
                // becomes 1.3.
                if (scale >= 0.0F && direction == 0) {
                    if (scale < 6.0F) {
                        applyZoom(BigDecimal.valueOf(scale + 0.1F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                    }
                    return;
                }
                if (scale >= 0.0F && direction == 1) {
                    // This is reached only with a scale above 0, so one step from 0.1 lands
                    // exactly on 0.0.
                    applyZoom(BigDecimal.valueOf(scale - 0.1F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                    return;
                }
                // Any other direction, or a negative scale, drops the app-side zoom.
                resetZoom();
                return;
            }
        }
        // Below the near-maximum threshold, for other zoom types, or with direction 4, the command
        // always goes to the camera.
        IpcSettingAction.sendPtzControl(getActivityContext(), deviceInfo, zoomType, this.zoomDirection,
                new ActionCallback());
    }

    public static VerticalRangeSeekBar getBrightnessSeekBar(SmaintVideoWatchFragment fragment) {
        return fragment.seekBar_brightness;
    }

    private void scheduleBrightnessHide() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The slider hides 3500 ms after scheduling, but only if no drag happened in the
                // last 3000 ms. A drag in that gap keeps it visible, and this runnable does not
                // reschedule itself.
                if (System.currentTimeMillis() - SmaintVideoWatchFragment.getLastDragTime(SmaintVideoWatchFragment.this)
                        > 3000L) {
                    SmaintVideoWatchFragment.findSliderView(SmaintVideoWatchFragment.this, R.id.id_brightness_slider_lay)
                            .setVisibility(View.GONE);
                }
            }
        }, 3500L);
    }

    public static void setPendingPreset(SmaintVideoWatchFragment fragment, int pendingPreset) {
        fragment.pendingPreset = pendingPreset;
    }

    public static int[] getLastChannels(SmaintVideoWatchFragment fragment) {
        return fragment.lastChannels;
    }

    private void startRecordingIfAllowed() {
        if (DeviceAuthManager.getInstance().hasAccess(getActivityContext(), deviceInfo)) {
            // Write-storage permission is asked for only up to Android 10. Later versions skip the
            // request. The request code is 100.
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(),
                        getString(R.string.need_storage_permission_tip), 100,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }

            if (getCurrentVideoView().getLoadingVis() == View.GONE && getAudioController().isPlaying()) {
                // The record button toggles: pressing it during a recording stops that recording
                // instead of starting a new one.
                if (getAudioController().isRecording()) {//当前录像中,则停止录像
                    stopRecordingAt(true, currentIndex);
                    return;
                }

                handleSoundToggle(false, false);

                Pair<String, Uri> recordUri = buildRecordUriPair(deviceInfo);
                // The name and URI are stored before starting so the stop path can find the file.
                // They are cleared again at once if the start fails.
                nameList[currentIndex] = recordUri.first;
                recordUris[currentIndex] = recordUri.second;
                boolean started = getAudioController().startRecording(recordUri.first,
                        getReqVideoInfo().getQuality(), secondaryLoading);

                if (!started) {
                    nameList[currentIndex] = null;
                    recordUris[currentIndex] = null;
                    return;
                }

                int nxtIndex;
                if (isHighQualityDevice(deviceInfo)) {//高清画面操作
                    // A high-quality device shows one camera in two adjacent windows: a sub window
                    // pairs with the one before it, a main window with the one after it. Recording
                    // must cover both.
                    nxtIndex = deviceInfo.isSub() ? currentIndex - 1 : currentIndex + 1;

                    Pair<String, Uri> nextUri = buildRecordUriPair(deviceManager.getDeviceInfo(nxtIndex));
                    nameList[nxtIndex] = nextUri.first;
                    recordUris[nxtIndex] = nextUri.second;
                    started = deviceManager.getChannel(nxtIndex).startRecording(nextUri.first,
                            deviceManager.getVideoInfo(nxtIndex).getQuality(), secondaryLoading);
                    // If the paired window fails to start, its slots are cleared and the main
                    // recording is stopped, but only while the main stream is still playing. A
                    // half-started pair is not left behind.
                    if (!started) {
                        nameList[nxtIndex] = null;
                        recordUris[nxtIndex] = null;
                        if (getAudioController().isPlaying()) {
                            stopRecordingAt(true, currentIndex);
                        }
                        return;
                    }
                } else {
                    nxtIndex = -1;
                }
                showToast(R.string.start_record);
                int txtColorId = isHighQualityDevice(deviceInfo) && isFullScreenMode()
                        ? com.hw.ad.R.color.white : com.hw.ad.R.color.colorPrimary;
                AppUtils.setRecordTextStyle(recordText, 1, R.mipmap.smaint_icon_play_record2,
                        getResources().getDimensionPixelSize(R.dimen.dp_2), txtColorId);
                recordText.setTextColor(ContextCompat.getColor(getActivityContext(), txtColorId));
                fullScreenRecord.setImageResource(R.mipmap.smaint_icon_play_record_hor2);
                getCurrentVideoView().setRecordingTimeViewVisiable(View.VISIBLE);
                if (nxtIndex != -1) {
                    videoGroupLayout.getVideoView(nxtIndex).setRecordingTimeViewVisiable(View.VISIBLE);
                }
            }
        }
    }

    private void onTalkButtonClick() {
        resetHideTimer();
        if (!talkActive) {
            beginTalk();
            return;
        }
        // This is set before ending the talk so the pause that follows is marked as a keep-alive.
        keepAlive = true;
        endTalk();
        getAudioController().pauseSound();
    }

    public static float getZoomScale(SmaintVideoWatchFragment fragment) {
        return fragment.zoomScale;
    }

    public static void relayRefreshPlayState(SmaintVideoWatchFragment fragment) {
        fragment.refreshPlayState();
    }

    public static void relayRefreshLayout(SmaintVideoWatchFragment fragment) {
        fragment.refreshLayout();
    }

    private void startTalk() {
        // Talk is refused while a pause time is set.
        if (pauseTimestamp != 0L) {
            showToast(R.string.can_not_talk);
            return;
        }
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
            // When the talk link is already up, the session starts at once and playback sound is
            // paused so the speaker is not picked up.
            if (getAudioController().isTalkConnected()) {//说明说话的协议连接好了
                keepAlive = true;
                getAudioController().startTalkSession();
                getAudioController().pauseSound();
                return;
            }
            // Online types 1 and 2 go straight to the talk request. All other types first need a
            // half-duplex session and a local RTSP audio URL built from the Wi-Fi address and the
            // controller's TCP port.
            if (deviceInfo.getOnlineType() != 1 && deviceInfo.getOnlineType() != 2) {
                //对讲协议连接还没有准备好
                if (getAudioController().startHalfSpeak(Constant.isTalkTypeZero(deviceInfo))) {//半双工对讲
                    audioInfo.setStreamUrl("rtsp://" + NetUtils.getWifiIpAddress(getActivityContext()) + ":"
                            + getAudioController().getTcpPort() + "/hw_" + deviceInfo.getIpcId() + "audio");
                    requestTalk();
                    return;
                }
                showToast(R.string.req_talk_fail);
                return;
            }
            requestTalk();
        }
    }

    public static void relayPlayIconUpdate(SmaintVideoWatchFragment fragment) {
        fragment.updatePlayIcon();
    }

    public static void setPendingRefresh(SmaintVideoWatchFragment fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
    }

    public static SmaintVideoView currentVideoViewOf(SmaintVideoWatchFragment fragment) {
        return fragment.getCurrentVideoView();
    }

    private void openAlarmSettings() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        openActivity(AlarmSettingActivity.class, bundle);
    }

    public static void setPauseTimestamp(SmaintVideoWatchFragment fragment, long pauseTimestamp) {
        fragment.pauseTimestamp = pauseTimestamp;
    }

    public static void relayTakeScreenShot(SmaintVideoWatchFragment fragment) {
        fragment.takeScreenShot();
    }

    private void stopRecordingAt(boolean showMessage, int index) {//true--主动关闭即点击录像按钮，false--流发生关闭
        // This runs before the controller check, so the shared start time resets even for an index
        // with no channel.
        recordStartTime = 0L;
        MediaController controller = deviceManager.getChannel(index);
        if (controller != null) {
            String fileName = nameList[index];
            Uri uri = recordUris[index];
            videoGroupLayout.getVideoView(index).setRecordingTimeViewVisiable(View.GONE);
            if (fileName != null && uri != null) {
                if (controller.isRecording()) {
                    controller.stopRecording();
                    // A clip of 4 or fewer of the units updateRecordTime stores is treated as too
                    // short, and its media entry is deleted even when the stop came from the
                    // stream closing.
                    if (recordElapsed[index] <= 4L) {
                        if (showMessage) {
                            showToast(R.string.record_time_too_short);
                        }
                        getActivityContext().getContentResolver().delete(uri, null, null);
                    } else {
                        EventBus.getDefault().post(new EventMessage(115, 1));
                        // A clip long enough to keep can still have an empty file; that entry is
                        // removed and no finish toast is shown.
                        if (AppUtils.getFileLength(fileName) == 0) {
                            getActivityContext().getContentResolver().delete(uri, null, null);
                        } else if (showMessage) {
                            showToast(R.string.record_finish);
                        }
                    }
                }
                // The button reset and the elapsed reset only run while the fragment is attached.
                // When it is detached, the elapsed value stays as it was, but the name and URI
                // slots below are still cleared.
                if (isAdded()) {
                    int txtColorId = isHighQualityDevice(deviceInfo) && isFullScreenMode()
                            ? com.hw.ad.R.color.white : R.color.color_666666;
                    AppUtils.setRecordTextStyle(recordText, 1, R.mipmap.smaint_icon_play_record,
                            getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_2), txtColorId);
                    recordText.setTextColor(ContextCompat.getColor(getAppContext(), txtColorId));
                    fullScreenRecord.setImageResource(R.mipmap.smaint_icon_play_record_hor);
                    recordElapsed[index] = 0L;
                }
                nameList[index] = null;
                recordUris[index] = null;
                DeviceInfo info = deviceManager.getDeviceInfo(index);
                if (isHighQualityDevice(info)) {
                    //录像也是关闭两个画面
                    stopRecordingAt(false, info.isSub() ? index - 1 : index + 1);
                }
            }
        }
    }

    public static void relayWindowCountChanged(SmaintVideoWatchFragment fragment, int i) {
        fragment.onWindowCountChanged(i);
    }

    public static void relayWindowSelected(SmaintVideoWatchFragment fragment, int i) {
        fragment.onWindowSelected(i);
    }

    public static void setMediaPlayer(SmaintVideoWatchFragment fragment, MediaPlayer mediaPlayer) {
        fragment.mediaPlayer = mediaPlayer;
    }

    private void takeSnapshots() {
        if (getAudioController() != null && getReqVideoInfo() != null) {
            if (isHighQualityDevice(deviceInfo)) {
                // 高清设备的两个画面都要处理
                for (Map.Entry entry : (Set<Map.Entry>) deviceManager.getDeviceInfos().entrySet()) {
                    if (entry.getValue() != null
                            && ((DeviceInfo) entry.getValue()).getIpcId().equals(deviceInfo.getIpcId())) {
                        deviceManager.getChannel((Integer) entry.getKey()).takeSnapshot(true, "");
                    }
                }
            } else {
                getAudioController().takeSnapshot(true, "");
            }
            try {
                // This blocks the calling thread for 80 ms after the snapshot request. An
                // interruption only cuts the wait short.
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMarkerVisibility(int i) {
        boolean canShow = canShowMarkers() && videoGroupLayout.isDualVideo() && isFullScreenMode();
        // A sub window shows markers only in stream mode 1 and channel mode 0. A main window needs
        // only the shared conditions.
        boolean visible = deviceManager.getDeviceInfo(i).isSub()
                ? canShow && streamModes[i] == 1 && channelModes[i] == 0
                : canShow;
        videoGroupLayout.setMarkerPointsVisible(visible);
    }

    private void stopLoadingAnim() {
        try {
            // Only one spinner is stopped per call, chosen by secondaryLoading. The catch also
            // covers a drawable that is not an AnimationDrawable.
            if (secondaryLoading) {
                subLoadingImage.setVisibility(View.GONE);
                ((AnimationDrawable) subLoadingImage.getDrawable()).stop();
                return;
            }
            loadingImage.setVisibility(View.GONE);
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMarkerData(int[] points, int index) {
        int state = markerStates[index];
        boolean draw = true;
        // State 0 means no data has been seen yet for this window.
        if (state == 0) {
            // 第一次收到数据时只记录时间，不绘制
            markerStates[index] = 1;
            markerTimestamps[index] = System.currentTimeMillis();
            return;
        }
        if (state == 1) {
            // Marker data arriving within 2800 ms of the first batch is dropped, so points are
            // only drawn after this settling time.
            if (System.currentTimeMillis() - markerTimestamps[index] < 2800L) {
                draw = false;
            }
            if (draw) {
                markerTimestamps[index] = 2L;
            }
        }
        if (draw) {
            videoGroupLayout.getVideoView(index).updateMarkerPoints(points, 0,
                    Constant.getMarkerType(deviceManager.getDeviceInfo(index)), false);
        }
    }

    public static int[] getLightModes(SmaintVideoWatchFragment fragment) {
        return fragment.lightModes;
    }

    private void openCloudService() {
        if (!Constant.isNetworkAvailable) {
            showToast(R.string.cat_not_to_net);
            return;
        }
        if (deviceList == null) {
            return;
        }
        if (FeatureFlags.isCloudStoreEnabled()) {
            Integer remainDay = (Integer) cloudRemainDays.get(this.deviceInfo.getIpcId());
            Bundle bundle = new Bundle();
            // A device with no remaining cloud days opens the package store. One with a day count
            // opens the cloud list with a copy of the device list.
            if (remainDay == null) {
                DeviceCloudInfo info = new DeviceCloudInfo();
                info.setDeviceInfo(this.deviceInfo);
                info.setIpcId(this.deviceInfo.getIpcId());
                bundle.putSerializable("DeviceCloudInfo", info);
                openActivity(CSPackageStoreActivity.class, bundle);
                return;
            }
            bundle.putInt("remain_day", remainDay);
            bundle.putSerializable("DeviceInfo", this.deviceInfo);
            bundle.putSerializable("list", new ArrayList<>(deviceList));
            openActivity(CloudListActivity.class, bundle);
            return;
        }
        Bundle bundle = new Bundle();
        DeviceInfo deviceInfo = this.deviceInfo;
        // The id and the 4G flag are only added when a device and its id exist. The list is always
        // passed.
        if (deviceInfo != null && deviceInfo.getIpcId() != null) {
            bundle.putString("ipcId", this.deviceInfo.getIpcId());
            bundle.putBoolean("is4g", Constant.is4GDevice(this.deviceInfo));
        }
        bundle.putSerializable("deviceInfos", deviceList);
        openActivity(CloudServiceActivity.class, bundle);
    }

    public static void relayChannelStateChanged(SmaintVideoWatchFragment fragment, int i) {
        fragment.onChannelStateChanged(i);
    }

    private void updateRecordTime(long currentTime, int index) {
        // Other windows are ignored unless the device is high-quality, because then the paired
        // window records too. Both windows share one start time.
        if (index != currentIndex && !isHighQualityDevice(deviceInfo)) {
            return;
        }
        // While a channel is not recording, every tick moves the start time forward, so elapsed
        // time counts from the last tick before recording began.
        if (!deviceManager.getChannel(index).isRecording()) {
            recordStartTime = currentTime;
            return;
        }
        recordElapsed[index] = currentTime - recordStartTime;
        videoGroupLayout.getVideoView(index).setRecordingTime(recordElapsed[index]);
    }

    public static ConstraintLayout getRootLayout(SmaintVideoWatchFragment fragment) {
        return fragment.rootLayout;
    }

    public static void setAutoScan(SmaintVideoWatchFragment fragment, boolean autoScan) {
        fragment.autoScan = autoScan;
    }

    public static LinearLayout getBottomBar(SmaintVideoWatchFragment fragment) {
        return fragment.bottomBar;
    }

    private void showLightModePopup(View view, int index) {
        if (deviceManager.getVideoInfo(index) == null) {
            return;
        }
        // The popup is built once and reused. Its two labels map to mode values 1 and 0.
        if (txtModePopup == null) {
            int[] modes = {R.string.infred_light_normal_mode, R.string.infred_light_full_color_mode};
            SmaintVideoWatchFragment fragment = this;
            (txtModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), modes, new int[]{1, 0}).createPopup())
                    .setOnModeSelectListener(mode -> fragment.onLightModeClick(mode));
        }
        // Index 1 is checked whenever getHongWai() is above 0.
        int selected = deviceManager.getVideoInfo(index).getHongWai() > 0L ? 1 : 0;
        txtModePopup.setCheckedIndex(selected);
        txtModePopup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    private void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public static void setTalkActive(SmaintVideoWatchFragment fragment, boolean talkActive) {
        fragment.talkActive = talkActive;
    }

    public static void relaySwitchChannel(SmaintVideoWatchFragment fragment, int index, boolean z) {
        fragment.switchChannel(index, z);
    }

    public static void relayFunctionButtonState(SmaintVideoWatchFragment fragment, boolean z) {
        fragment.updateFunctionButtonState(z);
    }

    public static PresetPosAdapter getPresetAdapter(SmaintVideoWatchFragment fragment) {
        return fragment.presetAdapter;
    }
}
