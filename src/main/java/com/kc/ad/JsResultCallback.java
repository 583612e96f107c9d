/*
 * Callback for WebView JavaScript evaluation results; it casts the received value to String.
 */
package com.kc.ad;

import android.webkit.ValueCallback;

import com.brivotec.SdkClass;

@SdkClass
public final class JsResultCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object o) {
        String in = (String) o;
    }
}
