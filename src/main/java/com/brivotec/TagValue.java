/*
 * Pairs a copied byte array with an int of flags and compares both by value, so equal instances
 * hash alike.
 */
package com.brivotec;

public final class TagValue {

    public byte[] dataBytes;

    public int flags;


    public TagValue(byte[] data, int flags) {
        byte[] ret;
        // Copies the input so later changes to the caller's array do not alter this value; null
        // stays null.
        if (data == null) {
            ret = null;
        } else {
            ret = new byte[data.length];
            System.arraycopy(data, 0, ret, 0, data.length);
        }
        this.dataBytes = ret;
        this.flags = flags;
    }


    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TagValue)) {
            return false;
        }
        TagValue other = (TagValue) obj;
        if (other.flags != flags) {
            return false;
        }
        return com.solretix.a.ElementVector.areEqual(dataBytes, other.dataBytes);
    }

    @Override
    public final int hashCode() {
        // XORs the flags with the content hash, matching equals, which compares the same two
        // parts.
        return flags ^ com.solretix.a.ElementVector.hashOf(dataBytes);
    }
}
