/*
 * Finds a resource id by name and type in the app's own package through Resources.getIdentifier,
 * which returns 0 when no such resource exists.
 */
package com.brivotec;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {

    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(name, type, context.getPackageName());
        return identifier;
    }
}
