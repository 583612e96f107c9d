package com.brivotec;

/**
 * The events that the app reports. EventReporter and AdEventTracker each send their own set; an
 * event that a reporter does not send is dropped by it, and the track events of EventTracker go out
 * through onEvent under their own names.
 */
public interface AdEventCallbacks {

    void onEvent(String event);

    default void onAboutShown() {}
    default void onAdResult(int value,int adType) {}
    default void onAdResultAtSiteFive(int value) {}
    default void onAdResultAtSiteTwo(int value) {}
    default void onAppExit() {}
    default void onAppLaunch() {}
    default void onBackground() {}
    default void onBannerClick() {}
    default void onClipboardSync() {}
    default void onConnectFailed() {}
    default void onConnectStart() {}
    default void onConnectSuccess() {}
    default void onCouponShown() {}
    default void onCustomerServiceShown() {}
    default void onDeviceAdded() {}
    default void onDeviceListShown() {}
    default void onDeviceRemoved() {}
    default void onDeviceRenewed() {}
    default void onDisconnect() {}
    default void onFeedbackShown() {}
    default void onFileDownload() {}
    default void onFileUpload() {}
    default void onFloatBallShown() {}
    default void onForeground() {}
    default void onFullScreen() {}
    default void onGuideShown() {}
    default void onHomeShown() {}
    default void onInviteShown() {}
    default void onKeyboardShown() {}
    default void onLoadError(String url,String error) {}
    default void onLoginShown() {}
    default void onLoginSuccess() {}
    default void onLogout() {}
    default void onMessageCenterShown() {}
    default void onMouseModeChanged() {}
    default void onNoticeShown() {}
    default void onOrderListShown() {}
    default void onPathEvent(String path) {}
    default void onPayCancel() {}
    default void onPayStart() {}
    default void onPopupClosed() {}
    default void onPopupShown() {}
    default void onPrivacyAgreed() {}
    default void onPrivacyRejected() {}
    default void onQualityChanged() {}
    default void onRechargeFailed() {}
    default void onRechargeShown() {}
    default void onRechargeSuccess() {}
    default void onReconnect() {}
    default void onRecordStart() {}
    default void onRecordStop() {}
    default void onRegisterShown() {}
    default void onRegisterSuccess() {}
    default void onRequestError(String url,String error) {}
    default void onRewardClaimed() {}
    default void onRotate() {}
    default void onScreenshot() {}
    default void onSearch() {}
    default void onSettingsShown() {}
    default void onShareClick() {}
    default void onSignIn() {}
    default void onTaskCenterShown() {}
    default void onThirdAdIgnored(int adType) {}
    default void onTimeEvent(String startTimeFormatted, String dateFormatTypeValue) {}
    default void onUpdateCheck() {}
    default void onUpdateInstall() {}
    default void onUserAction(int action) {}
    default void onViewEvent(String view) {}
    default void onVipShown() {}
    default void onVolumeChanged() {}
    default void reportAddDeviceFailed(String userId, String configType) {}
    default void reportCloudBrowse(String fromWhere) {}
    default void reportCloudDate() {}
    default void reportCloudDelete() {}
    default void reportCloudDevice() {}
    default void reportCloudDownload() {}
    default void reportCloudRead() {}
    default void reportCloudShare() {}
    default void reportCloudSpeed() {}
    default void reportForgotPassword() {}
    default void reportGestureBuy() {}
    default void reportGesturePayFail(String payMode, String reason) {}
    default void reportGesturePaySuccess(String payMode) {}
    default void reportHomeAlarm() {}
    default void reportHomeMessage() {}
    default void reportHomeNavModel(String userId, String showModel) {}
    default void reportHomeNavScan() {}
    default void reportHomeNavSort() {}
    default void reportHomeSearch() {}
    default void reportHomeShare() {}
    default void reportHomeTabCloud() {}
    default void reportHomeTabMsg() {}
    default void reportHomeTabPhoto() {}
    default void reportLoginEmail() {}
    default void reportLoginFacebook() {}
    default void reportLoginLine() {}
    default void reportLoginPhone() {}
    default void reportLoginQq() {}
    default void reportLoginTwitter() {}
    default void reportLoginWechat() {}
    default void reportLoginZalo() {}
    default void reportMine4g() {}
    default void reportMineCloud() {}
    default void reportMineFeedback() {}
    default void reportMineLang() {}
    default void reportMineLogout() {}
    default void reportMineOfflineAlert() {}
    default void reportMinePhoto() {}
    default void reportMineSex() {}
    default void reportMineTutorial() {}
    default void reportPlayAlarmSound() {}
    default void reportPlayAreaAlarm() {}
    default void reportPlayBrightness() {}
    default void reportPlayCruiseControl() {}
    default void reportPlayLinkCalibration() {}
    default void reportPlayLinkSwitch() {}
    default void reportPlayOverturn() {}
    default void reportPlayPresetPosition() {}
    default void reportPlayPtz() {}
    default void reportPlayZoom() {}
    default void reportRegisterEmail() {}
    default void reportRegisterPhone() {}
    default void reportSettingAlarm() {}
    default void reportSettingGuide() {}
    default void reportSettingRecord() {}
    default void reportSettingShare() {}
    default void reportSettingSmart() {}
    default void reportShareScanCode() {}
    default void reportTabMsgDate() {}
    default void reportTabMsgDelete() {}
    default void reportTabMsgFilter() {}
    default void reportTabMsgRead() {}
    default void reportThirdAdClick() {}
    default void reportThirdAdSuccess(int adType, int index) {}
    default void reportThirdFeedsClick() {}
    default void reportThirdFeedsSuccess(int adId) {}
    default void reportThirdLaunchAdClick() {}
    default void reportThirdLaunchAdSuccess(int showType) {}
    default void onDestroy() {}
    default void onPause() {}
    default void onRestart() {}
    default void onResume() {}
    default void onStart() {}
    default void onStop() {}
    default void reportBindResult(String eventId, String stage) { onEvent(eventId); }

