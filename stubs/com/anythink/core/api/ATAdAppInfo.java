// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

/** Facts about the app an ad promotes. */
public abstract class ATAdAppInfo {
    public String getAppName() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppPermissonUrl() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public long getAppSize() {
        return 0;
    }

    public String getDownloadCount() {
        return null;
    }
}
