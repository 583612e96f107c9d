package com.brivotec;

import com.solretix.a.BitLengthOverflowException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Byte arrays utils.
 */
public class ByteArrays {

    /**
     * Return the number of bits in the passed in array.
     *
     * @param data byte array of interest.
     * @return number of bits in data.
     */
    public static int bitLength(byte[] data)
    {
        // Overflows for arrays of 2^28 bytes or more; bitLengthAsInt checks for that case.
        return data == null ? 0 : data.length * 8;
    }

    /**
     * Converts an amount of bits to an amount of bytes.
     *
     * @param bitLength Amount of bits in binary representation of integer
     * @return amount of whole bytes
     */
    public static int bitsToBytes(int bitLength)
    {
        // Drops partial bytes: 12 bits gives 1.
        return bitLength / 8;
    }

    public static byte[] concat(byte[]... arrays)
    {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (byte[] arr : arrays)
            {
                // Null arrays are skipped, so concat(a, null, b) equals concat(a, b).
                if (arr != null)
                {
                    b.write(arr);
                }
            }
            return b.toByteArray();
        } catch (IOException e) {
            // Writes go to memory; the catch exists because write(byte[]) declares IOException.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Returns the bit length of the array as an integer, throws BitLengthOverflowException if it does not fit in an int.
     * @param data
     * @return
     * @throws BitLengthOverflowException
     */
    public static int bitLengthAsInt(byte[] data)
            throws BitLengthOverflowException
    {
        // Multiplying as long keeps the true bit count. The int cast differs from it only above
        // Integer.MAX_VALUE.
        long bitLen = data == null ? 0 : ((long)data.length * 8);
        int ret = (int)bitLen;
        if (ret != bitLen)
        {
            throw new BitLengthOverflowException();
        }
        return ret;

    }

    public static byte[] copyOfRange(byte[] a, int start, int end)
    {
        byte[] result = new byte[end - start];
        System.arraycopy(a, start, result, 0, end - start);
        return result;
    }

    public static boolean areEqual(byte[] a, byte[] b)
    {
        return java.util.Arrays.equals(a, b);
    }

    public static int hashCode(byte[] data)
    {
        // Null hashes to 0; otherwise every byte is folded in from the last to the first.
        if (data == null)
        {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0)
        {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }
}
