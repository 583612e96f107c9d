// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.ErrorCallback2;

/** The PayPal client of the drop-in screen: every request fails. */
public class wewehnwpow {
    public wewehnwpow(Object braintreeClient) {
    }

    /** Starts a PayPal payment; never goes through: the callback hears that payments are unavailable. */
    public void neohwnpoeo(FragmentActivity activity, PayPalRequest request, ErrorCallback2 callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(Unavailable.error()));
        }
    }

    /** Handles a browser switch result. */
    public void pwepohpohn(Object switchResult, BraintreeCallback<PaymentMethodNonce> callback) {
        Unavailable.fail(callback);
    }
}
