// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** The Google Pay client of the drop-in screen: Google Pay is never ready. */
public class wpenpewheph {
    public wpenpewheph(Object braintreeClient) {
    }

    /** Handles the Google Pay activity result. */
    public void wooeweepww(int resultCode, Intent data, BraintreeCallback<PaymentMethodNonce> callback) {
        Unavailable.fail(callback);
    }

    /** Starts Google Pay; never goes through. */
    public void wphnooeeee(FragmentActivity activity, Object googlePayRequest, Object listener) {
    }

    /** Whether Google Pay is ready to pay: no. */
    public void oennwpwwp(FragmentActivity activity, BraintreeCallback<Boolean> callback) {
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
