// Stand-in for the payment gateway's device data collector (Braintree, not reachable here): no
// id is collected, every request ends with the gateway's "unavailable" error.
package com.brivotec;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.ServiceUnavailableException;

/**
 * Collects the id that the gateway knows this buyer's device by, which a drop-in result carries.
 */
public class CustomerIdClient {
    public final ApiClient client;

    public CustomerIdClient(ApiClient client) {
        this.client = client;
    }

    public void fetch(FragmentActivity activity, CustomerIdParams params, CustomerIdCallback callback) {
        callback.onResult(null, new ServiceUnavailableException("Payments are not available"));
    }
}
