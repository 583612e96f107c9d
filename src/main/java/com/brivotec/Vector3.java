package com.brivotec;

public class Vector3 {
    private float x;
    private float y;
    private float z;

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    /** out = a - b; out may be a or b. */
    public static void sub(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.x - b.x, a.y - b.y, a.z - b.z);
    }
}
