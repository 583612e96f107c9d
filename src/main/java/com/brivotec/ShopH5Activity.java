/*
 * Hosts the shop's web pages in a WebView and bridges them to native payment. The page calls
 * creatOrderInfo, pay, viewService and showJsMsg through the AndroidWebView interface, and the
 * activity answers by loading javascript: calls such as getPackageInfo and showInsteadOrderInfo.
 * The launch type picks the entry point: type 1 opens the package list page, and types 2 to 4
 * start on the order page, with type 4 first creating the order from intent data. pay() sends pay
 * way 1 to WxApiHelper, 2 to the Alipay SDK and 3 to PayPal; Alipay and PayPal successes, and a
 * new intent with pay way 1, are confirmed through requestPaymentByWay, which passes the server's
 * order to handlePayResult for a type-specific finish. pageState, pageLoaded and orderPageShown
 * are shared by onPageFinished, the back handlers and the callbacks, and decide which injection
 * runs after a load and where back goes.
 */
package com.brivotec;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.ProfitOrderInfo;
import com.hw.config.Config;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.ShopeWebview;
import com.hw.view.dialog.PromotDialogManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopH5Activity extends BaseActivity implements PaypalListener {
    /**
     * Receives the Alipay result map that payAlipayAsync posts from its worker thread, so the
     * result is handled on the thread that created this Handler.
     */
    public Handler payHandler;
    /**
     * Prices and discounts are copied from profitOrder by showOrderInfo; pay() and payPaypal()
     * compute the amount from them, so they stay 0.00 until the order page has been shown.
     */
    public double rmbDiscount= 0.00;
    public double usdDiscount = 0.00;
    public double rmbPrice = 0.00;
    public double usdPrice= 0.00;
    /**
     * Current order: set by a successful creatOrderInfo, or read from the intent for type 3; pay()
     * does nothing while it is null.
     */
    public  ProfitOrderInfo profitOrder;
    public int pageState = 1;  //1 套餐选择页面 2 支付页面  3 查看协议页面
    /**
     * Guards the one-time getPackageInfo injection after the list page loads; cleared whenever
     * navigation returns to the list page so the next load injects again.
     */
    public boolean pageLoaded = false;
    /**
     * Same one-time guard for showOrderInfo on the order page.
     */
    public boolean orderPageShown = false;
    /**
     * Launch mode from the intent (default 1): 1 starts on the package list, 2 to 4 start on the
     * order page, and handlePayResult finishes differently for each.
     */
    public int type = 1;
    public ShopeWebview webView;
    public View loadErrorView;
    public RelativeLayout webViewLayout;
    public DeviceCloudInfo deviceCloudInfo = null;
    /**
     * Reset to true by initPage and set false by onReceivedError; onPageFinished reads it to
     * choose between the WebView and the error view.
     */
    public boolean networkOk = true;
    public int defaultNum = 1;
    public String pageUrl;
    public String payTag = "Pay";
    public String hwId;
    public String bePurchaseId;
    public String chooseArea;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shope_activitty;
    }

    public ShopH5Activity() {
        super();
        // Created in the constructor, so the no-argument Handler binds to the looper of the thread
        // that instantiates the activity.
        payHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                try {
                    AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);
                    result.parseResult();
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Pay code "1" with pay way "2" asks the server to confirm the Alipay
                        // payment for the current trade number.
                        payByWay(ShopH5Activity.this,"1","2");
                    } else {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.pay_fail));
                    }
                } catch (Throwable e) {
                    // Any failure while parsing the result is only logged, so no toast or
                    // confirmation follows.
                    e.printStackTrace();
                }
            }

        };
    }


    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.package_buy));
        // Optional extras: deviceCloudInfo is needed by type 2 results and by the bind dialog,
        // hwId marks a purchase made for another account, and a non-empty chooseArea switches the
        // package query to getInsteadPackageInfo.
        deviceCloudInfo = (DeviceCloudInfo) getIntent().getSerializableExtra("DeviceCloudInfo");
        hwId = getIntent().getStringExtra("hwId");
        bePurchaseId = getIntent().getStringExtra("bePurcaseId");
        chooseArea = getIntent().getStringExtra("chooseArea");
        type = getIntent().getIntExtra("type",1);
        webView = (ShopeWebview) findViewById(R.id.webview);
        webViewLayout = (RelativeLayout)findViewById(R.id.webviewRelativeLayout);
        loadErrorView = findViewById(R.id.load_error);
        // Tapping the error view retries from scratch through initPage, which also resets
        // networkOk.
        loadErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPage();
            }
        });
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Drops three interface names that older system WebViews can register themselves and
        // blocks file URL access before this activity is exposed to page script as AndroidWebView.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Fixed at 100 so the page layout ignores the system font size.
        webSettings.setTextZoom(100);
        webView.addJavascriptInterface(this, "AndroidWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog shown before loadUrl, then shows the error view instead of the
                // page if any load error was reported since initPage.
                hideLoadingDialog();
                if (!isNetworkOk(ShopH5Activity.this)) {
                    getWebView(ShopH5Activity.this).setVisibility(View.GONE);
                    getLoadErrorView(ShopH5Activity.this).setVisibility(View.VISIBLE);
                   return;
                } else {
                    getWebView(ShopH5Activity.this).setVisibility(View.VISIBLE);
                    getLoadErrorView(ShopH5Activity.this).setVisibility(View.GONE);
                }
                // The pageLoaded and orderPageShown flags make each injection happen once per
                // navigation; for example, returning to state 1 clears pageLoaded, and the next
                // finished load requests the package list again.
                if(getPageState(ShopH5Activity.this)==1 && !isPageLoaded(ShopH5Activity.this)){
                    setPageLoaded(ShopH5Activity.this,true);
                    callLoadPackageInfo(ShopH5Activity.this);
                }
                if(getPageState(ShopH5Activity.this)==2 && !isOrderPageShown(ShopH5Activity.this)){
                    setOrderPageShown(ShopH5Activity.this,true);
                    callShowOrderInfo(ShopH5Activity.this);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                setNetworkOk(ShopH5Activity.this,false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                  // Outside pages open in the browser, away from the payment bridge.
                  if (url != null && url.startsWith(Config.payHost + "/")) {
                      view.loadUrl(url);
                  } else if (url != null) {
                      try {
                          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                      } catch (ActivityNotFoundException e) {
                          e.printStackTrace();
                      }
                  }
                  return true;
            }
        });
        // A language containing "zh" picks the Chinese list page; any other language gets the
        // English one.
        if (AppUtils.getLanguage().contains("zh")) {
             pageUrl = Config.payHost + "/newShope/new_car.html";
        } else {
             pageUrl = Config.payHost + "/newShope/new_car_en.html";
        }
        initPage();
    }
    /**
     * Starts the flow for the current type. Type 1 loads the list page and waits for
     * onPageFinished. Type 3 takes the order from the intent and loads the order page, where
     * onPageFinished calls showOrderInfo. Type 4 skips loading and creates the order directly from
     * the packageInfo map, whose success callback then loads the order page. For type 2 this
     * method only shows the dialog.
     */
    private void initPage(){
        networkOk = true;
        if(type>=2){
            pageState = 2;
            orderPageShown = false;
            if (AppUtils.getLanguage().contains("zh")) {
                pageUrl = Config.payHost + "/newShope/new_orderInfo.html";
            } else {
                pageUrl = Config.payHost + "/newShope/new_orderInfo_en.html";
            }
            if(type == 2) {
                showDealingDialog();
            }
            if(type == 3){
                profitOrder = (ProfitOrderInfo) getIntent().getSerializableExtra("profitOrder");
                showLoadingDialog(getString(R.string.dealing),false);
                webView.loadUrl(pageUrl);
            }
            if(type == 4){
                 // The map must hold packageId, price, count and name; each value is turned into a
                 // string with toString(), and creatOrderInfo parses and checks it.
                 HashMap map = (HashMap<String,Object>)getIntent().getSerializableExtra("packageInfo");
                 String packageId = map.get("packageId").toString();
                 String price = map.get("price").toString();
                 String num = map.get("count").toString();
                 String name = map.get("name").toString();
                 creatOrderInfo(packageId,price,num,name);
            }
        }else{
            showLoadingDialog(getString(R.string.dealing),false);
            webView.loadUrl(pageUrl);
        }
    }

    /**
     * These static helpers only read, write or forward to the given activity's fields and methods;
     * the anonymous callbacks in this class reach instance state through them.
     */
    public static void reloadPage(ShopH5Activity act){
        act.initPage();
    }
    public static void callShowToast(ShopH5Activity act,String str) {
        act.showToast(str);
    }
    public static boolean isPageLoaded(ShopH5Activity act) {
        return act.pageLoaded;
    }

    public static  void setPageLoaded(ShopH5Activity act, boolean pageLoaded) {
         act.pageLoaded = pageLoaded;
    }

    public static  void callLoadPackageInfo(ShopH5Activity act) {
        act.loadPackageInfoUrl();
    }

    public static  void callHandlePayResult(ShopH5Activity act,ProfitOrderInfo result) {
         act.handlePayResult(result);
    }
    public static  View getLoadErrorView(ShopH5Activity act) {
         return act.loadErrorView;
    }
    public  static boolean isNetworkOk(ShopH5Activity act) {
         return act.networkOk;
    }
    public static void setNetworkOk(ShopH5Activity act,boolean networkOk) {
        act.networkOk = networkOk;
    }
    public static void payByWay(ShopH5Activity act, String payCode,String payway) {
         act.requestPaymentByWay(payCode,payway);
    }
    public static  int getPageState(ShopH5Activity act) {
        return act.pageState;
    }
    public static   void setPageState(ShopH5Activity act, int pageState) {
         act.pageState = pageState;
    }

    public static ShopeWebview getWebView(ShopH5Activity act) {
        return act.webView;
    }

    public static   boolean isOrderPageShown(ShopH5Activity act) {
        return act.orderPageShown;
    }

    public static  void setOrderPageShown(ShopH5Activity act,boolean orderPageShown) {
         act.orderPageShown = orderPageShown;
    }

    public static   void callShowOrderInfo(ShopH5Activity act) {
         act.showOrderInfo();
    }
    public static void setProfitOrder(ShopH5Activity act, ProfitOrderInfo info){
         act.profitOrder = info;
    }
    public static  DeviceCloudInfo getDeviceCloudInfo( ShopH5Activity act){
         return act.deviceCloudInfo;
    }
    public static int getType(ShopH5Activity act){
         return  act.type;
    }
    public static  ProfitOrderInfo getProfitOrder(ShopH5Activity act){
         return act.profitOrder;
    }
    public static   void callPayAlipayAsync(ShopH5Activity act,HashMap map) {
        act.payAlipayAsync(map);
    }
    public static   void callBindProfitOrder(ShopH5Activity act,ProfitOrderInfo order) {
         act.bindProfitOrder(order);
    }
    public static   Handler getPayHandler(ShopH5Activity act) {
         return act.payHandler;
    }
    public static   void payWeixin(ShopH5Activity act,HashMap map) {
          act.payWeixinAsync(map);
    }
    public static String getPageUrl(ShopH5Activity act){
        return  act.pageUrl;
    }
    /**
     * Reads the stored auth map and calls the page's getPackageInfo with sign, user_key, t and
     * token quoted inside the script; the getInsteadPackageInfo variant inserts chooseArea before
     * the final argument.
     */
    private void loadPackageInfoUrl(){
        try {
            HashMap authMap = (HashMap)CloudAction.readLocalData(getActivityContext());
            String s = "javascript:getPackageInfo('"+authMap.get("sign")+"','"+authMap.get("user_key")+"','"+authMap.get("t")+"','"+authMap.get("token")+"',2, 1)";
             if(chooseArea!=null && !chooseArea.equals("")) {
                 s = "javascript:getInsteadPackageInfo('" + authMap.get("sign") + "','" + authMap.get("user_key") + "','" + authMap.get("t") + "','" + authMap.get("token")+"',2,'"+chooseArea+"', 1)";
             }
            webView.loadUrl(s);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
    /**
     * Bridge methods run off the UI thread, so toasts are posted to it here.
     */
    private void showToast(String toast){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivityContext(),toast);
            }
        });
    }
    /**
     * Called by the page, and by initPage for type 4. Any parse failure throws and is swallowed by
     * the catch. Negative numbers or an empty name return without a message. The total price times
     * count must lie in (0, 10000]: "49.9" times "3" gives 149.7 and goes ahead, while a price of
     * "0" gives 0 and shows price_error.
     */
    @JavascriptInterface
    public void creatOrderInfo(String packageId,String price,String packageInfoNum,String packageName){
        try {
            double priceDouble = Double.parseDouble(price);
            int packageIdInt = Integer.parseInt(packageId);
            int packageInfoNumInt = Integer.parseInt(packageInfoNum);
            if(packageIdInt<0 || packageInfoNumInt<0 || priceDouble<0 || packageName.equals("")){
                return;
            }
            double mintey = priceDouble * packageInfoNumInt;
            if(mintey<=0 ||  mintey>10000){
                showToast(getString(R.string.price_error));
                return;
            }
            // On success the server's order becomes profitOrder and the page moves to the order
            // view: type 4 loads pageUrl, which initPage set to the order page, and the other
            // types ask the current page to switch with turnTo(1). In both cases state 2 is set
            // and orderPageShown cleared so onPageFinished shows the order.
            CloudAction.purchasePackage(getActivityContext(),packageId,price,packageInfoNum,packageName,hwId,bePurchaseId,chooseArea, new ActionCallback() {
                @Override
                public void onSuccess(Object... values) {
                    hideLoadingDialog();
                    setProfitOrder(ShopH5Activity.this, (ProfitOrderInfo) values[0]);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(getWebView(ShopH5Activity.this)!=null) {
                                if(getType(ShopH5Activity.this) == 4){
                                    getWebView(ShopH5Activity.this).loadUrl(getPageUrl(ShopH5Activity.this));
                                }else {
                                    getWebView(ShopH5Activity.this).loadUrl("javascript:turnTo(1)");
                                }
                                setPageState(ShopH5Activity.this, 2);
                                setOrderPageShown(ShopH5Activity.this,false);
                            }
                        }
                    });
                }
                @Override
                public void onFailure(String error, int state) {
                    hideLoadingDialog();
                    callShowToast(ShopH5Activity.this,error);
                }
            });
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Finishes a confirmed payment according to type. Type 1 posts event 117. It then closes with
     * a message if hwId is set; otherwise it offers to bind the order to the device and reloads
     * the list page. Type 2 also posts event 118 with the device's ipcId and closes, type 3
     * closes, and type 4 reloads the local device list and opens MyDeviceCloudActivity with it.
     * The activity still closes if that load fails. A null result, which pay() passes when the
     * server reports notify_url "success", skips the bind dialog.
     */
    public final void handlePayResult(ProfitOrderInfo result){
        if(type == 1){
            EventBus.getDefault().post(new EventMessage(117, null));
            if(hwId!=null && !hwId.equals("")){
                ToastUtil.showToastLong(getActivityContext(),getString(R.string.instead_pay_success));
                closeActivity();
                return;
            }
            if (result!=null) {
                showBindDialog(result);
            }
            ToastUtil.showToastLong(getActivityContext(),getString(R.string.pay_success));
             //back to car page
             backToCarPage();
        }
        if(type == 2){
            EventBus.getDefault().post(new EventMessage(117, null));
            EventBus.getDefault().post(new EventMessage(118, deviceCloudInfo.getDeviceInfo().getIpcId()));
            ToastUtil.showToast(getActivityContext(),getString(R.string.rennew_success));
            closeActivity();
        }
        if(type == 3){
            EventBus.getDefault().post(new EventMessage(117, null));
            ToastUtil.showToastLong(getActivityContext(),getString(R.string.pay_success));
            closeActivity();
        }
        if(type ==4){
            hideLoadingDialog();
            ToastUtil.showToastLong(getActivityContext(), this.getString(R.string.pay_success));
            DeviceListAction.loadLocalDeviceList(this.getActivityContext(), this.getAppInfo(), new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    ArrayList deviceInfoList = (ArrayList) objects[0];
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo",deviceInfoList);
                    closeActivity();
                    openActivity(MyDeviceCloudActivity.class, bundle);
                }

                @Override
                public void onFailure(String errorMsg, int errorCode) {
                    closeActivity();
                }
            });
        }
    }

    /**
     * Returns to state 1 with pageLoaded cleared, so the next onPageFinished requests the package
     * list again; posted to the UI thread because the WebView must be driven from there.
     */
    public final void backToCarPage(){
         runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 setPageState(ShopH5Activity.this, 1);
                 setPageLoaded(ShopH5Activity.this,false);
                 getWebView(ShopH5Activity.this).loadUrl(getPageUrl(ShopH5Activity.this));
             }
         });
    }

     public void showDealingDialog(){
          showLoadingDialog(getString(R.string.dealing),false);
     }
    /**
     * Copies the four price fields used later by pay() and payPaypal(), then passes the order to
     * the page's showInsteadOrderInfo. createTime is multiplied by 1000 before TimeUtil formats
     * it. A null profitOrder throws here and is only logged.
     */
    public final void showOrderInfo(){
        try {
            rmbPrice = profitOrder.getRmdPrice();
            usdPrice =profitOrder.getUsdPrice();
            rmbDiscount = profitOrder.getRmbDiscount();
            usdDiscount = profitOrder.getUsdDiscount();
            String ss = "javascript:showInsteadOrderInfo('"+profitOrder.getTradeNo()+"','"+profitOrder.getPackageId()+"','"+profitOrder.getPrice()+"','"+profitOrder.getPackageName()+"','"+profitOrder.getNum()+"','"+ TimeUtil.formatDateTime(profitOrder.getCreateTime()*1000L)+"',2,'"+profitOrder.getCurrency()+"','"+rmbDiscount+"','"+usdDiscount+"','"+rmbPrice+"','"+usdPrice+"')";
            webView.loadUrl(ss);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
    /**
     * Offers binding only for type 1, a server status of 200 and a device with info and an ipcId;
     * otherwise it returns without a dialog. Confirming calls bindProfitOrder, and cancelling just
     * dismisses.
     */
    public final void showBindDialog(final ProfitOrderInfo result){
        if(result.getStatus() != 200 || deviceCloudInfo==null
                || deviceCloudInfo.getDeviceInfo()==null || type!=1 ||deviceCloudInfo.getIpcId()==null) {
            return;
        }
        try {
            PromotDialogManager.Builder dialogWgr = new PromotDialogManager.Builder(getActivityContext());
            dialogWgr.setMessage(String.format(getString(R.string.bind_cloud_service),deviceCloudInfo.getDeviceInfo().getIpcId()));
            dialogWgr.setTitle(getString(R.string.bind_cloud));
            dialogWgr.setOnCancelListener(null);
            dialogWgr.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    callBindProfitOrder(ShopH5Activity.this,result);
                }
            });
            dialogWgr.setCancelable(true);
            dialogWgr.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogWgr.create().show();
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * Binds the order's orderId to the launching device with the "bind" action; on success it
     * posts event 118 with the ipcId, then 117, and closes. On failure the activity stays open
     * with an error toast.
     */
    public final void bindProfitOrder(ProfitOrderInfo order){
        showLoadingDialog(getString(R.string.dealing),true);
        CloudAction.bindCloudOrder(getActivityContext(), deviceCloudInfo.getDeviceInfo(), "bind", order.getOrderId(), 0L, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),getString(R.string.operate_success));
                EventBus.getDefault().post(new EventMessage(118, getDeviceCloudInfo(ShopH5Activity.this).getDeviceInfo().getIpcId()));
                EventBus.getDefault().post(new EventMessage(117, null));
                closeActivity();
            }
            @Override
            public void onFailure(String error, int state) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),getString(R.string.operate_fial));
            }
        });
    }

    @Override
    public void onPaypalSuccess(PayPalAccountNonce paymentMethodNonce) {
        // pay way 3 is PayPal, see pay()
        requestPaymentByWay("1","3");
    }

    @Override
    public void onPayError(Exception e) {
        // Shows the exception message with the failure toast; for a Braintree ErrorWithResponse it
        // also logs a card expiration-month error when one is present.
        hideLoadingDialog();
        ToastUtil.showToast(getActivityContext(), getString(R.string.pay_fail)+e.getMessage());
        if (e instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) e;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    // There is an issue with the expiration month.
                    Log.e("paypal braintree","" + expirationMonthError.getMessage());
                }
            }
        }
    }

    /**
     * Charges the USD amount minus the USD discount, rounded to two places with HALF_DOWN: 9.99 -
     * 1.00 gives 8.99. The loading dialog shown afterwards is hidden by onPayError, by the
     * confirmation failure, or by onResume when PayManager still reports a payment in progress.
     */
    public final void payPaypal(){
        double payPrice = new BigDecimal(usdPrice - usdDiscount).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
        PayManager.getInstance().startPaypalPay(this,profitOrder.getPackageName(),String.valueOf(payPrice),profitOrder.getCurrency(),this);
        showLoadingDialog(getString(R.string.dealing),true);
    }

    /**
     * Title-bar back. From the agreement page (state 3) it goes back to the list page and clears
     * pageLoaded so the list is requested again. From the order page it first asks for
     * confirmation; only type 1 returns to state 1, because the other types began on the order
     * page. Otherwise it closes when already on the list page or when there is no history.
     */
    public void leftClick(View view) {
        if (pageState == 3) {
            if (webView.canGoBack()) {
                webView.goBack();
                pageState = 1;
                pageLoaded = false;
            }
        } else if (pageState == 2) {
            try {
                PromotDialogManager.Builder dialogWgr = new PromotDialogManager.Builder(getActivityContext());
                dialogWgr.setMessage(getString(R.string.leave_pay));
                dialogWgr.setOnCancelListener(null);
                dialogWgr.setPositiveButton(getString(R.string.confirm_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (getWebView(ShopH5Activity.this).canGoBack()){
                            getWebView(ShopH5Activity.this).goBack();
                            if (getPageState(ShopH5Activity.this) == 2 && getType(ShopH5Activity.this) == 1) {
                                setPageState(ShopH5Activity.this,1);
                                setPageLoaded(ShopH5Activity.this,false);
                            }
                        } else {
                            ShopH5Activity.this.closeActivity();
                        }
                    }
                });
                // Not cancelable, so the user must pick leave or continue.
                dialogWgr.setCancelable(false);
                dialogWgr.setNegativeButton(getString(R.string.continue_play), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogWgr.create().show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            if(!webView.canGoBack() ||pageState == 1){
                closeActivity();
            }else {
                webView.goBack();
                if(pageState == 2 && type == 1){
                    pageState = 1;
                    pageLoaded = false;
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map is
     * posted to payHandler; the map's "response" value is the signed order string.
     */
    public final void payAlipayAsync(HashMap map) {
        try {
            final String orderInfo = (String) map.get("response");   // 订单信息
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(ShopH5Activity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderInfo,true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    getPayHandler(ShopH5Activity.this).sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
    /**
     * Passes the server's prepay fields from the map to WxApiHelper.pay; a missing key becomes
     * null rather than an error.
     */
    public final void payWeixinAsync(HashMap map) {
        try {
            WxApiHelper.pay(getActivityContext(), (String) map.get("prepayid"),
                    (String) map.get("noncestr"),
                    (String) map.get("timestamp"),
                    (String) map.get("package"),
                    (String) map.get("sign"),
                    (String) map.get("partnerid"),
                    (String) map.get("BL"));
        }catch (Throwable e){
              e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void pay(String str) {
        if (!str.equals("1") && !str.equals("2")&& !str.equals("3")) {
            return;
        }
        if (profitOrder==null){
            return;
        }
        if(str.equals("3")){
            if(profitOrder.getCurrency().equals("RMB")){
                showToast(getString(R.string.not_support_pay));
                return;
            }else{
                payPaypal();
                return;
            }
        }
        if (str.equals("1")){
            if (!WxApiHelper.isWxInstalled(getActivityContext())){
                showToast(getString(R.string.not_intall_weixin));
                return;
            }else {
                if(!checkNetworkOpen()){
                    return;
                }
            }
        }
        profitOrder.setPayWay(Integer.parseInt(str));
        // Amount in RMB: for example, a price of 30.00 with a 5.00 discount gives payPrice 25.0
        // and discountPrice 5.0, both rounded to two places with HALF_DOWN.
        double payPrice = new BigDecimal(rmbPrice - rmbDiscount).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        final double discountPrice = new BigDecimal(rmbDiscount).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        final HashMap map = CloudAction.computeProfitMap(getActivityContext(), profitOrder, payPrice, discountPrice);
        if (map == null) {
            showToast(getString(R.string.order_unnomal));
            return;
        }
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A notify_url of "success" means no SDK payment is needed, so the order is
                    // finished at once with a null result; otherwise the stored pay way picks
                    // WxApiHelper (1) or Alipay (2).
                    if(((String) map.get("notify_url")).equals("success")){
                         callHandlePayResult(ShopH5Activity.this,null);
                         return;
                    }
                    if(getProfitOrder(ShopH5Activity.this).getPayWay()== 1) {
                        payWeixin(ShopH5Activity.this,map);
                    }
                    if(getProfitOrder(ShopH5Activity.this).getPayWay() == 2) {
                        callPayAlipayAsync(ShopH5Activity.this,map);
                    }
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void viewService() {
        // Marks the agreement page so back navigation returns to the list page instead of closing
        // or asking to leave.
        pageState = 3;
    }

    @JavascriptInterface
    public void showJsMsg(String errorCode, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(errorCode.equals("1000")){
                    ToastUtil.showToastLong(getActivityContext(), getString(R.string.get_package_error));
                }
                if(errorCode.equals("1001")){
                    ToastUtil.showToastLong(getActivityContext(), getString(R.string.choose_package));
                }
                if(errorCode.equals("1002")){
                    ToastUtil.showToastLong(getActivityContext(), getString(R.string.order_info_error));
                }
                if(errorCode.equals("4005")){
                    getWebView(ShopH5Activity.this).setVisibility(View.GONE);
                    ToastUtil.showToastLong(getActivityContext(), getString(R.string.not_support_survice));
                    ShopH5Activity.this.closeActivity();
                }
            }
        });

    }
    /**
     * Only pay code "1" acts. It confirms the trade number with the server for the given pay way
     * (1 from a pay intent, 2 from Alipay, 3 from PayPal) and, on success, passes the returned
     * order to handlePayResult.
     */
    public final void requestPaymentByWay( String payCode,String pway){
         if(payCode.equals("1")){
             //payway confrim
             showLoadingDialog(getString(R.string.dealing),false);
             CloudAction.requestPayment(getActivityContext(), profitOrder.getTradeNo(), Integer.parseInt(pway), new ActionCallback() {
                 @Override
                 public void onSuccess(Object... values) {
                     ProfitOrderInfo order = (ProfitOrderInfo) values[0];
                     callHandlePayResult(ShopH5Activity.this,order);
                 }
                 @Override
                 public void onFailure(String error, int state) {
                     hideLoadingDialog();
                     ToastUtil.showToastLong(getActivityContext(),getString(R.string.pay_fail));
                 }
             });
         }
    }

    /**
     * Handles pay results delivered as a new intent carrying pay_code and pay_way extras; only pay
     * way "1" goes on to confirmation. An intent without extras throws inside the try and is
     * ignored.
     */
    private void handlePayIntent(Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            String payCode = intent.getExtras().getString("pay_code");
            String pway = intent.getExtras().getString("pay_way");
            if (pway == null || payCode == null ) {
                return;
            }
            if (pway .equals("1")) {
               requestPaymentByWay(payCode,pway);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, so
            // resumeTimers in onResume must undo it.
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // If a payment was started and the activity resumes with PayManager still marked as
        // paying, the flag is cleared and the dialog hidden so the screen is not left blocked.
        if (PayManager.getInstance().isPaying()) {
            PayManager.getInstance().setPaying(false);
            hideLoadingDialog();
        }
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        super.onResume();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePayIntent(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only intervenes when the WebView has history. State 3 returns to the list
        // page, and state 2 goes back, resetting to the list page only for type 1. State 1 falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if(pageState == 3){
                if (webView.canGoBack()) {
                    webView.goBack();
                    pageState = 1;
                    pageLoaded = false;
                }
                return true;
            }
            if(pageState!=1) {
                webView.goBack();
                if(pageState == 2 && type == 1){
                    pageState = 1;
                    pageLoaded = false;
                }
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its layout before destroy() and then set to null, so later
        // null checks in onPause, onResume and the order callback skip it.
        PayManager.getInstance().release();
        if (webView != null) {
            webViewLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
