/*
 * Protobuf-style message with optional fields 1 (unsigned int), 2 and 4 (bools) and 3 (int), plus
 * a repeated string field 5. Each setter also sets a has-flag, and only flagged fields are
 * written, so a field set to its default is still sent while an untouched one is not.
 * computeSerializedSize and writeTo check the same flags in the same order, so the cached size
 * matches the bytes written.
 */
package com.brivotec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushPayload extends MicroMessage {
    /**
     * Holds -1 until computeSerializedSize runs; getSerializedSize recomputes on every call rather
     * than reading this.
     */
    public int cachedSize;
    public int counter;
    public boolean flagValue;
    public boolean hasFlagSet;
    public boolean hasSecondFlagSet;
    public boolean hasSequence;
    public boolean hasValueSet;
    public List<String> items;
    public boolean secondFlag;
    public int valueId;

    public PushPayload() {
        this.valueId = 0;
        this.flagValue = false;
        this.counter = 0;
        this.secondFlag = false;
        // Starts as the shared immutable empty list; addItem swaps in an ArrayList before the
        // first add, since the empty list rejects add.
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    /**
     * Parses into a fresh instance, so fields absent from the input keep the constructor defaults
     * with their has-flags false.
     */
    public static PushPayload parseFrom(CodedReader reader) throws IOException {
        return new PushPayload().mergeFrom(reader);
    }

    public static PushPayload parseFromBytes(byte[] bytes) throws com.xiaomi.push.d {
        return (PushPayload) new PushPayload().mergeFromBytes(bytes);
    }

    public boolean getFlagValue() {
        return this.flagValue;
    }

    public boolean getSecondFlag() {
        return this.secondFlag;
    }

    public boolean hasValueId() {
        return this.hasValueSet;
    }

    public PushPayload setValueId(int value) {
        this.hasValueSet = true;
        this.valueId = value;
        return this;
    }

    public PushPayload setFlagValue(boolean value) {
        this.hasFlagSet = true;
        this.flagValue = value;
        return this;
    }

    public PushPayload setSecondFlag(boolean value) {
        this.hasSecondFlagSet = true;
        this.secondFlag = value;
        return this;
    }

    public PushPayload addItem(String item) {
        // Throws NullPointerException on a null item, so the list never holds null.
        item.getClass();
        if (this.items.isEmpty()) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);
        return this;
    }

    @Override
    public int getSerializedSize() {
        computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public void writeTo(com.xiaomi.push.c output) throws IOException {
        // Fields are written in field-number order, and items go last in list order.
        if (hasValueId()) {
            output.phhhpppwoo(1, getValueId());
        }
        if (hasFlagValue()) {
            output.eohenehehe(2, getFlagValue());
        }
        if (hasCounter()) {
            output.whwnnpewep(3, getCounter());
        }
        if (hasSecondFlagValue()) {
            output.eohenehehe(4, getSecondFlag());
        }
        for (String item : getItems()) {
            output.penhehowwn(5, item);
        }
    }

    @Override
    public int computeSerializedSize() {
        int size;
        int itemsSize = 0;
        if (hasValueId()) {
            size = com.xiaomi.push.c.eonphpoweo(1, getValueId()) + 0;
        } else {
            size = 0;
        }
        if (hasFlagValue()) {
            size += com.xiaomi.push.c.wepowwpenne(2, getFlagValue());
        }
        if (hasCounter()) {
            size += com.xiaomi.push.c.pnhnhneeeno(3, getCounter());
        }
        if (hasSecondFlagValue()) {
            size += com.xiaomi.push.c.wepowwpenne(4, getSecondFlag());
        }
        for (String item : getItems()) {
            itemsSize += com.xiaomi.push.c.wewehnwpow(item);
        }
        // getItems().size() adds one tag byte per item, since the field-5 tag 42 fits in one byte
        // and wewehnwpow, unlike the scalar sizers, is given no field number.
        int total = size + itemsSize + getItems().size();
        this.cachedSize = total;
        return total;
    }

    public int getValueId() {
        return this.valueId;
    }

    public List<String> getItems() {
        return this.items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public boolean hasFlagValue() {
        return this.hasFlagSet;
    }

    public PushPayload setCounter(int value) {
        this.hasSequence = true;
        this.counter = value;
        return this;
    }

    public int getCounter() {
        return this.counter;
    }

    public boolean hasCounter() {
        return this.hasSequence;
    }

    public boolean hasSecondFlagValue() {
        return this.hasSecondFlagSet;
    }

    /**
     * Reads until readTag returns 0. Each tag is field number times 8 plus wire type: 8, 16, 24
     * and 32 are varint fields 1–4, and 42 is length-delimited field 5 (5*8+2). Later scalars
     * overwrite earlier ones, while strings append to items. Unknown tags go to parseUnknownField,
     * and a false result stops parsing with what was read so far. Example: bytes 08 05 10 01 give
     * setValueId(5) then setFlagValue(true).
     */
    @Override
    public PushPayload mergeFrom(CodedReader reader) throws IOException {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                setValueId(reader.readUInt32());
            } else if (tag == 16) {
                setFlagValue(reader.readBool());
            } else if (tag == 24) {
                setCounter(reader.readInt32());
            } else if (tag == 32) {
                setSecondFlag(reader.readBool());
            } else if (tag == 42) {
                addItem(reader.readString());
            } else if (!parseUnknownField(reader, tag)) {
                return this;
            }
        }
    }
}
