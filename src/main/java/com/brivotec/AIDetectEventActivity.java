/*
 * Shows the alarm page for an AI detection event by reading the event from the launching intent,
 * loading the matching device, and hosting a CloudVideoReplayFragment tagged "ai_detect_event"
 * that plays the event clip. Both initViews and onNewIntent first run handleIntent, which fills
 * deviceInfo2 and cloudVideoInfo. requestDeviceList then needs deviceInfo2 to be set, and it swaps
 * in the first device the server returns before showDeviceReplay builds or reuses the fragment.
 * The fields loading and requestCount are shared between a request and its callback: a second
 * request is skipped while one is running, and a callback whose id no longer matches requestCount
 * is ignored.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.hw.ad.R;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.fragment.CloudVideoReplayFragment;
import com.hw.util.action.DeviceListAction;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * AI检测事件报警页面 (700类型)
 */
public class AIDetectEventActivity extends BaseActivity {
    private static final String TAG = "AIDetectEventActivity";

    public DeviceInfo deviceInfo2;
    public CloudVideoInfo cloudVideoInfo;

    // 请求状态控制
    public boolean loading = false;
    public int requestCount = 0;  // 用于追踪请求，确保回调对应正确的请求

    /**
     * Scales resources against a 414 design size, by width in portrait and by height otherwise, so
     * every layout this activity inflates follows ScreenAdapter's scaling.
     */
    @Override
    public Resources getResources() {
        if (isPortrait()) {
            return ScreenAdapter.adaptWidth(super.getResources(), 414);
        } else {
            return ScreenAdapter.adaptHeight(super.getResources(), 414);
        }
    }

