/*
 * Digest built on LongDigest that outputs 48 bytes. writeDigest calls finish, writes state words
 * h1 to h6 big-endian, then resets. reset restores all eight state words to fixed starting values
 * after the parent reset.
 */
package com.brivotec;

public final class Sha384Digest extends LongDigest {
    @Override
    public final String configure() {
        return "SHA-384";
    }

    @Override
    public final int getInstance() {
        // Returns 48, the same count writeDigest writes and returns.
        return 48;
    }

    // writes the first six 64-bit state words, each as two 32-bit halves
    @Override
    public final int writeDigest(byte[] out, int outOff) {
        // finish() must run before the state words are read, and reset() runs after they are
        // written, so the object starts afresh for the next message; out needs 48 bytes free from
        // outOff.
        finish();
        long word1 = this.h1;
        // The high half goes first at the lower offset, so each word lands big-endian across 8
        // bytes; h7 and h8 are not written.
        BigEndianPacker.writeIntBE((int) (word1 >>> 32), out, outOff);
        BigEndianPacker.writeIntBE((int) word1, out, outOff + 4);
        long word2 = this.h2;
        BigEndianPacker.writeIntBE((int) (word2 >>> 32), out, outOff + 8);
        BigEndianPacker.writeIntBE((int) word2, out, outOff + 12);
        long word3 = this.h3;
        BigEndianPacker.writeIntBE((int) (word3 >>> 32), out, outOff + 16);
        BigEndianPacker.writeIntBE((int) word3, out, outOff + 20);
        long word4 = this.h4;
        BigEndianPacker.writeIntBE((int) (word4 >>> 32), out, outOff + 24);
        BigEndianPacker.writeIntBE((int) word4, out, outOff + 28);
        long word5 = this.h5;
        BigEndianPacker.writeIntBE((int) (word5 >>> 32), out, outOff + 32);
        BigEndianPacker.writeIntBE((int) word5, out, outOff + 36);
        long word6 = this.h6;
        BigEndianPacker.writeIntBE((int) (word6 >>> 32), out, outOff + 40);
        BigEndianPacker.writeIntBE((int) word6, out, outOff + 44);
        reset();
        return 48;
    }

    @Override
    public final void reset() {
        super.reset();
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }
}
