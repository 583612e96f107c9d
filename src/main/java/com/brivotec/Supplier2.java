/*
 * Single-method source of an untyped value, fetched through get().
 */
package com.brivotec;

public interface Supplier2 {
    Object get();
}
