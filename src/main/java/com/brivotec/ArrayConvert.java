/*
 * Copies short, int and byte arrays of one to three dimensions into new arrays of the other type,
 * and compares short arrays element by element. Narrowing to byte keeps the low 8 bits of each
 * value, while widening from byte treats each byte as unsigned. The multi-dimensional methods size
 * every row from the first row, so they expect rectangular input.
 */
package com.brivotec;

public class ArrayConvert {

    // region conversions to byte

    public static byte[][][] toByteArray3D(short[][][] data) {
        // Sizes come from data[0] and data[0][0], so an empty outer array throws
        // ArrayIndexOutOfBoundsException, a shorter later row throws too, and extra elements in a
        // longer row are not copied.
        byte[][][] bytes = new byte[data.length][data[0].length][data[0][0].length];

        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                for (int k = 0; k < data[0][0].length; k++) {
                    // The cast keeps only the low 8 bits: 255 becomes -1 and 300 becomes 44.
                    bytes[i][j][k] = (byte) data[i][j][k];
                }
            }
        }

        return bytes;
    }

    public static byte[][] toByteArray2D(short[][] data) {
        byte[][] bytes = new byte[data.length][data[0].length];

        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                bytes[i][j] = (byte) data[i][j];
            }
        }

        return bytes;
    }

    /**
     * Unlike the 2D and 3D versions, an empty input here yields an empty output rather than an
     * exception.
     */
    public static byte[] toByteArray1D(short[] data) {
        byte[] bytes = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];

        }

        return bytes;
    }

    public static byte[] toByteArray(int[] data) {
        byte[] bytes = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];

        }

        return bytes;
    }

    // endregion

    // region unsigned conversions from byte

    public static short[][][] toShortArray3D(byte[][][] data) {
        short[][][] shorts = new short[data.length][data[0].length][data[0][0].length];

        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                for (int k = 0; k < data[0][0].length; k++) {
                    // Masking with 0xFF reads the byte as unsigned, so -1 becomes 255 instead of
                    // -1, making this the inverse of toByteArray3D for values 0 to 255.
                    shorts[i][j][k] = (short) (data[i][j][k] & 0xFF);
                }
            }
        }

        return shorts;
    }

    public static short[][] toShortArray2D(byte[][] data) {
        short[][] shorts = new short[data.length][data[0].length];

        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                shorts[i][j] = (short) (data[i][j] & 0xFF);
            }
        }

        return shorts;
    }

    public static short[] toShortArray(byte[] data) {
        short[] shorts = new short[data.length];

        for (int i = 0; i < data.length; i++) {
            shorts[i] = (short) (data[i] & 0xFF);
        }

        return shorts;
    }

    public static int[] toIntArray(byte[] data) {
        int[] shorts = new int[data.length];

        for (int i = 0; i < data.length; i++) {
            shorts[i] = (data[i] & 0xFF);
        }

        return shorts;
    }

    // endregion

    // region element-wise equality

    public static boolean equals1D(short[] a, short[] b) {

        // Only the outer lengths are checked up front; a null argument throws
        // NullPointerException.
        if (a.length != b.length)
            return false;

        boolean c = true;

        // The loop does not stop at the first mismatch; every element is compared before the
        // combined result is returned.
        for (int i = a.length - 1; i >= 0; i--) {
            c &= a[i] == b[i];
        }

        return c;
    }

    public static boolean equals2D(short[][] a, short[][] b) {

        if (a.length != b.length)
            return false;

        boolean c = true;

        for (int i = a.length - 1; i >= 0; i--) {
            // Rows of unequal length are handled by equals1D returning false for that row, so
            // jagged arrays compare safely.
            c &= equals1D(a[i], b[i]);
        }

        return c;
    }

    public static boolean equals3D(short[][][] a, short[][][] b) {

        if (a.length != b.length)
            return false;

        boolean c = true;

        for (int i = a.length - 1; i >= 0; i--) {
            c &= equals2D(a[i], b[i]);
        }

        return c;
    }

    // endregion
}
