/*
 * Shows a camera's cellular and hotspot status and lets the user change the hotspot switch and
 * password, or open a top-up flow for the SIM. initViews reads the DeviceInfo from the launching
 * intent and caches the drawables, then calls loadDeviceSettings to fetch one settings map and
 * fill the views from it. On a load failure, setPwd receives the error code; its success callback
 * reloads the screen. clickOpenAp and clickModifyApPwd each send a single key through
 * updateIpcSetting, which changes the cached apEnabled and wifiPassword only after the request
 * succeeds. clickSimInfo fetches SIM account data and picks one of four top-up routes.
 */
package com.brivotec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.constant.IMSIMap;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;

import java.net.URLDecoder;
import java.util.HashMap;

public class Ipc4GSettingActivity extends BaseActivity {
    /**
     * Bound in initViews and filled by the loadDeviceSettings callback, so nothing writes to them
     * before initViews has run.
     */
    TextView apSwitchText, apPwdText, simStatusText, signalText, networkModeText, networkServiceText, operatorText, iccidText;
    /**
     * Last known hotspot password, where an empty string means no password; it is set by the load
     * and again after a password update succeeds.
     */
    private String wifiPassword;
    /**
     * Mirrors the device's hotspot switch. clickOpenAp sends its negation, and updateIpcSetting
     * flips it only after success, so it stays in step with the last confirmed state.
     */
    private boolean apEnabled;
    /**
     * Switch icons shown at the right of apSwitchText; their bounds are set in initViews because
     * setCompoundDrawables draws using each drawable's own bounds.
     */
    private Drawable slideOnIcon, slideOffIcon;
    /**
     * One icon for signal 0 and one for each 20-point band up to 100; the selection rules are in
     * loadDeviceSettings.
     */
    private Drawable signal0Icon, signal1Icon, signal2Icon, signal3Icon, signal4Icon, signal5Icon;
    /**
     * Passed to every request on this screen; it must be assigned in initViews before any load or
     * update is sent.
     */
    DeviceInfo deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_4g_setting;
    }

    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.id_title_tv)).setText(getResources().getString(R.string.net4g_setting));
        // Callers must put a serializable DeviceInfo under the key "DeviceInfo", because the next
        // line dereferences it without a null check.
        deviceInfo = (DeviceInfo) this.getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) this.findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        apSwitchText = (TextView) this.findViewById(R.id.id_ap_switch_tv);
        apPwdText = (TextView) this.findViewById(R.id.id_ap_pwd_value_tv);
        simStatusText = (TextView) this.findViewById(R.id.id_sim_card_status_value_tv);
        signalText = (TextView) this.findViewById(R.id.id_signal_tv);
        networkModeText = (TextView) this.findViewById(R.id.id_network_mode_value_tv);
        networkServiceText = (TextView) this.findViewById(R.id.id_network_service_value_tv);
        operatorText = (TextView) this.findViewById(R.id.id_operator_value_tv);
        iccidText = (TextView) this.findViewById(R.id.id_sim_iccid_value_tv);
        slideOnIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        // Bounds are set to the minimum size; without them setCompoundDrawables would draw the
        // icon with empty bounds.
        slideOnIcon.setBounds(0, 0, slideOnIcon.getMinimumWidth(), slideOnIcon.getMinimumHeight());
        slideOffIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        slideOffIcon.setBounds(0, 0, slideOffIcon.getMinimumWidth(), slideOffIcon.getMinimumHeight());
        signal0Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s0);
        signal0Icon.setBounds(0, 0, signal0Icon.getMinimumWidth(), signal0Icon.getMinimumHeight());
        signal1Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s1);
        signal1Icon.setBounds(0, 0, signal1Icon.getMinimumWidth(), signal1Icon.getMinimumHeight());
        signal2Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s2);
        signal2Icon.setBounds(0, 0, signal2Icon.getMinimumWidth(), signal2Icon.getMinimumHeight());
        signal3Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s3);
        signal3Icon.setBounds(0, 0, signal3Icon.getMinimumWidth(), signal3Icon.getMinimumHeight());
        signal4Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s4);
        signal4Icon.setBounds(0, 0, signal4Icon.getMinimumWidth(), signal4Icon.getMinimumHeight());
        signal5Icon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_4g_s5);
        signal5Icon.setBounds(0, 0, signal5Icon.getMinimumWidth(), signal5Icon.getMinimumHeight());
        // Called last because the response callback uses the views and icons that were assigned
        // above.
        loadDeviceSettings();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 加载设备设置
     */

    private void loadDeviceSettings() {
        // When checkNetworkOpen is false, no request is made and the rows keep their layout
        // defaults.
        if (!checkNetworkOpen()) return;
        String message = getString(R.string.dealing);
        // The loading dialog stays up until one of the two callbacks hides it.
        showLoadingDialog(message, false);
        IpcSettingAction.get4GSetting(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(final Object... args) {
                hideLoadingDialog();
                final ResponseInfo info = (ResponseInfo) args[0];
                // Each value is cast directly, so "extra", "sim_state", "sim_mode", "sim_service"
                // and "sim_sinal" must arrive as Integer and "wifi_switch" as Boolean. A missing
                // "wifi_switch", "wifi_pwd" or "sim_state" would throw during unboxing or
                // toString.
                HashMap<String, Object> mapInfo = (HashMap<String, Object>) info.getObject();
                // The switch row is made visible first, and the "extra" value below can then
                // override it.
                findViewById(R.id.id_ap_switch_layout).setVisibility(View.VISIBLE);
                // "extra" chooses which hotspot rows appear, and each row is paired with its "_l"
                // view. A value of 1 hides the switch rows and leaves the password rows at their
                // current state. A value of 2 hides the password rows and keeps the switch row
                // that was shown above. A value of 3 shows all four rows. Any other value, or no
                // key at all, hides all four.
                if (mapInfo.containsKey("extra")) {
                    int extra = (Integer) mapInfo.get("extra");
                    if (extra == 1) {
                        findViewById(R.id.id_ap_switch_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_ap_switch_layout_l).setVisibility(View.GONE);
                    } else if (extra == 2) {
                        findViewById(R.id.id_ap_pwd_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_ap_pwd_layout_l).setVisibility(View.GONE);
                    } else if (extra == 3) {
                        findViewById(R.id.id_ap_pwd_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.id_ap_pwd_layout_l).setVisibility(View.VISIBLE);
                        findViewById(R.id.id_ap_switch_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.id_ap_switch_layout_l).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.id_ap_pwd_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_ap_pwd_layout_l).setVisibility(View.GONE);
                        findViewById(R.id.id_ap_switch_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_ap_switch_layout_l).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.id_ap_pwd_layout).setVisibility(View.GONE);
                    findViewById(R.id.id_ap_pwd_layout_l).setVisibility(View.GONE);
                    findViewById(R.id.id_ap_switch_layout).setVisibility(View.GONE);
                    findViewById(R.id.id_ap_switch_layout_l).setVisibility(View.GONE);
                }
                // The icon and apEnabled are set together so that later toggles start from the
                // device's state.
                if ((boolean) mapInfo.get("wifi_switch")) {
                    apEnabled = true;
                    apSwitchText.setCompoundDrawables(null, null, slideOnIcon, null);
                } else {
                    apEnabled = false;
                    apSwitchText.setCompoundDrawables(null, null, slideOffIcon, null);
                }
                // Converted with toString, so any value type is accepted; an empty result shows
                // the no-password text instead.
                wifiPassword = mapInfo.get("wifi_pwd").toString();
                if (wifiPassword.equals("")) {
                    apPwdText.setText(getResources().getString(R.string.no_password));
                } else {
                    apPwdText.setText(wifiPassword);
                }
                // A value of 1 means normal and 2 means no SIM. A value of 0 or anything else
                // shows the invalid text.
                int simStatus = (Integer) mapInfo.get("sim_state");
                if (simStatus == 0) {
                    simStatusText.setText(getResources().getString(R.string.sim_status_invalid));
                } else if (simStatus == 1) {
                    simStatusText.setText(getResources().getString(R.string.sim_status_normal));
                } else if (simStatus == 2) {
                    simStatusText.setText(getResources().getString(R.string.no_sim));
                } else {
                    simStatusText.setText(getResources().getString(R.string.sim_status_invalid));
                }
                // Only a normal SIM (state 1) fills the detail rows; any other state hides the
                // whole status group at the else branch.
                if (simStatus == 1) {
                    // A value of 0 shows no service and 1 to 3 map to 2G, 3G and 4G. Any other
                    // value hides the mode row and its companion view.
                    int networkMode = (Integer) mapInfo.get("sim_mode");
                    if (networkMode == 0) {
                        networkModeText.setText(getResources().getString(R.string.no_service));
                    } else if (networkMode == 1) {
                        networkModeText.setText("2G");
                    } else if (networkMode == 2) {
                        networkModeText.setText("3G");
                    } else if (networkMode == 3) {
                        networkModeText.setText("4G");
                    } else {
                        findViewById(R.id.id_network_mode_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_network_mode_l).setVisibility(View.GONE);
                    }
                    // A value of 0 shows no service and 1 shows normal; any other value hides the
                    // service row.
                    int networkService = (Integer) mapInfo.get("sim_service");
                    if (networkService == 0) {
                        networkServiceText.setText(getResources().getString(R.string.no_service));
                    } else if (networkService == 1) {
                        networkServiceText.setText(getResources().getString(R.string.network_service_normal));
                    } else {
                        findViewById(R.id.id_network_service_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_network_service_l).setVisibility(View.GONE);
                    }
                    // The key is read exactly as "sim_sinal". Bands: 0 shows s0, 1–20 s1, 21–40
                    // s2, 41–60 s3, 61–80 s4 and 81–100 s5. For example, 55 falls in 41–60 and
                    // shows signal3Icon, while a negative value or one above 100 hides the row.
                    int signal = (Integer) mapInfo.get("sim_sinal");
                    if (signal == 0) {
                        signalText.setCompoundDrawables(null, null, signal0Icon, null);
                    } else if (signal > 0 & signal <= 20) {
                        signalText.setCompoundDrawables(null, null, signal1Icon, null);
                    } else if (signal > 20 && signal <= 40) {
                        signalText.setCompoundDrawables(null, null, signal2Icon, null);
                    } else if (signal > 40 && signal <= 60) {
                        signalText.setCompoundDrawables(null, null, signal3Icon, null);
                    } else if (signal > 60 && signal <= 80) {
                        signalText.setCompoundDrawables(null, null, signal4Icon, null);
                    } else if (signal > 80 && signal <= 100) {
                        signalText.setCompoundDrawables(null, null, signal5Icon, null);
                    } else {
                        findViewById(R.id.id_signal_tv).setVisibility(View.GONE);
                        findViewById(R.id.id_signal_l).setVisibility(View.GONE);
                    }
                    // The operator is looked up by the first five characters of the IMSI, so a
                    // value of "12345…" uses the key "12345". A missing IMSI, one shorter than
                    // five characters, or an unknown prefix hides the operator row.
                    if (mapInfo.containsKey("sim_imsi") && ((String) mapInfo.get("sim_imsi")).length() >= 5) {
                        String imsi = (String) mapInfo.get("sim_imsi");
                        String imsiPrefix = imsi.substring(0, 5);
                        if (IMSIMap.carrierNames.containsKey(imsiPrefix)) {
                            operatorText.setVisibility(View.VISIBLE);
                            // The presence check uses carrierNames. In a Chinese locale the
                            // carrier name is shown; otherwise the operatorCodes entry for the
                            // same prefix is shown.
                            boolean showOperatorName = AppUtils.isChineseLocale();
                            if (showOperatorName)
                                operatorText.setText((CharSequence) IMSIMap.carrierNames.get(imsiPrefix));
                            else
                                operatorText.setText((CharSequence) IMSIMap.operatorCodes.get(imsiPrefix));
                        } else {
                            findViewById(R.id.id_operator_layout).setVisibility(View.GONE);
                            findViewById(R.id.id_operator_l).setVisibility(View.GONE);
                        }
                    } else {
                        findViewById(R.id.id_operator_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_operator_l).setVisibility(View.GONE);
                    }
                    // The ICCID is made selectable so the user can copy it. A missing or empty
                    // value hides the row.
                    if (mapInfo.containsKey("sim_iccid") && !mapInfo.get("sim_iccid").toString().equals("")) {
                        iccidText.setText((String) mapInfo.get("sim_iccid"));
                        iccidText.setTextIsSelectable(true);
                    } else {
                        findViewById(R.id.id_sim_iccid_layout).setVisibility(View.GONE);
                        findViewById(R.id.id_sim_iccid_l).setVisibility(View.GONE);
                    }
                } else {
                    // With no usable SIM, the signal, mode, service, operator and ICCID rows are
                    // all hidden together.
                    findViewById(R.id.id_status_group).setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(final String message, final int code) {
                hideLoadingDialog();
                // The failure code goes to setPwd. Success re-runs the whole load, including the
                // network check and loading dialog. Fail closes the screen, and skip closes it and
                // shows the server message.
                setPwd(deviceInfo, code, new SetPwdCallback() {
                    @Override
                    public void fail() {
                        closeActivity();
                    }

                    @Override
                    public void success() {
                        loadDeviceSettings();
                    }

                    @Override
                    public void onSkip() {
                        closeActivity();
                        ToastUtil.show(getActivityContext(), message);
                    }
                });
            }
        });
    }

    /**
     * 点击设置AP密码值
     */
    public void clickModifyApPwd(View v) {

        // Builds a dialog with a tip line above a single-line password field.
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(null);
        builder.setTitle(getString(R.string.psw_setting));
        LinearLayout lay = new LinearLayout(this);
        lay.setOrientation(LinearLayout.VERTICAL);

        TextView tv1 = new TextView(this);
        tv1.setText(getResources().getString(R.string.net4g_setting_tip2));
        tv1.setTextSize(13);
        tv1.setTextColor(getResources().getColor(R.color.gray0));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin is 15 pixels, not dp, so the gap to the field varies with screen
        // density.
        layoutParams1.setMargins(0, 0, 0, 15);
        tv1.setGravity(Gravity.CENTER_HORIZONTAL);
        tv1.setLayoutParams(layoutParams1);
        lay.addView(tv1);

        EditText pwdEt = new EditText(this);
        pwdEt.setHint(getResources().getString(R.string.net4g_setting_tip3));
        pwdEt.setTextSize(16);
        pwdEt.setMaxLines(1);
        pwdEt.setBackground(null);
        pwdEt.setTypeface(Typeface.DEFAULT);
        // The visible-password variation shows the characters as they are typed, so the user can
        // check the password before sending it.
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pwdEt.setBackgroundResource(R.drawable.btn_empty_black_line);
        lay.addView(pwdEt);

        builder.setCustomView(lay);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String pwd = pwdEt.getText().toString();
                // An empty password is allowed and means no password. Otherwise the length must be
                // 8 to 127 characters. For example, "abc" (length 3) shows the hint toast and
                // returns before dismiss(), while "abcdefgh" (length 8) is sent.
                if ((pwd.length() > 0 && pwd.length() < 8) || (pwd.length() > 127)) {
                    ToastUtil.show(getActivityContext(), getResources().getString(R.string.net4g_setting_tip3));
                    return;
                }
                // The displayed password changes only after the device confirms, inside
                // updateIpcSetting.
                updateIpcSetting("wifi_pwd", pwd);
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
    }

    /**
     * 点击开启AP开关
     */
    public void clickOpenAp(View v) {
        // Turning the hotspot on is sent at once with value true. Turning it off first asks for
        // confirmation with the tip1 message.
        if (!apEnabled) {
            updateIpcSetting("wifi_switch", !apEnabled);
            return;
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.net4g_setting_tip1));
        builder.setTitle(getString(R.string.ap_switch));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // apEnabled is true on this path, so the value sent is false.
                updateIpcSetting("wifi_switch", !apEnabled);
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
    }

    /**
     * Sends one key and value to the device and updates the local mirror only on success. Any key
     * other than "wifi_switch" is treated as the password, and value is cast to String.
     */
    private void updateIpcSetting(final String key, final Object value) {
        if (!checkNetworkOpen()) return;
        String message = getString(R.string.dealing);
        showLoadingDialog(message, false);
        IpcSettingAction.setIpcParam(getActivityContext(), deviceInfo, key, value, new ActionCallback() {
            @Override
            public void onSuccess(final Object... args) {
                hideLoadingDialog();
                if (key.equals("wifi_switch")) {
                    // The flag is flipped rather than copied from value. Both callers send
                    // !apEnabled, so the result equals the value that was sent.
                    apEnabled = !apEnabled;
                    if (apEnabled) {
                        apSwitchText.setCompoundDrawables(null, null, slideOnIcon, null);
                    } else {
                        apSwitchText.setCompoundDrawables(null, null, slideOffIcon, null);
                    }
                } else {
                    // An empty string here clears the password and shows the no-password text,
                    // which matches the empty input accepted in clickModifyApPwd.
                    wifiPassword = (String) value;
                    if (wifiPassword.equals("")) {
                        apPwdText.setText(getResources().getString(R.string.no_password));
                    } else {
                        apPwdText.setText(wifiPassword);
                    }
                }
            }

            @Override
            public void onFail(final String message, final int code) {
                hideLoadingDialog();
                // Only codes for which isNonFatalCode returns true show a toast; other failures
                // close the dialog silently.
                if (isNonFatalCode(code)) {
                    ToastUtil.show(getActivityContext(), message);
                }
            }
        });
    }

    public void clickSimInfo(View v) {
        // When Constant.featureEnabled is false, tapping the SIM row does nothing.
        if (!Constant.featureEnabled) return;
        showLoadingDialog(getResources().getString(R.string.dealing), true);

        // args[0] is the SIM account data and args[1] is the URL-encoded top-up link, which is
        // decoded before any branch uses it.
        DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                DeviceSimInfo deviceSimInfo = (DeviceSimInfo) args[0];
                String rechargeUrl = URLDecoder.decode((String) args[1]);
                String miniProgramAppId = deviceSimInfo.getMiniAppId();
                // The routes are tried in order. First, a flag of 2 with both a mini program id
                // and a link launches the mini program with that link. Next, a region group
                // starting with "HWS-" opens the in-app shop. Then the alternate flag or the
                // "HW-nabao" group opens a web page. Otherwise a copy-and-open dialog is shown.
                if (deviceSimInfo.getH5OpenFlag() == 2 && (!TextUtils.isEmpty(miniProgramAppId) && !TextUtils.isEmpty(rechargeUrl))) {
                    WxApiHelper.launchMiniProgram(miniProgramAppId, rechargeUrl);
                    return;
                }
                if (deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
                    // The ICCID is copied before the shop opens, so it can be pasted there.
                    ClipboardManager clipboard = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    String label = "Label";
                    ClipData clip = ClipData.newPlainText(label, deviceSimInfo.getIccid());
                    clipboard.setPrimaryClip(clip);
                    Bundle bundle = new Bundle();
                    bundle.putString("ipcName", deviceInfo.getIpcName());
                    bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                    openActivity(TrafficShopActivity.class, bundle);
                } else {
                    // When Constant.isNeverEnabledAlt() is true, the page URL comes from
                    // Config.resolveAppUrl and the decoded link is ignored. Otherwise the decoded
                    // link is used.
                    if (Constant.isNeverEnabledAlt() || "HW-nabao".equals(deviceSimInfo.getRegionGroup())) {
                        Bundle bundle = new Bundle();
                        if (Constant.isNeverEnabledAlt())
                            bundle.putString("url", Config.resolveAppUrl("https://ossapi.camvendor.example/h5/sim-package{app_id}.html", "HW-nabao"));
                        else
                            bundle.putString("url", rechargeUrl);
                        bundle.putString("webTitle", getResources().getString(R.string.recharge));
                        bundle.putString("iccid", deviceSimInfo.getIccid());
                        openActivity(MyWebViewActivity.class, bundle);
                        return;
                    }
                    // This fallback dialog shows the ICCID as selectable text between a heading
                    // and a hint about copying it for top-up.
                    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                    LinearLayout lay = new LinearLayout(getActivityContext());
                    lay.setOrientation(LinearLayout.VERTICAL);
                    // Padding is 5dp on each side and 10dp on the top and bottom, converted to
                    // pixels by AppUtils.dpToPx.
                    lay.setPadding(AppUtils.dpToPx(getActivityContext(), 5), AppUtils.dpToPx(getActivityContext(), 10), AppUtils.dpToPx(getActivityContext(), 5), AppUtils.dpToPx(getActivityContext(), 10));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The same LayoutParams object is given to all three text views, so each one
                    // gets the full width and a 15-pixel bottom margin.
                    layoutParams.setMargins(0, 0, 0, 15);
                    TextView tv1 = new TextView(getActivityContext());
                    tv1.setText(getString(R.string.current_sim_no_tip) + ":");
                    TextView tv2 = new TextView(getActivityContext());
                    tv2.setText(deviceSimInfo.getIccid());
                    tv2.setTextSize(16);
                    tv2.setTextColor(getResources().getColor(com.hw.ad.R.color.black));
                    tv2.setTextIsSelectable(true);
                    TextView tv3 = new TextView(getActivityContext());
                    tv3.setText(getString(R.string.copy_sim_no_rechagre_tip));
                    tv1.setGravity(Gravity.CENTER_HORIZONTAL);
                    tv1.setLayoutParams(layoutParams);
                    tv2.setGravity(Gravity.CENTER_HORIZONTAL);
                    tv2.setLayoutParams(layoutParams);
                    tv3.setGravity(Gravity.CENTER_HORIZONTAL);
                    tv3.setLayoutParams(layoutParams);
                    lay.addView(tv1);
                    lay.addView(tv2);
                    lay.addView(tv3);
                    builder.setCustomView(lay);
                    builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The ICCID is copied on every confirm, even when there is no link to
                            // open.
                            ClipboardManager clipboard = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            String label = "Label";
                            ClipData clip = ClipData.newPlainText(label, deviceSimInfo.getIccid());
                            clipboard.setPrimaryClip(clip);
                            // With an empty link, a toast is shown and dismiss() is not called, so
                            // only a non-empty link both opens the page and closes the dialog.
                            if (rechargeUrl.equals("")) {
                                ToastUtil.show(getActivityContext(), getString(R.string.get_recharge_url_err));
                            } else {
                                AppUtils.openUrl(getActivityContext(), rechargeUrl);
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Unlike the settings dialogs, this one is cancelable because it only offers a
                    // copy-and-open action.
                    builder.setCancelable(true);
                    builder.create().show();
                }
            }

            @Override
            public void onFail(String message, int code) {
                // Any failure to fetch the SIM data hides the loading dialog and shows the server
                // message as a toast.
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), message);
            }
        });
    }

}
