/*
 * Shows the usage help pages in a WebView and picks the page by UI language. Back navigation steps
 * through the page history before closing the screen. A loading dialog stays up until the first
 * page finishes or fails.
 */
package com.brivotec;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.config.Config;
import com.hw.constant.Constant;

/**
 * 使用帮助
 */
public class HelpActivity extends BaseActivity {
    public WebView webView;
    public RelativeLayout webViewRelativeLayout;

    /**
     * The title-bar back button mirrors the hardware back key: it steps back through page history
     * and closes only when none is left.
     */
    public void leftClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // The WebView is detached from its parent before destroy so the layout no longer holds
            // a destroyed view.
            webViewRelativeLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent keyEvent) {
        if ((keycode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keycode, keyEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.using_help));

        webView = findViewById(R.id.webview);
        webViewRelativeLayout = findViewById(R.id.webviewRelativeLayout);

        showLoadingDialog(getString(R.string.dealing), true);
        // English is checked first and then Chinese. Japanese needs both AppUtils.isJapan and
        // Constant.isJapanese. Anything else falls back to the English page.
        if (AppUtils.isEnglish()) {
            webView.loadUrl(Config.resolveUrl("https://api.camvendor.example/h5/{app_id}hw_help/html/index.html"));
        } else if (AppUtils.isChinese()) {
            webView.loadUrl(Config.resolveUrl("https://api.camvendor.example/h5/{app_id}hw_help_cn2/html/index.html"));
        } else if (AppUtils.isJapan() && Constant.isJapanese()) {
            webView.loadUrl(Config.resolveUrl("https://api.camvendor.example/h5/{app_id}hw_help_ja/html/index.html"));
        } else {
            webView.loadUrl(Config.resolveUrl("https://api.camvendor.example/h5/{app_id}hw_help_en/html/index.html"));
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideLoadingDialog();
                // On a load error the page body is replaced with a localized failure message, set
                // through a javascript: URL.
                view.loadUrl("javascript:document.body.innerHTML=\"" + getString(R.string.load_help_htlm_fail) + "\"");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link stays inside this WebView instead of opening an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(100);
    }
}
