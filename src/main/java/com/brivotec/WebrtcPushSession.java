/*
 * Pushes encoded media frames to a peer over a WebRTC P2P task's data channel. startService starts
 * a worker thread that waits up to five seconds for setMediaParams, then reuses or creates the
 * task for the device id. For a reused task, the call and sendLoop start at once on the worker
 * thread; for a new task, they start from the callback's onConnected. onFrame filters incoming
 * frames into the shared packetizer, and sendLoop drains it into the data channel. stop clears
 * running and sets closed for good.
 */
package com.brivotec;

import android.util.Base64;
import android.util.Log;

import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcMsgCallback;
import syroMex.Webrtc.HwWebrtcP2PTask;

import org.json.JSONObject;

public class WebrtcPushSession extends PushSessionBase {

    public final int sessionId;
    public final int userId;

    public Socket socket;
    public int socketTimeout = 8000;
    public Thread workerThread;
    /**
     * running gates startService and the send loop. closed is set only by stop and never cleared
     * here, so a stopped session cannot be started again.
     */
    public boolean running;
    public boolean closed;

    public ConnectionListener2 listener;

    public byte[] extraData;

    public int retryCount;

    public String deviceId;
    public HwWebrtcMsgCallback msgCallback;
    public HwWebrtcP2PTask p2pTask;
    public byte[] audioParams;
    public byte[] videoParams;
    public boolean ready;

    public boolean videoEnabled;
    public boolean audioOnly;
    /**
     * Latched true by the first video frame that can begin a decodable stream, and never reset
     * here; until then onFrame drops frames.
     */
    public boolean keyFrameSeen;
    public final VideoPacketizer packetizer;
    /**
     * Starts with no permits; setMediaParams releases one, which ends the worker's wait for
     * parameters.
     */
    public final Semaphore paramsSemaphore = new Semaphore(0);


