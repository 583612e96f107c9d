package com.brivotec;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewUtils {

    /**
     * The body is empty, so calling reset has no effect at all.
     */
    public static void reset() {

    }

    /**
     * True when the view is attached, shown and at least half of its area is on screen.
     */
    public static boolean isVisible(View view) {
        if (view == null || !view.isAttachedToWindow() || !view.isShown()
                || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long visibleArea = (long) rect.width() * rect.height();
        long area = (long) view.getWidth() * view.getHeight();
        return visibleArea * 2 >= area;
    }
}
