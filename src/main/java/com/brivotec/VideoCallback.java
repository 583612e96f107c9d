package com.brivotec;

/**
 * Events of the video file player.
 */
public interface VideoCallback {
    void onPlayStarted(String url, Object... objects);

    void onVideoPrepared(String url, Object... objects);

    void onVideoComplete(String url, Object... objects);

    void onVideoError(String url, Object... objects);

    /** Every event also arrives here, before its own method. */
    void onEvent(String event, Object... objects);
}
