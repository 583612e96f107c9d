/*
 * Builds the client's backend requests as RxJava Observables. Most static methods add form fields
 * to RxOperationActivityHttp.operationPostCommEncrypt, turn the reply into a JSONObject, map it
 * into a bean, list, map or flag, and pass the chain through DeviceApiBase.wrap. fetchPopupConfig
 * is the exception: it uses a plain RxHttp GET. Field values such as the user key or hwId are read
 * when a method is called, but the map lambdas run only when a reply is emitted. Exceptions thrown
 * inside those lambdas reach subscribers through onError unless a method catches them and returns
 * partial or default data. fetchAdSettings and fetchPopupConfig also store their results in
 * AppPreferences or AppInfo while mapping.
 */
package com.brivotec;

import android.content.Context;

import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePopupInfo;
import com.hw.bean.NormalDataInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.operation.lottery.v1.Coupon;
import com.hw.operation.lottery.v1.SpringLotteryInfo;
import com.hw.operation.lottery.v2.ActivitySettingV2;
import com.hw.operation.lottery.v2.SettingsInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxOperationActivityHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 设备相关的HTTP请求
 */
public class RemoteApi {

    public static Observable<Boolean> uploadAdRecord(UserInfo user, int action, int feedId, long time) {
        // Reports one ad show result. hwId is sent as 0 when empty and otherwise parsed as an int,
        // so a non-numeric hwId throws NumberFormatException from this call before any Observable
        // exists. The reply only has to parse as a JSON object. Its content is discarded and the
        // emission is always true, so failures show up only through onError.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("app/ad/upload")
                .add("user_key", user.getUserKey())
                .add("hw_id", user.getHwId().isEmpty() ? 0 : Integer.parseInt(user.getHwId()))// 用户唯一标识
                .add("app_id", 1) // 客户端唯一标识
                .add("show_result", action)
                .add("platform", 3)
                .add("version", "v4.1.16")// 版本号
                .add("ad_site", feedId)
                .add("time", time)
                .add("country_no", Constant.pendingAlias)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> true));
    }

    public static Observable<List<DevicePopupInfo>> getDevicePopupList(List<DeviceInfo> deviceInfoList) {
        // Sends the devices as one JSON string built by buildDevicesJson, along with the user key,
        // country and language. The reply's list array is mapped to DevicePopupInfo entries.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt(ApiUrls.popupQueryPath)
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("app_id", 1)
                .add("country_no", Constant.pendingAlias)
                .add("lang", AppUtils.getLang())
                .add("devices", buildDevicesJson(deviceInfoList))
                .toObservableOperationResponse().map(JSONObject::new)
                .map(json -> {
                    List<DevicePopupInfo> list = new ArrayList<>();
                    // The catch covers the whole loop. If list is missing, the result is empty. If
                    // an entry lacks ipc_id, network_type or popup_after_seconds, the entries
                    // parsed before it are kept. For example, a bad third entry yields a two-item
                    // list instead of an error.
                    try {
                        JSONArray listArray= json.getJSONArray("list");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject object=listArray.getJSONObject(i);
                            String ipcId=object.getString("ipc_id");
                            int networkType=object.getInt("network_type");
                            int popupAfterSeconds=object.getInt("popup_after_seconds");
                            DevicePopupInfo devicePopupInfo =new DevicePopupInfo();
                            devicePopupInfo.setIpcId(ipcId);
                            devicePopupInfo.setNetworkType(networkType);
                            devicePopupInfo.setPopupAfterSeconds(popupAfterSeconds);
                            list.add(devicePopupInfo);
                        }
                    }catch (Exception e){

                    }
                    // A reply without usable entries gives subscribers an empty list, not onError.
                    return list;
                }));
    }

    /** What the login preloads: the popup texts (fetchPopupConfig). */
    public static Observable<Boolean> fetchPreloadData(Context context) {
        // Delegates directly, so the emitted value and any error are exactly those of
        // fetchPopupConfig.
        return fetchPopupConfig(context);
    }

    public static Observable<Boolean> fetchPopupConfig(Context context) {
        // A plain GET of a static JSON document, not an encrypted operation POST. The document's
        // top-level keys are language codes, each mapping to that language's dialog texts.
        return DeviceApiBase.wrap(RxHttp.get("https://img1.vendor.example/uploads/kp_wificam/device-service.json").toObservable(String.class)
                .map(string -> {
                    // If the body is not valid JSON, the constructor throws JSONException, which
                    // map delivers as onError.
                    JSONObject json = new JSONObject(string);
                    // When the current language has no entry, nothing is stored and the earlier
                    // AppInfo config stays in place, but the result is still true.
                    if (json.has(AppUtils.getLang())) {
                        AlertDialogInfo alertDialogInfo = new AlertDialogInfo();
                        JSONObject detailJSON = json.getJSONObject(AppUtils.getLang());
                        // optString with an empty default lets a language entry leave out any of
                        // btn1, content or btn2 without failing.
                        alertDialogInfo.setBtn1Text(detailJSON.optString("btn1", ""));
                        alertDialogInfo.setContent(detailJSON.optString("content", ""));
                        alertDialogInfo.setBtn2Text(detailJSON.optString("btn2", ""));
                        // This side effect runs inside map, so the stored config is replaced on
                        // every emission.
                        AppInfo.instance.setAppConfig(alertDialogInfo);
                    }
                    return true;
                }));
    }


    /**
     * 应用行为信息上报
     */
    public static Observable<Boolean> uploadActionRecord(UserInfo user, int action, long time) {
        // Same handling as uploadAdRecord: hwId is parsed at call time and the reply is reduced to
        // true. Here the action is sent as action_type, and no ad site is sent.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/app/action/upload")
                .add("user_key", user.getUserKey())
                .add("hw_id", user.getHwId().isEmpty() ? 0 : Integer.parseInt(user.getHwId()))// 用户唯一标识
                .add("app_id", 1) // 客户端唯一标识
                .add("platform", 3)
                .add("version", "v4.1.16")// 版本号
                .add("action_type", action)
                .add("time", time)
                .add("country_no", Constant.pendingAlias)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> true));
    }

    /**
     * 申请领取免费套餐
     *
     * @param deviceInfo 设备对象
     */
    public static Observable<Boolean> applyFreePackage(DeviceInfo deviceInfo) {
        // Reads the current user's key from AppInfo when called. The reply body is not parsed at
        // all; any emitted response becomes true.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/free/package/apply")
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("ipc_id", deviceInfo.getIpcId())
                .toObservableOperationResponse()
                .map(response -> true));
    }

    /**
     * 创建优惠券
     *
     * @param businessType 业务类型
     * @param lotteryInfo  抽奖活动信息
     */
    public static Observable<SpringLotteryInfo> createCoupon(String businessType, SpringLotteryInfo lotteryInfo) {
        // Mutates and returns the caller's lotteryInfo instead of creating a new object, so any
        // other holder of that instance sees the change.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/coupon/create")
                .add("business_type", businessType)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> {
                    // A missing coupon_info throws JSONException before any mutation below, so
                    // lotteryInfo is left unchanged when the Observable errors.
                    Coupon coupon = GsonUtil.fromJson(json.getJSONObject("coupon_info").toString(), Coupon.class);
                    // The list is cleared first so that it ends up holding only the newly created
                    // coupon. hasReceive becomes 1 whatever it was before.
                    lotteryInfo.getCouponList().clear();
                    lotteryInfo.setHasReceive(1);
                    lotteryInfo.getCouponList().add(coupon);
                    return lotteryInfo;
                }));
    }

    /**
     * 获取广告配置信息
     *
     * @param context      上下文参数
     * @param tag          付费标签
     * @param advertiserId 广告商id
     * @return ThirdPartyAdConfigBean
     */
    public static Observable<ThirdPartyAdConfigBean> fetchAdSettings(Context context, int tag, int advertiserId) {
        // The user is read once at call time and only its key is sent. advertiserId is sent as a
        // string, while the other numeric fields are sent as ints.
        UserInfo user = AppInfo.instance.getUserInfo();
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/app/ad/setting")
                .add("app_id", 1) // 客户端唯一标识
                .add("user_key", user.getUserKey()) // 用户唯一标识
                .add("platform", 3)
                .add("app_free", tag)
                .add("advertiser_id", String.valueOf(advertiserId))
                .add("country_no", Constant.pendingAlias)
                .add("tag", AppUtils.getTag(context))
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> {
                    // Each top-level section is optional, and an absent key leaves the bean's
                    // fields at their defaults. A section that is present but lacks one of its
                    // inner keys makes getInt throw. The whole Observable then errors, and nothing
                    // is saved by AppPreferences.saveAdConfig.
                    ThirdPartyAdConfigBean bean = new ThirdPartyAdConfigBean();
                    if (json.has("main")) {
                        JSONObject mainJson = json.getJSONObject("main");
                        bean.setMainSwitch(mainJson.getInt("free")); // 主页其他位置
                        bean.setMainLimit(mainJson.getInt("limit"));
                    }
                    // Only device_list_pos and warn_list_pos also carry an offset. The other
                    // position sections read just free, limit and duration, and main reads only
                    // free and limit.
                    if (json.has("device_list_pos")) {
                        JSONObject feedsJson = json.getJSONObject("device_list_pos");
                        bean.setFeeds(feedsJson.getInt("free"));//信息流广告总开关
                        bean.setFeedsLimit(feedsJson.getInt("limit"));
                        bean.setDeviceListOffSet(feedsJson.getInt("offset"));
                        bean.setDeviceDuration(feedsJson.getInt("duration"));
                    }
                    if (json.has("warn_list_pos")) {
                        JSONObject feedsJson = json.getJSONObject("warn_list_pos");
                        bean.setAlarmMsgFeeds(feedsJson.getInt("free"));//告警消息页广告总开关
                        bean.setAlarmMsgLimit(feedsJson.getInt("limit"));
                        bean.setAlarmMsgOffset(feedsJson.getInt("offset"));
                        bean.setAlarmMsgDuration(feedsJson.getInt("duration"));
                    }
                    if (json.has("user_info_pos")) {
                        JSONObject feedsJson = json.getJSONObject("user_info_pos");
                        bean.setMineFeeds(feedsJson.getInt("free"));
                        bean.setMineFeedsLimit(feedsJson.getInt("limit"));
                        bean.setMineDuration(feedsJson.getInt("duration"));
                    }
                    if (json.has("open_screen_pos")) {
                        JSONObject start_up = json.getJSONObject("open_screen_pos");
                        bean.setStartUp(start_up.getInt("free"));//开屏广告总开关
                        bean.setStartUpLimit(start_up.getInt("limit"));
                        bean.setStartUpDuration(start_up.getInt("duration"));
                    }
                    if (json.has("insert_screen_pos")) {
                        JSONObject inserted = json.getJSONObject("insert_screen_pos");
                        bean.setInterstitial(inserted.getInt("free"));//插屏广告总开关
                        bean.setInterstitialLimit(inserted.getInt("limit"));
                        bean.setInterstitialDuration(inserted.getInt("duration"));
                    }
                    if (json.has("device_setting_pos")) {
                        JSONObject inserted = json.getJSONObject("device_setting_pos");
                        bean.setIpcSettingFeeds(inserted.getInt("free"));//设备设置页广告总开关
                        bean.setIpcSettingLimit(inserted.getInt("limit"));
                        bean.setIpcSettingDuration(inserted.getInt("duration"));
                    }
                    if (json.has("photo_album_pos")) {
                        JSONObject inserted = json.getJSONObject("photo_album_pos");
                        bean.setAlbumFeeds(inserted.getInt("free"));//相册广告总开关
                        bean.setAlbumFeedsLimit(inserted.getInt("limit"));
                        bean.setAlbumDuration(inserted.getInt("duration"));
                    }
                    if (json.has("tf_record_pos")) {
                        JSONObject inserted = json.getJSONObject("tf_record_pos");
                        bean.setTfRecordFeeds(inserted.getInt("free"));//内存卡录像页底部广告位
                        bean.setTfRecordLimit(inserted.getInt("limit"));
                        bean.setTfRecordDuration(inserted.getInt("duration"));
                    }
                    // reduce and close_setting_day are read only when present. When absent, the
                    // bean keeps whatever its default is.
                    if (json.has("reduce")) {
                        bean.setReduce(json.getInt("reduce"));//广告减免
                    }
                    if (json.has("close_setting_day")) {
                        bean.setCloseSettingDay(json.getInt("close_setting_day"));
                    }
                    // 未下发广告信息时使用的默认广告商
                    int advertise = FeatureFlags2.isFeatureEnabled() ? 5 : 7;
                    // When ad_info is absent, the advertiser falls back to 5 if FeatureFlags2
                    // reports the feature enabled and to 7 otherwise; duration and the hide-button
                    // flag are left untouched. For example, a reply without ad_info while the flag
                    // is on yields advertiser 5. The flag is checked on each emission.
                    if (json.has("ad_info")) {
                        JSONObject adObject = json.getJSONObject("ad_info");
                        bean.setAdvertiserId(adObject.getInt("ad_id"));
                        bean.setDuration(adObject.getInt("duration"));
                        bean.setAdHideBtn(adObject.getInt("hide_button"));
                    } else {
                        bean.setAdvertiserId(advertise);
                    }
                    // Unlike the other optional fields, welfare_center is set to 0 explicitly when
                    // missing, so a reused bean cannot keep an earlier value.
                    if (json.has("welfare_center")) {
                        bean.setWelfareCenter(json.getInt("welfare_center"));
                    } else {
                        bean.setWelfareCenter(0);
                    }
                    // Runs only after every present section has parsed, so the saved config always
                    // matches the emitted bean.
                    AppPreferences.saveAdConfig(context, bean);
                    return bean;
                }));
    }

    /**
     * 兑换优惠券
     *
     * @param couponNo 券码
     */
    public static Observable<Boolean> redeemCoupon(String couponNo) {
        // No user key is sent. The reply is not parsed and any emission becomes true, so
        // subscribers learn of failure only through onError.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/coupon/redeem")
                .add("redeem_code", couponNo)
                .add("language", AppUtils.getLanguage())
                .toObservableOperationResponse()
                .map(response -> true));
    }

    /**
     * 获取免费套餐活动详情
     *
     * @param deviceInfo 设备对象
     * @return 设备免费套餐信息
     */
    public static Observable<Map<String, Object>> getFreePackageInfo(DeviceInfo deviceInfo) {
        // Reads the current user's key from AppInfo at call time and calls deviceInfo.getIpcId()
        // directly, so deviceInfo cannot be null here.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/free/package/info")
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("ipc_id", deviceInfo.getIpcId())
                .add("app_id", 1)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(jsonObject -> {
                    Map<String, Object> map = new HashMap<>();
                    // Both keys are read in order inside one try. If storage_duration is missing,
                    // the map stays empty. If only package_duration is missing, the map holds
                    // storage_duration alone.
                    try {
                        //套餐免费存储天数
                        map.put("storage_duration", jsonObject.getInt("storage_duration"));
                        //套餐免费时长
                        map.put("package_duration", jsonObject.getInt("package_duration"));
                    } catch (Exception ignored) {
                    }
                    // The map is never null but may lack either key, so readers should check
                    // containsKey before unboxing.
                    return map;
                }));
    }

    /**
     * AI搜索标签枚举
     *
     * @return AI搜索标签枚举列表
     */
    public static Observable<List<NormalDataInfo>> getAiSearchKeyList(DeviceInfo deviceInfo) {
        // A null deviceInfo is accepted and sends an empty ipc_id. applyFreePackage,
        // getFreePackageInfo and checkFreePackage instead call getIpcId on it directly.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/system/enum/detail")
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("ipc_id", deviceInfo == null ? "" : deviceInfo.getIpcId())
                .add("app_id", 1)
                .add("name", "ai.search.key")
                .add("country_no", Constant.pendingAlias)
                .add("lang", AppUtils.getLang())
                .add("language", AppUtils.getLanguage())
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(jsonObject -> {
                    List<NormalDataInfo> aiSearchKeyList = new ArrayList<>();
                    // Same partial-result rule as getDevicePopupList. A missing values array gives
                    // an empty list, and an entry without option or value stops parsing while
                    // keeping the entries read before it.
                    try {
                        JSONArray listArray = jsonObject.getJSONArray("values");
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject json = listArray.getJSONObject(i);
                            // option becomes the item's id and value becomes its display name.
                            int option = json.getInt("option");
                            String value = json.getString("value");
                            NormalDataInfo bean = new NormalDataInfo();
                            bean.setId(option);
                            bean.setShowName(value);
                            aiSearchKeyList.add(bean);
                        }
                    } catch (Exception ignored) {
                    }
                    return aiSearchKeyList;
                }));
    }

    /**
     * 获取优惠券列表
     *
     * @param status 优惠券状态，1 未使用 ，2 已使用， 3 已过期
     * @param page   页码
     * @param size   每页长度
     * @return 优惠券列表
     */
    public static Observable<List<CouponModel>> listCoupons(int status, int page, int size) {
        // page and page_size are passed through unchanged. Paging and the status filter are
        // applied by the server, not here.
        return DeviceApiBase.wrap(RxOperationActivityHttp
                .operationPostCommEncrypt("/activity/coupon/list/v2")
                .add("status", status)
                .add("page", page)
                .add("page_size", size)
                .add("language", AppUtils.getLanguage())
                .add("country_no", Constant.pendingAlias)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(jsonObject -> {
                    List<CouponModel> list = new ArrayList<>();
                    // optJSONArray returns null when list is absent or not an array. The result is
                    // then an empty list rather than an error.
                    JSONArray array = jsonObject.optJSONArray("list");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            //将优惠券详情保存
                            JSONObject couponJSON = array.optJSONObject(i);
                            // optJSONObject returns null for entries that are not objects, so
                            // those entries are skipped and do not fail the list.
                            if (couponJSON != null)
                                list.add(GsonUtil.fromJson(couponJSON.toString(), CouponModel.class));
                        }
                    }
                    return list;
                }));
    }


    /**
     * 获取优惠券列表
     *
     * @param businessType 业务类型
     * @param lotteryInfo  抽奖活动信息
     * @param status       优惠券状态，1-可用，2-已使用，3-已过期
     */
    public static Observable<SpringLotteryInfo> fetchCouponList(String businessType, SpringLotteryInfo lotteryInfo, int status) {
        // Mutates and returns the caller's lotteryInfo, the same way createCoupon does.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/coupon/list")
                .add("business_type", businessType)
                .add("status", status)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> {
                    // has_receive is read first. If it is missing, the Observable errors with
                    // lotteryInfo untouched. If list is missing, the error comes after hasReceive
                    // was already updated, so lotteryInfo can change even though the Observable
                    // fails.
                    lotteryInfo.setHasReceive(json.getInt("has_receive"));
                    JSONArray couponArray = json.getJSONArray("list");
                    List<Coupon> couponsList = new ArrayList<>();
                    for (int i = 0; i < couponArray.length(); i++) {
                        JSONObject couponObject = JsonUtils.getJsonObjectAt(couponArray, i);
                        if (couponObject == null) continue;
                        Coupon coupon = GsonUtil.fromJson(couponObject.toString(), Coupon.class);
                        // Only coupons whose own status is 1 are kept, independent of the status
                        // parameter sent in the request.
                        if (coupon.getStatus() == 1) {
                            couponsList.add(coupon);
                        }
                    }
                    // Replaces the list instance, whereas createCoupon clears and refills the
                    // existing one.
                    lotteryInfo.setCouponList(couponsList);
                    return lotteryInfo;
                }));
    }

    /**
     * 检查免费套餐活动安防报警记录
     *
     * @return 是否存在安防报警记录
     */
    public static Observable<Boolean> checkSecurityRecord() {
        // Emits true only when status equals 1. Any other value gives false, and a missing status
        // gives onError.
        return DeviceApiBase.wrap(RxOperationActivityHttp
                .operationPostCommEncrypt("/activity/security/record")
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(jsonObject -> jsonObject.getInt("status") == 1));
    }

    /**
     * 取消预录
     *
     * @param ipcId 设备id
     */
    public static Observable<Boolean> cancelPrerecord(String ipcId) {
        // The device id field is named ipcId here, not ipc_id. The reply is ignored and any
        // emission becomes true.
        return DeviceApiBase.wrap(RxOperationActivityHttp
                .operationPostCommEncrypt("/storage/device/package/prerecord/cancel")
                .add("ipcId", ipcId)
                .toObservableOperationResponse().map(response -> true));
    }

    /**
     * 应用广告关闭上报
     */
    public static Observable<Boolean> closeAd(UserInfo user, int type) {
        // type is sent as the close field. The reply must parse as a JSON object, but its content
        // is ignored.
        return DeviceApiBase.wrap(RxOperationActivityHttp
                .operationPostCommEncrypt("/app/ad/close")
                .add("user_key", user.getUserKey())
                .add("app_id", 1)
                .add("close", type)
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> true));
    }

    public static Observable<ActivitySettingV2> fetchActivitySetting() {
        // Pure alias, so both methods return the same request chain.
        return getActivitySettingList();
    }

    /**
     * 活动配置列表
     */
    public static Observable<ActivitySettingV2> getActivitySettingList() {
        return DeviceApiBase.wrap(RxOperationActivityHttp
                .operationPostCommEncrypt("/activity/setting/list/v2")
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("platform", 3)
                .add("version", "v4.1.16")
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(json -> {
                    ActivitySettingV2 settings = new ActivitySettingV2();
                    // All six top-level fields are required. A missing one makes getInt or getLong
                    // throw, and the Observable errors.
                    settings.setActivityType(json.getInt("activity_type"));
                    settings.setServiceTime(json.getLong("time"));
                    settings.setRange(json.getInt("range"));
                    settings.setStatus(json.getInt("status"));
                    settings.setStart(json.getLong("start"));
                    settings.setEnd(json.getLong("end"));
                    //banner
                    JSONArray bannerArray = json.getJSONArray("banner");
                    // banner, poster, float_window and background must each be present as arrays.
                    // From each one, only the first non-null object is parsed into SettingsInfo;
                    // the break stops after it, and an empty array leaves that info unset.
                    for (int i = 0; i < bannerArray.length(); i++) {
                        JSONObject bannerObject = JsonUtils.getJsonObjectAt(bannerArray, i);
                        if (bannerObject == null) continue;
                        SettingsInfo bannerInfo = GsonUtil.fromJson(bannerObject.toString(), SettingsInfo.class);
                        settings.setBannerInfo(bannerInfo);
                        break;
                    }
                    //poster
                    JSONArray posterArray = json.getJSONArray("poster");
                    for (int i = 0; i < posterArray.length(); i++) {
                        JSONObject posterObject = JsonUtils.getJsonObjectAt(posterArray, i);
                        if (posterObject == null) continue;
                        SettingsInfo posterInfo = GsonUtil.fromJson(posterObject.toString(), SettingsInfo.class);
                        settings.setPosterInfo(posterInfo);
                        break;
                    }
                    //float_window
                    JSONArray floatArray = json.getJSONArray("float_window");
                    for (int i = 0; i < floatArray.length(); i++) {
                        JSONObject floatObject = JsonUtils.getJsonObjectAt(floatArray, i);
                        if (floatObject == null) continue;
                        SettingsInfo floatInfo = GsonUtil.fromJson(floatObject.toString(), SettingsInfo.class);
                        settings.setFloatWindowInfo(floatInfo);
                        break;
                    }
                    //background
                    JSONArray backgroundArray = json.getJSONArray("background");
                    for (int i = 0; i < backgroundArray.length(); i++) {
                        JSONObject backgroundObject = JsonUtils.getJsonObjectAt(backgroundArray, i);
                        if (backgroundObject == null) continue;
                        SettingsInfo backgroundInfo = GsonUtil.fromJson(backgroundObject.toString(), SettingsInfo.class);
                        settings.setBackgroundInfo(backgroundInfo);
                        break;
                    }
                    // spike_time is read only when activityType is 2, so for other types the key
                    // may be absent.
                    if (settings.getActivityType() == 2) {
                        // The start and end lists stay parallel: index i of each comes from the
                        // same spike_time entry, and a skipped null entry is dropped from both.
                        List<Long> startTimeList = new ArrayList<>();
                        List<Long> endTimeList = new ArrayList<>();
                        JSONArray syikeTimeArray = json.getJSONArray("spike_time");
                        for (int i = 0; i < syikeTimeArray.length(); i++) {
                            JSONObject spikeTimeObject = JsonUtils.getJsonObjectAt(syikeTimeArray, i);
                            if (spikeTimeObject == null) continue;
                            startTimeList.add(spikeTimeObject.getLong("start"));
                            endTimeList.add(spikeTimeObject.getLong("end"));
                        }
                        settings.setSpikeStartTime(startTimeList);
                        settings.setSpikeEndTime(endTimeList);
                    }
                    return settings;
                }));
    }

    /**
     * Builds the devices request field. A null or empty list yields "[]". Each device becomes an
     * object with ipc_id (an empty string when the id is null) and network_type (2 when
     * Constant.isPos7One matches, else 1). For example, ids a and b where only b matches give
     * [{"ipc_id":"a","network_type":1},{"ipc_id":"b","network_type":2}].
     */
    public static String buildDevicesJson(List<DeviceInfo> deviceInfoList) {
        JSONArray devices = new JSONArray();
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (DeviceInfo deviceInfo : deviceInfoList) {
                JSONObject object = new JSONObject();
                // JSONObject.put declares a checked JSONException. A device whose put fails is
                // left out and the remaining devices are still added.
                try {
                    object.put("ipc_id", deviceInfo.getIpcId() != null ? deviceInfo.getIpcId() : "");
                    object.put("network_type", Constant.isPos7One(deviceInfo) ? 2 : 1);
                    devices.put(object);
                } catch (Exception exception) {
                    //ignore
                }
            }
        }
        // Returned as a string because the request sends the whole array as a single form field.
        return devices.toString();
    }


    /**
     * 广告减免上报
     */
    public static Observable<Boolean> reduceAd(UserInfo user,int deviceType) {
        // deviceType is sent as the reduce field. hwId is parsed at call time exactly as in
        // uploadAdRecord, and the reply content is discarded.
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/app/ad/reduce")
                .add("user_key", user.getUserKey())
                .add("hw_id", user.getHwId().isEmpty() ? 0 : Integer.parseInt(user.getHwId()))
                .add("app_id", 1) // 客户端唯一标识
                .add("reduce", deviceType)
                .toObservableOperationResponse().map(JSONObject::new).map(json -> true));
    }

    /**
     * 检查免费套餐活动信息
     *
     * @param deviceInfo 设备对象
     * @return 检查结果，解析失败时为 -1
     */
    public static Observable<Integer> checkFreePackage(DeviceInfo deviceInfo) {
        return DeviceApiBase.wrap(RxOperationActivityHttp.operationPostCommEncrypt("/activity/free/package/check")
                .add("user_key", AppInfo.instance.getUserInfo().getUserKey())
                .add("ipc_id", deviceInfo.getIpcId())
                .toObservableOperationResponse()
                .map(JSONObject::new)
                .map(jsonObject -> {
                    // A reply that is not JSON still fails earlier in JSONObject::new and reaches
                    // onError. Only a missing or non-integer result falls back to -1.
                    try {
                        return jsonObject.getInt("result");
                    } catch (Exception e) {
                        return -1;
                    }
                }));
    }
}
