// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** The saved payment methods client of the drop-in screen: nothing is saved, nothing is paid. */
public class oennwpwwp {
    public oennwpwwp(Object braintreeClient) {
    }

    /** Pays with a local payment method; never goes through. */
    public void pnhnhneeeno(FragmentActivity activity, PaymentMethodNonce nonce, Object callback) {
    }

    /** The saved payment methods: none. */
    public void pnhheeooph(BraintreeCallback<List<PaymentMethodNonce>> callback) {
        if (callback != null) {
            callback.onResult(new ArrayList<>(), null);
        }
    }
}
