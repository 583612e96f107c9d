/*
 * Plays a camera's live stream or a recorded file over a P2P task. A connection thread gets or
 * creates an HwWebrtcP2PTask, and that task's callback sends JSON control messages to paresP2PMsg
 * and binary chunks to bytesQueue. When the device answers startVideoLive or startPreviewFile,
 * initializeStream builds the video stream, RtpSocket and BufferHandler, and startDataProcessing
 * starts one consumer thread that drains the queue. Each chunk is split into framed packets:
 * channel 0 goes to video handling and channel 2 to audio, and both are also copied to the
 * sub-clients in subRtspClientArray. mState 3 is the stopped state that startConnection requires
 * and shutdown restores, while retyrCount and a 5-second reply timeout drive reconnection.
 */
package syroMex.Webrtc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;

import com.brivotec.G726Stream;
import com.hw.H264Stream;
import com.brivotec.RtpSocket;
import com.brivotec.TextConverter;
import com.brivotec.AbstractStreamPlayer;
import com.brivotec.SdpInfo;
import com.brivotec.RecordInfo;
import com.brivotec.Mp4Muxer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;
import syroMex.Jni.BufferHandler;

import org.json.JSONObject;

/**
 * Fields such as sdpInfo, cb, mH264Stream, mG726Stream, mRtpSocket, requetType, isRecording and
 * recordFilePath are inherited members, since this class uses them without declaring them.
 */
public class WebrtcClient extends AbstractStreamPlayer {

  public Parameters mParams;  //webrtc配置参数
  public boolean videoCall;  //是否是视频呼叫
  /**
   * Holds at most three one-second byte totals, which calculateTheAmountOfData averages for the
   * rate report.
   */
  public LinkedList<Integer> dataLenList = new LinkedList<Integer>();  //公网码率计算的依据
  /**
   * start resets this to 20, and handleConnectionException lowers it only for retryable errors.
   */
  public int retryCount = 20;   //webrtc重连重试次数
  /**
   * Runs startConnection; shutdown interrupts it and drops the reference.
   */
  private Thread thread;  //建立webrtc连接的线程
  private static final String TAG = "WebrtcClient";

  private Context context;
  private HwWebrtcMsgCallback hwWebrtcMsgCallback; //hwWebrtcMsgCallback为消息处理类，启动p2p时需要传入该类进行通知消息
  /**
   * The binary onData fills this queue and processData drains it. shutdown sets it to null and
   * startDataProcessing recreates it, so every reader null-checks it first.
   */
  private LinkedBlockingDeque<byte[]> bytesQueue = new LinkedBlockingDeque<>(); //线程安全的双向阻塞队列，用于存放p2p数据
  private HwWebrtcP2PTask hwWebrtcP2PTask;  //p2p链接业务类
  /**
   * Created in initializeStream after the socket. While it is null, startRecP2PData sets mState to
   * 3 and returns without decoding.
   */
  private BufferHandler bufferHandler; //内存管理

  //写入文件
  private FileOutputStream fileOutputStream;
  private FileOutputStream fileOutputStream1;

  /*文件存放路径*/
  private String mCacheFilePath;
  /**
   * The single consumer thread running processData. startDataProcessing starts one only when this
   * is null, and shutdown interrupts and clears it.
   */
  private Thread P2PThread; //p2p线程

  /**
   * Display slot number, passed to every stream and used as the key in both cache strategies.
   */
  public int index;
  /**
   * 3 is the stopped value checked by isStopped and startConnection. startConnection sets 1 before
   * connecting.
   */
  public int mState;
  /**
   * Every forwarding loop casts each element to WebrtcClient, so an element of any other
   * AbstractStreamPlayer subtype makes those casts throw ClassCastException.
   */
  public SparseArray<AbstractStreamPlayer> subRtspClientArray;
  public RecordInfo recordInfo = null;
  /**
   * Set by shutdown. While it is true, handleConnectionException returns early and
   * callbackToPlayView suppresses codes 500 and 400.
   */
  public boolean isClosedByUser = false;
  /**
   * retryConnect increments this and onConnected resets it to 0. At 0, a data timeout triggers a
   * reconnect and onClosed only logs; above 0, both report -100 instead.
   */
  private int retyrCount = 0;

  /**
   * Live-view constructor: it passes null credentials to the private constructor.
   */
  public WebrtcClient(String transportMode, String address, String deviceName2, String localName, String cacheDir,
                      String authRoom, String hostName, String password, int channels, int onlineType, int secondVideoType) {
    this(transportMode, address, null, null, deviceName2, localName, cacheDir, authRoom, hostName, password, channels,
      onlineType, secondVideoType);
    requetType = "realtime";
  }

  /**
   * Record-playback constructor. Channels -1, onlineType 0 and secondVideoType -1 are passed, so
   * neither codec branch in the private constructor runs. Playback parameters go into a new
   * RecordInfo and the video cache strategy is turned off.
   */
  public WebrtcClient(String transportMode, String address, int frameRate, int endFile, int speed, int noKeyFrame,
                      int forwardSpeedN, boolean fileBusy) {
    this(transportMode, address, null, null, null, null, null, null, -1, 0,-1);
    recordInfo = new RecordInfo();
    recordInfo.setSpeed(speed);
    recordInfo.setEndFile(endFile);
    recordInfo.setFrameRate(frameRate);
    recordInfo.setForwardSpeedN(forwardSpeedN);
    recordInfo.setNoKeyFrame(noKeyFrame);
    recordInfo.setFileBusy(fileBusy);
    requetType = "reord";
    enableCacheStrategy = false;
  }

  private WebrtcClient(String transportMode, String address, String authorName, String authorPassword, String deviceName2,
                       String localName, String cacheDir, String authRoom, String hostName, String password, int channels,
                       int onlineType, int secondVideoType) {
    String hostPort = address.substring(address.indexOf("//") + 2);
    hostPort = hostPort.substring(0, hostPort.indexOf("/"));
    String[] host = hostPort.split(":");
    this.authorName = authorName;
    this.authorPassword = authorPassword;
    sdpInfo = new SdpInfo();
    sdpInfo.setChannels(channels);
    sdpInfo.setCacheDir(cacheDir);
    sdpInfo.setHost(hostName);
    sdpInfo.setPassword(password);
    isClosedByUser = false;
    sdpInfo.setDeviceParam(authRoom);

    this.secondVideoType = secondVideoType;

    if(deviceName2!=null){
      sdpInfo.setDeviceName2(deviceName2);
      sdpInfo.setLocalName(localName);
    }
    // One part means the default port 554; two parts parse the port. More colons give three parts,
    // and then neither branch runs and mParams stays null.
    if (host.length == 1) {
      ClientConfig(host[0], address, 554);
    } else if (host.length == 2) {
      ClientConfig(host[0], address, Integer.parseInt(host[1]));
    }
    // Any mode other than udp or tcp leaves isTCPtranslate at its default of false.
    if (transportMode.equalsIgnoreCase("udp")) {
      isTCPtranslate = false;
    } else if (transportMode.equalsIgnoreCase("tcp")) {
      isTCPtranslate = true;
    }
    this.onlineType = onlineType;

    // 0 selects H264 and 1 selects H265. Any other value leaves the codec as sdpInfo already holds
    // it.
    if (secondVideoType == 0){
      sdpInfo.setVideoCodec("H264");
    }else if (secondVideoType == 1){
      sdpInfo.setVideoCodec("H265");
    }
  }

  /**
   * 启动WebrtcClient
   */
  @Override
  public void start() {
    // Clears the user-closed flag and refills the retry budget before spawning a thread. That
    // thread connects only when mState is 3.
    isClosedByUser = false;
    retryCount = 20;
    startConnectionThread();
  }

  /**
   * 重连
   */
  public void retry() {
    // Unlike start, leaves isClosedByUser and retryCount as they are.
    startConnectionThread();
  }

  /**
   * 结束WebrtcClient
   */
  public void abort() {
    shutdown();
  }

