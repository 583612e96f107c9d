package com.brivotec;

/**
 * The item that a ServiceConfig holds. No job reads its contents.
 */
public class ConfigItem {
}
