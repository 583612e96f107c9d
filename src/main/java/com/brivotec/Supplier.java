package com.brivotec;

/**
 * The name some holders use for Supplier2.
 */
public interface Supplier extends Supplier2 {
}
