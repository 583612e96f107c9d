/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.brivotec;

public interface Listener {
}
