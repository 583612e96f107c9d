/*
 * Plays one camera's live stream in a GL surface and adds snapshot, local recording and infrared
 * or night vision toggles on top of it. Each resume runs startPlayback, which asks MediaAction for
 * stream details, builds a PlayerInfo from them and starts a MediaController that is created once
 * and then reused. Controller callbacks come back through one ControllerCallback, which updates
 * the loading views, the video height, the record timer and the light mode fields. Each pause
 * stops the streams and keeps the activity open. Back closes it after a full stop. Recording state
 * lives in the record fields and is driven by status events from the controller.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.popup.TxtModePopup;

import syroMex.Interface.PlayerInfo;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds all playback state for the single DeviceInfo read in initViews; controller callbacks write
 * these fields and hop to the UI thread with runOnUiThread before touching views.
 */
public class ReviewWatchVideoActivity extends BaseActivity {

    public GLSurfaceView surfaceView;
    /**
     * Stays null until the first successful stream request creates it, which is why most methods
     * check it for null first; later starts reuse the same instance.
     */
    public MediaController mediaController;
    /**
     * Last value from the device status event; nonzero draws the indicator as active, and
     * setLightMode sends the toggled value.
     */
    public long infraredMode;
    public long nightVisionMode;
    public TextView infraredTextView;
    public TextView nightVisionTextView;
    public ProgressBar loadingBar;
    public ImageView playImage;
    /**
     * Built on first use in showLightModePopup and kept for later taps.
     */
    public TxtModePopup lightModePopup;
    public DeviceInfo deviceInfo;
    /**
     * Created lazily on the first snapshot; stopPlayback(false) stops and clears it.
     */
    public RingtonePlayer ringtonePlayer;

    public TextView recordTextView;
    public RoundTextView recordingTimeView;
    /**
     * Set by updateRecordDuration as status value minus pendingRecordTime; stopRecording treats a
     * value of 4 or less as too short and resets it to 0.
     */
    public long recordDuration;

    /**
     * Allows exactly one automatic retry of startMedia for error codes -1 and 511; a successful
     * start sets it back to 0.
     */
    public int retryCount = 0;

    /**
     * Resolved file path of the media entry recordUri; AppUtils.getFileSize reads it to spot an
     * empty recording.
     */
    public String recordFilePath = "";
    /**
     * Media store entry for the current or last recording; deleted when that recording is
     * discarded.
     */
    public Uri recordUri = null;

    /**
     * Last status value seen while not recording, so the recording clock counts from the moment
     * recording began.
     */
    public long pendingRecordTime = 0;
    /**
     * -1 means no time has been shown yet; displayRecordTime stores the first value here as the
     * zero point.
     */
    public long firstRecordTime = -1;
    /**
     * Lets displayRecordTime skip redrawing when the status event repeats the same value.
     */
    public long lastDisplayedTime = 0;

    /**
     * Each mode refreshes its view only when its value actually changed, so repeated status events
     * with equal values cause no redraw.
     */
    private void updateModeValues(long infraredModeValue, long nightVisionModeValue, int type) {
        if (infraredMode != infraredModeValue) {
            infraredMode = infraredModeValue;
            scheduleInfraredUpdate();
        }
        if (nightVisionMode != nightVisionModeValue) {
            nightVisionMode = nightVisionModeValue;
            scheduleNightVisionUpdate();
        }
    }

