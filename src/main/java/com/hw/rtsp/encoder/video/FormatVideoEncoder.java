package com.hw.rtsp.encoder.video;

/**
 * The YUV layouts a video encoder takes: planar I420 or semi-planar NV12.
 */
public enum FormatVideoEncoder {
    YUV420PLANAR,
    YUV420SEMIPLANAR
}
