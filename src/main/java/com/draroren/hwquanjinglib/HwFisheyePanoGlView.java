/*
 * Fisheye panorama GL surface that forwards touch gestures to a FisheyeRenderer and single taps to
 * an optional ClickListener. onTouchEvent records the last touch position and reports down and up
 * to the renderer. It then passes single-pointer events to GestureListener and every event to
 * ScaleListener, which turn taps, flings, scrolls and pinches into renderer calls. Each renderer
 * call is skipped while no renderer is set.
 */
package com.draroren.hwquanjinglib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class HwFisheyePanoGlView extends GLSurfaceView implements View.OnTouchListener {

    /**
     * Target of every gesture call; null until setTouchListener is called, and each use is
     * null-checked.
     */
    public FisheyeRenderer touchListener = null;
    public ClickListener clickCallback;

    /**
     * Allocated in the constructor with bufferSize bytes.
     */
    public byte[] buffer;
    public int bufferSize = 8640000;

    public ScaleGestureDetector scaleDetector = null;
    public GestureDetector gestureDetector = null;

    public float touchX;             // 上次的触控位置X座標
    public float touchY;             // 上次的触控位置Y座標

    public Handler handler;
    public interface ClickListener {
        void onClick(MotionEvent e);
    }

    public HwFisheyePanoGlView(Context context) {
        super(context);
        setEGLContextClientVersion(3);
        // Requests 8-bit red, green and blue, no alpha, a 16-bit depth buffer and no stencil
        // buffer.
        setEGLConfigChooser(8, 8, 8, 0, 16, 0);
        buffer = new byte[bufferSize];
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        buffer = new byte[bufferSize];
        handler = new Handler() {
            public void handleMessage(Message msg) {
                int r = msg.what;
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getPointerCount() == 1) {
            gestureDetector.onTouchEvent(event);
        }
        // The scale detector sees every event, single-pointer ones included, so it has tracked the
        // first finger by the time a second one lands.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction is not masked, so a second finger going down or up matches no case here but
        // still reaches the detectors below.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = e.getX();
                touchY = e.getY();
                if (touchListener != null)
                    touchListener.downUpAction(touchX,touchY,false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Only single-finger moves update the stored position, so a pinch does not
                // overwrite it.
                if(e.getPointerCount() == 1){
                    touchX = e.getX();
                    touchY = e.getY();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (touchListener != null)
                    touchListener.downUpAction(e.getX(),e.getY(),true);
                break;
            }
        }
        if(e.getPointerCount() == 1) {
            gestureDetector.onTouchEvent(e);
        }
        scaleDetector.onTouchEvent(e);
        return true;
    }

    public void setTouchListener(FisheyeRenderer listener, int render)
    {
        // Only the renderer is stored.
        touchListener = listener;
    }

    public void setClickCallBack(ClickListener back){
        this.clickCallback = back;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public GestureListener() {
        }

        // 双击事件
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (touchListener != null){
                touchListener.clickAction(e.getX(), e.getY(), true);
            }
            return true;
        }
        // 单击事件
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The renderer is told first, then the optional click callback; double taps go to the
            // renderer only.
            if (touchListener != null)
                touchListener.clickAction(e.getX(), e.getY(), false);
            if(clickCallback!=null){
                clickCallback.onClick(e);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            if (touchListener != null){
                touchListener.slideUpAction(velocityX, velocityY);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // Passes the absolute position of the latest event, not the scroll distances.
            if (touchListener != null)
                touchListener.slideAction(e2.getX(), e2.getY());

            return true;
        }

    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Returning false leaves the event unhandled, so the detector keeps accumulating and the
         * factor stays relative to the start of the pinch.
         */
        public boolean onScale(ScaleGestureDetector detector) {
            if (touchListener != null) {
                touchListener.zoomAction(detector.getScaleFactor());
            }
            return false;
        }

        /**
         * Returning true lets the detector start the gesture and deliver onScale calls.
         */
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