    /**
     * The title bar back button closes the screen directly, without the finishPlayback step that
     * onApi35BackPressed runs first.
     */
    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Maps an error code to toast text; codes not listed keep err as the text. For 3008 and 19000
     * the text stays err, and a password prompt runs: success restarts playback, fail releases the
     * player, skip does nothing. For example, 401 shows network_went_wrong and then matches the
     * teardown list below.
     */
    private void handleError(String err, int errcode, int channel) {
        String tip = err;
        switch (errcode) {
            case -200:
                tip = getResources().getString(R.string.dealing_failed);
                break;
            // -101 has its own toast and returns early, so it never reaches the teardown check.
            case -101:
                hideLoadingDialog();
                ToastUtil.show(this, getString(R.string.talk_net_work_error));
                return;
            case 500:
            case 511:
            case -100:
                tip = getResources().getString(R.string.video_net_work_error);
                // 114: watch video network error event
                EventBus.getDefault().post(new EventMessage(114, deviceInfo));
                break;
            case 400:
                tip = getResources().getString(R.string.dealing_failed);
                break;
            case 401:
                tip = getResources().getString(R.string.network_went_wrong);
                break;
            case 403:
                tip = getResources().getString(R.string.network_went_wrong);
                break;
            case 200019:
                tip = getResources().getString(R.string.poor_network_tip);
                break;
            case 19001:
                tip = getResources().getString(R.string.ipc_updateing);
                break;
            case 3008:
            case 19000:
                setPwd(deviceInfo, errcode, new PwdCallback() {
                    @Override
                    public void success() {
                        startPlayback();
                    }

                    @Override
                    public void fail() {
                        releasePlayer(channel);
                    }

                    @Override
                    public void onSkip() {
                    }

                });
                break;
        }
        // A null or empty text shows no toast at all.
        if (tip != null && !tip.equals("")) {
            ToastUtil.show(this, tip);
        }
        // Only these codes hide the dialog and release the player; others, such as 200019 or
        // 19000, only show a toast and leave playback as it is.
        if (errcode == 400 || errcode == 19001 || errcode == 511 || errcode == 500 || errcode == -100 || errcode == 403 || errcode == 10001 || errcode == 401 || errcode == -1 || errcode == 3010 || errcode == -200 || errcode == 10021) {
            hideLoadingDialog();
            releasePlayer(channel);
        }
    }

    /**
     * Pauses the controller, resets the playback UI (which also stops any recording) and stops the
     * streams.
     */
    private void releasePlayer(int channel) {
        if (mediaController != null) {
            mediaController.pause();
        }
        resetPlaybackUi();
        MediaAction.stopStreams(true);
    }


