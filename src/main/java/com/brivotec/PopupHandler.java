/*
 * Callbacks for a popup: visibility check, show and dismiss, plus app-start and activity-resume
 * hooks.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;

public interface PopupHandler {
    boolean canShow(Activity activity);

    void dismiss(Activity activity);

    void show(Context context);

    void onAppStart(Context context);

    void onActivityResumed(Activity activity);
}
