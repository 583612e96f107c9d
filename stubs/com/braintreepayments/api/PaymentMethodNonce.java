// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** A one-time token for a payment method. */
public abstract class PaymentMethodNonce {
    private final String nonce;
    private final boolean isDefault;

    protected PaymentMethodNonce(String nonce, boolean isDefault) {
        this.nonce = nonce;
        this.isDefault = isDefault;
    }

    public String getString() {
        return nonce;
    }

    /** The nonce string. */
    public String wnhheeeheheo() {
        return nonce;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
