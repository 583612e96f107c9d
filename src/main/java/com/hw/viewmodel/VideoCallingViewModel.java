/*
 * Runs the phone side of a live video call with a camera device. It pushes the phone's audio and
 * video through a StreamingCallController and shows the device's stream in one or two
 * MediaController players. A call usually goes through startSession, which checks permission and
 * fetches the video info. It then goes through connectStream or requestVideoStart, whose
 * push-server callbacks lead to connectWithUrl and a 5-second polling loop that waits for the
 * first player to play. Results reach the screen only through the SingleLiveEvent fields;
 * errorEvent carries either server codes or the local codes -1, 102, 1003 and 1004. P2P devices
 * skip the key, sound and recovery requests and use their P2P task instead, and local-mode devices
 * get RTSP URLs built from the device address. Per-device call states and screen sizes live in
 * static maps shared by every instance for the life of the process.
 */
package com.hw.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.images.Size;
import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.SingleLiveEvent;
import com.brivotec.RetryPolicy;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.brivotec.MediaController;
import com.brivotec.NetworkUtils;
import com.brivotec.CloudApi;
import com.brivotec.StreamingCallController;
import com.hw.http.internet.ServiceException;
import com.brivotec.DeviceAuthManager;
import com.brivotec.AppUtils;
import com.brivotec.DevicePwdUtil;
import com.brivotec.AppPreferences;
import com.brivotec.ConnectionListener2;
import com.brivotec.ActionCallback;
import com.brivotec.DssPortRetryManager;
import com.brivotec.ToastUtil;
import com.brivotec.DeviceRequests;
import com.hw.rtsp.camera.PreviewSizeCallback;
import com.hw.service.HwMsgdUserService;
import com.hw.util.action.CommonAction;
import com.hw.util.action.MediaAction;
import com.draroren.hwopengl.HwOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;

/**
 * Also serves as the ConnectionListener2 for the StreamingCallController, so the push-server and
 * player callbacks near the end of the class arrive here.
 */
public class VideoCallingViewModel extends BaseViewModel implements ConnectionListener2 {
    /**
     * Handle of the once-a-second audio-mode watch started by the constructor; onAudioModeTick
     * disposes it itself once a phone call is detected.
     */
    public Disposable audioModeDisposable;
    /**
     * Posted by onConnected and by onPullStateChanged once the first player is really playing, so
     * the screen may see it more than once per call.
     */
    final public SingleLiveEvent<Boolean> connectedEvent = new SingleLiveEvent<>();
    final public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    final public SingleLiveEvent<Boolean> snapshotEvent = new SingleLiveEvent<>();
    /**
     * Carries raw server codes as well as local codes: -1 when a phone call takes the audio, 102
     * for non-server failures and exhausted polling, 1003 and 1004 for code 512 from the pull and
     * start paths.
     */
    public final SingleLiveEvent<Integer> errorEvent = new SingleLiveEvent<>();
    /**
     * Receives the direction when a move starts and -1 when it has finished or failed, so the
     * screen can treat any value other than -1 as busy.
     */
    final public SingleLiveEvent<Integer> motorEvent = new SingleLiveEvent<>();
    final public SingleLiveEvent<Integer> qualityEvent = new SingleLiveEvent<>();
    /**
     * Receives the running counter 0, 1, 2, ... from the one-second interval in startStatusTimer.
     */
    final public SingleLiveEvent<Long> tickEvent = new SingleLiveEvent<>();
    /**
     * Receives the 0 emitted by the 30-minute timer in startTimeoutWatch.
     */
    final public SingleLiveEvent<Long> timeoutEvent = new SingleLiveEvent<>();
    /** The screen observes the 30-minute timeout as its long-call heartbeat. */
    final public SingleLiveEvent<Long> heartbeatEvent = timeoutEvent;
    final public SingleLiveEvent<ReqVideoInfo> videoInfoEvent = new SingleLiveEvent<>();
    final public SingleLiveEvent<DeviceInfo> deviceEvent = new SingleLiveEvent<>();
    public ReqVideoInfo videoInfo;
    public boolean soundEnabled = true;
    public boolean videoEnabled = true;
    /** Set by the screen for an audio-only call (call type 3 or an answered call). */
    public boolean audioOnly;
    /**
     * Set by startSession and reused when a -404 error restarts the session, and in the
     * call-action reports.
     */
    public long sessionId;
    public int screenWidth;
    public int screenHeight;
    public DeviceInfo device;
    public ReqAudioInfo audioInfo;
    public Disposable timeoutDisposable;
    /**
     * True only while a stream-state query from pullStream is in flight, so polling ticks never
     * start a second query.
     */
    public boolean pulling;
    /**
     * Set after a -404 service error; from then on a successful pull only marks the player
     * connected instead of restarting polling, and a failed pull closes the call.
     */
    public boolean restarted;
    /**
     * Only read here: a polling tick stops polling early when the stream is ready and this is 0.
     */
    public int streamState;
    public boolean streamReady;
    /**
     * Filled by setupPlayers; index 0 is the main player that every sound, snapshot check and
     * polling test uses.
     */
    public MediaController[] players;
    /**
     * Only the value 2 changes the flow here: it forces a fresh online device lookup, lets
     * onVideoInfoLoaded connect the stream, sends the call action and selects intercom type 0.
     */
    public int callType;
    /**
     * False asks connectWithUrl for stream type 1 and true for 0; the same flag is passed to the
     * streamer as its narrow setting.
     */
    public boolean subStreamEnabled;
    public StreamingCallController player;
    public AudioManager audioManager;
    /**
     * Action name under which this call's state is reported to the server and stored in
     * callStates.
     */
    public String callStateKey;
    /**
     * Screen sizes reported by devices, keyed by ipcId, so loadIpcInfo asks each device only once
     * per process.
     */
    public static final HashMap ipcScreenSizes = new HashMap();
    /**
     * Maps ipcId to a map of action name to state code. The states seen here are 2 on start, 3 on
     * hang-up and 6 when another user is calling; 5 only ever comes from outside this class.
     */
    public static final Map callStates = new HashMap<>();

