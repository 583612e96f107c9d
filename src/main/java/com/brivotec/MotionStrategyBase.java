package com.brivotec;

import android.app.Activity;
import android.content.Context;

import com.asha.vrlib.MD360Director;

import java.util.List;

/**
 * An interaction mode of the panorama player, made from the host's config. The directors it
 * turns are the renderer's.
 */
public abstract class MotionStrategyBase {
    public final StrategyHost.StrategyConfig config;

    public MotionStrategyBase(StrategyHost.StrategyConfig config) {
        this.config = config;
    }

    public StrategyHost.StrategyConfig getConfig() {
        return config;
    }

    @SuppressWarnings("unchecked")
    public List<MD360Director> getDirectorList() {
        return config.bridge.getDirectors();
    }

    public abstract boolean isSupported(Activity activity);

    public abstract void enable(Context context);

    public abstract void disable(Context context);

    public abstract void updateRotation(Activity activity);

    public abstract void release(Activity activity);

    public abstract void onDisplayChanged(Activity activity);

    public abstract boolean onTouchEvent(int x, int y);

    public boolean canShow(Activity activity) {
        return isSupported(activity);
    }

    public void show(Context context) {
        enable(context);
    }

    public void pause(Context context) {
        disable(context);
    }

    public void onStart(Activity activity) {
        updateRotation(activity);
    }

    public boolean handleTouch(int x, int y) {
        return onTouchEvent(x, y);
    }
}
