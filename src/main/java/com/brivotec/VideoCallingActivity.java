/*
 * Runs a two-way audio/video call with a camera device, either ringing for an incoming call
 * (callType 2) or placing one straight away. initViews reads the intent extras, which can be
 * rebuilt from a push payload, creates VideoCallingViewModel and subscribes to its LiveData
 * events. onDeviceLoaded then either rings with a 60-second answer timer or calls startCall, which
 * prepares the player, audio recording, camera preview and stream session. Player callbacks
 * (onPrepare2, onBussinessHandler2) clear the streamState bits and set streamReady until
 * startCallView swaps the waiting panel for the live call. Every ending path (buttons, EventBus
 * codes, player errors, timeout) reaches finishWithDelay or endCall and then exitActivity, and
 * releaseCallResources runs from onPause or onStop; per-call states are shared through
 * VideoCallingViewModel's static state keyed by device id and call id.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoCallBinding;
import com.hw.push.HwHonorMessageService;
import com.hw.push.PushUntil;
import com.hw.rtsp.camera.CameraHelper;
import com.hw.service.HwMsgdUserService;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.MediaAction;
import com.hw.view.VideoCallViewGroup;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.WarmTipDialog;
import com.hw.view.popup.TxtModePopup;
import com.hw.viewmodel.VideoCallingViewModel;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import syroMex.Interface.PlayerWrapper;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoCallingActivity extends BaseAdapterActivity<ActivityVideoCallBinding> implements View.OnClickListener, MediaController.ControllerCallback {

    /**
     * Device id of the call this screen holds, shared statically; handleCallPushMessage only
     * rebuilds extras while it is empty, releaseCallResources resets it to "", and onStop releases
     * resources only while it is non-empty.
     */
    public static String currentIpcId = "";
    public AudioManager audioManager;
    public RingtonePlayer ringtonePlayer;
    public Vibrator vibrator;

    /**
     * Label and icon resource ids for the three quality levels, filled by initQualityResources and
     * read by updateQualityButtons and showQualityPopup.
     */
    public int sdTextRes;
    public int hdTextRes;
    public int fhdTextRes;
    public int sdIconRes;
    public int hdIconRes;
    public int fhdIconRes;

    public VideoCallingViewModel viewModel;
    /**
     * Set by setupControlViews once direction control is allowed for the device; showControls only
     * reveals the direction button when this is true.
     */
    public boolean hasExtraControls;
    /**
     * True when the local user ended the call; endCall then records call state 2, and
     * releaseCallResources treats it as a reason to run full cleanup.
     */
    public boolean userHungUp;
    /**
     * Set by either answer button; startCall then records call state 4, and sendCallEndIfNeeded
     * sends a stop even if the stream never connected.
     */
    public boolean isAnswerClicked;

    /**
     * Set when the user is sent to the app settings screen; onResume rechecks the permissions once
     * and clears it.
     */
    public boolean needPermissionCheck;

    /**
     * Read from the "call_type" extra: 0 exits at once, 2 takes the ringing path in
     * onDeviceLoaded, 3 starts audio-only, and any other value starts the call directly.
     */
    public int callType;
    /**
     * Counts failed retries of the stop command (22) in sendMotorControl; reset on success or once
     * it passes 3.
     */
    public int retryCount;

    /**
     * Cleared by finishWithDelay so no button acts while the delayed endCall is pending.
     */
    public boolean canClick = true;
    public boolean isSpeakerOn = true;
    /**
     * Main-thread handler shared by the control auto-hide timer and the 150 ms motor repeat;
     * removeCallbacksAndMessages(null) on it cancels both kinds of pending work at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True when the control bar runs in auto-hide mode, which checkControlsPosition turns on when
     * the second video view overlaps the controls.
     */
    public boolean isControlsShown;
    /**
     * Computed in updateCallState and passed to the players' pausePlayback and stop calls so the
     * stream can be kept open or torn down.
     */
    public boolean keepStreamAlive;
    /**
     * Time of the last accepted click, used by onClick to drop clicks that come less than 800 ms
     * apart.
     */
    public long lastClickTime;

    /**
     * Holds the 60-second answer timer; cancelTimeout disposes it, and onAnswerTimeout only acts
     * while it is still live.
     */
    public Disposable timeoutDisposable;
    /**
     * Command sent by sendMotorControl: the direction mode 1 to 4 while pressing, that mode plus
     * 17 on older firmware, or 22 to stop.
     */
    public int motorCommand;
    /**
     * isPressing blocks a second press while one is active; pressCount counts sends during the
     * press and decides the older-firmware command switch and the stop on release.
     */
    public boolean isPressing;
    public int pressCount;
    /**
     * Set when the far side ended or was taken over, so sendCallEndIfNeeded does not send the
     * start command for an unanswered incoming call.
     */
    public boolean isRemoteEnded;
    public int callIndex;
    public AudioRouteManager callHelper;
    /**
     * Keeps the 150 ms repeat loop in sendMotorControl going; cleared on release, on failure or
     * after the older-firmware switch.
     */
    public boolean isPressingRepeat;

    /**
     * Must run after viewModel is created in initViews; the observers are bound to this activity's
     * lifecycle, so they stop delivering once it is destroyed.
     */
    private void observeViewModel() {
        viewModel.connectedEvent.observe(this, this::onConnectedChanged);
        viewModel.closeEvent.observe(this, this::onCallDropped);
        viewModel.videoInfoEvent.observe(this, this::onVideoInfoReady);
        viewModel.tickEvent.observe(this, this::updateCallDuration);
        viewModel.heartbeatEvent.observe(this, this::onHeartbeat);
        viewModel.snapshotEvent.observe(this, this::onCallFailedSignal);
        viewModel.errorEvent.observe(this, this::handleCallStatus);
        viewModel.motorEvent.observe(this,  viewBinding.videoGroup::showDirectionIndicator);
        viewModel.qualityEvent.observe(this, this::handleQualityEvent);
        viewModel.deviceEvent.observe(this, this::onDeviceLoaded);
    }

    /**
     * Null quality codes are ignored; otherwise the quality is forwarded to the watch screen and
     * shown on both quality buttons.
     */
    public final void handleQualityEvent(Integer code) {
        if (code != null) {
            postQualityEvent(code);
            updateQualityButtons(code);
        }
    }

    /**
     * Dual-sensor devices (isPos1K or phone/platform) get two video slots and streamState 3, one
     * bit per stream that must report ready, while others get one slot and state 1;
     * onCallTimeoutTick clears these bits and startCallView waits for 0.
     */
    public void onDeviceLoaded(DeviceInfo device) {
        int streamType = (Constant.isPos1K(device) || Constant.isPhoneOrPlatform(device)) ? 2 : 1;
        viewBinding.videoGroup.setSensorCount(streamType);
        viewBinding.videoGroup.setVideoSize(viewModel.screenWidth, viewModel.screenHeight);
        viewBinding.videoGroup.layoutViews();
        if (Constant.isPos1K(device) || Constant.isPhoneOrPlatform(device)) {
            viewModel.streamState = 3;
        } else {
            viewModel.streamState = 1;
        }
        // Incoming call: start the 60-second timer with code 1002, which matches no case in
        // handleCallStatus, so a timeout ends the call without a toast.
        if (callType == 2) {
            startAnswerTimeout(1002);
            device.setOnlineType(1);
            ringtonePlayer = new RingtonePlayer(getApplication());
            ringtonePlayer.playResource(R.raw.voip_call);
            ringtonePlayer.setLooping(true);
            vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
            // The vibrate pattern starts at once, vibrates 1000 ms, pauses 1000 ms, vibrates 1000
            // ms, and repeats from index 1 until stopRingAndVibrate cancels it.
            vibrator.vibrate(new long[]{0, 1000, 1000, 1000}, 1);
            viewBinding.tvCallStatus.setText(R.string.waiting_accept_call);
            ((ViewGroup.MarginLayoutParams) viewBinding.tvHangUp.getLayoutParams()).bottomMargin = DensityUtil.dp2px(80);
            // The normal layout offers hang-up, video answer and voice answer; the alternate
            // layout offers only its own hang-up and voice answer, and hides the usual hang-up.
            if (!Constant.isAltLayoutDevice(device)) {
                viewBinding.tvHangUp.setVisibility(View.VISIBLE);
                viewBinding.tvVideoAnswer.setVisibility(View.VISIBLE);
                viewBinding.tvVideoAnswer.setOnClickListener(this);
                viewBinding.tvVoiceAnswer.setVisibility(View.VISIBLE);
                viewBinding.tvVoiceAnswer.setOnClickListener(this);
            } else {
                viewBinding.tvCallingHangUp.setVisibility(View.VISIBLE);
                viewBinding.tvCallingHangUp.setOnClickListener(this);
                viewBinding.tvCallingVoiceAnswer.setVisibility(View.VISIBLE);
                viewBinding.tvHangUp.setVisibility(View.INVISIBLE);
                viewBinding.tvCallingVoiceAnswer.setOnClickListener(this);
            }
        } else {
            // Outgoing calls skip ringing and show the in-call controls before startCall runs.
            viewBinding.tvSpeakers.setVisibility(View.VISIBLE);
            viewBinding.tvMicrophones.setVisibility(View.VISIBLE);
            viewBinding.tvCamera.setVisibility(View.VISIBLE);
            startCall();
        }
    }

    /**
     * Each heartbeat value shows the long-call dialog, whatever its count.
     */
    public final void onHeartbeat(Long counter) {
        showLongCallTip();
    }

    /**
     * Voice answer: audioOnly must be set before startCall, which reads it to hide local video and
     * configure audio flags.
     */
    public final void acceptCall() {
        viewModel.audioOnly = true;
        startCall();
    }

    public final void onConfirmHangUp(DialogInterface dialog, int which) {
        userHungUp = true;
        endCall();
        dialog.dismiss();
    }

    /**
     * An outgoing call only shows a toast; an incoming one first sends the start command through
     * the view model, then shows the answer failure; both end after the usual delay.
     */
    public final void onCallFailedNotice() {
        if (callType == 1) {
            ToastUtil.showToast(this, getString(R.string.call_failed));
        } else {
            viewModel.sendStartCommand();
            ToastUtil.showToast(this, getString(R.string.answer_failed));
        }
        finishWithDelay();
    }

    /**
     * If the shared call state is already 5 (answered elsewhere) or 2 (hung up locally), the error
     * is ignored because that path already closes the screen.
     */
    public final void handleCallStatus(Integer errorCode) {
        Integer state = VideoCallingViewModel.getCallState(viewModel.device.getIpcId(), viewModel.callStateKey);
        boolean isAlreadyEnded = state != null && (state == 5 || state == 2);

        if (errorCode == null || isAlreadyEnded) {
            return;
        }

        // Codes with no case still fall through to finishWithDelay, so every non-null code ends
        // the call and only the toast differs.
        switch (errorCode) {
            case 100:
                ToastUtil.showToast(getApplication(), getString(R.string.did_not_answer));
                break;
            case -1:
                ToastUtil.showToastRes(R.string.call_end);
                break;
            case 1001:
                ToastUtil.showToast(getApplication(), getString(R.string.did_not_answer));
                break;
            case 1003:
                ToastUtil.showToastRes(R.string.device_answering_failed);
                break;
            case 1004:
                if (callType == 2) {
                    ToastUtil.showToastMessage(getString(R.string.answer_failed));
                } else {
                    ToastUtil.showToastMessage(getString(R.string.call_failed));
                }
                break;
            case 102:
                ToastUtil.showToast(getApplication(), getString(R.string.dropped_call));
                break;
            case 3023:
                ToastUtil.showToastRes(R.string.has_hung_up);
                break;
            // 401 clears the answered and remote-ended flags and marks a local hang-up before
            // ending, which changes what sendCallEndIfNeeded sends during cleanup.
            case 401:
                isAnswerClicked = false;
                isRemoteEnded = false;
                userHungUp = true;
                ToastUtil.showToastMessage(BaseResult.getShowMsg(401));
                break;
        }
        finishWithDelay();
    }

    /**
     * The 1200 ms delay leaves the preceding toast visible before endCall closes the screen; each
     * call posts its own endCall, so repeated triggers run endCall more than once.
     */
    public final void finishWithDelay() {
        canClick = false;
        viewBinding.getRoot().postDelayed(this::endCall, 1200);
    }

    public final void onQualityChanged(int quality) {
        updateQualityButtons(quality);
    }

    /**
     * The speaker is re-enabled and all pending handler work is dropped before the call itself is
     * torn down.
     */
    public final void releaseCallResources() {
        if (callHelper != null) {
            callHelper.enableSpeaker();
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (viewModel != null) {
            boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                    viewModel.connectedEvent.getValue();
            // Cleanup runs when connected, hung up locally, past the waiting panel, or not an
            // incoming call, so only an incoming call still ringing that the user did not reject
            // skips it.
            if (isConnected || (userHungUp || viewBinding.llCalling.getVisibility() == View.GONE
                    || callType != 2)) {
                cancelTimeout();
                currentIpcId = "";
                sendCallEndIfNeeded();
                exitActivity();
            }
            // EventMessage 159 carries the device id to other subscribers; it is posted whether or
            // not the cleanup branch ran.
            if (viewModel.device != null) {
                EventBus.getDefault().post(new EventMessage(159,
                        viewModel.device.getIpcId()));
            }
            // updateCallState must run before the player is released because it pauses players and
            // may hand the stream back to the watch screen.
            updateCallState();
            if (viewModel.getPlayer() != null) {
                viewModel.getPlayer().release();
            }
        }
    }

    /**
     * Shown when a permission was denied permanently; cancel ends the call, confirm opens the
     * settings screen.
     */
    public final void showRecordPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessageRes(R.string.recording_permissions_tips2);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::onPermissionDenied);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onPermissionResultConfirm);
        builder.create().show();
    }

    /**
     * Dual-sensor devices open stream 1 as well; stream 0 is always opened, and last.
     */
    public final void bindPlayView() {
        if (Constant.isPos1K(viewModel.device) || Constant.isPhoneOrPlatform(viewModel.device)) {
            openVideoStream(1);
        }
        openVideoStream(0);
    }

    /**
     * Has no effect until connected; soundEnabled flips only after the player start or stop call,
     * and the label and icon follow the new value.
     */
    public final void toggleMicrophone() {
        boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                viewModel.connectedEvent.getValue();

        if (isConnected) {
            if (viewModel.soundEnabled) {
                viewModel.getPlayer().stopSound();
            } else {
                viewModel.getPlayer().startSound();
            }

            viewModel.soundEnabled = !viewModel.soundEnabled;
            viewBinding.tvMicrophones.setText(
                    viewModel.soundEnabled ? R.string.microphone_on : R.string.microphone_off);
            setIconTint(viewBinding.tvMicrophones,
                    viewModel.soundEnabled ? R.drawable.icon_call_microphone_on : R.drawable.icon_call_microphone_off);
        }
    }

    /**
     * Minutes and seconds are padded to two digits, so 125 seconds shows "02:05"; 6000 seconds
     * shows "100:00" because minutes are not capped.
     */
    public final void updateCallDuration(long seconds) {
        long minutes = seconds / 60;
        long remaining = seconds % 60;
        String minStr = minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
        String secStr = remaining > 9 ? String.valueOf(remaining) : "0" + remaining;
        String duration = String.format("%s %s:%s", getString(R.string.during_call), minStr, secStr);
        viewBinding.tvDuration.setText(duration);
    }

    public final void onCameraPreviewSize(CameraHelper.Facing facing, int width, int height) {
        viewBinding.videoGroup.setSourceSize(facing, width, height);
    }

    /**
     * Video answer path: unlike acceptCall it leaves audioOnly as set from the call type.
     */
    public final void retryCall() {
        startCall();
    }

    public final void initQualityResources() {
        sdTextRes = R.string.sd;
        sdIconRes = R.drawable.icon_play_sd_dp;
        hdTextRes = R.string.hd;
        hdIconRes = R.drawable.icon_video_call_hd;
        fhdTextRes = R.string.fhd;
        fhdIconRes = R.drawable.icon_video_call_fhd;
    }

    /**
     * Quality 2 maps to SD, 0 to FHD and any other value, including 1, to HD; both the normal and
     * alternate quality buttons are updated.
     */
    public final void updateQualityButtons(int quality) {
        int textRes;
        int iconRes;

        if (quality == 2) {
            textRes = sdTextRes;
            iconRes = sdIconRes;
        } else if (quality == 0) {
            textRes = fhdTextRes;
            iconRes = fhdIconRes;
        } else {
            textRes = hdTextRes;
            iconRes = hdIconRes;
        }

        viewBinding.tvQuality.setText(textRes);
        viewBinding.tvNewQuality.setText(textRes);
        int padding = DensityUtil.dp2px(5);
        CommonUtil.applyDrawableTint(viewBinding.tvQuality, iconRes, padding);
        CommonUtil.applyDrawableTint(viewBinding.tvNewQuality, iconRes, padding);
    }

    /**
     * Forwarded only when the watch screen currently shows the same device, so its quality display
     * stays in step.
     */
    public final void postQualityEvent(int quality) {
        if (viewModel.device.getIpcId().equals(VideoWatchActivity.currentIpcId)) {
            EventBus.getDefault().post(new EventMessage(200004, quality));
        }
    }

    /**
     * Pairs with requestAudioFocus in onResume; both pass a null listener, so focus changes from
     * other apps are not observed here.
     */
    public final void abandonAudioFocus() {
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Poor network drops the stream to quality 1, which updateQualityButtons shows as HD.
     */
    public final void onNetworkPoor() {
        ToastUtil.showToastRes(R.string.network_is_not_good);
        viewModel.changeQuality(1);
    }

    /**
     * Labels and values line up by position, so FHD selects 0, HD 1 and SD 2; the current quality
     * is preselected and a pick goes to changeQuality.
     */
    public final void showQualityPopup(View anchor) {
        int[] qualityValues = {0, 1, 2};
        int[] qualityLabels = {fhdTextRes, hdTextRes, sdTextRes};
        TxtModePopup popup = (TxtModePopup) new TxtModePopup(this, qualityLabels, qualityValues).createPopup();
        popup.selectValue(viewModel.videoInfo.getQuality());
        popup.setListener(this::changeQuality);
        popup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }

    public final void onCallDropped(Boolean signal) {
        ToastUtil.showToast(getApplication(), getString(R.string.dropped_call));
        finishWithDelay();
    }

    public final void onCallFailedSignal(Boolean signal) {
        onCallFailedNotice();
    }

    /**
     * Ringing and the answer timer stop first so an answered call is not ended by the timeout.
     * Missing extras default to bitrate 8000 and audio codec 8, and a failed player init ends the
     * call with a failure toast.
     */
    public final void startCall() {
        stopRingAndVibrate();
        cancelTimeout();
        int bitrate = getIntent().getIntExtra("rate", 8000);
        int audioCodec = getIntent().getIntExtra("audio_encode_type", 8);
        long callTime = getIntent().getLongExtra("call_time", 0);
        Log.i("videocallingactivity", "initEncoder");
        if (!viewModel.initPlayer(audioCodec, 32, bitrate)) {
            if (callType == 1) {
                ToastUtil.showToastLong(this, getString(R.string.call_failed));
            } else {
                ToastUtil.showToastLong(this, getString(R.string.answer_failed));
            }
            finishWithDelay();
            return;
        }

        // An answered incoming call is recorded as state 4 so other handlers see it as in
        // progress; dual-sensor devices hide the waiting panel with alpha 0, which leaves it
        // VISIBLE so startCallView still performs its one-time transition.
        if (isAnswerClicked) {
            VideoCallingViewModel.setCallState(viewModel.device.getIpcId(), viewModel.callStateKey, 4);
            viewBinding.tvCallStatus.setText(R.string.establishing_secure_connection);
            if (Constant.isPos1K(viewModel.device) || Constant.isPhoneOrPlatform(viewModel.device)) {
                viewBinding.llCalling.setAlpha(0);
            }
        }

        // Answer buttons go away and the in-call controls appear, split between the normal and
        // alternate layouts.
        viewBinding.tvVideoAnswer.setVisibility(View.GONE);
        viewBinding.tvVoiceAnswer.setVisibility(View.GONE);
        viewBinding.tvCallingVoiceAnswer.setVisibility(View.GONE);
        viewBinding.tvCallingHangUp.setVisibility(View.GONE);
        viewBinding.tvHangUp.setVisibility(View.VISIBLE);
        viewBinding.tvSpeakers.setVisibility(View.VISIBLE);
        viewBinding.tvMicrophones.setVisibility(View.VISIBLE);
        if (!Constant.isAltLayoutDevice(viewModel.device)) {
            viewBinding.tvCamera.setVisibility(View.VISIBLE);
            viewBinding.tvQuality.setVisibility(View.VISIBLE);
            viewBinding.tvCtrlDirection.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvNewCtrlDirection.setVisibility(View.VISIBLE);
            viewBinding.tvNewQuality.setVisibility(View.VISIBLE);
        }

        setupControlViews();
        ((ViewGroup.MarginLayoutParams) viewBinding.tvHangUp.getLayoutParams()).bottomMargin = DensityUtil.dp2px(15);
        viewBinding.tvHangUp.requestLayout();
        viewBinding.videoGroup.showPlaceholders();
        Log.i("videocallingactivity", "initServer");
        viewModel.setAudioFlags(Constant.isPeerDevice(viewModel.device), viewModel.audioOnly);
        Log.i("videocallingactivity", "openCamera");
        viewModel.setTextureView(viewBinding.videoGroup.getTextureView(),
                viewModel.screenWidth, viewModel.screenHeight,
                this::onCameraPreviewSize);

        // Audio-only calls hide local video and mark the camera as off, which toggleCamera later
        // reads to turn video on for the first time.
        if (viewModel.audioOnly) {
            viewBinding.videoGroup.setOnlyAudio(true);
            viewModel.videoEnabled = false;
            viewBinding.tvCamera.setText(R.string.camera_off);
            setIconTint(viewBinding.tvCamera, R.drawable.icon_call_camera_off);
        }

        Log.i("videocallingactivity", "openRecordAudio");
        viewModel.openAudioRecord(this);
        // An existing shared player client is reused: a stopped one is dropped and a new session
        // starts, a live one just gets play views bound; either way the device is asked to start
        // video and the quality buttons follow its current quality.
        if (PlayerWrapper.sClient != null && viewModel.videoInfo != null) {
            if (PlayerWrapper.sClient.isStopped()) {
                PlayerWrapper.sClient = null;
                Log.i("videocallingactivity", "startSendStream");
                viewModel.startSession(callTime);
            } else {
                Log.i("videocallingactivity", "bindPlayView");
                bindPlayView();
            }
            Log.i("videocallingactivity", "startServer");
            viewModel.requestVideoStart();
            updateQualityButtons(viewModel.videoInfo.getQuality());
        } else {
            Log.i("videocallingactivity", "startSendStream1");
            viewModel.startSession(callTime);
        }
    }

    /**
     * Signal 1 means the stream is ready; 2 ends the call only when connected and not already
     * recorded as state 3; 3, 4 and 5 always end it with their own toast.
     */
    public final void onCallSignal(Object code) {
        int signalCode = (Integer) code;
        if (signalCode == 1) {
            handleAnswerReady();
            return;
        } else if (signalCode == 2) {
            Integer state = VideoCallingViewModel.getCallState(currentIpcId, viewModel.callStateKey);
            if (state != null && state == 3) {
                return;
            }
            Boolean isConnected = viewModel.connectedEvent.getValue();
            if (isConnected != null && isConnected) {
                VideoCallingViewModel.setCallState(viewModel.device.getIpcId(), viewModel.callStateKey, 3);
                ToastUtil.showToast(this, getString(R.string.has_hung_up));
                finishWithDelay();
            }
            return;
        } else if (signalCode == 3) {
            ToastUtil.showToast(this, getString(R.string.did_not_answer));
            finishWithDelay();
            return;
        } else if (signalCode == 4) {
            ToastUtil.showToast(this, getString(R.string.device_network_fluctuation));
            finishWithDelay();
            return;
        } else if (signalCode == 5) {
            ToastUtil.showToastRes(R.string.has_hung_up);
            finishWithDelay();
        }
    }

    public final void updateVideoSize(int width, int height) {
        viewModel.loadIpcInfo(viewModel.device, width, height);
    }

    /**
     * Runs only when the device supports direction control and the level check passes; it can run
     * again from onCallTimeoutTick and only re-applies the same setup.
     */
    public final void setupControlViews() {
        if (Constant.supportsPtz(viewModel.device) && DeviceAuthManager.getInstance().requireLevel16Notify(this, viewModel.device, false)) {
            hasExtraControls = true;
            viewBinding.tvCtrlDirection.setOnClickListener(this);
            viewBinding.tvNewCtrlDirection.setOnClickListener(this);
            viewBinding.ivCloseDirectionCtrl.setOnClickListener(this);
            // In the alternate layout the panel's top constraint is cleared and its height fixed
            // to the dp_250 dimension, so it sits as a bottom sheet.
            if (Constant.isAltLayoutDevice(viewModel.device)) {
                ConstraintLayout layout = (ConstraintLayout) viewBinding.flCtrlDirection.getParent();
                ConstraintSet set = new ConstraintSet();
                set.clone(layout);
                set.clear(R.id.fl_ctrl_direction, ConstraintSet.TOP);
                set.constrainHeight(R.id.fl_ctrl_direction, getResources().getDimensionPixelOffset(R.dimen.dp_250));
                set.applyTo(layout);
            }

            // Two-way devices keep only left and right pads, three-way ones only up and down, and
            // the rest show all four; handleSignalCode filters the same directions.
            if (Constant.isPos4Two(viewModel.device)) {
                viewBinding.clButtons.setBackgroundResource(R.drawable.img_play_portrait_ptz_2);
                viewBinding.viewDirUp.setVisibility(View.GONE);
                viewBinding.viewDirDown.setVisibility(View.GONE);
                viewBinding.viewDirLeft.setVisibility(View.VISIBLE);
                viewBinding.viewDirRight.setVisibility(View.VISIBLE);
            } else if (Constant.isPos4ThreeWithVersion(viewModel.device)) {
                viewBinding.clButtons.setBackgroundResource(R.drawable.img_play_portrait_ptz_3);
                viewBinding.viewDirUp.setVisibility(View.VISIBLE);
                viewBinding.viewDirDown.setVisibility(View.VISIBLE);
                viewBinding.viewDirLeft.setVisibility(View.GONE);
                viewBinding.viewDirRight.setVisibility(View.GONE);
            } else {
                viewBinding.clButtons.setBackgroundResource(R.drawable.img_play_portrait_ptz);
                viewBinding.viewDirUp.setVisibility(View.VISIBLE);
                viewBinding.viewDirDown.setVisibility(View.VISIBLE);
                viewBinding.viewDirLeft.setVisibility(View.VISIBLE);
                viewBinding.viewDirRight.setVisibility(View.VISIBLE);
            }

            // The pad modes are left 1, right 2, up 3 and down 4; each becomes the motor command
            // while its pad is held.
            viewBinding.viewDirLeft.setOnTouchListener(new ModeTouchListener(1));
            viewBinding.viewDirUp.setOnTouchListener(new ModeTouchListener(3));
            viewBinding.viewDirRight.setOnTouchListener(new ModeTouchListener(2));
            viewBinding.viewDirDown.setOnTouchListener(new ModeTouchListener(4));
        }
    }

    public final void checkControlsPosition() {
        // Run through mainHandler after layout so getBottom and getTop return measured positions.
        if (Constant.isPos1K(viewModel.device) || Constant.isPhoneOrPlatform(viewModel.device)) {
            // The second video view overlaps the control bar, so the controls auto-hide
            isControlsShown = viewBinding.videoGroup.getPlaceholderView(1).getBottom() > viewBinding.tvSpeakers.getTop();
            if (isControlsShown) {
                scheduleHideControls();
            }
        }
    }

    public final void openVideoStream(int sensorIndex) {
        viewModel.setupPlayers(sensorIndex, this, viewBinding.videoGroup.getSurfaceView(sensorIndex), viewBinding.scrollView, null, null, null, null, this);
    }

    /**
     * Auto-hide fires 5000 ms later; callers clear or replace earlier pending posts before
     * scheduling when needed.
     */
    public final void scheduleHideControls() {
        mainHandler.postDelayed(this::hideControls, 5000);
    }

    /**
     * Nothing is hidden while the direction panel is open; otherwise all pending handler work,
     * including any motor repeat, is dropped.
     */
    public final void hideControls() {
        if (viewBinding.flCtrlDirection.getVisibility() == View.VISIBLE) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (!Constant.isAltLayoutDevice(viewModel.device)) {
            viewBinding.tvSpeakers.setVisibility(View.GONE);
            viewBinding.tvMicrophones.setVisibility(View.GONE);
            viewBinding.tvCamera.setVisibility(View.GONE);
            viewBinding.tvQuality.setVisibility(View.GONE);
            viewBinding.tvSwitchCamera.setVisibility(View.GONE);
            viewBinding.tvCtrlDirection.setVisibility(View.GONE);
            viewBinding.tvHangUp.setVisibility(View.GONE);
        } else {
            viewBinding.tvSpeakers.setVisibility(View.GONE);
            viewBinding.tvMicrophones.setVisibility(View.GONE);
            viewBinding.tvNewQuality.setVisibility(View.GONE);
            viewBinding.tvNewCtrlDirection.setVisibility(View.GONE);
            viewBinding.tvHangUp.setVisibility(View.GONE);
        }
    }

    /**
     * The camera and switch-camera buttons exist only in the normal layout, and the direction
     * button only when hasExtraControls is set; the auto-hide timer is started by the caller.
     */
    public final void showControls() {
        if (!Constant.isAltLayoutDevice(viewModel.device)) {
            viewBinding.tvSpeakers.setVisibility(View.VISIBLE);
            viewBinding.tvMicrophones.setVisibility(View.VISIBLE);
            viewBinding.tvCamera.setVisibility(View.VISIBLE);
            viewBinding.tvQuality.setVisibility(View.VISIBLE);
            viewBinding.tvSwitchCamera.setVisibility(View.VISIBLE);
            viewBinding.tvHangUp.setVisibility(View.VISIBLE);
            if (hasExtraControls) {
                viewBinding.tvCtrlDirection.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.tvSpeakers.setVisibility(View.VISIBLE);
            viewBinding.tvMicrophones.setVisibility(View.VISIBLE);
            viewBinding.tvNewQuality.setVisibility(View.VISIBLE);
            viewBinding.tvHangUp.setVisibility(View.VISIBLE);
            if (hasExtraControls) {
                viewBinding.tvNewCtrlDirection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A denial without a rationale means "don't ask again", so the settings dialog is offered; any
     * other denial or missing result exits. For example mic denied with rationale shown and camera
     * granted falls to the second branch and exits; both granted does nothing.
     */
    public final void onPermissionResult(Map<String, Boolean> result) {
        Boolean micGranted = result.get("android.permission.RECORD_AUDIO");
        Boolean camGranted = result.get("android.permission.CAMERA");
        boolean showMic = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO");
        boolean showCam = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA");

        if ((micGranted != null && !micGranted && !showMic) || (camGranted != null && !camGranted && !showCam)) {
            showRecordPermissionDialog();
        } else if (micGranted == null || !micGranted || camGranted == null || !camGranted) {
            exitActivity();
        }
    }

    /**
     * registerForActivityResult must be called before the activity is started, which is why this
     * runs from initViews; the request is launched right away.
     */
    public final void registerPermissionLauncher() {
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult).launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
    }

    /**
     * Restarting sound resets playback audio after a route or stream change; it runs when either
     * the player's sound or the speaker flag is on.
     */
    public final void refreshPlayerAudio() {
        MediaController controller = viewModel.getPrimaryPlayer();
        if (controller != null) {
            if (controller.isSoundEnabled() || isSpeakerOn) {
                controller.pauseSound();
                controller.startSound();
            }
        }
    }

    /**
     * The timer is cancelled so a ringing call does not time out while the user is in settings;
     * onResume rechecks permissions on return.
     */
    public final void onPermissionResultConfirm(DialogInterface dialog, int which) {
        needPermissionCheck = true;
        cancelTimeout();
        AppSettingsUtil.openAppSettings(this);
        dialog.dismiss();
    }

    public final void onPermissionDenied(DialogInterface dialog, int which) {
        userHungUp = true;
        endCall();
        dialog.dismiss();
    }

    /**
     * Transient focus on the music stream is requested on each resume.
     */
    public final void requestAudioFocus() {
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * After toggling, the speaker flag is read back from the primary player rather than inverted,
     * so it matches the real playback state.
     */
    public final void toggleSpeaker() {
        boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                viewModel.connectedEvent.getValue();
        if (isConnected) {
            viewModel.togglePlayback();
            isSpeakerOn = viewModel.getPrimaryPlayer().isSoundEnabled();
            viewBinding.tvSpeakers.setText(
                    isSpeakerOn ? R.string.speaker_on : R.string.speaker_off);
            setIconTint(viewBinding.tvSpeakers,
                    isSpeakerOn ? R.drawable.icon_call_speaker_on : R.drawable.icon_call_speaker_off);
        }
    }

    /**
     * Three cases: an audio-only call whose video is off turns video on for the first time through
     * the recording settings; video on pauses the camera and hides the preview; video off reopens
     * the camera on the preview surface. videoEnabled flips afterwards, and every case requires a
     * connected call with a video track.
     */
    public final void toggleCamera() {
        boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                viewModel.connectedEvent.getValue();
        if (isConnected) {
            if (!viewModel.hasVideo()) {
                ToastUtil.showToast(getApplication(), getString(R.string.camera_failed_on));
                return;
            }
            if (viewModel.audioOnly && !viewModel.videoEnabled) {
                viewModel.audioOnly = false;
                viewBinding.videoGroup.setOnlyAudio(false);
                viewModel.getPlayer().setVideoEnabled(false);
                viewModel.getPlayer().setRecording(true);
            } else if (viewModel.videoEnabled) {
                viewBinding.videoGroup.getTextureView().setVisibility(View.GONE);
                viewModel.getPlayer().pauseCamera();
            } else {
                viewBinding.videoGroup.getTextureView().setVisibility(View.VISIBLE);
                viewModel.getPlayer().openCamera(viewBinding.videoGroup.getTextureView(), viewModel.screenWidth, viewModel.screenHeight, this::onCameraPreviewSize);
            }
            viewModel.videoEnabled = !viewModel.videoEnabled;
            viewBinding.tvCamera.setText(viewModel.videoEnabled ? R.string.camera_on : R.string.camera_off);
            viewBinding.tvSwitchCamera.setVisibility(viewModel.videoEnabled ? View.VISIBLE : View.GONE);
            // When video turns off while the GL surface is in front, the views are swapped so the
            // remote video is not left behind the local one.
            if (!viewModel.videoEnabled && viewBinding.videoGroup.getFrontView() instanceof GLSurfaceView) {
                viewBinding.videoGroup.swapFrontView();
            }
            setIconTint(viewBinding.tvCamera, viewModel.videoEnabled ? R.drawable.icon_call_camera_on : R.drawable.icon_call_camera_off);
        }
    }

    /**
     * Ignored while a switch is in progress or video is off; the facing shown is set before
     * startPreview restarts the camera, and any exception is swallowed.
     */
    public final void switchCamera() {
        try {
            boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                    viewModel.connectedEvent.getValue();
            if (isConnected && viewModel.videoEnabled) {
                StreamingCallController controller = viewModel.getPlayer();
                if (!controller.isSwitchingCamera()) {
                    if (controller.getCameraFacing() == CameraHelper.Facing.FRONT) {
                        viewBinding.videoGroup.setFacing(CameraHelper.Facing.BACK);
                    } else {
                        viewBinding.videoGroup.setFacing(CameraHelper.Facing.FRONT);
                    }
                    controller.startPreview(viewBinding.videoGroup.getTextureView(), viewModel.screenWidth, viewModel.screenHeight, this::onCameraPreviewSize);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void changeQuality(int quality) {
        viewModel.changeQuality(quality);
    }

    /**
     * Posted 120 ms after the waiting panel is hidden in startCallView.
     */
    public final void resumePreview() {
        viewBinding.videoGroup.stopPreview();
    }

    /**
     * If this screen is connected or the state is 6, the notice is this device's own answer, and a
     * matching id and call key triggers handleAnswerReady. Otherwise another user answered: state
     * 5 is recorded and the screen closes.
     */
    public final void onOtherUserAnswered(String ipcId, String callStateKey) {
        boolean isConnected = viewModel.connectedEvent.getValue() != null &&
                viewModel.connectedEvent.getValue();
        Integer state = VideoCallingViewModel.getCallState(ipcId, callStateKey);
        if (isConnected || (state != null && state == 6)) {
            if (viewModel.device.getIpcId().equals(ipcId) && viewModel.callStateKey.equals(callStateKey)) {
                handleAnswerReady();
            }
            return;
        }
        VideoCallingViewModel.setCallState(viewModel.device.getIpcId(), viewModel.callStateKey, 5);
        ToastUtil.showToastRes(R.string.other_users_answer);
        isRemoteEnded = true;
        finishWithDelay();
    }

    /**
     * State 3 is stored under the ids from the notice, which may differ from this call's own key.
     */
    public final void onDeviceCanceled(String notifyId, String notifyType) {
        VideoCallingViewModel.setCallState(notifyId, notifyType, 3);
        ToastUtil.showToastRes(R.string.device_cancels_call);
        isRemoteEnded = true;
        finishWithDelay();
    }

    /**
     * Clicks are refused while the primary stream is not playing. Special-type devices get the
     * three-level popup; others toggle with |q − 1|, so 0 becomes 1, 1 becomes 0 and 2 becomes 1,
     * and a missing videoInfo counts as 0 and moves to 1.
     */
    public final void onQualityClick(View anchor) {
        if(viewModel.getPrimaryPlayer()!=null && !viewModel.getPrimaryPlayer().isPlaying()){
            ToastUtil.showToastRes(com.hw.ad.R.string.loading);
            return;
        }
        if (Constant.isPeerDevice(viewModel.device)) {
            viewBinding.videoGroup.getLoadingView().setVisibility(View.VISIBLE);
        }
        if (Constant.isSpecialType(viewModel.device)) {
            showQualityPopup(anchor);
        } else {
            int quality = viewModel.videoInfo != null ? viewModel.videoInfo.getQuality() : 0;
            quality -= 1;
            quality = Math.abs(quality);
            viewModel.changeQuality(quality);
        }
    }

    /**
     * Once connected, a playing stream moves on to startCallView; a stalled one on a non-incoming
     * call that is not yet ready is paused and its session restarted.
     */
    public final void onConnectedChanged(boolean connected) {
        if (connected && viewModel.getPrimaryPlayer() != null) {
            if (viewModel.getPrimaryPlayer().isPlaying()) {
                startCallView();
            } else if (!viewModel.streamReady && callType != 2) {
                viewModel.getPrimaryPlayer().pause();
                long callTime = getIntent().getLongExtra("call_time", 0);
                viewModel.startSession(callTime);
            }
        }
    }

    /**
     * The live view appears only when the answer is ready, every stream bit has cleared and the
     * screen is resumed. The first pass hides the waiting panel, starts the duration display and
     * the status timer; later passes only hide the loading view.
     */
    public final void startCallView() {
        if (viewModel.streamReady && viewModel.streamState == 0 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (viewBinding.llCalling.getVisibility() == View.VISIBLE) {
                viewBinding.getRoot().postDelayed(this::resumePreview, 120);
                viewBinding.llCalling.setVisibility(View.GONE);
                if (viewModel.videoEnabled) {
                    viewBinding.tvSwitchCamera.setVisibility(View.VISIBLE);
                }
                viewBinding.tvDuration.setVisibility(View.VISIBLE);
                updateCallDuration(0L);
                viewModel.onPushStarted();
                pauseAllPlayers();
                viewModel.startStatusTimer();
                refreshPlayerAudio();
                // Posted so the overlap check runs after the layout change above has been
                // measured.
                mainHandler.post(this::checkControlsPosition);
            } else {
                viewBinding.videoGroup.getLoadingView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls showView on each player; a null array is skipped.
     */
    public final void pauseAllPlayers() {
        MediaController[] controllers = viewModel.getPlayers();
        if (controllers != null) {
            for (MediaController player : controllers) {
                player.showView();
            }
        }
    }

    public final void onVideoInfoReady(ReqVideoInfo info) {
        bindPlayView();
    }

    /**
     * Incoming calls keep the stream alive unless the screen underneath is the watch screen for
     * the same device with the primary player still playing; then the stream is handed back (event
     * 234 carries videoInfo for non-peer devices), the player is reset and the stream is not kept.
     */
    public final void updateCallState() {
        int state = viewModel.callType;
        keepStreamAlive = state == 2;
        if (keepStreamAlive && (viewModel.connectedEvent.getValue() != null && viewModel.connectedEvent.getValue())) {
            try {
                List<Activity> activities = ActivityStack.getInstance().getActivities();
                if (activities.size() >= 2) {
                    Activity previous = activities.get(activities.size() - 2);
                    if (previous instanceof VideoWatchActivity && viewModel.device.getIpcId().equals(VideoWatchActivity.currentIpcId) && viewModel.getPrimaryPlayer() != null && viewModel.getPrimaryPlayer().isPlaying()) {
                        keepStreamAlive = false;
                        if (!Constant.isPeerDevice(viewModel.device)) {
                            EventBus.getDefault().post(new EventMessage(234, viewModel.videoInfo));
                        }
                        viewModel.getPrimaryPlayer().resetPlayer();
                    }
                }
            } catch (Exception e) {
            }
        }

        // Secondary players are simply paused; the main player is paused with the keep-alive
        // choice above.
        MediaController[] controllers = viewModel.getPlayers();
        if (controllers != null) {
            for (MediaController player : controllers) {
                if (player.isSub()) {
                    player.pause();
                } else {
                    player.pausePlayback(keepStreamAlive);
                }
            }
        }
    }

    /**
     * Direction reports are handled only for non-sub devices with direction control and a passing
     * quiet level check; two-way devices drop 3 and 4, three-way devices drop 1 and 2, matching
     * the pads shown in setupControlViews; any exception is swallowed.
     */
    public final void handleSignalCode(Object code) {
        try {
            DeviceInfo device = viewModel.device;
            if ((!device.isSub()) && Constant.supportsPtz(device) && DeviceAuthManager.getInstance().requireLevel16Quiet(this, device, false)) {
                int signal = (Integer) code;
                if (Constant.isPos4Two(device)) {
                    if (signal == 3 || signal == 4) {
                        return;
                    }
                } else if (Constant.isPos4ThreeWithVersion(device)) {
                    if (signal == 1 || signal == 2) {
                        return;
                    }
                }
                viewModel.handleDeviceStatus(signal);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs once, guarded by streamReady; a playing stream starts the call view on the UI thread, a
     * disconnected one is paused and its session restarted.
     */
    public final void handleAnswerReady() {
        if (viewModel != null && !viewModel.streamReady) {
            viewModel.streamReady = true;
            Boolean isConnected = viewModel.connectedEvent.getValue();
            MediaController controller = viewModel.getPrimaryPlayer();
            if (isConnected != null && isConnected && controller != null) {
                if (controller.isPlaying()) {
                    runOnUiThread(this::startCallView);
                } else if (controller.isDisconnected()) {
                    controller.pause();
                    long callTime = getIntent().getLongExtra("call_time", 0);
                    viewModel.startSession(callTime);
                }
            }
        }
    }

    /**
     * Skipped when the notice's call is already at state 3, so a duplicate reject does not show a
     * second toast or a second finish.
     */
    public final void onDeviceRejected(String notifyId, String notifyType) {
        Integer state = VideoCallingViewModel.getCallState(notifyId, notifyType);
        if (state == null || state != 3) {
            VideoCallingViewModel.setCallState(viewModel.device.getIpcId(), viewModel.callStateKey, 3);
            ToastUtil.showToastRes(R.string.has_hung_up);
            isRemoteEnded = true;
            finishWithDelay();
        }
    }

    /**
     * A connected or answered call is stopped and a snapshot taken; an unanswered incoming call
     * that the far side did not end gets the start command instead.
     */
    private void sendCallEndIfNeeded() {
        if (viewModel.connectedEvent.getValue() != null && viewModel.connectedEvent.getValue() || isAnswerClicked) {
            viewModel.stopCallNow();
            viewModel.takeSnapshot();
        } else if (callType == 2 && !isRemoteEnded) {
            viewModel.sendStartCommand();
        }
    }

    /**
     * The live check drops a tick that arrives after cancelTimeout, so an answered call is not
     * ended by a stale timer.
     */
    public final void onAnswerTimeout(int errorCode, Long tick) {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            handleCallStatus(errorCode);
        }
    }

    /**
     * Refused while the stream loads; closing the panel restarts auto-hide in auto-hide mode,
     * since hideControls does nothing while the panel is open.
     */
    public final void toggleBottomPanel() {
        if(viewModel.getPrimaryPlayer()!=null && !viewModel.getPrimaryPlayer().isPlaying()){
            ToastUtil.showToastRes(com.hw.ad.R.string.loading);
            return;
        }
        if (viewBinding.flCtrlDirection.getVisibility() == View.GONE) {
            viewBinding.flCtrlDirection.setVisibility(View.VISIBLE);
            viewBinding.flCtrlDirection.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_in));
        } else {
            if (isControlsShown) {
                scheduleHideControls();
            }
            viewBinding.flCtrlDirection.setVisibility(View.GONE);
            viewBinding.flCtrlDirection.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
        }
    }

    /**
     * Without the level permission every press flag is cleared and nothing is sent.
     */
    private void sendMotorControl() {
        if (!DeviceAuthManager.getInstance().requireLevel16Quiet(getApplication(), viewModel.device, false)) {
            isPressing = false;
            isPressingRepeat = false;
        } else {
            // Command 22 stops the motor; retried up to a few times on failure
            if (motorCommand == 22) {
                // Stop (22) is retried on failure: with retryCount starting at 0, retries continue
                // until the count passes 3, which makes at most five sends in a row before it
                // resets.
                if (!Constant.isWebrtcDevice(viewModel.device)) {
                    MediaAction.controlMotor(getApplication(), viewModel.device, motorCommand, -1, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            retryCount = 0;
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            if (retryCount > 3) {
                                retryCount = 0;
                                return;
                            }
                            motorCommand = 22;
                            sendMotorControl();
                            retryCount++;
                        }
                    });
                } else {
                    // WebRTC devices send over the device's P2P task and get a direct true or
                    // false result; if no task exists nothing is sent.
                    HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(viewModel.device.getIpcId());
                    if (task != null) {
                        if (!task.motorControl(motorCommand, -1)) {
                            if (retryCount > 3) {
                                retryCount = 0;
                                return;
                            }
                            motorCommand = 22;
                            retryCount++;
                            sendMotorControl();
                        } else {
                            retryCount = 0;
                        }
                        return;
                    }
                }
            } else if (isPressingRepeat) {
                pressCount++;
                if (!CommonUtil.isVersionAtLeast(viewModel.device.getIpcVersion(), "0.1.674-20190814") && pressCount > 1) {
                    motorCommand += 17;
                    isPressingRepeat = false;
                }

                if (Constant.isWebrtcDevice(viewModel.device)) {
                    HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(viewModel.device.getIpcId());
                    if (task != null && !task.motorControl(motorCommand, -1)) {
                        viewBinding.videoGroup.showDirectionIndicator(-1);
                        isPressingRepeat = false;
                        isPressing = false;
                    }
                } else {
                    // The callback arrives later, so the reschedule check below still sees the
                    // repeat flag as set; a later failure clears it and the next scheduled send
                    // stops the loop.
                    MediaAction.controlMotor(getApplication(), viewModel.device, motorCommand, -1, new ActionCallback() {
                        @Override
                        public void onFailure(String msg, int code) {
                            if (code == 10251) {
                                ToastUtil.showToast(getApplication(), msg);
                            }

                            viewBinding.videoGroup.showDirectionIndicator(-1);
                            isPressingRepeat = false;
                            isPressing = false;
                        }
                    });
                }

                // While the press continues the command is resent every 150 ms through
                // mainHandler.
                if (isPressingRepeat) {
                    mainHandler.postDelayed(this::sendMotorControl, 150);
                }
            }
        }
    }

    // Rebuilds the incoming call extras from a MiPush message payload
    public final void handleCallPushMessage() {
        // Only runs for intents carrying a "key_message" push payload.
        if (getIntent() != null && getIntent().getExtras().containsKey("key_message")) {
            try {
                String content = URLDecoder.decode(((MiPushMessage) getIntent().getExtras().get("key_message")).getContent(),
                        "UTF-8");
                JSONObject message = new JSONObject(content);
                long callTime = message.optLong("call_time");
                // call_time is in seconds; a payload more than 60 seconds old is dropped with an
                // expiry toast.
                if (System.currentTimeMillis() / 1000L - callTime > 60L) {
                    ToastUtil.showToastRes(R.string.call_message_expri);
                    return;
                }
                // Extras are rebuilt only when no call is active and the call id has no recorded
                // state yet; a recorded state means the call already ended or was taken.
                if (!message.isNull("type") && !message.isNull("ipc_id") && TextUtils.isEmpty(currentIpcId)) {
                    String callId = message.optString("call_id");
                    String ipcId = message.getString("ipc_id");
                    if (VideoCallingViewModel.getCallState(ipcId, callId) != null) {
                        ToastUtil.showToastRes(R.string.call_timedout);
                        return;
                    }
                    DeviceInfo device = new DeviceInfo();
                    device.setIpcId(ipcId);
                    device.setIpcName(message.optString("ipc_name"));
                    device.setIpcProdList(message.optString("ipc_prod_list"));
                    // Only devices that support video calls or use the alternate layout become
                    // incoming calls; the bitrate defaults to 8000, matching startCall.
                    if (Constant.supportsVideoCall(device) || Constant.isAltLayoutDevice(device)) {
                        callType = 2;
                        getIntent().putExtra("screen_width", message.optInt("ipc_screen_w"));
                        getIntent().putExtra("screen_height", message.optInt("ipc_screen_h"));
                        getIntent().putExtra("device", device);
                        getIntent().putExtra("rate", message.optInt("audio_bitrate", 8000));
                        getIntent().putExtra("call_time", callTime);
                        getIntent().putExtra("call_id", callId);
                        String encodeType = message.optString("audio_enc_type");
                        // Codec names map to the numeric codes startCall passes to initPlayer:
                        // g711a 8, g726 2, aac 97 and anything else 0.
                        if ("g711a".equalsIgnoreCase(encodeType)) {
                            getIntent().putExtra("audio_encode_type", 8);
                        } else if ("g726".equalsIgnoreCase(encodeType)) {
                            getIntent().putExtra("audio_encode_type", 2);
                        } else if ("aac".equalsIgnoreCase(encodeType)) {
                            getIntent().putExtra("audio_encode_type", 97);
                        } else {
                            getIntent().putExtra("audio_encode_type", 0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        HwMsgdUserService.getInstance(this).start6();
        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setStatusBarLightMode(this, false);
        StatusBarUtil.addStatusBarMarginTop(viewBinding.tvDuration);
        EventBus.getDefault().register(this);
        String customData = getIntent().getStringExtra("custom");
        if (customData != null) {
            HwHonorMessageService.buildCallIntent(getActivityContext(), customData, getIntent(), true);
        }

        callType = getIntent().getIntExtra("call_type", 0);
        String callStateKey = getIntent().getStringExtra("call_id");
        int notifyId = getIntent().getIntExtra("notify_id", -1);
        int screenWidth = getIntent().getIntExtra("screen_width", 240);
        int screenHeight = getIntent().getIntExtra("screen_height", 320);
        long callTime = getIntent().getLongExtra("call_time", 0);
        long currentTime = System.currentTimeMillis();
        // An incoming call older than 60 seconds closes at once; call_time is in seconds, so the
        // current millisecond time is divided by 1000.
        if (callTime > 0 && (currentTime / 1000 - callTime) > 60) {
            ToastUtil.showToastRes(R.string.call_message_expri);
            finish();
            return;
        }

        handleCallPushMessage();
        schedulePushService();
        if (AccountInfo.isLoggedIn()) {
            com.xiaomi.mipush.sdk.neeepnepnhe.oennwpwwp(getApplication());
        }

        if (callType == 0) {
            exitActivity();
            return;
        }

        if (notifyId != -1) {
            PushUntil.clearNotification(getApplicationContext(), notifyId, callStateKey);
        }

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Turns the screen on, shows over the lock screen and keeps it awake; from API 28
        // setShowWhenLocked is also called.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        getWindow().setAttributes(params);
        DeviceInfo device = (DeviceInfo) getIntent().getSerializableExtra("device");
        device.setOnlineType(1);
        // If the main screen has a pending entry for the same device, that instance is used
        // instead of the one from the intent.
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                MainActivity mainActivity = (MainActivity) activity;
                List<DeviceInfo> pendingTabs = mainActivity.pendingTabs;
                for (DeviceInfo pendingDevice : pendingTabs) {
                    if (pendingDevice.getIpcId().equals(device.getIpcId())) {
                        device = pendingDevice;
                        break;
                    }
                }
            }
        }

        currentIpcId = device.getIpcId();
        callIndex = getIntent().getIntExtra("index", -1);
        viewBinding.tvIpcName.setText(device.getIpcName());
        ReqVideoInfo videoInfo = (ReqVideoInfo) getIntent().getSerializableExtra("video_info");
        // Incoming calls load the device through the view model and key their state by the call
        // id; other calls key it by the current formatted time, so each placed call gets its own
        // state entry.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(VideoCallingViewModel.class);
        viewModel.audioOnly = callType == 3;
        if (callType == 2) {
            viewModel.loadDevice(device);
            viewModel.callStateKey = getIntent().getStringExtra("call_id");
        } else {
            viewModel.device = device;
            viewModel.callStateKey = DateUtils2.formatDateTime(System.currentTimeMillis());
        }

        viewModel.videoInfo = videoInfo;
        viewModel.callType = callType;
        callHelper = new AudioRouteManager(this, true);
        observeViewModel();
        bindClickListeners();
        initQualityResources();
        // Buttons start at HD until the stream reports its quality.
        updateQualityButtons(1);
        adjustBottomMargins();
        registerPermissionLauncher();
        // Screen size defaults to 240 by 320 when absent and is sent after a 100 ms delay.
        viewBinding.tvIpcName.postDelayed(() -> updateVideoSize(screenWidth, screenHeight), 100);
    }

    /**
     * Displays at most 1920 pixels tall get 10 dp bottom margins on the microphone and direction
     * buttons; any layout exception is swallowed.
     */
    public final void adjustBottomMargins() {
        try {
            boolean needAdjust = Resources.getSystem().getDisplayMetrics().heightPixels <= 1920;
            if (needAdjust) {
                ((ViewGroup.MarginLayoutParams) viewBinding.tvMicrophones.getLayoutParams()).bottomMargin = DensityUtil.dp2px(10);
                ((ViewGroup.MarginLayoutParams) viewBinding.tvCtrlDirection.getLayoutParams()).bottomMargin = DensityUtil.dp2px(10);
            }
        } catch (Exception e) {
        }
    }

    /**
     * As the last activity the task is removed with no result; otherwise non-incoming calls with
     * video info return their quality and device id to the caller.
     */
    public final void exitActivity() {
        if (ActivityStack.getInstance().getSize() == 1) {
            finishAndRemoveTask();
            return;
        }
        if (viewModel != null && viewModel.callType != 2 && viewModel.device != null && viewModel.videoInfo != null) {
            Intent result = new Intent();
            result.putExtra("quality", viewModel.videoInfo.getQuality());
            result.putExtra("ipc_id", viewModel.device.getIpcId());
            setResult(RESULT_OK, result);
        }
        finish();
    }

    public final void hideLoading() {
        viewBinding.videoGroup.getLoadingView().setVisibility(View.GONE);
    }

    /**
     * Push startup is delayed by 1000 ms.
     */
    public final void schedulePushService() {
        viewBinding.tvIpcName.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushUntil.startPush(getActivityContext());
            }
        }, 1000);
    }

    public void cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    /**
     * The ringtone player is stopped and dropped only while it is playing; the vibrator is
     * cancelled whenever it exists.
     */
    public final void stopRingAndVibrate() {
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Touch toggling only applies in auto-hide mode.
     */
    public final void toggleControlsOnTouch() {
        if (!isControlsShown) {
            return;
        }
        runOnUiThread(this::toggleControlsVisibility);
    }

    /**
     * Emits once after 60 seconds and passes the given code to onAnswerTimeout; errors are only
     * printed.
     */
    public void startAnswerTimeout(int errorCode) {
        timeoutDisposable = Observable.timer(60L, TimeUnit.SECONDS)
                .doOnNext(tick -> onAnswerTimeout(errorCode, tick))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * The speaker button's visibility tells whether the controls are currently shown.
     */
    public final void toggleControlsVisibility() {
        if (viewBinding.tvSpeakers.getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            showControls();
            scheduleHideControls();
        }
    }

    /**
     * Answer buttons are bound in onDeviceLoaded and direction buttons in setupControlViews.
     */
    public final void bindClickListeners() {
        viewBinding.tvHangUp.setOnClickListener(this);
        viewBinding.tvMicrophones.setOnClickListener(this);
        viewBinding.tvCamera.setOnClickListener(this);
        viewBinding.tvSpeakers.setOnClickListener(this);
        viewBinding.tvSwitchCamera.setOnClickListener(this);
        viewBinding.tvQuality.setOnClickListener(this);
        viewBinding.tvNewQuality.setOnClickListener(this);
        viewBinding.videoGroup.setOnTouchViewListener(new VideoCallViewGroup.OnTouchViewListener() {
            @Override
            public void onTouchViewReleased() {
                toggleControlsOnTouch();
            }
        });
    }

    /**
     * The 800 ms guard covers all buttons, and lastClickTime is updated even when canClick is
     * false, so a blocked click still starts a new window.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        long MIN_TIME = 800;
        if (timeDiff < MIN_TIME) {
            return;
        }
        lastClickTime = currentTime;
        if (!canClick) {
            return;
        }
        // In auto-hide mode each click restarts the 5-second timer, which also cancels any pending
        // motor repeat.
        if (isControlsShown) {
            mainHandler.removeCallbacksAndMessages(null);
            scheduleHideControls();
        }

        if (v == viewBinding.tvHangUp || v == viewBinding.tvCallingHangUp) {
            userHungUp = true;
            endCall();
        } else if (v == viewBinding.tvMicrophones) {
            toggleMicrophone();
        } else if (v == viewBinding.tvCamera) {
            toggleCamera();
        } else if (v == viewBinding.tvSpeakers) {
            toggleSpeaker();
        } else if (v == viewBinding.tvSwitchCamera) {
            switchCamera();
        } else if (v == viewBinding.tvVoiceAnswer || v == viewBinding.tvCallingVoiceAnswer) {
            isAnswerClicked = true;
            acceptCall();
        } else if (v == viewBinding.tvVideoAnswer) {
            isAnswerClicked = true;
            retryCall();
        } else if (v == viewBinding.tvCtrlDirection || v == viewBinding.ivCloseDirectionCtrl || v == viewBinding.tvNewCtrlDirection) {
            toggleBottomPanel();
        } else if (v == viewBinding.tvQuality || v == viewBinding.tvNewQuality) {
            onQualityClick(v);
        }
    }

    /**
     * Code 105 on an incoming call closes the screen when the network is down. Other codes expect
     * a map with "ipc_id" and "call_id" and act only for this device: 155 rejected, 154 cancelled,
     * 156 answered elsewhere; any exception, including a payload that is not a map, is swallowed.
     */
    @Subscribe
    public void eventBusSubScribe(EventMessage event) {
        try {
            if (event.getCode() == 105 && callType == 2) {
                boolean connected = NetworkUtils.isNetworkConnected(getApplication());
                if (!connected) {
                    ToastUtil.showToastRes(R.string.please_open_net);
                    finish();
                }
                return;
            }
            Map<String, String> data = (Map<String, String>) event.getData();
            String ipcId = data.get("ipc_id");
            String callStateKey = data.get("call_id");
            if (viewModel.device.getIpcId().equals(ipcId)) {
                if (event.getCode() == 155) {
                    onDeviceRejected(ipcId, callStateKey);
                } else if (event.getCode() == 154) {
                    onDeviceCanceled(ipcId, callStateKey);
                } else if (event.getCode() == 156) {
                    onOtherUserAnswered(ipcId, callStateKey);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Player callbacks may arrive off the main thread, so UI work is moved with runOnUiThread.
     */
    @Override
    public void onBussinessHandler2(Object data, int code, int code2) {
        switch (code) {
            case 200028:
                onCallSignal(data);
                break;
            case 200007:
                handleSignalCode(data);
                break;
            case 200004:
                try {
                    // Quality 0 cancels the view model's timeout. For video-type devices a
                    // positive quality replaces the current one only when the current one is not
                    // positive: current 2 and new 1 is ignored, while current 0 and new 1 is
                    // applied.
                    int quality = (Integer) data;
                    if (quality == 0) {
                        viewModel.cancelTimeout();
                    }
                    if (!Constant.isVideoType(viewModel.device) || quality <= 0 || viewModel.videoInfo.getQuality() <= 0) {
                        viewModel.videoInfo.setQuality(quality);
                        viewModel.videoInfo.setStreamType(quality);
                        runOnUiThread(() -> onQualityChanged(quality));
                    }
                } catch (Exception e) {
                }
                break;
            case 200030:
                onNetworkPoor();
                break;
            case 20111:
                if (viewModel.streamReady && viewModel.streamState == 0) {
                    runOnUiThread(this::hideLoading);
                }
                break;
            // Peer devices end the call; others restart the session with the same session id when
            // a port retry remains, and end otherwise.
            case -103:
                if (Constant.isPeerDevice(viewModel.device)) {
                    ToastUtil.showToast(getApplication(), getString(R.string.dropped_call));
                    finishWithDelay();
                } else if (DssPortRetryManager.getInstance().hasRetryRtspPort(DssPortRetryManager.typeMain, viewModel.device)) {
                    viewModel.startSession(viewModel.sessionId);
                } else {
                    ToastUtil.showToast(getApplication(), getString(R.string.dropped_call));
                    finishWithDelay();
                }
                break;
        }
    }

    /**
     * The prepared flag is not used; only the stream index is passed on, on the UI thread.
     */
    @Override
    public void onPrepare2(boolean prepared, int arg) {
        runOnUiThread(() -> onCallTimeoutTick(arg));
    }

    /**
     * Runs only while resumed. After a restart the audio is refreshed and nothing more is done
     * once every stream is ready.
     */
    public final void onCallTimeoutTick(int index) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (viewModel.restarted) {
                if (isSpeakerOn) {
                    refreshPlayerAudio();
                }
                if (viewModel.streamState == 0) {
                    return;
                }
            }
            MediaController controller = viewModel.getPrimaryPlayer();
            // Direction controls are set up once the main stream plays, unless the user already
            // hung up.
            if (index == 0 && controller != null && controller.isPlaying() && !userHungUp) {
                setupControlViews();
            }
            Boolean isConnected = viewModel.connectedEvent.getValue();
            int streamState = viewModel.streamState;
            // Index 0 clears bit 1 and index 1 clears bit 2, so state 3 goes to 2 and then 0;
            // index + 1 equals the stream's bit only for indexes 0 and 1.
            if (streamState != 0) {
                // Clear the pending bit of the stream that is now ready
                viewModel.streamState = streamState & ~(index + 1);
            }
            if (isConnected != null && isConnected) {
                startCallView();
            }
            // Once the live view is up, the main stream's audio is restarted on each prepare.
            if (index == 0 && viewBinding.tvDuration.getVisibility() == View.VISIBLE) {
                refreshPlayerAudio();
            }
        }
    }

    /**
     * The dialog lets the user keep watching or hang up.
     */
    public final void showLongCallTip() {
        new WarmTipDialog.Builder(this).setContent(getString(R.string.long_time_watch_tip)).setPositiveButton(R.string.video_play, (dialog, which) -> dialog.dismiss()).setNegativeButton(R.string.hang_up, this::onConfirmHangUp).create().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen without finishing, while a call is held, still runs the full cleanup.
        if (!isFinishing() && !TextUtils.isEmpty(currentIpcId)) {
            releaseCallResources();
        }
        abandonAudioFocus();
        // Secondary players are stopped outright; the main one uses the keep-alive choice from
        // updateCallState.
        MediaController[] controllers = viewModel.getPlayers();
        if (controllers != null) {
            for (MediaController player : controllers) {
                if (player.isSub()) {
                    player.stopSubPlayer();
                } else {
                    player.stop(keepStreamAlive);
                }
            }
        }
        if (ActivityStack.getInstance().getSize() == 1) {
            ActivityStack.getInstance().clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callHelper != null) {
            callHelper.registerReceiver();
            callHelper.onBluetoothStateChanged();
        }
        requestAudioFocus();
        // After the settings screen an audio-only call needs only the microphone, a video call
        // needs both permissions, and anything less ends the call as a local hang-up.
        if (needPermissionCheck) {
            needPermissionCheck = false;
            boolean hasAudio = EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO");
            boolean hasCamera = EasyPermissions.hasPermissions(this, "android.permission.CAMERA");

            if (viewModel.audioOnly && hasAudio) {
                startCall();
            } else if (hasAudio && hasCamera) {
                startCall();
            } else {
                userHungUp = true;
                endCall();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseCallResources();
        }
        if (callHelper != null) {
            callHelper.unregisterHeadsetReceiver();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingAndVibrate();
        EventBus.getDefault().unregister(this);
        if (callHelper != null) {
            callHelper.stop();
        }
    }

    /**
     * Only a local hang-up is recorded as state 2; remote ends store their own states before
     * reaching here.
     */
    public final void endCall() {
        if (userHungUp) {
            VideoCallingViewModel.setCallState(viewModel.device.getIpcId(), viewModel.callStateKey, 2);
        }
        stopRingAndVibrate();
        exitActivity();
    }

    /**
     * Uses the same 5 dp padding as the quality buttons.
     */
    public final void setIconTint(TextView textView, int drawableRes) {
        CommonUtil.applyDrawableTint(textView, drawableRes, DensityUtil.dp2px(5));
    }

    @Override
    public VideoCallingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onApi35BackPressed() {

    }

    /**
     * Only the listed connection error codes end the call with a dropped-call toast; other codes
     * are ignored.
     */
    @Override
    public void onConnectError2(String deviceId, int errorCode, int screenIndex) {
        if (errorCode == 400 || errorCode == 19001 || errorCode == 511 || errorCode == 500 || errorCode == -100 || errorCode == 403 || errorCode == 10001 || errorCode == 401 || errorCode == -1 || errorCode == 3010 || errorCode == -200 || errorCode == 10021) {
            ToastUtil.showToast(getApplication(), getString(R.string.dropped_call));
            finishWithDelay();
        }
    }

    @Override
    public void onPushConnectFinished2() {
    }

    @Override
    public void onPushConnectFailed2(String message, int code, int index) {
    }

    @Override
    public void onTakePic2(Object obj, int i) {

    }

    @Override
    public void onDrawBg(int i) {

    }

    @Override
    public void onDbClick2(MotionEvent motionEvent, int i) {

    }

    @Override
    public void onClick2(MotionEvent motionEvent, int i) {
        toggleControlsOnTouch();
    }

    /**
     * Touch handler for one direction pad; mode is both the indicator shown and the first motor
     * command sent.
     */
    public class ModeTouchListener implements View.OnTouchListener {
        public final int mode;

        public ModeTouchListener(int mode) {
            this.mode = mode;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On release or cancel (actions 1 and 3) pending repeats are dropped, a stop is sent
            // when needed, and press state resets.
            if (event.getAction() == 1 || event.getAction() == 3) {
                mainHandler.removeCallbacksAndMessages(null);
                // A stop is sent for older firmware after more than one send, or always for 1F and
                // FuncPos4One devices; the && binds tighter than the ||.
                boolean shouldSendStop = !CommonUtil.isVersionAtLeast(viewModel.device.getIpcVersion(), "0.1.674-20190814") && pressCount > 1 || Constant.isPos1F(viewModel.device) || Constant.isFuncPos4One(viewModel.device);
                if (shouldSendStop) {
                    motorCommand = 22;
                    sendMotorControl();
                }

                viewBinding.videoGroup.showDirectionIndicator(-1);
                isPressingRepeat = false;
                isPressing = false;
                pressCount = 0;
            }

            // On press (action 0) a second press during an active one is refused; otherwise the
            // repeat loop starts with the pad's own mode.
            if (event.getAction() == 0) {
                if (isPressing) {
                    return false;
                }
                mainHandler.removeCallbacksAndMessages(null);
                isPressingRepeat = true;
                isPressing = true;
                viewBinding.videoGroup.showDirectionIndicator(mode);
                motorCommand = mode;
                sendMotorControl();
            }
            // Returning true keeps the pad receiving the rest of the gesture, including the
            // release.
            return true;
        }
    }
}
