// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** Hears how the drop-in payment screen ended: here always without a payment. */
public interface DropInListener {
    void onDropInFailure(Exception error);
}
