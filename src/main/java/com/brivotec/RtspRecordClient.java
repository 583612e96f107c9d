/*
 * Records an RTSP stream to MP4 files over a single TCP socket. start() runs connectTask on a new
 * thread, and openConnection() chains DESCRIBE, SETUP and PLAY, each method calling the next. The
 * last of these, readInterleavedData(), keeps that thread until the stream ends. Interleaved
 * packets on channel 0 go to the H.264 depacketizers, whose callbacks write video to mainRecorder
 * and subRecorders, and packets on channel 2 are written as audio. A text reply after PLAY
 * supplies SPS/PPS and channel info and creates the recorders. connectState is shared across
 * threads: 3 means idle or ending, 1 means connecting and 2 means a TEARDOWN was sent.
 */
package com.brivotec;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Jni.BufferHandler;
import syroMex.Jni.MP4Recoder;

/**
 * RTSP でストリームを受信し MP4 に録画するクライアント
 */
public class RtspRecordClient extends AbstractPlayer
{
    /**
     * 是否已经停止
     */
    public boolean stopped = false;
    /**
     * メインチャンネルのデパケッタイザ
     */
    public H264Depacketizer h264Client;
    /**
     * 指定されたIPアドレス
     */
    public class RtspTarget{
        /** サーバーアドレス */
        public String host;
        /** 端口番号 */
        public int rtspPort;
        /**
         * Both ports are filled from the Transport header of the first SETUP reply. serverPort is
         * -1 for TCP when the header matches and -2 for TCP when it does not.
         */
        public int clientPort;
        public int serverPort;
        /** リソース */
        public String path;
    }
    /**
     * connectTask uses matches() on an exception message to tell a numeric status code from any
     * other failure text.
     */
    public Pattern digitsPattern = Pattern.compile("[0-9]*");
    /**
     * 前の操作
     */
    public String lastMethod = "DESCRIBE";
    /**
     * buildHeaders increments this before each request. ClientConfig resets it to 0, so the first
     * DESCRIBE carries CSeq 1.
     */
    public int cseq;
    public Socket socket;
    /**
     * Stays null until the first SETUP reply is parsed, so DESCRIBE and the first SETUP go out
     * without a Session header.
     */
    public String sessionId;
    /**
     * SPS・PPS データ（h264 情報）
     */
    public byte[] spsData, ppsData;
    /**
     * Built once by ClientConfig from the URL given to the constructor.
     */
    public RtspTarget target;
    public String username;
    public String password;
    /**
     * Computed only in ClientConfig from the username and password held at that moment; setting
     * them later does not change it.
     */
    public String authToken;
    public OutputStream outputStream;
    /**
     * connectTask starts only when this is 3, and the read loop leaves once it sees 3 after a read
     * returns.
     */
    public int connectState;
    /**
     * 接続で利用されるスレッド
     */
    public Thread thread;
    /**
     * 通知処理のコンバール
     */
    public PlayerCallbackHandler callbackHandler;
    /**
     * バッファーハンドラ（Jni）
     */
    public BufferHandler bufferHandler;
    /**
     * SDP (Session Description Protocol)
     */
    public SdpInfo sdp;
    /**
     * レコード情報
     */
    public RecordInfo recordInfo;
    /**
     * 録画準備は完了しているかのフラグ
     */
    public boolean recordReady = false;
    /**
     * TCP 接続？のフラグ
     */
    public boolean useTcp;
    /**
     * 幅
     */
    public int width;
    /**
     * 高さ
     */
    public  int height;
    public int workerState = 1;
    /**
     * main mp4 record
     */
    public MP4Recoder mainRecorder = null;
    /**
     * sub mp4 record mapping
     */
    public HashMap<Long,MP4Recoder> subRecorders=new HashMap<Long, MP4Recoder>();
    /**
     * sub file name mapping
     */
    public HashMap<Long,String> subFileNames=new HashMap<Long, String>();
    /**
     * camera channels count
     */
    public int videoChnCount;
    /**
     * camera index
     */
    public int cameraIndex;
    /**
     * default record file path
     */
    public String defaultFileName;
    /**
     * sub client for each channel
     */
    public HashMap<Long,H264Depacketizer> subClients=new HashMap<Long, H264Depacketizer>();

