/*
 * Handles back navigation across API levels, shows or hides the navigation bar by orientation, and
 * on API 35+ pads views for edge-to-edge drawing. onCreate caches the decor view and, on API 33+,
 * registers a back callback that onDestroy removes. Orientation changes flow through
 * onConfigurationChanged into adjustBottomPadding and setupNavigationBar. Subclasses call
 * applySystemInsets once their layout exists. Original padding and margins are kept in view tags,
 * so repeated calls recompute from those values instead of stacking offsets.
 */
package com.brivotec;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.cam.newhope.R;

public abstract class BaseApi35AppCompatActivity extends AppCompatActivity {

    private static final String TAG = "BaseApi35AppCompatActivity";
    
    // 保存 onBackPressed 回调（API 33+）
    public OnBackInvokedCallback backCallback;
    
    // 保存 DecorView 引用，避免重复调用
    public View decorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 缓存 DecorView
        decorView = getWindow().getDecorView();

        // API 33+：注册新的 OnBackPressed 回调
        if (isApi33OrAbove()) {
            // On API 33+ the dispatcher callback delivers back events, and the legacy
            // onBackPressed override routes to the same handler.
            registerBackCallback();
        }
    }

    /**
     * API 33+：注册返回键回调
     */
    public final void registerBackCallback() {
        // 创建并保存回调引用
        backCallback = this::onApi35BackPressed;
        // Default priority lets callbacks registered with higher priority handle back first.
        getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            backCallback
        );
    }

    /**
     * API 33+ 返回键处理（子类可重写）
     */
    public void onApi35BackPressed() {
        // On API 33+ a fragment back-stack entry is popped if one exists, otherwise the activity
        // finishes. Below 33 the framework's own back handling runs.
        if (isApi33OrAbove()) {
            androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                Log.i(TAG, "handleBackAction---popBackStack");
                fm.popBackStack();
            } else {
                Log.i(TAG, "handleBackAction---finish");
                finish();
            }
        } else {
            Log.i(TAG, "handleBackAction---onBackPressed");
            //noinspection deprecation
            super.onBackPressed();
        }
    }

    /**
     * 废弃的 onBackPressed（向后兼容）
     */
    @Override
    @Deprecated
    public void onBackPressed() {
        // Funnels legacy back events into onApi35BackPressed, so subclasses override that one
        // method. Its super.onBackPressed call goes to AppCompatActivity, not here, so it cannot
        // loop.
        onApi35BackPressed();
    }

    /**
     * 处理配置变化（横竖屏切换等）
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        Log.i(TAG, "onConfigurationChanged---orientation=" + newConfig.orientation);

        // 适配 Android 15 的系统栏行为
        adjustBottomPadding(findViewById(android.R.id.content), landscape);
        setupNavigationBar(landscape);
    }

    /**
     * 根据横竖屏设置导航栏
     */
    public final void setupNavigationBar(boolean isLandscape) {
        int sdkInt = Build.VERSION.SDK_INT;
        Log.i(TAG, "setupNavigationBar---sdk=" + sdkInt + ", landscape=" + isLandscape);

        // From API 30 the bar is hidden in landscape and shown in portrait; the padding step is
        // limited to API 35+.
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (isLandscape) {
                postHideNavigationBar();
            } else {
                postShowNavigationBar();
            }
        }

        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applySystemInsets();
            adjustBottomPadding(findViewById(android.R.id.content), isLandscape);
        }
    }

    /**
     * 通过 DecorView 的 post() 隐藏导航栏
     */
    public final void postHideNavigationBar() {
        // Posting defers the change to the UI thread's queue instead of running it inside the
        // configuration callback. It requires decorView, which is set in onCreate.
        decorView.post(this::hideNavigationBar);
    }

    /**
     * 通过 DecorView 的 post() 显示导航栏
     */
    public final void postShowNavigationBar() {
        decorView.post(this::showNavigationBar);
    }

    /**
     * 隐藏导航栏
     */
    public final void hideNavigationBar() {
        Log.i(TAG, "hideNavigationBar---landscape");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(android.view.WindowInsets.Type.navigationBars());
                // A swipe reveals the hidden bar temporarily, and it hides again afterwards.
                controller.setSystemBarsBehavior(
                    android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );
            }
        } else {
            //noinspection deprecation
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                       View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_FULLSCREEN |
                       View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                       View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                       View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // Pre-API-30 path: the immersive-sticky flags hide both the navigation and status bars
            // and lay content out beneath them.
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 显示导航栏
     */
    public final void showNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.show(android.view.WindowInsets.Type.navigationBars());
            }
        } else {
            //noinspection deprecation
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                       View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                       View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 处理 Android 15 的边到边显示 - 调整底部 padding（处理导航栏）
     */
    public void adjustBottomPadding(@Nullable View targetView, boolean isLandscape) {
        if (targetView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        // getInsetsIgnoringVisibility gives the bar's size even while it is hidden, so the
        // portrait padding does not depend on bar state.
        Insets navInsets = ((WindowManager) targetView.getContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getCurrentWindowMetrics()
                .getWindowInsets()
                .getInsetsIgnoringVisibility(android.view.WindowInsets.Type.navigationBars());

        // Tag key -1231 holds the padding seen on the first call. Example: original 16 px and a 48
        // px bar give 64 in portrait, 64 again on a repeat call, and 16 in landscape.
        Integer savedPadding = (Integer) targetView.getTag(-1231);
        if (savedPadding == null) {
            savedPadding = targetView.getPaddingBottom();
            targetView.setTag(-1231, savedPadding);
        }

        if (isLandscape) {
            // 横屏已隐藏导航栏，恢复原始 padding。
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    targetView.getPaddingTop(),
                    targetView.getPaddingRight(),
                    savedPadding);
        } else {
            // 竖屏，加上导航栏高度
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    targetView.getPaddingTop(),
                    targetView.getPaddingRight(),
                    savedPadding + navInsets.bottom);
        }
    }

    /**
     * ✅ 调整标题栏 margin（避免遮挡状态栏）
     * @param titleBar 标题栏容器（通常是 FrameLayout）
     */
    public static void adjustTitleBarMargin(@Nullable FrameLayout titleBar) {
        if (titleBar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        if (titleBar.getChildCount() > 0) {
            View titleBarContent = titleBar.getChildAt(0);
            // Only the first child is adjusted, and its layout params must be
            // FrameLayout.LayoutParams or the cast throws.
            FrameLayout.LayoutParams lpRoot = (FrameLayout.LayoutParams) titleBarContent.getLayoutParams();
            
            // 读取已保存的原始 margin，或存一份
            Integer savedTop = (Integer) titleBarContent.getTag(-1230);
            if (savedTop == null) {
                savedTop = lpRoot.topMargin;
                titleBarContent.setTag(-1230, savedTop);
            }

            // Orientation is read from the title bar's own context at call time, not passed in.
            boolean isLandscape = isLandscape(titleBar.getContext());
            if (isLandscape) {
                // 横屏：恢复原始 margin。
                lpRoot.topMargin = savedTop;
            } else {
                // 竖屏：加上状态栏高度
                lpRoot.topMargin = savedTop + StatusBarUtil.getStatusBarHeight();
            }

            titleBarContent.setLayoutParams(lpRoot);
        }
    }

    /**
     * ✅ 检查是否为横屏（API 30+ 使用 WindowMetrics）
     */
    public static boolean isLandscape(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Rect bounds = wm.getCurrentWindowMetrics().getBounds();
            // Strict comparison: a square 1080×1080 window returns false and is treated as
            // portrait.
            return bounds.width() > bounds.height();
        } else {
            //noinspection deprecation
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    /**
     * ✅ 统一应用系统栏配置
     */
    public void applySystemInsets() {
        // 调整标题栏的 margin
        FrameLayout titleBar = (FrameLayout) findViewById(R.id.id_title_bar_35);
        adjustTitleBarMargin(titleBar);

        // 应用底部 padding（默认竖屏）
        View contentView = findViewById(android.R.id.content);
        // Always passes portrait, so on API 35+ the navigation-bar height is added even if the
        // activity starts in landscape. A later configuration change then corrects it.
        adjustBottomPadding(contentView, false);
    }

    /**
     * ✅ 检查是否支持新 Back API（API 33+）
     */
    public static boolean isApi33OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public void onDestroy() {
        // 如果支持新应用返回接口，在销毁时注销回调
        if (backCallback != null && isApi33OrAbove()) {
            // Unregisters only when registerBackCallback ran, since backCallback is set only
            // there.
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
        }
        super.onDestroy();
    }
}
