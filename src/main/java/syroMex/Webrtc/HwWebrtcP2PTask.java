/*
 * Runs one peer-to-peer data-channel session with a device. It asks the signaling layer
 * (HwMsgInterface) for a pass value, builds a PeerConnection with it, and registers itself in
 * HwP2PTaskManager under the device id and pass. Outgoing signaling produced by the connection
 * leaves through onProcess, and incoming answer and candidate messages enter through processMsg,
 * which also wakes callers blocked in sendBlockingDataChannelMsg. Once the channel opens, an idle
 * monitor on a single-thread scheduler starts a ping heartbeat after a quiet period, and any
 * received data cancels it again. Device commands are JSON objects with a cmd field, sent only
 * while isConnect is true.
 */
package syroMex.Webrtc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.dorvavex.webrtc.DataChannel;
import org.dorvavex.webrtc.LogCallback;
import org.dorvavex.webrtc.LogLevel;
import org.dorvavex.webrtc.PeerConnection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装 WebRTC P2P 通信任务，包含连接管理、心跳机制、数据通道消息收发等功能。
 */
public class HwWebrtcP2PTask {
    /**
     * Literal heartbeat strings sent over the data channel; onData keeps them away from the
     * callbacks and hands them to handleIncomingMessage instead.
     */
    private static final String PING_CMD = "ping";
    private static final String PONG_CMD = "pong";
    /**
     * Number of unanswered pings the heartbeat tolerates: the tick that finds retryCount at this
     * value ends the session instead of pinging again.
     */
    private static final int MAX_RETRIES = 3;
    private static final long PING_INTERVAL_FAST = 1000; // 快速心跳间隔（毫秒）
    private static final long PING_INTERVAL_NORMAL = 3000; // 常规心跳间隔（毫秒）
    private final static String TAG = "HwWebrtcP2PTask";
    /**
     * Quiet time in milliseconds before the idle monitor starts the heartbeat. The monitor only
     * checks every PING_INTERVAL_NORMAL, so with the last message at 0 ms the checks at 0 and 3000
     * ms see too little idle time and the check near 6000 ms starts pinging.
     */
    private static final long IDLE_TIMEOUT = 5000;

    /**
     * 是否启用日志输出
     */
    public static boolean sLog = true;

    /**
     * WebRTC 连接对象
     */
    private PeerConnection peerConnection;

    /**
     * 主动消息回调接口
     */
    private HwWebrtcMsgCallback hwWebrtcMsgCallback;

    /**
     * 推流消息回调接口
     */
    private HwWebrtcMsgCallback hwWebrtcPushCallback;

    /**
     * 连接状态标志
     */
    private boolean isConnect = false;

    /**
     * 是否收到 answer
     */
    private boolean answerReceived = false;

    /**
     * 候选地址缓存列表
     */
    private List<String> candidateCache = new ArrayList<>();

    /**
     * 消息响应同步等待信号量
     */
    private final Map<String, Semaphore> responseSemaphores = new ConcurrentHashMap<>();

    /**
     * 心跳机制相关
     */
    private volatile long lastMessageTime;
    /**
     * Pings sent since the heartbeat started or since the last pong; volatile because the
     * scheduler thread raises it and the data callback thread resets it.
     */
    private volatile int retryCount = 0;
    /**
     * True from startPing until resetIdleTimer or stopPing cancels the heartbeat; the idle monitor
     * reads it to avoid starting a second heartbeat.
     */
    private volatile boolean isHeartbeatRunning = false;
    /**
     * Bound to the main looper, so timeoutRunnable runs on the main thread, not on the
     * connection's callback thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Connection timeout posted by createP2PTask; removeTimeout cancels it from the observer
     * events.
     */
    private Runnable timeoutRunnable = null;
    /**
     * Last requested stream quality, written by switchStream and setQuality and sent by
     * sendStartStream; starts at 0.
     */
    private int quality = 0;

    /**
     * 会话相关信息
     */
    private String deviceId; // 设备唯一标识
    private String mSession; // 会话 ID
    private String passId;   // 会话密钥
    private HwMsgInterface hwMsgInterface;
    /**
     * Created anew by startIdleMonitor each time the channel opens and shut down by stopPing; the
     * idle monitor and the heartbeat share its single thread, so startPing works only after
     * startIdleMonitor has run.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Handle of the running heartbeat, kept so resetIdleTimer and stopPing can cancel it.
     */
    private ScheduledFuture<?> heartbeatTask;

