package com.brivotec;

import com.braintreepayments.api.PaymentMethodNonce;

import java.util.List;

/**
 * Hears the buyer's saved payment methods, or the error.
 */
public interface VaultedNoncesCallback {
    void onResult(List<PaymentMethodNonce> nonces, Exception error);
}
