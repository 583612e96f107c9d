// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** The outcome of a 3-D Secure lookup or verification. */
public class ThreeDSecureResult {
    private final CardNonce cardNonce;

    public ThreeDSecureResult(CardNonce cardNonce) {
        this.cardNonce = cardNonce;
    }

    /** The verified card. */
    public CardNonce eheeeeepphn() {
        return cardNonce;
    }
}
