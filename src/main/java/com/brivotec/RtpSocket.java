/*
 * Receives a live RTP stream for the player's buffers and, for record playback, routes packets
 * through a native BufferHandler whose decoded frames a reader thread hands out. Over UDP the
 * constructor binds the RTP port, an RTCP sender and a control channel, and run loops receiving
 * packets into playBuffer; over TCP run only opens the socket and logs lines. In the "reord"
 * request type, feedRtpPacket and dispatchData push packets into bufferHandler while
 * recordReadThread pulls frames into playBuffer, channelQueues and recordQueue and reports through
 * callback codes. The volatile paused, finished and stopped flags coordinate these threads.
 */
package com.brivotec;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Iterator;

import syroMex.Jni.BufferHandler;

public class RtpSocket implements Runnable {
    public BufferedReader tcpReader;
    public volatile Socket tcpSocket;
    public DatagramSocket udpSocket; //udp socket obj
    public DatagramPacket udpPacket; // udp packet
    /**
     * Backing array of udpPacket, reused for every receive, which is why receiveUdpPacket copies
     * each packet out.
     */
    public byte[] receiveBuffer = new byte[2048];
    public byte[] tempBuffer = new byte[2048];
    public int port; // the port which RTP or TCP stream is got from
    public String host; //host ip , the ip which is used to set up socket
    public AbstractStreamPlayer.EventCallback callback;  // the call back to handle connectivity problems

    public boolean isTcp; // UDP: false; TCP:true

    public RtpStream playBuffer; //used for caching play buffer
    public RtpStream recordQueue;
    public RtcpSender rtcpSender;//send keep-alive package
    public int clientPort;// client port
    public Thread rtpThread;
    //sub track queue
    public HashMap channelQueues = new HashMap();
    /**
     * Milliseconds of the last RTCP keep-alive; starting at 0 makes the first received UDP packet
     * send one.
     */
    public long lastKeepAliveTime = 0; //keep-alive record time
    public long lastNotifyTime = 0;//time of the last buffer-full notification
    public volatile boolean stopped = false; // call stop

    public boolean finished; //play finished

    /* Used to implement record recording playback */
    public BufferHandler bufferHandler;
    /**
     * Feeding, decoding, re-initialisation and the reader's final exit take this lock, so those
     * calls on bufferHandler do not overlap.
     */
    private final Object handlerLock = new Object();
    public volatile boolean paused = false;
    public RecordInfo recordInfo;
    public volatile boolean hasRecordData = false; //whether playback has to skip to a start position first
    public boolean firstPacket = true;
    public volatile int playSeconds; //start position in seconds; frames before it are not shown
    public int trackCount = 1; //channel number

    public Thread recordReadThread;
    public int playedSeconds = 0;

    /**
     * Bit mask of tracks still waiting for a key frame: bit 0 is track 0, bit 1 track 1, bit 2
     * track 2; startRecordReading sets 3 for multi-track playback and checkKeyFrame clears bits.
     */
    public int keyFrameWaitState;

    public ControlChannel controlChannel;

    /**
     * Create rtp socket
     * @param isTcp: whether use TCP to transfer data ,true:tcp ；false:udp
     * @param port: used to create udp socket or tcp socket's port ，udp has 3 ports：port is rtp port，port+1 is rtcp port，port+2 is control port
     * @param host :ip used to create the tcp socket and the rtcp sender
     * @param clientPort: just udp have，for building rtcp socket port，rtcp client port is clientPort + 1
     */
    public RtpSocket(boolean isTcp, int port, String host, int clientPort, AbstractStreamPlayer.EventCallback callback) throws SocketException {
        this.callback = callback;
        this.port = port;
        this.host = host;
        this.isTcp = isTcp;
        this.clientPort = clientPort;
        finished = false;
        // Only UDP binds here, so a busy port fails the constructor; the TCP socket is opened
        // later on rtpThread by run.
        if (!isTcp) {
            setupUdpSocket();
        }
    }

