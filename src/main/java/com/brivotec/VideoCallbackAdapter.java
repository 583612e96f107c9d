package com.brivotec;

/**
 * VideoCallback with empty bodies, so a caller overrides only the events it needs.
 */
public class VideoCallbackAdapter implements VideoCallback {
    @Override
    public void onPlayStarted(String url, Object... objects) {
    }

    @Override
    public void onVideoPrepared(String url, Object... objects) {
    }

    @Override
    public void onVideoComplete(String url, Object... objects) {
    }

    @Override
    public void onVideoError(String url, Object... objects) {
    }

    @Override
    public void onEvent(String event, Object... objects) {
    }
}
