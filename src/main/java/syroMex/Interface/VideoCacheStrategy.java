/*
 * Pulls buffered video and audio packets out of a native buffer and hands them to the RtpStream
 * registered for the same slot, and lets each slot's cache length in seconds be changed. A
 * process-wide singleton owns one BufferHandler and a five-thread pool. init starts one
 * InnerRunnable per slot (index 0 to 4), which polls the native buffer until the slot is stopped,
 * the buffer reports end, or the thread is interrupted. release(index) stops a slot, and a later
 * no-argument release() frees the native buffer of every slot marked that way; quit interrupts all
 * polling threads.
 */
package syroMex.Interface;

import android.util.Log;
import android.util.SparseArray;

import com.brivotec.RtpStream;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import syroMex.Jni.BufferHandler;

/**
 * 缓存策略：从缓存中取出音视频数据分发给对应的流，并可调整缓存秒数
 */
public class VideoCacheStrategy {
    private static final String TAG = "VideoCacheStrategy--";
    public static final float BASIC_INTERNET_SEC = 0.2f;
    public static final float BASIC_WLAN_SEC = 0.2f;
    public static final float BASIC_OPERATE_SEC = 0f;
    /**
     * Shared by all slots; each native call takes the slot index as its handle.
     */
    private final BufferHandler bufferHandler = new BufferHandler();
    /**
     * Replaced with a new pool by init after quit has shut it down; five threads give each slot
     * its own poller.
     */
    private ExecutorService executorService = null;

    private final SparseArray<RtpStream> videoStreamArray;
    private final SparseArray<RtpStream> audioStreamArray;
    /**
     * Per-slot state arrays are sized 5, so any index outside 0..4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final boolean[] isStopped;
    /**
     * Marks slots whose native buffer still has to be freed by release(); set by release(index)
     * and cleared once the buffer is freed.
     */
    private final boolean[] isRelease;
    /**
     * Last cache length in seconds applied to each slot: seeded by the InnerRunnable constructor,
     * updated by changeVideoCacheSec, and zeroed by release(index).
     */
    private final float[] values;
    /**
     * While true for a slot, the runnable's automatic cache changes are skipped; release(index)
     * resets it to false.
     */
    private final boolean[] isOperates = new boolean[5];
    /**
     * Linked slot that receives every automatic cache change made to this slot; -1 means none.
     */
    private final int[] ctrlIndexArr;
    /**
     * When not -1, finalAdjustCacheSec leaves this slot's cache length alone.
     */
    private final int[] relyIndexArr;


    private VideoCacheStrategy() {
        // Native pre-initialisation runs once, before any slot is initialised.
        bufferHandler.realavBufferPreInit();
        executorService = Executors.newFixedThreadPool(5);
        videoStreamArray = new SparseArray<>();
        audioStreamArray = new SparseArray<>();
        isStopped = new boolean[5];
        isRelease = new boolean[5];
        values = new float[5];
        ctrlIndexArr = new int[5];
        relyIndexArr = new int[5];
    }

    public static VideoCacheStrategy getInstance() {
        return SInstanceHolder.sInstance;
    }

    public static final class SInstanceHolder {
        /**
         * Built on the first getInstance call; class initialisation guarantees a single
         * construction even with concurrent callers.
         */
        final static VideoCacheStrategy sInstance = new VideoCacheStrategy();

        private SInstanceHolder() {
        }
    }

    /**
     * shutdownNow interrupts every polling thread, which ends each InnerRunnable loop; a later
     * init creates a fresh pool.
     */
    public void quit() {
        if (!executorService.isShutdown())
            executorService.shutdownNow();
    }

    public BufferHandler getBufferHandler() {
        return bufferHandler;
    }

    public boolean isStopped(int index) {
        return isStopped[index];
    }

    public void init(int index, int sampleRate, int maxVideo, int maxAudio, float sec) {
        if (executorService.isShutdown())
            executorService = Executors.newFixedThreadPool(5);
        int result = bufferHandler.realavBufferInit(index, sampleRate, -1);
        // The slot is un-stopped and given its cache length before the poller starts, because the
        // poller exits at once if isStopped is still true.
        isStopped[index] = false;
        bufferHandler.realavBufferSetCacheSec(index, sec);
        executorService.execute(new InnerRunnable(index, sec));
        ctrlIndexArr[index] = -1;
        relyIndexArr[index] = -1;
        Log.d(TAG, index + ", buffer strategy init " + result + "," + ctrlIndexArr[index] + ",sec=" + sec);
    }

