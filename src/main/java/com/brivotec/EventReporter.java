/*
 * Turns app callbacks into analytics events. Each report method picks a fixed event name and sends
 * it through one of two paths. onEvent passes the name alone to AnalyticsUtils.onEvent. trackEvent
 * adds a map of string parameters. Both paths pass AppInfo.instance as the context argument. A few
 * methods choose between two names at call time, from FeatureFlags or from an argument, and
 * several ignore their numeric arguments.
 */
package com.brivotec;

import com.hw.config.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and keeps nothing between calls, so one instance can serve any number of callers.
 */
public class EventReporter implements AdEventCallbacks {
    @Override
    public void reportMineLogout() { onEvent("um_event_mine_logout"); }
    @Override
    public void reportHomeNavScan() { onEvent("um_event_home_nav_scan"); }
    @Override
    public void reportThirdFeedsClick() { onEvent("um_third_feeds_click"); }
    @Override
    public void reportPlayOverturn() { onEvent("um_event_play_overturn"); }
    @Override
    public void reportHomeAlarm() { onEvent("um_event_home_alarm"); }

    /**
     * The ad id is not used, so every call sends the same event name.
     */
    @Override
    public void reportThirdFeedsSuccess(int adId) { onEvent("um_third_feeds_success"); }

    @Override
    public void reportLoginLine() { onEvent("um_event_login_line"); }
    @Override
    public void reportCloudDevice() { onEvent("um_event_cloud_device"); }
    @Override
    public void reportShareScanCode() { onEvent("um_event_share_scan_code"); }
    @Override
    public void reportPlayBrightness() { onEvent("um_event_play_brightness"); }

    @Override
    public void reportPlayPtz() {
        onEvent("um_event_play_ptz");
    }

    @Override
    public void reportSettingSmart() { onEvent("um_event_setting_smart"); }
    @Override
    public void reportHomeTabPhoto() { onEvent("um_event_home_tab_photo"); }
    @Override
    public void reportHomeSearch() { onEvent("um_event_home_search"); }
    @Override
    public void reportMineCloud() { onEvent("um_event_mine_cloud"); }

    /**
     * The user id here comes from the caller, whereas the payment events read it from AppInfo at
     * call time.
     */
    @Override
    public void reportHomeNavModel(String userId, String showModel) {
       Map params = new HashMap();
       params.put("Um_Key_Show_Model", showModel);
       params.put("Um_Key_UserID", userId);
       trackEvent("um_event_home_nav_model", params);
    }

    @Override
    public void reportPlayAreaAlarm() { onEvent("um_event_play_area_alarm"); }
    /**
     * Only "home" and "mine" produce an event; any other value sends nothing. Null is handled the
     * same way, because equals is called on the literal and not on fromWhere.
     */
    @Override
    public void reportCloudBrowse(String fromWhere) {
        if ("home".equals(fromWhere)) {
            onEvent("Um_Event_Cloud_Browse_Home_24CJ");
        } else if ("mine".equals(fromWhere)) {
            onEvent("Um_Event_Cloud_Browse_Mine_24CJ");
        }
    }
    @Override
    public void reportHomeTabCloud() { onEvent("um_event_home_tab_cloud"); }
    /**
     * showType is ignored, so every launch ad success is counted under one name.
     */
    @Override
    public void reportThirdLaunchAdSuccess(int showType) { onEvent("um_third_luanch_ad_success"); }
    @Override
    public void reportTabMsgRead() { onEvent("um_event_tab_msg_read"); }
    @Override
    public void reportCloudSpeed() { onEvent("um_event_cloud_speed"); }
    @Override
    public void reportMineTutorial() { onEvent("um_event_mine_tutorial"); }

    @Override
    public void reportMine4g() {
        onEvent("um_event_mine_4g");
    }

    @Override
    public void reportPlayPresetPosition() { onEvent("um_event_play_preset_position"); }

    /**
     * Sends three parameters. The user id is read from the current user info on each call, so it
     * reflects whoever is signed in at that moment rather than the user at the time of payment
     * setup.
     */
    @Override
    public void reportGesturePayFail(String payMode, String reason) {
        Map params = new HashMap();
        params.put("Um_Key_PaymentMethod", payMode);
        params.put("Um_Key_Reasons", reason);
        params.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        trackEvent("Um_Event_GesturePayFail", params);
    }

    @Override
    public void reportLoginEmail() { onEvent("um_event_login_email"); }

    @Override
    public void reportSettingShare() { onEvent("um_event_setting_share");
    }

    @Override
    public void reportCloudShare() { onEvent("um_event_cloud_share"); }
    @Override
    public void reportHomeMessage() { onEvent("um_event_home_message"); }
    @Override
    public void reportPlayLinkSwitch() { onEvent("um_event_play_link_switch"); }
    @Override
    public void reportCloudDate() { onEvent("um_event_cloud_date"); }
    @Override
    public void reportLoginTwitter() { onEvent("um_event_login_twitter"); }
    @Override
    public void reportMineFeedback() { onEvent("um_event_mine_feedback"); }
    @Override
    public void reportThirdLaunchAdClick() { onEvent("um_third_luanch_ad_click"); }
    @Override
    public void reportSettingGuide() { onEvent("um_event_setting_guide"); }

