/*
 * Lifecycle observer that prepares a Braintree DropInClient when its owner is created, then starts
 * either a one-time PayPal checkout or a PayPal vault flow through it. onCreate must run before
 * either start method, since both use dropInClient, which is null until then. Each start method
 * builds a DropInRequest around the matching PayPal request, sets it up and launches the drop-in
 * UI. The result goes to the owner, which is registered as the listener.
 */
package com.hw.pay;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalVaultRequest;
import com.hw.config.AppInfo;

public class DropInHelper implements DefaultLifecycleObserver {

    /**
     * startCheckoutDropIn sets this to false and startVaultDropIn sets it to true before
     * launching, so it tells which flow was started last.
     */
    public boolean vaultMode;
    public DropInClient dropInClient;

    /** The client is made with the screen that observes it, and that screen hears its result. */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Both casts throw ClassCastException unless the observing owner is a FragmentActivity
        // that also implements DropInListener.
        dropInClient = new DropInClient((FragmentActivity) owner);
        dropInClient.setListener((DropInListener) owner);
    }

    public final PayPalVaultRequest createVaultRequest() {
        PayPalVaultRequest vault = new PayPalVaultRequest(false);
        vault.eephhhenop("Auto renew for subscription of camera cloud storage service");
        return vault;
    }

    public void startCheckoutDropIn(String token, String username, String password) {
        vaultMode = false;
        DropInRequest request = new DropInRequest(false);
        // Create the checkout parameters and add them to the DropInRequest
        request.eneewpohoe(createCheckoutRequest(token, username, password));
        request.newweehnp(true);

        // The string passed here is the app's package name plus a fixed suffix, so it differs per
        // installed package.
        request.eonphpoweo(AppInfo.instance.getPackageName() + ".drop.braintree");
        dropInClient.launchDropIn(request);
    }

    public void startVaultDropIn(String user, String password, String userName) {
        vaultMode = true;
        DropInRequest request = new DropInRequest(false);
        request.eneewpohoe(createVaultRequest());
        request.newweehnp(true);
        request.eonphpoweo(AppInfo.instance.getPackageName() + ".drop.braintree");
        dropInClient.launchDropIn(request);
    }


    public final PayPalCheckoutRequest createCheckoutRequest(String userName, String sign, String uniqueID) {
        PayPalCheckoutRequest payPalRequest = new PayPalCheckoutRequest(sign, false);
        payPalRequest.eneewpohoe(uniqueID);
        payPalRequest.eewppwwwwh(userName);
        payPalRequest.eneonephoh("billing");
        payPalRequest.wehpppwppn("sale");
        payPalRequest.eehhppwweo("commit");

        return payPalRequest;
    }

}
