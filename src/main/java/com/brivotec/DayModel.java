package com.brivotec;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What decorators set for one calendar day and DayView applies: its background, overlay, text
 * spans and whether it is disabled.
 */
public class DayModel {
    private Drawable customBackground;
    private Drawable overlayDrawable;
    private final List<Object> spans = new ArrayList<>();
    private boolean disabled;

    public void setBackgroundDrawable(Drawable drawable) {
        this.customBackground = drawable;
    }

    public Drawable getCustomBackground() {
        return customBackground;
    }

    public Drawable getOverlayDrawable() {
        return overlayDrawable;
    }

    public List<Object> getSpans() {
        return spans;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
