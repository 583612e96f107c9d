package com.brivotec;

/**
 * The SHA-512 family core seen as a StreamDigest whose state can be copied: the copy constructor
 * and copyIn take over the buffered word, the byte count, the schedule and h1..h8.
 */
public abstract class WideBlockDigest extends LongDigest implements StreamDigest, DigestState {

    public WideBlockDigest() {
        super();
    }

    public WideBlockDigest(WideBlockDigest t) {
        super();
        copyIn(t);
    }

    public void copyIn(WideBlockDigest t) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, xBuf.length);
        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
        h1 = t.h1; h2 = t.h2; h3 = t.h3; h4 = t.h4; h5 = t.h5; h6 = t.h6; h7 = t.h7; h8 = t.h8;
        System.arraycopy(t.W, 0, W, 0, W.length);
        wOff = t.wOff;
    }

    @Override
    public String configure() {
        return getAlgorithmName();
    }

    @Override
    public int getInstance() {
        return getDigestSize();
    }

    @Override
    public int writeDigest(byte[] out, int outOff) {
        return doFinal(out, outOff);
    }
}
