/*
 * Abstract subclass of ReservedBase that declares no members of its own.
 */
package com.brivotec;

public abstract class ReservedAbstractG extends ReservedBase {
}
