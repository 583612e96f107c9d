/*
 * Declares a one-method callback that accepts a single untyped value.
 */
package com.brivotec;

public interface VoidCallback {

    void call(Object value);

}
