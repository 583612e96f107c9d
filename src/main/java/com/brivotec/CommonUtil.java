package com.brivotec;

import android.view.View;

/**
 * The name the video call screen uses for AppUtils.
 */
public class CommonUtil extends AppUtils {

    /**
     * The icon over a control's label, as on the other video bars.
     */
    public static void applyDrawableTint(View view, int resId, int padding) {
        setIconWithPadding(view, resId, padding);
    }
}
