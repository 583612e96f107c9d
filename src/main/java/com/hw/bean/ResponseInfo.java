package com.hw.bean;

/**
 * A result code and message (see BaseResult) with the parsed payload in object.
 */
public class ResponseInfo extends BaseResult {
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
