/*
 * Lets the user switch a camera between automatic addressing and a static IP setup, then submits
 * the choice. initViews fills the fields from the DeviceInfo passed in the intent and sets the
 * toggle. clickAutoIp flips the local dhcp flag and the field state through refreshIpFields.
 * clickConfirm validates the four addresses when dhcp is false and then sends them with
 * IpcSettingAction.setIpConfig. The dhcp field is the shared state: it changes only locally until
 * clickConfirm copies it into deviceInfo, and nothing reaches the device before that call.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 静态ip
 */
public class StaticIpcSettingActivity extends BaseActivity {

    public TextView autoIpTextView;
    public LinearLayout customTimeLayout;

    public DeviceInfo deviceInfo;
    /**
     * True while the screen is in automatic mode. It starts true, is overwritten from deviceInfo
     * in initViews, and is what clickConfirm branches on.
     */
    public boolean dhcp = true;

    /**
     * Bounds are set once in initViews because setCompoundDrawables uses the bounds already on a
     * drawable and does not compute them.
     */
    public Drawable slideOnDrawable;
    public Drawable slideOffDrawable;

    public EditText ipEditText;
    public EditText dnsEditText;
    public EditText macEditText;
    public EditText gatewayEditText;
    public EditText subnetMaskEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_static_ip_setting;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.static_ip_setting));

        customTimeLayout=findViewById(R.id.id_custom_time_layout);
        autoIpTextView=findViewById(R.id.id_auto_ip_tv);
        ipEditText=findViewById(R.id.id_ip_et);
        dnsEditText=findViewById(R.id.id_dns_et);
        gatewayEditText=findViewById(R.id.id_gateway_et);
        subnetMaskEditText=findViewById(R.id.id_subnet_mask_et);
        macEditText=findViewById(R.id.id_et_mac);



        // The caller must pass a DeviceInfo under the "DeviceInfo" key, because the lines below
        // read it directly.
        deviceInfo= (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        slideOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        slideOnDrawable.setBounds(0, 0, slideOnDrawable.getMinimumWidth(), slideOnDrawable.getMinimumHeight());

        slideOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        slideOffDrawable.setBounds(0, 0, slideOffDrawable.getMinimumWidth(), slideOffDrawable.getMinimumHeight());

        ipEditText.setText(deviceInfo.getIpcIp());
        dnsEditText.setText(deviceInfo.getIpcDns0());
        gatewayEditText.setText(deviceInfo.getIpcGw());
        subnetMaskEditText.setText(deviceInfo.getIpcMask());

        // The MAC row is shown only when the device reports a non-empty MAC; otherwise it keeps
        // its layout visibility. The MAC field is never read back in clickConfirm.
        if(!deviceInfo.getIpcMac().isEmpty()){
            macEditText.setText(deviceInfo.getIpcMac());
            findViewById(R.id.id_lay_mac).setVisibility(View.VISIBLE);

        }

        // Static mode (dhcp false) enables the four address fields. Automatic mode disables them,
        // so the stored values are shown read-only.
        dhcp = deviceInfo.getDhcp();
        if(!deviceInfo.getDhcp()){
            refreshIpFields(true);
        }else {
            refreshIpFields(false);
        }


        // Devices matching isPos1Special lose both the toggle and the confirm button, which makes
        // the screen view-only. Other devices get both shown only when getStaticIpDisabled returns
        // 0; otherwise they keep the visibility the layout gives them.
        if (Constant.isPos1Special(deviceInfo)) {
            autoIpTextView.setVisibility(View.GONE);
            findViewById(R.id.id_btn_confirm).setVisibility(View.GONE);
        } else {
            int staticIpDisabled = deviceInfo.getStaticIpDisabled();
            if (staticIpDisabled == 0) {
                autoIpTextView.setVisibility(View.VISIBLE);
                findViewById(R.id.id_btn_confirm).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flips between automatic and static mode on screen only; nothing is sent until clickConfirm.
     * Leaving automatic mode on a device that fails AppUtils.isVersionSupported against the fixed
     * version string first shows a warning, and the switch happens only if the user confirms.
     */
    public void clickAutoIp(View view) {



        if (dhcp) {
            boolean versionSupported = AppUtils.isVersionSupported(deviceInfo.getIpcVersion(), "0.1.349-20180621");
            if(!versionSupported){
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                builder.setTitle(getString(R.string.waring));
                builder.setTitleColor(com.hw.ad.R.color.red);
                builder.setMessageWithGravity(getString(R.string.set_staticip_info), Gravity.LEFT);
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Has the same effect as the direct switch further down: dhcp becomes
                        // false and refreshIpFields(true) enables the fields.
                        setDhcp(StaticIpcSettingActivity.this, false);
                        setDhcpUi(StaticIpcSettingActivity.this, true);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                // Returning here leaves dhcp true until the dialog's confirm button runs; cancel
                // changes nothing.
                return;
            }

            dhcp = false;
            refreshIpFields(true);
        } else {

            // Going back to automatic needs no warning. The fields are disabled but keep their
            // typed text, which clickConfirm still reads.
            dhcp = true;
            refreshIpFields(false);

        }


    }

    /**
     * isStatic true enables the address fields and puts slideOffDrawable on the toggle. False
     * disables them and puts slideOnDrawable there, so the "on" drawable marks automatic mode.
     */
    private void refreshIpFields(boolean isStatic) {
        if (isStatic) {
            autoIpTextView.setCompoundDrawables(null, null, slideOffDrawable, null);
        } else {
            autoIpTextView.setCompoundDrawables(null, null, slideOnDrawable, null);
        }
        ipEditText.setEnabled(isStatic);
        dnsEditText.setEnabled(isStatic);
        gatewayEditText.setEnabled(isStatic);
        subnetMaskEditText.setEnabled(isStatic);
    }

    /**
     * Validates and submits the chosen mode. In automatic mode every check is skipped, yet the
     * current text of the IP field is still passed along. In static mode the checks run in order,
     * and the first failure shows its own toast and returns before any loading dialog appears.
     */
    public void clickConfirm(View view) {
        if (!checkNetworkOpen()){
            return;
        }
        try {
            String ipcIp = ipEditText.getText().toString().trim().replace(" ", "");
            String ipcDns0 = dnsEditText.getText().toString().trim().replace(" ", "");
            String ipcGw = gatewayEditText.getText().toString().trim().replace(" ", "");
            String ipcMask = subnetMaskEditText.getText().toString().trim().replace(" ", "");

            if (!dhcp) {
                if (TextUtils.isEmpty(ipcIp) || TextUtils.isEmpty(ipcDns0) ||
                        TextUtils.isEmpty(ipcGw) || TextUtils.isEmpty(ipcMask)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.perfect_ip_information));
                    return;
                }

                if (!isValidIp(ipcIp)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.ip_format_error));
                    return;
                }

                if (!isValidIp(ipcGw)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.gateway_format_error));
                    return;
                }

                if (!isValidIp(ipcDns0)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.dns_format_error));
                    return;
                }

                // isValidIp runs first because of the short-circuit, so isValidSubnetMask only
                // sees four numeric octets and its parseInt calls cannot fail.
                if (!isValidIp(ipcMask) || !isValidSubnetMask(ipcMask)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.subnet_format_error));
                    return;
                }

                String[] ipsArray = ipcIp.split("\\.");
                String[] macsArray = ipcGw.split("\\.");
                String ipPrefix = ipsArray[0] + ipsArray[1] + ipsArray[2];
                String macPrefix = macsArray[0] + macsArray[1] + macsArray[2];
                if (!ipPrefix.equals(macPrefix) && ipcMask.startsWith("255.255.255.")) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.ip_gateway_error));
                    return;
                }

                if ((Integer.parseInt(ipsArray[0]) < 1 || Integer.parseInt(ipsArray[0]) > 223)
                        || Integer.parseInt(ipsArray[3]) == 0 || Integer.parseInt(ipsArray[3]) == 255) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.ip_format_error));
                    return;
                }

                if ((Integer.parseInt(macsArray[0]) < 1 || Integer.parseInt(macsArray[0]) > 223)
                        || Integer.parseInt(macsArray[3]) == 0 || Integer.parseInt(macsArray[3]) == 255) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.gateway_format_error));
                    return;
                }

                String[] dnssArray = ipcDns0.split("\\.");
                if ((Integer.parseInt(dnssArray[0]) < 1 || Integer.parseInt(dnssArray[0]) > 223)
                        || Integer.parseInt(dnssArray[3]) == 0 || Integer.parseInt(dnssArray[3]) == 255) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.dns_format_error));
                    return;
                }

                String[] masksArray = ipcMask.split("\\.");
                if (((Integer.parseInt(ipsArray[0]) & Integer.parseInt(masksArray[0])) != (Integer.parseInt(macsArray[0]) & Integer.parseInt(masksArray[0])))
                        || ((Integer.parseInt(ipsArray[1]) & Integer.parseInt(masksArray[1])) != (Integer.parseInt(macsArray[1]) & Integer.parseInt(masksArray[1])))
                        || ((Integer.parseInt(ipsArray[2]) & Integer.parseInt(masksArray[2])) != (Integer.parseInt(macsArray[2]) & Integer.parseInt(masksArray[2])))) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.subnet_not_rigth));
                    return;
                }
                if ((Integer.parseInt(ipsArray[3]) & Integer.parseInt(masksArray[3])) != (Integer.parseInt(macsArray[3]) & Integer.parseInt(masksArray[3]))) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.subnet_not_rigth));
                    return;
                }
                // An IP equal to the gateway passes every check above, so it is rejected
                // separately here.
                if (ipcIp.equals(ipcGw)) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.ip_gateway_in));
                    return;
                }

            }


            // The dialog is not cancelable and is hidden only by the callback below.
            showLoadingDialog(getString(R.string.dealing), false);

            // The IP goes to setIpConfig as a separate argument rather than being set on
            // deviceInfo. Gateway, mask and DNS are written into deviceInfo only in static mode,
            // so automatic mode keeps the previous values there.
            deviceInfo.setDhcp(dhcp);
            if (!dhcp){
                deviceInfo.setIpcGw(ipcGw);
                deviceInfo.setIpcMask(ipcMask);
                deviceInfo.setIpcDns0(ipcDns0);
            }
            // On success the message in objs[0] is shown, EventMessage code 101 is posted through
            // EventBus and the screen closes. On failure a toast appears only when isNonFatalCode
            // accepts the status code, and the screen stays open.
            IpcSettingAction.setIpConfig(getActivityContext(), deviceInfo,ipcIp, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    hideLoadingDialog();
                    ToastUtil.showToast(getActivityContext(), objs[0].toString());
                    EventBus.getDefault().post(new EventMessage(101, null));
                    closeActivity();
                }

                @Override
                public void onFailure(String msg, int statusCode) {
                    hideLoadingDialog();
                    if (isNonFatalCode(statusCode)) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
                    }
                }
            });


        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public boolean isValidIp(String ip) {
        if (ip == null || ip.isEmpty()) {
            return false;
        }
        String ipRegex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        return ip.matches(ipRegex);
    }

    public static Boolean isValidSubnetMask(String mask) {
        String[] ip = mask.split("[.]");
        String maskBinary = toEightBitBinary(ip[0]) + toEightBitBinary(ip[1]) + toEightBitBinary(ip[2]) + toEightBitBinary(ip[3]);
        if (maskBinary.contains("01")){
            return false;
        }
        return true;
    }

    /**
     * Left-pads the binary form to eight digits by prefixing eight zeros and keeping the last
     * eight characters: 5 gives "101", then "00000000101", then "00000101". A value above 255
     * would lose its high bits.
     */
    public static String toEightBitBinary(String ip) {
        String fullbinary;
        int number = Integer.parseInt(ip);
        String binary = Integer.toBinaryString(number);
        fullbinary = "00000000" + binary;
        return fullbinary.substring(fullbinary.length() - 8, fullbinary.length());
    }


    /**
     * 左侧点击
     *
     * @param view
     */
    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Passes its flag straight to refreshIpFields as isStatic, so true enables the fields. The
     * warning dialog calls it with true right after setting dhcp to false.
     */
    public static void setDhcpUi(StaticIpcSettingActivity activity, boolean dhcp) {
        activity.refreshIpFields(dhcp);
    }

    /**
     * Writes only the flag; the field state is left to setDhcpUi.
     */
    public static void setDhcp(StaticIpcSettingActivity activity, boolean dhcp) {
        activity.dhcp = dhcp;

    }
}
