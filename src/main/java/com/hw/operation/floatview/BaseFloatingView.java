/*
 * A frame layout the user can drag around the screen. A touch down records where the finger and
 * the view started and stops any running slide. Each move follows the finger, with the vertical
 * position clamped between the status bar and the screen bottom. Lifting the finger either reports
 * a tap to the callback or slides the view to the nearer side edge, driven by an inner Runnable
 * that reposts itself on the main looper. Bounds are refreshed on each touch down and after
 * configuration changes, and the content setters here are empty hooks for subclasses.
 */
package com.hw.operation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.brivotec.ScreenUtils;

public class BaseFloatingView extends FrameLayout {
    public float touchStartX;
    public float touchStartY;
    public float viewStartX;
    public float viewStartY;
    public int maxX;
    public int maxY;
    public int minY;
    /**
     * Updated by isNearestLeft and setNearestLeft, and reused after a configuration change to
     * choose the edge.
     */
    public boolean nearestLeft;
    public SmoothMover smoothMover;
    /**
     * Raw screen coordinates of the last touch down, used when the finger lifts to tell a tap from
     * a drag.
     */
    public Pair touchDownPosition;
    public FloatingViewCallback callback;

    public static void translateView(BaseFloatingView bfv, float dX, float dY) {
        bfv.translateBy(dX, dY);
    }

    public BaseFloatingView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BaseFloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFloatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.nearestLeft = false;
        this.init();
    }

    public final void translateBy(float dX, float dY) {
        this.setX(this.getX() + dX);
        this.setY(this.getY() + dY);
    }

    /**
     * No-op hooks here; subclasses override them to show content.
     */
    public void loadIconUrl(Context context, String url) {
    }

    public void loadIconResource(Context context, int resourceId) {
    }

    public void setNum(int num) {
    }

    public void setTime(String time) {
    }

    public void setFontCountVisible(boolean visible) {
    }

    public void setCloseViewVisible(int isVisible) {
    }

    public final void init() {
        this.smoothMover = new BaseFloatingView.SmoothMover();
        this.minY = ScreenUtils.getStatusBarHeight(this.getContext());
        this.setClickable(true);
        // Before layout the width is 0, so maxX equals the full screen width until updateSize runs
        // again on the next touch down.
        this.updateSize();
    }

    public void setCallBack(FloatingViewCallback callback) {
        this.callback = callback;
    }

    public void setNearestLeft(boolean left) {
        this.nearestLeft = left;
    }

    public void updateSize() {
        // The rightmost x that keeps the whole view on screen; for example, a 1080-wide screen and
        // a 200-wide view give 880.
        this.maxX = ScreenUtils.getScreenWidth(this.getContext()) - this.getWidth();
        this.maxY = ScreenUtils.getScreenHeight(this.getContext());
    }

    public void moveToEdge(boolean left) {
        // Keeps a 20 px margin from the edge, so with maxX 880 the right-hand target is 860; y
        // stays unchanged.
        float endX = left ? 20.0F : (float) (this.maxX - 20);
        this.smoothMover.moveTo(endX, this.getY());
    }

    public void snapToNearestEdge() {
        this.moveToEdge(this.isNearestLeft());
    }

    public final void moveWithTouch(MotionEvent event) {
        // Only y is clamped; x follows the finger freely, even off screen.
        float newX = this.viewStartX + event.getRawX() - this.touchStartX;
        float newY = this.viewStartY + event.getRawY() - this.touchStartY;
        if (newY < (float) this.minY) {
            newY = (float) this.minY;
        }

        // Example: maxY 1920 and a height of 200 cap y at 1720, so the bottom stays on screen.
        if (newY > (float) (this.maxY - this.getHeight())) {
            newY = (float) (this.maxY - this.getHeight());
        }

        this.setX(newX);
        this.setY(newY);
    }

    public boolean isNearestLeft() {
        // Also stores the answer in nearestLeft. Example: maxX 880 gives a middle of 440, so x 300
        // snaps left and x 500 snaps right.
        int middle = this.maxX / 2;
        this.nearestLeft = this.getX() < (float) middle;
        return this.nearestLeft;
    }

    public final void recordTouchDown(MotionEvent event) {
        this.viewStartX = this.getX();
        this.viewStartY = this.getY();
        this.touchStartX = event.getRawX();
        this.touchStartY = event.getRawY();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.updateSize();
        // Recomputes the bounds and moves to the side recorded last, without rechecking which side
        // is nearer.
        this.moveToEdge(this.nearestLeft);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        if (event == null) {
            handled = false;
        } else {
            // 0, 1 and 2 are the MotionEvent down, up and move actions; any other action is
            // consumed with no effect.
            switch (event.getAction()) {
                case 0:
                    this.recordTouchDown(event);
                    this.updateSize();
                    this.touchDownPosition = new Pair(event.getRawX(), event.getRawY());
                    // Stops an edge slide so it does not fight the finger.
                    BaseFloatingView.SmoothMover.cancel(this.smoothMover);
                    break;
                case 1:
                    // Relies on the position saved by the preceding down event.
                    float dx = Math.abs(event.getRawX() - (Float) this.touchDownPosition.first);
                    float dy = Math.abs(event.getRawY() - (Float) this.touchDownPosition.second);
                    float threshold = (float) ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
                    // Movement within the system touch slop on both axes counts as a tap; beyond
                    // it on either axis, the view snaps to an edge instead.
                    if (!(dx > threshold) && !(dy > threshold)) {
                        if (this.callback != null) {
                            this.callback.onClick();
                        }
                    } else {
                        this.snapToNearestEdge();
                    }
                    break;
                case 2:
                    this.moveWithTouch(event);
            }

            // Every non-null event is reported as handled, so the view keeps receiving the rest of
            // the gesture.
            handled = true;
        }

        return handled;
    }

    /**
     * Taps call onClick; firing onCloseClick is left to subclasses.
     */
    public interface FloatingViewCallback {

        void onCloseClick();

        void onClick();

    }

    /**
     * Animates the view toward a target on the main looper: moveTo records the target and start
     * time and posts this runnable, and stop removes any pending posts.
     */
    public class SmoothMover implements Runnable {
        public float targetX;
        public float targetY;
        public long startTime;
        public Handler handler = new Handler(Looper.getMainLooper());

        public static void cancel(BaseFloatingView.SmoothMover mover) {
            mover.stop();
        }

        public void moveTo(float x, float y) {
            this.targetX = x;
            this.targetY = y;
            this.startTime = System.currentTimeMillis();
            this.handler.post(this);
        }

        public final void stop() {
            this.handler.removeCallbacks(this);
        }

        // Moves the view toward the target, reaching it after 400 ms.
        @Override
        public void run() {
            // When the root view has no parent, does nothing and stops reposting.
            if (BaseFloatingView.this.getRootView() != null && BaseFloatingView.this.getRootView().getParent() != null) {
                // Each frame moves by a growing share of the remaining distance. At 100 ms the
                // share is 0.25, so 400 px left becomes a 100 px step; at 400 ms the share is 1
                // and the view lands exactly on the target.
                float percent = Math.min(1.0F, (float) (System.currentTimeMillis() - this.startTime) / 400.0F);
                float dx = (this.targetX - BaseFloatingView.this.getX()) * percent;
                float dy = (this.targetY - BaseFloatingView.this.getY()) * percent;
                BaseFloatingView.translateView(BaseFloatingView.this, dx, dy);
                // Reposts until the share reaches 1, so that frame ends the animation.
                if (percent < 1.0f) {
                    this.handler.post(this);
                }

            }
        }
    }

}
