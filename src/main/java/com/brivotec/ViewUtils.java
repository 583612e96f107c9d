package com.brivotec;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.roundview.RoundTextView;
import com.hw.bean.DeviceInfo;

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

    /**
     * Puts the icon before the text, padding apart from it.
     */
    public static void setIconDrawable(TextView textView, int iconRes, int padding) {
        setStatusIcon(textView, 0, iconRes, padding, 0);
    }

    /**
     * Puts the arrow after the text, padding apart from it.
     */
    public static void setArrowIcon(RoundTextView textView, int iconRes, int padding) {
        setStatusIcon(textView, 2, iconRes, padding, 0);
    }

    /**
     * Puts the icon at position 0 (start), 1 (top), 2 (end) or 3 (bottom) of the text, tinted with
     * colorRes unless it is 0.
     */
    public static void setStatusIcon(TextView textView, int position, int iconRes, int padding, int colorRes) {
        Drawable icon = ContextCompat.getDrawable(textView.getContext(), iconRes);
        if (icon != null && colorRes != 0) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(icon, ContextCompat.getColor(textView.getContext(), colorRes));
        }
        Drawable[] drawables = new Drawable[4];
        drawables[position] = icon;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * Shows the device's model as its tag, and hides the tag when there is none.
     */
    public static void showDeviceTag(TextView textView, DeviceInfo info) {
        String model = info == null ? null : info.getModel();
        textView.setVisibility(TextUtils.isEmpty(model) ? View.GONE : View.VISIBLE);
        textView.setText(model);
    }

    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkAvailable(null);
    }
}
