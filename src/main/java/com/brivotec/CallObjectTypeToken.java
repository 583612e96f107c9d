/*
 * Captures the generic type List<CallObject> in a Gson TypeToken subclass, so parseCallObjects can
 * deserialize the list with its element type.
 */
package com.brivotec;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CallObjectTypeToken extends TypeToken<List<CallObject>> {
    public final IpcRequestService owner;

    public CallObjectTypeToken(IpcRequestService owner) {
        this.owner = owner;
    }
}
