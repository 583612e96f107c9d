/*
 * Serves one audio track to RTSP clients over TCP, or streams the same RTP packets into an output
 * stream passed to the constructor. In server mode startServing runs run on its own thread, which
 * accepts a client on defaultPort and answers OPTIONS, DESCRIBE, SETUP and PLAY through
 * handleRequest; after PLAY that thread stays in waitForPlaying, sending packets until playing
 * turns false. Audio enters through writeAudioSamples, which cuts it into 160-sample frames on
 * frameQueue. sendNextPacket takes each frame, encodes it as AAC, G.726 or G.711 according to
 * codecType, and sendRtpPacket wraps it with sequenceNumber and timestamp. queueSilence and
 * resumeSending toggle paused, and close stops both threads and the sockets.
 */
package com.brivotec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.concurrent.LinkedBlockingDeque;

import syroMex.Interface.PlayerCallbackHandler;
import syroMex.Jni.G711Code;
import syroMex.Jni.G726Code;
import syroMex.Jni.G726Codec;
import syroMex.Jni.MP4Recoder;

public class RtspServer extends Thread {

    public static int defaultPort = 8082;
    public Socket clientSocket = null;
    public BufferedReader reader;
    public OutputStream out;
    public String sessionId = null;
    public int g726Bitrate;//g726码率(kb/s)
    public String lineEnd = "\r\n";//单行结束符
    /**
     * Counts SETUP requests since the last PLAY; the first one is given interleaved channels 0-1,
     * and later ones 2-3.
     */
    public int setupCount = 0;
    public Thread serverThread;
    /**
     * Once set, ends both the accept loop in run and the speak thread's loop.
     */
    public boolean stopped = false;
    public ServerSocket serverSocket = null;

    public boolean playing = false;
    /**
     * Set by queueSilence and close and cleared by resumeSending; while it is true,
     * writeAudioSamples drops incoming samples.
     */
    public volatile boolean paused;
    public int codecType = -1;//97 AAC，0 g711u，其他非负值 g711a，负值 g726
    public G726Code g726Encoder;
    public G711Code g711Encoder;

    /**
     * Wraps from 32767 to -32768, which gives the same bytes as the 16-bit RTP sequence field
     * wrapping.
     */
    public short sequenceNumber;
    /**
     * Advanced in sendRtpPacket by the samples each packet carries; int overflow wraps the same
     * way as the 32-bit RTP field.
     */
    public int timestamp;
    public int aacSampleRate;



    public MP4Recoder aacEncoder;

    public Thread speakThread;
    /**
     * Unbounded queue of short[] frames, filled by writeAudioSamples and queueSilence and drained
     * by sendNextPacket, which blocks on take until a frame arrives.
     */
    public LinkedBlockingDeque frameQueue = new LinkedBlockingDeque();


    /**
     * Frame currently being filled; bufferOffset counts how many of its frameSize samples are
     * already written.
     */
    public short[] frameBuffer;
    public short[] spareFrameBuffer;
    public int frameSize;
    public int bufferOffset;
    /**
     * Set by close so that failures occurring after shutdown are not reported to callbackHandler.
     */
    public boolean released = false;

    /**
     * Allocated on the first queueSilence call and then queued by reference; all-zero PCM is
     * silence.
     */
    public short[] silenceBuffer = null;
    public PlayerCallbackHandler callbackHandler;
    /**
     * True when the stream came from the constructor, so close does not close a stream the caller
     * owns.
     */
    public boolean keepOutputOpen;

    /**
     * Binds the listening socket immediately, so construction throws IOException if defaultPort is
     * taken, even when an output stream is passed and run never accepts. The encoder is chosen by
     * codec: AAC for 97, G726Codec for negative values, G711Code otherwise.
     */
    public RtspServer(int sampleRate, int bitrate, int codec, OutputStream out) throws IOException {
        serverSocket = new ServerSocket(defaultPort);
        sequenceNumber = 0;
        timestamp = 0;
        bufferOffset = 0;
        g726Bitrate = bitrate;
        aacSampleRate = sampleRate;
        frameSize = 160;
        frameBuffer = new short[frameSize];
        spareFrameBuffer = new short[frameSize];
        frameQueue.clear();
        codecType = codec;


        if (codecType == 97) {
            aacEncoder = new MP4Recoder();
            aacEncoder.InitAACEncoder(16, 1, sampleRate, 32000);

        } else if (codecType < 0) {
            // The bitrate is given in kb/s, so 32 is passed to the encoder as 32000.
            String string = "init g726 encode: " + G726Codec.initEnc(g726Bitrate * 1000);
            android.util.Log.d("ComfdRtspServer", string);
        } else {
            g711Encoder = new G711Code();

        }
        this.out = out;
        if (out != null) {
            keepOutputOpen = true;
        }
    }

