/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.brivotec;

public abstract class BaseMarker {}
