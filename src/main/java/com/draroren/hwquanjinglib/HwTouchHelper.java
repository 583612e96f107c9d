/*
 * Wraps a GestureDetector whose listener only decides which gestures count as handled. Apart from
 * mode, the listener uses none of the state fields.
 */
package com.draroren.hwquanjinglib;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class HwTouchHelper {
    public GestureDetector gestureDetector;
    public int mode = 0;
    public int slideMode = 1;
    public float lastX = -1;
    public float lastY = -1;
    public float offsetX = 0;
    public float offsetY = 0;
    public float velocity = 0;
    public float scaleX = 1;
    public float scaleY = 1;
    public double zoomFactor = 0;

    public HwTouchHelper(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX,float distanceY) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap counts as handled unless mode is 1.
                return mode != 1;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX,float velocityY) {
                // Any fling with movement logs its dominant direction and returns true, with equal
                // deltas going to the horizontal branch. Only a fling whose start and end points
                // coincide reaches the delta log and returns false.
                if(Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                    if(e1.getY() - e2.getY() < 0){
                        Log.i("MYTAG","向下滑...");
                        return true;
                    }
                    if(e1.getY() - e2.getY() > 0){
                        Log.i("MYTAG","向上滑...");
                        return true;
                    }
                }else{
                    if(e1.getX() - e2.getX() > 0) {
                        Log.i("MYTAG","向左滑...");return true;
                    }if(e2.getX() - e1.getX() > 0) {
                        Log.i("MYTAG","向右滑...");return true;}
                }
                Log.i("MYTAG","x=" + (e1.getX() - e2.getX()) + ",y= " +(e1.getY() - e2.getY())+",x1=" + (e2.getX() - e1.getX()) + ",y1= " +(e2.getY() - e1.getY()));
                return false;
            }
        });


    }
}
