package com.brivotec;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Sends RTCP receiver reports from the client's RTCP port to the server's, so the server keeps
 * the UDP session alive.
 */
public class RtcpSender {

    public final int serverPort;
    public final String host;
    public final int clientPort;
    private DatagramSocket socket;
    private InetAddress address;
    private final int ssrc = (int) (System.nanoTime() & 0x7FFFFFFF);

    public RtcpSender(int serverPort, String host, int clientPort) {
        this.serverPort = serverPort;
        this.host = host;
        this.clientPort = clientPort;
    }

    public void start() {
        new Thread(() -> {
            try {
                address = InetAddress.getByName(host);
                socket = new DatagramSocket(clientPort);
                sendKeepAlive();
            } catch (IOException e) {
                Log.e("RtcpSender", "start failed", e);
            }
        }, "RtcpSender").start();
    }

    /** An empty receiver report (RFC 3550 6.4.2): version 2, no report blocks, PT 201. */
    public void sendKeepAlive() {
        DatagramSocket s = socket;
        if (s == null || address == null) {
            return;
        }
        byte[] rr = {(byte) 0x80, (byte) 201, 0, 1,
                (byte) (ssrc >> 24), (byte) (ssrc >> 16), (byte) (ssrc >> 8), (byte) ssrc};
        new Thread(() -> {
            try {
                s.send(new DatagramPacket(rr, rr.length, address, serverPort));
            } catch (IOException e) {
                Log.e("RtcpSender", "send failed", e);
            }
        }).start();
    }

    public void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
