/*
 * Builds a motion strategy for a mode number and forwards lifecycle and touch events to the
 * current strategy, casting it to MotionStrategyBase. Start and touch handling are posted to the
 * host context rather than run at once. The resumed flag remembers the last resume or pause, so
 * that attaching an activity after a resume shows the strategy again.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;

public class StrategyHost extends StrategyHostBase implements StrategyListener {

    public StrategyConfig config;
    public boolean resumed;
    /**
     * One runnable is reused for every touch. If two touches are posted before the first runs,
     * both runs use the latest coordinates.
     */
    public PendingTouch pendingTouch = new PendingTouch();

    public static int[] supportedModes = {1, 2, 3, 4};

    public static class StrategyConfig {

        public int mode;
        public HostContext environment;
        public ActivityRenderer bridge;
        public SensorEventListener sensorListener;

    }

    // Passes the last touch position on to the current strategy
    public class PendingTouch implements Runnable {
        public int touchX;

        public final void setPosition(int x, int y) {
            touchX = x;
            touchY = y;
        }

        public int touchY;

        @Override
        public void run() {
            ((MotionStrategyBase) getStrategy()).handleTouch(touchX, touchY);
        }
    }

    public StrategyHost(int skinId, HostContext environment, StrategyHost.StrategyConfig config) {
        super(skinId, environment);
        this.config = config;
        // Replaces the config's environment with whatever getHostContext returns, so strategies
        // built from this config see that context.
        this.config.environment = getHostContext();
    }

    @Override
    public void onStart(Activity activity) {
        getHostContext().post(new Runnable() {
            @Override
            public void run() {
                ((MotionStrategyBase) getStrategy()).onStart(activity);
            }
        });
    }

    public void resume(Context activity) {
        resumed = true;
        // The cast fails with ClassCastException for a Context that is not an Activity. The
        // strategy is shown only if canShow accepts the activity.
        if (((MotionStrategyBase) getStrategy()).canShow((Activity) activity)) {
            ((MotionStrategyBase) getStrategy()).show(activity);
        }
    }

    @Override
    public void onAttachedActivity(Activity activity) {
        super.onAttachedActivity(activity);
        // Replays resume for a newly attached activity, so it is shown without a separate resume
        // call.
        if (resumed) {
            resume(activity);
        }
    }

    public void pause(Context activity) {
        // The flag is cleared before the canShow check, so later attaches do not replay resume
        // even when the strategy itself was not paused.
        resumed = false;
        if (((MotionStrategyBase) getStrategy()).canShow((Activity) activity)) {
            ((MotionStrategyBase) getStrategy()).pause(activity);
        }
    }

    @Override
    public boolean onTouch(int x, int y) {
        pendingTouch.setPosition(x, y);
        getHostContext().post(pendingTouch);
        // Returns false after only queuing the touch. The strategy handles it later on the posted
        // runnable.
        return false;
    }

    @Override
    public MotionStrategyBase createStrategy(int layoutID) {
        switch (layoutID) {
            case 1:
                return new Mode1Strategy(config);
            case 2:
                // Mode 2 leaves the switch and gets the default strategy, as do unmatched ids such
                // as 0 or 6. Mode 5 has its own strategy although supportedModes lists 1 to 4.
                break;
            case 3:
                return new Mode3Strategy(config);
            case 4:
                return new Mode4Strategy(config);
            case 5:
                return new Mode5Strategy(config);
        }
        return new DefaultModeStrategy(config);
    }
}
