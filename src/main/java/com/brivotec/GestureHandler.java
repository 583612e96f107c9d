package com.brivotec;

import android.content.Context;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * The flat mesh of PanoramaPlugin: one rectangle, sized by its ScaleState, that shows the whole
 * picture.
 */
public class GestureHandler extends VertexBuffers {

    public final PanoramaPlugin.ScaleState scale;

    public GestureHandler(PanoramaPlugin.ScaleState scale) {
        this.scale = scale;
    }

    @Override
    public void executeLoad(Context context) {
        float x = scale.getScaleX();
        float y = scale.getScaleY();
        float[] vertices = {-x, y, 0f, -x, -y, 0f, x, y, 0f, x, -y, 0f};
        float[] texCoords = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};
        short[] index = {0, 1, 2, 2, 1, 3};
        FloatBuffer vertexBuffer = floatBuffer(vertices);
        FloatBuffer texCoordBuffer = floatBuffer(texCoords);
        ShortBuffer indexBuffer = ByteBuffer.allocateDirect(index.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(index);
        ((Buffer) indexBuffer).position(0);
        setIndexBuffer(indexBuffer);
        setVertexBuffer(0, vertexBuffer);
        setVertexBuffer(1, vertexBuffer);
        setTexCoordBuffer(0, texCoordBuffer);
        setTexCoordBuffer(1, texCoordBuffer);
        setCount(index.length);
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
