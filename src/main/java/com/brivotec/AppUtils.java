package com.brivotec;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AdBean;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.activity.minefragement.ChooseDeviceToChatActivity;
import com.hw.activity.minefragement.CusterServerWebActivity;
import com.hw.activity.minefragement.FeedBackActivity;

import org.json.JSONObject;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * App-wide helpers: sizes, the logged-in user, language and region, device firmware versions,
 * input checks, compound-drawable icons, media files, local settings and the screens that several
 * places open.
 */
public class AppUtils {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static final String HELP_CENTER_URL = "https://feedback.vendor.example/v3/helpcenter/home";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // ---------------------------------------------------------------- sizes

    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    public static int dp2px(float dp) {
        return ScreenUtils2.dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return ScreenUtils2.dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // ---------------------------------------------------------------- the logged-in user

    private static Context app(Context context) {
        return context != null ? context : AppInfo.instance;
    }

    private static UserInfo user() {
        return AppInfo.instance == null ? new UserInfo() : AppInfo.instance.getUserInfo();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public static boolean isLoggedIn(Context context) {
        return AppPreferences.isLoggedIn(app(context));
    }

    public static boolean isLoggedIn() {
        return isLoggedIn(AppInfo.instance);
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isUserLoggedIn(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isAccountAvailable(Context context) {
        return isLoggedIn(context);
    }

    public static boolean hasAccount(String account) {
        return !TextUtils.isEmpty(account);
    }

    /**
     * Opens the login screen as a new task, so it also works from the launch screen.
     */
    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, FastLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getToken(Context context) {
        return nonNull(user().getToken());
    }

    public static String getUserKey(Context context) {
        return nonNull(user().getUserKey());
    }

    public static String getCurrentUserId(Context context) {
        return getUserKey(context);
    }

    public static String getUserId(Context context) {
        return nonNull(user().getHwId());
    }

    public static String getBuyerId(Context context) {
        return getUserId(context);
    }

    public static String getUserAccount(Context context) {
        return nonNull(user().getAccount());
    }

    public static String getAccountName(Context context) {
        return getUserAccount(context);
    }

    public static String getAppKey(Context context) {
        return getUserAccount(context);
    }

    public static String getDeviceKey(Context context) {
        return getUserAccount(context);
    }

    public static String getChannel(Context context) {
        return getUserAccount(context);
    }

    /**
     * This phone's id: created once and kept in the settings.
     */
    public static String getDeviceId(Context context) {
        return AppPreferences.getUniqueId(app(context), false);
    }

    public static String getDefaultDeviceId(Context context) {
        return getDeviceId(context);
    }

    public static String getUuid() {
        return getDeviceId(AppInfo.instance);
    }

    public static String getAppId() {
        return "1";
    }

    public static String getTag(Context context) {
        return AppInfo.defaultTag;
    }

    public static int getDeviceType(Context context) {
        return isTablet() ? 2 : 1;
    }

    public static String getSysDeviceType(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // ---------------------------------------------------------------- language

    public static Locale getCurrentLocale() {
        if (AppInfo.instance != null) {
            return AppInfo.instance.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    public static Locale getDefaultLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static Locale getLocale() {
        return getCurrentLocale();
    }

    public static Locale getAppLocale() {
        return getCurrentLocale();
    }

    public static String getCurrentLanguage() {
        return getCurrentLocale().getLanguage();
    }

    public static String getLanguage() {
        return getCurrentLanguage();
    }

    public static String getLang() {
        return getCurrentLanguage();
    }

    /**
     * Language and country, e.g. "zh-CN" or "en-US".
     */
    public static String getLangCode() {
        Locale locale = getCurrentLocale();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage()
                : locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getLanguageTag() {
        return getCurrentLocale().toLanguageTag();
    }

    /**
     * A context whose resources use the app's language.
     */
    public static Context getLocaleContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getCurrentLocale());
        return context.createConfigurationContext(config);
    }

    public static void applyLocale(Context context) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(getCurrentLocale());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static void initAppSettings(Context context) {
        applyLocale(context);
    }

    private static boolean isLanguage(String lang) {
        return lang.equalsIgnoreCase(getCurrentLanguage());
    }

    private static boolean isTraditional(Locale locale) {
        String country = locale.getCountry();
        return "zh".equals(locale.getLanguage()) && ("Hant".equals(locale.getScript())
                || "TW".equals(country) || "HK".equals(country) || "MO".equals(country));
    }

    public static boolean isChinese() {
        return isLanguage("zh");
    }

    public static boolean isZh() {
        return isChinese();
    }

    public static boolean isChineseLanguage() {
        return isChinese();
    }

    public static boolean isChineseSimplified() {
        return isChinese() && !isTraditional(getCurrentLocale());
    }

    public static boolean isSimplifiedChinese() {
        return isChineseSimplified();
    }

    public static boolean isZhCn() {
        return isChineseSimplified();
    }

    public static boolean isChineseLocale() {
        return isChineseSimplified();
    }

    public static boolean isChineseTraditional() {
        return isTraditional(getCurrentLocale());
    }

    public static boolean isTraditionalChinese() {
        return isChineseTraditional();
    }

    public static boolean isZhTw() {
        return isChineseTraditional();
    }

    public static boolean isChineseSystemLanguage() {
        return "zh".equals(getDefaultLocale().getLanguage());
    }

    public static boolean isDomesticLanguage() {
        return isChinese();
    }

    public static boolean isEnglish() {
        return isLanguage("en");
    }

    public static boolean isJa() {
        return isLanguage("ja");
    }

    public static boolean isJapan() {
        return isJa();
    }

    public static boolean isTh() {
        return isLanguage("th");
    }

    /**
     * Languages whose words run long, so the video bar shows smaller labels.
     */
    public static boolean isLargeTextLocale() {
        return isLanguage("de") || isLanguage("fr") || isLanguage("ru");
    }

    public static boolean isLargeTextRegion() {
        return isLanguage("es") || isLanguage("pt") || isLanguage("vi");
    }

    public static boolean isLargeTextDevice() {
        return Resources.getSystem().getConfiguration().fontScale > 1.15f;
    }

    // Country lists show the simplified name ("sc"), the traditional one ("tc") or the English one.

    public static boolean isShortCodeLanguage() {
        return isChineseSimplified();
    }

    public static boolean isShortCodeDisplay() {
        return isChineseSimplified();
    }

    public static boolean isShortCodeSearch() {
        return isChineseSimplified();
    }

    public static boolean useShortCodeLabel() {
        return isChineseSimplified();
    }

    public static boolean useShortRegionName() {
        return isChineseSimplified();
    }

    public static boolean isPhoneAccountMode() {
        return isChineseSimplified();
    }

    public static boolean isTraditionalLanguage() {
        return isChineseTraditional();
    }

    public static boolean isPinyinDisplay() {
        return isChineseTraditional();
    }

    public static boolean isAliasSearch() {
        return isChineseTraditional();
    }

    public static boolean useCountryNameLabel() {
        return isChineseTraditional();
    }

    public static boolean useLocalRegionName() {
        return isChineseTraditional();
    }

    // Which table of server result messages BaseResult shows, by language.

    public static boolean usesCodeMessages2() {
        return isChineseSimplified();
    }

    public static boolean usesResultMessages4() {
        return isChineseTraditional();
    }

    public static boolean usesResultMessages5() {
        return isLanguage("fr");
    }

    public static boolean usesGermanMessages() {
        return isLanguage("de");
    }

    public static boolean usesResultMessages6() {
        return isLanguage("fa");
    }

    public static boolean usesResultMessages2() {
        return isLanguage("ja");
    }

    public static boolean usesResultMessages() {
        return isLanguage("ko");
    }

    public static boolean usesResultMessages7() {
        return isLanguage("th");
    }

    public static boolean usesResultMessages3() {
        return isLanguage("vi");
    }

    public static boolean usesResultMessages8() {
        return isLanguage("es");
    }

    public static boolean usesCodeMessages() {
        return isLanguage("ar");
    }

    public static boolean usesMessagesByCode() {
        return isLanguage("pt");
    }

    // ---------------------------------------------------------------- region

    /**
     * The country code: the one the user chose, else the phone's.
     */
    public static String getCountryCode(Context context) {
        if (AppInfo.countryInfo != null && !TextUtils.isEmpty(AppInfo.countryInfo.getLocale())) {
            return AppInfo.countryInfo.getLocale();
        }
        if (!TextUtils.isEmpty(Constant.pendingAlias)) {
            return Constant.pendingAlias;
        }
        return getCurrentLocale().getCountry();
    }

    public static String getCountryNo(Context context) {
        return getCountryCode(context);
    }

    public static String getRegionCode(Context context) {
        return getCountryCode(context);
    }

    public static String getRegionInfo(Context context) {
        return getCountryCode(context);
    }

    public static boolean isChinaRegion() {
        return "CN".equalsIgnoreCase(getCountryCode(AppInfo.instance));
    }

    public static boolean isChineseRegion() {
        return isChinaRegion();
    }

    public static boolean isDomesticRegion() {
        return isChinaRegion();
    }

    public static boolean isChinaMainland() {
        return isChinaRegion();
    }

    public static boolean isDomesticMode() {
        return isChinaRegion();
    }

    public static boolean isDomesticBuild() {
        return isChinaRegion();
    }

    public static boolean isOverseasRegion() {
        return !isChinaRegion();
    }

    public static boolean isOverseas() {
        return isOverseasRegion();
    }

    public static boolean hasOverseasRegion(Context context) {
        return isOverseasRegion();
    }

    /**
     * The record number and the contact mail are shown in the About screen of the domestic app.
     */
    public static boolean needsRecordNumber() {
        return isChinaRegion();
    }

    public static boolean supportsContactMail() {
        return isOverseasRegion();
    }

    public static boolean shouldShowCardTip() {
        return isChinaRegion();
    }

    public static boolean isSimQueryEnabled() {
        return isChinaRegion();
    }

    public static boolean isSimQueryAllowed() {
        return isChinaRegion();
    }

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- switches of this app

    /**
     * A debuggable (test) build of the app.
     */
    public static boolean isTestMode() {
        return AppInfo.instance != null
                && (AppInfo.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAdEnabled(Context context) {
        return AppPreferences.isAdSwitchOn(app(context));
    }

    public static boolean isFreeAdEnabled() {
        return isAdEnabled(AppInfo.instance);
    }

    public static boolean isCloudEnabled(Context context) {
        return isLoggedIn(context);
    }

    public static boolean canBuyCloud(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isSubscriptionEnabled() {
        return isLoggedIn();
    }

    public static boolean canShowBindText(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isAuthEnabled(Context context) {
        return isLoggedIn(context);
    }

    public static boolean useLocalDevices(Context context) {
        return !isLoggedIn(context);
    }

    public static boolean shouldShowCloudTips(Context context) {
        return !AppPreferences.isTFCardStatusTips();
    }

    public static boolean shouldShowDeviceIntro() {
        return AppPreferences.isGuideShown(0);
    }

    public static boolean isSleepEnabled() {
        return true;
    }

    public static boolean isCustomStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBatchMode(Context context) {
        return getSettingsMap(context).containsKey("bulk_setting")
                && Boolean.TRUE.equals(getSettingsMap(context).get("bulk_setting"));
    }

    public static boolean isPanEnabled(Context context) {
        return isDeviceCompatible(context);
    }

    public static boolean isPanSupported(Context context) {
        return isDeviceCompatible(context);
    }

    /**
     * Panorama and pan views need OpenGL ES 2 or later.
     */
    public static boolean isDeviceCompatible(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null || am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    public static boolean isIspOptimizeBlocked(Context context) {
        return !isDeviceCompatible(context);
    }

    public static boolean isSimVerified(Context context) {
        return !TextUtils.isEmpty(user().getPhone());
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean isFloatWindowAllowed(Context context) {
        return hasOverlayPermission(context);
    }

    public static void setAppQuickLoginIntroVersion(Context context, String version) {
        AppPreferences.setAppQuickLoginIntroVersion(context);
    }

    // ---------------------------------------------------------------- network

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) app(context).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static String getLocalIp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "127.0.0.1";
    }

    /**
     * The app's multicast group on the local network, where the LAN search goes.
     */
    public static String getMulticastIp() {
        return Config.lanGroupHost;
    }

    /**
     * The scheme and host of a service address, without a trailing slash.
     */
    public static String getServerPrefix(String serviceUrl) {
        if (TextUtils.isEmpty(serviceUrl)) {
            serviceUrl = ApiUrls.baseUrl;
        }
        Uri uri = Uri.parse(serviceUrl);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return serviceUrl.endsWith("/") ? serviceUrl.substring(0, serviceUrl.length() - 1) : serviceUrl;
        }
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    // ---------------------------------------------------------------- firmware versions

    /**
     * Compares versions such as "0.1.2180-20210518": the dotted numbers first, then the date.
     * Returns a negative number, zero or a positive number.
     */
    public static int compareVersions(String a, String b) {
        long[] x = versionParts(a);
        long[] y = versionParts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? x[i] : 0;
            long q = i < y.length ? y[i] : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long[] versionParts(String version) {
        if (TextUtils.isEmpty(version)) {
            return new long[0];
        }
        String[] parts = version.trim().split("[.\\-_]");
        long[] out = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String digits = parts[i].replaceAll("\\D", "");
            try {
                out[i] = digits.isEmpty() ? 0 : Long.parseLong(digits);
            } catch (NumberFormatException e) {
                out[i] = Long.MAX_VALUE;
            }
        }
        return out;
    }

    public static boolean isVersionAtLeast(String version, String base) {
        return compareVersions(version, base) >= 0;
    }

    public static boolean isVersionSupported(String version, String base) {
        return isVersionAtLeast(version, base);
    }

    public static boolean isVersionNewer(String version, String base) {
        return isVersionAtLeast(version, base);
    }

    public static boolean isVersionAgain(String version, String base) {
        return isVersionAtLeast(version, base);
    }

    public static boolean isSameVersion(String version, String base) {
        return isVersionAtLeast(version, base);
    }

    public static boolean compareVersion(String version, String base) {
        return isVersionAtLeast(version, base);
    }

    public static boolean isNewerVersion(String version, String base) {
        return compareVersions(version, base) > 0;
    }

    public static boolean isVersionLower(String version, String base) {
        return compareVersions(version, base) < 0;
    }

    public static boolean isVersionOlder(String version, String base) {
        return isVersionLower(version, base);
    }

    public static boolean isVersionOlderThan(String version, String base) {
        return isVersionLower(version, base);
    }

    public static boolean isVersionBefore(String version, String base) {
        return isVersionLower(version, base);
    }

    public static boolean isVersionBelow(String version, String base) {
        return isVersionLower(version, base);
    }

    public static boolean isVersionLessThan(String version, String base) {
        return isVersionLower(version, base);
    }

    // ---------------------------------------------------------------- device ids and text

    /**
     * IPC ids are written without their "IPC-" prefix and in upper case in the upgrade list.
     */
    public static String formatDeviceId(String ipcId) {
        if (ipcId == null) {
            return "";
        }
        String id = ipcId.trim().toUpperCase(Locale.ROOT);
        return id.startsWith("IPC-") ? id.substring(4) : id;
    }

    public static String formatIpcKey(String ipcId) {
        return formatDeviceId(ipcId);
    }

    public static boolean isValidHwId(String id) {
        return id != null && id.length() >= 6 && DIGITS.matcher(id).matches();
    }

    public static boolean isValidIccid(String iccid) {
        return iccid != null && Pattern.compile("^[0-9A-Za-z]{13,22}$").matcher(iccid).matches();
    }

    public static boolean isValidPath(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * An OSD flag holds one bit per stream quality; the text shows on the qualities whose bit is set.
     */
    public static boolean isOsdShown(int quality, int flag) {
        return quality >= 0 && quality < 31 && ((flag >> quality) & 1) == 1;
    }

    public static boolean isOsdVisible(int quality, int flag) {
        return isOsdShown(quality, flag);
    }

    public static boolean matchesOsdFlag(int quality, int flag) {
        return isOsdShown(quality, flag);
    }

    public static boolean isQualityAllowed(int quality, int flag) {
        return isOsdShown(quality, flag);
    }

    /**
     * Cameras send names as Base64 of their bytes.
     */
    public static String decodeBase64(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    public static String decodeEssid(String value) {
        return decodeBase64(value);
    }

    /**
     * OSD text comes from the camera as Base64 of GBK bytes.
     */
    public static String decodeOsd(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), Charset.forName("GBK"));
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * The name as Base64 of its GBK bytes, for cameras that show it in their OSD.
     */
    public static String toGbk(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(Charset.forName("GBK")), Base64.NO_WRAP);
    }

    public static String toGbkString(String value) {
        return toGbk(value);
    }

    /**
     * Opens the download page of the app that a device needs in the phone's browser.
     */
    public static void openInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    public static boolean isVideoCallMessage(JSONObject json) {
        return json != null && json.optInt("call_type", json.optInt("video_call", 0)) == 1;
    }

    public static boolean isVideoCallEnabled(JSONObject json) {
        return isVideoCallMessage(json);
    }

    /**
     * A call push is blocked when the call has ended or was answered elsewhere.
     */
    public static boolean isCallBlocked(JSONObject json) {
        return json == null || json.optInt("call_status", 0) != 0;
    }

    // ---------------------------------------------------------------- input checks

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isValidEmail(String s) {
        return isEmail(s);
    }

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isPhoneNumber(String s) {
        return isPhone(s);
    }

    public static boolean isValidPhone(String s) {
        return s != null && Pattern.compile("^\\+?\\d{5,15}$").matcher(s.trim()).matches();
    }

    public static boolean isNumeric(String s) {
        return s != null && DIGITS.matcher(s).matches();
    }

    public static boolean isValidVerifyCode(String s) {
        return s != null && Pattern.compile("^\\d{4,6}$").matcher(s.trim()).matches();
    }

    public static boolean isSmsCode(String s) {
        return isValidVerifyCode(s);
    }

    public static boolean hasChineseChar(String s) {
        return s != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(s).find();
    }

    /**
     * Passwords take letters, digits and the usual ASCII symbols only.
     */
    public static boolean containsIllegalChar(String s) {
        return s != null && !Pattern.compile("^[\\x21-\\x7e]*$").matcher(s).matches();
    }

    public static boolean containsSpecialChar(String s) {
        return containsIllegalChar(s);
    }

    public static boolean hasSpecialChar(String s) {
        return containsIllegalChar(s);
    }

    /**
     * A password of a single kind of character (only digits or only letters).
     */
    public static boolean isSimplePassword(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        return s.matches("^\\d+$") || s.matches("^[A-Za-z]+$") || s.chars().distinct().count() == 1;
    }

    /**
     * A run such as "123456" or "abcdef", up or down.
     */
    public static boolean isSequentialPassword(String s) {
        if (s == null || s.length() < 3) {
            return false;
        }
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < s.length(); i++) {
            int d = s.charAt(i) - s.charAt(i - 1);
            up &= d == 1;
            down &= d == -1;
        }
        return up || down;
    }

    public static boolean isWeakPassword(String s) {
        return isSimplePassword(s) || isSequentialPassword(s);
    }

    // ---------------------------------------------------------------- time

    public static long compareWithNow(long time) {
        return time - System.currentTimeMillis();
    }

    public static long getMillisUntil(long time) {
        return Math.max(0, time - System.currentTimeMillis());
    }

    /**
     * Whole days from today to the day of the given time; 0 for today, negative once it has passed.
     */
    public static int getDaysRemaining(long time) {
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(time);
        startOfDay(end);
        return (int) Math.round((end.getTimeInMillis() - today.getTimeInMillis()) / (double) DAY_MS);
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    public static int getDaysLeft(long time) {
        return getDaysRemaining(time);
    }

    public static int getRemainingDays(long time) {
        return getDaysRemaining(time);
    }

    public static int computeRemainDays(long time) {
        return getDaysRemaining(time);
    }

    public static boolean isTimeExpired(long time) {
        return time <= System.currentTimeMillis();
    }

    /**
     * True once a day has passed since the given time.
     */
    public static boolean isTimeElapsed(long time) {
        return System.currentTimeMillis() - time >= DAY_MS;
    }

    /**
     * Weather is fetched again after an hour.
     */
    public static boolean needsRefresh(Context context, long timeStamp) {
        return System.currentTimeMillis() - timeStamp >= 60L * 60 * 1000;
    }

    // ---------------------------------------------------------------- signing

    public static Map.Entry[] sortEntries(HashMap params) {
        List<Map.Entry> entries = new ArrayList<>(params.entrySet());
        Collections.sort(entries, (a, b) -> String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey())));
        return entries.toArray(new Map.Entry[0]);
    }

    /**
     * The hex HMAC of text with the given key and algorithm, e.g. "HmacSHA1".
     */
    public static String hmacSign(String text, String key, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] out = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- local settings

    private static final String TAG_SETTINGS = "Tag_LocalSettings";

    /**
     * The alarm, sound, float-window and push settings of this phone, kept as one map.
     */
    private static HashMap getSettingsMap(Context context) {
        Object map = PreferenceStore.getObjectPref(app(context), TAG_SETTINGS);
        return map instanceof HashMap ? (HashMap) map : new HashMap();
    }

    public static HashMap getSettings(Context context) {
        Object map = PreferenceStore.getObjectPref(app(context), TAG_SETTINGS);
        return map instanceof HashMap ? (HashMap) map : null;
    }

    public static void saveSettings(Context context, HashMap settings) {
        PreferenceStore.putObjectPref(app(context), TAG_SETTINGS, settings);
    }

    public static HashMap getCachedAppConfig(Context context) {
        return getSettings(context);
    }

    public static HashMap<String, Object> getAlarmSettings(Context context) {
        return getSettingsMap(context);
    }

    public static HashMap<String, Object> getNotifySettings(Context context) {
        return getSettingsMap(context);
    }

    public static HashMap getNotificationSettings(Context context) {
        return getSettingsMap(context);
    }

    public static HashMap<String, Object> getSoundSettings(Context context) {
        return getSettingsMap(context);
    }

    public static HashMap getPushSettings(Context context) {
        return getSettingsMap(context);
    }

    public static HashMap getAlarmSoundConfig(Context context) {
        return getSettings(context);
    }

    public static void saveAlarmSoundConfig(Context context, HashMap config) {
        HashMap settings = getSettingsMap(context);
        settings.putAll(config);
        saveSettings(context, settings);
    }

    public static HashMap loadAlarmFloatConfig(Context context) {
        return getSettingsMap(context);
    }

    public static void saveAlarmFloatConfig(Context context, HashMap config) {
        saveAlarmSoundConfig(context, config);
    }

    public static void initConfig() {
        if (getSettings(AppInfo.instance) == null) {
            saveSettings(AppInfo.instance, new HashMap());
        }
    }

    // ---------------------------------------------------------------- push

    public static int getPushPlatform(Context context) {
        return PreferenceStore.getIntPref(app(context), "Tag_PushPlatform", 0);
    }

    public static void setPushPlatform(Context context, int platform) {
        PreferenceStore.putIntPref(app(context), "Tag_PushPlatform", platform);
    }

    public static int getRecommendPushPlatform(Context context) {
        return PreferenceStore.getIntPref(app(context), "Tag_RecommendPushPlatform", 0);
    }

    public static void setRecommendPushPlatform(Context context, int platform) {
        PreferenceStore.putIntPref(app(context), "Tag_RecommendPushPlatform", platform);
    }

    public static void saveRecommendPushPlatform(Context context, Integer platform) {
        setRecommendPushPlatform(context, platform == null ? 0 : platform);
    }

    public static String getPushProperty(Context context) {
        return String.valueOf(getPushPlatform(context));
    }

    public static void saveToken(Context context, String token) {
        PreferenceStore.putSecureString(app(context), "Tag_PushToken", token);
    }

    public static String getSavedPushToken(Context context) {
        return PreferenceStore.getSecureOrPlainString(app(context), "Tag_PushToken", "");
    }

    public static void saveHmsToken(Context context, String token) {
        saveToken(context, token);
    }

    public static void saveHonorToken(Context context, String token) {
        saveToken(context, token);
    }

    public static void saveRegId(Context context, String regId) {
        saveToken(context, regId);
    }

    public static void saveOppoRegId(Context context, String regId) {
        saveToken(context, regId);
    }

    public static void saveVivoRegId(Context context, String regId) {
        saveToken(context, regId);
    }

    // ---------------------------------------------------------------- screens and links

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("url", url);
        start(context, intent);
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, ApiUrls.baseUrl + "privacy.html?lang=" + getLanguage());
    }

    public static void openTerms(Context context) {
        openUrl(context, ApiUrls.baseUrl + "agreement.html?lang=" + getLanguage());
    }

    public static void openAgreement(Context context) {
        openTerms(context);
    }

    public static void openUserAgreement(Context context) {
        openTerms(context);
    }

    public static void openUserTerms(Context context) {
        openTerms(context);
    }

    public static void openTermsOfService(Context context) {
        openTerms(context);
    }

    public static void openAdClick(Context context, AdBean adBean) {
        if (adBean != null) {
            openUrl(context, adBean.getAdUrl());
        }
    }

    public static void openAdItem(Context context, AdBean adBean) {
        openAdClick(context, adBean);
    }

    public static String getWebUrl(Context context) {
        return HELP_CENTER_URL + "?lang=" + getLanguage() + "&appid=" + getAppId()
                + "&user_key=" + getUserKey(context);
    }

    public static String getServiceUrl(Context context) {
        return getWebUrl(context);
    }

    public static String getFeedbackUrl() {
        return HELP_CENTER_URL + "?lang=" + getLanguage() + "&appid=" + getAppId() + "&page=feedback";
    }

    /**
     * The customer-service pages, with the device that the question is about when there is one.
     */
    public static void openCustomerService(Activity activity, Context context, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, CusterServerWebActivity.class);
        if (deviceInfo != null) {
            intent.putExtra("device", deviceInfo);
        }
        start(activity != null ? activity : context, intent);
    }

    public static void openChatPage(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void openChatDevice(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void openHelpCenter(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void openHelpPage(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void openWebPage(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void jumpToActivity(Activity activity, Context context, DeviceInfo deviceInfo) {
        openCustomerService(activity, context, deviceInfo);
    }

    public static void openFeedback(Activity activity, Context context, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        if (deviceInfo != null) {
            intent.putExtra("device", deviceInfo);
        }
        start(activity != null ? activity : context, intent);
    }

    public static void startDeviceChooser(Activity activity, Context context, DeviceInfo deviceInfo) {
        start(activity != null ? activity : context, new Intent(context, ChooseDeviceToChatActivity.class));
    }

    public static void addDevice(Activity activity, Context context, DeviceInfo deviceInfo) {
        start(activity != null ? activity : context, new Intent(context, AddDeviceSwitchActivity.class));
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openLocationSettings(Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Opens this app's page in the app store (the id names the product, unused by the store link).
     */
    public static void openAppStore(Context context, String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            start(context, intent);
        } catch (Exception e) {
            ToastUtil.showToast(context, context.getPackageName());
        }
    }

    /**
     * Back to the phone's home screen, leaving the app running.
     */
    public static void onExitToHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        start(context, intent);
    }

    /**
     * Asks for consent once (the notice that PermissionDescDialog shows), then goes on.
     */
    public static void showPrivacyThen(Activity activity, Runnable next) {
        if (AppPreferences.isPrivacyAgreed(activity)) {
            next.run();
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.please_read_agreement)
                .setCancelable(false)
                .setPositiveButton(com.hw.ad.R.string.confirm, (dialog, which) -> {
                    AppPreferences.setPolicyAgreeFlag(activity, true);
                    dialog.dismiss();
                    next.run();
                })
                .setNegativeButton(com.hw.ad.R.string.cancel, (dialog, which) -> activity.finish())
                .show();
    }

    public static boolean handleUrlLoading(WebView view, String url, Context context) {
        if (url == null) {
            return false;
        }
        // Pages of other hosts open outside, away from the screen's script bridge.
        if ((url.startsWith("http://") || url.startsWith("https://")) && view.getUrl() != null
                && Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(view.getUrl()).getHost())) {
            view.loadUrl(url);
            return true;
        }
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
        return true;
    }

    public static boolean handleUrlOverride(WebView view, String url, Context context) {
        return handleUrlLoading(view, url, context);
    }

    public static boolean shouldHandleUrl(WebView view, String url, Context context) {
        return handleUrlLoading(view, url, context);
    }

    public static boolean shouldOverrideUrl(WebView view, String url, Context context) {
        return handleUrlLoading(view, url, context);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, String text, int duration) {
        ToastUtil.showShortToast(context, text);
    }

    // ---------------------------------------------------------------- icons on views

    /**
     * Puts an icon on a text view at position 0 left, 1 top, 2 right or 3 bottom, with the given
     * padding, tinted with a colour resource when there is one (0 or -1 for none); an image view
     * just shows it. A resource of 0 clears the icon.
     */
    private static void setIcon(View view, int position, int resId, int padding, int colorRes) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
            return;
        }
        if (!(view instanceof TextView)) {
            if (resId != 0) {
                view.setBackgroundResource(resId);
            }
            return;
        }
        TextView tv = (TextView) view;
        Drawable d = null;
        if (resId != 0) {
            d = ContextCompat.getDrawable(tv.getContext(), resId);
            if (d != null) {
                d = d.mutate();
                if (colorRes > 0) {
                    d = DrawableCompat.wrap(d);
                    DrawableCompat.setTint(d, ContextCompat.getColor(tv.getContext(), colorRes));
                }
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
        }
        Drawable[] ds = new Drawable[4];
        ds[Math.max(0, Math.min(3, position))] = d;
        tv.setCompoundDrawablesRelative(ds[0], ds[1], ds[2], ds[3]);
        tv.setCompoundDrawablePadding(padding);
    }

    public static void setCompoundDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTextDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTintedDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTintedDrawables(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTintedImage(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTintedTextDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTextDrawableWithColor(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setDrawableTint(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setDrawableTinted(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setDrawableWithTint(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTextViewDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setRecordTextStyle(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setDrawable(TextView tv, int position, int resId, int padding, int colorRes) {
        setIcon(tv, position, resId, padding, colorRes);
    }

    public static void setTextViewDrawable(View view, int resId) {
        setIcon(view, 0, resId, 0, 0);
    }

    // Left (start) icons.

    public static void setTextDrawable(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setDrawableLeft(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setLeftDrawable(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setLeftDrawable(View view, int resId) {
        setIcon(view, 0, resId, 0, 0);
    }

    public static void setDrawableStart(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setStartDrawable(View view, int resId) {
        setIcon(view, 0, resId, 0, 0);
    }

    public static void setImageWithSize(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setBatteryIcon(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setIconDrawable(View view, int resId, int padding) {
        setIcon(view, 0, resId, padding, 0);
    }

    public static void setDeleteIcon(View view, int resId) {
        setIcon(view, 0, resId, 0, 0);
    }

    /**
     * A round dot of the given colour before the text.
     */
    public static void setIndicator(TextView tv, int color, int padding) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        int size = Math.max(padding, (int) tv.getTextSize() / 2);
        dot.setBounds(0, 0, size, size);
        tv.setCompoundDrawablesRelative(dot, null, null, null);
        tv.setCompoundDrawablePadding(padding);
    }

    // Top icons (the buttons of the video bars).

    public static void setTopDrawable(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setTopDrawable(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    public static void setTopIcon(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setDrawableTop(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setIconRes(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setDrawableResource(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void applyIcon(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setIcon(View view, int resId) {
        setIcon(view, 1, resId, 0, 0);
    }

    public static void setIconWithPadding(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    public static void applyIconWithSize(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    public static void applyTalkIcon(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    public static void setImageSrcWithSize(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    public static void setRecordTextIcon(View view, int resId, int padding) {
        setIcon(view, 1, resId, padding, 0);
    }

    // Right (end) icons: switches, check marks, help marks.

    public static void setDrawableRes(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setDrawable(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setImage(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setImageResSafe(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setSwitchImage(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void loadImage(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setEndDrawable(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setRightDrawable(View view, int resId) {
        setIcon(view, 2, resId, 0, 0);
    }

    public static void setEndDrawableWithPadding(View view, int resId, int padding) {
        setIcon(view, 2, resId, padding, 0);
    }

    public static void setHelpIcon(View view, int resId, int padding) {
        setIcon(view, 2, resId, padding, 0);
    }

    public static void setTextRes(TextView tv, int textRes) {
        if (textRes != 0) {
            tv.setText(textRes);
        }
    }

    /**
     * The network icon of a device, as the device settings show it.
     */
    private static int statusIcon(DeviceInfo deviceInfo) {
        if (!deviceInfo.isOnline()) {
            return R.drawable.icon_home_offline;
        }
        if (deviceInfo.getOnlineType() == 0) {
            return deviceInfo.getWired() ? R.drawable.icon_home_line_online2
                    : "station".equals(deviceInfo.getModel()) ? R.drawable.icon_home_wifi_lan : R.drawable.icon_home_online_lan;
        }
        return deviceInfo.getWired() ? R.drawable.icon_home_line_oline
                : Constant.isPos7One(deviceInfo) ? R.drawable.icon_home_4g_online
                : "station".equals(deviceInfo.getModel()) ? R.drawable.icon_home_wifi_wan : R.drawable.icon_home_online_wan;
    }

    public static void setDeviceTip(ImageView view, DeviceInfo deviceInfo) {
        view.setImageResource(statusIcon(deviceInfo));
    }

    public static void bindDeviceTip(ImageView view, DeviceInfo deviceInfo) {
        setDeviceTip(view, deviceInfo);
    }

    public static void setDeviceStatusIcon(ImageView view, DeviceInfo deviceInfo) {
        setDeviceTip(view, deviceInfo);
    }

    public static Drawable bitmapToDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Drawable toDrawable(Context context, Bitmap bitmap) {
        return bitmapToDrawable(context, bitmap);
    }

    public static Drawable toRoundDrawable(Context context, Bitmap bitmap) {
        RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        d.setCornerRadius(dp2px(context, 8));
        return d;
    }

    // ---------------------------------------------------------------- files and media

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static long getFileSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : new File(path).length();
    }

    public static long getFileLength(String path) {
        return getFileSize(path);
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static void deleteFileDelayed(Context context, String path, int delayMs) {
        MAIN.postDelayed(() -> {
            deleteFile(path);
            scanFile(context, path, 0);
        }, delayMs);
    }

    public static void deleteUriDelayed(Context context, String path, int delayMs) {
        deleteFileDelayed(context, path, delayMs);
    }

    /**
     * Tells the gallery about a file that was written or deleted.
     */
    public static void scanFile(Context context, String path, int delayMs) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MAIN.postDelayed(() -> MediaScannerConnection.scanFile(context, new String[]{path}, null, null), delayMs);
    }

    public static void broadcastMediaUri(Context context, String path, int delayMs) {
        scanFile(context, path, delayMs);
    }

    public static void refreshScreenState(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        scanFile(context, dir.getAbsolutePath(), 0);
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    public static Uri getFileUri(Context context, String path, boolean shared) {
        File file = new File(path);
        return shared ? getUriForFile(context, file) : Uri.fromFile(file);
    }

    /**
     * A new entry in the phone's gallery: pictures under Pictures/<app>/<folder>, videos under
     * Movies/<app>/<folder>. A video gets the given duration in milliseconds and stays pending
     * (hidden) until markFileStatus clears it.
     */
    public static Uri createMediaUri(Context context, String name, String mimeType, String app, String folder, int duration) {
        boolean video = mimeType != null && mimeType.startsWith("video");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + "/" + app + "/" + folder);
        if (video) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        Uri collection = video ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                : MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (Exception e) {
            return null;
        }
    }

    public static Uri createMediaUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder, 0);
    }

    public static Uri createMediaFileUri(Context context, String name, String mimeType, String app, String folder, int duration) {
        return createMediaUri(context, name, mimeType, app, folder, duration);
    }

    public static Uri insertMediaUri(Context context, String name, String mimeType, String app, String folder, int duration) {
        return createMediaUri(context, name, mimeType, app, folder, duration);
    }

    public static Uri createImageUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    public static Uri insertImageUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    public static Uri createSaveUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    public static Uri buildUploadUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    public static Uri createVideoUri(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    public static Uri buildCaptureFilePath(Context context, String name, String mimeType, String app, String folder) {
        return createMediaUri(context, name, mimeType, app, folder);
    }

    /**
     * Sets the pending state of the gallery entry written at path: 0 shows it.
     */
    public static void markFileStatus(Context context, String path, int pending) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.IS_PENDING, pending);
        try {
            context.getContentResolver().update(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                    values, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception ignored) {
        }
    }

    /**
     * The pictures that this app saved (snapshots and saved copies), newest first, whose names start
     * with the given prefix, as the album reads them: filePath holds the day (yyyy-MM-dd), date the
     * time of day, and size the picture's media store id, which the album keeps as its id to delete
     * it by.
     */
    public static List<RecordFileInfo2> getRecordFiles(Context context, String prefix) {
        List<RecordFileInfo2> files = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED};
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ? AND " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?";
        String[] args = {"%" + context.getPackageName() + "%", (prefix == null ? "" : prefix) + "%"};
        try (Cursor c = context.getContentResolver().query(collection, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Date added = new Date(c.getLong(2) * 1000);
                RecordFileInfo2 info = new RecordFileInfo2();
                info.setSize(c.getLong(0));
                info.setUri(ContentUris.withAppendedId(collection, c.getLong(0)));
                info.setDisplayName(c.getString(1));
                info.setFilePath(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(added));
                info.setDate(new SimpleDateFormat("HH:mm:ss", Locale.US).format(added));
                files.add(info);
            }
        } catch (Exception ignored) {
        }
        return files;
    }

    /**
     * The videos that this app recorded, newest first, whose names start with the given prefix:
     * each with its path (rtspUrl) and its media store id, which the player deletes it by.
     */
    public static List<RecordFileInfo> getVideoFiles(Context context, String prefix) {
        List<RecordFileInfo> files = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ? AND " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?";
        String[] args = {"%" + context.getPackageName() + "%", (prefix == null ? "" : prefix) + "%"};
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                RecordFileInfo info = new RecordFileInfo();
                info.setId(c.getLong(0));
                info.setRtspUrl(c.getString(1));
                files.add(info);
            }
        } catch (Exception ignored) {
        }
        return files;
    }

    public static void openFile(Context context, String path, int delayMs) {
        openImage(context, path, delayMs);
    }

    /**
     * Shows a saved picture in the gallery app once it has been scanned.
     */
    public static void openImage(Context context, String path, int delayMs) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MAIN.postDelayed(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getUriForFile(context, new File(path)), "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                start(context, intent);
            } catch (Exception ignored) {
            }
        }, delayMs);
    }

    /**
     * Where the picture that a device shows while asleep is kept.
     */
    public static String getImagePath(Context context, String ipcId) {
        File dir = new File(context.getFilesDir(), "standby");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, ipcId + ".jpg").getAbsolutePath();
    }

    public static String getImageFile(Context context, String ipcId) {
        return getImagePath(context, ipcId);
    }

    public static String getCustomImagePath(Context context, String ipcId) {
        return getImagePath(context, ipcId);
    }

    public static String getCustomPicturePath(Context context, String ipcId) {
        return getImagePath(context, ipcId);
    }
}
