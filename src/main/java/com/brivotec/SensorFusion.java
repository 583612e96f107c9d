package com.brivotec;

/**
 * Head orientation from the motion sensors: the gyroscope's rates are integrated into a
 * rotation, and the accelerometer's gravity slowly pulls the tilt back (a complementary
 * filter). getPredictedMatrix gives the rotation as a 4x4 column-major matrix.
 */
public class SensorFusion {

    private static final double GRAVITY_WEIGHT = 0.02;

    // Orientation quaternion (w, x, y, z).
    private double qw = 1, qx, qy, qz;
    private long lastGyroTime;

    public synchronized void processGyro(Vector3 rate, long timestampNs) {
        if (lastGyroTime != 0) {
            double dt = (timestampNs - lastGyroTime) * 1e-9;
            double wx = rate.getX() * dt * 0.5, wy = rate.getY() * dt * 0.5, wz = rate.getZ() * dt * 0.5;
            double nw = qw - qx * wx - qy * wy - qz * wz;
            double nx = qx + qw * wx + qy * wz - qz * wy;
            double ny = qy + qw * wy - qx * wz + qz * wx;
            double nz = qz + qw * wz + qx * wy - qy * wx;
            qw = nw;
            qx = nx;
            qy = ny;
            qz = nz;
            normalize();
        }
        lastGyroTime = timestampNs;
    }

    public synchronized void processAcceleration(Vector3 acc, long timestampNs) {
        double norm = Math.sqrt(acc.getX() * acc.getX() + acc.getY() * acc.getY() + acc.getZ() * acc.getZ());
        if (norm < 1e-6) {
            return;
        }
        double ax = acc.getX() / norm, ay = acc.getY() / norm, az = acc.getZ() / norm;
        // Gravity as the current orientation predicts it, in device coordinates.
        double gx = 2 * (qx * qz - qw * qy);
        double gy = 2 * (qw * qx + qy * qz);
        double gz = qw * qw - qx * qx - qy * qy + qz * qz;
        // Rotate a little about the axis between predicted and measured gravity.
        double ex = (ay * gz - az * gy) * GRAVITY_WEIGHT * 0.5;
        double ey = (az * gx - ax * gz) * GRAVITY_WEIGHT * 0.5;
        double ez = (ax * gy - ay * gx) * GRAVITY_WEIGHT * 0.5;
        double nw = qw - qx * ex - qy * ey - qz * ez;
        double nx = qx + qw * ex + qy * ez - qz * ey;
        double ny = qy + qw * ey - qx * ez + qz * ex;
        double nz = qz + qw * ez + qx * ey - qy * ex;
        qw = nw;
        qx = nx;
        qy = ny;
        qz = nz;
        normalize();
    }

    private void normalize() {
        double n = Math.sqrt(qw * qw + qx * qx + qy * qy + qz * qz);
        qw /= n;
        qx /= n;
        qy /= n;
        qz /= n;
    }

    public synchronized double[] getPredictedMatrix(double secondsAhead) {
        double[] m = new double[16];
        m[0] = 1 - 2 * (qy * qy + qz * qz);
        m[1] = 2 * (qx * qy + qw * qz);
        m[2] = 2 * (qx * qz - qw * qy);
        m[4] = 2 * (qx * qy - qw * qz);
        m[5] = 1 - 2 * (qx * qx + qz * qz);
        m[6] = 2 * (qy * qz + qw * qx);
        m[8] = 2 * (qx * qz + qw * qy);
        m[9] = 2 * (qy * qz - qw * qx);
        m[10] = 1 - 2 * (qx * qx + qy * qy);
        m[15] = 1;
        return m;
    }
}
