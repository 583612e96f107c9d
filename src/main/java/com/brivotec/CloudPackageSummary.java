package com.brivotec;

/**
 * The account's cloud-storage packages as the cloud replay screen holds them; the answer of
 * /userDevice/getMyCloudStoragePkg (CloudStoreInfo).
 */
public class CloudPackageSummary extends CloudStoreInfo {
}
