/*
 * Converts between bytes and standard Base64 text, using the 64-character alphabet with '='
 * padding and writing output to an OutputStream. The constructor builds a reverse lookup table
 * from the alphabet, which decode then uses; encode reads the alphabet directly. Encoding handles
 * full 3-byte groups, then pads the remainder. Decoding skips spaces, tabs, CR and LF, decodes
 * every complete quantum, and handles the last four significant characters separately because '='
 * has no table entry.
 */
package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes binary data to Base64 and decodes Base64 text, writing the result to a stream.
 */
public final class Base64Codec implements StreamCodec {

    /**
     * Field initializers run before this body, so alphabet is already filled. Every slot is set to
     * -1 first, so any ASCII character outside the alphabet, '=' included, decodes to -1 and is
     * rejected; then each alphabet byte maps to its 6-bit index, e.g. 'A' to 0 and '/' to 63.
     */
    public Base64Codec() {
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = (byte)-1;
        }
        for (int i = 0; i < alphabet.length; i++) {
            decodeTable[alphabet[i]] = (byte)i;
        }
    }

    /**
     * Encode the raw data to a stream.
     */
    @Override
    public final int encode(byte[] data, int off, int length, OutputStream os) throws IOException {

        // Leftover bytes past the last full 3-byte group (0, 1 or 2) are encoded after the loop,
        // with padding.
        int modulus = length % 3;
        int dataLength = (length - modulus);
        int a1;
        int a2;
        int a3;

        // Each 3 bytes (24 bits) become four 6-bit indices; e.g. "Man" = 77, 97, 110 gives 19, 22,
        // 5, 46, written as "TWFu".
        for (int i = off; i < off + dataLength; i += 3) {
            // Masking with 0xff turns signed bytes such as -1 into 0..255, so shifts pull in no
            // sign bits.
            a1 = data[i] & 0xff;
            a2 = data[i + 1] & 0xff;
            a3 = data[i + 2] & 0xff;

            os.write(alphabet[(a1 >>> 2) & 0x3F]);
            os.write(alphabet[((a1 << 4) | (a2 >>> 4)) & 0x3F]);
            os.write(alphabet[((a2 << 2) | (a3 >>> 6)) & 0x3F]);
            os.write(alphabet[a3 & 0x3F]);
        }

        switch (modulus) {
            // One leftover byte yields two characters and two pads: 'M' (77) gives 19 and (77 <<
            // 4) & 0x3F = 16, so "TQ==".
            case 1: {
                a1 = data[off + dataLength] & 0xff;

                os.write(alphabet[(a1 >>> 2) & 0x3F]);
                os.write(alphabet[(a1 << 4) & 0x3F]);
                os.write(padding);
                os.write(padding);
                break;
            }
            // Two leftover bytes yield three characters and one pad; the low 2 bits of the third
            // index are always zero.
            case 2: {
                a1 = data[off + dataLength] & 0xff;
                a2 = data[off + dataLength + 1] & 0xff;

                os.write(alphabet[(a1 >>> 2) & 0x3F]);
                os.write(alphabet[((a1 << 4) | (a2 >>> 4)) & 0x3F]);
                os.write(alphabet[(a2 << 2) & 0x3F]);
                os.write(padding);
                break;
            }
        }

        // Returns the characters written, 4 per started group: 4 input bytes give 4 + 4 = 8, and
        // zero length gives 0.
        return (dataLength / 3) * 4 + ((modulus == 0) ? 0 : 4);
    }

    @Override
    public final int decode(String data, OutputStream os) throws IOException {
        byte[] dawc = new byte[4];

        int length = data.length();
        // Trailing whitespace is ignored, so an empty or all-whitespace string writes nothing and
        // returns 0.
        while (length > 0 && !validDawChar(data.charAt(length - 1))) {
            length--;
        }

        if (length == 0) {
            return 0;
        }

        // keep the last four significant characters for the final quantum
        int end = length;
        // length ends at the first of those four characters, so the main loop stops before the
        // quantum that may hold '='; end keeps the old bound for the tail search.
        int finish = 0;
        while (length > 0 && finish != 4) {
            if (validDawChar(data.charAt(length - 1))) {
                finish++;
            }
            length--;
        }
        int start = 0;
        while (start < length && !validDawChar(data.charAt(start))) {
            start++;
        }

        int outLen = 0;
        int i = start;
        // Decodes each complete 4-character quantum into 3 bytes, skipping whitespace between its
        // characters.
        while (i < length) {
            dawc[0] = decodeTable[data.charAt(i++)];

            while (i < length && !validDawChar(data.charAt(i))) {
                i++;
            }

            dawc[1] = decodeTable[data.charAt(i++)];

            while (i < length && !validDawChar(data.charAt(i))) {
                i++;
            }

            dawc[2] = decodeTable[data.charAt(i++)];

            while (i < length && !validDawChar(data.charAt(i))) {
                i++;
            }

            dawc[3] = decodeTable[data.charAt(i++)];

            // Valid entries are 0..63, so the OR is negative only if some character mapped to -1.
            if ((dawc[0] | dawc[1] | dawc[2] | dawc[3]) < 0) {
                throw new IOException("invalid characters encountered in base64 data");
            }

            // OutputStream.write keeps only the low 8 bits, so bits shifted past bit 7 drop out;
            // e.g. 19, 22, 5, 46 give 77, 97, 110.
            os.write((dawc[0] << 2) | (dawc[1] >> 4));
            os.write((dawc[1] << 4) | (dawc[2] >> 2));
            os.write((dawc[2] << 6) | dawc[3]);

            outLen += 3;

            while (i < length && !validDawChar(data.charAt(i))) {
                i++;
            }
        }

        // Finds the four significant characters of the final quantum, each search starting just
        // past the previous one.
        while (i < end && !validDawChar(data.charAt(i))) {
            i++;
        }

        int secondPos = i + 1;
        while (secondPos < end && !validDawChar(data.charAt(secondPos))) {
            secondPos++;
        }

        int thirdPos = secondPos + 1;
        while (thirdPos < end && !validDawChar(data.charAt(thirdPos))) {
            thirdPos++;
        }

        int fourthPos = thirdPos + 1;
        while (fourthPos < end && !validDawChar(data.charAt(fourthPos))) {
            fourthPos++;
        }

        char c1 = data.charAt(i);
        char c2 = data.charAt(secondPos);
        char c3 = data.charAt(thirdPos);
        char c4 = data.charAt(fourthPos);

        // Padding is checked by character because '=' decodes to -1: "xx==" gives one byte, "xxx="
        // two, no padding three; e.g. "TQ==" gives (19 << 2) | (16 >> 4) = 77.
        if (c3 == padding) {
            if (c4 != padding) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }

            dawc[0] = decodeTable[c1];
            dawc[1] = decodeTable[c2];

            if ((dawc[0] | dawc[1]) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }

            os.write((dawc[0] << 2) | (dawc[1] >> 4));

            outLen += 1;
        } else if (c4 == padding) {
            dawc[0] = decodeTable[c1];
            dawc[1] = decodeTable[c2];
            dawc[2] = decodeTable[c3];

            if ((dawc[0] | dawc[1] | dawc[2]) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }

            os.write((dawc[0] << 2) | (dawc[1] >> 4));
            os.write((dawc[1] << 4) | (dawc[2] >> 2));

            outLen += 2;
        } else {
            dawc[0] = decodeTable[c1];
            dawc[1] = decodeTable[c2];
            dawc[2] = decodeTable[c3];
            dawc[3] = decodeTable[c4];

            if ((dawc[0] | dawc[1] | dawc[2] | dawc[3]) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }

            os.write((dawc[0] << 2) | (dawc[1] >> 4));
            os.write((dawc[1] << 4) | (dawc[2] >> 2));
            os.write((dawc[2] << 6) | dawc[3]);

            outLen += 3;
        }

        // Bytes written: 3 per full quantum plus 1 to 3 from the final one.
        return outLen;
    }

    /**
     * Only space, tab, CR and LF are skipped; every other character, '=' included, counts as
     * significant and is judged by decodeTable.
     */
    private boolean validDawChar(char c) {
        return c != '\n' && c != '\r' && c != '\t' && c != ' ';
    }

    /**
     * Index i holds the character for 6-bit value i; the constructor inverts this into
     * decodeTable.
     */
    public byte[] alphabet = { (byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E', (byte)'F', (byte)'G', (byte)'H',
        (byte)'I', (byte)'J', (byte)'K', (byte)'L', (byte)'M', (byte)'N', (byte)'O', (byte)'P', (byte)'Q', (byte)'R',
        (byte)'S', (byte)'T', (byte)'U', (byte)'V', (byte)'W', (byte)'X', (byte)'Y', (byte)'Z', (byte)'a', (byte)'b',
        (byte)'c', (byte)'d', (byte)'e', (byte)'f', (byte)'g', (byte)'h', (byte)'i', (byte)'j', (byte)'k', (byte)'l',
        (byte)'m', (byte)'n', (byte)'o', (byte)'p', (byte)'q', (byte)'r', (byte)'s', (byte)'t', (byte)'u', (byte)'v',
        (byte)'w', (byte)'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2', (byte)'3', (byte)'4', (byte)'5',
        (byte)'6', (byte)'7', (byte)'8', (byte)'9', (byte)'+', (byte)'/' };
    public byte padding = (byte)'=';
    /**
     * Covers ASCII 0..127, mapping each character to its 6-bit value or -1.
     */
    public byte[] decodeTable = new byte[128];
}
