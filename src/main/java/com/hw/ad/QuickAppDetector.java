/*
 * Decides whether an Intent is a quick-app jump using fixed string tables and two precompiled
 * patterns built from them. isQuickApp first lets whitelisted schemes and packages through with
 * false. It then tries four checks in turn and stops at the first hit: data scheme, target
 * package, component class name, and URI query parameters. Each check is a private helper that
 * returns false on null or empty input. getMatchReason is separate from that flow and only formats
 * the scheme and package for logging.
 */
package com.hw.ad;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.regex.Pattern;

public class QuickAppDetector {

    // 扩展的快应用 Scheme 列表
    private static final String[] QUICKAPP_SCHEMES = {
            // 华为
            "hap", "hwfastapp", "hiapp", "hww",
            // 小米
            "miquickapp", "mipkg",
            // OPPO
            "oppomart", "oppowebapp",
            // VIVO
            "vivoquickapp",
            // 通用
            "quickapp", "miniapp", "app" // 注意：通用 scheme 可能导致误判
    };


    // 扩展的包名检测规则
    private static final String[] QUICKAPP_PACKAGES_EXACT = {
            "com.huawei.quickapp",
            "com.huawei.hap",
            "com.mi.quickapp",
            "com.miui.quickapp",
            "com.oppo.quickapp",
            "com.heytap.quickapp",
            "com.vivo.quickapp",
            "com.quickappcenter"
    };

    /**
     * These are matched as substrings anywhere in the package name, ignoring case, so
     * "com.example.hapview" matches through "hap".
     */
    private static final String[] QUICKAPP_PACKAGES_KEYWORDS = {
            "quickapp", "miniapp", "hap", "hww"
    };

    // 组件名检测（防止包名混淆）
    private static final String[] QUICKAPP_COMPONENT_KEYWORDS = {
            "quickapp", "miniapp", "hapactivity", "hwwactivity"
    };

    // 参数检测（部分快应用需要特定参数）
    private static final String[] QUICKAPP_PARAMS = {
            "quickAppId", "hapId", "appId"
    };

    // 预编译正则表达式
    private static final Pattern SCHEME_PATTERN = Pattern.compile(
            "^(" + String.join("|", QUICKAPP_SCHEMES) + "):",
            Pattern.CASE_INSENSITIVE
    );

    /**
     * The inline (?i) makes the match case-insensitive, and UNICODE_CASE extends that folding
     * beyond ASCII. find() accepts a keyword at any position.
     */
    private static final Pattern PACKAGE_KEYWORD_PATTERN = Pattern.compile(
            "(?i)(" + String.join("|", QUICKAPP_PACKAGES_KEYWORDS) + ")",
            Pattern.UNICODE_CASE
    );

    // 白名单（避免误判正常跳转）
    private static final String[] WHITE_LIST_SCHEMES = {
            "http", "https", "mailto", "tel"
    };

    /**
     * Only an exact, case-sensitive package string matches. A different package that shares a
     * prefix does not.
     */
    private static final String[] WHITE_LIST_PACKAGES = {
            "com.tencent.mm", // 微信
            "com.eg.android.AlipayGphone" // 支付宝
    };

    /**
     * 获取匹配原因（用于日志）
     */
    public static String getMatchReason(@Nullable Intent intent) {
        // This method never returns null. Missing parts are shown as a placeholder string instead.
        if (intent == null) return "Intent为空";
        Uri data = intent.getData();
        return String.format("Scheme: %s, 包名: %s",
                data != null ? data.getScheme() : "无",
                intent.getPackage() != null ? intent.getPackage() : "无");
    }

    /**
     * 检测 URI 参数
     */
    private static boolean hasQuickAppParams(@Nullable Uri uri) {
        // Opaque URIs such as "mailto:x" are rejected first, because Uri.getQueryParameter throws
        // on non-hierarchical URIs.
        if (uri == null || uri.isOpaque()) return false;
        // Only the presence of a key counts. "?appId=" with an empty value still returns true
        // because the value is "" rather than null.
        for (String param : QUICKAPP_PARAMS) {
            if (uri.getQueryParameter(param) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 白名单检查
     */
    private static boolean isInWhiteList(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String scheme = data.getScheme();
            // A null scheme is safe here because Arrays.asList(...).contains(null) simply returns
            // false.
            if (Arrays.asList(WHITE_LIST_SCHEMES).contains(scheme)) {
                return true;
            }
        }
        String packageName = intent.getPackage();
        // A null package also yields false, so an Intent with neither a listed scheme nor a listed
        // package falls through to the checks.
        return Arrays.asList(WHITE_LIST_PACKAGES).contains(packageName);
    }

    /**
     * 综合检测是否为快应用
     */
    public static boolean isQuickApp(@Nullable Intent intent) {
        Log.i("xxxx", "isQuickApp:"+intent);
        // The logging above runs before this null check, so null Intents are logged too.
        if (intent == null) return false;

        // 白名单优先
        if (isInWhiteList(intent)) return false;

        // 1. Scheme 检测
        Uri data = intent.getData();
        // The whitelist has already run, so an http or https URI never reaches the scheme,
        // component or parameter checks, even if it carries "appId".
        if (isQuickAppScheme(data)) return true;

        // 2. 包名检测
        String packageName = intent.getPackage();
        // The package check runs even when the data URI is null.
        if (isQuickAppPackage(packageName)) return true;

        // 3. 组件名检测
        ComponentName component = intent.getComponent();
        // Only the class name is checked. A component whose package matches but whose class does
        // not falls through to the parameter check.
        if (component != null && isQuickAppComponent(component.getClassName())) {
            return true;
        }

        // 4. 参数检测
        if (hasQuickAppParams(data)) return true;

        return false;
    }

    /**
     * 检测组件名
     */
    private static boolean isQuickAppComponent(@Nullable String className) {
        if (TextUtils.isEmpty(className)) return false;
        for (String keyword : QUICKAPP_COMPONENT_KEYWORDS) {
            // The class name is lowercased so that "HapActivity" matches the lowercase keyword
            // "hapactivity".
            if (className.toLowerCase().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测包名
     */
    private static boolean isQuickAppPackage(@Nullable String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;

        // 精确匹配
        if (Arrays.asList(QUICKAPP_PACKAGES_EXACT).contains(packageName)) {
            // The exact list is checked first, and the keyword pattern then covers any other
            // package containing a keyword.
            return true;
        }

        // 关键词匹配
        return PACKAGE_KEYWORD_PATTERN.matcher(packageName).find();
    }

    /**
     * 检测 Scheme
     */
    private static boolean isQuickAppScheme(@Nullable Uri uri) {
        if (uri == null) return false;

        // 使用正则优化匹配（getScheme() 不含冒号，需补上以匹配正则）
        String scheme = uri.getScheme();
        // Appending ":" lets the ^(...): anchor require a whole-scheme match. "HAP" becomes "HAP:"
        // and matches case-insensitively, while "hapx" becomes "hapx:" and fails because "hap" is
        // not followed by ":".
        return !TextUtils.isEmpty(scheme) && SCHEME_PATTERN.matcher(scheme + ":").find();
    }
}
