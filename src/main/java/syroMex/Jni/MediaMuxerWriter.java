/*
 * Writes an H.264 or H.265 Annex B stream and AAC packets into an MP4 file through Android's
 * MediaMuxer. init opens the muxer. writeVideo reads each packet's first NAL header and caches
 * parameter sets until the video track format can be built. It then drops packets until the first
 * key frame and starts the muxer lazily. Audio that arrives before the video track exists is
 * copied into a pending list and flushed once writing can begin. MediaMuxer refuses tracks after
 * start, so addAudioTrack must run before the first write starts it; muxerLock serializes the
 * start and the pending list.
 */
package syroMex.Jni;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWriter {
    private static final String TAG = "MediaMuxerWriter";
    /**
     * Holds one pending audio packet. writeAudio stores a clone of the caller's array here, so the
     * caller may reuse its buffer before the frame is flushed. size counts the valid bytes from
     * index 0.
     */
    public static class AudioFrame {
        byte[] data;
        int size;
        long timestamp;
        public AudioFrame(byte[] data, int size, long timestamp) {
            this.data = data;
            this.size = size;
            this.timestamp = timestamp;
        }
    }

    private MediaMuxer muxer;
    private String videoMime;
    /**
     * cacheVideoConfig stores these with their start code. init may seed sps and pps, but vps is
     * only ever filled from the stream.
     */
    private byte[] vps;
    private byte[] sps;
    private byte[] pps;

    /**
     * Both indexes stay -1 until the matching add call succeeds, and the write paths treat a
     * negative value as "not ready". The audio index is also read outside muxerLock.
     */
    private int videoTrackIndex = -1;
    private volatile int audioTrackIndex = -1;
    private String filePath;
    private int videoWidth;
    private int videoHeight;
    private int fps;
    private long lastVideoTs = -1;
    private int codeType;

    /**
     * Guards the one-time muxer start, the isStarted and muxerStartFailed transitions, and
     * pendingAudioFrames. Java monitors are reentrant, so writeVideo can call
     * flushPendingAudioFrames, and that can call writeAudioInternal, while already holding it.
     */
    private final Object muxerLock = new Object();
    private volatile boolean isStarted = false;
    private boolean firstVideoFrameWritten = false;
    private long baseTimestamp = -1;
    private final List<AudioFrame> pendingAudioFrames = new ArrayList<>();
    private long lastAudioPts = -1;

    /**
     * Once start has thrown, no further start is tried. Every later write that reaches the start
     * check returns -1.
     */
    private volatile boolean muxerStartFailed = false;

    /**
     * Returns 0 once the MP4 file is opened and -1 if MediaMuxer cannot create it. codeType 0
     * selects H.264 and any other value H.265. The video track is added later, once the parameter
     * sets are complete.
     */
    public int init(String fileName, int codeType, int videoWidth, int videoHeight, byte[] sps, byte[] pps, int fps) {
        this.filePath = fileName;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.sps = sps;
        this.pps = pps;
        this.codeType = codeType;
        this.videoMime = codeType == 0 ? MediaFormat.MIMETYPE_VIDEO_AVC : MediaFormat.MIMETYPE_VIDEO_HEVC;
        this.lastVideoTs = -1; //-1时间戳从开始
        this.fps = fps;
        try {
            // 创建 MediaMuxer
            muxer = new MediaMuxer(fileName,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            android.util.Log.d(TAG, "MediaMuxer created: " + fileName + ",codecType=" + codeType + ",fps=" + fps);
        } catch (IOException e) {
            e.printStackTrace();
            android.util.Log.e(TAG, "Failed to create MediaMuxer: " + e.getMessage());
            return -1;
        }
        return 0;
    }

    /**
     * Repeat calls return the existing index. Returns -1 without a muxer and 0 while parameter
     * sets are incomplete; writeVideo relies on videoTrackIndex rather than on this return value.
     */
    public int addVideoTrack() {
        if (videoTrackIndex >= 0) {
            return videoTrackIndex;
        }
        if (muxer == null) {
            android.util.Log.e(TAG, "Cannot add video track: muxer is null");
            return -1;
        }
        if (!isVideoConfigReady()) {
            android.util.Log.d(TAG, "Video config not ready yet, wait for config frame. mime=" + videoMime
                    + ", vps=" + (vps != null) + ", sps=" + (sps != null) + ", pps=" + (pps != null));
            return 0;
        }
        MediaFormat videoFormat = MediaFormat.createVideoFormat(
                videoMime,videoWidth, videoHeight
        );
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);

        // For H.264, SPS and PPS go in separate csd-0 and csd-1 buffers. For H.265, MediaMuxer
        // expects VPS, SPS and PPS concatenated in a single csd-0.
        if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(videoMime)) {
            videoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
            videoFormat.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
        } else {
            videoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(buildHevcCsd()));
        }

        // This must happen before muxer.start(), because MediaMuxer throws IllegalStateException
        // for tracks added after it has started.
        videoTrackIndex = muxer.addTrack(videoFormat);
        android.util.Log.d(TAG, "Video track added, index=" + videoTrackIndex + ", " + videoWidth + "x" + videoHeight);
        return videoTrackIndex;
    }

    /**
     * 写入音频信息
     * @param sampleRate 采样率
     * @param channelCount 通道
     * @param bitrate 比特率
     * @return 轨道id
     */
    public int addAudioTrack(int sampleRate,int channelCount,int bitrate) {
        // Repeat calls return the first index, and the call returns -1 if init failed or never
        // ran. For a sample rate outside the AAC table, the csd-0 below is skipped and the track
        // is added without it.
        if (audioTrackIndex >= 0) return audioTrackIndex;
        if (muxer == null) return -1;
        MediaFormat audioFormat = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                sampleRate,
                channelCount
        );
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // Caps a single audio sample at 16 KiB.
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);

        byte[] audioSpecificConfig = generateAudioSpecificConfig(sampleRate, channelCount);
        if (audioSpecificConfig != null) {
            audioFormat.setByteBuffer("csd-0", ByteBuffer.wrap(audioSpecificConfig));
            android.util.Log.d(TAG, "csd-0 set: " + bytesToHex(audioSpecificConfig));
        }
        audioTrackIndex = muxer.addTrack(audioFormat);
        android.util.Log.d(TAG, "Audio track added, index=" + audioTrackIndex );
        return audioTrackIndex;
    }

    /**
     * 写入音频数据
     *
     * @param data    音频裸流数据
     * @param size    长度
     * @param timestamp 时间戳
     * @return 0=成功写入或已缓存,-1=此包未写入
     */
    public int writeAudio(byte[] data, int size, long timestamp) {
        // Buffers a copy while the video track is not registered (and the muxer has not started)
        // or the audio track is missing, because starting now would freeze the track list without
        // video. The check is repeated under muxerLock because another caller may have added a
        // track or started the muxer in between. Buffered frames return 0 and skip the timestamp
        // check below.
        if ((!isStarted && videoTrackIndex < 0) || audioTrackIndex < 0 || muxer == null) {
            synchronized (muxerLock) {
                if ((!isStarted && videoTrackIndex < 0) || audioTrackIndex < 0) {
                    pendingAudioFrames.add(new AudioFrame(data.clone(), size, timestamp));
                    android.util.Log.d(TAG, "Audio track not ready, buffered frame ts=" + timestamp);
                    return 0;
                }
            }
        }
        // Timestamps must strictly increase, so a repeat is dropped too: 1000 after 1000 returns
        // -1. Buffered frames are neither checked nor counted in lastAudioPts.
        if (timestamp <= lastAudioPts) {
            android.util.Log.e(TAG, "Audio PTS not monotonic: " + timestamp + " <= " + lastAudioPts);
            return -1; //丢弃时间戳异常的帧
        }
        lastAudioPts = timestamp;

        // Pending frames are older than this one, so they are written first to keep the audio
        // track in arrival order.
        flushPendingAudioFrames();
        return writeAudioInternal(data, size, timestamp);
    }

    /**
     * Starts the muxer itself if nothing has started it yet. Returns -2 when that start throws, -1
     * if an earlier start failed or the write throws, and 0 otherwise. Only the start bookkeeping
     * is locked; writeSampleData runs outside muxerLock.
     */
    private int writeAudioInternal(byte[] data, int size, long timestamp) {
        synchronized (muxerLock) {
            if (!isStarted && !muxerStartFailed) {
                if (videoTrackIndex < 0 && audioTrackIndex < 0) {
                    android.util.Log.w(TAG, "no track added, cannot start muxer");
                    return -1;
                }
                try {
                    muxer.start();
                    isStarted = true;
                    android.util.Log.d(TAG, "MediaMuxer started (audio)");
                } catch (Exception e) {
                    android.util.Log.e(TAG, "muxer.start() failed: " + e.getMessage());
                    muxerStartFailed = true;
                    return -2;
                }
            }
            if (!isStarted) return -1;
        }
        ByteBuffer buf = ByteBuffer.wrap(data, 0, size);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(
                0,
                size,
                timestamp,
                0 // 音频没有关键帧概念
        );
        try {
            muxer.writeSampleData(audioTrackIndex, buf, info);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e(TAG, "writeAudioInternal error: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Return codes of the individual writes are ignored and the list is cleared regardless, so a
     * frame that fails to write is gone. Writing here can start the muxer, after which MediaMuxer
     * accepts no further tracks.
     */
    public void flushPendingAudioFrames() {
        synchronized (muxerLock) {
            if (audioTrackIndex < 0 || pendingAudioFrames.isEmpty()) return;
            for (AudioFrame frame : pendingAudioFrames) {
                writeAudioInternal(frame.data, frame.size, frame.timestamp);
            }
            pendingAudioFrames.clear();
        }
    }

    /**
     * Returns 0 for packets consumed but not written: config NAL units, frames before the first
     * key frame, or any packet while the track is pending. Returns -1 without a muxer, after a
     * failed start, or on a write error, and -2 if starting the muxer throws.
     */
    public int writeVideo(byte[] data, int size, long timestamp) {
        if (muxer == null) return -1;
        int frameType = getFrameType(data, size);
        // Caching comes before the track check so the parameter set in this very packet can
        // complete the configuration. For example, the H.264 PPS packet (type 8) makes the config
        // ready and adds the track on the same call, and the PPS itself is then skipped below.
        cacheVideoConfig(data, size, frameType);
        if (videoTrackIndex < 0 && isVideoConfigReady()) {
            addVideoTrack();
        }
        if (videoTrackIndex < 0) {
            android.util.Log.w(TAG, "video track not ready, frameType=" + frameType);
            return 0; //track还没轨道帧(sps/pps)
        }
        // Parameter-set and SEI packets are filtered by NAL type: H.264 types 6, 7 and 8, and
        // H.265 types 32, 33, 34 and 39. codeType 0 matches the H.264 mime chosen in init, so
        // these checks agree with getFrameType's parsing.
        boolean isSpsPps = ((frameType == 7 && codeType == 0) || (frameType == 32 && codeType != 0));
        boolean isPPs = ((frameType == 8 && codeType == 0) || (frameType == 33 && codeType != 0));
        boolean isVps = ((frameType == 6 && codeType == 0) || (frameType == 34 && codeType != 0));
        boolean isUnregisterSei = frameType == 39 && codeType != 0;
        if (isSpsPps || isPPs || isVps || isUnregisterSei) {
            android.util.Log.w(TAG, "the video is config nal，frameType=" + frameType);
            return 0; //这个包是编码器配置信息，不需要再次写入
        }
        // Key frames are the H.264 IDR type 5 and the H.265 types 19 and 20 (IDR) and 21 (CRA).
        // This decides the sync-sample flag set on the buffer below.
        boolean isKey = false;
        if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(videoMime)) {
            isKey = frameType == 5;
        } else {
            isKey = frameType == 19 || frameType == 20 || frameType == 21;
        }
        // 保证第一帧是 I 帧，并记录第一帧时间戳
        if (!firstVideoFrameWritten) {
            if (!isKey) {
                android.util.Log.w(TAG, " skip non-key frame before first I-frame, ts=" + timestamp);
                return 0;
            }
            // The first key frame's timestamp is recorded. Video and audio timestamps are both
            // written unshifted, on their shared clock.
            baseTimestamp = timestamp;
            firstVideoFrameWritten = true;
        }

        // Video starts the muxer only after the first key frame and flushes the audio buffered
        // meanwhile. The flush stays inside muxerLock, so no audio can be appended to the list
        // while it is being drained.
        synchronized (muxerLock) {
            if (!isStarted && !muxerStartFailed) {
                if (videoTrackIndex < 0 && audioTrackIndex < 0) {
                    android.util.Log.w(TAG, "no track added, cannot start muxer");
                    return -1;
                }
                try {
                    muxer.start();
                    isStarted = true;
                    flushPendingAudioFrames();
                    android.util.Log.d(TAG, "MediaMuxer started (video)");
                } catch (Exception e) {
                    android.util.Log.e(TAG, "muxer.start() failed: " + e.getMessage());
                    muxerStartFailed = true;
                    return -2;
                }
            }
            if (!isStarted) return -1;
        }
        // This is only logged; a non-increasing video timestamp is still passed to the muxer.
        if (lastVideoTs >= timestamp) {
            android.util.Log.d(TAG, "lastVideoTs lather" + lastVideoTs);
        }
        lastVideoTs = timestamp;
        // 关键：与音频使用同一时钟
        long realTs = timestamp;
        ByteBuffer buf = ByteBuffer.wrap(data, 0, size);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(
                0,
                size,
                realTs,
                0
        );
        // BufferInfo.set leaves flags at 0, so the key flag is applied afterwards for MediaMuxer
        // to mark sync samples.
        info.flags = isKey ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
        try {
            muxer.writeSampleData(videoTrackIndex, buf, info);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e(TAG, "writeSampleData failed: " + e.getMessage());
            return -1;
        }
    }

    /**
     * stop runs only after a successful start, and release runs either way. If either throws, the
     * muxer reference is dropped and -1 is returned.
     */
    public int close() {
        android.util.Log.d(TAG, "MediaMuxer closed");
        if (muxer != null) {
            try {
                try {
                    if (isStarted) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                android.util.Log.e(TAG, "Close failed: " + throwable.getMessage());
                // The reference is dropped even on failure, so a second close skips the muxer and
                // returns 0.
                muxer = null;
                return -1;
            }
            muxer=null;
        }
        return 0;
    }

    /**
     * Reads the NAL type from the byte after the leading start code, so only the first NAL unit of
     * a packet is examined. Returns -1 for packets under 5 bytes or without a start code. For
     * H.265 it takes bits 1–6, e.g. 0x40 → (0x40 & 0x7E) >> 1 = 32. For H.264 it takes the low
     * five bits, e.g. 0x65 → 5 and 0x67 → 7.
     */
    private int getFrameType(byte[] data, int size) {
        if (size < 5) return -1;
        int offset;
        if (data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1) {
            offset = 4; // 0x00 00 00 01
        } else if (data[0] == 0 && data[1] == 0 && data[2] == 1) {
            offset = 3; // 0x00 00 01
        } else {
            return -1;
        }
        if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(videoMime)) {
            return (data[offset] & 0x7E) >> 1;
        }
        return data[offset] & 0x1F;
    }

    /**
     * Each new parameter-set packet replaces the previous copy. The whole packet, start code
     * included, is copied because the caller may reuse its array. A packet that begins with a
     * parameter set is cached whole, with any NAL units that follow it.
     */
    private void cacheVideoConfig(byte[] data, int size, int frameType) {
        if (frameType < 0) return;
        if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(videoMime)) {
            if (frameType == 32) {
                vps = cloneConfigNal(data, size);
            } else if (frameType == 33) {
                sps = cloneConfigNal(data, size);
            } else if (frameType == 34) {
                pps = cloneConfigNal(data, size);
            }
        } else {
            if (frameType == 7) {
                sps = cloneConfigNal(data, size);
            } else if (frameType == 8) {
                pps = cloneConfigNal(data, size);
            }
        }
    }

    private boolean isVideoConfigReady() {
        if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(videoMime)) {
            return vps != null && sps != null && pps != null;
        }
        return sps != null && pps != null;
    }

    private byte[] cloneConfigNal(byte[] data, int size) {
        byte[] out = new byte[size];
        System.arraycopy(data, 0, out, 0, size);
        return out;
    }

    /**
     * Called only after isVideoConfigReady has confirmed all three arrays. They are joined in VPS,
     * SPS, PPS order, each keeping its start code; e.g. 24 + 42 + 8 bytes give a 74-byte csd-0.
     */
    private byte[] buildHevcCsd() {
        byte[] csd = new byte[vps.length + sps.length + pps.length];
        int pos = 0;
        System.arraycopy(vps, 0, csd, pos, vps.length);
        pos += vps.length;
        System.arraycopy(sps, 0, csd, pos, sps.length);
        pos += sps.length;
        System.arraycopy(pps, 0, csd, pos, pps.length);
        return csd;
    }

    /**
     * Searches for the ASCII tag "moov" in at most 4096 bytes read from 8192 bytes before the end,
     * or from offset 0 for shorter files. For a 100000-byte file, that means bytes 91808–95903.
     * ISO-8859-1 maps each byte to one char, so the search matches raw bytes. An empty file gives
     * read = -1, and the String constructor then throws, which yields false.
     */
    private boolean checkMoov(String path) {
        try (RandomAccessFile raf =
                     new RandomAccessFile(path, "r")) {

            byte[] buf = new byte[4096];
            long len = raf.length();
            raf.seek(Math.max(0, len - 8192));
            int read = raf.read(buf);
            String s = new String(buf, 0, read, "ISO-8859-1");
            return s.contains("moov");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The frequency index is the rate's position in the table below. Rates not in the table return
     * null, and addAudioTrack then omits csd-0. channelCount is written directly as the channel
     * configuration.
     */
    private byte[] generateAudioSpecificConfig(int sampleRate, int channelCount) {
        // 采样率索引表
        int[] sampleRates = {
                96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025,  8000,  7350
        };
        int sampleRateIndex = -1;
        for (int i = 0; i < sampleRates.length; i++) {
            if (sampleRate == sampleRates[i]) {
                sampleRateIndex = i;
                break;
            }
        }
        if (sampleRateIndex < 0) {
            android.util.Log.e(TAG, "Unsupported sample rate: " + sampleRate);
            return null;
        }
        int audioObjectType = 2; // AAC LC
        byte[] asc = new byte[2];
        // ASC: [audioObjectType(5)] + [sampleRateIndex(4)] + [channelConfig(4)] + [padding(3)]
        asc[0] = (byte) ((audioObjectType << 3) | (sampleRateIndex >> 1));
        // The low index bit becomes the top bit of byte 1. For 48000 Hz mono (index 3): byte 0 =
        // 0x11 and byte 1 = 0x80 | 0x08 = 0x88.
        asc[1] = (byte) ((sampleRateIndex & 1) << 7 | (channelCount << 3));
        return asc;
    }

    /**
     * Emits two uppercase hex digits and a space per byte, so {0x12, 0x10} gives "12 10 ".
     * Formatter prints a negative byte as its unsigned value, so -1 appears as FF.
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString();
    }
}