  /**
   * 停止WebrtcClient
   */
  @Override
  public void shutdown() {
    // First asks the device to stop through stopVideoLive. Then it releases the cache, streams,
    // muxer, threads and sockets, each guarded on its own so one failure does not skip the rest.
    // mState 3 lets a later start connect again.
    Log.d(TAG, "shutdown");
    isClosedByUser = true;
    mState = 3;
    isRecording = false;
    stopVideoLive();
    try {
      if (enableCacheStrategy) {
        VideoCacheStrategy.getInstance().release(index);
        enableCacheStrategy = false;
      }

    } catch (Exception e) {
    }

    try {
      if (mH264Stream != null) {
        mH264Stream.stop();
        mH264Stream.stopRecord();
        mH264Stream = null;
      }
    } catch (Exception e) {
    }

    if (mp4Muxer != null) {
      mp4Muxer.close();
      mp4Muxer = null;
    }

    try {
      if (mG726Stream != null) {
        mG726Stream.stop();
        mG726Stream = null;
      }
    } catch (Exception e) {
    }

    try {
      if (thread != null) {
        thread.interrupt();
        thread = null;
      }
    } catch (Exception e) {
    }

    try {
      if (mRtpSocket != null) {
        mRtpSocket.stop();
        mRtpSocket = null;
      }
    } catch (Exception e) {
    }

    try {
      if (mSocket != null) {
        mSocket.close();
        mSocket = null;
      }
    } catch (Exception e) {
    }

    // With the queue set to null, the callback drops further packets until startDataProcessing
    // creates a new queue.
    if (bytesQueue != null) {
      bytesQueue.clear();
      bytesQueue = null;
    }
    if (P2PThread != null) {
      P2PThread.interrupt();
      P2PThread = null;
    }

  }

  @Override
  public int setSpeed(int speed) {
    // Returns the RtpSocket seek result, or -1 when no socket exists yet.
    if (mRtpSocket != null) {
      return mRtpSocket.seek(speed);
    }

    return -1;
  }

  @Override
  public void setTotalTime(int videoTime, int audioTime, boolean isClear) {
    if (mRtpSocket != null) {
      mRtpSocket.setTotalTime(videoTime, audioTime, isClear);
    }
  }


  @Override
  public void createRtspSocket() throws IOException {
    // Needs mParams and mH264Stream in place, which is why initializeStream creates the video
    // stream first. Channels 1 to videoChnCount-1 each get their own stream; channel 0 uses
    // mH264Stream.
    mRtpSocket = new RtpSocket(isTCPtranslate, mParams.rtpPort, mParams.host, mParams.serverPort, cb);
    mRtpSocket.setPlayBuffer(mH264Stream);
    if (mG726Stream != null) {
      mRtpSocket.setRecordQueue(mG726Stream);
    }

    if (videoChnCount > 1) {
      for (int i = 1; i < videoChnCount; i++) {
        H264Stream channelStream = createVideoStream(i);
        mRtpSocket.putChannelQueue(i, channelStream);
      }
    }
  }

  @Override
  public void stopLocalRecording() {
    isRecording = false;
  }

  /**
   * Reached from startDataProcessing. It re-initialises the sub-stream decoders. For playback it
   * also starts RtpSocket recording with the channel count and sends any drag-up time to the view.
   * It then sends the OSD map to the view if one was parsed.
   */
  private void initRecordInfo() throws Exception {
    updateSubStreamDecodeInfo();
    if (requetType.equals("reord")) {
      if (mRtpSocket != null) {
        mRtpSocket.startRecord(recordInfo, videoChnCount);
        mRtpSocket.setFinished(false);
      }
      if (recordInfo.getDragUpTime() > 0) {
        callbackToPlayView(recordInfo.getDragUpTime(), 20104);
      }
    }
    if (osdHm != null) {
      callbackToPlayView(osdHm, 200011);
    }

  }

  /**
   * The callback must exist before startP2PConnection hands it to the task.
   */
  private void connectP2P() throws Exception {

    setupMessageCallback();

    startP2PConnection();
  }

  /**
   * Runs on P2PThread. If no chunk arrives within 10 s, playback reports that the record data has
   * finished. Live view reconnects if retyrCount is 0 and otherwise reports -100. In the reconnect
   * case, shutdown interrupts this same thread, so the loop ends.
   */
  private void processData() {
    try {
      while (!Thread.currentThread().isInterrupted()) {
        byte[] data = bytesQueue.poll(10, TimeUnit.SECONDS);
        if (data != null) {
          startRecP2PData(data);
        } else {
          Log.d(TAG, "Waiting for data...");
          if (requetType.equals("reord")) {
            if (cb != null) {
              cb.bussinessHandler("finish play record data", 200102);
            }
          } else if (requetType.equals("realtime")) {
            if (retyrCount == 0) {
              retryConnect();
            } else {
              callbackToPlayView("", -100);
            }
          }
        }
      }
    } catch (InterruptedException e) {
      // Restores the interrupt flag, which poll cleared when it threw.
      Thread.currentThread().interrupt();
    } catch (Throwable e) {
      e.printStackTrace();
      Log.e(TAG, "Error processing data: " + e.getMessage());
    } finally {
      // 在这里执行资源清理工作
      if (bytesQueue != null) {
        bytesQueue.clear();
      }
    }
  }

  /**
   * The first getPack call gives BufferHandler the whole chunk and its length. Each framed packet
   * then comes out in a 2048-byte buffer, and the loop stops once getPack returns 0 or less.
   */
  private void startRecP2PData(byte[] recvBytes) throws Throwable {
    int nlen = recvBytes.length;
    byte[] byteBuf = new byte[1 * 1024 * 2];
    int inputSize = 0;
    // Every chunk counts toward the rate report before it is split.
    calculateTheAmountOfData(recvBytes.length);
    while (!Thread.interrupted()) {
      if (bufferHandler == null) {
        mState = 3;
        return;
      }
      inputSize = bufferHandler.getPack(recvBytes, nlen, byteBuf, byteBuf.length, channel);
      if (inputSize <= 0) {
        break;
      }
      // 后续循环只取出缓存中剩余的包
      nlen = 0;
      // Skips packets shorter than the 4-byte frame header or larger than byteBuf.
      if (inputSize < 4 || inputSize > byteBuf.length) {
        continue;
      }
      // Frames begin with 0x24. The 4-byte header is dropped and the rest is handled as an RTP
      // packet, with header byte 1 choosing channel 0 or channel 2 handling.
      if (byteBuf[0] == 0x24) {
        byte[] nalBuffer = new byte[inputSize - 4];
        System.arraycopy(byteBuf, 4, nalBuffer, 0, nalBuffer.length);
        if (byteBuf[1] == 0) {
          if (mRtpSocket != null) {
            long streamCode = 0;
            // With several video channels, the stream code is the RTP timestamp (bytes 4 to 7)
            // masked to its low two bits. For example, bytes 00 00 01 02 give 258, so code 2. With
            // one channel the code stays 0.
            if (videoChnCount > 1 && nalBuffer.length >= 8) {
              streamCode = nalBuffer[4] & 0xff;
              streamCode = (streamCode << 24) | ((nalBuffer[5] & 0xff) << 16) | ((nalBuffer[6] & 0xff) << 8) | (nalBuffer[7] & 0xff);
              streamCode = streamCode & 0x00000003;
            }
            mRtpSocket.feedRtpPacket(nalBuffer, streamCode);
            // Sub-clients receive copies of video packets only in single-channel mode.
            if (videoChnCount < 2) {
              dispatchVideoData(nalBuffer, streamCode);
            }

          }
        }
        if (byteBuf[1] == 2) {
          if (mRtpSocket != null) {
            // Audio packets of exactly 26 bytes are not dispatched.
            if (inputSize != 26) {
              mRtpSocket.dispatchData(nalBuffer);
              dispatchAudioData(nalBuffer);
              // Audio goes to the file only while recording and while mH264Stream reports the
              // recorded stream type as active. The same check then runs for each recording
              // sub-client, using that client's own stream and audio type.
              if (isRecording && mH264Stream.isTypeActive(streameType)) {
                writeAudio2File(mH264Stream,nalBuffer, sdpInfo.getAudioType());
              }

              if(subRtspClientArray!=null) {
                for (int i = 0; i < subRtspClientArray.size(); i++) {
                  WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
                  if (subRtspClient != null &&subRtspClient.isRecording && subRtspClient.mH264Stream.isTypeActive(streameType)) {
                    writeAudio2File(subRtspClient.mH264Stream,nalBuffer, subRtspClient.sdpInfo.getAudioType());
                  }
                }
              }


            }
          }
        }
      }
    }
  }

