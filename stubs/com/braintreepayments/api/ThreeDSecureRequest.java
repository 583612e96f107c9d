// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

public class ThreeDSecureRequest {
    private String nonce;

    /** The nonce to verify. */
    public void eephhhenop(String nonce) {
        this.nonce = nonce;
    }

    /** The nonce to verify. */
    public String eheeeeepphn() {
        return nonce;
    }
}
