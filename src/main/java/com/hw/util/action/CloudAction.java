/*
 * Static helpers that send requests to the cloud service and report each outcome to an
 * ActionCallback. Most methods wrap a CloudApi call in an IThreadAction, give it to a
 * BackgroundTask and start it with start2. The usual returnForeground mapping sends a null
 * response to onFailure with the dealing_failed text and -1, code 200 to onSuccess, and any other
 * code to onFailure with the server's message and code. Signed requests get a fixed secret_id,
 * often a timestamp in seconds and the user's id and token; a snapshot of the map goes to
 * signParams, and the HMAC comes back under "sign". Methods given a caller HashMap write these
 * entries into that same map, while a few methods run CloudApi on the calling thread or forward to
 * other methods here.
 */
package com.hw.util.action;

import android.content.Context;

import com.google.gson.Gson;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.brivotec.PayConfirmRequest;
import com.brivotec.ApiService;
import com.hw.bean.BaseResult;
import com.hw.bean.CallStrategy;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ProfitOrderInfo;
import com.hw.bean.ResponseInfo;
import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.util.thread.IThreadAction;

import java.util.HashMap;
import java.util.Map;

public class CloudAction {

    /**
     * Builds and signs a fresh map of secret_id, ipc_id, bind_record_id, user_key, user_id, token
     * and timestamp, then posts it with CloudApi.transferPackage. user_key and user_id both come
     * from AppUtils.getUserId, so they carry the same value. On code 200 the BaseResult's data
     * goes to onSuccess.
     */
    public static void bindIpcRecord(final Context context, final String bindRecordId, final String ipcId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // A new map on each run, so every call gets its own timestamp and signature and
                // nothing is shared between calls.
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("ipc_id", ipcId);
                params.put("bind_record_id", bindRecordId);
                params.put("user_key", AppUtils.getUserId(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("token", AppUtils.getToken(context));
                // Seconds, not milliseconds: integer division turns 1700000000999 into 1700000000,
                // and String.valueOf makes it "1700000000" so it is signed as text like the other
                // values.
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

                // Snapshot taken before "sign" exists, so the signature covers every other entry
                // but not itself. Any entry put into params after signParams runs would travel
                // unsigned.
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                // Added only after signing, which keeps the sign key out of its own input.
                params.put("sign", sign);

                return CloudApi.transferPackage(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                // A null result gets the localized dealing_failed text and code -1, which keeps it
                // apart from server codes such as 200.
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getData());
                    } else {
                        // Any code other than 200 hands the server's own message and code to the
                        // caller unchanged.
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        // The method returns at once, and the outcome arrives only through callBack.
        task.start2();
    }

    /**
     * Not signed here: context and ipcId go straight to CloudApi.getCloudPackageInfo, which does
     * any parameter building itself. On success the caller gets the response's object, not its
     * data.
     */
    public static void fetchDeviceDetail(final Context context, final String ipcId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.getCloudPackageInfo(context, ipcId);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Adds only secret_id before signing, not a timestamp, so a timestamp is signed only if the
     * caller already put one in params. The caller's map is written into, so afterward it also
     * holds secret_id and sign.
     */
    public static void requestWithParams(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                HashMap map = new HashMap();
                // Each key is cast to String here, so a caller map with a non-String key fails
                // with ClassCastException inside the task.
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                // CloudApi.requestWithParams receives the same params object, which now carries
                // the sign.
                return CloudApi.requestWithParams(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes hwId to CloudApi.queryPurchaseInfo without signing; on 200 the response object is the
     * result.
     */
    public static void queryByHwId(final Context context, final String hwId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryPurchaseInfo(context, hwId);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Reports success with the no-argument onSuccess, so the caller learns only that code 200 came
     * back; the BaseResult's data is not passed on.
     */
    public static void confirmTrade(final Context context, final String tradeNo, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return CloudApi.queryTradeOrder(context, tradeNo);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Sends one device's user strategy through CloudApi.submitStrategyOption. The strategy travels
     * as a JSON string in item_value, and on 200 the BaseResult data goes to onSuccess.
     */
    public static void updateCallStrategy(final Context context, final String ipcId, final CallStrategy.UserStrategy strategy, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("user_id", AppUtils.getUserId(context));
                params.put("token", AppUtils.getToken(context));
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                params.put("ipc_id", ipcId);
                // A null strategy still sends item_value, as an empty string, so the key is
                // present and signed in both branches.
                if (strategy == null) {
                    params.put("item_value", "");
                } else {
                    Gson gson = new Gson();
                    // Gson serializes the strategy's fields into one JSON string, which is then
                    // signed like any other value.
                    String json = gson.toJson(strategy);
                    params.put("item_value", json);
                }

                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.submitStrategyOption(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Stamps secret_id and a fresh timestamp into the caller's map, signs it and saves it with
     * CloudApi.saveUserPhone. Success carries no payload.
     */
    public static void requestTimedParams(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                // The timestamp is put before the copy below, so it is part of what gets signed;
                // putting it after signParams would send it unsigned.
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.saveUserPhone(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Same signing steps as requestTimedParams, but the map goes to CloudApi.queryPhoneCallRecords
     * and the response object is returned on 200.
     */
    public static void requestSignedWithPost(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.queryPhoneCallRecords(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs the caller map with a timestamp and sends it through CloudApi.getUserPhoneList. The
     * response object goes to onSuccess. For one device (ipc_id) its numbers come as
     * queryOrderDetail hands them: bound and not bound, and how many it allows.
     */
    public static void queryUserPhoneList(final Context context, final HashMap params, final ActionCallback callBack) {
        // Checked before anything is written into params, so queryOrderDetail gets the caller's
        // map as given and does its own stamping and signing. The return keeps this method from
        // also starting its own task.
        if (params.containsKey("ipc_id")) {
            queryOrderDetail(context, params, callBack);
            return;
        }
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                // Reached only when params has no ipc_id key.
                return CloudApi.getUserPhoneList(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Calls CloudApi.queryCountryList with just the context. No parameters are built or signed
     * here, and the response object goes to onSuccess.
     */
    public static void queryAccountInfo(final Context context, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryCountryList(context);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }


    /**
     * Forwards allPage and cur_page unchanged to CloudApi.fetchPage; any range check on the page
     * numbers lies there, not here.
     */
    public static void queryPagedRecords(final Context context, final int allPage, final int cur_page, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.fetchPage(context, allPage, cur_page);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Asks CloudApi.queryPayResult about otno and, on 200, reports a plain Boolean true instead of
     * the response object, so callers get no payment details from this path.
     */
    public static void confirmOrder(final Context context, final String otno, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryPayResult(context, otno);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(true);
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Builds the string to sign from params and returns its HMAC from AppUtils.hmacSign with the
     * HmacSHA1 algorithm name. Each signing method in this class calls it with a copy of its map
     * taken before "sign" is added.
     */
    public static String signParams(HashMap params) {
        // The order of entries comes from AppUtils.sortEntries, and the signature depends on it:
        // the same pairs in another order give another string and so another HMAC.
        Map.Entry[] entries = AppUtils.sortEntries(params);
        String s = "";
        for (Map.Entry entry : entries) {
            // Values are joined by their string form, so a null value is written as "null". For
            // entries returned as a=1 then b=2, the loop builds "a=1&b=2&".
            s = s + entry.getKey() + "=" + entry.getValue() + "&";
        }
        // Drops the final "&": "a=1&b=2&" becomes "a=1&b=2". With an empty map s is "" and
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        s = s.substring(0, s.length() - 1);
        // The key string and the algorithm name are passed as they stand; the shape of the
        // returned text is set by AppUtils.hmacSign.
        return AppUtils.hmacSign(s, "YOUR_HMAC_SECRET_KEY", "HmacSHA1");
    }

    /**
     * Signs timestamp, secret_id, user_key and the app version string fixed in the code, then
     * sends them with CloudApi.checkAppVersion.
     */
    public static void checkAppVersion(final Context context, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                HashMap params = new HashMap();
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                params.put("secret_id", "10001");
                params.put("user_key", AppUtils.getUserId(context));
                params.put("os_app_version", "v4.1.16");

                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.checkAppVersion(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        // Data first, object second, which is the reverse of the order
                        // queryOrderDetail and createSubmitTask use.
                        callBack.onSuccess(response.getData(), response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Runs CloudApi.queryCloudPackages directly on the calling thread with no BackgroundTask or
     * callback, so the caller gets the ResponseInfo, or null, and must check its code itself.
     */
    public static ResponseInfo fetchSessionInfo(final Context context) {
        return CloudApi.queryCloudPackages(context);
    }

    /**
     * Hands params to CloudApi.queryList untouched; unlike the signing methods, it adds no
     * secret_id, timestamp or sign.
     */
    public static void queryList(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryList(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs secret_id, token, user_id and timestamp for the current user and calls
     * CloudApi.queryUserInfo, which takes no Context. The response object is the result.
     */
    public static void queryUserInfo(final Context context, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("token", AppUtils.getToken(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.queryUserInfo(params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes every order field straight to CloudApi.createOrder in the order given. Nothing is
     * signed here, and on 200 the response object goes to onSuccess.
     */
    public static void purchasePackage(final Context context, final String packageId, final String price, final String count, final String name, final String hwId, final String bePurcaseId, final String chooseArea, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.createOrder(context, packageId, price, count, name, hwId, bePurcaseId, chooseArea);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs the caller's map with secret_id and timestamp and reads it through
     * CloudApi.getPhoneNumberList. On 200 it calls onSuccess with object first and data second,
     * the same order createSubmitTask uses.
     */
    public static void queryOrderDetail(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.getPhoneNumberList(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject(), response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Returns CloudApi.getWebViewParams directly on the calling thread; the runtime type of the
     * Object is whatever that call gives back.
     */
    public static Object readLocalData(final Context context) {
        return CloudApi.getWebViewParams(context);
    }

    /**
     * Signs the caller's map with secret_id and timestamp and sends it to
     * CloudApi.bindDevicePhone; updateBoundPhones routes here. Success carries no payload.
     */
    public static void submitOrderUpdate(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.bindDevicePhone(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes the device, operation and both ids to CloudApi.operateProfitOrder unsigned;
     * bindCloudOrder forwards here with its arguments unchanged.
     */
    public static void operateProfitOrder(final Context context, final DeviceInfo mDeviceInfo, final String operate, final long orderId, final long profitId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.operateProfitOrder(context, mDeviceInfo, operate, orderId, profitId);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs secret_id, ipc_id, token, user_id and timestamp and calls CloudApi.queryIpcStatus
     * without a Context. On 200 the BaseResult data goes to onSuccess.
     */
    public static void queryIpcStatus(final Context context, final String ipcId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("ipc_id", ipcId);
                params.put("token", AppUtils.getToken(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.queryIpcStatus(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Like queryPagedRecords, but calls CloudApi.queryPageList; both take allPage and cur_page and
     * forward them unchanged.
     */
    public static void queryPagedHistory(final Context context, final int allPage, final int cur_page, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryPageList(context, allPage, cur_page);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs the caller's map with secret_id and timestamp and sends it to
     * CloudApi.deleteUserPhone. Success carries no payload.
     */
    public static void submitSignedAction(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.deleteUserPhone(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Synchronous: creates the pay order through CloudApi.createPayOrder on the calling thread and
     * returns its object as a HashMap, or null when the response is null or its code is not 200.
     */
    public static HashMap computeProfitMap(final Context context, final ProfitOrderInfo mInfo, final double latitude, final double longitude) {
        ResponseInfo response = CloudApi.createPayOrder(context, mInfo, latitude, longitude);
        if (response == null || response.getResultCode() != 200) {
            return null;
        }
        // The cast requires the object to be a HashMap: another non-null type throws
        // ClassCastException here, and a null object comes back as null, the same as a failure.
        return (HashMap) response.getObject();
    }

    /**
     * Accepts any Map, adds secret_id and sign to it (no timestamp), then passes a fresh HashMap
     * copy to CloudApi.submitPayment. The caller's own map still ends up holding secret_id and
     * sign.
     */
    public static void submitPaymentParams(final Context context, final Map params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                params.put("secret_id", "10001");
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                // Because this is a copy, later changes to the caller's map do not reach the map
                // CloudApi received.
                return CloudApi.submitPayment(context, new HashMap(params));
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Not signed here: passes the device and status to CloudApi.setIpcStatus, which builds its own
     * request. updateDeviceStatus, by contrast, signs its fields in this class.
     */
    public static void applyDeviceStatus(final Context context, final DeviceInfo mDeviceInfo, final int status, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return CloudApi.setIpcStatus(context, mDeviceInfo, status);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs ipc_id from the device, status, token, user_id and timestamp, then sends them with
     * CloudApi.updatePhoneCallAlarmStatus. switchPhoneService forwards here.
     */
    public static void updateDeviceStatus(final Context context, final DeviceInfo mDeviceInfo, final int status, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                // mDeviceInfo is first read inside the task, so a null device throws there rather
                // than at the call to this method.
                params.put("ipc_id", mDeviceInfo.getIpcId());
                // An int status of 1 is sent and signed as the string "1".
                params.put("status", String.valueOf(status));
                params.put("token", AppUtils.getToken(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.updatePhoneCallAlarmStatus(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs secret_id, user_id, timestamp and ipc_id, with no token as queryIpcStatus has, and
     * reads the device's strategy through CloudApi.getCallStrategy. On 200 the BaseResult data is
     * passed on.
     */
    public static void queryIpcDetail(final Context context, final String ipcId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("user_id", AppUtils.getUserId(context));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                params.put("ipc_id", ipcId);
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.getCallStrategy(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs page as a string, the user's id under both user_key and user_id, the token and a
     * timestamp, then reads through CloudApi.getMyCallPackages. The BaseResult data is the result.
     */
    public static void queryPageList(final Context context, final int page, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("page", String.valueOf(page));
                params.put("user_key", AppUtils.getUserId(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("token", AppUtils.getToken(context));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.getMyCallPackages(context, params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Same steps as submitSignedAction, but through CloudApi.submitSignedUpdate. Success carries
     * no payload.
     */
    public static void submitSignedUpdate(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.submitSignedUpdate(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Builds the signing task but does not start it; the caller gets the BackgroundTask and must
     * call start2, as submitCallbackParams does. Signing adds secret_id only, no timestamp.
     */
    public static BackgroundTask createSubmitTask(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.submitSignedParams(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        // Object first, data second, matching queryOrderDetail.
                        callBack.onSuccess(response.getObject(), response.getData());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        return task;
    }

    /**
     * Calls CloudApi.getSubscriptionList with only the context; the response object is the result.
     */
    public static void querySubscriptions(final Context context, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.getSubscriptionList(context);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs only secret_id and timestamp, with no user fields, and sends them to
     * CloudApi.getPhoneList. The response object goes to onSuccess.
     */
    public static void queryServerTime(final Context context, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.getPhoneList(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Forwards iccid and pkgId unsigned to CloudApi's pay-creation call for them, and returns the
     * response object on 200.
     */
    public static void activateSim(final Context context, final String iccid, final String pkgId, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.createWeChatPay(context, iccid, pkgId);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Sends tradeNo and the device to CloudApi.confirmTrade. The confirmTrade method in this class
     * calls CloudApi.queryTradeOrder instead. Success here carries no payload.
     */
    public static void submitTradeDevice(final Context context, final String tradeNo, final DeviceInfo mDeviceInfo, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return CloudApi.confirmTrade(context, tradeNo, mDeviceInfo);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs ipc_id and ipc_prod_list from the device, option, token, user_id and timestamp, then
     * calls CloudApi.updatePhoneCallAlarm. Success carries no payload.
     */
    public static void updateDeviceOption(final Context context, final DeviceInfo mDeviceInfo, final int options, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                HashMap params = new HashMap();
                params.put("secret_id", "10001");
                params.put("ipc_id", mDeviceInfo.getIpcId());
                params.put("token", AppUtils.getToken(context));
                params.put("user_id", AppUtils.getUserId(context));
                params.put("option", String.valueOf(options));
                // Put in as the device returns it, so its string form is what signParams joins
                // into the signed text.
                params.put("ipc_prod_list", mDeviceInfo.getIpcProdList());
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);

                return CloudApi.updatePhoneCallAlarm(params);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes includeShared unchanged to CloudApi.queryDeviceList; the meaning of its values is
     * decided there.
     */
    public static void queryDeviceList(final Context context, final int includeShared, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryDeviceList(context, includeShared);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes the payment confirmation request to CloudApi.verifyPayment and reports its object on
     * 200. mContext serves both the call and the failure text.
     */
    public static void notifyPayBack(final Context mContext, final PayConfirmRequest mPayBackInfo, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.verifyPayment(mContext, mPayBackInfo);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(mContext.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    public static void submitCallbackParams(final Context context, final HashMap params, final ActionCallback callBack) {
        // Starts the task createSubmitTask builds; queryIccidDevices and queryCloudDevices both
        // come through here.
        createSubmitTask(context, params, callBack).start2();
    }

    /**
     * Unsigned pass-through to CloudApi.queryOrderStatus. It is the only method here that passes
     * the whole ResponseInfo to onSuccess, so the caller can read the code itself.
     */
    public static void queryOrderStatus(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryOrderStatus(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    // Code 4028 is treated like 200 and goes to onSuccess; the caller tells them
                    // apart with getResultCode.
                    if (response.getResultCode() == 200 || response.getResultCode() == 4028) {
                        callBack.onSuccess(response);
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Unsigned pass-through of params to CloudApi.queryRecords; the response object is the result.
     */
    public static void queryRecords(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryRecords(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Hands tradeNo and the payway int unchanged to CloudApi.requestPayment and returns the
     * response object on 200.
     */
    public static void requestPayment(final Context context, final String tradeNo, final int payway, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.requestPayment(context, tradeNo, payway);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Passes the device and the ym string to CloudApi.queryMonthlyStats; ym is not checked here.
     */
    public static void queryMonthlyStats(final Context context, final DeviceInfo mDeviceInfo, final String ym, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryMonthlyStats(context, mDeviceInfo, ym);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Signs the caller's map with secret_id and timestamp and sends it to CloudApi.addUserPhone.
     * Success carries no payload.
     */
    public static void requestStatusUpdate(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.addUserPhone(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Calls CloudApi.updateIpcProdList with the device. Nothing is signed here, and success
     * carries no payload.
     */
    public static void removeDevice(final Context context, final DeviceInfo mDeviceInfo, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return CloudApi.updateIpcProdList(context, mDeviceInfo);
            }

            @Override
            public void returnForeground(BaseResult response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Forwards ym, page, both times and size to CloudApi.queryMonthlyRecords unchanged; this
     * method does not check that start_time comes before end_time.
     */
    public static void queryMonthlyRecords(final Context context, final DeviceInfo mDeviceInfo, final String ym, final int page, final long start_time, final long end_time, final int size, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.queryMonthlyRecords(context, mDeviceInfo, ym, page, start_time, end_time, size);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /**
     * Synchronous: stamps secret_id, location and lal into params, signs, and calls
     * CloudApi.createPackageOrder on the calling thread, returning the ResponseInfo without
     * checking it. It writes into the map it is given, which is why the four wrappers below pass a
     * copy.
     */
    public static ResponseInfo queryLocationPackage(final Context context, final HashMap params) {
        params.put("secret_id", "10001");
        // location and lal come from static fields in Constant, so they carry whatever was last
        // stored there. No timestamp is added.
        params.put("location", Constant.cityName);
        // String concatenation joins them with a comma: latitude 31.2 and longitude 121.5 give
        // "31.2,121.5".
        params.put("lal", Constant.latitude + "," + Constant.longitude);
        HashMap map = new HashMap();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            map.put((String) entry.getKey(), entry.getValue());
        }
        String sign = signParams(map);
        params.put("sign", sign);
        return CloudApi.createPackageOrder(context, params);
    }

    /**
     * Adds secret_id and sign (no timestamp) to the caller's map and reads through
     * CloudApi.getPurchaseRecords. The response object is the result.
     */
    public static void submitSignedOrder(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                params.put("secret_id", "10001");
                HashMap map = new HashMap();
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    map.put((String) entry.getKey(), entry.getValue());
                }
                String sign = signParams(map);
                params.put("sign", sign);
                return CloudApi.getPurchaseRecords(context, params);
            }

            @Override
            public void returnForeground(ResponseInfo response) {
                if (response == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else {
                    if (response.getResultCode() == 200) {
                        callBack.onSuccess(response.getObject());
                    } else {
                        callBack.onFailure(response.getMsg(), response.getResultCode());
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
        task.start2();
    }

    /** Creates the order through /order/createRenewOrder (see queryLocationPackage). */
    public static ResponseInfo createOrder(Context context, Map params) {
        // The HashMap copy keeps the caller's Map free of the secret_id, location, lal and sign
        // entries that queryLocationPackage writes.
        return queryLocationPackage(context, new HashMap(params));
    }

    public static ResponseInfo createTradeOrder(Context context, Map params) {
        // Same body as createOrder: a copy goes to queryLocationPackage, so both end in
        // CloudApi.createPackageOrder.
        return queryLocationPackage(context, new HashMap(params));
    }

    public static ResponseInfo submitOrder(Context context, Map params) {
        // Also a copy through queryLocationPackage; the caller's map is left as it was.
        return queryLocationPackage(context, new HashMap(params));
    }

    public static ResponseInfo requestOrderSync(Context context, Map params) {
        // Runs on the calling thread like queryLocationPackage, so it returns only after
        // CloudApi.createPackageOrder does.
        return queryLocationPackage(context, new HashMap(params));
    }

    /** Binds (operate "bind") a cloud order to the device. */
    public static void bindCloudOrder(Context context, DeviceInfo mDeviceInfo, String operate, long orderId, long profitId, ActionCallback callBack) {
        // The operate string is passed as given, so the caller chooses the operation; all the work
        // happens in operateProfitOrder.
        operateProfitOrder(context, mDeviceInfo, operate, orderId, profitId, callBack);
    }

    /** Sends the verification SMS to params' phone, as a phone bind first does. */
    public static void sendSmsCode(final Context context, final HashMap params, final ActionCallback callBack) {
        BackgroundTask task = new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // Not signed here. Only the phone entry of params is read, and it is cast to
                // String, so a missing key sends null and a non-String value throws
                // ClassCastException.
                return ApiService.submitAccountForm(context, (String) params.get("phone"), null, null, "SEND_VERIFY_CODE");
            }

            @Override
            public void returnForeground(BaseResult result) {
                // Same outcome mapping as the other tasks, written as an else-if chain; on 200 the
                // BaseResult data is passed on.
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else if (result.getResultCode() == 200) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onFailure(result.getMsg(), result.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        });
        task.start2();
    }

    /** The user's phone numbers, for the phone book. */
    public static void fetchPhoneNumbers(Context context, HashMap params, ActionCallback callBack) {
        // Goes through queryUserPhoneList, so a params map with ipc_id is routed to
        // queryOrderDetail and its two-argument onSuccess.
        queryUserPhoneList(context, params, callBack);
    }

    public static void updateBoundPhones(Context context, HashMap params, ActionCallback callBack) {
        // Forwards to submitOrderUpdate, which signs the map and sends it to
        // CloudApi.bindDevicePhone.
        submitOrderUpdate(context, params, callBack);
    }

    /** Turns the device's phone alarm service on or off. */
    public static void switchPhoneService(Context context, DeviceInfo mDeviceInfo, int status, ActionCallback callBack) {
        // Forwards to updateDeviceStatus, which signs its fields here, not to applyDeviceStatus.
        updateDeviceStatus(context, mDeviceInfo, status, callBack);
    }

    /** The SIM cards' caution items for the iccids given (see createSubmitTask). */
    public static void queryIccidDevices(Context context, HashMap params, ActionCallback callBack) {
        // Starts createSubmitTask's task, so params are signed without a timestamp and success
        // passes object, then data.
        submitCallbackParams(context, params, callBack);
    }

    public static void queryCloudDevices(Context context, HashMap params, ActionCallback callBack) {
        // Same route as queryIccidDevices; both end in CloudApi.submitSignedParams.
        submitCallbackParams(context, params, callBack);
    }
}
