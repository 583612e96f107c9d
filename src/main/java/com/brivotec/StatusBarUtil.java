package com.brivotec;

/**
 * The name some screens use for StatusBarUtils; its static calls resolve there.
 */
public class StatusBarUtil extends StatusBarUtils {
}
