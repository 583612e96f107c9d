/*
 * Handles the product details result for BillingManager's purchase flow. An empty result reports
 * -1. Otherwise it takes the first product and queries the account's existing INAPP purchases. A
 * purchase that already holds the product is consumed or acknowledged through PurchaseCallback,
 * and only when none matches is the billing flow launched.
 */
package com.brivotec;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public class ProductDetailsListener implements ProductDetailsResponseListener{
    public final BillingManager billingManager;

    public ProductDetailsListener(BillingManager billingManager){
        this.billingManager = billingManager;
    }

    /**
     * Returns after the first matching purchase, so an earlier unfinished order is settled instead
     * of starting a new purchase.
     */
    public final void handleQueryPurchases(ProductDetails productDetails, BillingResult b, List<Purchase> list) {
        if (b.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                // A non-OK query or an empty list skips the loop and goes straight to buying.
                if (purchase.getProducts().contains(productDetails.getProductId())) {
                    billingManager.consumeOrAcknowledge(purchase.getPurchaseToken(),new PurchaseCallback(this,purchase));
                    return;
                }
            }
        }
        // 如果未查询到历史订单，表示不存在没有消耗或确认的订单，直接购买
        BillingManager.buyProductDetails(billingManager, productDetails);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // No details for the requested id ends the flow with -1.
        if(queryProductDetailsResult.getProductDetailsList().isEmpty()){
            Log.i("GooglePay", "product info is null");
            if (BillingManager.getOrderCallback(billingManager) != null) {
                BillingManager.getOrderCallback(billingManager).onOrderResult(-1,"", "");
            }
        }else {
            // Only the first product is used, since each query holds a single product.
            ProductDetails productDetails = queryProductDetailsResult.getProductDetailsList().get(0);
            BillingManager.getBillingClient(billingManager).queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    (b, list) -> handleQueryPurchases(productDetails, b, list)
            );
        }
    }
}
