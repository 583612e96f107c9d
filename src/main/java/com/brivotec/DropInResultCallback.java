package com.brivotec;

import com.braintreepayments.api.DropInResult;

/**
 * Hears the result of a drop-in payment, or the error.
 */
public interface DropInResultCallback {
    void onResult(DropInResult dropInResult, Exception error);
}
