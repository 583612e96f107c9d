/*
 * Wraps a certificate extension and prints its first value byte in hex.
 */
package com.brivotec;

/**
 * Netscape Cert Type Extension
 */
public class NetscapeCertTypeExtension extends CertExtension {

    /**
     * 构造Netscape证书类型扩展。
     *
     * @param ext 已解析的证书扩展
     */
    public NetscapeCertTypeExtension(CertExtension ext) {
        super(ext.isCritical(), ext.getExtnValue());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetscapeCertType: ");
        // Masking makes the byte unsigned: byte -64 becomes 192, printed as 0xc0. An empty value
        // array throws.
        int bits = value[0] & 0xFF;
        sb.append("0x").append(Integer.toHexString(bits));
        return sb.toString();
    }
}
