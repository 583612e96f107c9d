package com.kc.aw.widget.web;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that renders an ad template; scripts are no longer run once it is destroyed.
 */
public class AdTemplateWebView extends WebView {

    public volatile boolean destroyed;

    public AdTemplateWebView(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }
}
