/*
 * Shows a language-matched web page about cloud storage in a WebView built in code, and lets that
 * page start a purchase by calling goBuy on the bridge named AndroidWebView. goBuy moves to the UI
 * thread and opens the package store for the device received in the "device" extra, then closes
 * this screen. The WebView is paused, resumed and destroyed along with the activity. A one-off tip
 * about the TF record entry may appear after the page starts loading.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityCloudDescribeBinding;
import com.hw.view.LanguagesWebView;
import com.hw.view.dialog.WarmTipDialog;

public class CloudDescribeActivity extends BaseAdapterActivity<ActivityCloudDescribeBinding> {
    public DeviceInfo deviceInfo;

    public WebView webView;

    @Override
    public void leftClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int titleResId = R.string.cloud_storage;
        viewBinding.titleBar.titleText.setText(titleResId);
        // Read as a Serializable extra. openPackageStore reads its ipc id, so the screen expects
        // to be started with this extra.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");

        webView = new LanguagesWebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //允许js代码

        // Takes these three named objects out of the page's JavaScript scope before the app's own
        // bridge is added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // 禁用文件访问
        webSettings.setAllowFileAccess(false); // 禁用文件访问  防止本地文件被恶意 JavaScript 访问。
        webSettings.setAllowFileAccessFromFileURLs(false);  // 禁用文件 URL 访问 防止文件 URL 被恶意利用。
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 禁用全局访问 防止文件 URI 被恶意利用。
        // 控制 JavaScript 是否可以自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); // 防止 JavaScript 自动打开窗口，减少潜在的安全风险。
        // 添加JavaScript接口
        webView.addJavascriptInterface(this, "AndroidWebView");
        // Fixes text zoom at 100 percent so the page's text does not follow the system font scale.
        webSettings.setTextZoom(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again if it is hidden, so a
                // reload brings the bar back: for example, 30 after an earlier load reached 100
                // shows the bar at 30.
                if (newProgress == 100) {
                    viewBinding.progressBar.setVisibility(View.GONE);
                } else {
                    if (viewBinding.progressBar.getVisibility() == View.GONE)
                        viewBinding.progressBar.setVisibility(View.VISIBLE);
                    viewBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Failures of images, scripts or other sub-resources are ignored. Only a failed
                // main page has its body replaced by the localized failure text.
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                webView.loadUrl("javascript:document.body.innerHTML=\"" + getString(R.string.load_help_htlm_fail) + "\"");
            }
        });
        // Either Chinese check selects the Chinese page, and every other locale gets the English
        // page.
        if (AppUtils.isZh() || AppUtils.isSimplifiedChinese()) {
            webView.loadUrl("https://ossapi.cloudcam.example/h5/cloud-storage-info.html");
        } else {
            webView.loadUrl("https://ossapi.cloudcam.example/h5/cloud-storage-info-en.html");
        }
        viewBinding.getRoot().addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        showTfRecordTip();
    }

    public final void openPackageStore() {
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setDeviceInfo(deviceInfo);
        // The ipc id is copied onto the wrapper alongside the whole device so the store can read
        // it directly.
        deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        Intent intent = new Intent(CloudDescribeActivity.this, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Because this screen finishes, going back from the package store does not return to the
        // description.
        finish();
    }

    @JavascriptInterface
    public void goBuy() {
        // Calls from page JavaScript arrive off the main thread, so starting the activity is
        // posted to the UI thread.
        runOnUiThread(() -> {
            openPackageStore();
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The WebView is then detached from the root before it is
        // destroyed, and setting the field to null makes the pause and resume guards skip it.
        super.onDestroy();
        if (webView != null) {
            viewBinding.getRoot().removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
            // pauseTimers is process-wide and pauses JavaScript timers in all WebViews.
            // resumeTimers in onResume undoes it.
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

    public final void showTfRecordTip() {
        // The tip needs both the remind flag and an app version whose TF record value is 1.
        // Ticking "not remind again" before confirming clears the flag, so later visits skip the
        // dialog.
        if (AdConfigHelper.isTFRecEntranceChangeRemind()) {
            if (AppInfo.appVersion != null && AppInfo.appVersion.getTfRec() == 1) {
                // Joins the two strings with ", " between them.
                String warmTip = String.format("%s, %s", getString(R.string.guide_tf_record), getString(R.string.tf_card_entry_tips));
                WarmTipDialog.Builder dialogBuilder = new WarmTipDialog.Builder(this)
                        .setContent(warmTip)
                        .setShowNotRemindAgain(true)
                        .setPositiveButton(R.string.i_known, (dialog, which) -> {
                            if (((WarmTipDialog) dialog).isNotRemindAgain()){
                                AdConfigHelper.setTFRecEntranceChangeRemind(false);
                            }
                            dialog.dismiss();
                        });
                dialogBuilder.create().show();
            }
        }
    }
}
