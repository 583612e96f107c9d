// Stand-in for com.flyco.roundview.RoundViewDelegate (FlycoRoundView library, not served here).
// The short method names are the ones the app's code calls on it.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** Draws a rounded, optionally stroked background for its view, with an optional pressed colour. */
public class RoundViewDelegate {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final View view;
    private final Context context;
    private int backgroundColor;
    private int backgroundPressColor;
    private boolean hasPressColor;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;
    private boolean isRippleEnable;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        if (attrs != null) {
            backgroundColor = color(attrs, "rv_backgroundColor", Color.TRANSPARENT);
            hasPressColor = attrs.getAttributeValue(NS, "rv_backgroundPressColor") != null;
            backgroundPressColor = color(attrs, "rv_backgroundPressColor", Color.TRANSPARENT);
            cornerRadius = dimen(attrs, "rv_cornerRadius");
            strokeWidth = dimen(attrs, "rv_strokeWidth");
            strokeColor = color(attrs, "rv_strokeColor", Color.TRANSPARENT);
            isRadiusHalfHeight = attrs.getAttributeBooleanValue(NS, "rv_isRadiusHalfHeight", false);
            isWidthHeightEqual = attrs.getAttributeBooleanValue(NS, "rv_isWidthHeightEqual", false);
            cornerRadiusTL = dimen(attrs, "rv_cornerRadius_TL");
            cornerRadiusTR = dimen(attrs, "rv_cornerRadius_TR");
            cornerRadiusBL = dimen(attrs, "rv_cornerRadius_BL");
            cornerRadiusBR = dimen(attrs, "rv_cornerRadius_BR");
            isRippleEnable = attrs.getAttributeBooleanValue(NS, "rv_isRippleEnable", false);
        }
    }

    private int color(AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return context.getColor(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private int dimen(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return context.getResources().getDimensionPixelSize(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return 0;
        }
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String number = value;
        if (value.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - 3);
        } else if (value.endsWith("dp") || value.endsWith("sp") || value.endsWith("px")) {
            unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                    : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - 2);
        }
        try {
            return (int) TypedValue.applyDimension(unit, Float.parseFloat(number), context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Background colour. */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** Background colour (the name the app's code calls). */
    public void eoowehwwewo(int backgroundColor) {
        setBackgroundColor(backgroundColor);
    }

    /** Background colour while pressed. */
    public void eheeeeepphn(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        this.hasPressColor = true;
        setBgSelector();
    }

    /** Corner radius in pixels, for all four corners. */
    public void wepowwpenne(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /** Stroke width in pixels. */
    public void epheoenepw(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    /** Text colour of a round text view. */
    public void setTextColor(int textColor) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    public void setStrokeColor(int strokeColor) {
        oennwpwwp(strokeColor);
    }

    /** Stroke colour. */
    public void oennwpwwp(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /** Top-left corner radius in pixels. */
    public void wpenpewheph(int radius) {
        this.cornerRadiusTL = radius;
        setBgSelector();
    }

    /** Top-right corner radius in pixels. */
    public void wewehnwpow(int radius) {
        this.cornerRadiusTR = radius;
        setBgSelector();
    }

    /** Bottom-left corner radius in pixels. */
    public void owoopphewee(int radius) {
        this.cornerRadiusBL = radius;
        setBgSelector();
    }

    /** Bottom-right corner radius in pixels. */
    public void hepwppwpnw(int radius) {
        this.cornerRadiusBR = radius;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    /** Makes the radius half of the view's height once its size is known. */
    void onSizeKnown(int height) {
        if (isRadiusHalfHeight) {
            cornerRadius = height / 2;
        }
        setBgSelector();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** Sets the view's background from the current colours, radii and stroke. */
    public void setBgSelector() {
        GradientDrawable normal = shape(backgroundColor);
        if (isRippleEnable && hasPressColor) {
            view.setBackground(new RippleDrawable(ColorStateList.valueOf(backgroundPressColor), normal, null));
        } else if (hasPressColor) {
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
            bg.addState(new int[]{}, normal);
            view.setBackground(bg);
        } else {
            view.setBackground(normal);
        }
    }
}
