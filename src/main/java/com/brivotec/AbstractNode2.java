/*
 * Empty abstract class with no members; subclasses inherit only Object behaviour.
 */
package com.brivotec;

public abstract class AbstractNode2 {
}
