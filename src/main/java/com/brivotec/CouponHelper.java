/*
 * Static helpers that send a coupon tap to the right screen. openCoupon and openCouponList find
 * the hosting Activity and take devices from MainActivity's pendingTabs or from AppInfo's pending
 * list. They keep only the devices that PermissionHelper reports as bound, then pass that list on.
 * Coupons with business type "002" go through openDeviceChooser. It opens openSimCoupon directly
 * for a single device that passes Constant.isPos7One, or stores several in AppInfo and starts a
 * chooser. Other helpers format discounts, numbers and dates by app locale, and keep a locked map
 * of string sets per pool key.
 */
package com.brivotec;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.cam.newhope.R;
import com.hw.activity.minefragement.ChooseDeviceToChatActivity;
import com.hw.activity.minefragement.coupon.CouponActivity;
import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CouponHelper {
  /**
   * Walks the getBaseContext chain of ContextWrappers until it finds an Activity. It returns null
   * when the chain ends at a non-wrapper context, or when the argument is null.
   */
  public static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static String formatDecimal(double value) {
    // Values within 0.01 above their floor print with no decimals, so 8.004 gives "8" and 8.5
    // gives "8.5". 7.996 is 0.996 above its floor, so it takes the one-decimal path and prints
    // "8.0".
    if (Math.abs(value - Math.floor(value)) < 0.01) {
      return String.format(Locale.US, "%.0f", value);
    }
    return String.format(Locale.US, "%.1f", value);
  }

  public static String formatDiscount(double discount) {
    if (isChinese()) {
      // In Chinese the percent-off value is turned into the tenths scale. For example, 20 gives 10
      // - 20/10 = 8, shown as "8折". Non-positive input falls back to 9, and the result is clamped
      // to 0..10, so 150 gives -5 and then 0.
      double zhe = discount > 0 ? 10.0 - discount / 10.0 : 9.0;
      if (zhe < 0) zhe = 0;
      if (zhe > 10) zhe = 10;
      return formatDecimal(zhe) + "\u6298"; // 折
    }
    // Elsewhere the percent-off value is shown as is, with a fallback of 10 for non-positive input
    // and a cap of 100.
    double off = discount > 0 ? discount : 10.0;
    if (off < 0) off = 0;
    if (off > 100) off = 100;
    return formatDecimal(off) + "%off";
  }

  public static void showCouponNotSupported(Context showCtx) {
    ToastUtil.show(showCtx, showCtx.getString(R.string.coupon_not_supported));
  }

  /**
   * Format number for display: no fractional part for whole numbers, the full value otherwise.
   */
  public static String formatNumber(double value) {
    // A finite whole value prints through a long cast, so 3.0 gives "3" instead of "3.0". Infinity
    // is kept out of the cast, and NaN fails the equality, so both print through String.valueOf.
    if (value == Math.floor(value) && !Double.isInfinite(value)) {
      return String.valueOf((long) value);
    }
    return String.valueOf(value);
  }

  /**
   * Opens the traffic shop for a "002" coupon after fetching the device's SIM info.
   */
  public static void openSimCoupon(CouponModel coupon, Context context, DeviceInfo device) {
    Activity activity = findActivity(context);
    if (activity == null) return;

    // A null coupon yields a null type and returns with no message. Only business type "002" goes
    // on.
    String businessType = coupon == null ? null : coupon.getBusinessType();
    if (!"002".equals(businessType)) return;

    // A device that fails isPos7One gets the not-supported toast before any SIM info is fetched.
    if (!Constant.isPos7One(device)) {
      showCouponNotSupported(activity);
      return;
    }

    // The result arrives through the callback. args[0] must be a DeviceSimInfo, and an optional
    // String in args[1] is taken as the extra value. Otherwise the user is told the coupon is not
    // supported.
    DeviceListAction.fetchSimInfo(activity, device, new ActionCallback() {
      @Override
      public void onSuccess(Object... args) {
        if (args.length == 0 || !(args[0] instanceof DeviceSimInfo)) {
          CouponHelper.notifyNotSupported(activity);
          return;
        }

        DeviceSimInfo simInfo = (DeviceSimInfo) args[0];
        String extra = args.length > 1 && args[1] instanceof String ? (String) args[1] : "";
        String regionGroup = simInfo.getRegionGroup();
        String miniAppId = simInfo.getMiniAppId();
        // H5 is allowed only when the flag equals 2 and both the mini-app id and the extra string
        // are non-empty.
        boolean allowH5 = simInfo.getH5OpenFlag() == 2
            && !TextUtils.isEmpty(miniAppId)
            && !TextUtils.isEmpty(extra);
        // && binds tighter than ||. The shop is refused when H5 is allowed, or when the region
        // group is non-empty and lacks the "HWS-" prefix. A null or empty region group skips
        // startsWith and goes on.
        if (allowH5 || !TextUtils.isEmpty(regionGroup) && !regionGroup.startsWith("HWS-")) {
          CouponHelper.notifyNotSupported(activity);
          return;
        }

        // The SIM's ICCID goes to the clipboard as plain text before the shop opens. This step is
        // skipped when the clipboard service is unavailable.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
          ClipData clip = ClipData.newPlainText("Label", simInfo.getIccid());
          clipboardManager.setPrimaryClip(clip);
        }

        // The device name, the SIM info and the coupon travel to TrafficShopActivity as extras
        // under these exact keys.
        Bundle extras = new Bundle();
        extras.putString("ipcName", device.getIpcName());
        extras.putSerializable("deviceSimInfo", simInfo);
        if (coupon != null) {
          extras.putSerializable("CouponModel", coupon);
        }
        Intent intent = new Intent(activity, TrafficShopActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
      }

      @Override
      public void onFailure(String message, int code) {
        // The failure code is ignored, and only the message is shown.
        ToastUtil.show(activity, message);
      }
    });
  }

  /**
   * Maps a pool key to its set of strings. addToSet and containsInSet both lock on this map
   * object. The field is public, so other access shares that lock only if it locks the same
   * object.
   */
  public static final Map<String, Set<String>> keyedSets = new HashMap<>();

  public static void addToSet(String value, String poolKey) {
    // A null or empty value or key is dropped, so the map never holds either.
    if (value == null || value.length() == 0 || poolKey == null || poolKey.length() == 0) {
      return;
    }
    synchronized (keyedSets) {
      Set<String> set = keyedSets.get(poolKey);
      // Each key's set is created on its first add. Because it is a HashSet, adding the same value
      // twice stores it once.
      if (set == null) {
        set = new HashSet<>();
        keyedSets.put(poolKey, set);
      }
      set.add(value);
    }
  }

  public static boolean isChinese() {
    // Uses the app's own locale and falls back to the system default when it is null. Any language
    // code starting with "zh" counts as Chinese.
    Locale locale = AppUtils.getAppLocale();
    if (locale == null) {
      locale = Locale.getDefault();
    }
    String lang = locale.getLanguage();
    return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("zh");
  }

  public static boolean containsInSet(String value, String poolKey) {
    // Null or empty input returns false, which matches addToSet never storing such values.
    if (value == null || value.length() == 0 || poolKey == null || poolKey.length() == 0) {
      return false;
    }
    synchronized (keyedSets) {
      Set<String> set = keyedSets.get(poolKey);
      return set != null && set.contains(value);
    }
  }

  public static void openDeviceChooser(Activity activity, AppInfo appInfo, List<DeviceInfo> devices, CouponModel coupon) {
    // A user who is not logged in is sent to FastLoginActivity, and no devices are checked.
    if (!AppUtils.isLoggedIn(activity)) {
      activity.startActivity(new Intent(activity, FastLoginActivity.class));
      return;
    }

    // devices must be non-null, since it is iterated directly. Only devices passing isPos7One are
    // kept.
    List<DeviceInfo> supported = new ArrayList<>();
    for (DeviceInfo device : devices) {
      if (Constant.isPos7One(device)) {
        supported.add(device);
      }
    }
    if (supported.isEmpty()) {
      showCouponNotSupported(activity);
      return;
    }
    // Exactly one supported device skips the chooser and goes straight to openSimCoupon.
    if (supported.size() == 1) {
      openSimCoupon(coupon, activity, supported.get(0));
      return;
    }

    // With two or more devices, AppInfo's pending list is replaced with a copy of the filtered
    // list. The chooser then starts with type 102 and the coupon, if one is present.
    appInfo.setPendingList(new ArrayList<>(supported));
    Intent intent = new Intent(activity, ChooseDeviceToChatActivity.class);
    intent.putExtra("type", 102);
    if (coupon != null) {
      intent.putExtra("CouponModel", coupon);
    }
    activity.startActivity(intent);
  }

  public static String getUserName(Context context) {
    String account = AppUtils.getAccountName(context);
    // A null or empty account name becomes "guest".
    return account != null && account.length() > 0 ? account : "guest";
  }

  /**
   * Formats a timestamp in seconds or milliseconds as yyyy-MM-dd; empty for non-positive values.
   */
  public static String formatDate(long time) {
    if (time <= 0L) {
      return "";
    }
    // Values at or above 10^12 are taken as milliseconds, so 1700000000000 becomes 1700000000
    // seconds. Smaller values are already seconds. The date is printed in the default time zone.
    long seconds = time >= 1000000000000L ? time / 1000L : time;
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000L));
  }

  /**
   * Parse a numeric discount string into [numberPart, symbolPart].
   * E.g. "8折" -> ["8", "折"], "9折" -> ["9", "折"], "0折" -> ["0", "折"].
   * Also handles plain "8" -> ["8", ""] and "15%" -> ["15", "%"].
   */
  public static String[] parseDiscount(String s) {
    // These fallbacks match formatDiscount's non-positive defaults: "9" with 折 in Chinese, and
    // "10" with "%off" otherwise.
    String defNum = isChinese() ? "9" : "10";
    String defSym = isChinese() ? "\u6298" : "%off";
    if (s == null || s.length() == 0) return new String[]{defNum, defSym};
    // The pattern captures leading digits with an optional fraction and treats the rest as the
    // symbol. "8.5折" gives ["8.5", "折"], and "8" gives ["8", ""]. Text with no leading digit, such
    // as "abc", gets the defaults.
    Matcher m = Pattern.compile("^(\\d+(?:\\.\\d+)?)(.*)$").matcher(s);
    if (m.find()) {
      String num = m.group(1);
      String sym = m.group(2);
      if (num.length() > 0) {
        return new String[]{num, sym != null ? sym : ""};
      }
    }
    return new String[]{defNum, defSym};
  }

  public static void openCoupon(CouponModel coupon, Context context) {
    Activity activity = findActivity(context);
    // A null coupon, a missing Activity or a null AppInfo.instance returns without any message.
    if (coupon == null || activity == null) return;
    AppInfo appInfo = AppInfo.instance;
    if (appInfo == null) return;
    // A MainActivity host supplies its pendingTabs. Any other host uses AppInfo's pending list,
    // and a null list yields no devices.
    List<DeviceInfo> devices = activity instanceof MainActivity
        ? ((MainActivity) activity).pendingTabs : appInfo.getPendingList();
    List<DeviceInfo> boundDevices = new ArrayList<>();
    if (devices != null) {
      for (DeviceInfo device : devices) {
        // A device is kept when it is bound to the same user or bound through authorization.
        if (PermissionHelper.getInstance().isSameUserBound(device, activity, appInfo)
            || PermissionHelper.getInstance().isBoundAuthDevice(device, activity)) {
          boundDevices.add(device);
        }
      }
    }
    // "002" coupons need a SIM-capable device. Every other type goes to CouponLauncher with the
    // bound list.
    if ("002".equals(coupon.getBusinessType())) {
      openDeviceChooser(activity, appInfo, boundDevices, coupon);
    } else {
      CouponLauncher.launch(activity, appInfo, boundDevices, coupon);
    }
  }

  public static void openCouponList(Context context) {
    Activity activity = findActivity(context);
    AppInfo appInfo = AppInfo.instance;
    if (activity == null || appInfo == null) return;

    List<DeviceInfo> devices = activity instanceof MainActivity
        ? ((MainActivity) activity).pendingTabs : appInfo.getPendingList();
    List<DeviceInfo> boundDevices = new ArrayList<>();
    if (devices != null) {
      for (DeviceInfo device : devices) {
        if (PermissionHelper.getInstance().isSameUserBound(device, activity, appInfo)
            || PermissionHelper.getInstance().isBoundAuthDevice(device, activity)) {
          boundDevices.add(device);
        }
      }
    }
    // Unlike openCoupon, this replaces AppInfo's pending list with the bound-only copy before
    // CouponActivity starts.
    appInfo.setPendingList(new ArrayList<>(boundDevices));
    context.startActivity(new Intent(context, CouponActivity.class));
  }

  public static void notifyNotSupported(Context context) {
    showCouponNotSupported(context);
  }
}
