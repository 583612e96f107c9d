/*
 * Plays a cloud video through one of two back ends. When the video info's cssPlat is 0, playback
 * goes to a GSY video player. For any other value it goes to a cloud player wrapper that draws
 * onto GL surfaces inside an inflated layout with its own controls. setUp must run before
 * startPlayback and before any method that checks the back end, because that check reads
 * videoInfo. The cloud player reports back through bussinessHandler, which reposts each event to a
 * main-looper handler for handleEvent. That same handler also holds the three-second hide of the
 * controls. playState drives what togglePlay does: 1 is set on start, 2 when prepared or resumed,
 * 5 when paused, and 6 when playback ends or fails.
 */
package com.hw.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.brivotec.VideoCallbackAdapter;
import com.brivotec.VideoCallback;
import com.brivotec.PlayerManager;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Interface.PlayerInfo;

import moe.codeest.enviews.ENDownloadView;

public class HwCloudVideoPlayer extends FrameLayout implements PlayerCallbackHandler {

    /**
     * Calling removeCallbacksAndMessages(null) on this handler drops the pending hide of the
     * controls and also any player events that are still queued.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View rootView;
    /**
     * The constructor sets this format to UTC so that formatting milliseconds shows elapsed time
     * with no local offset. Example: 75 seconds is 75000 ms, which shows as "01:15".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    public final NormalGSYVideoPlayer videoPlayer;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final ENDownloadView loadingView;
    public final LinearLayout bottomLayout;
    public final LinearLayout topLayout;
    public final SeekBar seekBar;
    public final ProgressBar bottomProgressBar;
    public final GLSurfaceView glSurfaceView;
    public final GLSurfaceView subGlSurfaceView;
    public final ImageView startButton;

    public LinearLayout videoContainer;

    /**
     * togglePlay checks for 2, 5 and 6. State 1, which lasts while the video prepares, makes a
     * toggle do nothing.
     */
    public int playState;

    /**
     * 视频信息
     */
    public CloudVideoInfo videoInfo;

    /**
     * 云视频播放器
     */
    public NewCloudPlayerWrapper playerWrapper;

    /**
     * 播放支持数据类
     */
    public PlayerInfo playerInfo;
    /**
     * Position in seconds, taken from event 20105. It is reset to 0 when playback starts or ends,
     * and onResume resumes from it.
     */
    public int currentPosition;
    /**
     * Set while the user drags the seek bar, and it stops event 20105 from moving the progress
     * views. It is cleared only when drag returns 0, so a failed drag leaves the progress frozen.
     */
    public boolean seeking;

    /**
     * Stays 0 until event 200013 arrives. Until then, updateLayoutSize returns without doing
     * anything.
     */
    public int videoWidth;

    public int videoHeight;

    /**
     * Only updateLayoutSize reads this field, so setting it does not change the layout by itself.
     */
    public boolean fullScreen;

    /**
     * Reapplied on every GSY callback event and checked before the volume is raised in
     * prepareReady.
     */
    public boolean muted;

    public HwCloudVideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public HwCloudVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds both back ends and adds the GSY player first, so the control layout sits on top of
     * it. Both stay GONE until startPlayback chooses one of them.
     */
    public HwCloudVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        videoPlayer = new NormalGSYVideoPlayer(context);
        videoPlayer.setVisibility(GONE);
        videoPlayer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(videoPlayer);

        // Inflated with no parent, then added at the end of the constructor with match-parent
        // size.
        rootView = LayoutInflater.from(context).inflate(R.layout.cloud_video_layout_normal, null, false);
        rootView.setVisibility(GONE);
        glSurfaceView = rootView.findViewById(R.id.id_gl);
        subGlSurfaceView = rootView.findViewById(R.id.id_sub_gl);

        videoContainer = rootView.findViewById(R.id.ll_video_container);

