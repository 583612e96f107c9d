package com.brivotec;

/**
 * An EventBus message: a numeric code that says what happened, and the object it concerns.
 */
public class EventMessage {
    private final int code;
    private final Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public int getEventType() {
        return code;
    }

    public int getWhat() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
