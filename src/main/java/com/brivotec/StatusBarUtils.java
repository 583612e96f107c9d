/*
 * Static helpers that change an activity window's status bar and offset views to clear it. Most
 * boolean setters forward to setWindowLightStatusBar, which sets or clears only the
 * light-status-bar bit in the decor view's system UI flags and keeps every other bit.
 * makeWindowTransparent lets content draw under a transparent bar, and addStatusBarPaddingTop or
 * addStatusBarMarginTop then push a view down by the status bar height. That height comes from the
 * system dimen resource, or on API 30 and above from window insets when a Context is passed.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {
    // 清除状态栏亮色模式
    public static void clearLightStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only the light flag, so layout flags such as those set by makeWindowTransparent
        // survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor2(Activity activity, @ColorRes int colorResId) {
        // The argument is a color resource id, resolved to a color through the activity before it
        // is applied.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    // 设置状态栏亮色模式
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        setWindowLightStatusBar(activity.getWindow(), lightStatusBar);
    }

    // mode true: dark status bar icons on a light bar
    public static void setStatusBarMode(Activity activity, boolean lightMode) {
        setWindowLightStatusBar(activity.getWindow(), lightMode);
    }

    // dark: dark status bar icons
    public static void setStatusBarStyle(Activity activity, boolean dark) {
        setWindowLightStatusBar(activity.getWindow(), dark);
    }

    public static void setStatusBarDarkText(Activity activity, boolean darkText) {
        setWindowLightStatusBar(activity.getWindow(), darkText);
    }

    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void makeStatusBarTransparent(Activity activity) {
        makeWindowTransparent(activity.getWindow());
    }

    /**
     * Reads the current flags and changes only the light-status-bar bit, so calling it twice with
     * the same value leaves the flags unchanged.
     */
    public static void setWindowLightStatusBar(Window window, boolean lightStatusBar) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }
    // 设置状态栏字体图标颜色
    // isLightMode="true"表示亮色模式，对应的状态栏字体颜色为黑色；
    // 如果isLightMode="false"表示为暗色模式，对应的状态栏字体颜色为白色。
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        setWindowLightStatusBar(activity.getWindow(), isLightMode);
    }

    public static void addStatusBarMarginTop(View contentView)
    {
        // Replaces any plain tag the view already had.
        contentView.setTag("TAG_OFFSET");
        // The keyed tag -123 records that the offset was applied, so repeat calls return early
        // instead of adding the height again; the margin and padding variants share this key, so
        // only the first of them takes effect on a view.
        Object isAddStatusBar = contentView.getTag(-123);
        if (isAddStatusBar != null && (Boolean) isAddStatusBar)
        {
            return;
        }
        // The cast needs MarginLayoutParams; other layout params throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,
                layoutParams.topMargin + getDefaultStatusBarHeight(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);
        contentView.setLayoutParams(layoutParams);
        contentView.setTag(-123, true);
    }

    public static void addStatusBarPaddingTop(View contentView) {
        contentView.setTag("TAG_OFFSET");
        Object isAddStatusBar = contentView.getTag(-123);
        if (isAddStatusBar != null && (Boolean) isAddStatusBar) {
            return;
        }
        contentView.setPadding(contentView.getPaddingLeft(),
                contentView.getPaddingTop() + getDefaultStatusBarHeight(),
                contentView.getPaddingRight(),
                contentView.getPaddingBottom());
        contentView.setTag(-123, true);
    }

    // A title bar that sits under a transparent status bar gets the bar's height as top padding.
    public static void fitStatusBar(View titleBar) {
        addStatusBarPaddingTop(titleBar);
    }

    /**
     * 使窗口透明化
     */
    public static void makeWindowTransparent(Window window){
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and
        // FLAG_TRANSLUCENT_STATUS is not set, hence both flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option = window.getDecorView().getSystemUiVisibility();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why title bars then
        // need fitStatusBar.
        window.getDecorView().setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * 获取状态栏高度。
     */
    public static int getStatusBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();

            // 获取考虑到系统栏以及（如果需要）刘海区域的顶部。
            Insets insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
            return insets.top;
        } else {
            // 对于低于 API 30 的版本，保持原有方式。
            return getDefaultStatusBarHeight();
        }
    }
    /**
     * Without a Context this always uses the resource lookup, whatever the API level.
     */
    public static int getStatusBarHeight() {
        return getDefaultStatusBarHeight();
    }

    /**
     * 获取默认状态栏高度
     * @return 状态栏高度
     */
    public static int getDefaultStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // If no such dimen is found the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
