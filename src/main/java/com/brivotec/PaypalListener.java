package com.brivotec;

import com.braintreepayments.api.PayPalAccountNonce;

/**
 * A PayPalCallback that takes the result as onPaypalSuccess and onPayError.
 */
public interface PaypalListener extends PayPalCallback {
    void onPaypalSuccess(PayPalAccountNonce nonce);

    void onPayError(Exception error);

    @Override
    default void onPayPalSuccess(PayPalAccountNonce nonce) {
        onPaypalSuccess(nonce);
    }

    @Override
    default void onPayPalError(Exception error) {
        onPayError(error);
    }
}
