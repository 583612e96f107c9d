/*
 * A BasePlugin that does nothing on activity creation or destruction, accepts every activity when
 * attached, and reports priority 1.
 */
package com.brivotec;

import android.app.Activity;

public class DefaultPlugin extends BasePlugin {
    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public boolean onActivityAttached(Activity activity) {
        return true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public int getPriority() {
        return 1;
    }
}
