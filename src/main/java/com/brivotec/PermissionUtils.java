package com.brivotec;

import android.content.Context;

/**
 * What follows the user's consent in the user notice dialog.
 */
public class PermissionUtils {

    /**
     * Agreeing to the notice accepts the terms and the user agreement it links, as the agreement
     * prompts elsewhere do.
     */
    public static void onUserAgreed(Context context) {
        AppPreferences.setPolicyAgreeFlag(context, true);
    }
}
