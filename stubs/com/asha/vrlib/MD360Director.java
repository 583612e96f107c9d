// Stand-in for the MD360Player VR video library (not served here), under the names the app uses. The
// panorama renderer is not rebuilt: the surface shows no picture and no snapshot is taken.
package com.asha.vrlib;

/** A director driven by the phone's motion sensor. */
public class MD360Director extends wnhheeeheheo {
    private final float[] sensorMatrix = new float[16];

    public MD360Director(wnhheeeheheo_2 config) {
        super(config);
        android.opengl.Matrix.setIdentityM(sensorMatrix, 0);
    }

    public void reset() {
        android.opengl.Matrix.setIdentityM(sensorMatrix, 0);
        wphnooeeee();
    }

    public void updateSensorMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, sensorMatrix, 0, Math.min(16, matrix.length));
        enoeweewp(sensorMatrix);
    }
}
