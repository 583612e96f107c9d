/*
 * Shows a web page in a WebView and lets that page and the app talk to each other. initViews sets
 * up the WebView, loads the address from AppUtils.getWebUrl and shows a loading dialog until the
 * first page finishes. It also registers the object under the name "AndroidWebView", so page
 * script can call showJsMsg. Code "1005" from the page makes loadPackageList send device, user and
 * app details back as JSON to the page function getPackageList. File uploads from the page go
 * through fileChooserLauncher to onFileChooserResult, and the lifecycle methods pause, resume and
 * tear down the WebView.
 */
package com.hw.activity.minefragement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.brivotec.BaseActivity;
import com.hw.ad.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.brivotec.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class CusterServerWebActivity extends BaseActivity {
    public String mWebUrl;
    public WebView webView;
    public String title = "";
    public String logTag = "CusterServerWebActivity-111";
    /**
     * Pending upload callback from the page. It is set in onShowFileChooser and cleared once it
     * has been answered, because the WebView expects exactly one reply to each chooser request.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Assigned only at the end of initViews and read when the page opens a chooser, so choosers
     * depend on initViews having finished.
     */
    public ActivityResultLauncher<Intent> fileChooserLauncher;
    public ProgressBar mProgressBar;
    /**
     * Taken from the "device" intent extra. It may be null, in which case loadPackageList fails
     * and shows its error toast.
     */
    public DeviceInfo deviceInfo;
    public RelativeLayout webViewContainer;

    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_my_web_view;
    }


    @Override
    public void initViews() {
        mWebUrl = AppUtils.getWebUrl(getActivityContext());
        title = getString(com.brivotec.cam.newhope.R.string.common_problem_2);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        findViewById(R.id.iv_close).setOnClickListener(
                this::onCloseClicked);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        TextView mTitleTv = findViewById(com.brivotec.cam.newhope.R.id.id_title_tv);
        mTitleTv.setText(title);
        webView = (WebView) findViewById(com.brivotec.cam.newhope.R.id.webview);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        if (FeatureFlags2.shouldEnableDomStorage()) {
            s.setDomStorageEnabled(true);
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // The anonymous client reaches activity state through the static accessors such as
        // getProgressBar rather than through fields directly.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again, so a second navigation
                // brings the bar back.
                if (newProgress == 100) {
                    getProgressBar(CusterServerWebActivity.this).setVisibility(View.GONE);
                } else {
                    if (getProgressBar(CusterServerWebActivity.this).getVisibility() == View.GONE)
                        getProgressBar(CusterServerWebActivity.this).setVisibility(View.VISIBLE);
                    getProgressBar(CusterServerWebActivity.this).setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A chooser that is still open is answered with null (cancelled) before being
                // replaced, so the WebView is never left waiting on an orphaned callback.
                if (CusterServerWebActivity.this.filePathCallback != null) {
                    CusterServerWebActivity.this.filePathCallback.onReceiveValue(null);
                    CusterServerWebActivity.this.filePathCallback = null;
                }
                CusterServerWebActivity.this.filePathCallback = filePathCallback;

                try {
                    Intent intent = fileChooserParams.createIntent();
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); // 如果需要多选，可改为 true
                    getFileChooserLauncher(CusterServerWebActivity.this).launch(intent);
                    // Returning true promises the WebView that filePathCallback will be answered
                    // later, in onFileChooserResult.
                    return true;
                } catch (ActivityNotFoundException e) {
                    // No app can handle the intent, so nothing will answer the callback. Dropping
                    // it and returning false lets the WebView cancel the request itself.
                    CusterServerWebActivity.this.filePathCallback = null;
                    return false;
                }
            }
        });
        s.setAllowFileAccess(true);
        //设置自适应屏幕，两者合用
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        //设置默认为100%
        s.setTextZoom(100);
        // Whichever mode is picked here is replaced by LOAD_NO_CACHE just after the WebViewClient
        // is set.
        if (Constant.featureEnabled) {
            s.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Exposes every @JavascriptInterface method of this activity, currently only showJsMsg, to
        // page script as AndroidWebView.
        webView.addJavascriptInterface(this, "AndroidWebView");
        s.setAllowFileAccessFromFileURLs(true);
        s.setAllowUniversalAccessFromFileURLs(false);

        s.setJavaScriptCanOpenWindowsAutomatically(true); //允许js自动打开窗口
        s.setPluginState(WebSettings.PluginState.ON);

        // Turns DOM storage and mixed-content compatibility on whatever FeatureFlags2 returned
        // earlier.
        s.setDomStorageEnabled(true);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webViewContainer = (RelativeLayout) findViewById(com.brivotec.cam.newhope.R.id.webviewRelativeLayout);
        Log.i(logTag, "mWebUrl=" + mWebUrl);
        webView.loadUrl(mWebUrl);
        // Dismissed by onPageFinished. A page that fails still reaches onPageFinished in the
        // WebView, so the dialog closes either way.
        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the page body with the localized failure text by running a javascript:
                // URL in the failed view.
                view.loadUrl("javascript:document.body.innerHTML=\"" + getString(com.brivotec.cam.newhope.R.string.load_help_htlm_fail) + "\"");
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL decision belongs to AppUtils.handleUrlOverride. Returning true stops the
                // WebView from loading the URL itself.
                return AppUtils.handleUrlOverride(view, url, getUrlContext(CusterServerWebActivity.this));
            }
        });
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 初始化 ActivityResultLauncher
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFileChooserResult
        );


    }

    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * Steps back through the WebView history first and closes the screen only when there is no
     * earlier page.
     */
    public void leftClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    /**
     * Reads the picked files. ClipData, which can hold several items, wins over the single data
     * URI. When the intent carries neither, null goes back and the WebView treats it as a cancel.
     * Both branches clear filePathCallback so a later chooser starts fresh.
     */
    public final void onFileChooserResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && filePathCallback != null) {
            Intent data = result.getData();
            Uri[] results = null;

            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                } else if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Reached only through reloadPackageList when the page sends code "1005". It collects the
     * fields into a map, turns it into JSON and calls the page's getPackageList through a
     * javascript: URL. Any exception is caught, which covers a null deviceInfo and a non-numeric
     * auth time, and shows the package error toast instead.
     */
    private void loadPackageList() {
        try {
            AppInfo app = (AppInfo) getApplicationContext();
            UserInfo myInfo = app.getUserInfo();
            Map<String, Object> jsonObject = new HashMap<>();
            jsonObject.put("language", AppUtils.getLanguage().toLowerCase());
            jsonObject.put("regionInfo", AppUtils.getRegionInfo(getActivityContext()));
            jsonObject.put("ipcId", deviceInfo.getIpcId());
            jsonObject.put("deviceInfo", deviceInfo.getIpcProdList());
            // A sex value of 0 maps to the first label and every other value to the second.
            jsonObject.put("sex", myInfo.getSex() == 0 ? "男" : "女");
            jsonObject.put("deviceName", deviceInfo.getIpcName());
            jsonObject.put("deviceType", deviceInfo.getIpcProdList());
            jsonObject.put("problemType", "");
            // An empty auth time falls back to the current epoch seconds. For example
            // 1700000000123 ms becomes 1700000000. Otherwise the stored text is parsed as an int.
            jsonObject.put("activeTime", deviceInfo.getAuthTime().isEmpty() ? System.currentTimeMillis() / 1000 : Integer.parseInt(deviceInfo.getAuthTime()));
            // Without a user key the app-level user id is sent, cut to 32 characters (a
            // 40-character id keeps its first 32), and no token is sent. A logged-in user sends
            // the key plus the token.
            if (myInfo.getUserKey().isEmpty()) {
                String userId = AppUtils.getUserId(getActivityContext());
                if (userId.length() > 32) {
                    userId = userId.substring(0, 32);
                }
                jsonObject.put("userId", userId);
            } else {
                jsonObject.put("userId", myInfo.getUserKey());
                jsonObject.put("token", myInfo.getToken());
            }
            jsonObject.put("nickname", myInfo.getNickName().isEmpty() ? "游客" : myInfo.getNickName());
            jsonObject.put("email", myInfo.getMainEmail());
            jsonObject.put("mobile", myInfo.getPhone());
            jsonObject.put("platformInfo", Constant.pendingName);
            jsonObject.put("versionInfo", Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            jsonObject.put("platformId", 1);
            jsonObject.put("serviceTimeRegion", TimeZone.getDefault().getID());
            jsonObject.put("operateDevice", 2);
            int red = ContextCompat.getColor(getActivityContext(), R.color.colorPrimary);
            jsonObject.put("appId", 1);
            // Packs the primary colour as "r_g_b". For example 0xFF2196F3 becomes "33_150_243".
            jsonObject.put("color", Color.red(red) + "_" + Color.green(red) + "_" + Color.blue(red));
            String jsonParams = "javascript:getPackageList(" + toJsonString(jsonObject) + ")";
            // the payload carries the user's token, so it is not logged
            Log.i(logTag, "custer js=getPackageList");
            webView.loadUrl(jsonParams);
        } catch (Exception e) {
            Log.e(logTag, "loadPackageList failed", e);
            ToastUtil.showToast(getPackageErrorContext(CusterServerWebActivity.this), getString(com.brivotec.cam.newhope.R.string.get_package_error));
        }

    }

    /**
     * Called by page script on a WebView background thread, so the work is posted to the UI thread
     * before showing toasts or loading URLs. Codes 1000, 1001 and 1002 show toasts, 1005 re-sends
     * the package data, and other codes do nothing.
     */
    @JavascriptInterface
    public void showJsMsg(final String code, String string2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code.equals("1000")) {
                    ToastUtil.showToast(getPackageErrorContext(CusterServerWebActivity.this), getString(com.brivotec.cam.newhope.R.string.get_package_error));
                }
                if (code.equals("1001")) {
                    ToastUtil.showToast(getChoosePackageContext(CusterServerWebActivity.this), getString(com.brivotec.cam.newhope.R.string.choose_package));
                }
                if (code.equals("1002")) {
                    ToastUtil.showToast(getOrderErrorContext(CusterServerWebActivity.this), getString(com.brivotec.cam.newhope.R.string.order_info_error));
                }
                if (code.equals("1005")) {
                    reloadPackageList(CusterServerWebActivity.this);
                }

            }
        });

    }


    /**
     * These static accessors give the anonymous WebView clients and the bridge runnable a way to
     * reach the activity's fields and context.
     */
    public static ProgressBar getProgressBar(CusterServerWebActivity c) {
        return c.mProgressBar;
    }

    public static ActivityResultLauncher<Intent> getFileChooserLauncher(CusterServerWebActivity c) {
        return c.fileChooserLauncher;
    }

    public static Context getUrlContext(CusterServerWebActivity c) {
        return c.getActivityContext();
    }

    public static Context getPackageErrorContext(CusterServerWebActivity c) {
        return c.getActivityContext();
    }
    public static Context getOrderErrorContext(CusterServerWebActivity c) {
        return c.getActivityContext();
    }
    public static Context getChoosePackageContext(CusterServerWebActivity c) {
        return c.getActivityContext();
    }

    public static void reloadPackageList(CusterServerWebActivity c) {
        c.loadPackageList();
    }

    /**
     * Falls back to "{}" if serialisation throws, so the javascript: call still receives a valid
     * object literal.
     */
    public String toJsonString(Map<String, Object> map) {
        try {
            return mapToJson(map).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * JSONObject.put throws for non-finite doubles. In that case the whole map is dropped and an
     * empty object is returned.
     */
    public JSONObject mapToJson(Map<String, Object> map) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before destroy. Nulling the field makes the
        // checks in onPause and onResume skip it afterwards.
        if (null != webView) {
            webViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as leftClick. It walks the WebView history
        // while possible and only then falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            // pauseTimers affects every WebView in the process, so it is paired with resumeTimers
            // in onResume.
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
    }


}
