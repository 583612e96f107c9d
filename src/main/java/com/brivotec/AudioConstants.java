package com.brivotec;

/**
 * Buffer sizes of the audio paths, in bytes of 16-bit PCM.
 */
public final class AudioConstants {

    /** Decoded PCM of one received audio frame (G.711 or G.726) fits in this. */
    public static final int BUFFER_SIZE = 4096;

    /** The microphone's AudioRecord buffer for talk-back. */
    public static final int RECORD_BUFFER_SIZE = 4096;

    private AudioConstants() {
    }
}
