/*
 * Holds a native client through two JNI handles, with the same create, close and release steps as
 * TcpClient but no thread, queue or send method. The constructor takes TcpClient's Option and
 * Observer, creates the native observer, then the native client bound to it; a zero from either
 * leaves the later handle at zero. start() only calls nativeStart. close() shuts the native client
 * while keeping both handles, so dispose() is still needed to free them, after which both handles
 * are zero.
 */
package org.dorvavex.signalling;

import java.nio.ByteBuffer;

public class WsClient {
            public static class Buffer {
                public final ByteBuffer data;
                public final boolean binary;

                public Buffer(ByteBuffer data, boolean binary) {
                    this.data = data;
                    this.binary = binary;

                }
            }

            /**
             * Unlike TcpClient.Option, the port is held as a String.
             */
            public static class Option {
                public String ip;
                public String port;
                public boolean safe;

                public Option() {
                    ip = "127.0.0.1";
                    port = "9000";
                    safe = false;
                }
            }

            /**
             * Like TcpClient.Observer but without a login callback.
             */
            public interface Observer {
                public void onConnect();
                public void onData(TcpClient.Buffer buf);
                public void onError(int err,String desc);
            }

            private long nativeObserver = 0;
            private long nativeClient = 0;
            private native static long nativeCreateObserver(TcpClient.Observer handle);
            private native static long nativeCreate(TcpClient.Option option, long nativeObserver);
            private native static void nativeRelease(long nativeClient, long nativeObserver);

            private native static void nativeClose();

            private native static void nativeStart();

            /**
             * If either native create returns 0, the client handle stays 0, and close then does
             * nothing; dispose releases whatever handle was created.
             */
            public WsClient(TcpClient.Option option, TcpClient.Observer observer) {
                long nativeObserver2 = this.nativeCreateObserver(observer);
                if (nativeObserver2 == 0) {
                    return ;
                }

                this.nativeObserver = nativeObserver2;
                long nativeClient2 = this.nativeCreate(option, this.nativeObserver);
                if (nativeClient2 == 0) {
                    return ;
                }
                this.nativeClient = nativeClient2;
            }

            public void close() {
                if (this.nativeClient != 0) {
                    this.nativeClose();
                }

            }

            /**
             * Zeroes both handles after release, so a second dispose does nothing.
             */
            public void dispose() {
                if (this.nativeClient != 0 || this.nativeObserver != 0) {
                    this.nativeRelease(this.nativeClient,this.nativeObserver);
                    this.nativeObserver = 0;
                    this.nativeClient = 0;
                }
            }

            public void start() {
                this.nativeStart();
            }
}
