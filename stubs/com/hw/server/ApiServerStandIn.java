// Stand-in for the app's own server (accounts, devices, alarms, cloud storage, store). That server
// commands cameras, so it is not rebuilt: this is a small HTTP server on 127.0.0.1 that keeps what
// the app sends in memory and answers each path in the shape that the app's parsers read. It reads
// the form field "data" that RxHttpPostEncryptFormParam sends (Base64 of a JSON object) and answers
// with plain code/msg/data JSON: code 0 on success for ApiUrls.baseUrl, Config.cloudHost and
// Config.capiHost (com.brivotec.JsonDataParser), code 200 for Config.apiHost and Config.payHost,
// which it serves under /legacy (com.hw.ResponseParser).
//
// What it does: an account that registered can log in with the same password; a device added by
// code is listed for that account; any "set" call stores its fields for that device (or account),
// and the matching "get" call returns them; purchases are answered as unpaid; the coupon codes it
// issued (ISSUED_COUPONS) redeem once each. A verification code is issued per account and purpose
// and delivered to the outbox (codeSentTo), where a mail or text message would reach the user; only
// that code is accepted. A path it does not know gets an empty success.
// A camera's TF-card and cloud recordings are those that DeviceStandIn holds for it; it lists them
// and serves the cloud ones under /cloud/. It relays motor commands to DeviceStandIn's camera and
// answers the camera's GPS track from it. An added camera holds three alarm events of today (see
// alarms); their pictures and the standby pictures of /appStats/appAssets are served under
// /pictures/.
package com.hw.server;

