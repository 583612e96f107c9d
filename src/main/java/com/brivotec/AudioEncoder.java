package com.brivotec;

/**
 * Receives each frame that an audio codec produced.
 */
public interface AudioEncoder {
    void onFrame(byte[] frame);
}
