/*
 * Routes app-wide analytics calls: each public method forwards one event to a primary
 * AdEventCallbacks delegate, and a few also go to a fallback delegate. The primary is an
 * EventReporter built in the constructor and is skipped whenever the field is null. The fallback
 * is an AdEventTracker that receives only progress, time-selection, feature-used,
 * fallback-progress and ad-result calls. Some methods send a fixed event name through sendEvent,
 * which ends in the primary's onEvent, and the aliases at the end reroute to earlier methods. Both
 * delegate fields are public and mutable, so other code can swap or clear them after construction.
 */
package com.hw;

import android.text.TextUtils;

import com.brivotec.AdEventCallbacks;
import com.brivotec.AdEventTracker;
import com.brivotec.EventReporter;
import com.hw.config.AppInfo;

/**
 * Reachable only through getInstance, since the constructor is private; every caller shares the
 * same pair of delegates.
 */
public class EventTracker {
    // 单例 - 唯一的 getInstance() 入口
    public static EventTracker getInstance() {
        // Touching Holder triggers its class initialization here, so the tracker is built on the
        // first call, and the JVM's class-init locking runs that construction once even with
        // concurrent callers.
        return Holder.instance;
    }
    /**
     * Being abstract, Holder cannot be instantiated; it only carries the lazily initialized
     * instance, whose field is public and non-final.
     */
    public abstract static class Holder {
        public static EventTracker instance = new EventTracker();
    }


