/*
 * Hosts a payment web page in a WebView and connects it to native code through this activity,
 * registered for page script as AndroidWebView. initViews configures and loads the start page with
 * the app version appended. When the page calls showJsMsg, the code is handled on the UI thread:
 * 1005 makes loadPackageList inject device, user, language and region values into the page's
 * getPackageList function, 30012/30001 show a success dialog, and 30014/30004 show a failure
 * dialog and reload the start page. Success posts an EventBus message and closes after a
 * five-second delay. Lifecycle overrides pause, resume and destroy the WebView along with the
 * activity.
 */
package com.hw.activity.freePackage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.BaseActivity;
import com.hw.ad.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.brivotec.AppVersionHelper;
import com.brivotec.EventMessage;
import com.brivotec.StatusBarUtil;
import com.hw.view.dialog.PromotDialogManager;
import com.brivotec.DataUrlImageSaver;

import org.greenrobot.eventbus.EventBus;

public class FiveYearPackageWebActivity extends BaseActivity {
    /**
     * Read from the "device" extra; loadPackageList reads its id and name when building the script
     * call.
     */
    public DeviceInfo deviceInfo;
    public String mTitle = "";
    public String TAG = "FiveYearPackageWebActivity-111";
    public WebView webView;
    public String mWebUrl;
    public ProgressBar progressBar;
    public RelativeLayout webviewRelativeLayout;
    public View id_title_bar_layout;
    //判断支付是否失败
    public boolean isPayFailed;
    public int lastState = -1;
    /**
     * Taken from the "packageIndex" extra (0 if missing) and passed as the last argument to
     * getPackageList.
     */
    public int packageType = 0;


    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_my_web_view;
    }

    @Override
    public void initViews() {
        // The version query parameter carries the installed app's version name;
        // isPaymentPageLoaded also compares the current page's host against this URL's host.
        mWebUrl = "https://api.vendor.example/v3/kpwificam/payment/en.html?platform=2&version=" + AppVersionHelper.getVersionName(this);
        mTitle = "";
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        packageType = getIntent().getIntExtra("packageIndex", 0);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        progressBar = findViewById(R.id.progress_bar);
        id_title_bar_layout = findViewById(com.brivotec.cam.newhope.R.id.id_title_bar_layout);
        TextView tv_title = findViewById(com.brivotec.cam.newhope.R.id.id_title_tv);
        tv_title.setText(mTitle);
        webView = findViewById(com.brivotec.cam.newhope.R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage and mixed-content mode are set here only when the flag allows, and both are
        // set again unconditionally later in this method.
        if (FeatureFlags2.supportsMixedContent()) {
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Removes bridge objects that some older WebView versions expose by default, so page
        // script cannot reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        /*挂载百分比显示*/
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again if hidden, so a later
                // navigation brings the bar back.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url.startsWith("data:image")) {
                    // 如果是 data URL 格式的图片 ， 调用保存图片的方法 保存到本地
                    DataUrlImageSaver.saveImageFromDataUrl(url, getActivityContext(), id_title_bar_layout);
                } else {
                    // 如果不是 data URL 格式的图片，跳转到默认浏览器 下载
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Constant.featureEnabled picks the cache policy here, but the mode is replaced with
        // LOAD_NO_CACHE at the end of initViews.
        if (Constant.featureEnabled) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Exposes this activity's @JavascriptInterface method showJsMsg to page script as
        // window.AndroidWebView.
        webView.addJavascriptInterface(this, "AndroidWebView");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webviewRelativeLayout = (RelativeLayout) findViewById(com.brivotec.cam.newhope.R.id.webviewRelativeLayout);
        Log.i(TAG, "mWebUrl=" + mWebUrl);
        // The loading dialog shown next is hidden by onPageFinished once the page finishes.
        webView.loadUrl(mWebUrl);
        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page body is replaced with a localized failure string
                // through a javascript: URL.
                String errorHTML = "javascript:document.body.innerHTML=\"" + getString(com.brivotec.cam.newhope.R.string.load_help_htlm_fail) + "\"";
                view.loadUrl(errorHTML);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation decisions go to AppUtils.handleUrlLoading; returning true stops the
                // WebView from loading the URL itself.
                boolean b = AppUtils.handleUrlLoading(view, url, getActivityContext());

                return b;
            }

        });
        WebSettings webSettings2 = webView.getSettings();
        // Set last, so LOAD_NO_CACHE is the mode in force for later loads whatever the flag above
        // chose.
        webSettings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The dialog is only shown while the activity is not finishing; its confirm button leads to
     * onSuccessConfirmClick.
     */
    public final void showSuccessDialog(String message) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        View customView = LayoutInflater.from(getActivityContext()).inflate(com.brivotec.cam.newhope.R.layout.dialog_success, null);
        TextView idTvMsg = (TextView) customView.findViewById(com.brivotec.cam.newhope.R.id.id_tv_msg);
        idTvMsg.setText(message);
        if (!isFinishing()) {
            builder.setCustomView(customView)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onSuccessConfirmClick(dialog, which))
                    .create().show();
        }
    }

    public final void onSuccessConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Posts EventMessage(132, 2) on the default EventBus, then keeps a loading dialog up
        // before closing through hideLoadingAndFinish.
        EventBus.getDefault().post(new EventMessage(132, 2));
        showLoadingDialog(getString(R.string.loading), false);
        // Posting on the title bar view runs the close on the UI thread after 5000 ms.
        id_title_bar_layout.postDelayed(() -> hideLoadingAndFinish(), 5000L);
    }

    public final void hideLoadingAndFinish() {
        hideLoadingDialog();
        finish();
    }

    /**
     * Steps back through page history first; finishes only when the WebView has no earlier entry.
     */
    public void leftClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before destroy, and the field is nulled so
        // onPause and onResume skip it.
        if (webView != null) {
            webviewRelativeLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back only when the page can go back; otherwise default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // pauseTimers affects every WebView in the process, so the resumeTimers call in
            // onResume has to balance it.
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
    }

    private void loadPackageList() {
        // Device data and the user key are only injected when isPaymentPageLoaded holds; otherwise
        // the request is ignored.
        if (!isPaymentPageLoaded()) {
            return;
        }
        try {
            // Builds a call with ten string arguments: a fixed endpoint, '2', device id, escaped
            // device name, '1', user key, an empty slot, language, upper-cased region code and
            // packageType.
            String loadUrl = "javascript:getPackageList('https://api.vendor.example/api/package-product/ai-bird','2','" + deviceInfo.getIpcId() +
                    "','" + escapeJs(deviceInfo.getIpcName()) + "','1','" + AppInfo.instance.getUserInfo().getUserKey() +
                    "','','" + AppUtils.getLanguage() + "','" + AppUtils.getRegionCode(getActivityContext()).toUpperCase() + "','" + packageType + "')";
            Log.i(TAG, "custer js=" + loadUrl);
            webView.loadUrl(loadUrl);
        } catch (Exception e) {
            Log.e(TAG, "loadPackageList failed", e);
        }
    }

    // Whether the page currently shown is served over https from the payment page host
    private boolean isPaymentPageLoaded() {
        // A null URL, from a destroyed WebView or before any page is committed, counts as not
        // loaded.
        String current = webView == null ? null : webView.getUrl();
        if (current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        String expectedHost = Uri.parse(mWebUrl).getHost();
        // Example: http on the same host returns false, https on another host returns false, and
        // https on mWebUrl's host returns true; host comparison ignores case.
        return "https".equalsIgnoreCase(page.getScheme())
                && expectedHost != null && expectedHost.equalsIgnoreCase(page.getHost());
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        // String.valueOf turns null into the text "null". Backslashes are doubled before quotes
        // are escaped so the added backslashes are not doubled again; O'Brien becomes O\'Brien.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Page script calls this off the UI thread, so the work is moved to the UI thread before any
     * view is touched.
     */
    @JavascriptInterface
    public void showJsMsg(String code, String result) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Codes other than the six listed are ignored.
                switch (code) {
                    case "1005":
                        loadPackageList();
                        break;
                    case "30012":
                    case "30001":
                        showSuccessDialog(getString(com.brivotec.cam.newhope.R.string.purchase_five_year));
                        break;
                    case "30014":
                    case "30004":
                        showFailDialog(getString(com.brivotec.cam.newhope.R.string.pay_fail));
                        // After a failure the start page is reloaded, history is cleared so Back
                        // does not return to the failed page, and the title bar is made visible
                        // again.
                        webView.loadUrl(mWebUrl);
                        webView.clearHistory();
                        isPayFailed = true;
                        if (id_title_bar_layout != null) {
                            id_title_bar_layout.setVisibility(View.VISIBLE);
                            if (!AppUtils.isCustomStatusBar()) {
                                StatusBarUtil.setStatusBarColor2(getActivity(), R.color.colorPrimary);
                                StatusBarUtil.clearLightStatusBar(getActivity());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * The title is always the pay-fail string, and message goes into the body text.
     */
    public final void showFailDialog(String message) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = LayoutInflater.from(getActivityContext()).inflate(com.brivotec.cam.newhope.R.layout.dialog_failed, null);
        TextView idTvMsg = (TextView) customView.findViewById(com.brivotec.cam.newhope.R.id.id_tv_alert_title);
        idTvMsg.setText(getString(com.brivotec.cam.newhope.R.string.pay_fail));
        TextView idTvInfo = (TextView) customView.findViewById(com.brivotec.cam.newhope.R.id.id_tv_msg);
        idTvInfo.setText(message);
        builder.setCustomView(customView)
                .setBackgroundColor(R.color.red)
                .setCancelable(true)
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Gives the status bar helpers in showJsMsg the activity, since inside the anonymous Runnable
     * this refers to the Runnable.
     */
    private Activity getActivity() {
        return this;
    }

}
