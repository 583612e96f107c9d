/*
 * An empty interface that declares no methods and serves only as a type.
 */
package com.brivotec;

public interface Marker3 {
}