    /**
     * Setting stopped suppresses connect-error callbacks for -100 and 400. Closing the socket
     * makes a blocked read throw, and that exception reaches connectTask's catch, which calls
     * abort() to close the recorders.
     */
    @Override
    public void shutdown()
    {
        stopped = true;
        // The read loop tests this only after is.read returns, so closing the socket below is what
        // wakes a blocked reader.
        connectState = 3;
        try{
            if (socket != null)
            {
                socket.close();
                socket = null;
            }
            if(thread!=null)
            {
                thread.interrupt();
                thread = null;
            }
            if(h264Client!=null)
            {
                h264Client.stop();
            }
            if(subClients!=null)
            {
                for(H264Depacketizer client: subClients.values()){
                    client.stop();
                }
            }
        }catch(Throwable t)
        {
            t.printStackTrace();
            Log.i("MkvDownload","shut down");
        }
    }


    /**
     * コンストラクター
     * @param protole udp または tcp
     * @param rtspVideoUrl ブロードキャスティング url
     * @param option 使用されない
     * @param recordFileName
     * @param subFileNames
     * @param width
     * @param height
     * @param cameraIndex
     */
    public RtspRecordClient(String protole,String rtspVideoUrl, int option,String recordFileName,HashMap<Long,String> subFileNames,int width,int height,int cameraIndex) {
        this.cameraIndex=cameraIndex;
        String ssssss = rtspVideoUrl.substring(rtspVideoUrl.indexOf("//")+2);
        String lll = ssssss.substring(0, ssssss.indexOf("/"));
        String [] paras=lll.split(":");
        this.defaultFileName=recordFileName;
        if(subFileNames!=null){
            this.subFileNames=subFileNames;
        }
        sdp = new SdpInfo();
        this.stopped = false;
        if (paras.length == 1) {
            ClientConfig(paras[0], rtspVideoUrl, 554);
        } else if (paras.length == 2) {
            ClientConfig(paras[0], rtspVideoUrl, Integer.parseInt(paras[1]));
        }
        // Any text other than "udp" or "tcp" leaves useTcp at its default of false.
        if(protole.equalsIgnoreCase("udp")){
            this.useTcp=false;
        }else if(protole.equalsIgnoreCase("tcp"))
        {
            this.useTcp=true;
        }
        workerState = 1;
        // Size is taken only for a positive width. Width and Height lines in the PLAY reply can
        // still overwrite it later.
        if (width > 0) {
            this.width=width;
            this.height=height;
        }
        h264Client=new H264Depacketizer() {
            @Override
            public void decodeH264Stream(FrameData frameData) {
                if(mainRecorder!=null) {
                    // Converts the 90 kHz RTP clock to microseconds; a timestamp of 90000 gives
                    // 1,000,000. A nonzero result from writeVideoJava is reported with code 20106.
                    long presentationTimeUs = ((frameData.timestamp * 1000l) / 90l);
                    int len=mainRecorder.writeVideoJava(frameData.data, frameData.data.length, presentationTimeUs);
                    if(len!=0){
                        callbackToPlayView(len,20106);
                    }
                }
            }

            @Override
            public void putRecordBuffer(byte[] buf, int len) {
            }
        };
    }

    private void ClientConfig(String serverHost, String rtspVideoUrl, int rtspPort) {
        this.target = new RtspTarget();
        this.target.host = serverHost;
        this.target.rtspPort = rtspPort;
        this.target.path = rtspVideoUrl.substring(7);
        this.cseq = 0;
        // Leaves the client idle, which is the only state in which connectTask will open a
        // connection.
        this.connectState = 3;
        this.sessionId = null;
        if (this.username != null || this.password != null) {
            this.authToken = Base64.encodeToString((this.username + ":" + this.password).getBytes(), Base64.NO_WRAP);
        } else {
            this.authToken = null;
        }
    }

    /**
     * All of DESCRIBE, SETUP, PLAY and the whole receive loop run inside this call, so it returns
     * only when the stream ends or throws. The 20-second read timeout turns a silent server into
     * an exception that connectTask handles.
     */
    public final void openConnection() throws Exception
    {
        socket = new Socket();
        InetSocketAddress socketAddress = new InetSocketAddress(target.host, target.rtspPort);
        socket.connect(socketAddress, 10000);
        socket.setSoTimeout(20000);
        outputStream = socket.getOutputStream();
        connectState = 1;
        sendDescribe();
    }

