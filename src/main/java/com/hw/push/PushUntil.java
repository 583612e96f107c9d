/*
 * Chooses one vendor push service for the device, registers with it, and reports the resulting
 * push token to the server; it also posts and cancels the notifications built from push messages.
 * selectPlatform runs on a worker thread started by updatePush, stores the chosen platform code
 * through AppUtils and passes it to initPlatform, which starts the PushAgent registration and then
 * the matching vendor SDK. Vendor callbacks send their token through dispatchToken into
 * reportToken, which asks the server about the device with that token and registers it again when
 * the server's MD5 differs. The static pushToken, registerState and notifyIdMap are shared by all
 * instances, and sendNotification records each message's notification id so clearNotification can
 * later cancel it by message id alone.
 */
package com.hw.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.brivotec.AIDetectEventActivity;
import com.brivotec.AlarmPictureActivity;
import com.brivotec.MainActivity;
import com.brivotec.VideoCallingActivity;
import com.hw.bean.AlarmRingtoneInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.brivotec.Md5Utils;
import com.brivotec.PushMessageHandler;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.brivotec.ActionCallback;
import com.brivotec.PreferenceStore;
import com.hw.util.action.CommonAction;
import com.hw.util.action.UserAction;
import com.brivotec.AccountInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class PushUntil {

    private static String logTag = "PUSHUNTIL";
    /**
     * Used by every instance method for SDK, preference and notification calls, so an instance
     * must be built with a usable context.
     */
    private Context context;
    /**
     * Set only by cacheToken from the PushAgent callback, and set to an empty string on failure;
     * because that is still non-null, a failed registration also lets reportToken proceed.
     */
    public static String pushToken;
    /**
     * Stays 0 until initUmengPush sets it to 37; from then on reportToken only proceeds once
     * pushToken is non-null.
     */
    public static int registerState = 0;

    /**
     * Maps a message id to the notification id sendNotification computed for it; clearNotification
     * removes an entry when it uses it, and a repeated msgId overwrites the earlier entry with the
     * same value.
     */
    private static HashMap notifyIdMap = new HashMap();

    public PushUntil(Context ctx) {
        this.context = ctx;
    }

    /**
     * Builds a short-lived instance only to call startPushAgent, which reports the app start to
     * PushAgent; it does not pick a platform or request a token.
     */
    public static void init(Context ctx) {
        new PushUntil(ctx).startPushAgent();
    }

    /**
     * Returns at once; platform selection and registration happen on the "update push" thread
     * created by updatePush.
     */
    public static void startPush(Context ctx) {
        new PushUntil(ctx).updatePush();
    }

    /**
     * Returns true only when vendor push is enabled or the region flag is set, the Honor client
     * reports support, and the manifest app id is non-empty; any exception raised by these checks
     * yields false.
     */
    public static boolean isHonorPushAvailable(Context ctx) {
        try {
            if (!FeatureFlags2.isVendorPushEnabled() && !FeatureFlags2.isVendorPushRegion()) {
                return false;
            }
            if (!HonorPushClient.getInstance().checkSupportHonorPush(ctx)) {
                return false;
            }
            String honorAppId = AppUtils.getMetaData(ctx, "com.hihonor.push.app_id");
            return !honorAppId.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public static void clearNotification(Context context, int notify_id, String msg_id) {
        try {
            // A notify_id of -1 means "look up by message id". The entry is removed here, so a
            // second call with the same msg_id and -1 finds nothing and cancels nothing.
            if (notify_id == -1 && msg_id != null && notifyIdMap.containsKey(msg_id)) {
                notify_id = (int) notifyIdMap.remove(msg_id);
            }
            if (notify_id != -1) {
                NotificationManager mNotify = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotify.cancel(notify_id);
                Log.d("clearNotification", "notify_id:" + notify_id);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Cancels every notification of this app, not only those created by sendNotification;
     * notifyIdMap keeps its entries, so later clearNotification calls by msg_id still cancel the
     * stored ids harmlessly.
     */
    public static void cancelAllNotifications(Context context) {
        try {
            NotificationManager mNotify = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotify.cancelAll();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Sets registerState before the registration thread starts, so any reportToken call that
     * arrives while pushToken is still null is skipped; cacheToken later dispatches the saved
     * vendor token again to make up for that.
     */
    private void initUmengPush() {
        String umengPushKey = "YOUR_UMENG_MESSAGE_SECRET";
        // With an empty key the method returns before changing registerState, so reportToken is
        // not held back by PushAgent at all.
        if (TextUtils.isEmpty(umengPushKey)) {
            return;
        }
        registerState = 37;
        new Thread() {
            @Override
            public void run() {

                PushAgent mPushAgent = PushAgent.getInstance(context);
                mPushAgent.setResourcePackageName("com.hw");
                mPushAgent.setMessageHandler(new PushMessageHandler());
                mPushAgent.setDisplayNotificationNumber(0);
                mPushAgent.register(new UPushRegisterCallback() {

                    @Override
                    public void onSuccess(final String deviceToken) {
                        Log.d(logTag, "友盟推送注册成功：" + deviceToken);
                        cacheToken(deviceToken);
                    }

                    @Override
                    public void onFailure(String errCode, String errDesc) {
                        Log.d(logTag, "友盟推送注册失败: " + errCode + ", " + errDesc);
                        // An empty token is stored rather than null, which still unblocks the
                        // reportToken check.
                        cacheToken("");
                    }
                });
            }
        }.start();
    }

    /**
     * The vivo client is initialized and asked to turn on push; the outcome arrives later through
     * onVivoState. A VivoPushException is only printed, and no token, not even an empty one, is
     * dispatched in that case.
     */
    private void initVivoPush() {

        try {
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new com.vivo.push.IPushActionListener() {

                @Override
                public void onStateChanged(int state) {
                    onVivoState(state);
                }
            });
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
    }

    /**
     * State 0 is treated as success: the regId is read, saved and dispatched. Any other state
     * dispatches an empty token, which reportToken turns into a network-info error report when the
     * user is logged in.
     */
    private void onVivoState(int state) {
        Log.d(logTag, Thread.currentThread().getName() + ", state= " + state);
        if (state == 0) {
            String regId = PushClient.getInstance(context).getRegId();
            AppUtils.saveVivoRegId(context, regId);
            Log.d(logTag, " regId= " + regId);
            dispatchToken(regId);
        } else {
            dispatchToken("");
        }
    }

    /**
     * Selection runs on its own thread because the platform setup, such as the
     * HmsInstanceId.getToken call in initHmsPush, does blocking SDK work.
     */
    public void updatePush() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                selectPlatform();
            }
        }, "update push").start();
    }

    /**
     * Unknown codes register no vendor SDK; only the PushAgent registration started in
     * initPlatform runs.
     */
    private void onUnknownPlatform() {}

    /**
     * A stored code of 0 or 3 means a new choice is made; any other stored code is reused as is,
     * without checking device support again. The order of the checks is a Google user, then the
     * vendor branches (OPPO or Heytap support, vivo, Honor, Huawei device), then HMS with a
     * version of at least 30000000, and finally 33.
     */
    private void selectPlatform() {
        int plat = AppUtils.getPushPlatform(context);
        if (plat == 0 || plat == 3) {
            if (Constant.currentUser.equals("google")) {
                AppUtils.setPushPlatform(context, 32);
                initPlatform(32);
                return;
            }
            if (FeatureFlags2.isVendorPushEnabled() || FeatureFlags2.isVendorPushRegion()) {
                // These branches are chained with else-if, so when the OPPO branch matches but its
                // key is empty, vivo, Honor and Huawei are not tried; the flow falls through to
                // the HMS check and then to 33. A vivo device whose key is empty behaves the same
                // way.
                if (AccountInfo.isOppoDevice() || HeytapPushManager.isSupportPush(context)) {
                    String _heytAppKey = "YOUR_OPPO_APP_KEY";
                    if (!TextUtils.isEmpty(_heytAppKey)) {
                        AppUtils.setPushPlatform(context, 35);
                        initPlatform(35);
                        return;
                    }
                } else if (AccountInfo.isVivoDevice() && PushClient.getInstance(context).isSupport()) {
                    String _vivoAppKey = AppUtils.getMetaData(context, "com.vivo.push.api_key");
                    if (!TextUtils.isEmpty(_vivoAppKey)) {
                        AppUtils.setPushPlatform(context, 36);
                        initPlatform(36);
                        return;
                    }
                } else if (isHonorPushAvailable(context)) {
                    AppUtils.setPushPlatform(context, 38);
                    initPlatform(38);
                    return;
                } else if (AccountInfo.isHuaweiDevice()) {
                    AppUtils.setPushPlatform(context, 34);
                    initPlatform(34);
                    return;
                }
            }
            // Reached when the vendor flags are off or no vendor branch returned, so a Huawei
            // device can still get code 34 here when HMS is preferred.
            if (FeatureFlags2.isHmsPushPreferred() && AccountInfo.isHuaweiDevice()) {
                int version = AccountInfo.getHmsVersion(context);
                if (version >= 30000000) {
                    AppUtils.setPushPlatform(context, 34);
                    initPlatform(34);
                    return;
                }
            }
            // Fallback for every device the earlier checks did not claim, including a vivo device
            // without an api_key or a Huawei device with an older HMS.
            AppUtils.setPushPlatform(context, 33);
            initPlatform(33);
        } else {
            // The stored code is not saved again, since it is already in storage.
            initPlatform(plat);
        }
    }

    // 32 Google, 33 Xiaomi, 34 Huawei HMS, 35 OPPO/Heytap, 36 vivo, 38 Honor
    private void initPlatform(int platCode) {
        // PushAgent registration starts for every code, including unknown ones, so its callback
        // and the vendor token can arrive in either order; cacheToken and the registerState check
        // in reportToken handle the case where the vendor token comes first.
        initUmengPush();
        Log.i(logTag, "plat=" + platCode + ",Build.BRAND=" + Build.BRAND);
        switch (platCode) {
            case 34:
                initHmsPush();
                break;
            case 32:
                onGooglePlatform();
                break;
            case 36:
                initVivoPush();
                break;
            case 35:
                initHeytapPush();
                break;
            case 33:
                // This path dispatches no token itself; onMiPushToken is the method that reports a
                // Mi token.
                MiPushClient.registerPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                break;
            case 38:
                initHonorPush();
                break;
            default:
                onUnknownPlatform();
                break;
        }
    }

    /**
     * On success the token is saved and dispatched. On failure it is only logged, so unlike the
     * vivo and OPPO error paths no empty token is dispatched and no error report is made.
     */
    private void initHonorPush() {
        try {
            HonorPushClient.getInstance().init(context, true);
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {

                @Override
                public void onSuccess(String token) {
                    onTokenReceived(token);
                }

                @Override
                public void onFailure(int code, String message) {
                    Log.e(PushUntil.this.logTag, "Honor get Token failed." + message + ",code=" + code);
                }

                void onTokenReceived(String token) {
                    Log.d(PushUntil.this.logTag, "Honor get Token:" + token);
                    AppUtils.saveHonorToken(context, token);
                    dispatchToken(token);
                }
            });
        } catch (Exception ex) {
            Log.e(PushUntil.this.logTag, "Honor get Token failed.", ex);
            ex.printStackTrace();
        }
    }

    public void onTokenCleared(String token) {}

    /**
     * Choosing code 32 therefore registers only the PushAgent client, and no vendor token is
     * dispatched from this class.
     */
    public void onGooglePlatform() {}

    /**
     * Reports the token only when the stored platform is 38 or, failing that, the recommended
     * platform that reportToken saved from the server's recommend_push_plat is 38. It calls
     * reportToken directly, so the work runs on the caller's thread rather than going through
     * dispatchToken.
     */
    public void onHonorToken(String token) {
        Log.d(PushUntil.this.logTag, "Honor device token:" + token);
        int plat = AppUtils.getPushPlatform(context);
        if (plat == 38) {
            reportToken(token);
        } else {
            plat = AppUtils.getRecommendPushPlatform(context);
            if (plat == 38) {
                reportToken(token);
            }
        }
    }

    /**
     * Same rule as onHonorToken with code 33: a Mi token is ignored unless 33 is the stored or the
     * server-recommended platform.
     */
    public void onMiPushToken(String token) {
        Log.d(logTag, "Mi Push device token:" + token);
        int plat = AppUtils.getPushPlatform(context);
        if (plat == 33) {
            reportToken(token);
        } else {
            plat = AppUtils.getRecommendPushPlatform(context);
            if (plat == 33) {
                reportToken(token);
            }
        }
    }

    /**
     * Same rule with code 34 for HMS tokens that arrive outside initHmsPush.
     */
    public void onHuaweiToken(String token) {
        Log.d(logTag, "Huawei Hms device token:" + token);
        int plat = AppUtils.getPushPlatform(context);
        if (plat == 34) {
            reportToken(token);
        } else {
            plat = AppUtils.getRecommendPushPlatform(context);
            if (plat == 34) {
                reportToken(token);
            }
        }
    }

    /**
     * Registration is asynchronous; onRegister saves and dispatches the regId and onError
     * dispatches an empty token, while the other callbacks only log.
     */
    private void initHeytapPush() {
        HeytapPushManager.init(this.context, true);
        // Copied into a final local so the anonymous callback can save the regId with it.
        final Context ctx = context;
        String ha = "YOUR_OPPO_APP_KEY";
        String hs = "YOUR_OPPO_APP_SECRET";
        HeytapPushManager.register(this.context, ha, hs, new ICallBackResultService() {

            @Override
            public void onRegister(int responseCode, String regId, String packageName, String miniPackageName) {
                Log.d(PushUntil.this.logTag, Thread.currentThread().getName() + ", onRegister: " + responseCode + ", " + regId);
                AppUtils.saveOppoRegId(ctx, regId);
                // The regId is dispatched whatever the responseCode is; an empty regId ends up as an
                // error report in reportToken.
                PushUntil.this.dispatchToken(regId);
            }

            @Override
            public void onUnRegister(int responseCode, String packageName, String miniPackageName) {
                Log.d(PushUntil.this.logTag, "onUnRegister: " + responseCode + ", " + packageName);
            }

            @Override
            public void onGetPushStatus(int responseCode, int status) {
                Log.d(PushUntil.this.logTag, "onGetPushStatus: " + responseCode + ", " + status);
            }

            @Override
            public void onGetNotificationStatus(int responseCode, int status) {
                Log.d(PushUntil.this.logTag, "onGetNotificationStatus: " + responseCode + ", " + status);
            }

            @Override
            public void onError(int errorCode, String message, String packageName, String miniProgramPkg) {
                Log.d(PushUntil.this.logTag, "onGetNotificationStatus: " + message + ", " + packageName + ", " + miniProgramPkg);
                // The empty token makes reportToken send the network-info error report when the
                // user is logged in.
                PushUntil.this.dispatchToken("");
            }

            @Override
            public void onSetPushTime(int responseCode, String pushTime) {
                Log.d(PushUntil.this.logTag, "onSetPushTime: " + responseCode + ", " + pushTime);
            }
        });
    }

    /**
     * Stores the PushAgent token in the static pushToken, then dispatches the vendor token saved
     * earlier through AppUtils, not the PushAgent token. A vendor token that reportToken skipped
     * while pushToken was null is reported now; if no token was saved, nothing is dispatched.
     */
    private void cacheToken(String token) {
        pushToken = token;
        String selToken = AppUtils.getSavedPushToken(context);
        if (!TextUtils.isEmpty(selToken)) {
            dispatchToken(selToken);
        }
    }

    /**
     * reportToken makes network calls through UserAction, so a call on the main looper is moved to
     * a new thread; calls from SDK or worker threads run inline.
     */
    private void dispatchToken(final String token) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public void run() {
                    reportToken(token);
                }
            }.start();
        } else {
            reportToken(token);
        }
    }

    /**
     * Builds and posts a notification for one push message and returns its id. The id is derived
     * from msgId, so the same message always replaces its earlier notification and
     * clearNotification can find it again. The varargs isCall selects the call channel, and for
     * types 1 and 4 with a picture URL the post is deferred until the image has loaded.
     */
    public int sendNotification(Context context, String title, String content, String msgId, int type, String custom, boolean... isCall) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        CRC32 crc32 = new CRC32();
        crc32.update(msgId.getBytes());
        // The unsigned CRC32 value is narrowed to int, so values above 2^31-1 become negative; for
        // example msgId "123456789" gives 0xCBF43926 = 3421780262, which casts to -873187034.
        int notify_id = (int) crc32.getValue();
        notifyIdMap.put(msgId, notify_id);
        Log.d(logTag, "sendNotification: msgId=" + msgId + ", notify_id=" + notify_id);
        // Only the first vararg is read; calling without it, or with false, uses the push channel.
        boolean callType = isCall.length != 0 && isCall[0];
        String channelId = callType ? "call_channel" : "push_channel";
        String channelName = callType ? "视频呼叫" : "推送消息";
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created only if none exists yet, because Android keeps the sound,
            // vibration and DND settings of a channel once it has been created; settings changed
            // here later do not reach installed apps that already have the channel.
            NotificationChannel mChannel = notificationManager.getNotificationChannel(channelId);
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setBypassDnd(callType);
                mChannel.setShowBadge(true);
                if (callType) {
                    mChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131755061"), null);
                    long[] vibrate = new long[]{0, 500, 500, 500};
                    mChannel.setVibrationPattern(vibrate);
                    mChannel.enableVibration(true);
                }
                notificationManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Before Android O channels do not exist, so the channel id is ignored and sound and
            // vibration come from setDefaults and setSound instead.
            builder = new NotificationCompat.Builder(context, "-1");
            builder.setDefaults(Notification.DEFAULT_ALL);
            if (callType) {
                builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131755061"));
            }
        }
        // An empty title falls back to the app name, and empty content falls back to the title, so
        // a message with both empty shows the app name and no text.
        builder.setSmallIcon(com.hw.ad.R.mipmap.ic_launcher).setContentTitle(TextUtils.isEmpty(title) ? context.getResources().getString(com.qq.e.R.string.app_name) : title).setContentText(TextUtils.isEmpty(content) ? title : content).setAutoCancel(true).setWhen(System.currentTimeMillis());

        Intent intent = buildIntent(context, type, custom);
        if (intent == null) {
            intent = new Intent(context, MainActivity.class);
        }

        // Android 12 and later require an explicit mutability flag on a PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Using notify_id as the request code keeps one PendingIntent per message, so
        // FLAG_UPDATE_CURRENT does not overwrite the custom extras of other messages'
        // notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notify_id, intent, flags);
        builder.setContentIntent(pendingIntent);

        // The picture URL is read from the "pictureurl" key of the custom JSON; a null custom, a
        // parse error or a missing key leaves it empty, and the notification is posted right away
        // without an image.
        if (type == 1 || type == 4) {
            String pictureUrl = "";
            try {
                if (custom != null) {
                    JSONObject jsonObject = new JSONObject(custom);
                    pictureUrl = jsonObject.optString("pictureurl", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(pictureUrl)) {
                // the notification is posted once the picture has loaded or failed
                loadNotificationImage(context, pictureUrl, builder, notify_id, notificationManager);
                // The id is returned before anything is posted; loadNotificationImage posts the
                // notification later from its Glide callback.
                return notify_id;
            }
        }
        notificationManager.notify(notify_id, builder.build());
        Log.d(logTag, "通知已发送: notify_id=" + notify_id);
        return notify_id;
    }

    /**
     * Glide loads the image asynchronously as a bitmap, center-cropped to 256x256. Both outcomes
     * post the notification, with the large icon on success and without it on failure, so a
     * message with a picture is never dropped because its image failed.
     */
    private void loadNotificationImage(Context context, String imageUrl, NotificationCompat.Builder builder, int notify_id, NotificationManager notificationManager) {
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).placeholder(com.hw.ad.R.mipmap.ic_launcher).error(com.hw.ad.R.mipmap.ic_launcher).override(256, 256).centerCrop().into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Log.d(logTag, "通知图片加载成功, notify_id=" + notify_id);
                builder.setLargeIcon(resource);
                notificationManager.notify(notify_id, builder.build());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Log.w(logTag, "通知图片加载失败, notify_id=" + notify_id);
                notificationManager.notify(notify_id, builder.build());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {}
        });
    }

    /**
     * An empty or null token ends with an error report when logged in. Otherwise the device
     * authorization is queried with the token and the alarm-receive setting. From the response,
     * this method saves the default alarm sound config, saves the recommended platform and, when
     * the server's stored token hash differs, registers the token.
     */
    private void reportToken(String token) {
        if (token == null || token.equals("")) {
            if (AppUtils.isLoggedIn(context)) {
                CommonAction.queryNetworkInfo(context, "get device id error");
            }
            return;
        }
        // While PushAgent registration is pending (registerState is 37 and pushToken is null) the
        // token is dropped here; cacheToken dispatches the saved token again later.
        if (registerState == 0 || pushToken != null) {
            String isRecvStr = PreferenceStore.getSecureOrPlainString(context, "Tag_IsReceiveAlarm", "true");
            if (isRecvStr != null) {
                // Any stored value other than a case-insensitive "true" parses as false and is
                // sent as 0.
                boolean isRecv = Boolean.parseBoolean(isRecvStr);
                if (AppUtils.isLoggedIn(context) && Constant.featureEnabled) {
                    UserInfo ui = AppInfo.instance.getUserInfo();
                    String user_key = ui.getUserKey();
                    String token_v2 = ui.getToken();
                    if (!TextUtils.isEmpty(user_key) && !TextUtils.isEmpty(token_v2)) {
                        UserAction.checkDeviceAuth(context, "FUNC_QUERY", isRecv ? 1 : 0, token, new ActionCallback() {

                            @Override
                            public void onSuccess(Object... objs) {
                                ResponseInfo authRspInfo = (ResponseInfo) objs[0];
                                if (authRspInfo != null && authRspInfo.getResultCode() == 200) {
                                    HashMap< String, Object > items = (HashMap < String, Object >) authRspInfo.getObject();
                                    if (items != null) {
                                        // The alarm sound config is written only once, when none
                                        // is saved, so values chosen by the user later are not
                                        // overwritten by server values.
                                        if (AppUtils.getAlarmSoundConfig(context) == null) {
                                            HashMap< String, Object > ringHash = new HashMap<>();
                                            // A ringtone id above 900000 that is present in
                                            // Config.alarmRingtones is kept; anything else becomes
                                            // 900001. For example a server ringtone of 900005 that
                                            // is not in the map, or a ringtone of 12, both end up
                                            // as 900001.
                                            if (items.containsKey("ringtone") && (int) items.get("ringtone") > 900000) {
                                                int selectedTone = (int) items.get("ringtone");
                                                if (!Config.alarmRingtones.containsKey(selectedTone)) {
                                                    selectedTone = 900001;
                                                }
                                                ringHash.put("sound_id", selectedTone);
                                                AlarmRingtoneInfo ringtone = (AlarmRingtoneInfo) Config.alarmRingtones.get(selectedTone);
                                                ringHash.put("sound_uri", ringtone.getUriString());
                                            } else {
                                                ringHash.put("sound_id", 900001);
                                                AlarmRingtoneInfo ringtone = (AlarmRingtoneInfo) Config.alarmRingtones.get(900001);
                                                ringHash.put("sound_uri", ringtone.getUriString());
                                            }
                                            if (items.containsKey("display_style")) {
                                                ringHash.put("display_style", items.get("display_style"));
                                            } else {
                                                // Without server values, display_style defaults to 2
                                                // and sound_or_vibration defaults to 3.
                                                ringHash.put("display_style", 2);
                                            }
                                            if (items.containsKey("sound_or_vibration")) {
                                                ringHash.put("sound_or_vibration", items.get("sound_or_vibration"));
                                            } else {
                                                ringHash.put("sound_or_vibration", 3);
                                            }
                                            AppUtils.saveAlarmSoundConfig(context, ringHash);
                                        }
                                        // Saved here and read by onHonorToken, onMiPushToken and
                                        // onHuaweiToken to decide whether a token from a platform
                                        // that is not the stored one is still reported.
                                        if (items.containsKey("recommend_push_plat")) {
                                            int value = (int) items.get("recommend_push_plat");
                                            AppUtils.setRecommendPushPlatform(context, value);
                                        }
                                        boolean status = (boolean) items.get("status");
                                        String deviceMD5 = (String) items.get("device_id_md5");
                                        String tokenMD5 = Md5Utils.md5(token, "");
                                        boolean has_device_id = (boolean) items.get("has_device_id");
                                        // The MD5 of the token is compared case-insensitively with
                                        // the server's device_id_md5; when the server has no
                                        // device id or the hashes differ, FUNC_SETTING registers
                                        // this token while keeping the server's status. A bare
                                        // ActionCallback is passed, so the result of that call is
                                        // not examined.
                                        if (!has_device_id || !tokenMD5.equalsIgnoreCase(deviceMD5)) {
                                            UserAction.checkDeviceAuth(context, "FUNC_SETTING", status ? 1 : 0, token, new ActionCallback());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String resIdentify, int resultCode) {}
                        });
                    }
                }
            }
        }
    }

    /**
     * Maps the push type to the screen that opens on tap: 10 and 12 open the video call screen,
     * 700 the AI event screen, 1 and 4 the alarm picture screen, 3 the main screen with a
     * live-view request for the device in ipc_id, and any other type the main screen. Each intent
     * gets FLAG_ACTIVITY_NEW_TASK because it is started through a PendingIntent rather than from
     * an activity.
     */
    private Intent buildIntent(Context context, int type, String custom) {
        try {
            Intent intent;
            switch (type) {
                case 10:
                case 12:
                    // When parsing fails, buildVideoCallIntent returns a main-screen intent, which
                    // still receives the custom extra and the new-task flag here.
                    intent = buildVideoCallIntent(context, type, custom);
                    intent.putExtra("custom", custom);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return intent;
                case 700:
                    Log.d(logTag, "构建AI云存储Intent");
                    intent = new Intent(context, AIDetectEventActivity.class);
                    intent.putExtra("custom", custom);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return intent;
                case 1:
                case 4:
                    intent = new Intent(context, AlarmPictureActivity.class);
                    intent.putExtra("custom", custom);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return intent;
                case 3:
                    intent = new Intent(context, MainActivity.class);
                    // A null custom or a missing ipc_id throws, and the catch below returns a
                    // plain main-screen intent without the live-view bundle.
                    JSONObject json = new JSONObject(custom);
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setIpcId(json.getString("ipc_id"));
                    Bundle bundle = new Bundle();
                    bundle.putString("nextEvent", "live");
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return intent;
                default:
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    return intent;
            }
        } catch (Exception e) {
            Log.e(logTag, "构建Intent失败: " + e.getMessage());
            e.printStackTrace();
        }
        return new Intent(context, MainActivity.class);
    }

    /**
     * ipc_name, ipc_id, ipc_prod_list, audio_bitrate, call_time, call_id and audio_enc_type are
     * all required; if any one is missing or custom is not valid JSON, a plain main-screen intent
     * is returned. The screen size defaults to 240x320 when ipc_screen_w or ipc_screen_h is
     * absent, and call_type is always 2.
     */
    private Intent buildVideoCallIntent(Context context, int type, String custom) {
        try {
            JSONObject json = new JSONObject(custom);
            Intent intent = new Intent(context, VideoCallingActivity.class);
            intent.putExtra("screen_width", json.optInt("ipc_screen_w", 240));
            intent.putExtra("screen_height", json.optInt("ipc_screen_h", 320));
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setIpcName(json.getString("ipc_name"));
            deviceInfo.setIpcId(json.getString("ipc_id"));
            deviceInfo.setIpcProdList(json.getString("ipc_prod_list"));
            intent.putExtra("device", deviceInfo);
            intent.putExtra("rate", json.getInt("audio_bitrate"));
            intent.putExtra("call_time", json.getLong("call_time"));
            intent.putExtra("call_id", json.getString("call_id"));
            intent.putExtra("call_type", 2);
            // The encoding name is matched case-insensitively; a name other than g711a, g726 or
            // aac leaves the audio_encode_type extra unset.
            String encType = json.getString("audio_enc_type");
            if ("g711a".equalsIgnoreCase(encType)) {
                intent.putExtra("audio_encode_type", 8);
            } else if ("g726".equalsIgnoreCase(encType)) {
                intent.putExtra("audio_encode_type", 2);
            } else if ("aac".equalsIgnoreCase(encType)) {
                intent.putExtra("audio_encode_type", 97);
            }
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Intent(context, MainActivity.class);
    }

    /**
     * Uses AppInfo.instance instead of the stored context; onAppStart is called only when the app
     * key is non-empty.
     */
    public void startPushAgent() {
        String jAppKey = "YOUR_UMENG_APP_KEY";
        if (!TextUtils.isEmpty(jAppKey)) {
            PushAgent.getInstance(AppInfo.instance).onAppStart();
        }
    }

    /**
     * HmsInstanceId.getToken blocks, which is why it must run on the "update push" thread. An
     * empty result dispatches nothing here, leaving onHuaweiToken as the other way a token gets
     * reported; exceptions are only logged, and no empty token is dispatched.
     */
    private void initHmsPush() {
        try {
            String appId = AppInfo.instance.getString(com.brivotec.cam.newhope.R.string.hms_push_id);
            HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(context);
            String token = hmsInstanceId.getToken(appId, "HCM");
            if (!TextUtils.isEmpty(token)) {
                Log.d(logTag, "Huawei Hms get Token:" + token);
                AppUtils.saveHmsToken(context, token);
                dispatchToken(token);
            }
        } catch (Exception e) {
            Log.e(logTag, "Huawei Hms get Token failed.", e);
            e.printStackTrace();
        }
    }

}
