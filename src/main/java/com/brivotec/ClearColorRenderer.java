/*
 * GLSurfaceView renderer that fills the whole surface with one opaque color each frame, chosen
 * through setClearColor.
 */
package com.brivotec;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ClearColorRenderer implements GLSurfaceView.Renderer{

         /**
          * Channels default to 0, so frames are black until setClearColor is called.
          */
         public float mRed, mGreen, mBlue;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {

        }
        @Override

        public void onSurfaceChanged(GL10 gl, int width, int height) {
                // The viewport covers the whole surface.
                gl.glViewport(0,0,width,height);
        }
         @Override

        public void onDrawFrame(GL10 gl) {
                gl.glClearColor(mRed, mGreen, mBlue, 1.0f);
                // Depth is cleared as well, although nothing is drawn afterwards.
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
        public void setClearColor(float r, float g, float b) {
                mRed = r;
                mGreen = g;
                mBlue = b;
        }
}