  /**
   * Turns one audio RTP packet into an AAC frame with a millisecond timestamp and passes it to the
   * stream's recorder. The timestamp is read from bytes 4 to 7; packets under 8 bytes are ignored.
   */
  public void writeAudio2File(H264Stream h264Stream, byte[] rtpPacket, int audioType) {
    if (rtpPacket == null || rtpPacket.length < 8) {
      return;
    }
    // Read as unsigned, so RTP timestamps at or above 2^31 stay positive.
    long timeStamp = ((rtpPacket[4] & 0xff) << 24 | (rtpPacket[5] & 0xff) << 16 | (rtpPacket[6] & 0xff) << 8 | (rtpPacket[7] & 0xff)) & 0xFFFFFFFFL;
    if (audioType == 97) {
      if (rtpPacket.length < 16) {
        return;
      }
      // 预留7字节头部，后面拷贝RTP负载
      int aacLen = rtpPacket.length - 9;
      byte[] aacBuf = new byte[aacLen];
      System.arraycopy(rtpPacket, 16, aacBuf, 7, rtpPacket.length - 16);
      G726Stream.writeAdtsHeader(sdpInfo.getSampleRate(), aacBuf, aacLen);
      int sampleRate = sdpInfo.getSampleRate();
      // Dividing by ticks per millisecond gives milliseconds: at 16000 Hz, timestamp 32000 becomes
      // 2000 ms. A sample rate below 1000 makes this divide by zero and throw.
      h264Stream.recorder.writeAudio2FileJava(aacBuf, aacLen, timeStamp / (sampleRate / 1000), sampleRate, 1, 16);
      return;
    }
    // Maps the audio type to the converter's code: negative gives 0, 0 gives 2, and any positive
    // value gives 1.
    int g711Type = audioType < 0 ? 0 : (audioType == 0 ? 2 : 1);
    byte[] aacBuf = new byte[960];
    int aacLen = h264Stream.recorder.AudioStream2AAC(rtpPacket, rtpPacket.length, g711Type, aacBuf);
    if (aacLen > 0) {
      // Only positive converted lengths are written. The 8 kHz clock means dividing by 8 yields
      // milliseconds, so 16000 ticks become 2000 ms.
      h264Stream.recorder.writeAudio2FileJava(aacBuf, aacLen, timeStamp / 8, 8000, 1, 16);
    }
  }


  /**
   * Start of the current one-second window; 0 means no chunk has arrived yet.
   */
  public long startTime = 0;
  public int dataLen = 0;

  /**
   * A window closes only when a chunk arrives, so after a gap its total covers more than a second.
   * For example, windows of 300000, 306000 and 312000 bytes average 306000, which is reported as
   * 298 KiB under 201123.
   */
  public void calculateTheAmountOfData(int len) {
    if (dataLenList == null) {
      dataLenList = new LinkedList<>();
    }
    dataLen = dataLen + len;
    if (startTime == 0) {
      startTime = System.currentTimeMillis();

    } else if (startTime > 0) {
      if ((System.currentTimeMillis() - startTime) >= 1000) {
        // Keeps a sliding list of three entries by dropping the oldest before adding.
        if (dataLenList.size() == 3) {
          dataLenList.removeFirst();
        }
        dataLenList.add(dataLen);

        if (cb != null) {
          int totalLen = 0;
          for (int i = 0; i < dataLenList.size(); i++) {
            totalLen = totalLen + dataLenList.get(i);
          }
          cb.bussinessHandler((totalLen / dataLenList.size()) / 1024, 201123);
        }
        dataLen = 0;
        startTime = System.currentTimeMillis();
      }

    }
  }


  @Override
  public void callbackToPlayView(Object object, int what) {
    // With cb null nothing is sent, not even to sub-clients, and any exception is swallowed.
    try {
      if (cb == null) return;
      if (what == 500 || what == 400) {
        if (!isClosedByUser && cb != null) {
          cb.connectError("connect problem", what);
        }
      } else if (what == 1006) {
        // Code 1006 keeps only the low four bits, so 0x23 is reported as 3.
        cb.bussinessHandler((((Integer) object) & 0xf), what);
      } else {
        cb.bussinessHandler(object, what);
      }
      // Forwarding happens after the local report, and only for the codes dispatchToSubClient
      // accepts.
      dispatchToSubClient(object, what);
    } catch (Exception e) {
    }
  }

  /**
   * Used as the watermark for every video stream created after it is set.
   */
  public String ipcResolution;
  private String authorName;
  private String authorPassword;
  private String authorBase64;

  private void ClientConfig(String host, String address, int port) {
    mParams = new Parameters();
    mParams.host = host;
    mParams.port = port;
    mParams.address = address.substring(7);
    mState = 3;
    if (authorName == null && authorPassword == null) {
      authorBase64 = null;
    } else {
      String auth = authorName + ":" + authorPassword;
      // Credentials are encoded only when at least one of name or password is set.
      authorBase64 = Base64.encodeToString(auth.getBytes(), Base64.DEFAULT);
    }
  }

  /**
   * Passes the same packet array to each sub-client that has an RtpSocket.
   */
  public void dispatchAudioData(byte[] nalBuffer) {
    if (subRtspClientArray != null) {
      for (int i = 0; i < subRtspClientArray.size(); i++) {
        WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
        if (subRtspClient != null) {
          if (subRtspClient.mRtpSocket != null) {
            subRtspClient.mRtpSocket.dispatchData(nalBuffer);
          }
        }
      }
    }
  }

  /**
   * Gives each sub-client's RtpSocket the packet with the stream code worked out by the caller.
   */
  public void dispatchVideoData(byte[] nalBuffer, long streamCode) {
    if (subRtspClientArray != null) {
      for (int i = 0; i < subRtspClientArray.size(); i++) {
        WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
        if (subRtspClient != null) {
          if (subRtspClient.mRtpSocket != null) {
            subRtspClient.mRtpSocket.feedRtpPacket(nalBuffer, streamCode);
          }
        }
      }
    }
  }

  /**
   * The channel passed to BufferHandler in both initStickPack and getPack, and part of the
   * connection thread's name.
   */
  public int channel = 1;

  public int getChannel() {
    return channel;
  }

  @Override
  public void setChannel(int channels) {
    // Zero or negative input falls back to 1.
    if (channels <= 0) {
      channel = 1;
    } else {
      channel = channels;
    }
  }

  @Override
  public void setContext(Context context) {
    // Opens two output files in the app cache directory, the second with 55 appended to the name.
    // Any failure is ignored and leaves the streams null.
    this.context = context;
    try {
      mCacheFilePath = context.getCacheDir() + "/" + "ddddd_brivotec";
      File fullFile = new File(mCacheFilePath);
      File pFile = fullFile.getParentFile();
      if (pFile != null && !pFile.exists()) {
        pFile.mkdirs();
      }
      File fullFile1 = new File(context.getCacheDir() + "/" + "ddddd_brivotec" + 55);
      fileOutputStream = new FileOutputStream(fullFile);
      fileOutputStream1 = new FileOutputStream(fullFile1);
    } catch (Exception e) {
    }

  }

  private void initializeStream() {
    try {
      // Order matters: the video stream must exist before createRtspSocket hands it to RtpSocket.
      // Any exception is logged and skips the remaining steps.
      Log.d(TAG,"initializeStream");
      createH264Stream();
      // Audio type 2 sets the bitrate to -1 before the socket is built.
      if (sdpInfo.getAudioType() == 2) {
        sdpInfo.setBitrate(-1);
      }
      createRtspSocket();

      bufferHandler = new BufferHandler();
      int inital = bufferHandler.initStickPack(channel);
      if (inital != 0) {
        throw new Exception("init bufferhandler");
      }

      // Only playback starts audio here. Live view creates its G726Stream later, through
      // setRecordMp4 or getMp4RecordParams.
      if (requetType.equals("reord")) {
        initSound();

      }
      // Gives every sub-client this client's mOutputStream.
      dispatchOutputStream();
    } catch (Exception e) {
      Log.d(TAG,"初始化失败"+e.getMessage());
    }
  }

  @Override
  public void createH264Stream() {
    mH264Stream = createVideoStream(cameraIndex);
  }

