/*
 * Adds the owner's toast view as a window through the window manager held by the owner's window
 * holder, then arranges its removal. Size, format, flags, gravity, offsets, margins and animation
 * come from the owner's config, and an owner built from an Application gets a system alert or
 * application overlay window type. After a successful add it schedules the owner's hide, registers
 * the owner with the holder, marks it showing and sends an accessibility event.
 */
package com.brivotec;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

public class ShowRunnable implements Runnable {
    public final ToastOverlay owner;

    public ShowRunnable(ToastOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewManager manager = ToastOverlay.getToastWindow(owner).getWindowManager();
        // With no window manager nothing is shown and showing stays false, so a later show call
        // will try again.
        if (manager == null) {
            return;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 宽高
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // 格式
        params.format = PixelFormat.TRANSLUCENT;

        // 不获取焦点、不接收触摸事件，并保持屏幕常亮
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.packageName = ToastOverlay.getPackageName(owner);

        // 重心（对齐方式）
        params.gravity = ToastOverlay.getConfig(owner).getGravity();
        // X 偏移
        params.x = ToastOverlay.getConfig(owner).getXOffset();
        // Y 偏移
        params.y = ToastOverlay.getConfig(owner).getYOffset();

        // 垂直间距
        params.verticalMargin = ToastOverlay.getConfig(owner).getVerticalMargin();
        // 水平间距
        params.horizontalMargin = ToastOverlay.getConfig(owner).getHorizontalMargin();

        // 加载动画
        params.windowAnimations = ToastOverlay.getConfig(owner).getAnimation();
        // 来自 Application 时使用悬浮窗类型
        if (ToastOverlay.isFromApplication(owner)) {
            // From API 26 the overlay type is used and touches are allowed again; older versions
            // fall back to TYPE_SYSTEM_ALERT. An Activity-based owner keeps the default type of a
            // new LayoutParams.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                // 悬浮窗允许接收触摸事件
                params.flags &= ~ WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }

        // Every step after addView runs only if it succeeds, so a failed add schedules no hide and
        // leaves showing false. The hide delay is the config's long duration when getDuration
        // equals Toast.LENGTH_LONG, otherwise its short duration.
        try {
            manager.addView(ToastOverlay.getConfig(owner).getView(), params);

            // 根据设置的吐司显示时长延迟隐藏
            ToastOverlay.getMainHandler().postDelayed(() -> owner.hide(), ToastOverlay.getConfig(owner).getDuration() == Toast.LENGTH_LONG ?
                            ToastOverlay.getConfig(owner).getLongDuration() : ToastOverlay.getConfig(owner).getShortDuration());
            // 保存引用
            ToastOverlay.getToastWindow(owner).register(owner);

            // Set only after the add succeeded, which is what lets show and hide in ToastOverlay
            // return early on repeat calls.
            owner.setShowing(true);

            ToastOverlay.sendAccessibilityEventOf(owner, ToastOverlay.getConfig(owner).getView());

        } catch (IllegalStateException | WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
