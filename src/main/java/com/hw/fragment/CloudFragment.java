/*
 * Hosts a web page that sells cloud storage packages, picks a camera device for it, and runs the
 * payment for packages bought there. setupViews builds the page URL and the WebView client, and
 * onResume loads the page once. After the first good page load, the device list is fetched, one
 * device is chosen, its package state is queried, and updatePackageWebView pushes that state into
 * the page through a javascript: call. The page calls back into the @JavascriptInterface methods;
 * pay leads through dialogs to submitPurchaseOrder, which creates a PayOrder and hands it to
 * Alipay, WeChat or PayPal. Each payment result ends in processPayment or in reportOrderStatus,
 * and bus events in handleEvent reset or refresh the chosen device.
 */
package com.hw.fragment;

import android.app.Activity;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.BraintreeError;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.PayPalAccountNonce;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AdHelper;
import com.brivotec.AlipayResult;
import com.brivotec.AnalyticsUtils;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.brivotec.EventMessage;
import com.brivotec.FastLoginActivity;
import com.brivotec.FeatureFlags2;
import com.brivotec.MainActivity;
import com.brivotec.MyCloudPackageActivity;
import com.brivotec.PackageDetailActivity;
import com.brivotec.PayConfirmRequest;
import com.brivotec.PayOrder;
import com.brivotec.PayPalCallback;
import com.brivotec.PayPalManager;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.SelectDeviceActivity;
import com.brivotec.StatusBarUtil;
import com.brivotec.ToastUtil;
import com.brivotec.WechatPayInfo;
import com.brivotec.WxApiHelper;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.expandlayout.SwipeRefreshView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CloudFragment extends BaseFragment implements PayPalCallback {
    private View loadErrorView;
    /**
     * Order created by submitPurchaseOrder and read by dispatchPay, processPayment and the Alipay
     * result handler; reportOrderStatus sets it back to null once the status report returns,
     * success or error.
     */
    private PayOrder payOrder;
    private TextView titleLeftView;
    private String pageUrl;
    /**
     * Starts true, is set false by onReceivedError and back to true by reloadWebPage;
     * onPageFinished reads it to show either the web view or the retry view.
     */
    private boolean pageLoadOk = true;
    private WebView webView;
    private TextView myPackageView;
    private SwipeRefreshView refreshView;
    private View loadingView;
    /**
     * Guards loadWebPageIfNeeded so the page URL is loaded on the first resume only; later resumes
     * keep the page already in the WebView.
     */
    private boolean hasLoadPage;

    /**
     * Time of the last accepted changeDevice call, in milliseconds, used to drop repeated taps
     * that arrive within one second.
     */
    private long lastChangeDeviceTime = 0;
    /**
     * Device passed in the arguments when "type" is 1; while set, loadDeviceList selects it
     * instead of choosing one from the list.
     */
    private DeviceInfo argDevice;
    /**
     * Device whose package state the page shows; cloudInfo is only valid for it when both carry
     * the same ipc id, which submitPurchaseOrder checks.
     */
    private DeviceInfo selectedDevice;
    private DeviceCloudInfo cloudInfo;
    /**
     * Usable-package list from the last requestCloudInfo; when it is non-empty, pay first warns
     * that a package is already available.
     */
    private ArrayList usablePackages;
    /**
     * False until the page first finishes loading without error; onPageFinished then sets it and
     * starts the first device list load, and later it allows reloads on resume.
     */
    private boolean needDeviceLoad;
    private int selectDeviceRequestCode = 0x02;
    private int purchaseRequestCode = 0x03;
    private int myPackageRequestCode = 0x04;

    /**
     * Lets the host activity route the back key here; returns true when the WebView had history
     * and went back, so the key is consumed, and false otherwise.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Set once the page is first shown, so updatePackageWebView hides the loading view and shows
     * the WebView only on its first call.
     */
    private boolean webVisible = false;

    /**
     * Starts the WeChat payment with the fields of the order's WeChat data, the timestamp passed
     * as text; any error from the SDK is only printed, so the user sees no failure dialog in that
     * case.
     */
    private void payWechat(WechatPayInfo info) {
        try {
            WxApiHelper.pay(getActivityContext(), info.getAppId(), info.getPartnerId(),
                    String.valueOf(info.getTimestamp()),
                    info.getNonceStr(), info.getPackageValue(),
                    info.getSign(), "005");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so both the Runnables posted by submitPurchaseOrder and the Alipay
     * result message run on the UI thread; only Messages sent by startAlipay reach handleMessage,
     * because posted Runnables run directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.obj is the result map from PayTask.payV2; wrapping it in AlipayResult gives
                // the status and message fields.
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                String alipayResultStatus = alipayResult.getResultStatus();
                // Only status "9000" counts as paid and goes to server confirmation as a regular
                // payment; any other status reports the order as failed (status 0) and shows the
                // failure dialog with the SDK's message.
                if (TextUtils.equals(alipayResultStatus, "9000")) {
                    processPayment("1", "alipay", "", false);
                    return;
                }

                callReportOrderStatus("001", payOrder.getTradeNo(), 0);
                notifyPayFail("", "alipay", alipayResult.getResultMsg());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Confirms a finished payment with the server, then binds the trade to the device. A payCode
     * other than "1" is treated as not paid: the order is reported with status 0 and no dialog
     * appears; for example a WeChat result with pay_code "0" ends here. isPurchase only switches
     * texts between the receive-package and pay wordings.
     */
    private void processPayment(final String payCode, final String payWay, final String extraParam, final boolean isPurchase) {
        if (!payCode.equals("1")) {
            reportOrderStatus("001", payOrder.getTradeNo(), 0);
            return;
        }

        showLoading(getString(R.string.dealing), false);
        PayConfirmRequest request = new PayConfirmRequest();
        request.setPayWay(payWay);
        request.setExtra(extraParam);
        request.setTradeNo(payOrder.getTradeNo());
        // notifyPayBack sends the pay way, the extra value (the PayPal nonce value, or empty) and
        // the trade number; the callback gets the server result code as data[0].
        CloudAction.notifyPayBack(getActivityContext(), request, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                trackPaymentSuccess(payWay);

                dismissLoading();
                int result = (int) data[0];
                if (result == 200) {
                    ToastUtil.showToast(isPurchase ? R.string.receive_pkg_success : R.string.pay_success);
                    // When a receive-package flow succeeds for a user without a subscription, the
                    // shared flag is set to 1 so the 233 event is posted only once per app state.
                    if (isPurchase && UserInfo.sHaveCloudSubscribe == 0) {
                        UserInfo.sHaveCloudSubscribe = 1;
                        EventBus.getDefault().post(new EventMessage(233, "001"));
                    }

                    // Relies on cloudInfo still being set from the order's device; the trade is
                    // then bound to that device and the order is reported with status 1.
                    DeviceInfo deviceInfo = cloudInfo.getDeviceInfo();
                    startPurchasePackage(payOrder.getTradeNo(), deviceInfo, isPurchase);
                    callReportOrderStatus("001", payOrder.getTradeNo(), 1);
                } else {
                    ToastUtil.showToast(getActivityContext(), getString(isPurchase ? R.string.receive_pkg_fail : R.string.pay_fail));
                }
            }

            @Override
            public void onError(String value, int errorValue) {
                // On a failed confirmation the failure dialog shows the server text, and payOrder
                // is dropped so a later payment starts from a new order.
                dismissLoading();
                notifyPayFail(value, payWay, value);
                setPayOrder(null);
            }
        });
    }

    private void callReportOrderStatus(String bizNo, String orderNo, int statusCode) {
        reportOrderStatus(bizNo, orderNo, statusCode);
    }

    /**
     * Shows the purchase confirmation with the package period read from the extra JSON; confirming
     * clears any previous payOrder and then creates a new order through submitPurchaseOrder.
     */
    private void showBuyConfirmDialog(final String payWay, final String productId,
                                      final int renewType, final String extra) {
        new PromotDialogManager.Builder(getActivityContext()).setTitle(getString(R.string.warm_tip))
                .setMessage(getString(R.string.cloud_buy_tips, parsePkgCircle(extra)))
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        setPayOrder(null);
                        callSubmitPurchase(payWay, productId, renewType, extra);
                    }
                })
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void callSubmitPurchase(String payWay, String productId, int renewType, String extra) {
        submitPurchaseOrder(payWay, productId, renewType, extra);
    }

    /**
     * Indirection kept between processPayment and purchasePackage so the binding step has a single
     * entry point.
     */
    private void startPurchasePackage(String tradeNo, DeviceInfo deviceInfo, boolean isPurchase) {
        purchasePackage(tradeNo, deviceInfo, isPurchase);
    }

    private void showReceivePkgFail() {
        ToastUtil.showToast(R.string.receive_pkg_fail);
    }

    /**
     * Binds the paid trade number to the device on the server. On success it refreshes this
     * device's package state, posts events 117, 118 and 139 for other screens, and shows a success
     * dialog whose button opens the user's package list.
     */
    private void purchasePackage(String tradeNo, final DeviceInfo deviceInfo, final boolean isPurchase) {
        CloudAction.submitTradeDevice(getActivityContext(), tradeNo, deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                dismissLoading();
                requestCloudInfo();
                EventBus.getDefault().post(new EventMessage(117, null));
                EventBus.getDefault().post(new EventMessage(118, deviceInfo.getIpcId()));
                EventBus.getDefault().post(new EventMessage(139, deviceInfo));

                // The callback can arrive after the fragment is detached; the dialog is only built
                // while it is added, because getString and the context need an attached fragment.
                if (isAdded()) {
                    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());

                    View v = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_success, null);
                    int tipRes = isPurchase ? R.string.receive_pkg_success : R.string.purchase_success;
                    ((TextView)v.findViewById(R.id.id_tv_alert_title)).setText(tipRes);
                    tipRes = isPurchase ? R.string.receive_pkg_success_tips : R.string.purchase_success_tip;
                    ((TextView) v.findViewById(R.id.id_tv_msg)).setText(tipRes);

                    builder.setContentView(v)
                            .setBackgroundColor(com.hw.ad.R.color.colorPrimary)
                            .setCancelable(true)
                            .setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onConfirmClicked(dialog, which))
                            .create().show();
                }
            }

            private void onConfirmClicked(DialogInterface dialog, int which) {
                dialog.dismiss();
                openActivity(MyCloudPackageActivity.class);
            }

            @Override
            public void onError(String value, int errorValue) {
                // A binding failure shows the server text as a toast; the payment itself is
                // already confirmed at this point.
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), value);
            }
        });
    }

    /**
     * Releases the PayPal manager each time the fragment stops, so a PayPal flow still open is not
     * kept past this point.
     */
    @Override
    public void onStop() {
        super.onStop();

        PayPalManager.getInstance().release();
    }

    /**
     * Reacts to bus events by code: 150 carries the WeChat result map, 118 and 129 refresh package
     * state (129 also sets the device), 109 clears the device and shows the empty state, 119 drops
     * a package binding, 113 and 130 reload the device list, 158 shows the WeChat failure dialog.
     * Other codes are ignored.
     */
    @Override
    public void handleEvent(EventMessage msg) {
        switch (msg.getCode()) {
            case 150:
                onWechatResult(msg.getData());
                break;

            case 118:
                requestCloudInfo();
                break;

            case 129:
                selectedDevice = (DeviceInfo) msg.getData();
                requestCloudInfo();
                break;

            case 109:
                // Clearing both the device and cloudInfo makes updatePackageWebView fall back to
                // its no-package and no-data texts.
                myPackageView.setVisibility(View.GONE);
                selectedDevice = null;
                cloudInfo = null;
                updatePackageWebView();
                break;
            case 119:
                clearBindRecord(msg.getData());
                break;
            case 113:
                myPackageView.setVisibility(View.VISIBLE);
                loadDeviceList();
                break;
            case 130:
                // cloudInfo is cleared before the reload so a purchase cannot use the old device's
                // state while the new list loads.
                cloudInfo = null;
                loadDeviceList();
                break;
            case 158:
                showPayFailDialog("", "wechat", getString(R.string.pay_fail));
                break;

                default:

        }
    }

    /**
     * Drops the package of the shown device when the given ipc id matches it.
     */
    private void clearBindRecord(Object data) {
        // Data that is not a String is ignored; once the binding is cleared, the page gets the
        // default no-package expiry text from updatePackageWebView.
        if (data instanceof String) {
            String ipcId = (String) data;
            if (cloudInfo != null && cloudInfo.getDeviceInfo() != null
                    && ipcId.equals(cloudInfo.getDeviceInfo().getIpcId())) {
                cloudInfo.setBindRecordInfo(null);
                updatePackageWebView();
            }
        }
    }

    /**
     * Records the failure with the pay way and reason, then shows a red failure dialog; an empty
     * msg is replaced by the generic purchase-failed tip. msg must be non-null, because it is
     * compared with equals.
     */
    private void showPayFailDialog(String msg, String payWay, String reasons) {
        trackPayFail(payWay, reasons);

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());

        LayoutInflater infInflater = (LayoutInflater) getAppInfo().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_failed, null);
        TextView textTips1 = (TextView) view.findViewById(R.id.id_tv_alert_title);
        textTips1.setText(getString(R.string.pay_fail));
        if (!msg.equals("")) {
            TextView textTips2 = (TextView) view.findViewById(R.id.id_tv_msg);
            textTips2.setText(msg);
        } else {
            TextView textTips2 = (TextView) view.findViewById(R.id.id_tv_msg);
            textTips2.setText(getString(R.string.purchase_failed_tip));
        }
        builder.setContentView(view)
                .setBackgroundColor(com.hw.ad.R.color.red)
                .setCancelable(true)
                .setNegativeButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Handles results from the device picker and the package screens. A picked device is used only
     * when cloudInfo exists and the ipc id differs from the current one; argDevice is then cleared
     * so later list reloads do not return to the argument device. Returning from the purchase or
     * package screens always re-queries the package state.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == selectDeviceRequestCode) {
            if (resultCode == Activity.RESULT_OK && cloudInfo != null) {
                DeviceInfo deviceInfo = (DeviceInfo) data.getSerializableExtra("deviceInfo");
                if (!deviceInfo.getIpcId().equals(cloudInfo.getIpcId())) {
                    selectedDevice = deviceInfo;
                    argDevice = null;
                    requestCloudInfo();
                }
            }
        } else if (reqCode == purchaseRequestCode || reqCode == myPackageRequestCode) {
            requestCloudInfo();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud;
    }

    @Override
    public void setupViews(View rootView) {
        // Wires the title bar, the retry view, the pull-to-refresh view and the WebView. The
        // "type" argument equal to 1 marks use outside the main tab: the back button is shown and
        // a "device" argument becomes argDevice.
        StatusBarUtil.addStatusBarPaddingTop(rootView.findViewById(R.id.fl_title_container));
        titleLeftView = rootView.findViewById(R.id.id_title_logout);
        titleLeftView.setText("");
        if (getArguments() != null) {
            if (getArguments().getInt("type") == 1) {
                titleLeftView.setVisibility(View.VISIBLE);
            }
        }
        AppUtils.setTextViewDrawable(titleLeftView, 0, R.mipmap.btn_back_white, 0, R.color.title_back_icon);
        titleLeftView.setOnClickListener(v -> onBackClicked(v));

        TextView titleView = (TextView) rootView.findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.cloud_service));

        myPackageView = (TextView) rootView.findViewById(R.id.id_edit);
        myPackageView.setText(getString(R.string.mine_package));
        myPackageView.setTextSize(14);
        loadErrorView = rootView.findViewById(R.id.load_error);
        loadErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadWebPage();
            }
        });
        if (AppUtils.isLogin(getActivityContext())) {
            myPackageView.setVisibility(View.VISIBLE);
        }
        myPackageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (AppUtils.isLogin(getActivityContext())) {
                    openActivity(MyCloudPackageActivity.class, myPackageRequestCode);
                } else {
                    openActivity(FastLoginActivity.class);
                }
            }
        });

        refreshView = (SwipeRefreshView) rootView.findViewById(R.id.id_lay_rv);
        loadingView = rootView.findViewById(R.id.id_loading);
        webView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings wse = webView.getSettings();
        wse.setJavaScriptEnabled(true);
        wse.setTextZoom(100);
        // The flag picks between normal HTTP caching and using any cached copy before the network.
        if (Constant.featureEnabled) {
            wse.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            wse.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Removes bridge objects the platform may add by default and turns off file access and
        // script-opened windows, so the page reaches the app only through the interface added
        // below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        wse.setAllowFileAccess(false);
        wse.setAllowFileAccessFromFileURLs(false);
        wse.setAllowUniversalAccessFromFileURLs(false);
        wse.setJavaScriptCanOpenWindowsAutomatically(false);

        // Exposes every @JavascriptInterface method of this fragment to page script as
        // AndroidWebView; those methods are called on a WebView background thread, not the UI
        // thread.
        webView.addJavascriptInterface(this, "AndroidWebView");

        // A language containing "zh" gets the Chinese page; every other language gets the English
        // one.
        if (AppUtils.getLanguage().contains("zh")) {
            pageUrl = Config.resolveUrl("https://api.cloudcam.example/h5/cloud-package{app_id}.html");
        } else {
            pageUrl = Config.resolveUrl("https://api.cloudcam.example/h5/cloud-package{app_id}-en.html");
        }

        // Swaps the page variant: the ad check wins over the feature flag. String.replace changes
        // every occurrence, so a Chinese URL with cloud-package becomes cloud-package-new, while
        // the English branch only rewrites the exact text cloud-package-en.
        if (AdHelper.hasTypeOneAd()) {
            if (pageUrl.contains("en")) {
                pageUrl = pageUrl.replace("cloud-package-en", "cloud-package-new-en");
            } else {
                pageUrl = pageUrl.replace("cloud-package", "cloud-package-new");
            }
        } else if (FeatureFlags2.isV326Enabled()) {
            if (pageUrl.contains("en")) {
                pageUrl = pageUrl.replace("cloud-package-en", "cloud-package-v326-en");
            } else {
                pageUrl = pageUrl.replace("cloud-package", "cloud-package-v326");
            }
        }


        WebViewClient client = new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dismissLoading();
                pageLoadOk = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isPageHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
                // Inside the main activity the back button follows the WebView history; back on
                // the root page, the device state is pushed again, but only after the first device
                // load has happened, because a reload clears what the script held.
                if (activity instanceof MainActivity) {
                    try {
                        if (view.canGoBack()) {
                            getTitleLeftView().setVisibility(View.VISIBLE);
                        } else {
                            getTitleLeftView().setVisibility(View.GONE);
                            if (getPageUrl().equals(url)) {
                                if (isNeedDeviceLoad()) {
                                    updatePackageWebView();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                if (!isPageLoadOk()) {
                    getWebView().setVisibility(View.GONE);
                    getLoadErrorView().setVisibility(View.VISIBLE);
                } else {
                    setWebVisible(true);
                    loadingView.setVisibility(View.GONE);
                    getWebView().setVisibility(View.VISIBLE);
                    getLoadErrorView().setVisibility(View.GONE);
                    // Only the first successful load starts the device list load; later loads rely
                    // on the branch above or on refresh.
                    if (!isNeedDeviceLoad()) {
                        setNeedDeviceLoad(true);
                        triggerLoadDeviceList();
                    }
                }
            }
        };

        webView.setWebViewClient(client);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                triggerLoadDeviceList();
            }
        });
        // Pull-to-refresh only starts when the WebView is scrolled to its top; any scroll offset
        // above 0 lets the page scroll instead.
        refreshView.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return getWebView().getScrollY() > 0;
            }
        });

        if (getArguments() != null) {
            if (getArguments().getInt("type") == 1) {
                if (getArguments().getSerializable("device") != null) {
                    argDevice = (DeviceInfo) getArguments().getSerializable("device");
                }
            }
        }
    }

    /**
     * Goes back in the page history first; with no history, a screen opened with type 1 closes its
     * activity, and the main tab does nothing.
     */
    private void onBackClicked(View v) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (getArguments() != null) {
                if (getArguments().getInt("type") == 1) {
                    requireActivity().finish();
                }
            }
        }
    }

    /**
     * Result of the Alipay contract flow started by startAlipay with payType 1. Only errorCode
     * 9000 with the activity still alive counts; the page is refreshed and the payment is
     * confirmed as a purchase, so the receive-package texts are shown. Other codes do nothing.
     */
    private void onAlipayResult(WeakReference<Activity> weakActivity, int errorCode, String msg, Bundle bundle) {
        if (weakActivity.get() != null) {
            if (errorCode == 9000) {
                updatePackageWebView();
                processPayment("1", "alipay", "", true);
            }
        }
    }

    /**
     * Expects a map with "pay_code" and "pay_way"; it only acts when both are present and the way
     * is "wechat". A wrong data type throws ClassCastException, which is caught and printed.
     */
    private void onWechatResult(Object data) {
        try {
            Map<String, Object> payData = (Map<String, Object>) data;
            String payCode = (String) payData.get("pay_code");
            String payWay = (String) payData.get("pay_way");
            if (payWay != null && payCode != null) {
                if (payWay.equals("wechat")) {
                    processPayment(payCode, payWay, "", false);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "pkg_circle" from the extra JSON for the confirm text; a missing key gives "" through
     * optString, and text that fails to parse also gives "".
     */
    private String parsePkgCircle(String extra) {
        try {
            JSONObject json = new JSONObject(extra);
            return json.optString("pkg_circle");
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Non-cancelable dialog shown when the page reports code 4026; "click to read" opens the
     * package list, the other button only closes the dialog.
     */
    private void openSuccessDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
        builder.setTitle(getString(R.string.receive_pkg_success));
        builder.setMessageRes(R.string.receive_pkg_success_tips);
        builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.click_to_read), (dialog, which) -> onGoToMyPackageClicked(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    private void onGoToMyPackageClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        openActivity(MyCloudPackageActivity.class);
    }

    /**
     * Called by the page to pick another device. Requires login, and ignores calls within 1000 ms
     * of the last accepted one: taps at 0 ms and 400 ms open the picker once, a third at 1200 ms
     * opens it again.
     */
    @JavascriptInterface
    public void changeDevice() {
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        if (System.currentTimeMillis() - lastChangeDeviceTime > 1000) {
            lastChangeDeviceTime = System.currentTimeMillis();
            openActivity(SelectDeviceActivity.class, selectDeviceRequestCode);
        }
    }

    /**
     * Entry from the page's buy button. Checks run in order: login, WeChat installed and network
     * (WeChat only), a selected device, then existing usable packages; each failing check shows
     * its prompt and stops, and the last step is the confirm dialog. submitPurchaseOrder repeats
     * the login and WeChat checks.
     */
    @JavascriptInterface
    public void pay(final String payWay, final String productId, final int renewType, final String extra) {
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        if (payWay.equals("wechat")) {
            if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToastOnUiThread(getString(R.string.not_intall_weixin));
                return;
            }

            if (!checkNetwork()) {
                return;
            }
        }

        if (selectedDevice ==  null) {
            new PromotDialogManager.Builder(getActivityContext()).setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.no_device_tip))
                    .setNegativeButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton(getString(R.string.add_device), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The activity is read before openActivity so the tab switch to index 0 only
                    // runs when the host is MainActivity.
                    Activity finalActivity = getActivity();
                    openActivity(SelectAddDeviceTypeActivity.class);
                    if (finalActivity instanceof MainActivity) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((MainActivity)finalActivity).selectTab2(0);
                            }
                        });
                    }
                }
            }).create().show();
            return;
        }

        // With usable packages already present, the user must confirm twice: once here and again
        // in showBuyConfirmDialog.
        if (usablePackages != null && !usablePackages.isEmpty()) {
            new PromotDialogManager.Builder(getActivityContext()).setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.has_cloud_pkg_tip))
                    .setNegativeButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).setPositiveButton(getString(R.string.continue_purchase), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    continuePurchase(payWay, productId, renewType, extra);
                }
            }).create().show();
            return;
        }

        showBuyConfirmDialog(payWay, productId, renewType, extra);
    }

    @JavascriptInterface
    public void showAgentPurchaseBtn() {
    }

    private void continuePurchase(String payWay, String productId, int renewType, String extra) {
        showBuyConfirmDialog(payWay, productId, renewType, extra);
    }

    /**
     * Opens the detail screen for the package bound to the shown device; with no login the login
     * screen opens, and with no bound package nothing happens.
     */
    @JavascriptInterface
    public void currentPkgInfo() {
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        if (cloudInfo != null && cloudInfo.getBindRecordInfo() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("packageInfo", cloudInfo.getBindRecordInfo());
            openActivity(PackageDetailActivity.class, bundle);
        }
    }

    /**
     * Maps a status code sent by the page to a toast on the UI thread, or for 4026 and 4027 to the
     * receive-package success dialog or failure toast; 4005 also hides the WebView. Codes not
     * listed are ignored.
     */
    @JavascriptInterface
    public void showJsMsg(final String code, final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (code) {
                    case "4005":
                        getWebView().setVisibility(View.GONE);
                        ToastUtil.showToast(getActivityContext(), getString(R.string.not_support_survice));
                        break;

                    case "1003":
                        ToastUtil.showToast(getActivityContext(), getString(R.string.package_not_found_tip));
                        break;

                    case "1000":
                        ToastUtil.showToast(getActivityContext(), getString(R.string.get_package_error));
                        break;
                    case "1002":
                        ToastUtil.showToast(getActivityContext(), getString(R.string.order_info_error));
                        break;

                    case "4026":
                        openSuccessDialog();
                        break;
                    case "4027":
                        showReceivePkgFail();
                        break;

                    case "200":

                        ToastUtil.showToast(R.string.operate_success);

                        break;

                    case "500":

                        ToastUtil.showToast(R.string.operate_fial);

                        break;

                    case "1001":
                        ToastUtil.showToast(getActivityContext(), getString(R.string.choose_package));
                        break;
                }
            }
        });
    }

    /**
     * A pending PayPal flag here means the loading shown by dispatchPay for PayPal is still up; it
     * is cleared and the loading dismissed on return. The WebView resumes before super, then the
     * page and device list are loaded if needed.
     */
    @Override
    public void onResume() {
        if (PayPalManager.getInstance().isPaymentPending()) {
            PayPalManager.getInstance().setPaymentPending(false);
            dismissLoading();
        }
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }

        super.onResume();
        loadWebPageIfNeeded();
    }

    /**
     * The first call loads the page; every call reloads the device list, but only after the first
     * device load has happened and while no device is selected.
     */
    private void loadWebPageIfNeeded() {
        if (!hasLoadPage) {
            hasLoadPage = true;
            webView.loadUrl(pageUrl);
        }

        if (isNeedDeviceLoad() && selectedDevice == null) {
            loadDeviceList();
        }
    }

    /**
     * pauseTimers stops JavaScript timers for all WebViews in the process, and onResume starts
     * them again with resumeTimers.
     */
    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }

        super.onPause();
    }

    /**
     * Resets pageLoadOk before loading, so onPageFinished judges only this attempt, and shows a
     * loading view the user can cancel.
     */
    private void reloadWebPage() {
        pageLoadOk = true;
        showLoading(getString(R.string.dealing), true);
        webView.loadUrl(pageUrl);
    }

    private void triggerLoadDeviceList() {
        loadDeviceList();
    }

    /**
     * Chooses the device for the page from page 1 of the device list. argDevice wins when set.
     * Otherwise only devices bound to the same user count: the first online one is taken, and the
     * first offline one is kept as a fallback; devices matching isPos7One that do not need payment
     * are skipped. For example [A offline, B online but skipped, C online] selects C, and without
     * C selects A.
     */
    private void loadDeviceList() {
        // The selection is cleared first, so an error or an empty list leaves no device and the
        // page shows the empty state.
        selectedDevice = null;
        if (AppUtils.isLogin(getActivityContext())) {
            DeviceListAction.fetchDevicePage(getActivityContext(), getAppInfo(), 1, new ActionCallback() {

                @Override
                public void onSuccess(Object... data) {
                    dismissLoading();
                    getRefreshView().setRefreshing(false);
                    List<DeviceInfo> returnList = (List<DeviceInfo>) data[0];
                    DeviceInfo unPayDevice = null;

                    if (argDevice == null) {
                        if (returnList != null && returnList.size() > 0) {
                            for (DeviceInfo item : returnList) {
                                if (DeviceAuthManager.getInstance().isSameUserBound(item, getActivityContext(), getAppInfo())) {
                                    if (item.isOnline()) {
                                        if (Constant.isPos7One(item) && !Constant.needsPayment(item, getActivityContext())) {
                                            continue;
                                        }

                                        selectedDevice = item;
                                        break;
                                    } else if (unPayDevice == null) {
                                        if (Constant.isPos7One(item) && !Constant.needsPayment(item, getActivityContext())) {
                                            continue;
                                        }

                                        unPayDevice = item;
                                    }
                                }
                            }

                            if (selectedDevice == null && unPayDevice != null) {
                                selectedDevice = unPayDevice;
                            }
                        }
                    } else {
                        selectedDevice = argDevice;
                    }

                    if (selectedDevice != null) {
                        requestCloudInfo();
                    } else {
                        updatePackageWebView();
                    }
                }

                @Override
                public void onError(String value, int errorValue) {
                    getRefreshView().setRefreshing(false);
                    dismissLoading();
                    updatePackageWebView();
                }
            });
        } else {
            updatePackageWebView();
        }
    }

    /**
     * Queries the user's packages and builds cloudInfo for the selected device; with no device it
     * returns at once. The first in-use package whose ipc id matches becomes the bound package
     * with type 1; otherwise the device has no bound package. The usable list is stored for pay.
     */
    private void requestCloudInfo() {
        if (selectedDevice == null) {
            return;
        }

        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {

            @Override
            public void onSuccess(Object... data) {
                // The device may have been cleared while the request was in flight, for example by
                // event 109; the result is then dropped.
                if (selectedDevice == null) {
                    return;
                }

                getRefreshView().setRefreshing(false);
                dismissLoading();

                HashMap<String, ArrayList> info = (HashMap<String, ArrayList>) data[0];
                ArrayList inusedPackage = info.get("inusedPackage");
                usablePackages = info.get("usablePackage");

                DeviceCloudInfo returnCloudInfo = new DeviceCloudInfo();
                returnCloudInfo.setIpcId(selectedDevice.getIpcId());
                returnCloudInfo.setDeviceInfo(selectedDevice);
                returnCloudInfo.setBindRecordInfo(null);
                if (inusedPackage != null) {
                    for (Object item : inusedPackage) {
                        MyCloudPackageInfo pkgInfo = (MyCloudPackageInfo) item;
                        if (pkgInfo.getIpcId().equals(selectedDevice.getIpcId())) {
                            returnCloudInfo.setBindRecordInfo(pkgInfo);
                            returnCloudInfo.setType(1);
                            break;
                        }
                    }
                }

                cloudInfo = returnCloudInfo;
                updatePackageWebView();
            }

            // On error the previous cloudInfo stays unchanged and only a switch-failed toast is
            // shown.
            @Override
            public void onError(String value, int errorValue) {
                getRefreshView().setRefreshing(false);
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), getString(R.string.switch_failed));
            }
        });
    }

    /**
     * Passes the current device and its package state to the package page.
     */
    private void updatePackageWebView() {
        // Builds the texts passed to the page. Without cloudInfo the no-package and no-data
        // defaults are used. With a bound package the expiry text shows the remaining days, unless
        // the status is -1, the remaining days are 0 or less, or endAt (seconds) is in the past:
        // remainDay 5 with endAt 100 seconds ago shows the expired text.
        try {
            String expireDate = getString(R.string.no_package);
            String cloudDeviceName = getString(R.string.no_data_now);
            String cloudNumber = getString(R.string.no_data_now);
            if (null != cloudInfo) {
                if (cloudInfo.getBindRecordInfo() != null) {
                    expireDate = String.format(getString(R.string.expiry_in_day), String.valueOf(cloudInfo.getBindRecordInfo().getRemainDay()));
                    if (cloudInfo.getBindRecordInfo().getStatus() == -1 || cloudInfo.getBindRecordInfo().getRemainDay() <= 0) {
                        expireDate = getString(R.string.package_is_validate);
                    } else {
                        long currentTime = System.currentTimeMillis()/1000;
                        if (cloudInfo.getBindRecordInfo().getEndAt() -  currentTime< 0) {
                            expireDate = getString(R.string.package_is_validate);
                        }
                    }
                }

                String ipcId = cloudInfo.getIpcId();
                // A blank device name falls back to the ipc id.
                cloudDeviceName = !cloudInfo.getDeviceInfo().getIpcName().equals("") ? cloudInfo.getDeviceInfo().getIpcName() : ipcId;
                cloudNumber = cloudInfo.getIpcId();
            }

            // Calls the page's getPackageList with, in order: the package endpoint, "2", the ipc
            // id, the device name, the expiry text, an empty value, the enabled pay methods as
            // JSON, 1, the user id, 0 and an empty value. Text values go through escapeJs so
            // quotes and line breaks cannot end the quoted arguments.
            String showUrl = "javascript:getPackageList(" + "'" +
                    "https://api.cloudcam.example/api/package/index" + "'" +
                    ",'" +
                    "2" +
                    "','" +
                    escapeJs(cloudNumber) +
                    "','" +
                    escapeJs(cloudDeviceName) +
                    "','" + escapeJs(expireDate) + "','" +
                    "','{" + "\"wechat\":1,\"alipay\":1,\"apple\":0}" +
                    "'," + "1" + "," + "'" + escapeJs(AppUtils.getUserId(getActivityContext())) + "'" +
                    "," + 0 +
                    ",'" + "" + "'" + ")";
            webView.loadUrl(showUrl);

            if (!webVisible) {
                webVisible = true;
                loadingView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Makes a value safe to place inside a single-quoted JavaScript string.
    private String escapeJs(String value) {
        // Null stays null, so string concatenation then puts the text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled; O'Brien becomes O\'Brien.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Sends a payment-success analytics event with the pay way and user id; the ad check picks
     * which of the two event names is used.
     */
    private void trackPaymentSuccess(String payWay) {
        Map<String, String> paramMap = new HashMap();
        paramMap.put("Um_Key_PaymentMethod", payWay);
        paramMap.put("Um_Key_SourcePage", "\u666e\u901a");
        paramMap.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());

        if (AdHelper.hasTypeOneAd()) {
            AnalyticsUtils.trackEvent(getAppInfo(), "Um_Event_Cloud_PaySuc_24CJ", paramMap);
        } else {
            AnalyticsUtils.trackEvent(getAppInfo(), "Um_Event_CloudPaySuc", paramMap);
        }
    }

    /**
     * Same as trackPaymentSuccess for failures, adding the failure reason; the ad check again
     * picks the event name.
     */
    private void trackPayFail(String payWay, String reasons) {
        Map<String, String> paramMap = new HashMap();
        paramMap.put("Um_Key_PaymentMethod", payWay);
        paramMap.put("Um_Key_Reasons", reasons);
        paramMap.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());

        if (AdHelper.hasTypeOneAd()) {
            AnalyticsUtils.trackEvent(getAppInfo(), "Um_Event_Cloud_PayFail_24CJ", paramMap);
        } else {
            AnalyticsUtils.trackEvent(getAppInfo(), "Um_Event_CloudPayFailed", paramMap);
        }
    }

    /**
     * Creates an order on the server with a synchronous call, then starts the chosen payment on
     * the main thread. The timestamp is in seconds. The order carries the ipc id of cloudInfo, so
     * cloudInfo must exist and match selectedDevice; otherwise a generic failure toast is shown
     * and nothing is sent.
     */
    private void submitPurchaseOrder(final String payWay, final String productId, final int renewType,
                                     final String extra) {
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }

        if (payWay.equals("wechat")) {
            if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToastOnUiThread(getString(R.string.not_intall_weixin));
                return;
            }

            if (!checkNetwork()) {
                return;
            }
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("payway", payWay);
        params.put("good_id", productId);
        params.put("renew", String.valueOf(renewType));
        params.put("app_id", String.valueOf(1));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()/1000));
        params.put("num", "1");
        params.put("buyer_id", AppUtils.getUserId(getActivityContext()));
        params.put("buss_no", "001");
        // Needs cloudInfo to be set for the selected device; otherwise no order is created.
        if (cloudInfo == null || selectedDevice == null
                || !TextUtils.equals(selectedDevice.getIpcId(), cloudInfo.getIpcId())) {
            showToastOnUiThread(getString(R.string.operate_fial));
            return;
        }
        params.put("ipc_id", cloudInfo.getIpcId());
        params.put("extra", extra);

        // Loading views are posted to the main handler because this method can run off the UI
        // thread when reached from the page bridge.
        mainHandler.post(() -> showDealingLoading());
        ResponseInfo responseInfo = CloudAction.queryLocationPackage(getActivityContext(), params);
        mainHandler.post(() -> dismissDealingLoading());
        // Only result code 200 stores the order and dispatches payment; other codes show the
        // message BaseResult maps to that code, or the generic failure text when there is none.
        if (responseInfo != null && responseInfo.getResultCode() == 200) {
            payOrder = (PayOrder) responseInfo.getObject();
            try {
                mainHandler.post(() ->dispatchPay(payWay));
            } catch (Throwable e) {
                e.printStackTrace();

            }
        } else {
            String msg = responseInfo != null ? BaseResult.getShowMsg(responseInfo.getResultCode()) : null;
            if (TextUtils.isEmpty(msg)) {
                msg = getResources().getString(R.string.operate_fial);
            }

            showToastOnUiThread(msg);
        }
    }

    /**
     * Posts a toast to the UI thread; getActivity must be non-null, so the fragment has to be
     * attached when this is called.
     */
    private void showToastOnUiThread(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    private void showDealingLoading() {
        showLoading(getString(R.string.dealing), true);
    }

    private void dismissDealingLoading() {
        dismissLoading();
    }

    /**
     * Routes the order to the SDK named by payWay. PayPal also shows a loading view that stays up
     * until the PayPal callback arrives or onResume sees the pending flag. An unknown way only
     * shows a not-supported toast.
     */
    private void dispatchPay(String payWay) {
        switch (payWay) {
            case "alipay":
                startAlipay(payOrder.getAlipayInfo(), payOrder.getPayType());
                break;

            case "wechat":
                payWechat(payOrder.getWechatInfo());
                break;

            case "paypal":
                PayPalManager.getInstance().payWithPaypal((FragmentActivity) activity,
                        payOrder.getPaypalToken(),
                        String.valueOf(payOrder.getPaypalAmount()),
                        payOrder.getPaypalCurrency(),
                        this
                );
                showLoading(getString(R.string.dealing), false);
                break;

            default:
                showToastOnUiThread(getString(R.string.not_support_pay));
                break;
        }
    }

    /**
     * payType 1 starts an Alipay contract (deduct) authorization through OpenAuthTask, whose
     * result goes to onAlipayResult and needs the Alipay app installed. Any other type runs
     * PayTask.payV2 on a new thread, because it blocks until the user finishes, and sends the
     * result map to mainHandler.
     */
    private void startAlipay(String alipayInfo, int payType) {
        try {
            if (payType == 1) {
                if (AppUtils.isAlipayInstalled(getAppInfo())) {
                    Map<String, String> options = new HashMap<>();
                    options.put("sign_params", alipayInfo);

                    // Only a weak reference to the activity is held in the callback, so
                    // onAlipayResult can tell whether the activity still exists.
                    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
                    CloudFragment fragment = this;
                    new OpenAuthTask(activity).execute("contract", OpenAuthTask.BizType.Deduct, options, (errorCode, msg, bundle) -> fragment.onAlipayResult(weakActivity, errorCode, msg, bundle), false);
                } else {
                    ToastUtil.showToast(R.string.not_intall_alipay);
                }
            } else {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(requireActivity());
                        Map<String, String> result = alipay.payV2(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mainHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the order status to the server: this fragment sends 1 after a confirmed payment and
     * 0 after a failed or unpaid one. payOrder is cleared whether the report succeeds or fails.
     */
    private void reportOrderStatus(String bizNo, String orderNo, int statusCode) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("timestamp", String.valueOf(System.currentTimeMillis()/1000));
        param.put("buss_no", bizNo);
        param.put("trade_no", orderNo);
        param.put("status", String.valueOf(statusCode));
        CloudAction.submitPaymentParams(getActivityContext(), param, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                setPayOrder(null);
            }

            @Override
            public void onError(String value, int errorValue) {
                setPayOrder(null);
            }
        });
    }

    private void notifyPayFail(String msg, String payWay, String reasons) {
        showPayFailDialog(msg, payWay, reasons);
    }

    /**
     * The value from the nonce's wnhheeeheheo() is sent as the extra parameter of a regular
     * payment confirmation.
     */
    @Override
    public void onPayPalSuccess(PayPalAccountNonce nonce) {
        processPayment("1", "paypal", nonce.wnhheeeheheo(), false);
    }

    /**
     * Closes the loading view and shows the failure text with the exception message appended. For
     * a server error response, it logs the expirationMonth error nested under creditCard when both
     * are present.
     */
    @Override
    public void onPayPalError(Exception error) {
        dismissLoading();

        ToastUtil.showToast(getActivityContext(), getString(R.string.pay_fail) + error.getMessage());
        if (error instanceof ErrorWithResponse) {
            ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
            BraintreeError cardNumberError = errorWithResponse.errorFor("creditCard");
            if (cardNumberError != null) {
                BraintreeError expirationMonthError = cardNumberError.errorFor("expirationMonth");
                if (expirationMonthError != null) {
                    Log.e("paypal braintree", "" + expirationMonthError.getMessage());
                }
            }
        }
    }

    private String getPageUrl() {
        return pageUrl;
    }

    /**
     * True only when both URLs are non-null and share the page's scheme and host, ignoring case; a
     * link to any other host returns false and opens outside the app.
     */
    private boolean isPageHost(String url) {
        if (url == null || pageUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(target.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private boolean isNeedDeviceLoad() {
        return needDeviceLoad;
    }

    private TextView getTitleLeftView() {
        return titleLeftView;
    }

    private View getLoadErrorView() {
        return loadErrorView;
    }

    private WebView getWebView() {
        return webView;
    }

    private boolean isPageLoadOk() {
        return pageLoadOk;
    }

    private void setWebVisible(boolean webVisible) {
        this.webVisible = webVisible;
    }

    private void setPayOrder(PayOrder payOrder) {
        this.payOrder = payOrder;
    }

    private SwipeRefreshView getRefreshView() {
        return refreshView;
    }

    private void setNeedDeviceLoad(boolean needDeviceLoad) {
        this.needDeviceLoad = needDeviceLoad;
    }
}
