package com.brivotec;

/**
 * MD4-family core over 32-bit words: gathers the input in 4-byte words (getInstance(byte[], int)),
 * and pad() appends the 0x80 byte, zeros and the 64-bit bit length (configure(long)) before the
 * last block (cleanup) is processed.
 */
public abstract class BlockDigest {
    public final byte[] xBuf = new byte[4];
    public int xBufOff;
    public long byteCount;

    public abstract void cleanup();

    public abstract String configure();

    public abstract int getInstance();

    public abstract int finish(byte[] output, int outOff);

    public abstract void configure(long bitLength);

    public abstract void getInstance(byte[] in, int inOff);

    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            getInstance(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    public void pad() {
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        configure(bitLength);
        cleanup();
    }

    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
    }
}
