/*
 * Shows a customer-service web page in a WebView that setupViews builds in code and places beneath
 * the progress bar. The lifecycle methods share the webView field and the needsInitialLoad flag.
 * setupViews creates and configures the view. The next onResume loads the page, and
 * onPause/onResume pause and resume it. onDestroyView destroys it and re-arms the flag, so a
 * recreated view loads the page again. A WebChromeClient drives the progress bar, a WebViewClient
 * toggles the back button and the reload prompt, and a SwipeRefreshLayout reloads the page while
 * it is scrolled to the top.
 */
package com.hw.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.cam.newhope.R;
import com.brivotec.EventMessage;
import com.brivotec.StatusBarUtils;

public class DiscoverFragment extends BaseFragment {

    // 标题栏返回按钮
    public View titleLeftBg;

    /**
     * Null before setupViews and after onDestroyView, which is why each lifecycle method checks it
     * before use.
     */
    public WebView webView;
    /** 首次 onResume 时才 loadUrl */
    public boolean needsInitialLoad = true;

    /**
     * Page loaded by onResume once per created view; later navigation, reloads and back steps all
     * happen inside the WebView.
     */
    private static final String URL = "https://vendor.example/appstatic/url.html?link_id=kinetcam_1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Re-arming needsInitialLoad here makes the next onResume load the page into the new
        // WebView when the view is recreated; child views are removed before destroy.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            needsInitialLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the page and its JavaScript timers while the fragment is hidden; onResume
            // undoes both.
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loadUrl, so the URL is loaded at most once per created
        // view, even though onResume runs many times.
        if (needsInitialLoad && webView != null) {
            needsInitialLoad = false;
            webView.loadUrl(URL);
        }
        // Runs on every resume, including the first, where it follows the loadUrl call above.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    private void onTitleLeftClick(View view) {
        goBackInWebView();
    }

    public final void goBackInWebView() {
        // With no history this does nothing, so a tap on the back button on the first page has no
        // effect.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
    }

    @Override
    public void setupViews(View emptyView) {
        View fl_title = emptyView.findViewById(R.id.fl_title_container);
        titleLeftBg = emptyView.findViewById(R.id.id_title_left_bg);
        titleLeftBg.setOnClickListener(this::onTitleLeftClick);
        // Hidden at start; onPageFinished shows it only once the WebView has history to go back
        // to.
        titleLeftBg.setVisibility(View.INVISIBLE);
        TextView title = emptyView.findViewById(R.id.id_title_tv);
        title.setText(R.string.customer_service);
        StatusBarUtils.addStatusBarPaddingTop(fl_title);

        final ProgressBar progressBar = emptyView.findViewById(com.hw.ad.R.id.progress_bar);
        final View tv_reload = emptyView.findViewById(R.id.tv_reload);

        webView = new WebView(getActivityContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // HTTPS 页面仅允许加载被动类 HTTP 资源（如图片），不允许 HTTP 脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 移除高风险JavaScript接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // 禁用文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 禁止 JS 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // 固定 WebView 文字缩放，避免系统「字体大小」设为大号时 H5 字号随之放大
        webSettings.setTextZoom(100);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value re-shows a hidden bar, so a new navigation
                // after a finished load shows progress again. For example, 40 makes the bar
                // visible with progress 40.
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
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                progressBar.setVisibility(View.GONE);
                // Checked again after every page finishes: following a link shows the back button,
                // and returning to the first page hides it.
                titleLeftBg.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures show the reload prompt; a failed image or script inside
                // a page leaves the page as it is.
                if (webResourceRequest.isForMainFrame()) {
                    tv_reload.setVisibility(View.VISIBLE);
                }
            }
        });

        // WebView 放在最底层，使进度条显示在其上
        FrameLayout webViewContainer = emptyView.findViewById(com.hw.ad.R.id.fl_container);

        webViewContainer.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        SwipeRefreshLayout swipeRefreshLayout = emptyView.findViewById(R.id.swipe_refresh);
        // Reload starts and the spinner is cleared at once without waiting for the page; the
        // progress bar shows the load instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (webView != null) {
                webView.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        webView.setOnTouchListener((v, event) -> {
            // Disables pull-to-refresh once the page is scrolled down, so a downward drag scrolls
            // the page. At scroll 0 it is enabled again. Both paths return false so the WebView
            // still handles the touch.
            if (webView.getScrollY() > 0 && swipeRefreshLayout.isEnabled()) {
                swipeRefreshLayout.setEnabled(false);
            } else if (webView.getScrollY() == 0 && !swipeRefreshLayout.isEnabled()) {
                swipeRefreshLayout.setEnabled(true);
                // 当WebView在顶部时，允许下拉刷新
                return false;
            }
            return false;
        });
        //onResume 中根据 needsInitialLoad 决定是否 loadUrl，避免 setupViews 与 onResume 重复加载

        tv_reload.setOnClickListener(v -> {
            // 重新加载失败页面
            tv_reload.setVisibility(View.GONE);
            // The prompt is hidden first, so it reappears only if the main frame fails again.
            webView.reload();
        });
    }
}
