/*
 * Drives a Google Play purchase from start to result and reports it through OrderCallback with
 * code OK plus order id and token, -1 for failure or -2 for cancellation. startPay stores the
 * account, product and payType that later steps read, then queries product details.
 * ProductDetailsListener either finishes an earlier matching purchase or calls buyProduct2 to
 * launch the billing flow. Play then delivers the outcome to purchasesUpdatedListener, which
 * consumes or acknowledges the purchase before reporting. A BillingClientStateListener and a
 * delayed Runnable reconnect the client after the service drops.
 */
package com.brivotec;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.hw.constant.Constant;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    public BillingClient billingClient;
    public String productId;
    public String accountId;
    /**
     * Delay before reconnectTask runs after the billing service disconnects.
     */
    public final int retryDelayMs = 1000; // 重试间隔时间，单位毫秒
    public final int maxRetryCount = 5;
    public boolean serviceConnected = false;
    public Activity activity;

    public interface OrderCallback {
        void onOrderResult(int orderCode, String orderId, String purchaseToken);
    }

    public OrderCallback orderCallback;
    /**
     * Also picks consume versus acknowledge in consumeOrAcknowledge; any value other than 1 is
     * handled as a subscription.
     */
    public int payType;//1 inapp 2 subs
    /**
     * Time of the last handled PURCHASED update, used to drop repeats that arrive within 2000 ms
     * of it.
     */
    public long paySuccessTime = 0;

    public static boolean isGooglePayEnabled() {
        return Constant.currentUser.equals("google") && FeatureFlags2.isEnabled();
    }

    /**
     * Created with this during field initialisation; both product query methods send their results
     * here.
     */
    public final ProductDetailsResponseListener productDetailsListener = new ProductDetailsListener(this);

    public interface BooleanCallback {
        void onResult(boolean success);
    }

    public BillingManager(Activity activity) {
        this.activity = activity;
        initBillingClient2();
    }

    /**
     * Static accessors used by ProductDetailsListener and PurchaseCallback to reach this manager's
     * state.
     */
    public static OrderCallback getOrderCallback(BillingManager manager) {
        return manager.orderCallback;
    }

    public static BillingClient getBillingClient(BillingManager manager) {
        return manager.billingClient;
    }

    public static void buyProductDetails(BillingManager manager, ProductDetails productDetails) {
        manager.buyProduct2(productDetails);
    }

    /**
     * Nulling the client makes the next startPay rebuild it through initBillingClient2.
     */
    public void disconnect() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Registered on the client in initBillingClient2; Play calls it once the flow started by
     * launchBillingFlow ends.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.d("GooglePay", "onPurchasesUpdated() called with: billingResult = [" + billingResult + "], purchases = [" + purchases + "]");
            // An empty or null list is reported as -1 before the response code is read, so a
            // cancel that carries no purchases also gives -1 rather than -2.
            if (purchases == null || purchases.isEmpty()) {
                notifyResult(-1);    //失败结果回调
            } else {
                int responseCode = billingResult.getResponseCode();
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.OK:
                        // Only the first purchase is examined, and states other than PURCHASED
                        // (such as pending) produce no callback.
                        Purchase purchase = purchases.get(0);
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Example: one update is handled at 10000 ms; a second at 11500 ms
                            // gives 1500 < 2000 and returns with no callback, while one at 12100
                            // ms is processed.
                            if(System.currentTimeMillis() - paySuccessTime < 2000) {
                                return;
                            }
                            Log.e("GooglePay","System.currentTimeMillis() - paySuccessTime："+(System.currentTimeMillis() - paySuccessTime));
                            paySuccessTime = System.currentTimeMillis();
                            // The purchase is finished first so that success reports the order id
                            // and token and a failed consume or acknowledge reports -1.
                            consumeOrAcknowledge(purchase.getPurchaseToken(), new BooleanCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        orderCallback.onOrderResult(BillingClient.BillingResponseCode.OK, purchase.getOrderId(), purchase.getPurchaseToken());
                                    } else {
                                        notifyResult(-1);
                                    }
                                }
                            });
                        }
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        //用户已取消交易
                        notifyResult(-2);
                        break;
                    default:
                        notifyResult(-1);
                }
            }
        }
    };

    public final void initBillingClient2() {
        Log.d("GooglePay", "initBillingClient() called");
        // The listener must be set before build() so updates reach purchasesUpdatedListener;
        // startConnection is asynchronous and reports to billingStateListener.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases(PendingPurchasesParams.newBuilder()
                .enablePrepaidPlans()
                .enableOneTimeProducts()
                .build()).setListener(purchasesUpdatedListener).build();
        billingClient.startConnection(billingStateListener);
    }

    /**
     * Bound to the creating thread's looper, or to the main looper when that thread has none;
     * reconnect attempts run there.
     */
    public Handler mainHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    public Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // Only a DISCONNECTED client is restarted, so a retry never overlaps a connection that
            // is still in progress.
            if (billingClient.getConnectionState() == BillingClient.ConnectionState.DISCONNECTED) {
                billingClient.startConnection(billingStateListener);
            }
        }
    };

    public BillingClientStateListener billingStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Log.i("GooglePay", "BillingClientStateListener==" + billingResult.getResponseCode());
            // A non-OK setup leaves serviceConnected false and schedules no retry.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.i("GooglePay", "billing setup success");
                serviceConnected = true;
                // Drops any reconnect still queued from an earlier disconnect.
                mainHandler.removeCallbacks(reconnectTask);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // Each disconnect queues one retry after retryDelayMs; if it fails again, the next
            // disconnect queues another.
            mainHandler.postDelayed(reconnectTask, retryDelayMs);
        }
    };

    /**
     * Failure codes carry empty order id and token; nothing is sent when no callback is set.
     */
    public final void notifyResult(int code) {
        if (orderCallback != null) {
            orderCallback.onOrderResult(code, "", "");
        }
    }


    public void setOrderCallback(OrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    public void startPay(String accountId, String productId, int payType) {
        //type 1 inApp 2 subs
        Log.i("GooglePay", "pay ,type=" + payType + ",productId=" + productId);
        this.accountId = accountId;
        this.productId = productId;
        this.payType = payType;
        // When the client is missing or not ready, it is rebuilt and the call returns without
        // buying; the caller has to call startPay again once the connection is up.
        if (billingClient == null || !billingClient.isReady()) {
            initBillingClient2();
            return;
        }
        // payType 1 queries one-time products and any other value queries subscriptions.
        if (payType == 1) {
            queryInAppDetails(productId);
        } else {
            querySubscriptionDetails(productId);
        }
    }

    /**
     * Builds a one-product SUBS query whose result goes to productDetailsListener.
     */
    public void querySubscriptionDetails(String productId) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsListener);
    }

    /**
     * Same as querySubscriptionDetails but with the INAPP product type.
     */
    public void queryInAppDetails(String productId) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsListener);
    }
    public final void buyProduct2(ProductDetails productDetailsInfo)
    {
        Log.d("GooglePay", "buyProduct() called with: productDetailInfo = [" + productDetailsInfo + "]");
        // Null details end the flow with -1 so the caller still gets a result.
        if (productDetailsInfo == null) {
            if (orderCallback != null) {
                orderCallback.onOrderResult(-1, "", "");
            }
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // A subscription needs an offer token, and the first offer is used; a subscription with a
        // null offer list falls through to the branch without a token.
        if (BillingClient.ProductType.SUBS.equals(productDetailsInfo.getProductType()) && productDetailsInfo.getSubscriptionOfferDetails() != null) {
            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = productDetailsInfo.getSubscriptionOfferDetails().get(0);
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsInfo).setOfferToken(subscriptionOfferDetails.getOfferToken()).build());
        } else {
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsInfo).build());
        }
        // The accountId stored by startPay is sent as both the account id and the profile id.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(accountId)
                .setObfuscatedProfileId(accountId)
                .build();
        // The outcome comes back through purchasesUpdatedListener, not from this call.
        billingClient.launchBillingFlow(activity, flowParams);
    }

    public PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
        @Override
        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
            if (!list.isEmpty()) {
                TextUtils.isEmpty(accountId);
            }
        }
    };

    /**
     * payType 1 consumes the purchase so the product can be bought again; other types are
     * acknowledged.
     */
    public void consumeOrAcknowledge(String purchaseToken, final BooleanCallback callback) {
        //type 1 inApp 2 subs
        if (payType == 1) {
            consumePurchase2(purchaseToken, callback);
        } else {
            acknowledgePurchase(purchaseToken, callback);
        }
    }

    /**
     * A missing or not-ready client gives false at once; otherwise only response code OK maps to
     * true. The callback may be null.
     */
    public final void acknowledgePurchase(String purchaseToken, final BooleanCallback callback) { // 确认
        if (billingClient != null && billingClient.isReady()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * Same result mapping as acknowledgePurchase, but it consumes the token so a one-time product
     * can be repurchased.
     */
    public final void consumePurchase2(String purchaseToken, final BooleanCallback callback) { // 消耗
        if (billingClient != null && billingClient.isReady()) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build();
            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                Log.d("GooglePay", "consumePurchase()  billingResult =" + billingResult.toString() + " s==" + s);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * Only a successful setup sets this flag to true, and nothing in the class sets it back to
     * false.
     */
    public boolean isServiceConnected() {
        return serviceConnected;
    }
}
