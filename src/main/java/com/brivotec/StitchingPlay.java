package com.brivotec;

import android.graphics.Bitmap;
import android.util.Log;

import com.draroren.splicing.HwStitchingGLSurfaceView;

import syroMex.Interface.PlayerInfo;

/**
 * Plays two camera pictures stitched into one: frames of camera 0 and 1 go to a
 * StitchingRenderer on the player's stitching GL view. type is 0 for live, 1 for TF-card replay,
 * 2 for cloud replay.
 */
public class StitchingPlay {

    public final PlayerInfo playerInfo;
    public final int type;
    public StitchingRenderer renderer;
    public HwStitchingGLSurfaceView surfaceView;
    public volatile boolean paused;
    public volatile boolean released;
    private int frameIndex;

    public StitchingPlay(PlayerInfo playerInfo, int type) {
        this.playerInfo = playerInfo;
        this.type = type;
        this.renderer = new StitchingRenderer(type, playerInfo.getImgMosaicWH(), playerInfo.getImgMosaicP1(),
                playerInfo.getImgMosaicP2(), playerInfo.getImgMosaicPx(), playerInfo.getImgMosaicPy(),
                playerInfo.getImgMosaicZoomInfo(), playerInfo.getFlipFlag(), playerInfo.getImgMosaicFuse(),
                playerInfo.getTopCrop());
        this.surfaceView = playerInfo.getStitchingGLSurfaceView();
        if (surfaceView != null) {
            surfaceView.setPlayHandler(playerInfo.getCbHandler());
            surfaceView.setEGLContextClientVersion(2);
            surfaceView.setRenderer(renderer);
        }
    }

    /** index 0 is the left camera, 1 the right one. */
    public void feedData(int index, byte[] data, int width, int height) {
        if (paused || released || data == null) {
            return;
        }
        synchronized (renderer) {
            renderer.pushFrame(index, data, frameIndex++, width);
        }
    }

    public boolean isInitialized() {
        return renderer != null && !released;
    }

    public boolean isReady() {
        return isInitialized() && renderer.hasBothFrames();
    }

    public boolean isPrepared() {
        return isReady();
    }

    public void pause() {
        paused = true;
        if (surfaceView != null) {
            surfaceView.onPause();
        }
    }

    public void resume() {
        paused = false;
        if (surfaceView != null) {
            surfaceView.onResume();
        }
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        Log.i("StitchingPlay", "release, type=" + type);
        if (surfaceView != null) {
            surfaceView.queueEvent(renderer::release);
        } else {
            renderer.release();
        }
    }

    public void startCruise() {
        if (surfaceView != null) {
            surfaceView.setEnableCruise(true);
            surfaceView.startCruise();
        }
    }

    public void stopCruise() {
        if (surfaceView != null) {
            surfaceView.setEnableCruise(false);
            surfaceView.stopSlideAnimation();
        }
    }

    public void moveSingle(int dir) {
        if (surfaceView != null) {
            surfaceView.startSlideAnimation(dir);
        }
    }

    public void stopMove() {
        if (surfaceView != null) {
            surfaceView.stopSlideAnimation();
        }
    }

    public void zoom(int value) {
        if (surfaceView != null) {
            surfaceView.startZoomAnimation(value);
        }
    }

    public void stopZoom() {
        if (surfaceView != null) {
            surfaceView.stopZoomAnimation();
        }
    }

    /** Mode 3 shows the picture flipped. */
    public void setReverseType(int reverseType) {
        renderer.setFlipByMode(reverseType);
    }

    public void setFlip(int mode) {
        renderer.setFlipByMode(mode);
    }

    public void reverse() {
        renderer.toggleFlipped();
    }

    public boolean isSmallViewHidden() {
        return !renderer.isPreviewing();
    }

    /** Toggles the small preview window; true when it is shown afterwards. */
    public boolean canHideSmallView() {
        return renderer.togglePreviewState();
    }

    /**
     * Captures the stitched picture on the GL thread. With share the bitmap, stamped with text,
     * goes to the player's callback; otherwise it is saved as the camera's preview picture.
     */
    public void takePicture(boolean share, int width, int height, String text) {
        Runnable capture = () -> {
            if (share) {
                Bitmap bitmap = renderer.captureBitmap(0, playerInfo.getIpcPreviewPicFolder(),
                        playerInfo.getIpcPreviewPicFilename(), text, text);
                if (bitmap != null && playerInfo.getCbHandler() != null) {
                    playerInfo.getCbHandler().ontakePic(bitmap);
                }
            } else {
                renderer.savePicture(0, playerInfo.getIpcPreviewPicFolder(), playerInfo.getIpcPreviewPicFilename(), text);
            }
        };
        if (surfaceView != null) {
            surfaceView.queueEvent(capture);
        } else {
            capture.run();
        }
    }
}
