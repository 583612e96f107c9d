package com.brivotec;

/**
 * Another name some screens use for DensityUtil.
 */
public class DisplayUtils extends DensityUtil {
}
