package com.hw.fragment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.DevicePwdUtil;
import com.brivotec.EventMessage;
import com.brivotec.MediaController;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectGridView;
import com.zyyoona7.lib.EasyPopup;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放fragment
 */
public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.VideoFuncCallback, RoundMenuView.MenuClickListener, View.OnClickListener {
    public float zoomScale;
    public RoundMenuView directionCtrl;
    public ImageView fullScreenFourVideoIcon;
    public EasyPopup popup;
    public ImageView ivOrientation;
    public TextView recordText;
    public HashMap sessionMap;
    public ImageView fullScreenSoundIcon;
    public TxtModePopup alarmVoicePopup;
    public View rootView;
    public VideoSelectGridView gridView;
    public LinearLayout controlBar2;
    public ImageView fullScreenRecordIcon;
    public ChannelManager deviceManager;
    public boolean audioEnabled;
    public Handler uiHandler;
    public LinearLayout bottomStatusBar;
    public TextView qualityText;
    public TextView areaAlarmCameraText;
    public int currentIndex;
    public boolean isUpdating;
    public ConstraintLayout rootLayout;
    public boolean pendingSetup;
    public DeviceInfo deviceInfo;
    public Group hiddenGroup;
    public boolean isCameraFlipped;
    public SmaintVideoGroupLayout videoGroupLayout;
    public final List<DeviceInfo> deviceList = new ArrayList<>();
    public final List<String> deviceIds = new ArrayList<>();
    public final List<String> deviceNames = new ArrayList<>();
    public int streamMode = 1;
    /**
     * Per-slot state indexed by currentIndex, four entries each, so currentIndex must stay in
     * 0..3.
     */
    public int[] enabledFlags = {0, 0, 0, 0};
    public int[] channelModes2 = {1, 1, 1, 1};
    public int[] channelModes = {0, 0, 0, 0};
    public long[] channelElapsed;
    public Map errorSlots;
    public float zoomScale2;
    /**
     * -1 means no slot is waiting for restartStream. A null value would fail when compared with
     * -1.
     */
    public Integer pendingSlot;
    public int dragCount;
    public final MediaController.ControllerCallback playbackCallback;
    /**
     * Selects the zoom action in adjustZoom (0 to 3); the failure handler there sets it to 4.
     */
    public volatile int loadingCount;
    public final int[] featureEnabled;

    private synchronized void adjustZoom() {
        if (!checkNetwork()) {
            return;
        }
        if (!DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo)) {
            return;
        }
        if (enabledFlags[currentIndex] == 1) {
            int modeA;
            float zoom = 0.f;
            boolean needUpdate = false;
            modeA = channelModes2[currentIndex] - 1;
            // Joins the two per-slot values into a one-decimal number. For example, channelModes2
            // = 3 and channelModes = 4 give "2.4", so zooming in targets 2.5.
            String zoomStr = modeA + "." + channelModes[currentIndex];

            // loadingCount picks the action: 0 steps in, 1 steps out, 2 jumps to 7. Stepping in
            // stops once channelModes2 reaches 8. Stepping out stops at channelModes2 = 1 with
            // channelModes = 0, i.e. "0.0".
            if (loadingCount == 0 && channelModes2[currentIndex] < 8) {
                needUpdate = true;
                zoom = Float.parseFloat(zoomStr) + 0.1f;
            } else if (loadingCount == 1 && (channelModes2[currentIndex] > 1 || channelModes[currentIndex] > 0)) {
                needUpdate = true;
                zoom = Float.parseFloat(zoomStr) - 0.1f;
            } else if (loadingCount == 2 && channelModes2[currentIndex] < 8) {
                needUpdate = true;
                zoom = 7;
            } else if (loadingCount == 3 && (channelModes2[currentIndex] > 1 || channelModes[currentIndex] > 0)) {
                needUpdate = true;
            }

            if (needUpdate) {
                // Rounds to one decimal with HALF_UP. This removes float noise from the ±0.1
                // steps, such as 2.4f + 0.1f not being exactly 2.5, before the value is stored and
                // shown.
                zoom = BigDecimal.valueOf(zoom).
                        setScale(1, RoundingMode.HALF_UP).
                        floatValue();
                getCurrentVideoView().
                        animateZoom(zoom, 0.1f, 450L, this::onZoomScaleChanged);
            }
        } else {
            pendingSetup = false;
            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo, 1, loadingCount, new ActionCallback() {
                @Override
                public void onFailure(String msg, int code) {
                    // Retry bookkeeping. Once getStateCode is above 3 the code is reset to 0 and
                    // nothing else is done. Otherwise loadingCount becomes 4, the player is
                    // released and the code goes up by one.
                    if (SmaintVideoWatchFragment.getTalkState(SmaintVideoWatchFragment.this) == 4) {
                        if (SmaintVideoWatchFragment.getStateCode(SmaintVideoWatchFragment.this) > 3) {
                            SmaintVideoWatchFragment.setPendingCode(SmaintVideoWatchFragment.this, 0);
                            return;
                        }
                        SmaintVideoWatchFragment.setLoadingCount(SmaintVideoWatchFragment.this, 4);
                        SmaintVideoWatchFragment.callReleasePlayer(SmaintVideoWatchFragment.this);
                        SmaintVideoWatchFragment fragment = SmaintVideoWatchFragment.this;
                        SmaintVideoWatchFragment.setPendingCode(fragment, SmaintVideoWatchFragment.getStateCode(fragment) + 1);
                    }
                }
            });
        }
    }

    public static void applyDeviceView(SmaintVideoWatchFragment fragment, DeviceInfo info) {
        fragment.updateDeviceView(info);
    }

    public static EasyPopup getPopupWindow(SmaintVideoWatchFragment fragment) {
        return fragment.popup;
    }

    private void showMenuPanel() {
        // Opens only while audio is playing and the level-3 check passes; grid mode is left first.
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo)) {
            setGridMode(false);
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.setAnimation(
                    AnimationUtils.loadAnimation(getActivityContext(), R.anim.bottom_anim_dialog_in));
        }
    }

    private void changeQuality(int quality) {
        videoGroupLayout.showLoading(currentIndex, View.VISIBLE);

        int qId = quality;
        // The quality falls back to 0 when getPos30Digit is 1 or the request is negative.
        if (Constant.getPos30Digit(deviceInfo) == 1 || qId < 0) {
            qId = 0;
        }
        if (deviceInfo.getOnlineType() == 0) {
            String url = "rtsp://" + deviceInfo.getIpcIp() + ":"
                    + deviceInfo.getIpcPort() + "/" + DevicePwdUtil
                    .getStreamId(getActivityContext(), deviceInfo) + "_" + qId;

            if (!isFullScreenMode()) {
                // Older firmware expects "-" before the quality, e.g. "<id>-1" instead of
                // "<id>_1". Outside full screen only.
                if (!AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(), "0.1.340-20180531")) {
                    url = "rtsp://" + deviceInfo.getIpcIp() + ":"
                            + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getStreamId(getActivityContext(), deviceInfo) + "-" + qId;
                }
            }

            if (this.isHighQualityDevice(deviceInfo)) {
                MediaController subController = null;
                // Every channel whose ipc id matches gets the new quality. Sub channels start at
                // once. The non-sub channel starts only after the loop; if several match, only the
                // last one found is started.
                for (Map.Entry es : (Set<Map.Entry>) deviceManager.getDeviceInfos().entrySet()) {
                    if (((DeviceInfo) es.getValue()).getIpcId().equals(deviceInfo.getIpcId())) {
                        if (((DeviceInfo) es.getValue()).isSub()) {
                            deviceManager.getChannel((Integer) es.getKey()).playStream(url, qId);
                        } else {
                            subController = deviceManager.getChannel((Integer) es.getKey());
                        }
                        deviceManager.getVideoInfo((Integer) es.getKey()).setQuality(qId);
                    }
                }
                if (subController != null) {
                    subController.playStream(url, qId);
                }
            } else {
                getAudioController().playStream(url, qId);
                getVideoInfo().setQuality(qId);
            }
            this.saveQualityIndex(qId);
            this.setEndEnabled(true);
            return;
        }

        // Final copy so the callbacks below record the quality actually requested.
        final int streamQuality = qId;
        MediaAction.startStream(getActivityContext(), deviceInfo, qId, new ActionCallback() {

            @Override
            public void onStreamUrl(String s) {
                if (!isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.setPlaybackMutedFor(SmaintVideoWatchFragment.this, true);
                SmaintVideoWatchFragment.getVideoGroup(SmaintVideoWatchFragment.this)
                        .showLoading(SmaintVideoWatchFragment.getCurrentIndex(SmaintVideoWatchFragment.this), View.GONE);
                SmaintVideoWatchFragment.showErrorToast(SmaintVideoWatchFragment.this, s);
            }

            @Override
            public void onSuccess(Object... args) {
                if (!isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.getVideoGroup(SmaintVideoWatchFragment.this)
                        .showLoading(SmaintVideoWatchFragment.getCurrentIndex(SmaintVideoWatchFragment.this), View.GONE);
                SmaintVideoWatchFragment.setPlaybackMutedFor(SmaintVideoWatchFragment.this, true);

                ReqVideoInfo videoInfo = (ReqVideoInfo) args[0];
                // For result codes 3004 and 10002 the current channel keeps its previous SPS, PPS
                // and quality.
                if (videoInfo.getResultCode() != 3004 && videoInfo.getResultCode() != 10002) {
                    SmaintVideoWatchFragment.getCurrentVideoInfo(SmaintVideoWatchFragment.this).setSps(videoInfo.getSps());
                    SmaintVideoWatchFragment.getCurrentVideoInfo(SmaintVideoWatchFragment.this).setPps(videoInfo.getPps());
                    SmaintVideoWatchFragment.getCurrentVideoInfo(SmaintVideoWatchFragment.this).setQuality(streamQuality);
                    SmaintVideoWatchFragment.applyStreamType(SmaintVideoWatchFragment.this, streamQuality);
                }
            }
        });
    }

    public static void callStopPlayback(SmaintVideoWatchFragment fragment) {
        fragment.stopPlayback();
    }

    private void restartStream(int idx) {
        // Needs a pending slot (-1 means none) and an idx inside deviceIds. pendingSlot is set
        // back to -1 at the end, so each pending request is served once.
        if (idx >= deviceIds.size() || pendingSlot == -1) {
            return;
        }
        DeviceInfo info = null;
        for (DeviceInfo device : deviceList) {
            if (device.getIpcId().equals(deviceIds.get(idx))) {
                info = device;
                break;
            }
        }
        if (info == null) {
            return;
        }
        int videoIndex = pendingSlot;
        int subIndex = -1;

        DeviceInfo current = deviceManager.getDeviceInfo(pendingSlot);
        DeviceInfo sub = null;
        if (!this.isHighQualityDevice(info) && !this.isHighQualityDevice(current)) {
            if (current != null) {
                assignDeviceSlot(videoIndex, current);
            }
        } else {
            // && binds tighter than ||, so slot 2 always picks the pair 2/3. Slot 3 picks it only
            // when the device in it is high quality; every other case uses the pair 0/1. Main and
            // sub streams of one camera always sit in such a pair.
            if (this.isHighQualityDevice(current) && pendingSlot == 3 || pendingSlot == 2) {
                subIndex = 3;
                videoIndex = 2;
            } else {
                videoIndex = 0;
                subIndex = 1;
            }

            if (deviceManager.getDeviceInfo(subIndex) != null) {
                assignDeviceSlot(subIndex, deviceManager.getDeviceInfo(subIndex));
            }
            DeviceInfo backup = deviceManager.getDeviceInfo(videoIndex);
            if (backup != null) {
                assignDeviceSlot(videoIndex, backup);
            }
        }

        // Removes the first matching id and name, taking the camera out of the selectable lists.
        deviceIds.remove(info.getIpcId());
        deviceNames.remove(info.getIpcName());
        deviceManager.setDeviceInfo(videoIndex, info);

        if (subIndex != -1) {
            sub = this.isHighQualityDevice(info) ? info.getSubDeviceInfo(getAppInfo(), videoIndex) : getSubDevice(info.getIpcId());
            // If there is no sub device, the paired slot is emptied: its map entry is removed and
            // a placeholder cover is shown.
            if (sub == null) {
                deviceManager.getDeviceInfos().remove(Integer.valueOf(subIndex));
                videoGroupLayout.getItemView(subIndex).setIpcName(" ");
                videoGroupLayout.setPlayIconVisible(subIndex, View.GONE);
                videoGroupLayout.showLoading(subIndex, View.GONE);
                videoGroupLayout.getItemView(subIndex).getCoverIv().setVisibility(View.VISIBLE);
                videoGroupLayout.getItemView(subIndex).getCoverIv().setImageResource(R.drawable.bg_temp_video);
            } else {
                saveSnapshot(subIndex);
                deviceManager.setDeviceInfo(subIndex, sub);
                videoGroupLayout.getItemView(subIndex).setIpcName(sub.getDisplayName());
            }
        }

        deviceInfo = info;
        // The old slot is deselected before currentIndex moves, otherwise the wrong view would
        // stay highlighted.
        videoGroupLayout.setViewSelected(currentIndex, false);
        videoGroupLayout.setViewSelected(videoIndex, true);
        videoGroupLayout.setActiveIndex(videoIndex);
        currentIndex = videoIndex;
        getCurrentVideoView().setIpcName(deviceInfo.getDisplayName());
        refreshCurrentCamera();
        saveSnapshot(currentIndex);
        refreshLayout();
        // A sub device that reports isSub only shows loading. Any other device found for the
        // paired slot is played directly.
        if (sub != null && !sub.isSub()) {
            playSlot(subIndex, sub);
        } else if (sub != null) {
            videoGroupLayout.showLoading(subIndex, View.VISIBLE);
            videoGroupLayout.setPlayIconVisible(subIndex, View.GONE);
        }
        pendingSlot = -1;
    }

    private void selectSlotLater(int idx) {
        runWhenReady(() -> updateZoomText(idx));
    }

    public static void callHandleTouchPoint(SmaintVideoWatchFragment fragment, float x, float y, int index) {
        fragment.handleTouchPoint(x, y, index);
    }

    private void showAlarmVoiceMenu(View anchor) {
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().requireLevel16Quiet(getActivityContext(), deviceInfo)) {
            // Built once and reused. Item values are 1 to open and 0 to close the alarm voice,
            // passed to setAudioState.
            if (alarmVoicePopup == null) {
                alarmVoicePopup = (TxtModePopup) new TxtModePopup(getActivityContext(),
                        new int[]{R.string.open_alarm_voice, R.string.close_alarm_voice},
                        new int[]{1, 0})
                        .createPopup();
                alarmVoicePopup.setListener(i -> setAudioState(i));
            }
            alarmVoicePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
        }
    }

    private void setPlayMode(int mode) {
        this.streamMode(mode);
        // The video mode at -1 is reset on both success and failure; only code 10251 also shows
        // the message.
        MediaAction.switchStream(getActivityContext(), deviceInfo, mode, -1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                if (!isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.setVideoModeAt(SmaintVideoWatchFragment.this, -1);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (!isAdded()) {
                    return;
                }
                if (code == 10251) {
                    SmaintVideoWatchFragment.showErrorToast(SmaintVideoWatchFragment.this, msg);
                }
                SmaintVideoWatchFragment.setVideoModeAt(SmaintVideoWatchFragment.this, -1);
            }
        });
    }

    private void toggleAlarmVoice(final int index) {
        final DeviceInfo device = deviceManager.getDeviceInfo(index);
        // Without the alarm feature or the required level, the channel state is only refreshed.
        if (!CommissionTool.isAlarmFeatureEnabled() || !DeviceAuthManager.getInstance().requireLevel16Basic(getActivityContext(), deviceInfo, false)) {
            refreshChannelState(index);
            return;
        }
        if (Constant.isOldIpc(device) || !Constant.isNewVersionIpc(device)) {
            // requireContext throws when the fragment is detached, so the request is skipped then.
            if (!isAdded()) {
                return;
            }
            IpcSettingAction.getMotionState(requireContext(), device, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {
                    Boolean enabled = (Boolean) args[0];
                    DeviceInfo deviceInfo = (DeviceInfo) args[1];
                    // Results are cached by ipc id. The switch is updated only when the answer
                    // belongs to the device that was asked.
                    SmaintVideoWatchFragment.getPendingTasks(SmaintVideoWatchFragment.this).put(deviceInfo.getIpcId(), enabled);
                    if (deviceInfo.getIpcId().equals(device.getIpcId())) {
                        SmaintVideoWatchFragment.getFuncLayout(SmaintVideoWatchFragment.this).setItem18Selected(enabled);
                    }
                    SmaintVideoWatchFragment.onAlarmStateLoaded(SmaintVideoWatchFragment.this, index);
                }

                @Override
                public void onFailure(String msg, int code) {
                    SmaintVideoWatchFragment.onAlarmStateLoaded(SmaintVideoWatchFragment.this, index);
                }
            });
        } else {
            refreshChannelState(index);
        }
    }

    public static void setDragCount(SmaintVideoWatchFragment fragment, int dragCount) {
        fragment.dragCount = dragCount;
    }

    private View findViewSafe(int resId) {
        return rootView.findViewById(resId);
    }

    public static void callExitWatch(SmaintVideoWatchFragment fragment) {
        fragment.exitWatch();
    }

    public static SmaintVideoGroupLayout getVideoGroup(SmaintVideoWatchFragment fragment) {
        return fragment.videoGroupLayout;
    }

    public static void callRefreshLayout(SmaintVideoWatchFragment fragment) {
        fragment.refreshLayout();
    }

    private void handleErrorCode(String msg, final int operation, final int index) {
        switch (operation) {
            case -200:
                msg = getAppInfo().getResources().getString(R.string.dealing_failed);
                break;
            case 403:
                msg = getResources().getString(R.string.network_went_wrong);
                break;
            case 500:
            case 511:
            case -100:
                // Fragment.getResources needs an attached fragment; detached, the caller's message
                // is kept.
                if (isAdded()) {
                    msg = getResources().getString(R.string.video_net_work_error);
                }
                // Network failures also post event 114 for the device, whether or not a toast is
                // shown.
                EventBus.getDefault().post(new EventMessage(114, deviceInfo));
                break;
            case 3008:
            case 19000:
                // 3008 and 19000 ask for the device password. On success the layout is rebuilt;
                // failure does nothing more.
                this.setPwd(deviceInfo, operation, new PasswordCallback() {
                    @Override
                    public void success() {
                        refreshLayout();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
                break;
            case 200019:
                if (isAdded()) {
                    msg = getResources().getString(R.string.poor_network_tip);
                }
                break;
            // Talk failure tears down loading, talk and sound, then returns without the retry
            // below.
            case -101:
                dismissLoading();
                hideLoadingIcons();
                stopTalk(index);
                toggleSound();
                showToastRes(R.string.talk_net_work_error);
                return;
            case 400:
                msg = getAppInfo().getResources().getString(R.string.dealing_failed);
                break;
            case 401:
                msg = getResources().getString(R.string.network_went_wrong);
                break;
            case 19001:
                msg = getAppInfo().getResources().getString(R.string.ipc_updateing);
                break;
            default:
                break;
        }
        // Null or empty messages are dropped, so codes left unmapped show no toast unless the
        // caller passed text.
        if (msg != null && !msg.equals("")) {
            showToast(msg);
        }
        // Only these codes stop the channel and retry it (or stop all players in full screen)
        if (operation == 400 || operation == 19001 || operation == 511 || operation == 500
                || operation == -100 || operation == 403 || operation == 10001 || operation == 401
                || operation == -1 || operation == 3010 || operation == -200 || operation == 10021) {
            dismissLoading();
            // Outside full screen only the failed channel is retried. In full screen every player
            // is stopped instead.
            if (!isFullScreenMode()) {
                retryChannel(index);
                return;
            }
            stopAllPlayers(true);
        }
    }

    public static MediaController.ControllerCallback getPlaybackCallback(SmaintVideoWatchFragment fragment) {
        return fragment.playbackCallback;
    }

    public static int getCurrentIndex(SmaintVideoWatchFragment fragment) {
        return fragment.currentIndex;
    }

    public static void callSelectChannel(SmaintVideoWatchFragment fragment, int index) {
        fragment.onChannelSelected(index);
    }

    private void toggleSubCamera() {
        // The tag holds the slot index shown by this text. A sub camera's main camera is assumed
        // to sit one slot before it, and a main camera's sub camera one slot after.
        int currSlot = (Integer) areaAlarmCameraText.getTag();
        int nextSlot;
        if (deviceManager.getDeviceInfo(currSlot).isSub()) {
            nextSlot = currSlot - 1;
        } else {
            nextSlot = currSlot + 1;
        }
        areaAlarmCameraText.setTag(Integer.valueOf(nextSlot));
        DeviceInfo slotDevice = deviceManager.getDeviceInfo(nextSlot);
        // The label names the other camera of the pair: a sub slot is labelled as the top camera.
        areaAlarmCameraText.setText(slotDevice.isSub() ? R.string.top_camera : R.string.lower_camera);
        loadAreaFlags(slotDevice, true);
    }

    private void refreshOsd() {
        // All four corners are hidden first, so a corner shown for an earlier quality does not
        // stay visible. Only the corners whose flag matches the current quality are shown again.
        getCurrentVideoView().setLeftTopVisible(View.GONE);
        getCurrentVideoView().setLeftTopText(getVideoInfo().getAppLtOsd());

        getCurrentVideoView().setLeftBtmVisible(View.GONE);
        getCurrentVideoView().setLeftBtmText(getVideoInfo().getAppLbOsd());

        getCurrentVideoView().setRightTopVisible(View.GONE);
        getCurrentVideoView().setRightTopText(getVideoInfo().getAppRtOsd());

        getCurrentVideoView().setRightBtmVisible(View.GONE);
        getCurrentVideoView().setRightBtmText(getVideoInfo().getAppRbOsd());

        if (AppUtils.matchesOsdFlag(getVideoInfo().getQuality(), getVideoInfo().getAppLb())) {
            getCurrentVideoView().setLeftBtmVisible(View.VISIBLE);
        }
        if (AppUtils.matchesOsdFlag(getVideoInfo().getQuality(), getVideoInfo().getAppLt())) {
            getCurrentVideoView().setLeftTopVisible(View.VISIBLE);
        }
        if (AppUtils.matchesOsdFlag(getVideoInfo().getQuality(), getVideoInfo().getAppRb())) {
            getCurrentVideoView().setRightBtmVisible(View.VISIBLE);
        }
        if (AppUtils.matchesOsdFlag(getVideoInfo().getQuality(), getVideoInfo().getAppRt())) {
            getCurrentVideoView().setRightTopVisible(View.VISIBLE);
        }
    }

    public static boolean checkHighQualityDevice(SmaintVideoWatchFragment fragment, DeviceInfo info) {
        return fragment.isHighQualityDevice(info);
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        hideLoadingIcons();
        toggleSound();
        getAudioController().release();
    }

    public static int[] getFeatureEnabled(SmaintVideoWatchFragment fragment) {
        return fragment.featureEnabled;
    }
}
