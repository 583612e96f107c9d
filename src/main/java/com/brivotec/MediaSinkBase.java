/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.brivotec;

public abstract class MediaSinkBase {
}
