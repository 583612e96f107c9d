/*
 * Abstract base type with no members, giving subclasses only a common supertype.
 */
package com.brivotec;

public abstract class BaseAdEntity {


}
