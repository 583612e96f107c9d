package com.brivotec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the fields of a protocol-buffer message from its bytes: tags, varints, booleans,
 * length-delimited strings, and skips the fields a message does not know.
 */
public final class CodedReader {

    private final byte[] buffer;

    private int position;

    private final int limit;

    private CodedReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedReader newInstance(byte[] bytes) {
        return new CodedReader(bytes, 0, bytes.length);
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    /**
     * The next field's tag (field number << 3 | wire type), or 0 at the end of the message.
     */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            return 0;
        }
        int tag = readRawVarint32();
        if (tag == 0) {
            throw new IOException("invalid tag 0");
        }
        return tag;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        if (size < 0 || size > limit - position) {
            throw new IOException("truncated message");
        }
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    /**
     * Skips the field with the given tag; returns false for an end-group tag.
     */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint32());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IOException("invalid wire type");
        }
    }

    private void skip(int count) throws IOException {
        if (count < 0 || count > limit - position) {
            throw new IOException("truncated message");
        }
        position += count;
    }

    private byte readRawByte() throws IOException {
        if (position >= limit) {
            throw new IOException("truncated message");
        }
        return buffer[position++];
    }

    private int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }
}
