/*
 * Abstract base class with no members; subclasses inherit only Object's behaviour.
 */
package com.brivotec;

public abstract class AbstractEmptyBase {

}
