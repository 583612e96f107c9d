/*
 * Abstract class with an empty body, giving subclasses nothing beyond Object.
 */
package com.brivotec;

public abstract class AbstractPlaceholderBase {

}
