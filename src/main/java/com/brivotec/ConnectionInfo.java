/*
 * Subclass of StreamBase2 that adds no fields or methods of its own.
 */
package com.brivotec;

public class ConnectionInfo extends StreamBase2 {
}