    public final void sendDescribe() throws Exception
    {
        String describe = "DESCRIBE rtsp://" + target.path + " RTSP/1.0\r\n" + buildHeaders();
        Log.d("MkvDownload", describe.substring(0, describe.indexOf("\r\n")));
        lastMethod = "DESCRIBE";
        outputStream.write(describe.getBytes("UTF-8"));
        RtspResponse response = new RtspResponse();
        response.readResponse(socket,lastMethod);
        SdpInfo newSdp=response.getSdpInfo();
        // The retained settings move from the old SdpInfo to the freshly parsed one. The values
        // later decoded as SPS and PPS move only when the old object already had them.
        newSdp.setRetainedSetting(sdp.getRetainedSetting());
        newSdp.setRetainedOption(sdp.getRetainedOption());
        newSdp.setRetainedParameter(sdp.getRetainedParameter());
        if(sdp.getLocalName()!=null){
            newSdp.setLocalName(sdp.getLocalName());
            newSdp.setDeviceName(sdp.getDeviceName());
        }
        sdp=newSdp;
        // A bitrate of 2 is stored as -1, which makes writeAudio2File choose mode 0.
        if(sdp.getBitrate()==2)
        {
            sdp.setBitrate(-1);
        }
        sendSetup();
    }

    public final void sendSetup() throws Exception
    {

        lastMethod = "SETUP";
        String setup;
        if(useTcp){
            // Interleaved channels 0-1 here are why the read loop treats channel byte 0x00 as
            // video.
            setup = "SETUP rtsp://" + target.path + "/" +sdp.getOutputUrl()+ " RTSP/1.0\r\n" + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n"+buildHeaders();
        }else{
            setup = "SETUP rtsp://" + target.path + "/" +sdp.getOutputUrl()+ " RTSP/1.0\r\n" + "Transport: RTP/AVP/UDP;unicast;client_port=55640-55641\r\n"+buildHeaders();
        }
        Log.d("MkvDownload", setup);
        outputStream.write(setup.getBytes("UTF-8"));
        RtspResponse response = new RtspResponse();
        response.readResponse(socket,lastMethod);
        // Uses group 1 of SESSION_PATTERN when it matches; otherwise the whole Session header
        // value becomes the id.
        Matcher m = RtspResponse.SESSION_PATTERN.matcher((CharSequence) response.getHeaders().get("session"));
        if (m.find()) {
            sessionId = m.group(1);
        }else{
            sessionId = response.getHeaders().get("session");
        }
        Log.d("MkvDownload", "the session is "+sessionId);
        Matcher m2;
        if(useTcp){
            m2 = RtspResponse.TCP_TRANSPORT_PATTERN.matcher((CharSequence) response.getHeaders().get("transport"));
        }else{
            m2 =RtspResponse.UDP_TRANSPORT_PATTERN.matcher((CharSequence) response.getHeaders().get("transport"));
        }
        // For UDP, group 2 gives the server port; for TCP only the client side is read.
        if (m2.find()) {
            Log.d("MkvDownload", "The client port is:"+m2.group(1)+ " ,the server prot is:" + (useTcp?"null":m2.group(2))+"...");
            this.target.clientPort = Integer.parseInt(m2.group(1)); // client 端口: RTP
            if (!useTcp) {
                this.target.serverPort = Integer.parseInt(m2.group(2));
            }else{
                this.target.serverPort = -1;
            }
        } else {
            // When a TCP reply has no matching Transport, the RTSP port stands in as clientPort
            // and -2 marks the case.
            if(useTcp){
                Log.d("MkvDownload", "Without get the transport port infom, use the rtsp tcp socket!");
                this.target.clientPort=target.rtspPort;
                this.target.serverPort = -2;// tcp传输标记
            }
        }
        //audio
        String audio_I;
        if(useTcp){
            // The second SETUP asks for channels 2-3, which the read loop handles as audio. It
            // already carries the Session header, because sessionId is set by now.
            audio_I = "SETUP rtsp://" + target.path + "/" +sdp.getUsername()+ " RTSP/1.0\r\n" + "Transport: RTP/AVP/TCP;unicast;interleaved=2-3\r\n"+buildHeaders();
        }else{
            audio_I = "SETUP rtsp://" + target.path + "/" +sdp.getUsername()+ " RTSP/1.0\r\n" + "Transport: RTP/AVP/UDP;unicast;client_port=55640-55641\r\n"+buildHeaders();
        }
        Log.d("MkvDownload", audio_I);
        outputStream.write(audio_I.getBytes("UTF-8"));
        // Reads the reply to the second SETUP using the same response object, with lastMethod
        // still "SETUP".
        response.readResponse(socket,lastMethod);

        bufferHandler = new BufferHandler();
        // The value 1 passed here is the same one passed to getPack and exitStickPack. A nonzero
        // result throws, and connectTask reports that as -100 because the message is not digits.
        int i = bufferHandler.initStickPack(1);
        if (i != 0) {
            throw new Exception("init bufferhandler");
        }
        sendPlay();
    }

