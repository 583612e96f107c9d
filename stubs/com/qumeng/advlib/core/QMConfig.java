// Stand-in for com.qumeng.advlib.core.QMConfig (Qumeng ad SDK, not served here).
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    private final Context context;

    private QMConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        public QMConfig build(Context context) {
            return new QMConfig(context);
        }
    }
}
