// Stand-in for the MD360Player VR video library (not served here), under the names the app uses. The
// panorama renderer is not rebuilt: the surface shows no picture and no snapshot is taken.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.brivotec.ScaleConfig;
import com.brivotec.YuvVideoTexture;

/** A VR video view on a GL surface. The renderer is not rebuilt: nothing is drawn. */
public class eoowehwwewo {
    /** Hears taps, double taps, pinches and scrolls. */
    public interface wepowwpenne {
        void onClick(MotionEvent event);

        void onDbClick(MotionEvent event);

        default void onPinch(float scale) {
        }

        void onScroll(int dx, int dy);
    }

    /** Receives a snapshot. */
    public interface neoenoneow {
        void onTakePic(int width, int height, Bitmap bitmap);
    }

    /** Supplies YUV frames. */
    public interface wpenpewheph {
        void onProvideYuvImage(YuvVideoTexture.FrameCallback callback);
    }

    /** Sets up a VR view. */
    public static class eoowehwwewo_2 {
        final Activity activity;
        int displayMode;
        int interactiveMode;
        int projectionMode;
        boolean pinchEnabled;
        wepowwpenne gestureListener;
        neoenoneow snapshotListener;
        wpenpewheph frameProvider;
        ScaleConfig scaleConfig;

        eoowehwwewo_2(Activity activity) {
            this.activity = activity;
        }

        /** Display mode. */
        public eoowehwwewo_2 heoenwnhw(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        /** Interactive mode. */
        public eoowehwwewo_2 penhehowwn(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        /** Projection mode. */
        public eoowehwwewo_2 eephhhenop(int projectionMode) {
            this.projectionMode = projectionMode;
            return this;
        }

        /** Whether pinching zooms. */
        public eoowehwwewo_2 hnwheoeopp(boolean pinchEnabled) {
            this.pinchEnabled = pinchEnabled;
            return this;
        }

        /** The gesture listener. */
        public eoowehwwewo_2 eohenehehe(wepowwpenne listener) {
            this.gestureListener = listener;
            return this;
        }

        /** The snapshot listener. */
        public eoowehwwewo_2 eewppwwwwh(neoenoneow listener) {
            this.snapshotListener = listener;
            return this;
        }

        /** The frame source. */
        public eoowehwwewo_2 whwnnpewep(wpenpewheph provider) {
            this.frameProvider = provider;
            return this;
        }

        /** The pinch zoom's range and starting zoom. */
        public eoowehwwewo_2 nehoenhhew(ScaleConfig scaleConfig) {
            this.scaleConfig = scaleConfig;
            return this;
        }

        /** Builds the view on the surface. */
        public eoowehwwewo oenpeohoeeh(GLSurfaceView surfaceView) {
            return new eoowehwwewo(this, surfaceView);
        }
    }

    private final eoowehwwewo_2 config;
    private final GLSurfaceView surfaceView;
    private float pinchScale = 1f;
    private float startScale = 1f;
    private float minScale = 1f;
    private float maxScale = 4f;
    private boolean destroyed;

    eoowehwwewo(eoowehwwewo_2 config, GLSurfaceView surfaceView) {
        this.config = config;
        this.surfaceView = surfaceView;
        if (config.scaleConfig != null) {
            minScale = config.scaleConfig.minScale();
            maxScale = config.scaleConfig.maxScale();
            startScale = pinchScale = config.scaleConfig.initialScale();
        }
    }

    /** Starts setting up a VR view for the activity. */
    public static eoowehwwewo_2 eohenehehe(Activity activity) {
        return new eoowehwwewo_2(activity);
    }

    /** The activity resumed. */
    public void enoeweewp(Context context) {
    }

    /** The activity paused. */
    public void whwnnpewep(Context context) {
    }

    /** The activity is destroyed. */
    public void wphnooeeee(Context context) {
        destroyed = true;
    }

    /** A new picture source was attached. */
    public void wooeweepww() {
    }

    /** The picture changed size. */
    public void hnnepwwp() {
    }

    /** Back to the start pose. */
    public void penhehowwn() {
        pinchScale = startScale;
    }

    /** Asks for a snapshot; there is no picture to take. */
    public void epheoenepw() {
    }

    /** The zoom. */
    public void wepowwpenne(float scale) {
        pinchScale = Math.max(minScale, Math.min(maxScale, scale));
    }

    /** The zoom, as a pinch would set it. */
    public void heoenwnhw(float scale) {
        wepowwpenne(scale);
    }

    /** The largest zoom. */
    public void pwepohpohn(float maxScale) {
        this.maxScale = maxScale;
    }

    /** The current zoom. */
    public float hepwppwpnw() {
        return pinchScale;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
