package com.brivotec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Decodes ADTS AAC frames to 16-bit PCM with the platform decoder. configure returns false when
 * the device has no AAC decoder; the stream then drops AAC frames.
 */
public class AacDecoder {

    public interface PcmCallback {
        void onPcm(byte[] pcm, int length);
    }

    private MediaCodec codec;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public boolean configure(int sampleRate, int channels) {
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
            format.setInteger(MediaFormat.KEY_IS_ADTS, 1);
            int freq = Mp4Muxer.frequencyIndex(sampleRate);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{(byte) ((2 << 3) | (freq >> 1)), (byte) (((freq & 1) << 7) | (channels << 3))}));
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, 0);
            codec.start();
            return true;
        } catch (Exception e) {
            Log.e("AacDecoder", "configure failed", e);
            release();
            return false;
        }
    }

    public synchronized void decode(byte[] data, int length, PcmCallback callback) {
        if (codec == null) {
            return;
        }
        try {
            int in = codec.dequeueInputBuffer(10000);
            if (in >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(in);
                buffer.clear();
                buffer.put(data, 0, length);
                codec.queueInputBuffer(in, 0, length, System.nanoTime() / 1000, 0);
            }
            int out = codec.dequeueOutputBuffer(info, 0);
            while (out >= 0) {
                ByteBuffer buffer = codec.getOutputBuffer(out);
                byte[] pcm = new byte[info.size];
                buffer.position(info.offset);
                buffer.get(pcm, 0, info.size);
                codec.releaseOutputBuffer(out, false);
                if (callback != null && pcm.length > 0) {
                    callback.onPcm(pcm, pcm.length);
                }
                out = codec.dequeueOutputBuffer(info, 0);
            }
        } catch (Exception e) {
            Log.e("AacDecoder", "decode failed", e);
        }
    }

    public synchronized void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
            }
            codec.release();
            codec = null;
        }
    }
}
