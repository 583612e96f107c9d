package com.brivotec;

public abstract class ChannelHelper {
    /**
     * Called by the foreground service once it has made its own channel; the push channels are
     * made by PushUntil when their first notification is sent, so nothing is left to make here.
     */
    public static void createChannel() {
    }
}
