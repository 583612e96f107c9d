package com.brivotec;

import android.content.Context;

/**
 * Loads a projection's mesh when the projection is switched on.
 */
public final class SensorBinder {

    public static void bind(Context context, VertexBuffers mesh) {
        mesh.executeLoad(context);
    }
}
