/*
 * Wraps one RecordPlayerWrapper behind a shared instance. It forwards UI and playback commands to
 * the wrapper and relays the wrapper's callbacks to a RecordListener taken from the configuration
 * map. configure must run first: its first call creates the wrapper, and later calls reconnect or
 * update timing. Until then the forwarding methods do nothing or return a default. The playing,
 * preparing and voiceEnabled flags are set both by these methods and by the callbacks, and they
 * gate cruise, split screen and voice toggling. stopPlayRecord destroys the wrapper and drops the
 * shared instance.
 */
package com.brivotec;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Map;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.RecordPlayerWrapper;

public class PlayerController {
    /**
     * Cleared by stopPlayRecord, so the next getInstance builds a fresh controller.
     */
    public static PlayerController instance;
    public RecordListener listener;
    /**
     * Tracks whether this class last set the volume to 100, so enableVoice and disableVoice skip
     * calls that would change nothing.
     */
    public boolean voiceEnabled = false;
    /**
     * True from wrapper creation until that wrapper's first onPrepare, which turns the volume up
     * to 100 and then clears this flag.
     */
    public boolean preparing = true;
    /**
     * startCruise and splitScreen act only while this is true, and configure reconnects a non-P2P
     * wrapper only while it is false.
     */
    public boolean playing;
    public RecordPlayerWrapper player = null;

    public static PlayerController getInstance() {
        if (instance == null) {
            instance = new PlayerController();
        }
        return instance;
    }

    /**
     * Returns 0 when no wrapper exists.
     */
    public int dragUp(int midx, int moveUpIndex) {
        if (player != null) {
            return player.drangUp(midx, moveUpIndex);
        } else
            return 0;
    }

    public void takePic(String path) {
        if (player != null) {
            player.takePic(path);
        }
    }

    public void splitScreen(boolean checked) {
        if (player != null && playing) {
            player.splitScreen(checked);
        }
    }

    /**
     * Switches between two wrapper speed codes: an input of 2 sends 6, and any other input, such
     * as 6 or 0, sends 2.
     */
    public void changeSpeedMode(int speed) {
        if (player != null) {
            if (speed == 2) {
                speed = 6;
            } else {
                speed = 2;
            }
            player.speed(speed);
        }
    }

    /**
     * Maps a rate to a code from 1 to 6 in steps of 0.5, so 1.5f becomes 3, then sets both that
     * code and the audio rate. The comparison is exact, so only these six floats succeed. Any
     * other value, such as 1.25f, or a missing wrapper returns false and changes nothing.
     */
    public boolean changeSpeedValue(float speed) {
        if (player != null) {
            int value = 0;
            if (speed == 0.5f) {
                value = 1;
            } else if (speed == 1.0f) {
                value = 2;
            } else if (speed == 1.5f) {
                value = 3;
            } else if (speed == 2.0f) {
                value = 4;
            } else if (speed == 2.5f) {
                value = 5;
            } else if (speed == 3.0f) {
                value = 6;
            }

            if (value != 0) {
                player.speed(value);
                player.audioSpeed(speed);
                return true;
            }
        }

        return false;
    }

    public void showPlayView() {
        Log.i("RecordMediaaController", "showPlayView");
        if (player != null) {
            player.showPlayView();
        }
    }

    public void hideSubSurfaceView() {
        if (player != null) {
            player.hideSubSurfaceView();
        }
    }

