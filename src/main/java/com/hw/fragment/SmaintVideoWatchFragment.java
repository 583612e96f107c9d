package com.hw.fragment;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivotec.cam.newhope.R;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.GroupListPopup;
import com.brivotec.MediaController;
import com.brivotec.PlayerListener;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.app.Activity;
import com.brivotec.ActionCallback;
import com.brivotec.FeatureFlags2;
import com.brivotec.CoverCache;
import com.brivotec.AppUtils;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.SmaintVideoView;
import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.brivotec.NetworkUtils;
import com.brivotec.ReplayThreaterActivity;
import com.hw.util.action.IpcSettingAction;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import pub.devrel.easypermissions.EasyPermissions;
import android.os.Build;
import android.util.Pair;
import androidx.core.content.ContextCompat;
import com.brivotec.AlarmSettingActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudListActivity;
import com.brivotec.CloudServiceActivity;
import com.brivotec.EventMessage;
import com.brivotec.FeatureFlags;
import com.brivotec.NetworkUtils;
import com.hw.bean.DeviceCloudInfo;
import java.math.BigDecimal;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;
import android.view.animation.AnimationUtils;
import com.brivotec.DevicePwdUtil;
import com.hw.constant.CommissionTool;
import java.math.RoundingMode;
import android.widget.CheckBox;
import android.widget.EditText;
import com.brivotec.DeviceChannelManager;
import com.brivotec.IpcRecordSettingActivity;
import com.brivotec.PermissionHelper;
import com.brivotec.RangeChangeListener;
import com.brivotec.TimeUtil;
import com.jaygoo.widget.RangeSeekBar;
import android.content.DialogInterface;
import android.view.MotionEvent;
import com.brivotec.ToastUtil;
import java.util.Collections;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import com.brivotec.AppPreferences;
import com.brivotec.DateUtils2;
import com.brivotec.IpcExtraInfo;
import com.brivotec.IpcRequests;
import com.brivotec.TrafficShopActivity;
import com.brivotec.UriPathResolver;
import com.brivotec.WxApiHelper;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.DeviceSimInfo;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.SmaintAdDialog;
import android.graphics.Typeface;
import android.util.Base64;
import com.hw.AdConfigHelper;
import com.brivotec.AlarmPictureActivity;
import com.hw.bean.CardInfo;
import com.hw.bean.PresetPosBean;
import android.Manifest;
import android.widget.AdapterView;
import android.widget.GridView;
import java.io.File;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import com.brivotec.ScreenUtils2;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.util.action.CloudAction;

/**
 * Acts as the click listener of every button wired in bindViews, the item listener of the function
 * strip and the menu listener of both direction controls; onClick and onItemSelected route each
 * event to a private handler by view identity, resource id or item type. Most per-window state
 * below lives in four-element arrays indexed like the windows, so any window index passed between
 * these methods must lie in 0..3.
 */
