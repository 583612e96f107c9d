// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

/** Hears the result of one request: a result, or an error. */
public interface BraintreeCallback<T> {
    void onResult(T result, Exception error);
}