    public final void sendTeardown() {
        try {
            String text = "TEARDOWN rtsp://" + target.path + "/"+sdp.getOutputUrl()+" RTSP/1.0\r\n" + buildHeaders();
            Log.d("MkvDownload", text.substring(0, text.indexOf("\r\n")));
            outputStream.write(text.getBytes("UTF-8"));
            connectState = 2;
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("MkvDownload","send tear down error");
        }
    }
    /**
     * The PLAY reply is not read here. It arrives inside the interleaved stream and is handled by
     * parseRtspPacket, which sees lastMethod "PLAY" and sets up recording.
     */
    public final void sendPlay() throws Exception{
        lastMethod = "PLAY";
        String play = "PLAY rtsp://" + target.path + " RTSP/1.0\r\nRange: npt=0-\r\n" + buildHeaders();
        Log.d("MkvDownload", play.substring(0, play.indexOf("\r\n")));
        outputStream.write(play.getBytes("UTF-8"));
        readInterleavedData();
    }

    /**
     * Each socket read is copied into h264Buffer and handed to bufferHandler.getPack, which
     * returns one packet at a time into h264Data. After each packet lenth is set to 0, so later
     * calls in the inner loop pass no new bytes. The inner loop ends when getPack returns 0 or
     * less.
     */
    public final void readInterleavedData() throws Exception {
        int lenth=0;
        h264Client.start();
        byte[] buffer=new byte[5120];
        byte[] h264Data=new byte[2048];
        InputStream is=socket.getInputStream();
        byte[] h264Buffer=new byte[5120];
        int offset=0;
        readLoop:
        while ((lenth=is.read(buffer))!=-1&&connectState!=3){
            System.arraycopy(buffer,0,h264Buffer,0,lenth);
            // Running byte total, less 4 per read, reported as offset/1024 with code 20105 once
            // recording is ready. Two full 5120-byte reads give 10232, which is 9.
            offset+=(lenth-4);
            while(true) {
                // A missing handler sets state 3, and the outer loop condition then ends the
                // session.
                if((bufferHandler==null)){
                    connectState = 3;
                    break;
                }
                int rtpPackLength = bufferHandler.getPack(h264Buffer, lenth, h264Data, 2048, 1);
                if (rtpPackLength > 0) {
                   // A leading '$' (0x24) marks an RTSP interleaved frame. Byte 1 is the channel,
                   // bytes 2-3 are the length, and the RTP packet starts at byte 4.
                   if (h264Data[0] == 0x24){
                       // A length below 4 would give a negative array size, and one above 2048
                       // would overrun h264Data. Such a packet is skipped and the next one is
                       // requested.
                       if (rtpPackLength < 4 || rtpPackLength > h264Data.length) {
                           lenth=0;
                           continue;
                       }
                       byte[] rtpdata=new byte[rtpPackLength-4];
                       System.arraycopy(h264Data,4,rtpdata,0,rtpdata.length);
                       // The same RTP bytes go to the main depacketizer and to every sub
                       // depacketizer.
                       if (h264Data[1]==0x00) {
                           h264Client.receiveData(rtpdata);
                           if(subClients!=null){
                               for(H264Depacketizer client: subClients.values()){
                                   client.receiveData(rtpdata);
                               }
                           }
                       } else if (h264Data[1]==0x02){
                           // a 26-byte packet on this channel is checked as the end of the stream
                           if(rtpPackLength==26){
                               // Waits up to 500 ms for each depacketizer's queue. is_empty stays
                               // true only if every queue drained. If any did not, the packet
                               // falls through and is written as audio.
                               boolean is_empty= h264Client.waitForQueueEmpty(500L);
                               if(subClients!=null){
                                   for(H264Depacketizer oneClient: subClients.values()){
                                       if(!oneClient.waitForQueueEmpty(500L)){
                                           is_empty=false;
                                       }
                                   }
                               }
                               if(is_empty){
                                   Log.i("MkvDownload","finis in sleep");
                                   exitSubRecorder();
                                   exitRecorder(mainRecorder);
                                   // Dropping these references means the exit calls after the loop
                                   // find nothing left to close a second time.
                                   mainRecorder = null;
                                   subRecorders.clear();
                                   connectState = 3;
                                   Thread.sleep(2000);
                                   callbackToPlayView(2,20106);
                                   break readLoop;
                               }
                           }
                           // Each audio packet is written to the main recorder and every sub
                           // recorder. writeAudio2File returns at once for a null recorder.
                           writeAudio2File(mainRecorder,rtpdata);
                           if(subRecorders!=null){
                               for(MP4Recoder oneRecoder:subRecorders.values()){
                                   writeAudio2File(oneRecoder,rtpdata);
                               }
                           }
                       }
                   }else{
                       // A packet without the '$' marker is taken as an RTSP text reply, such as
                       // the answer to PLAY.
                       Log.i("MkvDownload","this is rtsp packet");
                       parseRtspPacket(h264Data,rtpPackLength);
                   }
                   lenth=0;
                }else{
                    break;
                }
            }
            if(recordReady){
                callbackToPlayView(offset/1024,20105);
            }
        }
        Log.i("MkvDownload","socket is over");
        connectState = 3;
        // lenth is -1 only when the loop ended at end of stream. An exit through state 3 or the
        // end-of-stream marker skips this error report.
        if (lenth == -1) {
            callbackHandler.onConnectError("server close socket", -100);
        }
        if (bufferHandler!=null){
            bufferHandler.exitStickPack(1);
            bufferHandler = null;
        }
        Log.i("MkvDownload","exit read socket");
        // On the end-of-stream path the recorders are still open and are closed here.
        callbackToPlayView(2,20106);
        exitSubRecorder();
        exitRecorder(mainRecorder);
    }

