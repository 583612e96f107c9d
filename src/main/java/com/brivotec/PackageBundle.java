package com.brivotec;

import com.hw.bean.MyCloudPackageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's cloud storage packages sorted by state, as CloudStoragePackageManager holds them,
 * with the ids of the devices whose packages were removed.
 */
public class PackageBundle {
    private List<MyCloudPackageInfo> activePackages = new ArrayList<>();
    private List<MyCloudPackageInfo> expiredPackages = new ArrayList<>();
    private List<MyCloudPackageInfo> pendingPackages = new ArrayList<>();
    private List<MyCloudPackageInfo> unlockedPackages = new ArrayList<>();
    private Set<String> removedIds = new HashSet<>();

    public List<MyCloudPackageInfo> getActivePackages() {
        return activePackages;
    }

    public void setActivePackages(List<MyCloudPackageInfo> activePackages) {
        this.activePackages = activePackages;
    }

    public List<MyCloudPackageInfo> getExpiredPackages() {
        return expiredPackages;
    }

    public void setExpiredPackages(List<MyCloudPackageInfo> expiredPackages) {
        this.expiredPackages = expiredPackages;
    }

    public List<MyCloudPackageInfo> getPendingPackages() {
        return pendingPackages;
    }

    public void setPendingPackages(List<MyCloudPackageInfo> pendingPackages) {
        this.pendingPackages = pendingPackages;
    }

    public List<MyCloudPackageInfo> getUnlockedPackages() {
        return unlockedPackages;
    }

    public void setUnlockedPackages(List<MyCloudPackageInfo> unlockedPackages) {
        this.unlockedPackages = unlockedPackages;
    }

    public Set<String> getRemovedIds() {
        return removedIds;
    }

    public void setRemovedIds(Set<String> removedIds) {
        this.removedIds = removedIds;
    }
}
