/*
 * Buffers depacketized H.264 or H.265 NAL units and decodes them on a background HandlerThread,
 * either through a native software decoder or through MediaCodec. Producer callbacks
 * (decodeH264Stream, putNewRecordBuffer, putRecordBuffer) copy frames into frameQueue and count
 * them in pendingCount. When a backlog builds up or a timestamp jumps, they drop the queue and
 * then wait for a key or parameter-set frame. attachSurface must run after construction to post
 * one consumer loop. That loop takes frames, tracks parameter sets, turns SEI info items into
 * EventCallback events, and draws detection boxes. It then crops, zooms and passes YUV frames to
 * the VideoDataListener, and writes frames to an MP4Recoder while recording. stop() ends the loop
 * and releases the decoder, queue and thread, and afterwards the object is not reusable.
 */
package com.hw;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceView;

import com.brivotec.AbstractStreamPlayer.EventCallback;
import com.brivotec.AbstractStreamPlayer.VideoDataListener;
import com.brivotec.ByteConverter;
import com.brivotec.FrameCropper;
import com.brivotec.H264Depacketizer;
import com.brivotec.Mp4Muxer;
import com.brivotec.SdpInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import syroMex.Jni.H264DecoderEx;
import syroMex.Jni.MP4Recoder;
import syroMex.Jni.YuvDraw;

/**
 * Overrides the depacketizer's frame callbacks to act as producers, while the Runnables below act
 * as the single consumer.
 */
public class H264Stream extends H264Depacketizer {

    private static final String TAG = "H24Stream";

    /**
     * Shared between producer threads and the decode thread, whose take() blocks until a frame
     * arrives. stop() sets it to null.
     */
    private LinkedBlockingDeque frameQueue;
    /**
     * Count of frames enqueued but not yet taken. Producers increment it through PENDING, loops
     * decrement it after take(), and every queue clear resets it to 0. decodeH264Stream treats 45
     * as the backlog limit.
     */
    private volatile int pendingCount = 0;
    /**
     * Makes increments and decrements of the volatile pendingCount atomic across producer and
     * decode threads. The string must match the field name exactly.
     */
    private static final AtomicIntegerFieldUpdater<H264Stream> PENDING =
            AtomicIntegerFieldUpdater.newUpdater(H264Stream.class, "pendingCount");

    /**
     * Decoded frame sizes per stream type, written by decodeNalUnits according to curType. Each
     * pair stays 0 until a frame of that type has been decoded.
     */
    private int hdWidth,hdHeight,sdWidth,sdHeight,defaultWidth,defaultHeight;

    private SurfaceView surfaceView;

    /**
     * When true, MediaCodec renders to the SurfaceView's Surface. When false, queueInputFrame
     * copies the output bytes out for yuvListener.
     */
    private boolean useSurface = false;

    private MediaCodec mediaDecoder;//硬解

    /**
     * Input buffers of the started MediaCodec, indexed by the id that dequeueInputBuffer returns.
     */
    private ByteBuffer[] inputBuffers;

    /**
     * Set after decodeH264Stream drops a backlog. While it is true, that method discards
     * everything except parameter-set or IDR frames.
     */
    private boolean waitingIFrame = false;
    /**
     * Ordinary slices reach the decoder only after a key frame sets this. Queue drops, decoder
     * recreation and incoming SPS clear it again.
     */
    private boolean decodeEnabled = false;

    /**
     * Written by producer threads and cleanQueData. While it is true, putNewRecordBuffer discards
     * frames that are neither key frames nor parameter sets.
     */
    private volatile boolean waitingKeyFrame = false;

    /**
     * Each array holds a 4-byte 00 00 00 01 start code followed by the NAL unit, ready to feed the
     * decoder as is. There is one pair each for the default, SD and HD streams.
     */
    private byte[] hdSps, sdSps, defaultSps, hdPps, sdPps, defaultPps;

    /**
     * Last layer read from the low two timestamp bits by decodeLoopLayered. startRecord uses it to
     * choose the parameter sets written first: 2 selects HD, 1 selects SD, anything else the
     * default pair.
     */
    private int temporalLayer = 1;

    /**
     * The handler's Looper runs posted loops one at a time. The loop posted first blocks on
     * frameQueue until it exits, so anything posted later waits behind it.
     */
    private Handler decodeHandler;
    private HandlerThread decodeThread;

    /**
     * A value of 1 makes boxes draw with rect mode 1, and any other value uses mode 2.
     * poorNetworkNotice only counts while it is 0. It is set from the SDP channel count or from
     * the stream layer.
     */
    private int drawMode = 1;

    /**
     * Non-null only between startRecord and stopRecord. stopRecord calls Exit on it and clears it.
     */
    public MP4Recoder recorder = null;

    private boolean recording = false;

    YuvDraw yuvDrawer;
    H264DecoderEx decoder;
    /**
     * Boxes parsed from an SEI type 1 item, each stored as [flag, xl, yl, xr, yr] with 10-bit
     * coordinates. The next decoded slice consumes them and then clears the field, so they apply
     * to exactly one frame.
     */
    private int[][] detectedFrames;

    // 绿色
    private double[] greenRgb = {0, 255, 0};
    // 红色
    private double[] redRgb = {255, 0, 0};

    /**
     * Zoom is applied only while this exceeds 1.0. The scale is 1 - (zoomRatio - 1) / zoomLimit.
     */
    private float zoomRatio = 1.0f;
    private int zoomLimit = 10;

    /**
     * Stays -1 until decodeLoopLayered sees its first key frame, then becomes 0 (default), 1 (SD)
     * or 2 (HD). It chooses which stored size and parameter set the getters return and which size
     * fields decodeNalUnits updates.
     */
    private int curType = -1;

    /**
     * Reused output frame of w*h*3/2 bytes. It is set to null whenever the parameter sets or the
     * decoder change, so the next decoded frame allocates one at the new size.
     */
    private byte[] yuvBuffer;

    /**
     * Both decode loops compare these 15 bytes with the SEI payload starting at offset 7 (8 for
     * H.265). Only SEI units that match are parsed as info items.
     */
    private static final byte[] SEI_UUID = {
            (byte) 0xB7, (byte) 0xCD, (byte) 0xE4, (byte) 0x47,
            (byte) 0xF2, (byte) 0x0D, (byte) 0x3C, (byte) 0xF9,
            (byte) 0xED, (byte) 0x97, (byte) 0x55, (byte) 0xB2,
            (byte) 0x1B, (byte) 0x99, (byte) 0xBF
    };

    /**
     * attachSurface starts one of the native decoder loops when this is true, and the MediaCodec
     * feed loop when it is false.
     */
    private boolean softwareDecode = true;

    // 写入dump文件（原始裸流）
    private boolean dumpEnabled=false;
    private String dumpPath;
    /**
     * Opened by initDumpFile. The decode loops append every raw NAL unit to it while it is
     * non-null.
     */
    private FileOutputStream dumpStream;
    /**
     * Counts H.265 VPS units in decodeLoopLegacy so that every tenth one can be skipped.
     */
    private int frameCounter=0;

    /**
     * Forces the next frame to re-send event 20107 even when timestamp bit 2 has not changed. SEI
     * types 9 and 21 set it.
     */
    private boolean needRestart;

    /**
     * Volatile so the decode thread sees stop(). The loops also set it on any Throwable, which
     * ends them and makes decodeNalUnits return early.
     */
    private volatile boolean stopped;

