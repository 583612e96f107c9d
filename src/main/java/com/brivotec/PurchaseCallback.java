/*
 * Turns the result of consuming or acknowledging an existing purchase into an order callback on
 * the listener's BillingManager: OK with the stored purchase's order id and token on success, or
 * -1 with empty strings on failure. Nothing is sent when no callback is set.
 */
package com.brivotec;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

//自定义类实现 BooleanCallback 接口
public class PurchaseCallback implements BillingManager.BooleanCallback {
    public final ProductDetailsListener listener;public final Purchase purchase;

    public PurchaseCallback(ProductDetailsListener listener, Purchase purchase) {
        this.listener = listener;
        this.purchase = purchase;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            if (BillingManager.getOrderCallback(listener.billingManager) != null) {
                BillingManager.getOrderCallback(listener.billingManager).onOrderResult(BillingClient.BillingResponseCode.OK, purchase.getOrderId(), purchase.getPurchaseToken());
            }
        } else {
            if (BillingManager.getOrderCallback(listener.billingManager) != null) {
                BillingManager.getOrderCallback(listener.billingManager).onOrderResult(-1,"", "");
            }
        }
    }
}
