/*
 * Drives a native image processor from a GLSurfaceView renderer: queueFrame collects frames from
 * any thread, and onDrawFrame hands the newest one, or the last one again, to isp.DrawFrameAt on
 * the GL thread. Effect settings live in an IspConfigBuilder, filled first from fixed defaults,
 * then from the appIsp string and the chosen level index, and reach the native side through
 * isp.Create in onSurfaceCreated or UpdateConfigAt in setIspIndex. Recording starts ISP output on
 * the GL thread into a direct buffer; while recording, each queueFrame polls for output and posts
 * encodeFrame to a HandlerThread, which encodes with X264Encoder and writes video to an Mp4Muxer
 * that RecordListener also writes to. Snapshots read a picture from the handle, flip it and scale
 * it. setGlView has to be called before startRecording or onDestroy so their native calls can run
 * on the GL thread, and nothing is drawn, recorded or captured until onSurfaceCreated has produced
 * a handle of zero or more.
 */
package com.draroren.hwisp;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.encoder.X264Encoder;
import com.brivotec.BitmapKit;
import com.brivotec.IspConfigBuilder;
import com.brivotec.G726Stream;
import com.brivotec.Mp4Muxer;
import com.brivotec.NalUtils;
import com.draroren.isp;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import syroMex.Interface.Mp4RecordListener;
import syroMex.Utils.HwImageMergeUtil;

/**
 * GLSurfaceView 的 ISP 渲染器，
 * 绘制在 GL 线程执行，录像编码在独立的编码线程执行。
 * ISP 未就绪且待绘制队列超过 20 帧时丢帧。
 *
 * 时间戳：系统时间（SystemClock.elapsedRealtime）。
 */
public class IspOpenGLRender implements GLSurfaceView.Renderer {

    private final String tag = "IspOpenGLRender";

    /** ISP 句柄，由 isp.Create() 返回，小于 0 表示未初始化 */
    private volatile int ispHandle = -1;
    /** 渲染线程绘制尺寸，由 onSurfaceChanged 回调设置 */
    private int surfaceWidth, surfaceHeight;
    /** isp.Create 是否成功 */
    private boolean ispReady = false;
    /** 最近一帧的尺寸，用作录像尺寸，录像中不变 */
    private int recordWidth = 0, recordHeight = 0;
    /**
     * Frame rate handed to the encoder in startRecording; nothing in this class changes it.
     */
    private int frameRate = 15;

    /** 画面效果调整 */
    private IspConfigBuilder ispConfig = new IspConfigBuilder();
    /**
     * Per feature key ("2D", "3D", "SHR" and so on), maps each parameter name to a list of five
     * values; applyIndexConfig reads the entry at index stored value minus one. Filled once by
     * buildDefaultParams in the constructor.
     */
    private HashMap defaultParams = new HashMap<String,HashMap<String,List<Float>>>();
    /**
     * Feature key to the three numbers parsed from appIsp for it; only triples that are not all
     * zero are kept, and a later all-zero triple for the same key removes the entry.
     */
    private HashMap levelParams = new HashMap<String, List<Integer>>();
    /**
     * Position (0, 1 or 2) in each stored triple that applyIndexConfig reads; any other value
     * makes it log and skip every key.
     */
    private int ispIndex = 0;

     /** 主线程Handler，ISP初始化结果投递到主线程 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 初始化监听器，渲染线程读取 */
    private volatile IspPlayer.IspInitListener listener;

    /** 待绘制帧队列，由渲染线程取出 */
    private final LinkedBlockingQueue<Frame> frameQueue = new LinkedBlockingQueue<>();

    /** 录像状态，AtomicBoolean保证跨线程可见性 */
    private final AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * Native encoder instance from createEncoder in startRecording, passed to every later encoder
     * call and to destroyEncoder in stopRecording.
     */
    private long encoderHandle = 0;
    private X264Encoder encoder;

    /** 首帧标志，为 1 时下一次 DrawFrameAt 传入首帧标记 */
    private int frameFlags = 0;
    /**
     * A queued frame: the caller's byte array as given, without a copy, plus its width and height.
     */
    private static class Frame {
        byte[] data;
        int width, height;
    }

    /** ISP 输出缓冲区（宽*高*3/2），录像时由 StartOutputAt 写入 */
    private ByteBuffer rgbBuffer;
    /**
     * Receives a fresh copy of the ISP output for each encodeFrame run and is the input handed to
     * the encoder.
     */
    private byte[] frameBytes;
    /**
     * Encoder output, sized like the ISP output buffer; encodeFrame reads its first pDataLen
     * bytes.
     */
    private byte[] encodedBuffer;
    /** 保护 rgbBuffer / frameBytes / encodedBuffer 的锁 */
    private final Object bufferLock = new Object();

    /** 编码线程，串行执行编码和写文件，避免渲染线程阻塞 */
    private HandlerThread encoderThread;
    /**
     * Bound to encoderThread's looper, so posted encodeFrame tasks run one after another on that
     * thread.
     */
    private Handler encodeHandler;

    /** 绑定渲染的 SurfaceView 引用，用于安全访问queueEvent等 */
    private WeakReference<GLSurfaceView> glViewRef;

    /** 录像时间戳起点，小于 0 表示尚未开始 */
    private long startTime = -1;
    /** 当前录像的流参数，录像停止置 null*/
    private HashMap streamParams;
    /** 当前录像的 mp4 写入器，录像停止置 null */
    private Mp4Muxer mp4Writer;
    /** 注册到 g726Stream 的录像回调 */
    private RecordListener recordListener;

    // 标记状态
    private boolean destroying = false;
    /**
     * Set true at the end of onDestroy, after the handle has been set to -1.
     */
    private boolean released = false;
    /** 渲染是否活跃，onDestroy 时置 false，false 时不再绘制、投递帧或开始录像 */
    private volatile boolean active = true;
    /**
     * Read by saveSnapshot, which casts it to an Activity.
     */
    private Context context;
    /**
     * 构造 ISP 渲染器
     * @param threadIndex 线程索引，用于编码线程命名
     */
    public IspOpenGLRender(int threadIndex, String appIsp, int ispIndex, Context context, IspPlayer.IspInitListener listener) {
        Log.i(tag,"init IspOpenGLRender,appIsp="+appIsp+",ispIllumIndex="+ispIndex);
        this.threadIndex = threadIndex;
        this.ispIndex = ispIndex; 
        // The level tables must exist before applyIndexConfig reads them, and the defaults go in
        // before parseAppIsp so that parsed values override them.
        buildDefaultParams();
        applyDefaultConfig();

        // With a null or empty appIsp the builder keeps the defaults and levelParams stays empty.
        if(appIsp != null && !appIsp.isEmpty()){
            parseAppIsp(appIsp);
            // Example: appIsp "SHR=1,3,0" with ispIndex 1 stores [1, 3, 0] and then sets the
            // sharpen values from table index 2.
            if(!levelParams.isEmpty() && this.ispIndex >= 0){
                applyIndexConfig();
            }
        }
        this.context = context;
        // The encoder thread starts here and runs until onDestroy quits it, whether or not a
        // recording is ever started.
        startEncoderThread();

        this.listener = listener;
    }

