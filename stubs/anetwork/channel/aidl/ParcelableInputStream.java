// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl;

import android.os.RemoteException;

/** A response body read as a stream. */
public interface ParcelableInputStream {
    int available() throws RemoteException;

    int read(byte[] buffer) throws RemoteException;

    void close() throws RemoteException;
}
