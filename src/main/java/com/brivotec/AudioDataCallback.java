package com.brivotec;

/**
 * Receives encoded audio frames with their time.
 */
public interface AudioDataCallback {
    void onAudioFrame(byte[] data, long timeUs);
}
