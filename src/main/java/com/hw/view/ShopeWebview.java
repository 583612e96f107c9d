package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The web view of the store pages; the screens that hold it set it up.
 */
public class ShopeWebview extends WebView {

    public ShopeWebview(@NonNull Context context) {
        super(context);
    }

    public ShopeWebview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopeWebview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
