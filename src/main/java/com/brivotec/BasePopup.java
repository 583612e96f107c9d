package com.brivotec;

import android.view.View;
import android.widget.PopupWindow;

import razerdp.basepopup.BasePopupHelper;

/**
 * PopupWindow of a popup built by BasePopupHelper; it keeps the helper that built it.
 */
public class BasePopup extends PopupWindow {

    public final BasePopupHelper helper;

    public BasePopup(View contentView, int width, int height, BasePopupHelper helper) {
        super(contentView, width, height);
        this.helper = helper;
    }
}
