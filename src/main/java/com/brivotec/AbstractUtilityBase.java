/*
 * Abstract class declaring no fields or methods for its subclasses.
 */
package com.brivotec;

public abstract class AbstractUtilityBase {

}
