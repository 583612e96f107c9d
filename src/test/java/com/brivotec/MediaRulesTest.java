package com.brivotec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import syroMex.Jni.YuvToRgb;

/** RTP packetising, RTSP/SDP parsing and MP4 recording rules of the live view and replay. */
@RunWith(RobolectricTestRunner.class)
public class MediaRulesTest {

    private static byte[] rtp(int flags, int pt, int seq, long ts, byte[] tail) {
        byte[] p = new byte[12 + tail.length];
        p[0] = (byte) flags;
        p[1] = (byte) pt;
        p[2] = (byte) (seq >> 8);
        p[3] = (byte) seq;
        p[4] = (byte) (ts >> 24);
        p[5] = (byte) (ts >> 16);
        p[6] = (byte) (ts >> 8);
        p[7] = (byte) ts;
        System.arraycopy(tail, 0, p, 12, tail.length);
        return p;
    }

    @Test
    public void rtpHeaderSkipsCsrcExtensionAndPadding() {
        // version 2, padding, extension, one CSRC; marker and payload type 96
        byte[] tail = {0, 0, 0, 9, /* ext */ 0, 0, 0, 1, 1, 2, 3, 4, /* payload */ 0x65, 7, /* padding */ 0, 2};
        RtpStream.RtpPacket p = RtpStream.parse(rtp(0xB1, 0x80 | 96, 513, 90000, tail), 12 + tail.length);
        assertEquals(2, p.version);
        assertTrue(p.marker);
        assertEquals(96, p.payloadType);
        assertEquals(513, p.sequenceNumber);
        assertEquals(90000, p.timestamp);
        assertArrayEquals(new byte[]{0x65, 7}, p.payload);
        assertNull(RtpStream.parse(new byte[8], 8));
    }

    private static class Collecting extends H264Depacketizer {
        final List<byte[]> frames = new ArrayList<>();
        final List<Integer> losses = new ArrayList<>();

        @Override
        public void decodeH264Stream(FrameData frameData) {
            frames.add(frameData.data);
        }

        @Override
        public void poorNetworkNotice(int loss) {
            losses.add(loss);
        }
    }

