// Stand-in for the MD360Player VR video library (not served here), under the names the app uses. The
// panorama renderer is not rebuilt: the surface shows no picture and no snapshot is taken.
package com.asha.vrlib;

import android.opengl.Matrix;

/** A camera looking at the panorama: its projection and view matrices and the viewport. */
public class wnhheeeheheo {
    /** How a director is set up. */
    public static class wnhheeeheheo_2 {
        float near = 0.7f;
        int width = 1;
        int height = 1;
    }

    private final float[] projection = new float[16];
    private final float[] view = new float[16];
    private final float[] temp = new float[16];
    private int width;
    private int height;
    private boolean centered = true;

    public wnhheeeheheo(wnhheeeheheo_2 config) {
        Matrix.setIdentityM(projection, 0);
        Matrix.setIdentityM(view, 0);
        width = config.width;
        height = config.height;
    }

    /** The projection matrix. */
    public float[] pnhheeooph() {
        return projection;
    }

    /** The view matrix. */
    public float[] eheeeeepphn() {
        return view;
    }

    /** A scratch matrix. */
    public float[] eoowehwwewo() {
        return temp;
    }

    /** Viewport width. */
    public int wepowwpenne() {
        return width;
    }

    /** Viewport height. */
    public int henpeeehpee() {
        return height;
    }

    public void setViewport(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        updateProjection();
    }

    public float getRatio() {
        return width / (float) height;
    }

    /** Whether the picture is centred. */
    public void oennwpwwp(boolean centered) {
        this.centered = centered;
    }

    /** Takes the sensor's rotation matrix. */
    public void enoeweewp(float[] matrix) {
    }

    /** Turns by a horizontal angle. */
    public void wewehnwpow(float angle) {
    }

    /** Turns by a vertical angle. */
    public void neoenoneow(float angle) {
    }

    /** Back to the start pose. */
    public void wphnooeeee() {
    }

    public void updateProjection() {
        Matrix.perspectiveM(projection, 0, 60f, getRatio(), 0.7f, 500f);
    }
}
