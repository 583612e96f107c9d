/*
 * Delivers one received data chunk of a network request to a remote listener, run as a task. In
 * stream mode every chunk is written into a single ParcelableInputStreamImpl kept on the owning
 * request. That stream is created on the first chunk and handed to the listener once. Otherwise
 * each chunk becomes its own progress event sent to the listener.
 */
package com.brivotec;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.adapter.ParcelableInputStreamImpl;

public class DataReceiveTask implements Runnable{
    public final NetworkRequest2 owner;
    public final int type;
    public final ByteArray data;
    public final int flags;
    public final ParcelableNetworkListener listener;

    public DataReceiveTask(NetworkRequest2 parent, int eventType, ByteArray byteArray, int tagId, ParcelableNetworkListener listener) {
        this.owner = parent;
        this.type = eventType;
        this.data = byteArray;
        this.flags = tagId;
        this.listener = listener;
    }

    @Override
    public void run() {
        if(NetworkRequest2.isInputStreamMode(owner)){
            try {
                // Later chunks are appended to the stream the listener already holds, so it is not
                // announced again.
                if (NetworkRequest2.getInputStream(owner) != null) {
                    NetworkRequest2.getInputStream(owner).write(data);
                } else {
                    // On the first chunk the stream is created, bound to the request id and tag,
                    // and filled before it is passed to the listener.
                    NetworkRequest2.setInputStream(owner, new ParcelableInputStreamImpl());
                    NetworkRequest2.getInputStream(owner).init(NetworkRequest2.getRequestId(owner), flags);
                    NetworkRequest2.getInputStream(owner).write(data);
                    listener.onInputStreamGet(NetworkRequest2.getInputStream(owner));
                }
            } catch (Exception e) {
                // After any failure the stream is closed if it exists; an error from close itself
                // is ignored.
                if (NetworkRequest2.getInputStream(owner) != null) {
                    try {
                        NetworkRequest2.getInputStream(owner).close();
                    } catch (RemoteException remoteException) {
                    }
                }
            }
        }else {
            // The event carries the event type, this chunk's length, the tag and the raw buffer.
            DefaultProgressEvent event = new DefaultProgressEvent(type, data.getDataLength(), flags, data.getBuffer());

            try {
                listener.onDataReceived(event);
            } catch (RemoteException e) {
            }
        }
    }
}
