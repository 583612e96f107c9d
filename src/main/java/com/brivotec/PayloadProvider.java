/*
 * Supplies the Payload2 for a given position.
 */
package com.brivotec;

public interface PayloadProvider {
    Payload2 get(int position);
}