    /**
     * Finds the status from the first line that matches STATUS_PATTERN. A reply other than 200
     * throws with the code as the message. Only 400, 403, 19000 and 19001 are kept; any other
     * status becomes "-100". That exception leaves readInterleavedData and reaches connectTask.
     */
    private void parseRtspPacket(byte[] buffer,int length) throws Exception {
        String receiveStr = "";
        byte[] content = new byte[length];
        System.arraycopy(buffer,0,content,0,length);
        receiveStr=new String(content);
        String[] receiveStrAraay = receiveStr.split("\r\n");
        int state = -100;
        for (String str : receiveStrAraay) {
            Matcher m1 = RtspResponse.STATUS_PATTERN.matcher(str);
            if (m1.find()) {
                state = Integer.parseInt(m1.group(1));
                break;
            }
        }
        Log.d("MkvDownload", "The response state is: " + state);
        if (state != 200) {
            Log.e("MkvDownload", "rtsp request response is error");
            int errorCode=-100;
            if(state==400||state==403||state==19000||state==19001){
                errorCode=state;
            }
            throw new Exception(String.valueOf(errorCode));
        }
        //开始录制业务
        if(lastMethod.equals("PLAY")) {
            lastMethod="PLAYING";
            for(String str:receiveStrAraay){
                Log.d("MkvDownload", "line: " + str);
                getRecodeInfo(str);
                getVideoChnCount(str);
            }
        }
        Log.i("MkvDownload","sps="+sdp.getLocalName()+"，pps="+sdp.getDeviceName().replace(";","")+",type="+sdp.getFrameRate()+",ddd="+sdp.getBitrate());
        // The SDP values are Base64-decoded, with ';' removed, and prefixed with the 00 00 00 01
        // start code. A 10-byte SPS becomes a 14-byte spsData.
        byte[] sps=Base64.decode(sdp.getLocalName(),Base64.NO_WRAP);
        byte[] pps=Base64.decode(sdp.getDeviceName().replace(";",""),Base64.NO_WRAP);
        ppsData=new byte[pps.length+4];
        spsData=new byte[sps.length+4];
        byte[] head=new byte[]{00,00,00,01};
        System.arraycopy(head,0,spsData,0,4);
        System.arraycopy(sps,0,spsData,4,sps.length);
        System.arraycopy(head,0,ppsData,0,4);
        System.arraycopy(pps,0,ppsData,4,pps.length);

        // 0 means H264 and 1 anything else. The depacketizers receive this as 1 or 2, while
        // createMp4Record receives the 0 or 1 value.
        int videoCodecId = sdp.getVideoCodec().equals("H264")?0:1;
        // With two or more channels and a camera index set, the main depacketizer is tagged with
        // that index. initSubMp4Recorder later resets it to 0.
        if(videoChnCount>=2&&cameraIndex!=-1){
            h264Client.setRecord(true);
            h264Client.setCameraIndex(cameraIndex);
        }
        // Sub recorders are created only when the main one succeeded and the reply reported at
        // least two channels.
        recordReady=initRecordMp4(videoCodecId);
        if(recordReady&&videoChnCount>=2&&subFileNames!=null){
            recordReady=initSubMp4Recorder(videoCodecId);
        }
    }