    /**
     * Returns the text after the first colon on the first line containing "CSeq", so "CSeq: 5"
     * gives "5". Without such a line it returns an empty string, which is then echoed as an empty
     * CSeq header.
     */
    public final String getCSeq(String request) {
        String[] requestLines = request.toString().split(lineEnd);
        for (String line : requestLines) {
            if (line.contains("CSeq")) {
                String[] getPort = line.split(":");
                return getPort[1].trim();
            }
        }
        return "";
    }

    public void setCallbackHandler(PlayerCallbackHandler handler) {
        callbackHandler = handler;
    }

    /**
     * Runs on the server thread after PLAY, so no further client requests are read until playing
     * turns false (through close or a failed write in sendNextPacket). The interrupt flag is
     * checked between packets.
     */
    public final void waitForPlaying() {
        while (playing) {
            if (serverThread.isInterrupted()) {
                return;
            }
            sendNextPacket();

        }
    }


    public final String reqOptions(String request) {
        String str = getCSeq(request);
        StringBuilder sb = new StringBuilder();
        sb.append("RTSP/1.0 200 OK" + lineEnd);
        sb.append("Server: myServer" + lineEnd);
        sb.append("CSeq: " + str + lineEnd);
        sb.append(lineEnd);
        return sb.toString();
    }

    /**
     * Uses the same colon split as getCSeq, so "Session: 1234;timeout=60" returns
     * "1234;timeout=60".
     */
    public final String getSession(String request) {
        String[] requestLines = request.toString().split(lineEnd);
        for (String line : requestLines) {
            if (line.contains("Session")) {
                String[] getPort = line.split(":");
                return getPort[1].trim();
            }
        }
        return "";
    }

