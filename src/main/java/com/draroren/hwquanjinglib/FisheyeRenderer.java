/*
 * Renders fisheye video frames through native hwpnjni calls on the GLSurfaceView render thread,
 * and can read the drawn image back as a Bitmap. offerFrame holds at most one pending frame with
 * its size, and onDrawFrame takes that frame under the same lock before passing it to the native
 * draw call. Touch, zoom and display mode methods forward straight to native code. A capture
 * request only sets a flag. The read-back runs inside onDrawFrame after drawing, because
 * glReadPixels needs the GL thread's current context.
 */
package com.draroren.hwquanjinglib;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import java.nio.IntBuffer;
import java.util.concurrent.LinkedBlockingDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FisheyeRenderer implements GLSurfaceView.Renderer {

    public Context context;
    /**
     * Holds at most one frame: offerFrame adds only when the queue is empty, so frames that arrive
     * before the next draw are dropped, not queued.
     */
    public LinkedBlockingDeque<byte[]> frameQueue = new LinkedBlockingDeque<>();
    public PanoramicController.TakePicListener takePicListener;
    public int width;
    public int height;
    public int frameWidth = 0;
    public int frameHeight = 0;
    public boolean captureRequested; //请求拍照
    public boolean paused;

    /**
     * Native setup runs here only when zParam is non-empty; otherwise it waits for a later init
     * call. The r argument becomes init's third parameter.
     */
    public FisheyeRenderer(Context context, float x, float y, float r, String zParam) {
        this.context = context;
        if (!TextUtils.isEmpty(zParam))
            init(x, y, r, zParam);
    }

    /*
    * 点击-鼠标按下-鼠标弹起
    * */
    public void downUpAction(float x,float y,boolean action) {
        hwpnjni.HouWeiFisheyeDownUpAction(x,y,action);
    }

    /*
    * 鱼眼显示模式
    * */
    public void setDisplayMode(int displayMode) {
        hwpnjni.HouWeiFisheyeDisplayMode(displayMode);
    }

    /*
    * 滑动-鼠标按下移动
    * */
    public void slideAction(float x,float y) {
        hwpnjni.HouWeiFisheyeSlideAction(x,y);
    }

    /*
   * 推流回调视频数据推送
   * */
    public void offerFrame(byte[] frame, int frameWidth, int frameHeight) {
        // This lock pairs with the one in onDrawFrame, so a frame and its width and height are
        // always taken together.
        synchronized (this) {
            if (frameQueue.isEmpty() && !paused) {
                this.frameHeight = frameHeight;
                this.frameWidth = frameWidth;
                frameQueue.offer(frame);
            }
        }
    }

    public void pause() {
        this.paused = true;
    }

    /*
   * 拍照抓取当前图像
   * */
    public final void capturePicture() {

        if (!captureRequested) {
            return;
        }
        captureRequested = false;
        if (this.takePicListener != null) {
            try {
                int mWidth = width;
                int mHeight = height;
                // The sizes come from the last onSurfaceChanged, so the whole surface is read
                // back, not the video frame's size.
                int[] pixelArray = new int[mWidth * mHeight];
                int[] pixelValues = new int[mWidth * mHeight];
                IntBuffer pixelBuffer = IntBuffer.wrap(pixelArray);
                pixelBuffer.position(0);
                GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA,GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                for (int i = 0; i < mHeight; i++) {
                    for (int j = 0; j < mWidth; j++) {
                        int pix = pixelArray[i * mWidth + j];
                        // Exchanges bits 0-7 with bits 16-23 and keeps the rest, swapping the red
                        // and blue bytes from GL's RGBA read-back into Bitmap's ARGB int order;
                        // for example 0x11223344 becomes 0x11443322.
                        int pb = (pix >> 16) & 0xff;
                        int pr = (pix << 16) & 0xff0000;
                        int pix1 = (pix & 0xff00ff00) | pr | pb;
                        // Row i is written to row mHeight - i - 1 because GL rows start at the
                        // bottom; with mHeight 480, row 0 lands in row 479.
                        pixelValues[(mHeight - i - 1) * mWidth + j] = pix1;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(pixelBuffer);
                // The bitmap handed to the listener is built from the swapped and flipped
                // pixelValues.
                bitmap = Bitmap.createBitmap(pixelValues, mWidth, mHeight, Bitmap.Config.ARGB_8888);
                if (this.takePicListener != null) {
                    this.takePicListener.onTakePic(width, height, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (paused) {
            return;
        }

        byte[] dataSource;
        int drawWidth;
        int drawHeight;
        synchronized (this) {
            // poll returns null when no new frame has arrived since the last draw, and that null
            // is passed on to the native draw call.
            dataSource = frameQueue.poll();
            drawWidth = frameWidth;
            drawHeight = frameHeight;
        }
        hwpnjni.HouWeiFisheyeDrawFrame(drawWidth, drawHeight, dataSource);

        // The capture happens after the newly polled frame is drawn.
        if (captureRequested) {
            capturePicture();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int surfaceWidth, int surfaceHeight) {
        // Stored for capturePicture, which reads back this many pixels.
        width = surfaceWidth;
        height = surfaceHeight;
        hwpnjni.HouWeiFisheyeSurfaceChanged(surfaceWidth, surfaceHeight);
    }

    public void setTakePicListener(PanoramicController.TakePicListener listener) {
        this.takePicListener = listener;
    }

    public void clickAction(float x, float y, boolean down) {
        hwpnjni.HouWeiFisheyeClickAction(x, y, down);
    }

    /*
     * 继续绘制
     * */
    public void resume() {
        // Drops any frame queued before pause, so the first frame drawn after resuming is a new
        // one; offerFrame refused frames while paused.
        frameQueue.clear();
        paused = false;
    }

    /*
    * 滑动-鼠标弹起
    * */
    public void slideUpAction(float x,float y) {
        hwpnjni.HouWeiFisheyeSlideUpAction(x,y);
    }

    /*
    * 拍照发送请求
    * */
    public void requestCapture() {
        // Consumed and reset by the next onDrawFrame, so several requests before then give one
        // picture.
        this.captureRequested = true;
    }

    public boolean initialized = false;

    /*
    * 初始化图形（只执行一次）
    * */
    public void init(float paramX, float paramY, float paramZ, String key) {
        // Only the first call takes effect, including later calls from PanoramicController.reinit.
        // The default key is used only when key is empty.
        if (!initialized) {
            initialized = true;
            char[] keyChars = (TextUtils.isEmpty(key) ? "ZAngle:6,AtAngleMul:1.58" : key).toCharArray();
            // All three values must be positive to be used; otherwise each falls back to 0.5, so
            // (0.4, 0, 0.6) becomes (0.5, 0.5, 0.5).
            if (paramX > 0.0f && paramY > 0.0f && paramZ > 0.0f) {
                hwpnjni.HouWeiFisheyeInit(paramX, paramY, paramZ, 165, 0.8f, 35.0f, 1.0f, keyChars);
                return;
            }
            hwpnjni.HouWeiFisheyeInit(0.5f, 0.5f, 0.5f, 165, 0.8f, 35.0f, 1.0f, keyChars);
        }
    }
    /*
    * 缩放
    * */
    public void zoomAction(float steps) {
        hwpnjni.HouWeiFisheyeZoomAction(steps);
    }
}
