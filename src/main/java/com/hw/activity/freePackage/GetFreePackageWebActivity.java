/*
 * Shows a free-package claim page in a WebView, in one of two variants chosen by the type extra,
 * and lets the user claim a free package through FreePackageViewModel. The page is loaded with
 * language, theme color and platform parameters; when it calls showJsMsg with code 1005, the
 * stored package and storage durations are passed into its getPackageList function. The claim
 * button asks the view model about the device's free status, and the result arrives through
 * loadingEvent3 in showReceiveResult, whose success dialog posts an EventBus message and closes.
 * Declining on the first variant opens the second; closing either opens MainActivity or finishes,
 * depending on fromType.
 */
package com.hw.activity.freePackage;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.MainActivity;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityGetFreePackageWebBinding;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.brivotec.ActivityStack;
import com.brivotec.EventMessage;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.operation.FreePackageViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class GetFreePackageWebActivity extends BaseAdapterActivity<ActivityGetFreePackageWebBinding> {
    public FreePackageViewModel viewModel;
    /**
     * 0 for the first claim page, 1 for the follow-up page opened by goToNextPage; 1 hides the
     * title bar and changes the button text and page URL.
     */
    public int type = 0;
    public PromotDialogManager successDialog;
    public DeviceInfo deviceInfo;
    /**
     * Forwarded between pages; 0 makes closeActivity open MainActivity, any other value just
     * finishes.
     */
    public int fromType = 0;
    /**
     * Both default to 3 when the extra is missing and are forwarded unchanged to the next page and
     * into getPackageList.
     */
    public Integer storageDuration;
    public Integer packageDuration;


    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        storageDuration = getIntent().getIntExtra("storage_duration", 3);
        packageDuration = getIntent().getIntExtra("package_duration", 3);
        if (type == 1) {
            viewBinding.idTitleBarLayout.getRoot().setVisibility(View.GONE);
            viewBinding.idGetBtn.setText(getString(R.string.receive_member_free));
        }
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        // Without a device there is nothing to claim for, so the activity finishes before the
        // WebView is set up.
        if (deviceInfo == null) {
            finish();
            return;
        }
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.receive_package));
        viewBinding.idGetBtn.setOnClickListener(this::onReceiveClicked);
        viewBinding.tvNoThanks.setOnClickListener(this::onPurchaseClicked);

        viewBinding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        viewBinding.webview.removeJavascriptInterface("accessibility");
        viewBinding.webview.removeJavascriptInterface("accessibilityTraversal");
        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    viewBinding.progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    if (viewBinding.progressBar.getVisibility() == View.GONE) {
                        viewBinding.progressBar.setVisibility(View.VISIBLE);
                    }
                    viewBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings webSettings = viewBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (FeatureFlags2.supportsMixedContent()) {
            webSettings.setDomStorageEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // File access is enabled here and disabled a few lines below, so it ends up off.
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        viewBinding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        viewBinding.webview.removeJavascriptInterface("accessibility");
        viewBinding.webview.removeJavascriptInterface("accessibilityTraversal");
        //禁用文件访问
        webSettings.setAllowFileAccess(false);
        //禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁用文件访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //禁用JavaScript弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setTextZoom(100);

        if (Constant.featureEnabled) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Exposes showJsMsg to page script under the name AndroidWebView.
        viewBinding.webview.addJavascriptInterface(this, "AndroidWebView");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        String tempUrl = "https://api.vendor.example/v3/towell/freeclaim.html?";
        if (type == 1) {
            tempUrl = "https://api.vendor.example/v3/towell/freeclaimto.html?";
        }

        // Sends the app's primary color as decimal channels without alpha; for example (255, 0, 0)
        // gives color=255_0_0.
        int color = ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        tempUrl += "lang=" + AppUtils.getLanguage() + "&color=" + r + "_" + g + "_" + b + "&platform=2";

        viewBinding.webview.loadUrl(tempUrl);
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("GetFreePackageWebActivity", "onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.i("GetFreePackageWebActivity", "onReceivedError");
                // Any load error closes the page using the same fromType rule as closeActivity.
                closeActivity();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is kept inside this WebView; returning true skips the default
                // handling.
                view.loadUrl(url);
                return true;
            }

        });
        // AndroidViewModelFactory creates the view model with the application; the observer
        // follows this activity's lifecycle.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()));
        viewModel = viewModelProvider.get(FreePackageViewModel.class);
        viewModel.loadingEvent3.observe(this, this::showReceiveResult);
    }

    private void onPurchaseClicked(View view) {
        goToNextPage();
    }

    // From the first page, opens the second free-claim page; otherwise closes
    public final void goToNextPage() {
        // On the first page, opens a new instance with type 1 and the same device, fromType and
        // durations, then hands this instance to ActivityStack.removeActivity.
        if (type == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("fromType", fromType);
            bundle.putSerializable("DeviceInfo", deviceInfo);
            bundle.putInt("storage_duration", storageDuration);
            bundle.putInt("package_duration", packageDuration);
            openActivity(GetFreePackageWebActivity.class, bundle);
            ActivityStack.getInstance().removeActivity(this);
        } else {
            closeActivity();
        }
    }

    private void onReceiveClicked(View view) {
        requestFreePackage();
    }

    public final void requestFreePackage() {
        // The loading dialog stays until showReceiveResult hides it, whatever the result.
        showLoadingDialog(getString(R.string.dealing), false);
        viewModel.queryFreeStatus(deviceInfo);
    }

    public void showReceiveResult(boolean success) {
        hideLoadingDialog();
        // A failed result only hides the loading dialog; no message is shown here.
        if (!success) {
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        // Not cancelable, so the user must press confirm, which posts EventMessage(241, 1) and
        // closes the page.
        builder.setCancelable(false);
        successDialog = builder
                .setMessage(getString(R.string.receive_package_success))
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new EventMessage(241, 1));
                        closeActivity();
                    }
                }).create();
        successDialog.show();
    }

    @Override
    public void leftClick(View view) {
        // On the first page the back action follows the fromType rule; on the second it simply
        // finishes.
        if (type == 0) {
            closeActivity();
        } else {
            finish();
        }
    }

    @JavascriptInterface
    public void showJsMsg(String code, String result) {
        // Both values are numbers, so no escaping is needed; loadUrl is posted to the UI thread
        // because this bridge method is called off it.
        if (Objects.equals(code, "1005")) {
            String loadUrl = "javascript:getPackageList('" + packageDuration + "','" + storageDuration + "')";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.webview.loadUrl(loadUrl);
                }
            });
        }
    }


    public void closeActivity() {
        // fromType 0 returns to MainActivity and drops this page from ActivityStack.
        if (fromType == 0) {
            openActivity(MainActivity.class);
            ActivityStack.getInstance().removeActivity(this);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a success dialog still showing when the activity is destroyed, so it is not
        // left on a dead window.
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }
}
