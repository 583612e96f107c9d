package com.brivotec;

/**
 * Mode 5: motion as in mode 4, with touches reported as handled so they do not reach other views.
 */
public class Mode5Strategy extends CardboardMotionStrategy {

    public Mode5Strategy(StrategyHost.StrategyConfig config) {
        super(config);
    }

    @Override
    public boolean onTouchEvent(int x, int y) {
        return true;
    }
}
