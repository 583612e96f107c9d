/*
 * Abstract base type with no fields; it declares only a public no-argument constructor.
 */
package com.brivotec;

public abstract class BaseEntity {
    public BaseEntity() {
    }
}
