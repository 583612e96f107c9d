package com.brivotec;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a recording to an MP4 file: ftyp, then the samples into mdat as they come, then moov
 * with the sample tables on close. Track 0 is video (H264 as avc1/avcC, H265 as hvc1/hvcC; Annex-B
 * frames become length-prefixed samples), track 1 is AAC audio (ADTS headers are stripped).
 * Video timestamps are 90 kHz ticks, audio timestamps milliseconds.
 */
public class Mp4Muxer {

    private static final String TAG = "Mp4Muxer";
    public static final int VIDEO_TIMESCALE = 90000;
    public static final int AUDIO_TIMESCALE = 1000;

    private RandomAccessFile file;
    private long mdatStart;
    private int videoCodec;
    private int audioType;
    private int sampleRate;
    private int width;
    private int height;
    private byte[] sps;
    private byte[] pps;
    private byte[] vps;
    private volatile boolean released = true;

    private final Track video = new Track();
    private final Track audio = new Track();

    public static class Track {
        public final List<Long> offsets = new ArrayList<>();
        public final List<Integer> sizes = new ArrayList<>();
        public final List<Long> times = new ArrayList<>();
        public final List<Integer> keyFrames = new ArrayList<>();
    }

    /**
     * videoCodec 0 is H264, anything else H265. audioType 97 is AAC; other audio is not stored.
     */
    public synchronized boolean open(String path, int videoCodec, int audioType, int sampleRate, int audioRate, int width, int height) {
        try {
            this.videoCodec = videoCodec;
            this.audioType = audioType;
            this.sampleRate = sampleRate > 0 ? sampleRate : 8000;
            this.width = width;
            this.height = height;
            file = new RandomAccessFile(path, "rw");
            file.setLength(0);
            ByteArrayOutputStream ftyp = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(ftyp);
            out.writeBytes("isom");
            out.writeInt(512);
            out.writeBytes("isomiso2avc1mp41");
            file.write(box("ftyp", ftyp.toByteArray()));
            mdatStart = file.getFilePointer();
            file.writeInt(8);
            file.writeBytes("mdat");
            released = false;
            return true;
        } catch (IOException e) {
            Log.e(TAG, "open " + path + " failed", e);
            closeQuietly();
            return false;
        }
    }

    public synchronized void writeSps(byte[] data, int len, long timescale) {
        sps = stripStartCode(data, len);
    }

    public synchronized void writePps(byte[] data, int len, long timescale) {
        pps = stripStartCode(data, len);
    }

    public boolean isSpsWritten() {
        return sps != null;
    }

    public boolean isPpsWritten() {
        return pps != null;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * track 0: one Annex-B access unit; parameter sets in it are kept for the header, the rest
     * becomes one sample. track 1: one AAC frame, raw, after an ADTS header or after an RTP AU header section.
     */
    public synchronized int writeSampleData(int track, byte[] data, int len, long pts) {
        if (released || data == null || len <= 0) {
            return -1;
        }
        try {
            if (track == 0) {
                ByteArrayOutputStream sample = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(sample);
                boolean key = false;
                for (byte[] unit : NalUtils.splitNalUnits(data, len)) {
                    byte[] nal = stripStartCode(unit, unit.length);
                    if (nal.length == 0) {
                        continue;
                    }
                    int type = videoCodec == 0 ? nal[0] & 0x1F : (nal[0] & 0x7E) >> 1;
                    if (videoCodec == 0 ? type == 7 : type == 33) {
                        sps = nal;
                        continue;
                    }
                    if (videoCodec == 0 ? type == 8 : type == 34) {
                        pps = nal;
                        continue;
                    }
                    if (videoCodec != 0 && type == 32) {
                        vps = nal;
                        continue;
                    }
                    if (videoCodec == 0 ? type == 5 : (type >= 16 && type <= 21)) {
                        key = true;
                    }
                    out.writeInt(nal.length);
                    out.write(nal);
                }
                if (sample.size() == 0) {
                    return 0;
                }
                // Samples before the first key frame cannot be decoded and are dropped.
                if (video.sizes.isEmpty() && !key) {
                    return 0;
                }
                append(video, sample.toByteArray(), pts, key);
            } else {
                if (audioType != 97) {
                    return 0;
                }
                // An ADTS header, or the 4-byte AU header section of an RTP payload, is dropped.
                int offset = 0;
                if (len > 7 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xF0) == 0xF0) {
                    offset = (data[1] & 0x01) == 0 ? 9 : 7;
                } else if (len > 4 && data[0] == 0 && data[1] == 0x10) {
                    offset = 4;
                }
                byte[] frame = new byte[len - offset];
                System.arraycopy(data, offset, frame, 0, frame.length);
                append(audio, frame, pts, true);
            }
            return len;
        } catch (IOException e) {
            Log.e(TAG, "write sample failed", e);
            closeQuietly();
            return -1;
        }
    }

