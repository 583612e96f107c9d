/*
 * After a camera has been configured, lets the user name it and then routes them onward. initViews
 * checks the DeviceInfo extra, maps eight preset name buttons and creates a FreePackageViewModel.
 * clickFinish either skips the server when the name is unchanged or sends it through
 * updateDeviceName. After a successful rename the flow returns to an open
 * CallButtonSettingActivity, or queries the view model, whose count and map events lead through
 * onFreePackageResult and openFreePackageWeb. Otherwise it ends in showTipOrNavigate, which offers
 * a Wi-Fi tip dialog or goes to MainActivity.
 */
package com.brivotec;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hw.activity.freePackage.GetFreePackageWebActivity;
import com.hw.ad.R;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.operation.FreePackageViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 配网完成后修改IPC名称
 */
public class IpcSetNameAfterApConfigActivity extends BaseActivity {
    public EditText nameEditText;
    /**
     * Preset name buttons keyed 0 to 7, which clickNameTag walks to highlight the tapped one.
     */
    public HashMap tagButtons;
    /**
     * Text colour of the first preset button, read before any highlighting, used to restore
     * buttons that are not selected.
     */
    public int defaultTextColor;
    public DeviceInfo deviceInfo;
    public FreePackageViewModel freePackageViewModel;

    @Override
    public int getLayoutId() {
        return com.brivotec.cam.newhope.R.layout.activity_ipc_setname_after_apconfig;
    }

