// Stand-in for the x264 encoder library (native code that can't be had here). A whole video
// encoder is not rebuilt: an encoder can be created and configured, and encoding a frame yields
// no output (0 bytes), so the app's recording from the ISP view writes no video.
package com.encoder;

public class X264Encoder {

    private long nextHandle = 1;

    public long createEncoder() {
        return nextHandle++;
    }

    /** 0 when the settings are usable (positive size), -1 otherwise. */
    public int initEncoder(long handle, int width, int height, int bitrate, int frameRate, int quality,
                           int bFrames, int threads, int keyInterval, int repeatHeaders, String profile) {
        return handle > 0 && width > 0 && height > 0 ? 0 : -1;
    }

    /** Bytes written to out: none. */
    public int encodeFrame(long handle, byte[] in, byte[] out) {
        return 0;
    }

    public void destroyEncoder(long handle) {
    }
}