    /**
     * Goes into the encoder thread name and is passed to HwImageMergeUtil with snapshots; the
     * constructor assigns it before startEncoderThread runs.
     */
    private final int threadIndex;

    /**
     * 投递一帧待绘制数据
     */
    public void queueFrame(byte[] data, int width, int height) {
        // Before isp.Create succeeds the queue is capped: with 21 or more frames waiting, new
        // frames are dropped; once ispReady is true there is no cap and onDrawFrame takes one
        // frame per draw.
        if(!ispReady && frameQueue.size() > 20) return;
        if(!active) return;
        Frame f = new Frame();
        f.data = data;
        f.width = width;
        f.height = height;
        // The queue is unbounded, so offer does not fail here.
        frameQueue.offer(f);
        // startRecording sizes the encoder, buffers and mp4 from these values, so it uses the size
        // of the last frame queued before it; they stay at that size until recording stops.
        if (!recording.get()) {
            this.recordWidth = width;
            this.recordHeight = height;
        }
        // Encoding is paced by incoming frames: each frame queued while recording triggers one
        // pollOutput.
        if (recording.get()&&active) {
            pollOutput();
        }
    }
    /**
     * 设置绑定渲染的 GLSurfaceView，用于安全访问queueEvent。
     * 外部必须在创建 GLSurfaceView 后调用此方法。
     */
    public void setGlView(GLSurfaceView view) {
        // A weak reference leaves the view collectable; once it has been collected, startRecording
        // returns false and onDestroy destroys the handle on its own thread.
        this.glViewRef = new WeakReference<>(view);
    }
    /**
     * 启动录像（文件式，通过 addMp4RecordListener + Mp4Writer）
     */
    public boolean startRecording(HashMap streamParams,String filePath) { 
         Log.w(tag,"startRecording");
        
        // Also fails before onSurfaceCreated has produced a handle and after onDestroy.
        if (recording.get() || !active || ispHandle < 0) {
            Log.w(tag, "录像已在进行中或 ISP 未初始化");
            return false;
        }

        // 1. 初始化编码器
        Log.i(tag, "recordWith="+recordWidth+",recordHeight="+recordHeight);
        // The encoder is sized from recordWidth and recordHeight, the last frame size seen by
        // queueFrame, together with frameRate and the "baseline" profile; a nonzero init result
        // ends the call.
        encoder = new X264Encoder();
        encoderHandle = encoder.createEncoder();
        int ret = encoder.initEncoder(encoderHandle, recordWidth, recordHeight,
                frameRate, 1000000, 32, 0, 2, 1, 1, "baseline");
        if (ret != 0) {
            Log.e(tag, "X264Encoder init 失败，ret=" + ret);
            return false;
        }
        // out frame
        rgbBuffer = ByteBuffer.allocateDirect(recordWidth * recordHeight * 3 / 2);
        // Like rgbBuffer above, holds width*height*3/2 bytes; for 1280x720 that is 921600*3/2 =
        // 1382400.
        encodedBuffer = new byte[recordWidth * recordHeight * 3 / 2];

        // 2. 在 GL 线程上启动 ISP 输出，最多等待 500ms
        GLSurfaceView glView = null;
        if (glViewRef != null) {
            glView = glViewRef.get();
        }
        if (glView == null) {
            Log.e(tag, "no GLSurfaceView ref, cannot StartOutputAt");
            return false;
        }
        // The one-element array lets the GL task hand back its result; it starts at -1 so a result
        // that is never filled counts as failure.
        final int[] startRet = {-1};
        final CountDownLatch latch = new CountDownLatch(1);
        // The handle is copied so the GL task uses the value checked above.
        final int handle = ispHandle;
        // StartOutputAt runs on the GL thread, and this thread blocks on the latch until
        // startOutputAt counts it down in its finally block.
        glView.queueEvent(() -> startOutputAt(startRet, handle, latch));
        try {
            // After 500 ms without a count-down, or on interruption, the call returns false
            // without waiting further.
            if (!latch.await(500, TimeUnit.MILLISECONDS)) {
                Log.e(tag, "StartOutputAt 500ms 超时");
                return false;
            }
        } catch (InterruptedException ex) {
            return false;
        }
        if (startRet[0] != 0) {
            Log.e(tag, "IspOutput.startOutput 失败: " + startRet[0]);
            return false;
        }

        // 3. 创建 Mp4Writer 写文件MP4
        mp4Writer = new Mp4Muxer();
        // Each cast unboxes an Integer, so a missing or non-Integer value under any of these keys
        // throws from here.
        int videoCodecId = (Integer) streamParams.get("videoCodecId");
        int audioType = (Integer) streamParams.get("audioType");
        int audioRate = (Integer) streamParams.get("sampleRate");
        int audioSize = (Integer) streamParams.get("audioRate");
        // The value under "sampleRate" goes in as the third number and the one under "audioRate"
        // as the fourth; a false result leaves recording off and no listener registered.
        boolean mp4Ret = mp4Writer.open(filePath, videoCodecId, audioType, audioRate, audioSize, recordWidth, recordHeight);

        // 4. 注册addMp4RecordListener
        if(mp4Ret){
            // Only after open succeeds is the listener added to the stream (the "g726Stream" value
            // is cast without a check) and the params kept; recording is set last, so pollOutput
            // and encodeFrame cannot act on this recording before the writer and listener are in
            // place.
            recordListener =  new RecordListener();
            ((G726Stream)streamParams.get("g726Stream")).addMp4RecordListener(recordListener);
            this.streamParams = streamParams;
            recording.set(true);
            return true;
        }else{
            Log.e(tag, "创建mp4出错 "+startRet[0]);
            return false;
        }

    }
    /**
     * 启动 encoder 线程
     */
    private void startEncoderThread() {
        // The thread runs at urgent display priority and its name includes threadIndex.
        encoderThread = new HandlerThread("ISP-Encoder-" + threadIndex, Process.THREAD_PRIORITY_URGENT_DISPLAY);
        encoderThread.start();
        // getLooper waits until the started thread has prepared its looper, so the handler is
        // usable at once.
        encodeHandler = new Handler(encoderThread.getLooper());
    }

