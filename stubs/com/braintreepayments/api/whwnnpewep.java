// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** The Venmo client of the drop-in screen: Venmo is never ready. */
public class whwnnpewep {
    public whwnnpewep(Object braintreeClient) {
    }

    /** Handles the Venmo app's activity result. */
    public void oenpeohoeeh(FragmentActivity activity, int resultCode, Intent data, BraintreeCallback<VenmoAccountNonce> callback) {
        Unavailable.fail(callback);
    }

    /** Starts a Venmo payment; never goes through. */
    public void nehoenhhew(FragmentActivity activity, VenmoRequest request, Object callback) {
    }

    /** Whether Venmo can pay on this device: no. */
    public boolean whwnnpewep(Context context) {
        return false;
    }
}
