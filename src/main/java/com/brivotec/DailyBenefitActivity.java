/*
 * Shows a daily check-in web page in a WebView and connects it to native code through a JavaScript
 * bridge named AndroidWebView. initExtras sets up the title bar and the WebView, then loads the
 * page. Load progress and main-frame errors switch between the WebView and an error view, and
 * tapping that view reloads the page. The page calls showJsMsg with a code, which makes the
 * activity push user and device data into the page's checkinStatus function, open coupons, or
 * store the page's JSON and start a reward video ad whose outcome is returned through setAdStatus.
 */
package com.brivotec;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.view.ShopeWebview;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyBenefitActivity extends BaseActivity {
    /**
     * loadErrorView replaces the WebView after a main-frame load error; loadingOverlay covers the
     * page while an ad is being prepared.
     */
    public View loadErrorView, loadingOverlay;
    public ShopeWebview webView;
    public ProgressBar progressBar;
    public RelativeLayout webViewContainer;
    /**
     * Cleared by a main-frame error and set again by each reload, so onPageFinished, which still
     * fires after a failed load, does not bring the WebView back over the error view.
     */
    public boolean pageReady = true;
    /**
     * JSON the page sent with code 1007; updateCheckinStatus adds a status to it and sends it
     * back, and while it is null no result is sent.
     */
    public JSONObject checkinData;
    public boolean checkinStarted = false;
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_benefit;
    }

    /**
     * The ad SDK is initialized first if it is not ready yet. initWebView must run before
     * loadCheckinPage, because loading uses the views and WebView that initWebView looks up.
     */
    @Override
    public void initExtras(Bundle savedInstanceState) {
        if (!AdManager.getInstance().isInitSuccess() && AppInfo.instance != null) {
            AdManager.getInstance().initAd(AppInfo.instance);
        }
        initTitleBar();
        initWebView();
        loadCheckinPage();
    }

    /**
     * Resets pageReady and the visibility of both views before loading, so a retry after an error
     * starts from a clean state. The URL gets platform 2 and the app's version name as query
     * parameters.
     */
    private void loadCheckinPage() {
        pageReady = true;
        loadErrorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse("https://ossapi.service.example/v3/other/checkin.html").buildUpon()
                .appendQueryParameter("platform", "2")
                .appendQueryParameter("version", AppVersionHelper.getVersionName(DailyBenefitActivity.this))
                .build();
        Log.i("DailyBenefitActivity", "tempPackageUrl=" + uri.toString());
        webView.loadUrl(uri.toString());
    }

    /**
     * Restyles the shared header: hides its extra buttons, makes backgrounds transparent and tints
     * the back icon. Status-bar padding is added here only below the Android 15 API level.
     */
    public final void initTitleBar() {
        View titleLl = findViewById(R.id.cly_new_header);
        findViewById(R.id.id_title_bg).setVisibility(View.GONE);
        ((TextView) findViewById(com.hw.ad.R.id.tv_title)).setText(R.string.daily_benefit);
        titleLl.setVisibility(View.VISIBLE);
        FrameLayout topContainer = findViewById(R.id.id_title_bar_351);
        BaseApi35AppCompatActivity.adjustTitleBarMargin(topContainer);
        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setLightStatusBar(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StatusBarUtil.addStatusBarPaddingTop(titleLl);
        }
        topContainer.setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
        titleLl.setBackgroundColor(getResources().getColor(com.uuzuche.lib_zxing.R.color.transparent));
        ImageView ivBack = findViewById(com.hw.ad.R.id.iv_back);
        ImageViewCompat.setImageTintList(
                ivBack,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.title_back_icon))
        );
        TextView tvTitle = findViewById(com.hw.ad.R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(com.hw.ad.R.color.black));
        findViewById(R.id.id_title_bar_layout).setBackgroundResource(R.mipmap.daily_benefit_head_bg2);
        findViewById(R.id.tv_order).setVisibility(View.GONE);
        findViewById(R.id.iv_more).setVisibility(View.GONE);
        findViewById(com.hw.ad.R.id.iv_close).setVisibility(View.GONE);
        // The on-screen back icon shares leftClick with the hardware back key, so both step back
        // through page history first.
        ivBack.setOnClickListener(this::leftClick);
    }

    public final void initWebView() {
        webView = findViewById(R.id.webview);
        webViewContainer = findViewById(R.id.webviewRelativeLayout);
        loadErrorView = findViewById(R.id.load_error);
        progressBar =findViewById(com.hw.ad.R.id.progress_bar);
        loadingOverlay = findViewById(R.id.loading_overlay);
        loadingOverlay.setOnClickListener(this::onLoadingOverlayClick);
        loadErrorView.setOnClickListener(this::onRetryClick);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The bar is hidden at 100 and shown for any lower value, so it reappears whenever
                // a new load starts.
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed by the page and the bridge; access to files and
        // content URIs is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // With Constant.featureEnabled, normal cache rules apply; otherwise a cached copy is used
        // even if stale, and the network only when nothing is cached.
        webSettings.setCacheMode(Constant.featureEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Drop the bridges WebView may expose by default before adding our own.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Exposes this activity's @JavascriptInterface methods, here only showJsMsg, to page
        // scripts as AndroidWebView.
        webView.addJavascriptInterface(this, "AndroidWebView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that AppUtils handled the URL itself; returning
                // false lets the WebView load it.
                return AppUtils.handleUrlLoading(view, url, getActivityContext());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                if (pageReady) {
                    webView.setVisibility(View.VISIBLE);
                    loadErrorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Errors in subresources such as images are ignored; only a failed main document
                // switches to the error view.
                if (request.isForMainFrame()) {
                    pageReady = false;
                    progressBar.setVisibility(View.GONE);
                    // Qualified with the outer class because the callback parameter named webView
                    // hides the field.
                    DailyBenefitActivity.this.webView.setVisibility(View.GONE);
                    loadErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void onRetryClick(View view) {
        loadCheckinPage();
    }

    /**
     * The overlay reacts to taps only when showLoadingDialog made it clickable, which depends on
     * its canCancel argument.
     */
    public final void onLoadingOverlayClick(View view) {
        loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.VISIBLE);
            loadingOverlay.setClickable(canCancel);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * The view argument is not read, so the key and back-gesture paths pass null.
     */
    public void leftClick(View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onApi35BackPressed() {
        leftClick(null);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container and stopped before it is destroyed, and the
        // field is nulled so later null checks, as in leftClick, see it as gone.
        if (webView != null) {
            webViewContainer.removeView(webView);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the system never handles it directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void showJsMsg(String code, String message) {
        Log.i("DailyBenefitActivity", "code="+code+", message="+message);
        if ("1005".equals(code) || "1006".equals(code)) {
            runOnUiThread(this::pushCheckinInfo);
        }else if ("1008".equals(code)) {
            runOnUiThread(this::openCoupon);
        }else if ("1007".equals(code)) {
            try {
                checkinData = new JSONObject(message);
                runOnUiThread(this::handleCheckinAd);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void openCoupon() {
        CouponModel couponModel = new CouponModel();
        couponModel.setBusinessType("001");
        couponModel.setSource(1515);
        CouponHelper.openCoupon(couponModel, DailyBenefitActivity.this);
    }

    /**
     * Builds one JSON object from locale, version, device model, user key and the camera list,
     * then calls checkinStatus in the page. Example: with two cameras, deviceInfo holds two
     * objects, each with ipc_id and device_name, and a null id or name becomes an empty string.
     */
    public final void pushCheckinInfo() {
        JSONObject jsonObject = new JSONObject();
        JSONArray deviceInfo = new JSONArray();
        try {
            jsonObject.put("lang", AppUtils.getLanguage());
            jsonObject.put("countryNo", AppUtils.getCountryNo(this));
            jsonObject.put("platformInfo", AppVersionHelper.getVersionName(this));
            jsonObject.put("os_system_version", Build.MODEL + " Android " + Build.VERSION.RELEASE);
            jsonObject.put("user_key", AppUtils.getUserKey(DailyBenefitActivity.this));
            jsonObject.put("platform", 2);
            for (DeviceInfo device : CloudManager.getInstance().getDeviceList()) {
                JSONObject deviceJson = new JSONObject();
                deviceJson.put("ipc_id", device.getIpcId() == null ? "" : device.getIpcId());
                deviceJson.put("device_name", device.getIpcName() == null ? "" : device.getIpcName());
                deviceInfo.put(deviceJson);
            }
            jsonObject.put("deviceInfo", deviceInfo);
            jsonObject.put("app_id", 1);
        } catch (JSONException e) {
            Log.e("DailyBenefitActivity", "Failed to build check-in parameters", e);
            // If any put fails, nothing is sent to the page.
            return;
        }
        // JSONObject's toString yields an object literal, so the call becomes checkinStatus({...})
        // with the data as its argument.
        String js = "checkinStatus(" + jsonObject + ")";
        // The script carries the user key, so only the call name is logged.
        Log.e("DailyBenefitActivity", "loadJavaScript-js:checkinStatus");
        webView.evaluateJavascript(js, value -> Log.i("DailyBenefitActivity", "checkinStatus result=" + value));
    }

    /**
     * Checks run in order: network, then ad config, then the feature flag. No network or no
     * welfare-center entry in the config reports status false at once. Only when FeatureFlags2 is
     * enabled is the ad load started, on a new thread.
     */
    public final void handleCheckinAd() {
        checkinStarted = true;
        if (!AppUtils.isNetworkAvailable(getActivityContext())) {
            runOnUiThread(this::onCheckinFailed);
            return;
        }
        ThirdPartyAdConfigBean adConfig = AppPreferences.getThirdPartyAd(this);
        if (adConfig == null || !adConfig.hasWelfareCenter()) {
            runOnUiThread(this::onNoAd);
            return;
        }
        if (FeatureFlags2.isEnabled()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadInsetScreenAd(adConfig);
                }
            }).start();
        }
    }

    public final void showDealingLoading() {
        // Passing true makes the overlay clickable, so the user can dismiss it by tapping.
        showLoadingDialog(getString(R.string.dealing), true);
    }

    public final void onNoAd() {
        updateCheckinStatus(false);
    }
    /**
     * Checks the flag again because it runs later on another thread. Any earlier reward ad is
     * released before the new one is loaded, and the overlay is shown on the UI thread first.
     */
    public final void loadInsetScreenAd(ThirdPartyAdConfigBean adConfig) {
        Log.i("DailyBenefitActivity", "loadInsetScreenAd");
        if (!FeatureFlags2.isEnabled()){
            return;
        }
        runOnUiThread(this::showDealingLoading);
        AdManager.getInstance().releaseRewardVideoAd();
        EventTracker.getInstance().reportEvent(4, 10);
        AdManager.getInstance().loadRewardVideoAd(DailyBenefitActivity.this, null, new LoadAdListener() {
            // Set once the reward is granted, so a later close or error does not report failure.
            public boolean rewarded = false;
            @Override
            public void onAdResponse(List list) {
                // The overlay is hidden as soon as the ad network responds, before the ad is
                // shown.
                runOnUiThread(this::hideLoadingOnResponse);
            }

            @Override
            public void onAdClick(int position, String adm) {

            }

            @Override
            public void onAdShow() {
                runOnUiThread(this::hideLoadingOnShow);
                EventTracker.getInstance().reportEvent(1, 10);
            }

            @Override
            public void onReward() {
                rewarded = true;
                // Stores the reward time in preferences before the page is told the check-in
                // succeeded.
                AppPreferences.setTerminationTime(getActivityContext(), System.currentTimeMillis());
                runOnUiThread(this::setCheckinStatusTrue);
            }

            @Override
            public void onAdClose() {
                runOnUiThread(this::hideLoadingOnClose);
                // Closing without a reward reports false; after a reward, closing sends nothing
                // more.
                if (!rewarded) {
                    runOnUiThread(this::setCheckinStatusFalseOnClose);
                }
            }

            @Override
            public void onAdError() {
                EventTracker.getInstance().reportEvent(2, 10);
                runOnUiThread(this::hideLoadingOnError);
                if (!rewarded) {
                    runOnUiThread(this::setStatusFalseOnError);
                }
            }

            // These small methods exist so each step can be posted to runOnUiThread as a method
            // reference.
            public final void hideLoadingOnResponse() {
                DailyBenefitActivity.this.hideLoadingDialog();
            }

            public final void hideLoadingOnShow() {
                DailyBenefitActivity.this.hideLoadingDialog();
            }

            public final void setCheckinStatusTrue() {
                updateCheckinStatus(true);
            }

            public final void hideLoadingOnClose() {
                DailyBenefitActivity.this.hideLoadingDialog();
            }

            public final void setCheckinStatusFalseOnClose() {
                updateCheckinStatus(false);
            }

            public final void hideLoadingOnError() {
                DailyBenefitActivity.this.hideLoadingDialog();
            }

            public final void setStatusFalseOnError() {
                updateCheckinStatus(false);
            }
        });
    }

    public final void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Writes status into checkinData as the string "true" or "false", replacing any earlier
     * status, and sends the whole object to the page's setAdStatus. Any exception is swallowed,
     * but the overlay is still hidden afterwards.
     */
    public final void updateCheckinStatus(boolean status) {
        try {
            if (checkinData != null) {
                checkinData.put("status", status ? "true" : "false");
                String js = "setAdStatus(" + checkinData + ")";
                Log.e("DailyBenefitActivity", "setResponseJavaScript-js:" + js);
                webView.evaluateJavascript(js, value -> Log.i("DailyBenefitActivity", "checkinStatus result=" + value));
            }
        } catch (Throwable ignored) {
        }
        // Posted even when checkinData is null, so every outcome path ends with the overlay
        // hidden.
        runOnUiThread(this::hideLoading);
    }


    /**
     * Used when there is no network, and reports the check-in as not completed.
     */
    public final void onCheckinFailed() {
        updateCheckinStatus(false);
    }}
