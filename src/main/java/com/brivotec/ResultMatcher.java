/*
 * Single-method test on a ResponseData, so a lambda can implement it.
 */
package com.brivotec;

public interface ResultMatcher {
    boolean matches(ResponseData response);
}
