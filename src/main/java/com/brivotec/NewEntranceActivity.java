/*
 * Launch screen that waits for privacy consent if it has not been given, then chooses the next
 * screen: a splash ad activity, FastLoginActivity when login is needed, or MainActivity, delayed 5
 * seconds when a goods page exists. Each of the three routes calls scheduleStartupTasks. It starts
 * one SDK init when the main looper goes idle and another on a background thread. The static
 * AtomicBoolean pairs let each init start at most once per process, even if this activity is
 * created again.
 */
package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hw.EventTracker;
import com.hw.ad.AdManager;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityWelBinding;
import com.hw.push.PushUntil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.atomic.AtomicBoolean;

public class NewEntranceActivity extends AppCompatActivity {
    /**
     * A compareAndSet on the scheduled flags lets only the first caller start each init; the done
     * flags are set in finally blocks, so later calls return early even if an init threw.
     */
    public static final AtomicBoolean idleInitScheduled = new AtomicBoolean(false);
    public static final AtomicBoolean idleInitDone = new AtomicBoolean(false);
    public static final AtomicBoolean backgroundInitScheduled = new AtomicBoolean(false);
    public static final AtomicBoolean backgroundInitDone = new AtomicBoolean(false);

    private final Handler navigateHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityWelBinding binding = ActivityWelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils2.setFullScreen(this);
        ActivityStack.getInstance().addActivity(this);
        // With consent already given, push starts and navigation follows at once; otherwise the
        // privacy flow calls navigateNext afterwards.
        if (AppPreferences.isPrivacyAgreed(this)) {
            new PushUntil(getApplicationContext()).startPushAgent();
            navigateNext();
            return;
        }
        AppUtils.showPrivacyThen(this, () -> navigateNext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending MainActivity launch if this screen is destroyed first.
        navigateHandler.removeCallbacksAndMessages(null);
        ActivityStack.getInstance().removeActivity(this);
    }

    public void clickJumpAd(View v) {
    }

    public void clickReadPrivacy(View v) {
        AppUtils.openPrivacyPolicy(this);
    }

    public void clickReadTerms(View v) {
        AppUtils.openUserTerms(this);
    }

    public void clickToSystemSetting(View v) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void clickConfirm(View v) {
        navigateNext();
    }

    public final void navigateNext() {
        // Its result decides the login route below, so it runs before any branch.
        boolean needLogin = AppPreferences.syncLoginUser(getApplicationContext());
        new PushUntil(getApplicationContext()).updatePush();
        // The splash ad route takes priority over the login check.
        if (shouldShowSplashAd()) {
            Intent splashIntent = new Intent(this, SplashAdActivity.class);
            startActivity(splashIntent);
            // Suppresses the transition animation into the splash screen.
            overridePendingTransition(0, 0);
            scheduleStartupTasks();
            finish();
            return;
        }
        EventTracker.getInstance().trackProgress(7);
        if (needLogin) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("Tag_NeedTurnToMain", true);
            Intent intent = new Intent(this, FastLoginActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            scheduleStartupTasks();
            finish();
            return;
        }
        boolean hasGoodsPage = AdSplashConfig.getInstance().hasGoodsPage(this);
        Intent intent = new Intent(this, MainActivity.class);
        // navigateNext can run more than once, e.g. via clickConfirm, so earlier pending launches
        // are removed to keep only one.
        navigateHandler.removeCallbacksAndMessages(null);
        navigateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
                finish();
            }
        }, hasGoodsPage ? 5000L : 0L);

        scheduleStartupTasks();
    }

    public final boolean shouldShowSplashAd() {
        if (!AdManager.haveAdApp()) {
            return false;
        }
        int curVersion = AppPreferences.getCurBuildVersionCode(this);
        int reviewVersion = AppPreferences.getReviewVersionCode(this);
        // Splash ads are considered only for stored build version 40100016, and only when the
        // audit check is absent or no review version is stored (0); without third-party ad config
        // the answer is false.
        if (curVersion == 40100016 && (!CommissionTool.containsAudit() || reviewVersion == 0)) {
            AdManager.getInstance().init(AppInfo.instance);
            ThirdPartyAdConfigBean thirdPartyAdBean = AppPreferences.getThirdPartyAd(this);
            if (thirdPartyAdBean != null) {
                return thirdPartyAdBean.openSplashAd();
            }
        }
        return false;
    }

    public final void scheduleStartupTasks() {
        scheduleIdleSdkInit();
        scheduleBackgroundSdks();
    }

    public final void scheduleBackgroundSdks() {
        if (backgroundInitDone.get()) {
            return;
        }
        if (backgroundInitScheduled.compareAndSet(false, true)) {
            new Thread(() -> initBackgroundSdks(), "startup-report-init").start();
        }
    }

    // Idle handler: returning false removes it after the first run
    public final boolean initSdkOnIdle() {
        // The done flag is set even when init throws, so it is never retried.
        try {
            SdkInitializer.init(getApplication());
        } finally {
            idleInitDone.set(true);
        }
        return false;
    }

    public final void initBackgroundSdks() {
        try {
            // Analytics runs before crash reporting on the background thread.
            initAnalytics();
            initCrashReport();
        } finally {
            backgroundInitDone.set(true);
        }
    }

    public final void initAnalytics() {
        String umengKey = "YOUR_UMENG_APP_KEY";
        String umengChannel = "YOUR_UMENG_MESSAGE_SECRET";
        // Analytics is skipped when no key is configured.
        if (TextUtils.isEmpty(umengKey)) {
            return;
        }
        AnalyticsUtils.trackInit(getApplicationContext(), umengKey, Constant.currentUser, 1, umengChannel);
    }

    public final void initCrashReport() {
        try {
            Context context = getApplicationContext();
            String appId = "YOUR_BUGLY_APP_ID";
            CrashReport.initCrashReport(context, appId, false);
        } catch (Throwable e) {
            Log.i("appinfo", "init bugly error");
        }
    }

    public final void scheduleIdleSdkInit() {
        if (idleInitDone.get()) {
            return;
        }
        if (idleInitScheduled.compareAndSet(false, true)) {
            // myQueue is the calling thread's queue; callers here run on the main thread, so the
            // init waits until that queue is idle.
            Looper.myQueue().addIdleHandler(() -> initSdkOnIdle());
        }
    }
}
