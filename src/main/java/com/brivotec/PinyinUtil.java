package com.brivotec;

/**
 * The name some classes use for ThumbnailCacheHelper; its static calls resolve there.
 */
public class PinyinUtil extends ThumbnailCacheHelper {
}
