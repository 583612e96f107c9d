package com.brivotec;

import com.braintreepayments.api.PayPalAccountNonce;

/**
 * A PayPalCallback that takes the nonce as onPayPalNonce.
 */
public interface PayPalListener extends PayPalCallback {
    void onPayPalNonce(PayPalAccountNonce nonce);

    @Override
    default void onPayPalSuccess(PayPalAccountNonce nonce) {
        onPayPalNonce(nonce);
    }
}
