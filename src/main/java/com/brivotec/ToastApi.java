package com.brivotec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A toast that ErrorToast shows: its text, view, duration, position and margins.
 */
public interface ToastApi {

    void show();

    void cancel();

    void setText(CharSequence text);

    void setView(View view);

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    /** The text view of a toast layout: the view itself, or the first one inside it. */
    default TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
