package com.brivotec;

import android.content.Context;
import android.util.Log;

/**
 * Receives the OAID. Made with a context, it saves the OAID with AppPreferences.saveOaid.
 */
public class OaidCallback {
    public Context context;

    public OaidCallback() {
    }

    public OaidCallback(Context context) {
        this.context = context;
    }

    public void accept(String oaid) {
        if (context != null) {
            AppPreferences.saveOaid(context, oaid);
        }
    }

    public void onError(Exception e) {
        Log.w("OaidCallback", "oaid unavailable: " + e.getMessage());
    }
}
