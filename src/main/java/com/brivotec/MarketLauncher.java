/*
 * Opens this app's details page in an app store on the device. openMarketByBrand picks one store
 * from the current user setting and from the AccountInfo brand checks. Most openers pass the store
 * package to launchMarket and treat a thrown exception as that store being unavailable. A true
 * result only means the activity start did not throw, not that the page was shown.
 */
package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hw.constant.Constant;

public class MarketLauncher {
    /**
     * 打开OPPO应用商店详情页
     */
    public static boolean openOppoMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.oppo.market";
            // If the first store package cannot be started, the catch retries with the second;
            // false is returned only when both throw.
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            try {
                String packageName = context.getApplicationContext().getPackageName();
                String marketPackage = "com.heytap.market";
                launchMarket(context, packageName, marketPackage);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }

    }

    /**
     * OPPO家族应用商店：先尝试 com.heytap.market，再尝试 com.oppo.market
     */
    public static boolean openOppoFamilyMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Both attempts use the same details URI and differ only in the target package.
            intent.setData(Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName()));
            intent.setPackage("com.heytap.market");
            // Unlike launchMarket, each candidate is probed with resolveActivity first, so a
            // missing store falls through instead of throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // These intents lack FLAG_ACTIVITY_NEW_TASK, so startActivity from a non-activity
                // context throws; the catch turns that into false.
                context.startActivity(intent);
                return true;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName()));
            intent.setPackage("com.oppo.market");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开腾讯应用市场详情页
     */
    public static boolean openTencentMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.tencent.android.qqdownloader";
            // This store is also the default for any brand not matched in openMarketByBrand.
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Throws ActivityNotFoundException when the given store package has no matching activity, and
     * callers rely on that exception to detect a missing store. NEW_TASK allows starting from a
     * non-activity context.
     */
    public static void launchMarket(Context context, String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开荣耀应用商店详情页
     */
    public static boolean openHonorMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.hihonor.appmarket";
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 打开小米应用商店详情页
     */
    public static boolean openXiaomiMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.xiaomi.market";
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 根据品牌打开对应应用商店
     * 优先级：Google Play -> 品牌专属商店 -> 腾讯应用宝
     */
    public static boolean openMarketByBrand(Context context) {
        // Checks run in order and the first match wins, so the "google" user setting overrides any
        // brand, and isOppo is tested before isOppoFamily. A failing brand store does not fall
        // back to the default store; its false is returned as is.
        if ("google".equals(Constant.currentUser)) {
            return openGooglePlay(context);
        } else if (AccountInfo.isXiaomi()) {
            return openXiaomiMarket(context);
        } else if (AccountInfo.isOppo()) {
            return openOppoMarket(context);
        } else if (AccountInfo.isOppoFamily(context)) {
            return openOppoFamilyMarket(context);
        } else if (AccountInfo.isVivo()) {
            return openBbkMarket(context);
        } else if (AccountInfo.isHonor(context)) {
            return openHonorMarket(context);
        } else if (AccountInfo.isHuawei()) {
            return openHuaweiMarket(context);
        } else {
            return openTencentMarket(context);
        }
    }

    /**
     * 打开华为应用商店
     */
    public static boolean openHuaweiMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.huawei.appmarket";
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开vivo应用商店
     */
    public static boolean openBbkMarket(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            String marketPackage = "com.bbk.appstore";
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 打开 Google Play 商店
     * 优先使用 market://details，失败后 fallback 到 https
     */
    public static boolean openGooglePlay(Context context) {
        // Computed outside the try, so an exception here is not caught and reaches the caller.
        String packageName = context.getApplicationContext().getPackageName();
        String marketPackage = "com.android.vending";
        try {
            launchMarket(context, packageName, marketPackage);
            return true;
        } catch (Exception e) {
            try {
                // 若 Play 商店未安装或不可用，fallback 到网页
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }
}
