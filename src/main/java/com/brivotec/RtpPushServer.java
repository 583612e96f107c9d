/*
 * Runs a small RTSP server over TCP that streams live video and audio to a single client.
 * startService starts a thread that waits up to five seconds for parameter sets, then calls listen
 * on port 8082, or on the next ports if the port is already in use. listen answers OPTIONS,
 * DESCRIBE and SETUP with text replies, and on PLAY hands the socket to pumpFrames, which writes
 * packets from the VideoPacketizer until stopped; pushFrame fills that packetizer from the
 * producer side. The running, stopped and answered flags are shared between the caller's thread
 * and the service thread, and stop is the teardown path for all of them. Because nothing shown
 * resets stopped, a stopped instance cannot be started again.
 */
package com.brivotec;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RtpPushServer {
    /**
     * pushFrame adds to this queue and pumpFrames drains it; the pause setters also change its
     * behaviour.
     */
    public final VideoPacketizer packetQueue;
    public ServerSocket serverSocket;
    public Socket clientSocket;
    public byte[] sps;
    public byte[] pps;
    public byte[] vps;
    public boolean running;
    public Thread serviceThread;
    public String session;
    public ConnectionListener2 callback;
    public boolean answered;
    public boolean audioOnly;
    public boolean stopped;
    public boolean keyFrameSeen;
    /**
     * Counts the extra ports listen may try after "Address already in use": with 3, ports 8082
     * through 8085 are tried. It is only ever decremented.
     */
    public int retryCount = 3;
    /**
     * Counts SocketTimeoutExceptions in pumpFrames and is never reset, so the fourth timeout over
     * the whole connection ends the stream, not the fourth in a row.
     */
    public int timeoutCount;
    /**
     * Starts with zero permits; setParameterSets and stop release it to wake the service thread
     * waiting for parameter sets.
     */
    public final Semaphore ppsSignal = new Semaphore(0);
    public final int payloadType;
    public final int audioSubType;
    /**
     * Used in the audio rtpmap line and the AAC config of the SDP, so it must be set before the
     * client sends DESCRIBE.
     */
    public int sampleRate =8000;

    public RtpPushServer(int payloadType,int audioSubType) {
           this.payloadType=payloadType;
           this.audioSubType=audioSubType;
           packetQueue=new VideoPacketizer();
    }

    public void pushFrame(int type, long timestamp, byte[] data) {
        // Frames are dropped until setAnswered(true), after stop, and for video (type 1) in
        // audio-only mode.
        if (stopped || (audioOnly && type==1) || !answered) return;
        // 等待i帧
        if(!keyFrameSeen && type==1 ){
            // Reads the NAL header after a 4-byte start code; the low five bits give the H.264 NAL
            // type (5 IDR, 6 SEI, 7 SPS, 8 PPS).
            int naluType = (data[4]) & 31;
            keyFrameSeen=naluType ==5 || naluType ==6 || naluType ==7|| naluType ==8;
        }
        // Until a key frame is seen, audio frames are dropped too unless audioOnly is set; only
        // stop resets keyFrameSeen.
        if(!keyFrameSeen&&!audioOnly){
            Log.i("WlanRTPPushServer", "wait i frame...");
            return;
        }
        packetQueue.enqueueFrame(type, timestamp, data);
    }

    public synchronized void startService() {
        // Being synchronized and checking this flag first makes a second call a no-op.
        if(running || stopped)return;
        running = true;
        serviceThread = new Thread() {
            @Override
            public void run() {
                if(sps==null||pps==null){
                    // Discards leftover permits so the wait below lasts until a new release, up to
                    // its timeout.
                    ppsSignal.drainPermits();
                    Log.i("WlanRTPPushServer", "waiting for sps and pps");
                    try{
                        // Gives up after five seconds; listening then starts anyway, and DESCRIBE
                        // leaves out the video rtpmap and fmtp lines.
                        ppsSignal.tryAcquire(5000, TimeUnit.MILLISECONDS);
                    }catch (InterruptedException ignored){}
                }
                // stop during the wait clears running and releases the semaphore, so the thread
                // ends without binding a port.
                if(running) {
                    listenOnPort(RtpPushServer.this,8082);
                }
            }
        };
        serviceThread.start();
    }

    /**
     * Flags are cleared first so the loops exit. The semaphore release and the interrupt wake a
     * waiting thread, and closing the sockets unblocks accept or read. Null checks make repeated
     * calls harmless.
     */
    public void stop(){
        running = false;
        answered=false;
        stopped=true;
        ppsSignal.release();
        keyFrameSeen=false;
        if (serviceThread != null) {
            serviceThread.interrupt();
            serviceThread = null;
        }
        if (clientSocket != null) {
            try {
                clientSocket.close();
            } catch (Exception ignored) {

            }
            clientSocket = null;
        }
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (Exception ignored) {

            }
            serverSocket = null;
        }
    }

    public void setVideoPaused(boolean paused) {
        if(!audioOnly){
            packetQueue.setSendConfig(paused);
        }
    }
    // 开始监听
    public final void listen(int port) {
        // The field lets stop close the socket from another thread; try-with-resources closes it
        // here on every exit.
        try(ServerSocket server= new ServerSocket(port)) {
            serverSocket=server;
            // Covers a stop that ran between the thread's start and the bind.
            if(!running) return;
            if(callback!=null){
                callback.onServerStarted(port);
            }
            Log.d("WlanRTPPushServer", "等待客户端连接");
            Socket socket = server.accept();
            socket.setTcpNoDelay(true);
            // Reads that wait longer than 30 seconds throw SocketTimeoutException, which ends the
            // loop through the catch below.
            socket.setSoTimeout(30 * 1000);
            clientSocket = socket;
            InetAddress inetAddress = socket.getInetAddress();
            Log.d("WlanRTPPushServer", inetAddress +"，客户端连接成功: " + isRunning(this));
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            char[] buffer = new char[2048]; // Buffer for incoming messages
            while (running && !Thread.currentThread().isInterrupted()) {
                // 读取指令
                int bytesRead = reader.read(buffer);
                if (bytesRead == -1) break;

                String message = new String(buffer, 0, bytesRead);
                Log.d("WlanRTPPushServer", "message: " +message);
                // pumpFrames only returns once running is false or the thread is interrupted, so
                // the loop normally ends after PLAY.
                if(message.contains("PLAY")){
                   handlePlay(message,socket);
                   if(callback!=null){
                       callback.onPlay();
                   }
                   // stream packets to the client until stopped
                   pumpFrames(socket);
                }else{
                    handleRequest(message,socket);
                }
            }
        } catch (SocketTimeoutException socketTimeoutException){
            Log.e("WlanRTPPushServer", socketTimeoutException.getMessage());
            // A timeout whose message contains "Poll timed out" is reported as error 100; any
            // other timeout counts as a disconnect only after the client was answered.
            if(!TextUtils.isEmpty(socketTimeoutException.getMessage()) && socketTimeoutException.getMessage().contains("Poll timed out")){
                if(!stopped&&callback!=null) {
                    callback.onError(100,"No User Connections");
                }
            }else if(answered && !stopped && callback!=null){
                callback.onDisconnected();
            }
        }catch (Exception ex){
            // 处理异常
            if (ex instanceof BindException && !TextUtils.isEmpty(ex.getMessage()) && ex.getMessage().contains("Address already in use") && retryCount > 0) {
                Log.d("WlanRTPPushServer", "retry create server socket");
                retryCount--;
                listen(port + 1); // 尝试使用下一个端口
            }else if(ex instanceof BindException && retryCount==0 && !stopped && callback!=null){
                // The last port tried is in use too. stop() marks the server stopped, so no
                // "No User Answer" error follows this report.
                callback.onPortRetryExhausted();
                stop();
            }else if(!stopped&&callback!=null){
                callback.onError(102,ex.getMessage());
            }
           if(!stopped) ex.printStackTrace();
        }
       // Reached on every exit path; error 1001 is reported only if nothing has called stop yet.
       if(!answered && !stopped && callback!=null){
           callback.onError(1001,"No User Answer");
       }
       stop();
       Log.d("WlanRTPPushServer", "rtp push server end...");
    }

    public final void pumpFrames(Socket socket) {
        try{
            OutputStream outputStream = socket.getOutputStream();
            // Thread.interrupted clears the interrupt flag, unlike the isInterrupted check in
            // listen.
            while (running && !Thread.interrupted()) {
               try{
                   // A null packet is skipped and the loop polls again.
                   byte[] frame = packetQueue.nextPacket();
                   if(frame!=null) {
                       outputStream.write(frame);
                       outputStream.flush();
                   }
               }catch (Exception ex){
                   if(stopped)break;
                   // Only this exact message is reported as -404 "reconnect"; exceptions that are
                   // not IOExceptions are only logged, and the loop goes on.
                   if(ex instanceof SocketException && "Software caused connection abort".equals(ex.getMessage())){
                       stop();
                       if(callback!=null) {
                           callback.onError(-404,"reconnect");
                       }
                   }else if(ex instanceof SocketTimeoutException && ++timeoutCount>3){
                     stop();
                     if(callback!=null) {
                         callback.onDisconnected();
                     }
                   }else if(ex instanceof IOException && !(ex instanceof SocketTimeoutException)){
                     stop();
                     if(callback!=null) {
                         callback.onDisconnected();
                     }
                   }
                   Log.e("WlanRTPPushServer", "push data err 1: " + ex);
               }
            }
        } catch (IOException e) {
             // Reached when getOutputStream fails; stop runs here only if a callback is set.
             if(!stopped){
                 if(callback!=null) {
                     stop();
                     callback.onDisconnected();
                 }
             }
            Log.e("WlanRTPPushServer", "push data err 2: " + e);
        }
    }

    /**
     * Keywords are checked in this order, so a chunk holding several requests gets one reply. PLAY
     * was already handled by the caller, and unknown methods get no reply.
     */
    public final void handleRequest(String request, Socket socket) throws IOException {
        String response = null;
        if (request.contains("DESCRIBE")) {
             response = buildDescribeResponse(request);
        } else if (request.contains("OPTIONS")) {
           response = buildOptionsResponse(request);
        } else if (request.contains("SETUP")) {
          response = buildSetupResponse(request);
        }else if (request.contains("TEARDOWN")) {
          // No RTSP reply is sent; stop closes the client socket.
          handleTeardown();
        }
        if(response!=null) {
            Log.d("WlanRTPPushServer", "response: " + response);
            socket.getOutputStream().write(response.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final void handleTeardown() {
        stop();
        //关闭所有rtsp推流
        if(callback!=null) {
            callback.onDisconnected();
        }
    }

    /**
     * Echoes the request's CSeq, or an empty value when none is found.
     */
    public final String buildOptionsResponse(String request) {
        String cseq = parseCSeq(request);
        return "RTSP/1.0 200 OK\r\n" +
                "CSeq: " + cseq + "\r\n" +
                "Server: myServer\r\n" +
                "Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n" +
                "\r\n";
    }
    /**
     * Content-length counts characters, which equals the UTF-8 byte count because the SDP is all
     * ASCII.
     */
    public final String buildDescribeResponse(String request) {
        String cseq = parseCSeq(request);
        String sdp=buildSdp();
        return "RTSP/1.0 200 OK\r\n" +
                "CSeq: " + cseq + "\r\n" +
                "Server: myServer\r\n" +
                "Content-Type: application/sdp\r\n" +
                "Cache-Control: must-revalidate\r\n" +
                "Content-length: " + sdp.length() + "\r\n" +
                "\r\n" + sdp;
    }

    public final String buildSdp() {
        StringBuilder info=new StringBuilder();
        info.append("v=0").append("\r\n");
        info.append("o=- 0 0 IN IP4 "+ "127.0.0.1").append("\r\n");
        info.append("s=No Name").append("\r\n");
        info.append("c=IN IP4 " + "0.0.0.0").append("\r\n");
        info.append("t=0 0").append("\r\n");

        info.append("a=control:*").append("\r\n");
        //视频
        info.append("m=video 0 RTP/AVP 96").append("\r\n");
        // Video format lines appear only once parameter sets are known. A non-null vps selects the
        // H265 label, while the fmtp line is built the same way in both cases.
        if(sps!=null && pps!=null) {
            if(vps==null){
                info.append("a=rtpmap:96 H264/90000");
            }else{
                info.append("a=rtpmap:96 H265/90000");
            }
            info.append("\r\n");
            info.append("a=fmtp:96 packetization-mode=1; sprop-parameter-sets="
                    +Base64.encodeToString(sps,Base64.NO_WRAP)+"," + Base64.encodeToString(pps,Base64.NO_WRAP)+ "; profile-level-id=010121");
            info.append("\r\n");
        }
        info.append("a=control:trackID=0").append("\r\n");
        //音频
        info.append("m=audio 0 RTP/AVP "+payloadType).append("\r\n");
        // Only payload types 2, 8, 0 and 97 get an rtpmap name; the rate and channel-count suffix
        // is appended in every case.
        if(payloadType==2){
            info.append("a=rtpmap:2 G726-"+audioSubType);
        }else if(payloadType==8){
            info.append("a=rtpmap:8 PCMA");
        }else if(payloadType==0){
            info.append("a=rtpmap:0 PCMU");
        }else if(payloadType==97){
            info.append("a=rtpmap:97 mpeg4-generic");
        }
        info.append("/"+sampleRate+"/"+"1");

        if(payloadType==97) {
            info.append("\r\n");
            // Packs a 16-bit AudioSpecificConfig: object type 2 in the top five bits, the
            // sampling-frequency index at bit 7 and one channel at bit 3. If frequencyIndex
            // returns 11, the value is 0x1000 | 0x580 | 0x8, printed as "1588".
            info.append("a=fmtp:97 streamtype=5; profile-level-id=1; mode=AAC-hbr; config=" + Integer.toHexString((2 << 11) | (Mp4Muxer.frequencyIndex(sampleRate) << 7) | (1 << 3)));
        }
        info.append("\r\n");
        info.append("a=control:trackID=1").append("\r\n");
        info.append("\r\n");

        return info.toString();
    }

    public final String buildSetupResponse(String request) {
        String cseq = parseCSeq(request);
        String transport;
        // The first SETUP creates the session id (Unix seconds) and gets interleaved channels 0-1.
        // Every later SETUP gets 2-3, which matches the SDP listing video before audio.
        if (session == null) {
            // Generate new session ID if it doesn't exist
            session = String.valueOf(System.currentTimeMillis() / 1000);
            transport = "Transport: RTP/AVP/TCP;unicast;interleaved=0-1;mode=play";
        } else {
            transport = "Transport: RTP/AVP/TCP;unicast;interleaved=2-3;mode=play";
        }

        return "RTSP/1.0 200 OK\r\n" +
                "CSeq: " + cseq + "\r\n" +
                "Server: myServer\r\n" +
                "Session: " + session + "\r\n" +
                transport + "\r\n" +
                "\r\n";
    }

    public final void handlePlay(String request, Socket socket) throws IOException {
        String cseq = parseCSeq(request);
        // "npt=now-" describes a live range with no end.
        String response = "RTSP/1.0 200 OK\r\n" +
                "Server: myServer\r\n" +
                "CSeq: " + cseq + "\r\n" +
                "Session: " + session + "\r\nRange: npt=now-\r\n" +
                "\r\n";
        Log.d("WlanRTPPushServer", "response: " + response);
        OutputStream outputStream = socket.getOutputStream();
        outputStream.write(response.getBytes(StandardCharsets.UTF_8));
    }


    public final String parseCSeq(String request) {
        // Matches exactly one space after the colon.
        Pattern pattern = Pattern.compile("CSeq: (\\d+)");
        Matcher matcher = pattern.matcher(request);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
    /**
     * Strips a 4-byte start code from SPS and PPS before they are Base64-encoded in the SDP; vps
     * is stored as given. The release wakes the service thread.
     */
    public void setParameterSets(byte[] sps2, byte[] pps2, byte[] vps2) {
        this.sps=new byte[sps2.length-4];
        System.arraycopy(sps2,4,sps,0,sps.length);
        this.pps=new byte[pps2.length-4];
        System.arraycopy(pps2,4,pps,0,pps.length);
        this.vps=vps2;
        ppsSignal.release();
    }

    public static boolean isRunning(RtpPushServer rtpPushServer) {
        return rtpPushServer.running;
    }
    public static void listenOnPort(RtpPushServer rtpPushServer, int port) {
       rtpPushServer.listen(port);
    }
    public static byte[] getSps(RtpPushServer rtpPushServer) {
        return rtpPushServer.sps;
    }

    public static byte[] getPps(RtpPushServer rtpPushServer) {
        return rtpPushServer.pps;
    }

    public static Semaphore getPpsSignal(RtpPushServer rtpPushServer) {
        return rtpPushServer.ppsSignal;
    }

    public void setCallback(ConnectionListener2 callback) {
        this.callback = callback;
    }

    /**
     * Gates pushFrame and decides whether listen reports "No User Answer".
     */
    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly=audioOnly ;
    }

    /**
     * Passes straight to the packetizer, whether or not audioOnly is set.
     */
    public void setAudioPaused(boolean paused) {
        packetQueue.setDiscard(paused);
    }

    public void setSampleRate(int sampleRate) {
       this.sampleRate=sampleRate;
    }
}
