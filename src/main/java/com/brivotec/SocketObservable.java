package com.brivotec;

import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.network.SocketClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Each subscription opens its own socket, sends the JSON once, emits a single response string and
 * then completes.
 */
public class SocketObservable extends Observable<String> {

    public final DeviceInfo deviceInfo;

    public final String json;

    public final int timeoutMillis;

    public SocketObservable(DeviceInfo deviceInfo, String json) {
        this.deviceInfo = deviceInfo;
        this.json = json;
        // 15000 ms serves as both the connect timeout and the read timeout.
        timeoutMillis = 15000;
    }

    public SocketObservable(DeviceInfo deviceInfo, String json, int timeoutMillis) {
        this.deviceInfo = deviceInfo;
        this.json = json;
        this.timeoutMillis = timeoutMillis;
    }


    @Override
    public void subscribeActual(Observer<? super String> observer) {
        String ipcId = deviceInfo.getIpcId();
        String mSocketIp = deviceInfo.getIpcIp();
        int mSocketPort = deviceInfo.getIpcPort();
        boolean wakeUp = Constant.isPos11NonZero(deviceInfo);
        SocketSender sender =
                new SocketSender(observer, ipcId, mSocketIp, mSocketPort, json, wakeUp, timeoutMillis);
        // onSubscribe comes before any work, so an observer that disposes at once stops everything
        // before the wake-up event or the connection.
        observer.onSubscribe(sender);

        if (sender.isDisposed()) {
            return;
        }

        if (wakeUp) {
            // Posted before connecting, while the wake-up broadcasts run alongside the connection
            // attempt.
            EventBus.getDefault().post(new EventMessage(137, deviceInfo));
        }

        sender.sendAndReceive();
    }

    public static final class SocketSender implements Disposable {
        public final Observer observer;
        public final String ipAddress;
        public final int port;
        public final int timeoutMillis;
        public final String json;
        public final boolean wakeUp;
        public final String ipcId;

        public volatile boolean disposed;
        public Socket socket;

        public SocketSender(Observer observer, String ipcId, String ipAddress, int port, String json, boolean wakeUp, int timeoutMillis) {
            this.observer = observer;
            this.ipcId = ipcId;
            this.ipAddress = ipAddress;
            this.port = port;
            this.json = json;
            this.wakeUp = wakeUp;
            this.timeoutMillis = timeoutMillis;
        }

        /**
         * Emits 8 ticks, the first immediately and then one every 2 s, so broadcasts cover about
         * 14 s unless disposed sooner.
         */
        private Disposable scheduleWakeup() {
            return intervalRange(0, 8, 0, 2, TimeUnit.SECONDS)
                    .doOnNext(this::sendWakeup)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }

        /**
         * The tick value is unused. The same wake-up string goes out both as a broadcast to the
         * device address and as a general broadcast.
         */
        private void sendWakeup(Long aLong) {
            Log.d("SocketClient", "---wakeup low power device: " + ipcId);
            SocketClient.ipBroadcast(ipAddress, "hwlanwakeup" + ipcId);
            SocketClient.brocatMsg("hwlanwakeup" + ipcId);
        }

        /**
         * setSoTimeout is applied after connect, so each later blocking read throws
         * SocketTimeoutException after timeoutMillis.
         */
        private void connectSocket() throws IOException {
            socket = new Socket();
            InetSocketAddress address = new InetSocketAddress(ipAddress, port);
            socket.setReuseAddress(true);
            socket.setTcpNoDelay(true);
            socket.connect(address, timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
        }

        @Override
        public void dispose() {
            disposed = true;
            try {
                if (socket != null) {
                    socket.close();
                    socket = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void sendAndReceive() {
            // Records that onComplete was called, so a later exception goes to RxJavaPlugins
            // instead of becoming a second terminal event.
            final boolean[] terminated = {false};
            Disposable wakeUpDisposable = wakeUp ? scheduleWakeup() : null;
            try {
                Log.i("SocketClient", Thread.currentThread().getName() + " socket_ip = " + ipAddress + ", port=" + port);
                Log.i("SocketClient", "socket_json = " + json);
                connectSocket();
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(json.getBytes(StandardCharsets.UTF_8));
                outputStream.flush();

                String response = readResponse();
                // Wake-up broadcasts stop as soon as a reply has been read.
                if (wakeUpDisposable != null) {
                    wakeUpDisposable.dispose();
                }
                // disposed is checked before each event because dispose can run concurrently,
                // including from inside onNext.
                if (!disposed) {
                    Log.d("SocketClient", response);
                    observer.onNext(response);
                }
                if (!disposed) {
                    terminated[0] = true;
                    observer.onComplete();
                }
            } catch (Exception e) {
                // An ENONET socket error additionally posts event 131 before the normal error
                // path.
                if (e instanceof SocketException && e.getMessage() != null && e.getMessage().contains("ENONET")) {
                    EventBus.getDefault().post(new EventMessage(131, null));
                }
                if (wakeUpDisposable != null) {
                    wakeUpDisposable.dispose();
                }

                Exceptions.throwIfFatal(e);
                if (terminated[0]) {
                    RxJavaPlugins.onError(e);
                } else if (!disposed) {
                    try {
                        observer.onError(e);
                    } catch (Throwable throwable) {
                        // If the observer's onError itself throws, both errors are reported
                        // together.
                        Exceptions.throwIfFatal(throwable);
                        RxJavaPlugins.onError(new CompositeException(e, throwable));
                    }
                }

            } finally {
                // This runs on every path. dispose may already have closed the socket and set it
                // to null.
                try {
                    if (socket != null) {
                        socket.close();
                        socket = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Reads until the running counts of '{' and '}' are equal after a whole chunk, or until
         * end of stream. For example, the chunk {"a":{ gives counts 2/0 and reading continues; the
         * next chunk 1}} brings them to 2/2 and reading stops.
         */
        public final String readResponse() throws IOException {
            InputStream inputStream = socket.getInputStream();
            byte[] buffer = new byte[1024];
            int n;
            StringBuilder response = new StringBuilder();
            int leftCurlyBraceCount = 0;
            int rightCurlyBraceCount = 0;
            // At end of stream, whatever has accumulated is returned, even if its braces do not
            // balance.
            while ((n = inputStream.read(buffer)) != -1) {

                String currentDataString = new String(buffer, 0, n, StandardCharsets.UTF_8);

                response.append(currentDataString);
                //记录收到数据中{和}的累计数量
                currentDataString = currentDataString.replaceAll(" ", "");
                for (int i = 0; i < currentDataString.length(); i++) {
                    char c = currentDataString.charAt(i);
                    if ('{' == c) {
                        leftCurlyBraceCount++;
                    } else if ('}' == c) {
                        rightCurlyBraceCount++;
                    }
                }
                // The check runs once per chunk, so a first chunk with no braces at all (0 == 0)
                // ends the read. Bytes that follow the closing brace in the same chunk are kept.
                if (leftCurlyBraceCount == rightCurlyBraceCount) {
                    break;
                }
            }
            return response.toString();
        }


        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
