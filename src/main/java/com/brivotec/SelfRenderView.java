package com.brivotec;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.zenvero.advista.mob.ad.self.SelfRenderAd;
import com.zenvero.advista.sdk.AdLoadParams;

import java.util.ArrayList;

/**
 * The app's views of a registered self-rendered ad: a tap on any clickable view is a click on
 * the ad, with the touch coordinates that the click tracking reports.
 */
public class SelfRenderView {
    /** The ad's root view, whose visibility decides the exposure. */
    public final View view;
    public final AdDataProxy adData;
    public final AdLoadParams loadParams;
    public boolean active = true;
    private final ArrayList<View> clickableViews;

    @SuppressLint("ClickableViewAccessibility")
    public SelfRenderView(View view, ArrayList<View> clickableViews, AdDataProxy adData, int mediaRatio,
                          int ringtoneRatio, AdLoadParams loadParams, final SelfRenderAd ad) {
        this.view = view;
        this.clickableViews = clickableViews;
        this.adData = adData;
        this.loadParams = loadParams;
        for (View clickable : clickableViews) {
            if (clickable == null) {
                continue;
            }
            clickable.setOnTouchListener((v, event) -> {
                if (!active) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ad.downX = (int) event.getRawX();
                    ad.downY = (int) event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ad.upX = (int) event.getRawX();
                    ad.upY = (int) event.getRawY();
                }
                return false;
            });
            clickable.setOnClickListener(v -> {
                if (active) {
                    ad.onClose();
                }
            });
        }
    }

    public void pause() {
        active = false;
    }

    public void resume() {
        active = true;
    }

    public void destroy() {
        active = false;
        for (View clickable : clickableViews) {
            if (clickable != null) {
                clickable.setOnTouchListener(null);
                clickable.setOnClickListener(null);
            }
        }
    }
}
