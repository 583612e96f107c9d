/*
 * Runs device onboarding as three visible steps: getting the device onto Wi-Fi, initializing it,
 * and binding it to the account. The intent's type picks the start: 1 sends credentials over the
 * device's access point, 3 over Bluetooth, and any other value starts at initialization with the
 * intent's deviceInfo. The AP and Bluetooth paths poll configDeviceNetwork until the device
 * reports online, then call configDeviceNetworkSuccess and doBindIpcAfterConfigNetwork, whose
 * BindCallback finishes the flow. Meanwhile progressRunnable advances the shared progress once a
 * second and opens the failure screen if it passes 95 before binding sets 100.
 */
package com.brivotec;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.DeviceInfo;
import com.hw.config.Config;
import com.hw.dao.DBManager;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Displays the device onboarding progress (network configuration, device initialization and binding).
 * Orchestrates AP or Bluetooth pairing, handles retry logic, and hands off control to follow-up
 * screens based on the selected connection flow.
 */
public class BindingDeviceActivity extends BaseActivity {

    /**
     * Shared with progressRunnable, the handler and BindCallback; only BindCallback's value of 100
     * lets the timer stop without reporting failure.
     */
    public int progress = 0;
    /**
     * Written only through setRetryTimes: ConfigRetryCallback retries while it is below 2 and
     * BindCallback while it is below 5, and this class never resets it.
     */
    public int retryTimes = 0;             // Retry count for the initialization and binding requests
    /**
     * 1 until initialization starts, 2 during initialization, 3 during binding; at 3 the timer
     * adds a random 0 to 4 per tick while progress is below 50.
     */
    public int step = 1;                   // Current onboarding step indicator
    public String TAG = "BindingDeviceActivity";
    public RoundProgressBarWidthNumber progressBar;
    public TextView stepOneText;
    public TextView stepTwoText;
    public TextView stepThreeText;
    public Handler handler;
    public String ssid;                    // Target Wi-Fi SSID
    public String wifiPwd;                 // Target Wi-Fi password
    public String bssid;                   // Target Wi-Fi BSSID
    public String ipcId;                   // IPC identifier passed in by the caller
    public Drawable checkedIcon;
    public Drawable cyanIcon;
    public Drawable grayIcon;
    public int type;                       // Connection type: 1 AP, 3 Bluetooth, otherwise QR code
    /**
     * Counts both the AP resends (limit 3) and the status polls (limit 30); the AP path resets it
     * to 0 before polling starts, so polling gets its full budget.
     */
    public int retryCount3;                // Retry counter for network configuration step
    public String bleCommand;              // BLE payload to send
    public boolean stopped;
    /**
     * Set after AP configuration succeeds; while true, every timer tick refreshes the remote
     * device list.
     */
    public boolean bindSuccess;
    /**
     * The device being onboarded: taken from the intent, or built from the Bluetooth device name
     * once the BLE send succeeds.
     */
    public DeviceInfo deviceInfo6;

    /**
     * These static accessors let BindCallback, ConfigRetryCallback and the retry runnables read
     * and change this activity's state.
     */
    public static int getRetryTimes(BindingDeviceActivity activity) {
        return activity.retryTimes;
    }

    public static void setRetryTimes(BindingDeviceActivity activity, int retryTimes) {
        activity.retryTimes = retryTimes;
    }

    public static Handler getHandler(BindingDeviceActivity activity) {
        return activity.handler;
    }

    public static String getIpcId(BindingDeviceActivity activity) {
        return activity.ipcId;
    }

    public static int getConnectType(BindingDeviceActivity activity) {
        return activity.type;
    }

    public static TextView getStepThreeText(BindingDeviceActivity activity) {
        return activity.stepThreeText;
    }

    public static void setProgress2(BindingDeviceActivity activity, int progress) {
        activity.progress = progress;
    }

    public static RoundProgressBarWidthNumber getProgressBar(BindingDeviceActivity activity) {
        return activity.progressBar;
    }

    public static void saveWifiInfo(BindingDeviceActivity activity) {
        activity.rememberWifi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_device;
    }

