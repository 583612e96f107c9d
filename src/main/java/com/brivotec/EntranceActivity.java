/*
 * Runs the launch screen: it checks login, may ask for lock-pattern confirmation, tests internet
 * reachability on a background thread, then forwards to the next screen and finishes. Entry needs
 * two flags: canEnterMain, set by the handler on message 1 or 104, and permissionGranted, set at
 * login or when the permission flow finishes. Whichever of the handler and onPermissionsFinished
 * sets the second flag calls navigateNext. navigateNext picks the target from login state,
 * reachability, splash ad settings and the top of the activity stack.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.brivotec.cam.newhope.R;
import com.hw.ad.AdManager;
import com.hw.bean.AdBean;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.push.DeskService;

import pub.devrel.easypermissions.EasyPermissions;

public class EntranceActivity extends CheckPermissionsActivity {

    public Context activityContext;
    public boolean splashAdOpen;
    public Handler handler;
    public CountDownTimer countDownTimer;
    public Button ignoreAdButton;
    public final int patternRequestCode = 1001;
    /**
     * Set true up front for logged-in users, otherwise by onPermissionsFinished; navigation also
     * needs canEnterMain.
     */
    public boolean permissionGranted = false;
    /**
     * Set only by the handler on message 1 or 104; onPermissionsFinished navigates only once this
     * is true.
     */
    public boolean canEnterMain = false;
    public AdBean adBean = null;
    public boolean adReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_wel);

        ScreenUtils2.setFullScreen(this);

        // 初始化控件
        ignoreAdButton = (Button) findViewById(R.id.id_ignore_ad_btn);

        // Users who are not logged in are sent to login, and this screen shows the permission info
        // panel with the login view hidden.
        if (AppPreferences.isLoggedIn(this)) {
            permissionGranted = true;
        } else {
            AppUtils.goToLogin(this);
            findViewById(R.id.id_lay_permission_info).setVisibility(View.VISIBLE);
            findViewById(R.id.id_app_login).setVisibility(View.GONE);
        }

        findViewById(R.id.id_app_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad opens only when adReady is true and adBean is non-null; otherwise the
                // click does nothing.
                if (adReady && adBean != null) {
                    AppUtils.openAdClick(activityContext, adBean);
                }
            }
        });

      // This creates the handler, so it must run before any click or activity result that sends
      // messages to it.
      initSplashFlow();
    }


    /**
     * A user who is still not logged in is sent back to login; only a logged-in user moves on
     * through onPermissionSkipped.
     */
    public void clickConfirm(View view) {
        //先做登录验证
        if (!AppPreferences.isLoggedIn(this)) {
            AppUtils.goToLogin(this);
        } else {
            onPermissionSkipped();
        }
    }

    /**
     * 忽略广告，跳转到主界面
     *
     * @param view 被点击的View
     */
    public void clickJumpAd(View view) {
        // 取消正在启动的倒计时器
        cancelCountDown();
        // With a pattern set and not yet confirmed, what 0 opens pattern confirmation again.
        // Otherwise what 1 takes the same path as having no pattern: it marks entry allowed and
        // navigates only if permissions are already finished.
        Message message = new Message();
        message.what = (hasLockPattern() && !canEnterMain) ? 0 : 1;
        handler.sendMessage(message);
    }

    public void clickReadPrivacy(View view) {
        AppUtils.openPrivacyPolicy(this);
    }

    public void clickReadTerms(View view) {
        AppUtils.openUserTerms(this);
    }

    public void clickToSystemSetting(View view) {
        startAppSettings();
    }

    /**
     * 判断当前是否设置了手势锁屏
     *
     * @return 是否设置了手势锁屏
     */
    public final boolean hasLockPattern() {
        // An empty stored string, including the default when nothing is stored, counts as no
        // pattern.
        String localPattern = PreferenceStore.getSecureOrPlainString(this, "Tag_LockPattern", "");
        return !TextUtils.isEmpty(localPattern);
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 启动手势锁屏验证的界面
     */
    public final void startPatternConfirm() {
        Intent patternConfirmIntent = new Intent(EntranceActivity.this, MyConfirmPatternActivity.class);
        startActivityForResult(patternConfirmIntent, patternRequestCode);
    }

    /**
     * 直接跳转到登录界面或者主界面
     */
    public final void navigateNext() {
        Intent intent = null;

        int curCode=AppPreferences.getCurBuildVersionCode(activityContext);
        int nReviewCode= AppPreferences.getReviewVersionCode(activityContext);
        // 审核包判断
        boolean bIsInAudit = (curCode == 40100016 && (!CommissionTool.containsAudit() || nReviewCode==0));

        // For a logged-in user, DeskService starts only with coarse location permission.
        if (AppPreferences.isLoggedIn(activityContext)) {
            if(EasyPermissions.hasPermissions(activityContext, "android.permission.ACCESS_COARSE_LOCATION")){

                Intent intentService = new Intent(this,DeskService.class);
                startService(intentService);
            }

            if(AdManager.haveAdApp() && bIsInAudit)
                AdManager.getInstance().init(getApplication());
        }

        // A PeopleCallActivity on top is finished and dropped, so the code below picks a fresh
        // target; any other top activity is relaunched by its class.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity instanceof PeopleCallActivity) {
            ActivityStack.getInstance().removeActivity(topActivity);
            topActivity.finish();
            topActivity = null;
        }
        final boolean hasLoginEntity = AppPreferences.syncLoginUser(getApplicationContext());
        // featureEnabled is written by the thread started in initSplashFlow, before it lets the
        // app be entered without a pattern.
        boolean isValid = hasLoginEntity && Constant.featureEnabled;
        // Example: a synced login user on a reachable network goes to FastLoginActivity with
        // Tag_NeedTurnToMain; otherwise to SplashAdActivity when the splash ad is on and
        // bIsInAudit holds; otherwise to MainActivity.
        if (topActivity == null) {
            if(isValid) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("Tag_NeedTurnToMain",true);
                intent = new Intent(activityContext, FastLoginActivity.class);
                intent.putExtras(bundle);
            }
            else if (splashAdOpen && bIsInAudit) {
                intent = new Intent(activityContext, SplashAdActivity.class);
            } else {
                intent = new Intent(activityContext, MainActivity.class);
            }
        } else {
            intent = new Intent(activityContext, topActivity.getClass());
        }
        startActivity(intent);
        // Drops the transition animation whenever the splash ad condition holds and isValid is
        // false.
        if(splashAdOpen &&!isValid && bIsInAudit) this.overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the pattern request posts 104; a cancelled confirmation
        // sends nothing, and clickJumpAd then sends 0 to ask again.
        if (resultCode == RESULT_OK && requestCode == patternRequestCode) {
            Message messageFinish = new Message();
            messageFinish.what = 104;
            handler.sendMessage(messageFinish);
        }
    }

    @Override
    public void onPermissionsFinished() {
        // If entry is not yet allowed, the handler's 1 or 104 case navigates later instead.
        permissionGranted = true;
        if (canEnterMain) {
           navigateNext();
        }
    }

    public final void initSplashFlow() {
        // Handler with no Looper argument, so it binds to the main thread that runs onCreate. What
        // 0 opens pattern confirmation and what 1 (or 104, a confirmed pattern) enters the app.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //启动手势锁屏验证界面
                        startPatternConfirm();
                        break;
                    case 104:
                    case 1:
                        //直接进入主程序
                        canEnterMain = true;
                        // Without granted permissions this only records canEnterMain;
                        // onPermissionsFinished completes the navigation.
                        if(permissionGranted){
                            navigateNext();
                        }

                        break;
                }
            }
        };

        // splashAdOpen stays false unless an ad app is present and a third-party ad config is
        // stored.
        if (AdManager.haveAdApp()) {

            ThirdPartyAdConfigBean thirdPartyAdConfigBean = AppPreferences.getThirdPartyAd(this);
            if(thirdPartyAdConfigBean!=null) {
                splashAdOpen = thirdPartyAdConfigBean.openSplashAd();
            }
        }

        // With a pattern set, entry waits for the confirmation result; without one, for the
        // reachability check below, which then sends what 1.
        final boolean patternSet = hasLockPattern();
        if (patternSet) {

            startPatternConfirm();
        }


        // The reachability check runs off the main thread, and the handler brings the result back
        // to it. featureEnabled is written before message 1 is sent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Constant.featureEnabled =NetworkUtils.isInternetReachable(getApplicationContext());
                if (!patternSet) handler.sendEmptyMessage(1);
            }
        },"getConnectstatus").start();


    }

}
