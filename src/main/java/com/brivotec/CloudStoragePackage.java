package com.brivotec;

/**
 * The answer of /userDevice/getMyCloudStoragePkg as CloudApi parses it; the screens read it as a
 * CloudPackageSummary.
 */
public class CloudStoragePackage extends CloudPackageSummary {
}
