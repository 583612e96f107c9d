// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl;

/** One chunk of a response body. */
public class DefaultProgressEvent {
    private final int index;
    private final int size;
    private final int total;
    private final byte[] bytedata;

    public DefaultProgressEvent(int index, int size, int total, byte[] bytedata) {
        this.index = index;
        this.size = size;
        this.total = total;
        this.bytedata = bytedata;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public byte[] getBytedata() {
        return bytedata;
    }
}
