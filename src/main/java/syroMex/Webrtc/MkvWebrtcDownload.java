/*
 * Downloads a recorded file from a device over a P2P task and writes its video and audio into one
 * or more MP4 files. start() runs startConnection on its own thread, which installs the message
 * callback and then creates or reuses the device's P2P task. Text messages go to paresP2PMsg: a
 * "startPreviewFile" reply fills sdpInfo, builds the packet splitter and recorders, and starts
 * P2PThread. Binary chunks arrive in bytesQueue, and processData drains them into startRecP2PData,
 * which sends framed channel 0 to the H264 depacketizers, channel 2 to audio writing, and anything
 * else to the RTSP reply parser. After "finishPreFileDown" sets isFinish, either an idle queue or
 * a 26-byte channel-2 unit closes the recorders and reports code 2 with 20106.
 */
package syroMex.Webrtc;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.brivotec.AbstractPlayer;
import com.brivotec.H264Depacketizer;
import com.brivotec.RecordInfo;
import com.brivotec.RtspResponse;
import com.brivotec.SdpInfo;

import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Jni.BufferHandler;
import syroMex.Jni.MP4Recoder;

import org.json.JSONObject;

public class MkvWebrtcDownload extends AbstractPlayer {
    private static final String tag = "MkvWebrtcDownload";
    private static final String METHOD_TCP = "tcp";
    private static final String METHOD_UDP = "udp";
    private static final String UserAgent = "Rtsp/0.1";
    /**
     * Holds STATE_STOPPED, STATE_STARTING or STATE_STOPPING; startConnection only runs its body
     * when the value is STATE_STOPPED, and abort, shutdown and stopDownLoad reset it to that.
     */
    private int mState;
    private static final int STATE_STOPPED = 0x3;
    private SdpInfo sdpInfo;
    private final static int STATE_STARTING = 0x1;
    private final static int STATE_STOPPING = 0x2;
    private int CSeq;
    private boolean isActive = false;
    private Parameters mParams;
    private RecordInfo recordInfo;
    private Socket mSocket;
    private OutputStream mOutputStream;
    private String mSession;
    private String authorBase64;
    private String authorName;
    private String authorPassword;
    /**
     * Matches text made only of digits, so startConnection can treat a numeric exception message
     * as a status code.
     */
    private Pattern pattern = Pattern.compile("[0-9]*");
    /**
     * Set to "PLAY" by startDataProcessing; parseRtspPacket handles only the first 200 reply seen
     * in that state and then moves it to "PLAYING".
     */
    public String status = "DESCRIBE";
    private BufferHandler bufferHandler;
    private int onlineType = 1;
    private MP4Recoder mMp4Recoder = null;
    /**
     * The three maps below are keyed by camera index, starting at 1, while index 0 is the main
     * stream held in mMp4Recoder and mVideoStream.
     */
    private HashMap<Long, MP4Recoder> subMp4Recorder = new HashMap<>();
    private HashMap<Long, String> subFileName = new HashMap<>();
    private H264Depacketizer mVideoStream;
    private HashMap<Long, H264Depacketizer> subVideoStream = new HashMap<>();
    private byte[] header_sps;
    private byte[] header_pps;
    private boolean isTCPtranslate;
    private String fileName;
    private Thread thread;

    private int channel;
    /**
     * Unbounded queue that hands binary chunks from the P2P callback thread to P2PThread, so put
     * in onData does not wait for the consumer.
     */
    private LinkedBlockingDeque<byte[]> bytesQueue = new LinkedBlockingDeque<>();
    /**
     * Running count of received bytes, less 4 per chunk; startRecP2PData reports it divided by
     * 1024 as progress.
     */
    private int size = 0;
    /**
     * Set by the "finishPreFileDown" message and cleared by shutdown; once true, an idle queue or
     * a 26-byte channel-2 unit ends the download.
     */
    private boolean isFinish = false;
    private boolean add = false;
    public void ClientConfig(String host, String url, int port) {
        this.mParams = new Parameters();
        mParams.host = host;
        mParams.port = port;
        mParams.address = url.substring(7);
        this.CSeq = 0;
        this.mState = STATE_STOPPED;
        this.mSession = null;
        // authorBase64 stays null only when both name and password are null; otherwise it is
        // "name:password" encoded with the default Base64 flags.
        if (this.authorName == null && this.authorPassword == null) {
            this.authorBase64 = null;
        } else {
            this.authorBase64 = Base64.encodeToString((this.authorName + ":" + this.authorPassword).getBytes(), 0);
        }
    }

