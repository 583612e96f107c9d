/*
 * Keeps a model's position and two sets of rotation angles in degrees, and turns them into a 4x4
 * OpenGL model matrix on demand. Fields are set directly or through the chaining setPos methods.
 * getMatrix rebuilds modelMatrix from them on every call. A shared instance is available through
 * the static field.
 */
package com.brivotec;

import android.opengl.Matrix;

public class ModelPose {

    public float[] modelMatrix;

    public float mX;
    public float mY;
    public float mZ;
    public float mAngleX;
    public float mAngleY;
    public float mAngleZ;
    public float mPitch;
    public float mYaw;
    public float mRoll;

    public static final ModelPose instance = create();

    public static ModelPose create() {
        return new ModelPose();
    }

    public ModelPose() {
        modelMatrix = new float[16];

        mX = 0;
        mY = 0;
        mZ = 0;
        mAngleX = 0;
        mAngleY = 0;
        mAngleZ = 0;
        mPitch = 0;
        mYaw = 0;
        mRoll = 0;
    }

    /**
     * Because rotateM and translateM post-multiply, a vertex gets roll, pitch and yaw first, then
     * the translation, then the angle rotations about the origin. Mind the axes: mAngleY and mYaw
     * turn about X, while mAngleX and mPitch turn about Y. With only mX set to 2, the result is
     * the identity with element 12 equal to 2.
     */
    private void update() {
        Matrix.setIdentityM(modelMatrix, 0);

        Matrix.rotateM(modelMatrix, 0, getAngleY(), 1, 0, 0);
        Matrix.rotateM(modelMatrix, 0, getAngleX(), 0, 1, 0);
        Matrix.rotateM(modelMatrix, 0, getAngleZ(), 0, 0, 1);

        Matrix.translateM(modelMatrix, 0, getPosX(), getPosY(), getPosZ());

        Matrix.rotateM(modelMatrix, 0, getYaw(), 1, 0, 0);
        Matrix.rotateM(modelMatrix, 0, getPitch(), 0, 1, 0);
        Matrix.rotateM(modelMatrix, 0, getRoll(), 0, 0, 1);
    }

    public float getRoll() {
        return mRoll;
    }

    public float getPitch() {
        return mPitch;
    }

    public float getPosX() {
        return mX;
    }

    public float getPosZ() {
        return mZ;
    }

    public float getAngleY() {
        return mAngleY;
    }

    public ModelPose setPosY(float y) {
        this.mY = y;
        return this;
    }

    public ModelPose setPosZ(float z) {
        this.mZ = z;
        return this;
    }

    public float getYaw() {
        return mYaw;
    }

    /**
     * Returns the internal array, which the next call overwrites in place.
     */
    public float[] getMatrix() {
        update();
        return modelMatrix;
    }

    public float getAngleZ() {
        return mAngleZ;
    }

    @Override
    public String toString() {
        return "MDPosition{" +
                "mX=" + mX +
                ", mY=" + mY +
                ", mZ=" + mZ +
                ", mAngleX=" + mAngleX +
                ", mAngleY=" + mAngleY +
                ", mAngleZ=" + mAngleZ +
                ", mPitch=" + mPitch +
                ", mYaw=" + mYaw +
                ", mRoll=" + mRoll +
                '}';
    }

    public float getPosY() {
        return mY;
    }

    public ModelPose setPosX(float x) {
        this.mX = x;
        return this;
    }

    public float getAngleX() {
        return mAngleX;
    }
}
