/*
 * Controls one video channel's player by wrapping either a PlayerWrapper or a
 * RegionalAlarmWrapper, chosen by the regionalAlarm flag set in initPlayer, and forwarding
 * commands to whichever exists. initPlayer builds the wrapper after installing a
 * PlayerCallbackHandler, which relays player events to a ControllerCallback with this controller's
 * channel added and updates the shared playing and paused flags. Most commands act only on player
 * and do nothing while it is null; a few route to alarmPlayer instead when regionalAlarm is set.
 * stop ends recording and audio push, destroys the active wrapper and nulls it, and sets stopped
 * so initPlayer creates nothing until reset clears it. The methods after the alias group only call
 * the earlier ones under other names.
 */
package com.brivotec;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;

import syroMex.Interface.OnIspZoomListener;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.PlayerInfo;
import syroMex.Interface.PlayerWrapper;
import syroMex.Interface.RegionalAlarmWrapper;
import syroMex.Interface.VideoCacheStrategy;
import syroMex.Utils.HwImageMergeUtil;

public class MediaController {
    /**
     * Used as the log tag by stop, initPlayer and pausePlayback; startRecording and stopRecording
     * log under "PlayerWrapper" instead.
     */
    public static String TAG = "MediaController";
    /**
     * Fixed at construction. It is appended to every channel-carrying event relayed to the
     * callback, and it keys this channel's entry in VideoCacheStrategy.
     */
    public final int channel;
    /**
     * Null until initPlayer runs in normal mode, and nulled again by stop. Most commands go only
     * to this wrapper, even in regional alarm mode.
     */
    public PlayerWrapper player = null;
    /**
     * Created only when initPlayer is called with isRegionalAlarm true. Only the dual-routed
     * methods and addAlarmSubPlayer use it.
     */
    public RegionalAlarmWrapper alarmPlayer = null;

    /**
     * Each method mirrors a PlayerCallbackHandler event with the channel appended; onDrawBg and
     * onPushConnectFinished2 carry no channel. onCalibration2 has an empty default, so
     * implementers need not override it.
     */
    public interface ControllerCallback {
        void onTakePic2(Object bitmap, int channel);

        void onConnectError2(String message, int code, int channel);

        void onBussinessHandler2(Object arg1, int arg2, int channel);

        void onPushConnectFailed2(String message, int code, int channel);

        void onPushConnectFinished2();

        void onPrepare2(boolean prepare, int channel);

        void onDbClick2(MotionEvent event, int channel);

        void onClick2(MotionEvent event, int channel);

        void onDrawBg(int subPlayerCount);

        default void onCalibration2(HashMap calibrationData, int channel) {
        }
    }

    /**
     * Empty bodies let a caller subclass and override only the events it needs; onCalibration2 is
     * inherited from the interface default.
     */
    public static class ControllerCallbackAdapter implements MediaController.ControllerCallback {
        @Override
        public void onTakePic2(Object bitmap, int channel) {

        }

        @Override
        public void onConnectError2(String message, int code, int channel) {

        }

        @Override
        public void onBussinessHandler2(Object arg1, int arg2, int channel) {

        }

        @Override
        public void onPushConnectFailed2(String message, int code, int channel) {

        }

        @Override
        public void onPushConnectFinished2() {

        }

        @Override
        public void onPrepare2(boolean prepare, int channel) {

        }

        @Override
        public void onDbClick2(MotionEvent event, int channel) {

        }

        @Override
        public void onClick2(MotionEvent event, int channel) {

        }

        @Override
        public void onDrawBg(int subPlayerCount) {

        }
    }

    /**
     * Replaced on each initPlayer call. The installed handler reads this field through
     * MediaController.this, so events always reach the most recently supplied callback.
     */
    public ControllerCallback callback;
    /**
     * Holds the result of the last recordMp4 call; stopRecording, stop and pausePlayback clear it.
     */
    public boolean recording;
    /**
     * Set by stop, and cleared only by reset. While it is true and no wrapper exists, initPlayer
     * returns without creating one.
     */
    public boolean stopped = false;
    public boolean soundEnabled = false;
    /**
     * Set true by the onPrepare event, and cleared by onConnectError, stop and pausePlayback. It
     * gates startAudioPush and startHalfSpeak, and in initPlayer it decides between resuming and
     * reporting onPrepare2(false).
     */
    public boolean playing;
    /**
     * Starts true and is cleared by the onPrepare event, which enables resume(); pausePlayback
     * leaves it unchanged.
     */
    public boolean paused = true;
    public boolean audioRecording;
    /**
     * Rewritten on each initPlayer call, including the early stopped return; it selects the
     * wrapper for the dual-routed methods.
     */
    public boolean regionalAlarm;
    /**
     * Kept here so isSub answers even before a wrapper exists.
     */
    public boolean sub;

