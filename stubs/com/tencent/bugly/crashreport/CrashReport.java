// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting; its upload server can't be
// had): crashes are not reported anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
