package com.brivotec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;

import syroMex.Jni.G711Code;

/**
 * Encodes microphone PCM for a camera: audioSource 97 is AAC through the platform encoder, 0 is
 * G.711 μ-law, any other value G.711 A-law. Each frame goes to the owner's onFrame.
 */
public class HardwareEncoder {

    private static final String TAG = "HardwareEncoder";

    private final AudioEncoder owner;
    private int codec;
    private MediaCodec aac;
    private G711Code g711;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private boolean started;

    public HardwareEncoder(AudioEncoder owner) {
        this.owner = owner;
    }

    public boolean open(int audioSource, int channelNo, int sampleRateInHz) {
        codec = audioSource;
        if (audioSource != 97) {
            g711 = new G711Code();
            return true;
        }
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRateInHz, Math.max(1, channelNo));
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 32000);
            aac = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            aac.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "aac encoder unavailable", e);
            aac = null;
            return false;
        }
    }

    public void start() {
        if (aac != null) {
            aac.start();
        }
        started = true;
    }

    public synchronized void write(byte[] pcm) {
        if (!started || pcm == null) {
            return;
        }
        if (codec != 97) {
            byte[] out = new byte[pcm.length / 2];
            if (codec == 0) {
                int n = g711.g711UUEncode(pcm, pcm.length, out);
                if (n > 0) {
                    owner.onFrame(n == out.length ? out : java.util.Arrays.copyOf(out, n));
                }
            } else {
                short[] samples = PcmConverter.getInstance().bytesToShorts(pcm);
                G711Code.G711aEncodeByJava(samples, out, samples.length);
                owner.onFrame(out);
            }
            return;
        }
        try {
            int in = aac.dequeueInputBuffer(10000);
            if (in >= 0) {
                ByteBuffer buffer = aac.getInputBuffer(in);
                buffer.clear();
                buffer.put(pcm);
                aac.queueInputBuffer(in, 0, pcm.length, System.nanoTime() / 1000, 0);
            }
            int out = aac.dequeueOutputBuffer(info, 0);
            while (out >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    ByteBuffer buffer = aac.getOutputBuffer(out);
                    byte[] frame = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(frame);
                    owner.onFrame(frame);
                }
                aac.releaseOutputBuffer(out, false);
                out = aac.dequeueOutputBuffer(info, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "encode failed", e);
        }
    }

    public synchronized void close() {
        started = false;
        if (aac != null) {
            try {
                aac.stop();
            } catch (Exception ignored) {
            }
            aac.release();
            aac = null;
        }
    }
}
