package com.brivotec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvero.advista.mob.ad.self.SelfRenderAd;

/**
 * Follows the activity of a self-rendered ad when that activity is not a LifecycleOwner: its
 * pause, resume and destroy reach the ad.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final SelfRenderAd ad;

    public LifecycleCallbacks(SelfRenderAd ad) {
        this.ad = ad;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == ad.activity) {
            ad.onActivityResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == ad.activity) {
            ad.onActivityPause();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == ad.activity) {
            ad.onActivityDestroy();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