    @Override
    public void initViews() {
        // Keeps the screen on while the flow runs, since it waits on polling and a timer of
        // roughly a hundred seconds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceInfo6 = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        progress = 0;
        progressBar = findViewById(R.id.id_round_progress);
        stepOneText = findViewById(R.id.id_tv_step1);
        stepTwoText = findViewById(R.id.id_tv_step2);
        stepThreeText = findViewById(R.id.id_tv_step3);
        checkedIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_photo_checked);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        cyanIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_circle_cyan);
        cyanIcon.setBounds(0, 0, cyanIcon.getMinimumWidth(), cyanIcon.getMinimumHeight());
        grayIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_circle_gray);
        grayIcon.setBounds(0, 0, grayIcon.getMinimumWidth(), grayIcon.getMinimumHeight());

        // Created before progressRunnable is first posted because the runnable sends its message
        // 104 here; handleMessage caps progress at 100 before drawing, so a tick that reaches 101
        // still shows 100.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == 104) {
                    if (progress > 100) {
                        progress = 100;
                    }

                    progressBar.setProgress(progress);
                }

            }
        };
        // Starts the once-a-second progress timer, which is also the overall timeout.
        handler.postDelayed(progressRunnable, 1000);

        if (deviceInfo6 != null) {
            if (!TextUtils.isEmpty(deviceInfo6.getIpcId())) {
                // String.replace drops every 'F', so an id such as "F12F3" becomes "123"; the
                // intent's ipc_id below is treated the same way.
                deviceInfo6.setIpcId(deviceInfo6.getIpcId().replace("F", ""));
            }
        }

        type = getIntent().getIntExtra("type", 0);
        if (type == 1 || type == 3) {
            findViewById(R.id.iv_connecting).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_device));
            TextView tvTipDesc = findViewById(R.id.id_tv_tip_desc);
            tvTipDesc.setText(R.string.device_connecting_to_network);
            ssid = getIntent().getStringExtra("ssid");
            wifiPwd = getIntent().getStringExtra("pwd");
            bssid = getIntent().getStringExtra("bssid");
            ipcId = getIntent().getStringExtra("ipc_id");
            if (!TextUtils.isEmpty(ipcId)) {
                ipcId = ipcId.replace("F", "");
            }
            // On screens 1920 pixels tall or less, the tip, progress ring and step row get a
            // smaller top margin.
            if (Resources.getSystem().getDisplayMetrics().heightPixels <= 1920) {
                ((ViewGroup.MarginLayoutParams) tvTipDesc.getLayoutParams()).topMargin = (int) getResources().getDimension(R.dimen.dp_15);
                tvTipDesc.requestLayout();
                ((ViewGroup.MarginLayoutParams) progressBar.getLayoutParams()).topMargin = (int) getResources().getDimension(R.dimen.dp_15);
                progressBar.requestLayout();
                View view = findViewById(R.id.rl_step);
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = (int) getResources().getDimension(R.dimen.dp_15);
                view.requestLayout();
            }
            progressBar.setRadius((int) getResources().getDimension(R.dimen.dp_60));
            progressBar.setTextSize(35);
            progressBar.setBarHeight((int) getResources().getDimension(R.dimen.dp_6));
            if (type == 1) {
                configDeviceOverAp();
            } else if (type == 3) {
                // Bluetooth work starts 100 ms later on its own thread.
                handler.postDelayed(() -> runBluetoothConfigThread(), 100);
            }
        } else {
            TextView tv = findViewById(R.id.id_title_tv);
            tv.setText(getString(R.string.add_device_by_qrcode));
            if (type == 2) {
                ((TextView) findViewById(R.id.id_tv_tip_desc)).setText(R.string.check_traffic_device_signal);
            }
            // Other types skip network setup and go straight to initialization with the intent's
            // device info, which must be non-null because its firmware version is read next.
            configDeviceNetworkSuccess(deviceInfo6);
        }

    }

    /**
     * Sends the Wi-Fi credentials to the device over Bluetooth and follows the reported progress.
     */
    public final void runBluetoothConfigThread() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // random printable character placed after the "hwk" prefix
                    int c = (int) (Math.random() * 83.0 + 40.0 + 1.0);
                    // The payload is "wifi=<ssid>;pwd=<pwd>;mac=<bssid>" in Base64 without line
                    // breaks, and is kept in bleCommand so configDeviceNetwork can attach it to
                    // each status query.
                    bleCommand = "hwk" + (char) c + new String(Base64.encode(("wifi=" + ssid + ";pwd=" + wifiPwd + ";mac=" + bssid).getBytes(), Base64.NO_WRAP));
                    if (BleManager.getInstance().sendMessage(bleCommand, (step, errorCode) -> {
                        // BLE progress reports are moved to the UI thread; step 3 with code 2 ends
                        // the flow with an error toast, and step 3 with code 1 restarts the timer
                        // and polls the device status after 500 ms.
                        runOnUiThread(() -> {
                            Log.e("蓝牙返回", "step:" + step + "  code:" + errorCode);
                            if (step == 3 && errorCode == 2) {
                                String errMes = getString(R.string.bluetooth_set_error);
                                ToastUtil.showToast(getActivityContext(), errMes);
                                closeActivity();
                                return;
                            }
                            if (step == 3 && errorCode == 1) {
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(progressRunnable, 1000);
                                handler.postDelayed(() -> {
                                    configDeviceNetwork();
                                }, 500);
                            }
                        });
                    })) {
                        BluetoothDevice device = BleManager.getInstance().getDevice();
                        deviceInfo6 = new DeviceInfo();
                        // The device id is the advertised name with "HWIPC" and every '-' removed,
                        // so "HWIPC-AB-12" gives "AB12".
                        deviceInfo6.setIpcId(device.getName().replace("HWIPC", "").replace("-", ""));
                        // Status polling starts as soon as sendMessage returns true.
                        configDeviceNetwork();
                    } else {
                        BleManager.getInstance().disconnect();
                        String errMes = getString(R.string.ap_configure_tip10);
                        ToastUtil.showToast(getActivityContext(), errMes);
                        runOnUiThread(() -> {
                            Log.i(TAG, "蓝牙发送失败");
                            // The activity result -100001 is set only on this failed-send path.
                            setResult(-100001);
                            closeActivity();
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        Log.e(TAG, "蓝牙配网异常", e);
                        ToastUtil.showToast(getActivityContext(), getString(R.string.ap_configure_tip10));
                        closeActivity();
                    });
                }
            }
        }.start();
    }

    /**
     * Increments the retry counter and schedules another device status query, up to 30 times.
     */
    public final void scheduleRetryCount() {
        // No further poll is scheduled once the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        // Allows up to 30 further queries 3 seconds apart; the call after the 30th resets the
        // counter to 0 and schedules nothing, leaving progressRunnable to end the flow.
        if (retryCount3 < 30) {
            retryCount3++;
            handler.postDelayed(() ->
                    configDeviceNetwork(), 3000);
        } else {
            retryCount3 = 0;
        }
    }

    /**
     * Queries whether the device has come online after network configuration and processes the response.
     */
    private void configDeviceNetwork() {
        // Each query uses a fresh DeviceInfo carrying only the id, the default-password flag and,
        // for Bluetooth, the payload built from bleCommand.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(deviceInfo6.getIpcId());
        if (type == 3 && !TextUtils.isEmpty(bleCommand)) {
            deviceInfo.setData(PayloadUtil.build(bleCommand, ""));
        }
        deviceInfo.setDefaultPwd(true);
        // Maps the activity type to the connect type sent with the query: 3 stays 3, 1 becomes 2,
        // anything else is -1.
        int connectType = -1;
        if (type == 3) {
            connectType = 3;
        } else if (type == 1) {
            connectType = 2;
        }
        DeviceListAction.deviceWithWifi(getActivityContext(), deviceInfo,
                true, 1, connectType, bssid, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        if (isDestroyed() || stopped) {
                            return;
                        }
                        DeviceInfo tmpInfo = (DeviceInfo) data[0];
                        // The device counts as configured only when getData() holds the Integer
                        // 100 and isOnline() is true; any other reply, including an online device
                        // with a different value, schedules another query.
                        if (tmpInfo.getData() != null && (int) tmpInfo.getData() == 100) {
                            if (tmpInfo.isOnline()) {
                                tmpInfo.setOnlineType(1);
                                configDeviceNetworkSuccess(tmpInfo);
                            } else {
                                scheduleRetryCount();
                            }
                        } else {
                            scheduleRetryCount();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        if (stopped) {
                            return;
                        }
                        // Error 3022 shows showDeviceNotSupportedDialog and polls no more; other
                        // errors keep polling and, when the counter reaches 5, 10, 15 and so on up
                        // to 30, also call checkNetworkOpen.
                        if (errorCode == 3022) {
                            showDeviceNotSupportedDialog(errorMsg);
                        } else {
                            scheduleRetryCount();
                            if (retryCount3 > 0 && retryCount3 % 5 == 0) {
                                checkNetworkOpen();
                            }
                        }
                    }
                });

    }

    /**
     * Saves the SSID and password locally when the user asked to remember passwords.
     */
    private void rememberWifi() {
        // Runs only when the caller passed remember_wifi as true and a BSSID is known;
        // BindCallback reaches it through saveWifiInfo after a successful bind.
        if (!getIntent().getBooleanExtra("remember_wifi", false)) {
            return;
        }
        if (!TextUtils.isEmpty(bssid)) {
            WifiInfo2 wifiInfo = new WifiInfo2();
            wifiInfo.setBssid(bssid);
            wifiInfo.setSsid(ssid);
            wifiInfo.setPassword(wifiPwd);
            DBManager.getInstance(getApplication()).insertWifiInfo(wifiInfo);
        }
    }

    /**
     * Post binding success: bind device remotely and post progress updates.
     *
     * @param deviceInfo6 Device onboarding information
     */
    @Override
    public void configDeviceNetworkSuccess(DeviceInfo deviceInfo6) {
        // When AppUtils.isNewerVersion accepts the device's version against the fixed string, step
        // 2 runs changePassword and its ConfigRetryCallback binds afterwards; otherwise binding
        // starts at once. The parameter shadows the field, and both retry runnables re-enter here,
        // so a retry repeats initialization where it applies.
        if (AppUtils.isNewerVersion(deviceInfo6.getIpcVersion(), "0.1.2180-20210518")) {
            step = 2;
            stepTwoText.setCompoundDrawables(cyanIcon, null, null, null);
            stepTwoText.setText(getString(R.string.initializing_device) + "...");
            IpcSettingAction.changePassword(getActivityContext(), deviceInfo6, "123", "123", false, new ConfigRetryCallback(this, deviceInfo6));
        } else {
            doBindIpcAfterConfigNetwork(deviceInfo6, "");
        }
    }

    /**
     * Sends a binding request to the backend after network configuration succeeds.
     *
     * @param deviceInfo6 Device onboarding information
     * @param pwd         Value passed on to the binding request
     */
    @Override
    public void doBindIpcAfterConfigNetwork(DeviceInfo deviceInfo6, String pwd) {
        // Raises progress to at least 5 before binding; step 3 also switches the timer to random
        // steps while progress is below 50.
        if (progress < 5) {
            progress = 5;
        }
        step = 3;
        stepTwoText.setCompoundDrawables(checkedIcon, null, null, null);
        stepTwoText.setText(getString(R.string.init_device_success));
        stepTwoText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray2));
        stepThreeText.setCompoundDrawables(cyanIcon, null, null, null);
        stepThreeText.setText(getString(R.string.binding_device2) + "...");
        // The fragment's bindingIpcId is cleared before binding and again in onDestroy.
        DeviceListFragment.bindingIpcId = "";
        DeviceListAction.changeDevicePassword(this, deviceInfo6, pwd, new BindCallback(this, deviceInfo6));
    }

    /**
     * Sends the Wi-Fi credentials to the IPC over its access point.
     */
    public final void configDeviceOverAp() {
        // The device is addressed directly at Config.ipcApHost on port 51503 with the default
        // password, and the SSID is Base64 encoded before sending.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(ipcId);
        deviceInfo.setIpcIp(Config.ipcApHost);
        deviceInfo.setIpcPort(51503);
        deviceInfo.setDefaultPwd(true);
        deviceInfo.setOnlineType(0);
        IpcSettingAction.configureWifi(getActivityContext(), deviceInfo,
                Base64.encodeToString(ssid.getBytes(), Base64.DEFAULT),
                wifiPwd, 0, bssid, new ActionCallback() {
                    // Counts the attempt in retryCount3 and resends the same configuration
                    // request.
                    public void retryApConfig() {
                        retryCount3++;
                        configDeviceOverAp();
                    }

                    @Override
                    public void onSuccess(Object... data) {
                        if (isDestroyed()) {
                            return;
                        }
                        retryCount3 = 0;
                        hideLoadingDialog();
                        // From Android 10 (Q), bindProcessToNetwork(null) releases any binding of
                        // this process to one network, so the polling that follows uses the
                        // default network.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            connectivityManager.bindProcessToNetwork(null);
                        }
                        bindSuccess = true;
                        EventBus.getDefault().post(new EventMessage(151, null));
                        configDeviceNetwork();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        // The camera id is unbound on every failure, even when the activity has
                        // already been destroyed.
                        if (!TextUtils.isEmpty(ipcId)) {
                            UserAction.unbindCamera(ipcId);
                        }

                        if (isDestroyed()) {
                            return;
                        }
                        // Error 19000 shows the AP tip dialog and clears the handler, which stops
                        // the progress timer. Error 511 is resent after 5 seconds while the
                        // counter is 0, 1 or 2, so at most four sends; after that, and for every
                        // other error, the counter resets and status polling starts as after a
                        // success.
                        if (errorCode == 19000) {
                            showApConfigTipDialog();
                            handler.removeCallbacksAndMessages(null);
                            retryCount3 = 0;
                        } else if (errorCode == 511) {
                            if (retryCount3 < 3) {
                                handler.postDelayed(() -> retryApConfig(), 5000);
                                return;
                            }
                            retryCount3 = 0;
                            EventBus.getDefault().post(new EventMessage(151, null));
                            configDeviceNetwork();
                        } else {
                            retryCount3 = 0;
                            EventBus.getDefault().post(new EventMessage(151, null));
                            configDeviceNetwork();
                        }
                    }
                });
    }

    /**
     * Shows the AP configuration tip and leaves the page once it is confirmed.
     */
    public final void showErrorTip(String errorMsg) {
        // Shows showDeviceNotSupportedDialog with the server's message; BindCallback calls this
        // for error 3022.
        showDeviceNotSupportedDialog(errorMsg);
    }

    /**
     * Non-cancelable tip whose confirm button runs leftClick to leave the page.
     */
    public final void showApConfigTipDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.ap_configure_tip5));
        builder.setCancelable(false);

        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
            leftClick(null);
        });

        builder.create().show();
    }

    /**
     * Called when the activity is destroyed. Cleans up the handler so no callbacks fire.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i(TAG, "on onDestroy");

        // Removing all callbacks stops progressRunnable and any pending retry or poll, which would
        // otherwise keep running after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        DeviceListFragment.bindingIpcId = "";
    }

    /**
     * Simulates incremental progress updates for the circular progress bar.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds 1, or a random 0 to 4 during binding while progress is below 50, then
            // asks the handler to redraw. Above 95 the timer stops: 96 to 99 means binding never
            // finished and opens the failure screen, while 101, reached after BindCallback set
            // 100, ends quietly. With only 1 per tick, 96 is reached about 96 seconds after
            // starting from 0.
            if (step == 3 && progress < 50) {
                Random random = new Random();
                progress += random.nextInt(5);
            } else {
                progress += 1;
            }
            Message msg = new Message();
            msg.what = 104;
            handler.sendMessage(msg);
            if (bindSuccess) {
                refreshDeviceList();
            }
            if (progress > 95) {
                if (progress < 100) {
                    EventTracker.getInstance().reportConnectionType(type);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("configStatus", "failed");
                    openActivity(QRCodeConfigS5Activity.class, bundle);
                    closeActivity();
                }
            } else {
                handler.postDelayed(progressRunnable, 1000);
            }
        }
    };

    /**
     * Fetches the remote device list in AP mode.
     */
    private void refreshDeviceList() {
        // Only the AP flow refreshes the list, passing a base ActionCallback.
        if (type == 1) {
            DeviceListAction.fetchRemoteList(getActivityContext(), new ActionCallback());
        }
    }

    /**
     * Handles navigation when the user taps the top-left back button.
     *
     * @param v The view clicked
     */
    public void leftClick(View v) {
        // The AP flow posts event 151 and returns to the Wi-Fi selection or AP step-one screen
        // depending on FeatureFlags2; CLEAR_TOP with SINGLE_TOP reuses an existing instance and
        // removes the screens above it.
        if (type == 1) {
            EventBus.getDefault().post(new EventMessage(151, null));

            Intent activity;
            if (FeatureFlags2.useWifiSelection()) {
                activity = new Intent(this, SelectConnectWifiActivity.class);
            } else {
                activity = new Intent(this, ApConfigStepOneActivity.class);
            }
            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(activity);

        } else if (type == 3) {
            // The Bluetooth flow returns to BluetoothSelectActivity when it is in the activity
            // stack, otherwise to SelectAddDeviceTypeActivity.
            Intent newActivity = null;
            List<Activity> runningActivities = ActivityStack.getInstance().getActivities();
            for (Activity runningActivity : runningActivities) {
                if (runningActivity instanceof BluetoothSelectActivity) {
                    newActivity = new Intent(BindingDeviceActivity.this, BluetoothSelectActivity.class);
                    break;
                }
            }
            if (newActivity == null) {
                newActivity = new Intent(BindingDeviceActivity.this, SelectAddDeviceTypeActivity.class);
            }
            newActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(newActivity);
        }
        // Every type closes this screen, including types that open no other screen above.
        closeActivity();
    }

    /**
     * Routes back presses through the activity's custom navigation logic for Wi-Fi or Bluetooth onboarding.
     */
    @Override
    public void onApi35BackPressed() {
        if (type == 1 || type == 3) {
            leftClick(null);
        } else {
            super.onApi35BackPressed();
        }
    }

}
