/*
 * Callbacks for a Surface becoming available, resizing, updating and being destroyed.
 */
package com.brivotec;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
