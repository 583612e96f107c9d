/*
 * Uploads three-plane YUV video frames into three GL textures, one texture per plane.
 * createTextureId generates the texture names and registers currentHolder in threadFrames under
 * the calling thread's string, so updateTexImage must run on that same thread to find it.
 * notifyFrameReady posts currentHolder to frameListener through the handler, and a frame that
 * reaches the holder's onFrameAvailable is later uploaded by updateTexImage, which sets hasFrame.
 * clearFrames releases each registered holder and empties the map.
 */
package com.brivotec;

import android.opengl.GLES20;

import com.asha.vrlib.eoowehwwewo.wpenpewheph;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class YuvVideoTexture extends BaseTexture{

    public wpenpewheph frameListener;
    public FrameHolder currentHolder;
    /**
     * Keyed by Thread.currentThread().toString(), so a lookup from any other thread returns null.
     */
    public Map threadFrames = new HashMap<>();
    public boolean hasFrame;

    public YuvVideoTexture(wpenpewheph l){
        frameListener = l;
        currentHolder = new FrameHolder();
    }

    @Override
    public int getTextureNum() {
        return 3;
    }

    @Override
    public int[] createTextureId() {
        int textureNum = getTextureNum();
        int[] textureIds = new int[textureNum];
        GLES20.glGenTextures(textureNum, textureIds, 0);
        threadFrames.put(Thread.currentThread().toString(), currentHolder);
        return textureIds;
    }

    @Override
    public void clearFrames() {
        Iterator it = threadFrames.values().iterator();
        while(it.hasNext()) {
            FrameHolder fh = (FrameHolder) it.next();
            fh.releaseFrame();
        }
        threadFrames.clear();
    }

    @Override
    public void release() {

    }

    @Override
    public boolean updateTexImage(GlTexture gt) {
        // A missing holder or an invalid frame skips the upload, yet the method still returns
        // true.
        FrameHolder fh = (FrameHolder) threadFrames.get(Thread.currentThread().toString());
        if (fh != null && fh.isReady()) {
            uploadFrame(gt, fh.getFrame());
            fh.releaseFrame();

            // Set after an upload; this class never sets it back to false.
            hasFrame = true;
        }
        return true;
    }

    @Override
    public void notifyFrameReady() {
        // hand the frame holder to the listener on the handler's thread
        HandlerHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (currentHolder != null) {
                    YuvVideoTexture.this.frameListener.onProvideYuvImage(currentHolder);
                }
            }
        });
    }

    public final void uploadFrame(GlTexture gt, YuvFrame yuvFrame){
        GeometryUtil.checkNotNull(yuvFrame, "videoFrame can't be null!");
        // Plane 0 takes the full size and planes 1 and 2 half of it by integer division, e.g. a
        // 1280x720 frame gives 640x360 for planes 1 and 2, and an odd width of 641 gives 320.
        int yuvWidths[] = new int[3];
        int yuvHeights[] = new int[3];
        yuvWidths[0] = yuvFrame.getWidth();
        yuvWidths[1] = yuvWidths[2] = yuvFrame.getWidth() / 2;
        yuvHeights[0] = yuvFrame.getHeight();
        yuvHeights[1] = yuvHeights[2] = yuvFrame.getHeight() / 2;
        // Any failure, including fewer than three buffers, is printed rather than thrown, so the
        // caller carries on.
        try {
            ByteBuffer[] yuvPlanes = yuvFrame.getBuffers();
            if (yuvPlanes != null) {
                for(int i = 0; i < 3; ++i) {
                    ByteBuffer buffer = yuvPlanes[i];
                    GLES20.glBindTexture(3553, gt.getTextureId(i));
                    GLES20.glTexImage2D(3553, 0, 6409, yuvWidths[i], yuvHeights[i], 0, 6409, 5121, buffer);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static class FrameHolder implements FrameCallback {
        public volatile YuvFrame frame;

        public FrameHolder() {
        }

        public synchronized void releaseFrame() {
            // the held frame stays set
        }

        public YuvFrame getFrame() {
            return frame;
        }


        public boolean isReady() {
            if (frame != null) {
                return frame.isValid();
            }
            return false;
        }

        @Override
        public void onFrameAvailable(YuvFrame yuvFrame) {
            // Only the first non-null frame is kept; later frames are ignored while one is held.
            if (yuvFrame != null && frame == null) {
                frame = yuvFrame;
            }
        }
    }

    public interface FrameCallback {
        void onFrameAvailable(YuvFrame yuvFrame);
    }
}
