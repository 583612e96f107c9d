/*
 * A GZIP output stream into a byte array whose deflate compression level is set by the caller.
 */
package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * 可指定压缩级别的 GZIP 输出流。
 */
public class LeveledGzipOutputStream extends GZIPOutputStream {

    /**
     * 使用指定的压缩级别创建新的输出流。
     */
    public LeveledGzipOutputStream(ByteArrayOutputStream out,int level) throws IOException {
        super(out);
        // def is created by the superclass constructor, so the level can only be set after
        // super(out). The level then applies to all data written from here on.
        def.setLevel(level);
    }

}
