package com.brivotec;

import android.content.Context;

import com.hw.ResponseMappers;
import com.hw.ResponseParser;
import com.hw.bean.AppVersion;
import com.hw.bean.AuthInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.GoodOrder;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.PhoneCallRecordInfo;
import com.hw.bean.PhoneNumberInfo;
import com.hw.bean.ProfitOrderInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;
import com.hw.bean.UserInfo;
import com.hw.config.Config;

import com.google.gson.JsonParser;
import java.lang.reflect.Type;
import com.hw.bean.MyCloudPackageInfo;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpPostEncryptFormParam;

/**
 * The app's calls to its server. The Observable calls are NickNameRequest's; the calls that take a
 * Context run on the caller's thread, post to Config.apiHost (read at call time) and hand the
 * answer, or null when there is none, to ResponseParser.
 */
public class CloudApi extends NickNameRequest {

    /**
     * Posts the fields on the calling thread: key, value pairs, where a Map stands for all of its
     * entries. Returns the answer's text, or null when the request failed, which the parsers turn
     * into code 511.
     */
    public static String postSync(String path, Object... keysAndValues) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt(Config.apiHost + path);
        for (int i = 0; i < keysAndValues.length; ) {
            if (keysAndValues[i] instanceof Map) {
                for (Map.Entry<?, ?> field : ((Map<?, ?>) keysAndValues[i]).entrySet()) {
                    request.add(String.valueOf(field.getKey()), field.getValue());
                }
                i++;
            } else if (i + 1 < keysAndValues.length) {
                request.add((String) keysAndValues[i], keysAndValues[i + 1]);
                i += 2;
            } else {
                break;
            }
        }
        try {
            return request.executeString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A command for a camera, relayed by the server: the device's fields go first. */
    public static String postDevice(String path, DeviceInfo device, Object... keysAndValues) {
        Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("app_id", 1);
        fields.put("ipc_id", device.getIpcId());
        fields.put("ipc_area", device.getIpcArea());
        fields.put("access_token", device.getAccessToken());
        fields.put("ipc_prod_list", device.getIpcProdList());
        Object[] all = new Object[keysAndValues.length + 1];
        all[0] = fields;
        System.arraycopy(keysAndValues, 0, all, 1, keysAndValues.length);
        return postSync(path, all);
    }

    /**
     * Posts the fields of a request that RequestJsonBuilder wrote; its arrays and objects go as
     * JSON. Returns null, as a failed request does, when the text is not a JSON object.
     */
    public static String postJson(String path, String json) {
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                fields.put(key, value instanceof JSONObject || value instanceof JSONArray ? JsonParser.parseString(value.toString()) : value);
            }
        } catch (JSONException e) {
            return null;
        }
        return postSync(path, fields);
    }

    /** A parser of an answer's text that may reject it. */
    public interface AnswerParser<T> {
        T parse(String answer) throws JSONException;
    }

    /** Parses the answer; an answer that the parser rejects gives null, as a failed request does. */
    public static <T> T parse(AnswerParser<T> parser, String answer) {
        try {
            return parser.parse(answer);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A parser of an answer's data object that may reject it. */
    public interface DataParser<T> {
        T parse(JSONObject data) throws JSONException;
    }

    /**
     * The code and message of an answer (ResponseParser.parseResultWithObject); on 200 the object
     * slot holds what the parser makes of its data, or null where it rejects it.
     */
    public static ResponseInfo parseData(String answer, DataParser<?> parser) {
        ResponseInfo resp = ResponseParser.parseResultWithObject(answer);
        if (resp != null && resp.getResultCode() == 200) {
            resp.setObject(parse(s -> parser.parse(JsonUtils.getJsonObject(JsonUtils.parseJsonObject(s), "data")), answer));
        }
        return resp;
    }

    /**
     * The code and message of an answer (ResponseParser.parseResultWithObject); on 200 the object
     * slot holds the named members of its data, each read by Gson as the type after its name: one
     * member as it is, several in a map by their names.
     */
    public static ResponseInfo parseDataMembers(String answer, Object... namesAndTypes) {
        ResponseInfo resp = ResponseParser.parseResultWithObject(answer);
        if (resp != null && resp.getResultCode() == 200) {
            JsonObject data = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
            HashMap<String, Object> members = new HashMap<>();
            for (int i = 0; i + 1 < namesAndTypes.length; i += 2) {
                members.put((String) namesAndTypes[i], new Gson().fromJson(data.get((String) namesAndTypes[i]), (Type) namesAndTypes[i + 1]));
            }
            resp.setObject(namesAndTypes.length == 2 ? members.get(namesAndTypes[0]) : members);
        }
        return resp;
    }

    public static UserInfo loginByPhone(Context context, String tel, String psw, String deviceId) {
        return ResponseParser.parseUserInfo(postSync("/user/login", "account", tel, "psw", psw,
                "device_id", deviceId, "app_id", 1));
    }

    /** object is the third-party account's answer (open id and access token). */
    public static UserInfo loginByThirdParty(Context context, Object object, String type, String deviceId) {
        return ResponseParser.parseUserInfo(postSync("/user/tpLogin", "type", type,
                "tp_info", String.valueOf(object), "device_id", deviceId, "app_id", 1));
    }

    /**
     * The account's cloud packages: the object slot maps usablePackage, inusedPackage and
     * expirePackage to lists of MyCloudPackageInfo, and ipcRecord to the ids of the cameras with
     * cloud records, as the cloud screens read them.
     */
    public static ResponseInfo queryDeviceList(Context context, int includeShared) {
        String reply = postSync("/userDevice/getMyCloudStoragePkg", "include_shared", includeShared);
        ResponseInfo info = new ResponseInfo();
        if (reply == null) {
            info.setResultCode(511);
            return info;
        }
        JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
        info.setResultCode(json.get("code").getAsInt());
        info.setMsg(json.has("msg") ? json.get("msg").getAsString() : "");
        JsonObject data = json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : new JsonObject();
        HashMap<String, ArrayList> packages = new HashMap<>();
        for (String state : new String[]{"usablePackage", "inusedPackage", "expirePackage", "ipcRecord"}) {
            Type type = state.equals("ipcRecord") ? new TypeToken<ArrayList<String>>() {}.getType()
                    : new TypeToken<ArrayList<MyCloudPackageInfo>>() {}.getType();
            ArrayList list = data.has(state) ? new Gson().fromJson(data.get(state), type) : null;
            packages.put(state, list == null ? new ArrayList() : list);
        }
        info.setObject(packages);
        return info;
    }

    /** The users that the device is shared with (AuthInfo). */
    public static ResponseInfo queryDeviceInfo(Context context, DeviceInfo deviceInfo, UserInfo userInfo) {
        return parse(ResponseParser::parseAuthRecords, postSync("/userDevice/getGrantedRecord",
                "ipc_id", deviceInfo.getIpcId(), "access_token", deviceInfo.getAccessToken()));
    }

    public static BaseResult removeSharedUsers(Context context, DeviceInfo deviceInfo, String[] userKeys) {
        return ResponseParser.parseBaseResult(postSync("/userDevice/revokeDevice", "ipc_id", deviceInfo.getIpcId(),
                "access_token", deviceInfo.getAccessToken(), "from_user_key", userKeys));
    }

    public static Observable<List<DeviceInfo>> getDeviceList(int type, boolean flag) {
        return getUserDevices(type, flag);
    }

    public static Observable<CloudStoragePackage> getCloudStoragePkg(int includeShared) {
        return NickNameRequest.getCloudStoragePkg(includeShared);
    }

    public static Observable<Boolean> changeDeviceMode(DeviceInfo device) {
        return NickNameRequest.changeDeviceMode(device);
    }

    public static Observable<HashMap> list3rdAccounts() {
        return NickNameRequest.list3rdAccounts();
    }

    public static Observable<HashMap> getUserInfo() {
        return NickNameRequest.getUserInfo();
    }

    public static Observable<Boolean> updateProfile(String nickName, int gender, String countryCode) {
        return saveUserInfo(nickName, gender, countryCode);
    }

    public static Observable<Boolean> updateNickName(String nickName, int gender, String countryCode) {
        return saveUserInfo(nickName, gender, countryCode);
    }

    public static Observable<String> bindCloudPackage(DeviceInfo device, String tradeNo) {
        return bindCloudStoragePkg(device, tradeNo);
    }

    public static Observable<String> confirmBind(DeviceInfo device, String tradeNo) {
        return bindCloudStoragePkg(device, tradeNo);
    }

    public static Observable<List<AuthInfo>> getAuthorizationList(DeviceInfo device) {
        return getGrantedList(device);
    }

    public static Observable<List<AuthInfo>> listAuthRecords(DeviceInfo device) {
        return getGrantedRecord(device, true);
    }


    public static ResponseInfo addUserPhone(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userDevice/addUserPhone", params));
    }

    public static BaseResult answerKeyCall(Context context, DeviceInfo device, long callTime, String callId, int action) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/answerKeyCall", device, "call_time", callTime, "call_id", callId, "action", action));
    }

    public static ResponseInfo bindDevicePhone(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userDevice/bindDevicePhone", params));
    }

    public static BaseResult changeDomain(Context context, DeviceInfo device, String url, int id) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/changeDomain", device, "domain", url, "domain_id", id));
    }

    public static ResponseInfo checkAppVersion(Context context, HashMap params) {
        return CloudApi.parse(ResponseParser::parseVersionMapResult, CloudApi.postSync("/app/checkAppVersion", params));
    }

    public static BaseResult clearAlarmVoice(Context context, DeviceInfo device, int delay) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/clearAlarmVoice", device, "delay", delay));
    }

    public static BaseResult configureNetwork(Context context, DeviceInfo device, String ssid, String password, int encryption, String bssid) {
        return ResponseParser.parseBaseResult(CloudApi.postJson("/app/setWifi", RequestJsonBuilder.buildWifiConfigJson(context, device, ssid, password, encryption, bssid)));
    }

    public static BaseResult confirmTrade(Context context, String tradeNo, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/bindCloudStoragePkg", "trade_no", tradeNo, "ipc_id", device.getIpcId(), "access_token", device.getAccessToken(), "ipc_prod_list", device.getIpcProdList()));
    }

    public static BaseResult controlZoomFocus(Context context, DeviceInfo device, int type, int action) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/zoomFocus", device, "type", type, "action", action));
    }

    public static ResponseInfo createOrder(Context context, String packageId, String price, String count, String name, String hwId, String purchaseId, String area) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/order/createOrder", "package_id", packageId, "price", price, "count", count, "name", name, "hw_id", hwId, "be_purchase_id", purchaseId, "area", area));
    }

    /** The object slot holds the order that the server made (PayOrder), which the pay screens cast. */
    public static ResponseInfo createPackageOrder(Context context, HashMap params) {
        return CloudApi.parseData(CloudApi.postSync("/order/createRenewOrder", params), PayOrder::fromJson);
    }

    public static ResponseInfo createPayOrder(Context context, ProfitOrderInfo order, double latitude, double longitude) {
        return CloudApi.parse(ResponseParser::parseProfitOrderResult, CloudApi.postSync("/order/getProfitOrder", "order", order, "latitude", latitude, "longitude", longitude));
    }

    public static ResponseInfo createWeChatPay(Context context, String iccid, String packageId) {
        return CloudApi.parse(s -> ResponseParser.parsePayParams(s,1), CloudApi.postSync("/order/createTrafficOrder", "iccid", iccid, "package_id", packageId, "pay_way", 1));
    }

    public static ResponseInfo deleteUserPhone(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userDevice/deleteUserPhone", params));
    }

    public static ResponseInfo fetchPage(Context context, int allPage, int page) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/userPackage/getBuyPackage", "all_page", allPage, "page", page));
    }

    public static BaseResult formatSdCard(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/formatSdCard", device));
    }

    /** The object slot holds the camera's alarm settings (ResponseMappers.parseAlarmSettings). */
    public static ResponseInfo getAlarmDetectInfo(Context context, DeviceInfo device) {
        return CloudApi.parseData(CloudApi.postDevice("/app/getIpcAlarmDetectInfo", device, "msg_type", 3, "ipc_version", device.getIpcVersion()),
                ResponseMappers::parseAlarmSettings);
    }

    public static AppVersion getAppPackageInfo(Context context) {
        return CloudApi.parse(ResponseParser::parseAppVersion, CloudApi.postSync("/user/newAppTip", "app_id", 1, "platform", 3));
    }

    public static BaseResult getCallStrategy(HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/getCallStrategy", params));
    }

    public static ResponseInfo getCanInsteadPay(Context context) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/checkInsteadPay"));
    }

    public static ResponseInfo getCloudPackageInfo(Context context, String ipcId) {
        return CloudApi.parse(ResponseParser::parseDeviceExtra, CloudApi.postSync("/userDevice/queryIpcCSPkgInfo", "ipc_id", ipcId));
    }

    public static ResponseInfo getDeviceDetail(Context context, String ipcId) {
        return CloudApi.parse(ResponseParser::parseDeviceExtra, CloudApi.postSync("/userDevice/getDeviceDetail", "ipc_id", ipcId));
    }

    /** The object slot holds the camera's event push flags, as setEventPushSwitch sets them. */
    public static ResponseInfo getEventPushSwitch(Context context, DeviceInfo device) {
        return CloudApi.parseDataMembers(CloudApi.postDevice("/app/getEventPushSwitch", device), "status", Integer.class);
    }

    public static ResponseInfo getIntelligentConf(Context context, DeviceInfo device) {
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/app/getIntelligentConf", device));
    }

    public static DeviceInfo getIpcInfo(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseDeviceInfoResult, CloudApi.postDevice("/app/getIpcInfo", device));
    }

    public static ResponseInfo getIpcLanguage(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseLanguageList, CloudApi.postDevice("/app/getIpcLanguage", device));
    }

    public static ResponseInfo getIpcLocation(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseLocation, CloudApi.postDevice("/userDevice/getIpcLocation", device));
    }

    /** The IpcSwitch message through the server: the name that setIpcSwitch has put on the device. */
    public static ResponseInfo getIpcSwitchStatus(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseIpcStatus, CloudApi.postJson("/app/ipcSwitch", RequestJsonBuilder.buildDeviceNameJson(context, device)));
    }

    public static ResponseInfo getLightInfo(Context context, DeviceInfo device, int msgType) {
        return CloudApi.parse(ResponseParser::parseLightSettings, CloudApi.postDevice("/app/getIpcLightMode", device, "msg_type", msgType));
    }

    /** The object slot holds the camera's LowPowerIpcSettings (ResponseMappers.parsePowerConfig). */
    public static ResponseInfo getLowPowerSettings(Context context, DeviceInfo device, int type) {
        return CloudApi.parseData(CloudApi.postDevice("/app/getLowPowerIpcSettings", device, "msg_type", type),
                data -> ResponseMappers.parsePowerConfig(device.getIpcId(), data));
    }

    public static ResponseInfo getMotionDetectSwitch(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseNotifySettings, CloudApi.postDevice("/app/getMdSwitch", device));
    }

    /** The data slot maps list to the page's PhoneCallPkg, page to its number and total_page to the count. */
    public static ResponseInfo getMyCallPackages(Context context, HashMap params) {
        ResponseInfo resp = CloudApi.parseDataMembers(CloudApi.postSync("/userPackage/getCallPackage", params),
                "list", new TypeToken<ArrayList<PhoneCallPkg>>() {}.getType(), "page", Integer.class, "total_page", Integer.class);
        if (resp != null) resp.setData(resp.getObject());
        return resp;
    }

    public static ResponseInfo getPagedRecords(Context context, int page) {
        return CloudApi.parse(ResponseParser::parseIpcLogs, CloudApi.postSync("/userDevice/userCallLog", "page", page));
    }

    /** The object slot holds the numbers that the phone alarm calls from (strings). */
    public static ResponseInfo getPhoneList(Context context, HashMap params) {
        return CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/getPhoneList", params), "list", new TypeToken<ArrayList<String>>() {}.getType());
    }

    /** A camera's numbers: the object slot maps bound and notBind to PhoneNumberInfo lists, the data slot holds how many it allows. */
    public static ResponseInfo getPhoneNumberList(Context context, HashMap params) {
        Type numbers = new TypeToken<ArrayList<PhoneNumberInfo>>() {}.getType();
        ResponseInfo resp = CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/getPhoneNumberList", params), "bound", numbers, "notBind", numbers, "allowNum", Integer.class);
        if (resp != null && resp.getObject() != null) resp.setData(((Map) resp.getObject()).get("allowNum"));
        return resp;
    }

    public static ResponseInfo getPresetPosAndZoomInfo(Context context, DeviceInfo device) {
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/app/getIpcPresetPosAndZoomInfo", device));
    }

    public static ResponseInfo getProfitPackage(Context context, long profitId, int packageId) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/userPackage/getPackageInfo", "profit_id", profitId, "package_id", packageId));
    }

    /** The object slot holds the answer's records (GoodOrder), which the order screens list. */
    public static ResponseInfo getPurchaseRecords(Context context, HashMap params) {
        return CloudApi.parseData(CloudApi.postSync("/order/queryOrder", params), data -> {
            List<GoodOrder> orders = new ArrayList<>();
            JSONArray records = data.getJSONArray("records");
            for (int i = 0; i < records.length(); i++) orders.add(GoodOrder.fromJson(records.getJSONObject(i)));
            return orders;
        });
    }

    /** The users with the hw id (AuthInfo), listed under "result" as NickNameRequest.searchByHwId reads them. */
    public static ResponseInfo getRecords2(Context context, DeviceInfo device, String hwId) {
        String answer = CloudApi.postSync("/user/searchHWID", "hw_id", hwId, "access_token", device.getAccessToken());
        return CloudApi.parse(ResponseParser::parseAuthRecords, answer == null ? null : answer.replace("\"result\"", "\"records\""));
    }

    public static ResponseInfo getServerDomain(Context context, String rootUrl) {
        return CloudApi.parse(ResponseParser::parseServerList, CloudApi.postSync("/app/getServerDomain", "root_url", rootUrl));
    }

    public static ResponseInfo getSimInfo(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postDevice("/app/ipc4gGet", device));
    }

    public static BaseResult getSmartHomeStatus(Context context, DeviceInfo device, int type) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/smartHomeGet", device, "peripheral_type", type));
    }

    public static ResponseInfo getSubscriptionList(Context context) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/customer/mySubscription"));
    }

    public static TfInfo getTfCardInfo(Context context, DeviceInfo device) {
        return CloudApi.parse(ResponseParser::parseTfInfo, CloudApi.postDevice("/app/getSdRecord", device));
    }

    public static ResponseInfo getUpgradeVersion(Context context, String[] models) {
        return CloudApi.parse(ResponseParser::parseVersionMapResult, CloudApi.postSync("/app/getUpgradeVersion", "models", models));
    }

    /** The object slot holds the user's phone numbers (PhoneNumberInfo). */
    public static ResponseInfo getUserPhoneList(Context context, HashMap params) {
        return CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/getUserPhoneList", params), "list", new TypeToken<ArrayList<PhoneNumberInfo>>() {}.getType());
    }

    /** The WeChat sign-in service is not available here: there is no answer. */
    public static Object fetchWeChatAccessToken(String code, String appId, String appSecret) {
        return null;
    }

    /** The WeChat sign-in service is not available here: there is no answer. */
    public static Object getWeChatUserInfo(String accessToken, String openId) {
        return null;
    }

    public static Object getWebViewParams(Context context) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/user/getWebViewParams"));
    }

    public static ResponseInfo getWiFiUpgradeVersion(Context context, String ipcId, String subModulePrefix, String subModuleVer) {
        return CloudApi.parse(ResponseParser::parseVersionMapResult, CloudApi.postSync("/app/getWiFiUpgradeVersion", "ipc_id", ipcId, "sub_module", subModulePrefix, "sub_module_ver", subModuleVer));
    }

    public static ResponseInfo operateProfitOrder(Context context, DeviceInfo device, String operate, long orderId, long profitId) {
        return CloudApi.parse(ResponseParser::parseProfitOrderResult, CloudApi.postSync("/order/getProfitOrder", "ipc_id", device.getIpcId(), "operate", operate, "order_id", orderId, "profit_id", profitId));
    }

    /** The object slot holds the camera's anti-flicker value (50, 60 or 0 for off), as setAntiFlickerValue sets it. */
    public static ResponseInfo queryAntiFlickerValue(Context context, DeviceInfo device) {
        return CloudApi.parseDataMembers(CloudApi.postDevice("/app/getAntiFlicker", device), "anti_value", Integer.class);
    }

    public static ResponseInfo queryCloudPackages(Context context) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/userPackage/getPackage"));
    }

    public static ResponseInfo queryCountryList(Context context) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/getInsteadCountry"));
    }

    public static ResponseInfo queryIccidInfo(Context context, String iccid) {
        return CloudApi.parse(ResponseParser::parseSimInfo, CloudApi.postSync("/app/querySimAttr", "iccid", iccid));
    }

    public static IpcNetWork queryIpcApInfo(Context context, DeviceInfo device, boolean checkSetupWifi) {
        return CloudApi.parse(ResponseParser::parseNetworkConfig, CloudApi.postDevice("/app/getIpcApInfo", device, "check_setup_wifi", checkSetupWifi));
    }

    public static BaseResult queryIpcProducts(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/getIpcProdList", device));
    }

    /** The data slot holds the camera's phone alarm functions: bit 0x01 the call button, 0x02 human detection. */
    public static ResponseInfo queryIpcStatus(HashMap params) {
        ResponseInfo resp = CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/getPhoneCallFunc", params), "status", Integer.class);
        if (resp != null) resp.setData(resp.getObject());
        return resp;
    }

    public static ResponseInfo queryList(Context context, HashMap params) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/userPackage/getPackage", params));
    }

    public static ResponseInfo queryMiniIpcLed(Context context, DeviceInfo device) {
        return ResponseParser.parseResultWithObject(CloudApi.postDevice("/app/getMiniIpcLed", device));
    }

    public static ResponseInfo queryMonthlyRecords(Context context, DeviceInfo device, String ym, int page, long startTime, long endTime, int size) {
        return CloudApi.parse(ResponseParser::parseCloudVideos, CloudApi.postSync("/app/cloudVideo2", "ipc_id", device.getIpcId(), "access_token", device.getAccessToken(), "ym", ym, "page", page, "start_time", startTime, "end_time", endTime, "size", size));
    }

    public static ResponseInfo queryMonthlyStats(Context context, DeviceInfo device, String ym) {
        return CloudApi.parse(ResponseParser::parseRecordDays, CloudApi.postSync("/app/recordDays", "ipc_id", device.getIpcId(), "access_token", device.getAccessToken(), "ym", ym));
    }

    public static ResponseInfo queryOrderResult(Context context, String tradeNo, String outTradeNo) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/order2/queryStatus", "trade_no", tradeNo, "out_trade_no", outTradeNo));
    }

    public static ResponseInfo queryOrderStatus(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/order2/queryStatus", params));
    }

    public static ResponseInfo queryPageList(Context context, int allPage, int page) {
        return CloudApi.parse(ResponseParser::parseProfitOrderPage, CloudApi.postSync("/order/getProfitOrder", "all_page", allPage, "page", page));
    }

    public static ResponseInfo queryPayResult(Context context, String outTradeNo) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/order/queryOrder", "out_trade_no", outTradeNo));
    }

    /** The phone alarm's calls: the object slot maps recordList to a page of PhoneCallRecordInfo and totalPage to the pages. */
    public static ResponseInfo queryPhoneCallRecords(Context context, HashMap params) {
        return CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/phoneCallLog", params),
                "recordList", new TypeToken<ArrayList<PhoneCallRecordInfo>>() {}.getType(), "totalPage", Integer.class);
    }

    public static ResponseInfo queryPurchaseInfo(Context context, String hwId) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/getUserByHwId", "hw_id", hwId));
    }

    public static ResponseInfo queryRecords(Context context, HashMap params) {
        return CloudApi.parse(ResponseParser::parsePackageOrders, CloudApi.postSync("/order/queryTrafficOrder", params));
    }

    public static BaseResult queryTradeOrder(Context context, String tradeNo) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/order/queryOrder", "trade_no", tradeNo));
    }

    /** The object slot holds the phone alarm services of the user's cameras (DevicePhoneCallService). */
    public static ResponseInfo queryUserInfo(HashMap params) {
        return CloudApi.parseDataMembers(CloudApi.postSync("/userDevice/getPhoneCallService", params), "list", new TypeToken<ArrayList<DevicePhoneCallService>>() {}.getType());
    }

    public static ResponseInfo reportCrash(Context context, String content) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/user/feedback", "content", content, "type", "crash"));
    }

    public static ResponseInfo requestPayment(Context context, String tradeNo, int payWay) {
        return CloudApi.parse(s -> ResponseParser.parsePayParams(s,payWay), CloudApi.postSync("/order/pay", "trade_no", tradeNo, "pay_way", payWay));
    }

    public static ResponseInfo requestWithParams(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/getPackageInfo", params));
    }

    public static ResponseInfo saveUserPhone(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userDevice/saveUserPhone", params));
    }

    public static BaseResult sendAlarmVoice(Context context, HashMap params, DeviceInfo device, int voiceIndex) {
        return setAlarmVoiceIndex(context, device, voiceIndex, params);
    }

    /** The alarm settings as IpcRequests.setAlarmVoice sends them: the caller's "sen" is the sensitivity, an index or an alarm_interval of -1 is left out. */
    public static BaseResult setAlarmVoiceIndex(Context context, DeviceInfo device, int voiceIndex, HashMap params) {
        Map<String, Object> fields = new LinkedHashMap<>(params);
        if (fields.containsKey("sen")) fields.put("sensitivity", fields.remove("sen"));
        if (Integer.valueOf(-1).equals(fields.get("alarm_interval"))) fields.remove("alarm_interval");
        if (voiceIndex != -1) fields.put("alarm_voice_index", voiceIndex);
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcAlarmDetectInfo", device, fields));
    }

    public static BaseResult setAntiFlickerValue(Context context, DeviceInfo device, int value) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setAntiFlicker", device, "anti_value", value));
    }

    public static BaseResult setDeviceDateTime(Context context, DeviceInfo device, String dateTime, int timeZone) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcDateTime", device, "date_time", dateTime, "timezone", timeZone));
    }

    public static BaseResult setDeviceNetworkConfig(Context context, DeviceInfo device, String key, Object value) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipc4gSet", device, key, value));
    }

    public static ResponseInfo setEventPushSwitch(Context context, DeviceInfo device, int status) {
        return CloudApi.parse(ResponseParser::parseNotifySettings, CloudApi.postDevice("/app/setEventPushSwitch", device, "status", status));
    }

    /** With a list, the list (intelligent_conf_list, as JSON); without one, only move_track. */
    public static BaseResult setIntelligentConf(Context context, DeviceInfo device, boolean isMove, JSONArray conf) {
        if (conf != null) {
            return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIntelligentConf", device, "intelligent_conf_list", JsonParser.parseString(conf.toString())));
        }
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIntelligentConf", device, "move_track", isMove));
    }

    public static BaseResult setIpcPassword(Context context, DeviceInfo device, String oldPassword, String newPassword) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcPwd", device, "old_pwd", oldPassword, "new_pwd", newPassword));
    }

    public static BaseResult setIpcStatus(Context context, DeviceInfo device, int status) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcStatus", device, "status", status));
    }

    public static BaseResult setIpcSwitch(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcSwitch", device));
    }

    public static BaseResult setIpcSwitch(Context context, DeviceInfo device, boolean isOn) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcSwitch", device, "on", isOn));
    }

    /** The camera's audio type, the one switch that IpcSettingAction.setIpcSwitch hands on by value. */
    public static BaseResult setIpcSwitch(Context context, DeviceInfo device, Object value) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcSwitch", device, "audio_type", value));
    }

    public static BaseResult setLightControl(Context context, DeviceInfo device, IpcLightInfo lightInfo) {
        return ResponseParser.parseBaseResult(CloudApi.postJson("/app/lightSetting", RequestJsonBuilder.buildLightJson(context, device, lightInfo)));
    }

    public static BaseResult setLightControl(Context context, DeviceInfo device, IpcLightInfo lightInfo, int action, int brightness) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/lightModeControl", device, "light", lightInfo, "action", action, "brightness", brightness));
    }

    /** The fields the camera keeps, as IpcRequestService sends them: a negative value or an empty command is left out. */
    public static BaseResult setLowPowerSettings(Context context, DeviceInfo device, LowPowerIpcSettings settings) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (settings.getPowerMode() >= 0) fields.put("power_mode", settings.getPowerMode());
        if (settings.getLowPowerThreshold() >= 0) fields.put("lowpower_threshold", settings.getLowPowerThreshold());
        if (settings.getPirCtrlCmd() != null && !settings.getPirCtrlCmd().isEmpty()) fields.put("pir_ctrl_cmd", settings.getPirCtrlCmd());
        if (settings.getOutdoorMode() >= 0) fields.put("outdoor_mode", settings.getOutdoorMode());
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/SaveLowPowerIpcSettings", device, fields));
    }

    public static BaseResult setMiniIpcLed(Context context, DeviceInfo device, int indicatorLed, int infraredLed, HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setMiniIpcLed", device, params, "indicator_led", indicatorLed, "infrared_led", infraredLed));
    }

    public static BaseResult setPeripheralState(Context context, DeviceInfo device, int type, int ctl) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/smartHomeSet", device, "peripheral_type", type, "ctl", ctl));
    }

    public static BaseResult setPresetPos(Context context, DeviceInfo device, int whichPos, int action, List presetList) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcPresetPos", device, "which_pos", whichPos, "action", action, "preset_list", presetList));
    }

    public static BaseResult setStartToneVolume(Context context, DeviceInfo device, int volume) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setStartToneVolume", device, "start_end_tone", volume));
    }

    /** The SetSdRecord fields that IpcRequests.setSdRecord sends the camera, the times as MessageBuilder writes them. */
    public static BaseResult setTfCardInfo(Context context, TfInfo tfInfo, DeviceInfo device) {
        List<Map<String, Object>> times = new ArrayList<>();
        for (TfRecordTime time : tfInfo.getRecordTimeList()) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("index", time.getId());
            fields.put("enable", time.isEnable());
            fields.put("start", time.getStartTime());
            fields.put("end", time.getEndTime());
            fields.put("sub_type", time.getSubType());
            times.add(fields);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("type", tfInfo.getRecordType());
        fields.put("main_record", tfInfo.isMainRecord());
        fields.put("time", times);
        fields.put("bcd_rec_switch", tfInfo.getBcdRecSwitch());
        fields.put("record_audio_switch", tfInfo.getRecordAudioSwitch());
        fields.put("record_stream_type", tfInfo.getStreamType());
        if (tfInfo.getRecordType() == 3) fields.put("rec_duration", tfInfo.getRecDuration());
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setSdRecord", device, fields));
    }

    public static BaseResult shareDevice(Context context, DeviceInfo device, String userKey, int level, String operator) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/grantTo", "ipc_id", device.getIpcId(), "access_token", device.getAccessToken(), "to_user_key", userKey, "level", level, "op", operator));
    }

    public static BaseResult submitPayment(Context context, HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/order/pay", params));
    }

    public static ResponseInfo submitSignedParams(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/changeStatus", params));
    }

    public static ResponseInfo submitSignedUpdate(Context context, HashMap params) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/userPackage/bindPackage", params));
    }

    public static BaseResult submitStrategyOption(HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/setCallStrategy", params));
    }

    /** The IpcSwitch message that IpcSettingAction.setIpConfig sends a camera on the LAN, relayed. */
    public static BaseResult switchIpc(Context context, DeviceInfo device, String ipAddress) {
        if (device.getDhcp()) return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcSwitch", device, "dhcp", true));
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/ipcSwitch", device, "dhcp", false, "ipc_ip", ipAddress,
                "ipc_gw", device.getIpcGw(), "ipc_mask", device.getIpcMask(), "ipc_dns0", device.getIpcDns0()));
    }

    public static BaseResult switchIpc(Context context, DeviceInfo device, int language) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/setIpcLanguage", device, "language", language));
    }

    public static BaseResult transferPackage(HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userPackage/bindPackage", params));
    }

    public static BaseResult updateIpcLocation(Context context, DeviceInfo device, String location) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/userDevice/updateIpcLocation", device, "location", location));
    }

    public static BaseResult updateIpcProdList(Context context, DeviceInfo device) {
        return ResponseParser.parseBaseResult(CloudApi.postDevice("/userDevice/updateIpcProdList", device));
    }

    public static BaseResult updatePhoneCallAlarm(HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/updatePhoneCallAlarm", params));
    }

    public static BaseResult updatePhoneCallAlarmStatus(HashMap params) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userDevice/updatePhoneCallAlarmStatus", params));
    }

    public static BaseResult updateProfitStatus(Context context, DeviceInfo device, long profitId, int status, int saveDays) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/userPackage/changeStatus", "ipc_id", device.getIpcId(), "profit_id", profitId, "status", status, "save_days", saveDays));
    }

    public static BaseResult uploadSimIccids(Context context, List iccids) {
        return ResponseParser.parseBaseResult(CloudApi.postSync("/app/uploadSimIccids", "iccids", iccids));
    }

    public static ResponseInfo verifyPayment(Context context, Object payBackInfo) {
        return ResponseParser.parseResultWithObject(CloudApi.postSync("/order/confirmPayPalOrder", "pay_back_info", payBackInfo));
    }
}
