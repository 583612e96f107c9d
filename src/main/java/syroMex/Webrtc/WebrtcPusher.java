/*
 * Pushes captured PCM audio for two-way talk to a device. Audio handed to receiveData is cut into
 * 160-sample frames and queued. Each frame is encoded as AAC, G726 or G711, chosen by the type
 * code given to the constructor. It is then wrapped in a 4-byte '$' prefix plus a 12-byte RTP
 * header and sent over a WebRTC data channel or, in custom mode with no P2P task, over a TCP
 * socket. start() spawns a thread that reuses or creates an HwWebrtcP2PTask for the device;
 * connectFinish then resets the frame state, sets status to "Playing" and turns its calling thread
 * into the encode-and-send loop until shutdown sets status to "Stop". A peer reply of 10101, by
 * TCP or as a startAudioCall message, pauses the push until onResume.
 */
package syroMex.Webrtc;

import android.content.Context;
import android.util.Log;

import com.brivotec.BasePusher;
import com.brivotec.ByteUtil;
import com.brivotec.JsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Jni.G711Code;
import syroMex.Jni.G726Code;
import syroMex.Jni.G726Codec;
import syroMex.Jni.MP4Recoder;
import syroMex.Jni.ProtoTool;

import org.json.JSONException;
import org.json.JSONObject;

public class WebrtcPusher extends BasePusher {
    private static final String tag = "WebrtcPusher";

    public String Ipc_id;
    private String ipAddress;
    private int port;
    private String sessionId;
    private String ipcId;
    private String filename;
    /**
     * RTP timestamp; reset to 0 in connectFinish and advanced by 160 per packet, one packet per
     * 160-sample frame.
     */
    private int timeStamp;
    /**
     * Connection state shared across threads: "start" until connected, "one" and "two" during the
     * TCP handshake, "Playing" while frames are accepted and encoded, and "Stop" after shutdown,
     * which ends both loops.
     */
    private String status = "start";
    private final String KENTER = "\r\n";

    private SocketChannel clientChannel = null;
    private Selector selector;
    private ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
    private OutputStream mOutputStream;
    private Socket mSocket;
    private ProtoTool protoTool;
    /**
     * Codec selector from the constructor: 97 picks AAC, any negative value G726, 0 the
     * g711UUEncode path and any other value G711aEncodeByJava.
     */
    private int g711Type = -1;
    private boolean isCustom = false;
    /**
     * Set only by shutdown; once true, connection failures and encode errors are no longer
     * reported to the callback.
     */
    private boolean isActive;
    /**
     * When true, receiveData drops incoming audio; set by onPause and by a 10101 reply, cleared
     * only by onResume.
     */
    private boolean pause;
    private boolean isTalk = false;//是否正在对讲
    /**
     * Hand-off between the thread calling receiveData and the encode loop in decodeThread; take
     * blocks until a frame arrives or the thread is interrupted.
     */
    private LinkedBlockingDeque<AudioData> bufferQueue = new LinkedBlockingDeque<>();
    private G711Code g711Code;
    private G726Code decoder;
    private MP4Recoder mp4Recoder;
    private int cseq = 1;
    private int rate;
    private int sampleRate;


    private PlayerCallbackHandler cb;
    private Thread sendMsgthread;
    private BufferedReader mBufferreader;
    private int BUF_SIZE = 1024;

    public WebrtcPusher(String ssid, int SampleRate, int Rate, int G711, boolean custom, String ipcId) {
        this.rate = Rate;
        this.sampleRate = SampleRate;
        g711Type = G711;
        // Only the encoder matching the type is created, and decodeThread repeats the same tests,
        // so each branch there finds its encoder. Rate is multiplied by 1000 for G726, so 16
        // becomes 16000.
        if (g711Type == 97) {
            mp4Recoder = new MP4Recoder();
            mp4Recoder.InitAACEncoder(16, 1, SampleRate, 32000);
        } else if (g711Type < 0) {
            int ret = G726Codec.initEnc(Rate * 1000);
            Log.d(tag, "init g726 encode: " + ret);
        } else
            g711Code = new G711Code();
        isCustom = custom;
        this.ipcId = ipcId;
        // ProtoTool exists only in custom mode, and the TCP handshake methods depend on it.
        if (isCustom)
            protoTool = new ProtoTool();
    }

