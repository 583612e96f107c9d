/*
 * Empty abstract base with only a public no-argument constructor.
 */
package com.brivotec;

public abstract class ReservedBase2
{
    public ReservedBase2() {
    }
}
