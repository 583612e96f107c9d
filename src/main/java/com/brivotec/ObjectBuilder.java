package com.brivotec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

public class ObjectBuilder {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public ByteBuffer bb;
    public int space;
    public int minAlign;
    public int[] vtable;
    public int vtableLength;
    public int objectStart;
    public int[] vtableOffsets;
    public int numVtables;
    public int vectorNumElems;
    public boolean forceDefaults;
    public boolean finished;
    public boolean inObject;
    public ByteBuffer encodeBuffer;
    public CharsetEncoder encoder;

    public ObjectBuilder() {
        this(1024);
    }

    public ObjectBuilder(int initialSize) {
        this.minAlign = 1;
        this.vtable = null;
        this.vtableLength = 0;
        this.inObject = false;
        this.finished = false;
        this.vtableOffsets = new int[16];
        this.numVtables = 0;
        this.vectorNumElems = 0;
        this.forceDefaults = false;
        this.encoder = UTF8.newEncoder();
        if (initialSize <= 0) {
            initialSize = 1;
        }

        this.space = initialSize;
        this.bb = allocateLittleEndian(initialSize);
    }

    public ObjectBuilder(ByteBuffer existing_bb) {
        this.minAlign = 1;
        this.vtable = null;
        this.vtableLength = 0;
        this.inObject = false;
        this.finished = false;
        this.vtableOffsets = new int[16];
        this.numVtables = 0;
        this.vectorNumElems = 0;
        this.forceDefaults = false;
        this.encoder = UTF8.newEncoder();
        this.reset(existing_bb);
    }

    public ObjectBuilder reset(ByteBuffer existing_bb) {
        this.bb = existing_bb;
        ((Buffer) existing_bb).clear();
        this.bb.order(ByteOrder.LITTLE_ENDIAN);
        this.minAlign = 1;
        this.space = this.bb.capacity();
        this.vtableLength = 0;
        this.inObject = false;
        this.finished = false;
        this.objectStart = 0;
        this.numVtables = 0;
        this.vectorNumElems = 0;
        return this;
    }

    public static ByteBuffer growByteBuffer(ByteBuffer bb) {
        int old_buf_size = bb.capacity();
        if ((old_buf_size & -1073741824) != 0) {
            throw new AssertionError("FlatBuffers: cannot grow buffer beyond 2 gigabytes.");
        } else {
            int new_buf_size = old_buf_size << 1;
            ((Buffer) bb).position(0);
            ByteBuffer nbb = allocateLittleEndian(new_buf_size);
            ((Buffer) nbb).position(new_buf_size - old_buf_size);
            nbb.put(bb);
            return nbb;
        }
    }

    public static ByteBuffer allocateLittleEndian(int bytes) {
        ByteBuffer bb = ByteBuffer.allocate(bytes);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb;
    }

    public int offset() {
        return this.bb.capacity() - this.space;
    }

    public void pad(int byte_size) {
        for (int i = 0; i < byte_size; ++i) {
            this.bb.put(--this.space, (byte) 0);
        }
    }

    public void prep(int size, int additional_bytes) {
        if (size > this.minAlign) {
            this.minAlign = size;
        }

        int align_size = ~(this.bb.capacity() - this.space + additional_bytes) + 1 & size - 1;
        // Grow the buffer until the padding, the value and the extra bytes fit.
        while (this.space < align_size + size + additional_bytes) {
            int old_buf_size = this.bb.capacity();
            this.bb = growByteBuffer(this.bb);
            this.space += this.bb.capacity() - old_buf_size;
        }

        this.pad(align_size);
    }

    public void putBoolean(boolean x) {
        this.bb.put(--this.space, (byte) (x ? '\u0001' : 0));
    }

    public void putByte(byte x) {
        this.bb.put(--this.space, x);
    }

    public void putShort(short x) {
        this.bb.putShort(this.space -= 2, x);
    }

    public void putInt(int x) {
        this.bb.putInt(this.space -= 4, x);
    }

    public void putLong(long x) {
        this.bb.putLong(this.space -= 8, x);
    }

    public void prependBoolean(boolean x) {
        this.prep(1, 0);
        this.putBoolean(x);
    }

    public void prependByte(byte x) {
        this.prep(1, 0);
        this.putByte(x);
    }

    public void prependShort(short x) {
        this.prep(2, 0);
        this.putShort(x);
    }

    public void prependInt(int x) {
        this.prep(4, 0);
        this.putInt(x);
    }

    public void prependLong(long x) {
        this.prep(8, 0);
        this.putLong(x);
    }

    public void startVector(int elem_size, int num_elems, int alignment) {
        this.assertNotNested();
        this.vectorNumElems = num_elems;
        int bytes = elem_size * num_elems;
        this.prep(4, bytes);
        this.prep(alignment, bytes);
        this.inObject = true;
    }

    public int endVector() {
        if (!this.inObject) {
            throw new AssertionError("FlatBuffers: endVector called without startVector");
        } else {
            this.inObject = false;
            this.putInt(this.vectorNumElems);
            return this.offset();
        }
    }

    public void slot(int voffset) {
        this.vtable[voffset] = this.offset();
    }