    /**
     * Reads the orientation through super.getResources() because calling the overridden
     * getResources() would call isPortrait() again and recurse without end.
     */
    public final boolean isPortrait() {
        return super.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 保持屏幕常亮并点亮屏幕
     */
    public final void keepScreenOn() {
        Window window = getWindow();
        // These flags let the alarm page appear over the lock screen, dismiss the keyguard, turn
        // the screen on and keep it on while the page is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // When the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP forces it on. The
        // lock is released right after it is acquired, so it only triggers the wake, and the
        // window flags above keep the screen lit.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null && !pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "camapp:bright");
            wl.acquire(3000);
            wl.release();
        }
    }

    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_ai_detect_event;
    }

    @Override
    public void initViews() {
        // The login check comes before any intent parsing, so a user who is not logged in goes
        // straight to FastLoginActivity and this page closes.
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            Log.i(TAG, "is not login");
            openActivity(FastLoginActivity.class);
            closeActivity();
            return;
        }

        keepScreenOn();

        // Guarantees a holder exists before the intent is parsed into it.
        if (cloudVideoInfo == null) {
            cloudVideoInfo = new CloudVideoInfo();
        }

        if (!handleIntent(getIntent())) {
            closeActivity();
            return;
        }

        Log.i(TAG, "initView loadData");
        requestDeviceList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        // Replaces the stored intent so that later getIntent() calls see the newest event rather
        // than the one that first started the page.
        setIntent(intent);

        // Here the intent is parsed before the login check, so an unusable intent closes the page
        // whether or not the user is logged in.
        if (!handleIntent(intent)) {
            closeActivity();
            return;
        }

        if (!AppUtils.isLoggedIn(getActivityContext())) {
            Log.i(TAG, "is not login");
            openActivity(FastLoginActivity.class);
            closeActivity();
            return;
        }

        // 尝试复用现有Fragment
        CloudVideoReplayFragment fragment = (CloudVideoReplayFragment)
                getSupportFragmentManager().findFragmentByTag("ai_detect_event");

        // When a replay fragment is already showing, the new event's hash URL is played in it with
        // no device reload. cloudVideoInfo is then cleared so the same event is not handed to the
        // fragment again.
        if (fragment != null && cloudVideoInfo != null) {
            fragment.playByHashUrl(cloudVideoInfo.getHashUrl());
            cloudVideoInfo = null;
            return;
        }

        // 重新请求设备列表
        requestDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    /**
     * 请求设备列表
     */
    public final void requestDeviceList() {
        // Needs deviceInfo2 from handleIntent, since its id is what the device lookup uses;
        // without it the page closes.
        if (deviceInfo2 == null) {
            Log.e(TAG, "mDeviceInfo is null");
            closeActivity();
            return;
        }

        // Prevents overlapping lookups; the flag is cleared only by a callback whose id matches
        // the latest request.
        if (loading) {
            Log.w(TAG, "Already loading, skip");
            return;
        }

        loading = true;
        // Each call takes the next id, for example 3, and the callback keeps it in requestId so it
        // can tell whether a newer request has since raised requestCount.
        final int requestId = ++requestCount;
        Log.i(TAG, "Start loading, requestId=" + requestId);

        DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo2, new ActionCallback() {
            // Drops stale results, clears loading, then expects params[0] to be the device list.
            // The first device is used with its online type forced to 1. Follow-up work is posted
            // with runOnUiThread so fragment changes run on the main thread whichever thread
            // delivers the callback.
            @Override
            public void onResult(Object... params) {
                // 检查请求是否过期
                if (requestId != requestCount) {
                    Log.w(TAG, "Request expired, current=" + requestCount + ", received=" + requestId);
                    return;
                }

                loading = false;
                List<DeviceInfo> deviceInfoList = (List<DeviceInfo>) params[0];

                if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                    DeviceInfo newDeviceInfo = deviceInfoList.get(0);
                    newDeviceInfo.setOnlineType(1);

                    runOnUiThread(() -> showDevice(newDeviceInfo));
                } else {
                    Log.i(TAG, "Device not found");
                    runOnUiThread(this::onDeviceNotFound);
                }
            }

            // These helpers belong to the anonymous callback; this::onDeviceNotFound refers to
            // them, not to activity methods.
            public final void onDeviceNotFound() {
                closeActivity();
            }

            public final void showDevice(DeviceInfo deviceInfo) {
                showDeviceReplay(deviceInfo);
            }
        });
    }

    /**
     * 显示设备播放Fragment
     */
    public final void showDeviceReplay(DeviceInfo deviceInfo) {
        // The lookup can finish after the user has left the page, and committing a fragment to a
        // finishing activity is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The loaded device replaces the one built from the push, so any later reload uses the
        // server's record.
        deviceInfo2 = deviceInfo;

        // The device and the event travel to a new fragment as its arguments under the keys
        // "DeviceInfo" and "AiCloudInfo".
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo2);
        bundle.putSerializable("AiCloudInfo", cloudVideoInfo);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 检查现有Fragment
        CloudVideoReplayFragment fragment = (CloudVideoReplayFragment)
                getSupportFragmentManager().findFragmentByTag("ai_detect_event");

        // Uses the same reuse rule as onNewIntent: an existing fragment just switches to the new
        // hash URL.
        if (fragment != null && cloudVideoInfo != null) {
            fragment.playByHashUrl(cloudVideoInfo.getHashUrl());
            cloudVideoInfo = null;
            return;
        }

        // 创建新Fragment
        fragment = new CloudVideoReplayFragment();
        fragment.setArguments(bundle);

        // The tag lets later lookups find this fragment. commitAllowingStateLoss lets the commit
        // go through even after the activity state was saved, at the cost of the change not being
        // restored with that state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment, "ai_detect_event")
                .commitAllowingStateLoss();
    }

    /**
     * 处理Intent
     */
    public final boolean handleIntent(Intent intent) {
        // Sources are checked in a fixed order: a MiPushMessage under "key_message" with
        // URL-decoded content, then a "custom" JSON string, then hw_push_type "32", and last an
        // explicit DeviceInfo extra. It returns false when there are no extras, when decoding
        // fails, or when no JSON text is found.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            Log.e(TAG, "Bundle is null");
            return false;
        }

        String json = null;

        if (bundle.containsKey("key_message")) {
            MiPushMessage message = (MiPushMessage) bundle.get("key_message");
            try {
                json = URLDecoder.decode(message.getContent(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return false;
            }
        } else if (bundle.containsKey("custom")) {
            json = bundle.getString("custom");
        } else if ("32".equals(bundle.getString("hw_push_type"))) {
            json = bundle.getString("custom");
        } else if (bundle.containsKey("DeviceInfo")) {
            // The DeviceInfo branch skips JSON entirely, takes the event fields straight from
            // extras (event_type defaults to 0), and succeeds only if a DeviceInfo was present.
            deviceInfo2 = (DeviceInfo) bundle.getSerializable("DeviceInfo");
            if (cloudVideoInfo == null) {
                cloudVideoInfo = new CloudVideoInfo();
            }
            cloudVideoInfo.setHashUrl(bundle.getString("url_hash"));
            cloudVideoInfo.setPlayUrl(bundle.getString("video_link"));
            cloudVideoInfo.setEventType(bundle.getInt("event_type", 0));
            return deviceInfo2 != null;
        }

        if (!TextUtils.isEmpty(json)) {
            return parseEventJson(json);
        }

        Log.e(TAG, "No valid data found");
        return false;
    }

    /**
     * 解析事件JSON
     */
    public final boolean parseEventJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Both "type" and "ipc_id" must be present and non-null, and only type 700 is
            // accepted; anything else makes the intent unusable.
            if (jsonObject.isNull("type") || jsonObject.isNull("ipc_id")) {
                Log.e(TAG, "Missing type or ipc_id");
                return false;
            }

            int type = JsonUtils.getInt(jsonObject, "type");
            if (type != 700) {
                Log.e(TAG, "Invalid type: " + jsonObject.optInt("type"));
                return false;
            }

            // 检查Activity重复
            Activity previousActivity = ActivityStack.getInstance().getPreviousActivity();
            boolean isSameActivity = previousActivity instanceof AIDetectEventActivity
                    || previousActivity instanceof CloudVideoReplayActivity
                    || previousActivity instanceof CloudListActivity
                    || previousActivity instanceof VideoReplayActivity;

            if (isSameActivity) {
                Log.i(TAG, "Same activity type, posting event");
                EventBus.getDefault().post(new EventMessage(
                        245,
                        JsonUtils.getString(jsonObject, "url_hash")
                ));
                return false;
            }

            // A fresh DeviceInfo holds only the ipc fields from the push, and requestDeviceList
            // later replaces it with the full record.
            deviceInfo2 = new DeviceInfo();
            deviceInfo2.setIpcId(JsonUtils.getString(jsonObject, "ipc_id"));
            deviceInfo2.setIpcName(JsonUtils.getString(jsonObject, "ipc_name"));
            deviceInfo2.setIpcUuid(JsonUtils.getString(jsonObject, "ipc_uuid"));

            // The area is parsed only when non-empty, so "12" becomes 12. Non-numeric text throws
            // NumberFormatException, which the catch below turns into false.
            String areaStr = jsonObject.optString("ipc_area");
            if (!TextUtils.isEmpty(areaStr)) {
                deviceInfo2.setIpcArea(Integer.parseInt(areaStr));
            }

            if (cloudVideoInfo == null) {
                cloudVideoInfo = new CloudVideoInfo();
            }
            cloudVideoInfo.setHashUrl(JsonUtils.getString(jsonObject, "url_hash"));
            cloudVideoInfo.setPlayUrl(jsonObject.optString("video_link"));
            cloudVideoInfo.setEventType(JsonUtils.getInt(jsonObject, "event_type"));

            return true;

        } catch (Exception e) {
            Log.e(TAG, "Parse error: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

}
