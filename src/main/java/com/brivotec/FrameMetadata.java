/*
 * Immutable holder of a frame's width, height and rotation, fixed by the constructor and printed
 * by toString as name=value pairs.
 */
package com.brivotec;

public class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }



    @Override
    public String toString() {
        return "FrameMetadata{" +
                "width=" + width +
                ", height=" + height +
                ", rotation=" + rotation +
                '}';
    }
}
