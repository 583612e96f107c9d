/*
 * Feeds a FrameSink with H.264 units along two paths. sendFrame throttles the input and passes
 * each accepted chunk both to a PacketSender, whose units come back through onNalUnit, and to a
 * SoftwareVideoEncoder, whose output comes back through onBufferOutput and onConfigBuffers. SPS
 * and PPS units are cached and replayed ahead of IDR or SEI frames, and currentPts stamps frames
 * on a 90 kHz clock that starts at its first call. release drops the sender, the encoder and the
 * sink, after which every callback returns without doing anything.
 */
package com.brivotec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * 组合 PacketSender 与 SoftwareVideoEncoder，将 NAL 单元及 SPS/PPS 转发到 sink。
 */
public class H264StreamHandler implements NalOutputListener, SoftwareVideoEncoder.EncodedFrameListener {
    public FrameSink sink;
    public PacketSender packetSender;

    // SPS/PPS缓存
    public byte[] sps;
    public byte[] pps;
    /**
     * Set by the first SPS unit that onNalUnit forwards and never reset, so later SPS units only
     * refresh the cache.
     */
    public boolean ppsSent = false;

    // 发送帧率控制
    public long frameIntervalMs; // 控制帧率
    /**
     * frameIntervalMs stays 0 until startEncoder sets it, so until then sendFrame lets every frame
     * through. lastSendTime is the wall-clock time of the last frame that was accepted.
     */
    public long lastSendTime = 0;
    /**
     * Zero means the PTS clock has not started yet; currentPts sets it on its first call.
     */
    public long startTimeMs = 0;

    // 视频编码器
    public SoftwareVideoEncoder encoder;

    public H264StreamHandler(FrameSink sink) {
        this.sink = sink;
        // PacketSender reports back through onNalUnit, so this handler both owns the sender and
        // listens to it.
        this.packetSender = new PacketSender(this);
    }

    public void sendFrame(DataChunk dataChunk) {
        // A chunk that arrives sooner than frameIntervalMs after the last accepted one is dropped
        // for both the sender and the encoder.
        long now = System.currentTimeMillis();
        // 使用帧率控制
        if (now - lastSendTime < frameIntervalMs) return;
        lastSendTime = now;
        if (packetSender!=null){
            packetSender.send(dataChunk);
        }
        if (encoder != null) {
            // 将输入送入编码器
            encoder.queueFrame(dataChunk);
        }
    }

    // 返回自首次调用以来的时间戳
    public final long currentPts() {
        long now = System.currentTimeMillis();
        if (startTimeMs == 0) {
            startTimeMs = now;
            return 0;
        }
        // Milliseconds times 90 gives 90 kHz ticks: a call 40 ms after the first one returns 3600.
        return (now - startTimeMs) * 90; // 转换为90kHz时钟
    }

    /**
     * Caches the SPS and PPS it finds, each with its 4-byte start code. With refresh set, the
     * bytes that follow the PPS go to the sink when they form an IDR unit. Every frame written on
     * this pass gets the single PTS taken at entry.
     */
    public void extractSpsPps(byte[] frame, boolean refresh) {
        int i = 0;
        long pts = currentPts();
        while (i < frame.length - 4) {
            // 寻找NAL起始码
            if (frame[i] == 0 && frame[i + 1] == 0 && frame[i + 2] == 0 && frame[i + 3] == 1) {
                // A unit ends at the next 4-byte start code, or at a 3-byte start code followed by
                // an IDR header 0x65 or by SEI bytes 06 05.
                int nalStart = i + 4;
                int nalEnd = nalStart;
                while (nalEnd < frame.length - 4) {
                    // 检查下一个NAL起始码
                    if (frame[nalEnd] == 0 && frame[nalEnd + 1] == 0 &&
                            frame[nalEnd + 2] == 0 && frame[nalEnd + 3] == 1) {
                        break;
                    }
                    // 检查3字节起始码后紧跟IDR或SEI的情况
                    try {
                        if (frame[nalEnd] == 0 && frame[nalEnd + 1] == 0 &&
                                frame[nalEnd + 2] == 1 && frame[nalEnd + 3] == 0x65) {
                            break;
                        }
                        if (frame[nalEnd] == 0 && frame[nalEnd + 1] == 0 &&
                                frame[nalEnd + 2] == 1 && frame[nalEnd + 3] == 6 && frame[nalEnd + 4] == 5) {
                            break;
                        }
                    } catch (Exception e) {
                    }
                    nalEnd++;
                }
                // If no end is found before the last four bytes, the unit runs to the end of the
                // array.
                if (nalEnd >= frame.length - 4) nalEnd = frame.length;

                if (nalEnd > nalStart) {
                    int nalType = frame[nalStart] & 0x1F;
                    // nalSize counts from i, so the copy keeps the start code: a unit that starts
                    // at i = 0 and ends at 20 gives a 20-byte array.
                    int nalSize = nalEnd - i;
                    if (nalType == 7) { // SPS
                        sps = new byte[nalSize];
                        System.arraycopy(frame, i, sps, 0, nalSize);
                    } else if (nalType == 8) { // PPS
                        pps = new byte[nalSize];
                        System.arraycopy(frame, i, pps, 0, nalSize);
                        int offset = i + nalSize;
                        if (sink != null && refresh) {
                            // Index 0 stays zero, so a remainder that begins with 00 00 01 becomes
                            // 00 00 00 01, and its header lands at index 4, where the IDR test
                            // reads it.
                            byte[] iFrame = new byte[frame.length - offset + 1];
                            System.arraycopy(frame, offset, iFrame, 1, iFrame.length-1);
                            // 检查是否为I帧
                            int naltype = iFrame.length > 4 ? iFrame[4] & 0x1F : 0;
                            if (naltype == 5) { // IDR
                                sink.onVideoFrame(iFrame, pts);
                            }
                        }
                        // Nothing after the PPS is scanned.
                        break;
                    }
                }
                i = nalEnd;
            } else {
                i++;
            }
        }
    }

