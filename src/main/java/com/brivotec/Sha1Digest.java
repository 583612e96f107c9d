/*
 * SHA-1 compression and output built on BlockDigest. getInstance(byte[], int) packs 4 input bytes
 * into one big-endian word, and every 16th word triggers cleanup. cleanup expands the 16 words to
 * 80 and mixes them into the five running hash words. configure(long) puts the 64-bit length into
 * words 14 and 15. finish calls the inherited pad(), writes the five hash words as 20 bytes and
 * resets, so the object can hash the next message.
 */
package com.brivotec;

public final class Sha1Digest extends BlockDigest
{
    public int hash0,hash1,hash2,hash3,hash4;

    /**
     * Slots 0–15 hold the current block's input words and slots 16–79 hold the expanded schedule;
     * offset is the next free input slot.
     */
    public int []                          words = new int[80];
    public int offset;

    public Sha1Digest()
    {
        reset();
    }


    @Override
    public final void cleanup()
    {
        int i;

        // Each schedule word is the XOR of four earlier words rotated left by one; for example,
        // words[16] comes from words[13], words[8], words[2] and words[0].
        for (i = 16; i < 80; i++) {
            int t = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
            words[i] = t << 1 | t >>> 31;
        }

        int a = hash0;
        int b = hash1;
        int c = hash2;
        int d = hash3;
        int e = hash4;
        int offset = 0;

        // Rounds 0–19 use the choose function. Each step updates one register and rotates another
        // by 30 instead of shifting all five values along, and four loops of five steps cover the
        // 20 rounds.
        for (int j = 0; j < 4; j++)
        {
            e += (a << 5 | a >>> 27) + (b & c | ~b & d) + words[offset++] + 0x5a827999;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + (a & b | ~a & c) + words[offset++] + 0x5a827999;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + (e & a | ~e & b) + words[offset++] + 0x5a827999;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + (d & e | ~d & a) + words[offset++] + 0x5a827999;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + (c & d | ~c & e) + words[offset++] + 0x5a827999;
            c = c << 30 | c >>> 2;
        }

        // Rounds 20–39 use the parity function b^c^d.
        for (int j = 0; j < 4; j++)
        {
            e += (a << 5 | a >>> 27) + (b ^ c ^ d) + words[offset++] + 0x6ed9eba1;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + (a ^ b ^ c) + words[offset++] + 0x6ed9eba1;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + (e ^ a ^ b) + words[offset++] + 0x6ed9eba1;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + (d ^ e ^ a) + words[offset++] + 0x6ed9eba1;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + (c ^ d ^ e) + words[offset++] + 0x6ed9eba1;
            c = c << 30 | c >>> 2;
        }

        // Rounds 40–59 use the majority function. Subtracting 0x70e44324 is the same 32-bit result
        // as adding 0x8f1bbcdc.
        for (int j = 0; j < 4; j++)
        {
            e += (a << 5 | a >>> 27) + ((b & c) | (b & d) | (c & d)) + words[offset++] - 0x70e44324;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + ((a & b) | (a & c) | (b & c)) + words[offset++] - 0x70e44324;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + ((e & a) | (e & b) | (a & b)) + words[offset++] - 0x70e44324;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + ((d & e) | (d & a) | (e & a)) + words[offset++] - 0x70e44324;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + ((c & d) | (c & e) | (d & e)) + words[offset++] - 0x70e44324;
            c = c << 30 | c >>> 2;
        }

        // Rounds 60–79 use parity again. Subtracting 0x359d3e2a equals adding 0xca62c1d6 modulo
        // 2^32.
        for (int j = 0; j <= 3; j++)
        {
            e += (a << 5 | a >>> 27) + (b ^ c ^ d) + words[offset++] - 0x359d3e2a;
            b = b << 30 | b >>> 2;
            d += (e << 5 | e >>> 27) + (a ^ b ^ c) + words[offset++] - 0x359d3e2a;
            a = a << 30 | a >>> 2;
            c += (d << 5 | d >>> 27) + (e ^ a ^ b) + words[offset++] - 0x359d3e2a;
            e = e << 30 | e >>> 2;
            b += (c << 5 | c >>> 27) + (d ^ e ^ a) + words[offset++] - 0x359d3e2a;
            d = d << 30 | d >>> 2;
            a += (b << 5 | b >>> 27) + (c ^ d ^ e) + words[offset++] - 0x359d3e2a;
            c = c << 30 | c >>> 2;
        }

        // Adding the round output to the previous hash words, with wraparound, chains this block
        // onto the earlier ones.
        hash0 += a;
        hash1 += b;
        hash2 += c;
        hash3 += d;
        hash4 += e;

        // reset the offset and clean out the word buffer.
        this.offset = 0;
        // Only slots 0–15 are zeroed, because the next compression rewrites slots 16–79 in full.
        for (i = 0; i < 16; i++)
        {
            words[i] = 0;
        }
    }


    @Override
    public final String configure()
    {
        return "SHA-1";
    }


    @Override
    public final void reset() {
        super.reset();

        // These are the standard SHA-1 initial hash values.
        hash0 = 0x67452301;
        hash1 = 0xefcdab89;
        hash2 = 0x98badcfe;
        hash3 = 0x10325476;
        hash4 = 0xc3d2e1f0;

        offset = 0;
        for (int i = 0; i != words.length; i++)
        {
            words[i] = 0;
        }
    }

    @Override
    public final int getInstance()
    {
        // The digest length in bytes is 160 bits / 8 = 20.
        return 160 / 8;
    }

    @Override
    public final int finish(byte[] output, int outOff)
    {
        pad();

        // Output fills output[outOff] through output[outOff+19], so the caller needs 20 free bytes
        // from outOff onward.
        BigEndianPacker.writeIntBE(hash0, output, outOff);
        BigEndianPacker.writeIntBE(hash1, output, outOff + 4);
        BigEndianPacker.writeIntBE(hash2, output, outOff + 8);
        BigEndianPacker.writeIntBE(hash3, output, outOff + 12);
        BigEndianPacker.writeIntBE(hash4, output, outOff + 16);

        // Resetting after output means a second finish without new input hashes an empty message
        // rather than continuing the old one.
        reset();

        return getInstance();
    }


    @Override
    public final void configure(long bitLength)
    {
        // At offset 15 the length would overwrite an input slot, so the current block is
        // compressed first and the length goes into a fresh block.
        if (offset > 14)
        {
            cleanup();
        }

        // The high 32 bits of the length go into word 14 and the low 32 bits into word 15.
        words[14] = (int)(bitLength >>> 32);
        words[15] = (int)bitLength;
    }

    @Override
    public final void getInstance(byte[] in, int inOff)
    {
        // The first byte needs no mask, because shifting it left by 24 pushes its sign bits out.
        // Later bytes are masked to 0–255; for example, bytes 0x61 0x62 0x63 0x80 give 0x61626380.
        int n = in[inOff] << 24;
        n |= (in[++inOff] & 0xff) << 16;
        n |= (in[++inOff] & 0xff) << 8;
        n |= (in[++inOff] & 0xff);
        words[offset] = n;
        // Sixteen words (64 bytes) make a complete block, which is compressed at once.
        if (++offset == 16)
        {
            cleanup();
        }

    }
}
