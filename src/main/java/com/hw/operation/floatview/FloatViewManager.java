/*
 * Shows one floating badge in an activity's content frame, either for renewing a cloud package
 * (type 0) or topping up SIM data (type 1). initWith stores the activity and type and attaches to
 * the activity's content layout. showFloatView then creates the view if needed and sets its icon
 * and click callbacks. For type 0 it can also run a countdown from CloudManager's remaining time.
 * Clicking opens the matching store screen through openTarget, while the close button or release
 * detaches the view, cancels the timer and drops the activity.
 */
package com.hw.operation.floatview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.TrafficShopActivity;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.brivotec.CloudManager;
import com.brivotec.EventMessage;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 浮窗显示管理类
 */
public class FloatViewManager {

    /**
     * Volatile so the double-checked getInstance never hands out a half-built instance to another
     * thread.
     */
    public static volatile FloatViewManager instance;

    public FloatViewManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first check skips locking once the instance exists, and the second check inside the lock
     * stops two racing threads from each creating one.
     */
    public static FloatViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatViewManager.class) {
                if (instance == null) {
                    instance = new FloatViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Chooses both the setup branch in showFloatView and the destination in openTarget; any other
     * value configures and opens nothing.
     */
    public int type = 0;// 0 套餐续费  1 流量充值

    public CountDownTimer countDownTimer;

    /**
     * Held weakly so this long-lived singleton does not keep a finished activity's view tree in
     * memory; it stays null until attachTo runs.
     */
    public WeakReference layoutRef;

    public Activity activity;
    public DeviceInfo deviceInfo;

    public BaseFloatingView floatView;

    public int layoutId = R.layout.float_layout;
    public int iconId = R.drawable.float_view;


    /**
     * Built once when the manager is constructed, so every badge created by showFloatView shares
     * this same params object.
     */
    public ViewGroup.LayoutParams layoutParams = createLayoutParams();

    public Handler handler;

    public final void startCountDown() {
        //倒计时
        if (countDownTimer != null) {
            // Cancelling any earlier timer keeps repeated showFloatView calls from running two
            // timers against the same view.
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long time = CloudManager.getInstance().getRemainingTime();
        // With no remaining time, no timer is started and the badge keeps whatever text it already
        // had.
        if (time <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String date = formatTime(millisUntilFinished);
                // The expiry flag is checked again on every one-second tick, so the suffix can
                // appear partway through a running countdown.
                if (CloudManager.getInstance().isAboutToExpire()) {
                    floatView.setTime(date + " 后过期");
                } else {
                    floatView.setTime(date);
                }
            }

            @Override
            public void onFinish() {
                floatView.setTime("00:00:00");
                floatView.setVisibility(View.GONE);
                getLayout().removeView(floatView);
                // Clearing the reference makes the next showFloatView build a fresh badge instead
                // of reusing the removed one.
                floatView = null;
                EventBus.getDefault().post(new EventMessage(238, 1));// 套餐过期
                cancel();
            }
        };
        countDownTimer.start();
    }

    public final String formatTime(long millis) {
        // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // so "01:02:05". Hours are not wrapped, so 100 hours shows as "100:00:00".
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis / (1000 * 60)) % 60;
        long seconds = (millis / 1000) % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public final FrameLayout getLayout() {
        // Returns null both before any attachTo call and after the weakly held layout has been
        // collected.
        if (layoutRef == null) {
            return null;
        }
        return (FrameLayout) layoutRef.get();
    }


    public final void addViewToLayout(View view) {
        if (getLayout() == null) {
            return;
        }
        getLayout().addView(view);
    }

    public final FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout contentLayout = null;
        // If the content view is not a FrameLayout, the failed cast is caught here and the method
        // returns null.
        try {
            contentLayout = (FrameLayout) activity.getWindow()
                    .getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentLayout;
    }

    public final FrameLayout.LayoutParams createLayoutParams() {
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // Keeps the existing left and top margins and sets the right margin to 10 px and the
        // bottom to 300 px, lifting the badge above the bottom-right corner.
        params.setMargins(params.leftMargin, params.topMargin, 10, 300);
        return params;
    }

    public FloatViewManager attachTo(FrameLayout layout) {
        // With no view yet, this only remembers the layout, so showFloatView can later add its new
        // view there through addViewToLayout.
        if (layout == null || floatView == null) {
            layoutRef = new WeakReference(layout);
            return this;
        }

        if (floatView.getParent() == layout) {
            return this;
        }

        // Takes the view out of the previously remembered layout before adding it to the new one,
        // so it never has two parents.
        if (getLayout() != null && floatView.getParent() == getLayout()) {
            getLayout().removeView(floatView);
        }

        layoutRef = new WeakReference(layout);
        layout.addView(floatView);
        return this;
    }

    public FloatViewManager detachFrom(FrameLayout layout) {
        // Removes the view only while it is attached to a window. The remembered layout is cleared
        // only when it is the same one being detached.
        if (floatView != null && layout != null
                && ViewCompat.isAttachedToWindow(floatView)) {
            layout.removeView(floatView);
        }

        if (getLayout() == layout) {
            layoutRef = null;
        }
        return this;
    }

    public FloatViewManager initWith(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
        // Order matters here: attachTo must record the layout first, because showFloatView builds
        // a new badge from that layout's context.
        attachTo(findContentLayout(activity));
        showFloatView();
        return this;
    }

    public FloatViewManager release(Activity activity) {
        detachFrom(findContentLayout(activity));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The view and activity are cleared only when releasing the activity that was last
        // initialized. After an older activity is released, a newer one keeps its badge, although
        // the timer is cancelled in every case.
        if (this.activity == activity) {
            this.activity = null;
            floatView = null;
        }
        return this;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void showFloatView() {
        // Creation and setup are serialized on the manager. An existing badge is reused and only
        // reconfigured.
        synchronized (this) {
            if (floatView == null) {
                floatView = new PFloatingView(getLayout().getContext());
                floatView.setLayoutParams(layoutParams);
                addViewToLayout(floatView);
            }

            if (type == 0) {
                if (CloudManager.getInstance().isAboutToExpire()) {
                    floatView.loadIconUrl(activity, CloudManager.getInstance().getExpiringFloatIcon());
                } else {
                    floatView.loadIconUrl(activity, CloudManager.getInstance().getFloatIcon());
                }

                floatView.setNum(0);
                floatView.setCallBack(new BaseFloatingView.FloatingViewCallback() {
                    @Override
                    public void onCloseClick() {
                        // The close button releases the activity stored in the field, not an
                        // activity captured when the callback was made.
                        release(activity);
                    }

                    @Override
                    public void onClick() {
                        openTarget();
                    }
                });
                // The countdown text stays hidden unless CloudManager enables the countdown, in
                // which case it is shown and the timer is started.
                floatView.setFontCountVisible(false);
                if (CloudManager.getInstance().isCountDownEnabled()) {
                    floatView.setFontCountVisible(true);
                    startCountDown();
                }
            } else if (type == 1) {
                floatView.loadIconResource(activity, R.mipmap.sim_card_float);
                // For type 1 the badge uses a bundled icon and shows its close button.
                floatView.setCloseViewVisible(View.VISIBLE);
                floatView.setCallBack(new BaseFloatingView.FloatingViewCallback() {
                    @Override
                    public void onCloseClick() {
                        release(activity);
                    }

                    @Override
                    public void onClick() {
                        openTarget();
                    }
                });
            }

        }
    }

    public final void openTarget() {
        if (type == 0) {
            DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
            // The package store gets its device from CloudManager, not from the deviceInfo field
            // set by setDeviceInfo.
            deviceCloudInfo.setDeviceInfo(CloudManager.getInstance().getDeviceInfo());
            deviceCloudInfo.setIpcId(CloudManager.getInstance().getDeviceInfo().getIpcId());

            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
            bundle.putInt("activityType", CloudManager.getInstance().getActivityType());

            Intent intent = new Intent(activity, CSPackageStoreActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);

        } else if (type == 1) {
            // The top-up screen needs setDeviceInfo to have been called. Nothing opens when it was
            // not, or when CloudManager holds no SIM entry for that device's IPC id.
            if (deviceInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("ipcName", deviceInfo.getIpcName());
            Map deviceSimInfoMap = CloudManager.getInstance().getDeviceSimInfoMap();
            if (deviceSimInfoMap.containsKey(deviceInfo.getIpcId())) {
                DeviceSimInfo deviceSimInfo = (DeviceSimInfo) deviceSimInfoMap.get(deviceInfo.getIpcId());
                bundle.putSerializable("deviceSimInfo", deviceSimInfo);

                Intent intent = new Intent(activity, TrafficShopActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
