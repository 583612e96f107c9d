// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }
}
