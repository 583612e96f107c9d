/*
 * Shows a full-screen lottery promotion that can appear over the lock screen. It lets the user
 * draw a coupon through a view model, rolls the coupon amount into digit views, and counts down
 * the offer's remaining time before closing. Setup branches on whether the cloud service is
 * available. Without it, the screen only offers a jump to the package store. With it, the first
 * image tap requests a draw and a later tap opens a store chosen by the lottery type. Draw results
 * and failures both go to one update method, and the click handlers share the isStart flag and the
 * springLotteryInfo field.
 */
package com.hw.operation.lottery;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hw.AdConfigHelper;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudManager;
import com.brivotec.EventMessage;
import com.hw.EventTracker;
import com.brivotec.TrafficShopActivity;
import com.hw.bean.DeviceCloudInfo;
import com.hw.databinding.ActivitySpringLotteryBinding;
import com.hw.operation.lottery.v1.Coupon;
import com.hw.operation.lottery.v1.SpringLotteryInfo;
import com.hw.viewmodel.SpringLotteryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SpringLotteryActivity extends BaseAdapterActivity<ActivitySpringLotteryBinding> {

    /**
     * At most one timer runs at a time: startCountdownTimer replaces it, and onDestroy cancels it
     * so ticks stop writing to views after the activity is gone.
     */
    private CountDownTimer countDownTimer;
    private Handler handler;

    private Runnable delayedRunnable;
    private SpringLotteryViewModel viewModel;
    private List cachedItems = new ArrayList<>();

    /**
     * False until the first image tap starts a draw. After that, an image tap opens a store
     * instead, and closing is tracked as progress 3 rather than 4.
     */
    private boolean isStart = false;
    /**
     * Taken from the launching intent and sent to the draw. The result lambdas use a parameter of
     * the same name, so this field keeps the intent's object, and openPackageStore reads its type
     * from there.
     */
    SpringLotteryInfo springLotteryInfo;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views and listeners are wired before the lock-screen handling below; any exception
        // thrown during that wiring ends the activity.
        setActivityData(getIntent());
        // 亮屏并且显示在锁屏界面上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            );
        }
    }

    private void setActivityData(Intent actIntent) {
        try {
            // Without the cloud service there is no draw; both buttons post the same event, and
            // one of them leads to the store.
            if (!CloudManager.getInstance().isCloudAvailable()) {
                Glide.with(this).load(CloudManager.getInstance().getBgUrl())
                        .into(viewBinding.idActivityImg);
                AdConfigHelper.setLastLotteryTime(System.currentTimeMillis());
                viewBinding.idActivityV2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventMessage(240, 1));
                        goToPackageStore();
                    }
                });
                viewBinding.idCloseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventMessage(240, 1));
                        finish();
                    }
                });
                // Returning here keeps the draw listeners below from being installed.
                return;
            }
            // The else branch that finishes runs only if this second check disagrees with the
            // first one.
            if (CloudManager.getInstance().isCloudAvailable()) {
                springLotteryInfo = (SpringLotteryInfo) actIntent.getSerializableExtra("springLotteryInfo");
                viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SpringLotteryViewModel.class);
                // Success and failure are observed separately but handled the same way. Because
                // the activity is the lifecycle owner, updates are delivered only while it is
                // active.
                viewModel.resultEvent.observe(this, springLotteryInfo -> {
                    // 处理抽奖数据
                    onSpringLotteryInfoUpdate(springLotteryInfo);
                });
                viewModel.failureEvent.observe(this, springLotteryInfo -> {
                    // 处理抽奖数据
                    onSpringLotteryInfoUpdate(springLotteryInfo);
                });
                Glide.with(this).load(CloudManager.getInstance().getBgUrl())
                        .into(viewBinding.idActivityImg);
                // Each tap records the lottery time before handleBtnClick decides between drawing
                // and opening a store.
                viewBinding.idActivityImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdConfigHelper.setLastLotteryTime(System.currentTimeMillis());
                        handleBtnClick();
                    }
                });
                viewBinding.idCloseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isStart) {
                            EventTracker.getInstance().trackFallbackProgress(3);
                            EventBus.getDefault().post(new EventMessage(240, 1));
                        } else {
                            EventTracker.getInstance().trackFallbackProgress(4);
                        }
                        AdConfigHelper.setLastLotteryTime(System.currentTimeMillis());
                        finish();
                    }
                });
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }

    }

    /**
     * A null payload closes the screen. Otherwise, the poster is loaded and, if the coupon list is
     * non-empty, the first coupon is shown after a delay.
     */
    private void onSpringLotteryInfoUpdate(SpringLotteryInfo springLotteryInfo) {
        if (springLotteryInfo == null) {
            finish();
            return;
        }
        // With the cloud service available, the poster replaces the background before the coupon
        // digits are shown.
        if (CloudManager.getInstance().isCloudAvailable()) {
            Glide.with(this).load(CloudManager.getInstance().getPosterInfo().getPosterUrl())
                    .into(viewBinding.idActivityImg);
        }
        // With an empty coupon list the digits, button and countdown stay untouched; only the
        // first coupon is ever displayed.
        if (!springLotteryInfo.getCouponList().isEmpty()) {
            // Posting on a view runs the update on the main thread 2000 ms later, after the poster
            // has had time to load.
            viewBinding.idOpPackage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 固定使用 '.' 作为小数点，下面按 '.' 拆分
                    String result = String.format(Locale.US, "%02.2f", springLotteryInfo.getCouponList().get(0).getCoupon_price());
                    // Type "002" shows a whole number padded to three digits: a price of 12.7
                    // becomes (int) 12, which formats as "012" and scrolls the wheels to 0, 1, 2.
                    if (springLotteryInfo.getType().equals("002")) {
                        result = String.format("%03d", (int) springLotteryInfo.getCouponList().get(0).getCoupon_price());
                        viewBinding.idMoney1.scrollTo(Integer.parseInt(String.valueOf(result.charAt(0))));
                        viewBinding.idMoney2.scrollTo(Integer.parseInt(String.valueOf(result.charAt(1))));
                        viewBinding.idMoney3.scrollTo(Integer.parseInt(String.valueOf(result.charAt(2))));
                    } else {
                        // The other types use two integer and two decimal digits: a price of 5.5
                        // formats as "5.50" and splits into "5" and "50". The integer part is
                        // padded to "05", so the wheels show 0, 5, 5, 0.
                        String[] results = result.split("\\.");
                        if (results[0].length() == 1) {
                            results[0] = "0" + results[0];
                        }
                        if (results[1].length() == 1) {
                            results[1] = results[1] + "0";
                        }
                        viewBinding.idMoney1.scrollTo(Integer.parseInt(String.valueOf(results[0].charAt(0))));
                        viewBinding.idMoney2.scrollTo(Integer.parseInt(String.valueOf(results[0].charAt(1))));
                        viewBinding.idMoney3.scrollTo(Integer.parseInt(String.valueOf(results[1].charAt(0))));
                        viewBinding.idMoney4.scrollTo(Integer.parseInt(String.valueOf(results[1].charAt(1))));
                    }
                    // The button is re-enabled and relabelled only once the result is shown, so
                    // the next tap goes to the store branch of handleBtnClick.
                    viewBinding.idLotteryBtn.setClickable(true);
                    viewBinding.containerLayout.setClickable(true);
                    viewBinding.idLotteryBtn.setText("立即兑换");
                    viewBinding.idOpPackage.setText(springLotteryInfo.getCouponList().get(0).getName());
                    //开始倒计时
                    startCountdownTimer(springLotteryInfo.getCouponList().get(0).getRemain());
                }
            }, 2000);
        }
    }

    private void goToPackageStore() {
        openCsPackageStore();
    }

    // 开始倒计时
    private void startCountdownTimer(int remainTime) {
        // Cancelling the old timer first stops two timers from writing the same label when results
        // arrive more than once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // remainTime is in seconds: 90 becomes 90000 ms. The 1 ms tick interval lets the
        // milliseconds field of the label change visibly.
        countDownTimer = new CountDownTimer(remainTime * 1000L, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String s = formatDuration(millisUntilFinished);
                viewBinding.idLeftTime.setText("活动剩余时间：" + s);
            }

            @Override
            public void onFinish() {
                // When the time runs out the screen closes without opening a store.
                finish();
                cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * Splits the milliseconds into hours, minutes, seconds and milliseconds. For example, 3723456
     * gives 1 h, 2 min, 3 s and 456 ms, formatted as "01:02:03:456". Hours are not wrapped at 24.
     */
    public String formatDuration(long millis) {
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis / (1000 * 60)) % 60;
        long seconds = (millis / 1000) % 60;
        long milliseconds = millis % 1000;

        String formattedDuration = String.format("%02d:%02d:%02d:%03d", hours, minutes, seconds, milliseconds);

        return formattedDuration;
    }

    /**
     * 进行点亮屏幕
     */
    public void wakeScreen() {
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at the moment of acquiring; the lock is
        // released right after.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock newWakeLock = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "demoapp:power");
        newWakeLock.acquire();
        newWakeLock.release();
    }

    /**
     * The first call starts the draw, whose result comes back through the observers. Any later
     * call opens a store instead.
     */
    private void handleBtnClick() {
        if (!isStart) {
            isStart = true;
            viewModel.drawLottery(springLotteryInfo);
        } else {
            openPackageStore();
        }
    }

    /**
     * The device info and IPC id are packed into a DeviceCloudInfo for the store screen. The
     * lottery time and the event are recorded before this activity closes.
     */
    private void openCsPackageStore() {
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setDeviceInfo(CloudManager.getInstance().getDeviceInfo());
        deviceCloudInfo.setIpcId(CloudManager.getInstance().getDeviceInfo().getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        bundle.putInt("activityType", CloudManager.getInstance().getActivityType());
        openActivity(CSPackageStoreActivity.class, bundle);
        AdConfigHelper.setLastLotteryTime(System.currentTimeMillis());
        EventBus.getDefault().post(new EventMessage(240, 1));
        finish();
    }

    private void openPackageStore() {
        // Type "002" opens the traffic shop with type 1, and "001" opens the package store; any
        // other type just closes the screen.
        if (springLotteryInfo.getType().equals("002")) {
            //打开流量购买界面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("ipcName", CloudManager.getInstance().getDeviceInfo().getIpcName());
            bundle.putSerializable("deviceSimInfo", CloudManager.getInstance().getDeviceSimInfo());
            openActivity(TrafficShopActivity.class, bundle);
        }
        if (springLotteryInfo.getType().equals("001")) {
            openCsPackageStore();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps onTick and onFinish from running against a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (handler != null && delayedRunnable != null) {
            handler.removeCallbacks(delayedRunnable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch only wakes the screen; the new intent's extras are not read.
        wakeScreen();
    }
}
