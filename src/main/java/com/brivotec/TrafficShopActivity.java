/*
 * Sells data packages for a device's SIM card through a web page: initExtras either forwards the
 * user to a separate web screen and finishes, or loads a package page into a WebView and, once
 * that page has loaded, calls its getPackageList script with device, SIM and user values. The page
 * calls back through the AndroidWebView bridge: pay starts an order through startPayment, idVerify
 * prompts for SIM verification and showJsMsg turns page codes into toasts, dialogs or exits.
 * startPayment submits the order, keeps the server's reply in pendingOrder and hands it to the
 * matching payment SDK; a successful SDK result leads to submitRecharge, which confirms with the
 * server by that order's trade number. A confirmed recharge sets rechargeSucceeded, which
 * onDestroy reads before posting an event.
 */
package com.brivotec;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.ShopeWebview;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.wxapi.WXEntryActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that also receives PayPal checkout results through the PayPalCallback methods at its
 * end.
 */
public class TrafficShopActivity extends BaseActivity implements ExtrasInitializer, PayPalCallback {
    /**
     * Passed into every getPackageList call; nothing here changes it from 1. The English-page
     * variant quotes it, the others pass it as a bare number.
     */
    private int subscribeMode = 1;
    //用户当前选择的是哪种支付方式
    private String payWay;
    /**
     * Read from the "deviceSimInfo" intent extra; its IPC id and ICCID go into the package list
     * script, the order parameters, the verification flow and the post-recharge refresh.
     */
    private DeviceSimInfo deviceSimInfo = null;
    private ShopeWebview webView;
    private RelativeLayout webviewLayout;
    private ProgressBar progressBar;
    /**
     * Set back to true by each loadPackageUrl and to false by onReceivedError; onPageFinished uses
     * it to choose between showing the WebView and showing the error view.
     */
    private boolean pageLoaded = true;
    /**
     * Base page URL with its query string, set by loadPackageUrl; loadPackageList inspects its
     * prefix to pick the script call format and startPayment sends it with the order.
     */
    private String packageUrl;
    private String logTag = TrafficShopActivity.class.getSimpleName();
    private View loadErrorView;
    /**
     * Name shown for the device; when the intent gives none, loadPackageList fills it from the
     * device's IPC id.
     */
    private String ipcName = "";
    private CouponModel coupon;
    private View backView;
    /**
     * One-shot guard: onPageFinished schedules the package list only while this is true and then
     * clears it, so later page loads do not refetch; leftClick sets it again before navigating
     * back.
     */
    private boolean backAllowed = true;
    /**
     * From the "type" extra; value 2 switches to the speed-up page (outside the google channel)
     * and to the sim-china getPackageList call.
     */
    private int pageType = 0;
    /**
     * Created only when the "UMENG_CHANNEL" meta-data is "google"; startGooglePay fails at once
     * while it is null or not connected.
     */
    private BillingManager googlePayHelper;
    /**
     * From the "fromInput" extra; when true, page codes 1004 and 4005 close the screen through
     * finishWithMessage with a result message instead of a toast.
     */
    private boolean fromInput;
    /**
     * Set by reportRechargeSuccess; onDestroy posts an EventBus message only if it is true and the
     * user is logged in.
     */
    private boolean rechargeSucceeded;
    /**
     * Server reply for the current order; submitRecharge and sendOrderStatus take its trade
     * number, so it is set either by a successful submitOrder or from the WeChat return extras
     * before any confirmation.
     */
    private PayOrder pendingOrder;
    /**
     * Bound to the main looper so the delayed package-list load runs on the UI thread; onDestroy
     * clears its pending callbacks so the load cannot run against a destroyed WebView.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_shop;
    }

    @Override
    public void initViews() {

    }

    /**
     * Called with the launch extras. For the "HW-nabao" region group, or when
     * Constant.isNeverEnabledAlt() is true, it opens MyWebViewActivity with a URL and the ICCID
     * and finishes; otherwise it sets up the title bar, the WebView and its bridge, loads the
     * package page and, if the extras carry a WeChat return, confirms that payment.
     */
    @Override
    public void initExtras(Bundle extras) {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.package_buy));
        rechargeSucceeded = false;
        // Outside Chinese locales the title bar gets white text and icon on the primary colour,
        // with a matching status bar and the light-status-bar mode cleared.
        if (!AppUtils.isChinese()) {
            View titleBgView = findViewById(R.id.id_title_bg);
            ((TextView) findViewById(R.id.id_title_tv)).setTextColor(getResources().getColor(com.hw.ad.R.color.white));
            ((ImageView) findViewById(R.id.id_title_img_left)).setColorFilter(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.white));
            titleBgView.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
            StatusBarUtil.setStatusBarColor2(this, com.hw.ad.R.color.colorPrimary);
            StatusBarUtil.clearLightStatusBar(this);
        }
        progressBar = findViewById(com.hw.ad.R.id.progress_bar);
        deviceSimInfo = (DeviceSimInfo) getIntent().getSerializableExtra("deviceSimInfo");
        ipcName = getIntent().getStringExtra("ipcName");
        fromInput = getIntent().getBooleanExtra("fromInput", false);
        pageType = getIntent().getIntExtra("type", 0);
        coupon = (CouponModel) getIntent().getSerializableExtra("CouponModel");
        // In alt mode the fixed sim-package URL resolved by Config is used; otherwise the "url"
        // intent extra is forwarded unchanged.
        if (Constant.isNeverEnabledAlt() || "HW-nabao".equals(deviceSimInfo.getRegionGroup())) {
            Bundle bundle = new Bundle();
            if (Constant.isNeverEnabledAlt()) {
                bundle.putString("url", Config.resolveAppUrl("https://ossapi.vendor.example/h5/sim-package{app_id}.html", "HW-nabao"));
            } else {
                bundle.putString("url", getIntent().getStringExtra("url"));
            }
            bundle.putString("webTitle", getResources().getString(R.string.recharge));
            bundle.putString("iccid", deviceSimInfo.getIccid());
            openActivity(MyWebViewActivity.class, bundle);
            // Finishes right after starting the web screen, so none of the WebView setup below
            // runs on this path and webView stays null; onPause, onResume and onDestroy check for
            // that.
            finish();
        } else {
            AnalyticsUtils.onEventId(getContext(), "purchase_4g_browse");
            webView = (ShopeWebview) findViewById(R.id.webview);
            webviewLayout = (RelativeLayout) findViewById(R.id.webviewRelativeLayout);
            loadErrorView = findViewById(R.id.load_error);
            loadErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPackageUrl();
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Hides the bar at 100 and otherwise reshows it if hidden and sets the value,
                    // so a reload after completion makes the bar appear again.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //是否启用缓存模式
            if (Constant.featureEnabled) {
                // LOAD_DEFAULT follows normal HTTP cache rules; the else branch,
                // LOAD_CACHE_ELSE_NETWORK, uses any cached copy, even an expired one, before going
                // to the network.
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // Removes these named interfaces from the WebView so page script cannot reach them;
            // the only bridge this code adds is AndroidWebView below.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            // File access and file-URL access are turned off, and script may not open windows by
            // itself.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            //防止页面文字缩放发生变化
            webSettings.setTextZoom(100);
            // Exposes this activity's @JavascriptInterface methods (pay, idVerify, showJsMsg) to
            // page script as window.AndroidWebView; those calls arrive on a WebView background
            // thread, not the UI thread.
            webView.addJavascriptInterface(this, "AndroidWebView");
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // pageLoaded is false only if onReceivedError fired since the last
                    // loadPackageUrl, so the error view replaces the page; tapping it calls
                    // loadPackageUrl again.
                    if (!pageLoaded) {
                        webView.setVisibility(View.GONE);
                        loadErrorView.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        loadErrorView.setVisibility(View.GONE);
                        //页面加载完成后延迟加载套餐列表，之后不再重复加载
                        if (backAllowed && !FeatureFlags2.isPaymentHidden() && !FeatureFlags2.isSimBuyHidden()
                                && !FeatureFlags2.isTrafficHidden() && !FeatureFlags2.isCloudHidden() && !FeatureFlags2.isSupportHidden()) {
                            // Waits 500 ms after load before calling the page's getPackageList,
                            // through mainHandler so onDestroy can cancel it.
                            mainHandler.postDelayed(() -> loadPackageListLater(), 500);
                            backAllowed = false;
                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Only flags the failure; the switch to the error view happens in
                    // onPageFinished.
                    pageLoaded = false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Lets AppUtils decide per URL; a true return stops the WebView from loading
                    // that URL itself.
                    return AppUtils.shouldHandleUrl(view, url, getActivityContext());
                }

                private void loadPackageListLater() {
                    loadPackageList();
                }
            });
            loadPackageUrl();
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            TextView rightTv = findViewById(R.id.id_title_tv_right);
            rightTv.setText(R.string.recharge_record);
            rightTv.setOnClickListener(this::onRechargeRecordClick);
            if (AppPreferences.isHideOrderHistory()) {
                rightTv.setVisibility(View.GONE);
            }
            //从微信回调回来时
            if (extras != null) {
                // A WeChat return is handled only if no order is held yet and WXEntryActivity's
                // static pendingWxReturn flag is set; the flag is cleared at once so the same
                // return is not confirmed twice.
                if (pendingOrder == null && WXEntryActivity.pendingWxReturn) {
                    String tradeNo = extras.getString("tradeNo");
                    int circlePaySign = extras.getInt("circle_pay_sign");
                    String payWay = extras.getString("pay_way");
                    WXEntryActivity.pendingWxReturn = false;
                    // Only circle_pay_sign 1 with a non-empty trade number and pay way "wechat"
                    // rebuilds pendingOrder from the trade number alone and confirms it as a
                    // contract payment; other combinations are dropped.
                    if (circlePaySign == 1) {
                        if (!TextUtils.isEmpty(tradeNo) && !TextUtils.isEmpty(payWay)) {
                            if ("wechat".equals(payWay)) {
                                pendingOrder = new PayOrder();
                                pendingOrder.setTradeNo(tradeNo);
                                submitRecharge(new PayConfirmRequest().setPayType("1").setPayWay(payWay).setContract(true));
                            }
                        }
                    }
                }
            }
            EventTracker.getInstance().trackFallbackProgress(2);
        }
    }

    /**
     * Opens the order history for business number "002", the same number used for orders and
     * status reports in this class.
     */
    private void onRechargeRecordClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("bussNo", "002");
        openActivity(MyOrderActivity.class, bundle);
    }

    /**
     * Writes the held order's trade number, pay type and pay way under the same keys ("tradeNo",
     * "circle_pay_sign", "pay_way") that initExtras reads for a WeChat return; nothing is written
     * when no order is held.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingOrder != null) {
            outState.putString("tradeNo", pendingOrder.getTradeNo());
            outState.putInt("circle_pay_sign", pendingOrder.getPayType());
            outState.putString("pay_way", payWay);
        }
    }

    /**
     * Chooses zh.html, or en.html outside Chinese locales, or the speed-up page for pageType 2
     * outside the google channel whatever the language. Example: Chinese locale, pageType 0,
     * version name 3.2 gives ".../v3/traffic/zh.html?platform=2&version=3.2". It also stores the
     * channel and, for "google", builds a new BillingManager.
     */
    private void loadPackageUrl() {
        packageUrl = "https://ossapi.vendor.example/v3/traffic/zh.html";
        if (!AppUtils.isChinese()) {
            packageUrl = "https://ossapi.vendor.example/v3/camapp/recharge/en.html";
        }
        //google渠道使用谷歌支付
        Constant.currentUser = AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        if (Constant.currentUser.equals("google")) {
            googlePayHelper = new BillingManager(this);
        }
        if (pageType == 2) {
            if (!Constant.currentUser.equals("google")) {
                // The replace turns the literal "appid" path segment into "app1".
                packageUrl = "https://ossapi.vendor.example/v3/appid/speed-up/zh.html".replace("appid", "app1");
            }
        }

        //所有版本都需要加版本号参数
        packageUrl += "?platform=2" + "&version=" + AppVersionHelper.getVersionName(this);
        webView.loadUrl(packageUrl);
        Log.i(logTag, "tempPackageUrl=" + packageUrl);
        // Reset after the load is queued; an error in this load sets it false again before
        // onPageFinished checks it.
        pageLoaded = true;
    }

    /**
     * Receives a relaunch of this activity, used here for WeChat payment results.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleWechatIntent(intent);
    }

    /**
     * Confirms a WeChat payment when the intent carries "pay_code" and pay way "wechat"; pay_code
     * becomes the request's pay type, and submitRecharge confirms only type "1", sending a failed
     * status for any other. An intent without extras throws inside the try and is only logged.
     */
    private void handleWechatIntent(Intent intent) {
        if (intent != null) {
            try {
                String payCode = intent.getExtras().getString("pay_code");
                String payWay = intent.getExtras().getString("pay_way");
                if (payWay != null && payCode != null && payWay.equals("wechat")) {
                    boolean contract = intent.getExtras().getBoolean("contract");
                    submitRecharge(new PayConfirmRequest().setPayType(payCode).setPayWay(payWay).setContract(contract));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created without a looper, so it is bound to the thread that builds the activity;
     * startAlipay's worker thread posts the payV2 result map here.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                payResult.parse();
                // Status "9000" leads to server confirmation; any other status shows the failure
                // dialog with the SDK memo and reports status 0 for the held trade number.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    PayConfirmRequest request = new PayConfirmRequest().setPayType("1").setPayWay("alipay");
                    submitRecharge(request);
                } else {
                    showPayFailDialog("", "alipay", payResult.getMemo());
                    sendOrderStatus("002", pendingOrder.getTradeNo(), 0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds a javascript: URL that calls the page's getPackageList with the product API URL,
     * device and SIM ids, device name, coupon package, language, subscribeMode and the user key,
     * then loads it into the WebView. Argument order and quoting differ per page, so each variant
     * must match the function on that page. Any exception is only logged.
     */
    private void loadPackageList() {
        try {
            // A missing coupon and a coupon without a package number both become "".
            String cpCode = coupon != null ? coupon.getPackageNo() : "";
            if (cpCode == null) {
                cpCode = "";
            }
            if (ipcName == null || ipcName.isEmpty()) {
                ipcName = deviceSimInfo.getIpcId();
            }
            // Without user info the token argument is an empty string.
            String cloudToken = AppInfo.instance.getUserInfo() != null ? AppInfo.instance.getUserInfo().getUserKey() : "";
            String lang = AppUtils.getLanguage();
            String tempPackageUrl;
            // English page form: ten arguments, the language as returned, subscribeMode quoted and
            // the upper-cased country code last. With language en, subscribeMode 1 and country us,
            // the call ends ...,'en','1','<token>','US').
            if (packageUrl.startsWith("https://ossapi.vendor.example/v3/camapp/recharge/en.html")) {
                tempPackageUrl = "javascript:getPackageList('" + "https://ossapi.vendor.example/api/package-product/sim" + "','2','" + deviceSimInfo.getIpcId() + "','" + deviceSimInfo.getIccid() + "','" +
                        escapeJs(ipcName) + "','" + cpCode + "','" + lang + "','" + subscribeMode + "','" + cloudToken + "','" + AppUtils.getCountryCode(getActivityContext()).toUpperCase() + "')";
            } else {
                // Other pages take a locale tag: any language containing "zh" becomes "zh-CN",
                // everything else "en-US", and subscribeMode goes in unquoted.
                if (lang.contains("zh")) {
                    lang = "zh-CN";
                } else {
                    lang = "en-US";
                }
                tempPackageUrl = "javascript:getPackageList('" + "https://ossapi.vendor.example/api/package-product/sim" + "'," + "'2'," + "'" + deviceSimInfo.getIpcId() + "'," + "'" + deviceSimInfo.getIccid() + "'," +
                        "'" + escapeJs(ipcName) + "'," + "'" + cpCode + "'," + "'" + lang + "'," + subscribeMode + "," + "'" + cloudToken + "'" + ")";
            }
            // pageType 2 replaces whichever call was built above, using the sim-china endpoint, a
            // different argument order (name before ICCID, coupon after token) and the language as
            // normalised above when the page is not the English one.
            if (pageType == 2) {
                tempPackageUrl = "javascript:getPackageList('" + "https://ossapi.vendor.example/api/package-product/sim-china" + "'," + 2 + "," + "'" + deviceSimInfo.getIpcId() + "'," + "'" + escapeJs(ipcName) + "'," +
                        "'" + deviceSimInfo.getIccid() + "'," + subscribeMode + "," + "'" + cloudToken
                        + "'," + "'" + cpCode + "'," + "'" + lang + "'" + "," + "'" + AppUtils.getCountryCode(getActivityContext()).toUpperCase() + "'" + ")";
            }
            Log.i(logTag, "tempPackageUrl=" + tempPackageUrl);
            // Loading a javascript: URL runs the script in the current page rather than navigating
            // away.
            webView.loadUrl(tempPackageUrl);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //转义js单引号字符串中的特殊字符
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the backslashes added before quotes are not doubled
        // again; example: a\b'c becomes a\\b\'c. Null is returned as is.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 根据js传过来的内容进行处理
     *
     * @param payWay
     * @param goodId
     */
    @JavascriptInterface
    public void pay(final String payWay, final String goodId, final int renew, final String extra) {
        // Called by page script on a WebView background thread; startPayment runs on that same
        // thread, which is why its UI work is posted with runOnUiThread and its order request is
        // made synchronously here.
        startPayment(payWay, goodId, renew, extra);
    }

    /**
     * Login check, WeChat checks, order submission, then dispatch by pay way on the UI thread;
     * each SDK path later reaches submitRecharge or a failure dialog.
     */
    private void startPayment(String payWay, String goodId, int renew, String extra) {

        // When not logged in, opens the login screen and drops the request; the page must call pay
        // again afterwards.
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        // Only WeChat needs the app installed and a network check up front; a failed check returns
        // before any order is created.
        if (payWay.equals("wechat")) {
            if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToast(getString(R.string.not_intall_weixin));
                return;
            }
            if (!checkNetworkOpen()) {
                return;
            }
        }
        // Kept for onSaveInstanceState; the lambdas below read the parameter, not this field.
        this.payWay = payWay;
        Map<String, String> params = new HashMap<>();
        params.put("payway", payWay);
        params.put("good_id", goodId);
        params.put("renew", String.valueOf(renew));
        params.put("app_id", String.valueOf(1));
        // Seconds since the epoch, not milliseconds.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("num", "1");
        params.put("buyer_id", AppUtils.getUserId(getActivityContext()));
        params.put("buss_no", "002");
        params.put("ipc_id", deviceSimInfo.getIpcId());
        params.put("sim_iccid", deviceSimInfo.getIccid());
        params.put("extra", extra);
        params.put("packageUrl", packageUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(getString(R.string.dealing), true);
            }
        });
        // The loading dialog is shown before and hidden after this call, both through the UI
        // thread, since this method is not on it.
        ResponseInfo responseInfo = CloudAction.submitOrder(getActivityContext(), params);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        });
        // 200 keeps the returned PayOrder as pendingOrder; every later confirmation uses its trade
        // number.
        if (responseInfo.getResultCode() == 200) {
            pendingOrder = (PayOrder) responseInfo.getObject();
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // "alipay" and "wechat" use the order's pay type to choose a one-off or
                        // contract flow, "paypal" starts a checkout unless the currency is CNY,
                        // "google" starts billing with the goods id, and any other value only
                        // shows an unsupported toast.
                        if (payWay.equals("alipay")) {
                            startAlipay(pendingOrder.getOrderInfo(), pendingOrder.getPayType());
                        } else if (payWay.equals("wechat")) {
                            startWechatPay(pendingOrder.getWechatPayInfo(), pendingOrder.getPayType());
                        } else if (payWay.equals("paypal")) {
                            if (pendingOrder.getCurrency().equals("CNY")) {
                                showToast(getString(R.string.not_support_pay));
                                return;
                            } else {
                                PayPalManager.getInstance().startCheckout(TrafficShopActivity.this, pendingOrder.getProductName(), String.valueOf(pendingOrder.getPrice()), pendingOrder.getCurrency(), TrafficShopActivity.this);
                            }
                            // Stays up until onPayPalError, or the confirmation result in
                            // submitRecharge, hides a loading dialog.
                            showLoadingDialog(getString(R.string.dealing), true);
                        } else if (payWay.equals("google")) {
                            showLoadingDialog(getString(R.string.dealing), true);
                            startGooglePay(pendingOrder.getTradeNo(), goodId, renew);
                        } else {
                            showToast(getString(R.string.not_support_pay));
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Maps the result code to a display message; 4021 is replaced by the
            // cannot-subscribe-repeatedly text and an empty message by the generic failure text,
            // which is also sent to analytics.
            String msg = BaseResult.getShowMsg(responseInfo.getResultCode());
            if (responseInfo.getResultCode() == 4021) {
                msg = getString(R.string.cannot_subscribe_repeately);
            }
            if (TextUtils.isEmpty(msg)) {
                msg = getResources().getString(R.string.operate_fial);
            }
            showToast(msg);
            reportPayFailed(payWay, msg);
        }
    }

    /**
     * The order callback is set before startPay so the result carries this goods id and renew
     * flag. renew 1 maps to product type 2, any other value to 1.
     */
    private void startGooglePay(String tradeNo, String goodId, int renew) {
        if (googlePayHelper != null && googlePayHelper.isServiceConnected()) {
            googlePayHelper.setOrderCallback((resultCode, purchaseToken, orderId) -> onGooglePayResult(goodId, renew, resultCode, purchaseToken, orderId));
            int productType = renew == 1 ? 2 : 1;
            googlePayHelper.startPay(tradeNo, goodId, productType);
        } else {
            hideLoadingDialog();
            showPayFailDialog(getString(R.string.pay_fail), "google", getString(R.string.pay_fail));
        }
    }

    /**
     * Result -1 shows the failure dialog, 0 confirms with the server using the purchase token and
     * the id passed as subscriptionId; any other code only hides the loading dialog.
     */
    private void onGooglePayResult(String finalGoodId, int renew2, final int resultCode, String purchaseToken, String subscriptionId) {
        hideLoadingDialog();
        Log.i("GooglePay", "call back" + resultCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == -1) {
                    showPayFailDialog(getString(R.string.pay_fail), "google", getString(R.string.pay_fail));
                }
                if (resultCode == 0) {
                    PayConfirmRequest request = new PayConfirmRequest().setPayType("1")
                            .setPayWay("google")
                            .setGoodId(finalGoodId)
                            .setToken(purchaseToken)
                            .setOrderId(subscriptionId)
                            .setContract(false)
                            .setRenew(renew2 == 1 ? 1 : 0);
                    submitRecharge(request);
                }
            }
        });

    }

    /**
     * Pay type 1 opens the order's URL in a business web view; any other type calls
     * WxApiHelper.pay with the signed prepay fields. handleWechatIntent and the extras check in
     * initExtras are where this class reads WeChat results.
     */
    private void startWechatPay(final WechatPayInfo wechatPayInfo, int payType) {
        try {
            if (payType == 1) {
                WxApiHelper.launchBusinessWebview(wechatPayInfo.getUrl());
            } else {
                //调起签约
                WxApiHelper.pay(getActivityContext(), wechatPayInfo.getAppId(), wechatPayInfo.getPartnerId(), String.valueOf(wechatPayInfo.isSubscribe()), wechatPayInfo.getPrepayId(), wechatPayInfo.getPackageValue(), wechatPayInfo.getNonceStr(), wechatPayInfo.getSign());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pay type 1 starts an OpenAuthTask "contract" signing with the order info as sign_params; any
     * other type runs PayTask.payV2 on a new thread, since it returns only after the payment ends,
     * and posts the result map to payHandler.
     */
    private void startAlipay(final String orderInfo, int payType) {
        try {
            if (payType == 1) {
                if (!AppUtils.isAlipayInstalled(getContext())) {
                    ToastUtil.showResId(R.string.not_intall_alipay);
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("sign_params", orderInfo);
                // Weak reference so the auth callback does not keep the activity alive;
                // confirmation runs only for status 9000 while the reference is set, and every
                // other status does nothing.
                WeakReference<TrafficShopActivity> wr = new WeakReference<>(this);
                new OpenAuthTask(TrafficShopActivity.this).execute("contract", OpenAuthTask.BizType.Deduct, param, (resultStatus, memo, extraInfo) -> {
                    if (wr.get() != null && resultStatus == 9000) {
                        submitRecharge(new PayConfirmRequest().setPayType("1").setPayWay("alipay").setContract(true));
                    }
                }, false);
            } else {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask resultTask = new PayTask(TrafficShopActivity.this);
                        Map<String, String> result = resultTask.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);

                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void idVerify(final String iccid, final String verifyUrl, final String verifyType) {
        // Page callback from the bridge thread; the dialog work is posted to the UI thread.
        runOnUiThread(() -> showCopyIccidDialog(iccid, verifyType, verifyUrl));
    }

    /**
     * Copies the ICCID to the clipboard first, so the user can paste it on the verification page,
     * then asks whether to verify now.
     */
    private void showCopyIccidDialog(String iccid, final String verifyType, final String verifyUrl) {
        ClipData clipData = ClipData.newPlainText("ICCID", iccid);
        ClipboardManager cm = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(clipData);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.sim_card_verify_tip2));
        builder.setPositiveButton(getString(R.string.verify_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only http and https URLs are opened; anything else just closes the dialog.
                if (!isWebUrl(verifyUrl)) {
                    return;
                }
                // Type "1" opens the URI with a plain view intent whose component and selector are
                // cleared, so the system picks the app; any other type opens the in-app web screen
                // with an open-in-browser button.
                if (verifyType.equals("1")) {
                    Uri uri = Uri.parse(verifyUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("webTitle", getString(R.string.sim_card_verify));
                    bundle.putString("url", verifyUrl);
                    bundle.putString("openInBrowserBtn", "1");
                    openActivity(MyWebViewActivity.class, bundle);
                }

            }
        });
        builder.create().show();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Posts to the UI thread so callers on the bridge thread can use it.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(getActivityContext(),msg);
            }
        });
    }

    @JavascriptInterface
    public void showJsMsg(final String code, final String msg) {
        // Each page code is tested separately on the UI thread; codes not listed here are only
        // logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("trafficshopeActivity", "msg------" + msg + ",code-------------" + code);
                // 1000, 1001 and 1002 only show a toast: package load error, choose a package,
                // order info error.
                if (code.equals("1000")) {
                    ToastUtil.show(getActivityContext(),getString(R.string.get_package_error));
                }

                if (code.equals("1001")) {
                    ToastUtil.show(getActivityContext(),getString(R.string.choose_package));
                }

                if (code.equals("1002")) {
                    ToastUtil.show(getActivityContext(),getString(R.string.order_info_error));
                }

                if (code.equals("1004")) {
                    // 1004 (SIM number does not exist) and 4005 (service not supported) end the
                    // screen: with a RESULT_OK message when opened from input, else with a toast
                    // and closeActivity.
                    if (fromInput) {
                        finishWithMessage(getString(R.string.sim_card_no_not_exist));
                    } else {
                        ToastUtil.show(getActivityContext(),getString(R.string.sim_card_no_not_exist));
                        closeActivity();
                    }
                }

                if (code.equals("1005")) {
                    // 1005 asks for the package list again without checking backAllowed.
                    loadPackageList();
                }
                if (code.equals("4021")) {
                    ToastUtil.showResId(R.string.cannot_subscribe_repeately);
                }

                if (code.equals("4005")) {
                    webView.setVisibility(View.GONE);
                    if (fromInput) {
                        finishWithMessage(getString(R.string.not_support_survice));
                    } else {
                        ToastUtil.show(getActivityContext(),getString(R.string.not_support_survice));
                        closeActivity();
                    }
                }

                if (code.equals("30005")) {
                    // 30005 hides the back view when one is set; 30004 and 30014 show it again.
                    if (backView != null) {
                        backView.setVisibility(View.GONE);
                    }
                }

                // 30001 and 30012 show the success dialog whose confirm button finishes the
                // activity.
                if (code.equals("30001") || code.equals("30012")) {
                    //充值成功
                    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                    View layout2 = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_success, null);
                    ((TextView) layout2.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.recharge_success));
                    ((TextView) layout2.findViewById(R.id.id_tv_msg)).setText(getString(R.string.recharge_success_tip));
                    builder.setCustomView(layout2).setBackgroundColor(com.hw.ad.R.color.colorPrimary).setCancelable(true).setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
                }

                // 30004 and 30014 report a failure, clear the WebView history and reload the base
                // page, so back no longer returns into the payment flow.
                if (code.equals("30004") || code.equals("30014")) {
                    showPayFailDialog("", "paypay h5", "pay fail");
                    webView.clearHistory();
                    loadPackageUrl();
                    if (backView != null) {
                        backView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void showPayFailDialog(String msg, String payWay, String failReason) {
        // Sends the failure to analytics before showing the dialog; an empty msg shows the default
        // purchase-failed tip, otherwise msg itself.
        reportPayFailed(payWay, failReason);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout2 = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_failed, null);
        ((TextView) layout2.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.pay_fail));
        if (!msg.equals("")) {
            ((TextView) layout2.findViewById(R.id.id_tv_msg)).setText(msg);
        } else {
            ((TextView) layout2.findViewById(R.id.id_tv_msg)).setText(getString(R.string.purchase_failed_tip));
        }
        builder.setCustomView(layout2).setBackgroundColor(com.hw.ad.R.color.red).setCancelable(true).setNegativeButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Analytics event with pay way, reason and the id taken from the current user info.
     */
    private void reportPayFailed(String payWay, String failReason) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Um_Key_PaymentMethod", payWay);
        paramsMap.put("Um_Key_Reasons", failReason);
        paramsMap.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        AnalyticsUtils.onEventWithMap(this, "Um_Event_4gRechargeFailed", paramsMap);
    }

    /**
     * Back handling for the title button and the back key: goes back in the WebView while it has
     * history, otherwise closes. backAllowed is set so the page reached loads its package list
     * again; at index 1 going back reaches the first entry, so the back view is shown.
     */
    public void leftClick(View view) {
        if (webView.canGoBack()) {
            backAllowed = true;
            if (webView.copyBackForwardList().getCurrentIndex() == 1) {
                if (backView != null) {
                    backView.setVisibility(View.VISIBLE);
                }
            }
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    /**
     * Fire-and-forget status report; both callbacks are empty. Callers pass 1 after a confirmed
     * recharge and 0 after a failed Alipay result or a pay type other than "1".
     */
    private void sendOrderStatus(String bussNo, String tradeNo, int status) {
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("buss_no", bussNo);
        params.put("trade_no", tradeNo);
        params.put("status", String.valueOf(status));
        CloudAction.submitPaymentParams(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {

            }

            @Override
            public void onFail(String reason, int errCode) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Disconnects billing, cancels the delayed list load, then removes the WebView from its
        // layout before destroying it. The closing event is posted only after a confirmed recharge
        // by a logged-in user.
        super.onDestroy();
        if (googlePayHelper != null) {
            googlePayHelper.disconnect();
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webviewLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (CloudManager.getInstance().isLogin() && rechargeSucceeded) {
            EventBus.getDefault().post(new EventMessage(239, 2));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through leftClick and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // pauseTimers applies to every WebView in the process; onResume resumes them.
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        super.onResume();
    }

    /**
     * Returns RESULT_OK with the message under "msg" to the caller, then finishes.
     */
    private void finishWithMessage(String message) {
        Intent result = new Intent();
        result.putExtra("msg", message);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void submitRecharge(final PayConfirmRequest request) {

        // Only pay type "1" is confirmed: the held trade number is set on the request and
        // notifyPayBack is called. Any other type sends status 0 for the held order instead.
        if (request.getPayType().equals("1")) {
            showLoadingDialog(getString(R.string.dealing), false);
            request.setTradeNo(pendingOrder.getTradeNo());
            CloudAction.notifyPayBack(getActivityContext(), request, new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    // The first callback value is the server result code; only 200 counts as
                    // success, anything else shows the pay-fail dialog.
                    int resultCode = (int) objects[0];
                    if (resultCode == 200) {
                        hideLoadingDialog();
                        // Order on success: analytics (which sets rechargeSucceeded), EventMessage
                        // 246, success dialog, status 1 report, then the device refresh.
                        reportRechargeSuccess(request.getPayWay());
                        EventBus.getDefault().post(new EventMessage(246, null));
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout2 = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_success, null);
                        ((TextView) layout2.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.recharge_success));
                        ((TextView) layout2.findViewById(R.id.id_tv_msg)).setText(getString(R.string.recharge_success_tip));
                        builder.setCustomView(layout2).setBackgroundColor(com.hw.ad.R.color.colorPrimary).setCancelable(true).setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                        sendOrderStatus("002", pendingOrder.getTradeNo(), 1);
                        //充值成功,同步更新当前设备的状态
                        refreshDeviceList();
                    } else {
                        hideLoadingDialog();
                        showPayFailDialog(getString(R.string.pay_fail), request.getPayWay(), getString(R.string.pay_fail));
                    }
                }

                @Override
                public void onFail(String reason, int errCode) {
                    // The callback's reason is used both as dialog text and as the analytics
                    // reason.
                    hideLoadingDialog();
                    showPayFailDialog(reason, request.getPayWay(), reason);
                }
            });
        } else {
            sendOrderStatus("002", pendingOrder.getTradeNo(), 0);
        }
    }

    /**
     * Calls DeviceListAction.markSimFailure for this ICCID and posts EventMessage 145 with it;
     * exceptions are swallowed so a refresh problem cannot break the success flow.
     */
    private void refreshDeviceList() {
        try {
            if (deviceSimInfo != null) {
                DeviceListAction.markSimFailure(this, deviceSimInfo.getIccid());
                EventBus.getDefault().post(new EventMessage(145, deviceSimInfo.getIccid()));
            }
        } catch (Exception exception) {

        }
    }

    private void reportRechargeSuccess(String payWay) {
        Map<String, String> paramsMap = new HashMap<>();
        //用户使用什么渠道完成支付
        paramsMap.put("Um_Key_PaymentMethod", payWay);
        paramsMap.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        // Set before the event is sent; onDestroy depends on this flag.
        rechargeSucceeded = true;
        AnalyticsUtils.onEventWithMap(this, "Um_Event_4gRechargeSuc", paramsMap);

    }

    @Override
    public void onPayPalSuccess(PayPalAccountNonce nonce) {
        // Confirms PayPal as pay type "1" with the token taken from the nonce, using the trade
        // number held in pendingOrder.
        PayConfirmRequest request = new PayConfirmRequest().setPayType("1").setPayWay("paypal").setToken(nonce.wnhheeeheheo());
        submitRecharge(request);
    }

    @Override
    public void onPayPalError(Exception error) {
        // Hides the loading dialog and toasts the error text; for ErrorWithResponse it also logs
        // an expirationMonth error nested under "creditCard" when present.
        hideLoadingDialog();
        ToastUtil.show(getActivityContext(),getString(R.string.pay_fail) + error.getMessage());
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    Log.e("paypal braintree", "" + expirationMonthError.getMessage());
                }
            }
        }
    }
}
