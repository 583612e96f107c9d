// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl.adapter;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;
import anetwork.channel.aidl.ParcelableInputStream;

import java.io.ByteArrayOutputStream;

/** A response body stream that chunks are written into and read back from. */
public class ParcelableInputStreamImpl implements ParcelableInputStream {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readPosition;
    private int seqNo;
    private int contentLength;
    private boolean closed;

    public void init(int seqNo, int contentLength) {
        this.seqNo = seqNo;
        this.contentLength = contentLength;
    }

    public synchronized void write(ByteArray data) {
        if (!closed && data != null) {
            written.write(data.getBuffer(), 0, data.getDataLength());
        }
    }

    @Override
    public synchronized int available() {
        return written.size() - readPosition;
    }

    @Override
    public synchronized int read(byte[] buffer) {
        byte[] all = written.toByteArray();
        int count = Math.min(buffer.length, all.length - readPosition);
        if (count <= 0) {
            return closed ? -1 : 0;
        }
        System.arraycopy(all, readPosition, buffer, 0, count);
        readPosition += count;
        return count;
    }

    @Override
    public synchronized void close() throws RemoteException {
        closed = true;
    }
}
