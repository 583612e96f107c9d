package com.brivotec;

import android.content.SharedPreferences;

/**
 * Switches of this build, like FeatureFlags2: the original app came in several flavors (partner,
 * reseller, regional and cloud editions, lite apps, themes), each turning on its own flags; this
 * build is the default flavor, which turns on none of them but the alarm and cloud record tabs.
 */
public class AppConfig {

    /**
     * The local data of the ad SDK, opened when it starts.
     */
    public static SharedPreferences preferences;

    public static boolean isDefaultFlavor() {
        return FeatureFlags2.isMainBuild();
    }

    public static boolean isUserLoggedIn() {
        return AppUtils.isLoggedIn();
    }

    public static boolean isEnglishLanguage() {
        return AppUtils.isEnglish();
    }

    public static boolean containsAudit() {
        return false;
    }

    public static boolean hasAiPlan() {
        return false;
    }

    /** The main screen's fullest tab order: device list, alarm, cloud record, album, mine. */
    public static boolean hasAlarmAndCloudTabs() {
        return true;
    }

    public static boolean hasAlarmAndCloudTabsWithoutAlbum() {
        return false;
    }

    public static boolean hasChatPlan() {
        return false;
    }

    public static boolean hasCloudPlan() {
        return false;
    }

    public static boolean hasCloudRecordTab() {
        return false;
    }

    public static boolean hasCloudServiceInsteadOfAlbum() {
        return false;
    }

    public static boolean hasCloudServiceTab() {
        return false;
    }

    public static boolean hasCompactTitleBar() {
        return false;
    }

    public static boolean hasCustomerServiceTab() {
        return false;
    }

    public static boolean hasDarkTitleIcons() {
        return false;
    }

    public static boolean hasExtraBar() {
        return false;
    }

    public static boolean hasOnlinePlan() {
        return false;
    }

    public static boolean hasReplayLayout() {
        return false;
    }

    public static boolean hasReplayTitleBar() {
        return false;
    }

    public static boolean hasSupportPlan() {
        return false;
    }

    public static boolean hasTrafficPlan() {
        return false;
    }

    public static boolean hasTrialPlan() {
        return false;
    }

    public static boolean isAltSupported() {
        return false;
    }

    public static boolean isAltUrlEnabled() {
        return false;
    }

    public static boolean isAuthListEnabled() {
        return false;
    }

    public static boolean isCheckboxStyleA() {
        return false;
    }

    public static boolean isCheckboxStyleB() {
        return false;
    }

    public static boolean isClassicStyle() {
        return false;
    }

    public static boolean isCloudFeatureEnabled() {
        return false;
    }

    public static boolean isCloudFlavor() {
        return false;
    }

    public static boolean isCustomFlavor() {
        return false;
    }

    public static boolean isDarkTheme() {
        return false;
    }

    public static boolean isExtendedFlavor() {
        return false;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    public static boolean isFeedbackExcludedA() {
        return false;
    }

    public static boolean isFeedbackExcludedB() {
        return false;
    }

    public static boolean isFeedbackExcludedC() {
        return false;
    }

    public static boolean isFinishToMain() {
        return false;
    }

    public static boolean isFourSeriesFlavor() {
        return false;
    }

    public static boolean isFourVideoMode() {
        return false;
    }

    public static boolean isFreePackageApp() {
        return false;
    }

    public static boolean isFreePackageLiteApp() {
        return false;
    }

    public static boolean isHideChat() {
        return false;
    }

    public static boolean isHideCloud() {
        return false;
    }

    public static boolean isHideFlow() {
        return false;
    }

    public static boolean isHideMall() {
        return false;
    }

    public static boolean isHighResOn() {
        return false;
    }

    public static boolean isIndicatorEnabled() {
        return false;
    }

    public static boolean isLowResOn() {
        return false;
    }

    public static boolean isMidResOn() {
        return false;
    }

    public static boolean isNeedSetName() {
        return false;
    }

    public static boolean isNeutralTheme() {
        return false;
    }

    public static boolean isOpenVideoAfterBind() {
        return false;
    }

    public static boolean isPartnerFlavor() {
        return false;
    }

    public static boolean isQrAuthEnabled() {
        return false;
    }

    public static boolean isRegionalFlavor() {
        return false;
    }

    public static boolean isResellerFlavor() {
        return false;
    }

    public static boolean isSimpleStyle() {
        return false;
    }

    public static boolean isSingleDeviceMode() {
        return false;
    }

    public static boolean isSmartMaintainBuild() {
        return false;
    }

    public static boolean isSmartRecordBuild() {
        return false;
    }

    public static boolean isSoundTipHidden() {
        return false;
    }

    public static boolean isSpecialRegion() {
        return false;
    }

    public static boolean isSpeedConfig() {
        return false;
    }

    public static boolean isSupportedMode() {
        return false;
    }

    public static boolean isTintedBatteryStyle() {
        return false;
    }

    public static boolean isWifiTipHidden() {
        return false;
    }

    public static boolean requiresGdprConsent() {
        return false;
    }

    public static boolean shouldOpenVideoWatch() {
        return false;
    }

    public static boolean updateFlag() {
        return false;
    }
}
