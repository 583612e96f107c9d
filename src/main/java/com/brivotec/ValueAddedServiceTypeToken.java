/*
 * Captures the generic type List<SwitchItem> in a Gson TypeToken subclass so
 * parseValueAddedServices can deserialize the list.
 */
package com.brivotec;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ValueAddedServiceTypeToken extends TypeToken<List<SwitchItem>> {
    public final IpcRequestService owner;

    public ValueAddedServiceTypeToken(IpcRequestService owner) {
        this.owner = owner;
    }
}
