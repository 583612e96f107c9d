// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** A finished response: status code, description and body. */
public class NetworkResponse implements Parcelable {
    private int statusCode;
    private String desc;
    private byte[] bytedata;

    public NetworkResponse() {
    }

    public NetworkResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDesc() {
        return desc;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    /** Reads one from a parcel. */
    public static NetworkResponse pnhheeooph(Parcel in) {
        NetworkResponse response = new NetworkResponse(in.readInt());
        response.desc = in.readString();
        response.bytedata = in.createByteArray();
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(desc);
        dest.writeByteArray(bytedata);
    }
}
