package com.hw.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.FeatureFlags2;
import com.brivotec.MediaController;
import com.brivotec.CoverCache;
import com.brivotec.AppUtils;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectGridView;
import java.util.HashMap;
import java.util.Map;

import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;

/**
 * 实时监控界面
 */
public class SmaintVideoWatchFragment extends BaseFragment
        implements VideoFuncLayout.VideoFuncCallback, RoundMenuView.MenuClickListener, View.OnClickListener {
    public ImageView recordIndicator;
    public ImageView scaleBtn;
    public LinearLayout controlBar3;
    public int currentIndex;
    public int dropCount;
    public volatile int loadingCount;
    public boolean pending;
    public float zoomScale;
    public Map pendingTasks;
    public int pendingPreset;
    public boolean[] streamFlags = {true, true, true, true};
    public ChannelManager deviceManager;
    public boolean isAutoScrolling;
    public SmaintVideoGroupLayout videoGroupLayout;
    public int[] enabledFlags = {0, 0, 0, 0};
    public boolean dragging;
    public int[] channelModes = {0, 0, 0, 0};
    public float[] windowScales;
    public WindowManager.LayoutParams windowParams;
    public Handler uiHandler;
    public VideoSelectGridView gridView;
    public VideoFuncLayout funcLayout;
    public ImageView zoomIcon;
    public DeviceInfo deviceInfo;
    public HashMap channelRecordStates;
    public HashMap streamStates;

    /**
     * Starts live playback of one window. Sub devices only show the loading view briefly and
     * return, since their stream is started by the primary device's success path through
     * channelIndex + 1. The other branches below handle a device with no info, a successful open
     * and each failure code.
     */
    private void startChannelPlayback(final int streamType, final int channelIndex, long startSecond, boolean autoPlay) {
        if (deviceManager.getDeviceInfo(channelIndex) == null) {
            return;
        }
        videoGroupLayout.showLoading(channelIndex, View.VISIBLE);
        videoGroupLayout.setPlayIconVisible(channelIndex, View.GONE);
        if (deviceManager.getDeviceInfo(channelIndex).isSub()) {
            videoGroupLayout.showLoading(channelIndex, View.GONE);
            return;
        }
        if (channelIndex == this.currentIndex) {
            setGridMode(false);
        }
        this.streamFlags[channelIndex] = true;
        // Posted before the request, so toggleChannelPlay runs 10 s later whether openVideo
        // succeeds, fails or is still pending.
        uiHandler.postDelayed(() -> this.toggleChannelPlay(channelIndex), 10000L);
        // Captured now, so failure messages name the device that was requested even if the slot
        // changes later.
        final DeviceInfo device = deviceManager.getDeviceInfo(channelIndex);
        MediaAction.openVideo(getActivityContext(), device, streamType, startSecond, autoPlay, isFullScreenMode(), new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                // The callback can arrive after the fragment is detached; views and the activity
                // must not be touched then.
                if (!isAdded()) {
                    return;
                }
                try {
                    ReqVideoInfo videoInfo = (ReqVideoInfo) result[0];
                    PlayerInfo playerInfo = new PlayerInfo();
                    Constant.isPos4FourFive(deviceInfo);
                    // Capture size comes from the device resolution only when the flag is on;
                    // otherwise a fixed "800" is used.
                    if (FeatureFlags2.isEnabled()) {
                        playerInfo.setTargetSizeForCapture(Constant.getResolution(deviceInfo));
                    } else {
                        playerInfo.setTargetSizeForCapture("800");
                    }
                    playerInfo.setPinchEnabled(true);
                    playerInfo.setScreenImageSize(deviceInfo.getScreenImageSize());
                    playerInfo.setActivity((Activity) getActivityContext());
                    playerInfo.setTalk(true);
                    playerInfo.setSps(videoInfo.getSps());
                    playerInfo.setPps(videoInfo.getPps());
                    playerInfo.setGlSurfaceView(videoGroupLayout.getVideoView(channelIndex).getSurfaceView());
                    playerInfo.setScrollView(videoGroupLayout.getVideoView(channelIndex).getScrollView());
                    playerInfo.setGlPanSurfaceView(videoGroupLayout.getVideoView(channelIndex).getPanSurface());
                    playerInfo.setPanScrollView(videoGroupLayout.getVideoView(channelIndex).getPanScrollView());
                    playerInfo.setIpcId(deviceManager.getDeviceInfo(channelIndex).getIpcId());
                    playerInfo.setIpcPreviewPicFolder(CoverCache.getPreviewDir(getActivityContext()));
                    playerInfo.setIpcPreviewPicFilename(deviceManager.getDeviceInfo(channelIndex).getIpcId() + ".jpg");

                    playerInfo.setPan(Constant.isPanSupported(deviceManager.getDeviceInfo(channelIndex)));
                    // Pan stays off while offline, even for pan-capable devices.
                    if (!AppUtils.isOnline(getActivityContext())) {
                        playerInfo.setPan(false);
                    }

                    playerInfo.setIpcPanType(Constant.isPos1One(deviceManager.getDeviceInfo(channelIndex)) ? 1 : 0);
                    playerInfo.setPullUrl(videoInfo.getStreamUrl());
                    playerInfo.setSubPps(videoInfo.getSubPps());
                    playerInfo.setSubSps(videoInfo.getSubSsps());
                    playerInfo.setStreamType(videoInfo.getStreamType());
                    playerInfo.setPanoramic_y(videoInfo.getPanoramic_y());
                    playerInfo.setPanoramic_x(videoInfo.getPanoramic_x());
                    playerInfo.setPanoramic_r(videoInfo.getPanoramic_r());
                    playerInfo.setProtocol(videoInfo.getProtocol());
                    playerInfo.setType(deviceManager.getDeviceInfo(channelIndex).getOnlineType());
                    playerInfo.setHalfSpeak(Constant.isTalkTypeZero(deviceManager.getDeviceInfo(channelIndex)));
                    // Player channels are 1-based: window index 0 is channel 1.
                    playerInfo.setChannel(channelIndex + 1);
                    playerInfo.setMax(isFullScreenMode());
                    playerInfo.setPlayerHeight(videoGroupLayout.getHeight());
                    playerInfo.setPlayerWidth(videoGroupLayout.getWidth());
                    playerInfo.setSecondVideoType(videoInfo.getSecondVideoType());

                    // Quality follows the stream the device actually returned. Requesting type 1
                    // and getting type 0 stores 0.
                    videoInfo.setQuality(streamType);
                    if (videoInfo.getStreamType() != streamType) {
                        videoInfo.setQuality(videoInfo.getStreamType());
                    }
                    if (deviceManager.getChannelInfo(channelIndex) != null) {
                        videoInfo.setPanNoType(deviceManager.getChannelInfo(channelIndex).getPanNoType());
                    }
                    // A slot's controller is created on first use and reused afterwards.
                    if (deviceManager.getPlayer(channelIndex) == null) {
                        deviceManager.setChannel(channelIndex, new MediaController(channelIndex));
                    }
                    PlayerWrapper secondWrapper = null;//for bind
                    if (isSubDeviceOf(SmaintVideoWatchFragment.this, deviceManager.getDeviceInfo(channelIndex))) {
                        playerInfo.setDualCamera(true);
                        PlayerInfo subPlayerInfo = playerInfo.clonePlayerInfo();
                        ReqVideoInfo subVideoInfo = videoInfo.cloneInfo();
                        // the second camera's light mode is kept in the upper four bits
                        subVideoInfo.setLightMode(((subVideoInfo.getLightMode() >> 4) & 0xf));
                        // The second camera of a dual device always plays in the next window.
                        // channelIndex + 1 must be a valid window, and that slot must already hold
                        // a MediaController, because subPlayer is used without a null check.
                        int deviceIndex = channelIndex + 1;
                        SmaintVideoView videoView = videoGroupLayout.getVideoView(deviceIndex);
                        subPlayerInfo.setIpcPreviewPicFilename(deviceManager.getDeviceInfo(channelIndex).getIpcId()
                                + "_sub.jpg");
                        subPlayerInfo.setSps(videoInfo.getSecondMainSps());
                        subPlayerInfo.setPps(videoInfo.getSecondMainPps());
                        subPlayerInfo.setSubSps(videoInfo.getSecondSubSps());
                        subPlayerInfo.setSubPps(videoInfo.getSecondSubPps());
                        subPlayerInfo.setGlSurfaceView(videoView.getSurfaceView());
                        subPlayerInfo.setScrollView(videoView.getScrollView());
                        subPlayerInfo.setGlPanSurfaceView(videoView.getPanSurface());
                        subPlayerInfo.setPanScrollView(videoView.getPanScrollView());
                        MediaController subPlayer = deviceManager.getPlayer(deviceIndex);
                        if (!subPlayer.isSub()) {
                            subPlayer.setSub(true);
                        }
                        // The sub player starts first so its wrapper exists for bindWrapper(1,
                        // ...) below. For a single camera, secondWrapper stays null.
                        subPlayer.startPlayer(subPlayerInfo, getStreamListener(SmaintVideoWatchFragment.this));
                        deviceManager.setVideoInfo(deviceIndex, subVideoInfo);
                        deviceManager.setChannel(deviceIndex, subPlayer);
                        secondWrapper = subPlayer.getPlayer();
                    }
                    // The primary keeps only the lower four bits. For example, 0x21 gives the sub
                    // 2 and the primary 1.
                    videoInfo.setLightMode(videoInfo.getLightMode() & 0xf);
                    deviceManager.setVideoInfo(channelIndex, videoInfo);
                    deviceManager.setDeviceInfo(channelIndex, deviceManager.getDeviceInfo(channelIndex));
                    MediaController mediaController = deviceManager.getPlayer(channelIndex);
                    // The same slot may have been marked as a sub by an earlier dual-camera start,
                    // so the flag is cleared before starting.
                    mediaController.setSub(false);
                    mediaController.startPlayer(playerInfo, getStreamListener(SmaintVideoWatchFragment.this));
                    mediaController.bindWrapper(1, secondWrapper);
                    mediaController.startVideo();
                    bindDevice(SmaintVideoWatchFragment.this, deviceManager.getDeviceInfo(channelIndex));
                    setCurrentSlot(SmaintVideoWatchFragment.this, channelIndex);
                    setTimeAt(SmaintVideoWatchFragment.this, videoInfo.getGmtSecond(), channelIndex);
                    // The stream-type controls reflect only the focused window.
                    if (channelIndex == getCurrentIndex(SmaintVideoWatchFragment.this)) {
                        applyStreamType(SmaintVideoWatchFragment.this, videoInfo.getStreamType());
                    }
                    if (getReqAudioInfo(SmaintVideoWatchFragment.this) == null) {
                        setReqAudioInfoFrom(SmaintVideoWatchFragment.this, new ReqAudioInfo());
                    }
                    // There is one shared audio request, so the last channel that opened
                    // successfully sets the voice URL.
                    getReqAudioInfo(SmaintVideoWatchFragment.this).setStreamUrl(videoInfo.getVoiceTcp());
                    getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                    videoGroupLayout.updateLoadingView(channelIndex);
                    videoGroupLayout.showLoading(channelIndex, View.GONE);
                    setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                    reconnectAudio(SmaintVideoWatchFragment.this, channelIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // With code 3022 there is no retry. Full screen shows a dialog; otherwise the
                // status text gets the device name appended.
                if (code == 3022) {
                    if (isFullScreenMode()) {
                        showUnsupportedDialog(error);
                    } else {
                        videoGroupLayout.showLoading(channelIndex, View.GONE);
                        relayStatus(SmaintVideoWatchFragment.this, error + ": " + device.getIpcName(), code, channelIndex);
                    }
                    return;
                }
                // These codes retry once. At getWindowIndex 0, setFeatureModeFrom gets 1 and the
                // stream is requested again. When getWindowIndex is 1 or more, the mode resets to
                // 0 and the window shows its play icon.
                if (code == -1 || code == 511) {
                    if (getWindowIndex(SmaintVideoWatchFragment.this) >= 1) {
                        setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                        videoGroupLayout.showLoading(channelIndex, View.GONE);
                        videoGroupLayout.setPlayIconVisible(channelIndex, View.VISIBLE);
                        getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                        videoGroupLayout.updateLoadingView(channelIndex);
                        if (isNormalErrorCode(code)) {
                            relayStatus(SmaintVideoWatchFragment.this, error, code, channelIndex);
                        }
                    } else {
                        setFeatureModeFrom(SmaintVideoWatchFragment.this, getWindowIndex(SmaintVideoWatchFragment.this) + 1);
                        updateStreamStateFor(SmaintVideoWatchFragment.this, streamType, channelIndex, startSecond, autoPlay);
                    }
                } else if (code == 512 || code == 10004) {
                    if (getWindowIndex(SmaintVideoWatchFragment.this) >= 2) {
                        setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                        videoGroupLayout.showLoading(channelIndex, View.GONE);
                        videoGroupLayout.setPlayIconVisible(channelIndex, View.VISIBLE);
                        getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                        videoGroupLayout.updateLoadingView(channelIndex);
                        if (isNormalErrorCode(code)) {
                            relayStatus(SmaintVideoWatchFragment.this, error, code, channelIndex);
                        }
                    } else {
                        setFeatureModeFrom(SmaintVideoWatchFragment.this, getWindowIndex(SmaintVideoWatchFragment.this) + 1);
                        updateStreamStateFor(SmaintVideoWatchFragment.this, streamType, channelIndex, startSecond, autoPlay);
                    }
                } else {
                    // Any other code gives up at once, with no retry.
                    setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                    videoGroupLayout.showLoading(channelIndex, View.GONE);
                    videoGroupLayout.setPlayIconVisible(channelIndex, View.VISIBLE);
                    getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                    videoGroupLayout.updateLoadingView(channelIndex);

                    // 401 is reported as 400.
                    if (code == 401) {
                        code = 400;
                    }
                    if (isNormalErrorCode(code)) {
                        relayStatus(SmaintVideoWatchFragment.this, error, code, channelIndex);
                    }
                }
            }
        });
    }

    public static int[] getChannelModes(SmaintVideoWatchFragment fragment) {
        return fragment.channelModes;
    }

    public static void resetPlaybackFor(SmaintVideoWatchFragment fragment) {
        fragment.resetPlayback();
    }

    public static WindowManager.LayoutParams getWindowParams(SmaintVideoWatchFragment fragment) {
        return fragment.windowParams;
    }

    public static Map getPendingTasks(SmaintVideoWatchFragment fragment) {
        return fragment.pendingTasks;
    }

    public static void refreshOsdFor(SmaintVideoWatchFragment fragment) {
        fragment.refreshOsd();
    }

    /**
     * Sends the pending preset to the device. Without network or level-3 authorization, dragging
     * and pending are cleared so no further ticks run.
     */
    private void tryStartPlayback() {
        if (!checkNetwork() || !DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo)) {
            this.dragging = false;
            this.pending = false;
            return;
        }
        // Preset 22 is sent once, with retries on failure. The count returned by getRecordState is
        // reset to 0 on success. On failure, while that count is 3 or less, the preset is
        // re-queued, retryPending runs and the count plus one is passed to setDragCount. Once it
        // exceeds 3, it resets to 0 and stops.
        if (pendingPreset == 22) {
            MediaAction.requestVideo(getActivityContext(),
                    deviceInfo, pendingPreset, -1, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... result) {
                            if (!isAdded()) {
                                return;
                            }
                            setDragCount(SmaintVideoWatchFragment.this, 0);
                        }

                        @Override
                        public void onFailure(String error, int code) {
                            if (!isAdded()) {
                                return;
                            }
                            if (getRecordState(SmaintVideoWatchFragment.this) > 3) {
                                setDragCount(SmaintVideoWatchFragment.this, 0);
                                return;
                            }
                            setPendingPreset(SmaintVideoWatchFragment.this, 22);
                            retryPending(SmaintVideoWatchFragment.this);
                            setDragCount(SmaintVideoWatchFragment.this, getRecordState(SmaintVideoWatchFragment.this) + 1);
                        }
                    });
        } else {
            // Any other preset repeats every 150 ms while pending stays true. Each tick sends one
            // request and increments dropCount.
            if (this.pending) {
                this.dropCount++;
                // On firmware below the given version, the second and every later tick add 17 to
                // pendingPreset and clear pending. That request is then the last one.
                if (!AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(), "0.1.674-20190814") && this.dropCount > 1) {
                    pendingPreset += 17;
                    pending = false;
                }
                MediaAction.requestVideo(getActivityContext(),
                        deviceInfo, pendingPreset, -1, new ActionCallback() {
                            @Override
                            public void onFailure(String error, int code) {
                                if (!isAdded()) {
                                    return;
                                }
                                // Only code 10251 shows its text to the user. Every failure clears
                                // the pending state through both setters.
                                if (code == 10251) {
                                    showToastFor(SmaintVideoWatchFragment.this, error);
                                }
                                setPendingValue(SmaintVideoWatchFragment.this, false);
                                setPendingFlag(SmaintVideoWatchFragment.this, false);
                            }
                        });
                // Checked after the request is sent, so a tick that just cleared pending schedules
                // nothing more.
                if (this.pending) {
                    uiHandler.postDelayed(() -> tryStartPlayback(), 150L);
                }
            }
        }
    }

    public static void applyStreamType(SmaintVideoWatchFragment fragment, int streamType) {
        fragment.updateStreamState(streamType);
    }

    private void switchCurrentPlayback() {
        switchPlayback(currentIndex, deviceInfo);
    }

    public static float[] getZoomScales(SmaintVideoWatchFragment fragment) {
        return fragment.windowScales;
    }

    public static void showToastFor(SmaintVideoWatchFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void setLoadingCount(SmaintVideoWatchFragment fragment, int count) {
        fragment.loadingCount = count;
    }

    public static void loadZoomSettingsFor(SmaintVideoWatchFragment fragment) {
        fragment.loadZoomSettings();
    }

    /**
     * Both record overlays are hidden first. A negative record language clears the message.
     * Otherwise "recording" goes to the pan overlay on pan-capable devices and to the normal
     * overlay on others, and the unused one is blanked. getChannelInfo(index) must be non-null.
     */
    private void updateRecordState(int index) {
        videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
        if (deviceManager.getChannelInfo(index).getRecordLanguage() < 0) {
            deviceManager.getChannelInfo(index).setRecordMsg("");
        } else {
            deviceManager.getChannelInfo(index).setRecordMsg(getAppInfo().getResources().getString(R.string.recording));
            if (Constant.isPanSupported(deviceManager.getDeviceInfo(index))) {
                videoGroupLayout.getVideoView(index).setRecordText("");
                videoGroupLayout.getVideoView(index).setPanRecordText(deviceManager.getChannelInfo(index).getRecordMsg());
            } else {
                videoGroupLayout.getVideoView(index).setRecordText(deviceManager.getChannelInfo(index).getRecordMsg());
                videoGroupLayout.getVideoView(index).setPanRecordText("");
            }
        }
    }

    public static ImageView getRecordIndicator(SmaintVideoWatchFragment fragment) {
        return fragment.recordIndicator;
    }
}
