package com.brivotec;

import android.app.Activity;
import android.content.Context;

/**
 * The plain panorama mode: the view moves by touch only, with no sensors to start or stop, and
 * touches go on to the other handlers.
 */
public class DefaultModeStrategy extends MotionStrategyBase {

    public DefaultModeStrategy(StrategyHost.StrategyConfig config) {
        super(config);
    }

    @Override
    public boolean isSupported(Activity activity) {
        return true;
    }

    @Override
    public void enable(Context context) {
    }

    @Override
    public void disable(Context context) {
    }

    @Override
    public void updateRotation(Activity activity) {
    }

    @Override
    public void release(Activity activity) {
    }

    @Override
    public void onDisplayChanged(Activity activity) {
    }

    @Override
    public boolean onTouchEvent(int x, int y) {
        return false;
    }
}