  public H264Stream createVideoStream(int channelIndex) {
    // Each stream shares this client's sdpInfo. The channel index becomes its camera index.
    H264Stream h264Stream = new H264Stream(sdpInfo);
    h264Stream.setCameraCount(cameraCount);
    h264Stream.setCameraIndex(channelIndex);
    h264Stream.setFakeMultiCamera(fakeCamera);
    h264Stream.setIndex(index);  //显示位置的编号
    h264Stream.putWatermark(ipcResolution);
    h264Stream.setPollEnabled(enableAutoSwitch);
    // Codec id 2 means H265 and 1 means anything else. The id is copied into recordInfo during
    // playback and reported under 1002.
    if (sdpInfo.getVideoCodec().equalsIgnoreCase("H265")) {
      h264Stream.setVideoCodecId(2);
      if (recordInfo != null)
        recordInfo.setVideoCodecId(2);
      if (cb != null) {
        cb.bussinessHandler(2, 1002);
      }
    } else {
      h264Stream.setVideoCodecId(1);
      if (recordInfo != null)
        recordInfo.setVideoCodecId(1);
      if (cb != null) {
        cb.bussinessHandler(1, 1002);
      }
    }
    h264Stream.attachSurface(mSurfaceView);
    h264Stream.setListeners(mVideoAdapt, cb);
    return h264Stream;
  }

  private void dispatchOutputStream() {
    if (subRtspClientArray != null) {
      for (int i = 0; i < subRtspClientArray.size(); i++) {
        WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
        if (subRtspClient != null) {
          subRtspClient.mOutputStream = mOutputStream;
        }
      }
    }
  }

  /**
   * Read only when a video stream is created, so later assignments do not reach existing streams.
   */
  public SurfaceView mSurfaceView;  //SurfaceView视频显示组件

  @Override
  public void changeVideoAdapt(VideoDataListener videoAdapt, EventCallback cb) {
    // Pushes the new listeners to the current main video stream only; channel and sub-client
    // streams keep theirs.
    mVideoAdapt = videoAdapt;
    this.cb = cb;
    if (this.mH264Stream != null) {
      this.mH264Stream.setListeners(videoAdapt, cb);
    }
  }


  @Override
  public void setVideoAdatpt(VideoDataListener mVideoAdatpt) {
    // Affects only streams created afterwards, unlike changeVideoAdapt.
    this.mVideoAdapt = mVideoAdatpt;
  }

  @Override
  public void changeAudioAdapt(AudioDataListener mAudioAdapt) {
    // Updates the live audio stream too, unlike setAudioAdapt, which only stores the listener.
    this.mAudioAdapt = mAudioAdapt;
    if (this.mG726Stream != null) {
      this.mG726Stream.setListener(mAudioAdapt);
    }
  }

  @Override
  public void setAudioAdapt(AudioDataListener audiodata) {

    mAudioAdapt = audiodata;

  }

  @Override
  public void initSound() {
    // Creates the audio stream once; later calls do nothing while it exists. It is attached to the
    // RtpSocket when there is one and registered with VideoCacheStrategy when caching is on.
    if (mG726Stream == null) {
      mG726Stream = new G726Stream(sdpInfo.getFrameRate(), 0, sdpInfo.getAudioType(), sdpInfo.getSampleRate(), 1);
      mG726Stream.setSampleRate(sdpInfo.getSampleRate());
      mG726Stream.setIndex(index);
      mG726Stream.setListener(mAudioAdapt);
      if (mRtpSocket != null) {
        mRtpSocket.setRecordQueue(mG726Stream);
      }
      mG726Stream.start();
      if (enableCacheStrategy) {
        mG726Stream.setBufferHandler(VideoCacheStrategy.getInstance().getBufferHandler());
        VideoCacheStrategy.getInstance().putAudioStream(index, mG726Stream);
      }
    }
  }

  @Override
  public void stopSound() {
    // Callers that record audio re-create the stream through initSound.
    if (mG726Stream != null) {
      mG726Stream.stop();
      mG726Stream = null;
    }
  }

  @Override
  public void stopRecordStream() {
    if (mRtpSocket != null) {
      mRtpSocket.release();
    }
  }

  @Override
  public boolean isReadyDraw() {
    // Stays false until an RtpSocket exists.
    if (mRtpSocket != null) {
      return mRtpSocket.isRecordActive();
    }
    return false;
  }

  @Override
  public boolean isStop() {
    // Reports stopped when no RtpSocket exists.
    if (mRtpSocket != null) {
      return mRtpSocket.isFinished();
    }
    return true;
  }

  @Override
  public boolean isStopped() {
    return mState == 3;
  }

  @Override
  public void digitalZoom(float zoom, int viewType) {
    if (mH264Stream == null) return;
    mH264Stream.setZoom(zoom, viewType);
  }

  @Override
  public void openVideoCache(float duration) {
    // Registers the main stream only once. On a two-camera device, camera 0 names index+1 as its
    // neighbour and camera 1 names index-1; camera 1 at index 5 passes 4 and -1. mH264Stream must
    // already exist.
    if (enableCacheStrategy)
      return;
    enableCacheStrategy = true;
    int preVideoId = -1; // 前一路显示位置
    int nextVideoId = -1;  // 后一路显示位置
    if (cameraCount == 2) {
      if (cameraIndex == 0) {
        nextVideoId = index + 1;
      } else {
        preVideoId = index - 1;
      }
    }
    VideoCacheStrategy.getInstance().init(index, mH264Stream.getVideoCodecId(), preVideoId, nextVideoId, duration);
    mH264Stream.setBufferHandler(VideoCacheStrategy.getInstance().getBufferHandler());
    VideoCacheStrategy.getInstance().putVideoStream(index, mH264Stream);
  }

  @Override
  public void openNewVideoCache(boolean enableCacheStrategy, int allFrames, int keyframes) {
    // Runs only when switching caching on from off. The codec id follows the H264 or H265 choice,
    // and the speed and rate arguments are fixed at 40, 80 and 80.
    if (enableCacheStrategy && !this.enableCacheStrategy) {
      this.enableCacheStrategy = true;

      int nVideoId = 1;
      if (sdpInfo.getVideoCodec().equalsIgnoreCase("H265"))
        nVideoId = 2;
      int playerIndex = index;
      int speed = 40;
      int boosterrate = 80;
      int slowrate = 80;
      NewVideoCacheStrategy.getInstance().init(playerIndex, allFrames, keyframes, nVideoId, speed, boosterrate, slowrate);
      mH264Stream.setNewBufferHandler(NewVideoCacheStrategy.getInstance().getBufferHandler());
      NewVideoCacheStrategy.getInstance().putVideoStream(index, mH264Stream);
    }
  }

  @Override
  public void setTraceZoomEnable(boolean enable) {
    if(mH264Stream!=null){
      mH264Stream.applyRenderSize(enable);
    }
  }

  @Override
  public void setLowGunBall(boolean lowGunBall) {
    this.isLowGunBall = lowGunBall;
  }


  @Override
  public void setSuspend(boolean suspend, int viewType) {
    if (mRtpSocket != null) {
      mRtpSocket.pause(suspend, viewType);
    }
  }

  @Override
  public void resetWebRtcClient(String filePath, int frameRate, int endFile, int speed, int noKeyFrame, int forwardSpeedN) {
    // Needs recordInfo and hwWebrtcP2PTask to be non-null. Preview restarts from recordInfo's
    // start position.
    recordInfo.setSpeed(speed);
    recordInfo.setEndFile(endFile);
    recordInfo.setFrameRate(frameRate);
    recordInfo.setForwardSpeedN(forwardSpeedN);
    recordInfo.setNoKeyFrame(noKeyFrame);
    hwWebrtcP2PTask.startPreviewFile(recordFilePath,recordInfo.getStartPosition());
  }

