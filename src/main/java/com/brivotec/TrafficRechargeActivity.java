/*
 * Provides a screen where the user recharges SIM data either by a device ID or by a SIM ICCID,
 * which is typed in or scanned. The mode is held in the shared `type` field. It starts from the
 * "type" intent extra and the radio buttons change it, and it decides how the next button
 * validates input and which lookup runs. A device ID goes through `DeviceListAction.fetchSimInfo`,
 * and an ICCID goes through `queryDeviceSimInfo`. Each result is routed to a mini program, to
 * `TrafficShopActivity` or to `MyWebViewActivity`. Scanning runs `startScan`, then request 10001,
 * then `onActivityResult`, then `queryDevice`, and the shop's result comes back under request 17.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.PromotDialogManager;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;
import com.hw.AdConfigHelper;

/**
 * 流量充值页面（通过设备ID或ICCID充值）
 */
public class TrafficRechargeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * These view references are assigned in initViews, and the radio listeners, the text watcher
     * and the next-button handler all read them.
     */
    public RadioButton ipcRadio;
    public RadioButton iccidRadio;
    public EditText inputEdit;
    public ScrollView inputCardHint;
    public ImageView scanCodeView;
    public TextView tipView;
    //输入类型 1.ipcid  2.iccid
    public int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_recharge;
    }

    /**
     * Wires the screen. With type 2 from the intent, it switches to ICCID-only mode by hiding
     * segmented2 and the record entry and retitling the page.
     */
    @Override
    public void initViews() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.recharge));
        TextView rightTv = findViewById(R.id.id_title_tv_right);
        rightTv.setText(getString(R.string.recharge_record));
        ((TextView) findViewById(R.id.id_title_tv_right)).setTextSize(14);
        //查看记录
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        inputCardHint = findViewById(R.id.scroll_input_card_hint);
        scanCodeView = findViewById(R.id.iv_scan_code);
        scanCodeView.setOnClickListener(this::onScanClick);
        tipView = findViewById(R.id.id_tv_tip);
        type = getIntent().getIntExtra("type", 1);
        inputEdit = findViewById(R.id.id_et_input);
        if (type == 2) {
            inputCardHint.setVisibility(View.VISIBLE);
            findViewById(R.id.segmented2).setVisibility(View.GONE);
            rightTv.setVisibility(View.GONE);
            inputEdit.setHint(getString(R.string.please_input_sim_card_no));
            tipView.setVisibility(View.GONE);
            title.setText(getString(R.string.check_sim_card));
        } else {
            tipView.setVisibility(View.VISIBLE);
            inputCardHint.setVisibility(View.GONE);
        }
        // This check runs after the type-2 branch, so the config flag can hide the record entry in
        // either mode; the record click handler further down is attached only if the entry stays
        // visible.
        if (AdConfigHelper.isHideOrderHistory()) {
            rightTv.setVisibility(View.GONE);
        }
        ipcRadio = findViewById(R.id.id_rb_ipc_id);
        iccidRadio = findViewById(R.id.id_rb_iccid);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.length() > 19) {
                    if (!Character.isDigit(str.charAt(str.length() - 1))) {
                        s.replace(0, str.length(), str.substring(0, str.length() - 1));
                    }
                }
            }
        });
        // The listeners are attached after this call, so checking the ID radio here does not fire
        // them and does not overwrite a type of 2 taken from the intent.
        ipcRadio.setChecked(true);
        ipcRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 1;
                    scanCodeView.setVisibility(View.GONE);
                    inputEdit.setHint(getString(R.string.input_device_id));
                    inputCardHint.setVisibility(View.GONE);
                    tipView.setVisibility(View.VISIBLE);
                }
            }
        });

        iccidRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 2;
                    scanCodeView.setVisibility(View.VISIBLE);
                    inputEdit.setHint(getString(R.string.please_input_sim_card_no));
                    inputCardHint.setVisibility(View.VISIBLE);
                    tipView.setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.id_btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In ID mode the input must be exactly 11 characters. In ICCID mode it must be at
                // least 13 characters and pass AppUtils.isValidIccid, and only then is queryDevice
                // called.
                String value = inputEdit.getText().toString();
                //ipc充值
                if (type == 1) {
                    if (value.length() != 11) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.input_ipc_id));
                        return;
                    }
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setIpcId(value);
                    showLoadingDialog(getString(R.string.dealing), true);
                    // The callback receives the DeviceSimInfo as args[0] and the recharge URL as
                    // args[1]. The URL is URL-decoded before it is used or forwarded.
                    DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo,
                            new ActionCallback() {
                                @Override
                                public void onSuccess(Object... args) {
                                    hideLoadingDialog();
                                    DeviceSimInfo deviceSimInfo = (DeviceSimInfo) args[0];
                                    String rechargeUrl = (String) args[1];
                                    rechargeUrl = URLDecoder.decode(rechargeUrl);
                                    String miniAppId = deviceSimInfo.getMiniAppId();
                                    int h5OpenFlag = deviceSimInfo.getH5OpenFlag();
                                    // Routing order: flag 2 with both a mini-app ID and a URL
                                    // launches the mini program and stops. Otherwise an empty
                                    // region group, an "HWS-" prefix or exactly "HW-nabao" goes to
                                    // the shop. Any other group needs a URL for the web view, or a
                                    // warning dialog is shown.
                                    if (h5OpenFlag == 2 && !TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(rechargeUrl)) {
                                        MiniAppLauncher.launchMiniProgram(miniAppId, rechargeUrl);
                                        return;
                                    }
                                    if (TextUtils.isEmpty(deviceSimInfo.getRegionGroup()) || deviceSimInfo.getRegionGroup().startsWith("HWS-")
                                            || "HW-nabao".equals(deviceSimInfo.getRegionGroup())) {
                                        // The ICCID is copied to the clipboard before the shop
                                        // opens.
                                        ClipboardManager cmb = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setPrimaryClip(ClipData.newPlainText("Label", deviceSimInfo.getIccid()));
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", rechargeUrl);
                                        bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                                        openActivity(TrafficShopActivity.class, bundle);
                                    } else {
                                        if (TextUtils.isEmpty(deviceSimInfo.getRegionGroup()) || TextUtils.isEmpty(rechargeUrl)) {
                                            // This branch reports the error with a dialog, while
                                            // the ICCID path reports the same case with a toast.
                                            showWarnDialog(getString(R.string.device_sim_not_found));
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", rechargeUrl);
                                            bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                                            bundle.putString("iccid", deviceSimInfo.getIccid());
                                            bundle.putString("webTitle", TrafficRechargeActivity.this.getResources().getString(R.string.recharge));
                                            openActivity(MyWebViewActivity.class, bundle);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String msg, int errorCode) {
                                    hideLoadingDialog();
                                    ToastUtil.showToast(getActivityContext(), msg);
                                }
                            });
                } else {//iccid充值
                    if (value.length() < 13 || !AppUtils.isValidIccid(value)) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.input_sim_card_no_tip));
                        return;
                    }
                    queryDevice(value);
                }

            }
        });
        if (rightTv.getVisibility() == View.VISIBLE) {
            // The order history is opened with bussNo "002".
            findViewById(R.id.id_title_right_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bussNo", "002");
                    openActivity(MyOrderActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Shows a dialog with the warm-tip title, the given message and a single confirm button that
     * only dismisses it. It is used for the missing-SIM case and for the message returned under
     * request 17.
     */
    public final void showWarnDialog(String message) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(message);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
        });
        PromotDialogManager normalDialog = builder.create();
        normalDialog.show();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void onScanClick(View view) {
        startScan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        dismissPopup();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        dismissPopup();
        startScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 is the shop opened from queryDeviceSimInfo. It is handled before the
        // RESULT_OK check, so its "msg" extra is shown in a dialog whatever the result code was.
        if (requestCode == 17) {
            if (data != null) {
                String msg = data.getStringExtra("msg");
                showWarnDialog(msg);
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request 10001 is the scanner started by startScan. The result must be longer than 18
        // characters, so a scanned code needs at least 19, while a typed ICCID needs 13. A scanned
        // code also skips AppUtils.isValidIccid.
        if (10001 == requestCode) {
            if (data == null) {
                ToastUtil.showToast(this, getString(R.string.scan_failed));
                return;
            }
            String text = data.getStringExtra("scanResult");
            if (!TextUtils.isEmpty(text) && text.length() > 18) {
                //启动搜索
                queryDevice(text);
            } else {
                ToastUtil.showToast(this, getString(R.string.scan_failed));
            }
        }
    }

    /**
     * Entry point shared by the next button and the scan result, and it only delegates to
     * queryDeviceSimInfo.
     */
    public final void queryDevice(String text) {
        queryDeviceSimInfo(text);
    }

    public final void queryDeviceSimInfo(String iccid) {
        showLoadingDialog(getString(R.string.dealing), false);
        // The success callback receives a string map. It reads region_group, recharge_url,
        // mini_app_id and h5_open_flag from that map and builds a DeviceSimInfo with the queried
        // ICCID and an empty device ID.
        DeviceListAction.fetchSimByIccid(this, iccid,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... args) {
                        hideLoadingDialog();
                        Map<String, String> map = (Map<String, String>) args[0];
                        String regionGroup = map.get("region_group");
                        String rechargeUrl = map.get("recharge_url");
                        String miniAppId = map.get("mini_app_id");
                        String h5OpenFlagStr = map.get("h5_open_flag");
                        DeviceSimInfo simInfo = new DeviceSimInfo();
                        simInfo.setIccid(iccid);
                        simInfo.setIpcId("");
                        simInfo.setRegionGroup(regionGroup);
                        // The flag is parsed only when present. A missing flag leaves
                        // DeviceSimInfo's own value, and a non-numeric one makes Integer.parseInt
                        // throw NumberFormatException.
                        if (!TextUtils.isEmpty(h5OpenFlagStr)) {
                            simInfo.setH5OpenFlag(Integer.parseInt(h5OpenFlagStr));
                        }
                        if (simInfo.getH5OpenFlag() == 2 && !TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(rechargeUrl)) {
                            MiniAppLauncher.launchMiniProgram(miniAppId, rechargeUrl);
                            return;
                        }
                        // Unlike the device-ID path, "HW-nabao" gets no special case here. The
                        // shop is opened with request code 17 and fromInput set to true, so
                        // whatever it returns arrives in onActivityResult.
                        if (TextUtils.isEmpty(regionGroup) || regionGroup.startsWith("HWS-")) {
                            ClipboardManager cmb = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", iccid));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("deviceSimInfo", simInfo);
                            bundle.putString("url", rechargeUrl);
                            bundle.putBoolean("fromInput", true);
                            openActivity(TrafficShopActivity.class, 17, bundle);
                        } else {
                            // Here regionGroup is known to be non-empty, so this test fails only
                            // when the recharge URL is missing.
                            if (TextUtils.isEmpty(regionGroup) || TextUtils.isEmpty(rechargeUrl)) {
                                ToastUtil.showToast(TrafficRechargeActivity.this.getActivityContext(), TrafficRechargeActivity.this.getString(R.string.get_recharge_url_err));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", rechargeUrl);
                                bundle.putString("webTitle", TrafficRechargeActivity.this.getResources().getString(R.string.recharge));
                                bundle.putSerializable("deviceSimInfo", simInfo);
                                openActivity(MyWebViewActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(TrafficRechargeActivity.this.getActivityContext(), msg);
                    }
                });
    }

    public final void startScan() {
        // With camera permission granted, it opens the scanner with funcCode 2 under request
        // 10001. Without it, a popup explaining the need is anchored to the title bar and
        // permission is requested with code 101, and the grant callback calls this method again.
        if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.CAMERA)) {
            Bundle bundle = new Bundle();
            bundle.putInt("funcCode", 2);
            bundle.putString("viewTitle", getString(R.string.scan_title));
            openActivity(ScanQrCodeActivity.class, 10001, bundle);
        } else {
            showPopupAtView(String.format("“%s” %s", getString(com.qq.e.R.string.app_name), getString(R.string.camera_permission_tip)),
                    findViewById(R.id.id_title_bar_layout));
            EasyPermissions.requestPermissions((Activity) getActivityContext(),
                    getString(R.string.camera_permission_tip),
                    101, Manifest.permission.CAMERA);
        }
    }


}
