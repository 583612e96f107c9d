// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer, not served here).
// There is no media decoder on this machine: starting playback shows no picture and reports a play error
// to the registered callback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.VideoCallback;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected final boolean fullFlag;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private VideoCallback callback;
    private String url;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean touchWidget = true;
    private boolean needShowWifiTip = true;
    private float speed = 1f;
    private GSYVideoProgressListener progressListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, null, fullFlag != null && fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    private StandardGSYVideoPlayer(Context context, AttributeSet attrs, boolean fullFlag) {
        super(context, attrs);
        this.fullFlag = fullFlag;
        setBackgroundColor(Color.BLACK);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** The layout shown inside the player; none by default. */
    public int getLayoutId() {
        return 0;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoCallback callback) {
        this.callback = callback;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public String getUrl() {
        return url;
    }

    /** Starts playing; there is no decoder here, so the callback hears a play error. */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PREPAREING;
        VideoCallback target = callback;
        String playUrl = url;
        if (target != null) {
            target.onPlayStarted(playUrl);
        }
        handler.post(() -> {
            currentState = CURRENT_STATE_ERROR;
            if (target != null) {
                target.onVideoError(playUrl);
            }
        });
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /** No video is decoded here, so its size is 0 x 0. */
    public int getCurrentVideoWidth() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    /** Takes a snapshot of the picture; there is none, so the listener gets null. */
    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        if (listener != null) {
            handler.post(() -> listener.getBitmap(null));
        }
    }

    /** Moves playback to a time in milliseconds; no stream plays here, so there is nothing to move. */
    public void seekTo(long position) {
    }

    /** Stops and lets go of the stream. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        currentState = CURRENT_STATE_NORMAL;
    }

    /** A double tap on the picture. */
    public void touchDoubleUp(MotionEvent event) {
    }

    /** A drag on the picture: seeks, changes volume or brightness when allowed. */
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }
}
