/*
 * Empty abstract base class with no fields, methods or behavior of its own.
 */
package com.brivotec;

public abstract class AbstractCalendarMarker {

}
