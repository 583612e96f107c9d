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
    private boolean muted;
    private android.media.MediaPlayer player;

    public NMPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            mp.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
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
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onVideoError(what);
            }
            return true;
        });
    }

    public int getVideoCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getVideoDuration() {
        return videoView.getDuration();
    }

    public void setVideoMute(boolean mute) {
        muted = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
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
