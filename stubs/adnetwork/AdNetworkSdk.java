// Stand-in for the ad network SDK entry point that the feed adapter imports (ad SDK, not served here):
// the network is never available, so initialising reports failure.
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdNetworkSdk {
    public interface InitCallback {
        void onResult(boolean success);
    }

    private AdNetworkSdk() {
    }

    public static String getName() {
        return "none";
    }

    public static String getVersion() {
        return "0";
    }

    public static void init(Context context, String appId, InitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false));
        }
    }
}