    public void start() {
        Log.d("RtpSocket", "start to run rtp socket thread");
        // Set playBuffer before starting: over UDP run hands every packet to it, and a null buffer
        // ends the loop with connectError.
        rtpThread = new Thread(this, "RTPSocketThread");
        rtpThread.start();
    }

    /**
     * Returns the track count set by startRecordReading (1 until then), not a connection state.
     */
    public int getCurrentState() {
        return trackCount;
    }

    /**
     * Set up udp socket
     */
    public final void setupUdpSocket() throws SocketException {
        Log.d("RtpSocket", "Start to setup the udp socket , the port is:  " + this.port + "....");
        // Binds the local RTP port; udpPacket and its receiveBuffer are reused for every datagram.
        this.udpSocket = new DatagramSocket(this.port);
        this.udpPacket = new DatagramPacket(this.receiveBuffer, this.receiveBuffer.length);

        //setup rtcp sender
        rtcpSender = new RtcpSender(this.port+1, this.host, this.clientPort+1);
        // The RTCP sender uses the next local port and sends to clientPort + 1; e.g. port 5000 and
        // clientPort 6000 give local 5001 and remote 6001.
        rtcpSender.start();

        // The control channel takes port + 2 and is checked by run after each received packet.
        controlChannel = new ControlChannel(port + 2, this);

    }

