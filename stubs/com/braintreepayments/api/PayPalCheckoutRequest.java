// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {
    private final String amount;
    private String intent;
    private String userAction;

    public PayPalCheckoutRequest(String amount, boolean shippingAddressRequired) {
        super(shippingAddressRequired);
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    /** The payment intent ("sale", "authorize", ...). */
    public void wehpppwppn(String intent) {
        this.intent = intent;
    }

    /** The user action ("commit" or none). */
    public void eehhppwweo(String userAction) {
        this.userAction = userAction;
    }

    /** The checkout's description: its amount. */
    public String neohwnpoeo() {
        return amount;
    }
}
