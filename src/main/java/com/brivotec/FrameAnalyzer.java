package com.brivotec;

import androidx.camera.core.ImageProxy;

/**
 * Analyses camera frames (QR codes) and reports each result.
 */
public interface FrameAnalyzer {

    interface Callback {
        void onSuccess(Object event);

        void onFailure(Exception e);
    }

    void analyze(ImageProxy imageProxy, Callback callback);
}