    /**
     * Parses host and port out of url, records the file names and channel, and builds the main
     * depacketizer that writes frames to mMp4Recoder.
     */
    public MkvWebrtcDownload(String method, String url, int onlineType, String fileName, HashMap<Long, String> subFileName, int videoWidth, int videoHeight, int channel) {
        this.channel = channel;
        int beginIndex = url.indexOf("//");
        String rtspUrl = url.substring(beginIndex + 2);
        String[] rtspArray = rtspUrl.substring(0, rtspUrl.indexOf("/")).split(":");
        this.fileName = fileName;
        this.subFileName = subFileName;
        sdpInfo = new SdpInfo();
        isActive = false;
        // A host part with more than one colon matches neither branch, so ClientConfig is never
        // called and mParams stays null.
        if (rtspArray.length == 1) {
            ClientConfig(rtspArray[0], url, 554);
        } else if (rtspArray.length == 2) {
            ClientConfig(rtspArray[0], url, Integer.parseInt(rtspArray[1]));
        }

        // A method that is neither "udp" nor "tcp" leaves isTCPtranslate at its default of false.
        if (method.equalsIgnoreCase(METHOD_UDP)) {
            isTCPtranslate = false;
        } else if (method.equalsIgnoreCase(METHOD_TCP)) {
            isTCPtranslate = true;
        }
        this.onlineType = 1;

        // A width of 0 or less keeps the current width and height; getRecodeInfo can still set
        // them from a play reply.
        if (videoWidth > 0) {
            width = videoWidth;
            height = videoHeight;
        }
        // Frames reach decodeH264Stream only while mMp4Recoder is set. Until initRecordMp4 runs,
        // decoded video is dropped.
        mVideoStream = new H264Depacketizer() {
            @Override
            public void decodeH264Stream(FrameData data) {
                if (mMp4Recoder != null) {
                    // Scales the stream timestamp by 1000/90, so 90000 becomes 1000000. A result
                    // of 0 is raised to 1 so that no frame is written with a zero time.
                    long ts = data.timestamp * 1000L / 90L;
                    if (ts == 0) {
                        ts = 1;
                    }
                    int result = mMp4Recoder.writeVideoJava(data.data, data.data.length, ts);
                    // A nonzero writer result is passed on as the payload of a 20106 callback.
                    if (result != 0) {
                        Log.d(tag, "decodeH264Stream   result != 0  BUSSINESS_LOCALRECORD");
                        callbackToPlayView(result, 20106);
                    }
                }
            }

            @Override
            public void putRecordBuffer(byte[] buf, int size) {
            }
        };
    }

