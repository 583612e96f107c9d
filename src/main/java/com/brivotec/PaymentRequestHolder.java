/*
 * Pairs a payment data request with the integer request code it belongs to. Both are final, set
 * once in the constructor and read through getters.
 */
package com.brivotec;

import com.google.android.gms.wallet.PaymentDataRequest;

public class PaymentRequestHolder {

    public final PaymentDataRequest paymentRequest;
    public final int requestCode;

    public PaymentRequestHolder(int requestCode, PaymentDataRequest paymentRequest) {
        this.requestCode = requestCode;
        this.paymentRequest = paymentRequest;
    }

    public PaymentDataRequest getPaymentRequest() {
        return paymentRequest;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
