/*
 * Single-method contract: isAllowed reports whether a given string passes.
 */
package com.brivotec;

public interface StringChecker {
    boolean isAllowed(String value);
}
