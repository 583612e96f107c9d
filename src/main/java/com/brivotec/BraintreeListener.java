package com.brivotec;

import com.braintreepayments.api.PayPalAccountNonce;

/**
 * A PayPalCallback that takes the result as onPaymentMethodNonce and onError.
 */
public interface BraintreeListener extends PayPalCallback {
    void onPaymentMethodNonce(PayPalAccountNonce nonce);

    void onError(Exception error);

    @Override
    default void onPayPalSuccess(PayPalAccountNonce nonce) {
        onPaymentMethodNonce(nonce);
    }

    @Override
    default void onPayPalError(Exception error) {
        onError(error);
    }
}
