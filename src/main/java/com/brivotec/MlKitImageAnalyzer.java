/*
 * Feeds camera frames to a detector that a subclass supplies through detectInImage, converting
 * each frame into a reused NV21 byte buffer. In normal flow one buffer at a time passes through
 * bufferQueue: analyze takes it, fills it, and puts it back when detection fails, throws or finds
 * nothing. On a non-empty result the buffer goes to the callback inside a ScanResultEvent, and
 * bufferReady is cleared so the next frame gets a new buffer instead of overwriting the delivered
 * one.
 */
package com.brivotec;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MlKitImageAnalyzer implements FrameAnalyzer {

    /**
     * Holds free NV21 buffers; it is empty while a detection holds the buffer.
     */
    public final Queue<byte[]> bufferQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set once a buffer has been allocated for the pool, and cleared when that buffer leaves with
     * a successful result.
     */
    public final AtomicBoolean bufferReady = new AtomicBoolean(false);

    /**
     * Process the {@link InputImage} using mlkit detectors
     *
     * @param input the camera frame wrapped in {@link InputImage}
     * @return a {@link Task} which asynchronously delivers the detector result
     */
    @NonNull
    public abstract Task<Object> detectInImage(InputImage input);

    /**
     * Used to determine if the result of detection is a valid result
     * @param result the receiving object from successful detection
     * @return returns true if detection result is empty/null, false otherwise
     */
    public final boolean isEmptyResult(Object result) {
        // Accepts null and collections
        if (result == null) {
            return true;
        } else if (result instanceof Collection) {
            return ((Collection) result).isEmpty();
        }
        // Any object that is not a collection, even an empty array, counts as a result.
        return false;
    }

    @Override
    public void analyze(ImageProxy imageProxy, FrameAnalyzer.Callback callback) {
        if (!bufferReady.get()) {
            // NV21 needs a full-size luma plane plus two chroma planes a quarter of that size
            // each: for 640x480 that is 307200 + 2 * 76800 = 460800 bytes. Integer division rounds
            // an odd quarter down.
            int bufferSize = imageProxy.getWidth() * imageProxy.getHeight();
            bufferSize = bufferSize + 2 * (bufferSize / 4);
            byte[] nv21array = new byte[bufferSize];
            bufferQueue.add(nv21array);
            bufferReady.set(true);
        }
        // This is null while the buffer is out with a pending detection; the frame is then
        // dropped, and the callback is not called.
        final byte[] bufferArray = bufferQueue.poll();
        if (bufferArray != null) {
            try {
                // Conversion from YUV to NV21 happens here
                YuvConverter.toNv21(imageProxy, bufferArray);
                InputImage image = InputImage.fromByteArray(
                        bufferArray,
                        imageProxy.getWidth(),
                        imageProxy.getHeight(),
                        imageProxy.getImageInfo().getRotationDegrees(),
                        InputImage.IMAGE_FORMAT_NV21
                );
                detectInImage(image)
                        .addOnSuccessListener(results -> {
                            if (isEmptyResult(results)) {
                                bufferQueue.add(bufferArray);
                                callback.onFailure(null);
                            } else {
                                FrameMetadata frameMetadata =
                                        new FrameMetadata(
                                                imageProxy.getWidth(),
                                                imageProxy.getHeight(),
                                                imageProxy.getImageInfo().getRotationDegrees()
                                        );
                                // Clearing the flag before the callback makes the next analyze
                                // allocate a fresh buffer, since this one now belongs to the
                                // event.
                                bufferReady.set(false);
                                callback.onSuccess(
                                        new ScanResultEvent(
                                                bufferArray,
                                                InputImage.IMAGE_FORMAT_NV21,
                                                frameMetadata,
                                                results
                                        )
                                );
                            }
                        })
                        .addOnFailureListener(e -> {
                            bufferQueue.add(bufferArray);
                            callback.onFailure(e);
                        });
            } catch (Exception e) {
                // An exception from the conversion or the detector call also returns the buffer,
                // so the pool is not left empty.
                bufferQueue.add(bufferArray);
                callback.onFailure(e);
            }
        }
    }
}