    /**
     * Closes any earlier main recorder first. The file name comes from the listener for channel 0,
     * falling back to defaultFileName when there is no listener or it returns an empty name.
     */
    private boolean initRecordMp4(int videoCodecId){
        Log.d("MkvDownload","initRecordMp4");
        exitRecorder(mainRecorder);
        h264Client.setVideoCodecId(videoCodecId==0?1:2);// 1-h264
        String path="";
        if(onCreateFileListener!=null){
            path=onCreateFileListener.createRecordFileName(0,videoCodecId==0?1:2);
        }
        if(TextUtils.isEmpty(path)){
            // use default file path
            path=defaultFileName;
        }
        mainRecorder=createMp4Record(path,videoCodecId);
        if(mainRecorder==null){
            callbackHandler.onConnectError("init Mp4Recoder error", -100);
            return false;
        }
        return true;
    }
    /**
     * Covers channels 1 to videoChnCount-1; a count of 3 gives channels 1 and 2. Each channel gets
     * a started depacketizer stored in subClients, then a recorder. A missing file name or a
     * failed recorder reports an error and returns false.
     */
    public final boolean initSubMp4Recorder(int videoCodecId){
        h264Client.setRecord(true);
        h264Client.setCameraIndex(0L);
        Log.d("MkvDownload","initSubMp4Recorder");
        exitSubRecorder();
        for(long i=1;i<videoChnCount;i++){
            // 启动相关处理客户端
            H264Depacketizer subGpuClient=new H264Depacketizer() {
                @Override
                public void decodeH264Stream(FrameData frameData) {
                    // Looks up the recorder by this client's camera index. A frame for an index
                    // without a recorder is dropped.
                    MP4Recoder recoder=subRecorders.get(getCameraIndex());
                    if(recoder!=null) {
                        long presentationTimeUs = ((frameData.timestamp * 1000l) / 90l);
                        recoder.writeVideoJava(frameData.data, frameData.data.length, presentationTimeUs);
                    }
                }

                @Override
                public void putRecordBuffer(byte[] buf, int len) {
                }
            };
            subGpuClient.setVideoCodecId(videoCodecId==0?1:2);// 1-h264
            subGpuClient.setRecord(true);
            subGpuClient.setCameraIndex(i);
            subGpuClient.start();
            subClients.put(i,subGpuClient);
        }
        for(long i=1;i<videoChnCount;i++){
            String path;
            if(onCreateFileListener!=null){
                path=onCreateFileListener.createRecordFileName(i,videoCodecId==0?1:2);
                subFileNames.put(i,path);
            }else{
                path=subFileNames.get(i);
            }
            if(path==null){
                callbackHandler.onConnectError("init Mp4Recoder error,create file name error", -100);
                return false;
            }
            MP4Recoder sub=createMp4Record(path,videoCodecId);
            if(sub==null){
                callbackHandler.onConnectError("init Mp4Recoder error", -100);
                return false;
            }
            subRecorders.put(i,sub);
        }
        return true;
    }

