/*
 * A GL surface view that turns each touch position into values passed to its renderer.
 * onTouchEvent reads the coordinates on the UI thread and queues the update to run on the GL
 * thread.
 */
package com.hw.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.brivotec.ClearColorRenderer;

public class CustomGLSurfaceView extends GLSurfaceView {
    public ClearColorRenderer renderer;
    public CustomGLSurfaceView(Context context) {
        super(context);
        renderer = new ClearColorRenderer();
        setRenderer(renderer);
    }
    @Override
    public  boolean onTouchEvent(final MotionEvent event) {
        // The coordinates are copied to finals because the event may be recycled before the queued
        // task runs.
        final float eventX = event.getX();
        final float eventY = event.getY();
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // Dividing by the view size gives 0–1 values. For example, a touch at (540, 960)
                // in a 1080×1920 view gives 0.5 and 0.5.
                float x = eventX / getWidth();
                float y = eventY / getHeight();
                renderer.setClearColor(x, y, 1.0f);
            }
        });
        return true;
    }
}
