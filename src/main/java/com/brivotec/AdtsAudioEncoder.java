/*
 * Wraps one of two audio encoders and forwards their encoded frames to an AudioDataCallback. open
 * picks a PcmEncoder when the source is 97 and hardware encoding is requested, and falls back to a
 * HardwareEncoder otherwise or if that open fails. Both encoders are built with this object, and
 * write routes raw data to whichever one is set. onFrame optionally prefixes a 00 00 00 01 start
 * code and passes each frame with the computeBits value to the sink. Calling release closes both
 * encoders and clears the sink, so later frames are dropped.
 */
package com.brivotec;

public class AdtsAudioEncoder implements AudioEncoder {
    public AudioDataCallback sink;

    public HardwareEncoder hwEncoder;
    public boolean adtsHeader = true;
    public long lastFrameTime;
    public PcmEncoder pcmEncoder;

    public AdtsAudioEncoder(AudioDataCallback sink) {
        this.sink = sink;
    }

    public void release() {
        if (hwEncoder != null) {
            hwEncoder.close();
            hwEncoder = null;
        }
        if (pcmEncoder != null) {
            pcmEncoder.release();
            pcmEncoder = null;
        }
        sink = null;
    }

    public void setAdtsHeader(boolean adtsHeader) {
        this.adtsHeader = adtsHeader;
    }

    // 以第一帧为起点计算已过时间
    public final long computeBits() {
        long now = System.currentTimeMillis();
        if (lastFrameTime == 0) {
            lastFrameTime = now;
            return 0;
        }

        long interval = now - lastFrameTime;
        return interval * 8;
    }

    public boolean open(int audioSource, int channelNo, int sampleRateInHz, boolean hardEnc) {
        // The PcmEncoder path is used only for source 97 with hardEnc set. If its open fails, the
        // field is cleared and control falls through to the hardware encoder.
        if (audioSource == 97 &&
                hardEnc) {
            pcmEncoder = new PcmEncoder(this);
            if (pcmEncoder.open(32000, sampleRateInHz, false, 0)) {
                pcmEncoder.start();
                return true;
            }
            pcmEncoder = null;
        }

        hwEncoder = new HardwareEncoder(this);
        boolean opened = hwEncoder.open(audioSource, channelNo, sampleRateInHz);
        if (opened) {
            hwEncoder.start();
        }

        return opened;
    }

    public void write(byte[] data) {
        // hwEncoder is checked first. If neither encoder exists, before open or after release, the
        // data is silently dropped.
        if (hwEncoder != null) {
            hwEncoder.write(data);
        } else if (pcmEncoder != null) {
            pcmEncoder.write(data);
        }
    }

    @Override
    public void onFrame(byte[] frame) {
        // The sink is null after release, so late frames are ignored rather than delivered.
        if (sink == null) {
            return;
        }

        if (adtsHeader) {
            // 在帧前加 00 00 00 01 起始码
            final int inputLen = frame.length;
            final int headerLen = 4;
            // A 100-byte frame becomes a 104-byte array, with the frame copied in after the four
            // start-code bytes.
            byte[] outData = new byte[inputLen + headerLen];

            int index = 0;
            outData[index++] = 0;
            outData[index++] = 0;
            outData[index++] = 0;
            outData[index++] = 1;
            System.arraycopy(frame, 0, outData, headerLen, frame.length);

            sink.onAudioFrame(outData, computeBits());
        } else {
            sink.onAudioFrame(frame, computeBits());
        }
    }
}