    private MP4Recoder createMp4Record(String recordFileName,int codecType){
        Log.i("MkvDownload","fileName="+recordFileName+",codecType="+codecType+",width="+width+",height="+height+",channel="+cameraIndex);
        MP4Recoder recorder=new MP4Recoder();
        Log.i("MkvDownload", "createMp4Record---fileName:" + recordFileName + " width:" + width + " height:" + height+",getSampleRate="+sdp.getSampleRate());
        // A nonzero result from initJava yields null. The fifth argument is 15 when cameraIndex is
        // at most 1, otherwise 10.
        int ret = recorder.initJava(recordFileName, codecType,  width, height, cameraIndex<=1?15:10,spsData,ppsData);
        if(ret!=0){
            return null;
        }
        recorder.InitAACEncoder(16, 1, sdp.getSampleRate(), sdp.getFrameRate()*1000);
        recorder.addAudioTrackJava(sdp.getSampleRate(), 1, sdp.getFrameRate()*1000);
        return recorder;
    }
    private void writeAudio2File(MP4Recoder recorder,byte[] packetBuffer){
        if (recorder == null || packetBuffer == null || packetBuffer.length < 8) {
            return;
        }
        // Reads bytes 4-7 of the RTP header as a big-endian unsigned 32-bit timestamp. Bytes 00 00
        // 3E 80 give 16000, which here becomes 1,000,000 µs.
        long rtpTimeStamp = ((packetBuffer[4] & 0x000000FF) << 24 | (packetBuffer[5] & 0x000000FF) << 16 | (packetBuffer[6] & 0x000000FF) << 8 | packetBuffer[7] & 0x000000FF) & 0xFFFFFFFFL;
        long presentationTimeUs = ((rtpTimeStamp * 1000l) / 16l);
        // Payload type 97 drops the first 16 bytes and writes the rest directly. Other values hand
        // the whole packet to AudioStream2AAC with a mode of 0 for a negative bitrate, 2 for zero
        // and 1 otherwise.
        if (sdp.getBitrate() == 97) {
            if (packetBuffer.length < 16) {
                return;
            }
            byte[] aacAudioFrameBuff = new byte[packetBuffer.length - 16];
            System.arraycopy(packetBuffer, 16, aacAudioFrameBuff, 0, aacAudioFrameBuff.length);
            recorder.writeAudioJava(aacAudioFrameBuff, aacAudioFrameBuff.length,
                    presentationTimeUs);
        } else {
            int mode;
            if(sdp.getBitrate()<0){
                mode= 0;
            }else if(sdp.getBitrate()==0){
                mode=2;
            }else {
                mode= 1;
            }
            byte[] aacAudioFrameBuff = new byte[960];
            int aacWithAdts=recorder.AudioStream2AAC(packetBuffer, packetBuffer.length, mode, aacAudioFrameBuff);
            if(aacWithAdts>7){
                // skip the 7-byte ADTS header
                byte[] aacrealData=new byte[aacWithAdts-7];
                System.arraycopy(aacAudioFrameBuff, 7, aacrealData, 0, aacrealData.length);
                // This branch divides by 8 instead of 16, so a timestamp of 16000 gives 2,000,000
                // µs.
                recorder.writeAudioJava(aacrealData, aacrealData.length, ((rtpTimeStamp * 1000l) / 8l));
            }
        }
    }
    /**
     * Closes each sub recorder but leaves the map entries in place. Callers clear or replace the
     * entries themselves.
     */
    public final void exitSubRecorder(){
        Log.i("MkvDownload", "exit SubRecorder,recorder is null=" + subRecorders.size());
        for(MP4Recoder recorder:subRecorders.values()) {
            recorder.exitJava();
        }
    }
    private void exitRecorder(MP4Recoder mp4Recoder) {
        Log.i("MkvDownload", "exit exitRecorder,mp4Recoder is null=" + (mp4Recoder == null));
        if (mp4Recoder != null) {
            mp4Recoder.exitJava();
        }
    }
    /**
     * Every call takes the next CSeq, so it must be called exactly once per request. The trailing
     * blank line ends the header block; the first DESCRIBE gets "CSeq: 1", then User-Agent, then
     * an empty line.
     */
    public final String buildHeaders() {
        String auth = authToken == null ? "" : "Authorization: Basic " + authToken + "\r\n";
        String sess = sessionId != null ? "Session: " + sessionId + "\r\n" : "";
        return "CSeq: " + (++cseq) + "\r\n"
                + auth + "User-Agent: "
                + "Rtsp/0.1"
                + "\r\n" + sess + "\r\n";
    }

