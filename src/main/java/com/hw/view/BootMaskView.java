/*
 * A full-screen guide overlay that steps through a queued list of tips, each pointing at a target
 * view. Callers queue tips with the add methods and then call startGuide, which inflates the
 * overlay into the activity's content frame and later shows the tip at index. showCurrentTip
 * copies a snapshot of the target into placeholder at the target's window position, places the
 * arrow and text above or below it, and moves the skip button if it overlaps them. Each tap
 * outside the skip button advances to the next tip. After the last tip, or on skip, dismiss
 * detaches the overlay, notifies the listener and empties the list, so a new run needs new tips.
 */
package com.hw.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.StatusBarUtils;
import com.brivotec.cam.newhope.R;

import java.util.ArrayList;
import java.util.List;

public class BootMaskView extends FrameLayout {
    public View jumpView;
    public ImageView guideIcon;
    public TextView tipText;
    public ImageView placeholder;
    /**
     * Subtracted from window y positions when the status bar is opaque, so they become positions
     * inside the overlay.
     */
    public int statusBarOffset;
    public boolean showing;
    /**
     * Blocks a second startGuide until dismiss clears it.
     */
    public boolean started;
    /**
     * Set once the first tip is shown. Until then, taps do nothing.
     */
    public boolean tapToNext;
    /**
     * Position in tipItems of the tip on screen. dismiss resets it to 0.
     */
    public int index;

    public OnDismissListener dismissListener;

