package com.brivotec;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's help (common problems) page.
 */
public final class HelpPageUtil {

    public static void open(Context context) {
        Intent intent = new Intent(context, CommonProblemActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
