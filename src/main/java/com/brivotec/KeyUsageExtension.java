/*
 * Holds a key-usage bit string, returns it unchanged from onCReqSuccess and prints its first bytes
 * as hex.
 */
package com.brivotec;

public final class KeyUsageExtension
    extends DerEncodable
{
    public BitString bitString;

    public KeyUsageExtension(BitString bitString)
    {
        this.bitString = bitString;
    }

    @Override
    public final AbstractValue onCReqSuccess()
    {
        return this.bitString;
    }

    @Override
    public final String toString()
    {
        final byte[] bytes = bitString.getBytes();
        // Byte 1 is the high byte and byte 0 the low one, so {0x86, 0x01} prints KeyUsage: 0x186.
        return (bytes.length == 1) ?
          ("KeyUsage: 0x" + Integer.toHexString(bytes[0] & 0xff)) :
          ("KeyUsage: 0x" + Integer.toHexString((bytes[1] & 0xff) << 8 | (bytes[0] & 0xff)));
    }
}
