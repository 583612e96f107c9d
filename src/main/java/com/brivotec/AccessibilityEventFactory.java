package com.brivotec;

import android.view.accessibility.AccessibilityEvent;

/**
 * A fresh accessibility event, for announcing a toast (API 30 and up, where obtain is
 * deprecated).
 */
public final class AccessibilityEventFactory {

    public static AccessibilityEvent newEvent() {
        return new AccessibilityEvent();
    }
}
