package com.brivotec;

import android.app.Activity;

/**
 * What the player tells its interaction mode: that it started, and each touch.
 */
public interface StrategyListener {

    void onStart(Activity activity);

    boolean onTouch(int x, int y);
}
