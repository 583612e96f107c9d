/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package com.brivotec;

public abstract class ResponseBase {}
