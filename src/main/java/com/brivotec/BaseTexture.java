package com.brivotec;

/**
 * A video texture for the panorama renderer: creates its GL textures and uploads each new frame
 * on the GL thread.
 */
public abstract class BaseTexture {

    public abstract int getTextureNum();

    public abstract int[] createTextureId();

    public abstract void clearFrames();

    public abstract void release();

    /** Uploads a pending frame; true when the texture can be drawn. */
    public abstract boolean updateTexImage(GlTexture texture);

    public abstract void notifyFrameReady();
}
