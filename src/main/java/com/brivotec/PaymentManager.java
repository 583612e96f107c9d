/*
 * Records which Drop-in payment method was used last, storing the resolved method's enum name
 * under a fixed preferences key. The shared instance takes its preferences from PrefsHelper and
 * uses a new PaymentMethodResolver. The two-argument constructor lets both be supplied directly.
 */
package com.brivotec;

import android.content.Context;

import com.braintreepayments.api.DropInPaymentMethod;
import com.braintreepayments.api.PaymentMethodNonce;

public class PaymentManager {
    public static volatile PaymentManager instance;

    public final PrefsHelper preferences;
    public final PaymentMethodResolver methodResolver;

    /**
     * Uses double-checked locking on the volatile field so only one instance is built. The context
     * passed on later calls is ignored.
     */
    public static PaymentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PaymentManager.class) {
                if (instance == null) {
                    instance = new PaymentManager(context);
                }
            }
        }

        return instance;
    }

    public PaymentManager(Context context) {
        this(PrefsHelper.getInstance(context), new PaymentMethodResolver());
    }

    public PaymentManager(PrefsHelper preferences, PaymentMethodResolver methodResolver) {
        this.preferences = preferences;
        this.methodResolver = methodResolver;
    }

    public void saveLastUsedMethod(PaymentMethodNonce paymentMethodNonce) {
        DropInPaymentMethod method = methodResolver.fromNonce(paymentMethodNonce);
        // A nonce the resolver cannot map gives null, and the stored value stays unchanged.
        if (method != null) {
            String lastUsedMethod = method.name();
            preferences.putString("com.braintreepayments.api.dropin.LAST_USED_PAYMENT_METHOD", lastUsedMethod);
        }
    }
}
