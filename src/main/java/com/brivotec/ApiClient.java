// Stand-in for the payment gateway's client (Braintree, not reachable here): no configuration is
// fetched and no browser payment page is opened, so every request ends with the gateway's
// "unavailable" error and there is never a switch result to deliver.
package com.brivotec;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeOptions;
import com.braintreepayments.api.ServiceUnavailableException;

/**
 * The payment gateway's client that DropInController builds its flows on, made from the
 * gateway's options.
 */
public class ApiClient extends HttpClient {
    public final BraintreeOptions options;
    public String integrationType;

    public ApiClient(BraintreeOptions options) {
        this.options = options;
        this.integrationType = options.getIntegrationType();
    }

    public void getConfiguration(ConfigurationCallback callback) {
        callback.onResult(null, new ServiceUnavailableException("Payments are not available"));
    }

    /** The authorization (client token) the client was made with. */
    public void getAuthorization(AuthorizationCallback callback) {
        callback.onResult(options.getAuthorization(), null);
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    /** The pending return from a payment page; none is ever opened here. */
    public SwitchResult getSwitchResult(FragmentActivity activity) {
        return null;
    }

    /** Hands on and clears the pending return from a payment page; none is ever opened here. */
    public SwitchResult deliverSwitchResult(FragmentActivity activity) {
        return null;
    }
}