    /**
     * Ignores the call when either key is empty or null, creates the inner map on the first state
     * for a device, and lets a later state overwrite an earlier one for the same action.
     */
    public static void setCallState(String ipcId, String action, int state) {
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(ipcId))
            return;
        Map map = (Map) callStates.get(ipcId);
        if (map == null) {
            map = new HashMap();
            callStates.put(ipcId, map);
        }
        map.put(action, state);
    }

    /**
     * Returns null both for empty keys and for an action never recorded; the error handlers treat
     * null like any state other than 5.
     */
    public static Integer getCallState(String ipcId, String action) {
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(ipcId))
            return null;
        Map map = (Map) callStates.get(ipcId);
        if (map != null) {
            return (Integer) map.get(action);
        }
        return null;
    }


    /**
     * The audio-mode watch starts as soon as the view model is created, before any device or call
     * is set up.
     */
    public VideoCallingViewModel(@NonNull Application application) {
        super(application);
        startAudioModeWatch();
    }

    /**
     * Stops the audio-mode watch and the stream polling; the other timers here are subscribed
     * through LoadingObserver and are not disposed in this method.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (audioModeDisposable != null && !audioModeDisposable.isDisposed()) {
            audioModeDisposable.dispose();
        }
        cancelPolling();

    }

    public final void startAudioModeWatch() {
        // The AudioManager is kept in a field because onAudioModeTick reads it each second.
        audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The interval has no initial delay, so the first check runs at once and then every
        // second; errors are only printed.
        audioModeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).doOnNext(this::onAudioModeTick).subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * An exception from getMode is caught and printed, so one failed read does not end the watch.
     */
    public final void onAudioModeTick(Long aLong) {
        try {
            int mode = audioManager.getMode();
            // A phone call has taken over the audio
            if (mode == AudioManager.MODE_IN_CALL) {
                // Disposing first means the -1 error is posted once even though the phone call
                // usually lasts many ticks.
                audioModeDisposable.dispose();
                errorEvent.postValue(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StreamingCallController getPlayer() {
        return player;
    }

    /**
     * Both the audio pusher and the video encoder are initialised before the results are combined,
     * so a failing audio setup does not skip the encoder. The device and the screen size must
     * already be set, normally by loadDevice and loadIpcInfo.
     */
    public boolean initPlayer(int soundSourceType, int videoType, int surfaceType) {
        player = new StreamingCallController(soundSourceType, videoType, surfaceType, device);
        boolean audioReady = player.initAudioPusher();
        boolean videoReady = player.initVideoEncoder(screenWidth, screenHeight);
        return audioReady && videoReady;
    }

    /**
     * 加载设备信息
     */
    public void loadDevice(DeviceInfo info) {
        // Runs the database query on the io scheduler; the TRUE or FALSE it emits only says
        // whether a stored record was found.
        Observable.create(e -> loadDeviceFromDb(info, e)).subscribeOn(Schedulers.io()).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * On success the device field always ends up set: to the first stored match, marked online
     * type 1, or to the passed info itself. Database errors go to the emitter as onError.
     */
    public final void loadDeviceFromDb(DeviceInfo info, ObservableEmitter emitter) {
        try {
            List<DeviceInfo> list = DBManager.getInstance(getApplication()).queryByInterId(info, AppInfo.instance.getUserInfo());
            if (list != null && list.size() > 0) {
                device = list.get(0);
                device.setOnlineType(1);
                emitter.onNext(Boolean.TRUE);
                return;
            }
            device = info;
            emitter.onNext(Boolean.FALSE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Replaces the current device only when exactly one online device matched; with zero or
     * several matches the current device is kept. Either way it is marked online type 1 and
     * returned.
     */
    public final DeviceInfo pickDevice(List<DeviceInfo> devices) {
        if (devices.size() == 1)
            device = devices.get(0);
        device.setOnlineType(1);
        return device;
    }

    public void takeSnapshot() {
        MediaAction.snapshot(getApplication(), device, new ActionCallback());
    }

    /**
     * Only call type 2 sends the call action, with value 1 and an empty text.
     */
    public void notifyCallAction() {
        if (callType == 2) {
            MediaAction.sendCallAction(getApplication(), device, 1, "");
        }
    }

    /**
     * 设备停留30分钟关闭
     */
    public final void startTimeoutWatch() {
        // Only devices of online type 1 get the 30-minute limit. The timer is not stored in
        // timeoutDisposable, so cancelTimeout does not stop it.
        if (device.getOnlineType() == 1) {
            Observable.timer(30, TimeUnit.MINUTES).doOnNext(timeoutEvent::postValue).subscribe(new LoadingObserver(false, false, false));
        }
    }

    /**
     * Fetches the online device list, flattens it, keeps the entries with the same ipcId, collects
     * them into a list and passes that list to pickDevice.
     */
    public final Observable loadOnlineDevice() {
        return CloudApi.getDeviceList(1, false).flatMap(Observable::fromIterable).filter(this::isSameDevice).toList().toObservable().map(this::pickDevice);
    }

    public final boolean isSameDevice(DeviceInfo other) {
        return other.getIpcId().equals(device.getIpcId());
    }

    /**
     * Reports state 2 to the server under the current session and action, and records the same
     * state locally so the error handlers can see that the call was started.
     */
    public void sendStartCommand() {
        String action = callStateKey;
        CommonAction.reportCallAction(getApplication(), device, sessionId, action, 2, new ActionCallback());
        setCallState(device.getIpcId(), action, 2);
    }

    public void startStatusTimer() {
        startTimeoutWatch();
        // The tick interval runs on the io scheduler, and its first value, 0, arrives one second
        // after the call.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).doOnNext(tickEvent::postValue).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Records state 6 for this device and action, shows the busy message and asks the screen to
     * close.
     */
    @Override
    public void onOtherUserCalling() {
        String ipcId = device.getIpcId();
        setCallState(ipcId, callStateKey, 6);
        String error = getApplication().getString(R.string.other_users_video_call);
        ToastUtil.showToast(getApplication(), error);
        closeEvent.postValue(true);
    }

    @Override
    public void onStreamClosed() {
        closeEvent.postValue(true);
    }

    public final void fetchPlayUrl() {
        // Asks for update info with intercom type 0, retries as RetryPolicy(3) allows, and hands
        // the result to startAudioStream, which restarts the push server with the new URL.
        DeviceRequests.getUpdateInfo(device, "", 0).retryWhen(new RetryPolicy(3)).doOnNext(this::startAudioStream).subscribe(new LoadingObserver(false, false, false));
    }


    public void startSession(long sessionId) {
        this.sessionId = sessionId;
        // Without earlier video info the request asks for quality 1.
        int quality = videoInfo != null ? videoInfo.getQuality() : 1;
        // A device that already has an access token is used as it is, unless the call type is 2,
        // which always reloads the device from the online list so that its data is fresh.
        Observable observable = !TextUtils.isEmpty(device.getAccessToken()) && callType != 2 ? Observable.just(device) : loadOnlineDevice();
        // Without a P2P task for this device, its entry in the shared enabled map is reset to
        // false before connecting.
        if (HwP2PTaskManager.getInstance().getTaskByDeviceId(device.getIpcId()) == null) {
            Constant.ipcEnabledMap.put(device.getIpcId(), false);
        }
        // The retry wraps the whole chain, so each retry runs the device lookup and the permission
        // check again before requesting video.
        observable.flatMap(info -> checkAuthAndRequest(quality, sessionId, true, (DeviceInfo) info)).retryWhen(new RetryPolicy(3)) //连接失败重试
                .doOnNext(info -> onVideoInfoLoaded((ReqVideoInfo) info)).doOnError(e -> onConnectError((Throwable) e)).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Builds the video request for the device; the boolean argument and the final true are passed
     * straight to requestVideo.
     */
    public final ObservableSource checkAuthAndRequest(int quality, long sessionId, boolean b, DeviceInfo cloudDevice) {
        // Access is granted by the auth manager or by a device level of 2 or higher; otherwise the
        // chain fails with code 401, which onConnectError forwards to errorEvent.
        boolean isAuth = DeviceAuthManager.getInstance().hasPermission(cloudDevice, getApplication(), (AppInfo) getApplication()) || cloudDevice.getLevel() >= 2;
        if (!isAuth) {
            return Observable.error(new ServiceException(401, BaseResult.getShowMsg(401)));
        } else {
            return DeviceRequests.requestVideo(cloudDevice, quality, sessionId, b, true);
        }
    }

    /**
     * Stores the info and updates the screen on every load, but only starts the stream for call
     * type 2 and only before any restart.
     */
    public final void onVideoInfoLoaded(ReqVideoInfo reqVideoInfo) {
        videoInfo = reqVideoInfo;
        int quality = reqVideoInfo.getQuality();
        qualityEvent.postValue(quality);
        videoInfoEvent.postValue(reqVideoInfo);
        if (!restarted) {
            if (callType == 2) {
                //连接流
                connectStream();
            }
        }
    }

    public final void onConnectError(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            int code = ((ServiceException) throwable).getCode();
            // Codes 3023 and 401 go to the screen as errors so it can react to them; every other
            // failure, including non-server errors, simply closes the call.
            if (code == 3023 || code == 401) {
                errorEvent.postValue(code);
                return;
            }
        }
        closeEvent.postValue(true);
    }

    public final void connectStream() {
        // P2P devices start the push server with an empty URL, because their media goes through
        // the P2P task rather than a server stream URL.
        if(Constant.isSupportP2P(device)){
            player.startPushServer("",this);
        }else {
            // Call type 2 asks for intercom type 0 and every other type for 1.
            int intercomType = callType == 2 ? 0 : 1;
            DeviceRequests.getUpdateInfo(device, "", intercomType).retryWhen(new RetryPolicy(3))//连接失败重试
                    .doOnNext(this::onAudioInfoLoaded).doOnError(this::onStartError).subscribe(new LoadingObserver(false, false, false));
        }
    }

    /**
     * The stream URL arrives URL-encoded: with UTF-8 decoding, %3A becomes ':' and %2F becomes
     * '/'. A decoding exception thrown here reaches the chain as an error.
     */
    public final void onAudioInfoLoaded(ReqAudioInfo audioInfo) throws UnsupportedEncodingException {
        this.audioInfo = audioInfo;
        String decodedUrl = URLDecoder.decode(audioInfo.getStreamUrl(), "UTF-8");
        player.startPushServer(decodedUrl, this);
    }

    /**
     * Handles the failure of the update-info request made by connectStream.
     */
    public final void onStartError(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            int code = ((ServiceException) throwable).getCode();
            String ipcId = device.getIpcId();
            Integer intValue = getCallState(ipcId, callStateKey);
            String errStr = throwable.getMessage();
            // Codes 10101 and 3003 mark the call as state 6 unless it is already state 5.
            if (code == 10101 || code == 3003) {
                if (intValue == null || intValue != 5) {
                    setCallState(ipcId, callStateKey, 6);
                }
            }
            // Unless the state is 5, a toast is shown. For example, code 3003 with no recorded
            // state sets state 6, shows the other-user message and then posts 3003.
            if (intValue == null || intValue != 5) {
                if (code == 10101 || code == 3003) {
                    errStr = getApplication().getString(R.string.other_users_video_call);
                }
                ToastUtil.showToast(getApplication(), errStr);
            }

            // Code 512 is turned into 1004 for the screen; any other server code is posted
            // unchanged, and a non-server error becomes 102.
            if (code == 512) {
                errorEvent.postValue(1004);
            } else {
                errorEvent.postValue(((ServiceException) throwable).getCode());
            }
        } else {
            errorEvent.postValue(102);
        }
    }

    /**
     * Called when the push server is up. A port of -1 uses the stream URL from audioInfo as it was
     * received, so audioInfo must already be loaded; any other port builds a URL on the phone's
     * Wi-Fi address.
     */
    @Override
    public void onServiceCreated(int port) {
        String decodedUrl = "";
        if (Constant.isSupportP2P(device)) {
            //P2P
            connectWithUrl("");
        } else {
            if (port == -1) {
                decodedUrl = audioInfo.getStreamUrl();
            } else {
                String replaceUrl = "rtsp://" + NetworkUtils.getWifiIpAddress(getApplication()) + ":" + port + "/hw_" + device.getIpcId();
                decodedUrl = replaceUrl;
            }
            Log.d("xxx", "onCreateService");
            connectWithUrl(decodedUrl);
        }
    }

    /**
     * Codes other than -104 and -404, and any -104 that is not retried, are posted to errorEvent.
     */
    @Override
    public void onServiceError(int code, String msg) {
        // For a non-local device, -104 is retried only while the retry manager reports another
        // RTSP port for the sub type; a retry fetches a new play URL and posts nothing.
        if (code == -104 && !Constant.isLocalMode(device)) {
            DssPortRetryManager dssPortRetryManager = DssPortRetryManager.getInstance();
            if (dssPortRetryManager.hasRetryRtspPort(DssPortRetryManager.typeSub, device)) {
                fetchPlayUrl();
                return;
            }
        } else if (code == -404) {
            // In local mode every player is paused and the session is started again as a device of
            // online type 1, which requires players to be set up.
            if(Constant.isLocalMode(device)){
                device.setOnlineType(1);
                for (MediaController controller : players) {
                    controller.pause();
                }
                startSession(sessionId);
            }
            // Both paths mark the call restarted and fetch the play URL again. -404 is never
            // posted as an error.
            restarted = true;
            fetchPlayUrl();
            return;
        }
        errorEvent.postValue(code);
    }

    /**
     * For P2P devices no key is requested; the stream is treated as pulled at once and handled
     * like onPullResult.
     */
    public final void connectWithUrl(String url) {
        // Stream type 1 means the main stream when the sub stream is off, and 0 when it is on.
        int streamType = !subStreamEnabled ? 1 : 0;
        if (Constant.isSupportP2P(device)) {
            if (restarted) {
                // P2P
                player.connected = true;
            } else {
                startRetryPolling();
                if (!Constant.isLocalMode(device)) {
                    onConnected();
                }
            }
        } else {
            // Non-P2P devices ask for the device key with the URL, stream type and restart flag,
            // retrying as RetryPolicy(3) allows.
            DeviceRequests.getDeviceKey(device, url, streamType, restarted).retryWhen(new RetryPolicy(3)).doOnNext(this::onPullResult).doOnError(this::onPullError).subscribe(new LoadingObserver(false, false, false));
        }
    }

    /**
     * The emitted value is not read: any successful pull is treated as connected. After a restart
     * it only marks the player connected; otherwise it starts polling, and non-local devices are
     * reported connected at once.
     */
    public final void onPullResult(Boolean connected) {
        if (restarted) {
            player.connected = true;
        } else {
            startRetryPolling();
            if (!Constant.isLocalMode(device)) {
                onConnected();
            }
        }
    }

    /**
     * A failure after a restart closes the call without any error code.
     */
    public final void onPullError(Throwable throwable) {
        if (restarted) {
            closeEvent.postValue(true);
            return;
        }

        if (throwable instanceof ServiceException) {
            int code = ((ServiceException) throwable).getCode();
            String ipcId = device.getIpcId();
            Integer intValue = getCallState(ipcId, callStateKey);
            String errStr = throwable.getMessage();
            if (code == 10101 || code == 3003) {
                if (intValue == null || intValue != 5) {
                    setCallState(ipcId, callStateKey, 6);
                }
            }
            // Unlike onStartError, the toast is also skipped when the recorded state is 2, the
            // state set by sendStartCommand.
            if (intValue == null || (intValue != 5 && intValue != 2)) {
                if (code == 10101 || code == 3003) {
                    errStr = getApplication().getString(R.string.other_users_video_call);
                }
                ToastUtil.showToast(getApplication(), errStr);
            }
            // Codes 512 and 10102 become 1003 for the screen; any other server code is posted as
            // it is, and a non-server error becomes 102.
            if (code == 512 || code == 10102) {
                errorEvent.postValue(1003);
            } else {

                errorEvent.postValue(((ServiceException) throwable).getCode());
            }
        } else {
            errorEvent.postValue(102);
        }
    }

    public final void startRetryPolling() {
        // Emits 12 ticks, 0 to 11, five seconds apart starting after five seconds, so the stream
        // gets about a minute to play. Only a full run reaches onPollingExhausted; disposing the
        // polling skips it.
        pollingDisposable = Observable.intervalRange(0, 12, 5, 5, TimeUnit.SECONDS).doOnNext(this::onRetryTick).doOnComplete(this::onPollingExhausted).subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void onRetryTick(Long tick) {
        // Queries only when no query is running and the stream is not ready yet.
        if (!pulling && !streamReady) {
            // 每5秒尝试播放
            pullStream();
        } else if (streamReady && streamState == 0) {
            // A ready stream with state 0 needs no more polling.
            cancelPolling();
        }
    }

    /**
     * The state query runs on the io scheduler and its result is handled on the main thread, so
     * the pulling and streamReady flags are touched from there.
     */
    public final void pullStream() {
        pulling = true;
        DeviceRequests.getApi(device).queryStreamState(device).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::onPullStateChanged).doOnError(this::onPullFailed).subscribe(new LoadingObserver(false, false, false));
    }

    public final void onPullStateChanged(Boolean playing) {
        // The query is over, so pulling is cleared and the next tick may query again until the
        // stream is ready.
        this.pulling = false;
        // The device's report alone is not enough: the first player must also be playing before
        // polling stops and the call counts as connected.
        if (playing && players != null && players[0] != null && players[0].isPlaying()) {
            cancelPolling();
            streamReady = true;
            connectedEvent.postValue(true);
        }
    }

    /**
     * Only clears the flag, so the next polling tick tries the query again.
     */
    public final void onPullFailed(Throwable throwable) {
        pulling = false;
    }

    public Disposable pollingDisposable;

    /**
     * May be called repeatedly or before any polling started; a failing dispose is ignored.
     */
    public void cancelPolling() {
        try {
            if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
                pollingDisposable.dispose();
            }
        } catch (Exception e) {

        }
    }

    public void cancelTimeout() {
        try {
            if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
            }
        } catch (Exception e) {
        } finally {
            // The reference is always cleared, so a later scheduleQualityReset starts from a null
            // field.
            timeoutDisposable = null;
        }
    }

    /**
     * A full minute without a playing stream is reported with the same code as a non-server
     * failure.
     */
    public final void onPollingExhausted() {
        errorEvent.postValue(102);
    }

    /**
     * Local-mode devices start the phone's record server; all others connect the stream as
     * connectStream does.
     */
    public void requestVideoStart() {
        if (Constant.isLocalMode(device)) {
            player.startRecordServer(this);
        } else {
            connectStream();
        }
    }

    /**
     * Despite its name this only ever turns device sound on. If the device already sends sound,
     * only the first player's sound is started; otherwise the device is asked for sound first.
     */
    public void toggleSound() {
        MediaController controller = players[0];
        if (videoInfo.isRequsetSound()) {
            if (controller != null) {
                controller.startSound();
            }
        } else {
            if (!Constant.isSupportP2P(device)) {
                // The sound request is retried as RetryPolicy(-1) allows, and onSoundRequested
                // runs when it succeeds.
                DeviceRequests.requestSound(device, true).retryWhen(new RetryPolicy(-1)).doOnNext(b -> onSoundRequested(controller, b)).subscribe(new LoadingObserver(false, false, false));
            } else {
                HwWebrtcP2PTask p2PTask = HwP2PTaskManager.getInstance().getTaskByDeviceId(device.getIpcId());
                if (p2PTask != null) {
                    // A P2P audio switch that fails leaves the sound flag unchanged and starts
                    // nothing.
                    if (p2PTask.audioSwitch(true)) {
                        videoInfo.setRequsetSound(true);
                        if (getPrimaryPlayer().isSoundEnabled()) {
                            controller.startSound();
                        }
                    }
                }
            }

        }
    }

    /**
     * Marks the device sound as requested, but starts playback only when the first player already
     * has sound enabled.
     */
    public final void onSoundRequested(MediaController controller, Boolean b) {
        //发送声音控制并打开声音
        videoInfo.setRequsetSound(true);
        if (getPrimaryPlayer().isSoundEnabled()) {
            controller.startSound();
        }
    }

    /**
     * Returns null until setupPlayers has created the array.
     */
    public MediaController getPrimaryPlayer() {
        if (players == null)
            return null;
        return players[0];
    }

    public MediaController[] getPlayers() {
        return players;
    }

    /**
     * Flips the first player's sound between paused and playing; players must already be set up.
     */
    public void togglePlayback() {
        MediaController mediaController = players[0];
        if (mediaController.isSoundEnabled()) {
            mediaController.pauseSound();
        } else {
            mediaController.startSound();
        }
    }

    public void motorControl(int direction) {
        // The direction is posted before the move, so the screen sees the move start even when the
        // request later fails.
        motorEvent.postValue(direction);
        if (Constant.isSupportP2P(device)) {
            // The P2P path posts -1 whether or not the move succeeded; without a task it returns
            // with the direction still posted.
            HwWebrtcP2PTask p2PTask = HwP2PTaskManager.getInstance().getTaskByDeviceId(device.getIpcId());
            if (p2PTask != null) {
                if (p2PTask.motorControl(direction, -1)) {
                    motorEvent.postValue(-1);
                    return;
                }
                motorEvent.postValue(-1);
            }
            return;
        }
        // The non-P2P path posts -1 after either a result or an error.
        DeviceRequests.motorControl(device, direction, -1).doOnNext(this::onMotorResult).doOnError(this::onMotorError).subscribe(new LoadingObserver(false, false, false));
    }

    public final void onMotorResult(Boolean b) {
        motorEvent.postValue(-1);
    }

    /**
     * Only code 10251 shows its message; every error still ends the move with -1.
     */
    public final void onMotorError(Throwable throwable) {
        if (throwable instanceof ServiceException && ((ServiceException) throwable).getCode() == 10251) {
            ToastUtil.showToast(getApplication(), throwable.getMessage());
        }
        motorEvent.postValue(-1);
    }

    public void changeQuality(int quality) {
        // Asking for the quality already in use shows a toast and changes nothing; without earlier
        // video info any quality goes ahead.
        if (videoInfo != null && quality == videoInfo.getQuality()) {
            ToastUtil.showToastRes(R.string.the_same_quality);
            return;
        }
        if (Constant.isLocalMode(device)) {
            startRtspStream(quality);
        } else {
            switchQuality(quality);
        }
    }

    /**
     * Local-mode devices switch quality by pointing every player at a new RTSP URL on the device's
     * own address.
     */
    public final void startRtspStream(int quality) {
        int adjustQuality = adjustQuality(quality);
        if (adjustQuality == -1) {
            return;
        }
        String host = "rtsp://" + device.getIpcIp() + ":" + device.getIpcPort() + "/" + DevicePwdUtil.getStreamPath(getApplication(), device);
        String replaceUrl = host;
        if (AppUtils.isVersionNewer(device.getIpcVersion(), "0.1.340-20180531"))
            replaceUrl += "_" + adjustQuality;
        else
            replaceUrl += "-" + adjustQuality;
        // Players are switched from the last index down to 0.
        int size = players.length;
        for (int i = size - 1; i >= 0; i--) {
            MediaController controller = players[i];
            controller.switchUrl(replaceUrl, adjustQuality);
        }
        // The requested quality is stored, not the adjusted one, so a request for 2 that was
        // clamped to 1 still records 2.
        videoInfo.setQuality(quality);
        qualityEvent.setValue(quality);
    }

    /**
     * Returns the quality to request from the device, or -1 when nothing is to be requested. On
     * limited devices, switching between two non-zero qualities only updates the stored value:
     * current 1 to 2 applies 2 and returns -1, while current 0 to 2 returns 1. Other devices pass
     * the value through.
     */
    public final int adjustQuality(int quality) {
        if (Constant.isLimitedQuality(device)) {
            if (videoInfo.getQuality() > 0 && quality > 0) {
                applyQuality(quality);
                quality = -1;
            } else if (videoInfo.getQuality() == 0) {
                if (quality > 0)
                    quality = 1;
            }
        }
        return quality;
    }

    public final void switchQuality(int quality) {
        // Any choice other than 0 cancels a pending return to quality 1.
        if (quality != 0) {
            cancelTimeout();
        }
        int adjusted = adjustQuality(quality);
        if (adjusted == -1) {
            return;
        }
        if (Constant.isSupportP2P(device)) {
            HwP2PTaskManager p2PTaskManager = HwP2PTaskManager.getInstance();
            HwWebrtcP2PTask p2PTask = p2PTaskManager.getTaskByDeviceId(device.getIpcId());
            if (p2PTask != null) {
                // A failed P2P switch, or a missing task, falls through to the recovery request
                // below.
                boolean b = p2PTask.switchStream(adjusted);
                if (b) {
                    applyQuality(quality);
                    if (quality == 0) {
                        scheduleQualityReset();
                    }
                    return;
                }
            }
        }
        // The stored quality changes only after the device answers, in onSwitchResult or for code
        // 10002 in onSwitchError.
        DeviceRequests.getDeviceRecovery(device, adjusted).doOnNext(reqVideoInfo -> onSwitchResult(quality, reqVideoInfo)).doOnError(throwable -> onSwitchError(quality, throwable)).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Quality and stream type are set to the same number, and the screen is told at once.
     */
    public final void applyQuality(int quality) {
        videoInfo.setQuality(quality);
        videoInfo.setStreamType(quality);
        qualityEvent.setValue(quality);
    }

    /**
     * Quality 0 is temporary: five seconds later, on the main thread, the stream goes back to
     * quality 1 unless it is already there.
     */
    public final void scheduleQualityReset() {
        timeoutDisposable = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::resetQualityIfNeeded).subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Because it switches to 1, switchQuality cancels the timer reference that scheduled this
     * call.
     */
    public final void resetQualityIfNeeded(Long e) {
        if (videoInfo.getQuality() != 1) {
            switchQuality(1);
        }
    }

    /**
     * Code 10002 still counts as a switch; other server errors are silent and non-server errors
     * show their message.
     */
    public final void onSwitchError(int quality, Throwable throwable) {
        if (throwable instanceof ServiceException) {
            int code = ((ServiceException) throwable).getCode();
            if (10002 == code) {
                applyQuality(quality);
            }
        } else {
            ToastUtil.showToast(getApplication(), throwable.getMessage());
        }
    }

    /**
     * On success the new sps and pps are copied before the quality is applied, so later player
     * setups use the parameters of the new stream.
     */
    public final void onSwitchResult(int quality, ReqVideoInfo reqVideoInfo) {
        // Result codes 3004 and 10002 are ignored
        if (reqVideoInfo.getResultCode() == 3004 || reqVideoInfo.getResultCode() == 10002) {

        } else {
            videoInfo.setSps(reqVideoInfo.getSps());
            videoInfo.setPps(reqVideoInfo.getPps());
            applyQuality(quality);
            if (quality == 0) {
                scheduleQualityReset();
            }
        }

    }

    /**
     * Creates or reuses the controller at the given index and builds its PlayerInfo from the
     * device flags and the loaded video info; player and videoInfo must already be set.
     */
    public void setupPlayers(int index, Activity main, GLSurfaceView glMain, ScrollView scrMain, GLSurfaceView glPan, ScrollView scrPan, HwStitchingGLSurfaceView stitchingMain, HwOpenGLSurfaceView stitchingPan, MediaController.ControllerCallback callback) {
        // Checked before any player is set up here, so only the first controller started while no
        // client exists starts video at the end.
        boolean isNeedLoad = PlayerWrapper.sClient == null;
        // Dual-channel and dual-camera devices get two players and all others one; the array is
        // sized on the first call only, so the index must stay below that size.
        int size = 1;
        if (Constant.isDualChannel(device) || Constant.isDualCamera(device)) {
            size = 2;
        }
        if (players == null) {
            players = new MediaController[size];
        }
        MediaController controller = players[index];
        if (controller == null) {
            controller = new MediaController(index);
            players[index] = controller;
        }
        boolean isSub = index != 0;

        boolean is3Camra = Constant.isTripleCamera(device);
        boolean isDualCamera = Constant.isDualCamera(device);
        boolean isLowGunBall = Constant.isLowGunBall(device);
        boolean bitFlag1 = Constant.isLowStitching(device);
        boolean bitFlag2 = Constant.isLensSwitchStitching(device);
        PlayerInfo info = new PlayerInfo();

        info.setIndex(index);
        info.setDualCamera(isDualCamera);
        // setCameraIndex(index) further down replaces the camera index chosen in these branches.
        if (is3Camra) {
            info.setCameraCount(3);
            info.setCameraIndex(index);

        } else if (isDualCamera) {
            info.setCameraCount(2);
            info.setCameraIndex(isSub ? 1 : 0);
        } else {
            info.setCameraCount(1);
            info.setCameraIndex(isSub ? 1 : 0);
        }

        info.setCameraIndex(index);
        info.setLowGunBall(isLowGunBall);
        info.setTwoScreenPlayMode(Constant.isTwoScreenPlayMode(device));
        //图片拼接
        if (index == 0) {
            info.setImageStitching(Constant.isImageStitching(device));
        }
        // A sub player on a device with sub-image stitching always stitches, whatever the main
        // stitching flag says.
        if (Constant.isSubImageStitching(device) && isSub) {
            info.setImageStitching(true);
        }
        //是否视频通话
        info.setVideoCall(true);
        info.setLowImgStitching((bitFlag1 || bitFlag2) && !isDualCamera);
        info.setStitchingGLSurfaceView(stitchingMain);
        info.setActivity(main);
        info.setGlSurfaceView(glMain);
        info.setScrollView(scrMain);
        info.setFlipFlag(videoInfo.getReverseType() == 3);
        info.setGlPanSurfaceView(glPan);
        info.setHwOpenGLSurfaceView(stitchingPan);
        info.setNeedLightBalance(false);
        info.setPanScrollView(scrPan);
        // Pinch is turned off by the device flag, and for the sub player of a lens-switch
        // stitching device.
        info.setPinchEnabled(!Constant.isPinchDisabled(device) && !(bitFlag2 && isSub));
        info.setAudioRecord(player.getAudioRecord());

        info.setIpcId(device.getIpcId());

        if (!AppUtils.isPanEnabled(getApplication()))
            info.setPan(false);

        info.setIpcPanType(Constant.isPanTypeEnabled(device) ? 1 : 0);
        info.setPullUrl(videoInfo.getStreamUrl());
        // The sub player of a dual or triple camera reads the second camera's stream parameters;
        // all other players read the first set.
        boolean hasMultiCamera = isSub && (isDualCamera || is3Camra);


        String sps = (hasMultiCamera ? videoInfo.getSecondMainSps() : videoInfo.getSps());
        String pps = (hasMultiCamera ? videoInfo.getSecondMainPps() : videoInfo.getPps());
        String subSps = (hasMultiCamera ? videoInfo.getSecondSubSps() : videoInfo.getSubSsps());
        String subPps = (hasMultiCamera ? videoInfo.getSecondSubPps() : videoInfo.getSubPps());
        String thrSps = (hasMultiCamera ? videoInfo.getSecondTHRSps() : videoInfo.getThrSps());
        String thrPps = (hasMultiCamera ? videoInfo.getSecondTHRPps() : videoInfo.getThrPps());

        info.setSps(sps);
        info.setPps(pps);
        info.setSubPps(subPps);
        info.setSubSps(subSps);
        info.setThrSps(thrSps);
        info.setThrPps(thrPps);
        info.setStreamType(videoInfo.getStreamType());
        info.setPanoramic_y(videoInfo.getPanoramic_y());
        info.setPanoramic_x(videoInfo.getPanoramic_x());
        info.setPanoramic_r(videoInfo.getPanoramic_r());
        info.setProtocol(videoInfo.getProtocol());
        info.setType(device.getOnlineType());
        info.setHalfSpeak(false);
        // Channels are numbered from 1, so index 0 plays channel 1.
        info.setChannel(index + 1);
        info.setMax(true);
        info.setSecondVideoType(videoInfo.getSecondVideoType());
        // The second camera keeps its light mode in the high nibble
        if (isDualCamera && isSub && videoInfo.getLightMode() > 3) {
            // The value is written back to videoInfo, so the order matters. For example, 0x21
            // gives 2 to a dual-camera sub player set up first, but setting up index 0 first cuts
            // it to 1, and the sub player then keeps 1.
            videoInfo.setLightMode((videoInfo.getLightMode() >> 4) & 0xF);
        } else {
            videoInfo.setLightMode(videoInfo.getLightMode() & 0xF);
        }
        info.setImgMosaicWH(videoInfo.getImgMosaicWh());
        info.setImgMosaicP1(videoInfo.getImgMosaicP1());
        info.setImgMosaicP2(videoInfo.getImgMosaicP2());
        info.setImgMosaicPx(videoInfo.getImgMosaicPx());
        info.setImgMosaicPy(videoInfo.getImgMosaicPy());
        info.setImgMosaicFuse(videoInfo.getDistortFuse());
        info.setImgMosaicZoomInfo(AppPreferences.getZoomInfo(getApplication(), device.getIpcId()));

        info.setEnableCruise(Constant.isImageStitching(device) && Constant.isCruiseSupported(device));
        info.setSupportP2P(Constant.isSupportP2P(device));
        info.setHwMsgInterface(HwMsgdUserService.getMsgInterface(AppInfo.instance));
        controller.setSub(isSub);
        controller.initPlayer(info, callback, isSub, false);

        // The main controller gets the players of the other channels
        if (Constant.isDualChannel(device) || Constant.isDualCamera(device)) {
            // Every sub controller must already exist when index 0 is set up on such a device,
            // because their players are read here.
            if (!isSub) {
                for (int i = 1; i < players.length; i++) {
                    MediaController childController = players[i];
                    controller.addChildPlayer(i, childController.getPlayer());
                }
            }
        }
        // Only the main player starts the video, and only when no client existed before this call.
        if (isNeedLoad && index == 0) {
            controller.startVideo();
        }

    }


    /**
     * Used after a fresh play URL: the streamer is re-initialised with local mode as the record
     * flag and the sub-stream setting, then the push server starts on the decoded URL.
     */
    public final void startAudioStream(ReqAudioInfo audioInfo) throws UnsupportedEncodingException {
        this.audioInfo = audioInfo;
        String decodedUrl = URLDecoder.decode(audioInfo.getStreamUrl(), "UTF-8");
        boolean isRecord = Constant.isLocalMode(device);
        setAudioFlags(isRecord, subStreamEnabled);
        player.startPushServer(decodedUrl, this);
    }

    /**
     * Starts recording from the microphone for the call; a recorder that is already running is
     * only resumed.
     */
    public void openAudioRecord(Context context) {
        if (player != null) {
            player.startAudio(context);
        }
    }

    /**
     * Reports the hang-up of this call and records state 3 for it.
     */
    public void stopCallNow() {
        // Both the server report and the local state use the current session and action, like
        // sendStartCommand.
        CommonAction.reportCallAction(getApplication(), device, sessionId, callStateKey, 3, new ActionCallback());
        setCallState(device.getIpcId(), callStateKey, 3);
    }

    /** A direction signal from the device moves the camera like the direction buttons. */
    public void handleDeviceStatus(int signal) {
        motorControl(signal);
    }

    /**
     * Does nothing until initPlayer has created the controller.
     */
    public void setAudioFlags(boolean isRecord, boolean isNarror) {
        if (player != null) {
            player.initStreamer(isRecord, isNarror, HwMsgdUserService.getMsgInterface(AppInfo.instance));
        }
    }

    /**
     * Audio capture starts as soon as the player is ready. Local-mode devices count as connected
     * here, while other devices are reported connected from the pull path.
     */
    @Override
    public void onPlayerReady() {
        player.startAudio(getApplication());
        if (Constant.isLocalMode(device)) {
            onConnected();
        }
    }

    @Override
    public void onPushStarted() {
        onConnected();
    }

    /**
     * Requires a controller; it marks the push connected and tells the screen.
     */
    public void onConnected() {
        player.connected = true;
        connectedEvent.postValue(true);
    }

    /**
     * A connected player counts as having video. Otherwise the encoder is initialised again and
     * its success is returned.
     */
    public boolean hasVideo() {
        if (player == null) {
            return false;
        }
        if(player.isConnected()){
            return true;
        }else {

            return player.initVideoEncoder(screenWidth,screenHeight);
        }
    }

    /**
     * The context is not used; the controller is released only if one was created.
     */
    public void stopPlayer(Context context) {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Screen defaults are set first, so a device that never reports a size keeps them. deviceEvent
     * is posted on every path, so the screen proceeds even when the request fails.
     */
    public void loadIpcInfo(DeviceInfo info, int defaultWidth, int defaultHeight) {
        this.screenWidth = defaultWidth;
        this.screenHeight = defaultHeight;
        // A size cached by an earlier call for the same ipcId skips the device request.
        Size size = (Size) ipcScreenSizes.get(info.getIpcId());
        if (size != null) {
            screenWidth = size.getWidth();
            screenHeight = size.getHeight();
            deviceEvent.setValue(info);
            Log.e("loadIpcInfo","loadIpcInfo-Screen--has:"+size.toString());
            return;
        }
        // The wake-state request is expected to return the device's screen size in its result map.
        DeviceRequests.getWakeState(info).doOnNext(result -> onScreenSizeLoaded(info, result)).doOnError(throwable -> onLoadDeviceError(info, throwable)).subscribe(new LoadingObserver(false, false, true));

    }

    public final void onLoadDeviceError(DeviceInfo info, Throwable throwable) {
        deviceEvent.setValue(info);
    }

    /**
     * Both entries must be Integers, or the defaults stay and nothing is cached. For example, 1280
     * and 720 set the screen to 1280 by 720 and cache it for this ipcId.
     */
    public final void onScreenSizeLoaded(DeviceInfo info, Map map) {
        Object ipcw = map.get("ipc_screen_w");
        Object ipch = map.get("ipc_screen_h");
        if (ipcw instanceof Integer && ipch instanceof Integer) {
            int width = (Integer) ipcw;
            int height = (Integer) ipch;
            screenWidth = width;
            screenHeight = height;
            ipcScreenSizes.put(info.getIpcId(), new Size(width, height));
        }
        deviceEvent.setValue(info);
    }

    /**
     * Opens the phone camera preview on the given view through the controller, and does nothing
     * before initPlayer.
     */
    public void setTextureView(TextureView cameraView, int width, int height, PreviewSizeCallback listener) {
        if (player != null) {
            player.openCamera(cameraView, width, height, listener);
        }
    }

    /**
     * Forwards the snapshot signal from the controller to the screen.
     */
    @Override
    public void onSnapshot() {
        snapshotEvent.postValue(true);
    }
}
