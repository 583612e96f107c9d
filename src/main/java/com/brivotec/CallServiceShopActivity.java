/*
 * Shows a web shop page for buying a phone-call service package for one device, and links the
 * page's scripts to native payment and phone-number screens. initViews sets up the WebView and
 * loads the page; each page that finishes loading without error gets loadPackageList, which calls
 * the page's getPackageList function with device and user data. The page calls back through the
 * AndroidWebView bridge: pay creates a cloud order and starts Alipay, WeChat or PayPal, whose
 * results arrive through payResultHandler, onNewIntent or the Braintree listener and end in
 * submitPayOrder and reportPayStatus. managerDevicesPhoneList opens a number chooser, and
 * onActivityResult sends the chosen numbers and reloads the list. The order field is shared by
 * every payment step and is set only by a successful pay call.
 */
package com.brivotec;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.PhoneNumberInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.view.ShopeWebview;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CallServiceShopActivity extends BaseActivity implements BraintreeListener {

    /**
     * Address of the shop page; shouldOverrideUrlLoading compares every link's host against it, so
     * it has to be set before the first page load.
     */
    public String shopUrl;

    public ShopeWebview webView;
    public RelativeLayout webViewContainer;

    public View loadErrorView;

    public int loadState = 1;

    /**
     * Cleared by onReceivedError and read by onPageFinished to choose between the page and the
     * error view; loadShopPage sets it back to true for each new attempt.
     */
    public boolean pageLoadOk = true;

    /**
     * Device package taken from the "phoneCallServicePkg" intent extra; its IPC id, name and
     * package number feed the page call, order creation and the phone-number requests.
     */
    public DevicePhoneCallService callService;

    public String pkgPayTag = "CallServicePkgPay";
    /**
     * Business number sent with both order creation and the payment status reports, so the two can
     * be matched on the server.
     */
    public String bussNo = "003";

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_service_shop;
    }

    @Override
    public void initViews() {
        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.package_buy));
        // Read before any page loads, because loadPackageList and pay both use it once the page is
        // up.
        callService = (DevicePhoneCallService) getIntent().getSerializableExtra("phoneCallServicePkg");

        webView = (ShopeWebview) findViewById(R.id.webview);
        webViewContainer = (RelativeLayout) findViewById(R.id.webviewRelativeLayout);

        loadErrorView = findViewById(R.id.load_error);
        loadErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view retries the whole page load, which also resets the load
                // flag.
                loadShopPage();
            }
        });

        //统计购买看
        AnalyticsUtils.logEvent(getActivityContext(), "purchase_voice_browse");

        webView.setWebChromeClient(new WebChromeClient());

        //解决webView的一些安全问题
        WebSettings settings = webView.getSettings();
        // Scripts must run both for the page itself and for the javascript: URLs that
        // loadPackageList sends to it.
        settings.setJavaScriptEnabled(true);
        // Constant.featureEnabled picks normal caching; otherwise cached copies are used whenever
        // present and the network only when they are absent.
        if(Constant.featureEnabled){
            //分离开发环境，避免缓存，热加载h5文件
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 移除已知的跨域漏洞接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // 禁止加载file协议资源
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 禁止自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // 禁止字体缩放
        settings.setTextZoom(100);
        // Exposes this activity's methods marked @JavascriptInterface (showJsMsg, pay and
        // managerDevicesPhoneList) to page scripts under the name AndroidWebView.
        webView.addJavascriptInterface(this, "AndroidWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog shown by loadShopPage. Because this runs for every finished
                // page, loadPackageList is also called again after each in-shop link that loads a
                // new page.
                hideLoadingDialog();
                if (!pageLoadOk) {
                    webView.setVisibility(View.GONE);
                    loadErrorView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    loadErrorView.setVisibility(View.GONE);
                    loadPackageList();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only records the failure; the view switch waits for onPageFinished, which still
                // follows a failed load.
                pageLoadOk = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages of other hosts open in the browser, away from the pay and phone-list bridge.
                if (!Uri.parse(shopUrl).getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
                    // A failure to find any app for the link is only logged; the link is consumed
                    // either way by returning true.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // 8.0以下
                    // Below Android 8.0 the link is loaded into this same WebView and the default
                    // handling is cancelled; from 8.0 on, returning false lets the WebView load it
                    // itself. Either way, the shop's own links never leave this screen.
                    view.loadUrl(url);
                    return true;
                } else { // 8.0+
                    return false;
                }
            }
        });

        // Set just before loadShopPage because the link handler above parses this address on every
        // navigation.
        shopUrl = "https://ossapi.shop.example/h5/call-package.html";
        loadShopPage();
    }

    private void loadShopPage() {
        // The dialog is not cancelable and stays until onPageFinished hides it.
        showLoadingDialog(getString(R.string.dealing), false);
        webView.loadUrl(shopUrl);
        // The flag is reset after loadUrl; this still comes before any error callback, since
        // loadShopPage runs on the UI thread and those callbacks are delivered there afterwards.
        pageLoadOk = true;
    }

    /**
     * Back button handler: steps back through the page history first and closes the screen only
     * when there is nothing left to go back to.
     */
    public void leftClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }
    //加载包及初始化获取机器当前的套餐信息
    private void loadPackageList() {
        try {
            // Builds a javascript: URL calling getPackageList with eight arguments: the package
            // API address, "2", the IPC id, the user id, the escaped device name, the package
            // number, a JSON string of payment flags and 1. Only the device name goes through
            // escapeJs, so a name like O'Brien becomes O\'Brien and keeps its quoted argument
            // intact.
            String hwId = AppUtils.getUserId(getActivityContext());
            String requestUrl = "javascript:getPackageList('" + "https://ossapi.shop.example" +
                    "/api/package/call-package" + "','" + "2" + "','" + callService.getIpcId()
                    + "','" + hwId + "','" + escapeJs(callService.getIpcName()) + "','" + callService.getPackageNo() + "','{\"wechat\":1,\"alipay\":1,\"apple\":0}" + "',1)";
            webView.loadUrl(requestUrl);
        } catch (Throwable e) {
            // Any failure here, such as a missing device package, is only logged and the page
            // stays without a list.
            e.printStackTrace();
        }
    }

    // 转义单引号字符串中的特殊字符，避免破坏js调用
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added for a quote would be doubled again. Example: a\b'c becomes a\\b\'c. A null name
        // stays null, and string concatenation then writes the text null into the call.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also walks the page history before leaving the screen, the same as
        // leftClick.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void showJsMsg(final String errCode, final String errMsg) {
        // Bridge methods are called off the UI thread, so toasts and view changes are posted to
        // it. Each code is tested on its own and codes not listed are ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //return 1000 表示获取套餐失败
                if (errCode.equals("1000")) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.get_package_error));
                }
                //return 1001 表示未选择套餐
                if (errCode.equals("1001")) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.choose_package));
                }
                //return 1002 表示订单信息错误
                if (errCode.equals("1002")) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.order_info_error));
                }
                //return 4005 表示当前机型不支持语音通话
                if (errCode.equals("4005")) {
                    // Code 4005 hides the page and closes the screen, so nothing more can be
                    // bought here.
                    webView.setVisibility(View.GONE);
                    ToastUtil.showToast(getActivityContext(), getString(R.string.not_support_survice));
                    closeActivity();
                }
                //return 6201 表示经销商设备不支持语音呼叫中心
                if (errCode.equals("6201")) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.device_not_support_voice_call_service));
                }
            }
        });
    }

    @JavascriptInterface
    public void pay(final String payWay, String productId, int isFirst, String channel) {
        // Runs on the WebView's bridge thread, so the blocking createOrder call below is made
        // there, not on the UI thread. A user who is not logged in is sent to the login screen and
        // the order is never created.
        if(!AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        // 检查微信安装和网络状态
        if(payWay.equals("wechat")) {
            // WeChat alone is checked for an installed app and an open network before the order is
            // created; other ways go straight to the cloud.
            if(!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToast(getString(R.string.not_intall_weixin));
                return;
            } else if(!checkNetworkOpen()) return;
        }
        // 提交到云端
        HashMap<String, String> params = new HashMap<>();
        params.put("payway", payWay);
        params.put("good_id", productId);
        // The page's isFirst value is sent as the renew flag.
        params.put("renew", String.valueOf(isFirst));
        params.put("app_id", String.valueOf(1));
        // Seconds since the epoch: 1700000000123 ms becomes "1700000000".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("num", "1");
        params.put("buyer_id", AppUtils.getUserId(getActivityContext()));
        params.put("buss_no", bussNo);
        params.put("ipc_id", callService.getIpcId()); // 设备 IPCID

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(getString(R.string.dealing), true);
            }
        });
        // Blocking call; the loading dialog is posted before it and hidden after it whatever the
        // result.
        ResponseInfo resInfo = CloudAction.createOrder(getActivityContext(), params);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        });
        if(resInfo.getResultCode() == 200) {
            // Kept in a field because the later result paths (payResultHandler, submitPayOrder and
            // the status reports) all read its trade number.
            order = (PayOrder) resInfo.getObject();

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (payWay.equals("alipay")) {
                            startAlipayPay(order.getAlipayOrderInfo());
                        } else if (payWay.equals("wechat")) {
                            startWechatSdkPay(order.getWechatPayInfo());
                        } else if (payWay.equals("paypal")) {
                            // PayPal is refused for orders priced in CNY. Otherwise the loading
                            // dialog stays up while the PayPal flow runs, and onResume or onError
                            // hides it.
                            if (order.getCurrency().equals("CNY")) {
                                showToast(getString(R.string.not_support_pay));
                            } else {
                                BraintreeHelper.getInstance().startPayPal(CallServiceShopActivity.this,
                                        order.getPaypalToken(), String.valueOf(order.getAmount()),
                                        order.getCurrency(), CallServiceShopActivity.this);
                                showLoadingDialog(getString(R.string.dealing), true);
                            }
                        } else {
                            showToast(getString(R.string.not_support_pay));
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // A result code with no known message falls back to the generic failure text, and the
            // failure is also sent to analytics.
            String msg = BaseResult.getShowMsg(resInfo.getResultCode());
            if(TextUtils.isEmpty(msg)) msg = getResources().getString(R.string.operate_fial);
            showToast(msg);
            trackVoicePayFailed(payWay, msg);
        }
    }

    /**
     * Posting to the UI thread lets pay and other bridge-thread code show toasts.
     */
    private void showToast(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivityContext(), text);
            }
        });
    }

    public PayOrder order;

    /**
     * 调用paypal sdk进入下一步付款流程
     *
     * @param payMethodNonce
     */
    @Override
    public void onPaymentMethodNonce(PayPalAccountNonce payMethodNonce) {
        // Called when the PayPal flow returns; code "1" marks success and the value from
        // wnhheeeheheo is sent to the server as the nonce.
        submitPayOrder("1", "paypal", payMethodNonce.wnhheeeheheo());
    }

    @Override
    public void onError(Exception e) {
        hideLoadingDialog();
        ToastUtil.showToast(getActivityContext(), getString(R.string.pay_fail) + e.getMessage());
        // Beyond the toast, only credit-card expiration-month errors are logged; other error
        // details are dropped.
        if (e instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) e;
            BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
            if (cardErrors != null) {
                // There is an issue with the credit card.
                BraintreeError payError = cardErrors.wnhheeeheheo("expirationMonth");
                if (payError != null) {
                    Log.e("paypal braintree", "" + payError.getMessage());
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Coming back from the PayPal flow clears the helper's paying flag and hides the dialog
        // that pay left showing.
        if (BraintreeHelper.getInstance().isPaying()) {
            BraintreeHelper.getInstance().setPaying(false);
            hideLoadingDialog();
        }
        if (null != webView) {
            webView.onResume();
            // resumeTimers and pauseTimers act on the JavaScript timers of every WebView in the
            // process, not only this one.
            webView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (null != webView) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container before destroy, and the field is nulled so
        // the null checks in onResume and onPause skip it.
        super.onDestroy();
        // 释放paypal SDK资源
        BraintreeHelper.getInstance().release();
        if(webView != null) {
            webViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    private void handlePayIntent(Intent intent) {
        if (intent != null) {
            try {
                // A WeChat result comes back as a new intent carrying pay_code and pay_way.
                // Missing extras throw and are caught below; only the wechat way is handled, and
                // its pay_code goes straight into submitPayOrder, so only "1" confirms the
                // payment.
                String payCode = intent.getExtras().getString("pay_code");
                String payWay = intent.getExtras().getString("pay_way");
                if (payWay != null && payCode != null) {
                    // 检查微信支付结果
                    if(payWay.equals("wechat")) {
                        submitPayOrder(payCode, payWay, "");
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePayIntent(intent);
    }

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    public Handler payResultHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            try {
                @SuppressWarnings("unchecked")
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                 */
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    submitPayOrder("1", "alipay", "");
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    showPayFailedDialog("", "alipay", payResult.getResultMessage());
                    // A failed or cancelled Alipay payment shows the failure dialog and reports
                    // status 0 for the current order.
                    reportPayStatus(bussNo, order.getTradeNo(), 0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 微信支付
     *
     * @param payInfo
     */
    public final void startWechatSdkPay(final WechatPayInfo payInfo) {
        try {
            // The WeChat timestamp is passed to the helper as a string.
            WxApiHelper.pay(getActivityContext(), payInfo.getAppId(), payInfo.getPartnerId(), String.valueOf(payInfo.getTimestamp()),
                    payInfo.getPrepayId(), payInfo.getNonceStr(), payInfo.getPackageValue(), payInfo.getSign());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public final void startAlipayPay(final String orderInfo) {
        try {
            // payV2 blocks until the Alipay screen finishes, so it runs on its own thread and
            // hands the result map to payResultHandler in a message with what set to 1.
            Runnable payRun = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CallServiceShopActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payResultHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRun);
            payThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交支付结果
     *
     * @param code
     * @param payId
     * @param nonce
     */
    public final void submitPayOrder(String code, final String payId, String nonce) {
        // Code "1" means the payment SDK reported success; the server is then asked to confirm the
        // trade, with the pay way and nonce (empty for Alipay and WeChat).
        if (code.equals("1")) {
            showLoadingDialog(getString(R.string.dealing), false);
            PayConfirmRequest confirmRequest = new PayConfirmRequest();
            confirmRequest.setPayWay(payId);
            confirmRequest.setNonce(nonce);
            confirmRequest.setTradeNo(order.getTradeNo());
            CloudAction.notifyPayBack(getActivityContext(), confirmRequest, new ActionCallback() {
                @Override
                public void onSuccess(final Object... objs) {
                    // Only a first value of 200 hides the dialog, shows success and reports status
                    // 1.
                    if ((Integer) objs[0] == 200) {
                        hideLoadingDialog();
                        trackVoicePaySuccess(payId);
                        showPayOkDialog();
                        reportPayStatus(bussNo, order.getTradeNo(), 1);
                    }
                }

                @Override
                public void onFailure(String errMsg, int resultCode) {
                    hideLoadingDialog();
                    // A confirmation failure shows the server's message and records it for
                    // analytics.
                    showPayFailedDialog(errMsg, payId, errMsg);
                }
            });
        } else {
            // Any other code only reports status 0 for the order, without a dialog.
            reportPayStatus(bussNo, order.getTradeNo(), 0);
        }
    }

    /**
     * 支付失败
     */
    private void showPayFailedDialog(String msg, String payId, String errMsg) {
        // The failure is recorded for analytics before the dialog is built.
        trackVoicePayFailed(payId, errMsg);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View setView = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_failed, null);
        ((TextView) setView.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.pay_fail));
        // An empty message shows the generic purchase-failed tip instead.
        if (!msg.equals("")) {
            ((TextView) setView.findViewById(R.id.id_tv_msg)).setText(msg);
        } else {
            ((TextView) setView.findViewById(R.id.id_tv_msg))
                    .setText(getString(R.string.purchase_failed_tip));
        }
        builder.setCustomView(setView).setBackgroundColor(com.hw.ad.R.color.red).setCancelable(true)
                .setNegativeButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 支付成功
     */
    private void showPayOkDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View setView = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_success, null);
        ((TextView) setView.findViewById(R.id.id_tv_alert_title)).setText(getString(R.string.purchase_success));
        ((TextView) setView.findViewById(R.id.id_tv_msg)).setText(getString(R.string.purchase_success_tip));
        // Confirming the success dialog posts event 128 for other screens and then closes this
        // one.
        builder.setCustomView(setView).setBackgroundColor(com.hw.ad.R.color.colorPrimary).setCancelable(true)
                .setPositiveButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //通知其他页面购买成功
                        EventBus.getDefault().post(new EventMessage(128, null));
                        closeActivity();
                    }
                }).create().show();
    }

    /**
     * Records a successful voice-package payment with the pay way and user id.
     */
    private void trackVoicePaySuccess(String payId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Um_Key_PaymentMethod", payId);
        map.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        AnalyticsUtils.logEventWithParams(this, "Um_Event_VoicePaySuc", map);
    }

    /**
     * Records a failed payment with the pay way, reason and user id.
     */
    private void trackVoicePayFailed(String payId, String errMsg) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Um_Key_PaymentMethod", payId);
        map.put("Um_Key_Reasons", errMsg);
        map.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        AnalyticsUtils.logEventWithParams(this, "Um_Event_VoicePayFailed", map);
    }

    /**
     * 获取手机号列表
     */
    @JavascriptInterface
    public void managerDevicesPhoneList() {
        // Posted to the UI thread because the page calls this from the bridge thread and it shows
        // a dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //本地创建号码解绑列表
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", AppUtils.getUserId(getActivityContext()));
                params.put("ipc_id", callService.getIpcId());
                params.put("token", AppUtils.getToken(getActivityContext()));
                //获取当前按设备的所拥有服务列表
                showLoadingDialog(getString(R.string.dealing), true);
                CloudAction.queryOrderDetail(getActivityContext(), params, new ActionCallback() {
                    @Override
                    public void onSuccess(final Object[] objs) {
                        hideLoadingDialog();
                        // The result holds bound and unbound number lists under "bound" and
                        // "notBind", and objs[1] holds how many numbers may be chosen.
                        HashMap<String, ArrayList<PhoneNumberInfo>> map = (HashMap<String, ArrayList<PhoneNumberInfo>>) objs[0];
                        final ArrayList<PhoneNumberInfo> boundPhoneList = map.get("bound");
                        final ArrayList<PhoneNumberInfo> otherPhoneList = map.get("notBind");
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setIpcId(callService.getIpcId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deviceInfo", deviceInfo);
                        bundle.putSerializable("boundPhoneList", boundPhoneList);
                        bundle.putSerializable("otherPhoneList", otherPhoneList);
                        bundle.putInt("allowNum", (int) objs[1]);
                        bundle.putString("from", CallServiceShopActivity.class.toString());
                        // Request code 101 routes the chooser's result to onActivityResult below.
                        openActivity(SelectPhoneNoActivity.class, 101, bundle);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), msg);
                    }
                });
            }
        });
    }

    /**
     * Reports one payment outcome, 1 for success and 0 for failure, without waiting; both
     * callbacks ignore the reply.
     */
    private void reportPayStatus(String bussNo, String tradeNo, int status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("buss_no", bussNo);
        params.put("trade_no", tradeNo);
        params.put("status", String.valueOf(status));
        CloudAction.submitPaymentParams(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object[] objs) {
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed result from the number chooser opened with request code 101.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //更新用户手机绑定信息
            ArrayList<PhoneNumberInfo> phoneList = (ArrayList<PhoneNumberInfo>) data.getSerializableExtra("phoneNoList");
            if (phoneList != null) {
                List<PhoneNumberInfo> tempList = new ArrayList<>();
                for (PhoneNumberInfo phoneNumberInfo : phoneList) {
                    // Only checked numbers are sent; if none are checked the method returns
                    // without a request.
                    if (phoneNumberInfo.isChecked()) {
                        tempList.add(phoneNumberInfo);
                    }
                }
                if (tempList.size() == 0) return;

                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", AppUtils.getUserId(getActivityContext()));
                params.put("token", AppUtils.getToken(getActivityContext()));
                params.put("ipc_id", callService.getIpcId());
                String strs = "";
                // Joins the numbers with commas and then drops the trailing one: numbers A and B
                // give "A,B," and then "A,B".
                for (PhoneNumberInfo info : tempList) {
                    strs += info.getPhoneNumber() + ",";
                }
                if (strs.length() > 0) strs = strs.substring(0, strs.length() - 1);
                params.put("phones", strs);
                showLoadingDialog(getString(R.string.dealing), true);
                CloudAction.submitOrderUpdate(getActivityContext(), params, new ActionCallback() {
                    @Override
                    public void onSuccess(Object[] objs) {
                        hideLoadingDialog();
                        // Reloading the package list lets the page show the updated numbers.
                        loadPackageList();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        super.handleFailure(msg);
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), msg);
                    }
                });

            }
        }
    }
}
