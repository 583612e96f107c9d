package com.brivotec;

import java.util.Map;

/**
 * A request sent over the push connection: its parameters, a code and a name, and the callback
 * that is told the answer. Subclasses write the body.
 */
public abstract class PushRequestBase {
    public final Map params;
    public final int code;
    public final String name;
    public final PushCallback callback;

    public PushRequestBase(Map params, int code, String name, PushCallback callback) {
        this.params = params;
        this.code = code;
        this.name = name;
        this.callback = callback;
    }

    /** The request body, or null when it can't be built. */
    public abstract byte[] encodePayload();
}