    /**
     * Body of the thread started by start(). When an existing P2P task is reused, connectFinish
     * runs on this thread and it stays in the encode loop; otherwise it ends once the task is
     * created, and onConnected starts another thread.
     */
    private Runnable startConnection = new Runnable() {
        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            Log.d(tag, "Start to connect the webrtcpusher server...");
            try {
                // shutdown runs here only when the connect throws; a connect that succeeds keeps
                // the session open until it is stopped.
                runP2PConnect(WebrtcPusher.this);
            } catch (Throwable e) {
                Log.i(tag, "connection happen errro");
                e.printStackTrace();
                // Code -101 reaches the callback only if shutdown has not already run, since
                // connectFail checks isActive; shutdown then releases whatever was opened.
                reportConnectFailure(WebrtcPusher.this, e.getMessage(), -101);
                shutdown();
            }
        }
    };

    /**
     * Needs a dedicated thread: after resetting the per-session state it enters decodeThread and
     * blocks there until status leaves "Playing".
     */
    private void connectFinish() {
        seqCount = 0;
        timeStamp = 0;
        tmpUsed = 0;
        // 160 samples per frame; the timestamp step in sendAudioByRtp uses the same 160.
        tmpBufLen = 160;
        tmpBuf = new short[tmpBufLen];
        playingBuf = new short[tmpBufLen];
        // Frames queued before this point are discarded, so numbering restarts from 0 with new
        // audio.
        bufferQueue.clear();
        status = "Playing";

        if (cb != null)
            cb.onPushConnectFinished();
        if (hwWebrtcP2PTask != null) {
            hwWebrtcP2PTask.startAudioCall();
        }
        decodeThread();
    }

    private void connectFail(String msg, int infoCode) {
        // Suppressed after shutdown, so a deliberate stop is not reported as a failure.
        if (cb != null && !isActive) {
            cb.onPushConnectFailed(msg, infoCode);
        }
    }

    /**
     * The message callback has to exist before startP2PConnection, which hands it to the P2P task.
     */
    private void connectP2P() throws Exception {
        setupMessageCallback();
        startP2PConnection();
    }

    private void decodeThread() {
        // The loop exits once shutdown sets "Stop"; its interrupt of sendMsgthread wakes a blocked
        // take, whose exception is caught below before the status is checked again.
        while (status.equals("Playing") && !Thread.interrupted()) {
            try {
                AudioData audioData = bufferQueue.take();
                byte[] audio_out = new byte[500];
                int outputSize = 0;
                int audioLen = 0;
                if (g711Type == 97) {
                    byte[] data = ByteUtil.getInstance().shortsToBytes(audioData.pcmData);
                    audioLen = mp4Recoder.AudioStream2AAC(data, data.length, 3, audio_out);
                    if (audioLen > 0) {
                        // The first 7 bytes from the AAC encoder are dropped and 4 zero bytes put
                        // in front of the rest, so the length shrinks by 3: 107 encoder bytes
                        // become 100 payload bytes plus 4 zeros, 104 in all.
                        byte[] aacData = new byte[audioLen - 7];
                        System.arraycopy(audio_out, 7, aacData, 0, audioLen - 7);
                        audio_out[0] = 0x00;
                        audio_out[1] = 0x00;
                        audio_out[2] = 0x00;
                        audio_out[3] = 0x00;
                        System.arraycopy(aacData, 0, audio_out, 4, aacData.length);
                        audioLen = audioLen - 3;
                    }
                } else if (g711Type < 0) {
                    // G726 takes the 160 shorts directly and returns the encoded byte count.
                    outputSize = G726Codec.encode(audio_out, audioData.pcmData, audioData.pcmData.length);
                    audioLen = outputSize;
                } else if (decoder == null) {
                    byte[] data = ByteUtil.getInstance().shortsToBytes(audioData.pcmData);
                    // Type 0 is given the byte length (160 samples become 320 bytes); the other
                    // G711 path writes one byte per sample, so 160 shorts give 160 bytes.
                    if (g711Type == 0) {
                        outputSize = g711Code.g711UUEncode(data, audioData.pcmData.length * 2, audio_out);
                    } else {
                        outputSize = audioData.pcmData.length;
                        G711Code.G711aEncodeByJava(audioData.pcmData, audio_out, outputSize);
                    }
                    audioLen = outputSize;
                }
                // A non-positive length drops the frame without advancing seqCount or timeStamp.
                if (audioLen <= 0)
                    continue;
                sendAudioByRtp(audio_out, audioLen, audioData.isHeart);
            } catch (Throwable ex) {
                ex.printStackTrace();
                // Errors are reported with -101 but do not stop the loop; it goes back to waiting
                // for the next frame.
                if (!isActive && cb != null) {
                    cb.bussinessHandler("", -101);
                }
                Log.e(tag, "rtp pusher decodeThreadRunnable wait the new data into the queue..");
            }

        }

    }

    /**
     * TCP path for custom mode: connects without blocking and drives the handshake from the
     * selector until doRead returns 0. Each select waits up to 8 seconds, and a timeout before the
     * socket connects is treated as failure.
     */
    private void initClient() throws IOException, JSONException {
        this.selector = Selector.open();
        clientChannel = SocketChannel.open();
        clientChannel.configureBlocking(false);
        clientChannel.connect(new InetSocketAddress(ipAddress, port));
        clientChannel.setOption(StandardSocketOptions.TCP_NODELAY, true);
        clientChannel.register(selector, SelectionKey.OP_CONNECT);
        while (!status.equals("Stop") && !Thread.currentThread().isInterrupted()) {
            int ready = selector.select(8000);
            if (ready <= 0 && !clientChannel.isConnected()) {
                throw new IOException("can not connect server");
            }
            Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
            while (iterator.hasNext()) {
                SelectionKey key = iterator.next();
                // Selected keys must be removed by hand, or the same event is handled again on the
                // next select.
                iterator.remove();
                if (key.isConnectable()) {
                    doConnect();
                } else if (key.isReadable()) {
                    ByteBuffer allocate = ByteBuffer.allocate(BUF_SIZE);
                    // Each read of at most BUF_SIZE bytes is treated as one whole reply; trim
                    // removes the zero bytes left in the unfilled part of the buffer.
                    int tmp = clientChannel.read(allocate);
                    if (tmp == -1) {
                        throw new IOException("connect loss");
                    } else if (doRead(new String(allocate.array()).trim()) == 0) {
                        return;
                    }
                }
            }
        }
    }

    private void doConnect() throws IOException, JSONException {
        if (this.clientChannel.isConnectionPending())
            clientChannel.finishConnect();
        // Sending the state-one message also switches the channel's interest from connect to read.
        sendMakePrivateOption();
    }

    /**
     * Returns 1 to keep initClient reading and 0 to end it. In "one" the reply is checked and
     * answered with the state-two message. In "two" a reply with ret 0 and msg_name HalfDuplexTalk
     * starts the session through connectFinish, which blocks in the encode loop; a bad reply
     * throws. Any other state only logs.
     */
    private int doRead(String rest) throws IOException, JSONException {
        switch (status) {
            case "one":
                sendMakePrivateTwo(rest);
                return 1;
            case "two":
                JSONObject jsonObject = JsonUtil.parseJson(rest);
                int ret = JsonUtil.optInt(jsonObject, "ret");
                String resName = JsonUtil.optString(jsonObject, "msg_name");
                if (ret != 0 || !resName.equals("HalfDuplexTalk")) {
                    Log.i(tag, "build connection error in state 1 ret=" + jsonObject);
                    throw new IOException("Connect build error in state 1");
                } else {
                    connectFinish();
                }
                return 0;
            default:
                Log.i(tag, "response=" + rest);
                return 0;
        }
    }


    /**
     * Builds the state-one HalfDuplexTalk request: protoTool.bbb fills bytes and returns the
     * random value, the text in bytes up to the first NUL becomes verify, and protoTool.aaa
     * encodes the JSON into buff_in, returning the byte count to send.
     */
    private void sendMakePrivateOption() throws IOException, JSONException {
        String msg = "";
        int random;
        byte[] bytes = new byte[100];
        random = protoTool.bbb(1, 0, ipcId, bytes);
        JSONObject json = new JSONObject();
        try {
            json.put("msg_name", "HalfDuplexTalk");
            json.put("ipc_id", ipcId);
            json.put("state", 1);
            json.put("random", random);
            json.put("verify", (new String(bytes)).split("\0")[0]);
            msg = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty msg means the JSON build failed above; it becomes an IOException so initClient
        // aborts.
        if (msg.equals("")) {
            throw new IOException("send sendMakePrivateOption state error");
        }
        int ret;
        byte[] buff_in = new byte[1024];
        byte[] buff_out;
        if ((ret = protoTool.aaa(msg, buff_in)) > 0) {
            buff_out = new byte[ret];
            System.arraycopy(buff_in, 0, buff_out, 0, ret);
        } else {
            Log.i(tag, "encode data error,ret=" + ret);
            throw new IOException("encode data error in state one");
        }
        byteBuffer.clear();
        byteBuffer.put(buff_out);
        byteBuffer.flip();
        // Status is set before the write so doRead handles the reply as a state-one answer.
        status = "one";
        clientChannel.write(byteBuffer);
        clientChannel.register(selector, SelectionKey.OP_READ);
    }

    /**
     * Works like the state-one request, but first requires ret 0 and msg_name HalfDuplexTalk in
     * the reply, and passes the reply's answer value to protoTool.bbb with state 2.
     */
    private void sendMakePrivateTwo(String answer) throws IOException, JSONException {
        int ret;
        JSONObject in = JsonUtil.parseJson(answer);
        ret = JsonUtil.optInt(in, "ret");
        if (ret != 0 || !JsonUtil.optString(in, "msg_name").equals("HalfDuplexTalk")) {
            Log.i(tag, "build connection error in state 1 ret=" + in);
            throw new IOException("Connect build error in state 1");
        }
        String msg = "";
        int random;
        byte[] bytes = new byte[100];
        random = protoTool.bbb(2, JsonUtil.optInt(in, "answer"), ipcId, bytes);
        JSONObject json = new JSONObject();
        try {
            json.put("msg_name", "HalfDuplexTalk");
            json.put("ipc_id", ipcId);
            json.put("state", 2);
            json.put("random", random);
            json.put("verify", (new String(bytes)).split("\0")[0]);

            msg = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (msg.equals("")) {
            throw new IOException("send sendMakePrivateOption state error");
        }
        byte[] buff_in = new byte[1024];
        byte[] buff_out;
        if ((ret = protoTool.aaa(msg, buff_in)) > 0) {
            buff_out = new byte[ret];
            System.arraycopy(buff_in, 0, buff_out, 0, ret);
        } else {
            Log.i(tag, "encode data error,ret=" + ret);
            throw new IOException("encode data error in state one");
        }
        byteBuffer.clear();
        byteBuffer.put(buff_out);
        byteBuffer.flip();
        // From here doRead treats the next reply as the final one.
        status = "two";
        clientChannel.write(byteBuffer);
    }

    /**
     * RTP sequence number, reset in connectFinish and increased once per packet built.
     */
    private int seqCount;

    /**
     * Frames one encoded payload as 4 prefix bytes ('$', channel, 2-byte length) plus a 12-byte
     * RTP header, 16 bytes before the payload. For a 160-byte G711 payload the length field holds
     * 172 and the packet is 176 bytes.
     */
    private void sendAudioByRtp(byte[] load, int length, boolean isHeart) throws Throwable {
        byte[] data;
        data = new byte[length + 16];//$+rtp包头+附加协议
        int index = 0;
        data[index++] = 0x24;
        // Channel byte 2 for audio and 0 for heartbeat frames; receiveData never sets isHeart, so
        // its frames use 2.
        if (!isHeart) {
            data[index++] = 2;
        } else {
            data[index++] = 0;
        }
        short rtpLength = (short) (12 + length);
        byte[] rtpLengthArr = ByteUtil.getInstance().shortToBytes(rtpLength, true);
        System.arraycopy(rtpLengthArr, 0, data, index, rtpLengthArr.length);//包长度
        index += rtpLengthArr.length;
        // 0x80 is RTP version 2 with no padding, extension or CSRCs; 0x82 sets the marker bit with
        // payload type 2.
        data[index++] = (byte) 0x80;
        data[index++] = (byte) (0 + 0x82);

        byte[] seqCountArr = ByteUtil.getInstance().shortToBytes(seqCount, true);
        System.arraycopy(seqCountArr, 0, data, index, seqCountArr.length);
        index += seqCountArr.length;
        seqCount++;
        if (g711Type == 97) {
            // For AAC the timestamp is rounded down to a multiple of 4, so 170 would become 168.
            timeStamp = timeStamp & ~3;
        }
        byte[] timeStampArr = ByteUtil.getInstance().intToBytes(timeStamp, true);
        System.arraycopy(timeStampArr, 0, data, index, timeStampArr.length);
        index += timeStampArr.length;
        timeStamp += 160;
        byte[] ssidArr = ByteUtil.getInstance().intToBytes(0, true);
        System.arraycopy(data, index, ssidArr, 0, ssidArr.length);
        index += ssidArr.length;

        System.arraycopy(load, 0, data, index, length);
        // With a P2P task, both modes send over its data channel; without one, non-custom mode
        // drops the packet and only custom mode falls through to the TCP socket.
        if (!isCustom) {
            if (hwWebrtcP2PTask != null) {
                hwWebrtcP2PTask.sendDataChannelMsg(data);
            }
            return;
        } else if (hwWebrtcP2PTask != null) {
            hwWebrtcP2PTask.sendDataChannelMsg(data);
            return;
        }
        if (clientChannel.isConnected()) {
            byteBuffer.clear();
            byteBuffer.put(data);
            byteBuffer.flip();
            // Write repeats until the whole packet is out, since a non-blocking channel may accept
            // only part of it.
            while (byteBuffer.hasRemaining()) {
                clientChannel.write(byteBuffer);
            }
            // A length field of 22 means a 10-byte payload; such packets are sent without waiting
            // for a reply.
            if (rtpLength == 22) {
                return;
            }

            // Other packets check for an immediate reply of up to 100 bytes; on the non-blocking
            // channel a read of 0 means no reply, and talk continues.
            ByteBuffer allocate = ByteBuffer.allocate(100);
            allocate.clear();
            if (clientChannel.read(allocate) > 0) {
                String read = new String(allocate.array()).trim().replace(KENTER, "");
                // 10101 from the device pauses the push, drops queued audio and reports 20109 to
                // the callback, as the P2P message path does.
                if (read.equals("10101")) {
                    pause = true;
                    isTalk = false;
                    bufferQueue.clear();
                    cb.bussinessHandler(1, 20109);
                    return;
                }
            }
            isTalk = true;
        }
    }

    /**
     * One queued 160-sample frame; isHeart picks the channel byte in sendAudioByRtp.
     */
    public class AudioData {
        public short[] pcmData;
        public boolean isHeart;
    }

    /**
     * tmpBuf collects samples until it holds tmpBufLen of them; tmpUsed counts them and carries
     * over between receiveData calls.
     */
    private short[] tmpBuf;
    private short[] playingBuf;
    private int tmpUsed;
    private int tmpBufLen;

    /**
     * Splits input of any length into 160-sample frames. With 100 samples already held, a call
     * with 300 fills the frame with 60 and queues it, fills the next with 160 and queues it, and
     * keeps 80 for the next call.
     */
    @Override
    public void receiveData(short[] data, final int length, short[] playingData) {
        if (status != null && status.equals("Playing") && !pause) {
            try {
                int cpStart = 0;
                while (cpStart < length) {
                    int cpLen = length - cpStart;
                    if (cpLen > (tmpBufLen - tmpUsed)) {
                        cpLen = tmpBufLen - tmpUsed;
                    }
                    System.arraycopy(data, cpStart, tmpBuf, tmpUsed, cpLen);
                    if (playingData != null)
                        System.arraycopy(playingData, cpStart, playingBuf, tmpUsed, cpLen);
                    tmpUsed += cpLen;
                    cpStart += cpLen;
                    if (tmpUsed >= tmpBufLen) {
                        AudioData audioData = new AudioData();
                        audioData.pcmData = tmpBuf;
                        bufferQueue.put(audioData);
                        tmpUsed = 0;
                        // A fresh array is needed because the queued frame still refers to the old
                        // one.
                        tmpBuf = new short[tmpBufLen];
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    // 静态方法用于建立P2P连接
    public static void runP2PConnect(WebrtcPusher pusher) {
        try {
            pusher.connectP2P();
        } catch (Throwable thrown) {
            // The outer throw is never reached, because sneakyThrow always throws; the original
            // throwable reaches the catch in startConnection unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any throwable is rethrown as is, while
     * T is inferred as an unchecked type, letting checked exceptions pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Stops accepting audio and, if talk was active, stops the P2P audio call; onResume only
     * clears pause and does not restart the call.
     */
    @Override
    public void onPause() {
        pause = true;
        bufferQueue.clear();
        try {
            bufferQueue.clear();
            if (isTalk && hwWebrtcP2PTask != null) {
                hwWebrtcP2PTask.stopAudioCall();
            }
            isTalk = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        pause = false;
    }

    @Override
    public void shutdown() {
        // Set first, so failures raised while closing below are not reported.
        isActive = true;
        // "Stop" ends the decodeThread and initClient loops at their next check.
        status = "Stop";
        if (hwWebrtcP2PTask != null)
            hwWebrtcP2PTask.stopAudioCall();
        try {
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
            if (sendMsgthread != null) {
                // The interrupt wakes the thread if it is blocked in bufferQueue.take.
                sendMsgthread.interrupt();
                sendMsgthread = null;
            }
            if (clientChannel != null) {
                clientChannel.close();
                selector.close();
                selector = null;
                clientChannel = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void start() {
        // Setup runs off the caller's thread because, when a P2P task is reused, this thread
        // becomes the encode loop.
        sendMsgthread = new Thread(startConnection, "RTSPPUSH_SENDMSG");
        sendMsgthread.start();
    }

    @Override
    public void setCallback(PlayerCallbackHandler cb) {
        this.cb = cb;
    }

    public void setFile(Context context) {
    }


    private HwWebrtcP2PTask hwWebrtcP2PTask;
    private HwWebrtcMsgCallback hwWebrtcMsgCallback;

    // 静态方法用于解析消息
    public static void handleP2PMessage(WebrtcPusher pusher, String msg) {
        pusher.paresP2PMsg(msg);
    }


    /**
     * 创建P2P消息回调
     */
    private void setupMessageCallback() {
        // Built once per pusher and reused if connectP2P runs again.
        if (this.hwWebrtcMsgCallback == null) {
            this.hwWebrtcMsgCallback = new HwWebrtcMsgCallback() {
                // Closing and connect failure both shut the push down first, then report -100
                // through onConnectError.
                public void onClosed() {
                    shutdown();
                    if (getCallback(WebrtcPusher.this) != null) {
                        getCallback(WebrtcPusher.this).onConnectError("webrtc断开连接", -100);
                    }
                }

                public void onConnectFail(String msg) {
                    shutdown();
                    if (getCallback(WebrtcPusher.this) != null) {
                        getCallback(WebrtcPusher.this).onConnectError(msg, -100);
                    }
                }

                public void onConnected() {
                    // connectFinish blocks in the encode loop, so it gets its own thread instead
                    // of the P2P callback thread; storing it in sendMsgthread lets shutdown
                    // interrupt it.
                    sendMsgthread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WebrtcPusher.completeConnect(WebrtcPusher.this);
                        }
                    }, "RTSPPUSH_SENDMSG");
                    sendMsgthread.start();
                }

                public void onData(byte[] data) {
                }

                public void onData(String data) {
                    Log.d(WebrtcPusher.tag, "Received P2P message: " + data);
                    WebrtcPusher.handleP2PMessage(WebrtcPusher.this, data);
                }
            };
        }
    }

    // 静态方法处理连接完成
    public static void completeConnect(WebrtcPusher pusher) {
        pusher.connectFinish();
    }

    // 静态方法处理连接失败
    public static void reportConnectFailure(WebrtcPusher pusher, String message, int code) {
        pusher.connectFail(message, code);
    }

    /**
     * 获取或创建P2P任务
     */
    private void startP2PConnection() {
        // Tasks are kept per device id. A reused task only swaps in this pusher's callback and
        // starts at once, blocking this thread in connectFinish; a new task reports through
        // onConnected instead.
        this.hwWebrtcP2PTask = HwP2PTaskManager.getInstance().getTaskByDeviceId(this.getIpcId());
        Log.d("HwP2PTaskManager", "hwWebrtcP2PTask：" + this.hwWebrtcP2PTask);
        if (this.hwWebrtcP2PTask == null) {
            this.hwWebrtcP2PTask = new HwWebrtcP2PTask();
            // hwMsgInterface has to be set before start(), since its user id is needed here.
            this.hwWebrtcP2PTask.createP2PPushTask(this.getIpcId(), this.hwMsgInterface.getUserId(), this.hwMsgInterface, this.hwWebrtcMsgCallback);
        } else {
            Log.d("HwP2PTaskManager", "hwWebrtcMsgCallback：" + this.hwWebrtcMsgCallback);
            this.hwWebrtcP2PTask.setHwWebrtcPushCallback(this.hwWebrtcMsgCallback);
            // P2P任务已存在，直接调用连接完成回调
            this.connectFinish();
        }
    }

    /**
     * 解析消息
     */
    private void paresP2PMsg(String msg) {
        if (msg != null) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // Only a startAudioCall message with code 10101 has an effect, pausing like the
                // TCP reply; optInt gives 0 for a missing code, and other commands or codes are
                // ignored.
                String cmd = jsonObject.optString("cmd");
                int code = jsonObject.optInt("code");
                switch (cmd) {
                    case "startAudioCall":
                        switch (code) {
                            case 10101:
                                pause = true;
                                isTalk = false;
                                bufferQueue.clear();
                                cb.bussinessHandler(1, 20109);
                                break;
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e(tag, "消息解析错误:" + e.getMessage());
            }
        }
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public HwMsgInterface getHwMsgInterface() {
        return hwMsgInterface;
    }

    public void setHwMsgInterface(HwMsgInterface hwMsgInterface) {
        this.hwMsgInterface = hwMsgInterface;
    }

    public HwMsgInterface hwMsgInterface;

    /**
     * Lets the anonymous callback and static helpers read cb, which stays null until setCallback
     * is called.
     */
    public static PlayerCallbackHandler getCallback(WebrtcPusher pusher) {
        return pusher.cb;
    }

}