    public BootMaskView(@NonNull Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity) {
        // Clears earlier children so that attaching again does not stack a second copy of the
        // layout.
        removeAllViews();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.guide_newhope, this, true);
        jumpView = contentView.findViewById(R.id.rtv_jump);
        jumpView.setOnClickListener(this::onJumpClicked);
        tipText = contentView.findViewById(R.id.tv_boot_tip);
        guideIcon = contentView.findViewById(R.id.iv_guide_icon);
        placeholder = contentView.findViewById(R.id.iv_placeholder);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is added only when the content root is a FrameLayout. Otherwise it is not
        // placed in the window.
        if (content instanceof FrameLayout) {
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public final boolean isStatusBarTransparent(Activity act) {
        // A color value of 0 counts as transparent, which makes the status-bar offset zero.
        return act.getWindow().getStatusBarColor() == 0;
    }

    public final Bitmap captureView(View view) {
        // createBitmap needs a nonzero width and height, which showCurrentTip checks before
        // calling this. ARGB_4444 uses half the memory of ARGB_8888 at lower color depth.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final int[] getWindowLocation(View view) {
        int[] outLocation = new int[2];
        view.getLocationInWindow(outLocation);
        return outLocation;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void startGuide(Activity activity) {
        if (started) return;
        started = true;
        // started stays true even when there are no tips. Later calls then return early until
        // dismiss runs.
        if (tipItems.isEmpty()) {
            return;
        }
        attachToActivity(activity);
        if (isStatusBarTransparent(activity)) {
            statusBarOffset = 0;
        } else {
            statusBarOffset = StatusBarUtils.getStatusBarHeight(activity.getApplicationContext());
        }
        // Deferred so that positioning, which reads child sizes, runs after the new overlay has
        // had a chance to lay out.
        post(this::enableAndShowCurrent);
    }

    public final void enableAndShowCurrent() {
        showing = true;
        tapToNext = true;
        showCurrentTip();
    }


    // Moves the skip button elsewhere when it overlaps the current tip.
    public final void adjustJumpGravity(int direction) {
        // For TOP tips the vertical band runs from the text top to the arrow bottom. Otherwise it
        // runs from the snapshot top to the text bottom. The button moves only if one of its edges
        // falls inside both this band and the horizontal span.
        float areaTop;
        float areaButtom;
        if (direction == Gravity.TOP) {
            areaTop = tipText.getY();
            areaButtom = guideIcon.getY() + guideIcon.getHeight();
        } else {
            areaTop = placeholder.getY();
            areaButtom = tipText.getY() + tipText.getHeight();
        }
        if ((jumpView.getTop() >= areaTop && jumpView.getTop() <= areaButtom) ||
                (jumpView.getBottom() >= areaTop && jumpView.getBottom() <= areaButtom)) {
            float areaLeft = Math.min(placeholder.getX(), Math.min(guideIcon.getX(), tipText.getX()));
            float areaRight = Math.max(placeholder.getX() + placeholder.getWidth(),
                    Math.max(guideIcon.getX() + guideIcon.getWidth(), tipText.getX() + tipText.getWidth()));
            if ((jumpView.getLeft() >= areaLeft && jumpView.getLeft() <= areaRight) ||
                    (jumpView.getRight() >= areaLeft && jumpView.getRight() <= areaRight)) {
                LayoutParams lp = (LayoutParams) jumpView.getLayoutParams();
                // Toggles between CENTER and bottom-centre. Any other gravity also becomes CENTER.
                if (lp.gravity == Gravity.CENTER) {
                    lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                } else {
                    lp.gravity = Gravity.CENTER;
                }
                jumpView.requestLayout();
            }
        }
    }

    public final void showCurrentTip() {
        // An index beyond the list, for example after the list is cleared, shows nothing.
        if (tipItems.isEmpty() || tipItems.size() <= index) {
            return;
        }
        TipItem item = tipItems.get(index);
        // The provider is queried again on each attempt, so a view created later can still be
        // found.
        View view = item.provider != null ? item.provider.get() : item.view;
        if (view == null) {
            // Allows ten retries 30 ms apart, about 300 ms in all, before skipping the tip. The
            // count belongs to each tip and resets once the tip is shown.
            if (item.retryCount++ < 10) {
                postDelayed(this::showCurrentTip, 30);
            } else {
                showNext();
            }
            return;
        }
        // Also waits while the target is gone, hidden, detached or not yet measured, and draws on
        // the same retry count.
        if (view.getVisibility() == View.GONE || !view.isShown() || view.getWindowToken() == null
                || view.getWidth() <= 0 || view.getHeight() <= 0) {
            if (item.retryCount++ < 10) {
                postDelayed(this::showCurrentTip, 30);
            } else {
                showNext();
            }
            return;
        }
        item.retryCount = 0;
        Bitmap bitmap = captureView(view);
        placeholder.setImageBitmap(bitmap);
        int[] location = getWindowLocation(view);
        int left = location[0];
        int top = location[1];
        // Shifts only targets at or below the offset, so a target inside the status bar band keeps
        // its raw y.
        if (top >= statusBarOffset) {
            top -= statusBarOffset;
        }
        placeholder.setX(left);
        placeholder.setY(top);

        // Centres the arrow over the snapshot. For example, a 200 px target at x=40 with a 48 px
        // arrow gives 40 + (200-48)/2 = 116.
        int markLeft = left + (bitmap.getWidth() - guideIcon.getWidth()) / 2;
        int markTop;
        if (item.gravity == Gravity.TOP) {
            // Places the arrow above the target with a 10 px gap, flipped 180 degrees relative to
            // the below case.
            markTop = top - guideIcon.getHeight() - 10;
            guideIcon.setRotation(180);
        } else {
            markTop =  top + bitmap.getHeight() + 10;
            guideIcon.setRotation(0);
        }
        guideIcon.setX(markLeft);
        guideIcon.setY(markTop);

        CharSequence text  = item.text;
        tipText.setText(text);
        int textWidth = (int) (tipText.getPaint().measureText(text.toString()));
        // Centres the text under the arrow, then clamps it. With the arrow at 116, 48 px wide, and
        // text 300 px wide, the result is 116 + 24 - 150 = -10, which is clamped to 20. A right
        // overflow is pulled back to leave a 20 px margin.
        int textLeft = markLeft + guideIcon.getWidth() / 2 - textWidth / 2;
        if (textLeft <= 0) {
            textLeft = 20;
        } else if (textLeft + textWidth >= getWidth()) {
            textLeft = (getWidth() - textWidth - 20);
        }
        int textTop;

        if (item.gravity == Gravity.TOP) {
            // For TOP tips the text top sits one arrow height plus 10 px above the arrow top. For
            // other gravities it sits just past the arrow's bottom with a 10 px gap.
            textTop = markTop - guideIcon.getHeight() - 10;
        } else {
            textTop = markTop + guideIcon.getHeight() + 10;
        }
        tipText.setX(textLeft);
        tipText.setY(textTop);
        adjustJumpGravity(item.gravity);
    }

    public final void showNext() {
        // Past the last tip the guide ends. Otherwise the next tip starts with its own retry
        // count.
        ++index;
        if (index >= tipItems.size()) {
            dismiss();
        } else {
            showCurrentTip();
        }
    }

    public void dismiss() {
        // Resets state so startGuide can run again. tipItems is cleared after the listener runs,
        // so any tips the listener adds are removed as well.
        showing = false;
        started = false;
        index = 0;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        tipItems.clear();
    }

    public final void onJumpClicked(View view) {
        dismiss();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches inside the skip button's bounds go through to it. All other touches are taken by
        // the overlay, so its children never receive them.
        if (ev.getX() > jumpView.getX() && ev.getX() < jumpView.getX() + jumpView.getWidth()) {
            if (ev.getY() > jumpView.getY() && ev.getY() < jumpView.getY() + jumpView.getHeight()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tapToNext) {
                showNext();
            }
        }
        // Returning true for every event keeps the gesture coming through to ACTION_UP, and the
        // views beneath never see it.
        return true;
    }

    public interface ViewProvider {
        View get();
    }

    /**
     * A tip targets provider when one is set and view otherwise. Gravity TOP places the arrow and
     * text above the target, and any other value places them below.
     */
    public static class TipItem {
        public ViewProvider provider;
        public View view;
        public CharSequence text;
        public int gravity;
        public int retryCount;
    }

    /**
     * Tips are shown in insertion order. A tip added twice is shown twice.
     */
    public final List<TipItem> tipItems = new ArrayList<>();

    public void addTipResOnView(View view, int resId, int gravity) {
        if (view == null) {
            return;
        }
        // The null check runs before the resource lookup, so a missing target costs no string
        // load.
        CharSequence text = getResources().getString(resId);
        addTipOnView(view, text, gravity);
    }

    public void addTipOnView(View view, CharSequence text, int gravity) {
        if (view == null) {
            return;
        }
        TipItem item = new TipItem();
        item.view = view;
        item.text = text;
        item.gravity = gravity;
        tipItems.add(item);
    }

    public void addTipForProvider(ViewProvider provider, CharSequence text, int gravity) {
        if (provider == null) {
            return;
        }
        TipItem item = new TipItem();
        item.provider = provider;
        item.text = text;
        item.gravity = gravity;
        tipItems.add(item);
    }

    public void addBottomTipResOnView(View view, int resId) {
        if (view == null) {
            return;
        }
        CharSequence text = getResources().getString(resId);
        addBottomTipOnView(view, text);
    }

    public void addBottomTipOnView(View view, CharSequence text) {
        if (view == null) {
            return;
        }
        addTipOnView(view, text, Gravity.BOTTOM);
    }

    public void addBottomTipForProvider(ViewProvider view, CharSequence text) {
        if (view == null) {
            return;
        }
        addTipForProvider(view, text, Gravity.BOTTOM);
    }

    public void addBottomTipResForProvider(ViewProvider view, int resId) {
        if (view == null) {
            return;
        }
        CharSequence text = getResources().getString(resId);
        addBottomTipForProvider(view, text);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