    /**
     * Shows the loading views and requests stream details for the given quality and channel id;
     * success starts the player, and failure may retry once or fall through to handleError.
     */
    private void startMedia(int quality, long chlId, boolean isOpen) {
        loadingBar.setVisibility(View.VISIBLE);
        findViewById(R.id.id_tv_loading_text).setVisibility(View.VISIBLE);
        playImage.setVisibility(View.GONE);
        MediaAction.getVideoStreamDefault(getActivityContext(), deviceInfo, quality, chlId, isOpen, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                try {
                    // results[0] must be a ReqVideoInfo; a failed cast lands in the catch below,
                    // which only prints the exception.
                    ReqVideoInfo info = (ReqVideoInfo) results[0];
                    PlayerInfo streamInfo = new PlayerInfo();
                    streamInfo.setActivity((Activity) getActivityContext());
                    streamInfo.setTalk(true);
                    streamInfo.setSps(info.getSps());
                    streamInfo.setPps(info.getPps());
                    streamInfo.setGlSurfaceView(surfaceView);
                    streamInfo.setScrollView(findViewById(R.id.id_scroll_view));
                    streamInfo.setPan(false);
                    streamInfo.setIpcId(deviceInfo.getIpcId());
                    streamInfo.setPullUrl(info.getStreamUrl());
                    streamInfo.setSubPps(info.getSubPps());
                    streamInfo.setSubSps(info.getSubSsps());
                    streamInfo.setStreamType(info.getStreamType());
                    streamInfo.setPanoramic_y(info.getPanoramic_y());
                    streamInfo.setPanoramic_x(info.getPanoramic_x());
                    streamInfo.setPanoramic_r(info.getPanoramic_r());
                    streamInfo.setProtocol(info.getProtocol());
                    streamInfo.setType(deviceInfo.getOnlineType());
                    streamInfo.setHalfSpeak(Constant.isTalkTypeZero(deviceInfo));
                    streamInfo.setChannel(1);
                    // The size is read at this moment; before the view is laid out, Android
                    // reports 0 for both.
                    streamInfo.setPlayerHeight(surfaceView.getHeight());
                    streamInfo.setPlayerWidth(surfaceView.getWidth());
                    // Stores the stream type the device actually returned; for example, requesting
                    // 1 and receiving type 0 leaves the quality at 0.
                    info.setQuality(quality);
                    if (info.getStreamType() != quality) {
                        info.setQuality(info.getStreamType());
                    }
                    // Creating the controller only once keeps the same player across pause and
                    // resume.
                    if (mediaController == null)
                        mediaController = new MediaController(0);
                    mediaController.startPlayer(streamInfo, new MediaController.ControllerCallback() {
                        @Override
                        public void onConnectError2(String errMsg, int errno, int channel) {
                            // A connect error puts the play button back and hides the loading
                            // views and surface, so the user can try again by tapping it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    playImage.setVisibility(View.VISIBLE);
                                    findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                                    findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                                    surfaceView.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onPushConnectFailed2(String errMsg, int errno, int channel) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    playImage.setVisibility(View.VISIBLE);
                                    findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                                    findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                                    surfaceView.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onDrawBg(int channel) {
                        }

                        @Override
                        public void onPrepare2(boolean b, int channel) {
                            // The player reports it is ready: the view is shown and the loading
                            // views are hidden, with each one null checked first.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mediaController != null) {
                                        mediaController.showView();
                                    }
                                    View view;
                                    view = findViewById(R.id.id_pb_loading);
                                    if (view != null) {
                                        view.setVisibility(View.GONE);
                                    }
                                    view = findViewById(R.id.id_tv_loading_text);
                                    if (view != null) {
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onPushConnectFinished2() {
                        }

                        @Override
                        public void onTakePic2(Object result, int channel) {
                            // The capture finish runs on the UI thread because it changes views
                            // and shows a toast.
                            runOnUiThread(() -> onCaptureComplete());
                        }

                        // Hiding loadingBar ends the busy state set in takePicture; takePicture
                        // and startRecording both wait for it to be GONE.
                        public final void onCaptureComplete() {
                            try {
                                loadingBar.setVisibility(View.GONE);
                                if (ringtonePlayer == null) {
                                    ringtonePlayer = new RingtonePlayer(getApplicationContext());
                                }
                                ringtonePlayer.playResource(R.raw.takepic_voice);
                                ToastUtil.show(getActivityContext(), getString(R.string.take_pic_success));
                                // 102: snapshot taken event
                                EventBus.getDefault().post(new EventMessage(102, deviceInfo));
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }

                        @Override
                        public void onClick2(MotionEvent motionEvent, int channel) {
                        }

                        @Override
                        public void onDbClick2(MotionEvent motionEvent, int channel) {
                        }

                        @Override
                        public void onBussinessHandler2(Object obj, int event, int channel) {
                            // A value of 2 counts as a user stop, which turns on the toasts in
                            // stopRecording.
                            if (event == 20106) {
                                // record state changed
                                stopRecording((int) obj == 2, 0);
                            } else if (event == 200013) {
                                // video size reported as width, height
                                int[] videoSize = (int[]) obj;
                                // Keeps the video's aspect ratio at the current layout width with
                                // integer division; for example, a width of 1080 and a video of
                                // 1920 by 1080 give 1080 * 1080 / 1920 = 607.
                                int playViewHeight = findViewById(R.id.id_lay_video).getWidth() * videoSize[1] / videoSize[0];
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        android.view.ViewGroup.LayoutParams param = findViewById(R.id.id_lay_video).getLayoutParams();
                                        param.height = playViewHeight;
                                        findViewById(R.id.id_lay_video).setLayoutParams(param);
                                    }
                                });

                            } else if (event == 20111) {
                                // device status query result
                                long[] data = (long[]) obj;
                                // Slot 1 feeds the recording clock whether or not a recording is
                                // running.
                                updateRecordDuration(data[1], channel);
                                if (Constant.isDualStreamDevice(deviceInfo) || Constant.isPos1Special(deviceInfo)) {
                                    // Slot 0 picks which slots hold the modes: 0 reads slots 2 and
                                    // 3, any other value reads slots 5 and 6.
                                    long infraredModeVal = data[0] == 0 ? data[2] : data[5];
                                    long nightVisionModeVal = data[0] == 0 ? data[3] : data[6];
                                    // For these devices infrared comes from slot 6 and night
                                    // vision is forced to 0, whatever slot 0 says.
                                    if (Constant.isPos1D(deviceInfo)) {
                                        infraredModeVal = data[6];
                                        nightVisionModeVal = 0;
                                    }
                                    updateModeValues(infraredModeVal, nightVisionModeVal, channel);
                                }
                            }
                        }
                    });
                    // startVideo comes after startPlayer so the callback is registered before any
                    // frames or events arrive.
                    mediaController.startVideo();
                    // The retry budget is refilled only after a start that threw no exception.
                    retryCount = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errormsg, int errcode) {
                // First failure with -1 or 511: retryCount goes from 0 to 1 and the same request
                // runs again; a second failure goes on to the error path.
                if (errcode == -1 || errcode == 511) {
                    if (retryCount < 1) {
                        retryCount = retryCount + 1;
                        startMedia(quality, chlId, isOpen);
                        return;
                    }
                }
                // 401 is turned into 400, so the user sees dealing_failed instead of
                // network_went_wrong.
                if (errcode == 401) {
                    errcode = 400;
                }
                playImage.setVisibility(View.VISIBLE);
                findViewById(R.id.id_pb_loading).setVisibility(View.GONE);
                findViewById(R.id.id_tv_loading_text).setVisibility(View.GONE);
                surfaceView.setVisibility(View.GONE);
                // Only codes that isNonFatalCode accepts reach handleError, and they are passed
                // with channel 0.
                if (isNonFatalCode(errcode))
                    handleError(errormsg, errcode, 0);
            }
        });
    }

    private void onPlayImageClick(View view) {
        startPlayback();
    }

    /**
     * Called from onResume, the play button and a successful password entry. For devices matching
     * isPos11NonZero it sends the device address first, with no callback, then opens the stream at
     * quality 1 on channel 0.
     */
    private void startPlayback() {
        if (Constant.isPos11NonZero(deviceInfo)) {
            DeviceListAction.sendIpcAddress(getActivityContext(), deviceInfo.getIpcId(), deviceInfo.getIpcIp(), null);
        }
        startMedia(1, 0, false);
    }

    /**
     * Blocks the calling thread for 80 ms after the controller call; finishPlayback runs it just
     * before stopPlayback(false). An interrupt is only printed.
     */
    public final void stopPlayerSync() {
        if (mediaController != null) {
            mediaController.takeSnapshot(true, "");
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With temp true (onPause) it pauses the controller and stops the streams but keeps the screen
     * open for onResume. With false it also releases the ringtone player and closes the activity.
     */
    public void stopPlayback(boolean temp) {
        resetPlaybackUi();
        if (mediaController != null) {
            if (temp) {
                mediaController.pause();
            } else {
                mediaController.resume();
            }
        }
        MediaAction.stopStreams(true);
        if (!temp) {
            if (ringtonePlayer != null) {
                ringtonePlayer.stop();
                ringtonePlayer = null;
            }
            closeActivity();
        }
    }

    /**
     * Index 1 toggles infrared and any other index toggles night vision, with the other flag at
     * -1. For example, index 1 with infraredMode 0 sends 1 and -1. The mode fields do not change
     * here; they follow the next status event.
     */
    public void setLightMode(int index) {
        if (mediaController != null && mediaController.isPlaying()) {
            if (DeviceAuthManager.getInstance().requireLevel16(getActivityContext(), deviceInfo)) {
                int infraredFlag = -1;
                int nightVisionFlag = -1;
                if (index == 1) {
                    infraredFlag = (int) infraredMode;
                } else {
                    nightVisionFlag = (int) nightVisionMode;
                }

                // toggle the current value; a negative value means "leave unchanged"
                infraredFlag = infraredFlag >= 0 ? (infraredFlag == 0 ? 1 : 0) : -1;

                nightVisionFlag = nightVisionFlag >= 0 ? (nightVisionFlag == 0 ? 1 : 0) : -1;
                // Both callbacks hide this dialog again, on success and on failure.
                showLoadingDialog(getString(R.string.dealing), true);
                IpcSettingAction.setLedConfig(getActivityContext(), deviceInfo, infraredFlag, nightVisionFlag, null, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... results) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                    }

                    @Override
                    public void onFail(String errormsg, int errcode) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), errormsg);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_watch_video;
    }

    @Override
    public void initViews() {
        // Without the DeviceInfo extra the screen finishes before any view field is assigned.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        if (deviceInfo == null) {
            finish();
            return;
        }
        // Keeps the screen on while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        surfaceView = findViewById(R.id.gl_surface_view);
        infraredTextView = findViewById(R.id.tv_indicator_light);
        nightVisionTextView = findViewById(R.id.tv_night_vision);
        loadingBar = findViewById(R.id.id_pb_loading);
        recordTextView = findViewById(R.id.tv_record);
        recordingTimeView = findViewById(R.id.id_tv_recording_time);

        ((TextView) findViewById(R.id.id_title_tv)).setText(deviceInfo.getIpcName());

        playImage = findViewById(R.id.id_play_img);
        playImage.setOnClickListener(view -> onPlayImageClick(view));

        findViewById(com.hw.ad.R.id.iv_back).setOnClickListener(view -> onBackClick(view));

        // Starts the record label in the same idle style that stopRecording puts back.
        AppUtils.setRecordTextStyle(recordTextView, 1, R.mipmap.smaint_icon_play_record, 0, R.color.color_666666);

    }

    /**
     * Acts only while playing; setLightMode checks this again along with the permission level.
     */
    public void clickInfraredLight(View view) {
        if (mediaController != null && mediaController.isPlaying()) {
            setLightMode(1);
        }
    }

    /**
     * Also needs the level 3 check; devices matching isPos8One get the mode popup instead of a
     * direct toggle.
     */
    public void clickNightVision(View view) {
        if (mediaController != null && mediaController.isPlaying() && DeviceAuthManager.getInstance().requireLevel3(getActivityContext(), deviceInfo)) {
            if (Constant.isPos8One(deviceInfo)) {
                showLightModePopup(view, 0);
                return;
            }
            setLightMode(2);
        }
    }

    public void clickRecord(View view) {
        if (mediaController != null && mediaController.isPlaying()) {
            startRecording();
        }
    }

    public void clickTakePic(View view) {
        if (mediaController != null && mediaController.isPlaying()) {
            takePicture();
        }
    }


    private void showLightModePopup(View view, int type) {
        if (lightModePopup == null) {
            // Two labels map to the values 1 and 0, and selectValue then marks the entry that
            // matches the current nightVisionMode.
            lightModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), new int[]{R.string.infred_light_normal_mode, R.string.infred_light_full_color_mode}, new int[]{1, 0}).createPopup();
            lightModePopup.setListener((nValue) -> onLightModeSelected(nValue));
        }
        lightModePopup.selectValue((int) nightVisionMode);
        lightModePopup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    public final void onLightModeSelected(int selected) {
        setLightMode(2);
    }

    /**
     * Runs the synchronous stop and a full stopPlayback before the close.
     */
    @Override
    public void onApi35BackPressed() {
        super.onApi35BackPressed();
        finishPlayback();
        closeActivity();
    }

    private void finishPlayback() {
        stopPlayerSync();
        stopPlayback(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A temporary stop, so each onResume requests a new stream from scratch.
        stopPlayback(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlayback();
    }

    private void takePicture() {
        // Storage permission is asked for only on Android 10 and below; newer versions skip
        // straight to the capture, with request code 100.
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_storage_permission_tip), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // A visible loadingBar means a snapshot is pending, so further taps are ignored until
            // onCaptureComplete hides it.
            if (mediaController.isPlaying() && loadingBar.getVisibility() == View.GONE) {
                loadingBar.setVisibility(View.VISIBLE);
                // The file name joins the device name, the formatted time and the milliseconds, so
                // two snapshots within the same formatted time still get different names.
                Uri uri = AppUtils.createImageUri(getActivityContext(), deviceInfo.getIpcName() + "_" + DateUtils2.formatNowUnderscoreTime() + "_" + System.currentTimeMillis() + ".jpg", "image/jpeg", "com.brivotec.cam.newhope", "capture");
                String tempFileName = UriPathResolver.getRealPath(getActivityContext(), uri);
                mediaController.takeSnapshotFlagged(false, tempFileName);
            }
        }
    }

    /**
     * Does nothing before the first play because the controller is still null. Otherwise it clears
     * the stream URL while playing, shows the play button, and stops recording as a user stop, so
     * the recording toasts can appear.
     */
    public void resetPlaybackUi() {
        if (mediaController == null) {
            return;
        }
        mediaController.takeSnapshot(false, "");
        if (mediaController.isPlaying()) {
            MediaAction.setStreamUrl(getActivityContext(), deviceInfo, 0, "");
        }
        playImage.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        stopRecording(true, 0);
    }

    /**
     * Toggles recording. It needs the level 1 check, the same storage rule as takePicture, an idle
     * loadingBar and a playing stream. A running recording is stopped; otherwise a new video entry
     * named after the device id and time is created.
     */
    private void startRecording() {
        if (!DeviceAuthManager.getInstance().requireLevel1(getActivityContext(), deviceInfo)) {
            return;
        }
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_storage_permission_tip), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            if (loadingBar.getVisibility() == View.GONE && mediaController.isPlaying()) {
                if (mediaController.isRecording()) {
                    stopRecording(true, 0);
                } else {
                    recordUri = AppUtils.createVideoUri(getActivityContext(), deviceInfo.getIpcId() + "_" + DateUtils2.formatNowUnderscoreTime() + ".mp4", "video/mp4", "com.brivotec.cam.newhope", "apprec");
                    recordFilePath = UriPathResolver.getRealPath(getActivityContext(), recordUri);
                    // The record label and timer switch on only if the controller accepts the
                    // file. Otherwise the new entry is deleted again.
                    if (mediaController.startRecording(recordFilePath, 0, false)) {
                        ToastUtil.show(getActivityContext(), getString(R.string.start_record));
                        AppUtils.setRecordTextStyle(recordTextView, 1, R.mipmap.smaint_icon_play_record2, getResources().getDimensionPixelSize(R.dimen.dp_2), com.hw.ad.R.color.colorPrimary);
                        recordTextView.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                        recordingTimeView.setVisibility(View.VISIBLE);
                    } else if (recordUri != null) {
                        getActivityContext().getContentResolver().delete(recordUri, null, null);
                    }

                }
            }
        }
    }

    /**
     * Always hides the timer, puts back the idle label and resets recordDuration to 0, even when
     * nothing was recording. For example, a duration of 3 deletes the entry, with a toast only
     * when byUser is true.
     */
    private void stopRecording(boolean byUser, int channel) {
        if (mediaController == null) {
            return;
        }
        recordingTimeView.setVisibility(View.GONE);
        if (mediaController.isRecording()) {
            mediaController.stopRecording();
            if (this.recordDuration <= 4) {
                if (byUser) {
                    ToastUtil.show(getActivityContext(), getString(R.string.record_time_too_short));
                }
                getActivityContext().getContentResolver().delete(recordUri, null, null);
            } else {
                // 115: recordings updated event
                EventBus.getDefault().post(new EventMessage(115, 1));
                if (AppUtils.getFileSize(recordFilePath) == 0) {
                    getActivityContext().getContentResolver().delete(recordUri, null, null);
                } else {
                    if (byUser) {
                        ToastUtil.show(getActivityContext(), getString(R.string.record_finish));
                    }
                }
            }
        }
        AppUtils.setRecordTextIcon(recordTextView, R.mipmap.smaint_icon_play_record, getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
        recordTextView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_666666));
        this.recordDuration = 0;

    }

    /**
     * Called from the status event. While not recording, the value becomes the baseline; while
     * recording, duration is value minus baseline, so a baseline of 1000 and a value of 1012 give
     * 12.
     */
    private void updateRecordDuration(long value, int channel) {
        if (!mediaController.isRecording()) {
            pendingRecordTime = value;
            return;
        }
        recordDuration = value - pendingRecordTime;
        runOnUiThread(() -> updateRecordTimeUi());
    }

    public final void updateRecordTimeUi() {
        displayRecordTime(recordDuration);
    }

    /**
     * The first call stores its value as the zero point and then returns, since the value equals
     * lastDisplayedTime. Later calls show the difference split into displayTime / 60 and its
     * remainder, so 125 shows as 02:05. A first field above 99 is clamped to 99:59.
     */
    public void displayRecordTime(long displayTime) {
        if (firstRecordTime < 0) {
            firstRecordTime = displayTime;
            lastDisplayedTime = displayTime;
        }
        if (lastDisplayedTime == displayTime) {
            return;
        }
        lastDisplayedTime = displayTime;
        displayTime = displayTime - firstRecordTime;
        long displayHour = displayTime / 60;
        long displayMin = displayTime % 60;
        String min = "" + displayMin;
        if (displayMin < 10) {
            min = "0" + min;
        }
        String hour = "" + displayHour;
        if (displayHour < 10) {
            hour = "0" + hour;
        } else if (displayHour > 99) {
            hour = "99";
            min = "59";
        }
        recordingTimeView.setText(hour + ":" + min);
    }

    /**
     * Posted to the UI thread because updateModeValues runs inside a controller event.
     */
    public final void scheduleInfraredUpdate() {
        runOnUiThread(() -> updateInfraredView());
    }

    public final void scheduleNightVisionUpdate() {
        runOnUiThread(() -> updateNightVisionView());
    }

    public final void updateInfraredView() {
        updateIndicatorStyle(infraredMode != 0, R.mipmap.smaint_icon_play_indicator_light, infraredTextView);
    }

    public final void updateNightVisionView() {
        updateIndicatorStyle(nightVisionMode != 0, R.mipmap.smaint_icon_play_lamp, nightVisionTextView);
    }

    /**
     * The text color and the tint of the top icon use the same active or idle color. setBounds is
     * needed because setCompoundDrawables draws with the drawable's own bounds.
     */
    public final void updateIndicatorStyle(boolean isActive, int icon, TextView targetTextView) {
        targetTextView.setTextColor(ContextCompat.getColor(this, isActive ? com.hw.ad.R.color.colorPrimary : R.color.color_666666));
        Drawable drawable = ContextCompat.getDrawable(this, icon);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, isActive ? com.hw.ad.R.color.colorPrimary : R.color.color_666666));
            targetTextView.setCompoundDrawables(null, drawable, null, null);
            targetTextView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
    }

}