    /**
     * The listener is replaced on every call, and the callbacks read it through the outer
     * instance, so an existing wrapper reports to the newest listener.
     */
    public void configure(Map recordInfo) {
        this.listener = (RecordListener) recordInfo.get("listener");
        // Missing required keys or wrong value types throw while casting or unboxing. The
        // exception is caught below, and the remaining steps are skipped.
        try {
            if (player == null) {
                //首次加载播放视频
                Log.i("RecordMediaaController", " new RecordPlayerWrapper");
                // Set before creating the wrapper so that its first onPrepare enables sound.
                preparing = true;
                player = new RecordPlayerWrapper(recordInfo, new PlayerCallbackHandler() {
                    @Override
                    public void onClick(MotionEvent motionEvent) {
                        PlayerController.this.listener.onClick(motionEvent);
                    }

                    @Override
                    public void onDrawBg(int type) {
                        PlayerController.this.listener.onDrawBg(type);
                    }

                    @Override
                    public void bussinessHandler(Object obj, int type) {
                        PlayerController.this.listener.bussinessHandler(obj, type);
                    }

                    @Override
                    public void onConnectError(String errorCmd, int errorCode) {
                        PlayerController.this.listener.onConnectError(errorCmd, errorCode);
                        // Rechecked because stopPlayRecord may have cleared the wrapper before
                        // this callback runs.
                        if (player != null) {
                            player.releasRtspClient();
                        }
                    }

                    @Override
                    public void onPrepare() {
                        listener.onPlayState(false);
                        playing = true;
                        // Only the first prepare after wrapper creation turns sound on. Later
                        // prepares, such as after a reconnect, leave the current voice setting
                        // alone.
                        if (preparing) {
                            voiceEnabled = true;
                            if (player != null) {
                                player.setVolume(100);
                            }

                            preparing = false;
                        }
                    }

                    @Override
                    public void onPushConnectFinished() {

                    }

                    @Override
                    public void onPushConnectFailed(String errorCmd, int video_ch) {


                    }

                    @Override
                    public void onDbClick(MotionEvent event) {

                    }

                    @Override
                    public void onPrepareWithCameraIndex(int cameraIndex) {
                        // Marks playback as running but does not touch the volume.
                        PlayerController.this.listener.onCameraIndex(cameraIndex);
                        playing = true;
                    }

                    @Override
                    public void ontakePic(Bitmap value) {

                    }

                    @Override
                    public void onTakePic(Bitmap value, long timestamp) {
                        PlayerController.this.listener.onTakePic2(value, timestamp);
                    }
                });
            } else {
                // Required on every call that reuses a wrapper. P2P sources reconnect with the new
                // map and skip the timing updates below.
                boolean isSupportP2P = (boolean) recordInfo.get("isSupportP2P");
                if (isSupportP2P) {
                    player.resetP2pConnect(recordInfo);
                } else {
                    // A running stream is not reconnected, but its total time and flip are still
                    // updated.
                    if (!playing) {
                        player.resetConnect(recordInfo);
                    }
                    // Defaults to 0 when the map has no curSeconds entry.
                    int curSeconds = 0;
                    if (recordInfo.containsKey("curSeconds")) {
                        curSeconds = (int) recordInfo.get("curSeconds");
                    }
                    // totalTime and supportAov must be present, because unboxing a missing value
                    // throws.
                    player.setTotalTime((int) recordInfo.get("totalTime"), curSeconds,
                            (boolean) recordInfo.get("supportAov"));
                    if (recordInfo.containsKey("flip_flag")) {
                        int flip_flag = (int) recordInfo.get("flip_flag");
                        player.setReverseType(flip_flag);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onConfigurationChanged(final Configuration newConfig) {
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    public void setSuspend(boolean selected, int view) {
        if (player != null) {
            player.setSuspend(selected, view);
        }
    }

    public void zoom(float scale) {
        if (player != null) {
            player.zoom(scale);
        }
    }

    public void pauseDraw() {
        Log.i("RecordMediaaController", "pauseDraw");
        if (player != null) {
            player.pauseDraw();
        }
    }

    public void startCruise() {
        if (player != null && playing) {
            player.cruise();
        }
    }

    public void stopCruise() {
        if (player != null) {
            player.stopCruise();
        }
    }

    /**
     * Keeps the wrapper so that a later configure takes the reuse path. Clearing playing makes
     * that call run resetConnect.
     */
    public void releaseRecordClient() {
        Log.i("RecordMediaaController", "releaseRecordClient");
        if (player != null) {
            playing = false;
            voiceEnabled = false;
            player.releasRtspClient();
        }
    }

    public void resumeDraw() {
        if (player != null) {
            player.resumeDraw();
        }
    }

    /**
     * Clearing playing lets the next non-P2P configure reconnect.
     */
    public void pauseRecord(boolean force) {
        Log.i("RecordMediaaController", "recordPause");
        if (player != null) {
            player.onPause(force);
            playing = false;
        }
    }

    /**
     * playing becomes the inverse of hiden, so hiding the view also stops startCruise and
     * splitScreen from acting.
     */
    public void suspendPlay(boolean hiden, int runSate) {
        if (player != null) {
            playing = !hiden;
            player.setSuspend(hiden, runSate);
        }
    }

    /**
     * Changes only the flag, so the next non-P2P configure reconnects without the stream being
     * paused here.
     */
    public void resetPlaying() {
        if (player != null) {
            playing = false;
        }
    }

    public void setFisheyeMode(int fisheyeMode) {
        if (player != null) {
            player.setFisheeyeMode(fisheyeMode);
        }
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    /**
     * Acts only when voice is off, so repeated calls do not reset the volume.
     */
    public void enableVoice() {
        if (player != null && !isVoiceEnabled()) {
            player.setVolume(100);
            voiceEnabled = true;
        }
    }

    public void disableVoice() {
        if (player != null && isVoiceEnabled()) {
            // Muting also calls clreaVoice before the flag is cleared.
            player.setVolume(0);
            player.clreaVoice();
            voiceEnabled = false;
        }
    }

    /**
     * Reports a single channel when no wrapper exists.
     */
    public int getVideoChnCount() {
        if (player != null) {
            return player.getVideoChnCount();
        } else
            return 1;
    }

    /**
     * The shared instance is dropped even when no wrapper exists. A caller still holding this
     * object keeps a null wrapper, and its next configure builds a new one.
     */
    public void stopPlayRecord() {
        Log.i("RecordMediaaController", "stopPalyRecord");
        instance = null;
        if (player != null) {
            player.onDestroy();
            playing = false;
            player = null;
            voiceEnabled = false;
        }
    }

    public void destroyIsp() {
        if (player != null) {
            player.destoryIsp();
        }
    }

    public void destroySplit() {
        if (player != null) {
            player.destorySplit();
        }

    }

    public boolean isPlaying() {
        return playing;
    }

    public interface RecordListener {
        void onClick(MotionEvent motionEvent);

        void onDrawBg(int type);

        void bussinessHandler(Object obj, int type);

        void onConnectError(String errorCmd, int errorCode);

        void onCameraIndex(int cameraIndex);

        void onPlayState(boolean isPlayed);

        void onTakePic2(Bitmap bitmap, long timestamp);
    }
}
