/*
 * Software video encoding pipeline. Callers configure the encoder, start it, and feed raw frames
 * through queueFrame into a bounded queue. A background thread rotates each frame, converts it to
 * planar YUV 4:2:0, passes it to the native X264Encoder and delivers each non-empty output through
 * EncodedFrameListener. configure has to succeed before frames arrive, because it creates the
 * native handle and frameBuffer that the thread uses. stop ends the thread, waits for it and then
 * frees the native encoder.
 */
package com.brivotec;

import android.util.Log;

import com.encoder.X264Encoder;
import com.hw.rtsp.encoder.video.FormatVideoEncoder;
import com.libyuv.util.YuvUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class SoftwareVideoEncoder {

    /** 编码后帧数据监听器 */
    public interface EncodedFrameListener {
        void onNalUnit(byte[] data);
    }

    /**
     * A capacity of 80 bounds memory. queueFrame never blocks on it, so when encoding falls
     * behind, new frames are dropped instead of stalling the producer.
     */
    public BlockingQueue frameQueue = new ArrayBlockingQueue(80);
    /**
     * Volatile because start and stop set it on the caller's thread while the encoding loop reads
     * it on its own thread.
     */
    public volatile boolean running = false;
    public Thread encodingThread;
    public EncodedFrameListener listener;
    public X264Encoder encoder;
    /**
     * Native encoder handle from createEncoder; it stays 0 until configure runs.
     */
    public long encoderHandle = 0;
    public int width;
    public int height;
    /**
     * True only when initEncoder returned 0.
     */
    public boolean configured;
    /**
     * Output scratch buffer of width*height*3/2 bytes, which is also the exact input length a
     * frame needs in order to be encoded.
     */
    public byte[] frameBuffer;

    public SoftwareVideoEncoder(EncodedFrameListener listener) {
        this.listener = listener;
    }

    // 入队一帧
    public void queueFrame(DataChunk frame) {
        // Frames offered while stopped are ignored, not kept for later.
        if (running) {
            if (!frameQueue.offer(frame)) {
                Log.i("SoftwareVideoEncoder", "frame discarded");
            }
        }
    }

    public final void startEncodingThread() {
        encodingThread = new Thread() {
            @Override
            public void run() {
                while (running) {
                    try {
                        // take blocks until a frame arrives. The interrupt from stop wakes it with
                        // InterruptedException, and the catch below stays silent once running is
                        // false.
                        DataChunk frame = (DataChunk) frameQueue.take();
                        if (frame != null) {
                            byte[] frameData = frame.getData();
                            // 842094169 即 FourCC 'YV12'
                            boolean isYv12 = frame.getSequence() == 842094169;
                            // A frame of any other length is dropped without notice; for example,
                            // at 640x480 only 460800-byte frames pass.
                            if (frameData.length == frameBuffer.length && configured) {
                                // 旋转
                                int rotation =
                                        frame.isCompressed() ? frame.getOffset() + 180 : frame.getOffset();
                                if (rotation >= 360) {
                                    rotation -= 360;
                                }
                                // Rotation runs before format conversion, while the data is still
                                // in its source layout (YV12 or NV21) and matches the routine
                                // chosen.
                                if (isYv12) {
                                    frameData =
                                            YuvUtil.rotateYv12(
                                                    frameData, width, height, rotation);
                                } else {
                                    frameData =
                                            YuvUtil.rotateNv21(
                                                    frameData, width, height, rotation);
                                }
                                // 格式转换
                                if (isYv12) {
                                    frameData =
                                            YuvUtil.convertYv12(
                                                    frameData, width, height, FormatVideoEncoder.YUV420PLANAR);
                                } else {
                                    frameData =
                                            YuvUtil.convertNv21(
                                                    frameData, width, height, FormatVideoEncoder.YUV420PLANAR);
                                }
                                frame.setData(frameData);
                                // encodeFrame writes into frameBuffer and returns a byte count;
                                // zero or less means no output for this frame.
                                int resultSize =
                                        encoder.encodeFrame(
                                                encoderHandle, frame.getData(), frameBuffer);
                                if (resultSize > 0) {
                                    // Copies out exactly resultSize bytes, because frameBuffer is
                                    // reused for the next frame.
                                    byte[] packet = new byte[resultSize];
                                    System.arraycopy(frameBuffer, 0, packet, 0, packet.length);
                                    if (listener != null) {
                                        listener.onNalUnit(packet);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (running) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        encodingThread.start();
    }

    // 启动编码线程
    public void start() {
        // Repeated calls do nothing, so at most one encoding thread is started per run.
        if (running) {
            return;
        }
        running = true;
        startEncodingThread();
    }

    // 配置编码器参数
    public boolean configure(
            int width,
            int height,
            int bitrate,
            int framerate,
            int orientation,
            int intraRefreshFrameInterval) {
        this.width = width;
        this.height = height;
        int paddingWidth = width;
        int paddingHeight = height;
        // For 90 or 270 the encoder gets swapped dimensions; for example, 640x480 input is encoded
        // as 480x640. width and height keep the unrotated size that rotation and buffer sizing
        // use.
        if (orientation == 90 || orientation == 270) {
            paddingWidth = height;
            paddingHeight = width;
        }
        encoder = new X264Encoder();
        encoderHandle = encoder.createEncoder();
        int ret =
                encoder.initEncoder(
                        encoderHandle,
                        paddingWidth,
                        paddingHeight,
                        bitrate, framerate, 32,
                        0, 2, intraRefreshFrameInterval, 1, "baseline");

        configured = (ret == 0);
        if (configured) {
            frameBuffer = new byte[width * height * 3 / 2];
            // Sizes YuvUtil's working buffers to one full frame.
            YuvUtil.prepareBuffers(frameBuffer.length);
        }
        return configured;
    }

    public void stop() {
        // Cleared first so the loop exits after its current iteration instead of taking another
        // frame.
        running = false;
        if (encodingThread != null) {
            Thread thread = encodingThread;
            thread.interrupt();
            encodingThread = null;
            // Wait for any encodeFrame call in progress before the native encoder is freed.
            if (thread != Thread.currentThread()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        listener = null;
        // Pending frames are discarded, so a later start begins with an empty queue.
        frameQueue.clear();
        // encoder is null if configure never ran, and then no native call is made.
        if (encoder != null) {
            encoder.destroyEncoder(encoderHandle);
        }
    }
}
