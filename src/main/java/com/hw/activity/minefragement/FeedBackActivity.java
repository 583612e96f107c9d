/*
 * Hosts a web feedback page in a WebView and feeds it app data through a JavaScript bridge.
 * initViews builds the device list, configures and loads the WebView, and registers this activity
 * under the name AndroidWebView. When the page calls showJsMsg with code 1005, loadPackageList
 * gathers the user key, nickname, devices, theme colour and device description and calls the
 * page's handlePackageList function. File picks requested by the page go through
 * onShowFileChooser, which holds one pending callback in filePathCallback and launches a picker
 * through resultLauncher; handleFileChooserResult then answers and clears that callback. The
 * lifecycle overrides pause, resume and destroy the WebView.
 */
package com.hw.activity.minefragement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    public WebView webView;
    public String webUrl;
    public ProgressBar progressBar;
    /**
     * Devices sent to the page; initViews replaces this list with the application's pending list,
     * so the initial empty list only matters before initViews runs.
     */
    public ArrayList<DeviceInfo> deviceList = new ArrayList<>();
    public String logTag = "FeedBackActivity-111";

    public RelativeLayout webViewContainer;
    /**
     * Pending callback from the page's file chooser; at most one is held, and each stored callback
     * is answered once, with URIs or null, before it is dropped.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Builds a handlePackageList(...) JavaScript call from user, device and theme data and runs it
     * in the page; any exception is logged and the page receives nothing. It calls
     * evaluateJavascript, so it must run on the UI thread, which showJsMsg ensures.
     */
    private void loadPackageList() {
        try {
            AppInfo app = (AppInfo) getApplicationContext();
            UserInfo userInfo = app.getUserInfo();

            String userKey = "";
            // Without a signed-in key, the device id is used instead, cut to at most 32
            // characters; e.g. a 40-character id keeps characters 0 to 31 and a 20-character id is
            // kept whole.
            if (userInfo.getUserKey().isEmpty()) {
                userKey = AppUtils.getDeviceId(getActivityContext());
                if (userKey.length() > 32) {
                    userKey = userKey.substring(0, 32);
                }
            } else {
                userKey = userInfo.getUserKey();
            }

            String uuid = AppUtils.getUuid();

            String nickName = userInfo.getNickName();
            if (nickName.isEmpty()) {
                nickName = "游客";
            }
            // Each device becomes a map with ipcId and deviceName, which toJsonString later turns
            // into a JSON array literal.
            ArrayList mapListOut = new ArrayList();
            for (DeviceInfo deviceInfo : deviceList) {
                Map map = new HashMap();
                map.put("ipcId", deviceInfo.getIpcId());
                map.put("deviceName", deviceInfo.getIpcName());
                mapListOut.add(map);
            }
            int color = ContextCompat.getColor(getActivityContext(), R.color.colorPrimary);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // The primary colour is passed as its decimal channels joined by underscores, e.g.
            // 0xFF2196F3 gives "33_150_243"; alpha is dropped.
            String theme = red + "_" + green + "_" + blue;

            String jsonDevice = toJsonString(mapListOut);
            String deviceDesc = Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ";" + Constant.CLIENT_INFO;

            // String arguments go through JSONObject.quote so quotes and backslashes in names stay
            // inside the string literals; jsonDevice is spliced in raw as an array literal, and
            // '2' and '1' are passed as fixed literals.
            String json = "handlePackageList(" + JSONObject.quote(uuid) + "," + JSONObject.quote(userKey) + ",'2'," + JSONObject.quote(nickName) + "," + jsonDevice + ",'1'," + JSONObject.quote(theme) + "," + JSONObject.quote(deviceDesc) + ")";
            // the user key is masked in the log
            Log.i(logTag, ("json=" + json.replace(JSONObject.quote(userKey), "\"***\"")));
            // The result callback is null, so any value the script returns is discarded.
            webView.evaluateJavascript(json, null);
        } catch (Exception e) {
            Log.e(logTag, "loadPackageList failed", e);
        }
    }

    /**
     * Called by page script through the AndroidWebView bridge on a WebView background thread, so
     * the work is posted to the UI thread; only code "1005" triggers loadPackageList, and other
     * codes are just logged.
     */
    @JavascriptInterface
    public void showJsMsg(String code, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(logTag, ("code=" + code + ",message=" + message));
                if (code.equals("1005")) {
                    loadPackageList();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_my_web_view;
    }

    @Override
    public void initViews() {
        webUrl = AppUtils.getFeedbackUrl();
        TextView titlteTv = (TextView) findViewById(com.brivotec.cam.newhope.R.id.id_title_tv);
        titlteTv.setText(com.brivotec.cam.newhope.R.string.feedback);

        // The application's pending devices take priority; the device from the "device" intent
        // extra is added only when that list is empty.
        deviceList = ((AppInfo) getApplication()).getPendingList();
        if (deviceList.isEmpty() && getIntent().hasExtra("device")) {
            DeviceInfo deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
            deviceList.add(deviceInfo);
        }

        progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.iv_close).setOnClickListener(v -> closeActivity(v));
        webView = findViewById(com.brivotec.cam.newhope.R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        settings.setDatabaseEnabled(true);

        if (FeatureFlags2.isDomStorageSupported()) {
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the bar at 100 and otherwise shows it again before updating it, so a later
                // navigation brings back a bar hidden by an earlier load.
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

            // Returning true commits to answering the callback later, so an older pending callback
            // is first cancelled with null; if no picker app can handle the intent, the callback
            // is dropped and false is returned, leaving it unanswered as the WebView expects.
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Ensure no previous filePathCallback exists
                if (FeedBackActivity.this.filePathCallback != null) {
                    FeedBackActivity.this.filePathCallback.onReceiveValue(null);
                    FeedBackActivity.this.filePathCallback = null;
                }
                FeedBackActivity.this.filePathCallback = filePathCallback;

                try {
                    Intent intent = fileChooserParams.createIntent();
                    // Multiple selection is switched off, though handleFileChooserResult still
                    // accepts a ClipData holding several items.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    // resultLauncher is assigned only at the end of initViews, so this relies on
                    // the page requesting a file after initViews has returned.
                    resultLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    FeedBackActivity.this.filePathCallback = null;
                    return false;
                }
                return true;
            }

        });
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setTextZoom(100);

        if (Constant.USE_DEFAULT_CACHE) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Exposes this activity's @JavascriptInterface methods, such as showJsMsg, to page script
        // as window.AndroidWebView.
        webView.addJavascriptInterface(this, "AndroidWebView");
        // support file url images...
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);          //提高权限
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.setAlgorithmicDarkeningAllowed(true);
        }
        settings.setLoadsImagesAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webViewContainer = findViewById(com.brivotec.cam.newhope.R.id.webviewRelativeLayout);
        Log.i(logTag, ("mWebUrl=" + webUrl));
        webView.loadUrl(webUrl);

        // The dialog stays up until onPageFinished hides it.
        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                hideLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error, the page body is replaced with a localized failure message
                // placed inside a double-quoted JavaScript string.
                view.loadUrl("javascript:document.body.innerHTML=\"" + getString(com.brivotec.cam.newhope.R.string.load_help_htlm_fail) + "\"");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself;
                // AppUtils.handleUrlLoading decides.
                return AppUtils.handleUrlLoading(view, url, getActivityContext());
            }

        });

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The Activity Result API requires registration before the activity reaches STARTED;
        // results are sent to handleFileChooserResult.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleFileChooserResult
        );

    }

    /**
     * Answers the pending chooser callback. On RESULT_OK it passes every ClipData URI, or else the
     * single data URI, or null when the intent carries neither. On cancel it passes null. In both
     * cases the callback is cleared so the next chooser request starts fresh, and a result that
     * arrives with no pending callback is ignored.
     */
    private void handleFileChooserResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && filePathCallback != null) {
            Intent data = result.getData();
            Uri[] results = null;

            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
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
     * Steps back in WebView history when possible, and otherwise closes the activity.
     */
    public void leftClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void closeActivity(View v) {
        finish();
    }


    /**
     * Turns each map into a JSONObject with its keys cast to String, then the list into JSON array
     * text, e.g. [{"ipcId":"a1","deviceName":"Cam"}]. An empty list gives "[]"; if anything
     * throws, such as a non-String key, the stack trace is printed and an empty string is
     * returned.
     */
    public final String toJsonString(ArrayList<Map> list) {
        String jsonStr = "";
        JSONArray ja = new JSONArray();
        try {
            for (Map m : list) {
                JSONObject jo = new JSONObject();
                for (Object o : m.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    jo.put((String) entry.getKey(), entry.getValue());
                }
                ja.put(jo);
            }
            jsonStr = ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before it is destroyed, and the field is
        // nulled, which onPause and onResume check for.
        if (webView != null) {
            webViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * keyDown的处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks WebView history first; only on the first page does default handling
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();   // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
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
}
