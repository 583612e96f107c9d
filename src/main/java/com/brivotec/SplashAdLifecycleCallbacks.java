package com.brivotec;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.hw.ad.AdManager;

/**
 * Shows the splash ad again when the app comes back from the background: the first activity that
 * starts after all had stopped opens SplashAdActivity over itself (jumpToMain false), when the
 * splash ad's switch, interval and daily limit allow one.
 */
public class SplashAdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private boolean wentToBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount != 1 || !wentToBackground) {
            return;
        }
        wentToBackground = false;
        if (activity instanceof SplashAdActivity || activity instanceof EntranceActivity) {
            return;
        }
        if (AdManager.haveAdApp() && AdManager.getInstance().newHasAd(1, activity)) {
            Intent intent = new Intent(activity, SplashAdActivity.class);
            intent.putExtra("jumpToMain", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
