package com.zenvero.advista.mob.ad.self;

/**
 * Playback events of an ad's video.
 */
public interface NativeVideoViewListener {
    void onVideoLoading();

    void onVideoReady();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoStop();

    void onVideoCompleted();

    void onVideoProgress(double elapse);

    void onVideoError(int errorCode);
}
