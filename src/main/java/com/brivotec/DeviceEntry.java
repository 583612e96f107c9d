/*
 * Describes a device as an immutable identifier, name and type, plus a sort key derived once from
 * the name at construction; equality and hashing use the identifier alone.
 */
package com.brivotec;

import java.util.Objects;

public class DeviceEntry {

    public final String identifier;

    public final String name;

    public final DeviceType deviceType;

    public final String sortKey;

    public DeviceEntry(String identifier, String name, DeviceType deviceType) {
        this.identifier = identifier;
        this.name = name;
        this.deviceType = deviceType;
        this.sortKey = PinyinUtil.toThumbnailName(name);
    }

    public String getIdentifier() {
        return identifier;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getSortKey() {
        return sortKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof DeviceEntry) {
            DeviceEntry that = (DeviceEntry) o;
            // Two entries with the same identifier are equal even when name or deviceType differ;
            // Objects.equals also makes two null identifiers equal.
            return Objects.equals(getIdentifier(), that.getIdentifier());

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the identifier to match equals, so entries behave consistently as HashMap
        // keys or in a HashSet.
        return Objects.hash(getIdentifier());
    }
}