    /**
     * Runs on the "RTSP_CLIENT" thread from start. A failure in connectP2P ends in abort. A
     * numeric message is reported under that number, and 400 or 403 also stops the live session
     * first. Any other message is reported as -100.
     */
    private Runnable startConnection = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_STOPPED) {
                mState = STATE_STARTING;
                Log.d(tag, "Start to connect the server...");
                try {
                    connectP2P();
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.e(tag, "rtsp_crash=" + e.toString() + ",message=" + e.getMessage() + ",isactive=" + isActive);
                    if (e.getMessage() != null && pattern.matcher(e.getMessage()).matches()) {
                        if (Integer.parseInt(e.getMessage()) == 400 || Integer.parseInt(e.getMessage()) == 403) {
                            stopVideoLive();
                        }
                        if (cb != null) {
                            callbackToPlayView(e.getMessage(), Integer.parseInt(e.getMessage()));
                        }
                    } else {
                        if (cb != null) {
                            callbackToPlayView(e.getMessage(), -100);
                        }
                    }
                    abort();
                }
            }
        }
    };

    private boolean isReady=false;
    private int height;
    private int width;
    private Thread P2PThread;
    private HwWebrtcMsgCallback hwWebrtcMsgCallback;
    private HwWebrtcP2PTask hwWebrtcP2PTask;

    @Override
    public void setCallback(PlayerCallbackHandler callback) {
        this.cb = callback;
    }
    /**
     * The callback has to exist before startP2PConnection, because a newly created task receives
     * hwWebrtcMsgCallback when it is built.
     */
    private void connectP2P() throws Exception {
        setupMessageCallback();
        startP2PConnection();
    }
    /**
     * Audio type 2 is stored as -1, which writeAudio2File later maps to AAC conversion type 0. If
     * initStickPack returns nonzero, the handler stays assigned and the failure is only logged.
     */
    private void initializeStream() {
        try {
            Log.d(tag, "initializeStream");
            if (sdpInfo.getBitrate() == 2) {
                sdpInfo.setBitrate(-1);
            }
            bufferHandler = new BufferHandler();
            int init = bufferHandler.initStickPack(1);
            if (init != 0) {
                throw new Exception("init bufferhandler");
            }
        } catch (Exception e) {
            Log.d(tag, "初始化失败" + e.getMessage());
        }

    }
    /**
     * Reuses the P2P task registered for this device. A reused task gets the current callback. If
     * it is still connected, the preview of recordFilePath restarts from 0; otherwise the task is
     * removed from the manager and a new one is created. For a new task, processing starts in
     * paresP2PMsg on the startPreviewFile reply.
     */
    private void startP2PConnection() throws Exception {
        // 尝试从任务管理器获取助手
        hwWebrtcP2PTask = HwP2PTaskManager.getInstance().getTaskByDeviceId( getIpc_id());
        Log.d(tag, "hwWebrtcP2PTask："    + hwWebrtcP2PTask);
        if (hwWebrtcP2PTask == null)
        {
            // 创建新的P2P任务
            hwWebrtcP2PTask = new HwWebrtcP2PTask();
            hwWebrtcP2PTask.createP2PTask(getIpc_id(), hwMsgInterface.getUserId(),hwMsgInterface,hwWebrtcMsgCallback);
        }
        else
        {
            Log.d(tag, "hwWebrtcMsgCallback："  + hwWebrtcMsgCallback);
            hwWebrtcP2PTask.setHwWebrtcMsgCallback(hwWebrtcMsgCallback);
            // 使用已有P2P任务，发送播放请求
            if(hwWebrtcP2PTask.getConnectStatus())
            {

                hwWebrtcP2PTask.stopPreviewFile();
                hwWebrtcP2PTask.startPreviewFile(recordFilePath, 0);
            }else{
                 // 之前的连接已断开，移除该任务
                // Its late onClosed must not release the new task below.
                hwWebrtcP2PTask.setHwWebrtcMsgCallback(null);
                HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(getIpc_id(), hwWebrtcP2PTask.getPassId());
                hwWebrtcP2PTask = new HwWebrtcP2PTask();
                hwWebrtcP2PTask.createP2PTask(getIpc_id(), hwMsgInterface.getUserId(),hwMsgInterface,hwWebrtcMsgCallback);
                return;
            }
            // For a reused connected task the consumer thread starts right away. The later
            // startPreviewFile reply calls startDataProcessing again, which only resets status and
            // size while P2PThread is running.
            startDataProcessing();
        }
    }
    /**
     * Builds the callback once and keeps it. stopVideoLive nulls it, so the next connect builds a
     * fresh one.
     */
    private void setupMessageCallback() {
        if (hwWebrtcMsgCallback == null){
            hwWebrtcMsgCallback = new HwWebrtcMsgCallback() {
                @Override
                public void onData(byte[] data) {
                        try {
                            // Binary chunks are only queued here. All parsing happens on
                            // P2PThread, so the P2P callback thread is never held up by recording.
                            if (bytesQueue != null) {
                                bytesQueue.put(data);  // 将数据放入队列
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                }

                @Override
                public void onData(String data) {
                    Log.d(tag, "Received P2P message: " + data);
                    paresP2PMsg(data);

                }
                @Override
                public void onConnected() {
                    // A newly created task asks for recordFilePath from offset 0 once it connects;
                    // the reply is handled in paresP2PMsg.
                    if (hwWebrtcP2PTask != null) {
                        hwWebrtcP2PTask.startPreviewFile(recordFilePath, 0);
                    }
                }
                @Override
                public void onClosed() {
                    // This only reaches releaseWebrtc for the current task, because
                    // startP2PConnection clears the callback of a stale task before replacing it.
                    releaseWebrtc();
                }

                @Override
                public void onConnectFail(String errorMsg) {
                    // The error goes to cb directly: shutdown has just set isActive, which would
                    // make callbackToPlayView suppress a -100 error.
                    shutdown();
                    if(cb!=null){
                        cb.onConnectError(errorMsg,-100);
                    }
                }
            };
        }
    }
    /**
     * Creates the consumer thread only when none exists. The queue is cleared only then, so chunks
     * queued before a repeat call are kept.
     */
    public void startDataProcessing() throws Exception {
        Log.d(tag, "P2PThread:"    + P2PThread);

        status = "PLAY";
        size = 0;
        if (P2PThread == null) {
            bytesQueue.clear();
            P2PThread = new Thread(() -> processData(), "P2PStreamThread");
            P2PThread.start();
        }
    }

    /**
     * Waits up to 1 second per poll. A timeout while isFinish is set calls abort, waits 2 seconds,
     * reports code 2 with 20106 and ends the loop. Interruption from stopVideoLive or any
     * throwable also ends it, and the queue is always cleared on the way out. P2PThread keeps
     * pointing at the ended thread until stopVideoLive nulls it.
     */
    private void processData() {
        try {
            size = 0;
            while (!Thread.currentThread().isInterrupted()) {
                byte[] data = bytesQueue.poll(1, TimeUnit.SECONDS);
                if (data != null) {
                    startRecP2PData(data);
                }else {
                    Log.d(tag, "Waiting for data...isFinish："  + isFinish);
                    if (isFinish) {
                        abort();
                        Thread.sleep(2000);
                        callbackToPlayView(2, 20106);
                        break;
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(tag, "Error processing data: " + e.getMessage());
        } finally {
            if (bytesQueue != null) {
                bytesQueue.clear();
            }
        }
    }

    /**
     * Splits one chunk into units with bufferHandler.getPack, using a 2096-byte work buffer. The
     * loop stops when getPack returns 0 or less or more than the buffer size, or when stopDownLoad
     * or abort has nulled the handler.
     */
    private void startRecP2PData(byte[] byteData) throws Throwable {
        mVideoStream.start();
        // only the first getPack call feeds new data, later calls drain what is buffered
        int length = byteData.length;
        byte[] pack = new byte[2096];
        // For example, three chunks of 1028 bytes give size 3072, which is reported as 3.
        size = size + length - 4;
        int unitlen;
        while (!Thread.currentThread().isInterrupted()) {
            if (bufferHandler == null) {
                mState = STATE_STOPPED;
                break;
            }
            byte[] bytesUnit=byteData;
            unitlen=bufferHandler.getPack(bytesUnit, length, pack, pack.length, 1);
            if (unitlen <= 0 || unitlen > pack.length) {
                break;
            }
            length = 0;
            // A unit that starts with '$' uses interleaved framing. Byte 1 is the channel and the
            // payload starts after a 4-byte header. A unit shorter than 4 bytes is skipped, and
            // the next getPack call drains further.
            if (pack[0] == 0x24) {
                if (unitlen < 4) {
                    continue;
                }
                byte[] biRtsp = new byte[unitlen - 4];
                System.arraycopy(pack, 4, biRtsp, 0, biRtsp.length);
                // Every video unit goes to the main depacketizer and to each sub depacketizer;
                // each of them is set up with its own camera index.
                if (pack[1] == 0) {
                    mVideoStream.receiveData(biRtsp);
                    if (subVideoStream != null) {
                        for (H264Depacketizer videoStream : subVideoStream.values()) {
                            videoStream.receiveData(biRtsp);
                        }
                    }
                } else if (pack[1] == 2) {
                    int rt = unitlen;
                    // A 26-byte channel-2 unit ends the download only after isFinish is set and
                    // every depacketizer queue empties within its 500 wait. If any queue is still
                    // busy, the unit falls through and is written as audio.
                    if(rt==26){
                        Log.i(tag, "==ret："   + rt+ " isFinish:"+ isFinish);
                        if(isFinish) {
                            // The 3-second sleep comes before the recorders are closed, and ending
                            // the unit loop here leaves processData still polling.
                            boolean isMainVideoQueue = mVideoStream.waitForQueueEmpty(500);
                            boolean isSubVideoQueue = true;
                            if (subVideoStream != null) {
                                for (H264Depacketizer videoStream : subVideoStream.values()) {
                                    if (!videoStream.waitForQueueEmpty(500)) {
                                        isSubVideoQueue = false;
                                    }
                                }
                            }
                            if(isMainVideoQueue && isSubVideoQueue){
                                Log.i(tag, "finis in sleep");
                                Thread.sleep(3000);
                                exitSubRecorder();
                                exitRecorder(mMp4Recoder);
                                callbackToPlayView(2, 20106);
                                break;
                            }
                        }
                    }
                    // Audio is written to the main recorder and to every sub recorder with the
                    // same payload and timestamp.
                    writeAudio2File(mMp4Recoder, biRtsp);
                    if (subMp4Recorder != null) {
                        for (MP4Recoder recoder : subMp4Recorder.values()) {
                            writeAudio2File(recoder, biRtsp);
                        }
                    }
                }
            } else {
                Log.i(tag, "this is rtsp packet");
                // Any other unit is read as an RTSP text reply. A non-200 status throws, which
                // ends processData.
                parseRtspPacket(pack, unitlen);
            }
        }
        // Progress is reported only after the recorders have been set up successfully.
        if (isReady){
            callbackToPlayView(size / 1024, 20105);
        }
    }
    /**
     * Calls exitJava on each sub recorder. The map keeps its entries; initSubMp4Recorder calls
     * this before it refills the map.
     */
    private void exitSubRecorder(){
        Log.d(tag, "exitSubRecorder："  );
        Iterator<MP4Recoder> iterator = subMp4Recorder.values().iterator();
        while (iterator.hasNext()) {
            MP4Recoder recoder = iterator.next();
            int result1 = recoder.exitJava();
            Log.d(tag, "exitSubRecorder->"  + result1);
        }
    }
    /**
     * A null recorder is ignored. The caller's field is not cleared.
     */
    public void exitRecorder(MP4Recoder recorder) {
        Log.d(tag, "exitMainRecorder："  );
        if (recorder != null) {
            int sm = recorder.exitJava();
            Log.d(tag, "exitMainRecorde->："  + sm);
        }
    }
    /**
     * Clearing bufferHandler also makes a running startRecP2PData set STATE_STOPPED and leave its
     * unit loop.
     */
    private void stopDownLoad() {
        mState = STATE_STOPPED;
        if (bufferHandler != null) {
            bufferHandler.exitStickPack(1);
            bufferHandler = null;
        }
        exitSubRecorder();
        exitRecorder(mMp4Recoder);
    }
    /**
     * "startPreviewFile" carries audioType, sampleRate and Base64 sps/pps, which go into
     * SdpInfo fields as set below. The buffer handler is set up before the recorders, and
     * both before data processing starts. A missing "data" object ends in the catch and is only
     * logged.
     */
    private void paresP2PMsg(String data ) {
        if (data != null ){
            try {
                JSONObject msgGen = new JSONObject(data);
                String cmd = msgGen.optString("cmd");
                JSONObject msgData = msgGen.optJSONObject("data");
                if ( "startPreviewFile".equals(cmd)) {
                    int audioType = msgData.optInt("audioType");
                    int sampleRate = msgData.optInt("sampleRate");
                    String sps = msgData.optString("sps");
                    String pps = msgData.optString("pps");
                    sdpInfo.setVideoPort(1);
                    // The audio type is kept in the bitrate field. initializeStream turns 2 into
                    // -1, and writeAudio2File uses the value to choose raw writing (97) or an AAC
                    // conversion type.
                    sdpInfo.setBitrate(audioType);
                    sdpInfo.setSampleRate(sampleRate);
                    // The Base64 sps is read back through getLocalName in initRecordInfo.
                    sdpInfo.setLocalName(sps);
                    sdpInfo.setDeviceName2(pps);
                    initializeStream();
                    initRecordInfo();
                    startDataProcessing();
                } else if ("finishPreFileDown".equals(cmd)) {
                    Log.e(tag, "paresP2PMsg:" + data);
                    // Only sets the flag; processData or startRecP2PData completes the download
                    // when their end condition is met.
                    isFinish = true ;
                }
            }catch (Exception e) {
                Log.e(tag, "消息解析错误:" + e.getMessage());
            }
            }
        }

    /**
     * Builds the sps and pps headers that createMp4Record passes to initJava, so this has to run
     * before the recorders are created.
     */
    private void initRecordInfo() {
        Log.i(tag, "sps="   + sdpInfo.getLocalName()   + "，pps="   + sdpInfo.getDeviceName().replace(";", "")
                 + ",type="   + sdpInfo.getFrameRate()   + ",ddd="    + sdpInfo.getBitrate());
        byte[] sps = Base64.decode(sdpInfo.getLocalName(), Base64.NO_WRAP);
        byte[] pps = Base64.decode(sdpInfo.getDeviceName().replace(";", ""), Base64.NO_WRAP);

        // Each parameter set gets a 4-byte 00 00 00 01 start code in front, so a 10-byte sps
        // becomes a 14-byte header_sps.
        header_pps = new byte[pps.length + 4];
        header_sps = new byte[sps.length + 4];
        byte[] vps = {0x00, 0x00, 0x00, 0x01};
        System.arraycopy(vps, 0, header_sps, 0, vps.length);
        System.arraycopy(sps, 0, header_sps, 4, sps.length);
        System.arraycopy(vps, 0, header_pps, 0, vps.length);
        System.arraycopy(pps, 0, header_pps, 4, pps.length);

        // codecId is 0 for "H264" and 1 otherwise; the depacketizers get 1 or 2 respectively.
        int codecId = sdpInfo.getVideoCodec().equals("H264") ? 0 : 1;
        //add for sub recorder
        if( videoChnCount==2&&channel!=-1) {
            mVideoStream.setRecord(true);
            mVideoStream.setCameraIndex(channel);
        }

        // Sub recorders are built only when the main one succeeds, there are at least two channels
        // and subFileName is non-null. isReady gates progress reports.
        isReady = initRecordMp4(codecId) && (videoChnCount < 2 || subFileName == null || initSubMp4Recorder(codecId));
    }
    /**
     * Stops the stream, unregisters the task from the manager by device and pass id, and then
     * closes its peer connection.
     */
    private void releaseWebrtc() {
        if (hwWebrtcP2PTask != null) {
            hwWebrtcP2PTask.sendStopStream();
            HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(getIpc_id(), hwWebrtcP2PTask.getPassId());
            hwWebrtcP2PTask.closePeerConnection();
            hwWebrtcP2PTask = null;
        }
    }
    /**
     * Closes the socket, interrupts the connect thread, frees the splitter, closes all recorders
     * and stops the depacketizers. A throwable is only logged, and the state is still set to
     * STATE_STOPPED so start can connect again. P2PThread and the P2P task are left running.
     */
    public void abort() {

        try {
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            if (bufferHandler != null) {
                bufferHandler.exitStickPack(1);
                bufferHandler = null;
            }
            exitSubRecorder();
            exitRecorder(mMp4Recoder);
            if (mVideoStream != null) {
                mVideoStream.stop();
            }
            if (subVideoStream != null) {
                for (H264Depacketizer videoStream : subVideoStream.values()) {
                    videoStream.stop();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.i(tag, "thread is exit");
        }
        mState = STATE_STOPPED;
    }
    @Override
    public void start() {
        // Clearing isActive lets connect errors reach cb again after an earlier shutdown.
        isActive = false;
        thread = new Thread(startConnection, "RTSP_CLIENT");
        thread.start();
    }
    /**
     * Nulling P2PThread makes the next startDataProcessing start a fresh consumer thread. Nulling
     * the callback makes setupMessageCallback build a new one.
     */
    private void stopVideoLive()
    {
        if(hwWebrtcP2PTask != null) {
            hwWebrtcP2PTask.stopPreviewFile();
        }
        if (P2PThread != null) {
            P2PThread.interrupt();
            P2PThread = null;
        }
        if (bytesQueue != null){
            bytesQueue.clear();
        }
        if (hwWebrtcMsgCallback != null){
            hwWebrtcMsgCallback = null;
        }
    }
    @Override
    public void shutdown() {
        // A true isActive suppresses later -100 and 400 errors in callbackToPlayView.
        isActive = true;
        isFinish = false;

        mState = STATE_STOPPED;
        stopVideoLive();
        try {
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }

            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            if (mVideoStream != null) {
                mVideoStream.stop();
            }
            if (subVideoStream != null) {
                for (H264Depacketizer videoStream : subVideoStream.values()) {
                    videoStream.stop();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            Log.i(tag, "shut down");
        }
    }

    /**
     * Codes -100 and 400 go to onConnectError, but only while isActive is false. Every other code
     * goes to bussinessHandler with obj as the payload.
     */
    public void callbackToPlayView(Object obj, int busi) {
        if (busi == -100 || busi == 400)
        {
            if (cb != null && !isActive)
                cb.onConnectError("connect problem", busi);
        } else
            cb.bussinessHandler(obj, busi);
    }
    public class Parameters {
        public String host;
        public int port;
        public String address;
        public int rtpPort;
        public int serverPort;
    }

    /**
     * Returns null when initJava fails; otherwise it adds the AAC encoder and the audio track. It
     * passes 15 when channel is 1 or less and 10 otherwise, and getFrameRate times 1000, so 8
     * gives 8000.
     */
    public MP4Recoder createMp4Record(String filename, int codecId) {
        MP4Recoder recoder = new MP4Recoder();
        Log.i(tag, "createMp4Record---fileName:" + filename + " width:" + width + " height:" + height + ",sdpInfo.getAudioRatio()="
               +  sdpInfo.getFrameRate() + ",getSampleRate=" +  sdpInfo.getSampleRate());
        if (recoder.initJava( filename, codecId,  width, height, channel<=1?15:10,  header_sps,  header_pps) != 0) {
            return null;
        }
        recoder.InitAACEncoder(16,  1,  sdpInfo.getSampleRate(),  sdpInfo.getFrameRate()*1000);
        recoder.addAudioTrackJava(sdpInfo.getSampleRate(),  1,   sdpInfo.getFrameRate()*1000);
        return recoder;
    }

    /**
     * Takes a single reply line. Range and fps are read only while recordInfo has no positive
     * width and height, but any line containing Width or Height updates the fields that
     * createMp4Record uses.
     */
    public void getRecodeInfo(String record) {
        if (recordInfo == null) {
            recordInfo = new RecordInfo();
        }
        if (recordInfo.getWidth() <= 0 || recordInfo.getHeight() <= 0) {
            if (record.contains("Range: npt")) {
                recordInfo.setRangeNpt(getValue(record, "Range:npt", "-", 1));
            }
            if (record.contains("VideoFps")) {
                recordInfo.setVideoFps(getValue(record, "VideoFps", ":", 1));
            }
            if (record.contains("AudioFps")) {
                recordInfo.setAudioFps(getValue(record, "AudioFps", ":", 1));
            }
        }
        if (record.contains("Width")) {
            width = getValue(record, "Width", ":", 1);
        }
        if (record.contains("Height")) {
            height = getValue(record, "Height", ":", 1);
        }
    }

    /**
     * Removes CRLF and spaces, checks that param occurs, then parses part index of the text split
     * on separator. "Range: npt=0-3600" with "-" and index 1 gives 3600. A missing param, too few
     * parts or a non-number gives -1.
     */
    public int getValue(String recored, String param, String separator, int index) {
        String tmp = recored.trim();
        tmp = tmp.replace("\r\n", "");
        tmp = tmp.replace(" ", "");
        int indexSep = tmp.indexOf(param);
        int indexRatio = -1;
        // An index equal to the part count passes this check but fails on access, and the catch
        // turns that into -1.
        if (indexSep < 0 || index > tmp.split(separator).length) {
            return indexRatio;
        }
        try {
            indexRatio = Integer.parseInt(tmp.split(separator)[index]);
        } catch (Throwable e) {
            indexRatio = -1;
        }
        return indexRatio;
    }
    /**
     * "video_chn_count: 2" splits into the key and " 2", which is trimmed to 2. A key with leading
     * space does not match, and a bad number leaves videoChnCount unchanged.
     */
    public void getVideoChnCount(String param) {
        String[] chnSplit = param.split(":");
        if (chnSplit.length >= 2 && "video_chn_count".equals(chnSplit[0])) {
            try {
                videoChnCount = Integer.parseInt(chnSplit[1].trim());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
    /**
     * Closes any previous main recorder first, so calling this again replaces the file writer
     * instead of stacking writers.
     */
    public boolean initRecordMp4(int mediaCode) {
        exitRecorder(mMp4Recoder);

        mVideoStream.setVideoCodecId(mediaCode == 0 ? 1 : 2);
        String fileName = "";
        if(onCreateFileListener != null)
            fileName = onCreateFileListener.createRecordFileName(0L, mediaCode == 0 ? 1 : 2);
        mMp4Recoder = createMp4Record(TextUtils.isEmpty(fileName) ? this.fileName : fileName, mediaCode);
        if ( mMp4Recoder == null) {
            cb.onConnectError( "init Mp4Recoder error", -100);
            return false;
        }
        return true;
    }
    /**
     * Reads the status from the first line that matches RtspResponse.statusPattern. If no line
     * matches, the status is -100.
     */
    public void parseRtspPacket(byte[] pack,int len) throws Exception {

        byte[] bArr = new byte[len];
        System.arraycopy(pack, 0, bArr, 0, bArr.length);
        String temp = new String(bArr);
        String[] messageGen = temp.split("\r\n");
        int statusCode = -100;
        for (String msg : messageGen) {
            Matcher matcher = RtspResponse.statusPattern.matcher(msg);
            if (matcher.find()) {
                statusCode = Integer.parseInt(matcher.group(1));
                break;
            }
        }

        Log.d(tag, "The response state is: " + statusCode);
        // Only 400, 403, 19000 and 19001 keep their own code in the exception message; any other
        // failure becomes -100.
        if (statusCode != 200) {
            int statusError = -100;
            Log.e(tag, "rtsp request response is error");
            if (statusCode == 400 || statusCode == 403 || statusCode == 19000
                    || statusCode == 19001) {
                statusError = statusCode;
            }
            throw new Exception(String.valueOf(statusError));
        } else {
            // Later 200 replies return early, so headers and recorders are rebuilt once per
            // startDataProcessing.
            if (status.equals("PLAY")) {
                status = "PLAYING";
                for (String line : messageGen) {
                    Log.d(tag, "line: " + line);
                    getRecodeInfo(line);
                    getVideoChnCount(line);
                }
            } else {
                return;
            }
        }
        // Repeats the setup of initRecordInfo, but the recorders now use the width, height and
        // channel count taken from this reply.
        Log.i(tag, "sps=" + sdpInfo.getLocalName() + "，pps="
                + sdpInfo.getDeviceName().replace(";", "") + ",type=" + sdpInfo.getFrameRate()
                + ",ddd=" + sdpInfo.getBitrate());
        byte[] sps = Base64.decode(sdpInfo.getLocalName(), Base64.NO_WRAP);
        byte[] pps = Base64.decode(sdpInfo.getDeviceName().replace(";", ""), Base64.NO_WRAP);

        header_pps = new byte[pps.length + 4];
        header_sps = new byte[sps.length + 4];
        byte[] vps = {0x00, 0x00, 0x00, 0x01};
        System.arraycopy(vps, 0, header_sps, 0, vps.length);
        System.arraycopy(sps, 0, header_sps, 4, sps.length);
        System.arraycopy(vps, 0, header_pps, 0, vps.length);
        System.arraycopy(pps, 0, header_pps, 4, pps.length);

        int codecId = sdpInfo.getVideoCodec().equals("H264") ? 0 : 1;
        //add for sub recorder
        if( videoChnCount==2&&channel!=-1) {
            mVideoStream.setRecord(true);
            mVideoStream.setCameraIndex(channel);
        }

        isReady = initRecordMp4(codecId) && (videoChnCount < 2 || subFileName == null || initSubMp4Recorder(codecId));


    }
    /**
     * Needs at least 8 bytes. Bytes 4 to 7 form a big-endian unsigned timestamp, so 00 00 01 40
     * gives 320.
     */
    public void writeAudio2File(MP4Recoder recoder, byte[] audioBuffer) {
        if (recoder == null || audioBuffer == null || audioBuffer.length < 8) {
            return;
        }
        long timelen = ((audioBuffer[4] & 0xFF) << 24 | (audioBuffer[5] & 0xFF) << 16
                | (audioBuffer[6] & 0xFF) << 8 | (audioBuffer[7] & 0xFF)) & 0xFFFFFFFFL;
        // Type 97 skips a 16-byte header and writes the rest raw at timelen*1000/16, so 320
        // becomes 20000. Shorter buffers are dropped.
        if ( sdpInfo.getBitrate() == 97) {
            if (audioBuffer.length < 16) {
                return;
            }
            byte[] audioDate = new byte[audioBuffer.length - 16];
            System.arraycopy(audioBuffer, 16, audioDate, 0, audioDate.length);
            recoder.writeAudioJava(audioDate, audioDate.length, timelen * 1000L / 16L);
        } else {
            // Other types are converted to AAC. A stored value below 0 uses type 0, a value of 0
            // uses type 2, and any other value uses type 1.
            int type = 1;
            if ( sdpInfo.getBitrate() < 0) {
                type = 0;
            } else if ( sdpInfo.getBitrate() == 0) {
                type = 2;
            }
            byte[] temp = new byte[960];
            int aacLength = recoder.AudioStream2AAC(audioBuffer, audioBuffer.length, type, temp);
            // The first 7 bytes of the converted frame are dropped before writing, at
            // timelen*1000/8, so 320 becomes 40000. Results of 7 bytes or less, or larger than the
            // 960-byte buffer, are not written.
            if (aacLength > 7 && aacLength <= temp.length) {
                byte[] audioInput = new byte[aacLength - 7];
                System.arraycopy(temp, 7, audioInput, 0, audioInput.length);
                recoder.writeAudioJava(audioInput, audioInput.length, timelen * 1000L / 8L);
            }
        }
    }

    /**
     * For videoChnCount 3 this builds depacketizers and recorders for indexes 1 and 2. It returns
     * false and reports -100 when a file name is missing or a recorder fails.
     */
    private boolean initSubMp4Recorder(int codecId) {
        mVideoStream.setRecord(true);
        mVideoStream.setCameraIndex(0L);
        //add for sub recorder
        exitSubRecorder();
        for (long i = 1; i < videoChnCount; i++) {
            H264Depacketizer videoStream = new H264Depacketizer() {
                @Override
                public void decodeH264Stream(FrameData data) {
                    // The recorder is looked up at frame time by camera index, so recorders added
                    // in the second loop below are found without rebuilding the depacketizers.
                    HashMap<Long, MP4Recoder> subMp4Recorder = MkvWebrtcDownload.this.subMp4Recorder;
                    MP4Recoder recoder = subMp4Recorder.get(getCameraIndex());
                    if (recoder != null) {
                        long ts = data.timestamp * 1000L / 90L;
                        if (ts == 0) {
                            ts = 1;
                        }
                        recoder.writeVideoJava(data.data, data.data.length, ts);
                    }
                }
                @Override
                public void putRecordBuffer(byte[] buf, int size) {
                }
            };
            videoStream.setVideoCodecId(codecId==0?1:2);
            videoStream.setRecord(true);
            videoStream.setCameraIndex(i);
            videoStream.start();
            subVideoStream.put(i, videoStream);

        }
        for (long i = 1; i < videoChnCount; i++) {
            String fileName = null;
            if (onCreateFileListener != null){
                fileName = onCreateFileListener.createRecordFileName(i, codecId == 0 ? 1 : 2);
                // Names from the listener are stored in subFileName. Without a listener, names
                // come from the map given to the constructor.
                subFileName.put(i, fileName);
            }else {
                fileName = subFileName.get(i);
            }
            if (fileName == null) {
                cb.onConnectError( "init Mp4Recoder error,create file name error", -100);
                return false;
            }
            MP4Recoder recoder = createMp4Record(fileName, codecId);
            if ( recoder == null) {
                cb.onConnectError( "init Mp4Recoder error", -100);
                return false;
            }
            subMp4Recorder.put(i, recoder);
        }
        return true;
    }


}