    /**
     * The flag is checked on every call, so the event name follows the current ad mode: the feeds
     * name when feeds ads are enabled, the banner name otherwise.
     */
    @Override
    public void reportThirdAdClick() {
        if (FeatureFlags.isFeedsAdEnabled()) {
            onEvent("um_third_feeds_click");
        } else {
            onEvent("um_third_banner_click");
        }
    }

    @Override
    public void reportLoginZalo() { onEvent("um_event_login_zalo"); }
    @Override
    public void reportTabMsgDelete() { onEvent("um_event_tab_msg_delete"); }
    @Override
    public void reportMinePhoto() { onEvent("um_event_mine_photo"); }
    @Override
    public void reportSettingAlarm() { onEvent("um_event_setting_alarm"); }
    @Override
    public void reportSettingRecord() { onEvent("um_event_setting_record"); }
    @Override
    public void reportPlayLinkCalibration() { onEvent("um_event_play_link_calibration"); }
    @Override
    public void reportGestureBuy() { onEvent("Um_Event_GestureBuy_h5"); }
    @Override
    public void reportHomeShare() { onEvent("um_event_home_share"); }
    /**
     * This single-name path is shared by almost every report method here. It hands
     * AppInfo.instance to AnalyticsUtils as the context.
     */
    @Override
    public void onEvent(String event) { AnalyticsUtils.onEvent(AppInfo.instance, event); }

    /**
     * Same shape as the failure report, minus the reason key, so success and failure events can be
     * compared by payment method and user.
     */
    @Override
    public void reportGesturePaySuccess(String payMode) {
        Map params = new HashMap();
        params.put("Um_Key_PaymentMethod", payMode);
        params.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        trackEvent("Um_Event_GesturePaySuc", params);
    }

    /**
     * Counterpart of onEvent for events that carry parameters. It is final, so subclasses cannot
     * change how parameterized events are sent.
     */
    public final void trackEvent(String event, Map map) { AnalyticsUtils.onEventWithParams(AppInfo.instance, event, map);
    }

    @Override
    public void reportHomeTabMsg() { onEvent("um_event_home_tab_msg"); }
    @Override
    public void reportHomeNavSort() { onEvent("um_event_home_nav_sort"); }
    @Override
    public void reportPlayZoom() {
        onEvent("um_event_play_zoom");
    }

    @Override
    public void reportMineOfflineAlert() { onEvent("um_event_mine_offline_alert"); }

    @Override
    public void reportTabMsgFilter() { onEvent("um_event_tab_msg_filter"); }

    @Override
    public void reportLoginWechat() { onEvent("um_event_login_wechat"); }

    @Override
    public void reportCloudDownload() { onEvent("um_event_cloud_download"); }
    @Override
    public void reportMineLang() { onEvent("um_event_mine_lang"); }



    /**
     * Both values come from the caller and are sent unchanged as parameters alongside the event
     * name.
     */
    @Override
    public void reportAddDeviceFailed(String userId, String configType) {
        Map params = new HashMap();
        params.put("Um_Key_Config_Type", configType);
        params.put("Um_Key_UserID", userId);
        trackEvent("um_event_add_device_failed", params);
    }

    @Override
    public void reportCloudRead() { onEvent("um_event_cloud_read"); }
    @Override
    public void reportLoginFacebook() { onEvent("um_event_login_facebook"); }

    /**
     * adType and index are not sent. Only the flag decides between the feeds and banner success
     * names, matching the choice made in reportThirdAdClick.
     */
    @Override
    public void reportThirdAdSuccess(int adType, int index) {
        if (FeatureFlags.isFeedsAdEnabled()) {
           onEvent("um_third_feeds_success");
        } else {
           onEvent("um_third_banner_success");
        }
    }

    @Override
    public void reportRegisterEmail() { onEvent("um_event_register_email"); }
    /**
     * Empty: an ignored ad produces no analytics event at all.
     */
    @Override
    public void onThirdAdIgnored(int adType) {
    }
    @Override
    public void reportMineSex() { onEvent("um_event_mine_sex"); }
    @Override
    public void reportPlayCruiseControl() { onEvent("um_event_play_cruise_control"); }
    @Override
    public void reportLoginQq() { onEvent("um_event_login_qq"); }
    @Override
    public void reportCloudDelete() { onEvent("um_event_cloud_delete"); }
    @Override
    public void reportPlayAlarmSound() { onEvent("um_event_play_alarm_sound"); }
    @Override
    public void reportForgotPassword() { onEvent("um_event_forgot_password"); }
    @Override
    public void reportRegisterPhone() { onEvent("um_event_register_phone"); }
    @Override
    public void reportTabMsgDate() { onEvent("um_event_tab_msg_date"); }
    @Override
    public void reportLoginPhone() { onEvent("um_event_login_phone"); }
}
