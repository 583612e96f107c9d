/*
 * Callback interface for video playback events: prepare, complete, buffer, seek, error, info, size
 * change, pause, resume and leaving fullscreen.
 */
package com.brivotec;

public interface VideoPlayerListener {

    void onPrepared();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onAutoCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

}
