/*
 * Concrete BasePopup that only forwards content view, size and helper to the superclass.
 */
package com.brivotec;

import android.view.View;

import razerdp.basepopup.BasePopupHelper;

public class PopupView extends BasePopup{
    public PopupView(View contentView, int width, int height, BasePopupHelper helper) {
        super(contentView, width, height, helper);
    }
}
