package com.brivotec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Output of a video encoder: its buffers, the NAL units split from them, format changes and the
 * codec configuration (SPS, PPS and, for H265, VPS).
 */
public interface NalOutputListener {
    void onBufferOutput(ByteBuffer data, MediaCodec.BufferInfo info);

    void onNalUnit(byte[] nalUnit);

    void onOutputFormatChanged(MediaFormat format);

    void onConfigBuffers(ByteBuffer sps, ByteBuffer pps, ByteBuffer extra);
}
