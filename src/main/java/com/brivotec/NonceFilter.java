/*
 * Builds a filtered list of payment method nonces, keeping a nonce only when the DropInRequest
 * leaves its type enabled and the PaymentConfig, or for Google Pay the readiness flag, allows it.
 * Filtering happens once in the constructor; getNonces returns the backing list itself, so callers
 * that change it change this object's state.
 */
package com.brivotec;

import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.GooglePayCardNonce;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PaymentMethodNonce;
import com.braintreepayments.api.VenmoAccountNonce;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NonceFilter {
    public final List<PaymentMethodNonce> nonces = new ArrayList();

    // Keeps only the nonces whose payment method is enabled and not disabled by the request
    public NonceFilter(PaymentConfig config, List<PaymentMethodNonce> nonces, DropInRequest request, boolean isGooglePayReady) {
        // Input order is kept, and the input list itself is not modified.
        Iterator iterator = nonces.iterator();

        while (iterator.hasNext()) {
            PaymentMethodNonce nonce = (PaymentMethodNonce) iterator.next();
            if (nonce instanceof PayPalAccountNonce) {
                if (!request.isPayPalDisabled() && config.isPayPalEnabled()) {
                    this.nonces.add(nonce);
                }
            } else if (nonce instanceof VenmoAccountNonce) {
                if (!request.isVenmoDisabled() && config.isVenmoEnabled()) {
                    this.nonces.add(nonce);
                }
            } else if (nonce instanceof CardNonce) {
                // Cards count as enabled when the config lists at least one card type.
                if (!request.isCardDisabled() && !config.getCardTypes().isEmpty()) {
                    this.nonces.add(nonce);
                }
            } else if (nonce instanceof GooglePayCardNonce && isGooglePayReady && !request.isGooglePayDisabled()) {
                this.nonces.add(nonce);
            }
        }

    }

    public List<PaymentMethodNonce> getNonces() {
        return this.nonces;
    }
}
