package com.brivotec;

/**
 * Told when the app's language changes; LocaleHelper holds one.
 */
public interface OnLanguageListener {
}
