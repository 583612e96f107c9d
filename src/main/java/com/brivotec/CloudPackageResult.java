package com.brivotec;

import com.google.gson.annotations.SerializedName;
import com.hw.bean.MyCloudPackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's cloud-storage packages as the camera settings read them: the packages and the
 * cameras whose subscription is being cancelled (see CloudStoreInfo).
 */
public class CloudPackageResult extends CloudResult {
    @SerializedName("code")
    private int resultCode;
    @SerializedName("packages")
    private List<MyCloudPackageInfo> myPackages = new ArrayList<>();
    @SerializedName("canceling_ipc_ids")
    private List<String> cancelingIpcIds = new ArrayList<>();

    public int getResultCode() {
        return resultCode;
    }

    public List<MyCloudPackageInfo> getMyPackages() {
        return myPackages;
    }

    public List<String> getCancelingIpcIds() {
        return cancelingIpcIds;
    }
}
