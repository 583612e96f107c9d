/*
 * Walks the user through putting a camera onto the home Wi‑Fi through the camera's own hotspot, in
 * three screens that are switched by toggling layout visibility and tracked in step. Step 1
 * confirms the home network name and password. Step 2 lists nearby device hotspots and joins one,
 * after which pushWifiConfig sends the home network details to the device. Step 3 runs a countdown
 * while the phone rejoins home Wi‑Fi, polls the server and calls bindDevice. The status field
 * decides how each EventBus network‑change event (code 105) moves this flow on, and one Handler
 * carries the countdown task, the sound loop and the delayed success runnables, all of which
 * cancelCountdownCallbacks removes at once.
 */
package com.brivotec;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.RingtonePlayer;
import com.hw.util.WifiAdmin;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.LocationDescDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ApConfigStepOneActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Button row that is visible only on step 2; leftClick, showThirdStep and the step‑1
     * confirmation toggle it.
     */
    public LinearLayout btnGroup;
    public RoundTextView countdownView;
    public ImageView imgView;
    public TextView tipTitleView;
    public TextView tipDescView;
    public ListView apListView;
    public EditText wifiNameEdit;
    public EditText wifiPwdEdit;
    public RingtonePlayer ringtonePlayer;
    /**
     * Current screen, 1 to 3; leftClick reads it to step back one screen, and showThirdStep sets
     * it to 3.
     */
    public int step = 1;
    public int selectedIndex = -1;
    /**
     * List first handed to the adapter; item clicks read the tapped hotspot's SSID from it by
     * position.
     */
    public ArrayList<ApItem> apItems;
    public ApListAdapter wifiListAdapter;
    public WifiAdmin wifiAdmin;
    /**
     * Set by the refresh button and cleared by the scan receiver, so a scan broadcast rebuilds the
     * list only while a refresh is pending.
     */
    public boolean scanRequested = false;
    /**
     * BSSID of the home network, taken from intent extras or from the scan results in connectToAp;
     * it is sent with pushWifiConfig and bindDevice, and rememberWifiInfo stores nothing while it
     * is empty.
     */
    public String bssid;
    /**
     * Home network name chosen on step 1 or passed in the intent; network events and the 60‑second
     * check compare the phone's current SSID against it.
     */
    public String ssid;
    public String wifiPwd;
    /**
     * Last scan results keyed by SSID; refreshApList and connectToAp fill it.
     */
    public HashMap<String, ScanResult> scanResultMap;
    public Handler handler;
    /**
     * SSID of the chosen device hotspot. substring(4) is used as the device id, so pushWifiConfig
     * and showThirdStep need it to be at least 4 characters long.
     */
    public String ipcSsid;
    public WifiManager wifiManager;
    /**
     * Connection phase; Event reads it on every network change to decide whether to push the
     * config, mark home Wi‑Fi as joined, or alert the user.
     */
    public ConfigurationStatus status = ConfigurationStatus.STATUS_INIT;
    /**
     * Seconds left in step 3; showThirdStep resets it to 100 and countdownTask lowers it once per
     * tick.
     */
    public int countdown = 100;
    public ImageView soundSwitchView;
    /**
     * Copied from Constant.featureEnabled; when false, a success event goes straight to the main
     * screen without the binding delay.
     */
    public boolean bindRequired;
    /**
     * Becomes true when a network event shows the phone back on the home SSID during step 3;
     * countdownTask polls the server only while it is set.
     */
    public boolean wifiConnected = false;
    /**
     * Set when the user goes to system Wi‑Fi settings to join a hotspot by hand; onResume consumes
     * it, and while it is set, joining a device hotspot raises a notification and a sound.
     */
    public boolean waitingForWifiReturn = false;
    /**
     * Remaining reconnect attempts after a 511 failure from pushWifiConfig; leftClick resets it to
     * 5.
     */
    public int retryCount2 = 5;
    /**
     * Sound played when the phone lands on a device hotspot from system settings; onResume and
     * onDestroy stop it.
     */
    public Ringtone alertRingtone = null;
    public BroadcastReceiver receiver;
    /**
     * Intent extra; 1 starts on step 2, makes back from step 2 close the screen, and sends the
     * user to the device list once a hotspot is joined by hand.
     */
    public int directAp = 0;
    /**
     * Once set by openWifiSettings it is never cleared here, so every later autoFillWifiInfo
     * repeats the 5 GHz check even when the name field is filled.
     */
    public boolean wifiSettingsOpened;
    /**
     * Intent extra that sends the step‑1 confirmation to ApConfigureNetWorkActivity instead of
     * this screen's step 2.
     */
    public boolean forcedNewAp;
    /**
     * One tick per second on handler. It starts at 100 and reposts itself until a tick lowers the
     * count from 0 to -1, so it runs 101 times before giving up.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // On even counts, and only once the phone is back on home Wi‑Fi, the server device
            // list is fetched, so polling happens every other second.
            if (countdown % 2 == 0) {
                if (isWifiConnected(ApConfigStepOneActivity.this)) {
                    runDeviceListAction();
                }
            }
            // Lowered before the redraw message so the view shows the new value, for example 100
            // becomes 99 on the first tick.
            countdown--;
            Message message = new Message();
            message.what = 104;
            handler.sendMessage(message);
            if (countdown >= 0) {
                handler.postDelayed(this, 1000L);
                // Forty seconds into the countdown, a phone that is still not on the home SSID
                // gets a prompt that opens system Wi‑Fi settings.
                if (countdown == 60) {
                    String currentSsid = NetworkUtils.getCurrentSsid(getActivityContext());
                    if (!currentSsid.equals(ssid) && !isFinishing()) {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setMessage(getResources().getString(R.string.ap_configure_tip14) + ssid);
                        builder.setTitle(getResources().getString(R.string.prompt));
                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                            }
                        });
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        builder.create().show();
                    }
                }
                // Binding is asked for at counts 80, 70 and so on down to 0, which is nine
                // requests, spaced 10 seconds apart, starting 20 seconds in.
                if (countdown <= 80 && countdown % 10 == 0) {
                    bindDevice();
                }
                return;
            }
            // Timed out: clearing the handler also stops the sound loop before the failure screen
            // opens with type 1.
            cancelCountdownCallbacks();
            Bundle bundle = new Bundle();
            bundle.putString("configStatus", "failed");
            bundle.putInt("type", 1);
            openActivity(QRCodeConfigS5Activity.class, bundle);
        }
    };

    /**
     * Static accessors let the anonymous callbacks below reach fields and private steps through an
     * explicit activity reference; each one only reads, writes or forwards a single member.
     */
    public static void setSsid(ApConfigStepOneActivity activity, String ssid) {
        activity.ssid = ssid;
    }

    public static void cancelCountdownFor(ApConfigStepOneActivity activity) {
        activity.cancelCountdownCallbacks();
    }

    public static RingtonePlayer getRingtonePlayer(ApConfigStepOneActivity activity) {
        return activity.ringtonePlayer;
    }

    public static int getCountdown(ApConfigStepOneActivity activity) {
        return activity.countdown;
    }

    public static int getRetryCount(ApConfigStepOneActivity activity) {
        return activity.retryCount2;
    }

    public static void setPwd2(ApConfigStepOneActivity activity, String wifiPwd) {
        activity.wifiPwd = wifiPwd;
    }

    public static LinearLayout getBtnGroup(ApConfigStepOneActivity activity) {
        return activity.btnGroup;
    }

    public static String getWifiPwd(ApConfigStepOneActivity activity) {
        return activity.wifiPwd;
    }

    public static TextView getTipTitleView(ApConfigStepOneActivity activity) {
        return activity.tipTitleView;
    }

    public static void updateSoundIconFor(ApConfigStepOneActivity activity) {
        activity.updateSoundIcon();
    }

    public static TextView getTipDescView(ApConfigStepOneActivity activity) {
        return activity.tipDescView;
    }

    public static void setCountdown(ApConfigStepOneActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static void connectToApFor(ApConfigStepOneActivity activity) {
        activity.connectToAp();
    }

    public static ImageView getImgView(ApConfigStepOneActivity activity) {
        return activity.imgView;
    }

    public static RoundTextView getCountdownView(ApConfigStepOneActivity activity) {
        return activity.countdownView;
    }

    public static void setWifiConnected(ApConfigStepOneActivity activity, boolean bl) {
        activity.wifiConnected = bl;
    }

    public static boolean isForcedNewAp(ApConfigStepOneActivity activity) {
        return activity.forcedNewAp;
    }

    public static void setSelectedIndex(ApConfigStepOneActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static void runDeviceListActionFor(ApConfigStepOneActivity activity) {
        activity.runDeviceListAction();
    }

    public static Handler getHandler(ApConfigStepOneActivity activity) {
        return activity.handler;
    }

    public static String getSsid(ApConfigStepOneActivity activity) {
        return activity.ssid;
    }

    public static ImageView getSoundSwitchView(ApConfigStepOneActivity activity) {
        return activity.soundSwitchView;
    }

    public static WifiAdmin getWifiAdmin(ApConfigStepOneActivity activity) {
        return activity.wifiAdmin;
    }

    public static void setRetryCount2(ApConfigStepOneActivity activity, int retryCount2) {
        activity.retryCount2 = retryCount2;
    }

    /**
     * Returns the wifiConnected flag and does no network check; countdownTask calls this overload
     * with the activity, not NetworkUtils.
     */
    public static boolean isWifiConnected(ApConfigStepOneActivity activity) {
        return activity.wifiConnected;
    }

    public static void showThirdStepFor(ApConfigStepOneActivity activity) {
        activity.showThirdStep();
    }

    public static void setStep(ApConfigStepOneActivity activity, int step) {
        activity.step = step;
    }

    public static void bindDeviceFor(ApConfigStepOneActivity activity) {
        activity.bindDevice();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
    }

    /**
     * Handles the return from the request code Constant.defaultPort. Without fine location it
     * shows a toast, then finishes if the activity just below in the stack is MainActivity, and
     * otherwise opens the device‑type chooser while keeping this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == Constant.defaultPort && !EasyPermissions.hasPermissions(this.getActivityContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            ToastUtil.showToast(this, this.getString(R.string.grant_permission_tip));
            List list = ActivityStack.getInstance().getActivities();
            if (list.size() > 1) {
                if (!((Activity) list.get(list.size() - 2) instanceof MainActivity)) {
                    this.startActivity(new Intent(this, SelectAddDeviceTypeActivity.class));
                } else {
                    this.finish();
                }
            } else {
                this.startActivity(new Intent(this, SelectAddDeviceTypeActivity.class));
            }
        }
    }

    /**
     * Called on the main thread for EventBus messages. Code 105 means the network changed; code
     * 124 carries a DeviceInfo for a configured device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage eventMessage) {
        if (eventMessage.getCode() == 105) {
            Log.i("ApConfigStepOneActivity", "network changed");
            // Manual path: while still in the first phase, landing on a device hotspot from system
            // settings raises a notification and a sound to bring the user back. The sound starts
            // only when none is playing.
            if (this.status == ConfigurationStatus.STATUS_INIT && this.waitingForWifiReturn) {
                String currentSsid = NetworkUtils.getCurrentSsid(this.getActivityContext());
                Log.d("ApConfigStepOneActivity", currentSsid);
                if (!currentSsid.equals("") && currentSsid.startsWith("IPC-")) {
                    // The current time in milliseconds is the key, so each notification gets its
                    // own id and does not replace an earlier one.
                    this.showNotification(this.getActivityContext(), this.getString(R.string.connect_to_ap_tip) + " " + this.getString(com.qq.e.R.string.app_name), currentSsid + " " + this.getString(R.string.connect_to_ap_tip2), "" + System.currentTimeMillis());
                    if (this.alertRingtone == null || !this.alertRingtone.isPlaying()) {
                        Uri uri = Uri.parse("android.resource://com.brivotec.cam.newhope/2131755021");
                        this.alertRingtone = RingtoneManager.getRingtone(this.getActivityContext(), uri);
                        this.alertRingtone.play();
                        return;
                    }
                }
            } else if (this.status == ConfigurationStatus.STATUS_CONNECT_TO_AP) {
                String currentSsid = NetworkUtils.getCurrentSsid(this.getActivityContext());
                Log.i("ApConfigStepOneActivity", "apssid:" + currentSsid);
                if (currentSsid.equals(this.ipcSsid) && !this.ipcSsid.isEmpty()) {
                    this.pushWifiConfig();
                    return;
                }
            } else if (this.status == ConfigurationStatus.STATUS_CONNECT_TO_WIFI) {
                String currentSsid = NetworkUtils.getCurrentSsid(this.getActivityContext());
                if (currentSsid.equals(this.ssid)) {
                    Log.i("ApConfigStepOneActivity", "phone connected to " + this.ssid);
                    this.wifiConnected = true;
                    return;
                }
            }
        } else if (eventMessage.getCode() == 124 && AdConfigHelper.getApConfig() == 0) {
            final DeviceInfo deviceInfo = (DeviceInfo) eventMessage.getData();
            DeviceListFragment.currentIpcId = "";
            this.cancelCountdownCallbacks();
            this.wifiConnected = false;
            this.findViewById(R.id.id_btn2).setVisibility(View.GONE);
            this.findViewById(R.id.id_btn3).setVisibility(View.GONE);
            this.imgView.setImageDrawable(ContextCompat.getDrawable(this.getActivityContext(), R.mipmap.img_scan_code_connect_success));
            this.tipTitleView.setText(this.getString(R.string.device_connection_succeeded));
            this.tipTitleView.setTextColor(ContextCompat.getColor(this.getActivityContext(), R.color.green3));
            this.tipDescView.setText(this.getString(R.string.about_to_next));
            this.countdownView.setVisibility(View.GONE);
            this.rememberWifiInfo();
            // Without binding, the device list is told to load and the main screen opens right
            // away.
            if (!this.bindRequired) {
                DeviceListFragment.loadingCounter = 2;
                ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.config_success));
                this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
                this.closeActivity();
                return;
            }
            // The success handler runs after 3 seconds on this.handler, so a later
            // cancelCountdownCallbacks, for example in onDestroy, drops it.
            this.showLoadingDialog(this.getString(R.string.binding_device), false);
            this.handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    configDeviceNetworkSuccess(deviceInfo);
                }
            }, 3000L);
        }
    }

    /**
     * Opens system Wi‑Fi settings and flags the return, so autoFillWifiInfo checks for 5 GHz
     * again.
     */
    public void clickChangeWiFi(View view) {
        this.openWifiSettings();
    }

    public void clickHelp(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        this.openActivity(AddDeviceDocActivity.class, bundle);
    }

    /**
     * Switches to the device‑type chooser and closes this screen.
     */
    public void clickOtherWay(View view) {
        this.openActivity(SelectAddDeviceTypeActivity.class);
        this.closeActivity();
    }

    public void clickRefreshApList(View view) {
        this.showLoadingDialog(this.getString(R.string.dealing), true);
        // If the scan cannot start, the list is rebuilt from the last cached results right away.
        // Otherwise the loading dialog stays open, and scanRequested records the pending scan
        // until the receiver hears its results.
        if (!this.wifiManager.startScan()) {
            Log.d("ApConfigStepOneActivity", "WifiManager startScan failed");
            this.hideLoadingDialog();
            this.refreshApList();
            ToastUtil.showToast(this, this.getResources().getString(R.string.refresh_successfully));
        }
        this.scanRequested = true;
    }

    /**
     * Restarts with the QR‑code flow, marking where it came from, and closes this screen.
     */
    public void clickRetry(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "ApConfig");
        this.openActivity(QRCodeConfigS1Activity.class, bundle);
        this.closeActivity();
    }

    /**
     * Lets the user join a device hotspot by hand in system settings; Event and onResume act on
     * the return.
     */
    public void clickSelfSelect(View view) {
        this.waitingForWifiReturn = true;
        this.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    /**
     * Flips the stored sound‑tip preference, then updateSoundIcon redraws the icon and starts or
     * stops the prompt.
     */
    public void clickSoundSwitch(View view) {
        AdConfigHelper.setSoundTipSwitch(this.getActivityContext(), !AdConfigHelper.isSoundTipSwitch(this.getActivityContext()));
        this.updateSoundIcon();
    }

    /**
     * Step 1 confirmation. It needs active Wi‑Fi and the location and Wi‑Fi state permissions; if
     * any permission is missing it only sends the request with code 100, and the user must tap
     * again.
     */
    public void confirmFirstStep(View view) {
        if (!NetworkUtils.isWifiConnected(this.getActivityContext())) {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.please_open_wifi));
            return;
        }
        if (!EasyPermissions.hasPermissions(this.getActivityContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE")) {
            EasyPermissions.requestPermissions((Activity) this.getActivityContext(), this.getString(R.string.location_permission_need_tip), 100, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE");
            return;
        }
        final String ssid = this.wifiNameEdit.getText().toString();
        final String pwd = this.wifiPwdEdit.getText().toString();
        // 1 when either 5 GHz check on the current BSSID reports true, otherwise 0.
        int is5GNetwork = !NetworkUtils.is5GBand(this.getApplicationContext(), this.wifiAdmin.getBssid()) && !NetworkUtils.isSsid5G(this.wifiAdmin.getBssid()) ? 0 : 1;
        String message = this.getString(R.string.confirm_wifi_and_pwd) + "\n" + this.getString(R.string.wifi_name) + ssid + "\n" + this.getString(R.string.wifi_pwd) + pwd;
        String positiveText = this.getString(com.hw.ad.R.string.confirm);
        String negativeText = this.getString(com.hw.ad.R.string.cancel);
        // Unless FeatureFlags2 is on, a 5 GHz network gets the warning at the top of the message
        // and an "ignore" label on the confirm button; the user can still continue.
        if (is5GNetwork != 0 && !FeatureFlags2.isEnabled()) {
            message = String.format("%s\n%s", this.getString(R.string.wifi_5g_tips), message);
            positiveText = this.getString(R.string.ignore_tips);
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.getActivityContext());
        builder.setTitle(this.getString(R.string.warm_tip)).setMessage(message).setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The password is saved under both the BSSID and the SSID only when it differs
                // from the one already held, so confirming without a change writes nothing.
                ApConfigStepOneActivity.setSsid(ApConfigStepOneActivity.this, ssid);
                if (!pwd.equals(ApConfigStepOneActivity.getWifiPwd(ApConfigStepOneActivity.this))) {
                    ApConfigStepOneActivity.setPwd2(ApConfigStepOneActivity.this, pwd);
                    AdConfigHelper.setWiFiPwd(ApConfigStepOneActivity.this.getActivityContext(), NetworkUtils.getWifiBssid(ApConfigStepOneActivity.this.getActivityContext()), pwd);
                    AdConfigHelper.setWiFiPwd(ApConfigStepOneActivity.this.getActivityContext(), NetworkUtils.getWifiSsid(ApConfigStepOneActivity.this.getActivityContext()), pwd);
                }
                // The newer flow runs in ApConfigureNetWorkActivity with the name, password and
                // BSSID; otherwise this screen moves to its own step 2.
                if (AdConfigHelper.getApConfig() > 0 || ApConfigStepOneActivity.isForcedNewAp(ApConfigStepOneActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ssid", ssid);
                    bundle.putString("pwd", pwd);
                    bundle.putString("bssid", ApConfigStepOneActivity.getWifiAdmin(ApConfigStepOneActivity.this).getBssid());
                    ApConfigStepOneActivity.this.openActivity(ApConfigureNetWorkActivity.class, bundle);
                    dialogInterface.dismiss();
                    return;
                }
                AnalyticsUtils.onEvent(ApConfigStepOneActivity.this.getActivityContext(), "add_device_ap_config_old");
                ApConfigStepOneActivity.this.findViewById(R.id.id_first_step_layout).setVisibility(View.GONE);
                ApConfigStepOneActivity.this.findViewById(R.id.id_second_step_layout).setVisibility(View.VISIBLE);
                ApConfigStepOneActivity.this.findViewById(R.id.id_third_step_layout).setVisibility(View.GONE);
                ApConfigStepOneActivity.getBtnGroup(ApConfigStepOneActivity.this).setVisibility(View.VISIBLE);
                ApConfigStepOneActivity.setStep(ApConfigStepOneActivity.this, 2);
                ApConfigStepOneActivity.this.findViewById(R.id.id_lay_warning).setVisibility(View.GONE);
                dialogInterface.dismiss();
                ApConfigStepOneActivity.getSoundSwitchView(ApConfigStepOneActivity.this).setVisibility(View.VISIBLE);
                ApConfigStepOneActivity.updateSoundIconFor(ApConfigStepOneActivity.this);
            }
        }).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).create().show();
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.wifiPwdEdit.getWindowToken(), 0);
    }

    /**
     * Removes every callback and message on handler: the countdown task, the 103 sound loop, the
     * 104 redraws and the delayed success runnables. The null check covers a screen that closed in
     * initViews before handler was created.
     */
    public final void cancelCountdownCallbacks() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs 3 seconds after the hotspot is joined by hand while logged in; it drops the loading
     * dialog that onResume showed, then pushes the config.
     */
    public final void pushWifiConfigAfterDelay() {
        this.hideLoadingDialog();
        this.pushWifiConfig();
    }

    public final void openWifiSettings() {
        this.wifiSettingsOpened = true;
        this.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    /**
     * Positive answer of the permanent‑denial dialog: opens this app's system settings page.
     */
    public final void onPermissionConfirm(DialogInterface dialogInterface, int which) {
        AppUtils.openAppSettings(this);
        dialogInterface.dismiss();
    }

    /**
     * Fetches the server device list on the UI thread; countdownTask calls it every other second
     * once the phone is back on home Wi‑Fi.
     */
    public final void runDeviceListAction() {
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DeviceListAction.fetchRemoteList(ApConfigStepOneActivity.this.getActivityContext(), new ActionCallback());
            }
        });
    }

    /**
     * Posts a high‑importance notification. On API 26 and later it first creates or updates the
     * "ch1" channel, and on older versions the builder's channel id is ignored. Tapping it starts
     * this activity with fromNotification=1, which initViews treats as a signal to close at once.
     */
    public final void showNotification(Context context, String title, String content, String key) {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        int sdkInt = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("ch1", "Message-CH1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.setName("Message-CH1");
            notificationChannel.setShowBadge(true);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this.getApplicationContext(), "ch1");
        } else {
            builder = new NotificationCompat.Builder(this.getApplicationContext(), "-1");
        }
        builder.setTicker("").setSmallIcon(com.hw.ad.R.mipmap.ic_launcher).setContentTitle(title).setAutoCancel(true).setContentText(content).setWhen(System.currentTimeMillis()).setNumber(3);
        Intent intent = new Intent(this, ApConfigStepOneActivity.class);
        intent.putExtra("fromNotification", 1);
        // On Android 12 and later the pending intent is built mutable, on earlier versions
        // immutable.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE));
        // the notification id is derived from the key
        CRC32 cRC32 = new CRC32();
        cRC32.update(key.getBytes());
        // getValue returns the unsigned 32‑bit checksum as a long; the int cast keeps the same 32
        // bits, so values above Integer.MAX_VALUE become negative ids, which notify accepts.
        int notificationId = (int) cRC32.getValue();
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Sends the home network to the device over its hotspot. The device is addressed at
     * Config.ipcApHost, port 51503, with its default password, and the id is the hotspot SSID
     * without its first 4 characters.
     */
    public final void pushWifiConfig() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(this.ipcSsid.substring(4));
        deviceInfo.setIpcIp(Config.ipcApHost);
        deviceInfo.setIpcPort(51503);
        deviceInfo.setDefaultPwd(true);
        deviceInfo.setOnlineType(0);
        // The SSID is Base64‑encoded with flag 0, which is Base64.DEFAULT, while the password is
        // sent as is.
        IpcSettingAction.configureWifi(this.getActivityContext(), deviceInfo, Base64.encodeToString(this.ssid.getBytes(), 0), this.wifiPwd, 0, this.bssid, new ActionCallback(){

            @Override
            public void onSuccess(Object ... objectArray) {
                ApConfigStepOneActivity.this.hideLoadingDialog();
                // The device accepted the network, so the screen moves to step 3 and the phone is
                // pointed back at home Wi‑Fi.
                ApConfigStepOneActivity.showThirdStepFor(ApConfigStepOneActivity.this);
            }

            @Override
            public void onFailure(String msg, int code) {
                ApConfigStepOneActivity.this.hideLoadingDialog();
                // 19000 ends the flow with a dialog that closes the screen.
                if (code == 19000) {
                    if (!ApConfigStepOneActivity.this.isFinishing()) {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(ApConfigStepOneActivity.this.getActivityContext());
                        builder.setMessage(ApConfigStepOneActivity.this.getString(R.string.ap_configure_tip5));
                        builder.setCancelable(false);
                        builder.setPositiveButton(ApConfigStepOneActivity.this.getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                ApConfigStepOneActivity.this.closeActivity();
                            }
                        });
                        builder.create().show();
                    }
                } else if (code == 511) {
                    if (ApConfigStepOneActivity.getRetryCount(ApConfigStepOneActivity.this) > 0) {
                        ApConfigStepOneActivity.setRetryCount2(ApConfigStepOneActivity.this, ApConfigStepOneActivity.getRetryCount(ApConfigStepOneActivity.this) - 1);
                        ApConfigStepOneActivity.connectToApFor(ApConfigStepOneActivity.this);
                    } else {
                        ToastUtil.showToast(ApConfigStepOneActivity.this.getActivityContext(), ApConfigStepOneActivity.this.getResources().getString(R.string.ap_configure_tip12));
                    }
                } else {
                    ToastUtil.showToast(ApConfigStepOneActivity.this.getActivityContext(), ApConfigStepOneActivity.this.getResources().getString(R.string.ap_configure_tip12));
                }
                Log.d("ApConfigStepOneActivity", "change wifi failed,code" + code + ",msg:" + msg);
            }
        });
    }

    /**
     * Stops any prompt first so two never overlap, then plays the connect tip and shows the "on"
     * icon only when the stored preference is on.
     */
    public final void updateSoundIcon() {
        this.ringtonePlayer.stop();
        if (AdConfigHelper.isSoundTipSwitch(this.getActivityContext())) {
            this.ringtonePlayer.playResource(R.raw.ap_connect_tip2);
            this.soundSwitchView.setImageDrawable(ContextCompat.getDrawable(this.getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            this.ringtonePlayer.stop();
            this.soundSwitchView.setImageDrawable(ContextCompat.getDrawable(this.getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    /**
     * Stores the BSSID, SSID and password in the local database only when the intent asked for it
     * with remember_wifi and a BSSID is known.
     */
    public final void rememberWifiInfo() {
        boolean bl = this.getIntent().getBooleanExtra("remember_wifi", false);
        if (bl && !TextUtils.isEmpty(this.bssid)) {
            WifiInfo2 wifiInfo2 = new WifiInfo2();
            wifiInfo2.setBssid(this.bssid);
            wifiInfo2.setSsid(this.ssid);
            wifiInfo2.setPwd(this.wifiPwd);
            DBManager.getInstance(this.getApplication()).insertWifiInfo(wifiInfo2);
        }
    }

    /**
     * Rebuilds the hotspot list from scan results, keeping each device hotspot's signal level as
     * its quality.
     */
    public final void refreshApList() {
        this.scanResultMap = NetworkUtils.getScanResults(this.getActivityContext(), 4);
        ArrayList<ApItem> arrayList = new ArrayList<ApItem>();
        for (Map.Entry<String, ScanResult> entry : this.scanResultMap.entrySet()) {
            String ssid = entry.getKey();
            int level = entry.getValue().level;
            // device hotspots are named "IPC-" followed by the device id
            if (!ssid.startsWith("IPC-") || ssid.length() != 15) continue;
            ApItem apItem = new ApItem();
            apItem.setQuality(level);
            apItem.setSsid(ssid);
            Log.d("SSIDLIST", ssid + ":" + level);
            arrayList.add(apItem);
        }
        this.wifiListAdapter.update(arrayList);
    }

    /**
     * Back navigation for both the title button and the back key. Step 1 closes; step 2 closes
     * when directAp is 1 and otherwise returns to step 1; step 3 returns to step 2. Status goes
     * back to the first phase, so later network events no longer push the config or mark home
     * Wi‑Fi as joined.
     */
    public void leftClick(View view) {
        if (this.step == 1) {
            this.closeActivity();
        } else if (this.step == 2) {
            if (this.directAp == 1) {
                this.closeActivity();
                return;
            }
            this.step = 1;
            this.findViewById(R.id.id_first_step_layout).setVisibility(View.VISIBLE);
            this.findViewById(R.id.id_second_step_layout).setVisibility(View.GONE);
            this.findViewById(R.id.id_third_step_layout).setVisibility(View.GONE);
            this.findViewById(R.id.id_lay_warning).setVisibility(View.VISIBLE);
            this.btnGroup.setVisibility(View.GONE);
            this.status = ConfigurationStatus.STATUS_INIT;
        } else {
            this.step = 2;
            this.findViewById(R.id.id_first_step_layout).setVisibility(View.GONE);
            this.findViewById(R.id.id_second_step_layout).setVisibility(View.VISIBLE);
            this.findViewById(R.id.id_third_step_layout).setVisibility(View.GONE);
            this.btnGroup.setVisibility(View.VISIBLE);
            this.status = ConfigurationStatus.STATUS_INIT;
        }
        // After the branches above, step is 1 or 2 here, so connection state, retries and all
        // handler work are reset, including the step‑3 countdown and sound loop.
        if (this.step <= 2) {
            this.wifiConnected = false;
            this.retryCount2 = 5;
            this.cancelCountdownCallbacks();
        }
        this.soundSwitchView.setVisibility(View.GONE);
    }

    /**
     * Positive answer of the 5 GHz dialog: opens system Wi‑Fi settings.
     */
    public final void onGoToSettings(DialogInterface dialogInterface, int which) {
        this.openWifiSettings();
        dialogInterface.dismiss();
    }

    /**
     * Shown when fine location is permanently denied; the user can either open app settings or
     * leave the screen.
     */
    public final void showLocationPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.getActivityContext());
        builder.setMessage(this.getString(R.string.to_location_permission_open_tip));
        builder.setPositiveButton(this.getString(com.hw.ad.R.string.confirm), (dialogInterface, which) -> this.onPermissionConfirm(dialogInterface, which));
        builder.setNegativeButton(this.getString(com.hw.ad.R.string.cancel), (dialogInterface, which) -> this.onExitConfirm(dialogInterface, which));
        builder.setTitle(this.getString(R.string.warm_tip));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Undoes the setup from initViews. The null and registration checks cover a screen that closed
     * early, before the receiver and the bus were set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared so the device list no longer treats this device as the one being configured.
        DeviceListFragment.currentIpcId = "";
        this.cancelCountdownCallbacks();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (this.receiver != null) {
            this.unregisterReceiver(this.receiver);
        }
        if (this.alertRingtone != null && this.alertRingtone.isPlaying()) {
            this.alertRingtone.stop();
            this.alertRingtone = null;
        }
    }

    /**
     * The back key goes through leftClick, so it steps back through the screens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.leftClick(null);
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Keeps getIntent current, so later reads such as remember_wifi see the newest extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    /**
     * The prompt played by updateSoundIcon is stopped whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.ringtonePlayer != null) {
            this.ringtonePlayer.stop();
        }
    }

    /**
     * When fine location is permanently denied and any result in this batch was refused (a
     * negative grant value), the settings dialog is shown once. Otherwise missing permissions are
     * asked for again with code 100. EasyPermissions then sends the result to the granted or
     * denied callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, arrayList)) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] >= 0) continue;
                this.showLocationPermissionDialog();
                break;
            }
        } else if (!EasyPermissions.hasPermissions(this.getActivityContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE")) {
            EasyPermissions.requestPermissions((Activity) this.getActivityContext(), this.getString(R.string.location_permission_need_tip), 100, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE");
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * On the way back from a manual hotspot join, the alert is stopped and ipcSsid takes the
     * phone's current SSID. A device hotspot either ends at the device list (directAp) or has its
     * config pushed, after 3 seconds when logged in and at once otherwise. Any other network gets
     * a warning dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.autoFillWifiInfo();
        if (this.waitingForWifiReturn) {
            this.waitingForWifiReturn = false;
            String hotspotSsid;
            if (this.alertRingtone != null && this.alertRingtone.isPlaying()) {
                this.alertRingtone.stop();
            }
            if (!(hotspotSsid = this.ipcSsid = NetworkUtils.getWifiSsid(this.getActivityContext())).equals("") && hotspotSsid.startsWith("IPC-")) {
                if (this.directAp == 1) {
                    this.closeActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedTab", "deviceList");
                    this.openActivity(MainActivity.class, bundle);
                    return;
                }
                if (AccountInfo.isLogin()) {
                    this.showLoadingDialog(this.getString(R.string.dealing), false);
                    // This delayed push uses a new Handler, not this.handler, so
                    // cancelCountdownCallbacks does not remove it.
                    new Handler().postDelayed(() -> this.pushWifiConfigAfterDelay(), 3000L);
                } else {
                    this.pushWifiConfig();
                }
            } else {
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this.getActivityContext());
                builder.setMessage(this.getResources().getString(R.string.not_connect_to_valid_ap));
                builder.setPositiveButton(this.getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
            }
        } else if (NetworkUtils.isWifiConnected(this.getActivityContext())) {
            String currentSsid = NetworkUtils.getWifiSsid(this);
            if (!TextUtils.isEmpty(currentSsid) && !currentSsid.equals(this.wifiNameEdit.getText().toString())) {
                this.wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
                this.wifiPwdEdit.setText(AdConfigHelper.getWiFiPwd(this.getActivityContext(), NetworkUtils.getWifiBssid(this.getActivityContext())));
            }
        }
    }

    /**
     * The SSID can be read once the permissions are granted, so the name field is filled then.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
        this.wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
    }

    /**
     * Explains the location need before asking for it; closing the explanation finishes the
     * screen, and Next sends the request with code 100.
     */
    public final void showLocationDesc() {
        if (!EasyPermissions.hasPermissions(this.getActivityContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            LocationDescDialog locationDescDialog = new LocationDescDialog(this);
            locationDescDialog.setListener(new LocationDescDialog.LocationDescListener(){

                @Override
                public void close() {
                    ApConfigStepOneActivity.this.finish();
                }

                @Override
                public void onNext(LocationDescDialog locationDescDialog) {
                    locationDescDialog.dismiss();
                    EasyPermissions.requestPermissions((Activity) ApConfigStepOneActivity.this.getActivityContext(), ApConfigStepOneActivity.this.getString(R.string.location_permission_need_tip), 100, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE");
                }
            });
            locationDescDialog.show();
            AdConfigHelper.setLocationPermission(this, false);
        }
    }

    /**
     * Asks the server whether the device has come online on the home network; with a hotspot SSID
     * of 4 characters or fewer, no id is set.
     */
    public final void bindDevice() {
        DeviceInfo deviceInfo = new DeviceInfo();
        if (this.ipcSsid.length() > 4) {
            deviceInfo.setIpcId(this.ipcSsid.substring(4));
        }
        deviceInfo.setDefaultPwd(true);
        DeviceListAction.deviceWithWifi(this.getActivityContext(), deviceInfo, Constant.featureEnabled, 0, 2, this.bssid, new ActionCallback(){

            @Override
            public void onSuccess(Object ... objectArray) {
                DeviceInfo deviceInfo = (DeviceInfo) objectArray[0];
                // Success means the data is the Integer 100 and the device is online. The screen
                // switches to success as for event 124, but the binding dialog and the 3‑second
                // handler are used here without checking bindRequired.
                if (deviceInfo.getData() != null && ((Integer) deviceInfo.getData()).intValue() == 100 && deviceInfo.isOnline()) {
                    deviceInfo.setOnlineType(1);
                    ApConfigStepOneActivity.cancelCountdownFor(ApConfigStepOneActivity.this);
                    DeviceListFragment.currentIpcId = "";
                    ApConfigStepOneActivity.setWifiConnected(ApConfigStepOneActivity.this, false);
                    ApConfigStepOneActivity.this.findViewById(R.id.id_btn2).setVisibility(View.GONE);
                    ApConfigStepOneActivity.this.findViewById(R.id.id_btn3).setVisibility(View.GONE);
                    ApConfigStepOneActivity.getImgView(ApConfigStepOneActivity.this).setImageDrawable(ContextCompat.getDrawable(ApConfigStepOneActivity.this.getActivityContext(), R.mipmap.img_scan_code_connect_success));
                    ApConfigStepOneActivity.getTipTitleView(ApConfigStepOneActivity.this).setText(ApConfigStepOneActivity.this.getString(R.string.device_connection_succeeded));
                    ApConfigStepOneActivity.getTipTitleView(ApConfigStepOneActivity.this).setTextColor(ContextCompat.getColor(ApConfigStepOneActivity.this.getActivityContext(), R.color.green3));
                    ApConfigStepOneActivity.getTipDescView(ApConfigStepOneActivity.this).setText(ApConfigStepOneActivity.this.getString(R.string.about_to_next));
                    ApConfigStepOneActivity.getCountdownView(ApConfigStepOneActivity.this).setVisibility(View.GONE);
                    ApConfigStepOneActivity.this.showLoadingDialog(ApConfigStepOneActivity.this.getString(R.string.binding_device), false);
                    ApConfigStepOneActivity.getHandler(ApConfigStepOneActivity.this).postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            configDeviceNetworkSuccess(deviceInfo);
                        }
                    }, 3000L);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // 3022 shows the not‑supported dialog and stops the countdown; other failures are
                // ignored, and the next ten‑second tick asks again.
                if (code == 3022) {
                    ApConfigStepOneActivity.this.showDeviceNotSupportedDialog(msg);
                    ApConfigStepOneActivity.cancelCountdownFor(ApConfigStepOneActivity.this);
                }
            }
        });
    }

    /**
     * Warns about 5 GHz and offers system Wi‑Fi settings, which also sets wifiSettingsOpened.
     */
    public final void showWifi5gTips() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(this.getString(R.string.wifi_5g_tips));
        builder.setPositiveButton(this.getString(R.string.go_to_set), (dialogInterface, which) -> this.onGoToSettings(dialogInterface, which));
        builder.setNegativeButton(this.getString(com.hw.ad.R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss());
        builder.setTitle(this.getString(R.string.warm_tip));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Starts step 3: a 100‑second countdown whose first tick comes after one second, and the
     * configuring sound loop, which starts at once. Status becomes the home‑Wi‑Fi phase and the
     * device id is published to the device list.
     */
    public final void showThirdStep() {
        this.soundSwitchView.setVisibility(View.GONE);
        this.findViewById(R.id.id_first_step_layout).setVisibility(View.GONE);
        this.findViewById(R.id.id_second_step_layout).setVisibility(View.GONE);
        this.findViewById(R.id.id_third_step_layout).setVisibility(View.VISIBLE);
        this.btnGroup.setVisibility(View.GONE);
        this.step = 3;
        this.countdown = 100;
        this.countdownView.setText("" + this.countdown);
        this.handler.postDelayed(this.countdownTask, 1000L);
        this.handler.sendEmptyMessage(103);
        this.status = ConfigurationStatus.STATUS_CONNECT_TO_WIFI;
        DeviceListFragment.currentIpcId = this.ipcSsid.substring(4);
        // On Android 10 and later without overlay permission, the short‑circuit skips the
        // automatic join; in that case, or when the join fails, the user must switch by hand and
        // gets a prompt at 60 seconds left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(this)
                || !this.wifiAdmin.connect(this.ssid, this.wifiPwd, WifiAdmin.WifiCipherType.WIFICIPHER_WPA)) {
            Log.i("ApConfigStepOneActivity", " phone can not connect to wifi " + this.ssid);
        }
    }

    /**
     * Only shows the 5 GHz warning, unless FeatureFlags2 is on. It checks when Wi‑Fi is connected
     * and either the name field is still empty or settings were opened from this screen.
     */
    public final void autoFillWifiInfo() {
        if (NetworkUtils.isWifiConnected(this.getApplicationContext()) && (TextUtils.isEmpty(this.wifiNameEdit.getText().toString()) || this.wifiSettingsOpened)) {
            String currentSsid = NetworkUtils.getWifiSsid(this);
            String bssid = NetworkUtils.getWifiBssid(this.getApplication());
            if (NetworkUtils.isSsid5G(currentSsid) || NetworkUtils.is5GBand(this.getApplicationContext(), bssid)) {
                if (!FeatureFlags2.isEnabled()) {
                    this.showWifi5gTips();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_config_step_one;
    }

    /**
     * Screen setup. An instance started from the notification closes before registering anything,
     * which is why onDestroy and cancelCountdownCallbacks allow null handler and receiver.
     */
    @Override
    public void initViews() {
        if (this.getIntent().getIntExtra("fromNotification", 0) == 1) {
            this.closeActivity();
            return;
        }
        this.forcedNewAp = this.getIntent().getBooleanExtra("forced_new_ap_config", false);
        if (!EasyPermissions.hasPermissions(this.getActivityContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE")) {
            this.showLocationDesc();
        }
        // On Android 10 and later with location services off, the user is offered location
        // settings; going there also closes this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !NetworkUtils.isLocationEnabled(this)) {
            new AlertDialog.Builder(this).setTitle(this.getString(R.string.prompt)).setMessage(this.getString(R.string.location_switch_need__tip)).setNegativeButton(this.getString(com.hw.ad.R.string.cancel), null).setPositiveButton(this.getString(R.string.go_to_set), new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    ApConfigStepOneActivity.this.startActivity(intent);
                    dialogInterface.dismiss();
                    ApConfigStepOneActivity.this.closeActivity();
                }
            }).show();
        }
        this.soundSwitchView = (ImageView) this.findViewById(R.id.id_iv_sound_switch);
        this.bindRequired = Constant.featureEnabled;
        EventBus.getDefault().register(this);
        // Keeps the display awake through configuration; onDestroy clears the flag.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((TextView) this.findViewById(R.id.id_title_tv)).setText(this.getResources().getString(R.string.ap_config));
        this.wifiNameEdit = (EditText) this.findViewById(R.id.id_wifi_name_edit);
        // The name is not editable and comes only from the phone's current Wi‑Fi; the password is
        // prefilled from the one saved for the current BSSID.
        this.wifiNameEdit.setEnabled(false);
        this.wifiPwdEdit = (EditText) this.findViewById(R.id.id_wifi_pwd_edit);
        if (NetworkUtils.isWifiConnected(this.getActivityContext())) {
            this.autoFillWifiInfo();
            this.wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
            this.wifiPwdEdit.setText(AdConfigHelper.getWiFiPwd(this.getActivityContext(), NetworkUtils.getWifiBssid(this.getActivityContext())));
        }
        this.countdownView = (RoundTextView) this.findViewById(R.id.id_tv_countdown);
        this.imgView = (ImageView) this.findViewById(R.id.id_iv_img);
        this.tipTitleView = (TextView) this.findViewById(R.id.id_tv_tip_title);
        this.tipDescView = (TextView) this.findViewById(R.id.id_tv_tip_desc);
        this.apListView = (ListView) this.findViewById(R.id.id_ap_list);
        this.btnGroup = (LinearLayout) this.findViewById(R.id.id_btn_group);
        this.apItems = new ArrayList<>();
        this.wifiListAdapter = new ApListAdapter(this.getActivityContext(), this.apItems);
        this.apListView.setAdapter(this.wifiListAdapter);
        this.wifiAdmin = new WifiAdmin(this.getApplicationContext());
        // Tapping a hotspot records it as ipcSsid and starts joining it.
        this.apListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ApConfigStepOneActivity.setSelectedIndex(ApConfigStepOneActivity.this, position);
                ApConfigStepOneActivity.this.ipcSsid = ApConfigStepOneActivity.this.apItems.get(position).getSsid();
                ApConfigStepOneActivity.connectToApFor(ApConfigStepOneActivity.this);
            }
        });
        // Outside Chinese locales the English connection tip image is shown.
        if (!AppUtils.isChinese()) {
            ((ImageView) this.findViewById(R.id.id_imgv_ap_connect_tip)).setImageDrawable(this.getResources().getDrawable(R.drawable.ap_connect_tips_en));
        }
        if (Constant.isNeverEnabledAlt()) {
            if (AppUtils.isChinese()) {
                this.findViewById(R.id.id_tv_tips_app16).setVisibility(View.VISIBLE);
            }
        }
        this.ringtonePlayer = new RingtonePlayer(this.getActivityContext());
        // directAp 1 or connect_ap skips step 1. connect_ap also brings the home SSID, password
        // and BSSID in the extras, which pushWifiConfig needs.
        this.directAp = this.getIntent().getIntExtra("directAp", 0);
        boolean bl = this.getIntent().getBooleanExtra("connect_ap", false);
        if (this.directAp == 1 || bl) {
            AnalyticsUtils.onEvent(this.getActivityContext(), "add_device_ap_connection");
            this.findViewById(R.id.id_first_step_layout).setVisibility(View.GONE);
            this.findViewById(R.id.id_lay_warning).setVisibility(View.GONE);
            this.findViewById(R.id.id_second_step_layout).setVisibility(View.VISIBLE);
            this.btnGroup.setVisibility(View.VISIBLE);
            this.updateSoundIcon();
            this.soundSwitchView.setVisibility(View.VISIBLE);
            this.step = 2;
            if (bl) {
                this.ssid = this.getIntent().getStringExtra("ssid");
                this.wifiPwd = this.getIntent().getStringExtra("pwd");
                this.bssid = this.getIntent().getStringExtra("bssid");
            }
        }
        this.wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A scan that the refresh button started ends here: its results fill the list.
        this.receiver = new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                if (ApConfigStepOneActivity.this.scanRequested) {
                    ApConfigStepOneActivity.this.scanRequested = false;
                    ApConfigStepOneActivity.this.hideLoadingDialog();
                    ApConfigStepOneActivity.this.refreshApList();
                    ToastUtil.showToast(ApConfigStepOneActivity.this, ApConfigStepOneActivity.this.getResources().getString(R.string.refresh_successfully));
                }
            }
        };
        // Listens for scan‑result broadcasts until onDestroy unregisters it.
        this.registerReceiver(this.receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Shared handler for the countdown task, its redraw messages, the sound loop and the
        // delayed success runnables.
        this.handler = new Handler(){

            // 104: refresh the countdown text, 103: repeat the configuring sound every second
            @Override
            public void handleMessage(Message message) {
                // The redraw is skipped once the count reaches -1, so the last value shown is 0.
                if (message.what == 104 && ApConfigStepOneActivity.getCountdown(ApConfigStepOneActivity.this) >= 0) {
                    ApConfigStepOneActivity.getCountdownView(ApConfigStepOneActivity.this).setText("" + ApConfigStepOneActivity.getCountdown(ApConfigStepOneActivity.this));
                }
                // The sound message reposts itself every second, so the sound repeats until
                // cancelCountdownCallbacks clears the handler.
                if (message.what == 103 && ApConfigStepOneActivity.getRingtonePlayer(ApConfigStepOneActivity.this) != null) {
                    ApConfigStepOneActivity.getRingtonePlayer(ApConfigStepOneActivity.this).playResource(R.raw.configing);
                    ApConfigStepOneActivity.getHandler(ApConfigStepOneActivity.this).sendEmptyMessageDelayed(103, 1000L);
                }
            }
        };
    }

    /**
     * Negative answer of the permanent‑denial dialog: leaves the screen.
     */
    public final void onExitConfirm(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.finish();
    }

    /**
     * Joins the chosen hotspot with no password. If the join call fails, it stops with a toast;
     * otherwise the loading dialog stays up until the push callbacks hide it.
     */
    public final void connectToAp() {
        this.showLoadingDialog(this.getResources().getString(R.string.connect_ap_tip), true);
        if (!this.wifiAdmin.connect(this.ipcSsid, "", WifiAdmin.WifiCipherType.WIFICIPHER_NOPASS)) {
            this.hideLoadingDialog();
            Log.d("ApConfigStepOneActivity", "\u9023\u63a5\u8bbe\u5907\u70ed\u70b9\u5931\u6557");
            ToastUtil.showToast(this, this.getResources().getString(R.string.ap_configure_tip12));
            return;
        }
        // Scans again only if no results are cached, then takes the BSSID of the home SSID from
        // them; if the home SSID is not found, bssid keeps its earlier value.
        if (this.scanResultMap == null || this.scanResultMap.isEmpty()) {
            this.scanResultMap = NetworkUtils.getScanResults(this.getActivityContext(), 4);
        }
        for (Map.Entry<String, ScanResult> entry : this.scanResultMap.entrySet()) {
            if (!entry.getKey().equals(this.ssid)) continue;
            this.bssid = entry.getValue().BSSID;
            break;
        }
        // From now on, the network event that shows the phone on ipcSsid triggers pushWifiConfig.
        this.status = ConfigurationStatus.STATUS_CONNECT_TO_AP;
    }

    /**
     * Connection phases that Event uses to decide what a network change means.
     */
    public static enum ConfigurationStatus {
        STATUS_INIT,
        STATUS_CONNECT_TO_AP,
        STATUS_CONNECT_TO_WIFI,
        STATUS_CONNECTED_FINISH;

    }
}
