package com.brivotec;

import com.hw.util.network.SocketClient;

import java.util.Random;

/**
 * Multicast Wi-Fi configuration: the network name and password, encoded with a random token by
 * SequenceEncoder, go out as the lengths of multicast packets to the app's group, round after
 * round until cancelled.
 */
public class SmartConfig {
    public static final int GROUP_PORT = 5173;
    public static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public final Random random = new Random();
    public volatile boolean cancelled = false;
    public char randomChar;

    /**
     * Draws the token that marks this configuration round; count draws are made and the last kept.
     */
    public void nextRandomChar(int count) {
        for (int i = 0; i < Math.max(1, count); i++) {
            randomChar = TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length()));
        }
    }

    public char getRandomChar() {
        return randomChar;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void sendMulticastMessage(String ssid, String password, char token) throws InterruptedException {
        int[] lengths = new SequenceEncoder(ssid, password, token).toArray();
        while (!cancelled) {
            for (int value : lengths) {
                if (cancelled) {
                    return;
                }
                SocketClient.getInstance().zuBoMsg(new byte[Math.abs(value)], AppUtils.getMulticastIp(), GROUP_PORT);
                Thread.sleep(4);
            }
            Thread.sleep(1000);
        }
    }
}
