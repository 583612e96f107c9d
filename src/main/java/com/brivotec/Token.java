/*
 * Empty interface, declaring no methods, serving only as a type.
 */
package com.brivotec;

public interface Token {
}