    /**
     * An fps of 0 falls back to 10. The interval is 10 ms shorter than the frame period: 25 fps
     * gives 1000/25 - 10 = 30 ms, and above 100 fps the interval goes negative, so nothing is
     * throttled.
     */
    public boolean startEncoder(int width, int height, int fps, int bitrate, int iFrameInterval, int colorFormat) {
        boolean ok = false;
        if (fps == 0) fps = 10;
        frameIntervalMs = 1000 / fps - 10;
        // A running encoder is stopped before it is replaced. The new encoder is started only if
        // configure succeeds, and configure's result is returned.
        if (encoder != null) {
            encoder.stop();
        }
        encoder = new SoftwareVideoEncoder(this);
        ok = encoder.configure(width, height, fps, bitrate, iFrameInterval,colorFormat);
        if (ok) {
            encoder.start();
        }
        return ok;
    }

    // 回调：编码器输出 buffer（所有类型）
    @Override
    public void onBufferOutput(ByteBuffer data, MediaCodec.BufferInfo info) {
        if (sink != null) {
            // 将ByteBuffer转换为byte[]
            ByteBuffer duplicate = data.duplicate();
            byte[] frameData = new byte[duplicate.remaining()];
            duplicate.get(frameData);
            // The header is read at index 4, which is only correct when the buffer begins with a
            // 4-byte start code.
            int nalType = frameData[4] & 0x1F;
            long pts = currentPts();
            // Parameter-set buffers only refresh the cache and are not forwarded.
            if (nalType == 7 || nalType == 8) {
                extractSpsPps(frameData, false);
            } else {
                // When both SPS and PPS are cached, IDR and SEI buffers are preceded by them, and
                // all three carry the same PTS.
                if (nalType == 5 || nalType == 6) {
                    if (sps != null && pps != null) {
                        // 发送SPS和PPS
                        sink.onVideoFrame(sps, pts);
                        sink.onVideoFrame(pps, pts);
                    }
                }
                sink.onVideoFrame(frameData, pts);
            }
        }
    }


    /**
     * Stops and drops both producers, then clears sink; after this, sendFrame, flush and start do
     * nothing, and late callbacks find no sink.
     */
    public void release() {
        if (packetSender != null) {
            packetSender.stop();
            packetSender = null;
        }
        if (encoder != null) {
            encoder.stop();
            encoder = null;
        }
        sink = null;
    }

    @Override
    public void onNalUnit(byte[] nalUnit) {
        if (sink != null) {
            // 检查NAL类型
            int nalType = nalUnit[4] & 0x1F;
            if (nalType == 7) { // SPS
                // With refresh set, this caches the SPS and any PPS found in the same unit, and
                // may forward an IDR unit that follows them.
                extractSpsPps(nalUnit, true);
                // 处理SPS和PPS
                if (sps != null && !ppsSent) {
                    // 发送SPS和PPS
                    ppsSent = true;
                    // Runs only for the first SPS; pps is still null here if no PPS has been seen
                    // yet.
                    sink.onSpsPps(sps, pps);
                }

            } else {
                // Every other unit is forwarded unchanged with a fresh PTS.
                sink.onVideoFrame(nalUnit, currentPts());
            }
        }
    }


    @Override
    public void onOutputFormatChanged(MediaFormat format) {
        // 不需要额外处理
    }

    public void flush() {
        if (packetSender != null) {
            packetSender.flush();
        }
    }

    @Override
    public void onConfigBuffers(ByteBuffer sps, ByteBuffer pps, ByteBuffer extra) {
        // Copies the encoder's SPS and PPS into arrays and forwards them; extra is ignored, and
        // the cached sps and pps fields are left unchanged.
        if (this.sink != null) {
            // 复制SPS 数据
            ByteBuffer spsCopy = sps.duplicate();
            byte[] spsData = new byte[spsCopy.remaining()];
            spsCopy.get(spsData);
            // 复制PPS 数据
            ByteBuffer ppsCopy = pps.duplicate();
            byte[] ppsData = new byte[ppsCopy.remaining()];
            ppsCopy.get(ppsData);

            this.sink.onSpsPps(spsData, ppsData);
        }
    }

    /** Starts the configured encoder again, e.g. when the preview comes back. */
    public void start() {
        // Restarts the existing encoder without configuring it again; before startEncoder has run,
        // this does nothing.
        if (encoder != null) {
            encoder.start();
        }
    }
}
