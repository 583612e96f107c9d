/*
 * Declares another empty abstract base class, with no members of its own.
 */
package com.brivotec;

public abstract class AbstractKeyWrapper {
}
