/*
 * Hosts a web-based cloud-storage package store and carries out the native side of its purchases.
 * initExtras styles the header and configures the WebView. loadPackageUrl loads the store page,
 * and refreshPackageView then calls the page's getPackageList script with device and package data.
 * The page calls back through the methods marked @JavascriptInterface, and pay leads to startPay,
 * which creates a trade order and hands off to Alipay, WeChat, PayPal drop-in, the billing helper
 * or a server-side renewal. Each payment result goes through handlePayCallback, which confirms it
 * with the server and then binds the purchase to a device through bindCloud and BindCloudCallback.
 * The shared fields tradeOrder, payWay, businessType, payIpcId and agentPurchase carry state
 * between these steps, so startPay has to run before any confirmation.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInResult;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.ad.R;
import com.hw.bean.AuthInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.EditStoreInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.manager.CloudStoragePackageManager;
import com.hw.pay.DropInHelper;
import com.hw.util.action.AuthAction;
import com.hw.util.action.CloudAction;
import com.hw.view.ShopeWebview;
import com.hw.view.dialog.CloudServiceMoreDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.wxapi.WXEntryActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.hw.EventTracker;

/**
 * Also receives PayPal drop-in failures through DropInListener, which are shown as payment
 * failures.
 */
public class CSPackageStoreActivity extends BaseActivity implements DropInListener {
    public ConstraintLayout headerLayout;
    public View loadErrorView;
    /**
     * Read by submitBillingInfo for its payment nonce, so it must hold a drop-in result before
     * that method runs.
     */
    public DropInResult dropInResult;
    /**
     * Created by loadPackageUrl only when the current user is "google", and disconnected in
     * onDestroy; startGooglePay treats null as a failed payment.
     */
    public BillingManager googlePayHelper;
    public DropInHelper dropInHelper;


    /**
     * payWay, goodsId and planId are written by startPay and read later by submitPayOrder and
     * onSaveInstanceState.
     */
    public String payWay;
    public String goodsId;
    public String planId;
    public ProgressBar progressBar;
    /**
     * Trade order returned by the server in startPay. Every confirmation path reads its trade
     * number, so those paths assume startPay has already set it.
     */
    public PayOrder tradeOrder;
    /**
     * Set by reportPaySuccess; onDestroy posts event 239 only when this is true.
     */
    public boolean paySuccessReported;

    public CloudServiceMoreDialog moreDialog;
    public String pageUrl;
    public CouponModel couponModel;

    /**
     * Request codes compared in onActivityResult; selectDeviceRequestCode is passed to the device
     * picker in changeDevice.
     */
    public int defaultRequestCode = 1;

    public int selectDeviceRequestCode = 2;
    public int editStoreRequestCode = 3;

    public DeviceCloudInfo deviceCloudInfo = null;
    /**
     * Reset to true by loadPackageUrl and set to false by onReceivedError, so onPageFinished knows
     * whether to show the error view.
     */
    public boolean pageLoadSuccess = true;
    public String logTag = "CSPackageStoreActivity";
    public ShopeWebview webView;

    public RelativeLayout webViewContainer;
    public long lastClickTime = 0L;
    /**
     * True while the page lists packages for another user's device. buyerId is that user's grant
     * target, and both change the order parameters in startPay.
     */
    public boolean agentPurchase = false;
    public String buyerId = "";
    public String fromActivity = "";
    /**
     * Held here while moreDialog does not exist yet, and copied into the dialog when it is first
     * created.
     */
    public boolean purchasingAgentVisible;
    /**
     * Lets onPageFinished schedule the automatic refresh only after the first page load.
     */
    public boolean firstLoad = true;
    /**
     * Selects page, header style and request format: 100 and 101 use the pre-position pages, 102
     * the PC package page, 2 the spike style, and 4 sets businessType "007". A missing extra gives
     * 100.
     */
    public int activityType = 100;
    /**
     * Device id taken from the order's extra JSON; when it is non-empty, bindCloud binds that
     * device instead of the one it was given.
     */
    public String payIpcId = "";
    /**
     * Set after an H5 cancel code; leftClick then finishes the activity instead of stepping back
     * in the WebView history.
     */
    public boolean payFailed = false;
    /**
     * Runs refreshPackageView delays and DismissAndFinishTask; onDestroy clears everything posted
     * to it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Business number sent with orders and status reports. Default "001"; startPay replaces it
     * from the order extra.
     */
    public String businessType = "001";
    /**
     * Filled from the "needAdShow" extra and rewritten by buildPackageListUrl before it is sent as
     * page_type.
     */
    public int pageType = 1;
    /**
     * Sent as lock_id only when greater than zero; otherwise remaining days are sent as
     * package_info.
     */
    public int lockId = -1;
    public int source = 0;
    public String pcPage = "";
    public String packageNo = "";
    public String pcIpcId = "";
    public String userKey = "";


