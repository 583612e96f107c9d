package com.brivotec;

import com.hw.bean.MyCloudPackageInfo;

import java.util.List;

/**
 * The user's packages by state as the Mine screen loads them: in use, expired, and bought but not
 * yet bound to a camera.
 */
public class CloudPackageList extends PackageBundle {

    public void setInUsePackages(List<MyCloudPackageInfo> packages) {
        setActivePackages(packages);
    }

    public void setUsablePackages(List<MyCloudPackageInfo> packages) {
        setUnlockedPackages(packages);
    }
}