    @Override
    public void initViews() {
        TextView title = findViewById(com.brivotec.cam.newhope.R.id.id_title_tv);
        title.setText(getResources().getString(com.brivotec.cam.newhope.R.string.device_name));

        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        // Without a device nothing on the screen can work, so the activity finishes and returns
        // before any view is set up.
        if (deviceInfo == null) {
            finish();
            return;
        }
        deviceInfo.setOnlineType(1);
        TextView idTV = findViewById(com.brivotec.cam.newhope.R.id.id_ipc_id_tv);
        idTV.setText("ID:" + deviceInfo.getIpcId());
        // Posts the IPC id on the EventBus with event code 141 as soon as the screen opens.
        EventBus.getDefault().post(new EventMessage(141, deviceInfo.getIpcId()));

        nameEditText = findViewById(com.brivotec.cam.newhope.R.id.id_ipc_name_et);

        tagButtons = new HashMap<>();
        tagButtons.put(0, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn1));
        tagButtons.put(1, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn2));
        tagButtons.put(2, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn3));
        tagButtons.put(3, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn4));
        tagButtons.put(4, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn5));
        tagButtons.put(5, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn6));
        tagButtons.put(6, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn7));
        tagButtons.put(7, (Button) findViewById(com.brivotec.cam.newhope.R.id.id_name_btn8));
        defaultTextColor = ((Button) Objects.requireNonNull(tagButtons.get(0))).getCurrentTextColor();
        ImageView iv_success = findViewById(com.brivotec.cam.newhope.R.id.iv_success);
        if (Constant.isPos7One(deviceInfo)) {
            iv_success.setImageResource(com.brivotec.cam.newhope.R.drawable.img_device_connect_success_2);
        } else {
            iv_success.setImageResource(com.brivotec.cam.newhope.R.mipmap.img_scan_code_connect_success);
        }
        // The view model's events only fire after updateDeviceName calls queryCount, but the
        // observers must already be in place by then.
        initFreePackageViewModel();
    }

    private void initFreePackageViewModel() {
        freePackageViewModel = new ViewModelProvider(this, new ViewModelProvider.
                AndroidViewModelFactory(getApplication())).get(FreePackageViewModel.class);
        // countEvent drives onFreePackageResult and mapEvent drives openFreePackageWeb.
        freePackageViewModel.countEvent.observe(this, this::onFreePackageResult);
        freePackageViewModel.mapEvent.observe(this, (map) -> openFreePackageWeb(map));
    }

    /**
     * A count of 0 asks the view model for the package map, which arrives through mapEvent. Any
     * other count skips the offer and goes straight to showTipOrNavigate.
     */
    public void onFreePackageResult(int count) {
        if (count == 0) {
            freePackageViewModel.queryMap(deviceInfo);
        } else {
            showTipOrNavigate(deviceInfo);
        }
    }

    /**
     * Hides the loading dialog left up since clickFinish. Both durations must be present to open
     * the web page with them as int extras. A map missing either one falls back to
     * showTipOrNavigate.
     */
    private void openFreePackageWeb(HashMap map) {
        hideLoadingDialog();
        if (map.containsKey("storage_duration") && map.containsKey("package_duration")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", deviceInfo);
            // The int casts unbox the map values, so they must be Integer objects.
            bundle.putInt("storage_duration", (int) map.get("storage_duration"));
            bundle.putInt("package_duration", (int) map.get("package_duration"));
            openActivity(GetFreePackageWebActivity.class, bundle);
        } else {
            showTipOrNavigate(deviceInfo);
        }
    }

    /**
     * Back goes to the call-button settings if that screen is in the activity stack, and otherwise
     * to a fresh MainActivity. This screen closes in both cases.
     */
    public void leftClick(View view) {
        if (returnToCallButtonSettingIfOpen()) {
            closeActivity();
            return;
        }

        Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mIntent);
        closeActivity();
    }

    /**
     * The system back action follows the same path as the title bar's back button.
     */
    @Override
    public void onApi35BackPressed() {
        leftClick(null);
    }

    public void clickFinish(View view) {
        String name = nameEditText.getText().toString();
        // An unchanged name skips the server call entirely. The rest of this branch makes the same
        // choice as showTipOrNavigate.
        if (name.equals(deviceInfo.getIpcName())) {
            if (returnToCallButtonSettingIfOpen()) {
                closeActivity();
                return;
            }
            // The Wi-Fi tip is shown only for a device that is not wired and not isPos7One. The
            // app must also neither hide the tip nor be a free-package build or its lite variant.
            if (!deviceInfo.isWired() && !Constant.isPos7One(deviceInfo) && !AppConfig.isWifiTipHidden() && !AppConfig.isFreePackageLiteApp() && !AppConfig.isFreePackageApp()) {
                new PromotDialogManager.Builder(getActivityContext())
                        .setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip))
                        .setMessage(getString(com.brivotec.cam.newhope.R.string.wifi_signal_check_tip))
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DeviceInfo", deviceInfo);
                                bundle.putString("fromActivity", "IpcSetNameAfterApConfigActivity");
                                // Confirming opens the installation tip screen with this
                                // activity's name as fromActivity.
                                openActivity(DeviceInstallationTipActivity.class, bundle);
                                closeActivity();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Cancelling goes to live video with finish_to_main set when the
                                // app config asks for it, and otherwise to MainActivity.
                                if (AppConfig.isOpenVideoAfterBind()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("DeviceInfo", deviceInfo);
                                    bundle.putBoolean("finish_to_main", true);
                                    openActivity(VideoWatchActivity.class, bundle);
                                } else {
                                    openActivity(MainActivity.class);
                                }
                                closeActivity();
                            }
                        }).create().show();
            } else {
                openActivity(MainActivity.class);
                closeActivity();
            }
        } else {
            showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.dealing), false);
            // The device object is changed in place before the request. If the request fails,
            // onFail resets its name to the IPC id.
            deviceInfo.setIpcName(name);
            deviceInfo.setUserKey(getAppInfo().getUserInfo().getUserKey());
            deviceInfo.setIsMyAuthDevice(false);
            deviceInfo.setBindFlag(true);
            updateDeviceName(deviceInfo);
        }
    }

    /**
     * Scans the activity stack for a CallButtonSettingActivity. If one exists, it is opened again
     * with this device under the key "device" and true is returned, leaving the caller to close
     * this screen. Otherwise nothing is opened and false is returned.
     */
    public final boolean returnToCallButtonSettingIfOpen() {
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        boolean existButtonSetting = false;
        for (Activity activity : activities) {
            if (activity instanceof CallButtonSettingActivity) {
                existButtonSetting = true;
                break;
            }
        }

        if (existButtonSetting) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("device", deviceInfo);
            openActivity(CallButtonSettingActivity.class, bundle);
        }
        return existButtonSetting;
    }

    //设置IPC名称
    public void updateDeviceName(final DeviceInfo deviceInfo) {
        // Sends the name as the "ipc_name" setting. When called from clickFinish the parameter is
        // the field itself, so the copy in onSuccess changes nothing there. The field is what gets
        // broadcast and passed on.
        IpcSettingAction.setIpcSwitch(getActivityContext(), deviceInfo, "ipc_name", deviceInfo.getIpcName(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                DeviceInfo info = IpcSetNameAfterApConfigActivity.this.deviceInfo;
                info.setIpcName(deviceInfo.getIpcName());
                // Event code 100 carries the renamed device to EventBus subscribers before any
                // navigation happens.
                EventBus.getDefault().post(new EventMessage(100, IpcSetNameAfterApConfigActivity.this.deviceInfo));
                if (returnToCallButtonSettingIfOpen()) {
                    closeActivity();
                    hideLoadingDialog();
                    return;
                }
                AppVersion appVersion = AppInfo.appVersion;
                // The free-package offer needs a loaded app version with getPackageFreeClaim equal
                // to 1 and a free-package build. The loading dialog then stays up while the view
                // model works.
                if (appVersion != null && appVersion.getPackageFreeClaim() == 1
                        && (AppConfig.isFreePackageApp() || AppConfig.isFreePackageLiteApp())) {
                    // queryCount runs 1500 ms later, posted through the name field's view.
                    nameEditText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            freePackageViewModel.queryCount(IpcSetNameAfterApConfigActivity.this.deviceInfo);
                        }
                    }, 1500);
                } else {
                    hideLoadingDialog();
                    showTipOrNavigate(IpcSetNameAfterApConfigActivity.this.deviceInfo);
                }
            }

            @Override
            public void onFail(String msg, int failErr) {
                hideLoadingDialog();
                if (IpcSetNameAfterApConfigActivity.this.deviceInfo != null)
                    IpcSetNameAfterApConfigActivity.this.deviceInfo.setIpcName(IpcSetNameAfterApConfigActivity.this.deviceInfo.getIpcId());
                // The toast appears only when isNonFatalCode accepts the code. Otherwise the
                // failure ends silently once the dialog is hidden.
                if (!isNonFatalCode(failErr)) return;
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    public final void showTipOrNavigate(DeviceInfo tempDevice) {
        // The dialog decision reads the field deviceInfo. tempDevice is used only as the device
        // handed to the video screen.
        if (!deviceInfo.isWired() && !Constant.isPos7One(deviceInfo) && !AppConfig.isWifiTipHidden() && !AppConfig.isFreePackageLiteApp() && !AppConfig.isFreePackageApp()) {
            new PromotDialogManager.Builder(getActivityContext())
                    .setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip))
                    .setMessage(getString(com.brivotec.cam.newhope.R.string.wifi_signal_check_tip))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DeviceInfo", deviceInfo);
                            bundle.putString("fromActivity", "IpcSetNameAfterApConfigActivity");
                            openActivity(DeviceInstallationTipActivity.class, bundle);
                            closeActivity();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (AppConfig.isOpenVideoAfterBind()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DeviceInfo", tempDevice);
                                bundle.putBoolean("finish_to_main", true);
                                openActivity(VideoWatchActivity.class, bundle);
                            } else {
                                openActivity(MainActivity.class);
                            }
                            closeActivity();
                        }
                    }).create().show();
        } else {
            openActivity(MainActivity.class);
            closeActivity();
        }
    }

    //点击名称
    public void clickNameTag(View view) {
        // Copies the tapped label into the name field. Every preset is then restyled by matching
        // view ids: the tapped button gets the tag_name background with white text, and the rest
        // get gray1 with the saved default colour.
        Button btn = (Button) view;
        String name = btn.getText().toString();
        nameEditText.setText(name);

        Set keys = tagButtons.keySet();

        for (Iterator itr = keys.iterator(); itr.hasNext(); ) {
            Integer key = (Integer) itr.next();

            Button b = (Button) Objects.requireNonNull(tagButtons.get(key));
            if (b.getId() == btn.getId()) {
                ((Button) Objects.requireNonNull(tagButtons.get(key))).setBackgroundColor(getResources().getColor(com.brivotec.cam.newhope.R.color.tag_name));
                ((Button) Objects.requireNonNull(tagButtons.get(key))).setTextColor(getResources().getColor(R.color.white));
            } else {
                ((Button) Objects.requireNonNull(tagButtons.get(key))).setBackgroundColor(getResources().getColor(com.brivotec.cam.newhope.R.color.gray1));
                ((Button) Objects.requireNonNull(tagButtons.get(key))).setTextColor(defaultTextColor);
            }
        }
    }
}
