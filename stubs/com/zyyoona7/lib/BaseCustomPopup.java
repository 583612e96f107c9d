// Stand-in for com.zyyoona7.lib.BaseCustomPopup (EasyPopup library, not served here).
package com.zyyoona7.lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout: subclasses set the layout and options in initAttributes()
 * and look up their views in initViews(); createPopup() builds it and showAtAnchorView() places it
 * beside an anchor view.
 * Vertical gravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal gravity: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public abstract class BaseCustomPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = 0xFF000000;
    private View anchorView;
    private ViewGroup dimView;
    private PopupWindow.OnDismissListener onDismissListener;

    protected BaseCustomPopup(Context context) {
        this.context = context;
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View view);

    public Context getContext() {
        return context;
    }

    public BaseCustomPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    public BaseCustomPopup setContentView(View contentView) {
        this.contentView = contentView;
        this.layoutId = 0;
        return this;
    }

    public BaseCustomPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseCustomPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseCustomPopup setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public BaseCustomPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public BaseCustomPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public BaseCustomPopup setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /** Whether a touch outside the popup (or the back key) dismisses it. */
    public BaseCustomPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public BaseCustomPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public BaseCustomPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public BaseCustomPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public BaseCustomPopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Builds the window: runs initAttributes(), inflates the content and runs initViews(). */
    public BaseCustomPopup createPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
        initAttributes();
        if (contentView == null) {
            if (layoutId == 0) {
                throw new IllegalArgumentException("The content view of the popup is not set");
            }
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (focusAndOutsideEnable) {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
        }
        popupWindow.setOnDismissListener(this);
        initViews(contentView);
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return contentView == null ? null : (V) contentView.findViewById(viewId);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown() {
        if (anchorView != null) {
            showAsDropDown(anchorView, 0, 0);
        }
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (popupWindow == null) {
            createPopup();
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void showAtAnchorView() {
        if (anchorView != null) {
            showAtAnchorView(anchorView, 2, 0, 0, 0);
        }
    }

    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity) {
        showAtAnchorView(anchor, verticalGravity, horizontalGravity, 0, 0);
    }

    /** Places the popup beside the anchor by the two gravities, then moves it by x and y. */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        if (popupWindow == null) {
            createPopup();
        }
        contentView.measure(measureSpec(width), measureSpec(height));
        int popupWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left.
        int offsetY;
        switch (verticalGravity) {
            case 1:
                offsetY = -(popupHeight + anchorHeight);
                break;
            case 2:
                offsetY = 0;
                break;
            case 3:
                offsetY = -anchorHeight;
                break;
            case 4:
                offsetY = -popupHeight;
                break;
            default:
                offsetY = -(anchorHeight + popupHeight) / 2;
                break;
        }
        int offsetX;
        switch (horizontalGravity) {
            case 1:
                offsetX = -popupWidth;
                break;
            case 2:
                offsetX = anchorWidth;
                break;
            case 3:
                offsetX = 0;
                break;
            case 4:
                offsetX = anchorWidth - popupWidth;
                break;
            default:
                offsetX = (anchorWidth - popupWidth) / 2;
                break;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    private static int measureSpec(int size) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private void applyDim() {
        if (!backgroundDimEnable) {
            return;
        }
        Activity activity = activity(context);
        if (activity == null) {
            return;
        }
        dimView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(dimColor);
        dim.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        ViewGroupOverlay overlay = dimView.getOverlay();
        overlay.add(dim);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (dimView != null) {
            dimView.getOverlay().clear();
            dimView = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