    /**
     * Stop the working process.
     */
    public void stop() {
        Log.i("RtpSocket", "stop rtsp");
        // stopped is set before the socket closes so the exception this wakes in run is not
        // reported through connectError.
        stopped = true;
        // finished also ends the record reader loop, which swallows the interrupt below and relies
        // on this flag to exit.
        finished = true;
        try {
            if (isTcp) { //TCP
                if (tcpSocket != null) {
                    tcpSocket.close();
                    tcpReader = null;
                }
            } else { //UDP
                // Closing the UDP socket unblocks the pending receive on rtpThread.
                udpSocket.close();
                udpPacket = null;
                if (controlChannel != null) {
                    controlChannel.stop();
                }
            }
            if (rtcpSender !=null) {
                rtcpSender.stop();
                rtcpSender = null;
            }
            if (rtpThread != null) {
                try {
                    rtpThread.interrupt();
                } catch (Throwable e) {
                }
            }
            if (playBuffer != null) {
                playBuffer.stop();
            }
            if (channelQueues != null) {
                Iterator iterator = channelQueues.values().iterator();
                while(iterator.hasNext()) {
                    RtpStream buffer = (RtpStream)iterator.next();
                    buffer.stop();
                }
            }
            if (recordReadThread != null) {
                try {
                    recordReadThread.interrupt();
                } catch (Throwable e) {

                } finally {
                    recordReadThread = null;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Like stop, but it also resets playSeconds and drops rtpThread; it does not interrupt
     * recordReadThread, which exits on finished at its next check, and every error is ignored.
     */
    public void release() {
        try {
            stopped = true;
            finished = true;
            playSeconds = 0;
            if (isTcp) {
                if (tcpSocket != null) {
                    tcpSocket.close();
                    tcpReader = null;
                }
            } else { //UDP
                udpSocket.close();
                udpPacket = null;
                if (controlChannel != null) {
                    controlChannel.stop();
                }
            }
            if (rtcpSender != null) {
                rtcpSender.stop();
                rtcpSender = null;
            }
            if (rtpThread != null) {
                rtpThread.interrupt();
                rtpThread = null;
            }

            if (playBuffer != null) {
                playBuffer.stop();
            }
            if (channelQueues != null) {
                Iterator iterator = channelQueues.values().iterator();
                while(iterator.hasNext()) {
                    RtpStream buffer = (RtpStream)iterator.next();
                    buffer.stop();
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Set up tcp socket
     */
    public final void setupTcpSocket() throws IOException {
        Log.d("RtpSocket", "Start to setup the tcp socket , the ip is: " + this.host + ", the port is: " + this.port + "....");
        this.tcpSocket = new Socket(host, port);
        // If stop ran while the connect was blocking, give up; run's catch stays quiet because
        // stopped is set, and its finally closes the new socket.
        if (stopped) {
            throw new SocketException("socket closed");
        }
        // A read idle for 10 s throws a timeout, which run reports through connectError.
        this.tcpSocket.setSoTimeout(10000);
        this.tcpReader = new BufferedReader(new InputStreamReader(this.tcpSocket.getInputStream()));
        Log.d("RtpSocket", "setup tcp socket done!");
    }

    /**
     * read TCP data
     */
    public final void readTcpLines() throws IOException {
        Log.d("RtpSocket", "startTcpReading() !!!!!!!!!!: ");
        String lines = null;
        // TCP data is only logged, never handed to a buffer; the loop ends when the server closes
        // the stream.
        while((lines = tcpReader.readLine()) != null) {
            Log.d("RtpSocket", "the tcp read data is: " + lines);
        }
    }

    /**
     * read UDP data, hand it to the play buffer and send keep-alive when due
     */
    public final void receiveUdpPacket() throws IOException {
        udpSocket.receive(udpPacket);
        //store the RTP packet data
        byte[] packetData = new byte[udpPacket.getLength()];
        System.arraycopy(udpPacket.getData(), 0 , packetData, 0, udpPacket.getLength());
        playBuffer.receiveData(packetData);
        long now = System.currentTimeMillis();
        // Keep-alive goes out at most every 30 s, and only while packets keep arriving, since this
        // runs after a receive.
        if (now - 30000 > lastKeepAliveTime) {
            lastKeepAliveTime = now;
            rtcpSender.sendKeepAlive();
        }
    }

    /**
     * Called from run after every packet, so the control channel is checked only while data flows;
     * it exists only after UDP setup.
     */
    public final void checkControlChannel() {
        controlChannel.check();
    }

    /**
     * setup cache data area
     */
    public void setPlayBuffer(RtpStream rtpBuffer) {
        this.playBuffer = rtpBuffer;
        // Over TCP there is no control channel, so only the field is set.
        if (controlChannel != null) {
            controlChannel.setPlayBuffer(playBuffer);
        }
    }

    public void dispatchData(byte[] data) {
        if (data == null) {
            return;
        }
        // In "reord" mode with a live handler the packet goes to the native buffer; otherwise it
        // goes to recordQueue if set, and a null packet is dropped.
        if (AbstractStreamPlayer.requetType.equals("reord")) {
            synchronized (handlerLock) {
                if (bufferHandler != null) {
                    bufferHandler.addRtp(data, data.length, 0, 0, (short)0, 0);
                    return;
                }
            }
        }
        if (recordQueue != null) {
            recordQueue.receiveData(data);
        }
    }

    /**
     * Returns the native result, or -1 without a handler. When not paused it clears playSeconds
     * and unsuspends all queues so the reader stops holding frames for a start position; paused is
     * then cleared either way, which also resumes a reader that stopped after a 201112 report.
     */
    public int setDragMultiple(int secons, int multiple) {
        if (bufferHandler != null) {
            if(!paused) {
                playSeconds = 0;
                playBuffer.setSuspend(false);
                if (channelQueues != null) {
                    Iterator iterator = channelQueues.values().iterator();
                    while (iterator.hasNext()) {
                        RtpStream buffer = (RtpStream) iterator.next();
                        buffer.setSuspend(false);
                    }
                }
            }
            paused = false;
            int ret = bufferHandler.setDragOrPlayMultiple(secons, multiple);
            Log.i("RtpSocket", "setDragOrPlayMultiple,ret=" + ret + ",mutinue=" + multiple);
            return ret;
        }
        return -1;
    }

    /**
     * A drag with multiple 0; recordInfo remembers the seconds only when the handler accepts
     * (result ≥ 0).
     */
    public int seek(int seconds) {
        if (bufferHandler != null) {
            int ret = bufferHandler.setDragOrPlayMultiple(seconds, 0);
            if (ret >= 0 && recordInfo != null) {
                recordInfo.setSeekSeconds(seconds);
            }
            return ret;
        }
        return -1;
    }

    /**
     * Pausing suspends all queues and stores seconds as playSeconds; unpausing only clears the
     * flag, and the reader lifts the suspension once a frame reaches playSeconds.
     */
    public void pause(boolean pause, int seconds) {
        paused = pause;
        if (paused) {
            playBuffer.setSuspend(true);
            if (channelQueues != null) {
                Iterator iterator = channelQueues.values().iterator();
                while (iterator.hasNext()) {
                    RtpStream buffer = (RtpStream) iterator.next();
                    buffer.setSuspend(true);
                }
            }
            playSeconds = seconds;
        }
    }

    public void forwardMessage(boolean pause, SdpInfo sdp) {
        if (controlChannel != null) {
            controlChannel.forwardMessage(pause, sdp);
        }
    }

    public final void clearQueues() {
        // Called by reInitBuffer before the native buffer is rebuilt, so old frames are not mixed
        // with the new file.
        if (playBuffer != null) {
            playBuffer.cleanQueData();
        }

        if (channelQueues != null) {
            Iterator iterator = channelQueues.values().iterator();
            while(iterator.hasNext()) {
                RtpStream buffer = (RtpStream)iterator.next();
                buffer.cleanQueData();
            }
        }
    }

    public final void reInitBuffer() {
        synchronized (handlerLock) {
            if (bufferHandler != null) {
                // Pausing first makes the reader sleep instead of decoding while the native buffer
                // is rebuilt with the same parameters as startRecordReading.
                paused = true;
                clearQueues();
                int multiBuffer = trackCount > 1 ? 1 : 0;
                bufferHandler.init((byte) recordInfo.getFileType(), (byte) recordInfo.getStreamType(), recordInfo.getTotalSeconds(), recordInfo.getFrameRate(), recordInfo.getVideoCodec(), multiBuffer, recordInfo.getAudioType(), recordInfo.isAudioEnabled() ? 1 : 0, 2);
                Log.d("RtpSocket", "reInit----------cur=" + recordInfo.getCurSeconds());
                bufferHandler.setDecodeMode(1);
                bufferHandler.setDebugLogEnable(0);
                playedSeconds = 0;
                // Restart from recordInfo's current second; a value above 0 makes the reader stop
                // at the first picture and report it via 201112.
                playSeconds = recordInfo.getCurSeconds();
                hasRecordData = playSeconds>0;
                if(callback != null) {
                    callback.bussinessHandler(recordInfo.getTotalSeconds(),  201129);
                }
                paused = false;
            }
        }
    }

    public void setHasRecordData(boolean hasRecordData) {
        this.hasRecordData = hasRecordData;
    }

    public void setTotalTime(int tatalTime, int curSeconds, boolean isSupportMoov) {
        Log.i("RtpSocket", "setTotalTime time=" + tatalTime + ",curSeconds=" + curSeconds + ",supportAov=" + isSupportMoov);
        // Ignored until startRecord has set recordInfo.
        if (recordInfo != null) {
            recordInfo.setTotalSeconds(tatalTime);
            recordInfo.setCurSeconds(curSeconds);
            recordInfo.setSupportAov(isSupportMoov);
        }
    }

    /**
     * initialize buffer area，start decoding thread and decode it
     */
    public void startRecord(RecordInfo recordInfo, int trackCount) throws IOException {
        Log.i("RtpSocket", "setRecordInfo=" + recordInfo.getCurSeconds() + ",total seconds=" + recordInfo.getTotalSeconds());
        // Records the start position and, only for the "reord" request type, creates the native
        // handler and reader; other types keep using playBuffer through feedRtpPacket.
        this.recordInfo = recordInfo;
        this.playSeconds = recordInfo.getCurSeconds();
        hasRecordData = playSeconds>0;
        paused = false;
        if (AbstractStreamPlayer.requetType.equals("reord")) {
            startRecordReading(trackCount);
        }
    }

    public void feedRtpPacket(byte[] data, long startTime) {
        if (data == null) {
            return;
        }
        // With a live handler and playback not finished, packets go to the native buffer after the
        // re-init check; otherwise they go straight to playBuffer.
        if (AbstractStreamPlayer.requetType.equals("reord")) {
            synchronized (handlerLock) {
                if (bufferHandler != null && !finished) {
                    checkReInit(data, startTime);
                    int ret = bufferHandler.addRtp(data, data.length, 0, 0, (short)0, (int)startTime);
                    long now = System.currentTimeMillis();
                    // A -10 from addRtp is reported as 200019 at most once per 5 s.
                    if(ret == -10 && callback != null && (now - lastNotifyTime > 5000)) {
                        lastNotifyTime = now;
                        callback.bussinessHandler(null, 200019);
                    }
                    return;
                }
            }
        }
        playBuffer.receiveData(data);
    }

    public void setRecordQueue(RtpStream recordQueue) {
        this.recordQueue = recordQueue;
    }

    public final void startRecordReading(int trackCount) throws IOException {
        Log.i("RtpSocket", "startRecordBufferReading----");
        this.trackCount = trackCount;
        bufferHandler = new BufferHandler();
        // More than one track makes the native handler multi-buffered and makes tracks 0 and 1
        // wait for a key frame.
        int multiBuffer = trackCount > 1 ? 1 : 0;
        int ret = bufferHandler.init((byte) recordInfo.getFileType(), (byte) recordInfo.getStreamType(), recordInfo.getTotalSeconds(), recordInfo.getFrameRate(), recordInfo.getVideoCodec(), multiBuffer, recordInfo.getAudioType(), recordInfo.isAudioEnabled() ? 1 : 0, 2);
        // A negative init result aborts before any reader thread starts.
        if (ret < 0) {
            Log.i("RtpSocket", "init recordBuffer object error");
            throw new IOException("init recordBuffer object error");
        }
        if (multiBuffer == 1) {
            keyFrameWaitState = 3;
        }
        bufferHandler.setDecodeMode(1);
        bufferHandler.setDebugLogEnable(0);
        firstPacket = true;
        paused = false;
        playedSeconds = 0;
        recordReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Per-frame info from getDecode: index 0 goes with pictureData, 1 with audioData,
                // 2 is the frame's second, 3 the track index, and 4 and 5 pass through to
                // putNewRecordBuffer.
                int[] recordInfo1 = new int[6];
                byte[] pictureData = new byte[500*1024];
                byte[] audioData = new byte[500];
                while (!Thread.interrupted() && !finished) {
                    try {
                        // While paused, poll every 10 ms without touching the native handler.
                        if (paused) {
                            Thread.sleep(10);
                            continue;
                        }
                        int ret;
                        synchronized (handlerLock) {
                            ret = bufferHandler.getDecode(pictureData, pictureData.length, audioData, audioData.length, recordInfo1);
                        }
                        // A negative result or 5 ends playback and is reported as connection error
                        // -100.
                        if (ret < 0 || ret == 5) {
                            finished = true;
                            if (callback != null) {
                                callback.connectError("", -100);
                            }
                            break;
                        }
                        // 1 marks the end of the data: pause, then report the total seconds as
                        // progress and the finish.
                        if (ret == 1) {
                            paused = true;
                            if (callback != null) {
                                Log.i("RtpSocket", "BUSSINESS_RECORD_FINISH----0");
                                callback.bussinessHandler(recordInfo.getTotalSeconds(), 20105);
                                callback.bussinessHandler("finish play record data", 200103);// BUSSINESS_RECORD_FINISH
                            }
                        }
                        // Reaching the total second also finishes; setting paused makes this fire
                        // once.
                        if (!paused && playedSeconds == recordInfo.getTotalSeconds()) {
                            paused = true;
                            Log.i("RtpSocket", "BUSSINESS_RECORD_FINISH----1");
                            callback.bussinessHandler("finish play record data", 200103);// BUSSINESS_RECORD_FINISH
                        }
                        // 2 or 4 carry a picture and 3 or 4 carry audio, so 4 handles both.
                        if (ret == 2 || ret == 4) {
                            // The first picture after a start or re-init with a start position is
                            // not queued: the reader pauses and reports playSeconds via 201112,
                            // staying paused until a call such as setDragMultiple clears paused.
                            if (hasRecordData && playSeconds > 0) {
                                hasRecordData = false;
                                paused = true;
                                callback.bussinessHandler(playSeconds, 201112);
                            } else {
                                if (recordInfo1[3] == 0) {
                                    playBuffer.putNewRecordBuffer(pictureData, recordInfo1[0], recordInfo1[4], recordInfo1[5]);
                                } else if (recordInfo1[3] >= 1 && channelQueues != null) {
                                    // The key is boxed to Integer to match putChannelQueue; a
                                    // missing track yields null, and the exception is caught
                                    // below, dropping the frame.
                                    RtpStream buffer = (RtpStream) channelQueues.get(recordInfo1[3]);
                                    buffer.putNewRecordBuffer(pictureData, recordInfo1[0], recordInfo1[4], recordInfo1[5]);
                                }
                                checkKeyFrame(pictureData, recordInfo1[3]);//判断数据是关键帧
                                // Queues resume once no start position is set or the frame's
                                // second has reached it; e.g. with playSeconds 30 a frame of
                                // second 29 does not lift the suspension, second 30 does and
                                // reports 20105, then once per new second.
                                if(playSeconds == 0 || recordInfo1[2] >= playSeconds) {//已经初始化完
                                    playBuffer.setSuspend(false);
                                    if (channelQueues != null) {
                                        Iterator iterator = channelQueues.values().iterator();
                                        while (iterator.hasNext()) {
                                            RtpStream buffer = (RtpStream) iterator.next();
                                            buffer.setSuspend(false);
                                        }
                                    }
                                    if(callback != null && recordInfo1[2] >= 0 && isRecordActive() && recordInfo1[2] != playedSeconds) {
                                        playedSeconds = recordInfo1[2];
                                        callback.bussinessHandler(recordInfo1[2], 20105);
                                    }
                                }
                            }
                        }
                        // Audio is queued only while playBuffer is running, so it does not pile up
                        // behind a held start position.
                        if ((ret == 3 || ret == 4) && recordQueue != null && playBuffer != null && !playBuffer.getSuspend() && isRecordActive()) {
                            recordQueue.putRecordBuffer(audioData, recordInfo1[1]);
                        }
                        Thread.sleep(5);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Log.e("RtpSocket", "The tcp buffer queue is empty..");
                    }
                }
                Log.i("RtpSocket", "stop readRecordBufferThread");
                // The handler is released under the lock and nulled so feedRtpPacket and
                // dispatchData fall back to the queues.
                synchronized (handlerLock) {
                    if (bufferHandler != null) {
                        bufferHandler.exit();
                        bufferHandler = null;
                    }
                }
            }
        }, "readRecordBufferThread") ;
        recordReadThread.start();
        if (callback != null) {
            callback.bussinessHandler(recordInfo.getTotalSeconds(),  201129);
        }
    }

    /**
     * Clears a track's waiting bit when its picture is a key frame, reading the NAL header at byte
     * 4: codec 1 uses the H.264 5-bit type (5 is IDR), codec 2 the H.265 6-bit type, where 19 and
     * 32 count; other codecs never match. E.g. state 3 and a key frame on track 1 give 3 & -3 = 1.
     */
    public final void checkKeyFrame(byte[] video, int index) {
        if (keyFrameWaitState != 0) {
            boolean isKeyFrame = false;
            int nal_unit_type = 0;
            if (recordInfo.getVideoCodec() == 1) {
                nal_unit_type = video[4] & 0x1F;
            } else {
                nal_unit_type = (video[4] & 0x7E) >> 1;
            }
            if ((recordInfo.getVideoCodec() == 1 && nal_unit_type == 5) || (recordInfo.getVideoCodec() == 2 && (nal_unit_type == 32 || nal_unit_type == 19))) {
                isKeyFrame = true;
            }
            if (index == 0 && isKeyFrame) {
                keyFrameWaitState = keyFrameWaitState & -2;
            } else if (index == 1 && isKeyFrame) {
                keyFrameWaitState = keyFrameWaitState & -3;
            } else if (index == 2 && isKeyFrame) {
                keyFrameWaitState = keyFrameWaitState & -5;
            }
        }
    }

    public void putChannelQueue(int type, RtpStream queue) {
        // The reader finds the queue by this track index through channelQueues.get.
        channelQueues.put(type, queue);
    }

    public final void checkReInit(byte[] rtp, long bufferType) {
        // The very first packet after startRecordReading is never treated as a marker.
        if (firstPacket) {
            firstPacket = false;
            return;
        }
        // RTP sequence number from bytes 2-3 and timestamp from bytes 4-7; a packet with sequence
        // 0 and timestamp equal to bufferType (0, 1 or 2) marks a new file. E.g. bufferType 1 with
        // seq 0 and ts 1 re-inits, while seq 0 and ts 0 does not.
        int lastTwoSeq = (rtp[2] & 0xFF) << 8 | (rtp[3] & 0xFF);
        long timestamp = (long) (rtp[4] & 0xFF) << 24 | (long) (rtp[5] & 0xFF) << 16 | (long) (rtp[6] & 0xFF) << 8 | (rtp[7] & 0xFF);
        boolean isFrame = lastTwoSeq == 0 && timestamp == 0;
        if (bufferType == 1) {
            isFrame = lastTwoSeq == 0 && timestamp == 1;
        } else if (bufferType == 2) {
            isFrame = lastTwoSeq == 0 && timestamp == 2;
        }
        if (isFrame) {
            Log.i("RtpSocket", "the recordbuffer is reInit,file total time=" + recordInfo.getTotalSeconds());
            // Runs under handlerLock from feedRtpPacket; reInitBuffer takes the same lock again,
            // which Java monitors allow.
            reInitBuffer();
        }
    }

    /**
     * Always true here, so the reader's progress and audio checks never fail on it.
     */
    public boolean isRecordActive() {
        return true;
    }

    @Override
    public void run() {
        Log.d("RtpSocket", "start to get rtp data via socket...");
        try {
            if (isTcp) { //TCP
                setupTcpSocket();
                Log.d("RtpSocket", "after setup tcp socket ...");
                readTcpLines();
            } else {
                // Loops until interrupted or until receive throws, as it does when stop or release
                // closes the socket.
                while (!Thread.interrupted()) {
                    receiveUdpPacket();
                    checkControlChannel();
                }
            }
        } catch (Throwable t) {
            Log.e("RtpSocket", "parse data error,start to callback");
            t.printStackTrace();
           // Errors after stop or release are expected and not reported.
           if (callback != null && !stopped) {
                callback.connectError(t.getMessage(), -100);
            }
        } finally {
            // The TCP socket is closed on any exit, including a timeout or the early throw in
            // setupTcpSocket.
            if (isTcp && tcpSocket != null) {
                try {
                    tcpSocket.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
