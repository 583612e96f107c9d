package com.brivotec;

/**
 * The account's cloud-storage answer as the camera settings hand it on (see CloudStoreInfo).
 */
public class CloudResult {
}
