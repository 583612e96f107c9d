package com.brivotec;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import syroMex.Interface.Mp4RecordListener;
import syroMex.Jni.BufferHandler;
import syroMex.Jni.CacheHandler;

/**
 * Base of the video and audio streams. receiveData parses one RTP packet (RFC 3550 header) and
 * queues it; a worker thread hands queued packets to recombinePacket unless the stream is
 * suspended. Recorded frames that bypass RTP go to takeOverBufferData.
 */
public abstract class RtpStream {

    private static final String TAG = "RtpStream";

    public int index = 0;
    public volatile boolean isStoped = false;
    public volatile boolean suspend = false;
    public int interferType = 0;
    public int videoCodecId = 1;
    public boolean needWaitIFrame = false;
    public float videoCacheCount = 0;
    /** With record set, only packets of this camera (the RTP timestamp's low two bits) are taken. */
    public long cameraIndex = 0;
    public boolean record = false;
    public int cameraCount = 1;
    /** The device fakes several cameras from one picture. */
    public boolean fakeMultiCamera = false;

    public BufferHandler bufferHandler;
    public CacheHandler newBufferHandler;
    public Mp4Muxer mp4Muxer;
    public List<Mp4RecordListener> mp4RecordListeners;

    private int lastSequence = -1;
    private final LinkedBlockingQueue<RtpPacket> packetQueue = new LinkedBlockingQueue<>();
    private Thread worker;

    public static class RtpPacket {
        public int version;
        public boolean padding;
        public boolean extension;
        public int csrcCount;
        public boolean marker;
        public int payloadType;
        public int sequenceNumber;
        public long timestamp;
        /** The time the streams read: the RTP timestamp (the source id is not kept). */
        public long ssrc;
        /** Padding bytes at the end; the video stream takes it as the frame's stream type. */
        public int paddingSize;
        /** Length of the payload's NAL header: 1 for H264, 2 for H265. */
        public int headerLength = 1;
        public byte[] payload;
    }

    /**
     * Parses the fixed RTP header, CSRC list, extension and padding. Returns null when the
     * buffer is shorter than its header says.
     */
    public static RtpPacket parse(byte[] data, int length) {
        if (data == null || length < 12) {
            return null;
        }
        RtpPacket packet = new RtpPacket();
        packet.version = (data[0] & 0xC0) >> 6;
        packet.padding = (data[0] & 0x20) != 0;
        packet.extension = (data[0] & 0x10) != 0;
        packet.csrcCount = data[0] & 0x0F;
        packet.marker = (data[1] & 0x80) != 0;
        packet.payloadType = data[1] & 0x7F;
        packet.sequenceNumber = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        packet.timestamp = (long) (data[4] & 0xFF) << 24 | (data[5] & 0xFF) << 16 | (data[6] & 0xFF) << 8 | (data[7] & 0xFF);
        packet.ssrc = packet.timestamp;
        int offset = 12 + packet.csrcCount * 4;
        if (packet.extension) {
            if (length < offset + 4) {
                return null;
            }
            int words = (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
            offset += 4 + words * 4;
        }
        int end = length;
        if (packet.padding && end > offset) {
            packet.paddingSize = data[end - 1] & 0xFF;
            end -= packet.paddingSize;
        }
        if (end < offset) {
            return null;
        }
        packet.payload = new byte[end - offset];
        System.arraycopy(data, offset, packet.payload, 0, packet.payload.length);
        return packet;
    }

    public abstract void recombinePacket(RtpPacket packet);

    public void takeOverBufferData(byte[] data, int type, int frameRate) {
    }

    public void takeOverVideoCacheCount(float count) {
        this.videoCacheCount = count;
    }

    /** Told how many packets a sequence gap lost; the video stream watches for a poor network. */
    public void poorNetworkNotice(int loss) {
    }

    public void receiveData(byte[] data) {
        if (isStoped || data == null) {
            return;
        }
        RtpPacket packet = parse(data, data.length);
        if (packet == null) {
            Log.i(TAG, "drop short rtp packet, length=" + data.length);
            return;
        }
        if (record && (packet.timestamp & 3) != cameraIndex) {
            return;
        }
        if (lastSequence >= 0) {
            int lost = ((packet.sequenceNumber - lastSequence - 1) & 0xFFFF);
            if (lost > 0 && lost < 0x8000) {
                poorNetworkNotice(lost);
            }
        }
        lastSequence = packet.sequenceNumber;
        packet.headerLength = videoCodecId == 2 ? 2 : 1;
        packetQueue.offer(packet);
        start();
    }

    /** Starts handing queued packets to recombinePacket; receiving data starts it as well. */
    public synchronized void start() {
        if (worker != null) {
            return;
        }
        worker = new Thread(() -> {
            while (!isStoped) {
                try {
                    if (suspend) {
                        Thread.sleep(10);
                        continue;
                    }
                    RtpPacket packet;
                    synchronized (packetQueue) {
                        packet = packetQueue.poll();
                        if (packet != null && !isStoped) {
                            recombinePacket(packet);
                        }
                    }
                    if (packet == null) {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    break;
                }
            }
        }, TAG);
        worker.start();
    }

    /** A recorded frame: type and timestamp travel with it, not an RTP header. */
    public void putNewRecordBuffer(byte[] data, int timestamp, int type, int frameRate) {
        if (isStoped || data == null) {
            return;
        }
        takeOverBufferData(data, type, frameRate);
    }

    public void putRecordBuffer(byte[] data, int timestamp) {
        if (isStoped || data == null) {
            return;
        }
        takeOverBufferData(data, timestamp, 0);
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    public boolean getSuspend() {
        return suspend;
    }

    public void cleanQueData() {
        packetQueue.clear();
    }

    /** True when the queue drained, and the packet taken last was handled, within timeoutMs. */
    public boolean waitForQueueEmpty(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            synchronized (packetQueue) {
                if (packetQueue.isEmpty()) {
                    return true;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return packetQueue.isEmpty();
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setCameraIndex(long cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public long getCameraIndex() {
        return cameraIndex;
    }

    public void setCameraCount(int cameraCount) {
        this.cameraCount = cameraCount;
    }

    public void setFakeMultiCamera(boolean fakeMultiCamera) {
        this.fakeMultiCamera = fakeMultiCamera;
    }

    public void waitIFrame(boolean waiting) {
        this.needWaitIFrame = waiting;
        if (waiting) {
            packetQueue.clear();
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getVideoCodecId() {
        return videoCodecId;
    }

    public void setVideoCodecId(int videoCodecId) {
        this.videoCodecId = videoCodecId;
    }

    public void setBufferHandler(BufferHandler bufferHandler) {
        this.bufferHandler = bufferHandler;
    }

    public void setNewBufferHandler(CacheHandler newBufferHandler) {
        this.newBufferHandler = newBufferHandler;
    }

    public void setMp4Recorder(Mp4Muxer mp4Muxer) {
        this.mp4Muxer = mp4Muxer;
    }

    public synchronized void addMp4RecordListener(Mp4RecordListener listener) {
        if (mp4RecordListeners == null) {
            mp4RecordListeners = new ArrayList<>();
        }
        mp4RecordListeners.add(listener);
    }

    public synchronized void removeMp4RecordListener(Mp4RecordListener listener) {
        if (mp4RecordListeners != null) {
            mp4RecordListeners.remove(listener);
        }
    }

    public void stop() {
        isStoped = true;
        packetQueue.clear();
        Thread t = worker;
        if (t != null) {
            t.interrupt();
        }
        worker = null;
    }
}
