// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/** The drop-in payment screen's client: the buyer leaves the screen without paying. */
public class DropInClient {
    private DropInListener listener;

    public DropInClient(FragmentActivity activity) {
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    /** Opens the drop-in screen for the request; the buyer closes it unpaid, and the listener hears so. */
    public void launchDropIn(DropInRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDropInFailure(new Exception("The buyer closed the payment screen without paying")));
        }
    }
}
