package com.brivotec;

import android.content.Context;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Listens on the app's multicast group, where the LAN search (IpcRequests.searchIpc) is sent, for
 * the cameras' answers: each JSON answer goes to the callback. One search lasts SEARCH_MILLIS,
 * the time between two searches of the add-device screen.
 */
public class WiredSearchTask implements Runnable {
    public static final int GROUP_PORT = 5173;
    public static final int SEARCH_MILLIS = 3000;

    public interface ScanLogCallback {
        void onDeviceFound(String content, boolean offline);
    }

    public final Context context;
    public final ScanLogCallback callback;
    public volatile boolean stopped = false;
    public volatile boolean finished = false;
    public MulticastSocket socket;

    public WiredSearchTask(Context context, ScanLogCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            socket = new MulticastSocket(GROUP_PORT);
            InetAddress group = InetAddress.getByName(AppUtils.getMulticastIp());
            // A group pointed at one host (the device stand-in's) is not joined: its answers come
            // to the port directly.
            if (group.isMulticastAddress()) {
                socket.joinGroup(group);
            }
            socket.setSoTimeout(500);
            byte[] buffer = new byte[4096];
            long end = System.currentTimeMillis() + SEARCH_MILLIS;
            while (!stopped && System.currentTimeMillis() < end) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String content = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8).trim();
                // The search request itself comes back on the group; only answers are passed on.
                if (content.startsWith("{") && !content.contains("\"SearchIpc\"")) {
                    callback.onDeviceFound(content, false);
                }
            }
        } catch (Exception e) {
            Log.w("WiredSearchTask", "search stopped: " + e.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
            finished = true;
        }
    }

    public void stop() {
        stopped = true;
        if (socket != null) {
            socket.close();
        }
    }

    public boolean isFinished() {
        return finished;
    }
}
