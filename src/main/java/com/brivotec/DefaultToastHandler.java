package com.brivotec;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The default ToastHandler: shows each request as a toast on the main thread, built by the
 * request's view factory and placed as it says; a new toast replaces the one showing.
 */
public class DefaultToastHandler implements ToastHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Application application;

    private Toast current;

    @Override
    public void init(Application application) {
        this.application = application;
    }

    @Override
    public void show(ToastRequest request) {
        handler.post(() -> {
            if (current != null) {
                current.cancel();
            }
            ViewFactory factory = request.viewFactory;
            View view = factory.createView(application);
            View message = view.findViewById(android.R.id.message);
            if (message instanceof TextView) {
                ((TextView) message).setText(request.text);
            }
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(request.duration);
            toast.setGravity(factory.getGravity(), factory.getPaddingStart(), factory.getPaddingEnd());
            toast.setMargin(factory.getElevation(), factory.getWeight());
            toast.show();
            current = toast;
        });
    }
}
