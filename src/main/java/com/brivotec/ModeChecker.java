package com.brivotec;

import android.content.Context;
import android.text.TextUtils;

/**
 * The stored run mode of the quotas. Mode 1 stops counting, 0 (the default) counts as usual.
 */
public final class ModeChecker {

    public static int getMode(Context context) {
        String mode = AppBootstrap.readPreference(context, "mode");
        return TextUtils.isDigitsOnly(mode) && !mode.isEmpty() ? Integer.parseInt(mode) : 0;
    }
}