    public WebrtcPushSession(int sessionId, int userId, String deviceId) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.packetizer = new VideoPacketizer();
    }



    /**
     * Builds the callback only once per session, so later calls keep the first instance.
     */
    public final void createCallback() {
        if (msgCallback == null) {
            msgCallback = new HwWebrtcMsgCallback() {
                @Override
                public void onConnected() {
                    // A connect event with no task assigned is ignored. sendLoop does not return
                    // until the session stops, so it holds the thread that delivers this callback.
                    if (p2pTask != null) {
                        String audioBase64 = audioParams == null ? null : Base64.encodeToString(audioParams,  Base64.NO_WRAP);
                        String videoBase64 = videoParams == null ? null : Base64.encodeToString(videoParams, Base64.NO_WRAP);
                        if (audioOnly) {
                            p2pTask.startAudioCall();
                        } else {
                            p2pTask.startVideoCall(audioBase64, videoBase64);
                        }
                        if (listener != null) {
                            listener.onConnecting();
                        }
                        if (listener != null) {
                            listener.onConnected();
                        }
                        //开启webrtc推送流
                        sendLoop();
                    }
                }

                @Override
                public void onClosed() {

                }

                @Override
                public void onConnectFail(String err) {
                    // A failed connection stops the session permanently; no retry happens here.
                    stop();
                }

                @Override
                public void onData(String data) {
                    Log.d("WebrtcPushServer", "接收消息:" + data);
                    handleCommand(data);
                }

                @Override
                public void onData(byte[] data) {

                }
            };
        }
    }

    public final void connectTask() {

        p2pTask = HwP2PTaskManager.getInstance().getTaskByDeviceId(getDeviceId());
        Log.d("HwP2PTaskManager", "hwWebrtcP2PTask：" + p2pTask);
        // A task already registered for the device gets this session's callback, and the call and
        // sendLoop start directly on the worker thread. A new task defers both to onConnected.
        if (p2pTask == null) {
            p2pTask = new HwWebrtcP2PTask();
            p2pTask.createP2PPushTask(getDeviceId(), userInfo.getUserId(), userInfo, msgCallback);
        } else {
            Log.d("HwP2PTaskManager", "hwWebrtcMsgCallback：" + msgCallback);
            p2pTask.setHwWebrtcPushCallback(msgCallback);
            String audioBase64 = audioParams == null ? null : Base64.encodeToString(audioParams,  Base64.NO_WRAP);
            String videoBase64 = videoParams == null ? null : Base64.encodeToString(videoParams, Base64.NO_WRAP);
            if (audioOnly) {
                p2pTask.startAudioCall();
            } else {
                p2pTask.startVideoCall(audioBase64, videoBase64);
            }
            if (listener != null) {
                listener.onConnecting();
                listener.onConnected();
            }
            //开启webrtc推送流
            sendLoop();
        }
    }

    public final void initConnection() {
        createCallback();
        connectTask();
    }

    @Override
    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    @Override
    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void setSendConfig(boolean value) {
        // Ignored in audio-only mode.
        if (!audioOnly) {
            packetizer.setSendConfig(value);
        }
    }

    @Override
    public void setDiscard(boolean discard) {
        packetizer.setDiscard(discard);
    }

    @Override
    public void setSocketTimeout(int timeout) {
        this.socketTimeout = timeout;
    }

    @Override
    public void setListener(ConnectionListener2 l) {
        this.listener = l;
    }


    @Override
    public void startService(String deviceId) {
        // Returns silently if the session is already running or stop has been called.
        if (running || closed) {
            return;
        }
        running = true;
        workerThread = new Thread() {
            @Override
            public void run() {
                if (audioParams == null || videoParams == null) {
                    // Clears leftover permits so the wait ends only on a release after this point
                    // or after the five-second timeout. A timeout or interrupt still goes on to
                    // the running check.
                    paramsSemaphore.drainPermits();
                    Log.i("WebrtcPushServer", "waiting for sps and pps");
                    try {
                        paramsSemaphore.tryAcquire(5000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                    }
                }

                // A stop during the wait clears running, so no connection is made.
                if (!running) {
                    return;
                }
                Log.d("WebrtcPushServer", "准备webrtc推送");

                try {
                    initConnection();
                } catch (Exception e) {
                    // Any failure is logged and ends the worker thread.
                    Log.e("WebrtcPushServer", "init connection err: " + e);
                }
            }
        };
        workerThread.start();
    }

    /**
     * Expects JSON with a cmd string and an int code; missing fields read as "" and 0, and an
     * empty cmd falls to default. Any reply to startVideoCall reports onCallError(-1) and then
     * onConnected, preceded by onPeerBusy for code 10101 or 3003. startAudioCall reports only
     * busy, and only for code 10101. Parse errors are logged and dropped.
     */
    public final void handleCommand(String data) {
        if (data != null) {
            try {
                JSONObject jObject = new JSONObject(data);
                String cmd = jObject.optString("cmd");
                int code = jObject.optInt("code");

                switch (cmd) {
                    case "startVideoCall":
                        if (code == 10101 || code == 3003) {
                            listener.onPeerBusy();
                        }
                        // 代表失败
                        if (listener != null) {
                            listener.onCallError(-1);
                        }
                        if (listener != null) {
                            listener.onConnected();
                        }

                        break;
                    case "startAudioCall":
                        if (code == 10101) {
                            listener.onPeerBusy();
                        }
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                Log.e("WebrtcPushServer", "消息解析错误:" + e.getMessage());
            }
        }
    }

    @Override
    public void setMediaParams(byte[] audioParams, byte[] videoParams, byte[] extraData) {
        // Drop the first four bytes of each parameter set
        int len = audioParams.length - 4;
        // Each array must hold at least four bytes; a shorter one gives a negative size, which
        // throws before any field is set or the permit is released.
        byte[] audioParams2 = new byte[len];
        System.arraycopy(audioParams, 4, audioParams2, 0, len);
        this.audioParams = audioParams2;

        len = videoParams.length - 4;
        byte[] videoParams2 = new byte[len];
        System.arraycopy(videoParams, 4, videoParams2, 0, len);
        this.videoParams = videoParams2;
        this.extraData = extraData;
        this.paramsSemaphore.release();
    }

    @Override
    public void onFrame(int dataType, long timestamp, byte[] data) {
        if (closed) {
            return;
        }
        // dataType 1 is handled as H.264 video: it is dropped in audio-only mode and checked below
        // for a stream start.
        if (audioOnly && dataType == 1) {
            return;
        }
        // With video disabled nothing is queued, audio included.
        if (videoEnabled) {
            if (!keyFrameSeen && dataType == 1) {
                // H.264 NAL unit types 5-8 (IDR, SEI, SPS, PPS) start a decodable stream
                int nal = data[4] & 0x1f;
                // Byte 4 follows a four-byte prefix. For example, 0x67 gives 0x67 & 0x1f = 7 and
                // latches, while 0x41 gives 1 and keeps waiting.
                keyFrameSeen = nal == 5 || nal == 6 || nal == 7 || nal == 8;
            }
            // In audio-only mode, every frame that reaches here is non-video and is queued without
            // waiting for a key frame.
            if (keyFrameSeen || audioOnly) {
                packetizer.enqueueFrame(dataType, timestamp, data);
            } else {
                Log.i("WebrtcPushServer", "wait i frame...");
            }
        }
    }


    @Override
    public void stop() {
        // Clearing running ends the send loop and the worker's post-wait check, and closed blocks
        // any later startService.
        running = false;
        videoEnabled = false;
        closed = true;
        // 发stop，关闭连接
        if(this.p2pTask!=null) this.p2pTask.stopVideoCall();
        if (workerThread != null) {
            // The interrupt wakes the parameter wait and trips the send loop's interrupted check
            // when that loop runs on the worker thread.
            workerThread.interrupt();
            workerThread = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            } finally {
                socket = null;
            }
        }
    }

    private void sendLoop() {
        ready = true;
        // Thread.interrupted also clears the interrupt flag.
        while (running && !Thread.interrupted()) {
            try {
                byte[] data = packetizer.nextPacket();
                // A null packet, or a stop between fetch and send, goes straight back to the loop
                // condition.
                if (data == null || !running) {
                    continue;
                }
                // 推送webrtc流
                if (this.p2pTask != null)
                    this.p2pTask.sendDataChannelMsg(data);
                // Reset after each packet, so only consecutive timeouts count toward the limit.
                retryCount = 0;
            } catch (Exception e) {
                Log.e("WebrtcPushServer", "push data err: " + e);
                if (closed) {
                    break;
                }
                // A connection abort stops the session, which ends the loop, and asks the listener
                // to reconnect with code -404.
                if (e instanceof SocketException
                        && "Software caused connection abort".equals(e.getMessage())) {
                    stop();
                    if (listener != null) {
                        listener.onError(-404, "reconnect");
                    }
                } else if (e instanceof SocketTimeoutException) {
                    retryCount++;
                    // The first three timeouts keep looping silently; a later one stops and
                    // reports.
                    if (retryCount > 3) {
                        stop();
                        if (listener != null) {
                            listener.onSendFailed();
                        }
                    }
                } else {
                    // Any other failure reports onSendFailed but keeps the loop running.
                    if (listener != null) {
                        listener.onSendFailed();
                    }
                }
            }
        }
    }

    public String getDeviceId() {
        return deviceId;
    }
}
