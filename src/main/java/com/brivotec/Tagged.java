/*
 * Marker interface without methods, used purely as a type tag.
 */
package com.brivotec;

public interface Tagged {
}
