/*
 * Pushes a live audio and video stream to an RTSP server over one TCP connection, with RTP
 * interleaved on that connection. startService starts a worker thread that waits briefly for the
 * codec parameter sets from setParameterSets, parses host, port and path from the URL, and calls
 * connectSocket. connectSocket drives a chain of requests in which each step calls the next only
 * after a 200 OK reply: OPTIONS, ANNOUNCE with the SDP from buildSdp, SETUP for video, SETUP for
 * audio, RECORD, and finally sendLoop. Frames arrive through onFrame, are held back until a key
 * frame, and are queued in a VideoPacketizer; sendLoop writes that packetizer's packets to the
 * socket. The flags running, stopped and sendEnabled are read by both onFrame and the worker;
 * stop() clears them and closes the socket, and connection outcomes are reported to the listener.
 */
package com.brivotec;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RtspPushClient extends PushSessionBase {

    /**
     * Gates onFrame, which drops every frame while this is false; stop() clears it, and only
     * setSendEnabled sets it.
     */
    public boolean sendEnabled;
    /**
     * Latched true by the first qualifying type 1 frame in onFrame and never cleared in this
     * class, so later frames skip the check.
     */
    public boolean keyFrameSeen;
    /**
     * While set, onFrame drops type 1 frames and lets other frames through before any key frame;
     * it also makes setVideoMuted ignore its argument.
     */
    public boolean muted;

    /**
     * Starts with no permits; setParameterSets releases one so the worker thread in startService
     * can stop waiting for sps and pps.
     */
    public final Semaphore semaphore = new Semaphore(0);

    /**
     * Chooses the audio rtpmap in buildSdp, where 0, 2, 8 and 97 are recognised; audioBitrate
     * appears only in the G726 entry.
     */
    public final int audioPayloadType;
    public final int audioBitrate;

    /**
     * Stored without its 4-byte leading prefix by setParameterSets, then Base64-encoded into the
     * SDP fmtp line.
     */
    public byte[] sps;//序列参数集
    public byte[] pps;//图象参数集
    /**
     * A non-null value switches the SDP to H.265; unlike sps and pps, it is stored exactly as
     * given.
     */
    public byte[] vps;

    /**
     * Assigned inside connectSocket's try-with-resources block, so the connection closes when that
     * block exits, which happens only after sendLoop returns.
     */
    public Socket socket;
    public final VideoPacketizer videoPacketizer;
    public OutputStream outputStream;
    public BufferedReader reader;


    /**
     * Parsed from the URL by the worker thread and reused in every request line and in the SDP c=
     * line.
     */
    public String host;
    public int port;
    public String path;

    /**
     * Counts consecutive SocketTimeoutExceptions in sendLoop; each successful write resets it to
     * 0.
     */
    public int timeoutCount;
    /**
     * Counts reconnect attempts, capped at 3 in connectSocket; zero means the current handshake is
     * the first one, which is the only time onConnected fires.
     */
    public int connectRetries;

    public Thread worker;
    /**
     * running keeps the worker and send loop going; started records that sendLoop was entered;
     * stopped, set by stop(), makes startService a no-op until connectSocket clears it after a
     * network error.
     */
    public boolean running;
    public boolean started;
    public boolean stopped;

    /**
     * Pre-incremented for each request, so the first OPTIONS carries CSeq 1; it is reset to 0
     * before a retry.
     */
    public int cseq;
    public ConnectionListener2 listener;
    /**
     * Audio sample rate written into the audio rtpmap and used to choose the AAC config; it
     * defaults to 8000.
     */
    public int clockRate = 8000;

    public RtspPushClient(int audioPayloadType, int audioBitrate) {
        this.audioPayloadType = audioPayloadType;
        this.audioBitrate = audioBitrate;
        videoPacketizer = new VideoPacketizer();
    }

    /**
     * Runs on the worker thread after RECORD succeeds and blocks until running turns false or the
     * thread is interrupted, writing and flushing each packet from the packetizer as soon as it is
     * taken.
     */
    public final void sendLoop() {
        started = true;
        while (running && !Thread.interrupted()) {
            try {
                byte[] data = videoPacketizer.nextPacket();
                // A null packet is skipped, and running is rechecked so nothing is written once
                // stop() has begun.
                if (data != null && running) {
                    outputStream.write(data);
                    outputStream.flush();
                    timeoutCount = 0;
                }

            } catch (Exception e) {
                Log.e("RTPPushServer", "push data err: " + e);
                // Once stop() has run, any further error simply ends the loop.
                if (stopped) {
                    break;
                }
                // This abort message makes the loop ask the listener to reconnect with code -404;
                // stop() has already cleared running, so the continue leads straight out of the
                // loop.
                if (e instanceof SocketException && "Software caused connection abort".equals(e.getMessage())) {
                    stop();
                    if (listener != null) {
                        listener.onError(-404, "reconnect");
                    }
                    continue;
                }

                // Up to three timeouts in a row are tolerated; the fourth consecutive one (count
                // 4) stops the session and reports onDisconnected.
                if (e instanceof SocketTimeoutException) {
                    timeoutCount++;
                    if (timeoutCount > 3) {
                        stop();
                        if (listener != null) {
                            listener.onDisconnected();
                        }
                    }
                    continue;
                }
                // Other errors stop the session and notify the listener.
                stop();
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        }
    }

    /**
     * Opens the TCP connection and runs the whole RTSP handshake and the send loop inside it,
     * because sendOptions chains through to sendLoop. The 10-second read timeout bounds each wait
     * for a server reply.
     */
    public final void connectSocket() {
        final String TAG = "RTPPushServer";

        try (Socket socket = new Socket(host, port)) {
            this.socket = socket;
            socket.setSoTimeout(10 * 1000);
            Log.d(TAG, "连接推流服务器成功");
            this.outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            this.reader = new BufferedReader(new InputStreamReader(inputStream));
            sendOptions();
        } catch (Exception e) {
            Log.e(TAG, "err 1: " + e);
            e.printStackTrace();
            // With a listener set, connection-level errors end at once with onError(-104); stopped
            // is reset to false afterwards so startService can be called again.
            if (e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof UnknownHostException || e instanceof SocketException) {
                // 网络连接异常
                Log.e(TAG, "是网络连接异常");
                if (listener != null) {
                    Log.e(TAG, "call connectCheckerRtsp onConnectionFailedRtsp");
                    stop();
                    stopped = false;
                    running = false;
                    listener.onError(-104, e.getMessage());
                    return;
                }
            }
            // Other failures, including a non-200 reply raised as IOException and network errors
            // when no listener is set, are retried up to three times, 3 seconds apart, restarting
            // CSeq at 1. Thread.interrupted() also clears the interrupt flag.
            if (connectRetries < 3) {
                this.connectRetries++;
                this.cseq = 0;
                try {
                    Thread.sleep(3 * 1000);
                } catch (Exception ignore) {

                }
                if (!Thread.interrupted() && running) {
                    connectSocket();
                }
                return;
            }
            // Once the retries are used up, the listener gets onDisconnected if sending ever
            // started, and onConnectionFailed otherwise.
            if (listener != null) {
                if (started) {
                    listener.onDisconnected();
                } else {
                    listener.onConnectionFailed();
                }
            }
        }

        // Reached after the session ends normally or after the final failed retry; stop() then
        // marks the client stopped.
        Log.d(TAG, "push server end...");
        stop();
    }

    public final void sendAnnounce() throws IOException {

        // Content-length counts chars, which equals the byte count only while the SDP is ASCII.
        String sdp = buildSdp();

        final String token = "\r\n";
        final String message = "ANNOUNCE rtsp://" + host + ":" + port + "/" + path + " " + "RTSP/1.0" + token +
                "Content-Type: application/sdp" + token +
                "CSeq: " + (++cseq) + token +
                "User-Agent: ipc" + token +
                "Content-length: " + sdp.length() + token +
                token +
                sdp;
        Log.d("RTPPushServer", "sendAnnounceMessage message: " + message);
        writeRequest(message);

        String response = readResponse();
        Log.d("RTPPushServer", "response: " + response);
        // A reply without 200 OK aborts the chain, using the reply text as the exception message,
        // and connectSocket handles it.
        if (!response.contains("200 OK")) {
            throw new IOException(response);
        }
        sendSetupVideo();
    }

    public final void sendSetupVideo() throws IOException {
        final String token = "\r\n";
        // Video uses interleaved channels 0 (RTP) and 1 (RTCP) of the same TCP connection,
        // matching a=control:streamid=0 in the SDP.
        String message = "SETUP rtsp://" + host + ":" + port + "/" + path + "/streamid=0 " + "RTSP/1.0" + token +
                "Transport: RTP/AVP/TCP;unicast;interleaved=0-1;mode=record;" + token +
                "CSeq: " + (++cseq) + token +
                "User-Agent: ipc" + token +
                token;
        Log.d("RTPPushServer", "sendSetup1 message: " + message);
        writeRequest(message);

        String response = readResponse();
        Log.d("RTPPushServer", "response: " + response);
        if (!response.contains("200 OK")) {
            throw new IOException(response);
        }
        // The numeric session id is taken from the SETUP reply; if none is found, an empty id is
        // sent in the later Session headers.
        Pattern sessionPattern = Pattern.compile("Session: (\\d+)");
        Matcher m = sessionPattern.matcher(response);
        String session;
        if (m.find()) {
            session = m.group(1);
        } else {
            session = "";
        }

        sendSetupAudio(session);
    }

    public final void sendSetupAudio(String session) throws IOException {
        final String token = "\r\n";
        // Audio uses interleaved channels 2 and 3 and reuses the session id from the video SETUP.
        String message = "SETUP rtsp://" + host + ":" + port + "/" + path + "/streamid=1 " + "RTSP/1.0" + token +
                "Session: " + session + token +
                "Transport: RTP/AVP/TCP;unicast;interleaved=2-3;mode=record;" + token +
                "CSeq: " + (++cseq) + token +
                "User-Agent: ipc" + token +
                token;
        Log.d("RTPPushServer", "sendSetup2: " + message);
        writeRequest(message);

        String response = readResponse();
        Log.d("RTPPushServer", "response: " + response);
        if (!response.contains("200 OK")) {
            throw new IOException(response);
        }

        sendRecord(session);
    }

    public final void sendRecord(String session) throws IOException {
        final String token = "\r\n";
        String message = "RECORD rtsp://" + host + ":" + port + "/" + path + " " + "RTSP/1.0" + token +
                "Session: " + session + token +
                "CSeq: " + (++cseq) + token +
                "User-Agent: ipc" + token +
                "Range: npt=0.000-" + token +
                token;
        Log.d("RTPPushServer", "sendRecord message: " + message);
        writeRequest(message);

        String response = readResponse();
        Log.d("RTPPushServer", "response: " + response);
        if (!response.contains("200 OK")) {
            throw new IOException(response);
        }
        // Listener callbacks fire only for the first successful handshake; after a retry, the
        // session resumes without them.
        if (this.connectRetries == 0) {
            if (this.listener != null) {
                this.listener.onStatus(-1);
            }
            if (this.listener != null) {
                this.listener.onConnected();
            }
        }

        // Blocks here for the whole push; connectRetries is reset only after streaming ends.
        sendLoop();
        connectRetries = 0;
    }

    public final void writeRequest(String message) throws IOException {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        outputStream.write(data);
        outputStream.flush();
    }

    /**
     * Reads only the status line and headers, up to the first blank line or the end of the stream,
     * and rejoins them with CRLF; if the stream ends at once, the result is an empty string.
     */
    public final String readResponse() throws IOException {
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null && !TextUtils.isEmpty(line.trim())) {
            response.append(line).append("\r\n");
        }
        return response.toString();
    }

    public final void sendOptions() throws IOException {
        final String token = "\r\n";
        String message = "OPTIONS rtsp://" + host + ":" + port + "/" + path + " " + "RTSP/1.0" + token +
                "CSeq: " + (++cseq) + token +
                "User-Agent: ipc" + token +
                token;
        Log.d("RTPPushServer", "sendOptionsMessage: " + message);
        writeRequest(message);

        String response = readResponse();
        Log.d("RTPPushServer", "response: " + response);
        if (!response.contains("200 OK")) {
            throw new IOException(response);
        }
        sendAnnounce();
    }

    public final String buildSdp() {
        StringBuilder sdp = new StringBuilder();

        String token = "\r\n";
        // v=  (protocol version)
        sdp.append("v=0").append(token);
        // o=  (originator and session identifier)
        sdp.append("o=- 0 0 IN IP4 127.0.0.1").append(token);
        // s=  (session name)
        sdp.append("s=No Name").append(token);
        // c=* (connection information - not required if included in all media)
        sdp.append("c=IN IP4 ")
                .append(host).append(token);
        // t=* (time the session is active)
        sdp.append("t=0 0").append(token);
        // a=* (zero or more session attribute lines)
        sdp.append("a=tool:libavformat 56.15.102").append(token);
        sdp.append("m=video 0 RTP/AVP 96").append(token);
        // Without parameter sets, for instance after the 5-second wait in startService times out,
        // the video section gets no rtpmap or fmtp line.
        if (sps != null && pps != null) {

            // A non-null vps selects H.265, whose fmtp carries vps, sps and pps.
            if (vps == null) {
                sdp.append("a=rtpmap:96 H264/90000");
            } else {
                sdp.append("a=rtpmap:96 H265/90000");
            }
            sdp.append(token);

            if (vps == null) {
                sdp.append("a=fmtp:96 packetization-mode=1; sprop-parameter-sets=")
                        .append(Base64.encodeToString(sps, Base64.NO_WRAP)).append(",")
                        .append(Base64.encodeToString(pps, Base64.NO_WRAP))
                        .append("; profile-level-id=64002a")
                        .append(token);
            } else {
                sdp.append("a=fmtp:96 sprop-vps=")
                        .append(Base64.encodeToString(vps, Base64.NO_WRAP))
                        .append("; sprop-sps=")
                        .append(Base64.encodeToString(sps, Base64.NO_WRAP))
                        .append("; sprop-pps=")
                        .append(Base64.encodeToString(pps, Base64.NO_WRAP))
                        .append(token);
            }

        }
        sdp.append("a=control:streamid=0").append(token);

        // The payload type picks the codec name, then /clockRate/1 adds the rate and one channel;
        // for example, payload 8 at 8000 gives a=rtpmap:8 PCMA/8000/1.
        sdp.append("m=audio 0 RTP/AVP ")
                .append(this.audioPayloadType)
                .append(token);
        if (this.audioPayloadType == 2) {
            sdp.append("a=rtpmap:2 G726-").append(this.audioBitrate);
        } else if (this.audioPayloadType == 8) {
            sdp.append("a=rtpmap:8 PCMA");
        } else if (this.audioPayloadType == 0) {
            sdp.append("a=rtpmap:0 PCMU");
        } else if (this.audioPayloadType == 97) {
            sdp.append("a=rtpmap:97 mpeg4-generic");
        }
        sdp.append("/").append(clockRate).append("/1");
        // AAC also needs an fmtp line carrying the hex AudioSpecificConfig from aacConfig.
        if (this.audioPayloadType == 97) {
            sdp.append(token);
            sdp.append("a=fmtp:97 streamtype=5; profile-level-id=1; mode=AAC-hbr; config=")
                    .append(aacConfig(clockRate));
        }
        sdp.append(token);

        sdp.append("a=control:streamid=1").append(token);
        sdp.append(token);
        return sdp.toString();
    }

    /**
     * Builds an MPEG-4 AudioSpecificConfig for AAC LC (object type 2), mono, as hex. A rate found
     * in the table is encoded as its 4-bit index: 44100 is index 4, giving 0x1000|0x200|0x8,
     * printed as 1208. Any other rate uses escape index 15 with the rate in an explicit 24-bit
     * field, 40 bits in all, printed as 10 hex digits.
     */
    private static String aacConfig(int rate) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == rate) {
                return String.format("%04x", (2 << 11) | (i << 7) | (1 << 3));
            }
        }
        return String.format("%010x", (2L << 35) | (0xFL << 31) | ((long) rate << 7) | (1 << 3));
    }


    @Override
    public void setClockRate(int rate) {
        this.clockRate = rate;
    }

    @Override
    public void setParameterSets(byte[] sps, byte[] pps, byte[] vps) {
        // Drops the first 4 bytes of sps and pps, so each must be at least 4 bytes long; releasing
        // the semaphore wakes the worker thread if it is waiting.
        byte[] newSps = new byte[sps.length - 4];
        System.arraycopy(sps, 4, newSps, 0, newSps.length);
        this.sps = newSps;

        byte[] newPps = new byte[pps.length - 4];
        System.arraycopy(pps, 4, newPps, 0, newPps.length);
        this.pps = newPps;
        this.vps = vps;
        semaphore.release();
    }

    @Override
    public void onFrame(int type, long duration, byte[] data) {
        // Frames pass only while sendEnabled is set and stopped is not, and type 1 frames are
        // dropped while muted. Before a key frame, the low 5 bits of byte 4 (the NAL type after a
        // 4-byte start code) must be 5 to 8; for example, 0x65 gives 5 and unlocks sending.
        if (!stopped && !(muted && type == 1) && sendEnabled) {
            if (!keyFrameSeen && type == 1) {
                int header = data[4] & 0x1f;
                keyFrameSeen = header == 5 || header == 6 || header == 7 || header == 8;
            }
            // Frames before the first key frame are discarded unless muted is set, in which case
            // the non-type-1 frames that reach here are queued anyway.
            if (!keyFrameSeen && !muted) {
                Log.i("RTPPushServer", "wait i frame...");
                return;
            }
            videoPacketizer.enqueueFrame(type, duration, data);
        }
    }

    @Override
    public void setAudioMuted(boolean muted) {
        // Audio muting is left to the packetizer's discard setting rather than filtered in
        // onFrame.
        videoPacketizer.setDiscard(muted);
    }

    @Override
    public void setVideoMuted(boolean muted) {
        // Has no effect while muted is set.
        if (!this.muted) {
            videoPacketizer.setSendConfig(muted);
        }
    }

    @Override
    public void setListener(ConnectionListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        this.sendEnabled = enabled;
    }

    @Override
    public void startService(final String url) {
        // Starts at most one worker; does nothing while running, or after stop() has marked the
        // client stopped.
        if (!running && !stopped) {
            running = true;
            this.worker = new Thread() {
                @Override
                public void run() {
                    // Leftover permits are drained first, then the wait lasts at most 5 seconds;
                    // on timeout or interrupt, the connection goes ahead anyway.
                    if (sps == null || pps == null) {
                        semaphore.drainPermits();
                        Log.i("RTPPushServer", "waiting for sps and pps");
                        try {
                            semaphore.tryAcquire(5000, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException ignored) {

                        }
                    }

                    // stop() during the wait clears running, so no connection is attempted.
                    if (running) {
                        // parse the destination from the url
                        Log.d("RTPPushServer", "准备连接推流服务器: " + url);
                        path = SdpParser.parsePath(url);
                        host = SdpParser.parseHost(url);
                        port = SdpParser.parsePort(url);
                        connectSocket();
                    }
                }
            };
            this.worker.start();
        }
    }

    @Override
    public void stop() {
        // The flags are cleared before the worker is interrupted and the socket closed, so
        // sendLoop treats the resulting write error as a normal end. When the worker itself calls
        // this, it interrupts its own thread.
        running = false;
        sendEnabled = false;
        stopped = true;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        if (this.socket != null) {
            try {
                socket.close();
            } catch (Exception err) {
                // If close throws, the finally block still clears the field.
                return;
            } finally {
                this.socket = null;
            }
        }
    }
}
