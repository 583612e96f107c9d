// Stand-in for com.bun.miitmdid.core.MdidSdkHelper (MSA OAID SDK, not served here): this device has no
// advertising id provider, so the listener hears "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    /** Hears whether an id provider exists and, if so, the provider. */
    public interface IIdentifierListener {
        void onSupport(boolean isSupported, IdSupplier idSupplier);
    }

    /** Gives the advertising ids. */
    public interface IdSupplier {
        boolean isSupported();

        String getOAID();
    }

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
