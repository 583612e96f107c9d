package com.hw.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the pan-tilt layout's cell area; its children are laid out as a FrameLayout's.
 */
public class CellLayout extends FrameLayout {

    public CellLayout(Context context) {
        super(context);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
