package com.brivotec;

import com.braintreepayments.api.CardNonce;

/**
 * Hears the nonce of a tokenized card, or the error.
 */
public interface CardTokenizeCallback {
    void onResult(CardNonce cardNonce, Exception error);
}
