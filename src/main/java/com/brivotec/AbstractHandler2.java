/*
 * An empty abstract base whose only constructor just calls Object's constructor.
 */
package com.brivotec;

public abstract class AbstractHandler2
{
    public AbstractHandler2()
    {
        super();
    }
}