    @Test
    public void fuAFragmentsBecomeOneNalAndGapsAreReported() {
        Collecting s = new Collecting();
        s.receiveData(rtp(0x80, 96, 1, 0, new byte[]{0x7C, (byte) 0x85, 1, 2}));
        s.receiveData(rtp(0x80, 96, 2, 0, new byte[]{0x7C, 0x05, 3}));
        s.receiveData(rtp(0x80, 96 | 0x80, 5, 0, new byte[]{0x7C, 0x45, 4}));
        assertTrue(s.waitForQueueEmpty(2000));
        s.stop();
        assertEquals(1, s.frames.size());
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0x65, 1, 2, 3, 4}, s.frames.get(0));
        assertEquals(Arrays.asList(2), s.losses);
    }

    @Test
    public void recordModeKeepsOnlyItsCamera() {
        Collecting s = new Collecting();
        s.setRecord(true);
        s.setCameraIndex(1);
        s.receiveData(rtp(0x80, 96, 1, 4, new byte[]{0x65, 1}));
        s.receiveData(rtp(0x80, 96, 2, 5, new byte[]{0x65, 2}));
        assertTrue(s.waitForQueueEmpty(2000));
        s.stop();
        assertEquals(1, s.frames.size());
        assertEquals(2, s.frames.get(0)[5]);
    }

    @Test
    public void rtspResponseReadsHeadersAndSdpTracks() throws IOException {
        String sdp = "v=0\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H265/90000\r\n"
                + "a=fmtp:96 sprop-parameter-sets=U1BT,UFBT\r\na=control:trackID=0\r\n"
                + "m=audio 0 RTP/AVP 97\r\na=rtpmap:97 MPEG4-GENERIC/16000\r\na=control:trackID=1\r\n";
        String text = "RTSP/1.0 200 OK\r\nCSeq: 1\r\nContent-Length: " + sdp.length() + "\r\n\r\n" + sdp;
        RtspResponse r = new RtspResponse();
        r.readResponse(new ByteArrayInputStream(text.getBytes()), "DESCRIBE");
        SdpInfo info = r.getSdpInfo();
        assertEquals("H265", info.getVideoCodec());
        assertEquals("U1BT", info.getLocalName());
        assertEquals("UFBT", info.getDeviceName());
        assertEquals("trackID=0", info.getVideoTrack());
        assertEquals("trackID=1", info.getAudioTrack());
        assertEquals(97, info.getAudioType());
        assertEquals(16000, info.getSampleRate());
        try {
            new RtspResponse().readResponse(new ByteArrayInputStream("RTSP/1.0 403 Forbidden\r\n\r\n".getBytes()), "SETUP");
            fail();
        } catch (IOException e) {
            assertEquals("403", e.getMessage());
        }
    }

    @Test
    public void pushAddressIsSplitIntoHostPortAndPath() {
        assertEquals("10.0.0.2", SdpParser.parseHost("rtsp://10.0.0.2:8554/talk/1"));
        assertEquals(8554, SdpParser.parsePort("rtsp://10.0.0.2:8554/talk/1"));
        assertEquals("talk/1", SdpParser.parsePath("rtsp://10.0.0.2:8554/talk/1"));
        assertEquals(554, SdpParser.parsePort("rtsp://cam/live"));
        assertEquals(-1, SdpParser.parsePort("http://cam/live"));
        assertEquals("", SdpParser.parseHost("cam"));
    }

    @Test
    public void mp4RecordingStartsAtKeyFrameAndIndexesSamples() throws IOException {
        File file = File.createTempFile("rec", ".mp4");
        Mp4Muxer m = new Mp4Muxer();
        assertTrue(m.open(file.getPath(), 0, 97, 8000, 8000, 640, 352));
        byte[] p = {0, 0, 0, 1, 0x41, 1};
        byte[] i = {0, 0, 0, 1, 0x67, 0x42, 0, 0x1E, 0, 0, 1, 0x68, 1, 0, 0, 0, 1, 0x65, 2};
        m.writeSampleData(0, p, p.length, 0);
        m.writeSampleData(0, i, i.length, 3000);
        m.writeSampleData(0, p, p.length, 6000);
        m.writeSampleData(1, new byte[]{0, 0x10, 0, 8, 1, 2}, 6, 0);
        m.close();
        assertTrue(m.isReleased());
        byte[] d = Files.readAllBytes(file.toPath());
        String s = new String(d, "ISO-8859-1");
        assertTrue(s.startsWith("ftyp", 4));
        assertTrue(s.contains("avcC") && s.contains("mp4a") && s.contains("stss"));
        int stsz = s.indexOf("stsz");
        // two video samples: the P frame before the first key frame is dropped
        assertEquals(2, ((d[stsz + 12] & 0xFF) << 24) | ((d[stsz + 13] & 0xFF) << 16) | ((d[stsz + 14] & 0xFF) << 8) | (d[stsz + 15] & 0xFF));
        // the key frame sample holds only the IDR slice, length-prefixed
        assertEquals(4 + 2, d[stsz + 19]);
        file.delete();
    }

    @Test
    public void nalSplitKeepsEachStartCode() {
        byte[] buf = {0, 0, 0, 1, 0x67, 1, 0, 0, 1, 0x68, 2, 0, 0, 0, 1, 0x65};
        List<byte[]> units = NalUtils.splitNalUnits(buf, buf.length);
        assertEquals(3, units.size());
        assertArrayEquals(new byte[]{0, 0, 1, 0x68, 2}, units.get(1));
        assertArrayEquals(buf, NalUtils.concatNals(units));
    }

    @Test
    public void snapshotOfBrightFrameKeepsItsColours() {
        // a 2x2 I420 frame of light grey (Y 200, neutral chroma), converted as a snapshot is
        byte[] frame = {(byte) 200, (byte) 200, (byte) 200, (byte) 200, (byte) 128, (byte) 128};
        int[] rgb = new int[2 * 2 * 4];
        assertEquals(1, new YuvToRgb().yuv420ToRgb8888(frame, 2, 2, rgb));
        Bitmap bitmap = new BitmapKit().toScaledBitmap(rgb, 2, 2, "", null);
        assertEquals(Color.rgb(200, 200, 200), bitmap.getPixel(0, 0));
        assertEquals(Color.rgb(200, 200, 200), bitmap.getPixel(1, 1));
    }

    @Test
    public void talkPushAnnouncesTheG711ItSends() {
        assertTrue(new RtspPusher("rtsp://127.0.0.1:8554/talk", 8000, 24, 0, false, "IPC0001").buildSdp().contains("a=rtpmap:2 PCMU/8000"));
        assertTrue(new RtspPusher("rtsp://127.0.0.1:8554/talk", 8000, 24, 8, false, "IPC0001").buildSdp().contains("a=rtpmap:2 PCMA/8000"));
    }
}
