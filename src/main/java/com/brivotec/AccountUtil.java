package com.brivotec;

import android.content.Context;

/**
 * The user's account as the device permission checks see it.
 */
public final class AccountUtil {

    public static boolean isLoggedIn(Context context) {
        return AppUtils.isLoggedIn(context);
    }
}
