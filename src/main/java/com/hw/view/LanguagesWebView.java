/*
 * A WebView in which each constructor, right after super, calls applyLocale. That call refreshes
 * the context's resources through LocaleHelper, but only when CommissionTool.isFeatureEnabled()
 * returns true; otherwise it does nothing.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hw.constant.CommissionTool;
import com.brivotec.LocaleHelper;

public class LanguagesWebView extends WebView {

    public LanguagesWebView(@NonNull Context context) {
        super(context);
        applyLocale(context);
    }

    /**
     * 更新语言
     */
    public final void applyLocale(Context context) {
        // When the check fails, the context keeps whatever locale its resources already had.
        if (CommissionTool.isFeatureEnabled()) {
            LocaleHelper.refreshResources(context);
        }
    }

    public LanguagesWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLocale(context);
    }

    public LanguagesWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyLocale(context);
    }
}
