/*
 * Debounces view clicks: a tap reaches onDebouncedClick only when more than 500 ms of elapsed
 * realtime has passed since the last accepted tap, and any throwable is logged.
 */
package com.brivotec;

import android.os.SystemClock;
import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        try {
            long nowTime;
            nowTime = SystemClock.elapsedRealtime();
            // Taps at 1000 and 1400 ms: the second is dropped (400 ≤ 500), and lastClickTime stays
            // 1000.
            if (nowTime - lastClickTime > 500) {
                lastClickTime = nowTime;
                onDebouncedClick();

            }
        } catch (Throwable e) {
            StatsReporter2.logThrowable("NoDoubleClickListener", e);
        }
    }

    public abstract void onDebouncedClick();

}
