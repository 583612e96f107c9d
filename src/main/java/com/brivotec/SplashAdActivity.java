/*
 * Shows a splash ad when conditions allow, then leaves once, either by starting MainActivity or by
 * just closing. initViews needs an ad app, a non-IPC Wi-Fi network, policy agreement and an
 * available ad. If all hold, it loads the ad and schedules a 6-second fallback; otherwise it jumps
 * at once. Ad callbacks, the free-ad button, back presses and onResume all feed jumpToPage, which
 * hasJumped guards. The adShowing, adFinished and adClicked flags also gate the startActivity
 * overrides, which drop quick-app intents while an unclicked ad is on screen.
 */
package com.brivotec;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.EventTracker;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.ad.QuickAppDetector;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.util.action.CommonAction;

import java.util.List;

public class SplashAdActivity extends BaseActivity {
    /**
     * Every timeout is posted here, so removeCallbacksAndMessages(null) cancels all pending timers
     * at once. jumpToPage, the click handlers and onDestroy rely on this.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ViewGroup adContainer;
    public boolean jumpToMain;
    /**
     * onAdShow and onAdResponse set adShowing; closing, a timeout or a jump sets adFinished;
     * onAdClick sets adClicked. Together these decide quick-app blocking and whether onResume or
     * back triggers the jump.
     */
    public boolean  adShowing = false, adFinished = false, adClicked = false;
    public final String logTag = "SplashAd--1";
    /**
     * Set when a jump is put off because VideoCallingActivity is on top; onResume then calls
     * jumpToPage again.
     */
    public boolean isVideoCallingTop;
    /**
     * -1 means the free-ad view was not used. 1 is set just before the jump and passed to
     * MainActivity as an extra.
     */
    public int hasClickFreeAd = -1;
    public boolean hasJumped = false;
    public ImageView loginImage;
    public View freeAdView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    public void initViews() {
        ScreenUtils2.applyFullScreen(this);
        AdSplashConfig.getInstance().init(this);
        jumpToMain = getIntent().getBooleanExtra("jumpToMain", true);
        adContainer = findViewById(R.id.flContainer);
        loginImage = findViewById(R.id.id_app_login);
        freeAdView = findViewById(R.id.id_free_ad);
        hasClickFreeAd = -1;
        hasJumped = false;
        freeAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleFreeAdClick();
            }
        });
        TextView tvLogo = findViewById(com.hw.ad.R.id.tv_logo);
        // Uses the whole device's display metrics rather than this window's. Heights over 1920
        // pixels get an 80dp logo height.
        boolean isLargeScreen = Resources.getSystem().getDisplayMetrics().heightPixels > 1920;
        if (isLargeScreen) {
            tvLogo.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dp_80); // 80dp对应的像素值
            tvLogo.requestLayout();
        }
        tvLogo.setText(getString(com.qq.e.R.string.app_name));

        final boolean haveAdApp = AdManager.haveAdApp();
        final boolean isIpcWiFi = NetworkUtils.isIpcWifi(this);
        final boolean isPolicyAccepted = AdConfigHelper.isPolicyAgreed(this);
        final boolean hasAd = AdManager.getInstance().newHasAd(1, getActivityContext());

        if (haveAdApp && !isIpcWiFi && isPolicyAccepted && hasAd) {
            ScreenUtils2.applyFullScreen(this);
            // The zero-delay post runs the load on a later main-thread message rather than inside
            // initViews. The 6000 ms post is the fallback that releases the ad and jumps if
            // nothing else does first.
            adContainer.postDelayed(this::loadSplashAd2, 0);
            mainHandler.postDelayed(this::releaseAdAndJump, 6000);
        }
        else {
            jumpToPage();
        }
        EventTracker.getInstance().trackProgress(6);
    }

    public final void handleFreeAdClick() {
        // With hasOpen > 0 the click opens CSPackageStoreActivity, when a cloud device exists, and
        // closes without MainActivity. Otherwise it records the click and takes the normal jump.
        if(getIntent().getIntExtra("hasOpen", -1) > 0){
            DeviceInfo deviceInfo = AdConfigHelper.getCloudDevice(getApplicationContext());
            if(deviceInfo != null){
                DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                deviceCloudInfo.setDeviceInfo(deviceInfo);
                deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                openActivity(CSPackageStoreActivity.class, bundle);
            }
            // Clearing jumpToMain and cancelling the timers keeps a pending timeout from starting
            // MainActivity.
            jumpToMain = false;
            mainHandler.removeCallbacksAndMessages(null);
            adShowing = false;
            adFinished = true;
            closeActivity();
        } else {
            hasClickFreeAd = 1;
            jumpToPage();
        }
    }

    private void releaseAdAndJump() {
        AdManager.getInstance().releaseSplashAd();
        jumpToPage();
    }

    public final void jumpToPage() {
        // Many paths can reach here (timers, several listener callbacks, onResume, back). The flag
        // makes only the first call act.
        if(hasJumped){
            return;
        }
        Log.i(logTag, "jumpToPage-jumpToPagejumpToPagejumpToPage");
        hasJumped = true;
        mainHandler.removeCallbacksAndMessages(null);
        adShowing = false;
        adFinished = true;
        // When a video call screen is on top, the jump is postponed once. Setting
        // isVideoCallingTop makes onResume call back in, and on that second call this branch is
        // skipped, so the jump proceeds.
        if (!isVideoCallingTop && ActivityStack.getInstance().getTopActivity() instanceof VideoCallingActivity) {
            isVideoCallingTop = true;
            // Allow the deferred jump from onResume to run
            hasJumped = false;
            return;
        }
        Log.i(logTag, "jumpToPage-isToMainPage=" + jumpToMain);
        if (jumpToMain) {
            Intent intent = new Intent(SplashAdActivity.this, MainActivity.class);
            intent.putExtra("hasClickFreeAd", hasClickFreeAd);
            Log.i(logTag, "startActivity-------");
            startActivity(intent);
        }
        // Runs whether or not MainActivity was started, so with jumpToMain false the splash simply
        // closes.
        closeActivity();
    }

    public final void loadSplashAd2() {
        UserInfo userInfo = getApp().getUserInfo();
        EventTracker.getInstance().trackProgress(4);
        AdManager.getInstance().loadSplashAd(this, adContainer, new LoadAdListener() {
            @Override
            public void onAdClick(int adCategory, String adId) {
                reportAdClick(adCategory, adId);
                adClicked = true;
                Log.i(logTag, "onAdClick：" + adClicked);
                // Cancelling the timers after a click keeps a timeout from leaving while the user
                // follows the ad. The exit then comes from onResume or back.
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onAdShow() {
                adShowing = true;
                // The free-ad button appears only with a cloud device, an available network and
                // the free-ad flag on.
                if(freeAdView != null && AdConfigHelper.getCloudDevice(getApplicationContext()) != null &&
                        AppUtils.isNetworkAvailable(getActivityContext()) && FeatureFlags2.isFreeAdEnabled()) {
                    freeAdView.setVisibility(View.VISIBLE);
                }
                Log.i(logTag, "onAdShow：" + adShowing);
                EventTracker.getInstance().trackProgress(1);
                AdManager.getInstance().setAdStatus(1, getActivityContext());
            }

            @Override
            public void onAdError() {
                EventTracker.getInstance().trackProgress(2);
                jumpToPage();
            }

            @Override
            public void onForceAdClose() {
                adFinished = true;
                jumpToPage();
            }

            @Override
            public void onAdClose() {
                adFinished = true;
                // After a click the close is ignored here, because onResume performs the exit.
                if(!adClicked) {
                    jumpToPage();
                }
            }

            @Override
            public void onAdResponse(List adItemList) {
                adShowing = true;
                Log.i(logTag, "onAdResponse：" + adShowing);
                // Replaces the 6-second fallback with a 5.5-second timer counted from the ad
                // response.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(()->{
                    adFinished = true;
                    jumpToPage();
                }, 5500);
                loginImage.setVisibility(View.GONE);
            }
        }, userInfo.getUserKey());
    }

    private void reportAdClick(int adCategory, String adId) {
        CommonAction.reportAdEvent(this, getApp().getUserInfo().getUserKey(), 1, adCategory, adId);
        EventTracker.getInstance().trackVideoStart();
    }

    @Override
    public void onApi35BackPressed() {
        // Back does nothing before an ad click; after a click it performs the jump.
        if(adClicked){
            jumpToPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        // Releases the ad again on destroy, in case the activity ends through a path that did not
        // call releaseAdAndJump.
        AdManager.getInstance().releaseSplashAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from a clicked ad and the jump postponed for a video call.
        if (adClicked || isVideoCallingTop) {
            jumpToPage();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Quick-app intents are dropped only while an ad is showing, unfinished and unclicked.
        // After a click or close, they go through.
        if (adShowing && !adFinished && !adClicked && QuickAppDetector.isQuickApp(intent)) {
            Log.i(logTag, "拦截快应用：" + QuickAppDetector.getMatchReason(intent));
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same gate as startActivity, for launches that expect a result.
        if (adShowing && !adFinished && !adClicked && QuickAppDetector.isQuickApp(intent)) {
            Log.i("SplashAd", "拦截含回调的快应用：" + intent);
            return;
        }
        super.startActivityForResult(intent, requestCode);
    }
}
