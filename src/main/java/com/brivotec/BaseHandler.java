/*
 * Abstract class whose only member is an empty public constructor.
 */
package com.brivotec;

public abstract class BaseHandler {
    public BaseHandler() {
    }
}