    /**
     * 初始化成功（主线程）
     */
    private void notifyInitSuccess() {
        // The volatile field is read once, so a clearListener between the post and this run
        // suppresses the callback.
        IspPlayer.IspInitListener listener = this.listener;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    /**
     * 初始化失败（主线程）
     */
    private void notifyInitFailed() {
        IspPlayer.IspInitListener listener = this.listener;
        if (listener != null) {
            // The failure callback carries code -1 and this fixed message, whatever value
            // isp.Create returned.
            listener.onInitFailed(-1, "Create failed, no free slot");
        }
    }

    /**
     * 使用当前底层 ISP 句柄直接截图，上下镜像后按 picSize 缩放
     *
     * @param videoWidth 视频宽度，决定 "500" 和 "宽x高" 尺寸是否生效
     * @param picSize    截图尺寸："200"、"300"、"500" 或 "宽x高"
     * @return 镜像并缩放后的 Bitmap；失败返回 null
     */
    public android.graphics.Bitmap captureScaled(int videoWidth, String filePath, String landscape, String picSize, String orientation) {
        // Returns null when the handle is negative, the picture length is zero or less, GetPicAt
        // returns nonzero, or any step throws.
        try {
            if (ispHandle < 0) return null;
            int[] picSizes = new int[3];
            // GetPicSizeAt fills the array as width, height and byte length, in the order read
            // below.
            isp.GetPicSizeAt(ispHandle, picSizes);
            int picLen = picSizes[2];
            if (picLen > 0) {
                int picW = picSizes[0], picH = picSizes[1];
                byte[] picData = new byte[picLen];
                int picRet = isp.GetPicAt(ispHandle, picData, null);
                if (picRet == 0) {
                    BitmapKit bitmapkit = new BitmapKit();
                    // The raw bytes become ARGB pixels and then an RGB565 bitmap of picW by picH.
                    int[] pixels = bitmapkit.bytesToArgbPixels4(picData);
                    Bitmap bmpRaw = bitmapkit.createBitmapRgb565(pixels, picW, picH);
                    // 上下镜像
                    android.graphics.Matrix flipMatrix = new android.graphics.Matrix();
                    flipMatrix.postScale(1, -1);
                    // Scaling by (1, -1) flips the image top to bottom; the flipped bitmap is a
                    // new one, so the raw bitmap can be recycled right after.
                    Bitmap flipped = Bitmap.createBitmap(bmpRaw, 0, 0, picW, picH, flipMatrix, true);
                    bmpRaw.recycle();

                    // Zero in either value means no scaling, and the picture keeps the size the
                    // ISP reported.
                    int scaleW = 0, scaleH = 0;
                    // The fixed sizes for "200" and "300" apply whatever videoWidth is.
                    if ("200".equals(picSize)) {
                        scaleW = 1920; scaleH = 1080;
                    } else if ("300".equals(picSize)) {
                        scaleW = 2560; scaleH = 1433;
                    } else if ("500".equals(picSize) && (videoWidth==1280 || videoWidth==1920 || videoWidth==2304 || videoWidth > 2304)) {
                        // "500" applies only for videoWidth 1280, 1920, or 2304 and up; the width
                        // becomes 2560 and the height keeps the aspect ratio, e.g. picW 1920, picH
                        // 1080 gives 1080*2560/1920 = 1440.
                        scaleW = 2560; scaleH = picH * 2560 / picW;
                    } else if (picSize != null && picSize.contains("x") && videoWidth > 640) {
                        // A "WxH" string applies only when videoWidth is above 640; "800x600"
                        // scales to 800 by 600.
                        try {
                            String[] parts = picSize.split("x");
                            scaleW = Integer.parseInt(parts[0].trim());
                            scaleH = Integer.parseInt(parts[1].trim());
                            // If the height fails to parse, as in "800xabc" or "800x", scaleW is
                            // already set but scaleH stays 0, so the check below still skips
                            // scaling.
                            if (scaleW <= 0 || scaleH <= 0) { scaleW = 0; scaleH = 0; }
                        } catch (Exception ignored) { }
                    }
                    if (scaleW != 0 && scaleH != 0) {
                        // The flipped bitmap is passed to scaleBitmap and its result is returned.
                        return BitmapKit.scaleBitmap(flipped, scaleW, scaleH);
                    }
                    return flipped;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 停止录像：停止 ISP 输出，注销 g726Stream 监听器，关闭 Mp4Writer，释放编码器
     */
    public synchronized void stopRecording() {
         Log.w(tag,"stopRecording");
        // getAndSet lets only one caller proceed. Repeated calls, or calls while not recording,
        // return here. Synchronized with encodeFrame, so an encode task that is running finishes
        // before the writer, buffers and encoder it uses are closed.
        if (!recording.getAndSet(false)) return;
        // A writer that failed during recording was already dropped; the rest is stopped anyway.
        if (mp4Writer != null) {
            // The writer is closed first; the mp4Writer field itself is cleared only at the end of
            // the method.
            mp4Writer.close();
        }
        // Drops encode tasks still queued; a task that was running has already finished, because
        // this method and encodeFrame share the object's lock.
        encodeHandler.removeCallbacksAndMessages(null);

        // 停止 ISP 输出
        if (ispHandle >= 0) {
            // Stops the ISP writing into rgbBuffer before that buffer is dropped below.
            isp.StopOutputAt(ispHandle);
        }
        recording.set(false);
        // Cleared under bufferLock, the lock encodeFrame holds while copying out of rgbBuffer.
        synchronized (bufferLock) {
            rgbBuffer = null;
            frameBytes = null;
            encodedBuffer = null;
        }
        if (encoder != null) {
            // The encoder object stays referenced; startRecording creates a new one for each
            // recording.
            encoder.destroyEncoder(encoderHandle);
        }

        // 注销录像回调
        if (streamParams != null && streamParams.containsKey("g726Stream")) {
            ((G726Stream) streamParams.get("g726Stream")).removeMp4RecordListener(recordListener);
        }
        streamParams = null;
        mp4Writer = null;
        // Resetting startTime makes the next recording's timestamps start at 0 again.
        startTime = -1;
    }

    /**
     * 释放 ISP 资源
     */
    public void onDestroy() {
        Log.i(tag, "isp onDestroy, handle=" + ispHandle);
        // 标记为不活跃，防止再投递帧或发起新的 queueEvent
        active = false;
        destroying = true;
        
        // Any recording is ended first, with its queued encode tasks removed, before the encoder
        // thread is shut down.
        stopRecording();

        // 停止编码线程
        if (encoderThread != null) {
            // quitSafely lets messages that are already due run, then join waits until the thread
            // has ended.
            encoderThread.quitSafely();
            try {
                encoderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Drops frames not yet drawn; lastFrame is kept.
        frameQueue.clear();

        // The handle is copied so the GL task destroys the value read here.
        final int handle = ispHandle;
        GLSurfaceView glView = null;
        if (glViewRef != null) {
            glView = glViewRef.get();
        }

        // The native destroy runs on the GL thread when the view is still reachable; otherwise it
        // runs directly on this thread.
        if (handle >= 0 && glView != null) {
            // GL 线程上执行 Destroy（与 SurfaceChangedAt 同线程），最多等待 500ms
            final CountDownLatch destroyLatch = new CountDownLatch(1);
            glView.queueEvent(() -> destroyHandle(handle, destroyLatch));
            try {
                // On timeout the method goes on and marks the handle invalid while the GL task may
                // still run later.
                if (!destroyLatch.await(500, java.util.concurrent.TimeUnit.MILLISECONDS)) {
                    Log.w(tag, "GL 线程释放 500ms 超时, 异步继续(native 资源可能在 GL 线程稍后释放)");
                }
            } catch (InterruptedException ignored) {
            }
        } else if (handle >= 0) {
            Log.w(tag, "no GLSurfaceView ref, Release/Destroy on non-GL thread");
            try {
                isp.Destroy(handle);
            } catch (Exception e) {
                Log.e(tag, "ReleaseAt/Destroy failed", e);
            }
        }
        // From here getIspHandle returns -1, and onDrawFrame, pollOutput, captures and snapshots
        // stop at their handle checks.
        ispHandle = -1;
        released = true;
        // 触发 onReleased 回调
        if (listener != null) {
            // Called on this thread directly, unlike the init callbacks, which go through
            // mainHandler.
            listener.onReleased();
        }
    }

    // ── 命令执行体 ─────────────────────────────────────────

    private void startOutputAt(int[] result, int handle, CountDownLatch latch) {
        // Runs on the GL thread and reads recordWidth, recordHeight and rgbBuffer as
        // startRecording left them; the finally block counts the latch down even when the native
        // call throws, so the waiter is released at once with -1.
        try {
            result[0] = isp.StartOutputAt(handle, recordWidth, recordHeight, rgbBuffer);
        } catch (Exception e) {
            Log.e(tag, "StartOutputAt failed", e);
            result[0] = -1;
        } finally {
            latch.countDown();
        }
    }

    /**
     * Runs on the GL thread for onDestroy; the latch is counted down in finally, so a throwing
     * Destroy does not keep the waiter until its 500 ms timeout.
     */
    private void destroyHandle(int handle, CountDownLatch latch) {
        try {
            isp.Destroy(handle);
        } catch (Exception e) {
            Log.e(tag, "ReleaseAt/Destroy failed", e);
        } finally {
            latch.countDown();
        }
    }

    /**
     * Reflects the last isp.Create result from onSurfaceCreated; onDestroy does not reset it.
     */
    public boolean isReady() {
        return ispReady;
    }

    /**
     * Uses the same read, flip and size table as captureScaled, except that "500" scales to width
     * 3240, then writes the bitmap or hands it off; returns true once that is done and false on
     * any earlier failure or exception.
     */
    public boolean saveSnapshot(int videoWidth, String filePath, String fileName, String picSize) { 
        try {
            if (ispHandle < 0) return false;
            int[] picSizes = new int[3];
            isp.GetPicSizeAt(ispHandle, picSizes);
            int picLen = picSizes[2];
            if (picLen > 0) {
                int picW = picSizes[0], picH = picSizes[1];
                byte[] picData = new byte[picLen];
                int picRet = isp.GetPicAt(ispHandle, picData, null);
                if (picRet == 0) {
                    BitmapKit bitmapkit = new BitmapKit();
                    int[] pixels = bitmapkit.bytesToArgbPixels4(picData);
                    Bitmap bmpRaw = bitmapkit.createBitmapRgb565(pixels, picW, picH);
                    // 上下镜像
                    android.graphics.Matrix flipMatrix = new android.graphics.Matrix();
                    flipMatrix.postScale(1, -1);
                    Bitmap flipped = Bitmap.createBitmap(bmpRaw, 0, 0, picW, picH, flipMatrix, true);
                    bmpRaw.recycle();
                    
                    // 直接缩放图片像素，不修改ISP分辨率
                    int scaleW = 0, scaleH = 0;
                    if ("200".equals(picSize)) {
                        scaleW = 1920; scaleH = 1080;
                    } else if ("300".equals(picSize)) {
                        scaleW = 2560; scaleH = 1433;
                    } else if ("500".equals(picSize) && (videoWidth==1280 || videoWidth==1920 || videoWidth==2304 || videoWidth > 2304)) {
                        // E.g. picW 1920, picH 1080 gives 1080*3240/1920 = 1822 after integer
                        // division.
                        scaleW = 3240; scaleH = picH * 3240 / picW;
                    } else if (picSize != null && picSize.contains("x") && videoWidth > 640) {
                        try {
                            String[] parts = picSize.split("x");
                            scaleW = Integer.parseInt(parts[0].trim());
                            scaleH = Integer.parseInt(parts[1].trim());
                            if (scaleW <= 0 || scaleH <= 0) { scaleW = 0; scaleH = 0; }
                        } catch (Exception ignored) { }
                    }
                    // 未匹配的尺寸使用原始尺寸，不缩放
                    
                    if (scaleW != 0 && scaleH != 0) {
                        Bitmap scaled = BitmapKit.scaleBitmap(flipped, scaleW, scaleH);
                        flipped = scaled;
                    }

                    // Pictures go straight to saveBitmap when HwImageMergeUtil allows direct
                    // saving or the path contains "/ipc_cover"; otherwise the bitmap goes to
                    // HwImageMergeUtil.onBitmateMake, and is saved first unless pin mode is on.
                    if(!HwImageMergeUtil.canSaveDirectly() && !filePath.contains("/ipc_cover")){ 
                        if(!HwImageMergeUtil.isPinMode()){ 
                            bitmapkit.saveBitmap(filePath, fileName, flipped);
                            // The context has to be an Activity: any other kind makes the cast
                            // throw, and the outer catch returns false even though the file was
                            // already saved.
                            HwImageMergeUtil.onBitmateMake((android.app.Activity) context, flipped, threadIndex);
                        }else{ 
                            HwImageMergeUtil.onBitmateMake((android.app.Activity) context, flipped, threadIndex);
                        }
                    } else { 
                        bitmapkit.saveBitmap(filePath, fileName, flipped);
                        // Only the direct-save branch recycles the bitmap; in the other branch it
                        // is handed to HwImageMergeUtil and left alive.
                        flipped.recycle();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }


    // ── ISP 更新配置 ─────────────────────────────────────────

    public void updateAppIsp(String appIsp){
        Log.i(tag, "updateAppIsp, appisp="+appIsp);
        // Only parses: all-zero triples change the builder at once, while other triples are stored
        // until applyIndexConfig runs; nothing reaches the native side until UpdateConfigAt in
        // setIspIndex or the next isp.Create. appIsp must not be null, as it is split directly.
        parseAppIsp(appIsp);
    }
   
    public void setIspIndex(int ispIndex){
        // The same index, or an inactive renderer, leaves everything unchanged, so a new appIsp
        // with an unchanged index is not applied through this method.
        if(ispIndex == this.ispIndex ||!active){
            return;
        }
        Log.i(tag, "update index="+ispIndex+",cur index="+this.ispIndex);
        this.ispIndex = ispIndex;
        // Rebuilds the builder values from every stored triple at the new position before the
        // whole buffer is sent.
        applyIndexConfig();
        ispConfig.logConfig();
        // 底层处于释放状态或句柄无效时不下发配置，onSurfaceCreated 创建新句柄时会使用完整配置
        if(!isReleased() && !isReleasing() && ispHandle >= 0){
            isp.UpdateConfigAt(ispHandle, ispConfig.getBuffer());
        }
    }

    // ── 底层释放状态轮询 ─────────────────────────────────────────

    /** 底层释放状态为 1 */
    public boolean isReleasing() {
        // Each call queries the native side, and onDrawFrame calls this on every draw; a negative
        // handle answers false without a native call.
        return ispHandle >= 0 && isp.IsReleaseAt(ispHandle) == 1;
    }

    /** 底层释放状态为 2 */
    public boolean isReleased() {
        return ispHandle >= 0 && isp.IsReleaseAt(ispHandle) == 2;
    }
    public void clearListener() {
        // After this, init callbacks already posted to the main thread do nothing, and onDestroy
        // skips onReleased.
        this.listener = null;
    }
    /**
     * 录像中且 ISP 有输出数据时，投递一次编码任务到编码线程
     */
    public void pollOutput() {
        // Runs on whichever thread calls queueFrame; it only checks and posts, and the encoding
        // happens on the encoder thread.
        if (recording.get() && mp4Writer != null && active && ispHandle >= 0) {
            // Only a result of exactly 1 posts a task; any other value logs and skips this frame.
            if (isp.GetOutputAt(ispHandle) != 1) {
                Log.i(tag, "getoutput is no data");
                return;
            }
            // One task per ready output; tasks queue up on the encoder thread when encoding is
            // slower than frames arrive.
            encodeHandler.post(()-> encodeFrame());
        }
    }

    /**
     * Negative before onSurfaceCreated, after a failed Create and after onDestroy.
     */
    public int getIspHandle() {
        return ispHandle;
    }

    // ── ISP 参数解析 ─────────────────────────────────────────
    public void parseAppIsp(String appIsp){
        // Expects entries "KEY=a,b,c" separated by ';'; e.g. "2D=1,3,0;SHR=0,0,0" enables 2D and
        // stores [1, 3, 0], then turns sharpening off and removes any stored SHR levels.
        String[] appisps = appIsp.split(";");
        // The loop variable shares its name with the isp class, so inside the loop that name
        // refers to the string.
        for(String isp:appisps){
            try{
                if(isp == null || isp.isEmpty()){
                    continue;
                }
                String[] param = isp.split("=");
                // Entries without exactly one '=' or without exactly three comma-separated numbers
                // are skipped silently.
                if(param.length != 2 ){
                    continue;
                }
                String key = param[0];
                String[] values = param[1].split(",");
                if(values.length != 3){
                    continue;
                }
                // A non-numeric value throws here, before the remove below, so the levels stored
                // earlier for that key stay.
                final int highLight = Integer.parseInt(values[0].trim());
                final int midLight = Integer.parseInt(values[1].trim());
                final int lowLight = Integer.parseInt(values[2].trim());

                // Unknown keys reach the switch after this remove and match no case, so they
                // change nothing.
                levelParams.remove(key);
                switch (key) {
                    // An all-zero triple switches the feature off or to neutral right away, and
                    // the levels stored for it before are dropped. Any other triple is stored for
                    // applyIndexConfig, which turns it into concrete values.
                    case "2D": //双边滤波
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setDenoise2dEnable(0);
                        }else{ 
                            ispConfig.setDenoise2dEnable(1);
                            // Each triple is stored as a new list in the order given, which is the
                            // order applyIndexConfig indexes with ispIndex.
                            levelParams.put("2D",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                    case "3D": //3D降噪 时间域降噪
                         if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setDenoise3dEnable(0);
                        }else{
                            ispConfig.setDenoise3dEnable(1);
                            levelParams.put("3D",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                    case "SHR": //锐化
                         if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setSharpenEnable(0);
                        }else{
                            ispConfig.setSharpenEnable(1);
                            levelParams.put("SHR",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                    // BRT, CONT and GREEN have no enable flag; a nonzero triple only stores levels
                    // and leaves the current value until applyIndexConfig runs.
                    case "BRT": //亮度 伽马
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setGamma(1.0f);
                        }else
                        { 
                            levelParams.put("BRT",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                    case "CONT": //对比度
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setContrast(1.0f);
                        }else
                        { 
                            levelParams.put("CONT",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                    case "SAT": //饱和度
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            // SAT sets the reserved value to 0 in both branches.
                            ispConfig.setColorSaturation(1.0f);
                            ispConfig.setColorReserved(0.0f);
                        }else
                        { 
                            levelParams.put("SAT",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                            ispConfig.setColorReserved(0.0f);
                        }
                        break;
                    case "GREEN": //绿色自然化
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setColorGreenBoost(0.0f);
                        }else
                        { 
                            levelParams.put("GREEN",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        
                        break;
                    case "DPC": //坏点修补
                        if(highLight == 0 && midLight==0 && lowLight ==0){
                            ispConfig.setDpcEnable(0);
                        }else{ 
                            ispConfig.setDpcEnable(1);
                            levelParams.put("DPC",new ArrayList<Integer>() {
                            {
                                add(highLight);
                                add(midLight);
                                add(lowLight);
                            }
                            });
                        }
                        break;
                }
            }catch(NumberFormatException e){
                // The failing entry is logged and the loop moves on to the next entry.
                e.printStackTrace();
            }
        }
    }

    /**
     * 新建 ISP 实例使用的默认效果参数
     */
    public void applyDefaultConfig() {
        // Baseline applied in the constructor before parsing; calling it later overwrites every
        // field listed here, including ones set by parseAppIsp or applyIndexConfig, but leaves
        // levelParams as it is.
        ispConfig.setDenoise2dEnable(1)
                .setSigmaColor(0.02f)
                .setSigmaSpace(1.1f)
                .setDenoise3dEnable(1)
                .setMotionThreshold(0.035f)
                .setBlendStatic(0.75f)
                .setBlendMotion(0.035f)
                .setSigmaSimilarity(0.05f)
                .setSharpenEnable(1)
                .setSharpenStrength(2.0f)
                .setThresholdLow(0.001f)
                .setThresholdHigh(0.003f)
                .setTextureEnhance(0.08f)
                .setBrightnessEnable(1)
                .setGamma(1.0f)
                .setContrast(1.0f)
                .setColorEnable(1)
                .setColorSaturation(1.4f)
                .setColorSkinYellowFix(0.0f)
                .setColorGreenBoost(0.4f)
                .setColorReserved(0.0f)
                .setDpcEnable(0)
                .setDpcThreshold(0.1f)
                .setDpcStrength(1.0f)
                .setDpcChromaEnable(0);
    }

    // ── GLSurfaceView.Renderer 实现 ─────────────────────────────────────────────────

    /**
     * 渲染一帧 ISP 画面（Renderer 接口实现之一）
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Until Create succeeds, and after onDestroy, draws do nothing and do not consume the
        // queue.
        if (!active || ispHandle < 0) return;

        // One frame per draw; when the queue is empty the last frame is drawn again.
        Frame frame = frameQueue.poll();
        boolean isFirstDrawFrame = false;
        if(frame!=null){
             // Traced: with frameFlags 0, taking a new frame sets bit 1 and isFirstDrawFrame, and
             // the check further down then passes 1 and resets frameFlags to 0, so each draw that
             // takes a new frame passes 1.
             if ((frameFlags & 1) == 0) {
                isFirstDrawFrame = true;
                frameFlags |= 1;
             }
        }
        // Falls back to lastFrame; if no frame has ever been queued, data stays null and a size of
        // 0 by 0 is passed on.
        if(frame == null){
            frame = lastFrame;
        }

        int width=0,height=0;
        byte[] data=null;

        if(frame!=null){
            width=frame.width;
            height=frame.height;
            data=frame.data;
            // lastFrame is updated before the release check, so a frame taken while releasing is
            // drawn on a later call if no newer one arrives.
            lastFrame = frame;
        }
        // While the native side reports releasing, nothing is drawn.
        if(isReleasing()){
            Log.i(tag,"isp is releasing");
            return;
        }
        // draw frame
        int isDrawFirst = isFirstDrawFrame?1:0;
        // Right after onSurfaceCreated frameFlags is 1, so the first draw passes 1 even when it
        // only repeats lastFrame or has no frame at all.
        if (frameFlags == 1) {
            isDrawFirst = 1;
            frameFlags = 0;
        }
        // active is read again because onDestroy may have cleared it on another thread during this
        // draw.
        if (!active) return;
	        isp.DrawFrameAt(ispHandle, data, width, height, isDrawFirst);
        
    }

    /**
     * SurfaceView 尺寸变化回调（Renderer 接口实现之一）
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.i(tag, "onSurfaceChanged"+width+",height="+height);
        // The size is stored even without a handle; the native side hears of it only when a handle
        // exists.
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        if (ispHandle >= 0) {
            isp.SurfaceChangedAt(ispHandle, width, height);
        }
    }

    /**
     * SurfaceView 创建回调（Renderer 接口实现之一）
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // active is set again, so a new surface after onDestroy resumes drawing with a new handle.
        active = true;
        // Makes the next draw pass a first-frame flag of 1.
        frameFlags =1;
        ispConfig.logConfig();

        // Create takes the full current builder buffer, so all parsed and index-based settings
        // made so far apply to the new handle.
        ispHandle = isp.Create(ispConfig.getBuffer());
        Log.i(tag, "isp Create,handle="+ispHandle);
        if(ispHandle < 0)
        {
            ispReady = false;
            GLSurfaceView view = null;
            if (glViewRef != null) {
                view = glViewRef.get();
            }
            if (view != null) {
                // With no handle, continuous rendering switches to on-demand, so onDrawFrame stops
                // being called for every frame.
                view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            }
            if (listener != null) {
                // Callbacks go to the main thread through mainHandler; a listener cleared before
                // they run is not called.
                mainHandler.post(this::notifyInitFailed);
            }
        }else
        {
            // SetActive on the new handle comes before ispReady, which lifts the queue cap in
            // queueFrame.
            isp.SetActive(ispHandle);
            ispReady = true;
            if (listener != null) {
                mainHandler.post(this::notifyInitSuccess);
            }
        }
    }


     /**
      * Applies the value at position ispIndex of every stored triple: 0 or below turns the feature
      * off or to neutral, 1 to 5 pick table entries 0 to 4 from defaultParams. Example: CONT [3,
      * 0, 5] with ispIndex 2 gives level 4 and contrast 1.3.
      */
     public void applyIndexConfig() {  
        Iterator<Map.Entry<String, List<Integer>>> entrySetIterator = levelParams.entrySet().iterator();
        Map.Entry<String, List<Integer>> entry;
        // 迭代entrySet
        while(entrySetIterator.hasNext()){
            entry = entrySetIterator.next();
            try {
                String key = entry.getKey();
                List<Integer> value = entry.getValue();
                Log.i(tag,"buildConfigWithIndex:"+key);
                // An index outside 0 to 2 is logged once per entry and changes nothing.
                if(ispIndex < 0 || ispIndex > 2){
                    Log.e(tag,"Invalid ispIndex: " + ispIndex);
                    continue;
                }
                // A stored value of 6 or more gives an index past the five-entry lists; the get
                // throws and the catch below logs it and moves on, after any setters already
                // called for this key.
                int level =  value.get(ispIndex) -1;
                switch (key) {
                    case "2D": //双边滤波
                        if(level < 0){
                            ispConfig.setDenoise2dEnable(0);
                            break;
                        }
                        ispConfig.setDenoise2dEnable(1);
                        ispConfig.setSigmaColor( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("sigmaColor").get(level));
                        ispConfig.setSigmaSpace( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("sigmaSpace").get(level));
                        break;
                    case "3D": //3D降噪 时间域降噪
                        if(level < 0){
                            ispConfig.setDenoise3dEnable(0);
                            break;
                        }
                        ispConfig.setDenoise3dEnable(1);
                        ispConfig.setMotionThreshold( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("motionThreshold").get(level));
                        ispConfig.setBlendStatic( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("blendStatic").get(level));
                        ispConfig.setBlendMotion( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("blendMotion").get(level));
                        ispConfig.setSigmaSimilarity( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("sigmaSimilarity").get(level));
                        break;
                    case "SHR": //锐化
                        if(level < 0){
                            ispConfig.setSharpenEnable(0);
                            break;
                        }
                        ispConfig.setSharpenEnable(1);
                        ispConfig.setSharpenStrength( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("sharpenStrength").get(level));
                        ispConfig.setThresholdLow( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("thresholdLow").get(level));
                        ispConfig.setThresholdHigh( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("thresholdHigh").get(level));
                        ispConfig.setTextureEnhance( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("textureEnhance").get(level));
                        break;
                    case "BRT": //亮度 伽马
                        if(level < 0){
                            ispConfig.setGamma(1.0f);
                            break;
                        }
                        ispConfig.setGamma(((HashMap<String,List<Float>>)defaultParams.get(key)).get("gamma").get(level));
                        break;
                    case "CONT": //对比度
                        if(level < 0){
                            ispConfig.setContrast(1.0f);
                            break;
                        }
                        ispConfig.setContrast( ((HashMap<String,List<Float>>)defaultParams.get(key)).get("contrast").get(level));
                        break;
                    case "SAT": //饱和度
                        if(level < 0){
                            ispConfig.setColorSaturation(1.0f);
                            ispConfig.setColorReserved(0.0f);
                            break;
                        }
                        ispConfig.setColorReserved(0.0f);
                        ispConfig.setColorSaturation((((HashMap<String,List<Float>>)defaultParams.get(key)).get("saturation").get(level)));
                        break;
                    case "GREEN": //绿色自然化
                        if(level < 0){
                            ispConfig.setColorGreenBoost(0.0f);
                            break;
                        }
                        ispConfig.setColorGreenBoost (((HashMap<String,List<Float>>)defaultParams.get(key)).get("greenBoost").get(level));
                        
                        break;
                    case "DPC": //坏点修补
                        if(level < 0){
                            ispConfig.setDpcEnable(0);
                            break;
                        }
                        ispConfig.setDpcEnable(1);
                        HashMap<String, List<Float>> dpcParams = (HashMap<String, List<Float>>)defaultParams.get(key);
                        List<Float> thresholdList = dpcParams != null ? dpcParams.get("threshold") : null;
                        // DPC checks the table bounds itself: for a level past the table it stays
                        // enabled with threshold and strength unchanged.
                        if(thresholdList == null || level >= thresholdList.size()) break;
                        ispConfig.setDpcThreshold(thresholdList.get(level));
                        List<Float> strengthList = dpcParams.get("strength");
                        if(strengthList != null && level < strengthList.size())
                            ispConfig.setDpcStrength(strengthList.get(level));
                        break;
                }  
            } catch (Exception e) {
                 // Errors are logged at info level and iteration continues with the next key.
                 Log.i(tag,"buildConfigWithIndex error,msg="+e.getMessage());
            }
        }
    }

    /**
     * Each list holds five values read by applyIndexConfig at index stored value minus one; e.g. a
     * 2D value of 3 gives index 2, sigmaColor 0.06 and sigmaSpace 1.8.
     */
    public void buildDefaultParams(){
        defaultParams.put("2D",new HashMap<String,List<Float>>() {
                    {
                        put("sigmaColor",new ArrayList<Float>() {
                            {
                                add(0.02f);
                                add(0.04f);
                                add(0.06f);
                                add(0.08f);
                                add(0.1f);
                            }
                        });
                         put("sigmaSpace",new ArrayList<Float>() {
                            {
                                add(1.1f);
                                add(1.4f);
                                add(1.8f);
                                add(2.4f);
                                add(3.0f);
                            }
                        });
                    }
                });

        defaultParams.put("3D",new HashMap<String,List<Float>>() {
                    {
                        put("motionThreshold",new ArrayList<Float>() {
                            {
                                add(0.01f);
                                add(0.02f);
                                add(0.04f);
                                add(0.07f);
                                add(0.15f);
                            }
                        });
                         put("blendStatic",new ArrayList<Float>() {
                            {
                                add(0.25f);
                                add(0.5f);
                                add(0.75f);
                                add(0.85f);
                                add(0.95f);
                            }
                        });
                        put("blendMotion",new ArrayList<Float>() {
                            {
                                add(0.015f);
                                add(0.03f);
                                add(0.045f);
                                add(0.06f);
                                add(0.12f);
                            }
                        });
                        put("sigmaSimilarity",new ArrayList<Float>() {
                            {
                                add(0.02f);
                                add(0.04f);
                                add(0.06f);
                                add(0.08f);
                                add(0.1f);
                            }
                        });
                    }
                });

        defaultParams.put("SHR",new HashMap<String,List<Float>>() {
                    {
                        put("sharpenStrength",new ArrayList<Float>() {
                            {
                                add(0.3f);
                                add(0.8f);
                                add(1.6f);
                                add(2.0f);
                                add(2.8f);
                            }
                        });
                         put("thresholdLow",new ArrayList<Float>() {
                            {
                                add(0.02f);
                                add(0.01f);
                                add(0.002f);
                                add(0.001f);
                                add(0.001f);
                            }
                        });
                        put("thresholdHigh",new ArrayList<Float>() {
                            {
                                add(0.1f);
                                add(0.04f);
                                add(0.005f);
                                add(0.003f);
                                add(0.001f);
                            }
                        });
                        put("textureEnhance",new ArrayList<Float>() {
                            {
                                add(0.01f);
                                add(0.02f);
                                add(0.08f);
                                add(0.08f);
                                add(0.8f);
                            }
                        });
                    }
                });

        // Gamma falls as the stored value rises: 1 gives 1.3, 5 gives 0.7.
        defaultParams.put("BRT",new HashMap<String,List<Float>>() {
                    {
                        put("gamma",new ArrayList<Float>() {
                            {
                                add(1.3f);
                                add(1.15f);
                                add(0.9f);
                                add(0.8f);
                                add(0.7f);
                            }
                        });
                    }
                });

        defaultParams.put("CONT",new HashMap<String,List<Float>>() {
                    {
                        put("contrast",new ArrayList<Float>() {
                            {
                                add(0.7f);
                                add(0.85f);
                                add(1.1f);
                                add(1.2f);
                                add(1.3f);
                            }
                        });
                    }
                });

        defaultParams.put("SAT",new HashMap<String,List<Float>>() {
                    {
                        put("saturation",new ArrayList<Float>() {
                            {
                                add(0.85f);
                                add(1.2f);
                                add(1.4f);
                                add(1.6f);
                                add(1.8f);
                            }
                        });
                         put("skinYellowFix",new ArrayList<Float>() {
                            {
                                add(0.0f);
                                add(0.0f);
                                add(0.0f);
                                add(0.0f);
                                add(0.0f);
                            }
                        });
                    }
                });

         defaultParams.put("GREEN",new HashMap<String,List<Float>>() {
                    {
                        put("greenBoost",new ArrayList<Float>() {
                            {
                                add(0.2f);
                                add(0.4f);
                                add(0.6f);
                                add(0.8f);
                                add(1.0f);
                            }
                        });
                    }
                });

        // DPC lists are read through null and size checks in applyIndexConfig, unlike the other
        // features, whose lookups fall to the catch there.
        defaultParams.put("DPC",new HashMap<String,List<Float>>() {
                    {
                        put("threshold",new ArrayList<Float>() {
                            {
                                add(0.06f);
                                add(0.08f);
                                add(0.1f);
                                add(0.14f);
                                add(0.2f);
                            }
                        });
                        put("strength",new ArrayList<Float>() {
                            {
                                add(0.7f);
                                add(0.8f);
                                add(1.0f);
                                add(1.0f);
                                add(1.0f);
                            }
                        });
                    }
                });
    }

    /**
     * Registered on the G726Stream in startRecording and removed in stopRecording; each callback
     * forwards the buffer, length and timestamp unchanged to the current writer.
     */
    public class RecordListener implements Mp4RecordListener
    {
        @Override
        public void record(byte[] buf, int length, long nTimeStamp) {
            // Writes with track argument 1, while encodeFrame writes video with 0. Once the writer
            // reports failure, the field is cleared and later calls do nothing.
            // Reads the field once, as stopRecording may clear it meanwhile.
            Mp4Muxer writer = mp4Writer;
            if (writer != null) {
                if (writer.isReleased()) {
                    mp4Writer = null;
                } else {
                    writer.writeSampleData(1, buf, length, nTimeStamp);
                }
            }
        }
        /**
         * Private, so instances are created only in startRecording.
         */
        private RecordListener() {
            super();
        }
    }
    /**
     * Read and written only by onDrawFrame on the GL thread; it survives onDestroy.
     */
    private Frame lastFrame;
    /**
     * Runs on the encoder thread and holds the renderer's lock for the whole encode and write, so
     * stopRecording waits until it is done.
     */
    private synchronized void encodeFrame() {
        // A task that runs after stopRecording finds recording false and returns without touching
        // the encoder.
        if (!recording.get() || mp4Writer == null) return;
        try {
            // rgbBuffer / frameBytes 在 stopRecording 中会被置空，读取时需持有同一把锁
            synchronized (bufferLock) {
                ((Buffer) rgbBuffer).rewind();
                // Copies one full output frame, e.g. 1382400 bytes at 1280x720, from the start of
                // the direct buffer.
                int _frameLen = recordWidth * recordHeight * 3 / 2;
                frameBytes = new byte[_frameLen];
                rgbBuffer.get(frameBytes, 0, _frameLen);
            }
            // The encoder reads frameBytes and fills encodedBuffer; a result of 0 or less writes
            // nothing for this frame.
            int pDataLen = encoder.encodeFrame(encoderHandle, frameBytes, encodedBuffer);
            if (pDataLen > 0) {
                // 录像失败后停止编码，避免无效 I/O
                if (mp4Writer.isReleased()) {
                    mp4Writer = null;
                    return;
                }
                // Splits the encoded data into separate units; the type is taken from the fifth
                // byte of each, so each unit is expected to start with a four-byte prefix.
                List<byte[]> list = NalUtils.splitNalUnits(encodedBuffer, pDataLen);
                List<byte[]> nalUnits = new ArrayList<>();
                for (byte[] nal : list) {
                    // Low five bits of the H.264 NAL header: 1 and 5 are slices, 7 is SPS, 8 is
                    // PPS; any other type is dropped.
                    int type = nal[4] & 0x1F;
                    switch (type) {
                        case 1:
                        case 5:
                            nalUnits.add(nal);
                            break;
                        // SPS and PPS are written only while the writer reports them missing, so
                        // units of those types that appear again in later output are skipped.
                        case 7: // SPS
                            if (!mp4Writer.isSpsWritten()) {
                                mp4Writer.writeSps(nal, nal.length, 90L);
                            }
                            break;
                        case 8: // PPS
                            if (!mp4Writer.isPpsWritten()) {
                                mp4Writer.writePps(nal, nal.length, 90L);
                            }
                            break;
                    }
                }
                // All slices from this encode call go out as one sample on track 0 with a
                // timestamp from getTimestamp.
                byte[] nal = NalUtils.concatNals(nalUnits);
                mp4Writer.writeSampleData(0, nal, nal.length, getTimestamp());
            }
        } catch (Exception e) {
            // A failure is logged and this frame is lost; later tasks keep encoding.
            Log.e(tag, "编码帧失败", e);
        }
    }

    /** 以本次录像首次调用为起点的 90kHz 时间戳 */
    private long getTimestamp() {
        long now = SystemClock.elapsedRealtime();
        // The first call of a recording sets startTime, so the first video sample gets 0; a call
        // 40 ms later gives 40*90 = 3600.
        if (startTime < 0) {
            startTime = now;
        }
        return (now - startTime) * 90;
    }
}
