/*
 * Empty abstract base class with no members.
 */
package com.brivotec;

public abstract class RtcBase {
}
