// Stand-in for the camera scan controller of the CameraScan library (not served here), under the name the
// app imports. There is no camera on this machine: no frame is ever analysed, so no result arrives.
package com.king.camera.scan;

/** Scan settings and torch control. */
public class neeepnepnhe {
    /** Told when a scan gives a result or fails. */
    public interface OnScanResultCallback {
        void whhpwheehh();
    }

    private boolean playBeep;
    private boolean vibrate;
    private Object analyzer;
    private boolean touchZoom;
    private float maxZoom;
    private float minZoom;
    private OnScanResultCallback callback;
    private boolean analyzeImage = true;
    private boolean torchEnabled;

    /** Whether a result beeps. */
    public neeepnepnhe wpenpewheph(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** Whether a result vibrates. */
    public neeepnepnhe wewehnwpow(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** The frame analyzer. */
    public neeepnepnhe henpeeehpee(Object analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    /** Whether pinching zooms. */
    public neeepnepnhe owoopphewee(boolean touchZoom) {
        this.touchZoom = touchZoom;
        return this;
    }

    /** Zoom limit. */
    public neeepnepnhe wepowwpenne(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    /** Zoom ratio. */
    public neeepnepnhe eheeeeepphn(float minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    /** Who hears the results. */
    public neeepnepnhe hepwppwpnw(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Whether frames are analysed. */
    public neeepnepnhe pnhheeooph(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }

    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    /** Whether the torch is on. */
    public boolean neeepnepnhe() {
        return torchEnabled;
    }

    public void release() {
        torchEnabled = false;
    }
}
