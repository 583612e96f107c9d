/*
 * Abstract subtype of ProtocolBase that adds no members of its own.
 */
package com.brivotec;

public abstract class BaseItem extends ProtocolBase {
}
