package com.brivotec;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoGroupLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Live view screen with per-channel state kept in four-element arrays indexed by currentChanel, so
 * currentChanel must stay in the range 0 to 3.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public Drawable drawableOffIcon;
    public VideoSelectCtrl videoSelectCtrl;
    public ImageView ivCloseSoundIcon;
    public View rootPanel;
    public ChannelManager channelManager;
    public RoundTextView modeOneButton;
    public RoundTextView downButton;
    public Window activityWindow;
    public VideoGroupLayout videoGroupLayout;
    public boolean keepControlsVisible;
    public Drawable drawableOnOff;
    public ImageView ivMicIcon;
    public View bottomPanel;
    public ImageView alarmImage;
    public ImageView ivCloseRecIcon;
    public ImageView ivOpenRecIcon;
    public ImageView alarmIcon;
    public ImageView ivSnapshotIcon;
    public View ptzPanel;
    public Drawable drawableLightOff;
    public VideoWatchHelper watchHelper;
    public Animation fadeOutAnimation;
    public Drawable lightIconMode1;
    public Animation fadeAnimation;
    public TextView lightModeText;
    public View leftDirectionView;
    public ReqAudioInfo reqAudioInfo;
    public TextView txtCameraName;
    public ImageView ivLightIcon;
    public Drawable alarmSoundIconAlt;
    public EasyPopup cruisePopup;
    public ImageView ivMuteIcon;
    public boolean isInitialized;
    public View areaLayout;
    public int lastEventType;
    public ImageView ivFocusIcon;
    public TextView focusTextView;
    public ImageView ivAreaIcon;
    public TextView txtAreaTip;
    public Drawable drawableAlt;
    public RoundTextView btnPresetTitle;
    public View bottomBar;
    public View btnOpenSound;
    public View controlDirectionView;
    public View topPanel;
    public Drawable drawableOnIcon;
    public boolean pendingStop;
    public View controlLayout1F;
    public View controlLayout0;
    public TextView panoramaSoundText;
    public Drawable drawableLightOn;
    public View layoutControls;
    public TextView alarmSoundText;
    public WindowManager.LayoutParams windowLayoutParams;
    public TextView txtBrightness;
    public Drawable drawableSoundOff;
    public TextView txtZoomLabel;
    public DeviceInfo deviceInfo12;
    public ViewGroup.LayoutParams layoutParams;
    public ImageView ivPanIcon;
    public boolean areaFlag;
    public TextView txtStatus;
    public boolean fullscreenFlag;
    public boolean pauseFlag = false;
    public boolean isVideoPrepared = true;
    public boolean controlsShown = true;
    public MediaPlayer mediaPlayer = null;
    public long callTimeMillis = 0L;
    public boolean pendingFlag = false;
    public int currentChanel = 0;
    public int defaultQuality = 1;
    public int defaultHeight = 0;
    public int fullHeight = 0;
    /**
     * Alarm voice state per channel, starting at -1 until a state is known; clickAlarm reads the
     * entry for currentChanel.
     */
    public long[] alarmVoiceStates = {-1L, -1L, -1L, -1L};
    public int selectedIndex = 0;
    /**
     * One flag per channel, same indexing as alarmVoiceStates.
     */
    public boolean[] channelEnabled = {true, true, true, true};
    public float currentRatio = 0.5F;
    public List extraIpcNames = null;
    /**
     * Per-channel state and mode arrays share the four-slot indexing used by the other channel
     * arrays.
     */
    public int[] channelStates = {0, 0, 0, 0};
    public int[] channelModes = {0, 0, 0, 0};
    public int[][] channelRects;
    public float[] touchPoints;
    public boolean landscapeFlag;
    /**
     * Volatile because these values are written and read from more than one thread, so readers
     * must see the latest write.
     */
    public volatile int playState;
    public volatile int connectState;
    public volatile boolean connectingFlag;
    public long lastOperationTime;
    public int pendingDirection;
    public int pendingAction;
    public VideoPlayController.ControllerCallback controllerCallback;
    public ChooseOpDialog chooseOpDialog;
    public Integer pendingIndex;
    public List deviceList;
    public List channelList;
    /**
     * Checked before every wake-up broadcast; clearing it ends the wake-up loop before its next
     * send.
     */
    public boolean isWakeupRunning;
    public boolean isUserAction;
    public long lastUpdateTime;
    public volatile boolean stopRequested;
    public int ptzSpeed;
    public float lastTouchX;

    /**
     * Static accessors let other classes reach this activity's members. Each only reads, writes or
     * forwards, with no checks of its own. Arrays and lists are handed out as the fields
     * themselves, so changes made by a caller show up in this activity.
     */
    public static void accessUpdateTitle(FourVideoWatchActivity activity) {
        activity.updateTitle();
    }

    public static void accessShowBottomPanel(FourVideoWatchActivity activity) {
        activity.showBottomPanel();
    }

    public static float[] accessTouchPoints(FourVideoWatchActivity activity) {
        return activity.touchPoints;
    }

    public static int accessPendingAction(FourVideoWatchActivity activity) {
        return activity.pendingAction;
    }

    public static DeviceInfo accessDeviceInfo(FourVideoWatchActivity activity) {
        return activity.deviceInfo12;
    }

    public static void accessSetPendingIndex(FourVideoWatchActivity activity, Integer pendingIndex) {
        activity.pendingIndex = pendingIndex;
    }

    public static float accessLastTouchX(FourVideoWatchActivity activity) {
        return activity.lastTouchX;
    }

    public static void accessUpdateBrightness(FourVideoWatchActivity activity, int i) {
        activity.updateBrightness(i);
    }

    public static void accessOnDeviceInfoChanged(FourVideoWatchActivity activity, DeviceInfo info) {
        activity.onDeviceInfoChanged(info);
    }

    public static void accessStartPlayback(FourVideoWatchActivity activity) {
        activity.startPlayback();
    }

    public static void accessSetLastUpdateTime(FourVideoWatchActivity activity, long lastUpdateTime) {
        activity.lastUpdateTime = lastUpdateTime;
    }

    public static void accessOnControlClick(FourVideoWatchActivity activity, View view) {
        activity.onControlClick(view);
    }

    public static void accessSelectMode(FourVideoWatchActivity activity, int i) {
        activity.selectMode(i);
    }

    public static List accessExtraIpcNames(FourVideoWatchActivity activity) {
        return activity.extraIpcNames;
    }

    public static void accessSetPtzVisible(FourVideoWatchActivity activity, boolean z) {
        activity.setPtzVisible(z);
    }

    public static VideoPlayController accessGetPlayController(FourVideoWatchActivity activity) {
        return activity.getPlayController();
    }

    public static void accessSetUserAction(FourVideoWatchActivity activity, boolean isUserAction) {
        activity.isUserAction = isUserAction;
    }

    public static void accessSwitchChannel(FourVideoWatchActivity activity, int i) {
        activity.switchChannel(i);
    }

    public static boolean accessStopRequested(FourVideoWatchActivity activity) {
        return activity.stopRequested;
    }

    public static void accessRefreshPlayState(FourVideoWatchActivity activity) {
        activity.refreshPlayState();
    }

    public static TextView accessLightModeText(FourVideoWatchActivity activity) {
        return activity.lightModeText;
    }

    public static boolean[] accessChannelEnabled(FourVideoWatchActivity activity) {
        return activity.channelEnabled;
    }

    public static boolean accessIsRecording(FourVideoWatchActivity activity) {
        return activity.isRecording();
    }

    public static void accessUpdateDeviceInfo(FourVideoWatchActivity activity, DeviceInfo info) {
        activity.updateDeviceInfo(info);
    }

    public static void accessOnVideoSizeChanged(FourVideoWatchActivity activity, int i, int i1) {
        activity.onVideoSizeChanged(i, i1);
    }

    public static void accessStartRecord(FourVideoWatchActivity activity) {
        activity.startRecord();
    }

    public static ImageView accessLightIcon(FourVideoWatchActivity activity) {
        return activity.ivLightIcon;
    }

    public static void accessHandleVideoResult(FourVideoWatchActivity activity, Object o, Object o1, int[] is) {
        activity.handleVideoResult(o, o1, is);
    }

    public static int accessSelectedIndex(FourVideoWatchActivity activity) {
        return activity.selectedIndex;
    }

    public static void accessTakeSnapshot(FourVideoWatchActivity activity) {
        activity.takeSnapshot();
    }

    public static void accessOnChannelStates(FourVideoWatchActivity activity, int i, int[] is) {
        activity.onChannelStates(i, is);
    }

    public static void accessCollapseDirectionPanel(FourVideoWatchActivity activity) {
        activity.collapseDirectionPanel();
    }

    public static ReqVideoInfo accessBuildVoiceRequest(FourVideoWatchActivity activity) {
        return activity.buildVoiceRequest();
    }

    public static void accessShowModeButtons(FourVideoWatchActivity activity) {
        activity.showModeButtons();
    }

    public static void accessResumePlayback(FourVideoWatchActivity activity) {
        activity.resumePlayback();
    }

    public static View accessAreaLayout(FourVideoWatchActivity activity) {
        return activity.areaLayout;
    }

    public static void accessRefreshControls(FourVideoWatchActivity activity, boolean z, boolean z1) {
        activity.refreshControls(z, z1);
    }

    public static int[] accessChannelModes(FourVideoWatchActivity activity) {
        return activity.channelModes;
    }

    public static int accessConnectState(FourVideoWatchActivity activity) {
        return activity.connectState;
    }

    public static ImageView accessOpenRecIcon(FourVideoWatchActivity activity) {
        return activity.ivOpenRecIcon;
    }

    public static void accessStopRecord(FourVideoWatchActivity activity) {
        activity.stopRecord();
    }

    public static void accessReleasePlayer(FourVideoWatchActivity activity) {
        activity.releasePlayer();
    }

    public static Window accessActivityWindow(FourVideoWatchActivity activity) {
        return activity.activityWindow;
    }

    public static void accessSetChannelSound(FourVideoWatchActivity activity, int i, boolean z) {
        activity.setChannelSound(i, z);
    }

    public static void accessSetFullScreen(FourVideoWatchActivity activity, boolean z) {
        activity.setFullScreen(z);
    }

    public static void accessOnPlayProgress(FourVideoWatchActivity activity, long l, long l1, int i) {
        activity.onPlayProgress(l, l1, i);
    }

    public static boolean accessConnectingFlag(FourVideoWatchActivity activity) {
        return activity.connectingFlag;
    }

    public static void accessSetPauseFlag(FourVideoWatchActivity activity, boolean pauseFlag) {
        activity.pauseFlag = pauseFlag;
    }

    public static void accessHideLoading(FourVideoWatchActivity activity) {
        activity.hideLoading();
    }

    public static int accessLastEventType(FourVideoWatchActivity activity) {
        return activity.lastEventType;
    }

    public static int[][] accessChannelRects(FourVideoWatchActivity activity) {
        return activity.channelRects;
    }

    public static List accessDeviceList(FourVideoWatchActivity activity) {
        return activity.deviceList;
    }

    public static void accessUpdateChannels(FourVideoWatchActivity activity, int[] is, int i) {
        activity.updateChannels(is, i);
    }

    public static boolean accessPendingStop(FourVideoWatchActivity activity) {
        return activity.pendingStop;
    }

    public static void accessUpdateAlarmState(FourVideoWatchActivity activity, int i) {
        activity.updateAlarmState(i);
    }

    public static VideoGroupLayout accessVideoGroupLayout(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static void accessSetReqAudioInfo(FourVideoWatchActivity activity, ReqAudioInfo reqAudioInfo) {
        activity.reqAudioInfo = reqAudioInfo;
    }

    public static MediaPlayer accessMediaPlayer(FourVideoWatchActivity activity) {
        return activity.mediaPlayer;
    }

    public static void accessStopSpeak(FourVideoWatchActivity activity) {
        activity.stopSpeak();
    }

    public static int accessPtzSpeed(FourVideoWatchActivity activity) {
        return activity.ptzSpeed;
    }

    public static Drawable accessLightIconMode1(FourVideoWatchActivity activity) {
        return activity.lightIconMode1;
    }

    public static void accessStartSpeak(FourVideoWatchActivity activity) {
        activity.startSpeak();
    }

    public static void accessResetControls(FourVideoWatchActivity activity) {
        activity.resetControls();
    }

    public static void accessSetLastOperationTime(FourVideoWatchActivity activity, long lastOperationTime) {
        activity.lastOperationTime = lastOperationTime;
    }

    public static View accessPtzPanel(FourVideoWatchActivity activity) {
        return activity.ptzPanel;
    }

    public static void accessUpdateStatusText(FourVideoWatchActivity activity, int i) {
        activity.updateStatusText(i);
    }

    public static ChannelManager accessChannelManager(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    /**
     * Puts the screen back into portrait with the normal controls and video size.
     */
    private void applyVideoLayout() {
        // This runs before the guard, so it happens even when the method returns early.
        setFullScreen(true);
        // Stops here while there is no play controller or the loading view is still shown; the
        // layout below is applied only once loading is gone.
        if (getPlayController() == null || currentVideoView().getLoadingVis() != View.GONE) {
            return;
        }
        fullscreenFlag = false;
        layoutControls.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        controlLayout0.setVisibility(View.VISIBLE);
        ptzPanel.setVisibility(View.GONE);
        controlLayout1F.setVisibility(View.GONE);
        controlDirectionView.setVisibility(View.GONE);
        collapseDirectionPanel();

        // Wide-screen panorama devices reuse the shared layoutParams with the stored
        // defaultHeight. All other devices get new full-width params with height fullHeight,
        // placed below the bottom bar.
        if (Constant.isWideScreenType(deviceInfo12) && isPanoramaDevice()) {
            layoutParams.height = defaultHeight;
            videoGroupLayout.setLayoutParams(layoutParams);
            currentVideoView().setGmSecondVisible(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullHeight);
            // Before the bottom bar is measured this is 0, and the video then starts at the top.
            params.topMargin = bottomBar.getMeasuredHeight();
            videoGroupLayout.setLayoutParams(params);
        }

        if (Constant.isPos1Three(deviceInfo12)) {
            findViewById(R.id.id_panorama_light_mode).setVisibility(View.VISIBLE);
        }

        // Must be set before rebuildLayout so the rebuild uses the unstretched size.
        videoGroupLayout.stretchVideo = false;
        videoGroupLayout.rebuildLayout();

        // Size is recalculated for the current channel only when the group is in full-screen mode.
        if (videoGroupLayout.fullScreenMode) {
            videoGroupLayout.applyVideoSize(0, 0, currentChanel, false);
        }

        hideFullscreenControls();
        refreshFocusIcon();
        refreshAlarmSoundState();
        refreshAreaIcon();
        hideRightControls();
        updateLightControls();
        updateInfraredControls();
        updateSpeakVisibility();

        // Orientation is locked last, after the views and sizes have been set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.applyFullScreen(getActivityContext());
        cancelIdleTasks();
    }

    public static void accessSetPendingAction(FourVideoWatchActivity activity, int pendingAction) {
        activity.pendingAction = pendingAction;
    }

    public static boolean accessIsLiveReady(FourVideoWatchActivity activity) {
        return activity.isLiveReady();
    }

    public static VideoWatchHelper accessWatchHelper(FourVideoWatchActivity activity) {
        return activity.watchHelper;
    }

    public static void accessSeekTo(FourVideoWatchActivity activity, long l, int i) {
        activity.seekTo(l, i);
    }

    public static void accessSetCurrentRatio(FourVideoWatchActivity activity, float currentRatio) {
        activity.currentRatio = currentRatio;
    }

    public static Animation accessFadeOutAnimation(FourVideoWatchActivity activity) {
        return activity.fadeOutAnimation;
    }

    public static long accessLastOperationTime(FourVideoWatchActivity activity) {
        return activity.lastOperationTime;
    }

    public static View accessLayoutControls(FourVideoWatchActivity activity) {
        return activity.layoutControls;
    }

    public static void accessSetMediaPlayer(FourVideoWatchActivity activity, MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
    }

    public static int accessPlayState(FourVideoWatchActivity activity) {
        return activity.playState;
    }

    public static void accessStopPlayback(FourVideoWatchActivity activity) {
        activity.stopPlayback();
    }

    public static void accessSetExtraIpcNames(FourVideoWatchActivity activity, List extraIpcNames) {
        activity.extraIpcNames = extraIpcNames;
    }

    public static void accessPausePlayback(FourVideoWatchActivity activity) {
        activity.pausePlayback();
    }

    public static void accessSetMute(FourVideoWatchActivity activity, boolean z) {
        activity.setMute(z);
    }

    public static void accessStartPlayerAt(FourVideoWatchActivity activity, int i, int i1, long l, boolean z) {
        activity.startPlayerAt(i, i1, l, z);
    }

    public static void accessSetSelectedIndex(FourVideoWatchActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static WindowManager.LayoutParams accessWindowLayoutParams(FourVideoWatchActivity activity) {
        return activity.windowLayoutParams;
    }

    public static void accessSetControlsShown(FourVideoWatchActivity activity, boolean controlsShown) {
        activity.controlsShown = controlsShown;
    }

    /**
     * Sets up playback, waking a low-power device first when needed.
     */
    private void startPlayback() {
        isVideoPrepared = true;

        if (Constant.isPos11NonZero(deviceInfo12)) {
            // The wake-up runs only for devices that pass isPos11NonZero and report online type 0.
            if (deviceInfo12.getOnlineType() == 0) {
                // Keep sending wake-up requests to the low-power device while waiting for it
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The event is posted before the flag is set and before the first
                            // broadcast.
                            EventBus.getDefault().post(new EventMessage(137, deviceInfo12));
                            isWakeupRunning = true;
                            // With an empty IPC IP nothing is broadcast and the thread ends after
                            // the event.
                            if (!deviceInfo12.getIpcIp().equals("")) {
                                // At most 10 broadcasts 2000 ms apart, so the loop stops after
                                // about 20 seconds unless isWakeupRunning is cleared sooner.
                                int count = 10;
                                while (count > 0 && isWakeupRunning) {
                                    Log.d("Player", "---wakeup lowpower device:" + deviceInfo12.getIpcId());
                                    IpcRequests.broadcastWakeup(deviceInfo12.getIpcId(), deviceInfo12.getIpcIp());
                                    count--;
                                    Thread.sleep(2000);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }

        if (buildVoiceRequest() != null) {
            // Panorama devices start at the quality from the voice request; all others always
            // start at quality 1.
            startPlayerAt((isPanoramaDevice() ? buildVoiceRequest().getQuality() : 1), currentChanel, callTimeMillis, pendingFlag);
        } else {
            // The default quality is reset only when there is no voice request.
            defaultQuality = 1;
            startPlayerAt(1, currentChanel, callTimeMillis, pendingFlag);
        }
    }

    public static void accessSetPendingFlag(FourVideoWatchActivity activity, boolean pendingFlag) {
        activity.pendingFlag = pendingFlag;
    }

    public static Drawable accessDrawableOffIcon(FourVideoWatchActivity activity) {
        return activity.drawableOffIcon;
    }

    public static VideoPlayController.ControllerCallback accessControllerCallback(FourVideoWatchActivity activity) {
        return activity.controllerCallback;
    }

    public static boolean accessIsUserAction(FourVideoWatchActivity activity) {
        return activity.isUserAction;
    }

    public static void accessSetControlsVisible(FourVideoWatchActivity activity, boolean z) {
        activity.setControlsVisible(z);
    }

    public static void accessSetPendingDirection(FourVideoWatchActivity activity, int pendingDirection) {
        activity.pendingDirection = pendingDirection;
    }

    public static List accessChannelList(FourVideoWatchActivity activity) {
        return activity.channelList;
    }

    public static void accessSetLightMode(FourVideoWatchActivity activity, int i) {
        activity.setLightMode(i);
    }

    public static void accessSendPtzCommand(FourVideoWatchActivity activity, int i, int i1) {
        activity.sendPtzCommand(i, i1);
    }

    public static void accessShowLoading(FourVideoWatchActivity activity) {
        activity.showLoading();
    }

    public static void accessOnChannelSelected(FourVideoWatchActivity activity, int i) {
        activity.onChannelSelected(i);
    }

    public static void accessSetStopRequested(FourVideoWatchActivity activity, boolean stopRequested) {
        activity.stopRequested = stopRequested;
    }

    public static ChooseOpDialog accessChooseOpDialog(FourVideoWatchActivity activity) {
        return activity.chooseOpDialog;
    }

    public static EasyPopup accessCruisePopup(FourVideoWatchActivity activity) {
        return activity.cruisePopup;
    }

    public static void accessSetChooseOpDialog(FourVideoWatchActivity activity, ChooseOpDialog chooseOpDialog) {
        activity.chooseOpDialog = chooseOpDialog;
    }

    public static int[] accessChannelStates(FourVideoWatchActivity activity) {
        return activity.channelStates;
    }

    public static boolean accessLandscapeFlag(FourVideoWatchActivity activity) {
        return activity.landscapeFlag;
    }

    public static boolean accessControlsShown(FourVideoWatchActivity activity) {
        return activity.controlsShown;
    }

    public static boolean accessIsInitialized(FourVideoWatchActivity activity) {
        return activity.isInitialized;
    }

    public static ImageView accessSnapshotIcon(FourVideoWatchActivity activity) {
        return activity.ivSnapshotIcon;
    }

    /**
     * Shows a popup to turn the alarm voice for the current channel on or off.
     */
    public void clickAlarm(View view) {
        // Nothing happens unless a controller exists, it is playing, and the level-16 online check
        // passes.
        if (getPlayController() == null || !getPlayController().isPlaying()
                || !PermissionHelper.getInstance().requireLevel16Online(getActivityContext(), deviceInfo12)) {
            return;
        }

        List options = new ArrayList();
        options.add(getString(R.string.open_alarm_voice));
        options.add(getString(R.string.close_alarm_voice));
        // Option 0 is "open" and option 1 is "close", matching the values {0, 1}.
        TxtModePopup popup = (TxtModePopup) new TxtModePopup(this.getActivityContext(), options, new int[]{0, 1}).createPopup();
        // Preselects "open" only when the stored state is exactly 1. For example, state 1 selects
        // 0; states 0 and -1 select 1 ("close").
        int initial = ((int) alarmVoiceStates[currentChanel]) != 1 ? 1 : 0;
        popup.selectValue(initial);
        // The chosen value goes to onRollerStateChanged, which handles the actual change.
        popup.setListener((newValue) -> this.onRollerStateChanged(newValue));
        popup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    public void clickAllArea(View view) {
        // Select-all only works while playing and once a selection controller exists.
        if (getPlayController().isPlaying() && videoSelectCtrl != null) {
            videoSelectCtrl.selectAll();
        }
    }

    /**
     * Leaves area-selection mode and restores the normal layout.
     */
    public void clickAreaBack(View view) {
        // Cleared before applyVideoLayout runs, so the layout code sees area mode as off.
        areaFlag = false;
        areaLayout.setVisibility(View.GONE);
        currentVideoView().setAreaVisiable(View.GONE);
        applyVideoLayout();
        // Wide-screen devices are switched back to the fish-eye view.
        if (Constant.isWideScreenType(this.deviceInfo12)) {
            this.getPlayController().changeToFishEye();
        }
        if (!keepControlsVisible) {
            isLiveReady();
        }
        // applyVideoLayout skips these refreshes when it returns early, during loading or with no
        // controller, so panorama devices repeat them here to make sure they run.
        if (isPanoramaDevice()) {
            hideFullscreenControls();
            refreshFocusIcon();
            refreshAlarmSoundState();
            refreshAreaIcon();
            hideRightControls();
            updateLightControls();
            updateInfraredControls();
            updateSpeakVisibility();
        }
        // Zoom controls are refreshed for every device type, not only panorama ones.
        updateZoomControls();
    }
}
