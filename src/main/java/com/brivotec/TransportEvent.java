package com.brivotec;

import com.google.android.datatransport.Priority;

public abstract class TransportEvent {

    /**
     * May be null; both factory methods always set it to null.
     */
    public abstract Integer getCode();

    /**
     * Returns the payload that should be transported.
     */
    public abstract Object getPayload();

    /**
     * Returns the {@link Priority} with which the message should be sent.
     */
    public abstract Priority getPriority();

    /**
     * Creates an instance of {@code TransportEvent} with default priority.
     */
    public static TransportEvent withDefaultPriority(Object payload) {
        // The two factories differ only in the priority they pass.
        return new TransportEventImpl(null, payload, Priority.DEFAULT);
    }

    /**
     * Creates an instance of {@code TransportEvent} with very low priority.
     */
    public static TransportEvent withVeryLowPriority(Object payload) {
        return new TransportEventImpl(null, payload, Priority.VERY_LOW);
    }

}
