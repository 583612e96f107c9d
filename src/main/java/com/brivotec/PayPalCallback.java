package com.brivotec;

import com.braintreepayments.api.PayPalAccountNonce;

/**
 * Hears how a PayPal payment started with PayPalManager ended: the nonce that the server confirms
 * the payment with, or the error.
 */
public interface PayPalCallback {
    void onPayPalSuccess(PayPalAccountNonce nonce);

    void onPayPalError(Exception error);
}
