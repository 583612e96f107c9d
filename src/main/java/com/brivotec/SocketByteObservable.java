package com.brivotec;

import android.util.Log;

import com.hw.bean.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sends one JSON request to the device over TCP, like SocketObservable, and emits the reply as
 * raw bytes: everything read until the device closes the connection, or until a read times out
 * after some bytes have come.
 */
public class SocketByteObservable extends Observable<byte[]> {
    public final DeviceInfo deviceInfo;
    public final String json;
    public final int timeoutMillis;

    public SocketByteObservable(DeviceInfo deviceInfo, String json) {
        this.deviceInfo = deviceInfo;
        this.json = json;
        this.timeoutMillis = 15000;
    }

    @Override
    protected void subscribeActual(Observer<? super byte[]> observer) {
        ByteSender sender = new ByteSender();
        observer.onSubscribe(sender);
        if (sender.isDisposed()) {
            return;
        }
        byte[] reply;
        try {
            reply = sender.sendAndReceive(deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), json, timeoutMillis);
        } catch (Exception e) {
            if (!sender.isDisposed()) {
                observer.onError(e);
            }
            return;
        } finally {
            sender.close();
        }
        if (!sender.isDisposed()) {
            observer.onNext(reply);
            observer.onComplete();
        }
    }

    public static final class ByteSender implements Disposable {
        public volatile boolean disposed;
        public Socket socket;

        public byte[] sendAndReceive(String ip, int port, String json, int timeoutMillis) throws Exception {
            Log.i("SocketClient", "socket_ip = " + ip + ", port=" + port);
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            OutputStream out = socket.getOutputStream();
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
            } catch (SocketTimeoutException e) {
                if (reply.size() == 0) {
                    throw e;
                }
            }
            return reply.toByteArray();
        }

        public void close() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            close();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
