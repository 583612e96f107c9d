/*
 * Holds mesh data for OpenGL ES 2.0 drawing. Subclasses fill it in executeLoad, storing position
 * and texture-coordinate FloatBuffers under integer keys plus an optional index buffer and element
 * count. The bind methods attach a keyed buffer to the shader attribute locations supplied by
 * VertexAttribute, and draw then issues triangles, indexed or not. All GL calls need a current GL
 * context on the calling thread.
 */
package com.brivotec;

import android.content.Context;
import android.opengl.GLES20;
import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class VertexBuffers {

    public SparseArray<FloatBuffer> vertexBuffers = new SparseArray<FloatBuffer>(2);

    public SparseArray<FloatBuffer> texCoordBuffers = new SparseArray<FloatBuffer>(2);
    public ShortBuffer indexBuffer;
    public int count;

    public abstract void executeLoad(Context context);

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ShortBuffer getIndexBuffer() {
        return indexBuffer;
    }

    public void setIndexBuffer(ShortBuffer indexBuffer) {
        this.indexBuffer = indexBuffer;
    }

    public FloatBuffer getVertexBuffer(int key) {
        return vertexBuffers.get(key);
    }

    public void setVertexBuffer(int key, FloatBuffer vertexBuffer) {
        vertexBuffers.put(key, vertexBuffer);
    }

    public FloatBuffer getTexCoordBuffer(int key) {
        return texCoordBuffers.get(key);
    }

    public void setTexCoordBuffer(int key, FloatBuffer texCoordBuffer) {
        texCoordBuffers.put(key, texCoordBuffer);
    }

    /**
     * A missing key returns without touching GL state, leaving that attribute as previously set.
     */
    public void bindVertex(VertexAttribute vertexAttribute,int key){
        FloatBuffer vertexBuffer=getVertexBuffer(key);
        if(vertexBuffer==null){
            return;
        }
        // Positions are read as tightly packed xyz triples (stride 0). The buffer is rewound first
        // because GL reads from its current position.
        final int componentCount=3;
        ((Buffer) vertexBuffer).position(0);
        final int vertexLocaltion= vertexAttribute.getVertexLocation();
        GLES20.glVertexAttribPointer(vertexLocaltion,componentCount,GLES20.GL_FLOAT,false,0,vertexBuffer);
        GLES20.glEnableVertexAttribArray(vertexLocaltion);
    }

    public void bindTexCoord(VertexAttribute vertexAttribute,int key){
        FloatBuffer texCoordBuffer=getTexCoordBuffer(key);
        if(texCoordBuffer==null){
            return;
        }
        // Texture coordinates are packed pairs, rewound for the same reason.
        final int componentCount=2;
        ((Buffer) texCoordBuffer).position(0);
        final int texCoordLocaltion= vertexAttribute.getTexCoordLocation();
        GLES20.glVertexAttribPointer(texCoordLocaltion,componentCount,GLES20.GL_FLOAT,false,0,texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocaltion);
    }

    /**
     * With indices, count is the number of unsigned-short indices read from position 0, so
     * vertices above 65535 cannot be addressed. Without indices, count vertices are drawn starting
     * at vertex 0. Example: count 6 draws two triangles.
     */
    public void draw(){
        if(getIndexBuffer()!=null){
            ((Buffer) getIndexBuffer()).position(0);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES,getCount(),GLES20.GL_UNSIGNED_SHORT,getIndexBuffer());
        }else{
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES,0,getCount());
        }
    }
}
