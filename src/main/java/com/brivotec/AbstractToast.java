/*
 * Holds toast settings in public fields that the setters write and the getters return. The
 * constructor presets the short and long durations to 2000 and 3500. setView also looks up the
 * label that setText writes to. Set the view before the text, because text sent while there is no
 * label is dropped.
 */
package com.brivotec;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractToast implements ToastApi {
    public int duration;
    public int gravity;
    public int xOffset;
    public int yOffset;
    public float horizontalMargin;
    public float verticalMargin;
    public TextView textView;
    public View view;
    public int longDuration;
    /**
     * Defaults to the platform toast animation style. No method here changes it, so getAnimation
     * returns this default unless the field is reassigned.
     */
    public int animation = android.R.style.Animation_Toast;


    public int getLongDuration() {
        return longDuration;
    }

    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getShortDuration() {
        return shortDuration;
    }

    public int shortDuration;

    public int getXOffset() {
        return xOffset;
    }

    public int getAnimation() {
        return animation;
    }

    public View getView() {
        return view;
    }

    /**
     * Only the two duration presets are filled here. Gravity, offsets and margins stay 0, and the
     * view stays null, until the setters run.
     */
    public AbstractToast() {
        shortDuration = 2000;
        longDuration = 3500;
    }

    public float getVerticalMargin() {
        return verticalMargin;
    }

    public int getYOffset() {
        return yOffset;
    }

    public int getGravity() {
        return gravity;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public void setText(CharSequence prompt) {
        // While textView is null, for example after setView(null), the prompt is discarded rather
        // than kept for a later view.
        if (textView == null) {
            return;
        }
        textView.setText(prompt);
    }

    @Override
    public void setView(View view) {
        this.view = view;
        // Clearing the view also clears textView, so setText cannot write into the label of a view
        // that was removed.
        if (view == null) {
            textView = null;
        } else {
            textView = findTextView(view);
        }
    }

}