    public HwWebrtcP2PTask() {
    }

    /**
     * Both log helpers check the static sLog flag, so turning it off silences every instance at
     * once.
     */
    private void LOGD(String msg) {
        if (sLog) {
            Log.d(HwWebrtcP2PTask.TAG, msg);
        }
    }

    private void LOGE(String msg) {
        if (sLog) {
            Log.e(HwWebrtcP2PTask.TAG, msg);
        }
    }

    /**
     * Builds the listener for connection events. Open, close and error change isConnect and the
     * manager registration, data events reset the idle timer before dispatch, and most state
     * events cancel the pending connection timeout.
     */
    private PeerConnection.Observer createObserver() {
        return new PeerConnection.Observer() {
            @Override
            public void onBufferedAmountLow() {
                LOGD("onBufferedAmountLow");
            }

            @Override
            public void onClosed() {
                // Marks the task disconnected and unregisters it before telling both callbacks, so
                // a callback that looks the task up in the manager no longer finds it.
                isConnect = false;
                removeTimeout();
                LOGD(passId + " datachannel onClosed");
                HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(deviceId, passId);

                if (hwWebrtcMsgCallback != null) {
                    hwWebrtcMsgCallback.onClosed();
                }
                if (hwWebrtcPushCallback != null) {
                    hwWebrtcPushCallback.onClosed();
                }
            }

            @Override
            public void onConnected() {
                removeTimeout();
                LOGD("datachannel onConnected");
            }

            @Override
            public void onData(String data) {
                // Runs before the ping/pong check, so even a pong cancels the running heartbeat;
                // pinging resumes only when the idle monitor sees another quiet period.
                resetIdleTimer();
                // Application text goes to both the active and the push callback; null, ping and
                // pong are only handled internally.
                if (data != null && !data.equals(PING_CMD) && !data.equals(PONG_CMD)) {
                    if (hwWebrtcMsgCallback != null) {
                        hwWebrtcMsgCallback.onData(data);
                    }
                    if (hwWebrtcPushCallback != null) {
                        hwWebrtcPushCallback.onData(data);
                    }
                } else {
                    // A null string matches neither heartbeat word here, so it only refreshes
                    // lastMessageTime.
                    handleIncomingMessage(data);
                }
            }

            @Override
            public void onDataChannel(DataChannel channel) {
                LOGD("onDataChannel: received a data channel");
            }

            @Override
            public void onDisconnected() {
                removeTimeout();
                LOGD("datachannel onDisconnected");
            }

            @Override
            public void onError(int code, String msg) {
                // Unregisters the task like onClosed but does not notify either callback.
                isConnect = false;
                removeTimeout();
                LOGD("datachannel onError " + code + ": " + msg);
                HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(deviceId, passId);
            }

            @Override
            public void onFailed() {
                removeTimeout();
                LOGD("datachannel onFailed");
            }

            @Override
            public void onOpen() {
                // Set before the callbacks run, so command methods called from onConnected pass
                // their isConnect check.
                isConnect = true;
                removeTimeout();
                LOGD("datachannel open");

                // Starts a new scheduler and idle monitor for this open channel; the address log
                // below uses Log.d directly and ignores sLog.
                startIdleMonitor();
                Log.d("HwWebrtcP2PTask", "localAddress:" + peerConnection.localAddress() + " remoteAddres:" + peerConnection.remoteAddress() +
                        "|" + peerConnection.bestNetwork());

                if (hwWebrtcMsgCallback != null) {
                    hwWebrtcMsgCallback.onConnected();
                }
                if (hwWebrtcPushCallback != null) {
                    hwWebrtcPushCallback.onConnected();
                }
            }

            @Override
            public void onProcess(String content) {
                LOGD("onProcess:" + content);
                // Signaling text produced by the connection leaves through the message interface;
                // replies come back through processMsg.
                hwMsgInterface.sendUnencryptedMsg(content);
            }

            @Override
            public void onData(byte[] data) {
                // Binary payloads reset the idle timer but reach only the active message callback,
                // never the push callback.
                resetIdleTimer();
                if (hwWebrtcMsgCallback != null) {
                    hwWebrtcMsgCallback.onData(data);
                }
            }
        };
    }

