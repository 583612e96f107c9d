package com.brivotec;

import com.hw.bean.MyCloudPackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's cloud-storage packages as the cloud replay screen holds them; the answer of
 * /userDevice/getMyCloudStoragePkg (CloudStoreInfo). Packages bought but not yet bound to a
 * camera are the temporary ones; binding moves one to the packages and its camera to the bound
 * ids.
 */
public class CloudPackageSummary extends CloudStoreInfo {

    public List<MyCloudPackageInfo> getPackageList() {
        return getPackages();
    }

    public void setPackageList(List<MyCloudPackageInfo> packages) {
        getPackages().clear();
        getPackages().addAll(packages);
    }

    public List<MyCloudPackageInfo> getTempPackages() {
        return getUnboundPackages();
    }

    public List<String> getBoundIpcIds() {
        return getCloudIpcIds();
    }

    /**
     * The account's own packages and those shared with it.
     */
    public List<MyCloudPackageInfo> getAllPackages() {
        List<MyCloudPackageInfo> all = new ArrayList<>(getPackages());
        all.addAll(getSharedPackages());
        return all;
    }
}
