package com.brivotec;

/**
 * Eight-bit table method: 256 entries of two longs each, which is 4096 bytes per hash subkey.
 */
public final class GhashMultiplier implements Multiplier
{
    // 8 bits per lookup: a table of 256 entries of 128 bits each
    private static final int BITS = 8, SIZE = 1 << BITS;

    public long[][] table;
    public byte[] H;

    /**
     * Create a lookup table for multiplication by 'hashSubKey' in GCM's GF(2^128).
     */
    @Override
    public final void init(byte[] hashSubKey)
    {
        // The table array is allocated once and reused by every later init call.
        if (table == null)
        {
            table = new long[SIZE][2];
        }
        else if (com.solretix.a.ElementVector.areEqual(H, hashSubKey))
        {
            return;
        }

        // The key is cloned so later changes to the caller's array leave it untouched. It must
        // hold 16 bytes, because two 8-byte words are read.
        H = (hashSubKey == null ? null : hashSubKey.clone());

        // Load H as two big-endian 64-bit words
        long[] v = table[1];
        int off = 0;
        for (int i = 0; i < v.length; i++)
        {
            int hi = BigEndianPacker.readIntBE(H, off);
            v[i] = (BigEndianPacker.readIntBE(H, off + 4) & 0xFFFFFFFFL) | ((hi & 0xFFFFFFFFL) << 32);
            off += 8;
        }

        // Shift H right by 7 bits and fold the bits shifted out back in
        long x0 = v[0], x1 = v[1];
        long r = x1 << 57;
        v[0] = (x0 >>> 7) ^ r ^ (r >>> 1) ^ (r >>> 2) ^ (r >>> 7);
        v[1] = (x0 << 57) | (x1 >>> 7);

        // Generate the lookup table
        for (int n = 2; n < SIZE; n += 2)
        {
            long[] t = table[n >> 1], u = table[n];

            x0 = t[0]; x1 = t[1];
            long sign = x0 >> 63;
            u[0] = ((x0 ^ (0xE100000000000000L & sign)) << 1) | (x1 >>> 63);
            u[1] = (x1 << 1) | -sign;

            long[] h = table[1], w = table[n + 1];
            w[0] = u[0] ^ h[0];
            w[1] = u[1] ^ h[1];
        }
    }

    @Override
    public final void multiplyBlock(byte[] z)
    {
        // z must be 16 bytes. Bytes are taken from last to first, shifting 8 bits per step, and
        // the product overwrites z in big-endian order.
        long[] t = table[z[15] & 0xFF];
        long z0 = t[0], z1 = t[1];

        for (int i = 14; i >= 0; --i)
        {
            t = table[z[i] & 0xFF];

            long r = z1 << 56;
            z1 = (t[1] ^ (z1 >>> 8) ^ (z0 << 56));
            z0 = (t[0] ^ (z0 >>> 8) ^ r ^ (r >>> 1) ^ (r >>> 2) ^ (r >>> 7));
        }

        BigEndianPacker.writeIntBE((int) (z0 >>> 32), z, 0);
        BigEndianPacker.writeIntBE((int) z0, z, 4);
        BigEndianPacker.writeIntBE((int) (z1 >>> 32), z, 8);
        BigEndianPacker.writeIntBE((int) z1, z, 12);
    }
}
