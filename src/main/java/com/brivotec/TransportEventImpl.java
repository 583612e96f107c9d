package com.brivotec;

import com.google.android.datatransport.Priority;

/**
 * The plain value form of TransportEvent; equal when code, payload and priority are equal.
 */
public final class TransportEventImpl extends TransportEvent {
    public final Integer code;
    public final Object payload;
    public final Priority priority;

    public TransportEventImpl(Integer code, Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportEventImpl)) {
            return false;
        }
        TransportEventImpl that = (TransportEventImpl) o;
        return (code == null ? that.code == null : code.equals(that.code))
                && payload.equals(that.payload) && priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        int h = code == null ? 0 : code.hashCode();
        h = h * 1000003 ^ payload.hashCode();
        return h * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportEvent{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
