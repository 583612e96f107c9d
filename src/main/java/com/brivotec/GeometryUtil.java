/*
 * Static geometry helpers with no shared state. screenToRay scales a touch position by entries of
 * a projection array, then inverts a view matrix to turn it into a world-space Ray. radialAdjust
 * rescales a PointF in place with a cubic radial polynomial.
 */
package com.brivotec;

import android.graphics.PointF;
import android.opengl.Matrix;

/** Ray picking and radial distortion helpers. */
public class GeometryUtil {

    public static float[] matrix = new float[16];

    /**
     * Throws an unchecked RuntimeException with the given message when o is null, and does nothing
     * otherwise.
     */
    public static void checkNotNull(Object o, String message) {
        if (o == null) {
            throw new RuntimeException(message);
        }
    }

    // Build a world-space ray from a 2D touch position.
    public static Ray screenToRay(float x, float y, com.asha.vrlib.wnhheeeheheo params) {
        //normalized device coordinates
        Vector3 direction = new Vector3();
        float[] projection = params.pnhheeooph();
        // When x lies between 0 and the divisor from wepowwpenne(), it maps to -1..1, is negated
        // and is divided by projection[0]. For example, x = 540 with a divisor of 1080 gives
        // 540*2/1080 - 1 = 0, so xFactor is 0.
        float xFactor = -(x * 2.0f / params.wepowwpenne() - 1.0f) / projection[0];
        // Unlike x, y keeps its sign.
        float yFactor = (y * 2.0f / params.henpeeehpee() - 1.0f) / projection[5];
        direction.setX(xFactor);
        direction.setY(yFactor);
        direction.setZ(1);

        float[] view = params.eheeeeepphn();
        float[] invert = params.eoowehwwewo();
        // invertM overwrites the array from eoowehwwewo() with the inverse of view and returns
        // false for a singular matrix. No ray can be built then, so the caller gets null.
        boolean valid = Matrix.invertM(invert, 0, view, 0);
        if (!valid) {
            return null;
        } else {
            Vector3 rayDirection = new Vector3();
            Vector3 rayOrigin = new Vector3();

            // Applies the upper-left 3x3 of the inverse in android.opengl.Matrix's column-major
            // layout, which rotates the direction into world space. The result is not normalized.
            rayDirection.setX(direction.getX() * invert[0] + direction.getY() * invert[4] + direction.getZ() * invert[8]);
            rayDirection.setY(direction.getX() * invert[1] + direction.getY() * invert[5] + direction.getZ() * invert[9]);
            rayDirection.setZ(direction.getX() * invert[2] + direction.getY() * invert[6] + direction.getZ() * invert[10]);

            // The inverse's translation entries (indices 12 to 14) give the camera position, which
            // serves as the ray origin.
            rayOrigin.setX(invert[12]);
            rayOrigin.setY(invert[13]);
            rayOrigin.setZ(invert[14]);

            return new Ray(rayOrigin, rayDirection);
        }
    }

    public static void radialAdjust(double k1, double k2, double k3, PointF point) {
        float cx = 0;
        float cy = 0;
        float fx = 1;
        float fy = 1;

        // With this k0 the polynomial equals 1 at radius 1, so points on the unit circle stay
        // where they are.
        double k0 = 1f - k1 - k2 - k3;

        // The origin returns early because length would be 0 and the factor would become 0 divided
        // by 0.
        if (point.x == 0 && point.y == 0) {
            return;
        }

        double dx = (point.x - cx) / fx;
        double dy = (point.y - cy) / fy;
        double length = Math.sqrt(dx * dx + dy * dy);
        // The factor reduces to |1 / (k1 r^3 + k2 r^2 + k3 r + k0)|. For example, k1 = 0.1, k2 =
        // k3 = 0 and point (2, 0) give k0 = 0.9 and a polynomial of 0.8 + 0.9 = 1.7. The point
        // becomes about (1.176, 0).
        double factor = Math.abs(length / ((k1 * length * length * length + k2 * length * length + k3 * length + k0) * length));
        point.set((float) (dx * factor * fx + cx), (float) (dy * factor * fy + cy));
    }
}
