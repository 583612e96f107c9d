/*
 * A Runnable that delivers a response status code to a remote network listener, wrapping the same
 * code and the header map in a ParcelableHeader, so the callback can be posted to any executor or
 * handler and run later.
 */
package com.brivotec;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import java.util.Map;

public class ResponseDispatchTask implements Runnable {
    public final ParcelableNetworkListener listener;
    public final int statusCode;
    public final Map headers;
    public final NetworkRequest2 task;

    public ResponseDispatchTask(NetworkRequest2 request, ParcelableNetworkListener listener, int statusCode, Map headers) {
        this.task = request;
        this.listener = listener;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        // A RemoteException from the cross-process listener call is ignored, so a failed delivery
        // simply ends the task with no retry.
        try {
            this.listener.onResponseCode(this.statusCode, new ParcelableHeader(this.statusCode, this.headers));
        } catch (RemoteException ignored) {
        }
    }
}
