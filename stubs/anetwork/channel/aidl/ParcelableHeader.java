// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A response's status code and headers. */
public class ParcelableHeader implements Parcelable {
    private final int responseCode;
    private final Map<String, List<String>> header;

    public ParcelableHeader(int responseCode, Map<String, List<String>> header) {
        this.responseCode = responseCode;
        this.header = header;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }

    /** Reads one from a parcel. */
    @SuppressWarnings("unchecked")
    public static ParcelableHeader wnhheeeheheo(Parcel in) {
        int code = in.readInt();
        Map<String, List<String>> header = in.readHashMap(ParcelableHeader.class.getClassLoader());
        return new ParcelableHeader(code, header);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeMap(header == null ? new HashMap<>() : header);
    }
}
