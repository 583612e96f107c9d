// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

public class GooglePayCardNonce extends PaymentMethodNonce {
    private final boolean networkTokenized;

    public GooglePayCardNonce(String nonce, boolean isDefault, boolean networkTokenized) {
        super(nonce, isDefault);
        this.networkTokenized = networkTokenized;
    }

    /** Whether the card is network tokenized. */
    public boolean wewehnwpow() {
        return networkTokenized;
    }
}