    /**
     * Latches true once poorNetworkNotice counts 12 notices within 16 s. Because it stops further
     * counting, it must be cleared by the layered loop switching to stream type 1, by a loop
     * crash, or by stop().
     */
    private boolean poorNetwork;
    private int badNetworkCount;
    private long badNetworkStartMs;
    /**
     * Previous SEI type 9 status byte, starting at 0. A change sets needRestart.
     */
    private int lastStatus;
    /**
     * The lastField values hold the previous byte of SEI types 21, 16, 17 (two bits), 18 and 19,
     * so events fire only on change. Starting at -1 means the first value is reported unless that
     * value is itself -1.
     */
    private int lastFieldF = -1;
    private int lastFieldA = -1;
    private int lastFieldB = -1;
    private int lastFieldC = -1;
    private int lastFieldD = -1;
    private int lastFieldE = -1;
    /**
     * Previous SEI type 0 triple. It starts null, so the first triple never equals it and is
     * always reported.
     */
    private int[] lastInfo = null;

	// video data listener
	private VideoDataListener yuvListener = null;
    private EventCallback eventListener = null;
    /**
     * Enables the poor-network counting in poorNetworkNotice.
     */
    private boolean pollEnabled;

    private final FrameCropper frameCropper = new FrameCropper();

    /**
     * Reads each Base64 SPS from the SDP along with its paired PPS getter, which is decoded
     * without its own null check, and stores both with start codes. It then starts the decode
     * thread, but no loop runs until attachSurface.
     */
    public H264Stream(SdpInfo localSdpInfo) {
        this.frameQueue = new LinkedBlockingDeque<H264Depacketizer.FrameData>();
        this.start();
        this.mSDPinfo = localSdpInfo;
        if (localSdpInfo.getLocalName() != null) {
            byte[] sps = Base64.decode(localSdpInfo.getLocalName(), Base64.NO_WRAP);
            byte[] pps = Base64.decode(localSdpInfo.getDeviceName(), Base64.NO_WRAP);
            // Four extra bytes make room for the start code that copyNalUnits writes before the
            // NAL body.
            defaultSps = new byte[sps.length + 4];
            defaultPps = new byte[pps.length + 4];
            copyNalUnits(0, defaultSps, defaultPps, sps, pps);
        }

        if (localSdpInfo.getSdSpsBase64() != null) {
            final byte[] sps = Base64.decode(localSdpInfo.getSdSpsBase64(), Base64.NO_WRAP);
            final byte[] pps = Base64.decode(localSdpInfo.getSdPpsBase64(), Base64.NO_WRAP);
            sdSps = new byte[sps.length + 4];
            sdPps = new byte[pps.length + 4];
            copyNalUnits(0, sdSps, sdPps, sps, pps);
        }

        if (localSdpInfo.getHdSpsBase64() != null) {
            final byte[] sps = Base64.decode(localSdpInfo.getHdSpsBase64(), Base64.NO_WRAP);
            final byte[] pps = Base64.decode(localSdpInfo.getPassword(), Base64.NO_WRAP);
            hdSps = new byte[sps.length + 4];
            hdPps = new byte[pps.length + 4];
            copyNalUnits(0, hdSps, hdPps, sps, pps);
        }

        // Only the thread and its handler are created here. The consuming Runnable is posted later
        // by attachSurface.
        decodeThread = new HandlerThread("H264StreamThread");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());