    /**
     * Created with the activity on the main thread, so Alipay results sent from the worker thread
     * in runAlipayPay are handled on the UI thread.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // msg.obj is the map returned by PayTask.payV2. Any exception here, including a
                // null tradeOrder, is swallowed by the catch below.
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    PayConfirmRequest req = new PayConfirmRequest();
                    req.setPayCode("1");
                    req.setPayWay("alipay");
                    req.setContract(false);
                    handlePayCallback(req);
                } else {
                    // Any status other than "9000" is reported as status 0 for the current trade
                    // and shown in a failure dialog with the SDK's result text.
                    reportPayStatus(businessType, tradeOrder.getTradeNo(), 0);
                    showPayFailDialog("", "alipay", payResult.getResult());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };
    public int lastSelectedIndex = -1;

    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_cs_package_store;
    }

    @Override
    public void initViews() {

    }

    /**
     * Runs the setup in this order: event registration, drop-in helper, intent extras, header
     * styling, the more menu, WebView configuration, the first page load, and then restoring a
     * pending WeChat contract payment.
     */
    @Override
    public void initExtras(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, and needed for onEventMainThread to receive
        // events.
        EventBus.getDefault().register(this);
        dropInHelper = new DropInHelper();
        // Registering the helper as a lifecycle observer lets it follow this activity's lifecycle.
        getLifecycle().addObserver(dropInHelper);
        headerLayout = findViewById(com.brivotec.cam.newhope.R.id.cly_new_header);
        RelativeLayout bg = findViewById(com.brivotec.cam.newhope.R.id.id_title_bg);
        // A missing extra gives 0, which buildPackageListUrl turns into page_type 2.
        this.pageType = getIntent().getIntExtra("needAdShow", 0);
        this.lockId = getIntent().getIntExtra("lockId", -1);
        this.source = getIntent().getIntExtra("source", 0);
        Log.i(logTag, "initAction-----,哪里进入的， source=" + this.source);
        EventTracker.getInstance().trackFallbackProgress(this.source);
        activityType = getIntent().getIntExtra("activityType", 100);
        couponModel = (CouponModel) getIntent().getSerializableExtra("CouponModel");
        // Normalizing -1 to 100 here means later code never sees -1 from the intent.
        if (activityType == -1) {
            activityType = 100;
        }
        paySuccessReported = false;
        // The new-version header is used when any cloud-version flag is set; otherwise the older
        // title bar with its own title is shown.
        if (isNewCloudVersion()) {
            TextView tv = findViewById(R.id.tv_title);
            tv.setText(getString(com.brivotec.cam.newhope.R.string.cloud_storage));
            headerLayout.setVisibility(View.VISIBLE);
            bg.setVisibility(View.GONE);
            FrameLayout layout = findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_351);
            // Only regions in China, or activity types 100 and above, get the transparent header
            // over the background image.
            BaseApi35AppCompatActivity.adjustTitleBarMargin(layout);
            if (AppUtils.isChinaRegion() || activityType >= 100) {
                if (activityType == 100 || activityType == 101) {
                    if (activityType == 101) {
                        tv.setText(getString(com.brivotec.cam.newhope.R.string.ai_cloud_storage));
                    }
                    StatusBarUtil.makeStatusBarTransparent(this);
                    StatusBarUtil.setLightStatusBar(this);
                    // Below API 35 the header gets explicit status-bar padding, because the status
                    // bar was made transparent above.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        StatusBarUtil.addStatusBarPaddingTop(headerLayout);
                    }
                    findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_351).setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
                    headerLayout.setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
                    ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.iv_back), ColorStateList.valueOf(ContextCompat.getColor(this, com.brivotec.cam.newhope.R.color.title_back_icon)));
                    findViewById(com.brivotec.cam.newhope.R.id.id_rootView).setBackgroundResource(com.brivotec.cam.newhope.R.mipmap.cloud_head_bg);
                    tv.setTextColor(getResources().getColor(R.color.black));
                    findViewById(com.brivotec.cam.newhope.R.id.tv_order).setVisibility(View.VISIBLE);
                    findViewById(com.brivotec.cam.newhope.R.id.tv_order).setOnClickListener(this::onOrderButtonClick);
                } else if (activityType == 102) {
                    // The PC package page takes its page path, package number, device id and user
                    // key from the intent; loadPackageUrl and buildPackageListUrl use these
                    // instead of the current device's values.
                    pcPage = getIntent().getStringExtra("pcPage");
                    packageNo = getIntent().getStringExtra("package_no");
                    pcIpcId = getIntent().getStringExtra("ipc_id");
                    userKey = getIntent().getStringExtra("user_key");
                    findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_351).setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
                    headerLayout.setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
                    ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.iv_back), ColorStateList.valueOf(ContextCompat.getColor(this, com.brivotec.cam.newhope.R.color.title_back_icon)));
                    findViewById(com.brivotec.cam.newhope.R.id.id_rootView).setBackgroundResource(com.brivotec.cam.newhope.R.mipmap.cloud_head_bg);
                    tv.setTextColor(getResources().getColor(R.color.black));
                    findViewById(com.brivotec.cam.newhope.R.id.tv_order).setVisibility(View.VISIBLE);
                    findViewById(com.brivotec.cam.newhope.R.id.tv_order).setOnClickListener(this::onOrderClick);
                    tv.setText(getString(com.brivotec.cam.newhope.R.string.pc_package_tab));
                }
            } else {
                // In other regions with an activity type below 100, a solid primary-colored header
                // with a close button is used and the order entry is hidden.
                findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_351).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                headerLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                StatusBarUtil.setStatusBarColor2(CSPackageStoreActivity.this, R.color.colorPrimary);
                StatusBarUtil.clearLightStatusBar(this);
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.iv_close), ColorStateList.valueOf(ContextCompat.getColor(CSPackageStoreActivity.this, R.color.white)));
                findViewById(com.brivotec.cam.newhope.R.id.tv_order).setVisibility(View.GONE);
                findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
            }
            findViewById(R.id.iv_back).setOnClickListener(this::leftClick);
            // Without the V1 flag the order entry is hidden again and the close button is rewired,
            // overriding the choices made above.
            if (!FeatureFlags2.isCloudV1()) {
                findViewById(com.brivotec.cam.newhope.R.id.tv_order).setVisibility(View.GONE);
                findViewById(R.id.iv_close).setOnClickListener(this::onCloseButtonClick);
                ImageViewCompat.setImageTintList((ImageView) findViewById(R.id.iv_back), ColorStateList.valueOf(ContextCompat.getColor(CSPackageStoreActivity.this, com.brivotec.cam.newhope.R.color.black1)));

            }

        } else {
            // For older cloud versions the legacy title bar is shown instead of the new header.
            headerLayout.setVisibility(View.GONE);
            bg.setVisibility(View.VISIBLE);
            TextView tv = findViewById(com.brivotec.cam.newhope.R.id.id_title_tv);
            tv.setText(getString(com.brivotec.cam.newhope.R.string.package_buy));

        }
        // The dialog is built lazily on the first tap and reused after that; its callbacks dismiss
        // it after switching device or opening agent purchase.
        findViewById(com.brivotec.cam.newhope.R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreDialog == null) {
                    moreDialog = new CloudServiceMoreDialog(getActivityContext(), new CloudServiceMoreDialog.Callback() {
                        @Override
                        public void onSwitchDevices() {
                            changeDevice();
                            moreDialog.dismiss();
                        }

                        @Override
                        public void onInsteadPay() {
                            showAgentPurchaseDialog();
                            moreDialog.dismiss();
                        }
                    });
                    // Applies a visibility that showAgentPurchaseBtn may have recorded before the
                    // dialog existed.
                    moreDialog.setPurchasingAgentVisible(purchasingAgentVisible);
                }
                if (!moreDialog.isShowing()) {
                    moreDialog.show();
                }

            }
        });

        progressBar = findViewById(R.id.progress_bar);
        // May be null; pay then refuses to proceed except on the PC page (type 102).
        deviceCloudInfo = (DeviceCloudInfo) getIntent().getSerializableExtra("DeviceCloudInfo");
        fromActivity = getIntent().getStringExtra("fromActivity");

        if (activityType == -1) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setIpcId(deviceCloudInfo.getIpcId());
            activityType = Constant.hasAicsFunc(deviceInfo) ? 4 : -1;
        }

        // The spike-activity style hides the close and more buttons and paints the header, title
        // bar and status bar in the spike color.
        if (activityType == 2) {
            findViewById(R.id.iv_close).setVisibility(View.GONE);
            findViewById(com.brivotec.cam.newhope.R.id.iv_more).setVisibility(View.GONE);
            findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_351).setBackgroundColor(getResources().getColor(com.brivotec.cam.newhope.R.color.spike_red));
            findViewById(com.brivotec.cam.newhope.R.id.cly_new_header).setBackgroundResource(com.brivotec.cam.newhope.R.color.spike_red);
            StatusBarUtil.setStatusBarColor2(CSPackageStoreActivity.this, com.brivotec.cam.newhope.R.color.spike_red);
            StatusBarUtil.clearLightStatusBar(this);
            ((TextView) findViewById(R.id.tv_title)).setText(getString(com.brivotec.cam.newhope.R.string.spike_activity));
        } else if (activityType == 4) {
            // Type 4 orders use business number "007" until startPay parses a business_type from
            // the order extra.
            businessType = "007";
        }

        webView = findViewById(com.brivotec.cam.newhope.R.id.webview);
        webViewContainer = findViewById(com.brivotec.cam.newhope.R.id.webviewRelativeLayout);
        loadErrorView = findViewById(com.brivotec.cam.newhope.R.id.load_error);
        // Tapping the error view reloads the whole store page.
        loadErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPackageUrl();
            }
        });
        // Shows progress below 100 and hides the bar at 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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

        WebSettings webSettings = webView.getSettings();
        // The store page is scripted, and the page and native code call each other.
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // With the feature flag the WebView uses normal HTTP caching; without it, cached copies
        // are preferred even when stale.
        if (Constant.featureEnabled) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Removes bridge objects that some platform versions inject, so that only the interface
        // added below is exposed to the page.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setTextZoom(100);//禁止跟着系统字体变化
        // Exposes every @JavascriptInterface method of this activity to page script as
        // AndroidWebView. Those calls arrive on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(this, "AndroidWebView");
        // Drives the error view and the first automatic refresh, and sends link handling to
        // AppUtils.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(logTag, "onPageFinished-----,url=" + url);
                hideLoadingDialog();
                // pageLoadSuccess is cleared by onReceivedError. The load that ends with an error
                // therefore shows the error view, and loadPackageUrl sets the flag again on the
                // next attempt.
                if (!pageLoadSuccess) {
                    webView.setVisibility(View.GONE);
                    loadErrorView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    webView.setVisibility(View.VISIBLE);
                    loadErrorView.setVisibility(View.GONE);
                }

                // The refresh runs on the first finished load only when V1, V2, V3, V4 and V6 are
                // all off, which covers V5 and the no-version case. A 500 ms delay on the main
                // handler comes before the script call.
                if (firstLoad && !FeatureFlags2.isCloudV1() && !FeatureFlags2.isCloudV2() && !FeatureFlags2.isCloudV3() && !FeatureFlags2.isCloudV4() && !FeatureFlags2.isCloudV6()) {
                    Log.i(logTag, "onPageFinished-----,isFirst=" + firstLoad);
                    mainHandler.postDelayed(() -> refreshPackageView(), 500);
                    firstLoad = false;
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only records the failure; onPageFinished switches the views afterwards.
                Log.i(logTag, "onReceivedError-----,description=" + description);
                loadErrorView.setVisibility(View.GONE);
                pageLoadSuccess = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true here stops the WebView from loading the URL itself.
                return AppUtils.shouldOverrideUrl(view, url, getActivityContext());
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // 处理下载请求
                Log.d(logTag, "onDownloadStart, url: " + url);
                // Data URLs holding images are saved through ImageSaveUtil; every other download
                // is handed to a browsable VIEW intent.
                if (url.startsWith("data:image")) {
                    // 调用保存图片的方法，使用base64的结果
                    ImageSaveUtil.saveImageFromDataUrl(url, getActivityContext(), headerLayout);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });

        webView.setVisibility(View.VISIBLE);
        findViewById(com.brivotec.cam.newhope.R.id.id_title_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgentPurchaseDialog();
            }
        });

        loadPackageUrl();

        // After recreation, a WeChat contract payment is confirmed from the saved state, but only
        // if WXEntryActivity marked a pending return. tradeOrder is null in a new instance, so it
        // is rebuilt with just the trade number.
        if (null != savedInstanceState && null != deviceCloudInfo && null == tradeOrder) {
            if (WXEntryActivity.pendingWxReturn) {
                String tradeNo = savedInstanceState.getString("tradeNo");
                int circle = savedInstanceState.getInt("circle_pay_sign");
                String way = savedInstanceState.getString("pay_way");
                // The shared flag is cleared before the check, so a saved bundle can trigger at
                // most one confirmation.
                WXEntryActivity.pendingWxReturn = false;//validate only one time
                // Only wechat with circle_pay_sign 1, meaning a contract, is restored; other saved
                // payments are dropped.
                if (circle == 1 && !TextUtils.isEmpty(tradeNo) && !TextUtils.isEmpty(way) && "wechat".equals(way)) {
                    tradeOrder = new PayOrder();
                    tradeOrder.setTradeNo(tradeNo);
                    PayConfirmRequest req = new PayConfirmRequest();
                    req.setPayCode("1");
                    req.setPayWay(way);
                    req.setContract(true);
                    handlePayCallback(req);
                }
            }
        }
        EventTracker.getInstance().trackFallbackProgress(1);
    }

    private Activity getActivity() {
        return this;
    }

    private static String jsString(String value) {
        return jsValue(JSONObject.quote(String.valueOf(value)));
    }

    private static String jsValue(Object value) {
        return String.valueOf(value).replace("%", "\\u0025");
    }


    /**
     * Builds the javascript: call that fills the store page. refreshPackageView passes package
     * text as clientId, the coupon package number as payProd and the channel JSON as channels.
     * Older versions use positional arguments, while types 100 to 102 send one JSON object.
     */
    public String buildPackageListUrl(String url, String ipcId, String devicename, String clientId, String payProd, String channels, JSONArray prods) {
        String tmpPackageUrl;
        String lanCode = "";
        // lanCode is sent only in the branch for China with a device array; the other branches use
        // AppUtils.getLangCode().
        if (AppUtils.getLanguage().contains("zh")) {
            lanCode = "zh-CN";
        } else {
            lanCode = "en-US";
        }
        if (isNewCloudVersion()) {
            // Regions in China with a non-empty device array call getPackageLists, with the sorted
            // array as the last argument.
            if (AppUtils.isChinaRegion() && prods != null && prods.length() > 0) {
                tmpPackageUrl = "javascript:getPackageLists(" + jsString(url) + ",'2'," + jsString(ipcId) + "," + jsString(devicename) + "," + jsString(clientId) + "," + jsString(payProd) + "," + jsString(lanCode) + ",1," + jsString(AppUtils.getUserKey(getActivityContext())) + ",0," + jsValue(prods) + ")";
                if (activityType == 2) {
                    // The spike page replaces that call with a fixed spike-setting endpoint, type
                    // 2 and the device array.
                    tmpPackageUrl = "javascript:getPackageList('https://api.store.example/api/package-product/spike-setting',2," + jsValue(prods) + ")";
                }
            } else if (AppUtils.isChinaRegion()) {
                // In China without device data, the channel JSON is passed and the final argument
                // is an empty string.
                tmpPackageUrl = "javascript:getPackageList(" + jsString(url) + ",'2'," + jsString(ipcId) + "," + jsString(devicename) + "," + jsString(clientId) + "," + jsString(payProd) + "," + jsString(channels) + ",1," + jsString(AppUtils.getUserKey(getActivityContext())) + ",0,'')";
            } else if (!FeatureFlags2.isGlobalRegion()) {
                // Non-global builds outside China send the language code and the upper-cased
                // country number; the global build drops the package and client arguments.
                tmpPackageUrl = "javascript:getPackageList(" + jsString(url) + ",'2'," + jsString(ipcId) + "," + jsString(devicename) + "," + jsString(clientId) + "," + jsString(payProd) + "," + jsString(AppUtils.getLangCode()) + ",'1'," + jsString(AppUtils.getUserKey(getActivityContext())) + ",0," + jsString(AppUtils.getCountryNo(getActivityContext()).toUpperCase()) + ")";
            } else {
                tmpPackageUrl = "javascript:getPackageList(" + jsString(url) + ",'2'," + jsString(ipcId) + "," + jsString(devicename) + ",'1'," + jsString(AppUtils.getUserKey(getActivityContext())) + ",0," + jsString(AppUtils.getLangCode()) + "," + jsString(AppUtils.getCountryNo(getActivityContext()).toUpperCase()) + ")";
            }
            // Types 100 and 101 replace the positional call with one JSON argument,
            // getPackageList({...}). JSONException is ignored, so a partial object is still sent.
            if (activityType == 100 || activityType == 101) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("platform", "2");
                    jsonObject.put("ipc_id", ipcId);
                    jsonObject.put("country_no", AppUtils.getCountryNo(getActivityContext()).toUpperCase());
                    jsonObject.put("device_name", devicename);
                    jsonObject.put("package_no", payProd);
                    jsonObject.put("lang", AppUtils.getLangCode());
                    jsonObject.put("app_id", 1);
                    jsonObject.put("user_key", AppUtils.getUserKey(getActivityContext()));
                    jsonObject.put("is_buyer", "0");
                    // The field itself is rewritten, so repeated calls move it on: 0 becomes 2 on
                    // the first call and 3 on the next, while 1 stays 1.
                    if (pageType == 0) {
                        pageType = 2;
                    } else if (pageType == 2) {
                        pageType = 3;
                    }
                    jsonObject.put("page_type", pageType);
                    jsonObject.put("is_renew", 0);
                    jsonObject.put("package_info", 0);
                    // A lock id takes priority. Otherwise package_info carries remaining days: the
                    // AI count for type 101 and the video count for the others.
                    if (lockId > 0) {
                        jsonObject.put("lock_id", lockId);
                    } else {
                        CloudStoragePackageManager cloudManager = CloudStoragePackageManager.getInstance();
                        int totalVideoRemainDay = cloudManager.getRemainDays(ipcId, false);
                        int totalAiRemainDay = cloudManager.getRemainDays(ipcId, true);
                        jsonObject.put("package_info", activityType == 101 ? totalAiRemainDay : totalVideoRemainDay);
                    }
                    if (source > 0) {
                        jsonObject.put("source", source);
                    }
                } catch (JSONException e) {
                }


                // Example: the script becomes javascript:getPackageList({"platform":"2",...}) with
                // any % escaped.
                tmpPackageUrl = "javascript:getPackageList(" + jsValue(jsonObject) + ")";
            }

            // The PC page builds its own object from pcIpcId, packageNo and userKey, with
            // page_type fixed at 2.
            if (activityType == 102) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("platform", "2");
                    jsonObject.put("ipc_id", pcIpcId);
                    jsonObject.put("country_no", AppUtils.getCountryNo(getActivityContext()).toUpperCase());
                    jsonObject.put("device_name", "");
                    jsonObject.put("package_no", packageNo);
                    jsonObject.put("lang", AppUtils.getLangCode());
                    jsonObject.put("app_id", 1);
                    jsonObject.put("user_key", userKey);
                    jsonObject.put("is_buyer", "0");
                    jsonObject.put("page_type", 2);
                    jsonObject.put("is_renew", 0);
                    jsonObject.put("package_info", 0);
                    if (lockId > 0) {
                        jsonObject.put("lock_id", lockId);
                    } else {
                        CloudStoragePackageManager cloudManager = CloudStoragePackageManager.getInstance();
                        int totalVideoRemainDay = cloudManager.getRemainDays(pcIpcId, false);
                        int totalAiRemainDay = cloudManager.getRemainDays(pcIpcId, true);
                        // Inside this branch activityType is 102, so package_info always takes the
                        // video remaining days.
                        jsonObject.put("package_info", activityType == 101 ? totalAiRemainDay : totalVideoRemainDay);
                    }
                    if (source > 0) {
                        jsonObject.put("source", source);
                    }
                } catch (JSONException e) {
                }
                tmpPackageUrl = "javascript:getPackageList(" + jsValue(jsonObject) + ")";
            }

        } else {
            // Older cloud versions use the positional call with the channel JSON and a trailing
            // empty string.
            tmpPackageUrl = "javascript:getPackageList(" + jsString(url) + ",'2'," + jsString(ipcId) + "," + jsString(devicename) + "," + jsString(clientId) + "," + jsString(payProd) + "," + jsString(channels) + ",1," + jsString(AppUtils.getUserKey(getActivityContext())) + ",0,'')";
        }
        return tmpPackageUrl;
    }

    /**
     * Chooses the store page, adds the query string, loads it and resets pageLoadSuccess. It is
     * called at startup, from the error view and after an H5 cancel code.
     */
    public final void loadPackageUrl() {
        if (AppUtils.getLanguage().contains("zh")) {
            pageUrl = "https://api.store.example/h5/cloud-package-{app_id}.html";
        } else {
            pageUrl = "https://api.store.example/h5/cloud-package-{app_id}-en.html";
        }
        // Removes the placeholder segment, so the page names become cloud-package and
        // cloud-package-en before any variant is applied.
        pageUrl = pageUrl.replace("-{app_id}", "");
        // An ad of type one selects the "new" page variant; otherwise, extended access selects the
        // "v326" variant.
        if (AdHelper.hasTypeOneAd()) {
            if (pageUrl.contains("en")) {
                pageUrl = pageUrl.replace("cloud-package-en", "cloud-package-new-en");
            } else {
                pageUrl = pageUrl.replace("cloud-package", "cloud-package-new");
            }
        } else if (CommissionTool.hasExtendedAccess()) {
            if (pageUrl.contains("en")) {
                pageUrl = pageUrl.replace("cloud-package-en", "cloud-package-v326-en");
            } else {
                pageUrl = pageUrl.replace("cloud-package", "cloud-package-v326");
            }
        }

        // The billing helper exists only for the "google" user; a new one is created on every
        // call.
        if (Constant.currentUser.equals("google")) {
            googlePayHelper = new BillingManager(this);
        }

        String tmpPackageUrl = pageUrl;

        // For new cloud versions the legacy page is replaced entirely: a regional page first, then
        // pages for types 100, 101 and 102 that override it.
        if (isNewCloudVersion()) {
            if (!AppUtils.isChinaRegion()) {
                if (FeatureFlags2.isGlobalRegion()) {
                    tmpPackageUrl = "https://api.store.example/v3/{app_id}/cloud/en.html";
                } else {
                    tmpPackageUrl = "https://api.store.example/v3/oem/cloud/en.html";
                }
                // Fills the {app_id} placeholder with "app1".
                tmpPackageUrl = tmpPackageUrl.replace("{app_id}", "app" + String.valueOf(1));

            } else {
                tmpPackageUrl = activityType == 2 ? "https://api.store.example/v3/activity/cloud/zh.html" : "https://api.store.example/v3/cloud/zh.html";
            }
            if (activityType == 100) {
                tmpPackageUrl = "https://api.store.example/v3/app1/preposition/cloud.html";
            } else if (activityType == 101) {
                tmpPackageUrl = "https://api.store.example/v3/app1/prepositionAi/cloud.html";
            } else if (activityType == 102) {
                tmpPackageUrl = "https://api.store.example/v3/" + pcPage;
            }

        }

        //增加设备注册字段(针对云套餐页面)
        boolean deviceExist = !CloudManager.getInstance().getDeviceList().isEmpty();
        // Example: with devices present and activityType 4, the suffix is
        // ?platform=2&type=1&version=<app version>&aiSwitch=true. With no devices, type is 0.
        tmpPackageUrl = tmpPackageUrl + "?platform=2"
                + "&type=" + (deviceExist ? 1 : 0)
                + "&version=" + AppVersionHelper.getVersion(this)
                + "&aiSwitch=" + (activityType == 4 ? "true" : "false");

        pageUrl = tmpPackageUrl;

        // pageUrl keeps the full address with its query string, and startPay sends it as
        // packageUrl.
        webView.loadUrl(pageUrl);
        Log.i(logTag, "tempPackageUrl=" + pageUrl);
        // Set only after the load is queued; onReceivedError can clear it once the load reports a
        // failure.
        pageLoadSuccess = true;
    }

    @Override
    public void onPause() {
        // Pausing the WebView and its timers stops page scripts while the activity is in the
        // background; onResume restarts them.
        if (null != webView) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.i(logTag, "onResume---------");
        if (null != webView) {
            webView.onResume();
            webView.resumeTimers();
        }
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only saved when a trade exists; initExtras reads these keys back to finish a WeChat
        // contract payment after recreation.
        if (tradeOrder != null) {
            outState.putString("tradeNo", tradeOrder.getTradeNo());
            outState.putInt("circle_pay_sign", tradeOrder.getCirclePaySign());
            outState.putString("pay_way", payWay);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //For Wechat pay
        handleWeChatPayIntent(intent);
    }

    /**
     * Confirms a WeChat result that arrives as a new intent. Only pay_way "wechat" with a pay_code
     * is handled; missing extras cause a caught exception.
     */
    public final void handleWeChatPayIntent(Intent intent) {
        if (intent != null) {
            try {
                // getExtras() returns null for an intent without extras; the resulting exception
                // is caught below.
                String payCode = intent.getExtras().getString("pay_code");
                String payWay = intent.getExtras().getString("pay_way");
                if (payWay != null && payCode != null && payWay.equals("wechat")) {
                    boolean isCont = intent.getExtras().getBoolean("contract");
                    PayConfirmRequest req = new PayConfirmRequest();
                    req.setPayCode(payCode);
                    req.setPayWay(payWay);
                    req.setContract(isCont);
                    handlePayCallback(req);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing connection that loadPackageUrl opened.
        if (googlePayHelper != null) {
            googlePayHelper.disconnect();
        }

        // Removes queued refreshes and any pending DismissAndFinishTask, so none of them runs
        // after destruction.
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
        //销毁Webview
        if (null != webView) {
            //先从父布局移除
            webViewContainer.removeView(webView);
            // The WebView is detached from its container before destroy, and the field is cleared
            // so later null checks skip it.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Event 239 is posted only when a payment success was reported here and the manager says
        // devices need refreshing.
        if (CloudManager.getInstance().isNeedRefreshDevice() && paySuccessReported) {
            EventBus.getDefault().post(new EventMessage(239, 1));
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessage message) {
        try {
            // @Subscribe without a thread mode delivers on the posting thread; View.postDelayed
            // moves the check onto the UI thread 500 ms later. After onDestroy webView is null,
            // and the exception is caught.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only event code 158 is handled, by showing a WeChat failure dialog.
                    if (message.getCode() == 158) {
                        showPayFailDialog("", "wechat", getString(com.brivotec.cam.newhope.R.string.pay_fail));
                    }
                }
            }, 500);

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same logic as the back icon and is always
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void leftClick(View v) {

        // While the page has history, back steps through it unless an H5 cancel set payFailed, in
        // which case the activity finishes.
        if (webView.canGoBack()) {
            if (payFailed) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    public final void onCloseButtonClick(View view) {
        finish();
    }


    /**
     * sign 1 means a deduction contract signed through OpenAuthTask, which needs Alipay installed;
     * any other sign starts a one-off payment on a new thread.
     */
    public final void alipayPay(String orderInfo, int sign) {
        try {
            // The auth result is routed through onAlipayOpenAuthResult, which holds this activity
            // only through a weak reference.
            if (sign == 1) {
                if (AppUtils.isAlipayInstalled(getActivityContext())) {
                    Map<String, String> extInfo = new HashMap<>();
                    extInfo.put("sign_params", orderInfo);
                    final WeakReference<Context> weakReference = new WeakReference<>(this);
                    new OpenAuthTask(this).execute("contract", OpenAuthTask.BizType.Deduct, extInfo,
                            (resultCode, resultMsg, extraInfo) -> onAlipayOpenAuthResult(weakReference, resultCode, resultMsg, extraInfo), false);
                } else {
                    ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.not_intall_alipay);
                }
            } else {
                // PayTask.payV2 blocks, so it runs off the UI thread.
                Runnable payRunnable = () -> runAlipayPay(orderInfo);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker thread and sends the result map to payHandler, where it is parsed on the
     * UI thread.
     */
    public final void runAlipayPay(String orderInfo) {
        PayTask alipay = new PayTask(CSPackageStoreActivity.this);
        // The true argument asks the SDK to show its loading UI while paying.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }


    /**
     * Confirms a contract signing only for result 9000 while the activity is still reachable;
     * other result codes give no feedback.
     */
    public final void onAlipayOpenAuthResult(@NonNull final WeakReference<Context> weakReference, final int resultCode, final String resultMsg, final Bundle extraInfo) {
        final Context context = weakReference.get();
        if (null != context) {
            // The confirmation is sent as a contract (setContract(true)), which handlePayCallback
            // treats as receiving a package.
            if (resultCode == 9000) {
                PayConfirmRequest req = new PayConfirmRequest();
                req.setPayCode("1");
                req.setPayWay("alipay");
                req.setContract(true);
                handlePayCallback(req);
            }
        }
    }

    /**
     * Not cancelable, so the user must choose between closing it and opening the package list.
     */
    public final void showReceivePackageDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.receive_pkg_success));
        builder.setMessageRes(com.brivotec.cam.newhope.R.string.receive_pkg_success_tips);
        builder.setNegativeButton(getString(com.brivotec.cam.newhope.R.string.again_next_time), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.brivotec.cam.newhope.R.string.click_to_read), (dialog, which) -> openMyCloudPackages(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Reloads the page's package list for another user's device. agentPurchase is set first so
     * that startPay routes the order to that buyer.
     */
    public final void loadAgentPackageList(String buyerId, String buyerNick, String buyerAvatar) {
        try {
            agentPurchase = true;
            String packageUrl = isNewCloudVersion() ? "https://api.store.example/api/package/cloud" : "https://api.store.example/api/package/index";
            // When the billing helper is enabled, the package-product endpoint is used regardless
            // of the cloud version.
            if (BillingManager.isGooglePayEnabled()) {
                packageUrl = "https://api.store.example/api/package-product/cloud";
            }
            // The argument that is 0 for a normal list is 1 here, marking the buyer view, and the
            // buyer's avatar takes the last position.
            String jsScript = "javascript:getPackageList(" + jsString(packageUrl) + ",'2'," + jsString(buyerId) + "," + jsString(buyerNick) + ",'','','{\"wechat\":1,\"alipay\":1,\"apple\":0}',1," + jsString(AppUtils.getUserKey(getActivityContext())) + ",1," + jsString(buyerAvatar) + ")";

            webView.loadUrl(jsScript);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for a numeric id and queries the device by it. On success the first match becomes the
     * buyer and the agent package list is loaded.
     */
    public final void showAgentPurchaseDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        final EditText input = new EditText(getActivityContext());
        input.setPadding(AppUtils.dp2px(getActivityContext(), 20), AppUtils.dp2px(getActivityContext(), 20), AppUtils.dp2px(getActivityContext(), 20), AppUtils.dp2px(getActivityContext(), 20));
        input.setHint(getString(com.brivotec.cam.newhope.R.string.agent_purchase_tip));
        input.setHintTextColor(ContextCompat.getColor(getActivityContext(), com.brivotec.cam.newhope.R.color.gray2));
        input.setTextSize(14);
        input.setBackground(null);
        input.setTypeface(Typeface.DEFAULT);
        // The numeric input type limits the keyboard to digits, and suggestions are turned off.
        input.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        input.setBackgroundResource(com.brivotec.cam.newhope.R.drawable.btn_empty_black_line);
        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.insteadpay))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {

                        // An empty entry returns without a query or a toast.
                        final String hwId = input.getText().toString();
                        if (hwId.equals("")) {
                            return;
                        }

                        DeviceInfo mDeviceInfo = new DeviceInfo();
                        mDeviceInfo.setAccessToken("");
                        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
                        // The device info is blank apart from an empty access token; the lookup is
                        // by hwId.
                        AuthAction.queryDeviceByHwId(getActivityContext(), mDeviceInfo, hwId, new ActionCallback() {
                            @Override
                            public void onSuccess(Object... param) {
                                hideLoadingDialog();
                                dialog.dismiss();
                                List<AuthInfo> list = (List<AuthInfo>) param[0];
                                if (list.isEmpty()) {
                                    ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.hw_id_not_exix));
                                    return;
                                }
                                // Only the first match is used. Its grantTo value becomes buyerId
                                // and its hwId, nickname and avatar are passed to the page.
                                AuthInfo authInfo = list.get(0);
                                buyerId = authInfo.getGrantTo();
                                loadAgentPackageList(String.valueOf(authInfo.getHwId()), authInfo.getNickName(), authInfo.getAvatar());
                            }

                            @Override
                            public void onFail(String faultInfo, int errorCode) {
                                hideLoadingDialog();
                                // Failure messages are shown only for error codes that
                                // isNonFatalCode accepts.
                                if (isNonFatalCode(errorCode)) {
                                    ToastUtil.showToast(getActivityContext(), faultInfo);
                                }
                            }
                        });
                    }
                })
                .setCustomView(input).create().show();
    }

    /**
     * Records the failure for analytics before showing the dialog. An empty msg shows the generic
     * purchase-failed tip instead.
     */
    public final void showPayFailDialog(String msg, String payWay, String payResult) {
        trackPayFail(payWay, payResult);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(getActivityContext()).inflate(com.brivotec.cam.newhope.R.layout.dialog_failed, null);
        ((TextView) view.findViewById(com.brivotec.cam.newhope.R.id.id_tv_alert_title)).setText(getString(com.brivotec.cam.newhope.R.string.pay_fail));

        // msg must be non-null, and callers pass "" to get the default tip.
        if (!msg.equals("")) {
            ((TextView) view.findViewById(com.brivotec.cam.newhope.R.id.id_tv_msg)).setText(msg);
        } else {
            ((TextView) view.findViewById(com.brivotec.cam.newhope.R.id.id_tv_msg)).setText(getString(com.brivotec.cam.newhope.R.string.purchase_failed_tip));
        }
        builder.setCustomView(view).setBackgroundColor(R.color.red).setCancelable(true)
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onDropInFailure(Exception error) {
        // Drop-in failures are shown with the pay way "paypal" and the exception message.
        showPayFailDialog("", "paypal", error.getMessage());
    }

    /**
     * Shown after a successful server-side renewal; confirming it opens the subscription records.
     */
    public final void showSubscribeSuccessDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip));
        builder.setMessageRes(com.brivotec.cam.newhope.R.string.subscripti_on_successful);
        builder.setPositiveButton(getString(com.brivotec.cam.newhope.R.string.i_known), (dialog, which) -> openSubscriptionRecords(dialog, which));
        builder.create().show();
    }

    /**
     * Sends a payment status to the server without waiting for the result; both callbacks ignore
     * the outcome. Callers use 1 for success and 0 for failure or cancellation.
     */
    public final void reportPayStatus(String bussNo, String tradeNo, int status) {
        HashMap<String, String> mapParams = new HashMap<>();
        // The timestamp is in whole seconds, so 5,999 ms becomes "5".
        long currSeconds = System.currentTimeMillis() / 1000;
        mapParams.put("timestamp", String.valueOf(currSeconds));
        mapParams.put("buss_no", bussNo);
        mapParams.put("trade_no", tradeNo);
        mapParams.put("status", String.valueOf(status));
        CloudAction.submitPaymentParams(getActivityContext(), mapParams, new ActionCallback() {
            @Override
            public void onSuccess(Object... param) {
            }

            @Override
            public void onFail(String faultInfo, int errorCode) {

            }
        });
    }


    /**
     * Creates a trade order and starts the chosen payment. createTradeOrder blocks, so this must
     * run off the UI thread; the JavaScript bridge thread and refreshPackageView's worker both
     * qualify, and all UI work is posted with runOnUiThread.
     */
    public final void startPay(String payway, String goods_id, int renew, String extra) {
        // A user who is not logged in is sent to the login screen, and no order is created.
        if (!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            return;
        }
        goodsId = goods_id;
        payWay = payway;
        planId = parsePlanId(extra);
        // WeChat needs the app installed and an open network before an order is created; other pay
        // ways skip these checks.
        if (payway.equals("wechat")) {
            if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                showToast(getString(com.brivotec.cam.newhope.R.string.not_intall_weixin));
                return;
            }
            if (!checkNetworkOpen()) {
                return;
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("payway", payway);
        params.put("good_id", goods_id);
        params.put("renew", String.valueOf(renew));
        params.put("app_id", String.valueOf(1));
        long currSeconds = System.currentTimeMillis() / 1000;
        params.put("timestamp", String.valueOf(currSeconds));
        params.put("num", "1");
        // businessType is replaced on every order, so a later status report uses this order's
        // business number.
        businessType = parseBusinessType(extra);
        params.put("buss_no", businessType);
        params.put("extra", extra);
        // The PC page buys for the device and user from its intent; other pages use the current
        // device and the logged-in user.
        if (activityType == 102) {
            params.put("ipc_id", pcIpcId);
            params.put("buyer_id", userKey);
        } else {
            params.put("ipc_id", deviceCloudInfo.getIpcId());
            params.put("buyer_id", AppUtils.getUserKey(getActivityContext()));
        }
        params.put("packageUrl", pageUrl);
        // An ipc_id in the extra JSON replaces the device id and is kept in payIpcId for
        // bindCloud. An extra without one clears payIpcId.
        if (!extra.isEmpty()) {
            try {
                JSONObject jsonObject = JsonUtils.parseJsonObject(extra);
                if (jsonObject.has("ipc_id") && !jsonObject.getString("ipc_id").isEmpty()) {
                    params.put("ipc_id", jsonObject.getString("ipc_id"));
                    payIpcId = jsonObject.getString("ipc_id");
                } else {
                    payIpcId = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An agent purchase with a known buyer charges the buyer, records the current user as
        // agent and sends an empty device id.
        if (agentPurchase && !buyerId.equals("")) {
            params.put("buyer_id", buyerId);
            params.put("agent_id", AppUtils.getUserKey(getActivityContext()));
            params.put("ipc_id", "");
        }

        // The loading dialog is posted to the UI thread before the blocking call and hidden again
        // after it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
            }
        });
        // Returns null or a non-200 code on failure; both cases are handled below.
        ResponseInfo response = CloudAction.createTradeOrder(getActivityContext(), params);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        });
        // A failed order shows a toast and is recorded for analytics, but is not reported through
        // reportPayStatus.
        if (response == null || response.getResultCode() != 200) {

            String errMsg = "";
            if (response != null) {
                errMsg = BaseResult.getShowMsg(response.getResultCode());
            }

            // Code 4021 always gets the repeat-subscription text, whatever getShowMsg returned.
            if (response != null && response.getResultCode() == 4021) {
                errMsg = getString(com.brivotec.cam.newhope.R.string.cannot_subscribe_repeately);
            }

            // When no message can be derived, the generic operation-failed text is used.
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = getResources().getString(com.brivotec.cam.newhope.R.string.operate_fial);
            }
            showToast(errMsg);
            trackPayFail(payWay, errMsg);
            return;
        }
        // The new order is kept for the confirmation, restore and status-report paths.
        tradeOrder = (PayOrder) response.getObject();
        try {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Renewals through paypal or stripe go straight to the server through
                    // submitPayOrder. Otherwise each pay way has its own flow: paypal with renew 0
                    // opens checkout drop-in, and stripe without renewal ends at the unsupported
                    // toast.
                    if (renew == 1 && (payway.equals("paypal") || payway.equals("stripe"))) {
                        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
                        submitPayOrder();
                    } else if (payway.equals("alipay")) {
                        alipayPay(tradeOrder.getOrderString(), tradeOrder.getCirclePaySign());
                    } else if (payway.equals("wechat")) {
                        doWeChatPay(tradeOrder.getWechatPayInfo(), tradeOrder.getCirclePaySign());
                    } else if (payway.equals("paypal")) {
                        dropInHelper.startCheckoutDropIn(tradeOrder.getClientToken(), String.valueOf(tradeOrder.getAmount()), tradeOrder.getCurrency());
                    } else if (payway.equals("google")) {
                        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
                        startGooglePay(tradeOrder.getTradeNo(), goods_id, renew);
                    } else {
                        showToast(getString(com.brivotec.cam.newhope.R.string.not_support_pay));
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the device picker, ignoring calls within 1000 ms of the last accepted one. Example:
     * calls at 0, 600 and 1200 ms open it at 0 and 1200 only, because lastClickTime moves only
     * when a call is accepted.
     */
    @JavascriptInterface
    public void changeDevice() {
        // 防止连续点击
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            openActivity(SelectDeviceActivity.class, selectDeviceRequestCode);
        }
    }

    /**
     * Opens package details only when the current device has a bind record.
     */
    @JavascriptInterface
    public void currentPkgInfo() {
        if (deviceCloudInfo != null && deviceCloudInfo.getBindRecordInfo() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("packageInfo", deviceCloudInfo.getBindRecordInfo());
            openActivity(PackageDetailActivity.class, bundle);
        }
    }


    /**
     * Sends the billing details with the drop-in payment nonce and then calls submitPayOrder. The
     * loading dialog shown here is hidden by submitPayOrder's callbacks or by the failure branch.
     */
    public final void submitBillingInfo(EditStoreInfo editInfo) {
        //填写账单信息
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("firstname", editInfo.getFirstName());
        mapParams.put("lastname", editInfo.getLastName());
        mapParams.put("email", editInfo.getEmail());
        mapParams.put("phone", editInfo.getPhone());
        // getPaymentMethodNonce on a null dropInResult throws before any request is sent.
        mapParams.put("payment_method_nonce", dropInResult.getPaymentMethodNonce().getString());

        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
        // On success the order is placed straight away; on failure the loading dialog is hidden
        // and the server message is shown.
        CloudAction.queryRecords(getActivityContext(), mapParams, new ActionCallback() {
            @Override
            public void onSuccess(Object... param) {
                submitPayOrder();
            }

            @Override
            public void onFail(String faultInfo, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), faultInfo);
            }
        });

    }

    /**
     * Asks the server to complete the current order with the stored plan, pay way and business
     * number. It needs tradeOrder and deviceCloudInfo to be set.
     */
    public final void submitPayOrder() {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("plan_id", planId);
        mapParams.put("pay_way", payWay);
        mapParams.put("buss_no", businessType);
        mapParams.put("app_id", String.valueOf(1));
        // ipc_area comes from the device info inside deviceCloudInfo, so that object must not be
        // null.
        mapParams.put("ipc_id", deviceCloudInfo.getIpcId());
        mapParams.put("ipc_area", String.valueOf(deviceCloudInfo.getDeviceInfo().getIpcArea()));
        mapParams.put("goods_id", goodsId);
        mapParams.put("user_key", AppUtils.getUserKey(getActivityContext()));
        mapParams.put("token", AppUtils.getUserKey(getActivityContext()));
        mapParams.put("trade_no", tradeOrder.getTradeNo());
        CloudAction.queryOrderStatus(getActivityContext(), mapParams, new ActionCallback() {
            @Override
            public void onSuccess(Object... param) {
                hideLoadingDialog();
                ResponseInfo res = (ResponseInfo) param[0];
                // 200 shows the subscription success dialog. 4028 opens a vault drop-in with a
                // fixed monthly amount in USD. Any other code shows the server message.
                if (res.getResultCode() == 200) {
                    showSubscribeSuccessDialog();
                } else if (res.getResultCode() == 4028) {
                    dropInHelper.startVaultDropIn("Month Package", "2.00", "USD");
                } else {
                    ToastUtil.showToast(getApplicationContext(), res.getMsg());
                }


            }

            @Override
            public void onFail(String faultInfo, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), faultInfo);
            }
        });
    }

    /**
     * Binds a paid trade to a device. A non-empty payIpcId swaps in the matching device from the
     * device list; without a match the given device is kept.
     */
    public final void bindCloud(String tradeNo, DeviceInfo deviceInfo, boolean isContract) {
        if (!payIpcId.isEmpty()) {
            List<DeviceInfo> deviceList = CloudManager.getInstance().getDeviceList();
            for (int i = 0; i < deviceList.size(); i++) {
                if (payIpcId.equals(deviceList.get(i).getIpcId())) {
                    deviceInfo = deviceList.get(i);
                    break;
                }
            }
        }
        Log.i(logTag, "bindCloud2 start");
        // BindCloudCallback shows the success dialog or finishes on failure; isContract becomes
        // its isReceivePackage flag.
        CloudAction.submitTradeDevice(getActivityContext(), tradeNo, deviceInfo, new BindCloudCallback(this, deviceInfo, isContract));
    }

    /**
     * Opens the order list in MyWebViewActivity, choosing the Chinese or English page by region.
     */
    public final void openOrderPage() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(com.brivotec.cam.newhope.R.string.new_order));
        bundle.putInt("type", 2);
        bundle.putString("url", AppUtils.isChinaRegion() ? "https://api.store.example/v3/app1/order/zh.html" : "https://api.store.example/v3/app1/order/en.html");
        openActivity(MyWebViewActivity.class, bundle);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onOrderButtonClick(View v) {
        openOrderPage();
    }

    private void onOrderClick(View view) {
        openOrderPage();
    }

    /**
     * Both dialog handlers dismiss the dialog and open an activity; this one opens the activity
     * first.
     */
    public final void openSubscriptionRecords(DialogInterface dialog, int which) {
        openActivity(SubscriptionRecordsActivity.class);
        dialog.dismiss();
    }

    public final void openMyCloudPackages(DialogInterface dialog, int which) {
        dialog.dismiss();
        openActivity(MyCloudPackageActivity.class);
    }

    /**
     * Reads business_type from the extra JSON and falls back to "001" when the key is missing or
     * the text is not valid JSON. Example: {"business_type":"007"} gives "007" and "" gives "001".
     */
    public final String parseBusinessType(String extra) {
        String bussNo = "001";
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // optString returns the default only when the key is absent; a present empty value
            // gives "".
            String businessType = jsonObject.optString("business_type", bussNo);
            bussNo = businessType;
        } catch (Exception e) {
        }
        return bussNo;
    }

    /**
     * Reads plan_id from the extra JSON. A missing key or invalid JSON gives "".
     */
    public final String parsePlanId(String extra) {
        String planId = "";
        try {
            JSONObject jsonObject = new JSONObject(extra);
            planId = jsonObject.optString("plan_id");
        } catch (Exception e) {
        }
        return planId;
    }

    // 把当前设备排在最前面
    public final JSONArray filterPackageArray(JSONArray packageItemsJson, String ipcId) {
        // Example: for ipcId B, the array [A, B, C] becomes [B, A, C]. When nothing matches, the
        // order stays the same. Extra entries with the same id are dropped, because the first loop
        // adds one match and the second skips every match.
        try {
            JSONArray sortArray = new JSONArray();
            for (int i = 0; i < packageItemsJson.length(); i++) {
                JSONObject jsonObject = packageItemsJson.getJSONObject(i);

                // An item without ipc_id throws a JSONException; the catch then returns the
                // original array unsorted.
                if (jsonObject.getString("ipc_id").equals(ipcId)) {
                    sortArray.put(jsonObject);
                    break;
                }
            }
            for (int i = 0; i < packageItemsJson.length(); i++) {
                JSONObject jsonObject = packageItemsJson.getJSONObject(i);
                if (!jsonObject.getString("ipc_id").equals(ipcId)) {
                    sortArray.put(jsonObject);
                }

            }

            return sortArray;
        } catch (Throwable e) {

        }
        return packageItemsJson;
    }

    /**
     * Called from page script on the bridge thread, so the UI change is posted to the UI thread.
     */
    @JavascriptInterface
    public void showAgentPurchaseBtn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // New versions show the option in the more dialog, or store the flag until that
                // dialog is created; older versions show the title-bar button instead.
                if (isNewCloudVersion()) {
                    if (moreDialog != null) {
                        moreDialog.setPurchasingAgentVisible(true);
                    } else {
                        purchasingAgentVisible = true;
                    }
                } else {
                    findViewById(com.brivotec.cam.newhope.R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(com.brivotec.cam.newhope.R.id.id_title_tv_right)).setText(getString(com.brivotec.cam.newhope.R.string.insteadpay));
                }

            }
        });

    }

    public final void showReceiveFailToast() {
        ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.receive_pkg_fail);
    }

    /**
     * Receives status codes from the page and maps them to native actions on the UI thread.
     * Unknown codes are ignored.
     */
    @JavascriptInterface
    public void showJsMsg(String code, String message) {
        Log.i(logTag, "code=" + code + ",message=" + message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // code is compared as a string, so a null code makes the switch throw inside the
                // posted runnable.
                switch (code) {
                    case "1005":
                        refreshPackageView();
                        break;

                    case "1000":
                        ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.get_package_error));
                        break;
                    case "1001":
                        ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.choose_package));
                        break;
                    case "1002":
                        ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.order_info_error));
                        break;
                    case "1003":
                        ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.package_not_found_tip));
                        break;
                    case "4026":
                        showReceivePackageDialog();
                        break;
                    case "4021":
                        ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.cannot_subscribe_repeately);
                        break;
                    case "4027":
                        showReceiveFailToast();
                        break;

                    // 4005 hides the page, shows the unsupported-service toast and closes the
                    // activity.
                    case "4005":
                        webView.setVisibility(View.GONE);
                        ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.not_support_survice));
                        closeActivity();
                        break;
                    case "200":
                        ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.operate_success);
                        break;
                    case "500":
                        ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.operate_fial);
                        break;

                    //取消支付
                    case "30004":
                    // Both cancel codes show a failure dialog, clear history and reload the store.
                    // payFailed then makes back finish the activity instead of stepping into old
                    // page history.
                    case "30014":
                        showPayFailDialog("", "paypay h5", "pay fail");
                        webView.clearHistory();
                        payFailed = true;
                        loadPackageUrl();
                        if (headerLayout != null && isNewCloudVersion()) {
                            headerLayout.setVisibility(View.VISIBLE);
                            if (!AppUtils.isChinaRegion() && activityType != 100 && activityType != 101) {
                                StatusBarUtil.setStatusBarColor2(getActivity(), R.color.colorPrimary);
                                StatusBarUtil.clearLightStatusBar(getActivity());
                            }
                        }
                        break;
                    // Both codes carry a JSON message with trade_no and ipc_id; the trade is bound
                    // to that device, with isReceivePackage set to false.
                    case "30012":
                    case "30001":

                        try {
                            Log.i(logTag, "h5 message,message=" + message);
                            // Invalid JSON or a missing key throws and finishes the activity, as
                            // does an empty trade number or device id.
                            JSONObject jsonObject = new JSONObject(message);
                            String tradeNo = jsonObject.getString("trade_no");
                            String ipcId = jsonObject.getString("ipc_id");
                            if (tradeNo.isEmpty() || ipcId.isEmpty()) {
                                finish();
                            } else {
                                DeviceInfo deviceInfo = new DeviceInfo();
                                deviceInfo.setIpcId(ipcId);
                                showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
                                // The loading dialog shown just before is hidden by
                                // BindCloudCallback.
                                bindCloud(tradeNo, deviceInfo, false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            finish();

                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Entry point from the page for a purchase; code is the pay way, bussNo the goods id and
     * remark the extra JSON. It runs on the bridge thread, which suits the blocking startPay.
     */
    @JavascriptInterface
    public void pay(String code, String bussNo, int renew, String remark) {
        // Pages other than the PC page need a current device, because startPay reads its id.
        if (activityType != 102 && deviceCloudInfo == null) {
            ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.no_device_tip);
            return;
        }

        // A device for which isCloudPayAvailable returns false gets the unsupported-cloud toast
        // and no order.
        if (!isCloudPayAvailable()) {
            ToastUtil.showToastRes(com.brivotec.cam.newhope.R.string.not_support_cloud);
            return;
        }

        new PromotDialogManager.Builder(getActivityContext());

        startPay(code, bussNo, renew, remark);
    }


    /**
     * Only restricts payment when V1 is on and the device passes isPos7One; then
     * Constant.needsPayment decides. Every other case, including an exception, returns true.
     */
    public final boolean isCloudPayAvailable() {
        try {
            if (null != deviceCloudInfo && FeatureFlags2.isCloudV1()) {
                DeviceInfo deviceInfo = deviceCloudInfo.getDeviceInfo();
                if (Constant.isPos7One(deviceInfo)) {
                    return Constant.needsPayment(deviceInfo, getActivityContext());
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Handles the cloud binding result. Failure finishes the store at once. Success shows a dialog,
     * and confirming it finishes the store 3000 ms later.
     */
    public static class BindCloudCallback extends ActionCallback {

        /**
         * Strong reference to the activity, kept until the delayed finish task has run.
         */
        public final CSPackageStoreActivity activity;
        public final DeviceInfo deviceInfo;
        /**
         * True for contract confirmations from handlePayCallback and false for H5 completions from
         * showJsMsg; it chooses the receive-package or purchase texts.
         */
        public final boolean isReceivePackage;

        public BindCloudCallback(CSPackageStoreActivity activity, DeviceInfo deviceInfo,
                          boolean isReceivePackage) {
            this.activity = activity;
            this.deviceInfo = deviceInfo;
            this.isReceivePackage = isReceivePackage;
        }

        @Override
        public void onSuccess(Object... args) {

            Log.i(CSPackageStoreActivity.getLogTag(activity), "bindCloud2 success");
            // The loading dialog shown before bindCloud is hidden here on success and in onFail on
            // failure.
            activity.hideLoadingDialog();

            // For agent purchases, events 117 and 118 and the bind record query are skipped. Event
            // 139 is posted in both cases.
            if (!CSPackageStoreActivity.isAgentPurchase(activity)) {
                EventBus.getDefault().post(new EventMessage(117, null));
                EventBus.getDefault().post(new EventMessage(118, deviceInfo.getIpcId()));
                CSPackageStoreActivity.invokeQueryBindRecord(activity);
            }

            // Event 139 carries the bound device; events 117 and 118 above are posted only for the
            // user's own purchases.
            EventBus.getDefault().post(new EventMessage(139, deviceInfo));

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity.getActivityContext());
            View view = LayoutInflater.from(activity.getActivityContext()).inflate(R.layout.dialog_success, null);

            // isReceivePackage picks both the title and the tip, so each always comes from the
            // same pair.
            int dialogTitle = isReceivePackage ? R.string.receive_pkg_success : R.string.purchase_success;
            TextView titleTv = view.findViewById(R.id.id_tv_alert_title);
            titleTv.setText(dialogTitle);

            int dialogTip = isReceivePackage ? R.string.receive_pkg_success_tips :
                    R.string.purchase_success_tip;
            TextView tipTv = view.findViewById(R.id.id_tv_msg);
            tipTv.setText(dialogTip);

            // If the activity is already finishing, no dialog is shown and no delayed finish is
            // posted.
            if(!activity.isFinishing()) {
                // The dialog is cancelable. Dismissing it without confirming leaves the activity
                // open, because only the positive button posts the delayed finish.
                builder.setCustomView(view)
                        .setBackgroundColor(com.hw.ad.R.color.colorPrimary)
                        .setCancelable(true)
                        .setPositiveButton(activity.getString(com.hw.ad.R.string.confirm),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // This loading dialog stays up until DismissAndFinishTask
                                    // hides it.
                                    activity.showLoadingDialog("", false);
                                    // Posted on the activity's main handler, so onDestroy cancels
                                    // it if the activity goes away first.
                                    CSPackageStoreActivity.getHandler(activity).postDelayed(
                                            new DismissAndFinishTask(BindCloudCallback.this),
                                            3000L);
                                }).create().show();
            }
        }

        @Override
        public void onFail(String message, int code) {
            Log.i(CSPackageStoreActivity.getLogTag(activity), "fail---fail---fail---");
            activity.hideLoadingDialog();
            // An empty server message is replaced by the receive-package or payment failure text,
            // chosen by isReceivePackage.
            if (TextUtils.isEmpty(message)) {
                message = isReceivePackage ? activity.getString(com.brivotec.cam.newhope.R.string.receive_pkg_fail) : activity.getString(com.brivotec.cam.newhope.R.string.pay_fail);
            }
            ToastUtil.showToast(activity.getActivityContext(), message);
            // Failure closes the store right after the toast, with no retry.
            activity.finish();
        }

        /**
         * Runs 3000 ms after the purchase dialog is confirmed, then hides the loading dialog and closes
         * the store.
         */
        public static class DismissAndFinishTask implements Runnable {
            /**
             * Holds the callback so that run can reach its activity.
             */
            public final BindCloudCallback callback;

            public DismissAndFinishTask(BindCloudCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Hides the loading dialog shown when the purchase dialog was confirmed, then
                // closes the store.
                callback.activity.hideLoadingDialog();
                callback.activity.finish();
            }
        }
    }

    /**
     * These static accessors let the nested static classes read the activity's log tag, agent
     * flag, main handler and bind-record query.
     */
    public static String getLogTag(CSPackageStoreActivity activity) {
        return activity.logTag;
    }

    public static boolean isAgentPurchase(CSPackageStoreActivity activity) {
        return activity.agentPurchase;
    }

    public static void invokeQueryBindRecord(CSPackageStoreActivity activity) {
        activity.queryBindRecord();
    }

    public static Handler getHandler(CSPackageStoreActivity activity) {
        return activity.mainHandler;
    }

    /**
     * sign 1 opens the contract-signing web page in WeChat; other values start a direct payment
     * from the prepay fields. Exceptions such as a missing pay info are caught and only logged.
     */
    public final void doWeChatPay(WechatPayInfo wechatPayInfo, int sign) {
        try {
            if (sign == 1) {
                WxApiHelper.launchBusinessWebview(wechatPayInfo.getWebUrl());
            } else {
                // The timestamp is passed as a decimal string.
                WxApiHelper.pay(getActivityContext(), wechatPayInfo.getAppId(), wechatPayInfo.getPartnerId(), String.valueOf(wechatPayInfo.getTimeStamp()),
                        wechatPayInfo.getPrepayId(), wechatPayInfo.getNonceStr(), wechatPayInfo.getPackageValue(), wechatPayInfo.getSign());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread, so startPay can call it from its worker thread.
     */
    public final void showToast(final String hint) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivityContext(), hint);
            }
        });
    }

    /**
     * Chooses the package API endpoint passed to the page by refreshPackageView: package-product
     * for new cloud versions, the legacy index otherwise.
     */
    public String getPackageApiUrl() {
        String apiUrl;
        if (isNewCloudVersion()) {
            apiUrl = "https://api.store.example/api/package-product/cloud";
        } else {
            apiUrl = "https://api.store.example/api/package/index";
        }
        return apiUrl;
    }

    /**
     * True when any of the six cloud-version flags is set. Header styling, page choice and script
     * format depend on it.
     */
    public final boolean isNewCloudVersion() {
        return FeatureFlags2.isCloudV1() || FeatureFlags2.isCloudV2() || FeatureFlags2.isCloudV3() || FeatureFlags2.isCloudV4() || FeatureFlags2.isCloudV5() || FeatureFlags2.isCloudV6();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked device that differs from the current one triggers a device-list query and a
        // rebuilt DeviceCloudInfo; picking the same device, or cancelling, changes nothing.
        if (requestCode == selectDeviceRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                final DeviceInfo deviceInfo = (DeviceInfo) data.getSerializableExtra("deviceInfo");
                // data is read when RESULT_OK is returned, so the picker must return a deviceInfo
                // extra.
                if (deviceCloudInfo == null || !deviceInfo.getIpcId().equals(deviceCloudInfo.getIpcId())) {
                    showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
                    // The in-use packages are looked up under the "inusedPackage" key; the second
                    // argument 1 is passed through to CloudAction as given.
                    CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... param) {
                            hideLoadingDialog();
                            HashMap<String, ArrayList<MyCloudPackageInfo>> cloudPackageMap = (HashMap<String, ArrayList<MyCloudPackageInfo>>) param[0];
                            ArrayList<MyCloudPackageInfo> cloudPackageList = cloudPackageMap.get("inusedPackage");
                            DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                            deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
                            deviceCloudInfo.setDeviceInfo(deviceInfo);
                            deviceCloudInfo.setBindRecordInfo(null);
                            // The first in-use package with the picked device's id becomes the
                            // bind record and sets type 1; without a match the record stays null.
                            if (cloudPackageList != null) {
                                for (MyCloudPackageInfo myCloudPackageInfo : cloudPackageList) {
                                    if (myCloudPackageInfo.getIpcId().equals(deviceInfo.getIpcId())) {
                                        deviceCloudInfo.setBindRecordInfo(myCloudPackageInfo);
                                        deviceCloudInfo.setType(1);
                                        break;
                                    }
                                }
                            }
                            // The new object replaces the field before the refresh, so the page
                            // script uses the picked device.
                            CSPackageStoreActivity.this.deviceCloudInfo = deviceCloudInfo;
                            refreshPackageView();
                        }

                        @Override
                        public void onFail(String faultInfo, int errorCode) {
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.switch_failed));
                        }
                    });
                }
            }
        } else if (requestCode == editStoreRequestCode) {
            // Billing details returned from the edit screen continue the PayPal flow through
            // submitBillingInfo.
            if (resultCode == Activity.RESULT_OK && data != null) {
                EditStoreInfo editInfo = data.getParcelableExtra("edit_info");
                submitBillingInfo(editInfo);
            }
        }
    }

    /**
     * Rebuilds the page data from the current device and the device list, then calls the page
     * script. Any exception is caught and logged, leaving the page as it was.
     */
    private void refreshPackageView() {
        try {
            if (headerLayout != null && isNewCloudVersion()) {
                headerLayout.setVisibility(View.VISIBLE);
                if (!AppUtils.isChinaRegion() && activityType != 100 && activityType != 101) {
                    StatusBarUtil.setStatusBarColor2(getActivity(), R.color.colorPrimary);
                    StatusBarUtil.clearLightStatusBar(getActivity());
                }
            }
            // A refresh ends any agent-purchase or per-order device state left over from an
            // earlier order.
            payIpcId = "";
            agentPurchase = false;
            String couponPackageNo;
            // The coupon's package number is passed as payProd; it is empty when there is no
            // coupon or no number.
            if (couponModel == null || (couponPackageNo = couponModel.getPackageNo()) == null) {
                couponPackageNo = "";
            }
            String packageInfo = getString(com.brivotec.cam.newhope.R.string.no_package);
            String deviceName = getString(com.brivotec.cam.newhope.R.string.no_data_now);
            String ipcId = getString(com.brivotec.cam.newhope.R.string.no_data_now);
            String apiUrl = getPackageApiUrl();
            if (deviceCloudInfo != null) {
                // An empty device name falls back to the device id. Without a current device, the
                // "no data" text is used as both name and id.
                deviceName = deviceCloudInfo.getDeviceInfo().getIpcName().isEmpty() ? deviceCloudInfo.getIpcId() : deviceCloudInfo.getDeviceInfo().getIpcName();
                ipcId = deviceCloudInfo.getIpcId();
            }
            JSONArray deviceArray = new JSONArray();
            // Each device becomes one JSON entry with its id, name, package text, AI perception
            // flag and AI cloud function flag.
            int size = CloudManager.getInstance().getDeviceList().size();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = new JSONObject();
                DeviceInfo deviceInfo = CloudManager.getInstance().getDeviceList().get(i);
                jsonObject.put("ipc_id", deviceInfo.getIpcId());
                jsonObject.put("device_name", deviceInfo.getIpcName());
                MyCloudPackageInfo cloudPackageInfo = CloudManager.getInstance().cloudPackageMap.get(deviceInfo.getIpcId());
                jsonObject.put("ai_perception", 0);
                String packageText;
                if (cloudPackageInfo == null) {
                    packageText = getString(com.brivotec.cam.newhope.R.string.no_package);
                } else {
                    // Example: 5 remaining days gives the expiry-in-days text with 5. Zero days,
                    // status -1, or an end time already past (in seconds) switches it to the
                    // invalid-package text.
                    packageText = String.format(getString(com.brivotec.cam.newhope.R.string.expiry_in_day), String.valueOf(cloudPackageInfo.getRemainDay()));
                    // 套餐已过期
                    if (cloudPackageInfo.getRemainDay() <= 0 || cloudPackageInfo.getStatus() == -1
                            || (cloudPackageInfo.getEndAt() > 0 && cloudPackageInfo.getEndAt() - System.currentTimeMillis() / 1000 < 0)) {
                        packageText = getString(com.brivotec.cam.newhope.R.string.package_is_validate);
                    }
                    jsonObject.put("ai_perception", cloudPackageInfo.getAiPerception());
                }
                // The text for the device that matches the current id is also passed separately as
                // the clientId argument.
                if (deviceInfo.getIpcId().equals(ipcId)) {
                    packageInfo = packageText;
                }
                jsonObject.put("package_info", packageText);
                jsonObject.put("aics_func", Constant.hasAicsFunc(deviceInfo));
                deviceArray.put(jsonObject);
            }
            // The array is sorted with the current device first only when there is an id and at
            // least one device.
            String jsScript = buildPackageListUrl(apiUrl, ipcId, deviceName, packageInfo, couponPackageNo, "{\"wechat\":1,\"alipay\":1,\"apple\":0}",
                    ipcId != null && !ipcId.isEmpty() && deviceArray.length() > 0 ? filterPackageArray(deviceArray, ipcId) : deviceArray);
            Log.i(logTag, "var=" + apiUrl);
            webView.loadUrl(jsScript);
            // A launch from MainActivity runs once: fromActivity is cleared, the page is told
            // which tab and package to select, and payment then starts with the intent's stored
            // parameters.
            if (fromActivity != null && fromActivity.equals(MainActivity.class.toString())) {
                fromActivity = "";
                String paramExtra = getIntent().getStringExtra("paramExtra");
                JSONObject paramObject = JsonUtils.parseJsonObject(paramExtra);
                // paramExtra must be JSON containing tab and package_no; otherwise the exception
                // goes to the outer catch and no payment starts.
                webView.loadUrl("javascript:selectPackage(" + jsString(paramObject.getString("tab")) + ", " + jsString(paramObject.getString("package_no")) + ")");
                // pay leads to the blocking startPay, so it is started on a new thread instead of
                // the UI thread.
                new Thread(() -> pay(getIntent().getStringExtra("paramPayway"), getIntent().getStringExtra("paramGoodId"), getIntent().getIntExtra("paramRenew", 0), paramExtra)).start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the current device's bind record and then redraws the page; without a current
     * device it does nothing.
     */
    public final void queryBindRecord() {
        if (deviceCloudInfo == null) {
            return;
        }
        String ipcId = deviceCloudInfo.getIpcId();
        CloudAction.fetchDeviceDetail(getActivityContext(), ipcId, new ActionCallback() {
            @Override
            public void onSuccess(Object... param) {
                hideLoadingDialog();

                MyCloudPackageInfo myCloudPackageInfo = (MyCloudPackageInfo) param[0];
                // The record is stored on the current deviceCloudInfo before refreshPackageView
                // reads it.
                deviceCloudInfo.setBindRecordInfo(myCloudPackageInfo);
                refreshPackageView();
            }


            @Override
            public void onFail(String faultInfo, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), faultInfo);
            }
        });

    }

    /**
     * Starts a purchase through the billing helper. Without a connected helper it hides the
     * loading dialog and shows a failure. Results come back through onOrderResult.
     */
    public final void startGooglePay(String tradeNo, String goodId, int renew) {
        if (googlePayHelper == null || !googlePayHelper.isServiceConnected()) {
            hideLoadingDialog();
            showPayFailDialog(getString(com.brivotec.cam.newhope.R.string.pay_fail), "google", getString(com.brivotec.cam.newhope.R.string.pay_fail));
            return;
        }
        googlePayHelper.setOrderCallback(new BillingManager.OrderCallback() {
            // Result -1 shows a failure, result 0 confirms the purchase with its token and order
            // id, and any other result is ignored.
            public final void handleGoogleResult(int result, String goodId, String purchaseToken, String orderId, int contract) {
                if (result == -1) {
                    showPayFailDialog(getString(com.brivotec.cam.newhope.R.string.pay_fail), "google", getString(com.brivotec.cam.newhope.R.string.pay_fail));
                }
                if (result == 0) {
                    PayConfirmRequest req = new PayConfirmRequest();
                    req.setPayCode("1");
                    req.setPayWay("google");
                    req.setGoodId(goodId);
                    req.setPurchaseToken(purchaseToken);
                    req.setOrderId(orderId);
                    req.setContract(false);
                    // contract holds startPay's renew value, so renew 1 is confirmed with renew 1
                    // and any other value with 0.
                    req.setRenew(contract == 1 ? 1 : 0);
                    handlePayCallback(req);
                }
            }

            @Override
            public void onOrderResult(int result, String purchaseToken, String orderId) {
                Log.i("GooglePay", "call back" + result);
                hideLoadingDialog();
                // The Runnable is posted to payHandler's main-thread queue, so it runs on the UI
                // thread directly and does not go through the Alipay handleMessage.
                payHandler.postDelayed(() -> handleGoogleResult(result, goodId, purchaseToken, orderId, renew), 1);
            }
        });
        // Example: renew 1 starts purchase type 2 and renew 0 starts type 1.
        int type = renew == 1 ? 2 : 1;
        googlePayHelper.startPay(tradeNo, goodId, type);
    }

    /**
     * The shared confirmation step for every payment result. The PC page (type 102) returns at
     * once. Pay code "1" confirms with the server using tradeOrder's trade number, and any other
     * code reports status 0.
     */
    public final void handlePayCallback(PayConfirmRequest request) {
        if (activityType == 102) return;
        Log.i(logTag, "payCallBack start");
        // The compare is on request.getPayCode(), so a null pay code throws here.
        if (request.getPayCode().equals("1")) {
            showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
            // tradeOrder must already be set, either by startPay or by the restore in initExtras.
            request.setTradeNo(tradeOrder.getTradeNo());
            CloudAction.notifyPayBack(getActivityContext(), request, new ActionCallback() {
                @Override
                public void onSuccess(Object... param) {
                    // Runs on every successful callback, before the result code is checked, and
                    // sets paySuccessReported, which onDestroy reads.
                    reportPaySuccess(request.getPayWay());
                    hideLoadingDialog();
                    int result = (int) param[0];
                    // On 200, a contract payment posts event 233 only when
                    // UserInfo.sHaveCloudSubscribe was 0, and then sets it to 1.
                    if (result == 200) {
                        ToastUtil.showToastRes(request.isContract() ? com.brivotec.cam.newhope.R.string.receive_pkg_success : com.brivotec.cam.newhope.R.string.pay_success);
                        if (request.isContract()) {
                            if (UserInfo.sHaveCloudSubscribe == 0) {
                                UserInfo.sHaveCloudSubscribe = 1;
                                EventBus.getDefault().post(new EventMessage(233, businessType));
                            }
                        }
                        DeviceInfo deviceInfo;
                        // Agent purchases bind with a blank device, and the user's own purchases
                        // use the current device.
                        if (agentPurchase) {
                            deviceInfo = new DeviceInfo();
                            deviceInfo.setIpcId("");
                            deviceInfo.setIpcProdList("");
                        } else {
                            deviceInfo = deviceCloudInfo.getDeviceInfo();
                        }

                        EventBus.getDefault().post(new EventMessage(246, null));
                        // The bind and the status-1 report use the same trade number; bindCloud
                        // can still switch devices through payIpcId.
                        bindCloud(tradeOrder.getTradeNo(), deviceInfo, request.isContract());
                        reportPayStatus(businessType, tradeOrder.getTradeNo(), 1);

                    } else {
                        ToastUtil.showToastRes(request.isContract() ? com.brivotec.cam.newhope.R.string.receive_pkg_fail : com.brivotec.cam.newhope.R.string.pay_fail);
                    }
                }

                @Override
                public void onFail(String faultInfo, int errorCode) {
                    hideLoadingDialog();
                    showPayFailDialog(faultInfo, request.getPayWay(), faultInfo);
                }
            });

        } else {
            // A non-"1" pay code is reported as failed for the current trade without calling the
            // server.
            reportPayStatus(businessType, tradeOrder.getTradeNo(), 0);
        }
    }

    /**
     * Sends a payment-failure analytics event with pay way, reason and user id; the event name
     * depends on whether an ad of type one exists.
     */
    public final void trackPayFail(String payway, String errorMsg) {
        Map map = new HashMap<>();
        map.put("Um_Key_PaymentMethod", payway);
        map.put("Um_Key_Reasons", errorMsg);
        map.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        // The same ad check picks the event names here and in reportPaySuccess.
        if (AdHelper.hasTypeOneAd()) {
            AnalyticsUtils.trackEvent(this, "Um_Event_Cloud_PayFail_24CJ", map);
        } else {
            AnalyticsUtils.trackEvent(this, "Um_Event_CloudPayFailed", map);
        }
    }

    /**
     * Sends the payment-success analytics event and marks paySuccessReported for onDestroy.
     */
    public final void reportPaySuccess(String payway) {
        Map map = new HashMap<>();
        map.put("Um_Key_PaymentMethod", payway);
        // The source page is tagged as an agent purchase only when agentPurchase is set and a
        // buyerId is known; otherwise it is tagged as an ordinary purchase.
        map.put("Um_Key_SourcePage", agentPurchase && !buyerId.equals("") ? "代购" : "普通");
        map.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        paySuccessReported = true;
        if (AdHelper.hasTypeOneAd()) {
            AnalyticsUtils.trackEvent(this, "Um_Event_Cloud_PaySuc_24CJ", map);
        } else {
            AnalyticsUtils.trackEvent(this, "Um_Event_CloudPaySuc", map);
        }
    }

}
