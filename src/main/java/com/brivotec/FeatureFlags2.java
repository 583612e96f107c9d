package com.brivotec;

/**
 * Switches of this build. The original app was built in many variants (customer brands, regions,
 * lite and pro editions), each turning on its own flags; this build is the main variant, which
 * turns on none of the variant flags.
 */
public final class FeatureFlags2 {

    public static final String VARIANT = "main";

    public static boolean isMainBuild() {
        return "main".equals(VARIANT);
    }

    public static boolean isMainApp() {
        return isMainBuild();
    }

    /**
     * Dark status-bar icons, for the light title bars of the main variant.
     */
    public static boolean getStatusBarDark() {
        return isMainBuild();
    }

    public static boolean hasShareGuidePage() {
        return false;
    }

    public static boolean is4GMode() {
        return false;
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static boolean isAgreementCheckedByDefault() {
        return false;
    }

    public static boolean isAiEnabled() {
        return false;
    }

    public static boolean isAlarmFeatureAlt() {
        return false;
    }

    public static boolean isAlarmFeatureOn() {
        return false;
    }

    public static boolean isAlarmSupported() {
        return false;
    }

    public static boolean isAltBuild() {
        return false;
    }

    public static boolean isApConfig() {
        return false;
    }

    public static boolean isApConfigEnabled() {
        return false;
    }

    public static boolean isAuthSettingEnabled() {
        return false;
    }

    public static boolean isBannerAdEnabled() {
        return false;
    }

    public static boolean isCloudEdition() {
        return false;
    }

    public static boolean isCloudEnabled() {
        return false;
    }

    public static boolean isCloudHidden() {
        return false;
    }

    public static boolean isCloudPromoEnabled() {
        return false;
    }

    public static boolean isCloudReplayEnabled() {
        return false;
    }

    public static boolean isCloudSupported() {
        return false;
    }

    public static boolean isCloudTipEnabled() {
        return false;
    }

    public static boolean isCloudTrialEnabled() {
        return false;
    }

    public static boolean isCloudV1() {
        return false;
    }

    public static boolean isCloudV2() {
        return false;
    }

    public static boolean isCloudV3() {
        return false;
    }

    public static boolean isCloudV4() {
        return false;
    }

    public static boolean isCloudV5() {
        return false;
    }

    public static boolean isCloudV6() {
        return false;
    }

    public static boolean isCompactLayout() {
        return false;
    }

    public static boolean isCompactVariant() {
        return false;
    }

    public static boolean isCountdownEnabled() {
        return false;
    }

    public static boolean isCustomBuild() {
        return false;
    }

    public static boolean isCustomLinkBuild() {
        return false;
    }

    public static boolean isDarkSkin() {
        return false;
    }

    public static boolean isDarkStyle() {
        return false;
    }

    public static boolean isDeviceSupported() {
        return false;
    }

    public static boolean isDigitalZoomEnabled() {
        return false;
    }

    public static boolean isDomStorageSupported() {
        return false;
    }

    public static boolean isDomesticApp() {
        return false;
    }

    public static boolean isDomesticLiteApp() {
        return false;
    }

    public static boolean isDomesticProApp() {
        return false;
    }

    public static boolean isDualBarEnabled() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isFeatureA() {
        return false;
    }

    public static boolean isFeatureB() {
        return false;
    }

    public static boolean isFeatureC() {
        return false;
    }

    public static boolean isFeatureD() {
        return false;
    }

    public static boolean isFeatureE() {
        return false;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    public static boolean isFourthBuild() {
        return false;
    }

    public static boolean isFreeAdEnabled() {
        return false;
    }

    public static boolean isFullScreenEnabled() {
        return false;
    }

    public static boolean isGlobalApp() {
        return false;
    }

    public static boolean isGlobalBuild() {
        return false;
    }

    public static boolean isGlobalLiteApp() {
        return false;
    }

    public static boolean isGlobalRegion() {
        return false;
    }

    public static boolean isGuideEnabled() {
        return false;
    }

    public static boolean isHdQualityEnabled() {
        return false;
    }

    public static boolean isHmsPushPreferred() {
        return false;
    }

    public static boolean isIcpEnabled() {
        return false;
    }

    public static boolean isLargeScreenEnabled() {
        return false;
    }

    public static boolean isLegacyUi() {
        return false;
    }

    public static boolean isLightSkin() {
        return false;
    }

    public static boolean isLiteBuild() {
        return false;
    }

    public static boolean isLiteVariant() {
        return false;
    }

    public static boolean isLowEndDevice() {
        return false;
    }

    public static boolean isMiniVariant() {
        return false;
    }

    public static boolean isNewLayout() {
        return false;
    }

    public static boolean isNewLayoutEnabled() {
        return false;
    }

    public static boolean isNewQualityEnabled() {
        return false;
    }

    public static boolean isNewStyleEnabled() {
        return false;
    }

    public static boolean isNightStyle() {
        return false;
    }

    public static boolean isOemBuild() {
        return false;
    }

    public static boolean isOfflineIconHidden() {
        return false;
    }

    public static boolean isPartnerBuild() {
        return false;
    }

    public static boolean isPaymentHidden() {
        return false;
    }

    public static boolean isPictureSupported() {
        return false;
    }

    public static boolean isPlaybackEnabled() {
        return false;
    }

    public static boolean isPopupAdEnabled() {
        return false;
    }

    public static boolean isPreloadEnabled() {
        return false;
    }

    public static boolean isPremiumEdition() {
        return false;
    }

    public static boolean isPrerecordSupported() {
        return false;
    }

    public static boolean isPrimaryAdEnabled() {
        return false;
    }

    public static boolean isPrimaryBuild() {
        return false;
    }

    public static boolean isPrimaryEnabled() {
        return false;
    }

    public static boolean isPrivateMode() {
        return false;
    }

    public static boolean isPushEnabled() {
        return false;
    }

    public static boolean isQrConfig() {
        return false;
    }

    public static boolean isQualityEnabled() {
        return false;
    }

    public static boolean isRecordSupported() {
        return false;
    }

    public static boolean isRegionalBuild() {
        return false;
    }

    public static boolean isReplayEnabled() {
        return false;
    }

    public static boolean isResetTipEnabled() {
        return false;
    }

    public static boolean isRestrictedMode() {
        return false;
    }

    public static boolean isSecondaryAdEnabled() {
        return false;
    }

    public static boolean isSecondaryBuild() {
        return false;
    }

    public static boolean isSecondaryEnabled() {
        return false;
    }

    public static boolean isSensitivityDescEnabled() {
        return false;
    }

    public static boolean isServiceMode() {
        return false;
    }

    public static boolean isSettingMode() {
        return false;
    }

    public static boolean isSimBuyHidden() {
        return false;
    }

    public static boolean isSizeVariantA() {
        return false;
    }

    public static boolean isSizeVariantB() {
        return false;
    }

    public static boolean isSkipApStep() {
        return false;
    }

    public static boolean isSmartSupported() {
        return false;
    }

    public static boolean isSoundSwitchHidden() {
        return false;
    }

    public static boolean isSpecialEdition() {
        return false;
    }

    public static boolean isSpeedConfig() {
        return false;
    }

    public static boolean isSplashAdEnabled() {
        return false;
    }

    public static boolean isStandardVersion() {
        return false;
    }

    public static boolean isStepZoom() {
        return false;
    }

    public static boolean isStepZoomAlt() {
        return false;
    }

    public static boolean isSupportHidden() {
        return false;
    }

    public static boolean isTfCardEnabled() {
        return false;
    }

    public static boolean isTfCardTipsEnabled() {
        return false;
    }

    public static boolean isTfReplayEnabled() {
        return false;
    }

    public static boolean isThirdBuild() {
        return false;
    }

    public static boolean isTipDisabled() {
        return false;
    }

    public static boolean isTrafficHidden() {
        return false;
    }

    public static boolean isTrafficMode() {
        return false;
    }

    public static boolean isTrialDisabled() {
        return false;
    }

    public static boolean isV326Enabled() {
        return false;
    }

    public static boolean isVendorPushEnabled() {
        return false;
    }

    public static boolean isVendorPushRegion() {
        return false;
    }

    public static boolean isZoomEnabled() {
        return false;
    }

    public static boolean shouldEnableDomStorage() {
        return false;
    }

    public static boolean shouldOpenVideo() {
        return false;
    }

    public static boolean shouldReturnToMain() {
        return false;
    }

    public static boolean showSdInsteadOfTf() {
        return false;
    }

    public static boolean supportsMixedContent() {
        return false;
    }

    public static boolean useColoredTitleBar() {
        return false;
    }

    public static boolean useDevConfigHelp() {
        return false;
    }

    public static boolean useExternalHelpCenter() {
        return false;
    }

    public static boolean useWifiSelection() {
        return false;
    }

    public static boolean usesPartnerLinkPage() {
        return false;
    }

    public static boolean usesPartnerServicePage() {
        return false;
    }
}
