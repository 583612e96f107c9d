/*
 * Abstract base class with an empty body; subclasses supply all members.
 */
package com.brivotec;

public abstract class ToastStyleBase {
}
