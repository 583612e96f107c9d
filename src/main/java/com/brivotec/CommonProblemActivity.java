/*
 * Shows a help-center web page in a WebView, unless the external help-center flag is set, in which
 * case it hands off and finishes at once. The start URL in url depends on the intent's "type"
 * extra and on whether the app is overseas. Each time a page on the same https host as that URL
 * finishes loading, the code injects user info, a token call and a de-duplicated device list
 * through javascript: URLs. The toolbar, the hardware back key and the page's goBack bridge all
 * walk WebView history before closing the screen. For uploads, onShowFileChooser stores the
 * WebView callback and starts an image picker with request 100, and onActivityResult delivers the
 * result and clears the callback.
 */
package com.brivotec;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.action.DeviceListAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonProblemActivity extends BaseActivity {
    public ProgressBar progressBar;
    public ValueCallback uploadMessage;
    /**
     * Set by onShowFileChooser and answered once in onActivityResult, then nulled so the same
     * callback is never invoked twice.
     */
    public ValueCallback uploadMessageAboveL;
    public WebView webView;
    public RelativeLayout webViewContainer;
    /**
     * Raised by leftClick when it leaves the chat page by reloading home, and lowered in
     * onPageFinished after the history is cleared.
     */
    public boolean clearHistoryPending = false;
    /**
     * Home URL chosen in initViews. isHelpCenterPage compares hosts against it, and leftClick
     * reloads it.
     */
    public String url = "";

    /**
     * Exposed to page scripts as AndroidWebView.goBack(). Bridge calls arrive on a WebView
     * background thread, so the work is posted to the UI thread, where WebView methods must run.
     */
    @JavascriptInterface
    public void goBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                leftClick(null);
            }
        });
    }


    private boolean isHelpCenterPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        String homeHost = Uri.parse(this.url).getHost();
        return "https".equalsIgnoreCase(page.getScheme()) && homeHost != null && homeHost.equalsIgnoreCase(page.getHost());
    }

    /**
     * A page whose original URL contains "pages/chat/chat" is not stepped back from. The home URL
     * is reloaded instead, and history is cleared once it finishes. Any other page goes back one
     * entry, and with no history the screen closes.
     */
    public void leftClick(View v) {
        if (webView.canGoBack()) {
            if(webView.getOriginalUrl().contains("pages/chat/chat")){
                webView.loadUrl(url);
                clearHistoryPending=true;
            }else {
                webView.goBack();
            }
        } else {
            closeActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri data;
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result, whatever the request code, answers both pending callbacks with null
        // so the page's file input is released.
        if (resultCode != RESULT_OK) {
            ValueCallback valueCallback = this.uploadMessage;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                this.uploadMessage = null;
            }
            ValueCallback valueCallback2 = this.uploadMessageAboveL;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
                this.uploadMessageAboveL = null;
            }
        }
        if (resultCode == RESULT_OK) {
            // A picked Uri is only read for request 100 with a non-null intent. Otherwise null is
            // delivered. The array-style callback always receives a one-element array wrapping
            // that value.
            if (requestCode != 100 || intent == null) {
                data = null;
            } else {
                data = intent.getData();
            }
            ValueCallback valueCallback3 = this.uploadMessage;
            if (valueCallback3 != null) {
                valueCallback3.onReceiveValue(data);
                this.uploadMessage = null;
            }
            ValueCallback valueCallback4 = this.uploadMessageAboveL;
            if (valueCallback4 != null) {
                valueCallback4.onReceiveValue(new Uri[]{data});
                this.uploadMessageAboveL = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container before destroy, and the field is nulled so
        // the null checks in onPause and onResume skip it.
        super.onDestroy();
        if (this.webView != null) {
            this.webViewContainer.removeView(this.webView);
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Unlike leftClick, the hardware back key steps back one page even from the chat page,
        // with no home reload.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public void onPause() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
            // pauseTimers pauses JavaScript timers and layout for every WebView in the process,
            // not only this one; onResume undoes it with resumeTimers.
            this.webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
            this.webView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_prorblem;
    }

    @Override
    public void initViews() {
        // In this branch the method returns before any view is looked up, so webView stays null
        // for the rest of the activity's life.
        if (FeatureFlags2.useExternalHelpCenter()) {
            AppUtils.openHelpCenter(null, getActivityContext(), null);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.common_problem));
        this.progressBar = (ProgressBar) findViewById(com.hw.ad.R.id.progress_bar);
        this.webViewContainer = findViewById(R.id.webviewRelativeLayout);
        this.webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = this.webView.getSettings();
        // JavaScript is needed both for the javascript: calls made in onPageFinished and for the
        // AndroidWebView bridge registered below.
        settings.setJavaScriptEnabled(true);
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        this.webView.addJavascriptInterface(this, "AndroidWebView");
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.help_center));
        // Both tutorial types load the same video page, English when overseas and Chinese
        // otherwise. CONTACT_SERVICE loads the English chat page overseas and the site root
        // otherwise. Any other value, including a missing extra, loads the help-center home with
        // the app language and appid=1.
        String type = getIntent().getStringExtra("type");
        if ("ADD_DEVICE_TUTORIAL".equals(type)) {
            if (AppUtils.isOverseas()) {
                this.url = "https://feedback.vendor.example/new_h5/html/video_en.html";
            } else {
                this.url = "https://feedback.vendor.example/new_h5/html/video_cn.html";
            }
        } else if ("CONTACT_SERVICE".equals(type)) {
            if (AppUtils.isOverseas()) {

                this.url = "https://feedback.vendor.example/new_h5/html/new_chat_en.html";
            } else {
                this.url = "https://feedback.vendor.example/";
            }
        } else if ("TUTORIAL_FOR_BEGINNERS".equals(type)) {
            if (AppUtils.isOverseas()) {

                this.url = "https://feedback.vendor.example/new_h5/html/video_en.html";
            } else {
                this.url = "https://feedback.vendor.example/new_h5/html/video_cn.html";
            }
        } else {
            this.url = "https://feedback.vendor.example/v3/helpcenter/home?lang=" + AppUtils.getLanguage() + "&appid=1";
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // A load error replaces the page body with the localized failure text through a
                // script call.
                webView.loadUrl("javascript:document.body.innerHTML=\"" + CommonProblemActivity.this.getString(R.string.load_help_htlm_fail) + "\"");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // In restricted mode, returning false lets the WebView load the URL itself.
                // Otherwise the URL is loaded explicitly and consumed. Either way navigation stays
                // inside this WebView.
                if (FeatureFlags2.isRestrictedMode()) {
                    return false;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                CommonProblemActivity.this.hideLoadingDialog();
                // User data is only injected outside restricted mode and only into pages on the
                // home URL's https host. The loading dialog is hidden for every finished page.
                if (FeatureFlags2.isRestrictedMode()) {
                    return;
                }
                if (!CommonProblemActivity.this.isHelpCenterPage(url)) {
                    return;
                }
                String str2;
                // The nickname defaults to a localized guest label and is replaced by the account
                // nickname only when logged in.
                if (AppUtils.isChineseLanguage()) {
                    str2 = "游客";
                } else {
                    str2 = "Guest";
                }
                String nickName = str2;
                if (AppUtils.isLoggedIn(CommonProblemActivity.this.getActivityContext())) {

                    nickName = CommonProblemActivity.this.getApp().getUserInfo().getNickName();
                }

                // info is a JSON object literal built by string concatenation. It is placed
                // unquoted as the last argument of setUserInfo, so the page receives it as an
                // object.
                String info = "{\"os\":\"" + Build.BRAND + " " + Build.MODEL + ",Android " + Build.VERSION.RELEASE + "\",\"app_version\":\"" + Constant.pendingName + "\",\"app_channel\":\"" + Constant.currentUser +
                        "\",\"app_id\":1, \"resolution\":\"" + AppUtils.getScreenResolution(getActivityContext())+ "\"," +
                        "\"location\":\""+ Constant.cityName+"\",\"lal\":\""+ Constant.latitude+","+ Constant.longitude + "\",\"package_name\":\"com.example.camera\",\"CPU\":\"" + Build.CPU_ABI  + "\"}";
                // The nickname is user-controlled, so it is passed as an escaped JS string literal
                str2 = "javascript:setUserInfo('" + CommonProblemActivity.this.getApp().getUserInfo().getUserKey() + "'," + JSONObject.quote(nickName) +
                        ", '" + CommonProblemActivity.this.getApp().getUserInfo().getAvatar() + "',"+
                                "'" + CommonProblemActivity.this.getApp().getUserInfo().getToken() + "'," + info+")";
                // setUserInfo is loaded first and setToken second, both against the page that just
                // finished.
                CommonProblemActivity.this.webView.loadUrl(str2);
                CommonProblemActivity.this.webView.loadUrl("javascript:setToken('HELP_CENTER_TOKEN')");
                // History is cleared only here, after the reloaded home page has finished, so back
                // no longer returns to the chat page.
                if (CommonProblemActivity.this.clearHistoryPending) {
                    CommonProblemActivity.this.webView.clearHistory();
                    CommonProblemActivity.this.clearHistoryPending = false;
                }
                DeviceListAction.loadLocalDeviceList(CommonProblemActivity.this.getActivityContext(), CommonProblemActivity.this.getApp(), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objArr) {
                        // When the local list is null nothing is sent to the page. Any exception
                        // while building the array skips the setDeviceInfo call.
                        List deviceList = (List) objArr[0];
                        if (deviceList != null) {
                            try {
                                JSONArray jSONArray = new JSONArray();
                                // Holds the IPC ids already added, so each id appears once in the
                                // array, with entries from the database taking precedence.
                                List arrayList = new ArrayList();
                                if (AppUtils.isLoggedIn(CommonProblemActivity.this.getActivityContext())) {

                                    List<DeviceInfo> queryMyList = DBManager.getInstance(CommonProblemActivity.this.getActivityContext()).queryMyList(CommonProblemActivity.this.getApp().getUserInfo());
                                    if (queryMyList != null && queryMyList.size() > 0) {
                                        for (DeviceInfo deviceInfo : queryMyList) {
                                            if (!arrayList.contains(deviceInfo.getIpcId())) {
                                                arrayList.add(deviceInfo.getIpcId());
                                                JSONObject jSONObject = new JSONObject();
                                                jSONObject.put("deviceName", deviceInfo.getIpcName());
                                                jSONObject.put("id", deviceInfo.getIpcId());
                                                jSONArray.put(jSONObject);
                                            }
                                        }
                                    }
                                }

                                // When logged in, local devices are added only if they are unbound
                                // and not already listed; when logged out, every local device not
                                // yet listed is added. For example, with the database holding A
                                // and the local list holding bound A and unbound B, a logged-in
                                // user gets [A, B] with A from the database.
                                for (DeviceInfo deviceInfo2 : (List<DeviceInfo>) deviceList) {
                                    if ((!AppUtils.isLoggedIn(CommonProblemActivity.this.getActivityContext()) || !deviceInfo2.isBindFlag()) && !arrayList.contains(deviceInfo2.getIpcId())) {
                                        arrayList.add(deviceInfo2.getIpcId());
                                        JSONObject jSONObject2 = new JSONObject();
                                        jSONObject2.put("deviceName", deviceInfo2.getIpcName());
                                        jSONObject2.put("id", deviceInfo2.getIpcId());
                                        jSONArray.put(jSONObject2);
                                    }
                                }
                                CommonProblemActivity.this.webView.loadUrl("javascript:setDeviceInfo(" + jSONArray.toString() + ")");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        Log.d("WebView", msg + " Code:" + code);
                    }
                });
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar is hidden at 100 and shown again as soon as a later load reports less
                // than 100.
                if (newProgress == 100) {
                    CommonProblemActivity.this.progressBar.setVisibility(View.GONE);
                } else {
                    if (CommonProblemActivity.this.progressBar.getVisibility() == View.GONE) {
                        CommonProblemActivity.this.progressBar.setVisibility(View.VISIBLE);
                    }
                    CommonProblemActivity.this.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this callback will be answered, which
                // onActivityResult does for request code 100.
                CommonProblemActivity.this.uploadMessageAboveL = valueCallback;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                CommonProblemActivity.this.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 100);
                return true;
            }
        });
        // When the feature is off, cached copies are used even if expired, and the network is only
        // used when nothing is cached.
        if (Constant.featureEnabled) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        findViewById(R.id.id_feedback_lay).setVisibility(View.GONE);
        findViewById(R.id.id_feedback_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonProblemActivity.this.openActivity(FeedbackActivity.class);
            }
        });
        // Starts the first load. Injection then happens in onPageFinished once this page
        // completes.
        this.webView.loadUrl(this.url);
    }

}
