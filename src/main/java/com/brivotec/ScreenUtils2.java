package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen size, dp conversion and full screen. The window calls act on the activity behind the
 * given context and do nothing for a context that has none.
 */
public class ScreenUtils2 {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    /**
     * A text size given for a 360 dp wide screen, scaled to this screen's width.
     */
    public static float scaleSize(float size) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float widthDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
        return size * widthDp / 360f;
    }

    private static Window windowOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // 隐藏状态栏
    public static void setFullScreen(Context context) {
        Window window = windowOf(context);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void clearFullScreen(Context context) {
        Window window = windowOf(context);
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void enterFullScreen(Context context) {
        setFullScreen(context);
    }

    public static void applyFullScreen(Context context) {
        setFullScreen(context);
    }

    public static void exitFullScreen(Context context) {
        clearFullScreen(context);
    }

    public static void restoreScreen(Context context) {
        clearFullScreen(context);
    }

    public static void hideStatusBar(Context context) {
        setFullScreen(context);
    }

    public static void showStatusBar(Context context) {
        clearFullScreen(context);
    }

    // 横屏时隐藏状态栏和导航栏
    public static void setLandscape(Context context) {
        hideSystemBars(context);
    }

    public static void setPortrait(Context context) {
        showSystemBars(context);
    }

    public static void hideSystemBars(Context context) {
        Window window = windowOf(context);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static void showSystemBars(Context context) {
        Window window = windowOf(context);
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
        }
    }
}