    /**
     * The turn list from the message interface is passed to the options, and active is set to
     * true. tid receives the device id.
     */
    private void createPeerConnection(String sid, String session, String pass, String tid) {
        PeerConnection.Option option = new PeerConnection.Option(hwMsgInterface.getTurnAddrList());
        option.sid = sid;
        option.session = session;
        option.pass = pass;
        option.active = true;
        option.tid = tid;
        // Installs the library log sink on every connection creation and routes its output through
        // LOGD, so sLog also mutes library logging.
        PeerConnection.initLogger(LogLevel.DEBUG, new LogCallback() {
            @Override
            public void onLog(LogLevel logLevel, String s) {
                LOGD("onLog:" + s);
            }
        });
        peerConnection = PeerConnection.create(option, createObserver());
    }

    /**
     * Sends an rpass transfer to the device and returns the raw reply, or null when building or
     * sending fails. Example payload with one server:
     * {"cmd":"rpass","data":{"turnList":[{"url":...,"username":...,"password":...,"expiredAt":...}]}}.
     */
    private String getP2pPassId(String sId, String deviceId) {
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            // With a null or empty turn list the data object stays empty and turnList is omitted.
            if (hwMsgInterface.getTurnAddrList() != null && hwMsgInterface.getTurnAddrList().size() > 0) {
                JSONArray turnServers = new JSONArray();
                for (PeerConnection.IceServer server : hwMsgInterface.getTurnAddrList()) {
                    JSONObject turnServer = new JSONObject();
                    turnServer.put("url", server.url);
                    turnServer.put("username", server.username);
                    turnServer.put("password", server.password);
                    turnServer.put("expiredAt", server.expiredAt);
                    turnServers.put(turnServer);
                }
                jsonObject.put("turnList", turnServers);
            }
            json.put("cmd", "rpass");
            json.put("data", jsonObject);
            return hwMsgInterface.sendTransfer(sId, deviceId, json);
        } catch (JSONException | IOException | InterruptedException e) {
            LOGE("获取PassId异常: " + e.getMessage());
        }
        return null;
    }

    /**
     * Answers a ping with a binary pong and treats a pong as proof the peer is alive by clearing
     * retryCount. Either way, lastMessageTime is refreshed.
     */
    private void handleIncomingMessage(String message) {
        if (PING_CMD.equals(message)) {
            sendDataChannelMsg(PONG_CMD.getBytes(StandardCharsets.UTF_8));
        } else if (PONG_CMD.equals(message)) {
            LOGD("收到 pong 响应");
            retryCount = 0;
        }
        lastMessageTime = System.currentTimeMillis();
    }

    /**
     * Uses Log.d directly, so this line is logged even when sLog is false.
     */
    private void removeTimeout() {
        Log.d("HwWebrtcP2PTask", "removeTimeout");
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Called for each received message. Cancelling the heartbeat and clearing isHeartbeatRunning
     * lets the idle monitor start a fresh heartbeat later, and it will start with retryCount back
     * at 0.
     */
    private synchronized void resetIdleTimer() {
        lastMessageTime = System.currentTimeMillis();
        if (isHeartbeatRunning && heartbeatTask != null) {
            heartbeatTask.cancel(true);
            isHeartbeatRunning = false;
        }
    }

    private void sendPingMessage() {
        sendDataChannelMsg(PING_CMD);
    }

    /**
     * Synchronized with resetIdleTimer and stopPing so that the flag and the task handle change
     * together.
     */
    private synchronized void startPing() {
        // The idle monitor checks the flag unsynchronized, so this second check inside the lock
        // prevents two heartbeats.
        if (isHeartbeatRunning) return;
        isHeartbeatRunning = true;
        retryCount = 0;

        heartbeatTask = scheduler.scheduleWithFixedDelay(() -> {
            // Trace: ticks send pings and raise retryCount to 1, 2, 3; if no pong or other data
            // arrives in between, the next tick sees 3 and closes instead of pinging.
            if (retryCount >= MAX_RETRIES) {
                LOGD("心跳检测失败，断开连接");
                if (hwWebrtcMsgCallback != null) {
                    hwWebrtcMsgCallback.onClosed();
                }
                if (hwWebrtcPushCallback != null) {
                    hwWebrtcPushCallback.onClosed();
                }
                // Removing the task from the manager is the only cleanup here; the connection
                // itself is not closed in this branch.
                HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(deviceId, passId);
                return;
            }

            sendPingMessage();
            retryCount++;
        }, 0, retryCount == 0 ? PING_INTERVAL_NORMAL : PING_INTERVAL_FAST, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the heartbeat and shuts down the shared scheduler, which also ends the idle monitor;
     * after this startPing cannot run until startIdleMonitor makes a new scheduler.
     */
    private synchronized void stopPing() {
        if (isHeartbeatRunning && heartbeatTask != null) {
            LOGD("停止心跳任务");
            heartbeatTask.cancel(true);
            heartbeatTask = null;
            isHeartbeatRunning = false;
        }
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * 开启音频推流
     */
    public void startAudioCall() {
        // Every command method follows this shape: it does nothing unless isConnect is true,
        // builds {"cmd":name,"data":{...}} and wraps a JSONException in an unchecked
        // RuntimeException. The void ones discard the send result.
        try {
            if (isConnect) {
                LOGD("发送音频推流的命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "startAudioCall");
                dataObj.put("data", new JSONObject());
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 开启视频推流
     */
    public void startVideoCall(String sps, String pps) {
        try {
            if (isConnect) {
                LOGD("发送视频推流的命令");
                JSONObject dataObj = new JSONObject();
                JSONObject dataObj2 = new JSONObject();
                dataObj.put("cmd", "startVideoCall");
                dataObj2.put("sps", sps);
                dataObj2.put("pps", pps);
                dataObj.put("data", dataObj2);
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 切换码流
     */
    public boolean switchStream(int qualityType) {
        try {
            if (isConnect) {
                // Quality is stored before the send, so it changes even when the send returns
                // false, and a later sendStartStream uses it.
                setQuality(qualityType);
                LOGD("发送切换清晰度命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "switchStream");
                JSONObject dataObj2 = new JSONObject();
                dataObj2.put("qualityType", qualityType);
                dataObj.put("data", dataObj2);
                return sendDataChannelMsg(dataObj.toString());
            }
            return false;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 音轨开关
     */
    public boolean audioSwitch(boolean open) {
        try {
            if (isConnect) {
                LOGD("发送切换声音命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "audioSwitch");
                JSONObject dataObj2 = new JSONObject();
                dataObj2.put("open", open);
                dataObj.put("data", dataObj2);
                return sendDataChannelMsg(dataObj.toString());
            }
            return false;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 停止音频推流
     */
    public void stopAudioCall() {
        try {
            if (isConnect) {
                LOGD("发送停止音频推流命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "stopAudioCall");
                dataObj.put("data", new JSONObject());
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 停止视频推流
     */
    public void stopVideoCall() {
        try {
            if (isConnect) {
                LOGD("发送停止视频推流命令");
                JSONObject dataObj = new JSONObject();
                // Unlike the other commands, this one sends no data field: the payload is just
                // {"cmd":"stopVideoCall"}.
                dataObj.put("cmd", "stopVideoCall");
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 请求录像回放
     */
    public boolean startPreviewFile(String filePath, int offsetTime) {
        try {
            if (isConnect) {
                LOGD("发送请求录像回放的命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "startPreviewFile");
                JSONObject dataObj2 = new JSONObject();
                // The device reads the path as file_path and the start offset as play_sec.
                dataObj2.put("file_path", filePath);
                dataObj2.put("play_sec", offsetTime);
                dataObj.put("data", dataObj2);
                return sendDataChannelMsg(dataObj.toString());
            }
            return false;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 停止录像回放
     */
    public void stopPreviewFile() {
        try {
            if (isConnect) {
                LOGD("发送停止录像回放的命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "stopPreviewFile");
                dataObj.put("data", new JSONObject());
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 云台控制
     */
    public boolean motorControl(int actionType, int cruiseTime) {
        try {
            if (isConnect) {
                LOGD("发送云台控制命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "motorControl");
                JSONObject dataObj2 = new JSONObject();
                dataObj2.put("action", actionType);
                dataObj2.put("cruise_time", cruiseTime);
                dataObj.put("data", dataObj2);
                return sendDataChannelMsg(dataObj.toString());
            }
            return false;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 灯光控制
     */
    public boolean lightModeControl(int lightMode) {
        try {
            if (isConnect) {
                LOGD("发送切换灯光模式命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "lightModeControl");
                JSONObject dataObj2 = new JSONObject();
                dataObj2.put("light_mode", lightMode);
                dataObj.put("data", dataObj2);
                return sendDataChannelMsg(dataObj.toString());
            }
            return false;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 关闭 WebRTC 通道
     */
    public void closePeerConnection() {
        // Clears isConnect first so command methods stop sending, then stops the heartbeat and
        // scheduler before releasing the connection. Any exception is logged rather than thrown.
        try {
            isConnect = false;
            stopPing();
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection.dispose();
                peerConnection = null;
            }
        } catch (Exception e) {
            LOGE("释放webrtc异常:" + e.getMessage());
        }
    }

    /**
     * 创建推流任务
     */
    public boolean createP2PPushTask(String deviceId, String sId, HwMsgInterface msgInterface, HwWebrtcMsgCallback callback) {
        // Push variant of createP2PTask: it retries the pass request, registers the task only
        // after the connection is built, and posts no connection timeout.
        this.hwWebrtcPushCallback = callback;
        this.hwMsgInterface = msgInterface;
        this.deviceId = deviceId;

        // Trace: a failed attempt 0 moves to 1, a failed attempt 1 moves to 2, and a failed
        // attempt 2 moves to 3, which exceeds 2 and reports onConnectFail. That makes three
        // requests in total.
        final int maxRetries = 2; // 3次尝试（包括首次）
        int passIdAttempt = 0;

        // 带重试的PassId获取
        while (passIdAttempt <= maxRetries) {
            try {
                String passIdMsg = getP2pPassId(sId, deviceId);
                boolean shouldRetry = false;

                // 空结果检查
                if (passIdMsg == null || passIdMsg.isEmpty()) {
                    LOGD("获取PassId失败，重试次数：" + passIdAttempt);
                    shouldRetry = true;
                } else {
                    // JSON解析与获取pass
                    JSONObject outer = new JSONObject(passIdMsg);
                    // The reply's content field is itself a JSON string that has to be parsed a
                    // second time; the pass sits in its data object.
                    JSONObject contentJson = new JSONObject(outer.optString("content"));
                    JSONObject dataObj = contentJson.optJSONObject("data");
                    // optString yields an empty string rather than null for a missing pass, which
                    // the isEmpty check below treats as a failure.
                    this.passId = dataObj != null ? dataObj.optString("pass") : null;

                    if (passId == null || passId.isEmpty()) {
                        LOGD("获取PassId失败，重试次数：" + passIdAttempt);
                        shouldRetry = true;
                    }
                }

                if (shouldRetry) {
                    passIdAttempt++;
                    if (passIdAttempt > maxRetries) {
                        callback.onConnectFail("获取PassId失败");
                        return false;
                    }
                    continue; // 继续循环重试
                } else {
                    break; // 成功获取，跳出重试循环
                }
            } catch (JSONException e) {
                LOGE("解析失败，重试次数：" + passIdAttempt + "，错误：" + e.getMessage());
                passIdAttempt++;
                if (passIdAttempt > maxRetries) {
                    callback.onConnectFail("创建失败: " + e.getMessage());
                    return false;
                }
            }
        }

        // 创建和添加任务（无超时逻辑）
        try {
            // The session comes from the message interface and the pass from the reply; both go
            // into the connection options together with sId and deviceId.
            this.mSession = msgInterface.getmSession();
            createPeerConnection(sId, mSession, this.passId, deviceId);
            HwP2PTaskManager.getInstance().addTaskByDeviceIdAndPassId(deviceId, this.passId, this);

            return true;
        } catch (Exception e) {
            LOGE("创建失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 创建主动 P2P 通道任务
     */
    public boolean createP2PTask(String deviceId, String sId, HwMsgInterface msgInterface, HwWebrtcMsgCallback callback) {
        // Requests the pass once and registers the task before creating the connection. It then
        // arms a 20 s timeout that onOpen and the other connection events cancel through
        // removeTimeout.
        this.hwWebrtcMsgCallback = callback;
        this.hwMsgInterface = msgInterface;
        this.deviceId = deviceId;
        try {
            String passIdMsg = getP2pPassId(sId, deviceId);
            if (passIdMsg == null || passIdMsg.isEmpty()) {
                LOGD("获取PassId失败");
                callback.onConnectFail("获取PassId失败");
                return false;
            }

            // 解析 webMsgResp 对象
            JSONObject webMsgResp = new JSONObject(passIdMsg);
            String contentStr = webMsgResp.optString("content");
            JSONObject contentJson = new JSONObject(contentStr);
            JSONObject dataObj = contentJson.optJSONObject("data");
            this.passId = dataObj != null ? dataObj.optString("pass") : null;

            // The reply is parsed like the push variant: content is a nested JSON string whose
            // data object holds pass.
            if (passId == null || passId.isEmpty()) {
                LOGD("获取PassId失败");
                callback.onConnectFail("获取PassId失败");
                return false;
            }

            // 立即添加到任务管理器
            HwP2PTaskManager.getInstance().addTaskByDeviceIdAndPassId(deviceId, passId, this);

            // 创建PeerConnection
            this.mSession = msgInterface.getmSession();
            // The task is already in the manager at this point, so lookups by pass can find it
            // while the connection is still being set up.
            createPeerConnection(sId, mSession, passId, deviceId);

            // 设置20秒超时
            final HwWebrtcP2PTask self = this;
            // Reads state through the static accessors on the captured instance. When it fires, it
            // always reports the device through setRtspConnect, and only if the channel never
            // opened does it unregister the task and notify both callbacks.
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.d(HwWebrtcP2PTask.TAG, "超时关闭连接");
                    msgInterface.setRtspConnect(deviceId);
                    if (!HwWebrtcP2PTask.checkConnected(self)) {
                        HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(deviceId, HwWebrtcP2PTask.fetchPassId(self));
                        if (callback != null) {
                            callback.onClosed();
                        }
                        if (HwWebrtcP2PTask.getPushCallback(self) != null) {
                            HwWebrtcP2PTask.getPushCallback(self).onClosed();
                        }
                    }
                }
            };
            // 20000 ms on the main-thread handler; any observer event that calls removeTimeout
            // before then cancels it.
            handler.postDelayed(timeoutRunnable, 20000);
            return true;
        } catch (JSONException e) {
            LOGE("创建失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Registers a semaphore under key before sending, so a reply processed before tryAcquire
     * starts is not lost. processMsg releases it when a message of type equal to key arrives.
     * Returns true only if that happens within timeout milliseconds; a failed send, no connection
     * or an interrupt returns false.
     */
    public boolean sendBlockingDataChannelMsg(String key, String msg, long timeout) {
        if (peerConnection != null) {
            Semaphore semaphore = new Semaphore(0);
            // A second call with the same key replaces the earlier semaphore, and the finally
            // block below removes the entry either way.
            responseSemaphores.put(key, semaphore);
            if (sendDataChannelMsg(msg)) {
                try {
                    return semaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LOGE("发送阻塞消息异常: " + e.getMessage());
                } finally {
                    responseSemaphores.remove(key);
                }
            }
        }
        return false;
    }

    /**
     * Returns the library's best-network description, or an empty string before a connection
     * exists or after closePeerConnection.
     */
    public String getConnectMethod() {
        if (peerConnection != null) {
            return peerConnection.bestNetwork();
        }
        return "";
    }

    public boolean getConnectStatus() {
        return isConnect;
    }

    public HwWebrtcMsgCallback getHwWebrtcMsgCallback() {
        return hwWebrtcMsgCallback;
    }

    public HwWebrtcMsgCallback getHwWebrtcPushCallback() {
        return hwWebrtcPushCallback;
    }

    public String getPassId() {
        return passId;
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    public int getQuality() {
        return quality;
    }

    public void setHwWebrtcMsgCallback(HwWebrtcMsgCallback callback) {
        hwWebrtcMsgCallback = callback;
    }

    public void setHwWebrtcPushCallback(HwWebrtcMsgCallback callback) {
        hwWebrtcPushCallback = callback;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Signaling input. An answer is applied first and then every candidate cached before it, in
     * arrival order; candidates after the answer go straight to the connection. Any other type is
     * only used to wake a blocked sender. Nothing happens without a connection.
     */
    public void processMsg(String type, String msg) {
        if (peerConnection != null) {
            if ("answer".equals(type)) {
                peerConnection.process(msg);
                answerReceived = true;
                // answerReceived is never cleared, so every later candidate bypasses the cache.
                for (String candidate : candidateCache) {
                    peerConnection.process(candidate);
                }
                candidateCache.clear();
            } else if ("candidate".equals(type)) {
                if (answerReceived) {
                    peerConnection.process(msg);
                } else {
                    candidateCache.add(msg);
                }
            }
            // Runs for every type, including answer and candidate, so a blocking send keyed
            // "answer" is released once the answer has been applied.
            Semaphore semaphore = responseSemaphores.get(type);
            if (semaphore != null) {
                semaphore.release();
            }
        }
    }

    /**
     * Logs the full outgoing text when sLog is on, then returns the library's send result; false
     * when there is no connection.
     */
    public boolean sendDataChannelMsg(String msg) {
        if (peerConnection != null) {
            LOGD("P2P发送消息：" + msg);
            return peerConnection.send(msg);
        }
        return false;
    }

    /**
     * 请求直播流
     */
    public void sendStartStream() {
        try {
            if (isConnect) {
                LOGD("发送请求直播流的命令");
                JSONObject dataObj = new JSONObject();
                JSONObject dataObj2 = new JSONObject();
                dataObj.put("cmd", "startVideoLive");
                // Sends the quality last stored by switchStream or setQuality, 0 if neither was
                // called.
                dataObj2.put("quality", quality);
                dataObj.put("data", dataObj2);
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 停止直播
     */
    public void sendStopStream() {
        try {
            if (isConnect) {
                LOGD("发送停止直播的命令");
                JSONObject dataObj = new JSONObject();
                dataObj.put("cmd", "closeVideoLive");
                dataObj.put("data", new JSONObject());
                sendDataChannelMsg(dataObj.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static accessors that reach private state of a given task; the timeout runnable in
     * createP2PTask uses checkConnected, fetchPassId and getPushCallback.
     */
    public static boolean checkConnected(HwWebrtcP2PTask task) {
        return task.isConnect;
    }

    public static void clearTimeout(HwWebrtcP2PTask task) {
        task.removeTimeout();
    }

    public static HwWebrtcMsgCallback getPushCallback(HwWebrtcP2PTask task) {
        return task.hwWebrtcPushCallback;
    }

    public static void setConnectedState(HwWebrtcP2PTask task, boolean connected) {
        task.isConnect = connected;
    }

    public static void touchIdleTimer(HwWebrtcP2PTask task) {
        task.resetIdleTimer();
    }

    public static String fetchPassId(HwWebrtcP2PTask task) {
        return task.passId;
    }

    /**
     * Called from onOpen: records now as the last message time so the heartbeat does not start at
     * once, then polls every PING_INTERVAL_NORMAL with no initial delay.
     */
    public void startIdleMonitor() {
        lastMessageTime = System.currentTimeMillis();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(() -> {
            long idle = System.currentTimeMillis() - lastMessageTime;
            // Only starts a heartbeat when none is running and the quiet time exceeds
            // IDLE_TIMEOUT; startPing runs on this same scheduler thread.
            if (!isHeartbeatRunning && idle > IDLE_TIMEOUT) {
                startPing();
            }
        }, 0, PING_INTERVAL_NORMAL, TimeUnit.MILLISECONDS);
    }

    public static void handleMessage(HwWebrtcP2PTask task, String message) {
        task.handleIncomingMessage(message);
    }

    public static HwWebrtcMsgCallback getMsgCallback(HwWebrtcP2PTask task) {
        return task.hwWebrtcMsgCallback;
    }

    public static PeerConnection fetchPeerConnection(HwWebrtcP2PTask task) {
        return task.peerConnection;
    }

    public static HwMsgInterface fetchMsgInterface(HwWebrtcP2PTask task) {
        return task.hwMsgInterface;
    }

    public static String fetchDeviceId(HwWebrtcP2PTask task) {
        return task.deviceId;
    }

    public static void logTask(HwWebrtcP2PTask task, String str) {
        task.LOGD(str);
    }

    /**
     * 发送二进制数据
     */
    public boolean sendDataChannelMsg(byte[] data) {
        // Binary counterpart of sendDataChannelMsg; it does not log the payload and returns false
        // without a connection.
        if (peerConnection != null) {
            return peerConnection.send(data);
        }
        return false;
    }

}
