/*
 * Feeds paired left and right frames to the imagemosaic native calls from a GLSurfaceView render
 * loop, and reads back the composed picture. pushFrame appends frames to one queue per side, each
 * guarded by its own lock. onDrawFrame takes at most one frame from each queue, and only a pair
 * with equal index replaces the current pair; otherwise the previous pair is drawn again.
 * onSurfaceCreated runs Init with the settings parsed in the constructor, and later draws re-run
 * Init, draw, or skip depending on IsRelease. savePicture and captureBitmap fetch the native
 * picture, flip it vertically and scale it to 5120 by 1440.
 */
package com.brivotec;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;

import com.draroren.imagemosaic;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StitchingRenderer implements GLSurfaceView.Renderer {
    /**
     * Pending frames per side. pushFrame adds to them, and onDrawFrame, release and setFlipByMode
     * remove from them, each under the queue's own lock.
     */
    public final LinkedList<FrameData> leftQueue = new LinkedList<FrameData>();
    public final LinkedList<FrameData> rightQueue = new LinkedList<FrameData>();
    /**
     * Last matched pair, drawn again whenever no new matching pair is polled; pushFrame also seeds
     * each side with its first frame.
     */
    public FrameData currentLeftFrame;
    public FrameData currentRightFrame;

    public static class FrameData {
        public byte[] pixels;
        public int index;
        public int width;
    }

    /**
     * Static, so every renderer shares it; any constructor given a positive cropRatio overwrites
     * it for all instances.
     */
    public static float topCropRatio = 0.09f;
    public int surfaceWidth;
    public int surfaceHeight;
    public final int mosaicIndex;
    public final String mosaicSize;
    public final String mosaicParam1;
    public final String mosaicParam2;
    public final String mosaicParamX;
    public final String mosaicParamY;
    public int fuseMode = 2;
    public float fuseFactor = 2.4f;
    public boolean flipped;
    public final String fuseParam;
    /**
     * Holds zoom, yaw, pitch and three offsets, passed to Init. The first three are overwritten
     * after each DrawFrame, so a later Init starts from the last reported values.
     */
    public final float[] transformParams;
    public int previewState;
    /**
     * Bit 1 marks a polled left frame and bit 2 a polled right frame. A drawing pass that sees
     * both set sends a start flag of 1 and clears them.
     */
    public int frameFlags = 0;
    public float screenScale = 0.0f;
    public float initialYaw = -1;
    public float initialPitch = -1;
    public OnScaleListener scaleListener;

    public StitchingRenderer(int engineIndex, String size, String param1, String param2, String paramX, String paramY,
                             String transform, boolean flipFlag, String fuseValue, float cropRatio) {
        Log.i("HwStitchingRender", "init render,imgMosaicWH=" + size + ",imgMosaicP1=" + param1 + ",imgMosaicP2=" + param2
                + ",imgMosaicPx=" + paramX + ",imgMosaicPy=" + paramY + ",zoomInfo=" + transform + ",imgMosaFuse=" + fuseValue
                + ",topCrop=" + cropRatio + ",index=" + engineIndex + ",flipFlag=" + flipFlag);
        this.mosaicIndex = engineIndex;
        this.mosaicSize = size;
        this.mosaicParam1 = param1;
        this.mosaicParam2 = param2;
        this.mosaicParamX = paramX;
        this.mosaicParamY = paramY;
        if (cropRatio > 0)
            topCropRatio = cropRatio;
        // Kept as text; Float.parseFloat runs only before each Init, so a non-numeric value fails
        // there, not here.
        this.fuseParam = (fuseValue == null || fuseValue.isEmpty()) ? "0.9" : fuseValue;
        this.flipped = flipFlag;
        if (!TextUtils.isEmpty(transform) && transform != null) {
            // Expects at least three semicolon-separated integers; for example, "25;1500;-300"
            // gives zoom 2.5, yaw 0.15, pitch -0.03 and zero offsets.
            String[] parts = transform.split(";");
            float zoom = (float) (Integer.parseInt(parts[0])) / 10;
            float yaw = (float) (Integer.parseInt(parts[1])) / 10000;
            float pitch = (float) (Integer.parseInt(parts[2])) / 10000;
            float offset1 = 0f;
            float offset2 = 0f;
            float offset3 = 0f;
            // With more than three parts, six are needed: parts 3 and 4 are read as floats and
            // part 5 as an integer divided by 10000. Fewer parts throw
            // ArrayIndexOutOfBoundsException.
            if (parts.length > 3) {
                offset1 = Float.parseFloat(parts[3]);
                offset2 = Float.parseFloat(parts[4]);
                offset3 = (float) (Integer.parseInt(parts[5])) / 10000;
            }
            transformParams = new float[]{zoom, yaw, pitch, offset1, offset2, offset3};
        } else {
            transformParams = new float[]{1.0f, 0, 0, 0, 0, 0};
        }
    }

    public interface OnScaleListener {
        void onScale(float[] data);
    }

    public void addOnScaleListener(OnScaleListener listener) {
        this.scaleListener = listener;
    }

    public boolean isPreviewing() {
        return previewState == 1;
    }

    public boolean togglePreviewState() {
        // Math.abs(state - 1) swaps 0 and 1: a state of 0 becomes 1 and returns true, and 1
        // becomes 0 and returns false.
        previewState = Math.abs(previewState - 1);
        return previewState == 1;
    }

    public void release() {
        Log.i("HwStitchingRender", "onDestroy,index=" + mosaicIndex);
        // Queues and the current pair are emptied before the native Release, so hasBothFrames is
        // false afterwards.
        synchronized (leftQueue) {
            leftQueue.clear();
        }
        synchronized (rightQueue) {
            rightQueue.clear();
        }
        currentLeftFrame = null;
        currentRightFrame = null;
        imagemosaic.Release(mosaicIndex);
    }

    public boolean savePicture(int mode, String mosaicSize, String param1, String liveInfo) {
        try {
            int[] picInfo = new int[3];
            // picInfo[0] and picInfo[1] serve as width and height and picInfo[2] as the byte
            // count; nothing is read unless that count is positive.
            imagemosaic.GetPicSize(picInfo);
            int picSize = picInfo[2];
            if (picSize > 0) {
                int picWidth = picInfo[0];
                int picHeight = picInfo[1];
                byte[] picData = new byte[picSize];
                int ret = imagemosaic.GetPic(picData, null);
                if (ret == 0) {
                    BitmapKit converter = new BitmapKit();
                    int[] srcPixels = converter.bytesToArgbPixels4(picData);
                    Bitmap bitmap = converter.createBitmapRgb565(srcPixels, picWidth, picHeight);
                    // The native image is stored bottom-up; flip it vertically.
                    Matrix matrix = new Matrix();
                    matrix.postScale(1, -1);
                    Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, picWidth, picHeight, matrix, true);
                    bitmap.recycle();
                    Bitmap argb = converter.convertToArgb(flipped);
                    Bitmap scaled = BitmapKit.scaleBitmap(argb, 5120, 1440);
                    converter.saveBitmap(mosaicSize, param1, scaled);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // Any exception, a zero-size picture or a nonzero GetPic result all end here with false.
        return false;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        FrameData leftData = null;
        FrameData rightData = null;

        try {
            // The queue can change between the unlocked isEmpty check and pollFirst, hence the
            // null check on the result.
            if (!leftQueue.isEmpty()) {
                synchronized (leftQueue) {
                    leftData = leftQueue.pollFirst();
                }
                if (leftData != null) {
                    frameFlags |= 1;
                }
            }
        } catch (Exception e) {
        }

        try {
            if (!rightQueue.isEmpty()) {
                synchronized (rightQueue) {
                    rightData = rightQueue.pollFirst();
                }
                if (rightData != null) {
                    frameFlags |= 2;
                }
            }
        } catch (Exception e) {
        }

        // Only a matching pair of frames replaces the current pair.
        if (leftData != null && rightData != null && leftData.index == rightData.index) {
            currentLeftFrame = leftData;
            currentRightFrame = rightData;
        } else {
            // Unmatched polled frames are dropped, not requeued: a left index of 7 with a right
            // index of 8 leaves both unused, and the previous pair is drawn.
            leftData = currentLeftFrame;
            rightData = currentRightFrame;
        }

        byte[] leftPixels = null;
        byte[] rightPixels = null;
        int frameIndex = 0;
        int frameWidth = 0;
        // With no current pair, DrawFrame gets index 0, width 0 and null pixel arrays.
        if (leftData != null && rightData != null) {
            frameIndex = leftData.index;
            frameWidth = leftData.width;
            leftPixels = leftData.pixels;
            rightPixels = rightData.pixels;
        }

        float[] resultParams = new float[11];
        // IsRelease is called again inside: a result of 1 skips the frame, 2 re-runs Init and
        // resends the size stored by onSurfaceChanged, and any other result draws.
        if (imagemosaic.IsRelease(mosaicIndex) != 1) {
            if (imagemosaic.IsRelease(mosaicIndex) == 2) {
                float scaleFactor = Float.parseFloat(fuseParam);
                imagemosaic.Init(mosaicIndex, mosaicSize, mosaicParam1, mosaicParam2, mosaicParamX, mosaicParamY,
                        1, screenScale, topCropRatio, 7.2f, 1, transformParams, flipped ? -1 : 1,
                        scaleFactor, fuseMode, fuseFactor);
                imagemosaic.SurfaceChanged(mosaicIndex, surfaceWidth, surfaceHeight);
            } else {
                // Both sides delivered a new frame since the last draw.
                boolean isStart = false;
                if (frameFlags == 3) {
                    isStart = true;
                    frameFlags = 0;
                }
                imagemosaic.DrawFrame(mosaicIndex, frameIndex, frameWidth, leftPixels, rightPixels, resultParams,
                        previewState, flipped ? -1 : 1, isStart ? 1 : 0);
                transformParams[0] = resultParams[0];
                transformParams[1] = resultParams[1];
                transformParams[2] = resultParams[2];
                if (scaleListener != null) {
                    scaleListener.onScale(resultParams);
                }
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        imagemosaic.SurfaceChanged(mosaicIndex, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A zoom below 1 is raised to 1, so 0.8 becomes 1.0; larger values pass unchanged.
        if (transformParams[0] < 1.0f) {
            transformParams[0] = 1.0f;
        }
        frameFlags = 3;
        screenScale = 0.72f;
        // The test is strictly above 1920 pixels: a display 2340 pixels high gets 0.57, while one
        // 1920 pixels high keeps 0.72.
        if (Resources.getSystem().getDisplayMetrics().heightPixels > 1920) {
            screenScale = 0.57f;
        }
        float scaleFactor = Float.parseFloat(fuseParam);
        imagemosaic.Init(mosaicIndex, mosaicSize, mosaicParam1, mosaicParam2, mosaicParamX, mosaicParamY,
                1, screenScale, topCropRatio, 7.2f, 1, transformParams, flipped ? -1 : 1,
                scaleFactor, fuseMode, fuseFactor);
        imagemosaic.ExtraParam(0.0f, 0.0f);
    }

    public void toggleFlipped() {
        flipped = !flipped;
    }

    public Bitmap captureBitmap(int mode, String mosaicSize, String param1, String liveInfo, String imagePath) {
        // Stays null on any failure, including a zero picture size or a nonzero GetPic result.
        Bitmap result = null;
        try {
            int[] picInfo = new int[3];
            imagemosaic.GetPicSize(picInfo);
            int picSize = picInfo[2];
            if (picSize > 0) {
                int picWidth = picInfo[0];
                int picHeight = picInfo[1];
                byte[] picData = new byte[picSize];
                int ret = imagemosaic.GetPic(picData, null);
                if (ret == 0) {
                    BitmapKit converter = new BitmapKit();
                    int[] srcPixels = converter.bytesToArgbPixels4(picData);
                    Bitmap bitmap = converter.createBitmapRgb565(srcPixels, picWidth, picHeight);
                    Matrix matrix = new Matrix();
                    matrix.postScale(1, -1);
                    Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, picWidth, picHeight, matrix, true);
                    bitmap.recycle();
                    // Hands the flipped bitmap and imagePath to addWatermark in place of
                    // savePicture's ARGB conversion and save; the scaled result is returned, not
                    // written.
                    Bitmap watermarked = BitmapKit.addWatermark(flipped, imagePath);
                    result = BitmapKit.scaleBitmap(watermarked, 5120, 1440);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public void setFlipByMode(int mode) {
        // Only mode 3 flips. Queues are cleared only when this changes the flip state, while the
        // current pair stays and is drawn until a new matched pair arrives.
        boolean newFlip = (mode == 3);
        if (newFlip != flipped) {
            synchronized (rightQueue) {
                rightQueue.clear();
            }
            synchronized (leftQueue) {
                leftQueue.clear();
            }
        }
        flipped = newFlip;
    }

    public void pushFrame(int side, byte[] data, int frameIndex, int width) {
        FrameData frame = new FrameData();
        frame.pixels = data;
        frame.index = frameIndex;
        frame.width = width;

        if (side == 0) {
            synchronized (leftQueue) {
                leftQueue.addLast(frame);
            }
            // The first frame on each side also becomes current, so drawing can begin before any
            // matched pair is polled; this check runs outside the lock.
            if (currentLeftFrame == null) {
                currentLeftFrame = frame;
            }
        } else if (side == 1) {
            synchronized (rightQueue) {
                rightQueue.addLast(frame);
            }
            if (currentRightFrame == null) {
                currentRightFrame = frame;
            }
        }
    }

    public boolean hasBothFrames() {
        return currentLeftFrame != null && currentRightFrame != null;
    }
}
