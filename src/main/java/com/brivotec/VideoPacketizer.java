/*
 * Turns queued frames into interleaved packets. Each packet has a 4-byte prefix (36, channel,
 * 16-bit length), a 12-byte RTP header and payload. enqueueFrame records each frame with its
 * packet count. The consumer calls nextPacket repeatedly, and each call returns one packet from
 * the partly sent pendingFrame or the next queued frame, or returns null for a frame filtered out
 * by sendConfig and discard. videoFrameCount counts type 1 frames not yet finished, which lets
 * enqueueFrame drop a backlog.
 */
package com.brivotec;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class VideoPacketizer {
    public boolean sendConfig;
    public final LinkedBlockingQueue<Frame> queue = new LinkedBlockingQueue<>();
    public Frame pendingFrame;
    public int videoSeq;
    public int videoFrameCount;
    /**
     * A random value from 0 to 99, fixed for this instance and written into every packet.
     */
    public final int ssrc = (int)(Math.random() * 100.0);
    public int sequence;
    public float elapsed;
    public boolean discard;

    public VideoPacketizer() {
    }

    public void setSendConfig(boolean sendConfig) {
        this.sendConfig = sendConfig;
    }

    /**
     * Big-endian: 0x01020304 becomes {1, 2, 3, 4}.
     */
    public byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];

        for(int i = 3; i >= 0; --i) {
            bytes[i] = (byte)(value & 0xFF);
            value >>= 8;
        }

        return bytes;
    }

    public void setDiscard(boolean discard) {
        this.discard = discard;
    }

    private synchronized void decrementVideoFrameCount() {
        --this.videoFrameCount;
    }

    public byte[] nextPacket() throws InterruptedException {
        // A frame still being fragmented takes priority over the queue; otherwise the call waits
        // up to 300 ms for a new frame.
        Frame frame = this.pendingFrame != null ? this.pendingFrame : this.queue.poll(300L, TimeUnit.MILLISECONDS);
        if (frame == null) {
            // On timeout, elapsed advances by 0.3 s and a type 2 end-of-stream frame is sent,
            // stamped elapsed × 8000; for example, elapsed 1.2 becomes 1.5, giving timestamp
            // 12000.
            this.elapsed += 0.3F;
            frame = Frame.createEndOfStream((long)(this.elapsed * 8000.0F));
        }

        // A frame is dropped in two cases: a type 2 frame that is not end-of-stream while
        // sendConfig is set and discard is not, or a type 1 frame while discard is set and
        // sendConfig is not.
        if ((!this.sendConfig || this.discard || frame.frameType != 2 || frame.endOfStream) && (!this.discard || this.sendConfig || frame.frameType != 1)) {
            byte[] rtpPacket;
            // A whole frame loses its 4-byte start code and gains 16 bytes of headers, hence +12.
            // Middle fragments are 4+12+2+1382 = 1400 bytes. For a 3000-byte payload with 3
            // fragments, the last one is 3000−5−2764+18 = 249 bytes.
            if (frame.packetCount == 1) {
                rtpPacket = new byte[frame.payload.length + 12];
            } else if (frame.packetIndex == frame.packetCount - 1) {
                rtpPacket = new byte[frame.payload.length - 5 - (frame.packetCount - 1) * 1382 + 18];
            } else {
                rtpPacket = new byte[1400];
            }

            // The length counts everything after the 4-byte prefix.
            int payloadLength = rtpPacket.length - 4;
            rtpPacket[0] = 36;
            rtpPacket[1] = (byte)(frame.frameType == 1 ? 0 : 2);
            rtpPacket[2] = (byte)(payloadLength >> 8 & 255);
            rtpPacket[3] = (byte)(payloadLength & 255);
            // 0x80 sets RTP version 2 with no padding, extension or CSRC entries.
            rtpPacket[4] = -128;
            // The payload type is 96 for type 1 and 2 otherwise; the marker bit is ORed in further
            // down.
            rtpPacket[5] = (byte)(frame.frameType == 1 ? 96 : 2);
            int seq;
            // Type 1 and other types keep separate sequence counters, which wrap through the low
            // 16 bits.
            if (frame.frameType == 1) {
                seq = this.videoSeq++;
            } else {
                seq = this.sequence++;
            }

            rtpPacket[6] = (byte)(seq >> 8 & 255);
            rtpPacket[7] = (byte)(seq & 255);
            // The two low bits of the timestamp carry the config/discard state
            long rtpTimestamp = frame.timestamp & -4L;
            // With both flags set the low bits are 2, with only sendConfig they are 1, with
            // neither they are 3, and with only discard they stay 0.
            if (this.sendConfig && this.discard) {
                rtpTimestamp |= 2L;
            } else if (this.sendConfig) {
                rtpTimestamp |= 1L;
            } else if (!this.discard) {
                rtpTimestamp |= 3L;
            }

            // Only the low 32 bits of the timestamp are sent.
            byte[] rtpTs = this.intToBytes((int)rtpTimestamp);
            System.arraycopy(rtpTs, 0, rtpPacket, 8, rtpTs.length);
            byte[] ssrcBytes = this.intToBytes(this.ssrc);
            System.arraycopy(ssrcBytes, 0, rtpPacket, 12, ssrcBytes.length);
            // payload[4] is read as the NAL header after the 4-byte start code. Every payload
            // therefore needs at least 5 bytes, and the end-of-stream payload gives NAL type 0.
            byte firstByte = frame.payload[4];
            int nalType = firstByte & 31;
            if (frame.packetCount == 1) {
                // The marker is set unless the NAL type is 6, 7 or 8 on a frame that is not type
                // 2.
                if (nalType != 6 && nalType != 7 && nalType != 8 || frame.frameType == 2) {
                    rtpPacket[5] |= -128;
                }

                System.arraycopy(frame.payload, 4, rtpPacket, 16, frame.payload.length - 4);
                if (frame.frameType == 1) {
                    // elapsed is kept in seconds, using a 90000 clock for type 1 and 8000 for type
                    // 2; for example, timestamp 180000 on type 1 gives 2.0.
                    this.elapsed = (float)frame.timestamp / 90000.0F;
                } else if (frame.frameType == 2) {
                    this.elapsed = (float)frame.timestamp / 8000.0F;
                }

                if (frame.frameType == 1) {
                    this.decrementVideoFrameCount();
                }

                return rtpPacket;
            } else {
                byte[] fuHeader = new byte[]{firstByte, frame.payload[5]};
                // The first extra byte is the fragment indicator: type 28 with the original
                // header's top three bits.
                rtpPacket[16] = (byte)(28 | fuHeader[0] & 224);
                // The second extra byte is the fragment header: 0x80 on the first fragment, 0x40
                // on the last, and the original NAL type.
                rtpPacket[17] = (byte)((frame.packetIndex == 0 ? 128 : 0) | (frame.packetIndex == frame.packetCount - 1 ? 64 : 0) | nalType);
                if (frame.packetIndex == frame.packetCount - 1) {
                    rtpPacket[5] |= -128;
                    if (frame.frameType == 1) {
                        this.elapsed = (float)frame.timestamp / 90000.0F;
                    } else if (frame.frameType == 2) {
                        this.elapsed = (float)frame.timestamp / 8000.0F;
                    }
                }

                // Fragment i copies from payload index 5 + i×1382, which skips the start code and
                // the original NAL header; for example, fragment 1 starts at 1387.
                System.arraycopy(frame.payload, frame.packetIndex * 1382 + 5, rtpPacket, 18, rtpPacket.length - 18);
                ++frame.packetIndex;
                // The frame stays pending until packetIndex reaches packetCount, so one fragment
                // is returned per call.
                if (frame.packetIndex < frame.packetCount) {
                    this.pendingFrame = frame;
                    return rtpPacket;
                } else {
                    this.pendingFrame = null;
                    if (frame.frameType == 1) {
                        this.decrementVideoFrameCount();
                    }

                    return rtpPacket;
                }
            }
        } else {
            // Dropping a pending frame clears it, and a dropped type 1 frame still decrements the
            // count so the count matches what remains outstanding.
            if (frame == this.pendingFrame) {
                this.pendingFrame = null;
            }

            if (frame.frameType == 1) {
                this.decrementVideoFrameCount();
            }

            return null;
        }
    }

    public void enqueueFrame(int type, long timestamp, byte[] payload) {
        if (payload != null) {
            if (type == 1) {
                synchronized (this) {
                    // A NAL type 5 frame arriving while 30 or more type 1 frames are outstanding
                    // clears the whole queue, including type 2 frames, and resets the count. The
                    // frame is then counted and queued as the first of the new backlog.
                    if ((payload[4] & 31) == 5 && this.videoFrameCount >= 30) {
                        this.videoFrameCount = 0;
                        this.queue.clear();
                    }

                    ++this.videoFrameCount;
                }
            }

            Frame frame = new Frame();
            frame.frameType = type;
            frame.timestamp = timestamp;
            // A frame fits one packet if its payload minus the start code is at most 1384 bytes;
            // otherwise it needs ceil((length−5)/1382) packets. For example, 1388 bytes fit in one
            // packet, while 1389 bytes need 2.
            if (payload.length - 4 <= 1384) {
                frame.packetCount = 1;
            } else {
                frame.packetCount = (payload.length - 5) / 1382;
                if ((payload.length - 5) % 1382 != 0) {
                    ++frame.packetCount;
                }
            }

            frame.payload = payload;
            this.queue.add(frame);
        }
    }

    public static class Frame {

        public boolean endOfStream;
         public int frameType;
         public long timestamp;
         public byte[] payload;
         public int packetCount;
         public int packetIndex;

        public Frame() {
        }

        /**
         * The 8-byte payload gives nextPacket a readable byte at index 4. Because endOfStream is
         * set and the frame is type 2, it passes both filters and is always sent.
         */
        public static Frame createEndOfStream(long timestamp) {
            Frame frame = new Frame();
            frame.frameType = 2;
            frame.packetCount = 1;
            frame.timestamp = timestamp;
            frame.endOfStream = true;
            frame.payload = new byte[]{0, 0, 0, 1, 0, 0, 0, 0};
            return frame;
        }
    }
}