  public void updateSubStreamDecodeInfo() {
    // In low gun-ball mode each decoder starts from the main sdpInfo's local and device names,
    // with 1 for H265 and 0 otherwise. Otherwise it uses the second SPS, PPS and video type.
    if (subRtspClientArray != null) {
      for (int i = 0; i < subRtspClientArray.size(); i++) {
        WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);

        //子码流解码参数初始化
        if (isLowGunBall) {
          int videoCodec = 0;
          if (sdpInfo.getVideoCodec().equalsIgnoreCase("H265")) {
            videoCodec = 1;
          }
          subRtspClient.mH264Stream.initCodec(sdpInfo.getLocalName(), sdpInfo.getDeviceName(), videoCodec);
        } else {
          if (subRtspClient != null) {
            if (subRtspClient.mH264Stream != null) {
              subRtspClient.mH264Stream.initCodec(secondSps, secondPps, secondVideoType);
            }
          }
        }

      }
    }
  }

  private void updateClientSdpInfo() {
    // Audio type 2 becomes bitrate -1; otherwise the sub-client's bitrate is set to the main audio
    // type. Frame and sample rates are copied as they are.
    if (subRtspClientArray != null) {
      for (int i = 0; i < subRtspClientArray.size(); i++) {
        WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
        if (subRtspClient != null) {
          if (sdpInfo.getAudioType() == 2) {
            subRtspClient.sdpInfo.setBitrate(-1);
          } else {
            subRtspClient.sdpInfo.setBitrate(sdpInfo.getAudioType());
          }
          subRtspClient.sdpInfo.setFrameRate(sdpInfo.getFrameRate());
          subRtspClient.sdpInfo.setSampleRate(sdpInfo.getSampleRate());
        }
      }
    }
  }

  private void reportP2PData(int connectMethod) {
    // Reports the connect method and both peer addresses. It does nothing without a task or
    // message interface.
    if (hwWebrtcP2PTask != null) {
      if (hwMsgInterface != null) {
        hwMsgInterface.p2pReport(this.getIpc_id(), connectMethod, hwWebrtcP2PTask.getPeerConnection().localAddress()
          , hwWebrtcP2PTask.getPeerConnection().remoteAddress(), 0);
      }
    }
  }

  private void releaseWebrtc() {
    if (hwWebrtcP2PTask != null) {
      hwWebrtcP2PTask.sendStopStream();
      HwP2PTaskManager.getInstance().removeTaskByDeviceIdAndPassId(this.getIpc_id(), hwWebrtcP2PTask.getPassId());
      hwWebrtcP2PTask.closePeerConnection();
      hwWebrtcP2PTask = null;
    }
  }


  private void startConnectionThread() {
    // Each call starts a new thread and overwrites the field. The attempt inside runs only from
    // mState 3, so extra calls while connecting return at once.
    thread = new Thread(() -> startConnection(), "WEBRTC_CLIENT_" + channel);
    thread.start();
  }

  private void startConnection() {
    // Setting 1 makes later calls skip until shutdown puts 3 back.
    if (mState == 3) {
      mState = 1;
      try {
        connectP2P();
      } catch (Throwable e) {
        handleConnectionException(e);
      }
    }
  }

  private void handleConnectionException(Throwable e) {
    // Does nothing after a user close. Both branches end in abort; the retryable branch also uses
    // up one unit of retryCount.
    if (isClosedByUser) return;

    if (retryCount > 0 && isRetryableError(e)) {
      retryCount--;
      Log.d(TAG, "Retrying connection, remaining attempts: " + retryCount);
      abort();
    } else {
      abort();
    }
  }

  private boolean isRetryableError(Throwable e) {
    String message = e.getMessage();
    // During a video call every error counts as retryable. Otherwise only messages containing
    // EHOSTUNREACH, ENETUNREACH or ECONNREFUSED do.
    return videoCall || (message != null &&
      (message.contains("EHOSTUNREACH") ||
        message.contains("ENETUNREACH") ||
        message.contains("ECONNREFUSED")));
  }

  private void logAndNotifyError(Throwable e) {
    Log.e(TAG, "Connection failed: " + e.getMessage());
    notifyCallbackError(e);
  }

  private void notifyCallbackError(Throwable e) {
    if (hwWebrtcMsgCallback != null) {
      hwWebrtcMsgCallback.onData("Error: " + e.getMessage());
    }
  }


  private void setupMessageCallback() {
    // Created once and reused; stopVideoLive clears it, so the next connection builds a new one.
    if (hwWebrtcMsgCallback == null) {
      hwWebrtcMsgCallback = new HwWebrtcMsgCallback() {

                @Override
                public void onData(String data) {
                    Log.d(TAG, "onData,data=" + data);
                    paresP2PMsg(data);
                }

                @Override
                public void onData(byte[] pkt) {
                    try {
                        Log.d("xxx", "收到P2P数据:" + pkt.length);
                        // The field is read once because shutdown may set it to null at any
                        // moment.
                        LinkedBlockingDeque<byte[]> queue = bytesQueue;
                        if (queue != null) {
                            queue.put(pkt);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }

        @Override
        public void onClosed() {
          Log.d(TAG, "onClosed");
          // When retyrCount is 0 the close is only logged. Otherwise the client shuts down and
          // reports -100.
          if (retyrCount == 0) {
            Log.d(TAG, "retryConnect1");
          } else {
            shutdown();
            if (cb != null) {
              cb.connectError("webrtc断开连接", -100);
            }
          }

        }


                @Override
                public void onConnectFail(String errormgs) {
                    // Shuts down, reports the failure text with -100, and tells hwMsgInterface
                    // about this device.
                    Log.d(TAG, "onConnectFail");
                    shutdown();
                    if (cb != null) {
                        cb.connectError(errormgs, -100);
                    }
                    if (hwMsgInterface != null) {
                        hwMsgInterface.setRtspConnect(getIpc_id());
                    }
                }

        @Override
        public void onConnected() {
          // Clears retyrCount. When a connect method is known, it reports 2 if the method text
          // contains 4 and 1 otherwise. Then it starts file preview for playback or the live
          // stream for live view.
          retyrCount = 0;
          Log.d(TAG, "onConnected:" + hwWebrtcP2PTask + " cb:" + cb);
          if (hwWebrtcP2PTask != null) {
            if (cb != null && hwWebrtcP2PTask.getConnectMethod() != null) {
              int methode = 1;
              if (hwWebrtcP2PTask.getConnectMethod().contains("4")) {
                methode = 2;
              }
              cb.bussinessHandler(methode, 201125);

              reportP2PData(methode);
            }

            if(requetType.equalsIgnoreCase("reord")){

              hwWebrtcP2PTask.startPreviewFile(recordFilePath,recordInfo.getStartPosition());
            }else {
              hwWebrtcP2PTask.sendStartStream();
            }

          }
        }
      };
    }

  }

  private void paresP2PMsg(String data) {
    try {
      // Every message, error replies included, cancels the 5-second reply timeout first.
      closeTimeOut();

      if (data != null) {
        JSONObject jsonObj = new JSONObject(data);
        String cmd = jsonObj.optString("cmd");
        JSONObject jsonInfo = jsonObj.optJSONObject("data");
        int code = jsonObj.optInt("code");

        // A nonzero code is forwarded as message and code, and handling stops there.
        if (code != 0) {
          String msg = jsonObj.optString("msg");
          if (cb != null) {
            cb.bussinessHandler(msg, code);

          }
          return;
        }
        if (jsonInfo != null) {
          int audioType = jsonInfo.optInt("audioType");
          int sampleRate = jsonInfo.optInt("sampleRate");
          // Defaults to 32 when absent; only positive values replace the frame rate.
          int frameRate = jsonInfo.optInt("audioRatio", 32);
          int videoType = jsonInfo.optInt("videoType", 0); // 主流 0：264 1：265

          switch (cmd) {
            case "startPreviewFile":
              if (code == 0) {
                String videoSps = jsonInfo.optString("sps");
                String videoPps = jsonInfo.optString("pps");
                sdpInfo.setVideoPort(1);
                sdpInfo.setBitrate(audioType);
                sdpInfo.setSampleRate(sampleRate);
                sdpInfo.setVideoCodec(videoType == 1 ? "H265" : "H264");
                if (frameRate > 0) {
                  sdpInfo.setFrameRate(frameRate);
                }
                // The SPS and PPS strings are stored in sdpInfo's local-name and device-name-2
                // fields.
                sdpInfo.setLocalName(videoSps);
                sdpInfo.setDeviceName2(videoPps);

                initializeStream();
                startDataProcessing();
                if (cb != null) {
                  cb.bussinessHandler(sdpInfo.getSampleRate(), 201124);
                }
              }
              break;
            case "startVideoLive":
              sdpInfo.setVideoPort(1);
              sdpInfo.setBitrate(audioType);
              sdpInfo.setSampleRate(sampleRate);
              sdpInfo.setVideoCodec(videoType == 1 ? "H265" : "H264");
              if (frameRate > 0) {
                sdpInfo.setFrameRate(frameRate);
              }
              if (sdpInfo.getAudioType() == 2) {
                sdpInfo.setBitrate(-1);
              }
              // Live view reports the sample rate before building streams; playback reports it
              // afterwards.
              if (cb != null) {
                cb.bussinessHandler(sdpInfo.getSampleRate(), 201124);
              }
              initializeStream();
              // Sub-client settings are copied only after the main stream exists, then their
              // decoders are initialised.
              updateClientSdpInfo();
              updateSubStreamDecodeInfo();
              startDataProcessing();
              break;
            case "finishPreFileDown":
              if (cb != null) {
                cb.bussinessHandler("finish play record data", 200102);
              }
              break;
            default:
              break;
          }
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      Log.e("WebrtcClient", "消息解析错误:" + e.getMessage());
      // Any parse or setup failure is reported to the view as -100.
      if (cb != null) {
        callbackToPlayView("", -100);
      }
    }
  }

  /**
   * 启动p2p数据传输
   */
  public void startDataProcessing() throws Exception {
    // Empties or recreates the queue so stale packets are not decoded. A consumer thread is
    // started only when P2PThread is null, and playback then goes on to initRecordInfo.
    Log.d(TAG, "P2PThread:" + P2PThread);
    status = "PLAY";
    //先清空队列中的数据
    if (bytesQueue != null) {
      bytesQueue.clear();
    } else {
      bytesQueue = new LinkedBlockingDeque<>();
    }
    if (P2PThread == null) {
      P2PThread = new Thread(this::processData, "P2PStreamThread");
      P2PThread.start();
    }
    if (requetType.equals("reord")) {
      initRecordInfo();
    }
  }

  public Socket mSocket;  //连接的socket对象
  /**
   * DESCRIBE until startDataProcessing sets PLAY.
   */
  public String status = "DESCRIBE";    //状态

  /**
   * ClientConfig fills host, address and port.
   */
  public class Parameters {

    public String host;
    public String address;
    public int port;
    public int rtpPort;
    public int serverPort;
  }

  public void dispatchToSubClient(Object object, int what) {
    // Only codes 1006 and 1012 to 1018 reach sub-clients. For 1006, values above 3 are shifted
    // down by four bits: 0x21 becomes 2, while the main client reported 0x21 & 0xf, which is 1.
    if (what == 1006 || what == 1012 || what == 1013 || what == 1014 || what == 1015 || what == 1016 || what == 1017
      || what == 1018) {
      if (what == 1006) {
        if (object instanceof Integer) {
          Integer num = (Integer) object;
          if (num > 0b0011) {
            object = (((Integer) object) >> 4) & (0xf);
          }
        }

      }
      if (subRtspClientArray != null) {
        for (int i = 0; i < subRtspClientArray.size(); i++) {
          WebrtcClient subRtspClient = (WebrtcClient) subRtspClientArray.valueAt(i);
          if (subRtspClient != null) {
            // Each sub-client runs its own callbackToPlayView, which in turn forwards to that
            // client's sub-clients.
            subRtspClient.callbackToPlayView(object, what);
          }
        }
      }
    }


  }


  @Override
  public void clearSubRtspClient() {
    if (subRtspClientArray != null) {
      subRtspClientArray.clear();
    }

  }

  @Override
  public void addSubRtspClient(int id, AbstractStreamPlayer subRtspClient) {
    // Sets up the new client's decoder when both second SPS and PPS are known and copies the audio
    // settings. put replaces any client already stored under the same id.
    if (subRtspClientArray == null)
      subRtspClientArray = new SparseArray<>();
    if (secondSps != null && secondPps != null && subRtspClient.mH264Stream != null) {
      subRtspClient.mH264Stream.initCodec(secondSps, secondPps, secondVideoType);
    }
    if (subRtspClient.sdpInfo != null) {
      if (sdpInfo.getAudioType() == 2) {
        subRtspClient.sdpInfo.setBitrate(-1);
      } else {
        subRtspClient.sdpInfo.setBitrate(sdpInfo.getAudioType());
      }
      subRtspClient.sdpInfo.setFrameRate(sdpInfo.getFrameRate());
      subRtspClient.sdpInfo.setSampleRate(sdpInfo.getSampleRate());
    }
    subRtspClientArray.put(id, subRtspClient);


  }

  @Override
  public OutputStream getmOutputStream() {
    return mOutputStream;
  }

  private void closeTimeOut() {
    // Once shut down, the executor by default still runs an already scheduled check. That check
    // then finds this flag true and does nothing.
    responseReceived = true; // 设置responseReceived为true，表示收到响应消息
    if (scheduler != null) {
      scheduler.shutdown(); // 关闭定时器
      scheduler = null;
    }
  }

  private void startP2PConnection() throws Exception {
    // A task already registered for this device is reused with the current quality and callback.
    // If it is connected, the start command is sent here and the reply timeout is armed. A new
    // task is created otherwise, which needs hwMsgInterface, and it sends the start command from
    // onConnected.
    hwWebrtcP2PTask = HwP2PTaskManager.getInstance().getTaskByDeviceId(this.getIpc_id());
    Log.d("HwP2PTaskManager", "hwWebrtcP2PTask：" + hwWebrtcP2PTask);
    if (hwWebrtcP2PTask == null) {
      hwWebrtcP2PTask = new HwWebrtcP2PTask();
      hwWebrtcP2PTask.setQuality(sdpInfo.getChannels());
      hwWebrtcP2PTask.createP2PTask(this.getIpc_id(), hwMsgInterface.getUserId(), hwMsgInterface, hwWebrtcMsgCallback);
    } else {
      hwWebrtcP2PTask.setQuality(sdpInfo.getChannels());
      Log.d("HwP2PTaskManager", "hwWebrtcMsgCallback：" + hwWebrtcMsgCallback);
      hwWebrtcP2PTask.setHwWebrtcMsgCallback(hwWebrtcMsgCallback);
      Log.d("HwP2PTaskManager", "getConnectStatus：" + hwWebrtcP2PTask.getConnectStatus());
      if (hwWebrtcP2PTask.getConnectStatus()) { // 如果连接状态是连接的
        if(requetType.equalsIgnoreCase("reord")){

          hwWebrtcP2PTask.startPreviewFile(recordFilePath,recordInfo.getStartPosition());
        }else {
          hwWebrtcP2PTask.sendStartStream();
        }
        setWebrtcTimeout();
      }

      if (cb != null) {
        if(hwWebrtcP2PTask.getConnectMethod()!=null) {
          int methode = 1;
          if(hwWebrtcP2PTask.getConnectMethod().contains("4")){
            methode = 2;
          }
          cb.bussinessHandler(methode, 201125);
        }
      }
    }
  }

  private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
  private boolean responseReceived = false;

  /**
   * If no message reaches paresP2PMsg within 5 s of the start command, the client reconnects. The
   * scheduler is created with the object and again here when missing, and closeTimeOut shuts it
   * down and sets it to null.
   */
  private void setWebrtcTimeout() {
    // Cleared before scheduling, so only a message arriving after this point cancels the retry.
    responseReceived = false;
    if (scheduler == null) {
      scheduler = Executors.newScheduledThreadPool(1);
    }
    // 在5秒后检查是否收到了响应消息
    scheduler.schedule(() -> {
      if (!responseReceived) {
        Log.d(TAG, "retryConnect2");
        retryConnect();

      }
    }, 5, TimeUnit.SECONDS);

  }


  private void retryConnect() {
    // Cancels the timeout, counts the attempt, shuts down, clears every task for this device and
    // connects again. shutdown leaves isClosedByUser true, so a failure in the new attempt returns
    // early from handleConnectionException.
    closeTimeOut();
    Log.d(TAG, "retryConnect:" + this.getIpc_id());
    retyrCount++;
    shutdown();

    HwP2PTaskManager.getInstance().clearTasksByDeviceId(this.getIpc_id(), true);
    startConnectionThread();
  }


  /**
   * Filled by getSubCameraInfo and used to set up sub-client decoders.
   */
  public String secondSps;
  public String secondPps;
  public int secondVideoType;


  public void getSubCameraInfo(String v) {
    // Splits on every colon, so only the text up to a second colon is kept. For example,
    // second_video_type: 1 sets 1, and a non-numeric type throws NumberFormatException.
    String[] array = v.split(":");
    if (array.length >= 2) {
      if ("second_sps".equals(array[0])) {
        secondSps = array[1].trim();
      } else if ("second_pps".equals(array[0])) {
        secondPps = array[1].trim();
      } else if ("second_video_type".equals(array[0])) {
        secondVideoType = Integer.parseInt(array[1].trim());
      }
    }


  }

  public int getValue(String value, String keyword, String cha, int index) {
    int mode = -1;
    // Removes CRLF pairs and spaces. If the keyword occurs anywhere, it splits on cha, a regular
    // expression, and parses the part at index. For example, zoom: 12 with colon and index 1 gives
    // 12. Any parse failure or out-of-range index yields -1.
    value = value.trim().replace("\r\n", "").replace(" ", "");
    String[] array = null;
    if (value.indexOf(keyword) >= 0) {
      if (index <= value.split(cha).length) {
        try {
          array = value.split(cha);
          mode = Integer.parseInt(array[index]);
        } catch (Throwable e) {
          mode = -1;
        }
      }
    }
    return mode;
  }

  public float getFloatValue(String value, String keyword, String cha, int index) {
    // Same steps as getValue, parsing a float.
    float mode = -1;
    value = value.trim().replace("\r\n", "").replace(" ", "");
    String[] array = null;
    if (value.indexOf(keyword) >= 0) {
      if (index <= value.split(cha).length) {
        try {
          array = value.split(cha);
          mode = Float.parseFloat(array[index]);
        } catch (Throwable e) {
          mode = -1;
        }
      }
    }
    return mode;
  }

  public long getLongValue(String value, String keyword, String cha, int index) {
    // Same steps as getValue, parsing a long.
    long mode = -1;
    value = value.trim().replace("\r\n", "").replace(" ", "");
    String[] array = null;
    if (value.indexOf(keyword) >= 0) {
      if (index <= value.split(cha).length) {
        try {
          array = value.split(cha);
          mode = Long.parseLong(array[index]);
        } catch (Throwable e) {
          mode = -1;
        }
      }
    }
    return mode;
  }

  public void getVideoChnCount(String line) {
    // Stores N from video_chn_count:N and reports it under 201119. During playback with N above 1,
    // it adds a channel-1 stream to the RtpSocket under this client's index. An exception is
    // printed, but the count keeps the value already parsed.
    String[] video_chn_countArray = line.split(":");
    if (video_chn_countArray.length >= 2) {
      if ("video_chn_count".equals(video_chn_countArray[0])) {
        try {
          videoChnCount = Integer.parseInt(video_chn_countArray[1].trim());
          if (videoChnCount > 1 && requetType.equals("reord")) {
            H264Stream channelStream = createVideoStream(1);
            mRtpSocket.putChannelQueue(index, channelStream);
          }
          if (cb != null) {
            cb.bussinessHandler(videoChnCount, 201119);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }


  public boolean setRecordMp4(String mp4RecordFilePath, int streamType) {
    // Needs SPS, PPS and a positive size for the stream type, or returns false. initSound runs
    // first so the audio stream exists.
    if (mH264Stream == null || mH264Stream.getSpsForType(streamType) == null || mH264Stream.getPpsForType(streamType) == null) {
      return false;
    }
    if (mH264Stream.getHeightForType(streamType) <= 0 || mH264Stream.getWidthForType(streamType) <= 0) return false;
    this.streameType = streamType;
    initSound();
    if (isTCPtranslate) {
      // Over TCP, an Mp4Muxer opens with type 0 for codec id 1 and 1 otherwise, and receives SPS
      // and PPS before both streams use it. Over UDP, mH264Stream records directly and isRecording
      // enables audio writing in startRecP2PData.
      mp4Muxer = new Mp4Muxer();
      int type = (mH264Stream.getVideoCodecId() == 1 ? 0 : 1);
      boolean result = mp4Muxer.open(mp4RecordFilePath, type, sdpInfo.getAudioType(), sdpInfo.getSampleRate(), getAudioRate(), mH264Stream.getWidthForType(streamType), mH264Stream.getHeightForType(streamType));
      if (result) {
        byte[] sps = mH264Stream.getSpsForType(streamType);
        mp4Muxer.writeSps(sps, sps.length, 90);
        byte[] pps = mH264Stream.getPpsForType(streamType);
        mp4Muxer.writePps(pps, pps.length, 90);
        mH264Stream.setMp4Recorder(mp4Muxer);
        mG726Stream.setMp4Recorder(mp4Muxer);
      }
      return result;
    } else {
      mH264Stream.startRecord(mp4RecordFilePath, streamType, mG726Stream.sampleRate);
      isRecording = true;
      mRtpSocket.forwardMessage(true, sdpInfo);
      return true;
    }
  }

  @Override
  public int getAudioRate() {
    // Returns sdpInfo's frame rate, which paresP2PMsg fills from audioRatio; 44100 is returned
    // only without an sdpInfo.
    if (sdpInfo == null) return 44100;
    return sdpInfo.getFrameRate();
  }

  @Override
  public int getSampleRate() {
    if (sdpInfo == null) return 44100;
    return sdpInfo.getSampleRate();
  }

  @Override
  public int getG711Type() {
    if (sdpInfo == null) return 0;
    return sdpInfo.getAudioType();
  }


  @Override
  public void setVideoCall(boolean videoCall) {
    this.videoCall = videoCall;
  }

  @Override
  public void setCameraCount(int cameraCount) {
    this.cameraCount = cameraCount;
  }

  @Override
  public void setCameraIndex(int cameraIndex) {
    this.cameraIndex = cameraIndex;
  }

  @Override
  public void setFakeCamera(boolean fakeCamera) {
    this.fakeCamera = fakeCamera;
  }

  /**
   * Streams created before this call keep the old index.
   */
  @Override
  public void setIndex(int index) {
    this.index = index;
  }

  @Override
  public void setIpcResolution(String ipcResolution) {
    this.ipcResolution = ipcResolution;
  }

  /**
   * createRtspSocket reads this, so it must be set before the streams are built to get channel
   * streams.
   */
  @Override
  public void setVideoChnCount(int videoChnCount) {
    this.videoChnCount = videoChnCount;
  }

  @Override
  public void enableAutoSwitchStream(boolean enableAutoSwitch) {
    this.enableAutoSwitch = enableAutoSwitch;
  }

  public void getOsd(String key, String info) {
    if (info.indexOf(key) >= 0) {
      // The four corner keys store the integer after the colon, but only when it is 0 or more.
      // Other keys store the text after the first colon, converted by TextConverter; such a line
      // needs a colon, or indexing [1] throws.
      if (key.equals("app_lt") || key.equals("app_rt") || key.equals("app_lb") || key.equals("app_rb")) {
        if(this.getValue(info, key, ":", 1) > -1){

          if (osdHm == null) {
            osdHm = new HashMap<>();
          }
          osdHm.put(key, this.getValue(info, key, ":", 1));
        }
      } else {
        String value = info.trim().replace("\r\n", "").replace(" ", "").split(":")[1];
        value = TextConverter.convert(value);
        if (osdHm == null) {
          osdHm = new HashMap<>();
        }
        osdHm.put(key, value);
      }
    }
  }

  /**
   * Sent to the view under 200011 by initRecordInfo.
   */
  public HashMap<String, Object> osdHm = null;


  @Override
  public HashMap<String, Object> getMp4RecordParams(int streamType) {
    // Same checks as setRecordMp4, but returns the settings and the audio stream instead of
    // opening a file. Codec id 1 maps to 0 and any other id to 1.
    if (mH264Stream == null || mH264Stream.getSpsForType(streamType) == null || mH264Stream.getPpsForType(streamType) == null) {
      return null;
    }
    if (mH264Stream.getHeightForType(streamType) <= 0 || mH264Stream.getWidthForType(streamType) <= 0) return null;
    this.streameType = streamType;
    initSound();
    HashMap<String, Object> videoinfo = new HashMap<>();
    videoinfo.put("videoCodecId", mH264Stream.getVideoCodecId() == 1 ? 0 : 1);
    videoinfo.put("audioType", sdpInfo.getAudioType());
    videoinfo.put("sampleRate", sdpInfo.getSampleRate());
    videoinfo.put("audioRate", getAudioRate());
    videoinfo.put("g726Stream", mG726Stream);

    return videoinfo;
  }


  //判断是否为I帧
  private boolean isIFrame(byte[] packet) {
    // Reads the NAL header at byte 12, after a 12-byte RTP header. For H264, type 5 counts, and a
    // type 28 fragment counts when byte 13 has type 5, its start bit set and its end bit clear.
    // Needs recordInfo and at least 15 bytes.
    boolean isIFrame = false;
    if (recordInfo.getVideoCodecId() == 1) {
      if ((packet[12] & 0x1F) == 5) {
        isIFrame = true;
      }
      if (!isIFrame && (packet[12] & 0x1F) == 28) {
        if ((packet[13] & 0x1F) == 5) {
          isIFrame = (packet[13] & 0xC0) == 0x80;
        }
      }

    } else if (recordInfo.getVideoCodecId() == 2) {
      // For H265, types 32 and 19 count directly, and a type 49 fragment is checked through byte
      // 14 in the same way.
      if (H265_NALU(packet[12]) == 32 || H265_NALU(packet[12]) == 19) {
        isIFrame = true;
      }
      if (!isIFrame && H265_NALU(packet[12]) == 49) {
        if (H265_NALU(packet[14]) == 19) {
          isIFrame = (packet[14] & 0xC0) == 0x80;
        }
      }
    }
    return isIFrame;
  }

  public void printRtpData(byte[] packet, long streamCode) {
    // Logs the sequence number from bytes 2 and 3, the unsigned timestamp from bytes 4 to 7, and
    // whether isIFrame sees a key frame.
    int nRtpSequenceNumber = (packet[2] & 0xff) << 8 | (packet[3] & 0xff);
    long c0 = packet[4] & 0xff;
    long c1 = packet[5] & 0xff;
    long c2 = packet[6] & 0xff;
    long c3 = packet[7] & 0xff;

    long timeStamp = (c0 << 24) | (c1 << 16) | (c2 << 8) | c3;
    int nRtpHeaderId = packet[12] & 0xff;
    Log.i("printRtpData", "cameraIndex=" + streamCode);
    Log.i("printRtpData", "timestamp=" + timeStamp);
    Log.i("printRtpData", "sequenceNumber=" + nRtpSequenceNumber);
    Log.i("printRtpData", "isIFrame=" + isIFrame(packet));
  }

  private int H265_NALU(byte uch) {
    // The NAL type sits in bits 1 to 6 of the first header byte, so 0x40 gives 32 and 0x26 gives
    // 19.
    int nHeadValue = (uch & 0x7E) >> 1;
    return nHeadValue;
  }

  public boolean isTCPtranslate;
  /**
   * Above 1, createRtspSocket adds channel streams and startRecP2PData derives a stream code from
   * each packet.
   */
  public int videoChnCount;
  public int cameraCount;
  public int cameraIndex;
  public boolean enableAutoSwitch = false;
  public boolean fakeCamera = false;
  /**
   * Set to true by openVideoCache or openNewVideoCache. shutdown releases VideoCacheStrategy and
   * clears the flag.
   */
  public boolean enableCacheStrategy = false;
  public boolean isLowGunBall = false;

  public Pattern pattern = Pattern.compile("[0-9]*");

  public interface Callback {

    void bussinessHandler(Object object, int type);

    void connectError(String msg, int type);

    void drawBg(int viewType);
  }

  public int drangUp(int data, int reserved) {
    // Asks the task to preview from position data with an empty path. It returns 1 even when no
    // task exists.
    if(hwWebrtcP2PTask!=null) {
      hwWebrtcP2PTask.startPreviewFile("" ,data);
    }
    Log.d(TAG,"drangUp:"+data);
    return 1;
  }

  private void stopVideoLive(){
    // Stops the live stream or the file preview, empties the queue and drops the callback, so
    // setupMessageCallback builds a new one next time.
    if (hwWebrtcP2PTask != null) { // 如果已有连接
      if(requetType=="realtime"){
        hwWebrtcP2PTask.sendStopStream();
      }else {
        hwWebrtcP2PTask.stopPreviewFile();
      }

    }
    if (bytesQueue != null) {
      bytesQueue.clear();
    }
    if (hwWebrtcMsgCallback != null) {
      hwWebrtcMsgCallback = null;
    }
  }

  public void getSensorInfo(String line) {
    // Each key present is parsed with getValue and sent only when 0 or more; for example,
    // sensor_c_zoom: 4 sends 4 under 201115.
    if (line.indexOf("sensor_c_zoom") >= 0) {
      int num = this.getValue(line, "sensor_c_zoom", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 201115);
      }
    }
    if (line.indexOf("sensor_m_zoom") >= 0) {
      int num = this.getValue(line, "sensor_m_zoom", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 201114);
      }
    }
    if (line.indexOf("sensor_zoom_unit") >= 0) {
      int num = this.getValue(line, "sensor_zoom_unit", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 201116);
      }
    }
  }

  public void getPanInfo(String line) {
    if (line.indexOf("light_mode") >= 0) {
      int num = this.getValue(line, "light_mode", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 200003);;
      }
    }

    if (line.indexOf("panoramic_x") >= 0) {
      float num = this.getFloatValue(line, "panoramic_x", ":", 1);
      // Float values are sent when above -1, so -0.5 is sent too.
      if (num > -1) {
        callbackToPlayView(num, 200008);;
      }
    }

    if (line.indexOf("panoramic_y") >= 0) {
      float num = this.getFloatValue(line, "panoramic_y", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 200009);;
      }
    }

    if (line.indexOf("panoramic_r") >= 0) {
      float num = this.getFloatValue(line, "panoramic_r", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 200010);;
      }
    }

    if (line.indexOf("panoramic_z_param: ") >= 0) {
      //get coordinate parameters
      String res = line.substring(19);
      if(!TextUtils.isEmpty(res)){
        callbackToPlayView(res, 200031);
      }
    }

    if (line.indexOf("mirror: ") >= 0) {
      int num = this.getValue(line, "mirror", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 201128);
      }
    }
  }

  public void getReverType(String line) {
    if (line.indexOf("reverse_type") >= 0) {
      int num = this.getValue(line, "reverse_type", ":", 1);
      if (num > -1) {
        callbackToPlayView(num, 200001);;
      }
    }
    if (line.indexOf("language") >= 0) {
      int language = this.getValue(line, "language", ":", 1);
      if (language > -1) {
        callbackToPlayView(language,20108);;
      }
    }
    if (line.indexOf("gmt_second") >= 0) {
      // Parsed as a long, so values beyond the int range are kept.
      long gmtSecond = this.getLongValue(line, "gmt_second", ":", 1);
      if (gmtSecond > -1) {
        callbackToPlayView(gmtSecond,20110);;
      }
    }
  }

  public void getStitchingInfo(String temp) {
    // Forwards the trimmed text after the first colon. The key must match exactly, with no
    // surrounding spaces.
    String[] sitching = temp.split(":");
    if (sitching.length >= 2) {
      if("distort_wh".equals(sitching[0])) {
        callbackToPlayView(sitching[1].trim(), 200022);;
      }else if("distort_p1".equals(sitching[0])) {
        callbackToPlayView(sitching[1].trim(), 200023);;
      }else if("distort_p2".equals(sitching[0])) {
        callbackToPlayView(sitching[1].trim(), 200024);;
      }else if("distort_px".equals(sitching[0])) {
        callbackToPlayView(sitching[1].trim(), 200025);;
      }else if("distort_py".equals(sitching[0])) {
        callbackToPlayView(sitching[1].trim(), 200026);;
      }else if("distort_fuse".equals(sitching[0])){
        callbackToPlayView(sitching[1].trim(), 200033);;
      }
    }
  }

  /**
   * 解析四角OSD信息
   * @param cmd 设备返回的信息
   */
  public void getOsdInfo(String cmd) {
    // The _osd keys are stored as converted text and the bare corner keys as numbers. A line with
    // app_lt_osd also passes the app_lt check, which stores nothing unless a number of 0 or more
    // follows the colon.
    getOsd("app_lt_osd", cmd);
    getOsd("app_rt_osd", cmd);
    getOsd("app_lb_osd", cmd);
    getOsd("app_rb_osd", cmd);
    getOsd("app_lt", cmd);
    getOsd("app_rt", cmd);
    getOsd("app_lb", cmd);
    getOsd("app_rb", cmd);
  }



}