        yuvDrawer = new YuvDraw();
    }

    /**
     * Stored as given with no start code added, unlike initCodec. The decode loops feed this array
     * to the decoder unchanged.
     */
    public void setDefaultPps(byte[] defaultPps) {
        this.defaultPps = defaultPps;
    }

    public void setDefaultSps(byte[] defaultSps) {
        this.defaultSps = defaultSps;
    }

    @Override
    public void decodeH264Stream(H264Depacketizer.FrameData frameData) {
        try {
            if (NALUnit != null) {
                writeToMp4(frameData);
                boolean h265 = (this.getVideoCodecId() == 2);
                int naluType;
                if (h265) {
                    naluType = (frameData.data[4] & 0x7E) >> 1;
                } else {
                    naluType = (frameData.data[4] & 0x1F);
                }
                boolean isConfig;
                if (h265) isConfig = (naluType == 33 || naluType == 32);
                else isConfig = (naluType == 7 || naluType == 5);
                // Backlog drop: once 45 frames are waiting, the queue is emptied. A config frame
                // restarts it with pendingCount 1, and any other frame is discarded while
                // waitingIFrame holds later frames back. For example, if 45 P-frames sit queued
                // and a 46th P-frame arrives, the queue empties and the P-frame is dropped until
                // the next SPS.
                if (pendingCount >= 45) {
                    frameQueue.clear();
                    pendingCount = 0;
                    waitingIFrame = true;
                    decodeEnabled = false;
                    if (!isConfig) return;
                    waitingIFrame = false;
                    frameQueue.offer(frameData);
                    pendingCount = 1;
                    return;
                }
                // After a drop, non-config frames are skipped. The first config frame clears the
                // queue again before it is enqueued.
                if (waitingIFrame) {
                    if (!isConfig) return;
                    waitingIFrame = false;
                    decodeEnabled = false;
                    frameQueue.clear();
                    pendingCount = 0;
                }
                // Counting before offer keeps the count from going negative if the decode thread
                // takes and decrements the frame before the increment.
                PENDING.incrementAndGet(this);
                frameQueue.offer(frameData);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in decodeH264Stream", e);
        }
    }

    /**
     * Starts recording with codec channel 0 for H.264 (id 1) and 1 otherwise, using the size
     * recorded for the stream type, which is 0 if no frame of that type has been decoded yet. SPS
     * and PPS are written before recording becomes true, so the loops' writeRecordFrame only adds
     * frames after them.
     */
    public void startRecord(String recordFilePath,int streamType, int audioSampleRate) {
        Log.i(TAG,"startRecord record");
        this.recorder = new MP4Recoder();
        int channel = getVideoCodecId() == 1 ? 0 : 1;
        recorder.Init(recordFilePath,channel,getWidthForType(streamType), getHeightForType(streamType),16);
        recorder.InitAudioDecoder(16, 1, 8000, audioSampleRate);
        if (temporalLayer == 2 && hdSps != null) {
            recorder.writeVideo2FileJava(hdSps, hdSps.length, 1);
            recorder.writeVideo2FileJava(hdPps, hdPps.length, 1);
        } else if (temporalLayer == 1 && sdSps != null) {
            recorder.writeVideo2FileJava(sdSps, sdSps.length, 1);
            recorder.writeVideo2FileJava(sdPps, sdPps.length, 1);
        } else {
            recorder.writeVideo2FileJava(defaultSps, defaultSps.length, 1);
            recorder.writeVideo2FileJava(defaultPps, defaultPps.length, 1);
        }
        recording = true;
    }

    /**
     * Enables or disables the cropper with the default size while curType is -1 or 0. For any
     * other curType, including 2, it uses the SD size.
     */
    public void applyRenderSize(boolean render) {
        int w;
        int h;
        if (curType == -1|| curType == 0) {
            w = defaultWidth;
            h = defaultHeight;
        } else {
            w = sdWidth;
            h = sdHeight;
        }
        frameCropper.setEnabled(render, w, h);
    }

    /**
     * Before any key frame (curType -1), or for streamType 0, it returns the default height.
     * Otherwise 2 selects HD and every other value selects SD. getWidthForType, getSpsForType and
     * getPpsForType use the same choice.
     */
    public int getHeightForType(int streamType) {
        System.out.println("streamType="+streamType+",sdHeight"+sdHeight+",hdHeight="+defaultHeight+",curType="+curType);
        if (curType == -1 || streamType == 0) {
            return defaultHeight;
        } else {
            if (streamType == 2) return hdHeight;
            return sdHeight;
        }
    }

    public byte[] getSpsForType(int streamType) {
        if (curType == -1 || streamType == 0) {
            return defaultSps;
        } else {
            if (streamType == 2) return hdSps;
            return sdSps;
        }
    }

    // Prefixes the Base64-decoded NAL unit with the Annex-B start code
    private byte[] buildNalUnit(String base64) {
        // A null or empty string yields only the 4-byte start code.
        byte[] nal = {0, 0, 0, 1};
        if (!TextUtils.isEmpty(base64)) {
            byte[] body = Base64.decode(base64, Base64.NO_WRAP);
            byte[] unit = new byte[4 + body.length];
            System.arraycopy(nal, 0, unit, 0, 4);
            System.arraycopy(body, 0, unit, 4, body.length);
            return unit;
        }
        return nal;
    }

    /**
     * Maps codecType 0 to codec id 1 (H.264) and any other value to 2 (H.265), then creates a
     * native decoder. Nothing changes if either string is null. The software decode loops create
     * their own decoder when they start, replacing this one.
     */
    public void initCodec(String sps, String pps, int codecType) {
        if (sps != null && pps != null) {
            setVideoCodecId(codecType == 0 ? 1 : 2);
            defaultSps = buildNalUnit(sps);
            defaultPps = buildNalUnit(pps);
            decoder = new H264DecoderEx();
            if (getVideoCodecId() == 2)
                decoder.nativeInit(0, 1);
            else decoder.nativeInit(0, 0);
        }
    }

    /**
     * A muxer that reports itself released is cleared from the field so later frames skip it.
     * Every exception is swallowed, so muxing problems never stop frames from being queued.
     */
    private void writeToMp4(H264Depacketizer.FrameData frameData){
        try {
            Mp4Muxer muxer = this.mp4Muxer;
            if (muxer != null) {
                if (muxer.isReleased()) {
                    this.mp4Muxer = null;
                } else {
                    this.mp4Muxer.writeSampleData(0,frameData.data, frameData.data.length,frameData.timestamp);
                }
            }
        }catch (Exception e){}
    }

    /**
     * Creates or truncates the dump file in the app cache directory, only while dumpEnabled is
     * set. On failure dumpStream stays null and the loops skip dumping.
     */
    public void initDumpFile(Context context) {
        if (dumpEnabled) {
            try {
                dumpPath = context.getCacheDir() + "/decord_brivotec";
                File dumpFile = new File(dumpPath);
                File parent = dumpFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                this.dumpStream = new FileOutputStream(dumpFile, false);

            } catch (Exception IOException) {

            }
        }
    }

    /**
     * Synchronous MediaCodec step. It waits up to 2 ms for an input buffer and drops the frame
     * silently if none is free. It then polls once, for up to 1 ms, for one output buffer.
     */
    public void queueInputFrame(byte[] frameData, int ts) {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int inputId = mediaDecoder.dequeueInputBuffer(2000);
        if (inputId >= 0) {
            ByteBuffer inputBuf = inputBuffers[inputId];
            inputBuf.clear();
            inputBuf.put(frameData);
            mediaDecoder.queueInputBuffer(inputId, 0, frameData.length, ts, 0);
            int outputId = mediaDecoder.dequeueOutputBuffer(bufferInfo, 1000L);
            if (outputId < 0) {

            } else {
                ByteBuffer buffer = mediaDecoder.getOutputBuffer(outputId);
                if (!useSurface && buffer != null) {
                    byte[] yuvData;
                    buffer.position(0);
                    // Position 0 with limit offset+size copies the whole filled region, including
                    // any bytes before bufferInfo.offset.
                    buffer.limit(bufferInfo.offset + bufferInfo.size);
                    yuvData = new byte[buffer.remaining()];
                    buffer.get(yuvData);
                    if (yuvListener != null) {
                        yuvListener.onGetYuvData(yuvData, 1920, 1080,cameraIndex);
                    }
                    buffer.clear();
                }
            }

            // Negative ids -1, -2 and -3 are MediaCodec's try-again, format-changed and
            // buffers-changed codes, which do not name a buffer. Only real indexes are released,
            // with render set to true.
            if (outputId != -3 && outputId != -2 && outputId != -1) {
                mediaDecoder.releaseOutputBuffer(outputId, true);
            }
        }

    }

    /**
     * State for putNewRecordBuffer's jump detection. lastNormTs 0 means no previous frame yet, and
     * avgInterval -1 means no average yet. A gap that is negative or above GAP_MULTIPLIER times
     * the average counts as a jump. lastReportMs throttles the report in poorNetworkNotice.
     */
    private int lastNormTs = 0;
    private long avgInterval = -1;
    private long lastReportMs = 0;
    private static final long AVG_WINDOW = 8;
    private static final long GAP_MULTIPLIER = 2;

    @Override
    public void cleanQueData(){
        super.cleanQueData();
        this.frameQueue.clear();
        this.pendingCount = 0;
        this.decodeEnabled = false;
        this.waitingKeyFrame = true;
        this.lastNormTs = 0;
        this.avgInterval = -1;
    }

    @Override
    public void putNewRecordBuffer(byte[] frameData, int len, int ts, int type) {
        if (frameData != null) {
            try {
                boolean isKeyFrame = isKeyFrame(frameData);
                boolean isConfigFrame = isConfigFrame(frameData);
                // For example, 35205 & ~31 = 35200, so stamps differing only in their flag bits
                // give a gap of 0. A gap of 0 neither updates the average nor counts as a jump.
                int normalizedTs = ts & ~31;
                int tsGap = lastNormTs == 0 ? 0 : normalizedTs - lastNormTs;
                long avgBefore = avgInterval;
                long gapThreshold = avgInterval > 0 ? (avgInterval * GAP_MULTIPLIER) : -1;

                // A timestamp jump resets the queue and waits for the next key frame
                if (lastNormTs != 0 && avgInterval > 0
                        && (tsGap < 0 || tsGap > gapThreshold)) {
                    frameQueue.clear();
                    pendingCount = 0;
                    decodeEnabled = false;

                    avgInterval = -1;

                    // After a jump, a P-frame sets waitingKeyFrame and is discarded, while its
                    // stamp still becomes the new baseline. A parameter-set frame sets the wait
                    // but is still queued. A key frame clears the wait and is queued.
                    if (!isKeyFrame) {
                        waitingKeyFrame = true;
                        if (!isConfigFrame) {
                            Log.i(TAG,
                                    "cameraIndex=" + cameraIndex + ","
                                            + "send record，rawTs=" + ts
                                            + ",normTs=" + normalizedTs
                                            + ",avgBefore=" + avgBefore
                                            + ",avgAfter=" + avgInterval
                                            + ",isIFrame=" + isKeyFrame
                                            + ",waitRecordIFrame=" + waitingKeyFrame
                                            + ",isConfigFrame=" + isConfigFrame
                                            + ",delta=" + tsGap
                                            + ",threshold=" + gapThreshold);
                            lastNormTs = normalizedTs;
                            return;
                        }
                    } else {
                        waitingKeyFrame = false;
                    }
                } else if (lastNormTs != 0 && tsGap > 0) {
                    if (avgInterval < 0) {
                        avgInterval = tsGap;
                    } else {
                        // The average moves one eighth of the way toward each new positive gap.
                        // For example, avg 3200 with gap 4000 gives (3200*7 + 4000)/8 = 3300.
                        avgInterval = (avgInterval * (AVG_WINDOW - 1) + tsGap) / AVG_WINDOW;
                    }
                }
                lastNormTs = normalizedTs;

                if (waitingKeyFrame && !isKeyFrame && !isConfigFrame) {
                    Log.e(TAG, "not i frame,cameraInde=" + cameraIndex + ",length="+frameQueue.size());
                    return;
                }

                // Only the first len bytes are copied. Any exception, for example len beyond the
                // array, is logged and the frame is dropped without being counted.
                byte[] data = new byte[len];
                System.arraycopy(frameData, 0, data, 0, len);
                H264Depacketizer.FrameData frame = new H264Depacketizer.FrameData();
                frame.data = data;
                frame.timestamp = ts;
                if (isKeyFrame) {
                    waitingKeyFrame = false;
                }
                PENDING.incrementAndGet(this);
                frameQueue.offer(frame);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "The buffer queue is full , wait for the place..");
            }
        }
    }

    /**
     * Counts as a key frame only IDR type 5 for H.264 and type 19 for H.265.
     */
    private boolean isKeyFrame(byte[] frameData) {
        int naluType = getNalType(frameData);
        if (this.getVideoCodecId() == 2) {
            return naluType == 19;
        }
        return naluType == 5;
    }

    /**
     * Reads the NAL header byte that follows the 4-byte start code. For H.265 the type is bits 1
     * to 6 of that byte. A null array or one of 4 bytes or fewer gives -1, which matches no type.
     */
    private int getNalType(byte[] frameData) {
        if (frameData != null && frameData.length > 4) {
            if (this.getVideoCodecId() == 2) {
                return (frameData[4] & 0x7E) >> 1;
            }
            return frameData[4] & 0x1F;
        }
        return -1;
    }

    /**
     * Parameter sets are SPS and PPS (7, 8) for H.264, and VPS, SPS and PPS (32, 33, 34) for
     * H.265.
     */
    private boolean isConfigFrame(byte[] frameData) {
        int naluType = getNalType(frameData);
        if (this.getVideoCodecId() == 2) {
            return naluType == 32 || naluType == 33 || naluType == 34;
        }
        return naluType == 7 || naluType == 8;
    }

    @Override
    public void putRecordBuffer(byte[] frameData, int length) {
        if (frameData != null) {
            try {
                byte[] data = new byte[length];
                System.arraycopy(frameData, 0, data, 0, length);
                H264Depacketizer.FrameData frame = new H264Depacketizer.FrameData();
                frame.data = data;
                PENDING.incrementAndGet(this);
                frameQueue.offer(frame);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "The buffer queue is full , wait for the place..");
            }
        }
    }

    /**
     * Configures MediaCodec only on the hardware path. It uses a fixed 720x480 format and the
     * default SPS and PPS as csd-0 and csd-1, so both must already be set. stopped is cleared on
     * both paths.
     */
    private void configureDecoder() {
        try {
            if (!softwareDecode) {
                this.mediaDecoder = MediaCodec.createDecoderByType("Video/AVC");
                MediaFormat videoFormat = new MediaFormat();
                videoFormat.setString("mime", "Video/AVC");
                videoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(this.defaultSps));
                videoFormat.setByteBuffer("csd-1", ByteBuffer.wrap(this.defaultPps));
                videoFormat.setInteger("width", 720);
                videoFormat.setInteger("height", 480);
                videoFormat.setInteger("color-format", 2135033992);
                if (useSurface) mediaDecoder.configure(videoFormat, surfaceView.getHolder().getSurface(), null, 0);
                else mediaDecoder.configure(videoFormat, null, null, 0);
                mediaDecoder.start();
                this.inputBuffers = mediaDecoder.getInputBuffers();
            }
            stopped = false;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    @Override
    public void poorNetworkNotice(int loss) {
        if (this.pollEnabled && cameraIndex == 0L && this.drawMode == 0 && !poorNetwork) {
            if (badNetworkStartMs == 0) {
                badNetworkStartMs = System.currentTimeMillis();
                badNetworkCount++;
            } else {
                long newStartMs = System.currentTimeMillis();
                if ((newStartMs - badNetworkStartMs) > 16000) {
                    badNetworkStartMs = 0;
                    badNetworkCount = 0;
                } else {
                    badNetworkCount++;
                    if (badNetworkCount >= 12) {
                        poorNetwork = true;
                        if (this.eventListener != null) {
                            eventListener.bussinessHandler(null, 200030);
                        }
                    }
                }
            }
        }
        // Separately from the counting, event 200019 is sent at most once per 16 s, and only while
        // fewer than 12 notices have been counted.
        if ((System.currentTimeMillis() - 16000) > lastReportMs) {
            if (badNetworkCount < 12) {
                lastReportMs = System.currentTimeMillis();
                if (this.eventListener != null) {
                    eventListener.bussinessHandler(null, 200019);
                }
            }
        }
    }

    /**
     * Starts consumption by posting one loop to the decode thread: a native software loop or the
     * MediaCodec feed loop. A second call queues another loop, which runs only after the first one
     * exits.
     */
    public void attachSurface(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        if (!softwareDecode) {
            postBufferFeedLoop();
        } else startDecodeLoop();
    }

    /**
     * Software loop used when the SDP has no SD SPS. It adopts SPS and PPS from the stream, parses
     * SEI, and decodes slices from the first key frame on. It ends on stop(), on interruption or
     * on any Throwable.
     */
    private Runnable decodeLoopLegacy = new Runnable() {
        public void run() {
            int lastCt4 = -1;
            int frameIndex = 0;
            // drawMode comes from the SDP channel count and decides the box drawing mode and the
            // poor-network gate.
            drawMode = mSDPinfo.getChannels();
            decoder = new H264DecoderEx();
            if (getVideoCodecId() == 2) decoder.nativeInit(0, 1);
            else decoder.nativeInit(0, 0);
            decodeEnabled = false;
            while (!Thread.currentThread().isInterrupted() && !stopped) {
                try {
                    H264Depacketizer.FrameData frameData = (H264Depacketizer.FrameData) frameQueue.take();
                    try {
                        if (dumpStream != null) {
                            dumpStream.write(frameData.data);
                        }
                    }catch (Throwable throwable){}


                    // Bit 2 of the timestamp is a flag. Event 20107 is sent with 0 or 1 each time
                    // it changes, and again whenever SEI has set needRestart.
                    int ct4 = (int) (frameData.timestamp & 4);
                    if (ct4 != lastCt4 || needRestart) {
                        needRestart = false;
                        lastCt4 = ct4;
                        if (ct4 == 0)
                            eventListener.bussinessHandler(0, 20107);
                        else eventListener.bussinessHandler(1, 20107);
                    }
                    long timestamp = frameData.timestamp;
                    // Info array: a 0 marker, the timestamp divided by 90000 (the 90 kHz video
                    // clock, giving seconds), then timestamp bits 0 to 4 as separate values.
                    long[] bussinessInfo = {0, timestamp / 90000, timestamp & 1, (timestamp & 2) >> 1,
                            (timestamp & 4) >> 2, (timestamp & 8) >> 3, (timestamp & 16) >> 4};
                    eventListener.bussinessHandler(bussinessInfo, 20111);
                    PENDING.decrementAndGet(H264Stream.this);

                    boolean h265 = (getVideoCodecId() == 2);
                    boolean h264 = (getVideoCodecId() == 1);
                    int naluType = h265 ? ((frameData.data[4] & 0x7E) >> 1) : (frameData.data[4] & 0x1F);
                    if ((naluType == 7 && h264) || (naluType == 33 && h265)) {
                        decodeEnabled = false;
                        // Comparing whole arrays, start code included, means a repeated identical
                        // SPS keeps the current decoder. A different SPS recreates it and drops
                        // the output buffer so sizes can change.
                        if (!Arrays.equals(defaultSps, frameData.data)) {
                            defaultSps = frameData.data;
                            yuvBuffer = null;
                            decoder = new H264DecoderEx();
                            if (getVideoCodecId() == 2) decoder.nativeInit(0, 1);
                            else decoder.nativeInit(0, 0);
                        }
                    } else if ((naluType == 8 && h264) || (naluType == 34 && h265)) {
                        defaultPps = frameData.data;
                        yuvBuffer = null;
                    } else if ((naluType == 6 && h264) || (naluType == 39 && h265)) {
                        // H.265 NAL headers are one byte longer than H.264 ones, so every SEI
                        // offset shifts by 1. Byte 6 (+1) is the payload size, 16 less than that
                        // is taken as the info length, and byte 22 (+1) is the first info type.
                        int seiOffset;
                        byte[] uuidCompare = new byte[15];
                        if (getVideoCodecId() == 1) {
                            seiOffset = 0;
                        } else {
                            seiOffset = 1;
                        }
                        boolean hasSeiHeader = frameData.data.length > 22 + seiOffset;
                        if (hasSeiHeader) {
                            System.arraycopy(frameData.data, 7 + seiOffset, uuidCompare, 0, 15);
                        }
                        if (hasSeiHeader && Arrays.equals(SEI_UUID, uuidCompare)) {
                            int seiLen = frameData.data[6 + seiOffset] - 16;
                            int firstInfoType = frameData.data[22 + seiOffset] & 255;
                            // 255 marks a list of length-prefixed info items
                            if (firstInfoType == 255) {
                                int index = 0;
                                int remaining = seiOffset + 23;
                                while (index < seiLen && remaining + 1 < frameData.data.length) {
                                    int itemLen = frameData.data[remaining] & 0xFF;
                                    dispatchMessage(frameData.data[remaining + 1], frameData.data, itemLen - 1, remaining + 2);
                                    int particLen = itemLen + 1;
                                    index += particLen;
                                    remaining = remaining + particLen;
                                }
                            } else {
                                // Without the 255 marker the payload is a single item: type from
                                // byte 22 and value from byte 23 (+1).
                                dispatchMessage(firstInfoType, frameData.data, seiLen, 23 + seiOffset);
                            }
                        }

                    } else if ((naluType == 32 && h265)) {
                        // only 9 of every 10 VPS units reach the decoder
                        frameCounter++;
                        // Every tenth VPS returns to the top of the loop, so it is neither decoded
                        // nor recorded.
                        if (frameCounter % 10 == 0) {
                            continue;
                        }
                        decodeNalUnits(frameData.data, frameData.data.length, frameIndex++, null);
                        if (recording) {
                            if (recorder != null) {
                                writeRecordFrame(frameData);
                            }
                        }
                        continue;
                    } else {
                        if ((naluType == 5 && h264) || (naluType == 19 && h265)) {
                            decodeEnabled = true;
                            // The stored SPS and PPS go to the decoder ahead of every key frame.
                            // This lets decoding restart even when the parameter sets arrived
                            // before a decoder reset.
                            decodeNalUnits(defaultSps, defaultSps.length, frameIndex++, null);
                            decodeNalUnits(defaultPps, defaultPps.length, frameIndex++, null);
                        }
                        if (decodeEnabled) {
                            decodeNalUnits(frameData.data, frameData.data.length, frameIndex++, detectedFrames);
                            detectedFrames = null;

                        }
                        if (recording) {
                            if (recorder != null) {
                                writeRecordFrame(frameData);
                            }
                        }
                    }

                } catch (Throwable throwable) {
                    // Any failure ends the loop for good by setting stopped.
                    stopped = true;
                    throwable.printStackTrace();
                    Log.e(TAG, "h264steram close,the crash msg=" + throwable.getMessage());
                }
            }
        }
    };

    /**
     * Software loop used when the SDP carries an SD SPS. It ignores in-band SPS and PPS and takes
     * them from the SDP per stream type. It follows layer changes in the timestamp and recreates
     * the decoder when the frame type differs from the SDP channel count.
     */
    private Runnable decodeLoopLayered = new Runnable() {
        public void run() {
            int lastCt4 = -1;
            int frameIndex = 0;
            decoder = new H264DecoderEx();
            if (getVideoCodecId() == 2) decoder.nativeInit(0, 1);
            else decoder.nativeInit(0, 0);
            decodeEnabled = false;
            while (!Thread.currentThread().isInterrupted() && !stopped) {
                try {
                    H264Depacketizer.FrameData frameData = (H264Depacketizer.FrameData) frameQueue.take();
                    try {

                        if (dumpStream != null && dumpEnabled) {
                            dumpStream.write(frameData.data);
                        }
                    }catch (Throwable throwable){}

                    int ct4 = (int) (frameData.timestamp & 4);
                    if (ct4 != lastCt4 || needRestart) {
                        lastCt4 = ct4;
                        needRestart = false;
                        if (ct4 == 0) {
                            eventListener.bussinessHandler(0, 20107);
                        } else {
                            eventListener.bussinessHandler(1, 20107);
                        }
                    }
                    long timestamp = frameData.timestamp;
                    // Unlike the legacy loop, this array starts with 1 and its third value holds
                    // both low timestamp bits.
                    long[] infos = new long[]{1, timestamp / 90000, timestamp & 3, (timestamp & 2) >> 1,
                            (timestamp & 4) >> 2, (timestamp & 8) >> 3, (timestamp & 16) >> 4};
                    eventListener.bussinessHandler(infos, 20111);
                    // the low two timestamp bits carry the stream layer
                    if ((frameData.timestamp & 3) != temporalLayer) {
                        stopRecord();
                        eventListener.bussinessHandler(2, 20106);
                        temporalLayer = (int) (frameData.timestamp & 3);
                        drawMode = temporalLayer;
                        eventListener.bussinessHandler(temporalLayer, 200004);
                    }

                    PENDING.decrementAndGet(H264Stream.this);
                    boolean h265 = (getVideoCodecId() == 2);
                    boolean h264 = (getVideoCodecId() == 1);
                    int naluType;
                    if (h265) naluType = (frameData.data[4] & 0x7E) >> 1;
                    else naluType = frameData.data[4] & 0x1F;
                    // In-band SPS and PPS are skipped because key frames feed the SDP copies. An
                    // H.265 VPS is not skipped and is decoded below.
                    if ((h264 && (naluType == 7 || naluType == 8)) || (h265 && (naluType == 33 || naluType == 34))) {
                        continue;
                    } else if ((naluType == 6 && h264) || (naluType == 39 && h265)) {
                        int seiOffset;
                        byte[] uuidCompare = new byte[15];
                        if (getVideoCodecId() == 1) {
                            seiOffset = 0;
                        } else {
                            seiOffset = 1;
                        }
                        boolean hasSeiHeader = frameData.data.length > 22 + seiOffset;
                        if (hasSeiHeader) {
                            System.arraycopy(frameData.data, 7 + seiOffset, uuidCompare, 0, 15);
                        }
                        if (hasSeiHeader && Arrays.equals(SEI_UUID, uuidCompare)) {
                            int seiLen = frameData.data[6 + seiOffset] - 16;
                            int firstInfoType = frameData.data[22 + seiOffset] & 255;
                            if (firstInfoType == 255) {
                                int index = 0;
                                int remaining = seiOffset + 23;
                                while (index < seiLen && remaining + 1 < frameData.data.length) {
                                    int itemLen = frameData.data[remaining] & 0xFF;
                                    dispatchMessage(frameData.data[remaining + 1], frameData.data, itemLen - 1, remaining + 2);
                                    int particLen = itemLen + 1;
                                    index += particLen;
                                    remaining += particLen;
                                }
                            } else {
                                dispatchMessage(firstInfoType, frameData.data, seiLen, 23 + seiOffset);
                            }
                        }

                        continue;
                    } else if (mSDPinfo.getChannels() != frameData.type) {
                        yuvBuffer = null;
                        decoder = new H264DecoderEx();
                        if (getVideoCodecId() == 2) decoder.nativeInit(0, 1);
                        else decoder.nativeInit(0, 0);
                        mSDPinfo.setChannels(frameData.type);
                        decodeEnabled = false;
                        if (frameData.type == 1) {
                            poorNetwork = false;
                            badNetworkStartMs = 0;
                            badNetworkCount = 0;
                        }
                    }

                    if ((naluType == 32 && h265)) {
                        decodeNalUnits(frameData.data, frameData.data.length, frameIndex++, null);
                        if (recording) {
                            if (recorder != null) {
                                writeRecordFrame(frameData);
                            }
                        }
                        continue;
                    } else if ((naluType == 5 && h264) || (naluType == 19 && h265)) {
                        decodeEnabled = true;
                        // The frame type picks which parameter set pair is fed and sets curType,
                        // which decides which size fields decodeNalUnits records.
                        if (frameData.type == 2) {
                            decodeNalUnits(hdSps, hdSps.length, frameIndex++, null);
                            decodeNalUnits(hdPps, hdPps.length, frameIndex++, null);
                            curType = 2;
                        } else if (frameData.type == 1) {
                            decodeNalUnits(sdSps, sdSps.length, frameIndex++, null);
                            decodeNalUnits(sdPps, sdPps.length, frameIndex++, null);
                            curType = 1;
                        } else {
                            decodeNalUnits(defaultSps, defaultSps.length, frameIndex++, null);
                            decodeNalUnits(defaultPps, defaultPps.length, frameIndex++, null);
                            curType = 0;


                        }
                    }
                    if (decodeEnabled) {
                        decodeNalUnits(frameData.data, frameData.data.length, frameIndex++, detectedFrames);
                        detectedFrames = null;
                    }
                    if (recording) {
                        if (recorder != null) {
                            writeRecordFrame(frameData);
                        }
                    }

                } catch (Throwable throwable) {
                    stopped = true;
                    poorNetwork = false;
                    throwable.printStackTrace();
                    Log.e(TAG, "h264steram close..");
                }
            }
        }
    };

    // Handles one SEI info item of the given type
    private void dispatchMessage(int type, byte[] data, int len, int base) {
        if (!hasBytes(data, base, 1)) {
            return;
        }
        switch (type) {
            case 0:
                // One to three id bytes, with missing ones left at -1. Event 200012 fires only
                // when the triple differs from the last one.
                if (!hasBytes(data, base, (len == 2 || len == 3) ? len : 1)) return;
                int[] idBussinessInfo = new int[]{-1, -1, -1};
                idBussinessInfo[0] = data[base];

                if (len == 2) {
                    idBussinessInfo[1] = data[base + 1];
                }
                if (len == 3) {
                    idBussinessInfo[1] = data[base + 1];
                    idBussinessInfo[2] = data[base + 2];
                }
                if (!Arrays.equals(lastInfo, idBussinessInfo)) {
                    lastInfo = idBussinessInfo.clone();
                    eventListener.bussinessHandler(idBussinessInfo, 200012);
                }

                break;
            case 1:
                // Each box is a 6-byte little-endian record, and leftover bytes are ignored. For
                // example, len 13 gives 2 boxes.
                int tlen = len / 6;
                if (!hasBytes(data, base, tlen * 6)) return;
                long[] targetInfoList = new long[tlen];

                for (int i = 0; i < tlen; i++) {
                    targetInfoList[i] = (long) (data[base + 5] & 255) << 8;
                    targetInfoList[i] |= (long) (data[base + 4] & 255);
                    targetInfoList[i] <<= 8;
                    targetInfoList[i] |= (long) (data[base + 3] & 255);
                    targetInfoList[i] <<= 8;
                    targetInfoList[i] |= (long) (data[base + 2] & 255);
                    targetInfoList[i] <<= 8;
                    targetInfoList[i] |= (long) (data[base + 1] & 255);
                    targetInfoList[i] <<= 8;
                    targetInfoList[i] |= (long) (data[base + 0] & 255);
                    base += 6;
                }
                detectedFrames = new int[tlen][5];
                for (int j = 0; j < tlen; j++) {
                    // Bit 40 is the flag, followed by four 10-bit fields for xl, yl, xr and yr.
                    // For example, 100<<30 | 200<<20 | 300<<10 | 400 decodes to xl 100, yl 200, xr
                    // 300 and yr 400.
                    detectedFrames[j][0] = (int) ((targetInfoList[j] >> 40) & 0x01);
                    detectedFrames[j][1] = (int) ((targetInfoList[j] >> 30) & 0x3FF);
                    detectedFrames[j][2] = (int) ((targetInfoList[j] >> 20) & 0x3FF);
                    detectedFrames[j][3] = (int) ((targetInfoList[j] >> 10) & 0x3FF);
                    detectedFrames[j][4] = (int) (targetInfoList[j] & 0x3FF);
                    Log.d("FrameDetect:", "pf:" + detectedFrames[j][0] +
                            ",xl:" + detectedFrames[j][1] + ",yl:" + detectedFrames[j][2] +
                            ",xr:" + detectedFrames[j][3] + ",yr:" + detectedFrames[j][4]);
                }
                break;
            case 3:
                // Single signed byte, which the one-byte check at the top covers. Types 10 to 13
                // below work the same way.
                int rcUpDown = data[base];
                eventListener.bussinessHandler(rcUpDown, 200014);
                break;
            case 4:
                // Six signed bytes forwarded as they are.
                if (!hasBytes(data, base, 6)) return;
                int[] fileStatus = new int[6];
                fileStatus[0] = data[base];
                fileStatus[1] = data[base + 1];
                fileStatus[2] = data[base + 2];
                fileStatus[3] = data[base + 3];
                fileStatus[4] = data[base + 4];
                fileStatus[5] = data[base + 5];
                eventListener.bussinessHandler(fileStatus, 201122);
                break;
            case 5:
                if (!hasBytes(data, base, 4)) return;
                int[] fpInfo = new int[2];
                fpInfo[0] = data[base];
                // Byte 0 is sent as is, and bytes 1 to 3 form an unsigned 24-bit little-endian
                // value. For example, 07 10 27 00 gives [7, 10000].
                int packed = data[base + 3] & 0xFF;
                packed <<= 8;
                packed |= (data[base + 2] & 0xFF);
                packed <<= 8;
                packed |= (data[base + 1] & 0xFF);
                fpInfo[1] = packed;
                eventListener.bussinessHandler(fpInfo, 200017);
                break;
            case 6:
                // Three values, or five when len is 5. Absent ones stay -1.
                if (!hasBytes(data, base, len == 5 ? 5 : 3)) return;
                int[] time = new int[]{data[base], data[base + 1], data[base + 2], -1, -1};
                if (len == 5) {
                    time[3] = data[base + 3];
                    time[4] = data[base + 4];
                }
                eventListener.bussinessHandler(time, 200018);
                break;
            case 9:
                if (!hasBytes(data, base, 5)) return;
                int[] referPoints = new int[3];
                referPoints[0] = data[base];

                // A change of the status byte sets needRestart, so the next frame re-sends event
                // 20107.
                needRestart = referPoints[0] != lastStatus;
                lastStatus = referPoints[0];

                byte[] h_bnd = new byte[2];
                h_bnd[0] = data[base + 1];
                h_bnd[1] = data[base + 2];
                referPoints[1] = ByteConverter.getInstance().bytesToInt(h_bnd);

                byte[] v_bnd = new byte[2];
                v_bnd[0] = data[base + 3];
                v_bnd[1] = data[base + 4];
                referPoints[2] = ByteConverter.getInstance().bytesToInt(v_bnd);

                eventListener.bussinessHandler(referPoints, 201113);
                break;
            case 10:
                int battery = data[base];
                eventListener.bussinessHandler(battery, 200001);
                break;
            case 11:
                int angle = data[base];
                eventListener.bussinessHandler(angle, 200027);
                break;
            case 12:
                int distance = data[base];
                eventListener.bussinessHandler(distance, 200028);
                break;
            case 13:
                int resistance = data[base];
                eventListener.bussinessHandler(resistance, 200029);
                break;
            case 15:
                // Two values, or three when len is 3. The third stays 0 otherwise.
                if (!hasBytes(data, base, len == 3 ? 3 : 2)) return;
                int[] weatherInfos = new int[3];
                weatherInfos[0] = data[base];
                weatherInfos[1] = data[base + 1];
                if (len == 3) {
                    weatherInfos[2] = data[base + 2];
                }
                eventListener.bussinessHandler(weatherInfos, 200032);
                break;
            case 16:
                if (lastFieldA != data[base]) {
                    lastFieldA = data[base];
                    eventListener.bussinessHandler((int) data[base], 200036);
                }
                break;
            case 17:
                // Bit 0 and bit 1 are reported separately, each only when it changes.
                int serverOn = ((data[base]) & 1) != 0 ? 1 : 0;
                int cacheOn = ((data[base]) & 2) != 0 ? 1 : 0;
                if (lastFieldB != serverOn) {
                    lastFieldB = serverOn;
                    eventListener.bussinessHandler(serverOn, 200037);
                }
                if (lastFieldC != cacheOn) {
                    lastFieldC = cacheOn;
                    eventListener.bussinessHandler(cacheOn, 200042);
                }
                break;
            case 18:
                if (lastFieldD != data[base]) {
                    lastFieldD = data[base];
                    eventListener.bussinessHandler((int) data[base], 200038);
                }
                break;
            case 19:
                if (lastFieldE != data[base]) {
                    lastFieldE = data[base];
                    eventListener.bussinessHandler((int) data[base], 200039);
                }
                break;
            case 20:
                // Three little-endian IEEE floats read from 12 bytes.
                if (len < 12 || !hasBytes(data, base, 12)) return;
                byte[] pitchAndYaw = new byte[12];
                System.arraycopy(data, base, pitchAndYaw, 0, 12);
                ByteBuffer bb = ByteBuffer.wrap(pitchAndYaw).order(ByteOrder.LITTLE_ENDIAN);
                float[] infos = new float[]{bb.getFloat(), bb.getFloat(), bb.getFloat()};
                eventListener.bussinessHandler(infos, 200040);
                break;
            case 21:
                if (lastFieldF != data[base]) {
                    lastFieldF = data[base];
                    eventListener.bussinessHandler((int) data[base], 200041);
                    // Besides the change event, this forces event 20107 to be re-sent with the
                    // next frame.
                    needRestart = true;
                }
                break;
            default:
                // Unknown types, including type bytes read as negative in list items, are ignored.
                return;
        }
    }

    private static boolean hasBytes(byte[] data, int base, int count) {
        // Written as base <= length - count so that base + count cannot overflow. For example,
        // length 30, base 25 and count 6 give 25 <= 24, which is false.
        return base >= 0 && count >= 0 && base <= data.length - count;
    }

    public void putWatermark(String watermarkText) {
        frameCropper.applyPreset(watermarkText);
    }

    /**
     * Feeds one NAL unit to the native decoder and, once a picture is ready, turns it into a YUV
     * frame. It then draws boxes, updates the cropper, optionally zooms, and hands the frame to
     * yuvListener. Decoder errors, a not-yet-ready frame (usual after SPS or PPS) or stop() make
     * it return without output.
     */
    private void decodeNalUnits(byte[] frameData, int length, long ts, int[][] frames) {
        if (decoder == null || stopped) {
            return;
        }
        int err = decoder.consumeNalUnitsFromDirectBuffer(frameData, length, ts);
        if (err != 0) {
            return;
        }
        if (decoder == null || !decoder.isFrameReady() || stopped) {
            Log.e(TAG, "decoder is not ready");
            return;
        }
        int w = decoder.getWidth();
        int h = decoder.getHeight();
        if (curType == -1 || curType == 0) {
            defaultWidth = w;
            defaultHeight = h;
        }
            if (curType == 1) {
                sdWidth = w;
                sdHeight = h;
            } else if (curType == 2) {
                hdWidth = w;
                hdHeight = h;
            }

        int yuvSize = decoder.getOutputByteSize();
        // Sized for 4:2:0 output. For example, 1280x720 gives 1382400 bytes.
        if (yuvBuffer == null) {
            yuvBuffer = new byte[w * h * 3 / 2];
        }

        // Output that would not fit the current width*height frame is skipped rather than decoded.
        if (yuvSize > w * h * 3 / 2) {
            Log.i(TAG, "decode size large than cacul");
            return;
        }

        int offset = 0;
        long result = decoder.decodeFrameToDirectBuffer(yuvBuffer);
        if (result <= 0) {
            return;
        }

        // The cropper is reset for the current stream type before the boxes of this frame are
        // offered.
        frameCropper.reset(this.curType);

        if (frames != null && frames.length != 0) {
            for (int[] box : frames) { // [f, xl, yl, xr, yr], coordinates in 1/1000 of the frame
                int[] scaledBox = new int[4];
                // For example, xl 250 on a 1280-wide frame gives 250*1280/1000 = 320 pixels.
                scaledBox[0] = box[1] * w / 1000;
                scaledBox[1] = box[2] * h / 1000;
                scaledBox[2] = box[3] * w / 1000;
                scaledBox[3] = box[4] * h / 1000;

                int mode = this.drawMode == 1
                        ? 1
                        : 2;

                // Flag 0 draws a green box and offers it to the cropper as a candidate. Any other
                // flag draws a red box that is not offered.
                if (box[0] == 0) {
                    yuvDrawer.rect(w, h, yuvBuffer, greenRgb, scaledBox, mode, 1);
                    frameCropper.offerCandidate(scaledBox[0], scaledBox[1], scaledBox[2], scaledBox[3]);
                } else {
                    yuvDrawer.rect(w, h, yuvBuffer, redRgb, scaledBox, mode, 1);
                }
            }
            // After the candidates, the cropper is advanced. Frames without boxes only check
            // stability instead.
            frameCropper.advance(w, h);
        } else {
            frameCropper.checkStability(w, h);
        }

        frameCropper.process(yuvBuffer, w, h);

        if (yuvListener != null) {
            if (zoomRatio > 1.0f) {
                // For example, zoomRatio 2 with limit 10 gives scale 0.9. On 1280x720 the offsets
                // are 64 and 36. Odd offsets are rounded up to even to stay on 4:2:0 chroma
                // boundaries.
                float zoomScale = 1.0f - ((1.0f * (zoomRatio - 1.0f)) / zoomLimit);
                offset = (int) (w - (w * zoomScale)) / 2;
                offset = offset % 2 == 0 ? offset : offset + 1;
                int offset1 = (int) (h - (h * zoomScale)) / 2;
                offset1 = offset1 % 2 == 0 ? offset1 : offset1 + 1;
                yuvDrawer.zoomScale(w, h, zoomScale, 2, offset, offset1, yuvBuffer, yuvBuffer);
            }

            // When suspend is set, the frame is still decoded and drawn but not delivered.
            if (!suspend) {
                yuvListener.onGetYuvData(yuvBuffer, w, h,cameraIndex);
            }
        }

    }

    @Override
    public void takeOverVideoCacheCount(float videoCacheCount) {
        if (this.eventListener != null) {
            this.eventListener.bussinessHandler(videoCacheCount, 200021);
        }
    }

    @Override
    public void waitIFrame(boolean waitOrNo) {
        super.waitIFrame(waitOrNo);
        if (this.eventListener != null) {
            eventListener.bussinessHandler(waitOrNo, 201117);
        }
    }

    @Override
    public void stop() {
        super.stop();
        stopped = true;
        poorNetwork = false;
        if (decodeHandler != null) {
            decodeHandler.removeCallbacksAndMessages(null);
            decodeHandler = null;
        }
        if (mediaDecoder != null) {
            mediaDecoder.stop();
            mediaDecoder.release();
            mediaDecoder = null;
        }
        surfaceView = null;
        frameQueue = null;
        decoder = null;
        try {
            if (decodeThread != null) {
                decodeThread.interrupt();
                decodeThread.quit();
                decodeThread = null;
            }
        } catch (Throwable e) {
        }
        yuvListener = null;
        eventListener = null;
    }

    /**
     * Synchronized with stopRecord so that no frame is written while the recorder exits. Dividing
     * by 90 turns 90 kHz ticks into milliseconds, so 180000 becomes 2000.
     */
    private synchronized void writeRecordFrame(H264Depacketizer.FrameData frameData) {
        if (recording && recorder != null) {
            recorder.writeVideo2FileJava(frameData.data, frameData.data.length, frameData.timestamp / 90);
        }
    }

    /**
     * Clears recording before Exit, so loops that later reach writeRecordFrame find nothing to
     * write to.
     */
    public synchronized void stopRecord() {
        Log.i(TAG,"stopRecord record");
        this.recording = false;
        if(recorder!=null) {
            recorder.Exit();
            recorder = null;
        }
    }

    public boolean isTypeActive(int streamType) {
        // Before any key frame in the layered loop (curType -1), every type counts as active.
        if (curType == -1 || curType == streamType) return true;
        return false;
    }

    public byte[] getPpsForType(int streamType) {
        if (curType == -1 || streamType == 0) {
            return defaultPps;
        } else {
            if (streamType == 2) return hdPps;
            return sdPps;
        }
    }

    public int getWidthForType(int streamType) {
        if (curType == -1 || streamType == 0) {
            return defaultWidth;
        } else {
            if (streamType == 2) return hdWidth;
            return sdWidth;
        }
    }

    /**
     * MediaCodec path, which reads only the H.264 NAL type. Frames before the first IDR are
     * dropped. Every IDR is preceded by the default SPS and PPS, and a running frame index serves
     * as the presentation time.
     */
    private Runnable bufferFeedLoop = new Runnable() {
        public void run() {
            boolean configured = false;
            int frameIndex = 0;
            configureDecoder();
            while (!Thread.interrupted() && !stopped) {
                try {
                    FrameData frameData = (FrameData) frameQueue.take();
                    PENDING.decrementAndGet(H264Stream.this);
                    if (frameData == null) {
                        continue;
                    }
                    if ((0x1F & frameData.data[4]) != 5) {
                        if (!configured) {
                            continue;
                        }
                        queueInputFrame(frameData.data, frameIndex++);
                        continue;
                    } else {
                        configured = true;
                        queueInputFrame(defaultSps, frameIndex++);
                        queueInputFrame(defaultPps, frameIndex++);
                        queueInputFrame(frameData.data, frameIndex++);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    Log.e(TAG, "Wait the buffer come..");
                }
            }
            frameQueue.clear();
        }
    };

    private void postBufferFeedLoop() {
        this.decodeHandler.post(bufferFeedLoop);
    }

    /**
     * The presence of an SD SPS in the SDP selects the layered loop. Otherwise the legacy loop
     * runs.
     */
    private void startDecodeLoop() {
        if (mSDPinfo.getSdSpsBase64() == null) {
            decodeHandler.post(decodeLoopLegacy);
        } else {
            decodeHandler.post(decodeLoopLayered);
        }
    }

    /**
     * Clamps the ratio. Values under 0.5 become 0.5, which disables zoom. Zoom above 10 with limit
     * 10 becomes 9.5, and 30 or more with limit 30 becomes 29.5, which keeps the scale above 0.
     * For example, 15 with limit 20 is kept as 15.
     */
    public void setZoom(float zoom, int limit) {
        zoomLimit = limit;
        if (zoom < 0.5f) {
            zoomRatio = 0.5f;
            return;
        }

        if (zoom > 10 && limit == 10) {
            zoomRatio = 9.5f;
            return;
        }

        if (zoom >= 30 && limit == 30) {
            zoomRatio = 29.5f;
            return;
        }
        zoomRatio = zoom;
    }

    /**
     * The decode loops and dispatchMessage call eventListener without a null check, so it has to
     * be set before frames are consumed.
     */
    public void setListeners(VideoDataListener yuvListener, EventCallback bussinessListener) {
        this.yuvListener = yuvListener;
        this.eventListener = bussinessListener;
    }

    // Prefixes SPS and PPS with the Annex-B start code
    private void copyNalUnits(int bpos, byte[] compar, byte[] compar4, byte[] array, byte[] array2) {
        // Both destinations must be exactly 4 bytes longer than their sources. The start code goes
        // first and the NAL body is copied after it.
        byte[] nal = new byte[]{0, 0, 0, 1};
        System.arraycopy(nal, 0, compar, 0, nal.length);
        System.arraycopy(array, 0, compar, nal.length, array.length);
        System.arraycopy(nal, 0, compar4, 0, nal.length);
        System.arraycopy(array2, 0, compar4, nal.length, array2.length);
    }

    /**
     * Enables the poor-network counting in poorNetworkNotice.
     */
    public void setPollEnabled(boolean pollEnabled) {
        this.pollEnabled = pollEnabled;
    }
}
