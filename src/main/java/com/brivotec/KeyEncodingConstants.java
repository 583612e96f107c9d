package com.brivotec;

/**
 * 公钥 SubjectPublicKeyInfo 编码前缀
 */
public abstract class KeyEncodingConstants extends KeyEncodingBase implements KeyReader {
    //x448
    public static final byte[] PREFIX_A = HexCodec.decode("3042300506032b656f033900");
    //x25519
    public static final byte[] PREFIX_B = HexCodec.decode("302a300506032b656e032100");
    //ed448
    public static final byte[] PREFIX_C = HexCodec.decode("3043300506032b6571033a00");
    //ed25519
    public static final byte[] PREFIX_D = HexCodec.decode("302a300506032b6570032100");
}
