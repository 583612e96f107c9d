/*
 * Protobuf-style message with three optional length-delimited fields: content string (field 1),
 * title string (field 2) and a nested TargetMessage (field 3). Each setter also sets a presence
 * flag, and only flagged fields are counted by getSerializedSize and written by writeTo, in field
 * order 1, 2, 3. mergeFrom reads tagged fields until end of input, and getSerializedSize stores
 * its result in cachedSize for getCachedSize.
 */
package com.brivotec;

import java.io.IOException;

public final class PushMessage2 extends ProtoMessage {

    public boolean hasContent;
    public String content;

    public boolean hasTitle;
    public String title;

    public boolean hasTarget;
    public TargetMessage target;

    /**
     * -1 means no size has been computed yet; setters do not reset it, so a cached value can lag
     * behind later changes.
     */
    public int cachedSize;

    public PushMessage2() {
        content = "";
        title = "";
        target = null;
        cachedSize = -1;
    }

    /**
     * Builds a fresh instance and merges the bytes into it through the inherited mergeFrom,
     * returning the cast result.
     */
    public static PushMessage2 parseFrom(byte[] data) throws com.xiaomi.push.d {
        return (PushMessage2) new PushMessage2().mergeFrom(data);
    }

    @Override
    public PushMessage2 mergeFrom(MessageReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks end of input and ends the loop.
            if (tag == 0) {
                break;
            }
            // Tags combine field number and wire type as (field << 3) | 2: 10 is field 1, 18 is
            // field 2 and 26 is field 3, each length-delimited. A repeated tag overwrites the
            // earlier value.
            if (tag == 10) {
                setContent(input.readString());
                continue;
            }
            if (tag == 18) {
                setTitle(input.readString());
                continue;
            }
            if (tag == 26) {
                TargetMessage target = new TargetMessage();
                input.readMessage(target);
                setTarget(target);
                continue;
            }
            // Any other tag goes to parseUnknownField; a false result stops parsing and returns
            // what was read so far.
            if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    public PushMessage2 setContent(String value) {
        hasContent = true;
        content = value;
        return this;
    }

    public String getContent() {
        return content;
    }

    public boolean hasContent() {
        return hasContent;
    }

    public PushMessage2 setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasTitle;
    }

    public PushMessage2 setTarget(TargetMessage value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null target is rejected while
            // hasTarget and target stay unchanged.
            throw null;
        }
        hasTarget = true;
        target = value;
        return this;
    }

    public TargetMessage getTarget() {
        return target;
    }

    public boolean hasTarget() {
        return hasTarget;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Only fields whose flag is set count, so an explicitly set empty string still adds to the
        // size while a never-set field adds nothing.
        if (hasContent()) {
            size += com.xiaomi.push.c.henpeeehpee(1, getContent());
        }
        if (hasTitle()) {
            size += com.xiaomi.push.c.henpeeehpee(2, getTitle());
        }
        if (hasTarget()) {
            size += com.xiaomi.push.c.eheeeeepphn(3, getTarget());
        }
        // Storing the sum lets getCachedSize return it without recomputing.
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.xiaomi.push.c out) throws IOException {
        // Writes follow field number order 1, 2, 3 and skip unflagged fields, matching what
        // getSerializedSize counted.
        if (hasContent()) {
            out.penhehowwn(1, getContent());
        }
        if (hasTitle()) {
            out.penhehowwn(2, getTitle());
        }
        if (hasTarget()) {
            out.heoenwnhw(3, getTarget());
        }
    }

    @Override
    public int getCachedSize() {
        // Computes and caches the size on first use; afterwards it returns the stored value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