    public void release(int index) {
        // Removing the streams first means a poller that is still running finds no target and
        // drops any packet it pulls.
        synchronized (audioStreamArray) { audioStreamArray.remove(index); }
        synchronized (videoStreamArray) { videoStreamArray.remove(index); }
        values[index] = 0f;
        isOperates[index] = false;
        // Setting isStopped makes the slot's poller leave its loop on its next pass; the native
        // buffer is freed only by the later release() call.
        isStopped[index] = true;
        isRelease[index] = true;
        Log.d(TAG, index + ", buffer strategy release");
    }

    public void release() {
        if (isRelease != null) {
            for (int i = 0; i < isRelease.length; i++) {
                boolean value = isRelease[i];
                // Only slots that are both stopped and flagged by release(index) are freed, and
                // the flag is then cleared, so repeated calls free each buffer once.
                if (isStopped(i) && value) {
                    if (bufferHandler != null) {
                        bufferHandler.realavBufferRelease(i);
                    }
                    isRelease[i] = false;
                }
            }
        }
    }

    public void putAudioStream(int streamIndex, RtpStream audioStream) {
        synchronized (audioStreamArray) { audioStreamArray.put(streamIndex, audioStream); }
    }

    public void putVideoStream(int streamIndex, RtpStream videoStream) {
        synchronized (videoStreamArray) { videoStreamArray.put(streamIndex, videoStream); }
    }

    public void changeVideoCacheSec(int streamIndex, float sec, boolean useCallBack) {
        // Has no effect while the slot is stopped; otherwise the native cache length and values[]
        // are updated together. useCallBack is only logged.
        if (!isStopped[streamIndex]) {
            Log.d(TAG, streamIndex + ",  change cache size = " + sec + ", " + useCallBack);
            bufferHandler.realavBufferSetCacheSec(streamIndex, sec);
            values[streamIndex] = sec;
        }
    }

    /**
     * One poller per slot, created by init; the constructor also writes the slot's starting cache
     * length into values.
     */
    public class InnerRunnable implements Runnable {
        private final float basicSec;
        private final int index;
        /**
         * Set once the native buffer reports end (1) or a negative result, which ends the loop on
         * the next pass.
         */
        private volatile boolean end;
        private long currentLevel = 3;
        private long startTime;

        public InnerRunnable(int index, float basicSec) {
            this.index = index;
            this.basicSec = basicSec;
            values[index] = basicSec;
        }

