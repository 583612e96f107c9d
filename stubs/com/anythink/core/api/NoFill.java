// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Reports "no fill" on the main thread after the caller returns, as a network answer would. */
public final class NoFill {
    private NoFill() {
    }

    public static AdError error() {
        return new AdError(AdError.NO_FILL, "no fill");
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
