/*
 * Declares an empty abstract class with no members.
 */
package com.brivotec;

public abstract class ReservedBaseOne {
}
