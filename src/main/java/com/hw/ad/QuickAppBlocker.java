/*
 * Classifies an Android Intent as a quick-app launch by checking three things in order: its data
 * URI scheme against a shared set, an action prefix, and one category. The first match returns
 * true and logs which check fired. The scheme set is static and starts with six entries from the
 * static initializer. addQuickAppScheme and removeQuickAppScheme change that set for every later
 * isQuickAppIntent call in the process, and getQuickAppSchemes hands out snapshots of it.
 */
package com.hw.ad;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * 快应用拦截工具类
 * 提供静态方法和灵活的 Scheme 管理
 */
public class QuickAppBlocker {
    private static final String TAG = "QuickAppBlocker";

    // 默认快应用 Scheme 集合（可动态更新）
    private static final Set<String> QUICK_APP_SCHEMES = new HashSet<>();

    static {
        // 初始化默认 Scheme 列表
        QUICK_APP_SCHEMES.add("hap");        // 华为快应用
        QUICK_APP_SCHEMES.add("miqu");       // 小米快应用
        QUICK_APP_SCHEMES.add("oppo");       // OPPO 快应用
        QUICK_APP_SCHEMES.add("vivo");       // VIVO 快应用
        QUICK_APP_SCHEMES.add("oneplus");    // 一加快应用
        QUICK_APP_SCHEMES.add("meizu");      // 魅族快应用
    }

    /**
     * 新增快应用 Scheme
     */
    public static void addQuickAppScheme(String scheme) {
        // Null and empty input is ignored. Adding a scheme that is already present leaves the set
        // unchanged but still logs.
        if (scheme != null && !scheme.isEmpty()) {
            QUICK_APP_SCHEMES.add(scheme);
            Log.d(TAG, "新增快应用 Scheme: " + scheme);
        }
    }

    /**
     * 获取当前支持的快应用 Scheme 集合
     */
    public static Set<String> getQuickAppSchemes() {
        // The result is a new HashSet, so changing it has no effect on the set that
        // isQuickAppIntent reads.
        return new HashSet<>(QUICK_APP_SCHEMES); // 返回副本防止外部修改
    }

    /**
     * 判断 Intent 是否为快应用跳转请求
     * @param intent 待检测的 Intent 对象
     * @return 是快应用返回 true，否则 false
     */
    public static boolean isQuickAppIntent(Intent intent) {
        // A null Intent is treated as a plain, non-matching Intent rather than an error.
        if (intent == null) {
            Log.d(TAG, "Intent 为 null");
            return false;
        }

        // 检查 Scheme
        Uri data = intent.getData();
        if (data != null) {
            String scheme = data.getScheme();
            if (scheme != null && QUICK_APP_SCHEMES.contains(scheme)) {
                Log.d(TAG, "匹配到快应用 Scheme: " + scheme);
                return true;
            }
        }

        // 检查 Action
        String action = intent.getAction();
        // Only the prefix is checked, so "com.quickapp.OPEN" matches, and so does any other action
        // starting with "com.quickapp.".
        if (action != null && action.startsWith("com.quickapp.")) {
            Log.d(TAG, "匹配到快应用 Action: " + action);
            return true;
        }

        // 检查 Category
        Set<String> categories = intent.getCategories();
        if (categories != null && categories.contains("com.quickapp.CATEGORY")) {
            Log.d(TAG, "匹配到快应用 Category");
            return true;
        }

        // Reached only when the scheme, action and category checks all fail, including an Intent
        // with no data, action or categories.
        return false;
    }

    /**
     * 删除快应用 Scheme
     */
    public static void removeQuickAppScheme(String scheme) {
        // Removing a scheme that is absent is a no-op but still logs.
        if (scheme != null && !scheme.isEmpty()) {
            QUICK_APP_SCHEMES.remove(scheme);
            Log.d(TAG, "移除快应用 Scheme: " + scheme);
        }
    }
}
