package com.brivotec;

import com.google.gson.annotations.SerializedName;
import com.hw.bean.MyCloudPackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's cloud-storage packages (/userDevice/getMyCloudStoragePkg): its own packages, those
 * shared with it, those bound to a camera and those not yet bound, and the cameras that have cloud
 * storage.
 */
public class CloudStoreInfo extends CloudPackageResult {
    @SerializedName("shared_packages")
    private List<MyCloudPackageInfo> sharedPackages = new ArrayList<>();
    @SerializedName("bound_packages")
    private List<MyCloudPackageInfo> boundPackages = new ArrayList<>();
    @SerializedName("unbound_packages")
    private List<MyCloudPackageInfo> unboundPackages = new ArrayList<>();
    @SerializedName("cloud_ipc_ids")
    private List<String> cloudIpcIds = new ArrayList<>();

    public List<MyCloudPackageInfo> getPackages() {
        return getMyPackages();
    }

    public List<MyCloudPackageInfo> getSharedPackages() {
        return sharedPackages;
    }

    public List<MyCloudPackageInfo> getBoundPackages() {
        return boundPackages;
    }

    public List<MyCloudPackageInfo> getUnboundPackages() {
        return unboundPackages;
    }

    public void setUnboundPackages(List<MyCloudPackageInfo> unboundPackages) {
        this.unboundPackages = unboundPackages;
    }

    public List<String> getCloudIpcIds() {
        return cloudIpcIds;
    }

    /** The cameras that have cloud storage. */
    public List<String> getIpcIds() {
        return cloudIpcIds;
    }
}