        @Override
        public void run() {
            //存储各个buff流的长度
            final int[] sizeArr = new int[5];
            // Scratch buffers are reused on every read; each packet is copied into an exact-size
            // array before delivery, so the next read does not overwrite what a stream received.
            final byte[] videoPacket = new byte[512000];
            byte[] audioPacket = new byte[500];
            while (!Thread.interrupted()) {
                if (end || isStopped[index]) {
                    break;
                }
                try {
                    // sizeArr is filled by native code: [0] video length, [1] audio length, [2]
                    // and [4] are passed through to the stream, and [3] is reported as the cache
                    // count.
                    final int iRet = bufferHandler.realavBufferGet(index, videoPacket, videoPacket.length, audioPacket, audioPacket.length, sizeArr);

                    //iRet的含义
                    //1    流已经结束，end标志置为true
                    //2    取出了视频数据，sizeArr[0]保存了其长度
                    //3    取出了音频数据，sizeArr[1]保存了其长度
                    //4    表示既有视频也有音频
                    //小于0 也视为结束
                    if (!Thread.interrupted()) {
                        final float cacheSec = sizeArr[3];
                        if (iRet == 2 || iRet == 4) {
                            byte[] buff = new byte[sizeArr[0]];
                            System.arraycopy(videoPacket, 0, buff, 0, sizeArr[0]);
                            RtpStream videoStream;
                            // The stream is read under the same lock used by putVideoStream and
                            // release, so it may be replaced or removed between packets.
                            synchronized (videoStreamArray) { videoStream = videoStreamArray.get(index); }
                            if (videoStream != null) {
                                videoStream.takeOverBufferData(buff, sizeArr[2], sizeArr[4]);
                                videoStream.takeOverVideoCacheCount(cacheSec);
                            }
                        }
                        if (iRet == 3 || iRet == 4) {
                            byte[] abuff = new byte[sizeArr[1]];
                            System.arraycopy(audioPacket, 0, abuff, 0, sizeArr[1]);
                            RtpStream audioStream;
                            synchronized (audioStreamArray) { audioStream = audioStreamArray.get(index); }
                            if (audioStream != null) {
                                // Audio passes 0 where video passes sizeArr[4], and uses the same
                                // sizeArr[3] cache count.
                                audioStream.takeOverBufferData(abuff, sizeArr[2], 0);
                                audioStream.takeOverVideoCacheCount(sizeArr[3]);
                            }
                        }
                        if (iRet == 1 || iRet < 0) {
                            end = true;
                        }
                        // Short pause between polls; an interrupt during it throws
                        // InterruptedException, which ends the loop below.
                        Thread.sleep(2);
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any other exception is only printed, and polling continues.
                    if (e instanceof InterruptedException) {
                        break;
                    }
                }
            }
        }

        /**
         * Applies a new cache length to this slot and to its linked slot, unless it equals the
         * current value or the slot is flagged as operating.
         */
        private void changeCacheSec(float value) {
            if (value != values[index] && !isOperates[index]) {
                changeVideoCacheSec(index, value, false);
                if (ctrlIndexArr[index] != -1) {
                    changeVideoCacheSec(ctrlIndexArr[index], value, false);
                }
            }
        }

        /**
         * Adapts the cache length to a delivery rate, which is divided by 10 and compared with
         * thirds of the current length. A band must hold for 1.5 s to become the current level,
         * and while the level holds, the length moves at most once per 8 s. Example with 3 s
         * cached: the bands are up to 1, 1 to 2, and 2 upward. A rate of 5 scales to 0.5 and falls
         * in the low band, so after 8 s the length rises to 3.5, capped at 6.
         */
        private void finalAdjustCacheSec(float mDeliveryRate) {
            if (!isOperates[index] && relyIndexArr[index] == -1) {
                //基础缓存大于0时才动态调整
                if (basicSec > 0) {
                    float currentSec = values[index];
                    final float[] pars = new float[]{currentSec / 3, currentSec * 2 / 3, currentSec};
                    mDeliveryRate = mDeliveryRate / 10;
                    if (startTime == 0) {
                        startTime = System.currentTimeMillis();
                    }
                    //加min
                    if (mDeliveryRate <= pars[0]) {
                        if (currentLevel != 1 && System.currentTimeMillis() - startTime >= 1500) {
                            currentLevel = 1;
                        } else if (System.currentTimeMillis() - startTime > 8000) {
                            currentSec = currentSec + 0.5 > 6 ? 6 : currentSec + 0.5f;
                            startTime = System.currentTimeMillis();
                        }
                    } else if (mDeliveryRate > pars[0] && mDeliveryRate < pars[1]) {
                        if (currentLevel != 2 && System.currentTimeMillis() - startTime >= 1500) {
                            currentLevel = 2;
                        }
                    }
                    //减max
                    else if (mDeliveryRate >= pars[1] && mDeliveryRate < pars[2] || mDeliveryRate > 2) {
                        if (currentLevel != 3 && System.currentTimeMillis() - startTime >= 1500) {
                            currentLevel = 3;
                        } else if (System.currentTimeMillis() - startTime > 8000) {
                            // Shrink steps are 0.5 above 6 s, 0.3 from 3.5 s, and 0.1 otherwise.
                            // If subtracting 0.1 would leave 0.8 or less, the length is set to 2
                            // instead, so 0.9 becomes 2 and 4 becomes 3.7.
                            currentSec = currentSec - 0.1 <= 0.8 ? 2f : currentSec > 6 ? currentSec - 0.5f : currentSec - (currentSec >= 3.5f ? 0.3f : 0.1f);
                            startTime = System.currentTimeMillis();
                        }
                    }
                    // Called on every pass; changeCacheSec does nothing when the value is
                    // unchanged.
                    changeCacheSec(currentSec);
                }
            }
        }
    }

}
