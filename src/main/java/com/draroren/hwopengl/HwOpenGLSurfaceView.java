/*
 * Turns touch input on an OpenGL ES 3 surface into calls on the static opengl class, each tagged
 * with this view's index, and into optional callbacks on a PlayerCallbackHandler. onTouch first
 * reports raw down and up events, then sends single-pointer streams to a GestureDetector (taps,
 * double taps, flings, scrolls) and multi-pointer streams to a ScaleGestureDetector (pinch zoom).
 * startZoomAnimation drives ZoomAction from a ValueAnimator and brackets the run with a down and
 * an up call. Both constructors build the same detectors, and curScale, set from outside, gates
 * the swipe callbacks.
 */
package com.draroren.hwopengl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.draroren.opengl;

import syroMex.Interface.PlayerCallbackHandler;

public class HwOpenGLSurfaceView extends GLSurfaceView implements View.OnTouchListener {
    /**
     * Optional receiver of tap and swipe events; every use is null-checked, so the view still
     * drives the opengl calls when it is not set.
     */
    public PlayerCallbackHandler playHandler;
    /**
     * Passed as the first argument of every opengl call, so it must be set before touches or
     * animations start.
     */
    public int index;
    public ValueAnimator animator;
    /**
     * Only changed through setCurScale; flings reach playHandler only while it is exactly 1.0f,
     * and startZoomAnimation uses it to size the zoom-in range and as the zoom-out start value.
     */
    public float curScale = 1.0f;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public HwOpenGLSurfaceView(Context context) {
        super(context);
        setEGLContextClientVersion(3);
        setOnTouchListener(this);
        // The AttributeSet constructor builds an identical detector, so a change to gesture
        // handling must be made in both places.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(playHandler!=null)
                    playHandler.onClick(e);
                opengl.ClickAction(index,e.getX(), e.getY(), 0);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(playHandler!=null)
                    playHandler.onDbClick(e);
                opengl.ClickAction(index,e.getX(), e.getY(), 1);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX,float velocityY) {
                opengl.SlideUpAction(index,velocityX, velocityY);
                int tag = -1;
                if(Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                    if(e1.getY() - e2.getY() < 0){
                        Log.i("MYTAG","向下滑...");
                        tag = 3;
                    }
                    if(e1.getY() - e2.getY() > 0){
                        Log.i("MYTAG","向上滑...");
                        tag = 4;
                    }
                }else{
                    if(e1.getX() - e2.getX() > 0) {
                        Log.i("MYTAG","向左滑...");
                        tag = 2;
                    }if(e2.getX() - e1.getX() > 0) {
                        Log.i("MYTAG","向右滑...");
                        tag = 1;
                    }
                }
                // The swipe tag is passed on only when a handler exists, a direction was found and
                // the view is at a scale of exactly 1.0f.
                if(playHandler != null && tag != -1 && curScale == 1.0f){
                    playHandler.bussinessHandler(tag,200007);
                }
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Sends the absolute position of the latest event, not the distance deltas the
                // detector supplies.
                opengl.SlideAction(index,e2.getX(), e2.getY());
                return true;
            }
        });

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false leaves the event unhandled, so ScaleGestureDetector keeps
                // accumulating and getScaleFactor stays relative to the start of the pinch rather
                // than to the previous event.
                opengl.ZoomAction(index,detector.getScaleFactor());
                return false;
            }
        });
    }

    /**
     * Cancelling a ValueAnimator also fires onAnimationEnd, so stopping the run still sends the
     * closing DownUpAction with flag 1.
     */
    public void stopAnimator(){
        if(animator!=null)
            animator.cancel();
    }

    /**
     * Each animated value is passed to ZoomAction unchanged as the scale.
     */
    public final void applyZoom(ValueAnimator animation){
        //设置缩放
        float scale = (float) animation.getAnimatedValue();
        opengl.ZoomAction(index,scale);
    }

    /**
     * An even factor zooms in from 1.0 to 1 + (8 - curScale), so curScale 1 gives 1 to 8 and
     * curScale 3 gives 1 to 6; an odd factor zooms out from curScale to 0. Calls made while a run
     * is active are ignored. The run is linear over 10 s after a 15 ms delay, and for factor 0 or
     * 1 it is cancelled after 140 ms, giving a short step instead of a full sweep.
     */
    public void startZoomAnimation(final int factor){
        if(animator!=null&&animator.isRunning())
            return;
        float startScal = curScale;
        boolean zoomIn = (factor%2==0);
        if(zoomIn){
            animator = ValueAnimator.ofFloat(1.0f, 1.0f + (8.0f-startScal));
        }else{
            animator = ValueAnimator.ofFloat(startScal, 0.0f);
        }
        // Start and end are reported as a down (flag 0) and an up (flag 1) at (0,0), the same
        // flags onTouch uses for real touches.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                opengl.DownUpAction(index,0f,0f,1);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                opengl.DownUpAction(index,0f,0f,0);
            }
        });

        animator.addUpdateListener(
                animation -> applyZoom(animation));
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(15);
        animator.start();
        if(factor==0||factor==1){
            getHandler().postDelayed(this::stopAnimator,140);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and up reach DownUpAction before gesture detection; getAction is not masked, so a
        // second finger going down or up is not reported here.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            opengl.DownUpAction(index,event.getX(), event.getY(), 0);
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            opengl.DownUpAction(index,event.getX(), event.getY(), 1);
        }
        // Each event goes to only one detector, chosen by the current pointer count; returning
        // true keeps the event stream arriving so the detectors see later moves and the up.
        if(event.getPointerCount() == 1) {
            gestureDetector.onTouchEvent(event);
        }
        else {
            scaleDetector.onTouchEvent(event);
        }
        return true;
    }

    public void setCurScale(float curScale) {
        this.curScale = curScale;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPlayHandler(PlayerCallbackHandler playHandler) {
        this.playHandler = playHandler;
    }

    /**
     * Used when the view is inflated from a layout, with the same setup as the Context-only
     * constructor.
     */
    public HwOpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(3);
        setOnTouchListener(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(playHandler!=null)
                    playHandler.onClick(e);
                opengl.ClickAction(index,e.getX(), e.getY(), 0);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(playHandler!=null)
                    playHandler.onDbClick(e);
                opengl.ClickAction(index,e.getX(), e.getY(), 1);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX,float velocityY) {
                opengl.SlideUpAction(index,velocityX, velocityY);
                int tag = -1;
                if(Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                    if(e1.getY() - e2.getY() < 0){
                        Log.i("MYTAG","向下滑...");
                        tag = 3;
                    }
                    if(e1.getY() - e2.getY() > 0){
                        Log.i("MYTAG","向上滑...");
                        tag = 4;
                    }
                }else{
                    if(e1.getX() - e2.getX() > 0) {
                        Log.i("MYTAG","向左滑...");
                        tag = 2;
                    }if(e2.getX() - e1.getX() > 0) {
                        Log.i("MYTAG","向右滑...");
                        tag = 1;
                    }
                }
                if(playHandler != null && tag != -1 && curScale == 1.0f){
                    playHandler.bussinessHandler(tag,200007);
                }
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                opengl.SlideAction(index,e2.getX(), e2.getY());
                return true;
            }
        });

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                opengl.ZoomAction(index,detector.getScaleFactor());
                return false;
            }
        });
    }

}