    private void append(Track track, byte[] sample, long pts, boolean key) throws IOException {
        long offset = file.getFilePointer();
        file.write(sample);
        track.offsets.add(offset);
        track.sizes.add(sample.length);
        track.times.add(pts);
        if (key) {
            track.keyFrames.add(track.sizes.size());
        }
    }

    public synchronized void close() {
        if (released) {
            return;
        }
        try {
            long end = file.getFilePointer();
            file.seek(mdatStart);
            file.writeInt((int) (end - mdatStart));
            file.seek(end);
            file.write(moov());
        } catch (IOException e) {
            Log.e(TAG, "close failed", e);
        }
        closeQuietly();
    }

    private void closeQuietly() {
        released = true;
        video.offsets.clear();
        video.sizes.clear();
        video.times.clear();
        video.keyFrames.clear();
        audio.offsets.clear();
        audio.sizes.clear();
        audio.times.clear();
        audio.keyFrames.clear();
        sps = null;
        pps = null;
        vps = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException ignored) {
        }
        file = null;
    }

    private byte[] moov() throws IOException {
        long videoDuration = duration(video, VIDEO_TIMESCALE);
        long audioDuration = duration(audio, AUDIO_TIMESCALE);
        long movieDuration = Math.max(videoDuration * 1000 / VIDEO_TIMESCALE, audioDuration);
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        int nextTrack = 1;
        moov.write(mvhd(movieDuration, 3));
        if (!video.sizes.isEmpty()) {
            moov.write(trak(nextTrack++, video, VIDEO_TIMESCALE, videoDuration, movieDuration, true));
        }
        if (!audio.sizes.isEmpty()) {
            moov.write(trak(nextTrack, audio, AUDIO_TIMESCALE, audioDuration, movieDuration, false));
        }
        return box("moov", moov.toByteArray());
    }

    /** Sum of the sample durations; the last sample lasts as long as the one before it. */
    private static long duration(Track track, int timescale) {
        int n = track.times.size();
        if (n == 0) {
            return 0;
        }
        long[] d = durations(track, timescale);
        long total = 0;
        for (long v : d) {
            total += v;
        }
        return total;
    }

    private static long[] durations(Track track, int timescale) {
        int n = track.times.size();
        long[] d = new long[n];
        long fallback = timescale / 25;
        for (int i = 0; i < n; i++) {
            long delta = i + 1 < n ? track.times.get(i + 1) - track.times.get(i) : (i > 0 ? d[i - 1] : fallback);
            d[i] = delta > 0 ? delta : fallback;
        }
        return d;
    }

    private byte[] mvhd(long duration, int nextTrackId) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(1000);
        o.writeInt((int) duration);
        o.writeInt(0x00010000);
        o.writeShort(0x0100);
        o.write(new byte[10]);
        writeMatrix(o);
        o.write(new byte[24]);
        o.writeInt(nextTrackId);
        return box("mvhd", b.toByteArray());
    }

    private byte[] trak(int id, Track track, int timescale, long duration, long movieDuration, boolean isVideo) throws IOException {
        ByteArrayOutputStream tkhd = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(tkhd);
        o.writeInt(0x00000003);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(id);
        o.writeInt(0);
        o.writeInt((int) movieDuration);
        o.write(new byte[8]);
        o.writeShort(0);
        o.writeShort(0);
        o.writeShort(isVideo ? 0 : 0x0100);
        o.writeShort(0);
        writeMatrix(o);
        o.writeInt(isVideo ? width << 16 : 0);
        o.writeInt(isVideo ? height << 16 : 0);

        ByteArrayOutputStream mdhd = new ByteArrayOutputStream();
        o = new DataOutputStream(mdhd);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(timescale);
        o.writeInt((int) duration);
        o.writeShort(0x55C4);
        o.writeShort(0);

        ByteArrayOutputStream hdlr = new ByteArrayOutputStream();
        o = new DataOutputStream(hdlr);
        o.writeInt(0);
        o.writeInt(0);
        o.writeBytes(isVideo ? "vide" : "soun");
        o.write(new byte[12]);
        o.writeBytes(isVideo ? "VideoHandler" : "SoundHandler");
        o.writeByte(0);

        byte[] mediaHeader = isVideo ? box("vmhd", new byte[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0})
                : box("smhd", new byte[8]);
        byte[] dref = box("dref", concat(new byte[]{0, 0, 0, 0, 0, 0, 0, 1}, box("url ", new byte[]{0, 0, 0, 1})));
        byte[] minf = box("minf", concat(mediaHeader, box("dinf", dref), stbl(track, timescale, isVideo)));
        byte[] mdia = box("mdia", concat(box("mdhd", mdhd.toByteArray()), box("hdlr", hdlr.toByteArray()), minf));
        return box("trak", concat(box("tkhd", tkhd.toByteArray()), mdia));
    }

    private byte[] stbl(Track track, int timescale, boolean isVideo) throws IOException {
        int n = track.sizes.size();
        long[] d = durations(track, timescale);

        ByteArrayOutputStream stts = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(stts);
        List<long[]> runs = new ArrayList<>();
        for (long v : d) {
            if (!runs.isEmpty() && runs.get(runs.size() - 1)[1] == v) {
                runs.get(runs.size() - 1)[0]++;
            } else {
                runs.add(new long[]{1, v});
            }
        }
        o.writeInt(0);
        o.writeInt(runs.size());
        for (long[] run : runs) {
            o.writeInt((int) run[0]);
            o.writeInt((int) run[1]);
        }

        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        o = new DataOutputStream(stsz);
        o.writeInt(0);
        o.writeInt(0);
        o.writeInt(n);
        for (int size : track.sizes) {
            o.writeInt(size);
        }

        ByteArrayOutputStream stco = new ByteArrayOutputStream();
        o = new DataOutputStream(stco);
        o.writeInt(0);
        o.writeInt(n);
        for (long offset : track.offsets) {
            o.writeInt((int) offset);
        }

        // One sample per chunk.
        byte[] stsc = new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1};

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(box("stsd", concat(new byte[]{0, 0, 0, 0, 0, 0, 0, 1}, isVideo ? visualEntry() : audioEntry())));
        body.write(box("stts", stts.toByteArray()));
        if (isVideo) {
            ByteArrayOutputStream stss = new ByteArrayOutputStream();
            o = new DataOutputStream(stss);
            o.writeInt(0);
            o.writeInt(track.keyFrames.size());
            for (int k : track.keyFrames) {
                o.writeInt(k);
            }
            body.write(box("stss", stss.toByteArray()));
        }
        body.write(box("stsc", stsc));
        body.write(box("stsz", stsz.toByteArray()));
        body.write(box("stco", stco.toByteArray()));
        return box("stbl", body.toByteArray());
    }

    private byte[] visualEntry() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.write(new byte[6]);
        o.writeShort(1);
        o.write(new byte[16]);
        o.writeShort(width);
        o.writeShort(height);
        o.writeInt(0x00480000);
        o.writeInt(0x00480000);
        o.writeInt(0);
        o.writeShort(1);
        o.write(new byte[32]);
        o.writeShort(0x0018);
        o.writeShort(0xFFFF);
        if (videoCodec == 0) {
            o.write(box("avcC", avcC()));
            return box("avc1", b.toByteArray());
        }
        o.write(box("hvcC", hvcC()));
        return box("hvc1", b.toByteArray());
    }

    private byte[] avcC() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        byte[] s = sps != null ? sps : new byte[]{0x67, 0x42, 0, 0x1E};
        o.writeByte(1);
        o.writeByte(s.length > 1 ? s[1] : 0x42);
        o.writeByte(s.length > 2 ? s[2] : 0);
        o.writeByte(s.length > 3 ? s[3] : 0x1E);
        o.writeByte(0xFF);
        o.writeByte(0xE1);
        o.writeShort(s.length);
        o.write(s);
        if (pps != null) {
            o.writeByte(1);
            o.writeShort(pps.length);
            o.write(pps);
        } else {
            o.writeByte(0);
        }
        return b.toByteArray();
    }

    /** Configuration version 1 with the parameter-set arrays; profile fields are left zero. */
    private byte[] hvcC() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(1);
        o.write(new byte[12]);
        o.writeShort(0xF000);
        o.writeByte(0xFC);
        o.writeByte(0xFD);
        o.writeByte(0xF8);
        o.writeByte(0xF8);
        o.writeShort(0);
        o.writeByte(0x0F);
        List<byte[]> sets = new ArrayList<>();
        int[] types = {32, 33, 34};
        byte[][] units = {vps, sps, pps};
        for (int i = 0; i < 3; i++) {
            if (units[i] != null) {
                sets.add(new byte[]{(byte) types[i]});
                sets.add(units[i]);
            }
        }
        o.writeByte(sets.size() / 2);
        for (int i = 0; i < sets.size(); i += 2) {
            o.writeByte(0x80 | sets.get(i)[0]);
            o.writeShort(1);
            o.writeShort(sets.get(i + 1).length);
            o.write(sets.get(i + 1));
        }
        return b.toByteArray();
    }

    private byte[] audioEntry() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.write(new byte[6]);
        o.writeShort(1);
        o.write(new byte[8]);
        o.writeShort(1);
        o.writeShort(16);
        o.writeInt(0);
        o.writeInt(sampleRate << 16);

        // AudioSpecificConfig: AAC LC, the rate's frequency index, one channel.
        int freqIndex = frequencyIndex(sampleRate);
        byte[] asc = {(byte) ((2 << 3) | (freqIndex >> 1)), (byte) (((freqIndex & 1) << 7) | (1 << 3))};
        ByteArrayOutputStream esds = new ByteArrayOutputStream();
        DataOutputStream e = new DataOutputStream(esds);
        e.writeInt(0);
        e.writeByte(0x03);
        e.writeByte(3 + 15 + 2 + asc.length + 3);
        e.writeShort(1);
        e.writeByte(0);
        e.writeByte(0x04);
        e.writeByte(13 + 2 + asc.length);
        e.writeByte(0x40);
        e.writeByte(0x15);
        e.write(new byte[3]);
        e.writeInt(0);
        e.writeInt(0);
        e.writeByte(0x05);
        e.writeByte(asc.length);
        e.write(asc);
        e.writeByte(0x06);
        e.writeByte(1);
        e.writeByte(0x02);
        o.write(box("esds", esds.toByteArray()));
        return box("mp4a", b.toByteArray());
    }

    public static int frequencyIndex(int sampleRate) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) {
                return i;
            }
        }
        return 11;
    }

    private static void writeMatrix(DataOutputStream o) throws IOException {
        int[] m = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : m) {
            o.writeInt(v);
        }
    }

    private static byte[] stripStartCode(byte[] data, int len) {
        int offset = 0;
        if (len >= 4 && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1) {
            offset = 4;
        } else if (len >= 3 && data[0] == 0 && data[1] == 0 && data[2] == 1) {
            offset = 3;
        }
        byte[] out = new byte[len - offset];
        System.arraycopy(data, offset, out, 0, out.length);
        return out;
    }

    public static byte[] box(String type, byte[] payload) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeInt(8 + payload.length);
        o.writeBytes(type);
        o.write(payload);
        return b.toByteArray();
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            b.write(p);
        }
        return b.toByteArray();
    }
}
