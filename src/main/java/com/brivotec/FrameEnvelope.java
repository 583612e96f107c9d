/*
 * Unwraps byte frames that may start with a four-byte magic prefix followed by a 15-byte
 * big-endian header (magic, version, codec id, original length, payload length) and then the
 * payload. parse turns such a frame into a FrameEnvelope, or wraps unprefixed input whole as a
 * version-1, codec-0 frame. Codecs.decodeWith returns the payload as-is for codec 0, runs the
 * given Codec when its id matches, and otherwise returns the payload untouched.
 */
package com.brivotec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

public class FrameEnvelope {
    public static final byte[] MAGIC = new byte[]{'P', 'U', 'S', 'H'};

    public FrameEnvelope(byte codecId, int originalLength, byte[] payload) {
        this((short) 1, codecId, originalLength, payload);
    }

    public FrameEnvelope(short version, byte codecId, int originalLength, byte[] payload) {
        this.version = version;
        this.codecId = codecId;
        this.originalLength = originalLength;
        this.payload = payload;
    }

    public short version;
    public byte codecId;
    public int originalLength;
    public byte[] payload;

    /**
     * Compares only the first length bytes. Returns false when either array is shorter than
     * length, and true for length 0 because the loop never runs.
     */
    public static boolean prefixMatches(byte[] magic, byte[] data, int length) {
        if (magic.length < length || data.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (magic[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    public static FrameEnvelope parse(byte[] envelope) {
        if (hasMagic(envelope)) {
            ByteBuffer buffer = ByteBuffer.wrap(envelope).order(ByteOrder.BIG_ENDIAN);
            buffer.getInt();
            // An envelope that ends inside the header makes one of these fixed-size reads throw
            // BufferUnderflowException.
            short version = buffer.getShort();
            byte codecId = buffer.get();
            int originalLength = buffer.getInt();
            int payloadLength = buffer.getInt();
            // The declared payload length must fit in what follows the header: a 20-byte envelope
            // leaves 5 bytes, so a length below 0 or above 5 is rejected. Bytes after the payload
            // are ignored.
            if (payloadLength < 0 || payloadLength > buffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] payload = new byte[payloadLength];
            buffer.get(payload);
            return FrameEnvelope.create(version, codecId, originalLength, payload);
        }
        // Without the prefix, the whole array becomes the payload, with codec 0 and its own length
        // as the original length.
        return FrameEnvelope.createV1((byte) 0, envelope.length, envelope);
    }

    /**
     * Arrays shorter than four bytes never match.
     */
    public static boolean hasMagic(byte[] data) {
        return prefixMatches(MAGIC, data, MAGIC.length);
    }

    public interface Codec {
        byte getId();

        byte[] decode(byte[] data, int len);
    }

    public static FrameEnvelope create(short version, byte codecId, int originalLength, byte[] payload) {
        return new FrameEnvelope(version, codecId, originalLength, payload);
    }

    public static FrameEnvelope createV1(byte codecId, int originalLength, byte[] payload) {
        return new FrameEnvelope(codecId, originalLength, payload);
    }

    public static int getOriginalLength(FrameEnvelope frameEnvelope) {
        return frameEnvelope.originalLength;
    }

    public static byte[] getPayload(FrameEnvelope frameEnvelope) {
        return frameEnvelope.payload;
    }

    public static byte getCodecId(FrameEnvelope frameEnvelope) {
        return frameEnvelope.codecId;
    }

    public static final class GzipCodec implements Codec {
        @Override
        public byte getId() {
            return 0x02;
        }

        @Override
        public byte[] decode(byte[] payload, int originalLength) {
            // A negative original length skips inflation and returns the payload as given.
            if (originalLength < 0) {
                return payload;
            }
            GZIPInputStream decompressor = null;
            try {
                decompressor = new GZIPInputStream(new ByteArrayInputStream(payload));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                // Output is capped at originalLength. With 10000 it reads one 8192-byte chunk and
                // then 1808 bytes; a stream that ends sooner yields fewer bytes, and 0 yields an
                // empty array.
                int remaining = originalLength;
                while (remaining > 0) {
                    int n = decompressor.read(chunk, 0, Math.min(chunk.length, remaining));
                    if (n < 0) {
                        break;
                    }
                    out.write(chunk, 0, n);
                    remaining -= n;
                }
                return out.toByteArray();
            } catch (IOException e) {
                return payload;
            } finally {
                if (decompressor != null) {
                    try {
                        decompressor.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public abstract static class Codecs {
        public static final RawMarker RAW = new RawMarker();
        public static final GzipCodec GZIP = new GzipCodec();

        /**
         * Unprefixed data is returned without parsing. A frame whose codec id is neither 0 nor
         * codec's id is returned as its payload, still encoded.
         */
        public static byte[] decodeWith(byte[] data, Codec codec) {
            if (FrameEnvelope.hasMagic(data)) {
                FrameEnvelope parsed = FrameEnvelope.parse(data);
                if (FrameEnvelope.getCodecId(parsed) == 0x00) {
                    return FrameEnvelope.getPayload(parsed);
                }
                return FrameEnvelope.getCodecId(parsed) == codec.getId()
                        ? codec.decode(FrameEnvelope.getPayload(parsed), FrameEnvelope.getOriginalLength(parsed))
                        : FrameEnvelope.getPayload(parsed);
            }
            return data;
        }

        /**
         * Decodes with GZIP, so only frames with codec id 0x02 are inflated.
         */
        public static byte[] decode(byte[] data) {
            return decodeWith(data, GZIP);
        }
    }

    public static final class RawMarker {
    }
}
