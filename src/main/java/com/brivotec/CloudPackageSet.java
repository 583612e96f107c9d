package com.brivotec;

/**
 * The user's packages by state as the video screen loads them.
 */
public class CloudPackageSet extends CloudPackageList {
}