    default void reportConnectionType(String hwId, String connType) { onEvent("report_connection_type_" + connType); }

    default void trackAppBackground() { onEvent("track_app_background"); }

    default void trackCloudBuyFree() { onEvent("track_cloud_buy_free"); }

    default void trackCloudBuyH5Click() { onEvent("track_cloud_buy_h5_click"); }
    default void trackCloudBuyH5FreeClick() { onEvent("track_cloud_buy_h5_free_click"); }
    default void trackCloudBuyOpen() { onEvent("track_cloud_buy_open"); }

    default void trackCloudBuyPurchase() { onEvent("track_cloud_buy_purchase"); }

    default void trackCloudBuyRenew() { onEvent("track_cloud_buy_renew"); }

    default void trackCloudEntry() { onEvent("track_cloud_entry"); }

    default void trackCloudListClose() { onEvent("track_cloud_list_close"); }

    default void trackCloudListOpen() { onEvent("track_cloud_list_open"); }

    default void trackCloudPause() { onEvent("track_cloud_pause"); }

    default void trackCloudRenewClick() { onEvent("track_cloud_renew_click"); }

    default void trackCloudStart() { onEvent("track_cloud_start"); }

    default void trackDeviceInfo() { onEvent("track_device_info"); }

    default void trackDownloadEnd() { onEvent("track_download_end"); }

    default void trackDownloadFinish() { onEvent("track_download_finish"); }

    default void trackDownloadProgress() { onEvent("track_download_progress"); }

    default void trackDownloadStart() { onEvent("track_download_start"); }

    default void trackEventWithParams() { onEvent("track_event_with_params"); }

    default void trackEventWithValue(String eventId, String value) { onEvent(eventId); }

    default void trackFallbackProgress(int value) { onEvent("track_fallback_progress_" + value); }

    default void trackFeatureClick() { onEvent("track_feature_click"); }

    default void trackFeatureEnter() { onEvent("track_feature_enter"); }

    default void trackFeatureOpen() { onEvent("track_feature_open"); }

    default void trackFeatureShow() { onEvent("track_feature_show"); }

    default void trackFeatureUsed(int type) { onEvent("track_feature_used_" + type); }

    default void trackHwIdReport() { onEvent("track_hw_id_report"); }

    default void trackInit() { onEvent("track_init"); }

    default void trackPageView() { onEvent("track_page_view"); }

    default void trackPageViewWithName(String value) { onEvent(value); }

    default void trackPlayComplete() { onEvent("track_play_complete"); }

    default void trackPlayEnd() { onEvent("track_play_end"); }

    default void trackPlayFinish() { onEvent("track_play_finish"); }

    default void trackPlayStop() { onEvent("track_play_stop"); }

    default void trackProgress(int tfTrackingType) { onEvent("track_progress_" + tfTrackingType); }

    default void trackSessionEnd() { onEvent("track_session_end"); }

    default void trackSessionResume() { onEvent("track_session_resume"); }

    default void trackSessionStart() { onEvent("track_session_start"); }

    default void trackSessionUpdate() { onEvent("track_session_update"); }

    default void trackShare() { onEvent("track_share"); }

    default void trackTfVideoDownloadClick() { onEvent("track_tf_video_download_click"); }

    default void trackTfVideoEnd() { onEvent("track_tf_video_end"); }

    default void trackTfVideoFinish() { onEvent("track_tf_video_finish"); }

    default void trackTfVideoPause() { onEvent("track_tf_video_pause"); }

    default void trackTfVideoPlayClick() { onEvent("track_tf_video_play_click"); }

    default void trackTfVideoResume() { onEvent("track_tf_video_resume"); }

    default void trackTfVideoStart() { onEvent("track_tf_video_start"); }

    default void trackTimeSelected(int hourOfDay, int minute) { onEvent("track_time_selected_" + hourOfDay + "_" + minute); }

    default void trackTypeSelect() { onEvent("track_type_select"); }

    default void trackVideoCall() { onEvent("track_video_call"); }

    default void trackVideoCallAnswer() { onEvent("track_video_call_answer"); }

    default void trackVideoCallClick() { onEvent("track_video_call_click"); }

    default void trackVideoCallStart() { onEvent("track_video_call_start"); }

    default void trackVideoRecord() { onEvent("track_video_record"); }

    default void trackVideoStart() { onEvent("track_video_start"); }

    default void trackVoiceCallEnd() { onEvent("track_voice_call_end"); }

    default void trackVoiceCallLaunch() { onEvent("track_voice_call_launch"); }

    default void trackVoiceStartCall() { onEvent("track_voice_start_call"); }

    default void trackVoiceStartEvent() { onEvent("track_voice_start_event"); }

    default void trackVoiceTag(String tag) { onEvent("track_voice_tag_" + tag); }

    default void trackVoiceTagEvent() { onEvent("track_voice_tag_event"); }

}
