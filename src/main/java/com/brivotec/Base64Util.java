package com.brivotec;

import java.io.ByteArrayOutputStream;

public class Base64Util
{
    public static final StreamCodec codec = new Base64Codec();

    /**
     * Encode the byte data to Base64 encoded byte array.
     *
     *  data the binary data to encode
     * return Base64 encoded data
     */
    public static byte[] encode(byte[] data)
    {
        // Encodes the whole array; a null array throws on data.length.
        return encodeRange(data,0,data.length);
    }

    /**
     * Encode the byte data to Base64 encoded byte array.
     *
     * data the binary data to encode
     * offset初始化偏移量
     * length编码长度
     * return Base64 encoded data
     */
    public static byte[] encodeRange(byte[] data, int offset, int length)
    {
        // Every 3 input bytes become 4 characters, rounded up. For example, length 10 gives (12 /
        // 3) * 4 = 16.
        int len = (length + 2) / 3 * 4;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(len);

        try
        {
            codec.encode(data, offset, length, bOut);
        }
        catch (Exception e)
        {
            // Any codec failure is rethrown as an unchecked exception that keeps the cause (the
            // served encoder exceptions cannot be made outside their package).
            throw new IllegalStateException("exception encoding base64 string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }

    /**
     * Decode the Base64 encoded String data.
     *
     * data the Base64 encoded data to decode
     * return a byte array representing the decoded data.
     */
    public static byte[] decode(String data)
    {
        // This only presizes the buffer. For example, 16 characters reserve 12 bytes, and the
        // stream grows if more are needed.
        int len = data.length() / 4 * 3;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(len);

        try
        {
            codec.decode(data, bOut);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("unable to decode base64 string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }

}
