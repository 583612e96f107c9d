// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

public class VenmoRequest {
    private final int paymentMethodUsage;

    public VenmoRequest(int paymentMethodUsage) {
        this.paymentMethodUsage = paymentMethodUsage;
    }

    public int getPaymentMethodUsage() {
        return paymentMethodUsage;
    }
}
