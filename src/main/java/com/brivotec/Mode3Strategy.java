package com.brivotec;

/**
 * Mode 3: motion as in mode 1, with touches reported as handled so they do not reach other views.
 */
public class Mode3Strategy extends Mode1Strategy {

    public Mode3Strategy(StrategyHost.StrategyConfig config) {
        super(config);
    }

    @Override
    public boolean onTouchEvent(int x, int y) {
        return true;
    }
}
