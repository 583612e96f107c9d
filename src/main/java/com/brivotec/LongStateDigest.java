package com.brivotec;

/**
 * SHA-512 family over 64-bit words with the state in h0..h7: buffers the input, pads the last
 * block with the bit length (finishBlock) and runs LongDigest's compression.
 */
public abstract class LongStateDigest {
    public final byte[] xBuf = new byte[8];
    public int xBufOff;
    public long byteCount;
    public long h0, h1, h2, h3, h4, h5, h6, h7;
    public final long[] W = new long[80];
    public int wOff;

    public LongStateDigest() {
        reset();
    }

    public abstract String configure();

    public abstract int getInstance();

    public abstract int digest(byte[] out, int outOffset);

    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            W[wOff] = BigEndianPacker.readLongBE(xBuf, 0);
            if (++wOff == 16) {
                processBlock();
            }
            xBufOff = 0;
        }
        byteCount++;
    }

    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    public void finishBlock() {
        long lowBits = byteCount << 3;
        long highBits = byteCount >>> 61;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        if (wOff > 14) {
            processBlock();
        }
        W[14] = highBits;
        W[15] = lowBits;
        processBlock();
    }

    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        wOff = 0;
        for (int i = 0; i != W.length; i++) {
            W[i] = 0;
        }
    }

    public void processBlock() {
        long[] h = {h0, h1, h2, h3, h4, h5, h6, h7};
        LongDigest.compress(h, W);
        h0 = h[0]; h1 = h[1]; h2 = h[2]; h3 = h[3]; h4 = h[4]; h5 = h[5]; h6 = h[6]; h7 = h[7];
        wOff = 0;
        for (int i = 0; i < 16; i++) {
            W[i] = 0;
        }
    }
}
