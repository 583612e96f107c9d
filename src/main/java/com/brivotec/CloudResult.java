package com.brivotec;

/**
 * The cloud-storage answer that the camera settings hand on as their config value.
 */
public class CloudResult {
}
