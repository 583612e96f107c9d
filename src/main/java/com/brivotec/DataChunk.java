/*
 * Holds a byte array plus position and packet metadata. Length and timestamp are fixed at
 * construction, while the array, offset, cursor, compressed flag and sequence stay mutable through
 * public fields.
 */
package com.brivotec;

public final class DataChunk {

    public byte[] data; // 数据块
    public int offset; // 数据块在总数据中的偏移量
    public final int length; // 数据块的总长度
    public int cursor; // 当前读取位置
    public boolean compressed; // 是否为压缩数据
    public int sequence; // 数据包的序列号
    public final long timestamp; // 数据包的时间戳

    public long getTimestamp() {
        return timestamp;
    }

    public int getLength() {
        return length;
    }

    public boolean isCompressed() {
        return compressed;
    }
    public int getSequence() {
        return sequence;
    }
    public int getOffset() {
        return offset;
    }
    public int getCursor() {
        return cursor;
    }
    /**
     * Takes the length from the array itself, so a 100-byte array gives length 100, and starts the
     * cursor at zero.
     */
    public DataChunk(byte[] data, int offset, boolean compressed, int sequence, long timestamp) {
        this.data = data;
        this.offset = offset;
        this.compressed = compressed;
        this.sequence = sequence;
        cursor = 0;
        this.length=data.length;
        this.timestamp = timestamp;
    }

    /**
     * Uses the caller's length, which may differ from data.length; offset, cursor and sequence
     * keep their default 0 and compressed stays false.
     */
    public DataChunk(byte[] data,int length,long timestamp) {
        this.data = data;
        this.length=length;
        this.timestamp = timestamp;
    }

    /**
     * Replaces only the array; length is final, so it keeps the value set at construction.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }


}