public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.OnItemActionListener, RoundMenuView.MenuClickListener, View.OnClickListener {
    public float scaleFactor;
    public TextView titleText;
    public WindowManager.LayoutParams windowParams;
    public RoundMenuView directionCtrl;
    public ImageView soundIcon;
    public VideoFuncLayout funcLayout;
    public ImageView recordIcon;
    public ImageView snapshotIcon;
    public HashMap channelStateMap;
    public TextView soundText;
    public EasyPopup popup;
    public ImageView talkIcon;
    public long lastClickTime;
    public TextView screenshotText;
    public TextView recordText;
    public Group fullScreenGroup;
    public HashMap recordStateMap;
    public ImageView fullScreenSoundIcon;
    public long lastTouchTime;
    public TxtModePopup qualityPopup;
    public int layoutMode;
    public TextView qualityText;
    public PresetPosAdapter presetPosAdapter;
    public TextView qualityText2;
    public volatile boolean isCapturing;
    public LinearLayout controlBar;
    public ImageView fullScreenRecordIcon;
    public ReqAudioInfo reqAudioInfo;
    public TxtModePopup alarmVoicePopup;
    public boolean isFullScreen;
    public View contentView;
    public GroupListPopup groupListPopup;
    public VerticalRangeSeekBar brightnessSeekBar;
    public VideoSelectGridView gridView;
    public TextView fullScreenText;
    public LinearLayout controlBar2;
    public ImageView fullScreenFourVideoIcon;
    public ImageView fullScreenBrightnessIcon;
    public ChannelManager channelManager;
    /**
     * Marks that the half-duplex talk connection is up. startTalk and onTalkButtonClick set it,
     * stopTalk and onTouchUp clear it, and onTouchDown reads it right after calling startTalk to
     * choose between stopTalkFlow, which begins sending, and only hiding the loading icons.
     */
    public boolean keepAlive;
    public boolean awakenFromSleep;
    public boolean hasShown;
    public Handler handler;
    public boolean wantToConnSpeaker;
    public LinearLayout controlBar3;
    public TextView infoText;
    public boolean isTalking;
    public int protocolType;
    public Group areaAlarmGroup;
    public PromotDialogManager promotDialogManager;
    public boolean isRecording;
    public ImageView playIcon;
    public long lastSnapshotTime;
    public RoundMenuView fullScreenDirectionCtrl;
    public Window window;
    public TextView btnNormal;
    public TextView btnFluent;
    public MediaPlayer mediaPlayer;
    public int showIpcChannel;
    public boolean allowFullscreen;
    public VideoSelectCtrl videoSelectCtrl;
    /**
     * Index of the selected window, 0 to 3. getAudioController, getVideoInfo and
     * getCurrentVideoView all read it, so switchToDevice and restartStream change it together with
     * deviceInfo; changing one without the other makes those helpers describe a different device
     * than the buttons do.
     */
    public int currentIndex;
    public TxtModePopup linkModePopup;
    public ImageView linkIcon;
    /**
     * Mirror of the sound button, written only through setSoundOn. reconnectAudio restarts sound
     * on a reopened selected window when it is true, and switchPlayback passes it on as the
     * autoPlay flag of a new stream request.
     */
    public boolean isSoundOn;
    public TextView dirZoomText;
    public TextView areaAlarmCameraText;
    public LinearLayout zoomBar;
    public ConstraintLayout rootLayout;
    public AnimationDrawable speakingAnimation;
    public boolean hasCover;
    public ImageView autoCruiseIcon;
    public boolean coverLoaded;
    public LinearLayout presetLayout;
    /**
     * Device of the selected window. It starts as the DeviceInfo argument and is replaced by
     * switchToDevice, restartStream and updateDeviceView; most device requests in this class are
     * sent for this device rather than for the window that triggered them.
     */
    public DeviceInfo deviceInfo;
    public TextView statusText;
    public TextView channelText;
    public boolean firstStart;
    public TextView tipText;
    public TxtModePopup lightModePopup;
    public HashMap talkStateMap;
    public Group hiddenGroup;
    public ConstraintLayout bottomBarLayout;
    public boolean isDragging;
    public ImageView areaAlarmIcon;
    public SmaintVideoGroupLayout videoGroupLayout;
    public ImageView fullScreenSnapshotIcon;
    public TxtModePopup presetPopup;
    /**
     * Devices offered on this screen: the online ones from the DeviceInfos argument, filtered by
     * authority when Constant.checkAuthority is set and sorted by compareDevices. initData falls
     * back to the opened device, so the list is not empty after setup.
     */
    public final List deviceList = new ArrayList<>();
    public ArrayList groupList = new ArrayList<>();
    /**
     * Ids of devices that did not fit into the four windows; deviceNames holds their names at the
     * same positions. The chooser dialog lists deviceNames and restartStream reads deviceIds at
     * the chosen position, so both lists must always be changed together.
     */
    public final List deviceIds = new ArrayList<>();
    public final List deviceNames = new ArrayList<>();
    public boolean autoScan = true;
    public int splitCount = 1;
    /**
     * Per-window flag reached through getWindowEnabled; startChannelPlayback sets the window's
     * slot to false once its stream request has succeeded or has finally failed.
     */
    public boolean[] windowVisible = {true, true, true, true};
    public int[] windowStates = {0, 0, 0, 0};
    public int[] windowChannels = {-1, -1, -1, -1};
    /**
     * Quality requested when a window is opened from its play icon through openChannel. 1 is the
     * standard stream and 0 the high quality one, the same coding updateQualityViews and
     * switchViewMode read.
     */
    public int[] streamTypes = {1, 1, 1, 1};
    public int[] recordStates = {0, 0, 0, 0};
    public int[] windowDeviceIds = {-1, -1, -1, -1};
    public int[] talkStates = {0, 0, 0, 0};
    public int[][] windowPositions = new int[4][2];
    public final int channelCount = 8;
    public float[] windowScales = new float[4];
    /**
     * Screen brightness as a fraction 0..1. setupViews replaces the 0.5 default with the system
     * setting divided by the platform maximum, and the slider draws it times 100, so 0.5 is shown
     * as progress 50.
     */
    public float brightnessRatio = 0.5f;
    /**
     * Reached as getTimeStamps: AlarmVoiceCallback stores 1 or 0 here for the current window after
     * the alarm voice setting changed, and updateLampState selects function item 11 when the
     * current window's value is 1.
     */
    public long[] channelElapsed = {-1L, -1L, -1L, -1L};
    public Map playerMap = new HashMap<>();
    /**
     * Cleared by setOperable(false) while a talk request is pending; onTouchDown and onTouchUp
     * ignore the press-to-talk gesture until it is true again.
     */
    public boolean allowTouch = true;
    public final float minScaleStep = 0.1f;
    public final long animDuration = 450L;
    /**
     * App-side zoom offset that handleZoomControl uses once the lens is near its maximum: 0 means
     * no extra zoom and each step adds or removes 0.1, up to 6.0. applyZoom writes it before the
     * picture is scaled, so it always matches the last applied step.
     */
    public float zoomScale = 0.0f;
    public int dragFromIndex = -1;
    public int dragToIndex = -1;

    /**
     * Touch handler for press-to-talk: handleTouch2 starts talking on press and stops on release
     * or cancel, and returns true only for devices where Constant.isTalkTypeZero holds, so only
     * those devices consume the touch.
     */
    public final View.OnTouchListener touchListener = (v, event) -> handleTouch2(v, event);

    public ChooseOpDialog chooseDialog = null;
    public Integer targetWindow = -1;

    /**
     * One listener shared by every video window through playListener; bindViews hands it to the
     * group layout and bindChannelListeners to each view. Its callbacks receive window indexes and
     * forward them to fragment methods through the static accessors.
     */
    public final PlayerListener windowListener = new PlayerListener() {
        // Play icon tap on window wid. Ignored when that window holds no device, or while the
        // selected window still shows its loading view, so a second stream request does not start
        // beside one in progress.
        @Override
        public void onPlayClick(int wid) {
            if (getChannelManager(SmaintVideoWatchFragment.this).getDeviceInfo(wid) == null
                    || getVideoGroupLayout(SmaintVideoWatchFragment.this)
                    .getVideoView(getCurrentIndex(SmaintVideoWatchFragment.this)).getLoadingVis() != View.GONE) {
                return;
            }
            openChannel(SmaintVideoWatchFragment.this, wid, true);
        }

        // Chooser dialog result: index is a position in deviceNames, which restartStream resolves
        // through deviceIds at the same position.
        public final void onDeviceChosen(int index) {
            onChannelChanged(SmaintVideoWatchFragment.this, index);
        }

        // Moves the marker to the touched point; the point is always placed on the selected
        // window, not on the window that reported it.
        @Override
        public void onMarkerMoved(float x, float y) {
            SmaintVideoWatchFragment fragment = SmaintVideoWatchFragment.this;
            handlePointAt(fragment, x, y, getCurrentIndex(fragment));
        }

        // A tap selects the window; switchToDevice opens the device chooser instead when the
        // window is empty.
        @Override
        public void onViewClicked(int index) {
            switchWindow(SmaintVideoWatchFragment.this, index);
        }

        @Override
        public void onChangeIpc(Integer wid) {
            // Nothing to choose when no device is waiting outside the four windows, and a null
            // window index is ignored.
            if (wid == null || getWindowList(SmaintVideoWatchFragment.this).size() == 0) {
                return;
            }
            SmaintVideoGroupLayout groupLayout = getVideoGroupLayout(SmaintVideoWatchFragment.this);
            // Both the target window and the selected window must be idle, because restartStream
            // tears the target down and a window still loading has its request in flight.
            if (groupLayout.getVideoView(wid.intValue()).getLoadingVis() != View.GONE
                    || getVideoGroupLayout(SmaintVideoWatchFragment.this)
                    .getVideoView(getCurrentIndex(SmaintVideoWatchFragment.this)).getLoadingVis() != View.GONE) {
                return;
            }
            // The target window is kept in pendingSlot until restartStream places the chosen
            // device there and resets it to -1.
            setPendingTargetFrom(SmaintVideoWatchFragment.this, wid);
            // choose device dialog
            if (getChooseDialog(SmaintVideoWatchFragment.this) == null) {
                // The dialog is built once with the names known now; each later opening calls
                // updateData, because restartStream removes the chosen name from deviceNames.
                setChooseDialog(SmaintVideoWatchFragment.this,
                        new ChooseOpDialog(getActivityContext(), getDeviceNames(SmaintVideoWatchFragment.this),
                                getString(R.string.please_select_device), 0));
                getChooseDialog(SmaintVideoWatchFragment.this).setListener(index -> onDeviceChosen(index));
            }

            if (getChooseDialog(SmaintVideoWatchFragment.this) != null
                    && !getChooseDialog(SmaintVideoWatchFragment.this).isShowing()) {
                getChooseDialog(SmaintVideoWatchFragment.this).show();
                // Passing -1 leaves no entry preselected in the refreshed list.
                getChooseDialog(SmaintVideoWatchFragment.this).updateData(getDeviceNames(SmaintVideoWatchFragment.this), -1);
            }
        }
    };

    /**
     * Counts 150 ms repeats of the motor command in tryStartPlayback; onItemClicked and
     * resetSeekStepsFor put it back to 0 when a sequence ends.
     */
    public int dropCount = 0;
    public long lastActionTime = 0L;
    public boolean dragging = false;
    /**
     * Retry count of motor command 22, read back as getRecordState. tryStartPlayback stops
     * retrying once it exceeds 3: the count goes 0, 1, 2, 3, 4 over four retries, so the command
     * is sent at most five times.
     */
    public int dragCount = 0;
    public int swipeCount = 0;
    public int swipeDirection = 0;
    /**
     * Callback given to every MediaController.startPlayer call through getStreamListener, so all
     * windows report playback events to the same WatchPlayerListener bound to this fragment.
     */
    public final MediaController.ControllerCallback playbackCallback = new WatchPlayerListener(this);
    public int selectedPreset = -1;
    public List presetList = null;
    public final Uri[] recordUris = new Uri[4];
    public final String[] recordPaths = new String[4];
    public final long[] recordStartTimes = new long[4];
    /**
     * Time base of the running recording, one value for all windows: updateRecordTime moves it
     * forward while nothing records and subtracts it once recording runs, and stopRecordingAt
     * resets it to 0.
     */
    public long recordStartTime = 0L;
    /**
     * Selects the action of adjustZoom and is read back as getTalkState: 0 steps in, 1 steps out,
     * 2 jumps to the top level, 3 returns to no zoom, and the failure handler there sets it to 4.
     */
    public volatile int loadingCount = 0;
    public volatile int loadedCount = 0;
    public volatile boolean isAutoAdjusting = false;
    /**
     * Per window, 1 means the window zooms on the app side through animateScale in adjustZoom
     * instead of sending an alarm action to the device. setZoomVisibleFor derives it from
     * Constant.isPos4FourFive and layoutVideoItem sets it for other devices shown full screen.
     */
    public final int[] enabledFlags = {0, 0, 0, 0};
    public final long[] lastFrameTimes = new long[4];
    /**
     * Zoom control style per window, also reached as getPresetIndexes: 0 shows the slider, 1 the
     * plus and minus buttons, any other value both. loadZoomSettings copies the device's zoom_type
     * here, layoutVideoItem sets 1, and -1 means not loaded yet.
     */
    public final int[] lightModes = {-1, -1, -1, -1};
    public final Map coverMap = new HashMap<>();
    public boolean firstRun = true;
    public final Map channelInfoMap = new HashMap<>();

    private void clickNightVision(View view) {
        // operator authority check
        if (DeviceAuthManager.getInstance().requireLevel3(getActivityContext(), deviceInfo)) {
            if (Constant.isPos8One(deviceInfo)) {
                showLampModePopup(view, currentIndex);
                return;
            }
            showLightModePopup(view, currentIndex);
        }
    }

    /**
     * Static accessors like this one give the anonymous callbacks and other classes access to
     * private members; several reach a field or method whose name differs from theirs, and the
     * comments on those accessors point it out.
     */
    public static List getDeviceNames(SmaintVideoWatchFragment fragment) {
        return fragment.deviceNames;
    }

    public static ReqVideoInfo getReqVideoInfo(SmaintVideoWatchFragment fragment) {
        return fragment.getVideoInfo();
    }

    public static void setTalking(SmaintVideoWatchFragment fragment, boolean isTalking) {
        fragment.isTalking = isTalking;
    }

    public static boolean isCoverLoaded(SmaintVideoWatchFragment fragment) {
        return fragment.coverLoaded;
    }

    public static void switchWindow(SmaintVideoWatchFragment fragment, int index) {
        fragment.switchToDevice(index);
    }

    /**
     * Link mode popup with three labels mapped by position to the values 1, 0 and -1.
     * dispatchWindowAt sends -1 as an unbind request and the other values as a link channel
     * switch. The popup and its listener are built once and capture the types array, and each
     * opening preselects the stored channel from getIpcChannel.
     */
    private void showLinkModePopup(View view) {
        if (linkModePopup == null) {
            List list = new ArrayList<>();
            list.add("\u5f00\u542f\u8054\u52a8");
            list.add("\u5173\u95ed\u8054\u52a8");
            list.add("\u6821\u51c6");
            final int[] types = {1, 0, -1};
            (linkModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), list, types).createPopup())
                    .setListener((position) -> dispatchWindowAt(types, position));
        }
        linkModePopup.selectValue(getIpcChannel());
        linkModePopup.showAtAnchorView(view, 2, 0, 0,
                getAppInfo().getResources().getDimensionPixelSize(R.dimen.dp_3));
    }
    public ImageView recordIndicator;
    public ImageView scaleBtn;
    /**
     * True while the motor command should repeat: retryPending sets it, and a failure, missing
     * network or missing operator rights clear it. tryStartPlayback reposts itself every 150 ms
     * only as long as it stays set.
     */
    public boolean pending;
    public Map pendingTasks;
    /**
     * Motor command code sent by tryStartPlayback. 22 takes the single-shot path with retries. For
     * other codes on firmware older than a fixed minimum version, 17 is added after the second
     * repeat and the loop ends, so a code of 3 is sent one last time as 20.
     */
    public int pendingPreset;
    public boolean[] streamFlags = {true, true, true, true};
    /**
     * Per-window store of DeviceInfo, ReqVideoInfo, ChannelInfo and MediaController keyed by
     * window index. getDeviceInfo returns null for an empty window, and getPlayer or getChannel
     * return null before a window's first stream creates its controller.
     */
    public ChannelManager deviceManager;
    public boolean isAutoScrolling;
    /**
     * Digit after the decimal point of each window's zoom level; channelModes2 holds the part
     * before it. onZoomScaleChanged splits an animated offset of 2.5 into channelModes2 3 and
     * channelModes 5, which the label reads as 3.5 before updateZoomText rescales it.
     */
    public int[] channelModes = {0, 0, 0, 0};
    /**
     * Main-thread handler for the 10-second load watchdog of startChannelPlayback and the 150 ms
     * motor repeats. onItemPressed clears everything queued on it before a new gesture starts.
     */
    public Handler uiHandler;
    public ImageView zoomIcon;
    public HashMap channelRecordStates;
    public HashMap streamStates;

    /**
     * Requests the stream of window channelIndex in quality streamType and starts its player. On
     * success the PlayerInfo is filled from the ReqVideoInfo and the window's views, and a
     * dual-lens device also starts its sub camera in window channelIndex + 1 and binds both
     * players. On failure some codes are retried through updateStreamStateFor, counted in
     * currentMode, before the window falls back to its play icon.
     */
    private void startChannelPlayback(final int streamType, final int channelIndex, long startSecond, boolean autoPlay) {
        // An empty window has nothing to play.
        if (deviceManager.getDeviceInfo(channelIndex) == null) {
            return;
        }
        videoGroupLayout.showLoading(channelIndex, View.VISIBLE);
        videoGroupLayout.setPlayIconVisible(channelIndex, View.GONE);
        // A sub window never requests a stream of its own: the request of the main window beside
        // it starts both players, so the loading view shown above is hidden again here.
        if (deviceManager.getDeviceInfo(channelIndex).isSub()) {
            videoGroupLayout.showLoading(channelIndex, View.GONE);
            return;
        }
        // Opening the selected window leaves grid mode.
        if (channelIndex == this.currentIndex) {
            setGridMode(false);
        }
        this.streamFlags[channelIndex] = true;
        // Watchdog: after 10 s toggleChannelPlay restores the play icon if the window still loads
        // without a playing controller. The runnable is never removed when the stream starts; it
        // checks the loading view instead.
        uiHandler.postDelayed(() -> this.toggleChannelPlay(channelIndex), 10000L);
        final DeviceInfo device = deviceManager.getDeviceInfo(channelIndex);
        // startSecond and autoPlay go into the request as given; the full screen flag is read at
        // request time and again when the answer builds the PlayerInfo.
        MediaAction.getVideoStreamDefault(getActivityContext(), device, streamType, startSecond, autoPlay, isFullScreenMode(), new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                // The view may have been detached while the request ran; nothing below may touch
                // views then.
                if (!isAdded()) {
                    return;
                }
                try {
                    ReqVideoInfo videoInfo = (ReqVideoInfo) result[0];
                    PlayerInfo playerInfo = new PlayerInfo();
                    Constant.isPos4FourFive(deviceInfo);
                    // The capture target size comes from the device when FeatureFlags2 is enabled
                    // and is the fixed string "800" otherwise.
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

                    // Pan rendering is used for pan devices but turned off whenever
                    // AppUtils.isOnline reports no connection.
                    playerInfo.setPan(Constant.isPanDevice(deviceManager.getDeviceInfo(channelIndex)));
                    if (!AppUtils.isOnline(getActivityContext())) {
                        playerInfo.setPan(false);
                    }

                    // Pan type 1 is chosen for devices where Constant.isPos1One holds, 0 for all
                    // others.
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
                    // The player numbers channels from 1, so window 0 is channel 1 and window 3 is
                    // channel 4.
                    playerInfo.setChannel(channelIndex + 1);
                    playerInfo.setMax(isFullScreenMode());
                    playerInfo.setPlayerHeight(videoGroupLayout.getHeight());
                    playerInfo.setPlayerWidth(videoGroupLayout.getWidth());
                    playerInfo.setSecondVideoType(videoInfo.getSecondVideoType());

                    // The stored quality is the stream the server granted: a request for 0
                    // answered with stream type 1 is recorded as 1, so the quality labels show
                    // what actually plays.
                    videoInfo.setQuality(streamType);
                    if (videoInfo.getStreamType() != streamType) {
                        videoInfo.setQuality(videoInfo.getStreamType());
                    }
                    if (deviceManager.getChannelInfo(channelIndex) != null) {
                        videoInfo.setPanNoType(deviceManager.getChannelInfo(channelIndex).getPanNoType());
                    }
                    // A controller is created on the first stream of a window and reused
                    // afterwards.
                    if (deviceManager.getPlayer(channelIndex) == null) {
                        deviceManager.setChannel(channelIndex, new MediaController(channelIndex));
                    }
                    // Stays null for single-lens devices, and bindWrapper below then receives
                    // null.
                    PlayerWrapper secondWrapper = null;//for bind
                    // Dual-lens branch: the second camera is set up as a copy of the main
                    // PlayerInfo and ReqVideoInfo with its own parameter sets, views and cover
                    // file, and plays in the next window.
                    if (isSubDeviceOf(SmaintVideoWatchFragment.this, deviceManager.getDeviceInfo(channelIndex))) {
                        playerInfo.setDualCamera(true);
                        PlayerInfo subPlayerInfo = playerInfo.clonePlayerInfo();
                        ReqVideoInfo subVideoInfo = videoInfo.cloneInfo();
                        // the second camera's light mode is kept in the upper four bits
                        subVideoInfo.setLightMode(((subVideoInfo.getLightMode() >> 4) & 0xf));
                        // The second camera of a dual device always plays in the next window.
                        // channelIndex + 1 must be a valid window; a slot without a MediaController
                        // gets one created below.
                        int deviceIndex = channelIndex + 1;
                        SmaintVideoView videoView = videoGroupLayout.getVideoView(deviceIndex);
                        // The sub camera's cover file uses the same IPC id with a _sub suffix, so
                        // the two covers of the pair do not overwrite each other.
                        subPlayerInfo.setIpcPreviewPicFilename(deviceManager.getDeviceInfo(channelIndex).getIpcId()
                                + "_sub.jpg");
                        // The second camera's main and sub parameter sets replace the ones copied
                        // from the main camera.
                        subPlayerInfo.setSps(videoInfo.getSecondMainSps());
                        subPlayerInfo.setPps(videoInfo.getSecondMainPps());
                        subPlayerInfo.setSubSps(videoInfo.getSecondSubSps());
                        subPlayerInfo.setSubPps(videoInfo.getSecondSubPps());
                        subPlayerInfo.setGlSurfaceView(videoView.getSurfaceView());
                        subPlayerInfo.setScrollView(videoView.getScrollView());
                        subPlayerInfo.setGlPanSurfaceView(videoView.getPanSurface());
                        subPlayerInfo.setPanScrollView(videoView.getPanScrollView());
                        MediaController subPlayer = deviceManager.getPlayer(deviceIndex);
                        // The sub window reuses its controller when it has one; either way the
                        // controller is flagged as sub before it starts.
                        if (subPlayer == null) {
                            subPlayer = new MediaController(deviceIndex);
                        }
                        if (!subPlayer.isSub()) {
                            subPlayer.setSub(true);
                        }
                        subPlayer.startPlayer(subPlayerInfo, getStreamListener(SmaintVideoWatchFragment.this));
                        deviceManager.setVideoInfo(deviceIndex, subVideoInfo);
                        deviceManager.setChannel(deviceIndex, subPlayer);
                        // The sub player's wrapper is handed to the main controller through
                        // bindWrapper(1, ...) below.
                        secondWrapper = subPlayer.getPlayer();
                    }
                    // The main camera keeps the low four bits of the packed light mode. For a
                    // packed value of 0x21 the main window stores 1 and the sub window, set above,
                    // stores 2.
                    videoInfo.setLightMode(videoInfo.getLightMode() & 0xf);
                    deviceManager.setVideoInfo(channelIndex, videoInfo);
                    // The device entry is stored again under the same index before the player
                    // starts.
                    deviceManager.setDeviceInfo(channelIndex, deviceManager.getDeviceInfo(channelIndex));
                    MediaController mediaController = deviceManager.getPlayer(channelIndex);
                    // A window that last held a sub camera may still carry the sub flag, so it is
                    // cleared before the main player starts.
                    mediaController.setSub(false);
                    mediaController.startPlayer(playerInfo, getStreamListener(SmaintVideoWatchFragment.this));
                    // bindWrapper runs after startPlayer and before startVideo, so the pair is
                    // linked before video starts.
                    mediaController.bindWrapper(1, secondWrapper);
                    mediaController.startVideo();
                    // bindDevice sets deviceReady, which onItemSelected requires, and for the main
                    // window of a dual-lens device fetches the link channel.
                    bindDevice(SmaintVideoWatchFragment.this, deviceManager.getDeviceInfo(channelIndex));
                    // setCurrentSlot stores the window index in lastChannels, which
                    // saveLastChannel persists; setTimeAt then stores the device time and updates
                    // the record timer.
                    setCurrentSlot(SmaintVideoWatchFragment.this, channelIndex);
                    setTimeAt(SmaintVideoWatchFragment.this, videoInfo.getGmtSecond(), channelIndex);
                    // Quality labels follow the selected window only.
                    if (channelIndex == getCurrentIndex(SmaintVideoWatchFragment.this)) {
                        applyStreamType(SmaintVideoWatchFragment.this, videoInfo.getStreamType());
                    }
                    // The audio request object is created once and shared; each successful stream
                    // sets its URL to this stream's voice address.
                    if (getReqAudioInfo(SmaintVideoWatchFragment.this) == null) {
                        setReqAudioInfoFrom(SmaintVideoWatchFragment.this, new ReqAudioInfo());
                    }
                    getReqAudioInfo(SmaintVideoWatchFragment.this).setStreamUrl(videoInfo.getVoiceTcp());
                    // Bookkeeping of a finished load: the window flag is cleared, the loading view
                    // updated and hidden, and the retry counter in currentMode reset to 0.
                    getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                    videoGroupLayout.updateLoadingView(channelIndex);
                    videoGroupLayout.showLoading(channelIndex, View.GONE);
                    setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                    // reconnectAudio restarts sound here when this is the selected window and
                    // sound was on.
                    reconnectAudio(SmaintVideoWatchFragment.this, channelIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    videoGroupLayout.showLoading(channelIndex, View.GONE);
                    videoGroupLayout.setPlayIconVisible(channelIndex, View.VISIBLE);
                    showToast(R.string.dealing_failed);
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // Code 3022 opens a dialog in full screen and otherwise shows a status message
                // naming the device; it is never retried.
                if (code == 3022) {
                    if (isFullScreenMode()) {
                        showUnsupportedDialog(error);
                    } else {
                        videoGroupLayout.showLoading(channelIndex, View.GONE);
                        relayStatus(SmaintVideoWatchFragment.this, error + ": " + device.getIpcName(), code, channelIndex);
                    }
                    return;
                }
                // Codes -1 and 511 are retried once: currentMode 0 becomes 1 and the request is
                // repeated; when it fails again currentMode is 1, so the window gives up and shows
                // its play icon.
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
                    setFeatureModeFrom(SmaintVideoWatchFragment.this, 0);
                    videoGroupLayout.showLoading(channelIndex, View.GONE);
                    videoGroupLayout.setPlayIconVisible(channelIndex, View.VISIBLE);
                    getWindowEnabled(SmaintVideoWatchFragment.this)[channelIndex] = false;
                    videoGroupLayout.updateLoadingView(channelIndex);

                    // 401 is passed on as 400, which handleErrorCode reports with the generic
                    // failure text.
                    if (code == 401) {
                        code = 400;
                    }
                    // Only codes isNormalErrorCode accepts reach handleErrorCode, which may
                    // restart the window or pause all players.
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
     * Despite its name, sends motor commands through MediaAction.controlMotor with the code in
     * pendingPreset. Code 22 is sent once and resent on failure through retryPending; any other
     * code is resent every 150 ms while pending stays true, which retryPending sets and a failure
     * clears.
     */
    private void tryStartPlayback() {
        // Without network or operator rights both flags are cleared, so no repeat stays queued.
        if (!checkNetwork() || !DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo)) {
            this.dragging = false;
            this.pending = false;
            return;
        }
        if (pendingPreset == 22) {
            MediaAction.controlMotor(getActivityContext(),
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
                            // Retries stop once dragCount exceeds 3; otherwise the code is set
                            // back to 22, retryPending schedules another attempt after 150 ms, and
                            // the count grows by one.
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
            if (this.pending) {
                this.dropCount++;
                // Older firmware gets one final command: after the second repeat the code is
                // raised by 17 and pending is cleared, so the command below is the last one sent.
                if (!AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(), "0.1.674-20190814") && this.dropCount > 1) {
                    pendingPreset += 17;
                    pending = false;
                }
                MediaAction.controlMotor(getActivityContext(),
                        deviceInfo, pendingPreset, -1, new ActionCallback() {
                            @Override
                            public void onFailure(String error, int code) {
                                if (!isAdded()) {
                                    return;
                                }
                                // 10251 is the only failure code shown to the user here.
                                if (code == 10251) {
                                    showToastFor(SmaintVideoWatchFragment.this, error);
                                }
                                // Clearing pending ends the repeat loop: the next queued run finds
                                // it false, sends nothing and does not schedule again.
                                setPendingValue(SmaintVideoWatchFragment.this, false);
                                setPendingFlag(SmaintVideoWatchFragment.this, false);
                            }
                        });
                // Repeats while pending is still set after the send.
                if (this.pending) {
                    uiHandler.postDelayed(() -> tryStartPlayback(), 150L);
                }
            }
        }
    }

    public static void applyStreamType(SmaintVideoWatchFragment fragment, int streamType) {
        fragment.updateQualityViews(streamType);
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
     * Shows the recording label of window index from its ChannelInfo. Both record overlays are
     * hidden first and only their texts change: a negative record language clears the message,
     * otherwise the recording text goes to the pan overlay of pan devices or the normal overlay of
     * others, and the other overlay is blanked.
     */
    private void updateRecordState(int index) {
        videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
        if (deviceManager.getChannelInfo(index).getRecordLanguage() < 0) {
            deviceManager.getChannelInfo(index).setRecordMsg("");
        } else {
            deviceManager.getChannelInfo(index).setRecordMsg(getAppInfo().getResources().getString(R.string.recording));
            if (Constant.isPanDevice(deviceManager.getDeviceInfo(index))) {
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
    public ImageView qualityImage;
    public HashMap cloudPkgIdMap;
    public HashMap cloudPackageInfo;
    public long lastTimeMs;
    public volatile boolean isLoading;
    public boolean fullscreen;
    public boolean isPortraitMode;
    public LinearLayout controlBar1; // 今按的item的标志
    public boolean areaMode;
    public LinearLayout bottomBar;
    /**
     * Zoom level per window before the decimal point, read back as getRetryCounts; 1 means no
     * zoom. toggleZoomControl uses it as the slider position, and layoutVideoItem never lets it
     * fall below 1 in full screen.
     */
    public int[] channelModes2 = {1, 1, 1, 1};
    /**
     * Lowest and highest zoom step per window. loadZoomSettings unpacks them from one integer, the
     * low 16 bits giving the lowest and the next 16 the highest: 0x00100001 gives 1 and 16.
     * layoutVideoItem sets 1 and 16 for app-side zoom.
     */
    public int[][] rangeTable;
    /**
     * App-side zoom offset rounded to one decimal by applyZoomScale; retryIfSlow compares it with
     * 60 for connection type 2.
     */
    public float zoomScale2;
    public int windowMode; // window分割方式
    public int connectType;
    /**
     * Retry count of the failure handler in adjustZoom, read as getStateCode; it goes back to 0
     * once it passes 3.
     */
    public volatile int pendingCode;

    // Shows the zoom controls of the current channel, or hides them when they are visible or hide is set
    private void toggleZoomControl(boolean hide) {
        // Nothing happens until the window has a zoom level and a positive lowest step;
        // channelModes2 starts at 1 but rangeTable starts at 0, so loadZoomSettings or
        // layoutVideoItem must run first.
        if (channelModes2[currentIndex] > 0 && rangeTable[currentIndex][0] > 0) {
            View view = videoGroupLayout.getZoomLay2(currentIndex);
            View zoomLay = videoGroupLayout.getZoomLay();
            if (view != null && zoomLay != null) {
                VerticalRangeSeekBar bar = videoGroupLayout.getZoomBar2(currentIndex);
                // Shows the controls when they are hidden and hide is false; every other call
                // falls through to the hide at the end, so a second call with false toggles them
                // off.
                if (view.getVisibility() == View.GONE && !hide) {
                    setZoomVisible(true);
                    // Both control columns are 45 dp wide and 120 dp tall with 5 dp above and
                    // below, and side margins of 15 dp in landscape or 10 dp in portrait.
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
                    // In landscape both columns are centred on the video: top = view bottom - half
                    // the scroll view height - half the bar height. A bottom of 1000 px, a scroll
                    // view of 600 px and a bar of 300 px give 1000 - 300 - 150 = 550.
                    if (videoGroupLayout.isLandscape()) {
                        zoomLayParams.topMargin = params.topMargin = videoGroupLayout.getVideoView(currentIndex).getBottom()
                                - videoGroupLayout.getVideoView(currentIndex).getScrollView().getHeight() / 2
                                - barHeight / 2;
                        // The left column is shown in landscape only for devices where
                        // Constant.isPos4FourFive holds, outside a sub camera and outside portrait
                        // mode.
                        boolean show4To5 = Constant.isPos4FourFive(deviceInfo) && !deviceInfo.isSub();
                        if (!isPortraitMode && show4To5) {
                            zoomLay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // In portrait the right column sits above the collection bar and the left
                        // column stays hidden.
                        params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                        zoomLay.setVisibility(View.GONE);
                    }
                    view.setLayoutParams(params);
                    zoomLay.setLayoutParams(zoomLayParams);
                    // Slider and buttons start hidden; the style in lightModes below decides which
                    // of them to show.
                    bar.setVisibility(View.GONE);
                    videoGroupLayout.getZoomInBtn2(currentIndex).setVisibility(View.GONE);
                    videoGroupLayout.getZoomOutBtn2(currentIndex).setVisibility(View.GONE);
                    int mode = lightModes[currentIndex];
                    // Styles 0 and 2 include the slider, so its ticks are rebuilt from the
                    // window's step range.
                    if (mode == 0 || mode == 2) {
                        int[] range = rangeTable[currentIndex];
                        int value = range[0];
                        // steps = highest - lowest and there is one tick per value. For the range
                        // 1..16 this gives 15 steps and 16 labels, all blank except "1" first and
                        // "16" last.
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
                        // More than 20 ticks get smaller label text so they fit.
                        if (count > 20) {
                            bar.setTickMarkTextSize(7);
                        }
                        bar.setSteps(steps);
                        bar.setTickMarkTextArray(labels);
                        bar.setStepsAutoBonding(true);
                        // Progress is a percentage of the steps: level 4 in the range 1..16 gives
                        // 100 / 15 * 3 = 20.
                        bar.setProgress(100.0F / steps * (channelModes2[currentIndex] - rangeTable[currentIndex][0]));
                    }
                    int shownMode = lightModes[currentIndex];
                    // Style 0 shows the slider, style 1 the buttons, any other value both.
                    if (shownMode == 0) {
                        bar.setVisibility(View.VISIBLE);
                    } else if (shownMode == 1) {
                        videoGroupLayout.getZoomInBtn2(currentIndex).setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomOutBtn2(currentIndex).setVisibility(View.VISIBLE);
                    } else {
                        bar.setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomInBtn2(currentIndex).setVisibility(View.VISIBLE);
                        videoGroupLayout.getZoomOutBtn2(currentIndex).setVisibility(View.VISIBLE);
                    }
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                // A forced hide, or a second call while visible, hides both columns.
                view.setVisibility(View.GONE);
                zoomLay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Places the digital zoom label of the selected window and sets up app-side zoom for it.
     * Devices without the zoom position, shown full screen outside area mode, get app-side zoom
     * with steps 1..16, button style and a level of at least 1; zoom-capable devices show the
     * label only in portrait full screen.
     */
    private void layoutVideoItem() {
        View tv = videoGroupLayout.getDigitalZoomTv(currentIndex);
        // Without a label view a new TextView, attached to no layout, receives the calls below.
        if (tv == null) {
            tv = new TextView(getActivityContext());
        }
        // Outside landscape the label's bottom margin is 65 dp in portrait mode and 10 dp
        // otherwise.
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
        if (!show4To5 && isFullScreenMode() && !areaMode) {
            tv.setVisibility(View.VISIBLE);

            enabledFlags[currentIndex] = 1;

            if (channelModes2[currentIndex] < 1) {
                channelModes2[currentIndex] = 1;
            }

            rangeTable[currentIndex][0] = 1;
            rangeTable[currentIndex][1] = 16;

            lightModes[currentIndex] = 1;
        } else {
            if (show4To5 && isPortraitMode && isFullScreenMode()) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
                videoGroupLayout.getZoomLay2(currentIndex).setVisibility(View.GONE);
            }
        }
        // These controls are hidden whichever branch ran above.
        controlBar1.setVisibility(View.GONE);
        dirZoomText.setVisibility(View.GONE);
        controlBar2.setVisibility(View.GONE);
        infoText.setVisibility(View.GONE);
        videoGroupLayout.getPhysicalZoomTv2(currentIndex).setVisibility(View.GONE);
    }

    public static void accessStopPlay(SmaintVideoWatchFragment fragment, boolean showMessage, int index) {
        fragment.stopRecordingAt(showMessage, index);
    }

    private void openReplay() {
        // Opens the replay screen after the playback permission check. cloudStatus is 0 when the
        // device has no cloud entry, 1 when its entry is -99999 and 2 for any other entry; channel
        // is 1 for a sub camera and 0 for a main one.
        if (!DeviceAuthManager.getInstance().checkPlayback(getActivityContext(), deviceInfo)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        int cloudStatus;
        if (cloudPackageInfo != null && cloudPackageInfo.containsKey(deviceInfo.getIpcId())) {
            cloudStatus = ((Integer) cloudPackageInfo.get(deviceInfo.getIpcId())).intValue() == -99999 ? 1 : 2;
        } else {
            cloudStatus = 0;
        }
        bundle.putInt("cloudStatus", cloudStatus);
        bundle.putSerializable("cloudPackageInfo", cloudPackageInfo);
        bundle.putSerializable("cloudPkgIdMap", cloudPkgIdMap);
        bundle.putSerializable("channel", deviceInfo.isSub() ? 1 : 0);
        openActivity(ReplayThreaterActivity.class, bundle);
    }

    public static void accessUpdatePlayState(SmaintVideoWatchFragment fragment, boolean playing) {
        fragment.updatePlayState(playing);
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
        // Turns sound on for the selected window; if it is already on only the loading view
        // closes. The first time for a video info the device is asked to switch audio on and the
        // flag is set before the answer, a failure clears it so the next call asks again, and
        // after that sound starts locally without a request.
        if (getAudioController().isSoundEnabled()) {
            dismissLoading();
            return;
        }
        if (!getVideoInfo().isRequsetSound()) {
            getVideoInfo().setRequsetSound(true);
            MediaAction.switchAudio(getActivityContext(), deviceInfo, true, new ActionCallback() {
                @Override
                public void onResult(Object... params) {
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    SmaintVideoWatchFragment.this.dismissLoading();
                    accessPlayer(SmaintVideoWatchFragment.this).startSound();
                    accessSetSoundOn(SmaintVideoWatchFragment.this, true);
                }

                @Override
                public void onFail(String msg, int errorCode) {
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
        dismissLoading();
        getAudioController().startSound();
        setSoundOn(true);
    }

    private void switchQuality(int quality) {
        // Choosing the quality already playing only shows a toast. Otherwise recording of the
        // selected window is stopped first, since its stream is about to change, and the talk
        // animation is turned off before changeQuality runs.
        if (quality == getVideoInfo().getQuality()) {
            showToast(R.string.the_same_quality);
            return;
        }
        stopRecordingAt(true, currentIndex);
        setPlaybackEnabled(false);
        changeQuality(quality);
    }

    private ReqVideoInfo getVideoInfo() {
        // Video info of the selected window; null until that window's first successful stream,
        // which is why several callers test it.
        return deviceManager.getVideoInfoAt(currentIndex);
    }

    public static long[] getChannelElapsed(SmaintVideoWatchFragment fragment) {
        return fragment.channelElapsed;
    }

    private void retryIfSlow() {
        // Starts a zoom animation on the selected window when window mode 1 is shown full screen:
        // toward 6 for connection type 2 and toward 0 otherwise. It does nothing for type 2 when
        // the zoom is already 60, and sets hasCover before animating.
        if (windowMode != 1 || !fullscreen || connectType == 2 && zoomScale2 == 60.0f) {
            return;
        }
        hasCover = true;

        final int alpha = connectType == 2 ? 6 : 0;
        animateBrightness(alpha);
    }

    public static LinearLayout getBottomBar(SmaintVideoWatchFragment fragment) {
        return fragment.bottomBar;
    }

    private void syncDeviceAsync(DeviceInfo info) {
        // The database lookup in syncDeviceInfo runs on a new thread, and its result reaches the
        // views through runOnUiThreadSafely; nothing starts without both a new and a current
        // device.
        if (info != null && deviceInfo != null) {
            SmaintVideoWatchFragment fragment = this;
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
        // The new alarm voice value is written to the device info before the request and the old
        // one kept, so AlarmVoiceCallback can put it back when saving fails.
        showLoading(getString(R.string.dealing), true);
        boolean isAlarmVoiceOn = deviceInfo.getIsAlarmVoiceOn();
        deviceInfo.setIsAlarmVoiceOn(on);
        IpcSettingAction.saveIpcSetting(getActivityContext(), deviceInfo, false,
                new AlarmVoiceCallback(this, on, isAlarmVoiceOn));
    }

    private void enableMotionDetection(DeviceInfo device) {
        // Motion detection is switched on locally before saving and switched back off when the
        // device rejects it.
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
        // Starts or stops two-way talk on the selected window after the talk permission check.
        // Without microphone permission it only asks, with request code 102, and returns. While
        // talking it stops; otherwise it fetches audio info and opens the talk path that matches
        // the device's connection type.
        if (DeviceAuthManager.getInstance().checkTalk(getActivityContext(), deviceInfo, true)) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.RECORD_AUDIO")) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(),
                        getString(R.string.need_record_audio_permission_tip), 102, "android.permission.RECORD_AUDIO");
                return;
            }
            // Only a playing window can talk.
            if (getAudioController().isPlaying()) {
                if (getAudioController().isTalking()) {
                    stopTalk(currentIndex);
                    return;
                }
                showLoading(getString(R.string.dealing), false);
                // Controls are locked and a loading view shown while the request runs; the
                // fall-through at the end of the success handler and the failure handler unlock
                // them.
                setOperable(false);
                MediaAction.getAudioInfo(getActivityContext(), deviceInfo, getAudioController(), new ActionCallback() {
                    @Override
                    public void onResult(Object... params) {
                        if (SmaintVideoWatchFragment.this.isAdded()) {
                            accessSetAudioInfo(SmaintVideoWatchFragment.this, (ReqAudioInfo) params[0]);
                            // Connection types other than 1 and 2 talk through a local talk server
                            // on the phone; types 1 and 2 push audio to the stream URL from the
                            // answer.
                            if (accessDeviceInfo(SmaintVideoWatchFragment.this).getOnlineType() != 1
                                    && accessDeviceInfo(SmaintVideoWatchFragment.this).getOnlineType() != 2) {
                                if (accessPlayer(SmaintVideoWatchFragment.this)
                                        .startLocalTalk(Constant.getTalkStreamId(accessDeviceInfo(SmaintVideoWatchFragment.this)))) {
                                    accessAudioInfo(SmaintVideoWatchFragment.this).setStreamUrl("rtsp://"
                                            + NetworkUtils.getLocalIp(SmaintVideoWatchFragment.this.getActivityContext())
                                            + ":" + accessPlayer(SmaintVideoWatchFragment.this).getTcpPort()
                                            + "/hw_" + accessDeviceInfo(SmaintVideoWatchFragment.this).getIpcId()
                                            + "audio");
                                    accessStartTalk(SmaintVideoWatchFragment.this);
                                    return;
                                }
                            } else {
                                try {
                                    // The stream URL is decoded as UTF-8 before the push starts;
                                    // an encoding error falls through to the failure toast.
                                    if (accessPlayer(SmaintVideoWatchFragment.this).startAudioPush(URLDecoder.decode(
                                            accessAudioInfo(SmaintVideoWatchFragment.this).getStreamUrl(), "UTF-8"))) {
                                        return;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached when neither talk path could be opened: controls unlock and
                            // a failure toast appears.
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
        // updateQualityViews: FHD-capable devices label quality 0 FHD and 1 HD, all others label 0
        // HD and 1 SD. Dual-lens devices in full screen draw the text in white, everything else in
        // grey; the function strip is refreshed last.
        boolean fhdSupported = isFhd();
        int hdHorIcon = R.mipmap.smaint_icon_play_hd_hor;
        int hdIcon = R.mipmap.smaint_icon_play_hd;
        int defaultColor = R.color.color_666666;
        int hdText = R.string.hd;
        if (quality == 0) {
            qualityText.setText(fhdSupported ? R.string.fhd : hdText);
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
        // Adds the indicator light item, type 3, only for devices that pass all these Constant
        // checks and are not a sub camera; it is selected when the current window's indicator
        // value is above 0.
        boolean show = Constant.shouldShowPhone(deviceInfo) && !deviceInfo.isSub() && !Constant.isPos1D(deviceInfo) &&
                (Constant.isSpecialFlag(deviceInfo) || Constant.isPos1Special(deviceInfo));
        if (!show) {
            return;
        }

        ReqVideoInfo videoInfo = deviceManager.getVideoInfoAt(currentIndex);
        funcLayout.addItem(3, R.string.zhishideng, R.mipmap.smaint_icon_play_indicator_light,
                videoInfo != null && videoInfo.getIndiate() > 0L);
    }
    public float zoomRatio;
    public ImageView loadingImage;
    public HashMap deviceStateMap;
    public ImageView fullScreenRecord;
    public HashMap cloudRemainDays;
    public long lastDragTime;
    public TxtModePopup txtModePopup;
    public int presetIndex;
    public PresetPosAdapter presetAdapter;
    public volatile boolean talkActive;
    public ImageView ivIrLight;
    public ReqAudioInfo audioInfo;
    public VerticalRangeSeekBar seekBar_brightness;
    public ImageView screenShot;
    public boolean secondaryLoading;
    public ImageView subLoadingImage;
    public long pauseTimestamp;
    public boolean pendingRefresh;
    public boolean talkRequested;
    public boolean gridMode;
    public ImageView playPause;
    public boolean[] channelFlags = {true, true, true, true};
    public int[] streamModes = {1, 1, 1, 1};
    public int[] lastChannels = {-1, -1, -1, -1};
    public int[] maxZoomLevels = {0, 0, 0, 0};
    public float brightnessLevel;
    public long[] channelTimestamps;
    public boolean panelLocked;
    public int zoomType;
    public int zoomDirection;
    public final String[] nameList;
    public final long[] recordElapsed;
    public final int[] markerStates;
    public final long[] markerTimestamps;

    public static void relayStatus(SmaintVideoWatchFragment fragment, String macId, int errCode, int index) {
        fragment.handleErrorCode(macId, errCode, index);
    }

    private void setPanelLocked(boolean panelLocked) {
        this.panelLocked = panelLocked;
    }

    public static void relaySoundToggle(SmaintVideoWatchFragment fragment, boolean playSound, boolean onlyPauseSound) {
        fragment.handleSoundToggle(playSound, onlyPauseSound);
    }

    public static void relayChannelSelected(SmaintVideoWatchFragment fragment, int index) {
        fragment.onChannelSelected(index);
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

    /**
     * One zoom step for a short press or a repeat; zoomDirection 0 zooms in and 1 out. For lens
     * zoom (zoomType 1) near the window's maximum the step is applied to the picture instead of
     * being sent; everything else goes to the device as a PTZ command.
     */
    private void handleZoomControl() {
        int maxZoom = maxZoomLevels[currentIndex];
        // 镜头已接近最大倍数时，改由 APP 端缩放画面
        if (zoomType == 1 && zoomRatio > maxZoom - 0.5) {
            // Example: with a maximum of 10 a lens ratio of 9.6 passes the check and 9.4 does not.
            // Direction 4 always goes to the device.
            int direction = this.zoomDirection;
            if (direction != 4) {
                float scale = this.zoomScale;
                // With no app zoom a zoom-out step is still a lens step, so it goes to the device.
                if (scale == 0.0F && direction == 1) {
                    IpcSettingAction.sendPtzControl(getActivityContext(), deviceInfo, zoomType, this.zoomDirection,
                            new ActionCallback());
                    return;
                }
                if (scale >= 0.0F && direction == 0) {
                    // App zoom grows by 0.1 while below 6, so it stops at 6.0. BigDecimal rounding
                    // keeps one decimal, so 0.2 + 0.1 is stored as 0.3.
                    if (scale < 6.0F) {
                        applyZoom(BigDecimal.valueOf(scale + 0.1F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                    }
                    return;
                }
                // App zoom shrinks by 0.1; from 0.1 it reaches 0.0, and the next zoom-out goes to
                // the device again.
                if (scale >= 0.0F && direction == 1) {
                    applyZoom(BigDecimal.valueOf(scale - 0.1F).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                    return;
                }
                // Any other direction clears the app zoom.
                resetZoom();
                return;
            }
        }
        IpcSettingAction.sendPtzControl(getActivityContext(), deviceInfo, zoomType, this.zoomDirection,
                new ActionCallback());
    }

    public static VerticalRangeSeekBar getBrightnessSeekBar(SmaintVideoWatchFragment fragment) {
        return fragment.seekBar_brightness;
    }

    private void scheduleBrightnessHide() {
        // 3.5 s after each call the slider closes unless it was dragged within the last 3 s.
        // handler is shared with the zoom repeat of startContinuousZoom, and stopAllPlayback
        // clears everything queued on it before calling this again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        // Starts or stops local recording of the selected window. Storage permission is asked for
        // only up to Android 10, with request code 100. A loaded, playing window stops an ongoing
        // recording; otherwise it starts one, and a dual-lens device also starts one in the
        // partner window.
        if (DeviceAuthManager.getInstance().hasAccess(getActivityContext(), deviceInfo)) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE")
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(),
                        getString(R.string.need_storage_permission_tip), 100,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }

            if (getCurrentVideoView().getLoadingVis() == View.GONE && getAudioController().isPlaying()) {
                if (getAudioController().isRecording()) {//当前录像中,则停止录像
                    stopRecordingAt(true, currentIndex);
                    return;
                }

                // With playSound false, handleSoundToggle turns sound on when it is off and leaves
                // it on otherwise.
                handleSoundToggle(false, false);

                Pair<String, Uri> recordUri = buildRecordUriPair(deviceInfo);
                // The name and URI are stored before starting so the stop path can find the file.
                // If the start fails they are cleared again at once and the new entry is deleted.
                nameList[currentIndex] = recordUri.first;
                recordUris[currentIndex] = recordUri.second;
                // The recording uses the window's current quality; secondaryLoading is passed
                // through.
                boolean started = getAudioController().startRecording(recordUri.first,
                        getVideoInfo().getQuality(), secondaryLoading);

                if (!started) {
                    nameList[currentIndex] = null;
                    recordUris[currentIndex] = null;
                    if (recordUri.second != null) {
                        getActivityContext().getContentResolver().delete(recordUri.second, null, null);
                    }
                    return;
                }

                int nxtIndex;
                // The partner of a main window is the next window and of a sub window the previous
                // one: with the main camera selected in window 2 the partner is window 3.
                if (isHighQualityDevice(deviceInfo)) {//高清画面操作
                    nxtIndex = deviceInfo.isSub() ? currentIndex - 1 : currentIndex + 1;

                    Pair<String, Uri> nextUri = buildRecordUriPair(deviceManager.getDeviceInfo(nxtIndex));
                    nameList[nxtIndex] = nextUri.first;
                    recordUris[nxtIndex] = nextUri.second;
                    started = deviceManager.getChannel(nxtIndex).startRecording(nextUri.first,
                            deviceManager.getVideoInfo(nxtIndex).getQuality(), secondaryLoading);
                    // If the paired window fails to start, its slots are cleared, its new entry is
                    // deleted and the main recording is stopped, but only while the main stream is
                    // still playing. A half-started pair is not left behind.
                    if (!started) {
                        nameList[nxtIndex] = null;
                        recordUris[nxtIndex] = null;
                        if (nextUri.second != null) {
                            getActivityContext().getContentResolver().delete(nextUri.second, null, null);
                        }
                        if (getAudioController().isPlaying()) {
                            stopRecordingAt(true, currentIndex);
                        }
                        return;
                    }
                } else {
                    nxtIndex = -1;
                }
                // Reached only when every needed recording started.
                showToast(R.string.start_record);
                // The record button takes its active look: white text for dual-lens devices in
                // full screen, the primary colour elsewhere.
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
        // Talk button in full screen: starts talking when idle; while talking it stops talk and
        // pauses the window's sound.
        resetHideTimer();
        if (!talkActive) {
            startTalk();
            return;
        }
        keepAlive = true;
        stopTalk(currentIndex);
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
        // A non-zero pauseTimestamp blocks talking.
        if (pauseTimestamp != 0L) {
            showToast(R.string.can_not_talk);
            return;
        }
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
            // With the talk connection already up the session starts at once and playback sound is
            // paused.
            if (getAudioController().isTalkConnected()) {//说明说话的协议连接好了
                keepAlive = true;
                getAudioController().startTalkSession();
                getAudioController().pauseSound();
                return;
            }
            // Connection types 1 and 2 skip the half-duplex setup and go to toggleTalk directly.
            if (deviceInfo.getOnlineType() != 1 && deviceInfo.getOnlineType() != 2) {
                //对讲协议连接还没有准备好
                if (getAudioController().startHalfSpeak(Constant.isTalkTypeZero(deviceInfo))) {//半双工对讲
                    // This URL uses the Wi-Fi address; toggleTalk's local path later builds its
                    // own URL from the local IP after it fetches the audio info.
                    audioInfo.setStreamUrl("rtsp://" + NetworkUtils.getWifiIpAddress(getActivityContext()) + ":"
                            + getAudioController().getTcpPort() + "/hw_" + deviceInfo.getIpcId() + "audio");
                    toggleTalk();
                    return;
                }
                // The half-duplex start failed.
                showToast(R.string.req_talk_fail);
                return;
            }
            toggleTalk();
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
        fragment.takeSnapshots();
    }

    private void stopRecordingAt(boolean showMessage, int index) {//true--主动关闭即点击录像按钮，false--流发生关闭
        // Stops recording of window index and keeps or deletes the file; showMessage only controls
        // the toasts. For a dual-lens device the partner window is stopped too.
        recordStartTime = 0L;
        MediaController controller = deviceManager.getChannel(index);
        if (controller != null) {
            String fileName = nameList[index];
            Uri uri = recordUris[index];
            videoGroupLayout.getVideoView(index).setRecordingTimeViewVisiable(View.GONE);
            // Only a window with both a stored file name and URI was started by
            // startRecordingIfAllowed.
            if (fileName != null && uri != null) {
                if (controller.isRecording()) {
                    controller.stopRecording();
                    // A recording of 4 or fewer time units is dropped: ticks at 100 and 101 while
                    // idle, then a stop at 105, give recordElapsed 4 and the entry is deleted.
                    if (recordElapsed[index] <= 4L) {
                        if (showMessage) {
                            showToast(R.string.record_time_too_short);
                        }
                        getActivityContext().getContentResolver().delete(uri, null, null);
                    } else {
                        // Event 115 is posted for each recording longer than that, before the file
                        // check, including one then deleted for zero length.
                        EventBus.getDefault().post(new EventMessage(115, 1));
                        // An empty file is deleted without a toast.
                        if (AppUtils.getFileLength(fileName) == 0) {
                            getActivityContext().getContentResolver().delete(uri, null, null);
                        } else if (showMessage) {
                            showToast(R.string.record_finish);
                        }
                    }
                }
                // Button styles change only while the fragment is attached, but the slots below
                // are cleared either way.
                if (isAdded()) {
                    int txtColorId = isHighQualityDevice(deviceInfo) && isFullScreenMode()
                            ? com.hw.ad.R.color.white : R.color.color_666666;
                    AppUtils.setRecordTextStyle(recordText, 1, R.mipmap.smaint_icon_play_record,
                            getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_2), txtColorId);
                    recordText.setTextColor(ContextCompat.getColor(getActivityContext(), txtColorId));
                    fullScreenRecord.setImageResource(R.mipmap.smaint_icon_play_record_hor);
                    recordElapsed[index] = 0L;
                }
                // Clearing the slots before the partner call ends the recursion: stopping window 0
                // clears 0 and stops 1, which tries 0 again and finds no file name there.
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

    public static void relayWindowCountChanged(SmaintVideoWatchFragment fragment, int count) {
        fragment.onWindowCountChanged(count);
    }

    public static void relayWindowSelected(SmaintVideoWatchFragment fragment, int index) {
        fragment.onWindowSelected(index);
    }

    public static void setMediaPlayer(SmaintVideoWatchFragment fragment, MediaPlayer mediaPlayer) {
        fragment.mediaPlayer = mediaPlayer;
    }

    private void takeSnapshots() {
        // Snapshot of the selected window, or of every window showing the same IPC id for a
        // dual-lens device; the calling thread then sleeps 80 ms.
        if (getAudioController() != null && getVideoInfo() != null) {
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
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMarkerVisibility(int index) {
        // Markers show only in full screen dual view with link channel 1. A sub window also needs
        // streamModes 1 and a zero zoom digit in channelModes; a main window needs nothing more.
        boolean canShow = canShowMarkers() && videoGroupLayout.isDualVideo() && isFullScreenMode();
        boolean visible = deviceManager.getDeviceInfo(index).isSub()
                ? canShow && streamModes[index] == 1 && channelModes[index] == 0
                : canShow;
        videoGroupLayout.setMarkerPointsVisible(visible);
    }

    private void stopLoadingAnim() {
        // Stops the loading animation of the secondary image or of the main one; a drawable that
        // is not an AnimationDrawable throws in the cast and is caught.
        try {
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
        // Throttles marker drawing per window: the first data only records the time, and in state
        // 1 data arriving within 2.8 s of that time is not drawn.
        int state = markerStates[index];
        boolean draw = true;
        if (state == 0) {
            // 第一次收到数据时只记录时间，不绘制
            markerStates[index] = 1;
            markerTimestamps[index] = System.currentTimeMillis();
            return;
        }
        if (state == 1) {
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
        // Opens a cloud page for the current device when the network is known available. With the
        // cloud store enabled, a device without remaining days goes to the package store and one
        // with them to the cloud list with a copy of deviceList; otherwise the cloud service page
        // gets the id, the 4G flag and the list.
        if (!Constant.isNetworkAvailable) {
            showToast(R.string.cat_not_to_net);
            return;
        }
        if (deviceList == null) {
            return;
        }
        if (FeatureFlags.isCloudStoreEnabled()) {
            Integer remainDay = (Integer) cloudPackageInfo.get(this.deviceInfo.getIpcId());
            Bundle bundle = new Bundle();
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
        if (deviceInfo != null && deviceInfo.getIpcId() != null) {
            bundle.putString("ipcId", this.deviceInfo.getIpcId());
            bundle.putBoolean("is4g", Constant.is4GDevice(this.deviceInfo));
        }
        bundle.putSerializable("deviceInfos", new ArrayList(deviceList));
        openActivity(CloudServiceActivity.class, bundle);
    }

    public static void relayChannelStateChanged(SmaintVideoWatchFragment fragment, int index) {
        fragment.onChannelStateChanged(index);
    }

    private void updateRecordTime(long currentTime, int index) {
        // Updates the record timer of window index with device time currentTime. Other windows are
        // ignored unless the current device is dual-lens. While the window does not record, the
        // start time follows currentTime, so elapsed counts from the last tick before recording
        // began.
        if (index != currentIndex && !isHighQualityDevice(deviceInfo)) {
            return;
        }
        if (!deviceManager.getChannel(index).isRecording()) {
            recordStartTime = currentTime;
            return;
        }
        // Example: last idle tick 101, now 105, gives elapsed 4.
        recordElapsed[index] = currentTime - recordStartTime;
        videoGroupLayout.getVideoView(index).setRecordingTime(recordElapsed[index]);
    }

    public static ConstraintLayout getRootLayout(SmaintVideoWatchFragment fragment) {
        return fragment.rootLayout;
    }

    public static void setAutoScan(SmaintVideoWatchFragment fragment, boolean autoScan) {
        fragment.autoScan = autoScan;
    }

    private void showLightModePopup(View view, int index) {
        // Two-option infrared popup, built once, with option values 1 and 0; the listener changes
        // the current window's light mode, and the preselection is 1 when the window's infrared
        // time is above 0.
        if (deviceManager.getVideoInfo(index) == null) {
            return;
        }
        if (txtModePopup == null) {
            int[] modes = {R.string.infred_light_normal_mode, R.string.infred_light_full_color_mode};
            SmaintVideoWatchFragment fragment = this;
            (txtModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), modes, new int[]{1, 0}).createPopup())
                    .setListener(mode -> fragment.setVideoChannelLightMode(mode));
        }
        int selected = deviceManager.getVideoInfo(index).getHongWai() > 0L ? 1 : 0;
        txtModePopup.selectValue(selected);
        txtModePopup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    private void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public static void setTalkActive(SmaintVideoWatchFragment fragment, boolean talkActive) {
        fragment.talkActive = talkActive;
    }

    public static void relaySwitchChannel(SmaintVideoWatchFragment fragment, int index, boolean play) {
        fragment.switchChannel(index, play);
    }

    public static void relayFunctionButtonState(SmaintVideoWatchFragment fragment, boolean enabled) {
        fragment.updateFunctionButtonState(enabled);
    }

    public static PresetPosAdapter getPresetAdapter(SmaintVideoWatchFragment fragment) {
        return fragment.presetAdapter;
    }
    public ImageView ivOrientation;
    public HashMap sessionMap;
    public View rootView;
    public boolean audioEnabled;
    public LinearLayout bottomStatusBar;
    public boolean isUpdating;
    public boolean pendingSetup;
    public boolean isCameraFlipped;
    public int streamMode = 1;
    public Map errorSlots;
    public Integer pendingSlot;
    public final int[] featureEnabled;

    /**
     * App-side zoom for windows flagged in enabledFlags, with the action in loadingCount; other
     * windows send an alarm action to the device. Declared synchronized on the fragment.
     */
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
            // The offset is rebuilt from level - 1 and the digit: level 3 with digit 4 gives
            // "2.4", one step in gives 2.5, and onZoomScaleChanged stores that back as level 3,
            // digit 5.
            modeA = channelModes2[currentIndex] - 1;
            String zoomStr = modeA + "." + channelModes[currentIndex];

            // Step in only below level 8, step out only above 1.0, action 2 jumps to offset 7
            // (level 8), action 3 returns to 0; any other case leaves the picture alone.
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
                zoom = BigDecimal.valueOf(zoom).
                        setScale(1, RoundingMode.HALF_UP).
                        floatValue();
                // The animation runs 450 ms in 0.1 steps and reports each value to
                // onZoomScaleChanged.
                getCurrentVideoView().
                        animateScale(zoom, 0.1f, 450L, this::onZoomScaleChanged);
            }
        } else {
            // Device branch: pendingSetup is cleared and the alarm action with loadingCount is
            // sent; only its failure is handled.
            pendingSetup = false;
            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo, 1, loadingCount, new ActionCallback() {
                @Override
                public void onFailure(String msg, int code) {
                    // On failure with action 4 the player is released and pendingCode counts up;
                    // past 3 the count goes back to 0 and nothing else happens.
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
        // Opens the bottom menu with its slide-in animation when the selected window plays and the
        // operator check passes; grid mode is left first.
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo)) {
            setGridMode(false);
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.setAnimation(
                    AnimationUtils.loadAnimation(getActivityContext(), R.anim.bottom_anim_dialog_in));
        }
    }

    private void changeQuality(int quality) {
        // Switches the selected window to a new quality. Local devices (online type 0) switch by
        // playing a new RTSP URL directly; the others ask the server and update the video info
        // from its answer.
        videoGroupLayout.showLoading(currentIndex, View.VISIBLE);

        int qId = quality;
        // Devices where Constant.getPos30Digit is 1, and negative values, use quality 0.
        if (Constant.getPos30Digit(deviceInfo) == 1 || qId < 0) {
            qId = 0;
        }
        if (deviceInfo.getOnlineType() == 0) {
            // The URL holds the camera's host and port, the stream id, then _ and the quality, so
            // the standard stream ends in _1.
            String url = "rtsp://" + deviceInfo.getIpcIp() + ":"
                    + deviceInfo.getIpcPort() + "/" + DevicePwdUtil
                    .getStreamId(getActivityContext(), deviceInfo) + "_" + qId;

            if (!isFullScreenMode()) {
                // In grid view, firmware older than a fixed minimum version uses - instead of _
                // before the quality.
                if (!AppUtils.isVersionAtLeast(deviceInfo.getIpcVersion(), "0.1.340-20180531")) {
                    url = "rtsp://" + deviceInfo.getIpcIp() + ":"
                            + deviceInfo.getIpcPort() + "/" + DevicePwdUtil.getStreamId(getActivityContext(), deviceInfo) + "-" + qId;
                }
            }

            // For a dual-lens device every window with the same IPC id gets the quality; sub
            // windows play the URL inside the loop and the main window after it.
            if (this.isHighQualityDevice(deviceInfo)) {
                MediaController subController = null;
                for (Map.Entry es : (Set<Map.Entry>) deviceManager.getDeviceInfos().entrySet()) {
                    if (es.getValue() != null && ((DeviceInfo) es.getValue()).getIpcId().equals(deviceInfo.getIpcId())) {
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
            // The chosen quality is saved per device and the labels refreshed; local devices
            // return here without any server request.
            this.saveQualityIndex(qId);
            this.setPlaybackEnabled(true);
            return;
        }

        final int streamQuality = qId;
        MediaAction.changeQuality(getActivityContext(), deviceInfo, qId, new ActionCallback() {

            @Override
            public void onStreamUrl(String msg) {
                if (!isAdded()) {
                    return;
                }
                // onStreamUrl is treated as an error message: loading ends and the text is shown.
                SmaintVideoWatchFragment.setPlaybackMutedFor(SmaintVideoWatchFragment.this, true);
                SmaintVideoWatchFragment.getVideoGroup(SmaintVideoWatchFragment.this)
                        .showLoading(SmaintVideoWatchFragment.getCurrentIndex(SmaintVideoWatchFragment.this), View.GONE);
                SmaintVideoWatchFragment.showErrorToast(SmaintVideoWatchFragment.this, msg);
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
                // Result codes 3004 and 10002 keep the old parameter sets and quality; any other
                // answer stores the new SPS, PPS and quality and refreshes the labels.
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

    /**
     * Places the device picked in the chooser, position idx in deviceIds, into the window saved in
     * pendingSlot. The windows it lands in are torn down first with switchDevice, and a dual-lens
     * pick or a dual-lens occupant takes a whole pair. Afterwards that window is the selected one
     * and pendingSlot is reset to -1.
     */
    private void restartStream(int idx) {
        // An out-of-range position or no target window does nothing.
        if (idx >= deviceIds.size() || pendingSlot == -1) {
            return;
        }
        DeviceInfo info = null;
        for (DeviceInfo device : (List<DeviceInfo>) deviceList) {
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
        // A single-lens device replacing a single-lens occupant clears only the target window.
        if (!this.isHighQualityDevice(info) && !this.isHighQualityDevice(current)) {
            if (current != null) {
                switchDevice(videoIndex, current);
            }
        } else {
            // Pair choice: target 2 gives windows 2 and 3, target 3 does too when its occupant is
            // dual-lens, and every other case gives 0 and 1. With target 1 and a dual-lens pick
            // the device goes to 0 and its sub camera to 1.
            if (this.isHighQualityDevice(current) && pendingSlot == 3 || pendingSlot == 2) {
                subIndex = 3;
                videoIndex = 2;
            } else {
                videoIndex = 0;
                subIndex = 1;
            }

            if (deviceManager.getDeviceInfo(subIndex) != null) {
                switchDevice(subIndex, deviceManager.getDeviceInfo(subIndex));
            }
            DeviceInfo backup = deviceManager.getDeviceInfo(videoIndex);
            if (backup != null) {
                switchDevice(videoIndex, backup);
            }
        }

        // The picked device leaves both chooser lists.
        deviceIds.remove(info.getIpcId());
        deviceNames.remove(info.getIpcName());
        deviceManager.setDeviceInfo(videoIndex, info);

        if (subIndex != -1) {
            // The partner window gets the sub camera of a dual-lens pick, or for a single-lens
            // pick the next chooser device that is not a digital zoom device; with neither it is
            // emptied and shows the placeholder cover.
            sub = this.isHighQualityDevice(info) ? info.getSubDeviceInfo(getAppInfo(), videoIndex) : findOtherDevice(info.getIpcId());
            if (sub == null) {
                deviceManager.getDeviceInfos().remove(Integer.valueOf(subIndex));
                videoGroupLayout.getVideoView(subIndex).setIpcName(" ");
                videoGroupLayout.setPlayIconVisible(subIndex, View.GONE);
                videoGroupLayout.showLoading(subIndex, View.GONE);
                videoGroupLayout.getVideoView(subIndex).getCoverIv().setVisibility(View.VISIBLE);
                videoGroupLayout.getVideoView(subIndex).getCoverIv().setImageResource(R.drawable.bg_temp_video);
            } else {
                saveLastChannel(subIndex);
                deviceManager.setDeviceInfo(subIndex, sub);
                videoGroupLayout.getVideoView(subIndex).setIpcName(sub.getDisplayName());
            }
        }

        deviceInfo = info;
        videoGroupLayout.setViewSelected(currentIndex, false);
        videoGroupLayout.setViewSelected(videoIndex, true);
        videoGroupLayout.setActiveIndex(videoIndex);
        currentIndex = videoIndex;
        getCurrentVideoView().setIpcName(deviceInfo.getDisplayName());
        refreshCurrentCamera();
        saveLastChannel(currentIndex);
        refreshLayout();
        // A separate device in the partner window starts its own stream; a sub camera only shows
        // loading, since its picture comes with the main window's stream.
        if (sub != null && !sub.isSub()) {
            switchPlayback(subIndex, sub);
        } else if (sub != null) {
            videoGroupLayout.showLoading(subIndex, View.VISIBLE);
            videoGroupLayout.setPlayIconVisible(subIndex, View.GONE);
        }
        pendingSlot = -1;
    }

    private void selectSlotLater(int idx) {
        // Posts the zoom label update to the main looper so it runs after the current message.
        runWhenReady(() -> updateZoomText(idx));
    }

    public static void callHandleTouchPoint(SmaintVideoWatchFragment fragment, float x, float y, int index) {
        fragment.handleTouchPoint(x, y, index);
    }

    private void showAlarmVoiceMenu(View anchor) {
        // Alarm voice popup for a playing window after the permission check; option value 1 turns
        // the voice on and 0 off.
        if (getAudioController() != null && getAudioController().isPlaying()
                && DeviceAuthManager.getInstance().requireLevel16Quiet(getActivityContext(), deviceInfo)) {
            if (alarmVoicePopup == null) {
                alarmVoicePopup = (TxtModePopup) new TxtModePopup(getActivityContext(),
                        new int[]{R.string.open_alarm_voice, R.string.close_alarm_voice},
                        new int[]{1, 0})
                        .createPopup();
                alarmVoicePopup.setListener(value -> setAlarmVoice(value == 1));
            }
            alarmVoicePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
        }
    }

    private void setPlayMode(int mode) {
        // The mode is stored and loading shown; both outcomes dismiss the loading and set
        // streamMode to -1, and only failure code 10251 shows its message.
        this.streamMode(mode);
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
        // Despite its name, refreshes the motion detection item of window index. Old or not-new
        // IPCs are asked for the state first and the answer is cached in pendingTasks under the
        // device id; the item is selected directly only when the answer is for this window's
        // device.
        final DeviceInfo device = deviceManager.getDeviceInfo(index);
        if (!CommissionTool.isAlarmFeatureEnabled() || !DeviceAuthManager.getInstance().requireLevel16Basic(getActivityContext(), deviceInfo, false)) {
            refreshChannelState(index);
            return;
        }
        if (Constant.isOldIpc(device) || !Constant.isNewVersionIpc(device)) {
            if (!isAdded()) {
                return;
            }
            IpcSettingAction.getMotionState(requireContext(), device, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {
                    Boolean enabled = (Boolean) args[0];
                    DeviceInfo deviceInfo = (DeviceInfo) args[1];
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

    /**
     * Maps a playback error code of window index to a toast, then restarts the window for the
     * listed codes: in grid view retryChannel stops and replays that window, in full screen every
     * player is paused. Codes not in the switch show the incoming text unchanged.
     */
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
                if (isAdded()) {
                    msg = getResources().getString(R.string.video_net_work_error);
                }
                // Codes 500, 511 and -100 also post event 114 with the current device.
                EventBus.getDefault().post(new EventMessage(114, deviceInfo));
                break;
            case 3008:
            case 19000:
                // 3008 and 19000 ask for the device password; a successful entry relayouts the
                // windows.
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
            // -101 is a talk failure: talk and sound stop and the method returns before any
            // restart.
            case -101:
                dismissLoading();
                hideLoadingIcons();
                stopTalk(index);
                handleSoundToggle(false, true);
                showToast(R.string.talk_net_work_error);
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
        // Empty or null texts are not shown.
        if (msg != null && !msg.equals("")) {
            showToast(msg);
        }
        // Only these codes stop the channel and retry it (or stop all players in full screen)
        if (operation == 400 || operation == 19001 || operation == 511 || operation == 500
                || operation == -100 || operation == 403 || operation == 10001 || operation == 401
                || operation == -1 || operation == 3010 || operation == -200 || operation == 10021) {
            // dismissLoading runs before either restart path.
            dismissLoading();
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
        // Area editing works on one camera of a dual-lens pair at a time; the label's tag holds
        // its window index, and this flips it to the partner and reloads that camera's area flags.
        int currSlot = (Integer) areaAlarmCameraText.getTag();
        int nextSlot;
        if (deviceManager.getDeviceInfo(currSlot).isSub()) {
            nextSlot = currSlot - 1;
        } else {
            nextSlot = currSlot + 1;
        }
        areaAlarmCameraText.setTag(Integer.valueOf(nextSlot));
        DeviceInfo slotDevice = deviceManager.getDeviceInfo(nextSlot);
        // The label names the camera of the new slot: a sub slot is labelled as the lower camera.
        areaAlarmCameraText.setText(slotDevice.isSub() ? R.string.lower_camera : R.string.top_camera);
        loadAreaFlags(slotDevice, true);
    }

    private void refreshOsd() {
        // Each OSD corner is hidden and given its text first, then shown only when
        // AppUtils.matchesOsdFlag accepts the current quality for that corner's flag.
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
        // Loading icons go first, then sound is paused, then the player is released.
        hideLoadingIcons();
        handleSoundToggle(false, true);
        getAudioController().release();
    }

    public static int[] getFeatureEnabled(SmaintVideoWatchFragment fragment) {
        return fragment.featureEnabled;
    }
    public TextView promptText;
    public long lastRefreshTime;
    public int popupWidth;
    public ImageView sliderIcon;
    public VerticalRangeSeekBar brightnessSlider;
    public int selectedIndex;
    public int[] changeFrameModes = new int[]{0, 0, 0, 0};
    public final float maxBrightness;
    public List channelList;
    /**
     * Link channel per IPC id chosen through switchDeviceChannel; relayIsTalkReady reports true
     * when the stored value is 1.
     */
    public final Map settingsCache;

    /**
     * Wires the brightness slider and its two buttons. Each change writes brightnessRatio into the
     * window's screenBrightness attribute, which overrides brightness for this window only, and
     * stamps lastActionTime.
     */
    private void initBrightnessSlider() {
            brightnessSlider = (VerticalRangeSeekBar) this.findViewSafe(R.id.id_brightness_slider_bar);
            View incBtn = (ImageView) this.findViewSafe(R.id.id_brightness_slider_up_btn);
            View decBtn = (ImageView) this.findViewSafe(R.id.id_brightness_slider_down_btn);
            // Slider progress is the ratio times 100.
            brightnessSlider.setProgress(brightnessRatio * 100f);
           incBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The up button adds 0.1 while the ratio is below 1.0.
                   if( SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)<1.0F) {
                       SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, (float) (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this) + 0.1d));
                   }
                    // Only setAttributes applies the attribute to the window; the field write
                    // alone does not change the display.
                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                   SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.getBrightnessSlider(SmaintVideoWatchFragment.this).setProgress(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f);
                     SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    // Restarts the 3.5 s auto hide so the slider stays open while used, then
                    // copies the ratio into brightnessLevel.
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);
                }
            });
           decBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The down button subtracts 0.1 while above 0.1 and keeps the ratio at 0.05 or
                    // more: from 0.12 it would reach 0.02, which is raised to 0.05.
                    if(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)>0.1F) {
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, (float) (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this) - 0.1d));
                    }
                    if (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)< 0.1d) {
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, 0.05F);
                    }

                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.getBrightnessSlider(SmaintVideoWatchFragment.this).setProgress(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f);
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);
                }
            });
        brightnessSlider.setOnRangeChangedListener(new RangeChangeListener() {
                @Override
                public void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue, boolean isFromUser) {
                     // The progress is the left thumb's value in 0..100.
                     float value= bar.getLeftSeekBar().getProgress();
                    // ignore jitter below three percent
                    if(Math.abs(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f-value)<3) {
                        return;
                    }else{
                        // Example: at ratio 0.5 a progress of 53 is applied as 0.53, while 52 is
                        // ignored.
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, value/100.0f);
                        SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                        SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                        SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    }

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    // Release applies the final value even for a change under three points, and
                    // restarts the auto hide.
                    float value= bar.getLeftSeekBar().getProgress();
                    SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this,value/100.0f);
                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                }
            });
    }

    public static Map getSettingsCache(SmaintVideoWatchFragment fragment) {
        return fragment.settingsCache;
    }

    private void updateRecordCapacity(long freeCapacity, int channelIndex) {
        // Shows the time value on the window's overlay for devices that carry it: seconds become
        // milliseconds and are formatted as a UTC date and time. Zero or negative values, and
        // devices that hide it, leave the overlay unchanged.
        if(!Constant.hasGmSecond(this.deviceManager.getDeviceInfo(channelIndex))){
            return;
        }
        if(freeCapacity>0&&!Constant.hidesGmSecond(this.deviceManager.getDeviceInfo(channelIndex))){
        if ( this.videoGroupLayout!=null&& this.videoGroupLayout.getVideoView(channelIndex) != null) {
            this.videoGroupLayout.getVideoView(channelIndex).setGmSecondVisible(View.VISIBLE);
            this.videoGroupLayout.getVideoView(channelIndex).setmGmsSecond(TimeUtil.formatDateTimeUtc(freeCapacity*1000L));
        }
    }
}

    public static void setScreenBrightness(SmaintVideoWatchFragment fragment, float brightnessRatio) {
        fragment.brightnessRatio = brightnessRatio;
    }

    public static void callSetMenuVisible(SmaintVideoWatchFragment fragment, boolean visible) {
        fragment.setMenuVisible(visible);
    }

    public static void callUpdateScreenSize(SmaintVideoWatchFragment fragment) {
        fragment.updateScreenSize();
    }

    private void showCruisePopup() {
        // Builds a new cruise popup on every call with a mode list and a time field in minutes;
        // the confirm button sends the chosen mode and the time in seconds through
        // MediaAction.setCruise.
        this.popup = new EasyPopup(this.getActivityContext())
                .setContentView(R.layout.layout_cruise_bottom_popup)
                .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setFocusAndOutsideEnable(true)
                .setWidth(this.popupWidth)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .setDimColor(this.getResources().getColor(com.hw.ad.R.color.black))
                .createPopup();
        ((TextView)this.popup.getView(R.id.id_title_tv)).setText(this.getString(R.string.cruise));
        this.popup.getView(com.zing.zalo.zalosdk.R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).dismiss();
            }
        });
        final ViewGroup checkboxGroup = (ViewGroup)this.popup.getView(R.id.id_checkbox_group_layout);

        // the check boxes behave as a single-choice group
        for(int i = 0; i < checkboxGroup .getChildCount(); ++i) {
            // Each check box's tag is its position; a click unchecks all others and records the
            // position in selectedIndex.
            checkboxGroup .getChildAt(i).setTag(i);
            checkboxGroup .getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for(int j = 0; j < checkboxGroup.getChildCount(); ++j) {
                        if (Integer.parseInt(view.getTag().toString()) != j) {
                            ((CheckBox)checkboxGroup .getChildAt(j)).setChecked(false);
                        } else {
                            SmaintVideoWatchFragment.setCruiseSelected(SmaintVideoWatchFragment.this,j);
                        }
                    }

                }
            });
        }

        this.popup.getView(R.id.id_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sec = ((EditText) SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).getView(R.id.id_et_cruise_time)).getText().toString();

                // selectedIndex below 0 means no mode was picked.
                if (SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) < 0) {
                    SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.select_cruise_mode_tip);
                    return;
                }
                // An empty time is accepted only for mode 3, which is sent with 0.
                if (sec.equals("")) {
                    if (SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) != 3) {
                        SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.input_cruise_time_tip);
                        return;
                    }
                    sec = "0";
                }
                int min = Integer.parseInt(sec);
                // mode 3 needs no time, the others accept 1 to 320 minutes
                if (min > 0 && min <= 320 || SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) == 3) {
                    // Minutes become seconds and the mode position picks the command code from {6,
                    // 5, 7, 22}: position 1 with 5 minutes sends code 5 with 300 seconds.
                    int seconds = min * 60;
                    int[] sels = new int[]{6, 5, 7, 22};
                    SmaintVideoWatchFragment.this.showLoading(SmaintVideoWatchFragment.this.getString(R.string.dealing),true);
                    MediaAction.setCruise(SmaintVideoWatchFragment.this.getActivityContext(), SmaintVideoWatchFragment.getDeviceInfo(SmaintVideoWatchFragment.this), sels[SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this)], seconds, new ActionCallback() {
                        @Override
                        public void onFailure(String errorMsg) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, errorMsg);
                        }

                        @Override
                        public void onSuccess(Object... results) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            // On success the time field is cleared and the popup closes; on
                            // failure it stays open with the message shown.
                            SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.setting_success);
                            ((EditText)SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).getView(R.id.id_et_cruise_time)).setText("");
                            SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).dismiss();
                        }
                    });
                    return;
                }
                SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.input_cruise_time_limit_tip);
            }
        });
    }

    private void setVideoChannelLightMode(int lightMode) {

    this.changeLightMode(lightMode, this.currentIndex);
    }

    public static void setChannelList(SmaintVideoWatchFragment fragment, List channelList) {
        fragment.channelList = channelList;
    }

    public static boolean isLoading(SmaintVideoWatchFragment fragment) {
        return fragment.isLoading;
    }

    public static List getChannelList(SmaintVideoWatchFragment fragment) {
        return fragment.channelList;
    }

    private void updateDeviceTimes(long date1, long date2, int channelIndex) {
        ReqVideoInfo videoInfo = this.deviceManager.getVideoInfo(channelIndex);

        if (videoInfo.getIndiate() != date1) {
            videoInfo.setIndiate(date1);
            updateIndicate(date1);
        }
        if (videoInfo.getHongWai() != date2) {
            videoInfo.setHongWai(date2);
            updateHongWaiTime(date2);
        }
    }

    private void changeLightMode(final int coulorIndex, int videoIndex) {
        // Sets the light mode of window videoIndex on its device; nothing is sent when the window
        // already has that mode. On success only this window's unpacked value is stored.
        if (this.deviceManager.getVideoInfo(videoIndex).getLightMode() == coulorIndex) {
            return;
        }
        String msg = this.getString(R.string.dealing);
        this.showLoading(msg,false);
        DeviceInfo replaceDeviceInfo=deviceManager.getDeviceInfo(videoIndex);
        int newCoolorIndex;

        // paired channels share one value: the sub channel's mode sits in the high nibble
        if (isHighQualityDevice(replaceDeviceInfo)) {
            // Example: the main window choosing 1 while its sub has 2 sends (2 << 4) + 1 = 33; the
            // sub choosing 2 while the main has 1 sends 1 + (2 << 4), also 33.
            int replacebtnIndex = replaceDeviceInfo.isSub() ? videoIndex - 1 : videoIndex + 1;
            int replaceColorIndex =deviceManager.getVideoInfo(replacebtnIndex).getLightMode();
            newCoolorIndex = replaceDeviceInfo .isSub() ? replaceColorIndex + (coulorIndex << 4) : (replaceColorIndex << 4) + coulorIndex;
        } else {
            newCoolorIndex = coulorIndex;
        }

        MediaAction.setLightMode(this.getActivityContext(),replaceDeviceInfo , newCoolorIndex, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                SmaintVideoWatchFragment.this.dismissLoading();
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }

                SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.change_success);
                SmaintVideoWatchFragment.getVideoInfoHolder(SmaintVideoWatchFragment.this).getVideoInfo(videoIndex).setLightMode(coulorIndex);

            }

            @Override
            public void onError(String msg, int code) {
                SmaintVideoWatchFragment.this.dismissLoading();
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, msg);
            }

        });
    }

    public static View callFindView(SmaintVideoWatchFragment fragment, int id) {
        return fragment.findViewSafe(id);
    }

    public static long getLastActionTime(SmaintVideoWatchFragment fragment) {
        return fragment.lastActionTime;
    }

    public static void callApplyTalkState(SmaintVideoWatchFragment fragment, boolean on) {
        fragment.updateTalkState(on);
    }

    private void handleSoundToggle(boolean playSound, boolean onlyPauseSound) {
        // Sound button logic for the selected window: playSound true pauses sound that is on and
        // starts sound that is off, onlyPauseSound only ever pauses, and both false turns sound on
        // and leaves it on. Nothing happens unless the selected window's controller is playing.
        if (!PermissionHelper.getInstance().checkPermission(this.getActivityContext(), this.deviceInfo)) {
            return;
        }

        MediaController soundPlayer1 = this.getAudioController();
        // on a paired device the partner channel may be the one playing sound
        if (!soundPlayer1.isSoundEnabled() && this.isHighQualityDevice(this.deviceInfo)) {
            // For a dual-lens device whose selected window has no sound, the partner's controller
            // is used when its sound is on, so the button acts on the camera that plays sound.
            int partnerIndex = this.deviceInfo.isSub() ? this.currentIndex - 1 : this.currentIndex + 1;
            MediaController soundPlayer2 = this.deviceManager.getChannel(partnerIndex);
            if (soundPlayer2 != null && soundPlayer2.isSoundEnabled()) {
                soundPlayer1 = soundPlayer2;
            }
        }

        if (this.getAudioController().isPlaying()) {
            if (onlyPauseSound) {
                if (soundPlayer1.isSoundEnabled()) {
                    soundPlayer1.pauseSound();
                    setSoundOn(false);
                    return;
                }
            } else if (soundPlayer1.isSoundEnabled()) {
                if (playSound) {
                    soundPlayer1.pauseSound();
                    setSoundOn(false);
                    return;
                }
            } else {
                // The first start for this video info asks the device to switch audio on; the flag
                // is set only on success, so a failed request is tried again next time.
                if (!this.getVideoInfo().isRequsetSound()) {
                    String message1 = this.getString(R.string.dealing);
                    this.showLoading(message1,false);
                    MediaAction.switchAudio(this.getActivityContext(), this.deviceInfo, true, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... args) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }

                            SmaintVideoWatchFragment.getCurrentVideoInfo(SmaintVideoWatchFragment.this).setRequsetSound(true);
                            SmaintVideoWatchFragment.getAudioHolder(SmaintVideoWatchFragment.this).startSound();
                            SmaintVideoWatchFragment.callSetSoundOn(SmaintVideoWatchFragment.this,true);
                        }

                        @Override
                        public void onError(String msg, int code) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, msg);
                        }
                    });
                    return;
                }
                // Audio is already switched on at the device, so sound starts locally.
                this.getAudioController().startSound();
                setSoundOn(true);
            }
        }
    }

    public static void callUpdateSliderIcon(SmaintVideoWatchFragment fragment, int level) {
        fragment.updateSliderIcon(level);
    }

    public static void callSetFullScreen(SmaintVideoWatchFragment fragment, boolean fullScreen) {
        fragment.setFullScreen(fullScreen);
    }


    private void showLampModePopup(View anchor, int channel) {
        // Three-mode light popup with option values 0, 1 and 2; the label set depends on
        // Constant.usesLampLightModes for the window's device. The popup is built on the first
        // call and kept, and each opening preselects the window's current light mode.
        int[] labelRes = Constant.usesLampLightModes(this.deviceManager.getDeviceInfo(channel)) ? new int[]{R.string.light_normal, R.string.light_inte, R.string.full_color} : new int[]{R.string.infrared_mode, R.string.full_color_mode, R.string.smart_dual_light};
        if (this.lightModePopup == null) {
            int[] valueRes = new int[]{0, 1, 2};
            this.lightModePopup = (TxtModePopup) (new TxtModePopup(this.getActivityContext(), labelRes, valueRes)).createPopup();
            this.lightModePopup.setListener((label) -> {
                this.changeLightModeByIndex(valueRes, label);
            });
        }

        this.lightModePopup.selectValue(this.deviceManager.getVideoInfo(channel).getLightMode());
        this.lightModePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }

    private void animateBrightness(float target) {
        // Animates the selected window's value to target over 450 ms in 0.1 steps, passing each
        // value to applyZoomScale.
        this.getCurrentVideoView().animateValue(target, 0.1F, 450L, value -> this.applyZoomScale(value));
    }

    public static boolean isAutoAdjusting(SmaintVideoWatchFragment fragment) {
        return fragment.isAutoAdjusting;
    }

    private void toggleBrightnessSlider(boolean forceHide) {
        // forceHide only hides. Otherwise the slider toggles; opening it hides the other panels
        // and the menu, stamps lastActionTime and schedules the auto hide.
        if (forceHide) {
            this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        if (this.findViewSafe(R.id.id_brightness_slider_lay).getVisibility() == View.VISIBLE) {
            this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        hideOtherPanels(true);
        this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.VISIBLE);
        lastActionTime = System.currentTimeMillis();
        scheduleBrightnessHide();
    }

    public static void callRefreshChannels(SmaintVideoWatchFragment fragment) {
        fragment.refreshChannels();
    }

    public static boolean isSoundOn(SmaintVideoWatchFragment fragment) {
        return fragment.isSoundOn;
    }

    private void noOp() {
    }

    private void openRecordSetting() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", this.deviceInfo);
        this.openActivity(IpcRecordSettingActivity.class, bundle);
    }

    private void toggleDualVideo(DeviceInfo deviceInfo, int index) {
        // Turns dual view on or off and shows or hides the partner window and its player to match;
        // the partner window must have a controller.
        this.videoGroupLayout.setDualVideo(!this.videoGroupLayout.isDualVideo());
        int partnerIndex = deviceInfo.isSub() ? index - 1 : index + 1;
        if (this.videoGroupLayout.isDualVideo()) {
            this.deviceManager.getChannel(partnerIndex).showView();
            this.videoGroupLayout.getVideoView(partnerIndex).setVisibility(View.VISIBLE);
            return;
        }
        this.deviceManager.getChannel(partnerIndex).hidePlayWay();
        this.videoGroupLayout.getVideoView(partnerIndex).setVisibility(View.GONE);

    }

    public static DeviceInfo getDeviceInfo(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }
    public ImageView speakAnimationIcon;
    public ImageView fullScreenQualityIcon;
    public HashMap cloudPackageIds;
    public TextView scaleText;
    // 按下缩放按钮的时间
    public long zoomPressTime;
    public TextView autoCruiseText;
    public long callTime;
    public TextView checkPresetPosText;
    public ImageView areaAlarmBackIcon;
    public boolean keepPaused;
    public VideoSelectGridView videoSelectGrid;
    public LinearLayout scaleLayout;
    public ImageView fullScreenLightIcon;
    public boolean isLongPressing;
    public boolean isZoomSent;
    public LinearLayout zoomLayout;
    public boolean callAnswered;
    public PromotDialogManager areaConfirmDialog;
    public ImageView fullScreenSpeakAnimationIcon;
    public TextView takePicText;
    public int currentMode;
    public ImageView featureLayoutCtrlIcon;
    public boolean inAreaMode;
    public TextView backText;
    public TextView setPresetPosText;
    public ConstraintLayout directionCtrlLayout;
    public boolean playStarted;
    public ImageView fullScreenTalkIcon;
    public LinearLayout areaBar;
    public HashMap phoneCallPkgMap;
    public Group normalViewGroup;
    public ImageView linkageSwitchIcon;
    public ArrayList allDevices = new ArrayList<>();
    // 每个窗口缩放倍数的整数部分和小数部分
    public int[] zoomIntegers = {1, 1, 1, 1};
    public int[] zoomDecimals = {0, 0, 0, 0};
    public int[] windowFlags = {0, 0, 0, 0};
    public int[][] zoomRanges;
    public final float defaultScale;
    /**
     * Digital zoom offset of a long press: a release with a value above 0 cancels the scale
     * animation and ends through finishDigitalZoom, otherwise the lens is told to stop.
     */
    public float digitalZoomScale;
    /**
     * Command for sendZoomCommand: onZoomTouch sets 2 to zoom in and 3 to zoom out on press, and 4
     * to stop on release.
     */
    public int zoomCommand;
    public final View.OnTouchListener zoomTouchListener;
    public final PlayerListener playListener = windowListener;
    public long reqAudioTime;
    public final int[] windowModes;

    private void initData() {
        // Reads the arguments, builds the device list, lays devices out in the four windows and
        // starts playback. Without arguments nothing is set up. titleText must already be bound,
        // since it is set from the opened device.
        if(getArguments()==null){
            return;
        }
        // DeviceInfo is the opened device; the cloud maps default to empty maps when absent, while
        // phone call data may stay null.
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

        titleText.setText(deviceInfo.getIpcName());
        callTime = getArguments().getLong("callTime", 0);
        callAnswered = getArguments().getBoolean("key_call_answer", false);
        // A new ChannelManager per setup; windows are filled below.
        deviceManager = new ChannelManager();
        if (cloudPackageInfo == null) {
            initCloudState();
        }

        allDevices = (ArrayList) getArguments().getSerializable("DeviceInfos");
        if (allDevices != null) {
            //如果开启权限判断就只显示可用的IPC列表
            if (Constant.checkAuthority) {
                // With authority checks on, a device is listed when it is online and either owned
                // or has a level above 0.
                for (DeviceInfo info : (ArrayList<DeviceInfo>) allDevices) {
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
        // The opened device is used when filtering left nothing.
        if (deviceList.size() == 0) {
            deviceList.add(deviceInfo);
        }
        // Dual-lens devices come first and each group is ordered by descending IPC id, so a
        // dual-lens device, if any, heads the list.
        Collections.sort(deviceList, (first, second) -> compareDevices((DeviceInfo) first, (DeviceInfo) second));
        // 决定是否启用主子码流分屏
        boolean firstDeviceHd = isHighQualityDevice((DeviceInfo) deviceList.get(0));
        boolean initialIsHd = isHighQualityDevice(deviceInfo);
        int slot;
        if (firstDeviceHd) {
            // 如果当前设备也是高清，使用当前设备；否则使用列表中的第一个设备
            DeviceInfo primary = initialIsHd ? deviceInfo : (DeviceInfo) deviceList.get(0);
            // 设置主子码流映射
            DeviceInfo primarySub = primary.getSubDeviceInfo(getAppInfo(), 0);
            // Windows 0 and 1 hold the main and sub camera of the primary device, which is the
            // opened device when it is dual-lens.
            deviceManager.put(0, primary);    // 主码流
            deviceManager.put(1, primarySub);   // 子码流

            // 处理当前设备
            if (initialIsHd) {
                // 当前设备已在主子码流位置，从第2位开始
                slot = 2;
            } else {
                // 当前设备放到第2位
                deviceManager.put(2, deviceInfo);
                // The opened single-lens device goes to window 2 and becomes the selected window;
                // filling continues at 3.
                slot = 3;
                currentIndex = 2;
                videoGroupLayout.setActiveIndex(2);
            }

        } else {
            // 第一个设备不是高清，当前设备放第一个位置
            deviceManager.put(0, deviceInfo);
            slot = 1;
        }
        // Remaining devices fill the next free windows and the rest wait in the chooser lists.
        // Example: opened dual-lens A with list [A, B dual-lens, C]: A takes 0 and 1, B takes 2
        // and 3, and C goes to the chooser.
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo info = (DeviceInfo) deviceList.get(i);
            if (!info.getIpcId().equals(deviceInfo.getIpcId())) {
                if (slot > 3) {
                    deviceIds.add(info.getIpcId());
                    deviceNames.add(info.getIpcName());
                } else {
                    // A dual-lens device reaching window 2 takes 2 and 3 together.
                    if (slot == 2 && isHighQualityDevice(info)) {
                        // slot=2且是高清：需要同时添加子码流
                        DeviceInfo infoSub = info.getSubDeviceInfo(getAppInfo(), 0);
                        deviceManager.put(2, info);
                        deviceManager.put(3, infoSub);
                        slot = 3;
                    } else if (slot == 3 && isHighQualityDevice(info)) {
                        // A dual-lens device reaching window 3 has no room for its pair, so window
                        // 3 stays empty and the device is placed nowhere.
                        deviceManager.put(3, null);
                    } else {
                        deviceManager.put(slot, info);
                    }
                    slot++;
                }
            }
        }
        // FHD-capable devices start with the HD label.
        if (isFhd()) {
            //视频清晰度默认为HD
            qualityText.setText(R.string.hd);
            AppUtils.setTopDrawable(qualityText, R.mipmap.smaint_icon_play_hd);
            fullScreenQualityIcon.setImageResource(R.mipmap.smaint_icon_play_hd_hor);
        }
        // Playback starts only after all windows are filled.
        initPlayback();
    }

    public static void callUpdateFuncLayoutState(SmaintVideoWatchFragment fragment) {
        fragment.updateFuncLayoutState();
    }

    private void bindViews() {

        // Looks up every view of the layout through rootView and attaches this fragment as
        // listener; it must run before initData, which writes to titleText and the quality views.
        bottomBarLayout = (ConstraintLayout) findViewSafe(R.id.cl_bottom_bar);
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
        // The direction control layout consumes every touch, so touches on it are not passed on.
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
        // The four zoom buttons use zoomTouchListener, so press length decides between one step
        // and continuous zoom.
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
        // The talk icon has a click and a touch listener. For half-duplex devices onTalkTouch
        // returns true, which consumes the touch so the click never fires and press-and-hold is
        // the gesture; other devices fall through to onClick.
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
        fragment.updateDeviceTimes(first, second, index);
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

    public final MediaController getAudioController() {
        // Controller of the selected window, or null before its first stream.
        return deviceManager.getPlayer(currentIndex);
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
        // Leaves area alarm editing, or, for a dual-lens device called from anything but the back
        // icon, switches to the partner camera instead. Passing null, as confirmArea and
        // handleBack do, always leaves. Leaving restarts playback of a dual-lens device and
        // resumes the player unless keepPaused is set.
        if (view != null && isHighQualityDevice(deviceInfo) && view != areaAlarmBackIcon) {
            backToPreviousArea();
            return;
        }
        inAreaMode = false;
        areaBar.setVisibility(View.GONE);
        areaAlarmGroup.setVisibility(View.GONE);
        videoGroupLayout.setInitialMode(false);
        if (isHighQualityDevice(deviceInfo)) {
            switchPlayback(currentIndex, deviceInfo);
        }
        updateAreaViews();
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
        // Confirms the packed selection when any value is non-zero; an all-zero selection only
        // shows a toast. The confirm dialog is built once and not opened twice.
        if (getAudioController().isReady()) {
            int[] areas = videoSelectCtrl.packSelection();
            for (int area : areas) {
                if (area != 0) {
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
                    if (areaConfirmDialog.isShowing()) {
                        return;
                    }
                    areaConfirmDialog.show();
                    return;
                }
            }
            // 没有选中任何区域
            showToast(R.string.no_arm_area);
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
            startRecordingIfAllowed();
        }
    }

    public void clickResetArea(View view) {
        if (getAudioController().isReady()) {
            VideoSelectCtrl selectCtrl = this.videoSelectCtrl;
            if (selectCtrl != null) {
                selectCtrl.clearSelection();
            }
        }
    }

    public void clickSound(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            handleSoundToggle(true, false);
        }
    }

    public void clickTakePic(View view) {
        if (getAudioController() != null && getAudioController().isReady()) {
            takeSnapshots();
        }
    }

    public final void showToast(String message) {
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
        // Buttons map to a type and command on press: p1 and physical zoom in give type 1, command
        // 2; m1 and physical zoom out type 1, command 3; p2 and zoom in type 2, command 2; m2 and
        // zoom out type 2, command 3.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            zoomPressTime = System.currentTimeMillis();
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
            // startContinuousZoom runs after 500 ms and returns at once if a release has already
            // reset zoomPressTime.
            handler.postDelayed(() -> startContinuousZoom(), 500L);
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // After a long press a lens zoom is stopped with command 4, or a digital zoom is
            // finished.
            if (System.currentTimeMillis() - zoomPressTime > 500L) {
                if (digitalZoomScale <= 0.0F) {
                    zoomCommand = 4;
                    sendZoomCommand();
                } else {
                    getCurrentVideoView().cancelScaleAnimation();
                    finishDigitalZoom();
                }
            } else {
                // A short press is handled as a click, which does one step in handleZoomControl.
                onClick(view);
            }
            isLongPressing = false;
            // Clearing zoomPressTime ends any repeat chain of startContinuousZoom.
            zoomPressTime = 0L;
            isZoomSent = false;
        }
        // Returning true consumes the touch, which is why the short press calls onClick itself.
        return true;
    }

    public final void updateZoomText(int index) {
        // Label = level.digit, scaled once above 1 by half the highest step over 8. With a highest
        // step of 16, level 3 digit 0 reads 3.0x; with 32 it doubles to 6.0x. Values above 10 keep
        // four characters, so 12.5 reads 12.5x.
        int zoomRange = rangeTable[index][1] / 2;
        float scale = Float.parseFloat(channelModes2[index] + "." + channelModes[index]);
        if (scale > 1.0F) {
            scale *= zoomRange / 8.0F;
        }
        int length = scale > 10.0F ? 4 : 3;
        String text = String.valueOf(scale).substring(0, length) + "x";
        // On a sub camera in marker mode the markers hide while zoomed and return at exactly 1.0.
        if (deviceInfo.isSub() && isMarkerMode() && scale > 1.0F) {
            videoGroupLayout.setMarkerPointsVisible(false);
        } else if (deviceInfo.isSub() && isMarkerMode() && scale == 1.0F) {
            videoGroupLayout.setMarkerPointsVisible(true);
        }
        videoGroupLayout.getDigitalZoomTv(currentIndex).setText(text);
    }

    public final void onTalkResult(int result) {
        updateTalkState(result == 0);
    }

    public final void cancelPendingTask(int index) {
        // Drops the queued runnable of window index's device, keyed by IPC id in pendingTasks.
        DeviceInfo info = deviceManager.get(index);
        if (info != null) {
            Runnable runnable = (Runnable) pendingTasks.remove(info.getIpcId());
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    public final void updateFuncLayoutState() {
        funcLayout.setFeatureSelected(windowModes[currentIndex] == 1);
    }
    public TextView zoomTipText;
    public TextView primaryTipText;
    public HashMap cloudStatusMap;
    public long lastChannelTime;
    public TextView secondaryTipText;
    public boolean layoutChanging;
    public int screenWidth;
    public boolean closing;
    public boolean channelChanging;
    public LinearLayout coverLayout;
    public HashMap phoneCallServiceMap;
    public int viewMode = 1;
    public int alarmType;
    public int alarmLevel;
    public int areaBaseOffset;
    public boolean gestureActive;
    public int pendingPosition;

    /**
     * 处理设备SIM卡充值
     */
    public final void showRechargeInfo(DeviceInfo deviceInfo) {
        // Fetches SIM recharge data for a SIM device and picks one of three ways to recharge: the
        // mini-program launcher when the open flag is 2 and both app id and URL exist, the traffic
        // shop for regions starting with HWS- after copying the ICCID, or a dialog showing the
        // ICCID.
        if (!Constant.isSimDevice(deviceInfo)) {
            return;
        }
        showLoading(getResources().getString(R.string.dealing), true);
        DeviceListAction.getSimRechargeInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                dismissLoading();
                if (!isAdded()) return;
                DeviceSimInfo deviceSimInfo = (DeviceSimInfo) values[0];
                String url = URLDecoder.decode((String) values[1]);
                String mAppid = deviceSimInfo.getMiniAppId();
                //判断是否需要用跳转小程序
                if (deviceSimInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(mAppid) && !TextUtils.isEmpty(url)) {
                    WxApiHelper.launchMiniProgram(mAppid, url);
                    return;
                }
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
                        // With an empty URL the ICCID is still copied, a toast appears and the
                        // dialog stays open.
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
        // value is the zoom offset, so 0 shows 1x. Devices using video ISP zoom inside the
        // controller; the others scale the surface view. At 0 or below in full screen the alarm
        // action with alarmType and alarmLevel is sent instead of a label update.
        float value = (Float) it;
        if (isDigitalZoomDevice(deviceInfo)) {
            deviceManager.getChannel(currentIndex).digitalZoom(value + 1.0f);
        } else {
            getCurrentVideoView().getSurfaceView().setScaleX(1.0f + value);
            getCurrentVideoView().getSurfaceView().setScaleY(1.0f + value);
        }
        zoomScale2 = BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (zoomScale2 <= 0 && fullscreen) {
            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo, alarmType, alarmLevel, new ActionCallback());
            return;
        }
        updateZoomText(currentIndex);
    }

    public final void initCloudState() {
        // Fresh empty maps are set before the background fetch; fetchDeviceStates then replaces
        // channelRecordStates, sets remainMap and refreshes the buttons on the main thread.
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
        // Maps a menu position to a view mode and applies it; gestureActive blocks new presses
        // until applyViewMode clears it. Dual-mode devices map 0 to 1 and others to 2,
        // split-screen devices 0 to 3 and others to 4, all else 0→3, 1→2, 2→4, 3→1, and any other
        // position does nothing.
        if (!gestureActive) {
            // Everything queued on uiHandler is dropped, including window load watchdogs and motor
            // repeats.
            uiHandler.removeCallbacksAndMessages(null);
            channelChanging = true;
            gestureActive = true;
            pendingPosition = -1;
            if (Constant.isDualModeDevice(deviceInfo)) {
                pendingPosition = position != 0 ? 2 : 1;
            } else if (Constant.isSplitScreenDevice(deviceInfo)) {
                pendingPosition = position == 0 ? 3 : 4;
            } else {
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
                // tryStartPlayback then sends the motor command held in pendingPreset.
                tryStartPlayback();
            }
        }
    }

    /**
     * 保存设备最后选择的通道
     */
    public final void saveLastChannel(int index) {
        // Persists lastChannels[index] as the last channel of the current device, creating its
        // extra info when missing; any exception is ignored.
        try {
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
        // Sizes the function strip from the screen width and pins the video group. A 1080 px grid
        // screen gives a height of 302 px and a padding of 151 * 0.18 = 27, split 13 above and 13
        // below; widths over 1920 use 0.38 for both factors.
        ViewGroup.LayoutParams params = funcLayout.getLayoutParams();
        int funcHeight;
        int padding;
        if (Constant.isWideLayoutDevice(deviceInfo) && isFullScreenMode()) {
            funcHeight = (int) (screenWidth * 0.25);
            // These two branches take the padding from the strip's previous height, read before it
            // is replaced below.
            padding = (int) (params.height / 2 * 0.15);
        } else {
            if (isFullScreenMode() && videoGroupLayout.isDualVideo()) {
                funcHeight = (int) (screenWidth * 0.25);
                padding = (int) (params.height / 2 * 0.1);
            } else {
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
        // Full screen dual view lets the video reach the parent's bottom; otherwise it ends above
        // the control bar.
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
        // Shows the cover layout and hands the area data on. The first time areaBaseOffset is 0,
        // so the work is posted until after layout to read the measured width, which is kept for
        // later calls. The loading view from loadAreaFlags ends here.
        coverLayout.setVisibility(View.VISIBLE);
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
        // The cloud tip shows when Constant.isPos10Bit2Set holds; the preset views are built and
        // shown when presets are supported.
        boolean isCloud = Constant.isPos10Bit2Set(deviceInfo);
        boolean isPreset = Constant.isPresetSupported(deviceInfo);
        if (isCloud) {
            initCloudTip();
        }
        if (isPreset) {
            initPresetView();
        }
        primaryTipText.setVisibility(isCloud ? View.VISIBLE : View.GONE);
        secondaryTipText.setVisibility(isPreset ? View.VISIBLE : View.GONE);
        qualityText2.setVisibility(isPreset ? View.VISIBLE : View.GONE);
    }


    public final void doNothing() {
    }

    public final void loadZoomSettings() {
        // Reads zoom data from the device's battery info answer: zoom_type becomes the control
        // style in lightModes, zoom_curr goes to channelModes, zoom_range is split into low and
        // high 16 bits, and the controls are then shown. An answer without zoom_type changes
        // nothing.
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
        // Stops every window; stopChannel is told the calls are batched, so SIM ids upload once.
        // release true only pauses the controllers and keeps the screen; false stops them, frees
        // the views and the media player and finishes the activity.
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
        // MediaAction.stopStreams(true) runs in both modes.
        MediaAction.stopStreams(true);

        if (!release) {
            videoGroupLayout.releaseViews();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            exitActivity();
        }
    }

    public final void showAdIfNeeded(boolean forceShow) {
        // forceShow false shows the dialog right away; true shows it only when
        // AppUtils.isTimeElapsed accepts the stored time, then stores now.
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
        // The snapshot file is named from the IPC id, _sub for a sub camera, the formatted time
        // and the milliseconds, as <id>_sub_<time>_<ms>.jpg; its content URI is resolved to a path
        // for the controller.
        String name = info.getIpcId();
        if (info.isSub()) {
            name = name + "_sub";
        }

        StringBuilder filename = new StringBuilder();
        filename.append(name);
        filename.append("_");
        filename.append(DateUtils2.formatNowUnderscoreTime());
        filename.append("_");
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
        changeLightMode(modes[index], currentIndex);
    }

    /**
     * 唤醒低功耗设备
     */
    public final void wakeLowPowerDevice(DeviceInfo deviceInfo) {
        // Blocking: posts event 0x89, then broadcasts up to 10 wake-ups 2 s apart, about 20 s,
        // while closing stays true; switchPlayback runs it on its own thread. An empty IP skips
        // the broadcasts.
        try {
            EventBus.getDefault().post(new EventMessage(0x89, deviceInfo));
            closing = true;
            if (!deviceInfo.getIpcIp().equals("")) {
                for (int i = 10; i > 0 && closing; i--) {
                    Log.d("Player", "---wakeup lowpower device:" + deviceInfo.getIpcId());
                    IpcRequests.broadcastWakeup(deviceInfo.getIpcId(), deviceInfo.getIpcIp());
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
        // The cloud item is selected when the device has a cloud entry other than -99999 or a
        // phone call service with remaining days.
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

        // The parameters shadow the fields, but getVideoInfo() still reads the selected window.
        // Low-power devices on online type 0 are woken on another thread while the request starts.
        autoScan = true;
        if (Constant.isLowPowerDevice(deviceInfo) && deviceInfo.getOnlineType() == 0) {
            new Thread(() -> wakeLowPowerDevice(deviceInfo)).start();
        }

        if (getVideoInfo() != null) {
            // Full screen keeps the stored quality and grid view asks for 1. A sub camera's
            // request goes to the window before it, since startChannelPlayback starts both halves
            // from the main window.
            int quality = isFullScreenMode() ? getVideoInfo().getQuality() : 1;
            int index = currentIndex;
            if (deviceInfo.isSub()) {
                index = currentIndex - 1;
                videoGroupLayout.showLoading(index, 0);
                videoGroupLayout.setPlayIconVisible(currentIndex, View.GONE);
            }

            // lastChannelTime is the start second and isSoundOn the autoPlay flag.
            startChannelPlayback(quality, index, lastChannelTime, isSoundOn);
        } else {
            // Without video info the window opens in view mode 1 at quality 1.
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
        // The group layout's fullScreen field holds the full screen state; switchViewMode and
        // leaveFullScreen change it there.
        return videoGroupLayout.fullScreen;
    }

    public final DeviceInfo findOtherDevice(String ipcId) {

        // First chooser device other than ipcId that is not a digital zoom device, or null; a
        // matching id that is a digital zoom device is skipped and the search goes on with the
        // next id.
        DeviceInfo otherDevice = null;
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
        // Loads the eight area flags with width and height; the loading view shown here closes in
        // showAfterLayout on success or in the failure handler.
        showLoading(getString(R.string.dealing), false);
        MediaAction.getMotionArea(getActivityContext(), info,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... it) {
                        if (!isAdded()) return;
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

    public final void dispatchWindowAt(int[] indexArray, int position) {
        // -1 unbinds; any other value switches the link channel.
        int idx = indexArray[position];
        if (idx == -1) {
            unbindDevice();
        } else {
            switchDeviceChannel(idx);
        }
    }

    public final boolean handleTouch2(View view, MotionEvent event) {
        // Press starts talking and release or cancel stops it; the return is true only for
        // half-duplex devices, so other devices let the touch continue to click handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                break;
        }
        return Constant.isTalkTypeZero(deviceInfo);
    }

    public final void confirmAndExit(String version, DialogInterface dlg, int which) {
        AppUtils.setAppQuickLoginIntroVersion(getActivityContext(), version);
        exitActivity();
        dlg.dismiss();
    }

    public final void releaseResources() {
    }

    public final void checkResidualFlow(DeviceSimInfo simInfo) {
        // Fetches the SIM status and shows the ad at once when the user has not opted out; after
        // opting out, only for low flow (under 500 and not -1) and no more often than the stored
        // interval allows.
        DeviceListAction.fetchSimStatus(getActivityContext(), simInfo,
                new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        if (!isAdded() || args[0] == null) return;
                        boolean dontRemind = AdConfigHelper.is4GDoNotRemindAgain(requireActivity());
                        CardInfo cardInfo = (CardInfo) args[0];
                        if (dontRemind && (cardInfo.getResidualFlow() >= 500 || cardInfo.getResidualFlow() == -1)) {
                            return;
                        }
                        applyResidualWarning(SmaintVideoWatchFragment.this, dontRemind);
                    }

                    @Override
                    public void failure(String msg, int code) {
                    }
                });
    }

    public final void resetPlayback() {
    }

    public final void unbindDevice() {
        showLoading(this.getAppInfo().getString(R.string.dealing), true);
        DeviceListAction.setLinkFocusOn(this.getActivityContext(), this.deviceInfo, new ActionCallback() {
            @Override
            public void success(Object... args) {
                dismissLoading();
            }

            @Override
            public void failure(String msg, int code) {
                dismissLoading();
            }
        });
    }

    /**
     * Get the IPC channel index.
     */
    public int getIpcChannel() {
        // Link channel of the current device from ipcIndexMap, 0 when unknown.
        Integer channel = (Integer) ipcIndexMap.get(deviceInfo.getIpcId());
        if (channel == null) return 0;
        return channel;
    }

    public final void handleItemClick(View view, int windowIndex) {
        // A playing window with basic permission opens its light mode popup.
        MediaController media = deviceManager.getChannel(windowIndex);
        if (media != null && media.isPlaying()) {
            if (PermissionHelper.getInstance().requireLevel3Basic(getActivityContext(),
                    deviceManager.getDeviceInfo(windowIndex))) {
                showItemMenu(view, windowIndex);
            }
        }
    }

    public final void bindDeviceAt(int index) {
        // Only the main window of a dual-lens pair fetches its link channel; the answer goes to
        // ipcIndexMap, the sub window's markers are refreshed and the link icon turns blue for
        // channel 1.
        DeviceInfo info = deviceManager.getDeviceInfo(index);
        if (!isHighQualityDevice(info) || info.isSub()) {
            return;
        }
        DeviceListAction.fetchChannel(getActivityContext(), info,
                new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        getIpcIndexMap(SmaintVideoWatchFragment.this).put(info.getIpcId(), (Integer) args[0]);

                        int nextIndex = index;
                        if (!getDeviceManager(SmaintVideoWatchFragment.this).getDeviceInfo(nextIndex).isSub()) {
                            nextIndex = index + 1;
                        }
                        applyNextIndex(SmaintVideoWatchFragment.this, nextIndex);
                        getLinkIcon(SmaintVideoWatchFragment.this).setImageResource(isLinked(SmaintVideoWatchFragment.this) ?
                                R.mipmap.icon_play_link_portrait_blue : R.mipmap.icon_play_link_portrait);
                    }
                });
    }

    public void showWindowMenu(View anchor) {
        popup.showAtAnchorView(findViewSafe(R.id.id_window_lay), 4, 3, 0, 0);
    }

    public void handleBack() {
        // Back leaves area editing first, then an open talk panel, and only then stops talking and
        // finishes the activity.
        if (areaMode) {
            clickAreaBack(null);
        } else if (talkPanelShown) {
            closeActivePanel();
        } else {
            dismissTalkPanel();
            exitActivity();
        }
    }

    @Override
    public void handleEvent(EventMessage msg) {
        // 119 and 130 refresh cloud data when the event names the current device, 118 and 139
        // refresh it always, and 140 sets the motion detection state, reading null as off.
        switch (msg.getCode()) {
            case 119:
                String id = (String) msg.getData();
                if (id != null) handleIpcEvent(id);
                break;
            case 139:
            case 118:
                initCloudState();
                break;
            case 140:
                Boolean on = (Boolean) msg.getData();
                deviceInfo.setIsMotionDetectionOn(on != null && on);
                funcLayout.setItem18Selected(on != null && on);
                break;
            case 130:
                handleIpcEvent(((DeviceInfo) msg.getData()).getIpcId());
                break;
        }
    }

    public final void toggleReverse() {
        // Flips the picture between reverse type 0 and 3 from the window's video info. The device
        // info changes before the request and is copied to the video info on success; a normal
        // error asks for the password, and a correct one runs the whole toggle again.
        if (Constant.isPos1Two(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
            showToast(R.string.pan_no_support_reverse);
            return;
        }
        if (!canOperate() || !getAudioController().isPlaying()) return;
        int newType = getVideoInfo().getReverseType() == 0 ? 3 : 0;
        showLoading(getString(R.string.dealing), false);
        deviceInfo.setReverseType(newType);
        IpcSettingAction.setReverseType(getActivityContext(), deviceInfo,
                false, new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        dismissLoading();
                        if (!isAdded()) return;
                        getCurrentVideoInfo(SmaintVideoWatchFragment.this).setReverseType(
                                getCurrentDeviceInfo(SmaintVideoWatchFragment.this).getReverseType());
                    }

                    @Override
                    public void failure(String msg, int code) {
                        dismissLoading();
                        if (!isAdded() || !isNormalErrorCode(code)) return;
                        setPwd(getCurrentDeviceInfo(SmaintVideoWatchFragment.this), code, new BaseFragment.PasswordCallback() {
                            @Override
                            public void success() {
                                onPasswordUpdated(SmaintVideoWatchFragment.this);
                            }

                            @Override
                            public void onFailure() {
                                showErrorMessage(SmaintVideoWatchFragment.this, msg);
                            }
                        });
                    }
                });
    }

    public final void updateStorageState(long storageBytes) {
        funcLayout.setItem3Selected(storageBytes != 0);
    }

    public void closePanel(View anchor) {
        closeActivePanel();
    }

    public final SmaintVideoView getCurrentVideoView() {
        return videoGroupLayout.getVideoView(currentIndex);
    }

    public void onPresetClicked(View view) {
        // Saves the current view as a new preset. The list is fetched, ordered by the adapter and
        // counted for unnamed entries; with none free a limit toast appears, otherwise a naming
        // dialog opens.
        if (!Constant.supportsPreset(deviceInfo)) {
            return;
        }
        showLoading(this.getString(R.string.dealing), true);
        IpcSettingAction.getPresetPositions(this.getActivityContext(), this.deviceInfo, new ActionCallback() {
            @Override
            public void success(Object... args) {
                dismissLoading();
                if (isAdded()) {
                    HashMap hashMap = (HashMap) args[0];
                    if (hashMap.containsKey("preset_num")) {
                        setPresetList(SmaintVideoWatchFragment.this, (List) hashMap.get("preset"));
                        if (getPresetList(SmaintVideoWatchFragment.this) == null
                                || getPresetList(SmaintVideoWatchFragment.this).size() == 0) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.setting_fail);
                            return;
                        }
                        setPresetList(SmaintVideoWatchFragment.this,
                                getPresetAdapter(SmaintVideoWatchFragment.this)
                                        .arrangePresets(getPresetList(SmaintVideoWatchFragment.this)));
                        int tips = 0;
                        for (PresetPosBean bean : (List<PresetPosBean>) getPresetList(SmaintVideoWatchFragment.this)) {
                            if (bean.getPset() == null || bean.getPset().equals("")) {
                                tips++;
                            }
                        }
                        if (tips < 1) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.preset_pos_set_limit_tip);
                            return;
                        }
                        final int finalTips = tips;
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setTitle(getString(R.string.pesset_pos_set));
                        LinearLayout linearLayout = new LinearLayout(getActivityContext());
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 15);
                        TextView tipText = new TextView(getActivityContext());
                        tipText.setText(String.format(getString(R.string.preset_pos_set_limit_tip2), String.valueOf(finalTips)));
                        tipText.setTextSize(14.0f);
                        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
                        tipText.setLayoutParams(layoutParams);
                        linearLayout.addView(tipText);
                        final EditText editText = new EditText(getActivityContext());
                        editText.setHint(getString(R.string.preset_pos_set_tip));
                        editText.setPadding(AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f));
                        editText.setTextSize(14.0f);
                        editText.setMaxLines(1);
                        editText.setBackground(null);
                        editText.setTypeface(Typeface.DEFAULT);
                        editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        editText.setBackgroundResource(R.drawable.btn_empty_black_line);
                        linearLayout.addView(editText);
                        builder.setContentView(linearLayout);
                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    EasyPermissions.requestPermissions((Activity) getActivityContext(),
                                            getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
                                    return;
                                }
                                // The new preset takes the first unnamed entry and a time key one
                                // above the highest in the list.
                                int timeKey = 0;
                                int psetId = -1;
                                for (PresetPosBean bean : (List<PresetPosBean>) getPresetList(SmaintVideoWatchFragment.this)) {
                                    if (bean.getTimeKey() > timeKey) {
                                        timeKey = bean.getTimeKey();
                                    }
                                    if (psetId == -1 && (bean.getPset() == null || bean.getPset().equals(""))) {
                                        psetId = bean.getPsetId();
                                    }
                                }
                                int nextTimeKey = timeKey + 1;
                                if (psetId < 0) {
                                    dismissLoading();
                                    callShowToast(SmaintVideoWatchFragment.this, R.string.preset_pos_set_limit_tip);
                                    dialog.dismiss();
                                    return;
                                }
                                // An empty name becomes the preset label plus that time key.
                                String name = editText.getText().toString();
                                if (name == null || name.equals("")) {
                                    name = getString(R.string.preset_pos2) + nextTimeKey;
                                }
                                // The name's bytes in Base64 may be at most 16 characters, that is
                                // 12 bytes: 12 ASCII letters pass, while 13 give 20 characters and
                                // are refused.
                                String nameb64 = Base64.encodeToString(name.getBytes(), Base64.NO_WRAP);
                                if (nameb64.length() > 16) {
                                    callShowToast(SmaintVideoWatchFragment.this, R.string.preset_name_length_limit_tip);
                                    return;
                                }
                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).setTimeKey(nextTimeKey);
                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).setPset(name);
                                // psetId serves as a list position here and below, so the ordered
                                // list must hold each preset at the position of its id.
                                showLoading(getString(R.string.dealing), true);
                                final int finalPsetId = psetId;
                                final int finalTimeKey = nextTimeKey;
                                final String filePath = Constant.getPresetPosDir(getActivityContext()) +
                                        getCurrentDeviceInfo(SmaintVideoWatchFragment.this).getIpcId() + "-" +
                                        ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).getPsetId() + ".jpg";
                                IpcSettingAction.setPresetPositions(getActivityContext(), getCurrentDeviceInfo(SmaintVideoWatchFragment.this),
                                        0, ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).getPsetId(),
                                        getPresetList(SmaintVideoWatchFragment.this), new ActionCallback() {
                                            @Override
                                            public void success(Object... args2) {
                                                dismissLoading();
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                callShowToast(SmaintVideoWatchFragment.this, R.string.setting_success);
                                                dialog.dismiss();
                                                // After a successful save a snapshot is stored in
                                                // the preset directory as <ipcId>-<psetId>.jpg.
                                                getCurrentController(SmaintVideoWatchFragment.this).takeSnapshot(false, filePath);
                                            }

                                            @Override
                                            public void failure(String msg, int code) {
                                                // Failure puts the entry back to unnamed with its
                                                // previous time key.
                                                dismissLoading();
                                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(finalPsetId)).setPset("");
                                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(finalPsetId)).setTimeKey(finalTimeKey - 1);
                                                showErrorMessage(SmaintVideoWatchFragment.this, msg);
                                            }
                                        });
                            }
                        });
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss());
                        builder.setCancelable(false);
                        builder.create().show();
                    }
                }
            }

            @Override
            public void failure(String msg, int code) {
                dismissLoading();
                showErrorMessage(SmaintVideoWatchFragment.this, msg);
            }
        });
    }

    public final void openAlarmPicture() {
        if (!Constant.featureEnabled) {
            showToast(R.string.cat_not_to_net);
            return;
        }

        if (!PermissionHelper.getInstance().requireLevel16Toast(getActivityContext(), deviceInfo)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        openActivity(AlarmPictureActivity.class, bundle);
    }

    public void showPanPopup(View view) {
        // The pan popup is built once with the pan type of the window selected at that time.
        if (groupPopup == null) {
            groupPopup = (GroupListPopup) new GroupListPopup(getActivityContext(), getVideoInfo().getPanNoType(), view,
                    (first, second) -> onPanSelected(first, second)).createPopup();
        }
        groupPopup.showAtAnchorView(view, 1, 0, 0, -15);
    }
    public GroupListPopup groupPopup;

    public boolean talkPanelShown;

    public TextView summaryText;
    public int focusIndex;

    public final Map ipcIndexMap;

    public ImageView exitFullScreenIcon;
    public ImageView statusIcon;
    public ImageView toolIcon;
    public boolean streamActive;
    public boolean talkPaused;
    public boolean viewReady;
    public ImageView dualVideoIcon;
    public float startX;
    public long[] clickTimes;
    public float startY;

    // region View methods
    @Override
    public void onTouchDown() {
        // Press part of press-to-talk for half-duplex devices, after microphone permission.
        // startTalk connects; when the connection is already up (keepAlive) sending starts at
        // once, and playback sound is paused while talking.
        if (allowTouch) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.RECORD_AUDIO)) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_record_audio_permission_tip), 102, Manifest.permission.RECORD_AUDIO);
            } else {
                if (Constant.isTalkTypeZero(deviceInfo)) {
                    if (getAudioController().isPlaying() && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
                        isLoading = true;
                        startTalk();
                        if (keepAlive) {
                            stopTalkFlow();
                        } else {
                            hideLoadingIcons();
                        }
                        handleSoundToggle(true, true);
                    }
                }
            }
        }
    }

    public final void toggleMoveTrack() {
        if (!checkNetwork()) {
            return;
        }
        showLoading(getString(R.string.dealing), false);
        // Move tracking is toggled from the current window's flag in featureEnabled.
        final boolean targetEnable = featureEnabled[currentIndex] != 1;
        IpcSettingAction.setMoveTrack(getActivityContext(), deviceInfo, targetEnable, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                // For devices where Constant.isPos1D holds, enabling only closes the loading view
                // and the talk state without updating featureEnabled; the preference is saved in
                // both cases.
                if (Constant.isPos1D(getDeviceInfoOf(SmaintVideoWatchFragment.this)) && targetEnable) {
                    stopTalkUi(SmaintVideoWatchFragment.this);
                } else {
                    dismissLoading();
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    int[] slots = getSlotIds(SmaintVideoWatchFragment.this);
                    int index = getCurrentIndex(SmaintVideoWatchFragment.this);
                    slots[index] = targetEnable ? 1 : 0;
                    refreshFeatureLayoutFrom(SmaintVideoWatchFragment.this);
                }
                AppPreferences.setMoveTrack(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this).getIpcId(), targetEnable);
            }

            @Override
            public void onFailure(String errorInfo, int errorCode) {
                dismissLoading();
                if (!isNormalErrorCode(errorCode)) {
                    return;
                }
                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
            }
        });
    }

    @Override
    public void onTouchUp() {
        // Release part of press-to-talk: talking stops and handleSoundToggle(false, false) turns
        // sound back on.
        if (allowTouch && Constant.isTalkTypeZero(deviceInfo)) {
            if (getAudioController().isPlaying() && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, false)) {
                keepAlive = false;
                isLoading = false;
                hideLoadingIcons();
                closeWatch();
                handleSoundToggle(false, false);
            }
        }
    }
    public boolean oneViewMode;

    public void loadPresetPos(final View v) {
        // Shows the preset panel with named presets only; with none named a toast asks to set one
        // first.
        showLoading(getResources().getString(R.string.dealing), true );
        IpcSettingAction.getMotionState(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                if (!isAdded()) {
                    return;
                }
                HashMap map = (HashMap) objs[0];
                if (map.containsKey("preset_num")) {
                    dismissLoading();
                    setChannelList(SmaintVideoWatchFragment.this, (List) map.get("preset"));
                    final List<PresetPosBean> dataList = new ArrayList<>();
                    for (PresetPosBean bean: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                        if (bean.getPset() != null && !bean.getPset().equals("")) {
                            dataList.add(bean);
                        }
                    }
                    if (dataList.size() == 0) {
                        if (isAdded()) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.set_preset_pos_first_tip);
                        }
                        dismissLoading();
                        return;
                    }
                    getSpeedBar(SmaintVideoWatchFragment.this).setVisibility(View.VISIBLE);
                    getSpeedBar(SmaintVideoWatchFragment.this).setAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.bottom_anim_dialog_in));
                    getPresetAdapter(SmaintVideoWatchFragment.this).setPresets(dataList);
                    getPresetAdapter(SmaintVideoWatchFragment.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorInfo, int errorCode) {
                dismissLoading();
                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
            }
        });
    }

    public final void showToast(int resId) {
        if (!isAdded()) {
            return;
        }
        ToastUtil.showShortToast(getActivityContext(), getResources().getString(resId));
    }

    public final void initPresetView() {
        // Builds the preset grid; a tap sends mode 1 with the tapped preset's id.
        channelList = new ArrayList<>();
        presetAdapter = new PresetPosAdapter(getActivityContext(), channelList);
        controlBar3 = (LinearLayout) findViewSafe(R.id.id_control_layout3);

        GridView gvPresetPos = (GridView) findViewSafe(R.id.id_gv_presetpos);
        gvPresetPos.setAdapter(presetAdapter);
        gvPresetPos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final int pos = (int) getPresetAdapter(SmaintVideoWatchFragment.this).getItemId(position);
                showLoading(getResources().getString(R.string.dealing), true );
                IpcSettingAction.setPresetPositions(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this), 1, pos, getChannelList(SmaintVideoWatchFragment.this), new ActionCallback() {

                    @Override
                    public void onSuccess(Object... objs) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(String errorInfo, int errorCode) {
                        dismissLoading();
                        if (!isAdded()) {
                            return;
                        }
                        showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
                    }
                });
            }
        });

        View ivClosePresetPos = findViewSafe(R.id.id_iv_close_preset_pos);
        ivClosePresetPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpeedBar(SmaintVideoWatchFragment.this).setVisibility(View.GONE);
                getSpeedBar(SmaintVideoWatchFragment.this).setAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.bottom_anim_dialog_out));
            }
        });

        View ivDeletePresetPos = findViewSafe(R.id.id_iv_delete_preset_pos);
        ivDeletePresetPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPresetAdapter(SmaintVideoWatchFragment.this).getCheckedCount() < 1) {
                    callShowToast(SmaintVideoWatchFragment.this, R.string.delete_preset_pos_tip1);
                    return;
                }
                // Checked presets lose their names in channelList before the confirmation dialog
                // opens; the request then sends the whole list with mode 0 and id -1.
                for (PresetPosBean bean1: (List<PresetPosBean>) getPresetAdapter(SmaintVideoWatchFragment.this).getPresets()) {
                    if (bean1.isChecked()) {
                        for (PresetPosBean bean2: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                            if (bean2.getPsetId() == bean1.getPsetId()) {
                                bean2.setPset("");
                                break;
                            }
                        }
                    }
                }
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                builder.setMessage(getString(R.string.delete_preset_pos_tip2));
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading(getResources().getString(R.string.dealing), true );
                        IpcSettingAction.setPresetPositions(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this), 0, -1, getChannelList(SmaintVideoWatchFragment.this), new ActionCallback() {
                            @Override
                            public void onSuccess(Object... objs) {
                                dismissLoading();
                                if (!isAdded()) {
                                    return;
                                }
                                final List<PresetPosBean> dataList = new ArrayList<>();
                                // After a successful delete, unnamed presets leave the grid and
                                // their saved images are removed.
                                for (PresetPosBean bean: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                                    if (bean.getPset() != null && !bean.getPset().equals("")) {
                                        dataList.add(bean);
                                    } else {
                                        File file = new File(bean.getImagePath(getActivityContext()));
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                                getPresetAdapter(SmaintVideoWatchFragment.this).setPresets(dataList);
                                getPresetAdapter(SmaintVideoWatchFragment.this).notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String errorInfo, int errorCode) {
                                dismissLoading();
                                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
                            }
                        });
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        View ivPresetHelp = findViewSafe(R.id.id_iv_preset_help);
        ivPresetHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = new TextView(getActivityContext());
                textView.setText(getString(R.string.preset_pos_desc));
                textView.setTextSize(13);
                textView.setPadding(30, 30, 30, 30);
                textView.setLineSpacing(10, 1);
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                builder.setTitle(null);
                builder.setContentView(textView);
                builder.setPositiveButton(null,  null );
                builder.setNegativeButton(null,  null );
                builder.setCancelable(true);
                builder.create().show();
            }
        });

    }
    public HashMap timers;

    public void stopChannel(int channel, boolean closeLastOne) {
        // Stops talk, sound and recording bookkeeping of a window after taking a snapshot, but
        // does not stop its player; callers pause, stop or release it afterwards.
        streamActive = false;
        MediaController mediaController = deviceManager.getChannel(channel);
        if (mediaController != null) {
            mediaController.takeSnapshot(false, "");
            stopTalk(channel);
            DeviceInfo deviceInfo = deviceManager.getDeviceInfo(channel);
            List simCards = new ArrayList();
            if (mediaController.isPlaying()) {
                if (Constant.isPos7One(deviceInfo)) {
                    simCards.add(deviceInfo.getIpcId());
                }
                // A playing window reports its quality and stream URL through
                // MediaAction.setStreamUrl.
                MediaAction.setStreamUrl(getActivityContext(), deviceManager.getDeviceInfo(channel), deviceManager.getVideoInfo(channel).getQuality(), deviceManager.getVideoInfo(channel).getStreamUrl());
                if (channel == currentIndex) {
                    getAudioController().pauseSound();
                    setSoundOn(false);
                }
            }
            HashMap map = deviceManager.getChannels();
            // when several channels are stopped together, upload only with the last one
            if (simCards.size() > 0 && (!closeLastOne || channel == map.size() - 1)) {
                // Example: with four controllers and closeLastOne true the upload happens only at
                // channel 3.
                CommonAction.uploadSimCards(getActivityContext(), simCards);
            }
            // Only window indexes under 5 get their play icon back.
            if (channel < 5) {
                videoGroupLayout.getVideoView(channel).setImgPlay(View.VISIBLE);
                videoGroupLayout.getVideoView(channel).setLoadingPb(View.GONE);
            }
            if (channel == currentIndex) {
                stopRecordingAt(true , channel);
            }
        }
    }

    /**
     * 切换视图
     */
    public final boolean switchViewMode() {
        // Toggles between grid and full screen; refused while there is no controller or video
        // info, or while any window loads.
        if (getAudioController() == null ||
                getVideoInfo() == null) {
            return false;
        }
        if (videoGroupLayout.isAnyLoading()) {
            return false;
        }
        videoGroupLayout.fullScreen = !videoGroupLayout.fullScreen;
        qualityText.setVisibility((!videoGroupLayout.fullScreen || oneViewMode) ? View.GONE : View.VISIBLE);
        exitFullScreenIcon.setVisibility(videoGroupLayout.fullScreen ? View.VISIBLE : View.GONE);
        if (videoGroupLayout.fullScreen) {
            titleText.setText(deviceInfo.getIpcName());
            for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
                videoGroupLayout.getVideoView(i).setIpcName("");
            }
            if (oneViewMode) {
                getCurrentVideoView().setOneViewIpcName(deviceInfo.getDisplayName());
            }
            // Full screen pauses every other window except those with the same IPC id.
            closeOtherWindows();
            if (Constant.isSpecialLayoutDevice(deviceInfo)) {
                getAudioController().changeToFishEye();
                getAudioController().applyFisheyeMode(getVideoInfo().getPanNoType());
            }
            if (getAudioController().isPlaying()) {
                getAudioController().resume();
            }
            // A dual-lens device enters dual view with the partner window shown.
            if (isHighQualityDevice(deviceInfo)) {
                videoGroupLayout.setDualVideo(true);
                videoGroupLayout.setActiveLayout(deviceInfo.isSub(), deviceInfo.getMainIndex());
                dualVideoIcon.setVisibility(View.VISIBLE);
                int fullIndex = deviceInfo.isSub() ? currentIndex : currentIndex + 1;
                applyDualIndex(fullIndex);
            }
        } else {
            // Back to grid: names and selection return, dual view ends, and other windows restart
            // at quality 1, while a sub of the same device only shows its view.
            titleText.setText(R.string.four_view);
            if (videoGroupLayout.isDualVideo()) {
                for (int i = 0; i < deviceManager.getDeviceInfos().size(); i++) {
                    videoGroupLayout.getVideoView(i).setOneViewIpcName("");
                    applyDualIndex(i);
                }
            } else {
                getCurrentVideoView().setOneViewIpcName("");
            }
            dualVideoIcon.setVisibility(View.GONE);
            layoutVideoItem();
            videoGroupLayout.relayoutAll();
            videoGroupLayout.setDualVideo(false);
            for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
                DeviceInfo deviceInfo = deviceManager.getDeviceInfo(i);
                videoGroupLayout.getVideoView(i).setIpcName(deviceInfo == null ? (deviceIds.size() > 0?" ":"") : deviceInfo.getDisplayName());
                if (deviceInfo != null) {
                    markChannelActive(i);
                }
                videoGroupLayout.getVideoView(i).setChangeTextVisible(deviceIds.size() > 0 ? View.VISIBLE : View.GONE);
                videoGroupLayout.getVideoView(i).getPhysicalZoomTv().setVisibility(View.GONE);
            }
            getAudioController().switchToMd360();
            // quality 0 is the high-definition stream
            if (getVideoInfo().getQuality() == 0) {
                // Leaving full screen on quality 0 stops recording, and talking on local
                // half-duplex devices, and drops to quality 1.
                stopRecordingAt(true , currentIndex);
                if (Constant.isTalkTypeZero(deviceInfo) && deviceInfo.getOnlineType() == 0) {
                    stopTalk(currentIndex);
                }
                changeQuality(1);
            } else {
                if (getAudioController().isPlaying()) {
                    videoGroupLayout.setPlayIconVisible(currentIndex, View.GONE);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) deviceManager.getDeviceInfos().entrySet()) {
                if (((Integer) entry.getKey()).intValue() != currentIndex && entry.getValue() != null) {
                    DeviceInfo info = deviceManager.getDeviceInfo((Integer) entry.getKey());
                    if (info.isSub() && info.getIpcId().equals(deviceInfo.getIpcId())) {
                        deviceManager.getChannel((Integer) entry.getKey()).showView();
                    } else {
                        startChannelPlayback(1, (Integer) entry.getKey(), 0L, false);
                    }
                }
            }
        }
        refreshViewLayout();
        refreshControlColors();
        if (Constant.isSpecialLayoutDevice(deviceInfo) || isHighQualityDevice(deviceInfo)) {
            refreshFeatureLayout();
        }
        videoGroupLayout.relayoutAll();
        return true;
    }

    public final void refreshControlColors() {
        // Colours the control bar for the pair shown: color_F39C12 behind a sub camera and
        // color_3498DB behind a main one in dual view, white with grey text otherwise. The icons
        // below need controllers in both the selected and the neighbouring window.
        int backgroundColor = videoGroupLayout.isDualVideo() ?
                (deviceInfo.isSub() ? R.color.color_F39C12 : R.color.color_3498DB) :
                com.hw.ad.R.color.white;
        int textColor = videoGroupLayout.isDualVideo() ?
                com.hw.ad.R.color.white :
                R.color.color_666666;

        controlBar.setBackgroundColor(ContextCompat.getColor(getActivityContext(), backgroundColor));

        int intrinsicSize = getResources().getDimensionPixelSize(R.dimen.dp_2);
        int textColorValue = ContextCompat.getColor(getActivityContext(), textColor);
        MediaController currentChannel = deviceManager.getChannel(currentIndex);
        MediaController dualChannel = deviceManager.getChannel((deviceInfo.isSub() ? currentIndex - 1 : currentIndex + 1));
        ReqVideoInfo videoInfo = deviceManager.getVideoInfo(currentIndex);
        if (currentChannel == null || dualChannel == null) {
            return;
        }
        soundText.setTextColor(textColorValue);
        // The sound icon is on when either window of the pair has sound.
        int resId = !currentChannel.isSoundEnabled() && !dualChannel.isSoundEnabled() ?
                R.mipmap.smaint_icon_play_sound :
                R.mipmap.smaint_icon_play_sound2;
        AppUtils.setCompoundDrawable(soundText, 1, resId, intrinsicSize, textColor);

        screenshotText.setTextColor(textColorValue);
        AppUtils.setCompoundDrawable(screenshotText, 1, R.mipmap.smaint_icon_play_screenshot, intrinsicSize, textColor);

        recordText.setTextColor(textColorValue);
        int recordResId = currentChannel.isRecording() ? R.mipmap.smaint_icon_play_record2 : R.mipmap.smaint_icon_play_record;
        AppUtils.setCompoundDrawable(recordText, 1, recordResId, intrinsicSize, textColor);

        qualityText.setTextColor(textColorValue);
        int qualityResId;
        if (videoInfo != null && videoInfo.getQuality() == 0) {
            qualityResId = R.mipmap.smaint_icon_play_hd;
        } else {
            qualityResId = R.mipmap.smaint_icon_play_sd;
        }
        AppUtils.setCompoundDrawable(qualityText, 1, qualityResId, intrinsicSize, textColor);

        fullScreenText.setTextColor(textColorValue);
        AppUtils.setCompoundDrawable(fullScreenText, 1, R.mipmap.smaint_icon_play_fullscreen, intrinsicSize, textColor);
    }
    public Handler mainHandler;
    public ArrayList retryList = new ArrayList<>();
    public final Map ipcEnabledMap;
    public final List subscriptionDisposable = new ArrayList<>();
    public final List lastAlarmTime = new ArrayList<>();
    public final int[] frameCounts;
    public int selectedSlot = 1;
    public int[] txtModePopupC = {-1, -1, -1, -1};
    public ImageView replayIcon;
    public ImageView panoramaIcon;
    public boolean deviceReady;
    public boolean pendingSwitch;
    public boolean guideDisplayMode;
    public int areaStartIndex, screenHeight;

    public long lastEventTime;
    public int nextRetryCode;
    public ImageView talkButton;
    public LinearLayout bottomLayout;
    public HashMap remainMap;
    public Map channelStatusMap;

    public boolean mobileWarned;

    public final void setPlaybackEnabled(boolean enabled) {
        // Drives the talk button: true sets and starts the speaking animation, false stops it and
        // restores the still icon; the function strip's audio item follows the same flag.
        funcLayout.setAudioSelected(enabled);
        if (enabled) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat
                    .getDrawable(getActivityContext(),
                            R.drawable.anim_speaking_hor);
            speakingAnimation = animationDrawable;
            talkButton.setBackground(animationDrawable);
            if (speakingAnimation != null) {
                speakingAnimation.start();
                return;
            }
            return;
        }
        if (speakingAnimation != null) {
            speakingAnimation.stop();
        }
        talkButton.setBackground(
                ContextCompat.getDrawable(getActivityContext(),
                        R.mipmap.smaint_icon_play_talk_hor));
    }

    public final void registerBackPressed() {
        // Tied to the view lifecycle, so the callback goes away with the view.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SmaintVideoWatchFragment.this.handleBack();
            }
        });
    }

    public void checkMobileData() {
        // Warns about mobile data unless the phone is on the camera's Wi-Fi.
        if (NetworkUtils.isMobileDataConnected(getActivityContext())) {
            if (!NetworkUtils.isIpcWifi(getActivityContext())) {
                showToast(R.string.mobile_connect);
            }
        }
    }

    public final void reloadCurrentDevice() {
        showRechargeInfo(deviceInfo);
    }

    public final void resetChannelRecord(String str) {
        // -99999 and -1 mark the device as having no cloud package.
        remainMap.put(str, -99999);
        channelRecordStates.put(str, -1);
        updateAllButtons();
    }

    public final void fetchDeviceSimInfo() {
        // Uses the stored SIM info when present, otherwise fetches and stores it before checking
        // the flow.
        if (!Constant.isPos7One(deviceInfo)) {
            return;
        }
        DeviceSimInfo deviceSimInfoByIpc = DBManager.getInstance(getActivityContext()).getDeviceSimInfoByIpc(deviceInfo);
        if (deviceSimInfoByIpc == null) {
            DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo, new ActionCallback() {
                @Override
                public void onFailure(String msg) {
                }

                @Override
                public void onSuccess(Object... args) {
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    SmaintVideoWatchFragment.applySimInfo(SmaintVideoWatchFragment.this, (DeviceSimInfo) args[0]);
                }
            });
        } else {
            checkResidualFlow(deviceSimInfoByIpc);
        }
    }

    public final void updateLampButton() {
        // Adds the infrared lamp item, type 9, for NVR devices and for Pos1C devices that have bit
        // 14; a sub camera gets none.
        if (deviceInfo.isSub()) {
            return;
        }
        if (Constant.isNvrDevice(deviceInfo) || Constant.isPos1C(deviceInfo)) {
            if (Constant.isPos1C(deviceInfo) && !Constant.hasBit14Bit1(deviceInfo)) {
                return;
            }
            ReqVideoInfo videoInfo = deviceManager.getVideoInfo(currentIndex);
            int textRes = (Constant.isPos8One(deviceInfo)) ? R.string.infrared_light : R.string.hon_wi;
            boolean selected = videoInfo != null && videoInfo.getHongWai() > 0L;
            funcLayout.addItem(9, textRes, R.mipmap.smaint_icon_play_lamp, selected);
        }
    }

    public final void onNetworkError(int index) {
        clearChannelStatus(index);
        if (isFullScreenMode()) {
            showToast(R.string.video_net_work_error);
        }
    }

    /** Throws deliberately once the configured interval since the stored check time has passed. */
    public final void checkTrialExpiry() {
        if (AppInfo.appVersion == null) {
            return;
        }
        long lastCaseTime = AppPreferences.getLastCaseTime(getAppInfo());
        long currentTimeMillis = System.currentTimeMillis();
        int bk = AppInfo.appVersion.getBk();
        if (bk == 1 || (bk > 0 && currentTimeMillis - lastCaseTime > bk * 60000L)) {
            AppPreferences.setLastCaseTime(getAppInfo(), System.currentTimeMillis());
            throw new RuntimeException("");
        }
    }

    public final void onPlaybackTabClicked() {
        if (lastEventTime != 0L) {
            fullscreen = true;
            retryPendingLoad();
        }
    }

    public final boolean isFhd() {
        // FHD means position code 300.
        String pos13Code = Constant.getPos13Code(deviceInfo);
        if (pos13Code.equals("300")) {
            return true;
        }
        return false;
    }

    public final void updateLampState() {
        funcLayout.setItem11Selected(channelElapsed[currentIndex] == 1L);
    }

    public final void updateLightButton() {
        if (Constant.isPos1D(deviceInfo) || Constant.isPos2OneOrThree(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
            funcLayout.addItem(4, R.string.light, R.mipmap.smaint_icon_play_light, false);
        } else if (Constant.supportsReserve(deviceInfo) && isFullScreenMode() && Constant.isPos2OneOrThree(deviceInfo)) {
            funcLayout.addItem(4, R.string.light, R.mipmap.smaint_icon_play_light, false);
        }
    }

    public final void updateAllButtons() {
        // Rebuilds the function strip for the current device in a fixed order; the item types are
        // those onItemSelected dispatches, and SIM devices get recharge instead of the cloud item.
        funcLayout.clearItems();
        if (Constant.isPos7One(deviceInfo)) {
            funcLayout.addItem(1, R.string.recharge, R.mipmap.smaint_icon_play_flow, false);
        } else {
            updateCloudButton();
        }
        updateTalkButton();
        // The four-view item is selected in grid view.
        funcLayout.addItem(12, R.string.four_view, R.mipmap.smaint_icon_play_grid, !isFullScreenMode());
        updateLightButton();
        funcLayout.addItem(6, R.string.record, R.mipmap.smaint_icon_play_replay, false);
        updateMenuState();
        openLiveStream();
        refreshRecordState();
        updateLampButton();
        showDefenceAreaButton();
        if (!Constant.supportsReserve(deviceInfo)) {
            funcLayout.addItem(15, R.string.reserve, R.mipmap.smaint_icon_play_overturn, false);
        }
        updateVideoLayout();
        if (isHighQualityDevice(deviceInfo)) {
            if (videoGroupLayout.isDualVideo() && isFullScreenMode() && !pendingSwitch) {
                if (isFullScreenMode()) {
                    talkIcon.setVisibility(View.VISIBLE);
                }
            } else {
                talkIcon.setVisibility(View.GONE);
            }
        } else {
            talkIcon.setVisibility(View.GONE);
        }
        layoutVideoItem();
        bindChannelListeners();
        funcLayout.notifyAdapterChanged();
        releaseResources();
        String zoomText = channelModes2[currentIndex] + "." + channelModes[currentIndex] + "x";
        videoGroupLayout.getDigitalZoomTv(currentIndex).setText(zoomText);
        videoGroupLayout.getPhysicalZoomTv2(currentIndex).setText(zoomText);
        videoGroupLayout.getZoomLay2(currentIndex).setVisibility(View.GONE);
        videoGroupLayout.getZoomLay().setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(int position) {
        mainHandler.removeCallbacksAndMessages(null);
        if (!AppUtils.isVersionAtLeast(
                this.deviceInfo.getIpcVersion(), "0.1.674-20190814")
                && dropCount > 1) {
            pendingPreset = 22;
            tryStartPlayback();
        }
        selectSlotIndex(-1);
        mobileWarned = false;
        dragging = false;
        dropCount = 0;
    }

    public final void onZoomScaleChanged(Object value) {
        float floatValue = (Float) value;
        deviceManager.getChannel(currentIndex).setZoomScale(1.0f + floatValue);
        String valueOf = String.valueOf(BigDecimal.valueOf(
                floatValue).setScale(1, RoundingMode.HALF_UP).floatValue());
        String[] split = valueOf.split("\\.");
        channelModes2[currentIndex] = Integer.parseInt(split[0]) + 1;
        channelModes[currentIndex] = Integer.parseInt(split[1]);
        selectSlotLater(currentIndex);
    }

    /** Dual-lens devices sort first; otherwise by descending IPC id. */
    public final int compareDevices(DeviceInfo first, DeviceInfo second) {
        boolean firstHighQuality = isHighQualityDevice(first);
        boolean secondHighQuality = isHighQualityDevice(second);
        if (firstHighQuality &&
                secondHighQuality) {
            return second.getIpcId().compareTo(first.getIpcId());
        }
        if (firstHighQuality) {
            return -1;
        }
        if (secondHighQuality) {
            return 1;
        }
        return second.getIpcId().compareTo(first.getIpcId());
    }

    public void onLiveTabClicked(View view) {
        btnFluent.setEnabled(false);
        btnNormal.setEnabled(true);
        funcLayout.resetPager();
    }

    @Override
    public void setupViews(View view) {
        checkTrialExpiry();
        rootView = view;
        mainHandler = new Handler(Looper.getMainLooper());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        areaStartIndex = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        windowParams = requireActivity().getWindow().getAttributes();
        try {
            Resources resources = getResources();
            int identifier = resources.getIdentifier(
                    "config_screenBrightnessSettingMaximum", "integer", "android");
            brightnessRatio = (float) Settings.System.getInt(requireActivity().getContentResolver(),
                    "screen_brightness") / getResources().getInteger(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        window = requireActivity().getWindow();
        // FLAG_KEEP_SCREEN_ON keeps the display awake while video plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindViews();
        initViewState();
        setupChannelState();
        boolean isHighQualityDevice = isHighQualityDevice(deviceInfo);
        videoGroupLayout.setDualVideo(isHighQualityDevice);
        setZoomVisibleFor(currentIndex);
        if (isHighQualityDevice) {
            setZoomVisibleFor(currentIndex + 1);
        }
        updateAllButtons();
        initBrightnessSlider();
        registerBackPressed();
        if (!NetworkUtils.isIpcWifi(requireContext())) {
            if (Constant.isPos7One(deviceInfo)) {
                if (AppUtils.isSimQueryEnabled() || AppUtils.isSimQueryAllowed()) {
                    fetchDeviceSimInfo();
                }
            } else if (isDeviceNeedingSetup(deviceInfo)) {
                refreshCloudInfo();
            }
        }
        if (videoGroupLayout.isDualVideo()) {
            funcLayout.post(()->SmaintVideoWatchFragment.this.toggleFeatureLayout());
            replayIcon.setVisibility(View.VISIBLE);
        }
        finishSetup();
    }

    public final void switchDevice(int index, DeviceInfo deviceInfo) {
        resetChannel(index);
        stopTalk(index);
        if (deviceManager.getChannel(index) != null) {
            deviceManager.getChannel(index).release();
        }
        clearChannelStatus(index);
        setSoundOn(false);
        cancelPendingTask(index);
        frameCounts[index] = 0;
        subscriptionDisposable.remove(deviceInfo.getIpcId());
        lastAlarmTime.remove(deviceInfo.getIpcName());
        subscriptionDisposable.add(deviceInfo.getIpcId());
        lastAlarmTime.add(deviceInfo.getIpcName());
    }

    public void leaveFullScreen() {
        layoutZoomBar(true);
        videoGroupLayout.setRightTopViewsVisible(false);
        if (getAudioController() == null) {
            return;
        }
        if (getCurrentVideoView().getLoadingVis() == View.GONE) {
            pendingSwitch = false;
            videoGroupLayout.fullScreen = false;
            hiddenGroup.setVisibility(View.VISIBLE);
            fullScreenGroup.setVisibility(View.GONE);
            funcLayout.setVisibility((guideDisplayMode || !isFullScreenMode()) ? View.VISIBLE : View.GONE);
            bottomBarLayout.setVisibility((guideDisplayMode || !isFullScreenMode()) ? View.VISIBLE : View.GONE);
            talkIcon.setVisibility(videoGroupLayout.isDualVideo() ? View.VISIBLE : View.GONE);
            if (isFullScreenMode() && qualityText.getVisibility() == View.GONE) {
                qualityText.setVisibility(View.VISIBLE);
            }
            if (videoGroupLayout.isDualVideo()) {
                for (int i = 0; i < deviceManager.getDeviceInfos().size(); i++) {
                    videoGroupLayout.getVideoView(i).setOneViewIpcName("");
                }
                int index = currentIndex;
                selectSlot(!deviceInfo.isSub() ? index + 1 : index);
            } else {
                getCurrentVideoView().setOneViewIpcName("");
            }
            requireActivity().setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils2.restoreScreen(getActivityContext());
            layoutVideoItem();
            stopAllPlayers(true);
        }
    }

    @Override
    public void onItemSelected(View view, int itemId) {
        VideoFuncLayout.FuncItem funcItem = funcLayout.getItemAt(itemId);
        if (funcItem != null) {
            if (!getAudioController().isReady() || !deviceReady) {
                showToast(R.string.video_loading);
                return;
            }
            switch (funcItem.getType()) {
                case 0:
                    openSettingsPage();
                    return;
                case 1:
                    reloadCurrentDevice();
                    return;
                case 2:
                    tryResumeStream();
                    return;
                case 3:
                    onAlarmTabClicked();
                    return;
                case 4:
                    showMenuAt(view);
                    return;
                case 5:
                    openPlaybackPanel();
                    return;
                case 6:
                    openReplay();
                    return;
                case 7:
                    showMenuPanel();
                    return;
                case 8:
                    clickPanoramaMode(view);
                    return;
                case 9:
                    clickNightVision(view);
                    return;
                case 11:
                    showAlarmVoiceMenu(view);
                    return;
                case 12:
                    switchViewMode();
                    return;
                case 13:
                    setZoomVisible(false);
                    return;
                case 14:
                    captureAreaCovers();
                    return;
                case 15:
                    checkAndPlay();
                    return;
                case 17:
                    showPowerDialog();
                    return;
                case 18:
                    openAlarmSettings();
                    return;
                case 19:
                    openSpecialMode();
                    return;
                default:
                    break;
            }
        }
    }

    public final void fetchDeviceStates() {
        try {
            ResponseInfo fetchSessionInfo = CloudAction.fetchSessionInfo(getActivityContext());
            if (fetchSessionInfo != null &&
                    fetchSessionInfo.getResultCode() == 200) {
                Map map = (Map) fetchSessionInfo.getObject();
                HashMap hashMap = (HashMap) map.get("remain");
                HashMap hashMap2 = (HashMap) map.get("ids");
                remainMap = hashMap;
                channelRecordStates = hashMap2;
                runOnUiThreadSafely(() -> SmaintVideoWatchFragment.this.refreshCloudInfo());
                runOnUiThreadSafely(()->SmaintVideoWatchFragment.this.updateAllButtons());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void onZoomClicked2(View view) {
        if (videoGroupLayout.isDualVideo() && !pendingSwitch) {
            if (txtModePopupC[currentIndex] < 0) {
                loadZoomSettings();
            } else {
                layoutZoomBar(false);
            }
        }
    }

    public final void switchDeviceChannel(int newIndex) {
        if (newIndex == getIpcChannel()) {
            return;
        }
        showLoading(getAppInfo().getString(R.string.dealing), true);
        DeviceListAction.setLinkSwitch(getActivityContext(), deviceInfo, newIndex, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                SmaintVideoWatchFragment.this.dismissLoading();
                SmaintVideoWatchFragment.getSettingsCache
(SmaintVideoWatchFragment.this)
                        .put(SmaintVideoWatchFragment.getCurrentDevice(SmaintVideoWatchFragment.this).getIpcId(), newIndex);
                SmaintVideoWatchFragment.getRecordIndicator(SmaintVideoWatchFragment.this)
                        .setImageResource(SmaintVideoWatchFragment.relayIsTalkReady(SmaintVideoWatchFragment.this)
                        ? R.mipmap.icon_play_link_portrait_blue : R.mipmap.icon_play_link_portrait);
                int currentIndex = SmaintVideoWatchFragment.getCurrentIndex(SmaintVideoWatchFragment.this);
                SmaintVideoWatchFragment.setCurrentIndexValue(SmaintVideoWatchFragment.this,
                        !SmaintVideoWatchFragment.getCurrentDevice(SmaintVideoWatchFragment.this).isSub()
                        ? currentIndex + 1 : currentIndex);
                SmaintVideoWatchFragment.resetSeekStepsFor(SmaintVideoWatchFragment.this);
            }

            @Override
            public void onError(String msg, int code) {
                SmaintVideoWatchFragment.this.dismissLoading();
                ToastUtil.show(SmaintVideoWatchFragment.this.getActivityContext(), msg);
            }
        });
    }

    public final boolean isIpcEnabled() {
        Integer enabledValue = (Integer) ipcEnabledMap.get(deviceInfo.getIpcId());
        if (enabledValue != null && enabledValue.intValue() == 1) {
            return true;
        }
        return false;
    }

    public static class AlarmVoiceCallback extends ActionCallback {

        public final SmaintVideoWatchFragment fragment;
        public final boolean enabled;
        public final boolean alarmVoiceOn;


        public AlarmVoiceCallback(SmaintVideoWatchFragment owner,
                                                           boolean enabled,
                                                           boolean alarmVoiceOn) {
            this.fragment = owner;
            this.enabled = enabled;
            this.alarmVoiceOn = alarmVoiceOn;
        }

        @Override
        public void onResult(Object... results) {
            if (!fragment.isAdded()) return;
            fragment.dismissLoading();
            SmaintVideoWatchFragment.getTimeStamps(fragment)[SmaintVideoWatchFragment.getCurrentIndex(fragment)] = enabled ? 1L : 0L;
            SmaintVideoWatchFragment.relayReleaseStream(fragment);
            SmaintVideoWatchFragment.callShowToast(fragment, R.string.change_success);
        }

        @Override
        public void onFail(String responseInfo, int errCode) {
            fragment.dismissLoading();
            if (!fragment.isAdded()) return;
            SmaintVideoWatchFragment.getDeviceInfo(fragment).setIsAlarmVoiceOn(alarmVoiceOn);
            if (fragment.isNormalErrorCode(errCode)) {
                fragment.setPwd(SmaintVideoWatchFragment.getDeviceInfo(fragment), errCode,
                        new AlarmVoiceCallback.PasswordCallback(this, responseInfo));
            }
        }

        public static class PasswordCallback implements BaseFragment.PasswordCallback {

            public final AlarmVoiceCallback alarmVoiceCallback;
            public final String message;

            public PasswordCallback(AlarmVoiceCallback outer,
                                                                                String message) {
                this.alarmVoiceCallback = outer;
                this.message = message;
            }

            @Override
            public void success() {
                AlarmVoiceCallback outer = this.alarmVoiceCallback;
                SmaintVideoWatchFragment.setSoundEnabled(outer.fragment, outer.enabled);
            }

            /**
             * The value passed on is the responseInfo string captured at construction, kept as
             * message.
             */
            @Override
            public void onFailure() {
                SmaintVideoWatchFragment.onPasswordFailed(this.alarmVoiceCallback.fragment, message);
            }
        }
    }

    public static void callShowToast(SmaintVideoWatchFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public static VerticalRangeSeekBar getBrightnessSlider(SmaintVideoWatchFragment fragment) {
        return fragment.brightnessSlider;
    }

    public static VideoFuncLayout getFuncLayout(SmaintVideoWatchFragment fragment) {
        return fragment.funcLayout;
    }

    public static long getLastDragTime(SmaintVideoWatchFragment fragment) {
        return fragment.lastDragTime;
    }

    public static MediaPlayer getMediaPlayer(SmaintVideoWatchFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static ImageView getTalkButton(SmaintVideoWatchFragment fragment) {
        return fragment.talkButton;
    }

    public static int[] getWindowFlags(SmaintVideoWatchFragment fragment) {
        return fragment.windowFlags;
    }

    public static void setCurrentIndex(SmaintVideoWatchFragment fragment, int value) {
        fragment.currentIndex = value;
    }

    public static void setRecording(SmaintVideoWatchFragment fragment, boolean value) {
        fragment.isRecording = value;
    }

    public SmaintVideoWatchFragment() {
        maxBrightness = 1.0f;
        defaultScale = 1.0f;
        settingsCache = new HashMap();
        nameList = new String[4];
        recordElapsed = new long[4];
        markerStates = new int[4];
        markerTimestamps = new long[4];
        featureEnabled = new int[4];
        windowModes = new int[4];
        frameCounts = new int[4];
        ipcIndexMap = new HashMap();
        ipcEnabledMap = new HashMap();
        zoomTouchListener = (v, event) -> onZoomTouch(v, event);
        rangeTable = new int[4][2];
        zoomRanges = new int[4][2];
        channelTimestamps = new long[4];
        clickTimes = new long[4];
        pendingTasks = new HashMap();
        pendingSlot = -1;
        handler = new Handler(Looper.getMainLooper());
        uiHandler = new Handler(Looper.getMainLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smaint_video_watch;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (view == takePicText || view == fullScreenSnapshotIcon) {
            clickTakePic(view);
        } else if (view == soundText || view == fullScreenSoundIcon) {
            clickSound(view);
        } else if (view == qualityText || view == fullScreenQualityIcon) {
            clickQuality(view);
        } else if (view == recordText || view == fullScreenRecordIcon) {
            clickRecord(view);
        } else if (view == fullScreenText) {
            switchViewMode();
        } else if (view == fullScreenFourVideoIcon) {
            leaveFullScreen();
        } else if (view == areaAlarmBackIcon) {
            clickAreaBack(view);
        } else if (view == linkageSwitchIcon) {
            showLinkModePopup(view);
        } else if (view == fullScreenBrightnessIcon) {
            toggleBrightnessSlider(false);
        } else if (view == fullScreenLightIcon) {
            clickNightVision(view);
        } else if (view == fullScreenTalkIcon) {
            onTalkButtonClick();
        } else if (view == featureLayoutCtrlIcon) {
            toggleFeatureLayout();
        } else if (view == backText || id == com.hw.ad.R.id.iv_back) {
            handleBack();
        } else if (id == R.id.id_select_all) {
            clickAllArea(view);
        } else if (id == R.id.id_reset_all) {
            clickResetArea(view);
        } else if (id == R.id.id_confirm) {
            clickConfirmAreaSelect(view);
        } else if (id == R.id.iv_area_armed_helper) {
            clickAreaDefenceHelp(view);
        } else if (id == R.id.tv_check_preset_pos) {
            loadPresetPos(view);
        } else if (id == R.id.tv_set_preset_pos) {
            onPresetClicked(view);
        } else if (id == R.id.tv_auto_cruise) {
            showCruisePopup();
        } else if (id == R.id.iv_close_direction_ctrl) {
            setMenuVisible(false);
        } else if (id == R.id.iv_zoom_p1 || id == R.id.iv_zoom_p2 || id == R.id.iv_zoom_in
                || id == R.id.id_iv_physical_zoom_in_btn || id == R.id.iv_physical_zoom_in) {
            // A short press on a zoom button is one zoom-in step.
            zoomDirection = 0;
            handleZoomControl();
        } else if (id == R.id.iv_zoom_m1 || id == R.id.iv_zoom_m2 || id == R.id.iv_zoom_out
                || id == R.id.id_iv_physical_zoom_out_btn || id == R.id.iv_physical_zoom_out) {
            zoomDirection = 1;
            handleZoomControl();
        }
    }

    public static ChannelManager getVideoInfoHolder(SmaintVideoWatchFragment fragment) {
        return fragment.deviceManager;
    }

    public static ChannelManager getChannelManager(SmaintVideoWatchFragment fragment) {
        return fragment.deviceManager;
    }

    public static MediaController getMediaController(SmaintVideoWatchFragment fragment) {
        return fragment.getAudioController();
    }

    public static MediaController getCurrentController(SmaintVideoWatchFragment fragment) {
        return fragment.getAudioController();
    }

    public static MediaController getAudioHolder(SmaintVideoWatchFragment fragment) {
        return fragment.getAudioController();
    }

    public static MediaController accessPlayer(SmaintVideoWatchFragment fragment) {
        return fragment.getAudioController();
    }

    public static DeviceInfo getCurrentDevice(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }

    public static DeviceInfo getCurrentDeviceInfo(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }

    public static DeviceInfo getDeviceInfoOf(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }

    public static DeviceInfo accessDeviceInfo(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }

    public static ReqVideoInfo getCurrentVideoInfo(SmaintVideoWatchFragment fragment) {
        return fragment.getVideoInfo();
    }

    public static ReqVideoInfo accessVideoInfo(SmaintVideoWatchFragment fragment) {
        return fragment.getVideoInfo();
    }

    public static ReqAudioInfo accessAudioInfo(SmaintVideoWatchFragment fragment) {
        return fragment.audioInfo;
    }

    public static void accessSetAudioInfo(SmaintVideoWatchFragment fragment, ReqAudioInfo audioInfo) {
        fragment.audioInfo = audioInfo;
    }

    public static ReqAudioInfo getReqAudioInfo(SmaintVideoWatchFragment fragment) {
        return fragment.reqAudioInfo;
    }

    public static void setReqAudioInfoFrom(SmaintVideoWatchFragment fragment, ReqAudioInfo reqAudioInfo) {
        fragment.reqAudioInfo = reqAudioInfo;
    }

    public static void accessSetOperable(SmaintVideoWatchFragment fragment, boolean operable) {
        fragment.setOperable(operable);
    }

    public static void accessStartTalk(SmaintVideoWatchFragment fragment) {
        fragment.startTalk();
    }

    public static void accessShowError(SmaintVideoWatchFragment fragment, String message) {
        fragment.showErrorToast(message);
    }

    public static void showErrorMessage(SmaintVideoWatchFragment fragment, String message) {
        fragment.showErrorToast(message);
    }

    public static void showErrorToast(SmaintVideoWatchFragment fragment, String message) {
        fragment.showErrorToast(message);
    }

    public static void callShowToastText(SmaintVideoWatchFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void onPasswordFailed(SmaintVideoWatchFragment fragment, String message) {
        fragment.showErrorToast(message);
    }

    public static void onPasswordUpdated(SmaintVideoWatchFragment fragment) {
        fragment.toggleReverse();
    }

    public static SmaintVideoGroupLayout getWindowAdapter(SmaintVideoWatchFragment fragment) {
        return fragment.videoGroupLayout;
    }

    public static SmaintVideoGroupLayout getVideoGroupLayout(SmaintVideoWatchFragment fragment) {
        return fragment.videoGroupLayout;
    }

    public static SmaintVideoView getOneViewIpcView(SmaintVideoWatchFragment fragment) {
        return fragment.getCurrentVideoView();
    }

    public static ImageView getCurrentCover(SmaintVideoWatchFragment fragment) {
        return fragment.getCurrentVideoView().getCoverIv();
    }

    public static List getWindowList(SmaintVideoWatchFragment fragment) {
        return fragment.deviceIds;
    }

    public static float getSliderPosition(SmaintVideoWatchFragment fragment) {
        return fragment.brightnessRatio;
    }

    public static Window getWindow2(SmaintVideoWatchFragment fragment) {
        return fragment.window;
    }

    public static void setLastActionTimeFrom(SmaintVideoWatchFragment fragment, long lastActionTime) {
        fragment.lastActionTime = lastActionTime;
    }

    public static View findSliderView(SmaintVideoWatchFragment fragment, int id) {
        return fragment.findViewSafe(id);
    }

    /**
     * Keeps the slider open while it is used: the pending hide is dropped and scheduled again.
     */
    public static void stopAllPlayback(SmaintVideoWatchFragment fragment) {
        fragment.handler.removeCallbacksAndMessages(null);
        fragment.scheduleBrightnessHide();
    }

    public static void applyBrightness(SmaintVideoWatchFragment fragment) {
        fragment.brightnessLevel = fragment.brightnessRatio;
    }

    public static void autoHideBrightnessSlider(SmaintVideoWatchFragment fragment) {
        fragment.toggleBrightnessSlider(true);
    }

    public static long[] getTimeStamps(SmaintVideoWatchFragment fragment) {
        return fragment.channelElapsed;
    }

    public static void relayReleaseStream(SmaintVideoWatchFragment fragment) {
        fragment.updateLampState();
    }

    public static int[] getRetryCounts(SmaintVideoWatchFragment fragment) {
        return fragment.channelModes2;
    }

    public static int[] getPresetIndexes(SmaintVideoWatchFragment fragment) {
        return fragment.lightModes;
    }

    public static int[] getPresetNumbers(SmaintVideoWatchFragment fragment) {
        return fragment.txtModePopupC;
    }

    public static void refreshPresetAt(SmaintVideoWatchFragment fragment, int index) {
        if (index == fragment.currentIndex) {
            fragment.selectedPreset = fragment.txtModePopupC[index];
        }
    }

    public static int[] getSlotIds(SmaintVideoWatchFragment fragment) {
        return fragment.featureEnabled;
    }

    public static boolean[] getWindowEnabled(SmaintVideoWatchFragment fragment) {
        return fragment.windowVisible;
    }

    public static int getWindowIndex(SmaintVideoWatchFragment fragment) {
        return fragment.currentMode;
    }

    public static void setFeatureModeFrom(SmaintVideoWatchFragment fragment, int mode) {
        fragment.currentMode = mode;
    }

    public static void updateStreamStateFor(SmaintVideoWatchFragment fragment, int streamType, int channelIndex,
                                            long startSecond, boolean autoPlay) {
        fragment.startChannelPlayback(streamType, channelIndex, startSecond, autoPlay);
    }

    public static void openChannel(SmaintVideoWatchFragment fragment, int index, boolean autoPlay) {
        fragment.startChannelPlayback(fragment.streamTypes[index], index, 0L, autoPlay);
    }

    public static MediaController.ControllerCallback getStreamListener(SmaintVideoWatchFragment fragment) {
        return fragment.playbackCallback;
    }

    public static boolean isSubDeviceOf(SmaintVideoWatchFragment fragment, DeviceInfo info) {
        return fragment.isHighQualityDevice(info);
    }

    public static void bindDevice(SmaintVideoWatchFragment fragment, DeviceInfo info) {
        fragment.deviceReady = true;
        for (Map.Entry entry : (Set<Map.Entry>) fragment.deviceManager.getDeviceInfos().entrySet()) {
            if (entry.getValue() == info) {
                fragment.bindDeviceAt((Integer) entry.getKey());
                return;
            }
        }
    }

    public static void setCurrentSlot(SmaintVideoWatchFragment fragment, int index) {
        fragment.lastChannels[index] = index;
    }

    public static void setTimeAt(SmaintVideoWatchFragment fragment, long time, int index) {
        fragment.channelTimestamps[index] = time;
        fragment.updateRecordTime(time, index);
    }

    public static void setTimeOffset(SmaintVideoWatchFragment fragment, long offset, int index) {
        fragment.lastFrameTimes[index] = offset;
    }

    public static void showTimeFrom(SmaintVideoWatchFragment fragment, long start, long end, int index) {
        fragment.updateDeviceTimes(start, end, index);
    }

    public static void relayStreamSecond(SmaintVideoWatchFragment fragment, long second) {
        fragment.updateRecordCapacity(second, fragment.currentIndex);
    }

    public static void reconnectAudio(SmaintVideoWatchFragment fragment, int index) {
        // Sound that was on before the window reopened is started again on the current window.
        if (index == fragment.currentIndex && fragment.isSoundOn) {
            fragment.deviceManager.getChannel(index).startSound();
        }
    }

    public static void setChooseDialog(SmaintVideoWatchFragment fragment, ChooseOpDialog chooseDialog) {
        fragment.chooseDialog = chooseDialog;
    }

    public static void setPendingTargetFrom(SmaintVideoWatchFragment fragment, Integer window) {
        fragment.pendingSlot = window;
    }

    public static void onChannelChanged(SmaintVideoWatchFragment fragment, int index) {
        fragment.restartStream(index);
    }

    public static void handlePointAt(SmaintVideoWatchFragment fragment, float x, float y, int index) {
        fragment.handleTouchPoint(x, y, index);
    }

    public static int getRecordState(SmaintVideoWatchFragment fragment) {
        return fragment.dragCount;
    }

    public static void retryPending(SmaintVideoWatchFragment fragment) {
        fragment.pending = true;
        fragment.uiHandler.postDelayed(() -> fragment.tryStartPlayback(), 150L);
    }

    public static void setPendingValue(SmaintVideoWatchFragment fragment, boolean pending) {
        fragment.pending = pending;
    }

    public static void setPendingFlag(SmaintVideoWatchFragment fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
    }

    public static int getStateCode(SmaintVideoWatchFragment fragment) {
        return fragment.pendingCode;
    }

    public static int getTalkState(SmaintVideoWatchFragment fragment) {
        return fragment.loadingCount;
    }

    public static void callReleasePlayer(SmaintVideoWatchFragment fragment) {
        fragment.getAudioController().release();
    }

    public static void setPlaybackMutedFor(SmaintVideoWatchFragment fragment, boolean enabled) {
        fragment.setPlaybackEnabled(enabled);
    }

    public static void setVideoModeAt(SmaintVideoWatchFragment fragment, int mode) {
        fragment.dismissLoading();
        fragment.streamMode = mode;
    }

    public static void onAlarmStateLoaded(SmaintVideoWatchFragment fragment, int index) {
        fragment.refreshChannelState(index);
    }

    public static void callSetSoundOn(SmaintVideoWatchFragment fragment, boolean on) {
        fragment.setSoundOn(on);
    }

    public static void setSoundEnabled(SmaintVideoWatchFragment fragment, boolean enabled) {
        fragment.setAlarmVoice(enabled);
    }

    public static void setCruiseSelected(SmaintVideoWatchFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    public static int getViewIndex(SmaintVideoWatchFragment fragment) {
        return fragment.selectedIndex;
    }

    public static void callConfirmArea(SmaintVideoWatchFragment fragment) {
        fragment.confirmArea();
    }

    public static void applySimInfo(SmaintVideoWatchFragment fragment, DeviceSimInfo simInfo) {
        DBManager.getInstance(fragment.getActivityContext()).insertDeviceSimInfo(simInfo);
        fragment.checkResidualFlow(simInfo);
    }

    public static void applyResidualWarning(SmaintVideoWatchFragment fragment, boolean dontRemind) {
        fragment.showAdIfNeeded(dontRemind);
    }

    public static boolean relayIsTalkReady(SmaintVideoWatchFragment fragment) {
        Object channel = fragment.settingsCache.get(fragment.deviceInfo.getIpcId());
        return channel != null && (Integer) channel == 1;
    }

    public static void setCurrentIndexValue(SmaintVideoWatchFragment fragment, int index) {
        fragment.ipcIndexMap.put(fragment.deviceInfo.getIpcId(), fragment.settingsCache.get(fragment.deviceInfo.getIpcId()));
        fragment.updateMarkerVisibility(index);
    }

    public static void resetSeekStepsFor(SmaintVideoWatchFragment fragment) {
        fragment.dropCount = 0;
        fragment.dragCount = 0;
    }

    public static Map getIpcIndexMap(SmaintVideoWatchFragment fragment) {
        return fragment.ipcIndexMap;
    }

    public static void applyNextIndex(SmaintVideoWatchFragment fragment, int index) {
        fragment.updateMarkerVisibility(index);
    }

    public static ImageView getLinkIcon(SmaintVideoWatchFragment fragment) {
        return fragment.linkIcon;
    }

    public static boolean isLinked(SmaintVideoWatchFragment fragment) {
        return fragment.getIpcChannel() == 1;
    }

    public static LinearLayout getCoverLayout(SmaintVideoWatchFragment fragment) {
        return fragment.coverLayout;
    }

    public static void applyCoverState(SmaintVideoWatchFragment fragment, Object width, Object height, int[] flags,
                                       boolean changed) {
        fragment.applyFullScreenLayout(width, height, flags, changed);
    }

    public static void applyAreaFlags(SmaintVideoWatchFragment fragment, Object width, Object height, int[] flags,
                                      boolean changed) {
        fragment.showAfterLayout(width, height, flags, changed);
    }

    public static List getPresetList(SmaintVideoWatchFragment fragment) {
        return fragment.presetList;
    }

    public static void setPresetList(SmaintVideoWatchFragment fragment, List presetList) {
        fragment.presetList = presetList;
    }

    public static LinearLayout getSpeedBar(SmaintVideoWatchFragment fragment) {
        return fragment.controlBar3;
    }

    public static void stopTalkUi(SmaintVideoWatchFragment fragment) {
        fragment.dismissLoading();
        fragment.updateTalkState(false);
    }

    public static void refreshFeatureLayoutFrom(SmaintVideoWatchFragment fragment) {
        fragment.refreshFeatureLayout();
    }

    public static void relayChannelStates(SmaintVideoWatchFragment fragment, boolean hide) {
        fragment.toggleZoomControl(hide);
    }

    private void showErrorToast(String message) {
        if (isAdded() && message != null && !message.equals("")) {
            ToastUtil.showErrorToast(getActivityContext(), message);
        }
    }

    /**
     * A dual-lens device shows one camera in two adjacent windows, a main and a sub window.
     */
    private boolean isHighQualityDevice(DeviceInfo info) {
        return info != null && Constant.isDualModeDevice(info);
    }

    private boolean isDigitalZoomDevice(DeviceInfo info) {
        return info != null && Constant.shouldUseVideoIsp(info);
    }

    private boolean useWhiteStyle(DeviceInfo info) {
        return isHighQualityDevice(info);
    }

    private boolean hasAuthority(DeviceInfo info) {
        return info.getLevel() > 0;
    }

    private boolean isDeviceNeedingSetup(DeviceInfo info) {
        return Constant.isPos10Bit2Set(info);
    }

    private boolean isMarkerMode() {
        return canShowMarkers() && videoGroupLayout.isDualVideo();
    }

    private boolean canShowMarkers() {
        return getIpcChannel() == 1;
    }

    private boolean canOperate() {
        return checkNetwork() && DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo);
    }

    private void setOperable(boolean operable) {
        allowTouch = operable;
        funcLayout.setFunEnable(operable);
    }

    private void setSoundOn(boolean on) {
        isSoundOn = on;
        soundText.setSelected(on);
        fullScreenSoundIcon.setImageResource(on ? R.mipmap.smaint_icon_play_sound2 : R.mipmap.smaint_icon_play_sound);
        refreshControlColors();
    }

    private void updateTalkState(boolean talking) {
        isTalking = talking;
        talkActive = talking;
        setPlaybackEnabled(talking);
        fullScreenTalkIcon.setSelected(talking);
    }

    private void applyTalkState(boolean talking) {
        updateTalkState(talking);
    }

    private void stopTalk(int index) {
        MediaController controller = deviceManager.getChannel(index);
        if (controller != null && controller.isTalking()) {
            controller.stopTalk();
        }
        keepAlive = false;
        if (index == currentIndex) {
            updateTalkState(false);
        }
    }

    private void stopTalkFlow() {
        getAudioController().startHalfSpeakSend();
        hideLoadingIcons();
        updateTalkState(true);
    }

    private void closeWatch() {
        stopTalk(currentIndex);
    }

    private void dismissTalkPanel() {
        talkPanelShown = false;
        stopTalk(currentIndex);
    }

    private void closeActivePanel() {
        talkPanelShown = false;
        rootLayout.setVisibility(View.GONE);
        controlBar3.setVisibility(View.GONE);
        directionCtrlLayout.setVisibility(View.GONE);
    }

    private void hideOtherPanels(boolean hideMenu) {
        controlBar3.setVisibility(View.GONE);
        directionCtrlLayout.setVisibility(View.GONE);
        if (hideMenu) {
            rootLayout.setVisibility(View.GONE);
        }
    }

    private void setMenuVisible(boolean visible) {
        directionCtrlLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void exitActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void exitWatch() {
        isLoading = false;
        hideLoadingIcons();
        stopTalk(currentIndex);
    }

    private boolean onTalkTouch(View view, MotionEvent event) {
        return handleTouch2(view, event);
    }

    private void hideLoadingIcons() {
        stopLoadingAnim();
    }

    private void resetHideTimer() {
        lastActionTime = System.currentTimeMillis();
    }

    private void updateIndicate(long value) {
        funcLayout.setItem3Selected(value > 0L);
    }

    private void updateHongWaiTime(long value) {
        funcLayout.setItem9Selected(value > 0L);
    }

    private void updateSliderIcon(int level) {
        sliderIcon.setImageLevel(level);
    }

    private void setFullScreen(boolean fullScreen) {
        if (fullScreen != isFullScreenMode()) {
            switchViewMode();
        }
    }

    private void updateScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        updateVideoLayout();
    }

    private void refreshLayout() {
        videoGroupLayout.relayoutAll();
        updateAllButtons();
    }

    private void refreshViewLayout() {
        updateVideoLayout();
        layoutVideoItem();
    }

    private void refreshFeatureLayout() {
        updateFuncLayoutState();
        funcLayout.notifyAdapterChanged();
    }

    private void toggleFeatureLayout() {
        boolean show = funcLayout.getVisibility() != View.VISIBLE;
        funcLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        featureLayoutCtrlIcon.setSelected(show);
    }

    private void refreshFuncItems() {
        funcLayout.notifyAdapterChanged();
    }

    private void refreshControls() {
        refreshControlColors();
        refreshOsd();
    }

    private void refreshPlayState() {
        updatePlayState(getAudioController() != null && getAudioController().isPlaying());
    }

    private void updatePlayState(boolean playing) {
        playStarted = playing;
        videoGroupLayout.setPlayIconVisible(currentIndex, playing ? View.GONE : View.VISIBLE);
    }

    private void updatePlayIcon() {
        refreshPlayState();
    }

    private void updateViewState() {
        normalViewGroup.setVisibility(isFullScreenMode() ? View.GONE : View.VISIBLE);
        fullScreenGroup.setVisibility(isFullScreenMode() ? View.VISIBLE : View.GONE);
    }

    private void updateAreaViews() {
        areaMode = inAreaMode;
        areaAlarmIcon.setSelected(inAreaMode);
        funcLayout.setVisibility(inAreaMode ? View.GONE : View.VISIBLE);
    }

    private void backToPreviousArea() {
        toggleSubCamera();
    }

    private void resumePlay() {
        MediaController controller = getAudioController();
        if (controller != null) {
            controller.resumePlay();
        }
    }

    private void confirmArea() {
        showLoading(getString(R.string.dealing), false);
        MediaAction.setMotionArea(getActivityContext(), deviceManager.getDeviceInfo((Integer) areaAlarmCameraText.getTag()),
                videoSelectCtrl.packSelection(), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... args) {
                        dismissLoading();
                        if (!isAdded()) return;
                        showToast(R.string.setting_success);
                        clickAreaBack(null);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        dismissLoading();
                        if (!isAdded()) return;
                        showErrorToast(msg);
                    }
                });
    }

    private void captureAreaCovers() {
        inAreaMode = true;
        areaBar.setVisibility(View.VISIBLE);
        areaAlarmGroup.setVisibility(View.VISIBLE);
        videoGroupLayout.setInitialMode(true);
        areaAlarmCameraText.setTag(currentIndex);
        areaAlarmCameraText.setText(deviceInfo.isSub() ? R.string.lower_camera : R.string.top_camera);
        updateAreaViews();
        loadAreaFlags(deviceInfo, false);
    }

    private void applyFullScreenLayout(Object width, Object height, int[] flags, boolean changed) {
        // The device gives the grid size in cells; the grid covers the measured cover layout.
        if (videoSelectCtrl == null) {
            videoSelectCtrl = new VideoSelectCtrl(getActivityContext());
        }
        videoSelectCtrl.configure(videoSelectGrid, areaBaseOffset, coverLayout.getMeasuredHeight(),
                (Integer) height, (Integer) width, flags);
        if (changed) {
            videoSelectGrid.setVisibility(View.VISIBLE);
        }
    }

    private void switchPanoramaMode(View view) {
        showPanPopup(view);
    }

    private void switchQuality(View anchor) {
        // The popup offers the two qualities of the live stream; 0 is the high quality one.
        if (qualityPopup == null) {
            qualityPopup = (TxtModePopup) new TxtModePopup(getActivityContext(),
                    new int[]{isFhd() ? R.string.fhd : R.string.hd, isFhd() ? R.string.hd : R.string.sd},
                    new int[]{0, 1}).createPopup();
            qualityPopup.setListener(quality -> switchQuality(quality));
        }
        qualityPopup.selectValue(getVideoInfo() == null ? 1 : getVideoInfo().getQuality());
        qualityPopup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }

    private void saveQualityIndex(int quality) {
        AppPreferences.setQualityForDevice(deviceInfo, quality);
        updateQualityViews(quality);
    }

    private void streamMode(int mode) {
        showLoading(getString(R.string.dealing), false);
        streamMode = mode;
    }

    private void showUnsupportedDialog(String message) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(message);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Runs 10 s after a window was asked to play: a window that is still loading gets its play icon
     * back so it can be tapped again.
     */
    private void toggleChannelPlay(int index) {
        if (!isAdded() || videoGroupLayout.getVideoView(index).getLoadingVis() == View.GONE) {
            return;
        }
        MediaController controller = deviceManager.getChannel(index);
        if (controller == null || !controller.isPlaying()) {
            videoGroupLayout.showLoading(index, View.GONE);
            videoGroupLayout.setPlayIconVisible(index, View.VISIBLE);
        }
    }

    private void postRunnable(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void runOnUiThreadSafely(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (isAdded()) {
                    runnable.run();
                }
            });
        }
    }

    public static void runOnUi(SmaintVideoWatchFragment fragment, Runnable runnable) {
        fragment.runOnUiThreadSafely(runnable);
    }

    private void runWhenReady(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void selectPage(int page) {
        funcLayout.resetPager();
        if (page > 1) {
            funcLayout.clearPagerScroll();
        }
    }

    private void selectSlotIndex(int index) {
        selectedSlot = index;
        if (index >= 0) {
            switchToDevice(index);
        }
    }

    private void selectSlot(int index) {
        videoGroupLayout.setViewSelected(currentIndex, false);
        videoGroupLayout.setViewSelected(index, true);
        videoGroupLayout.setActiveIndex(index);
    }

    private void selectChannel(int index) {
        switchToDevice(index);
    }

    private void onChannelSelected(int index) {
        switchToDevice(index);
    }

    private void onWindowSelected(int index) {
        switchToDevice(index);
    }

    private void onWindowCountChanged(int count) {
        splitCount = count;
        videoGroupLayout.relayoutAll();
    }

    /**
     * Makes the tapped window the current one. An empty window opens the device chooser instead.
     */
    private void switchToDevice(int index) {
        DeviceInfo info = deviceManager.getDeviceInfo(index);
        if (info == null) {
            windowListener.onChangeIpc(index);
            return;
        }
        if (index == currentIndex) {
            return;
        }
        selectSlot(index);
        currentIndex = index;
        deviceInfo = info;
        titleText.setText(info.getIpcName());
        updateAllButtons();
        refreshControlColors();
        updateQualityViews(getVideoInfo() == null ? 1 : getVideoInfo().getQuality());
        MediaController controller = deviceManager.getChannel(index);
        if (controller == null || !controller.isPlaying()) {
            switchPlayback(index, info);
        }
    }

    private void switchChannel(int index, boolean play) {
        switchToDevice(index);
        if (play) {
            switchPlayback(index, deviceManager.getDeviceInfo(index));
        }
    }

    private void markChannelActive(int index) {
        channelFlags[index] = true;
        videoGroupLayout.getVideoView(index).setSelect(index == currentIndex);
    }

    private void clearChannelStatus(int index) {
        channelFlags[index] = false;
        videoGroupLayout.showLoading(index, View.GONE);
        videoGroupLayout.setPlayIconVisible(index, View.VISIBLE);
    }

    private void resetChannel(int index) {
        stopChannel(index, false);
        clearChannelStatus(index);
    }

    private void refreshChannelState(int index) {
        DeviceInfo info = deviceManager.getDeviceInfo(index);
        Object enabled = info == null ? null : pendingTasks.get(info.getIpcId());
        if (index == currentIndex) {
            funcLayout.setItem18Selected(enabled instanceof Boolean ? (Boolean) enabled : deviceInfo.getIsMotionDetectionOn());
        }
    }

    private void onChannelStateChanged(int index) {
        updateRecordState(index);
    }

    private void onChannelStateChanged(int index, int state) {
        windowStates[index] = state;
        updateRecordState(index);
    }

    private void onChannelEvent(int index, int event, long time, boolean on) {
        channelTimestamps[index] = time;
        updateRecordTime(time, index);
        if (on) {
            markChannelActive(index);
        }
    }

    private void syncChannelState() {
        for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
            if (deviceManager.getDeviceInfo(i) != null) {
                markChannelActive(i);
            }
        }
    }

    private void refreshChannels() {
        syncChannelState();
        videoGroupLayout.relayoutAll();
    }

    private void retryChannel(int index) {
        stopChannel(index, false);
        switchPlayback(index, deviceManager.getDeviceInfo(index));
    }

    private void retryPendingLoad() {
        switchPlayback(currentIndex, deviceInfo);
    }

    private void tryResumeStream() {
        toggleMoveTrack();
    }

    private void refreshCurrentCamera() {
        titleText.setText(deviceInfo.getIpcName());
        updateAllButtons();
    }

    private void updateDeviceView(DeviceInfo info) {
        if (info != null && info.getIpcId().equals(deviceInfo.getIpcId())) {
            deviceInfo = info;
            refreshCurrentCamera();
        }
    }

    private void syncDeviceInfo(DeviceInfo info) {
        DeviceInfo stored = DBManager.getInstance(getActivityContext()).getDeviceById(info.getIpcId());
        if (stored != null) {
            runOnUiThreadSafely(() -> updateDeviceView(stored));
        }
    }

    private void handleIpcEvent(String ipcId) {
        if (deviceInfo.getIpcId().equals(ipcId)) {
            initCloudState();
        }
    }

    private void updateFunctionButtonState(boolean enabled) {
        funcLayout.setFunEnable(enabled);
    }

    private void handleTouchPoint(float x, float y, int index) {
        // The marker follows the touch on the given window.
        startX = x;
        startY = y;
        View marker = videoGroupLayout.getMarkerPoints();
        SmaintVideoView view = videoGroupLayout.getVideoView(index);
        marker.setX(view.getX() + x - marker.getWidth() / 2f);
        marker.setY(view.getY() + y - marker.getHeight() / 2f);
    }

    private void applyDualIndex(int index) {
        DeviceInfo info = deviceManager.getDeviceInfo(index);
        if (info != null) {
            videoGroupLayout.getVideoView(index).setVisibility(View.VISIBLE);
            updateMarkerVisibility(index);
        }
    }

    private void closeOtherWindows() {
        for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
            DeviceInfo info = deviceManager.getDeviceInfo(i);
            boolean pair = info != null && info.getIpcId().equals(deviceInfo.getIpcId());
            if (i != currentIndex && !pair && deviceManager.getChannel(i) != null) {
                deviceManager.getChannel(i).pause();
            }
        }
    }

    private void applyViewMode(int mode) {
        viewMode = mode;
        MediaController controller = getAudioController();
        if (controller != null) {
            controller.applyFisheyeMode(mode);
        }
        gestureActive = false;
    }

    private void applyZoom(float scale) {
        zoomScale = scale;
        applyZoomScale(scale);
    }

    private void resetZoom() {
        applyZoom(0.0f);
    }

    private void setZoomVisible(boolean visible) {
        zoomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            toggleZoomControl(true);
        }
    }

    private void setZoomVisibleFor(int index) {
        boolean zoom = Constant.isPos4FourFive(deviceManager.getDeviceInfo(index));
        enabledFlags[index] = zoom ? 1 : 0;
    }

    private void layoutZoomBar(boolean hide) {
        toggleZoomControl(hide);
    }

    private void startContinuousZoom() {
        // Still pressed after 500 ms: the zoom command repeats until the button is released.
        if (zoomPressTime == 0L) {
            return;
        }
        isLongPressing = true;
        sendZoomCommand();
        handler.postDelayed(() -> startContinuousZoom(), 500L);
    }

    private void sendZoomCommand() {
        isZoomSent = true;
        IpcSettingAction.sendPtzControl(getActivityContext(), deviceInfo, zoomType, zoomCommand, new ActionCallback());
    }

    private void finishDigitalZoom() {
        digitalZoomScale = 0.0f;
        updateZoomText(currentIndex);
    }

    private Pair<String, Uri> buildRecordUriPair(DeviceInfo info) {
        String name = info.getIpcId() + (info.isSub() ? "_sub_" : "_") + DateUtils2.formatNowUnderscoreTime() + ".mp4";
        Uri uri = AppUtils.buildUploadUri(getActivityContext(), name, "video/mp4", "com.brivotec.cam.newhope", "record");
        return new Pair<>(name, uri);
    }

    private void showItemMenu(View view, int index) {
        showLightModePopup(view, index);
    }

    private void showMenuAt(View view) {
        showLightModePopup(view, currentIndex);
    }

    private void openSettingsPage() {
        openCloudService();
    }

    private void openPlaybackPanel() {
        openAlarmPicture();
    }

    private void onAlarmTabClicked() {
        showLampModePopup(funcLayout.findViewByType(3), currentIndex);
    }

    private void openSpecialMode() {
        toggleDualVideo(deviceInfo, currentIndex);
    }

    private void checkAndPlay() {
        toggleReverse();
    }

    private void showPowerDialog() {
        showRechargeInfo(deviceInfo);
    }

    private void initCloudTip() {
        primaryTipText.setText(R.string.cloud_service);
    }

    /**
     * Starts every window that holds a device, the current one first.
     */
    private void initPlayback() {
        syncChannelState();
        switchPlayback(currentIndex, deviceInfo);
        for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
            DeviceInfo info = deviceManager.getDeviceInfo(i);
            if (i != currentIndex && info != null && !info.isSub()) {
                startChannelPlayback(1, i, 0L, false);
            }
        }
    }

    private void initViewState() {
        initData();
        updateScreenSize();
        fullScreenGroup.setVisibility(View.GONE);
        areaAlarmGroup.setVisibility(View.GONE);
    }

    private void setupChannelState() {
        for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
            DeviceInfo info = deviceManager.getDeviceInfo(i);
            videoGroupLayout.getVideoView(i).setIpcName(info == null ? "" : info.getDisplayName());
            videoGroupLayout.setViewSelected(i, i == currentIndex);
        }
        videoGroupLayout.setActiveIndex(currentIndex);
    }

    private void finishSetup() {
        firstStart = false;
        checkMobileData();
    }

    private void refreshCloudInfo() {
        updateCloudButton();
        funcLayout.notifyAdapterChanged();
    }

    private void bindChannelListeners() {
        for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
            videoGroupLayout.getVideoView(i).setPlayerListener(playListener);
        }
    }

    private void updateTalkButton() {
        if (Constant.isPos1D(deviceInfo)) {
            funcLayout.addItem(2, R.string.human_track, R.mipmap.smaint_icon_play_track, featureEnabled[currentIndex] == 1);
        }
    }

    private void updateMenuState() {
        if (Constant.isBasicSeriesOnline(deviceInfo)) {
            funcLayout.addItem(7, R.string.ptz, R.mipmap.smaint_icon_play_ptz, false);
        }
    }

    private void openLiveStream() {
        if (!deviceInfo.isSub()) {
            funcLayout.addItem(11, R.string.alarm_ringtone, R.mipmap.smaint_icon_play_ring, deviceInfo.getIsAlarmVoiceOn());
        }
    }

    private void refreshRecordState() {
        funcLayout.addItem(18, R.string.camera_detect_motion, R.mipmap.smaint_icon_play_record_set,
                deviceInfo.getIsMotionDetectionOn());
    }

    private void showDefenceAreaButton() {
        if (Constant.isFuncPos6Enabled(deviceInfo)) {
            funcLayout.addItem(14, R.string.area_alarm, R.mipmap.smaint_icon_play_area_alarm, false);
        }
    }

    @Override
    public boolean onLightInfoChanged(IpcLightInfo ipcLightInfo) {
        if (!checkNetwork()) {
            return false;
        }
        IpcSettingAction.setLightInfo(getActivityContext(), deviceInfo, ipcLightInfo, new ActionCallback() {
            @Override
            public void onFailure(String msg, int code) {
                if (isAdded()) {
                    showErrorToast(msg);
                }
            }
        });
        return true;
    }

    private void onPanSelected(int imgId, int mode) {
        getVideoInfo().setPanNoType(mode);
        applyViewMode(mode);
    }

    public static void startTalkPlayback(SmaintVideoWatchFragment fragment) {
        // Half-duplex devices start sending as soon as the audio push is connected.
        fragment.getAudioController().startHalfSpeakSend();
        finishRtspSetup(fragment);
    }

    public static void finishRtspSetup(SmaintVideoWatchFragment fragment) {
        fragment.dismissLoading();
        fragment.isLoading = false;
        fragment.hideLoadingIcons();
        fragment.updateTalkState(true);
    }

    public static void setLoadingFlag(SmaintVideoWatchFragment fragment, boolean loading) {
        fragment.isLoading = loading;
    }

    public static void exitWatch(SmaintVideoWatchFragment fragment) {
        fragment.exitWatch();
    }

    public static boolean isMultiWindow(SmaintVideoWatchFragment fragment) {
        return fragment.videoGroupLayout.isDualVideo();
    }

    public static void handleDoubleClickAt(SmaintVideoWatchFragment fragment, int index) {
        fragment.switchToDevice(index);
        fragment.switchViewMode();
    }

    public static void updateAllViews(SmaintVideoWatchFragment fragment) {
        fragment.refreshOsd();
    }

    public static void updateLayoutFlags(SmaintVideoWatchFragment fragment, int[] flags, int index) {
        fragment.windowStates[index] = flags[0];
        fragment.updateMarkerVisibility(index);
    }

    public static void setLayoutModeAt(SmaintVideoWatchFragment fragment, int index, int[] points) {
        fragment.onMarkerData(points, index);
    }

    public static void setSlotQualityOf(SmaintVideoWatchFragment fragment, int quality) {
        fragment.getVideoInfo().setQuality(quality);
        fragment.updateQualityViews(quality);
    }

    public static void setSlotQuality(SmaintVideoWatchFragment fragment, int index) {
        if (index == fragment.currentIndex && fragment.deviceManager.getVideoInfo(index) != null) {
            fragment.updateQualityViews(fragment.deviceManager.getVideoInfo(index).getQuality());
        }
    }

    public static void updatePlayViewFor(SmaintVideoWatchFragment fragment, boolean paused, int index) {
        fragment.videoGroupLayout.setPlayIconVisible(index, paused ? View.VISIBLE : View.GONE);
    }

    public static void updateZoomBarFrom(SmaintVideoWatchFragment fragment, int maxZoom, int index) {
        fragment.maxZoomLevels[index] = maxZoom;
    }

    public static void refreshRecordLanguage(SmaintVideoWatchFragment fragment, int index) {
        fragment.updateRecordState(index);
    }

    public static boolean isPlaying(SmaintVideoWatchFragment fragment) {
        return fragment.isTalking;
    }

    public static float getZoomValue(SmaintVideoWatchFragment fragment) {
        return fragment.zoomRatio;
    }

    public static void setZoomValue(SmaintVideoWatchFragment fragment, float zoom) {
        fragment.zoomRatio = zoom;
    }

    public static float getCurrentZoom(SmaintVideoWatchFragment fragment) {
        return fragment.digitalZoomScale;
    }

    public static boolean isZoomSupported(SmaintVideoWatchFragment fragment) {
        return fragment.maxZoomLevels[fragment.currentIndex] > 0;
    }

    public static boolean isPaused(SmaintVideoWatchFragment fragment) {
        return fragment.deviceManager.paused;
    }

    public static boolean isPlaybackPaused(SmaintVideoWatchFragment fragment) {
        return fragment.keepPaused;
    }

    public static void refreshTitleOf(SmaintVideoWatchFragment fragment) {
        fragment.handleZoomControl();
    }

    public static void relayDeviceSwitch(SmaintVideoWatchFragment fragment, int index) {
        fragment.updateZoomText(index);
    }

    public static boolean isRecordingActive(SmaintVideoWatchFragment fragment) {
        return fragment.isRecording;
    }

    public static void setRecordingFlag(SmaintVideoWatchFragment fragment, boolean recording) {
        fragment.isRecording = recording;
    }

    public static void relayStartRecord(SmaintVideoWatchFragment fragment, boolean showMessage, boolean start) {
        if (start) {
            fragment.startRecordingIfAllowed();
        } else {
            fragment.stopRecordingAt(showMessage, fragment.currentIndex);
        }
    }

    public static void removeWindowAt(SmaintVideoWatchFragment fragment, int index) {
        fragment.videoGroupLayout.showLoading(index, View.GONE);
        fragment.videoGroupLayout.updateLoadingView(index);
    }

    public static void setGridEnabled(SmaintVideoWatchFragment fragment, boolean enabled) {
        fragment.setGridMode(enabled);
    }

    public static void setWindowFocused(SmaintVideoWatchFragment fragment, boolean focused) {
        fragment.videoGroupLayout.setViewSelected(fragment.currentIndex, focused);
        fragment.videoGroupLayout.setActiveIndex(fragment.currentIndex);
    }

    public static void setPlayer(SmaintVideoWatchFragment fragment, MediaPlayer mediaPlayer) {
        fragment.mediaPlayer = mediaPlayer;
    }

    public static Group getInfoGroup(SmaintVideoWatchFragment fragment) {
        return fragment.fullScreenGroup;
    }

    public static RoundMenuView getMenuView(SmaintVideoWatchFragment fragment) {
        return fragment.fullScreenDirectionCtrl;
    }

    public static ImageView getMuteIcon(SmaintVideoWatchFragment fragment) {
        return fragment.fullScreenSoundIcon;
    }

    public static LinearLayout getPanelView(SmaintVideoWatchFragment fragment) {
        return fragment.controlBar3;
    }
}
