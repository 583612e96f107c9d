/*
 * Hosts a web page whose address, title, browser-button flag, iccid, SIM info and a numeric type
 * come from the launching Intent, and links that page to native payment. initViews sets up the
 * title bar and WebView, and registers this activity as the page's AndroidWebView object when the
 * bridge flag is set or type is 1, 2 or 3. It then loads the url. injectJsData pushes iccid, user
 * or device data into page functions after the first finished load for type 0, or when the page
 * reports status 1005. The page's pay call reaches requestPay, and a later Intent carrying a
 * success code drives queryPayStatus.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import androidx.core.content.ContextCompat;

import com.hw.ad.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

public class MyWebViewActivity extends BaseActivity {
    /**
     * title falls back to "WebBrowser" when the Intent has none, and onReceivedTitle treats that
     * value as the signal to replace it with the page title; showBrowserButton is turned into ""
     * when missing so the equals check below never runs on null.
     */
    private String title = "", url, showBrowserButton = "";
    private WebView webView;
    private RelativeLayout webViewContainer;
    /**
     * Set in requestPay's success callback and read by queryPayStatus; while it is null no status
     * query is made.
     */
    private PayOrder payOrder;
    /**
     * Counts failed confirmation attempts; it is reset only when the retries run out, after the
     * call made with a count of 3 fails.
     */
    private int retryCount;
    private DeviceSimInfo deviceSimInfo;
    private String iccid = "";

    private int type;
    /**
     * Gates both registering the AndroidWebView bridge and sending the two iccid calls in
     * injectJsData.
     */
    private boolean jsBridgeNeeded;
    /**
     * Cleared only after the first finished load when type is 0. For other types it stays true, so
     * the check in onResume never closes the screen.
     */
    private boolean firstLoad = true;
    /**
     * Keeps the user data from being injected more than once, even when injectJsData runs again
     * after a 1005 status.
     */
    private boolean userInfoSent;
    private ProgressBar progressBar;

    @Override
    public void initViews() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("webTitle");
        showBrowserButton = getIntent().getStringExtra("openInBrowserBtn");
        iccid = getIntent().getStringExtra("iccid");
        deviceSimInfo = (DeviceSimInfo) getIntent().getSerializableExtra("deviceSimInfo");
        type = getIntent().getIntExtra("type", 0);

        if (showBrowserButton == null) {
            showBrowserButton = "";
        }
        if (title == null || title.isEmpty()) {
            title = "WebBrowser";
        }
        // Type 2 gets a transparent status bar with light-mode icons and the same header image on
        // three title views. The top padding is added only below API 35.
        if (type == 2) {
            StatusBarUtil.makeStatusBarTransparent(this);
            StatusBarUtil.setLightStatusBar(this, true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                StatusBarUtil.addStatusBarPaddingTop(findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_layout));
            }
            findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_layout)
                    .setBackgroundResource(com.brivotec.cam.newhope.R.mipmap.cloud_head_bg);
            findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_35)
                    .setBackgroundResource(com.brivotec.cam.newhope.R.mipmap.cloud_head_bg);
            findViewById(com.brivotec.cam.newhope.R.id.id_title_bg)
                    .setBackgroundResource(com.brivotec.cam.newhope.R.mipmap.cloud_head_bg);
            ((TextView) findViewById(com.brivotec.cam.newhope.R.id.id_title_tv)).setTextSize(20);
        }

        // Only the exact string "1" shows the browser icon. The click reads the url field at tap
        // time, so for types 1 to 3 the external viewer gets the url with the query added below,
        // and this screen then closes.
        if (showBrowserButton.equals("1")) {
            findViewById(com.brivotec.cam.newhope.R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            findViewById(com.brivotec.cam.newhope.R.id.id_title_img_right).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(com.brivotec.cam.newhope.R.id.id_title_img_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivityContext(),
                            com.brivotec.cam.newhope.R.drawable.icon_browser));
            findViewById(com.brivotec.cam.newhope.R.id.id_title_img_right)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            closeActivity();
                        }
                    });
        }
        // The close button finishes at once, unlike leftClick, which first walks back through the
        // page history.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        progressBar = findViewById(R.id.progress_bar);

        ((TextView) findViewById(com.brivotec.cam.newhope.R.id.id_title_tv)).setText(title);
        webView = findViewById(com.brivotec.cam.newhope.R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lines further down set DOM storage on and the mixed-content mode to compatibility for
        // every case, so that later mode is the one in effect whatever this flag says.
        if (FeatureFlags2.isEnabled()) {
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Removes any script objects registered under these three names before the page loads.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 hides the bar. Any lower value shows it again and updates it, so each new
                // navigation brings the bar back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                Log.e("onReceivedTitle", "onReceivedTitle-------" + t);
                // Replaces the title only while it still holds the default. After the first page
                // title is taken, later titles are ignored unless a page is itself titled
                // "WebBrowser". The title also drives leftClick and onResume, so a page title can
                // change how they behave.
                if (title.equals("WebBrowser")) {
                    title = t;
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) findViewById(com.brivotec.cam.newhope.R.id.id_title_tv)).setText(title);
                        }
                    });
                }
            }
        });
        // The cache mode picked here is replaced by LOAD_NO_CACHE just before loading, so pages
        // are not served from cache.
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        if (Constant.featureEnabled) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Example: with the flag off, a url containing the sim-package path sets this true and any
        // other url leaves it false.
        jsBridgeNeeded = Constant.isNeverEnabledAlt() || url.contains("https://oss.example/h5/sim-package");
        // Exposes this activity's @JavascriptInterface methods, pay and showJsMsg, to page script
        // under the name AndroidWebView.
        if (jsBridgeNeeded || type == 1 || type == 2 || type == 3) {
            webView.addJavascriptInterface(this, "AndroidWebView");
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (type == 1 || type == 2 || type == 3) {
            url = url + "?platform=2&version=" + AppVersionHelper.getVersionName(this);
        }
        webViewContainer = findViewById(com.brivotec.cam.newhope.R.id.webviewRelativeLayout);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("myWebView", "onPageFinished-----,url=" + url);
                // Only type 0 injects data on page load. Other types rely on the page sending
                // status 1005 through showJsMsg.
                if (firstLoad) {
                    if (type == 0) {
                        firstLoad = false;
                        injectJsData();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page body is replaced, through script, with the localized
                // failure text from resources.
                view.loadUrl("javascript:document.body.innerHTML=\""
                        + getString(com.brivotec.cam.newhope.R.string.load_help_htlm_fail) + "\"");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle every navigation itself, which skips the
                // payment-host and scheme handling below.
                if (FeatureFlags2.isEnabled()) {
                    return false;
                }
                if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", parseRedirectUrl(url));
                    view.loadUrl(url, extraHeaders);
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    openExternalApp(url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    public final String parseRedirectUrl(String url) {
        try {
            String decodeUrl = URLDecoder.decode(url, "utf-8");
            String patternStr = "redirect_url=(\\w+(://))?(\\w|\\.|-)+[/?]";
            Pattern patternUrl = Pattern.compile(patternStr);
            Matcher matcher = patternUrl.matcher(decodeUrl);
            if (matcher.find()) {
                String result = decodeUrl.substring(matcher.start(), matcher.end() - 1);
                return result.replace("redirect_url=", "");
            }
            return parseDefaultUrl();
        } catch (Exception e) {
            return parseDefaultUrl();
        }
    }

    public final String parseDefaultUrl() {
        String patternStr = "(?<=//|)\\w+(/)+";
        Pattern patternUrl = Pattern.compile(patternStr);
        Matcher matcher = patternUrl.matcher(this.url);
        return matcher.find() ? this.url.substring(0, matcher.end() - 1) : "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view before destroying it, then nulls the field so onPause, onResume and
        // injectJsData skip it.
        if (webView != null) {
            webViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_my_web_view;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only pay_code "1" together with pay_way "wechat" starts a status query; other extras are
        // ignored.
        if (intent != null) {
            String payCode = intent.getStringExtra("pay_code");
            String payWay = intent.getStringExtra("pay_way");
            if (payCode != null && payCode.equals("1")) {
                if (payWay != null && payWay.equals("wechat")) {
                    queryPayStatus();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the page history first and leaves the screen only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void leftClick(View v) {
        // On the tutorial and recharge screens, matched by title, the button closes the screen
        // even when there is history to go back to.
        if (webView.canGoBack()
                && !title.equals(getString(com.brivotec.cam.newhope.R.string.using_tutorial))
                && !title.equals(getString(com.brivotec.cam.newhope.R.string.recharge))) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    @JavascriptInterface
    public void pay(String payWay, String wxJson, int type, String ss) {
        // Bridge calls arrive off the UI thread, so the work is posted to it. The second argument
        // is passed on as the order id.
        runOnUiThread(() -> startPay(payWay, wxJson));
    }

    /**
     * js消息通知接口
     */
    @JavascriptInterface
    public void showJsMsg(String status, String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Statuses 1000, 1001 and 1002 each show the toast named by its resource, and 1005
                // runs the data injection again. Any other status does nothing.
                if (status.equals("1000")) {
                    ToastUtil.showToast(getActivityContext(),
                            getString(com.brivotec.cam.newhope.R.string.get_package_error));
                }
                if (status.equals("1001")) {
                    ToastUtil.showToast(getActivityContext(),
                            getString(com.brivotec.cam.newhope.R.string.choose_package));
                }
                if (status.equals("1002")) {
                    ToastUtil.showToast(getActivityContext(),
                            getString(com.brivotec.cam.newhope.R.string.order_info_error));
                }
                if (status.equals("1005")) {
                    injectJsData();
                }
            }
        });
    }

    public final void startPay(String payWay, String orderId) {
        requestPay(payWay, orderId);
    }

    public final void requestPay(String payWay, String orderId) {
        showLoadingDialog(getResources().getString(com.brivotec.cam.newhope.R.string.dealing), false);
        // Activates the SIM for the stored iccid with this order id. On success response[0] is
        // taken as the PayOrder and kept for queryPayStatus. Only the "wechat" way goes on to
        // start payment, and only when that app is installed.
        CloudAction.activateSim(this, iccid, orderId, new ActionCallback() {
            @Override
            public void onSuccess(Object... response) {
                hideLoadingDialog();
                payOrder = (PayOrder) response[0];
                payOrder.setStatus("00001");
                if (payWay.equals("wechat")) {
                    if (!WxApiHelper.isWxInstalled(getActivityContext())) {
                        ToastUtil.showToast(getActivityContext(),
                                getString(com.brivotec.cam.newhope.R.string.not_intall_weixin));
                        return;
                    }
                    // The order's timestamp is passed as a string, along with the other signed
                    // order fields.
                    WxApiHelper.pay(getActivityContext(),
                            payOrder.getAppId(),
                            payOrder.getPartnerId(),
                            String.valueOf(payOrder.getTimeStamp()),
                            payOrder.getPrepayId(),
                            payOrder.getNonceStr(),
                            payOrder.getPackageValue(),
                            payOrder.getSign());
                }
            }

            @Override
            public void onFailure(String error, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    public final void queryPayStatus() {
        // No query is possible before requestPay has stored an order.
        if (payOrder == null) {
            return;
        }
        showLoadingDialog(getResources().getString(com.brivotec.cam.newhope.R.string.dealing), false);
        CloudAction.confirmOrder(this, payOrder.getOrderId(), new ActionCallback() {
            @Override
            public void onSuccess(Object... response) {
                hideLoadingDialog();
                refreshDeviceList();
                ToastUtil.showToast(getActivityContext(),
                        getResources().getString(com.brivotec.cam.newhope.R.string.pay_success));
            }

            @Override
            public void onFailure(String error, int code) {
                // Up to three retries follow the first attempt, 500 ms apart, so there are four
                // confirmation calls in all. The loading dialog stays up during retries and is
                // hidden only on success or after the last failure.
                if (retryCount == 3) {
                    hideLoadingDialog();
                    retryCount = 0;
                    ToastUtil.showToast(getActivityContext(), error);
                } else {
                    retryCount++;
                    new Handler().postDelayed(() -> queryPayStatus(), 500);
                }
            }
        });
    }

    public final void refreshDeviceList() {
        // Without an iccid nothing is marked or posted. Otherwise the SIM is marked through
        // DeviceListAction and an EventMessage with code 145 and the iccid goes to EventBus
        // subscribers.
        if (TextUtils.isEmpty(iccid)) {
            return;
        }
        DeviceListAction.markSimFailure(this, iccid);
        EventBus.getDefault().post(new EventMessage(145, iccid));
    }

    /**
     * 获取套餐信息，iccid信息
     */
    private void injectJsData() {
        // Guards against calls arriving after onDestroy has cleared the view.
        if (webView != null) {
            if (jsBridgeNeeded) {
                // The iccid is placed inside single quotes in the script string.
                String var = "javascript:getPackageList('" + iccid + "', 2)";
                webView.loadUrl(var);
                var = "javascript:getIccInfo('" + iccid + "')";
                webView.loadUrl(var);
            }
            // Runs only for the personal-info page and only once. The password is blanked before
            // the stored user is serialized to JSON for the page.
            if (!userInfoSent && "https://api.example/h5/help/html/personal_info.html".equals(url)) {
                userInfoSent = true;
                UserInfo loginUser = (UserInfo) PreferenceStore.getObjectPref(getApplication(), "loginUser");
                loginUser.setPsw("");
                String var = "javascript:userBridge('" + GsonUtil.toJson(loginUser) + "')";
                webView.loadUrl(var);
            }
            // Type 1 passes the stats address, 2, the user key and the token, then returns before
            // the type 2 and 3 branches.
            if (type == 1) {
                String statsUrl = "https://stats.example/app/getEventStats";
                String var = "javascript:getPackageList('" + statsUrl + "', 2,'"
                        + AppUtils.getUserKey(getActivityContext()) + "','"
                        + AppUtils.getToken(getActivityContext()) + "')";
                webView.loadUrl(var);
                return;
            }
            if (type == 2) {
                // The JSON object is written straight into the call as an object literal, for
                // example getPackageList({"platform":"2","lang":...,"app_id":1,"user_key":...}). A
                // JSONException is swallowed, and whatever was put so far is still sent.
                JSONObject ipc = new JSONObject();
                try {
                    ipc.put("platform", "2");
                    ipc.put("lang", AppUtils.getLanguage());
                    ipc.put("app_id", 1);
                    ipc.put("user_key", AppUtils.getUserKey(getActivityContext()));
                } catch (JSONException e) {
                }
                String var = "javascript:getPackageList(" + ipc + ")";
                Log.i("mywebview", "var=" + var);
                webView.loadUrl(var);
            } else if (type == 3) {
                // Type 3 uses different key names (appId, userId) and adds the nickname, the
                // upper-cased country code, a colour and the device list.
                JSONObject ipc = new JSONObject();
                try {
                    ipc.put("platform", "2");
                    ipc.put("lang", AppUtils.getLanguage());
                    ipc.put("appId", 1);
                    ipc.put("userId", AppUtils.getUserKey(getActivityContext()));
                    ipc.put("userNickname", AppInfo.instance.getUserInfo().getNickName());
                    ipc.put("country_no", AppUtils.getCountryCode(getActivityContext()).toUpperCase());
                    int color = ContextCompat.getColor(getActivityContext(), R.color.colorPrimary);
                    // The primary colour is sent as decimal channels joined by underscores. For
                    // example, 0xFF3366CC becomes "51_102_204".
                    ipc.put("color", Color.red(color) + "_" + Color.green(color) + "_" + Color.blue(color));
                    List<JSONObject> list = new ArrayList<>();
                    List<DeviceInfo> pendingList = AppInfo.instance.getPendingList();
                    // By default the pending list in AppInfo is used. The database list replaces
                    // it only when local devices are enabled and the query returns at least one
                    // entry.
                    if (AppUtils.useLocalDevices(getActivityContext())) {
                        List<DeviceInfo> dbList = DBManager.getInstance(getActivityContext())
                                .queryMyList(getAppInfo().getUserInfo());
                        if (dbList != null && !dbList.isEmpty()) {
                            pendingList = dbList;
                        }
                    }
                    // Each device becomes an object with ipcId and deviceName.
                    for (DeviceInfo deviceInfo:pendingList){
                        JSONObject item = new JSONObject();
                        item.put("ipcId", deviceInfo.getIpcId());
                        item.put("deviceName", deviceInfo.getIpcName());
                        list.add(item);
                    }
                    ipc.put("ipc", new JSONArray(list));
                } catch (JSONException e) {
                }
                // Type 3 calls window.handlePackageList rather than getPackageList.
                String var = "javascript:window.handlePackageList(" + ipc + ")";
                Log.i("mywebview", "var=" + var);
                webView.loadUrl(var);
            }
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // pauseTimers stops JavaScript timers for every WebView in the process, not just this
            // one; onResume restarts them.
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        // The initial onResume comes before any page finishes loading, so the check is skipped
        // then. Later, on returning to a customer-service page after a type 0 load, the screen
        // closes.
        if (!firstLoad) {
            if (title.equals(getString(com.brivotec.cam.newhope.R.string.customer_service))) {
                finish();
            }
        }
    }

    public final void openExternalApp(String url) {
        // Each scheme first checks that its app is installed and shows a toast instead of
        // launching when it is not.
        if (url.startsWith("weixin://") && !WxApiHelper.isWxInstalled(this)) {
            ToastUtil.showToast(this, getString(com.brivotec.cam.newhope.R.string.not_intall_weixin));
            return;
        }
        if (url.startsWith("alipays://") && !AppUtils.isAlipayInstalled(this)) {
            ToastUtil.showToast(this, getString(com.brivotec.cam.newhope.R.string.not_intall_alipay));
            return;
        }
        // Any other url, or one whose app is installed, is handed to the system as an ACTION_VIEW
        // Intent.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
