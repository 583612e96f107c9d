/*
 * Uncompressed Payload whose body is written as one field tagged 3, after a single type byte from
 * getType. getEncodedSize mirrors writeTo's layout, so changing one requires changing the other.
 */
package com.brivotec;

import java.io.IOException;

public class TypedBytesPacket extends Payload {

    public TypedBytesPacket(byte[] data, int entry) {
        super(data, entry);
    }

    @Override
    public int getEncodedSize() {
        // One fixed byte, then the length-count bytes, then body plus type byte. A 10-byte body
        // gives 1 + uintByteCount(11) + 11.
        int ret = 1;
        int length = body.length;
        int size = length + 1;
        ret += StreamSizeUtil.uintByteCount(size) + size;
        return ret;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    public void writeTo(Asn1OutputStream out) throws IOException {
        byte[] bArray = this.body;
        int length = bArray.length;
        int size = length + 1;
        byte[] buffer = new byte[size];
        buffer[0] = (byte) getType();
        System.arraycopy(bArray,0, buffer, 1, length);
        out.write(3, buffer);
    }
}
