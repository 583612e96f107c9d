package com.brivotec;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Looks for cameras on the local network: broadcasts the SearchIpc message (IpcRequests.searchIpc)
 * once a second and passes each camera's answer on, for a few seconds or until stopped.
 * WiredSearchTask does the same on the multicast group.
 */
public class DeviceSearchTask implements Runnable {

    public static final int SEARCH_PORT = 51537;

    public static final int SEARCH_MILLIS = 3000;

    public interface SearchLogCallback {
        void onDeviceFound(String content, boolean isOfflineSearch);
    }

    public final SearchLogCallback callback;

    public volatile boolean stopped = false;

    public volatile boolean finished = false;

    public DatagramSocket socket;

    public DeviceSearchTask(SearchLogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.setBroadcast(true);
            socket.bind(new InetSocketAddress(SEARCH_PORT));
            socket.setSoTimeout(500);
            byte[] buffer = new byte[4096];
            long end = System.currentTimeMillis() + SEARCH_MILLIS;
            long nextSend = 0;
            while (!stopped && System.currentTimeMillis() < end) {
                if (System.currentTimeMillis() >= nextSend) {
                    IpcRequests.searchIpc();
                    nextSend = System.currentTimeMillis() + 1000;
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String content = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8).trim();
                // The search request itself is heard too; only answers are passed on.
                if (content.startsWith("{") && !content.contains("\"SearchIpc\"")) {
                    callback.onDeviceFound(content, false);
                }
            }
        } catch (Exception e) {
            Log.w("DeviceSearchTask", "search stopped: " + e.getMessage());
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
