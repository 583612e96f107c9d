package com.brivotec;

/**
 * One item of a downloaded thumbnail package: the sort key it was requested by and its image
 * bytes.
 */
public class PackageEntry {
    public final String sortKey;
    public final byte[] data;

    public PackageEntry(String sortKey, byte[] data) {
        this.sortKey = sortKey;
        this.data = data;
    }

    public String getSortKey() {
        return sortKey;
    }

    public byte[] getData() {
        return data;
    }
}
