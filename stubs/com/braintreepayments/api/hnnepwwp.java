// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** The card tokenizing and 3-D Secure client of the drop-in screen: every request fails. */
public class hnnepwwp {
    public hnnepwwp(Object braintreeClient) {
    }

    /** Handles the card screen's activity result. */
    public void neoenoneow(int resultCode, Intent data, BraintreeCallback<ThreeDSecureResult> callback) {
        Unavailable.fail(callback);
    }

    /** Looks the card up for 3-D Secure. */
    public void hnnepwwp(FragmentActivity activity, ThreeDSecureRequest request, BraintreeCallback<ThreeDSecureResult> callback) {
        Unavailable.fail(callback);
    }

    /** Continues 3-D Secure after the lookup. */
    public void wepowwpenne(FragmentActivity activity, ThreeDSecureRequest request, ThreeDSecureResult lookupResult, BraintreeCallback<ThreeDSecureResult> callback) {
        Unavailable.fail(callback);
    }

    /** Handles a browser switch result. */
    public void epheoenepw(Object switchResult, BraintreeCallback<ThreeDSecureResult> callback) {
        Unavailable.fail(callback);
    }
}