    /**
     * Blocks new samples and queues three silence frames. When codecType is non-negative and
     * g726Encoder is null (G.711 and AAC), the frames are 10 samples; otherwise they are 20.
     */
    public void queueSilence() {
        paused = true;
        try {
            if (silenceBuffer == null) {
                if (g726Encoder == null && codecType >= 0) {
                    silenceBuffer = new short[10];
                } else {
                    //g726
                    silenceBuffer = new short[20];

                }
            }
            frameQueue.put(silenceBuffer);
            frameQueue.put(silenceBuffer);
            frameQueue.put(silenceBuffer);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * The session id is 16 random decimal digits, made on the first SETUP and kept for the life of
     * this server, across clients.
     */
    public final String reqSetup(String request) {

        StringBuilder sb = new StringBuilder();
        if (sessionId == null) {

            StringBuilder sessionIdBuilder = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 16; i++) {
                sessionIdBuilder.append(random.nextInt(10));
            }
            sessionId = sessionIdBuilder.toString();
        }
        String str = getCSeq(request);
        sb.append("RTSP/1.0 200 OK" + lineEnd);
        sb.append("Server: myServer" + lineEnd);
        sb.append("CSeq: " + str + lineEnd);
        sb.append("Session: " + sessionId + lineEnd);

        // sendRtpPacket always uses channel 2, which is the first channel of the second SETUP, the
        // one for trackID=1 in the SDP.
        if (setupCount == 0) {
            sb.append("Transport: RTP/AVP/TCP;unicast;interleaved=0-1;mode=play" + lineEnd);
        } else {
            sb.append("Transport: RTP/AVP/TCP;unicast;interleaved=2-3;mode=play" + lineEnd);
        }
        setupCount++;
        sb.append(lineEnd);

        return sb.toString();
    }

    /**
     * Example with frameSize 160 and bufferOffset 0: 400 samples queue two full frames and leave
     * 80 in frameBuffer for the next call. Only the first length samples of buffer are read.
     */
    public void writeAudioSamples(short[] buffer, int length, short[] sharedBuffer) {
        if (!playing || paused) return;
        int offset = 0;
        // 将输入数据分段缓冲，每满一帧就放入帧队列
        while (offset < length) {
            try {
                int remaining = length - offset;
                int available = frameSize - bufferOffset;
                int copyLength = Math.min(remaining, available);
                System.arraycopy(buffer, offset, frameBuffer, bufferOffset, copyLength);
                bufferOffset = bufferOffset + copyLength;
                offset += copyLength;
                if (bufferOffset >= frameSize) {
                    frameQueue.put(frameBuffer);
                    bufferOffset = 0;
                    // A new array is needed because the queued one stays referenced by frameQueue
                    // until it is sent.
                    frameBuffer = new short[frameSize];

                }
            } catch (InterruptedException interruptedException) {

                interruptedException.printStackTrace();
                break;
            }
        }

    }

    /**
     * Needs clientSocket, because getSdpInfo reads its address. Content-length counts characters,
     * which equal bytes because the SDP is ASCII.
     */
    public final String reqDdescribe(String request) {
        String str = getCSeq(request);
        String strSdp = getSdpInfo();
        StringBuilder sb = new StringBuilder();
        sb.append("RTSP/1.0 200 OK" + lineEnd);
        sb.append("Server: myServer" + lineEnd);
        sb.append("CSeq: " + str + lineEnd);

        sb.append("Content-length: " + strSdp.length() + lineEnd);
        sb.append("Content-Type: application/sdp" + lineEnd);
        sb.append(lineEnd);
        sb.append(strSdp);
        return sb.toString();
    }


    //开始服务
    public void startServing() {

        // Without an output stream, run serves RTSP on its own thread. With one, RTSP is skipped
        // and the speak thread writes packets straight into the stream from the start.
        if (out == null) {
            serverThread = new Thread(this, "Rtsp_server");
            serverThread.start();
        } else {
            playing = true;
            startSpeakThread();
        }


    }

    /**
     * The c= line carries the connected client's address. The video track is only announced;
     * sendRtpPacket sends audio only.
     */
    public final String getSdpInfo() {

        StringBuilder sb = new StringBuilder();
        sb.append("o=- 0 0 IN IP4 127.0.0.1" + lineEnd);

        sb.append("s=No Name" + lineEnd);
        sb.append("c=IN IP4 " + clientSocket.getInetAddress().getHostAddress() + lineEnd);

        sb.append("t=0 0" + lineEnd);


        sb.append("a=tool:libavformat 56.15.102" + lineEnd);
        //视频描述
        sb.append("m=video 0 RTP/AVP 96" + lineEnd);
        sb.append("a=rtpmap:96 H264/90000" + lineEnd);
        sb.append("a=fmtp:96 packetization-mode=1; sprop-parameter-sets=Z2QAKq2EAQwgCGEAQwgCGEAQwgCEO1A8ARPyzcBAQECA,aO48sA==; profile-level-id=64002a" + lineEnd);
        sb.append("a=control:trackID=0" + lineEnd);
        //音频描述
        if (codecType == 97) {
            sb.append("m=audio 0 RTP/AVP 97");
            sb.append(lineEnd);
            sb.append("a=rtpmap:97 mpeg4-generic/");
            sb.append(aacSampleRate);
            sb.append("/");
            sb.append("1");
            sb.append(lineEnd);
            sb.append("a=fmtp:97 streamtype=5; profile-level-id=1; mode=AAC-hbr; config=");
            // AudioSpecificConfig for AAC LC, mono. For example, a sample rate of 16000 gives "1408".
            int code = (2 << 11) | (Mp4Muxer.frequencyIndex(aacSampleRate) << 7) | (1 << 3);
            sb.append(Integer.toHexString(code));
            sb.append(lineEnd);

        } else {
            // Every codecType other than 97 uses payload type 2, mapped to the codec in use.
            sb.append("m=audio 0 RTP/AVP 2" + lineEnd);
            if (codecType < 0) {
                sb.append("a=rtpmap:2 G726-" + g726Bitrate + "/8000" + lineEnd);
            } else {
                sb.append("a=rtpmap:2 " + (codecType == 0 ? "PCMU" : "PCMA") + "/8000" + lineEnd);
            }
        }

        sb.append("a=control:trackID=1" + lineEnd);

        return sb.toString();
    }


    /**
     * Interrupts any earlier speak thread before starting a new one, which loops on sendNextPacket
     * until stopped is set or it is interrupted.
     */
    public final void startSpeakThread() {
        try {
            if (speakThread != null) {
                speakThread.interrupt();
                speakThread = null;
            }

            speakThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!stopped && !Thread.currentThread().isInterrupted()) {
                        sendNextPacket();
                    }

                }

            }, "half speaking");
            speakThread.start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        }

    }

    /**
     * Blocks on take until a frame is queued, encodes it into a 500-byte scratch buffer, and sends
     * it only if the encoder produced bytes. Any failure, including an interrupt during take, is
     * caught here and reported through callbackHandler unless close has run.
     */
    public final void sendNextPacket() {

        try {
            short[] currentFrame = (short[]) frameQueue.take();
            if (currentFrame != null) {
                byte[] g726Data = new byte[500];
                int encodeLen = 0;
                if (codecType == 97) {
                    //AAC
                    byte[] data = ByteUtil.getInstance().shortsToBytes(currentFrame);
                    encodeLen = aacEncoder.AudioStream2AAC(data, data.length, 3, g726Data);

                    if (encodeLen > 0) {
                        // The first 7 bytes of the encoder output are dropped and the payload is
                        // placed after a 4-byte AU header section. For example, encodeLen 207 gives 200 payload
                        // bytes and 204 bytes sent, which is encodeLen - 3.
                        byte[] aac = new byte[encodeLen - 7];
                        System.arraycopy(g726Data, 7, aac, 0, encodeLen - 7);
                        g726Data[0] = 0;
                        g726Data[1] = 16;
                        g726Data[2] = (byte) (aac.length >> 5);
                        g726Data[3] = (byte) (aac.length << 3);
                        System.arraycopy(aac, 0, g726Data, 4, aac.length);
                        encodeLen -= 3;

                    }


                } else if (codecType < 0) {
                    encodeLen = G726Codec.encode(g726Data, currentFrame, currentFrame.length);
                } else if (g726Encoder == null) {
                    byte[] data = ByteUtil.getInstance().shortsToBytes(currentFrame);

                    if (codecType == 0) {
                        // The input is passed as bytes, twice the sample count, so 160 samples are
                        // 320 bytes.
                        encodeLen = g711Encoder.g711UUEncode(data, currentFrame.length * 2, g726Data);
                    } else {
                        // G.711a writes one byte per sample, so 160 samples give 160 bytes.
                        encodeLen = currentFrame.length;
                        G711Code.G711aEncodeByJava(currentFrame, g726Data, encodeLen);
                    }

                }
                if (encodeLen > 0) {
                    sendRtpPacket(g726Data, encodeLen);
                }

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            if (throwable instanceof IOException && Thread.currentThread() == serverThread) {
                // A failed write ends waitForPlaying so the server thread can serve the next client.
                playing = false;
            }
            android.util.Log.e("ComfdRtspServer", "rtp server shutdown..");
            if (callbackHandler != null && !released) {
                callbackHandler.onPushConnectFailed("send msg error", -101);
            }
        }

    }

    /**
     * Handles one client at a time. The 8000 ms read timeout raises SocketTimeoutException, which
     * keeps clientSocket, so the next pass reads from the same client instead of accepting a new
     * one; any other error closes it. When the client closes its side, read returns -1 and the
     * streams are closed before the next accept.
     */
    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        while (!stopped) {

            try {
                if (clientSocket == null) {
                    synchronized (this) {
                        clientSocket = serverSocket.accept();
                        clientSocket.setTcpNoDelay(true);

                        clientSocket.setSoTimeout(8000);

                    }
                }
                android.util.Log.i("ComfdRtspServer", clientSocket.getInetAddress() + "客户端链接");

                reader = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
                // Each read is handled as one whole request.
                char[] buffer = new char[2048];
                int bytes;
                while ((bytes = reader.read(buffer)) != -1) {
                    if (bytes > 0) {
                        String request = new String(buffer, 0, bytes);

                        handleRequest(request);
                    }
                }
                if (out != null) {
                    out.close();
                    out = null;
                }
                if (reader != null) {
                    reader.close();
                    reader = null;
                }
                if (clientSocket != null) {
                    clientSocket.close();
                    clientSocket = null;
                }
                playing = false;
            } catch (Throwable throwable) {
                android.util.Log.e("ComfdRtspServer", "client close or server shut down");
                if (!(throwable instanceof SocketTimeoutException) && clientSocket != null) {
                    try {
                        clientSocket.close();
                    } catch (IOException ignored) {
                    }
                    clientSocket = null;
                    playing = false;
                }

                if (callbackHandler != null && !released) {
                    callbackHandler.onPushConnectFailed(throwable.getMessage(), -101);
                }


            }

        }
        // Reached once stopped is set, usually by close, which then runs again here.
        close();
    }

    public String getPortString() {

        return String.valueOf(defaultPort);
    }

    /**
     * Checks are substring matches made in order, so a later match replaces an earlier response. A
     * request that matches none leaves response null; the write then throws inside the try, and
     * nothing is sent.
     */
    public final void handleRequest(String request)  {
        String response = null;
        if (request.contains("DESCRIBE")) {
            response = reqDdescribe(request);
        }
        if (request.contains("OPTIONS")) {
            response = reqOptions(request);
        }

        if (request.contains("SETUP")) {
            response = reqSetup(request);
        }
        if (request.contains("PLAY")) {
            response = reqPlay(request);
        }

        if (clientSocket != null) {
            try {
                // The socket's stream replaces out, which is the stream sendRtpPacket writes to.
                out = clientSocket.getOutputStream();


                out.write(response.getBytes("UTF-8"));
                out.flush();
            } catch (Throwable t){
                t.printStackTrace();
            }
        }
        // Streaming starts only after the PLAY reply has been flushed.
        if (request.contains("PLAY")) {
            waitForPlaying();
        }
    }

    /**
     * Flags are set first so that loops and callbacks stop. Closing the server socket makes a
     * pending accept throw, which lets run leave its loop.
     */
    public void close() {
        released = true;
        stopped = true;
        paused = true;
        playing = false;
        try {
            if (clientSocket != null) {
                clientSocket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
                serverSocket = null;
            }
            if (out != null) {
                if (!keepOutputOpen) {

                    out.close();
                    out = null;
                }

            }
            if (reader != null) {
                reader.close();
                reader = null;
            }
            if (serverThread != null) {
                serverThread.interrupt();
                serverThread = null;
            }
            if (speakThread != null) {
                speakThread.interrupt();
                speakThread = null;
            }


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Resets setupCount so the next client's SETUPs start again at channels 0-1. Echoes the
     * session sent by the client and sets playing, which makes handleRequest enter waitForPlaying.
     */
    public final String reqPlay(String request) {

        setupCount = 0;

        String str = getCSeq(request);
        String strSession = getSession(request);

        StringBuilder sb = new StringBuilder();
        sb.append("RTSP/1.0 200 OK" + lineEnd);
        sb.append("Server: myServer" + lineEnd);
        sb.append("CSeq: " + str + lineEnd);
        sb.append("Session: " + strSession + lineEnd);
        sb.append(lineEnd);


        playing = true;
        return sb.toString();
    }

    /**
     * Lets writeAudioSamples queue samples again after queueSilence.
     */
    public void resumeSending() {
        paused = false;
    }


    /**
     * Layout is '$', channel 2, a 2-byte length (12 + length), then a 12-byte RTP header: 0x80 for
     * version 2 and 0x82 for the marker bit with payload type 2, or 97 for AAC. For example, 160 G.711a bytes
     * make a 176-byte packet with length field 172.
     */
    public final void sendRtpPacket(byte[] aacData, int length) throws IOException {
        byte[] packet = new byte[length + 16];
        packet[0] = 0x24;
        packet[1] = 0x02;
        byte[] lengthBytes = ByteUtil.getInstance().shortToBytes((short) (length + 12), true);
        System.arraycopy(lengthBytes, 0, packet, 2, lengthBytes.length);
        int offset = 2 + lengthBytes.length;
        packet[offset] = (byte) 0x80;
        packet[offset + 1] = (byte) (codecType == 97 ? 0x80 | 97 : 0x82);
        offset += 2;


        byte[] fieldBytes = ByteUtil.getInstance().shortToBytes(sequenceNumber, true);
        System.arraycopy(fieldBytes, 0, packet, offset, fieldBytes.length);
        offset += fieldBytes.length;
        sequenceNumber++;
        if (codecType == 97) {
            // Clearing the low two bits keeps AAC timestamps at multiples of 4.
            timestamp = timestamp & 0xfffffffc;
        }

        byte[] ts = ByteUtil.getInstance().intToBytes(timestamp, true);

        System.arraycopy(ts, 0, packet, offset, ts.length);
        offset += ts.length;
        // Each packet advances the timestamp by the samples it carries; AAC packets advance by 320.
        timestamp += codecType == 97 ? 320 : (codecType < 0 ? length * 64 / g726Bitrate : length);


        fieldBytes = ByteUtil.getInstance().intToBytes(0, true);
        System.arraycopy(packet, offset, fieldBytes, 0, fieldBytes.length);
        offset += fieldBytes.length;

        // If length exceeds the buffer, the packet is dropped. Without an output stream nothing is
        // written, but sequenceNumber and timestamp have already advanced.
        if (aacData.length >= length) {
            System.arraycopy(aacData, 0, packet, offset, length);
            if (out != null) {
                out.write(packet);
            }
        }


    }

}
