/*
 * Drives a live-watch screen that shows up to five camera channels, with per-channel state held in
 * arrays of five indexed by the slot numbers that ChannelManager uses. loadIntentArgs must run
 * first, because it creates the ChannelManager and fills its slots through loadDeviceList and
 * sortAndAssignDevices. After that, connectDevice, openDevice and startMediaPlayback request
 * stream parameters, applyStreamInfo stores them, and openSurface turns them into a PlayerInfo for
 * each channel's MediaController. Talk, recording, quality, PTZ, light, motion and alarm commands
 * go through a P2P session when one exists, otherwise through DeviceConfigRepository observables
 * or action callbacks. Results reach the screen mostly as index/code/obj maps from updateUI, while
 * mainHandler and the destroyed flag govern delayed and late work.
 */
package com.hw.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.hw.AdConfigHelper;
import com.brivotec.AppConfig;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.CloudApi;
import com.brivotec.CloudPackageSet;
import com.brivotec.DeviceConfigRepository;
import com.brivotec.DeviceHelper;
import com.brivotec.DssPortRetryManager;
import com.brivotec.EventMessage;
import com.brivotec.FileUtil;
import com.brivotec.IpcExtraInfo;
import com.brivotec.IpcRequests;
import com.brivotec.MediaController;
import com.brivotec.NetworkUtils;
import com.brivotec.PermissionHelper;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.RetryPolicy;
import com.brivotec.TimeUtil;
import com.brivotec.ToastUtil;
import com.brivotec.UriPathResolver;
import com.brivotec.VideoWatchEventHandler;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.TfInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.constant.IMSIMap;
import com.hw.dao.DBManager;
import com.hw.http.internet.ServiceException;
import com.hw.manager.CloudStoragePackageManager;
import com.hw.service.HwMsgdUserService;
import com.hw.util.action.CloudAction;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.hwopengl.HwOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;
import syroMex.Interface.RegionalAlarmWrapper;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Every per-channel array has five slots, so channel indexes stay in 0..4; code that writes index
 * + 1 or index + 2 for a sub lens relies on the main lens sitting low enough in that range.
 */
public class VideoWatchViewModel extends BaseViewModel {
    /**
     * Holds the talk stream URL. applyStreamInfo creates it and stores the voice TCP address,
     * onTalkInfoLoaded replaces it with the device reply, and tryStartTalk and startTalkInternal
     * rewrite its URL before audio is pushed.
     */
    public ReqAudioInfo audioInfo;
    public boolean isSwitching;
    public int pendingSetting;
    /**
     * The value setSleepMode sends; after a successful send, any value above 3 updates
     * sleepModeOn, which becomes true only for 4.
     */
    public int sleepMode;
    /**
     * Any non-zero value makes tryStartTalk refuse with a toast; stopTalk puts it back to 0.
     */
    public long talkLockTime;
    public int streamMode;
    public boolean recordPending;
    public boolean focusReady;
    public List<DeviceInfo> extraDevices;
    /**
     * Derived in applySleepMode from bit value 4 of the device flags, or from sleepMode after
     * setSleepMode succeeds.
     */
    public boolean sleepModeOn;
    public ArrayList devicesPopup;
    public boolean previewPaused;
    public boolean recordWithAudio;
    /**
     * Passed together with answeredCall to every playback request that startMediaPlayback makes.
     */
    public long callTime;
    public HashMap cloudPkgIdMap;
    public boolean finishToMain;
    public int zoomStep;
    public boolean wakingUp;
    public boolean connecting;
    public int ptzStep;
    public boolean halfSpeakActive;
    /**
     * Created by loadIntentArgs; almost every method dereferences it, so none of them may run
     * before that call.
     */
    public ChannelManager channelManager;
    /**
     * The device of the channel on screen. setActiveChannel and switchDevice replace it, and many
     * commands address it directly instead of a channel index.
     */
    public DeviceInfo currentDevice;
    public boolean landscape;
    public boolean muted;
    public int stepIndex;
    /**
     * Slot of the channel on screen; sortAndAssignDevices moves it to 2 when a multi-lens device
     * takes slots 0 and 1 ahead of the current device.
     */
    public int currentIndex;
    /**
     * Maps ipcId to remaining cloud days. loadCloudPackages writes -99999 for devices that have
     * records but no package in use, then overwrites that with the real count for devices whose
     * package is in use.
     */
    public HashMap<String, Integer> cloudRemainDays;
    public boolean streamToggled;
    /**
     * Set only by onCleared. Playback callbacks, resetZoom and scheduleRefreshStream check it, so
     * no new work starts once the model is cleared.
     */
    public boolean destroyed;
    /**
     * Set by stopAll and cleared by updateDeviceSwitch; while it is set, requestDeviceAction
     * neither publishes a result nor schedules a retry.
     */
    public boolean stopRequested;
    public boolean nightMode;
    public Map phoneCallPkgMap;
    public long lastClickTime;
    /**
     * The one-minute call timer from startCallTimeout; a running one is disposed before a new one
     * starts, and again in onCleared.
     */
    public Disposable callTimeoutDisposable;
    public boolean halfSpeakPending;
    public long lastRefreshTime;
    public List<String> extraDeviceNames;
    public boolean sdSwitchPending;
    /**
     * The ten-second timer that returns a stream to quality 1 after a switch to quality 0;
     * cancelDelayTimer disposes it and sets it to null.
     */
    public Disposable delayTimer;
    public boolean answeredCall;
    public List deviceList;
    /**
     * Every delayed refresh and retry is posted here. resetZoom, stopAll and onCleared remove all
     * of its callbacks at once, so a zoom or PTZ action also cancels a pending playback retry or
     * link retry.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SingleLiveEvent<Boolean> statusLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> hintLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<IpcLightInfo> lightLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List> packageLiveData = new SingleLiveEvent<>();
    public boolean pendingOpen = false;
    /**
     * False from the moment a talk request starts until it succeeds, fails or is stopped; each
     * failure path sets it back to true.
     */
    public boolean talkIdle = true;
    /**
     * When true, connectDevice keeps the current quality, a 3022 playback error becomes a hint
     * instead of a message, and openSurface enables zoom for portrait players.
     */
    public boolean isMaxMod = true;
    /**
     * Counts playback retries per channel. startMediaPlayback lengthens its timeout with it, the
     * retry callback raises it, and applyStreamInfo or a final failure resets it to 0.
     */
    public final int[] retryCounts = new int[5];
    public final SingleLiveEvent<Integer> indexLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> stateLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Map> playCallLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Map> alertLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Map> updateLiveData = new SingleLiveEvent<>();
    /**
     * 1 or 0 per channel, mirroring the device's alarm voice flag as last read or set.
     */
    public final long[] alarmVoiceOn = new long[5];
    /**
     * -1 until applyAlarmVoice reads a value; updateAlarmVoice and syncAlarmVoice treat both -1
     * and 255 as unset and send 0 in their place.
     */
    public final int[] alarmVoiceIndex = {-1, -1, -1, -1, -1};
    /**
     * -1 until the device reports an alarm voice list; syncAlarmVoice sends nothing while the main
     * lens entry is still -1.
     */
    public final int[] alarmVoiceList = {-1, -1, -1, -1, -1};
    public final long[] lastConnectTime = new long[5];
    /**
     * Maps a channel to the (file path, MediaStore Uri) pair of a recording that is starting or
     * running; stopRecordingFor finishes or deletes the file and then removes the entry.
     */
    public final SparseArray pendingRecordPairs = new SparseArray<>();
    /**
     * Read by stopRecordingFor, where 4 or less makes it delete the new file as too short; it goes
     * back to 0 after each stop.
     */
    public final long[] recordDurations = new long[5];
    public boolean audioReady = true;
    public final int[] ptzSpeed = new int[5];
    /**
     * Per-channel value passed to AppUtils.createMediaUri for each new recording file; -1 until
     * something sets it.
     */
    public final int[] recordChannel = {-1, -1, -1, -1, -1};
    public final int[] zoomType = {-1, -1, -1, -1, -1};
    public final int[] zoomCurr = {1, 1, 1, 1, 1};
    public final int[] zoomValues = new int[5];
    public final int[] zoomDirections = new int[5];
    /**
     * Holds [low, high] of each channel's zoom range, which applyZoomInfo unpacks from the two
     * 16-bit halves of one int.
     */
    public final int[][] zoomRange = new int[5][2];
    public final float[] zoomLevel = new float[5];
    public int maxZoomLevel = 8;
    /**
     * Maps ipcId to the device's link_switch value, filled by saveLinkSwitch and onLinkSwitchSet;
     * getLinkSwitch reads a missing entry as 0.
     */
    public final Map linkSwitchMap = new HashMap<>();
    public SingleLiveEvent<Pair> switchResultLiveData = new SingleLiveEvent<>();
    public boolean[] moveTrackOn = new boolean[5];
    public int[] smartMdTypes = new int[5];
    public boolean[] smartRectFlag = new boolean[5];
    public boolean[] motionAlertFlags = new boolean[5];
    public boolean[] recordingActive = new boolean[5];
    /**
     * -1 until known. toggleOcclusion sends 9 only when the state is 1, so an unknown state is
     * switched the same way as 0.
     */
    public int[] occlusionState = {-1, -1, -1, -1, -1};
    public int[] trackLinkState = new int[5];
    public boolean dualStreamEnabled = false;
    public boolean isSplitMode = false;
    /**
     * -1 until set. toggleQuality requests Math.abs(step - 1), and changeStreamP2P records step 1
     * as a downgrade before resetting both lenses to -1.
     */
    public int[] qualityStep = {-1, -1, -1, -1, -1};
    public int[][] ptzCmdTable = new int[5][5];
    public int[] cameraStatus = new int[5];
    /**
     * Set to -1 for the switched channels by changeStreamP2P, and to 0 for both lenses of a low
     * gun-ball device when stream parameters arrive.
     */
    public int[] pendingStream = new int[5];
    public boolean[] qualityDowngraded = new boolean[5];
    public final SingleLiveEvent<Long> timeoutLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> cameraLockEvent = new SingleLiveEvent<>();
    /**
     * openStream checks the call status of a video-call device before playing only while this
     * stays true.
     */
    public boolean isDualCamera = true;
    public Boolean audioStarted = Boolean.FALSE;
    /**
     * Volatile; setRecordMode sends 1 when it is 0 and 2 for any other value.
     */
    public volatile int manualRecordMode = 0;
    /**
     * The application instance cast in the constructor; it also supplies the pending device list
     * and the sub-device lookups.
     */
    public final AppInfo appInfo;
    /**
     * Given to every MediaController in openSurface and released in onCleared.
     */
    public final VideoWatchEventHandler callbackHelper;

    // The screens read these arrays and events under other names; each name below is the same
    // object as the field it is set to.
    /** Whole part of each channel's zoom. */
    public final int[] zoomInteger = zoomCurr;
    public final int[] zoomWholeParts = zoomCurr;
    public final int[] zoomIntegers = zoomCurr;
    public final int[] zoomLevels = zoomCurr;
    /** Tenths of each channel's zoom. */
    public final int[] streamQualityMax = zoomValues;
    public final int[] zoomSteps = zoomValues;
    public final int[] motionDetectType = smartMdTypes;
    public final boolean[] humanTrack = moveTrackOn;
    public final boolean[] humanDetectSwitch = moveTrackOn;
    public final boolean[] humanTrackOn = moveTrackOn;
    public final boolean[] humanEnabled = moveTrackOn;
    /** The siren state per main index. */
    public final boolean[] sirenOpened = recordingActive;
    /** True while the device reports that it is busy in a call. */
    public final SingleLiveEvent<Boolean> busyLiveData = cameraLockEvent;
    public final SingleLiveEvent<Boolean> callingLiveData = cameraLockEvent;
    /** True when the stream parameters are missing and the screen must close. */
    public final SingleLiveEvent<Boolean> failureLiveData = errorEvent;
    public final SingleLiveEvent<Boolean> closeLiveData = errorEvent;
    public final SingleLiveEvent<String> titleLiveData = hintLiveData;
    public final SingleLiveEvent<Boolean> loadingLiveData = stateLiveData;
    public final SingleLiveEvent<Boolean> dealingLiveData = stateLiveData;
    public final SingleLiveEvent<Boolean> loadingFlag = stateLiveData;
    public final SingleLiveEvent<Boolean> connectingLiveData = new SingleLiveEvent<>();

    // State the screens keep in the view model, per channel where it is an array.
    public final int[] channelStates = new int[5];
    public final int[] channelErrors = new int[5];
    public final int[] swapStates = new int[5];
    public final int[] streamType = new int[5];
    public final int[] qualityLevel = new int[5];
    public final int[] qualityModes = new int[5];
    public final int[] deviceStatus = new int[5];
    public final int[] digitalZoomState = new int[5];
    public final int[] gmtResetFlag = new int[5];
    public final int[] osdHidden = new int[5];
    public final int[] sliderValues = new int[5];
    public final int[] loadingFlags = new int[5];
    public final long[] frameStartTime = new long[5];
    public final long[] msTimeOffset = new long[5];
    // The AI zoom switch of each window: the motion trace state.
    public final boolean[] pushEnabled = motionAlertFlags;
    public final boolean[] soundStates = new boolean[5];
    public final List channelList = new ArrayList();
    public int mainStreamIndex;
    public int errorCount;
    public int calibrationStep;
    public int syncFlags;
    public int updateFlags;
    public int streamQuality;
    public int sportRecordState;
    public int loadType;
    public int retryType;
    public int snapshotMode;
    public long currentMsTime;
    public long lastSoundSwitchTime;
    public long playStartTime;
    public long requestTime;
    public boolean ballMode;
    public boolean hasSubStream;
    /** The live view opens on the camera's own view; item 12 turns it into the four view and back. */
    public boolean dualView = true;
    public boolean splitMode;
    public boolean liveMode;
    public boolean linkageMode;
    public boolean voiceEnabled;
    public boolean ready;
    public boolean previewStarted;
    public boolean isReady;
    public boolean playing;
    public boolean stopped;
    public boolean recording;
    public boolean recovering;
    public boolean p2pEnabled;
    public boolean ispEnabled;
    public boolean ispPlaying;
    public boolean panModeActive;
    public boolean panoramaFlag;
    public boolean hasPanorama;
    public boolean dualEnabled;
    public boolean dualPending;
    public boolean dualScreen;
    public boolean dualVideoActive;
    public boolean syncEnabled;
    public boolean controlsPinned;
    public boolean zoomLocked;
    public boolean zoomSupported;
    public boolean stitchDisabled;
    public boolean reverseSupported;
    public boolean reverseActive;
    /** Hold-to-talk is on in the live view as it opens; it flips with dualView. */
    public boolean talkEnabled = true;
    public boolean talkPending;
    public boolean talkSpeakerOn;
    public boolean autoSwitchedSplit;
    public boolean calibrationPending;
    public boolean doorEnabled;
    public boolean gmsSecondHidden;
    public boolean inBackground;
    public boolean isFourSplit;
    public boolean isFourView;
    public boolean isLivePlaying;
    public boolean isPlayStarted;
    public boolean isPlayerAlive;
    public boolean needFullReload;
    public boolean ptzLocked;
    public boolean requestSent;
    public boolean retryOnFail;
    public boolean sceneFlag;
    public boolean useCompactCover;
    public boolean flagH265;

    /**
     * The cast requires the Application to be an AppInfo, or construction throws
     * ClassCastException; the event handler gets this model before loadIntentArgs has set up
     * channelManager.
     */
    public VideoWatchViewModel(@NonNull Application application) {
        super(application);
        this.appInfo = (AppInfo) application;
        this.callbackHelper = new VideoWatchEventHandler(this);
    }

    /**
     * These static accessors let the anonymous ActionCallbacks below read and drive the model
     * through VideoWatchViewModel.this.
     */
    public static int[] retryCountsOf(VideoWatchViewModel model) {
        return model.retryCounts;
    }

    public static void startStreamFor(VideoWatchViewModel model, int quality, int index, DeviceInfo info) {
        model.startStream(quality, index, info);
    }

    public static void applyStreamInfoFor(VideoWatchViewModel model, int index, int quality, DeviceInfo info,
            ReqVideoInfo videoInfo) {
        model.applyStreamInfo(index, quality, info, videoInfo);
    }

    public static Observable fetchFlagsFor(VideoWatchViewModel model, int index) {
        return model.fetchFlags(index);
    }

    public static boolean isDestroyed(VideoWatchViewModel model) {
        return model.destroyed;
    }

