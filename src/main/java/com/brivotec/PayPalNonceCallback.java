/*
 * Receives a PayPal account nonce together with any exception from obtaining it.
 */
package com.brivotec;

import com.braintreepayments.api.PayPalAccountNonce;

/**
 * PayPal Nonce 回调接口。
 */

public interface PayPalNonceCallback {
    void onResult(PayPalAccountNonce payPalAccountNonce, Exception e);


}
