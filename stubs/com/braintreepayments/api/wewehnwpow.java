// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

/** The PayPal client of the drop-in screen: every request fails. */
public class wewehnwpow {
    public wewehnwpow(Object braintreeClient) {
    }

    /** Starts a PayPal payment; never goes through. */
    public void neohwnpoeo(FragmentActivity activity, PayPalRequest request, Object callback) {
    }

    /** Handles a browser switch result. */
    public void pwepohpohn(Object switchResult, BraintreeCallback<PaymentMethodNonce> callback) {
        Unavailable.fail(callback);
    }
}
