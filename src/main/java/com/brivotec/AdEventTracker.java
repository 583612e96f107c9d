/*
 * Implements the event-callback interface, but almost every hook is empty; only ad results and
 * user actions produce reports. The ad hooks build a map with showResult, adSite and a timestamp
 * in seconds. They pass it to dispatchEvent, which routes the "ad" name to reportAdEvent.
 * onUserAction builds an action_type map and calls reportActionEvent directly. Both report methods
 * read the current user from AppInfo.instance and skip the upload unless that user exists with a
 * non-empty user key and hwId. They then fire an RxJava upload whose result the caller never sees.
 */
package com.brivotec;

import com.hw.config.AppInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AdEventTracker implements  AdEventCallbacks {



    /**
     * Like most hooks in this class, this one does nothing; only the ad-result hooks and
     * onUserAction lead to a report.
     */
    @Override
    public void onAppLaunch() {

    }

    @Override
    public void onAppExit() {

    }

    @Override
    public void onHomeShown() {

    }

    @Override
    public void onLoginShown() {

    }

    @Override
    public void onLoginSuccess() {

    }


    /**
     * Reports an ad result with the site fixed at 5; value is stored as showResult unchanged.
     */
    @Override
    public void onAdResultAtSiteFive(int value) {
        Map<String , Object> map=new HashMap<>();
        map.put("showResult",value);
        map.put("adSite",5);
        // Dividing a long by 1000 gives whole epoch seconds, boxed as Long to match the (Long)
        // cast in reportAdEvent; e.g. 12,345 ms becomes 12.
        map.put("requestTime",System.currentTimeMillis()/1000);
        dispatchEvent("ad",map);

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRegisterShown() {

    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onSettingsShown() {

    }

    @Override
    public void onAboutShown() {

    }

    @Override
    public void onFeedbackShown() {

    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onRechargeShown() {

    }

    @Override
    public void onRechargeSuccess() {

    }

    @Override
    public void onTimeEvent(String  startTimeFormatted, String  dateFormatTypeValue) {

    }

    @Override
    public void onRechargeFailed() {

    }

    @Override
    public void onPathEvent(String path) {

    }

    @Override
    public void onDeviceListShown() {

    }

    /**
     * Same as the site-five hook, but adSite is fixed at 2.
     */
    @Override
    public void onAdResultAtSiteTwo(int value) {
        Map<String , Object> map=new HashMap<>();
        map.put("showResult",value);
        map.put("adSite",2);
        map.put("requestTime",System.currentTimeMillis()/1000);

        dispatchEvent("ad",map);
    }

    @Override
    public void onDeviceAdded() {

    }

    @Override
    public void onDeviceRemoved() {

    }

    /**
     * Routes by event name; only "ad" reaches a reporter, and any other name is dropped without
     * error.
     */
    public final void dispatchEvent(String eventName,Map params){


        switch (eventName){
            case "ad":
                //上报数据
                reportAdEvent(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceRenewed() {

    }

    @Override
    public void onConnectStart() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onLoadError(String url,String error) {

    }

    @Override
    public void onConnectFailed() {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReconnect() {

    }

    @Override
    public void onScreenshot() {

    }

    @Override
    public void onRecordStart() {

    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onKeyboardShown() {

    }

    @Override
    public void onMouseModeChanged() {

    }

    @Override
    public void onQualityChanged() {

    }

    @Override
    public void onVolumeChanged() {

    }

    @Override
    public void onRotate() {

    }

    @Override
    public void onFullScreen() {

    }

    @Override
    public void onFloatBallShown() {

    }

    @Override
    public void onFileUpload() {

    }

    /**
     * Called from onUserAction; params must hold an Integer under action_type and a Long under
     * requestTime, or the casts below throw into the catch.
     */
    public final void reportActionEvent(Map params){
        try{
            // Uploads only when user info exists with a non-empty user key and hwId. If the key or
            // id is null, isEmpty throws, the catch swallows it, and nothing is sent.
            if(!(AppInfo.instance.getUserInfo()==null)&&!AppInfo.instance.getUserInfo().getUserKey().isEmpty()&&!AppInfo.instance.getUserInfo().getHwId().isEmpty()) {
                // Downstream notifications are moved to the io scheduler; the success and error
                // handlers are both empty, so a failed upload leaves no trace.
                RemoteApi.uploadActionRecord(AppInfo.instance.getUserInfo(),(Integer) params.get("action_type"),(Long)params.get("requestTime")).observeOn(Schedulers.io()).doOnNext(baseRespEntity -> {
                }).subscribe(resp -> {}, throwable -> {});
            }} catch (Exception e)
        {
            // 上报失败时忽略
        }

    }

    /**
     * Reached through dispatchEvent("ad"); params need Integer showResult and adSite plus a Long
     * requestTime, as the ad hooks build them.
     */
    public final void reportAdEvent(Map  params){
        try{
        if(!(AppInfo.instance.getUserInfo()==null)&&!AppInfo.instance.getUserInfo().getUserKey().isEmpty()&&!AppInfo.instance.getUserInfo().getHwId().isEmpty()) {
        // Same user gating as reportActionEvent, except that upload errors and thrown exceptions
        // are printed rather than silently dropped.
        RemoteApi.uploadAdRecord(AppInfo.instance.getUserInfo(),(Integer) params.get("showResult"),(Integer) params.get("adSite"),(Long)params.get("requestTime")).observeOn(Schedulers.io()).doOnNext(baseRespEntity -> {
            }).subscribe(resp -> {}, throwable -> throwable.printStackTrace());
        }} catch (Exception e)
        {
         e.printStackTrace();
        }


    }

    @Override
    public void onFileDownload() {

    }

    @Override
    public void onClipboardSync() {

    }

    @Override
    public void onMessageCenterShown() {

    }

    @Override
    public void onNoticeShown() {

    }

    @Override
    public void onGuideShown() {

    }

    @Override
    public void onEvent(String view) {

    }

    @Override
    public void onViewEvent(String view) {

    }

    @Override
    public void onPrivacyAgreed() {

    }

    @Override
    public void onPrivacyRejected() {

    }

    @Override
    public void onUpdateCheck() {

    }

    @Override
    public void onUpdateInstall() {

    }

    @Override
    public void onCustomerServiceShown() {

    }

    @Override
    public void onInviteShown() {

    }

    @Override
    public void onCouponShown() {

    }

    @Override
    public void onOrderListShown() {

    }

    @Override
    public void onRequestError(String url,String error) {

    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onPayCancel() {

    }

    /**
     * General form of the site-specific hooks: the caller's adType is reported as adSite.
     */
    @Override
    public void onAdResult(int value,int adType) {
        Map<String , Object> map=new HashMap<>();
        map.put("showResult",value);
        map.put("adSite",adType);
        map.put("requestTime",System.currentTimeMillis()/1000);

        dispatchEvent("ad",map);
    }

    @Override
    public void onVipShown() {

    }

    /**
     * Skips dispatchEvent and calls reportActionEvent directly, because dispatchEvent only knows
     * the "ad" name.
     */
    @Override
    public void onUserAction(int action) {
        Map<String , Object> map=new HashMap<>();
        map.put("action_type",action);
        map.put("requestTime",System.currentTimeMillis()/1000);
        reportActionEvent(map);
    }

    @Override
    public void onTaskCenterShown() {

    }

    @Override
    public void onSignIn() {

    }

    @Override
    public void onRewardClaimed() {

    }

    @Override
    public void onSearch() {

    }

    @Override
    public void onBannerClick() {

    }


    @Override
    public void onPopupShown() {

    }

    @Override
    public void onPopupClosed() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {

    }
}
