/*
 * TextView that always reports itself focused, so marquee scrolling, which runs only while a view
 * is focused or selected, keeps going without real focus.
 */
package com.hw.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终处于获取焦点状态、可无限滚动的TextView
 */
public class ScrollForeverTextView extends AppCompatTextView {

    public ScrollForeverTextView(Context context) {
        super(context);
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollForeverTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only isFocused is overridden; hasFocus and the real focus state are unchanged.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