    public int createString(CharSequence s) {
        int length = (int) ((float) s.length() * this.encoder.maxBytesPerChar());
        if (this.encodeBuffer == null || this.encodeBuffer.capacity() < length) {
            this.encodeBuffer = ByteBuffer.allocate(Math.max(128, length));
        }

        ((Buffer) this.encodeBuffer).clear();
        CharBuffer wrapper = s instanceof CharBuffer ? (CharBuffer) s : CharBuffer.wrap(s);
        CoderResult result = this.encoder.encode(wrapper, this.encodeBuffer, true);
        if (result.isError()) {
            try {
                result.throwException();
            } catch (CharacterCodingException e) {
                throw new Error(e);
            }
        }

        ((Buffer) this.encodeBuffer).flip();
        return this.createByteVector(this.encodeBuffer);
    }

    public int createByteVector(ByteBuffer byteBuffer) {
        int length = byteBuffer.remaining();
        this.prependByte((byte) 0);
        this.startVector(1, length, 1);
        this.space -= length;
        ((Buffer) this.bb).position(this.space);
        this.bb.put(byteBuffer);
        return this.endVector();
    }

    public int endObject() {
        if (this.vtable != null && this.inObject) {
            this.prependInt(0);
            int objectOffset = this.offset();

            int existingVtable;
            int i;
            int j;
            for (existingVtable = this.vtableLength - 1; existingVtable >= 0; --existingVtable) {
                int off = this.vtable[existingVtable] != 0 ? objectOffset - this.vtable[existingVtable] : 0;
                this.prependShort((short) off);
            }

            this.prependShort((short) (objectOffset - this.objectStart));
            this.prependShort((short) ((this.vtableLength + 2) * 2));
            existingVtable = 0;

            // Look for an identical vtable written earlier so it can be shared.
            label61:
            for (i = 0; i < this.numVtables; ++i) {
                int vt1 = this.bb.capacity() - this.vtableOffsets[i];
                int vt2 = this.space;
                short len = this.bb.getShort(vt1);
                if (len == this.bb.getShort(vt2)) {
                    for (j = 2; j < len; j += 2) {
                        if (this.bb.getShort(vt1 + j) != this.bb.getShort(vt2 + j)) {
                            continue label61;
                        }
                    }

                    existingVtable = this.vtableOffsets[i];
                    break;
                }
            }

            if (existingVtable != 0) {
                this.space = this.bb.capacity() - objectOffset;
                this.bb.putInt(this.space, existingVtable - objectOffset);
            } else {
                if (this.numVtables == this.vtableOffsets.length) {
                    this.vtableOffsets = Arrays.copyOf(this.vtableOffsets, this.numVtables * 2);
                }

                this.vtableOffsets[this.numVtables++] = this.offset();
                this.bb.putInt(this.bb.capacity() - objectOffset, this.offset() - objectOffset);
            }

            this.inObject = false;
            return objectOffset;
        } else {
            throw new AssertionError("FlatBuffers: endObject called without startObject");
        }
    }

    public void finish(int root_table) {
        this.prep(this.minAlign, 4);
        this.prependOffset(root_table);
        ((Buffer) this.bb).position(this.space);
        this.finished = true;
    }

    public byte[] bytesAt(int offset, int length) {
        this.assertFinished();
        byte[] result = new byte[length];
        ((Buffer) this.bb).position(offset);
        this.bb.get(result);
        return result;
    }

    public byte[] toByteArray() {
        return this.bytesAt(this.space, this.bb.capacity() - this.space);
    }

    public void assertNotNested() {
        if (this.inObject) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
        }
    }

    public void assertFinished() {
        if (!this.finished) {
            throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
        }
    }

    public void startObject(int numfields) {
        this.assertNotNested();
        if (this.vtable == null || this.vtable.length < numfields) {
            this.vtable = new int[numfields];
        }

        this.vtableLength = numfields;
        Arrays.fill(this.vtable, 0, this.vtableLength, 0);
        this.inObject = true;
        this.objectStart = this.offset();
    }

    public void prependOffset(int off) {
        this.prep(4, 0);
        this.putInt(this.offset() - off + 4);
    }

    public void addBooleanSlot(int voffset, boolean x, boolean d) {
        if (this.forceDefaults || x != d) {
            this.prependBoolean(x);
            this.slot(voffset);
        }
    }

    public void addByteSlot(int voffset, byte x, int d) {
        if (this.forceDefaults || x != d) {
            this.prependByte(x);
            this.slot(voffset);
        }
    }

    public void addShortSlot(int voffset, short x, int d) {
        if (this.forceDefaults || x != d) {
            this.prependShort(x);
            this.slot(voffset);
        }
    }

    public void addLongSlot(int voffset, long x, long d) {
        if (this.forceDefaults || x != d) {
            this.prependLong(x);
            this.slot(voffset);
        }
    }

    public void addOffsetSlot(int voffset, int x, int d) {
        if (this.forceDefaults || x != d) {
            this.prependOffset(x);
            this.slot(voffset);
        }
    }

    public void addIntSlot(int voffset, int x, int d) {
        if (this.forceDefaults || x != d) {
            this.prependInt(x);
            this.slot(voffset);
        }
    }
}
