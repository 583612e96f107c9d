package com.brivotec;

import android.app.Application;

/**
 * Shows ErrorToast's requests on the screen.
 */
public interface ToastHandler {

    void init(Application application);

    void show(ToastRequest request);
}