    /**
     * Lifecycle calls go only to the primary; the fallback never hears about them.
     */
    public void onStart() {
        // The field is read once into a local, so the null check and the call see the same object
        // even if primaryDelegate is replaced or cleared in between; the other lifecycle methods
        // use the same pattern.
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onStart();
        }
    }

    public void onPause() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onPause();
        }
    }

    public void onResume() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onResume();
        }
    }

    public void onStop() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onStop();
        }
    }

    public void onRestart() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onRestart();
        }
    }

    public void onDestroy() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onDestroy();
        }
    }



    private EventTracker() {
        // 仅在配置了统计 AppKey 时创建主上报代理
        if (!TextUtils.isEmpty("YOUR_APP_KEY")) {
            primaryDelegate = new EventReporter();
        }
        // Created unconditionally, and several methods below call it without a null check, relying
        // on this assignment.
        fallbackDelegate = new AdEventTracker();
    }

    /**
     * Receives almost every event; when null, the event is dropped and never rerouted to the
     * fallback.
     */
    public AdEventCallbacks primaryDelegate;
    /**
     * Gets only the few mirrored or ad-specific calls; it does not stand in for a null primary.
     */
    public AdEventCallbacks fallbackDelegate;


    public void trackCloudPlay() {
        // Named events like this one go through sendEvent and reach the primary's onEvent with the
        // literal name unchanged.
        sendEvent("Um_Event_Cloud_Play");
    }
    public void trackPlayFinish() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.trackPlayFinish();
        }
    }
    public void trackPlayEnd() {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.trackPlayEnd();
        }
    }

    public void trackPlayComplete() {
        // Most methods from here on test and call the field directly instead of through a local
        // copy; each only forwards when a primary exists.
        if (primaryDelegate != null) {
            primaryDelegate.trackPlayComplete();
        }
    }



    public void trackFeatureEnter() {
        if (primaryDelegate != null) {
            primaryDelegate.trackFeatureEnter();
        }
    }

    public void trackFeatureShow() {
        if (primaryDelegate != null) {
            primaryDelegate.trackFeatureShow();
        }
    }

    public void trackTfVideoPlayClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoPlayClick();
        }
    }

    public void trackTfVideoPlay() {
        sendEvent("Um_Event_TFVideo_Play");
    }
    public void trackDownloadProgress() {
        if (primaryDelegate != null) {
            primaryDelegate.trackDownloadProgress();
        }
    }
    /**
     * Sends the same tracking type to both delegates: to the primary only when present, to the
     * fallback always, so a null primary still leaves the fallback recording it.
     */
    public void trackProgress(int tfTrackingType) {
        if (primaryDelegate != null) {
            primaryDelegate.trackProgress(tfTrackingType);
        }

        // Requires fallbackDelegate to be non-null, which the constructor ensures unless the
        // public field is reassigned.
        fallbackDelegate.trackProgress(tfTrackingType);
    }

    /**
     * Goes only to the fallback and, unlike trackProgress, checks it for null first; the primary
     * never sees this call.
     */
    public void trackFallbackProgress(int value) {
        if (fallbackDelegate != null) {
            fallbackDelegate.trackFallbackProgress(value);
        }
    }

    public void trackPlayStop() {
        if (primaryDelegate != null) {
            primaryDelegate.trackPlayStop();
        }
    }


    public void trackTfVideoDownloadEvent() {
        sendEvent("Um_Event_TFVideo_Download");
    }
    public void trackTfVideoDownloadClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoDownloadClick();
        }
    }
    public void trackDownloadStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackDownloadStart();
        }
    }
    public void trackFeatureOpen() {
        if (primaryDelegate != null) {
            primaryDelegate.trackFeatureOpen();
        }
    }
    public void trackDownloadEnd() {
        if (primaryDelegate != null) {
            primaryDelegate.trackDownloadEnd();
        }
    }


    public void trackTfVideoStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoStart();
        }
    }

    public void trackVideoStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoStart();
        }
    }

    public void trackVideoCallStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoCallStart();
        }
    }

    public void trackTfVideoPause() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoPause();
        }
    }

    public void trackCloudListOpen() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudListOpen();
        }
    }

    public void trackCloudListClose() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudListClose();
        }
    }

    public void trackTfVideoEnd() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoEnd();
        }
    }

    public void trackTfVideoFinish() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoFinish();
        }
    }

    public void trackTfVideoResume() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTfVideoResume();
        }
    }





    public void trackCloudPause() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudPause();
        }
    }
    public void trackCloudRenew() {
        sendEvent("Um_Event_Cloud_Renew");
    }

    public void trackCloudRenewClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudRenewClick();
        }
    }


    public void trackCloudBuyPurchase() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyPurchase();
        }
    }

    public void trackCloudBuyOpen() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyOpen();
        }
    }

    public void trackCloudBuyRenew() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyRenew();
        }
    }

    public void trackCloudBuyFree() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyFree();
        }
    }

    public void trackCloudBuyH5FreeClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyH5FreeClick();
        }
    }
    public void trackCloudBuyH5Event() {
        sendEvent("Um_Event_CloudBuy_h5");
    }

    public void trackCloudBuyH5FreeEvent() {
        sendEvent("Um_Event_CloudBuy_h5_free");
    }


    public void trackCloudBuyH5Click() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudBuyH5Click();
        }
    }
    /**
     * Target of init and initTracking further down, so all three start the same primary call.
     */
    public void trackInit() {
        if (primaryDelegate != null) {
            primaryDelegate.trackInit();
        }
    }

    public void trackSessionStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackSessionStart();
        }
    }
    public void trackSessionEnd() {
        if (primaryDelegate != null) {
            primaryDelegate.trackSessionEnd();
        }
    }

    public void trackDeviceInfo() {
        if (primaryDelegate != null) {
            primaryDelegate.trackDeviceInfo();
        }
    }
    public void trackSessionUpdate() {
        if (primaryDelegate != null) {
            primaryDelegate.trackSessionUpdate();
        }
    }

    public void trackSessionResume() {
        if (primaryDelegate != null) {
            primaryDelegate.trackSessionResume();
        }
    }


    public void trackFeatureClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackFeatureClick();
        }
    }

    public void trackPageView() {
        if (primaryDelegate != null) {
            primaryDelegate.trackPageView();
        }
    }
    /**
     * Generic id/value event; trackAdClick, trackPairEvent and trackAdEvent all funnel into it, so
     * its primary-only routing applies to them as well.
     */
    public void trackEventWithValue(String eventId, String value) {
        if (primaryDelegate != null) {
            primaryDelegate.trackEventWithValue(eventId, value);
        }
    }

    public void trackEventWithParams() {
        if (primaryDelegate != null) {
            primaryDelegate.trackEventWithParams();
        }
    }
    public void reportBindResult(String eventId, String stage) {
        if (primaryDelegate != null) {
            primaryDelegate.reportBindResult(eventId, stage);
        }
    }

    /**
     * Same dual dispatch as trackProgress: hour and minute go to the primary if present and always
     * to the fallback.
     */
    public void trackTimeSelected(int hourOfDay, int minute) {
        if (primaryDelegate != null) {
            primaryDelegate.trackTimeSelected(hourOfDay, minute);
        }

        fallbackDelegate.trackTimeSelected(hourOfDay, minute);
    }


    public void trackHwIdReport() {
        if (primaryDelegate != null) {
            primaryDelegate.trackHwIdReport();
        }
    }

    /**
     * Maps a numeric connection type to a label and reports it with the user's hardware id; for
     * example networkType 3 picks the case-3 label and sends (hwId, label), while 5 or -1 match no
     * case and nothing is sent.
     */
    public void reportConnectionType(int networkType) {
        // Evaluated before the switch, so the user-info lookup runs even for types that end up not
        // reported.
        String macInfo = AppInfo.instance.getUserInfo().getHwId();
        // The empty default marks an unmapped type, and the isEmpty check below depends on it
        // staying empty.
        String connType = "";
        switch (networkType) {
            case 0:
                connType = "WiFi扫码";
                break;
            case 1:
                connType = "AP";
                break;
            case 2:
                connType = "4G扫码";
                break;
            case 3:
                connType = "蓝牙";
                break;
            case 4:
                connType = "4G_ID";
                break;
        }
        // 仅在连接方式有效时上报
        if (!TextUtils.isEmpty(connType)) {
            // Local copy of the primary, read once like in the lifecycle methods.
            AdEventCallbacks delegate = primaryDelegate;
            if (delegate != null) {
                delegate.reportConnectionType(macInfo, connType);
            }
        }
    }




    public void trackTypeSelect() {
        if (primaryDelegate != null) {
            primaryDelegate.trackTypeSelect();
        }
    }
    public void trackShare() {
        if (primaryDelegate != null) {
            primaryDelegate.trackShare();
        }
    }
    public void trackVideoCallClick() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoCallClick();
        }
    }

    public void trackDownloadFinish() {
        if (primaryDelegate != null) {
            primaryDelegate.trackDownloadFinish();
        }
    }
    public void trackVoiceStartEvent() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceStartEvent();
        }
    }

    public void trackVoiceCallLaunch() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceCallLaunch();
        }
    }

    public void trackVoiceStartCall() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceStartCall();
        }
    }
    public void trackPageViewWithName(String value) {
        if (primaryDelegate != null) {
            primaryDelegate.trackPageViewWithName(value);
        }
    }

    public void trackVoiceCallEnd() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceCallEnd();
        }
    }
    public void trackVoiceCallEvent() {
        sendEvent("Um_Event_voice_call");
    }

    public void trackVoiceTagEvent() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceTagEvent();
        }
    }

    public void trackVoiceTag(String tag) {
        if (primaryDelegate != null) {
            primaryDelegate.trackVoiceTag(tag);
        }
    }

    /**
     * Dual dispatch like trackProgress; the fallback receives the type even when there is no
     * primary.
     */
    public void trackFeatureUsed(int type) {
        if (primaryDelegate != null) {
            primaryDelegate.trackFeatureUsed(type);
        }

        fallbackDelegate.trackFeatureUsed(type);
    }
    public void trackVideoCall() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoCall();
        }
    }

    public void trackVideoCallAnswer() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoCallAnswer();
        }
    }

    public void trackVideoRecord() {
        if (primaryDelegate != null) {
            primaryDelegate.trackVideoRecord();
        }
    }

    public void trackVideoCallEvent() {
        sendEvent("Um_Event_video_call");
    }

    public void trackAppBackground() {
        if (primaryDelegate != null) {
            primaryDelegate.trackAppBackground();
        }
    }
    public void trackCloudStart() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudStart();
        }
    }

    public void trackCloudEntry() {
        if (primaryDelegate != null) {
            primaryDelegate.trackCloudEntry();
        }
    }


    /**
     * Shared path for every fixed-name event in this class; the name is passed through as is, so
     * changing a literal changes the reported event id. With a null primary the event is silently
     * dropped.
     */
    public void sendEvent(String eventName) {
        AdEventCallbacks delegate = primaryDelegate;
        if (delegate != null) {
            delegate.onEvent(eventName);
        }
    }

    /**
     * One ad's show result at an ad site; it goes to the ad event reporter.
     */
    public void uploadAdEvent(int showResult, int adSite) {
        // Bypasses the primary entirely and calls the fallback without a null check, relying on
        // the constructor's assignment.
        fallbackDelegate.onAdResult(showResult, adSite);
    }

    // The names other screens use: the same events as above, and fixed-name events for the rest.

    public void init() {
        // init and initTracking are interchangeable; both end in trackInit and so in the primary's
        // trackInit.
        trackInit();
    }

    public void initTracking() {
        trackInit();
    }

    public void trackCallEnd() {
        // Pure alias: any change to trackVoiceCallEnd applies here too.
        trackVoiceCallEnd();
    }

    public void trackVoiceStart() {
        trackVoiceStartCall();
    }

    public void trackTfVideoDownloadStart() {
        trackDownloadStart();
    }

    public void onDeviceDialogShown() {
        // From here on each event name is the method's own name, sent verbatim through sendEvent.
        sendEvent("onDeviceDialogShown");
    }

    public void trackAlarmMessageEvent() {
        sendEvent("trackAlarmMessageEvent");
    }

    public void trackCloudEntryClick() {
        sendEvent("trackCloudEntryClick");
    }

    public void trackExposure() {
        sendEvent("trackExposure");
    }

    public void trackPlaySpeedChange() {
        sendEvent("trackPlaySpeedChange");
    }

    public void trackPlaybackError() {
        sendEvent("trackPlaybackError");
    }

    public void trackPresetSelect() {
        sendEvent("trackPresetSelect");
    }

    public void trackRecordSetting() {
        sendEvent("trackRecordSetting");
    }

    public void trackSearch() {
        sendEvent("trackSearch");
    }

    public void trackSmartDetect() {
        sendEvent("trackSmartDetect");
    }

    public void trackStopEvent() {
        sendEvent("trackStopEvent");
    }

    public void trackUsingTutorial() {
        sendEvent("trackUsingTutorial");
    }

    public void trackAdClick(String adId) {
        // Fixed id ad_click with the ad id as value; the adId argument is handed on to the primary
        // without checks.
        trackEventWithValue("ad_click", adId);
    }

    public void trackPairEvent(String eventId, String value) {
        // Pure alias of trackEventWithValue with the same argument order.
        trackEventWithValue(eventId, value);
    }

    /**
     * An ad event: what happened (1 shown, 2 failed, ...) in which ad slot.
     */
    public void trackAdEvent(int event, int slot) {
        // Puts the slot into the event id and the event code into the value: event 1 in slot 3
        // becomes trackEventWithValue with id ad_slot_3 and value 1. This reaches only the
        // primary, whereas uploadAdEvent goes to the fallback's onAdResult.
        trackEventWithValue("ad_slot_" + slot, String.valueOf(event));
    }

    public void reportAdEvent(int event, int slot) {
        // reportAdEvent and reportEvent are both aliases of trackAdEvent, taking event then slot
        // in the same order.
        trackAdEvent(event, slot);
    }

    public void reportEvent(int event, int slot) {
        trackAdEvent(event, slot);
    }
}
