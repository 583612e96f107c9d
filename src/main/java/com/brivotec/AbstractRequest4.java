/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package com.brivotec;

public abstract class AbstractRequest4 {
}
