/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.brivotec;

public abstract class BaseEvent {
}
