package com.brivotec;

import android.opengl.GLES20;

/**
 * The vertex and texture-coordinate attribute locations of a linked shader program.
 */
public class VertexAttribute {
    private final int vertexLocation;
    private final int texCoordLocation;

    public VertexAttribute(int program) {
        vertexLocation = GLES20.glGetAttribLocation(program, "a_Position");
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
    }

    public int getVertexLocation() {
        return vertexLocation;
    }

    public int getTexCoordLocation() {
        return texCoordLocation;
    }
}