    public MediaController(int channel) {
        this.channel = channel;
    }


    /**
     * Passes true as the pause flag to the wrapper's onPause.
     */
    public void pause() {
        pausePlayback(true);
    }

    public void showView() {
        if (player != null) {
            player.showPlayView();
        }
    }

    public boolean isAudioRecording() {
        return audioRecording;
    }

    public void calibrateStitching() {
        if (player != null) {
            player.stitchingCalibration();
        }
    }

    public void initPlayerView() {
        if (player != null) {
            player.initView();
        }
    }

    /**
     * Reports true when there is no player, which includes regional alarm mode, since only player
     * is checked.
     */
    public boolean isDisconnected() {
        return player != null ? player.isDisconnect() : true;
    }

    /**
     * The order matters: recording and audio push are stopped first because those methods act only
     * while player is non-null, and they would do nothing once player is nulled below. The destroy
     * flag goes to the wrapper's onDestroy unchanged.
     */
    public void stop(boolean destroy) {
        Log.i(TAG, "player is stop");
        playing = false;
        stopped = true;
        if (isRecording()) {
            stopRecording();
        }

        if (audioRecording) {
            stopAudioPush();
        }

        // Only the wrapper of the current mode is destroyed and nulled; the other wrapper, if one
        // was ever set, stays as it is.
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.onDestroy(destroy);
                alarmPlayer = null;
            }
        } else {
            if (player != null) {
                player.onDestroy(destroy);
                player = null;
            }
        }

        // Cleared again because stopRecording changes nothing when player was null. In alarm mode,
        // for example, recording would otherwise stay true.
        recording = false;
        soundEnabled = false;
        // Merge mode is reset to 0 here and in pausePlayback.
        HwImageMergeUtil.setMergeMode(0);
    }

    /**
     * The soundEnabled check makes a second call a no-op. Audio is initialised and started at
     * volume 100 with changeRecord(false); pauseSound reverses this with changeRecord(true) and
     * volume 0.
     */
    public void startSound() {
        if (player != null && !isSoundEnabled()) {
            player.initSound();
            player.startAudioPlayer();
            player.setVolume(100);
            player.changeRecord(false);
            soundEnabled = true;
        }

    }

    public void pauseSubRender() {
        if (player != null) {
            player.pauseSubRenderFrame();
        }
    }

    /**
     * Dual-routed: only the wrapper of the current mode gets the URLs.
     */
    public void setTakePictureUrl(String url, String realUrl) {
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.setTakePictureUlr(url, realUrl);
            }
        } else if (player != null) {
            player.setTakePictureUlr(url, realUrl);
        }

    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isHideSmallView() {
        return player != null ? player.isHideSmallView() : false;
    }

    /**
     * The value is stored even when neither wrapper exists yet.
     */
    public void setSub(boolean sub) {
        this.sub = sub;
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.setSub(sub);
            }
        } else if (player != null) {
            player.setSub(sub);
        }
    }

    public PlayerWrapper getPlayer() {
        return player;
    }

    public void stopAndDestroy() {
        stop(true);
    }

    /**
     * Returns an empty string when there is no player. It passes true as the wrapper's third
     * argument, as takeSnapshotFlagged does, while takeSnapshot passes false.
     */
    public String captureScreenshot(boolean isInstant, String fileName) {
        return player != null ? player.screenShot(isInstant, fileName, true) : "";
    }

    public void resumeDraw() {
        if (player != null) {
            player.resumeDrawFrame();
        }

    }

    public void endStitchingZoom() {
        if (player != null) {
            player.stopStitchingZoom();
        }

    }

    public void ispZoom(int i) {
        if (player != null) {
            player.hwIspOpenGLZoom(i);
        }

    }

    public void applyFisheyeMode(int mode) {
        if (player != null) {
            player.setFisheyeMode(mode);
        }

    }

    public void switchSensor() {
        if (player != null) {
            player.switchSensor();
        }

    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Called by initPlayer when the mode's wrapper already exists and is not playing; the new
     * PlayerInfo goes to that wrapper's onResume.
     */
    public final void resumePlayback(PlayerInfo playerInfo) {
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.onResume(playerInfo);
            }
        } else if (player != null) {
            player.onResume(playerInfo);
        }

    }

    public void startCruise() {
        if (player != null) {
            player.cruise();
        }

    }

    public void applyStitchingZoom(int zoom) {
        if (player != null) {
            player.stitchingZoom(zoom);
        }

    }

    public boolean isIspPlaying() {
        return player != null ? player.isIspPlay() : false;
    }

    public void hidePlayWay() {
        if (player != null) {
            player.hidePlayWay();
        }

    }

    public boolean changeToFishEye() {
        return player != null ? player.changeToFishPlay() : false;
    }


    /**
     * The alarm wrapper's screenShot takes no upload flag, so isUploadImage has no effect in
     * regional alarm mode.
     */
    public void takeSnapshot(boolean isUploadImage, String fileName) {
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.screenShot(fileName, false);
            }
        } else if (player != null) {
            player.screenShot(isUploadImage, fileName, false);
        }

    }

    public void setEnableCrop(boolean isEnableCrop) {
        if (player != null) {
            player.setEnableCrop(isEnableCrop);
        }

    }

    public void stopCruise() {
        if (player != null) {
            player.stopCruise();
        }

    }

    public void digitalZoom(float pressure) {
        if (player != null) {
            player.digitalZoom(pressure);
        }

    }

    public void openGLZoom(int zoom) {
        if (player != null) {
            player.hwOpenGLZoom(zoom);
        }

    }

    public void handleConfigurationChange(Configuration configuration) {
        if (player != null) {
            player.onConfigurationChanged(configuration);
        }

    }

    /**
     * audioRecording is cleared only when a player exists; stop calls this before nulling the
     * player for that reason.
     */
    public void stopAudioPush() {
        if (player != null) {
            player.releaseAudioRecoder();
            player.stopPushAudio();
            player.setAudioRecording(false);
            audioRecording = false;
        }

    }

    /**
     * Returns false without touching the player if there is no player or a recording is already
     * running. Otherwise recordMp4's result is both stored and returned. For example, a first call
     * returning true sets recording, and a second call then returns false.
     */
    public boolean startRecording(String fileName, int utcInteral, boolean cloudRecord) {
        Log.i("PlayerWrapper", "record record");
        if (player != null && !recording) {
            recording = player.recordMp4(fileName, utcInteral, cloudRecord);
            return recording;
        } else {
            return false;
        }
    }

    /**
     * callback and regionalAlarm are stored before any check, so even the stopped early return
     * changes the mode. If the wrapper exists and is not playing, it is resumed with the new
     * playerInfo; if it is playing, onPrepare2(false) is reported. Any exception is reported as
     * onConnectError2 with an empty message and code -200.
     */
    public void initPlayer(PlayerInfo playerInfo, ControllerCallback callback, boolean isNeedSnapshot, boolean isRegionalAlarm) {
        this.callback = callback;
        this.regionalAlarm = isRegionalAlarm;
        // Checks the wrapper that matches the requested mode.
        try {
            // No usable player yet: register callbacks and create one unless already stopped
            if (isRegionalAlarm ? alarmPlayer == null : player == null) {
                // The caller gets no callback in this case, and no wrapper is created.
                if (stopped) {
                    return;
                }

                // The handler is attached before the wrapper is constructed, so the wrapper
                // receives a playerInfo that already carries it.
                playerInfo.setCbHandler(new PlayerCallbackHandler() {
                    @Override
                    public void onDrawBg(int count) {
                        MediaController.this.callback.onDrawBg(count);
                    }

                    @Override
                    public void onConnectError(String message, int code) {
                        // The callback is told first, then playing is cleared and the current
                        // mode's RTSP client is released. The wrapper itself is kept, so the next
                        // initPlayer takes the resume path.
                        MediaController.this.callback.onConnectError2(message, code, channel);
                        playing = false;
                        if (regionalAlarm) {
                            if (alarmPlayer != null) {
                                alarmPlayer.releaseRtspClient();
                            }
                        } else if (player != null) {
                            player.releasRtspClient();
                        }

                    }

                    @Override
                    public void ontakePic(Bitmap bitmap) {
                        MediaController.this.callback.onTakePic2(bitmap, channel);
                    }

                    @Override
                    public void onCalibration(HashMap calibrationData) {
                        MediaController.this.callback.onCalibration2(calibrationData, channel);
                    }

                    @Override
                    public void bussinessHandler(Object obj, int type) {
                        MediaController.this.callback.onBussinessHandler2(obj, type, channel);
                    }

                    @Override
                    public void onClick(MotionEvent event) {
                        MediaController.this.callback.onClick2(event, channel);
                    }

                    @Override
                    public void onDbClick(MotionEvent moionEvent) {
                        MediaController.this.callback.onDbClick2(moionEvent, channel);
                    }

                    @Override
                    public void onPushConnectFailed(String message, int code) {
                        // Only player's speaking session is released here, never alarmPlayer's.
                        MediaController.this.callback.onPushConnectFailed2(message, code, channel);
                        if (player != null) {
                            player.releaseSpeaking();
                        }

                    }

                    @Override
                    public void onPushConnectFinished() {
                        MediaController.this.callback.onPushConnectFinished2();
                    }

                    @Override
                    public void onPrepare() {
                        // Clearing paused enables resume(). playing becomes true only after
                        // onPrepare2 returns, so isPlaying still shows the old value inside that
                        // callback.
                        paused = false;
                        MediaController.this.callback.onPrepare2(true, channel);
                        playing = true;
                    }
                });
                // The new wrapper is not resumed here; the return skips the resume path below.
                if (isRegionalAlarm) {
                    alarmPlayer = new RegionalAlarmWrapper(playerInfo, isNeedSnapshot);
                } else {
                    player = new PlayerWrapper(playerInfo, isNeedSnapshot);
                }

                return;
            }

            Log.i(TAG, "mplayer is not null");
            // The wrapper of the requested mode already exists.
            if (!playing) {
                resumePlayback(playerInfo);
            } else {
                this.callback.onPrepare2(false, channel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onConnectError2("", -200, channel);
        }

    }

    public void keepAlive() {
        if (player != null) {
            player.keepClient();
        }

    }

    public void setSplitScreen(boolean split) {
        if (player != null) {
            player.splitScreen(split);
        }

    }

    public void setIspScale(float scale) {
        if (player != null) {
            player.hwIspOpenSetCurScale(scale);
        }

    }

    public void restartRtspClient(String url, int channel) {
        if (player != null) {
            player.restartRtspClient(url, channel);
        }

    }

    /**
     * Goes through the VideoCacheStrategy singleton keyed by channel, so it applies even when
     * there is no player.
     */
    public void setVideoCacheSec(float cacheSec, boolean isSlow) {
        VideoCacheStrategy.getInstance().changeVideoCacheSec(channel, cacheSec, isSlow);
    }

    public boolean isIspNeeded() {
        return player != null ? player.isNeedIsp() : false;
    }

    public boolean isLightBalanceNeeded() {
        return player != null ? player.isNeedLightBalance() : false;
    }

    public void startVideo() {
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.startPlayVideo();
            }
        } else if (player != null) {
            player.startPlayVideo();
        }

    }

    public void openVideoCache(float cacheSec) {
        if (player != null) {
            player.openVideoCache(cacheSec);
        }

    }

    public void stopOpenGLZoom() {
        if (player != null) {
            player.stopHwOpenGLZoom();
        }

    }

    /**
     * The flag is cleared before the wrapper is told to stop, and only when a player exists and a
     * recording is running.
     */
    public void stopRecording() {
        Log.i("PlayerWrapper", "stopRecording");
        if (player != null && recording) {
            recording = false;
            player.stopRecording();
        }

    }

    public void stopHalfSpeak() {
        if (player != null) {
            player.stopAudioRecoder();
            player.pauseHalfSpeak();
        }

    }

    /**
     * soundEnabled is cleared even without a player, so the next startSound runs its full setup
     * again.
     */
    public void pauseSound() {
        if (player != null && isSoundEnabled()) {
            player.puaseauseAudioPlayer();
            player.changeRecord(true);
            player.setVolume(0);
        }

        soundEnabled = false;
    }

    /**
     * Falls back to 8000 when there is no player.
     */
    public int getAudioSampleRate() {
        return player != null ? player.getSampleRate() : 8000;
    }

    /**
     * Requires a player that is playing. If requestPushAudio fails, the recorder started just
     * before is released, and both recording flags stay unset.
     */
    public boolean startAudioPush(String pushConnection) {
        if (player != null && isPlaying()) {
            player.initAudioInfo();
            player.startAudioRecoder();
            if (!player.requestPushAudio(pushConnection)) {
                player.releaseAudioRecoder();
                return false;
            } else {
                player.setAudioRecording(true);
                audioRecording = true;
                return true;
            }
        } else {
            return false;
        }
    }

    public void takeSnapshotFlagged(boolean isInstantSave, String saveFlag) {
        if (regionalAlarm) {
            if (alarmPlayer != null) {
                alarmPlayer.screenShot(saveFlag, true);
            }
        } else if (player != null) {
            player.screenShot(isInstantSave, saveFlag, true);
        }

    }

    public void singleMove(int swipeId) {
        if (player != null) {
            player.singleMove(swipeId);
        }

    }

    public void resumeSubRenderDelayed(int subId) {
        if (player != null) {
            player.resumeSubRenderFrameDelayed(subId);
        }

    }

    public void setMaxScale(int maxScale) {
        if (player != null) {
            player.setMaxScaleValue(maxScale);
        }

    }

    /**
     * Dropped when the main player is null; the sub wrapper is attached to player only.
     */
    public void addSubPlayer(int subId, PlayerWrapper subPlayer) {
        if (player != null) {
            player.addSubPlayer(subId, subPlayer);
        }

    }

    public void stopMove() {
        if (player != null) {
            player.stopMove();
        }

    }

    /**
     * The audio player is released rather than paused, so startSound must initialise sound again
     * afterwards.
     */
    public void stopSoundPlayback() {
        if (player != null) {
            player.releaseAudioPlayer();
            player.stopSound();
            player.setVolume(0);
        }

        soundEnabled = false;
    }

    public boolean hideSmallView() {
        return player != null ? player.hideSmallView() : false;
    }

    public boolean isTalkConnected() {
        return player != null ? player.isTalkConnected() : false;
    }

    public void stopIspOpenGLZoom() {
        if (player != null) {
            player.stopIspOpenGLZoom();
        }

    }

    public void pauseDraw() {
        if (player != null) {
            player.pauseDrawFrame();
        }

    }

    public String getTcpPort() {
        return player != null ? player.getTcpPort() : "";
    }

    /**
     * Uses normal mode without a snapshot.
     */
    public void startPlayer(PlayerInfo playerInfo, MediaController.ControllerCallback callback) {
        initPlayer(playerInfo, callback, false, false);
    }

    public void setOnIspZoomListener(OnIspZoomListener listener) {
        if (player != null) {
            player.setOnIspZoomListener(listener);
        }

    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Attaches to alarmPlayer whatever the regionalAlarm flag says, provided that wrapper exists.
     */
    public void addAlarmSubPlayer(int subId, RegionalAlarmWrapper subPlayer) {
        if (alarmPlayer != null) {
            alarmPlayer.addSubPlayer(subId, subPlayer);
        }

    }

    public boolean switchToMd360() {
        return player != null ? player.changeToMd360() : false;
    }

    /**
     * Works only after an onPrepare event has cleared paused. It calls the wrapper's no-argument
     * onResume, unlike resumePlayback.
     */
    public void resume() {
        if (player != null && !paused) {
            player.onResume();
        }

    }

    public boolean isSub() {
        return sub;
    }

    public RegionalAlarmWrapper getAlarmPlayer() {
        return alarmPlayer;
    }

    /**
     * Needs a player that is playing. It records the reconnect flag on the player's PlayerInfo and
     * creates the RTSP server. Both recording flags are set whatever createRtspServer returns, and
     * that result is passed back, so stopAudioPush is still needed to clear them.
     */
    public boolean startHalfSpeak(boolean reconnect) {
        if (player == null) {
            return false;
        } else if (!isPlaying()) {
            return false;
        } else {
            player.initAudioInfo();
            player.startAudioRecoder();
            player.getPlayerInfo().setHalfSpeak(reconnect);
            boolean result = player.createRtspServer();
            player.setAudioRecording(true);
            audioRecording = true;
            return result;
        }
    }

    public void setTraceZoom(boolean traceZoom) {
        if (player != null) {
            player.setTraceZoomEnable(traceZoom);
        }

    }

    /**
     * Merge mode is reset even without a player. The flags are cleared only when a player exists,
     * and paused is not changed.
     */
    public void pausePlayback(boolean pauseFlag) {
        Log.i(TAG, "player is pause");
        HwImageMergeUtil.setMergeMode(0);
        if (player != null) {
            player.onPause(pauseFlag);
            player.setVolume(0);
            playing = false;
            audioRecording = false;
            soundEnabled = false;
            recording = false;
        }

    }

    public void startCruiseCrop() {
        if (player != null) {
            player.cruiseCrop();
        }

    }

    public void changeToIspPlay() {
        if (player != null) {
            player.changeToIspPlay();
        }

    }

    /**
     * Falls back to 8 when there is no player.
     */
    public int getAudioCodec() {
        return player != null ? player.getAudioEncodeType() : 8;
    }

    /**
     * Reverses stopHalfSpeak by restarting the recorder and resuming the half-speak session.
     */
    public void restartHalfSpeak() {
        if (player != null) {
            player.startAudioRecoder();
            player.resumeHalfSpeak();
        }

    }

    // The screens call some of the methods above under other names; these hand each call on.

    public void addChildPlayer(int subId, PlayerWrapper subPlayer) {
        // Every alias in this group forwards to addSubPlayer, so a null player drops the sub
        // wrapper.
        addSubPlayer(subId, subPlayer);
    }

    public void bindWrapper(int subId, PlayerWrapper subPlayer) {
        addSubPlayer(subId, subPlayer);
    }

    public void setChannelWrapper(int subId, PlayerWrapper subPlayer) {
        addSubPlayer(subId, subPlayer);
    }

    public void setPlayerWrapper(int subId, PlayerWrapper subPlayer) {
        addSubPlayer(subId, subPlayer);
    }

    public void setAlarmWrapper(int subId, RegionalAlarmWrapper subPlayer) {
        // Attaches to alarmPlayer through addAlarmSubPlayer.
        addAlarmSubPlayer(subId, subPlayer);
    }

    public String getPort() {
        return getTcpPort();
    }

    public boolean isTalking() {
        return isTalkConnected();
    }

    public boolean isHalfSpeakReady() {
        return isTalkConnected();
    }

    public void startHalfSpeakSend() {
        // Passes false for reconnect, as startTalkSession does.
        startHalfSpeak(false);
    }

    public void startTalkSession() {
        startHalfSpeak(false);
    }

    public void stopAudioRecording() {
        stopAudioPush();
    }

    public void stopTalk() {
        stopAudioPush();
    }

    public void resumeRender() {
        resumeDraw();
    }

    public void pauseRender() {
        pauseDraw();
    }

    public void snapshot(boolean isUploadImage, String fileName) {
        takeSnapshot(isUploadImage, fileName);
    }

    public String captureFrame(boolean isInstant, String fileName) {
        return captureScreenshot(isInstant, fileName);
    }

    public void setZoom(float scale) {
        // setZoom, setDigitalZoom and setZoomScale all reach digitalZoom with the same value.
        digitalZoom(scale);
    }

    public void setDigitalZoom(float scale) {
        digitalZoom(scale);
    }

    public void setZoomScale(float scale) {
        digitalZoom(scale);
    }

    public void moveDirection(int swipeId) {
        singleMove(swipeId);
    }

    public void startAutoCruise() {
        startCruise();
    }

    public void setMotionTrack(boolean traceZoom) {
        setTraceZoom(traceZoom);
    }

    public void switchStream(String url, int channel) {
        // All four URL aliases restart the RTSP client with the url and channel given; the channel
        // field is not used.
        restartRtspClient(url, channel);
    }

    public void switchUrl(String url, int channel) {
        restartRtspClient(url, channel);
    }

    public void playStream(String url, int channel) {
        restartRtspClient(url, channel);
    }

    public void setStreamUrl(String url, int channel) {
        restartRtspClient(url, channel);
    }

    public void stopSound() {
        stopSoundPlayback();
    }

    public void stopAudio() {
        stopSoundPlayback();
    }

    public void stopAudioPlay() {
        stopSoundPlayback();
    }

    /** Stops the sound only: the four view reads isPlaying() right after it and keeps the picture. */
    public void stopPlay() {
        stopSoundPlayback();
    }

    public void stopPlayback() {
        // stopPlayback, stopPlayer and stopMonitoring pass false as the destroy flag; release and
        // stopAndDestroy pass true. All of them leave stopped set.
        stop(false);
    }

    public void stopPlayer() {
        stop(false);
    }

    public void release() {
        stop(true);
    }

    public void startPlay() {
        startVideo();
    }

    public void open() {
        startVideo();
    }

    public void resumePlay() {
        resume();
    }

    public boolean isWindowHidden() {
        return isHideSmallView();
    }

    public void setSubRenderPaused(int mode) {
        // Sets the fisheye mode exactly as setLensMode does.
        applyFisheyeMode(mode);
    }

    public void setZoomEnabled(boolean enabled) {
        // Forwards to setEnableCrop.
        setEnableCrop(enabled);
    }

    public boolean isReady() {
        // Reports the talk connection state, the same as isTalking and isHalfSpeakReady.
        return isTalkConnected();
    }

    public PlayerWrapper getRenderer() {
        return getPlayer();
    }

    public boolean isStreaming() {
        // Reports the audioRecording flag, which startAudioPush and startHalfSpeak set.
        return isAudioRecording();
    }

    public boolean openTalk(String pushConnection) {
        return startAudioPush(pushConnection);
    }

    /** The phone's own rtsp server for talkback; the stream id is part of the address the caller builds. */
    public boolean startLocalTalk(int streamId) {
        // Passes false for reconnect.
        return startHalfSpeak(false);
    }

    public void prepare(PlayerInfo playerInfo, MediaController.ControllerCallback callback) {
        startPlayer(playerInfo, callback);
    }

    public void start() {
        startVideo();
    }

    public void stopMonitoring() {
        stop(false);
    }

    /** Stops the stream and closes its connection; the window can be opened again. */
    public void reset() {
        // stop sets stopped, so clearing it afterwards lets the next initPlayer create a new
        // wrapper.
        stop(true);
        stopped = false;
    }

    public void resetPlayer() {
        stop(false);
    }

    public void resetState() {
        // Switches the wrapper to ISP play.
        changeToIspPlay();
    }

    public void releaseSurface() {
        // Only pauses drawing; the wrapper stays alive.
        pauseDraw();
    }

    public void stopSubPlayer() {
        pauseSubRender();
    }

    public void setLensMode(int mode) {
        applyFisheyeMode(mode);
    }

    public void setLinked(boolean linked) {
        setTraceZoom(linked);
    }

    public void enablePanMode() {
        // The result of switchToMd360 is discarded.
        switchToMd360();
    }

    public void requestFocus() {
        // requestFocus and releaseFocus start and pause sound.
        startSound();
    }

    public void releaseFocus() {
        pauseSound();
    }

    /**
     * true starts sound through startSound, and false pauses it through pauseSound.
     */
    public void setAudioEnabled(boolean enabled) {
        if (enabled) {
            startSound();
        } else {
            pauseSound();
        }
    }

    /**
     * Set by stopRecord: whether a recording was running when it stopped, so a file was written.
     */
    public boolean recordFile;

    public void stopRecord(boolean save, String fileName) {
        // The flag is read before stopRecording clears it, and save and fileName do not change the
        // result. For example, if recording is true, recordFile becomes true; a second call then
        // sets it to false.
        recordFile = recording;
        stopRecording();
    }

    public void setRecordState(boolean save, String fileName) {
        // Forwards both arguments to stopRecord.
        stopRecord(save, fileName);
    }

    public boolean hasRecordFile() {
        // Returns the value captured by the last stopRecord call, or false if it has never been
        // called.
        return recordFile;
    }

    public void resetZoomState() {
        // Stops ISP zoom only; the digital and OpenGL zoom states are left as they are.
        stopIspOpenGLZoom();
    }
}