        startButton = rootView.findViewById(R.id.hw_start);
        loadingView = rootView.findViewById(com.hw.ad.R.id.loading);
        totalTimeText = rootView.findViewById(R.id.hw_total);
        currentTimeText = rootView.findViewById(R.id.hw_current);
        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        topLayout = rootView.findViewById(R.id.hw_layout_top);
        seekBar = rootView.findViewById(R.id.hw_progress);
        bottomProgressBar = rootView.findViewById(R.id.hw_bottom_progressbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancelling the pending hide keeps the controls up while the user drags.
                seeking = true;
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's max is the duration, so its progress is already in seconds.
                seekToPosition(seekBar.getProgress());
                scheduleHideControls();
            }
        });

        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bindListeners();
    }

    /**
     * 播放
     */
    private void togglePlay() {
        // Pauses only when the wrapper reports that it is playing and the state is 2, then shows
        // the play icon and cancels the pending hide.
        if (playerWrapper.isPlaying() && playState == 2) {
            playState = 5;
            playerWrapper.onPause();
            startButton.setImageResource(R.drawable.video_click_play_selector);
            startButton.setVisibility(VISIBLE);
            handler.removeCallbacksAndMessages(null);
        } else if (!playerWrapper.isPlaying() && playState == 5) {
            playState = 2;
            // Resumes from the last reported position and schedules the controls to hide again.
            playerWrapper.onResume(currentPosition);
            startButton.setImageResource(R.drawable.video_click_pause_selector);
            scheduleHideControls();
        } else if (playState == 6) {
            // In state 6, after an end or an error, this restarts playback from the beginning.
            startPlayback();
        }
    }

    private void seekToPosition(int progress) {
        // A null wrapper or a nonzero result from drag returns at once, so seeking stays true.
        if (playerWrapper == null || playerWrapper.drag(progress) != 0) {
            return;
        }
        seeking = false;
    }

    @Override
    public void onPushConnectFinished() {

    }

    @Override
    public void onPushConnectFailed(String paramString, int paramInt) {

    }

    public void release() {
        PlayerManager.releaseAll();

        if (playerWrapper != null) {
            playerWrapper.release();
        }
    }

    /**
     * The wrapper and playerInfo are created once and reused on later calls, and only the pull URL
     * is updated. The GSY player plays getPlayUrl, while the cloud player pulls getUrl.
     */
    public void setUp(CloudVideoInfo videoInfo, Activity activity) {
        this.videoInfo = videoInfo;
        boolean gsyPlayer = usesGsyPlayer();
        if (gsyPlayer) {
            videoPlayer.setUp(videoInfo.getPlayUrl(), true, "");
        }
        if (playerWrapper == null) {
            playerWrapper = new NewCloudPlayerWrapper();
        }
        if (playerInfo == null) {
            // This local variable has the same name as the field and is stored into it once it is
            // filled in.
            PlayerInfo playerInfo = new PlayerInfo();
            playerInfo.setActivity(activity);
            playerInfo.setPinchEnabled(false);
            playerInfo.setScrollView((ScrollView) rootView.findViewById(R.id.id_scroll_view));
            playerInfo.setGlSurfaceView(glSurfaceView);
            playerInfo.setSubGlSurfaceView(subGlSurfaceView);
            this.playerInfo = playerInfo;
        }
        this.playerInfo.setPullUrl(videoInfo.getUrl());
    }

    public void startPlayback() {
        // State 1 lasts until prepareReady sets it to 2.
        playState = 1;
        if (usesGsyPlayer()) {
            videoPlayer.setVisibility(VISIBLE);
            rootView.setVisibility(GONE);
            videoPlayer.startPlayLogic();
            return;
        }
        videoPlayer.setVisibility(GONE);
        rootView.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        loadingView.wpenpewheph();
        // The duration is in seconds and is multiplied by 1000 for the formatter.
        String tva = timeFormat.format(videoInfo.getDuration() * 1000);
        totalTimeText.setText(tva);
        bottomLayout.setVisibility(VISIBLE);
        topLayout.setVisibility(VISIBLE);
        seekBar.setProgress(0);
        seekBar.setMax(videoInfo.getDuration());
        bottomProgressBar.setMax(videoInfo.getDuration());
        bottomProgressBar.setProgress(0);
        currentTimeText.setText("00:00");
        currentPosition = 0;
        // The seek bar stays disabled until event 201120 turns it back on.
        seekBar.setEnabled(false);
        // Passing this object makes the wrapper report back through bussinessHandler and the other
        // callback methods here.
        playerWrapper.play(playerInfo, videoInfo.getDuration(), this);
    }

    public final void handleEvent(int eventId, Object obj) {
        if (eventId == 200013) {
            // The video size is fixed at 640 x 360 whatever the stream really is, and then the
            // layout is redone.
            videoWidth = 640;
            videoHeight = 360;
            updateLayoutSize(getWidth(), getHeight());
        } else if (eventId == 20105) {
            final int newPosition = (int) obj;
            currentPosition = newPosition;
            // Negative positions are stored but not shown on screen.
            if (newPosition >= 0 && !seeking) {
                seekBar.setProgress(newPosition);
                bottomProgressBar.setProgress(newPosition);
                currentTimeText.setText(timeFormat.format(newPosition * 1000));
            }
        } else if (eventId == 200103) {
            currentPosition = 0;
            // The bar is filled to the end and the state is set to 6, so the next tap restarts
            // playback.
            seekBar.setProgress(videoInfo.getDuration());
            startButton.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(GONE);
            startButton.setImageResource(R.drawable.video_click_play_selector);
            loadingView.setVisibility(GONE);
            loadingView.hepwppwpnw();
            playState = 6;
        } else if (eventId == 291) {
            int state = (int) obj;
            // The visibility checks make repeated events with the same state do nothing.
            if (state == 0 && loadingView.getVisibility() == VISIBLE) {
                loadingView.setVisibility(GONE);
                loadingView.hepwppwpnw();
            } else if (state == 1 && loadingView.getVisibility() == GONE) {
                loadingView.setVisibility(VISIBLE);
                loadingView.wpenpewheph();
            }
        } else if (eventId == 201120) {
            seekBar.setEnabled(true);
        }
    }

    /**
     * Sizes the GL surfaces from the width and height passed in; two streams share one
     * LayoutParams object. Fullscreen with two streams sets each surface to half the width, for
     * example 1920 gives 960 wide and 960 / 640 * 360 = 540 high. Fullscreen with one stream uses
     * -1, which is MATCH_PARENT, for both sides. Outside fullscreen, a height of 1920 or less uses
     * 16:9, for example width 1080 gives 607.
     */
    public void updateLayoutSize(int width, int height) {
        if (videoHeight == 0 || videoWidth == 0) {
            return;
        }
        LinearLayout.LayoutParams params;
        int streamCount = playerWrapper.getStreamCount();
        int heightTmp;
        if (fullScreen) {
            videoContainer.setOrientation(LinearLayout.HORIZONTAL);
            videoContainer.setGravity(Gravity.CENTER);
            if (streamCount == 2) {
                width = width / 2;
                heightTmp = (int) (width / (float) videoWidth * videoHeight);
            } else {
                width = -1;
                heightTmp = -1;
            }
        } else {
            int newVideoWidth = videoWidth;
            int newVideoHeight = videoHeight;
            if (height <= 1920) {
                newVideoWidth = 16;
                newVideoHeight = 9;
            }

            videoContainer.setOrientation(LinearLayout.VERTICAL);
            if (streamCount == 2) {
                videoContainer.setGravity(Gravity.TOP);
            } else {
                videoContainer.setGravity(Gravity.CENTER);
            }
            heightTmp = (int) ((float) width / newVideoWidth * newVideoHeight);
        }
        params = new LinearLayout.LayoutParams(width, heightTmp);
        this.glSurfaceView.setLayoutParams(params);
        if (streamCount == 2) {
            subGlSurfaceView.setLayoutParams(params);
        }
    }

    /**
     * Each call posts another hide, and earlier ones are not removed first.
     */
    public final void scheduleHideControls() {
        handler.postDelayed(this::hideControls, 3000);
    }

    /**
     * Returns the back button of whichever back end is active, so videoInfo must already be set.
     */
    public View getBackButton() {
        if (usesGsyPlayer()) {
            return videoPlayer.getBackButton();
        } else {
            return rootView.findViewById(R.id.hw_back);
        }
    }

    public View getFullscreenButton() {
        if (usesGsyPlayer()) {
            return videoPlayer.getFullscreenButton();
        } else {
            return rootView.findViewById(R.id.hw_fullscreen);
        }
    }

    /**
     * Also used after a connect error, so the next toggle takes the restart branch.
     */
    public final void showIdleState() {
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadingView.hepwppwpnw();
        startButton.setImageResource(R.drawable.video_click_play_selector);
        playState = 6;
    }

    /**
     * The parameters come in (obj, eventId) order and are swapped when passed to handleEvent.
     */
    @Override
    public void bussinessHandler(Object obj, int eventId) {
        handler.post(() -> handleEvent(eventId, obj));
    }

    public final void bindListeners() {
        startButton.setOnClickListener(this::onStartClick);
        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onEvent(String event, Object... objects) {
                // Applies the mute choice again on every GSY event, so a player set up later keeps
                // it.
                PlayerManager.getInstance().setNeedMute(muted);
            }
        });
    }

    public void onResume() {
        if (usesGsyPlayer()) {
            videoPlayer.onVideoResume();
        } else {
            // In state 5 this resumes playback. In state 6 it starts playback again from the
            // beginning.
            togglePlay();
        }
    }

    public void onPause() {
        if (usesGsyPlayer()) {
            videoPlayer.onVideoPause();
        } else if (playerWrapper.isPlaying() && playState == 2) {
            togglePlay();
            loadingView.hepwppwpnw();
        }
    }

    public final void onStartClick(View v) {
        togglePlay();
    }

    @Override
    public void ontakePic(Bitmap bitmap) {

    }

    @Override
    public void onClick(MotionEvent motionEvent) {
        // A single tap shows or hides the controls, and a double tap plays or pauses.
        handler.post(this::toggleControls);
    }

    @Override
    public void onDbClick(MotionEvent motionEvent) {
        handler.post(this::togglePlay);
    }

    @Override
    public void onDrawBg(int alpha) {

    }

    @Override
    public void onConnectError(final String error, int error_code) {
        Log.d("HwCloudVideo-", "onConnectError " + error_code);
        handler.post(this::showIdleState);
    }

    @Override
    public void onPrepare() {
        Log.d("HwCloudVideo-", "onPrepare");
        handler.post(this::prepareReady);
        // The hide is scheduled at once, not inside prepareReady.
        scheduleHideControls();
    }

    public final void prepareReady() {
        playState = 2;
        playerWrapper.showPlayView();
        if (!muted) {
            // Volume is raised to 100 here unless the player is muted.
            playerWrapper.setVolume(100);
        }
        loadingView.setVisibility(GONE);
        loadingView.hepwppwpnw();
        startButton.setImageResource(R.drawable.video_click_pause_selector);
        startButton.setVisibility(VISIBLE);
    }

    public final void toggleControls() {
        // Whether bottomLayout is visible decides which way the controls toggle. The thin progress
        // bar is shown only while the controls are hidden.
        if (bottomLayout.getVisibility() == GONE) {
            startButton.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            topLayout.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(GONE);
            scheduleHideControls();
        } else {
            handler.removeCallbacksAndMessages(null);
            startButton.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
            topLayout.setVisibility(GONE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setIsTouchWiget(boolean isTouchWidget) {
        if (usesGsyPlayer()) {
            videoPlayer.setIsTouchWiget(isTouchWidget);
        }
    }

    /**
     * Needs playerWrapper to exist, so setUp has to run first.
     */
    public void setNeedMute(boolean muted) {
        PlayerManager.getInstance().setNeedMute(muted);
        playerWrapper.setVolume(muted ? 0 : 100);
        this.muted = muted;
    }

    public void setThumbImageView(ImageView imageView) {
        if (usesGsyPlayer()) {
            videoPlayer.setThumbImageView(imageView);
        }
    }

    public void setVideoAllCallBack(VideoCallback callback) {
        if (usesGsyPlayer()) {
            // On the GSY back end, the callback replaces the mute listener that bindListeners
            // installed.
            videoPlayer.setVideoAllCallBack(callback);
        } else if (callback == null && playerWrapper != null) {
            // The cloud player takes no callback. Clearing it stops the player, as a screen does
            // before it closes.
            playerWrapper.release();
        }
    }

    public final void hideControls() {
        startButton.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomProgressBar.setVisibility(VISIBLE);
    }

    public void setVideoInfo(CloudVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public final boolean usesGsyPlayer() {
        // A cssPlat of 0 chooses the GSY back end, and any other value chooses the cloud player.
        boolean mobileMode = videoInfo.getCssPlat() == 0;
        return mobileMode;
    }
}
