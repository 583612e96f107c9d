package com.brivotec;

/**
 * Hooks of whoever renders a self-rendered ad: the touch of a click on it, and the start, end and
 * move of its animation. Each hook may be null.
 */
public class RendererListener {
    public Runnable onStart;
    public Runnable onEnd;
    public Runnable onMove;
    public TouchHook onTouch;

    public interface TouchHook {
        void onTouch(int downX, int downY, int upX, int upY);
    }

    public void onTouchEvent(int downX, int downY, int upX, int upY) {
        TouchHook hook = onTouch;
        if (hook != null) {
            hook.onTouch(downX, downY, upX, upY);
        }
    }
}
