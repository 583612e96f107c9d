/*
 * Abstract protocol base whose only constructor passes false to the AbstractProtocol constructor.
 */
package com.brivotec;

public abstract class ProtocolBase extends AbstractProtocol
{
    protected ProtocolBase() {
        super(false);
    }
}
