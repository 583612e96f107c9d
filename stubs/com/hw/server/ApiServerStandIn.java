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
// and the matching "get" call returns them; purchases are answered as unpaid. It sends no SMS or
// email, so a verification code is not checked. A path it does not know gets an empty success.
package com.hw.server;

import com.brivotec.ApiUrls;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hw.config.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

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

    /** Starts the server on a free port of 127.0.0.1 (once) and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiServerStandIn::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Starts the server and points the app's server settings at it; returns the port. */
    public static int startAndPointApp() throws IOException {
        int port = start();
        String base = "http://127.0.0.1:" + port;
        ApiUrls.baseUrl = base + "/";
        Config.cloudHost = base;
        Config.capiHost = base;
        Config.apiHost = base + LEGACY;
        Config.payHost = base + LEGACY;
        return port;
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
                return ok(null);
            case "/user/register":
            case "/emailReg/directReg":
                return register(request);
            case "/user/login":
                return login(request);
            case "/user/tpLogin":
                return fail(1001, "third-party sign-in is not available");
            default:
                break;
        }
        JsonObject user = userOf(request);
        if (user == null) return fail(40100016, "not signed in");
        String userKey = str(user, "user_key");
        Map<String, JsonObject> own = devices.computeIfAbsent(userKey, k -> new LinkedHashMap<>());
        switch (path) {
            case "/user/logout":
                user.addProperty("token", "");
                return ok(null);
            case "/user/getUserInfo":
                return ok(publicUser(user));
            case "/user/saveUserInfo":
            case "/user/addUserName":
            case "/user/bindEmail":
            case "/user/bindPhoneNo":
            case "/user/updateEmail":
            case "/user/updatePhoneNo":
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!field.getKey().equals("token") && !field.getKey().equals("user_key")
                            && !field.getKey().equals("psw") && !field.getKey().equals("verify_code")) {
                        user.add(field.getKey(), field.getValue());
                    }
                }
                if (path.equals("/user/bindEmail")) user.addProperty("email_bind_status", 1);
                if (path.equals("/user/bindPhoneNo")) user.addProperty("phone_bind_status", 1);
                return ok(null);
            case "/user/updatePassword":
                if (!str(request, "old_psw").equals(str(user, "psw"))) return fail(1005, "wrong password");
                user.addProperty("psw", str(request, "new_psw"));
                return ok(null);
            case "/userDevice/getUserDevice": {
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject device : own.values()) list.add(device);
                data.add("devices", list);
                return ok(data);
            }
            case "/userDevice/addDeviceWithCode":
            case "/userDevice/addUserDevice":
                return addDevice(user, own, request);
            case "/userDevice/removeUserDevice":
                own.remove(str(request, "ipc_id"));
                return ok(null);
            case "/userDevice/getMyCloudStoragePkg":
                // Nothing was bought: no packages.
                return ok(null);
            case "/userDevice/getPreGrantUrl": {
                // The share QR code: another account that scans it adds the device by code.
                JsonObject data = new JsonObject();
                data.addProperty("url", "https://127.0.0.1/share?qstr=" + str(request, "ipc_id"));
                return ok(data);
            }
            default:
                break;
        }
        if (path.startsWith("/order") || path.startsWith("/customer/") || path.contains("/pay")
                || path.endsWith("Order") || path.contains("bindCloudStoragePkg") || path.contains("bindPackage")) {
            return unpaid(path, request);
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

    private static JsonObject publicUser(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("psw");
        data.remove("token");
        return data;
    }

    private static JsonObject addDevice(JsonObject user, Map<String, JsonObject> own, JsonObject request) {
        String ipcId = str(request, "code_str");
        if (ipcId.contains("qstr=")) ipcId = ipcId.substring(ipcId.indexOf("qstr=") + 5);
        if (ipcId.isEmpty()) ipcId = str(request, "ipc_id");
        if (ipcId.isEmpty()) return fail(3001, "no device code");
        if (own.containsKey(ipcId)) return fail(3014, "device already added");
        JsonObject device = new JsonObject();
        device.addProperty("ipc_id", ipcId);
        device.addProperty("ipc_name", ipcId);
        device.addProperty("ipc_uuid", ipcId);
        device.addProperty("owner", str(user, "user_key"));
        device.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        device.addProperty("online", false);
        device.addProperty("bind_flag", true);
        own.put(ipcId, device);
        JsonObject data = new JsonObject();
        data.addProperty("ipc_id", ipcId);
        return ok(data);
    }

    /** A purchase is never paid here: orders are created unpaid and paying does not succeed. */
    private static JsonObject unpaid(String path, JsonObject request) {
        if (path.contains("create") || path.contains("Create")) {
            JsonObject data = new JsonObject();
            data.addProperty("trade_no", "T" + System.nanoTime());
            data.addProperty("status", 0);
            data.addProperty("pay_status", 0);
            return ok(data);
        }
        if (path.contains("query") || path.contains("Query") || path.contains("Status")) {
            JsonObject data = new JsonObject();
            data.addProperty("trade_no", str(request, "trade_no"));
            data.addProperty("status", 0);
            data.addProperty("pay_status", 0);
            return ok(data);
        }
        return fail(4020, "not paid");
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
