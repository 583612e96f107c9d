// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

/** The error every payment request ends with here. */
final class Unavailable {
    private Unavailable() {
    }

    static Exception error() {
        return new ServiceUnavailableException("Payments are not available");
    }

    static <T> void fail(BraintreeCallback<T> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(null, error()));
        }
    }
}
