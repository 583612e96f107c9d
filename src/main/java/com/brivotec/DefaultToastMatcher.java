package com.brivotec;

import android.util.Log;

/**
 * The default ToastMatcher: lets every toast through, and logs its text in debuggable builds.
 */
public class DefaultToastMatcher implements ToastMatcher {

    @Override
    public boolean matches(ToastRequest request) {
        if (ErrorToast.isDebuggable()) {
            Log.i("ErrorToast", String.valueOf(request.text));
        }
        return false;
    }
}
