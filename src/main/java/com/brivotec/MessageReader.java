package com.brivotec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire format from a byte array: tags, varints, strings and nested messages. A
 * nested message is read within its length, as a limit pushed for its mergeFrom.
 */
public class MessageReader {
    public final byte[] buffer;
    public int position;
    public int limit;
    public int lastTag;

    public MessageReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static MessageReader newInstance(byte[] buffer) {
        return new MessageReader(buffer, 0, buffer.length);
    }

    public static MessageReader newInstance(byte[] buffer, int offset, int length) {
        return new MessageReader(buffer, offset, length);
    }

    /**
     * The next field's tag, (field number << 3) | wire type, or 0 at the end of the input.
     */
    public int readTag() throws IOException {
        if (position >= limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    public byte readRawByte() throws IOException {
        if (position >= limit) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0 || size > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, position, bytes, 0, size);
        position += size;
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readRawBytes(readRawVarint32()), StandardCharsets.UTF_8);
    }

    public void readMessage(ProtoMessage message) throws IOException {
        int length = readRawVarint32();
        if (length < 0 || length > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        int oldLimit = limit;
        limit = position + length;
        message.mergeFrom(this);
        position = limit;
        limit = oldLimit;
    }

    /**
     * Skips the field whose tag was just read; false for an end-group tag, which ends the message.
     */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawBytes(8);
                return true;
            case 2:
                readRawBytes(readRawVarint32());
                return true;
            case 3:
                int endTag;
                do {
                    endTag = readTag();
                } while (endTag != 0 && skipField(endTag));
                return true;
            case 4:
                return false;
            case 5:
                readRawBytes(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }
}
