/*
 * Hosts a web page for buying the gesture recognition service and connects it to native payment.
 * initViews sets up a WebView whose page script calls pay and showJsMsg through the AndroidWebView
 * bridge, and the page receives the device and user details once it finishes loading. startPay
 * requests an order from the cloud and stores it in orderInfo, then startPayByWay hands it to
 * Alipay, WeChat or PayPal. Every route ends in confirmPay, which asks the server to confirm the
 * trade and reports the order status. The trade number used in those later steps is read from
 * orderInfo, so an order must exist first.
 */
package com.brivotec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 手势识别服务
 */
public class GestureRecognitionServiceActivity extends BaseActivity implements PayPalListener {
    private static final String SERVICE_URL = "https://ossapi.camvendor.example/h5/gesture-service.html";

    /**
     * Created in initViews and set to null in onDestroy, which is why the lifecycle methods check
     * it before use.
     */
    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Set only by a successful startPay. Every later payment step reads its trade number, price
     * and payment data from here.
     */
    public PayOrder orderInfo;
    public DeviceInfo deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_recognition_service;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.gesture_recognition);

        EventTracker.getInstance().initTracking();

        progressBar = (ProgressBar) findViewById(com.hw.ad.R.id.progress_bar);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");

        webView = (WebView) findViewById(R.id.webview);
        // LOAD_NO_CACHE makes every visit fetch the service page from the network.
        webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // These names are dropped so the page can reach native code only through the interface
        // added below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Fixing text zoom at 100 stops the system font size from rescaling the page layout.
        settings.setTextZoom(100);
        // Page script reaches showJsMsg and pay under this name. Only methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(this, "AndroidWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // This runs after every finished load on the service origin, reloads included, so
                // the page receives the device data again each time.
                if (isServicePage(url)) {
                    sendDeviceInfoToWeb();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in both branches means the WebView never loads a foreign URL
                // itself. Same-origin links are loaded here and others go to an external app. If
                // no app handles the link, it is only logged.
                if (isServicePage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears as soon as a new load reports less.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.loadUrl(SERVICE_URL);

        afterInit();
    }

    /**
     * Compares only scheme, host and port, ignoring path and query. Uri.getPort gives -1 when no
     * port is written, so the same host with an explicit ":443" yields 443 against -1 and counts
     * as foreign.
     */
    private boolean isServicePage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(SERVICE_URL);
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    public final void afterInit() {
    }

    /**
     * Calls the page function gestureServiceInfo with the device id, the escaped device name, a
     * fixed 1 and the user key. The name placeholder has no quotes because toJsString adds them.
     */
    private void sendDeviceInfoToWeb() {
        UserInfo userInfo = getApp().getUserInfo();
        String javascript = String.format(Locale.getDefault(),
                "javascript:gestureServiceInfo(2,'%s',%s,%d,'%s')",
                deviceInfo.getIpcId(), toJsString(deviceInfo.getIpcName()), 1, userInfo.getUserKey());
        webView.loadUrl(javascript);
    }

    private static String toJsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : String.valueOf(value).toCharArray()) {
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    private void reportError(String way) {
        EventTracker.getInstance().trackVoiceTag(way);
    }

    @JavascriptInterface
    public void showJsMsg(String resultCode, String resultInfo) {
        // Bridge calls arrive off the main thread, so the UI work in handleErrorCode is posted to
        // it.
        runOnUiThread(() -> handleErrorCode(resultCode));
    }

    @JavascriptInterface
    public void pay(String payway, String goodId, int renew, String timeStamp) {
        // Runs on the bridge thread, which is what lets startPay make its blocking order request
        // without stalling the UI.
        startPay(payway, goodId, renew, timeStamp);
    }

    public final void showSuccessDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        View layout = LayoutInflater.from(getActivityContext())
                .inflate(R.layout.dialog_success, null);
        ((TextView) layout.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.purchase_success));
        ((TextView) layout.findViewById(R.id.id_tv_msg)).setText(getString(R.string.purchase_success_tip));

        PromotDialogManager mDialog = builder.setCustomView(layout).setBackgroundColor(com.hw.ad.R.color.colorPrimary)
                .setCancelable(true).setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();

                    // 手势识别
                    Intent intent = new Intent(GestureRecognitionServiceActivity.this, GestureRecognitionActivity.class);
                    intent.putExtra("device", deviceInfo);
                    startActivity(intent);
                    finish();
                }).create();

        // Showing a dialog on an activity that is finishing would fail, so the dialog is skipped
        // then.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Called from the JavaScript bridge thread, so the order request can be synchronous. Every UI
     * change here goes through runOnUiThread. A user who is not logged in is sent to login and
     * nothing is ordered.
     */
    private void startPay(String payway, String gooId, int renew, String timeStamp) {
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        // WeChat is the only way that needs its app installed and a network check before ordering.
        if (payway.equals("wechat")) {
            if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToastOnUiThread(getString(R.string.not_intall_weixin));
                return;
            }

            if (!checkNetworkOpen()) {
                return;
            }
        }

        Map<String, String> betweenParams = new HashMap<>();
        betweenParams.put("payway", payway);
        betweenParams.put("good_id", gooId);
        betweenParams.put("renew", String.valueOf(renew));
        betweenParams.put("app_id", String.valueOf(1));
        // Timestamps are sent in Unix seconds.
        betweenParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        betweenParams.put("num", "1");
        betweenParams.put("buyer_id", AppUtils.getBuyerId(getActivityContext()));
        betweenParams.put("buss_no", "004");
        betweenParams.put("ipc_id", deviceInfo.getIpcId());

        runOnUiThread(this::showLoading);
        ResponseInfo responseInfo = CloudAction.requestOrderSync(getActivityContext(), betweenParams);
        runOnUiThread(this::hideLoadingDialog);
        // Only result code 200 stores the order and starts payment. On every other outcome the
        // user gets a toast and a pay event is logged.
        if (responseInfo != null && responseInfo.getResultCode() == 200) {
            this.orderInfo = (PayOrder) responseInfo.getObject();
            try {
                runOnUiThread(() -> startPayByWay(payway));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }

        if (responseInfo == null) {
            // A null response is replaced by an empty one, so its default result code drives the
            // message lookup below.
            responseInfo = new ResponseInfo();
        }
        String resCode = BaseResult.getShowMsg(responseInfo.getResultCode());
        // When BaseResult has no message for the code, the generic failure text is shown instead.
        if (TextUtils.isEmpty(resCode)) {
            resCode = getResources().getString(R.string.operate_fial);
        }
        showToastOnUiThread(resCode);
        reportPayEvent(payway, resCode);
    }

    public final void showLoading() {
        showLoadingDialog(getResources().getString(R.string.dealing), true);
    }

    private void reportPayEvent(String payway, String errorMsg) {
        EventTracker.getInstance().trackPairEvent(payway, errorMsg);
    }

    private void showToastOnUiThread(String msg) {
        runOnUiThread(() -> showToast(msg));
    }

    public final void showToast(String msg) {
        ToastUtil.show(getActivityContext(), msg);
    }

    /**
     * Expects orderInfo to have been set by startPay. Any pay way other than the three listed only
     * produces a toast.
     */
    public final void startPayByWay(String payway) {
        switch (payway) {
            case "alipay":
                startAlipay(orderInfo.getAlipayInfo());
                break;

            case "wechat":
                startWechatPay(orderInfo.getWechatInfo());
                break;
            case "paypal":
                startPaypal();
                break;

            default:
                showToastOnUiThread(getString(R.string.not_support_pay));
                break;
        }
    }

    public final void startPaypal() {
        // This activity is passed as the PayPalListener, so the result returns through
        // onPayPalNonce or onPayPalError.
        SessionManager.getInstance().startPaypalCheckout(this,
                orderInfo.getDescription(), String.valueOf(orderInfo.getPrice()),
                orderInfo.getCurrency(), this);
        // This non-cancelable dialog is closed by onPayPalError, by confirmPay's callbacks, or by
        // onResume when SessionManager reports a pending checkout.
        showLoadingDialog(getString(R.string.dealing), false);
    }

    @Override
    public void onPayPalNonce(PayPalAccountNonce payPalAccountNonce) {
        String nonce = payPalAccountNonce.wnhheeeheheo();
        // A PayPal nonce counts as success code "1", and the nonce itself is sent as the payment
        // data.
        confirmPay("1", "paypal", nonce);
    }

    @Override
    public void onPayPalError(Exception error) {
        hideLoadingDialog();
        ToastUtil.show(getActivityContext(), getString(R.string.pay_fail) + error.getMessage());
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            // Only an expiration-month error inside the credit-card errors is logged. All other
            // errors end with the toast above.
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    // There is an issue with the expiration month.
                    Log.e("paypal braintree", expirationMonthError.getMessage() + "");
                }
            }
        }
    }

    /**
     * 微信支付
     */
    private void startWechatPay(WechatPayInfo wechatPayInfo) {
        try {
            WxApiHelper.pay(getActivityContext(), wechatPayInfo.getAppId(), wechatPayInfo.getPartnerId(),
                    String.valueOf(wechatPayInfo.getTimestamp()), wechatPayInfo.getPrepayId(),
                    wechatPayInfo.getPackageValue(), wechatPayInfo.getNonceStr(), wechatPayInfo.getSign());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WeChat reports its result by relaunching this activity with pay_code and pay_way extras.
        handleNewIntent(intent);
    }

    private void handleNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Any exception while reading the extras is caught and logged, so a malformed intent is
        // ignored.
        try {
            Bundle bundle = intent.getExtras();
            String tradeNo = bundle.getString("pay_code");
            String payWay = bundle.getString("pay_way");
            if (payWay != null && tradeNo != null) {
                // Only WeChat results are handled here. Alipay results come through payHandler and
                // PayPal results through the listener.
                if (payWay.equals("wechat")) {
                    confirmPay(tradeNo, payWay, "");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 阿里支付
     */
    private void startAlipay(final String payInfo) {
        try {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
            // posts its result map to payHandler.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(GestureRecognitionServiceActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only payCode "1" asks the server to confirm the trade. Any other code reports status 0 for
     * the stored trade without confirming it.
     */
    private void confirmPay(String payCode, String payWay, String payData) {
        if (payCode.equals("1")) {
            showLoadingDialog(getString(R.string.dealing), false);
            PayConfirmRequest request = new PayConfirmRequest();
            request.setPayWay(payWay);
            request.setPayData(payData);
            request.setTradeNo(orderInfo.getTradeNo());
            CloudAction.notifyPayBack(getActivityContext(), request, new ActionCallback() {
                @Override
                public void onSuccess(Object... params) {
                    reportError(payWay);
                    hideLoadingDialog();
                    // The first callback parameter holds the server status code. Only 200 shows
                    // the success dialog and reports status 1.
                    if ((int) params[0] == 200) {
                        showSuccessDialog();
                        reportOrderStatus(orderInfo.getTradeNo(), 1);
                    } else {
                        ToastUtil.show(getActivityContext(), getString(R.string.pay_fail));
                    }
                }

                @Override
                public void onFailure(String errorInfo, int errorcode) {
                    hideLoadingDialog();
                    showFailDialog(errorInfo, payWay, errorInfo);
                }
            });
        } else {
            reportOrderStatus(orderInfo.getTradeNo(), 0);
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed report is neither retried nor shown.
     */
    public final void reportOrderStatus(String tradeNo, int status) {
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("buss_no", "004");
        map.put("trade_no", tradeNo);
        map.put("status", status + "");
        CloudAction.submitPaymentParams(getActivityContext(), map, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {

            }

            @Override
            public void onFailure(String errorInfo, int errorcode) {

            }
        });
    }

    private void showFailDialog(String result, String payWay, String errorMsg) {
        reportPayEvent(payWay, errorMsg);
        //支付失败处理
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        View layout = LayoutInflater.from(getActivityContext())
                .inflate(R.layout.dialog_failed, null);
        ((TextView) layout.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.pay_fail));
        // An empty result shows the generic failure tip. The Alipay path passes "" here, so its
        // result message only reaches the pay event log.
        if (!result.equals("")) {
            ((TextView) layout.findViewById(R.id.id_tv_msg)).setText(result);
        } else {
            ((TextView) layout.findViewById(R.id.id_tv_msg)).setText(getString(R.string.purchase_failed_tip));
        }

        PromotDialogManager mDialog = builder.setCustomView(layout).setBackgroundColor(com.hw.ad.R.color.red)
                .setCancelable(true).setNegativeButton(getString(com.hw.ad.R.string.confirm),
                        (dialog, which) -> dialog.dismiss()).create();

        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Bound to the main looper so Alipay results posted from the payment thread can update the UI.
     * It does not check msg.what.
     */
    public final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                AlipayResult aliPayResult = new AlipayResult((Map<String, String>) msg.obj);
                aliPayResult.parseResult();

                String resultStatus = aliPayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    confirmPay("1", "alipay", "");
                } else {
                    // 支付失败
                    reportOrderStatus(orderInfo.getTradeNo(), 0);
                    showFailDialog("", "alipay", aliPayResult.getResultMessage());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The checks are independent, but the codes differ, so at most one branch runs. Only 4005 and
     * 4025 leave the page.
     */
    public final void handleErrorCode(String errorCode) {
        if ("1000".equals(errorCode)) {
            ToastUtil.show(getActivityContext(), getString(R.string.get_package_error));
        }

        if ("1001".equals(errorCode)) {
            ToastUtil.show(getActivityContext(), getString(R.string.choose_package));
        }

        if ("1002".equals(errorCode)) {
            ToastUtil.show(getActivityContext(), getString(R.string.order_info_error));
        }

        if ("4005".equals(errorCode)) {
            webView.setVisibility(View.GONE);
            ToastUtil.show(getActivityContext(), getString(R.string.not_support_survice));
            closeActivity();
        }

        if ("1003".equals(errorCode)) {
            ToastUtil.show(getActivityContext(), getString(R.string.package_not_found_tip));
        }

        if ("4025".equals(errorCode)) {
            ToastUtil.showRes(R.string.cloud_opened);
            finish();
        }
    }


    public void leftClick(View v) {
        finish();
    }

    @Override
    public void onResume() {
        // A pending checkout flag means the user came back from the PayPal flow, so its loading
        // dialog is cleared.
        if (SessionManager.getInstance().isPending()) {
            SessionManager.getInstance().setPending(false);
            hideLoadingDialog();
        }
        if (webView != null) {
            webView.onResume();
            // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
            webView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending checkout flag so a later screen does not see a stale PayPal state.
        SessionManager.getInstance().clearPending();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
