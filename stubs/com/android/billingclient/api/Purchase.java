// Stand-in for the Google Play Billing library (not served here): Google Play is not on this machine, so
// billing is unavailable and nothing is ever bought; every request answers "billing unavailable".
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A purchase; none is ever made here. */
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final String purchaseToken;
    private final int purchaseState;
    private final List<String> products;

    Purchase(String orderId, String purchaseToken, int purchaseState, List<String> products) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.products = new ArrayList<>(products);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }
}
