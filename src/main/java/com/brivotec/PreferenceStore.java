package com.brivotec;

/**
 * The name most screens use for CacheHelper, the app's key-value store; its static calls resolve
 * there.
 */
public class PreferenceStore extends CacheHelper {
}
