/*
 * Decodes a UTF-8 byte array into UTF-16 chars with a table-driven state machine built once in the
 * static block. decodeTable is indexed by a lead byte's low seven bits and packs that byte's
 * payload bits with a starting state. stateTable maps each state plus the high nibble of every
 * following byte to the next state: -1 for a complete character or -2 for an error. decodeUtf8
 * fills a buffer supplied by the caller.
 */
package com.brivotec;

public final class Utf8Decoder {
    /**
     * A state value is a base offset, and adding a byte's high nibble (0..15) selects that byte's
     * entry among the 112.
     */
    public static final byte[] stateTable = new byte[112];

    public static final short[] decodeTable;

    static {
        int i;
        int j;
        int m = 128;
        decodeTable = new short[128];
        // every state not set below is invalid
        for (i = 0; i < stateTable.length; i++)
            stateTable[i] = -2;
        stateTable[0] = -2;
        stateTable[1] = -2;
        stateTable[2] = -2;
        stateTable[3] = -2;
        stateTable[4] = -2;
        stateTable[5] = -2;
        stateTable[6] = -2;
        stateTable[7] = -2;
        stateTable[8] = -1;
        stateTable[9] = -1;
        stateTable[10] = -1;
        stateTable[11] = -1;
        stateTable[12] = -2;
        stateTable[13] = -2;
        stateTable[14] = -2;
        stateTable[15] = -2;
        stateTable[24] = 0;
        stateTable[25] = 0;
        stateTable[26] = 0;
        stateTable[27] = 0;
        stateTable[28] = -2;
        stateTable[29] = -2;
        stateTable[30] = -2;
        stateTable[31] = -2;
        stateTable[40] = 16;
        stateTable[41] = 16;
        stateTable[42] = 16;
        stateTable[43] = 16;
        stateTable[44] = -2;
        stateTable[45] = -2;
        stateTable[46] = -2;
        stateTable[47] = -2;
        stateTable[58] = 0;
        stateTable[59] = 0;
        stateTable[60] = -2;
        stateTable[61] = -2;
        stateTable[72] = 0;
        stateTable[73] = 0;
        stateTable[74] = -2;
        stateTable[75] = -2;
        stateTable[89] = 16;
        stateTable[90] = 16;
        stateTable[91] = 16;
        stateTable[104] = 16;
        stateTable[105] = -2;
        stateTable[106] = -2;
        // byteClasses sorts every lead byte, indexed by its low seven bits, into a class 0..10
        // that picks an entry of payloadMasks and initialStates; classes 0 to 3 start in state -2.
        byte[] byteClasses = new byte[127 + 1];
        for (j = 0; j <= 15; j++)
            byteClasses[j] = 1;
        for (i = 16; i <= 31; i++)
            byteClasses[i] = 2;
        for (j = 32; j <= 63; j++)
            byteClasses[j] = 3;
        for (i = 64; i <= 65; i++)
            byteClasses[i] = 0;
        for (j = 66; j <= 95; j++)
            byteClasses[j] = 4;
        byteClasses[96] = 5;
        for (i = 97; i <= 108; i++)
            byteClasses[i] = 6;
        byteClasses[109] = 7;
        for (j = 110; j <= 111; j++)
            byteClasses[j] = 6;
        byteClasses[112] = 8;
        for (i = 113; i <= 115; i++)
            byteClasses[i] = 9;
        byteClasses[116] = 10;
        for (j = 117; j <= 127; j++)
            byteClasses[j] = 0;
        byte[] payloadMasks = {0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
        byte[] initialStates = {-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};
        // high byte: payload bits of the lead byte, low byte: initial state
        for (i = 0; i < m; i++) {
            byte b = byteClasses[i];
            // Example: lead byte 0xC3 has index 67 and class 4, so mask 31 keeps payload 3 and the
            // entry is 0x0300 with initial state 0.
            short s = (short) ((payloadMasks[b] & i) << 8);
            decodeTable[i] = (short) (s | initialStates[b]);
        }
    }

    public static int decodeUtf8(byte[] inArray, char[] outArray) {
        // Returns the number of chars written, 0 for empty input, or -1 if input ends
        // mid-sequence, holds an invalid sequence or overflows outArray; chars already written
        // stay in outArray on failure.
        int inIdx = 0;
        int outIdx = 0;
        while (inIdx < inArray.length) {
            short state;
            byte in = inArray[inIdx++];
            // Non-negative bytes are ASCII and map to one char each.
            if (in >= 0) {
                if (outIdx >= outArray.length)
                    return -1;
                outArray[outIdx++] = (char) in;
                continue;
            }
            // Masking with 127 turns the negative byte into an index 0..127, the byte value minus
            // 0x80.
            short info = decodeTable[in & Byte.MAX_VALUE];
            int codePoint = info >>> 8;
            // The cast keeps the low byte of info as the starting state; each continuation byte
            // adds six bits, and its high nibble picks the next state. Example: 0xC3 0xA9 gives (3
            // << 6) | 0x29 = 233, and nibble 10 reads stateTable[10] = -1, ending the loop.
            for (state = (byte) info; state >= 0; state = stateTable[state + ((in & 0xFF) >>> 4)]) {
                if (inIdx >= inArray.length)
                    return -1;
                in = inArray[inIdx++];
                codePoint = codePoint << 6 | in & 0x3F;
            }
            if (state == -2)
                return -1;
            // Code points up to 65535 fit in one char.
            if (codePoint <= 65535) {
                if (outIdx >= outArray.length)
                    return -1;
                outArray[outIdx++] = (char) codePoint;
                continue;
            }
            // Larger code points need two free slots for a surrogate pair.
            if (outIdx >= outArray.length - 1)
                return -1;
            // 55232 is 0xD800 minus (0x10000 >> 10), which folds in the usual subtraction of
            // 0x10000; U+1F600 gives 0xD83D here and 0xDC00 + 0x200 = 0xDE00 below.
            outArray[outIdx++] = (char) (55232 + (codePoint >>> 10));
            outArray[outIdx++] = (char) (56320 + (codePoint & 0x3FF));
        }
        return outIdx;
    }
}
