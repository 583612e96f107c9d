/*
 * Marker interface with no methods; implementing it only adds the type.
 */
package com.brivotec;

public interface ScopedMarker {
}
