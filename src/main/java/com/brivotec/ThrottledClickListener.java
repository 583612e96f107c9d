/*
 * Gates onThrottledClick behind a time check in onClick and records the last accepted click in
 * lastClickTime.
 */
package com.brivotec;

import android.view.View;

import java.util.Calendar;

/**
 * 防快速重复点击，添加后默认两秒内只能点击一次
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime=0;

    private static final long THRESHOLD =2000;

    @Override
    public void onClick(View v) {
        final long currentTime = Calendar.getInstance().getTimeInMillis();

        // The comparison is strict and lastClickTime starts at 0, so the first click passes, but
        // clicks at 1000 and 3000 ms yield only one callback.
        if(currentTime - lastClickTime > THRESHOLD) {
            lastClickTime = currentTime;
            onThrottledClick(v);
        }

    }

    /**
     * Does nothing by default; subclasses override it to receive the throttled clicks.
     */
    public void onThrottledClick(final View v){

    }
}
