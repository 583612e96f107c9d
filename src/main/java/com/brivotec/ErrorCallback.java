/*
 * Callback that receives a failure together with the PaymentConfig involved.
 */
package com.brivotec;

public interface ErrorCallback {
    void onError(PaymentConfig config, Exception error);
}
