package com.brivotec;

/**
 * The GL texture names that a BaseTexture created, by plane.
 */
public class GlTexture {
    private final int[] textureIds;

    public GlTexture(int[] textureIds) {
        this.textureIds = textureIds;
    }

    public int getTextureId(int index) {
        return textureIds[index];
    }
}
