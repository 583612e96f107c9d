// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl;

import android.os.RemoteException;

/** Hears a response as it arrives. */
public interface ParcelableNetworkListener {
    void onResponseCode(int code, ParcelableHeader header) throws RemoteException;

    void onDataReceived(DefaultProgressEvent event) throws RemoteException;

    void onInputStreamGet(ParcelableInputStream stream) throws RemoteException;

    void onFinished(NetworkResponse response) throws RemoteException;
}