import com.brivotec.ApiUrls;
import com.brivotec.AppVersionHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ApiServerStandIn {
    private static final String LEGACY = "/legacy";
    private static HttpServer server;

    /** Accounts by account name; each holds psw, token, user_key, hw_id, nickname and so on. */
    private static final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Devices by user_key, then by ipc_id. */
    private static final Map<String, Map<String, JsonObject>> devices = new LinkedHashMap<>();
    /** Settings by owner (ipc_id, or user_key when the call names no device), then by name. */
    private static final Map<String, Map<String, JsonObject>> settings = new LinkedHashMap<>();
    private static final AtomicInteger nextHwId = new AtomicInteger(100001);
    private static final AtomicInteger nextPhoneId = new AtomicInteger(1);
    /** Alarm events by ipc_id, and the paths of the pictures that the server serves. */
    private static final Map<String, List<JsonObject>> alarms = new LinkedHashMap<>();
    private static final Set<String> pictures = new HashSet<>();
    /** The share codes that /userDevice/getPreGrantUrl issued, each with its camera and level. */
    private static final Map<String, JsonObject> shareCodes = new LinkedHashMap<>();
    /** Verification codes by account and purpose: the address each went to, and the code. */
    private static final Map<String, String[]> issuedCodes = new LinkedHashMap<>();
    /** The last code that each address (an email or a phone number) received. */
    private static final Map<String, String> outbox = new LinkedHashMap<>();
    /** The feedback that each account sent, by account name. */
    private static final Map<String, JsonArray> feedback = new LinkedHashMap<>();
    private static final Random random = new Random();
    /**
     * The coupon codes that this server issued, each redeemable once (business type, price off in
     * USD, name): CLOUD-5-OFF and CLOUD-10-OFF for a cloud storage package, DATA-3-OFF for a 4G
     * data package.
     */
    private static final Map<String, String[]> ISSUED_COUPONS = Map.of(
            "CLOUD-5-OFF", new String[]{"001", "5", "$5 off cloud storage"},
            "CLOUD-10-OFF", new String[]{"001", "10", "$10 off cloud storage"},
            "DATA-3-OFF", new String[]{"002", "3", "$3 off 4G data"});
    /** The 4G camera (an id of 11 characters, as the recharge screen takes) and its SIM card. */
    public static final String FOUR_G_CAMERA = "IPC4G000001";
    public static final String FOUR_G_ICCID = "89860000000000000001";
    /** The camera with a screen and call buttons (func_desc_code). */
    public static final String SCREEN_CAMERA = "IPCSCR000001";
    /** The track-location camera. */
    public static final String TRACK_CAMERA = "IPCTRK000001";
    /** The demonstration point's cameras: DEMO0001 online, DEMO0002 offline. */
    public static final String LOUNGE_ONLINE = "DEMO0001";
    private static final JsonArray LOUNGE = JsonParser.parseString("[{\"ipc_id\":\"DEMO0001\",\"ipc_name\":\"Demo hall\",\"online\":1},"
            + "{\"ipc_id\":\"DEMO0002\",\"ipc_name\":\"Demo garden\",\"online\":0}]").getAsJsonArray();
    /**
     * The product lists (ipc_prod_list) of the cameras whose ids name a kind, as the app reads them
     * (Constant): the 4G camera (a '1' at index 7), a battery camera (type 'C' at index 1, power
     * mode '1' at index 11) and an AI camera (a new-version camera with human and vehicle detection,
     * '2' at index 3, of series '1' at index 4 with smart detection, '1' at index 5, and its AI
     * control, a digit at index 16) and the track-location camera (index 25, with index 2 '1'), an
     * AOV camera ('5' at index 11, with its AOV light, bit 3 of index 27), an alarm-clock camera ('2' at index 6),
     * a light camera (type 'O' at index 1), a type-Q camera ('Q' at index 1), which can be
     * restarted, and a PIR camera (power mode '2' at index 11). Other cameras report none.
     */
    private static final Map<String, String> PRODUCT_LISTS = Map.of(
            FOUR_G_CAMERA, "00010001",
            "IPCBAT000001", "0C0100000001",
            "IPCAI0000001", "00021100000000000",
            TRACK_CAMERA, "00100000000000000000000001",
            "IPCAOV000001", "0000000000050000000000000008",
            "IPCCLK000001", "0000002",
            "IPCLGT000001", "0O",
            "IPCQ00000001", "0Q0",
            "IPCPIR000001", "000000000002");
    /**
     * The other fields that cameras whose ids name a kind report: the 4G camera can switch its SIM
     * card's operator (switch_operator_enable), the ONVIF camera IPCONV000001 speaks ONVIF
     * (onvif), the screen camera IPCSCR000001 has a screen and call buttons ('3' at index 1 of
     * func_desc_code), and the PIR camera IPCPIR000001 lets the app turn its PIR on and off
     * (pir_ctrl_func).
     */
    private static final Map<String, String> KIND_FIELDS = Map.of(
            FOUR_G_CAMERA, "{\"switch_operator_enable\":1}",
            "IPCONV000001", "{\"onvif\":1}",
            SCREEN_CAMERA, "{\"func_desc_code\":\"03\"}",
            "IPCPIR000001", "{\"pir_ctrl_func\":1}");
    /**
     * The newest firmware that the server offers; cameras run it, but for the 4G camera, which
     * runs an older one.
     */
    public static final String NEWEST_FIRMWARE = "0.1.3900-20240601";
    private static final Map<String, String> OLDER_FIRMWARE = Map.of(FOUR_G_CAMERA, "0.1.3800-20240301");
    /** The fields of a camera command that name the camera and the caller, not a setting. */
    private static final List<String> ADDRESSING = List.of("token", "user_key", "app_id", "ipc_id", "ipc_pwd",
            "access_token", "ipc_area", "ipc_prod_list");

    /** Starts the server on a free port of 127.0.0.1 (once) and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiServerStandIn::handle);
            server.createContext("/cloud/", ApiServerStandIn::cloudFile);
            server.createContext("/pictures/", ApiServerStandIn::picture);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Starts the server and points the app's server settings at it; returns the port. */
    public static int startAndPointApp() throws IOException {
        int port = start();
        String base = base();
        ApiUrls.baseUrl = base + "/";
        Config.cloudHost = base;
        Config.capiHost = base;
        Config.apiHost = base + LEGACY;
        Config.payHost = base + LEGACY;
        return port;
    }

    /** Where the app reaches this server: http://127.0.0.1:PORT. */
    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        synchronized (accounts) {
            accounts.clear();
            devices.clear();
            settings.clear();
            alarms.clear();
            pictures.clear();
            shareCodes.clear();
            issuedCodes.clear();
            outbox.clear();
            feedback.clear();
        }
    }

    /** For a test only: the camera has cloud storage, as if a package for it had been paid. */
    public static void grantCloudStorage(String ipcId) {
        synchronized (accounts) {
            settings.computeIfAbsent(ipcId, k -> new LinkedHashMap<>()).put("cloud", new JsonObject());
        }
    }

    /** The last verification code sent to an email or phone number, as its owner would read it. */
    public static String codeSentTo(String address) {
        synchronized (accounts) {
            return outbox.get(address);
        }
    }

    /** The feedback the account sent: each with its content and contact. */
    public static JsonArray feedbackOf(String account) {
        synchronized (accounts) {
            return feedback.containsKey(account) ? feedback.get(account).deepCopy() : new JsonArray();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean legacy = path.startsWith(LEGACY + "/");
        if (legacy) path = path.substring(LEGACY.length());
        JsonObject reply;
        try {
            JsonObject request = readRequest(exchange);
            synchronized (accounts) {
                reply = answer(path, request);
            }
        } catch (RuntimeException e) {
            reply = fail(400, "bad request: " + e.getMessage());
        }
        // The two conventions: 0 or 200 for success.
        if (legacy && reply.get("code").getAsInt() == 0) reply.addProperty("code", 200);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Undoes the app's request encoding: the form field "data" holds Base64 of a JSON object. */
    static JsonObject readRequest(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject fields = new JsonObject();
        if (text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.addProperty(key, value);
        }
        if (fields.has("data")) {
            String json = new String(Base64.getDecoder().decode(fields.get("data").getAsString()), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "");
        reply.add("data", data == null ? new JsonObject() : data);
        return reply;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        JsonObject data = new JsonObject();
        JsonObject alert = new JsonObject();
        alert.addProperty("en", msg);
        alert.addProperty("cn", msg);
        data.add("alert", alert);
        reply.add("data", data);
        return reply;
    }

    private static String str(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject userOf(JsonObject request) {
        String token = str(request, "token");
        for (JsonObject account : accounts.values()) {
            if (!token.isEmpty() && token.equals(str(account, "token"))) return account;
        }
        return null;
    }

    static JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "/user/sendVerifyCode":
                // A reset code (the request names the account's type) goes to the account named.
                // The codes of a signed-in account (cancelling, a new phone or email) are sent
                // below; a code to register with is "sent" at once and not checked.
                if (request.has("type")) return sendCode(accounts.get(str(request, "account")), "reset", str(request, "account"));
                if (!str(request, "func").isEmpty() && !str(request, "func").equals("CANCELLATION") && userOf(request) == null) return ok(null);
                break;
            case "/user/missPassword": {
                // The account takes the new password with the reset code that was sent to it.
                JsonObject account = accounts.get(str(request, "account"));
                if (account == null) return fail(1006, "no such account");
                if (!codeOk(account, "reset", str(request, "account"), str(request, "verify_code"))) return fail(1001, "incorrect verify code");
                account.addProperty("psw", str(request, "psw"));
                return ok(null);
            }
            case "/user/register":
            case "/emailReg/directReg":
                return register(request);
            case "/user/login":
                return login(request);
            case "/user/tpLogin":
                return fail(1001, "third-party sign-in is not available");
            case "/user/newAppTip": {
                // The app that asks is the newest: the reply names the app's own version and no
                // update type.
                JsonObject android = new JsonObject();
                android.addProperty("serverVersion", AppVersionHelper.getVersionName(AppInfo.instance));
                android.addProperty("serverVersionCode", AppVersionHelper.getVersionCode(AppInfo.instance));
                JsonObject info = new JsonObject();
                info.addProperty("type", 0);
                info.add("android", android);
                JsonObject data = new JsonObject();
                data.add("info", info);
                return ok(data);
            }
            default:
                break;
        }
        JsonObject user = userOf(request);
        if (user == null) return fail(-98, "login no longer valid");
        String userKey = str(user, "user_key");
        Map<String, JsonObject> own = devices.computeIfAbsent(userKey, k -> new LinkedHashMap<>());
        switch (path) {
            case "/user/logout":
                user.addProperty("token", "");
                return ok(null);
            case "/user/getUserInfo": {
                // The profile in the names that ResponseParser.parseUserFields reads.
                JsonObject data = publicUser(user);
                data.addProperty("main_email", mainEmail(user));
                data.addProperty("sex", str(user, "gender"));
                data.addProperty("username", str(user, "user_name"));
                data.addProperty("phone", str(user, "phone_no"));
                return ok(data);
            }
            case "/user/sendVerifyCode": {
                // A new phone number or email of the account gets a code.
                String to = str(request, "account");
                if (str(request, "func").equals("SEND_VERIFY_CODE")) return sendCode(user, to.contains("@") ? "email" : "phone", to);
                // The cancel screen has a code sent to the account's email, then cancels with it;
                // an account with no email cancels at once. Cancelling removes the account.
                JsonObject data = new JsonObject();
                if (str(request, "func").isEmpty() && !mainEmail(user).isEmpty()) return sendCode(user, "cancel", mainEmail(user));
                if (!mainEmail(user).isEmpty() && !codeOk(user, "cancel", mainEmail(user), str(request, "verify_code"))) return fail(1001, "incorrect verify code");
                accounts.values().remove(user);
                data.addProperty("result", "done");
                return ok(data);
            }
            case "/user/saveUserInfo":
            case "/user/addUserName":
            case "/user/bindEmail":
            case "/user/bindPhoneNo":
            case "/user/updateEmail":
            case "/user/updatePhoneNo":
            case "/user/updateSubEmail":
                // Changing the phone takes the account's password at each step; a step with a
                // func (sending or checking a code) changes nothing yet.
                if (path.equals("/user/updatePhoneNo") && !str(request, "psw").equals(str(user, "psw"))) return fail(1005, "wrong password");
                if (path.contains("Email") || path.contains("Phone")) {
                    JsonObject step = codeStep(path, user, request);
                    if (step != null) return step;
                }
                if (!str(request, "func").isEmpty()) return ok(null);
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!field.getKey().equals("token") && !field.getKey().equals("user_key")
                            && !field.getKey().equals("psw") && !field.getKey().equals("verify_code")) {
                        user.add(field.getKey(), field.getValue());
                    }
                }
                if (path.equals("/user/bindEmail")) user.addProperty("email_bind_status", 1);
                if (path.equals("/user/bindPhoneNo")) user.addProperty("phone_bind_status", 1);
                return ok(null);
            case "/user/getAccountEmailInfo": {
                // The email the account bound, or registered with, and its bound phone; no
                // third-party sign-in is served.
                JsonObject data = new JsonObject();
                data.addProperty("main_email", mainEmail(user));
                data.addProperty("phone", str(user, "phone_no"));
                data.addProperty("third_party", "");
                return ok(data);
            }
            case "/user/updatePassword":
                if (!str(request, "old_psw").equals(str(user, "psw"))) return fail(1005, "wrong password");
                user.addProperty("psw", str(request, "new_psw"));
                return ok(null);
            case "/userDevice/getUserDevice": {
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject device : own.values()) list.add(device);
                list.addAll(sharedWith(userKey));
                data.add("devices", list);
                return ok(data);
            }
            case "/userDevice/addDeviceWithCode":
            case "/userDevice/addUserDevice":
                return addDevice(user, own, request);
            case "/userDevice/removeUserDevice":
                own.remove(str(request, "ipc_id"));
                return ok(null);
            case "/app/getIpcConf": {
                // What the server knows of a camera that reports to it (one that an account holds,
                // or that is on the home network): whether an account holds it, and while none
                // does, its factory password. Any other id is a camera that never came online.
                String holder = holderOf(str(request, "ipc_id"));
                JsonObject data = new JsonObject();
                data.addProperty("ipc_id", str(request, "ipc_id"));
                // A camera whose id names a kind reports its product list, held or not.
                if (PRODUCT_LISTS.containsKey(str(request, "ipc_id"))) data.addProperty("ipc_prod_list", PRODUCT_LISTS.get(str(request, "ipc_id")));
                data.addProperty("online", holder != null || DeviceStandIn.joined(str(request, "ipc_id")) ? 1 : 0);
                data.addProperty("is_bind", holder != null);
                data.addProperty("is_default", holder == null);
                return ok(data);
            }
            case "/userDevice/getIpcPwdStatus": {
                // The camera that was set up (on its hotspot, or found on the LAN) checks in with
                // its password and is bound to the caller, as add-by-code binds it; one that
                // another account holds is refused with that account's key.
                String holder = holderOf(str(request, "ipc_id"));
                if (holder != null && !holder.equals(userKey)) return fail(3009, "bind_user_key:" + holder);
                return holder == null ? addDevice(user, own, request) : ok(null);
            }
            case "/app/setIpcPwd": {
                // The camera keeps its password, "123" from the factory (what the app sends for a
                // camera that still has it): a change that names another as the old one is refused.
                JsonObject kept = setting("/app/getIpcPwd", userKey, request).getAsJsonObject("data");
                if (!str(request, "old_pwd").equals(kept.has("new_pwd") ? str(kept, "new_pwd") : "123")) return fail(19000, "wrong old password");
                return setting(path, userKey, request);
            }
            case "/app/getIpcInfo": {
                // What the camera reports of itself: the fields the device list holds for it,
                // bound to this account, its password no longer the default.
                JsonObject device = own.get(str(request, "ipc_id"));
                if (device == null) return fail(3002, "no such device");
                JsonObject data = device.deepCopy();
                data.addProperty("is_bind", true);
                data.addProperty("is_default", false);
                // Its clock keeps the real time (the app sets it to the phone's), shown in the zone
                // that /app/setIpcDateTime stored, UTC from the factory.
                JsonObject time = setting("/app/getIpcDateTime", userKey, request).getAsJsonObject("data");
                int zone = time.has("timezone") ? time.get("timezone").getAsInt() : 0;
                data.addProperty("timezone", zone);
                data.addProperty("ipc_date", java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(zone))
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return ok(data);
            }
            case "/app/ipcSwitch": {
                // The IpcSwitch message: the camera takes the switches it is sent (its name, talk
                // type, picture flip, ...), and the device list reports them among its fields.
                JsonObject device = own.get(str(request, "ipc_id"));
                if (device == null) return fail(3002, "no such device");
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!ADDRESSING.contains(field.getKey())) device.add(field.getKey(), field.getValue());
                }
                return ok(null);
            }
            case "/app/lightSetting":
                // The camera keeps its light settings; /app/getIpcLightMode reads them back.
                return setting("/app/setIpcLightMode", userKey, request);
            case "/app/getIpcLightMode": {
                // A camera leaves the factory with its light off (at full brightness once it is
                // turned on), a 30 s light duration and no timed plan, until /app/lightSetting
                // stores other values.
                JsonObject data = new JsonObject();
                data.addProperty("light_switch", 0);
                data.addProperty("brightness", 100);
                data.addProperty("lighting_mode", 0);
                data.addProperty("lighting_duration", 30);
                data.add("lighting_plan", new JsonArray());
                return storedOver(data, path, userKey, request);
            }
            case "/app/getSdRecord": {
                // The camera's TF card (DeviceStandIn holds its recordings; a 32 GB card) and how
                // it records: a camera leaves the factory recording all day on the main stream,
                // until /app/setSdRecord stores other values.
                JsonObject data = new JsonObject();
                data.addProperty("card_status", 1);
                data.addProperty("card_total", 32000);
                data.addProperty("card_free", 32000);
                data.addProperty("type", 1);
                data.addProperty("main_record", true);
                data.add("time", new JsonArray());
                return storedOver(data, path, userKey, request);
            }
            case "/app/setWifi": {
                // The camera joins the Wi-Fi it is sent, and reports its name in Base64 as cameras
                // do (AppUtils.decodeEssid).
                JsonObject network = new JsonObject();
                network.addProperty("ipc_id", str(request, "ipc_id"));
                network.addProperty("ipc_mode", "sta");
                network.addProperty("sta_essid", Base64.getEncoder().encodeToString(str(request, "essid").getBytes(StandardCharsets.UTF_8)));
                return setting("/app/setIpcApInfo", userKey, network);
            }
            case "/app/getIpcApInfo": {
                // A camera added by code is on a Wi-Fi whose name the stand-in was never told, and
                // it sees no other networks here.
                JsonObject data = new JsonObject();
                data.addProperty("ipc_mode", "sta");
                data.addProperty("sta_essid", "");
                data.addProperty("wired", false);
                data.add("apInfo", new JsonArray());
                return storedOver(data, path, userKey, request);
            }
            case "/app/ipc4gSet":
                // A 4G camera keeps its hotspot switch and password; /app/ipc4gGet reads them back.
                return setting("/app/setIpc4g", userKey, request);
            case "/app/ipc4gGet": {
                // A 4G camera has a hotspot switch and password (extra 3) and starts with its
                // hotspot off and no hotspot password, its SIM card working on a 4G network with
                // full signal, preferring the first operator (sim_operator 1); an operator sent
                // with this call is kept.
                if (request.has("sim_operator")) setting("/app/setIpc4g", userKey, request);
                JsonObject data = new JsonObject();
                data.addProperty("extra", 3);
                data.addProperty("sim_operator", 1);
                data.addProperty("wifi_switch", false);
                data.addProperty("wifi_pwd", "");
                data.addProperty("sim_state", 1);
                data.addProperty("sim_mode", 3);
                data.addProperty("sim_service", 1);
                data.addProperty("sim_roam", 0);
                data.addProperty("sim_sinal", 5);
                if (str(request, "ipc_id").equals(FOUR_G_CAMERA)) data.addProperty("sim_iccid", FOUR_G_ICCID);
                return storedOver(data, "/app/getIpc4g", userKey, request);
            }
            case "/app/getClockAlarmPlan": {
                // A camera holds up to three alarm clocks (the limit the app assumes) and starts
                // with none; it has no alarm sounds of its own to offer here.
                JsonObject data = new JsonObject();
                data.addProperty("alarm_plan_count", 3);
                data.add("alarm_plan", new JsonArray());
                data.add("sound_list", new JsonArray());
                return storedOver(data, path, userKey, request);
            }
            case "/app/getIpcLanguage": {
                // A camera speaks the eleven languages that the app offers (codes 0-10) and starts
                // in English (0), until /app/setIpcLanguage stores another.
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                for (int code = 0; code <= 10; code++) list.add(code);
                data.add("list", list);
                JsonObject stored = setting(path, userKey, request).getAsJsonObject("data");
                data.addProperty("curr_language", stored.has("language") ? stored.get("language").getAsInt() : 0);
                return ok(data);
            }
            case "/app/getMdSwitch":
            case "/app/getIpcAlarmDetectInfo": {
                // A camera leaves the factory detecting motion (sd_type 0) at middle sensitivity (1
                // of 0-2, its BCD sensitivity too), all day, with the alarm sound off and the first
                // of its three alarm sounds (siren, doorbell, dog_bark) chosen, until
                // /app/setIpcAlarmDetectInfo stores other values. Its sounds follow the slot of a
                // tone of the user's own (index 0), empty here. Its motion detection switch
                // (/app/getMdSwitch) reads the same settings.
                JsonObject data = new JsonObject();
                data.addProperty("motion_detect", true);
                data.addProperty("alarm_voice", false);
                JsonArray sounds = new JsonArray();
                for (String file : new String[]{"", "siren", "doorbell", "dog_bark"}) {
                    JsonObject sound = new JsonObject();
                    sound.addProperty("file", file);
                    sounds.add(sound);
                }
                data.add("audio_files", sounds);
                data.addProperty("alarm_voice_index", 1);
                data.addProperty("sensitivity", 1);
                data.addProperty("sd_type", 0);
                data.addProperty("bcd_sens", 1);
                data.addProperty("alarm_time", 0);
                data.add("time", new JsonArray());
                return storedOver(data, "/app/getIpcAlarmDetectInfo", userKey, request);
            }
            case "/app/getAntiFlicker": {
                // A camera leaves the factory with its anti-flicker off (0; 50 and 60 are the mains
                // frequencies), until /app/setAntiFlicker stores another value.
                JsonObject data = new JsonObject();
                data.addProperty("anti_value", 0);
                return storedOver(data, path, userKey, request);
            }
            case "/app/getMonthRecordDay":
            case "/app/getDayRecordFile":
            case "/app/previewSdFile":
                return tfCard(path, request);
            case "/app/recordDays":
            case "/app/cloudVideo2":
                return cloud(path, request);
            case "/appStats/appAssets": {
                // The standby pictures that a camera's screen can show, served under
                // /pictures/standby/, the same four for portrait and landscape screens; a
                // picture's index is its bg_img_id.
                JsonArray paths = new JsonArray();
                JsonArray names = new JsonArray();
                for (String name : new String[]{"sun", "moon", "cloud", "star"}) {
                    pictures.add("/pictures/standby/" + name + ".png");
                    paths.add(base() + "/pictures/standby/" + name + ".png");
                    names.add(name);
                }
                JsonObject standby = new JsonObject();
                standby.add("portraitNames", paths);
                standby.add("landscapeNames", paths);
                JsonObject items = new JsonObject();
                items.add("paths", paths);
                items.add("names", names);
                JsonObject data = new JsonObject();
                data.add("pictures", standby);
                data.add("items", items);
                return ok(data);
            }
            case "/app/screenIpcSet":
                // A camera's screen keeps its settings (standby picture, sleep wait, ...), which
                // /app/screenIpcGet reads back.
                return setting("/app/setScreenIpc", userKey, request);
            case "/app/screenIpcGet":
                return setting("/app/getScreenIpc", userKey, request);
            case "/app/getMotionPicHosts": {
                // The alarm message servers by camera area: the cameras here report no area (0),
                // and this server holds their events.
                JsonObject hosts = new JsonObject();
                hosts.addProperty("0", base());
                JsonObject data = new JsonObject();
                data.add("hosts", hosts);
                return ok(data);
            }
            case "/app/motionPicList2":
                // (and of the cameras that other accounts shared with the caller)
                return alarmEvents(ownAndShared(own, userKey), request);
            case "/userDevice/getMyCloudStoragePkg": {
                // Nothing is sold here (the store's orders stay unpaid): no packages, and only the
                // cameras that a test granted cloud storage (grantCloudStorage) have it.
                JsonArray cloudIds = new JsonArray();
                for (String ipcId : own.keySet()) {
                    if (settings.containsKey(ipcId) && settings.get(ipcId).containsKey("cloud")) cloudIds.add(ipcId);
                }
                JsonObject data = new JsonObject();
                data.add("cloud_ipc_ids", cloudIds);
                return ok(data);
            }
            case "/userDevice/getPreGrantUrl": {
                // The share QR code: a code kept with the camera and the level; another account
                // that reads it is granted the camera at that level (addDevice).
                if (!own.containsKey(str(request, "ipc_id"))) return fail(3002, "no such device");
                String code = UUID.randomUUID().toString().replace("-", "");
                JsonObject grant = new JsonObject();
                grant.addProperty("ipc_id", str(request, "ipc_id"));
                grant.add("level", request.get("level"));
                shareCodes.put(code, grant);
                JsonObject data = new JsonObject();
                data.addProperty("url", "https://127.0.0.1/share?qstr=" + code);
                return ok(data);
            }
            case "/userDevice/setIpcCallObjs":
            case "/userDevice/getIpcCallObjs": {
                // Whom each call button (key_no) of the camera calls: objs, each callee with its
                // type (0 an account, 1 a camera). They read back as the camera's call records
                // (com.brivotec.CallObject): the button as owner, the camera as source, the
                // callee as target, of the button asked or of all.
                JsonObject buttons = settings.computeIfAbsent(str(request, "ipc_id"), k -> new LinkedHashMap<>())
                        .computeIfAbsent("callobjs", k -> new JsonObject());
                if (path.endsWith("setIpcCallObjs")) {
                    buttons.add(str(request, "key_no"), request.get("objs"));
                    return ok(null);
                }
                JsonArray objs = new JsonArray();
                for (Map.Entry<String, JsonElement> button : buttons.entrySet()) {
                    if (request.has("key_no") && !button.getKey().equals(str(request, "key_no"))) continue;
                    for (Map.Entry<String, JsonElement> callee : button.getValue().getAsJsonObject().entrySet()) {
                        JsonObject record = new JsonObject();
                        record.add("type", callee.getValue());
                        record.addProperty("ownerId", button.getKey());
                        record.addProperty("sourceId", str(request, "ipc_id"));
                        record.addProperty("targetId", callee.getKey());
                        objs.add(record);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("objs", objs);
                return ok(data);
            }
            case "/user/searchUids": {
                // The nicknames of the accounts named by user key (uids, comma-separated).
                JsonObject list = new JsonObject();
                List<String> uids = List.of(str(request, "uids").split(","));
                for (JsonObject account : accounts.values()) {
                    if (!uids.contains(str(account, "user_key"))) continue;
                    JsonObject found = new JsonObject();
                    found.add("nickname", account.get("nickname"));
                    list.add(str(account, "user_key"), found);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
            case "/user/searchHWID":
            case "/user/searchUser":
            case "/userDevice/grantTo":
            case "/userDevice/changeOpLevel":
            case "/userDevice/revokeDevice":
            case "/userDevice/getGrantedRecord":
                return share(path, request);
            case "/app/getLoungeInfo": {
                // The demonstration point's cameras, open to every account: one online, one offline.
                JsonObject data = new JsonObject();
                data.add("devices", LOUNGE.deepCopy());
                return ok(data);
            }
            case "/app/startSendStream":
            case "/app/SwitchStream": {
                // The server has the camera stream to it and relays it: DeviceStandIn's live
                // address for the camera (one of the caller's, or an online demonstration
                // camera), with the parameter sets of its stream (Base64).
                // (or one that another account shared with the caller)
                if (!ownAndShared(own, userKey).containsKey(str(request, "ipc_id")) && !str(request, "ipc_id").equals(LOUNGE_ONLINE)) return fail(3002, "no such device");
                // A switch changes the quality the camera streams at (stream_type).
                if (path.equals("/app/SwitchStream")) DeviceStandIn.command(str(request, "ipc_id"), "quality " + str(request, "stream_type"));
                JsonObject data = new JsonObject();
                try {
                    data.addProperty("rtsp_url", DeviceStandIn.liveUrl(str(request, "ipc_id")));
                    // Where the phone pushes its talk audio for the camera; a press-to-talk
                    // camera (half-duplex by its product list, as the app reads it) takes it on
                    // its own protocol.
                    DeviceInfo kind = new DeviceInfo();
                    kind.setIpcProdList(str(request, "ipc_prod_list"));
                    data.addProperty("voice_tcp", DeviceStandIn.talkUrl(str(request, "ipc_id"), Constant.isHalfDuplexTalk(kind)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                data.addProperty("stream_type", str(request, "stream_type"));
                // The picture's flip, as the camera was last told (/app/ipcSwitch): none from the factory.
                JsonObject camera = own.get(str(request, "ipc_id"));
                data.addProperty("reverse_type", camera != null && camera.has("reverse_type") ? camera.get("reverse_type").getAsInt() : 0);
                // The camera records all day from the factory (/app/getSdRecord), so the stream
                // reports the language of its recording notice, as /app/getIpcLanguage reads it.
                JsonObject language = setting("/app/getIpcLanguage", userKey, request).getAsJsonObject("data");
                data.addProperty("language", language.has("language") ? language.get("language").getAsInt() : 0);
                for (String set : new String[]{"sps", "sub_sps"}) data.addProperty(set, Base64.getEncoder().encodeToString(DeviceStandIn.sps()));
                for (String set : new String[]{"pps", "sub_pps"}) data.addProperty(set, Base64.getEncoder().encodeToString(DeviceStandIn.pps()));
                return ok(data);
            }
            case "/app/audioTalkback":
            case "/app/audioTalkbackStop":
                // The server tells the camera to take the phone's talk audio, or to stop.
                if (!own.containsKey(str(request, "ipc_id"))) return fail(3002, "no such device");
                DeviceStandIn.command(str(request, "ipc_id"), path.endsWith("Stop") ? "talk stop" : "talk");
                return ok(null);
            case "/app/rebootIpc":
                // The server tells the camera to restart; the camera keeps the command.
                if (!own.containsKey(str(request, "ipc_id"))) return fail(3002, "no such device");
                DeviceStandIn.command(str(request, "ipc_id"), "reboot");
                return ok(null);
            case "/app/motorControl":
                // The server relays the move to the camera, which keeps the commands it was sent
                // (DeviceStandIn.moves): one of the caller's, or an online demonstration camera.
                if (!own.containsKey(str(request, "ipc_id")) && !str(request, "ipc_id").equals(LOUNGE_ONLINE)) return fail(3002, "no such device");
                DeviceStandIn.move(str(request, "ipc_id"), Integer.parseInt(str(request, "type")));
                return ok(null);
            case "/app/getGeoTrack": {
                // The camera's GPS fixes from start_time to end_time (ms) as DeviceStandIn holds
                // them, each [time, longitude, latitude].
                if (!own.containsKey(str(request, "ipc_id"))) return fail(3002, "no such device");
                JsonArray coordinates = new JsonArray();
                for (double[] point : DeviceStandIn.track(str(request, "ipc_id"))) {
                    if (point[0] < Long.parseLong(str(request, "start_time")) || point[0] > Long.parseLong(str(request, "end_time"))) continue;
                    JsonArray fix = new JsonArray();
                    fix.add((long) point[0]);
                    fix.add(point[1]);
                    fix.add(point[2]);
                    coordinates.add(fix);
                }
                JsonObject data = new JsonObject();
                data.add("coordinates", coordinates);
                return ok(data);
            }
            case "/app/getRealtimePosition": {
                // Only the track-location camera reports where it is: DeviceStandIn's position
                // on its track, as [time, longitude, latitude].
                if (!own.containsKey(str(request, "ipc_id")) || !str(request, "ipc_id").equals(TRACK_CAMERA)) return fail(3002, "no such device");
                double[] fix = DeviceStandIn.position(TRACK_CAMERA);
                JsonArray coordinate = new JsonArray();
                coordinate.add((long) fix[0]);
                coordinate.add(fix[1]);
                coordinate.add(fix[2]);
                JsonObject data = new JsonObject();
                data.add("coordinate", coordinate);
                return ok(data);
            }
            case "/app/batteryStats": {
                // The cameras report their battery and activity samples to the server; no camera
                // reports here, so both statistics are empty (JSON text, as the app reads them).
                JsonObject data = new JsonObject();
                data.addProperty("battery", "{}");
                data.addProperty("activity", "{}");
                return ok(data);
            }
            case "/app/getEventPushSwitch": {
                // A camera leaves the factory with its event push flags at 0, until
                // /app/setEventPushSwitch stores others.
                JsonObject data = new JsonObject();
                data.addProperty("status", 0);
                return storedOver(data, path, userKey, request);
            }
            case "/app/getLowPowerIpcSettings": {
                // A battery camera leaves the factory alarming at 20% battery, until
                // /app/SaveLowPowerIpcSettings stores another threshold.
                JsonObject data = new JsonObject();
                data.addProperty("lowpower_threshold", 20);
                return storedOver(data, path, userKey, request);
            }
            case "/userDevice/motionPushSwitch": {
                // The account's alarm push: FUNC_SETTING keeps the flags it sends (flag, the
                // switch, on from the start; -1 leaves it as it was), and every call answers them.
                JsonObject push = settings.computeIfAbsent(userKey, k -> new LinkedHashMap<>()).computeIfAbsent("motionpush", k -> new JsonObject());
                if (!push.has("status")) push.addProperty("status", 1);
                if (str(request, "func").equals("FUNC_SETTING")) {
                    for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                        if (!List.of("token", "user_key", "func", "flag").contains(field.getKey())) push.add(field.getKey(), field.getValue());
                    }
                    if (request.has("flag") && request.get("flag").getAsInt() >= 0) push.add("status", request.get("flag"));
                }
                return ok(push.deepCopy());
            }
            case "/deviceFirmware/upgradeInfo": {
                // The firmware that the caller's cameras (ipc_id, a list) can upgrade to: the
                // newest, for each camera that runs an older one.
                JsonObject info = new JsonObject();
                JsonObject progress = new JsonObject();
                for (JsonElement id : request.get("ipc_id").isJsonArray() ? request.getAsJsonArray("ipc_id") : List.of(request.get("ipc_id"))) {
                    JsonObject device = own.get(id.getAsString());
                    // A camera that was told to upgrade is found 25 points further along at each
                    // query; at 100 it runs the newest.
                    JsonObject upgrade = settings.getOrDefault(id.getAsString(), Map.of()).get("upgrade");
                    if (device != null && upgrade != null) {
                        int done = Math.min(100, upgrade.get("upgrade_progress").getAsInt() + 25);
                        upgrade.addProperty("upgrade_progress", done);
                        upgrade.addProperty("upgrading", done < 100);
                        if (done == 100) device.addProperty("ipc_version", NEWEST_FIRMWARE);
                        progress.add(id.getAsString(), upgrade.deepCopy());
                    }
                    if (device == null || str(device, "ipc_version").compareTo(NEWEST_FIRMWARE) >= 0) continue;
                    JsonObject main = new JsonObject();
                    main.addProperty("id", 1);
                    main.addProperty("version", NEWEST_FIRMWARE);
                    main.addProperty("code", NEWEST_FIRMWARE);
                    main.addProperty("create_at", 1717200000);
                    JsonObject modules = new JsonObject();
                    modules.add("main", main);
                    info.add(id.getAsString(), modules);
                }
                JsonObject data = new JsonObject();
                data.add("info", info);
                data.add("progress", progress);
                return ok(data);
            }
            case "/deviceFirmware/upgrade": {
                // The camera starts its upgrade (stage 0, running), which upgradeInfo reports.
                if (!own.containsKey(str(request, "ipc_id"))) return fail(3002, "no such device");
                JsonObject upgrade = new JsonObject();
                upgrade.addProperty("upgrade_progress", 0);
                upgrade.addProperty("upgrade_stage", 0);
                upgrade.addProperty("upgrading", true);
                settings.computeIfAbsent(str(request, "ipc_id"), k -> new LinkedHashMap<>()).put("upgrade", upgrade);
                return ok(null);
            }
            case "/userDevice/getPhoneCallFunc": {
                // No phone alarm was bought for a camera here: neither its call button (0x01) nor
                // human detection (0x02) calls a phone.
                JsonObject data = new JsonObject();
                data.addProperty("status", 0);
                return ok(data);
            }
            case "/userDevice/phoneCallLog":
            case "/userPackage/getCallPackage":
            case "/userDevice/getPhoneCallService": {
                // No phone alarm package was bought, and the phone alarm has called no phone: no
                // services, packages or calls, on one page.
                JsonObject data = new JsonObject();
                boolean log = path.endsWith("phoneCallLog");
                data.add(log ? "recordList" : "list", new JsonArray());
                data.addProperty(log ? "totalPage" : "total_page", 1);
                data.addProperty("page", 1);
                return ok(data);
            }
            case "/app/listIpcSimInfo":
            case "/userPackage/getTrafficPackage": {
                // Only the 4G camera has a SIM card: no region group, so the app's own data
                // package shop recharges it, with a recharge page address here. It is found by
                // the camera or by the card's ICCID.
                if (!str(request, "ipc_id").equals(FOUR_G_CAMERA) && !str(request, "iccid").equals(FOUR_G_ICCID)) return fail(5002, "the camera has no SIM card");
                JsonObject data = new JsonObject();
                data.addProperty("iccid", FOUR_G_ICCID);
                data.addProperty("region_group", "");
                data.addProperty("bind_phone_hint", 0);
                data.addProperty("h5_open_flag", 0);
                data.addProperty("recharge_url", base() + "/recharge/" + FOUR_G_ICCID);
                return ok(data);
            }
            case "/activity/coupon/redeem":
            case "/activity/coupon/list/v2":
                return coupons(path, userKey, request);
            case "/user/feedback": {
                // Kept for the account: its text and the contact it gave.
                JsonObject entry = new JsonObject();
                entry.addProperty("content", str(request, "content"));
                entry.addProperty("contact", str(request, "email"));
                feedback.computeIfAbsent(str(user, "account"), k -> new JsonArray()).add(entry);
                return ok(null);
            }
            case "/order/getProfitOrder":
            case "/order/queryOrder":
            case "/order/queryTrafficOrder":
                // The order lists (by page, business type or SIM card); with an order named, these
                // paths pay it or ask whether it is paid, below.
                if (request.has("page") || request.has("buss_no") || request.has("iccid")) return orders(path, userKey);
                break;
            case "/userDevice/addUserPhone":
            case "/userDevice/saveUserPhone":
            case "/userDevice/deleteUserPhone":
            case "/userDevice/getUserPhoneList":
            case "/userDevice/getPhoneNumberList":
                return phoneBook(path, userKey, request);
            default:
                break;
        }
        if (path.startsWith("/order") || path.startsWith("/customer/") || path.contains("/pay")
                || path.endsWith("Order") || path.contains("bindCloudStoragePkg") || path.contains("bindPackage")) {
            return unpaid(path, userKey, request);
        }
        return setting(path, userKey, request);
    }

    private static JsonObject register(JsonObject request) {
        String account = str(request, "account");
        if (account.isEmpty()) account = str(request, "email");
        if (account.isEmpty() || str(request, "psw").isEmpty()) return fail(1002, "account and password are required");
        if (accounts.containsKey(account)) return fail(1012, "account already registered");
        JsonObject user = new JsonObject();
        user.addProperty("account", account);
        user.addProperty("psw", str(request, "psw"));
        user.addProperty("user_key", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("hw_id", String.valueOf(nextHwId.getAndIncrement()));
        user.addProperty("nickname", account);
        user.addProperty("avatar", "");
        user.addProperty("token", "");
        user.addProperty("status", 1);
        user.addProperty("error_times", 0);
        accounts.put(account, user);
        return ok(null);
    }

    private static JsonObject login(JsonObject request) {
        JsonObject user = accounts.get(str(request, "account"));
        if (user == null || !str(request, "psw").equals(str(user, "psw"))) {
            int errors = user == null ? 1 : user.get("error_times").getAsInt() + 1;
            if (user != null) user.addProperty("error_times", errors);
            JsonObject reply = fail(1005, "wrong account or password");
            reply.getAsJsonObject("data").addProperty("error_times", errors);
            return reply;
        }
        user.addProperty("error_times", 0);
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = publicUser(user);
        data.addProperty("token", str(user, "token"));
        return ok(data);
    }

    /** Issues the account a new code for the purpose and sends it to the address. */
    private static JsonObject sendCode(JsonObject user, String purpose, String to) {
        if (user == null) return fail(1004, "account does not exist");
        String code = String.valueOf(100000 + random.nextInt(900000));
        issuedCodes.put(str(user, "user_key") + " " + purpose, new String[]{to, code});
        outbox.put(to, code);
        return ok(null);
    }

    /** Whether the code is the one issued to the account for the purpose, and sent to the address. */
    private static boolean codeOk(JsonObject user, String purpose, String to, String code) {
        String[] issued = issuedCodes.get(str(user, "user_key") + " " + purpose);
        return issued != null && issued[0].equals(to) && issued[1].equals(code);
    }

    /**
     * The code steps of changing or binding the account's email, backup email or phone: PRECHECK
     * sends a code to the current main email, which a new main email needs at each later step
     * (precheck_code); SEND_VERIFY_CODE sends one to the new address; the final step (no func)
     * needs the code sent to the address it binds. Null lets the request go on.
     */
    private static JsonObject codeStep(String path, JsonObject user, JsonObject request) {
        String func = str(request, "func");
        String purpose = path.endsWith("SubEmail") ? "subemail" : path.contains("Email") ? "email" : "phone";
        String to = str(request, purpose.equals("subemail") ? "sub_email" : purpose.equals("email") ? "email" : "phone_no");
        if (func.equals("PRECHECK")) return sendCode(user, "precheck", mainEmail(user));
        if (path.equals("/user/updateEmail") && !codeOk(user, "precheck", mainEmail(user), str(request, "precheck_code"))) return fail(1001, "incorrect verify code");
        if (func.equals("SEND_VERIFY_CODE")) return sendCode(user, purpose, to);
        if (!func.isEmpty() || codeOk(user, purpose, to, str(request, "verify_code"))) return null;
        return fail(1001, "incorrect verify code");
    }

    /** The email the account bound, or registered with. */
    private static String mainEmail(JsonObject user) {
        return user.has("email") ? str(user, "email") : str(user, "account").contains("@") ? str(user, "account") : "";
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("psw");
        data.remove("token");
        return data;
    }

    private static JsonObject addDevice(JsonObject user, Map<String, JsonObject> own, JsonObject request) {
        String ipcId = str(request, "code_str");
        JsonObject grant = shareCodes.get(ipcId.replaceFirst(".*qstr=", ""));
        if (grant != null) {
            // A share code that was issued: the reader is granted the camera, as by its account.
            if (own.containsKey(str(grant, "ipc_id"))) return fail(3014, "device already added");
            grant = grant.deepCopy();
            grant.addProperty("to_user_key", str(user, "user_key"));
            share("/userDevice/grantTo", grant);
            JsonObject data = new JsonObject();
            data.addProperty("ipc_id", str(grant, "ipc_id"));
            return ok(data);
        }
        // A camera's own code is its id, capital letters and digits; any other code is refused.
        if (!ipcId.matches("[A-Z0-9]*")) return fail(3001, "invalid device code");
        if (ipcId.isEmpty()) ipcId = str(request, "ipc_id");
        if (ipcId.isEmpty()) return fail(3001, "no device code");
        if (own.containsKey(ipcId)) return fail(3014, "device already added");
        JsonObject device = new JsonObject();
        device.addProperty("ipc_id", ipcId);
        device.addProperty("ipc_name", ipcId);
        device.addProperty("ipc_uuid", ipcId);
        device.addProperty("owner", str(user, "user_key"));
        device.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        // DeviceStandIn answers for every camera, so an added camera is online.
        device.addProperty("online", 1);
        device.addProperty("bind_flag", 1);
        device.addProperty("ipc_version", OLDER_FIRMWARE.getOrDefault(ipcId, NEWEST_FIRMWARE));
        if (PRODUCT_LISTS.containsKey(ipcId)) device.addProperty("ipc_prod_list", PRODUCT_LISTS.get(ipcId));
        if (KIND_FIELDS.containsKey(ipcId)) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(KIND_FIELDS.get(ipcId)).getAsJsonObject().entrySet()) device.add(field.getKey(), field.getValue());
        }
        own.put(ipcId, device);
        alarms(ipcId);
        JsonObject data = new JsonObject();
        data.addProperty("ipc_id", ipcId);
        return ok(data);
    }

    /**
     * The camera's TF card as DeviceStandIn holds it: the days of a month that have files, the
     * files of a day, and where one of them plays (the camera's RTSP address for it).
     */
    private static JsonObject tfCard(String path, JsonObject request) {
        String ipcId = str(request, "ipc_id");
        List<String> files = DeviceStandIn.recordings(ipcId);
        JsonObject data = new JsonObject();
        if (path.equals("/app/previewSdFile")) {
            String file = str(request, "file_name");
            if (!files.contains(file)) return fail(3002, "no such file");
            try {
                data.addProperty("rtsp_url", DeviceStandIn.recordUrl(ipcId, file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.addProperty("total_times", Integer.parseInt(file.substring(file.indexOf('(') + 1, file.indexOf(')'))));
            data.addProperty("video_fps", DeviceStandIn.FPS);
            data.addProperty("width", DeviceStandIn.WIDTH);
            data.addProperty("height", DeviceStandIn.HEIGHT);
            return ok(data);
        }
        String folder = String.format(Locale.US, "%04d/%02d/", Integer.parseInt(str(request, "year")), Integer.parseInt(str(request, "month")));
        if (path.equals("/app/getMonthRecordDay")) {
            TreeSet<Integer> days = new TreeSet<>();
            for (String file : files) {
                if (file.startsWith(folder)) days.add(Integer.parseInt(file.substring(8, 10)));
            }
            JsonArray list = new JsonArray();
            for (int day : days) list.add(day);
            data.add("days", list);
            return ok(data);
        }
        folder += String.format(Locale.US, "%02d/", Integer.parseInt(str(request, "day")));
        JsonArray list = new JsonArray();
        for (String file : files) {
            if (!file.startsWith(folder)) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("file", file.substring(folder.length()));
            // Its size in KB, as RecordFileInfo reads it: the camera records its TF-card files in
            // the container of its cloud recordings.
            entry.addProperty("size", DeviceStandIn.cloudRecording(Integer.parseInt(file.substring(file.indexOf('(') + 1, file.indexOf(')')))).length / 1024);
            list.add(entry);
        }
        data.add("Files", list);
        data.addProperty("total", list.size());
        return ok(data);
    }

    /**
     * The camera's cloud recordings as DeviceStandIn holds them: the days of a month (ym, yyyyMM)
     * that have one, and a page of those that start between start_time and end_time; each one is
     * served at /cloud/IPC_ID/START.
     */
    private static JsonObject cloud(String path, JsonObject request) {
        String ipcId = str(request, "ipc_id");
        JsonObject data = new JsonObject();
        Calendar when = Calendar.getInstance();
        if (path.equals("/app/recordDays")) {
            TreeSet<Integer> days = new TreeSet<>();
            for (long start : DeviceStandIn.cloudRecordings(ipcId)) {
                when.setTimeInMillis(start * 1000);
                String ym = String.format(Locale.US, "%04d%02d", when.get(Calendar.YEAR), when.get(Calendar.MONTH) + 1);
                if (ym.equals(str(request, "ym"))) days.add(when.get(Calendar.DAY_OF_MONTH));
            }
            JsonArray list = new JsonArray();
            for (int day : days) list.add(day);
            data.add("days", list);
            return ok(data);
        }
        List<Long> found = new ArrayList<>();
        for (long start : DeviceStandIn.cloudRecordings(ipcId)) {
            if (start >= Long.parseLong(str(request, "start_time")) && start <= Long.parseLong(str(request, "end_time"))) found.add(start);
        }
        int size = Math.max(1, Integer.parseInt(str(request, request.has("pagesize") ? "pagesize" : "size")));
        int page = Math.max(1, Integer.parseInt(str(request, "page")));
        JsonArray videos = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject video = new JsonObject();
            video.addProperty("name", ipcId + "-" + found.get(i));
            video.addProperty("create_at", found.get(i));
            video.addProperty("mp4_duration", DeviceStandIn.RECORD_SECONDS);
            video.addProperty("mp4_size", DeviceStandIn.cloudRecording(DeviceStandIn.RECORD_SECONDS).length);
            video.addProperty("url_hash", ipcId + "-" + found.get(i));
            // Played and downloaded through CloudVideoClient (css_plat other than 0), from here.
            video.addProperty("css_plat", 1);
            video.addProperty("url", base() + "/cloud/" + ipcId + "/" + found.get(i));
            video.addProperty("cover", "");
            videos.add(video);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total_page", Math.max(1, (found.size() + size - 1) / size));
        pager.addProperty("current_page", page);
        data.add("videos", videos);
        // A single page is answered as the number 1, more pages as the object (the two shapes that
        // ResponseParser.parseCloudVideos reads, in that order).
        if (pager.get("total_page").getAsInt() == 1) data.addProperty("pager", 1);
        else data.add("pager", pager);
        return ok(data);
    }

    /** The user_key of the account that holds the camera, or null when none does. */
    static String holderOf(String ipcId) {
        synchronized (accounts) {
            for (Map.Entry<String, Map<String, JsonObject>> owned : devices.entrySet()) {
                if (owned.getValue().containsKey(ipcId)) return owned.getKey();
            }
            return null;
        }
    }

    /**
     * Sharing a camera: an account is found by its hw_id or its account name; the camera's owner
     * grants it a level (op "add", or changes the level), or revokes it; the camera lists the
     * accounts it is shared with.
     */
    private static JsonObject share(String path, JsonObject request) {
        JsonArray found = new JsonArray();
        for (JsonObject account : accounts.values()) {
            if (str(account, "hw_id").equals(str(request, "hw_id")) || str(account, "account").equals(str(request, "account"))
                    || str(account, "user_key").equals(str(request, "to_user_key"))) {
                JsonObject user = new JsonObject();
                for (String key : new String[]{"hw_id", "user_key", "nickname", "avatar"}) user.add(key, account.get(key));
                found.add(user);
            }
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("searchHWID") || path.endsWith("searchUser")) {
            data.add("result", found);
            return ok(data);
        }
        JsonObject shared = settings.computeIfAbsent(str(request, "ipc_id"), k -> new LinkedHashMap<>()).computeIfAbsent("grants", k -> new JsonObject());
        if (!shared.has("records")) shared.add("records", new JsonArray());
        JsonArray records = shared.getAsJsonArray("records");
        for (int i = records.size() - 1; i >= 0; i--) {
            String granted = str(records.get(i).getAsJsonObject(), "user_key");
            if (granted.equals(str(request, "to_user_key")) || path.endsWith("revokeDevice") && str(request, "from_user_key").contains(granted)) records.remove(i);
        }
        if (path.endsWith("grantTo") || path.endsWith("changeOpLevel")) {
            if (found.size() == 0) return fail(1006, "no such user");
            JsonObject record = found.get(0).getAsJsonObject();
            record.add("level", request.get("level"));
            record.addProperty("create_at", String.valueOf(System.currentTimeMillis() / 1000));
            records.add(record);
        }
        return ok(path.endsWith("getGrantedRecord") ? shared.deepCopy() : null);
    }

    /** The caller's own cameras and those shared with it, by id. */
    private static Map<String, JsonObject> ownAndShared(Map<String, JsonObject> own, String userKey) {
        Map<String, JsonObject> seen = new LinkedHashMap<>(own);
        for (JsonElement device : sharedWith(userKey)) seen.put(str(device.getAsJsonObject(), "ipc_id"), device.getAsJsonObject());
        return seen;
    }

    /**
     * The cameras that their owners shared with this account, as its device list shows them:
     * bind_type 2, with the level and the time of the grant, until it is revoked.
     */
    private static JsonArray sharedWith(String userKey) {
        JsonArray list = new JsonArray();
        for (Map<String, JsonObject> owned : devices.values()) {
            for (JsonObject device : owned.values()) {
                JsonObject grants = settings.getOrDefault(str(device, "ipc_id"), Map.of()).get("grants");
                if (grants == null || str(device, "owner").equals(userKey)) continue;
                for (JsonElement record : grants.getAsJsonArray("records")) {
                    if (!str(record.getAsJsonObject(), "user_key").equals(userKey)) continue;
                    JsonObject shared = device.deepCopy();
                    shared.addProperty("bind_type", 2);
                    shared.add("level", record.getAsJsonObject().get("level"));
                    shared.add("create_at", record.getAsJsonObject().get("create_at"));
                    list.add(shared);
                }
            }
        }
        return list;
    }

    /**
     * A camera's alarm events: today at 08:00 motion (event_type 1) and at 12:30 a car (101), each
     * with the TF-card recording of that time as its clip, and at 10:15 a person (100) with no clip;
     * each has its picture at /pictures/alarm/IPC_ID/TIME.png and starts unread (status 1).
     */
    private static List<JsonObject> alarms(String ipcId) {
        return alarms.computeIfAbsent(ipcId, id -> {
            List<JsonObject> events = new ArrayList<>();
            String[][] kinds = {{"08-00-00", "1"}, {"10-15-00", "100"}, {"12-30-00", "101"}};
            for (String[] kind : kinds) {
                LocalTime time = LocalTime.parse(kind[0].replace('-', ':'));
                String picture = "/pictures/alarm/" + id + "/" + kind[0] + ".png";
                pictures.add(picture);
                String clip = "";
                for (String file : DeviceStandIn.recordings(id)) {
                    if (file.endsWith("/" + kind[0] + "(" + DeviceStandIn.RECORD_SECONDS + ").mp4")) clip = file;
                }
                JsonObject event = new JsonObject();
                for (String key : new String[]{"id", "alarm_id", "msg_id"}) event.addProperty(key, id + "-" + kind[0]);
                event.addProperty("ipc_id", id);
                event.addProperty("channel", 0);
                event.addProperty("event_type", Integer.parseInt(kind[1]));
                event.addProperty("status", 1);
                event.addProperty("own_flag", 1);
                event.addProperty("create_at", LocalDate.now().atTime(time).atZone(ZoneId.systemDefault()).toEpochSecond());
                event.addProperty("file_name", id + "_" + kind[0] + ".png");
                for (String key : new String[]{"pic_path", "thumbnail_url", "cover_pic_url"}) {
                    event.addProperty(key, base() + picture);
                }
                event.addProperty("file_path", clip);
                try {
                    event.addProperty("video_url", clip.isEmpty() ? "" : DeviceStandIn.recordUrl(id, clip));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                events.add(event);
            }
            return events;
        });
    }

    /**
     * A page (20 a page, newest first) of the alarm events of the caller's cameras that ipc_id maps,
     * on the day whose midnight "timestamp" gives as UTC+8 reads it (as the app sends it), of one
     * event_type or, with 0, of all; next_cursor is the number of pages, last_cursor of events.
     */
    private static JsonObject alarmEvents(Map<String, JsonObject> own, JsonObject request) {
        LocalDate day = Instant.ofEpochSecond(Long.parseLong(str(request, "timestamp"))).atOffset(ZoneOffset.ofHours(8)).toLocalDate();
        int type = Integer.parseInt(str(request, "event_type"));
        List<JsonObject> found = new ArrayList<>();
        for (String ipcId : request.getAsJsonObject("ipc_id").keySet()) {
            if (!own.containsKey(ipcId)) continue;
            for (JsonObject event : alarms(ipcId)) {
                LocalDate when = Instant.ofEpochSecond(event.get("create_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                if (when.equals(day) && (type == 0 || type == event.get("event_type").getAsInt())) found.add(event);
            }
        }
        found.sort(Comparator.comparingLong(event -> -event.get("create_at").getAsLong()));
        int page = Math.max(1, Integer.parseInt(str(request, "page")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) list.add(found.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("next_cursor", (found.size() + 19) / 20);
        data.addProperty("last_cursor", found.size());
        return ok(data);
    }

    /** GET /pictures/...: a plain picture (a small PNG) for each picture path that the server lists. */
    private static void picture(HttpExchange exchange) throws IOException {
        boolean found;
        synchronized (accounts) {
            found = pictures.contains(exchange.getRequestURI().getPath());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (found) {
            BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0x5C, 0xB8, 0xFF));
            graphics.fillRect(0, 0, 64, 36);
            graphics.dispose();
            ImageIO.write(image, "png", body);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.size() : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            body.writeTo(out);
        }
    }

    /** GET /cloud/IPC_ID/START: that cloud recording's bytes, if the camera has it. */
    private static void cloudFile(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        boolean found = parts.length == 4 && parts[3].matches("\\d+")
                && DeviceStandIn.cloudRecordings(parts[2]).contains(Long.valueOf(parts[3]));
        byte[] body = found ? DeviceStandIn.cloudRecording(DeviceStandIn.RECORD_SECONDS) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The account's phone book for the phone alarm: a number that is added (its verification code
     * is not checked) is listed with its name and an id, by which it is renamed and deleted.
     */
    private static JsonObject phoneBook(String path, String userKey, JsonObject request) {
        JsonObject book = settings.computeIfAbsent(userKey, k -> new LinkedHashMap<>()).computeIfAbsent("phonebook", k -> new JsonObject());
        if (!book.has("list")) book.add("list", new JsonArray());
        JsonArray list = book.getAsJsonArray("list");
        if (path.endsWith("addUserPhone")) {
            JsonObject number = new JsonObject();
            number.addProperty("id", nextPhoneId.getAndIncrement());
            number.addProperty("name", str(request, "remake_name"));
            number.addProperty("phoneNumber", str(request, "phone"));
            list.add(number);
        }
        List<String> ids = List.of(str(request, path.endsWith("deleteUserPhone") ? "ids" : "id").split(","));
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject number = list.get(i).getAsJsonObject();
            if (!ids.contains(str(number, "id"))) continue;
            if (path.endsWith("deleteUserPhone")) list.remove(i);
            else number.addProperty("name", str(request, "remake_name"));
        }
        if (path.endsWith("getPhoneNumberList")) {
            // A camera's numbers: with no phone alarm package it has none bound and allows none.
            JsonObject data = new JsonObject();
            data.add("bound", new JsonArray());
            data.add("notBind", list.deepCopy());
            data.addProperty("allowNum", 0);
            return ok(data);
        }
        return ok(path.endsWith("getUserPhoneList") ? book.deepCopy() : null);
    }

    /**
     * A purchase is never paid here: orders are created unpaid (status 0) in the account's orders,
     * and paying, or asking whether an order is paid (the app reads a success code as paid), is
     * answered "not paid".
     */
    private static JsonObject unpaid(String path, String userKey, JsonObject request) {
        if (path.contains("create") || path.contains("Create")) {
            JsonObject data = new JsonObject();
            data.addProperty("trade_no", "T" + System.nanoTime());
            data.addProperty("status", 0);
            data.addProperty("pay_status", 0);
            data.addProperty("package_name", request.has("good_id") ? str(request, "good_id") : str(request, "package_id"));
            data.addProperty("num", str(request, "num"));
            data.addProperty("create_time", System.currentTimeMillis() / 1000);
            orderBook(userKey).add(data);
            return ok(data.deepCopy());
        }
        return fail(4020, "not paid");
    }

    /** The orders that the account made, oldest first. */
    private static JsonArray orderBook(String userKey) {
        JsonObject book = settings.computeIfAbsent(userKey, k -> new LinkedHashMap<>()).computeIfAbsent("orders", k -> new JsonObject());
        if (!book.has("records")) book.add("records", new JsonArray());
        return book.getAsJsonArray("records");
    }

    /**
     * The account's orders on one page: the order list (/order/getProfitOrder) shows them all,
     * unpaid; the purchase and recharge records list paid orders only, so none here.
     */
    private static JsonObject orders(String path, String userKey) {
        JsonObject data = new JsonObject();
        data.add("records", path.endsWith("getProfitOrder") ? orderBook(userKey).deepCopy() : new JsonArray());
        data.addProperty("all_page", 1);
        data.addProperty("current_page", 1);
        return ok(data);
    }

    /**
     * The account's coupons, by code: an issued code is redeemed once, into the coupons of the
     * account that redeemed it, unused (status 1) for 30 days; a code that was not issued, or was
     * redeemed already, is refused. The list gives a page of those in the status asked for.
     */
    private static JsonObject coupons(String path, String userKey, JsonObject request) {
        JsonObject held = settings.computeIfAbsent(userKey, k -> new LinkedHashMap<>()).computeIfAbsent("coupons", k -> new JsonObject());
        if (path.endsWith("redeem")) {
            String code = str(request, "redeem_code");
            String[] issued = ISSUED_COUPONS.get(code);
            if (issued == null) return fail(4101, "no such coupon code");
            for (Map<String, JsonObject> owned : settings.values()) {
                if (owned.containsKey("coupons") && owned.get("coupons").has(code)) return fail(4102, "the coupon code was redeemed already");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", held.size() + 1);
            coupon.addProperty("business_type", issued[0]);
            coupon.addProperty("name", issued[2]);
            coupon.addProperty("currency", "USD");
            coupon.addProperty("coupon_type", 1);
            coupon.addProperty("coupon_price", Double.parseDouble(issued[1]));
            coupon.addProperty("start_at", now);
            coupon.addProperty("end_at", now + 30 * 24 * 3600);
            coupon.addProperty("status", 1);
            coupon.addProperty("remain", 1);
            held.add(code, coupon);
            return ok(null);
        }
        List<JsonElement> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> coupon : held.entrySet()) {
            if (str(coupon.getValue().getAsJsonObject(), "status").equals(str(request, "status"))) found.add(coupon.getValue());
        }
        int size = Integer.parseInt(str(request, "page_size"));
        int page = Integer.parseInt(str(request, "page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.add(found.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** A camera's values: its defaults, with what the matching set call stored over them. */
    private static JsonObject storedOver(JsonObject defaults, String path, String userKey, JsonObject request) {
        JsonObject stored = setting(path, userKey, request).getAsJsonObject("data");
        for (Map.Entry<String, JsonElement> field : stored.entrySet()) defaults.add(field.getKey(), field.getValue());
        return ok(defaults);
    }

    /**
     * /x/setFoo (and save, update, switch calls) stores the fields under "Foo" for the device named
     * by ipc_id, or for the account; /x/getFoo (and query calls) returns what was stored there.
     */
    private static JsonObject setting(String path, String userKey, JsonObject request) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String owner = request.has("ipc_id") ? str(request, "ipc_id") : userKey;
        Map<String, JsonObject> stored = settings.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        for (String verb : new String[]{"set", "save", "update", "Save", "Set"}) {
            if (name.startsWith(verb)) {
                String key = name.substring(verb.length()).toLowerCase();
                JsonObject values = stored.computeIfAbsent(key, k -> new JsonObject());
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!field.getKey().equals("token") && !field.getKey().equals("user_key")) {
                        values.add(field.getKey(), field.getValue());
                    }
                }
                return ok(null);
            }
        }
        for (String verb : new String[]{"get", "query", "Get", "Query"}) {
            if (name.startsWith(verb)) {
                JsonObject values = stored.get(name.substring(verb.length()).toLowerCase());
                return ok(values == null ? null : values.deepCopy());
            }
        }
        return ok(null);
    }
}
