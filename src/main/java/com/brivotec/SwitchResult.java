package com.brivotec;

import android.net.Uri;

/**
 * The return from a payment page opened in the browser: the request that opened it and the
 * address that the browser came back with.
 */
public class SwitchResult {
    public final int requestCode;
    public final Uri returnUrl;

    public SwitchResult(int requestCode, Uri returnUrl) {
        this.requestCode = requestCode;
        this.returnUrl = returnUrl;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Uri getReturnUrl() {
        return returnUrl;
    }
}
