package com.brivotec;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeOptions;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.wewehnwpow;
import com.hw.pay.DropInHelper;

/**
 * Runs one PayPal payment at a time through the Braintree PayPal client: the buyer pays on PayPal's
 * page in the browser, and the page that the browser returns to (MyPaymentsActivity) hands the
 * return back here, which the client turns into a nonce or an error for the screen's callback.
 * A screen that comes back while the payment is still pending clears it itself.
 */
public class PayPalManager implements PayPalNonceCallback {
    /** The request code of a PayPal page opened in the browser. */
    public static final int REQUEST_CODE = 13591;

    public static PayPalManager instance;

    public wewehnwpow payPalClient;
    public PayPalCallback callback;
    public boolean paymentPending;

    public static synchronized PayPalManager getInstance() {
        if (instance == null) {
            instance = new PayPalManager();
        }
        return instance;
    }

    /**
     * Pays an order that the server made: clientToken is the order's Braintree client token.
     */
    public void payWithPaypal(FragmentActivity activity, String clientToken, String amount, String currency, PayPalCallback callback) {
        PayPalCheckoutRequest request = new DropInHelper().createCheckoutRequest(clientToken, amount, currency);
        checkout(activity, clientToken, request, callback);
    }

    public void startPayPal(FragmentActivity activity, String clientToken, String amount, String currency, PayPalCallback callback) {
        payWithPaypal(activity, clientToken, amount, currency, callback);
    }

    /**
     * Pays the amount for a product that the buyer sees under the given description.
     */
    public void startCheckout(FragmentActivity activity, String description, String amount, String currency, PayPalCallback callback) {
        PayPalCheckoutRequest request = new DropInHelper().createCheckoutRequest(null, amount, currency);
        request.eephhhenop(description);
        checkout(activity, null, request, callback);
    }

    public void startPaypalCheckout(FragmentActivity activity, String description, String amount, String currency, PayPalCallback callback) {
        startCheckout(activity, description, amount, currency, callback);
    }

    public void startPaypalPay(FragmentActivity activity, String description, String amount, String currency, PayPalCallback callback) {
        startCheckout(activity, description, amount, currency, callback);
    }

    public final void checkout(FragmentActivity activity, String authorization, PayPalCheckoutRequest request, PayPalCallback callback) {
        this.callback = callback;
        String returnScheme = activity.getPackageName() + ".drop.braintree";
        ApiClient client = new ApiClient(new BraintreeOptions(activity, null, returnScheme, authorization, null, "custom"));
        payPalClient = new wewehnwpow(client);
        paymentPending = true;
        // The client opens PayPal's page; the callback hears only a failure to open it.
        payPalClient.neohwnpoeo(activity, request, (ErrorCallback2) error -> {
            if (error != null) {
                onResult(null, error);
            }
        });
    }

    /**
     * The page that PayPal's page returned to: its address is handed to the client, whose answer
     * goes to the screen's callback.
     */
    public void setActivity(Activity activity) {
        if (payPalClient == null || activity.getIntent() == null) {
            return;
        }
        SwitchResult switchResult = new SwitchResult(REQUEST_CODE, activity.getIntent().getData());
        payPalClient.pwepohpohn(switchResult, (nonce, error) -> onResult((PayPalAccountNonce) nonce, error));
    }

    @Override
    public void onResult(PayPalAccountNonce nonce, Exception error) {
        paymentPending = false;
        PayPalCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (nonce != null) {
            cb.onPayPalSuccess(nonce);
        } else {
            cb.onPayPalError(error);
        }
    }

    public boolean isPaymentPending() {
        return paymentPending;
    }

    public void setPaymentPending(boolean pending) {
        this.paymentPending = pending;
    }

    public boolean isPaying() {
        return paymentPending;
    }

    public void setPaying(boolean paying) {
        setPaymentPending(paying);
    }

    public void setEnabled(boolean enabled) {
        setPaymentPending(enabled);
    }

    public boolean isPending() {
        return paymentPending;
    }

    public void setPending(boolean pending) {
        setPaymentPending(pending);
    }

    public void clearPending() {
        setPaymentPending(false);
    }

    /**
     * Forgets the client and the callback, so a screen that is gone is not called; the pending
     * flag stays for the screen to clear when it comes back.
     */
    public void release() {
        callback = null;
        payPalClient = null;
    }
}
