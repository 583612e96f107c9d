package com.brivotec;

import anetwork.channel.aidl.adapter.ParcelableInputStreamImpl;

/**
 * One network request of the channel: its id, whether its body is read as a stream, and that
 * stream once it is opened.
 */
public class NetworkRequest2 {
    private final int requestId;
    private final boolean inputStreamMode;
    private ParcelableInputStreamImpl inputStream;

    public NetworkRequest2(int requestId, boolean inputStreamMode) {
        this.requestId = requestId;
        this.inputStreamMode = inputStreamMode;
    }

    public static int getRequestId(NetworkRequest2 request) {
        return request.requestId;
    }

    public static boolean isInputStreamMode(NetworkRequest2 request) {
        return request.inputStreamMode;
    }

    public static ParcelableInputStreamImpl getInputStream(NetworkRequest2 request) {
        return request.inputStream;
    }

    public static void setInputStream(NetworkRequest2 request, ParcelableInputStreamImpl stream) {
        request.inputStream = stream;
    }
}
