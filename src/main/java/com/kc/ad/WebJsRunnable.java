/*
 * Calls a named JavaScript function with one argument in an AdTemplateWebView, and does nothing
 * once the view is marked destroyed.
 */
package com.kc.ad;

import com.brivotec.SdkClass;
import com.kc.aw.widget.web.AdTemplateWebView;

@SdkClass
public final class WebJsRunnable implements Runnable{
    public final AdTemplateWebView webView;
    public final String functionName;
    public final String argument;

    public WebJsRunnable(AdTemplateWebView webView, String functionName, String argument){
        this.webView = webView;
        this.functionName = functionName;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if(webView.destroyed)
            return;
        // The argument is inserted as-is, so a string must already be quoted; null or empty gives
        // a call with no arguments, e.g. onShow with null runs "javascript:onShow()".
        webView.evaluateJavascript(String.format("javascript:%s(%s)", functionName, argument==null||argument.isEmpty()?"":argument), new JsResultCallback());
    }
}
