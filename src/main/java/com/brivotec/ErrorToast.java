package com.brivotec;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.widget.Toast;

/**
 * Static facade with all state held in static fields. init, initWithListener or initFull must run
 * before any show or text call, or checkInitialized throws IllegalStateException.
 */
public abstract class ErrorToast {

    public static Application application;
    public static ToastHandler toastHandler;
    public static ViewFactory toastListener;
    public static ToastMatcher toastImpl;
    public static Boolean debuggable;

    /**
     * toastImpl is not required here because showToast creates a default matcher lazily.
     */
    public static boolean isInitialized() {
        return application != null && toastHandler != null && toastListener != null;
    }

    /**
     * The flag is read once and cached. The first call throws if the application is not yet set.
     */
    public static boolean isDebuggable() {
        if (debuggable == null) {
            checkInitialized();
            int flags = application.getApplicationInfo().flags;
            debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable;
    }

    /**
     * Show a long toast on the screen.
     *
     * @param text The text to be viewed. Can be formatted text.
     */
    public static void showLong(CharSequence text) {
        ToastRequest request = new ToastRequest();
        request.text = text;
        request.duration = Toast.LENGTH_LONG;
        showToast(request);
    }

    public static void setGravity(int gravity) {
        setGravityWithOffsets(gravity, 0, 0);
    }

    /**
     * Sets a ToastHandler for use in this library.
     *
     * @param handler the ToastHandler instance to use
     */
    public static void setHandler(ToastHandler handler) {
        // A null handler is ignored and the current one is kept. The handler's init receives
        // whatever application is set at this moment.
        if (handler == null) {
            return;
        }
        toastHandler = handler;
        toastHandler.init(application);
    }

    /**
     * Method which fetches a CharSequence from the application given the specified resource ID.
     *
     * @param resId the ID of the resource to fetch.
     * @return the resource text, or the ID as text if the resource is not found.
     */
    public static CharSequence getText2(int resId) {
        // A missing resource yields the ID as decimal text, so resource 42 shows "42".
        checkInitialized();
        try {
            return application.getResources().getText(resId);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(resId);
        }
    }

    /**
     * Initializes the library with the current view factory.
     *
     * @param application the application to attach.
     */
    public static void init(Application application) {
        // Passes the current toastListener on, so a wrapper set earlier by setOffsetListener
        // survives init.
        initWithListener(application, toastListener);
    }

    /**
     * Display a given toast request.
     *
     * @param request the request for the toast to display.
     */
    public static void showToast(ToastRequest request) {
        // A null or empty text is dropped silently. The request itself must not be null.
        checkInitialized();
        if (request.text == null || request.text.length() == 0) {
            return;
        }
        // Unset fields are filled from the library defaults by writing into the caller's request
        // object.
        if (request.handler == null) {
            request.handler = toastHandler;
        }
        if (request.matcher == null) {
            // The default matcher is created once and shared by all later requests.
            if (toastImpl == null) {
                toastImpl = new DefaultToastMatcher();
            }
            request.matcher = toastImpl;
        }
        if (request.viewFactory == null) {
            request.viewFactory = toastListener;
        }

        // A request the matcher accepts is dropped without being shown.
        if (request.matcher.matches(request)) {
            return;
        }
        // 未指定时长时按文本长度选择
        if (request.duration == -1) {
            // Text over 20 characters gets LENGTH_LONG, so 21 characters is long and 20 is short.
            request.duration = request.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        request.handler.show(request);
    }

    /**
     * Show a short toast on the screen.
     *
     * @param text the text to be viewed. Can be formatted text.
     */
    public static void showShort(CharSequence text) {
        ToastRequest request = new ToastRequest();
        request.text = text;
        request.duration = Toast.LENGTH_SHORT;
        showToast(request);
    }

    /**
     * 显示吐司
     *
     * @param text The text to be viewed. Can be formatted text.
     */
    public static void showAuto(CharSequence text) {
        ToastRequest request = new ToastRequest();
        request.text = text;
        showToast(request);
    }

    /**
     * Sets a view factory for use in this library.
     *
     * @param listener the ViewFactory instance to use
     */
    public static void setToastListener(ViewFactory listener) {
        if (listener == null) {
            return;
        }
        toastListener = listener;
    }

    /**
     * Shows a toast with the text of the given string resource.
     *
     * @param resource The string resource to be viewed. Can be formatted text.
     */
    public static void showAutoResource(int resource) {
        // A missing resource shows its numeric ID.
        showAuto(getText2(resource));
    }

    /**
     * Ensures that Toaster has been initialized.
     *
     * @throws IllegalStateException if the library has not been initialized.
     */
    public static void checkInitialized() {
        // Only the application is checked. The handler and the listener are not.
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }

    /**
     * Initializes the library with an application and a view factory.
     */
    public static void initWithListener(Application application, ViewFactory listener) {
        initFull(application, null, listener);
    }


    /**
     * Initialize the toaster library with a Application, listener and a handler.
     *
     * @param application the application to attach.
     * @param handler     (optional) a ToastHandler instance to use as the handler. If null, use the default toast handler.
     * @param listener    (optional) a ViewFactory instance to use as the listener. If null, use the default toast listener.
     */
    public static void initFull(Application application, ToastHandler handler, ViewFactory listener) {
        // Once application, handler and listener are all set, later calls do nothing, including
        // calls with different arguments.
        if (isInitialized()) {
            return;
        }
        // Must be assigned before setHandler, because the handler's init receives this field.
        ErrorToast.application = application;

        //设置应用上下文
        AppHelper.getInstance().init(application);

        if (handler == null) {
            handler = new DefaultToastHandler();
        }
        setHandler(handler);

        if (listener == null) {
            listener = new DefaultToastListener();
        }
        setToastListener(listener);
    }

    /**
     * Sets the gravity for the toast to be displayed in.
     *
     * @param gravity The gravity to appear in.
     * @param xOffset The horizontal offset from the gravity.
     * @param yOffset The vertical offset from the gravity.
     */
    public static void setGravityWithOffsets(int gravity, int xOffset, int yOffset) {
        setOffsetListener(gravity, xOffset, yOffset, 0, 0);
    }

    /**
     * Wraps the current view factory so that toasts are placed by the given gravity, offsets and margins.
     *
     * @param gravity  the gravity used to position a toast
     * @param xOffset  the x offset from the gravity
     * @param yOffset  the y offset from the gravity
     * @param xMargin  the horizontal margin
     * @param yMargin  the vertical margin
     */
    public static void setOffsetListener(int gravity, int xOffset, int yOffset, float xMargin, float yMargin) {
        // Wraps whatever factory is current, so repeated calls nest wrappers. A later
        // setToastListener with a non-null listener discards the positioning.
        ViewFactory listener = toastListener;
        toastListener = new OffsetListener(listener, gravity, xOffset, yOffset, xMargin, yMargin);
    }
}
