package com.brivotec;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * The third UDP port of an RTP session (RTP, RTCP, control): pause and resume go to the camera on
 * it, and what the camera sends on it suspends or resumes the play buffer. Messages are the words
 * "pause" and "resume".
 */
public class ControlChannel {

    public final int port;

    public final RtpSocket owner;

    private DatagramSocket socket;

    private RtpStream playBuffer;

    private final byte[] buffer = new byte[512];

    public ControlChannel(int port, RtpSocket owner) throws SocketException {
        this.port = port;
        this.owner = owner;
        this.socket = new DatagramSocket(port);
        this.socket.setSoTimeout(1);
    }

    public void setPlayBuffer(RtpStream playBuffer) {
        this.playBuffer = playBuffer;
    }

    /**
     * Applies a message that has arrived, if any; returns at once when none has.
     */
    public void check() {
        DatagramSocket s = socket;
        if (s == null) {
            return;
        }
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            s.receive(packet);
        } catch (SocketTimeoutException e) {
            return;
        } catch (IOException e) {
            Log.w("ControlChannel", "receive failed: " + e.getMessage());
            return;
        }
        String message = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8).trim();
        if (playBuffer != null) {
            if (message.startsWith("pause")) {
                playBuffer.setSuspend(true);
            } else if (message.startsWith("resume")) {
                playBuffer.setSuspend(false);
            }
        }
    }

    public void forwardMessage(boolean pause, SdpInfo sdp) {
        DatagramSocket s = socket;
        if (s == null || owner.host == null) {
            return;
        }
        byte[] data = (pause ? "pause" : "resume").getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            try {
                s.send(new DatagramPacket(data, data.length, InetAddress.getByName(owner.host), port));
            } catch (IOException e) {
                Log.w("ControlChannel", "send failed: " + e.getMessage());
            }
        }, "ControlChannel").start();
    }

    public void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
