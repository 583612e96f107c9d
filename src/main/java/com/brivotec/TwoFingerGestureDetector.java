/*
 * Tracks a second finger on top of o1's touch handling. On ACTION_POINTER_DOWN the detector
 * resets, keeps a copy of the event in pnhnhneeeno and records moved. Each b(event) adds the
 * offset between that stored event's position and the new one's to totalDelta. On
 * ACTION_POINTER_UP it measures once more and, only if moved is false, calls onGestureFinished
 * before resetting; ACTION_CANCEL resets without notifying. getDeltaX and getDeltaY expose the
 * running total.
 */
package com.brivotec;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.amap.api.col._3sl.o1;
import com.amap.api.col._3sl.p1;

public class TwoFingerGestureDetector extends o1 {
    public final GestureListener listener;
    /**
     * Shared zero step; lastDelta can point to it, so writes through lastDelta reach this
     * instance, and c() only ever writes zeros.
     */
    public static final PointF ZERO = new PointF();
    public PointF totalDelta = new PointF();
    public PointF lastDelta = new PointF();
    public boolean moved;
    public PointF currentPosition;
    public PointF previousPosition;

    public TwoFingerGestureDetector(Context context, GestureListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface GestureListener {

        void onGestureFinished(TwoFingerGestureDetector instance);

    }

    public float getDeltaX() {
        return totalDelta.x;
    }

    public float getDeltaY() {
        return totalDelta.y;
    }
    @Override
    public void b(MotionEvent event) {
        super.b(event);

        MotionEvent prev = this.pnhnhneeeno;
        MotionEvent curr = event;

        currentPosition = p1.wnhheeeheheo(curr);
        previousPosition = p1.wnhheeeheheo(prev);

        // If the two events have different pointer counts the step is ZERO; for example, two
        // fingers then three adds nothing to totalDelta.
        final PointF delta = (this.pnhnhneeeno.getPointerCount() != event.getPointerCount())
                ? ZERO
                : new PointF(
                currentPosition.x - previousPosition.x,
                currentPosition.y - previousPosition.y
        );

        // Example: positions (100,200) then (110,195) give a step of (10,-5), which is added to
        // the running total.
        lastDelta = delta;
        totalDelta.x += delta.x;
        totalDelta.y += delta.y;
    }
    /**
     * 重写此函数，处理两个手指开始触摸的情况
     * @param action
     * @param event
     */
    @Override
    public void a(int action, MotionEvent event, int pointerId, int pointerIndex) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Reset first so totals and moved from an earlier gesture do not carry into this
                // one.
                c();

                // obtain copies the event because the framework reuses the MotionEvent it passes
                // in.
                this.pnhnhneeeno = MotionEvent.obtain(event);
                henpeeehpee = 0;

                b(event);

                // moved holds the result of b(event, pointerId, pointerIndex). When it is false,
                // listener.getClass() throws if no listener was given, and neeepnepnhe is set.
                moved = b(event, pointerId, pointerIndex);
                if (!moved) {
                    listener.getClass();
                    neeepnepnhe = true;
                }

                break;
            }
        }
    }

    /**
     * 处理手指抬起和取消触摸的情况
     * @param action
     * @param event
     */
    @Override
    public void a(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP: {
                b(event);
                if (!moved)
                    listener.onGestureFinished(this);
                c();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                c();
                break;
            }
        }
    }

    @Override
    public void c() {
        super.c();
        moved = false;
        totalDelta.x = 0;
        lastDelta.x = 0;
        totalDelta.y = 0;
        lastDelta.y = 0;
    }

    /**
     * 对于此类，不需要处理此接口
     */
    public static class NoOpListener implements GestureListener {
        @Override
        public void onGestureFinished(TwoFingerGestureDetector instance) {
        }
    }

}
