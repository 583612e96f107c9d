package com.brivotec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A bubble shown over the screen next to an anchor view (the guide bubbles of the live view).
 * createPopup builds the window for the content view; show places it below the anchor.
 */
public class OverlayPopup {

    public final Context context;
    public View contentView;
    public View anchorView;
    public PopupWindow popupWindow;

    public OverlayPopup(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    public OverlayPopup createPopup() {
        if (contentView == null) {
            contentView = new View(context);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void show() {
        if (popupWindow == null) {
            createPopup();
        }
        if (anchorView != null && anchorView.getWindowToken() != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void cancel() {
        dismiss();
    }
}
