// Stand-in for com.zyyoona7.lib.EasyPopup (EasyPopup library, not served here).
package com.zyyoona7.lib;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** A popup configured entirely through the builder calls of {@link BaseCustomPopup}. */
public class EasyPopup extends BaseCustomPopup {

    public EasyPopup(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    public EasyPopup setContentView(int layoutId) {
        super.setContentView(layoutId);
        return this;
    }

    @Override
    public EasyPopup setContentView(View contentView) {
        super.setContentView(contentView);
        return this;
    }

    @Override
    public EasyPopup setWidth(int width) {
        super.setWidth(width);
        return this;
    }

    @Override
    public EasyPopup setHeight(int height) {
        super.setHeight(height);
        return this;
    }

    @Override
    public EasyPopup setAnchorView(View anchorView) {
        super.setAnchorView(anchorView);
        return this;
    }

    @Override
    public EasyPopup setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
        return this;
    }

    @Override
    public EasyPopup setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        return this;
    }

    @Override
    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        super.setOutsideTouchable(outsideTouchable);
        return this;
    }

    @Override
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        super.setFocusAndOutsideEnable(focusAndOutsideEnable);
        return this;
    }

    @Override
    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        super.setBackgroundDimEnable(backgroundDimEnable);
        return this;
    }

    @Override
    public EasyPopup setDimValue(float dimValue) {
        super.setDimValue(dimValue);
        return this;
    }

    @Override
    public EasyPopup setDimColor(int dimColor) {
        super.setDimColor(dimColor);
        return this;
    }

    @Override
    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    @Override
    public EasyPopup createPopup() {
        super.createPopup();
        return this;
    }
}
