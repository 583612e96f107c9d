/*
 * Empty interface that declares no methods.
 */
package com.brivotec;

public interface Observer3 {
}
