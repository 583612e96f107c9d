package com.zenvero.advista.mob.ad.self;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * The video of a self-rendered ad: a VideoView that reports its playback to the listener.
 */
public class NMPlayerView extends FrameLayout {

    private final VideoView videoView;
    private NativeVideoViewListener listener;
    private boolean playingBeforePause;

    public NMPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onVideoReady();
            }
            videoView.start();
            if (listener != null) {
                listener.onVideoStart();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onVideoCompleted();
            }
        });
    }

    public void setVideoViewListener(NativeVideoViewListener listener) {
        this.listener = listener;
    }

    public boolean wasPlayingBeforePause() {
        return playingBeforePause;
    }

    public void pauseVideo() {
        playingBeforePause = videoView.isPlaying();
        if (playingBeforePause) {
            videoView.pause();
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    public void resumeVideo() {
        videoView.start();
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    public void destroy() {
        videoView.stopPlayback();
        if (listener != null) {
            listener.onVideoStop();
        }
        listener = null;
    }
}
