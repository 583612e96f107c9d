/*
 * Supplies the SHA-512 parts on top of LongStateDigest: the name string, a 64-byte output length,
 * the eight 64-bit initial hash words and the final write of the state. digest finishes the last
 * block, writes the state, then resets so the same object can hash a new message.
 */
package com.brivotec;

public final class Sha512Digest extends LongStateDigest {
    @Override
    public final String configure() {
        return "SHA-512";
    }

    @Override
    public final int getInstance() {
        return 64;
    }

    @Override
    public final int digest(byte[] out, int outOffset) {
        finishBlock();

        // Needs 64 writable bytes from outOffset. Each word takes eight bytes, with its high 32
        // bits at offset k and its low 32 bits at k+4, so h0 fills bytes 0-7 and h7 fills bytes
        // 56-63.
        BigEndianPacker.writeIntBE((int) (h0 >>> 32), out, outOffset);
        BigEndianPacker.writeIntBE((int) (h0), out, outOffset + 4);
        BigEndianPacker.writeIntBE((int) (h1 >>> 32), out, outOffset + 8);
        BigEndianPacker.writeIntBE((int) (h1), out, outOffset + 12);
        BigEndianPacker.writeIntBE((int) (h2 >>> 32), out, outOffset + 16);
        BigEndianPacker.writeIntBE((int) (h2), out, outOffset + 20);
        BigEndianPacker.writeIntBE((int) (h3 >>> 32), out, outOffset + 24);
        BigEndianPacker.writeIntBE((int) (h3), out, outOffset + 28);
        BigEndianPacker.writeIntBE((int) (h4 >>> 32), out, outOffset + 32);
        BigEndianPacker.writeIntBE((int) (h4), out, outOffset + 36);
        BigEndianPacker.writeIntBE((int) (h5 >>> 32), out, outOffset + 40);
        BigEndianPacker.writeIntBE((int) (h5), out, outOffset + 44);
        BigEndianPacker.writeIntBE((int) (h6 >>> 32), out, outOffset + 48);
        BigEndianPacker.writeIntBE((int) (h6), out, outOffset + 52);
        BigEndianPacker.writeIntBE((int) (h7 >>> 32), out, outOffset + 56);
        BigEndianPacker.writeIntBE((int) (h7), out, outOffset + 60);

        reset();

        return 64;
    }

    @Override
    public final void reset() {
        super.reset();

        // Standard SHA-512 initial hash values; changing any one changes every digest.
        h0 = 0x6a09e667f3bcc908L;
        h1 = 0xbb67ae8584caa73bL;
        h2 = 0x3c6ef372fe94f82bL;
        h3 = 0xa54ff53a5f1d36f1L;
        h4 = 0x510e527fade682d1L;
        h5 = 0x9b05688c2b3e6c1fL;
        h6 = 0x1f83d9abfb41bd6bL;
        h7 = 0x5be0cd19137e2179L;
    }
}
