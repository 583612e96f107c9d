/*
 * Shows a view as a toast-like window and removes it later, doing the window work on the main
 * thread through one static Handler shared by all instances. show runs or posts a ShowRunnable
 * that adds the view, and hide runs or posts hideRunnable that removes it. The showing flag, set
 * after a successful add and cleared after removal, makes repeated show or hide calls return
 * early. ShowRunnable reads config, package name, window holder and origin through the static
 * accessors.
 */
package com.brivotec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

public final class ToastOverlay {

    // "消息处理器"
    public static  final Handler mainHandler = new Handler(Looper.getMainLooper());

    // "显示吐司的运行对象"
    public final Runnable showRunnable = new ShowRunnable(this);

    //  "隐藏吐司的运行对象"
    public final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                WindowManager windowManager = getToastWindow(ToastOverlay.this).getWindowManager();
                if (windowManager != null) {
                    windowManager.removeViewImmediate(getConfig(ToastOverlay.this).getView());
                }

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // 移除失败时会抛 IllegalArgumentException，这里我们不用处理

            } finally {
                // Runs even when removal throws or no window manager exists, so the holder is
                // unregistered and showing cleared in every case.
                getToastWindow(ToastOverlay.this).unregister();
                setShowing(false);
            }
        }
    };

    public final AbstractToast config;
    public final String packageName;

    public boolean showing;
    public boolean fromApplication;

    // "浮层 Toast 窗口"
    public ToastWindowHolder toastWindow;

    /**
     * Both this and the Application constructor first run the Context one, then set
     * fromApplication and a window holder for that context.
     */
    public ToastOverlay(Activity activity, AbstractToast config) {
        this((Context) activity, config);

        fromApplication = false;
        toastWindow = new ToastWindowHolder(activity);
    }

    /**
     * 从上下文中构建
     */
    public ToastOverlay(Application application, AbstractToast config) {
        this((Context) application, config);

        fromApplication = true;
        toastWindow = new ToastWindowHolder(application);
    }

    /**
     * Used directly, this leaves toastWindow null and fromApplication false.
     */
    public ToastOverlay(Context context, AbstractToast config) {
        this.config = config;
        packageName = context.getPackageName();
    }

    /**
     * 显示 Toast
     */
    public void show() {
        // showing turns true only once the view is added, so calls before then pass this check;
        // off the main thread, removing before posting keeps at most one show queued.
        if (isShowing()) {
            return;
        }

        if (isMainThread()) {
            showRunnable.run();
        } else {
            mainHandler.removeCallbacks(showRunnable);
            mainHandler.post(showRunnable);
        }
    }

    /**
     * 隐藏 Toast
     */
    public void hide() {
        // The delayed hide scheduled by ShowRunnable calls hide again after a manual hide and
        // returns here, because showing is already false.
        if (!isShowing()) {
            return;
        }

        // A queued show that has not run yet is dropped before hiding.
        mainHandler.removeCallbacks(showRunnable);

        if (isMainThread()) {
            hideRunnable.run();

        } else {
            // 先移除后发送，保证 Handler 队列里面只有一个 Runnable 对象
            mainHandler.removeCallbacks(hideRunnable);
            mainHandler.post(hideRunnable);
        }
    }

    /**
     * 发送无障碍事件
     */
    public final void sendAccessibilityEvent(View view) {
        Context context = view.getContext();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // 如果当前手机支持无障碍服务
        boolean enabled = manager.isEnabled();
        // Nothing is built or sent while accessibility is turned off.
        if (!enabled) {
            return;
        }

        // 创建无障碍事件
        AccessibilityEvent event;
        // From API 30 the event comes from AccessibilityEventFactory and gets its type set
        // afterwards; earlier versions use AccessibilityEvent.obtain with the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            event = AccessibilityEventFactory.newEvent();
            event.setEventType(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        } else {
            event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        }

        // The event carries the Toast class name and the view's package, and
        // dispatchPopulateAccessibilityEvent lets the view add its own content before sending.
        event.setClassName(Toast.class.getName());
        event.setPackageName(view.getContext().getPackageName());
        view.dispatchPopulateAccessibilityEvent(event);

        manager.sendAccessibilityEvent(event);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 是否是主线程
     */
    public final boolean isMainThread() {
        // True only when the calling thread's Looper is the main Looper; a thread without a Looper
        // gets null here and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void sendAccessibilityEventOf(ToastOverlay owner, View view) {
        owner.sendAccessibilityEvent(view);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getPackageName(ToastOverlay owner) {
        return owner.packageName;
    }

    public static boolean isFromApplication(ToastOverlay owner) {
        return owner.fromApplication;
    }

    public static AbstractToast getConfig(ToastOverlay owner) {
        return owner.config;
    }

    public static ToastWindowHolder getToastWindow(ToastOverlay owner) {
        return owner.toastWindow;
    }
}
