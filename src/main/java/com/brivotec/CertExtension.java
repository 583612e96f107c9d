package com.brivotec;

/**
 * A certificate extension: its identifier, whether it is critical, and its value bytes.
 */
public class CertExtension {
    public String id;
    public boolean critical;
    public byte[] value;

    public CertExtension(boolean critical, byte[] value) {
        this.critical = critical;
        this.value = value;
    }

    public CertExtension(String id, byte[] value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public byte[] getValue() {
        return value;
    }

    public boolean isCritical() {
        return critical;
    }

    public byte[] getExtnValue() {
        return value;
    }
}
