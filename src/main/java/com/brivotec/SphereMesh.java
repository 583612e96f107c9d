/*
 * Builds a UV sphere and hands it to a VertexBuffers mesh; executeLoad builds the default sphere
 * into this instance. buildSphere fills a (slices+1) by (stacks+1) grid of positions and texture
 * coordinates, splits each grid cell into two triangles, then copies the arrays into direct
 * buffers and registers the same buffer objects in slots 0 and 1.
 */
package com.brivotec;

import android.content.Context;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class SphereMesh extends VertexBuffers {
    /**
     * 构建默认的球体模型
     *
     * @param mesh
     *         VertexBuffers 实例
     */
    public static void buildDefaultSphere(VertexBuffers mesh) {
        buildSphere(18F, 75, 150, mesh);
    }

    @Override
    public void executeLoad(Context context) {
        buildDefaultSphere(this);
    }

    /**
     * 构建球体模型
     *
     * @param radius
     *         半径
     * @param slices
     *         纬度方向（极角）的分段数
     * @param stacks
     *         经度方向的分段数
     * @param mesh
     *         VertexBuffers 实例
     */
    public static void buildSphere(float radius, int slices, int stacks, VertexBuffers mesh) {
        float thetaInc = 1.0F / slices;
        float phiInc = 1.0F / stacks;
        // The extra row and column repeat the grid edges, so the seam at phi=stacks gets u=1
        // instead of 0. Default: 76 × 151 = 11476 vertices, and the count must stay at or below
        // 32768 for the short indices to hold.
        int vertexCount = (stacks + 1) * (slices + 1);
        float vertices[] = new float[vertexCount * 3];
        float texCoords[] = new float[vertexCount * 2];
        short index[] = new short[vertexCount * 6];
        int t = 0;
        int v = 0;
        for (short theta = 0; theta < (slices + 1); theta++) {
            for (short phi = 0; phi < (stacks + 1); phi++) {
                texCoords[t++] = (phi * phiInc);
                texCoords[t++] = (theta * thetaInc);
                // The polar angle is π·theta/slices and the azimuth 2π·phi/stacks; y = -sin(θ-π/2)
                // = cos θ, so theta=0 gives the top pole (0, radius, 0) and theta=slices gives the
                // bottom one.
                float x = (float) (Math.cos((2 * 3.1415927F) * phi * phiInc) * Math.sin(3.1415927F
                        * theta * thetaInc));
                float y = -(float) Math.sin(3.1415927F * theta * thetaInc - 3.1415927F / 2.0F);
                float z = (float) (Math.sin((2 * 3.1415927F) * phi * phiInc) * Math
                        .sin(3.1415927F * theta * thetaInc));
                vertices[v++] = x * radius;
                vertices[v++] = y * radius;
                vertices[v++] = z * radius;
            }
        }
        int i = 0;
        for (short theta = 0; theta < slices; theta++) {
            for (short phi = 0; phi < stacks; phi++) {
                // Vertex k sits at theta*(stacks+1)+phi. Each cell yields (a, b, a+1) and (a+1, b,
                // b+1), with b one ring down; for example theta=0, phi=0, stacks=150 gives
                // (0,151,1) and (1,151,152).
                index[i++] = (short) ((theta * (stacks + 1)) + phi);
                index[i++] = (short) (((theta + 1) * (stacks + 1)) + phi);
                index[i++] = (short) ((theta * (stacks + 1)) + phi + 1);
                index[i++] = (short) ((theta * (stacks + 1)) + phi + 1);
                index[i++] = (short) (((theta + 1) * (stacks + 1)) + phi);
                index[i++] = (short) (((theta + 1) * (stacks + 1)) + phi + 1);
            }
        }
        FloatBuffer vertexBuffer;
        FloatBuffer texCoordsBuffer;
        ShortBuffer indexBuffer;
        // Uses 4 bytes per float and 2 per short in native order, and each buffer is rewound to
        // position 0 after put so readers start at the first element.
        ByteBuffer bufferAVertex = ByteBuffer.allocateDirect(vertices.length * 4);
        bufferAVertex.order(ByteOrder.nativeOrder());
        vertexBuffer = bufferAVertex.asFloatBuffer();
        vertexBuffer.put(vertices);
        ((Buffer) vertexBuffer).position(0);
        ByteBuffer bufferATexCoords = ByteBuffer.allocateDirect(vertexCount * 8);
        bufferATexCoords.order(ByteOrder.nativeOrder());
        texCoordsBuffer = bufferATexCoords.asFloatBuffer();
        texCoordsBuffer.put(texCoords);
        ((Buffer) texCoordsBuffer).position(0);
        ByteBuffer bufferIndex = ByteBuffer.allocateDirect(index.length * 2);
        bufferIndex.order(ByteOrder.nativeOrder());
        indexBuffer = bufferIndex.asShortBuffer();
        indexBuffer.put(index);
        ((Buffer) indexBuffer).position(0);
        mesh.setIndexBuffer(indexBuffer);
        mesh.setTexCoordBuffer(0, texCoordsBuffer);
        mesh.setTexCoordBuffer(1, texCoordsBuffer);
        mesh.setVertexBuffer(0, vertexBuffer);
        mesh.setVertexBuffer(1, vertexBuffer);
        mesh.setCount(index.length);
    }
}