    /**
     * Runs after a failed or interrupted session and releases the socket, the native packet
     * handler, the recorders and the depacketizers. connectState is set to 3 last, even after an
     * error, so connectTask can run again.
     */
    private void abort()
    {
        try
        {
            Log.i("MkvDownload","abort abort abort");
            if (socket != null)
            {
                socket.close();
                socket = null;
            }
            if(thread!=null)
            {
                thread.interrupt();
                thread = null;
            }
            if (bufferHandler!=null){
                bufferHandler.exitStickPack(1);
                bufferHandler = null;
            }
            exitSubRecorder();
            exitRecorder(mainRecorder);
            if(h264Client!=null)
            {
                h264Client.stop();
            }
            if(subClients!=null){
                for(H264Depacketizer client: subClients.values()) {
                    client.stop();
                }
            }
        }catch(Throwable t)
        {
            t.printStackTrace();
            Log.i("MkvDownload","thread is exit");
        }
        connectState = 3;
    }
    /**
     * Codes other than -100 and 400 go to bussinessHandler, so 403 arrives there while 400 reaches
     * onConnectError. Errors are dropped when no handler is set or after shutdown.
     */
    private void callbackToPlayView(Object object,int callStat)
    {
        if(callStat!=-100&&callStat!=400){
            callbackHandler.bussinessHandler(object,callStat);
        }else{
            if(callbackHandler!=null&&!stopped) {
                callbackHandler.onConnectError("connect problem", callStat);
            }
        }
    }
    /**
     * A numeric exception message is used as the callback code, and 400 or 403 first sends
     * TEARDOWN. Any other message is reported as -100, including "-100", since the minus sign
     * fails digitsPattern. After a 1-second pause, abort() releases everything.
     */
    public Runnable connectTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (connectState == 3)
            {
                connectState = 1;
                Log.d("MkvDownload","Start to connect the server...");
                try
                {
                    openConnection();
                } catch (Throwable t)
                {
                    t.printStackTrace();
                    Log.e("MkvDownload", "rtsp_crash="+t.toString()+",message="+t.getMessage()+",isactive="+RtspRecordClient.this.stopped);
                    if(t.getMessage()!=null&&RtspRecordClient.this.digitsPattern.matcher(t.getMessage()).matches()){
                        if(Integer.parseInt(t.getMessage())==400||Integer.parseInt(t.getMessage())==403){
                            RtspRecordClient.this.sendTeardown();
                        }
                        if(callbackHandler!=null) {
                            callbackToPlayView(t.getMessage(), Integer.parseInt(t.getMessage()));
                        }
                    }else{
                        if(callbackHandler!=null){
                            callbackToPlayView(t.getMessage(), -100);
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    abort();
                }
            }
        }
    };
    /**
     * Start time and frame rates are read only while either RecordInfo value is at most 0. Width
     * and Height are taken from any line that contains them. "Range: npt=12-" becomes
     * "Range:npt=12-", splits on '=' or '-' and gives 12.
     */
    private void getRecodeInfo(String packet){
        if(recordInfo==null){
            recordInfo=new RecordInfo();
        }
        if(recordInfo.getPrimaryValue()<=0||recordInfo.getSecondaryValue()<=0){
            if(packet.contains("Range: npt")){
                int startTime=getValue(packet, "Range:npt", "[=-]", 1);
                recordInfo.setStartTime(startTime);
            }

            if(packet.contains("VideoFps")) {
                int videoFps = getValue(packet, "VideoFps", ":", 1);
                recordInfo.setVideoFps(videoFps);
            }
            if(packet.contains("AudioFps")) {
                int audioFps = getValue(packet, "AudioFps", ":", 1);
                recordInfo.setAudioFps(audioFps);
            }
        }
        if(packet.contains("Width")) {
            width = getValue(packet, "Width", ":", 1);

        }
        if(packet.contains("Height")){
            height=getValue(packet,"Height",":",1);
        }
    }

    /**
     * Spaces and CRLF are removed before splitting, so "Width: 1920" yields 1920. A missing key,
     * an index past the end or a non-integer such as "0.000" all return -1, because the parse is
     * wrapped in a catch.
     */
    private int getValue(String origSource,String key,String spChar,int index){
        int value=-1;
        String source=origSource.trim().replace("\r\n","").replace(" ","");
        if(source.indexOf(key)>=0&&index<=source.split(spChar).length){
            try{
                value=Integer.parseInt(source.split(spChar)[index]);
            }catch(Throwable t){
            }
        }
        return value;
    }

    /**
     * Each call starts a new thread running connectTask. That task does nothing unless
     * connectState is 3.
     */
    @Override
    public void start(){
        this.stopped=false;
        this.thread =new Thread(connectTask,"RTSP_CLIENT");
        this.thread.start();
    }

    @Override
    public void setCallback(PlayerCallbackHandler callback){
        this.callbackHandler=callback;
    }

    /**
     * The text before the first colon must be exactly "video_chn_count", so "video_chn_count: 3"
     * gives 3. An unparseable value keeps the previous count.
     */
    private void getVideoChnCount(String packet){
        String[] kv=packet.split(":");
        if ((kv.length>=2) && "video_chn_count".equals(kv[0])) {
            try{
                this.videoChnCount = Integer.parseInt(kv[1].trim());
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A count set here can be replaced by the video_chn_count line in the PLAY reply.
     */
    @Override
    public void setVideoChnCount(int chnCount){
        this.videoChnCount=chnCount;
    }
}
