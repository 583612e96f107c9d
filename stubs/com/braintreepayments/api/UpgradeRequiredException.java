// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

public class UpgradeRequiredException extends Exception {
    public UpgradeRequiredException(String message) {
        super(message);
    }
}
