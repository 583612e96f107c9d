/*
 * A process-wide singleton drains frames from one shared native cache and hands each frame to the
 * RtpStream registered for its stream index. init sets up the native buffer once and starts a
 * polling task for each index. put*Stream registers the receivers. release(index) removes them and
 * raises that index's stop flag, which ends its task. quit shuts down the pool and resets the
 * buffer, so the next init sets it up again.
 */
package syroMex.Interface;

import android.util.Log;
import android.util.SparseArray;

import com.brivotec.RtpStream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import syroMex.Jni.CacheHandler;

/**
 * 新的策略，支持多路的同时，缓存均使用同一个处理流程
 */
public class NewVideoCacheStrategy {
    private static final String TAG = "NewVideoCacheStrategy--";
    private final CacheHandler bufferHandler = new CacheHandler();
    private ExecutorService executorService = Executors.newFixedThreadPool(5);
    private final SparseArray<RtpStream> videoStreamArray = new SparseArray<>();
    private final SparseArray<RtpStream> audioStreamArray = new SparseArray<>();
    /**
     * There is one stop flag per index, so indexes must be 0 to 4. Any other value throws
     * ArrayIndexOutOfBoundsException in init, isStopped and release(index).
     */
    private final boolean[] isStopped = new boolean[5];
    private boolean enableCache;
    /**
     * Set after the first init so that later indexes reuse the native buffer. quit and release
     * clear it.
     */
    private boolean isInitBufferHandler;

    private NewVideoCacheStrategy() {
    }

    public static NewVideoCacheStrategy getInstance() {
        return SInstanceHolder.sInstance;
    }

    public CacheHandler getBufferHandler() {
        return bufferHandler;
    }

    public void init(int index,int normalFrames, int forWardFrames, int encodeType, int maxFrames, int maxvoiceBuffer, int ignoreBufferFrames) {
        enableCache = true;
        int codeId;
        // A pool that quit has shut down cannot accept tasks, so a new one is created.
        if (executorService.isShutdown()) {
            executorService = Executors.newFixedThreadPool(4);
        }
        // Maps the encode type to the codec id passed to native code: 2 gives 1, and any other
        // value gives 0.
        if (encodeType == 2) {
            codeId = 1;
        } else {
            codeId = 0;
        }
        // Only the first init after a reset configures the buffer; the frame counts passed by
        // later calls are ignored.
        if (!isInitBufferHandler) {
            Log.d(TAG,"new buffer strategy init ,codeId="+codeId+",norMal="+normalFrames+",maxFrame="+maxFrames+
                    ",fordWardFrame="+forWardFrames+",ignoreDtsFrame="+ignoreBufferFrames);
            bufferHandler.initNewRealavBuffer(normalFrames,codeId,maxFrames,maxvoiceBuffer,forWardFrames,ignoreBufferFrames);
            isInitBufferHandler = true;
        }
        // The flag is cleared before the task is submitted; otherwise a stop left by an earlier
        // release(index) would end the new loop at once.
        synchronized (isStopped) {
            isStopped[index] = false;
        }
        executorService.execute(new InnerRunnable(index,1));
    }

    public boolean isEnableCache() {
        return enableCache;
    }
    public boolean isStopped(int index){
        synchronized (isStopped) {
            return isStopped[index];
        }
    }

    public void putAudioStream(int index, RtpStream pRtpStream) {
        synchronized (audioStreamArray) {
            audioStreamArray.put(index, pRtpStream);
        }
    }

    public void putVideoStream(int index, RtpStream pRtpStream) {
        synchronized (videoStreamArray) {
            videoStreamArray.put(index, pRtpStream);
        }
    }

    public void quit() {
        Log.i(TAG, "quit");
        if (!executorService.isShutdown()) {
            executorService.shutdownNow();
        }
        enableCache = false;
        bufferHandler.resetFrame();
        isInitBufferHandler = false;
    }

    public void release() {
        isInitBufferHandler = false;
        if (bufferHandler != null) {
            bufferHandler.resetFrame();
        }
        enableCache = false;
    }

    public void release(int index) {
        Log.i(TAG, "release index");
        synchronized (audioStreamArray) {
            audioStreamArray.remove(index);
        }
        synchronized (videoStreamArray) {
            videoStreamArray.remove(index);
        }
        // The matching InnerRunnable exits at its next loop check. Frames it already took for this
        // index find no stream and are dropped.
        synchronized (isStopped) {
            isStopped[index] = true;
        }
        Log.d(TAG, index + ", buffer strategy release");
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    //todo 暂未处理
    public void changeVideoCacheSec(int index,float speed,boolean rePostion){

    }

    public class InnerRunnable implements Runnable {
        private final int index;
        private final float basicSec;

        public InnerRunnable(int index, float basicSec) {
            this.basicSec = basicSec;
            this.index = index;
        }

        @Override
        public void run() {
            int cursor;
            int streamIndexGet;
            int dataTypeGet;
            int timeStampGet;
            int len = 0;
            // getFrame fills slots 0 to 3 of out with the length, stream index, data type and
            // timestamp. The 500 KB buffer must hold the largest frame.
            int[] out = new int[6];
            byte[] video = new byte[500 * 1024];
            Log.i(TAG, "start run getFrame thread,index=" + index);
            // Every task polls the same native buffer, so a frame is routed by the stream index it
            // carries, not by this task's index.
            while (!Thread.interrupted()&& !isStopped(index)) {
                try {
                    cursor = bufferHandler.getFrame(video, out);
                    // quit's shutdownNow interrupts pool threads. Checking right after the native
                    // call stops the task before it hands on another frame.
                    if(Thread.interrupted()){
                        return;
                    }
                    // A nonzero result means no frame was returned, so the task sleeps 10 ms
                    // instead of spinning.
                    if ( cursor== 0) {
                        len = out[0];
                        streamIndexGet = out[1];
                        dataTypeGet = out[2];
                        timeStampGet = out[3];
                        Log.i(TAG, "running,index=" + streamIndexGet);
                        if (dataTypeGet == 0) {
                            // The frame is copied out because the next getFrame overwrites the
                            // shared read buffer.
                            byte[] pFrame = new byte[len];
                            System.arraycopy(video, 0, pFrame, 0, len);
                            RtpStream pRtpStream;
                            synchronized (videoStreamArray) {
                                pRtpStream = videoStreamArray.get(streamIndexGet);
                            }
                            if (pRtpStream != null) {
                                pRtpStream.takeOverBufferData(pFrame, timeStampGet, 0xf);
                            }
                        } else if (dataTypeGet == 1) {
                            byte[] pFrame2 = new byte[len];
                            System.arraycopy(video, 0, pFrame2, 0, len);
                            RtpStream pRtpStream2;
                            synchronized (audioStreamArray) {
                                pRtpStream2 = audioStreamArray.get(streamIndexGet);
                            }
                            if (pRtpStream2 != null) {
                                pRtpStream2.takeOverBufferData(pFrame2, timeStampGet, 0);
                            }
                        }
                    } else {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the sleep ends the task. Other exceptions are only
                    // printed, and polling continues.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * The instance is created when the class initializes on the first getInstance call, and the
     * JVM makes that step thread-safe.
     */
    public static final class SInstanceHolder {
        static final NewVideoCacheStrategy sInstance = new NewVideoCacheStrategy();

        private SInstanceHolder() {
        }
    }
}
