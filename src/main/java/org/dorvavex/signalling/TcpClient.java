/*
 * Wraps a native client reached through two JNI handles and feeds it from a queue. The constructor
 * creates the native observer first, then the native client bound to it. start() calls nativeStart
 * and then starts this thread, whose run loop takes queued byte arrays one at a time and hands
 * them to nativeSend. The Network.Handle sends only enqueue; send(Buffer) bypasses the queue and
 * calls nativeSend directly. The expected order is construct, start, send, close (stops the loop
 * and closes the native side), then dispose (frees both handles).
 */
package org.dorvavex.signalling;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TcpClient extends Thread implements Network.Handle{

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;

        }
    }

    public static class Option {
        public String ip;
        public int port;
        public boolean safe;

        public int heart;

        public String sid;
        public String token;

        public Option() {
            ip = "127.0.0.1";
            port = 9000;
            safe = false;
            heart = 60;
            sid = "";
            token = "";
        }
    }

    public interface Observer {
        public void onConnect();
        public void onLogin(String desc);
        public void onData(Buffer buf);
        public void onError(int err,String desc);
    }

    private long nativeObserver = 0;
    private long nativeClient = 0;
    /**
     * Volatile so that close(), called from another thread, is seen by the run loop, which checks
     * it once per pass.
     */
    volatile boolean quit = false;
    private native static long nativeCreateObserver(Observer handle);
    private native long nativeCreate(Option option, long nativeObserver);
    private native void nativeRelease(long nativeClient, long nativeObserver);

    private native void nativeClose();
    private native boolean nativeSend(byte[] buf);
    private native void nativeStart();

    /**
     * FIFO queue shared between callers of send and the run thread; every access goes through the
     * synchronized getData and putData.
     */
    private List<byte[]> dataList = new ArrayList<>();

    /**
     * If either native create returns 0, that handle stays 0, and close then skips its native
     * call; dispose releases whatever handle was created.
     */
    public TcpClient(Option option, Observer observer) {
        long nativeObserver2 = this.nativeCreateObserver(observer);
        if (nativeObserver2 == 0) {
            return ;
        }

        this.nativeObserver = nativeObserver2;
        long nativeClient2 = this.nativeCreate(option, this.nativeObserver);
        if (nativeClient2 == 0) {
            return ;
        }
        this.nativeClient = nativeClient2;
    }

    public void close() {
        this.quit  = true;
        if (this.nativeClient != 0) {
            this.nativeClose();
        }

    }

    public void dispose() {
        if (this.nativeClient != 0 || this.nativeObserver != 0) {
        this.nativeRelease(this.nativeClient,this.nativeObserver);
        this.nativeObserver = 0;
        this.nativeClient = 0;
    }
}

    /**
     * Removes and returns the oldest entry, or null when empty; after putData(A) then putData(B),
     * the first call returns A and the next B.
     */
    public synchronized byte[] getData() {
        if (dataList.isEmpty()) {
            return null;
        }

        byte[] res = dataList.get(0);
        this.dataList.remove(0);
        return res;
    }

    public synchronized boolean putData(byte[] data) {
        return dataList.add(data);
    }

    /**
     * Each pass sends at most one queued array and then sleeps 100 ms, so the queue drains at no
     * more than about ten arrays a second; an interrupt during the sleep is rethrown unchecked and
     * ends the thread.
     */
    public void run() {
        super.run();
        while(!quit) {
            byte[] res = getData();
            if (res != null) {
                // Logs the payload decoded with the platform default charset.
                Log.i("JNI","onRecv send to " + new String(res));
                nativeSend(res);
            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sends at once on the calling thread without queueing; copying the remaining bytes moves the
     * buffer's position to its limit, so a second call with the same buffer sends nothing.
     */
    public boolean send(Buffer buf) {
        byte[] newBuf = new byte[buf.data.remaining()];
        buf.data.get(newBuf);
        return  this.nativeSend(newBuf);
    }


    @Override
    public void start() {
        // Starts the native side before the Java thread, so it is running before the loop's first
        // nativeSend.
        this.nativeStart();
        super.start();
    }

    @Override
    public boolean send(byte[] data) {
        // Only queues the data; the run thread sends it later, and the returned value is the list
        // add result, not whether the native send succeeded.
        return this.putData(data);
    }

    @Override
    public boolean send(String data) {
        // Converts with the platform default charset before queueing.
        return send(data.getBytes());
    }
}
