package com.brivotec;

import java.io.IOException;

/**
 * The target of a push message (field 3 of PushMessage2). Its own fields are not read: they are
 * skipped, so the message parses whatever it holds.
 */
public final class TargetMessage extends ProtoMessage {

    @Override
    public TargetMessage mergeFrom(MessageReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    public int getCachedSize() {
        return 0;
    }

    @Override
    public void writeTo(com.xiaomi.push.c out) {
    }
}
