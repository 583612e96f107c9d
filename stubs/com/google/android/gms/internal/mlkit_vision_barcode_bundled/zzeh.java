// Stand-in for the internal message base of ML Kit's bundled barcode model (not served here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A message with a default instance per class. */
public abstract class zzeh implements zzfn {
    private static final Map<Class<?>, zzeh> DEFAULTS = new HashMap<>();

    private static final class MessageList<E> extends ArrayList<E> implements zzeo<E> {
    }

    /** Registers the default instance of a message class. */
    protected static <T extends zzeh> void zzV(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** Describes a message from its default instance, its layout string and its field objects. */
    protected static Object zzS(zzfn defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    /** An empty list field. */
    protected static <E> zzeo<E> zzP() {
        return new MessageList<>();
    }

    /** Answers the message's methods by number: initialised state, layout, new instance, builder, default. */
    protected abstract Object zzg(int method, Object arg1, Object arg2);
}
