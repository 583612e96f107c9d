/*
 * Declares an empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.brivotec;

public abstract class SecretKeyBase {

}