    /**
     * Emits once after ten seconds on the main thread and calls onDelayTimer. switchStreamQuality
     * and onStreamLoaded start it only after a switch to quality 0, so quality 0 lasts about ten
     * seconds unless another switch cancels the timer.
     */
    private void scheduleDelayTimer() {
        delayTimer = Observable.timer(10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDelayTimer)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public static void requestDeviceActionFor(VideoWatchViewModel model, int state) {
        model.requestDeviceAction(state);
    }

    /**
     * Runs checkDomain on a new thread, and only when both the given device and currentDevice are
     * set; checkDomain may delete the local device record.
     */
    private void checkDomainAsync(DeviceInfo info) {
        if (info != null && currentDevice != null) {
            new Thread(() -> checkDomain(info)).start();
        }
    }

    public static Handler mainHandlerOf(VideoWatchViewModel model) {
        return model.mainHandler;
    }

    public static boolean isStopRequested(VideoWatchViewModel model) {
        return model.stopRequested;
    }

    // Returns -1 when the switch was handled locally, otherwise the stream type to request.
    private int resolveQuality(int quality) {
        // Only devices with the dual-stream toggle take this path. If the stored quality is
        // already above 0 and the request is above 0 (say 1 to 2), the new value is stored locally
        // and nothing is sent. From 0 to 2, the device is asked for type 1 while callers still
        // store 2.
        if (Constant.isDualStreamToggle(currentDevice)) {
            if (getCurrentInfo().getQuality() > 0 && quality > 0) {
                updateQualityInfo(quality);
                updateUI(0, 200004, currentIndex);
                updateUI(1, 30001, currentIndex);
                return -1;
            }
            if (getCurrentInfo().getQuality() == 0 && quality > 0) {
                return 1;
            }
        }
        return quality;
    }

    /**
     * Clears the talk indicator and restores sound through resumeHalfSpeak before stopping half
     * speak on the current player and on the active player; for a main lens both are the same
     * controller.
     */
    public void InnerStopHalfSpeak() {
        updateUI(Boolean.FALSE, 30012, currentIndex);
        resumeHalfSpeak();
        getCurrentPlayer().stopHalfSpeak();
        MediaController player = getMainPlayer();
        if (player != null) {
            player.stopHalfSpeak();
        }
    }

    /**
     * Sends peripheral command 0 with value 1; the loading dialog closes on both outcomes, and a
     * failure toasts the device's error text.
     */
    public void unlockDevice() {
        showLoading();
        IpcSettingAction.setSmartHomePeripheral(getApplication(), currentDevice, 0, 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoading();
                ToastUtil.show(getApplication(), getApplication().getString(R.string.unlocked_successfully));
            }

            @Override
            public void onError(String error, int code) {
                hideLoading();
                ToastUtil.show(getApplication(), error);
            }
        });
    }

    public final void onSleepModeLoaded(int index, Integer value) {
        applySleepMode(value, index);
    }

    /**
     * Reads the active channel, which is the main lens for a sub or combined-play device, unlike
     * getCurrentInfo, which reads currentIndex.
     */
    public final ReqVideoInfo getCurrentVideoInfo() {
        return channelManager.getVideoInfo(getActiveIndex());
    }

    // Repeatedly sends wake-up requests to a low power device on the local network.
    public final void wakeUpDevice(DeviceInfo info) {
        try {
            EventBus.getDefault().post(new EventMessage(137, info));
            wakingUp = true;
            // An empty IP skips the loop. Otherwise up to 10 wake requests go out 2 seconds apart,
            // blocking for about 20 seconds, which is why callers start this on a new thread;
            // clearing wakingUp ends the loop early.
            if (!info.getIpcIp().equals("")) {
                int times = 10;
                while (times > 0 && wakingUp) {
                    Log.d("Player", "---wakeup lowpower device:" + info.getIpcId());
                    IpcRequests.wakeUp(info.getIpcId(), info.getIpcIp());
                    times--;
                    Thread.sleep(2000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing alarm_voice counts as off. The voice list and index are read only when the list
     * value is an Integer, so a reply without it leaves the earlier -1 values in place.
     */
    public final void applyAlarmVoice(HashMap map, int index) {
        DeviceInfo info = getDevice(index);
        Object voice = map.get("alarm_voice");
        info.setAlarmVoiceOn(voice != null ? ((Boolean) voice).booleanValue() : false);
        alarmVoiceOn[index] = info.isAlarmVoiceOn() ? 1L : 0L;
        Object voiceList = map.get("alarm_voice_list");
        if (voiceList instanceof Integer) {
            alarmVoiceList[index] = (Integer) voiceList;
            alarmVoiceIndex[index] = (Integer) map.get("alarm_voice_index");
        }
        updateUI(0, 30020, index);
    }

    public final void startCallTimeout() {
        // Only video-call devices get the timer. A running one is disposed first, then after one
        // minute the timer's single value, 0, is posted to timeoutLiveData from RxJava's
        // computation thread.
        if (Constant.isVideoCall(currentDevice)) {
            if (callTimeoutDisposable != null && !callTimeoutDisposable.isDisposed()) {
                callTimeoutDisposable.dispose();
            }
            callTimeoutDisposable = Observable.timer(1L, TimeUnit.MINUTES).doOnNext(timeoutLiveData::postValue)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }
    }

    /**
     * Error path of setConfig: puts back both flags that setConfig changed before sending its
     * request.
     */
    public final void restoreAlarmFlags(boolean voiceOn, boolean motionOn, Throwable e) {
        currentDevice.setIsAlarmVoiceOn(voiceOn);
        currentDevice.setIsMotionDetectionOn(motionOn);
    }

    public void resetZoom(int index) {
        // After clearing, nothing may touch the handler or players.
        if (destroyed) {
            return;
        }
        DeviceInfo device = getDevice(index);
        // Drops the video cache speed to 0 with the reset flag, either on the one channel or on
        // every lens of a dual, low gun-ball or three-camera device. Then every callback queued on
        // mainHandler is removed; scheduleRefreshStream is the way back to the saved speed.
        if (!Constant.isDualCamera(device) && !Constant.isLowGunBall(device) && !Constant.isThreeCamera(device)) {
            setCacheSpeed(index, 0.0F, true);
        } else {
            int mainIndex = device.getMainIndex();
            setCacheSpeed(mainIndex, 0.0F, true);
            setCacheSpeed(device.getMainIndex() + 1, 0.0F, true);
            if (Constant.isThreeCamera(device)) {
                setCacheSpeed(mainIndex + 2, 0.0F, true);
            }
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void updateRecordingState(int index, int status, Boolean result) {
        // A positive status means active. The UI code is sent for currentIndex rather than the
        // given index, and the refresh time is stamped on every call.
        recordingActive[index] = status > 0;
        updateUI(status, 30026, currentIndex);
        lastRefreshTime = System.currentTimeMillis();
    }

    public void ensureDeviceMode() {
        // Sets mode 1 locally before asking the server; onDeviceModeSet then stops recording and
        // posts event 100. Nothing is sent when the mode is already 1.
        if (currentDevice.getDeviceMode() != 1) {
            currentDevice.setDeviceMode(1);
            CloudApi.changeDeviceMode(currentDevice).doOnNext(this::onDeviceModeSet).doOnError(e -> {})
                    .subscribe(new BaseViewModel.LoadingObserver(false, true, true));
        }
    }

    /**
     * Same steps as onDeviceModeSet, with mode 1 set once more; switchToCallMode uses it as its
     * success step.
     */
    public final void onDeviceModeChanged(Boolean result) {
        currentDevice.setDeviceMode(1);
        stopRecordingFor(false, currentIndex);
        EventBus.getDefault().post(new EventMessage(100, currentDevice));
        updateUI(1, 200037, currentIndex);
    }

    public final Pair<String, Uri> createRecordUri(DeviceInfo deviceInfo, int channel) {
        // Sub lenses get "_sub" and the channel in the file name: ipcId "A1" on channel 1 records
        // to "A1_sub1_<time>.mp4", and a main lens records to "A1_<time>.mp4". The path is
        // resolved from the new Uri and can be null, which stopRecordingFor checks.
        String ipcId = deviceInfo.getIpcId();
        String recordId = deviceInfo.isSub() ? ipcId + "_sub" + channel : ipcId;
        Uri recordUri = AppUtils.createMediaUri(getApplication(),
                recordId + "_" + TimeUtil.formatNowUnderscoreTime() + ".mp4", "video/mp4",
                "com.brivotec.cam.newhope", "apprec", recordChannel[currentDevice.getMainIndex()]);
        String path = UriPathResolver.resolveUriPath(getApplication(), recordUri);
        return new Pair<>(path, recordUri);
    }

    /**
     * Quality starts at 1. When the current channel already has stream info, max mode keeps its
     * quality. Without stream info, a stored per-device quality wins, and if none is stored (-1),
     * resolution "100" or a smooth-stream preference picks 0.
     */
    public void connectDevice(int index, DeviceInfo info, long delay) {
        lastConnectTime[index] = 0L;
        int quality = 1;
        connecting = true;
        // Low power devices on online type 0 that are not sub lenses are woken on a separate
        // thread while the stream request goes ahead.
        if (Constant.isLowPower(info) && info.getOnlineType() == 0 && !info.isSub()) {
            new Thread(() -> wakeUpDevice(info)).start();
        }
        if (getCurrentInfo() != null) {
            if (isMaxMod) {
                quality = getCurrentInfo().getQuality();
            }
            // For a multi-lens or three/five-camera device, a sub lens is opened through its main
            // index. A sub at slot 1 with main 0 reports code 30000 on slot 1 and opens slot 0; a
            // main lens at 0 reports on slot 1.
            if (isMultiChannel(info) || Constant.isThreeCamera(info) || Constant.isFakeFiveCamera(info)) {
                if (info.isSub()) {
                    int mainIndex = info.getMainIndex();
                    updateUI(0, 30000, index);
                    index = mainIndex;
                } else {
                    updateUI(0, 30000, index + 1);
                }
            }
        } else {
            int deviceQuality = AdConfigHelper.getDeviceQuality(info);
            if (deviceQuality == -1) {
                if (Constant.getResolution(info).equals("100") || Constant.prefersSmoothStream(info)) {
                    quality = 0;
                }
            } else {
                quality = deviceQuality;
            }
        }
        openDevice(quality, index);
    }

    /**
     * Must run before any other call that touches channelManager. Each missing map or list extra
     * becomes an empty one, except PhoneCallPkgMap, which may stay null.
     */
    public void loadIntentArgs(Intent intent) {
        currentDevice = (DeviceInfo) intent.getSerializableExtra("DeviceInfo");
        finishToMain = intent.getBooleanExtra("finish_to_main", false);
        callTime = intent.getLongExtra("callTime", 0L);
        answeredCall = intent.getBooleanExtra("key_call_answer", false);
        deviceList = appInfo.getPendingList();
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        cloudRemainDays = (HashMap) intent.getSerializableExtra("CloudPackageInfo");
        if (cloudRemainDays == null) {
            cloudRemainDays = new HashMap<>();
        }
        cloudPkgIdMap = (HashMap) intent.getSerializableExtra("CloudPkgId");
        if (cloudPkgIdMap == null) {
            cloudPkgIdMap = new HashMap<>();
        }
        devicesPopup = (ArrayList) intent.getSerializableExtra("devicesPopup");
        if (devicesPopup == null) {
            devicesPopup = new ArrayList<>();
        }
        phoneCallPkgMap = (HashMap) intent.getSerializableExtra("PhoneCallPkgMap");
        channelManager = new ChannelManager();
        extraDevices = new ArrayList<>();
        extraDeviceNames = new ArrayList<>();
        loadDeviceList();
    }

    /**
     * Error path of startTalkInternal: talk becomes idle again and the cache speed is restored at
     * once.
     */
    public final void onTalkSetupError(Throwable throwable) {
        talkIdle = true;
        scheduleRefreshStream(currentIndex, true);
    }

    public void enableMotionTrack(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        if (deviceInfo.isSub()) {
            index = deviceInfo.getMainIndex();
        }
        // If tracking, a positive detection type, the rect flag and link state 1 are all already
        // set, only the local player and trace state change and nothing is sent.
        if (moveTrackOn[index] && smartMdTypes[index] > 0 && smartRectFlag[index] && trackLinkState[index] == 1) {
            channelManager.getChannel(index).setMotionTrack(true);
            setMotionState(index, true);
            return;
        }
        // Single-lens devices need a positive SD detect level and go through setSdRecordFlags,
        // which continues to startMotionDetect; without that level nothing happens. Dual and low
        // gun-ball devices go straight to startMotionDetect.
        if (!Constant.isDualCamera(deviceInfo) && !Constant.isLowGunBall(deviceInfo)) {
            if (Constant.getSdDetectLevel(deviceInfo) > 0) {
                showLoading();
                setSdRecordFlags(index, deviceInfo);
            }
            return;
        }
        showLoading();
        startMotionDetect(index, deviceInfo);
    }

    public final void onSimInfoLoaded(int index, HashMap map) {
        applyImsiMap(map, index);
    }

    public final void setCacheSpeed(int channel, float speed, boolean reset) {
        // A missing controller is skipped, so callers may pass slots that have no player yet.
        MediaController player = channelManager.getChannel(channel);
        if (player != null) {
            player.setVideoCacheSec(speed, reset);
        }
    }

    public void applySpeed(float uiMode) {
        resetZoom(currentIndex);
        // The float is truncated to an int, so 2.7 becomes 2, and sent through setBrightness after
        // the zoom cache is reset; an error only resets stepIndex to 0.
        DeviceConfigRepository.setBrightness(currentDevice, (int) uiMode).doOnError(this::onSensorZoomError)
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public final void switchStreamQuality(int quality) {
        // Any quality other than 0 cancels the pending return-to-1 timer.
        if (quality != 0) {
            cancelDelayTimer();
        }
        int targetQuality = resolveQuality(quality);
        if (targetQuality != -1) {
            // When a P2P session exists and switches, local state updates at once and the cache
            // speed comes back after 5 seconds. A missing session or a failed switch falls through
            // to the recovery request, whose reply goes to onStreamLoaded.
            if (Constant.supportsP2P(currentDevice)) {
                HwWebrtcP2PTask session = HwP2PTaskManager.getInstance().getTaskByDeviceId(currentDevice.getIpcId());
                if (session != null && session.switchStream(targetQuality)) {
                    scheduleRefreshStream(currentIndex, false);
                    updateUI(1, 30001, currentIndex);
                    updateQualityInfo(quality);
                    updateUI(0, 200004, currentIndex);
                    if (quality == 0) {
                        scheduleDelayTimer();
                    }
                    return;
                }
            }
            ((Observable<ReqVideoInfo>) DeviceConfigRepository.getDeviceRecovery(currentDevice, targetQuality))
                    .doOnNext(info -> onStreamLoaded(quality, info))
                    .doOnError(this::onStreamSwitchError)
                    .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
        }
    }

    public void toggleMotionDetect() {
        // Flips tracking for the device and keeps the current rect flags of the main lens and the
        // lens after it.
        int mainIndex = currentDevice.getMainIndex();
        setMotionTracking(!moveTrackOn[mainIndex], smartRectFlag[currentDevice.getMainIndex()],
                smartRectFlag[currentDevice.getMainIndex() + 1]);
    }

    public final void onMotionTrackEnabled(int index, DeviceInfo deviceInfo, Boolean result) {
        // Marks tracking fully on for the channel, and for the next slot too on gun-ball devices,
        // before turning on player tracking and the trace state.
        moveTrackOn[index] = true;
        smartMdTypes[index] = 1;
        smartRectFlag[index] = true;
        trackLinkState[index] = 1;
        if (Constant.isGunBall(deviceInfo) || Constant.isLowGunBall(deviceInfo)) {
            int subIndex = index + 1;
            moveTrackOn[subIndex] = true;
            smartMdTypes[subIndex] = 1;
            smartRectFlag[subIndex] = true;
            trackLinkState[subIndex] = 1;
        }
        channelManager.getChannel(index).setMotionTrack(true);
        setMotionState(index, true);
    }

    public final void onReverseError(Throwable throwable) {
        scheduleRefreshStream(currentIndex, true);
    }

    public final Observable loadDeviceSecret(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        // Only linked multi-lens devices with link-switch permission are asked. On failure, the
        // empty fallback map arrives after doOnNext, so saveLinkSwitch is not called. Both
        // branches emit the index, so loadAllDeviceInfo can chain the loaders.
        if (Constant.supportsLinkSwitch(deviceInfo) && !Constant.isFakeThreeCamera(deviceInfo)
                && (!Constant.isLowGunBall(deviceInfo) || !Constant.isTwoScreenPlay(deviceInfo))
                && (Constant.isGunBall(deviceInfo) || Constant.isLowGunBall(deviceInfo)
                || Constant.isThreeCamera(deviceInfo))
                && PermissionHelper.getInstance().canAccessLinkSwitch(getApplication(), deviceInfo, false)) {
            String ipc = deviceInfo.getIpcId();
            return DeviceConfigRepository.getDeviceSecret(deviceInfo).doOnNext(r -> onLinkSwitchLoaded(ipc, index, r))
                    .onErrorResumeNext(throwable -> {
                        return Observable.just(new HashMap());
                    }).map(r -> index);
        }
        return Observable.just(Integer.valueOf(index));
    }

    public final void onLightModeChanged(int mode, Boolean result) {
        ToastUtil.show(getApplication(), getApplication().getString(R.string.change_success));
        applyLightMode(mode);
    }

    public void startConnect(int index, DeviceInfo info) {
        connectDevice(index, info, 0L);
    }

    public void showDealingLoading() {
        showLoading(getApplication().getResources().getString(R.string.dealing), true);
    }

    public void setZoom(float zoomValue) {
        // The slider value is stored in tenths, so 2.5 becomes 25. If it equals the stored value,
        // no request is made. Otherwise the new value is stored before the request, and
        // restoreSensorZoom puts the old one back on error.
        int currentZoom = getCurrentInfo().getSensorCurZoom();
        int newZoom = (int) (zoomValue * 10.0F);
        if (currentZoom == newZoom) {
            return;
        }
        resetZoom(currentIndex);
        getCurrentInfo().setSensorCurZoom(newZoom);
        DeviceConfigRepository.setBrightness(currentDevice, newZoom)
                .doOnError(error -> restoreSensorZoom(currentZoom, error))
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public final void enableMotionDetect(DeviceInfo device) {
        // Sets detection on before the request and back off on error; the dialog closes when the
        // request completes.
        device.setMotionDetectionOn(true);
        DeviceConfigRepository.setMirror(currentDevice, true).doOnNext(this::onSettingSuccess)
                .doOnError(error -> device.setMotionDetectionOn(false))
                .doOnComplete(this::hideLoading)
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public final void onSettingSuccess(Boolean result) {
        ToastUtil.show(getApplication(), getApplication().getString(R.string.setting_success));
    }

    public boolean isMultiChannel(DeviceInfo device) {
        // Counts only the two-lens kinds; three-camera and fake five-camera devices are tested
        // separately wherever channels are spread out.
        return Constant.isDualCamera(device) || Constant.isLowGunBall(device)
                || Constant.isDoubleLensStitch(device) || Constant.isDoubleLens(device)
                || Constant.isDoubleLens(device);
    }

    public void setRecordMode() {
        // Needs a current device. Cloud record info is read on the io scheduler, the work-mode
        // flag is copied onto currentDevice (1 if the reply has it, otherwise -1), and then the
        // manual record switch is sent.
        if (currentDevice == null) {
            return;
        }
        int mode = manualRecordMode == 0 ? 1 : 2;
        DeviceConfigRepository.getCloudRecord(currentDevice).subscribeOn(Schedulers.io())
                .flatMap(info -> applyManualRecord(mode, currentDevice))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {}).doOnError(throwable -> {})
                .subscribe(new BaseViewModel.LoadingObserver(true, true, true));
    }

    public void openDevice(int quality, int index) {
        DeviceInfo deviceInfo = channelManager.getDeviceInfo(index);
        // Slots without a device are ignored.
        if (deviceInfo == null) {
            return;
        }
        if (!DssPortRetryManager.getInstance().hasRetryRtspPort(DssPortRetryManager.typeMain, deviceInfo)) {
            updateUI(0, 30000, index);
        }
        // Sub slots return without a request because their picture comes with the main lens
        // stream. The loading code is skipped when DssPortRetryManager already holds a retry port,
        // and clearing frozen lets applyStreamInfo store the reply.
        if (deviceInfo.isSub()) {
            return;
        }
        if (currentIndex == index) {
            isSwitching = false;
        }
        channelManager.frozen = false;
        openStream(quality, index, deviceInfo);
    }

    /**
     * streamType is not read. talkIdle goes false before the request; if there is no active device
     * or player it returns to true at once, and otherwise onTalkInfoLoaded or onTalkRequestError
     * handle the reply.
     */
    public void startTalk(int streamType, boolean toastOnError) {
        if (toastOnError) {
            showLoading();
        }
        talkIdle = false;
        resetZoom(currentIndex);
        DeviceInfo deviceInfo = getActiveDevice();
        MediaController player = getMainPlayer();
        if (deviceInfo != null && player != null) {
            ((Observable<ReqAudioInfo>) DeviceConfigRepository.getUpdateInfo(deviceInfo, player.getPort(), -1))
                    .doOnNext(info -> onTalkInfoLoaded(deviceInfo, player, info))
                    .doOnError(this::onTalkRequestError)
                    .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
            return;
        }
        talkIdle = true;
        hideLoading();
        scheduleRefreshStream(currentIndex, true);
    }

    public void clearAnswerState() {
        // Picks the sub lens: the current slot when it is a sub, otherwise the slot after it.
        int index = currentDevice.isSub() ? currentIndex : currentIndex + 1;
        channelManager.getChannel(index).startCruiseCrop();
    }

    public void stopAll() {
        // Cancels queued refreshes and retries and stops requestDeviceAction from retrying or
        // reporting; updateDeviceSwitch clears the flag again.
        mainHandler.removeCallbacksAndMessages(null);
        stopRequested = true;
        focusReady = false;
    }

    public final void applyLightModeToAll(int mode) {
        // Every slot with the current ipcId gets the mode, so all lenses of one device agree.
        for (Map.Entry<Integer, DeviceInfo> entry : channelManager.getDeviceMap().entrySet()) {
            if (entry.getValue().getIpcId().equals(currentDevice.getIpcId())) {
                channelManager.getVideoInfo(entry.getKey()).setLightMode(mode);
            }
        }
    }

    /**
     * A running recording on any lens of the device stops through stopRecordingFor. Otherwise
     * sound is requested if needed, and recording starts either on one channel (single and
     * double-lens devices) or on each channel of a dual, three or fake five-camera device.
     */
    public void toggleRecord() {
        int index = currentIndex;
        MediaController channel = channelManager.getChannel(index);
        DeviceInfo device = currentDevice;
        // For a combined-play sub lens without ISP, stream info comes from the main index.
        int finalIndex = device != null && device.isSub() && Constant.isCombinedPlay(currentDevice)
                && !channel.isIspNeeded() ? currentDevice.getMainIndex() : index;
        ReqVideoInfo videoInfo = channelManager.getVideoInfo(finalIndex);
        if (channel != null && channel.isPlaying()) {
            boolean recording = channel.isRecording();
            boolean isDual = Constant.isDualCamera(currentDevice);
            boolean isLowGunBall = Constant.isLowGunBall(currentDevice);
            boolean isDoubleLensStitch = Constant.isDoubleLensStitch(currentDevice);
            boolean isDoubleLens = Constant.isDoubleLens(currentDevice);
            boolean isThreeCamera = Constant.isThreeCamera(currentDevice);
            boolean isFakeThree = Constant.isFakeThreeCamera(currentDevice);
            boolean isFakeFive = Constant.isFakeFiveCamera(currentDevice);
            // Double-lens and low gun-ball devices record on one lens, so the sibling is checked:
            // slot 1 for a main at 0, slot 0 for a sub at 1.
            if (!recording && (isDoubleLensStitch || isDoubleLens || isLowGunBall)) {
                int otherChannel = currentDevice.isSub() ? currentIndex - 1 : currentIndex + 1;
                recording = channelManager.getChannel(otherChannel).isRecording();
            } else if (!recording && (isDual || isThreeCamera || isFakeFive)) {
                recording = channelManager.getChannel(currentDevice.getMainIndex()).isRecording();
            }
            if (recording) {
                stopRecordingFor(true, isDual || isThreeCamera || isFakeFive ? currentDevice.getMainIndex() : currentIndex);
                return;
            }
            if (videoInfo != null && !videoInfo.isRequsetSound()) {
                requestAudio(currentIndex, false);
            }
            if (!isDual && !isThreeCamera && !isFakeFive) {
                int channelNum = currentIndex;
                DeviceInfo deviceInfo = currentDevice;
                // A sub lens of a double-lens device records through its main slot, one below it.
                if (deviceInfo.isSub() && (isDoubleLensStitch || isDoubleLens)) {
                    channelNum--;
                    deviceInfo = getDevice(channelNum);
                    channel = getChannelManager().getChannel(channelNum);
                }
                Pair<String, Uri> recordUri = createRecordUri(deviceInfo, channelNum);
                pendingRecordPairs.put(channelNum, recordUri);
                int finalQuality = videoInfo != null ? videoInfo.getQuality() : 1;
                if (channel.startRecording(recordUri.first, finalQuality, recordWithAudio)) {
                    ToastUtil.show(getApplication(), getApplication().getString(R.string.start_record));
                    updateUI(Boolean.TRUE, 30004, channelNum);
                    return;
                }
                // A failed start removes the pending pair and deletes the MediaStore entry created
                // for it.
                pendingRecordPairs.remove(channelNum);
                if (recordUri.second != null) {
                    getApplication().getContentResolver().delete(recordUri.second, null, null);
                }
                return;
            }
            boolean success = true;
            // Each slot with the current ipcId gets its own file. The loop stops at the first
            // channel that fails to start and then drops every pending pair.
            for (Map.Entry<Integer, DeviceInfo> entry : channelManager.getDeviceMap().entrySet()) {
                int key = entry.getKey();
                if (!entry.getValue().getIpcId().equals(currentDevice.getIpcId())) {
                    continue;
                }
                if (Constant.isCombinedPlay(currentDevice) && entry.getValue().isSub() && !channel.isIspNeeded()) {
                    continue;
                }
                // Fake multi-camera devices share the stream of these channels
                if (isFakeThree ? key == 2 : isFakeFive && (key == 2 || key == 4)) {
                    continue;
                }
                Pair<String, Uri> recordPair = createRecordUri(entry.getValue(), key);
                pendingRecordPairs.put(key, recordPair);
                int finalQuality = videoInfo == null ? 1 : videoInfo.getQuality();
                success = channelManager.getChannel(key).startRecording(recordPair.first, finalQuality, recordWithAudio);
                if (!success) {
                    break;
                }
                if (!entry.getValue().isSub()) {
                    updateUI(Boolean.TRUE, 30004, key);
                }
            }
            if (success) {
                ToastUtil.show(getApplication(), getApplication().getString(R.string.start_record));
                return;
            }
            pendingRecordPairs.clear();
        }
    }

    public void applyLightMode(int mode) {
        applyLightModeToAll(mode);
        updateUI(mode, 200003, currentIndex);
    }

    public final void requestAudio(int index, boolean updateUi) {
        // Sub channels use the main index. When a P2P session exists, the HTTP request is never
        // sent, whether or not audioSwitch succeeds; only a successful switch marks sound as
        // requested and, with updateUi, starts it.
        DeviceInfo deviceInfo = getDevice(index);
        if (deviceInfo.isSub()) {
            index = deviceInfo.getMainIndex();
        }
        if (Constant.supportsP2P(deviceInfo)) {
            HwWebrtcP2PTask session = HwP2PTaskManager.getInstance().getTaskByDeviceId(deviceInfo.getIpcId());
            if (session != null) {
                if (session.audioSwitch(true)) {
                    channelManager.getVideoInfo(index).setRequsetSound(true);
                    if (updateUi) {
                        channelManager.getChannel(index).startSound();
                        updateUI(Boolean.TRUE, 30007, currentIndex);
                    }
                }
                return;
            }
        }
        int finalIndex = index;
        DeviceConfigRepository.getWebrtcState(currentDevice, true)
                .doOnNext(r -> onAudioRequested(finalIndex, updateUi, r))
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    /**
     * The Boolean is ignored; the method serves as a flatMap step after the optional config
     * request in updateAlarmVoice.
     */
    public final ObservableSource<Boolean> requestRecordMode(int status, Boolean result) {
        return DeviceConfigRepository.setRecordModeRequest(currentDevice, status);
    }

    public final void onTalkRequestError(Throwable throwable) {
        hideLoading();
        talkIdle = true;
        scheduleRefreshStream(currentIndex, true);
    }

    public final void onSdFlagsSet(int index, DeviceInfo device, Boolean result) {
        startMotionDetect(index, device);
    }

    public final void onStreamSwitchError(Throwable throwable) {
        scheduleRefreshStream(currentIndex, true);
        updateUI(1, 30001, currentIndex);
    }

    public void stopTalkFor(int index) {
        stopTalk(index, true);
    }

    public final void onDelayTimer(Long time) {
        // Called by the ten-second timer; switchStreamQuality(1) also cancels the timer.
        if (getCurrentInfo().getQuality() != 1) {
            switchStreamQuality(1);
        }
    }

    public void disableMotionTrack(int index) {
        channelManager.getChannel(index).setMotionTrack(false);
        setMotionState(index, false);
    }

    /**
     * Stream info of currentIndex itself; for the active lens of a sub or combined-play device,
     * use getCurrentVideoInfo.
     */
    public ReqVideoInfo getCurrentInfo() {
        return channelManager.getVideoInfo(currentIndex);
    }

    public void toggleCurrentQuality() {
        toggleQuality(currentIndex);
    }

    public final MediaController getMainPlayer() {
        return channelManager.getChannel(getActiveIndex());
    }

    public MediaController getCurrentPlayer() {
        return channelManager.getChannel(currentIndex);
    }

    public final void onReverseChanged(int subReverse, Boolean result) {
        // Panoramic non-wide devices also get reverse mode 1. A subReverse of 0 stores only the
        // sub reverse type. Otherwise the new type is copied to the sibling of a low gun-ball
        // device, or to slots 1..2 or 1..4 of a three or fake five-camera device when a sub lens
        // is current.
        if (Constant.isPanoramicStitch(currentDevice) && !Constant.isWideStitch(currentDevice)) {
            DeviceConfigRepository.setReverseMode(currentDevice, 1).doOnNext(r -> {}).doOnError(e -> {})
                    .subscribe(new BaseViewModel.LoadingObserver());
        }
        if (subReverse == 0) {
            getCurrentInfo().setSubReverseType(currentDevice.getSubReverseType());
            return;
        }
        getCurrentInfo().setReverseType(currentDevice.getReverseType());
        if (Constant.isLowGunBall(currentDevice)) {
            int subIndex = currentDevice.isSub() ? currentIndex - 1 : currentIndex + 1;
            getChannelManager().getVideoInfo(subIndex).setReverseType(currentDevice.getReverseType());
        } else if ((Constant.isThreeCamera(currentDevice) || Constant.isFakeFiveCamera(currentDevice))
                && currentDevice.isSub()) {
            int cnt = Constant.isThreeCamera(currentDevice) ? 3 : 5;
            for (int i = 1; i < cnt; i++) {
                if (channelManager.getVideoInfo(i) != null) {
                    channelManager.getVideoInfo(i).setReverseType(currentDevice.getReverseType());
                }
            }
        }
        scheduleRefreshStream(currentIndex, false);
    }

    public final void onAlarmVoiceChanged(boolean voiceOn, Boolean result) {
        // Switching the voice on first resends the saved voice index.
        if (voiceOn) {
            syncAlarmVoice();
        }
        alarmVoiceOn[currentIndex] = voiceOn ? 1L : 0L;
        updateUI(0, 30020, currentIndex);
        ToastUtil.show(appInfo, appInfo.getString(R.string.change_success));
    }

    public final void restoreSensorZoom(int zoom, Throwable throwable) {
        getCurrentInfo().setSensorCurZoom(zoom);
    }

    public void loadSdSimulate(DeviceInfo device, boolean isSwitch) {
        // isSwitch is added to the reply map, and the map is posted with code 30011.
        DeviceConfigRepository.getSdSimulateStatus(device).doOnNext(map -> updateSdFlags(isSwitch, map))
                .subscribe(new BaseViewModel.LoadingObserver());
    }

    public final void onPositionSet(Boolean result) {
        scheduleRefreshStream(currentIndex, false);
    }

    public void updateAlarmVoice() {
        // Status depends on the protocol: older devices send 6 to switch on and 0 to switch off,
        // newer ones 1 and 0.
        int mainIndex = currentDevice.getMainIndex();
        int status = recordingActive[mainIndex] ? 0 : 6;
        if (Constant.isNewProtocol(currentDevice)) {
            status = !recordingActive[mainIndex] ? 1 : 0;
        }
        Observable<Boolean> observable = Observable.just(Boolean.TRUE);
        // When a second-lens device is switched on and its voice index is unset, a version suffix
        // (after the first '-') that sorts at or before a fixed string first gets index 0. A
        // version with no suffix throws and is caught here.
        if (status > 0 && Constant.hasSecondLens(currentDevice)) {
            try {
                if (currentDevice.getIpcVersion().split("-")[1].compareTo("20240716") <= 0) {
                    HashMap alarmVoiceMap = new HashMap<>();
                    int voiceIndex = alarmVoiceIndex[currentDevice.getMainIndex()];
                    if (voiceIndex == -1 || voiceIndex == 255) {
                        alarmVoiceMap.put("alarm_voice_index", 0);
                        observable = ((Observable<Boolean>) DeviceConfigRepository.setConfig(currentDevice, alarmVoiceMap, false))
                                .doOnNext(this::onAlarmIndexReset);
                    }
                }
            } catch (Exception ignored) {
                // version without a date part: keep the default request
            }
        }
        int finalStatus = status;
        // The record mode is sent after that optional step, the whole chain is retried through
        // RetryPolicy(3), and the siren state is stored for the main index.
        observable.flatMap((Function<Boolean, ObservableSource<Boolean>>) r -> requestRecordMode(finalStatus, r))
                .retryWhen(new RetryPolicy(3))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(r -> updateRecordingState(mainIndex, finalStatus, r))
                .subscribe(new BaseViewModel.LoadingObserver(true, true, true));
    }

    public final Observable loadFaceFlag(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        // Only devices bound to the same user that support device status are asked. Errors become
        // an empty settings object so the chain continues, and the index is emitted either way.
        if (PermissionHelper.getInstance().isSameUserBound(deviceInfo, getApplication(), AppInfo.instance)
                && Constant.supportsDeviceStatus(deviceInfo)) {
            return DeviceConfigRepository.getDeviceStatusAndCache(deviceInfo, -1).onErrorResumeNext(throwable -> {
                return Observable.just(new LowPowerIpcSettings());
            }).map(r -> index);
        }
        return Observable.just(Integer.valueOf(index));
    }

    public final void refreshStream(int index) {
        // The counterpart of resetZoom: restores the channel's saved offset speed without the
        // reset flag, on every lens of a dual, low gun-ball or three-camera device.
        float speed = channelManager.getOffset(index);
        DeviceInfo device = getDevice(index);
        if (!Constant.isDualCamera(device) && !Constant.isLowGunBall(device) && !Constant.isThreeCamera(device)) {
            setCacheSpeed(index, speed, false);
            return;
        }
        int mainIndex = device.getMainIndex();
        setCacheSpeed(mainIndex, speed, false);
        setCacheSpeed(device.getMainIndex() + 1, speed, false);
        if (Constant.isThreeCamera(device)) {
            setCacheSpeed(mainIndex + 2, speed, false);
        }
    }

    public void toggleQuality(int index) {
        // The target flips the step: -1 requests 2, 0 requests 1, and 1 requests 0. The reply only
        // sets streamToggled, and the cache speed comes back after 5 seconds.
        int target = Math.abs(qualityStep[index] - 1);
        DeviceInfo device = getDevice(index);
        scheduleRefreshStream(index, false);
        DeviceConfigRepository.getSdStatus(device, target)
                .doOnNext(this::onQualityToggled)
                .doOnError(this::onQualityToggleError)
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public void toggleOcclusion() {
        // State 1 sends 9, and a success then stores 0; any other state sends 10, and a success
        // stores 1.
        int target = occlusionState[currentIndex] == 1 ? 9 : 10;
        DeviceConfigRepository.getRecordTime(currentDevice, target, -1)
                .doOnNext(status -> onOcclusionChanged(target, status))
                .doOnError(error -> onOcclusionError(target, error))
                .subscribe(new BaseViewModel.LoadingObserver(false, false, true));
    }

    public final void updateSdFlags(boolean active, HashMap msgMap) {
        msgMap.put("isSwitch", active);
        updateUI(msgMap, 30011, currentIndex);
    }

    public final void applyStreamInfo(int index, int streamType, DeviceInfo device, ReqVideoInfo reqVideoInfo) {
        // Low gun-ball devices clear the pending stream and quality step on both lenses when fresh
        // parameters arrive.
        if (Constant.isLowGunBall(device)) {
            pendingStream[index] = 0;
            pendingStream[index + 1] = 0;
            qualityStep[index] = -1;
            qualityStep[index + 1] = -1;
        }
        retryCounts[index] = 0;
        // Combined-play devices reuse the sub SPS/PPS as both second-lens sets.
        if (Constant.isCombinedPlay(device)) {
            reqVideoInfo.setSecondMainPps(reqVideoInfo.getSubPps());
            reqVideoInfo.setSecondMainSps(reqVideoInfo.getSubSsps());
            reqVideoInfo.setSecondSubPps(reqVideoInfo.getSubPps());
            reqVideoInfo.setSecondSubSps(reqVideoInfo.getSubSsps());
        }
        // Unless the device is marked motion ready, an empty SPS or PPS, or an empty second-lens
        // set on a dual camera, ends here with errorEvent set to true.
        if (!Constant.isMotionReady(device) && (TextUtils.isEmpty(reqVideoInfo.getSps())
                || TextUtils.isEmpty(reqVideoInfo.getPps()) || TextUtils.isEmpty(reqVideoInfo.getSubSsps())
                || TextUtils.isEmpty(reqVideoInfo.getSubPps())
                || Constant.isDualCamera(device) && (TextUtils.isEmpty(reqVideoInfo.getSecondMainSps())
                || TextUtils.isEmpty(reqVideoInfo.getSecondMainPps())
                || TextUtils.isEmpty(reqVideoInfo.getSecondSubSps())
                || TextUtils.isEmpty(reqVideoInfo.getSecondSubPps())))) {
            errorEvent.setValue(Boolean.TRUE);
            return;
        }
        startCallTimeout();
        reqVideoInfo.setQuality(streamType);
        // Sibling channels get the result of cloneInfo: slot index + 1 for a multi-lens device,
        // slots 1..n-1 for three and fake five-camera devices, where n is the number of assigned
        // slots.
        if (isMultiChannel(device)) {
            applyCachedStreamInfo(index + 1, reqVideoInfo);
        } else if (Constant.isThreeCamera(device) || Constant.isFakeFiveCamera(device)) {
            int cnt = channelManager.getDeviceInfos().size() - 1;
            for (int i = 1; i <= cnt; i++) {
                applyCachedStreamInfo(i, reqVideoInfo);
            }
        }
        // While frozen, the main channel's info is not stored and only code 30002 is posted;
        // openDevice clears the flag before the next request.
        if (channelManager.frozen) {
            updateUI(0, 30002, index);
            return;
        }
        channelManager.setVideoInfo(index, reqVideoInfo);
        indexLiveData.setValue(index);
        checkDomainAsync(getDevice(index));
        updateUI(reqVideoInfo.getLightMode(), 200003, index);
        updateUI(0, 20108, index);
        updateUI(0, 200004, index);
        // Created on first use; its URL follows the latest stream parameters.
        if (audioInfo == null) {
            audioInfo = new ReqAudioInfo();
        }
        audioInfo.setStreamUrl(reqVideoInfo.getVoiceTcp());
    }

    public void stopTalk(int index, boolean checkSound) {
        // A combined-play sub lens talks through its main index.
        if (currentDevice != null && currentDevice.isSub() && Constant.isCombinedPlay(currentDevice)) {
            index = currentDevice.getMainIndex();
        }
        // The device's talk stream is stopped only if the player is recording audio.
        if (channelManager.getChannel(index) != null && channelManager.getChannel(index).isAudioRecording()) {
            DeviceConfigRepository.stopAudioTalk(channelManager.getDeviceInfo(index))
                    .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
        }
        updateUI(Boolean.FALSE, 30013, currentIndex);
        // talkIdle is reset only when the stopped channel is the current one; the cache speed
        // returns after 5 seconds, and the talk lock is released.
        if (index == currentIndex) {
            talkIdle = true;
        }
        if (channelManager.getChannel(index) != null) {
            channelManager.getChannel(index).stopAudioRecording();
            if (checkSound) {
                getCurrentPlayer().isSoundEnabled();
            }
        }
        scheduleRefreshStream(currentIndex, false);
        updateUI(Boolean.FALSE, 30012, currentIndex);
        talkLockTime = 0L;
    }

    public final void loadDeviceList() {
        List list = new ArrayList<>();
        boolean isThreeCamera = Constant.isThreeCamera(currentDevice);
        boolean isFakeFive = Constant.isFakeFiveCamera(currentDevice);
        // Video-call devices get slot 0, plus slot 1 for a second lens.
        if (Constant.isVideoCall(currentDevice)) {
            channelManager.setDeviceInfo(0, currentDevice);
            if (Constant.hasSecondLens(currentDevice)) {
                DeviceInfo subDevice = currentDevice.getSubDeviceInfo(appInfo, 0);
                subDevice.setChannel(1);
                channelManager.setDeviceInfo(1, subDevice);
            }
        } else if (!isThreeCamera && !isFakeFive) {
            for (DeviceInfo device : (List<DeviceInfo>) deviceList) {
                // Other devices come from the pending list: not three or five-camera, not video
                // call, not in mode 1, online, and, when the feature flag is on, either the user's
                // own authorised device or bound to the same user.
                if (device != null && !Constant.isThreeCamera(device) && !Constant.isFakeFiveCamera(device)
                        && !Constant.isVideoCall(device) && device.getDeviceMode() != 1 && device.isOnline()
                        && (!Constant.featureEnabled || device.getIsMyAuthDevice() || isWebrtcSupported(device))) {
                    // The SIM check is skipped for one app channel value and when commissioning is
                    // off. Otherwise, a cellular device whose stored SIM has bind hint 2 in either
                    // of the two listed region groups is hidden from a user with no bound phone.
                    boolean isGoogle = "google".equals(Constant.appChannel);
                    boolean isCommissioned = CommissionTool.isCommissionEnabled();
                    if (!isGoogle && isCommissioned && Constant.isCellularDevice(device) && isWebrtcSupported(device)) {
                        DeviceSimInfo simInfo = DBManager.getInstance(getApplication()).getDeviceSimInfoByIpc(device);
                        if (simInfo != null) {
                            UserInfo userInfo = AppInfo.instance.getUserInfo();
                            boolean isSpecialRegion = "HW-liguan".equals(simInfo.getRegionGroup())
                                    || "HW-bohe".equals(simInfo.getRegionGroup());
                            if (simInfo.getBindPhoneHint() == 2 && userInfo != null && !userInfo.hasBindPhone()
                                    && isSpecialRegion) {
                                continue;
                            }
                        }
                    }
                    list.add(device);
                }
            }
        } else {
            channelManager.setDeviceInfo(0, currentDevice);
            // Three-camera devices fill slots 1 and 2, fake five-camera devices slots 1..4, each
            // with a sub-device copy whose channel is set.
            int channelCount = isThreeCamera ? 2 : 4;
            for (int ch = 1; ch <= channelCount; ch++) {
                DeviceInfo subDevice = currentDevice.getSubDeviceInfo(appInfo, 0);
                subDevice.setChannel(ch);
                channelManager.setDeviceInfo(ch, subDevice);
            }
            if (isFakeFive) {
                for (DeviceInfo device : channelManager.getDeviceMap().values()) {
                    if (device.isSub()) {
                        // Fake five-camera sub lenses get the channel appended, so "Cam" on
                        // channel 3 becomes "Cam_3".
                        device.setCameraName(String.format(Locale.getDefault(), "%s_%d",
                                device.getCameraName(), Integer.valueOf(device.getChannel())));
                    }
                }
            } else if (Constant.isFakeThreeCamera(currentDevice)) {
                channelManager.getDeviceInfo(1).setCameraName(getApplication().getString(R.string.gun_camera));
                channelManager.getDeviceInfo(2).setCameraName(getApplication().getString(R.string.gun_camera));
            } else {
                channelManager.getDeviceInfo(0).setCameraName(
                        getApplication().getString(R.string.ball_title1).replace("1", ""));
                channelManager.getDeviceInfo(1).setCameraName(getApplication().getString(R.string.gun_title2));
                channelManager.getDeviceInfo(2).setCameraName(getApplication().getString(R.string.gun_title3));
            }
        }
        // Only the ordinary branch fills the list. Elsewhere currentDevice is the sole entry, and
        // because three and five-camera devices are not multi-lens, sortAndAssignDevices only
        // rewrites slot 0 and leaves the sub slots set above.
        if (list.isEmpty()) {
            list.add(currentDevice);
        }
        sortAndAssignDevices(list);
    }

    public void stopRecordingFor(boolean showToast, int channel) {
        MediaController player = channelManager.getChannel(channel);
        // No controller means there is nothing to stop, and the UI gets FALSE.
        if (player == null) {
            updateUI(Boolean.FALSE, 30005, channel);
            return;
        }
        // An idle player points to the sibling: a sub at 1 moves to 0, a main at 0 moves to 1.
        if (!player.isRecording()) {
            channel = getDevice(channel).isSub() ? channel - 1 : channel + 1;
            player = channelManager.getChannel(channel);
        }
        Pair pair = (Pair) pendingRecordPairs.get(channel);
        if (pair == null) {
            updateUI(Boolean.FALSE, 30005, channel);
            return;
        }
        String path = (String) pair.first;
        Uri uri = (Uri) pair.second;
        if (path == null || uri == null) {
            updateUI(Boolean.FALSE, 30004, channel);
            return;
        }
        if (player.isRecording()) {
            player.stopRecording();
            // A recording of 4 or less is deleted, with a toast when showToast is set. A longer
            // one posts event 115, and a file of length 0 is deleted instead of being announced.
            if (recordDurations[channel] <= 4L) {
                if (showToast) {
                    ToastUtil.show(getApplication(), getApplication().getString(R.string.record_time_too_short));
                }
                getApplication().getContentResolver().delete(uri, null, null);
            } else {
                EventBus.getDefault().post(new EventMessage(115, 1));
                if (AppUtils.getFileLength(path) == 0) {
                    getApplication().getContentResolver().delete(uri, null, null);
                } else if (showToast) {
                    ToastUtil.show(getApplication(), getApplication().getString(R.string.record_finish));
                }
            }
        }
        // Runs whether or not the player was still recording, so the pending entry and duration
        // are always cleared once a pair exists.
        AppUtils.markFileStatus(getApplication(), path, 0);
        updateUI(Boolean.FALSE, 30005, channel);
        recordDurations[channel] = 0L;
        pendingRecordPairs.remove(channel);
        DeviceInfo deviceInfo = channelManager.getDeviceInfo(channel);
        if (Constant.isDualCamera(deviceInfo) || Constant.isThreeCamera(deviceInfo)
                || Constant.isFakeFiveCamera(deviceInfo)) {
            // Only the first other channel of the same device still recording is stopped here
            for (Map.Entry<Integer, DeviceInfo> entry : channelManager.getDeviceMap().entrySet()) {
                if (entry.getValue().getIpcId().equals(deviceInfo.getIpcId())
                        && pendingRecordPairs.get(entry.getKey()) != null) {
                    MediaController other = channelManager.getChannel(entry.getKey());
                    if (other != null && other.isRecording()) {
                        stopRecordingFor(false, entry.getKey());
                    }
                    return;
                }
            }
        }
    }

    public final void onMotionSettingsApplied(boolean enabled, boolean flag1, boolean flag2, Boolean result) {
        // Writes the rect flags and detection types for the main lens and the lens after it; PIR
        // settings are sent only when tracking is switched on.
        hideLoading();
        moveTrackOn[currentDevice.getMainIndex()] = enabled;
        smartRectFlag[currentDevice.getMainIndex()] = flag1;
        smartRectFlag[currentDevice.getMainIndex() + 1] = flag2;
        // Only three-camera devices own a third channel at mainIndex + 2.
        if (Constant.isThreeCamera(currentDevice)) {
            smartRectFlag[currentDevice.getMainIndex() + 2] = flag2;
            smartMdTypes[currentDevice.getMainIndex() + 2] = 1;
        }
        smartMdTypes[currentDevice.getMainIndex()] = 1;
        smartMdTypes[currentDevice.getMainIndex() + 1] = 1;
        sendSdRecordFlags(enabled);
        updateUI(Boolean.TRUE, 30024, currentIndex);
    }

    public final void setMotionState(int index, boolean enabled) {
        // Gun-ball devices mirror the state to the next slot. The state is also saved per ipcId
        // through AdConfigHelper, which applySmartMap reads back with isTraceZoom.
        motionAlertFlags[index] = enabled;
        DeviceInfo deviceInfo = getDevice(index);
        if (Constant.isGunBall(deviceInfo) || Constant.isLowGunBall(deviceInfo)) {
            motionAlertFlags[index + 1] = enabled;
        }
        updateUI(enabled, 30024, index);
        AdConfigHelper.setTraceZoom(getApplication(), deviceInfo.getIpcId(), enabled);
    }

    public int getLinkSwitch() {
        // Returns 0 when the device never reported a link switch.
        Integer value = (Integer) linkSwitchMap.get(currentDevice.getIpcId());
        if (value == null) {
            return 0;
        }
        return value;
    }

    public void updateDeviceSwitch(int switchState) {
        // Works only while the current player is playing. The (state, 1) pair marks the switch as
        // started, and clearing stopRequested lets requestDeviceAction retry. Success moves on to
        // requestDeviceAction; an error publishes (state, -1) and restores the cache speed at
        // once.
        if (!getCurrentPlayer().isPlaying()) {
            return;
        }
        resetZoom(currentIndex);
        focusReady = false;
        stopRequested = false;
        switchResultLiveData.setValue(new Pair<>(switchState, 1));
        DeviceListAction.setLinkFocusOn(getApplication(), currentDevice, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                VideoWatchViewModel.requestDeviceActionFor(VideoWatchViewModel.this, switchState);
            }

            @Override
            public void onError(String error, int code) {
                switchResultLiveData.setValue(new Pair<>(switchState, -1));
                scheduleRefreshStream(currentIndex, true);
            }
        });
    }

    public void loadZoomInfo() {
        DeviceConfigRepository.getZoomInfo(currentDevice).doOnNext(this::applyZoomInfo)
                .subscribe(new BaseViewModel.LoadingObserver(false, false, true));
    }

    public final void onTalkInfoLoaded(DeviceInfo deviceInfo, MediaController player, ReqAudioInfo info) {
        audioInfo = info;
        if (deviceInfo.getOnlineType() != 1 && deviceInfo.getOnlineType() != 2) {
            if (player.startHalfSpeak(isHalfSpeak())) {
                audioInfo.setStreamUrl("rtsp://" + NetworkUtils.getWifiIpAddress(getApplication()) + ":"
                        + player.getPort() + "/hw_" + deviceInfo.getIpcId() + "audio");
                talkBack();
                return;
            }
        } else {
            try {
                if (player.startAudioPush(URLDecoder.decode(audioInfo.getStreamUrl(), "UTF-8"))) {
                    return;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Reached only when the local start or the push fails, or decoding throws; talk becomes
        // idle, the cache speed is restored and the failure is toasted.
        talkIdle = true;
        scheduleRefreshStream(currentIndex, true);
        hideLoading();
        ToastUtil.show(getApplication(), getApplication().getString(R.string.req_talk_fail));
    }

    /**
     * Error path of talkBack: stops local audio capture if it is still running.
     */
    public final void onTalkStreamError(MediaController player, Throwable throwable) {
        talkIdle = true;
        hideLoading();
        if (player.isAudioRecording()) {
            player.stopAudioRecording();
        }
    }

    public final void onAlarmVoiceLoaded(int index, HashMap map) {
        applyAlarmVoice(map, index);
    }

    public void setLightInfo(IpcLightInfo lightInfo) {
        // Flood lights always send state 3. On success the update time is cleared before the info
        // is published; errors are toasted unless shouldShowError rejects the code.
        if (Constant.isFloodLight(currentDevice)) {
            lightInfo.setIsDengState(3);
        }
        IpcSettingAction.setLightInfo(getApplication(), currentDevice, lightInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                lightInfo.setUpdateTime(0L);
                lightLiveData.setValue(lightInfo);
            }

            @Override
            public void onError(String error, int code) {
                if (shouldShowError(code)) {
                    ToastUtil.show(getApplication(), error);
                }
            }
        });
    }

    public void toggleMotion() {
        // Flips the rect flag of the current slot and sends it for both lenses, keeping the
        // device's tracking state.
        boolean enabled = moveTrackOn[currentDevice.getMainIndex()];
        boolean flag1 = !smartRectFlag[currentIndex];
        setMotionTracking(enabled, flag1, flag1);
    }

    public final void resumeHalfSpeak() {
        // Sound stays as it is when no player or info exists or when it is already on. If sound
        // was never requested, requestAudio asks for it and starts it on the reply; otherwise it
        // starts at once.
        MediaController mainPlayer = getMainPlayer();
        ReqVideoInfo videoInfo = getCurrentVideoInfo();
        int activeIndex = getActiveIndex();
        if (mainPlayer == null || videoInfo == null) {
            hideLoading();
            return;
        }
        if (mainPlayer.isSoundEnabled()) {
            hideLoading();
            return;
        }
        if (!videoInfo.isRequsetSound()) {
            requestAudio(activeIndex, true);
            return;
        }
        hideLoading();
        mainPlayer.startSound();
        updateUI(Boolean.TRUE, 30007, currentIndex);
    }

    public void setSmartBounds(DeviceInfo device, int[] mode) {
        // onSmartBoundsSet ends the flow if detection is already on, otherwise it goes on to
        // enableMotionDetect.
        showLoading();
        DeviceConfigRepository.getCloudUsage(device, mode).doOnNext(r -> onSmartBoundsSet(device, r))
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public final void onOcclusionChanged(int target, Boolean status) {
        if (status) {
            occlusionState[currentIndex] = target == 9 ? 0 : 1;
            ToastUtil.show(getApplication(), getApplication().getString(R.string.operation_successful));
            updateUI(occlusionState[currentIndex], 30025, currentIndex);
        }
    }

    public final void saveLinkSwitch(String ipcId, HashMap map, int index) {
        // The result is posted for the slot after the given index, where the sub lens of a linked
        // device sits.
        linkSwitchMap.put(ipcId, (Integer) map.get("link_switch"));
        updateUI(Boolean.FALSE, 30018, index + 1);
    }

    public final void sortAndAssignDevices(List list) {
        // Needs a non-empty list, which loadDeviceList guarantees. compareDevices puts multi-lens
        // devices first and then sorts by descending ipcId.
        list.sort((Comparator<DeviceInfo>) this::compareDevices);
        boolean firstMulti = isMultiChannel((DeviceInfo) list.get(0));
        boolean currentMulti = isMultiChannel(currentDevice);
        int channelIndex;
        // A leading multi-lens device takes slots 0 and 1. When the current device is not
        // multi-lens, it takes slot 2 and becomes current. Example: current X, list [M, Y, Z] with
        // M multi-lens gives M, M sub, X, Y in slots 0..3, and Z goes to the extras.
        if (firstMulti) {
            DeviceInfo primary = currentMulti ? currentDevice : (DeviceInfo) list.get(0);
            DeviceInfo secondary = primary.getSubDeviceInfo(appInfo, 0);
            secondary.setChannel(1);
            channelManager.setDeviceInfo(0, primary);
            channelManager.setDeviceInfo(1, secondary);
            if (currentMulti) {
                channelIndex = 2;
            } else {
                channelManager.setDeviceInfo(2, currentDevice);
                currentIndex = 2;
                channelIndex = 3;
            }
        } else {
            channelManager.setDeviceInfo(0, currentDevice);
            channelIndex = 1;
        }
        for (int i = 0; i < list.size(); i++) {
            DeviceInfo device = (DeviceInfo) list.get(i);
            if (device == null) {
                continue;
            }
            if (device.getIpcId().equals(currentDevice.getIpcId())) {
                continue;
            }
            if (device.getIpcId().equals(channelManager.getDeviceInfo(0).getIpcId())) {
                continue;
            }
            // Beyond slot 3, devices go to the extra lists. A multi-lens device at slot 2 takes
            // slots 2 and 3; at slot 3 there is no room for its sub, so it goes to the extras too.
            if (channelIndex > 3) {
                extraDevices.add(device);
                extraDeviceNames.add(device.getIpcName());
            } else if (channelIndex == 2 && isMultiChannel(device)) {
                DeviceInfo secondary = device.getSubDeviceInfo(appInfo, 2);
                secondary.setChannel(1);
                channelManager.setDeviceInfo(2, device);
                channelManager.setDeviceInfo(3, secondary);
                channelIndex = 3;
            } else if (channelIndex == 3 && isMultiChannel(device)) {
                extraDevices.add(device);
                extraDeviceNames.add(device.getIpcName());
                continue;
            } else {
                channelManager.setDeviceInfo(channelIndex, device);
            }
            channelIndex++;
        }
    }

    public void saveExtraInfo(DeviceInfo info, int value) {
        // Runs the database write on the io scheduler; saveExtraInfoSync emits TRUE or the
        // exception but never completes.
        Observable.create(emitter -> saveExtraInfoSync(info, value, emitter)).subscribeOn(Schedulers.io())
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public void dismissLoading() {
        hideLoading();
    }

    public final void onOcclusionError(int target, Throwable error) {
        // Code 10251 shows the opening or closing tip that matches the requested target; every
        // other failure shows the same generic text.
        if (error instanceof ServiceException) {
            if (((ServiceException) error).getCode() == 10251) {
                if (target == 9) {
                    ToastUtil.showRes(R.string.opening_tips);
                    return;
                }
                ToastUtil.showRes(R.string.closing_tips);
                return;
            }
            ToastUtil.show(getApplication(), getApplication().getString(R.string.occlusion_failed));
            return;
        }
        ToastUtil.show(getApplication(), getApplication().getString(R.string.occlusion_failed));
    }

    public final void onAudioRequested(int index, boolean updateUi, Boolean result) {
        // HTTP reply of requestAudio; sound is marked requested for the main index and started
        // when updateUi is set.
        channelManager.getVideoInfo(index).setRequsetSound(true);
        if (updateUi) {
            channelManager.getChannel(index).startSound();
            updateUI(Boolean.TRUE, 30007, currentIndex);
        }
    }

    public boolean isHalfSpeak() {
        // Falls back to currentDevice when the active slot has no device.
        DeviceInfo deviceInfo = getActiveDevice();
        return Constant.isHalfDuplexTalk(deviceInfo == null ? currentDevice : deviceInfo);
    }

    public void setSensorMode(int quality) {
        // Sends the value as the second image-config parameter; success and failure are left to
        // LoadingObserver.
        DeviceConfigRepository.setImageConfig(currentDevice, 1, quality, -1, -1, -1)
                .doOnNext(info -> {})
                .doOnError(error -> {})
                .subscribe(new BaseViewModel.LoadingObserver(false, true, true));
    }

    public final void setMotionTracking(boolean enabled, boolean flag1, boolean flag2) {
        // Builds one map for channel 0 and one for channel 1; low gun-ball devices also get
        // track_link 1 on the main map. The local flags change only in onMotionSettingsApplied.
        showLoading();
        List list = new ArrayList<>();
        Map mainParams = new HashMap<>();
        mainParams.put("smart_md_type", 1);
        mainParams.put("move_track", enabled);
        mainParams.put("smart_rect_flag", flag1);
        if (Constant.isLowGunBall(currentDevice)) {
            mainParams.put("track_link", 1);
        }
        mainParams.put("channel", 0);
        list.add(mainParams);
        Map subParams = new HashMap<>();
        subParams.put("smart_md_type", 1);
        subParams.put("move_track", enabled);
        subParams.put("smart_rect_flag", flag2);
        subParams.put("channel", 1);
        list.add(subParams);
        ((Observable<Boolean>) DeviceConfigRepository.setAlarmSubscribe(currentDevice, enabled, list))
                .doOnNext(subscribed -> onMotionSettingsApplied(enabled, flag1, flag2, subscribed))
                .doOnError(this::onMotionSettingsError)
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public final void syncAlarmVoice() {
        // Sends nothing until a voice list is known; an unset index (-1 or 255) is sent as 0.
        if (alarmVoiceList[currentDevice.getMainIndex()] != -1) {
            HashMap params = new HashMap<>();
            int index = alarmVoiceIndex[currentDevice.getMainIndex()];
            if (index != -1 && index != 255) {
                params.put("alarm_voice_index", index);
            } else {
                params.put("alarm_voice_index", 0);
            }
            DeviceConfigRepository.setConfig2(currentDevice, params)
                    .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
        }
    }

    public final void onCallStatusError(int index, Throwable throwable) {
        // Shows the generic failure through code 400, which also hides loading.
        showMsg("", 400, index);
    }

    public final void startMediaPlayback(int streamType, int index, DeviceInfo device, boolean forceRefresh) {
        // Timeout grows with retries: counts 0 and 1 give 15, 2 gives 20, 3 gives 25. A quality
        // mode of 1 or a negative stream type requests quality 0.
        int retry = retryCounts[index];
        int timeout = retry > 1 ? 15 + (retry - 1) * 5 : 15;
        int quality = Constant.getQualityMode(device) == 1 || streamType < 0 ? 0 : streamType;
        final int[] finalQuality = {quality};
        MediaAction.requestPlayback(getApplication(), device, quality, forceRefresh, callTime, answeredCall, isMaxMod,
                timeout, new ActionCallback() {
            // Runs from mainHandler after the delay; it stores count + 1 and starts the stream
            // again with the quality last chosen here.
            public final void retry(int channel, int count, int[] qualities, DeviceInfo info) {
                VideoWatchViewModel.retryCountsOf(VideoWatchViewModel.this)[channel] = count + 1;
                VideoWatchViewModel.startStreamFor(VideoWatchViewModel.this, qualities[0], channel, info);
            }

            @Override
            public void onSuccess(Object... args) {
                if (VideoWatchViewModel.isDestroyed(VideoWatchViewModel.this)) {
                    return;
                }
                ReqVideoInfo info = (ReqVideoInfo) args[0];
                boolean transmitFlag = true;
                // High-quality devices with a stored preference of 2 turn a reply of quality 1
                // into 2, and that value is passed on.
                if (Constant.supportsHighQuality(device)) {
                    int deviceQuality = AdConfigHelper.getDeviceQuality(device);
                    if (info.getQuality() == 1 && deviceQuality == 2) {
                        finalQuality[0] = deviceQuality;
                        info.setQuality(deviceQuality);
                    }
                }
                if (info.getTransmit_type() == 0) {
                    transmitFlag = false;
                }
                if (info.getTalkType() != -1 && Constant.supportsTalkType(currentDevice)
                        && currentDevice.getTalkType() != info.getTalkType()) {
                    updateUI(info.getTalkType(), 200035, 0);
                }
                // Transmit type 0 is stored as false for the device; any other type is stored as
                // true.
                Constant.ipcEnabledMap.put(device.getIpcId(), transmitFlag);
                VideoWatchViewModel.applyStreamInfoFor(VideoWatchViewModel.this, index, finalQuality[0], device, info);
            }

            @Override
            public void onError(String error, int errorCode) {
                if (VideoWatchViewModel.isDestroyed(VideoWatchViewModel.this)) {
                    return;
                }
                int finalRetry = VideoWatchViewModel.retryCountsOf(VideoWatchViewModel.this)[index];
                // Gives up on any code other than -1, 511, 512, or 3010 on device-status devices,
                // and on any code once three retries have run. The count goes 0, 1, 2, 3 over four
                // attempts, then resets.
                if (errorCode != -1 && errorCode != 511 && errorCode != 512
                        && (!Constant.supportsDeviceStatus(device) || errorCode != 3010) || finalRetry >= 3) {
                    VideoWatchViewModel.retryCountsOf(VideoWatchViewModel.this)[index] = 0;
                    // A 3022 in max mode becomes a hint; a 401 is shown as 400.
                    if (errorCode == 3022 && isMaxMod) {
                        hintLiveData.setValue(error);
                        return;
                    }
                    showMsg(error, errorCode == 401 ? 400 : errorCode, index);
                    return;
                }
                Handler handler = VideoWatchViewModel.mainHandlerOf(VideoWatchViewModel.this);
                // The retry waits 1 second on the new protocol and 3 seconds otherwise, on
                // mainHandler, so resetZoom and stopAll cancel it.
                handler.postDelayed(() -> retry(index, finalRetry, finalQuality, device),
                        Constant.isNewProtocol(currentDevice) ? 1000L : 3000L);
            }
        });
    }

    public final void onStreamLoaded(int quality, ReqVideoInfo info) {
        // Result codes 3004 and 10002 leave parameters and quality as they are; any other reply
        // copies the SPS/PPS into the current info and stores the quality, restarting the
        // ten-second timer for quality 0.
        scheduleRefreshStream(currentIndex, false);
        updateUI(1, 30001, currentIndex);
        if (info.getResultCode() != 3004 && info.getResultCode() != 10002) {
            ReqVideoInfo videoInfo = getCurrentInfo();
            videoInfo.setSps(info.getSps());
            videoInfo.setPps(info.getPps());
            updateQualityInfo(quality);
            updateUI(0, 200004, currentIndex);
            if (quality == 0) {
                scheduleDelayTimer();
            }
        }
    }

    public void updateTalkState(boolean force, boolean mandatory) {
        // With neither flag nothing happens. mandatory only pauses sound that is on. force alone
        // toggles it: on pauses, off starts, or first requests audio if it was never requested. A
        // playing player and talk permission are required.
        if (force || mandatory) {
            int index = currentIndex;
            if (currentDevice.isSub()) {
                index = currentDevice.getMainIndex();
            }
            MediaController player = channelManager.getChannel(index);
            if (player != null && player.isPlaying()
                    && PermissionHelper.getInstance().checkTalkPermission(getApplication(), currentDevice)) {
                if (mandatory) {
                    if (player.isSoundEnabled()) {
                        player.pauseSound();
                        updateUI(Boolean.FALSE, 30007, currentIndex);
                    }
                } else if (player.isSoundEnabled()) {
                    if (force) {
                        player.pauseSound();
                        updateUI(Boolean.FALSE, 30007, currentIndex);
                    }
                } else {
                    if (!getCurrentInfo().isRequsetSound()) {
                        requestAudio(index, true);
                        return;
                    }
                    player.startSound();
                    updateUI(Boolean.TRUE, 30007, currentIndex);
                }
            }
        }
    }

    public void startHalfSpeak() {
        // Sets the pending flag, tries to start talking, shows whether half speak became active,
        // and then pauses sound through updateTalkState.
        MediaController player = getMainPlayer();
        DeviceInfo device = getActiveDevice();
        if (device != null && Constant.isHalfDuplexTalk(device) && player != null && player.isPlaying()
                && PermissionHelper.getInstance().canHalfSpeak(getApplication(), currentDevice, true)) {
            halfSpeakPending = true;
            tryStartTalk();
            if (halfSpeakActive) {
                updateUI(Boolean.TRUE, 30012, currentIndex);
            } else {
                updateUI(Boolean.FALSE, 30012, currentIndex);
            }
            updateTalkState(true, true);
        }
    }

    public void openSurface(int channelIndex, Activity activity, int videoWidth, int videoHeight,
            GLSurfaceView surfaceView, ScrollView scrollView1, GLSurfaceView panSurface, ScrollView scrollView2,
            HwStitchingGLSurfaceView stitchingSurface, HwOpenGLSurfaceView specialSurface,
            IspOpenGLSurfaceView ispSurface, boolean useWebRTC) {
        // Decided before initPlayer creates anything: playback starts here only when no shared
        // client exists and the controller has no player yet.
        boolean noClient = PlayerWrapper.sClient == null;
        ReqVideoInfo videoInfo = channelManager.getVideoInfo(channelIndex);
        DeviceInfo deviceInfo = getDevice(channelIndex);
        // Without stream info or a device the slot only gets code 30002.
        if (videoInfo == null || deviceInfo == null) {
            updateUI(null, 30002, channelIndex);
            return;
        }
        boolean isThreeCamera = Constant.isThreeCamera(deviceInfo);
        boolean isDual = Constant.isDualCamera(deviceInfo);
        boolean isLowGunBall = Constant.isLowGunBall(deviceInfo);
        boolean isDoubleLensStitch = Constant.isDoubleLensStitch(deviceInfo);
        boolean isDoubleLens = Constant.isDoubleLens(deviceInfo);
        boolean isFakeFive = Constant.isFakeFiveCamera(deviceInfo);
        boolean isPanMode = Constant.isPanMode(channelManager.getDeviceInfo(channelIndex));
        boolean isHighRes = Constant.isHighResolution(deviceInfo);
        boolean isExtraHighRes = Constant.isExtraHighResolution(deviceInfo);
        PlayerInfo playerInfo = new PlayerInfo();
        String resolution = Constant.getResolution(deviceInfo);
        // Capture size is left unset in pan mode. High-resolution devices get "800" when that
        // switch is on. The middle setting maps resolution "100" to "200" (when low is also on),
        // "400" to "800", and any string sorting below "400" to "500".
        if (!isPanMode) {
            if (AppConfig.isHighResOn() && (isHighRes || isExtraHighRes)) {
                playerInfo.setTargetSizeForCapture("800");
            } else if (AppConfig.isMidResOn()) {
                if (resolution.equals("100") && AppConfig.isLowResOn()) {
                    playerInfo.setTargetSizeForCapture("200");
                } else if (resolution.equals("400")) {
                    playerInfo.setTargetSizeForCapture("800");
                } else if ("400".compareTo(resolution) > 0) {
                    playerInfo.setTargetSizeForCapture("500");
                }
            } else if (AppConfig.isLowResOn()) {
                playerInfo.setTargetSizeForCapture(Constant.getCaptureSize(deviceInfo));
            }
        }
        playerInfo.setIpcResolution(resolution);
        playerInfo.setScreenImageSize(deviceInfo.getScreenImageSize());
        playerInfo.setIndex(channelIndex);
        playerInfo.setDualCamera(isDual);
        // Three and five-camera devices use the slot as the camera index; single and dual devices
        // use 1 for a sub lens and 0 otherwise.
        if (isFakeFive) {
            playerInfo.setCameraCount(5);
            playerInfo.setCameraIndex(channelIndex);
        } else if (isThreeCamera) {
            playerInfo.setCameraCount(3);
            playerInfo.setCameraIndex(channelIndex);
        } else if (isDual) {
            playerInfo.setCameraCount(2);
            playerInfo.setCameraIndex(deviceInfo.isSub() ? 1 : 0);
        } else {
            playerInfo.setCameraCount(1);
            playerInfo.setCameraIndex(deviceInfo.isSub() ? 1 : 0);
        }
        playerInfo.setLowGunBall(isLowGunBall);
        playerInfo.setTwoScreenPlayMode(Constant.isTwoScreenPlay(deviceInfo));
        if (!deviceInfo.isSub()) {
            playerInfo.setImageStitching(Constant.isPanoramicStitch(deviceInfo)
                    || Constant.isDoubleLensStitch(deviceInfo));
        }
        if (Constant.isSubStitch(deviceInfo) && deviceInfo.isSub()) {
            playerInfo.setImageStitching(true);
        }
        playerInfo.setLowImgStitching((isDoubleLensStitch || isDoubleLens) && !isDual);
        playerInfo.setSplitScreen(isSplitMode);
        playerInfo.setPanoramicZParam(videoInfo.getPanoramicZParam());
        playerInfo.setStitchingGLSurfaceView(stitchingSurface);
        playerInfo.setActivity(activity);
        playerInfo.setGlSurfaceView(surfaceView);
        playerInfo.setScrollView(scrollView1);
        playerInfo.setFlipFlag(videoInfo.getReverseType() == 3);
        playerInfo.setGlPanSurfaceView(panSurface);
        playerInfo.setHwOpenGLSurfaceView(specialSurface);
        playerInfo.setNeedLightBalance(false);
        playerInfo.setEnableAutoSwitch(true);
        playerInfo.setVideoCall(Constant.isVideoCall(deviceInfo));
        playerInfo.setPanScrollView(scrollView2);
        playerInfo.setPlayerWidth(videoWidth);
        playerInfo.setFakeThreeCamera(Constant.isFakeThreeCamera(deviceInfo));
        playerInfo.setFakeFiveCamera(Constant.isFakeFiveCamera(deviceInfo));
        playerInfo.setPlayerHeight(videoHeight);
        playerInfo.setPinchEnabled(!Constant.disablesPinch(deviceInfo));
        playerInfo.setTalk(true);
        playerInfo.setIpcId(channelManager.getDeviceInfo(channelIndex).getIpcId());
        playerInfo.setProductList(deviceInfo.getIpcProdList());
        playerInfo.setCombinedPlay(Constant.isCombinedPlay(deviceInfo));
        if (Constant.forcesCombinedPlay(deviceInfo)) {
            playerInfo.setCombinedPlay(true);
        }
        playerInfo.setIpcPreviewPicFolder(FileUtil.getPreviewDir(getApplication()));
        String imageSuffix = deviceInfo.isSub() ? "_" + deviceInfo.getChannel() + ".jpg" : ".jpg";
        playerInfo.setIpcPreviewPicFilename(channelManager.getDeviceInfo(channelIndex).getIpcId() + imageSuffix);
        playerInfo.setPan(isPanMode);
        if (!AppUtils.isPanSupported(getApplication())) {
            playerInfo.setPan(false);
        }
        playerInfo.setIpcPanType(Constant.isFisheye(channelManager.getDeviceInfo(channelIndex)) ? 1 : 0);
        playerInfo.setPullUrl(videoInfo.getStreamUrl());
        playerInfo.setTopCrop(Constant.isPanoramicStitch(deviceInfo) && !Constant.isWideStitch(deviceInfo)
                ? 0.09F : 0.07F);
        // Sub lenses of dual, three and five-camera devices decode with the second-lens parameter
        // sets; all others use the first sets.
        boolean isSub = deviceInfo.isSub() && (isDual || isThreeCamera || isFakeFive);
        String sps = isSub ? videoInfo.getSecondMainSps() : videoInfo.getSps();
        String pps = isSub ? videoInfo.getSecondMainPps() : videoInfo.getPps();
        String subSps = isSub ? videoInfo.getSecondSubSps() : videoInfo.getSubSsps();
        String subPps = isSub ? videoInfo.getSecondSubPps() : videoInfo.getSubPps();
        String thrSps = isSub ? videoInfo.getSecondTHRSps() : videoInfo.getThrSps();
        String thrPps = isSub ? videoInfo.getSecondTHRPps() : videoInfo.getThrPps();
        playerInfo.setSps(sps);
        playerInfo.setPps(pps);
        playerInfo.setSubPps(subPps);
        playerInfo.setSubSps(subSps);
        playerInfo.setThrSps(thrSps);
        playerInfo.setThrPps(thrPps);
        playerInfo.setStreamType(videoInfo.getStreamType());
        playerInfo.setPanoramic_y(videoInfo.getPanoramic_y());
        playerInfo.setPanoramic_x(videoInfo.getPanoramic_x());
        playerInfo.setPanoramic_r(videoInfo.getPanoramic_r());
        playerInfo.setProtocol(videoInfo.getProtocol());
        playerInfo.setType(channelManager.getDeviceInfo(channelIndex).getOnlineType());
        playerInfo.setHalfSpeak(Constant.isHalfDuplexTalk(channelManager.getDeviceInfo(channelIndex)));
        // A known talk type on a device that supports it overrides the half-duplex flag: 0 means
        // half speak.
        if (Constant.supportsTalkType(currentDevice) && currentDevice.getTalkType() != -1) {
            playerInfo.setHalfSpeak(currentDevice.getTalkType() == 0);
        }
        // The player channel is slot + 1, and the same slot + 1 is where a main lens looks for its
        // sub lens controller.
        int subChannel = channelIndex + 1;
        playerInfo.setChannel(subChannel);
        playerInfo.setMax(isMaxMod);
        playerInfo.setSecondVideoType(videoInfo.getSecondVideoType());
        // Quality is brought in line with the stream type, except when a high-quality device plays
        // stream 1 with a stored preference of 2.
        if (videoInfo.getStreamType() != videoInfo.getQuality()) {
            if (Constant.supportsHighQuality(deviceInfo)) {
                int deviceQuality = AdConfigHelper.getDeviceQuality(deviceInfo);
                if (videoInfo.getStreamType() != 1 || deviceQuality != 2) {
                    videoInfo.setQuality(videoInfo.getStreamType());
                }
            } else {
                videoInfo.setQuality(videoInfo.getStreamType());
            }
        }
        if (channelManager.getVideoInfo(channelIndex) != null) {
            videoInfo.setPanNoType(channelManager.getVideoInfo(channelIndex).getPanNoType());
        }
        MediaController player = channelManager.getChannel(channelIndex);
        if (player == null) {
            player = new MediaController(channelIndex);
            channelManager.setChannel(channelIndex, player);
        }
        // A dual-camera sub lens takes the high nibble when the value is above 3, others the low
        // nibble: 0x21 gives 2 for the sub and 1 for the main, matching how applyLightMode2 packs
        // both.
        if (isDual && deviceInfo.isSub() && videoInfo.getLightMode() > 3) {
            videoInfo.setLightMode(videoInfo.getLightMode() >> 4 & 0xf);
        } else {
            videoInfo.setLightMode(videoInfo.getLightMode() & 0xf);
        }
        RegionalAlarmWrapper alarmPlayer;
        PlayerWrapper selfPlayer;
        // A main lens of a multi-lens device borrows the sub controller at slot + 1, so that
        // controller must already exist when the main surface opens.
        if (!isDual && !isLowGunBall && !isDoubleLensStitch && !isDoubleLens && !isThreeCamera && !isFakeFive) {
            player.setSub(false);
            alarmPlayer = null;
            selfPlayer = null;
        } else if (!deviceInfo.isSub()) {
            player.setSub(false);
            if (useWebRTC) {
                alarmPlayer = channelManager.getChannel(subChannel).getAlarmPlayer();
                selfPlayer = null;
            } else {
                selfPlayer = channelManager.getChannel(subChannel).getPlayer();
                alarmPlayer = null;
            }
        } else {
            player.setSub(true);
            alarmPlayer = null;
            selfPlayer = null;
        }
        playerInfo.setImgMosaicWH(videoInfo.getImgMosaicWh());
        playerInfo.setImgMosaicP1(videoInfo.getImgMosaicP1());
        playerInfo.setImgMosaicP2(videoInfo.getImgMosaicP2());
        playerInfo.setImgMosaicPx(videoInfo.getImgMosaicPx());
        playerInfo.setImgMosaicPy(videoInfo.getImgMosaicPy());
        playerInfo.setImgMosaicFuse(videoInfo.getDistortFuse());
        playerInfo.setImgMosaicZoomInfo(AdConfigHelper.getLastZoomInfo(getApplication(), deviceInfo.getIpcId()));
        playerInfo.setEnableCruise(Constant.isPanoramicStitch(deviceInfo) && Constant.isCruise(deviceInfo));
        boolean playerReady = noClient && player.getPlayer() == null;
        playerInfo.setSaveCaptureCount(channelManager.getDeviceInfos().size());
        playerInfo.setSupportP2P(Constant.supportsP2P(deviceInfo));
        playerInfo.setHwMsgInterface(HwMsgdUserService.getMsgInterface(AppInfo.instance));
        playerInfo.setNeedIsp(Constant.needsIsp(deviceInfo) && ispSurface != null);
        playerInfo.setAppIsp(videoInfo.getAppIsp());
        playerInfo.setIspIllumIndex(videoInfo.getIspIllumIndex());
        playerInfo.setHwIspGLSurfaceView(ispSurface);
        HwWebrtcP2PTask session = HwP2PTaskManager.getInstance().getTaskByDeviceId(deviceInfo.getIpcId());
        if (session != null) {
            session.setQuality(videoInfo.getQuality());
        }
        player.initPlayer(playerInfo, callbackHelper, deviceInfo.isSub(), useWebRTC);
        if (!isDual && !isLowGunBall && !isDoubleLensStitch && !isDoubleLens) {
            // The main lens of a three or five-camera device collects the wrappers of slots
            // 1..n-1, each of which must already hold a controller.
            if ((isThreeCamera || isFakeFive) && !deviceInfo.isSub()) {
                int cnt = channelManager.getDeviceInfos().size() - 1;
                for (int i = 1; i <= cnt; i++) {
                    MediaController subPlayer = channelManager.getChannel(i);
                    subPlayer.setSub(true);
                    if (useWebRTC) {
                        player.setAlarmWrapper(i, subPlayer.getAlarmPlayer());
                    } else {
                        player.setPlayerWrapper(i, subPlayer.getPlayer());
                    }
                }
            }
        } else if (useWebRTC) {
            player.setAlarmWrapper(1, alarmPlayer);
        } else {
            player.setPlayerWrapper(1, selfPlayer);
        }
        if (!deviceInfo.isSub() && playerReady) {
            player.startPlay();
        }
        // Zoom is enabled only in max mode for a portrait player, where height exceeds width.
        player.setZoomEnabled(isMaxMod && videoHeight > videoWidth);
    }

    public void changeQuality(int quality) {
        // The same quality only toasts. Otherwise a running recording is stopped before the stream
        // changes.
        if (quality == getCurrentInfo().getQuality()) {
            ToastUtil.show(getApplication(), getApplication().getString(R.string.the_same_quality));
            return;
        }
        stopRecordingFor(true, currentIndex);
        changeStream(quality);
    }

    public final void checkDomain(DeviceInfo deviceInfo) {
        // Domain number 1 or 3 on the device or on the current stream info, together with a domain
        // change that CommonAction accepts, removes the local device record.
        if ((deviceInfo.getDomainNum() == 1 || deviceInfo.getDomainNum() == 3
                || getCurrentInfo() != null && getCurrentInfo().getDomainNum() == 1
                || getCurrentInfo() != null && getCurrentInfo().getDomainNum() == 3)
                && CommonAction.changeDomainSetting(getApplication(), deviceInfo, Config.apiHost, Config.sessionIndex)) {
            DeviceListAction.deleteLocalDevice(getApplication(), deviceInfo);
        }
    }

    public void setSleepMode() {
        // Sends peripheral command 1 with sleepMode. Error 19003 reloads the sleep flags through
        // fetchFlags and replaces the message with the power-off text.
        IpcSettingAction.setSmartHomePeripheral(getApplication(), currentDevice, 1, sleepMode, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoading();
                int mode = sleepMode;
                if (mode > 3) {
                    sleepModeOn = mode == 4;
                }
                updateUI(0, 30021, currentIndex);
            }

            @Override
            public void onError(String error, int code) {
                hideLoading();
                String showMsg = error;
                if (code == 19003) {
                    VideoWatchViewModel.fetchFlagsFor(VideoWatchViewModel.this, currentIndex)
                            .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
                    showMsg = getApplication().getString(R.string.power_off);
                }
                ToastUtil.show(getApplication(), showMsg);
            }
        });
    }

    public final ObservableSource applyManualRecord(int mode, DeviceInfo info) {
        // Copies the work-mode flag from the cloud reply (1, else -1) and then sends the manual
        // record switch in TfInfo.
        if (info != null && info.getIpcRecordHasWorkMode() == 1) {
            currentDevice.setIpcRecordHasWorkMode(info.getIpcRecordHasWorkMode());
        } else {
            currentDevice.setIpcRecordHasWorkMode(-1);
        }
        TfInfo tfInfo = new TfInfo();
        tfInfo.setManual_rec_switch(mode);
        return DeviceConfigRepository.setTfStorage(currentDevice, tfInfo, 1);
    }

    public final void onTalkFinished(Boolean result) {
        updateUI(Boolean.TRUE, 30013, currentIndex);
        talkIdle = true;
        hideLoading();
        resumeHalfSpeak();
    }

    public final void onCallStatusLoaded(int streamType, int index, DeviceInfo deviceInfo, Boolean busy) {
        // A busy device only publishes the flag; the stream starts only when the device is free.
        cameraLockEvent.setValue(busy);
        if (!busy) {
            startStream(streamType, index, deviceInfo);
        }
    }

    public DeviceInfo getDevice(int index) {
        return channelManager.getDeviceInfo(index);
    }

    public void loadLightInfo() {
        IpcSettingAction.getLightInfoByType(getApplication(), currentDevice, 16, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                IpcLightInfo info = (IpcLightInfo) args[0];
                lightLiveData.setValue(info);
            }

            @Override
            public void onError(String error, int code) {
                // A failed read still publishes an info with light and brightness at 0, so the
                // screen always gets a value.
                IpcLightInfo info = new IpcLightInfo();
                info.setLight_switch(0);
                info.setBrightness(0);
                lightLiveData.setValue(info);
            }
        });
    }

    public final void updateQualityInfo(int quality) {
        // Single-lens devices update only the current channel; otherwise every slot with the
        // current ipcId gets the same quality and stream type.
        if (currentDevice == null || channelManager == null) {
            return;
        }
        if (!isMultiChannel(currentDevice) && !Constant.isThreeCamera(currentDevice)
                && !Constant.isFakeFiveCamera(currentDevice)) {
            ReqVideoInfo info = getCurrentInfo();
            if (info != null) {
                info.setQuality(quality);
                info.setStreamType(quality);
            }
        } else {
            for (Map.Entry<Integer, DeviceInfo> entry : channelManager.getDeviceMap().entrySet()) {
                DeviceInfo deviceInfo = entry.getValue();
                if (deviceInfo != null && deviceInfo.getIpcId().equals(currentDevice.getIpcId())) {
                    ReqVideoInfo info = channelManager.getVideoInfo(entry.getKey());
                    if (info != null) {
                        info.setQuality(quality);
                        info.setStreamType(quality);
                    }
                }
            }
        }
    }

    public final void saveExtraInfoSync(DeviceInfo info, int value, ObservableEmitter emitter) {
        try {
            String ipcId = info.getIpcId();
            IpcExtraInfo extraInfo = DBManager.getInstance(getApplication()).getIpcExtraInfoByIpcId(ipcId);
            // Creates the record when none exists and saves only when the value differs.
            if (extraInfo == null) {
                extraInfo = new IpcExtraInfo();
                extraInfo.setIpcId(ipcId);
            }
            if (extraInfo.getExtraValue() != value) {
                extraInfo.setExtraValue(value);
                CommonAction.saveIpcExtraInfo(AppInfo.instance, extraInfo);
            }
            emitter.onNext(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public void setLinkSwitch(int targetState) {
        // Sends nothing when the state is unchanged; onLinkSwitchSet stores it on success.
        if (targetState == getLinkSwitch()) {
            return;
        }
        DeviceConfigRepository.setLinkSwitch(currentDevice, targetState)
                .doOnNext(status -> onLinkSwitchSet(targetState, status))
                .subscribe(new BaseViewModel.LoadingObserver());
    }

    public final void applyImsiMap(HashMap map, int index) {
        // The name comes from the locale-dependent map when the prefix is known; an unknown prefix
        // posts nothing.
        if (map.containsKey("sim_imsi")) {
            String imsi = (String) map.get("sim_imsi");
            if (imsi != null && imsi.length() >= 5) {
                // The first five characters of the IMSI are the lookup key, so an IMSI shorter
                // than five characters shows no operator. Membership is checked in zhMap only.
                String prefix = imsi.substring(0, 5);
                if (IMSIMap.carrierNames.containsKey(prefix)) {
                    updateUI((AppUtils.isChineseLocale() ? IMSIMap.carrierNames : IMSIMap.operatorCodes).get(prefix),
                            30003, index);
                }
            }
        }
    }

    public final DeviceInfo getActiveDevice() {
        return getDevice(getActiveIndex());
    }

    public final Observable fetchZoomRange(int index) {
        // Cellular devices load a status map that goes to onSimInfoLoaded and the IMSI lookup;
        // errors become an empty map, and the index is emitted either way.
        DeviceInfo deviceInfo = getDevice(index);
        if (Constant.isCellularDevice(deviceInfo)) {
            return DeviceConfigRepository.getCloudStatus(deviceInfo).doOnNext(r -> onSimInfoLoaded(index, r))
                    .onErrorResumeNext(throwable -> {
                        return Observable.just(new HashMap());
                    }).map(r -> index);
        }
        return Observable.just(Integer.valueOf(index));
    }

    public void refreshDisplay() {
        // With a shared client, the ready channels are re-announced, the second lens first when
        // there is one, so no new connection is made. Without one, the current device is
        // connected.
        if (PlayerWrapper.sClient != null) {
            if (Constant.hasSecondLens(currentDevice) || Constant.isSecondaryDisplay(currentDevice)
                    && Constant.isDualCamera(currentDevice)) {
                indexLiveData.setValue(currentDevice.getMainIndex() + 1);
            }
            indexLiveData.setValue(currentDevice.getMainIndex());
            return;
        }
        startConnect(currentIndex, currentDevice);
    }

    public final Observable fetchFlags(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        // Sleep-mode devices load flags for onSleepModeLoaded; errors are replaced by the index,
        // which skips the doOnNext step.
        if (Constant.supportsSleepMode(deviceInfo)) {
            return DeviceConfigRepository.getMotionDetect(deviceInfo, 1).doOnNext(r -> onSleepModeLoaded(index, r))
                    .onErrorResumeNext(throwable -> {
                        return Observable.just(Integer.valueOf(index));
                    }).map(r -> index);
        }
        return Observable.just(Integer.valueOf(index));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        destroyed = true;
        callbackHelper.release();
        mainHandler.removeCallbacksAndMessages(null);
        if (callTimeoutDisposable != null && !callTimeoutDisposable.isDisposed()) {
            callTimeoutDisposable.dispose();
        }
        cancelDelayTimer();
    }

    public final void onMotionSettingsError(Throwable throwable) {
        hideLoading();
    }

    public final void onMotorControlled(Boolean result) {
        // Code -1 ends the motor indicator; the cache speed returns after 5 seconds.
        updateUI(-1, 30016, currentIndex);
        scheduleRefreshStream(currentIndex, false);
    }

    public final void openStream(int streamType, int index, DeviceInfo deviceInfo) {
        // The access-point case is one fixed local address with model "ap"; there, and when
        // isDualCamera is false, video-call devices skip the call-status check.
        boolean apMode = deviceInfo.getIpcIp().equals("192.168.188.1") && deviceInfo.getModel().equals("ap");
        if (Constant.isVideoCall(deviceInfo) && !apMode && isDualCamera) {
            DeviceConfigRepository.getCloudStatus2(deviceInfo)
                    .doOnNext(r -> onCallStatusLoaded(streamType, index, deviceInfo, r))
                    .doOnError(throwable -> onCallStatusError(index, throwable))
                    .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
            return;
        }
        startStream(streamType, index, deviceInfo);
    }

    public final void applyCachedStreamInfo(int index, ReqVideoInfo reqVideoInfo) {
        // Stores cloneInfo's result, checks the domain and announces the slot; a frozen manager
        // also gets code 30002.
        ReqVideoInfo videoInfo = reqVideoInfo.cloneInfo();
        channelManager.setVideoInfo(index, videoInfo);
        checkDomainAsync(getDevice(index));
        updateUI(0, 20108, index);
        indexLiveData.setValue(index);
        if (channelManager.frozen) {
            updateUI(0, 30002, index);
        }
    }

    public void stopHalfSpeakIfPending() {
        MediaController player = getMainPlayer();
        DeviceInfo device = getActiveDevice();
        // Acts only while half speak is pending on a playing half-duplex device with permission;
        // it clears both flags, stops half speak and turns sound handling back through
        // updateTalkState.
        if (device != null && Constant.isHalfDuplexTalk(device) && player != null && player.isPlaying()
                && PermissionHelper.getInstance().canHalfSpeak(getApplication(), currentDevice, false)
                && halfSpeakPending) {
            halfSpeakActive = false;
            halfSpeakPending = false;
            updateUI(Boolean.FALSE, 30012, currentIndex);
            scheduleRefreshStream(currentIndex, false);
            InnerStopHalfSpeak();
            updateTalkState(false, false);
        }
    }

    public final void onLinkSwitchLoaded(String ipcId, int index, HashMap map) {
        saveLinkSwitch(ipcId, map, index);
    }

    public final Observable loadCameraSettings(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        // Devices on the old alarm API with no SD detect level read the device time endpoint;
        // others read the record-time endpoint. Both replies go to applyAlarmVoice, and errors
        // become an empty map.
        Observable device = !Constant.usesNewAlarmApi(deviceInfo) && Constant.getSdDetectLevel(deviceInfo) <= 0
                ? DeviceConfigRepository.getDeviceTime(deviceInfo)
                : DeviceConfigRepository.getRecordTime2(deviceInfo);
        return device.doOnNext((Consumer<HashMap>) r -> onAlarmVoiceLoaded(index, r)).onErrorResumeNext(throwable -> {
            return Observable.just(new HashMap());
        }).map(r -> index);
    }

    public void toggleReverse() {
        // Requires level 3 permission. Reverse flips between 0 and 3 on currentDevice before the
        // request.
        if (!PermissionHelper.getInstance().requireLevel3(getApplication(), currentDevice)) {
            return;
        }
        if (!Constant.isNoReverse(currentDevice) && !Constant.isPanTiltDevice(currentDevice)) {
            int reverseType = getCurrentInfo().getReverseType() == 0 ? 3 : 0;
            int mode = 0;
            currentDevice.setReverseType(reverseType);
            resetZoom(currentIndex);
            int subReverse = -1;
            // A sub lens that is neither panoramic stitch nor low gun-ball sends mode 1, and also
            // flips its sub reverse type when that is known (above -1), which makes
            // onReverseChanged store only the sub type.
            if (currentDevice.isSub() && !Constant.isPanoramicStitch(currentDevice)
                    && !Constant.isLowGunBall(currentDevice)) {
                if (getCurrentInfo().getSubReverseType() > -1) {
                    currentDevice.setSubReverseType(getCurrentInfo().getSubReverseType() != 0 ? 0 : 3);
                    subReverse = 0;
                }
                mode = 1;
            }
            int finalSubReverse = subReverse;
            DeviceConfigRepository.setReverseMode(currentDevice, mode)
                    .doOnNext(v -> onReverseChanged(finalSubReverse, v))
                    .doOnError(this::onReverseError)
                    .subscribe(new BaseViewModel.LoadingObserver());
            return;
        }
        ToastUtil.show(getApplication(), getApplication().getString(R.string.pan_no_support_reverse));
    }

    public final void onSmartBoundsSet(DeviceInfo device, Boolean result) {
        // Already-on detection just confirms; otherwise detection is turned on through
        // enableMotionDetect.
        if (device.isMotionDetectionOn()) {
            hideLoading();
            ToastUtil.show(getApplication(), getApplication().getString(R.string.setting_success));
            return;
        }
        enableMotionDetect(device);
    }

    public final void onQualityToggled(Boolean result) {
        streamToggled = true;
    }

    public boolean isRecordingSupported() {
        // True only when the device reported link switch 1 and its main device supports link
        // switching.
        Integer linkSwitch = (Integer) linkSwitchMap.get(currentDevice.getIpcId());
        DeviceInfo deviceInfo = currentDevice.isSub() ? getDevice(currentDevice.getMainIndex()) : currentDevice;
        return linkSwitch != null && linkSwitch.intValue() == 1 && Constant.supportsLinkSwitch(deviceInfo);
    }

    public final void startStream(int streamType, int index, DeviceInfo deviceInfo) {
        // pendingOpen set by reopenWithoutRefresh turns off the forced refresh for this and later
        // requests.
        startMediaPlayback(streamType, index, deviceInfo, !pendingOpen);
    }

    public final void sendSdRecordFlags(boolean enabled) {
        // Only PIR-capable devices get settings, and only when tracking is switched on; ctrl mode
        // 1 goes with zeroed track triples.
        if (Constant.getPirSupport(currentDevice) == 0 || !enabled) {
            return;
        }
        LowPowerIpcSettings pirSettings = new LowPowerIpcSettings();
        pirSettings.setCtrlMode(1);
        pirSettings.setTrackParams("ctrl=1;t1=0,0,0;t2=0,0,0;t3=0,0,0");
        ((Observable<Boolean>) DeviceConfigRepository.setPresetPositions(currentDevice, pirSettings))
                .doOnNext(b -> {})
                .doOnError(this::onPirError)
                .subscribe(new BaseViewModel.LoadingObserver(true, false, false));
    }

    public final void onDeviceInfoLoaded(int index) {
        updateIfaceMode(index);
    }

    public final void onAudioPushReady(MediaController player, Boolean result) {
        // Pushes to the URL set by startTalkInternal; a missing player or failed push makes talk
        // idle and toasts the failure.
        if (player != null && player.startAudioPush(audioInfo.getStreamUrl())) {
            return;
        }
        talkIdle = true;
        scheduleRefreshStream(currentIndex, true);
        ToastUtil.show(getApplication(), getApplication().getString(R.string.req_talk_fail));
    }

    public void applyPtzRatio(float xRatio, float yRatio) {
        // Both ratios are clamped into 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
        if (xRatio > 1.0F) {
            xRatio = 1.0F;
        } else if (xRatio < 0.0F) {
            xRatio = 0.0F;
        }
        if (yRatio > 1.0F) {
            yRatio = 1.0F;
        } else if (yRatio < 0.0F) {
            yRatio = 0.0F;
        }
        ((Observable<Boolean>) DeviceConfigRepository.setDevicePosition(currentDevice, xRatio, yRatio))
                .doOnNext(this::onPositionSet)
                .doOnError(this::onPositionError)
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public final void setSdRecordFlags(int index, DeviceInfo device) {
        // onSdFlagsSet continues to startMotionDetect when the device accepts these flags.
        HashMap recordingFlags = new HashMap<>();
        recordingFlags.put("sd_rect_flag", 1);
        recordingFlags.put("sd_type", 1);
        DeviceConfigRepository.setConfig2(device, recordingFlags).doOnNext(status -> onSdFlagsSet(index, device, status))
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public final void onPirError(Throwable throwable) {
        hideLoading();
    }

    public final void requestDeviceAction(int targetState) {
        // Success marks focus ready and publishes (state, 0) unless stopAll ran; state 0 also
        // restores the cache speed after 5 seconds. Each error retries after 3 seconds on
        // mainHandler until success, stopAll or a handler clear.
        DeviceListAction.setDefaultLink(getApplication(), currentDevice, new ActionCallback() {
            public final void retry(int state) {
                VideoWatchViewModel.requestDeviceActionFor(VideoWatchViewModel.this, state);
            }

            @Override
            public void onSuccess(Object... args) {
                focusReady = true;
                if (targetState == 0) {
                    scheduleRefreshStream(currentIndex, false);
                }
                if (!VideoWatchViewModel.isStopRequested(VideoWatchViewModel.this)) {
                    switchResultLiveData.setValue(new Pair<>(targetState, 0));
                }
            }

            @Override
            public void onError(String error, int code) {
                if (!VideoWatchViewModel.isStopRequested(VideoWatchViewModel.this)) {
                    VideoWatchViewModel.mainHandlerOf(VideoWatchViewModel.this)
                            .postDelayed(() -> retry(targetState), 3000L);
                }
            }
        });
    }

    public final void onSmartMapLoaded(int index, HashMap map) {
        applySmartMap(index, map);
    }

    public final Observable getPlayerConfig(int index) {
        DeviceInfo deviceInfo = getDevice(index);
        // Smart-track devices load the smart map for applySmartMap; errors become an empty map and
        // the index is emitted.
        if (Constant.supportsSmartTrack(deviceInfo)) {
            return ((Observable<HashMap>) DeviceConfigRepository.getDeviceSupport(deviceInfo)).doOnNext(r -> onSmartMapLoaded(index, r))
                    .onErrorResumeNext(throwable -> {
                        return Observable.just(new HashMap());
                    }).map(r -> index);
        }
        return Observable.just(Integer.valueOf(index));
    }

    public final void onDeviceModeSet(Boolean result) {
        stopRecordingFor(false, currentIndex);
        EventBus.getDefault().post(new EventMessage(100, currentDevice));
        updateUI(1, 200037, currentIndex);
    }

    public void playCallUpdateUI(Object o, int code, int index) {
        // Same map shape as updateUI, but published to playCallLiveData.
        Map map = new HashMap<>();
        map.put("index", index);
        map.put("code", code);
        map.put("obj", o);
        playCallLiveData.setValue(map);
    }

    public final void onLinkSwitchSet(int targetState, Boolean result) {
        // Stores the new state; the result goes to the sub lens slot, the current slot + 1 for a
        // main lens.
        linkSwitchMap.put(currentDevice.getIpcId(), targetState);
        int switchIndex = !currentDevice.isSub() ? currentIndex + 1 : currentIndex;
        updateUI(Boolean.TRUE, 30018, switchIndex);
    }

    public final void startMotionDetect(int index, DeviceInfo deviceInfo) {
        List list;
        // Non-gun-ball devices send a null list; gun-ball devices send channel 0 settings with
        // tracking on.
        if (!Constant.isGunBall(deviceInfo) && !Constant.isLowGunBall(deviceInfo)) {
            list = null;
        } else {
            list = new ArrayList<>();
            Map map = new HashMap<>();
            map.put("move_track", Boolean.TRUE);
            map.put("smart_md_type", 1);
            map.put("smart_rect_flag", Boolean.TRUE);
            if (Constant.isLowGunBall(deviceInfo)) {
                map.put("track_link", 1);
            }
            map.put("channel", 0);
            list.add(map);
        }
        ((Observable<Boolean>) DeviceConfigRepository.setAlarmSubscribe(deviceInfo, true, list))
                .doOnNext(r -> onMotionTrackEnabled(index, deviceInfo, r))
                .doOnComplete(this::hideLoading)
                .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
    }

    public void loadAllDeviceInfo(int index) {
        // Runs the six loaders one after another; each replaces its own errors, so the completion
        // step normally reaches updateIfaceMode with the index.
        Observable.concatDelayError((List) Arrays.asList(new Observable[]{fetchZoomRange(index), loadDeviceSecret(index),
                getPlayerConfig(index), loadCameraSettings(index), fetchFlags(index), loadFaceFlag(index)}))
                .doOnComplete(() -> onDeviceInfoLoaded(index))
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public boolean shouldShowError(int code) {
        // Codes -98, -99 and -100 are never toasted.
        return code != -98 && code != -99 && code != -100;
    }

    public final int compareDevices(DeviceInfo dev1, DeviceInfo dev2) {
        // Multi-lens devices sort first; within each group, ipcIds run in descending order, so "B"
        // comes before "A".
        boolean multi1 = isMultiChannel(dev1);
        boolean multi2 = isMultiChannel(dev2);
        if (multi1 && multi2) {
            return dev2.getIpcId().compareTo(dev1.getIpcId());
        }
        if (multi1) {
            return -1;
        }
        if (multi2) {
            return 1;
        }
        return dev2.getIpcId().compareTo(dev1.getIpcId());
    }

    public void controlMotor(int status) {
        updateUI(status, 30016, currentIndex);
        resetZoom(currentIndex);
        // P2P devices only use their session: success ends the indicator and restores the cache
        // after 5 seconds, failure restores it at once, and a missing session sends nothing. Other
        // devices send the status through getRecordTime.
        if (Constant.supportsP2P(currentDevice)) {
            HwWebrtcP2PTask session = HwP2PTaskManager.getInstance().getTaskByDeviceId(currentDevice.getIpcId());
            if (session != null) {
                if (session.motorControl(status, -1)) {
                    updateUI(-1, 30016, currentIndex);
                    scheduleRefreshStream(currentIndex, false);
                    return;
                }
                scheduleRefreshStream(currentIndex, true);
                updateUI(-1, 30016, currentIndex);
            }
            return;
        }
        DeviceConfigRepository.getRecordTime(currentDevice, status, -1)
                .doOnNext(this::onMotorControlled)
                .doOnError(this::onMotorError)
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public void changeStream(int streamType) {
        // Online type 0 switches the RTSP stream locally; other types go through
        // switchStreamQuality.
        updateUI(0, 30000, currentIndex);
        resetZoom(currentIndex);
        if (currentDevice.getOnlineType() == 0) {
            changeStreamP2P(streamType);
            return;
        }
        switchStreamQuality(streamType);
    }

    public void applyLightMode2(int lightMode) {
        // An unchanged mode sends nothing. Dual cameras pack the mode into both nibbles, so 2 is
        // sent as 0x22 (34).
        if (getCurrentInfo().getLightMode() == lightMode) {
            return;
        }
        int compositeLightMode;
        if (Constant.isDualCamera(currentDevice)) {
            compositeLightMode = (lightMode << 4) + lightMode;
        } else {
            compositeLightMode = lightMode;
        }
        // A successful P2P switch skips the server request; a failed or missing session falls back
        // to it.
        if (Constant.supportsP2P(currentDevice)) {
            HwWebrtcP2PTask session = HwP2PTaskManager.getInstance().getTaskByDeviceId(currentDevice.getIpcId());
            if (session != null && session.lightModeControl(compositeLightMode)) {
                ToastUtil.show(getApplication(), getApplication().getString(R.string.change_success));
                applyLightMode(lightMode);
                return;
            }
        }
        ((Observable<Boolean>) DeviceConfigRepository.setImageConfig(currentDevice, compositeLightMode, -1, -1, -1, -1))
                .doOnNext(result -> onLightModeChanged(lightMode, result))
                .subscribe(new BaseViewModel.LoadingObserver());
    }

    public final void changeStreamP2P(int quality) {
        // Same dual-stream handling as switchStreamQuality; -1 means the change stayed local.
        int streamType = resolveQuality(quality);
        if (streamType == -1) {
            return;
        }
        // The path is the device password, "_" and the stream type; outside max mode, firmware not
        // newer than a fixed version uses "-".
        String playUri = "rtsp://" + currentDevice.getIpcIp() + ":" + currentDevice.getIpcPort() + "/"
                + DeviceHelper.getDevicePwd(getApplication(), currentDevice) + "_" + streamType;
        if (!isMaxMod && !AppUtils.isVersionNewer(currentDevice.getIpcVersion(), "0.1.340-20180531")) {
            playUri = "rtsp://" + currentDevice.getIpcIp() + ":" + currentDevice.getIpcPort() + "/"
                    + DeviceHelper.getDevicePwd(getApplication(), currentDevice) + "-" + streamType;
        }
        // Single-lens devices switch the current player. Multi-lens devices switch each sub
        // controller of the same ipcId, then the main one last, resetting zoom state on low
        // gun-ball devices.
        if (!isMultiChannel(currentDevice) && !Constant.isThreeCamera(currentDevice)
                && !Constant.isFakeFiveCamera(currentDevice)) {
            getCurrentPlayer().switchStream(playUri, streamType);
            getCurrentInfo().setQuality(quality);
            getCurrentInfo().setStreamType(quality);
        } else {
            MediaController player = null;
            for (Map.Entry<Integer, DeviceInfo> entry : channelManager.getDeviceMap().entrySet()) {
                if (entry.getValue().getIpcId().equals(currentDevice.getIpcId())) {
                    if (entry.getValue().isSub()) {
                        if (Constant.isLowGunBall(currentDevice)) {
                            channelManager.getChannel(entry.getKey()).resetZoomState();
                        }
                        channelManager.getChannel(entry.getKey()).switchStream(playUri, streamType);
                    } else {
                        player = channelManager.getChannel(entry.getKey());
                    }
                    channelManager.getVideoInfo(entry.getKey()).setQuality(quality);
                    channelManager.getVideoInfo(entry.getKey()).setStreamType(quality);
                }
            }
            if (player != null) {
                if (Constant.isLowGunBall(currentDevice)) {
                    player.resetZoomState();
                }
                player.switchStream(playUri, streamType);
            }
            // The sibling slot, one below for a sub lens and one above for a main lens, is cleared
            // too; a step of 1 marks both lenses as downgraded.
            int idx = currentDevice.isSub() ? currentIndex - 1 : currentIndex + 1;
            pendingStream[idx] = -1;
            updateUI(0, 20107, idx);
            int step = qualityStep[currentIndex];
            qualityDowngraded[currentIndex] = step == 1;
            qualityDowngraded[idx] = step == 1;
            qualityStep[currentIndex] = -1;
            qualityStep[idx] = -1;
        }
        pendingStream[currentIndex] = -1;
        updateUI(0, 20107, currentIndex);
        scheduleRefreshStream(currentIndex, true);
        updateUI(0, 200004, currentIndex);
    }

    // Restores the video cache speed of a channel, at once or after 5 seconds.
    public void scheduleRefreshStream(int index, boolean immediately) {
        if (destroyed) {
            return;
        }
        // Skipped after onCleared; the queued refresh is lost if resetZoom clears the handler
        // first.
        long delay = immediately ? 0L : 5000L;
        mainHandler.postDelayed(() -> refreshStream(index), delay);
    }

    public final void onSensorZoomError(Throwable throwable) {
        stepIndex = 0;
    }

    public final void updateIfaceMode(int channel) {
        ChannelManager cm = getChannelManager();
        // Only flagged channels that are not tracking reopen their cache. Dual and low gun-ball
        // devices also reopen the sibling slot; three-camera devices reopen main + 1 and main + 2.
        if (cm.isFlagged(channel) && !moveTrackOn[channel]) {
            float speed = cm.getOffset(channel);
            cm.getChannel(channel).openVideoCache(speed);
            DeviceInfo device = getDevice(channel);
            if (!Constant.isDualCamera(device) && !Constant.isLowGunBall(device)) {
                if (Constant.isThreeCamera(device)) {
                    int sub1 = device.getMainIndex() + 1;
                    int sub2 = device.getMainIndex() + 2;
                    cm.getChannel(sub1).openVideoCache(speed);
                    cm.getChannel(sub2).openVideoCache(speed);
                }
            } else {
                cm.getChannel(device.isSub() ? channel - 1 : channel + 1).openVideoCache(speed);
            }
        }
    }

    public void showHalfSpeakSt() {
        // Without a pending half speak this stops it again; otherwise it marks half speak active
        // and pauses sound so the speaker does not play during talk.
        hideLoading();
        MediaController player = getMainPlayer();
        if (!halfSpeakPending) {
            InnerStopHalfSpeak();
            return;
        }
        halfSpeakActive = true;
        updateUI(Boolean.TRUE, 30012, currentIndex);
        if (player != null) {
            player.pauseSound();
        }
    }

    public void showMsg(String s, int code, int index) {
        String msg;
        // Each code maps to a message or to an alert map. 3008 and 19000 also post code 30014 with
        // the raw text; -104 and -103 post alertLiveData with obj 1 and show nothing; -101 stops
        // the talk.
        if (code == -200) {
            msg = getApplication().getResources().getString(R.string.dealing_failed);
        } else if (code == 403) {
            msg = getApplication().getString(R.string.network_went_wrong);
        } else if (code == 500 || code == 511 || code == -100) {
            msg = getApplication().getString(R.string.video_net_work_error);
            EventBus.getDefault().post(new EventMessage(114, currentDevice));
        } else if (code == 3008) {
            updateUI(code, 30014, index);
            msg = s;
        } else if (code == 200019) {
            msg = "";
        } else if (code == -104) {
            talkIdle = true;
            Map map = new HashMap<>();
            map.put("index", index);
            map.put("code", -104);
            map.put("obj", 1);
            alertLiveData.setValue(map);
            msg = "";
        } else if (code == -103) {
            Map map = new HashMap<>();
            map.put("index", index);
            map.put("code", -103);
            map.put("obj", 1);
            alertLiveData.setValue(map);
            msg = "";
        } else if (code == -101) {
            talkIdle = true;
            msg = getApplication().getString(R.string.video_net_work_error);
            hideLoading();
            updateUI(Boolean.FALSE, 30012, index);
            stopTalkFor(index);
        } else if (code == 400) {
            msg = getApplication().getResources().getString(R.string.dealing_failed);
        } else if (code == 401) {
            msg = getApplication().getString(R.string.network_went_wrong);
        } else if (code == 19000) {
            updateUI(code, 30014, index);
            msg = s;
        } else if (code == 19001) {
            msg = getApplication().getResources().getString(R.string.ipc_updateing);
        } else {
            msg = s;
        }
        // An empty or null message is not posted.
        if (msg != null && !msg.isEmpty()) {
            messageLiveData.postValue(msg);
        }
        // Only the listed codes hide loading and post code 30015; all others return here.
        if (code != 400 && code != 19001 && code != 511 && code != 500 && code != -100 && code != 403 && code != 10004
                && code != 512 && code != 10001 && code != 401 && code != -1 && code != 3010 && code != -200
                && code != 10021) {
            return;
        }
        hideLoading();
        updateUI(0, 30015, index);
    }

    public void talkBack() {
        // Sends the talk stream URL to the device; onTalkFinished resumes sound, and on error
        // onTalkStreamError stops local capture.
        DeviceInfo deviceInfo = getActiveDevice();
        MediaController player = getMainPlayer();
        if (deviceInfo != null && player != null) {
            ((Observable<Boolean>) DeviceConfigRepository.getDeviceKey(deviceInfo, audioInfo.getStreamUrl(), 0, false))
                    .doOnNext(this::onTalkFinished)
                    .doOnError(throwable -> onTalkStreamError(player, throwable))
                    .subscribe(new BaseViewModel.LoadingObserver(false, true, false));
            return;
        }
        talkIdle = true;
        hideLoading();
        scheduleRefreshStream(currentIndex, true);
    }

    /**
     * The single route for most screen updates: a map of index, code and obj posted to
     * updateLiveData.
     */
    public void updateUI(Object o, int code, int index) {
        Map map = new HashMap<>();
        map.put("index", index);
        map.put("code", code);
        map.put("obj", o);
        updateLiveData.setValue(map);
    }

    public void webrtcTalkBack() {
        // Success step of WebRTC talk: same steps as onTalkFinished.
        updateUI(Boolean.TRUE, 30013, currentIndex);
        talkIdle = true;
        hideLoading();
        resumeHalfSpeak();
    }

    public final boolean isWebrtcSupported(DeviceInfo device) {
        // Support is judged only by whether the device is bound to the same user.
        PermissionHelper helper = PermissionHelper.getInstance();
        return helper.isSameUserBound(device, appInfo, appInfo);
    }

    public void cancelDelayTimer() {
        // delayTimer is always null afterwards, even if disposing throws.
        try {
            if (delayTimer != null && !delayTimer.isDisposed()) {
                delayTimer.dispose();
            }
        } catch (Exception e) {
            return;
        } finally {
            delayTimer = null;
        }
    }

    public final void onPositionError(Throwable throwable) {
        scheduleRefreshStream(currentIndex, true);
    }

    public final void onAlarmIndexReset(Boolean result) {
        // Only an accepted reset stores index 0 for the main lens.
        if (result) {
            alarmVoiceIndex[currentDevice.getMainIndex()] = 0;
        }
    }

    public void switchToCallMode() {
        // Sends call mode 1; success goes through onDeviceModeChanged.
        DeviceConfigRepository.setCallMode(currentDevice, 1, 0).doOnNext(this::onDeviceModeChanged)
                .doOnError(throwable -> {})
                .subscribe(new BaseViewModel.LoadingObserver(true, true, true));
    }

    public final void tryStartTalk() {
        MediaController player = getMainPlayer();
        DeviceInfo deviceInfo = getActiveDevice();
        // A held talk lock refuses at once.
        if (talkLockTime != 0L) {
            ToastUtil.show(getApplication(), getApplication().getString(R.string.can_not_talk));
            return;
        }
        resetZoom(currentIndex);
        // A player that is ready for half speak only starts sending and pauses sound. Online types
        // 1 and 2 go to startTalkInternal. Other types must first start local half speak, which
        // sets the local audio URL; when that fails, the cache speed is restored and the failure
        // is toasted.
        if (player != null && player.isHalfSpeakReady()) {
            halfSpeakActive = true;
            player.startHalfSpeakSend();
            player.pauseSound();
            return;
        }
        if (deviceInfo != null && (deviceInfo.getOnlineType() == 1 || deviceInfo.getOnlineType() == 2)) {
            startTalkInternal();
            return;
        }
        if (player != null && deviceInfo != null && player.startHalfSpeak(isHalfSpeak())) {
            audioInfo.setStreamUrl("rtsp://" + NetworkUtils.getWifiIpAddress(getApplication()) + ":" + player.getPort()
                    + "/hw_" + deviceInfo.getIpcId() + "audio");
            startTalkInternal();
            return;
        }
        scheduleRefreshStream(currentIndex, true);
        ToastUtil.show(getApplication(), getApplication().getString(R.string.req_talk_fail));
    }

    public void loadCloudPackages() {
        // On success the package set replaces the shared one, and both maps are rebuilt: recorded
        // devices first get -99999, then devices with an in-use package get their remaining days
        // and package id. Errors leave the maps as they were.
        CloudAction.queryDeviceList(getApplication(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                HashMap result = (HashMap) args[0];
                List usablePackages = (List) result.get("usablePackage");
                List ipcRecords = (List) result.get("ipcRecord");
                List inUsePackages = (List) result.get("inusedPackage");
                List expiredPackages = (List) result.get("expirePackage");
                CloudPackageSet packageSet = new CloudPackageSet();
                packageSet.setInUsePackages(inUsePackages);
                packageSet.setExpiredPackages(expiredPackages);
                packageSet.setUsablePackages(usablePackages);
                CloudStoragePackageManager.getInstance().setPackageSet(packageSet);
                cloudRemainDays.clear();
                if (ipcRecords != null) {
                    for (String ipcId : (List<String>) ipcRecords) {
                        cloudRemainDays.put(ipcId, -99999);
                    }
                }
                cloudPkgIdMap.clear();
                if (inUsePackages != null) {
                    for (MyCloudPackageInfo info : (List<MyCloudPackageInfo>) inUsePackages) {
                        cloudRemainDays.put(info.getIpcId(), info.getRemainDay());
                        cloudPkgIdMap.put(info.getIpcId(), info.getPackageId());
                    }
                }
                packageLiveData.setValue(usablePackages);
            }

            @Override
            public void onError(String error, int code) {
            }
        });
    }

    public final void onMotorError(Throwable throwable) {
        // Code 10251 toasts the server's message; every error ends the indicator and restores the
        // cache at once.
        if (throwable instanceof ServiceException && ((ServiceException) throwable).getCode() == 10251) {
            ToastUtil.show(getApplication(), throwable.getMessage());
        }
        scheduleRefreshStream(currentIndex, true);
        updateUI(-1, 30016, currentIndex);
    }

    public final void applySmartMap(int index, HashMap map) {
        DeviceInfo device = getDevice(index);
        // The main lens takes tracking, type and rect flag from the top-level keys; the rect flag
        // counts only when the type is positive. Link state comes from map "0" on low gun-ball
        // devices and is 1 otherwise.
        moveTrackOn[index] = (Boolean) map.get("move_track");
        smartMdTypes[index] = (Integer) map.get("smart_md_type");
        boolean rectFlag = (Boolean) map.get("smart_rect_flag");
        smartRectFlag[index] = rectFlag && smartMdTypes[index] > 0;
        if (Constant.isLowGunBall(device) && map.containsKey("0")) {
            Map mainMap = (Map) map.get("0");
            trackLinkState[index] = (Integer) mainMap.get("track_link");
        } else {
            trackLinkState[index] = 1;
        }
        // Map "1" fills the sub lens at index + 1, and the third lens as well on three-camera
        // devices; both copy tracking and link state from the main lens.
        if (map.containsKey("1")) {
            Map subMap = (Map) map.get("1");
            int subIndex = index + 1;
            moveTrackOn[subIndex] = moveTrackOn[index];
            smartMdTypes[subIndex] = (Integer) subMap.get("smart_md_type");
            smartRectFlag[subIndex] = (Boolean) subMap.get("smart_rect_flag") && smartMdTypes[subIndex] > 0;
            trackLinkState[subIndex] = trackLinkState[index];
            if (Constant.isThreeCamera(device)) {
                int thirdIndex = index + 2;
                moveTrackOn[thirdIndex] = moveTrackOn[index];
                smartMdTypes[thirdIndex] = (Integer) subMap.get("smart_md_type");
                smartRectFlag[thirdIndex] = (Boolean) subMap.get("smart_rect_flag") && smartMdTypes[thirdIndex] > 0;
                trackLinkState[thirdIndex] = trackLinkState[index];
            }
        }
        boolean motionTraceOn = AdConfigHelper.isTraceZoom(getApplication(), device.getIpcId());
        // Player tracking and the trace state come back on only when all conditions hold,
        // including the saved trace-zoom switch for this ipcId.
        if (moveTrackOn[index] && smartRectFlag[index] && smartMdTypes[index] > 0 && trackLinkState[index] == 1
                && Constant.isFuncPos3Pos(device) && motionTraceOn) {
            getChannelManager().getChannel(index).setMotionTrack(true);
            motionAlertFlags[index] = true;
            if (Constant.isDualCamera(device) || Constant.isLowGunBall(device)) {
                motionAlertFlags[index + 1] = true;
            }
        }
        updateUI(Boolean.TRUE, 30024, index);
    }

    public void toggleStreamQuality(int index) {
        MediaController currentPlayer = getCurrentPlayer();
        // Requires a playing player and level 16 permission. Mode 1 flips the indicator, any other
        // mode the infrared light; the untouched one is sent as -1. Example: indicator 0 is sent
        // as 1.
        if (currentPlayer != null && currentPlayer.isPlaying()
                && PermissionHelper.getInstance().requireLevel16(getApplication(), currentDevice)) {
            int indicator;
            int infrared;
            if (index == 1) {
                indicator = (int) getCurrentInfo().getIndiate();
                infrared = -1;
            } else {
                infrared = (int) getCurrentInfo().getHongWai();
                indicator = -1;
            }
            int finalIndicator = indicator >= 0 ? (indicator == 0 ? 1 : 0) : -1;
            int finalInfrared = infrared >= 0 ? (infrared == 0 ? 1 : 0) : -1;
            DeviceConfigRepository.setLedAndPowerConfig(currentDevice, finalIndicator, finalInfrared, null)
                    .doOnNext(v -> onIndicatorChanged(index, finalIndicator, v))
                    .subscribe(new BaseViewModel.LoadingObserver(false, true, true));
        }
    }

    public void setConfig(boolean voiceOn) {
        // Saves both flags, sets the new voice flag and motion detection on before the request,
        // and puts both back on error.
        boolean isAlarmVoiceOn = currentDevice.getIsAlarmVoiceOn();
        boolean isMotionDetectionOn = currentDevice.getIsMotionDetectionOn();
        currentDevice.setIsAlarmVoiceOn(voiceOn);
        currentDevice.setIsMotionDetectionOn(true);
        DeviceConfigRepository.setMirror(currentDevice, false)
                .doOnNext(response -> onAlarmVoiceChanged(voiceOn, response))
                .doOnError(throwable -> restoreAlarmFlags(isAlarmVoiceOn, isMotionDetectionOn, throwable))
                .subscribe(new BaseViewModel.LoadingObserver(false, true, true));
    }

    public final void applySleepMode(int value, int index) {
        // Bit value 4 decides: 5 turns sleep on, 3 leaves it off.
        sleepModeOn = (value & 4) > 0;
        updateUI(0, 30021, index);
    }

    public void reopenWithoutRefresh() {
        // Later stream requests skip the forced refresh; refreshDisplay re-announces or connects.
        pendingOpen = true;
        refreshDisplay();
    }

    public final int getActiveIndex() {
        // A sub lens or a combined-play device maps to its main index; otherwise the current slot
        // is used.
        if (currentDevice != null && currentDevice.isSub() || Constant.isCombinedPlay(currentDevice)) {
            return currentDevice.getMainIndex();
        }
        return currentIndex;
    }

    public final void onIndicatorChanged(int index, int value, Boolean result) {
        // English locales with the indicator option on get fixed English text for mode 1; all
        // others get the localized success text.
        if (index == 1 && AppConfig.isIndicatorEnabled() && AppUtils.getLanguage().contains("en")) {
            if (value == 0) {
                ToastUtil.show(getApplication(), "Indicator Off");
                return;
            }
            ToastUtil.show(getApplication(), "Indicator On");
            return;
        }
        ToastUtil.show(getApplication(), getApplication().getString(R.string.change_success));
    }

    public void setPtzRatio(float startX, float endX, float startY, float endY) {
        // Works only while playing. Each ratio is rounded half up to three decimals: 320/640 gives
        // 0.5, 1/3 gives 0.333.
        if (!getCurrentPlayer().isPlaying()) {
            return;
        }
        resetZoom(currentIndex);
        BigDecimal x = new BigDecimal(startX / endX);
        RoundingMode mode = RoundingMode.HALF_UP;
        applyPtzRatio(x.setScale(3, mode).floatValue(), new BigDecimal(startY / endY).setScale(3, mode).floatValue());
    }

    public final void onQualityToggleError(Throwable throwable) {
        // Error path of toggleQuality: clears both switch flags.
        streamToggled = false;
        sdSwitchPending = false;
    }

    public boolean isStreamSupported(int channel) {
        return Constant.supportsStream(getDevice(channel));
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public final void startTalkInternal() {
        // Online types 1 and 2 take the voice TCP address from the active stream info. An empty
        // address ends with talk idle and no message; otherwise the push waits for the device
        // reply while loading shows. Other types switch to local half speak.
        DeviceInfo device = getActiveDevice();
        ReqVideoInfo reqVideoInfo = getCurrentVideoInfo();
        MediaController player = getMainPlayer();
        if (device != null && (device.getOnlineType() == 1 || device.getOnlineType() == 2)) {
            audioInfo.setStreamUrl(reqVideoInfo == null ? "" : reqVideoInfo.getVoiceTcp());
            if (audioInfo.getStreamUrl().equals("")) {
                talkIdle = true;
                return;
            }
            ((Observable<Boolean>) DeviceConfigRepository.getDeviceKey(device, audioInfo.getStreamUrl(), 0, false))
                    .doOnNext(info -> onAudioPushReady(player, info))
                    .doOnError(this::onTalkSetupError)
                    .subscribe(new BaseViewModel.LoadingObserver());
            showLoading();
            return;
        }
        showHalfSpeakSt();
    }

    public final void applyZoomInfo(HashMap result) {
        // Only replies with zoom_type are used. The range packs low in the lower 16 bits and high
        // in the upper 16: 0x00140001 gives 1 and 20.
        if (result.containsKey("zoom_type")) {
            zoomType[currentIndex] = (Integer) result.get("zoom_type");
            zoomCurr[currentIndex] = (Integer) result.get("zoom_curr");
            int range = (Integer) result.get("zoom_range");
            int[] rangeValues = zoomRange[currentIndex];
            rangeValues[0] = range & 0xffff;
            rangeValues[1] = range >> 16 & 0xffff;
            updateUI(0, 30010, currentIndex);
        }
    }

    // The screens call these members in other forms; each hands on to the method that does the
    // work.
    public void setupPlayer(int channelIndex, Activity activity, int videoWidth, int videoHeight,
            GLSurfaceView surfaceView, ScrollView scrollView1, GLSurfaceView panSurface, ScrollView scrollView2,
            HwStitchingGLSurfaceView stitchingSurface, HwOpenGLSurfaceView specialSurface,
            IspOpenGLSurfaceView ispSurface, boolean useWebRTC) {
        openSurface(channelIndex, activity, videoWidth, videoHeight, surfaceView, scrollView1, panSurface,
                scrollView2, stitchingSurface, specialSurface, ispSurface, useWebRTC);
    }

    public ChannelManager getChannelGroup() {
        return channelManager;
    }

    public ChannelManager getPlayerManager() {
        return channelManager;
    }

    public MediaController getMediaController() {
        return getCurrentPlayer();
    }

    public ReqVideoInfo getDeviceConfig() {
        return getCurrentInfo();
    }

    public ReqVideoInfo getDeviceStatus() {
        return getCurrentInfo();
    }

    public ReqVideoInfo getTimeZoneInfo() {
        return getCurrentInfo();
    }

    public DeviceInfo getDeviceInfo(int index) {
        return getDevice(index);
    }

    public DeviceInfo getChannelDevice(int index) {
        return getDevice(index);
    }

    public int getLinkageValue() {
        return getLinkSwitch();
    }

    public boolean isLinked() {
        return getLinkSwitch() == 1;
    }

    /** Marker points show while the lenses are linked. */
    public boolean isMarkerEnabled() {
        return isLinked();
    }

    /** Shows the dealing dialog while a light command is sent. */
    public void resetStreams() {
        showDealingLoading();
    }

    /** Devices without WebRTC talk use talkBack instead. */
    public boolean isCallAllowed() {
        return isWebrtcSupported(currentDevice);
    }

    public void movePtz(float xRatio, float yRatio) {
        applyPtzRatio(xRatio, yRatio);
    }

    public void setLightMode2(int lightMode) {
        applyLightMode2(lightMode);
    }

    /** The compact light-mode list sends the chosen mode the same way. */
    public void setIconMode(int lightMode) {
        applyLightMode2(lightMode);
    }

    public void setLightSettings(IpcLightInfo lightInfo) {
        setLightInfo(lightInfo);
    }

    public void fetchLightInfo() {
        loadLightInfo();
    }

    public void saveIpcExtraInfo(DeviceInfo info, int value) {
        saveExtraInfo(info, value);
    }

    public void requestCloudInfo() {
        loadCloudPackages();
    }

    public void refreshDevices() {
        loadDeviceList();
    }

    public void reloadDeviceInfo() {
        loadAllDeviceInfo(currentIndex);
    }

    /** Connects the current device, or hands the ready channels to the screen. */
    public void requestData() {
        refreshDisplay();
    }

    public void reloadAll() {
        refreshDisplay();
    }

    /** Ball mode switches the quality step of the current channel. */
    public void restartCurrent() {
        toggleCurrentQuality();
    }

    public void requestAreaHandle() {
        toggleCurrentQuality();
    }

    public void refreshChannel(int index, boolean immediately) {
        scheduleRefreshStream(index, immediately);
    }

    public void reloadStream(int index, DeviceInfo info) {
        startConnect(index, info);
    }

    public void startPlay(int quality, int index) {
        openDevice(quality, index);
    }

    public void requestStream(int quality, int index) {
        openDevice(quality, index);
    }

    /** Quality is stored locally without asking the device. */
    public void setQuality(int quality) {
        updateQualityInfo(quality);
    }

    /** The close-mode setting is the sleep mode. */
    public void saveSetting() {
        setSleepMode();
    }

    /** Switches the siren (the alarm voice) of the current device. */
    public void toggleSiren() {
        updateAlarmVoice();
    }

    /** The cruise button starts the cruise crop on the sub channel. */
    public void toggleCruise() {
        clearAnswerState();
    }

    public void setAlarmVoice(boolean voiceOn) {
        setConfig(voiceOn);
    }

    /** Stops the talk of a channel whose player is being stopped. */
    public void destroyReplay(int index, boolean checkSound) {
        stopTalk(index, checkSound);
    }

    /**
     * The four view switches the current stream to its quality 1; changeQuality stops a running
     * recording (showToast true, currentIndex, as its callers pass) before the stream changes.
     */
    public void switchStream(boolean showToast, int index) {
        // Both arguments are ignored.
        changeQuality(1);
    }

    public void queryAreaAlarm(DeviceInfo device, boolean isSwitch) {
        loadSdSimulate(device, isSwitch);
    }

    /** Indicator mode 1 switches the indicator light, any other mode the infrared light. */
    public void setIndicatorMode(int mode) {
        toggleStreamQuality(mode);
    }

    public void refreshDeviceState(boolean force, boolean mandatory) {
        updateTalkState(force, mandatory);
    }

    /** Muting pauses the sound of the current channel; unmuting leaves it to the sound button. */
    public void setAudioMuted(boolean mute, int index) {
        // Unmuting does nothing here.
        if (mute) {
            updateTalkState(false, true);
        }
    }

    /** Stops the talk running on the channel. */
    public void resetStreamFor(int index) {
        stopTalkFor(index);
    }

    public void loadDeviceSettings() {
        loadZoomInfo();
    }

    public void loadMotionState() {
        toggleMotion();
    }

    /** Pauses the zoomed rendering while the PTZ moves. */
    public void onPtzOperate(int index) {
        resetZoom(index);
    }

    /** Restores the zoomed rendering after the PTZ stopped, at once or after 5 seconds. */
    public void updatePtzState(int index, boolean immediately) {
        scheduleRefreshStream(index, immediately);
    }

    /** The play state of the current channel goes to statusLiveData. */
    public void updatePlayState(boolean isPlaying, int index) {
        // The flag is stored for any index, but only the current channel's state is published.
        playing = isPlaying;
        if (index == currentIndex) {
            statusLiveData.setValue(isPlaying);
        }
    }

    /** Wakes a low power device; wakeUpDevice blocks, so it runs on its own thread. */
    public void wakeDevice(int index) {
        DeviceInfo info = getDevice(index);
        if (info != null) {
            new Thread(() -> wakeUpDevice(info)).start();
        }
    }

    /** Makes the channel at index the current one. */
    public void setActiveChannel(int index) {
        // currentIndex changes even when the slot is empty; currentDevice stays as it was in that
        // case.
        currentIndex = index;
        DeviceInfo info = getDevice(index);
        if (info != null) {
            currentDevice = info;
        }
    }

    public void selectChannel(int index) {
        setActiveChannel(index);
    }

    public void setChannelFlag(int index, boolean switching) {
        setActiveChannel(index);
        isSwitching = switching;
    }

    /** Makes the channel that holds info the current one; reload connects it again. */
    public void switchDevice(DeviceInfo info, boolean reload) {
        // Matches by object identity, not equals, so only the exact DeviceInfo held by the manager
        // selects its slot. When none matches, currentIndex stays as it was while currentDevice is
        // still replaced.
        for (Object entry : channelManager.getDeviceInfos().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() == info) {
                currentIndex = (Integer) e.getKey();
                break;
            }
        }
        currentDevice = info;
        if (reload) {
            refreshDisplay();
        }
    }
}
