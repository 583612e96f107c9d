/*
 * Adds a camera to the user's account from an 11-character device ID that is typed in, scanned
 * from a QR code, or passed in the "ipc_id" extra. submitDeviceId starts
 * DeviceListAction.deviceWithWifi, and DeviceDetailCallback handles the result. From there it
 * retries, runs a 60-second countdown for 4G adds, asks for a password, or calls bindDevice, which
 * posts EventBus messages and moves on to the next screen. All pending retries go through
 * mainHandler and share the counter retryCount. isResumed gates the retries, and onResetProgress
 * restores the idle state.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * addType selects the screen mode: 0 shows the help tip, 1 is manual ID entry, and 2 adds a 4G
 * device. Several asynchronous callbacks read and change this mode.
 */
public class WiFiConfigHelpActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * configTip and tabLayoutView are toggled as a pair: the tip view is shown while addType is 0,
     * and the ID entry view otherwise.
     */
    private View configTip;
    private Dialog pwdDialog = null;
    private View tabLayoutView;
    private EditText deviceIdEdit;
    /**
     * A second copy of the submitted ID, separate from the record sent through the fetch and bind
     * calls. checkRegionGroup and Constant.isPos7One read it after DeviceDetailCallback copies the
     * product list onto it.
     */
    private DeviceInfo inputDevice;
    private int addType = 0;

    /**
     * True only when manual entry was reached through clickNext, so the back button returns to the
     * tip view instead of closing. initViews clears it for addType 1 and 2 taken from the intent.
     */
    private boolean canReturnToTip = true;
    /**
     * Shared by the detail-fetch retries and both bind retries. Each path allows two retries and
     * resets the counter to 0 when it gives up or succeeds, so the paths must not overlap.
     */
    private int retryCount = 0;
    /**
     * Every delayed retry is posted here. This lets onResetProgress and checkSimType cancel all of
     * them with removeCallbacksAndMessages(null).
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retries and failure toasts happen only while this is true. onPause and checkSimType clear
     * it, and onResume and onResetProgress set it again.
     */
    private boolean isResumed;

    private LinearLayout countDownLayout;
    private TextView ipcIdText;
    private RoundTextView countdownText;
    private CountDownTimer countDownTimer;
    /**
     * Created in startIpcCountDown and released in onResetProgress. onTick uses it on every tick.
     */
    private RingtonePlayer ringtonePlayer = null;

    /**
     * Cleared when the SIM region group does not qualify, so later countdown ticks skip the SIM
     * lookup. onResetProgress turns it back on for the next attempt.
     */
    private boolean regionCheckEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wificonfig_help;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        configTip = findViewById(R.id.id_config_tip);
        tabLayoutView = findViewById(R.id.id_tab_layout);
        deviceIdEdit = findViewById(R.id.id_device_id_et);

        // The "type" extra can start the screen directly in manual mode (1) or 4G mode (2). The
        // default of 0 shows the tip first.
        addType = getIntent().getIntExtra("type", 0);

        // The scan icon is hidden only when the caller passes "scan" = false; it shows when the
        // extra is absent.
        if (!getIntent().getBooleanExtra("scan", true)) {
            findViewById(R.id.id_iv_scan).setVisibility(View.GONE);
        }

        // Opening directly in manual mode skips the tip, so canReturnToTip is cleared and the back
        // button closes the screen.
        if (addType == 1) {
            canReturnToTip = false;
            TextView textViewTitle = findViewById(R.id.id_title_tv);
            textViewTitle.setText(getString(R.string.manual_add));
            TextView textViewTip = findViewById(R.id.id_cameraid_tip);
            textViewTip.setText(getString(R.string.cameraid_tip));
            configTip.setVisibility(View.GONE);
            tabLayoutView.setVisibility(View.VISIBLE);
            findViewById(R.id.yuancheng_tip).setVisibility(View.VISIBLE);
            AnalyticsUtils.trackEvent(AppInfo.instance, "add_device_connected_input_id");
        } else if (addType == 2){
            AnalyticsUtils.trackEvent(AppInfo.instance, "add_device_4g_input_id");
            canReturnToTip = false;
            TextView textViewTitle = findViewById(R.id.id_title_tv);
            textViewTitle.setText(getString(R.string.add_4g_device));
            String tipStr = getString(R.string.cameraid_tip_4g);
            // Outside this currentUser value, the tip becomes a numbered list. The second item,
            // about SIM verification, is added only when Constant.isNeverEnabledAlt() returns
            // false.
            if (!Constant.currentUser.equals("google")) {
                tipStr = "1. " + getString(R.string.cameraid_tip_4g);
                if (!Constant.isNeverEnabledAlt()) {
                    tipStr += "\n2. " + getString(R.string.sim_card_need_verify_tip);
                }
            }
            ((TextView) findViewById(R.id.id_cameraid_tip)).setText(tipStr);
            configTip.setVisibility(View.GONE);
            tabLayoutView.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_lock_car_tip).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_connect_fail).setVisibility(View.VISIBLE);
            // The connection-failure link opens the APN setup tips, which are relevant only in 4G
            // mode.
            findViewById(R.id.tv_connect_fail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent;
                    intent = new Intent(getActivityContext(), SetAPNTipsActivity.class);
                    startActivity(intent);
                }
            });
        }

        countDownLayout = (LinearLayout) findViewById(R.id.ll_count_down);
        ipcIdText = (TextView) findViewById(R.id.tv_ipc_id);
        countdownText = (RoundTextView) findViewById(R.id.id_tv_countdown);

        // A preset ID is submitted right away. This happens after the countdown views are bound,
        // because the submit path can later reach startIpcCountDown.
        String ipcId = getIntent().getStringExtra("ipc_id");
        if (!TextUtils.isEmpty(ipcId)) {
            deviceIdEdit.setText(ipcId);
            submitDeviceId();
        }
    }

    public void leftClick(View view) {

        try {
            // In manual mode reached from the tip, back returns to the tip and hides the keyboard.
            // In every other case, or if any step throws, execution falls through to
            // closeActivity.
            if (addType == 1 && canReturnToTip) {
                addType = 0;
                tabLayoutView.setVisibility(View.GONE);
                configTip.setVisibility(View.VISIBLE);
                getActivityContext();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);

                if (inputManager != null)
                    inputManager.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(), 0);
                return;
            }
        } catch (Throwable ignore) {
        }
        closeActivity();
    }

    public void clickNext(View view) {
        // Switches to manual entry but leaves canReturnToTip true, so leftClick can return to the
        // tip.
        addType = 1;
        configTip.setVisibility(View.GONE);
        tabLayoutView.setVisibility(View.VISIBLE);
    }

    public void clickRetry(View view) {
        closeActivity();
    }

    public void clickFail(View view) {
        openActivity(HelpActivity.class);
    }

    public void clickScanQRcode(View view) {
        // With camera permission, the scanner opens with request code 10001, which
        // onActivityResult matches. Without it, an explanation dialog comes first and leads to the
        // runtime request.
        if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.CAMERA)) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("funcCode", 2);
            mBundle.putString("viewTitle", getString(R.string.add_device_by_scan_qrcode));
            openActivity(ScanQrCodeActivity.class, 10001, mBundle);
            return;
        }
        showCameraPermissionDialog();
    }

    public void addIpc(View view) {
        submitDeviceId();
    }

    /**
     * The early return makes repeated offline results in 4G mode reuse the running countdown
     * instead of restarting it.
     */
    private void startIpcCountDown(String ipcId) {
        if (countDownTimer != null)
            return;

        hideLoadingDialog();
        countDownLayout.setVisibility(View.VISIBLE);
        ipcIdText.setText("ID: " + ipcId);
        // Counts down 60 s in 1 s ticks. When it finishes, openTimeOutPage takes over unless
        // onResetProgress or checkSimType has cancelled it first.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeLeft = millisUntilFinished / 1000;
                // Runs the SIM check when the whole seconds left are a multiple of ten. For
                // example, 50 passes and 49 does not, so it runs at about 50, 40, 30, 20 and 10.
                if (timeLeft % 10 == 0) {
                    checkRegionGroup();
                }
                countdownText.setText(String.valueOf(timeLeft));
                ringtonePlayer.playResource(R.raw.configing);
            }

            @Override
            public void onFinish() {
                openTimeOutPage();
            }
        };
        // The player is assigned before start() because onTick dereferences it on every tick.
        ringtonePlayer = new RingtonePlayer(WiFiConfigHelpActivity.this);
        countDownTimer.start();
    }

    private void checkRegionGroup() {
        // Once a SIM lookup has shown that the region group does not qualify, this skips the
        // network call for the rest of the attempt.
        if (!regionCheckEnabled) {
            return;
        }
        final DeviceInfo sDevice = inputDevice;
        if (Constant.isPos7One(sDevice)) {
            DeviceListAction.fetchSimInfo(getActivityContext(), sDevice, new ActionCallback() {
                @Override
                public void onSuccess(Object... m) {
                    DeviceSimInfo simInfo = (DeviceSimInfo) m[0];
                    // Only a region group starting with "HWS-" goes on to the card-type check. A
                    // null SimInfo or group disables the check, just as a non-matching group does.
                    if (simInfo == null || simInfo.getRegionGroup() == null || !simInfo.getRegionGroup().startsWith("HWS-")) {
                        regionCheckEnabled = false;
                        return;
                    }

                    checkSimType(simInfo);
                }
            });
        }
    }

    private void checkSimType(DeviceSimInfo simInfo) {
        try {
            // The request carries the ICCID as a one-element JSON array string and a Unix
            // timestamp in seconds, from milliseconds divided by 1000. Any exception while
            // building or sending it is caught and ignored.
            HashMap<String, String> requestEntity = new HashMap<>();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(simInfo.getIccid());
            requestEntity.put("iccid", jsonArray.toString());
            requestEntity.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            CloudAction.queryCloudDevices(getApplication(), requestEntity, new ActionCallback() {
                @Override
                public void onSuccess(Object... m) {
                    ArrayList<CardCautionItem> cardList = (ArrayList<CardCautionItem>) m[0];
                    // Only a first card of type 4, 6 or 8 stops the add flow. Any other type, or
                    // an empty list, leaves the countdown and retries running.
                    if (cardList.size() > 0 && (cardList.get(0).getType() == 4 || cardList.get(0).getType() == 6 || cardList.get(0).getType() == 8)) {
                        CardCautionItem item = cardList.get(0);
                        // Cancels the queued fetch retries and the countdown. Clearing isResumed
                        // makes any detail callback still in flight skip its retry branch, so the
                        // dialog is not followed by further polling.
                        mainHandler.removeCallbacksAndMessages(null);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        isResumed = false;
                        retryCount = 0;
                        hideLoadingDialog();
                        showTrafficExpiredDialog(simInfo, item.getType());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void showTrafficExpiredDialog(final DeviceSimInfo simInfo, final int cardType) {
        // Skips the dialog if the activity is already closing, since the SIM lookup returns
        // asynchronously.
        if (isFinishing())
            return;
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        // Types 5 and 7 choose the contact-service text and action. Other types, such as the 4, 6
        // and 8 passed from checkSimType, choose the recharge text and the traffic shop.
        boolean isContactService = cardType == 5 || cardType == 7;
        builder.setMessage(isContactService ? getString(R.string.contact_service) : getString(R.string.traffic_expired_hint_2));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> onTrafficDialogCancel(dialog, which));
        builder.setPositiveButton(getString(isContactService ? R.string.contact_service : R.string.recharge_tips), (dialog, which) -> onTrafficDialogConfirmed(isContactService, simInfo, dialog, which));
        builder.create().show();
    }

    private void onTrafficDialogConfirmed(boolean isContactService, DeviceSimInfo simInfo, DialogInterface dialog, int which) {
        if (isContactService) {
            openActivity(CommonProblemActivity.class);
        } else {
            openTrafficShop(simInfo);
        }
        // Both dialog buttons end in onResetProgress, which turns isResumed and regionCheckEnabled
        // back on so the user can submit again.
        onResetProgress();
        dialog.dismiss();
    }

    private void onTrafficDialogCancel(DialogInterface dialog, int which) {
        onResetProgress();
        dialog.dismiss();
    }

    private void fetchDeviceDetail(DeviceInfo deviceInfo) {
        DeviceListAction.deviceWithWifi(getActivityContext(), deviceInfo, false, 1, 0, null, new DeviceDetailCallback(this, deviceInfo));
    }

    public void submitDeviceId() {
        // The ID must be exactly 11 characters. For example, a 10-character entry only shows the
        // length toast and sends no request.
        if (!checkNetworkOpen()) return;
        String strId = deviceIdEdit.getText().toString();

        if (strId.length() != 11) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.ipc_id_wrong_len));
            return;
        }

        showLoadingDialog(getString(R.string.dealing), false);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(deviceIdEdit.getWindowToken(), 0);
        // Two separate records are built from the same ID. The local one travels through the fetch
        // and bind callbacks and gets filled in there, while inputDevice stays in the field for
        // the SIM and product checks.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(strId);
        inputDevice = new DeviceInfo();
        inputDevice.setIpcId(strId);
        fetchDeviceDetail(deviceInfo);
    }

    private void retryBindIpc(DeviceInfo deviceInfo, String password) {
        bindIpcWithPassword(deviceInfo, password);
    }

    private void bindIpcWithPassword(final DeviceInfo deviceInfo, final String password) {
        showLoadingDialog(getString(R.string.dealing), false);
        boolean isValid = false;
        // Changes the device password from the default "123" to the one the user chose, then binds
        // with it on success.
        IpcSettingAction.changePassword(getActivityContext(), deviceInfo, "123", password, isValid, new ActionCallback() {
            @Override
            public void onSuccess(Object... m) {
                hideLoadingDialog();
                bindDevice(deviceInfo, password);
            }

            @Override
            public void onFailure(final String msg, int code) {
                // Code 3010 is retried twice, first after 3000 ms and then after 7000 ms, before
                // the failure path unbinds the ID.
                if (code == 3010 && retryCount < 2) {
                    retryCount++;
                    long nextTime = retryCount == 1 ? 3000 : 7000;
                    mainHandler.postDelayed(() -> retryBindIpc(deviceInfo, password), nextTime);
                    return;
                }

                // After the retries are used up, the ID is unbound, the shared counter is reset,
                // and only codes that isNonFatalCode accepts show their message.
                final String DeviceId = deviceInfo.getIpcId();
                if (!TextUtils.isEmpty(DeviceId)) {
                    UserAction.unbindCamera(DeviceId);
                }
                retryCount = 0;
                hideLoadingDialog();
                if (isNonFatalCode(code)) {
                    ToastUtil.showToast(getActivityContext(), msg);
                }
            }
        });
    }

    private void openCommonProblem(DialogInterface dialogInterface, int which) {
        openActivity(CommonProblemActivity.class);
        dialogInterface.dismiss();
    }

    private void showAddFailedDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.add_device_failed));
        builder.setMessage(getString(R.string.sim_card_error_2));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.help_and_feedback), (dialog, which) -> openCommonProblem(dialog, which));
        builder.create().show();
    }

    private void retryBind(DeviceInfo deviceInfo, String password) {
        bindDevice(deviceInfo, password);
    }

    private void bindDevice(final DeviceInfo deviceInfo, final String password) {
        if (!checkNetworkOpen()) return;
        showLoadingDialog(getString(R.string.dealing), true);
        // Tags the record before the verified password change that performs the bind.
        deviceInfo.setData("SafeBindMode");

        // isValid is false only for a device still on its default password, which is the case
        // where bindDevice is called with "123".
        boolean isValid = !deviceInfo.getIsDefaultPwd();
        DeviceListAction.changePasswordWithVerify(getActivityContext(), deviceInfo, password, isValid, new ActionCallback() {
            @Override
            public void onSuccess(Object... m) {
                retryCount = 0;
                hideLoadingDialog();
                // Stores the password locally and takes the access token from the first callback
                // value before the record is handed to the next screens.
                getAppInfo().saveLocalPwd(getActivityContext(), deviceInfo, password);
                deviceInfo.setAccessToken((String) m[0]);
                deviceInfo.setIsMyAuthDevice(false);
                runBackgroundTask(deviceInfo);
                if (pwdDialog != null) {
                    pwdDialog.dismiss();
                }

                // This activity is itself subscribed, so code 101 also reaches onEventMainThread
                // here, which closes it.
                EventBus.getDefault().post(new EventMessage(220, deviceInfo));
                EventBus.getDefault().post(new EventMessage(101, null));
                // Three exits: open the video screen and close this one, open the naming screen
                // with the token and online type set, or return to a CallButtonSettingActivity
                // already on the stack.
                if (AppConfig.isFinishToMain()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    bundle.putBoolean("finish_to_main", true);
                    Intent intentVideo = new Intent(getApplicationContext(), VideoWatchActivity.class);
                    intentVideo.putExtras(bundle);
                    startActivity(intentVideo);
                    closeActivity();
                    return;
                }
                if (AppConfig.isNeedSetName()) {
                    deviceInfo.setAccessToken((String) m[0]);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    deviceInfo.setOnlineType(1);
                    openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
                } else {
                    Intent intent = null;
                    // Scans the activity stack from index 0 and uses the first
                    // CallButtonSettingActivity found, passing the device along. If there is none,
                    // it falls back to MainActivity.
                    List<Activity> activityList = ActivityStack.getInstance().getActivities();
                    for (int i = 0; i < activityList.size(); i++) {
                        Activity activity = activityList.get(i);
                        if (activity instanceof CallButtonSettingActivity) {
                            intent = new Intent(getApplicationContext(), CallButtonSettingActivity.class);
                            intent.putExtra("device", deviceInfo);
                            break;
                        }
                    }
                    if (intent == null) {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(final String msg, int code) {
                // Device not reachable yet: retry up to twice.
                if ((code == 3010 || code == 3002 || code == 511) && retryCount < 2) {
                    retryCount++;
                    mainHandler.postDelayed(() -> retryBind(deviceInfo, password), 5000L);
                    return;
                }

                // Once retries are used up, the ID is unbound. In 4G mode, connection type 4 is
                // reported before the failure is shown.
                retryCount = 0;
                hideLoadingDialog();
                final String deviceId = deviceInfo.getIpcId();
                if (!TextUtils.isEmpty(deviceId)) {
                    UserAction.unbindCamera(deviceId);
                }

                if (addType == 2) {
                    EventTracker.getInstance().reportConnectionType(4);
                }
                // Code 3022 gets its own dialog instead of a toast and returns before the focus is
                // cleared.
                if (code == 3022) {
                    showDeviceNotSupportedDialog(msg);
                    return;
                }
                if (isNonFatalCode(code)) {
                    ToastUtil.showToast(getActivityContext(), msg);
                }
                deviceIdEdit.clearFocus();
            }
        });
    }

    private void onResetProgress() {
        // Must run on every exit from an attempt, including onDestroy. It cancels queued retries
        // and the countdown, stops the ringtone and re-enables the checks.
        mainHandler.removeCallbacksAndMessages(null);

        countDownLayout.setVisibility(View.GONE);

        regionCheckEnabled = true;
        isResumed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
    }

    private void openTimeOutPage() {
        Bundle bundle = new Bundle();
        // The timeout screen gets the manual-add title when addType is 1 and the 4G title
        // otherwise, together with the ID currently in the field.
        bundle.putString("title", getString(addType == 1 ? R.string.manual_add : R.string.add_4g_device));
        bundle.putString("ipcId", deviceIdEdit.getText().toString());
        openActivity(Add4GIpcTimeOutActivity.class, bundle);

        onResetProgress();
    }

    private void openTrafficShop(DeviceSimInfo simInfo) {
        // Copies the ICCID to the clipboard before opening the traffic shop with the SIM record
        // and fromInput set to false.
        ClipboardManager clipboard = (ClipboardManager) getActivityContext().getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", simInfo.getIccid());
        clipboard.setPrimaryClip(clip);
        Bundle b = new Bundle();
        b.putSerializable("deviceSimInfo", simInfo);
        b.putBoolean("fromInput", false);
        Intent intent = new Intent(this, TrafficShopActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("funcCode", 2);
        mBundle.putString("viewTitle", getString(R.string.add_device_by_scan_qrcode));
        openActivity(ScanQrCodeActivity.class, 10001, mBundle);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing. Only a permanently denied permission leads to the system
        // settings dialog, since the request can no longer be shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(R.string.camera_permission_tip)
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build()
                    .show();
        }
    }

    private void requestCameraPermission(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Uses request code 101. A grant opens the same scanner, with code 10001, that
        // clickScanQRcode opens when permission is already held.
        EasyPermissions.requestPermissions(
                (Activity) getActivityContext(),
                getString(R.string.camera_permission_tip),
                101,
                Manifest.permission.CAMERA);
    }

    /**
     * Explains to the user why the camera permission is needed before requesting it.
     */
    private void showCameraPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(WiFiConfigHelpActivity.this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_camera));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> requestCameraPermission(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    private void runBackgroundTask(final DeviceInfo deviceInfo) {
        new Thread(new Runnable() {
            public void run() {

            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan of exactly 11 characters is submitted, through the same path as
        // the add button. Anything else shows the invalid-ID toast.
        if (resultCode == Activity.RESULT_OK && 10001 == requestCode) {
            String id = data.getStringExtra("scanResult");
            if (!id.equals("") && id.length() == 11) {
                deviceIdEdit.setText(id);
                addIpc(null);
            } else {
                ToastUtil.showToast(getActivityContext(), getString(R.string.invalid_device_id));
            }
        }
    }

    /**
     * Handles the device-detail result for one submitted record. The held deviceInfo is the record
     * passed to bind, while the server's copy arrives as m[0] and is used only for reading.
     */
    class DeviceDetailCallback extends ActionCallback {
        private final WiFiConfigHelpActivity activity;
        private final DeviceInfo deviceInfo;

        DeviceDetailCallback(WiFiConfigHelpActivity activity, DeviceInfo deviceInfo) {
            this.activity = activity;
            this.deviceInfo = deviceInfo;
        }

        /**
         * All three named retries call fetchDeviceDetail again with a new callback for the same
         * record.
         */
        private void retryFetchDetailLater(DeviceInfo deviceInfo) {
            retryFetchDetail(deviceInfo);
        }

        private void retryFetchDetailNow(DeviceInfo deviceInfo) {
            retryFetchDetail(deviceInfo);
        }

        private void retryFetchDetailOnce(DeviceInfo deviceInfo) {
            retryFetchDetail(deviceInfo);
        }

        private void retryFetchDetail(DeviceInfo deviceInfo) {
            fetchDeviceDetail(deviceInfo);
        }

        @Override
        public void onSuccess(Object... m) {
            // Devices marked notSupportCar stop here with the failed dialog, before any retry or
            // countdown.
            final DeviceInfo sDevice = (DeviceInfo) m[0];
            if (sDevice.notSupportCar()) {
                hideLoadingDialog();
                showAddFailedDialog();
                return;
            }

            // Copies the product list onto inputDevice so that the Constant.isPos7One checks below
            // and in checkRegionGroup can read it.
            inputDevice.setIpcProdList(sDevice.getIpcProdList());

            // In 4G mode, a device that fails isPos7One is rejected if offline. If online, it is
            // switched to manual mode for this and every later callback.
            if (addType == 2 && !Constant.isPos7One(inputDevice)) {
                if (!sDevice.isOnline()) {
                    hideLoadingDialog();
                    ToastUtil.showToast(getActivityContext(), getString(R.string.device_offline));
                    return;
                } else {
                    addType = 1;
                }
            }

            if (addType == 2 && !Constant.isPos7One(inputDevice)) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.not_4g_ipc_tip));
                return;
            }

            // In 4G mode, an offline device is polled every 5000 ms without using retryCount; only
            // the 60 s countdown ends the polling.
            if (!sDevice.isOnline() && isResumed) {
                if (addType == 2) {
                    startIpcCountDown(deviceInfo.getIpcId());
                    mainHandler.postDelayed(() -> retryFetchDetailOnce(deviceInfo), 5000);
                    return;
                }

                // In other modes, an offline device is retried twice, after 3000 ms and then 7000
                // ms. The first retry also unbinds the ID and runs the SIM check, and the third
                // offline result falls through to the offline toast below.
                if (retryCount < 2) {
                    retryCount++;
                    if (retryCount == 1) {
                        final String deviceId = sDevice.getIpcId();
                        if (!TextUtils.isEmpty(deviceId)) {
                            UserAction.unbindCamera(deviceId);
                        }
                        checkRegionGroup();
                    }
                    long nextTime = retryCount == 1 ? 3000 : 7000;
                    mainHandler.postDelayed(() -> retryFetchDetail(deviceInfo), nextTime);
                    return;
                }
            }

            // Final outcome: progress is reset and the server's version, MAC and non-empty product
            // list are copied onto the record that will be bound.
            onResetProgress();
            hideLoadingDialog();
            retryCount = 0;
            deviceInfo.setIpcVersion(sDevice.getIpcVersion());
            deviceInfo.setIpcMac(sDevice.getIpcMac());
            deviceInfo.setOnlineType(1);
            if (!(sDevice.getIpcProdList().equals(""))) {
                deviceInfo.setIpcProdList(sDevice.getIpcProdList());
            }

            // The branches run in order: offline, already bound, default password (bind at once
            // with "123"), and otherwise ask the user for the device password.
            if (!sDevice.getIsOnline()) {
                // Unbind ipc if it's offline.
                final String deviceId = sDevice.getIpcId();
                if (!TextUtils.isEmpty(deviceId)) {
                    UserAction.unbindCamera(deviceId);
                }
                // Ipc is offline.
                ToastUtil.showToast(getActivityContext(), getString(R.string.device_offline));
            } else if (sDevice.getBindFlag()) {
                // Ipc is bound.
                ToastUtil.showToast(getActivityContext(), getString(R.string.device_has_bind));
            } else if (sDevice.getIsDefaultPwd()) {
                deviceInfo.setIsDefaultPwd(true);
                bindDevice(deviceInfo, "123");
            } else {
                // This branch is reached only when getIsDefaultPwd is false, so the second
                // resource of each pair is used.
                final int title = sDevice.getIsDefaultPwd() ? R.string.offline_bind_pwd_first : R.string.offline_pwd_second;
                final int hint = sDevice.getIsDefaultPwd() ? R.string.ipc_new_psw : R.string.pwd_limit_length;

                if (addType == 2 && !Constant.isPos7One(deviceInfo)) {
                    ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.not_4g_ipc_tip));
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
                View dialogView = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_pwd_set, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                final EditText password = (EditText) dialogView.findViewById(R.id.id_change_defalut_pwd);
                password.setHint(hint);
                password.setTypeface(Typeface.DEFAULT);
                password.setTransformationMethod(new PasswordTransformationMethod());
                final TextView titleTextView = (TextView) dialogView.findViewById(com.hw.ad.R.id.title);
                titleTextView.setText(title);
                if (sDevice.getIsDefaultPwd()) {
                    EditText oldPassword = (EditText) dialogView.findViewById(R.id.id_change_pwd_old);
                    oldPassword.setVisibility(View.VISIBLE);
                    oldPassword.setTypeface(Typeface.DEFAULT);
                    oldPassword.setTransformationMethod(new PasswordTransformationMethod());
                }
                dialogView.findViewById(R.id.id_cancel_change).setOnClickListener(new PwdConfirmClickListener(this, password, sDevice, dialogView));
                // The dialog is kept in pwdDialog so that both the confirm listener and a
                // successful bind can dismiss it.
                pwdDialog = builder.show();
            }
        }

        @Override
        public void onFailure(final String msg, int code) {
            // Codes 3002, 3010 and 511 retry on the same schedule as the offline case, but only
            // while the screen is resumed.
            if (isResumed
                    && (code == 3002
                    || code == 3010
                    || code == 511)) {
                if (addType == 2) {
                    startIpcCountDown(deviceInfo.getIpcId());
                    mainHandler.postDelayed(() -> retryFetchDetailNow(deviceInfo), 5000);
                    return;
                }

                if (retryCount < 2) {
                    retryCount++;
                    long nextTime = retryCount == 1 ? 3000 : 7000;
                    mainHandler.postDelayed(() -> retryFetchDetailLater(deviceInfo), nextTime);
                    return;
                }
            }

            // Other codes, or exhausted retries, end the attempt. 3022 always shows its dialog,
            // while other messages are toasted only while resumed and only when isNonFatalCode
            // allows them.
            hideLoadingDialog();
            retryCount = 0;

            if (code == 3022) {
                showDeviceNotSupportedDialog(msg);
            } else if (isNonFatalCode(code) && isResumed) {
                ToastUtil.showToast(getActivityContext(), msg);
            }
        }
    }

    /**
     * Confirms the password dialog: text is the main password field, info is the server's copy of
     * the device, and view is the dialog root holding the second field.
     */
    class PwdConfirmClickListener implements View.OnClickListener {
        private final EditText text;
        private final DeviceInfo info;
        private final View view;
        private final DeviceDetailCallback callback;

        PwdConfirmClickListener(DeviceDetailCallback callback, EditText text, DeviceInfo info, View view) {
            this.callback = callback;
            this.text = text;
            this.info = info;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            final String pwd = text.getText().toString();
            // Accepts 6 to 13 characters inclusive. For example, "12345" is rejected and a
            // 13-character password passes.
            if (pwd.length() < 6 || pwd.length() > 13) {
                // Length error.
                ToastUtil.showToast(callback.activity.getActivityContext(), callback.activity.getString(R.string.pwd_limit_length));
                return;
            }

            // For a device on its default password, the second field must match the first exactly
            // before any request is sent.
            if (info.getIsDefaultPwd()) {
                String newPwd = ((TextView) view.findViewById(R.id.id_change_pwd_old)).getText().toString();
                if (!newPwd.equals(pwd)) {
                    // Different password.
                    ToastUtil.showToast(callback.activity.getActivityContext(), callback.activity.getString(R.string.two_psw_different));
                    return;
                }
            }

            if (pwdDialog != null) {
                pwdDialog.dismiss();
            }

            // Both calls bind the submitted record, not info. A device on its default password
            // goes through bindIpcWithPassword, which changes the password from "123" first.
            if (!info.getIsDefaultPwd()) {
                bindDevice(callback.deviceInfo, pwd);
                return;
            }

            bindIpcWithPassword(callback.deviceInfo, pwd);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer, ringtone and queued retries, then unregisters the subscription made in
        // initViews.
        onResetProgress();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables retries and toasts that onPause suspended.
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Subscribe
    public void onEventMainThread(EventMessage msg) {
        // Code 101 closes the screen, including when this activity's own bindDevice posts it after
        // a successful bind.
        switch (msg.getCode()) {
            case 101:
                closeActivity();
                break;
        }
    }

}
